package com.syvefen.component.table.painters;

import com.syvefen.component.table.model.CellModel;
import com.syvefen.component.table.paint.BasePainter;

import java.awt.Graphics;

/**
 * The body-row role of table.paint for painters whose hook is paintContent; the painter added
 * paints each cell.
 */
public abstract class AbstractRowPainter extends com.syvefen.component.table.paint.AbstractRowPainter {

    public void addPainter(BasePainter painter) {
        setCellPainter(painter);
    }

    public void paintItem(Graphics g, CellModel model, int x, int y, int w, int h) {
        paintContent(g, model, x, y, w, h);
    }

    protected abstract void paintContent(Graphics g, CellModel model, int x, int y, int w, int h);
}
