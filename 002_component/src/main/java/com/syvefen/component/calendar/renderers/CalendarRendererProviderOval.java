/*
 * Keeps the default provider's renderer choices but swaps the renderers held for selected and
 * hovered table cells for oval-shaped ones.
 */
package com.syvefen.component.calendar.renderers;

import com.syvefen.component.calendar.renderers.tablecellrenderers.CalendarTableCellRendererHoveredOval;
import com.syvefen.component.calendar.renderers.tablecellrenderers.CalendarTableCellRendererSelectedOval;

public class CalendarRendererProviderOval extends CalendarRendererProviderDefault {

	public CalendarRendererProviderOval() {
		// The superclass has finished its field setup before this body runs, so these assignments
		// replace its renderers.
		this.calendarTableCellRendererSelected =  new CalendarTableCellRendererSelectedOval();	
		this.calendarTableCellRendererHovered =  new CalendarTableCellRendererHoveredOval();		
	}

	@Override
	public String getName() {
		return "Oval";
	}
}
