package Interfaces;

import static org.junit.Assert.assertEquals;

import DataBase.Crop;
import DataBase.Fraissechagemais;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import javax.swing.JTable;
import modules.CropPlan;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import testsupport.TestDatabase;

/**
 * Computing the crop plan of modules.CropPlan from the main window, then its plot (the system),
 * and the risk per active ingredient; the values are worked out by hand from the rules of
 * IntermediateCalc, Indicator and FraisSechageMod.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CalculTest {

    static InterfacePrincipal main;

    @BeforeClass
    public static void start() throws Exception {
        TestDatabase.fresh();
        CropPlan.build();
        // Drying costs 2 €/t for this crop between 14 and 40 % moisture
        Fraissechagemais f = new Fraissechagemais();
        f.setCrop(new Crop(1));
        f.setFraissechagemaisHummin(14.0);
        f.setFraissechagemaisHummax(40.0);
        f.setFraissechagemaisPrix(2.0);
        TestDatabase.persist(f);
        main = Gui.mainWindow();
    }

    // CT, CO, CM, PB, AD, MSN, IND, EFF, NP, IFTH, IFTT, CEN drying
    static final String COLUMNS = "CT, CO, CM, PB, AD, MSN, IND, EFF, NP, IFTH, IFTT, CENSECB";
    // CO: 2 h × 15 + 4 passes × 10 l × 1.2 + seeds 120 + 150 kg × 0.3 + 2 l × 20 = 283
    // CM: 4 passes × 20 / 2 ha/h = 40; PB: 150 × 80 × (100 − 32) / 85 = 9600; AD: aid 100 + DPU 50
    // MSN: AD + PB − CO − CM; IND: (1 − AD / MSN) × 100; EFF: PB / CT × 100
    // IFT: share 1 × dose 2 / registered dose 2; drying: 3.48 × 80 × 1000 × (85 − 68) / 85 / 1000
    static final String RESULTS = "323.0|283.0|40.0|9600.0|150.0|9427.0|98.41|2972.14|4.0|1.0|1.0|55.68";

    @Test
    public void theConduiteThenItsSystemAreComputedStoredAndShown() throws Exception {
        Gui.clickNode(main, "C1 > Blé tendre");
        Gui.mouse(main.jButtonUpdateIndic, MouseEvent.MOUSE_RELEASED);
        // computed twice: the risk rows of the first computation are replaced
        Gui.mouse(main.jButtonUpdateIndic, MouseEvent.MOUSE_RELEASED);
        assertEquals(Arrays.asList(RESULTS), Gui.rows("SELECT " + COLUMNS + " FROM CONDUITES WHERE IDCDT = 1"));
        assertEquals(Arrays.asList("283.0", "9600.0", "55.68"), Arrays.asList(main.COField2.getText(), main.PBField2.getText(), main.CENSECHAGEBField2.getText()));
        assertEquals(Arrays.asList("HerbiX|glyphosate"), Gui.rows("SELECT PESTICIDE, MACTACTNAME FROM RESULTATSIPHY WHERE IDCDT = 1"));

        Gui.mouse(main.jToggleButtonDetMpno3, MouseEvent.MOUSE_PRESSED);
        assertEquals(3, main.jTabbedPane1.getTabCount());
        JTable table = Gui.find((Container) main.jTabbedPane1.getComponentAt(2), JTable.class);
        assertEquals("1 HerbiX glyphosate", Gui.onEdt(() -> table.getRowCount() + " " + table.getValueAt(0, 0) + " " + table.getValueAt(0, 1)));

        Gui.clickNode(main, "P1");
        Gui.edt(() -> main.jCheckBoxRecalc.setSelected(true));
        Gui.mouse(main.jButtonCalcPlotResults, MouseEvent.MOUSE_RELEASED);
        assertEquals(Arrays.asList(RESULTS), Gui.rows("SELECT " + COLUMNS + " FROM PARCELLE WHERE IDPARCELLE = 1"));
        assertEquals(Arrays.asList("283.0", "9600.0"), Arrays.asList(main.COField3.getText(), main.PBField3.getText()));

        // the îlot shows the mean of its plots' stored results
        Gui.clickNode(main, "Ferme A");
        assertEquals(Arrays.asList("323.0", "9600.0"), Arrays.asList(main.CTField3.getText(), main.PBField3.getText()));
    }

    /** Runs after the test above, on its computed conduite. */
    @Test
    public void twoHarvestsAndASecondConduiteCountOnceEach() throws Exception {
        Gui.sql("UPDATE CROP SET PCI_GRAIN = 17, PCI_PAILLE = 15 WHERE IDCULT = 1",
                "INSERT INTO HARVESTING (IDHARVEST, JOUR, MOIS, RENDEMENT, CATEGORIE, IDEQUIP, IDCROP) VALUES (2, 15, 7, 30, 'Récolte paille', 1, 1)",
                "INSERT INTO TECHNICALOPERATIONS (IDTECHOP, IDHARVEST, IDCDT) VALUES (99, 2, 1)");
        Gui.clickNode(main, "C1 > Blé tendre");
        Gui.mouse(main.jButtonUpdateIndic, MouseEvent.MOUSE_RELEASED);
        // EEN: grain 80 × 68 / 85 = 64 × 17 = 1088, straw 30 × 15 = 450; 1538 / 55.68 (CEN drying)
        assertEquals("27.62|4.0", Gui.value("SELECT EEN, EMP FROM CONDUITES WHERE IDCDT = 1"));

        Gui.sql("UPDATE CONDUITES SET CIC = 7 WHERE IDCDT = 1",
                "INSERT INTO CONDUITES (IDCDT, NOMCDT, IDCULTURE, IDPARCELLE, EMP, CIC) VALUES (2, 'C2', 1, 1, 5, 7)");
        Gui.clickNode(main, "P1");
        Gui.edt(() -> main.jCheckBoxRecalc.setSelected(false));
        Gui.mouse(main.jButtonCalcPlotResults, MouseEvent.MOUSE_RELEASED);
        // EMP: (4 + 5) over the plot's 2 conduites; EPA comes from the plot's EPA tables, empty here
        assertEquals("4.5|0.0", Gui.value("SELECT EMP, EPA FROM PARCELLE WHERE IDPARCELLE = 1"));
    }

    /** Runs last. A fertilisation without its fertilizer adds no potassium and keeps the others'. */
    @Test
    public void whenOneFertilisationLacksItsFertilizerTheOthersStillCountInBCAK() throws Exception {
        Gui.sql("UPDATE FERTILIZER SET K2O = 40 WHERE IDFERTILIZER = 1",
                "UPDATE CROP SET KG_K2O_OP = 0, KG_K2O_RE = 0 WHERE IDCULT = 1",
                "INSERT INTO FERTILIZATION (IDFERTILIZATION, JOUR, MOIS, DOSE, FREQUENCEDINTERVENTION) VALUES (2, 15, 5, 100, 1)",
                "INSERT INTO TECHNICALOPERATIONS (IDTECHOP, IDFERTILIZATION, IDCDT) VALUES (100, 2, 1)");
        Gui.clickNode(main, "C1 > Blé tendre");
        Gui.mouse(main.jButtonUpdateIndic, MouseEvent.MOUSE_RELEASED);
        // 40 × 150 / 100 × 1 from the first fertilisation, no export
        assertEquals("60.0", Gui.value("SELECT BCAK FROM CONDUITES WHERE IDCDT = 1"));
    }
}
