package com.syvefen.component.calendar.renderers.tablecellrenderers;

import com.syvefen.component.calendar.skins.CalendarSkin;

/**
 * Weekend day of the shown month, in the skin's weekend text colour and font.
 */
public class CalendarTableCellRendererWeekend extends CalendarTableCellRendererDefault {

    public CalendarTableCellRendererWeekend() {
        super(CalendarSkin.WEEKEND_CELL_TEXT_COLOR, CalendarSkin.WEEKEND_CELL_FONT);
    }
}
