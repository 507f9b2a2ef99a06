package modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import DataBase.Conduites;
import DataBase.Ilot;
import DataBase.Parcelle;
import DataBase.Technicaloperations;
import DataBase.Tillage;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import testsupport.TestDatabase;

/**
 * The copy of a conduite: the copy gets its own operations.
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
        TestDatabase.persist(ilot, parcelle);
    }

    /** Adds a conduite on parcelle 1 and one tillage linked to it; returns the conduite id. */
    private static int conduiteWithTillage(String name, int jour) throws Exception {
        ConduiteMod cdtMod = new ConduiteMod();
        cdtMod.AddCdt(name, 1, 1);
        int idCdt = cdtMod.getCdtIdByName(name, 1);
        TillageMod tillageMod = new TillageMod();
        Tillage t = new Tillage(tillageMod.getLastTillageId() + 1);
        t.setJour(jour);
        t.setMois(10);
        tillageMod.SaveTillage(t);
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
        assertNotEquals(idCdt, idCopy);
        List<Technicaloperations> ops = new ItkMod().GetListOfOP(idCopy);
        assertEquals(1, ops.size());
        Tillage copied = ops.get(0).getTillage();
        assertEquals(Integer.valueOf(3), copied.getJour());
        List<Technicaloperations> sourceOps = new ItkMod().GetListOfOP(idCdt);
        assertNotEquals(sourceOps.get(0).getTillage().getIdtillage(), copied.getIdtillage());
    }
}
