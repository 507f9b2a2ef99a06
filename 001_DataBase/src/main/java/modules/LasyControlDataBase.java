package modules;

import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;

import oracle.toplink.essentials.exceptions.DatabaseException;
import oracle.toplink.essentials.exceptions.EJBQLException;

/**
 * Decides whether the database matches the expected layout by running probe queries against it.
 */
public class LasyControlDataBase {
    Query MyQuery;
    static EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
    /**
     * Declared void, so this is an ordinary method, not a constructor, and does nothing.
     */
    public void LasyControlDataBase() {}


    /**
     * Database is up to date.
     * <br><ul><li>true - the database is up to date</li>
     * <li>false - the database is outdated</li></ul>
     * 
     * @return boolean corresponding to database is updated.
     */
    public boolean DataBaseIsUpdate() {
        // Steps run in order, and each runs only while IsUpdate is still true. The first failing
        // query decides the result, and later ones are skipped.
        boolean IsUpdate = true;
        //Execute the query in a variable which is set to null by default.
        List DataconduiteList = null;
        EntityManager entityManager = emf.createEntityManager();
        try {
        //Step 1 - execute a query from table DATACONDUITE
            try {          
              DataconduiteList
              = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT D FROM DATACONDUITE D ORDER BY D.IDDATA")).getResultList();
              DataconduiteList = null; // gc.
            } catch(DatabaseException ex){
              // Only DatabaseException is turned into false here; any other exception from this
              // step propagates to the caller.
              IsUpdate = false; 
            }//if no problem thrown, keep on checking...
        //Step 2 - execute a query from table PESTICIDES
            if (IsUpdate)
                try {          
                  DataconduiteList
                  = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT P FROM PESTICIDES P")).getResultList();
                    DataconduiteList = null; // gc.
                } catch(DatabaseException ex){
                  IsUpdate = false; 
                }//if no problem thrown, keep on checking...
        //Step 3 - execute a query from table ACTIVEMATTER
            if (IsUpdate)
                try {          
                  DataconduiteList
                  = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT A FROM ACTIVEMATTER A")).getResultList();
                    DataconduiteList = null; // gc.
                } catch(DatabaseException ex){
                  IsUpdate = false; 
                }//if no problem thrown, keep on checking...
        //Step 4 - execute a query from table CROP
            if (IsUpdate)
                try {          
                  DataconduiteList
                  = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT C FROM CROP C")).getResultList();
                    DataconduiteList = null; // gc.
                } catch(DatabaseException | IllegalArgumentException | EJBQLException ex){
                  // This step also counts IllegalArgumentException and EJBQLException as outdated;
                  // createQuery raises these when the query text does not fit the mapped entities.
                  IsUpdate = false; 
                }//if no problem thrown, keep on checking...
        //Step 5 - execute a query from table SOIL
            if (IsUpdate)
                try {          
                  DataconduiteList
                  = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT S FROM SOIL S")).getResultList();
                    DataconduiteList = null; // gc.
                } catch(DatabaseException ex){
                  IsUpdate = false; 
                }//if no problem thrown, keep on checking...
        //Step 6 - execute a query from table FERTILIZER
            if (IsUpdate){
                try {          
                  DataconduiteList
                  = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT F FROM FERTILIZER F")).getResultList();
                    DataconduiteList = null; // gc.
                } catch(DatabaseException ex){
                  IsUpdate = false; 
                }//if no problem thrown, keep on checking...
                
            
        //Step 7 - outdated values of field "formep" must be absent
            if (IsUpdate)
                try {          
                  DataconduiteList
                  = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT F FROM FERTILIZER F WHERE F.FORMEP = 'SOLUBLE' OR F.FORMEP = 'P NATURELLES' OR F.FORMEP = 'SCORIES'")).getResultList();
                    // Any fertilizer still holding one of the listed FORMEP values makes the
                    // database outdated, even when every table exists.
                    if (! DataconduiteList.isEmpty())
                        IsUpdate = false;                                    
                    DataconduiteList = null; // gc.
                } catch(DatabaseException ex){
                  IsUpdate = false; 
                }
            }
        
        } finally {
            entityManager.close();
        }
        return IsUpdate;
    }
}
