package com.syvefen.component.calendar.popup;

import com.syvefen.component.calendar.data.CalendarComboBoxView;

import java.awt.Component;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * The visible part of a calendar combo box: a text field showing the date and a down button. The
 * button, or a click in the field, opens and closes the popup calendar under the combo box.
 */
public class CalendarComboBoxEditor implements CalendarComboBoxView {

	private CalendarComboBoxDelegate delegate = null;

	private JTextField textField = new JTextField();

	private BasicArrowButton buttonDown = new BasicArrowButton(SwingConstants.SOUTH);

	public CalendarComboBoxEditor(CalendarComboBoxDelegate delegate) {
		this.delegate = delegate;
		textField.setEditable(false);
		buttonDown.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { togglePopup(); }
		});
		textField.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				if (isPopupEnabled()) togglePopup();
			}
		});
	}

	/**
	 * Opens the popup just under the combo box, or closes it when it is open.
	 */
	private void togglePopup() {
		if (delegate.isPopupVisible()) {
			delegate.setPopupVisible(false);
			return;
		}
		delegate.setPopupVisible(true);
		if ((delegate.getPopup() != null) && delegate.getComboBox().isShowing()) {
			Point p = delegate.getComboBox().getLocationOnScreen();
			delegate.getPopup().setPopupLocation(new Point(p.x, p.y + delegate.getComboBox().getHeight()));
		}
		delegate.getCalendarComponent().requestFocus();
	}

	public Component getTextField() {
		return textField;
	}

	public Component getButtonDown() {
		return buttonDown;
	}

	/**
	 * Follows the combo box's enabled state. Runs each time the combo box is invalidated.
	 */
	public void initialize() {
		boolean enabled = delegate.getComboBox().isEnabled();
		textField.setEnabled(enabled);
		buttonDown.setEnabled(enabled);
	}

	/**
	 * Shows the current date in the text field.
	 */
	public void refresh() {
		String text = delegate.getDisplayText();
		if (!text.equals(textField.getText())) textField.setText(text);
	}

	/**
	 * Applies the current Look &amp; Feel to the field and the button.
	 */
	public void update() {
		textField.updateUI();
		buttonDown.updateUI();
	}

	public void updateFont(Font font) {
		textField.setFont(font);
	}

	/**
	 * The popup opens only while the combo box is enabled.
	 */
	public boolean isPopupEnabled() {
		return delegate.getComboBox().isEnabled();
	}
}
