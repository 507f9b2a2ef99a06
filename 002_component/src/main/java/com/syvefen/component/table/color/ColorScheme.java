package com.syvefen.component.table.color;

import java.awt.Color;

/**
 * The colours the painters use: plain cells and header, grid lines, the hovered cell and the
 * selected cells.
 */
public abstract class ColorScheme {

    public abstract Color getBackground();

    public abstract Color getForeground();

    public abstract Color getGridColor();

    public abstract Color getHoverBackground();

    public abstract Color getHoverForeground();

    public abstract Color getSelectionBackground();

    public abstract Color getSelectionForeground();
}
