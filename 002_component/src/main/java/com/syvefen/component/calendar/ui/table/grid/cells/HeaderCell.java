package com.syvefen.component.calendar.ui.table.grid.cells;

import com.syvefen.component.table.ComponentView;
import com.syvefen.component.table.model.GridColumn;

/**
 * The header column above a column of days, named after its week day.
 */
public class HeaderCell extends GridColumn {

    public HeaderCellBounds headerBounds;

    public HeaderCell(ComponentView view, int dayOfWeek, String name) {
        super(view);
        setLabel(name);
        headerBounds = new HeaderCellBounds(this, dayOfWeek, name);
    }
}
