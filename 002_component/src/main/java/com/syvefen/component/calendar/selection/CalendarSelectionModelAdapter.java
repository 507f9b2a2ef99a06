package com.syvefen.component.calendar.selection;

import java.util.Vector;

public class CalendarSelectionModelAdapter {

	/**
	 * Listeners list.
	 */
	private Vector listeners = new Vector();
	
	/**
	 * Adds a listener to receive calendar events if <code>csl</code> is not already registered.
	 */
	public void addCalendarSelectionListener(CalendarSelectionListener csl) {
		// A listener already registered is not added again, so each listener is notified once per
		// change.
		if(!this.listeners.contains(csl)) {
			this.listeners.add(csl);		
		}
	}
	
	/**
	 * Removes a listener.
	 */
	public boolean removeCalendarSelectionListener(CalendarSelectionListener csl) {
		// Returns false if the listener was not registered.
		return this.listeners.remove(csl);
	}
	
	/**
	 * Fires an event to all registered listeners.
	 */
	public void selectionChanged(CalendarSelectionModel selectedModel) {
		Object[] snapshot = this.listeners.toArray();
		int n = snapshot.length;
		// Listeners are notified in the order they were added.
		for(int i=0;i<n;i++) {
			CalendarSelectionListener csl = (CalendarSelectionListener)snapshot[i];
			csl.selectionChanged(selectedModel);
		}
	}
}
