package com.syvefen.component.calendar.renderers.weekcellrenderers;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.data.CalendarWeekCellInfo;

import java.awt.Graphics;

/**
 * Paints one week of the year cell. The graphics origin is the part's top left corner.
 */
public interface CalendarWeekCellRenderer
{
	public void paint (Graphics g, CalendarComponent component, CalendarWeekCellInfo info);
}
