/*
 * Holds the new INTER_COLUMNS_SPACING as an int passed unchanged from the constructor to
 * getInterColumnsSpacing; the sending component stays in the base event.
 */
package com.syvefen.component.calendar.events;

import com.syvefen.component.calendar.CalendarComponent;

/**
 * Sent when INTER_COLUMNS_SPACING changes.
 */
public class CalendarEventInterColumnsSpacingChanged extends CalendarEvent
{
	private int value;

	public CalendarEventInterColumnsSpacingChanged (CalendarComponent calendarComponent, int value)
	{
		super(calendarComponent);
		this.value = value;
	}

	public int getInterColumnsSpacing ()
	{
		return this.value;
	}
}
