/*
 * Exercises the fertilization frame of conduite 1 through its own button handlers, checks what it
 * writes to the FERTILIZATION and TECHNICALOPERATIONS tables, and calls FertilMod's consistency
 * check directly. Each test builds on the crop plan that freshCropPlan lays down once for the
 * class, plus the two fertilizers and the second conduite added here. The add helper drives one
 * full entry: a new row, its fields set on the event thread, then a save. Dialogs raised along the
 * way are answered by the timer that freshCropPlan starts, and their messages land in
 * Gui.messages.
 */
package Interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static Interfaces.Gui.*;

import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

import modules.FertilMod;

public class FertilisationFrameTest {

    @BeforeClass
    public static void cropPlan() throws Exception {
        freshCropPlan();
        // The prices 0.3 and 2 are what the cost assertions below derive from, and conduite 2
        // keeps the operations of verifFertilCorrespondance apart from those of conduite 1.
        sql("INSERT INTO FERTILIZER (IDFERTILIZER, NOMFERTIL, UNITE, PRIX) VALUES (1, 'Ammonitrate', 'kg/ha', 0.3), (2, 'Lisier', 'm3/ha', 2)",
            "INSERT INTO CONDUITES (IDCDT, NOMCDT, IDCULTURE, IDPARCELLE) VALUES (2, 'C2', 1, 1)");
    }

    /**
     * Makes one entry in month 3 with the tool Moissonneuse (equipment 1); an empty fertilizer
     * name is how the last part of addTwoSaveDeleteOne reaches the missing-fertilizer message.
     */
    private static void add(FertilisationFrame f, String fertilizer, String dose, boolean buried) throws Exception {
        // handler finds the frame's private method by reflection and calls it on the event thread
        // with a null event.
        handler(f, "newButtonActionPerformed");
        onEdt(() -> {
            ((JComboBox) get(f, "jComboBoxmois")).setSelectedItem("3");
            ((JComboBox) get(f, "FertilisantjComboBox")).setSelectedItem(fertilizer);
            ((JComboBox) get(f, "OutiljComboBox")).setSelectedItem("Moissonneuse");
            ((JTextField) get(f, "DosejTextField")).setText(dose);
            ((JCheckBox) get(f, "EnfouijCheckBox")).setSelected(buried);
            // onEdt needs a result from its Callable, hence the null.
            return null;
        });
        handler(f, "saveButtonActionPerformed");
    }

    @Test
    public void addTwoSaveDeleteOne() throws Exception {
        FertilisationFrame f = onEdt(() -> new FertilisationFrame(1));
        add(f, "Ammonitrate", "150", false);
        add(f, "Lisier", "30", true);
        // Ordering by name puts Ammonitrate first, and the filter on month 3 and equipment 1
        // checks the values that add set.
        List<String> r = rows("SELECT f.FERTILIZER, f.IDFERTILIZER, f.COUT, f.ENFOUISDANS24H FROM FERTILIZATION f"
                + " JOIN TECHNICALOPERATIONS t ON t.IDFERTILIZATION = f.IDFERTILIZATION"
                + " WHERE t.IDCDT = 1 AND f.MOIS = 3 AND f.IDEQUIP = 1 ORDER BY f.FERTILIZER");
        assertEquals(2, r.size());
        // Each cost is the dose times the fertilizer's price: 150 × 0.3 = 45.0 and 30 × 2 = 60.0;
        // the last column holds the buried checkbox.
        assertEquals("Ammonitrate|1|45.0|false", r.get(0));
        assertEquals("Lisier|2|60.0|true", r.get(1));

        onEdt(() -> { ((JTable) get(f, "FertiljTable")).setRowSelectionInterval(0, 0); return null; });
        handler(f, "deleteButtonActionPerformed");
        assertEquals(1, rows("SELECT * FROM FERTILIZATION f JOIN TECHNICALOPERATIONS t ON t.IDFERTILIZATION = f.IDFERTILIZATION WHERE t.IDCDT = 1").size());
        // No operation of conduite 1 may still point at a fertilization id that is gone, so the
        // delete must remove the linking operation as well.
        assertEquals(0, rows("SELECT * FROM TECHNICALOPERATIONS t WHERE t.IDCDT = 1 AND t.IDFERTILIZATION IS NOT NULL"
                + " AND NOT EXISTS (SELECT * FROM FERTILIZATION f WHERE f.IDFERTILIZATION = t.IDFERTILIZATION)").size());

        // Dose 10 is used by no earlier entry, so a row with that dose could only come from this
        // refused save.
        add(f, "", "10", false);
        // messages holds every dialog answered since freshCropPlan, so the test uses contains
        // rather than reading the last entry.
        assertTrue(messages.contains(ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("SELECTIONNER_FERTILISANT")));
        assertEquals(0, rows("SELECT * FROM FERTILIZATION WHERE DOSE = 10").size());
    }

    /** A fertilization without fertilizer is removed with its operation; a wrong link is set by name. */
    @Test
    public void verifFertilCorrespondance() throws Exception {
        // Fertilization 90 has a name but no fertilizer id, while 91 links to id 1 although its
        // name Lisier belongs to id 2; both hang off conduite 2.
        sql("INSERT INTO FERTILIZATION (IDFERTILIZATION, FERTILIZER, IDFERTILIZER) VALUES (90, 'Lisier', NULL), (91, 'Lisier', 1)",
            "INSERT INTO TECHNICALOPERATIONS (IDTECHOP, IDFERTILIZATION, IDCDT) VALUES (90, 90, 2), (91, 91, 2)");
        new FertilMod().verifFertilCorrespondance(2);
        assertEquals(0, rows("SELECT * FROM FERTILIZATION WHERE IDFERTILIZATION = 90").size());
        assertEquals(0, rows("SELECT * FROM TECHNICALOPERATIONS WHERE IDTECHOP = 90").size());
        // The link of 91 is reset to the id whose NOMFERTIL matches its name.
        assertEquals("2", value("SELECT IDFERTILIZER FROM FERTILIZATION WHERE IDFERTILIZATION = 91"));
    }
}
