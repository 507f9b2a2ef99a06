/*
 * Drives PesticidesAppFrame for crop-plan row 1 by calling its event handlers by name, and reads
 * back PESTICIDEAPP joined to TECHNICALOPERATIONS. Component state is set inside onEdt blocks,
 * while the handlers go through handler. freshCropPlan runs once for the class, so all tests share
 * one database. The test that leaves rows behind deletes them at its end, because the other tests
 * count rows. fill starts a new record, sets day, pesticide, equipment and a dose of 2, then runs
 * the pesticide combo's popup-close handler.
 */
package Interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static Interfaces.Gui.*;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

public class PesticidesAppFrameTest {

    @BeforeClass
    public static void cropPlan() throws Exception {
        freshCropPlan();
    }

    private static void fill(PesticidesAppFrame f, String pesticide, String day) throws Exception {
        handler(f, "newButtonActionPerformed");
        onEdt(() -> {
            ((JComboBox) get(f, "jComboBoxjour")).setSelectedItem(day);
            ((JComboBox) get(f, "jComboBoxListIphy")).setSelectedItem(pesticide);
            ((JComboBox) get(f, "jComboBoxEquip")).setSelectedItem("Pulvérisateur 24 m");
            ((JTextField) get(f, "doseField")).setText("2");
            return null;
        });
        handler(f, "jComboBoxListIphyPopupMenuWillBecomeInvisible");
    }

    @Test
    public void addTwoSaveDeleteOne() throws Exception {
        // The frame is built on the event thread; onEdt hands the constructed frame back to the
        // test.
        PesticidesAppFrame f = onEdt(() -> new PesticidesAppFrame(1, "C1"));
        fill(f, "Glyphosate", "3");
        handler(f, "saveButtonActionPerformed");
        fill(f, "Glyphosate", "20");
        handler(f, "saveButtonActionPerformed");
        // Both saved rows carry the pesticide, equipment, DH and type that fill's choices lead to,
        // and each is tied to crop-plan row 1.
        assertEquals(2, rows("SELECT * FROM PESTICIDEAPP p JOIN TECHNICALOPERATIONS t ON t.IDPESTAPP = p.IDPESTAPP"
                + " WHERE t.IDCDT = 1 AND p.PEST = 1 AND p.EQUIP = 2 AND p.DOSE = 2 AND p.DH = 2.5 AND p.NOMTYPEPEST = 'Herbicide'").size());
        assertEquals(2, (int) onEdt(() -> ((JTable) get(f, "PesticidejTable")).getRowCount()));

        onEdt(() -> { ((JTable) get(f, "PesticidejTable")).setRowSelectionInterval(0, 0); return null; });
        handler(f, "deleteButtonActionPerformed");
        assertEquals(1, rows("SELECT * FROM PESTICIDEAPP").size());
        // Row 0 was the day 3 record, so the day 20 one is what remains.
        assertEquals("20", value("SELECT p.JOUR FROM PESTICIDEAPP p JOIN TECHNICALOPERATIONS t ON t.IDPESTAPP = p.IDPESTAPP WHERE t.IDCDT = 1"));
    }

    @Test
    public void noPesticideShowsItsMessageAndWritesNothing() throws Exception {
        PesticidesAppFrame f = onEdt(() -> new PesticidesAppFrame(1, "C1"));
        // The count is taken first because other tests in the class may already have left rows in
        // the table.
        int before = rows("SELECT * FROM PESTICIDEAPP").size();
        fill(f, "", "3");
        // Cleared just before the save, so the size check counts only the messages that this save
        // shows.
        messages.clear();
        handler(f, "saveButtonActionPerformed");
        assertEquals(before, rows("SELECT * FROM PESTICIDEAPP").size());
        assertTrue(messages.toString(), messages.size() == 1);
    }

    @Test
    public void badPercentageShowsItsMessageAndIsNotCommittedByTheNextSave() throws Exception {
        PesticidesAppFrame f = onEdt(() -> new PesticidesAppFrame(1, "C1"));
        fill(f, "Glyphosate", "5");
        handler(f, "saveButtonActionPerformed");
        fill(f, "Glyphosate", "6");
        handler(f, "saveButtonActionPerformed");
        JTable table = get(f, "PesticidejTable");
        onEdt(() -> {
            table.setRowSelectionInterval(0, 0);
            ((JTextField) get(f, "doseField")).setText("9");
            ((JTextField) get(f, "TotalePField")).setText("abc");
            return null;
        });
        messages.clear();
        // The edit of row 0 (dose 9, percentage "abc") fails with a message. The save after row 1
        // is selected must not write that pending dose either, as the check on DOSE = 9 shows.
        handler(f, "saveButtonActionPerformed");
        onEdt(() -> { table.setRowSelectionInterval(1, 1); return null; });
        handler(f, "saveButtonActionPerformed");
        assertEquals(0, rows("SELECT * FROM PESTICIDEAPP WHERE DOSE = 9").size());
        assertEquals("VALEUR INCORRECTE", messages.get(0));
        // Its two rows go again: the other cases count the rows.
        for (int i = 0; i < 2; i++) {
            onEdt(() -> { table.setRowSelectionInterval(0, 0); return null; });
            handler(f, "deleteButtonActionPerformed");
        }
    }
}
