package com.syvefen.component.calendar.data;

/**
 * What a header cell renderer needs to know: the week day name and the hover state.
 */
public interface CalendarHeaderCellInfo extends CalendarPartInfo
{
	/** The week day name, cut to MAX_WEEK_DAYS_NAMES_LENGTH. */
	public Object getValue ();

	/** As in java.util.Calendar: SUNDAY is 1. */
	public int getDayOfWeek ();

	public boolean isOnHoveredColumn ();
}
