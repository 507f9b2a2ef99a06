package com.syvefen.component.table.paint;

/**
 * Paints one body row, handing each cell to the cell painter.
 */
public abstract class AbstractRowPainter extends BasePainter {

    private BasePainter cellPainter = null;

    public BasePainter getCellPainter() {
        return cellPainter;
    }

    public void setCellPainter(BasePainter cellPainter) {
        this.cellPainter = cellPainter;
    }
}
