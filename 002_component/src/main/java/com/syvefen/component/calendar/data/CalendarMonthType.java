package com.syvefen.component.calendar.data;

/**
 * Which month a day cell of the shown 6x7 grid belongs to.
 */
public enum CalendarMonthType
{
	PREVIOUS_MONTH, CURRENT_MONTH, NEXT_MONTH
}
