/*
 * Drives the intercrop frame of conduite 1 through its handlers: herbicide applications on its
 * first tab, tillages on its second, and a tool change on a saved tillage. Opening the frame links
 * the conduite to an intermediate crop. The tests read that id back from TECHNICALOPERATIONS to
 * check that herbicides land in HERBICIDEINTERCROPAPP and that tillages land in TILLAGE, joined
 * through TILLAGEINTERCROP. The database is built once and the tests run in name order, so each
 * later test sees the rows the earlier ones left.
 */
package Interfaces;

import static org.junit.Assert.assertEquals;
import static Interfaces.Gui.*;

import javax.swing.JComboBox;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

// The herbicide test inserts an operation with id 1, so it runs before the frames of the others
// have given the conduite its intermediate crop.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class InterCultureFrameTest {

    @BeforeClass
    public static void cropPlan() throws Exception {
        freshCropPlan();
    }

    /**
     * Makes one herbicide entry of Glyphosate (pesticide 1 of the crop plan), with dose 2 and
     * registered dose 2.5 on the given day, then saves it.
     */
    private static void addHerbicide(InterCultureFrame f, String day, String frequency) throws Exception {
        // Add, save and delete are mouse-released handlers, which handler calls with a null event.
        handler(f, "AddItemButtonMouseReleased");
        onEdt(() -> {
            ((JComboBox) get(f, "jComboBoxListIphy")).setSelectedItem("Glyphosate");
            ((JComboBox) get(f, "jComboBoxjour")).setSelectedItem(day);
            ((JTextField) get(f, "doseField")).setText("2");
            ((JTextField) get(f, "dhField")).setText("2.5");
            ((JTextField) get(f, "FreqInterField")).setText(frequency);
            return null;
        });
        handler(f, "SaveItemButtonMouseReleased");
    }

    /**
     * Makes one tillage in month 9 with the given day and frequency, using whatever tool the combo
     * holds.
     */
    private static void addTillage(InterCultureFrame f, String day, String frequency) throws Exception {
        handler(f, "AddItemButtonMouseReleased");
        onEdt(() -> {
            ((JComboBox) get(f, "jourTillageField")).setSelectedItem(day);
            ((JComboBox) get(f, "moisTillageField")).setSelectedItem("9");
            ((JTextField) get(f, "frequencedinterventionField")).setText(frequency);
            return null;
        });
        handler(f, "SaveItemButtonMouseReleased");
    }

    @Test
    public void herbicidesAddTwoSaveDeleteOne() throws Exception {
        // Another conduite's pesticide application shares id 1 with the first herbicide.
        sql("INSERT INTO CONDUITES (IDCDT, NOMCDT, IDCULTURE, IDPARCELLE) VALUES (2, 'C2', 1, 1)",
            "INSERT INTO PESTICIDEAPP (IDPESTAPP, NOMPESTICIDE, PEST, EQUIP) VALUES (1, 'Glyphosate', 1, 2)",
            "INSERT INTO TECHNICALOPERATIONS (IDTECHOP, IDPESTAPP, IDCDT) VALUES (1, 1, 2)");
        InterCultureFrame f = onEdt(() -> new InterCultureFrame(1));
        // Opening the frame gives the conduite its intermediate crop (operation 7).
        String intercrop = value("SELECT IDINTERCROP FROM TECHNICALOPERATIONS WHERE IDCDT = 1 AND IDINTERCROP IS NOT NULL");
        addHerbicide(f, "4", "1");
        addHerbicide(f, "9", "1");
        // Both saves land under that intermediate crop with pesticide 1, the Glyphosate name and
        // dose 2.
        assertEquals(2, rows("SELECT * FROM HERBICIDEINTERCROPAPP WHERE IDINTERCROP = " + intercrop
                + " AND IDPEST = 1 AND NOMPESTICIDE = 'Glyphosate' AND DOSE = 2").size());
        // Herbicides reach the conduite through its intermediate crop, not as pesticide operations.
        assertEquals(0, rows("SELECT * FROM TECHNICALOPERATIONS WHERE IDCDT = 1 AND IDPESTAPP IS NOT NULL").size());

        // Row 0 holds the day-4 entry, as the remaining day 9 shows.
        onEdt(() -> { ((JTable) get(f, "IPHYmasterTable")).setRowSelectionInterval(0, 0); return null; });
        handler(f, "DeleteItemButtonMouseReleased");
        assertEquals("9", value("SELECT JOUR FROM HERBICIDEINTERCROPAPP"));
        assertEquals(1, rows("SELECT * FROM HERBICIDEINTERCROPAPP").size());
        // clicking the row gives the herbicide its product's type, and its day stays
        onEdt(() -> { ((JTable) get(f, "IPHYmasterTable")).setRowSelectionInterval(0, 0); return null; });
        // The click loads the selected row into the form before the save.
        handler(f, "IPHYmasterTableMouseClicked");
        handler(f, "SaveItemButtonMouseReleased");
        assertEquals("9|Herbicide", value("SELECT JOUR, NOMTYPEPEST FROM HERBICIDEINTERCROPAPP"));
    }

    @Test
    public void herbicidesFrequencyAboveOneRefused() throws Exception {
        // This test runs after herbicidesAddTwoSaveDeleteOne, so herbicides are already stored;
        // the counts before and after are compared instead of a fixed number.
        InterCultureFrame f = onEdt(() -> new InterCultureFrame(1));
        int stored = rows("SELECT * FROM HERBICIDEINTERCROPAPP").size();
        // Frequency 2 is above one and must be refused, so the row count stays the same.
        addHerbicide(f, "12", "2");
        assertEquals(stored, rows("SELECT * FROM HERBICIDEINTERCROPAPP").size());
    }

    @Test
    public void tillagesAddTwoDeleteOneLinked() throws Exception {
        InterCultureFrame f = onEdt(() -> new InterCultureFrame(1));
        // Read after opening the frame, in the same way as the first test.
        String intercrop = value("SELECT IDINTERCROP FROM TECHNICALOPERATIONS WHERE IDCDT = 1 AND IDINTERCROP IS NOT NULL");
        // Save, add and delete act on the tab shown: the tillage one.
        onEdt(() -> { f.setVisible(true); ((JTabbedPane) get(f, "jTabbedPaneHerbicide")).setSelectedIndex(1); return null; });
        addTillage(f, "3", "1");
        // A fractional frequency is accepted for tillages; 0.5 is read back below.
        addTillage(f, "8", "0.5");
        onEdt(() -> { ((JTable) get(f, "masterTableTillage")).setRowSelectionInterval(0, 0); return null; });
        // Row 0 is the day-3 tillage, so the day-8 one is the one that remains with its link.
        handler(f, "DeleteItemButtonMouseReleased");
        // The tillage left keeps its link, and no tillage is left without one.
        assertEquals("8|0.5|" + intercrop, value("SELECT t.JOUR, t.FREQUENCEDINTERVENTION, l.IDINTERCROP FROM TILLAGE t"
                + " JOIN TILLAGEINTERCROP l ON l.IDTILLAGE = t.IDTILLAGE"));
        assertEquals(1, rows("SELECT * FROM TILLAGE").size());
        assertEquals(1, rows("SELECT * FROM TILLAGEINTERCROP").size());
        // A second frame on the same conduite loads its table from the database and must show
        // exactly one tillage.
        InterCultureFrame g = onEdt(() -> new InterCultureFrame(1));
        assertEquals(1, (int) onEdt(() -> ((JTable) get(g, "masterTableTillage")).getRowCount()));
    }
    /** Another tool picked for a saved tillage is linked to it; no equipment gets renamed. */
    @Test
    public void toolChangeOfATillageKeepsTheEquipmentNames() throws Exception {
        // This test runs last by name, after tillagesAddTwoDeleteOneLinked has left its day-8
        // tillage.
        InterCultureFrame f = onEdt(() -> new InterCultureFrame(1));
        onEdt(() -> { f.setVisible(true); ((JTabbedPane) get(f, "jTabbedPaneHerbicide")).setSelectedIndex(1); return null; });
        handler(f, "AddItemButtonMouseReleased");
        onEdt(() -> {
            ((JComboBox) get(f, "jourTillageField")).setSelectedItem("20");
            ((JComboBox) get(f, "moisTillageField")).setSelectedItem("9");
            ((JComboBox) get(f, "jComboBoxEquipTillage")).setSelectedItem("Moissonneuse");
            ((JTextField) get(f, "frequencedinterventionField")).setText("1");
            return null;
        });
        handler(f, "SaveItemButtonMouseReleased");
        // Day 20 is used by no other tillage, so this finds the one just saved.
        String tillage = value("SELECT IDTILLAGE FROM TILLAGE WHERE JOUR = 20");
        // The first save links the tool Moissonneuse, which is equipment 1.
        assertEquals("1", value("SELECT IDEQUIPMENT FROM TILLAGE WHERE IDTILLAGE = " + tillage));
        onEdt(() -> {
            JTable t = get(f, "masterTableTillage");
            // The new tillage is the last row of the table.
            t.setRowSelectionInterval(t.getRowCount() - 1, t.getRowCount() - 1);
            return null;
        });
        // The click loads the saved tillage into the form, the popup handler takes up the new
        // tool, and the save writes it.
        handler(f, "masterTableTillageMouseClicked");
        onEdt(() -> { ((JComboBox) get(f, "jComboBoxEquipTillage")).setSelectedItem("Pulvérisateur 24 m"); return null; });
        handler(f, "jComboBoxEquipTillagePopupMenuWillBecomeInvisible");
        handler(f, "SaveItemButtonMouseReleased");
        // EQUIPMENT keeps both of its names unchanged, while the tillage now points at equipment
        // 2.
        assertEquals("[1|Moissonneuse, 2|Pulvérisateur 24 m]", rows("SELECT ID, NAME FROM EQUIPMENT ORDER BY ID").toString());
        assertEquals("2", value("SELECT IDEQUIPMENT FROM TILLAGE WHERE IDTILLAGE = " + tillage));
    }
}
