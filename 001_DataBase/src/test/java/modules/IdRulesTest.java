package modules;

import static org.junit.Assert.assertEquals;

import DataBase.Conduites;
import DataBase.Couverturedesol;
import DataBase.Equipment;
import DataBase.Produitbioapp;
import DataBase.Profondeurcl;
import DataBase.Reservesutiles;
import DataBase.Tillage;
import org.junit.BeforeClass;
import org.junit.Test;
import testsupport.TestDatabase;

/**
 * The two rules that give new rows their ids: the first gap in the ascending ids, and the last id
 * plus one. Rows are stored out of id order, as they are once a gap has been filled. Then the
 * class or period that holds a value.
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

    private static Profondeurcl depthClass(int id, int min, Integer max) {
        Profondeurcl c = new Profondeurcl(id);
        c.setProfondeurmin(min);
        c.setProfondeurmax(max);
        return c;
    }

    private static Reservesutiles ru(int id, Profondeurcl depth, int value) {
        Reservesutiles r = new Reservesutiles(id);
        r.setTexture("Limoneux");
        r.setDrainstatut("oui");
        r.setIdprofondeur(depth);
        r.setReserveutile(value);
        return r;
    }

    /** The rows' texture is stored with a capital and asked in lower case. */
    @Test
    public void aDepthTakesTheClassThatHoldsIt() {
        Profondeurcl middle = depthClass(2, 30, 60), shallow = depthClass(1, 0, 30), deep = depthClass(3, 60, null);
        TestDatabase.persist(middle);
        TestDatabase.persist(shallow, deep, ru(1, shallow, 50), ru(2, middle, 100), ru(3, deep, 150));
        assertEquals(100.0, new Parametre().GetRuValue("oui", "limoneux", 45), 0);
    }

    /** A cover period 15 March - 20 June holds 10 May and 25 April, whatever their day number. */
    @Test
    public void coverPeriodHoldsEveryDateBetweenItsBounds() {
        Couverturedesol c = new Couverturedesol(7);
        c.setCulture("Orge");
        c.setJour1(15);
        c.setMois1(3);
        c.setJour2(20);
        c.setMois2(6);
        c.setPrecoce(2);
        c.setTauxdecouverture(0.6);
        TestDatabase.persist(c);
        CouvSolMod mod = new CouvSolMod();
        assertEquals(7, mod.GetIdCouvSol(0, "Orge", 10, 5, 2));
        assertEquals(7, mod.GetIdCouvSol(0, "Orge", 25, 4, 2));
        assertEquals(0, mod.GetIdCouvSol(0, "Orge", 21, 6, 2));
    }

    /** A residue date after or before a day holds the rest of the year on that side of it. */
    @Test
    public void residueDateBoundsHoldItsSideOfTheYear() {
        NmrMod nmr = new NmrMod();
        LasyTools t = new LasyTools();
        assertEquals(t.GetActualDayCalendar(16, 4), nmr.GetDateCalendarResMin("après 15/04"));
        assertEquals(t.GetActualDayCalendar(31, 12), nmr.GetDateCalendarResMax("après 15/04"));
        assertEquals(t.GetActualDayCalendar(1, 1), nmr.GetDateCalendarResMin("avant 15/04"));
        assertEquals(t.GetActualDayCalendar(14, 4), nmr.GetDateCalendarResMax("avant 15/04"));
        assertEquals(t.GetActualDayCalendar(14, 4), nmr.GetDateCalendarRes("entre 15/03 et 15/04"));
    }

    @Test
    public void lastIdIsTheLargestId() {
        TestDatabase.persist(new Tillage(5), new Tillage(2));
        assertEquals(5, new TillageMod().getLastTillageId());
    }
}
