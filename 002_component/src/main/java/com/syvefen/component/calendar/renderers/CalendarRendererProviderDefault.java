/*
 * Picks the renderer for each calendar part from renderer objects created once per provider and
 * reused for every cell. Day cells go through a fixed order of tests on the cell's info and two
 * boolean properties of the inherited calendar component. Header, week and status panel cells
 * always get the same renderer. The background renderer is returned only when the skin has a
 * background image.
 */
package com.syvefen.component.calendar.renderers;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.data.CalendarBackgroundInfo;
import com.syvefen.component.calendar.data.CalendarHeaderCellInfo;
import com.syvefen.component.calendar.data.CalendarMonthType;
import com.syvefen.component.calendar.data.CalendarStatusPanelInfo;
import com.syvefen.component.calendar.data.CalendarTableCellInfo;
import com.syvefen.component.calendar.data.CalendarWeekCellInfo;
import com.syvefen.component.calendar.renderers.backgroundrenderers.CalendarBackgroundRenderer;
import com.syvefen.component.calendar.renderers.backgroundrenderers.CalendarBackgroundRendererDefault;
import com.syvefen.component.calendar.renderers.headercellrenderers.CalendarHeaderCellRenderer;
import com.syvefen.component.calendar.renderers.headercellrenderers.CalendarHeaderCellRendererDefault;
import com.syvefen.component.calendar.renderers.statuspanelrenderers.CalendarStatusPanelRenderer;
import com.syvefen.component.calendar.renderers.statuspanelrenderers.CalendarStatusPanelRendererDefault;
import com.syvefen.component.calendar.renderers.tablecellrenderers.CalendarTableCellRenderer;
import com.syvefen.component.calendar.renderers.tablecellrenderers.CalendarTableCellRendererDefault;
import com.syvefen.component.calendar.renderers.tablecellrenderers.CalendarTableCellRendererExtraMonth;
import com.syvefen.component.calendar.renderers.tablecellrenderers.CalendarTableCellRendererHoveredRect;
import com.syvefen.component.calendar.renderers.tablecellrenderers.CalendarTableCellRendererSelectedRect;
import com.syvefen.component.calendar.renderers.tablecellrenderers.CalendarTableCellRendererToday;
import com.syvefen.component.calendar.renderers.tablecellrenderers.CalendarTableCellRendererWeekend;
import com.syvefen.component.calendar.renderers.weekcellrenderers.CalendarWeekCellRenderer;
import com.syvefen.component.calendar.renderers.weekcellrenderers.CalendarWeekCellRendererDefault;
import com.syvefen.component.calendar.skins.CalendarSkin;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * The calendar's own renderer provider: only the cell under the mouse is drawn as hovered.
 * Subclasses change the look by replacing the hovered and selected renderers.
 */
public class CalendarRendererProviderDefault extends CalendarRendererProvider
{
	protected CalendarTableCellRenderer calendarTableCellRendererHovered = new CalendarTableCellRendererHoveredRect();
	protected CalendarTableCellRenderer calendarTableCellRendererExtraMonth = new CalendarTableCellRendererExtraMonth();
	protected CalendarTableCellRenderer calendarTableCellRendererToday = new CalendarTableCellRendererToday();
	protected CalendarTableCellRenderer calendarTableCellRendererSelected = new CalendarTableCellRendererSelectedRect();
	protected CalendarTableCellRenderer calendarTableCellRendererWeekend = new CalendarTableCellRendererWeekend();
	protected CalendarTableCellRenderer calendarTableCellRendererDefault = new CalendarTableCellRendererDefault();

	protected CalendarHeaderCellRenderer calendarHeaderCellRendererDefault = new CalendarHeaderCellRendererDefault();
	protected CalendarWeekCellRenderer calendarWeekCellRendererDefault = new CalendarWeekCellRendererDefault();
	protected CalendarBackgroundRenderer calendarBackgroundRendererDefault = new CalendarBackgroundRendererDefault();
	protected CalendarStatusPanelRenderer calendarStatusPanelRendererDefault = new CalendarStatusPanelRendererDefault();

	/**
	 * Reused by every call to find today's date, so no calendar is allocated per cell. It uses the
	 * default time zone and locale.
	 */
	private GregorianCalendar calendar = new GregorianCalendar();

	/**
	 * Hover first, then today, selection and weekend; days of the neighbouring months are hovered
	 * or selected only while they are shown.
	 */
	public CalendarTableCellRenderer getTableCellRenderer (CalendarTableCellInfo info)
	{
		// Hover counts only when SHOW_HOVER is on. With it off, a cell under the mouse falls
		// through to the tests below.
		boolean hover = this.calendarComponent.getBooleanCalendarProperty(CalendarComponent.SHOW_HOVER).booleanValue()
			&& info.isHovered();
		// Days of the previous or next month get the extra month renderer whenever
		// SHOW_EXTRA_MONTH_DAYS is off, even if hovered or selected. With it on, hover and then
		// selection are tested first. Today and weekend are never marked outside the shown month.
		if (info.getMonthType() != CalendarMonthType.CURRENT_MONTH)
		{
			if (this.calendarComponent.getBooleanCalendarProperty(CalendarComponent.SHOW_EXTRA_MONTH_DAYS).booleanValue())
			{
				if (hover) return this.calendarTableCellRendererHovered;
				if (info.isSelected()) return this.calendarTableCellRendererSelected;
			}
			return this.calendarTableCellRendererExtraMonth;
		}
		// Within the shown month, hover wins over everything, so hovering today hides its today
		// frame until the mouse leaves.
		if (hover) return this.calendarTableCellRendererHovered;

		// The current time is read on each call, so the today cell moves after midnight on the
		// next repaint. The month is compared directly with Calendar.MONTH, which counts January
		// as 0. For example, on 5 March only a cell with month 2 and day 5 of that year gets the
		// today renderer.
		this.calendar.setTimeInMillis(System.currentTimeMillis());
		if ((this.calendar.get(Calendar.YEAR) == info.getYear()) && (this.calendar.get(Calendar.MONTH) == info.getMonth())
			&& (this.calendar.get(Calendar.DAY_OF_MONTH) == info.getDayOfMonth()))
			return this.calendarTableCellRendererToday;
		// Today is tested before selection, so a selected today goes to the today renderer, which
		// paints the selected fill itself.
		if (info.isSelected()) return this.calendarTableCellRendererSelected;
		if (info.isFromWeekend()) return this.calendarTableCellRendererWeekend;
		return this.calendarTableCellRendererDefault;
	}

	public CalendarHeaderCellRenderer getHeaderCellRenderer (CalendarHeaderCellInfo headerCellInfo)
	{
		return this.calendarHeaderCellRendererDefault;
	}

	public CalendarWeekCellRenderer getWeekCellRenderer (CalendarWeekCellInfo weekCellInfo)
	{
		return this.calendarWeekCellRendererDefault;
	}

	/**
	 * Null when the skin has no background image.
	 */
	public CalendarBackgroundRenderer getBackgroundRenderer (CalendarBackgroundInfo backgroundInfo)
	{
		// The result can be null, so code that paints through it needs a null check or a prior
		// hasBackgroundRenderer call.
		return this.hasBackgroundRenderer() ? this.calendarBackgroundRendererDefault : null;
	}

	public boolean hasBackgroundRenderer ()
	{
		// The status panel and today renderers use this same test to skip their own fill, so a
		// background image shows through them.
		return this.calendarComponent.getCalendarSkin().getImageSkinProperty(CalendarSkin.BACKGROUND_IMAGE) != null;
	}

	public CalendarStatusPanelRenderer getStatusPanelRenderer (CalendarStatusPanelInfo statusPanelInfo)
	{
		return this.calendarStatusPanelRendererDefault;
	}

	public String getName ()
	{
		return "Default";
	}
}
