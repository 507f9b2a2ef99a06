/*
 * Drives the crop-plan (conduite) actions of one shared main window over a database seeded once by
 * start, and checks both the stored rows and the tree. Each test works on its own plot (Neuve,
 * Copie, Ordre, Resultats), so no test depends on another's changes or on the order they run in.
 * Tree labels are rebuilt by plot and conduite from the bundle's prefixes. A dialog answer is set
 * up with Gui.answer before the click that raises the dialog, and the click is followed by
 * Gui.answered on the returned thread.
 */
package Interfaces;

import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Collections;
import java.util.ResourceBundle;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.tree.DefaultMutableTreeNode;
import org.junit.BeforeClass;
import org.junit.Test;
import testsupport.TestDatabase;

/**
 * Crop plans (conduites) of a plot, from the main window: adding a new one or a copy, moving,
 * renaming and deleting one, the stored results and the hover preview of the selected one.
 */
public class ConduiteTest {

    /**
     * Prefix strings for tree node labels are read from this bundle, so the labels follow its text
     * rather than being hard-coded.
     */
    static final ResourceBundle B = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle");
    static InterfacePrincipal main;

    @BeforeClass
    public static void start() throws Exception {
        TestDatabase.fresh();
        // Plot 1 starts without conduites; plot 2 holds Source of crop 2 to copy from; plot 3
        // holds A (31) and B (32) to reorder; plot 4 and conduite 41 carry stored CT values, one
        // irrigation, a pesticide application and a tillage linked through TECHNICALOPERATIONS,
        // and a risk row. Both the application and the tillage point at equipment 1, so the hover
        // previews can show it by name.
        Gui.sql("INSERT INTO ILOT (IDILOT, NAME, DEPARTEMENT) VALUES (1, 'Nord', '35')",
                "INSERT INTO CROP (IDCULT, NAME, ABREVIATION) VALUES (1, 'Ble', 'BLE'), (2, 'Mais', 'MAIS')",
                "INSERT INTO PARCELLE (IDPARCELLE, NOMPARCELLE, IDILOT) VALUES (1, 'Neuve', 1), (2, 'Copie', 1), (3, 'Ordre', 1)",
                "INSERT INTO PARCELLE (IDPARCELLE, NOMPARCELLE, IDILOT, CT) VALUES (4, 'Resultats', 1, 12)",
                "INSERT INTO CONDUITES (IDCDT, NOMCDT, IDPARCELLE, IDCULTURE) VALUES (21, 'Source', 2, 2), (31, 'A', 3, 1), (32, 'B', 3, 1)",
                "INSERT INTO CONDUITES (IDCDT, NOMCDT, IDPARCELLE, IDCULTURE, CT) VALUES (41, 'R', 4, 1, 7.5)",
                "INSERT INTO IRRIGATION (IDIRR, JOUR, MOIS, QUANTITE) VALUES (41, 12, 5, 30)",
                "INSERT INTO TECHNICALOPERATIONS (IDTECHOP, IDIRR, IDCDT) VALUES (41, 41, 41)",
                "INSERT INTO EQUIPMENT (ID, NAME) VALUES (1, 'Semoir')",
                "INSERT INTO PESTICIDEAPP (IDPESTAPP, NOMPESTICIDE, EQUIP) VALUES (41, 'Opus', 1)",
                "INSERT INTO TILLAGE (IDTILLAGE, IDEQUIPMENT) VALUES (41, 1)",
                "INSERT INTO TECHNICALOPERATIONS (IDTECHOP, IDPESTAPP, IDCDT) VALUES (42, 41, 41)",
                "INSERT INTO TECHNICALOPERATIONS (IDTECHOP, IDTILLAGE, IDCDT) VALUES (43, 41, 41)",
                "INSERT INTO RESULTATSIPHY (IDIPHYRESULT, PESTICIDE, MACTACTNAME, RISKESO, IDPARCELLE, IDILOT, IDCDT) VALUES (41, 'Herbi', 'Glypho', 0.5, 4, 1, 41)");
        main = Gui.mainWindow();
    }

    /**
     * For example, plot("Neuve") is the plot prefix followed by "Neuve".
     */
    static String plot(String name) {
        return B.getString("SYSTÈME DE CULTURE/SOL : ") + name;
    }

    /**
     * For example, conduite("R", "Ble") is the conduite prefix followed by "R > Ble".
     */
    static String conduite(String name, String crop) {
        return B.getString("CONDUITE DE CULTURE ") + name + " > " + crop;
    }

    /** Opens the add-conduite panel of a plot and picks a crop in it. */
    static void addConduitePanel(String plotName, String crop) throws Exception {
        Gui.clickNode(main, plot(plotName));
        Gui.mouse(main.jButtonAddSuccession, MouseEvent.MOUSE_RELEASED);
        Gui.edt(() -> {
            // setSelectedItem alone closes no popup, so the popup-closing event is fired too,
            // reaching the listeners that a user's pick would trigger.
            main.jCBoxCropList.setSelectedItem(crop);
            main.jCBoxCropList.firePopupMenuWillBecomeInvisible();
        });
    }

    /**
     * Walks the whole tree depth first and compares each node's text, so a label is found at any
     * depth; it returns false only after every node has been checked.
     */
    static boolean inTree(String label) {
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) main.jTreeIlots.getModel().getRoot();
        for (java.util.Enumeration e = root.depthFirstEnumeration(); e.hasMoreElements();) {
            if (e.nextElement().toString().equals(label)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aNewConduiteIsAddedToThePlot() throws Exception {
        addConduitePanel("Neuve", "Ble");
        Gui.edt(() -> {
            // The new-crop mode is chosen explicitly and then given the name to store.
            main.jRadioButtonNewCult.doClick();
            main.jTextFieldNewCdt.setText("Ble 2024");
        });
        // Accepts the confirmation that adding the conduite raises.
        Thread t = Gui.answer(JOptionPane.OK_OPTION);
        Gui.mouse(main.jButtonAddCdt, MouseEvent.MOUSE_RELEASED);
        Gui.answered(t);
        // Crop 1 (Ble) on plot 1 (Neuve) is the expected pair.
        assertEquals(Arrays.asList("1|1"), Gui.rows("SELECT IDCULTURE, IDPARCELLE FROM CONDUITES WHERE NOMCDT = 'Ble 2024'"));
        assertTrue(inTree(conduite("Ble 2024", "Ble")));
    }

    @Test
    public void aConduiteOfTheSameCropIsCopied() throws Exception {
        addConduitePanel("Copie", "Mais");
        // Plot Copie already holds Source of crop Mais, so picking Mais is expected to select the
        // copy mode with Source already chosen.
        assertTrue(main.jRadioButtonCopyCult.isSelected());
        assertEquals("Source", main.jComboBoxCopyCdt.getSelectedItem());
        // The name for the copy is entered in the dialog and then confirmed.
        Thread t = Gui.answer("Mais copie", JOptionPane.OK_OPTION);
        Gui.mouse(main.jButtonAddCdt, MouseEvent.MOUSE_RELEASED);
        Gui.answered(t);
        // Crop 2 and plot 2 show that the copy stays on Source's plot and crop.
        assertEquals(Arrays.asList("2|2"), Gui.rows("SELECT IDCULTURE, IDPARCELLE FROM CONDUITES WHERE NOMCDT = 'Mais copie'"));
        assertTrue(inTree(conduite("Mais copie", "Mais")));
    }

    @Test
    public void aConduiteIsMovedUpRenamedAndDeleted() throws Exception {
        Gui.clickNode(main, conduite("B", "Ble"));
        // Moving B up keeps both ids and swaps the names, so B ends on id 31.
        Gui.mouse(main.jButtonCdtUp, MouseEvent.MOUSE_RELEASED);
        assertEquals(Arrays.asList("31|B", "32|A"), Gui.rows("SELECT IDCDT, NOMCDT FROM CONDUITES WHERE IDPARCELLE = 3 ORDER BY IDCDT"));
        // still on the moved conduite: the rename must reach it under its new id
        assertEquals(conduite("B", "Ble"), main.jTreeIlots.getLastSelectedPathComponent().toString());
        Thread t = Gui.answer("B2", JOptionPane.OK_OPTION);
        Gui.mouse(main.jButtonRenamSucc, MouseEvent.MOUSE_RELEASED);
        Gui.answered(t);
        assertEquals(Arrays.asList("31|B2", "32|A"), Gui.rows("SELECT IDCDT, NOMCDT FROM CONDUITES WHERE IDPARCELLE = 3 ORDER BY IDCDT"));

        // B2 now sits on id 31; moving it down swaps the names back, leaving B2 on 32.
        Gui.clickNode(main, conduite("B2", "Ble"));
        Gui.mouse(main.jButtonCdtDown, MouseEvent.MOUSE_RELEASED);
        assertEquals(Arrays.asList("31|A", "32|B2"), Gui.rows("SELECT IDCDT, NOMCDT FROM CONDUITES WHERE IDPARCELLE = 3 ORDER BY IDCDT"));
        // Confirms the deletion of the still-selected B2.
        t = Gui.answer(JOptionPane.OK_OPTION);
        Gui.mouse(main.jButtonDelSuccession, MouseEvent.MOUSE_RELEASED);
        Gui.answered(t);
        assertEquals(Arrays.asList("31|A"), Gui.rows("SELECT IDCDT, NOMCDT FROM CONDUITES WHERE IDPARCELLE = 3 ORDER BY IDCDT"));
        assertFalse(inTree(conduite("B2", "Ble")));
    }

    @Test
    public void storedResultsShowForTheIlotThePlotAndTheConduite() throws Exception {
        Gui.clickNode(main, B.getString("EXPLOITATION/TERRITOIRE : ") + "Nord");
        // the îlot's id is found from its name, so the plot form can open on it
        assertEquals(1, main.IdBlocIlot);
        Gui.clickNode(main, plot("Resultats"));
        // The plot's stored CT of 12 appears as text "12.0"; the conduite's 7.5 follows.
        assertEquals("12.0", main.CTField3.getText());
        Gui.clickNode(main, conduite("R", "Ble"));
        assertEquals("7.5", main.CTField2.getText());
        assertTrue(main.jToggleButtonDetMpno3.isEnabled());
        // Pressing the detail toggle adds the risk tab at index 2, whose table is looked up by its
        // name.
        Gui.mouse(main.jToggleButtonDetMpno3, MouseEvent.MOUSE_PRESSED);
        JTable risk = Gui.get(main.jTabbedPane1.getComponentAt(2), "jTableRisk");
        // Column 5 holds the row's RISKESO value, 0.5.
        assertEquals(Arrays.asList("Herbi", "Glypho", "0.5"), Gui.onEdt(() -> Arrays.asList(risk.getValueAt(0, 0), risk.getValueAt(0, 1), String.valueOf(risk.getValueAt(0, 5)))));
    }

    @Test
    public void hoveringAnOperationButtonPreviewsTheConduitesOperations() throws Exception {
        Gui.clickNode(main, conduite("R", "Ble"));
        // Entering the irrigation button opens the preview dialog; column 2 of its row holds the
        // irrigation's QUANTITE of 30.
        Gui.mouse(main.jButtonIrrig, MouseEvent.MOUSE_ENTERED);
        assertTrue(main.jDialogOverView.isShowing());
        // the bound table is read on the EDT, as its painting reads it there
        assertEquals(Collections.singletonList("30.0"), Gui.onEdt(() -> Arrays.asList(String.valueOf(main.masterTableOver.getValueAt(0, 2)))));
        assertEquals(1, (int) Gui.onEdt(main.masterTableOver::getRowCount));
        // Leaving the button hides the preview again.
        Gui.mouse(main.jButtonIrrig, MouseEvent.MOUSE_EXITED);
        assertFalse(main.jDialogOverView.isShowing());
        // the tool of a pesticide application and of a tillage shows by its name
        Gui.mouse(main.jButtonPestApp, MouseEvent.MOUSE_ENTERED);
        // The pesticide application shows the tool in column 4, the tillage in column 2.
        assertEquals("Semoir", Gui.onEdt(() -> main.masterTableOver.getValueAt(0, 4)));
        Gui.mouse(main.jButtonTillage, MouseEvent.MOUSE_ENTERED);
        assertEquals("Semoir", Gui.onEdt(() -> main.masterTableOver.getValueAt(0, 2)));
    }
}
