package modules;

import DataBase.Ba;
import DataBase.Conduites;
import DataBase.Eab;
import DataBase.Exc;
import DataBase.Parcelle;
import DataBase.Plr;
import DataBase.PluriCrop;
import DataBase.Technicaloperations;
import DataBase.Uea;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

public class IntermediateCalc
{

    //  PERSISTANCE
    //-----------------------------------------------------------------------------------------------------------------------
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));

//
//  CASE CC1/D1
//
public double getUEA(int IndexPlot)

{
IntermediateCalc UeaCalc = new IntermediateCalc();

EntityManager entityManager = emf.createEntityManager();
ConduiteMod CdtTool = new ConduiteMod();
Parcelle P = entityManager.find(Parcelle.class, IndexPlot);
ItkMod ItkTool = new ItkMod();
List<Technicaloperations> OpList = new ArrayList<>();
double Indicateur = 0;
double UEA = 0;
int IndexCdt = 0;
int IndexFirstCdt = 0;
int NbAnnee = 0;
int RotationNumber = 0;
double Freq = 0;
double DoseAndFreq = 0;
double Acidifiant = 0;
double Ueamin = 0;

// The loop walks the plot's conduites as a chain: it starts from the first conduite index and then
// follows findNextIdCdt. The collection size only bounds how many steps are taken, so the chain
// order decides which conduites are read.
RotationNumber = CdtTool.getFirstCdtIndex(IndexPlot);
IndexCdt = RotationNumber;
IndexFirstCdt = RotationNumber;

                // A missing rotation length falls back to 1 year, so the yearly average below
                // becomes the plain total.
                try {NbAnnee = P.getNbanneesrotation();} catch (NullPointerException ex) {NbAnnee = 1;}


// ON RECUPERE LES CODES D UTILISATION D'ENGRAIS DE CHAQUE CONDUITE
//-----------------------------------------------------------------

for (int i=0;i<P.getConduitesCollection().size();i++)
        {
        OpList = ItkTool.GetListOfOP(IndexCdt);

        for (Technicaloperations Op : OpList)
            {
            
            
            // APPORTS D'ENGRAIS
            //------------------
            
             if (Op.getFertilization() != null)
                {
                // A missing frequency counts as a single intervention.
                try {Freq = Op.getFertilization().getFrequencedintervention();} catch (NullPointerException ex) {Freq = 1;}
                // A missing dose makes this operation add nothing. Dose 200 at frequency 2 gives
                // 400.
                try {DoseAndFreq = Op.getFertilization().getDose();
                     DoseAndFreq = DoseAndFreq * Freq;
                     } catch (NullPointerException ex) {DoseAndFreq = 0;}
                // The acidifying value is truncated to an int before use, so 12.7 counts as 12. A
                // missing fertilizer or value adds nothing.
                try {Acidifiant = Op.getFertilization().getFertilizer1().getacidifiant_val().intValue();} catch (NullPointerException ex) {Acidifiant = 0;}

                
                // The total is scaled by 1000. For example, 400 * 50 / 1000 = 20.
                UEA = UEA+(DoseAndFreq*Acidifiant)/1000;
                }
             
            }
        
        RotationNumber = IndexCdt;
        IndexCdt = CdtTool.findNextIdCdt(IndexPlot, RotationNumber);        
        }// Fin-For Cdt
        

// Yearly average over the rotation. For example, 20 over 4 years gives 5.
UEA = UEA/NbAnnee;                                                              

  
        List<Uea> MyListUea = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT U FROM UEA U")).getResultList();
        
            // Class rows are tried in the order the query returns them, and the first match wins
            // through break. If no row matches, the indicator stays 0.
            for (Uea u:MyListUea)
                 {
                 Ueamin = 0;
                         
                         // A missing lower bound is read as 0.
                         try {Ueamin  = u.getUeamin();} catch (NullPointerException ex) {Ueamin =0;}
                         
                   if (u.getUeamax() != null)
                       {
                       String valmax = u.getUeamax().toString();
                       String valmin = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")+u.getUeamin();

                          // When min differs from the bundle's "0" entry and max equals it, valmax
                          // is replaced by the "" entry. The row is then tested only on its lower
                          // bound.
                          if (!(valmin.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("0"))) && valmax.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("0")))
                              {
                              valmax = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
                              }

                          if (!valmax.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
                              {

                              // The upper bound is inclusive and truncated to an int.
                              if (UEA <= u.getUeamax().intValue())
                                     {
                                     Indicateur = u.getIndice();
                                     break;
                                     }

                              }
                          else
                              {
                              // The lower bound is exclusive.
                              if (UEA > Ueamin)
                                  {
                                  Indicateur = u.getIndice();
                                  break;
                                  }
                              }
                     }
                   else
                       {
                       // A row without an upper bound matches on its exclusive lower bound only.
                       if (UEA > Ueamin)
                          {
                          Indicateur = u.getIndice();
                          break;
                          }
                       }

                }


entityManager.clear();
entityManager.close();

return Indicateur;
}



//
//  CASE D6/CC12
//
public double getEAB(int IndexPlot)

{
IntermediateCalc UeaCalc = new IntermediateCalc();

EntityManager entityManager = emf.createEntityManager();
ConduiteMod CdtTool = new ConduiteMod();
Parcelle P = entityManager.find(Parcelle.class, IndexPlot);
ItkMod ItkTool = new ItkMod();
List<Technicaloperations> OpList = new ArrayList<>();
double Indicateur = 0;
double EAB = 0;
int IndexCdt = 0;
int IndexFirstCdt = 0;
int NbAnnee = 0;
int RotationNumber = 0;
double Freq = 0;
double DoseAndFreq = 0;
double alcalinisant = 0;
double Eabmin = 0;

RotationNumber = CdtTool.getFirstCdtIndex(IndexPlot);
IndexCdt = RotationNumber;
IndexFirstCdt = RotationNumber;

                try {NbAnnee = P.getNbanneesrotation();} catch (NullPointerException ex) {NbAnnee = 1;}


// ON RECUPERE LES CODES D UTILISATION D'ENGRAIS DE CHAQUE CONDUITE
//-----------------------------------------------------------------

for (int i=0;i<P.getConduitesCollection().size();i++)
        {
        OpList = ItkTool.GetListOfOP(IndexCdt);

        for (Technicaloperations Op : OpList)
            {
            
            
            // APPORTS D'ENGRAIS
            //------------------
            
             if (Op.getFertilization() != null)
                {
                // Same defaults as in getUEA: frequency 1, and dose or value missing gives 0.
                try {Freq = Op.getFertilization().getFrequencedintervention();} catch (NullPointerException ex) {Freq = 1;}
                try {DoseAndFreq = Op.getFertilization().getDose();
                     DoseAndFreq = DoseAndFreq * Freq;
                     } catch (NullPointerException ex) {DoseAndFreq = 0;}
                // The alkalizing value is truncated to an int.
                try {alcalinisant = Op.getFertilization().getFertilizer1().getalcalinisnate_val().intValue();} catch (NullPointerException ex) {alcalinisant = 0;}

                
                // This total is scaled by 100, not 1000 as in getUEA. For example, 400 * 30 / 100
                // = 120.
                EAB = EAB+(DoseAndFreq*alcalinisant)/100;
                }
             
            }
        
        RotationNumber = IndexCdt;
        IndexCdt = CdtTool.findNextIdCdt(IndexPlot, RotationNumber);        
        }// Fin-For Cdt
        

// Yearly average over the rotation length, with 1 as the fallback.
EAB = EAB/NbAnnee;                                                              

   
        List<Eab> MyListEab = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT E FROM EAB E")).getResultList();

            // Same first-match scan as in getUEA. The indicator stays 0 when nothing matches.
            for (Eab e:MyListEab)
                 {
                 Eabmin = 0;
                         
                         try {Eabmin  = e.getEabmin();} catch (NullPointerException ex) {Eabmin =0;}
                         
                   if (e.getEabmax() != null)
                       {
                       String valmax = e.getEabmax().toString();
                       String valmin = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")+e.getEabmin();

                          if (!(valmin.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("0"))) && valmax.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("0")))
                              {
                              valmax = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
                              }

                          if (!valmax.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
                              {
                              if (EAB <= e.getEabmax().intValue())
                                     {
                                     Indicateur = e.getIndice();
                                     break;
                                     }

                              }
                          else
                              {
                              if (EAB > Eabmin)
                                  {
                                  Indicateur = e.getIndice();
                                  break;
                                  }
                              }
                     }
                   else
                       {
                       if (EAB > Eabmin)
                          {
                          Indicateur = e.getIndice();
                          break;
                          }
                       }

                }


entityManager.clear();
entityManager.close();

return Indicateur;
}



//
//  CASE D2
//
public double getPLR(int IndexPlot)

{
IntermediateCalc PlrCalc = new IntermediateCalc();

EntityManager entityManager = emf.createEntityManager();
ConduiteMod CdtTool = new ConduiteMod();
Parcelle P = entityManager.find(Parcelle.class, IndexPlot);
ItkMod ItkTool = new ItkMod();
List<PluriCrop> CdtPluriCropList;
List<Technicaloperations> OpList = new ArrayList<>();
double Indicateur = 0;
double PLR = 0;
int IndexCdt = 0;
int idCult = 0;
int RotationNumber = 0;

RotationNumber = CdtTool.getFirstCdtIndex(IndexPlot);
IndexCdt = RotationNumber;



// ON RECUPERE LES CODES DE CHAQUE CONDUITE
//-----------------------------------------------------------------

for (int i=0;i<P.getConduitesCollection().size();i++)
        {
        // The conduite found at this step of the chain gives the main crop.
        Conduites c1 = entityManager.find(Conduites.class, IndexCdt);
        idCult = c1.getIdculture();

        // RECUPERE LISTE CULTURE/CONDUITE Du PLURICULTURE
        CdtPluriCropList  = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT P FROM PLURICROP P")).getResultList();

            // Every PluriCrop row for the main crop whose family matches adds 1. A crop listed
            // more than once adds once per matching row.
            for (PluriCrop pl:CdtPluriCropList)
                {
                String Famille1 = pl.getIdFamily().getNamef();
                Famille1 = Famille1.toLowerCase();
                // The family name is lowercased before it is compared with the two bundle entries,
                // whose keys are written with and without the accent.
                if (pl.getIdCrop().getIdcult().intValue() ==  idCult && (Famille1.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("FABACÉES")) || Famille1.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("FABACEES"))))
                   {
                   PLR = PLR+1;
                   }
                }

        idCult = 0;
        // idCult is reset so that it now holds the intermediate crop of each operation.
        OpList = ItkTool.GetListOfOP(IndexCdt);

         
     for (Technicaloperations Op : OpList)
            {
            
            // RECUPERE LISTE CULTURE INTERMEDIAIRES
            //--------------------------------------

            if (Op.getIntermediatecrop() != null)
                {
                if(Op.getIntermediatecrop().getCrop() != null)
                  {
                  idCult = Op.getIntermediatecrop().getCrop().getIdcult();


                  CdtPluriCropList.clear();
                  CdtPluriCropList  = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT P FROM PLURICROP P")).getResultList();


                    for (PluriCrop pl:CdtPluriCropList)
                        {
                        String Famille1 = pl.getIdFamily().getNamef();
                        Famille1 = Famille1.toLowerCase();

                        if (pl.getIdCrop().getIdcult().intValue() ==  idCult && (Famille1.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("FABACÉES")) || Famille1.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("FABACEES")))) 
                           {
                           // An intermediate crop in the matching family counts half a main crop.
                           PLR=PLR+0.5;
                           }
                        }
                    }
                }
            }
        
        RotationNumber = IndexCdt;
        
        CdtPluriCropList.clear();
        IndexCdt = CdtTool.findNextIdCdt(IndexPlot, RotationNumber);        
        }// Fin-For Cdt

// Share of conduites, as a percentage. Over 4 conduites, 2 matching main crops and 1 matching
// intermediate crop give (2 + 0.5) / 4 * 100 = 62.5.
PLR = PLR/P.getConduitesCollection().size();
PLR = PLR*100;


        List<Plr> MyListPlr = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT P FROM PLR P")).getResultList();

            // Rows with an empty upper bound are handled like rows without one. The first match
            // wins.
            for (Plr p:MyListPlr)
                 {
                 if (p.getPlrmax() != null && !p.getPlrmax().toString().isEmpty())
                       {
                       String valmax = p.getPlrmax().toString();
                       String valmin = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")+p.getPlrmin();

                          if (!(valmin.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("0"))) && valmax.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("0")))
                              {
                              valmax = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
                              }

                          if (!valmax.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
                             {
                              if (PLR <= p.getPlrmax().intValue())
                                   {
                                   Indicateur = p.getIndice();
                                   break;
                                   }
                            }
                        else
                            {
                            // The lower bound is exclusive. A plot with no matching crop (PLR 0)
                            // never matches a row whose min is 0 or more.
                            if (PLR > p.getPlrmin())
                                 {
                                 Indicateur = p.getIndice();
                                 break;
                                 }
                             }
                   }
               else
                       {
                       if (PLR > p.getPlrmin())
                          {
                          Indicateur = p.getIndice();
                          break;
                          }
                       }

                }



entityManager.clear();
entityManager.close();


return Indicateur;
}



//
// CASE CC15
//
public double getEXC(int IndexPlot)

{
IntermediateCalc EXCCalc = new IntermediateCalc();

EntityManager entityManager = emf.createEntityManager();
ConduiteMod CdtTool = new ConduiteMod();
Parcelle P = entityManager.find(Parcelle.class, IndexPlot);
ItkMod ItkTool = new ItkMod();
List<Technicaloperations> OpList = new ArrayList<>();
double Indicateur = 0;
double EXC = 0;
int IndexCdt = 0;
int idCult = 0;
int RotationNumber = 0;
boolean SetPaille = false;
String TypeRecolte = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");

RotationNumber = CdtTool.getFirstCdtIndex(IndexPlot);
IndexCdt = RotationNumber;



// ON RECUPERE LES CODES DE CHAQUE CONDUITE
//-----------------------------------------------------------------

for (int i=0;i<P.getConduitesCollection().size();i++)
        {
        Conduites c1 = entityManager.find(Conduites.class, IndexCdt);
        idCult = c1.getIdculture();
        OpList = ItkTool.GetListOfOP(IndexCdt);

     for (Technicaloperations Op : OpList)
            {

        if (Op.getHarvesting() != null)
                {
                TypeRecolte = Op.getHarvesting().getCategorie();

                // Each whole-plant harvest operation adds 1, so one conduite can add more than 1.
                if (TypeRecolte.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("RÉCOLTE PLANTE ENTIÈRE")) )
                  {
                  EXC = EXC+1;
                  }
                else
                    {
                    // A straw harvest counts only when its equipment has a positive work rate.
                    if (TypeRecolte.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("RÉCOLTE PAILLE")) || TypeRecolte.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("RÉCOLTE PAILLE 2")))
                        {
                        if (Op.getHarvesting().getEquipment() != null)
                            {
                            if (Op.getHarvesting().getEquipment().getPerformancedetravail() > 0)
                               {
                               // Straw harvests add at most 1 per conduite, however many
                               // operations qualify.
                               if (!SetPaille)
                                  {
                                  EXC = EXC+1;
                                  SetPaille = true;
                                  }
                               }
                             }
                          }
                      }
                 }
             }
        
        // The straw flag is reset so the next conduite can count its own straw harvest.
        SetPaille = false;
        RotationNumber = IndexCdt;
        IndexCdt = CdtTool.findNextIdCdt(IndexPlot, RotationNumber);        
        }// Fin-For Cdt

// Percentage per conduite. For example, 3 counted harvests over 4 conduites give 75.
EXC = EXC/P.getConduitesCollection().size();
EXC = EXC*100;

                List<Exc> MyListExc = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT E FROM EXC E")).getResultList();

            // Same first-match threshold scan as in getPLR.
            for (Exc e:MyListExc)
                 {
                 if (e.getExcmax() != null && !e.getExcmax().toString().isEmpty())
                     {
                     String valmax = e.getExcmax().toString();
                     String valmin = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")+e.getExcmin();

                        if (!(valmin.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("0"))) && valmax.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("0")))
                            {
                            valmax = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
                            }

                        if (!valmax.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
                           {
                            if (EXC <= e.getExcmax().intValue())
                                 {
                                 Indicateur = e.getIndice();
                                 break;
                                 }
                          }
                      else
                          {
                          if (EXC > e.getExcmin())
                               {
                               Indicateur = e.getIndice();
                               break;
                               }
                           }
                 }
             else
                     {
                     if (EXC > e.getExcmin())
                        {
                        Indicateur = e.getIndice();
                        break;
                        }
                     }

                }

entityManager.clear();
entityManager.close();

return Indicateur;
}

//
// CASE D8/CC3
//
public double getBA(int IndexPlot)

{

EntityManager entityManager = emf.createEntityManager();
ConduiteMod CdtTool = new ConduiteMod();
Indicator IndicMod = new Indicator();
Parcelle P = entityManager.find(Parcelle.class, IndexPlot);
ItkMod ItkTool = new ItkMod();
List<Technicaloperations> OpList = new ArrayList<>();

double Indicateur = 0;
double BA = 0;
double BCAN = 0;
int IndexCdt = 0;
int idCult = 0;
double N = 0;

// N counts main crops only, because intermediate crops are left out when the flag is false.
N = GetN(IndexPlot,false);
int RotationNumber = 0;

RotationNumber = CdtTool.getFirstCdtIndex(IndexPlot);
IndexCdt = RotationNumber;



// ON RECUPERE LES CODES DE CHAQUE CONDUITE
//-----------------------------------------------------------------

for (int i=0;i<P.getConduitesCollection().size();i++)
        {
        Conduites c1 = entityManager.find(Conduites.class, IndexCdt);
        idCult = c1.getIdculture();
        OpList = ItkTool.GetListOfOP(IndexCdt);

        // The per-conduite values are summed over the whole chain, then divided by N below.
        BCAN = BCAN+IndicMod.GetBCAN(IndexCdt);

        RotationNumber = IndexCdt;
        IndexCdt = CdtTool.findNextIdCdt(IndexPlot, RotationNumber);
        } // Fin-For Cdt



// For example, a BCAN total of 120 over N = 4 gives 30. A negative result is clamped to 0.
BA = (BCAN/N);

if (BA < 0)
    {
    BA = 0;
    }

  List<Ba> MyListBa = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT B FROM BA B")).getResultList();

  // Same first-match threshold scan as in getPLR.
  for (Ba b:MyListBa)
      {
      if (b.getBamax() != null && !b.getBamax().toString().isEmpty())
            {
            String valmax = b.getBamax().toString();
            String valmin = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")+b.getBamin();

            if (!(valmin.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("0"))) && valmax.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("0")))
                {
                valmax = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
                }

            if (!valmax.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
                {
                if (BA <= b.getBamax().intValue())
                    {
                    Indicateur = b.getIndice();
                    break;
                    }
                }
           else
              {
              if (BA > b.getBamin())
                 {
                 Indicateur = b.getIndice();
                 break;
                 }
              }
            }
       else
          {
          if (BA > b.getBamin())
             {
             Indicateur = b.getIndice();
             break;
             }
          }
    }



entityManager.clear();
entityManager.close();

return Indicateur;
}

//
//  Nombre de cultures principales
//  CAS DU D8
//
public double GetN(int IdParcelle, boolean CaseDFC)
    {
    EntityManager entityManager = emf.createEntityManager();
    // This query only provides a list object. It is cleared and refilled with the plot's conduites
    // just below.
    List<Conduites> CdtList = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT C FROM CONDUITES C WHERE C.IDCDT = -1")).getResultList();
    int LastCropID = 0;
    List<Object> pluriannuellesList = new ArrayList<>();
    List<Technicaloperations> OpList = new ArrayList<>();
    double N = 0;
    double NbCult = 0;
    int moisSemi = 0;
    ItkMod ItkTool = new ItkMod();



    Parcelle P = entityManager.find(Parcelle.class, IdParcelle);
    CdtList.clear();
    // Conduites are read in collection order, and the counting below depends on that order.
    CdtList.addAll(P.getConduitesCollection());

         for(Conduites C:CdtList)
             {
             int cropID = C.getIdculture();


             // Each conduite is reloaded from the database. A lookup that finds nothing makes
             // refresh throw, and that conduite is still counted from the copy already held.
             try{entityManager.refresh(entityManager.find(Conduites.class, C.getIdcdt()));
            }catch(IllegalArgumentException ex)
            {
            }

             OpList = ItkTool.GetListOfOP(C.getIdcdt());
             moisSemi = 0;

             // moisSemi keeps the month of the last sowing operation in the conduite. It stays 0
             // when there is no sowing.
             for (Technicaloperations Op : OpList)
                 {
                 if (Op.getSowing() != null)
                     {
                     moisSemi = Op.getSowing().getMois();
                     }

                 // Only when CaseDFC is true, each intermediate crop adds half a crop.
                 if(Op.getIntermediatecrop() != null && CaseDFC == true)
                   {
                   if (Op.getIntermediatecrop().getCrop() != null)
                       {
                       NbCult = NbCult + 0.5;
                       }
                    }
                 }


             // A crop that differs from the previous conduite's crop counts as a new crop.
             // LastCropID starts at 0, so the first conduite counts unless its crop id is 0.
             if (!(LastCropID == cropID))
                 {
                 LastCropID = cropID;

                 NbCult = NbCult +1;
                 }
             else
                 {
                 // The same crop sown again counts once more. It also leaves the perennial list,
                 // so a later unsown stretch of it counts again.
                 if (!(moisSemi == 0) && LastCropID == cropID)
                     {
                     NbCult = NbCult +1;

                     try
                     {
                     if (pluriannuellesList.contains(C.getIdculture()))
                         {
                        // The cast to Object makes this a removal by value, not by index.
                        pluriannuellesList.remove((Object)C.getIdculture());
                        }
                     }catch(NullPointerException ex)
                        {
                         }
                     }
                else
                    {
                    //IF RENSEIGNE PARTIELLEMENT
                    //---------------------------
                     if (moisSemi == 0 && LastCropID == cropID)
                         {
                         // The same crop with no sowing counts once for each run of repeats
                         // without a sowing, because the perennial list blocks repeats until a new
                         // sowing clears it.
                         if(!pluriannuellesList.contains((Object)cropID))
                             {
                             pluriannuellesList.add((Object)cropID);
                             NbCult = NbCult +1;
                             }
                         }
                    }
                 }
              }

    // For example, the crops A, A (sown), B, B (unsown), B (unsown) give 1 + 1 + 1 + 1 = 4.
    N = NbCult;
    NbCult = 0;

    entityManager.clear();
    entityManager.close();

    return N;
}


}
