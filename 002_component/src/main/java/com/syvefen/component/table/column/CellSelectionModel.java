package com.syvefen.component.table.column;

import com.syvefen.component.table.ComponentView;
import com.syvefen.component.table.model.CellItem;
import com.syvefen.component.table.model.Grid;

import java.util.HashSet;
import java.util.Set;

/**
 * The selected cells of a view. The anchor is the cell a plain select or a toggle last named; an
 * extension selects the block of cells between the anchor and the cell given.
 */
public class CellSelectionModel {

    private ComponentView view = null;
    private Set<CellItem> selection = new HashSet<CellItem>();
    private CellItem anchor = null;

    public CellSelectionModel(ComponentView view) {
        this.view = view;
    }

    public void select(CellItem cell) {
        selection.clear();
        selection.add(cell);
        anchor = cell;
    }

    /**
     * Replaces the selection with the block spanned by the anchor and cell, keeping the anchor.
     * For example, anchor (1,2) and cell (3,0) select rows 1 to 3 of columns 0 to 2. Without an
     * anchor it is a plain select.
     */
    public void extendSelection(CellItem cell) {
        if (anchor == null) {
            select(cell);
            return;
        }
        Grid grid = view.getTableModel();
        int firstRow = Math.min(anchor.getRowIndex(), cell.getRowIndex());
        int lastRow = Math.max(anchor.getRowIndex(), cell.getRowIndex());
        int firstColumn = Math.min(anchor.getColumnIndex(), cell.getColumnIndex());
        int lastColumn = Math.max(anchor.getColumnIndex(), cell.getColumnIndex());
        selection.clear();
        for (int row = firstRow; row <= lastRow; row++) {
            for (int column = firstColumn; column <= lastColumn; column++) {
                selection.add(grid.getCell(row, column));
            }
        }
    }

    /**
     * Adds the cell if it is not selected and removes it if it is; the cell becomes the anchor.
     */
    public void toggleSelection(CellItem cell) {
        if (!selection.remove(cell)) {
            selection.add(cell);
        }
        anchor = cell;
    }

    public boolean isSelected(CellItem cell) {
        return selection.contains(cell);
    }
}
