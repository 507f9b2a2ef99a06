package com.syvefen.component.calendar.renderers.tablecellrenderers;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.data.CalendarTableCellInfo;

import java.awt.Graphics;

/**
 * Paints one day cell. The graphics origin is the part's top left corner.
 */
public interface CalendarTableCellRenderer
{
	public void paint (Graphics g, CalendarComponent component, CalendarTableCellInfo info);
}
