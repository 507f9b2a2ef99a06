/*
 * Holds the new SHOW_HOVER setting as a boolean that the constructor fixes and
 * isHoverEffectEnabled returns; the sending calendar is kept by the base event.
 */
package com.syvefen.component.calendar.events;

import com.syvefen.component.calendar.CalendarComponent;

/**
 * Sent when SHOW_HOVER changes.
 */
public class CalendarEventHoverEffectStatusChanged extends CalendarEvent
{
	private boolean value;

	public CalendarEventHoverEffectStatusChanged (CalendarComponent calendarComponent, boolean value)
	{
		super(calendarComponent);
		this.value = value;
	}

	public boolean isHoverEffectEnabled ()
	{
		return this.value;
	}
}
