/*
 * Computes per-conduite and per-plot quantities from JPA entities. Each method opens an
 * EntityManager from the shared factory, reads Conduites, Technicaloperations, Soil, Meteo or
 * lookup tables, then clears and closes it. The int constructor fills CO, PB, MECA, CM and DPU,
 * and GetCO and GetCM delete operations that have no recognised content. GetBilanInterCulture
 * chains GetXRN, GetResultatRAR, GetMinHumusAnnuel, GetNxValues, GetNabs and GetNIC, while GetLp
 * and GetNxValues weigh each fertilisation by GetCvolat and GetCoeflp, which sums rain, irrigation
 * and ETM. Fields carry shared state: MsgOption is overwritten as a status code, Drainage
 * accumulates, and GetCoeflp reads CurrentCdt.
 */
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
import DataBase.Parcelle;
import DataBase.PluriCrop;
import DataBase.Dpu;
import java.util.ArrayList;
import DataBase.Herbicideintercropapp;
import DataBase.Tillageintercrop;
import DataBase.Varsglobales;
import java.beans.Beans;
import java.util.Collection;
import DataBase.Fertilization;
import DataBase.Fertilizer;
import DataBase.Irrigation;
import DataBase.Pesticideapp;
import DataBase.Produitbioapp;
import DataBase.Qs;
import DataBase.Soil;
import DataBase.Rar;
import DataBase.Nabsintercrop;
import DataBase.Nabswintercrop;
import DataBase.Nmr;
import DataBase.Sens;
import DataBase.Ba;
import DataBase.Eab;
import DataBase.Exc;
import DataBase.Plr;
import DataBase.Uea;

public class IntermediateCalc {

    /**
     * Set and run only by GetRiskQs, which stores the named query "Qs.findAll" here before reading
     * its results.
     */
    Query MyQuery;
    /**
     * Created once for each instance at construction, so every new IntermediateCalc opens another
     * factory for the persistence unit named in the bundle. Methods share this factory but never
     * share an EntityManager; each one creates, clears and closes its own.
     */
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
    /**
     * Shared helper for day/month comparison (FirstDateIsEarly) and text parsing (SetAsA_Int,
     * SetAsAdouble). Several methods also create a local LasyTools for calendar-day conversions.
     */
    LasyTools Tool = new LasyTools();
    /**
     * CO, CM, MECA, PB and DPU are filled only by the int constructor and stay 0 after the
     * no-argument one. Drainage grows with every GetCoeflh and GetCoeflp call and is never reset
     * in this class, so GetDrainage reports the total over this instance's whole history. ValNabs
     * and BilanInterCulture hold the last values written by GetBilanInterCulture.
     */
    public double CO = 0, CM = 0, MECA = 0, PB = 0, DPU = 0,  Drainage = 0,  ValNabs = 0,  BilanInterCulture = 0;
    /**
     * GetCO resets this field and then adds each fuel term it counts. For harvesting it adds the
     * equipment consumption itself. For the other operations it adds the consumption already
     * multiplied by prixEssence and, where one is used, by the frequency.
     */
    public double CoFioul = 0; 
    double valeurBonus = 0 ;
    /**
     * Both fields are written by GetBilanInterCulture. MineralSol receives the GetMinHumusAnnuel
     * result, and MineralRes receives the sum valNres + valNresIc as it stands at that point in
     * the method.
     */
    double MineralRes = 0, MineralSol = 0;
    /**
     * GetBilanInterCulture assigns it as ResultatRAR minus RARmin, e.g. 30 - 10 = 20.
     */
    public double XRE = 0; //Exportations de l'interculture
    /**
     * GetBilanInterCulture records the conduite id here before its sub-calculations. GetCoeflp
     * passes it to SomIrr as ActualIdCdt, and takes its own IDcdt only while this field is still
     * 0.
     */
    int CurrentCdt = 0;
    /**
     * Status code written by many methods, e.g. 200 for no sowing date, 201 for no harvest date,
     * 13 for no soil and 6 for no fertilisation. It is never cleared automatically, so the last
     * writer wins. GetNxValues, GetLp and GetPastLp save and restore it around GetCouvertureSol.
     * GetCoeflp changes how it reads soil values when this field equals 13.
     */
    public int MsgOption = 0;

    //NULL CONSTRUCTOR
    public IntermediateCalc() {
    }

    //CONSTRUCTOR
    public IntermediateCalc(int IdCdt) {

        // The call order matters. GetCO runs first and removes from the database every technical
        // operation without recognised content, so GetPB and GetMECA read the list after those
        // deletions are committed. GetCM then applies the same removal again.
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
     * Unlike the no-argument overload, this one stores Number in MsgOption before returning it.
     */
    public int GetOptionMSg(int Number) {
        MsgOption = Number;
        return MsgOption;
    }

        //GET PRECOCITE
    public int GetPrecocite(int DaySemi, int MonthSemi, String CropName) {

        // Resolves CropName to a crop id through CultureMod. It then classifies the sowing date
        // against the crop's early date (jourprecoce/moisprecoce) and its late date
        // (jourtardif/moistardif).
        CultureMod Cult = new CultureMod();
        EntityManager entityManager = emf.createEntityManager();
        int precocite = 0;
        int DayPrecCult = 0, MonthPrecCult = 0, DayLateCult = 0, MonthLateCult = 0, Crop1 = 0;

        Crop1 = 0;
        // The id comes from the crop name alone, so two crops sharing a name resolve to whichever
        // id CultureMod returns.
        Crop1 = Cult.GetIdCultByNameCult(CropName);
        Cult = null;

        // All four finds use the same id and return the same managed Crop. If no Crop has that id,
        // find returns null and the NullPointerException reaches the caller; GetCouvertureSol
        // catches it and uses a coverage of 0.
        DayPrecCult = entityManager.find(Crop.class, Crop1).getJourprecoce();
        MonthPrecCult = entityManager.find(Crop.class, Crop1).getMoisprecoce();
        DayLateCult = entityManager.find(Crop.class, Crop1).getJourtardif();
        MonthLateCult = entityManager.find(Crop.class, Crop1).getMoistardif();

        //CALCUL DES PRECOCITE (PRECOCE/ NORMALE / TARDIVE)
        if (Tool.FirstDateIsEarly(DaySemi, MonthSemi, DayPrecCult, MonthPrecCult)) {
            // The result is 1 when FirstDateIsEarly puts the sowing date before the early date, 3
            // when it does not put it before the late date, and 2 otherwise. With early 1/10 and
            // late 15/10, sowing on 20/9 gives 1, on 5/10 gives 2 and on 20/10 gives 3. Only day
            // and month are compared, never the year.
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
        // Each call opens and closes its own EntityManager, so the Crop read here is detached once
        // the method returns.
        entityManager.clear();
        entityManager.close();

        return precocite;

    }
    
    
  //GET RECOUVREMENT DE SOL
    public double GetCouvertureSol(int IdCdt, int jourinter, int monthinter, boolean InterCrop) {

            // Returns the soil coverage rate of the conduite's main crop (InterCrop false) or of
            // its intercrop (InterCrop true) on day jourinter of month monthinter. The rate is
            // read from Couverturedesol only when that date lies within the crop's
            // sowing-to-destruction period. Otherwise, or when no rate is found, the method checks
            // the previous conduite's residues: they can give a fallback of 0.5, and without them
            // the result stays 0.
            double CouvSol;
            CouvSol = 0;
            // All dates start at 0, which AppDateOnCrop treats as unknown, so any date that cannot
            // be read blocks the table lookup.
            int DaySemi = 0, monthSemi = 0, procosite = 0, idCult = 0, DayDestruct = 0, MonthDestruct = 0;
            CultureMod Cult = new CultureMod();
            ItkMod ItkModule = new ItkMod();
            EntityManager entityManager = emf.createEntityManager();
            
            String Culture = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
            // For the main crop, the name and id come from the conduite. For an intercrop they
            // come from the Crop of the Intermediatecrop found with ItkMod code 7, and they keep
            // their initial values when that code returns 0.
            if (!InterCrop) {
                Culture = Cult.GetNameCultByIdCdt(IdCdt);
                idCult = Cult.GetIdCultByNameCult(Culture);

            } else {

                int Id_Intercrop = ItkModule.getId_TillageSowingHarv(IdCdt, 7); //id de l'interculture
                if (Id_Intercrop != 0) {
                    idCult = entityManager.find(Intermediatecrop.class, Id_Intercrop).getCrop().getIdcult();
                    Culture = entityManager.find(Intermediatecrop.class, Id_Intercrop).getCrop().getName();
                }

            }

            int IndexSowing;
            IndexSowing = 0;

            
            //DATE SEMIS
            if (!InterCrop) {
                // ItkMod code 5 locates the main crop's Sowing. If none is found, find returns
                // null and reading the day throws a NullPointerException, which the catch turns
                // into a zero date.
                try {

                    IndexSowing = ItkModule.getId_TillageSowingHarv(IdCdt, 5);
                    Sowing Sw = entityManager.find(Sowing.class, IndexSowing);
                    DaySemi = Sw.getJour();
                    monthSemi = Sw.getMois();
                    Sw = null;

                } catch (NullPointerException ex) {
                    // A zero sowing month makes AppDateOnCrop return false. The table lookup is
                    // then skipped and only the residue fallback can supply a coverage; MsgOption
                    // 200 records the missing date.
                    DaySemi = 0;
                    monthSemi = 0;
                System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("VALEUR SOWING POUR TX DE COUVERTURE SOL = NULL"));
                    MsgOption = 200;
                }
            } else {
                //DATE SEMIS POUR INTER-CULTURE
                try {
                    // Code 8 locates the intercrop's own Sowing. When it is missing, the same
                    // fallback to 0 and MsgOption 200 applies.
                    IndexSowing = ItkModule.getId_TillageSowingHarv(IdCdt, 8);
                    Sowing Sw = entityManager.find(Sowing.class, IndexSowing);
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
                // The intercrop ends at its last ITK application date. When ItkMod returns month 0
                // (no application), the main crop's sowing date is used as the end of the
                // intercrop period.
                MonthDestruct = ItkModule.getLastMonthApp_InterCrop(IdCdt);
                if (MonthDestruct == 0) {
                    //RECUPERATION DE LA DATE DE SEMIS DE LA CULTURE PRINCIPALE
                    try {
                        // This is the same lookup as the main-crop sowing above, used here as the
                        // destruction date. A missing row leaves both parts at 0, so AppDateOnCrop
                        // rejects every date.
                        IndexSowing = ItkModule.getId_TillageSowingHarv(IdCdt, 5);
                        Sowing Sw = entityManager.find(Sowing.class, IndexSowing);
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
                    // Code 6 locates the Harvesting, which gives the end of the main crop's
                    // period.
                    harvestId = ItkModule.getId_TillageSowingHarv(IdCdt, 6);
                    // ItkModule is not used after this point, so setting it to null only drops the
                    // reference.
                    ItkModule = null;
                    Harvesting hrv = (entityManager.find(Harvesting.class, harvestId));
                    if (hrv != null) {
                        DayDestruct = hrv.getJour();
                        MonthDestruct = hrv.getMois();
                    } else {
                        // Without a harvest row the period runs to 31/12 and MsgOption becomes
                        // 201, so a crop still in the field keeps a coverage for the rest of the
                        // calendar year.
                        DayDestruct = 31;
                        MonthDestruct = 12;
                        MsgOption = 201;
                    }
                    hrv = null;

                } catch (NullPointerException ex) {
                    // A NullPointerException here gives a destruction month of 0, which makes
                    // AppDateOnCrop return false for every application date.
                    DayDestruct = 0;
                    MonthDestruct = 0;
                System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AUCUNE DATE DE RECOLTE POUR TX DE COUVERTURE SOL = NULL"));
                    MsgOption = 201;
                }
            }

            // The Couverturedesol lookup runs only when AppDateOnCrop places the date between
            // sowing and destruction.
            if (AppDateOnCrop(DaySemi, monthSemi, DayDestruct, MonthDestruct, jourinter, monthinter)) {
                try {

                    CouvSolMod Cvs = new CouvSolMod(); //POUR VERIFIER LA DATE D'APPLICATION DU RECOUVREMENT
                    Cult = null;
                    procosite = GetPrecocite(DaySemi, monthSemi, Culture);// retourne la précocité de la culture en fonction de la date de semis
                    // Crop id, crop name, date and precocity together select the Couverturedesol
                    // row through CouvSolMod.
                    int IdCouverture = Cvs.GetIdCouvSol(idCult, Culture, jourinter, monthinter, procosite);
                    // When the lookup by full crop name finds nothing (id 0), it is retried with
                    // the crop's abbreviation, provided an abbreviation could be read.
                    if (IdCouverture == 0) {

                        String CultAbrev = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");

                        try {
                            // A missing Crop row raises a NullPointerException here. The catch
                            // keeps the abbreviation at its default value, so the retry is
                            // skipped.
                            CultAbrev = entityManager.find(Crop.class, idCult).getAbreviation();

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
                    Couverturedesol Cv = entityManager.find(Couverturedesol.class, IdCouverture);
                    // An IdCouverture of 0 or an unknown id makes find return null. The resulting
                    // NullPointerException is caught and the coverage stays 0.
                    CouvSol = Cv.getTauxdecouverture();
                    Cv = null;
                } catch (NullPointerException ex) {
                    CouvSol = 0;
                }
            }

            //VERIFICATION DU RECOUVREMENT EN TENANT COMPTE DU RESIDUS LAISSE SUR LE SOL
            if (CouvSol == 0) {

                // Residue fallback, used only when no coverage was found: residues left on the
                // soil by the previous conduite count as half coverage.
                ConduiteMod CondTools = new ConduiteMod();
                int prevIdCdt = 0;
                String DevResidus = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");

                //1) DETERMINE L'ID DE LA CONDUITE PREC.
                prevIdCdt = GetRotation(entityManager.find(Conduites.class, IdCdt).getParcelle().getIdparcelle(), IdCdt);

                // GetRotation returns IdCdt itself when the plot holds no other conduite, and in
                // that case the fallback is skipped.
                if (prevIdCdt != IdCdt) {
                    //2) EN FONCTION DE CET ID, RECUPEARTION DES OPERATIONS TECH.
                    //3) PARCOURIR TECHNICAL OPERATIONS SI RESIDUS NON EXPORTES
                    //MULCH/JACHERE MULCH/JACHERE ENFOUIS/EXPORTES +REPOUSSES/EXPORTES +
                    try {
                        // The query result serves only as a mutable list. It is cleared and
                        // refilled from the previous conduite's technical operations.
                        List<Technicaloperations> OpTechnique = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT T FROM TECHNICALOPERATIONS T WHERE T.IDTECHOP =-1")).getResultList();
                        OpTechnique.clear();
                        OpTechnique.addAll(entityManager.find(Conduites.class, prevIdCdt).getTechnicaloperationsCollection());
                        // The last Harvesting in collection order that has a residue fate decides
                        // DevResidus.
                        for (Technicaloperations T : OpTechnique) {
                            if (T.getHarvesting() != null) {
                                if (T.getHarvesting().getResidus() != null) {
                                    DevResidus = T.getHarvesting().getResidus();
                                }
                            }
                        }
                    } catch (NullPointerException ex) {
                        // If the previous conduite or one of its links cannot be read, DevResidus
                        // returns to its default value and matches none of the listed fates.
                        DevResidus = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
                    }

                    // The fate must equal one of these bundle values exactly, case and accents
                    // included. Any match gives a coverage of 0.5 and clears MsgOption, because a
                    // coverage value now exists.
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
        // Decides whether the application date AppD/AppM lies in the period from sowing
        // SemiD/SemiM to harvest HarvD/HarvM, comparing day and month only. A sowing or harvest
        // month of 0 means the date is unknown and always gives false.
        boolean AppDateIsOn = false;
        String StrDateApp = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        String StrDateRef = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");

        //CONVERTI LES DATES EN STRING
        StrDateRef = SemiD + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("-") + SemiM;
        // Both dates are also rendered as day, bundle separator, month. An application falling
        // exactly on the sowing or harvest date is then accepted by the equality test as well as
        // by FirstDateIsEarly.
        StrDateApp = AppD + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("-") + AppM;

        // The zero-month checks come first, so a missing date never reaches the winter-crop logic
        // below.
        if (SemiM == 0) {
            AppDateIsOn = false;
        } else if (HarvM == 0) {
            AppDateIsOn = false;
        } else if (SemiM > HarvM) { // culture d'hiver, la recolte a lieu l'annee suivant le semis
            //contrôler que la date et >=SemiM
            if (SemiM <= AppM) {
                // Winter crop, harvested the year after sowing. A date qualifies if it falls in or
                // after the sowing month (strictly after the sowing day within that month), or in
                // or before the harvest month (strictly before the harvest day within that month).
                // With sowing 15/10 and harvest 20/7, 16/10 and 5/3 qualify, while 15/10, 20/7 and
                // 1/9 do not.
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
            // StrDateRef is reused for the harvest date, so the equality test now accepts an
            // application on the harvest day. With sowing 1/3 and harvest 15/8, both 1/3 and 15/8
            // are accepted, while 16/8 is not. An application before sowing passes neither test
            // and the result stays false.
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

        // Simpler variant for a crop given by name with an explicit sowing date. The rate comes
        // straight from Couverturedesol, without checking that the date lies in the crop's period
        // and without the residue fallback. GetEtm and GetEtmForLH call it once per counted
        // weather day, and each call opens its own EntityManager.
        double CouvSol = 0;
        int procosite = 0, idCult = 0;
        // The precocity lookup runs on this instance, so no second EntityManagerFactory is
        // created.
        IntermediateCalc IntCalc = this;

        EntityManager entityManager = emf.createEntityManager();

        try {
            CultureMod Cult = new CultureMod();
            idCult = Cult.GetIdCultByNameCult(Culture);
            Cult = null;

            procosite = IntCalc.GetPrecocite(jourSemi, monthSemi, Culture);
            IntCalc = null;

            CouvSolMod Cvs = new CouvSolMod();
            // There is no retry by abbreviation here: an id of 0 or an unknown id makes find
            // return null and the coverage 0.
            int IdCouverture = Cvs.GetIdCouvSol(idCult, Culture, jourinter, monthinter, procosite);

            // The row found supplies tauxdecouverture directly as the returned rate.
            Couverturedesol Cv = entityManager.find(Couverturedesol.class, IdCouverture);
            CouvSol = Cv.getTauxdecouverture();

            Cv = null;
            Cvs = null;
        } catch (NullPointerException ex) {
            // Any NullPointerException, e.g. an unknown crop name in GetPrecocite or no matching
            // row, yields 0.
            CouvSol = 0;
            IntCalc = null;

        }

        entityManager.clear();
        entityManager.close();

        return CouvSol;

    }

    //RETOURNE ETM SUR UNE PERIODE
    public double GetSommeETM(int Day1, int Month1, int Day2, int Month2, String CropName, int IdStation, int Idcdt) {

        // Sums daily ETM from Day1/Month1 to Day2/Month2 for CropName at station IdStation,
        // choosing the weather series from the conduite's Dataconduite. Climattype 3 averages two
        // single years named in climatperiod; any other value uses the ordered series MeteoMod
        // returns for the station and period. GetEtmForLH does the daily summing.
        infoCdtMod infoConduitMod = new infoCdtMod();
        MeteoMod MeteoTools = new MeteoMod();
        Dataconduite InfoConduite = new Dataconduite();
        CultureMod Cult = new CultureMod();
        LasyTools Tools = new LasyTools();

        // IdCrop is used only for the Kcmid lookup; the coverage lookups inside the sum work from
        // CropName.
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
                IDInfoConduite = infoConduitMod.GetinfoCdtByIdCdt(Idcdt);
                InfoConduite = entityManager.find(Dataconduite.class, IDInfoConduite);
                // A missing Dataconduite makes these getters throw. The catch keeps climate type
                // 1, which takes the default branch with the period still at its initial value.
                ClimatTyp = InfoConduite.getClimattype();
                ClimatiquePeriod = InfoConduite.getClimatperiod();
            } catch (NullPointerException rex) {
                //SET CONDUITE HABITUELLE PAR DEFAUT
                IDInfoConduite = 0;
                ClimatTyp = 1;
            }

            //RECUPERE KCMID
            try {
                // A Kcmid of 0 makes every daily term 0, so a crop without this value yields an
                // ETM of 0.
                Kcmid = Cult.GetKcmidCulture(IdCrop);
            } catch (NullPointerException ex) {
                Kcmid = 0;
                System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LA VALEUR 'KCMID' EST NULL OU AUCUNE DONNÉE 'KCMID'"));
            } catch (ParseException ex) {
                // On a parse failure Kcmid keeps its initial 0 as well, so the sum is 0.
                Logger.getLogger(IntermediateCalc.class.getName()).log(Level.SEVERE, null, ex);
            }

            //RECUPERE LA STATION
            Stationmeteo St = entityManager.find(Stationmeteo.class, IdStation);

             //UTILISE LES DONNEE METEO DIRECTEMENT 
            List<Meteo> MeteoDataView = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT M FROM METEO M WHERE M.ID = -1")).getResultList();
            // The query result is emptied and used only as a container; the branches below fill it
            // or replace it.
            MeteoDataView.clear();

                //DONNEE LONG HISTORIQUE            
                if (ClimatTyp == 2) {
                    // Type 2 and the default branch do the same thing: they take MeteoMod's list
                    // for the station and period. GetEtmForLH relies on that order, taking the
                    // year of the last element as DerniereAnnee.
                    MeteoDataView = MeteoTools.getListOrderDataByIdStation(IdStation, ClimatiquePeriod);
                    etm = GetEtmForLH(MeteoDataView, CropName, Kcmid, Day1, Month1, Day2, Month2);
                }

                //MOYENNE DE DEUX ANNEES CLIMATIQUES
                else if (ClimatTyp == 3) {

                    // Type 3 copies the station's whole meteo collection once, then filters it
                    // twice by year.
                    List<Meteo> TmpMeteoDataView = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT M FROM METEO M WHERE M.ID = -1")).getResultList();
                    TmpMeteoDataView.clear();
                    TmpMeteoDataView.addAll(St.getMeteoCollection());

                    //TRAITEMENT ANNEE CHOISI SI ANNEE CIBLE
                    int AnneeClimatique1 = 0, AnneeClimatique2 = 0;

                    //RECUPERE L'ANNEE DE CYCLE CHOISI POUR LE CALCUL
                    String Period;
                    try {
                        // climatperiod is split at the bundle separator. The text after it gives
                        // AnneeClimatique1 and the text before it gives AnneeClimatique2. A parse
                        // failure is logged and leaves the year at 0, which matches no record and
                        // contributes 0 to the average.
                        Period = ClimatiquePeriod.substring(ClimatiquePeriod.indexOf(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("-")) + 1).trim();
                        AnneeClimatique1 = Tool.SetAsA_Int(Period);
                    } catch (ParseException ex) {
                        Logger.getLogger(IntermediateCalc.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    //RECUPERE LES DONNEES METEO DE L'ANNEE DE CYCLE CHOISIE
                    for (Meteo i : TmpMeteoDataView) {

                        // Only the records of the chosen year are kept, so GetEtmForLH sees a
                        // single year, with AnneePrec at 0 inside it.
                        if (AnneeClimatique1 == i.getAnnee()) {
                            MeteoDataView.add(i);
                        }

                    }

                    etm = GetEtmForLH(MeteoDataView, CropName, Kcmid, Day1, Month1, Day2, Month2);
                    // The list is emptied before the second year is collected, so the two ETM sums
                    // stay separate.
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
                    // Mean of the two single-year sums, e.g. (180 + 220) / 2 = 200.
                    etm = etm / 2;

                }

                //VALEUR ANNE HABITUELLE PAR DEFAUT
                else {

                MeteoDataView.clear();
                    // MeteoMod supplies the series for the station and period text, which may be
                    // empty when no Dataconduite was found.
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

        entityManager.clear();
        entityManager.close();
        // Returns 0 when the weather list is empty or when a swallowed exception occurred before
        // any day was summed.
        return etm;
    }


    /**
     * Variant ending at a day number DateFin rather than at a day and month, with a different year
     * selection. Climattype 2 keeps every station record up to the year in climatperiod, 3
     * averages the sums over records up to each of two years, and any other value uses all station
     * records. GetCoeflp calls it with a fertilisation date and the N50 day.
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

                // Without a Dataconduite the getters throw, and climate type 1, the all-records
                // case, is used.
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
                // Kcmid is read straight from Crop here rather than through CultureMod. A missing
                // crop or value gives 0, and so an ETM of 0.
                Kcmid = entityManager.find(Crop.class, IdCrop).getKcmid();
            } catch (NullPointerException ex) {
                Kcmid = 0.0;
                System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LA VALEUR 'KCMID' EST NULL OU AUCUNE DONN\u00c9E 'KCMID'"));
            }

            //get Meteo List
            Stationmeteo St = entityManager.find(Stationmeteo.class, IdStation);
            List<Meteo> MeteoDataView = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT M FROM METEO M WHERE M.ID = -1")).getResultList();
            MeteoDataView.clear();

            if (ClimatTyp == 2) //Median case
            {
                List<Meteo> TmpMeteoDataView = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT M FROM METEO M WHERE M.ID = -1")).getResultList();
                TmpMeteoDataView.clear();
                // The station's whole collection is copied, then filtered by year into
                // MeteoDataView.
                TmpMeteoDataView.addAll(St.getMeteoCollection());

                int AnneeClimatique = 0;
                try {
                    // For this type the whole climatperiod text is parsed as one year. A parse
                    // failure is logged and leaves 0, so no record passes the filter.
                    AnneeClimatique = Tool.SetAsA_Int(ClimatiquePeriod);

                } catch (ParseException ex) {
                    Logger.getLogger(IntermediateCalc.class.getName()).log(Level.SEVERE, null, ex);
                }
                for (Meteo i : TmpMeteoDataView) {
                    // Records of that year and of all earlier years are kept. GetEtm then takes
                    // its last and previous years from the end of this filtered list.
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
                    // Same split as the two-date variant: the text after the separator gives
                    // AnneeClimatique1 and the text before it gives AnneeClimatique2. Each sum
                    // runs on the records up to its year.
                    String Period1 = ClimatiquePeriod.substring( ClimatiquePeriod.indexOf(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("-")) + 1).trim();
                    AnneeClimatique1 = Tool.SetAsA_Int(Period1);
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
                    String Period2 = ClimatiquePeriod.substring(0, ClimatiquePeriod.indexOf(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("-"))).trim();
                    AnneeClimatique2 = Tool.SetAsA_Int(Period2);
                } catch (ParseException ex) {
                    Logger.getLogger(IntermediateCalc.class.getName()).log(Level.SEVERE, null, ex);
                }

                for (Meteo i : TmpMeteoDataView) {
                    if (AnneeClimatique2 >= i.getAnnee()) {
                        MeteoDataView.add(i);
                    }
                }
                etm += GetEtm(MeteoDataView, CropName, Kcmid, Day1, Month1, DateFin);
                // Mean of the two sums, e.g. (150 + 170) / 2 = 160.
                etm /= 2;

            } else //Current Or Null case
            {
                MeteoDataView.clear();
                // Default case: the station's full meteo collection, in the order JPA returns it.
                MeteoDataView.addAll(St.getMeteoCollection());
                etm = GetEtm(MeteoDataView, CropName, Kcmid, Day1, Month1, DateFin);
            }
            St = null;
            MeteoDataView = null;

        } catch (NullPointerException | DatabaseException ex) {            
        }
        
        Tools = null;
        entityManager.clear();
         entityManager.close();
        return etm;
    }

    /// <summary>
    /// Method: sum of the daily ETM from Day1 to DateFin
    /// </summary>
    private double GetEtm(List<Meteo> MeteoDataView, String CropName, double Kcmid, int Day1, int Month1, int DateFin) {

        // Sums Etpp × Kcmid × CC* over the days from Day1/Month1 up to day number DateFin. CC*
        // comes from the crop's coverage on each day, with Day1/Month1 passed as its sowing date.
        // The list is read in order: its last element gives DerniereAnnee, and AnneePrec is the
        // last other year met.
        LasyTools Tools = new LasyTools();

        int MyDay = 0;
        int DayMeteo = 0;
        int count = 0;
        int DiffDay = 0;
        int TTDay = 0;
        int AnneeRef = 0;
        double etm = 0.0;
        Double CCetoile = 0.0;

        // An empty list returns 0.
        if (!MeteoDataView.isEmpty()) {

            //Get Last Year and he previous
            Meteo M = MeteoDataView.get(MeteoDataView.size() - 1);
            int DerniereAnnee = 0;
            // The last element's year is the reference year, so the list must end with the latest
            // record.
            DerniereAnnee = M.getAnnee();
            int AnneePrec = 0;
            M = null;

            // In a list sorted by date, the last differing year is the one just before
            // DerniereAnnee. With a single year, AnneePrec is set to DerniereAnnee just below.
            for (Meteo Mt : MeteoDataView) {
                if (Mt.getAnnee() != DerniereAnnee) {
                    AnneePrec = Mt.getAnnee();
                }
            }
            if (AnneePrec == 0) {
                AnneePrec = DerniereAnnee;
            }

            // The start day number is taken in DerniereAnnee.
            MyDay = Tools.GetDayCalendar(Day1, Month1, DerniereAnnee);

            // TTDay is the length of AnneePrec as LasyTools reports it.
            TTDay = Tools.GetNbrOfDayofThisYear(AnneePrec);

            // DiffDay is the day budget, and both branches reduce to DateFin − MyDay. For example,
            // a start mapped to day 274 and DateFin 300 give DiffDay 26, so at most 27 days are
            // summed.
            if (DateFin > TTDay) {
                DiffDay = (TTDay - MyDay) + (DateFin - TTDay);
            } else {
                DiffDay = DateFin - MyDay;
            }

            if (AnneePrec == 0) {
                AnneeRef = DerniereAnnee;
            } else {
                // AnneeRef is DerniereAnnee when the start day comes before DateFin, and AnneePrec
                // otherwise. The second test below applies only in the latter case.
                if (MyDay < DateFin) {
                    AnneeRef = DerniereAnnee;
                } else {
                    AnneeRef = AnneePrec;
                }
            }
            for (Meteo i : MeteoDataView) {
                if (i.getAnnee() >= AnneeRef) {

                    DayMeteo = Tools.GetDayCalendar(i.getJour(), i.getMois(), i.getAnnee());
                    // First test: records from the start day on, in years from AnneeRef, until
                    // count reaches DiffDay + 1.
                    if (DayMeteo >= MyDay && count < (DiffDay + 1)) {
                        // Each counted day runs its own coverage lookup, so CC* follows the crop
                        // day by day.
                        Double Tx = GetCouvertureSol(CropName, Day1, Month1, i.getJour(), i.getMois());
                        CCetoile = GetCCetoile(Tx);
                        Tx = null;
                        try {
                            // A day with a null Etpp fails on unboxing and adds nothing, but it is
                            // still counted against the budget.
                            etm += i.getEtpp() * Kcmid * CCetoile;
                        } catch (NullPointerException ex) {                           
                        }
                            
                            CCetoile = null;
                            count += 1;
                    }
                    // Second test: days of DerniereAnnee up to DateFin. They are taken only when
                    // AnneeRef is AnneePrec, and only while the shared budget count < DiffDay + 1
                    // allows.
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

        // Like GetEtm, but bounded by two day/month dates, both converted to day numbers in
        // DerniereAnnee. When the end falls before the start, the window wraps over the year end.
        // It serves the single-year or ordered series chosen by the two-date GetSommeETM.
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

            // The last element gives DerniereAnnee; AnneePrec stays 0 when every record belongs to
            // that year.
            int DerniereAnnee = M.getAnnee();
            int AnneePrec = 0;
            for (Meteo Mt : MeteoDataView) {
                if (Mt.getAnnee() != DerniereAnnee) {
                    AnneePrec = Mt.getAnnee();
                }
            }

            // Both bounds are placed in DerniereAnnee, so MyDay2 < MyDay signals a window that
            // crosses the year end.
            MyDay = Tools.GetDayCalendar(Day1, Month1, DerniereAnnee);

            MyDay2 = Tools.GetDayCalendar(Day2, Month2, DerniereAnnee);

            // Wrapped window: the budget is the rest of the start year plus the days up to the
            // end. If GetNbrOfDayofThisYear gives 365 and the dates map to 274 (1/10) and 90
            // (31/3), DiffDay = 365 - 274 + 90 = 181.
            if (MyDay2 < MyDay) {
                if (AnneePrec != 0) {
                    TTDay = Tools.GetNbrOfDayofThisYear(AnneePrec);
                } else {
                    TTDay = Tools.GetNbrOfDayofThisYear(DerniereAnnee);
                }

                DiffDay = (TTDay - MyDay) + MyDay2;
            } else {
                // Unwrapped window: DiffDay is the gap between the two dates, e.g. 90 - 32 = 58
                // for days 32 and 90.
                TTDay = MyDay2;
                DiffDay = MyDay2 - MyDay;
            }

            if (AnneePrec == 0) {
                AnneeRef = DerniereAnnee;
            } else {
                // With two years in the data, a wrapped window starts in AnneePrec so that its
                // tail can run into DerniereAnnee.
                if (MyDay < MyDay2) {
                    AnneeRef = DerniereAnnee;
                } else {
                    AnneeRef = AnneePrec;
                }
            }

            // Single year with a wrapped window: the same year's data is used twice. The first
            // pass runs from the start day to the year end, the second from the first day to the
            // end date, each with its own budget.
            if (AnneePrec == 0 && MyDay2 < MyDay) {
                // With the example above, this first budget is 365 - 274 = 91, allowing up to 92
                // days from day 274.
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

                // Second pass: DiffDay becomes the end day and count restarts, so in the example
                // days up to 90 of the same year are added.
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
                // Several years available, or no wrap: the same two-test walk as GetEtm, with the
                // end day MyDay2 in place of DateFin.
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
                        // The tail of the window is read from DerniereAnnee only when the walk
                        // started in the previous year, and it shares the same budget.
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
        // CC* = 1.72·x − x² + 0.3·x³ for a coverage rate x.
        double CCetoile = 0.0;
        try {
            // Worked values: 0 gives 0, 0.5 gives 0.86 − 0.25 + 0.0375 = 0.6475, and 1 gives 1.02.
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
        // Sums, over every conduite of plot IndexPlot, the share of its main crop that belongs to
        // family IdFamily. A crop listed under n families in PluriCrop adds 1/n for each of its
        // rows in that family. Three conduites of a crop listed under two families, one of them
        // IdFamily, give 3 × 0.5 = 1.5.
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
        valeurBonus = 0.0;

        // An unknown plot makes P null, and the next use of P throws; nothing in this method
        // catches it.
        Parcelle P = entityManager.find(Parcelle.class, IndexPlot);
        CdtList.clear();

        CdtList.addAll(P.getConduitesCollection());
        
        for (Conduites C : CdtList) {
            Id = 0;
            //récupération en fonction des id culture, l'id de la famille
            String ThisCrop = entityManager.find(Crop.class, C.getIdculture()).getName();
            //Transformation String Query SQL
            ThisCrop = ThisCrop.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("È"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
            // The crop name becomes a LIKE pattern: the bundle replacement for È is applied, and
            // single quotes are doubled so the name fits inside the quoted JPQL literal.
            ThisCrop = ThisCrop.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("'"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("''"));
            // Every PluriCrop row whose crop matches the pattern is returned, and their number
            // sets the weight below.
            List<PluriCrop> CdtPluriCropList = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT P FROM PLURICROP P WHERE P.CROP LIKE '") + ThisCrop + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("'")).getResultList();
            // ItkMod supplies the conduite's operations; here they are used only to find a sowing
            // month.
            OpList = ItkTool.GetListOfOP(C.getIdcdt());

            List<Technicaloperations> ListOp = OpList;
            moisSemi = 0;

            //This is a Loop to check of the crop is sow or not
            for (Technicaloperations Op : ListOp) {
                // moisSemi keeps the month of the conduite's last Sowing, and stays 0 when it has
                // none.
                if (Op.getSowing() != null) {
                    moisSemi = Op.getSowing().getMois();
                }
            }

            for (PluriCrop p : CdtPluriCropList) {

                // Each row's family id is compared with IdFamily; only equal ids add weight.
                Id = p.getIdFamily().getIdfa();
                //IdFamily is the crop's id of the foced Family : Parames
                if (Id == IdFamily) {
                    cropID = C.getIdculture();

                    // The weight is 1 over the number of PluriCrop rows returned for the name,
                    // e.g. 1/2 for a crop in two families.
                    FamilyWeight = CdtPluriCropList.size();
                    FamilyWeight = 1 / FamilyWeight;


                    // The three branches add the same FamilyWeight, so every matching row counts
                    // whichever branch is taken.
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
        // Same family share for intercrops. Each intercrop operation whose PluriCrop rows include
        // IdFamily adds half of 1/n, where n is the number of rows for the intercrop's name. An
        // intercrop listed under two families adds 1/2/2 = 0.25.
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

                    // The intercrop name is escaped as in GetFC before it is concatenated into the
                    // LIKE query.
                    String ThisInterCrop = Op.getIntermediatecrop().getCrop().getName();

                    //Transformation String Query SQL
                    ThisInterCrop = ThisInterCrop.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("È"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
                    ThisInterCrop = ThisInterCrop.replace(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("'"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("''"));
                    // The rows returned give both the family list and, through their count, the
                    // weight.
                    List<PluriCrop> CdtPluriInterCropList = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT P FROM PLURICROP P WHERE P.CROP LIKE '") + ThisInterCrop + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("'")).getResultList();

                    //Number of families of the intermediate crop
                    FamilyInterWeight = CdtPluriInterCropList.size();

                    //Loop on PluriCrop List
                    for (PluriCrop pInt : CdtPluriInterCropList) {
                        int Id = pInt.getIdFamily().getIdfa();
                        //IdFamily is the Intermediate crop's id of the forced Family : Parames
                        if (Id == IdFamily) {

                            // The count is turned into the weight in place, so this division
                            // relies on FamilyInterWeight still holding the row count when the
                            // matching row is met.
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
    
    public double GetPcGlobalInterCrop(int IdParcelle) {
        // Counts one crop per conduite plus half a crop per non-fallow intercrop of plot
        // IdParcelle. It returns the sum of (0.5 / NbCult)² over the distinct intercrop crops that
        // are not also grown as main crops. Four conduites and two such intercrops of different
        // crops give NbCult 5 and 2 × (0.5/5)² = 0.02.
        EntityManager em = emf.createEntityManager();
        Query getConduites = em.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT C FROM CONDUITES C WHERE C.IDCDT = -1"));
        List<Conduites> CdtList = getConduites.getResultList();
        List<Object> CultList = new ArrayList<Object>();
        List<Object> InterCultList = new ArrayList<Object>();
        String InterCrop = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        double PCval = 0.0;
        double NbActualCult = 0.0;
        double NbCult = 0;
        Parcelle P = em.find(Parcelle.class, IdParcelle);
        CdtList.clear();
        CdtList.addAll(P.getConduitesCollection());
        for (Conduites C : CdtList) {
            int IdCrop = C.getIdculture();
            // CultList holds each main-crop id once, in the order first met.
            if (!CultList.contains(IdCrop)) {
                CultList.add(IdCrop);
            }
        }

        for (Conduites C : CdtList) {
            int Id = C.getIdcdt();
            try {
                // Refreshes the conduite from the database. The IllegalArgumentException thrown
                // when the find returns no managed entity is ignored.
                em.refresh(em.find(Conduites.class, Id));
            } catch (IllegalArgumentException ex) {
            }

            // Every conduite adds one crop, whatever its operations.
            NbCult += 1;
            Query getItks = em.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT T FROM TECHNICALOPERATIONS T WHERE T.IDTECHOP = -1"));
            List<Technicaloperations> ItkList = getItks.getResultList();
            ItkList.clear();
            ItkList.addAll(C.getTechnicaloperationsCollection());
            for (Technicaloperations T : ItkList) {
                // Each operation is refreshed too, so intercrop data edited since loading is seen.
                em.refresh(em.find(Technicaloperations.class, T.getIdtechop()));
                if (T.getIntermediatecrop() != null) {
                    if (T.getIntermediatecrop().getCrop() != null) {
                        try {
                            // A null type makes toLowerCase throw. The catch resets InterCrop, so
                            // the operation is not treated as fallow.
                            InterCrop = T.getIntermediatecrop().getTypeinterculture();
                            InterCrop = InterCrop.toLowerCase();
                        } catch (NullPointerException ex) {
                            InterCrop = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
                        }
                        // A fallow (either spelling) is skipped and adds nothing to NbCult.
                        if ((InterCrop.contains(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("JACHERE")) || InterCrop.contains(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("JACH\u00c8RE")))) {
                            //JACHERE
                            //nothingToDo
                        } else {

                            int IdTempCult = T.getIntermediatecrop().getCrop().getIdcult();

                            // Only the first occurrence of a crop that is not a main crop raises
                            // NbActualCult and enters InterCultList.
                            if (!InterCultList.contains(IdTempCult) && !CultList.contains(IdTempCult)) {
                                NbActualCult += 0.5;
                                InterCultList.add(IdTempCult);
                            }
                            // Every non-fallow intercrop adds 0.5 to NbCult, whether its crop is
                            // new or not.
                            NbCult += 0.5;
                        }
                    }
                }
            }
        }
        for (Object IdCult1 : InterCultList) {
            // NbCult is final by now, so every listed intercrop adds the same (0.5 / NbCult)².
            double PInter = 0.5 / NbCult;
            PInter = PInter * PInter;
            PCval += PInter;
        }
        em.clear();
        em.close();
        return PCval;
    }

    public double GetAD(int IdCdt) {
        // Returns the aideSpec of the conduite's Dataconduite.
        EntityManager em = emf.createEntityManager();
        infoCdtMod infoConduitMod = new infoCdtMod();
        double ADval = 0;
        ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        try {
            int idInfoCdt = infoConduitMod.GetinfoCdtByIdCdt(IdCdt);
            Dataconduite InfoCdt = em.find(Dataconduite.class, idInfoCdt);
            // A missing row gives 0 and MsgOption 1; a DatabaseException also gives 0 but leaves
            // MsgOption unchanged.
            ADval = InfoCdt.getAideSpec();
        } catch (NullPointerException ex) {
            ADval = 0;
            MsgOption = 1;
        } catch (DatabaseException ex) {
        }
        return ADval;
    }

    private double GetDPU(int idCdte) {
        // The conduite's own Dataconduite dpu wins when present. Otherwise the DPU table is
        // searched for the department of the conduite's parcel island, and the last row with a
        // non-null value is used. Without a conduite id or a department, the result stays 0.0.
        double DPU = 0.0;
        EntityManager em = emf.createEntityManager();
        Dataconduite InfoCdt = new Dataconduite();
        infoCdtMod infoConduitMod = new infoCdtMod();
        String Dept = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        Conduites MyCdt;
        int IDInfoConduite = 0;
        try {
            MyCdt = em.find(Conduites.class, idCdte);
            // Any missing link from conduite to department raises a NullPointerException and keeps
            // Dept at the bundle default, which disables both lookups.
            Dept = MyCdt.getParcelle().getIlot().getDepartement();
        } catch (NullPointerException ex) {
            Dept = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        } catch (DatabaseException ex) {
        }
        try {
            // Without a Dataconduite, IDInfoConduite stays 0 and the department table is used
            // directly.
            IDInfoConduite = infoConduitMod.GetinfoCdtByIdCdt(idCdte);
        } catch (NullPointerException rex) {
            IDInfoConduite = 0;
        } catch (DatabaseException ex) {
        }
        if (IDInfoConduite != 0) {
            InfoCdt = em.find(Dataconduite.class, IDInfoConduite);

            if ((idCdte != 0) && (!Dept.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))) {
                // A stored dpu on the Dataconduite takes precedence over the department table.
                if (InfoCdt.getDpu() != null) {
                    DPU = InfoCdt.getDpu();
                } else {
                    // Apostrophes in the department are doubled because it is concatenated into a
                    // quoted JPQL literal.
                    Query getDPU = em.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT D FROM DPU D WHERE D.DEPARTMENT = '") + Dept.replace("'", "''") + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("'"));
                    List<Dpu> DpuList = getDPU.getResultList();
                    if (!DpuList.isEmpty()) {
                        for (Dpu d : DpuList) {
                            if (d.getDpu() != null) {
                                // The query does not order its rows, so with several rows the
                                // value kept depends on the order returned.
                                DPU = d.getDpu();
                            }
                        }
                    }
                }
            }
        } else {
            // No Dataconduite: the department table is the only source.
            if ((idCdte != 0) && (!Dept.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))) {
                Query getDPU = em.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT D FROM DPU D WHERE D.DEPARTMENT = '") + Dept.replace("'", "''") + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("'"));
                List<Dpu> DpuList = getDPU.getResultList();
                if (!DpuList.isEmpty()) {
                    for (Dpu d : DpuList) {
                        if (d.getDpu() != null) {
                            DPU = d.getDpu();
                        }
                    }
                }
            }
        }
        em.clear();
        em.close();
        return DPU;
    }

    private double GetCO(int idCdte) {

        // Adds up, for one conduite, the labour term NbrMainOeuvre × laborCost and, for each
        // technical operation, its fuel terms and product amounts. A fuel term is consumption ×
        // prixEssence, times a frequency where one applies; product amounts cover seeds, water,
        // fertiliser, pesticide and bio products. Fuel is counted once per key of day, month and
        // tool, while product amounts are added for every operation. CoFioul collects the fuel
        // terms alongside.
        infoCdtMod VarCdt = new infoCdtMod();
        new VarsGlobalMod();
        String EquipOutil = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        double CoValeur = 0.0;
        // CoFioul is an instance field reset here, so it reflects only the latest GetCO call.
        CoFioul = 0.0d;
        boolean ExecuteCO = false;
        boolean error = false;
        boolean noOp = true;

        double ConsoEquip = 0.0;
        double Coutsemencesha = 0.0;
        double Densite = 0.0;
        double Prixsemencesparha = 0.0;
        double NbrMainOeuvre = 0.0;
        double prixEssence = 0.0;
        double prixEau = 0.0;
        double prixFertilisant = 0.0;
        double Freq = 0.0;
        double cout = 0.0;
        double rdt = 0.0;
        // keys "day/month/tool": the fuel of a tool used several times on the same day is counted once
        List<Object> CalculSet = new ArrayList<>();

        EntityManager entityManager = emf.createEntityManager();
        // Varsglobales row 1 supplies prixessence, prixeau and laborCost. If the row is missing,
        // each getter throws and its value falls back to 0.
        Varsglobales VarG = entityManager.find(Varsglobales.class, 1);

        try {
            prixEssence = VarG.getPrixessence();
        } catch (NullPointerException ex) {
            prixEssence = 0.0;
        }

        try {
            // A non-zero fuel price stored for the conduite replaces the global one.
            if (VarCdt.getPrixfioul(idCdte) != 0.0) {
                prixEssence = VarCdt.getPrixfioul(idCdte);
            }
        } catch (NullPointerException ex) {
        }

        try {
            // NbrMainOeuvre comes only from the conduite; 0 means no labour term.
            if (VarCdt.getLaborNbr(idCdte) != 0.0) {
                NbrMainOeuvre = VarCdt.getLaborNbr(idCdte);
            } else {
                NbrMainOeuvre = 0.0;
            }
        } catch (NullPointerException ex) {
        }

        try {
            prixEau = VarG.getPrixeau();
        } catch (NullPointerException ex) {
            prixEau = 0.0;
            System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LA VALEUR 'PRIXEAU' EST NULL POUR CALCUL CO"));
        }
        try {
            // Labour term: NbrMainOeuvre 2 and laborCost 15 add 30.
            Double M = NbrMainOeuvre * VarG.getLaborCost();
            CoValeur += M.doubleValue();
        } catch (NullPointerException ex) {
            NbrMainOeuvre = 0.0;
            System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LA VALEUR PAR DÉFAUT 'NBRMAINOEUVRE' EST NULL POUR CALCUL CO"));
        }

        if (idCdte != 0) {
            ItkMod ItkTool = new ItkMod();
            OutilMod Outil = new OutilMod();
            List OpList = ItkTool.GetListOfOP(idCdte);
            List<Technicaloperations> ListOp = OpList;
            // An empty operation list leaves only the labour term.
            if (!ListOp.isEmpty()) {
                for (Technicaloperations T : ListOp) {

                    if (T.getHarvesting() != null) {
                        rdt = 0.0;
                        // Any recognised part marks the operation as non-empty, so it escapes the
                        // deletion at the end of the loop.
                        noOp = false;
                        int IdClt = 0;
                        try {
                            IdClt = T.getHarvesting().getIdcrop().getIdcult();
                        } catch (NullPointerException ex) {
                            IdClt = 0;
                            System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LA CULTURE N'EST PAS RENSEIGNÉ POUR L'OPÉRATION DE ") + T.getHarvesting().getCategorie());
                        }
                        try {
                            error = false;
                            // A harvest without equipment sets MsgOption 2 and error, so its fuel
                            // is skipped, though its drying cost can still be added.
                            EquipOutil = T.getHarvesting().getEquipment().getName();
                        } catch (NullPointerException ex) {
                            EquipOutil = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
                            MsgOption = 2;
                            error = true;
                        }
                        try {
                            // The key combines day, month and equipment name with bundle markers.
                            // A key already in CalculSet means the same tool on the same day was
                            // already charged.
                            String StrOutil = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("J") + T.getHarvesting().getJour() + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("M") + T.getHarvesting().getMois() + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("OUTIL") + T.getHarvesting().getEquipment().getName();
                            if (!CalculSet.contains(StrOutil) && !error) {
                                CalculSet.add(StrOutil);
                                ExecuteCO = true;
                            } else {
                                ExecuteCO = false;
                            }
                        } catch (NullPointerException ex) {
                            ExecuteCO = false;
                        }

                        if (ExecuteCO) {
                            try {
                                // Harvest fuel is consumption × prixEssence with no frequency
                                // factor, while CoFioul takes the raw consumption.
                                ConsoEquip = T.getHarvesting().getEquipment().getConso();
                                CoFioul += ConsoEquip;
                                CoValeur += (ConsoEquip * prixEssence);
                            } catch (NullPointerException ex) {
                                ConsoEquip = 0.00;
                                System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LA VALEUR 'CONSO' EST NULL OU AUCUNE DONNÉE 'CONSO' IRRIGATION POUR CALCUL CO"));
                            }

                            try {
                                // The drying cost is added only for the bundle's grain/root/tuber
                                // harvest category. It is added in both branches, so it does not
                                // depend on the fuel de-duplication.
                                if(T.getHarvesting().getCategorie().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("RÉCOLTE GRAIN/RACINE/TUBERCULE")))
                                CoValeur += T.getHarvesting().getCoutSechage();
                            } catch (NullPointerException ex) {
                            }
                        }
                        else {
                            try {
                                if(T.getHarvesting().getCategorie().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("RÉCOLTE GRAIN/RACINE/TUBERCULE")))
                                CoValeur += T.getHarvesting().getCoutSechage();
                            } catch (NullPointerException ex) {
                            }
                        }
                    }
                    //fin récolte
                    if (T.getTillage() != null) {
                        noOp = false;
                        try {
                            error = false;
                            // A tillage without equipment sets MsgOption 3 and skips the fuel.
                            EquipOutil = T.getTillage().getIdequipment().getName();
                        } catch (NullPointerException ex) {
                            EquipOutil = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
                            MsgOption = 3;
                            error = true;
                        }
                        try {
                            String StrOutil = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("J") + T.getTillage().getJour() + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("M") + T.getTillage().getMois() + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("OUTIL") + T.getTillage().getIdequipment().getName();
                            if (!CalculSet.contains(StrOutil) && !error) {
                                CalculSet.add(StrOutil);
                                ExecuteCO = true;
                            } else {
                                ExecuteCO = false;
                            }
                        } catch (NullPointerException ex) {
                            ExecuteCO = false;
                        }
                        if (ExecuteCO) {
                            try {
                                // Tillage fuel uses the Tillage's own consumption, not its
                                // equipment's, times prixEssence and the intervention frequency,
                                // e.g. 12 × 1.5 × 2 = 36.
                                ConsoEquip = T.getTillage().getConso();
                                ConsoEquip = ConsoEquip * prixEssence * T.getTillage().getFrequencedintervention();
                                CoFioul += ConsoEquip;
                            } catch (NullPointerException ex) {
                                ConsoEquip = 0.0d;
                                System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LA VALEUR 'CONSO' EST NULL OU AUCUNE DONNÉE 'CONSO' TILLAGE POUR CALCUL CO"));
                            }
                            // This addition sits outside the try, so when a value was missing
                            // ConsoEquip holds the 0.0 set in the catch.
                            CoValeur += ConsoEquip;
                        }
                    }
                    //fin de tillage

                    if (T.getSowing() != null) {
                        noOp = false;
                        try {
                            error = false;
                            EquipOutil = T.getSowing().getIdequip().getName();
                        } catch (NullPointerException ex) {
                            EquipOutil = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
                            MsgOption = 4;
                            error = true;
                        }
                        try {
                            // The sowing key uses EquipOutil; a missing equipment has already set
                            // error, so such a key never enables the fuel charge.
                            String StrOutil = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("J") + T.getSowing().getJour() + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("M") + T.getSowing().getMois() + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("OUTIL") + EquipOutil;
                            if (!CalculSet.contains(StrOutil) && !error) {
                                CalculSet.add(StrOutil);
                                ExecuteCO = true;
                            } else {
                                ExecuteCO = false;
                            }
                        } catch (NullPointerException ex) {
                            ExecuteCO = false;
                        }
                        if (ExecuteCO) {
                            try {
                                ConsoEquip = T.getSowing().getIdequip().getConso();
                                ConsoEquip = ConsoEquip * prixEssence;
                                CoFioul += ConsoEquip;
                                // The seed cost comes from coutsemencesha. When that is 0, it is
                                // computed as densite × prixsemencesparha, e.g. 200 × 0.5 = 100.
                                Coutsemencesha = T.getSowing().getCoutsemencesha();
                            } catch (NullPointerException ex) {
                                ConsoEquip = 0.0;
                                System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("VALEURS ' NULL OU AUCUNES DONNÉES SOWING POUR CALCUL CO"));
                            }
                            if (Coutsemencesha == 0.0) {
                                try {
                                    Densite = T.getSowing().getDensite();
                                } catch (NullPointerException ex) {
                                    Densite = 0.0;
                                }
                                try {
                                    Prixsemencesparha = T.getSowing().getPrixsemencesparha();
                                } catch (NullPointerException ex) {
                                    Prixsemencesparha = 0.0;
                                }
                                try {
                                    Coutsemencesha = Densite * Prixsemencesparha;
                                } catch (NullPointerException ex) {
                                    Coutsemencesha = 0.0;
                                }
                            }
                            // Seed cost and sowing fuel are added together, then ConsoEquip is
                            // zeroed for the next part.
                            CoValeur += Coutsemencesha + ConsoEquip;
                            ConsoEquip = 0.00d;
                        } else {
                            try {
                                // Repeated key: only the seed cost is added, with the same densite
                                // × prixsemencesparha fallback.
                                Coutsemencesha = T.getSowing().getCoutsemencesha();
                            } catch (NullPointerException ex) {
                                ConsoEquip = 0.0d;
                                System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("VALEURS ' NULL OU AUCUNES DONNÉES SOWING POUR CALCUL CO"));
                            }
                            if (Coutsemencesha == 0.0) {
                                try {
                                    Densite = T.getSowing().getDensite();
                                } catch (NullPointerException ex) {
                                    Densite = 0.0;
                                }
                                try {
                                    Prixsemencesparha = T.getSowing().getPrixsemencesparha();
                                } catch (NullPointerException ex) {
                                    Prixsemencesparha = 0.0;
                                }
                                try {
                                    Coutsemencesha = Densite * Prixsemencesparha;
                                } catch (NullPointerException ex) {
                                    Coutsemencesha = 0.0;
                                }
                            }
                            CoValeur += Coutsemencesha;
                        }
                    }

                    //fin semis
                    //debut irrigation
                    if (T.getIrrigation() != null) {
                        noOp = false;
                        try {
                            error = false;
                            EquipOutil = T.getIrrigation().getEquipment().getName();
                        } catch (NullPointerException ex) {
                            EquipOutil = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
                            MsgOption = 12;
                            error = true;
                        }
                        try {
                            String StrOutil = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("J") + T.getIrrigation().getJour() + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("M") + T.getIrrigation().getMois() + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("OUTIL") + EquipOutil;
                            if (!CalculSet.contains(StrOutil) && !error) {
                                CalculSet.add(StrOutil);
                                ExecuteCO = true;
                            } else {
                                ExecuteCO = false;
                            }
                        } catch (NullPointerException ex) {
                            ExecuteCO = false;
                        }
                        // A null frequency counts as 1 for both the fuel and the water terms.
                        Double FreqIrr = 0.0;
                            try {
                                FreqIrr = T.getIrrigation().getFrequence();
                            } catch (NullPointerException ex) {
                                FreqIrr = 1.0;
                                System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("VALEUR FRÉQUENCE IRRIGATION NULL OU AUCUNES DONNÉES IRRIGATION POUR CALCUL CO"));
                            }
                        if (ExecuteCO) {
                            try {
                                // Irrigation fuel is the equipment's consumption × prixEssence ×
                                // FreqIrr, charged once per day/month/tool key.
                                ConsoEquip = T.getIrrigation().getEquipment().getConso();
                                ConsoEquip *= prixEssence;
                                ConsoEquip *= FreqIrr;
                                CoFioul += ConsoEquip;
                            } catch (NullPointerException ex) {
                                ConsoEquip = 0.0;
                                System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("VALEURS ' NULL OU AUCUNES DONNÉES IRRIGATION POUR CALCUL CO"));
                            }

                        }

                        try {
                            // Water term: quantite × prixEau / 10 × FreqIrr, e.g. 30 × 0.2 / 10 ×
                            // 2 = 1.2. It is added together with ConsoEquip, which is then zeroed.
                            CoValeur = CoValeur + ConsoEquip + T.getIrrigation().getQuantite() * prixEau / 10.0 * FreqIrr;
                            ConsoEquip = 0.00d;
                        } catch (NullPointerException ex) {
                            ConsoEquip = 0.00d;
                            System.out.println("la valeur 'Conso' est null ou aucune donnée 'quantité' Irrigation pour calcul CO");
                        }
                    }
                    //fin irrigation
                    //debut fertilization
                    if (T.getFertilization() != null) {
                        noOp = false;
                        try {
                            error = false;
                            EquipOutil = T.getFertilization().getEquipment().getName();
                        } catch (NullPointerException ex) {
                            EquipOutil = "";
                            MsgOption = 5;
                            error = true;
                        }
                        try {
                            // Keys from here on use the literal markers j, m and outil rather than
                            // the bundle values used above.
                            String StrOutil = "j" + T.getFertilization().getJour() + "m" + T.getFertilization().getMois() + "outil" + T.getFertilization().getEquipment().getName();
                            if (!CalculSet.contains(StrOutil) && !error) {
                                CalculSet.add(StrOutil);
                                ExecuteCO = true;
                            } else {
                                ExecuteCO = false;
                            }
                        } catch (NullPointerException ex) {
                            ExecuteCO = false;
                        }
                        if (ExecuteCO) {
                            ExecuteCO = false;
                            try {
                                // recupération du coût du produit
                                try {
                                    // A fertilisation without a product or price gives
                                    // prixFertilisant 0, and so no product cost.
                                    prixFertilisant = T.getFertilization().getFertilizer1().getPrix();
                                } catch (NullPointerException ex) {
                                    prixFertilisant = 0.00;
                                }
                                //FERTILISANT PRIMAIRE
                                ConsoEquip = T.getFertilization().getEquipment().getConso();
                                ConsoEquip = ConsoEquip * prixEssence;
                                ConsoEquip = ConsoEquip * (T.getFertilization().getFrequencedintervention());
                                CoFioul += ConsoEquip;
                                try {
                                    // Product cost = price × dose × frequency, e.g. 0.4 × 200 × 1
                                    // = 80. The fuel term consumption × prixEssence × frequency is
                                    // added alongside when the key is new.
                                    cout = (prixFertilisant * T.getFertilization().getDose()) * T.getFertilization().getFrequencedintervention();
                                } catch (NullPointerException ex) {
                                    cout = 0.00;
                                    Logger.getLogger(IntermediateCalc.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                CoValeur = CoValeur + ConsoEquip + cout;

                                ConsoEquip = 0.00d;
                            } catch (NullPointerException ex) {
                                ConsoEquip = 0.00d;
                                System.out.println("la valeur 'Conso' est null ou aucune donnée 'Conso' Fertilization pour calcul CO");
                            }

                        } else {
                            try {
                                // recupération du coût du produit
                                try {
                                    prixFertilisant = T.getFertilization().getFertilizer1().getPrix();
                                } catch (NullPointerException ex) {
                                    prixFertilisant = 0.00;
                                }
                                // FERTILISANT PRIMAIRE
                                try {
                                    cout = (prixFertilisant * T.getFertilization().getDose()) * T.getFertilization().getFrequencedintervention();
                                } catch (NullPointerException ex) {
                                    cout = 0.00;
                                    Logger.getLogger(IntermediateCalc.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                // Repeated key: the product cost is still charged; only the fuel
                                // is not.
                                CoValeur += cout;
                            } catch (NullPointerException ex) {
                                ConsoEquip = 0.00d;
                                System.out.println("la valeur 'Conso' est null ou aucune donnée 'Conso' Fertilization pour calcul CO");
                            }
                        }
                    }
                    // fin FERTILIZATION
                    // debut phyto
                    if (T.getPesticideapp() != null) {
                        noOp = false;
                        try {
                            error = false;
                            EquipOutil = T.getPesticideapp().getOutil().getName();
                        } catch (NullPointerException ex) {
                            EquipOutil = "";
                            MsgOption = 6;
                            error = true;
                        }
                        try {
                            String StrOutil = "j" + T.getPesticideapp().getJour() + "m" + T.getPesticideapp().getMois() + "outil" + T.getPesticideapp().getOutil().getName();
                            if (!CalculSet.contains(StrOutil) && !error) {
                                CalculSet.add(StrOutil);
                                ExecuteCO = true;
                            } else {
                                ExecuteCO = false;
                            }
                        } catch (NullPointerException ex) {
                            ExecuteCO = false;
                        }
                        if (ExecuteCO) {
                            ExecuteCO = false;
                            Freq = 1;
                            try {
                                String NameOutil = T.getPesticideapp().getOutil().getName();
                                // Pesticide fuel uses the consumption OutilMod returns for the
                                // tool id found by name, not the equipment entity's own value.
                                int OutilID = Outil.GetIdOutilByName(NameOutil);
                                ConsoEquip = Outil.GetEquipConso(OutilID);
                                try {
                                    Freq = T.getPesticideapp().getFrequencedintervention();
                                } catch (NullPointerException ex) {
                                    Freq = 1;
                                }
                                double price = T.getPesticideapp().getPesticide().getPrix();
                                // Cost = dose × frequency × pesticide price, e.g. 1.5 × 2 × 20 =
                                // 60; a null frequency counts as 1.
                                cout = (T.getPesticideapp().getDose()) * Freq * price;
                                ConsoEquip = ConsoEquip * prixEssence * Freq;
                                CoFioul += ConsoEquip;
                                CoValeur = CoValeur + ConsoEquip + cout;
                                ConsoEquip = 0.0;
                            } catch (NullPointerException ex) {
                                ConsoEquip = 0.00d;
                            }
                        } else {
                            try {
                                double price = T.getPesticideapp().getPesticide().getPrix();
                                try {
                                    Freq = T.getPesticideapp().getFrequencedintervention();
                                } catch (NullPointerException ex) {
                                    Freq = 1;
                                }
                                cout = (T.getPesticideapp().getDose()) * Freq * price;
                                // Repeated key: only dose × frequency × price is added.
                                CoValeur += cout;
                            } catch (NullPointerException ex) {
                            }
                        }
                    }
                    // fin phyto
                    // debut TTBIO
                    if (T.getProduitbioapp() != null) {
                        noOp = false;
                        try {
                            error = false;
                            // Produitbioapp stores the tool as a name string, which serves both as
                            // the key part and for the OutilMod lookup.
                            EquipOutil = T.getProduitbioapp().getOutil();
                        } catch (NullPointerException ex) {
                            EquipOutil = "";
                            MsgOption = 7;
                            error = true;
                        }
                        try {
                            String StrOutil = "j" + T.getProduitbioapp().getJour() + "m" + T.getProduitbioapp().getMois() + "outil" + T.getProduitbioapp().getOutil();
                            if (!CalculSet.contains(StrOutil) && !error) {
                                CalculSet.add(StrOutil);
                                ExecuteCO = true;
                            } else {
                                ExecuteCO = false;
                            }
                        } catch (NullPointerException ex) {
                            ExecuteCO = false;
                        }
                        if (ExecuteCO) {
                            ExecuteCO = false;
                            try {
                                String NameOutil = T.getProduitbioapp().getOutil();
                                int OutilID = Outil.GetIdOutilByName(NameOutil);
                                ConsoEquip = Outil.GetEquipConso(OutilID);
                                double FreqProduitBio = 0.0;
                                try {
                                    FreqProduitBio = T.getProduitbioapp().getFrequence();
                                } catch (NullPointerException ex) {
                                    FreqProduitBio = 1.00d;
                                    System.out.println("la fréquence d'une application de produite de lutte biologique n'est pas renseignéé pour calcul de CO");
                                }
                                double price = T.getProduitbioapp().getProduitbio().getCouteuros();
                                // Cost = quantite × couteuros × frequency, with a null frequency
                                // counted as 1.
                                cout = T.getProduitbioapp().getQuantite() * price * FreqProduitBio;
                                ConsoEquip = ConsoEquip * prixEssence * FreqProduitBio;
                                CoFioul += ConsoEquip;
                                CoValeur += ConsoEquip + cout;
                                ConsoEquip = 0.0;
                            } catch (NullPointerException ex) {
                                ConsoEquip = 0.00d;
                                System.out.println("la valeur 'Conso' est null ou aucune donnée 'Conso' Fertilization pour calcul CO");
                            }
                        } else {
                            try {
                                double price = T.getProduitbioapp().getProduitbio().getCouteuros();
                                // On a repeated key the cost is quantite × price with no frequency
                                // factor.
                                cout = T.getProduitbioapp().getQuantite() * price;
                                CoValeur += cout;
                            } catch (NullPointerException ex) {
                            }
                        }
                    }
                    // fin ttbio
                    // debut intermediatecrop
                    if (T.getIntermediatecrop() != null) {
                        noOp = false;
                        // The intercrop sowing is charged like a main sowing, but without the
                        // densite × prixsemencesparha fallback.
                        if (T.getIntermediatecrop().getSowing() != null) {
                            try {
                                error = false;
                                EquipOutil = T.getIntermediatecrop().getSowing().getIdequip().getName();
                            } catch (NullPointerException ex) {
                                EquipOutil = "";
                                MsgOption = 8;
                                error = true;
                            }
                            try {
                                String StrOutil = "j" + T.getIntermediatecrop().getSowing().getJour() + "m" + T.getIntermediatecrop().getSowing().getMois() + "outil" + EquipOutil;
                                if (!CalculSet.contains(StrOutil) && !error) {
                                    CalculSet.add(StrOutil);
                                    ExecuteCO = true;
                                } else {
                                    ExecuteCO = false;
                                }
                            } catch (NullPointerException ex) {
                                ExecuteCO = false;
                            }
                            if (ExecuteCO) {
                                ExecuteCO = false;
                                try {
                                    ConsoEquip = T.getIntermediatecrop().getSowing().getIdequip().getConso();
                                    ConsoEquip = ConsoEquip * prixEssence;
                                    CoFioul += ConsoEquip;
                                    // The intercrop seed cost is read from its own Sowing; a null
                                    // value throws and leaves this part uncharged.
                                    Coutsemencesha = T.getIntermediatecrop().getSowing().getCoutsemencesha();
                                    CoValeur += Coutsemencesha + ConsoEquip;
                                    ConsoEquip = 0.00d;
                                } catch (NullPointerException ex) {
                                    ConsoEquip = 0.00d;
                                    System.out.println("la valeur 'Conso' est null ou aucune donnée 'Conso' semi de la culture inter pour calcul CO");
                                }
                            } else {
                                try {
                                    Coutsemencesha = T.getIntermediatecrop().getSowing().getCoutsemencesha();
                                    CoValeur += Coutsemencesha;
                                } catch (NullPointerException ex) {
                                    ConsoEquip = 0.00d;
                                    System.out.println("la valeur 'Conso' est null ou aucune donnée 'Conso' semi de la culture inter pour calcul CO");
                                }
                            }
                        }
                        // Herbicide applications and tillages attached to the intercrop are each
                        // charged with their own day/month/tool keys.
                        javax.persistence.Query q = entityManager.createQuery("SELECT h FROM Herbicideintercropapp h WHERE h.idherbicideapp = -1");
                        List<Herbicideintercropapp> ListHerbi = q.getResultList();
                        Collection lc = T.getIntermediatecrop().getHerbicideintercropappCollection();
                        ListHerbi.clear();
                        ListHerbi.addAll(lc);
                        //herbicide et dissecation
                        for (Herbicideintercropapp Hb : ListHerbi) {
                            try {
                                error = false;
                                EquipOutil = Hb.getEquipname();
                            } catch (NullPointerException ex) {
                                EquipOutil = "";
                                MsgOption = 9;
                                error = true;
                            }
                            try {
                                String StrOutil = "j" + Hb.getJour() + "m" + Hb.getMois() + "outil" + EquipOutil;
                                if (!CalculSet.contains(StrOutil) && !error) {
                                    CalculSet.add(StrOutil);
                                    ExecuteCO = true;
                                } else {
                                    ExecuteCO = false;
                                }
                            } catch (NullPointerException ex) {
                                ExecuteCO = false;
                            }
                            if (ExecuteCO) {
                                ExecuteCO = false;
                                try {
                                    String NameOutil = EquipOutil;
                                    int OutilID = Outil.GetIdOutilByName(NameOutil);
                                    // Herbicide fuel uses the application's equipment consumption
                                    // × prixEssence × frequency; the product cost is dose × price
                                    // × frequency.
                                    ConsoEquip = Hb.getIdequip().getConso();
                                    double price = Hb.getIdpest().getPrix();
                                    cout = Hb.getDose() * price;
                                    cout = cout * Hb.getFrequencedintervention();
                                    ConsoEquip = ConsoEquip * prixEssence * Hb.getFrequencedintervention();
                                    CoFioul += ConsoEquip;
                                    CoValeur = CoValeur + ConsoEquip + cout;
                                    ConsoEquip = 0.0;
                                } catch (NullPointerException ex) {
                                    ConsoEquip = 0.00d;
                                }
                            } else {
                                try {
                                    double price = Hb.getIdpest().getPrix();
                                    cout = Hb.getDose() * price;
                                    try {
                                        cout = cout * Hb.getFrequencedintervention();
                                    } catch (NullPointerException ex) {
                                        // Repeated key with a null frequency: the cost is kept
                                        // unmultiplied.
                                        cout = cout * 1;
                                    }
                                    CoValeur += cout;
                                } catch (NullPointerException ex) {
                                }
                            }
                        }
                        //labour
                        javax.persistence.Query q2 = entityManager.createQuery("SELECT t FROM Tillageintercrop t WHERE t.idtillageinter = -1");
                        List<Tillageintercrop> ListTillageInter = q2.getResultList();
                        lc = T.getIntermediatecrop().getTillageintercropCollection();
                        ListTillageInter.clear();
                        ListTillageInter.addAll(lc);
                        for (Tillageintercrop Tl : ListTillageInter) {
                            try {
                                error = false;
                                EquipOutil = Tl.getTillage().getIdequipment().getName();
                            } catch (NullPointerException ex) {
                                EquipOutil = "";
                                MsgOption = 10;
                                error = true;
                            }
                            try {
                                String StrOutil = "j" + Tl.getTillage().getJour() + "m" + Tl.getTillage().getMois() + "outil" + EquipOutil;
                                if (!CalculSet.contains(StrOutil) && !error) {
                                    CalculSet.add(StrOutil);
                                    ExecuteCO = true;
                                } else {
                                    ExecuteCO = false;
                                }
                            } catch (NullPointerException ex) {
                                ExecuteCO = false;
                            }
                            if (ExecuteCO) {
                                ExecuteCO = false;
                                try {
                                    // Intercrop tillage uses the Tillage's own consumption ×
                                    // prixEssence × frequency, as for a main tillage.
                                    ConsoEquip = Tl.getTillage().getConso();
                                    ConsoEquip = ConsoEquip * prixEssence * Tl.getTillage().getFrequencedintervention();
                                    CoFioul += ConsoEquip;
                                } catch (NullPointerException ex) {
                                    ConsoEquip = 0.0d;
                                }
                                CoValeur += ConsoEquip;
                                ConsoEquip = 0.0d;
                            }
                        }
                    }
                    // an operation without any content is deleted from the database
                    if (noOp) {
                        // Outside design time, a transaction is opened if none is active.
                        if (!Beans.isDesignTime()) {
                            if (!entityManager.getTransaction().isActive()) {
                                entityManager.getTransaction().begin();
                            }
                        }
                        // The deletion is committed at once, one transaction per removed
                        // operation.
                        entityManager.remove(entityManager.find(Technicaloperations.class, T.getIdtechop()));
                        entityManager.getTransaction().commit();
                    }
                    // Reset for the next operation, so each operation has to show its own content.
                    noOp = true;
                    EquipOutil = "";
                }

            }
        }
        entityManager.clear();
        entityManager.close();
        return CoValeur;
    }

    private double GetCM(int idCdte) {
        // Sums equipment use cost per distinct day/month/tool key: coututil /
        // performancedetravail, multiplied by the intervention frequency for every operation type
        // except harvesting and sowing. With coututil 30, frequency 2 and performancedetravail 4,
        // an operation adds 15. An operation whose tool has no performance, or a performance of 0,
        // adds nothing.
        new VarsGlobalMod();
        String EquipOutil = "", StrOutil;
        double CmValeur = 0, CoutUtilEquip = 0, Performancedetravail = 0;
        boolean ExecuteCM = false, error = false, noOp = true;
        // GetCM keeps its own CalculSet, so a tool charged in GetCO is charged here once as well.
        List<String> CalculSet = new ArrayList<String>();
        List OpList = null;
        EntityManager entityManager = emf.createEntityManager();

        if (idCdte != 0) {
            ItkMod ItkTool = new ItkMod();
            new OutilMod();
            OpList = ItkTool.GetListOfOP(idCdte);
            List<Technicaloperations> ListOp = OpList;
            if (!ListOp.isEmpty()) {

                for (Technicaloperations T : ListOp) {

                    int Crop1 = T.getConduites().getIdculture();
                    String thisCrop = entityManager.<Crop>find(Crop.class, Crop1).getName();
                    String LowCaseData = "";
                    if (T.getHarvesting() != null) {
                        noOp = false;

                        try {
                            error = false;
                            EquipOutil = T.getHarvesting().getEquipment().getName();
                        } catch (NullPointerException ex) {
                            EquipOutil = "";
                            error = true;
                            MsgOption = 2;
                        }

                        try {
                            StrOutil = "j" + T.getHarvesting().getJour() + "m" + T.getHarvesting().getMois() + "outil"
                                    + T.getHarvesting().getEquipment().getName();

                            // Same de-duplication as GetCO: a key already seen, or a missing tool
                            // name, disables the charge.
                            if (CalculSet.contains(StrOutil) || error == true) {
                                ExecuteCM = false;
                            } else {
                                CalculSet.add(StrOutil);
                                ExecuteCM = true;
                            }

                        } catch (NullPointerException ex) {
                            ExecuteCM = false;
                        }

                        LowCaseData = thisCrop.toLowerCase();
                        LowCaseData = LowCaseData.replace("ï", "i");
                        // *** harvesting ***
                        
                        try{
                         Performancedetravail = T.getHarvesting().getEquipment().getPerformancedetravail();
                        }catch(NullPointerException ex){
                            ExecuteCM = false;
                        }                     
                        
                        // A zero performance would make the division unbounded, so such tools are
                        // skipped. A failed read disables the charge through its catch.
                        if (Performancedetravail==0){
                            ExecuteCM=false;
                        }

                            if (ExecuteCM == true) {
                                try {
                                    // Harvest cost = coututil / performancedetravail with no
                                    // frequency, e.g. 60 / 3 = 20.
                                    CoutUtilEquip += T.getHarvesting().getEquipment().getCoututil() / T.getHarvesting().getEquipment().getPerformancedetravail();
                                } catch (NullPointerException ex) {

                                }
                            }
                    }
                    
                    // *** TILLAGE ***

                    
                    if (T.getTillage() != null) {
                        noOp = false;

                        try {
                            error = false;
                            EquipOutil = T.getTillage().getIdequipment().getName();
                        } catch (NullPointerException ex) {
                            EquipOutil = "";
                            error = true;
                            MsgOption = 3;
                        }

                        try {
                            StrOutil = "j" + T.getTillage().getJour() + "m" + T.getTillage().getMois() + "outil"
                                    + T.getTillage().getIdequipment().getName();

                            if (CalculSet.contains(StrOutil) || error == true) {
                                ExecuteCM = false;
                            } else {
                                CalculSet.add(StrOutil);
                                ExecuteCM = true;
                            }

                        } catch (NullPointerException ex) {
                            ExecuteCM = false;
                        }

                        try {
                            Performancedetravail = T.getTillage().getIdequipment().getPerformancedetravail();
                        } catch (NullPointerException ex) {
                            ExecuteCM = false;
                        }

                        if (Performancedetravail == 0) {
                            ExecuteCM = false;
                        }

                        if (ExecuteCM == true) {
                            try {
                                // Tillage cost = coututil × frequency / performancedetravail, read
                                // from the tillage's equipment.
                                CoutUtilEquip += T.getTillage().getIdequipment().getCoututil() * T.getTillage().getFrequencedintervention()
                                        / T.getTillage().getIdequipment().getPerformancedetravail();
                            } catch (NullPointerException ex) {

                            }
                        }

                    }

                    // *** IRRIGATION ***               
                    if (T.getIrrigation() != null) {
                        noOp = false;

                        try {
                            error = false;
                            EquipOutil = T.getIrrigation().getEquipment().getName();
                        } catch (NullPointerException ex) {
                            EquipOutil = "";
                            error = true;
                            // Irrigation without equipment sets MsgOption 3, the same code as
                            // tillage.
                            MsgOption = 3;
                        }

                        try {
                            StrOutil = "j" + T.getIrrigation().getJour() + "m" + T.getIrrigation().getMois() + "outil"
                                    + T.getIrrigation().getEquipment().getName();

                            if (CalculSet.contains(StrOutil) || error == true) {
                                ExecuteCM = false;
                            } else {
                                CalculSet.add(StrOutil);
                                ExecuteCM = true;
                            }

                        } catch (NullPointerException ex) {
                            ExecuteCM = false;
                        }

                        try {
                            Performancedetravail = T.getIrrigation().getEquipment().getPerformancedetravail();
                        } catch (NullPointerException ex) {
                            ExecuteCM = false;
                        }

                        if (Performancedetravail == 0) {
                            ExecuteCM = false;
                        }

                        if (ExecuteCM == true) {
                            try {
                                // Irrigation uses its frequence field as the multiplier.
                                CoutUtilEquip += T.getIrrigation().getEquipment().getCoututil() * T.getIrrigation().getFrequence()
                                        / T.getIrrigation().getEquipment().getPerformancedetravail();
                            } catch (NullPointerException ex) {

                            }
                        }

                    }

                    // *** SOWING ***
                    if (T.getSowing() != null) {
                        noOp = false;

                        try {
                            error = false;
                            EquipOutil = T.getSowing().getIdequip().getName();
                        } catch (NullPointerException ex) {
                            EquipOutil = "";
                            error = true;
                            MsgOption = 4;
                        }

                        try {
                            StrOutil = "j" + T.getSowing().getJour() + "m" + T.getSowing().getMois() + "outil"
                                    + EquipOutil;

                            if (CalculSet.contains(StrOutil) || error == true) {
                                ExecuteCM = false;
                            } else {
                                CalculSet.add(StrOutil);
                                ExecuteCM = true;
                            }

                        } catch (NullPointerException ex) {
                            ExecuteCM = false;
                        }

                        try {
                            Performancedetravail = T.getSowing().getIdequip().getPerformancedetravail();
                        } catch (NullPointerException ex) {
                            ExecuteCM = false;
                        }

                        if (Performancedetravail == 0) {
                            ExecuteCM = false;
                        }

                        if (ExecuteCM == true) {
                            try {
                                // Sowing cost has no frequency factor, like harvesting.
                                CoutUtilEquip += T.getSowing().getIdequip().getCoututil() / T.getSowing().getIdequip().getPerformancedetravail();
                            } catch (NullPointerException ex) {

                            }
                        }

                    }

                    // *** FERTILIZATION ***
                    if (T.getFertilization() != null) {
                        noOp = false;

                        try {
                            error = false;
                            EquipOutil = T.getFertilization().getEquipment().getName();
                        } catch (NullPointerException ex) {
                            EquipOutil = "";
                            error = true;
                            MsgOption = 5;
                        }

                        try {
                            StrOutil = "j" + T.getFertilization().getJour() + "m" + T.getFertilization().getMois() + "outil"
                                    + T.getFertilization().getEquipment().getName();

                            if (CalculSet.contains(StrOutil) || error == true) {
                                ExecuteCM = false;
                            } else {
                                CalculSet.add(StrOutil);
                                ExecuteCM = true;
                            }

                        } catch (NullPointerException ex) {
                            ExecuteCM = false;
                        }

                        try {
                            Performancedetravail = T.getFertilization().getEquipment().getPerformancedetravail();
                        } catch (NullPointerException ex) {
                            ExecuteCM = false;
                        }

                        if (Performancedetravail == 0) {
                            ExecuteCM = false;
                        }

                        if (ExecuteCM == true) {
                            try {
                                // Fertilisation cost uses the equipment of the fertilisation and
                                // its intervention frequency.
                                CoutUtilEquip += T.getFertilization().getEquipment().getCoututil() * T.getFertilization().getFrequencedintervention()
                                        / T.getFertilization().getEquipment().getPerformancedetravail();
                            } catch (NullPointerException ex) {

                            }
                        }

                    }

                    // *** Pesticideapp ***
                    if (T.getPesticideapp() != null) {

                        noOp = false;

                        try {
                            error = false;
                            EquipOutil = T.getPesticideapp().getOutil().getName();
                        } catch (NullPointerException ex) {
                            EquipOutil = "";
                            error = true;
                            MsgOption = 6;
                        }

                        try {
                            StrOutil = "j" + T.getPesticideapp().getJour() + "m" + T.getPesticideapp().getMois() + "outil"
                                    + T.getPesticideapp().getOutil().getName();

                            if (CalculSet.contains(StrOutil) || error == true) {
                                ExecuteCM = false;
                            } else {
                                CalculSet.add(StrOutil);
                                ExecuteCM = true;
                            }

                        } catch (NullPointerException ex) {
                            ExecuteCM = false;
                        }

                        try {
                            Performancedetravail = T.getPesticideapp().getOutil().getPerformancedetravail();
                        } catch (NullPointerException ex) {
                            ExecuteCM = false;
                        }

                        if (Performancedetravail == 0) {
                            ExecuteCM = false;
                        }

                        if (ExecuteCM == true) {
                            try {
                                // Pesticide cost uses the application's outil entity for both
                                // coututil and performance.
                                CoutUtilEquip += T.getPesticideapp().getOutil().getCoututil() * T.getPesticideapp().getFrequencedintervention()
                                        / T.getPesticideapp().getOutil().getPerformancedetravail();
                            } catch (NullPointerException ex) {
                            }
                        }
                    }

                    // *** Produitbioapp ***
                    if (T.getProduitbioapp() != null) {

                        noOp = false;

                        try {
                            error = false;
                            EquipOutil = T.getProduitbioapp().getOutil();
                        } catch (NullPointerException ex) {
                            EquipOutil = "";
                            error = true;
                            MsgOption = 7;
                        }

                        try {
                            StrOutil = "j" + T.getProduitbioapp().getJour() + "m" + T.getProduitbioapp().getMois() + "outil"
                                    + T.getProduitbioapp().getOutil();

                            if (CalculSet.contains(StrOutil) || error == true) {
                                ExecuteCM = false;
                            } else {
                                CalculSet.add(StrOutil);
                                ExecuteCM = true;
                            }

                        } catch (NullPointerException ex) {
                            ExecuteCM = false;
                        }

                        try {
                            // The performance and cost come from the Produitbioapp's equipment
                            // entity, while its key uses the tool name string.
                            Performancedetravail = T.getProduitbioapp().getIdequip().getPerformancedetravail();
                        } catch (NullPointerException ex) {
                            ExecuteCM = false;
                        }

                        if (Performancedetravail == 0) {
                            ExecuteCM = false;
                        }

                        if (ExecuteCM == true) {
                            try {
                                CoutUtilEquip += T.getProduitbioapp().getIdequip().getCoututil() * T.getProduitbioapp().getFrequence()
                                        / T.getProduitbioapp().getIdequip().getPerformancedetravail();
                            } catch (NullPointerException ex) {
                            }
                        }
                    }

                    // *** Intermediatecrop ***
                    if (T.getIntermediatecrop() != null) {

                        noOp = false;

                        // *** Intermediatecrop/sowing ***
                        if (T.getIntermediatecrop().getSowing() != null) {
                            try {

                                error = false;
                                EquipOutil = T.getIntermediatecrop().getSowing().getIdequip().getName();
                            } catch (NullPointerException ex) {
                                EquipOutil = "";
                                error = true;
                                MsgOption = 8;
                            }

                            try {
                                StrOutil = "j" + T.getIntermediatecrop().getSowing().getJour() + "m" + T.getIntermediatecrop().getSowing().getMois() + "outil"
                                        + EquipOutil;

                                if (CalculSet.contains(StrOutil) || error == true) {
                                    ExecuteCM = false;
                                } else {
                                    CalculSet.add(StrOutil);
                                    ExecuteCM = true;
                                }

                            } catch (NullPointerException ex) {
                                ExecuteCM = false;
                            }

                            try {
                                Performancedetravail = T.getIntermediatecrop().getSowing().getIdequip().getPerformancedetravail();
                            } catch (NullPointerException ex) {
                                ExecuteCM = false;
                            }

                            if (Performancedetravail == 0) {
                                ExecuteCM = false;
                            }

                            if (ExecuteCM == true) {
                                try {
                                    // Intercrop sowing is charged like a main sowing, with no
                                    // frequency.
                                    CoutUtilEquip += T.getIntermediatecrop().getSowing().getIdequip().getCoututil() / T.getIntermediatecrop().getSowing().getIdequip().getPerformancedetravail();
                                } catch (NullPointerException ex) {

                                }
                            }

                        }

                        // *** Intermediatecrop/Herbicideintercropappp ***
                        List<Herbicideintercropapp> ListHerbi = entityManager.createQuery("SELECT h FROM Herbicideintercropapp h WHERE h.idherbicideapp = -1").getResultList();

                        Collection lc = T.getIntermediatecrop().getHerbicideintercropappCollection();
                        ListHerbi.clear();
                        ListHerbi.addAll(lc);

                        // Each herbicide application of the intercrop is keyed and charged like a
                        // main operation, with its frequency.
                        for (Herbicideintercropapp Hb : ListHerbi) {

                            try {
                                error = false;
                                EquipOutil = Hb.getEquipname();
                            } catch (NullPointerException ex) {
                                EquipOutil = "";
                                error = true;
                                MsgOption = 9;
                                ExecuteCM = false;
                            }

                            try {
                                StrOutil = "j" + Hb.getJour() + "m" + Hb.getMois() + "outil"
                                        + EquipOutil;

                                if (CalculSet.contains(StrOutil) || error == true) {
                                    ExecuteCM = false;
                                } else {
                                    CalculSet.add(StrOutil);
                                    ExecuteCM = true;
                                }

                            } catch (NullPointerException ex) {
                                ExecuteCM = false;
                            }

                            try {
                                Performancedetravail = Hb.getIdequip().getPerformancedetravail();
                                if (Performancedetravail == 0) {
                                    ExecuteCM = false;
                                }
                            } catch (NullPointerException ex) {
                                ExecuteCM = false;
                            }

                            if (Performancedetravail == 0) {
                                ExecuteCM = false;
                            }

                            if (ExecuteCM == true) {
                                try {
                                    // Herbicide cost = coututil × frequency / performancedetravail
                                    // of the application's equipment.
                                    CoutUtilEquip += Hb.getIdequip().getCoututil() * Hb.getFrequencedintervention()
                                            / Hb.getIdequip().getPerformancedetravail();
                                } catch (NullPointerException ex) {

                                }
                            }
                        }

                        // *** Intermediatecrop/Tillageintercrop ***
                        List<Tillageintercrop> ListTillageInter = entityManager.createQuery("SELECT t FROM Tillageintercrop t WHERE t.idtillageinter = -1").getResultList();

                        lc = T.getIntermediatecrop().getTillageintercropCollection();
                        ListTillageInter.clear();
                        ListTillageInter.addAll(lc);

                        for (Tillageintercrop Tl : ListTillageInter) {

                            try {
                                error = false;
                                EquipOutil = Tl.getTillage().getIdequipment().getName();
                            } catch (NullPointerException ex) {
                                EquipOutil = "";
                                error = true;
                                MsgOption = 10;
                            }

                            try {
                                StrOutil = "j" + Tl.getTillage().getJour() + "m" + Tl.getTillage().getMois() + "outil"
                                        + EquipOutil;

                                if (CalculSet.contains(StrOutil) || error == true) {
                                    ExecuteCM = false;
                                } else {
                                    CalculSet.add(StrOutil);
                                    ExecuteCM = true;
                                }

                            } catch (NullPointerException ex) {
                                ExecuteCM = false;
                            }

                            try {
                                Performancedetravail = Tl.getTillage().getIdequipment().getPerformancedetravail();
                            } catch (NullPointerException ex) {
                                ExecuteCM = false;
                            }

                            if (Performancedetravail == 0) {
                                ExecuteCM = false;
                            }

                            if (ExecuteCM == true) {
                                try {
                                    // Intercrop tillage cost uses the Tillage's equipment and
                                    // frequency.
                                    CoutUtilEquip += Tl.getTillage().getIdequipment().getCoututil() * Tl.getTillage().getFrequencedintervention()
                                            / Tl.getTillage().getIdequipment().getPerformancedetravail();
                                } catch (NullPointerException ex) {

                                }
                            }
                        }

                    }

                    // an operation without any recognised content is removed from the database
                    if (noOp == true) {
                        if (!Beans.isDesignTime()) {
                            if (!entityManager.getTransaction().isActive()) {
                                entityManager.getTransaction().begin();
                            }
                        }

                        // As in GetCO, an operation with none of the handled parts is deleted and
                        // committed. When the constructor runs, GetCO has already removed such
                        // operations before this point.
                        entityManager.remove(entityManager.<Technicaloperations>find(Technicaloperations.class, T.getIdtechop()));
                        entityManager.getTransaction().commit();
                    }

                    noOp = true;

                }

            }
        }
        CmValeur = CoutUtilEquip;
        entityManager.clear();
        entityManager.close();
        return CmValeur;
    }

    private double GetPB(int idCdte) {
        new CultureMod();
        // Sums price × yield over the conduite's harvest operations. The price depends on the
        // harvest category, and the yield is rescaled by moisture when both a reference and a
        // harvest value are known. Categories other than the three named ones count only when the
        // harvest equipment has a positive performancedetravail.
        EntityManager entityManager = emf.createEntityManager();

        List OpList = new ArrayList();
        double PBVal = 0, Rendement = 0, prixMoyenneVente = 0, HumiRef = 0, HumiRec = 0;
        int IdClt = 0;
        if (idCdte != 0) {

            ItkMod ItkTool = new ItkMod();
            OpList = ItkTool.GetListOfOP(idCdte);

            List<Technicaloperations> ListOp = OpList;

            if (!ListOp.isEmpty()) {
                for (Technicaloperations T : ListOp) {
                    if (T.getHarvesting() != null) {

                        IdClt = T.getHarvesting().getIdcrop().getIdcult();
                        Crop ThisCrop = entityManager.<Crop>find(Crop.class, IdClt);
                        try {
                        if (T.getHarvesting().getCategorie().equals("Récolte plante entière")) {
                            prixMoyenneVente = ThisCrop.getPrixPlanteEntiere();
                        } else if (T.getHarvesting().getCategorie().equals("Récolte grain/racine/tubercule")) {
                            prixMoyenneVente = ThisCrop.getReferenceprix();
                        } else if (T.getHarvesting().getCategorie().equals("Récolte grain 2")) {
                            prixMoyenneVente = ThisCrop.getReferenceprix();
                        } else {
                            prixMoyenneVente = ThisCrop.getPrixRef();
                        }
                        } catch (NullPointerException ex) {
                            prixMoyenneVente = 0;
                            System.out.println("aucune donnée 'prix de vente de la culture' pour calcul PB");
                        }
                        
                        try{
                            HumiRef = ThisCrop.getRefMsGrainPourcent();
                        }catch(NullPointerException ex){
                            HumiRef = 0;
                            System.out.println("aucune donnée 'Humidité de référence' pour calcul PB");
                        }
                        
                            try{
                                Rendement=T.getHarvesting().getRendement();
                            }catch(NullPointerException ex){
                                Rendement=0;
                                System.out.println("la valeur 'Rendement' est null ou aucune donnée 'Rendement' Irrigation pour calcul PB");
                            }

                            try{
                                HumiRec= T.getHarvesting().getHumiditeRecolte();
                                if((HumiRef!=0)&&(HumiRec < 100-HumiRef)){
                                    HumiRec=0;
                                }
                            }catch(NullPointerException ex){
                                if(HumiRef!=0)HumiRec=100-HumiRef;
                                System.out.println("la valeur 'HumiditeRecolte' est null ou aucune donnée 'Rendement' Irrigation pour calcul PB");
                            }

                            if((HumiRec!=0)&&(HumiRef!=0)){
                                Rendement=Rendement*(100-HumiRec)/HumiRef;
                            }

                            if (T.getHarvesting().getCategorie().equals("Récolte grain/racine/tubercule")) {

                                PBVal += prixMoyenneVente * Rendement;

                            } else if (T.getHarvesting().getCategorie().equals("Récolte grain 2")) {

                                PBVal += prixMoyenneVente * Rendement;

                            } else if (T.getHarvesting().getCategorie().equals("Récolte plante entière")) {

                                PBVal += prixMoyenneVente * Rendement;

                            } else {

                                if (T.getHarvesting().getEquipment().getPerformancedetravail() > 0) {
                                    PBVal += prixMoyenneVente * Rendement;
                                }

                            }

                        
                    }

                }
            }
        }
        entityManager.clear();
        entityManager.close();
        return PBVal;

    }

    //Besoins energetiques des operations techniques d'une conduite

    private double GetMECA(int idCdte) {
        CultureMod Cr = new CultureMod();
        EntityManager entityManager = emf.createEntityManager();
        List OpList = null;
        double CE1Valeur = 0.0; // Contribution des besoins energetiques des operations de la conduite
        double CoutNRJ = 0.0;  //  La valeur du cout energetique de chaque operation technique
        double VarHumi = 0.0;
        double H = 0.0;

        if (idCdte != 0) {
            ItkMod ItkTool = new ItkMod();
            //Lister les operations de la conduite en cours de traitement
            OpList = ItkTool.GetListOfOP(idCdte);
            List<Technicaloperations> ListOp = OpList;
            //Ne traiter que les conduites comportant des operations
            if (!ListOp.isEmpty()) {
                for (Technicaloperations T : ListOp) {
                    String Culture = Cr.GetNameCultByIdCdt(idCdte);
                    //Traitement en minuscules
                    Culture = Culture.toLowerCase();
                    Culture = Culture.replace("ï", "i");

                    //Recolte
                    if (T.getHarvesting() != null) {
                        try {
                            CoutNRJ = 0.0;
                            CoutNRJ = T.getHarvesting().getCoutEnergetiqueH();
                            String LowCaseData = "";
                            LowCaseData = Culture.toLowerCase();
                            LowCaseData = LowCaseData.replace("ï", "i");
                            CE1Valeur += CoutNRJ;
                        } catch (NullPointerException ex) {
                            System.out.println("Erreur dans la méthode GetCE1");
                        }
                    }
                    //Travail du sol

                    if (T.getTillage() != null) {
                        try {
                            CoutNRJ = 0.0;
                            CoutNRJ = T.getTillage().getCoutenergetique() * T.getTillage().getFrequencedintervention();
                        } catch (NullPointerException ex) {
                            CoutNRJ = 0.0;
                        }

                        try {
                            CE1Valeur += CoutNRJ;
                        } catch (NullPointerException ex) {
                            System.out.println("Erreur dans la méthode GetCE1");
                        }

                    }

                    //Semis

                    if (T.getSowing() != null) {
                        try {
                            CoutNRJ = 0.0;
                            CoutNRJ = T.getSowing().getCoutenergetique();
                            CE1Valeur += CoutNRJ;
                        

                        } catch (NullPointerException ex) {
                            System.out.println("valeurs null ou aucunes données Sowing pour calcul GetCE1");
                        }
                    }
                    //Fertilisation
                    if (T.getFertilization() != null) {
                        try {
                            CoutNRJ = 0.0;
                            CoutNRJ = T.getFertilization().getCoutenergetiqueden() * T.getFertilization().getFrequencedintervention();
                        } catch (NullPointerException ex) {
                            CoutNRJ = 0.0;
                        }

                        try {
                            CE1Valeur += CoutNRJ;
                        } catch (NullPointerException ex) {
                            System.out.println("Erreur dans la méthode GetCE1");
                        }
                    }
                    //Irrigation
                    if (T.getIrrigation() != null) {
                        try {
                            CoutNRJ = 0.0;
                            CoutNRJ = T.getIrrigation().getCoutenergetique()* T.getIrrigation().getFrequence();
                        } catch (NullPointerException ex) {
                            CoutNRJ = 0.0;
                        }

                        try {
                            CE1Valeur += CoutNRJ;
                        } catch (NullPointerException ex) {
                            System.out.println("Erreur dans la méthode GetCE1");
                        }
                    }
                    if (T.getPesticideapp() != null) {
                        try {
                            CoutNRJ = 0.0;
                            CoutNRJ = T.getPesticideapp().getCoutenergetique() * T.getPesticideapp().getFrequencedintervention();
                        } catch (NullPointerException ex) {
                            CoutNRJ = 0.0;
                        }

                        try {
                            CE1Valeur += CoutNRJ;
                        } catch (NullPointerException ex) {
                            System.out.println("Erreur dans la méthode GetCE1");
                        }
                    }
                    if (T.getProduitbioapp() != null) {
                        try {
                            CoutNRJ = 0.0;
                            CoutNRJ = T.getProduitbioapp().getCoutNRJ() * T.getProduitbioapp().getFrequence();
                        } catch (NullPointerException ex) {
                            CoutNRJ = 0.0;
                        }

                        try {
                            CE1Valeur += CoutNRJ;
                        } catch (NullPointerException ex) {
                            System.out.println("Erreur dans la méthode GetCE1");
                        }
                    }
                    if (T.getIntermediatecrop() != null) {
                        try {
                            CoutNRJ = 0.0;
                            CoutNRJ = T.getIntermediatecrop().getSowing().getCoutenergetique();
                        } catch (NullPointerException ex) {
                            CoutNRJ = 0.0;
                        }

                        try {
                            CE1Valeur += CoutNRJ;
                        } catch (NullPointerException ex) {
                            System.out.println("Erreur dans la méthode GetCE1");
                        }
                    }

                    if (T.getIntermediatecrop() != null) {
                        try {
                            Collection lc = T.getIntermediatecrop().getHerbicideintercropappCollection();
                            //Conversion de la collection en une liste
                            List<Herbicideintercropapp> HrAppView = entityManager.createQuery("SELECT h FROM Herbicideintercropapp h WHERE h.idherbicideapp = -1").getResultList();
                            HrAppView.clear();
                            HrAppView.addAll(lc);
                            CoutNRJ = 0.0;
                            for (Herbicideintercropapp HrApp : HrAppView) {
                                try {
                                    CoutNRJ += HrApp.getCoutenergetique() * HrApp.getFrequencedintervention();
                                } catch (NullPointerException ex) {
                                }
                            }
                        } catch (NullPointerException ex) {
                        }
                        try {
                            CE1Valeur += CoutNRJ;
                        } catch (NullPointerException ex) {
                            System.out.println("Erreur dans la méthode GetCE1");
                        }
                    }
                    if (T.getIntermediatecrop() != null) {
                        try {
                            Collection lc = T.getIntermediatecrop().getTillageintercropCollection();
                            //Conversion de la collection en une liste
                            List<Tillageintercrop> TillageintercropView = entityManager.createQuery("SELECT t FROM Tillageintercrop t WHERE t.idtillageinter = -1").getResultList();
                            TillageintercropView.clear();
                            TillageintercropView.addAll(lc);
                            CoutNRJ = 0.0;
                            for (Tillageintercrop TApp : TillageintercropView) {
                                try {
                                    CoutNRJ += TApp.getTillage().getCoutenergetique() * TApp.getTillage().getFrequencedintervention();
                                } catch (NullPointerException ex) {
                                }
                            }
                        } catch (NullPointerException ex) {
                        }
                        try {
                            CE1Valeur += CoutNRJ;
                        } catch (NullPointerException ex) {
                            System.out.println("Erreur dans la méthode GetCE1");
                        }
                    }
                }
            }
        }
        entityManager.clear();
        entityManager.close();
        return CE1Valeur;
    }

    //CENIphy
    public double GetValueCENIphy(int IndexPestApp) {
        EntityManager entityManager = emf.createEntityManager();
        MactActiveMod DetIphy = new MactActiveMod();
        double CENIphy = 0.0; //Sortie (resultat)
        double conc = 0.0; //Entree (parametre fixe)
        double Dose = 0.0; //Entree (parametre fixe)
        double Freq = 0.0; //Entree (parametre fixe)
        double DoseFreq = 0.0; //Intermediaire (variable)
        double Totalepartielle = 0.0;
        double SurfaceTT = 0.0;
        int countMactAct = 0; //Entree : nombre de matieres actives entrant dans la formulation
        List ConcList = DetIphy.GetListeConcentrationMatActive(IndexPestApp);
        Pesticideapp IphyApp = entityManager.find(Pesticideapp.class, IndexPestApp);
        countMactAct = DetIphy.GetMatActiveCount(IphyApp.getPesticide().getIdpest());
        //Nouvelle lecture si la liste des concentrations est vide
        if (ConcList.isEmpty() && countMactAct > 0) {
            ConcList = DetIphy.GetListeConcentrationMatActive(IndexPestApp);
        }

        //Cumul sur chaque matiere active
        for (int i = 0; i < countMactAct; i++) {
            try {
                conc = Tool.SetAsAdouble(ConcList.get(i).toString());
            } catch (ParseException ex) {
                conc = 0;
                System.out.println("Erreur dans la méthode GetValueCENHerbicide : valeur Conc null");
            } catch (IndexOutOfBoundsException ext) {
                conc = 0;
                System.out.println("La base n'a pas été réinitialisée. Veuillez redémarrer le logiciel avant de relancer le calcul");
            }

            try {
                Freq = IphyApp.getFrequencedintervention();
            } catch (NullPointerException ex) {
                Freq = 1;
                System.out.println("Erreur dans la méthode GetValueCENIphy : valeur frequence null");
            }

            try {
                Dose = IphyApp.getDose();
            } catch (NullPointerException ex) {
                Dose = 0;
                System.out.println("Erreur dans la méthode GetValueCENIphy : valeur dose null");
            }

            DoseFreq = Dose * Freq;
            CENIphy += DoseFreq * conc;
        }
        entityManager.clear();
        entityManager.close();
        return CENIphy;
    }

    //CENHerb
    public double GetValueCENHerbicide(int IndexPestApp) {
        EntityManager entityManager = emf.createEntityManager();
        MactActiveMod DetIphy = new MactActiveMod();
        double CENHerb = 0.0; //Sortie (resultat)
        double conc = 0.0; //Entree (parametre fixe)
        double Dose = 0.0; //Entree (parametre fixe)
        double Freq = 1; //Entree (parametre fixe)
        double DoseFreq = 0.0; //Intermediaire (variable)
        double Totalepartielle = 0.0;
        double SurfaceTT = 0.0;
        int countMactAct = 0; //Entree : nombre de matieres actives entrant dans la formulation
        int IdIhy = 0;

        //Application d'herbicide a partir de son id
        Herbicideintercropapp HerbiApp = entityManager.find(Herbicideintercropapp.class, IndexPestApp);
        IdIhy = HerbiApp.getIdpest().getIdpest();

        countMactAct = DetIphy.GetMatActiveCount(IdIhy);
        List ConcList = DetIphy.GetListConcMatActiveHerb(IndexPestApp);
        for (int i = 0; i < countMactAct; i++) {
            try {
                conc = Tool.SetAsAdouble(ConcList.get(i).toString());
            } catch (ParseException ex) {
                conc = 0;
                System.out.println("Erreur dans la méthode GetValueCENHerbicide : valeur Conc null");
            }

            try {
                Freq = HerbiApp.getFrequencedintervention();
            } catch (NullPointerException ex) {
                Freq = 1;
                System.out.println("Erreur dans la méthode GetValueCENHerbicide : valeur frequence null");
            }

            try {
                Dose = HerbiApp.getDose();
            } catch (NullPointerException ex) {
                Dose = 0;
                MsgOption = 3;
                System.out.println("Erreur dans la méthode GetValueCENHerbicide : valeur dose null");
            }

            DoseFreq = Dose * Freq;

            //Considerer le pourcentage de la surface totale traitee
            try {
                Totalepartielle = HerbiApp.getTotalepartielle().intValue();
                SurfaceTT = Totalepartielle / 100;
            } catch (NullPointerException ex) {
                SurfaceTT = 1;
                MsgOption = 1;
                System.out.println("Le pourcentage de la surface traitée n'a pas été défini pour le calcul TOX");
            }
            CENHerb += DoseFreq * SurfaceTT * conc;
        }
        entityManager.clear();
        entityManager.close();
        return CENHerb;
    }

    //CENProdBio
    public double GetValueCENProdBio(int IndexProdBio) {
        EntityManager entityManager = emf.createEntityManager();
        double CENProdBio = 0.0; //Sortie
        Produitbioapp ProdBioApp = entityManager.find(Produitbioapp.class, IndexProdBio);
        entityManager.clear();
        entityManager.close();
        return CENProdBio;
    }

    //CENFertil
    public double GetValueCENFertil(int IndexFertilization) {
        EntityManager entityManager = emf.createEntityManager();
        double CENFertil = 0.0; //Sortie
        double Coefenerg = 0.0;
        Fertilization FertilApp = entityManager.find(Fertilization.class, IndexFertilization);
        try {
            Coefenerg = FertilApp.getFertilizer1().getCoefenerg();
        } catch (NullPointerException rex) {
            Coefenerg = 0.0;
        }
        CENFertil = FertilApp.getDose() * FertilApp.getFrequencedintervention() * Coefenerg;
        entityManager.clear();
        entityManager.close();
        return CENFertil;
    }

    //CENirrig
    public double GetValueCENIrrig(int IndexIrrig) {
        EntityManager entityManager = emf.createEntityManager();
        VarsGlobalMod VarsGlobal = new VarsGlobalMod();
        double CENirrig = 0.0; //Sortie
        Irrigation IrrigApp = entityManager.find(Irrigation.class, IndexIrrig);

        CENirrig = IrrigApp.getQuantite() * VarsGlobal.CoutEnergieEau * IrrigApp.getFrequence();

        entityManager.clear();
        entityManager.close();
        return CENirrig;
    }

    //Calcul de l'AX pour la conduite seule
    public double GetAxCdtAlone(int Idcdt) {
        String Culture = "";
        double Somme = 0.0;
        AxArMod AxMod = new AxArMod();
        EntityManager entityManager = emf.createEntityManager();
        Conduites Cdt = entityManager.find(Conduites.class, Idcdt);
        //Retrouver l'AX de la conduite
        if (!Cdt.getTechnicaloperationsCollection().isEmpty()) {
            //On isole la liste des operations de cette conduite
            List<Technicaloperations> OpView = entityManager.createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1").getResultList();
            Collection collectOp = Cdt.getTechnicaloperationsCollection();
            OpView.clear();
            OpView.addAll(collectOp);
            for (Technicaloperations Op : OpView) {
                //Recoltes, hors recolte de paille
                if (Op.getHarvesting() != null) {
                    Harvesting Harv = Op.getHarvesting();
                    if (!Harv.getCategorie().contains("Récolte paille")) {
                        try {
                            Somme += (AxMod.GetAxValueWithHarvrest(Harv));
                        } catch (NullPointerException rex) {
                            System.out.println(rex + " sur recherche de la culture pour la procédure GetAxCdtAlone");
                        }
                    }
                }
                //Produits fertilisants non mineraux
                if (Op.getFertilization() != null) {
                    if (Op.getFertilization().getFertilizer1() != null) {
                        Fertilizer Fert = Op.getFertilization().getFertilizer1();
                        if (Fert.getMineral().equals("non")) {
                            Somme += Fert.getAx() * (Op.getFertilization().getFrequencedintervention() * Op.getFertilization().getDose()) / 1000;
                        }
                    }
                }
                //Semis de cultures intermediaires
                if (Op.getIntermediatecrop() != null) {
                    if (Op.getIntermediatecrop().getSowing() != null) {
                        Somme += 300;
                    }
                }
            }
        }
        entityManager.clear();
        entityManager.close();
        return Somme;
    }

    //Calcul de l'Ax en considerant les conduites precedentes
    public double GetAx(int Idcdt, int Idplot) {
        double Ax = 0.0;
        int RotationNumber = 0;
        int IdConduite = 0;
        RotationNumber = Idcdt;
        //Conduite actuelle
        Ax = GetAxCdtAlone(Idcdt);

        //Les 3 conduites precedentes de la rotation
        for (int i = 0; i < 3; i++) {
            IdConduite = GetRotation(Idplot, RotationNumber);
            Ax += GetAxCdtAlone(IdConduite);
            RotationNumber = IdConduite;
        }
        //Moyenne sur les 4 conduites
        Ax = Ax / 4;
        return Ax;
    }

    //Conduite precedente dans la rotation de la parcelle
    public int GetRotation(int IdParcelle, int IdCdt) {
        EntityManager entityManager = emf.createEntityManager();
        Parcelle Plot = entityManager.find(Parcelle.class, IdParcelle);
        List<Conduites> CdtView = entityManager.createQuery("SELECT c FROM Conduites c WHERE c.idcdt = -1").getResultList();
        int Count = 0;
        int IdTempCdt = 0;
        int RotationNbr = 0;
        int PrevRotation = 0;
        //La parcelle n'a encore aucune conduite
        if (Plot.getConduitesCollection().isEmpty()) {
            PrevRotation = IdCdt;
        } else {
            CdtView.clear();
            CdtView.addAll(Plot.getConduitesCollection());


            //Chercher la conduite precedente

            Conduites Cdt = CdtView.get(0);
            IdTempCdt = Cdt.getIdcdt();
            Count = CdtView.size();
            if (IdCdt == IdTempCdt && Count == 1) {
                //Une seule conduite : elle est sa propre precedente
                RotationNbr = CdtView.size();
                RotationNbr--;
                try {
                    Conduites c = CdtView.get(RotationNbr);
                    PrevRotation = c.getIdcdt();
                    
                } catch (NullPointerException rex) {
                    PrevRotation = Count;
                }
            } else {
                Count = CdtView.size();
                Count--;
                Cdt = CdtView.get(Count);
                IdTempCdt = Cdt.getIdcdt();
                //Trouver la position de la conduite recherchee
                Count = 0;
                for (Conduites c : CdtView) {
                    if (IdCdt == c.getIdcdt()) {
                        RotationNbr = Count;
                        RotationNbr--;
                    }
                    Count++;
                }
                try {
                    if (RotationNbr == -1) {
                        //La premiere conduite a pour precedente la derniere
                        RotationNbr = Count - 1;
                    }
                    Conduites c = CdtView.get(RotationNbr);
                    PrevRotation = c.getIdcdt();
                } catch (NullPointerException rex) {
                    PrevRotation = Count;
                }
            }
        }
        entityManager.clear();
        entityManager.close();
        return PrevRotation;
    }
    
    //Indice Qs de risque fusariose
    public int GetRiskQs(String technic,String variete,int idCulture){
        String FusarioseSensitive = "";
        String Technique = "";     
        String Qstechnic = "";
        int Risk = 0;    
                
        EntityManager em = emf.createEntityManager();
        MsgOption = 0;

        //Transaction hors mode Design
        if (Beans.isDesignTime() == false) {
            if (!(em.getTransaction().isActive())) {
                em.getTransaction().begin();
            }
        }

        //Obtenir l'indice Qs
        MyQuery = em.createNamedQuery("Qs.findAll");
        List<Qs> ListQs = MyQuery.getResultList();
        for (Qs QS : ListQs) {
            FusarioseSensitive = QS.getFusarioseSensitive();
            FusarioseSensitive = FusarioseSensitive.toLowerCase();
            //Determiner la technique a partir des 6 premiers caracteres
            Technique = technic.substring(0, 6);
            Technique = Technique.toLowerCase();
            if (!(Technique.equals("labour"))) {
                Technique = "sans labour";
            }
            //Ignorer les Qs sans culture
            if (QS.getIdcrop() != null) {
                Qstechnic = QS.getTechnique();
                Qstechnic = Qstechnic.toLowerCase();
                if (idCulture == QS.getIdcrop().getIdcult() && Technique.equals(Qstechnic) && variete.equals(FusarioseSensitive)) {
                    try {
                        Risk = QS.getRisk();
                        break;
                    } catch (NullPointerException ex) {
                        //Sans risque renseigne on ne retient pas ce Qs
                        Risk = 0;
                    }
                }
            }
        }
        em.clear();
        em.close();
        return Risk;
    }
    
    
    //Par de la parcelle selon les classes d'argile et de calcaire
    
     public double GetPar(int IdParcelle) {
        EntityManager entityManager = emf.createEntityManager();
        AxArMod ArMod = new AxArMod();
        double Par = 0.0;
        double ClayValue = 0.0;
        double LimestoneValue = 0.0;
        int ClassClay = 0;
        int ClassLimestone = 0;
        try {
            ClayValue = entityManager.find(Parcelle.class, IdParcelle).getSoil().getRealclay();
            ClassClay = ArMod.GetClayCl(ClayValue);
        } catch (NullPointerException rex) {
            //Si la teneur en argile est absente
            ClayValue = 0.0;
            ClassClay = ArMod.GetClayCl(ClayValue);
        }

        try {
            LimestoneValue = entityManager.find(Parcelle.class, IdParcelle).getSoil().getReallimestone();
            ClassLimestone = ArMod.GetLimestoneCl(LimestoneValue);
        } catch (NullPointerException rex) {
            LimestoneValue = 0.0;
            ClassLimestone = ArMod.GetLimestoneCl(LimestoneValue);
        }
        //On relie la classe de calcaire de la parcelle avec la classe d'argile
        Par = ArMod.GetLimestoneFromAR(ClassClay, ClassLimestone);
        entityManager.clear();
        entityManager.close();
        return Par;
    }
     
     //calcul de l'Ar en fonction de la teneur en cailloux
     public double GetAr (double Par, double PCailoux){
         double Ar = 0.0;
         Ar = ((100-PCailoux)/100)*Par;
         return Ar;
     }
     
     //Coefficient lie a l'irrigation au cours de la rotation
     public double GetFacteurIrr (int IDcdt,int Idplot){
         int countIrr = 0;
         int RotationNumber = 0;
         int IdConduite = 0;
         double FacteurIrr = 0.0;
         IrrigationMod IrrMod = new IrrigationMod();
         IdConduite = IDcdt;
         
          //Conduite actuelle et 3 conduites precedentes de la rotation
         for (int i = 0; i < 4; i++) {
            //Liste des irrigations de cette conduite
             List<Irrigation> IrrList = IrrMod.GetIrrgIdList(IdConduite);
            try {
                if (IrrList.size() > 0){
                    countIrr ++;
                }
            } catch (NullPointerException rex) {
            }
            RotationNumber = IdConduite;
            IdConduite = GetRotation(Idplot, RotationNumber);
        }
         
         if (countIrr >= 2){
             FacteurIrr = 1.25;
         }else{
             FacteurIrr = 1.0;
         }
         return FacteurIrr;
     }


    /**
     * Calcul du facteur de travail du sol : valeur la plus forte sur la
     * conduite et les conduites precedentes de la rotation (4 au total).
     * @param IDcdt Identifiant de la conduite
     * @param Idplot Identifiant de la parcelle
     * @return le facteur de travail du sol
     */

    public double GetFacteurTravailSol(int IDcdt, int Idplot) {

        int RotationNumber = 0;
        int IdConduite = 0;
        double WSol = 0.25;
        double FacteurWSol = 0.0;
        String ProfondeurTravSol = "";
        EntityManager entityManager = emf.createEntityManager();

        RotationNumber = IDcdt;
        IdConduite = IDcdt;

        for (int i = 0; i < 4; i++) {
            try {
                ProfondeurTravSol = entityManager.find(Conduites.class, IdConduite).getProfondeurtravsol();
                if (entityManager.find(Conduites.class, IdConduite).getProfondeurtravsol() != null) {
                    if (ProfondeurTravSol.equals("semis direct")) {
                        WSol = 0.25;
                    } else if (ProfondeurTravSol.equals("techniques culturales simplifiées")) {
                        WSol = 0.4;
                    } else if (ProfondeurTravSol.equals("labour à 15cm")) {
                        WSol = 0.5;
                    } else if (ProfondeurTravSol.equals("labour à 20cm")) {
                        WSol = 0.67;
                    } else if (ProfondeurTravSol.equals("labour à 25cm")) {
                        WSol = 0.83;
                    } else if (ProfondeurTravSol.equals("labour à 30cm")) {
                        WSol = 1;
                    } else {
                        WSol = 1.17;
                    }
                } else {
                    WSol = 0.25;
                }
            } catch (NullPointerException rex) {
                WSol = 0.25;
            }

            if (FacteurWSol < WSol) {
                FacteurWSol = WSol;
            }
            RotationNumber = IdConduite;
            IdConduite = GetRotation(Idplot, RotationNumber);
        }
        entityManager.clear();
        entityManager.close();
        return FacteurWSol;

    }

    /**
     * Calcul du coefficient de volatilisation selon la periode d'apport,
     * le caractere calcaire du sol et l'enfouissement de l'engrais.
     * @param IDcdt Identifiant de la conduite
     * @param IdFert Identifiant de la fertilisation
     * @return le coefficient de volatilisation (fraction)
     */
    public double GetCvolat(int IDcdt, int IdFert) {
        EntityManager entityManager = emf.createEntityManager();
        LasyTools Tools = new LasyTools();
        Fertilization F = entityManager.find(Fertilization.class, IdFert);
        Conduites C = entityManager.find(Conduites.class, IDcdt);
        int IdSol = 0;
        double Cvolat = 0;
        int DayApp = 0;
        int MonthApp = 0;
        int Periode = 1; //in case of value isn't charge, use the 1st one

        try {
            IdSol = C.getParcelle().getSoil().getIdsoil();
        } catch (NullPointerException rex) {
            IdSol = 0;
        }
        if (IdSol != 0) {
            Soil S = entityManager.find(Soil.class, C.getParcelle().getSoil().getIdsoil());
            DayApp = F.getJour();
            MonthApp = F.getMois();
            if (Tools.FirstDateIsEarly(DayApp, MonthApp, 31, 10)) {
                Periode = 4;
            }
            if (Tools.FirstDateIsEarly(DayApp, MonthApp, 31, 8)) {
                Periode = 3;
            }
            if (Tools.FirstDateIsEarly(DayApp, MonthApp, 31, 5)) {
                Periode = 2;
            }
            if (Tools.FirstDateIsEarly(DayApp, MonthApp, 31, 3)) {
                Periode = 1;
            }

            if (S.getReallimestone() > 5) {
                try {
                    switch (Periode) {
                        case 1:
                            if (F.getEnfouisdans24h().equals("true")) {
                                Cvolat = F.getFertilizer1().getEnfouissolcalcaire1();
                            } else {
                                Cvolat = F.getFertilizer1().getNonenfouissolcalcaire1();
                            }
                            break;
                        case 2:
                            if (F.getEnfouisdans24h().equals("true")) {
                                Cvolat = F.getFertilizer1().getEnfouissolcalcaire2();
                            } else {
                                Cvolat = F.getFertilizer1().getNonenfouissolcalcaire2();
                            }
                            break;
                        case 3:
                            if (F.getEnfouisdans24h().equals("true")) {
                                Cvolat = F.getFertilizer1().getEnfouissolcalcaire3();
                            } else {
                                Cvolat = F.getFertilizer1().getNonenfouissolcalcaire3();
                            }
                            break;
                        case 4:
                            if (F.getEnfouisdans24h().equals("true")) {
                                Cvolat = F.getFertilizer1().getEnfouissolcalcaire2();
                            } else {
                                Cvolat = F.getFertilizer1().getNonenfouissolcalcaire2();
                            }
                            break;
                    }
                } catch (NullPointerException rex) {
                    Cvolat = 0.0;
                }
            } else {
                try {
                    switch (Periode) {
                        case 1:
                            if (F.getEnfouisdans24h().equals("true")) {
                                Cvolat = F.getFertilizer1().getEnfouissolnoncalcaire1();
                            } else {
                                Cvolat = F.getFertilizer1().getNonenfouissolnoncalcaire1();
                            }
                            break;
                        case 2:
                            if (F.getEnfouisdans24h().equals("true")) {
                                Cvolat = F.getFertilizer1().getEnfouissolnoncalcaire2();
                            } else {
                                Cvolat = F.getFertilizer1().getNonenfouissolnoncalcaire2();
                            }
                            break;
                        case 3:
                            if (F.getEnfouisdans24h().equals("true")) {
                                Cvolat = F.getFertilizer1().getEnfouissolnoncalcaire3();
                            } else {
                                Cvolat = F.getFertilizer1().getNonenfouissolnoncalcaire3();
                            }
                            break;
                        case 4:
                            if (F.getEnfouisdans24h().equals("true")) {
                                Cvolat = F.getFertilizer1().getEnfouissolnoncalcaire2();
                            } else {
                                Cvolat = F.getFertilizer1().getNonenfouissolnoncalcaire2();
                            }
                            break;
                    }
                } catch (NullPointerException rex) {
                    Cvolat = 0.0;
                }
            }
            Cvolat = Cvolat / 100;
        } else {
            MsgOption = 13;
        }
        entityManager.clear();
        entityManager.close();
        return Cvolat;
    }

    /**
     * Calcul de la dose d'azote apporté volatilisé en fonction des parametres
     * de données culturales.
     * @param IDcdt Identifiant de la conduite
     * @return la somme de l'azote volatilisé
     */
    public double GetSommeAzoteVolat(int IDcdt) {
        EntityManager entityManager = emf.createEntityManager();
        Conduites C = entityManager.find(Conduites.class, IDcdt);

        List<Technicaloperations> TecOpList = entityManager.
                createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1").getResultList();

        double sommeazotevolat = 0.0;
        double DoseAndFreq = 0.0;
        double Cvolat = 0.0;
        double Freq = 0.0;
        double Pn = 0.0;
        double PnMin = 0.0;

        TecOpList.clear();
        TecOpList.addAll(C.getTechnicaloperationsCollection());
        for (Technicaloperations Op : TecOpList) {
            if (Op.getFertilization() != null) {

                try {
                    Freq = Op.getFertilization().getFrequencedintervention();
                } catch (NullPointerException ex) {
                    Freq = 1;
                }

                try {
                    DoseAndFreq = Op.getFertilization().getDose();
                    DoseAndFreq = DoseAndFreq * Freq;
                } catch (NullPointerException ex) {
                    DoseAndFreq = 0;
                }

                if (Op.getFertilization().getFertilizer1() != null) {
                    try {
                        Pn = Op.getFertilization().getFertilizer1().getPn();
                    } catch (NullPointerException ex) {
                        Pn = 0;
                    }

                    Cvolat = GetCvolat(IDcdt, Op.getFertilization().getIdfertilization());
                    if (Op.getFertilization().getFertilizer1().getMineral().equals("oui")) {
                        sommeazotevolat += (Cvolat * (Pn / 100) * DoseAndFreq);
                    } else {
                        try {
                            PnMin = Op.getFertilization().getFertilizer1().getPnmin();
                        } catch (NullPointerException ex) {
                            PnMin = 0.0;
                        }

                        sommeazotevolat += (Cvolat * (PnMin / 100) * (Pn / 100) * DoseAndFreq);
                    }
                }

            }
        }


        entityManager.clear();
        entityManager.close();

        return sommeazotevolat;
    }
    /**
     * Calcul de la dose d'azote apporté en fonction des parametres
     * de données culturales.
     * @param IDcdt Identifiant de la conduite
     * @param apportTotale True pour la dose apportée totale, sinon la dose
     * en équivalent engrais pour la culture
     * @return la dose d'azote apporté
     */

    public double GetDoseAppTT(int IDcdt, boolean apportTotale) {
        EntityManager entityManager = emf.createEntityManager();
        EngraisEquivMod Eq = new EngraisEquivMod();
        Conduites C = entityManager.find(Conduites.class, IDcdt);

        List<Technicaloperations> TecOpList = entityManager.
                createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1").getResultList();

        double DoseAppTT = 0.0;
        double doseapporteetotale = 0.0;
        double dosecultTotale = 0.0;
        double DoseAndFreq = 0.0;
        double Pn = 0.0;
        double Freq = 0.0;
        double PnMin = 0.0;
        double equival = 0;


        TecOpList.clear();
        TecOpList.addAll(C.getTechnicaloperationsCollection());
        for (Technicaloperations Op : TecOpList) {
            if (Op.getFertilization() != null) {

                try {
                    Freq = Op.getFertilization().getFrequencedintervention();
                } catch (NullPointerException ex) {
                    Freq = 1;
                }

                try {
                    DoseAndFreq = Op.getFertilization().getDose();
                    DoseAndFreq = DoseAndFreq * Freq;
                } catch (NullPointerException ex) {
                    DoseAndFreq = 0;
                }

                if (Op.getFertilization().getFertilizer1() != null) {
                    try {
                        Pn = Op.getFertilization().getFertilizer1().getPn();
                    } catch (NullPointerException ex) {
                        Pn = 0;
                    }

                    if (Op.getFertilization().getFertilizer1().getMineral().equals("oui")) {
                        doseapporteetotale += DoseAndFreq * (Pn / 100);
                        dosecultTotale += DoseAndFreq * (Pn / 100);
                    } else {
                        try {
                            PnMin = Op.getFertilization().getFertilizer1().getPnmin();
                        } catch (NullPointerException ex) {
                            PnMin = 0.0;
                        }

                        doseapporteetotale += (DoseAndFreq * (PnMin / 100) * (Pn / 100));

                        try {
                            equival = Eq.GetEngraisEquiv(Op.getFertilization().getFertilizer1().getNomfertil(),
                                    C.getIdculture(), Op.getFertilization().getMois());
                        } catch (NullPointerException ex) {
                            equival = 50.0;
                        }

                        dosecultTotale += (DoseAndFreq * (equival / 100) * (Pn / 100));
                    }
                }

            }
        }

        if (apportTotale) {
            DoseAppTT = doseapporteetotale;
        } else {
            DoseAppTT = dosecultTotale;
        }


        entityManager.clear();
        entityManager.close();

        return DoseAppTT;
    }

    /**
     * Calcul de l'azote des apports faits avant la récolte de la conduite
     * précédente de la parcelle.
     * @param IDcdt Identifiant de la conduite
     * @param ItsMineral True alors l'engrais est minéral Sinon organique
     * @return la valeur Nx
     */
    public double GetNxValues(int IDcdt, boolean ItsMineral) {
        EntityManager entityManager = emf.createEntityManager();
        ConduiteMod CdtMod = new ConduiteMod();
        LasyTools Tools = new LasyTools();
        new Indicator();
        Conduites Cprev = new Conduites();
        Conduites C = entityManager.find(Conduites.class, IDcdt);
        List<Technicaloperations> TecOpList = entityManager.
                createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1").getResultList();

        double Nx = 0.0;
        double nxm = 0.0;
        double nxo = 0.0;

        double DoseAndFreq = 0.0;
        double Cvolat = 0.0;
        double coeflp = 0.0;
        double ValeurTauxDeCouverture = 0.0;
        double CCetoile = 0.0;

        int IDcdtPrec = 0;
        int DayApp = 0;
        int MonthApp = 0;
        int DayHarvest = 0;
        int MonthHarvest = 0;
        int Periode = 0;

        boolean RecolteOk = false;

        TecOpList.clear();
        TecOpList.addAll(C.getTechnicaloperationsCollection());

        try {
            IDcdtPrec = CdtMod.findPreviewIdCdt(C.getParcelle().getIdparcelle(), IDcdt);
            Cprev = entityManager.find(Conduites.class, IDcdtPrec);
        } catch (NullPointerException ex) {
            IDcdtPrec = 0;
        }

        if (IDcdtPrec != 0) {
            TecOpList.clear();
            TecOpList.addAll(Cprev.getTechnicaloperationsCollection());
            for (Technicaloperations Op : TecOpList) {
                if (Op.getHarvesting() != null) {
                    RecolteOk = true;
                    DayHarvest = Op.getHarvesting().getJour();
                    MonthHarvest = Op.getHarvesting().getMois();
                }
            }

            TecOpList.clear();
            TecOpList.addAll(C.getTechnicaloperationsCollection());
            if (RecolteOk) {
                for (Technicaloperations Op : TecOpList) {
                    if (Op.getFertilization() != null) {
                        DayApp = Op.getFertilization().getJour();
                        MonthApp = Op.getFertilization().getMois();
                        if (Tools.FirstDateIsEarly(DayApp, MonthApp, DayHarvest, MonthHarvest)) {
                            DoseAndFreq = Op.getFertilization().getDose() * Op.getFertilization().getFrequencedintervention();
                            Cvolat = GetCvolat(IDcdt, Op.getFertilization().getIdfertilization());

                            int Opt = MsgOption;
                            ValeurTauxDeCouverture = GetCouvertureSol(IDcdt, DayApp, MonthApp, false);
                            MsgOption = Opt;
                            CCetoile = GetCCetoile(ValeurTauxDeCouverture);
                            coeflp = GetCoeflp(IDcdt, Op.getFertilization().getIdfertilization(), CCetoile);

                            if (Op.getFertilization().getFertilizer1().getMineral().equals("oui")) {
                                nxm += (Op.getFertilization().getFertilizer1().getPn() / 100) * DoseAndFreq * (1 - Cvolat) * coeflp;
                            } else {
                                nxo += (Op.getFertilization().getFertilizer1().getPnmin() / 100) * (Op.getFertilization().getFertilizer1().getPn() / 100) * DoseAndFreq * (1 - Cvolat) * coeflp;
                            }
                        }
                    }
                }

                if (ItsMineral) {
                    Nx = nxm;
                } else {
                    Nx = nxo;
                }
            }
        }


        entityManager.clear();
        entityManager.close();

        return Nx;
    }

    /**
     * Calcul de la dose de libération en fonction des parametres
     * de données culturales.
     * @param IDcdt Identifiant de la conduite
     * @return la valeur Lp
     */
    public double GetLp(int IDcdt) {
        EntityManager entityManager = emf.createEntityManager();
        new Indicator();
        Conduites C = entityManager.find(Conduites.class, IDcdt);
        List<Technicaloperations> TecOpList = entityManager.
                createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1").getResultList();

        double Lp = 0;
        double DoseAndFreq = 0.0;
        double Cvolat = 0.0;
        double coeflp = 0.0;

        //local variable use to escape exception.
        double Dose = 0.0;
        double Freq = 0.0;
        double Pn = 0.0;
        double PnMin = 0.0;
        double ValeurTauxDeCouverture = 0.0;
        double CCetoile = 0.0;
        int fertilCount = 0;
        int IdFertilisation=0;

        TecOpList.clear();
        TecOpList.addAll(C.getTechnicaloperationsCollection());
        for (Technicaloperations Op : TecOpList) {
            if (Op.getFertilization() != null) {
                try {
                    Dose = Op.getFertilization().getDose();
                } catch (NullPointerException rex) {
                    Dose = 0.0;
                }

                try {
                    Freq = Op.getFertilization().getFrequencedintervention();
                } catch (NullPointerException rex) {
                    Freq = 0.0;
                }

                DoseAndFreq = Dose * Freq;
                
                try {
                    IdFertilisation=Op.getFertilization().getIdfertilization();
                } catch (NullPointerException rex) {
                    IdFertilisation = 0;
                }
                Cvolat = this.GetCvolat(IDcdt, IdFertilisation);
                int Opt = MsgOption;
                ValeurTauxDeCouverture = GetCouvertureSol(IDcdt,
                        Op.getFertilization().getJour(), Op.getFertilization().getMois(), false);
                MsgOption = Opt;
                CCetoile = GetCCetoile(ValeurTauxDeCouverture);
                coeflp = GetCoeflp(IDcdt, Op.getFertilization().getIdfertilization(), CCetoile);
                fertilCount += 1;
                if (Op.getFertilization().getFertilizer1().getMineral().equals("oui")) {
                    try {
                        Pn = Op.getFertilization().getFertilizer1().getPn();
                    } catch (NullPointerException rex) {
                        Pn = 0.0;
                    }
                    Lp += DoseAndFreq * (Pn / 100) * (1 - Cvolat) * coeflp;
                } else {
                    try {
                        Pn = Op.getFertilization().getFertilizer1().getPn();
                    } catch (NullPointerException rex) {
                        Pn = 0.0;
                    }
                    try {
                        PnMin = Op.getFertilization().getFertilizer1().getPnmin();
                    } catch (NullPointerException rex) {
                        PnMin = 0.0;
                    }
                    Lp += (DoseAndFreq * (PnMin / 100) * (Pn / 100)) * (1 - Cvolat) * coeflp;
                }


            }
        }
        if (fertilCount == 0) {
            MsgOption = 6;
        }



        entityManager.clear();
        entityManager.close();

        return Lp;
    }

    /**
     * Calcul de la dose de libération en fonction des parametres
     * de données culturales.
     * @param IDcdt Identifiant de la conduite
     * @param date non utilisé
     * @return la valeur Lp
     */
    public double GetPastLp(int IDcdt, int date) {
        EntityManager entityManager = emf.createEntityManager();
        new Indicator();
        Conduites C = entityManager.find(Conduites.class, IDcdt);
        List<Technicaloperations> TecOpList = entityManager.
                createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1").getResultList();

        double Lp = 0;
        double DoseAndFreq = 0.0;
        double Cvolat = 0.0;
        double coeflp = 0.0;

        //local variable use to escape exception.
        double Dose = 0.0;
        double Freq = 0.0;
        double Pn = 0.0;
        double PnMin = 0.0;
        double ValeurTauxDeCouverture = 0.0;
        double CCetoile = 0.0;
        int fertilCount = 0;
        int IdFertilisation=0;

        TecOpList.clear();
        TecOpList.addAll(C.getTechnicaloperationsCollection());
        for (Technicaloperations Op : TecOpList) {
            if (Op.getFertilization() != null) {
                try {
                    Dose = Op.getFertilization().getDose();
                } catch (NullPointerException rex) {
                    Dose = 0.0;
                }

                try {
                    Freq = Op.getFertilization().getFrequencedintervention();
                } catch (NullPointerException rex) {
                    Freq = 0.0;
                }

                DoseAndFreq = Dose * Freq;
                
                try {
                    IdFertilisation=Op.getFertilization().getIdfertilization();
                } catch (NullPointerException rex) {
                    IdFertilisation = 0;
                }
                Cvolat = this.GetCvolat(IDcdt, IdFertilisation);
                int Opt = MsgOption;
                ValeurTauxDeCouverture = GetCouvertureSol(IDcdt, Op.getFertilization().getJour(), Op.getFertilization().getMois(), false);
                MsgOption = Opt;
                CCetoile = GetCCetoile(ValeurTauxDeCouverture);
                coeflp = GetCoeflp(IDcdt, Op.getFertilization().getIdfertilization(), CCetoile);
                fertilCount += 1;
                if (Op.getFertilization().getFertilizer1().getMineral().equals("oui")) {
                    try {
                        Pn = Op.getFertilization().getFertilizer1().getPn();
                    } catch (NullPointerException rex) {
                        Pn = 0.0;
                    }
                    Lp += DoseAndFreq * (Pn / 100) * (1 - Cvolat) * coeflp;
                } else {
                    try {
                        Pn = Op.getFertilization().getFertilizer1().getPn();
                    } catch (NullPointerException rex) {
                        Pn = 0.0;
                    }
                    try {
                        PnMin = Op.getFertilization().getFertilizer1().getPnmin();
                    } catch (NullPointerException rex) {
                        PnMin = 0.0;
                    }
                    Lp += (DoseAndFreq * (PnMin / 100) * (Pn / 100)) * (1 - Cvolat) * coeflp;
                }


            }
        }


        if (fertilCount == 0) {
            MsgOption = 6;
        }


        entityManager.clear();
        entityManager.close();

        return Lp;
    }

    /**
     * Calcul de Lh : bilan interculture multiplié par le coefficient Lh.
     * @param IDcdt Identifiant de la conduite
     * @param lp Dose de libération de la conduite
     * @return la valeur Lh
     */
    public double GetLh(int IDcdt, double lp) {
        double Lh = 0.0;
        double Bl = 0.0;
        double CoefLH = 0;

        try {
            CoefLH = GetCoeflh(IDcdt);
        } catch (NullPointerException rex) {
            CoefLH = 0.0;
        }

        try {
            Bl = GetBilanInterCulture(IDcdt, lp);
        } catch (NullPointerException rex) {
            Bl = 0.0;
        }

        Lh = Bl * CoefLH;

        return Lh;
    }

    public double GetBilanInterCulture(int idCdt, double Lp) {
        double XRN = 0;
        double ResultatRAR = 0;
        double nxo = 0;
        double nxm = 0;
        double valNres = 0;
        double valNIC = 0;
        double resultatMinHumusHiver = 0;
        double valNresIc = 0;
        double RARmin = 0;
        ConduiteMod CdtMod = new ConduiteMod();
        EntityManager entityManager = emf.createEntityManager();
        Conduites C = entityManager.find(Conduites.class, idCdt);
        ItkMod ItkTool = new ItkMod();
        List OpList = new ArrayList();
        String DevenirRes = "";

        CurrentCdt = idCdt;
        try {
            XRN = GetXRN(idCdt);
        } catch (NullPointerException rex) {
            XRN = 0;
        }
        try {
            ResultatRAR = GetResultatRAR(XRN, idCdt, Lp);
        } catch (NullPointerException rex) {
            ResultatRAR = 0;
        }
        try {
            resultatMinHumusHiver = GetMinHumusAnnuel(idCdt);
            MineralSol = resultatMinHumusHiver;
        } catch (NullPointerException rex) {
            resultatMinHumusHiver = 0;
        }
        try {
            int id = 0;
            if (!CdtMod.IsLastCdtIndex(idCdt, C.getParcelle().getIdparcelle())) {
                id = CdtMod.findNextIdCdt(C.getParcelle().getIdparcelle(), idCdt);
            } else {
                id = CdtMod.getFirstCdtIndex(C.getParcelle().getIdparcelle());
            }
            if(id!=0)
            nxm = GetNxValues(id, true);
        } catch (NullPointerException ex) {
            nxm = 0;
        }

        try {
            int id = 0;
            if (!CdtMod.IsLastCdtIndex(idCdt, C.getParcelle().getIdparcelle())) {
                id = CdtMod.findNextIdCdt(C.getParcelle().getIdparcelle(), idCdt);
            } else {
                id = CdtMod.getFirstCdtIndex(C.getParcelle().getIdparcelle());
            }
            if(id!=0)
            nxo = GetNxValues(id, false);
        } catch (NullPointerException ex) {
            nxo = 0;
        }
        try {
            int id = 0;
            if (!CdtMod.IsLastCdtIndex(idCdt, C.getParcelle().getIdparcelle())) {
                id = CdtMod.findNextIdCdt(C.getParcelle().getIdparcelle(), idCdt);
            } else {
                id = CdtMod.getFirstCdtIndex(C.getParcelle().getIdparcelle());
            }
            if(id!=0)
            ValNabs = GetNabs(id);
        } catch (NullPointerException ex) {
            ValNabs = 0;
        }
        try {
            int id = 0;
            if (!CdtMod.IsLastCdtIndex(idCdt, C.getParcelle().getIdparcelle())) {
                id = CdtMod.findNextIdCdt(C.getParcelle().getIdparcelle(), idCdt);
            } else {
                id = CdtMod.getFirstCdtIndex(C.getParcelle().getIdparcelle());
            }
             if(id!=0)
                 valNIC = GetNIC(id);
        } catch (NullPointerException ex) {
            valNIC = 0;
        }
        try {
            valNresIc = 0;
        } catch (NullPointerException rex) {
            valNresIc = 0;
        }
        try {
            RARmin = GetRAR(idCdt);
        } catch (NullPointerException rex) {
            RARmin = 0;
        }
        MineralRes = valNres + valNresIc;
        XRE = ResultatRAR - RARmin;
        OpList = ItkTool.GetListOfOP(idCdt);
        List<Technicaloperations> ListOp = OpList;
        if (!ListOp.isEmpty()) {
            for (Technicaloperations T : ListOp) {
                if (T.getHarvesting() != null) {
                    DevenirRes = T.getHarvesting().getResidus();
                }
            }
            if (DevenirRes.equals("fauché ou pâturé") || DevenirRes.equals("jachère mulch") || DevenirRes.equals("fauché")) {
                BilanInterCulture = ResultatRAR;
            } else {
                valNIC = Math.min(valNIC, ResultatRAR - RARmin + valNresIc + resultatMinHumusHiver + nxo + nxm);
                valNres = GetValeurMr(idCdt);
                ValNabs = Math.min(ValNabs, ResultatRAR - RARmin + valNresIc + resultatMinHumusHiver + nxo + nxm - valNIC);
                BilanInterCulture = ResultatRAR + valNresIc + resultatMinHumusHiver + valNres + nxo + nxm - valNIC - ValNabs;
            }
        } else {
            valNIC = Math.min(valNIC, ResultatRAR - RARmin + valNresIc + resultatMinHumusHiver + nxo + nxm);
            valNres = GetValeurMr(idCdt);
            ValNabs = Math.min(ValNabs, ResultatRAR - RARmin + valNresIc + resultatMinHumusHiver + nxo + nxm - valNIC);
            BilanInterCulture = ResultatRAR + valNresIc + resultatMinHumusHiver + valNres + nxo + nxm - valNIC - ValNabs;
        }
        BilanInterCulture = Math.max(RARmin, BilanInterCulture);
        entityManager.clear();
        entityManager.close();
        return BilanInterCulture;

    }

    public double GetRAR(int idCdt) {
        EntityManager entityManager = emf.createEntityManager();
        Conduites C = entityManager.find(Conduites.class, idCdt);
        int IdSoil = C.getParcelle().getSoil().getIdsoil();
        Soil S = entityManager.find(Soil.class, IdSoil);
        double Realdepth = 0;
        double RAR = 0;
        String Texture = "";
        String drainstatut = "";
        try {
            Realdepth = S.getRealdepth();
        } catch (NullPointerException rex) {
            Realdepth = 0;
        }
        try {
            drainstatut = S.getDraine();
        } catch (NullPointerException rex) {
            drainstatut = "";
        }

        try {
            Texture = S.getTexture();
            Texture = Texture.toLowerCase();
        } catch (NullPointerException rex) {
            Texture = "";
        }
        List<Rar> RarList = entityManager.createQuery("SELECT r FROM Rar r WHERE r.texture = :texture AND r.drainstatut = :drainstatut")
                .setParameter("texture", Texture)
                .setParameter("drainstatut", drainstatut)
                .getResultList();
        // Entries without a depth class only set a fallback value; the first depth class matching the soil depth wins
        for (Rar r : RarList) {
            if (r.getIdprofondeur() == null) {
                RAR = r.getRarvalue().intValue();
                continue;
            } else {
                if (r.getIdprofondeur().getProfondeurmax() != null) {
                    if (Realdepth <= r.getIdprofondeur().getProfondeurmax().intValue()) {
                        RAR = r.getRarvalue().intValue();
                        break;
                    } else {
                        continue;
                    }
                } else {
                    double Rarvaluemin = r.getIdprofondeur().getProfondeurmin().intValue();
                    if (Rarvaluemin < Realdepth) {
                        RAR = r.getRarvalue().intValue();
                        break;
                    }
                }
            }
        }
        entityManager.clear();
        entityManager.close();
        return RAR;
    }

    public double GetResultatRAR(double XRN, int idCdt, double lp) {
        EntityManager entityManager = emf.createEntityManager();
        List OpList = new ArrayList();
        Conduites C = entityManager.find(Conduites.class, idCdt);
        int IdSoil = C.getParcelle().getSoil().getIdsoil();
        Soil S = entityManager.find(Soil.class, IdSoil);
        double resultatRAR = 0;
        double sommeAzoteVolat = 0;
        double doseApporteeTotale = 0;
        double RARmin = 0;
        String DevenirRes = "";
        try {
            sommeAzoteVolat = GetSommeAzoteVolat(idCdt);
        } catch (NullPointerException rex) {
            sommeAzoteVolat = 0;
        }
        try {
            doseApporteeTotale = GetDoseAppTT(idCdt, false);
        } catch (NullPointerException rex) {
            doseApporteeTotale = 0;
        }
        try {
            RARmin = GetRAR(idCdt);
        } catch (NullPointerException rex) {
            RARmin = 0;
        }
        if (doseApporteeTotale <= XRN) {
            resultatRAR = RARmin;
        } else {
            ItkMod ItkTool = new ItkMod();
            OpList = ItkTool.GetListOfOP(idCdt);
            List<Technicaloperations> ListOp = OpList;
            if (!ListOp.isEmpty()) {
                for (Technicaloperations T : ListOp) {
                    if (T.getHarvesting() != null) {
                        DevenirRes = T.getHarvesting().getResidus();
                    }
                }
                if (DevenirRes.equals("fauché ou pâturé") || DevenirRes.equals("jachère mulch") || DevenirRes.equals("fauché")) {
                    resultatRAR = RARmin + (Math.max(0, 0.000924 * Math.pow((doseApporteeTotale - sommeAzoteVolat - lp - XRN), 2)));
                } else {
                    resultatRAR = RARmin + (Math.max(0, 0.5 * (doseApporteeTotale - sommeAzoteVolat - lp - XRN)));
                }
            } else {
                resultatRAR = RARmin + (Math.max(0, 0.5 * (doseApporteeTotale - sommeAzoteVolat - lp - XRN)));
            }
        }
        entityManager.clear();
        entityManager.close();
        return resultatRAR;
    }

    public double GetXRN(int idCdt) {
        double RARmin = 0;
        double ymax = 0;
        double coeffB = 0;
        double valNIC = 0;
        double valMr = 0;
        double valNabs = 0;
        double CoeffRsh = 0;
        double resultatMinHumusPrintemps = 0;
        double XRN = 0;
        double bntot = 0;
        EntityManager entityManager = emf.createEntityManager();
        ConduiteMod CdtMod = new ConduiteMod();
        Conduites C = entityManager.find(Conduites.class, idCdt);
        int IdCrop = C.getIdculture();
        int IdSoil = 0;
        if (C.getParcelle().getSoil() != null) {
            IdSoil = C.getParcelle().getSoil().getIdsoil();
            Soil S = entityManager.find(Soil.class, IdSoil);
            try {
                RARmin = GetRAR(idCdt);
            } catch (NullPointerException ex) {
                RARmin = 0;
            }
        } else {
            MsgOption = 13;
        }
        try {
            coeffB = entityManager.find(Crop.class, IdCrop).getBn();
        } catch (NullPointerException ex) {
            coeffB = 1;
        }
        try {
            valNIC = GetNIC(idCdt);
        } catch (NullPointerException ex) {
            valNIC = 0;
        }
        try {
            if (!CdtMod.IsFirstCdtIndex(idCdt, C.getParcelle().getIdparcelle())) {
                int id = CdtMod.findPreviewIdCdt(C.getParcelle().getIdparcelle(), idCdt);
                valMr = GetValeurMr(id);
            }
        } catch (NullPointerException ex) {
            valMr = 0;
        }
        try {
            valNabs = GetNabs(idCdt);
        } catch (NullPointerException ex) {
            valNabs = 0;
        }
        try {
            bntot = entityManager.find(Crop.class, IdCrop).getbntot().intValue();
        } catch (NullPointerException ex) {
            bntot = 0;
        }
        CoeffRsh = GetCoeffRsh(idCdt);
        resultatMinHumusPrintemps = GetMinHumusPrintemps(idCdt);
        if (bntot == 0) {
            ymax = GetyMax(idCdt);
            XRN = coeffB * ymax - (CoeffRsh + (0.3 * valNIC) + resultatMinHumusPrintemps + valMr - RARmin) - valNabs;
        } else {
            XRN = bntot - (CoeffRsh + (0.3 * valNIC) + resultatMinHumusPrintemps + valMr - RARmin) - valNabs;
        }
        XRN = Math.max(XRN, 0);
        entityManager.clear();
        entityManager.close();
        return XRN;
    }

    public double GetMinHumusPrintemps(int IdCdt) {
        EntityManager entityManager = emf.createEntityManager();
        Conduites C = entityManager.find(Conduites.class, IdCdt);
        int IdSoil = 0;
        double MinHumusPrintemps = 0;
        double CSdC = 0;
        double MO = 0;
        double CminWsol = 0;
        double Csol = 0;
        double CaCo3 = 0;
        double argile = 0;
        double TxCailloux = 0;
        double da = 0;
        double Icc = 0;
        double TempMoy = 0;
        boolean IsException = false;

        CSdC = 1;
        CminWsol = 1;

        if (C.getParcelle().getSoil() != null) {
            IdSoil = C.getParcelle().getSoil().getIdsoil();
            Soil S = entityManager.find(Soil.class, IdSoil);

            try {
                MO = S.getRealorganicmatter();
            } catch (NullPointerException rex) {
                MO = 0;
            }
            try {
                da = S.getApparentdensity();
            } catch (NullPointerException rex) {
                da = 0;
            }
            try {
                TxCailloux = S.getPebbles();
            } catch (NullPointerException rex) {
                MsgOption = 8;
                TxCailloux = 0;
            }
            try {
                argile = S.getRealclay();
                if (argile == 0) {
                    IsException = true;
                } else {
                    IsException = false;
                }
            } catch (NullPointerException rex) {
                argile = 0;
                MsgOption = 9;
                IsException = true;
            }

            try {
                CaCo3 = S.getReallimestone();
                if (CaCo3 == 0) {
                    IsException = true;
                } else {
                    IsException = false;
                }
            } catch (NullPointerException rex) {
                CaCo3 = 0;
                MsgOption = 10;
                IsException = true;
            }

        } else {
            MsgOption = 13;
        }

        try {
            Icc = entityManager.find(Crop.class, C.getIdculture()).getIc();
        } catch (NullPointerException rex) {
            Icc = 0;
        }
        try {
            CminWsol = 1;
        } catch (NullPointerException rex) {
            CminWsol = 0;
        }
        try {
            TempMoy = GetTempMoy(IdCdt);
        } catch (NullPointerException rex) {
            TempMoy = 0;
        }
        if (IsException) {
            MsgOption = 11;
            IsException = false;
        }

        MinHumusPrintemps = ((12 * (0.2 * TempMoy - 1) * CSdC * MO * 27 * da * 1.3 * (100 - TxCailloux) * (1 - Icc) * CminWsol) * 1000) / ((0.3 * CaCo3 + 20) * (argile + 20) * 1.72 * 9 * 100);

        entityManager.clear();
        entityManager.close();
        return MinHumusPrintemps;
    }

    public double GetMinHumusAnnuel(int IdCdt) {
        EntityManager entityManager = emf.createEntityManager();
        Conduites C = entityManager.find(Conduites.class, IdCdt);
        int IdSoil = C.getParcelle().getSoil().getIdsoil();
        Soil S = entityManager.find(Soil.class, IdSoil);
        double MinHumusAnnuel = 0;
        double CSdC = 0;
        double MO = 0;
        double CminWsol = 0;
        double Csol = 0;
        double CaCo3 = 0;
        double argile = 0;
        double TxCailloux = 0;
        double da = 0;
        double Icc = 0;
        double TempMoy = 0;
        int IdConduitePrec = 0;
        int IdCultPrec = 0;
        String DevenirRes = "";
        String DateRes = "";
        List OpList = new ArrayList();
        ItkMod ItkTool = new ItkMod();
        String Prairie = "";
        CSdC = 1;
        CminWsol = 1;
        try {
            MO = S.getRealorganicmatter();
        } catch (NullPointerException rex) {
            MO = 0;
        }
        try {
            da = S.getApparentdensity();
        } catch (NullPointerException rex) {
            da = 0;
        }
        try {
            TxCailloux = S.getPebbles();
        } catch (NullPointerException rex) {
            TxCailloux = 0;
        }
        try {
            argile = S.getRealclay();
        } catch (NullPointerException rex) {
            argile = 0;
        }
        try {
            CaCo3 = S.getReallimestone();
        } catch (NullPointerException rex) {
            CaCo3 = 0;
        }

        try {
            Icc = entityManager.find(Crop.class, C.getIdculture()).getIc();
        } catch (NullPointerException rex) {
            Icc = 0;
        }
        try {
            CminWsol = 1;
        } catch (NullPointerException rex) {
            Csol = 0;
        }
        try {
            TempMoy = GetTempMoy(IdCdt);
        } catch (NullPointerException rex) {
            TempMoy = 0;
        }
        OpList = ItkTool.GetListOfOP(IdCdt);
        List<Technicaloperations> ListOp = OpList;
        if (!ListOp.isEmpty()) {
            for (Technicaloperations T : ListOp) {
                if (T.getHarvesting() != null) {
                    DevenirRes = T.getHarvesting().getResidus();
                    DevenirRes = DevenirRes.toLowerCase();
                    DateRes = T.getHarvesting().getDateResidu();
                }
            }
        }
        MinHumusAnnuel = ((12 * (0.2 * TempMoy - 1) * CSdC * MO * 30 * da * 1.3 * (100 - TxCailloux) * CminWsol) * 1000) / ((0.3 * CaCo3 + 20) * (argile + 20) * 1.72 * 9 * 100);
        if (MinHumusAnnuel > 250) {
            MinHumusAnnuel = 250;
        }
        MinHumusAnnuel = MinHumusAnnuel * Icc;
        IdConduitePrec = GetRotation(entityManager.find(Conduites.class, IdCdt).getParcelle().getIdparcelle(), IdCdt);
        IdCultPrec = entityManager.find(Conduites.class, IdConduitePrec).getIdculture();
        Prairie = entityManager.find(Crop.class, IdCultPrec).getAides();
        OpList = ItkTool.GetListOfOP(IdConduitePrec);
        String ProfondeurTravSol = "";

        try {
            ProfondeurTravSol = entityManager.find(Conduites.class, IdCdt).getProfondeurtravsol();
            if (ProfondeurTravSol.equals("semis direct")) {
                MinHumusAnnuel = 0.5 * MinHumusAnnuel;
            }
            if (ProfondeurTravSol.equals("techniques culturales simplifiées")) {
                MinHumusAnnuel = 0.8 * MinHumusAnnuel;
            }
        } catch (NullPointerException rex) {
            ProfondeurTravSol = "";
        }
        if (Prairie.equals("oui")) {
            if (DevenirRes.equalsIgnoreCase("enfouis+repousses") || DevenirRes.equalsIgnoreCase("Enfouis, repousses favorisées") || DevenirRes.equalsIgnoreCase("Jachère enfouie ")) {
                if (DateRes.equals("printemps")) {
                    MinHumusAnnuel = MinHumusAnnuel + 200;
                } else {
                    MinHumusAnnuel = MinHumusAnnuel + 100;
                }
            }
        }
        entityManager.clear();
        entityManager.close();
        return MinHumusAnnuel;
    }

    public double GetCsol(int IdCdt) {
        EntityManager entityManager = emf.createEntityManager();
        Conduites C = entityManager.find(Conduites.class, IdCdt);
        int IdSoil = 0;
        double Csol = 0;
        double RealOrganic = 0;
        String Hydromorphy = "";
        if (C.getParcelle().getSoil() != null) {
            IdSoil = C.getParcelle().getSoil().getIdsoil();
            Soil S = entityManager.find(Soil.class, IdSoil);
            try {
                RealOrganic = S.getRealorganicmatter();
            } catch (NullPointerException rex) {
                RealOrganic = 0;
            }
            try {
                Hydromorphy = S.getHydromorphy();
            } catch (NullPointerException rex) {
                Hydromorphy = "non";
            }
            if (Hydromorphy.equals("non") && RealOrganic < 5) {
                Csol = 1;
            }
            if (Hydromorphy.equals("oui") && RealOrganic < 5) {
                Csol = 1.25;
            }
            if (RealOrganic >= 5) {
                Csol = 2;
            }
        } else {
            MsgOption = 13;
        }
        entityManager.clear();
        entityManager.close();
        return Csol;
    }                                                           // Valeur du message d'erreur
    
    // Calcul du coefficient d'augmentation de la solubilisation lié au mode d'apport du fertilisant
    // Arguments : IdFert = Indice de l'objet fertilization à traiter ; cdtid = Indice de la conduite concernée ;
    // Valeurs : 1.0, 1.1 ; Valeur = 1.1 si le fertilisant organique est enfoui dans les 24h, sinon, 1
    public double GetCmodeapport(int IdFert, int cdtid)
    {
        EntityManager entityManager = emf.createEntityManager();
        Fertilization F = entityManager.find(Fertilization.class, IdFert);
        double Cmodeapport = 0;
        boolean Enfouis24H = false, Mineral = false;
        int IdFertilizer = 0;
        
        // Vérification de si la valeur du champ "enfouis dans les 24h" n'est pas nulle
        if(F.getEnfouisdans24h() != null)
        {
            // Vérification de si l'opération de fertilisation est enfousie ou non
            if(F.getEnfouisdans24h().equals("true"))
                Enfouis24H = true;
            else
                Enfouis24H = false;
        }
        // Si le champ est vide, alors false = non enfoui
        else
            Enfouis24H = false;
        
        // Vérification de si le fertilisant n'est pas nul
        try
	{
            IdFertilizer = F.getFertilizer1().getIdfertilizer();
        }
	catch(NullPointerException rex)
	{
            System.out.println("Fertilisant non d\u00e9fini pour l'op\u00e9ration de fertilisation n\u00b0"+F.getIdfertilization()+" de la conduite "+entityManager.find(Conduites.class, cdtid).getNomcdt());
            IdFertilizer = 0;
	}
        
        // Vérification de si le fertilisant est minéral
        if(IdFertilizer != 0)
	{
            if(F.getFertilizer1().getMineral().equals("oui"))
                Mineral = true;
            else
                Mineral = false;
        }
        else
            Mineral = false;
        
        // Si l'engrais est organique et qu'il est enfouis, alors le coefficient = 1.1. Sinon, 1
        if(Enfouis24H == true && Mineral == false)
            Cmodeapport = 1.1;
        else
            Cmodeapport = 1;
        
        // Nettoyage des entités
        entityManager.clear();
        entityManager.close();
        
        // Retour du résultat
        return Cmodeapport;
    }
    
    // Calcul du coefficient d'augmentation de la solubilisation lié au mode d'apport de l'eau
    // Arguments : IDcdt = Indice de l'objet conduite à traiter
    // Valeurs : 1.0, 1.2 ; Valeur = 1.2 si il y a de l'irrigation, sinon, 1
    public double GetCirr(int IDcdt)
    {
        // Variables liées aux donnés de la conduite à calculer
        EntityManager entityManager = emf.createEntityManager();
        LasyTools TB = new LasyTools();
        Conduites C = entityManager.find(Conduites.class, IDcdt);
        
        // List des opérations culturales
        List<Technicaloperations> TecOpList = entityManager.createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1").getResultList();
        double Cirr = 0;
        boolean NotEmpty = false;
        
        // Obtention des données nécessaires au calcul
        TecOpList.clear();
        TecOpList.addAll(C.getTechnicaloperationsCollection());
        
        // Calcul de la valeur Cirr suivant la présence ou non d'irrigation
        for(Technicaloperations Op : TecOpList)
        {
            if(Op.getIrrigation() != null)
                NotEmpty = true;
        }
        
        if(NotEmpty == true)
            Cirr = 1.2;
        else
            Cirr = 1;
        
        // Nettoyage des entités
        entityManager.clear();
        entityManager.close();
        
        // Retour du résultat
        return Cirr;
    }
    
    // Obtention de la valeur de la température moyenne des données météo de la station
    // Arguments : IdCdt = Indice de l'objet conduite à traiter
    // Valeurs : 0, ?+ ; Valeur = La moyenne des températures (tm) des données météo de la conduite
    public double GetTempMoy(int IdCdt)
    {
        // Variables liées aux donnés de la conduite à calculer
        EntityManager entityManager = emf.createEntityManager();
        Conduites C = entityManager.find(Conduites.class, IdCdt);
        List<Meteo> MeteoDataList = entityManager.createQuery("SELECT m FROM Meteo m WHERE m.id = -1").getResultList();
        double TempMoy = 0, TempSomme = 0;
        int Count = 0;
        
        // Obtention de la list des données Météo
        try
        {
            MeteoDataList.clear();
            MeteoDataList.addAll(C.getParcelle().getIlot().getStationmeteo().getMeteoCollection());
        }
        catch(NullPointerException rex)
        {
        }
        
        // Calcul de la température moyenne
        if(!MeteoDataList.isEmpty())
        {
            Count = MeteoDataList.size();
            for(Meteo M : MeteoDataList)
            {
                try
                {
                    TempSomme += M.getTm();
                }
                catch(NullPointerException rex)
                {
                }
            }
            TempMoy = TempSomme/Count;
        }
        else
            TempMoy = 0;
        
        // Nettoyage des entités
        entityManager.clear();
        entityManager.close();
        
        // Retour du résultat
        return TempMoy;
    }
    
    // Obtention de la valeur Rsh du sol
    // Arguments : IdCdt = Indice de la conduite à traiter
    // Valeurs : 0 , ?+ ; = 0 si la valeur Rsh du sol est inconnue, sinon, la valeur Rsh du sol
    public double GetCoeffRsh(int IdCdt)
    {
        // Variables liées aux donnés de la conduite à calculer
        EntityManager entityManager = emf.createEntityManager();
        ConduiteMod CdtMod = new ConduiteMod();
        Conduites C = entityManager.find(Conduites.class, IdCdt);
        int IdSoil = 0;
        double CoeffRsh = 0;
        boolean IsFirstConduite = false;
        
        // Si la conduite est la première de la parcelle, alors CoeffRsh = 25, sinon, il cherche la valeur Rsh dans l'objet sol
        IsFirstConduite = CdtMod.IsFirstCdtIndex(IdCdt, C.getParcelle().getIdparcelle());
        
        // Obtention du sol
        if(C.getParcelle().getSoil() != null)
        {
            IdSoil = C.getParcelle().getSoil().getIdsoil();
            Soil S = entityManager.find(Soil.class, IdSoil);

            // Dans le cas ou la conduite est la premiere de la parcelle
            if(IsFirstConduite == true)
                CoeffRsh = 25;
            // Dans le cas ou la conduite n'est pas la première
            else
            {
                // Recherche de la valeur Rsh dans le sol de la parcelle
                try
                {
                    CoeffRsh = S.getRsh();
                }
                catch(NullPointerException rex)
                {
                    CoeffRsh = 0;
                }
            }
        }
        // Si aucun sol n'est défini, en message d'erreur est préparé
        else
        {
            MsgOption = 13;
            CoeffRsh = 0;
        }
        
        // Nettoyage des entités
        entityManager.clear();
        entityManager.close();
        
        // Retour du résultat
        return CoeffRsh;
    }
    
    // Calcul de Ymax de la culture
    // Arguments : IdCdt = Indice de la conduite à traiter
    // Valeurs : 0, ?+ ; 0 si aucune donnée, sinon, l'objectif de rendement multiplié par 10
    public double GetyMax(int IdCdt)
    {
        // Variables liées aux donnés de la conduite à calculer
        EntityManager entityManager = emf.createEntityManager();
        Conduites C = entityManager.find(Conduites.class, IdCdt);
        
        // Variables liées aux opérations techniques de la conduite
        List<Technicaloperations> TecOpList = entityManager.createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1").getResultList();
        double yMax = 0;
        
        // Obtention des données
        TecOpList.clear();
        TecOpList.addAll(C.getTechnicaloperationsCollection());
        
        // Recupération de l'objectif de rendement propre à la conduite via l'opération culturale sowing
        for(Technicaloperations Op : TecOpList)
        {
            if(Op.getSowing() != null)
            {
                // Calcul de la valeur yMax avec ce rendement
                try
                {
                    yMax = Op.getSowing().getObjectifrdt() * 10;
                }
                catch(NullPointerException rex)
                {
                    yMax = 0;
                }
            }
        }

        // Nettoyage des entités
        entityManager.clear();
        entityManager.close();
        
        // Retour du résultat
        return yMax;
    }
    
    // Récupération de la valeur Nabs
    // Arguments : idcdt = Indice de la conduite à calculer
    // Valeurs : 0, ?+ ; 0 si aucune correspondance n'est trouvée, sinon, la valeur Nabs correspondante
    public double GetNabs(int idcdt)
    {
        // Entitymanager et tools
        LasyTools TB = new LasyTools();
        EntityManager entityManager = emf.createEntityManager();
        
        // Variables liées aux donnés de la conduite à calculer
        Conduites C = entityManager.find(Conduites.class, idcdt);
        int jourSemi = 0, SemiJourCalendar = 0, MoisSemi = 0, jourNabs = 0, MoisNabs = 0, j1 = 0, j2 = 0, IdCrop = C.getIdculture();
        double ValeurNabs = 0;
        
        // Liste des opérations techniques
        List<Technicaloperations> TecOpList = entityManager.createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1").getResultList();
        
        // On obtient la liste des opérations techniques de la conduite
        TecOpList.clear();
        TecOpList.addAll(C.getTechnicaloperationsCollection());
        
        // Obtention de la date de semis, sowing est facultatif dans d'autres opérations techniques
        for(Technicaloperations Op : TecOpList)
        {
            if(Op.getSowing() != null)
            {
                // Jour et mois de semis
                jourSemi = Op.getSowing().getJour();
                MoisSemi = Op.getSowing().getMois();
            }
        }
        
        // Obtention du résultat de la date de semi au format calendaire
        SemiJourCalendar = TB.GetActualDayCalendar(jourSemi, MoisSemi);
        
        // On obtient la liste des entités Nabswintercrop
        List<Nabswintercrop> NabsList = entityManager.createQuery("SELECT n FROM Nabswintercrop n").getResultList();
        for(Nabswintercrop N : NabsList)
        {
            // Si la culture trouvé correspond à celle cherché dans la conduite
            if(N.getCrop().getIdcult() == IdCrop)
            {
                // On calcul l'intervalle de temps possible pour prendre la valeur Nabs
                // j1
                jourNabs = N.getJoursemis1();
                MoisNabs = N.getMoissemis1();
                j1 = TB.GetActualDayCalendar(jourNabs, MoisNabs);
                // j2
                jourNabs = N.getJoursemis2();
                MoisNabs = N.getMoissemis2();
                j2 = TB.GetActualDayCalendar(jourNabs, MoisNabs);
                
                // Un intervalle débutant à partir du 335e jour est ramené au début de l'année
                if(j1 >= 335)
                    j1 = 0;
                // On renvoit la valeur
                if(j1 <= SemiJourCalendar && SemiJourCalendar < j2)
                    ValeurNabs = N.getValeurnabs();
            }
        }
        
        // Nettoyage des entités
        entityManager.clear();
        entityManager.close();
        
        // Retour du résultat
        return ValeurNabs;
    }
    
    // Récupération de la valeur Eau consommée Nabs
    // Arguments : idcdt = Indice de la conduite à calculer
    // Valeurs : 0, ?+ ; 0 si aucune correspondance n'est trouvée, sinon, la valeur eau correspondante
    public double GetConsEauNabs(int idcdt)
    {
        // Entitymanager et tools
        LasyTools TB = new LasyTools();
        EntityManager entityManager = emf.createEntityManager();
        
        // Variables liées aux donnés de la conduite à calculer
        Conduites C = entityManager.find(Conduites.class, idcdt);
        int jourSemi = 0, SemiJourCalendar = 0, MoisSemi = 0, jourNabs = 0, MoisNabs = 0, j1 = 0, j2 = 0, IdCrop = C.getIdculture();
        double ConsEau = 0;
        
        // Liste des opérations techniques et table NABSWINTERCROP
        List<Technicaloperations> TecOpList = entityManager.createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1").getResultList();
        List<Nabswintercrop> NabsList = entityManager.createQuery("SELECT n FROM Nabswintercrop n").getResultList();
        
        // On obtient la liste des opérations techniques de la conduite
        TecOpList.clear();
        TecOpList.addAll(C.getTechnicaloperationsCollection());
        
        // Obtention de la date de semis, sowing est facultatif dans d'autres opérations techniques
        for(Technicaloperations Op : TecOpList)
        {
            if(Op.getSowing() != null)
            {
                // Jour et mois de semis
                jourSemi = Op.getSowing().getJour();
                MoisSemi = Op.getSowing().getMois();
            }
        }
        
        // Obtention du résultat de la date de semi au format calendaire
        SemiJourCalendar = TB.GetActualDayCalendar(jourSemi, MoisSemi);
        
        // Parcours des entités Nabswintercrop
        for(Nabswintercrop N : NabsList)
        {
            // Si la culture trouvé correspond à celle cherché dans la conduite
            if(N.getCrop().getIdcult() == IdCrop)
            {
                // On calcul l'intervalle de temps possible pour prendre la valeur ConsEauNabs
                // j1
                jourNabs = N.getJoursemis1();
                MoisNabs = N.getMoissemis1();
                j1 = TB.GetActualDayCalendar(jourNabs, MoisNabs);
                // j2
                jourNabs = N.getJoursemis2();
                MoisNabs = N.getMoissemis2();
                j2 = TB.GetActualDayCalendar(jourNabs, MoisNabs);
                
                // Un intervalle débutant à partir du 335e jour est ramené au début de l'année
                if(j1 >= 335)
                    j1 = 0;
                // On renvoit la valeur
                if(j1 <= SemiJourCalendar && SemiJourCalendar < j2)
                    ConsEau = N.getConseau();
            }
        }
        
        // Nettoyage des entités
        entityManager.clear();
        entityManager.close();
        
        // Retour du résultat
        return ConsEau;
    }
    
    // Récupération de la valeur Eau consommée Nic
    // Arguments : idcdt = Indice de la conduite à calculer
    // Valeurs : 0, ?+ ; 0 si aucune correspondance n'est trouvée, sinon, la valeur eau correspondante
    public double GetConsEauNic(int idcdt)
    {
        // Entitymanager et tools
        LasyTools TB = new LasyTools();
        EntityManager entityManager = emf.createEntityManager();
        
        // Variables liées aux donnés de la conduite à calculer
        Conduites C = entityManager.find(Conduites.class, idcdt);
        int jourSemi = 0, SemiJourCalendar = 0, MoisSemi = 0, jourNabs = 0, MoisNabs = 0, j1 = 0, j2 = 0, IdCrop = C.getIdculture();
        double ConsEau = 0;
        
        // Liste des opérations techniques et table NABSINTERCROP
        List<Technicaloperations> TecOpList = entityManager.createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1").getResultList();
        List<Nabsintercrop> NabsList = entityManager.createQuery("SELECT n FROM Nabsintercrop n").getResultList();
        
        // On obtient la liste des opérations techniques de la conduite
        TecOpList.clear();
        TecOpList.addAll(C.getTechnicaloperationsCollection());
        
        // Obtention de la date de semis, sowing est facultatif dans d'autres opérations techniques
        for(Technicaloperations Op : TecOpList)
        {
            if(Op.getSowing() != null)
            {
                // Jour et mois de semis
                jourSemi = Op.getSowing().getJour();
                MoisSemi = Op.getSowing().getMois();
            }
        }
        
        // Obtention du résultat de la date de semi au format calendaire
        SemiJourCalendar = TB.GetActualDayCalendar(jourSemi, MoisSemi);
        
        // Parcours des entités Nabsintercrop
        for(Nabsintercrop N : NabsList)
        {
            // Si la culture trouvé correspond à celle cherché dans la conduite
            if(N.getCrop().getIdcult() == IdCrop)
            {
                // On calcul l'intervalle de temps possible pour prendre la valeur ConsEauNic
                // j1
                jourNabs = N.getJoursemis1();
                MoisNabs = N.getMoissemis1();
                j1 = TB.GetActualDayCalendar(jourNabs, MoisNabs);
                // j2
                jourNabs = N.getJoursemis2();
                MoisNabs = N.getMoissemis2();
                j2 = TB.GetActualDayCalendar(jourNabs, MoisNabs);
                
                // Un intervalle débutant à partir du 335e jour est ramené au début de l'année
                if(j1 >= 335)
                    j1 = 0;
                // On renvoit la valeur
                if(j1 <= SemiJourCalendar && SemiJourCalendar < j2)
                    ConsEau = N.getConseau();
            }
        }
        
        // Nettoyage des entités
        entityManager.clear();
        entityManager.close();
        
        // Retour du résultat
        return ConsEau;
    }
    
    // Récupération de Nic lié à l'intercrop
    // Arguments : IDcdt = Indice de la conduite à traiter
    // Valeur : 0, ?+ ; 0 par défaut ou si rien à retranscrire, sinon, la valeur Nic correspondante
    public double GetNIC(int IDcdt)
    {
        EntityManager entityManager = emf.createEntityManager();
        LasyTools Tools = new LasyTools();
        Conduites C = entityManager.find(Conduites.class, IDcdt);
        List<Technicaloperations> TecOpList = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT T FROM TECHNICALOPERATIONS T WHERE T.IDTECHOP = -1")).getResultList();
        List<Nabsintercrop> NabsintercropList = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT N FROM NABSINTERCROP N")).getResultList();
        double valeurNIC = 0;
        int j1 = 0, j2 = 0, SemiJourCalendar = 0;
        int count = 0, IdCrop = C.getIdculture();

        // Recherche des données sur les entités de la conduite jusqu'à trouver la dernière Technicaloperations qui contient une culture intermédiaire semée
        TecOpList.clear();
        TecOpList.addAll(C.getTechnicaloperationsCollection()); 
        for(Technicaloperations Op : TecOpList)
        {
            if(Op.getIntermediatecrop() != null && Op.getIntermediatecrop().getSowing() != null)
            {
                // Mise à jour des valeurs utiles à la recherche de la Nic sur l'entité Sowing de Intercropping et obtention de l'indice de la culture
                IdCrop = Op.getIntermediatecrop().getCrop().getIdcult();
                SemiJourCalendar = Tools.GetActualDayCalendar(Op.getIntermediatecrop().getSowing().getJour(), Op.getIntermediatecrop().getSowing().getMois());
                count += 1;
            }
        }

        // Si le compteur est égal à 0 alors aucune entité Sowing de Intercropping n'a été détectée
        if(count!=0)
        {
            for(Nabsintercrop Nb : NabsintercropList)
            {
                if(Nb.getCrop().getIdcult() == IdCrop)
                {
                    // Récuperation des valeurs j1 et j2 de la table Nabsintercrop
                    j1 = Tools.GetActualDayCalendar(Nb.getJoursemis1(), Nb.getMoissemis1());
                    j2 = Tools.GetActualDayCalendar(Nb.getJoursemis2(), Nb.getMoissemis2());
                    // Un intervalle débutant à partir du 335e jour est ramené au début de l'année
                    if(j1 >= 335)
                    j1 = 0;

                    if(j1 <= SemiJourCalendar && SemiJourCalendar < j2)
                        valeurNIC = Nb.getValeurnabs();
                }
            }
        }
        
        // Nettoyage les entités
        entityManager.clear();
        entityManager.close();
        
        // Retour du résultat
        return valeurNIC;

    }
    
    // Obtention de la valeur Mr du résidu de récolte
    // Arguments : idCdt : Indice de la conduite à traiter
    // Valeurs : 0, ?+ ; 0 par défaut ou si rien à retranscrire, sinon, la Mr du résidu de récolte
    public double GetValeurMr(int idCdt)
    {
        // Variables liées aux donnés de la conduite à calculer
        EntityManager entityManager = emf.createEntityManager();
        Conduites C = entityManager.find(Conduites.class, idCdt);
        int IdCrop = C.getIdculture();
        String Residu = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(""), DateResidu = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(""), CultAbrev = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        double ValeurMr = 0;
        
        // Variables adaptées aux entités Crop
        try
        {
            CultAbrev = entityManager.find(Crop.class, IdCrop).getAbreviation();
        }
        catch (NullPointerException rex)
        {
            CultAbrev = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        }
        
        // Variables liées aux opérations techniques de la conduite
        List<Technicaloperations> TecOpList = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT T FROM TECHNICALOPERATIONS T WHERE T.IDTECHOP = -1")).getResultList();
        
        // Variables adaptées aux entités Nmr
        List<Nmr> NmrList = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT N FROM NMR N")).getResultList();
        
        // Obtention des données
        TecOpList.clear();
        TecOpList.addAll(C.getTechnicaloperationsCollection());
        for(Technicaloperations Op : TecOpList)
        {
            if(Op.getHarvesting() != null)
            {
                // Récupération des données harvesting
                try
                {
                    Residu = Op.getHarvesting().getResidus();
                }
                catch (NullPointerException rex)
                {
                    Residu = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
                }

                try
                {
                    DateResidu = Op.getHarvesting().getDateResidu();
                }
                catch (NullPointerException rex)
                {
                    DateResidu = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
                }
            }
        }
        
        // Récupération de la valeur Mr du résidu de récolte correspondant aux données précédemment collectées
        for(Nmr N : NmrList)
        {
            // Vérification selon le code culture, du devenir du résidu et de la date du résidu, de si la valeur Mr du résidu correspond aux critères de la conduite
            if(N.getCulture().toLowerCase().equals(CultAbrev.toLowerCase()) && (Residu.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("INDIFFERENT")) || N.getDevenirresidus().equals(Residu)) && DateResidu.equals(N.getDatenres()))
                ValeurMr = N.getValeurnres();
        }
        
        // Nettoyage les entités
        entityManager.clear();
        entityManager.close();
        
        // Retour du résultat
        return ValeurMr;
    }
    
    // Obtention de la valeur Mr du résidu issue de la tab nmr pour l'analyse de la culture intermédiaire
    // Arguments : idCdt = Indice de la conduite à traiter
    // Valeurs : 0, ?+ ; 0 par défaut ou si rien à retranscrire, sinon, la Mr du résidu de culture intermédiaire
    public double GetValeurNresIC(int idCdt)
    {
        // Variables liées aux donnés de la conduite à calculer
        EntityManager entityManager = emf.createEntityManager();
        Conduites C = entityManager.find(Conduites.class, idCdt);
        LasyTools Tools = new LasyTools();
        NmrMod NmrTools = new NmrMod();
        int IdCrop = C.getIdculture(), j1 = 0, j2 = 0, SemiJourCalendar = 0;
        double ValeurMrIC = 0;
        boolean CultSet = false;
        String CultAbrev = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        
        // Variables liées aux données des opérations techniques et de la table nmr
        List<Technicaloperations> TecOpList = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT T FROM TECHNICALOPERATIONS T WHERE T.IDTECHOP = -1")).getResultList();
        List<Nmr> NmrList = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT N FROM NMR N")).getResultList();
        
        // Obtention des données de calcul dans les entités sowing de intercropping
        TecOpList.clear();
        TecOpList.addAll(C.getTechnicaloperationsCollection());
        for(Technicaloperations Op : TecOpList)
        {
            // Recherche des données sur les entités de la conduite qui contiennent une culture intermédiaire
            if(Op.getIntermediatecrop() != null)
            {
                // Récupération de l'abréviation de la première culture intermédiaire trouvée
                try
                {
                    if(!CultSet)
                    {
                        CultAbrev = entityManager.find(Crop.class, Op.getIntermediatecrop().getCrop().getIdcult()).getAbreviation();
                        CultSet = true;
                    }
                }
                catch (NullPointerException rex)
                {
                    CultAbrev = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
                }
                
                // Obtention de la date de semis de intercropping au format calendaire
                try
                {
                    SemiJourCalendar = Tools.GetActualDayCalendar(Op.getIntermediatecrop().getSowing().getJour(), Op.getIntermediatecrop().getSowing().getMois());
                }
                catch(NullPointerException rex)
                {
                    SemiJourCalendar = 0;
                }
            }
        }
        
        // Recherche de la Valeur Mr issue la table NMR en comparant les bornes de l'intervalle avec la date de semis
        for(Nmr N : NmrList)
        {
            if(N.getCulture().toLowerCase().equals(CultAbrev.toLowerCase()))
            {
                // Obtention de j1 et j2
                j1 = NmrTools.GetDateCalendarResMin(N.getDatenres());
                j2 = NmrTools.GetDateCalendarResMax(N.getDatenres());
                // Une borne à 0 n'est pas prise en compte dans la comparaison
                if(((j1 == 0 && j2 == 0) || (j1 == 0 && SemiJourCalendar < j2) || (j1 <= SemiJourCalendar && j2 == 0) || (j1 <= SemiJourCalendar && SemiJourCalendar < j2)))
                    ValeurMrIC = N.getValeurnres();
            }
        }
        
        // Nettoyage les entités
        entityManager.clear();
        entityManager.close();
        
        // Retour du résultat
        return ValeurMrIC;
    }
    
    // Obtention de la valeur Drainage
    // Arguments : Aucun ; Obtention de la valeure drainage de la classe
    // Valeurs : 0, ?+ ; 0 par défaut ou si rien à retranscrire, sinon, la valeur Drainage
    public double GetDrainage()
    {
        return Drainage;
    }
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

        SommedeIrr=SomIrr(IDcdt, IDcdt, Tools.GetActualDayCalendar(31,12), Jourapport)+SomIrr(IDcdt, IDcdt, jour2, Tools.GetActualDayCalendar(1,1));

        SommeRR=GetSommeRR(jour2,Jourapport,IDcdt,IdStation);
        
        String Culture=entityManager.find(Crop.class,C.getIdculture()).getName();             
        try{
        ETM=GetSommeETM(1,10,31,3,Culture, IdStation, IDcdt);
        }catch(NullPointerException rex){
        ETM=0;
        System.out.println(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("VALEUR ETM INTROUVABLE LORS DE LA RECHERCHE DU COEFFICIENT LH : PROCEDURE GETCOEFLH"));
        }
        // selon la date de semis on utilise la consommation d'eau Nabs du cdt suivant, sinon celle NIC du cdt
        //recuperation de la date de semis
        joursemis=Tools.GetActualDayCalendar(Sow.GetSemiDayByCdt(IDcdt),Sow.GetSemiMonthByCdt(IDcdt));
        j1 = Tools.GetActualDayCalendar(31,12);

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
        
        if(ETM < 0) ETM=0;
        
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
            num=SommeRR+SommedeIrr-ETM-(2*Ru/3);
        }else {
            num=SommeRR+SommedeIrr-ETM-Ru/2;
        }
        
        Drainage+=Math.max(0, num);
        den=num+VM/10;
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
        
        if (Jourapport>46)
            num=SommeRR+SommedeIrr-SommeETM-Ru/3;
        else
            num=SommeRR+SommedeIrr-SommeETM;
        
        Drainage+=Math.max(0, num);
        den=num+VM/10;
        number=Math.max(0, num)/den;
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
        List<Technicaloperations> TecOpList=(List<Technicaloperations>)entityManager.createQuery(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT T FROM TECHNICALOPERATIONS T WHERE T.IDTECHOP = -1")).getResultList();
        int Day50=0,P50N=0,DaySowing=0,MonthSowing=0;
        TecOpList.clear();
        TecOpList.addAll(Cdt.getTechnicaloperationsCollection());
        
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
            Meteo M=MeteoDataView.get(MeteoDataView.size()-1);
            int DerniereAnnee=M.getAnnee();
            int AnneeRef=M.getAnnee();
            for(Meteo Mt: MeteoDataView){
                if(Mt.getAnnee()!=DerniereAnnee)
                    AnneePrec=Mt.getAnnee();
            }
            TTDay=Tools.GetNbrOfDayofThisYear(AnneePrec);
            if(jour50N>jourapport)
                DiffDay=jour50N-jourapport;
            else
                DiffDay=jourapport-jour50N;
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
            if(battance==0)
                sens=0;
            else{
                for(Sens s: ListSens){
                    if(s.getErodabilitymax()!=null){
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
        
        if (entityManager.getTransaction().isActive())
            entityManager.getTransaction().rollback();
        entityManager.clear();
        entityManager.close();
        return sens;
    }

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
                try {Freq = Op.getFertilization().getFrequencedintervention();} catch (NullPointerException ex) {Freq = 1;}
                try {DoseAndFreq = Op.getFertilization().getDose();
                     DoseAndFreq = DoseAndFreq * Freq;
                     } catch (NullPointerException ex) {DoseAndFreq = 0;}
                try {Acidifiant = Op.getFertilization().getFertilizer1().getacidifiant_val().intValue();} catch (NullPointerException ex) {Acidifiant = 0;}

                
                UEA = UEA+(DoseAndFreq*Acidifiant)/1000;
                }
             
            }
        
        RotationNumber = IndexCdt;
        IndexCdt = CdtTool.findNextIdCdt(IndexPlot, RotationNumber);        
        }// Fin-For Cdt
        

UEA = UEA/NbAnnee;                                                              

  
        List<Uea> MyListUea = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT U FROM UEA U")).getResultList();
        
            for (Uea u:MyListUea)
                 {
                 Ueamin = 0;
                         
                         try {Ueamin  = u.getUeamin();} catch (NullPointerException ex) {Ueamin =0;}
                         
                   if (u.getUeamax() != null)
                       {
                       String valmax = u.getUeamax().toString();
                       String valmin = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")+u.getUeamin();

                          if (!(valmin.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("0"))) && valmax.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("0")))
                              {
                              valmax = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
                              }

                          if (!valmax.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")))
                              {

                              if (UEA <= u.getUeamax().intValue())
                                     {
                                     Indicateur = u.getIndice();
                                     break;
                                     }

                              }
                          else
                              {
                              if (UEA > Ueamin)
                                  {
                                  Indicateur = u.getIndice();
                                  break;
                                  }
                              }
                     }
                   else
                       {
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
                try {Freq = Op.getFertilization().getFrequencedintervention();} catch (NullPointerException ex) {Freq = 1;}
                try {DoseAndFreq = Op.getFertilization().getDose();
                     DoseAndFreq = DoseAndFreq * Freq;
                     } catch (NullPointerException ex) {DoseAndFreq = 0;}
                try {alcalinisant = Op.getFertilization().getFertilizer1().getalcalinisnate_val().intValue();} catch (NullPointerException ex) {alcalinisant = 0;}

                
                EAB = EAB+(DoseAndFreq*alcalinisant)/100;
                }
             
            }
        
        RotationNumber = IndexCdt;
        IndexCdt = CdtTool.findNextIdCdt(IndexPlot, RotationNumber);        
        }// Fin-For Cdt
        

EAB = EAB/NbAnnee;                                                              

   
        List<Eab> MyListEab = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT E FROM EAB E")).getResultList();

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
        Conduites c1 = entityManager.find(Conduites.class, IndexCdt);
        idCult = c1.getIdculture();

        // RECUPERE LISTE CULTURE/CONDUITE Du PLURICULTURE
        CdtPluriCropList  = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT P FROM PLURICROP P")).getResultList();

            for (PluriCrop pl:CdtPluriCropList)
                {
                String Famille1 = pl.getIdFamily().getNamef();
                Famille1 = Famille1.toLowerCase();
                if (pl.getIdCrop().getIdcult().intValue() ==  idCult && (Famille1.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("FABACÉES")) || Famille1.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("FABACEES"))))
                   {
                   PLR = PLR+1;
                   }
                }

        idCult = 0;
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

PLR = PLR/P.getConduitesCollection().size();
PLR = PLR*100;


        List<Plr> MyListPlr = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT P FROM PLR P")).getResultList();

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

                if (TypeRecolte.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("RÉCOLTE PLANTE ENTIÈRE")) )
                  {
                  EXC = EXC+1;
                  }
                else
                    {
                    if (TypeRecolte.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("RÉCOLTE PAILLE")) || TypeRecolte.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("RÉCOLTE PAILLE 2")))
                        {
                        if (Op.getHarvesting().getEquipment() != null)
                            {
                            if (Op.getHarvesting().getEquipment().getPerformancedetravail() > 0)
                               {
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
        
        SetPaille = false;
        RotationNumber = IndexCdt;
        IndexCdt = CdtTool.findNextIdCdt(IndexPlot, RotationNumber);        
        }// Fin-For Cdt

EXC = EXC/P.getConduitesCollection().size();
EXC = EXC*100;

                List<Exc> MyListExc = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT E FROM EXC E")).getResultList();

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

        BCAN = BCAN+IndicMod.GetBCAN(IndexCdt);

        RotationNumber = IndexCdt;
        IndexCdt = CdtTool.findNextIdCdt(IndexPlot, RotationNumber);
        } // Fin-For Cdt



BA = (BCAN/N);

if (BA < 0)
    {
    BA = 0;
    }

  List<Ba> MyListBa = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT B FROM BA B")).getResultList();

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
    CdtList.addAll(P.getConduitesCollection());

         for(Conduites C:CdtList)
             {
             int cropID = C.getIdculture();


             try{entityManager.refresh(entityManager.find(Conduites.class, C.getIdcdt()));
            }catch(IllegalArgumentException ex)
            {
            }

             OpList = ItkTool.GetListOfOP(C.getIdcdt());
             moisSemi = 0;

             for (Technicaloperations Op : OpList)
                 {
                 if (Op.getSowing() != null)
                     {
                     moisSemi = Op.getSowing().getMois();
                     }

                 if(Op.getIntermediatecrop() != null && CaseDFC == true)
                   {
                   if (Op.getIntermediatecrop().getCrop() != null)
                       {
                       NbCult = NbCult + 0.5;
                       }
                    }
                 }


             if (!(LastCropID == cropID))
                 {
                 LastCropID = cropID;

                 NbCult = NbCult +1;
                 }
             else
                 {
                 if (!(moisSemi == 0) && LastCropID == cropID)
                     {
                     NbCult = NbCult +1;

                     try
                     {
                     if (pluriannuellesList.contains(C.getIdculture()))
                         {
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
                         if(!pluriannuellesList.contains((Object)cropID))
                             {
                             pluriannuellesList.add((Object)cropID);
                             NbCult = NbCult +1;
                             }
                         }
                    }
                 }
              }

    N = NbCult;
    NbCult = 0;

    entityManager.clear();
    entityManager.close();

    return N;
}
}
