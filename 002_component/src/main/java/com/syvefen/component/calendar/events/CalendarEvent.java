package com.syvefen.component.calendar.events;

import com.syvefen.component.calendar.CalendarComponent;

/**
 * Base of the events a calendar component sends to its CalendarComponentListeners. A listener
 * that consumes an event stops it from reaching the listeners after it.
 */
public class CalendarEvent
{
	private CalendarComponent calendarComponent;
	private boolean consumed = false;

	public CalendarEvent (CalendarComponent calendarComponent)
	{
		this.calendarComponent = calendarComponent;
	}

	public CalendarComponent getCalendarComponent ()
	{
		return this.calendarComponent;
	}

	public void consume ()
	{
		this.consumed = true;
	}

	public boolean isConsumed ()
	{
		return this.consumed;
	}
}
