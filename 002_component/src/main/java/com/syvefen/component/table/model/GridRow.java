package com.syvefen.component.table.model;

import com.syvefen.component.table.ComponentView;

import java.util.ArrayList;
import java.util.List;

/**
 * One body row: its cells, in column order, and its height. It reaches the view through the grid
 * it was added to.
 */
public class GridRow extends CellModel {

    Grid grid = null;
    private String label = null;
    private List<CellItem> cells = new ArrayList<CellItem>();
    private int rowHeight = 18;

    public ComponentView getView() {
        return grid.getView();
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void addCell(CellItem cell) {
        cell.row = this;
        cells.add(cell);
    }

    public CellItem getCell(int index) {
        return cells.get(index);
    }

    int indexOf(CellItem cell) {
        return cells.indexOf(cell);
    }

    public int getRowHeight() {
        return rowHeight;
    }

    public void setRowHeight(int rowHeight) {
        this.rowHeight = rowHeight;
    }
}
