/*
 * Serves the Dh table: the unit choices to offer, a free dose id, and the last dose id. Each
 * method opens its own entity manager from the shared factory and closes it before returning. Each
 * method overwrites the shared MyQuery field with its own query.
 */
package modules;

import DataBase.Dh;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;

/**
 *
 * Classe outil exclusivement dédiée à l'entité de fenêtre <code>DhDatabase</code>
 *
 */

public class DhDatabaseMod {
    // Dosage hectare
    double DH = 0;
    String Unit = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NON DEF");
    
    // Variables d'accés à la base de données
    Query MyQuery;
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
    
    // Entité outil
    LasyTools Tool = new LasyTools();

    public DhDatabaseMod() {
    }
    
    /**
     * Renvoie une liste des unités du dosage disponibles
     * 
     * @return 
     */
    public List GetDhUnitList() {
        EntityManager entityManager = emf.createEntityManager();
        MyQuery = entityManager.createQuery("SELECT DISTINCT d.unite FROM Dh d");

        boolean ItemNoExist = true;

        List<Object> DHDataView = MyQuery.getResultList();
        // A second result list, cleared and reused only to hold the three fixed units that must
        // always be offered.
        List<Object> Tmp = MyQuery.getResultList();

        Tmp.clear();
        Tmp.add("L/HA");
        Tmp.add("KG/HA");
        Tmp.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NON DEF"));

        // With an empty table only the two fixed units are added, not the "NON DEF" entry.
        if (DHDataView.isEmpty()) {
            DHDataView.add("L/HA");
            DHDataView.add("KG/HA");
        } else {
            // Each fixed unit is compared by string with every non-null stored unit and appended
            // only if absent; for example, stored ["L/HA", "G/HA"] gains "KG/HA" and the "NON DEF"
            // value.
            for (Object j : Tmp) {
                for (Object i : DHDataView) {
                    if (i != null) {
                        String StrJ = j.toString();
                        String StrI = i.toString();
                if (StrJ.equals(StrI)) {
                    ItemNoExist = false;
                }
                    }
                }
                if (ItemNoExist) {
                    DHDataView.add(j);
                } else {
                    // Reset so the next fixed unit starts its own presence check.
                    ItemNoExist = true;
                }
            }
        }
        
        entityManager.clear();
        entityManager.close();

        return DHDataView;
    }

    /**
     * Renvoie une id dosage hectare disponible dans la base de données
     * 
     * @return
     * @throws ParseException 
     */
    public int getDhIdDispo() throws ParseException {
        int i = 0;
        int j = 1;
        int id = 0;

        boolean IdSet = false;

        ArrayList L = new ArrayList();
        
        EntityManager entityManager = emf.createEntityManager();
        
        MyQuery = entityManager.createQuery("SELECT d FROM Dh d");

        List<Dh> DhView = MyQuery.getResultList();

        if (!DhView.isEmpty()) {
            for (Dh d : DhView) {
                L.add(d.getIddh());
            }

            for (int x = 0; x < L.size(); x++) {
                i = Tool.SetAsA_Int(L.get(x).toString());

                // j is the id expected next, so the first stored id that differs from it marks a
                // gap; for ids 1, 2, 4 the check fails at 4 and gives 3. Ids are walked in the
                // order the query returns them.
                if (j != i && !IdSet) {
                    id = j;
                    IdSet = true;
                }
                j = i + 1;
            }
        }


        // No gap was found, so the next id is one past the last id seen, for example 4 after 1, 2,
        // 3, or 1 for an empty table.
        if (id == 0) {
            id = j;
        }

        entityManager.clear();
        entityManager.close();
        
        return id;
    }

    /**
     * Renvoie le dernier id des dosage hectare dans la base de données
     * 
     * @return 
     */
    public int getLastDhId() {
        int i = 0;

        EntityManager entityManager = emf.createEntityManager();
        MyQuery = entityManager.createNamedQuery("Dh.findAll");

        List<Dh> DhView = MyQuery.getResultList();

        if (!DhView.isEmpty()) {
            for (Dh D : DhView) {
                // Keeps the id of the final row in Dh.findAll result order, so the method returns
                // 0 when the table is empty.
                i = D.getIddh();
            }

        }
        entityManager.clear();
        entityManager.close();

        return i;
    }

}
