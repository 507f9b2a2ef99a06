/*
 * Exercises ConduiteMod, ItkMod, TillageMod and OutilMod after one ilot and two parcelles are
 * persisted, and checks the resulting rows through separate EntityManagers. The copy tests build a
 * conduite with operations, copy it, and compare the copy's operation rows with the source's,
 * expecting equal values under new ids. The other tests persist small sets of rows with fixed ids
 * and link them to a new conduite through ItkMod.AddNewOp where needed. They check a move, a cost
 * check, the end date of an intermediate crop, and the start-up check on tillage links. Each test
 * uses its own conduite names and ids, because the database is built once for the class.
 */
package modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import DataBase.Conduites;
import DataBase.Dataconduite;
import DataBase.Equipment;
import DataBase.Harvesting;
import DataBase.Herbicideintercropapp;
import DataBase.Ilot;
import DataBase.Intermediatecrop;
import DataBase.Parcelle;
import DataBase.Sowing;
import DataBase.Technicaloperations;
import DataBase.Tillage;
import DataBase.Tillageintercrop;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.persistence.EntityManager;
import javax.persistence.Persistence;
import org.junit.BeforeClass;
import org.junit.Test;
import testsupport.TestDatabase;

/**
 * The copy of a conduite: the copy gets its own operations. Then the rules its operations rest on.
 */
public class ConduiteJobsTest {

    @BeforeClass
    public static void database() throws Exception {
        TestDatabase.fresh();
        Ilot ilot = new Ilot(1);
        ilot.setName("Ferme");
        Parcelle parcelle = new Parcelle(1);
        parcelle.setNomparcelle("Champ");
        parcelle.setIlot(ilot);
        Parcelle pre = new Parcelle(2);
        pre.setNomparcelle("Pré");
        pre.setIlot(ilot);
        TestDatabase.persist(ilot, parcelle, pre);
    }

    /** Adds a conduite on parcelle 1 and one tillage linked to it; returns the conduite id. */
    private static int conduiteWithTillage(String name, int jour) throws Exception {
        ConduiteMod cdtMod = new ConduiteMod();
        cdtMod.AddCdt(name, 1, 1);
        // The new conduite's id is found by its name, which each caller keeps unique.
        int idCdt = cdtMod.getCdtIdByName(name, 1);
        TillageMod tillageMod = new TillageMod();
        // The tillage takes the next id after the last stored one, for example 61 when the highest
        // is 60, so it does not collide with an existing tillage id.
        Tillage t = new Tillage(tillageMod.getLastTillageId() + 1);
        t.setJour(jour);
        t.setMois(10);
        tillageMod.SaveTillage(t);
        // AddNewOp links the tillage's id to the conduite as a technical operation, which
        // GetListOfOP then returns with getTillage set.
        new ItkMod().AddNewOp(4, t.getIdtillage(), idCdt);
        return idCdt;
    }

    @Test
    public void copiedConduiteGetsItsOwnOperations() throws Exception {
        int idCdt = conduiteWithTillage("Maïs", 3);
        ConduiteMod cdtMod = new ConduiteMod();
        Conduites source = cdtMod.GetConduite(idCdt);
        cdtMod.CopyCdt(source, "Maïs copie", 1);

        int idCopy = cdtMod.getCdtIdByName("Maïs copie", 1);
        // The copy must be a new conduite. Its one operation must carry a tillage with the same
        // day 3 but a tillage id different from the source's, so an edit to one leaves the other
        // alone.
        assertNotEquals(idCdt, idCopy);
        List<Technicaloperations> ops = new ItkMod().GetListOfOP(idCopy);
        assertEquals(1, ops.size());
        Tillage copied = ops.get(0).getTillage();
        assertEquals(Integer.valueOf(3), copied.getJour());
        List<Technicaloperations> sourceOps = new ItkMod().GetListOfOP(idCdt);
        assertNotEquals(sourceOps.get(0).getTillage().getIdtillage(), copied.getIdtillage());
    }

    /**
     * Two intermediate crops, the first sown on 5/9 and tilled, the second not sown and treated with
     * an herbicide: each copy is its own crop with its own sowing, tillage and herbicide.
     */
    @Test
    public void copiedIntermediateCropsKeepTheirOwnSowing() throws Exception {
        ConduiteMod cdtMod = new ConduiteMod();
        cdtMod.AddCdt("Colza", 1, 1);
        int idCdt = cdtMod.getCdtIdByName("Colza", 1);
        Sowing s = new Sowing(70);
        s.setJour(5);
        s.setMois(9);
        s.setCoutsemencesha(30.0);
        Intermediatecrop sown = new Intermediatecrop(71);
        sown.setTypeinterculture("semée");
        sown.setSowing(s);
        Intermediatecrop bare = new Intermediatecrop(72);
        bare.setTypeinterculture("nue");
        Tillage t = new Tillage(73);
        Tillageintercrop tilled = new Tillageintercrop(74);
        tilled.setTillage(t);
        tilled.setIntermediatecrop(sown);
        Herbicideintercropapp h = new Herbicideintercropapp(75);
        h.setIdintercrop(bare);
        // The sown crop owns the sowing and the tillage link, and the bare one owns the herbicide,
        // so the counts checked below are 1 and 0, swapped between the two.
        TestDatabase.persist(s, sown, bare, t, tilled, h);
        new ItkMod().AddNewOp(7, 71, idCdt);
        new ItkMod().AddNewOp(7, 72, idCdt);
        cdtMod.CopyCdt(cdtMod.GetConduite(idCdt), "Colza copie", 1);

        List<Technicaloperations> ops = new ItkMod().GetListOfOP(cdtMod.getCdtIdByName("Colza copie", 1));
        assertEquals(2, ops.size());
        assertNotEquals(ops.get(0).getIntermediatecrop().getIntercrop(), ops.get(1).getIntermediatecrop().getIntercrop());
        // The loop tells the two copies apart by their type text rather than by their position in
        // the list.
        for (Technicaloperations op : ops) {
            Intermediatecrop copied = op.getIntermediatecrop();
            boolean isSown = copied.getTypeinterculture().equals("semée");
            if (isSown) {
                assertEquals(Integer.valueOf(5), copied.getSowing().getJour());
                // The copied sowing keeps day 5 but must not reuse sowing id 70.
                assertNotEquals(Integer.valueOf(70), copied.getSowing().getId());
            } else {
                assertNull(copied.getSowing());
            }
            assertEquals(isSown ? 1 : 0, copied.getTillageintercropCollection().size());
            assertEquals(isSown ? 0 : 1, copied.getHerbicideintercropappCollection().size());
        }
    }

    /** Moving a conduite up, then down, swaps the Dataconduite rows with its neighbour twice. */
    @Test
    public void movingAConduiteUpAndDownSwapsItsDataconduiteRows() throws Exception {
        ConduiteMod cdtMod = new ConduiteMod();
        cdtMod.AddCdt("Orge", 2, 1);
        cdtMod.AddCdt("Avoine", 2, 1);
        int idOrge = cdtMod.getCdtIdByName("Orge", 2);
        int idAvoine = cdtMod.getCdtIdByName("Avoine", 2);
        Dataconduite[] rows = new Dataconduite[3];
        for (int i = 0; i < 3; i++) {
            rows[i] = new Dataconduite(80 + i);
            rows[i].setClimattype(1);
            // Indices 0 and 1 go to Avoine and index 2 goes to Orge, so Avoine starts with two
            // rows and Orge with one.
            rows[i].setIdcdt(cdtMod.GetConduite(i < 2 ? idAvoine : idOrge));
        }
        TestDatabase.persist(rows[0], rows[1], rows[2]);
        // Moving Avoine up swaps its rows with Orge's, so Orge then holds 2. Moving Avoine down
        // swaps them back, to Avoine 2 and Orge 1.
        cdtMod.MoveUpCdt(idAvoine);
        assertEquals(2, dataconduiteRows(idOrge));
        cdtMod.MoveDownCdt(idAvoine);
        assertEquals(2, dataconduiteRows(idAvoine));
        assertEquals(1, dataconduiteRows(idOrge));
    }

    private static int dataconduiteRows(int idCdt) {
        // A new EntityManager per call starts with an empty persistence context, so the count
        // reflects the rows stored after each move.
        EntityManager em = Persistence.createEntityManagerFactory("CRITERBASE.DB3PU").createEntityManager();
        int n = em.createQuery("SELECT d FROM Dataconduite d WHERE d.idcdt.idcdt = " + idCdt).getResultList().size();
        em.close();
        return n;
    }

    @Test
    public void grainAndStrawHarvestOfOneDayAreOnePass() throws Exception {
        ConduiteMod cdtMod = new ConduiteMod();
        cdtMod.AddCdt("Blé", 1, 1);
        int idCdt = cdtMod.getCdtIdByName("Blé", 1);
        Equipment combine = new Equipment(50);
        combine.setName("Moissonneuse");
        Harvesting grain = new Harvesting(51);
        grain.setJour(15);
        grain.setMois(7);
        grain.setEquipment(combine);
        grain.setCategorie("Récolte grain/racine/tubercule");
        Harvesting straw = new Harvesting(52);
        straw.setJour(15);
        straw.setMois(7);
        straw.setEquipment(combine);
        straw.setCategorie("Récolte paille");
        // Both harvests fall on 15/7 with the same combine, one for grain and one for straw.
        // CalculCout is expected to return true for that day and equipment name.
        TestDatabase.persist(combine, grain, straw);
        new ItkMod().AddNewOp(6, 51, idCdt);
        new ItkMod().AddNewOp(6, 52, idCdt);
        assertTrue(new OutilMod().CalculCout(idCdt, 15, 7, "Moissonneuse"));
    }

    /** An intermediate crop tilled on 20/4 and on 28/4 ends on the later day. */
    @Test
    public void anIntermediateCropEndsOnTheDayOfItsLastTillage() throws Exception {
        ConduiteMod cdtMod = new ConduiteMod();
        cdtMod.AddCdt("Seigle", 1, 1);
        int idCdt = cdtMod.getCdtIdByName("Seigle", 1);
        Intermediatecrop ic = new Intermediatecrop(90);
        Tillage late = new Tillage(91), early = new Tillage(92);
        late.setJour(28);
        late.setMois(4);
        early.setJour(20);
        early.setMois(4);
        Tillageintercrop first = new Tillageintercrop(93), second = new Tillageintercrop(94);
        // The later tillage is linked first, so the expected day 28 shows that the end date comes
        // from the latest tillage date and not from the last link.
        first.setTillage(late);
        first.setIntermediatecrop(ic);
        second.setTillage(early);
        second.setIntermediatecrop(ic);
        TestDatabase.persist(ic, late, early, first, second);
        new ItkMod().AddNewOp(7, 90, idCdt);
        assertEquals(4, new ItkMod().getLastMonthApp_InterCrop(idCdt));
        assertEquals(28, new ItkMod().getLastDayApp_InterCrop(idCdt));
    }

    /** The check run at start gives each repeat of a tillage link its own copy of the tillage. */
    @Test
    public void everyRepeatOfATillageLinkGetsItsOwnTillage() {
        Tillage t = new Tillage(60);
        Intermediatecrop ic = new Intermediatecrop(61);
        Tillageintercrop[] links = new Tillageintercrop[3];
        for (int i = 0; i < 3; i++) {
            links[i] = new Tillageintercrop(62 + i);
            links[i].setTillage(t);
            links[i].setIntermediatecrop(ic);
        }
        // Before the check, all three links point to tillage 60. Afterwards there are still three
        // links, with three distinct tillage ids among them.
        TestDatabase.persist(t, ic, links[0], links[1], links[2]);
        new TillageMod().verifTillageInterCrop();
        EntityManager em = Persistence.createEntityManagerFactory("CRITERBASE.DB3PU").createEntityManager();
        List<Tillageintercrop> now = em.createQuery("SELECT t FROM Tillageintercrop t WHERE t.intermediatecrop.idintercrop = 61").getResultList();
        Set<Integer> tillages = new HashSet<>();
        for (Tillageintercrop l : now) {
            tillages.add(l.getTillage().getIdtillage());
        }
        em.close();
        assertEquals(3, now.size());
        assertEquals(3, tillages.size());
    }
}
