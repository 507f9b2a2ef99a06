/*
 * Holds the new INTER_ROWS_SPACING as an int passed unchanged from the constructor to
 * getInterRowsSpacing; the sending component stays in the base event.
 */
package com.syvefen.component.calendar.events;

import com.syvefen.component.calendar.CalendarComponent;

/**
 * Sent when INTER_ROWS_SPACING changes.
 */
public class CalendarEventInterRowsSpacingChanged extends CalendarEvent
{
	private int value;

	public CalendarEventInterRowsSpacingChanged (CalendarComponent calendarComponent, int value)
	{
		super(calendarComponent);
		this.value = value;
	}

	public int getInterRowsSpacing ()
	{
		return this.value;
	}
}
