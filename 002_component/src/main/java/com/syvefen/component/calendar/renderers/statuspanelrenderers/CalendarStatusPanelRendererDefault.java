/*
 * Paints the status panel and provides the hit tests that tell whether the mouse is over its today
 * or none label. Painting and hit testing share the same bounds helpers, so drawn labels and mouse
 * areas stay aligned. The today label starts leftPadding pixels from the left edge, and the none
 * label ends rightPadding pixels from the right edge.
 */
package com.syvefen.component.calendar.renderers.statuspanelrenderers;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.data.CalendarStatusPanelInfo;
import com.syvefen.component.calendar.skins.CalendarSkin;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Writes the today label at the left and the none label at the right of the status panel. A label
 * under the mouse is written in the hovered text colour.
 */
public class CalendarStatusPanelRendererDefault implements CalendarStatusPanelRenderer {

    private int leftPadding = 4;
    private int rightPadding = 4;

    public void paint(Graphics g, CalendarComponent component, CalendarStatusPanelInfo info) {
        CalendarSkin skin = component.getCalendarSkin();
        // When the skin has a background image, the fill is skipped so the image shows through.
        if (!component.getCalendarRendererProvider().hasBackgroundRenderer()) {
            g.setColor(skin.getColorSkinProperty(CalendarSkin.STATUS_PANEL_FILL_COLOR));
            g.fillRect(0, 0, info.getWidth(), info.getHeight());
        }
        g.setFont(skin.getFontSkinProperty(CalendarSkin.STATUS_PANEL_FONT));
        FontMetrics fm = g.getFontMetrics();
        // Centres the font's line box vertically. With a panel 20 high, font height 14 and ascent
        // 11, the baseline is (20 - 14) / 2 + 11 = 14.
        int baseline = (info.getHeight() - fm.getHeight()) / 2 + fm.getAscent();

        Rectangle today = getTodayBounds(fm, info);
        g.setColor(skin.getColorSkinProperty(isTodayLabelHovered(g, component, info)
                ? CalendarSkin.STATUS_PANEL_HOVERED_TEXT_COLOR : CalendarSkin.STATUS_PANEL_TEXT_COLOR));
        g.drawString(info.getTodayLabel(), today.x, baseline);

        Rectangle none = getNoneBounds(fm, info);
        g.setColor(skin.getColorSkinProperty(isNoneLabelHovered(g, component, info)
                ? CalendarSkin.STATUS_PANEL_HOVERED_TEXT_COLOR : CalendarSkin.STATUS_PANEL_TEXT_COLOR));
        g.drawString(info.getNoneLabel(), none.x, baseline);
    }

    public boolean isTodayLabelHovered(Graphics g, CalendarComponent component, CalendarStatusPanelInfo info) {
        Point p = info.getMouseLocation();
        // With no mouse location, the label counts as not hovered.
        return (p != null) && getTodayBounds(metrics(g, component), info).contains(p);
    }

    public boolean isNoneLabelHovered(Graphics g, CalendarComponent component, CalendarStatusPanelInfo info) {
        Point p = info.getMouseLocation();
        return (p != null) && getNoneBounds(metrics(g, component), info).contains(p);
    }

    /**
     * Measures with the skin's status panel font rather than the graphics' current font, so the
     * hit tests give the same bounds whether or not paint has set the font.
     */
    private FontMetrics metrics(Graphics g, CalendarComponent component) {
        return g.getFontMetrics(component.getCalendarSkin().getFontSkinProperty(CalendarSkin.STATUS_PANEL_FONT));
    }

    private Rectangle getTodayBounds(FontMetrics fm, CalendarStatusPanelInfo info) {
        return new Rectangle(leftPadding, 0, fm.stringWidth(info.getTodayLabel()), info.getHeight());
    }

    private Rectangle getNoneBounds(FontMetrics fm, CalendarStatusPanelInfo info) {
        int w = fm.stringWidth(info.getNoneLabel());
        // Right aligned: a panel 150 wide with padding 4 and a label 30 wide gives x = 150 - 4 -
        // 30 = 116.
        return new Rectangle(info.getWidth() - rightPadding - w, 0, w, info.getHeight());
    }

    public int getLeftPadding() {
        return leftPadding;
    }

    /**
     * Changing a padding moves both the drawn label and its hover area.
     */
    public void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
    }

    public int getRightPadding() {
        return rightPadding;
    }

    public void setRightPadding(int rightPadding) {
        this.rightPadding = rightPadding;
    }
}
