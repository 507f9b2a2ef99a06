/*
 * Holds the new LOCALE as the Locale object given to the constructor, returned as is by getLocale;
 * the sending component stays in the base event.
 */
package com.syvefen.component.calendar.events;

import com.syvefen.component.calendar.CalendarComponent;

import java.util.Locale;

/**
 * Sent when LOCALE changes.
 */
public class CalendarEventLocaleChanged extends CalendarEvent
{
	private Locale value;

	public CalendarEventLocaleChanged (CalendarComponent calendarComponent, Locale value)
	{
		super(calendarComponent);
		this.value = value;
	}

	public Locale getLocale ()
	{
		return this.value;
	}
}
