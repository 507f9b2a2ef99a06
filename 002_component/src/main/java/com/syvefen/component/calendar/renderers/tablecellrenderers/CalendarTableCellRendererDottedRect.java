/*
 * Paints a day cell with a dotted outline, in the skin's hovered fill colour, over the usual
 * content. Colour and font depend on the kind of cell: days outside the current month are checked
 * first, then weekend days, then ordinary days. Disabled days get a cross. The outline uses a
 * shared dashed stroke on a Graphics2D, and the caller's stroke is put back afterwards.
 */
package com.syvefen.component.calendar.renderers.tablecellrenderers;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.data.CalendarMonthType;
import com.syvefen.component.calendar.data.CalendarTableCellInfo;
import com.syvefen.component.calendar.skins.CalendarSkin;
import com.syvefen.component.calendar.util.GUIUtilities;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.Rectangle2D;

public class CalendarTableCellRendererDottedRect implements CalendarTableCellRenderer {

    /**
     * Holds the caller's stroke only between saving and restoring it within one paint.
     */
    Stroke savedStroke = null;
    /**
     * Width 1 with a dash array of {2}, giving two pixels on and two off, with round caps and
     * joins.
     */
    BasicStroke dashedStroke = new BasicStroke(1, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 1, new float[]{2}, 0);

    @Override
    public void paint(Graphics g, CalendarComponent component, CalendarTableCellInfo info) {

        if (!component.getCalendarRendererProvider().hasBackgroundRenderer()) {
            g.setColor(component.getCalendarSkin().getColorSkinProperty(CalendarSkin.CELL_FILL_COLOR));
            g.fillRect(0, 0, info.getWidth(), info.getHeight());
        }

        // Text area
        Color textColor = null;
        // Month type is tested before weekend, so a weekend day outside the current month takes
        // the extra-month colour, and the font choice below follows the same order.
        if (info.getMonthType() != CalendarMonthType.CURRENT_MONTH) {
            textColor = component.getCalendarSkin().getColorSkinProperty(CalendarSkin.EXTRA_MONTH_CELL_TEXT_COLOR);
        } else if (info.isFromWeekend()) {
            textColor = component.getCalendarSkin().getColorSkinProperty(CalendarSkin.WEEKEND_CELL_TEXT_COLOR);
        } else {
            textColor = component.getCalendarSkin().getColorSkinProperty(CalendarSkin.CELL_TEXT_COLOR);
        }
        g.setColor(textColor);

        Font font = null;
        if (info.getMonthType() != CalendarMonthType.CURRENT_MONTH) {
            font = component.getCalendarSkin().getFontSkinProperty(CalendarSkin.EXTRA_MONTH_CELL_FONT);
        } else if (info.isFromWeekend()) {
            font = component.getCalendarSkin().getFontSkinProperty(CalendarSkin.WEEKEND_CELL_FONT);
        } else {
            font = component.getCalendarSkin().getFontSkinProperty(CalendarSkin.CELL_FONT);
        }

        g.setFont(font);

        GUIUtilities.drawCenteredString(g, info.getWidth(), info.getHeight(), info.getValue().toString());

        if (info.isDisabled()) {
            g.setColor(component.getCalendarSkin().getColorSkinProperty(CalendarSkin.DISABLED_COLOR));
            final int imageWidth = 26;
            final int imageHeight = 24;

            // In integer arithmetic, 26 / 8 and 24 / 8 both give 3, so each end of the cross sits
            // 3 pixels in from the cell edges.
            g.drawLine(imageWidth / 8, imageHeight / 8, info.getWidth() - (imageWidth / 8), info.getHeight() - (imageHeight / 8));
            g.drawLine(imageWidth / 8, info.getHeight() - (imageHeight / 8), info.getWidth() - (imageWidth / 8), imageHeight / 8);
        }

        // Hover area
        g.setColor(component.getCalendarSkin().getColorSkinProperty(CalendarSkin.HOVERED_CELL_FILL_COLOR));

        // The cast needs a Graphics2D. Any other Graphics fails here with a ClassCastException.
        Graphics2D g2d = ((Graphics2D) g);

        savedStroke = g2d.getStroke();

        // Taking one pixel off each size keeps the right and bottom strokes inside the cell. For a
        // 30 by 20 cell the outline runs over pixels 0 to 29 across and 0 to 19 down.
        Rectangle2D.Double rect = new Rectangle2D.Double(
                0,
                0,
                info.getWidth() - 1,
                info.getHeight() - 1);

        g2d.setStroke(dashedStroke);
        g2d.draw(rect);
        // The same Graphics may go on to paint other things, which would otherwise come out
        // dashed.
        g2d.setStroke(savedStroke);

    }

}
