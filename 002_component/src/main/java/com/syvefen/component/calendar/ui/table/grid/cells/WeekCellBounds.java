/*
 * Holds a week cell's week of the year for the renderers, and the box a painter last stored
 * through the setters, which is zero until set.
 */
package com.syvefen.component.calendar.ui.table.grid.cells;

import com.syvefen.component.calendar.data.CalendarWeekCellInfo;

/**
 * The week of a week cell and where it was last painted.
 */
public class WeekCellBounds implements CalendarWeekCellInfo {

    private WeekCellItem item;
    private int weekOfYear;
    private int x, y, width, height;

    public WeekCellBounds(WeekCellItem item, int weekOfYear) {
        this.item = item;
        this.weekOfYear = weekOfYear;
    }

    public int getWeekOfYear() { return weekOfYear; }

    /**
     * The week as text, for example "14".
     */
    public Object getValue() { return Integer.toString(weekOfYear); }

    public boolean isOnHoveredRow() {
        // True when the view state's focus row is the row this cell sits in, looked up on each
        // call.
        return item.getView().getViewState().getFocusRow() == item.getRowIndex();
    }

    public int getX() { return x; }

    public int getY() { return y; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public void setWeekX(int x) { this.x = x; }

    public void setWeekY(int y) { this.y = y; }

    public void setWeekWidth(int width) { this.width = width; }

    public void setWeekHeight(int height) { this.height = height; }
}
