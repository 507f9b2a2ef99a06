/*
 * Builds the grain-drying panel in a visible frame, selects the first crop row, adds a row with
 * humidity bounds 20 to 30 and a price of 5, and saves it. It then reads the table back through a
 * separate JPA EntityManager. The whole UI sequence runs inside one Gui.edt block, and the checks
 * run only after that block returns. The crop persisted with id 1 is the row selected at index 0,
 * and the check on getCrop().getIdcult() confirms that the new row points to it.
 */
package Interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import DataBase.Crop;
import DataBase.Fraissechagemais;
import java.awt.event.MouseEvent;
import java.util.List;
import javax.persistence.EntityManager;
import javax.persistence.Persistence;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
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

    @Test
    public void newRowIsSavedWithADatabaseKey() throws Exception {
        Gui.answerAll();
        Gui.edt(() -> {
            SechageGrainPanel panel = new SechageGrainPanel();
            JFrame frame = new JFrame();
            frame.add(panel);
            frame.pack();
            frame.setVisible(true);
            JTable crops = Gui.get(panel, "masterTableA");
            crops.setRowSelectionInterval(0, 0);
            // After the selection, a MOUSE_CLICKED event with a click count of 1 is dispatched
            // straight to the table, so click listeners run as they would for a user click.
            crops.dispatchEvent(new MouseEvent(crops, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
            Gui.press(panel, "newButton");
            ((JTextField) Gui.get(panel, "jTextFieldHumiMin")).setText("20");
            ((JTextField) Gui.get(panel, "jTextFieldHumiMax")).setText("30");
            ((JTextField) Gui.get(panel, "jTextFieldPrix")).setText("5");
            Gui.press(panel, "saveButton");
            frame.dispose();
        });

        // A new EntityManager reads what the save stored. The count of 1 holds only if no other
        // drying-cost row exists after TestDatabase.fresh and the crop setup.
        EntityManager em = Persistence.createEntityManagerFactory("CRITERBASE.DB3PU").createEntityManager();
        List<Fraissechagemais> rows = em.createQuery("SELECT f FROM Fraissechagemais f").getResultList();
        assertEquals(1, rows.size());
        assertNotNull(rows.get(0).getId());
        assertEquals(Integer.valueOf(1), rows.get(0).getCrop().getIdcult());
        assertEquals(Double.valueOf(20), rows.get(0).getFraissechagemaisHummin());
    }
}
