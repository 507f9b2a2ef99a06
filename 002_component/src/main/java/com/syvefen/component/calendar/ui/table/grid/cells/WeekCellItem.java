package com.syvefen.component.calendar.ui.table.grid.cells;

import com.syvefen.component.table.model.CellItem;

/**
 * The week of the year cell that starts a row when the week is shown.
 */
public class WeekCellItem extends CellItem {

    public WeekCellBounds weekBounds;

    public WeekCellItem(int weekOfYear) {
        weekBounds = new WeekCellBounds(this, weekOfYear);
    }
}
