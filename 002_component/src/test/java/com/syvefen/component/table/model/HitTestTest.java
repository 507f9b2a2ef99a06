/*
 * Checks that header and grid hit-testing return an item only inside a column or cell, and null in
 * the 5-pixel column gaps, in the 2-pixel row gaps, on the one-pixel border under the 20-pixel
 * header, and past the last column or row.
 */
package com.syvefen.component.table.model;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.syvefen.component.table.ComponentView;
import com.syvefen.component.try_.demo.DemoGrid;

import java.awt.Point;

import javax.swing.JPanel;

import org.junit.Test;

/** Hit-testing must follow the painters' gap arithmetic: columnGap between columns, rowGap under rows. */
public class HitTestTest {

    @Test
    public void gapsAndBandsHitNothing() {
        ComponentView view = new ComponentView(new JPanel());
        Grid grid = new DemoGrid(view);
        view.setTableModel(grid);
        // Gaps are set after the model is installed, so the header and grid must see these values
        // at hit-test time.
        view.getViewState().setColumnGap(5);
        view.getViewState().setRowGap(2);
        HeaderModel header = view.getHeaderModel();
        // Column 0 covers x 0 to 69 and the header covers y 0 to 19. The gap runs from x 70 to 74,
        // so column 1 begins at 70 + 5 = 75.
        assertSame(header.getColumn(0), header.getItemAt(new Point(69, 19)));
        assertNull(header.getItemAt(new Point(70, 5)));
        assertSame(header.getColumn(1), header.getItemAt(new Point(75, 0)));
        assertNull("border band", header.getItemAt(new Point(10, 20)));
        assertNull(grid.getItemAt(new Point(10, 20)));
        // Row 0 starts at y 21 (header 20 plus border 1) and ends at 38. Column 6 starts at 6 × 75
        // = 450 and ends at 519.
        assertSame(grid.getCell(0, 0), grid.getItemAt(new Point(0, 21)));
        assertSame(grid.getCell(0, 6), grid.getItemAt(new Point(519, 38)));
        // y 39 and 40 form the row gap, so row 1 starts at 41. y 180 lies below row 7, which ends
        // at 21 + 7 × 20 + 17 = 178.
        assertNull("gap under a row", grid.getItemAt(new Point(10, 40)));
        assertSame(grid.getCell(1, 0), grid.getItemAt(new Point(10, 41)));
        assertNull("column gap", grid.getItemAt(new Point(74, 41)));
        assertNull(grid.getItemAt(new Point(520, 41)));
        assertNull(grid.getItemAt(new Point(10, 180)));
    }
}
