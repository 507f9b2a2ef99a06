/*
 * Paints one weekday-name cell of the calendar, in coordinates local to that cell. It fills the
 * cell with the skin's week fill color, then draws the cell value centered using the skin's week
 * text color and font.
 */
package com.syvefen.component.calendar.renderers.weekcellrenderers;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.data.CalendarWeekCellInfo;
import com.syvefen.component.calendar.skins.CalendarSkin;
import com.syvefen.component.calendar.util.GUIUtilities;

import java.awt.Graphics;

/**
 * CalendarWeekCellRendererDefault. This is the default weekday name cell renderer for Calendar component.
 */
public class CalendarWeekCellRendererDefault implements CalendarWeekCellRenderer {	
	public void paint(Graphics g, CalendarComponent cc, CalendarWeekCellInfo cwci) {
		// The fill is skipped when a background renderer is installed, so that renderer's output
		// stays visible beneath the text.
		if(!cc.getCalendarRendererProvider().hasBackgroundRenderer()) {
			// draw background
			g.setColor(cc.getCalendarSkin().getColorSkinProperty(CalendarSkin.WEEK_CELL_FILL_COLOR));
			g.fillRect(0, 0, cwci.getWidth(), cwci.getHeight());		
		}
		
		// draw value
		g.setColor(cc.getCalendarSkin().getColorSkinProperty(CalendarSkin.WEEK_CELL_TEXT_COLOR));
		g.setFont(cc.getCalendarSkin().getFontSkinProperty(CalendarSkin.WEEK_CELL_FONT));
		// The value's toString() is centered within the cell's full width and height.
		GUIUtilities.drawCenteredString(g, cwci.getWidth(), cwci.getHeight(), cwci.getValue().toString());		
	}
}
