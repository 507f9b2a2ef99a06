package com.syvefen.component.calendar.renderers.backgroundrenderers;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.data.CalendarBackgroundInfo;

import java.awt.Graphics;

/**
 * Paints the background under the day table. The graphics origin is the part's top left corner.
 */
public interface CalendarBackgroundRenderer
{
	public void paint (Graphics g, CalendarComponent component, CalendarBackgroundInfo info);
}
