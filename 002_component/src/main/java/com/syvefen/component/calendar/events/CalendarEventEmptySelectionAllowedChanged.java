package com.syvefen.component.calendar.events;

import com.syvefen.component.calendar.CalendarComponent;

/**
 * Sent by the selection model when it is told whether an empty selection is allowed.
 */
public class CalendarEventEmptySelectionAllowedChanged extends CalendarEvent
{
	private boolean value;

	public CalendarEventEmptySelectionAllowedChanged (CalendarComponent calendarComponent, boolean value)
	{
		super(calendarComponent);
		this.value = value;
	}

	public boolean isEmptySelectionAllowed ()
	{
		return this.value;
	}
}
