/*
 * Tests the crop families window and the about box against a database rebuilt once for the whole
 * class. The families test seeds a crop with one family link, links a second family through the
 * window, then deletes the first link, and checks PLURI_CROP after each save. The about box test
 * compares the version label with the resource bundle and checks that the close button disposes
 * the dialog.
 */
package Interfaces;

import static Interfaces.Gui.edt;
import static Interfaces.Gui.press;
import static Interfaces.Gui.sql;
import static Interfaces.Gui.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;

import org.junit.BeforeClass;
import org.junit.Test;

import testsupport.TestDatabase;

/**
 * The crop families window of the crop panel and the about box of both windows.
 */
public class ParametreWindowsTest {

    @BeforeClass
    public static void database() throws Exception {
        TestDatabase.fresh();
        Gui.answerAll();
    }

    /** A family is linked to the crop and unlinked again; the links are read back. */
    @Test
    public void multiCropJFrameEditsTheFamiliesOfACrop() throws Exception {
        String families = value("SELECT COUNT(*) FROM FAMILLE");
        String fabacees = value("SELECT IDFA FROM FAMILLE WHERE NAMEF = 'Fabacées'");
        String poacees = value("SELECT IDFA FROM FAMILLE WHERE NAMEF = 'Poacées'");
        sql("INSERT INTO CROP (IDCULT, NAME, FAMILY) VALUES (4, 'Pois', " + fabacees + ")");
        sql("INSERT INTO PLURI_CROP (ID_PLURI_CROP, CROP, FAMILY, ID_FAMILY, ID_CROP) VALUES (9, 'Pois', 'Fabacées', " + fabacees + ", 4)");
        // A one-slot array, because the lambda can only capture effectively final locals; it
        // carries the frame from the first edt block to the second.
        JFrame[] frame = new JFrame[1];
        edt(() -> {
            frame[0] = new MultiCropJFrame("Pois");
            frame[0].setVisible(true);
            JList<String> others = Gui.get(frame[0], "familyList");
            // The list is one short of every family in FAMILLE: here the crop's own Fabacées link,
            // seeded just above, is the one left out.
            assertEquals(Integer.parseInt(families) - 1, others.getModel().getSize());
            others.setSelectedValue("Poacées", false);
            press(frame[0], "newButton");
            press(frame[0], "saveButton");
        });
        // The new link gets id 10, one above the 9 seeded for the Fabacées link.
        assertEquals("10", value("SELECT ID_PLURI_CROP FROM PLURI_CROP WHERE CROP = 'Pois' AND FAMILY = 'Poacées' AND ID_FAMILY = " + poacees + " AND ID_CROP = 4"));
        edt(() -> {
            JTable links = Gui.get(frame[0], "masterTable");
            // Row 0 is the seeded Fabacées link, so after the delete and save only the Poacées
            // link remains.
            links.setRowSelectionInterval(0, 0);
            press(frame[0], "deleteButton");
            press(frame[0], "saveButton");
        });
        assertEquals("1", value("SELECT COUNT(*) FROM PLURI_CROP"));
        assertEquals("Poacées", value("SELECT FAMILY FROM PLURI_CROP"));
    }

    @Test
    public void aboutBoxShowsTheVersionAndCloses() throws Exception {
        JFrame owner = new JFrame();
        JDialog about = Gui.open(new AboutBoxVersion3(owner));
        edt(() -> {
            assertEquals(ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("VERSION 3"), ((JLabel) Gui.get(about, "jLabelVersion")).getText());
            press(about, "closeButton");
        });
        // A dialog that is only hidden stays displayable, so this checks that closing disposed it.
        assertFalse(about.isDisplayable());
    }
}
