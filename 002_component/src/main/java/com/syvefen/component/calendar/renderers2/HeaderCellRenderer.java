/*
 * Header cells store their rectangle in their bounds object. The renderer chosen by the provider
 * then draws them, with the graphics origin moved to the cell corner during the call. Fill columns
 * get a plain rectangle in the header fill color. When a background renderer is present, they are
 * left for it. Other column types paint nothing.
 */
package com.syvefen.component.calendar.renderers2;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.popup.CalendarComponentReference;
import com.syvefen.component.calendar.skins.CalendarSkin;
import com.syvefen.component.calendar.ui.table.grid.cells.HeaderCellBounds;
import com.syvefen.component.calendar.ui.table.grid.cells.HeaderCell;
import com.syvefen.component.calendar.ui.table.grid.cells.HeaderCellFill;
import com.syvefen.component.table.model.CellModel;
import com.syvefen.component.table.model.GridColumn;

import java.awt.Graphics;

/**
 * Calendar specific header cell painter that delegates header cells to the
 * header cell renderer of the calendar and fills the header pre/post cells.
 * 
 */
public class HeaderCellRenderer extends CalendarComponentReference { 
	  
    public HeaderCellRenderer(CalendarComponent component ) {
        super(component);
    }
    
    protected void paintContent(Graphics g, CellModel cellModel, int x, int y, int width, int height)     
    {   GridColumn headerCellModel = (GridColumn)cellModel;
                
        if (headerCellModel instanceof HeaderCell ) 
        {   // header cell paint
            HeaderCellBounds cellBounds = ((HeaderCell)headerCellModel).headerBounds;
            cellBounds.setHeaderX(x);
            cellBounds.setHeaderY(y);
            cellBounds.setHeaderHeight(height);
            cellBounds.setHeaderWidth(width);                
            
            // The origin is translated back afterward so the next column painted on the same
            // Graphics lands where intended.
            g.translate(x, y);              
            component.getCalendarRendererProvider().getHeaderCellRenderer(cellBounds).paint(
                g, component, cellBounds);
            g.translate(-x, -y);  
        }   else 
        {   if (headerCellModel instanceof HeaderCellFill) 
            {   // header pre/post fill
                // A background renderer takes over these areas, just as it replaces the table
                // fill, so nothing is filled here.
                if (component.getCalendarRendererProvider().hasBackgroundRenderer()) return; 
                    
                g.setColor(component.getCalendarSkin().getColorSkinProperty(CalendarSkin.HEADER_CELL_FILL_COLOR));
                g.fillRect(x, y, width, height);
            }
        }
    }    
}
