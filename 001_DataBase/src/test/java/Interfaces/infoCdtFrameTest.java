/*
 * Opens the conduite information frame on conduites of the seeded crop plan, and checks saved
 * values and the labels the frame fills from stored data. The frame is built on the event thread,
 * and its fields and labels are read there too. The rows the tests insert use ids distinct from
 * each other and from conduite 1, because the plan is set up once for the whole class and earlier
 * rows stay in place.
 */
package Interfaces;

import static org.junit.Assert.assertEquals;
import static Interfaces.Gui.*;

import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

public class infoCdtFrameTest {

    @BeforeClass
    public static void cropPlan() throws Exception {
        freshCropPlan();
    }

    @Test
    public void saveConduiteData() throws Exception {
        infoCdtFrame f = onEdt(() -> new infoCdtFrame(1));
        onEdt(() -> {
            ((JTextField) get(f, "nbhJobReqField")).setText("120");
            ((JTextField) get(f, "prixessenceField")).setText("1.5");
            return null;
        });
        handler(f, "saveButtonActionPerformed");
        assertEquals(1, rows("SELECT * FROM DATACONDUITE WHERE IDCDT = 1 AND NBH_JOB_REQ = 120 AND PRIXESSENCE = 1.5").size());
    }

    @Test
    public void yieldTypeFromHarvestCategory() throws Exception {
        // The categories as the harvest frame stores them: a grain harvest on C1, a whole-plant one on C2.
        ResourceBundle op = ResourceBundle.getBundle("Interfaces/resources/OperationsBundle");
        // Each category is written as the OperationsBundle text for the current locale, so the
        // rows take the stored form under any default locale.
        sql("INSERT INTO CONDUITES (IDCDT, NOMCDT, IDCULTURE, IDPARCELLE) VALUES (2, 'C2', 1, 1)",
            "INSERT INTO HARVESTING (IDHARVEST, CATEGORIE, IDEQUIP) VALUES (1, '" + op.getString("RÉCOLTE GRAIN/RACINE/TUBERCULE") + "', 1),"
                + " (2, '" + op.getString("RÉCOLTE PLANTE ENTIÈRE") + "', 1)",
            "INSERT INTO TECHNICALOPERATIONS (IDTECHOP, IDHARVEST, IDCDT) VALUES (1, 1, 1), (2, 2, 2)");
        ResourceBundle b = ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle");
        infoCdtFrame grain = onEdt(() -> new infoCdtFrame(1));
        assertEquals(b.getString("GRAIN1"), onEdt(() -> ((JLabel) get(grain, "iriInfoLabel")).getText()));
        infoCdtFrame plant = onEdt(() -> new infoCdtFrame(2));
        // Conduite 2 carries the whole-plant harvest, so its label is expected to read PE rather
        // than GRAIN1.
        assertEquals(b.getString("PE"), onEdt(() -> ((JLabel) get(plant, "iriInfoLabel")).getText()));
    }
    /** A stored record without climate period opens, for a conduite whose station has no climate year. */
    @Test
    public void recordWithoutClimatePeriodOpens() throws Exception {
        sql("INSERT INTO CONDUITES (IDCDT, NOMCDT, IDCULTURE, IDPARCELLE) VALUES (3, 'C3', 1, 1)",
            "INSERT INTO DATACONDUITE (IDDATA, NBH_JOB_REQ, IDCDT) VALUES (30, 80, 3)");
        infoCdtFrame f = onEdt(() -> new infoCdtFrame(3));
        // The stored 80 comes back as the text 80.0, the form a Double takes as a string.
        assertEquals("80.0", onEdt(() -> ((JTextField) get(f, "nbhJobReqField")).getText()));
    }

    /** Four climate years over a two-year rotation: each conduite takes its year in both rounds. */
    @Test
    public void twoRoundsOfTheRotationGiveEachConduiteItsYears() throws Exception {
        sql("INSERT INTO STATIONMETEO (IDSTATIONMETEO, NAMESTATION) VALUES (2, 'Dijon')",
            "INSERT INTO METEO (ID, JOUR, MOIS, ANNEE, IDSTATIONMETEO) VALUES (21, 1, 1, 2001, 2), (22, 1, 1, 2002, 2), (23, 1, 1, 2003, 2), (24, 1, 1, 2004, 2)",
            "INSERT INTO ILOT (IDILOT, NAME, DEPARTEMENT, IDSTATIONMETEO) VALUES (2, 'Ilot 2', '21', 2)",
            "INSERT INTO PARCELLE (IDPARCELLE, NOMPARCELLE, IDILOT, NBANNEESROTATION) VALUES (2, 'Parcelle 2', 2, 2)",
            "INSERT INTO CONDUITES (IDCDT, NOMCDT, IDCULTURE, IDPARCELLE) VALUES (21, 'C21', 1, 2), (22, 'C22', 1, 2)");
        infoCdtFrame f = onEdt(() -> new infoCdtFrame(21));
        // C21 is the first of the two conduites on the two-year rotation, so it takes 2001 and
        // then, one round later, 2003.
        assertEquals("2001 - 2003", onEdt(() -> ((JLabel) get(f, "jLabelAnneeClim")).getText()));
    }
}
