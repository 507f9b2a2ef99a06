package com.syvefen.component.calendar.events;

import com.syvefen.component.calendar.CalendarComponent;

import java.awt.event.MouseEvent;
import java.util.Date;

/**
 * A mouse motion event on the calendar, offered to the selection model before the calendar handles it.
 * It carries the date of the day cell under the mouse, or null when there is none.
 */
public class CalendarEventMouseMotionAction extends CalendarEvent
{
	private MouseEvent mouseEvent;
	private Date date;

	public CalendarEventMouseMotionAction (CalendarComponent calendarComponent, MouseEvent mouseEvent, Date date)
	{
		super(calendarComponent);
		this.mouseEvent = mouseEvent;
		this.date = date;
	}

	public MouseEvent getMouseEvent ()
	{
		return this.mouseEvent;
	}

	public Date getDate ()
	{
		return this.date;
	}
}
