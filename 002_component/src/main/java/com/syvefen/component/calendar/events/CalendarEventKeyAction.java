package com.syvefen.component.calendar.events;

import com.syvefen.component.calendar.CalendarComponent;

import java.awt.event.KeyEvent;

/**
 * A key event on the calendar, offered to the selection model before the calendar handles it.
 */
public class CalendarEventKeyAction extends CalendarEvent
{
	private KeyEvent keyEvent;

	public CalendarEventKeyAction (CalendarComponent calendarComponent, KeyEvent keyEvent)
	{
		super(calendarComponent);
		this.keyEvent = keyEvent;
	}

	public KeyEvent getKeyEvent ()
	{
		return this.keyEvent;
	}
}
