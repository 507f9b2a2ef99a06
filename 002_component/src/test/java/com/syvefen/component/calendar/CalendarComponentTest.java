/*
 * Drives CalendarComponent as a user would, with synthetic mouse and key events on its day table,
 * and through its property, listener and selection-model methods. The tests check the resulting
 * date and the events sent. Each test builds its own calendar. layOut gives it a size so that
 * cells have positions, click and key stand in for the user, and listen adds a listener last, so
 * it collects only events of one class that earlier listeners left unconsumed.
 */
package com.syvefen.component.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.syvefen.component.calendar.data.CalendarProperty;
import com.syvefen.component.calendar.data.CalendarPropertyException;
import com.syvefen.component.calendar.data.CalendarStatusPanelInfo;
import com.syvefen.component.calendar.events.CalendarEvent;
import com.syvefen.component.calendar.events.CalendarEventDateSelectedByKey;
import com.syvefen.component.calendar.events.CalendarEventFirstDayOfWeekChanged;
import com.syvefen.component.calendar.events.CalendarEventKeyAction;
import com.syvefen.component.calendar.events.CalendarEventWeekCellSelectedByMouse;
import com.syvefen.component.calendar.metrics.CalendarMetricsProviderTight;
import com.syvefen.component.calendar.selection.CalendarSelectionListener;
import com.syvefen.component.calendar.selection.CalendarSelectionModel;
import com.syvefen.component.calendar.selection.CalendarSelectionModelSingle;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JComponent;

import org.junit.Test;

/** The calendar component driven as a user would: mouse and keys on its day table. */
public class CalendarComponentTest {

    /**
     * Month takes the zero-based Calendar constants; the result is midnight of that day in the
     * default time zone.
     */
    static Date day(int year, int month, int dayOfMonth) {
        return new GregorianCalendar(year, month, dayOfMonth).getTime();
    }

    /** Lays the calendar out at its preferred size, as its container would; returns the day table. */
    static JComponent layOut(CalendarComponent calendar) {
        // Layout works from the current size, so the size is set first. Laying out the calendar
        // and then its table places the cells without a visible window and gives the table the
        // width and height the tests click against.
        calendar.setSize(calendar.getPreferredSize());
        calendar.doLayout();
        JComponent table = (JComponent) calendar.getCalendarView();
        table.doLayout();
        return table;
    }

    static void click(Component c, int x, int y) {
        // A press and then a release at the same point, with click count 1 and button 1;
        // dispatchEvent delivers each to the component's listeners on the calling thread before
        // returning.
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
    }

    // Key events reach a component only as focus owner, so they go straight to its key listeners.
    static void key(Component c, int code) {
        KeyEvent e = new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
        // Only keyPressed is called, so anything the component does in keyTyped or keyReleased is
        // not exercised by these tests.
        for (KeyListener l : c.getKeyListeners()) l.keyPressed(e);
    }

    static List<CalendarEvent> listen(CalendarComponent calendar, final Class type) {
        final List<CalendarEvent> events = new ArrayList<CalendarEvent>();
        calendar.addCalendarComponentListener(new CalendarComponentListener() {
            // The listener declares a single event class and adds every event it is handed to the
            // list.
            public Class[] getEventsListened() { return new Class[] { type }; }
            public void processCalendarEvent(CalendarEvent event) { events.add(event); }
        });
        return events;
    }

    @Test
    public void clickingTheLastDayCellPicksTheDateTheMonthLayoutPutsThere() {
        // June 2024 starts on a Saturday: Sunday first, the grid runs from May 26 to July 6;
        // Monday first, from May 27 to July 7.
        int[][] cases = { { Calendar.SUNDAY, 6 }, { Calendar.MONDAY, 7 } };
        for (int[] c : cases) {
            // A fresh calendar for each case keeps one case's first-day setting from affecting the
            // other.
            CalendarComponent calendar = new CalendarComponent(day(2024, Calendar.JUNE, 12));
            calendar.setCalendarProperty(CalendarComponent.FIRST_DAY_OF_WEEK, Integer.valueOf(c[0]));
            final List<Date> told = new ArrayList<Date>();
            calendar.addDateListener(new DateListener() {
                public void dateChanged(Date date) { told.add(date); }
            });
            JComponent table = layOut(calendar);
            click(table, table.getWidth() - 3, table.getHeight() - 3);
            assertEquals(day(2024, Calendar.JULY, c[1]), calendar.getDate());
            // The listener's first notification must already carry the date the click picked.
            assertEquals(told.get(0), calendar.getDate());
        }
    }

    @Test
    public void showWeekAddsTheWeekColumnWhoseCellPicksItsFirstDay() {
        CalendarComponent calendar = new CalendarComponent(day(2024, Calendar.JUNE, 12));
        calendar.setCalendarProperty(CalendarComponent.FIRST_DAY_OF_WEEK, Integer.valueOf(Calendar.MONDAY));
        // Table width without the week column, compared after SHOW_WEEK turns it on.
        int width = layOut(calendar).getWidth();
        List<CalendarEvent> weeks = listen(calendar, CalendarEventWeekCellSelectedByMouse.class);
        calendar.setCalendarProperty(CalendarComponent.SHOW_WEEK, Boolean.TRUE);
        JComponent table = layOut(calendar);
        assertTrue(table.getWidth() > width);
        // x = 2 hits the week column at the left of the bottom row. With Monday first that row
        // starts on July 1, in week 27, and the week cell selects its first day.
        click(table, 2, table.getHeight() - 3);
        assertEquals(day(2024, Calendar.JULY, 1), calendar.getDate());
        assertEquals(27, ((CalendarEventWeekCellSelectedByMouse) weeks.get(0)).getWeekOfYear());
    }

    @Test
    public void arrowKeysMoveTheDateAcrossTheMonthAndEnterPicksIt() {
        // Starts on the month's last day, a Sunday. RIGHT crosses into July 1, UP then goes back a
        // week to June 24, and ENTER reports that date in a CalendarEventDateSelectedByKey.
        CalendarComponent calendar = new CalendarComponent(day(2024, Calendar.JUNE, 30));
        JComponent table = layOut(calendar);
        List<CalendarEvent> picked = listen(calendar, CalendarEventDateSelectedByKey.class);
        key(table, KeyEvent.VK_RIGHT);
        assertEquals(day(2024, Calendar.JULY, 1), calendar.getDate());
        key(table, KeyEvent.VK_UP);
        assertEquals(day(2024, Calendar.JUNE, 24), calendar.getDate());
        key(table, KeyEvent.VK_ENTER);
        assertEquals(day(2024, Calendar.JUNE, 24), ((CalendarEventDateSelectedByKey) picked.get(0)).getDate());
    }

    /** Weekends disabled; a key the model takes is left to it. */
    static class WorkDays extends CalendarSelectionModelSingle {
        /**
         * Reads the weekday in the default time zone, the same one day() builds dates in.
         */
        public boolean isDateDisabled(Date date) {
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            return c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
        }

        /**
         * Returning true claims the key, so LEFT is handled by the model and leaves the date
         * alone; every other key is left to the component.
         */
        public boolean processKeyEvent(CalendarEventKeyAction action) {
            return action.getKeyEvent().getKeyCode() == KeyEvent.VK_LEFT;
        }
    }

    @Test
    public void selectionSkipsDisabledDaysUpToTheMaximumAndLeavesTakenKeysToTheModel() {
        CalendarComponent calendar = new CalendarComponent();
        calendar.setCalendarSelectionModel(new WorkDays());
        calendar.setDate(day(2024, Calendar.JUNE, 28)); // a Friday
        JComponent table = layOut(calendar);
        // RIGHT from Friday passes over the two disabled weekend days and lands on Monday.
        key(table, KeyEvent.VK_RIGHT);
        assertEquals(day(2024, Calendar.JULY, 1), calendar.getDate());
        key(table, KeyEvent.VK_LEFT);
        assertEquals(day(2024, Calendar.JULY, 1), calendar.getDate());
        calendar.setDate(day(2024, Calendar.JUNE, 28));
        // Passing over at most one disabled date is too few for a two-day weekend, so RIGHT leaves
        // the date where it was.
        calendar.setCalendarProperty(CalendarComponent.MAX_ADVANCE_OVER_NON_SELECTABLE_DATES, Integer.valueOf(1));
        key(table, KeyEvent.VK_RIGHT);
        assertEquals(day(2024, Calendar.JUNE, 28), calendar.getDate());
        // A click on a disabled day selects nothing: the last cell is Saturday July 6.
        click(table, table.getWidth() - 3, table.getHeight() - 3);
        assertEquals(day(2024, Calendar.JUNE, 28), calendar.getDate());
    }

    @Test
    public void propertiesRefuseValuesOfTheWrongTypeOrRange() {
        CalendarComponent calendar = new CalendarComponent();
        // A wrong type, a null, a first day of week past Saturday (7), a negative spacing, and a
        // property the component does not support; each must throw CalendarPropertyException.
        Object[][] refused = {
            { CalendarComponent.SHOW_WEEK, "true" },
            { CalendarComponent.LOCALE, null },
            { CalendarComponent.FIRST_DAY_OF_WEEK, Integer.valueOf(8) },
            { CalendarComponent.INTER_ROWS_SPACING, Integer.valueOf(-1) },
            { new CalendarProperty("UNKNOWN", Boolean.class), Boolean.TRUE },
        };
        for (Object[] r : refused) {
            try {
                calendar.setCalendarProperty((CalendarProperty) r[0], r[1]);
                // fail throws an AssertionError, which the catch does not take, so an accepted
                // value ends the test.
                fail(r[0] + " took " + r[1]);
            } catch (CalendarPropertyException expected) {
            }
        }
        // The refused calls leave the defaults in place: week column off, Sunday (1) as first day;
        // the component reports 15 supported properties.
        assertEquals(Boolean.FALSE, calendar.getBooleanCalendarProperty(CalendarComponent.SHOW_WEEK));
        assertEquals(Integer.valueOf(1), calendar.getIntegerCalendarProperty(CalendarComponent.FIRST_DAY_OF_WEEK));
        assertEquals(15, calendar.getSupportedCalendarProperties().length);
    }

    @Test
    public void eventsReachListenersInOrderUntilOneConsumesThem() {
        CalendarComponent calendar = new CalendarComponent();
        final List<String> calls = new ArrayList<String>();
        calendar.addCalendarComponentListener(new CalendarComponentListener() {
            public Class[] getEventsListened() { return new Class[] { CalendarEventFirstDayOfWeekChanged.class }; }
            public void processCalendarEvent(CalendarEvent event) {
                calls.add("failing");
                throw new IllegalStateException();
            }
        });
        calendar.addCalendarComponentListener(new CalendarComponentListener() {
            public Class[] getEventsListened() { return new Class[] { CalendarEventFirstDayOfWeekChanged.class }; }
            public void processCalendarEvent(CalendarEvent event) {
                calls.add("consuming " + ((CalendarEventFirstDayOfWeekChanged) event).getFirstDayOfWeek());
                event.consume();
            }
        });
        List<CalendarEvent> last = listen(calendar, CalendarEventFirstDayOfWeekChanged.class);
        calendar.setCalendarProperty(CalendarComponent.FIRST_DAY_OF_WEEK, Integer.valueOf(2));
        // Setting the value it already has sends no event, so the calls list shows a single round.
        calendar.setCalendarProperty(CalendarComponent.FIRST_DAY_OF_WEEK, Integer.valueOf(2));
        // The exception of the first listener does not stop delivery, and consume in the second
        // one keeps the event from the collecting listener added last.
        assertEquals("[failing, consuming 2]", calls.toString());
        assertTrue(last.isEmpty());
    }

    @Test
    public void aListenerMayRemoveItselfWhileItIsTold() {
        final CalendarComponent calendar = new CalendarComponent();
        final CalendarSelectionModelSingle model = new CalendarSelectionModelSingle();
        final List<String> calls = new ArrayList<String>();
        model.addCalendarSelectionListener(new CalendarSelectionListener() {
            public void selectionChanged(CalendarSelectionModel m) {
                calls.add("selection 1");
                model.removeCalendarSelectionListener(this);
            }
        });
        model.addCalendarSelectionListener(new CalendarSelectionListener() {
            public void selectionChanged(CalendarSelectionModel m) { calls.add("selection 2"); }
        });
        model.setSelectedDates(new Date[] { day(2024, Calendar.JUNE, 12) });
        calendar.addCalendarComponentListener(new CalendarComponentListener() {
            public Class[] getEventsListened() { return new Class[] { CalendarEventFirstDayOfWeekChanged.class }; }
            public void processCalendarEvent(CalendarEvent event) {
                calls.add("event 1");
                calendar.removeCalendarComponentListener(this);
            }
        });
        calendar.addCalendarComponentListener(new CalendarComponentListener() {
            public Class[] getEventsListened() { return new Class[] { CalendarEventFirstDayOfWeekChanged.class }; }
            public void processCalendarEvent(CalendarEvent event) { calls.add("event 2"); }
        });
        calendar.setCalendarProperty(CalendarComponent.FIRST_DAY_OF_WEEK, Integer.valueOf(2));
        // Both lists run to their end although their first listener removed itself while it was
        // being told.
        assertEquals("[selection 1, selection 2, event 1, event 2]", calls.toString());
    }

    @Test
    public void tightMetricsMakeASmallerCalendar() {
        CalendarComponent calendar = new CalendarComponent();
        // Preferred width under the default metrics, before the tight provider replaces them.
        int width = calendar.getPreferredSize().width;
        calendar.setCalendarMetricsProvider(new CalendarMetricsProviderTight());
        assertTrue(calendar.getPreferredSize().width < width);
    }

    @Test
    public void statusPanelShowsTodayInTheLabelPattern() {
        CalendarComponent calendar = new CalendarComponent();
        // Child index 2 is the status panel, hidden until SHOW_STATUS_PANEL turns it on.
        Component panel = calendar.getComponent(2);
        assertFalse(panel.isVisible());
        calendar.setCalendarProperty(CalendarComponent.SHOW_STATUS_PANEL, Boolean.TRUE);
        // The part in braces is a SimpleDateFormat pattern replaced by today's date; the text
        // around it is kept as it is.
        calendar.setCalendarProperty(CalendarComponent.STATUS_PANEL_TODAY_LABEL, "On {yyyy-MM-dd}!");
        assertTrue(panel.isVisible());
        assertEquals("On " + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "!",
                ((CalendarStatusPanelInfo) panel).getTodayLabel());
    }
}
