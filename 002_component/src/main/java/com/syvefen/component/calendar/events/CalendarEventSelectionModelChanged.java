/*
 * Holds the selection model that is now in use, set once in the constructor and returned as given
 * by the getter. The event does not say which model was replaced.
 */
package com.syvefen.component.calendar.events;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.selection.CalendarSelectionModel;

/**
 * Sent when the selection model is replaced.
 */
public class CalendarEventSelectionModelChanged extends CalendarEvent
{
	private CalendarSelectionModel value;

	public CalendarEventSelectionModelChanged (CalendarComponent calendarComponent, CalendarSelectionModel value)
	{
		super(calendarComponent);
		this.value = value;
	}

	public CalendarSelectionModel getCalendarSelectionModel ()
	{
		return this.value;
	}
}
