package com.syvefen.component.calendar.popup;

/** 
 * Interface implemented by objects that are able to give information about their internal 
 * metrics.
 */
public interface PopupMetricsProvider
{
	/**
	 * Must be overriden to return on demand the <code>PopupMetrics</code> describing the 
	 * implementing object's internal metrics.
	 * 
	 * @return The object's <code>PopupMetrics</code>.
	 */
	public PopupMetrics getMetrics();	
}
