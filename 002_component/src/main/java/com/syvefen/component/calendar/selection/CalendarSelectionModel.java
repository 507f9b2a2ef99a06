package com.syvefen.component.calendar.selection;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.events.CalendarEventEmptySelectionAllowedChanged;
import com.syvefen.component.calendar.events.CalendarEventKeyAction;
import com.syvefen.component.calendar.events.CalendarEventMouseAction;
import com.syvefen.component.calendar.events.CalendarEventMouseMotionAction;

import java.util.Date;

public abstract class CalendarSelectionModel {
	
	private CalendarComponent calendarComponent = null;
	
	/**
	 * Flag whether empty selection is allowed or not.
	 */
	private boolean emptySelectionAllowed = false;
	
	/**
	 * Only stores the reference; no event is fired and the empty-selection rule is not rechecked
	 * here.
	 */
	public final void setCalendarComponent(CalendarComponent calendarComponent) {
		this.calendarComponent = calendarComponent;
	}
	
	public final CalendarComponent getCalendarComponent() {
		return this.calendarComponent;
	}

	
	/**
	 * Vraca true ako je event-u procesiran tokom ove metode. Ovako je moguce predati event-u vise 
	 * nivoa, i tek kad nijedan model ne zeli da procesira event - on pada u default.
	 */
	public abstract boolean processKeyEvent(CalendarEventKeyAction ceka);

	/**
	 * Vraca true ako je event-u procesiran tokom ove metode. Ovako je moguce predati event-u vise 
	 * nivoa, i tek kad nijedan model ne zeli da procesira event - on pada u default.
	 */
	public abstract boolean processMouseEvent(CalendarEventMouseAction cema);

	/**
	 * Vraca true ako je event-u procesiran tokom ove metode. Ovako je moguce predati event-u vise 
	 * nivoa, i tek kad nijedan model ne zeli da procesira event - on pada u default.
	 */
	public abstract boolean processMouseMotionEvent(CalendarEventMouseMotionAction cemma) ;

	/**
	 * Returns <code>true</code> if a specified date is marked as selected in calendar.
	 */
	public abstract boolean isDateSelected(Date date);
	
	/**
	 * Returns true if <code>date</code> can be selected. By default it returns true if date is not marked as disabled
	 * by <code>isDateDisabled()</code> and false if date is disabled.
	 * @param date - a date to check.
	 * @return boolean, true if date can be selected, false if not.
	 */
	public boolean isDateSelectable(Date date) {
		// A null date stands for "no selection", so it is selectable only when empty selection is
		// allowed.
		if(date == null) {
			return isEmptySelectionAllowed();
		}
		return !isDateDisabled(date);
	}
	
	/**
	 * Returns true if a date can NOT be selected.
	 */
	public boolean isDateDisabled(Date date) {
		// By default no date is disabled; subclasses override this to block dates, and
		// isDateSelectable() follows.
		return false;
	}
	
	/**
	 * Checks if empty selection is allowed. In this case calendar is allowed to be "dismissed" completely - for example
	 * in case of SINGLE_SELECTION_MODE as a state of no date selected.
	 */
	public boolean isEmptySelectionAllowed() {
		return this.emptySelectionAllowed;
	}
	
	/**
	 * Sets flag if empty selection is allowed or not.
	 * @param emptySelectionAllowed
	 * @throws EmptySelectionNotAllowedException if <code>emptySelectionAllowed</code> is false but calendar has no selection at the moment.
	 * In this case this flag cannot be set, but empty selection has to be changed, or allowed, before setting this flag.
	 */
	public void setEmptySelectionAllowed(boolean emptySelectionAllowed) throws EmptySelectionNotAllowedException {
		// if empty selection will be set as not allowed, particularly if calendar is already set to that state - then
		// calendar selection model must have something selected already
		if(this.calendarComponent != null) {
			// Checked before the field is assigned, so on an exception the flag keeps its old
			// value. The check only runs once a component is attached, so a detached model accepts
			// false even with nothing selected.
			if(!emptySelectionAllowed && getSelectedDates().length == 0) {
				throw new EmptySelectionNotAllowedException("Empty selection cannot be set as not allowed when no date is selected.");
			}
		}
		
		this.emptySelectionAllowed = emptySelectionAllowed;

		// must call event
		if(this.calendarComponent!=null) {
			// The event is fired on every call, even when the flag does not change, but only when
			// a component is attached.
			CalendarEventEmptySelectionAllowedChanged cmsc = new CalendarEventEmptySelectionAllowedChanged(this.calendarComponent, emptySelectionAllowed);
			this.calendarComponent.processCalendarEvent(cmsc);
		}
	}
	
	/**
	 * Sets the array of dates as selected.
	 * @param dates Date[] array of dates to set as selected.
	 */
	public abstract void setSelectedDates(Date[] dates);
	
	/**
	 * Returns the array of selected dates.
	 */
	public abstract Date[] getSelectedDates();
	
	public abstract String getName();
	
	/**
	 * Returns a date which is set as anchor for selection of dates. This is useful mainly for multiple selection when
	 * user uses <code>SHIFT+click</code> or <code>CTRL + Shift + click</code> to select a range of dates between 
	 * anchor and selected date.
	 */
	public abstract Date getAnchorSelectionDate();
	
	/**
	 * Sets	a date which is set as anchor for selection of dates. This is useful mainly for multiple selection when
	 * user uses <code>SHIFT+click</code> or <code>CTRL + Shift + click</code> to select a range of dates between 
	 * anchor and selected date.
	 */
	public abstract void setAnchorSelectionDate(Date anchorSelectedDate);
	
	/**
	 * Returns a date which is set as "lead" selection. This is normally the date where user has done "last" selection.
	 */	
	public abstract Date getLeadSelectionDate();
	
	public abstract void setLeadSelectionDate(Date leadSelectedDate);
	
	public abstract void addCalendarSelectionListener(CalendarSelectionListener csl);
	
	public abstract boolean removeCalendarSelectionListener(CalendarSelectionListener csl);
	
	public String toString() {
		// The model's name is what shows wherever the model is printed or listed as text.
		return this.getName();
	}
}
