package com.syvefen.component.table.color;

import com.syvefen.component.table.ComponentView;

import java.awt.Color;

/**
 * The scheme a view starts with: black on white, grey lines, light blue hover and dark blue
 * selection.
 */
public class DefaultColorScheme extends ColorScheme {

    public DefaultColorScheme(ComponentView view) {
    }

    public Color getBackground() {
        return Color.white;
    }

    public Color getForeground() {
        return Color.black;
    }

    public Color getGridColor() {
        return Color.gray;
    }

    public Color getHoverBackground() {
        return new Color(204, 229, 255);
    }

    public Color getHoverForeground() {
        return Color.black;
    }

    public Color getSelectionBackground() {
        return new Color(51, 102, 204);
    }

    public Color getSelectionForeground() {
        return Color.white;
    }
}
