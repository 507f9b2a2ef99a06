package com.syvefen.component.calendar.data;

/**
 * The painted view of a calendar component, through which render generated data is reached.
 */
public interface CalendarView
{
}
