package com.syvefen.component.calendar;

import java.util.Date;

/**
 * Told each time the date of a calendar changes.
 */
public interface DateListener
{
	/**
	 * @param date the new date, or null when no date is selected
	 */
	public void dateChanged (Date date);
}
