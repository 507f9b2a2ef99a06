/*
 * Keeps the renderer choices of its parent provider but swaps the hovered table-cell renderer for
 * a dotted-rectangle one, and reports its name as "Dotted Rect".
 */
package com.syvefen.component.calendar.renderers;

import com.syvefen.component.calendar.renderers.tablecellrenderers.CalendarTableCellRendererDottedRect;

public class CalendarRendererProviderDottedRect extends CalendarRendererProviderDefault
{
    public CalendarRendererProviderDottedRect()
    {
        calendarTableCellRendererHovered = new CalendarTableCellRendererDottedRect();
    }
    
    public String getName()
    {
        return "Dotted Rect";
    }
}
