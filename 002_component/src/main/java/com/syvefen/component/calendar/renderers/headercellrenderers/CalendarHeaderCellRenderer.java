package com.syvefen.component.calendar.renderers.headercellrenderers;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.data.CalendarHeaderCellInfo;

import java.awt.Graphics;

/**
 * Paints one week day name cell of the header. The graphics origin is the part's top left corner.
 */
public interface CalendarHeaderCellRenderer
{
	public void paint (Graphics g, CalendarComponent component, CalendarHeaderCellInfo info);
}
