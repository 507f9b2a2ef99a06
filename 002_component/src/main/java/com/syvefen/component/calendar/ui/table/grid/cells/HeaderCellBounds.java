/*
 * Gives the header renderers a column's week day and label, and keeps the box a painter last
 * stored through the setters; until then all four bounds are zero.
 */
package com.syvefen.component.calendar.ui.table.grid.cells;

import com.syvefen.component.calendar.data.CalendarHeaderCellInfo;

/**
 * The week day of a header cell and where it was last painted.
 */
public class HeaderCellBounds implements CalendarHeaderCellInfo {

    private HeaderCell cell;
    private int dayOfWeek;
    private String name;
    private int x, y, width, height;

    public HeaderCellBounds(HeaderCell cell, int dayOfWeek, String name) {
        this.cell = cell;
        this.dayOfWeek = dayOfWeek;
        this.name = name;
    }

    public Object getValue() { return name; }

    public int getDayOfWeek() { return dayOfWeek; }

    public boolean isOnHoveredColumn() {
        // Compares the view state's focus column with this column's position in its header; a
        // column not yet added to a header has index -1.
        return cell.getView().getViewState().getFocusColumn() == cell.getIndex();
    }

    public int getX() { return x; }

    public int getY() { return y; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public void setHeaderX(int x) { this.x = x; }

    public void setHeaderY(int y) { this.y = y; }

    public void setHeaderWidth(int width) { this.width = width; }

    public void setHeaderHeight(int height) { this.height = height; }
}
