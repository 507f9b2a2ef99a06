/*
 * Queries Cic and Crop entities through JPA: whether a culture name has a Cic row, the name of a
 * crop by id, the Cic id for a culture name, and the lowest unused Cic id. Each method opens its
 * own EntityManager from the instance's factory and clears and closes it before returning; name
 * matching is done in Java over every Cic row with exact, case-sensitive equals.
 */
package modules;

import DataBase.Cic;
import DataBase.Crop;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;

public class CicMod 
{
    Query MyQuery;
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(
            ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
    LasyTools Tool = new LasyTools();
    
    
    /**
     * True once any Cic row's linked crop name equals NameCult exactly.
     */
    public boolean CultureExist(String NameCult)
    {

    EntityManager entityManager = emf.createEntityManager();
          
    boolean Exist = false;
   
    MyQuery = entityManager.createQuery("SELECT c FROM Cic c");
    List <Cic> CicDataView = MyQuery.getResultList();
    
    for(Cic Cr : CicDataView)
    {
        if(Cr.getIdcrop().getName().equals(NameCult))
            Exist = true;
    }
    entityManager.clear();
    entityManager.close();
        
    return Exist;   
    }
    
    public String ReturnCultureName(int idCult)
    {
      EntityManager entityManager = emf.createEntityManager();
        
        String CultAbrev = "";
        
        // Returns the crop's name, not its abbreviation, or an empty string when no crop has that
        // idcult.
        List <Crop> CultDataView = entityManager.createQuery("SELECT c FROM Crop c WHERE c.idcult = "+idCult+"" ).getResultList();
       
          for(Crop C : CultDataView)
          {
          CultAbrev = C.getName();
          }
          CultDataView = null;
          entityManager.clear();
           entityManager.close();
           return CultAbrev;
    
    }
    
    /**
     * Returns the id of the last Cic whose crop name matches, or 0 when none does.
     */
    public int ReturnIdCicByCultureName(String NameCult)
    {
        EntityManager entityManager = emf.createEntityManager();
        int IdCic = 0;
        
         List <Cic> CicDataView = entityManager.createQuery("SELECT c FROM Cic c").getResultList();
       
          for(Cic C : CicDataView)
          {
              if(C.getIdcrop().getName().equals(NameCult))
                  IdCic = C.getIdcic();
          }
          
          CicDataView = null;
          entityManager.clear();
           entityManager.close();
           return IdCic; 
    }
    
    /**
     * Returns the first gap in the sorted ids, or one past the largest when there is none: ids 1,
     * 2, 4 give 3; ids 1, 2, 3 give 4; an empty table gives 1.
     */
    public int getCicIdDispo() throws ParseException 
        {
            EntityManager entityManager = emf.createEntityManager();
            int i=0;
            int j=1;
            int id = 0;
            boolean IdSet = false;
            ArrayList L = new ArrayList();
            MyQuery = entityManager.createQuery("SELECT c FROM Cic c ORDER BY c.idcic");
            List<Cic> CicView = MyQuery.getResultList();
           if(!CicView.isEmpty())
            {
             for(Cic C : CicView)
             {
                 L.add(C.getIdcic());
             }           
            for(int x=0;x<L.size();x++)
            {
                i = Tool.SetAsA_Int(L.get(x).toString());
                // j holds the id expected next and IdSet keeps only the first mismatch, so ids
                // starting at 2 give 1.
                if((j!=i)&& (!IdSet))
                {
                    id = j;
                    IdSet = true;
                }
                j=i+1;
            }  
            }
        if(id == 0)
        {
            id = j;
        }
        
         entityManager.clear();
        entityManager.close();   
        return id;     
        }
}
