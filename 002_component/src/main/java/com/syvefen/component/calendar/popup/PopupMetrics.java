package com.syvefen.component.calendar.popup;

/**
 * The internal metrics a PopupMetricsProvider describes itself with.
 */
public interface PopupMetrics
{
}
