package modules;
import DataBase.Conduites;
import DataBase.Crop;
import DataBase.Dataconduite;
import DataBase.Meteo;
import DataBase.Parcelle;
import DataBase.PluriCrop;
import DataBase.Stationmeteo;
import DataBase.Technicaloperations;
import java.text.ParseException;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import oracle.toplink.essentials.exceptions.DatabaseException;

/**
 * Intermediate class : to assume these calculations
 *
 */
public class IntermediateCalc {

    /**
     * Each instance builds its own factory from the persistence unit named in the bundle.
     */
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
    LasyTools Tool = new LasyTools();
    double valeurBonus = 0.0;


    /**
     * Returns the crop's summed daily ETM (ETP x Kcmid x CC*) for one conduite over the window
     * from Day1/Month1 to day number DateFin. The meteo years used are picked by the conduite's
     * climate type.
     */
    public double GetSommeETM(int Day1, int Month1, int DateFin, String CropName, int IdStation, int Idcdt) {

        //Create the Entity Manager
        EntityManager entityManager = emf.createEntityManager();
        CultureMod Cult = new CultureMod();
        infoCdtMod infoConduitMod = new infoCdtMod();
        Dataconduite InfoConduite = new Dataconduite();
        LasyTools Tools = new LasyTools();

        //Initialise some Variables
        // 1: current climate period
        int ClimatTyp = 1;
        int IDInfoConduite = 0;
        int IdCrop = Cult.GetIdCultByNameCult(CropName);
        Cult = null;
        double Kcmid = 0.0;
        double etm = 0.0;
        String ClimatiquePeriod =ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");

        //get the climatique type of the year of the conduite
        try {

            //get InfoConduite associated with Idcdt
            try {

                // With no Dataconduite for this conduite, find returns null and the getters throw.
                // The catch falls back to the current climate with ClimatiquePeriod left at its
                // initial value.
                IDInfoConduite = infoConduitMod.GetinfoCdtByIdCdt(Idcdt);
                InfoConduite = entityManager.find(Dataconduite.class, IDInfoConduite);
                ClimatTyp = InfoConduite.getClimattype();
                ClimatiquePeriod = InfoConduite.getClimatperiod();

            } catch (NullPointerException rex) {
            IDInfoConduite = 0;
            ClimatTyp = 1;
            }
            
            //get Kcmid
            try {
                // A missing crop leaves Kcmid at 0, which makes every daily term, and so the whole
                // sum, 0.
                Kcmid = entityManager.find(Crop.class, IdCrop).getKcmid();
            } catch (NullPointerException ex) {
                Kcmid = 0.0;
                System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LA VALEUR 'KCMID' EST NULL OU AUCUNE DONN\u00c9E 'KCMID'"));
            }

            //get Meteo List
            Stationmeteo St = entityManager.find(Stationmeteo.class, IdStation);
            // The query serves only to obtain a list object. It is cleared before use, so its rows
            // never matter.
            List<Meteo> MeteoDataView = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT M FROM METEO M WHERE M.ID = -1")).getResultList();
            MeteoDataView.clear();

            // 2 is the median case and 3 the bad case. Any other value, including the fallback 1,
            // sums over every record of the station.
            if (ClimatTyp == 2) //Median case
            {
                List<Meteo> TmpMeteoDataView = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT M FROM METEO M WHERE M.ID = -1")).getResultList();
                TmpMeteoDataView.clear();
                // A missing station makes this throw. The outer catch then returns etm as assigned
                // so far, 0 if no sum finished.
                TmpMeteoDataView.addAll(St.getMeteoCollection());

                int AnneeClimatique = 0;
                try {
                    AnneeClimatique = Tool.SetAsA_Int(ClimatiquePeriod);

                } catch (ParseException ex) {
                    Logger.getLogger(IntermediateCalc.class.getName()).log(Level.SEVERE, null, ex);
                }
                for (Meteo i : TmpMeteoDataView) {
                    // Only records whose year is not after the parsed year are kept. If parsing
                    // fails the year stays 0, so no positive year passes and the sum is 0.
                    if (AnneeClimatique >= i.getAnnee()) {
                        MeteoDataView.add(i);
                    }
                }


                etm = GetEtm(MeteoDataView, CropName, Kcmid, Day1, Month1, DateFin);

            } else if (ClimatTyp == 3) //Bad case
            {
                List<Meteo> TmpMeteoDataView = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT M FROM METEO M WHERE M.ID = -1")).getResultList();
                TmpMeteoDataView.clear();
                TmpMeteoDataView.addAll(St.getMeteoCollection());


                int AnneeClimatique1 = 0;
                int AnneeClimatique2 = 0;

                try {
                    ClimatiquePeriod.substring( ClimatiquePeriod.indexOf(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("-")) + 1);
                    AnneeClimatique1 = Tool.SetAsA_Int(ClimatiquePeriod);
                } catch (ParseException ex) {
                    Logger.getLogger(IntermediateCalc.class.getName()).log(Level.SEVERE, null, ex);
                }
                for (Meteo i : TmpMeteoDataView) {
                    if (AnneeClimatique1 >= i.getAnnee()) {
                        MeteoDataView.add(i);
                    }
                }
                etm = GetEtm(MeteoDataView, CropName, Kcmid, Day1, Month1, DateFin);
                MeteoDataView.clear();

                try {
                    ClimatiquePeriod.substring(0, ClimatiquePeriod.indexOf(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("-")));
                    AnneeClimatique2 = Tool.SetAsA_Int(ClimatiquePeriod);
                } catch (ParseException ex) {
                    Logger.getLogger(IntermediateCalc.class.getName()).log(Level.SEVERE, null, ex);
                }

                for (Meteo i : TmpMeteoDataView) {
                    if (AnneeClimatique2 >= i.getAnnee()) {
                        MeteoDataView.add(i);
                    }
                }
                etm += GetEtm(MeteoDataView, CropName, Kcmid, Day1, Month1, DateFin);
                // The bad case returns the mean of the two sums.
                etm /= 2;

            } else //Current Or Null case
            {
                MeteoDataView.clear();
                MeteoDataView.addAll(St.getMeteoCollection());
                etm = GetEtm(MeteoDataView, CropName, Kcmid, Day1, Month1, DateFin);
            }
            St = null;
            MeteoDataView = null;

        } catch (NullPointerException | DatabaseException ex) {            
        }
        
        Tools = null;
        // The entity manager is closed here, after the outer catch, so the swallowed exceptions
        // still reach it.
        entityManager.clear();
         entityManager.close();
        return etm;
    }

    /// <summary>
    /// Method: sum of the daily ETM from Day1 to DateFin
    /// </summary>
    private double GetEtm(List<Meteo> MeteoDataView, String CropName, double Kcmid, int Day1, int Month1, int DateFin) {

        LasyTools Tools = new LasyTools();

        int MyDay = 0;
        int DayMeteo = 0;
        int count = 0;
        int DiffDay = 0;
        int TTDay = 0;
        int AnneeRef = 0;
        double etm = 0.0;
        Double CCetoile = 0.0;

        if (!MeteoDataView.isEmpty()) {

            //Get Last Year and he previous
            Meteo M = MeteoDataView.get(MeteoDataView.size() - 1);
            int DerniereAnnee = 0;
            DerniereAnnee = M.getAnnee();
            int AnneePrec = 0;
            M = null;

            // AnneePrec ends as the year of the last record, in list order, whose year differs
            // from DerniereAnnee. If every record has the same year it stays 0 until the fallback
            // below.
            for (Meteo Mt : MeteoDataView) {
                if (Mt.getAnnee() != DerniereAnnee) {
                    AnneePrec = Mt.getAnnee();
                }
            }
            if (AnneePrec == 0) {
                AnneePrec = DerniereAnnee;
            }

            // Both days are day numbers within the year, from LasyTools, and are computed against
            // DerniereAnnee.
            MyDay = Tools.GetDayCalendar(Day1, Month1, DerniereAnnee);

            TTDay = Tools.GetNbrOfDayofThisYear(AnneePrec);

            if (DateFin > TTDay) {
                // The end day may run past the length of AnneePrec to reach into the next year.
                // Both branches give DateFin - MyDay; for example DateFin 400, TTDay 365 and MyDay
                // 300 give 65 + 35 = 100, so the window covers 101 days.
                DiffDay = (TTDay - MyDay) + (DateFin - TTDay);
            } else {
                DiffDay = DateFin - MyDay;
            }

            if (AnneePrec == 0) {
                AnneeRef = DerniereAnnee;
            } else {
                // A start day before DateFin keeps the window inside DerniereAnnee. Otherwise it
                // starts in AnneePrec and the second test below collects the days of DerniereAnnee
                // up to DateFin.
                if (MyDay < DateFin) {
                    AnneeRef = DerniereAnnee;
                } else {
                    AnneeRef = AnneePrec;
                }
            }
            for (Meteo i : MeteoDataView) {
                if (i.getAnnee() >= AnneeRef) {

                    DayMeteo = Tools.GetDayCalendar(i.getJour(), i.getMois(), i.getAnnee());
                    // The cap keeps the first DiffDay + 1 matching records in list order, so the
                    // list order decides which days are summed.
                    if (DayMeteo >= MyDay && count < (DiffDay + 1)) {
                        Double Tx = GetCouvertureSol(CropName, Day1, Month1, i.getJour(), i.getMois());
                        CCetoile = GetCCetoile(Tx);
                        Tx = null;
                        try {
                            // If getEtpp() yields null, unboxing throws and the catch swallows it.
                            // The day then adds nothing but still counts toward the cap.
                            etm += i.getEtpp() * Kcmid * CCetoile;
                        } catch (NullPointerException ex) {                           
                        }
                            
                            CCetoile = null;
                            count += 1;
                    }
                    if (DayMeteo <= DateFin && i.getAnnee() == DerniereAnnee && AnneeRef != DerniereAnnee && count < (DiffDay + 1)) {
                        Double Tx = GetCouvertureSol(CropName, Day1, Month1, i.getJour(), i.getMois());
                        CCetoile = GetCCetoile(Tx);
                        Tx = null;
                        try {
                        etm += i.getEtpp() * Kcmid * CCetoile;
                        } catch (NullPointerException ex) {  
                        }
                        CCetoile = null;
                        count += 1;
                    }
                }
            }
        }

        MyDay = 0;
        DayMeteo = 0;
        count = 0;
        DiffDay = 0;
        TTDay = 0;
        AnneeRef = 0;
        Kcmid = 0.0;
        return etm;

    }

    /// <summary>
    /// Method: sum of the daily ETM from Day1/Month1 to Day2/Month2
    /// </summary>
    private double GetEtmForLH(List<Meteo> MeteoDataView, String CropName, double Kcmid, int Day1, int Month1, int Day2, int Month2) {

        LasyTools Tools = new LasyTools();

        int MyDay = 0;
        int MyDay2 = 0;
        int DayMeteo = 0;
        int count = 0;
        int DiffDay = 0;
        int TTDay = 0;
        int AnneeRef = 0;
        double etm = 0.0;
        Double CCetoile = 0.0;

        if (!MeteoDataView.isEmpty()) {

            //Get Last Year and he previous
            int Size = MeteoDataView.size() - 1;
            Meteo M = MeteoDataView.get(Size);

            int DerniereAnnee = M.getAnnee();
            int AnneePrec = 0;
            for (Meteo Mt : MeteoDataView) {
                if (Mt.getAnnee() != DerniereAnnee) {
                    AnneePrec = Mt.getAnnee();
                }
            }

            MyDay = Tools.GetDayCalendar(Day1, Month1, DerniereAnnee);

            MyDay2 = Tools.GetDayCalendar(Day2, Month2, DerniereAnnee);

            // A second date earlier in the year than the first means the window crosses the year
            // end. For example MyDay 300, MyDay2 50 and 365 days give 65 + 50 = 115.
            if (MyDay2 < MyDay) {
                if (AnneePrec != 0) {
                    TTDay = Tools.GetNbrOfDayofThisYear(AnneePrec);
                } else {
                    TTDay = Tools.GetNbrOfDayofThisYear(DerniereAnnee);
                }

                DiffDay = (TTDay - MyDay) + MyDay2;
            } else {
                TTDay = MyDay2;
                DiffDay = MyDay2 - MyDay;
            }

            if (AnneePrec == 0) {
                AnneeRef = DerniereAnnee;
            } else {
                if (MyDay < MyDay2) {
                    AnneeRef = DerniereAnnee;
                } else {
                    AnneeRef = AnneePrec;
                }
            }

            // With only one year of data and a window that crosses the year end, both pieces are
            // read from that same year. The first pass runs from MyDay to the year end.
            if (AnneePrec == 0 && MyDay2 < MyDay) {
                DiffDay = TTDay - MyDay;

                for (Meteo i : MeteoDataView) {
                    if (i.getAnnee() >= AnneeRef) {
                        DayMeteo = Tools.GetDayCalendar(i.getJour(), i.getMois(), i.getAnnee());
                        if (DayMeteo >= MyDay && count < (DiffDay + 1)) {
                            Double Tx = GetCouvertureSol(CropName, Day1, Month1, i.getJour(), i.getMois());
                            if (Tx > 0) {
                                AnneePrec = 0;
                            }
                            CCetoile = GetCCetoile(Tx);
                            Tx = null;
                            try {
                                etm += i.getEtpp() * Kcmid * CCetoile;
                            } catch (NullPointerException ex) {   
                            }
                            CCetoile = null;
                            count += 1;
                        }
                    }
                }

                // The second pass restarts the count and takes days from the start of the year up
                // to MyDay2.
                DiffDay = MyDay2;
                count = 0;
                for (Meteo i : MeteoDataView) {
                    if (i.getAnnee() >= AnneeRef) {
                        DayMeteo = Tools.GetDayCalendar(i.getJour(), i.getMois(), i.getAnnee());
                        if (DayMeteo <= MyDay2 && count < (DiffDay + 1)) {
                            Double Tx = GetCouvertureSol(CropName, Day1, Month1, i.getJour(), i.getMois());
                            CCetoile = GetCCetoile(Tx);
                            Tx = null;
                            try {
                               etm += i.getEtpp() * Kcmid * CCetoile;
                            } catch (NullPointerException ex) {  
                            }
                           
                            CCetoile = null;
                            count += 1;
                        }
                    }
                }
            } else {
                for (Meteo i : MeteoDataView) {
                    if (i.getAnnee() >= AnneeRef) {
                        DayMeteo = Tools.GetDayCalendar(i.getJour(), i.getMois(), i.getAnnee());
                        if (DayMeteo >= MyDay && count < (DiffDay + 1)) {
                            Double Tx = GetCouvertureSol(CropName, Day1, Month1, i.getJour(), i.getMois());
                            CCetoile = GetCCetoile(Tx);
                            Tx = null;
                            try {
                                etm += i.getEtpp() * Kcmid * CCetoile;
                            } catch (NullPointerException ex) {  
                            }
                            CCetoile = null;
                            count += 1;
                        }
                        // This branch only fires when the window began in AnneePrec. It then adds
                        // the days of DerniereAnnee up to MyDay2.
                        if (DayMeteo <= MyDay2 && i.getAnnee() == DerniereAnnee && AnneeRef != DerniereAnnee && count < (DiffDay + 1)) {
                            Double Tx = GetCouvertureSol(CropName, Day1, Month1, i.getJour(), i.getMois());
                            CCetoile = GetCCetoile(Tx);
                            Tx = null;
                            try {
                               etm += i.getEtpp() * Kcmid * CCetoile;
                            } catch (NullPointerException ex) {    
                            }
                            
                            CCetoile = null;
                            count += 1;
                        }
                    }
                }//End For Loop
            }
        }

        MyDay = 0;
        DayMeteo = 0;
        count = 0;
        DiffDay = 0;
        TTDay = 0;
        AnneeRef = 0;
        Kcmid = 0.0;
        return etm;

    }

    /// <summary>
    /// Methode: coverage factor CC* computed from the soil coverage rate
    /// Returne: just a double data
    /// </summary>
    public double GetCCetoile(double ValeurTauxDeCouverture) {
        double CCetoile = 0.0;
        try {
            // CC* = 1.72 t - t^2 + 0.3 t^3. For t = 0 it is 0, for t = 0.5 it is 0.86 - 0.25 +
            // 0.0375 = 0.6475, and for t = 1 it is 1.02.
            CCetoile = 1.72 * ValeurTauxDeCouverture - ValeurTauxDeCouverture * ValeurTauxDeCouverture + 0.3 * (ValeurTauxDeCouverture * ValeurTauxDeCouverture * ValeurTauxDeCouverture);
        } catch (NullPointerException ex) {  
        }
        return CCetoile;
    }

    /**
     * Getting the value of the family coverage in a specific family and n
     * plotIndex methode : return 0.0 if it did not exist a crop of this family
     * in this plot
     *
     * @param IndexPlot
     * @param IdFamily
     * @return the summed family weight
     */
    public double GetFC(int IndexPlot, int IdFamily) {

        // Initializations for the DBase
        EntityManager entityManager = emf.createEntityManager();
        ItkMod ItkTool = new ItkMod();
        List<Conduites> CdtList = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT C FROM CONDUITES C WHERE C.IDCDT = -1")).getResultList();
        int cropID;
        int LastCropID = 0;
        List OpList = null;
        int moisSemi = 0;
        double FC = 0.0;
        int Id=0;

        double NbActualFamily = 0.0;
        double FamilyWeight = 0.0;
        // valeurBonus is shared by the instance and reset on every call.
        valeurBonus = 0.0;

        Parcelle P = entityManager.find(Parcelle.class, IndexPlot);
        CdtList.clear();

        CdtList.addAll(P.getConduitesCollection());
        
        // Every conduite of the plot contributes, so the result is a sum of weights over
        // conduites, not a 0/1 flag.
        for (Conduites C : CdtList) {
            Id = 0;
            //récupération en fonction des id culture, l'id de la famille
            String ThisCrop = entityManager.find(Crop.class, C.getIdculture()).getName();
            //Transformation String Query SQL
            ThisCrop = ThisCrop.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("È"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
            // The name is concatenated into the quoted LIKE literal, so its replacements must keep
            // it valid inside the quotes.
            ThisCrop = ThisCrop.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("'"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("''"));
            // Family rows are found by matching the crop name with LIKE, so one name can yield
            // several rows, one per family.
            List<PluriCrop> CdtPluriCropList = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT P FROM PLURICROP P WHERE P.CROP LIKE '") + ThisCrop + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("'")).getResultList();
            OpList = ItkTool.GetListOfOP(C.getIdcdt());

            List<Technicaloperations> ListOp = OpList;
            moisSemi = 0;

            //This is a Loop to check of the crop is sow or not
            for (Technicaloperations Op : ListOp) {
                // moisSemi ends as the month of the last sowing operation in list order, 0 if the
                // conduite has none.
                if (Op.getSowing() != null) {
                    moisSemi = Op.getSowing().getMois();
                }
            }

            for (PluriCrop p : CdtPluriCropList) {

                Id = p.getIdFamily().getIdfa();
                //IdFamily is the crop's id of the foced Family : Parames
                if (Id == IdFamily) {
                    cropID = C.getIdculture();

                    // A crop listed under k families gives each family a weight of 1/k. For
                    // example, a crop under 2 families adds 0.5 to the matching family.
                    FamilyWeight = CdtPluriCropList.size();
                    FamilyWeight = 1 / FamilyWeight;


                    if (LastCropID != cropID) {
                        LastCropID = cropID;
                        NbActualFamily += FamilyWeight;
                    } else //the case is already sow
                    {                        
                        if (moisSemi != 0 && LastCropID == cropID) {
                            NbActualFamily += FamilyWeight;

                            //the case is not already sowing & planting
                        } else {
                            if (moisSemi == 0 && LastCropID == cropID) {
                                NbActualFamily += FamilyWeight;
                            }
                        }
                    }
                }
            }
        }

        FC = NbActualFamily;
        NbActualFamily = 0.0;
        entityManager.clear();
        entityManager.close();
        return FC;
    }

    /**
     * Getting the value of the family coverage in a specific family and n
     * plotIndex for Intermediate crop methode : return 0.0 if it did not exist
     * an Intermediate crop of this familly in this plot
     *
     * @param IndexPlot
     * @param IdFamily
     * @return the summed intermediate crop family weight
     */
    public double GetFC_InterCrop(int IndexPlot, int IdFamily) {

        //Initializations for the DBase
        EntityManager entityManager = emf.createEntityManager();
        ItkMod ItkTool = new ItkMod();
        List<Conduites> CdtList = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT C FROM CONDUITES C WHERE C.IDCDT = -1")).getResultList();
        List OpList = null;
        double FC = 0.0;

        double NbActualFamily = 0.0;
        double FamilyInterWeight = 0.0;
        valeurBonus = 0.0;

        //Get the current plot Object
        Parcelle P = entityManager.find(Parcelle.class, IndexPlot);
        CdtList.clear();

        //set CdtList to the plot's CollectionOf Conduite
        CdtList.addAll(P.getConduitesCollection());
        //Loop on each conduite
        for (Conduites C : CdtList) {
            //Get the all OF associated to one culture
            OpList = ItkTool.GetListOfOP(C.getIdcdt());

            List<Technicaloperations> ListOp = OpList;
            //Loop on The found OF##
            for (Technicaloperations Op : ListOp) {
                //Get only the Op with an intermediate crop
                if (Op.getIntermediatecrop() != null && Op.getIntermediatecrop().getCrop() != null) {

                    String ThisInterCrop = Op.getIntermediatecrop().getCrop().getName();

                    //Transformation String Query SQL
                    ThisInterCrop = ThisInterCrop.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("È"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
                    ThisInterCrop = ThisInterCrop.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("'"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("''"));
                    List<PluriCrop> CdtPluriInterCropList = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT P FROM PLURICROP P WHERE P.CROP LIKE '") + ThisInterCrop + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("'")).getResultList();

                    //Number of families of the intermediate crop
                    FamilyInterWeight = CdtPluriInterCropList.size();

                    //Loop on PluriCrop List
                    for (PluriCrop pInt : CdtPluriInterCropList) {
                        int Id = pInt.getIdFamily().getIdfa();
                        //IdFamily is the Intermediate crop's id of the forced Family : Parames
                        if (Id == IdFamily) {

                            // An intermediate crop counts half as much as a main crop. Under 2
                            // families it adds 1/2/2 = 0.25.
                            FamilyInterWeight = 1 / FamilyInterWeight;
                            FamilyInterWeight = FamilyInterWeight / 2;
                            NbActualFamily += FamilyInterWeight;
                        }
                    }
                }
            }
        }
        FC = NbActualFamily;
        NbActualFamily = 0.0;
        entityManager.clear();
        entityManager.close();
        return FC;
    }
}
