/*
 * Contract for painting the status panel and for testing whether the today and none labels are
 * under the pointer. The hover tests receive the same Graphics, component and info as paint. Left
 * and right paddings are read-write properties of each implementation.
 */
package com.syvefen.component.calendar.renderers.statuspanelrenderers;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.data.CalendarStatusPanelInfo;

import java.awt.Graphics;

public interface CalendarStatusPanelRenderer {

    void paint(Graphics g, CalendarComponent component, CalendarStatusPanelInfo info);

    boolean isTodayLabelHovered(Graphics g, CalendarComponent component, CalendarStatusPanelInfo info);

    boolean isNoneLabelHovered(Graphics g, CalendarComponent component, CalendarStatusPanelInfo info);

    int getLeftPadding();

    void setLeftPadding(int leftPadding);

    int getRightPadding();

    void setRightPadding(int rightPadding);

}
