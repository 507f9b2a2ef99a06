/*
 * Fills one header column's label rectangle with the view's background colour and draws the column
 * label centred in it in the foreground colour. HeaderRowPainter creates one and calls it for each
 * column, passing the GridColumn as model.
 */
package com.syvefen.component.table.render;

import com.syvefen.component.calendar.util.GUIUtilities;
import com.syvefen.component.table.color.ColorScheme;
import com.syvefen.component.table.model.CellModel;
import com.syvefen.component.table.model.GridColumn;
import com.syvefen.component.table.paint.AbstractHeaderCellPainter;
import com.syvefen.util.log.core.Logs;

import java.awt.Graphics;

/**
 * Paints a header column label. It uses the label's own size rather than w and h.
 */
public class HeaderCellPainter extends AbstractHeaderCellPainter {

    public HeaderCellPainter() {
    }

    public void paintItem(Graphics g, CellModel model, int x, int y, int w, int h) {
        try {
            // A model that is not a GridColumn throws here, before anything is drawn; the catch
            // logs it and returns, so the header row goes on painting the other columns.
            GridColumn leaf = (GridColumn) model;
            ColorScheme colorScheme = leaf.getView().getColorScheme();
            g.setColor(colorScheme.getBackground());
            g.fillRect(x, y, leaf.getLabelWidth(), leaf.getLabelHeight());
            g.setColor(colorScheme.getForeground());
            GUIUtilities.drawCenteredString(g, x, y, leaf.getLabelWidth(), leaf.getLabelHeight(), leaf.getLabel());
        } catch (Exception e) {
            Logs.log(getClass().getName(), 0, e);
        }
    }
}
