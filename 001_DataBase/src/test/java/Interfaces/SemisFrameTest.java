package Interfaces;

import static org.junit.Assert.assertEquals;
import static testsupport.OperationFrames.*;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

public class SemisFrameTest {

    @BeforeClass
    public static void cropPlan() throws Exception {
        freshCropPlan();
    }

    private static void density(SemisFrame f, String d) throws Exception {
        onEdt(() -> { ((JTextField) get(f, "DensiteField")).setText(d); return null; });
        press(f, "DensiteFieldFocusLost");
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
        press(f, "jourFieldPopupMenuWillBecomeInvisible");
        density(f, "300");
        press(f, "saveButtonActionPerformed");
        assertEquals(1, rows("SELECT * FROM SOWING s JOIN TECHNICALOPERATIONS t ON t.IDSOWING = s.ID"
                + " WHERE t.IDCDT = 1 AND s.JOUR = 10 AND s.MOIS = 10 AND s.IDEQUIP = 1 AND s.DENSITE = 300").size());

        // A conduite keeps one sowing: the next save updates it.
        density(f, "350");
        press(f, "saveButtonActionPerformed");
        assertEquals(350.0, rows("SELECT DENSITE FROM SOWING").get(0)[0]);
        assertEquals(1, rows("SELECT * FROM SOWING").size());

        press(f, "deleteButtonMouseReleased");
        assertEquals(0, rows("SELECT * FROM SOWING").size());
        assertEquals(0, rows("SELECT * FROM TECHNICALOPERATIONS WHERE IDSOWING IS NOT NULL").size());
    }
}
