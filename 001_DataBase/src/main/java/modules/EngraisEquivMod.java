/*
 * Looks up a fertilizer equivalence factor for a fertilizer name, a crop and a month in the
 * Engraisequivalents table. The crop's abbreviation is read by id, both names become LIKE
 * patterns, and the month picks which of four factor columns of the matching row is returned. The
 * transaction opened for the read is rolled back, so nothing is written.
 */
package modules;

import DataBase.Crop;
import DataBase.Engraisequivalents;

import java.beans.Beans;
import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;

public class EngraisEquivMod {
    /**
     * Each instance builds its own factory for the persistence unit whose name is read from the
     * ModulesBundle key.
     */
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle")
            .getString("CRITERBASE.DB3PU"));
    Query MyQuery;
    
    
    public double GetEngraisEquiv(String Fertil, int IdCulture, int mois ){
        EntityManager entityManager = emf.createEntityManager();
            if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
            }
            // IdCulture must name an existing Crop; otherwise find returns null and getAbreviation
            // throws NullPointerException.
            String CultureN = entityManager.find(Crop.class, IdCulture).getAbreviation();
            
            // é, è, hyphen and comma each become the LIKE wildcard %, so "Fumier-bovin" becomes
            // "Fumier%bovin" and also matches "Fumier bovin".
            CultureN = CultureN.replace("é", "%");
            CultureN = CultureN.replace("è", "%");
            CultureN = CultureN.replace("-", "%");
            CultureN = CultureN.replace(",", "%");
            
            
            String FertilName = Fertil.replace("é", "%");
            FertilName = FertilName.replace("è", "%");
            FertilName = FertilName.replace("-", "%");
            FertilName = FertilName.replace(",", "%");
            // 50 is the result when no row matches both patterns.
            double EngraisEquiv = 50;
            
            
           
             List<Engraisequivalents> EngraisDataView = entityManager.
                     createQuery("SELECT e FROM Engraisequivalents e WHERE e.nom LIKE :nom AND e.culture LIKE :culture")
                     .setParameter("nom", FertilName)
                     .setParameter("culture", CultureN)
                     .getResultList();
             if (!EngraisDataView.isEmpty()){
                 // With several matches the last row in result order decides; month 1–3 reads
                 // Factnsorhiv, 4–7 Factnprin, 8–9 Factnetetot, and anything else, including 0 and
                 // 10–12, Factnauto, e.g. mois 8 returns getFactnetetot().
                 for (Engraisequivalents f :EngraisDataView){
                     if((mois >= 1) && (mois <= 3)){
                         EngraisEquiv = f.getFactnsorhiv();
                     }else{
                         if ((mois > 3) && (mois <= 7)){
                             EngraisEquiv = f.getFactnprin();
                         }else{
                             if((mois > 7) && (mois <= 9)){
                                 EngraisEquiv = f.getFactnetetot();
                             }else{
                                 EngraisEquiv = f.getFactnauto();
                             }
                         }
                     }
                 }
             }
            if (!Beans.isDesignTime() && entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().rollback();
            }
            entityManager.clear();
            entityManager.close();
        return EngraisEquiv;
    }
}
