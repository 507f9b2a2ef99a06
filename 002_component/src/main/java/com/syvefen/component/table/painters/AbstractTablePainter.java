package com.syvefen.component.table.painters;

import com.syvefen.component.table.model.CellModel;
import com.syvefen.component.table.paint.BasePainter;

import java.awt.Graphics;

/**
 * The whole-table role of table.paint for painters whose hook is paintContent and whose parts are
 * added in order: first the header row painter, then the body row painter.
 */
public abstract class AbstractTablePainter extends com.syvefen.component.table.paint.AbstractTablePainter {

    public void addPainter(BasePainter painter) {
        if (getHeaderPainter() == null) {
            setHeaderPainter(painter);
        } else {
            setRowPainter(painter);
        }
    }

    public BasePainter getHeaderRowPainter() {
        return getHeaderPainter();
    }

    public BasePainter getBodyRowPainter() {
        return getRowPainter();
    }

    public void paintItem(Graphics g, CellModel model, int x, int y, int w, int h) {
        paintContent(g, model, x, y, w, h);
    }

    protected abstract void paintContent(Graphics g, CellModel model, int x, int y, int w, int h);
}
