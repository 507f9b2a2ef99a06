/*
 * Holds the new SHOW_GRID setting as a boolean, set once by the constructor and returned by
 * isGridVisible; the sending component lives in the base event.
 */
package com.syvefen.component.calendar.events;

import com.syvefen.component.calendar.CalendarComponent;

/**
 * Sent when SHOW_GRID changes.
 */
public class CalendarEventGridVisibleStatusChanged extends CalendarEvent
{
	private boolean value;

	public CalendarEventGridVisibleStatusChanged (CalendarComponent calendarComponent, boolean value)
	{
		super(calendarComponent);
		this.value = value;
	}

	public boolean isGridVisible ()
	{
		return this.value;
	}
}
