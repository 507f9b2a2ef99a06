/*
 * Paints an ordinary day cell: an optional flat fill, centred text, and a cross over disabled
 * days. The text colour and font are skin property keys stored at construction. They are looked up
 * in the component's current skin on every paint, so a skin change shows at the next repaint. The
 * protected constructor lets a subclass swap just those two keys.
 */
package com.syvefen.component.calendar.renderers.tablecellrenderers;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.data.CalendarProperty;
import com.syvefen.component.calendar.data.CalendarTableCellInfo;
import com.syvefen.component.calendar.skins.CalendarSkin;
import com.syvefen.component.calendar.util.GUIUtilities;

import java.awt.Graphics;

public class CalendarTableCellRendererDefault implements CalendarTableCellRenderer {

    /**
     * Keys into the skin, not resolved colours or fonts.
     */
    private final CalendarProperty textColor;
    private final CalendarProperty font;

    public CalendarTableCellRendererDefault() {
        this(CalendarSkin.CELL_TEXT_COLOR, CalendarSkin.CELL_FONT);
    }

    /** The same plain cell in another text colour and font, as a weekend day has it. */
    protected CalendarTableCellRendererDefault(CalendarProperty textColor, CalendarProperty font) {
        this.textColor = textColor;
        this.font = font;
    }

    @Override
    public void paint(Graphics g, CalendarComponent component, CalendarTableCellInfo info) {

        // Skipped when a background renderer exists, which keeps the background image visible
        // under the text.
        if (!component.getCalendarRendererProvider().hasBackgroundRenderer()) {
            g.setColor(component.getCalendarSkin().getColorSkinProperty(CalendarSkin.CELL_FILL_COLOR));
            g.fillRect(0, 0, info.getWidth(), info.getHeight());
        }

        g.setColor(component.getCalendarSkin().getColorSkinProperty(textColor));
        g.setFont(component.getCalendarSkin().getFontSkinProperty(font));

        GUIUtilities.drawCenteredString(g, info.getWidth(), info.getHeight(), info.getValue().toString());

        if (info.isDisabled()) {
            g.setColor(component.getCalendarSkin().getColorSkinProperty(CalendarSkin.DISABLED_COLOR));
            // Integer division makes both insets 3. A 30 by 20 cell therefore gets diagonals from
            // 3,3 to 27,17 and from 3,17 to 27,3.
            final int imageWidth = 26;
            final int imageHeight = 24;

            g.drawLine(imageWidth / 8, imageHeight / 8, info.getWidth() - (imageWidth / 8), info.getHeight() - (imageHeight / 8));
            g.drawLine(imageWidth / 8, info.getHeight() - (imageHeight / 8), info.getWidth() - (imageWidth / 8), imageHeight / 8);
        }
    }
}
