package Interfaces;

import static org.junit.Assert.assertEquals;
import static Interfaces.Gui.*;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

public class LutteProdBioFrameTest {

    @BeforeClass
    public static void cropPlan() throws Exception {
        freshCropPlan();
    }

    private static void add(LutteProdBioFrame f, String day) throws Exception {
        handler(f, "newButtonActionPerformed");
        onEdt(() -> {
            ((JComboBox) get(f, "ProduitjComboBox")).setSelectedItem("Trichogrammes");
            ((JComboBox) get(f, "OutiljComboBox")).setSelectedItem("Moissonneuse");
            ((JComboBox) get(f, "jComboBoxjour")).setSelectedItem(day);
            ((JComboBox) get(f, "jComboBoxmois")).setSelectedItem("6");
            ((JTextField) get(f, "QuantitejTextField")).setText("3");
            return null;
        });
        handler(f, "saveButtonActionPerformed");
    }

    @Test
    public void addTwoSaveDeleteOne() throws Exception {
        LutteProdBioFrame f = onEdt(() -> new LutteProdBioFrame(1));
        add(f, "5");
        add(f, "25");
        assertEquals(2, rows("SELECT * FROM PRODUITBIOAPP p JOIN TECHNICALOPERATIONS t ON t.IDPRODAPP = p.IDPRODAPP"
                + " WHERE t.IDCDT = 1 AND p.NOMPRODUIT = 'Trichogrammes' AND p.IDPROD = 1 AND p.MOIS = 6 AND p.QUANTITE = 3").size());

        onEdt(() -> { ((JTable) get(f, "ProduitBjTable")).setRowSelectionInterval(0, 0); return null; });
        handler(f, "deleteButtonActionPerformed");
        assertEquals(1, rows("SELECT * FROM PRODUITBIOAPP").size());
        assertEquals(1, rows("SELECT * FROM TECHNICALOPERATIONS WHERE IDPRODAPP IS NOT NULL").size());
    }
}
