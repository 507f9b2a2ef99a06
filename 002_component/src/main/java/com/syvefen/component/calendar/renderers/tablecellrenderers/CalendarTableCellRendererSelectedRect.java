package com.syvefen.component.calendar.renderers.tablecellrenderers;

import com.syvefen.component.calendar.skins.CalendarSkin;

/**
 * Selected cell filled entirely with the selected fill colour.
 */
public class CalendarTableCellRendererSelectedRect extends CalendarTableCellRendererHoveredRect {

    public CalendarTableCellRendererSelectedRect() {
        super(CalendarSkin.SELECTED_CELL_FILL_COLOR, CalendarSkin.SELECTED_CELL_TEXT_COLOR);
    }
}
