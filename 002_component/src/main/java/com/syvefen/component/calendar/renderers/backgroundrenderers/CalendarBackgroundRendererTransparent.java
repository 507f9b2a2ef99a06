package com.syvefen.component.calendar.renderers.backgroundrenderers;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.data.CalendarBackgroundInfo;

import java.awt.Graphics;

/**
 * Paints nothing, so what lies under the calendar shows through its cells.
 */
public class CalendarBackgroundRendererTransparent implements CalendarBackgroundRenderer
{
	public void paint (Graphics g, CalendarComponent component, CalendarBackgroundInfo info)
	{
	}
}
