package com.syvefen.component.calendar.metrics.tablecellmetrics;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.data.CalendarMonthType;
import com.syvefen.component.calendar.data.CalendarTableCellInfo;
import com.syvefen.component.calendar.skins.CalendarSkin;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.util.Calendar;

/**
 * Compact metrics for the cells of the day table.
 */
public class CalendarTableCellMetricsTight implements CalendarTableCellMetrics {
    public CalendarTableCellMetricsTight() {
    }
    /**
     * Reused on every call; copy it to keep a size.
     */
    private Dimension preferredSize = new Dimension(0, 0);

    /**
     * Returns the preferred size of a table cell. The same instance is
     * reused and returned on every call.
     * @param calendar The calendar component
     * @param info The data of the cell
     */
    public Dimension getPreferredSize(CalendarComponent calendar, CalendarTableCellInfo info){
        FontMetrics metrics = getTableCellFontMetrics(calendar, info);
        // The value must be a String or the cast throws. Two spaces and 4 pixels pad the day text:
        // 12 pixels of text with 6 of spaces gives 22.
        preferredSize.width = metrics.stringWidth((String)info.getValue() +  "  ") + 4;
        preferredSize.height = metrics.getAscent() + 4;
        return preferredSize;
    }

  // Days outside the current month and weekend days use their own skin fonts.
  private FontMetrics getTableCellFontMetrics(CalendarComponent component, CalendarTableCellInfo info){
      Font childFont = component.getFont();

      int dayOfWeek = info.getDayOfWeek();
      CalendarMonthType monthType = info.getMonthType();

      // dayOfWeek must follow java.util.Calendar numbering, where SUNDAY is 1 and SATURDAY is 7.
      boolean    isWeekend = ((dayOfWeek == Calendar.SATURDAY) || (dayOfWeek == Calendar.SUNDAY))?true : false;

      // Checked first, so a weekend day from another month gets the extra-month font, not the
      // weekend font. A null month type also lands here.
      if(monthType != CalendarMonthType.CURRENT_MONTH){
        childFont = component.getCalendarSkin().getFontSkinProperty(CalendarSkin.EXTRA_MONTH_CELL_FONT);
      } else if(isWeekend){
        childFont = component.getCalendarSkin().getFontSkinProperty(CalendarSkin.WEEKEND_CELL_FONT);
      } else {
        childFont = component.getCalendarSkin().getFontSkinProperty(CalendarSkin.CELL_FONT);
      }


      return component.getFontMetrics(childFont);
  }
}
