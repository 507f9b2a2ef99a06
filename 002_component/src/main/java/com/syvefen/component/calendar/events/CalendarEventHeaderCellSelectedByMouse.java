package com.syvefen.component.calendar.events;

import com.syvefen.component.calendar.CalendarComponent;

/**
 * Sent when the user clicks a header cell; the value is the week day (SUNDAY is 1).
 */
public class CalendarEventHeaderCellSelectedByMouse extends CalendarEvent
{
	private int value;

	public CalendarEventHeaderCellSelectedByMouse (CalendarComponent calendarComponent, int value)
	{
		super(calendarComponent);
		this.value = value;
	}

	public int getDayOfWeek ()
	{
		return this.value;
	}
}
