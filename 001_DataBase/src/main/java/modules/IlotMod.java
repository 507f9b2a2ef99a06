/*
 * Finds ilot ids by name with JPA queries whose text is assembled from resource-bundle values and
 * the caller's strings. One GetIdCurrentIlot overload filters by department; the other keeps the
 * ilot linked to a given parcelle. IlotNameExist tests for an exact name. Each method opens and
 * closes its own EntityManager from a factory built per instance.
 */
package modules;

import DataBase.Ilot;
import DataBase.Parcelle;

import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;

public class IlotMod 
{
    Query MyQuery;
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
    OutilMod Tool = new OutilMod();
    
    public IlotMod()          
    {
        
    }
            
    /**
     * Returns the id of the last row the query yields, or 0 when none matches.
     */
    public int GetIdCurrentIlot(String NameIlot,int IdStatMeteo,String Departement)
    {
        EntityManager entityManager = emf.createEntityManager();
        int iLit=0 ; 
        // The name goes through three replacements whose search and replacement strings are read
        // from the bundle, applied in this order. The result is then spliced into the query text.
        String NomIlot= NameIlot.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("É"),ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
               NomIlot= NomIlot.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("È"),ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
               NomIlot= NomIlot.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("'"),ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("''"));
        // Single quotes in the department are doubled so the value stays inside its quoted
        // literal. A null department is concatenated as the text null.
        String NomDepartement = (Departement == null) ? null : Departement.replace("'", "''");
        // The query text is three bundle values with the prepared name and the department placed
        // between them.
        String SQL=ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT I FROM ILOT I WHERE I.NAME LIKE '")+NomIlot+ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("' AND I.DEPARTEMENT = '")+NomDepartement+ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("'");
        List<Ilot> IlotDataView = entityManager.createQuery(SQL).getResultList();
        for(Ilot I : IlotDataView) {iLit=I.getIdilot();}

        entityManager.clear();
        entityManager.close();
        return iLit;
    }
   
        
    /**
     * Returns the id of the name-matched ilot that is the ilot of parcelle Idparcelle, or 0 if
     * there is none. The parcelle query is the same on every pass and is rerun for each ilot
     * found.
     */
    public int GetIdCurrentIlot(String NameIlot,int Idparcelle)
    {
        EntityManager entityManager = emf.createEntityManager();
        int iLit=0 ; 
        String NomIlot= NameIlot.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("É"),ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
               NomIlot= NomIlot.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("È"),ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
               NomIlot= NomIlot.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("'"),ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("''"));
        String SQL=ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT I FROM ILOT I WHERE I.NAME LIKE '")+NomIlot+ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("'");
        List<Ilot> IlotDataView = entityManager.createQuery(SQL).getResultList();
        for(Ilot I : IlotDataView) 
        {
            List<Parcelle> ParcelleDataView = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT P FROM PARCELLE P WHERE P.IDPARCELLE = ")+Idparcelle).getResultList();
            for(Parcelle p : ParcelleDataView)
            {
                // Parcelles with no ilot are skipped before their ilot id is read.
                if(p.getIlot()!=null) if( p.getIlot().getIdilot() == I.getIdilot() ) iLit=I.getIdilot();
            }
        }

        entityManager.clear();
        entityManager.close();
        return iLit;
    }
   
    
 
    
    /**
     * Scans every ilot and compares names with equals, so the match is exact and case-sensitive,
     * without the replacements used by GetIdCurrentIlot.
     */
    public boolean IlotNameExist(String NameIlot)
    {        
        EntityManager entityManager = emf.createEntityManager();
        boolean Exist=false;
        MyQuery= entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT I FROM ILOT I"));
        List<Ilot> IlotDataView =MyQuery.getResultList();
        for(Ilot i : IlotDataView)
        {
            if(i.getName().equals(NameIlot)) Exist=true;
        }
          
        entityManager.clear();
        entityManager.close();
        return Exist;
        
    }
}
