package com.syvefen.component.table.paint;

/**
 * Paints the whole table: the header row through the header painter and each body row through the
 * row painter.
 */
public abstract class AbstractTablePainter extends BasePainter {

    private BasePainter headerPainter = null;
    private BasePainter rowPainter = null;

    public BasePainter getHeaderPainter() {
        return headerPainter;
    }

    public void setHeaderPainter(BasePainter headerPainter) {
        this.headerPainter = headerPainter;
    }

    public BasePainter getRowPainter() {
        return rowPainter;
    }

    public void setRowPainter(BasePainter rowPainter) {
        this.rowPainter = rowPainter;
    }
}
