/*
 * Holds the mutable presentation state shared by a view's painters and input handling: gaps and
 * border in pixels, pressed, hovered and selected models, focus indices, pointer position,
 * grid-line flags, and enabled, pending and size values. Almost every member is a plain accessor.
 * setHoveredItem is the exception: it also derives the focus row and column from the type of the
 * hovered model. Index, pointer and size fields start at -1 before anything sets them.
 */
package com.syvefen.component.table;

import com.syvefen.component.table.model.CellItem;
import com.syvefen.component.table.model.CellModel;
import com.syvefen.component.table.model.GridColumn;

public class LayoutState {

    private ComponentView owner = null;

    /**
     * Each gap pixel gets its own grid line in RowPainter, so a gap of 2 draws two adjacent lines.
     */
    private int columnGap = 1;
    private int rowGap = 1;
    /**
     * Added to the header band height in TablePainter and to the preferred height in
     * ComponentView.
     */
    private int borderWidth = 1;

    private int pressedRow = -1;
    private int pressedColumn = -1;

    private CellModel selectedItem = null;
    private CellModel hoveredItem = null;

    /**
     * ComponentView.paint sets this back to false after each paint.
     */
    private boolean pending = false;

    private boolean horizontalGrid = false;
    private boolean verticalGrid = false;

    /**
     * No setters exist for these; they change only through setHoveredItem.
     */
    private int focusRow = -1;
    private int focusColumn = -1;

    boolean enabled = true;

    private int pointerX = -1;
    private int pointerY = -1;

    private int sizeX = -1;
    private int sizeY = -1;
    private int minWidth = -1;
    private int minHeight = -1;

    public LayoutState(ComponentView owner) {
        this.owner = owner;
    }

    public int getPointerX() {
        return pointerX;
    }

    public void setPointerX(int pointerX) {
        this.pointerX = pointerX;
    }

    public int getPointerY() {
        return pointerY;
    }

    public void setPointerY(int pointerY) {
        this.pointerY = pointerY;
    }

    public int getColumnGap() {
        return columnGap;
    }

    public void setColumnGap(int columnGap) {
        this.columnGap = columnGap;
    }

    public int getRowGap() {
        return rowGap;
    }

    public void setRowGap(int rowGap) {
        this.rowGap = rowGap;
    }

    /**
     * True only when both directions are on; horizontal lines alone report false.
     */
    public boolean isGridVisible() {
        return isHorizontalGrid() && isVerticalGrid();
    }

    /**
     * Turns both directions on or off together, overwriting any separate earlier choice.
     */
    public void setGridVisible(boolean gridVisible) {
        setHorizontalGrid(gridVisible);
        setVerticalGrid(gridVisible);
    }

    public int getPressedColumn() {
        return pressedColumn;
    }

    public void setPressedColumn(int pressed) {
        this.pressedColumn = pressed;
    }

    public int getPressedRow() {
        return pressedRow;
    }

    public void setPressedRow(int pressed) {
        this.pressedRow = pressed;
    }

    public CellModel getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(CellModel selected) {
        this.selectedItem = selected;
    }

    public CellModel getHoveredItem() {
        return hoveredItem;
    }

    /**
     * Focus is reset to -1 first, so null or any other model type leaves no stale focus. A hovered
     * cell at row 2, column 3 gives focus (2, 3); a hovered column with index 3 gives (-1, 3).
     */
    public void setHoveredItem(CellModel hovered) {
        this.hoveredItem = hovered;
        focusRow = -1;
        focusColumn = -1;
        if (hovered instanceof CellItem) {
            CellItem cellItem = (CellItem) hovered;
            focusRow = cellItem.getRowIndex();
            focusColumn = cellItem.getColumnIndex();
        } else if (hovered instanceof GridColumn) {
            GridColumn leaf = (GridColumn) hovered;
            focusRow = -1;
            focusColumn = leaf.getIndex();
        }
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public boolean isHorizontalGrid() {
        return horizontalGrid;
    }

    public void setHorizontalGrid(boolean horizontalGrid) {
        this.horizontalGrid = horizontalGrid;
    }

    public boolean isVerticalGrid() {
        return verticalGrid;
    }

    public void setVerticalGrid(boolean verticalGrid) {
        this.verticalGrid = verticalGrid;
    }

    public int getFocusColumn() {
        return focusColumn;
    }

    public int getFocusRow() {
        return focusRow;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public void setSizeY(int sizeY) {
        this.sizeY = sizeY;
    }

    public int getSizeY() {
        return sizeY;
    }

    public void setSizeX(int sizeX) {
        this.sizeX = sizeX;
    }

    public int getSizeX() {
        return sizeX;
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    public int getMinHeight() {
        return minHeight;
    }
}
