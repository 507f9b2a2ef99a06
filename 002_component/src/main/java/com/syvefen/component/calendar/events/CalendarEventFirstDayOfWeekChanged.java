/*
 * Holds the new FIRST_DAY_OF_WEEK as an int passed unchanged from the constructor to
 * getFirstDayOfWeek; the sending component is kept by the base event.
 */
package com.syvefen.component.calendar.events;

import com.syvefen.component.calendar.CalendarComponent;

/**
 * Sent when FIRST_DAY_OF_WEEK changes.
 */
public class CalendarEventFirstDayOfWeekChanged extends CalendarEvent
{
	private int value;

	public CalendarEventFirstDayOfWeekChanged (CalendarComponent calendarComponent, int value)
	{
		super(calendarComponent);
		this.value = value;
	}

	public int getFirstDayOfWeek ()
	{
		return this.value;
	}
}
