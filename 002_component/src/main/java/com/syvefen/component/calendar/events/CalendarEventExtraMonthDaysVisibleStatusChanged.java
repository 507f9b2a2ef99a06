/*
 * Holds the new SHOW_EXTRA_MONTH_DAYS setting as a boolean fixed at construction;
 * isExtraMonthDaysVisible returns it, and the sending component is kept by the base event.
 */
package com.syvefen.component.calendar.events;

import com.syvefen.component.calendar.CalendarComponent;

/**
 * Sent when SHOW_EXTRA_MONTH_DAYS changes.
 */
public class CalendarEventExtraMonthDaysVisibleStatusChanged extends CalendarEvent
{
	private boolean value;

	public CalendarEventExtraMonthDaysVisibleStatusChanged (CalendarComponent calendarComponent, boolean value)
	{
		super(calendarComponent);
		this.value = value;
	}

	public boolean isExtraMonthDaysVisible ()
	{
		return this.value;
	}
}
