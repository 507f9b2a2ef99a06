/*
 * Keeps the default provider's renderer choices but swaps the renderers held for selected and
 * hovered table cells for rounded-rectangle ones.
 */
package com.syvefen.component.calendar.renderers;

import com.syvefen.component.calendar.renderers.tablecellrenderers.CalendarTableCellRendererHoveredRoundRect;
import com.syvefen.component.calendar.renderers.tablecellrenderers.CalendarTableCellRendererSelectedRoundRect;

public class CalendarRendererProviderRoundRect extends CalendarRendererProviderDefault {

	public CalendarRendererProviderRoundRect() {
		// The superclass has finished its field setup before this body runs, so these assignments
		// replace whatever it stored in these fields.
		this.calendarTableCellRendererSelected =  new CalendarTableCellRendererSelectedRoundRect();	
		this.calendarTableCellRendererHovered =  new CalendarTableCellRendererHoveredRoundRect();		
	}

	@Override
	public String getName() {
		return "RoundRect";
	}
}
