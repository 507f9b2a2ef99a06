/*
 * Exercises the parameter window on one fresh database, opened once with active matter 5 seeded,
 * by driving each panel through its listeners and reading the tables back with SQL. Small helpers
 * turn component field names into user actions: tree clicks, mouse clicks on buttons and table
 * cells, typed text and combo choices followed by a closed popup, all run on the event thread. The
 * tests share the window and the database, so several look rows up by displayed name rather than
 * by position, and some delete what they inserted once they are done.
 */
package Interfaces;

import static Interfaces.Gui.edt;
import static Interfaces.Gui.mouse;
import static Interfaces.Gui.rows;
import static Interfaces.Gui.sql;
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import org.junit.BeforeClass;
import org.junit.Test;
import testsupport.TestDatabase;

/**
 * The parameter window on a fresh database, driven through its own listeners: tree clicks, button
 * clicks, typed text and closed combo popups. Every message box is answered OK.
 */
public class ParametreJFrameTest {

    /**
     * Tree labels, combo items and expected messages come from this bundle so they match the
     * window's own texts.
     */
    static final ResourceBundle B = ResourceBundle.getBundle("Interfaces/resources/ParametresBundle");
    /**
     * The single window every test drives; its panels keep their state from one test to the next.
     */
    static ParametreJFrame pj;

    @BeforeClass
    public static void open() throws Exception {
        TestDatabase.fresh();
        // Active matter 5 is the one pesticidesTakeActiveMatters picks and the one the ALPHA
        // pesticide is linked to in aClickedPesticideListsItsOwnActiveMatters.
        sql("INSERT INTO ACTIVEMATTER (IDMATACT, NAME) VALUES (5, 'epoxiconazole')");
        // Set before the window is built, so message boxes shown while it loads are answered too.
        Gui.answerAll();
        edt(() -> { pj = new ParametreJFrame(); pj.setVisible(true); });
    }

    /**
     * Generic so the caller gets the type it assigns to without a cast; a wrong type fails with
     * ClassCastException at that assignment.
     */
    static <T> T f(String name) throws Exception {
        return Gui.get(pj, name);
    }

    /** A left click on the component: pressed, released, clicked. */
    static void click(String comp) throws Exception {
        // Clicks at (5, 5) in the component's own coordinates, sending the three events of a real
        // click so listeners on any of them run.
        mouse(f(comp), 5, 5, MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED);
    }

    static void type(String field, String text) throws Exception {
        // setText fires document events but no key events, so key listeners on the field do not
        // run.
        edt(() -> ((JTextComponent) f(field)).setText(text));
    }

    /** Chooses an item and closes the popup, as a user picking from the list. */
    static void pick(String combo, Object item) throws Exception {
        // Firing popupMenuWillBecomeInvisible runs the combo's popup listeners, which
        // setSelectedItem alone does not trigger.
        edt(() -> { JComboBox<?> cb = f(combo); cb.setSelectedItem(item); cb.firePopupMenuWillBecomeInvisible(); });
    }

    static void pickAt(String combo, int index) throws Exception {
        // Same as pick but by position, for combos whose item values the test does not name.
        edt(() -> { JComboBox<?> cb = f(combo); cb.setSelectedIndex(index); cb.firePopupMenuWillBecomeInvisible(); });
    }

    static void row(String table, int r) throws Exception {
        edt(() -> {
            JTable t = f(table);
            // Cell rectangle of column 0, spacing included; the click lands 2 px inside its corner
            // so the row is chosen the way a user click chooses it.
            Rectangle cell = t.getCellRect(r, 0, true);
            mouse(t, cell.x + 2, cell.y + 2, MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED);
        });
    }

    static int rowOf(String table, String name) throws Exception {
        // Array so the lambda can write the result; it stays -1 when no row's column 0 equals the
        // name, and with several matches the last one wins.
        final int[] r = {-1};
        edt(() -> {
            JTable t = f(table);
            for (int i = 0; i < t.getRowCount(); i++) if (name.equals(t.getValueAt(i, 0))) r[0] = i;
        });
        return r[0];
    }

    /** Clicks the tree entry with this label. */
    static void open(String label) throws Exception {
        edt(() -> {
            JTree tree = f("jTreeParametres");
            DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
            // Walks every node depth first but compares only leaves, so a branch with the same
            // label is never clicked; each matching leaf is selected and clicked.
            for (java.util.Enumeration<?> e = root.depthFirstEnumeration(); e.hasMoreElements();) {
                DefaultMutableTreeNode n = (DefaultMutableTreeNode) e.nextElement();
                if (n.isLeaf() && n.toString().equals(label)) {
                    TreePath p = new TreePath(n.getPath());
                    tree.setSelectionPath(p);
                    // setSelectionPath expands the parents by JTree's default, so getPathBounds
                    // has bounds for the click 2 px inside the leaf.
                    Rectangle b = tree.getPathBounds(p);
                    mouse(tree, b.x + 2, b.y + 2, MouseEvent.MOUSE_CLICKED);
                }
            }
        });
    }

    @Test
    public void eachTreeEntryShowsItsPanel() throws Exception {
        // Each pair is a tree label and the panel field that must be the only visible child of the
        // layered view after the click; Ax, Ar, QS, CIC, EPA, EPI and SENS are given as literals,
        // not bundle keys.
        String[][] entries = {
            {B.getString("CULTURES"), "jPanelCulture"}, {"Ax", "jPanelAx"}, {B.getString("SÉCHAGE GRAIN"), "jPanelSechageGrain"},
            {B.getString("COUVERTURE SOL"), "jPanelCouvSol"}, {B.getString("MINÉRALISATION DES RÉSIDUS"), "jPanelNmr"},
            {B.getString("ABSORPTION D'AZOTE ET CONSOMMATION EN EAU"), "jPanelNabs"},
            {B.getString("DONNÉES MÉTÉOROLOGIQUES"), "jPanelMeteoStation"}, {B.getString("SOLS"), "jPanelSol"},
            {B.getString("VARIABLES GLOBALES"), "jPanelVarG"}, {B.getString("DPU"), "jPanelDPU"}, {"Ar", "jPanelAr"},
            {B.getString("OUTILS"), "jPanelEquip"}, {B.getString("FERTILISANTS"), "jPanelFertilizer"},
            {B.getString("ENGRAIS ÉQUIVALENTS"), "jPanelEngrais"}, {B.getString("PESTICIDES"), "jPanelIphy"},
            {B.getString("MATIÈRES ACTIVES"), "jPanelMatAct"}, {B.getString("DOSES HOMOLOGUÉES"), "jPanelDH"},
            {B.getString("PRODUITS DE LUTTE BIOLOGIQUE"), "jPanelProduitBio"}, {"QS", "jPanelQS"}, {"CIC", "jPanelCIC"},
            {"EPA", "jPanelEPA"}, {"EPI", "jPanelEPI"}, {"SENS", "jPanelSENS"}};
        for (String[] e : entries) {
            open(e[0]);
            edt(() -> {
                // All visible children are collected, so the check fails both when the wrong panel
                // shows and when an earlier panel is still visible.
                JLayeredPane view = f("jLayeredSwitchView");
                List<Component> shown = new ArrayList<>();
                for (Component c : view.getComponents()) if (c.isVisible()) shown.add(c);
                // The label is the assertion message, so a failure names the tree entry.
                assertEquals(e[0], Collections.singletonList(f(e[1])), shown);
            });
        }
    }

    /** The EPA panel shows every column of its four tables, the index included. */
    @Test
    public void epaTablesShowEveryColumn() throws Exception {
        open("EPA");
        edt(() -> {
            JComponent epa = f("jPanelEPA");
            // validate lays the panel out so the widths compared below are real ones.
            epa.validate();
            for (String name : new String[] {"masterTable", "masterTableBA", "masterTablePLR", "masterTableEXC"}) {
                JTable t = Gui.get(epa, name);
                // The table's parent is at least as wide as all its columns together, so no column
                // is cut off.
                assertTrue(name, t.getParent().getWidth() >= t.getColumnModel().getTotalColumnWidth());
            }
        });
    }

    @Test
    public void cropsAreAddedEditedAndDeleted() throws Exception {
        open(B.getString("CULTURES"));
        // Names are typed in lower case; the check below shows how they are stored.
        for (String[] c : new String[][] {{"BLE", "blé tendre"}, {"ORG", "orge"}}) {
            click("newButtonCulture");
            type("abreviationField", c[0]);
            type("nameFieldCult", c[1]);
            click("saveButtonCulture");
        }
        // The window capitalises the first letter ('blé tendre' becomes 'Blé tendre'), and IDs
        // follow entry order, 1 then 2; NAME DESC puts Orge first.
        assertEquals("[2|ORG|Orge, 1|BLE|Blé tendre]", rows("SELECT IDCULT, ABREVIATION, NAME FROM CROP ORDER BY NAME DESC").toString());
        // Rows are found by displayed name, not by position.
        row("masterTableCult", rowOf("masterTableCult", "Orge"));
        type("nameFieldCult", "Orge d'hiver");
        click("saveButtonCulture");
        row("masterTableCult", rowOf("masterTableCult", "Blé tendre"));
        click("deleteButtonCulture");
        // Only the edited crop remains, renamed, with its abbreviation kept.
        assertEquals("[ORG|Orge d'hiver]", rows("SELECT ABREVIATION, NAME FROM CROP").toString());
        // a new crop is saved only once it has a name
        click("newButtonCulture");
        type("abreviationField", "SEI");
        click("saveButtonCulture");
        // The last message is checked, not the first, because earlier steps may have shown others.
        assertEquals(B.getString("VEUILLEZ SAISIR UN NOM POUR VOTRE CULTURE"), Gui.messages.get(Gui.messages.size() - 1));
        type("nameFieldCult", "seigle");
        click("saveButtonCulture");
        // Once named, the crop is saved with the abbreviation typed before the refused save, and
        // the name capitalised.
        assertEquals("[SEI|Seigle]", rows("SELECT ABREVIATION, NAME FROM CROP WHERE ABREVIATION = 'SEI'").toString());
    }

    @Test
    public void aCropTakesAShippedFamilyShownAsItsMainFamily() throws Exception {
        open(B.getString("CULTURES"));
        click("newButtonCulture");
        type("abreviationField", "POI");
        type("nameFieldCult", "pois");
        edt(() -> {
            // The family combo holds DataBase.Famille objects, so the item is found through
            // getNamef rather than by text.
            JComboBox<?> families = f("jComboBoxFamille");
            for (int i = 0; i < families.getItemCount(); i++) {
                if (((DataBase.Famille) families.getItemAt(i)).getNamef().equals("Fabacées")) families.setSelectedIndex(i);
            }
        });
        click("saveButtonCulture");
        // The crop's FAMILY column points at the Famille row named Fabacées, present in a fresh
        // database.
        assertEquals("[Fabacées]", rows("SELECT F.NAMEF FROM CROP C JOIN FAMILLE F ON F.IDFA = C.FAMILY WHERE C.NAME = 'Pois'").toString());
        // A MultiCropJFrame built for the crop ends its label with the family name.
        edt(() -> assertTrue(((javax.swing.JLabel) Gui.get(new MultiCropJFrame("Pois"), "cropLabel")).getText().endsWith(" Fabacées")));
        // Deleted afterwards; the crop table is shared with the other tests of this class.
        row("masterTableCult", rowOf("masterTableCult", "Pois"));
        click("deleteButtonCulture");
    }

    @Test
    public void weatherRowsAreKeptPerStation() throws Exception {
        // Station 2 already holds weather row 7, so the two new rows get IDs 8 and 9 and must not
        // show under station 1.
        sql("INSERT INTO STATIONMETEO (IDSTATIONMETEO, NAMESTATION) VALUES (1, 'Avignon'), (2, 'Colmar')");
        sql("INSERT INTO METEO (ID, JOUR, MOIS, ANNEE, ETPP, RR, TM, IDSTATIONMETEO) VALUES (7, 1, 1, 2000, 1, 1, 1, 2)");
        open(B.getString("DONNÉES MÉTÉOROLOGIQUES"));
        pick("jComboBoxStation", "Avignon");
        for (String d : new String[] {"3", "4"}) {
            click("newButtonMeteo");
            // The year combo is given an Integer and the month and day combos strings, matching
            // the item types the assertions below show were selected.
            pick("jCBoxAnMeteo", 2010);
            pick("jCBoxMoisMeteo", "5");
            pick("jCBoxJourMeteo", d);
            type("etppField", "2.5");
            type("RRField", d);
            type("tempMoyenneField", "14");
            click("saveButtonMeteo");
        }
        // Columns are ID, day, month, year, ETPP, RR, TM and station; RR takes the typed day, 3
        // then 4.
        assertEquals("[8|3|5|2010|2.5|3.0|14.0|1, 9|4|5|2010|2.5|4.0|14.0|1]",
                rows("SELECT * FROM METEO WHERE IDSTATIONMETEO = 1 ORDER BY ID").toString());
        // The table lists only the chosen station's two rows, not station 2's row.
        edt(() -> assertEquals(2, ((JTable) f("masterTableMeteo")).getRowCount()));
        row("masterTableMeteo", 0);
        type("RRField", "12");
        click("saveButtonMeteo");
        row("masterTableMeteo", 1);
        click("deleteButtonMeteo");
        // Row 8 was edited to RR 12 and row 9 deleted; station 2's row 7 is untouched.
        assertEquals("[7|2, 8|1]", rows("SELECT ID, IDSTATIONMETEO FROM METEO ORDER BY ID").toString());
        assertEquals("[12.0]", rows("SELECT RR FROM METEO WHERE ID = 8").toString());
    }

    @Test
    public void soilsAreAddedEditedAndDeleted() throws Exception {
        open(B.getString("SOLS"));
        click("newButtonSol");
        type("nameFieldSol", "Limon");
        pick("jComboBoxTexture", B.getString("LIMONEUX"));
        pick("jComboBoxDraine", B.getString("OUI"));
        pick("jComboBoxhydromorphy", B.getString("NON"));
        type("realdepthField", "90");
        click("saveButtonSol");
        // The apparent density 1.35 is not typed by the test; the stored value comes from the
        // window. Texture, drainage and hydromorphy are stored as the translated texts.
        assertEquals("[1|Limon|" + B.getString("LIMONEUX") + "|" + B.getString("OUI") + "|" + B.getString("NON") + "|90.0|1.35]",
                rows("SELECT IDSOIL, NAME, TEXTURE, DRAINE, HYDROMORPHY, REALDEPTH, APPARENTDENSITY FROM SOIL").toString());
        row("masterTableSols", 0);
        type("realdepthField", "60");
        click("saveButtonSol");
        assertEquals("[60.0]", rows("SELECT REALDEPTH FROM SOIL").toString());
        row("masterTableSols", 0);
        click("deleteButtonSol");
        assertEquals("[]", rows("SELECT * FROM SOIL").toString());
    }

    @Test
    public void fertilisersAreAddedEditedAndDeleted() throws Exception {
        open(B.getString("FERTILISANTS"));
        click("newButtonFertil");
        type("nomfertilField", "Ammonitrate");
        // The unit list holds the units of the stored fertilisers: the first one is typed in.
        pick("solideFertiljComboBox", B.getString("OUI"));
        // The unit is set without closing the popup, so popup listeners do not run for it.
        edt(() -> ((JComboBox<?>) f("uniteFertiljComboBox")).setSelectedItem("kg/ha"));
        pick("mineralFertiljComboBox", B.getString("OUI"));
        // The first phosphorus form is chosen by index; the test does not depend on its text.
        edt(() -> ((JComboBox<?>) f("formepFertiljComboBox")).setSelectedIndex(0));
        type("p2o5FertilField", "0");
        type("prixFertilField", "300");
        click("saveButtonFertil");
        assertEquals("[1|Ammonitrate|kg/ha|300.0]", rows("SELECT IDFERTILIZER, NOMFERTIL, UNITE, PRIX FROM FERTILIZER").toString());
        row("FertilmasterTable", 0);
        type("prixFertilField", "320");
        click("saveButtonFertil");
        assertEquals("[320.0]", rows("SELECT PRIX FROM FERTILIZER").toString());
        row("FertilmasterTable", 0);
        click("deleteButtonFertil");
        assertEquals("[]", rows("SELECT * FROM FERTILIZER").toString());
    }

    @Test
    public void equipmentIsAddedEditedAndDeleted() throws Exception {
        open(B.getString("OUTILS"));
        click("newButtonEquip");
        type("nameField", "Charrue");
        // Free text, stored exactly as typed.
        type("TracteurField", "120 cv");
        type("PerformanceTField", "1.5");
        type("consoField", "12");
        type("coututilField", "30");
        click("saveButtonEquip");
        assertEquals("[1|Charrue|120 cv|1.5|12.0|30.0]", rows("SELECT ID, NAME, TYPETRACTEUR, PERFORMANCEDETRAVAIL, CONSO, COUTUTIL FROM EQUIPMENT").toString());
        row("masterTableEquip", 0);
        type("consoField", "15");
        click("saveButtonEquip");
        assertEquals("[15.0]", rows("SELECT CONSO FROM EQUIPMENT").toString());
        row("masterTableEquip", 0);
        click("deleteButtonEquip");
        assertEquals("[]", rows("SELECT * FROM EQUIPMENT").toString());
    }

    @Test
    public void axRowsAreAddedEditedAndDeleted() throws Exception {
        open("Ax");
        click("newButtonAx");
        type("cropabrevField", "BLE");
        type("startyieldField", "0");
        type("endyieldField", "50");
        type("valeurField", "1.2");
        // Enfouis is a literal item of this combo, not a bundle text.
        pick("jCBoxDevResAx", "Enfouis");
        click("saveButtonAx");
        assertEquals("[BLE|0.0|50.0|1.2|Enfouis]", rows("SELECT CROPABREV, STARTYIELD, ENDYIELD, VALEUR, BECOMERESIDUS FROM AX").toString());
        row("masterTableAx", 0);
        type("valeurField", "1.5");
        click("saveButtonAx");
        assertEquals("[1.5]", rows("SELECT VALEUR FROM AX").toString());
        row("masterTableAx", 0);
        click("deleteButtonAx");
        assertEquals("[]", rows("SELECT * FROM AX").toString());
    }

    @Test
    public void arRowsLinkAClayAndALimestoneClass() throws Exception {
        // Clay class 2 covers 20 to 40 and limestone class 1 covers 0 to 5; the combos show each
        // class as 'min - max' from these bounds.
        sql("INSERT INTO ARGILECL (IDARGILE, PARGILEMIN, PARGILEMAX) VALUES (1, 0, 20), (2, 20, 40)");
        sql("INSERT INTO CALCAIRECL (IDCALCAIRE, PCALCAIREMIN, PCALCAIREMAX) VALUES (1, 0, 5), (2, 5, 100)");
        open("Ar");
        click("newButtonAr");
        pick("jComboBoxArgile", "20 - 40");
        pick("jComboBoxCalcaire", "0 - 5");
        type("limestoneField", "2.5");
        click("saveButtonAr");
        // LIMESTONE 2.5, limestone class 1, clay class 2.
        assertEquals("[2.5|1|2]", rows("SELECT LIMESTONE, IDCALCAIRECL, IDCLAYCLASS FROM AR").toString());
        row("masterTableAr", 0);
        pick("jComboBoxCalcaire", "5 - 100");
        type("limestoneField", "3");
        click("saveButtonAr");
        // Only the limestone class and value change; the clay class stays 2.
        assertEquals("[3.0|2|2]", rows("SELECT LIMESTONE, IDCALCAIRECL, IDCLAYCLASS FROM AR").toString());
        row("masterTableAr", 0);
        click("deleteButtonAr");
        assertEquals("[]", rows("SELECT * FROM AR").toString());
    }

    @Test
    public void equivalentFertilisersAreAddedEditedAndDeleted() throws Exception {
        open(B.getString("ENGRAIS ÉQUIVALENTS"));
        click("newButtonEngrais");
        type("nomEngraisField", "Fumier");
        type("factpEngraisField", "0.5");
        type("factnprinEngraisField", "0.2");
        click("saveButtonEngrais");
        assertEquals("[Fumier|0.5|0.2]", rows("SELECT NOM, FACTP, FACTNPRIN FROM ENGRAISEQUIVALENTS").toString());
        row("masterTableEngrais", 0);
        type("factpEngraisField", "0.6");
        click("saveButtonEngrais");
        assertEquals("[0.6]", rows("SELECT FACTP FROM ENGRAISEQUIVALENTS").toString());
        row("masterTableEngrais", 0);
        click("deleteButtonEngrais");
        assertEquals("[]", rows("SELECT * FROM ENGRAISEQUIVALENTS").toString());
    }

    @Test
    public void activeMattersAreAddedEditedAndDeleted() throws Exception {
        open(B.getString("MATIÈRES ACTIVES"));
        click("newButtonMatAct");
        type("NameFieldMatAct", "glyphosate");
        type("djaField", "0.3");
        click("saveButtonMatAct");
        // Filtered by name because the seeded active matter 5 lives in the same table.
        assertEquals("[glyphosate|0.3]", rows("SELECT NAME, DJA FROM ACTIVEMATTER WHERE NAME = 'glyphosate'").toString());
        row("masterTableMatAct", rowOf("masterTableMatAct", "glyphosate"));
        type("djaField", "0.4");
        click("saveButtonMatAct");
        assertEquals("[0.4]", rows("SELECT DJA FROM ACTIVEMATTER WHERE NAME = 'glyphosate'").toString());
        row("masterTableMatAct", rowOf("masterTableMatAct", "glyphosate"));
        click("deleteButtonMatAct");
        assertEquals("[]", rows("SELECT * FROM ACTIVEMATTER WHERE NAME = 'glyphosate'").toString());
    }

    @Test
    public void pesticidesTakeActiveMatters() throws Exception {
        open(B.getString("PESTICIDES"));
        click("newButtonIpest");
        // Typed as 'Opus'; the assertion shows it stored upper case.
        type("PesticideMatActField", "Opus");
        type("prixIpestField", "25");
        // Fongicide ends up stored as IDTYPEPEST 3.
        pick("jCBoxTypIpestMatact", "Fongicide");
        pick("jCBoxclassetnxIpest", B.getString("NON"));
        click("saveButtonIpest");
        assertEquals("[1|OPUS|25.0|3]", rows("SELECT IDPEST, NOMPESTICIDE, PRIX, IDTYPEPEST FROM PESTICIDES").toString());
        row("masterTableIpest", 0);
        // The detail row is stored once its fields are filled and RemoveButtonIpest is clicked, as
        // the next assertion checks.
        click("AddMatActButton");
        pick("jCBoxMatactIpest", "epoxiconazole");
        type("dosageIpestField", "125");
        pick("uniteIpestMatActField", "g/l");
        click("RemoveButtonIpest");
        assertEquals("[OPUS|epoxiconazole|125.0|g/l|1|5]",
                rows("SELECT NOMPESTICIDE, NAMEMATACT, DOSAGE, UNITE, IDPEST, IDMATACT FROM DETAILPESTICIDES").toString());
        row("masterTableIpest", 0);
        type("prixIpestField", "30");
        click("saveButtonIpest");
        assertEquals("[30.0]", rows("SELECT PRIX FROM PESTICIDES").toString());
        // The detail row is selected and the same button clicked again before the pesticide is
        // deleted; afterwards neither table holds a row.
        row("masterTableIpestDestail", 0);
        click("RemoveButtonIpest");
        row("masterTableIpest", 0);
        click("deleteButtonIpest");
        assertEquals("[]", rows("SELECT * FROM PESTICIDES").toString());
        assertEquals("[]", rows("SELECT * FROM DETAILPESTICIDES").toString());
    }

    @Test
    public void aClickedPesticideListsItsOwnActiveMatters() throws Exception {
        // Two pesticides with one detail each; clicking ALPHA, BETA, then ALPHA again checks that
        // the detail table is rebuilt for the clicked pesticide, neither kept from the last click
        // nor appended to.
        sql("INSERT INTO PESTICIDES (IDPEST, NOMPESTICIDE, IDTYPEPEST) VALUES (41, 'ALPHA', 3), (42, 'BETA', 3)",
            "INSERT INTO DETAILPESTICIDES (IDDETAILPEST, NOMPESTICIDE, NAMEMATACT, IDPEST, IDMATACT) VALUES (41, 'ALPHA', 'epoxiconazole', 41, 5), (42, 'BETA', 'soufre', 42, 0)");
        open(B.getString("PESTICIDES"));
        for (String[] p : new String[][] {{"ALPHA", "epoxiconazole"}, {"BETA", "soufre"}, {"ALPHA", "epoxiconazole"}}) {
            row("masterTableIpest", rowOf("masterTableIpest", p[0]));
            edt(() -> {
                JTable t = f("masterTableIpestDestail");
                assertEquals(p[0], 1, t.getRowCount());
                // Column 1 of the detail table holds the active matter's name.
                assertEquals(p[0], p[1], t.getValueAt(0, 1));
            });
        }
        // Cleared at the end; other tests of this class assert on the whole PESTICIDES and
        // DETAILPESTICIDES tables.
        sql("DELETE FROM DETAILPESTICIDES", "DELETE FROM PESTICIDES");
    }

    @Test
    public void registeredDosesAreAddedEditedAndDeleted() throws Exception {
        // Pesticide 9 and crop 9 are inserted so the combos can offer them; the stored dose
        // carries both IDs.
        sql("INSERT INTO PESTICIDES (IDPEST, NOMPESTICIDE) VALUES (9, 'DECIS')");
        sql("INSERT INTO CROP (IDCULT, NAME) VALUES (9, 'Colza')");
        open(B.getString("DOSES HOMOLOGUÉES"));
        click("DHnewButton");
        pick("PesticideDHjComboBox", "DECIS");
        pick("CultureDHjComboBox", "Colza");
        type("dhField", "0.5");
        pick("UniteDHjComboBox", "l/ha");
        click("DHsaveButton");
        // IDDH 1, dose 0.5, unit l/ha, crop 9, pesticide 9.
        assertEquals("[1|0.5|l/ha|9|9]", rows("SELECT IDDH, DH, UNITE, IDCULT, IDPEST FROM DH").toString());
        row("masterTableDH", 0);
        type("dhField", "0.75");
        click("DHsaveButton");
        assertEquals("[0.75]", rows("SELECT DH FROM DH").toString());
        row("masterTableDH", 0);
        click("DHdeleteButton");
        assertEquals("[]", rows("SELECT * FROM DH").toString());
        // Cleared at the end for the same reason as in the test above.
        sql("DELETE FROM PESTICIDES");
        sql("DELETE FROM CROP WHERE IDCULT = 9");
    }

    @Test
    public void biologicalProductsAreAddedEditedAndDeleted() throws Exception {
        open(B.getString("PRODUITS DE LUTTE BIOLOGIQUE"));
        click("newButtonPB");
        type("ProduitjTextField", "Trichogrammes");
        // The unit is chosen by position, item 1.
        pickAt("UnitePBjComboBox", 1);
        type("CoutPBTextField", "40");
        click("saveButtonPB");
        assertEquals("[Trichogrammes|40.0]", rows("SELECT NOMPRODUIT, COUTEUROS FROM PRODUITBIO").toString());
        row("masterTablePB", 0);
        type("CoutPBTextField", "45");
        click("saveButtonPB");
        assertEquals("[45.0]", rows("SELECT COUTEUROS FROM PRODUITBIO").toString());
        row("masterTablePB", 0);
        click("deleteButtonPB");
        assertEquals("[]", rows("SELECT * FROM PRODUITBIO").toString());
    }

    @Test
    public void deletionsDoNotDependOnOtherPanels() throws Exception {
        // Both rows use ID 60 and are inserted directly, so the deletions are tried without the
        // panels having created them.
        sql("INSERT INTO ACTIVEMATTER (IDMATACT, NAME) VALUES (60, 'captane')");
        sql("INSERT INTO ENGRAISEQUIVALENTS (IDENGRAIS, NOM) VALUES (60, 'Lisier')");
        // The weather panel locks its own delete button, the fertiliser cancel locks its own
        open(B.getString("DONNÉES MÉTÉOROLOGIQUES"));
        // Opened after the weather panel, so that panel's state is still in place when this
        // deletion runs.
        open(B.getString("MATIÈRES ACTIVES"));
        row("masterTableMatAct", rowOf("masterTableMatAct", "captane"));
        click("deleteButtonMatAct");
        assertEquals("[]", rows("SELECT * FROM ACTIVEMATTER WHERE IDMATACT = 60").toString());
        open(B.getString("FERTILISANTS"));
        click("newButtonFertil");
        // New is pressed a second time while a new fertiliser is already being entered.
        click("newButtonFertil");
        open(B.getString("ENGRAIS ÉQUIVALENTS"));
        row("masterTableEngrais", rowOf("masterTableEngrais", "Lisier"));
        click("deleteButtonEngrais");
        assertEquals("[]", rows("SELECT * FROM ENGRAISEQUIVALENTS WHERE IDENGRAIS = 60").toString());
        // The next panel refreshes its list inside the transaction the deletion left open
        open("Ar");
        // After the two deletions, opening Ar must still make its panel visible.
        edt(() -> assertTrue(((JComponent) f("jPanelAr")).isVisible()));
    }

    @Test
    public void buttonsOpenTheirWindows() throws Exception {
        // Each entry gives the tree label to open first, the button field to click and the simple
        // class name of the window expected.
        String[][] buttons = {
            {B.getString("COUVERTURE SOL"), "jButton1", "CouvSolJFrame"}, {"QS", "jButtonQS", "QsJFrame"},
            {B.getString("ABSORPTION D'AZOTE ET CONSOMMATION EN EAU"), "jButtonNabsWinter", "NabsWinterCropJFrame"},
            {B.getString("ABSORPTION D'AZOTE ET CONSOMMATION EN EAU"), "jButtonNabsInterCrop", "NabsInterCropJFrame"},
            {B.getString("CULTURES"), "jButtonAddFamily", "MultiCropJFrame"},
            {B.getString("DONNÉES MÉTÉOROLOGIQUES"), "jButtonAddStation", "StationJDialog"},
            {B.getString("DONNÉES MÉTÉOROLOGIQUES"), "ImportButtonMeteo", "ImportJDialog"},
            {"Ar", "jButtonClassClay", "ClassClayJDialog"}, {"Ar", "jButtonLimClass", "ClassLimestoneDialog"},
            {B.getString("CULTURES"), "jMenu3", "AboutBoxVersion3"}};
        for (String[] b : buttons) {
            open(b[0]);
            // A modal window holds the click until it is closed below
            new Thread(() -> { try { click(b[1]); } catch (Exception ignored) { } }).start();
            // 300 ms for the window to show before the search.
            Thread.sleep(300);
            List<String> opened = new ArrayList<>();
            edt(() -> {
                // Every showing window other than the parameter window is recorded and disposed,
                // which also lets a click held by a modal window return.
                for (Window w : Window.getWindows()) {
                    if (w.isShowing() && w != pj) {
                        opened.add(w.getClass().getSimpleName());
                        w.dispose();
                    }
                }
            });
            // The message lists the windows found, so a failure shows what opened instead.
            assertTrue(b[1] + " " + opened, opened.contains(b[2]));
        }
    }
}
