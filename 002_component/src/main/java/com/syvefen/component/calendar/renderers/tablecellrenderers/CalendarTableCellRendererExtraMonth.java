/*
 * Paints a day cell from outside the shown month. It applies an optional flat fill, then draws
 * text in the skin's extra-month colour and font only when the component's SHOW_EXTRA_MONTH_DAYS
 * property is true. Otherwise the cell stays blank apart from the disabled cross.
 */
package com.syvefen.component.calendar.renderers.tablecellrenderers;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.data.CalendarTableCellInfo;
import com.syvefen.component.calendar.skins.CalendarSkin;
import com.syvefen.component.calendar.util.GUIUtilities;

import java.awt.Graphics;

public class CalendarTableCellRendererExtraMonth implements CalendarTableCellRenderer {

    @Override
    public void paint(Graphics g, CalendarComponent component, CalendarTableCellInfo info) {

        // Skipped when a background renderer exists, so a hidden-text cell shows only that
        // background.
        if (!component.getCalendarRendererProvider().hasBackgroundRenderer()) {
            // Background area
            g.setColor(component.getCalendarSkin().getColorSkinProperty(CalendarSkin.CELL_FILL_COLOR));
            g.fillRect(0, 0, info.getWidth(), info.getHeight());
        }

        // Text area
        if (component.getBooleanCalendarProperty(CalendarComponent.SHOW_EXTRA_MONTH_DAYS)) {
            g.setColor(component.getCalendarSkin().getColorSkinProperty(CalendarSkin.EXTRA_MONTH_CELL_TEXT_COLOR));
            g.setFont(component.getCalendarSkin().getFontSkinProperty(CalendarSkin.EXTRA_MONTH_CELL_FONT));
            GUIUtilities.drawCenteredString(g, info.getWidth(), info.getHeight(), info.getValue().toString());
        }

        // Runs even when the text is hidden, so a disabled extra-month cell still shows its cross
        // over an empty cell.
        if (info.isDisabled()) {
            g.setColor(component.getCalendarSkin().getColorSkinProperty(CalendarSkin.DISABLED_COLOR));
            final int imageWidth = 26;
            final int imageHeight = 24;

            // Both insets are 3 after integer division of 26 and 24 by 8.
            g.drawLine(imageWidth / 8, imageHeight / 8, info.getWidth() - (imageWidth / 8), info.getHeight() - (imageHeight / 8));
            g.drawLine(imageWidth / 8, info.getHeight() - (imageHeight / 8), info.getWidth() - (imageWidth / 8), imageHeight / 8);
        }

    }

}
