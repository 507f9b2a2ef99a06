/*
 * Holds the today label text exactly as it was passed in; any brace pattern in it is not formatted
 * here.
 */
package com.syvefen.component.calendar.events;

import com.syvefen.component.calendar.CalendarComponent;

/**
 * Sent when STATUS_PANEL_TODAY_LABEL changes.
 */
public class CalendarEventStatusPanelTodayLabelChanged extends CalendarEvent
{
	private String value;

	public CalendarEventStatusPanelTodayLabelChanged (CalendarComponent calendarComponent, String value)
	{
		super(calendarComponent);
		this.value = value;
	}

	public String getTodayLabel ()
	{
		return this.value;
	}
}
