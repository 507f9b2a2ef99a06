/*
 * Checks that IlotMod.GetIdCurrentIlot matches an îlot on name and department together: the same
 * name in two departments gives the id of the one asked, and a department without that name gives
 * 0.
 */
package modules;

import static org.junit.Assert.assertEquals;

import DataBase.Ilot;
import org.junit.BeforeClass;
import org.junit.Test;
import testsupport.TestDatabase;

public class IlotModTest {

    @BeforeClass
    public static void database() throws Exception {
        TestDatabase.fresh();
    }

    private static Ilot ilot(int id, String name, String departement) {
        Ilot i = new Ilot(id);
        i.setName(name);
        i.setDepartement(departement);
        return i;
    }

    @Test
    public void findsTheIlotByNameWithinItsDepartement() {
        TestDatabase.persist(ilot(1, "Les Prés", "31"), ilot(2, "Les Prés", "32"), ilot(3, "L'Étang", "31"));
        IlotMod mod = new IlotMod();
        assertEquals(1, mod.GetIdCurrentIlot("Les Prés", 0, "31"));
        assertEquals(3, mod.GetIdCurrentIlot("L'Étang", 0, "31"));
        // No îlot is in department 33, so 0 comes back.
        assertEquals(0, mod.GetIdCurrentIlot("Les Prés", 0, "33"));
    }
}
