package com.syvefen.component.calendar.data;

/**
 * Thrown when a property is given a value it does not accept.
 */
public class CalendarPropertyException extends RuntimeException
{
	public CalendarPropertyException (String message)
	{
		super(message);
	}
}
