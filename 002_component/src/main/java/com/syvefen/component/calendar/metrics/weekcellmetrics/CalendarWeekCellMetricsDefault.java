/*
 * Computes a week cell's preferred size from the skin's week-cell font. The width fits the text
 * "AA" followed by two spaces, and the height is the font ascent plus four pixels.
 */
package com.syvefen.component.calendar.metrics.weekcellmetrics;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.data.CalendarWeekCellInfo;
import com.syvefen.component.calendar.skins.CalendarSkin;

import java.awt.Dimension;
import java.awt.FontMetrics;

public class CalendarWeekCellMetricsDefault implements CalendarWeekCellMetrics
{
    /**
     * Every call fills in and returns this one Dimension, so a caller that keeps the result sees
     * it overwritten by the next call.
     */
    private Dimension size = new Dimension(0,0);

    public Dimension getPreferredSize(CalendarComponent calendar, CalendarWeekCellInfo weekCellInfo)
    {
        FontMetrics fontMetrics = getWeekCellFontMetrics(calendar, weekCellInfo);

        size.width = fontMetrics.stringWidth("AA  ");
        // For example, an ascent of 11 gives a height of 15.
        size.height = fontMetrics.getAscent()+4;

        return size;
    }

    private FontMetrics getWeekCellFontMetrics(CalendarComponent calendar, CalendarWeekCellInfo weekCellInfo)
    {
        return calendar.getFontMetrics(calendar.getCalendarSkin().getFontSkinProperty(CalendarSkin.WEEK_CELL_FONT));
    }
}
