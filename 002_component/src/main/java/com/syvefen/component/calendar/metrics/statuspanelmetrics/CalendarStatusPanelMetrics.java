package com.syvefen.component.calendar.metrics.statuspanelmetrics;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.data.CalendarStatusPanelInfo;

import java.awt.Dimension;

/**
 * Metrics for the status panel.
 */
public interface CalendarStatusPanelMetrics {
    /**
     * Returns the preferred size of the status panel.
     * @param calendar The calendar component
     * @param info The data of the status panel
     */
    public Dimension getPreferredSize(CalendarComponent calendar, CalendarStatusPanelInfo info);
}
