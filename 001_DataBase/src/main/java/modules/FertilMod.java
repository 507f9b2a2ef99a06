/*
 * Reads and repairs fertilizer and fertilization records through JPA. The name lookups match a
 * Fertilizer by a LIKE pattern on its name and return the last match's id, unit or price, or a
 * neutral default, while the id helpers return the highest fertilization or fertilizer id or the
 * first free fertilization id. The two verifFertilCorrespondance methods relink or delete
 * fertilizations whose stored fertilizer name and linked Fertilizer disagree, using
 * GetFertilIDbyName, and verifFertilRedondance gives repeated fertilizations within a conduite
 * their own copies through SaveFertilisation and ItkMod. Every method except GetSqlFertilization
 * opens a fresh EntityManager from the instance's factory and closes it before returning.
 */
package modules;

import DataBase.Fertilization;
import DataBase.Fertilizer;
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

public class FertilMod {
    /**
     * Each instance builds its own factory for the persistence unit whose name is read from the
     * ModulesBundle key.
     */
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle")
            .getString("CRITERBASE.DB3PU"));
    /**
     * Shared by getLastFertilId, getLastFertilisationId, the three name lookups and
     * GetFertilUniteList; each call replaces it, so it only holds the latest query.
     */
    Query MyQuery;

    /**
     * Returns the highest Fertilizer id by walking the id-ordered list to its end, or 0 when the
     * table is empty; e.g. ids 1, 2, 5 give 5.
     */
    public int getLastFertilId(){
    int i=0;
        EntityManager em = emf.createEntityManager();
        MyQuery = em.createQuery("SELECT f FROM Fertilizer f ORDER BY f.idfertilizer");
        List<Fertilizer> OpView=MyQuery.getResultList();
        if (!OpView.isEmpty()) {
            for (Fertilizer F : OpView) {
                i = F.getIdfertilizer();
            }
        }
        em.clear();
        em.close();
    return i;
    }

    /**
     * Builds, without running it, a JPQL string selecting the fertilizations linked to the
     * technical operations of conduite idConduite, as listed by ItkMod.GetListOfOP. The first
     * linked id opens the WHERE clause and each later one adds an OR term; e.g. ids 4 and 9 give
     * "... WHERE f.idfertilization = 4 OR (f.idfertilization = 9)". When idConduite is 0 or no
     * operation carries a fertilization, the string keeps its default test on id -1.
     */
    public String GetSqlFertilization(int idConduite) {
        ItkMod ItkTool = new ItkMod();
        List OpList = null;
        int IdFertiAp = 0;
        String Sql = "SELECT f FROM Fertilization f WHERE f.idfertilization =-1";
        String SqlNext = "";
        boolean firstRun = false;
        if (idConduite != 0) {
            OpList = ItkTool.GetListOfOP(idConduite);
            List<Technicaloperations> ListOp = OpList;
            if (ListOp == null || ListOp.isEmpty()) {
                Sql = "SELECT f FROM Fertilization f WHERE f.idfertilization =-1";
            }
            if (!ListOp.isEmpty()) {
                for (Technicaloperations T : ListOp) {
                    // Operations without a fertilization add nothing to the query.
                    if (T.getFertilization() != null) {
                        IdFertiAp = T.getFertilization().getIdfertilization();
                        if (firstRun == false) {
                            Sql = "SELECT f FROM Fertilization f WHERE f.idfertilization = " + IdFertiAp;
                            firstRun = true;
                        } else {
                            SqlNext = " OR (f.idfertilization = " + IdFertiAp + ")";
                            Sql = Sql + SqlNext;
                        }
                    }
                }
                if (Sql.equals("")) {
                    Sql = "SELECT f FROM Fertilization f WHERE f.idfertilization =-1";
                }
            }
        }
        return Sql;
    }

    /**
     * Returns the lowest fertilization id not in use: walking the sorted ids, j holds the id
     * expected next, and the first id that differs from j leaves j as the gap. With no gap the
     * result is the highest id plus one, and 1 for an empty table; e.g. ids 1, 2, 4 give 3, ids 1,
     * 2, 3 give 4, and ids 2, 3 give 1.
     */
    public int getIdfertDispo() throws ParseException {
        EntityManager entityManager = emf.createEntityManager();
        LasyTools Tool = new LasyTools();
        int i = 0;
        int j = 1;
        int id=0;
        boolean IdSet=false;
        
        ArrayList L = new ArrayList();
        Query SQL = entityManager.createQuery("SELECT f FROM Fertilization f ORDER BY f.idfertilization");
            List<Fertilization> OpView = SQL.getResultList();
            if (!OpView.isEmpty()) {
                for (Fertilization Fr : OpView) {
                    L.add(Fr.getIdfertilization());
                }
                for (int x = 0; x < L.size(); x++) {
                    // Each id is passed as text through LasyTools.SetAsA_Int and its int result is
                    // compared with j.
                    i=Tool.SetAsA_Int(L.get(x).toString());
                    if ((j != i )&&(!IdSet)){
                        id = j;
                        IdSet = true;
                    }
                    // j moves to one past the current id so the next id is checked against its
                    // expected successor; IdSet keeps only the first gap found.
                    j = i + 1;
                }
            }
            // id is still 0 only when no gap was found, since a recorded gap j is at least 1.
            if(id == 0){
                id = j;
            }
        entityManager.clear();
        entityManager.close();
        return id;
    }
    /**
     * Same scan as getLastFertilId but over Fertilization: the highest id, or 0 when there are
     * none; verifFertilRedondance adds 1 to it for each new record.
     */
    public int getLastFertilisationId(){
    int i=0;
        EntityManager em = emf.createEntityManager();
        MyQuery = em.createQuery("SELECT f FROM Fertilization f ORDER BY f.idfertilization");
        List<Fertilization> OpView=MyQuery.getResultList();
        if (!OpView.isEmpty()) {
            for (Fertilization F : OpView) {
                i = F.getIdfertilization();
            }
        }
        em.clear();
        em.close();
    return i;
    }
    /**
     * Returns the trimmed unit of the last Fertilizer whose name matches the pattern, reading a
     * null unit as ""; with no match the result is "". The transaction is only opened for the read
     * and is rolled back.
     */
    public String GetFertilUnite(String NomFertilant){
        String Unit="";
        // Only é and è become the LIKE wildcard %, so a name still matches when the stored accent
        // differs; hyphens and commas stay literal here.
        String FertilantName = NomFertilant.replace("é", "%");
        FertilantName = FertilantName.replace("è", "%");
        List<Fertilizer> FErt;
        EntityManager entityManager = emf.createEntityManager();
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        MyQuery=entityManager.createQuery("SELECT f FROM Fertilizer f WHERE f.nomfertil LIKE :nomfertil");
        MyQuery.setParameter("nomfertil", FertilantName);
        FErt = MyQuery.getResultList();
        if (!FErt.isEmpty()){
            for(Fertilizer F : FErt){
                Unit = F.getUnite() == null ? "" : F.getUnite().trim();
            }
        }
            if (entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().rollback();
            }
            entityManager.clear();
            entityManager.close();
        return Unit;
    }
    /**
     * Same lookup as GetFertilUnite, returning the last match's price, or 0 when nothing matches.
     */
    public double GetFertilPrix(String NomFertilant){
        double Prix=0;
        String FertilantName = NomFertilant.replace("é", "%");
        FertilantName = FertilantName.replace("è", "%");
        List<Fertilizer> FErt;
        EntityManager entityManager = emf.createEntityManager();
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        MyQuery=entityManager.createQuery("SELECT f FROM Fertilizer f WHERE f.nomfertil LIKE :nomfertil");
        MyQuery.setParameter("nomfertil", FertilantName);
        FErt = MyQuery.getResultList();
        if (!FErt.isEmpty()){
            for(Fertilizer F : FErt){
                Prix = F.getPrix();
            }
        }
            if (entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().rollback();
            }
            entityManager.clear();
            entityManager.close();
        return Prix;
    }
    /**
     * Same lookup returning the last match's Fertilizer id, or 0 when nothing matches; both
     * verifFertilCorrespondance methods compare it with the id of the linked Fertilizer.
     */
    public int GetFertilIDbyName(String NomFertilant){
        int id=0;
        String FertilantName = NomFertilant.replace("é", "%");
        FertilantName = FertilantName.replace("è", "%");
        List<Fertilizer> FErt;
        EntityManager entityManager = emf.createEntityManager();
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        MyQuery=entityManager.createQuery("SELECT f FROM Fertilizer f WHERE f.nomfertil LIKE :nomfertil");
        MyQuery.setParameter("nomfertil", FertilantName);
        FErt = MyQuery.getResultList();
        if (!FErt.isEmpty()){
            for(Fertilizer F : FErt){
                id = F.getIdfertilizer();
            }
        }
            if (entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().rollback();
            }
            entityManager.clear();
            entityManager.close();
        return id;
    }
    /**
     * Cette methode verifie la correspondance entre le nom de l'engrais et son
     * identifiant si n\exist pas elle les corrige
     */
    public void verifFertilCorrespondance(){
        int idA=0;
        int idB=0;
        boolean delete =false;
        EntityManager entityManager = emf.createEntityManager();
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {entityManager.getTransaction().begin();}
        // All fertilizations come from the named query Fertilization.findAll and are changed in
        // this one EntityManager, while each GetFertilIDbyName call opens its own.
        List<Fertilization> FertiList = entityManager.createNamedQuery("Fertilization.findAll").getResultList();
            if(!FertiList.isEmpty()){
                for (Fertilization p : FertiList){
                    delete = false;
                    try {
                        // A null stored name or a null linked Fertilizer raises
                        // NullPointerException in one of these two calls, and the catch turns that
                        // into deletion of the fertilization.
                        idA = GetFertilIDbyName(p.getFertilizer());
                        idB = p.getFertilizer1().getIdfertilizer();
                    } catch (NullPointerException ex) {
                        //Erreur reconnue : la fertilisation est supprimée
                        delete = true;
                    }
                    if (delete){
                        entityManager.remove(p);
                        // Each commit ends the transaction, so it is reopened when needed and the
                        // change queued by remove or merge is written at once, one record at a
                        // time; a RollbackException only shows the dialog and the loop goes on
                        // with the next fertilization.
                        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
                            entityManager.getTransaction().begin();}
                        try{
                            entityManager.getTransaction().commit();
                        }catch(RollbackException Ex){
                            JOptionPane.showMessageDialog(null,
                                    ResourceBundle.getBundle("Interfaces/resources/ModulesBundle")
                                            .getString("USAGE DE LOGICIELS DE GESTION DE BASE DE DONNÉES"),
                                    ResourceBundle.getBundle("Interfaces/resources/ModulesBundle")
                                            .getString("ACCÈS MULLTIPLES DE LA BASE NON AUTORISÉS"),JOptionPane.PLAIN_MESSAGE );
                        }
                    
                    }else{
                        // A mismatch relinks the fertilization to the Fertilizer found by name;
                        // e.g. a name lookup giving 7 against a link to 3 sets the link to
                        // Fertilizer 7.
                        if(idA != idB){
                            p.setFertilizer1(entityManager.find(Fertilizer.class, idA));
                            entityManager.merge(p);
                            if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
                                entityManager.getTransaction().begin();}
                            try{
                                entityManager.getTransaction().commit();
                            }catch(RollbackException Ex){
                                JOptionPane.showMessageDialog(null,
                                    ResourceBundle.getBundle("Interfaces/resources/ModulesBundle")
                                            .getString("USAGE DE LOGICIELS DE GESTION DE BASE DE DONNÉES"),
                                    ResourceBundle.getBundle("Interfaces/resources/ModulesBundle")
                                            .getString("ACCÈS MULLTIPLES DE LA BASE NON AUTORISÉS"),JOptionPane.PLAIN_MESSAGE );
                            }
                        }
                    }
                }
            }
            entityManager.clear();
            entityManager.close();
        }
    /**
     * Cette méthode recherche, dans chaque conduite, les opérations techniques
     * qui partagent la même fertilisation et remplace chaque doublon par une
     * nouvelle opération liée à une copie de cette fertilisation
     */
    public void verifFertilRedondance(){
        // Holds the conduite ids already handled, so each conduite is scanned once even though
        // several of its operations appear in oplist.
        List<Object> ListCdtSet = new ArrayList();
        boolean delete =false;
        EntityManager entityManager = emf.createEntityManager();
        ItkMod Itk = new ItkMod();
        // oplist serves to find the conduites that have at least one fertilized operation; the
        // scan itself runs on ItkMod's list of operations for each such conduite.
        List<Technicaloperations> oplist = entityManager.createQuery("SELECT t FROM Technicaloperations t").getResultList();
        List<Technicaloperations> oplistSearch = entityManager.createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1").getResultList();
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {entityManager.getTransaction().begin();}
        if(!oplist.isEmpty()){
            for(Technicaloperations t : oplist){
                delete = false;
                if(t.getFertilization() != null){
                    int idcdt = t.getConduites().getIdcdt();
                    if (!ListCdtSet.contains(idcdt)){
                        ListCdtSet.add(idcdt);
                    
                        oplistSearch = Itk.GetListOfOP(idcdt);
                        if(!oplistSearch.isEmpty()){
                            // indexferti holds the fertilization id of the previous fertilized
                            // operation, and only an operation whose id equals it counts as
                            // repeated: A(5), B(5), C(5) copies B and C, while A(5), B(7), C(5)
                            // copies nothing.
                            int indexferti= -1;
                            for(Technicaloperations t2 : oplistSearch){
                                if(t2.getFertilization()!= null){
                                    int Opid = t2.getIdtechop();
                                    if(indexferti == t2.getFertilization().getIdfertilization()){
                                        // The copy takes the cost, dose, burial, equipment,
                                        // fertilizer, frequency, day and month fields of the
                                        // repeated fertilization, and gets as id the highest
                                        // existing fertilization id plus one, e.g. 13 when the
                                        // highest is 12.
                                        Fertilization New = new Fertilization();
                                        Technicaloperations TecNew = new Technicaloperations();
                                        New.setCout(t2.getFertilization().getCout());
                                        New.setCoutenergetiqueden(t2.getFertilization().getCoutenergetiqueden());
                                        New.setDose(t2.getFertilization().getDose());
                                        New.setEnfouisdans24h(t2.getFertilization().getEnfouisdans24h());
                                        New.setEquipment(t2.getFertilization().getEquipment());
                                        New.setEquipname(t2.getFertilization().getEquipname());
                                        New.setFertilizer(t2.getFertilization().getFertilizer());
                                        New.setFertilizer1(t2.getFertilization().getFertilizer1());
                                        New.setFrequencedintervention(t2.getFertilization().getFrequencedintervention());
                                        New.setJour(t2.getFertilization().getJour());
                                        New.setMois(t2.getFertilization().getMois());
                                        
                                        // A separate FertilMod with its own factory reads the last
                                        // id and saves the copy, so the new record is committed
                                        // before the new operation refers to it.
                                        FertilMod FertilTool = new FertilMod();
                                        TecNew.setFertilization(New);
                                        int CurrentOpId = FertilTool.getLastFertilisationId()+1;
                                    
                                        New.setIdfertilization(CurrentOpId);
                                        CurrentOpId = New.getIdfertilization();
                                        FertilTool.SaveFertilisation(New);
                                        try{
                                            // AddNewOp receives 3, the new fertilization id and
                                            // the conduite; on ParseException the error is logged
                                            // and the loop moves on, leaving the copy saved and
                                            // the repeated operation in place.
                                            Itk.AddNewOp(3, CurrentOpId, idcdt);
                                        } catch (ParseException ex) {
                                            Logger.getLogger(FertilMod.class.getName()).log(Level.SEVERE, null, ex);
                                            continue;
                                        }
                                        // The repeated operation is found again in this
                                        // EntityManager, since t2 comes from ItkMod's, and
                                        // removed; the commit below writes that removal.
                                        entityManager.remove(entityManager.find(Technicaloperations.class, Opid));
                                        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {entityManager.getTransaction().begin();}
                                        try{
                                            entityManager.getTransaction().commit();
                                        }catch(RollbackException Ex){
                                            JOptionPane.showMessageDialog(null,
                                                ResourceBundle.getBundle("Interfaces/resources/ModulesBundle")
                                                        .getString("USAGE DE LOGICIELS DE GESTION DE BASE DE DONNÉES"),
                                                ResourceBundle.getBundle("Interfaces/resources/ModulesBundle")
                                                        .getString("ACCÈS MULLTIPLES DE LA BASE NON AUTORISÉS"),JOptionPane.PLAIN_MESSAGE );
                                        }
                                    }
                                    indexferti = t2.getFertilization().getIdfertilization();
                                }   
                            }
                        }
                    }
                }
            }
        }
            entityManager.clear();
            entityManager.close();
    }
    /**
     * Same name/link check as the no-argument version, limited to the operations of conduite
     * idcdt. The operations come from another EntityManager, so the fertilization to remove is
     * found again in this one; its operation goes with it through the cascade.
     */
    public void verifFertilCorrespondance(int idcdt){
        int idA=0;
        int idB=0;
        boolean delete =false;
        EntityManager entityManager = emf.createEntityManager();
        ItkMod Itk = new ItkMod();
        // The operations come from ItkMod, so they and their fertilizations are not managed by
        // entityManager.
        List<Technicaloperations> oplist = Itk.GetListOfOP(idcdt);
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {entityManager.getTransaction().begin();}
            if(!oplist.isEmpty()){
            for (Technicaloperations t : oplist){
                delete = false;
                if(t.getFertilization() != null){
                    try {
                        // As in the no-argument version, a null stored name or a null linked
                        // Fertilizer is treated as a deleted fertilization.
                        idA = GetFertilIDbyName(t.getFertilization().getFertilizer());
                        idB = t.getFertilization().getFertilizer1().getIdfertilizer();
                    } catch (NullPointerException ex) {
                        //Erreur reconnue : la fertilisation est supprimée
                        delete = true;
                    }
                    if (delete){
                        entityManager.remove(entityManager.find(Fertilization.class, t.getFertilization().getIdfertilization()));
                        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
                            entityManager.getTransaction().begin();}
                        try{
                            entityManager.getTransaction().commit();
                        }catch(RollbackException Ex){
                            JOptionPane.showMessageDialog(null,
                                ResourceBundle.getBundle("Interfaces/resources/ModulesBundle")
                                        .getString("USAGE DE LOGICIELS DE GESTION DE BASE DE DONNÉES"),
                                ResourceBundle.getBundle("Interfaces/resources/ModulesBundle")
                                        .getString("ACCÈS MULLTIPLES DE LA BASE NON AUTORISÉS"),JOptionPane.PLAIN_MESSAGE );
                        }
                    
                    }else{
                        if(idA != idB){
                            // The fertilization from ItkMod's list is relinked and then merged,
                            // which copies its new state into this EntityManager for the commit.
                            t.getFertilization().setFertilizer1(entityManager.find(Fertilizer.class, idA));
                            entityManager.merge(t.getFertilization());
                            if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
                                entityManager.getTransaction().begin();}
                            try{
                                entityManager.getTransaction().commit();
                            }catch(RollbackException Ex){
                                JOptionPane.showMessageDialog(null,
                                    ResourceBundle.getBundle("Interfaces/resources/ModulesBundle")
                                        .getString("USAGE DE LOGICIELS DE GESTION DE BASE DE DONNÉES"),
                                    ResourceBundle.getBundle("Interfaces/resources/ModulesBundle")
                                        .getString("ACCÈS MULLTIPLES DE LA BASE NON AUTORISÉS"),JOptionPane.PLAIN_MESSAGE );
                            }
                        }
                    }
                }
            }
        }
        entityManager.clear();
        entityManager.close();
    }
    /**
     * Returns the distinct units stored on fertilizers, then appends each default, "kgh/ha",
     * "l/ha" and the bundle's RÉFÉRENCE label, that is not already present by string comparison;
     * null units stay in the list but never match. When the query returns nothing, the three
     * defaults are the whole list; e.g. stored ["l/ha"] gives ["l/ha", "kgh/ha", RÉFÉRENCE label].
     */
    public List GetFertilUniteList(){
        EntityManager entityManager = emf.createEntityManager();
            if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
            }
            MyQuery=entityManager.createQuery("SELECT DISTINCT f.unite FROM Fertilizer f");
            boolean ItemNoExist = true;
            List<Object> Default = MyQuery.getResultList();
            // Tmp is a second result list used only as a container: it is cleared and refilled
            // with the three defaults.
            List<Object> Tmp = MyQuery.getResultList();
            Tmp.clear();
            Tmp.add("kgh/ha");
            Tmp.add("l/ha");
            Tmp.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("RÉFÉRENCE"));
            if (Default.isEmpty()){
                Default.add("kgh/ha");
                Default.add("l/ha");
                Default.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("RÉFÉRENCE"));
            }else{
                for(Object j :Tmp){
                    for(Object i :Default){
                        if(i != null){
                            String StrJ = j.toString();
                            String StrI = i.toString();
                            if(StrJ.equals(StrI)){
                                ItemNoExist = false;
                            }
                        }
                    }
                    // ItemNoExist is reset after each default, so every default is checked on its
                    // own.
                    if(ItemNoExist){
                        Default.add(j);
                    }
                    ItemNoExist = true;
                }
            }
            entityManager.clear();
            entityManager.close();
        return Default;
    }
    /**
     * Returns the bundle labels for the keys MINÉRAL, ORGANO-MINÉRAL, ORGANIQUE and AUTRE ENGRAIS
     * in that order; Default is freshly created, so the if branch always runs.
     */
    public List GetFormPList(){
        EntityManager entityManager = emf.createEntityManager();
            if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
            }
            List <Object> Default = new ArrayList();
            if (Default.isEmpty()){
                Default.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MINÉRAL"));
                Default.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ORGANO-MINÉRAL"));
                Default.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ORGANIQUE"));
                Default.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AUTRE ENGRAIS"));
            }
            entityManager.clear();
            entityManager.close();
        return Default;
    }
    /**
     * Merges F, inserting or updating by its id, and commits in a fresh EntityManager; if merge or
     * commit throws, finally rolls back any transaction still active and closes the manager before
     * the exception reaches the caller.
     */
    public void SaveFertilisation(Fertilization F){
        EntityManager entityManager = emf.createEntityManager();
        if (!entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
           }
        try {
            entityManager.merge(F);
            entityManager.getTransaction().commit();
        } finally {
            if (entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().rollback();
            }
            entityManager.clear();
            entityManager.close();
        }
    }

}
