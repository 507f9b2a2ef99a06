/*
 * Drives the biological-control frame through its own action handlers and checks the rows it
 * writes to PRODUITBIOAPP and TECHNICALOPERATIONS. The crop plan is loaded once for the class, so
 * both tests work on one shared database. Each row is entered the same way: New, then the combos
 * and the quantity set on the event thread, then Save. Each test then queries the tables to see
 * what was stored.
 */
package Interfaces;

import static org.junit.Assert.assertEquals;
import static Interfaces.Gui.*;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

public class LutteProdBioFrameTest {

    /**
     * Runs once, not before each test, so the second test counts linked operations before and
     * after rather than expecting fixed totals.
     */
    @BeforeClass
    public static void cropPlan() throws Exception {
        freshCropPlan();
    }

    /** Adds a row of "Trichogrammes" with that tool (none when null) and saves it. */
    private static void add(LutteProdBioFrame f, String day, String month, String tool) throws Exception {
        // Pressing New before filling is what lets two calls store two separate rows in
        // addTwoSaveDeleteOne.
        handler(f, "newButtonActionPerformed");
        // onEdt hands back the lambda's result, as the constructor calls below show, so a lambda
        // with no result returns null.
        onEdt(() -> {
            ((JComboBox) get(f, "ProduitjComboBox")).setSelectedItem("Trichogrammes");
            ((JComboBox) get(f, "OutiljComboBox")).setSelectedItem(tool);
            ((JComboBox) get(f, "jComboBoxjour")).setSelectedItem(day);
            ((JComboBox) get(f, "jComboBoxmois")).setSelectedItem(month);
            ((JTextField) get(f, "QuantitejTextField")).setText("3");
            return null;
        });
        handler(f, "saveButtonActionPerformed");
    }

    @Test
    public void addTwoSaveDeleteOne() throws Exception {
        LutteProdBioFrame f = onEdt(() -> new LutteProdBioFrame(1));
        add(f, "5", "6", "Moissonneuse");
        add(f, "25", "6", "Moissonneuse");
        // The two rows differ only by day, so the join must find two operations linked through
        // IDPRODAPP for the count to be 2.
        assertEquals(2, rows("SELECT * FROM PRODUITBIOAPP p JOIN TECHNICALOPERATIONS t ON t.IDPRODAPP = p.IDPRODAPP"
                + " WHERE t.IDCDT = 1 AND p.NOMPRODUIT = 'Trichogrammes' AND p.IDPROD = 1 AND p.MOIS = 6 AND p.QUANTITE = 3").size());

        // The selected first row is the one Delete removes; the other stays, both as an
        // application and as a linked operation.
        onEdt(() -> { ((JTable) get(f, "ProduitBjTable")).setRowSelectionInterval(0, 0); return null; });
        handler(f, "deleteButtonActionPerformed");
        assertEquals(1, rows("SELECT * FROM PRODUITBIOAPP").size());
        assertEquals(1, rows("SELECT * FROM TECHNICALOPERATIONS WHERE IDPRODAPP IS NOT NULL").size());
    }

    /**
     * A row saved without a tool stays unsaved until a tool is chosen. Choosing another product
     * leaves the first product's price alone, and a typed unit goes to the row's unit.
     */
    @Test
    public void aRowIsSavedOnlyWithItsToolAndEditsKeepPriceAndQuantity() throws Exception {
        // Prices 4 and 7 let the last check see that moving the row to product 2 leaves product
        // 1's price as it was.
        sql("UPDATE PRODUITBIO SET COUTEUROS = 4 WHERE IDPROD = 1",
                "INSERT INTO PRODUITBIO (IDPROD, NOMPRODUIT, UNITEMESURE, COUTEUROS) VALUES (2, 'Bacillus', 'kg', 7)");
        LutteProdBioFrame f = onEdt(() -> new LutteProdBioFrame(1));
        int ops = rows("SELECT * FROM TECHNICALOPERATIONS WHERE IDPRODAPP IS NOT NULL").size();
        // A null tool leaves the tool combo empty, so this save must add no operation.
        add(f, "5", "7", null);
        assertEquals(ops, rows("SELECT * FROM TECHNICALOPERATIONS WHERE IDPRODAPP IS NOT NULL").size());
        onEdt(() -> { ((JComboBox) get(f, "OutiljComboBox")).setSelectedItem("Moissonneuse"); return null; });
        handler(f, "saveButtonActionPerformed");
        assertEquals(ops + 1, rows("SELECT * FROM TECHNICALOPERATIONS WHERE IDPRODAPP IS NOT NULL").size());

        JTable table = get(f, "ProduitBjTable");
        onEdt(() -> {
            for (int r = 0; r < table.getRowCount(); r++) {
                // The row whose column 1 holds 7, the month just saved, is selected; with several
                // matches the last one stays selected.
                if (Integer.valueOf(7).equals(table.getValueAt(r, 1))) {
                    table.setRowSelectionInterval(r, r);
                }
            }
            return null;
        });
        handler(f, "ProduitBjTableMouseClicked");
        onEdt(() -> { ((JComboBox) get(f, "ProduitjComboBox")).setSelectedItem("Bacillus"); return null; });
        handler(f, "ProduitjComboBoxPopupMenuWillBecomeInvisible");
        onEdt(() -> { ((JTextField) get(f, "UnitePBjTextField")).setText("sacs"); return null; });
        handler(f, "saveButtonActionPerformed");
        assertEquals("4.0|7.0", value("SELECT p1.COUTEUROS, p2.COUTEUROS FROM PRODUITBIO p1, PRODUITBIO p2 WHERE p1.IDPROD = 1 AND p2.IDPROD = 2"));
        // Product 2, the quantity 3 typed by add, and the typed unit 'sacs' on the application row
        // rather than product 2's 'kg'.
        assertEquals("2|3.0|sacs", value("SELECT IDPROD, QUANTITE, UNITEMESURE FROM PRODUITBIOAPP WHERE MOIS = 7"));
    }
}
