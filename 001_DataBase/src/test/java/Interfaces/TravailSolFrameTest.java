/*
 * Adds two tillage rows to conduite 1 through the tillage frame, edits the first and deletes the
 * second. After each step it checks the TILLAGE and TECHNICALOPERATIONS tables and the operation
 * list from ItkMod. The add helper presses add, fills in the day, month 9, a tool and a
 * consumption of 12, and then saves.
 */
package Interfaces;

import static org.junit.Assert.assertEquals;
import static Interfaces.Gui.*;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

import DataBase.Technicaloperations;
import modules.ItkMod;

public class TravailSolFrameTest {

    @BeforeClass
    public static void cropPlan() throws Exception {
        freshCropPlan();
    }

    private static void add(TravailSolFrame f, String day, int tool) throws Exception {
        handler(f, "AddItemButtonActionPerformed");
        onEdt(() -> {
            ((JComboBox) get(f, "jourTillageField")).setSelectedItem(day);
            ((JComboBox) get(f, "moisTillageField")).setSelectedItem("9");
            ((JComboBox) get(f, "jComboBoxEquipTillage")).setSelectedIndex(tool);
            ((JTextField) get(f, "consoField")).setText("12");
            return null;
        });
        handler(f, "SaveItemButtonActionPerformed");
    }

    private static void select(TravailSolFrame f, int row) throws Exception {
        onEdt(() -> { ((JTable) get(f, "masterTableTillage")).setRowSelectionInterval(row, row); return null; });
    }

    @Test
    public void addTwoEditSaveDeleteOne() throws Exception {
        TravailSolFrame f = onEdt(() -> new TravailSolFrame(1));
        add(f, "5", 1);
        add(f, "20", 0);
        // Neither add sets a frequency, so the value 1 in this query is the one the frame stores
        // when the field is left alone.
        assertEquals(2, rows("SELECT * FROM TILLAGE l JOIN TECHNICALOPERATIONS t ON t.IDTILLAGE = l.IDTILLAGE"
                + " WHERE t.IDCDT = 1 AND l.MOIS = 9 AND l.CONSO = 12 AND l.FREQUENCEDINTERVENTION = 1").size());
        // Tool index 1 is expected to be stored as IDEQUIPMENT 1 on the day-5 row, and only there.
        assertEquals(1, rows("SELECT * FROM TILLAGE WHERE JOUR = 5 AND IDEQUIPMENT = 1").size());
        int n = 0;
        for (Object op : new ItkMod().GetListOfOP(1)) {
            n += ((Technicaloperations) op).getTillage() != null ? 1 : 0;
        }
        assertEquals(2, n);

        // A stored row is edited in place.
        select(f, 0);
        // The click handler loads row 0 into the fields. The later check on JOUR = 5 shows that
        // this row is the first one added.
        handler(f, "masterTableTillageMouseClicked");
        onEdt(() -> { ((JTextField) get(f, "frequencedinterventionField")).setText("0.5"); return null; });
        handler(f, "SaveItemButtonActionPerformed");
        assertEquals("0.5", value("SELECT FREQUENCEDINTERVENTION FROM TILLAGE WHERE JOUR = 5"));

        select(f, 1);
        handler(f, "DeleteItemButtonActionPerformed");
        assertEquals(1, rows("SELECT * FROM TILLAGE").size());
        assertEquals(1, rows("SELECT * FROM TECHNICALOPERATIONS WHERE IDTILLAGE IS NOT NULL").size());
    }
}
