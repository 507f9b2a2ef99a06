package com.syvefen.component.calendar.events;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.skins.styles.CalendarSkinStyle;

/**
 * Sent when a skin style is applied to the calendar's skin.
 */
public class CalendarEventSkinStyleChanged extends CalendarEvent
{
	private CalendarSkinStyle value;

	public CalendarEventSkinStyleChanged (CalendarComponent calendarComponent, CalendarSkinStyle value)
	{
		super(calendarComponent);
		this.value = value;
	}

	public CalendarSkinStyle getCalendarSkinStyle ()
	{
		return this.value;
	}
}
