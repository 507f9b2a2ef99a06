/*
 * Drives the îlot manager and the plot form the way a user does, through a menu press, typed
 * fields, button clicks and dialog answers from Gui. It then checks both the ILOT, PARCELLE and
 * CONDUITES rows and the main window's tree. One main window and one fresh database serve all
 * three tests, so each test inserts its own rows under distinct ids and names. Every save or
 * delete is bracketed by answer and answered, so that the dialog it raises gets OK and its message
 * is recorded.
 */
package Interfaces;

import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Collections;
import java.util.ResourceBundle;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.tree.TreeNode;
import org.junit.BeforeClass;
import org.junit.Test;
import testsupport.TestDatabase;

/**
 * Îlots and plots, from the main window's îlot manager: creation, the refusal of a name already
 * used, deletion.
 */
public class IlotAndPlotTest {

    /**
     * The main window's texts, used to build the expected tree labels and error messages in the
     * current locale.
     */
    static final ResourceBundle B = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle");
    static InterfacePrincipal main;

    @BeforeClass
    public static void start() throws Exception {
        // No crop plan is loaded here; these tests answer their dialogs one at a time with
        // Gui.answer.
        TestDatabase.fresh();
        main = Gui.mainWindow();
    }

    static IlotGestionForm openIlotManager() throws Exception {
        // The îlot menu reacts to a mouse press, and window then waits up to ten seconds (200 × 50
        // ms) for the manager to show.
        Gui.mouse(main.jMenuIlots, MouseEvent.MOUSE_PRESSED);
        return (IlotGestionForm) Gui.window("IlotGestionForm");
    }

    @Test
    public void ilotAndPlotCreatedInTheirFormsShowInTheTree() throws Exception {
        IlotGestionForm ilots = openIlotManager();
        Gui.type(ilots, "nameField", "Nord");
        Gui.type(ilots, "departementField", "35");
        // The answering thread starts before the click because press waits on the event thread,
        // which the save's modal dialog holds until it is answered.
        Thread t = Gui.answer(JOptionPane.OK_OPTION);
        Gui.press(ilots, "jButtonSave");
        Gui.answered(t);
        Gui.press(ilots, "jButtonAddPlot");
        ParcelleForm plots = (ParcelleForm) Gui.window("ParcelleForm");
        Gui.type(plots, "nameField", "P1");
        // The surface is typed with a decimal comma and read back below as 4.5.
        Gui.type(plots, "surfaceField", "4,5");
        Gui.type(plots, "rotationField", "3");
        t = Gui.answer(JOptionPane.OK_OPTION);
        Gui.press(plots, "jButtonSave");
        Gui.answered(t);
        Gui.press(plots, "jButtonBack");

        assertEquals(Arrays.asList("Nord|35|P1|4.5|3"), Gui.rows("SELECT I.NAME, I.DEPARTEMENT, P.NOMPARCELLE, P.SURFACE, P.NBANNEESROTATION FROM ILOT I JOIN PARCELLE P ON P.IDILOT = I.IDILOT"));
        // After Back, the showing window named MAINFORM is again the main window.
        assertSame(main, Gui.window("MAINFORM"));
        String ilot = B.getString("EXPLOITATION/TERRITOIRE : ") + "Nord";
        String plot = B.getString("SYSTÈME DE CULTURE/SOL : ") + "P1";
        // The tree may still be empty when Back returns, so this polls for up to five seconds (100
        // × 50 ms) until the root has a child.
        for (int i = 0; i < 100 && main.jTreeIlots.getModel().getChildCount(main.jTreeIlots.getModel().getRoot()) == 0; i++) {
            Gui.sleep(50);
        }
        TreeNode root = (TreeNode) main.jTreeIlots.getModel().getRoot();
        assertEquals(ilot, root.getChildAt(0).toString());
        assertEquals(plot, root.getChildAt(0).getChildAt(0).toString());
    }

    @Test
    public void namesAlreadyUsedAreRefused() throws Exception {
        // Ids 20 let these rows stand beside whatever the first test created.
        Gui.sql("INSERT INTO ILOT (IDILOT, NAME, DEPARTEMENT) VALUES (20, 'Sud', '44')",
                "INSERT INTO PARCELLE (IDPARCELLE, NOMPARCELLE, IDILOT) VALUES (20, 'Haut', 20)");
        IlotGestionForm ilots = openIlotManager();
        Gui.type(ilots, "nameField", "Sud");
        Thread t = Gui.answer(JOptionPane.OK_OPTION);
        Gui.press(ilots, "jButtonSave");
        Gui.answered(t);
        // The last recorded message belongs to the refused save.
        assertEquals(B.getString("CET ÎLOT EXISTE DÉJÀ"), Gui.messages.get(Gui.messages.size() - 1));
        Gui.press(ilots, "jButtonBack");

        // The plot form is opened directly on îlot 20.
        Gui.edt(() -> new ParcelleForm(20, 1).setVisible(true));
        ParcelleForm plots = (ParcelleForm) Gui.window("ParcelleForm");
        Gui.type(plots, "nameField", "Haut");
        t = Gui.answer(JOptionPane.OK_OPTION);
        Gui.press(plots, "jButtonSave");
        Gui.answered(t);
        assertEquals(B.getString("CE SYSTÈME DE CULTURE EXISTE DÉJÀ"), Gui.messages.get(Gui.messages.size() - 1));
        Gui.press(plots, "jButtonBack");
        // Each name still appears exactly once, so neither refused save wrote a row.
        assertEquals(Arrays.asList("1", "1"), Gui.rows("SELECT COUNT(*) FROM ILOT WHERE NAME = 'Sud' UNION ALL SELECT COUNT(*) FROM PARCELLE WHERE NOMPARCELLE = 'Haut'"));
    }

    @Test
    public void deletingAnIlotDeletesItsPlotsAndTheirConduites() throws Exception {
        // Conduite 30 hangs on plot 30, so the delete has to reach two levels below the îlot.
        Gui.sql("INSERT INTO ILOT (IDILOT, NAME, DEPARTEMENT) VALUES (30, 'Est', '56')",
                "INSERT INTO PARCELLE (IDPARCELLE, NOMPARCELLE, IDILOT) VALUES (30, 'Bas', 30)",
                "INSERT INTO CONDUITES (IDCDT, NOMCDT, IDPARCELLE, IDCULTURE) VALUES (30, 'C', 30, 0)");
        IlotGestionForm ilots = openIlotManager();
        JList list = Gui.get(ilots, "jListIlots");
        // Selecting the shown name "Est" picks the îlot that the delete acts on.
        Gui.edt(() -> list.setSelectedValue("Est", false));
        Thread t = Gui.answer(JOptionPane.OK_OPTION);
        Gui.press(ilots, "jButtonDelete");
        Gui.answered(t);
        Gui.press(ilots, "jButtonBack");
        // All three queries come back empty, so the îlot, its plot and its conduite are all gone.
        assertEquals(Collections.emptyList(), Gui.rows("SELECT NAME FROM ILOT WHERE IDILOT = 30 UNION ALL SELECT NOMPARCELLE FROM PARCELLE WHERE IDPARCELLE = 30 UNION ALL SELECT NOMCDT FROM CONDUITES WHERE IDCDT = 30"));
    }
}
