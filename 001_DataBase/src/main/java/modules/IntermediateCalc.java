package modules;
import DataBase.Conduites;
import DataBase.Couverturedesol;
import DataBase.Crop;
import DataBase.Dataconduite;
import DataBase.Harvesting;
import DataBase.Intermediatecrop;
import DataBase.Meteo;
import DataBase.Sowing;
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
import javax.persistence.Query;

import oracle.toplink.essentials.exceptions.DatabaseException;

public class IntermediateCalc {

    Query MyQuery;
    /**
     * Each instance builds its own factory from the bundle's unit name. Each method opens an
     * entity manager and clears and closes it before returning.
     */
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
    LasyTools Tool = new LasyTools();
    public double CO = 0, CM = 0, MECA = 0, PB = 0, DPU = 0,  Drainage = 0,  ValNabs = 0,  BilanInterCulture = 0;
    public double CoFioul = 0; 
    double valeurBonus = 0 ;
    double MineralRes = 0, MineralSol = 0;
    public double XRE = 0; //Exportations de l'interculture
    int CurrentCdt = 0;
    /**
     * Status codes: 200 when a sowing date is missing, 201 when a harvest date is missing, and 0
     * after the residue fallback.
     */
    public int MsgOption = 0;

    //NULL CONSTRUCTOR
    public IntermediateCalc() {
    }

    //CONSTRUCTOR
    public IntermediateCalc(int IdCdt) {

        // Fills the public results for the given conduite at construction.
        CO = GetCO(IdCdt);
        PB = GetPB(IdCdt);
        MECA = GetMECA(IdCdt);
        CM = GetCM(IdCdt);
        DPU = GetDPU(IdCdt);

    }

    //SET OPTION MESSAGE ON CALC.

    public void SetOptionMSg(int Number) {
        MsgOption = Number;
    }

    public int GetOptionMSg() {
        return MsgOption;
    }

    /**
     * Sets the option and returns the new value.
     */
    public int GetOptionMSg(int Number) {
        MsgOption = Number;
        return MsgOption;
    }

        //GET PRECOCITE
    public int GetPrecocite(int DaySemi, int MonthSemi, String CropName) {

        // Returns 1 when the sowing date is early against the crop's early reference date. It
        // returns 3 when the sowing date is not early against the late reference date, and 2
        // otherwise.
        CultureMod Cult = new CultureMod();
        EntityManager entityManager = emf.createEntityManager();
        int precocite = 0;
        int DayPrecCult = 0, MonthPrecCult = 0, DayLateCult = 0, MonthLateCult = 0, Crop1 = 0;

        Crop1 = 0;
        Crop1 = Cult.GetIdCultByNameCult(CropName);
        Cult = null;

        // All four finds use the same id in one entity manager, so they read the same managed
        // Crop.
        DayPrecCult = ((Crop) entityManager.find(Crop.class, Crop1)).getJourprecoce();
        MonthPrecCult = ((Crop) entityManager.find(Crop.class, Crop1)).getMoisprecoce();
        DayLateCult = ((Crop) entityManager.find(Crop.class, Crop1)).getJourtardif();
        MonthLateCult = ((Crop) entityManager.find(Crop.class, Crop1)).getMoistardif();

        //CALCUL DES PRECOCITE (PRECOCE/ NORMALE / TARDIVE)
        if (Tool.FirstDateIsEarly(DaySemi, MonthSemi, DayPrecCult, MonthPrecCult)) {
            precocite = 1;
        } else if (!Tool.FirstDateIsEarly(DaySemi, MonthSemi, DayLateCult, MonthLateCult)) {
            precocite = 3;
        } else {
            precocite = 2;
        }

        DayPrecCult = 0;
        MonthPrecCult = 0;
        DayLateCult = 0;
        MonthLateCult = 0;
        Crop1 = 0;
        entityManager.clear();
        entityManager.close();

        return precocite;

    }
    
    
  //GET RECOUVREMENT DE SOL
    public double GetCouvertureSol(int IdCdt, int jourinter, int monthinter, boolean InterCrop) {

            // Returns the soil cover rate of the main crop, or of the intermediate crop when
            // InterCrop is true, on the given day and month. The rate is 0 when the date lies
            // outside the crop's window or no cover record exists. If the previous conduite left
            // one of the listed residue modes, the rate becomes 0.5 instead.
            double CouvSol;
            CouvSol = 0;
            int DaySemi = 0, monthSemi = 0, procosite = 0, idCult = 0, DayDestruct = 0, MonthDestruct = 0;
            CultureMod Cult = new CultureMod();
            ItkMod ItkModule = new ItkMod();
            EntityManager entityManager = emf.createEntityManager();
            
            String Culture = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
            if (!InterCrop) {
                Culture = Cult.GetNameCultByIdCdt(IdCdt);
                idCult = Cult.GetIdCultByNameCult(Culture);

            } else {

                // A result of 0 means the conduite has no intermediate crop. In that case idCult
                // stays 0 and Culture keeps its initial value.
                int Id_Intercrop = ItkModule.getId_TillageSowingHarv(IdCdt, 7); //id de l'interculture
                if (Id_Intercrop != 0) {
                    idCult = ((Intermediatecrop) entityManager.find(Intermediatecrop.class, Id_Intercrop)).getCrop().getIdcult();
                    Culture = ((Intermediatecrop) entityManager.find(Intermediatecrop.class, Id_Intercrop)).getCrop().getName();
                }

            }

            int IndexSowing;
            IndexSowing = 0;

            
            //DATE SEMIS
            if (!InterCrop) {
                // When no sowing row exists, find returns null and the getter throws. The dates
                // then become 0 and MsgOption becomes 200.
                try {

                    IndexSowing = ItkModule.getId_TillageSowingHarv(IdCdt, 5);
                    Sowing Sw = ((Sowing) entityManager.find(Sowing.class, IndexSowing));
                    DaySemi = Sw.getJour();
                    monthSemi = Sw.getMois();
                    Sw = null;

                } catch (NullPointerException ex) {
                    DaySemi = 0;
                    monthSemi = 0;
                System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("VALEUR SOWING POUR TX DE COUVERTURE SOL = NULL"));
                    MsgOption = 200;
                }
            } else {
                //DATE SEMIS POUR INTER-CULTURE
                try {
                    IndexSowing = ItkModule.getId_TillageSowingHarv(IdCdt, 8);
                    Sowing Sw = ((Sowing) entityManager.find(Sowing.class, IndexSowing));
                    DaySemi = Sw.getJour();
                    monthSemi = Sw.getMois();
                    Sw = null;

                } catch (NullPointerException ex) {
                    DaySemi = 0;
                    monthSemi = 0;
                System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("VALEUR SOWING POUR TX DE COUVERTURE SOL = NULL"));
                    MsgOption = 200;
                }
            }

            //DATE DE RECOLTE
            if (InterCrop) {
                //DATE DE DERNIERE APPLICATION PAR ITK
                DayDestruct = ItkModule.getLastDayApp_InterCrop(IdCdt);
                // The intermediate crop ends at its last ITK application. A month of 0 means there
                // is none, so the main crop's sowing date is used as the end date instead.
                MonthDestruct = ItkModule.getLastMonthApp_InterCrop(IdCdt);
                if (MonthDestruct == 0) {
                    //RECUPERATION DE LA DATE DE SEMIS DE LA CULTURE PRINCIPALE
                    try {
                        IndexSowing = ItkModule.getId_TillageSowingHarv(IdCdt, 5);
                        Sowing Sw = ((Sowing) entityManager.find(Sowing.class, IndexSowing));
                        DayDestruct = Sw.getJour();
                        MonthDestruct = Sw.getMois();

                        Sw = null;
                    } catch (NullPointerException ex) {
                        DayDestruct = 0;
                        MonthDestruct = 0;
                System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("VALEUR SOWING POUR TX DE COUVERTURE SOL = NULL"));
                        MsgOption = 200;
                    }
                }

            } else {
                //DATE DE RECOLTE       
                int harvestId = 0;
                try {
                    harvestId = ItkModule.getId_TillageSowingHarv(IdCdt, 6);
                    ItkModule = null;
                    Harvesting hrv = (((Harvesting) entityManager.find(Harvesting.class, harvestId)));
                    // A missing harvest row makes the window run to 31-12 and sets MsgOption to
                    // 201. A NullPointerException instead leaves both values at 0, which closes
                    // the window.
                    if (hrv != null) {
                        DayDestruct = hrv.getJour();
                        MonthDestruct = hrv.getMois();
                    } else {
                        DayDestruct = 31;
                        MonthDestruct = 12;
                        MsgOption = 201;
                    }
                    hrv = null;

                } catch (NullPointerException ex) {
                    DayDestruct = 0;
                    MonthDestruct = 0;
                System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AUCUNE DATE DE RECOLTE POUR TX DE COUVERTURE SOL = NULL"));
                    MsgOption = 201;
                }
            }

            if (AppDateOnCrop(DaySemi, monthSemi, DayDestruct, MonthDestruct, jourinter, monthinter)) {
                try {

                    CouvSolMod Cvs = new CouvSolMod(); //POUR VERIFIER LA DATE D'APPLICATION DU RECOUVREMENT
                    Cult = null;
                    // Precocity is always computed from the sowing date of the crop being
                    // evaluated.
                    procosite = GetPrecocite(DaySemi, monthSemi, Culture);// retourne la précocité de la culture en fonction de la date de semis
                    int IdCouverture = Cvs.GetIdCouvSol(idCult, Culture, jourinter, monthinter, procosite);
                    // If the lookup by name finds no cover record, it is retried with the crop's
                    // abbreviation. An unknown crop keeps IdCouverture at 0.
                    if (IdCouverture == 0) {

                        String CultAbrev = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");

                        try {
                            CultAbrev = ((Crop) entityManager.find(Crop.class, idCult)).getAbreviation();

                        } catch (NullPointerException ex) {
                            CultAbrev = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
                        }

                        if (!CultAbrev.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(""))) {
                            IdCouverture = Cvs.GetIdCouvSol(idCult, CultAbrev, jourinter, monthinter, procosite);
                            Cvs = null;
                        }
                    } else {
                        Cvs = null;
                    }

                    //LE TAUX DE RECOUVREMENT DE SOL POUR LA CULTURE EST RECUPERE
                    Couverturedesol Cv = (Couverturedesol) entityManager.find(Couverturedesol.class, IdCouverture);
                    // A missing record, including IdCouverture 0, throws here and leaves the rate
                    // at 0.
                    CouvSol = Cv.getTauxdecouverture();
                    Cv = null;
                } catch (NullPointerException ex) {
                    CouvSol = 0;
                }
            }

            //VERIFICATION DU RECOUVREMENT EN TENANT COMPTE DU RESIDUS LAISSE SUR LE SOL
            if (CouvSol == 0) {

                ConduiteMod CondTools = new ConduiteMod();
                int prevIdCdt = 0;
                String DevResidus = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");

                //1) DETERMINE L'ID DE LA CONDUITE PREC.
                prevIdCdt = GetRotation(((Conduites) entityManager.find(Conduites.class, IdCdt)).getParcelle().getIdparcelle(), IdCdt);

                if (prevIdCdt != IdCdt) {
                    //2) EN FONCTION DE CET ID, RECUPEARTION DES OPERATIONS TECH.
                    //3) PARCOURIR TECHNICAL OPERATIONS SI RESIDUS NON EXPORTES
                    //MULCH/JACHERE MULCH/JACHERE ENFOUIS/EXPORTES +REPOUSSES/EXPORTES +
                    try {
                        // The query result only serves as a list. It is cleared and refilled with
                        // the previous conduite's operations.
                        List<Technicaloperations> OpTechnique = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT T FROM TECHNICALOPERATIONS T WHERE T.IDTECHOP =-1")).getResultList();
                        OpTechnique.clear();
                        OpTechnique.addAll(((Conduites) entityManager.find(Conduites.class, prevIdCdt)).getTechnicaloperationsCollection());
                        // The last harvest with non-null residues in the collection's iteration
                        // order decides the residue mode.
                        for (Technicaloperations T : OpTechnique) {
                            if (T.getHarvesting() != null) {
                                if (T.getHarvesting().getResidus() != null) {
                                    DevResidus = T.getHarvesting().getResidus();
                                }
                            }
                        }
                    } catch (NullPointerException ex) {
                        DevResidus = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
                    }

                    // The comparisons are exact equals against bundle values, so case, accents and
                    // the trailing space in the last key all matter.
                    if (DevResidus.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ENFOUIS+REPOUSSES"))
                            || DevResidus.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("EXPORTÉS+REPOUSSES"))
                            || DevResidus.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("EXPORTER+REPOUSSES"))
                            || DevResidus.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MULCH"))
                            || DevResidus.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("JACHÈRE MULCH"))
                            || DevResidus.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MULCH BROYÉ"))
                            || DevResidus.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MULCH NON BROYÉ"))
                            || DevResidus.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("REPOUSSES FAVORISES"))
                            || DevResidus.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("REPOUSSES FAVORISÉES"))
                            || DevResidus.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ENFOUIS, REPOUSSES FAVORISÉES"))
                            || DevResidus.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("EXPORTÉS, REPOUSSES FAVORISÉES"))
                            || DevResidus.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("MULCH"))
                            || DevResidus.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("JACHÈRE MULCHÉE"))
                            || DevResidus.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("JACHÈRE ENFOUIE "))) {
                        // The fixed rate also resets MsgOption to 0, which drops any earlier 200
                        // or 201.
                        CouvSol = 0.5;
                        MsgOption = 0;
                    }
                }
            }

            entityManager.clear();
            entityManager.close();

        return CouvSol;

    }

    //INDIQUE SI LA DATE D'APPLICATION DE BIFI COINCIDE AVEC LA CULTURE VOULUE.
    //VERIFIE SI LA DATE EST COMPRISE ENTRE CELLE DU SEMIS ET DE LA RECOLTE
    private boolean AppDateOnCrop(int SemiD, int SemiM, int HarvD, int HarvM, int AppD, int AppM) {
        // Returns true only when the application date falls between the sowing and harvest dates.
        // A sowing or harvest month of 0 marks a missing date and always gives false, so the cover
        // stays 0 unless the residue fallback applies.
        boolean AppDateIsOn = false;
        String StrDateApp = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        String StrDateRef = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");

        //CONVERTI LES DATES EN STRING
        StrDateRef = SemiD + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("-") + SemiM;
        StrDateApp = AppD + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("-") + AppM;

        // When the sowing month is later than the harvest month, the window runs past the end of
        // the year. The month alone decides, except in the sowing and harvest months, where both
        // end days are excluded. Example: sown 15-10 and harvested 20-7, the dates 10-3 and 16-10
        // are in, and 15-10, 20-7 and 25-8 are out.
        if (SemiM == 0) {
            AppDateIsOn = false;
        } else if (HarvM == 0) {
            AppDateIsOn = false;
        } else if (SemiM > HarvM) { // culture d'hiver, la recolte a lieu l'annee suivant le semis
            //contrôler que la date et >=SemiM
            if (SemiM <= AppM) {
                if (AppM == SemiM) {
                    if (SemiD < AppD) {
                        AppDateIsOn = true;
                    } else {
                        AppDateIsOn = false;
                    }
                } else {
                    AppDateIsOn = true;
                }
            } //contrôle que la date et inferieur ou egal à HarvM
            else if (AppM <= HarvM) {
                if (AppM == HarvM) {
                    if (AppD < HarvD) {
                        AppDateIsOn = true;
                    } else {
                        AppDateIsOn = false;
                    }
                } else {
                    AppDateIsOn = true;
                }
            } else {
                AppDateIsOn = false;
            }
        } else if (Tool.FirstDateIsEarly(SemiD, SemiM, AppD, AppM) || StrDateApp.equals(StrDateRef)) { // contrôle que la date de pulve >= date Semis
            // The reference text is reused for the harvest bound.
            StrDateRef = HarvD + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("-") + HarvM;
            if (Tool.FirstDateIsEarly(AppD, AppM, HarvD, HarvM) || StrDateApp.equals(StrDateRef)) {// controle que la date de pulve <= date recolte
                AppDateIsOn = true;
            } else {
                AppDateIsOn = false;

            }
        }

        return AppDateIsOn;
    }
    
    
        //GET RECOUVREMENT DE SOL
    public double GetCouvertureSol(String Culture, int jourSemi, int monthSemi, int jourinter, int monthinter) {

        // Same lookup as the conduite-based version, but without the date-window check, the
        // abbreviation retry or the residue fallback. Any missing record gives 0.
        double CouvSol = 0;
        int procosite = 0, idCult = 0;
        // Constructing this instance runs the field initializer, so a second EntityManagerFactory
        // is created for the precocity lookup.
        IntermediateCalc IntCalc = new IntermediateCalc();

        EntityManager entityManager = emf.createEntityManager();

        try {
            CultureMod Cult = new CultureMod();
            idCult = Cult.GetIdCultByNameCult(Culture);
            Cult = null;

            procosite = IntCalc.GetPrecocite(jourSemi, monthSemi, Culture);
            IntCalc = null;

            CouvSolMod Cvs = new CouvSolMod();
            int IdCouverture = Cvs.GetIdCouvSol(idCult, Culture, jourinter, monthinter, procosite);

            Couverturedesol Cv = (Couverturedesol) entityManager.find(Couverturedesol.class, IdCouverture);
            CouvSol = Cv.getTauxdecouverture();

            Cv = null;
            Cvs = null;
        } catch (NullPointerException ex) {
            CouvSol = 0;
            IntCalc = null;

        }

        entityManager.clear();
        entityManager.close();

        return CouvSol;

    }

    //RETOURNE ETM SUR UNE PERIODE
    public double GetSommeETM(int Day1, int Month1, int Day2, int Month2, String CropName, int IdStation, int Idcdt) {

        // Sums ETM between two dates with GetEtmForLH. The meteo source depends on the conduite's
        // climate type: 2 uses the long history, 3 uses the average of two cycle years, and any
        // other value uses the ordered station data.
        infoCdtMod infoConduitMod = new infoCdtMod();
        MeteoMod MeteoTools = new MeteoMod();
        Dataconduite InfoConduite = new Dataconduite();
        CultureMod Cult = new CultureMod();
        LasyTools Tools = new LasyTools();

        int IdCrop = Cult.GetIdCultByNameCult(CropName), MyDay = 0, MyDay2 = 0, DayMeteo = 0, count = 0, DiffDay = 0, TTDay = 0, AnneeRef = 0, ClimatTyp = 1;
        Double ETM_TMP;
        int IDInfoConduite = 0;
        double Kcmid = 0, etm = 0, etmTemp = 0;

        ETM_TMP = 0.0;

        EntityManager entityManager = emf.createEntityManager();

        String ClimatiquePeriod = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");

        try {

            //RECUPERE L'ID DES INFO DE ROTATION
            try {
                // If the conduite info is missing, the type falls back to 1, and ClimatiquePeriod
                // keeps its initial value.
                IDInfoConduite = infoConduitMod.GetinfoCdtByIdCdt(Idcdt);
                InfoConduite = (Dataconduite) entityManager.find(Dataconduite.class, IDInfoConduite);
                ClimatTyp = InfoConduite.getClimattype();
                ClimatiquePeriod = InfoConduite.getClimatperiod();
            } catch (NullPointerException rex) {
                //SET CONDUITE HABITUELLE PAR DEFAUT
                IDInfoConduite = 0;
                ClimatTyp = 1;
            }

            //RECUPERE KCMID
            try {
                // Kcmid stays 0 when it is missing or fails to parse.
                Kcmid = Cult.GetKcmidCulture(IdCrop);
            } catch (NullPointerException ex) {
                Kcmid = 0;
                System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LA VALEUR 'KCMID' EST NULL OU AUCUNE DONNÉE 'KCMID'"));
            } catch (ParseException ex) {
                Logger.getLogger(IntermediateCalc.class.getName()).log(Level.SEVERE, null, ex);
            }

            //RECUPERE LA STATION
            Stationmeteo St = (Stationmeteo) entityManager.find(Stationmeteo.class, IdStation);

             //UTILISE LES DONNEE METEO DIRECTEMENT 
            List<Meteo> MeteoDataView = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT M FROM METEO M WHERE M.ID = -1")).getResultList();
            // Only used as an empty list to collect rows.
            MeteoDataView.clear();

                //DONNEE LONG HISTORIQUE            
                if (ClimatTyp == 2) {
                    MeteoDataView = MeteoTools.getListOrderDataByIdStation(IdStation, ClimatiquePeriod);
                    etm = GetEtmForLH(MeteoDataView, CropName, Kcmid, Day1, Month1, Day2, Month2);
                }

                //MOYENNE DE DEUX ANNEES CLIMATIQUES
                else if (ClimatTyp == 3) {

                    List<Meteo> TmpMeteoDataView = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT M FROM METEO M WHERE M.ID = -1")).getResultList();
                    TmpMeteoDataView.clear();
                    TmpMeteoDataView.addAll(St.getMeteoCollection());

                    //TRAITEMENT ANNEE CHOISI SI ANNEE CIBLE
                    int AnneeClimatique1 = 0, AnneeClimatique2 = 0;

                    //RECUPERE L'ANNEE DE CYCLE CHOISI POUR LE CALCUL
                    String Period;
                    try {
                        // The text after the first separator gives the first year, and the text
                        // before it gives the second. If parsing fails, the year stays 0 and no
                        // rows match.
                        Period = ClimatiquePeriod.substring(ClimatiquePeriod.indexOf(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("-")) + 1).trim();
                        AnneeClimatique1 = Tool.SetAsA_Int(Period);
                    } catch (ParseException ex) {
                        Logger.getLogger(IntermediateCalc.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    //RECUPERE LES DONNEES METEO DE L'ANNEE DE CYCLE CHOISIE
                    for (Meteo i : TmpMeteoDataView) {

                        // Keeps only the station's rows of the chosen year.
                        if (AnneeClimatique1 == i.getAnnee()) {
                            MeteoDataView.add(i);
                        }

                    }

                    etm = GetEtmForLH(MeteoDataView, CropName, Kcmid, Day1, Month1, Day2, Month2);
                    // The same list is emptied and reused for the second year.
                    MeteoDataView.clear();
                    try {
                        Period = ClimatiquePeriod.substring(0, ClimatiquePeriod.indexOf(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("-"))).trim();
                        AnneeClimatique2 = Tool.SetAsA_Int(Period);
                    } catch (ParseException ex) {
                        Logger.getLogger(IntermediateCalc.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    //RECUPERE LES DONNEES METEO DE L'ANNEE DE CYCLE CHOISIE  
                    for (Meteo i : TmpMeteoDataView) {
                        if (AnneeClimatique2 == i.getAnnee()) {
                            MeteoDataView.add(i);
                        }
                    }

                    //FAIRE LA MOYENNE DES DEUX
                    etm = etm + GetEtmForLH(MeteoDataView, CropName, Kcmid, Day1, Month1, Day2, Month2);
                    // Plain mean of the two years. For example, 300 and 340 give 320.
                    etm = etm / 2;

                }

                //VALEUR ANNE HABITUELLE PAR DEFAUT
                else {

                MeteoDataView.clear();
                    MeteoDataView = MeteoTools.getListOrderDataByIdStation(IdStation, ClimatiquePeriod);
                    etm = GetEtmForLH(MeteoDataView, CropName, Kcmid, Day1, Month1, Day2, Month2);
                }

            St = null;
            MeteoDataView = null;
            
        } catch (NullPointerException | DatabaseException ex) {

        }

        MyDay = 0;
        MyDay2 = 0;
        DayMeteo = 0;
        count = 0;
        DiffDay = 0;
        TTDay = 0;
        AnneeRef = 0;

        Cult = null;
        Tools = null;

        // If a NullPointerException or DatabaseException was thrown, etm keeps the value reached
        // before the failure, or 0 if none was reached.
        entityManager.clear();
        entityManager.close();
        return etm;
    }

}
