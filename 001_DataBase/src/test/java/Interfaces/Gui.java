package Interfaces;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Drives the windows as a user would: mouse events on their components, answers to their
 * dialogs, and SQL on the test database to set up rows and read them back.
 */
class Gui {

    interface Step {
        void run() throws Exception;
    }

    /** Runs a step on the event dispatch thread and waits for it. */
    static void edt(Step step) throws Exception {
        Exception[] failure = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                step.run();
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        if (failure[0] != null) {
            throw failure[0];
        }
    }

    /** Sends a mouse event (MouseEvent.MOUSE_RELEASED, ...) to a component, on the EDT. */
    static void mouse(Component c, int id) throws Exception {
        edt(() -> c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1)));
    }

    /** Messages of the dialogs answered so far, in order. */
    static final List<String> messages = new ArrayList<>();

    /**
     * Answers the next dialogs, one answer each: a String is typed into an input dialog and
     * confirmed, an Integer is the option pressed (JOptionPane.OK_OPTION, ...).
     */
    static Thread answer(Object... answers) {
        Thread t = new Thread(() -> {
            for (Object a : answers) {
                JOptionPane pane = null;
                for (int i = 0; i < 300 && pane == null; i++) {
                    pane = showingPane();
                    if (pane == null) {
                        sleep(50);
                    }
                }
                if (pane == null) {
                    return;
                }
                JOptionPane p = pane;
                synchronized (messages) {
                    messages.add(String.valueOf(p.getMessage()));
                }
                EventQueue.invokeLater(() -> {
                    if (a instanceof String) {
                        p.setInputValue(a);
                        p.setValue(JOptionPane.OK_OPTION);
                    } else if (p.getOptions() != null) {
                        p.setValue(p.getOptions()[(Integer) a]);
                    } else {
                        p.setValue(a);
                    }
                });
                while (p.isShowing()) {
                    sleep(50);
                }
            }
        });
        t.setDaemon(true);
        t.start();
        return t;
    }

    private static JOptionPane showingPane() {
        for (Window w : Window.getWindows()) {
            if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponentCount() > 0
                    && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                return (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
            }
        }
        return null;
    }

    /** Waits for the answering thread to have answered all its dialogs. */
    static void answered(Thread t) throws Exception {
        t.join(20000);
    }

    /** The showing window of that name, waiting for it a while; null if none shows. */
    static Window window(String name) {
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                if (name.equals(w.getName()) && w.isShowing()) {
                    return w;
                }
            }
            sleep(50);
        }
        return null;
    }

    /** A private field of a form (the NetBeans forms keep their components private). */
    @SuppressWarnings("unchecked")
    static <T> T get(Object form, String name) throws Exception {
        Field f = form.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(form);
    }

    static void sql(String... statements) throws Exception {
        try (Connection c = DriverManager.getConnection("jdbc:derby:CRITERBASE"); Statement s = c.createStatement()) {
            for (String st : statements) {
                s.executeUpdate(st);
            }
        }
    }

    /** The rows of a query, each row its columns joined by "|". */
    static List<String> rows(String query) throws Exception {
        List<String> rows = new ArrayList<>();
        try (Connection c = DriverManager.getConnection("jdbc:derby:CRITERBASE"); Statement s = c.createStatement();
                ResultSet r = s.executeQuery(query)) {
            int n = r.getMetaData().getColumnCount();
            while (r.next()) {
                StringBuilder b = new StringBuilder();
                for (int i = 1; i <= n; i++) {
                    b.append(i > 1 ? "|" : "").append(r.getString(i));
                }
                rows.add(b.toString());
            }
        }
        return rows;
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
