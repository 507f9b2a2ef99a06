package com.syvefen.component.calendar.data;

/**
 * The area a background renderer paints.
 */
public interface CalendarBackgroundInfo extends CalendarPartInfo
{
}
