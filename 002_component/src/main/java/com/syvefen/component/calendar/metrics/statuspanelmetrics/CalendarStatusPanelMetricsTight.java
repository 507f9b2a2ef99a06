package com.syvefen.component.calendar.metrics.statuspanelmetrics;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.data.CalendarStatusPanelInfo;
import com.syvefen.component.calendar.skins.CalendarSkin;

import java.awt.Dimension;
import java.awt.FontMetrics;

/**
 * Tight metrics for the status panel, sized from the skin's status panel font
 * with less padding.
 */
public class CalendarStatusPanelMetricsTight implements CalendarStatusPanelMetrics {
    public CalendarStatusPanelMetricsTight() {
    }
    /**
     * Reused on every call, so callers that keep the size must copy it.
     */
    private Dimension preferredSize = new Dimension(0, 0);

    /**
     * Returns the preferred size of the status panel, wide enough for the
     * "today" and "none" labels. The same instance is reused and returned
     * on every call.
     * @param calendar The calendar component
     * @param info The data of the status panel
     */
    public Dimension getPreferredSize(CalendarComponent calendar, CalendarStatusPanelInfo info){
        FontMetrics metrics = getStatusPanelFontMetrics(calendar, info);
        // Both labels are measured side by side with a space between and two trailing spaces, plus
        // a 4-pixel pad, half the default's; a null label is measured as "null".
        preferredSize.width = metrics.stringWidth(info.getTodayLabel() + " " + info.getNoneLabel() + "  ") + 4;
        // Same height as the default variant: ascent plus 4.
        preferredSize.height = metrics.getAscent() + 4;
        return preferredSize;
    }

  private FontMetrics getStatusPanelFontMetrics(CalendarComponent component, CalendarStatusPanelInfo info){

      return component.getFontMetrics(component.getCalendarSkin().getFontSkinProperty(CalendarSkin.STATUS_PANEL_FONT));
  }
}
