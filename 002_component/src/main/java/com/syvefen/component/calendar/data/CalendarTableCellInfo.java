package com.syvefen.component.calendar.data;

/**
 * What a day cell renderer needs to know about its cell.
 */
public interface CalendarTableCellInfo extends CalendarPartInfo
{
	/** The day of the month as a String. */
	public Object getValue ();

	public CalendarMonthType getMonthType ();

	/** As in java.util.Calendar: SUNDAY is 1. */
	public int getDayOfWeek ();

	public int getYear ();

	/** As in java.util.Calendar: January is 0. */
	public int getMonth ();

	public int getDayOfMonth ();

	public boolean isFromWeekend ();

	public boolean isSelected ();

	public boolean isHovered ();

	public boolean isOnHoveredRow ();

	public boolean isOnHoveredColumn ();

	public boolean isDisabled ();
}
