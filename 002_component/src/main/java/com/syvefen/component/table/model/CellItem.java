package com.syvefen.component.table.model;

import com.syvefen.component.table.ComponentView;
import com.syvefen.component.table.data.CellValue;

/**
 * One body cell. Its place and size come from the row it was added to and the header column
 * above it.
 */
public class CellItem extends CellModel {

    GridRow row = null;
    private CellValue entry = null;

    public ComponentView getView() {
        return row.getView();
    }

    public CellValue getEntry() {
        return entry;
    }

    public void setEntry(CellValue entry) {
        this.entry = entry;
    }

    public int getRowIndex() {
        return row.grid.getRowIndex(row);
    }

    public int getColumnIndex() {
        return row.indexOf(this);
    }

    /**
     * True for the first cell of its row.
     */
    public boolean isLeading() {
        return getColumnIndex() == 0;
    }

    public int getCellWidth() {
        return getView().getHeaderModel().getColumnWidth(getColumnIndex());
    }

    public int getCellHeight() {
        return row.getRowHeight();
    }
}
