package com.syvefen.component.calendar.metrics;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.data.CalendarHeaderCellInfo;
import com.syvefen.component.calendar.data.CalendarStatusPanelInfo;
import com.syvefen.component.calendar.data.CalendarTableCellInfo;
import com.syvefen.component.calendar.data.CalendarWeekCellInfo;
import com.syvefen.component.calendar.metrics.headercellmetrics.CalendarHeaderCellMetrics;
import com.syvefen.component.calendar.metrics.statuspanelmetrics.CalendarStatusPanelMetrics;
import com.syvefen.component.calendar.metrics.tablecellmetrics.CalendarTableCellMetrics;
import com.syvefen.component.calendar.metrics.weekcellmetrics.CalendarWeekCellMetrics;

/**
 * Provides the metrics for each item in the calendar.
 */
public abstract class CalendarMetricsProvider {
    /**
     * Null until setCalendarComponent is called; subclasses that read it before then get null.
     */
    protected CalendarComponent calendarComponent = null;

    /**
     * Sets the calendar component this provider belongs to.
     */
    public final void setCalendarComponent(CalendarComponent component) {
        // No check is made, so passing null detaches the provider from its component.
        this.calendarComponent = component;
    }

    /**
     * Returns the calendar component this provider belongs to.
     */
    public final CalendarComponent getCalendarComponent() {
        // Null if no component has been set yet.
        return calendarComponent;
    }

    /**
     * Returns the metrics for a cell of the day table.
     * @param info The data of the cell
     */
    public abstract CalendarTableCellMetrics getTableCellMetrics(CalendarTableCellInfo info);

    /**
     * Returns the metrics for a header cell.
     * @param info The data of the header cell
     */
    public abstract CalendarHeaderCellMetrics getHeaderCellMetrics(CalendarHeaderCellInfo info);
    /**
     * Returns the metrics for a week cell.
     * @param info The data of the week cell
     */
    public abstract CalendarWeekCellMetrics getWeekCellMetrics(CalendarWeekCellInfo info);

    /**
     * Returns the metrics for the status panel.
     * @param info The data of the status panel
     */
    public abstract CalendarStatusPanelMetrics getStatusPanelMetrics(CalendarStatusPanelInfo info);

    /**
     * Returns the name of this provider.
     */
    public abstract String getName();

    /**
     * Returns the name of this provider.
     */
    public String toString(){
        // The provider shows up under its name wherever its string form is used; if getName
        // returns null, so does this method.
        return getName();
    }

}
