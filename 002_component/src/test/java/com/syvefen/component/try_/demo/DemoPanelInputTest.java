/*
 * Drives the demo panel with mouse and key events, then reads back the cell selection, hovered
 * item and focus position kept by its ComponentView. setUp builds a fresh panel for each test, so
 * every test starts with nothing selected. The mouse helper turns a row and column into the centre
 * pixel of that cell. The selection helper lists selected cells as row-column digit pairs in
 * row-major order.
 */
package com.syvefen.component.try_.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.syvefen.component.table.ComponentView;
import com.syvefen.component.table.column.CellSelectionModel;
import com.syvefen.component.table.model.Grid;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;

/** Real AWT events sent to the demo panel, through the listeners its ComponentView installs. */
public class DemoPanelInputTest {

    private DemoPanel panel;
    private ComponentView view;

    @Before
    public void setUp() throws Exception {
        panel = new DemoPanel();
        // The view is read from DemoPanel's private field by reflection. Renaming that field makes
        // setUp fail with NoSuchFieldException.
        Field field = DemoPanel.class.getDeclaredField("controller");
        field.setAccessible(true);
        view = (ComponentView) field.get(panel);
    }

    // Demo geometry: columns 70 wide with 5 between, header 20 + border 1, rows 18 with 2 between.
    private void mouse(int id, int row, int column, int modifiers) {
        // x = 75 × column + 35 is the middle of a 70-wide column, and y = 21 + 20 × row + 9 is the
        // middle of an 18-high row; row 2, column 2 gives (185, 70). A row of -1 gives y 10,
        // inside the header.
        panel.dispatchEvent(new MouseEvent(panel, id, 0, modifiers, 75 * column + 35, 21 + 20 * row + 9, 1, false));
    }

    private void click(int row, int column, int modifiers) {
        mouse(MouseEvent.MOUSE_PRESSED, row, column, modifiers);
        mouse(MouseEvent.MOUSE_RELEASED, row, column, modifiers);
    }

    // Key events reach a component only as focus owner, so they go straight to its key listener.
    private void key(int code, int modifiers) {
        // Only the first key listener is called, so the view's listener must be the first one
        // registered on the panel.
        panel.getKeyListeners()[0].keyPressed(new KeyEvent(panel, KeyEvent.KEY_PRESSED, 0, modifiers, code, KeyEvent.CHAR_UNDEFINED));
    }

    private String selection() {
        CellSelectionModel model = view.getCellSelectionModel();
        Grid grid = view.getTableModel();
        StringBuilder s = new StringBuilder();
        for (int r = 0; r < grid.getRowCount(); r++) {
            for (int c = 0; c < grid.getColumnCount(); c++) {
                if (model.isSelected(grid.getCell(r, c))) {
                    // Pairs have no separator, which stays unambiguous only while rows and columns
                    // are below 10; the demo has 8 rows and 7 columns.
                    s.append(r).append(c).append(' ');
                }
            }
        }
        return s.toString().trim();
    }

    @Test
    public void clickSelectsShiftExtendsCtrlTogglesDragExtends() {
        click(2, 2, 0);
        assertEquals("22", selection());
        // Shift extends from the anchor (2,2) to (3,4), selecting the rectangle of rows 2 to 3 and
        // columns 2 to 4.
        click(3, 4, InputEvent.SHIFT_DOWN_MASK);
        assertEquals("22 23 24 32 33 34", selection());
        // Ctrl toggles only (2,3) off and leaves the other cells selected.
        click(2, 3, InputEvent.CTRL_DOWN_MASK);
        assertEquals("22 24 32 33 34", selection());
        // Ctrl moved the anchor to (2,3); a drag into (3,2) extends from there.
        mouse(MouseEvent.MOUSE_DRAGGED, 3, 2, InputEvent.BUTTON1_DOWN_MASK);
        // 24 and 34 drop out, so the drag replaces the selection with the rectangle from (2,3) to
        // (3,2) instead of adding to it.
        assertEquals("22 23 32 33", selection());
        // Shift and Ctrl clicks leave the selected item, so keys go on from (2,2).
        key(KeyEvent.VK_RIGHT, 0);
        assertEquals("23", selection());
    }

    @Test
    public void keysMoveTheSelection() {
        // With nothing selected, an arrow key picks (0,0) instead of moving.
        key(KeyEvent.VK_DOWN, 0);
        assertEquals("first key selects the first cell", "00", selection());
        key(KeyEvent.VK_UP, 0);
        // UP on row 0 stays put.
        assertEquals("00", selection());
        key(KeyEvent.VK_END, 0);
        // END jumps to the last cell, row 7, column 6.
        assertEquals("76", selection());
        key(KeyEvent.VK_LEFT, 0);
        // KP_UP acts like UP, taking (7,5) to (6,5).
        key(KeyEvent.VK_KP_UP, 0);
        assertEquals("65", selection());
        key(KeyEvent.VK_HOME, InputEvent.SHIFT_DOWN_MASK);
        // Shift+HOME extends from (6,5) to (0,0) as a rectangle: rows 0 to 6 by columns 0 to 5
        // gives 7 × 6 = 42 cells, which is why 06 never follows 05.
        assertTrue(selection().startsWith("00 01 02 03 04 05 10") && selection().endsWith("65"));
        assertEquals(42, selection().split(" ").length);
    }

    @Test
    public void hoverFollowsThePointer() {
        mouse(MouseEvent.MOUSE_MOVED, 4, 1, 0);
        // Moving over a cell hovers it and also sets the focus row and column.
        assertSame(view.getTableModel().getCell(4, 1), view.getViewState().getHoveredItem());
        assertEquals(4, view.getViewState().getFocusRow());
        assertEquals(1, view.getViewState().getFocusColumn());
        // Over the header the column is hovered; the release there selects nothing.
        panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, 80, 5, 1, false));
        // Row -1 places the pointer at (110, 10), over column 1 of the header.
        mouse(MouseEvent.MOUSE_MOVED, -1, 1, 0);
        assertSame(view.getHeaderModel().getColumn(1), view.getViewState().getHoveredItem());
        assertEquals("", selection());
        mouse(MouseEvent.MOUSE_EXITED, 9, 9, 0);
        assertNull(view.getViewState().getHoveredItem());
        // Leaving the panel clears the hover and drops the focus column below zero.
        assertFalse(view.getViewState().getFocusColumn() >= 0);
    }
}
