package com.syvefen.component.calendar.data;

/**
 * The editor of a calendar combo box, as seen from outside.
 */
public interface CalendarComboBoxView
{
}
