package com.syvefen.component.calendar.selection;

/**
 * Listener which listens to date changes and when date changes the event regarding change has to be fired.
 */
public interface CalendarSelectionListener {
	
	/** 
	 * Fires event when user selected some date in calendar. 
	 * @param model CalendarSelectionModel selection model of a calendar.
	 */
	public void selectionChanged(CalendarSelectionModel model);
}
