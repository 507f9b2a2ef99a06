/*
 * Sizes a week cell from the font the skin assigns to week cells. The width is the rendered width
 * of "AA" plus two spaces, and the height is the font ascent plus a four-pixel margin.
 */
package com.syvefen.component.calendar.metrics.weekcellmetrics;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.data.CalendarWeekCellInfo;
import com.syvefen.component.calendar.skins.CalendarSkin;

import java.awt.Dimension;
import java.awt.FontMetrics;

public class CalendarWeekCellMetricsTight implements CalendarWeekCellMetrics
{
    /**
     * A single shared instance is overwritten and returned on each call, so callers should copy
     * the result if they need to keep it.
     */
    private Dimension size = new Dimension(0,0);

    public Dimension getPreferredSize(CalendarComponent calendar, CalendarWeekCellInfo weekCellInfo)
    {
        FontMetrics fontMetrics = getWeekCellFontMetrics(calendar, weekCellInfo);

        size.width = fontMetrics.stringWidth("AA  ");
        // For example, an ascent of 13 gives a height of 17.
        size.height = fontMetrics.getAscent() + 4;

        return size;
    }

    private FontMetrics getWeekCellFontMetrics(CalendarComponent calendar, CalendarWeekCellInfo weekCellInfo)
    {
        return calendar.getFontMetrics(calendar.getCalendarSkin().getFontSkinProperty(CalendarSkin.WEEK_CELL_FONT));
    }
}
