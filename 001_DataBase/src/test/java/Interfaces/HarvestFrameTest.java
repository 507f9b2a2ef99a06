/*
 * Drives the harvest frame for crop 1 and conduite 1 through its handlers and checks the
 * HARVESTING rows and their operations. fill sets one entry's tool, a yield of 8, the humidity and
 * the residue fate. It then fires the residue popup handler so that the date combo is filled
 * before a date is picked, and each test saves afterwards. The second test checks that a bad
 * thousand-grain weight is reported and that its row is not written by a later save.
 */
package Interfaces;

import static org.junit.Assert.assertEquals;
import static Interfaces.Gui.*;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

public class HarvestFrameTest {

    @BeforeClass
    public static void cropPlan() throws Exception {
        freshCropPlan();
    }

    private static void fill(HarvestFrame f, String humidity) throws Exception {
        handler(f, "newButtonActionPerformed");
        onEdt(() -> {
            ((JComboBox) get(f, "jComboBoxOutil")).setSelectedItem("Moissonneuse");
            ((JTextField) get(f, "RendementField")).setText("8");
            ((JTextField) get(f, "HumiditeField")).setText(humidity);
            ((JComboBox) get(f, "jComboBoxResidus")).setSelectedItem("Enfouis");
            return null;
        });
        // The residue fate offers its dates from the NMR rows of the crop.
        handler(f, "jComboBoxResidusPopupMenuWillBecomeInvisible");
        // The date can only be picked after the popup handler has loaded the dates for the chosen
        // fate.
        onEdt(() -> { ((JComboBox) get(f, "jComboBoxDateResidu")).setSelectedItem("Après 15/08"); return null; });
    }

    @Test
    public void addTwoSaveDeleteOne() throws Exception {
        HarvestFrame f = onEdt(() -> new HarvestFrame(1, 1));
        fill(f, "18");
        handler(f, "saveButtonActionPerformed");
        fill(f, "25");
        handler(f, "saveButtonActionPerformed");
        // Below, a yield of 8 at 18 % falls in the 15–20 range priced 4, giving 32; at 25 % it
        // falls in the 20.5–30 range priced 8, giving 64.
        assertEquals(3, ((JComboBox) get(f, "jComboBoxDateResidu")).getItemCount());
        // Drying cost: price of the crop's humidity range times the yield.
        assertEquals(2, rows("SELECT * FROM HARVESTING h JOIN TECHNICALOPERATIONS t ON t.IDHARVEST = h.IDHARVEST"
                + " WHERE t.IDCDT = 1 AND h.IDCROP = 1 AND h.IDEQUIP = 1 AND h.DATERESIDU = 'Après 15/08'"
                + " AND (h.HUMIDITERECOLTE = 18 AND h.COUT_SECHAGE = 32 OR h.HUMIDITERECOLTE = 25 AND h.COUT_SECHAGE = 64)").size());

        onEdt(() -> { ((JTable) get(f, "HarvestjTable")).setRowSelectionInterval(0, 0); return null; });
        // Row 0 is the 18 % harvest, so the remaining row has humidity 25.0, and the operation of
        // the deleted row is gone with it.
        handler(f, "deleteButtonActionPerformed");
        assertEquals(1, rows("SELECT * FROM HARVESTING").size());
        assertEquals(1, rows("SELECT * FROM TECHNICALOPERATIONS WHERE IDHARVEST IS NOT NULL").size());
        assertEquals("25.0", value("SELECT HUMIDITERECOLTE FROM HARVESTING"));
    }

    @Test
    public void badThousandGrainWeightShowsItsMessageAndIsNotCommittedByTheNextSave() throws Exception {
        HarvestFrame f = onEdt(() -> new HarvestFrame(1, 1));
        fill(f, "18");
        handler(f, "saveButtonActionPerformed");
        fill(f, "19");
        handler(f, "saveButtonActionPerformed");
        JTable table = get(f, "HarvestjTable");
        onEdt(() -> {
            table.setRowSelectionInterval(0, 0);
            ((JTextField) get(f, "RendementField")).setText("9");
            ((JTextField) get(f, "PmgField")).setText("abc");
            return null;
        });
        // Cleared so that messages.get(0) is the message of this save and not one from the dialogs
        // answered earlier.
        messages.clear();
        handler(f, "saveButtonActionPerformed");
        onEdt(() -> { table.setRowSelectionInterval(1, 1); return null; });
        // This save, with row 1 selected, must not carry the yield 9 typed for row 0 into the
        // database.
        handler(f, "saveButtonActionPerformed");
        assertEquals(0, rows("SELECT * FROM HARVESTING WHERE RENDEMENT = 9").size());
        assertEquals("VALEUR INCORRECTE", messages.get(0));
    }
}
