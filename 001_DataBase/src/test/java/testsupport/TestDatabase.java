package testsupport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.apache.derby.tools.ij;

/**
 * A new, empty database CRITERBASE built from the shipped database/schema.sql, for the
 * persistence unit CRITERBASE.DB3PU (URL jdbc:derby:CRITERBASE).
 */
public class TestDatabase {

    private static File home;

    /**
     * Creates the database in a new temporary folder and makes that folder derby.system.home.
     * Derby reads derby.system.home once per JVM, so call this once per test class (each test
     * class runs in its own JVM), before anything opens the persistence unit.
     *
     * @return the folder holding CRITERBASE
     */
    public static File fresh() throws Exception {
        if (home != null) {
            throw new IllegalStateException("TestDatabase.fresh() was already called in this JVM: " + home);
        }
        home = Files.createTempDirectory("criterbase").toFile();
        System.setProperty("derby.system.home", home.getPath());
        // A test database needs no disk syncs
        System.setProperty("derby.system.durability", "test");
        try (Connection c = DriverManager.getConnection("jdbc:derby:CRITERBASE;create=true");
             InputStream sql = TestDatabase.class.getResourceAsStream("/database/schema.sql")) {
            c.setAutoCommit(false);
            ByteArrayOutputStream log = new ByteArrayOutputStream();
            if (ij.runScript(c, sql, "UTF-8", log, "UTF-8") != 0) {
                throw new IllegalStateException("schema.sql failed:\n" + log.toString("UTF-8"));
            }
            c.commit();
        }
        return home;
    }

    /**
     * Stores the given entities in one committed transaction of the persistence unit
     * CRITERBASE.DB3PU, in the order given.
     */
    public static void persist(Object... entities) {
        EntityManagerFactory emf = Persistence.createEntityManagerFactory("CRITERBASE.DB3PU");
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        for (Object e : entities) {
            em.persist(e);
        }
        em.getTransaction().commit();
        em.close();
        emf.close();
    }
}
