package com.syvefen.component.calendar.metrics.headercellmetrics;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.data.CalendarHeaderCellInfo;
import com.syvefen.component.calendar.skins.CalendarSkin;

import java.awt.Dimension;
import java.awt.FontMetrics;

/**
 * Default metrics for the header cells, sized from the skin's header font.
 */
public class CalendarHeaderCellMetricsDefault implements CalendarHeaderCellMetrics {
    public CalendarHeaderCellMetricsDefault() {
    }
    /**
     * Reused on every call, so callers that keep the size must copy it.
     */
    private Dimension preferredSize = new Dimension(0, 0);

    /**
     * Returns the preferred size of a header cell. The same instance is
     * reused and returned on every call.
     * @param component The calendar component
     * @param info The data of the header cell
     */
    public Dimension getPreferredSize(CalendarComponent component, CalendarHeaderCellInfo info){
        FontMetrics metrics = getHeaderFontMetrics(component, info);
        // The value must be a String or the cast throws. If the text is 30 pixels wide and the two
        // spaces 6, the width is 30 + 6 + 8 = 44.
        preferredSize.width = metrics.stringWidth((String)info.getValue() + "  ") + 8;
        // Only the ascent counts, so descenders get no room beyond the 8-pixel pad.
        preferredSize.height = metrics.getAscent() + 8;
        return preferredSize;
    }

  private FontMetrics getHeaderFontMetrics(CalendarComponent component, CalendarHeaderCellInfo info){

      return component.getFontMetrics(component.getCalendarSkin().getFontSkinProperty(CalendarSkin.HEADER_CELL_FONT));
  }
}
