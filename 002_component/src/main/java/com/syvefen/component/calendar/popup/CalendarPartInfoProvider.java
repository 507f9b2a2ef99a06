package com.syvefen.component.calendar.popup;

import com.syvefen.component.calendar.data.CalendarPartInfo;

/** 
 * Interface implemented by objects that provide a <code>CalendarPartInfo</code>.
 */
public interface CalendarPartInfoProvider
{
	/**
	 * Each implementer decides which CalendarPartInfo it returns.
	 */
	public CalendarPartInfo getPartInfo();
}
