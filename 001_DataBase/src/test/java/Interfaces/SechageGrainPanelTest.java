package Interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import DataBase.Crop;
import DataBase.Fraissechagemais;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.List;
import javax.persistence.EntityManager;
import javax.persistence.Persistence;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.BeforeClass;
import org.junit.Test;
import testsupport.TestDatabase;

/**
 * A drying-cost row added and saved in the grain-drying panel gets its key from the database.
 */
public class SechageGrainPanelTest {

    @BeforeClass
    public static void database() throws Exception {
        TestDatabase.fresh();
        Crop mais = new Crop(1);
        mais.setName("Maïs");
        mais.setRefMsGrainPourcent(85.0);
        TestDatabase.persist(mais);
    }

    private static Component find(Container root, String nameOrText) {
        for (Component c : root.getComponents()) {
            if (nameOrText.equals(c.getName())
                    || c instanceof AbstractButton && nameOrText.equals(((AbstractButton) c).getText())) {
                return c;
            }
            if (c instanceof Container) {
                Component found = find((Container) c, nameOrText);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void newRowIsSavedWithADatabaseKey() throws Exception {
        Thread closer = new Thread(() -> {
            while (true) {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        SwingUtilities.invokeLater(w::dispose);
                    }
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        closer.setDaemon(true);
        closer.start();
        SwingUtilities.invokeAndWait(() -> {
            SechageGrainPanel panel = new SechageGrainPanel();
            JFrame frame = new JFrame();
            frame.add(panel);
            frame.pack();
            frame.setVisible(true);
            JTable crops = (JTable) find(panel, "masterTableA");
            crops.setRowSelectionInterval(0, 0);
            crops.dispatchEvent(new MouseEvent(crops, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
            ((AbstractButton) find(panel, "AJOUTER")).doClick();
            ((JTextField) find(panel, "jTextFieldHumiMin")).setText("20");
            ((JTextField) find(panel, "jTextFieldHumiMax")).setText("30");
            ((JTextField) find(panel, "jTextFieldPrix")).setText("5");
            ((AbstractButton) find(panel, "ENREGISTRER")).doClick();
            frame.dispose();
        });
        closer.interrupt();

        EntityManager em = Persistence.createEntityManagerFactory("CRITERBASE.DB3PU").createEntityManager();
        List<Fraissechagemais> rows = em.createQuery("SELECT f FROM Fraissechagemais f").getResultList();
        assertEquals(1, rows.size());
        assertNotNull(rows.get(0).getId());
        assertEquals(Integer.valueOf(1), rows.get(0).getCrop().getIdcult());
        assertEquals(Double.valueOf(20), rows.get(0).getFraissechagemaisHummin());
    }
}
