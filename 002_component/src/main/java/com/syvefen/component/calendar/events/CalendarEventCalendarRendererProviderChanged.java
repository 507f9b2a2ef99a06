/*
 * Holds the replacement CalendarRendererProvider, given once to the constructor and read back
 * through its getter, while the component that sent it stays with the base CalendarEvent; no
 * setter changes it later.
 */
package com.syvefen.component.calendar.events;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.renderers.CalendarRendererProvider;

/**
 * Sent when the renderer provider is replaced.
 */
public class CalendarEventCalendarRendererProviderChanged extends CalendarEvent
{
	private CalendarRendererProvider value;

	public CalendarEventCalendarRendererProviderChanged (CalendarComponent calendarComponent, CalendarRendererProvider value)
	{
		super(calendarComponent);
		this.value = value;
	}

	public CalendarRendererProvider getCalendarRendererProvider ()
	{
		return this.value;
	}
}
