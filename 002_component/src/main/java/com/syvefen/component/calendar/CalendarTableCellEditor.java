/*
 * Edits table cells with a calendar combo box: the TableCellEditor calls go to a helper created
 * with this editor, while cancel and stop fire the inherited editing events.
 */
package com.syvefen.component.calendar;

import com.syvefen.component.calendar.popup.CalendarCellEditorHelper;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * A TableCellEditor for CalendarComboBox.
 */
public class CalendarTableCellEditor extends AbstractCellEditor implements TableCellEditor
{
	private CalendarCellEditorHelper delegate = new CalendarCellEditorHelper(this);
	
	/**
	 * Retrieves the internally used calendar combo box.
	 */
	public CalendarComboBox getCalendarComboBox ()
	{
		return this.delegate.getComboBox();
	}
	
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
	{
		return this.delegate.getTableCellEditorComponent(table, value, isSelected, row, column);
	}
	
	public Object getCellEditorValue()
	{
		return this.delegate.getCellEditorValue();
	}

	public boolean isCellEditable(EventObject anEvent)
	{
		return this.delegate.isClickCountEnough(anEvent);
	}
	
	public boolean shouldSelectCell(EventObject anEvent)
	{
		return this.delegate.isNotMouseDragged(anEvent);
	}

	public void cancelCellEditing()
	{
		this.fireEditingCanceled();
	}
	
	public boolean stopCellEditing()
	{
		this.fireEditingStopped();
		// Stopping is never refused; a listening JTable then reads getCellEditorValue to store the
		// edited value.
		return true;
	}
	
	/**
	 * AbstractCellEditor is not a component, so Swing never calls this; callers must invoke it to
	 * restyle the combo box after a look-and-feel change.
	 */
	public void updateUI ()
	{
		this.getCalendarComboBox().updateUI();
	}
}
