/*
 * Looks up a dose per hectare and its unit for one crop name and pesticide name pair, doing all
 * database work inside the constructor and then serving the stored values through two getters. The
 * constructor lowercases both names and runs SetDH on the entity manager created as a field. It
 * then closes that manager and the factory, so every query has to happen before that point. SetDH
 * first looks for a row whose linked crop and pesticide both match. Failing that, it falls back to
 * a row for the pesticide with no crop attached.
 */
package modules;

import DataBase.Dh;

import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;

/**
 *
 * Classe outil exclusivement dédiée à l'entité de fenêtre <code>DhApplication</code>
 *
 */

public class DhApplicationMod {
    // DOsage hectare
    double DH = 0;
    /**
     * Default unit from the "NON DEF" bundle key; it is kept when no Dh row matches the pair.
     */
    String Unit = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NON DEF");
    String Culture = "";
    String Pesticide = "";
    
    // variables pour connection à la base
    Query MyQuery;
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
    /**
     * Created during field initialisation, before the constructor body runs, so SetDH can use it;
     * the constructor closes it right after.
     */
    EntityManager entityManager = emf.createEntityManager();
    
    // Création des entités deoutils
    OutilMod Tool = new OutilMod();
    LasyTools ToolBox = new LasyTools();

    // BLOC CONSTRUCTEUR

    public DhApplicationMod(String CropName, String IpestName) {
        Culture = CropName;
        // Lowercasing here pairs with the lowercasing of database names in SetDH, making the
        // comparison case-insensitive.
        Culture = Culture.toLowerCase();
        Pesticide = IpestName;
        Pesticide = Pesticide.toLowerCase();
        // Must run before the manager and factory are closed on the next lines.
        SetDH();
        entityManager.clear();
        entityManager.close();
        emf.close();
    }

    // BLOC GETTERS ET SETTERS

    public double GetDH() {
        return DH;
    }

    public String GetUnit() {
        return Unit;
    }

    // BLOC PRIVATE

    /**
     * Définie le dosage utilisé en fonction de la culture et du pesticide
     * 
     */
    private void SetDH() {
        List<Dh> DHDataView = entityManager.createQuery("SELECT d FROM Dh d").getResultList();
        // A second, identical result list that feeds only the fallback pass below.
        List<Dh> DHDataView2 = entityManager.createQuery("SELECT d FROM Dh d").getResultList();
        String TmpIphyName;
        String TmpCultName;

        boolean DhSet = false;
        if (DHDataView != null){
            for (Dh dhV : DHDataView) {
                // Rows lacking either a crop or a pesticide are skipped here so getName and
                // getNompesticide are never called on null.
                if (dhV.getIdcult() != null && dhV.getIdpest() != null ){ 
                TmpCultName = dhV.getIdcult().getName();
                TmpCultName = TmpCultName.toLowerCase();
                TmpIphyName = dhV.getIdpest().getNompesticide();
                TmpIphyName = TmpIphyName.toLowerCase();
                // There is no break, so when several rows match, the last one in result order sets
                // DH and Unit.
                if (Culture.equals(TmpCultName) && Pesticide.equals(TmpIphyName)) {
                    DH = dhV.getDh();
                    Unit = dhV.getUnite();
                    DhSet = true;
                }
                TmpIphyName = "";
                TmpCultName = "";
 }
            }
             
            // Si le DH in trouvé pour la culture, on va chercher un DH par défaut pour l'iphy
            if (!DhSet) {
                // Only rows with no crop count as the pesticide's default; as above, the last
                // matching row wins, and with no match DH stays 0.
                for (Dh dhV2 : DHDataView2) {
                    if (dhV2.getIdpest() != null) {
                TmpIphyName = dhV2.getIdpest().getNompesticide();
                TmpIphyName = TmpIphyName.toLowerCase();
                if (Pesticide.equals(TmpIphyName) && dhV2.getIdcult() == null) {
                    DH = dhV2.getDh();
                    Unit = dhV2.getUnite();
                    DhSet = true;
                }
                TmpIphyName = "";
            }
                }
            }

        }
        DHDataView = null;
        DHDataView2 = null;
    }

   /**
    * Définie l'unité du dosage à utiliser en fonction de la culture et du pesticide
    */
    private void SetUnit() {
        boolean DhUnitSet = false;
        List<Dh> DHDataView = entityManager.createQuery("SELECT d FROM Dh d").getResultList();
        List<Dh> DHDataView2 = entityManager.createQuery("SELECT d FROM Dh d").getResultList();
        String TmpIphyName;

        if (DHDataView != null){
            for (Dh dhV : DHDataView) {
                if (dhV.getIdcult() != null && dhV.getIdpest() != null) {
                String CultName = dhV.getIdcult().getName();
                if (Culture.equals(CultName) && Pesticide.equals(dhV.getIdpest().getNompesticide())) {
                    Unit = dhV.getUnite();
                    DhUnitSet = true;
                }
            }
            }

            if (!DhUnitSet) {
                for (Dh dhV2 : DHDataView2) {
                    if (dhV2.getIdpest() != null) {
                TmpIphyName = dhV2.getIdpest().getNompesticide();
                if (Pesticide.equals(TmpIphyName) && dhV2.getIdcult() == null) {
                    Unit = dhV2.getUnite();
                }
                    TmpIphyName = "";
                    }
                }
            }

        }

    }

}
