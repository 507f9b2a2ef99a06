/*
 * Finds a crop plan (Conduites) by id, takes the sowing day from its technical operations, then
 * looks for a reference row of the same crop whose sowing window holds that day. GetNIC searches
 * Nabsintercrop rows and GetNabs searches Nabswintercrop rows. They store their results in the
 * shared public fields Nic, Nabs and Conseau. Each method opens its own EntityManager from the
 * shared factory and closes it before returning.
 */
package modules;

import DataBase.Conduites;
import DataBase.Nabsintercrop;
import DataBase.Nabswintercrop;
import DataBase.Soil;
import DataBase.Technicaloperations;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Query;

public  class No3Mod {
    
    Query MyQuery;
    /**
     * The factory is built once for each No3Mod instance, when it is constructed, using a
     * persistence-unit name read from the bundle.
     */
    EntityManagerFactory emf = javax.persistence.Persistence.createEntityManagerFactory(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
    LasyTools Tool=new LasyTools();
    
    
    /**
     * Results are passed through these fields; both lookups overwrite Conseau, so it holds the
     * value from the most recent call.
     */
    public double Nabs = 0, Nic = 0, Conseau = 0;

    public void  calculAzote(int IdParcelle, int idcdt) {

        EntityManager em = emf.createEntityManager();
        // em.find returns null for an unknown id, so the next line would then throw
        // NullPointerException.
        Conduites C = em.find(Conduites.class, idcdt);
        int IdSoil = C.getParcelle().getSoil().getIdsoil();
        Soil S = em.find(Soil.class, IdSoil);
       
        String TypeSol = java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        
        // Called in this order, so Conseau ends with the value chosen by GetNabs.
        GetNIC(idcdt);
        GetNabs(idcdt);
        
     }
public double GetNIC(int IDcdt)
    {
         EntityManager em = emf.createEntityManager();
         LasyTools Tools= new LasyTools();
         Conduites C = em.find(Conduites.class, IDcdt);
         List<Technicaloperations> TecOpList=em.createQuery(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT T FROM TECHNICALOPERATIONS T WHERE T.IDTECHOP = -1")).getResultList();
         List<Nabsintercrop> NabsintercropList=em.createQuery(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT N FROM NABSINTERCROP N")).getResultList();
        int j1=0,j2=0,SemiJourCalendar=0;
       
        int IdCrop=C.getIdculture();
        // The list's query results are replaced with the plan's own operations.
        TecOpList.clear();
        TecOpList.addAll(C.getTechnicaloperationsCollection());
        
        Nic=0;
        Conseau=0;
        
        // If several operations have a sowing, the last one wins; with none, SemiJourCalendar
        // stays 0.
        for (Technicaloperations Op : TecOpList) {
            if (Op.getSowing() != null) {
                SemiJourCalendar = Tools.GetActualDayCalendar(Op.getSowing().getJour(), Op.getSowing().getMois()); 
            }
        }
        
        // Each matching row overwrites Nic, so the last match in list order wins; with no match,
        // Nic and Conseau stay 0.
        for (Nabsintercrop Nb : NabsintercropList)
        {   
            if(Nb.getCrop().getIdcult()==IdCrop)
            {
                j1=Tools.GetActualDayCalendar(Nb.getJoursemis1(), Nb.getMoissemis1());
                j2=Tools.GetActualDayCalendar(Nb.getJoursemis2(), Nb.getMoissemis2());
                // a window starting late in the year is taken from the start of the year
                if(j1>=335){j1=0;}
                // The window is half-open: with j1=100 and j2=150, day 100 matches but day 150
                // does not. With j1=340 reset to 0 and j2=60, day 20 matches.
                if(j1<=SemiJourCalendar && SemiJourCalendar<j2)
                {
                  Nic=Nb.getValeurnabs();
                  Conseau=Nb.getConseau();
                }
            }   
        }    
       em.clear();
       em.close();
       return Nic;
    }
public double GetNabs(int idcdt )
    {
        LasyTools TB=new LasyTools();
        EntityManager em = emf.createEntityManager();
        Conduites C= em.find(Conduites.class, idcdt);
        int SemiJourCalendar=0,jourSemi=0,MoisSemi=0,jourNabs=0,MoisNabs=0,j1=0,j2=0;
        
       int IdCrop=C.getIdculture();
       List<Technicaloperations> TecOpList=em.createQuery(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT T FROM TECHNICALOPERATIONS T WHERE T.IDTECHOP = -1")).getResultList();
       List<Nabswintercrop> NabsList=em.createQuery(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT N FROM NABSWINTERCROP N")).getResultList();
       TecOpList.clear();
       TecOpList.addAll(C.getTechnicaloperationsCollection());
       Nabs=0;
       Conseau=0;
       
       // Unlike GetNIC, the day is computed after the loop, so with no sowing it is
       // GetActualDayCalendar(0,0).
       for (Technicaloperations Op : TecOpList) {
            if (Op.getSowing() != null) {
                jourSemi=Op.getSowing().getJour();
                MoisSemi=Op.getSowing().getMois();
            }
        }
        SemiJourCalendar=TB.GetActualDayCalendar(jourSemi,MoisSemi);
        
        for (Nabswintercrop N : NabsList) 
        {
            if(N.getCrop().getIdcult()==IdCrop)
            {
                jourNabs=N.getJoursemis1();MoisNabs=N.getMoissemis1(); j1=TB.GetActualDayCalendar(jourNabs,MoisNabs);
                jourNabs=N.getJoursemis2();MoisNabs=N.getMoissemis2(); j2=TB.GetActualDayCalendar(jourNabs,MoisNabs);
                if(j1>=335){j1=0;}
                if(j1<=SemiJourCalendar && SemiJourCalendar<j2)
                {
                  Nabs=N.getValeurnabs();
                  Conseau=N.getConseau();
                }
            }
        }

       em.clear();
       em.close();
       return Nabs;
   }

}
