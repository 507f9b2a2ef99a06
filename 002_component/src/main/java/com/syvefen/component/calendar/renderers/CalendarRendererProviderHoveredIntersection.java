/*
 * Chooses which renderer draws each part of the calendar, marking every cell on the hovered row
 * and column so that they form a cross, with its centre cell drawn differently. All renderers are
 * created once as fields, and the getters only pick among them, so one object serves every cell
 * that falls into the same case. Table cells go through a priority chain over month type, hover,
 * today, selection and weekend, reading display flags from the component held by the base class.
 * Header and week cells switch on the hovered column or row alone, and the background depends on
 * whether the skin supplies a background image.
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
import com.syvefen.component.calendar.renderers.headercellrenderers.CalendarHeaderCellRendererHoveredHighlighted;
import com.syvefen.component.calendar.renderers.statuspanelrenderers.CalendarStatusPanelRenderer;
import com.syvefen.component.calendar.renderers.statuspanelrenderers.CalendarStatusPanelRendererDefault;
import com.syvefen.component.calendar.renderers.tablecellrenderers.CalendarTableCellRenderer;
import com.syvefen.component.calendar.renderers.tablecellrenderers.CalendarTableCellRendererDefault;
import com.syvefen.component.calendar.renderers.tablecellrenderers.CalendarTableCellRendererExtraMonth;
import com.syvefen.component.calendar.renderers.tablecellrenderers.CalendarTableCellRendererHoveredHighlighted;
import com.syvefen.component.calendar.renderers.tablecellrenderers.CalendarTableCellRendererHoveredRect;
import com.syvefen.component.calendar.renderers.tablecellrenderers.CalendarTableCellRendererSelectedRect;
import com.syvefen.component.calendar.renderers.tablecellrenderers.CalendarTableCellRendererToday;
import com.syvefen.component.calendar.renderers.tablecellrenderers.CalendarTableCellRendererWeekend;
import com.syvefen.component.calendar.renderers.weekcellrenderers.CalendarWeekCellRenderer;
import com.syvefen.component.calendar.renderers.weekcellrenderers.CalendarWeekCellRendererDefault;
import com.syvefen.component.calendar.renderers.weekcellrenderers.CalendarWeekCellRendererHoveredRect;
import com.syvefen.component.calendar.skins.CalendarSkin;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class CalendarRendererProviderHoveredIntersection extends CalendarRendererProvider {

	/**
	 * Hovered renderers for cells that share the hovered cell's row or column: the highlighted one
	 * is used for the hovered cell itself, the rect one for the rest of the cross.
	 */
	protected CalendarTableCellRenderer calendarTableCellRendererHovered = new CalendarTableCellRendererHoveredRect();
	protected CalendarTableCellRenderer calendarTableCellRendererHoveredHighlighted = new CalendarTableCellRendererHoveredHighlighted();
	protected CalendarTableCellRenderer calendarTableCellRendererExtraMonth = new CalendarTableCellRendererExtraMonth();
	protected CalendarTableCellRenderer calendarTableCellRendererToday = new CalendarTableCellRendererToday();
	protected CalendarTableCellRenderer calendarTableCellRendererSelected = new CalendarTableCellRendererSelectedRect();
	protected CalendarTableCellRenderer calendarTableCellRendererWeekend = new CalendarTableCellRendererWeekend();
	protected CalendarTableCellRenderer calendarTableCellRendererDefault = new CalendarTableCellRendererDefault();
	
	protected CalendarHeaderCellRenderer calendarHeaderCellRendererDefault = new CalendarHeaderCellRendererDefault();
	protected CalendarHeaderCellRenderer calendarHeaderCellRendererHoveredRect = new CalendarHeaderCellRendererHoveredHighlighted();

	protected CalendarWeekCellRenderer calendarWeekCellRendererDefault = new CalendarWeekCellRendererDefault();
	protected CalendarWeekCellRenderer calendarWeekCellRendererHoveredRect = new CalendarWeekCellRendererHoveredRect();
	
	protected CalendarBackgroundRenderer calendarBackgroundRendererDefault = new CalendarBackgroundRendererDefault();
	
	protected CalendarStatusPanelRenderer calendarStatusPanelRendererDefault = new CalendarStatusPanelRendererDefault();
	
	/**
	 * Reused on every table-cell lookup to read today's date; it is built with the default time
	 * zone and locale, so today follows the machine's local date.
	 */
	private GregorianCalendar calendar = new GregorianCalendar();
	
	/**
	 * Picks the table-cell renderer by a fixed priority where the first matching case wins, so
	 * later checks never see cells claimed by earlier ones.
	 */
	public CalendarTableCellRenderer getTableCellRenderer(CalendarTableCellInfo calendarTableCellInfo) {
		// Days of the previous or next month shown in the grid never get the today or weekend
		// look, only hover, selection or the plain extra-month look.
		if(calendarTableCellInfo.getMonthType() != CalendarMonthType.CURRENT_MONTH) {
			// With extra-month days turned off, every such cell falls straight through to the
			// extra-month renderer, regardless of hover or selection.
			if(this.calendarComponent.getBooleanCalendarProperty(CalendarComponent.SHOW_EXTRA_MONTH_DAYS)) {
				// Hover applies only when the component enables it and the cell lies on the
				// hovered row or column; for example, hovering row 2, column 3 marks all of row 2
				// and all of column 3.
				if(this.calendarComponent.getBooleanCalendarProperty(CalendarComponent.SHOW_HOVER) && 
						(calendarTableCellInfo.isOnHoveredRow() || calendarTableCellInfo.isOnHoveredColumn())) {

					// Only the intersection cell itself gets the highlighted variant.
					if(calendarTableCellInfo.isHovered()) {
						return calendarTableCellRendererHoveredHighlighted;
					} else {
						return calendarTableCellRendererHovered;				
					}

				} 
				if(calendarTableCellInfo.isSelected()) {
					return calendarTableCellRendererSelected;
				}
			} 
			return calendarTableCellRendererExtraMonth;
		} else {

			// For current-month days, hover outranks everything, including today and selection, so
			// a selected day on the hovered row shows only the hover look.
			if(this.calendarComponent.getBooleanCalendarProperty(CalendarComponent.SHOW_HOVER) && 
					(calendarTableCellInfo.isOnHoveredRow() || calendarTableCellInfo.isOnHoveredColumn())) {

				if(calendarTableCellInfo.isHovered()) {
					return calendarTableCellRendererHoveredHighlighted;
				} else {
					return calendarTableCellRendererHovered;				
				}

			} else {

				// Refreshed on each call so the comparison stays correct across midnight without
				// rebuilding the provider.
				calendar.setTimeInMillis(System.currentTimeMillis());

				// Calendar.MONTH is zero-based, so this match requires the cell info's month to
				// use the same basis; today outranks both selection and weekend.
				if( calendar.get(Calendar.YEAR) == calendarTableCellInfo.getYear() &&
						calendar.get(Calendar.MONTH) == calendarTableCellInfo.getMonth() && 
						calendar.get(Calendar.DAY_OF_MONTH)== calendarTableCellInfo.getDayOfMonth()) {
					return calendarTableCellRendererToday;
				} else {

					// Selection outranks weekend: a selected Saturday uses the selected renderer,
					// an unselected one the weekend renderer.
					if(calendarTableCellInfo.isSelected()) {
						return calendarTableCellRendererSelected;	
					} else if(calendarTableCellInfo.isFromWeekend()) {
						return calendarTableCellRendererWeekend;

					} else {
						return calendarTableCellRendererDefault;

					}
				}
			}
		}
	}

	

	@Override
	public CalendarWeekCellRenderer getWeekCellRenderer(CalendarWeekCellInfo calendarTableCellHeaderInfo) {
		
		// The week-number cell follows only the hovered-row flag, drawing the row's end of the
		// cross.
		if(calendarTableCellHeaderInfo.isOnHoveredRow()) {
			return calendarWeekCellRendererHoveredRect;
		} else {
			return calendarWeekCellRendererDefault;
		}
	}
	

	@Override
	public CalendarHeaderCellRenderer getHeaderCellRenderer(CalendarHeaderCellInfo calendarTableCellHeaderInfo) {
		
		// Header cells mark the hovered column, the vertical arm of the cross.
		if(calendarTableCellHeaderInfo.isOnHoveredColumn()) {	
			return calendarHeaderCellRendererHoveredRect;
		} else {
			return calendarHeaderCellRendererDefault;
		}
	}
	

	@Override
	public CalendarBackgroundRenderer getBackgroundRenderer(CalendarBackgroundInfo calendarBackgroundInfo) {
		// Returns null when the skin has no background image; hasBackgroundRenderer runs the same
		// skin test, so callers can check it first. Both read the skin on every call, so a skin
		// change shows on the next call.
		if(this.calendarComponent.getCalendarSkin().getImageSkinProperty(CalendarSkin.BACKGROUND_IMAGE) != null) {
			return calendarBackgroundRendererDefault;
		}
		
		return null;
	}
	
	@Override
	public boolean hasBackgroundRenderer() {
		if(this.calendarComponent.getCalendarSkin().getImageSkinProperty(CalendarSkin.BACKGROUND_IMAGE) != null) {
			return true;
		}
		
		return false;
	}
	
	@Override
	public CalendarStatusPanelRenderer getStatusPanelRenderer(CalendarStatusPanelInfo calendarBackgroundInfo) {
		// One status-panel renderer serves every status-panel info; the argument is not read.
		return calendarStatusPanelRendererDefault;
	}
	
	@Override
	public String getName() {
		return "Hovered Intersection";
	}

}
