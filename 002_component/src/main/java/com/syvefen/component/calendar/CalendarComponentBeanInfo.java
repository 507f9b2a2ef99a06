/*
 * Gives bean builder tools an icon for the calendar component, choosing the image by the requested
 * icon kind.
 */
package com.syvefen.component.calendar;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.SimpleBeanInfo;

public class CalendarComponentBeanInfo extends SimpleBeanInfo
{
	public Image getIcon(int iconKind)
	{
		// Both 16x16 kinds, color and mono, share one image; any other kind gets the second.
		if ((iconKind == BeanInfo.ICON_COLOR_16x16) || (iconKind == BeanInfo.ICON_MONO_16x16))
            return loadImage("/resources/com/syvefen/component/calendar/CalendarComponent16.png");
        else 
            return loadImage("/resources/com/syvefen/component/calendar/CalendarComponent.png");
	}
}
