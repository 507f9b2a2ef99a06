package com.syvefen.component.calendar.events;

import com.syvefen.component.calendar.CalendarComponent;

import java.util.Date;

/**
 * Sent when the user picks a date with a mouse click.
 */
public class CalendarEventDateSelectedByMouse extends CalendarEvent
{
	private Date value;

	public CalendarEventDateSelectedByMouse (CalendarComponent calendarComponent, Date value)
	{
		super(calendarComponent);
		this.value = value;
	}

	public Date getDate ()
	{
		return this.value;
	}
}
