/*
 * Holds the new visibility of the status panel as a boolean fixed at construction; the delegate
 * applies it through setVisible in refresh.
 */
package com.syvefen.component.calendar.events;

import com.syvefen.component.calendar.CalendarComponent;

/**
 * Sent when SHOW_STATUS_PANEL changes.
 */
public class CalendarEventStatusPanelVisibleValueChanged extends CalendarEvent
{
	private boolean value;

	public CalendarEventStatusPanelVisibleValueChanged (CalendarComponent calendarComponent, boolean value)
	{
		super(calendarComponent);
		this.value = value;
	}

	public boolean isStatusPanelVisible ()
	{
		return this.value;
	}
}
