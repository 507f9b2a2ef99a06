/*
 * Paints one grid row. It fills the background across the header's total width, paints each cell
 * through the cell painter at the width the header gives that column, draws vertical lines in the
 * gaps between columns, and draws horizontal lines in the row gap below every row except the last.
 * Any exception is logged, not rethrown, so a failing row is left partly drawn.
 */
package com.syvefen.component.table.render;

import com.syvefen.component.table.color.ColorScheme;
import com.syvefen.component.table.model.CellModel;
import com.syvefen.component.table.model.GridRow;
import com.syvefen.component.table.model.HeaderModel;
import com.syvefen.component.table.paint.AbstractRowPainter;
import com.syvefen.util.log.core.Logs;

import java.awt.Graphics;

public class RowPainter extends AbstractRowPainter {

    public RowPainter() {
        setCellPainter(new StateCellPainter());
    }

    public void paintItem(Graphics g, CellModel model, int x, int y, int w, int h) {
        try {
            // A model that is not a GridRow throws ClassCastException here, which ends up logged
            // below.
            GridRow gridRow = (GridRow) model;
            HeaderModel headerModel = gridRow.getView().getHeaderModel();
            int rh = gridRow.getRowHeight();
            int tableWidth = headerModel.getTotalWidth();
            int ri = gridRow.getView().getTableModel().getRowIndex(gridRow);
            boolean horizontalGrid = gridRow.getView().getViewState().isHorizontalGrid();
            boolean verticalGrid = gridRow.getView().getViewState().isVerticalGrid();
            ColorScheme colorScheme = gridRow.getView().getColorScheme();
            g.setColor(gridRow.getView().getColorScheme().getBackground());
            // The fill uses the row height and the header's total width, not the w and h
            // arguments, so the row-gap strip keeps the table background.
            g.fillRect(x, y, tableWidth, rh);

            // The step across columns mirrors HeaderRowPainter, so cells line up under their headers.
            // For example, widths 50 and 60 with a gap of 1 place cells at x and x+51, with a line
            // at x+50.
            int xp = 0;
            int cc = headerModel.getColumnCount();
            for (int i = 0; i < cc; i++) {
                int columnWidth = headerModel.getColumnWidth(i);
                getCellPainter().paint(g, gridRow.getCell(i), x + xp, y, columnWidth, rh);
                xp += columnWidth;
                // Gaps sit only between columns, none after the last; xp advances through the gap
                // even when vertical lines are off, so cell positions do not depend on grid
                // visibility.
                if (i + 1 < cc) {
                    g.setColor(colorScheme.getGridColor());
                    int ic = gridRow.getView().getViewState().getColumnGap();
                    for (int yp = 0; yp < ic; yp++) {
                        if (verticalGrid) {
                            g.drawLine(x + xp, y, x + xp, y + rh);
                        }
                        xp++;
                    }
                }
            }
            // Skipping the last row leaves no line under the table; with a row gap of 2, lines
            // fall at y+rh and y+rh+1.
            if (ri + 1 < gridRow.getView().getTableModel().getRowCount()) {
                g.setColor(colorScheme.getGridColor());
                int yp = rh;
                int ic = gridRow.getView().getViewState().getRowGap();
                for (int i = 0; i < ic; i++) {
                    if (horizontalGrid) {
                        g.drawLine(x, y + yp, x + tableWidth, y + yp);
                    }
                    yp++;
                }
            }
        } catch (Exception e) {
            Logs.log(getClass().getName(), 0, e);
        }
    }
}
