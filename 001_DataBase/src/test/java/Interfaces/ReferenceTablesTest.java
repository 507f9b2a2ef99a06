/*
 * Exercises the reference-table forms of the parameter window through their own event handlers,
 * then reads the tables back with rows, which renders each row as pipe-joined columns. The
 * database is rebuilt once for the class and gets two crops, BTH with id 1 and ORG with id 2; the
 * tests refer to these by id. Panels are shown through ParametrePanelsTest.show, and frames
 * through open. Selections, combo choices and text are set directly, and because that fires no
 * mouse or focus events, each test calls the matching handler itself.
 */
package Interfaces;

import static Interfaces.Gui.edt;
import static Interfaces.Gui.get;
import static Interfaces.Gui.handler;
import static Interfaces.Gui.press;
import static Interfaces.Gui.rows;
import static Interfaces.Gui.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.BeforeClass;
import org.junit.Test;
import testsupport.TestDatabase;

/**
 * The reference tables the parameter window opens (CIC, EPA, soil cover, QS, nitrogen absorption):
 * rows are added, edited, saved and deleted through the forms' own handlers and read back.
 */
public class ReferenceTablesTest {

    @BeforeClass
    public static void database() throws Exception {
        TestDatabase.fresh();
        sql("INSERT INTO CROP (IDCULT, ABREVIATION, NAME) VALUES (1, 'BTH', 'Blé tendre'), (2, 'ORG', 'Orge')");
        Gui.answerAll();
    }

    static <T extends JFrame> T open(T frame) throws Exception {
        // Shown on the event thread; the same instance is returned with its own type, so callers
        // keep access to it.
        edt(() -> frame.setVisible(true));
        return frame;
    }

    /** Chooses an item and closes the popup, as a user picking from the list. */
    static void pick(Object form, String combo, Object item) throws Exception {
        JComboBox<?> cb = get(form, combo);
        cb.setSelectedItem(item);
        // Selecting alone does not run the forms' reactions; firing the popup-close event runs the
        // listeners tied to it.
        cb.firePopupMenuWillBecomeInvisible();
    }

    /** Selects a row and runs the table's click handler. */
    static void row(Object form, String table, int r, String clicked) throws Exception {
        ((JTable) get(form, table)).setRowSelectionInterval(r, r);
        // setRowSelectionInterval fires no mouse event, so the click handler is called by name to
        // make the form load the selected row.
        handler(form, clicked);
    }

    /**
     * No focus event is fired; callers run the FocusLost handler themselves where the form parses
     * the field there.
     */
    static void text(Object form, String field, String text) throws Exception {
        ((JTextField) get(form, field)).setText(text);
    }

    @Test
    public void cicRowsTakeTheShownLevelAndMoveBetweenLevels() throws Exception {
        // show returns a JPanel, so the result is cast back to reach the panel's own components.
        CicPanel p = (CicPanel) ParametrePanelsTest.show(new CicPanel());
        edt(() -> {
            // Blé tendre is saved on the level the combo shows, Orge on the second level
            handler(p, "newButtonMouseReleased");
            press(p, "saveButton");
            handler(p, "newButtonMouseReleased");
            JComboBox<?> level = get(p, "kjComboBox");
            // Item 1 is the second level, which Orge is saved on.
            pick(p, "kjComboBox", level.getItemAt(1));
            press(p, "saveButton");
        });
        // Each crop's K matches the level it was saved on: crop 1 on the first level with 1.0, and
        // crop 2 on the second with 2.0.
        assertEquals("[1|1.0, 2|2.0]", rows("SELECT IDCROP, K FROM CIC ORDER BY IDCROP").toString());
        edt(() -> {
            row(p, "masterTableK2", 0, "masterTableK2MouseClicked");
            // Row 0 of the second-level table is Orge; the right button moves it on, so its K
            // becomes 3.0. The delete that follows removes Blé tendre, the first row of the
            // first-level table.
            handler(p, "rightjButtonMouseReleased");
            row(p, "masterTable", 0, "masterTableMouseClicked");
            press(p, "deleteButton");
        });
        assertEquals("[2|3.0]", rows("SELECT IDCROP, K FROM CIC").toString());
    }

    @Test
    public void epaBoundsMeetTheirNeighboursOnSave() throws Exception {
        // Neighbouring bounds start with gaps: 0–10, 12–20 and 25–40.
        sql("UPDATE UEA SET UEAMIN = 0, UEAMAX = 10, INDICE = 0 WHERE IDUEA = 1", "UPDATE UEA SET UEAMIN = 12, UEAMAX = 20, INDICE = 1 WHERE IDUEA = 2",
            "UPDATE UEA SET UEAMIN = 25, UEAMAX = 40, INDICE = 2 WHERE IDUEA = 3");
        EpaPanel p = (EpaPanel) ParametrePanelsTest.show(new EpaPanel());
        JTable uea = get(p, "masterTable");
        edt(() -> {
            uea.setRowSelectionInterval(1, 1);
            // Column 2 is the upper bound of the second row.
            uea.setValueAt(15, 1, 2);
            handler(p, "saveButtonBAMouseReleased");
            // An unsaved edit is dropped by the cancel button
            uea.setValueAt(3, 1, 3);
            handler(p, "refreshButtonBAMouseReleased");
            // Column 3 is back to 1, the saved index of that row.
            assertEquals(1, uea.getValueAt(1, 3));
        });
        // After the save, row 2 runs from 12 to 15. Row 1's maximum rises from 10 to meet its
        // minimum of 12, and row 3's minimum drops from 25 to 15. Row 4 has no bounds and stays
        // null.
        assertEquals("[1|0|12|0, 2|12|15|1, 3|15|40|2, 4|null|null|null]", rows("SELECT * FROM UEA ORDER BY IDUEA").toString());
    }

    /** A fresh database holds one row per label of the EPA panel, in label order, to be filled. */
    @Test
    public void epaTablesHoldOneRowPerLabel() throws Exception {
        EpaPanel p = (EpaPanel) ParametrePanelsTest.show(new EpaPanel());
        edt(() -> {
            String[][] tables = {{"masterTable", "4"}, {"masterTableBA", "4"}, {"masterTablePLR", "3"}, {"masterTableEXC", "3"}};
            for (String[] t : tables) {
                JTable table = get(p, t[0]);
                assertEquals(t[0], Integer.parseInt(t[1]), table.getRowCount());
                // The last row's first column equals the row count, so the ids run 1 to n in label
                // order.
                assertEquals(t[0], table.getRowCount(), table.getValueAt(table.getRowCount() - 1, 0));
            }
        });
        assertEquals("[1|null|null|null, 2|null|null|null, 3|null|null|null]", rows("SELECT * FROM EXC ORDER BY IDEXC").toString());
    }

    @Test
    public void soilCoverRowsAreAddedEditedAndDeleted() throws Exception {
        CouvSolJFrame f = open(new CouvSolJFrame());
        edt(() -> {
            handler(f, "CouvSolnewButtonMouseReleased");
            pick(f, "CultureCouvSoljComboBox", "ORG");
            pick(f, "jComboBoxJourDebutInt", "15");
            pick(f, "jComboBoxMoisDebutInt", "3");
            pick(f, "jComboBoxPrecocite", "2");
            // A decimal comma: the focus-lost handler turns it into the 0.4 that is stored.
            text(f, "TxCouvSolField", "0,4");
            handler(f, "TxCouvSolFieldFocusLost");
            handler(f, "CouvSolsaveButtonMouseReleased");
        });
        // DEBUTINTER is built from the picked day and month, giving 15-MARS for 15 and 3.
        assertEquals("[1|ORG|15|3|15-MARS|2|0.4]",
                rows("SELECT IDCOUVERTSOL, CULTURE, JOUR1, MOIS1, DEBUTINTER, PRECOCE, TAUXDECOUVERTURE FROM COUVERTUREDESOL").toString());
        edt(() -> {
            row(f, "masterTableCouvSol", 0, "masterTableCouvSolMouseClicked");
            // A decimal point this time, and the save runs without the focus-lost handler.
            text(f, "TxCouvSolField", "0.6");
            handler(f, "CouvSolsaveButtonMouseReleased");
        });
        assertEquals("[0.6]", rows("SELECT TAUXDECOUVERTURE FROM COUVERTUREDESOL").toString());
        edt(() -> {
            row(f, "masterTableCouvSol", 0, "masterTableCouvSolMouseClicked");
            handler(f, "CouvSoldeleteButton1MouseReleased");
        });
        assertEquals("[]", rows("SELECT * FROM COUVERTUREDESOL").toString());
    }

    @Test
    public void qsRowsAreEditedAfterAnAddAndAfterADeletion() throws Exception {
        QsJFrame f = open(new QsJFrame());
        edt(() -> {
            // Row 1 of table A is the entry whose id, 2, ends each QS row.
            row(f, "masterTableA", 1, "masterTableAMouseClicked");
            for (String technique : new String[] {"Labour", "Sans labour"}) {
                press(f, "newButtonQs");
                pick(f, "TechniquejComboBox", technique);
                pick(f, "SensitivejComboBox", "Sensible");
                pick(f, "jComboBoxRisk", "4");
                press(f, "saveButtonQs");
            }
            // Row 0 is the Labour record, so the risk change to 5 lands on IDQS 1.
            row(f, "masterTableB", 0, "masterTableBMouseClicked");
            pick(f, "jComboBoxRisk", "5");
            press(f, "saveButtonQs");
        });
        assertEquals("[1|Labour|Sensible|5|2, 2|Sans labour|Sensible|4|2]", rows("SELECT * FROM QS ORDER BY IDQS").toString());
        edt(() -> {
            row(f, "masterTableB", 0, "masterTableBMouseClicked");
            handler(f, "deleteButtonQsMouseReleased");
            // After the delete, row 0 is the Sans labour record, id 2, so the edit goes to the row
            // now shown first and not to the deleted one.
            row(f, "masterTableB", 0, "masterTableBMouseClicked");
            pick(f, "jComboBoxRisk", "2");
            press(f, "saveButtonQs");
        });
        assertEquals("[2|Sans labour|Sensible|2|2]", rows("SELECT * FROM QS").toString());
    }

    /** The buttons drawn by their image alone show it: a plain opaque image as large as the button. */
    @Test
    public void soilCoverAndQsButtonsShowTheirImage() throws Exception {
        Object[][] buttons = {{open(new CouvSolJFrame()), "CouvSolnewButton", "CouvSoldeleteButton1", "CouvSolsaveButton", "CouvSolquitButton"},
            {open(new QsJFrame()), "newButtonQs", "deleteButtonQs", "saveButtonQs"}};
        edt(() -> {
            for (Object[] frame : buttons) {
                for (int i = 1; i < frame.length; i++) {
                    JButton b = get(frame[0], (String) frame[i]);
                    // The icon's description holds the URL of its image file, which is read back
                    // to compare with the button's size.
                    java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.net.URL(((ImageIcon) b.getIcon()).getDescription()));
                    assertTrue(b.getName(), image.getWidth() >= b.getWidth() && image.getHeight() >= b.getHeight());
                    // getRGB returns packed ARGB, so this fixes the alpha along with the colour of
                    // the centre pixel.
                    assertEquals(b.getName(), 0xffd3d3d3, image.getRGB(image.getWidth() / 2, image.getHeight() / 2));
                }
            }
        });
    }

    @Test
    public void nitrogenAbsorptionRowsAreAddedEditedAndDeleted() throws Exception {
        for (String table : new String[] {"NABSWINTERCROP", "NABSINTERCROP"}) {
            // One frame per table: the winter-crop table gets NabsWinterCropJFrame, and the other
            // table gets the intercrop frame.
            JFrame f = open(table.equals("NABSWINTERCROP") ? new NabsWinterCropJFrame() : new NabsInterCropJFrame());
            edt(() -> {
                // Row 1 of the crop table is the crop with IDCULT 2, as the last column of the
                // assertion shows.
                row(f, "masterTableA", 1, "masterTableAMouseClicked");
                handler(f, "newButtonMouseReleased");
                text(f, "jTextFieldValNabs", "40");
                text(f, "jTextFieldConso", "120");
                text(f, "jFormattedTextFieldSemi1", "01/10");
                // The focus-lost handler splits 01/10 into day 1 and month 10; 15/11 gives 15 and
                // 11.
                handler(f, "jFormattedTextFieldSemi1FocusLost");
                text(f, "jFormattedTextFieldSemi2", "15/11");
                handler(f, "jFormattedTextFieldSemi2FocusLost");
                // The save runs on both handlers, press then release, so both are called in that
                // order.
                handler(f, "saveButtonMousePressed");
                handler(f, "saveButtonMouseReleased");
            });
            String query = "SELECT JOURSEMIS1, MOISSEMIS1, JOURSEMIS2, MOISSEMIS2, CONSEAU, VALEURNABS, IDCULT FROM " + table;
            assertEquals(table, "[1|10|15|11|120.0|40.0|2]", rows(query).toString());
            edt(() -> {
                row(f, "masterTableB", 0, "masterTableBMouseClicked");
                text(f, "jTextFieldValNabs", "45");
                handler(f, "saveButtonMousePressed");
                handler(f, "saveButtonMouseReleased");
            });
            assertEquals(table, "[1|10|15|11|120.0|45.0|2]", rows(query).toString());
            // A click on the records takes the focus from the crop table, whose focus loss reloads
            // the records; it must not come later, with the confirmation dialog
            edt(((JTable) get(f, "masterTableB"))::requestFocusInWindow);
            // Focus requests are delivered later through the event queue, so the pause lets the
            // crop table's focus loss and its reload happen before the delete.
            Thread.sleep(200);
            edt(() -> {
                row(f, "masterTableB", 0, "masterTableBMouseClicked");
                handler(f, "deleteButtonMouseReleased");
            });
            assertEquals(table, "[]", rows(query).toString());
        }
    }
}
