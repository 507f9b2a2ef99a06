/*
 * Paints one cell in one of three styles, checked in order: hovered, then selected, then plain.
 * Each style fills the cell's own width and height, not the w and h arguments, with a background
 * from the view's colour scheme, then draws the entry value's string centered in a matching
 * foreground. Exceptions are logged, not rethrown.
 */
package com.syvefen.component.table.render;

import com.syvefen.component.calendar.util.GUIUtilities;
import com.syvefen.component.table.color.ColorScheme;
import com.syvefen.component.table.model.CellItem;
import com.syvefen.component.table.model.CellModel;
import com.syvefen.component.table.paint.BasePainter;
import com.syvefen.util.log.core.Logs;

import java.awt.Graphics;

public class StateCellPainter extends BasePainter {

    public StateCellPainter() {
    }

    public void paintItem(Graphics g, CellModel model, int x, int y, int w, int h) {
        try {
            // A model that is not a CellItem throws ClassCastException, which is logged and leaves
            // nothing painted.
            CellItem cellItem = (CellItem) model;
            ColorScheme colorScheme = cellItem.getView().getColorScheme();
            // Hover is tested by identity and before selection, so a hovered cell that is also
            // selected shows hover colours.
            if (cellItem == cellItem.getView().getViewState().getHoveredItem()) {
                g.setColor(colorScheme.getHoverBackground());
                g.fillRect(x, y, cellItem.getCellWidth(), cellItem.getCellHeight());
                g.setColor(colorScheme.getHoverForeground());
                // A null entry value throws when toString is called after the fill, so the cell
                // keeps its background but gets no text.
                GUIUtilities.drawCenteredString(g, x, y, cellItem.getCellWidth(), cellItem.getCellHeight(), cellItem.getEntry().getValue().toString());
            } else if (cellItem.getView().getCellSelectionModel().isSelected(cellItem)) {
                g.setColor(colorScheme.getSelectionBackground());
                g.fillRect(x, y, cellItem.getCellWidth(), cellItem.getCellHeight());
                g.setColor(colorScheme.getSelectionForeground());
                GUIUtilities.drawCenteredString(g, x, y, cellItem.getCellWidth(), cellItem.getCellHeight(), cellItem.getEntry().getValue().toString());
            } else {
                g.setColor(colorScheme.getBackground());
                g.fillRect(x, y, cellItem.getCellWidth(), cellItem.getCellHeight());
                g.setColor(colorScheme.getForeground());
                GUIUtilities.drawCenteredString(g, x, y, cellItem.getCellWidth(), cellItem.getCellHeight(), cellItem.getEntry().getValue().toString());
            }
        } catch (Exception e) {
            Logs.log(getClass().getName(), 0, e);
        }
    }
}
