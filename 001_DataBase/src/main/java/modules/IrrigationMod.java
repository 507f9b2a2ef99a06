/*
 * Reads and writes irrigation records through JPA. Each method opens and closes its own
 * EntityManager from one factory, built from a persistence-unit name held in a resource bundle.
 * IrrigationExist and GetIrrgIdList both get a conduite's technical operations from
 * ItkMod.GetListOfOP and check each operation's linked irrigation. GetIrrgIdList then builds a
 * query with one id term per linked irrigation and runs it. getLastIrrigId scans ordered results,
 * and SaveIrrigation merges a record inside a committed transaction.
 */
package modules;

import DataBase.Irrigation;
import DataBase.Technicaloperations;

import java.beans.Beans;
import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;

public class IrrigationMod {
    /**
     * Holds the query most recently created by a query method; each call overwrites it, so it
     * carries no state between calls.
     */
    Query MyQuery;
    /**
     * Created once per instance when the object is constructed, from the unit name stored under
     * this bundle key.
     */
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
   /**
    * Supplies the per-conduite operation list used by IrrigationExist and GetIrrgIdList.
    */
   ItkMod Tool = new ItkMod();
 
     
    /**
     * Declared void, so despite its name this is an ordinary method with an empty body, not a
     * constructor.
     */
    public void IrrigationTools(){
        
    }
    
    
    /**
     * Retourne l'id de la dernière irigation dans la base de données.
     *
     * @return int
     */
    @SuppressWarnings("oracle.jdeveloper.java.semantic-warning")
	public int getLastIrrigId() {
        int i = 0;
        EntityManager em = emf.createEntityManager();
        MyQuery = em.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT I FROM IRRIGATION I ORDER BY I.IDIRR"));
        List<Irrigation> OpView = (List<Irrigation>) MyQuery.getResultList();
        if (!OpView.isEmpty()) {
            for (Irrigation F : OpView) {
                // Each pass overwrites i, so the result is the id of the last row in query order:
                // with ids 3, 7 and 12 it returns 12, and it returns 0 when the list is empty.
                i = F.getIdirr().intValue();
            }
        }
      
        em.clear();
        em.close();
        return i;
    }
    
    
    
    /**
     * Indique si la conduite contient au moins une irrigation.
     * 
     * @param idCdte
     * @return boolean
     */
    public boolean IrrigationExist(int idCdte){
            List OpList = null;
            boolean IrrigationExist = false;
            
            // An id of 0 makes the method return false without touching the database.
            if (idCdte != 0){//the conduite is saved
                  //get the list of op
                  
                  OpList = Tool.GetListOfOP(idCdte);
                  
                  EntityManager entityManager = emf.createEntityManager();
                   if (! Beans.isDesignTime()){
                       if (! entityManager.getTransaction().isActive())
                           entityManager.getTransaction().begin(); 
                   }
                   entityManager.flush();
                   List<Technicaloperations> ListOp
                   = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT T FROM TECHNICALOPERATIONS T WHERE T.IDTECHOP = -1")).getResultList();                  
                   ListOp.clear();
                   // The query result above is discarded; ListOp now refers to the list from
                   // GetListOfOP, which was loaded in a different EntityManager.
                   ListOp = OpList;
                   // The transaction served only the flush and the query, and rolling it back
                   // writes nothing.
                   if (entityManager.getTransaction().isActive())
                       entityManager.getTransaction().rollback();
                   entityManager.close();
                  if (! ListOp.isEmpty()) {
                    for (Technicaloperations Op : ListOp) {
                         
                          // The loop does not stop at the first match; any operation with a linked
                          // irrigation makes the result true.
                          if (Op.getIrrigation() != null){
                              IrrigationExist = true;
                          }
                      }
                } 
                
            }
        
        return IrrigationExist;
    }
    
    
    
    
    /**
     * Retourne la liste des irrigations de la conduite.
     *
     * @return List<Irrigation>
     */
    public List<Irrigation> GetIrrgIdList(int Cdt){
        List OpList = null;
        int IdIrriglis = 0;
        String Sql = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        String SqlNext = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        boolean firstRun = false;
        EntityManager entityManager = 
                emf.createEntityManager(); 
        List<Irrigation> IrrigList = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT I FROM IRRIGATION I WHERE I.IDIRR =-1")).getResultList();
        // When Cdt is 0, the placeholder result from the query above is returned unchanged.
        if(Cdt!=0){ 
            //get the list of op
           
           OpList = Tool.GetListOfOP(Cdt);
           
           
           if (! Beans.isDesignTime()){
               if (! entityManager.getTransaction().isActive())
                   entityManager.getTransaction().begin(); 
           }
           entityManager.flush();
           List<Technicaloperations> ListOp
           = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT T FROM TECHNICALOPERATIONS T WHERE T.IDTECHOP = -1")).getResultList();
                  ListOp.clear();
                   ListOp = OpList;
                  if(ListOp.isEmpty()){
                     Sql = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT I FROM IRRIGATION I WHERE I.IDIRR =-1");
                     MyQuery = entityManager.createQuery(Sql); 
                  }
                  if (! ListOp.isEmpty()) {
                    for (Technicaloperations T : ListOp) {                          
                          if (T.getIrrigation() != null){
                                //add the irrigation id to the query
                                IdIrriglis = T.getIrrigation().getIdirr().intValue();
                                // The first irrigation found supplies the query prefix plus its
                                // id, and each later one appends a bundle fragment, its id and a
                                // closing fragment; ids 4 and 9 give prefix + 4, then fragment + 9
                                // + closing fragment.
                                if(!firstRun){                                   
                                   Sql = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT I FROM IRRIGATION I WHERE I.IDIRR = ")+ IdIrriglis;
                                   firstRun= true;                                   
                                }else{
                                                                      
                                      SqlNext = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(" OR (I.IDIRR = ") + IdIrriglis + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(")");
                                      Sql = Sql +  SqlNext;                                      
                                }
                          }  
                          
                      }
                      
                      // When no operation had an irrigation, Sql still equals its initial bundle
                      // value and is replaced here by the fallback query, so createQuery receives
                      // a full query.
                      if(Sql.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(""))){
                         Sql = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT I FROM IRRIGATION I WHERE I.IDIRR =-1");                         
                      }                  
                   MyQuery = entityManager.createQuery(Sql);                    
                   // Empties the placeholder result before the reference is replaced with the real
                   // result.
                   IrrigList.clear();
                   IrrigList = MyQuery.getResultList();
                  }                                                                               
        }
        // Rolls back the transaction opened for the flush; this runs for every Cdt, including 0,
        // where no transaction was begun.
        if (entityManager.getTransaction().isActive())
            entityManager.getTransaction().rollback();
        entityManager.close();
        return IrrigList;       
    }
    
            
    /**
     * Saves or updates an irrigation to the database.
     *@param  I  Irrigation object to save or update.
     */    
    public void SaveIrrigation(Irrigation I){        
        EntityManager em = emf.createEntityManager();  

        if (! em.getTransaction().isActive()){           
            em.getTransaction().begin();
        } 
        try {
            em.merge(I);
            em.getTransaction().commit();
        } finally {
            // Rolls back only when commit was not reached or failed, and always releases the
            // EntityManager, even when an exception is thrown.
            if (em.getTransaction().isActive())
                em.getTransaction().rollback();
            em.clear();
            em.close();
        }
       
    } 
}
