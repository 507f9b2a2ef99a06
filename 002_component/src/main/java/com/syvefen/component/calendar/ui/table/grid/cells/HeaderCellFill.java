package com.syvefen.component.calendar.ui.table.grid.cells;

import com.syvefen.component.table.ComponentView;
import com.syvefen.component.table.model.GridColumn;

/**
 * A header column with no week day, filled with the header colour: the one above the week column.
 */
public class HeaderCellFill extends GridColumn {

    public HeaderCellFill(ComponentView view) {
        super(view);
    }
}
