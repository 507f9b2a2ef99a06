/*
 * Paints a week cell with the skin's hovered fill over its whole area and its value centred in the
 * hovered text colour and week cell font.
 */
package com.syvefen.component.calendar.renderers.weekcellrenderers;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.data.CalendarWeekCellInfo;
import com.syvefen.component.calendar.skins.CalendarSkin;
import com.syvefen.component.calendar.util.GUIUtilities;

import java.awt.Graphics;

/**
 * Week cell of the hovered row, filled with the hovered cell colour.
 */
public class CalendarWeekCellRendererHoveredRect implements CalendarWeekCellRenderer {
	public void paint(Graphics g, CalendarComponent cc, CalendarWeekCellInfo cwci) {
		// The fill is painted over the whole cell whether or not the skin has a background image.
		g.setColor(cc.getCalendarSkin().getColorSkinProperty(CalendarSkin.HOVERED_CELL_FILL_COLOR));
		g.fillRect(0, 0, cwci.getWidth(), cwci.getHeight());

		g.setColor(cc.getCalendarSkin().getColorSkinProperty(CalendarSkin.HOVERED_CELL_TEXT_COLOR));
		g.setFont(cc.getCalendarSkin().getFontSkinProperty(CalendarSkin.WEEK_CELL_FONT));
		GUIUtilities.drawCenteredString(g, cwci.getWidth(), cwci.getHeight(), cwci.getValue().toString());
	}
}
