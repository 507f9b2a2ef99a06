/*
 * Keeps all of the default provider's renderer choices except the background, which is always
 * drawn by the transparent renderer whatever the skin holds.
 */
package com.syvefen.component.calendar.renderers;

import com.syvefen.component.calendar.data.CalendarBackgroundInfo;
import com.syvefen.component.calendar.renderers.backgroundrenderers.CalendarBackgroundRenderer;
import com.syvefen.component.calendar.renderers.backgroundrenderers.CalendarBackgroundRendererTransparent;

public class CalendarRendererProviderTransparent extends CalendarRendererProviderDefault {
	
	CalendarBackgroundRendererTransparent transparentBackgroundRenderer = new CalendarBackgroundRendererTransparent();
	
	@Override
	public CalendarBackgroundRenderer getBackgroundRenderer(CalendarBackgroundInfo calendarBackgroundInfo) {
		// The same shared instance is returned for every background info, and the argument is not
		// read.
		return transparentBackgroundRenderer;
	}
	
	@Override
	public boolean hasBackgroundRenderer() {
		// Always true, since getBackgroundRenderer here never returns null.
		return true;
	}
	
	@Override
	public String getName() {
		return "Transparent";
	}
}
