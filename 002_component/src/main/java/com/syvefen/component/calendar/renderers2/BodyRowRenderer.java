/*
 * Paints one body row of the calendar grid. Each column's cell goes to the cell painter, and this
 * method draws the column gaps and the gap strip below the row as lines. Column widths and the
 * total width come from the view's header model, which the table painter sizes before any row is
 * painted. When week numbers are shown, column 0 is the week column. It gets no following gap, and
 * below it the line uses the week fill color. Any exception is logged and ends painting of that
 * row.
 */
package com.syvefen.component.calendar.renderers2;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.skins.CalendarSkin;
import com.syvefen.component.table.model.CellModel;
import com.syvefen.component.table.model.GridRow;
import com.syvefen.component.table.model.HeaderModel;
import com.syvefen.component.table.painters.AbstractRowPainter;
import com.syvefen.util.logging.trace.ErrorLog;

import java.awt.Graphics;

public class BodyRowRenderer extends AbstractRowPainter {

    private CalendarComponent component = null;
    
    /**
     * Registers the painter that getCellPainter returns for every cell of this row.
     */
    public BodyRowRenderer(CalendarComponent component) {
        this.component = component;
        addPainter( new CellRenderer(component) );
    }

    protected void paintContent(Graphics g, CellModel model, int originX, int originY, int width, int height) 
    {   try
        {   GridRow row = (GridRow)model;
            HeaderModel headerModel = row.getView().getHeaderModel();
            // Cells are painted at this height. The height passed in also includes the row gap,
            // and the lines below the row are drawn in that extra strip.
            int rowHeight = row.getRowHeight();

            int headerWidth = headerModel.getHeaderWidth();

            // determine row y origin
            int y = originY;
            int rowIndex = row.getView().getTableModel().getRowIndex(row);

            // grid property access for table
            boolean rowGrid = row.getView().getViewState().isHorizontalGrid();
            boolean colGrid = row.getView().getViewState().isVerticalGrid();

            CalendarSkin calendarSkin = component.getCalendarSkin();

            // Week numbers are always placed in column 0, so that column's width marks where the
            // grid line below the row begins.
            boolean weekOfYear = component.getBooleanCalendarProperty(CalendarComponent.SHOW_WEEK);                    
            int weekOfYearWidth = 0;
            if (weekOfYear) 
                weekOfYearWidth = row.getView().getHeaderModel().getColumn(0).getWidth();

            // paint row cells
            int x = 0;            
            int nColumnCount = headerModel.getColumnCount();
            for (int col=0; col<nColumnCount; col++)
            {   int nColWidth = headerModel.getColumnWidth(col);

                getCellPainter().paint(g, row.getCell(col), originX + x, y, nColWidth, rowHeight);
                x += nColWidth;

                // paint grid
                if (col+1 < nColumnCount)
                {   int nGrid = row.getView().getViewState().getColumnGap();
                    // With week numbers shown, x does not advance after column 0 and no line is
                    // drawn there. For widths 20 and 30 with a gap of 1, column 1 starts at 20
                    // rather than 21.
                    for (int j=0; j<nGrid; j++) 
                    {   if ((col != 0 || !weekOfYear)) 
                        {   if (colGrid) 
                            {   g.setColor(calendarSkin.getColorSkinProperty(CalendarSkin.GRID_COLOR));
                                g.drawLine(originX + x, y, originX + x, y + rowHeight);
                            }
                            x++;
                        }                                            
                    }
                }
            }

            // paint horizontal grid line
            if (rowIndex + 1 < row.getView().getTableModel().getRowCount())
            {   int yGrid = rowHeight;
                int nGrid = row.getView().getViewState().getRowGap();
                for (int j=0; j<nGrid; j++) 
                {   if (!component.getCalendarRendererProvider().hasBackgroundRenderer() && weekOfYear)
                    {   g.setColor(calendarSkin.getColorSkinProperty(CalendarSkin.WEEK_CELL_FILL_COLOR));
                        g.drawLine(originX, y + yGrid, originX + weekOfYearWidth - 1, y + yGrid);
                    }
                    if (rowGrid) 
                    {   g.setColor(calendarSkin.getColorSkinProperty(CalendarSkin.GRID_COLOR));
                        g.drawLine(originX + weekOfYearWidth, y + yGrid, originX + headerWidth, y + yGrid);   
                    }                                        
                    yGrid++;
                }
            }

        }   catch(Exception x)  {   ErrorLog.log(getClass().getName(), 0, x);  }
    }    
}
