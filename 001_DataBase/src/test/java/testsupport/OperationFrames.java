package testsupport;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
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

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Drives the operation frames as a user would: a crop plan to open them on, OK on every option
 * pane they show, and their own handlers called on the event thread.
 */
public final class OperationFrames {

    /** Messages of the option panes answered so far. */
    public static final List<String> messages = Collections.synchronizedList(new ArrayList<String>());

    private OperationFrames() {
    }

    /**
     * A fresh database holding one îlot, parcelle and conduite 1 ("C1") of crop 1 (soft wheat
     * "BTH"), two tools, a herbicide with its registered dose, drying price ranges, residue fates
     * and a biological product. Also starts answering option panes.
     */
    public static void freshCropPlan() throws Exception {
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
        answerOptionPanes();
    }

    public static void sql(String... statements) throws Exception {
        try (Connection c = DriverManager.getConnection("jdbc:derby:CRITERBASE"); Statement s = c.createStatement()) {
            for (String q : statements) {
                s.executeUpdate(q);
            }
        }
    }

    /** The rows of a query, each as an array of its columns. */
    public static List<Object[]> rows(String query) throws Exception {
        List<Object[]> rows = new ArrayList<Object[]>();
        try (Connection c = DriverManager.getConnection("jdbc:derby:CRITERBASE"); Statement s = c.createStatement();
             ResultSet r = s.executeQuery(query)) {
            while (r.next()) {
                Object[] row = new Object[r.getMetaData().getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    row[i] = r.getObject(i + 1);
                }
                rows.add(row);
            }
        }
        return rows;
    }

    /** Presses OK on every option pane that shows, and records its message. */
    private static void answerOptionPanes() {
        javax.swing.Timer t = new javax.swing.Timer(100, e -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    JOptionPane pane = find(w);
                    if (pane != null) {
                        messages.add(String.valueOf(pane.getMessage()));
                        pane.setValue(JOptionPane.OK_OPTION);
                    }
                }
            }
        });
        t.start();
    }

    private static JOptionPane find(Container c) {
        for (Component k : c.getComponents()) {
            if (k instanceof JOptionPane) {
                return (JOptionPane) k;
            }
            if (k instanceof Container) {
                JOptionPane p = find((Container) k);
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    /** Runs on the event thread and returns its result. */
    public static <T> T onEdt(Callable<T> task) throws Exception {
        Object[] result = new Object[1];
        Exception[] failure = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                result[0] = task.call();
            } catch (Exception ex) {
                failure[0] = ex;
            }
        });
        if (failure[0] != null) {
            throw failure[0];
        }
        @SuppressWarnings("unchecked")
        T t = (T) result[0];
        return t;
    }

    /** Calls the frame's own handler of that name on the event thread; its event is null. */
    public static void press(Object frame, String handler) throws Exception {
        for (Method m : frame.getClass().getDeclaredMethods()) {
            if (m.getName().equals(handler)) {
                m.setAccessible(true);
                onEdt(() -> m.invoke(frame, new Object[m.getParameterCount()]));
                return;
            }
        }
        throw new NoSuchMethodException(handler);
    }

    /** A field of the frame, such as one of its components. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Object frame, String field) throws Exception {
        Field f = frame.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return (T) f.get(frame);
    }
}
