package com.syvefen.component.calendar.renderers.tablecellrenderers;

import com.syvefen.component.calendar.skins.CalendarSkin;

/**
 * Selected cell marked by a rounded rectangle the size of the cell, in the selected colours.
 */
public class CalendarTableCellRendererSelectedRoundRect extends CalendarTableCellRendererHoveredRoundRect {

    public CalendarTableCellRendererSelectedRoundRect() {
        super(CalendarSkin.SELECTED_CELL_FILL_COLOR, CalendarSkin.SELECTED_CELL_TEXT_COLOR);
    }
}
