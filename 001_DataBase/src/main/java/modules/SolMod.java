/*
 * Computes soil-based risk scores for a crop-management record (a Conduites entity): runoff, drift
 * and leaching potentials, each between 0 and 1, plus helpers that look up soil ids, the VM value,
 * a depth class and an organic-matter class. Each public method opens its own EntityManager from
 * the shared factory, reads Conduites, Parcelle and Soil entities through it, then clears and
 * closes it before returning. GetPotLessivage calls GetDepth, which opens a second EntityManager
 * while the first is still open. Every label compared against and every default string is read
 * from the ModulesBundle resource bundle by key at the point of use. A missing entity or field is
 * handled by catching NullPointerException and falling back to a default.
 */
package modules;

import DataBase.Conduites;
import DataBase.Parcelle;
import DataBase.Soil;

import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;

public class SolMod {
    
    /**
     * Shared by every query-running method, which each overwrite it, so it only ever holds the
     * most recently built query.
     */
    Query MyQuery;
    /**
     * Built once per SolMod instance from the persistence-unit name in the bundle, so each new
     * SolMod creates its own factory; every method draws a short-lived EntityManager from it.
     */
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
    OutilMod Tool = new OutilMod();
    
    // LA FONCTION GETLASTSOILID RETOURNE LA DERNIERE CLE PRIMAIRE DE LA TBL SOL
    public int getLastSoilId() {
        int i = 0;
        EntityManager entityManager = emf.createEntityManager();
        MyQuery = entityManager.createNamedQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SOIL.FINDALL"));
        List<Soil> SoilList = MyQuery.getResultList();
            if (!SoilList.isEmpty()) {
                for (Soil s : SoilList) {
                    i=s.getIdsoil();
                }		
            }
        // The manager is cleared and closed before returning so the entity objects it loaded are
        // not kept alive between calls.
        entityManager.clear();
        entityManager.close();
        return i;
    }
    
    // LA FONCTION GETSOLBYNAME TROUVE L'IDENTIFIANT DU SOL DONT LE NOM EST NomSol
    public int GetSolByName (String NomSol){
        EntityManager entityManager = emf.createEntityManager();
        // The three replacements use values looked up in the bundle under the shown keys and are
        // applied in order, each one working on the previous result, before the name is placed
        // between the quotes of the query.
        String SolName = NomSol.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("É"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
        NomSol = SolName.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("È"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
        NomSol = NomSol.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("'"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("''"));
        int IdSol = 0;
        MyQuery = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT S FROM SOIL S WHERE S.NAME LIKE '")+NomSol+ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("'"));
        List<Soil> SolList = MyQuery.getResultList();
        // The loop overwrites IdSol for each row, so only the final row counts.
        if (!SolList.isEmpty()){
            for(Soil S : SolList){
                IdSol = S.getIdsoil();    
            }
        }
        entityManager.clear();
        entityManager.close();
        return IdSol;
    }
    
    // LA METHODE GETVM RETOURNE LA VALEUR DU VM
    public double GetVm (int idSoil) {
        double Vm=0.0;
        EntityManager entityManager = emf.createEntityManager();
        try {
            Vm = entityManager.find(Soil.class, idSoil).getVM();   
        } catch(NullPointerException ex) { 
            Vm = 0.0;
            System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("L'IDENTIFIANT CULTURE EST NULL"));                
        }    
        entityManager.clear();
        entityManager.close();
        return Vm;
    }
    
    
    // LA METHODE GETRUISSELLEMENT RETOURNE LE POTENTIEL DE RUISSELLEMENT (ENTRE 0 ET 1)
    public double GetPotRuissellement (int idCdt) {
        double potruis = 0.0;
        double depth = 0.0;
        int IdParcelle = 0;
        int Batt = 0;
        String Texture = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        String pente = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        String hydro = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        String Bande = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        String ProfTravSol = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        EntityManager entityManager = emf.createEntityManager();
        ItkMod Itk = new ItkMod();
        // Called before any lookup here; its result is not used by this method.
        Itk.GetListOfOP(idCdt);
        try {
            // A missing Conduites or one without a plot leaves IdParcelle at 0, and every plot
            // lookup below then falls back to its default unless a plot with id 0 exists.
            IdParcelle = entityManager.find(Conduites.class, idCdt).getParcelle().getIdparcelle();
        } catch (NullPointerException ex) {
            IdParcelle = 0;
        } 
        // chercher texture (sableux, argileux, autres)
        // hydromorphie (oui ou non)
        // BATTANCE (si non nul alors battant)
        try {
            Texture = entityManager.find(Parcelle.class, IdParcelle).getSoil().getTexture();
            // Lowercased before the texture comparisons below, so a match needs the bundle value
            // to be lowercase as well.
            Texture = Texture.toLowerCase();
        } catch (NullPointerException ex) {
            Texture = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        }
        try {
            hydro = entityManager.find(Parcelle.class, IdParcelle).getSoil().getHydromorphy();
        } catch (NullPointerException ex) {
            hydro = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        }
        try {
            // Any nonzero crusting value counts as crusting-prone in the slope branches below.
            Batt = entityManager.find(Parcelle.class, IdParcelle).getSoil().getBattance();
        } catch (NullPointerException ex) {
            Batt = 0;
        }  
        // selon la pente (nulle, faible, moyenne, forte)
        try {
            pente = entityManager.find(Parcelle.class, IdParcelle).getGradient();
        } catch (NullPointerException ex) {
            pente = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        } 
        // selon la largeur des bandes d'herbe
        try {
            Bande= entityManager.find(Parcelle.class, IdParcelle).getLargeurbandeenherbee();
        } catch (NullPointerException ex) {
            Bande = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        } 

        // Base score table by slope class. Zero slope gives 0.0 if not hydromorphic, else 0.25.
        // Low slope gives sandy 0.1, clayey 0.25 or 0.5 when hydromorphic, other 0.25 or 0.4 when
        // crusting. Medium gives 0.3, 0.5/0.75 and 0.5/0.7. Any other slope value, including an
        // unmatched or default one, takes the steep branch: 0.6, 0.75/1.0 and 0.75/1.0.
        if (pente.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NULLE 0%"))) {
            // PAS DE PROBLEME SI NON HYDROMORPHE
            if(hydro.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NON"))){
                potruis = 0.0;
            } else {
                potruis = 0.25;
            }
        } else if(pente.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("FAIBLE 0-2%"))) {
            if (Texture.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SABLEUX"))) {
                potruis = 0.1;
            } else if (Texture.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ARGILEUX"))  || Texture.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ARGILE-LOURDE"))){
                if(hydro.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NON"))) {
                    potruis = 0.25;
                }
                else {
                    potruis = 0.5;
                }  
            } else if(Batt == 0) {
                    potruis = 0.25;
            } else {
                    potruis = 0.4; 
            }
        } else if(pente.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MOYENNE (2-5%)"))) {
            if (Texture.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SABLEUX"))) {
                potruis = 0.3;
            } else if (Texture.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ARGILEUX")) || Texture.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ARGILE-LOURDE"))){
                if(hydro.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NON"))) {
                    potruis = 0.5;
                }
                else {
                    potruis = 0.75;
                }  
            } else if(Batt == 0) {
                    potruis = 0.5;
            } else {
                    potruis = 0.7; 
            }
        } else {
            if (Texture.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SABLEUX"))) {
                potruis = 0.6;
            } else if (Texture.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ARGILEUX")) || Texture.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ARGILE-LOURDE"))){
                if(hydro.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NON"))) {
                    potruis = 0.75;
                }
                else {
                    potruis = 1.0;
                }  
            } else if(Batt == 0) {
                    potruis = 0.75;
            } else {
                    potruis = 1.0; 
            }
        }
        // Depth is read only when the record exists, has a tillage label and that label is neither
        // direct seeding nor simplified techniques. A label that matches none of the five
        // ploughing entries also leaves depth at 0.0.
        if (entityManager.find(Conduites.class, idCdt) != null && entityManager.find(Conduites.class, idCdt).getProfondeurtravsol() != null && !entityManager.find(Conduites.class, idCdt).getProfondeurtravsol().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SEMIS DIRECT")) && !entityManager.find(Conduites.class, idCdt).getProfondeurtravsol().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("TECHNIQUES CULTURALES SIMPLIFIÉES"))) {
            ProfTravSol = entityManager.find(Conduites.class, idCdt).getProfondeurtravsol();
            if (ProfTravSol.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LABOUR À 15CM"))) {
                depth = 15.0;
            } else if (ProfTravSol.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LABOUR À 20CM"))) {
                depth = 20.0;
            } else if (ProfTravSol.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LABOUR À 25CM"))) {
                depth = 25.0;
            } else if (ProfTravSol.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LABOUR 30CM"))) {
                depth = 30.0;
            } else if (ProfTravSol.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LABOUR À 35CM"))) {
                depth = 35.0;
            }
        } else {
            depth = 0.0;
        }
        // Shallow work is not the only case halved here: direct seeding, simplified techniques, a
        // missing record and an unmatched label all leave depth at 0.0, so they are halved too.
        if(depth <= 15.0){
            potruis = potruis /2.0;
        }
        // Example: medium slope, non-sandy, non-clay, crusting soil gives 0.7. Ploughing at 20 cm
        // keeps it at 0.7, and a 6-12 M strip then halves it to 0.35, while a >12 M strip would
        // divide it by four to 0.175.
        try {
            if (Bande.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("6-12 M"))){
                potruis = potruis /2.0;
            } 
            if (Bande.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(">12 M"))){
                potruis = potruis /4.0;
            }
        } catch(NullPointerException ex) {
        }
        entityManager.clear();
        entityManager.close();
        return potruis;
    } 
    
    // GETPOTDERIVE RETOURNE LE POTENTIEL DE DERIVE (ENTRE 0 ET 1)
    public double GetPotDerive (int Idcdt) {
        EntityManager entityManager = emf.createEntityManager();
        double derive = 0.0;
        int IdParcelle = 0;
        String dist = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        String bande = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        try {
            IdParcelle = entityManager.find(Conduites.class, Idcdt).getParcelle().getIdparcelle();            
        } catch (NullPointerException ex) {
            IdParcelle = 0;
        } 
        try {
            dist = entityManager.find(Parcelle.class, IdParcelle).getDistancetoriver();
            // Lowercased before comparison, like the texture in the runoff score; a null distance
            // throws here and is caught below.
            dist = dist.toLowerCase();
        } catch (NullPointerException ex) {
            dist = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        }
        // selon la largeur des bandes d'herbe
        try {
            bande = entityManager.find(Parcelle.class, IdParcelle).getLargeurbandeenherbee();
            // A null width is replaced so that the equals calls further down cannot throw.
            if (bande == null) {
                bande = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
            }
        } catch (NullPointerException ex) {
            bande = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        }
        
        // selon la distance au cours d'eau
        if (dist.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("<3 M"))) {
            derive = 1.0;
        } else if (dist.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("3-6 M"))) {
            derive = 0.7;
        } else if (dist.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("6-12 M"))) {
            derive = 0.3;
        } else {
            derive = 0.0;
        }
        // Si bande > 12 alors pas de derive
        if(bande.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(">12 M"))) {
            derive = 0.0;
        }
        // A 6-12 M strip sets 0.3 whenever the distance is not the >12 M entry. This can lower a
        // close plot from 1.0 or 0.7 to 0.3, and it can also raise an unmatched distance from 0.0
        // to 0.3.
        if (bande.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("6-12 M")) && !dist.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(">12 M"))){
            derive = 0.3;
        }
        entityManager.clear();
        entityManager.close();
        return derive;
    } 
    
    // GETPOTLESSIVAGE RETOURNE LE POTENTIEL DE LESSIVAGE (ENTRE 0 ET 1)
    public double GetPotLessivage(int idCdt) {
        double leach = 0.0;
        double cail = 0.0;
        int IdParcelle = 0;
        String Texture = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        String draine = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        String om = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        EntityManager entityManager = emf.createEntityManager();
        String depth = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        try {
            IdParcelle = entityManager.find(Conduites.class, idCdt).getParcelle().getIdparcelle();
        } catch (NullPointerException ex) {
            IdParcelle = 0;
        } 
        try {
            // GetDepth opens its own EntityManager and does its own soil lookup; a missing plot or
            // soil makes the chained call throw before GetDepth runs, and depth keeps the default
            // from the catch.
            depth = GetDepth(entityManager.find(Parcelle.class, IdParcelle).getSoil().getIdsoil());
        } catch (NullPointerException ex){
            depth = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        }    
        try {
            // om receives whatever category GetOM returns for the numeric argument built from the
            // plot's soil; a missing plot or soil falls back in the catch.
            om = GetOM(entityManager.find(Parcelle.class, IdParcelle).getSoil().getIdsoil().intValue());
        } catch (NullPointerException ex) {
            om = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        }
        try {
            draine = entityManager.find(Parcelle.class, IdParcelle).getSoil().getDraine();
        } catch (NullPointerException ex) {
            // A missing plot or soil is treated as not drained, so the drainage override is
            // skipped.
            draine = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NON");
        }       
        try {
            cail = entityManager.find(Parcelle.class, IdParcelle).getSoil().getPebbles();
        } catch (NullPointerException ex) {
            cail = 0.0;
        }    
        try {
            Texture = entityManager.find(Parcelle.class, IdParcelle).getSoil().getTexture();
            Texture = Texture.toLowerCase();
        } catch (NullPointerException ex) {
            Texture = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        }
        
        // si sol drainé alors forte
        if (draine.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("OUI"))) {
                leach = 0.99999;
                // si faible OM
        } else if (om.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("FAIBLE"))){
            // In every organic-matter block, a depth class that is neither superficial nor deep
            // sets nothing, so leach stays at 0.0.
            if(cail >= 10.0) {
                        if (depth.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SUPERFICIEL"))){
                            leach = 1.0;
                        }
                        if (depth.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("PROFOND"))){
                            leach = 0.8;
                        }
            } else if (Texture.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SABLEUX")) || Texture.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ARGILEUX")) || Texture.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ARGILE LOURDE")) || Texture.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ARGILO-SABLEUX")) || Texture.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SABLO-ARGILEUX"))) {
                        if (depth.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SUPERFICIEL"))){
                            leach = 1.0;
                        }
                        if (depth.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("PROFOND"))){
                            leach = 0.8;
                        }
            } else {
                        if (depth.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SUPERFICIEL"))){
                            leach = 0.8;
                        }
                        if (depth.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("PROFOND"))){
                            leach = 0.4;
                        }
            }
                // si moyenne OM
        } else if(om.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MOYEN"))){
            if(cail >= 10.0) {
                        if (depth.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SUPERFICIEL"))){
                            leach = 0.8;
                        }
                        if (depth.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("PROFOND"))){
                            leach = 0.6;
                        }
            } else if (Texture.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SABLEUX")) || Texture.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ARGILEUX")) || Texture.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ARGILE LOURDE")) || Texture.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ARGILO-SABLEUX")) || Texture.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SABLO-ARGILEUX"))) {
                        if (depth.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SUPERFICIEL"))){
                            leach = 0.8;
                        }
                        if (depth.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("PROFOND"))){
                            leach = 0.6;
                        }
            } else {
                        if (depth.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SUPERFICIEL"))){
                            leach = 0.8;
                        }
                        if (depth.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("PROFOND"))){
                            leach = 0.4;
                        }
            }
            // si forte OM
        } else if(om.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("FORT"))){
            if(cail >= 10.0) {
                        if (depth.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SUPERFICIEL"))){
                            leach = 0.7;
                        }
                        if (depth.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("PROFOND"))){
                            leach = 0.4;
                        }
            } else if (Texture.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SABLEUX")) || Texture.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ARGILEUX")) || Texture.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ARGILE LOURDE")) || Texture.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ARGILO-SABLEUX")) || Texture.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SABLO-ARGILEUX"))) {
                        if (depth.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SUPERFICIEL"))){
                            leach = 0.7;
                        }
                        if (depth.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("PROFOND"))){
                            leach = 0.4;
                        }
            } else {
                        if (depth.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SUPERFICIEL"))){
                            leach = 0.4;
                        }
                        if (depth.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("PROFOND"))){
                            leach = 0.0;
                        }
            }
        }
        entityManager.clear();
        entityManager.close();
        return leach;
    } 
    
    // GETDEPTH TROUVE SI IL S'AGIT D'UN SOL SUPERFICIEL OU PROFOND GRACE A L'IDENTIFIANT DU SOL
    public String GetDepth(int idSol) {
        String depth = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        double soildepth = 0.0;
        EntityManager entityManager = emf.createEntityManager();
        try {
            soildepth = entityManager.find(Soil.class, idSol).getRealdepth();
        } catch(NullPointerException ex) {
            soildepth = 0.0;
            System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LA PROFONDEUR N'EST PAS DÉFINI POUR CE SOL"));                
        }  
        if (soildepth < 60.0) {
            depth = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SUPERFICIEL");
        } else {
            depth = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("PROFOND");
        }
        entityManager.clear();
        entityManager.close();
        return depth;
    } 
    
    // DECISION SI C'EST UNE FAIBLE < 3%, MOYENNE [3%-5%] ou forte > 5%
    public String GetOM(double OMval) {
        String om = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        if (OMval < 3.0) {
            om = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("FAIBLE");
        } else if (OMval > 5.0) {    
            om = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("FORT");
        } else {
            om = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MOYEN");
        }
            
       
        return om;
    } 
}
