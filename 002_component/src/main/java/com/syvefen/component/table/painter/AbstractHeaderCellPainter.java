package com.syvefen.component.table.painter;

import com.syvefen.component.table.model.CellModel;

import java.awt.Graphics;

/**
 * The header-column role of table.paint for painters whose hook is paintContent.
 */
public abstract class AbstractHeaderCellPainter extends com.syvefen.component.table.paint.AbstractHeaderCellPainter {

    public void paintItem(Graphics g, CellModel model, int x, int y, int w, int h) {
        paintContent(g, model, x, y, w, h);
    }

    protected abstract void paintContent(Graphics g, CellModel model, int x, int y, int w, int h);
}
