/*
 * Manages pesticides, pesticide types and pesticide applications through JPA. It looks pesticides
 * up by name with accented capitals turned into wildcard patterns, reads prices, collects dose
 * units and finds the highest stored ids so callers can assign the next one. Maintenance routines
 * use ItkMod to walk technical operations: they split applications shared by consecutive
 * operations, and they relink or delete application and herbicide records whose stored pesticide
 * name disagrees with the linked pesticide. Each method opens its own EntityManager from the
 * instance's factory and closes it before returning. Query texts and messages are read from the
 * ModulesBundle resource bundle by key.
 */
package modules;

import DataBase.Herbicideintercropapp;
import DataBase.Intermediatecrop;
import DataBase.Pesticideapp;
import DataBase.Pesticides;
import DataBase.Pesticidetype;
import DataBase.Technicaloperations;

import java.beans.Beans;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;
import javax.persistence.RollbackException;
import javax.swing.JOptionPane;

public class IphyMod {
     /**
      * Each IphyMod instance builds its own factory when constructed, using the persistence unit
      * name stored in the bundle under that key; verifIphyRedondance creates a second instance and
      * closes that instance's factory when it finishes.
      */
     EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
    /**
     * Shared by every lookup method, and each call overwrites it; no method reads a query left
     * here by another call.
     */
    Query MyQuery;
    OutilMod Tool = new OutilMod();
    /**
     * Runs the bundle query stored under the ascending-by-name key and returns every pesticide
     * row; the empty list created first is replaced by the result list.
     */
    public List GetListASC_Iphy(){
        List IphyList=new ArrayList();
        EntityManager entityManager = emf.createEntityManager();
        String queryString = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT P FROM PESTICIDES P ORDER BY P.NOMPESTICIDE ASC");
        IphyList = entityManager.createQuery(queryString).getResultList();
        // Clearing and closing detaches the returned entities, so callers get plain objects that
        // later changes do not write back.
        entityManager.clear();
        entityManager.close();
        return IphyList ;}
       
    /**
     * Returns the distinct non-blank units used by existing pesticide applications, in first-seen
     * order; when none qualify it returns the three bundle entries stored under the default unit
     * keys instead. Example: units "L/HA", null, "KG/HA", "L/HA" give ["L/HA", "KG/HA"].
     */
    public List DefautUniteList(){
        EntityManager entityManager = emf.createEntityManager();
        List<Object> Default = new ArrayList<>();
        List<Object> FinalList = new ArrayList<>();
        List<Pesticideapp> AppList= entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT P FROM PESTICIDEAPP P")).getResultList();
        for(Pesticideapp P : AppList){
            // Skips null and empty units, and units equal to the bundle entry stored under the
            // empty key, so such values never reach the list or suppress the fallback.
            if( (P.getUnite() != null) && (!P.getUnite().isEmpty() ) && !P.getUnite().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
                Default.add(P.getUnite());
        }
         // The fallback applies only when every application was filtered out, including when the
         // table is empty.
         if(Default.isEmpty()){
        FinalList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("L/HA"));
        FinalList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("KG/HA"));
        FinalList.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NON DEF"));
        }
        else{
            // Duplicates are removed with a linear contains check, which keeps the first
            // occurrence of each unit in place.
            for(Object i : Default){
                if(!FinalList.contains(i))
                    FinalList.add(i);
            }
        }
        entityManager.clear();
        entityManager.close();
        return FinalList;
    }
    /**
     * Resolves a pesticide name to its id by replacing É and È with the wildcard entry and running
     * a LIKE query. Only these two accents are replaced here, while GetNomTypPest and
     * GetIdTypPestByName also replace Ê and À. A null name throws NullPointerException at the
     * first replace, which verifIphyCorrespondance(int) catches.
     */
    public int GetIdPestByName(String IphyName){
       String IphyNom = IphyName.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("É"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
        IphyNom = IphyNom.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("È"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
       EntityManager entityManager = emf.createEntityManager(); 
        // 0 stands for "no match"; GetPrix(String) and both verifIphyCorrespondance methods rely
        // on that value.
        int IdPest = 0;
        MyQuery = createLikeQuery(entityManager, "SELECT P FROM PESTICIDES P WHERE P.NOMPESTICIDE LIKE '", IphyNom);
        List<Pesticides> IphyList = MyQuery.getResultList();
        if(!IphyList.isEmpty())
            for(Pesticides IphyT : IphyList){
                IdPest = IphyT.getIdpest();
            }
        entityManager.clear();
        entityManager.close();
        return IdPest;
    }
    
    /**
     * Same lookup as GetIdPestByName but with four accents replaced. Returns the type name of the
     * last matching pesticide, or the bundle entry under the empty key when nothing matches.
     */
    public String GetNomTypPest(String IphyName){
        String IphyNom = IphyName.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("É"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
        IphyNom = IphyNom.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("È"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
        IphyNom = IphyNom.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("Ê"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
        IphyNom = IphyNom.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("À"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
       EntityManager entityManager = emf.createEntityManager(); 
        String NomDuTypePest = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        MyQuery = createLikeQuery(entityManager, "SELECT P FROM PESTICIDES P WHERE P.NOMPESTICIDE LIKE '", IphyNom);
        List<Pesticides> IphyList = MyQuery.getResultList();
        if(!IphyList.isEmpty())
            for(Pesticides IphyT : IphyList){
                NomDuTypePest = IphyT.getPesticidetype().getNomtypepest();
            }
        entityManager.clear();
        entityManager.close();
        return NomDuTypePest;
    }
    
     /**
      * Matches the pattern against pesticide type names instead of pesticide names, returning the
      * last matching type id or 0.
      */
     public int GetIdTypPestByName(String IphyName){
        String IphyNom = IphyName.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("É"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
        IphyNom = IphyNom.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("È"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
        IphyNom = IphyNom.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("Ê"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
        IphyNom = IphyNom.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("À"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
       EntityManager entityManager = emf.createEntityManager(); 
        int IdDuTypePest =0;
        MyQuery = createLikeQuery(entityManager, "SELECT P FROM PESTICIDETYPE P WHERE P.NOMTYPEPEST LIKE '", IphyNom);
        List<Pesticidetype> IphyList = MyQuery.getResultList();
        if(!IphyList.isEmpty())
            for(Pesticidetype IphyT : IphyList){
                IdDuTypePest = IphyT.getIdtypepest();
            }
       entityManager.clear();
       entityManager.close();
        return IdDuTypePest;
    }
    /**
     * Turns a literal-style LIKE prefix into a parameterised query. It cuts the bundle text at its
     * last single quote, appends the :nom placeholder and binds the pattern. Example: a prefix
     * ending in "LIKE '" becomes "... LIKE :nom". A prefix without any quote is used whole.
     * Because the name is bound as a parameter, a quote inside a pesticide name is treated as data
     * instead of closing the literal.
     */
    private Query createLikeQuery(EntityManager entityManager, String key, String pattern){
        String prefix = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(key);
        int end = prefix.lastIndexOf('\'');
        if (end < 0)
            end = prefix.length();
        return entityManager.createQuery(prefix.substring(0, end) + ":nom").setParameter("nom", pattern);
    }
    /**
     * Returns the stored price of the pesticide with this id. When no row has the id, find returns
     * null, the resulting NullPointerException is swallowed and 0 is returned.
     */
    public double GetPrix(int id){
        double prix = 0;
        EntityManager entityManager = emf.createEntityManager();
     try{
        prix = entityManager.find(Pesticides.class, id).getPrix();
     } catch (java.lang.NullPointerException ex) {}
        entityManager.close();
        return prix;
    }
    
    /**
     * Chains the name lookup into the id lookup; an unmatched name reaches GetPrix(int) as id 0.
     */
    public double GetPrix(String Name){
        double prix = 0;
        int id = 0;
        id = GetIdPestByName(Name);
        prix = GetPrix(id);
        return prix;
    }
    /**
     * For every conduct that owns an operation with a pesticide application, it fetches that
     * conduct's operations from ItkMod exactly once. Whenever an operation's application id equals
     * the previous application-bearing operation's id, it copies the application under a new id,
     * saves the copy, registers a new operation for it through ItkMod.AddNewOp, then removes the
     * old operation and commits.
     */
    public void verifIphyRedondance(){
        List<Object> ListCdtSet = new ArrayList<Object>();
        boolean delete = false;
        EntityManager entityManager = emf.createEntityManager();
                ItkMod Itk = new ItkMod();
                // A separate instance with its own factory, used for id allocation and for saving
                // copies; it is closed at the end.
                IphyMod Iphy = new IphyMod();
               // 0 means no id has been taken yet in this run. The first copy asks for the highest
               // stored id plus one, and later copies increment locally without querying again.
               // Example: highest stored id 40, so the copies get 41, then 42.
               int idIphy=0;
                List<Technicaloperations> oplist = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT T FROM TECHNICALOPERATIONS T")).getResultList();
                List<Technicaloperations> oplistSearch = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT T FROM TECHNICALOPERATIONS T WHERE T.IDTECHOP = -1")).getResultList();
                // The transaction is begun up front unless running in a design tool; the removal
                // at 193 relies on it.
                if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }
                if(!oplist.isEmpty()){
                for(Technicaloperations t : oplist ){
                    delete = false;
                    if(t.getPesticideapp() != null){
                        int idcdt = t.getConduites().getIdcdt();
                        // Conduct ids are stored boxed, so contains compares them by value and
                        // each conduct is processed once however many of its operations carry
                        // applications.
                        if(!ListCdtSet.contains(idcdt)){
                            ListCdtSet.add(idcdt);
                            // The initial result from 146 is replaced here before it is ever read.
                            oplistSearch = Itk.GetListOfOP(idcdt);
                            if(!oplistSearch.isEmpty()){
                                    // Starting at -1 means the first application-bearing operation
                                    // of a conduct only records its application id.
                                    int indexIphy = -1;
                               for(Technicaloperations T : oplistSearch){
                                   if(T.getPesticideapp() != null ){
                                       // The original operation's id is captured before copying so
                                       // that it can be removed once the replacement exists.
                                       int Opid = T.getIdtechop();
                                       // An operation sharing the previous operation's application gets its own copy
                                       if(indexIphy == T.getPesticideapp().getIdpestapp()){
                                           Pesticideapp New = new Pesticideapp();
                                           Technicaloperations TecNew = new Technicaloperations();
                                           New.setJour(T.getPesticideapp().getJour());
                                           New.setMois(T.getPesticideapp().getMois());
                                           New.setNompesticide(T.getPesticideapp().getNompesticide());
                                           New.setNomtypepest(T.getPesticideapp().getNomtypepest());
                                           New.setCoutenergetique(T.getPesticideapp().getCoutenergetique());
                                           New.setDose(T.getPesticideapp().getDose());
                                           New.setDh(T.getPesticideapp().getDh());
                                           New.setOutil(T.getPesticideapp().getOutil());
                                           New.setFrequencedintervention(T.getPesticideapp().getFrequencedintervention());
                                           New.setPesticide(T.getPesticideapp().getPesticide());
                                           New.setTypepest(T.getPesticideapp().getTypepest());
                                           New.setTotalepartielle(T.getPesticideapp().getTotalepartielle());
                                           New.setTraitement(T.getPesticideapp().getTraitement());
                                           New.setUnite(T.getPesticideapp().getUnite());
                                           if(idIphy !=0) 
                             idIphy ++;
                         else
                             idIphy= Iphy.getLastIpestAppId() +1;
                                           New.setIdpestapp(idIphy);
                                           // SavePesticide commits in its own EntityManager and
                                           // transaction, independent of the one used in this
                                           // method.
                                           Iphy.SavePesticide(New);
                                           TecNew.setPesticideapp(New);
                                           try {
                                                // A ParseException from ItkMod is logged, and the
                                                // old operation is removed anyway.
                                                Itk.AddNewOp(1, idIphy,idcdt) ;
                                           } catch (ParseException ex) {
                                                Logger.getLogger(IphyMod.class.getName()).log(Level.SEVERE, null, ex);
                                           }
                                           entityManager.remove(entityManager.find(Technicaloperations.class, Opid));
                                           // Each commit ends the transaction, so this begins a
                                           // new one when none is active before committing the
                                           // removal.
                                           if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
                                            entityManager.getTransaction().begin();
                                            }
                                               
                                          try{
                                           entityManager.getTransaction().commit();
                                           } catch (javax.persistence.RollbackException Ex ) {
                                               // A failed commit shows a dialog whose text and
                                               // title come from the bundle; message type -1 is
                                               // JOptionPane.PLAIN_MESSAGE.
                                               JOptionPane.showMessageDialog(null,ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("USAGE DE LOGICIELS DE GESTION DE BASE DE DONNÉES"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ACCÈS MULLTIPLES DE LA BASE NON AUTORISÉS"), -1);
                                           }
                                           // Skipping the update at 205 leaves indexIphy at the
                                           // shared id, so a run of three operations sharing
                                           // application 7 makes copies for the second and the
                                           // third.
                                           continue;
                                       }
                                       indexIphy = T.getPesticideapp().getIdpestapp();
                                   }
                               }
                            }
                        }
                           }
                     }
                }
             entityManager.clear();
        entityManager.close();
        // Only the helper's factory is closed; this instance's factory stays open for further
        // calls.
        Iphy.emf.close();
    }
   
    /**
     * Checks every pesticide application and then every herbicide intercrop application. Each
     * record's stored pesticide name is resolved again; a match with a different id relinks the
     * record, and no match (id 0) deletes it. Every change is committed on its own.
     */
    public void verifIphyCorrespondance(){
        int idA=0;
        int idB=0;
        EntityManager entityManager = emf.createEntityManager();
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
                MyQuery = entityManager.createNamedQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("PESTICIDEAPP.FINDALL"));
                List<Pesticideapp> IphyList = MyQuery.getResultList();
                if(!IphyList.isEmpty())
                for( Pesticideapp p : IphyList){
                    // The lookup uses its own EntityManager, so it does not see uncommitted
                    // changes made here.
                    idA=GetIdPestByName(p.getNompesticide());
                    if(idA != 0){
                    idB=p.getPesticide().getIdpest();
                    if(idA != idB){
                        p.setPesticide(entityManager.find(Pesticides.class, idA));
                        entityManager.merge(p);
                        // Makes sure a transaction is active before the commit.
                        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
                            entityManager.getTransaction().begin();
                        }
                try{
                    entityManager.getTransaction().commit();
                } catch (javax.persistence.RollbackException Ex ) {
                               JOptionPane.showMessageDialog(null,ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("USAGE DE LOGICIELS DE GESTION DE BASE DE DONNÉES"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ACCÈS MULLTIPLES DE LA BASE NON AUTORISÉS"), -1);
                                           }
                }}
                    else
                      {
                        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
                            entityManager.getTransaction().begin();
                        }
                        // Unlike the relink branch, this commit has no RollbackException handler,
                        // so a failed commit propagates to the caller.
                        entityManager.remove(p);
                          entityManager.getTransaction().commit();
                            }
                
                }
                // Makes sure a transaction is active before the herbicide pass, because the last
                // commit of the first loop ended it.
                if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
                List<Herbicideintercropapp> herbList = entityManager.createNamedQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("HERBICIDEINTERCROPAPP.FINDALL")).getResultList();
            if(!herbList.isEmpty())
           for(Herbicideintercropapp Hb : herbList){
               idA=GetIdPestByName(Hb.getNompesticide());
                if(idA != 0){
                    // Herbicide records hold their pesticide through getIdpest, so the linked id
                    // is read one level deeper than for applications.
                    idB=Hb.getIdpest().getIdpest();
                    if(idA != idB){
                        Hb.setIdpest(entityManager.find(Pesticides.class, idA));
                        entityManager.merge(Hb);
                        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
                            entityManager.getTransaction().begin();
                        }
                   try {  
                       entityManager.getTransaction().commit();
                   }catch (javax.persistence.RollbackException Ex ) {
                               JOptionPane.showMessageDialog(null,ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("USAGE DE LOGICIELS DE GESTION DE BASE DE DONNÉES"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ACCÈS MULLTIPLES DE LA BASE NON AUTORISÉS"), -1);
                                           }
                }}
                    else
                        {
                        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
                        entityManager.getTransaction().begin();
                        }
                         entityManager.remove(Hb);
                         entityManager.getTransaction().commit();
                        // Restarts the transaction after a deletion so that the next record's
                        // merge or removal runs inside one.
                        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
                        entityManager.getTransaction().begin();
                        }
                        }
                }
                entityManager.clear();
        entityManager.close();
    }
    
    /**
     * Does the same check as verifIphyCorrespondance(), limited to one conduct. It walks that
     * conduct's operations, checking each pesticide application and each herbicide record of the
     * operation's intermediate crop. Unlike the global version, a NullPointerException while
     * reading the name or the linked pesticide also deletes the record, and failed commits are
     * ignored without any message.
     */
    public void verifIphyCorrespondance(int idcdt){
        int idA=0;
        int idB=0;
       // delete is reset at the start of each operation and of each herbicide. When a lookup
       // throws, idA and idB keep the values of the previous record.
       boolean delete = false;
        EntityManager entityManager = emf.createEntityManager();
        ItkMod Itk = new ItkMod();
            // Operations come from ItkMod; only their ids and linked records are used here, while
            // removals and merges go through this method's EntityManager.
            List<Technicaloperations> oplist = Itk.GetListOfOP(idcdt);
            if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
            if(!oplist.isEmpty()){
                for(Technicaloperations t : oplist){
                delete = false;
                if(t.getPesticideapp() != null ){
                    try{
                // A null pesticide name makes the lookup throw; a missing linked pesticide makes
                // the next line throw. Both cases lead to deletion.
                idA=GetIdPestByName(t.getPesticideapp().getNompesticide());
                idB=t.getPesticideapp().getPesticide().getIdpest();
                    } catch(java.lang.NullPointerException ex){
                        delete = true;
                    }
                    // Example: a name that matches no pesticide gives idA 0, so the application is
                    // deleted even when it is still linked to a pesticide.
                    if(delete || idA == 0){
                         // The record is loaded by id through this EntityManager, so the instance
                         // removed is one it manages; only the application is deleted, not the
                         // operation.
                         entityManager.remove(entityManager.find(Pesticideapp.class, t.getPesticideapp().getIdpestapp()));
                         if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
                        entityManager.getTransaction().begin();
                        }
                        try {
                                entityManager.getTransaction().commit();
                            } catch (javax.persistence.RollbackException Ex ) { }
                    }
                    else if(idA != idB){
                        t.getPesticideapp().setPesticide(entityManager.find(Pesticides.class, idA));
                        entityManager.merge(t.getPesticideapp());
                        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
                            entityManager.getTransaction().begin();
                        }
                     try {
                            entityManager.getTransaction().commit();
                        } catch (javax.persistence.RollbackException Ex ) { }
                    }
                }
                                 if(t.getIntermediatecrop() != null){
                                     // The query result only serves as a list to fill: it is
                                     // cleared at once and replaced by a copy of the crop's
                                     // herbicide collection, and the loop walks that copy.
                                     List<Herbicideintercropapp> ListHerbi = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT H FROM HERBICIDEINTERCROPAPP H WHERE H.IDHERBICIDEAPP = -1")).getResultList();
                                         ListHerbi.clear();
                                         ListHerbi.addAll(t.getIntermediatecrop().getHerbicideintercropappCollection());
                                     for(Herbicideintercropapp Hb : ListHerbi ){
                                     delete = false;
                                     try {
                                        idA = GetIdPestByName(Hb.getNompesticide());
                                        idB = Hb.getIdpest().getIdpest();
                                    } catch(java.lang.NullPointerException ex) {
                                        delete = true;
                                    }
                                    if(delete || idA == 0){
                                        entityManager.remove(entityManager.find(Herbicideintercropapp.class, Hb.getIdherbicideapp()));
                                        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
                                        entityManager.getTransaction().begin();
                                        }
                                        try {
                                            entityManager.getTransaction().commit();
                                        } catch (javax.persistence.RollbackException Ex ) {  }
                                    }
                                    else if(idA != idB){
                                        Hb.setIdpest(entityManager.find(Pesticides.class, idA));
                                        entityManager.merge(Hb);
                                        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
                                         entityManager.getTransaction().begin();
                                        }
                                        try {
                                        entityManager.getTransaction().commit();
                                          } catch (javax.persistence.RollbackException Ex ) { }
                                     }
                                     }
                                     
                        
                     }
                }
            }
        entityManager.clear();
        entityManager.close();
    }
    
    /**
     * Runs the named query stored under the find-all key and returns the id of the last row it
     * yields, or 0 when there are no pesticides.
     */
    public int getLastIpestId (){
        EntityManager entityManager = emf.createEntityManager();
                MyQuery = entityManager.createNamedQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("PESTICIDES.FINDALL"));
                List<Pesticides> IphyList = MyQuery.getResultList();
                int i = 0;
                if(!IphyList.isEmpty())
                for( Pesticides p : IphyList){
                    i = p.getIdpest();
                }
                entityManager.clear();
        entityManager.close();
                return i;
    }
    
    /**
     * Returns the name of the first pesticide whose name differs from the bundle entry under the
     * empty key, because the name is taken only while Ipest still equals that entry. With no
     * pesticides, that entry itself is returned.
     */
    public String getFirstIpest (){
        String Ipest = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
         EntityManager entityManager = emf.createEntityManager();
                MyQuery = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT P FROM PESTICIDES P"));
                List<Pesticides> IphyList = MyQuery.getResultList();
                if(!IphyList.isEmpty())
                for( Pesticides p : IphyList){
                    if (Ipest.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
                        Ipest = p.getNompesticide();
                }
                entityManager.clear();
        entityManager.close();
                
        return Ipest;
    }
    
    
    
    /**
     * Builds query text that selects the pesticide applications of the given conduct's operations.
     * The first application id is appended to the equality entry, and each later one adds an OR
     * clause built from the bundle entries. Example: ids 12 then 15 give the equality entry
     * followed by 12, then the OR entry, 15 and the closing entry. With conduct id 0 the default
     * entry stored under the "-1" key is returned.
     */
    public String GetSqlIphy(int idConduite ){
        ItkMod ItkTool = new ItkMod();
        List OpList = null;
        int IdIpestAp = 0;
        String Sql = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT P FROM PESTICIDEAPP P WHERE P.IDPESTAPP =-1");
        String SqlNext = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        boolean firstRun = false;
                    if(idConduite != 0 ){
                        OpList = ItkTool.GetListOfOP(idConduite);
                        List<Technicaloperations> ListOp = OpList;
                        // When the conduct has no operations, Sql keeps that default entry.
                        if((ListOp == null) || (ListOp.isEmpty()))
                            Sql = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT P FROM PESTICIDEAPP P WHERE P.IDPESTAPP =-1");
                        if(!ListOp.isEmpty())
                        for(Technicaloperations T : ListOp){
                            if(T.getPesticideapp() != null){
                            IdIpestAp = T.getPesticideapp().getIdpestapp();

                                // firstRun separates the opening equality from the OR clauses
                                // appended for later ids.
                                if(!firstRun){
                                        Sql = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT P FROM PESTICIDEAPP P WHERE P.IDPESTAPP = ") + IdIpestAp ;
                                        firstRun = true;
                                }
                                else
                             {
                                 SqlNext = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(" OR (P.IDPESTAPP = ")+ IdIpestAp +ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(")");
                                Sql = Sql + SqlNext;
                             }
                        }
                        }
                        // Falls back to the default entry if the built text equals the bundle
                        // entry under the empty key.
                        if(Sql.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
                            Sql =ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT P FROM PESTICIDEAPP P WHERE P.IDPESTAPP =-1");
                    }
                    return Sql;
    }
    
    /**
     * Uses the query stored under the ordered-by-id key and returns the id of the last row, 0 when
     * there are no applications; verifIphyRedondance adds one to this value to assign new ids.
     */
    public int getLastIpestAppId (){
        int i = 0;
        EntityManager entityManager = emf.createEntityManager();
                MyQuery = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT P FROM PESTICIDEAPP P ORDER BY P.IDPESTAPP"));
                List<Pesticideapp> IphyList = MyQuery.getResultList();
                if(!IphyList.isEmpty())
                for( Pesticideapp p : IphyList){
                    i = p.getIdpestapp();
                }
                entityManager.clear();
        entityManager.close();
                return i;
    }
    /**
     * Inserts the application in its own short transaction; the caller sets the id first, as
     * verifIphyRedondance does, and P becomes managed until the clear detaches it.
     */
    public void SavePesticide(Pesticideapp P){
        EntityManager entityManager = emf.createEntityManager();
        if (!entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
                entityManager.persist(P);
                entityManager.getTransaction().commit();
                entityManager.clear();
        entityManager.close();
    }
    
    /**
     * Same pattern as getLastIpestAppId, applied to herbicide intercrop applications ordered by
     * their id.
     */
    public int getLastHerbicideId (){
        int i =0 ;
        EntityManager entityManager = emf.createEntityManager();
                 List<Herbicideintercropapp> HerbicideList=entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT H FROM HERBICIDEINTERCROPAPP H ORDER BY H.IDHERBICIDEAPP")).getResultList();
                if(!HerbicideList.isEmpty())
                for( Herbicideintercropapp h : HerbicideList){
                    i = h.getIdherbicideapp();
                }
                entityManager.clear();
        entityManager.close();
                return i;
    }
    
    /**
     * Links the herbicide record to the crop, then merges it, which inserts or updates depending
     * on the id. H itself stays unmanaged, because merge works on a managed copy.
     */
    public void SaveHerbicide(Herbicideintercropapp H,  Intermediatecrop Int){
        EntityManager entityManager = emf.createEntityManager();
        if (!entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
                H.setIdintercrop(Int);
                entityManager.merge(H);
                entityManager.getTransaction().commit();
                entityManager.clear();
        entityManager.close();
    }
}
