package com.syvefen.component.calendar.popup;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.table.painter.AbstractHeaderCellPainter;

/** 
 * This class acts as a reference to a <code>CalendarComponent</code>.
 */
public abstract class CalendarComponentReference extends AbstractHeaderCellPainter 
{
	/** The <code>CalendarComponent</code> object that is referred. **/
	protected CalendarComponent component = null;
	  
	/** 
	 * Creates an object that acts as <code>CalendarComponent</code> reference.
	 * @param component The <code>CalendarComponent</code> object that this object refers to.
	 * */
	public CalendarComponentReference(CalendarComponent component) {
		// Keeps the reference as given; null is accepted.
		this.component = component;
	}	
    
	/** 
	 * Returns the <code>CalendarComponent</code> object that this object refers to.
	 * @return The <code>CalendarComponent</code>.
	 * */
	public CalendarComponent getComponent() {
		// May return null if no component was given or set.
		return component;
	}	
	
    /** 
	 * Sets the <code>CalendarComponent</code> object that this object refers to.
	 * @param calendarComponent The <code>CalendarComponent</code> object that will be 
	 * referred.
	 * */
	public void setComponent(CalendarComponent calendarComponent) {
		// Replaces the referred component; null is accepted.
		this.component = calendarComponent;
	}
}
