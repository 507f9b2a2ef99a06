package modules;

import static org.junit.Assert.assertEquals;

import DataBase.Conduites;
import DataBase.Equipment;
import DataBase.Produitbioapp;
import DataBase.Tillage;
import org.junit.BeforeClass;
import org.junit.Test;
import testsupport.TestDatabase;

/**
 * The two rules that give new rows their ids: the first gap in the ascending ids, and the last id
 * plus one. Rows are stored out of id order, as they are once a gap has been filled.
 */
public class IdRulesTest {

    @BeforeClass
    public static void database() throws Exception {
        TestDatabase.fresh();
    }

    private static Produitbioapp produitApp(int id, Equipment tool) {
        Produitbioapp p = new Produitbioapp(id);
        p.setIdequip(tool);
        return p;
    }

    @Test
    public void firstGapIsTheSmallestFreeId() throws Exception {
        TestDatabase.persist(new Conduites(4, 1), new Conduites(1, 1), new Conduites(2, 1));
        assertEquals(3, new ConduiteMod().getCdtIdDispo());

        Equipment tool = new Equipment(1);
        TestDatabase.persist(tool, produitApp(1, tool), produitApp(3, tool), produitApp(2, tool));
        assertEquals(4, new LutteBioMod().getPbIdDispo());
    }

    @Test
    public void lastIdIsTheLargestId() {
        TestDatabase.persist(new Tillage(5), new Tillage(2));
        assertEquals(5, new TillageMod().getLastTillageId());
    }
}
