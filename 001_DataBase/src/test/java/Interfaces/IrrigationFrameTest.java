/*
 * Drives the irrigation frame of conduite 1 through its handlers, each entry in month 7 with
 * quantity 30. It checks the IRRIGATION rows and their operations both by SQL and through ItkMod's
 * list of operations. A save without a tool must show the SELECTIONNER_OUTIL message and leave
 * both tables unchanged.
 */
package Interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static Interfaces.Gui.*;

import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

import DataBase.Technicaloperations;
import modules.ItkMod;

public class IrrigationFrameTest {

    @BeforeClass
    public static void cropPlan() throws Exception {
        freshCropPlan();
    }

    private static void add(IrrigationFrame f, String day, String tool) throws Exception {
        handler(f, "newButtonActionPerformed");
        onEdt(() -> {
            ((JComboBox) get(f, "jComboBoxjour")).setSelectedItem(day);
            ((JComboBox) get(f, "jComboBoxmois")).setSelectedItem("7");
            ((JComboBox) get(f, "OutiljComboBox")).setSelectedItem(tool);
            ((JTextField) get(f, "QuantitejTextField")).setText("30");
            return null;
        });
        handler(f, "saveButtonActionPerformed");
    }

    /**
     * Counts the operations of conduite 1 that carry an irrigation, read through
     * ItkMod.GetListOfOP rather than SQL, so that the module's view of the operations is checked
     * as well.
     */
    private static int irrigationsOfCdt1() {
        int n = 0;
        for (Object op : new ItkMod().GetListOfOP(1)) {
            n += ((Technicaloperations) op).getIrrigation() != null ? 1 : 0;
        }
        return n;
    }

    @Test
    public void addTwoSaveDeleteOne() throws Exception {
        IrrigationFrame f = onEdt(() -> new IrrigationFrame(1));
        add(f, "5", "Moissonneuse");
        add(f, "20", "Moissonneuse");
        assertEquals(2, rows("SELECT * FROM IRRIGATION i JOIN TECHNICALOPERATIONS t ON t.IDIRR = i.IDIRR"
                + " WHERE t.IDCDT = 1 AND i.MOIS = 7 AND i.QUANTITE = 30 AND i.IDEQUIP = 1").size());
        // Both saved irrigations reach the module's list.
        assertEquals(2, irrigationsOfCdt1());

        // Row 0 is the day-5 entry, since day 20 is the one left.
        onEdt(() -> { ((JTable) get(f, "IrrigjTable")).setRowSelectionInterval(0, 0); return null; });
        handler(f, "deleteButtonActionPerformed");
        assertEquals("20", value("SELECT JOUR FROM IRRIGATION"));
        assertEquals(1, rows("SELECT * FROM IRRIGATION").size());
        assertEquals(1, irrigationsOfCdt1());
    }

    @Test
    public void withoutToolNothingIsWritten() throws Exception {
        IrrigationFrame f = onEdt(() -> new IrrigationFrame(1));
        // The operation count is taken first, so any operation written by the refused save would
        // show up.
        int ops = rows("SELECT * FROM TECHNICALOPERATIONS").size();
        // An empty tool name is how the test reaches the missing-tool message.
        add(f, "9", "");
        assertTrue(messages.contains(ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("SELECTIONNER_OUTIL")));
        assertEquals(0, rows("SELECT * FROM IRRIGATION WHERE JOUR = 9").size());
        assertEquals(ops, rows("SELECT * FROM TECHNICALOPERATIONS").size());
    }
}
