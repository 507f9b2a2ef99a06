package com.syvefen.component.calendar.events;

import com.syvefen.component.calendar.CalendarComponent;

import java.util.Date;

/**
 * Sent when the user picks a date with the keyboard (Enter or Space).
 */
public class CalendarEventDateSelectedByKey extends CalendarEvent
{
	private Date value;

	public CalendarEventDateSelectedByKey (CalendarComponent calendarComponent, Date value)
	{
		super(calendarComponent);
		this.value = value;
	}

	public Date getDate ()
	{
		return this.value;
	}
}
