/*
 * Paints a header cell with a fill and text one step lighter than the skin's hovered cell colours,
 * using the header font.
 */
package com.syvefen.component.calendar.renderers.headercellrenderers;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.data.CalendarHeaderCellInfo;
import com.syvefen.component.calendar.skins.CalendarSkin;
import com.syvefen.component.calendar.util.GUIUtilities;

import java.awt.Graphics;

/**
 * Header cell of the hovered column, filled and written in the hovered cell colours.
 */
public class CalendarHeaderCellRendererHoveredHighlighted implements CalendarHeaderCellRenderer {

    @Override
    public void paint(Graphics g, CalendarComponent component, CalendarHeaderCellInfo info) {

        // brighter() builds a new, lighter Color on every paint. The hovered week cell renderer,
        // by contrast, uses these colours unchanged.
        g.setColor(component.getCalendarSkin().getColorSkinProperty(CalendarSkin.HOVERED_CELL_FILL_COLOR).brighter());
        g.fillRect(0, 0, info.getWidth(), info.getHeight());

        g.setColor(component.getCalendarSkin().getColorSkinProperty(CalendarSkin.HOVERED_CELL_TEXT_COLOR).brighter());
        g.setFont(component.getCalendarSkin().getFontSkinProperty(CalendarSkin.HEADER_CELL_FONT));
        // The value's toString is centred from the cell's width and height.
        GUIUtilities.drawCenteredString(g, info.getWidth(), info.getHeight(), info.getValue().toString());
    }

}
