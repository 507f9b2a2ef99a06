/*
 * Reads soil-cover (Couverturedesol) rows through JPA: GetIdCouvSol picks the row for a crop, a
 * day and month and an earliness flag, and GetTauxDeCouverture returns the cover rate of a row by
 * its id. The id returned by the first is the key the second takes. Each method opens its own
 * EntityManager from the instance's factory and clears and closes it before returning.
 */
package modules;

import DataBase.Couverturedesol;
import DataBase.Crop;

import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;

public class CouvSolMod 
{
     Query MyQuery;
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(
            ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
    
    public void CouvSolTools()
    {
    
    }
    
    
//** obtenir l'idCouvertureSol à partir du nom de la culture (ou de son abréviation via l'idCulture), du jour, du mois et de la précocité.
//S'il n'y a pas de valeur correspondante, la valeur retournée est 0 **//
    public int GetIdCouvSol(int idCult, String CropName, int day, int month, int precose)
    {
        int IdCv = 0;
        boolean IdIsSet = false;
       EntityManager entityManager = emf.createEntityManager();
       // Accented letters become LIKE wildcards and single quotes are doubled so the name can sit
       // inside the JPQL string literal.
       String NomCrop = CropName.replace("é", "%");
       NomCrop = NomCrop.replace("è", "%");
       NomCrop = NomCrop.replace("'", "''");
       
        // The start date and the end month are filtered in JPQL. jour1 only counts when the
        // month is mois1.
        String SQL = "SELECT c FROM Couverturedesol c WHERE c.culture LIKE '"+ NomCrop +"' AND (c.mois1 < "+month+" "+
                    "OR (c.mois1 = "+month+" AND c.jour1 <= "+ day +")) AND "+month+"<= c.mois2 AND c.precoce = "+precose+"";
       List<Couverturedesol> SmCouv = null;
       try 
       {
       SmCouv = entityManager.createQuery(SQL).getResultList();
       }
       catch (NullPointerException ex) 
       {
           SmCouv = null;
           System.out.println("aucunes valeurs Couverturedesol pour DMEAU");
       }
      if(!SmCouv.isEmpty())
      {
           for(Couverturedesol Sm : SmCouv)
           {   
               // The end day is checked here because JPQL only compares the end month: for day 20
               // of month 5, a row ending on day 15 of month 5 passes the query but is rejected;
               // the first row accepted in result order is kept.
               if(((month < Sm.getMois2()) || (month == Sm.getMois2() && day <= Sm.getJour2())) && (!IdIsSet))
               {
             IdCv = Sm.getIdcouvertsol();
             IdIsSet = true;
               }
           }
      }
      else
      { 
          // With no match on the name, the crop found by idCult supplies its abbreviation and the
          // same query runs again with it.
          String CultAbrev = "";
          try 
            {
           // find yields null for an unknown id, so the dereference throws and is caught, leaving
           // an empty abbreviation that skips the retry and returns 0.
           CultAbrev = entityManager.<Crop>find(Crop.class, idCult).getAbreviation();
            }
           catch (NullPointerException ex)      
             {
             CultAbrev = "";
             }
           if(!CultAbrev.equals(""))
           {
           String AbrevCrop = CultAbrev.replace("é", "%");
           AbrevCrop = AbrevCrop.replace("è", "%");
           AbrevCrop = AbrevCrop.replace("'", "''");
           SQL = "SELECT c FROM Couverturedesol c WHERE c.culture LIKE '"+ AbrevCrop +"' AND (c.mois1 < "+month+" "+
                        "OR (c.mois1 = "+month+" AND c.jour1 <= "+ day +")) AND "+month+"<= c.mois2 AND c.precoce = "+precose+"";
         try 
           {
           SmCouv = entityManager.createQuery(SQL).getResultList();
           SQL = null;
           }
           catch (NullPointerException ex) 
           {
               SmCouv = null;
               SQL = null;
           }
              for(Couverturedesol Sm : SmCouv)
           {   
               if(((month < Sm.getMois2()) || (month == Sm.getMois2() && day <= Sm.getJour2()))  && (!IdIsSet))
               {
             IdCv = Sm.getIdcouvertsol();
             IdIsSet = true;
               }
           }
           }
           CultAbrev = null;
      }
      SQL = null;
      SmCouv = null;
      entityManager.clear();
      entityManager.close();  
      entityManager = null;
      return IdCv;
    }

//** recuperer taux de couverture à partir de l'idCouvSol **//
   public double GetTauxDeCouverture(int idCouv)
    {
       // Returns the tauxdecouverture of the row with that id, or 0 when no row has it.
       double tx = 0;
        EntityManager entityManager = emf.createEntityManager();
        
        MyQuery = entityManager.createQuery("SELECT c FROM Couverturedesol c WHERE c.idcouvertsol = "+ idCouv +"");
        List<Couverturedesol> SmCouv = MyQuery.getResultList();
      if(!SmCouv.isEmpty())
      {
           for(Couverturedesol Sm : SmCouv)
           {   
             tx = Sm.getTauxdecouverture();
           }
      }
        entityManager.clear();
       entityManager.close();
       return tx;
    }

}
