package com.syvefen.component.calendar.popup;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.table.painter.BasePainter;

/** 
 * This class acts as a holder of a <code>CalendarComponent</code>.
 */
public abstract class CalendarComponentHolder extends BasePainter 
{
	/** The <code>CalendarComponent</code> object that is held. **/
	protected CalendarComponent component = null;
	  
	/** 
	 * Creates an object that acts as <code>CalendarComponent</code> holder.
	 * @param component The <code>CalendarComponent</code> object that this object holds.
	 * */
	public CalendarComponentHolder(CalendarComponent component) {
		// Keeps the reference as given; null is accepted.
		this.component = component;
	}	
    
	/** 
	 * Returns the <code>CalendarComponent</code> object that this object holds.
	 * @return The <code>CalendarComponent</code>.
	 * */
	public CalendarComponent getComponent() {
		// May return null if no component was given or set.
		return component;
	}	
	
    /** 
	 * Sets the <code>CalendarComponent</code> object that this object holds.
	 * @param calendarComponent The <code>CalendarComponent</code> object that will be held.
	 * */
	public void setComponent(CalendarComponent calendarComponent) {
		// Replaces the held component; null is accepted.
		this.component = calendarComponent;
	}
}
