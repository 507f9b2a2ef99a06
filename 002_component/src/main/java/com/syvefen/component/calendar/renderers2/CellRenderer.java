/*
 * Paints one calendar body cell by handing it to the renderer that the component's renderer
 * provider picks for it. Day cells and week-number cells are handled the same way. The cell
 * rectangle is written into the cell's bounds object. The graphics origin is then moved to the
 * cell's corner for the call and moved back afterward. Other cell types paint nothing.
 */
package com.syvefen.component.calendar.renderers2;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.popup.CalendarComponentHolder;
import com.syvefen.component.calendar.ui.table.grid.cells.TableCellBounds;
import com.syvefen.component.calendar.ui.table.grid.cells.TableCellItem;
import com.syvefen.component.calendar.ui.table.grid.cells.WeekCellBounds;
import com.syvefen.component.calendar.ui.table.grid.cells.WeekCellItem;
import com.syvefen.component.table.model.CellItem;
import com.syvefen.component.table.model.CellModel;

import java.awt.Graphics;

public class CellRenderer extends CalendarComponentHolder {
		
    public CellRenderer(CalendarComponent c ) {
	super(c);
    }

    protected void paintContent(Graphics g, CellModel cellModel, int x, int y, int width, int height)     
    {   CellItem cellItem = (CellItem)cellModel;
        if (cellItem instanceof TableCellItem) 
        {   TableCellBounds cellBounds = ((TableCellItem)cellItem).cellBounds;
            // The rectangle is stored on the cell's own bounds object. The provider uses that
            // object to choose a renderer, the renderer receives it, and it stays on the cell
            // after painting.
            cellBounds.setCellX(x);
            cellBounds.setCellY(y);
            cellBounds.setCellHeight(height);
            cellBounds.setCellWidth(width);
            // The renderer draws in cell-local coordinates. Translating back restores the origin
            // for the next cell painted on the same Graphics.
            g.translate(x, y);
            component.getCalendarRendererProvider().getTableCellRenderer(cellBounds).paint(g, component, cellBounds);
            g.translate(-x, -y);
        }   else 
        {   if (cellItem instanceof WeekCellItem)             
            {   WeekCellBounds weekCellBounds = ((WeekCellItem)cellItem).weekBounds;
                weekCellBounds.setWeekX(x);
                weekCellBounds.setWeekY(y);
                weekCellBounds.setWeekHeight(height);
                weekCellBounds.setWeekWidth(width);
                // Same handling as a day cell, but with the week bounds and the week cell
                // renderer.
                g.translate(x, y);
                component.getCalendarRendererProvider().getWeekCellRenderer(weekCellBounds).paint(g, component, weekCellBounds);
                g.translate(-x, -y);
            }
        }                
    }   
}
