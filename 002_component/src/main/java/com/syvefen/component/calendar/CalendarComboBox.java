package com.syvefen.component.calendar;

import com.syvefen.component.calendar.popup.CalendarComboBoxDelegate;
import com.syvefen.component.calendar.data.CalendarComboBoxView;
import com.syvefen.component.calendar.data.CalendarProperty;
import com.syvefen.component.calendar.data.CalendarPropertyException;

import java.util.Date;

import javax.swing.JComponent;

/**
 * A combo-box-like component from which the user picks a date with an embedded calendar.
 * Access to the embedded calendar is provided through the {@link #getCalendarComponent() getCalendarComponent()} method.
 */
public class CalendarComboBox extends JComponent 
{
	/**
	 * Stays null until the constructor assigns it, which is why updateUI checks for null.
	 */
	private CalendarComboBoxDelegate delegate = null;
	
	/**
	 * If true, the calendar closes when a date is selected.
	 */
	public static final CalendarProperty CLOSE_WHEN_DATE_SELECTED = new CalendarProperty("CLOSE_WHEN_DATE_SELECTED", Boolean.class);
	
	/**
	 * Constructor.
	 */
	public CalendarComboBox () 
	{
		// The delegate must exist before any property is set, because every property call forwards
		// to it. The default below is stored before initComponents runs.
		this.delegate = new CalendarComboBoxDelegate(this);
		// The constructor declares no exception, so CalendarPropertyException is unchecked. A
		// rejected value here would abort construction.
		this.setCalendarComboBoxProperty(CalendarComboBox.CLOSE_WHEN_DATE_SELECTED, new Boolean(true));
		this.delegate.initComponents();
	}

	/**
	 * Returns the value of the specified CalendarComboBox property.
	 * 
	 * @return the value for the specified property.
	 */
	public Object getCalendarComboBoxProperty (CalendarProperty property) {
		return this.delegate.getPropertyValue(property);
	}
	
	/**
	 * Returns the value of the specified CalendarComboBox property as a Boolean.
	 * 
	 * @return the value for the specified property.
	 */
	public Boolean getBooleanCalendarComboBoxProperty(CalendarProperty property) {
		return this.delegate.getBooleanPropertyValue(property);
	}
	
	/**
	 * Sets a calendar property
	 */
	public void setCalendarComboBoxProperty (CalendarProperty property, Object value) throws CalendarPropertyException {
		this.delegate.setPropertyValue(property, value);
	}
	
	/**
	 * Returns the embedded calendar component.
	 * @return a CalendarComponent
	 */
	public CalendarComponent getCalendarComponent () {
		return this.delegate.getCalendarComponent();
	}
	
	/**
	 * Returns the embedded calendar combo box view.
	 * @return a CalendarComboBoxView object
	 */
	public CalendarComboBoxView getCalendarComboBoxView () {
		return this.delegate.getEditorAsView();
	}
	
	/**
	 * Sets the format in which the selected date will be shown.
	 * 
	 * @param format Specify a format as in SimpleDateFormat.
	 */
	public void setDateFormat (String format) {
		this.delegate.setDateFormat(format);
	}
	
	/**
	 * @return the current date format as in SimpleDateFormat
	 */
	public String getDateFormat () {
		return this.delegate.getDateFormat();
	}
	
	/**
	 * @return the date the user selected.
	 */
	public Date getDate () {
		return this.delegate.getDate();
	}
	
	/**
	 * Sets the date for this component.
	 * 
	 * @param date the java.util.Date for this component
	 */
	public void setDate (Date date) {
		this.delegate.setDate(date);
	}

    public void updateUI()
    {
        super.updateUI();
        // Skips the refresh while the delegate has not been created yet.
        if (this.delegate!=null)
            this.delegate.updateEditorAndPopup();
    }

	public void invalidate() {
		super.invalidate();
		// This runs on every layout invalidation, so the editor is refreshed each time the
		// component is invalidated.
		this.delegate.refreshEditor();
	}
}
