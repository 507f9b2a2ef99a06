/*
 * Delivers calendar events from a component to registered listeners, each of which declares the
 * event classes it accepts. The typed fire methods build one event and pass it to fireEvent, which
 * walks a snapshot of the listener list and stops once the event is consumed. The listener vector
 * and the set of components and listeners already in the current dispatch are shared across nested
 * calls. So a listener that fires another event while processing does not receive it, or any later
 * event, until the outermost fireEvent returns.
 */
package com.syvefen.component.calendar.popup;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.CalendarComponentListener;
import com.syvefen.component.calendar.data.CalendarProperty;
import com.syvefen.component.calendar.events.CalendarEvent;
import com.syvefen.component.calendar.events.CalendarEventCalendarMetricsProviderChanged;
import com.syvefen.component.calendar.events.CalendarEventCalendarRendererProviderChanged;
import com.syvefen.component.calendar.events.CalendarEventExtraMonthDaysVisibleStatusChanged;
import com.syvefen.component.calendar.events.CalendarEventFirstDayOfWeekChanged;
import com.syvefen.component.calendar.events.CalendarEventGridVisibleStatusChanged;
import com.syvefen.component.calendar.events.CalendarEventHoverEffectStatusChanged;
import com.syvefen.component.calendar.events.CalendarEventInterColumnsSpacingChanged;
import com.syvefen.component.calendar.events.CalendarEventInterRowsSpacingChanged;
import com.syvefen.component.calendar.events.CalendarEventLocaleChanged;
import com.syvefen.component.calendar.events.CalendarEventMaxMonthsNamesLengthChanged;
import com.syvefen.component.calendar.events.CalendarEventMaxWeekDaysNamesLengthChanged;
import com.syvefen.component.calendar.events.CalendarEventSelectionModelChanged;
import com.syvefen.component.calendar.events.CalendarEventSkinPropertyChanged;
import com.syvefen.component.calendar.events.CalendarEventSkinStyleChanged;
import com.syvefen.component.calendar.events.CalendarEventStatusPanelNoneLabelChanged;
import com.syvefen.component.calendar.events.CalendarEventStatusPanelTodayLabelChanged;
import com.syvefen.component.calendar.events.CalendarEventStatusPanelVisibleValueChanged;
import com.syvefen.component.calendar.events.CalendarEventWeekVisibleStatusChanged;
import com.syvefen.component.calendar.metrics.CalendarMetricsProvider;
import com.syvefen.component.calendar.renderers.CalendarRendererProvider;
import com.syvefen.component.calendar.selection.CalendarSelectionModel;
import com.syvefen.component.calendar.skins.styles.CalendarSkinStyle;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

public class CalendarEventDispatcher {

	/**
	 * Registration order is kept, and addListener refuses an entry equal to one already present.
	 */
	private Vector listeners = new Vector();
	/**
	 * Holds the firing components and every listener that has already processed an event in the
	 * current outermost dispatch; anything in it is skipped, and it is emptied only when the
	 * outermost call ends.
	 */
	private Set dispatchingComponents = new HashSet();
	
	public CalendarEventDispatcher() { }
	
	public void fireEvent(CalendarComponent cmp, CalendarEvent event) {
		
		// True only for the outermost call, when no dispatch is in progress; only that call clears
		// the set at the end, so nested calls keep the marks of listeners that already ran.
		boolean reset = dispatchingComponents.isEmpty();
		
		dispatchingComponents.add(cmp);

		// A copy is read, so listeners added or removed during dispatch do not change this pass.
		Object[] snapshot = listeners.toArray();
		int s = snapshot.length;
		// The consumed check runs before each listener, so a listener that consumes the event
		// stops delivery to every listener after it in the snapshot.
		for (int i=0; (!event.isConsumed()) && (i<s); i++) {
			CalendarComponentListener listener=(CalendarComponentListener)snapshot[i];
			
			// Skips a listener that is the firing component itself or that already processed an
			// event in this dispatch. With listeners A then B, where A fires a second event, B
			// gets the second event but A does not, and B is then skipped for the first event.
			if (dispatchingComponents.contains(listener)) continue;

			boolean process = false;
			Class[] classes = listener.getEventsListened();
			for (int j=0; (j<classes.length) && (!process); j++) {
				// A listener matches when one of its listed classes is the event's own class or a
				// subclass of it; the inner loop stops at the first match.
				if (event.getClass().isAssignableFrom(classes[j])) process = true;
			} 
			
			if (process == true) {
				// Marked before the call, so the listener stays excluded from any nested event it
				// fires, and it counts as run even if it throws.
				dispatchingComponents.add(listener);
				try { listener.processCalendarEvent(event); } 
				catch (Exception e) { /* listener exceptions are ignored */ }
			}
		}

		// Only the component is unmarked here; listeners marked during a nested call stay marked
		// until the outermost call clears the set.
		dispatchingComponents.remove(cmp);
		
		if (reset == true)
			dispatchingComponents.clear();
		
	}

	/**
	 * Each fire method wraps its arguments in the matching event type and dispatches it through
	 * fireEvent, with the same component as sender.
	 */
	public void fireMaxWeekDaysNamesLengthChanged(CalendarComponent cmp, int length) {
		fireEvent(cmp, new CalendarEventMaxWeekDaysNamesLengthChanged(cmp,length));
	}
	
	public void fireFirstDayOfWeekChanged(CalendarComponent cmp, int first) 
	{ fireEvent(cmp, new CalendarEventFirstDayOfWeekChanged(cmp,first)); }
	
	public void fireGridVisibleStatusChanged(CalendarComponent cmp, boolean status) 
	{ fireEvent(cmp, new CalendarEventGridVisibleStatusChanged(cmp,status)); }	

	public void fireMaxMonthsNamesLengthChanged(CalendarComponent cmp, int length) 
	{ fireEvent(cmp, new CalendarEventMaxMonthsNamesLengthChanged(cmp,length)); }	
	
	public void fireInterRowsSpacingChanged(CalendarComponent cmp, int spacing) 
	{ fireEvent(cmp, new CalendarEventInterRowsSpacingChanged(cmp,spacing)); }	

	public void fireInterColumnsSpacingChanged(CalendarComponent cmp, int spacing) 
	{ fireEvent(cmp, new CalendarEventInterColumnsSpacingChanged(cmp,spacing)); }
	
	public void fireLocaleChanged(CalendarComponent cmp, Locale locale) 
	{ fireEvent(cmp, new CalendarEventLocaleChanged(cmp,locale)); }
	
	public void fireSkinStyleChanged(CalendarComponent cmp, CalendarSkinStyle style) 
	{ fireEvent(cmp, new CalendarEventSkinStyleChanged(cmp,style)); }
	
	public void fireSkinPropertyChanged(CalendarComponent cmp, CalendarProperty property, Object newValue) 
	{ fireEvent(cmp, new CalendarEventSkinPropertyChanged(cmp,property,newValue)); }
	
	public void fireRendererProviderChanged(
		CalendarComponent cmp, CalendarRendererProvider newProvider) 
	{ fireEvent(cmp, new CalendarEventCalendarRendererProviderChanged(cmp,newProvider)); }

	public void fireExtraMonthDaysVisibleStatusChanged(CalendarComponent cmp, boolean status) 
	{ fireEvent(cmp, new CalendarEventExtraMonthDaysVisibleStatusChanged(cmp,status)); }	
	
	public void fireHoverEffectStatusChanged(CalendarComponent cmp, boolean status) 
	{ fireEvent(cmp, new CalendarEventHoverEffectStatusChanged(cmp,status)); }

	
	public void fireWeekVisibleStatusChanged(CalendarComponent cmp, boolean status) 
	{ fireEvent(cmp, new CalendarEventWeekVisibleStatusChanged(cmp,status)); }
	
	public void fireSelectionModelChanged(CalendarComponent cmp, CalendarSelectionModel sm) 
	{ fireEvent(cmp, new CalendarEventSelectionModelChanged(cmp,sm)); }

	public void fireStatusPanelVisibleValueChanged(CalendarComponent cmp, boolean visible) 
	{ fireEvent(cmp, new CalendarEventStatusPanelVisibleValueChanged(cmp,visible)); }
	
	public void fireStatusPanelTodayLabelChanged(CalendarComponent cmp, String todayLabel) 
	{ fireEvent(cmp, new CalendarEventStatusPanelTodayLabelChanged(cmp,todayLabel)); }
	
	public void fireStatusPanelNoneLabelChanged(CalendarComponent cmp, String noneLabel) 
	{ fireEvent(cmp, new CalendarEventStatusPanelNoneLabelChanged(cmp,noneLabel)); }

	public void fireMetricsProviderChanged(
		CalendarComponent cmp, CalendarMetricsProvider mp) 
	{ fireEvent(cmp, new CalendarEventCalendarMetricsProviderChanged(cmp,mp)); }	
	
	/**
	 * indexOf compares with equals, so adding an equal listener twice keeps a single entry.
	 */
	public void addListener(CalendarComponentListener l)
	{ if (listeners.indexOf(l) == -1) listeners.add(l); }
	
	/**
	 * Returns true only if the listener was registered.
	 */
	public boolean removeListener(CalendarComponentListener l)
	{ return listeners.remove(l); }	
	
	/**
	 * Returns a new array sized to the current list, so changing it does not affect registration.
	 */
	public CalendarComponentListener[] getListeners()
	{ return (CalendarComponentListener[])listeners.toArray(
		new CalendarComponentListener[listeners.size()]); }
}
