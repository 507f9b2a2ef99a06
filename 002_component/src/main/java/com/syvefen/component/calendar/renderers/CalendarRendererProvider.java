/*
 * Abstract base that picks the renderer for each calendar part (table cells, header cells, week
 * cells, background and status panel) from the info object that describes that part. The owning
 * CalendarComponent is attached through setCalendarComponent and kept in a protected field.
 * Subclasses read that field while choosing renderers, so it must be set before any renderer is
 * requested. getName gives the provider's display name, which toString also returns.
 */
package com.syvefen.component.calendar.renderers;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.data.CalendarBackgroundInfo;
import com.syvefen.component.calendar.data.CalendarHeaderCellInfo;
import com.syvefen.component.calendar.data.CalendarStatusPanelInfo;
import com.syvefen.component.calendar.data.CalendarTableCellInfo;
import com.syvefen.component.calendar.data.CalendarWeekCellInfo;
import com.syvefen.component.calendar.renderers.backgroundrenderers.CalendarBackgroundRenderer;
import com.syvefen.component.calendar.renderers.headercellrenderers.CalendarHeaderCellRenderer;
import com.syvefen.component.calendar.renderers.statuspanelrenderers.CalendarStatusPanelRenderer;
import com.syvefen.component.calendar.renderers.tablecellrenderers.CalendarTableCellRenderer;
import com.syvefen.component.calendar.renderers.weekcellrenderers.CalendarWeekCellRenderer;

public abstract class CalendarRendererProvider
{
    /**
     * Stays null until setCalendarComponent is called. The setter and getter are final, so
     * subclasses cannot change how the component is attached.
     */
    protected CalendarComponent calendarComponent = null;

    public final void setCalendarComponent(CalendarComponent anCalendarComponent)
    {
        calendarComponent = anCalendarComponent;
    }

    public final CalendarComponent getCalendarComponent()
    {
        return calendarComponent;
    }

    public abstract CalendarTableCellRenderer getTableCellRenderer(CalendarTableCellInfo tableCellInfo);

    public abstract CalendarHeaderCellRenderer getHeaderCellRenderer(CalendarHeaderCellInfo headerCellInfo);

    public abstract CalendarWeekCellRenderer getWeekCellRenderer(CalendarWeekCellInfo weekCellInfo);

    public abstract CalendarBackgroundRenderer getBackgroundRenderer(CalendarBackgroundInfo backgroundInfo);

    /**
     * Lets callers find out whether getBackgroundRenderer would return a renderer before they ask
     * for one.
     */
    public abstract boolean hasBackgroundRenderer();

    public abstract CalendarStatusPanelRenderer getStatusPanelRenderer(CalendarStatusPanelInfo statusPanelInfo);

    public abstract String getName();

    /**
     * Returning the display name makes the provider readable wherever it is turned into text, such
     * as an entry in a selection list.
     */
    public String toString()
    {
        return getName();
    }
}
