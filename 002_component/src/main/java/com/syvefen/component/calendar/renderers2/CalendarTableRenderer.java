/*
 * Paints the whole calendar table. It may first fill the area with the cell fill color, then
 * paints the header row at the top and stacks each body row below it. The constructor creates the
 * header and body row painters, and both share this component. The table width is stored on the
 * header model before painting, because both row painters read it from there. Exceptions are
 * logged and stop the rest of the paint.
 */
package com.syvefen.component.calendar.renderers2;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.skins.CalendarSkin;
import com.syvefen.component.table.ComponentView;
import com.syvefen.component.table.model.CellModel;
import com.syvefen.component.table.model.Grid;
import com.syvefen.component.table.model.GridRow;
import com.syvefen.component.table.model.HeaderModel;
import com.syvefen.component.table.painters.AbstractTablePainter;
import com.syvefen.util.logging.trace.ErrorLog;

import java.awt.Graphics;

/**
 * Table painter that paints the table for the calendar component.
 * 
 */
public class CalendarTableRenderer extends AbstractTablePainter {
  
    private CalendarComponent component = null;
		
    /**
     * Table renderer constructor
     * 
     * @param component the calendar component
     */
    public CalendarTableRenderer(CalendarComponent component) {
        this.component = component;
        addPainter( new HeaderRowRenderer(component) );
        addPainter( new BodyRowRenderer(component) );
    }

    protected void paintContent(Graphics g, CellModel model, int originX, int originY, int width, int height) 
    {
        try
        {   Grid tableModel = (Grid)model;
            ComponentView comp = tableModel.getView();
            HeaderModel headerModel = comp.getHeaderModel();
            // This must run before the row painters. They take the total width from the header
            // model, not from their own arguments.
            headerModel.setHeaderWidth(width);

            int headerWidth = width;
            int rowSpacing = comp.getViewState().getRowGap();
            int gridLineSpacing = comp.getViewState().getBorderWidth();
            // The border width is added so the header strip also holds the lines the header row
            // painter draws below the header.
            int headerHeight = gridLineSpacing + comp.getHeaderModel().getHeaderHeight();

            boolean hasBg = component.getCalendarRendererProvider().hasBackgroundRenderer();
            // When a background renderer is present, the area is left unfilled for it to paint.
            if (!hasBg) 
            {   // pre paint background
                g.setColor(component.getCalendarSkin().getColorSkinProperty(CalendarSkin.CELL_FILL_COLOR));
                g.fillRect(originX, originY, width, height);
            }
                
            // paint the header row
            int y = 0;            
            getHeaderRowPainter().paint(g, comp.getHeaderModel(), originX, originY, headerWidth, headerHeight);
            y += headerHeight;
            // paint the row
            int nRowCount = comp.getTableModel().getRowCount();        
            for (int i=0; i<nRowCount; i++)
            {   GridRow r = comp.getTableModel().getRow(i);
                // Each row's strip includes the row gap, where the body row painter draws the line
                // below it. With header height 20, border 1, row height 15 and gap 1, rows start
                // at 21, 37 and 53.
                int nRowHeight = r.getRowHeight() + rowSpacing; 
                                    
                getBodyRowPainter().paint(g, r, originX, originY + y, headerWidth, nRowHeight);                     
                y += nRowHeight;
            }
            
        }   catch(Exception x)  {   ErrorLog.log(getClass().getName(), 0, x);  }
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
        // Only this field changes. The row painters built in the constructor keep the component
        // they were given.
        this.component = component;
    }
}
