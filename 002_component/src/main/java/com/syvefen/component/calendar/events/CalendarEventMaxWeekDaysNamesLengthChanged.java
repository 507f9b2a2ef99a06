/*
 * Holds a maximum length for week-day names, fixed at construction and returned unchanged by its
 * getter; no range check is made here.
 */
package com.syvefen.component.calendar.events;

import com.syvefen.component.calendar.CalendarComponent;

/**
 * Sent when MAX_WEEK_DAYS_NAMES_LENGTH changes.
 */
public class CalendarEventMaxWeekDaysNamesLengthChanged extends CalendarEvent
{
	private int value;

	public CalendarEventMaxWeekDaysNamesLengthChanged (CalendarComponent calendarComponent, int value)
	{
		super(calendarComponent);
		this.value = value;
	}

	public int getMaxWeekDaysNamesLength ()
	{
		return this.value;
	}
}
