package com.syvefen.component.calendar.renderers.tablecellrenderers;

import com.syvefen.component.calendar.skins.CalendarSkin;

/**
 * Selected cell marked by a filled oval inscribed in the cell, in the selected colours.
 */
public class CalendarTableCellRendererSelectedOval extends CalendarTableCellRendererHoveredOval {

    public CalendarTableCellRendererSelectedOval() {
        super(CalendarSkin.SELECTED_CELL_FILL_COLOR, CalendarSkin.SELECTED_CELL_TEXT_COLOR);
    }
}
