/*
 * Holds whether the week column is to be shown, fixed at construction; the delegate's refresh adds
 * that column to the grid or leaves it out.
 */
package com.syvefen.component.calendar.events;

import com.syvefen.component.calendar.CalendarComponent;

/**
 * Sent when SHOW_WEEK changes.
 */
public class CalendarEventWeekVisibleStatusChanged extends CalendarEvent
{
	private boolean value;

	public CalendarEventWeekVisibleStatusChanged (CalendarComponent calendarComponent, boolean value)
	{
		super(calendarComponent);
		this.value = value;
	}

	public boolean isWeekVisible ()
	{
		return this.value;
	}
}
