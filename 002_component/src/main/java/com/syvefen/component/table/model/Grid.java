package com.syvefen.component.table.model;

import com.syvefen.component.table.ComponentView;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * The body rows of a view. Rows are stacked below the header band (header height plus border
 * width), each followed by the view's row gap, as TablePainter stacks them; their cells sit
 * under the header columns.
 */
public class Grid extends CellModel {

    private ComponentView view = null;
    private List<GridRow> rows = new ArrayList<GridRow>();

    public Grid(ComponentView view) {
        this.view = view;
    }

    public ComponentView getView() {
        return view;
    }

    public void addRow(GridRow row) {
        row.grid = this;
        rows.add(row);
    }

    public GridRow getRow(int index) {
        return rows.get(index);
    }

    public int getRowCount() {
        return rows.size();
    }

    public int getRowIndex(GridRow row) {
        return rows.indexOf(row);
    }

    /**
     * One column per header column, as the painters lay out the rows.
     */
    public int getColumnCount() {
        return view.getHeaderModel().getColumnCount();
    }

    public CellItem getCell(int row, int column) {
        return getRow(row).getCell(column);
    }

    /**
     * Null for a grid without rows.
     */
    public CellItem getFirstCell() {
        return getRowCount() == 0 ? null : getCell(0, 0);
    }

    public int getPreferredWidth() {
        return view.getHeaderModel().getTotalWidth();
    }

    /**
     * Every row counts its gap band, the last one too. For example, 8 rows of 18 with a gap of 2
     * give 160.
     */
    public int getRowsHeight() {
        int height = 0;
        for (int i = 0; i < getRowCount(); i++) {
            height += getRow(i).getRowHeight() + view.getViewState().getRowGap();
        }
        return height;
    }

    /**
     * The cell at a point relative to the painted origin; null over the header band, a gap band
     * or outside the cells. With header 20, border 1, rows 18 and gap 2, y 21 to 38 is row 0 and
     * y 41 is row 1.
     */
    public CellModel getItemAt(Point point) {
        int column = view.getHeaderModel().getColumnIndexAt(point.x);
        if (column < 0) {
            return null;
        }
        int top = view.getHeaderModel().getHeaderHeight() + view.getViewState().getBorderWidth();
        for (int i = 0; i < getRowCount(); i++) {
            int height = getRow(i).getRowHeight();
            if (point.y >= top && point.y < top + height) {
                return getCell(i, column);
            }
            top += height + view.getViewState().getRowGap();
        }
        return null;
    }
}
