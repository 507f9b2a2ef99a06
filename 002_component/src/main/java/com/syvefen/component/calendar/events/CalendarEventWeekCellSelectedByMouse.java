/*
 * Holds the week-of-year number of a clicked week cell; the delegate sends it after trying to
 * select a day of that row, even when no day could be selected.
 */
package com.syvefen.component.calendar.events;

import com.syvefen.component.calendar.CalendarComponent;

/**
 * Sent when the user clicks a week cell.
 */
public class CalendarEventWeekCellSelectedByMouse extends CalendarEvent
{
	private int value;

	public CalendarEventWeekCellSelectedByMouse (CalendarComponent calendarComponent, int value)
	{
		super(calendarComponent);
		this.value = value;
	}

	public int getWeekOfYear ()
	{
		return this.value;
	}
}
