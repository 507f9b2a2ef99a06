package com.syvefen.component.table.model;

import com.syvefen.component.table.ComponentView;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * The header row: its columns give the widths of every row, and the view's column gap lies between
 * two columns, as HeaderRowPainter and RowPainter step across them.
 */
public class HeaderModel extends CellModel {

    private ComponentView view = null;
    private List<GridColumn> columns = new ArrayList<GridColumn>();
    private int headerHeight = 20;
    private int headerWidth = 0;

    public HeaderModel(ComponentView view) {
        this.view = view;
    }

    public ComponentView getView() {
        return view;
    }

    public void addColumn(GridColumn column) {
        column.header = this;
        columns.add(column);
    }

    public GridColumn getColumn(int index) {
        return columns.get(index);
    }

    public int getColumnCount() {
        return columns.size();
    }

    int indexOf(GridColumn column) {
        return columns.indexOf(column);
    }

    public int getColumnWidth(int index) {
        return getColumn(index).getWidth();
    }

    public int getHeaderHeight() {
        return headerHeight;
    }

    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
    }

    public int getPreferredHeight() {
        return getHeaderHeight();
    }

    /**
     * For example, widths 50 and 60 with a column gap of 1 give 111.
     */
    public int getTotalWidth() {
        int width = 0;
        for (int i = 0; i < getColumnCount(); i++) {
            if (i > 0) {
                width += view.getViewState().getColumnGap();
            }
            width += getColumnWidth(i);
        }
        return width;
    }

    /**
     * The width the table is painted across, set by the painter that knows it.
     */
    public int getHeaderWidth() {
        return headerWidth;
    }

    public void setHeaderWidth(int headerWidth) {
        this.headerWidth = headerWidth;
    }

    /**
     * The column under x, or -1 over a gap or outside the columns. With widths 50 and 60 and a column
     * gap of 1, x 49 is column 0, x 50 is the gap and x 51 is column 1.
     */
    int getColumnIndexAt(int x) {
        int left = 0;
        for (int i = 0; i < getColumnCount(); i++) {
            int width = getColumnWidth(i);
            if (x >= left && x < left + width) {
                return i;
            }
            left += width + view.getViewState().getColumnGap();
        }
        return -1;
    }

    /**
     * The header column at a point relative to the painted origin; null below the header cells,
     * over a gap or outside.
     */
    public CellModel getItemAt(Point point) {
        if (point.y < 0 || point.y >= getHeaderHeight()) {
            return null;
        }
        int index = getColumnIndexAt(point.x);
        return index < 0 ? null : getColumn(index);
    }
}
