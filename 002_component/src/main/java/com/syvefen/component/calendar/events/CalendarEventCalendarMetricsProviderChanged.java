/*
 * Holds the replacement CalendarMetricsProvider, given once to the constructor and read back
 * through its getter, while the sending component stays with the base CalendarEvent; no setter
 * changes it later.
 */
package com.syvefen.component.calendar.events;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.metrics.CalendarMetricsProvider;

/**
 * Sent when the metrics provider is replaced.
 */
public class CalendarEventCalendarMetricsProviderChanged extends CalendarEvent
{
	private CalendarMetricsProvider value;

	public CalendarEventCalendarMetricsProviderChanged (CalendarComponent calendarComponent, CalendarMetricsProvider value)
	{
		super(calendarComponent);
		this.value = value;
	}

	public CalendarMetricsProvider getCalendarMetricsProvider ()
	{
		return this.value;
	}
}
