/*
 * Paints a whole table from top to bottom: fills the given area with background, paints the header
 * band at the top, then stacks each row beneath it, all at the header's total width. The
 * constructor installs the default header and row painters.
 */
package com.syvefen.component.table.render;

import com.syvefen.component.table.ComponentView;
import com.syvefen.component.table.LayoutState;
import com.syvefen.component.table.model.CellModel;
import com.syvefen.component.table.model.Grid;
import com.syvefen.component.table.model.GridRow;
import com.syvefen.component.table.paint.AbstractTablePainter;
import com.syvefen.util.log.core.Logs;

import java.awt.Graphics;

public class TablePainter extends AbstractTablePainter {

    public TablePainter() {
        setHeaderPainter(new HeaderRowPainter());
        setRowPainter(new RowPainter());
    }

    public void paintItem(Graphics g, CellModel model, int x, int y, int w, int h) {
        try {
            ComponentView componentView = ((Grid) model).getView();
            LayoutState vs = componentView.getViewState();
            // renderY is the running offset from y; with a header of 20 and a border of 1 the
            // first row starts at 21, and 18-pixel rows with a gap of 1 then follow at 40 and 59.
            int renderY = 0;
            int tableWidth = componentView.getHeaderModel().getTotalWidth();
            int rowGap = vs.getRowGap();
            int borderWidth = vs.getBorderWidth();
            int headerHeight = componentView.getHeaderModel().getHeaderHeight() + borderWidth;
            g.setColor(componentView.getColorScheme().getBackground());
            g.fillRect(x, y, w, h);
            getHeaderPainter().paint(g, componentView.getHeaderModel(), x, y, tableWidth, headerHeight);
            renderY += headerHeight;
            int rcount = componentView.getTableModel().getRowCount();
            int rheight;
            for (int i = 0; i < rcount; i++) {
                GridRow row = componentView.getTableModel().getRow(i);
                // Each band includes the row gap so RowPainter's horizontal lines fall inside the
                // space reserved for that row.
                rheight = row.getRowHeight() + rowGap;
                getRowPainter().paint(g, row, x, y + renderY, tableWidth, rheight);
                renderY += rheight;
            }
        } catch (Exception e) {
            Logs.log(getClass().getName(), 0, e);
        }
    }
}
