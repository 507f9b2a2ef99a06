/*
 * Reads and updates plot records (Parcelle) through JPA. Lookups tie a plot to its ilot, its
 * conduites and its soil, and a bulk save copies computed indicator results onto a plot. Every
 * public method opens its own EntityManager from the shared factory emf, does its work, then
 * clears and closes that manager before returning, so no entity stays managed between calls. The
 * persistence unit name, several JPQL texts and most literal strings are read from the
 * ModulesBundle resource bundle by key rather than written in the code. Writes run in a
 * resource-local transaction that is begun only when Beans.isDesignTime() is false, and
 * SaveResultPlot hands the last step of its write to LasyTools.SaveInCriterDB.
 */
package modules;

import DataBase.Conduites;
import DataBase.Ilot;
import DataBase.Parcelle;
import DataBase.Soil;

import java.beans.Beans;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;

/**
 * Apart from the two fields below it keeps no state, so callers may invoke the methods in any
 * order. Each method opens and closes its own entity manager. The id lookups report a missing
 * match by returning 0 rather than by throwing.
 */
public class ParcelleMod {
  //Variable

  Query MyQuery;
  /**
   * Built once per ParcelleMod instance from the persistence unit name stored in the bundle. Every
   * method reuses this factory and creates only short-lived entity managers from it.
   */
  EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
  //Methode
//-----------------------------------------------------------------------------------------------
  public int getPlotIdDispo() throws ParseException {
    // Helper used to turn each collected id back into an int from its string form.
    LasyTools HelpTool = new LasyTools();
    int i = 0;
    int j = 1;
    int id = 1;
    // Raw list holding the ids as objects; the loop below reads them back through toString.
    ArrayList L = new ArrayList();
    EntityManager em = emf.createEntityManager();
    // The JPQL text is the bundle entry under this key. The scan below needs the rows sorted by
    // ascending id: with the unsorted order 3, 1, 2, j would climb to 3 and the method would
    // return an id already in use.
    List<Parcelle> PlotView = em.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT P FROM PARCELLE P ORDER BY P.IDPARCELLE")).getResultList();
    if (!PlotView.isEmpty()) {
      for (Parcelle p : PlotView) {
        L.add(p.getIdparcelle());
      }
      // j moves up only when the current id equals it. In a sorted, duplicate-free list, once a
      // gap appears every later id is larger than j, so j stays at the gap.
      for (int x = 0; x < L.size(); x++) {
        i = HelpTool.SetAsA_Int(L.get(x).toString());
        if (j != i) {
          id = j;
        } else {
          j = i + 1;
        }
      }
    }
    // The result is always j, the first value that the consecutive run starting at 1 did not
    // reach.
    id = j;
    // Clearing before close detaches the loaded plots, so nothing stays managed once the method
    // returns.
    em.clear();
    em.close();
    return id;
  }
//----------------------------------------------------------------------------------------------
  public int GetIdParcelleByConduite(String NameP, String NameIlot, String cdt) {
    int IdParcelle = 0;
    boolean IdSet = false;
    String Ilot1 = "";
    String SelectedIlot = "";
    String Selectedcdt = "";
    EntityManager entityManager = emf.createEntityManager();
    // Each é and è becomes the LIKE wildcard %, which matches any run of characters, so a stored
    // name matches whether it is spelled with or without those accents. For example, 'Prés'
    // becomes 'Pr%s' and matches both 'Prés' and 'Pres'.
    String PlotName = NameP.replace("é", "%");
    PlotName = PlotName.replace("è", "%");
    // Doubling each single quote stops a quote inside the name from closing the JPQL string
    // literal that the name is pasted into.
    PlotName = PlotName.replace("'", "''");
    SelectedIlot = NameIlot;
    SelectedIlot = SelectedIlot.toLowerCase();
    Selectedcdt = cdt;
    Selectedcdt = Selectedcdt.toLowerCase();
    // The wildcards can return several plots with different names, which is one reason the ilot
    // and conduite tests follow.
    MyQuery = entityManager.createQuery("SELECT p FROM Parcelle p WHERE p.nomparcelle LIKE '" + PlotName + "'");
    List<Parcelle> PlotDataView = MyQuery.getResultList();
    if (!PlotDataView.isEmpty()) {
      for (Parcelle P : PlotDataView) {
        // Plots without an ilot are skipped. Once IdSet is true every later plot is skipped too,
        // so the first match in result order wins.
        if (P.getIlot() != null && !IdSet) {
          // A null ilot name makes toLowerCase throw. The catch turns that into an empty name,
          // which the test below never accepts.
          try {
            Ilot1 = P.getIlot().getName();
            Ilot1 = Ilot1.toLowerCase();
          } catch (NullPointerException rex) {
            Ilot1 = "";
          }
          // An empty ilot name is rejected even when NameIlot is empty as well, so a blank ilot
          // can never match.
          if (Ilot1.equals(SelectedIlot) && !Ilot1.equals("")) {
            Collection lc = P.getConduitesCollection();
            // This query runs only to obtain a List<Conduites> object. Its rows are cleared at
            // once and replaced by the plot's conduite collection, so the code relies on the
            // returned list accepting clear and addAll.
            List<Conduites> CdtView = entityManager.createQuery("SELECT c FROM Conduites c WHERE c.idcdt = -1").getResultList();
            CdtView.clear();
            CdtView.addAll(lc);
            // Every conduite of the plot is checked even after a match; a second match only sets
            // the same plot id again.
            for (Conduites C : CdtView) {
              String lwCdt = C.getNomcdt().toLowerCase();
              if (lwCdt.equals(Selectedcdt)) {
                IdParcelle = P.getIdparcelle();
                IdSet = true;
              }
            }
          }
        }
      }
    }
    // Same cleanup as in every method: the loaded plots and conduites are detached and the manager
    // is closed before the id is returned.
    entityManager.clear();
    entityManager.close();
    return IdParcelle;
  }
//--------------------------------------------------------------------------------------------
  public int GetIdParcelleByName(String NameP, String NameIlot) {
    int IdParcelle = 0;
    String Ilot1 = "";
    String SelectedIlot = "";
    EntityManager entityManager = emf.createEntityManager();

    // Applies the same accent-to-wildcard and quote-doubling steps as GetIdParcelleByConduite, so
    // both methods start from the same candidate plots for a given name.
    String PlotName = NameP.replace("é", "%");
    PlotName = PlotName.replace("è", "%");
    PlotName = PlotName.replace("'", "''");
    SelectedIlot = NameIlot;
    SelectedIlot = SelectedIlot.toLowerCase();
    MyQuery = entityManager.createQuery("SELECT p FROM Parcelle p WHERE p.nomparcelle LIKE '" + PlotName + "'");
      List<Parcelle> PlotDataView=MyQuery.getResultList();
      if (!PlotDataView.isEmpty()) {
          for (Parcelle P : PlotDataView) {
              // Plots with no ilot cannot match and are passed over.
              if(P.getIlot() != null)
              {
                  // A null ilot name makes toLowerCase throw. The catch maps it to an empty
                  // string, which the test below rejects.
                  try {
                      Ilot1=P.getIlot().getName();
                      Ilot1=Ilot1.toLowerCase();
                  }catch(NullPointerException rex){Ilot1="";}
                  // Each later match overwrites IdParcelle.
                  if (Ilot1.equals(SelectedIlot) && !Ilot1.equals("")) {
                      IdParcelle = P.getIdparcelle();
                  }
              }
        }
      }
      entityManager.clear();
      entityManager.close();
      return IdParcelle;
  }
//---------------------------------------------------------------------------------------------
  public void AddSoilToPlot(int IdSoil, String P, int IlotId){
    EntityManager entityManager =emf.createEntityManager();
    // IlotId must name an existing ilot. find returns null otherwise, and the refresh below then
    // fails.
    Ilot Il=entityManager.find(Ilot.class,IlotId);
    // Run only to get a List<Parcelle> instance to fill from the ilot's collection; its rows are
    // cleared before use.
    List<Parcelle> PlotDataView=entityManager.createQuery("SELECT p FROM Parcelle p WHERE p.idparcelle=-1").getResultList();
    String NomP=ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
    // refresh reloads the ilot from the database, so its plot collection reflects rows written
    // since it was last loaded.
    entityManager.refresh(Il);
    Collection Ic=Il.getParcelleCollection();
    PlotDataView.clear();
    PlotDataView.addAll(Ic);
    if(!PlotDataView.isEmpty()){
      for(Parcelle Plot : PlotDataView){
        // Each plot is reloaded before the name test, so the comparison and the soil change start
        // from the stored state.
        entityManager.refresh(Plot);
        NomP=Plot.getNomparcelle();
        // A null P never matches, because equals returns false. The stored plot name must be
        // non-null.
        if(NomP.equals(P)){
          // IdSoil 0 means no soil, so the link is set to null. A non-zero id that matches no Soil
          // row also ends up null, because find returns null for an unknown key.
          if(IdSoil==0){
            Plot.setSoil(null);
          }else{
            Plot.setSoil(entityManager.find(Soil.class, IdSoil));
          }
          // The plot was reached through the managed ilot's collection, so it is itself managed by
          // this entity manager. The soil change therefore needs no merge. It is written at commit
          // even though it was made before begin, because an application-managed entity manager
          // keeps its entities managed across transactions.
          if(!Beans.isDesignTime())
          {
            if(!entityManager.getTransaction().isActive()){
              entityManager.getTransaction().begin();

            }
          }
          // Commits once per matched plot. After a commit the transaction is no longer active, so
          // the check above begins a fresh one for the next match.
          entityManager.getTransaction().commit();
        }
      }
    }
    entityManager.clear();
    entityManager.close();
  }
//---------------------------------------------------------------------------------------------
  public void AddSoilToPlot(int IdSoil, Parcelle P){
    EntityManager entityManager =emf.createEntityManager();
    if(IdSoil==0){
      P.setSoil(null);
    }else{
      P.setSoil(entityManager.find(Soil.class, IdSoil));
    }
    if(!Beans.isDesignTime()){
      if(!entityManager.getTransaction().isActive()){
        entityManager.getTransaction().begin();
      }
    }
    // P cannot belong to this newly created entity manager, so merge is needed. It returns a
    // managed copy, and P itself stays unmanaged.
    entityManager.merge(P);
    entityManager.getTransaction().commit();
    entityManager.clear();
    entityManager.close();
  }
//--------------------------------------------------------------------------------------------
  public Collection CdtCollection(int IdPlot){
    EntityManager entityManager =emf.createEntityManager();
    Collection CdtCollect = entityManager.find(Parcelle.class, IdPlot).getConduitesCollection();
    entityManager.clear();
    entityManager.close();
    return CdtCollect;
  }
//--------------------------------------------------------------------------------------------
  public boolean PlotNameExist(String NamePlot, int IdIlot){
    EntityManager entityManager=emf.createEntityManager();
    boolean Exist=false;
    String lwNamePlot=NamePlot.toLowerCase();
    // The replacement uses two bundle entries. Applying it identically to both names keeps the two
    // sides comparable whatever those entries hold.
    lwNamePlot=lwNamePlot.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(" "),ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(""));
    lwNamePlot=lwNamePlot.trim();
    // The ilot id is appended as an integer, so no quoting is involved. Only plots of this ilot
    // are compared, so the same name under another ilot does not count as a duplicate.
    List<Parcelle> plotDataView=entityManager.createQuery("SELECT p FROM Parcelle p WHERE p.ilot.idilot="+IdIlot).getResultList();
    if(!plotDataView.isEmpty()){
      // The loop does not stop at the first hit; the boolean result is the same either way.
      for (Parcelle i: plotDataView){
        // Every stored plot name in the ilot must be non-null, since each is lowercased.
        String lwP=i.getNomparcelle().toLowerCase();
        lwP=lwP.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(" "),ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(""));
        lwP=lwP.trim();
        if(lwP.equals(lwNamePlot)){
          Exist=true;
        }
      }
    }
    entityManager.clear();
    entityManager.close();
    return Exist;
  }
//----------------------------------------------------------------------------------------------
  public int IlotFromPlot(int IdPlot){
    EntityManager entityManager=emf.createEntityManager();
    int IdIlot=0;
    // Both JPQL texts are bundle entries under these keys. The plot list loaded next serves only
    // as a container: it is cleared before each ilot's plots are copied in, so its original rows
    // are never read.
    MyQuery=entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT I FROM ILOT I"));
    List<Ilot> IlotDataView=MyQuery.getResultList();
    MyQuery=entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT P FROM PARCELLE P"));
    List<Parcelle> plotDataView=MyQuery.getResultList();
    for (Ilot i : IlotDataView)
    {
        try 
        {
            // A null plot collection makes addAll throw a NullPointerException, and so does a null
            // plot id when it is unboxed. The catch below handles it for this ilot, setting IdIlot
            // to 0 and printing the bundle message, before the loop moves to the next ilot.
            Collection Ic=i.getParcelleCollection();
            plotDataView.clear();
            plotDataView.addAll(Ic);
            if(!plotDataView.isEmpty())
            {
              for(Parcelle p : plotDataView)
              {

                // intValue unboxes the Integer id so the test compares values; comparing two
                // Integer objects with == would test their identity instead.
                if(p.getIdparcelle().intValue()==IdPlot){
                  IdIlot=i.getIdilot();
                }
              }
            }
        }catch(NullPointerException ex){IdIlot=0;System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("L'IDENTIFIANT ILOT EST NULL OU INTROUVABLE"));}
    }
    entityManager.clear();
    entityManager.close();
    return IdIlot;

  }
//-----------------------------------------------------------------------------------------------
  public void SaveResultPlot(int IdPlot, List<Object> DataResultsList) throws ParseException
  {
      EntityManager entityManager=emf.createEntityManager();
      LasyTools Tool = new LasyTools();
      // ConduiteMod is used here only to map indicator keys to positions in DataResultsList; the
      // layout of that list is decided there, not in this method.
      ConduiteMod Cdt = new ConduiteMod();
      // The transaction is begun before the plot is loaded, so the find, the refresh and every
      // setter run inside it. In design time no transaction is begun, which the catch below allows
      // for by checking isActive.
      if(!Beans.isDesignTime())
      {
        if(!entityManager.getTransaction().isActive())
        {
          entityManager.getTransaction().begin();
        }
      }
      entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT P FROM PARCELLE P WHERE P.IDPARCELLE = ")+IdPlot).getResultList();
      // IdPlot must exist. find returns null for an unknown id, and the refresh that follows then
      // fails. refresh reloads the row from the database before any setter runs.
      Parcelle P = entityManager.find(Parcelle.class, IdPlot);
      entityManager.refresh(P);
      // Only ParseException and NumberFormatException are handled here. Any other exception, such
      // as an index outside DataResultsList, propagates directly.
      try {
      // Every indicator follows this pattern. The element is tested for null first, so toString is
      // never called on null. Its text is then compared with a bundle string, and only otherwise
      // is it parsed to a number. The index lookup is repeated for the test and for the parse, so
      // changing an indicator key means changing every occurrence in its block.
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CT")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CT"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setCt(null);
      else
        P.setCt(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CT"))).toString()));
      // Each block writes exactly one Parcelle column, and no block reads a value written by
      // another, so the order of the blocks does not affect the result.
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NP")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NP"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setNp(null);
      else
        P.setNp(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NP"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CO")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CO"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setCo(null);
      else
        P.setCo(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CO"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CM")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CM"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setCm(null);
      else
        P.setCm(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CM"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("PB")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("PB"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setPb(null);
      else
        P.setPb(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("PB"))).toString()));
      // DataResultsList must be long enough for every index that IndexResultsIndicateurs returns,
      // including this one and all those below.
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AD")))==null|| DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AD"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setAd(null);
      else
        P.setAd(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AD"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("QS")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("QS"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setQs(null);
      else
        P.setQs(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("QS"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MSN")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MSN"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setMsn(null);
      else
        P.setMsn(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MSN"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IND")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IND"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setInd(null);
      else
        P.setInd(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IND"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("DFC")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("DFC"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setDfc(null);
      else
        P.setDfc(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("DFC"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("TVTE")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("TVTE"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setTvte(null);
      else
        P.setTvte(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("TVTE"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("TOX")))==null|| DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("TOX"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setTox(null);
      else
        P.setTox(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("TOX"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AUTEA")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AUTEA"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setAutea(null);
      else
        P.setAutea(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AUTEA"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CENMECAB")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CENMECAB"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setCenmecab(null);
      else
        P.setCenmecab(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CENMECAB"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CENFERTIB")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CENFERTIB"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setCenfertib(null);
      else
        P.setCenfertib(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CENFERTIB"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CENPHYTOB")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CENPHYTOB"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setCenphytob(null);
      else
        P.setCenphytob(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CENPHYTOB"))).toString()));
      // Keys and setters do not always share a name: CENSECHAGEB fills censecb here, and CENIRRIGB
      // fills cenirrb in the next block.
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CENSECHAGEB")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CENSECHAGEB"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setCensecb(null);
      else
        P.setCensecb(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CENSECHAGEB"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CENIRRIGB")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CENIRRIGB"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setCenirrb(null);
      else
        P.setCenirrb(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CENIRRIGB"))).toString()));
      // CEN and CENB are separate indicators, written to cen and cenb. CENB, further down, also
      // treats the NAN entry as missing, which CEN does not.
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CEN")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CEN"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setCen(null);
      else
        P.setCen(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CEN"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("DMEAU")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("DMEAU"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setDmeau(null);
      else
        P.setDmeau(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("DMEAU"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("EEN")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("EEN"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setEen(null);
      else
        P.setEen(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("EEN"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MN2OB")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MN2OB"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setMn2ob(null);
      else
        P.setMn2ob(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MN2OB"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MN2O")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MN2O"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setMn2o(null);
      else
        P.setMn2o(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MN2O"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IFTF")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IFTF"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setIftf(null);
      else
        P.setIftf(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IFTF"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IFTH")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IFTH"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setIfth(null);
      else
        P.setIfth(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IFTH"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IFTI")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IFTI"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setIfti(null);
      else
        P.setIfti(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IFTI"))).toString()));
      // IFTREG is stored through setIftregul, and in the next block IFT is stored through setIftt.
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IFTREG")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IFTREG"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setIftregul(null);
      else
        P.setIftregul(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IFTREG"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IFT")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IFT"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setIftt(null);
      else
        P.setIftt(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IFT"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("UHSL")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("UHSL"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setUhsl(null);
      else
        P.setUhsl(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("UHSL"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MSO")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MSO"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setMso(null);
      else
        P.setMso(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MSO"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("QAP")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("QAP"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setQap(null);
      else
        P.setQap(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("QAP"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("PSPH")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("PSPH"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setPsph(null);
      else
        P.setPsph(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("PSPH"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IRRC")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IRRC"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setIrrc(null);
      else
        P.setIrrc(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IRRC"))).toString()));
      // Unlike the neighbouring blocks, MPEP is stored as the element's text with no numeric
      // conversion. Any value that passes the test is accepted, and this block cannot raise a
      // ParseException.
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MPEP")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MPEP"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setMPep(null);
      else
        P.setMPep(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MPEP"))).toString());
      // MPES goes through SetAsABigdouble, like the other numeric indicators.
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MPES")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MPES"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setMPes(null);
      else
        P.setMPes(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MPES"))).toString()));
      // MPA is another text column, stored as is without conversion.
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MPA")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MPA"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setMpa(null);
      else
        P.setMpa(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MPA"))).toString());
      // MPNO3B and MPNO3 are distinct keys with distinct setters. The longer key is tested in its
      // own block, so the two values never overwrite each other.
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MPNO3B")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MPNO3B"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setMpno3b(null);
      else
        P.setMpno3b(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MPNO3B"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MPNO3")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MPNO3"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setMpno3(null);
      else
        P.setMpno3(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MPNO3"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("EMP")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("EMP"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setEmp(null);
      else
        P.setEmp(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("EMP"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MNH3B")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MNH3B"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setMnh3b(null);
      else
        P.setMnh3b(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MNH3B"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MNH3")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MNH3"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setMnh3(null);
      else
        P.setMnh3(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MNH3"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("BCAP")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("BCAP"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setBcap(null);
      else
        P.setBcap(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("BCAP"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("BCAK")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("BCAK"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setBcak(null);
      else
        P.setBcak(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("BCAK"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("BCAN")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("BCAN"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setBcan(null);
      else
        P.setBcan(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("BCAN"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("RIP")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("RIP"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setRip(null);
      else
        P.setRip(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("RIP"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("RIK")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("RIK"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setRik(null);
      else
        P.setRik(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("RIK"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("EPI")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("EPI"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setEpi(null);
      else
        P.setEpi(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("EPI"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SENS")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SENS"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setSens(null);
      else
        P.setSens(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SENS"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("FMP")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("FMP"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
        P.setFmp(null);
      else
        P.setFmp(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("FMP"))).toString()));
      // From FMPMO on, a third test also treats the element as missing when its text equals the
      // bundle entry under NAN. Such results are saved as null instead of being passed to
      // SetAsABigdouble.
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("FMPMO")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("FMPMO"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")) || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("FMPMO"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NAN")))
        P.setFmpmo(null);
      else
        P.setFmpmo(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("FMPMO"))).toString()));
      // CIC, CENB, QANTOT, QANMIN, EFF, NC and PEN use the same three-way test as FMPMO.
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CIC")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CIC"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")) || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CIC"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NAN")))
        P.setCic(null);
      else
        P.setCic(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CIC"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CENB")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CENB"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")) || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CENB"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NAN")))
        P.setCenb(null);
      else
        P.setCenb(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CENB"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("QANTOT")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("QANTOT"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")) || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("QANTOT"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NAN")))
        P.setQantot(null);
      else
        P.setQantot(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("QANTOT"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("QANMIN")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("QANMIN"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")) || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("QANMIN"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NAN")))
        P.setQanmin(null);
      else
        P.setQanmin(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("QANMIN"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("EFF")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("EFF"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")) || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("EFF"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NAN")))
        P.setEff(null);
      else
        P.setEff(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("EFF"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NC")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NC"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")) || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NC"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NAN")))
        P.setNc(null);
      else
        P.setNc(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NC"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("PEN")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("PEN"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")) || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("PEN"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NAN")))
        P.setPen(null);
      else
        P.setPen(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("PEN"))).toString()));
      // EPA and EAB add a fourth test against the INFINITY entry, which makes them the only
      // indicators that can be stored as null in four ways.
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("EPA")))==null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("EPA"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")) || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("EPA"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NAN")) || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("EPA"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("INFINITY")))
        P.setEpa(null);
      else
        P.setEpa(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("EPA"))).toString()));
      if (DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("EAB"))) == null || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("EAB"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")) || DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("EAB"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NAN")) ||  DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("EAB"))).toString().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("INFINITY")))
        P.setEab(null);
      else
        P.setEab(Tool.SetAsABigdouble(DataResultsList.get(Cdt.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("EAB"))).toString()));
      } catch (ParseException | NumberFormatException ex) {
        // isActive is checked because in design time no transaction was begun above, and calling
        // rollback on an inactive transaction throws IllegalStateException.
        if (entityManager.getTransaction().isActive()) {
          entityManager.getTransaction().rollback();
        }
        // Clearing and closing discards the changes already made to P, so a failure in any one
        // conversion leaves none of the indicators from this call saved.
        entityManager.clear();
        entityManager.close();
        // The same exception is rethrown so the caller sees which conversion failed.
        // ParseException is declared by the method, while NumberFormatException is unchecked.
        throw ex;
      }
      // P was found through this same entity manager and is still managed, so merge acts on it in
      // place rather than making a copy.
      entityManager.merge(P);
      // No commit appears in this method. The open entity manager, with its transaction, is passed
      // to LasyTools.SaveInCriterDB, and what reaches the database depends on that call.
      Tool.SaveInCriterDB(entityManager);
      // The manager is cleared and closed only after SaveInCriterDB returns, because that call
      // still needs it open.
      entityManager.clear();
      entityManager.close();
  }
}
