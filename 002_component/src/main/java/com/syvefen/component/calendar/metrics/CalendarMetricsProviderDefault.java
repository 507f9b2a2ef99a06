/*
 * Hands out one metrics object for each calendar part: day table cells, week day header cells,
 * week cells and the status panel. Each getter ignores the info it is passed and returns the same
 * instance on every call. Any state held in a metrics object is therefore shared by all cells of
 * that part. Subclasses change the sizing by assigning other objects to the protected fields, as
 * the Tight provider does in its constructor.
 */
package com.syvefen.component.calendar.metrics;

import com.syvefen.component.calendar.data.CalendarHeaderCellInfo;
import com.syvefen.component.calendar.data.CalendarStatusPanelInfo;
import com.syvefen.component.calendar.data.CalendarTableCellInfo;
import com.syvefen.component.calendar.data.CalendarWeekCellInfo;
import com.syvefen.component.calendar.metrics.headercellmetrics.CalendarHeaderCellMetrics;
import com.syvefen.component.calendar.metrics.headercellmetrics.CalendarHeaderCellMetricsDefault;
import com.syvefen.component.calendar.metrics.statuspanelmetrics.CalendarStatusPanelMetrics;
import com.syvefen.component.calendar.metrics.statuspanelmetrics.CalendarStatusPanelMetricsDefault;
import com.syvefen.component.calendar.metrics.tablecellmetrics.CalendarTableCellMetrics;
import com.syvefen.component.calendar.metrics.tablecellmetrics.CalendarTableCellMetricsDefault;
import com.syvefen.component.calendar.metrics.weekcellmetrics.CalendarWeekCellMetrics;
import com.syvefen.component.calendar.metrics.weekcellmetrics.CalendarWeekCellMetricsDefault;

/**
 * Sizes every part with the Default metrics.
 */
public class CalendarMetricsProviderDefault extends CalendarMetricsProvider {

    /**
     * Protected and non-final so a subclass constructor can swap in its own metrics. Whatever
     * object is in the field when a getter runs is what callers receive.
     */
    protected CalendarTableCellMetrics tableCellMetrics = new CalendarTableCellMetricsDefault();
    protected CalendarHeaderCellMetrics headerCellMetrics = new CalendarHeaderCellMetricsDefault();
    protected CalendarWeekCellMetrics weekCellMetrics = new CalendarWeekCellMetricsDefault();
    protected CalendarStatusPanelMetrics statusPanelMetrics = new CalendarStatusPanelMetricsDefault();

    public CalendarTableCellMetrics getTableCellMetrics(CalendarTableCellInfo info) {
        return tableCellMetrics;
    }

    public CalendarHeaderCellMetrics getHeaderCellMetrics(CalendarHeaderCellInfo info) {
        return headerCellMetrics;
    }

    public CalendarWeekCellMetrics getWeekCellMetrics(CalendarWeekCellInfo info) {
        return weekCellMetrics;
    }

    public CalendarStatusPanelMetrics getStatusPanelMetrics(CalendarStatusPanelInfo info) {
        return statusPanelMetrics;
    }

    public String getName() {
        return "Default";
    }
}
