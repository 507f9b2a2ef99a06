package com.syvefen.component.calendar;

import com.syvefen.component.calendar.events.CalendarEvent;

/**
 * A listener names the event classes it wants through getEventsListened and receives those events
 * in processCalendarEvent.
 */
public interface CalendarComponentListener
{
	/**
	 * Returns an array of events this listener listens for.
	 * 
	 * @return an array of events
	 */
	public Class [] getEventsListened ();
	
	/**
	 * Processes a calendar event this listener listens for.
	 */
	public void processCalendarEvent (CalendarEvent event);
}
