/*
 * Checks that LasyControlDataBase.DataBaseIsUpdate returns true on a database just built from the
 * schema script, with no rows added.
 */
package modules;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import testsupport.TestDatabase;

public class LasyControlDataBaseTest {

    @BeforeClass
    public static void database() throws Exception {
        TestDatabase.fresh();
    }

    @Test
    public void freshDatabasePassesTheSchemaCheck() {
        assertTrue(new LasyControlDataBase().DataBaseIsUpdate());
    }
}
