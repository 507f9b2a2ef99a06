package com.syvefen.component.calendar.skins.styles;

import com.syvefen.component.calendar.data.CalendarPropertyException;
import com.syvefen.component.calendar.skins.CalendarSkin;
import com.syvefen.component.calendar.skins.wrapper.CalendarSkinStyleAdapter;

/**
 * A set of skin values applied to a CalendarSkin. Each style keeps its own adapter, which holds
 * the font wrappers its fonts are derived from.
 */
public abstract class CalendarSkinStyle
{
	private CalendarSkinStyleAdapter calendarSkinStyleAdapter = new CalendarSkinStyleAdapter();

	public CalendarSkinStyleAdapter getCalendarSkinStyleAdapter ()
	{
		return this.calendarSkinStyleAdapter;
	}

	public abstract void applyStyle (CalendarSkin skin) throws CalendarPropertyException;

	public abstract String getName ();

	public String toString ()
	{
		return getName();
	}
}
