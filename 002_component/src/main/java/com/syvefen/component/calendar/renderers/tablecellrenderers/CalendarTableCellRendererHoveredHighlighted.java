/*
 * Paints a hovered day cell using brightened versions of the skin's hovered fill and text colours.
 * It fills the whole cell whether or not a background renderer exists, so any background image is
 * covered. The font depends on the kind of cell: extra-month days are checked first, then weekend
 * days, then ordinary days.
 */
package com.syvefen.component.calendar.renderers.tablecellrenderers;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.data.CalendarMonthType;
import com.syvefen.component.calendar.data.CalendarTableCellInfo;
import com.syvefen.component.calendar.skins.CalendarSkin;
import com.syvefen.component.calendar.util.GUIUtilities;

import java.awt.Font;
import java.awt.Graphics;

public class CalendarTableCellRendererHoveredHighlighted implements CalendarTableCellRenderer {

    @Override
    public void paint(Graphics g, CalendarComponent component, CalendarTableCellInfo info) {

        // Background area
        g.setColor(component.getCalendarSkin().getColorSkinProperty(CalendarSkin.HOVERED_CELL_FILL_COLOR).brighter());
        g.fillRect(0, 0, info.getWidth(), info.getHeight());

        // Text area
        g.setColor(component.getCalendarSkin().getColorSkinProperty(CalendarSkin.HOVERED_CELL_TEXT_COLOR).brighter());

        Font font = null;
        // Because the month test comes first, an extra-month weekend day gets the extra-month
        // font.
        if (info.getMonthType() != CalendarMonthType.CURRENT_MONTH) {
            font = component.getCalendarSkin().getFontSkinProperty(CalendarSkin.EXTRA_MONTH_CELL_FONT);
        } else if (info.isFromWeekend()) {
            font = component.getCalendarSkin().getFontSkinProperty(CalendarSkin.WEEKEND_CELL_FONT);
        } else {
            font = component.getCalendarSkin().getFontSkinProperty(CalendarSkin.CELL_FONT);
        }

        g.setFont(font);

        // This overload takes an explicit origin of 0,0 as well as the cell size.
        GUIUtilities.drawCenteredString(g, 0, 0, info.getWidth(), info.getHeight(), info.getValue().toString());

        if (info.isDisabled()) {
            g.setColor(component.getCalendarSkin().getColorSkinProperty(CalendarSkin.DISABLED_COLOR));
            final int imageWidth = 26;
            final int imageHeight = 24;

            // The cross ends sit 3 pixels in from the edges, since 26 / 8 and 24 / 8 are both 3 in
            // integer division.
            g.drawLine(imageWidth / 8, imageHeight / 8, info.getWidth() - (imageWidth / 8), info.getHeight() - (imageHeight / 8));
            g.drawLine(imageWidth / 8, info.getHeight() - (imageHeight / 8), info.getWidth() - (imageWidth / 8), imageHeight / 8);
        }
    }

}
