package com.syvefen.component.calendar.ui.table.grid.cells;

import com.syvefen.component.calendar.data.CalendarMonthType;
import com.syvefen.component.calendar.selection.CalendarSelectionModel;
import com.syvefen.component.table.model.CellItem;

import java.util.Calendar;

/**
 * A day cell of the calendar's grid. Its bounds carry what the renderers and metrics read.
 */
public class TableCellItem extends CellItem {

    public TableCellBounds cellBounds;

    public TableCellItem(CalendarSelectionModel selectionModel, Calendar day, CalendarMonthType monthType) {
        cellBounds = new TableCellBounds(this, selectionModel, day, monthType);
    }
}
