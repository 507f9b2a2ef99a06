/*
 * Paints one header cell. It first fills the cell in the skin's header colour, a step skipped when
 * a background renderer is set so its image shows through. It then draws the cell value centred in
 * the skin's header text colour and font, in cell coordinates from 0,0.
 */
package com.syvefen.component.calendar.renderers.headercellrenderers;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.data.CalendarHeaderCellInfo;
import com.syvefen.component.calendar.skins.CalendarSkin;
import com.syvefen.component.calendar.util.GUIUtilities;

import java.awt.Graphics;

public class CalendarHeaderCellRendererDefault implements CalendarHeaderCellRenderer {

    @Override
    public void paint(Graphics g, CalendarComponent component, CalendarHeaderCellInfo info) {

        if (!component.getCalendarRendererProvider().hasBackgroundRenderer()) {
            g.setColor(component.getCalendarSkin().getColorSkinProperty(CalendarSkin.HEADER_CELL_FILL_COLOR));
            g.fillRect(0, 0, info.getWidth(), info.getHeight());
        }

        g.setColor(component.getCalendarSkin().getColorSkinProperty(CalendarSkin.HEADER_CELL_TEXT_COLOR));
        g.setFont(component.getCalendarSkin().getFontSkinProperty(CalendarSkin.HEADER_CELL_FONT));
        // The value becomes text through toString, so a null value fails here.
        GUIUtilities.drawCenteredString(g, info.getWidth(), info.getHeight(), info.getValue().toString());

    }

}
