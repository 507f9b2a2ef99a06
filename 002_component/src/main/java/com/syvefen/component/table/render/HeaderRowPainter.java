/*
 * Paints the header band: first the background across the table's total width, then each column
 * through the column painter at a running x offset, with vertical grid lines in the gaps, then a
 * border band beneath. The constructor installs a HeaderCellPainter, so another column painter has
 * to be set through setColumnPainter before painting. Any exception, such as a model that is not a
 * HeaderModel, is logged and ends painting for the whole row.
 */
package com.syvefen.component.table.render;

import com.syvefen.component.table.color.ColorScheme;
import com.syvefen.component.table.model.CellModel;
import com.syvefen.component.table.model.HeaderModel;
import com.syvefen.component.table.paint.AbstractHeaderRowPainter;
import com.syvefen.util.log.core.Logs;

import java.awt.Graphics;

/**
 * Paints the column header row and the border lines beneath it.
 */
public class HeaderRowPainter extends AbstractHeaderRowPainter {

    public HeaderRowPainter() {
        setColumnPainter(new HeaderCellPainter());
    }

    public void paintItem(Graphics g, CellModel model, int x, int y, int w, int h) {
        try {
            HeaderModel headerModel = (HeaderModel) model;
            int headerHeight = headerModel.getHeaderHeight();
            int tableWidth = headerModel.getTotalWidth();
            boolean horizontalGrid = headerModel.getView().getViewState().isHorizontalGrid();
            boolean verticalGrid = headerModel.getView().getViewState().isVerticalGrid();
            ColorScheme colorScheme = headerModel.getView().getColorScheme();
            g.setColor(colorScheme.getBackground());
            g.fillRect(x, y, tableWidth, headerHeight);
            // Uses the same widths and between-column gap as RowPainter, so header and body
            // columns stay aligned.
            int xp = 0;
            int columnWidth;
            int columnCount = headerModel.getColumnCount();
            for (int i = 0; i < columnCount; i++) {
                columnWidth = headerModel.getColumnWidth(i);
                getColumnPainter().paint(g, headerModel.getColumn(i), x + xp, y, columnWidth, headerHeight);
                xp += columnWidth;
                // No gap follows the last column. With widths 50 and 60 and a gap of 2, lines go
                // at x+50 and x+51, the second column starts at x+52 and the row ends at x+112.
                if (i + 1 < columnCount) {
                    g.setColor(colorScheme.getGridColor());
                    int ic = headerModel.getView().getViewState().getColumnGap();
                    for (int yp = 0; yp < ic; yp++) {
                        if (verticalGrid) {
                            g.drawLine(x + xp, y, x + xp, y + headerHeight);
                        }
                        // xp advances through the gap even with the vertical grid off, so column
                        // positions never depend on whether lines are drawn.
                        xp++;
                    }
                }
            }
            // The border band under the header is always borderWidth pixels high. Lines are drawn
            // into it only when the horizontal grid is on.
            g.setColor(colorScheme.getGridColor());
            // The band starts right under the header at y + headerHeight; a border width of 0
            // draws nothing.
            int yp = headerHeight;
            int lineCount = headerModel.getView().getViewState().getBorderWidth();
            for (int i = 0; i < lineCount; i++) {
                if (horizontalGrid) {
                    g.drawLine(x, y + yp, x + tableWidth, y + yp);
                }
                yp++;
            }
        } catch (Exception e) {
            Logs.log(getClass().getName(), 0, e);
        }
    }
}
