package Interfaces;

import static org.junit.Assert.assertEquals;
import static Interfaces.Gui.*;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

public class InterCultureFrameTest {

    @BeforeClass
    public static void cropPlan() throws Exception {
        freshCropPlan();
    }

    private static void addHerbicide(InterCultureFrame f, String day) throws Exception {
        handler(f, "AddItemButtonMouseReleased");
        onEdt(() -> {
            ((JComboBox) get(f, "jComboBoxListIphy")).setSelectedItem("Glyphosate");
            ((JComboBox) get(f, "jComboBoxjour")).setSelectedItem(day);
            ((JTextField) get(f, "doseField")).setText("2");
            ((JTextField) get(f, "dhField")).setText("2.5");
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
        addHerbicide(f, "4");
        addHerbicide(f, "9");
        assertEquals(2, rows("SELECT * FROM HERBICIDEINTERCROPAPP WHERE IDINTERCROP = " + intercrop
                + " AND IDPEST = 1 AND NOMPESTICIDE = 'Glyphosate' AND DOSE = 2").size());
        // Herbicides reach the conduite through its intermediate crop, not as pesticide operations.
        assertEquals(0, rows("SELECT * FROM TECHNICALOPERATIONS WHERE IDCDT = 1 AND IDPESTAPP IS NOT NULL").size());

        onEdt(() -> { ((JTable) get(f, "IPHYmasterTable")).setRowSelectionInterval(0, 0); return null; });
        handler(f, "DeleteItemButtonMouseReleased");
        assertEquals("9", value("SELECT JOUR FROM HERBICIDEINTERCROPAPP"));
        assertEquals(1, rows("SELECT * FROM HERBICIDEINTERCROPAPP").size());
    }
}
