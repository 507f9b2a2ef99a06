package com.syvefen.component.calendar.popup;

import com.syvefen.component.calendar.CalendarComboBox;
import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.CalendarComponentListener;
import com.syvefen.component.calendar.DateListener;
import com.syvefen.component.calendar.data.CalendarComboBoxView;
import com.syvefen.component.calendar.data.CalendarProperty;
import com.syvefen.component.calendar.data.CalendarPropertyException;
import com.syvefen.component.calendar.events.CalendarEvent;
import com.syvefen.component.calendar.events.CalendarEventDateSelectedByKey;
import com.syvefen.component.calendar.events.CalendarEventDateSelectedByMouse;
import com.syvefen.component.calendar.events.CalendarEventHeaderCellSelectedByMouse;
import com.syvefen.component.calendar.events.CalendarEventLocaleChanged;
import com.syvefen.component.calendar.events.CalendarEventWeekCellSelectedByMouse;
import com.syvefen.component.calendar.util.WindowUtilities;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * The delegate of the calendar combo-box which interacts with <code>CalendarComboBox</code>.
 */
public class CalendarComboBoxDelegate implements DateListener {

	
    /** The calendar combo-box. **/
    private CalendarComboBox comboBox = null;
	
	/** The calendar component inside the combo-box. **/
	private CalendarComponent calendarComponent = null;	
	
	/** Calendar properties and their values. **/
	private HashMap propertyValues = new HashMap();	
	
	/** The date format. **/
	private String dateFormat = "yyyy.MM.dd";	
	
	/** The popup component of the combo-box. **/
	private CalendarPopup popup = null;
	
	/** The combo-box editor. **/
	private CalendarComboBoxEditor editor = null;
	
	
	
	
	/**
	 * Initializes the delegate with the combo-box passed.
	 * @param comboBox The combo-box that this delegate sits on top of.
	 */
	public CalendarComboBoxDelegate(CalendarComboBox comboBox) {
		// Only the calendar component exists after construction. The editor stays null until
		// initComponents runs, which is why later methods check it for null.
		this.comboBox = comboBox;
		calendarComponent = new CalendarComponent();	
	}

	
	/**
	 * Initializes this delegate's internal components.
	 */
	public void initComponents() {
		// The editor is created first because the layout below adds its text field and button to
		// the combo-box.
		editor = new CalendarComboBoxEditor(this);		
		
		// The delegate listens to its own component, so each date change there revalidates the
		// combo-box.
		calendarComponent.addDateListener(this);
		CalendarComponentListener listener = new CalendarComponentListener() {
			public void processCalendarEvent(CalendarEvent event) {
				
				// if CloseWhenDateSelected property is set to true, hide the popup
				if (true == getBooleanPropertyValue(CalendarComboBox.CLOSE_WHEN_DATE_SELECTED))
					popup.setPopupVisible(false);

			}
			// The four selection events after which the popup may close, depending on
			// CLOSE_WHEN_DATE_SELECTED.
			public Class[] getEventsListened() { 
				return new Class[] {
					CalendarEventDateSelectedByKey.class,
					CalendarEventDateSelectedByMouse.class,
					CalendarEventWeekCellSelectedByMouse.class,
					CalendarEventHeaderCellSelectedByMouse.class
				};
			}
		};
		calendarComponent.addCalendarComponentListener(listener);
		
		// layout the comboBox and its components
		comboBox.setLayout(new GridBagLayout());
		// The text field in column 0 takes all extra space (weights 1,1). The button in column 1
		// has no weight and fills only vertically, so it keeps its preferred width.
		comboBox.add(editor.getTextField(),new GridBagConstraints(
			0,0,1,1,1,1,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,
			new Insets(0,0,0,0),0,0));
		comboBox.add(editor.getButtonDown(),new GridBagConstraints(
			1,0,1,1,0,0,GridBagConstraints.EAST,GridBagConstraints.VERTICAL,
			new Insets(0,0,0,0),0,0));
		
		// Runs only after both editor parts have been added to the combo-box.
		editor.initialize();
		
		listener = new CalendarComponentListener() {
			public void processCalendarEvent(CalendarEvent event) {
				
				// if locale changes update the total layout
				Locale locale = event.getCalendarComponent().getLocaleCalendarProperty(CalendarComponent.LOCALE);
				// A locale change that leaves a null locale property is ignored.
				if (locale != null) onLocaleChanged(locale);
			}
			public Class[] getEventsListened() { 
				return new Class[] { CalendarEventLocaleChanged.class };
			}
		};
		calendarComponent.addCalendarComponentListener(listener);		
		
		// Font changes on the combo-box are passed on to the editor so the text field follows
		// them.
		comboBox.addPropertyChangeListener(new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                String propName = evt.getPropertyName();
                if(propName.equals("font")) {
                    Font font = (Font)evt.getNewValue();
                    if(editor != null) {
                        editor.updateFont(font);
                    }
                }   
            }
        });
	}
	
	
	/**
	 * Shows/Hides the popup.
	 * @param v A <code>boolean</code> value indicating if the popup should be visible or not.
	 */ 
	public void setPopupVisible(boolean v) {
		// The popup is built lazily because it needs the ancestor window. If the combo-box is not
		// yet inside a window, the call does nothing.
		if (popup == null) {
			Window win = WindowUtilities.getAncestorWindow(comboBox);
			if (win == null) return;		
			popup = new CalendarPopup(win,this);		
		}
		
		if (v == true) {
			// Before showing, the calendar is set to the selection model's anchor date.
			popup.setPopupVisible(editor.isPopupEnabled());
			calendarComponent.setDate(calendarComponent.getCalendarSelectionModel().
				getAnchorSelectionDate());
		}
		popup.setPopupVisible(v && editor.isPopupEnabled());
	}

	
	/**
	 * Returns <code>true</code> if the popup is visible (showing) or <code>false</code> 
	 * otherwise.
	 * @return <code>true</code> if the popup is visible (showing) or <code>false</code>
	 * otherwise.
	 */
	public boolean isPopupVisible() { 
		// Before the first setPopupVisible call no popup exists, so this reports false.
		if (popup == null) return false;
		return popup.isPopupVisible(); 
	}

	
	/**
	 * The getter method of the calendar component.
	 * @return The calendar component.
	 */
	public CalendarComponent getCalendarComponent() {
		return calendarComponent;
	}


	/**
	 * The setter method for the date format used for the display text generation.
	 * @param s The new date format.
	 */	
	public void setDateFormat(String s) {
		// The pattern is not checked here. It is first used by getDisplayText, where
		// SimpleDateFormat rejects an invalid pattern with an IllegalArgumentException.
		dateFormat = s;
		revalidateComboBox();
	}
	
	
	/**
	 * The getter method that returns the date format used for display text generation.
	 * @return The date format.
	 */
	public String getDateFormat() {
		return dateFormat;
	}
	
	
	/**
	 * Returns the currently displayed <code>Date</code>.
	 * @return A <code>Date</code> object representing the selected date.
	 */
	public Date getDate() {
		return calendarComponent.getDate();		
	}
	
	
	/**
	 * Sets the selected <code>Date</code> on the calendar component and revalidates the 
	 * combo-box.
	 * @param date The updated <code>Date</code> .
	 */
	public void setDate(Date date) {
		calendarComponent.setDate(date);		
		// Revalidates directly rather than waiting on a notification from the component.
		dateChanged(date);		
	}
	
	
	/**
	 * Adds a <code>DateListener</code> object to the internal component's listener list.
	 * @param listener A <code>DateListener</code> object. 
	 */
	public void addDateListener(DateListener listener) {
		calendarComponent.addDateListener(listener);
	}

	
	/**
	 * Removes a <code>DateListener</code> object from the internal component's listener list.
	 * @param listener A <code>DateListener</code> object.
	 * @return The <code>boolean</code> result of the calendar component's remove operation.
	 */	
	public boolean removeDateListener(DateListener listener) {
		return calendarComponent.removeDateListener(listener);
	}
	

	/**
	 * Implementation of the <code>DateListener</code> callback operation.
	 * @param date The new <code>Date</code>.
	 */
	public void dateChanged(Date date) {
		revalidateComboBox();
	}
	
	
	/**
	 * Returns the display text according to the current calendar component's state.
	 * @return The display text according to the current calendar component's state.
	 */
	public String getDisplayText() {
		// With no date the text is ten spaces, the length the default pattern produces, so the
		// field keeps a similar width.
		String res = "          ";
		Date date = calendarComponent.getDate();
		if (date != null) {
			// A new formatter is built on each call from the current pattern and the component's
			// LOCALE property, so changes to either apply on the next call.
			SimpleDateFormat dformat = new SimpleDateFormat(
				getDateFormat(),
				calendarComponent.getLocaleCalendarProperty(CalendarComponent.LOCALE));
			res = dformat.format(date);
		}
		return res;
	}

	
	public CalendarPopup getPopup() { return popup; }
	/**
	 * Setting null here makes the next setPopupVisible build a fresh popup.
	 */
	public void setPopup(CalendarPopup pi) { popup = pi; }
	
	/**
	 * This method is called whenever the locale property has changed.
	 * @param locale The new <code>Locale</code>
	 */
	public void onLocaleChanged(Locale locale) {
		revalidateComboBox();
	}
	

	/**
	 * Updates the editor and the popup Look & Feel.
	 */
	public void updateEditorAndPopup() {
		if (editor != null) editor.update();
		// The popup's update is deferred; the editor's update runs immediately.
		if (popup != null) popup.updateLookAndFeel();
	}
	
	
	/**
	 * Returns the editor object.
	 * @return The delegate's editor.
	 */
	public CalendarComboBoxEditor getEditor() {
		return editor;
	}
	
	
    /**
     * Returns the value of the property specified by the passed <code>CalendarProperty</code> object.
     * @param property A <code>CalendarProperty</code> object specifying the property which value should be returned.
     * @return The value of the property specified by the passed <code>CalendarProperty</code> object.
     */
    public Object getPropertyValue(CalendarProperty property) {
    	return propertyValues.get(property);
    }

    
    /**
     * Returns the boolean value of the passed CalendarProperty.
     * @param property The CalendarProperty which boolean value will be returned.
     * @return The boolean value of the passed CalendarProperty.
     */
    public Boolean getBooleanPropertyValue(CalendarProperty property) {
    	// Returns null for a property that was never set.
    	return (Boolean)getPropertyValue(property);
    }
    
    /**
     * Sets the value of the property specified by the passed <code>CalendarProperty</code> object.
     * @param property A <code>CalendarProperty</code> object specifying the property which value 
     * will be set.
     * @param value The new value of the property.
     */
    public void setPropertyValue(CalendarProperty property, Object value) 
        throws CalendarPropertyException {
    	// The property validates the value; a rejected value is never stored.
    	if (!property.validateCalendarPropertyValue(value))
    		throw new CalendarPropertyException(
    			"Trying to set a value of type \"" + value.getClass() + "\" " +
				"for the calendar property \"" + property.toString() + "\" which only accepts " +
				"objects of type \"" + property.getType() + "\"");
    	
    	propertyValues.put(property,value);
    	
    	// Before initComponents, only the stored value changes.
    	if (editor == null) return;
    	
    	if (property.equals(CalendarComboBox.CLOSE_WHEN_DATE_SELECTED)) {
    	}
    }

    	/**
    * Returns the combo-box.
    * @return The combo-box.
    */
	public CalendarComboBox getComboBox() { return comboBox; }
	
	
	/**
	 * Re-initializes and refreshes the editor.
	 */
	public void refreshEditor() {
		// Does nothing before initComponents has created the editor.
		if (editor == null) return;

		editor.initialize();
		editor.refresh();	
	}
	
	
	/**
	 * This private method invalidates the combo-box and invalidates and repaints its ancestor 
	 * window.
	 */
	
	private void revalidateComboBox() {
		// The combo-box is always invalidated. The window is invalidated and repainted only when
		// the combo-box has an ancestor window.
		comboBox.invalidate();
		Window win = WindowUtilities.getAncestorWindow(comboBox);
		if (null == win) return;
		
		win.invalidate();
		win.repaint();
	}
	
	
	/**
	 * Returns the <code>CalendarComboBoxEditor</code> as a <code>CalendarComboBoxView</code> view.
	 * @return The <code>CalendarComboBoxEditor</code> as a <code>CalendarComboBoxView</code> view.
	 */
	public CalendarComboBoxView getEditorAsView() { return editor; }
}
