/*
 * Paints the header row. Each column goes to the header cell painter registered in the
 * constructor. Columns are placed left to right at widths from the header model. The gaps between
 * columns and the border strip below the row are drawn as lines in the header fill color. Height
 * and width are read from the header model, whose width the table painter sets first, so the width
 * and height arguments are not used. Any exception is logged.
 */
package com.syvefen.component.calendar.renderers2;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.skins.CalendarSkin;
import com.syvefen.component.table.model.CellModel;
import com.syvefen.component.table.model.HeaderModel;
import com.syvefen.component.table.painters.AbstractHeaderRowPainter;
import com.syvefen.util.logging.trace.ErrorLog;

import java.awt.Graphics;

public class HeaderRowRenderer extends AbstractHeaderRowPainter {

    private CalendarComponent component = null;

    public HeaderRowRenderer(CalendarComponent component) {
        this.component = component;
        addPainter(new HeaderCellRenderer(component));
    }

    protected void paintContent(Graphics g, CellModel model, int originX, int originY, int width, int height) {
        try {
            HeaderModel headerModel = (HeaderModel) model;

            int headerHeight = headerModel.getHeaderHeight();
            int headerWidth = headerModel.getHeaderWidth();

            // grid property access
            boolean colGrid = headerModel.getView().getViewState().isVerticalGrid();
            boolean horGrid = headerModel.getView().getViewState().isHorizontalGrid();

            CalendarSkin calendarSkin = component.getCalendarSkin();
            // With a background renderer, no lines are drawn in the header, but the column gaps
            // still take up their space.
            if (component.getCalendarRendererProvider().hasBackgroundRenderer())
            {   horGrid = false;
                colGrid = false;
            }

            int x = 0;
            int nColumnCount = headerModel.getColumnCount();

            for (int col=0; col<nColumnCount; col++)
            {   int nColWidth = headerModel.getColumnWidth(col);

                getHeaderCellPainter().paint(g, headerModel.getColumn(col), originX + x, originY, nColWidth, headerHeight);
                x += nColWidth;

                // paint grid
                if (col+1 < nColumnCount)
                {   g.setColor(calendarSkin.getColorSkinProperty(CalendarSkin.HEADER_CELL_FILL_COLOR));
                    int nGrid = headerModel.getView().getViewState().getColumnGap();
                    // x advances even when colGrid is false, so header cell positions stay the
                    // same with or without lines.
                    for (int j=0; j<nGrid; j++)
                    {   if (colGrid)
                            g.drawLine(originX + x, originY,
                                       originX + x, originY + headerHeight - 1);
                        x++;
                    }
                }
            }

            // paint horizontal grid line
            g.setColor(calendarSkin.getColorSkinProperty(CalendarSkin.HEADER_CELL_FILL_COLOR));
            int yGrid = headerHeight;
            // One line is drawn per border pixel, starting just below the header. With border
            // width 2 and height 20, lines fall at originY + 20 and + 21, the strip the table
            // painter reserves.
            int nGrid = headerModel.getView().getViewState().getBorderWidth();
            for (int j=0; j<nGrid; j++)
            {   if (horGrid)
                    g.drawLine(originX, originY + yGrid,
                               originX + headerWidth, originY + yGrid);
                yGrid++;
            }

        }  catch(Exception x)  {   ErrorLog.log(getClass().getName(), 0, x);  }
    }

    /**
     * @return Returns the component.
     */
    public CalendarComponent getComponent() {
        return component;
    }
    /**
     * @param component The component to set.
     */
    public void setComponent(CalendarComponent component) {
        // Only this field changes. The header cell painter created in the constructor is not
        // updated.
        this.component = component;
    }
}
