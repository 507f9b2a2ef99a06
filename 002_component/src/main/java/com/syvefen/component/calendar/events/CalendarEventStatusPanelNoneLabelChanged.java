/*
 * Holds the new text of the status panel's none label, fixed at construction and returned as
 * given, possibly null, by its getter.
 */
package com.syvefen.component.calendar.events;

import com.syvefen.component.calendar.CalendarComponent;

/**
 * Sent when STATUS_PANEL_NONE_LABEL changes.
 */
public class CalendarEventStatusPanelNoneLabelChanged extends CalendarEvent
{
	private String value;

	public CalendarEventStatusPanelNoneLabelChanged (CalendarComponent calendarComponent, String value)
	{
		super(calendarComponent);
		this.value = value;
	}

	public String getNoneLabel ()
	{
		return this.value;
	}
}
