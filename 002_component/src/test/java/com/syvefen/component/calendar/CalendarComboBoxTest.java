/*
 * Tests the combo box, the dialog and the table cell editor through their public methods,
 * borrowing the date, layout and click helpers from CalendarComponentTest. The popup test does all
 * its Swing work inside invokeAndWait on the event thread and keeps its observations in an array
 * that is checked afterwards. The dialog test clicks its button from a Swing Timer, because the
 * modal setVisible blocks the test thread.
 */
package com.syvefen.component.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.Date;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.Test;

/** The combo box, the dialog and the table cell editor, each as a program would use it. */
public class CalendarComboBoxTest {

    /**
     * Depth-first search that returns the first component of the given type, or null if there is
     * none. A non-null text also casts to AbstractButton and compares getText, so text only works
     * with button types.
     */
    static <T extends Component> T find(Container c, Class<T> type, String text) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child) && (text == null || text.equals(((AbstractButton) child).getText()))) return type.cast(child);
            if (child instanceof Container) {
                T found = find((Container) child, type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void pickingADayInThePopupSetsTheTextAndClosesThePopup() throws Exception {
        final CalendarComboBox combo = new CalendarComboBox();
        final JFrame frame = new JFrame();
        // Slot 0 records whether the calendar was showing after the popup opened, slot 1 whether
        // it still was after the click.
        final boolean[] open = new boolean[2];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getContentPane().add(combo);
                frame.pack();
                frame.setVisible(true);
                combo.setDate(CalendarComponentTest.day(2024, Calendar.JUNE, 12));
                find(combo, AbstractButton.class, null).doClick();
                open[0] = combo.getCalendarComponent().isShowing();
                JComponent table = CalendarComponentTest.layOut(combo.getCalendarComponent());
                // Three pixels in from the bottom-right corner lands in the last day cell, which
                // with the default first day lies in the next month; the click picks that date and
                // closes the popup.
                CalendarComponentTest.click(table, table.getWidth() - 3, table.getHeight() - 3);
                open[1] = combo.getCalendarComponent().isShowing();
            }
        });
        try {
            assertTrue(open[0]);
            assertFalse(open[1]);
            assertEquals(CalendarComponentTest.day(2024, Calendar.JULY, 6), combo.getDate());
            assertEquals("2024.07.06", find(combo, JTextField.class, null).getText());
        } finally {
            frame.dispose();
        }
    }

    @Test
    public void theDialogReturnsTheDateAndTheButtonChosen() {
        final CalendarDialog dialog = new CalendarDialog(null);
        dialog.setButtonsNames("Oui", "Non");
        dialog.setDate(CalendarComponentTest.day(2024, Calendar.JUNE, 12));
        // Fires once after 300 ms on the event thread, which keeps dispatching while the modal
        // dialog blocks this thread.
        Timer timer = new Timer(300, e -> find(dialog.getDialog(), AbstractButton.class, "Oui").doClick());
        timer.setRepeats(false);
        timer.start();
        dialog.setVisible(true); // modal: returns once the button has closed it
        assertEquals(CalendarDialog.OPTION_OK, dialog.getChosedOption());
        assertEquals(CalendarComponentTest.day(2024, Calendar.JUNE, 12), dialog.getDate());
        dialog.getDialog().dispose();
    }

    @Test
    public void theCellEditorEditsDatesWithTheComboBoxAndOtherValuesAsText() {
        CalendarTableCellEditor editor = new CalendarTableCellEditor();
        JTable table = new JTable(1, 1);
        Date date = CalendarComponentTest.day(2024, Calendar.JUNE, 12);
        // For a Date value the editor returns its combo box, and getCellEditorValue then reads the
        // date back from the combo's calendar.
        assertSame(editor.getCalendarComboBox(), editor.getTableCellEditorComponent(table, date, false, 0, 0));
        editor.getCalendarComboBox().getCalendarComponent().setDate(CalendarComponentTest.day(2024, Calendar.JUNE, 13));
        assertEquals(CalendarComponentTest.day(2024, Calendar.JUNE, 13), editor.getCellEditorValue());
        // A value that is not a Date gets a text field instead, and the editor's value becomes
        // that field's text.
        JTextField field = (JTextField) editor.getTableCellEditorComponent(table, "text", false, 0, 0);
        field.setText("other text");
        assertEquals("other text", editor.getCellEditorValue());
        assertTrue(editor.isCellEditable(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false)));
    }
}
