/*
 * Defines how a calendar week cell is sized: given the calendar and the cell's info, an
 * implementation returns the cell's preferred dimensions.
 */
package com.syvefen.component.calendar.metrics.weekcellmetrics;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.data.CalendarWeekCellInfo;

import java.awt.Dimension;

public interface CalendarWeekCellMetrics
{
    public Dimension getPreferredSize(CalendarComponent calendar, CalendarWeekCellInfo weekCellInfo);
}
