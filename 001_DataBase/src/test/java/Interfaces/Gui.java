package Interfaces;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import testsupport.TestDatabase;

import static org.junit.Assert.fail;

/**
 * Drives the windows as a user would: mouse events on their components, their buttons and
 * handlers on the event thread, answers to their dialogs, and SQL on the test database to set up
 * rows and read them back.
 */
class Gui {

    interface Step {
        void run() throws Exception;
    }

    /** Runs a step on the event dispatch thread and waits for it (at once when already on it). */
    static void edt(Step step) throws Exception {
        onEdt(() -> {
            step.run();
            return null;
        });
    }

    /** Runs on the event dispatch thread and returns its result. */
    static <T> T onEdt(Callable<T> task) throws Exception {
        if (SwingUtilities.isEventDispatchThread()) {
            return task.call();
        }
        Object[] result = new Object[1];
        Exception[] failure = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                result[0] = task.call();
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        if (failure[0] != null) {
            throw failure[0];
        }
        @SuppressWarnings("unchecked")
        T t = (T) result[0];
        return t;
    }

    /** Sends a mouse event (MouseEvent.MOUSE_RELEASED, ...) to a component, on the EDT. */
    static void mouse(Component c, int id) throws Exception {
        mouse(c, 5, 5, id);
    }

    /** Sends left-button mouse events at (x, y) to a component, in order, on the EDT. */
    static void mouse(Component c, int x, int y, int... ids) throws Exception {
        edt(() -> {
            for (int id : ids) {
                c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(),
                        id == MouseEvent.MOUSE_PRESSED ? MouseEvent.BUTTON1_DOWN_MASK : 0, x, y, 1, false, MouseEvent.BUTTON1));
            }
        });
    }

    /** Clicks the button of the form with this field name. */
    static void press(Object form, String button) throws Exception {
        JButton b = get(form, button);
        edt(b::doClick);
    }

    /** Types into a field and confirms with Enter, which hands the text to a binding. */
    static void type(Object form, String field, String text) throws Exception {
        JTextField f = get(form, field);
        edt(() -> {
            f.setText(text);
            f.postActionEvent();
        });
    }

    /** Calls the frame's own handler of that name on the event thread; its event is null. */
    static void handler(Object frame, String name) throws Exception {
        for (Method m : frame.getClass().getDeclaredMethods()) {
            if (m.getName().equals(name)) {
                m.setAccessible(true);
                onEdt(() -> m.invoke(frame, new Object[m.getParameterCount()]));
                return;
            }
        }
        throw new NoSuchMethodException(name);
    }

    /** Messages of the dialogs answered so far, in order. */
    static final List<String> messages = Collections.synchronizedList(new ArrayList<String>());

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
                messages.add(String.valueOf(p.getMessage()));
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
            if (w instanceof JDialog && w.isShowing()) {
                JOptionPane pane = find((JDialog) w, JOptionPane.class);
                if (pane != null) {
                    return pane;
                }
            }
        }
        return null;
    }

    /** Waits for the answering thread to have answered all its dialogs. */
    static void answered(Thread t) throws Exception {
        t.join(20000);
    }

    /** The file the next file chooser picks while answerAll runs. */
    static File chooserFile;
    private static javax.swing.Timer answering;

    /**
     * From now on presses OK on every option pane that shows (its message kept in messages) and
     * picks chooserFile in every file chooser.
     */
    static void answerAll() {
        if (answering != null) {
            return;
        }
        answering = new javax.swing.Timer(50, e -> {
            for (Window w : Window.getWindows()) {
                if (!(w instanceof JDialog) || !w.isShowing()) {
                    continue;
                }
                JOptionPane pane = find((JDialog) w, JOptionPane.class);
                JFileChooser chooser = find((JDialog) w, JFileChooser.class);
                if (pane != null) {
                    messages.add(String.valueOf(pane.getMessage()));
                    pane.setValue(JOptionPane.OK_OPTION);
                } else if (chooser != null && chooserFile != null) {
                    chooser.setSelectedFile(chooserFile);
                    chooser.approveSelection();
                }
            }
        });
        answering.start();
    }

    /** Shows a modal dialog without waiting for it to close. */
    static <T extends JDialog> T open(T d) throws Exception {
        SwingUtilities.invokeLater(() -> d.setVisible(true));
        edt(() -> { });
        return d;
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

    /** Opens the main window as the program starts it. */
    static InterfacePrincipal mainWindow() throws Exception {
        return onEdt(() -> {
            InterfacePrincipal main = new InterfacePrincipal();
            main.setVisible(true);
            return main;
        });
    }

    /** Selects the first node of the main window's tree whose label ends so, and clicks it. */
    static void clickNode(InterfacePrincipal main, String label) throws Exception {
        JTree tree = main.jTreeIlots;
        edt(() -> {
            for (int i = 0; i < tree.getRowCount(); i++) {
                tree.expandRow(i);
            }
            for (int i = 0; i < tree.getRowCount(); i++) {
                TreePath path = tree.getPathForRow(i);
                if (path.getLastPathComponent().toString().endsWith(label)) {
                    tree.setSelectionPath(path);
                    return;
                }
            }
            fail("no node " + label);
        });
        mouse(tree, MouseEvent.MOUSE_CLICKED);
    }

    /** A private field of a form (the NetBeans forms keep their components private). */
    @SuppressWarnings("unchecked")
    static <T> T get(Object form, String name) throws Exception {
        Field f = form.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(form);
    }

    /** The first component of that type in the container, at any depth; null if none. */
    static <T> T find(Container c, Class<T> type) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = find((Container) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A fresh database holding one îlot, parcelle and conduite 1 ("C1") of crop 1 (soft wheat
     * "BTH"), two tools, a herbicide with its registered dose, drying price ranges, residue fates
     * and a biological product, for the operation frames to open on. Also starts answerAll.
     */
    static void freshCropPlan() throws Exception {
        TestDatabase.fresh();
        sql("INSERT INTO CROP (IDCULT, ABREVIATION, NAME, UNITESEMENCE, REF_MS_GRAIN_POURCENT, PRIXMOYENVENTE) VALUES (1, 'BTH', 'Blé tendre', 'kg/ha', 85, 150)",
            "INSERT INTO ILOT (IDILOT, NAME, DEPARTEMENT) VALUES (1, 'Ilot 1', '31')",
            "INSERT INTO PARCELLE (IDPARCELLE, NOMPARCELLE, IDILOT, NBANNEESROTATION) VALUES (1, 'Parcelle 1', 1, 1)",
            "INSERT INTO CONDUITES (IDCDT, NOMCDT, IDCULTURE, IDPARCELLE) VALUES (1, 'C1', 1, 1)",
            "INSERT INTO EQUIPMENT (ID, NAME, CONSO, PERFORMANCEDETRAVAIL) VALUES (1, 'Moissonneuse', 20, 1), (2, 'Pulvérisateur 24 m', 1.5, 10)",
            "INSERT INTO PESTICIDES (IDPEST, NOMPESTICIDE, UNITE, IDTYPEPEST) VALUES (1, 'Glyphosate', 'L/ha', 2)",
            "INSERT INTO DH (IDDH, DH, UNITE, IDCULT, IDPEST) VALUES (1, 2.5, 'L/ha', 1, 1)",
            "INSERT INTO FRAISSECHAGEMAIS (FRAISSECHAGEMAIS_HUMMIN, FRAISSECHAGEMAIS_HUMMAX, FRAISSECHAGEMAIS_PRIX, IDCULT) VALUES (15, 20, 4, 1), (20.5, 30, 8, 1)",
            "INSERT INTO NMR (IDNRES, CULTURE, DEVENIRRESIDUS, DATENRES, VALEURNRES) VALUES (1, 'BTH', 'Enfouis', 'Après 15/08', 10), (2, 'BTH', 'Enfouis', 'Avant 15/08', 12), (3, 'BTH', 'Exportés', 'Indifférent', 5)",
            "INSERT INTO PRODUITBIO (IDPROD, NOMPRODUIT, UNITEMESURE) VALUES (1, 'Trichogrammes', 'plaquettes')");
        answerAll();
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

    /** The first row of a query; null if it has none. */
    static String value(String query) throws Exception {
        List<String> rows = rows(query);
        return rows.isEmpty() ? null : rows.get(0);
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
