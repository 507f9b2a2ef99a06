/*
 * Paints a day cell marked by a filled rounded rectangle. It applies an optional flat fill, then
 * draws the rounded shape in a fill colour key, centred text in a text colour key, and a cross
 * over disabled days. Both keys default to the skin's hovered colours, and the protected
 * constructor lets a subclass use other skin colours with the same shape. The font depends on the
 * kind of cell: extra-month days first, then weekend days, then ordinary days.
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

public class CalendarTableCellRendererHoveredRoundRect implements CalendarTableCellRenderer {

    /**
     * Skin property keys, not colours, so each paint picks up the component's current skin.
     */
    private final CalendarProperty fillColor;
    private final CalendarProperty textColor;

    public CalendarTableCellRendererHoveredRoundRect() {
        this(CalendarSkin.HOVERED_CELL_FILL_COLOR, CalendarSkin.HOVERED_CELL_TEXT_COLOR);
    }

    /** The same mark in other skin colours, as the selected cell has it. */
    protected CalendarTableCellRendererHoveredRoundRect(CalendarProperty fillColor, CalendarProperty textColor) {
        this.fillColor = fillColor;
        this.textColor = textColor;
    }

    @Override
    public void paint(Graphics g, CalendarComponent component, CalendarTableCellInfo info) {

        // Skipped when a background renderer exists, so the rounded mark sits straight on the
        // background image.
        if (!component.getCalendarRendererProvider().hasBackgroundRenderer()) {
            // Background area
            g.setColor(component.getCalendarSkin().getColorSkinProperty(CalendarSkin.CELL_FILL_COLOR));
            g.fillRect(0, 0, info.getWidth(), info.getHeight());
        }

        // Hover emulation
        g.setColor(component.getCalendarSkin().getColorSkinProperty(fillColor));
        // Corner arcs are 10 pixels wide and 10 tall, a radius of 5. The small corner areas
        // outside the arcs keep the flat fill or background beneath.
        g.fillRoundRect(0, 0, info.getWidth(), info.getHeight(), 10, 10);

        // Text area
        g.setColor(component.getCalendarSkin().getColorSkinProperty(textColor));

        Font font = null;
        // The month test comes first, so a weekend day outside the current month gets the
        // extra-month font.
        if (info.getMonthType() != CalendarMonthType.CURRENT_MONTH) {
            font = component.getCalendarSkin().getFontSkinProperty(CalendarSkin.EXTRA_MONTH_CELL_FONT);
        } else if (info.isFromWeekend()) {
            font = component.getCalendarSkin().getFontSkinProperty(CalendarSkin.WEEKEND_CELL_FONT);
        } else {
            font = component.getCalendarSkin().getFontSkinProperty(CalendarSkin.CELL_FONT);
        }

        g.setFont(font);

        // The text is centred over the same 0,0 origin and size as the rounded mark.
        GUIUtilities.drawCenteredString(g, 0, 0, info.getWidth(), info.getHeight(), info.getValue().toString());

        if (info.isDisabled()) {
            g.setColor(component.getCalendarSkin().getColorSkinProperty(CalendarSkin.DISABLED_COLOR));
            final int imageWidth = 26;
            final int imageHeight = 24;

            // In integer division, 26 / 8 and 24 / 8 are both 3. The two diagonals therefore start
            // and end 3 pixels in from each edge of the cell.
            g.drawLine(imageWidth / 8, imageHeight / 8, info.getWidth() - (imageWidth / 8), info.getHeight() - (imageHeight / 8));
            g.drawLine(imageWidth / 8, info.getHeight() - (imageHeight / 8), info.getWidth() - (imageWidth / 8), imageHeight / 8);
        }
    }

}
