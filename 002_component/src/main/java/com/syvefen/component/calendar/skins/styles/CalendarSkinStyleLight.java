/*
 * Configures a calendar skin with the Light look. It writes a fixed set of colours straight into
 * the skin, then resets each font property to null and gives the matching font wrapper a style
 * flag. The wrappers are reached through the inherited style adapter. A CalendarPropertyException
 * from any setSkinProperty call propagates and leaves the later properties unset. The style names
 * itself "Light".
 */
package com.syvefen.component.calendar.skins.styles;

import com.syvefen.component.calendar.data.CalendarPropertyException;
import com.syvefen.component.calendar.skins.CalendarSkin;
import com.syvefen.component.calendar.skins.wrapper.CalendarSkinStyleAdapter;

import java.awt.Color;
import java.awt.Font;

/**
 * The Light calendar style
 *
 */
public class CalendarSkinStyleLight extends CalendarSkinStyle {

    /**
     * Assignments run in order and are not rolled back, so a failure part way through leaves the
     * skin with a mix of this style's values and whatever it held before.
     */
    public void applyStyle(CalendarSkin skin) throws CalendarPropertyException {
        // general
        skin.setSkinProperty(CalendarSkin.CELL_TEXT_COLOR, new Color(87, 11, 6));
        skin.setSkinProperty(CalendarSkin.CELL_FILL_COLOR, new Color(254, 252, 218));
        skin.setSkinProperty(CalendarSkin.WEEKEND_CELL_TEXT_COLOR, new Color(174,104,70));
        skin.setSkinProperty(CalendarSkin.EXTRA_MONTH_CELL_TEXT_COLOR, new Color(132, 191, 250));
        skin.setSkinProperty(CalendarSkin.TODAY_COLOR, new Color(255, 0, 0));
        // Disabled dates get the same colour value as today's date, (255, 0, 0).
        skin.setSkinProperty(CalendarSkin.DISABLED_COLOR, new Color(255, 0, 0));
        skin.setSkinProperty(CalendarSkin.GRID_COLOR, new Color(186,117,84));
        // selected date
        skin.setSkinProperty(CalendarSkin.SELECTED_CELL_FILL_COLOR, new Color(189,131,87));
        skin.setSkinProperty(CalendarSkin.SELECTED_CELL_TEXT_COLOR, new Color(220,220,220));
        // hovered date
        skin.setSkinProperty(CalendarSkin.HOVERED_CELL_FILL_COLOR, new Color(189,131,87));
        skin.setSkinProperty(CalendarSkin.HOVERED_CELL_TEXT_COLOR, new Color(220,220,220));
        // header
        skin.setSkinProperty(CalendarSkin.HEADER_CELL_TEXT_COLOR, new Color(220,220,220));
        skin.setSkinProperty(CalendarSkin.HEADER_CELL_FILL_COLOR, new Color(189,131,87));
        // week
        skin.setSkinProperty(CalendarSkin.WEEK_CELL_TEXT_COLOR, new Color(220,220,220));
        skin.setSkinProperty(CalendarSkin.WEEK_CELL_FILL_COLOR, new Color(189, 131, 87));
        // status panel
        skin.setSkinProperty(CalendarSkin.STATUS_PANEL_TEXT_COLOR, new Color(87, 11, 6));
        skin.setSkinProperty(CalendarSkin.STATUS_PANEL_HOVERED_TEXT_COLOR, new Color(189,131,87));
        skin.setSkinProperty(CalendarSkin.STATUS_PANEL_FILL_COLOR, new Color(254, 252, 218));
        // fonts
        skin.setSkinProperty(CalendarSkin.CELL_FONT, null);
        // Each font pair clears the skin's font property, then sets the style on the wrapper the
        // adapter built for that same property; only the wrapper's style flag changes, while its
        // family and size stay as they were.
        getCalendarSkinStyleAdapter().getFontWrapperProperty(CalendarSkinStyleAdapter.CELL_FONT_WRAPPER).setStyle(Font.PLAIN);
        skin.setSkinProperty(CalendarSkin.EXTRA_MONTH_CELL_FONT, null);
        getCalendarSkinStyleAdapter().getFontWrapperProperty(CalendarSkinStyleAdapter.EXTRA_MONTH_CELL_FONT_WRAPPER).setStyle(Font.ITALIC);
        skin.setSkinProperty(CalendarSkin.WEEKEND_CELL_FONT, null);
        // Font.BOLD | Font.ITALIC combines both flags into one style value, 1 | 2 = 3.
        getCalendarSkinStyleAdapter().getFontWrapperProperty(CalendarSkinStyleAdapter.WEEKEND_CELL_FONT_WRAPPER).setStyle(Font.BOLD | Font.ITALIC);
        skin.setSkinProperty(CalendarSkin.HEADER_CELL_FONT, null);
        getCalendarSkinStyleAdapter().getFontWrapperProperty(CalendarSkinStyleAdapter.HEADER_FONT_WRAPPER).setStyle(Font.PLAIN);
        skin.setSkinProperty(CalendarSkin.WEEK_CELL_FONT, null);
        getCalendarSkinStyleAdapter().getFontWrapperProperty(CalendarSkinStyleAdapter.WEEK_FONT_WRAPPER).setStyle(Font.PLAIN);
        skin.setSkinProperty(CalendarSkin.STATUS_PANEL_FONT, null);
        getCalendarSkinStyleAdapter().getFontWrapperProperty(CalendarSkinStyleAdapter.STATUS_PANEL_FONT_WRAPPER).setStyle(Font.BOLD);
        // The background image property is set to null as well.
        skin.setSkinProperty(CalendarSkin.BACKGROUND_IMAGE, null);
    }

    public String getName() {
        return "Light";
    }

}
