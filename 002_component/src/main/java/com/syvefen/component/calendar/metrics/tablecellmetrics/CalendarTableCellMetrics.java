package com.syvefen.component.calendar.metrics.tablecellmetrics;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.data.CalendarTableCellInfo;

import java.awt.Dimension;

/**
 * Metrics for the cells of the day table.
 */
public interface CalendarTableCellMetrics {
    /**
     * Returns the preferred size of a table cell.
     * @param calendar The calendar component
     * @param info The data of the cell
     */
    public Dimension getPreferredSize(CalendarComponent calendar, CalendarTableCellInfo info);
}
