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
        PesticidesAppFrame f = onEdt(() -> new PesticidesAppFrame(1, "C1"));
        fill(f, "Glyphosate", "3");
        handler(f, "saveButtonActionPerformed");
        fill(f, "Glyphosate", "20");
        handler(f, "saveButtonActionPerformed");
        assertEquals(2, rows("SELECT * FROM PESTICIDEAPP p JOIN TECHNICALOPERATIONS t ON t.IDPESTAPP = p.IDPESTAPP"
                + " WHERE t.IDCDT = 1 AND p.PEST = 1 AND p.EQUIP = 2 AND p.DOSE = 2 AND p.DH = 2.5 AND p.NOMTYPEPEST = 'Herbicide'").size());
        assertEquals(2, (int) onEdt(() -> ((JTable) get(f, "PesticidejTable")).getRowCount()));

        onEdt(() -> { ((JTable) get(f, "PesticidejTable")).setRowSelectionInterval(0, 0); return null; });
        handler(f, "deleteButtonActionPerformed");
        assertEquals(1, rows("SELECT * FROM PESTICIDEAPP").size());
        assertEquals("20", value("SELECT p.JOUR FROM PESTICIDEAPP p JOIN TECHNICALOPERATIONS t ON t.IDPESTAPP = p.IDPESTAPP WHERE t.IDCDT = 1"));
    }

    @Test
    public void noPesticideShowsItsMessageAndWritesNothing() throws Exception {
        PesticidesAppFrame f = onEdt(() -> new PesticidesAppFrame(1, "C1"));
        int before = rows("SELECT * FROM PESTICIDEAPP").size();
        fill(f, "", "3");
        messages.clear();
        handler(f, "saveButtonActionPerformed");
        assertEquals(before, rows("SELECT * FROM PESTICIDEAPP").size());
        assertTrue(messages.toString(), messages.size() == 1);
    }
}
