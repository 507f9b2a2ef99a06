package com.syvefen.component.calendar.popup;

import com.syvefen.component.calendar.CalendarComboBox;
import com.syvefen.component.calendar.CalendarTableCellEditor;
import com.syvefen.component.calendar.DateListener;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Shared editing logic for a CalendarTableCellEditor. A single combo-box and text field are reused
 * for every edited cell.
 */
public class CalendarCellEditorHelper {
	
	private JTextField textField = new JTextField();
	private CalendarComboBox comboBox = null;
	private Object value = new Date();
	private int clickCountToStart = 1;
	
	private CalendarTableCellEditor cellEditor = null;

	
		
	public CalendarCellEditorHelper(CalendarTableCellEditor cellEditor) {
		this.cellEditor = cellEditor;
		
		comboBox = new CalendarComboBox();
		comboBox.getCalendarComponent().addDateListener(new DateListener() {
			// Keeps the editor value in step with the date picked in the combo-box.
			public void dateChanged(Date date) { value = date; }
		});
	}
	
	public Component getTableCellEditorComponent(
		JTable table, Object value, boolean isSelected, int row, int column) 
	{
		// Stored first, so getCellEditorValue knows whether the text field is in use.
		this.value = value;
		
		// A non-Date value is edited as plain text. Null and Date values go to the combo-box.
		if ((value != null) && (!(value instanceof Date))) {
			textField.setText(value.toString());
			return textField;
		}

		// The Look & Feel is reapplied each time editing starts, because the same combo-box is
		// reused.
		comboBox.updateUI();
		comboBox.setDate((Date)value);
		return comboBox;
	}
	
	/*
	 * Return the value contained in the editor.
	 *
	 * @return the value contained in the editor
	 */
	public Object getCellEditorValue() {
		if ((value != null) && (!(value instanceof Date))) {
			return textField.getText();
		}
		return value;
	}	

	
	/*
	 * Checks whether the click count of a mouse event is enough to start editing.
	 *
	 * @return true if editing can be started
	 */
	public boolean isClickCountEnough(EventObject e) {
		if (e instanceof MouseEvent) {
			// With clickCountToStart at 1, any click starts editing; events that are not mouse
			// events always do.
			return ((MouseEvent)e).getClickCount() >= clickCountToStart;
		}
		return true;
	}

	/*
	 * Returns true unless the event is a mouse drag event.
	 *
	 * @return true if the event is not a mouse drag event
	 */
	public boolean isNotMouseDragged(EventObject e) {
		if (e instanceof MouseEvent) {
			return ((MouseEvent)e).getID() != MouseEvent.MOUSE_DRAGGED;
		}
		return true;
	}
	
	public CalendarComboBox getComboBox() {
		return comboBox;
	}

	 
}
