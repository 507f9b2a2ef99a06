package modules;
import DataBase.Conduites;
import DataBase.Crop;
import DataBase.Fertilization;
import DataBase.Meteo;
import DataBase.Parcelle;
import DataBase.Sens;
import DataBase.Soil;
import DataBase.Stationmeteo;
import DataBase.Technicaloperations;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

public class IntermediateCalc {

    int CurrentCdt = 0;
    public int MsgOption = 0;
    /**
     * Each instance builds its own factory; every method opens and closes its own EntityManager
     * from it.
     */
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));

    /** cette fonction permet de calculer le LH
    */
    public double Drainage=0;
     public double GetCoeflh(int IDcdt){
        int jour50N=0,  IdSoil=0, Jourapport=0, jour2=0, IdStation=0, joursemis=0,j1=0,id=0;
        double Coeflh=0,num=0,den=0,SommedeIrr=0,SommeRR=0,VM=0,Ru=0,ProfondeurReel=0,Conseau=0,ETM=0;
        EntityManager entityManager = emf.createEntityManager();
        ConduiteMod CdtMod=new ConduiteMod();                                   
        LasyTools Tools=new LasyTools();
        SowingMod Sow=new SowingMod();
        
        //récupération de l'objet Conduite correspondant à l'ID
        Conduites C=entityManager.find(Conduites.class,IDcdt);
        //récuperation de l'idsoil de la parcelle dont le cdt a l'id recherché
        IdSoil=C.getParcelle().getSoil().getIdsoil();
        //récuperation de l'objet sol de la parcelle
        Soil S=entityManager.find(Soil.class,IdSoil);
        
        //jour du 31 mars
        jour2=Tools.GetActualDayCalendar(31,3);
        
        //jour du 1er octobre
        Jourapport=Tools.GetActualDayCalendar(1,10);
        
        //L'identifiant de la station météo correspondante à la parcelle contenant ce cdt
        IdStation=C.getParcelle().getIlot().getStationmeteo().getIdstationmeteo();

        SommedeIrr=SomIrr(IDcdt, IDcdt, jour2, Jourapport);

        SommeRR=GetSommeRR(jour2,Jourapport,IDcdt,IdStation);
        
        String Culture=entityManager.find(Crop.class,C.getIdculture()).getName();             
        try{
        // ETM is summed from 1 October to 31 March; a missing value counts as 0.
        ETM=GetSommeETM(1,10,31,3,Culture, IdStation, IDcdt);
        }catch(NullPointerException rex){
        ETM=0;
        System.out.println(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("VALEUR ETM INTROUVABLE LORS DE LA RECHERCHE DU COEFFICIENT LH : PROCEDURE GETCOEFLH"));
        }
        // selon la date de semis on utilise la consommation d'eau Nabs du cdt suivant, sinon celle NIC du cdt
        //recuperation de la date de semis
        joursemis=Tools.GetActualDayCalendar(Sow.GetSemiDayByCdt(IDcdt),Sow.GetSemiMonthByCdt(IDcdt));
        j1 = Tools.GetActualDayCalendar(31,12);

        // A sowing up to the 31 December day uses the Nabs water use of the next conduite of the
        // parcel, wrapping to the first one after the last. Any other sowing uses this conduite's
        // NIC value.
        if(joursemis <= j1){
            if(!CdtMod.IsLastCdtIndex(IDcdt, C.getParcelle().getIdparcelle())){
                id=CdtMod.findNextIdCdt(C.getParcelle().getIdparcelle(), IDcdt);
            }else{
                id=CdtMod.getFirstCdtIndex(C.getParcelle().getIdparcelle());
            }
            Conseau=this.GetConsEauNabs(id);
        
        }else{
            try{
            Conseau=this.GetConsEauNic(IDcdt);
            }catch(NullPointerException rex){
            Conseau=0;
            System.out.println(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("VALEUR CONSEAU INTROUVABLE LORS DE LA RECHERCHE DU COEFFICIENT LH : PROCEDURE GETCOEFLH"));
            }
        }


        ETM=ETM-Conseau;
        
        // Clamped so that water use above ETM cannot make evaporation add to the balance.
        if(ETM < 0) ETM=0;
        
        // Each missing soil value gets a default and sets MsgOption; a later miss overwrites an
        // earlier code, so only the last one is kept.
        try{
            VM=S.getVM();
        }catch(NullPointerException rex){
            VM=0;
            MsgOption=3;
        }
        try{
            Ru=S.getRu();
        }catch(NullPointerException rex){
            Ru=0;
            MsgOption=14;
        }
        try{
            ProfondeurReel=S.getRealdepth();
        }catch(NullPointerException rex){
            ProfondeurReel=1;
            MsgOption=1;
        }
        
        if (SommedeIrr==0){
            // With no irrigation in the window, two thirds of Ru are deducted; otherwise half.
            // Example: Ru=90 deducts 60 or 45.
            num=SommeRR+SommedeIrr-ETM-(2*Ru/3);
        }else {
            num=SommeRR+SommedeIrr-ETM-Ru/2;
        }
        
        // Drainage adds up over every LH and LP call and is never reset in this class; only
        // positive balances count.
        Drainage+=Math.max(0, num);
        den=num+VM/10;
        // The exponent is half the real depth, and a negative balance gives 0. Example: num=60,
        // VM=200 gives den=60+20=80 and a ratio of 0.75, so a depth of 2 gives 0.75^1 = 0.75.
        Coeflh=Math.pow(Math.max(0, num)/den,ProfondeurReel/2) ;
    
        entityManager.clear();
        entityManager.close();
        
        return Coeflh;
            
    }

    /** calcul du LP coefficient de drainage
     */
    public double GetCoeflp(int IDcdt,int IdFert,double CCetoile){
        
        int jour50N=0,  IdSoil=0, Jourapport=0,  IdStation=0;
        double Coeflp=0,num=0,number=0,den=0,SommedeIrr=0,SommeRR=0,VM=0,Ru=0,ProfondeurReel=0,SommeETM=0;
        EntityManager entityManager = emf.createEntityManager();              
        LasyTools Tools=new LasyTools();
        Fertilization F=entityManager.find(Fertilization.class,IdFert);
        Conduites C=entityManager.find(Conduites.class,IDcdt);
        
        IdSoil=C.getParcelle().getSoil().getIdsoil();
        String CropName=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        // CurrentCdt is set on the first call only and is then kept for every later conduite.
        if (CurrentCdt==0)
            CurrentCdt=IDcdt;
        
        jour50N=GetJourN50(IDcdt);
        Jourapport=Tools.GetActualDayCalendar(F.getJour(), F.getMois());        
        IdStation=C.getParcelle().getIlot().getStationmeteo().getIdstationmeteo();
        
        SommedeIrr=SomIrr(IDcdt,CurrentCdt,jour50N,Jourapport);
        
        SommeRR=GetSommeRR(jour50N,Jourapport,IDcdt,IdStation);
        try{
            CropName=entityManager.find(Crop.class, C.getIdculture()).getName();
        }catch(NullPointerException rex){
            CropName=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
            System.out.println(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NOM DE CULTURE INTROUVABLE LORS DE LA RECHERCHE DU COEFFICIENT LP : PROCEDURE GETCOEFLP"));
        }
        C=null;
        try{
        SommeETM=this.GetSommeETM(F.getJour(),F.getMois(),jour50N,CropName, IdStation,IDcdt);
        }catch(NullPointerException rex){
            SommeETM=0;
            System.out.println(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("VALEUR ETM INTROUVABLE LORS DE LA RECHERCHE DU COEFFICIENT LP : PROCEDURE GETCOEFLP"));
        }
       
        try{
            Soil S=entityManager.find(Soil.class, IdSoil);
            try{
                // MsgOption 13 makes every later LP call skip the soil values and use VM=0, Ru=0
                // and depth 1, until something else changes MsgOption.
                if(MsgOption!=13)
                    VM=S.getVM();
                else
                    VM=0;
            }catch(NullPointerException rex){
                VM=0;
            }
            try{
                if(MsgOption!=13)
                    Ru=S.getRu();
                else
                    Ru=0;
            }catch(NullPointerException rex){
                Ru=0;
            }
            try{
                if(MsgOption!=13)
                    ProfondeurReel=S.getRealdepth();
                else
                    ProfondeurReel=1;
            }catch(NullPointerException rex){
                ProfondeurReel=1;
            }
            S=null;
          }catch(NullPointerException rex){
              VM=0;
              Ru=0;
              ProfondeurReel=1;
              MsgOption=13;
          }
        
        // Only application days above 46 have a third of Ru deducted; earlier ones use the raw
        // balance.
        if (Jourapport>46)
            num=SommeRR+SommedeIrr-SommeETM-Ru/3;
        else
            num=SommeRR+SommedeIrr-SommeETM;
        
        Drainage+=Math.max(0, num);
        den=num+VM/10;
        number=Math.max(0, num)/den;
        // Unlike the LH coefficient, the exponent here is the full real depth. Example: num=30,
        // VM=300 gives den=60 and a ratio of 0.5, so a depth of 1.5 gives about 0.354.
        Coeflp=Math.pow(number, ProfondeurReel) ;
        
        SommeETM=0;
        den=0;
        number=0;
        SommeRR=0;
        SommedeIrr=0;
        
        entityManager.clear();
        entityManager.close();
        entityManager=null;

        return Coeflp;
    }

    /*** cette fonction permet de ressortir le jour correspondant a N(50%)
     * 
     * @param idcdt
     * @return jour de semis + P50N, ou P50N si l'année est dépassée
     */
    public int GetJourN50(int idcdt){

        EntityManager entityManager = emf.createEntityManager();
        LasyTools Tools=new LasyTools();
        
        Conduites Cdt=entityManager.find(Conduites.class, idcdt);
        Crop Cult=entityManager.find(Crop.class,Cdt.getIdculture());
        // This query's result only serves as a list to fill; it is cleared before use.
        List<Technicaloperations> TecOpList=(List<Technicaloperations>)entityManager.createQuery(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT T FROM TECHNICALOPERATIONS T WHERE T.IDTECHOP = -1")).getResultList();
        int Day50=0,P50N=0,DaySowing=0,MonthSowing=0;
        TecOpList.clear();
        TecOpList.addAll(Cdt.getTechnicaloperationsCollection());
        
        // When several sowing operations exist, the last one in the collection wins; none leaves
        // day and month at 0.
        for(Technicaloperations Op: TecOpList){
            if(Op.getSowing()!=null){
                try{
                DaySowing=Op.getSowing().getJour();
                }catch(NullPointerException rex){
                DaySowing=0;
                }
                try{
                MonthSowing=Op.getSowing().getMois();
                }catch(NullPointerException rex){
                MonthSowing=0;
                }
            }
        }
        try{
            P50N=Cult.getP50n();
        }catch(NullPointerException rex){
            P50N=0;
        }
        Day50=Tools.GetActualDayCalendar(DaySowing, MonthSowing)+P50N;
        
        // If sowing day plus P50N goes past the 31 December day, P50N alone is returned. Example:
        // day 300 + 90 = 390 returns 90.
        if(Day50 > Tools.GetActualDayCalendar(31, 12)){
            Day50=P50N;
        }


        entityManager.clear();
        entityManager.close();
        
        return Day50;
    }

    /**
     * cette fonction permet de ressortir la somme des irrigations comprises entre jourapport et jour50N
     * 
     * 
     * @param IDcdt
     * @param ActualIdCdt
     * @param jour50N
     * @param jourapport
     * @return double, SIrr
     */
    public double SomIrr(int IDcdt,int ActualIdCdt, int jour50N, int jourapport){
        
        EntityManager entityManager = emf.createEntityManager();  
        LasyTools Tools=new LasyTools();
            
        Conduites C=entityManager.find(Conduites.class,IDcdt);
        List<Technicaloperations> TecOpList=(List<Technicaloperations>)entityManager.createQuery(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT T FROM TECHNICALOPERATIONS T WHERE T.IDTECHOP = -1")).getResultList();

        double SIrr=0;
        int jourirr=0, NbrIrr=0;
        
        
        TecOpList.clear();
        TecOpList.addAll(C.getTechnicaloperationsCollection());

        for(Technicaloperations Op : TecOpList){
            if(Op.getIrrigation()!=null){
                jourirr=Tools.GetActualDayCalendar(Op.getIrrigation().getJour(),Op.getIrrigation().getMois());
                // Both bounds are inclusive, and irrigations outside the window add nothing.
                if(jourirr>=jourapport && jourirr<=jour50N)
                    SIrr=SIrr+Op.getIrrigation().getQuantite();
                NbrIrr=NbrIrr+1;
            }
        }
 
        entityManager.clear();
        entityManager.close();

        return SIrr;
    }
    
    /**
     * cette fonction permet de retourner La somme des pluvios en mm
     * @param jour50N
     * @param jourapport
     * @param IDcdt
     * @param IdStation
     * @return somme des pluies de la station
     */
    public double GetSommeRR(int jour50N, int jourapport, int IDcdt, int IdStation){
        
        EntityManager entityManager = emf.createEntityManager();  
        LasyTools Tools=new LasyTools();
        Conduites C=entityManager.find(Conduites.class,IDcdt);
        Stationmeteo St=entityManager.find(Stationmeteo.class, IdStation);
        double SommeRR=0;
        int jourMeteo=0,count=0,TTDay=0,DiffDay=0,AnneePrec=0;
        
        List<Meteo> MeteoDataView= (List<Meteo>)entityManager.createQuery(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT M FROM METEO M WHERE M.ID = -1")).getResultList();
        
        MeteoDataView.clear();
        MeteoDataView.addAll(St.getMeteoCollection());
        if(!MeteoDataView.isEmpty()){
            // The last record of the station's collection is taken as the latest year, so this
            // relies on the collection's order.
            Meteo M=MeteoDataView.get(MeteoDataView.size()-1);
            int DerniereAnnee=M.getAnnee();
            int AnneeRef=M.getAnnee();
            // AnneePrec ends as the last year in collection order that differs from the latest
            // one; it stays 0 when only one year exists.
            for(Meteo Mt: MeteoDataView){
                if(Mt.getAnnee()!=DerniereAnnee)
                    AnneePrec=Mt.getAnnee();
            }
            TTDay=Tools.GetNbrOfDayofThisYear(AnneePrec);
            // The window length is the absolute day difference. Example: days 100 and 130 allow at
            // most 31 daily values.
            if(jour50N>jourapport)
                DiffDay=jour50N-jourapport;
            else
                DiffDay=jourapport-jour50N;
            // With a single year, AnneeRef stays on that year; otherwise jour50N before the year's
            // day count keeps the latest year.
            if (AnneePrec==0)
                AnneePrec=DerniereAnnee;
            else if(jour50N<TTDay)
                AnneeRef=DerniereAnnee;
            else
                AnneeRef=AnneePrec;
            
            for(Meteo i: MeteoDataView){
                if(i.getAnnee()>=AnneeRef){
                    jourMeteo=Tools.GetDayCalendar(i.getJour(),i.getMois(),i.getAnnee());
                    
                    if(jourMeteo>=jourapport && count<DiffDay+1){
                        SommeRR=SommeRR+i.getRr();
                        ++count;
                        }
                    
                    //jours de la dernière année jusqu'à jour50N, quand l'année de référence est l'année précédente
                    if(jourMeteo <= jour50N && i.getAnnee()==DerniereAnnee && AnneeRef != DerniereAnnee && count<DiffDay+1){
                         SommeRR=SommeRR+i.getRr();
                         ++count;
                    }
                }   
            }
            // No matching day gives a sum of 0 and only prints a warning; an empty collection
            // returns 0 silently.
            if(count==0)
                System.out.println(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("VOS DONNÉES MÉTÉOROLOGIQUES SONT INCOMPLÈTES POUR LA STATION ")+St.getNamestation());
        }
        
        entityManager.clear();
        entityManager.close();
        return SommeRR;
        
    } 
      
    
    public int GetSensibility(int Idparcelle){
        EntityManager entityManager = emf.createEntityManager(); 
        int erodabilite=0, preci=0,battance=0,sens=0;
        String Pente=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");

        // Each missing parcel value leaves its default of 0 or empty and sets its own MsgOption
        // code, the last one winning.
        try{
            erodabilite=entityManager.find(Parcelle.class, Idparcelle).getErodabilite();
        }catch(NullPointerException rex){
            System.out.println(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ERREUR SUR CALCUL SENS: ERODABILITÉ MANQUANT"));
            MsgOption=1;
        }
        try{
            preci=entityManager.find(Parcelle.class, Idparcelle).getIlot().getStationmeteo().getIndice();
        }catch(NullPointerException rex){
            MsgOption=2;
            System.out.println(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ERREUR SUR CALCUL SENS: INDICE DE PRÉCIPITATION MANQUANT"));
        }
        try{
            Pente=entityManager.find(Parcelle.class, Idparcelle).getGradient();
        }catch(NullPointerException rex){
            MsgOption=3;
            System.out.println(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ERREUR SUR CALCUL SENS: PENTE MANQUANTE"));
        }
        try{
            battance=entityManager.find(Parcelle.class, Idparcelle).getSoil().getBattance();
        }catch(NullPointerException rex){
            MsgOption=4;
            System.out.println(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ERREUR SUR CALCUL SENS: AUNCUNE VALEUR POUR LA BATTANCE"));
        }
        //--------------------------------------------------------------
        try{       
            if(!(java.beans.Beans.isDesignTime()))
              if(!entityManager.getTransaction().isActive())
                  entityManager.getTransaction().begin();
            
            // échappement des apostrophes de la pente dans le littéral de la requête
            String PenteEchappee = Pente == null ? null : Pente.replace("'", "''");
            List<Sens> ListSens=(List<Sens>)entityManager.createQuery(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT S FROM SENS S WHERE S.BATTANCE = ")+battance+java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(" AND S.PENTE = '")+PenteEchappee+java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("' AND S.PRECIPITATION = ")+preci).getResultList();
            // A battance of 0 gives a sensitivity of 0 whatever rows match.
            if(battance==0)
                sens=0;
            else{
                for(Sens s: ListSens){
                    if(s.getErodabilitymax()!=null){
                        // A row with both bounds matches inclusively, one with only a minimum
                        // matches strictly above it, and one with neither matches any erodability.
                        // The last matching row wins.
                        if(erodabilite >= s.getErodabilitymin() && erodabilite <= s.getErodabilitymax()){
                            try{
                                sens=s.getSens();
                            }catch(NullPointerException ex){
                                sens=0;
                            }
                        }
                    }else{
                        if(s.getErodabilitymin()!=null){
                            if(erodabilite > s.getErodabilitymin()){
                                try{
                                    sens=s.getSens();
                                }catch(NullPointerException ex){
                                    sens=0;
                                }
                            }
                        }else{
                            try{
                                sens=s.getSens();
                            }catch(NullPointerException ex){
                                sens=0;
                            }
                        }
                    }
                }
            }
        }catch(NullPointerException rex){
          System.out.println(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ERREUR SUR CALCUL SENS"));  
        }
        //----------------------------------------
        
        return sens;
    }
}
