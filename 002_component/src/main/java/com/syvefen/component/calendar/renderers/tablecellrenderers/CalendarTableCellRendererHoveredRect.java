/*
 * Paints a day cell marked by a solid rectangle. The whole cell is filled in a fill colour key,
 * text is centred in a text colour key, and disabled days get a cross. The keys default to the
 * skin's hovered colours, and a subclass can supply others through the protected constructor. The
 * font depends on the kind of cell: extra-month first, then weekend, then ordinary.
 */
package com.syvefen.component.calendar.renderers.tablecellrenderers;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.data.CalendarProperty;
import com.syvefen.component.calendar.data.CalendarMonthType;
import com.syvefen.component.calendar.data.CalendarTableCellInfo;
import com.syvefen.component.calendar.skins.CalendarSkin;
import com.syvefen.component.calendar.util.GUIUtilities;

import java.awt.Font;
import java.awt.Graphics;

public class CalendarTableCellRendererHoveredRect implements CalendarTableCellRenderer {

    /**
     * Skin property keys, resolved on every paint so they follow skin changes.
     */
    private final CalendarProperty fillColor;
    private final CalendarProperty textColor;

    public CalendarTableCellRendererHoveredRect() {
        this(CalendarSkin.HOVERED_CELL_FILL_COLOR, CalendarSkin.HOVERED_CELL_TEXT_COLOR);
    }

    /** The same mark in other skin colours, as the selected cell has it. */
    protected CalendarTableCellRendererHoveredRect(CalendarProperty fillColor, CalendarProperty textColor) {
        this.fillColor = fillColor;
        this.textColor = textColor;
    }

    @Override
    public void paint(Graphics g, CalendarComponent component, CalendarTableCellInfo info) {

        // Background area
        g.setColor(component.getCalendarSkin().getColorSkinProperty(fillColor));
        g.fillRect(0, 0, info.getWidth(), info.getHeight());

        // Text area
        g.setColor(component.getCalendarSkin().getColorSkinProperty(textColor));

        Font font = null;
        // An extra-month weekend day takes the extra-month font because the month test comes
        // first.
        if (info.getMonthType() != CalendarMonthType.CURRENT_MONTH) {
            font = component.getCalendarSkin().getFontSkinProperty(CalendarSkin.EXTRA_MONTH_CELL_FONT);
        } else if (info.isFromWeekend()) {
            font = component.getCalendarSkin().getFontSkinProperty(CalendarSkin.WEEKEND_CELL_FONT);
        } else {
            font = component.getCalendarSkin().getFontSkinProperty(CalendarSkin.CELL_FONT);
        }

        g.setFont(font);

        // The text is placed with an explicit origin of 0,0 and the full cell size.
        GUIUtilities.drawCenteredString(g, 0, 0, info.getWidth(), info.getHeight(), info.getValue().toString());

        if (info.isDisabled()) {
            g.setColor(component.getCalendarSkin().getColorSkinProperty(CalendarSkin.DISABLED_COLOR));
            final int imageWidth = 26;
            final int imageHeight = 24;

            // Both insets are 3 after integer division, so a 30 by 20 cell gets diagonals from 3,3
            // to 27,17 and from 3,17 to 27,3.
            g.drawLine(imageWidth / 8, imageHeight / 8, info.getWidth() - (imageWidth / 8), info.getHeight() - (imageHeight / 8));
            g.drawLine(imageWidth / 8, info.getHeight() - (imageHeight / 8), info.getWidth() - (imageWidth / 8), imageHeight / 8);
        }
    }

}
