/*
 * Runs every query held in ModulesBundle through a JPA EntityManager after TestDatabase.fresh. If
 * any query cannot be built or run, the test fails once and lists every failure. Keys starting
 * with SELECT are finished by completed and run as JPQL. Keys shaped like NAME.FINDX are looked up
 * as named queries, with a parameter bound for the two that take one. Queries that callers
 * assemble from several bundle fragments are built the same way here and run last.
 */
package modules;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;
import javax.persistence.EntityManager;
import javax.persistence.Persistence;
import javax.persistence.Query;
import org.junit.BeforeClass;
import org.junit.Test;
import testsupport.TestDatabase;

/**
 * Every query the code reads from a bundle runs through TopLink, completed the way the code
 * completes it (a value, a closing quote, or the fragments it appends).
 */
public class BundleQueriesTest {

    private static final ResourceBundle M = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle");
    private static EntityManager em;
    /**
     * JUnit gives each test a new instance, so the list starts empty. Failures are collected
     * rather than thrown, so one run reports all of them.
     */
    private final List<String> failed = new ArrayList<>();

    @BeforeClass
    public static void database() throws Exception {
        TestDatabase.fresh();
        em = Persistence.createEntityManagerFactory(M.getString("CRITERBASE.DB3PU")).createEntityManager();
    }

    private static String m(String key) {
        return M.getString(key);
    }

    private void run(String name, Query query) {
        try {
            query.getResultList();
        } catch (RuntimeException e) {
            failed.add(name + ": " + e.getMessage());
        }
    }

    private void run(String jpql) {
        try {
            run(jpql, em.createQuery(jpql));
        } catch (RuntimeException e) {
            failed.add(jpql + ": " + e.getMessage());
        }
    }

    /** Completes a query as its callers do: a quoted value, a number, or nothing. */
    private static String completed(String jpql) {
        if (jpql.endsWith("'")) {
            // Example: a query ending in = ' becomes = '0'. One ending in 'SCORIES' is already
            // closed and stays as it is. One ending in = or > with an optional space gets a 0, so
            // WHERE M.ANNEE> becomes WHERE M.ANNEE>0.
            return jpql.endsWith("'SCORIES'") ? jpql : jpql + "0'";
        }
        return jpql.matches(".*(=|>) ?") ? jpql + "0" : jpql;
    }

    @Test
    public void everyBundleQueryRuns() {
        for (String key : Collections.list(M.getKeys())) {
            if (key.startsWith("SELECT ")) {
                run(completed(m(key)));
            } else if (key.matches("[A-Z]+\\.FIND[A-Z]+")) {
                try {
                    Query q = em.createNamedQuery(m(key));
                    // Only these two named queries get a parameter, both bound to 0 under
                    // parameter names read from the bundle.
                    if (key.equals("EQUIPMENT.FINDBYID")) {
                        q.setParameter(m("ID"), 0);
                    } else if (key.equals("PESTICIDEAPP.FINDBYIDPESTAPP")) {
                        q.setParameter(m("IDPESTAPP"), 0);
                    }
                    run(key, q);
                } catch (RuntimeException e) {
                    failed.add(key + ": " + e.getMessage());
                }
            }
        }
        run(m("SELECT I FROM ILOT I WHERE I.NAME LIKE '") + "x" + m("' AND I.DEPARTEMENT = '") + "31" + m("'"));
        run(m("SELECT M FROM METEO M WHERE M.JOUR = ") + 1 + m(" AND M.MOIS = ") + 2 + m(" AND M.ANNEE = ") + 2010);
        run(m("SELECT M FROM METEO M WHERE M.ANNEE>") + 2009 + m(" AND M.ANNEE<") + 2012 + m(" ORDER BY M.ANNEE, M.MOIS"));
        run(m("SELECT S FROM SENS S WHERE S.BATTANCE = ") + 1 + m(" AND S.PENTE = '") + "x" + m("' AND S.PRECIPITATION = ") + 2);
        run(m("SELECT I FROM IRRIGATION I WHERE I.IDIRR = ") + 1 + m(" OR (I.IDIRR = ") + 2 + m(")"));
        run(m("SELECT P FROM PESTICIDEAPP P WHERE P.IDPESTAPP = ") + 1 + m(" OR (P.IDPESTAPP = ") + 2 + m(")"));
        run(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("SELECT S FROM SOWING S WHERE S.ID = ") + 1);
        assertEquals("[]", failed.toString());
    }
}
