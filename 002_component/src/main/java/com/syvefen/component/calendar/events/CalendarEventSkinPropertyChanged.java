/*
 * Pairs a skin property with its new value, kept as a plain Object. The delegate answers every
 * event of this class with a full re-layout, without reading either field.
 */
package com.syvefen.component.calendar.events;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.data.CalendarProperty;

/**
 * Sent when a property of the calendar's skin is set.
 */
public class CalendarEventSkinPropertyChanged extends CalendarEvent
{
	private CalendarProperty property;
	private Object value;

	public CalendarEventSkinPropertyChanged (CalendarComponent calendarComponent, CalendarProperty property, Object value)
	{
		super(calendarComponent);
		this.property = property;
		this.value = value;
	}

	public CalendarProperty getProperty ()
	{
		return this.property;
	}

	public Object getValue ()
	{
		return this.value;
	}
}
