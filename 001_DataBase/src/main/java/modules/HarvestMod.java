/*
 * Reads and saves harvest records through JPA, using a factory built per instance from the
 * persistence unit named in the bundle.
 */
package modules;

import DataBase.Harvesting;

import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;

public class HarvestMod 
{
    Query MyQuery;
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU")); 
    public HarvestMod() 
    {
    }
    /**
     * Loads every harvest sorted by idHarvest and keeps the id of the last one, that is the
     * highest. An empty table gives 0.
     */
    public int getLastHarvestId()
    {
        int i=0;
        EntityManager entityManager = emf.createEntityManager();
        List<Harvesting> HrView = entityManager.createQuery("SELECT h FROM Harvesting h ORDER BY h.idHarvest").getResultList();
        if (!HrView.isEmpty()) 
        {
            for(Harvesting Hr: HrView)
            {
                i=Hr.getIdHarvest();
            }
        }
 
        entityManager.clear();
        entityManager.close();
        return i;
    }

    public void SaveHarvest(Harvesting H)
    {
        EntityManager entityManager = emf.createEntityManager();
        try
        {
        if (!entityManager.getTransaction().isActive()) 
        {
            entityManager.getTransaction().begin();
        }
        entityManager.persist(H);
        entityManager.getTransaction().commit();
        }
        finally
        {
            // This block also runs after a successful commit, when no transaction is active. A
            // rollback happens only when persist or commit threw, and the manager is closed either
            // way.
            if (entityManager.getTransaction().isActive())
            {
                entityManager.getTransaction().rollback();
            }
            entityManager.clear();
            entityManager.close();
        }
    }

}
