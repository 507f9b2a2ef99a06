/*
 * Returns fixed colours whatever view it is given. Apart from the two Color constants, each call
 * builds a new Color, so results are compared with equals rather than by identity.
 */
package com.syvefen.component.table.layout;

import com.syvefen.component.table.ComponentView;
import com.syvefen.component.table.color.ColorScheme;

import java.awt.Color;

/**
 * The demo grid's colour scheme: dark text on cream, brown lines, orange hover and green
 * selection.
 */
public class DemoColorScheme extends ColorScheme {

    /**
     * The view is accepted but not kept, as no colour depends on it.
     */
    public DemoColorScheme(ComponentView view) {
    }

    public Color getBackground() {
        return new Color(255, 250, 235);
    }

    public Color getForeground() {
        return new Color(40, 40, 40);
    }

    public Color getGridColor() {
        return new Color(150, 110, 70);
    }

    public Color getHoverBackground() {
        return new Color(255, 190, 90);
    }

    public Color getHoverForeground() {
        return Color.black;
    }

    public Color getSelectionBackground() {
        return new Color(60, 130, 80);
    }

    public Color getSelectionForeground() {
        return Color.white;
    }
}
