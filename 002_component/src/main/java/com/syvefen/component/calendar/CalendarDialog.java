package com.syvefen.component.calendar;

import com.syvefen.component.calendar.popup.CalendarDialogDelegate;

import java.awt.Dialog;
import java.awt.Window;
import java.util.Date;

/**
 * A class that creates a dialog that contains a calendar.
 */
public class CalendarDialog
{
	/**
	 * Holds all dialog state. This class is not itself a window, so the AWT dialog is reached
	 * through getDialog().
	 */
	private CalendarDialogDelegate delegate;
	
	/**
	 * Constant to be returned when the user clicks OK
	 * 
	 * @see #getChosedOption()
	 */
	public static final int OPTION_OK = 1;
	
	/**
	 * Constant to be returned when the user clicks Cancel
	 * 
	 * @see #getChosedOption()
	 */
	public static final int OPTION_CANCEL = 0;
	
	public CalendarDialog (Window parent)
	{
		// Passes this so the delegate can refer back to this object. The dialog is built for the
		// given parent window.
		this.delegate = new CalendarDialogDelegate(this, parent);
	}
	
	/**
	 * @return a Date, the date the user chosed
	 */
	public Date getDate ()
	{
		return this.delegate.getDate();
	}
	
	/**
	 * Sets the default date displayed by the calendar
	 * 
	 * @param date a Date
	 */
	public void setDate (Date date)
	{
		this.delegate.setDate(date);
	}
	
	/**
	 * Displays/hides the calendar.
	 * 
	 * @param visible true to show, false to hide
	 */
	public void setVisible (boolean visible)
	{
		this.delegate.setVisible(visible);
	}
	
	/**
	 * Retrieves the calendar component used by this dialog.
	 * 
	 * @return a CalendarComponent
	 */
	public CalendarComponent getCalendarComponent ()
	{
		return this.delegate.getCalendarComponent();
	}

	/**
	 * Retrieves the dialog shell used by this calendar
	 * 
	 * @return a Dialog instance
	 */
	public Dialog getDialog ()
	{
		return this.delegate.getDialog();
	}

	/**
	 * Sets the names of the buttons for the user to click.
	 * 
	 * @param okName the name of the button for accepting the dialog
	 * @param cancelName the name of the button for cancelling the dialog
	 */
	public void setButtonsNames (String okName, String cancelName)
	{
		this.delegate.setButtonsNames(okName, cancelName);
	}
	
	/**
	 * Retrieves the option chosed by the user.
	 * 
	 * @return an integer OPTION_OK or OPTION_CANCEL
	 */
	public int getChosedOption ()
	{
		// Returns OPTION_OK (1) or OPTION_CANCEL (0), depending on which button the user chose.
		return this.delegate.getChosenOption();
	}
}
