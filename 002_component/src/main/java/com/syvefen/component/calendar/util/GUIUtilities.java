package com.syvefen.component.calendar.util;

import java.awt.FontMetrics;
import java.awt.Graphics;

public class GUIUtilities {

    /**
     * Draws s centred in the w by h box whose corner is the graphics origin.
     */
    public static void drawCenteredString(Graphics g, int w, int h, String s) {
        drawCenteredString(g, 0, 0, w, h, s);
    }

    /**
     * Centres the text's advance width across w and its ascent plus descent down h, in the current
     * font of g. Text wider than the box overflows it on both sides.
     */
    public static void drawCenteredString(Graphics g, int x, int y, int w, int h, String s) {
        FontMetrics fm = g.getFontMetrics();
        int textX = x + (w - fm.stringWidth(s)) / 2;
        int textY = y + (h - fm.getAscent() - fm.getDescent()) / 2 + fm.getAscent();
        g.drawString(s, textX, textY);
    }
}
