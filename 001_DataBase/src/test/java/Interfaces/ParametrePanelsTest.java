package Interfaces;

import static Interfaces.Gui.edt;
import static Interfaces.Gui.press;
import static Interfaces.Gui.type;
import static Interfaces.Gui.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JFrame;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JTable;

import modules.VarsGlobalMod;

import org.junit.BeforeClass;
import org.junit.Test;

import testsupport.TestDatabase;

/**
 * The table panels and class dialogs of the parameter window: a row is added, edited, saved and
 * deleted through their buttons, and read back from the database.
 */
public class ParametrePanelsTest {

    @BeforeClass
    public static void database() throws Exception {
        TestDatabase.fresh();
        Gui.answerAll();
    }

    /** Shows the panel the way ParametreJFrame does, in a layered pane. */
    static JPanel show(JPanel p) throws Exception {
        edt(() -> {
            JFrame f = new JFrame();
            JLayeredPane pane = new JLayeredPane();
            pane.setPreferredSize(new java.awt.Dimension(600, 450));
            p.setBackground(new java.awt.Color(51, 51, 51));
            p.setBounds(0, 0, 570, 420);
            pane.add(p, JLayeredPane.MODAL_LAYER);
            p.setVisible(true);
            f.setContentPane(pane);
            f.pack();
            f.setVisible(true);
        });
        return p;
    }

    /**
     * Adds a row with the field values (name, text, ...), saves, edits the first field, saves,
     * deletes the row and saves, checking the table after each save.
     */
    static void addEditDelete(Object form, String table, String column, String edited, String... fieldValues) throws Exception {
        edt(() -> {
            press(form, "newButton");
            for (int i = 0; i < fieldValues.length; i += 2) {
                type(form, fieldValues[i], fieldValues[i + 1]);
            }
            press(form, "saveButton");
        });
        assertEquals(fieldValues[1], value("SELECT " + column + " FROM " + table));
        edt(() -> {
            type(form, fieldValues[0], edited);
            press(form, "saveButton");
        });
        assertEquals(edited, value("SELECT " + column + " FROM " + table));
        edt(() -> {
            press(form, "deleteButton");
            press(form, "saveButton");
        });
        assertEquals("0", value("SELECT COUNT(*) FROM " + table));
    }

    @Test
    public void dpuPanel() throws Exception {
        addEditDelete(show(new DPUPanel()), "DPU", "DPU", "260.5", "dpuField", "250.5", "departmentField", "33");
    }

    /** A row deleted before a save that fails (a new row lacks its department) goes with the next save. */
    @Test
    public void dpuPanelDeletesARowAfterAFailedSave() throws Exception {
        Gui.sql("INSERT INTO DPU (DEPARTMENT, DPU) VALUES (31, 200)");
        JPanel p = show(new DPUPanel());
        try {
            edt(() -> {
                ((JTable) Gui.get(p, "masterTable")).setRowSelectionInterval(0, 0);
                press(p, "deleteButton");
                press(p, "newButton");
                press(p, "saveButton");
                ((JTable) Gui.get(p, "masterTable")).setRowSelectionInterval(0, 0);
                type(p, "departmentField", "33");
                press(p, "saveButton");
            });
            assertEquals("[33]", Gui.rows("SELECT DEPARTMENT FROM DPU").toString());
        } finally {
            Gui.sql("DELETE FROM DPU");
        }
    }

    @Test
    public void epiPanel() throws Exception {
        addEditDelete(show(new EpiPanel()), "EPI", "CLASSE", "C2", "classeField", "C1", "jourdebutField", "1", "moisdebutField", "9", "jourfinField", "30", "moisfinField", "11");
    }

    /** The row with the highest id deleted and a row added before the save: both reach the table. */
    @Test
    public void epiPanelDeletesTheLastRowAndAddsOne() throws Exception {
        Gui.sql("INSERT INTO EPI (IDEPI, CLASSE) VALUES (1, 'A'), (2, 'B')");
        JPanel p = show(new EpiPanel());
        try {
            edt(() -> {
                ((JTable) Gui.get(p, "masterTable")).setRowSelectionInterval(1, 1);
                press(p, "deleteButton");
                press(p, "newButton");
                type(p, "classeField", "C");
                press(p, "saveButton");
            });
            assertEquals("[A, C]", Gui.rows("SELECT CLASSE FROM EPI ORDER BY IDEPI").toString());
        } finally {
            Gui.sql("DELETE FROM EPI");
        }
    }

    @Test
    public void sensPanel() throws Exception {
        addEditDelete(show(new SensPanel()), "SENS", "PENTE", "forte", "penteField", "faible", "battanceField", "1", "precipitationField", "2", "erodabilityminField", "0", "erodabilitymaxField", "5", "sensField", "3");
    }

    @Test
    public void nmrPanel() throws Exception {
        addEditDelete(show(new NmrPanel()), "NMR", "CULTURE", "BTH", "cultureField", "BDH", "jachereField", "NON", "devenirresidusField", "Enfouis", "datenresField", "AVANT 15/08", "valeurnresField", "-20.0");
    }

    @Test
    public void clayAndLimestoneClassDialogs() throws Exception {
        ClassClayJDialog clay = Gui.open(new ClassClayJDialog(null, true));
        addEditDelete(clay, "ARGILECL", "PARGILEMIN", "5", "pargileminField", "0", "pargilemaxField", "15");
        ClassLimestoneDialog limestone = Gui.open(new ClassLimestoneDialog(null, true));
        addEditDelete(limestone, "CALCAIRECL", "PCALCAIREMIN", "5", "pcalcaireminField", "0", "pcalcairemaxField", "10");
    }

    /**
     * Row 1 is the one the modules read: edited it reaches VarsGlobalMod; deleted, VarsGlobalMod
     * falls back to its defaults; added again, it is row 1.
     */
    @Test
    public void variablesGlobalesPanelEditsRow1() throws Exception {
        JPanel p = show(new VariablesGlobalesPanel());
        edt(() -> {
            JTable t = Gui.get(p, "masterTable");
            t.setRowSelectionInterval(0, 0);
            type(p, "jour1Field", "15");
            type(p, "e1Field", "50.5");
            press(p, "saveButton");
        });
        assertEquals(15.0, new VarsGlobalMod().GetDay1(), 0);
        assertEquals(50.5, new VarsGlobalMod().GetE1(), 0);
        edt(() -> {
            press(p, "deleteButton");
            press(p, "saveButton");
        });
        assertEquals(47.46, new VarsGlobalMod().GetE1(), 0);
        edt(() -> {
            assertTrue(((javax.swing.JButton) Gui.get(p, "newButton")).isEnabled());
            press(p, "newButton");
            type(p, "microField", "0.9");
            press(p, "saveButton");
        });
        assertEquals("1", value("SELECT IDVARSG FROM VARSGLOBALES"));
        assertEquals(0.9, new VarsGlobalMod().GetMicro(), 0);
    }
}
