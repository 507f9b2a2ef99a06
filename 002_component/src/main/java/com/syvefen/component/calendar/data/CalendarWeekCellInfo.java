package com.syvefen.component.calendar.data;

/**
 * What a week cell renderer needs to know: the week of the year and the hover state.
 */
public interface CalendarWeekCellInfo extends CalendarPartInfo
{
	/** The week of the year as a String. */
	public Object getValue ();

	public boolean isOnHoveredRow ();
}
