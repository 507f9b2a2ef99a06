/*
 * Reads and writes pesticide active-matter data through JPA: it looks up active matters and
 * pesticide detail rows, renames a pesticide's detail rows, replaces a crop management's stored
 * indicator results, and derives per-active-matter concentrations and coefficients. Every public
 * method opens its own entity manager from the shared factory, works on it and clears and closes
 * it before returning, so no managed entity outlives a call. Most lookups go from an application
 * or pesticide id to the pesticide's detail collection, refreshed from the database first. Name
 * searches go through parameterQuery, so the searched text is bound as a parameter and never
 * spliced into the query.
 */
package modules;

import DataBase.Activematter;
import DataBase.Conduites;
import DataBase.Detailpesticides;
import DataBase.Herbicideintercropapp;
import DataBase.Ilot;
import DataBase.Parcelle;
import DataBase.Pesticideapp;
import DataBase.Pesticides;
import DataBase.Resultatsiphy;

import java.beans.Beans;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;

public class MactActiveMod {

    Query MyQuery;
    /**
     * Built once per instance from the persistence unit name held in the resource bundle; each
     * method takes a fresh entity manager from it.
     */
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));

    public void MactActiveTools() {
    }

    /**
     * Returns the id of the last row in the LIKE result list, or 0 when no active matter matches;
     * with several matches, earlier ids are overwritten.
     */
    public int GetMatActId(String MactActVar) {
        EntityManager entityManager = emf.createEntityManager();
        List<Activematter> MatActiveList;
        int IdMatActive = 0;
        // Accented capitals become LIKE wildcards, the name is bound as a query parameter
        String NomMactAct = MactActVar.replace(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("É"), java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
        NomMactAct = NomMactAct.replace(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("È"), java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
        MatActiveList = entityManager.createQuery(parameterQuery(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT A FROM ACTIVEMATTER A WHERE A.NAME LIKE '"))).setParameter("value", NomMactAct).getResultList();
        if (!MatActiveList.isEmpty()) {
            for (Activematter Ma : MatActiveList) {
                IdMatActive = Ma.getId();
            }
        }
        entityManager.clear();
        entityManager.close();
        return IdMatActive;
    }

    /**
     * Turns a bundle query prefix that ends in an opening quote into one ending in the named
     * parameter "value", e.g. a prefix ending in LIKE ' becomes one ending in LIKE :value. A
     * prefix without a trailing quote just gets :value appended, so callers must always bind
     * "value".
     */
    private static String parameterQuery(String prefix) {
        String query = prefix;
        if (query.endsWith("'")) {
            query = query.substring(0, query.length() - 1);
        }
        return query + ":value";
    }

    /**
     * Returns the detail id of the last row in the order the named query yields them, or 0 when
     * the table is empty.
     */
    public int LastIdMatActive() {
        EntityManager entityManager = emf.createEntityManager();
        List<Detailpesticides> DetView;
        int i = 0;
        DetView = entityManager.createNamedQuery(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("DETAILPESTICIDES.FINDALL")).getResultList();
        if (!DetView.isEmpty()) {
            for (Detailpesticides Dt : DetView) {
                i =      Dt.getIddetailpest();
            }
        }
        entityManager.clear();
        entityManager.close();
        return i;
    }

    public void AddNew_IphyNameForMatActive(int idIphy, String pesticideName) {
        EntityManager entityManager = emf.createEntityManager();
        List<Detailpesticides> DetView;
        DetView = entityManager.createNamedQuery(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("DETAILPESTICIDES.FINDALL")).getResultList();
        // The refresh reloads the pesticide and its detail collection from the database, so rows
        // changed by other entity managers are seen.
        Pesticides P = entityManager.find(Pesticides.class, idIphy);
        entityManager.refresh(P);
        Collection Ic = P.getDetailpesticidesCollection();
        // The all-rows result is discarded; the list is reused to hold only this pesticide's
        // detail rows.
        DetView.clear();
        DetView.addAll(Ic);
        int i = 0;
        if (!DetView.isEmpty()) {
            for (Detailpesticides Dt : DetView) {
                // The rows are managed by this entity manager, so the new name is written when the
                // transaction below commits.
                Dt.setNompesticide(pesticideName);
            }
        }
        if (!Beans.isDesignTime()) {
            if (!entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }
        }
        entityManager.getTransaction().commit();
        entityManager.clear();
        entityManager.close();
    }

    /**
     * Values come in groups of nine per result row, read in order by the counter j; a last group
     * with fewer than nine values is never persisted. For example, 18 values give two rows with
     * ids nextId and nextId + 1.
     */
    public void AddNewResultatIphy(int idCdt,List DetailsIphyList) {
        EntityManager entityManager = emf.createEntityManager();
        try {
        LasyTools tools = new  LasyTools();
        List<Resultatsiphy> DetView;
        DetView = entityManager.createNamedQuery(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("RESULTATSIPHY.FINDALL")).getResultList();
        Conduites thisCdt = entityManager.find(Conduites.class, idCdt);
        // The plot and island are reached through the crop management's own links, so results are
        // always tied to where that crop management sits.
        Parcelle thisPlot = entityManager.find(Parcelle.class, thisCdt.getParcelle().getIdparcelle());
        Ilot thisIlot = entityManager.find(Ilot.class, thisPlot.getIlot().getIdilot());
        int idPesticide = 0,i=0,j=0, count=0;
        // New rows take the ids after the highest stored one (last id + 1)
        int nextId = 1;
        // E.g. stored ids 3 and 7 give nextId 8; an empty table leaves it at 1.
        for (Resultatsiphy Dt : DetView) nextId = Math.max(nextId, Dt.getIdiphyresult() + 1);
        double parameterVal=0.00;
        count = DetailsIphyList.size();
        boolean lastDataExist = false;
        // Drop the previous results of this crop management before storing the new ones
        if (!DetView.isEmpty()) {
            if (!Beans.isDesignTime()) {
                if (!entityManager.getTransaction().isActive()) {
                    entityManager.getTransaction().begin();
                }
            }
            for (Resultatsiphy Dt : DetView) {
                // A row is removed only when its crop management, plot and island all match the
                // ones loaded above.
                if (idCdt == Dt.getConduites().getIdcdt().intValue() &&
                        thisPlot.getIdparcelle() == Dt.getParcelle().getIdparcelle() &&
                        thisIlot.getIdilot() == Dt.getIlot().getIdilot())
                 {
                    entityManager.remove(Dt);
                    lastDataExist = true;
                }
            }
            // When nothing was removed the open transaction is left active and is reused by the
            // first persist below.
            if (lastDataExist) {
               entityManager.getTransaction().commit();
            }
        }
        // The list holds nine values per result: name, seven indicators, pesticide id
        Resultatsiphy thisResult= new Resultatsiphy();
        for(i=0;i<count;i++){
             // Reset before each value so that a value that fails to parse is stored as 0.
             parameterVal=0.00;
             if(j==0) {
                 thisResult = new Resultatsiphy();
                 thisResult.setIdiphyresult(nextId++);
                 thisResult.setIlot(thisIlot);
                 thisResult.setParcelle(thisPlot);
                 thisResult.setConduites(thisCdt);
             }
             switch(j){
              case 0:   thisResult.setMactactname(DetailsIphyList.get(i).toString());
                        j++;
                        break;
              case 1:   try {parameterVal = tools.SetAsAdouble(DetailsIphyList.get(i).toString());
                             } catch (ParseException ex) {}
                        thisResult.setPotlessivage(parameterVal);
                        j++;
                        break;
              case 2:   try {parameterVal = tools.SetAsAdouble(DetailsIphyList.get(i).toString());
                             } catch (ParseException ex) {}
                        thisResult.setPotruissel(parameterVal);
                        j++;
                        break;
              case 3:   try {parameterVal = tools.SetAsAdouble(DetailsIphyList.get(i).toString());
                             } catch (ParseException ex) {}
                        thisResult.setPotderive(parameterVal);
                        j++;
                        break;
              case 4:   try {parameterVal = tools.SetAsAdouble(DetailsIphyList.get(i).toString());
                             } catch (ParseException ex) {}
                        thisResult.setRiskeso(parameterVal);
                        j++;
                        break;
              case 5:   try {parameterVal = tools.SetAsAdouble(DetailsIphyList.get(i).toString());
                             } catch (ParseException ex) {}
                        thisResult.setRiskesu(parameterVal);
                        j++;
                        break;
              case 6:   try {parameterVal = tools.SetAsAdouble(DetailsIphyList.get(i).toString());
                             } catch (ParseException ex) {}
                        thisResult.setRiskair(parameterVal);
                        j++;
                        break;
              case 7:   try {parameterVal = tools.SetAsAdouble(DetailsIphyList.get(i).toString());
                             } catch (ParseException ex) {}
                        thisResult.setCouvsol(parameterVal);
                        j++;
                        break;
              case 8:   idPesticide = 0;
                        // If the id fails to parse, the pesticide name stays unset but the row is
                        // still persisted.
                        try { idPesticide = tools.SetAsA_Int(DetailsIphyList.get(i).toString());
                              Pesticides thisPesticide = entityManager.find(Pesticides.class, idPesticide);
                              thisResult.setPesticide(thisPesticide.getNompesticide());
                            } catch (ParseException ex) {}
                        j=0;
                        if (!Beans.isDesignTime()) {
                                    if (!entityManager.getTransaction().isActive()) {
                                        entityManager.getTransaction().begin();
                                    }
                                }
                        // Each completed row is committed on its own, so rows stored before a
                        // later failure stay stored.
                        entityManager.persist(thisResult);
                        entityManager.getTransaction().commit();
                    break;
             }
        }
        } finally {
            // Rolls back anything left uncommitted, e.g. the deletions when an exception stops the
            // method before a commit.
            if (entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().rollback();
            }
            entityManager.clear();
            entityManager.close();
        }
    }

     public String DefaultUniteMatActive(String Pesticide) {
        EntityManager entityManager = emf.createEntityManager();
        // Unit starts at the bundle's default value; the first detail row whose unit differs from
        // it is kept and later rows no longer change it.
        String Unit = java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        List<Detailpesticides> DetView;
        // The pesticide name is turned into a LIKE pattern in the same way GetMatActId does it.
        String NomIpest = Pesticide.replace(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("É"), java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
        NomIpest = NomIpest.replace(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("È"), java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
        DetView = entityManager.createQuery(parameterQuery(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT D FROM DETAILPESTICIDES D WHERE D.NOMPESTICIDE LIKE '"))).setParameter("value", NomIpest).getResultList();
        if (!DetView.isEmpty()) {
            for (Detailpesticides Dt : DetView) {
                if (Unit.equals(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(""))) {
                    Unit = Dt.getUnite();
                }
            }
        }
        entityManager.clear();
        entityManager.close();
        return Unit;
    }

     /**
      * Builds one concentration per detail row of the pesticide used by the given pesticide
      * application, in the order of the pesticide's detail collection.
      */
     public List GetListeConcentrationMatActive(int idIphyApp) {
        EntityManager entityManager = emf.createEntityManager();
        LasyTools Tools = new  LasyTools();
        int idIphy = 0;
        Double VarTemp=0.000,Coeff=0.000,dose=0.000;
        List<Detailpesticides> DetView = entityManager.createNamedQuery(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("DETAILPESTICIDES.FINDALL")).getResultList();
        List  Concentration = new ArrayList();
       // Goes from the application to its pesticide id, then loads and refreshes the pesticide so
       // its detail collection is current.
       idIphy= entityManager.find(Pesticideapp.class,idIphyApp).getPesticide().getIdpest();
       Pesticides P = entityManager.find(Pesticides.class, idIphy);
       entityManager.refresh(P);
       Collection Ic = P.getDetailpesticidesCollection();
       DetView.clear();
       Concentration.clear();
       DetView.addAll(Ic);
        if (DetView.isEmpty()) {
            // Falls back to detail rows whose pesticide name equals the string form of the
            // pesticide entity, bound as a parameter.
            DetView = entityManager.createQuery(parameterQuery(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT D FROM DETAILPESTICIDES D WHERE D.NOMPESTICIDE = '"))).setParameter("value", String.valueOf(P)).getResultList();
        }
         if (!DetView.isEmpty()) {
            Double Temp=0.000;
            for (Detailpesticides Dt : DetView) {
                   try {dose = Dt.getDosage();}
                   catch (NullPointerException ex) { dose = 0.00;}
                   // A row without an active matter throws here and gets coefficient 0, as does a
                   // null coefficient on the next line.
                   try {  Coeff = Dt.getActivematter().getCoefnrj();}
                   catch (NullPointerException ex) { Coeff = 0.00; }
                   if(Coeff==null) Coeff=0.00;
                   // Concentration is coefficient times dosage divided by 1000, e.g. coefficient
                   // 2.5 and dosage 400 give 1.0.
                   VarTemp = (Coeff * dose)/1000;
                   // Values too small for the standard format are formatted as big decimals
                   try { Temp = Tools.FormatMyDouble(VarTemp);
                         if(Temp==0) {
                         Temp = Tools.FormatBigDecNbr(VarTemp);
                         VarTemp= Tools.FormatMyDouble(Temp);
                         }
                         else {VarTemp = Temp; }
                   } catch (ParseException ex) { Logger.getLogger(MactActiveMod.class.getName()).log(Level.SEVERE, null, ex); }
                   Concentration.add(VarTemp);
                }
         }
        DetView.clear();
        entityManager.clear();
        entityManager.close();
        return Concentration;
    }

     /**
      * Same computation as GetListeConcentrationMatActive, but the pesticide comes from an
      * herbicide intercrop application and there is no fallback by name, so an empty detail
      * collection gives an empty list.
      */
     public List GetListConcMatActiveHerb(int idHerbApp){
        EntityManager entityManager = emf.createEntityManager();
        LasyTools Tools = new  LasyTools();
        int idIphy = 0;
        Double VarTemp=0.000,Coeff=0.000,dose=0.000;
        List<Detailpesticides> DetView = entityManager.createNamedQuery(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("DETAILPESTICIDES.FINDALL")).getResultList();
        List  Concentration = new ArrayList();
       // The first getIdpest returns the linked pesticide, the second its numeric id.
       idIphy= entityManager.find(Herbicideintercropapp.class,idHerbApp).getIdpest().getIdpest();
       Pesticides P = entityManager.find(Pesticides.class, idIphy);
       entityManager.refresh(P);
       Collection Ic = P.getDetailpesticidesCollection();
       DetView.clear();
       Concentration.clear();
       DetView.addAll(Ic);
        if (!DetView.isEmpty()) {
            Double Temp=0.000;
            for (Detailpesticides Dt : DetView) {
                   try {dose = Dt.getDosage();}
                   catch (NullPointerException ex) { dose = 0.00;}
                   try {  Coeff = Dt.getActivematter().getCoefnrj();}
                   catch (NullPointerException ex) { Coeff = 0.00; }
                   if(Coeff==null) Coeff=0.00;
                   VarTemp = (Coeff * dose)/1000;
                   try { Temp = Tools.FormatMyDouble(VarTemp);
                         if(Temp==0) {
                         Temp = Tools.FormatBigDecNbr(VarTemp);
                         VarTemp= Tools.FormatMyDouble(Temp);
                         }
                         else {VarTemp = Temp; }
                   } catch (ParseException ex) { Logger.getLogger(MactActiveMod.class.getName()).log(Level.SEVERE, null, ex); }
                   Concentration.add(VarTemp);
                }
         }
        entityManager.clear();
        entityManager.close();
        return Concentration;
    }

     /**
      * Returns one formatted active-matter coefficient per detail row of the application's
      * pesticide, in collection order.
      */
     public List GetListeCoeffMatActive(int idIphyApp) {
        EntityManager entityManager = emf.createEntityManager();
        LasyTools Tools = new  LasyTools();
        List<Detailpesticides> DetView;
        int idIphy = 0;
        Double MyCoeff = 0.000,Temp=0.000;
        DetView = entityManager.createNamedQuery(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("DETAILPESTICIDES.FINDALL")).getResultList();
        List ListCoeff = new ArrayList();
       idIphy= entityManager.find(Pesticideapp.class,idIphyApp).getPesticide().getIdpest();
       Pesticides P = entityManager.find(Pesticides.class, idIphy);
       entityManager.refresh(P);
       Collection Ic = P.getDetailpesticidesCollection();
       DetView.clear();
       ListCoeff.clear();
       DetView.addAll(Ic);
       if (!DetView.isEmpty()) {
            for (Detailpesticides Dt : DetView) {
                 // Unlike the concentration methods, there is no zero default here for a missing
                 // active matter or coefficient.
                 MyCoeff = Dt.getActivematter().getCoefnrj();
                  // A coefficient that formats to 0 is formatted again as a big decimal, the same
                  // way as the concentrations.
                  try { Temp = Tools.FormatMyDouble(MyCoeff);
                         if(Temp==0) {
                         Temp = Tools.FormatBigDecNbr(MyCoeff);
                         MyCoeff = Tools.FormatMyDouble(Temp);
                          }
                         else {MyCoeff = Temp; }
                    } catch (ParseException ex) { Logger.getLogger(MactActiveMod.class.getName()).log(Level.SEVERE, null, ex); }
                    ListCoeff.add(MyCoeff);
              }
       }
        entityManager.clear();
        entityManager.close();
        return ListCoeff;
    }

     /**
      * Coefficient variant for an herbicide intercrop application, working like
      * GetListeCoeffMatActive.
      */
     public List GetListeCoeffMatActiveHerb(int idHerbApp) {
        EntityManager entityManager = emf.createEntityManager();
        LasyTools Tools = new  LasyTools();
        List<Detailpesticides> DetView;
        int idIphy = 0;
        Double MyCoeff = 0.000,Temp=0.000;
        DetView = entityManager.createNamedQuery(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("DETAILPESTICIDES.FINDALL")).getResultList();
        // Only the list object of this dosage query is used: it is cleared below, so the result
        // holds only the coefficients added in the loop.
        List ListCoeff = entityManager.createQuery(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT D.DOSAGE FROM DETAILPESTICIDES D")).getResultList();
       idIphy= entityManager.find(Herbicideintercropapp.class,idHerbApp).getIdpest().getIdpest();
       Pesticides P = entityManager.find(Pesticides.class, idIphy);
       entityManager.refresh(P);
       Collection Ic = P.getDetailpesticidesCollection();
       DetView.clear();
       ListCoeff.clear();
       DetView.addAll(Ic);
       if (!DetView.isEmpty()) {
            for (Detailpesticides Dt : DetView) {
                 MyCoeff = Dt.getActivematter().getCoefnrj();
                  try { Temp = Tools.FormatMyDouble(MyCoeff);
                         if(Temp==0) {
                         Temp = Tools.FormatBigDecNbr(MyCoeff);
                         MyCoeff = Tools.FormatMyDouble(Temp);
                          }
                         else {MyCoeff = Temp; }
                    } catch (ParseException ex) { Logger.getLogger(MactActiveMod.class.getName()).log(Level.SEVERE, null, ex); }
                    ListCoeff.add(MyCoeff);
              }
       }
        entityManager.clear();
        entityManager.close();
        return ListCoeff;
    }

     /**
      * Counts the detail rows of the given pesticide after a refresh; this equals the size of its
      * detail collection and is 0 when it has none.
      */
     public int GetMatActiveCount(int idIphy) {
        EntityManager entityManager = emf.createEntityManager();
        List<Detailpesticides> DetView = entityManager.createNamedQuery(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("DETAILPESTICIDES.FINDALL")).getResultList();
        int MatActiveCount=0;
       Pesticides P = entityManager.find(Pesticides.class, idIphy);
       entityManager.refresh(P);
       Collection Ic = P.getDetailpesticidesCollection();
       // The all-rows query result is discarded; only the pesticide's own rows are counted.
       DetView.clear();
       DetView.addAll(Ic);
        if (!DetView.isEmpty()) {
            for (Detailpesticides Dt : DetView) {
                MatActiveCount++;
            }
        }
        entityManager.clear();
        entityManager.close();
        return MatActiveCount;
    }

}
