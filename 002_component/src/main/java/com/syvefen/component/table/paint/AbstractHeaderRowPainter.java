package com.syvefen.component.table.paint;

/**
 * Paints the header row, handing each header column to the column painter.
 */
public abstract class AbstractHeaderRowPainter extends BasePainter {

    private BasePainter columnPainter = null;

    public BasePainter getColumnPainter() {
        return columnPainter;
    }

    public void setColumnPainter(BasePainter columnPainter) {
        this.columnPainter = columnPainter;
    }
}
