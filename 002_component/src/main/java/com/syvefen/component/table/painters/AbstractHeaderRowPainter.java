package com.syvefen.component.table.painters;

import com.syvefen.component.table.model.CellModel;
import com.syvefen.component.table.paint.BasePainter;

import java.awt.Graphics;

/**
 * The header-row role of table.paint for painters whose hook is paintContent; the painter added
 * paints each header column.
 */
public abstract class AbstractHeaderRowPainter extends com.syvefen.component.table.paint.AbstractHeaderRowPainter {

    public void addPainter(BasePainter painter) {
        setColumnPainter(painter);
    }

    public BasePainter getHeaderCellPainter() {
        return getColumnPainter();
    }

    public void paintItem(Graphics g, CellModel model, int x, int y, int w, int h) {
        paintContent(g, model, x, y, w, h);
    }

    protected abstract void paintContent(Graphics g, CellModel model, int x, int y, int w, int h);
}
