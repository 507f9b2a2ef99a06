/*
 * Builds and drives a modal dialog with a calendar in the centre and OK and Cancel buttons at the
 * bottom right, and records which button closed it. Callers set the date and show the dialog. Once
 * the blocking show returns, they read the chosen option and the calendar's date.
 */
package com.syvefen.component.calendar.popup;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.CalendarDialog;
import com.syvefen.component.calendar.util.WindowUtilities;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * The work of a CalendarDialog: a modal dialog holding a calendar and OK and Cancel buttons.
 */
public class CalendarDialogDelegate {

	private CalendarDialog calendarDialog = null;
	private Window parent = null;
	private JDialog dialog = null;
	private CalendarComponent calendarComponent = new CalendarComponent();
	private JButton okButton = new JButton("OK");
	private JButton cancelButton = new JButton("Cancel");
	private int chosenOption = CalendarDialog.OPTION_CANCEL;

	public CalendarDialogDelegate(CalendarDialog calendarDialog, Window parent) {
		this.calendarDialog = calendarDialog;
		this.parent = parent;
		dialog = WindowUtilities.createDialog(parent);
		dialog.setModal(true);
		// The dialog is hidden rather than disposed when the window is closed, so it can be
		// reused. Closing it this way bypasses close, so chosenOption keeps the Cancel value it
		// was reset to on show.
		dialog.setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);

		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(okButton);
		buttons.add(cancelButton);
		dialog.getContentPane().add(calendarComponent, BorderLayout.CENTER);
		dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
		// Pressing Enter in the dialog triggers OK through the root pane's default button.
		dialog.getRootPane().setDefaultButton(okButton);

		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { close(CalendarDialog.OPTION_OK); }
		});
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { close(CalendarDialog.OPTION_CANCEL); }
		});
	}

	/**
	 * The option is stored before hiding, because hiding is what lets the modal setVisible(true)
	 * call return to its caller.
	 */
	private void close(int option) {
		chosenOption = option;
		dialog.setVisible(false);
	}

	public Date getDate() {
		return calendarComponent.getDate();
	}

	public void setDate(Date date) {
		calendarComponent.setDate(date);
	}

	/**
	 * Showing resets the chosen option to Cancel, which closing the window keeps; being modal, the
	 * call returns once the user has closed the dialog.
	 */
	public void setVisible(boolean visible) {
		if (visible) {
			chosenOption = CalendarDialog.OPTION_CANCEL;
			// The dialog is packed on every show, so its size follows any button names changed
			// since the last show.
			dialog.pack();
			// The dialog is centred on the parent only when the parent exists and is on screen;
			// otherwise it is centred on the screen.
			if ((parent != null) && parent.isShowing())
				dialog.setLocationRelativeTo(parent);
			else
				WindowUtilities.centerWindowOnScreen(dialog);
		}
		dialog.setVisible(visible);
	}

	public CalendarComponent getCalendarComponent() {
		return calendarComponent;
	}

	public Dialog getDialog() {
		return dialog;
	}

	public void setButtonsNames(String okName, String cancelName) {
		okButton.setText(okName);
		cancelButton.setText(cancelName);
	}

	public int getChosenOption() {
		return chosenOption;
	}
}
