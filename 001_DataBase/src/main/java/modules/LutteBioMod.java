/*
 * Reads product rows (Produitbio) and application rows (Produitbioapp) through JPA and derives
 * values from them. It can return a unit list padded with four default units, the product names,
 * and a product's unit, id or unit price matched by name. It can also return the last or first
 * free application id, and it saves new application rows. Each method opens its own EntityManager
 * from the shared factory, runs one query, walks the result, then clears and closes the manager,
 * so no entity stays managed after the call. Query texts, the persistence unit name and
 * replacement strings are read from the ModulesBundle resource bundle by key, so editing a literal
 * key here changes which bundle entry is used.
 */
package modules;

import DataBase.Produitbio;
import DataBase.Produitbioapp;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;

public class LutteBioMod {
    /**
     * Shared by every method and reassigned before each use, so it only ever holds the query of
     * the latest call.
     */
    Query MyQuery;
    /**
     * Built once per instance when the object is created; the persistence unit name is the bundle
     * value under the key CRITERBASE.DB3PU, and every method draws its managers from this factory.
     */
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
    LasyTools Tool = new LasyTools();
    public LutteBioMod(){
    }
    /**
     * Returns the distinct units stored on product rows, then appends each of the four default
     * unit entries that is not already present, comparing by string. When the query yields no
     * units, the four defaults alone are returned in their listed order.
     */
    public List DefautUniteListPB(){
        EntityManager entityManager = emf.createEntityManager();
        MyQuery = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT DISTINCT P.UNITEMESURE FROM PRODUITBIO P"));
        boolean ItemNoExist = true;
        Object j,i,Item = null;
        List<Object> Default = MyQuery.getResultList();
        // Running the same query a second time gives a separate list that is used only as scratch:
        // it is cleared and refilled with the four defaults.
        List<Object> Tmp = MyQuery.getResultList();
        Tmp.clear();
        Tmp.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("L/HA"));
        Tmp.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("KG/HA"));
        Tmp.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("L"));
        Tmp.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("KG"));
        if(Default.isEmpty()){
          Default.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("L/HA"));
          Default.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("KG/HA"));
          Default.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("L"));
          Default.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("KG"));
        }else{
            for(Iterator it1 = Tmp.iterator();it1.hasNext();){
                    j= it1.next();
                    for(Iterator it2 = Default.iterator();it2.hasNext();){
                        i = it2.next();
                        // Null units from the database are skipped, so a null entry never counts
                        // as a match and never reaches toString.
                        if(i!=null){
                           String StrJ = j.toString();
                           String StrI = i.toString();
                           if(StrJ.equals(StrI)){
                              ItemNoExist = false;
                           }
                        }
                    }
                    // After a match the flag is reset to true so that the next default starts
                    // unmatched. For example, if the query returns only the value of the fourth
                    // default, the result is that value followed by the first three defaults.
                    if(ItemNoExist == true){
                       Default.add(j);
                    }else{
                       ItemNoExist = true;
                    }
                }
         }
        entityManager.clear();
        entityManager.close();
        return Default;
   }
    /**
     * Returns one product name per product row, in query order; the second result list is cleared
     * and reused to hold the names.
     */
    public List ListProduits(){
        EntityManager entityManager = emf.createEntityManager();
        MyQuery = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT DISTINCT P FROM PRODUITBIO P"));
        List<Produitbio> PList = (List<Produitbio>) MyQuery.getResultList();
        List<Object> ProdList = MyQuery.getResultList();
        ProdList.clear();
        for(Iterator it = PList.iterator();it.hasNext();){
              Produitbio P = (Produitbio) it.next();
              ProdList.add(P.getNomproduit());
        }
        entityManager.clear();
        entityManager.close();
        return ProdList;
   }
    /**
     * The name is rewritten with three bundle-supplied replacement pairs, then spliced between two
     * bundle strings to form the query text. When several rows match, the unit of the last one
     * wins, and with no match the initial bundle value is returned.
     */
    public String GetUnitePB(String Produit){//Récupérer l'unité
        String UniteofProd = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        String ProdName = Produit.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("É"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
        ProdName = ProdName.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("È"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
        ProdName = ProdName.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("'"),ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("''"));
        EntityManager entityManager = emf.createEntityManager();
        MyQuery=  entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT P FROM PRODUITBIO P WHERE P.NOMPRODUIT LIKE '")+ProdName+ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("'"));
        List<Produitbio> PList = (List<Produitbio>) MyQuery.getResultList();
        try{
            for(Iterator it = PList.iterator();it.hasNext();){
                Produitbio P =(Produitbio) it.next();
                UniteofProd = P.getUnitemesure();
            }
        }catch(NullPointerException ex){
             UniteofProd = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        }
        entityManager.clear();
        entityManager.close();
        return UniteofProd;
   }
    /**
     * Returns the application id of the last row of the bundle-named query, or 0 when there are no
     * rows; "last" follows whatever order the query returns.
     */
    public int getLastAppProduitBio(){
     int i = 0;
     EntityManager em= emf.createEntityManager();
     MyQuery=  em.createNamedQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("PRODUITBIOAPP.FINDALL"));
     List<Produitbioapp> OpView = (List<Produitbioapp>)MyQuery.getResultList();
     if(!(OpView.isEmpty())){
        for(Iterator it = OpView.iterator();it.hasNext();){
            Produitbioapp p =(Produitbioapp)it.next();
            i=  p.getIdprodapp();
        }
     }
     em.clear();
     em.close();
     return i;
    }
    /**
     * Uses the same name matching as GetUnitePB and returns the product id of the last matching
     * row; 0 means no row matched or a row read failed.
     */
    public int GetProduitIdByName(String Produit){
        int ProduitId = 0;
        String ProdName = Produit.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("É"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
        ProdName = ProdName.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("È"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
        ProdName = ProdName.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("'"),ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("''"));
        EntityManager entityManager = emf.createEntityManager();
        MyQuery=  entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT P FROM PRODUITBIO P WHERE P.NOMPRODUIT LIKE '")+ProdName+ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("'"));
        List<Produitbio> PList = (List<Produitbio>) MyQuery.getResultList();
        try{
            for(Iterator it = PList.iterator();it.hasNext();){
                Produitbio P =(Produitbio) it.next();
                ProduitId = P.getIdprod();
            }
        }catch(NullPointerException ex){
             ProduitId = 0;
        }
        entityManager.clear();
        entityManager.close();
        return ProduitId;
   }
   /**
    * Uses the same name matching again and returns the unit cost of the last match, or 0 when
    * nothing matches.
    */
   public double GetPrixUnitePB(String Produit){//Récupérer le prix unitaire
        double PrixUnite = 0;
        String ProdName = Produit.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("É"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
        ProdName = ProdName.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("È"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
        ProdName = ProdName.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("'"),ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("''"));
        EntityManager entityManager = emf.createEntityManager();
        MyQuery=  entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT P FROM PRODUITBIO P WHERE P.NOMPRODUIT LIKE '")+ProdName+ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("'"));
        List<Produitbio> PList = (List<Produitbio>) MyQuery.getResultList();
        try{
            for(Iterator it = PList.iterator();it.hasNext();){
                Produitbio P =(Produitbio) it.next();
                PrixUnite = P.getCouteuros();
            }
        }catch(NullPointerException ex){
             PrixUnite = 0;
        }
        entityManager.clear();
        entityManager.close();
        return PrixUnite;
   }
    /**
     * Finds the first id missing from 1, 2, 3… by walking the application ids in the order the
     * query returns them. For ids [1, 2, 4], j goes 1, 2, 3; at 4 the mismatch sets id to 3, and j
     * ends at 5.
     */
    public int getPbIdDispo() throws ParseException{
        int i = 0;
        int j = 1;
        int id = 0;
        boolean IdSet = false;
        ArrayList L = new ArrayList();
        EntityManager em= emf.createEntityManager();
        MyQuery=  em.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT P FROM PRODUITBIOAPP P"));
        List<Produitbioapp> PList = (List<Produitbioapp>)MyQuery.getResultList();
        if(!(PList.isEmpty())){
                for(Iterator it = PList.iterator();it.hasNext();){
                    Produitbioapp Pb = (Produitbioapp) it.next();
                    L.add(Pb.getIdprodapp());
                }
                for(int a =0;a<L.size();a=a+1){
                    i = Tool.SetAsA_Int(L.get(a).toString());
                    // j is the id expected next. The first mismatch fixes the result to that
                    // expected value, and later mismatches are ignored because IdSet stays true.
                    if(j!=i){
                        if(IdSet==false){
                            id = j;
                            IdSet = true;
                        }
                    }
                    j = i+1;
                }
        }
        // With no gap, the id after the last one is returned, so [1, 2, 3] gives 4. An empty table
        // gives 1, because j starts at 1.
        if(id==0){
           id = j;
        }
        em.clear();
        em.close();
        return id;
    }
   /**
    * Gives the same kind of result as getLastAppProduitBio, the last row's id or 0, but runs the
    * bundle entry for a plain select of all application rows instead of a named query.
    */
   public int getLastIdPBapp(){
        int i = 0;
        EntityManager  entityManager = emf.createEntityManager();
        MyQuery=  entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT P FROM PRODUITBIOAPP P"));
        List<Produitbioapp> PList = (List<Produitbioapp>)MyQuery.getResultList();
        if(!(PList.isEmpty())){
                for(Iterator it = PList.iterator();it.hasNext();){
                    Produitbioapp Pb = (Produitbioapp) it.next();
                    i = Pb.getIdprodapp();
                }
        }
        entityManager.clear();
        entityManager.close();
        return i;
    }
    /**
     * Persists one new application row in a transaction on a fresh manager; the transaction is
     * begun only when the manager does not already have one active.
     */
    public void SaveProduitbioapp(Produitbioapp P ){
     EntityManager entityManager= emf.createEntityManager();
     try{
     if(!(entityManager.getTransaction().isActive()))
     entityManager.getTransaction().begin();
     entityManager.persist(P);
     entityManager.getTransaction().commit();
     entityManager.clear();
     }finally{
     if(entityManager.getTransaction().isActive())
     entityManager.getTransaction().rollback();
     entityManager.close();
     }
   }
}
