/*
 * Switches every calendar part to the Tight metrics by reassigning the inherited fields, and
 * reports its name as Tight.
 */
package com.syvefen.component.calendar.metrics;

import com.syvefen.component.calendar.metrics.headercellmetrics.CalendarHeaderCellMetricsTight;
import com.syvefen.component.calendar.metrics.statuspanelmetrics.CalendarStatusPanelMetricsTight;
import com.syvefen.component.calendar.metrics.tablecellmetrics.CalendarTableCellMetricsTight;
import com.syvefen.component.calendar.metrics.weekcellmetrics.CalendarWeekCellMetricsTight;

/**
 * Sizes every part with the Tight metrics, for a smaller calendar.
 */
public class CalendarMetricsProviderTight extends CalendarMetricsProviderDefault {

    /**
     * Java runs the superclass field initializers before this body, so the Default metrics are
     * built first and then replaced here. Getters called after construction see only the Tight
     * ones.
     */
    public CalendarMetricsProviderTight() {
        tableCellMetrics = new CalendarTableCellMetricsTight();
        headerCellMetrics = new CalendarHeaderCellMetricsTight();
        weekCellMetrics = new CalendarWeekCellMetricsTight();
        statusPanelMetrics = new CalendarStatusPanelMetricsTight();
    }

    public String getName() {
        return "Tight";
    }
}
