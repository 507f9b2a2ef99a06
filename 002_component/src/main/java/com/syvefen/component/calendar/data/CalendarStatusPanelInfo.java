package com.syvefen.component.calendar.data;

import java.awt.Point;

/**
 * What the status panel renderer needs to know: its labels and where the mouse is.
 */
public interface CalendarStatusPanelInfo extends CalendarPartInfo
{
	/** The today label, its {pattern} part replaced by today's date. */
	public String getTodayLabel ();

	public String getNoneLabel ();

	/** The mouse position in the panel, or null when the mouse is outside. */
	public Point getMouseLocation ();
}
