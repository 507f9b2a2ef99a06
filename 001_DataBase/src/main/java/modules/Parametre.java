/*
 * Writes soil parameters onto Soil records and looks up parameter values from class tables through
 * JPA. Each Set method opens its own EntityManager from the shared factory and begins a
 * transaction unless in design time. It then loads the Soil rows for an id, sets one field on
 * every row returned, commits, and hands the manager to release. The lookup methods scan whole
 * tables or LIKE matches and return the value of the last matching row, or 0 when none matches.
 * Private classifiers map a measured depth, clay, limestone or organic amount to a class id by
 * range, also returning 0 when no class fits.
 */
package modules;

import DataBase.Argilecl;
import DataBase.Calcairecl;
import DataBase.Mo;
import DataBase.Organiquecl;
import DataBase.Profondeurcl;
import DataBase.Rar;
import DataBase.Reservesutiles;
import DataBase.Soil;

import java.beans.Beans;
import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;

public class Parametre {
    
   /**
    * Shared query slot that each querying method reassigns and reads straight away, so it carries
    * no state from one call to the next.
    */
   Query MyQuery;
   /**
    * Built once per Parametre instance from the persistence-unit name stored in the ModulesBundle
    * resource bundle; every method creates its own short-lived EntityManager from it.
    */
   EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));

   /* Procedure Parametre   */
   
    public void Parametre() {}

    /**
     * Ends a manager used by a Set method: any transaction still open, such as the one begun after
     * commit, is rolled back, so nothing after the commit is written; then the manager is closed.
     */
    private void release(EntityManager EntityM) {
        if (EntityM.getTransaction().isActive()) {
            EntityM.getTransaction().rollback();
        }
        EntityM.close();
    }
    
   /* Procedure SetHValue 
    *  Calcul de la valeur de H  */
    
    public void SetHValue(double H, int IdSoil)
    {
        // Stores H on every Soil row returned for IdSoil; the same open, query, set, commit,
        // release sequence is repeated by the other Set methods.
        EntityManager EntityM = emf.createEntityManager();
        try {
        double HValue = 0.0;
        // A transaction is begun only outside design time and only if none is open; the commit
        // below needs a transaction started here.
        if (!Beans.isDesignTime() && !EntityM.getTransaction().isActive()) {
            EntityM.getTransaction().begin();
        }
        try {
           HValue = H;
        } catch (NullPointerException ex) {
           HValue = 0.0;
        }
        // The query text comes from the bundle entry, and the id is appended to it as text rather
        // than bound as a parameter.
        MyQuery = EntityM.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT S FROM SOIL S WHERE S.IDSOIL = ") + IdSoil);
        List<Soil> SoilList = MyQuery.getResultList();
        // With no matching row nothing changes, but the empty transaction is still committed.
        if (!SoilList.isEmpty()) {
            for (Soil S : SoilList) {
               S.setH(HValue);
            }
        }
        // Commit writes the field changes made on the managed Soil entities loaded above.
        EntityM.getTransaction().commit();
        // A new transaction is begun after commit; it is rolled back before the manager is closed.
        EntityM.getTransaction().begin();
        // Detaches the loaded entities so the rollback in release cannot touch them.
        EntityM.clear();
        } finally {
            release(EntityM);
        }
    }
    
    /* Procedure SetVmValue
     * Calcul de la valeur de VM */
    
     public void SetVmValue(double Vm, int IdSoil)
    {
        // Same sequence as SetHValue, writing Vm through setVM.
        EntityManager EntityM = emf.createEntityManager();
        try {
        double VmValue = 0.0;
        if (!Beans.isDesignTime() && !EntityM.getTransaction().isActive()) {
            EntityM.getTransaction().begin();
        }
        try {
           VmValue = Vm;
        } catch (NullPointerException ex) {
           VmValue = 0.0;
        }
        MyQuery = EntityM.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT S FROM SOIL S WHERE S.IDSOIL = ") + IdSoil);
        List<Soil> SoilList = MyQuery.getResultList();
        if (!SoilList.isEmpty()) {
            for (Soil S : SoilList) {
               S.setVM(VmValue);
            }
        }
        EntityM.getTransaction().commit();
        EntityM.getTransaction().begin();
        EntityM.clear();
        } finally {
            release(EntityM);
        }
    }
  
     /* Procedure SetBattanceValue
      * Calcul de la valeur de Battance */
     
    public void SetBattanceValue(int bat, int IdSoil)
    {
        // Same sequence as SetHValue, writing the battance code through setBattance.
        EntityManager EntityM = emf.createEntityManager();
        try {
        int batValue = 0;
        if (!Beans.isDesignTime() && !EntityM.getTransaction().isActive()) {
            EntityM.getTransaction().begin();
        }
        try {
           batValue = bat;
        } catch (NullPointerException ex) {
           batValue = 0;
        }
        MyQuery = EntityM.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT S FROM SOIL S WHERE S.IDSOIL = ") + IdSoil);
        List<Soil> SoilList = MyQuery.getResultList();
        if (!SoilList.isEmpty()) {
            for (Soil S : SoilList) {
               S.setBattance(batValue);
            }
        }
        EntityM.getTransaction().commit();
        EntityM.getTransaction().begin();
        EntityM.clear();
        } finally {
            release(EntityM);
        }
    }
    
     /* fonction GetBattanceValue
      * Calcul de la valeur de Battance */
    
    public int GetBattanceValue(String SolName)
    {
      // Returns the battance of the last soil, in name order, whose name matches the rewritten
      // pattern; returns 0 when none matches.
      EntityManager EntityM = emf.createEntityManager();
      try {
      int BatV = 0;

      // The name goes through three replacements whose source and target strings both come from
      // the bundle, and the result is bound as the LIKE pattern; a null SolName throws
      // NullPointerException here.
      String SolNameV = SolName.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("É"),ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
      SolNameV = SolNameV.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("È"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
      SolNameV = SolNameV.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("-"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
        // Because results are sorted by name and each match overwrites BatV, the alphabetically
        // last matching soil decides the result.
        List<Soil> SolList = EntityM.createQuery("SELECT S FROM Soil S WHERE S.name LIKE :name ORDER BY S.name").setParameter("name", SolNameV).getResultList();
        if (!SolList.isEmpty()) {
            for (Soil s : SolList) 
            {
              BatV = s.getBattance();
            }
        }
        return BatV;
      } finally {
        EntityM.close();
      }
    }
    
     /* fonction GetRarValue
      * Calcul de la valeur de RAR */
     public double GetRarValue(String Drain, String Texture, double Profondeur) 
     {
        // Finds the RAR value for a texture pattern, an exact drain status and the depth class of
        // Profondeur, or 0 when no row fits.
        EntityManager EntityM = emf.createEntityManager();
        try {
        int DephID = 0;
        double RarV = 0.0;
        String textureV = Texture.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("É"),ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
        textureV = textureV.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("È"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
        textureV = textureV.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("-"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));

            String DrainV = Drain.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("É"),ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
        DrainV = DrainV.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("È"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
        DrainV = DrainV.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("'"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("''"));
        // getProfondeur uses its own manager and returns 0 when the depth fits no class; the loop
        // below treats that 0 as any depth.
        DephID = getProfondeur(Profondeur);
         // Recherche du RAR
        List<Rar> RarList = EntityM.createQuery("SELECT R FROM Rar R WHERE R.texture LIKE :texture ORDER BY R.drainstatut").setParameter("texture", textureV).getResultList();
        if (!RarList.isEmpty()) {
            for (Rar Rarcl : RarList) {
              // The stored drain status is compared case-sensitively with the Drain argument
              // exactly as passed; a row with a null drain status throws NullPointerException.
              if ((Rarcl.getDrainstatut()).equals(Drain)){
                // A row with no depth class, or any row when the depth fits no class, qualifies on
                // drain alone; otherwise the row's depth class must equal DephID. With DephID 2, a
                // row with no class and a row with class 2 both qualify, and whichever comes later
                // in the result sets RarV.
                if((Rarcl.getIdprofondeur() == null) || (DephID == 0))
                {
                  if ((Rarcl.getDrainstatut()).equals(Drain)){
                  RarV = Rarcl.getRarvalue();
                  }
                }
                else{
                  if (Rarcl.getIdprofondeur().getIdprofondeur() == DephID) {
                       RarV = Rarcl.getRarvalue();
                  }
                }
              }
            }
        }
        return RarV;
        } finally {
            EntityM.close();
        }
     }
     /* Procedure SetRarValue
      * Calcul de la valeur de RAR et Attributtion à un la table SOIL */
    public void SetRarValue(String Drain, String Texture, double Profondeur,int IdSoil)
    {
        // Computes RAR through GetRarValue, which opens its own manager, and stores it on the Soil
        // rows for IdSoil.
        EntityManager EntityM = emf.createEntityManager();
        try {
        double RarV = 0.0 ;
        if (!Beans.isDesignTime() && !EntityM.getTransaction().isActive()) {
            EntityM.getTransaction().begin();
        }
        try 
        {
          // A NullPointerException from the lookup, for example from a null Texture or Drain, is
          // caught and the stored value becomes 0.
          RarV = GetRarValue(Drain, Texture , Profondeur);
        } catch (NullPointerException ex) 
        {
           RarV = 0.0;
        }
        MyQuery = EntityM.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT S FROM SOIL S WHERE S.IDSOIL = ") + IdSoil);
        List<Soil> SoilList = MyQuery.getResultList();
        if (!SoilList.isEmpty()) {
            for (Soil S : SoilList) {
               S.setRar(RarV);
            }
        }
        EntityM.getTransaction().commit();
        EntityM.getTransaction().begin();
        EntityM.clear();
        } finally {
            release(EntityM);
        }
    }
    
     /* fonction GetRuValue
      * Calcul de la valeur de Ru */
   public double GetRuValue(String Drain, String Texture, double Profondeur)
   {
    // Returns the useful reserve of the last row whose depth class, drain status and texture all
    // equal the inputs, comparing the two strings in lowercase; returns 0 when no row fits.
    EntityManager EntityM = emf.createEntityManager();
    try {
    String Drn = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(""), DrnGet = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(""), Txture = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(""), TxtureGet = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
    int DephID = 0, IdProfondeur;
    double RuV = 0.0;
    boolean Dr = false;
    DephID = getProfondeur(Profondeur);
    // Input and stored texture and drain are all lowercased before they are compared.
    TxtureGet = Texture.toLowerCase();
    DrnGet = Drain.toLowerCase();
    if (Drain.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("OUI"))) {
      Dr = true;
    } else {
      Dr = false;
    }
    MyQuery = EntityM.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT R FROM RESERVESUTILES R"));
    List<Reservesutiles>  RuList = MyQuery.getResultList();
    if (!RuList.isEmpty())
    {
      for (Reservesutiles Rucl : RuList)
      {
        // Rows without a depth class are skipped entirely, unlike GetRarValue, where such rows
        // match any depth.
        if (Rucl.getIdprofondeur()  != null)
          { IdProfondeur = Rucl.getIdprofondeur().getIdprofondeur();
          try
          { 
            // A null stored drain status or texture is caught and replaced by a bundle value, so
            // one incomplete row does not abort the scan.
            Drn = Rucl.getDrainstatut();
            Drn = Drn.toLowerCase();
          } 
          catch (NullPointerException ex) 
          {
            Drn = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
          }
          try
          {
            Txture = Rucl.getTexture().toLowerCase();
          } 
          catch (NullPointerException ex) 
          {
            Txture = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
          }
          // All three conditions must hold together; when the depth fits no class, DephID is 0, so
          // only a row whose class id is 0 could match.
          if ((IdProfondeur == DephID) && (Drn.equals(DrnGet)) && (Txture.equals(TxtureGet))) 
            {
                RuV = Rucl.getReserveutile();
            }
          }
        } 
    }
    return RuV;
    } finally {
      EntityM.close();
    }
  }
   
   /* fonction getMo
      * Calcul de la valeur de MO */
public double getMo(double ValArgile, double ValCalcaire, double ValOrganique)
{
    // Classifies the three measurements into class ids, then returns the MO value of the last Mo
    // row whose clay, limestone and organic class references all equal those ids.
    EntityManager EntityM = emf.createEntityManager();
    try {
    double MoVar = 0.0;
    int ClayID = 0, LimestoneID = 0, organicmatterID = 0;
    // Each classifier opens and closes its own manager, separate from EntityM.
    ClayID = getIdArgile(ValArgile);
    LimestoneID = getIdCalcaire(ValCalcaire);
    organicmatterID = getIdOrganique(ValOrganique);
    
    String SQL = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT M FROM MO M");
    MyQuery = EntityM.createQuery(SQL);

    List<Mo> MoList = MyQuery.getResultList();
    if (!MoList.isEmpty()) {
      for (Mo Mocl : MoList) {
        // A Mo row with a null class reference or class id throws NullPointerException out of this
        // method; SetMoValue catches it and stores 0.
        if (((ClayID == Mocl.getIdargile().getIdargile().intValue()) && (LimestoneID == Mocl.getIdcalcaire().getIdcalcaire().intValue()) && (organicmatterID == Mocl.getIdorganique().getIdorganique().intValue()))) {
          MoVar = Mocl.getMovalue();
        }
      }
    }
    return MoVar;
    } finally {
      EntityM.close();
    }
   }
    
    /* Procedure SetMoValue
      * Calcul de la valeur de MO  et Attribution à la table SOIL */
 public void SetMoValue(double ValArgile, double ValCalcaire, double ValOrganique, int IdSoil)
    {
        // Same sequence as SetHValue, storing the getMo result through setNhh.
        EntityManager EntityM = emf.createEntityManager();
        try {
        double MoValue = 0.0;
        if (!Beans.isDesignTime() && !EntityM.getTransaction().isActive()) {
            EntityM.getTransaction().begin();
        }
        try {
           // getMo runs with its own managers, outside this method's transaction.
           MoValue = getMo(ValArgile, ValCalcaire, ValOrganique);
        } catch (NullPointerException ex) {
           MoValue = 0.0;
        }
        MyQuery = EntityM.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT S FROM SOIL S WHERE S.IDSOIL = ") + IdSoil);
        List<Soil> SoilList = MyQuery.getResultList();
        if (!SoilList.isEmpty()) {
            for (Soil S : SoilList) {
               S.setNhh(MoValue);
            }
        }
        EntityM.getTransaction().commit();
        EntityM.getTransaction().begin();
        EntityM.clear();
        } finally {
            release(EntityM);
        }
    }
 /** * fonction getProfondeur * @param RealDepth * @return IdDeph */
  private int getProfondeur(double RealDepth) 
  {
    // Scans every depth class and returns the id of the last one containing RealDepth, or 0 if the
    // depth is below every minimum.
    EntityManager EntityM = emf.createEntityManager();
    double Profondeurmin = 0.0;
    double Profondeurmax = 0.0;
    int IdDeph = 0;
    MyQuery = EntityM.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT P FROM PROFONDEURCL P"));
    List<Profondeurcl> DephList = MyQuery.getResultList();
    if (!DephList.isEmpty()) {
      for (Profondeurcl Pcl : DephList)
      {
        // Both bounds are cut to whole numbers by intValue before comparison, so a stored bound of
        // 30.5 acts as 30.
        Profondeurmin = Pcl.getProfondeurmin().intValue();
        // A missing maximum is stored as 0.0, which marks the class as open-ended in the checks
        // below.
        if (Pcl.getProfondeurmax() == null) 
        { Profondeurmax = 0.0; 
        }
        else
        { Profondeurmax = Pcl.getProfondeurmax().intValue();    
        }
        // The else-if takes only a class with no maximum (stored as 0), so the upper bound
        // excludes closed classes. With classes 0–30, 30–60 and 60–open, a depth of 45
        // qualifies only for the second.
        if ((RealDepth >= Profondeurmin) && (RealDepth < Profondeurmax))
        {
          IdDeph = Pcl.getIdprofondeur();
        }     
        else if  ((RealDepth >= Profondeurmin) && (Profondeurmax == 0.0))
        {
          IdDeph = Pcl.getIdprofondeur();
        }    
      }
    }
    EntityM.clear();
    EntityM.close();
    return IdDeph; 
  }
    
    /** fonction getIdArgile @param realclay  @return IdClaycl */
   private int getIdArgile(double realclay) 
    { 
        // Same half-open rule as getProfondeur for clay classes. With classes 0–20, 20–35 and
        // 35–open, a value of 20 gives the second class and 50 gives the open class. A class whose
        // maximum is 0 or null counts as open.
        EntityManager EntityM = emf.createEntityManager();
        double argilemin = 0.0, argilemax = 0.0;
        int IdClaycl = 0;
        
         List<Argilecl> ClayList = EntityM.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT A FROM ARGILECL A")).getResultList();
        if (!ClayList.isEmpty()) {
            for (Argilecl Claycl : ClayList) 
            {
               argilemin = Claycl.getPargilemin().intValue();
               if(Claycl.getPargilemax()==null) {
                  argilemax = 0.0; 
               }else{
                  argilemax = Claycl.getPargilemax().intValue();
               }
                // The lower bound is inclusive and the upper bound exclusive; a later matching
                // class overwrites an earlier one.
                if ((realclay >= argilemin) && (realclay < argilemax)) {
                 IdClaycl = Claycl.getIdargile();
               }
             else if   ((realclay >= argilemin) && (argilemax == 0.0)) {
                 IdClaycl = Claycl.getIdargile();
               }           
            }
        }
        EntityM.clear();
        EntityM.close();
        return  IdClaycl;  }    
   
   /** fonction getIdCalcaire * @param reallimestone  * @return Idlimestonecl */
     private int getIdCalcaire(double reallimestone) 
    { 
        // Same range rule as getIdArgile, applied to limestone classes; returns 0 if the value is
        // below every minimum.
        EntityManager EntityM = emf.createEntityManager();
        double limestonemin = 0.0 , limestonemax = 0.0;
        int Idlimestonecl = 0 ;
        List<Calcairecl> limestoneList = EntityM.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT C FROM CALCAIRECL C")).getResultList();
        if (!limestoneList.isEmpty()) 
        {
            for (Calcairecl limestonecl : limestoneList) 
            {
               limestonemin = limestonecl.getPcalcairemin().intValue();
               if(limestonecl.getPcalcairemax() == null) 
               { 
                 limestonemax = 0.0;
               }else{
                  limestonemax = limestonecl.getPcalcairemax().intValue();
               }
               if ((reallimestone >= limestonemin) && (reallimestone < limestonemax)) {
                  Idlimestonecl = limestonecl.getIdcalcaire();
               }
             else if   ((reallimestone >= limestonemin) && (limestonemax == 0.0)) {
                 Idlimestonecl = limestonecl.getIdcalcaire();
               }           
            }
        }
        EntityM.clear();
        EntityM.close();
        return  Idlimestonecl;  }  
  
     /** fonction getIdOrganique @param realorganicmatter  */
   private int getIdOrganique(double realorganicmatter) 
    {
        // Copies ids and bounds into arrays in result order, then picks the last row whose
        // adjusted range contains the value; returns 0 if none does.
        EntityManager EntityM = emf.createEntityManager();
        int IdOrganiquecl = 0,i = 0 , N = 0,min = 0 , max = 0;
        String SQL = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT O FROM ORGANIQUECL O");
        MyQuery = EntityM.createQuery(SQL); 
        List<Organiquecl> OrganiqueList = MyQuery.getResultList();
        N = OrganiqueList.size();
        // Row i of t holds that class's minimum and maximum, and tID[i] holds its id; the arrays
        // stay aligned by index.
        int t[][] = new int[N][2];
        int tID[] = new int[N];
        int tempNextMax;
        if (!OrganiqueList.isEmpty())
        {
            for (Organiquecl Organiquecl1 : OrganiqueList)
            {
                tID[i] = Organiquecl1.getIdorganique();
                t[i][0] = Organiquecl1.getPorganiquemin();
                // A null or zero maximum is replaced by the marker 1000, which the second loop
                // treats as open.
                if (Organiquecl1.getPorganiquemax() == null || Organiquecl1.getPorganiquemax() == 0)
                { t[i][1] = 1000; }
                else
                { t[i][1] = Organiquecl1.getPorganiquemax(); }
           i++;
            }
        }
        for (i = 0; i < N; i++)
        {
            min = t[i][0];
            max = t[i][1];
            // For an open row, the upper bound becomes the next row's minimum in result order. For
            // the last row, t[i+1] throws an index exception that is caught, so max stays 1000.
            // With rows (0,1), (1,open) and (2,4), the second row becomes 1–2, so 1.5 picks its
            // id.
            if (max == 1000)
            {
                try {
                    tempNextMax = t[i+1][0];
                    max = tempNextMax;
                } catch (RuntimeException ex) { }
            
            }
            // The minimum is inclusive and the maximum exclusive, so a value equal to one class's
            // maximum falls into the next class.
            if ((min <= realorganicmatter) && (realorganicmatter < max))
            {
                IdOrganiquecl = tID[i];
            }
            
        }    
      EntityM.clear();
      EntityM.close();
      return IdOrganiquecl;  }    

      
     
}
