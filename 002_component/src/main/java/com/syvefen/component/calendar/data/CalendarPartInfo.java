package com.syvefen.component.calendar.data;

/**
 * Bounds of a painted part of the calendar, as last laid out.
 */
public interface CalendarPartInfo
{
	public int getX ();

	public int getY ();

	public int getWidth ();

	public int getHeight ();
}
