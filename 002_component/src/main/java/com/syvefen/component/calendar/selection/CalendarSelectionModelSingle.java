package com.syvefen.component.calendar.selection;

import com.syvefen.component.calendar.events.CalendarEventKeyAction;
import com.syvefen.component.calendar.events.CalendarEventMouseAction;
import com.syvefen.component.calendar.events.CalendarEventMouseMotionAction;

import java.util.Calendar;
import java.util.Date;

/**
 * The calendar's default model: at most one date is selected, and it is both the anchor and the
 * lead. It leaves every key and mouse event to the calendar.
 */
public class CalendarSelectionModelSingle extends CalendarSelectionModel {

	private Date date = null;

	private CalendarSelectionModelAdapter adapter = new CalendarSelectionModelAdapter();

	public boolean processKeyEvent(CalendarEventKeyAction ceka) {
		return false;
	}

	public boolean processMouseEvent(CalendarEventMouseAction cema) {
		return false;
	}

	public boolean processMouseMotionEvent(CalendarEventMouseMotionAction cemma) {
		return false;
	}

	/**
	 * Compares the day only, not the time of day.
	 */
	public boolean isDateSelected(Date date) {
		if ((this.date == null) || (date == null)) return false;
		Calendar a = Calendar.getInstance();
		Calendar b = Calendar.getInstance();
		a.setTime(this.date);
		b.setTime(date);
		return (a.get(Calendar.YEAR) == b.get(Calendar.YEAR)) && (a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR));
	}

	/**
	 * Keeps the first of the dates; an empty array or null clears the selection.
	 */
	public void setSelectedDates(Date[] dates) {
		this.date = ((dates == null) || (dates.length == 0)) ? null : dates[0];
		this.adapter.selectionChanged(this);
	}

	public Date[] getSelectedDates() {
		return (this.date == null) ? new Date[0] : new Date[] { this.date };
	}

	public String getName() {
		return "Single";
	}

	public Date getAnchorSelectionDate() {
		return this.date;
	}

	public void setAnchorSelectionDate(Date anchorSelectedDate) {
		setSelectedDates(new Date[] { anchorSelectedDate });
	}

	public Date getLeadSelectionDate() {
		return this.date;
	}

	public void setLeadSelectionDate(Date leadSelectedDate) {
		setSelectedDates(new Date[] { leadSelectedDate });
	}

	public void addCalendarSelectionListener(CalendarSelectionListener csl) {
		this.adapter.addCalendarSelectionListener(csl);
	}

	public boolean removeCalendarSelectionListener(CalendarSelectionListener csl) {
		return this.adapter.removeCalendarSelectionListener(csl);
	}
}
