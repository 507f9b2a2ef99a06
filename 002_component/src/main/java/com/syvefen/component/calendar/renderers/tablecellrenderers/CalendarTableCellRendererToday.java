/*
 * Paints today's cell as a background, a one pixel frame in the today colour, the centred day, and
 * a cross over it when the day is disabled.
 */
package com.syvefen.component.calendar.renderers.tablecellrenderers;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.data.CalendarTableCellInfo;
import com.syvefen.component.calendar.skins.CalendarSkin;
import com.syvefen.component.calendar.util.GUIUtilities;

import java.awt.Graphics;

/**
 * Today's cell: its day and a frame in the skin's today colour, over the selected fill when today
 * is also the selected date.
 */
public class CalendarTableCellRendererToday implements CalendarTableCellRenderer {

    @Override
    public void paint(Graphics g, CalendarComponent component, CalendarTableCellInfo info) {

        CalendarSkin skin = component.getCalendarSkin();
        // The selected fill takes precedence. Without selection, the plain fill is painted only
        // when there is no background image.
        if (info.isSelected()) {
            g.setColor(skin.getColorSkinProperty(CalendarSkin.SELECTED_CELL_FILL_COLOR));
            g.fillRect(0, 0, info.getWidth(), info.getHeight());
        } else if (!component.getCalendarRendererProvider().hasBackgroundRenderer()) {
            g.setColor(skin.getColorSkinProperty(CalendarSkin.CELL_FILL_COLOR));
            g.fillRect(0, 0, info.getWidth(), info.getHeight());
        }

        g.setColor(skin.getColorSkinProperty(CalendarSkin.TODAY_COLOR));
        // Subtracting one from the width and height keeps the frame's right and bottom edges
        // inside the cell, because drawRect covers one pixel more than its size.
        g.drawRect(0, 0, info.getWidth() - 1, info.getHeight() - 1);
        g.setFont(skin.getFontSkinProperty(info.isFromWeekend() ? CalendarSkin.WEEKEND_CELL_FONT : CalendarSkin.CELL_FONT));
        GUIUtilities.drawCenteredString(g, info.getWidth(), info.getHeight(), info.getValue().toString());

        if (info.isDisabled()) {
            g.setColor(skin.getColorSkinProperty(CalendarSkin.DISABLED_COLOR));
            final int imageWidth = 26;
            final int imageHeight = 24;

            // Integer division makes both insets 3 pixels (26 / 8 and 24 / 8), so the diagonals
            // run between points 3 pixels inside each corner.
            g.drawLine(imageWidth / 8, imageHeight / 8, info.getWidth() - (imageWidth / 8), info.getHeight() - (imageHeight / 8));
            g.drawLine(imageWidth / 8, info.getHeight() - (imageHeight / 8), info.getWidth() - (imageWidth / 8), imageHeight / 8);
        }
    }
}
