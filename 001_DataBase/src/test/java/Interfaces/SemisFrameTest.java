/*
 * Drives the sowing form for conduite 1 through saving, updating and deleting its single sowing,
 * and checks by SQL what reaches the SOWING and TECHNICALOPERATIONS tables. Field values are set
 * on the event thread, and then the frame's named handlers are fired, because setting a value in
 * code raises none of the popup or focus events the form listens for. Each test ends by deleting
 * its sowing, so the unfiltered reads of SOWING in the other tests see only their own row.
 */
package Interfaces;

import static org.junit.Assert.assertEquals;
import static Interfaces.Gui.*;

import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

public class SemisFrameTest {

    @BeforeClass
    public static void cropPlan() throws Exception {
        freshCropPlan();
    }

    /**
     * A typed density only counts once the focus-lost handler has run, so the helper sets the text
     * and then fires that handler.
     */
    private static void density(SemisFrame f, String d) throws Exception {
        onEdt(() -> { ((JTextField) get(f, "DensiteField")).setText(d); return null; });
        handler(f, "DensiteFieldFocusLost");
    }

    @Test
    public void saveUpdateDelete() throws Exception {
        SemisFrame f = onEdt(() -> new SemisFrame(1, 1));
        onEdt(() -> {
            ((JComboBox) get(f, "jourField")).setSelectedItem("10");
            ((JComboBox) get(f, "moisField")).setSelectedItem("10");
            ((JComboBox) get(f, "jComboBoxOutil")).setSelectedItem("Moissonneuse");
            ((JTextField) get(f, "PrixField")).setText("0.5");
            return null;
        });
        // Choosing from a list marks the form as edited, which enables save and delete.
        handler(f, "jourFieldPopupMenuWillBecomeInvisible");
        density(f, "300");
        handler(f, "saveButtonActionPerformed");
        // The join checks both the sowing values and the sowing's link to conduite 1. The tool
        // chosen as Moissonneuse is expected to be stored as IDEQUIP 1 in the seeded crop plan.
        assertEquals(1, rows("SELECT * FROM SOWING s JOIN TECHNICALOPERATIONS t ON t.IDSOWING = s.ID"
                + " WHERE t.IDCDT = 1 AND s.JOUR = 10 AND s.MOIS = 10 AND s.IDEQUIP = 1 AND s.DENSITE = 300").size());

        // A conduite keeps one sowing: the next save updates it.
        density(f, "350");
        handler(f, "saveButtonActionPerformed");
        assertEquals("350.0", value("SELECT DENSITE FROM SOWING"));
        assertEquals(1, rows("SELECT * FROM SOWING").size());

        // Deleting removes both the sowing and the operation that pointed to it, as the two zero
        // counts show.
        handler(f, "deleteButtonMouseReleased");
        assertEquals(0, rows("SELECT * FROM SOWING").size());
        assertEquals(0, rows("SELECT * FROM TECHNICALOPERATIONS WHERE IDSOWING IS NOT NULL").size());
    }

    @Test
    public void seedTypeAndFusariumKeptOnReopen() throws Exception {
        SemisFrame f = onEdt(() -> new SemisFrame(1, 1));
        onEdt(() -> {
            ((JComboBox) get(f, "jComboBoxTypeSem")).setSelectedIndex(2);
            ((JComboBox) get(f, "jComboBoxFusariose")).setSelectedIndex(1);
            return null;
        });
        handler(f, "jComboBoxTypeSemPopupMenuWillBecomeInvisible");
        density(f, "300");
        handler(f, "saveButtonActionPerformed");
        // Reopened, the frame shows the stored entries; a save of the density alone keeps them.
        SemisFrame g = onEdt(() -> new SemisFrame(1, 1));
        ResourceBundle b = ResourceBundle.getBundle("Interfaces/resources/SemisBundle");
        assertEquals(b.getString("Type_semences3"), onEdt(() -> ((JComboBox) get(g, "jComboBoxTypeSem")).getSelectedItem()));
        assertEquals(b.getString("fusariose2"), onEdt(() -> ((JComboBox) get(g, "jComboBoxFusariose")).getSelectedItem()));
        density(g, "350");
        handler(g, "saveButtonActionPerformed");
        // The stored type lands in TYPEDESEMOIR and the fusarium entry in VARIETE, and the columns
        // are compared joined by '|'.
        assertEquals(b.getString("Type_semences3") + "|" + b.getString("fusariose2") + "|350.0",
                value("SELECT TYPEDESEMOIR, VARIETE, DENSITE FROM SOWING"));
        handler(g, "deleteButtonMouseReleased");
    }
    /** Reopened and saved with only the date changed, a sowing keeps its stored seed cost. */
    @Test
    public void seedCostKeptWhenOnlyTheDateChanges() throws Exception {
        SemisFrame f = onEdt(() -> new SemisFrame(1, 1));
        onEdt(() -> { ((JTextField) get(f, "PrixField")).setText("0.5"); return null; });
        handler(f, "jourFieldPopupMenuWillBecomeInvisible");
        density(f, "300");
        handler(f, "saveButtonActionPerformed");
        // The cost stored by the first save is read back as text and reused as the expected value,
        // so the test needs no figure for how the cost derives from 0.5.
        String cost = value("SELECT COUTSEMENCESHA FROM SOWING");
        SemisFrame g = onEdt(() -> new SemisFrame(1, 1));
        onEdt(() -> { ((JComboBox) get(g, "jourField")).setSelectedItem("12"); return null; });
        // On the reopened frame only the day changes, and the density focus-lost handler is not
        // fired, so the save runs with the values the frame loaded.
        handler(g, "jourFieldPopupMenuWillBecomeInvisible");
        handler(g, "saveButtonActionPerformed");
        assertEquals("12|" + cost, value("SELECT JOUR, COUTSEMENCESHA FROM SOWING"));
        handler(g, "deleteButtonMouseReleased");
    }
}
