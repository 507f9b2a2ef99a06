/*
 * Holds the new MAX_MONTHS_NAMES_LENGTH as an int passed unchanged from the constructor to
 * getMaxMonthsNamesLength; the sending component stays in the base event.
 */
package com.syvefen.component.calendar.events;

import com.syvefen.component.calendar.CalendarComponent;

/**
 * Sent when MAX_MONTHS_NAMES_LENGTH changes.
 */
public class CalendarEventMaxMonthsNamesLengthChanged extends CalendarEvent
{
	private int value;

	public CalendarEventMaxMonthsNamesLengthChanged (CalendarComponent calendarComponent, int value)
	{
		super(calendarComponent);
		this.value = value;
	}

	public int getMaxMonthsNamesLength ()
	{
		return this.value;
	}
}
