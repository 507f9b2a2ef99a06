package com.syvefen.component.calendar.metrics.headercellmetrics;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.data.CalendarHeaderCellInfo;

import java.awt.Dimension;

/**
 * Metrics for the header cells of the calendar.
 */
public interface CalendarHeaderCellMetrics {
    /**
     * Returns the preferred size of a header cell.
     * @param calendar The calendar component
     * @param info The data of the header cell
     */
    public Dimension getPreferredSize(CalendarComponent calendar, CalendarHeaderCellInfo info);
}
