package Interfaces;

import DataBase.Conduites;
import DataBase.Herbicideintercropapp;
import DataBase.Parcelle;
import DataBase.Technicaloperations;

import java.awt.Color;
import java.awt.Cursor;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.swing.JOptionPane;

import modules.ConduiteMod;
import modules.CultureMod;
import modules.FraisSechageMod;
import modules.Indicator;
import modules.IntermediateCalc;
import modules.IphyMod;
import modules.LasyControlDataBase;
import modules.LasyTools;
import modules.RisqueIphyMod;
import modules.infoCdtMod;

/**
 * Main window. CalculIndicConduite fills the indicator fields for a conduite and saves the
 * results. Fields such as IdParcelle, the error flags and the values copied after MPNO3B persist
 * between calls, so calls are not independent.
 */
public final class InterfacePrincipal extends javax.swing.JFrame {

    /**
     * All queries, finds and refreshes use this manager, so they share one persistence context.
     */
    EntityManager entityManager;

    /**
     * Turns green with the operation count when the conduite has operations, red with a message
     * when it has none.
     */
    javax.swing.JLabel jLabelOpCount;

    /**
     * Reassigned on every call, so it only holds the last conduite query.
     */
    Query queryCdt;

    javax.swing.JTextField NPField2;
    javax.swing.JTextField COField2;
    javax.swing.JTextField CMField2;
    javax.swing.JTextField CTField2;
    javax.swing.JTextField PBField2;
    javax.swing.JTextField ADField2;
    javax.swing.JTextField QsField2;
    javax.swing.JTextField msnField2;
    javax.swing.JTextField indField2;
    javax.swing.JTextField DFCField2;
    javax.swing.JButton jButtonUpdateIndic;
    javax.swing.JToggleButton jToggleButtonDetMpno3;
    javax.swing.JTextField TVTEField2;
    javax.swing.JTextField toxField2;
    javax.swing.JTextField auteaField2;
    javax.swing.JTextField CENMECABField2;
    javax.swing.JTextField CENSIrrBField2;
    javax.swing.JTextField CENSECHAGEBField2;
    javax.swing.JTextField CENFERTIBField2;
    javax.swing.JTextField CENPHYTOBField2;
    javax.swing.JTextField cenField2;
    javax.swing.JTextField CENBField2;
    javax.swing.JTextField dmeauField2;
    javax.swing.JTextField eenField2;
    javax.swing.JTextField MN2OBField2;
    javax.swing.JTextField MN2OField2;
    javax.swing.JTextField iftfField2;
    javax.swing.JTextField ifthField2;
    javax.swing.JTextField IFTRavField2;
    javax.swing.JTextField iftregField2;
    javax.swing.JTextField IFTTField2;
    javax.swing.JTextField MSOField2;
    javax.swing.JTextField QANTOTField2;
    javax.swing.JTextField QANTOTField3;
    javax.swing.JTextField QANMINField2;
    javax.swing.JTextField QapField2;
    javax.swing.JTextField irrcField2;
    javax.swing.JTextField MpaField2;
    javax.swing.JTextField MpesField2;
    javax.swing.JTextField MpepField2;
    javax.swing.JTextField MPNO3BField2;
    javax.swing.JTextField EMPField2;
    javax.swing.JTextField MNH3BField2;
    javax.swing.JTextField PSPHField2;
    javax.swing.JTextField MNH3Field2;
    javax.swing.JTextField MPNO3Field2;
    javax.swing.JTextField BCAPField2;
    javax.swing.JTextField BCAKField2;
    javax.swing.JTextField BCANField2;
    javax.swing.JTextField RIPField2;
    javax.swing.JTextField RIKField2;
    javax.swing.JTextField EPIField2;
    javax.swing.JTextField SENSField2;
    javax.swing.JTextField FMPField2;
    javax.swing.JTextField FMPMOField2;
    javax.swing.JTextField CICField2;
    javax.swing.JTextField EffField2;
    javax.swing.JTextField NCField2;
    javax.swing.JTextField PENField2;
    javax.swing.JTextField UHSLField2;

    /**
     * Shows the missing-date warnings in red, or the crop sequence name and parcel in light green.
     */
    javax.swing.JTextArea JTextAreaInfoNode;

    /**
     * Set on each pass from the conduite's parcel's ilot, and used for IRRC.
     */
    int IdBlocIlot;
    /**
     * Filled only while 0 and kept across calls.
     */
    int IdParcelle;
    /**
     * Read when loading the IPHY details; this method never assigns it.
     */
    int IdCDT;
    /**
     * Taken from the conduite for the QAP calculation.
     */
    int IdCulT;

    /**
     * null until the first IFT block resets them. VarIFTT is only assigned in the IFT total block.
     */
    Double VarIFTRav;
    Double VarIFTH;
    Double VarIFTF;
    Double VarIFTREG;
    Double VarIFTT;
    Double VarIFTMoll;
    /**
     * Holds the formatted Indic.BilanI from the last MPNO3B block that formatted it.
     */
    Double BI;

    /**
     * Formatted copies taken from Indic after GetValueMPNO3. Each keeps its previous value if
     * formatting throws.
     */
    Double nabs = 0.0;
    Double nx = 0.0;
    Double ms = 0.0;
    Double mr = 0.0;

    /**
     * Set from a Risk option of 200 or 201, and cleared only when the matching warning is
     * displayed.
     */
    int optionErreurSemi = 0;
    int optionErreurRecolte = 0;

    /**
     * Entries are "CODE;option" strings, for example "IFTF;4", and the same code can appear more
     * than once.
     */
    List OptionErreurList = new ArrayList<>();
    /**
     * Positions come from CdtMod.IndexResultsIndicateurs, and the list is cleared for each
     * conduite.
     */
    List<Object> DataResultsListCdt = new ArrayList<>();
    /**
     * Replaced, not just refilled, by the list GetIphyDataFromTable returns.
     */
    List ListDetailsRisk = new ArrayList();
    LasyTools Tool;

    /**
     * Becomes true after the first MPNO3B block and is never cleared in this method.
     */
    boolean BIisSet = false;

    /**
     * Copied from IntermediateCalc for each conduite in the loop.
     */
    double CoFioul = 0.0;

    /**
     * Calcule les indicateurs de la conduite, les affiche dans les champs
     * correspondants et les enregistre dans la table des indicateurs.
     */
    public void CalculIndicConduite(int IdCdt) {
        // Each indicator block below works the same way. It computes into Indicateur, formats the
        // value, shows it in its field, and puts it into DataResultsListCdt at the position that
        // CdtMod.IndexResultsIndicateurs gives. On error it stores "", "0" or "10" instead and
        // records "CODE;option" in OptionErreurList. Several blocks read what an earlier block
        // left in Indicateur, in a local or in compteur, so the order of the blocks is part of the
        // result.
        infoCdtMod Ref = new infoCdtMod();
        IphyMod IphyMod1 = new IphyMod();
        double MSNval = 0;
        double CENval = 0;
        Double Indicateur = 0.0;
        double AD = 0.0;
        double CO = 0.0;
        double CM = 0.0;
        double CT = 0.0;
        double EMP = 0.0;
        double FMP = 0.0;
        double FMPMO = 0.0;
        double MECA = 0.0;

        double CENFertiB = 0.0;
        double CENIphyB = 0.0;
        double CENSechageB = 0.0;
        double CENIrrB = 0.0;
        double ValeurDrainage = 0.0;
        double PB = 0.0;
        double DPU = 0.0;

        Double LP = 0.0;
        double RefVal = 0.0;
        double BCAP = 0;

        int countOp = 0;
        int compteur = 0;

        int rotationNbr = 0;

        initMe();

        LasyControlDataBase ctrl = new LasyControlDataBase();
        // An outdated database only shows an error dialog. The calculation still runs afterwards.
        if (!ctrl.DataBaseIsUpdate()) {
            JOptionPane.showMessageDialog(InterfacePrincipal.this, ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(("VOTRE BASE DE DONNÉES N'EST PAS À JOUR. VEUILLEZ CONTACTER LE SUPPORT")),
                    ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(("BASE DE DONNÉES OBSOLÈTE")), JOptionPane.ERROR_MESSAGE);
        }

        // The list is cleared and refilled from the conduite's operations before use, so only the
        // container this query returns matters here.
        List<Technicaloperations> MyListOp = entityManager.createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1").getResultList();

        // The loop below runs once per conduite returned. With none, no field is changed and
        // nothing is saved.
        queryCdt = entityManager.createQuery("SELECT c FROM Conduites c WHERE c.idcdt =" + IdCdt);
        List<Conduites> MyCdtView = queryCdt.getResultList();

        ConduiteMod CdtMod = new ConduiteMod();
        Indicator Indic = new Indicator();
        int IdStation = 0;
        // If the station lookup throws, IdStation stays 0. The climate setup below is then skipped
        // and GetDMEAU receives 0.
        try {
            IdStation = GetStationFromIlot();
        } catch (ParseException ex) {
            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
        }

        CultureMod CropTools = new CultureMod();
        String Crop_Nom = CropTools.GetNameCultByIdCdt(IdCdt);

        // Error options from an earlier call are dropped, so the list only describes this call.
        OptionErreurList.clear();
        jButtonUpdateIndic.setEnabled(false);
        // IdParcelle is a field that keeps its value between calls. It is filled from the
        // conduite's parcel only while it is still 0. DFC, QS, MSO, EPI, SENS and NC all use it.
        if (IdParcelle == 0) {
            // Precondition: a Conduites row with this id must exist. find returns null otherwise,
            // and the chained getParcelle call throws out of the method.
            IdParcelle = entityManager.find(Conduites.class, IdCdt).getParcelle().getIdparcelle();
        }

        for (Conduites C : MyCdtView) {

            // rotationNbr is taken from the first conduite whose parcel gives a non-zero value,
            // and it is kept for the rest of the loop.
            if (rotationNbr == 0) {
                rotationNbr = C.getParcelle().getNbanneesrotation();
            }

            if (IdCdt != 0 && C != null) {
                // find returns the instance managed by this EntityManager, which within one
                // persistence context is the same object as C. The refresh therefore also reloads
                // C before its operations are copied into MyListOp.
                entityManager.refresh(entityManager.find(Conduites.class, IdCdt));
                MyListOp.clear();
                MyListOp.addAll(C.getTechnicaloperationsCollection());
                IdBlocIlot = entityManager.find(Conduites.class, IdCdt).getParcelle().getIlot().getIdilot();

                if (IdParcelle == 0) {
                    IdParcelle = entityManager.find(Conduites.class, IdCdt).getParcelle().getIdparcelle();
                }
                if (IdStation != 0) {
                    // The climate mode is set only when a station was found, and before any
                    // indicator is computed.
                    Ref.SetModeAnneeClimat(IdStation, entityManager.find(Conduites.class, IdCdt), entityManager.find(Conduites.class, IdCdt).getParcelle());
                }

                // calculs intermédiaires communs aux indicateurs de la conduite
                IntermediateCalc CalcIntermed = new IntermediateCalc(IdCdt);
                // Indic.D is read back into ValeurDrainage after GetValueMPNO3. Zeroing it at the
                // start of each pass keeps a value from an earlier conduite in the loop from being
                // read.
                Indic.D = 0.0; // mise à zéro du drainage
                CO = CalcIntermed.CO;
                CoFioul = CalcIntermed.CoFioul;
                MECA = CalcIntermed.MECA;
                PB = CalcIntermed.PB;
                CM = CalcIntermed.CM;
                DPU = CalcIntermed.DPU;
                // CT is summed from the unformatted values, for example CO 120.5 and CM 300 give
                // 420.5. The CT block only formats it.
                CT = CO + CM;

                IdCulT = C.getIdculture();

                try {
                    RefVal = Ref.GetRdtCdtIntensive(IdCdt);
                } catch (NullPointerException ex) {
                    Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                }

                // DPU from IntermediateCalc is added on top of GetAD. Example: 250 and 80 give AD
                // 330.
                AD = CalcIntermed.GetAD(IdCdt) + DPU;

                // option d'erreur mise de côté, restaurée pour le calcul du CO
                int VariableIntError = CalcIntermed.MsgOption;
                // Each conduite starts from an empty result list, because the results are inserted
                // by position.
                DataResultsListCdt.clear();

                //////////////////////////////
                //CALCUL DU NP
                //////////////////////////////
                try {
                    Indicateur = 0.0;
                    // The option is cleared so that NP starts clean, and the saved
                    // VariableIntError is put back for CO.
                    CalcIntermed.MsgOption = 0;
                    if (!MyListOp.isEmpty()) {
                        // With operations present, rotationNbr is at least 1 before it is passed
                        // to GetValueMSN and GetValueIND.
                        if(rotationNbr == 0){
                            rotationNbr = 1;
                        }

                        Indicateur = GetNbOfOp(IdCdt);
                    }

                    try {
                        // Values above 999 are passed to FormatMyDouble with 1, smaller ones with
                        // 2. The same rule is repeated in many blocks below.
                        if (Indicateur > 999) {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 1);
                        } else {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 2);
                        }
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    // The text comes from Double.toString, so values of 10^7 or more appear in E
                    // notation, for example "1.0E7".
                    NPField2.setText(Indicateur + "");

                    if (CalcIntermed.MsgOption != 0) 
                    {
                        OptionErreurList.add("NP" + ";" + CalcIntermed.MsgOption);
                        NPField2.setText("?");
                        CalcIntermed.MsgOption = 0;
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("NP"), "");
                        } catch (IndexOutOfBoundsException rex) {
                        }

                    } else {
                        try {
                            // DataResultsListCdt is an ArrayList, and add(index, value) inserts
                            // and shifts every later entry one place right. Each indicator's final
                            // position therefore depends on how many adds ran before it, in block
                            // order. An index larger than the current size throws
                            // IndexOutOfBoundsException. Here that appends the value at the end;
                            // most other blocks have an empty catch and the value is simply not
                            // stored.
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("NP"), Indicateur);
                        } catch (IndexOutOfBoundsException rex) {
                            DataResultsListCdt.add(Indicateur);
                        }
                    }

                } catch (NullPointerException rex) {
                    Indicateur = 0.0;
                    NPField2.setText("");
                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("NP"), "");
                    System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL NP")));
                }

                //////////////////////////////
                //CALCUL DU CO
                //////////////////////////////
                try {
                    CalcIntermed.MsgOption = VariableIntError;
                    // CO comes straight from IntermediateCalc. This block only formats it, stores
                    // it and clears the option.
                    Indicateur = CO;//déjà calculé dans IntermediateCalc
                    try {
                        if (Indicateur > 999) {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 1);
                        } else {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 2);
                        }
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    COField2.setText(Indicateur + "");

                    try {
                        DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CO"), Indicateur);
                    } catch (IndexOutOfBoundsException rex) {
                    }

                    CalcIntermed.MsgOption = 0;
                } catch (NullPointerException rex) {
                    Indicateur = 0.0;
                    COField2.setText("0");
                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CO"), "0");
                    System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(" SUR CALCUL CO"));
                }

                //////////////////////////////
                //CALCUL DU CM
                //////////////////////////////
                try {
                    Indicateur = CM;//déjà calculé dans IntermediateCalc
                    try {
                        if (Indicateur > 999) {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 1);
                        } else {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 2);
                        }
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    CMField2.setText(Indicateur + "");

                    if (CalcIntermed.MsgOption != 0) {
                        OptionErreurList.add("CM" + ";" + CalcIntermed.MsgOption);
                        CMField2.setText("?");
                        CalcIntermed.MsgOption = 0;
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CM"), "");
                        } catch (IndexOutOfBoundsException rex) {
                        }

                    } else {
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CM"), Indicateur);
                        } catch (IndexOutOfBoundsException rex) {
                        }
                    }

                } catch (NullPointerException rex) {
                    Indicateur = 0.0;
                    CMField2.setText("");
                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CM"), "");
                    System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL CM")));
                }

                //////////////////////////////
                //CALCUL DU CT
                //////////////////////////////
                try {
                    Indicateur = CT;//calculé à partir de IntermediateCalc
                    try {
                        if (Indicateur > 999) {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 1);
                        } else {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 2);
                        }
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    CTField2.setText(Indicateur + "");

                    if (CalcIntermed.MsgOption != 0) {
                        OptionErreurList.add("CT" + ";" + CalcIntermed.MsgOption);
                        CTField2.setText("?");
                        CalcIntermed.MsgOption = 0;
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CT"), "");
                        } catch (IndexOutOfBoundsException rex) {
                        }

                    } else {
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CT"), Indicateur);
                        } catch (IndexOutOfBoundsException rex) {
                        }
                    }

                } catch (NullPointerException rex) {
                    Indicateur = 0.0;
                    CTField2.setText("");
                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CT"), "");
                    System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL CT")));
                }

                //////////////////////////////
                //CALCUL DU PB
                //////////////////////////////
                try {
                    Indicateur = PB;//déjà calculé dans IntermediateCalc
                    try {
                        if (Indicateur > 999) {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 1);
                        } else {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 2);
                        }
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    PBField2.setText(Indicateur + "");

                    if (CalcIntermed.MsgOption != 0) {
                        OptionErreurList.add("PB" + ";" + CalcIntermed.MsgOption);
                        PBField2.setText("?");
                        CalcIntermed.MsgOption = 0;
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("PB"), "");
                        } catch (IndexOutOfBoundsException rex) {
                        }

                    } else {
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("PB"), Indicateur);
                        } catch (IndexOutOfBoundsException rex) {
                        }
                    }
                } catch (NullPointerException rex) {
                    Indicateur = 0.0;
                    PBField2.setText("");
                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("PB"), "");
                    System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL PB")));
                }

                //////////////////////////////
                //CALCUL DU AD
                //////////////////////////////
                try {
                    Indicateur = AD;//calculé à partir de IntermediateCalc
                    try {
                        if (Indicateur > 999) {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 1);
                        } else {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 2);
                        }
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    ADField2.setText(Indicateur + "");

                    if (CalcIntermed.MsgOption != 0) {
                        OptionErreurList.add("AD" + ";" + CalcIntermed.MsgOption);
                        ADField2.setText("?");
                        CalcIntermed.MsgOption = 0;
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("AD"), "");
                        } catch (IndexOutOfBoundsException rex) {
                        }

                    } else {
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("AD"), Indicateur);
                        } catch (IndexOutOfBoundsException rex) {
                        }
                    }

                } catch (NullPointerException rex) {
                    Indicateur = 0.0;
                    ADField2.setText("");
                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("AD"), "");
                    System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL AD")));
                }

                //////////////////////////////
                //CALCUL DU QS
                //////////////////////////////
                try {
                    // QS starts with a cleared CalcIntermed option.
                    CalcIntermed.MsgOption = 0;
                    Indicateur = 0.0;
                    Indicateur = Indic.GetQS(IdCdt, IdParcelle);

                    try {
                        if (Indicateur > 999) {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 1);
                        } else {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 2);
                        }
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    QsField2.setText(Indicateur + "");

                    if (CalcIntermed.MsgOption != 0) {
                        OptionErreurList.add("QS" + ";" + CalcIntermed.MsgOption);
                        QsField2.setText("?");
                        CalcIntermed.MsgOption = 0;
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("QS"), "");
                        } catch (IndexOutOfBoundsException rex) {
                        }

                    } else {
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("QS"), Indicateur);
                        } catch (IndexOutOfBoundsException rex) {
                        }
                    }

                } catch (NullPointerException rex) {
                    Indicateur = 0.0;
                    QsField2.setText("");
                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("QS"), "");
                    System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL QS")));
                }

                //////////////////////////////
                //CALCUL DU MSN MARGE NETTE
                //////////////////////////////
                try {
                    Indicateur = Indic.GetValueMSN(AD, PB, CO, CM, rotationNbr);
                    // MSNval keeps the unformatted MSN for the IND block. If GetValueMSN throws,
                    // it stays 0 and IND is computed from 0.
                    MSNval = Indicateur;
                    try {
                        if (Indicateur > 999) {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 1);
                        } else {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 2);
                        }
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    msnField2.setText(Indicateur + "");

                    if (CalcIntermed.MsgOption != 0) {
                        OptionErreurList.add("MSN" + ";" + CalcIntermed.MsgOption);
                        msnField2.setText("?");
                        CalcIntermed.MsgOption = 0;
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MSN"), "");
                        } catch (IndexOutOfBoundsException rex) {
                        }

                    } else {
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MSN"), Indicateur);
                        } catch (IndexOutOfBoundsException rex) {
                        }
                    }

                } catch (NullPointerException rex) {
                    Indicateur = 0.0;
                    msnField2.setText("");

                    try {
                        DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MSN"), "");
                    } catch (IndexOutOfBoundsException ex) {
                    }
                    System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL MSN")));
                }

                //////////////////////////////
                //CALCUL DU IND
                //////////////////////////////
                try {
                    // IND must follow MSN because it takes MSNval rather than the formatted field
                    // value.
                    Indicateur = Indic.GetValueIND(AD, MSNval, rotationNbr);
                    try {
                        if (Indicateur > 999) {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 1);
                        } else {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 2);
                        }
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    indField2.setText(Indicateur + "");
                    try {
                        DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IND"), Indicateur);
                    } catch (IndexOutOfBoundsException rex) {
                    }

                } catch (NullPointerException rex) {
                    Indicateur = 0.0;
                    indField2.setText("");

                    try {
                        DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IND"), "");
                    } catch (IndexOutOfBoundsException ex) {
                    }
                    System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL IND")));
                }

                //////////////////////////////
                //CALCUL DU DFC
                //////////////////////////////
                Indicateur = 0.0;
                try {

                    try {
                        // DFC depends on the parcel only, not on the conduite.
                        Indicateur = Indic.GetDFC(IdParcelle);

                        Indicateur = (Tool.FormatMyDouble(Indicateur, 2));
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    DFCField2.setText(Indicateur + "");
                    try {
                        DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("DFC"), Indicateur);
                    } catch (IndexOutOfBoundsException rex) {
                    }

                } catch (NullPointerException rex) {
                    Indicateur = 0.0;
                    DFCField2.setText("");

                    try {
                        DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("DFC"), "");
                    } catch (IndexOutOfBoundsException ex) {
                    }
                    System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL DFC")));
                }

                //////////////////////////////
                //CALCUL DU TVTE
                //////////////////////////////
                Indicateur = 0.0;

                try {
                    Indicateur = Indic.GetValueTVTE(IdCdt);
                    try {
                        // The one-argument FormatMyDouble uses whatever default precision
                        // LasyTools applies.
                        Indicateur = (Tool.FormatMyDouble(Indicateur));
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    TVTEField2.setText(Indicateur + "");
                    try {
                        DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("TVTE"), Indicateur);
                    } catch (IndexOutOfBoundsException rex) {
                    }

                } catch (NullPointerException rex) {
                    Indicateur = 0.0;
                    TVTEField2.setText("");

                    try {
                        DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("TVTE"), "");
                    } catch (IndexOutOfBoundsException ex) {
                    }
                    System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL TVTE")));
                }

                // The rest of the indicators, and the save itself, need at least one operation.
                if (!MyListOp.isEmpty()) {
                    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                    jLabelOpCount.setForeground(Color.GREEN);

                    // The only difference between the two is the singular or plural wording of the
                    // operation count.
                    if (MyListOp.size() == 1) {
                        jLabelOpCount.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(" *****  CETTE CONDUITE COMPORTE ") + MyListOp.size() + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(" OPÉRATION "));
                    } else {
                        jLabelOpCount.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(" *****  CETTE CONDUITE COMPORTE ") + MyListOp.size() + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(" OPÉRATIONS "));
                    }

                    //////////////////////////////
                    //CALCUL DU TOX
                    //////////////////////////////
                    try {
                        // NbTx is zeroed before the TOX sum so that nothing carries over from an
                        // earlier conduite in the loop.
                        Indic.NbTx = 0.0;
                        Indicateur = 0.0;

                        for (Technicaloperations Op : MyListOp) {

                            // A pesticide application with id 0 adds nothing to TOX.
                            if (Op.getPesticideapp() != null && Op.getPesticideapp().getIdpestapp() != 0) {
                                Indicateur += Indic.GetValueTOX(Op.getPesticideapp().getIdpestapp());
                            }

                            // substances actives appliquées sur une culture intermédiaire
                            if (Op.getIntermediatecrop() != null) {
                                List<Herbicideintercropapp> HerbicideView = entityManager.createQuery("SELECT h FROM Herbicideintercropapp h WHERE h.idherbicideapp = -1").getResultList();
                                HerbicideView.clear();
                                // The herbicide collection is copied into a list before the loop.
                                HerbicideView.addAll(Op.getIntermediatecrop().getHerbicideintercropappCollection());

                                for (Herbicideintercropapp h : HerbicideView) {
                                    Indicateur += Indic.GetValueInterCropTOX(h.getIdherbicideapp());
                                }

                            }
                        }

                        try {
                            Indicateur = Tool.FormatMyDouble(Indicateur);
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        toxField2.setText(Indicateur + "");

                        Indic.DateAppList.clear();

                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("TOX" + ";" + Indic.MsgOption);
                            toxField2.setText("?");
                            Indic.MsgOption = 0;

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("TOX"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("TOX"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        toxField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("TOX"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL TOX")));
                    }

                    //////////////////////////////
                    //CEN MECANISATION EN GJ
                    //////////////////////////////
                    Indicateur = 0.0;
                    try {
                        try {
                            // Example: 4500 becomes 4.5. This replaces the raw MECA read from
                            // IntermediateCalc, and the CEN total uses this divided value.
                            MECA = CalcIntermed.MECA / 1000;
                        } catch (NullPointerException rex) {
                            MECA = 0.0;
                        }

                        Indicateur = MECA;
                        try {
                            Indicateur = (Tool.FormatMyDouble(Indicateur, 2));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        // The CalcIntermed option wins: it records the option, clears both flags
                        // and shows "?". The value is stored only when both flags are 0. An Indic
                        // option alone shows "?" in the next test.
                        if (CalcIntermed.MsgOption != 0) {
                            OptionErreurList.add("CEN" + ";" + CalcIntermed.MsgOption);
                            CENMECABField2.setText("?");
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENMECAB"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            CalcIntermed.MsgOption = 0;
                            Indic.MsgOption = 0;
                        } else if (Indic.MsgOption == 0) {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENMECAB"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                            CENMECABField2.setText(Indicateur + "");
                        }
                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("CEN" + ";" + Indic.MsgOption);
                            OptionErreurList.add("CEN" + ";" + Indic.MsgOption);
                            CENMECABField2.setText("?");
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENMECAB"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }
                            Indic.MsgOption = 0;
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        CENMECABField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENMECAB"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL CEN MECA B")));
                    }

                    //////////////////////////////////
                    //CEN FERTILISATION
                    //////////////////////////////////
                    Indicateur = 0.0;
                    try {
                        for (Technicaloperations Op : MyListOp) {
                            if (Op.getFertilization() != null) {
                                Indicateur = Indicateur + CalcIntermed.GetValueCENFertil(Op.getFertilization().getIdfertilization());
                            }
                        }

                        try {
                            // The sum of the per-fertilization values is divided by 1000 before
                            // formatting. Example: 10200 becomes 10.2.
                            Indicateur = (Indicateur / 1000);
                            Indicateur = (Tool.FormatMyDouble(Indicateur, 2));
                            // CENFertiB is updated only when formatting succeeds. Otherwise the
                            // CEN total uses its earlier value.
                            CENFertiB = Indicateur;
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        if (CalcIntermed.MsgOption != 0) {
                            OptionErreurList.add("CEN" + ";" + CalcIntermed.MsgOption);
                            CENFERTIBField2.setText("?");
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENFERTIB"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            CalcIntermed.MsgOption = 0;
                            Indic.MsgOption = 0;
                        } else if (Indic.MsgOption == 0) {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENFERTIB"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            CENFERTIBField2.setText(Indicateur + "");
                        }
                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("CEN" + ";" + Indic.MsgOption);
                            OptionErreurList.add("CEN" + ";" + Indic.MsgOption);
                            CENFERTIBField2.setText("?");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENFERTIB"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            Indic.MsgOption = 0;
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        CENFERTIBField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENFERTIB"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL CEN FERTI B")));
                    }

                    //////////////////////////////////
                    //CEN TRAITEMENTS PHYTOSANITAIRES
                    //////////////////////////////////
                    try {
                        CENIphyB = 0.0;
                        Indicateur = 0.0;

                        for (Technicaloperations Op : MyListOp) {
                            if (Op.getPesticideapp() != null) {
                                Indicateur = Indicateur + CalcIntermed.GetValueCENIphy(Op.getPesticideapp().getIdpestapp());
                            }

                            // applications de substances actives sur culture intermédiaire
                            if (Op.getIntermediatecrop() != null) {
                                Collection lc = Op.getIntermediatecrop().getHerbicideintercropappCollection();
                                
                                List<Herbicideintercropapp> HrAppView = entityManager.createQuery("SELECT h FROM Herbicideintercropapp h WHERE h.idherbicideapp = -1").getResultList();
                                HrAppView.clear();
                                HrAppView.addAll(lc);
                                
                                for (Herbicideintercropapp HrApp : HrAppView) {
                                    Indicateur = Indicateur + CalcIntermed.GetValueCENHerbicide(HrApp.getIdherbicideapp());
                                }

                            }
                        }

                        try {
                            // Example: 350 becomes 0.35. The total includes intermediate-crop
                            // herbicides as well as pesticide applications.
                            Indicateur = (Indicateur / 1000);
                            Indicateur = (Tool.FormatMyDouble(Indicateur, 2));
                            CENIphyB = Indicateur;

                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        if (CalcIntermed.MsgOption != 0) {
                            OptionErreurList.add("CEN" + ";" + CalcIntermed.MsgOption);
                            CENPHYTOBField2.setText("?");
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENPHYTOB"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            CalcIntermed.MsgOption = 0;
                            Indic.MsgOption = 0;

                        } else if (Indic.MsgOption == 0) {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENPHYTOB"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            CENPHYTOBField2.setText(Indicateur + "");
                        }

                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("CEN" + ";" + Indic.MsgOption);
                            OptionErreurList.add("CEN" + ";" + Indic.MsgOption);
                            CENPHYTOBField2.setText("?");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENPHYTOB"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            Indic.MsgOption = 0;
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        CENPHYTOBField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENPHYTOB"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(("SUR CALCUL CEN PHYTO B")));
                    }

                    //////////////////////////////////
                    //CEN SECHAGE
                    //////////////////////////////////
                    try {
                        CENSechageB = 0.0;
                        Indicateur = 0.0;

                        FraisSechageMod Frs = new FraisSechageMod();

                        for (Technicaloperations Op : MyListOp) {
                            if (Op.getHarvesting() != null) {
                                // The categories are compared with texts from the resource bundle.
                                // Stored harvest categories must therefore match the wording in
                                // the active locale's bundle, or straw and whole-plant harvests
                                // get a drying cost. A NullPointerException here skips only this
                                // harvest.
                                try {
                                    // pas de séchage pour les récoltes de paille ou de plante entière
                                    if (!Op.getHarvesting().getCategorie().equals(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("RÉCOLTE PAILLE"))
                                            && !Op.getHarvesting().getCategorie().equals(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("RÉCOLTE PLANTE ENTIÈRE"))) {
                                        Indicateur = Indicateur + Frs.GetNRJ_Sechage(Op.getHarvesting().getHumiditeRecolte(), Op.getHarvesting().getRendement(), Op.getHarvesting().getIdcrop().getIdcult());
                                    }

                                } catch (NullPointerException ex) {
                                    System.out.println(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("DONNÉES MANQUANTES POUR LE CALCUL CEN SECHAGE B"));
                                }
                            }

                        }

                        try {
                            Indicateur = (Indicateur / 1000);
                            Indicateur = (Tool.FormatMyDouble(Indicateur, 2));
                            // CENSechageB is reset to 0.0 at the start of the block. A
                            // ParseException leaves it there, and drying then drops out of the CEN
                            // total.
                            CENSechageB = Indicateur;
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        if (CalcIntermed.MsgOption != 0) {
                            OptionErreurList.add("CEN" + ";" + CalcIntermed.MsgOption);
                            CENSECHAGEBField2.setText("?");
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENSECHAGEB"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            CalcIntermed.MsgOption = 0;
                            Indic.MsgOption = 0;
                        } else if (Indic.MsgOption == 0) {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENSECHAGEB"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            CENSECHAGEBField2.setText(Indicateur + "");
                        }

                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("CEN" + ";" + Indic.MsgOption);
                            OptionErreurList.add("CEN" + ";" + Indic.MsgOption);
                            CENSECHAGEBField2.setText("?");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENSECHAGEB"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            Indic.MsgOption = 0;
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        CENSECHAGEBField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENSECHAGEB"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL CEN SECHAGE B")));
                    }

                    //////////////////////////////////
                    //CEN IRRIGATION
                    //////////////////////////////////
                    try {
                        CENIrrB = 0.0;
                        Indicateur = 0.0;

                        for (Technicaloperations Op : MyListOp) {
                            if (Op.getIrrigation() != null) {
                                Indicateur = Indicateur + CalcIntermed.GetValueCENIrrig((Op.getIrrigation().getIdirr()));
                            }
                        }
                        try {
                            // Example: 2100 becomes 2.1. CENIrrB is updated only when formatting
                            // succeeds.
                            Indicateur = (Indicateur / 1000);
                            Indicateur = (Tool.FormatMyDouble(Indicateur, 2));
                            CENIrrB = Indicateur;
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        if (CalcIntermed.MsgOption != 0) {
                            OptionErreurList.add("CEN" + ";" + CalcIntermed.MsgOption);
                            CENSIrrBField2.setText("?");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENIRRIGB"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            CalcIntermed.MsgOption = 0;
                            Indic.MsgOption = 0;
                        } else if (Indic.MsgOption == 0) {

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENIRRIGB"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                                DataResultsListCdt.add(Indicateur);
                            }

                            CENSIrrBField2.setText(Indicateur + "");
                        }

                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("CEN" + ";" + Indic.MsgOption);
                            OptionErreurList.add("CEN" + ";" + Indic.MsgOption);
                            CENSIrrBField2.setText("?");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENIRRIGB"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            Indic.MsgOption = 0;
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        CENSIrrBField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENIRRIGB"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(("SUR CALCUL CEN IRRIG B")));
                    }

                    //////////////////////////////
                    //CALCUL ET AFFICHAGE DU CEN
                    /////////////////////////////
                    try {
                        Indicateur = 0.0;
                        // MECA is the unformatted value divided by 1000. The other four parts are
                        // the formatted copies kept from their own blocks. A part whose block hit
                        // a ParseException adds whatever that variable held before.
                        Indicateur = MECA + CENSechageB + CENIrrB + CENIphyB + CENFertiB;

                        // note CEN sur 10 à partir de la consommation totale
                        double cenVar = Indicateur*1000;
                        // The bands are: below 3500 scores 10, 3500 up to 34900 uses the
                        // quadratic, above 34900 scores 0. The quadratic gives about 10.0 at 3500
                        // and about 0.0 at 34900, so the score has almost no step where the bands
                        // meet.
                        if (0 <= cenVar && cenVar < 3500) {
                            CENval = 10.0;
                        }
                        if (3500 <= cenVar && cenVar < 34900) {
                            CENval = 0.000000008755 * (cenVar * cenVar) - (0.0006549 * cenVar) + 12.184;
                        }
                        if (34900 < cenVar) {
                            CENval = 0.0;
                        }

                        Indicateur = CENval;

                        // CENval garde ensuite la consommation brute
                        CENval = cenVar/1000;

                        try {
                            Indicateur = (Tool.FormatMyDouble(Indicateur, 2));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        if (CalcIntermed.MsgOption != 0) {
                            OptionErreurList.add("CEN" + ";" + CalcIntermed.MsgOption);
                            cenField2.setText("?");
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CEN"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            CalcIntermed.MsgOption = 0;
                            Indic.MsgOption = 0;
                        } else if (Indic.MsgOption == 0) {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CEN"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                            cenField2.setText(Indicateur + "");

                            try {
                                Indicateur = (Tool.FormatMyDouble(CENval, 2));
                                // CENBField2 is only refreshed on the no-error path. With an error
                                // option it keeps its previous text.
                                CENBField2.setText(Indicateur + "");
                             }catch(ParseException ex){
                            java.util.logging.Logger.getLogger(InterfacePrincipal.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
                            } 
                        }

                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("CEN" + ";" + Indic.MsgOption);
                            OptionErreurList.add("CEN" + ";" + Indic.MsgOption);
                            cenField2.setText("?");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CEN"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            Indic.MsgOption = 0;
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        cenField2.setText("");

                        try {
                            // In this catch the CEN entry is placed at position 18, not at the
                            // position from IndexResultsIndicateurs. If the list is shorter than
                            // that, the entry is appended.
                            DataResultsListCdt.add(18, "");
                        } catch (IndexOutOfBoundsException ex) {
                            DataResultsListCdt.add("");
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL CEN")));
                    }

                    try {
                        CENval = (Tool.FormatMyDouble(CENval, 2));
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    try {
                        // CENB is stored whatever the error options were, even when CENBField2 was
                        // left unchanged above.
                        DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENB"), CENval);
                    } catch (IndexOutOfBoundsException ex) {
                    }

                    double dmeau = 0.0;

                    /////////////////////////////////////////
                    //DMEAU besoins nets en eau d'irrigation
                    ///////////////////////////////////////
                    try {
                        // The option is cleared first so that an option left by an earlier block
                        // cannot mark DMEAU.
                        Indic.MsgOption = 0;
                        Indicateur = 0.0;
                        int IdSemi = 0;
                        int IdRecolte = 0;
                        boolean DmeauOk = false;

                        for (Technicaloperations Op : MyListOp) {
                            if (Op.getSowing() != null) {
                                IdSemi = Op.getSowing().getId();
                            }
                            if (Op.getHarvesting() != null) {
                                IdRecolte = Op.getHarvesting().getIdHarvest();
                            }
                            // seul le premier couple semis/récolte trouvé est pris en compte
                            if (IdSemi != 0 && IdRecolte != 0 && !DmeauOk) {
                                try {

                                    Indicateur = Indicateur + Indic.GetDMEAU(IdSemi, IdRecolte, Crop_Nom, IdStation, IdCdt);
                                    // dmeau keeps the unformatted total for the AUTEA ratio in the
                                    // next block. A ParseException from GetDMEAU leaves it at 0.0,
                                    // and AUTEA then becomes 1.0.
                                    dmeau = Indicateur;

                                } catch (ParseException ex) {
                                    Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                                }

                                DmeauOk = true;
                            }
                        }

                        try {
                            // Formatting with 0 makes the value ready for the integer display
                            // below. The stored value is the formatted Double, not the int.
                            Indicateur = (Tool.FormatMyDouble(Indicateur, 0));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        int valInt = 0;

                        try {
                            // Double.toString gives text such as "245.0". SetAsA_Int turns that
                            // into the int shown. On ParseException the field shows 0.
                            valInt = Tool.SetAsA_Int(Indicateur.toString());
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        dmeauField2.setText(valInt + "");

                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("DMEAU" + ";" + Indic.MsgOption);
                            dmeauField2.setText("?");
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("DMEAU"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            Indic.MsgOption = 0;
                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("DMEAU"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        dmeauField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("DMEAU"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL DMEAU")));
                    }

                    ///////////////////////////////////////////////
                    //AUTEA prélèvement en eau par ha
                    ///////////////////////////////////////////////
                    try {
                        Indicateur = 0.0;

                        countOp = 0;

                        for (Technicaloperations Op : MyListOp) {
                            if (Op.getIrrigation() != null) {
                                Indicateur = Indicateur + Indic.GetValueAUTEA((Op.getIrrigation().getIdirr()));
                                ++countOp;
                            }
                        }

                        try {
                            if (dmeau > 0) {
                                // Example: irrigation totals 120 and dmeau 200 give 1 - 120/200 =
                                // 0.4. Irrigation above dmeau gives a negative value, such as 250
                                // against 200 giving -0.25. No irrigation at all gives 1.0.
                                Indicateur = (1 - (Indicateur / dmeau));
                            } else {
                                Indicateur = (1.0);
                            }
                            // One-argument formatting, as for TVTE, not the 999 threshold rule.
                            Indicateur = (Tool.FormatMyDouble(Indicateur));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("AUTEA" + ";" + Indic.MsgOption);
                            auteaField2.setText("?");
                            Indic.MsgOption = 0;

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("AUTEA"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            auteaField2.setText(Indicateur + "");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("AUTEA"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        auteaField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("AUTEA"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL AUTEA")));
                    }

                    Indicateur = 0.0;
                    Indic.MsgOption = 0;
                    /////////////////////////////////////////////////////////////////////////////
                    //CALCUL DU MN2O B
                    /////////////////////////////////////////////////////////////////////////////
                    try {
                        try {
                            Indicateur = Indic.GetValueMN2OB(IdCdt);
                            ValeurDrainage = CalcIntermed.Drainage;
                            // LP must be read right after GetValueMN2OB. The MPNO3B block passes
                            // it to GetValueMPNO3, so MN2OB has to stay before MPNO3B. Clearing
                            // Indic.lp keeps a value from this pass out of the next conduite.
                            LP = Indic.lp;// lixiviation potentielle, reprise pour le calcul du MPNO3B
                            Indic.lp = 0.0;
                            Indicateur = (Tool.FormatMyDouble(Indicateur, 2));
                            MN2OBField2.setText("" + (Tool.FormatMyDouble(Indicateur, 2)));

                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        if (CalcIntermed.MsgOption != 0) {
                            OptionErreurList.add("MN2O" + ";" + CalcIntermed.MsgOption);
                            MN2OBField2.setText("?");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MN2OB"), "0");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else if (Indic.MsgOption == 0) {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MN2OB"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        }

                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("MN2O" + ";" + Indic.MsgOption);
                            // Option 6 is recorded, but the value is still shown and stored. Any
                            // other Indic option shows "?" and stores "0".
                            if (Indic.MsgOption == 6) {
                                MN2OBField2.setText("" + Indicateur);
                                try {
                                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MN2OB"), Indicateur);
                                } catch (IndexOutOfBoundsException rex) {
                                }
                            } else {
                                OptionErreurList.add("MN2O" + ";" + Indic.MsgOption);
                                MN2OBField2.setText("?");

                                try {
                                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MN2OB"), "0");
                                } catch (IndexOutOfBoundsException rex) {
                                }

                            }

                        }


                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        MN2OBField2.setText("0");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MN2OB"), "0");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL MN2O B")));
                    }

                    /////////////////////////////////////////////////////////////////////////////
                    //NOTE MN2O
                    /////////////////////////////////////////////////////////////////////////////
                    try {

                        try {
                            double ValeurBrute = 0.0;
                            int Nref = 3;
                            try {
                                // ValeurBrute is the formatted MN2OB value that the previous block
                                // left in Indicateur. A NullPointerException there leaves
                                // Indicateur at 0.0, which scores 10.
                                ValeurBrute = Math.max(0.0, Indicateur);
                            } catch (NullPointerException x) {
                                ValeurBrute = 0.0;
                            }
                            Indicateur = 10.0;
                            if (ValeurBrute == 0) {
                                Indicateur = (10.0);
                            } else if (ValeurBrute <= (Nref * 2)) {
                                // With Nref 3 the score falls 1 point per unit up to 6. For
                                // example 1.5 gives 8.5 and 6 gives 4. Above 6 it falls 1 point
                                // per 3 units: 9 gives 3, and 18 or more gives 0 after the clamp
                                // below.
                                Indicateur = (10.0 - 3.0 * ValeurBrute / Nref);
                            } else if (ValeurBrute > (Nref * 2)) {
                                Indicateur = (4.0 - ((ValeurBrute - (2 * Nref)) / Nref));
                            }

                            try {
                                Indicateur = Math.max(0.0, Indicateur);
                            } catch (NullPointerException x) {
                                Indicateur = 0.0;
                            }


                            try {
                                Indicateur = (Tool.FormatMyDouble(Indicateur, 2));
                            } catch (ParseException ex) {
                                Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                            }

                            Indicateur = (Tool.FormatMyDouble(Indicateur, 2));
                            MN2OField2.setText("" + (Tool.FormatMyDouble(Indicateur, 2)));

                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        if (CalcIntermed.MsgOption != 0) {
                            OptionErreurList.add("MN2O" + ";" + CalcIntermed.MsgOption);
                            MN2OField2.setText("?");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MN2O"), "10");
                            } catch (IndexOutOfBoundsException rex) {
                            }


                            CalcIntermed.MsgOption = 0;
                            Indic.MsgOption = 0;

                        } else if (Indic.MsgOption == 0) {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MN2O"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        }
                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("MN2O" + ";" + Indic.MsgOption);
                            if (Indic.MsgOption == 6) {
                                MN2OField2.setText("" + Indicateur);
                                try {
                                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MN2O"), Indicateur);
                                } catch (IndexOutOfBoundsException rex) {
                                }

                            } else {
                                OptionErreurList.add("MN2O" + ";" + Indic.MsgOption);
                                MN2OField2.setText("?");

                                try {
                                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MN2O"), "10");
                                } catch (IndexOutOfBoundsException rex) {
                                }
                            }

                            Indic.MsgOption = 0;

                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        MN2OField2.setText("10");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MN2O"), "10");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL MN2O")));
                    }

                    /////////////////////////////////////////////////////////////////////////////
                    //IFT INDICE DE FREQUENCE DE TRAITEMENT PHYTOSANITAIRE
                    /////////////////////////////////////////////////////////////////////////////
                    VarIFTF = 0.0;
                    VarIFTH = 0.0;
                    VarIFTRav = 0.0;
                    VarIFTREG = 0.0;
                    VarIFTMoll = 0.0;
                    Indicateur = 0.0;
                    double VarIFTHinter = 0.0;
                    double UHSL = 0.0;

                    int idType = 0;
                    int CountIFTI = 0;
                    int CountIFTH = 0;
                    int CountIFTF = 0;
                    int CountIFTReg = 0;
                    int CountIFTMol = 0;

                    for (Technicaloperations Op : MyListOp) {

                        if (Op.getPesticideapp() != null) {

                            // The type is found from the pesticide type name, not from an id
                            // stored on the application.
                            idType = IphyMod1.GetIdTypPestByName(Op.getPesticideapp().getNomtypepest());

                            try {
                                // idType values other than 1 to 5, including whatever
                                // GetIdTypPestByName returns for an unknown name, add nothing to
                                // any IFT sum or counter.
                                switch (idType) {
                                    case 1:
                                        VarIFTRav = (VarIFTRav + Indic.GetValuesIFT(Op.getPesticideapp().getIdpestapp(), idType));
                                        ++CountIFTI;
                                        break;
                                    case 2: //Herbicide
                                        VarIFTH = (VarIFTH + Indic.GetValuesIFT(Op.getPesticideapp().getIdpestapp(), idType));

                                        // herbicides à large spectre
                                        if (Op.getPesticideapp().getPesticide().getLargespectre() != null && Op.getPesticideapp().getPesticide().getLargespectre().equals(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("OUI"))) {
                                            // The "OUI" match uses the bundle text, so a stored
                                            // value must equal the active locale's wording. A
                                            // matching herbicide's IFT counts both in VarIFTH and
                                            // again in UHSL.
                                            UHSL += (Indic.GetValuesIFT(Op.getPesticideapp().getIdpestapp(), idType));
                                        }

                                        ++CountIFTH;
                                        break;
                                    case 3: //Fongicide
                                        VarIFTF = (VarIFTF + Indic.GetValuesIFT(Op.getPesticideapp().getIdpestapp(), idType));
                                        ++CountIFTF;
                                        break;
                                    case 4: //Régulateurs de croissance
                                        VarIFTREG = (VarIFTREG + Indic.GetValuesIFT(Op.getPesticideapp().getIdpestapp(), idType));
                                        ++CountIFTReg;
                                        break;
                                    case 5: //Molluscicide
                                        VarIFTMoll = (VarIFTMoll + Indic.GetValuesIFT(Op.getPesticideapp().getIdpestapp(), idType));

                                        VarIFTRav = (VarIFTRav + Indic.GetValuesIFT(Op.getPesticideapp().getIdpestapp(), idType));

                                        ++CountIFTMol;
                                        break;
                                }
                            } catch (ParseException ex) {
                                Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        }

                        // herbicides appliqués sur culture intermédiaire
                        if (Op.getIntermediatecrop() != null) {

                            List<Herbicideintercropapp> HerbicideView = entityManager.createQuery("SELECT h FROM Herbicideintercropapp h WHERE h.idherbicideapp = -1").getResultList();
                            HerbicideView.clear();
                            HerbicideView.addAll(Op.getIntermediatecrop().getHerbicideintercropappCollection());

                            for (Herbicideintercropapp h : HerbicideView) {
                                try {
                                    VarIFTHinter += Indic.GetValuesIFTInter(h.getIdherbicideapp());

                                    if (h.getIdpest().getLargespectre() != null && h.getIdpest().getLargespectre().equals(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("OUI"))) {
                                        UHSL += (Indic.GetValuesIFTInter(h.getIdherbicideapp()));
                                    }

                                } catch (ParseException ex) {
                                    Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }

                        }

                    }

                    //affichage IFTF
                    try {
                        if (Indic.MsgOption != 0 && VarIFTF == 0) {
                            OptionErreurList.add("IFTF" + ";" + Indic.MsgOption);
                            iftfField2.setText("?");
                            Indic.MsgOption = 0;

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFTF"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            try {
                                if (VarIFTF > 999) {
                                    VarIFTF = (Tool.FormatMyDouble(VarIFTF, 1));
                                } else {
                                    VarIFTF = (Tool.FormatMyDouble(VarIFTF, 2));
                                }
                            } catch (ParseException ex) {
                                Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                            }

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFTF"), (VarIFTF));
                            } catch (IndexOutOfBoundsException rex) {
                            }


                            iftfField2.revalidate();
                            iftfField2.setText(VarIFTF.toString());
                        }

                        // With no fungicide operation the field always shows "?" and records
                        // option 4, whatever the branch above did.
                        if (CountIFTF == 0) {
                            OptionErreurList.add("IFTF;" + 4);
                            iftfField2.setText("?");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFTF"), "0");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        }

                    } catch (NullPointerException rex) {
                        VarIFTF = 0.0;
                        iftfField2.setText("0");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFTF"), "0");
                        } catch (IndexOutOfBoundsException ex) {
                        }

                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL IFTF")));
                    }

                    //affichage IFTH
                    try {
                        // Herbicides on intermediate crops are summed separately in the operations
                        // loop and only added to VarIFTH here. Because of that, the zero test
                        // below counts them too.
                        VarIFTH += VarIFTHinter;
                        if (Indic.MsgOption != 0 && VarIFTH == 0) {
                            OptionErreurList.add("IFTH" + ";" + Indic.MsgOption);
                            ifthField2.setText("?");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFTH"), "0");
                            } catch (IndexOutOfBoundsException rex) {
                            }


                            Indic.MsgOption = 0;
                        } else {
                            try {
                                if (VarIFTH > 999) {
                                    VarIFTH = (Tool.FormatMyDouble(VarIFTH, 1));
                                } else {
                                    VarIFTH = (Tool.FormatMyDouble(VarIFTH, 2));
                                }
                                try {
                                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFTH"), (VarIFTH));
                                } catch (IndexOutOfBoundsException rex) {
                                }
                            } catch (ParseException ex) {
                                Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            ifthField2.setText(VarIFTH.toString());

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFTH"), VarIFTH);
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        }

                        // "?" with option 5 appears only when there is no herbicide operation and
                        // no intermediate-crop herbicide added to VarIFTH.
                        if (CountIFTH == 0 && VarIFTH == 0) {
                            OptionErreurList.add("IFTH;" + 5);
                            ifthField2.setText("?");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFTH"), "0");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        }

                    } catch (NullPointerException rex) {
                        VarIFTH = 0.0;
                        ifthField2.setText("0");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFTH"), "0");
                        } catch (IndexOutOfBoundsException ex) {
                        }

                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL IFTH")));
                    }

                    //affichage IFTI
                    try {

                        if (Indic.MsgOption != 0 && VarIFTRav == 0) {
                            OptionErreurList.add("IFTI" + ";" + Indic.MsgOption);
                            IFTRavField2.setText("?");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFTI"), "0");
                            } catch (IndexOutOfBoundsException rex) {
                            }


                            Indic.MsgOption = 0;
                        } else {
                            try {
                                if (VarIFTRav > 999) {
                                    VarIFTRav = (Tool.FormatMyDouble(VarIFTRav, 1));
                                } else {
                                    VarIFTRav = (Tool.FormatMyDouble(VarIFTRav, 2));
                                }
                            } catch (ParseException ex) {
                                Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                            }

                            IFTRavField2.setText(VarIFTRav.toString());

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFTI"), VarIFTRav);
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        }


                        // "?" with option 6 appears only when there is no type 1 operation and
                        // VarIFTRav is still 0.
                        if (CountIFTI == 0 && VarIFTRav == 0) {
                            OptionErreurList.add("IFTI;" + 6);
                            IFTRavField2.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(("?")));

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFTI"), "0");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        }


                    } catch (NullPointerException rex) {
                        VarIFTRav = 0.0;
                        IFTRavField2.setText("0");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFTI"), "0");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL IFTI")));
                    }

                    //affichage IFTReg
                    try {
                        if (Indic.MsgOption != 0 && VarIFTREG == 0) {
                            OptionErreurList.add("IFTREG" + ";" + Indic.MsgOption);
                            iftregField2.setText("?");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFTREG"), "0");
                            } catch (IndexOutOfBoundsException rex) {
                            }


                            Indic.MsgOption = 0;
                        } else {
                            try {
                                if (VarIFTREG > 999) {
                                    VarIFTREG = (Tool.FormatMyDouble(VarIFTREG, 1));
                                } else {
                                    VarIFTREG = (Tool.FormatMyDouble(VarIFTREG, 2));
                                }
                            } catch (ParseException ex) {
                                Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                            }

                            iftregField2.setText(VarIFTREG.toString());

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFTREG"), VarIFTREG);
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        }

                        // With no growth regulator operation the field shows "?" and records
                        // option 7, even when the branch above stored a value.
                        if (CountIFTReg == 0) {
                            OptionErreurList.add("IFTREG;" + 7);
                            iftregField2.setText("?");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFTREG"), "0");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        }
                    } catch (NullPointerException rex) {
                        VarIFTREG = 0.0;
                        iftregField2.setText("0");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFTREG"), "0");
                        } catch (IndexOutOfBoundsException ex) {
                        }

                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL IFT REGUL")));
                    }

                    //affichage du total IFT
                    try {
                        // The total adds the formatted parts, so a part that hit a ParseException
                        // is added unformatted.
                        VarIFTT = VarIFTF + VarIFTRav + VarIFTH + VarIFTREG + VarIFTMoll;
                        try {
                            VarIFTT = (Tool.FormatMyDouble(VarIFTT, 2));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        IFTTField2.setText(VarIFTT.toString());

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFT"), VarIFTT);
                        } catch (IndexOutOfBoundsException rex) {
                        }


                    } catch (NullPointerException rex) {
                        VarIFTT = 0.0;
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL IFT TOTAL")));
                    }

                    Indicateur = 0.0;
                    try {
                        Indicateur = (Tool.FormatMyDouble(UHSL, 2));
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    UHSLField2.setText(Indicateur + "");

                    try {
                        DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("UHSL"), (Indicateur));
                    } catch (IndexOutOfBoundsException rex) {
                    }

                    //////////////////////////////
                    //CALCUL DU MSO
                    //////////////////////////////
                    Indicateur = 0.0;

                    // Any option left by the IFT blocks is cleared before MSO.
                    Indic.MsgOption = 0;
                    try {

                        Indicateur = Indic.GetValueMSO(IdParcelle, IdCdt);
                        try {
                            Indicateur = (Tool.FormatMyDouble(Indicateur, 2));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        MSOField2.setText(Indicateur + "");

                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("MSO" + ";" + Indic.MsgOption);
                            MSOField2.setText("?");
                            Indic.MsgOption = 0;
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MSO"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MSO"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }
                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        MSOField2.setText("0");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MSO")), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }

                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL MSO")));
                    }

                    //////////////////////////////
                    //CALCUL DU QAP
                    //////////////////////////////
                    try {
                        double P_organique = 0.0;
                        double DoseP = 0.0;
                        double QAP = 0.0;
                        Indicateur = 0.0;
                        compteur = 0;
                        for (Technicaloperations Op : MyListOp) {
                            if (Op.getFertilization() != null) {

                                // Every fertilization counts in compteur, but only those with a
                                // first fertilizer add to QAP. So compteur can be non-zero while
                                // QAP is 0.
                                if (Op.getFertilization().getFertilizer1() != null) {
                                    QAP += Indic.GetValueQAP(Op, IdCulT);
                                }

                                ++compteur;
                            }
                        }

                        try {
                            Indicateur = (Tool.FormatMyDouble(QAP, 2));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        // aucune fertilisation : valeur non disponible
                        if (compteur == 0) {
                            QapField2.setText("?");
                            // No fertilization operation at all gives "?" with option 2. This test
                            // comes before both error flags.
                            OptionErreurList.add("QAP" + ";" + 2);

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("QAP"), "0");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else if (CalcIntermed.MsgOption != 0) {
                            OptionErreurList.add("QAP" + ";" + CalcIntermed.MsgOption);
                            QapField2.setText("?");

                            CalcIntermed.MsgOption = 0;

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("QAP"), "0");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else if (Indic.MsgOption != 0) {
                            OptionErreurList.add("QAP" + ";" + Indic.MsgOption);
                            QapField2.setText("?");
                            Indic.MsgOption = 0;
                            try {

                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("QAP"), "0");

                            } catch (IndexOutOfBoundsException rex) {
                            }


                        } else {
                            QapField2.setText(Indicateur + "");
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("QAP"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        }

                    } catch (NullPointerException rex) {
                        //dose de phosphore indisponible
                        if (C.getDosep() == null) {
                            // Option 1 is recorded only when the conduite has no phosphorus dose.
                            // Any other NullPointerException only shows "0".
                            CalcIntermed.MsgOption = 1;
                            OptionErreurList.add("QAP" + ";" + CalcIntermed.MsgOption);
                            CalcIntermed.MsgOption = 0;
                        }
                        Indicateur = 0.0;

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("QAP"), "0");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        QapField2.setText("0");
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL QAP")));
                    }

                    //////////////////////////////
                    //CALCUL DU PSPH
                    //////////////////////////////
                    try {
                        double P_organique = 0.0;
                        double DoseP = 0.0;
                        double PSPH = 0.0;
                        Indicateur = 0.0;
                        compteur = 0;
                        for (Technicaloperations Op : MyListOp) {
                            if (Op.getFertilization() != null) {
                                if (Op.getFertilization().getFertilizer1() != null) {
                                    PSPH += Indic.GetValuePSPH(Op);
                                }
                                // compteur is left set when the block ends, because the MNH3
                                // blocks read it.
                                ++compteur;
                            }

                        }

                        try {
                            Indicateur = (Tool.FormatMyDouble(PSPH, 2));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        // aucune fertilisation : valeur non disponible
                        if (compteur == 0) {
                            PSPHField2.setText("?");
                            OptionErreurList.add("PSPH" + ";" + 2);

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("PSPH"), "0");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else if (CalcIntermed.MsgOption != 0) {
                            OptionErreurList.add("PSPH" + ";" + CalcIntermed.MsgOption);
                            PSPHField2.setText("?");
                            CalcIntermed.MsgOption = 0;
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("PSPH"), "0");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else if (Indic.MsgOption != 0) {
                            OptionErreurList.add("PSPH" + ";" + Indic.MsgOption);
                            PSPHField2.setText("?");
                            Indic.MsgOption = 0;

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("PSPH"), "0");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            PSPHField2.setText(Indicateur + "");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("PSPH"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        }

                    } catch (NullPointerException rex) {
                        //dose de phosphore indisponible
                        if (C.getDosep() == null) {
                            CalcIntermed.MsgOption = 1;
                            OptionErreurList.add("PSPH" + ";" + CalcIntermed.MsgOption);
                            CalcIntermed.MsgOption = 0;
                        }
                        Indicateur = 0.0;

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("PSPH"), "0");
                        } catch (IndexOutOfBoundsException ex) {
                        }

                        PSPHField2.setText("0");
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL PSPH")));
                    }

                    //////////////////////////////////////
                    //CALCUL DE IRRC : COUT DE L'IRRIGATION
                    ////////////////////////////////////
                    Indicateur = 0.0;

                    try {

                        // IRRC uses the ilot id taken from this conduite's parcel at the start of
                        // the pass.
                        Indicateur = Indic.GetValueIRRC(IdBlocIlot, IdCdt);
                        try {
                            Indicateur = (Tool.FormatMyDouble(Indicateur, 2));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        irrcField2.setText(Indicateur + "");

                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("IRRC" + ";" + Indic.MsgOption);
                            irrcField2.setText("?");
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IRRC"), "0");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            Indic.MsgOption = 0;
                        } else {

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IRRC"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }
                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        irrcField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IRRC"), "0");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL IRRC")));
                    }


                    /////////////////////////////////////////////////////////////////////////////
                    //EVALUATION IPHY (Indicateur de Risque Phytosanitaire)
                    /////////////////////////////////////////////////////////////////////////////
                    Indicateur = 0.0;
                    double RisquePAir = 0.0;
                    double RisquePEP = 0.0;
                    double RisquePES = 0.0;

                    // The three risk values are read right after construction, and each is
                    // formatted on its own. A ParseException leaves that risk at 0.0.
                    RisqueIphyMod Risk = new RisqueIphyMod(C.getIdcdt());

                    try {
                        RisquePAir = (Tool.FormatMyDouble(Risk.RisquePAir, 2));
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    try {
                        RisquePEP = (Tool.FormatMyDouble(Risk.RisquePEP, 2));
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    try {
                        RisquePES = (Tool.FormatMyDouble(Risk.RisquePES, 2));
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    try {

                        MpaField2.setText(RisquePAir + "");
                        MpepField2.setText(RisquePEP + "");
                        MpesField2.setText(RisquePES + "");
                        // The field is cleared here and then replaced by the list that
                        // GetIphyDataFromTable returns.
                        ListDetailsRisk.clear();
                        CtrlSelectionCdt();
                        // The details list is loaded with the field IdCDT, not the IdCdt
                        // parameter. This method never assigns IdCDT; CtrlSelectionCdt runs just
                        // before the load.
                        ListDetailsRisk = GetIphyDataFromTable(IdCDT);
                        // The toggle for per-substance details is enabled only when the details
                        // list has entries.
                        if (!ListDetailsRisk.isEmpty()) {
                            jToggleButtonDetMpno3.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AFFICHER RISQUE PAR MAT.ACTIVE"));
                            jToggleButtonDetMpno3.setEnabled(true);
                        } else {
                            jToggleButtonDetMpno3.setEnabled(false);
                        }
                        // 200 : date de semis manquante, 201 : date de récolte manquante
                        if (Risk.MsgOption == 200) {
                            // The 200 and 201 options are copied to fields because the warning
                            // that uses them is written only after the results are saved.
                            optionErreurSemi = Risk.MsgOption;

                        } else if (Risk.MsgOption == 201) {
                            optionErreurRecolte = Risk.MsgOption;
                        }
                        // Option 200 skips this branch, so the three values are stored normally
                        // below. Option 201 and every other non-zero option are recorded in
                        // OptionErreurList. Only option 1 forces the three fields to 10 and stores
                        // "10"; the other options show the computed risks and store nothing for
                        // them.
                        if (Risk.MsgOption != 0 && Risk.MsgOption != 200) {
                            OptionErreurList.add("Iphy" + ";" + Risk.MsgOption);
                            if (Risk.MsgOption == 1) {
                                MpepField2.setText("10");

                                try {
                                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPEP"), "10");
                                } catch (IndexOutOfBoundsException rex) {
                                }

                                MpesField2.setText("10");
                                try {

                                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPES"), "10");
                                } catch (IndexOutOfBoundsException rex) {
                                }

                                MpaField2.setText("10");
                                try {

                                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPA"), "10");
                                } catch (IndexOutOfBoundsException rex) {
                                }

                            }

                            Indic.MsgOption = 0;
                            CalcIntermed.MsgOption = 0;
                        } else if (CalcIntermed.MsgOption == 0) {

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPEP"), RisquePEP);
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPES"), RisquePES);
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPA"), RisquePAir);
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        }

                        if (CalcIntermed.MsgOption != 0) {
                            OptionErreurList.add("Iphy" + ";" + CalcIntermed.MsgOption);
                            MpepField2.setText("?");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPEP"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            MpesField2.setText("?");
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPES"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            MpaField2.setText("?");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPA"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            CalcIntermed.MsgOption = 0;
                        }
                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        MpepField2.setText("");
                        MpesField2.setText("");
                        MpaField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPEP"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPES"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPA"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }


                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL IPHY")));
                    }

                    ////////////////////////////////////////////////////////////////////
                    //CALCUL DU MPNO3 B
                    /////////////////////////////////////////////////////////////////////////////
                    Indicateur = 0.0;
                    try {

                        // LP comes from the MN2OB block. If that block threw before reading
                        // Indic.lp, LP still holds its previous value, which is 0.0 on the first
                        // pass and null after an earlier pass.
                        Indicateur = Indic.GetValueMPNO3(IdCdt, LP);
                        // This replaces the CalcIntermed.Drainage value read in the MN2OB block.
                        // The MPNO3 concentration and the stored DRAINAGE both use the Indic.D
                        // value read here.
                        ValeurDrainage = Indic.D; // flux de drainage
                        // LP is cleared once it has been used, so only the MN2OB block of the next
                        // pass supplies it.
                        LP = null;
                        try {
                            if (Indicateur > 999) {
                                Indicateur = (Tool.FormatMyDouble(Indicateur, 1));
                            } else {
                                Indicateur = (Tool.FormatMyDouble(Indicateur, 2));
                            }
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        // conservation du bilan ionique
                        try {
                            // These copies go into fields so that they outlive this call. Each one
                            // keeps its previous value if formatting throws.
                            BI = (Tool.FormatMyDouble(Indic.BilanI, 2));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        try {
                            nabs = (Tool.FormatMyDouble(Indic.Nabs, 2));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        try {
                            nx = (Tool.FormatMyDouble(Indic.NX, 2));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        try {
                            ms = (Tool.FormatMyDouble(Indic.MineralSol, 2));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        try {
                            mr = (Tool.FormatMyDouble(Indic.MineralRes, 2));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        // BilanI is zeroed once it has been copied so that the next conduite in
                        // the loop starts from 0.
                        Indic.BilanI = 0.0;
                        // BIisSet is set after the copies, even when some of them failed to
                        // format, and it is never cleared in this method.
                        BIisSet = true;
                        MPNO3BField2.setText(Indicateur + "");

                        if (CalcIntermed.MsgOption != 0) {
                            OptionErreurList.add("MPNO3B" + ";" + CalcIntermed.MsgOption);
                            MPNO3BField2.setText("?");
                            MPNO3Field2.setText("?");
                            CalcIntermed.MsgOption = 0;
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPNO3B"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }
                            Indic.MsgOption = 0;

                        } else if (Indic.MsgOption == 0) {

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPNO3B"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        }


                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("MPNO3B" + ";" + Indic.MsgOption);
                            // options 1, 4, 5 et 7 à 11 : la valeur reste affichée
                            if (Indic.MsgOption == 1 || Indic.MsgOption == 4 || Indic.MsgOption == 5 || (Indic.MsgOption >= 7 && Indic.MsgOption < 12)) {
                                MPNO3BField2.setText(Indicateur + "");

                                try {
                                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPNO3B"), Indicateur);
                                } catch (IndexOutOfBoundsException rex) {
                                }

                            } else {
                                MPNO3BField2.setText("?");
                                MPNO3Field2.setText("?");


                                try {
                                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPNO3B"), "");
                                } catch (IndexOutOfBoundsException rex) {
                                }

                            }

                            Indic.MsgOption = 0;
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        MPNO3BField2.setText("");
                        MPNO3Field2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPNO3B"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL MPNO3 B")));
                    }


                    /////////////////////////////////////////////////////////////////////////////
                    //CALCUL DU MPNO3 (concentration dans l'eau de drainage)
                    /////////////////////////////////////////////////////////////////////////////
                    try {
                        // The MPNO3B value is turned into a concentration by dividing by the
                        // drainage value. Evaluation runs left to right, for example 20 * 62.0 /
                        // 14.0 * 100 / 250 = 35.43. Indicateur must still hold the formatted
                        // MPNO3B value here. With ValeurDrainage at 0.0 the double division gives
                        // Infinity, or NaN when MPNO3B is also 0.
                        Indicateur = Indicateur * 62.0 / 14.0 * 100 / ValeurDrainage;


                        // Math.max clamps negative results to 0, but a NaN input stays NaN.
                        Indicateur = Math.max(0.0, Indicateur); // 0 si négatif

                        try {
                            if (Indicateur > 999) {
                                Indicateur = (Tool.FormatMyDouble(Indicateur, 1));
                            } else {
                                Indicateur = (Tool.FormatMyDouble(Indicateur, 2));
                            }
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        MPNO3Field2.setText(Indicateur + "");

                        if (CalcIntermed.MsgOption != 0) {
                            OptionErreurList.add("MPNO3" + ";" + CalcIntermed.MsgOption);
                            MPNO3BField2.setText("?");
                            MPNO3Field2.setText("?");
                            CalcIntermed.MsgOption = 0;
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPNO3"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }
                            Indic.MsgOption = 0;
                        } else if (Indic.MsgOption == 0) {
                            if (Indic.MsgOption == 11) {
                                try {
                                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPNO3"), Indicateur);
                                } catch (IndexOutOfBoundsException rex) {
                                }
                            }
                        }

                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("MPNO3" + ";" + Indic.MsgOption);
                            if (Indic.MsgOption == 1 || Indic.MsgOption == 4 || Indic.MsgOption == 5 || (Indic.MsgOption >= 7 && Indic.MsgOption < 11)) {
                                MPNO3BField2.setText(Indicateur + "");
                                MPNO3Field2.setText(Indicateur + "");

                                try {
                                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPNO3"), Indicateur);
                                } catch (IndexOutOfBoundsException rex) {
                                }

                            } else {

                                MPNO3BField2.setText("?");
                                MPNO3Field2.setText("?");

                                try {
                                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPNO3"), "");
                                } catch (IndexOutOfBoundsException rex) {
                                }

                            }

                            Indic.MsgOption = 0;
                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPNO3"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }


                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        MPNO3BField2.setText("");
                        MPNO3Field2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPNO3"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + " sur calcul MPNO3");
                    }

                    /////////////////////////////////////////////////////////////////////////////
                    //CALCUL DU EMP
                    /////////////////////////////////////////////////////////////////////////////
                    try {

                        Indicateur = 0.0;
                        EMP = 0.0;
                        Indic.MsgOption = 0;
                        try {

                            Indicateur = Indic.GetEMP(IdCdt);
                            // EMP keeps the unformatted value because GetFMPMO takes it. A
                            // ParseException, whether from GetEMP or from formatting, sets EMP to
                            // 0 for FMPMO.
                            EMP = Indicateur;
                            if (Indicateur > 999) {
                                Indicateur = (Tool.FormatMyDouble(Indicateur, 1));
                            } else {
                                Indicateur = (Tool.FormatMyDouble(Indicateur, 2));
                            }
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                            EMP = 0.0;
                        }
                        EMPField2.setText(Indicateur + "");
                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("EMP" + ";" + Indic.MsgOption);
                            // Option 6 is recorded, but the value is still shown and stored.
                            if (Indic.MsgOption == 6) {
                                EMPField2.setText(Indicateur + "");

                                try {
                                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("EMP"), Indicateur);
                                } catch (IndexOutOfBoundsException rex) {
                                    DataResultsListCdt.add(Indicateur);
                                }

                            } else {
                                EMPField2.setText("?");
                                try {
                                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("EMP"), "");
                                } catch (IndexOutOfBoundsException rex) {
                                }

                            }

                            Indic.MsgOption = 0;

                        } else {

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("EMP"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        EMPField2.setText("");
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("EMP"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + " sur calcul EMP");
                    }

                    //////////////////////////////
                    // Emission d'ammoniac
                    /////////////////////////////
                    try {
                        Indicateur = 0.0;
                        Indicateur = Indic.GetValueMNH3(IdCdt);
                        try {
                            if (Indicateur > 999) {
                                Indicateur = Tool.FormatMyDouble(Indicateur, 1);
                            } else {
                                Indicateur = Tool.FormatMyDouble(Indicateur, 2);
                            }
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        // compteur is not set by this block. It still holds the number of
                        // fertilization operations counted in the PSPH block. The PSPH block must
                        // therefore run before this one, and nothing in between may reset
                        // compteur. Zero fertilizations give "?" with option 1.
                        if (compteur == 0) {
                            MNH3BField2.setText("?");
                            OptionErreurList.add("MNH3" + ";" + 1);

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MNH3B"), "0");
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        } else {
                            MNH3BField2.setText(Indicateur + "");
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MNH3B"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        compteur = 0;
                        MNH3BField2.setText("0");
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MNH3B"), "0");
                        } catch (IndexOutOfBoundsException rex2) {
                        }

                        System.out.println(rex + " sur calcul MNH3 B");
                    }


                    //////////////////////////////
                    // NOTE MNH3
                    /////////////////////////////
                    try {
                        double ValeurBrute = 0.0;
                        int Nref = 20;
                        try {
                            // ValeurBrute is the formatted MNH3B value left in Indicateur by the
                            // previous block. A NullPointerException there leaves Indicateur at
                            // 0.0, so the score is 10.
                            ValeurBrute = Math.max(0.0, Indicateur);
                        } catch (NullPointerException x) {
                            ValeurBrute = 0.0;
                        }
                        Indicateur = 10.0;

                        if (ValeurBrute == 0) {
                            Indicateur = (10.0);
                        } else if (ValeurBrute <= (Nref * 2)) {
                            // With Nref 20 the score is 10 - 3x/20 up to 40. For example 20 gives
                            // 7 and 40 gives 4. Above 40 it is 4 - (x - 40)/20: 60 gives 3, and
                            // 120 or more clamps to 0.
                            Indicateur = (10.0 - 3.0 * ValeurBrute / Nref);
                        } else if (ValeurBrute > (Nref * 2)) {
                            Indicateur = (4.0 - ((ValeurBrute - (2 * Nref)) / Nref));
                        }

                        try {
                            Indicateur = Math.max(0.0, Indicateur);
                        } catch (NullPointerException x) {
                            Indicateur = 0.0;
                        }

                        try {
                            Indicateur = (Tool.FormatMyDouble(Indicateur, 2));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        if (compteur == 0) {
                            MNH3Field2.setText("?");
                            OptionErreurList.add("MNH3" + ";" + 1);

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MNH3"), "10");
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        } else {
                            MNH3Field2.setText(Indicateur + "");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MNH3"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                        // compteur is reset only after both MNH3 blocks have read it.
                        compteur = 0;

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        compteur = 0;
                        MNH3Field2.setText("10");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MNH3"), "10");
                        } catch (IndexOutOfBoundsException rex2) {
                        }

                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL MNH3")));
                    }

                    //////////////////////////////////////////////////////////
                    //CALCUL DU BCAP
                    /////////////////////////////////////////////////////////
                    Indicateur = 0.0;
                    BCAP = Indic.GetBCAP(IdCdt);
                    try {
                        try {
                            Indicateur = (Tool.FormatMyDouble(BCAP, 2));

                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        BCAPField2.setText(Indicateur + "");
                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("BCAP" + ";" + Indic.MsgOption);
                            BCAPField2.setText("?");
                            Indic.MsgOption = 0;
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("BCAP"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("BCAP"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        BCAPField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("BCAP"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL BCAP")));
                    }

                    //////////////////////////////////////////////////////////
                    //CALCUL DU BCAK
                    /////////////////////////////////////////////////////////
                    double BCAK = 0.0;
                    Indicateur = 0.0;
                    BCAK = Indic.GetBCAK(IdCdt);
                    try {
                        try {
                            Indicateur = (Tool.FormatMyDouble(BCAK, 2));

                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        BCAKField2.setText(Indicateur + "");
                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("BCAK" + ";" + Indic.MsgOption);
                            BCAKField2.setText("?");
                            Indic.MsgOption = 0;
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("BCAK"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("BCAK"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        BCAKField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("BCAK"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(("SUR CALCUL BCAK")));
                    }

                    //////////////////////////////////////////////////////////
                    //CALCUL DU BCAN
                    /////////////////////////////////////////////////////////
                    double BCAN = 0.0;
                    double QANTOT = 0.0;
                    double QANMIN = 0.0;
                    Indicateur = 0.0;
                    BCAN = Indic.GetBCAN(IdCdt);
                    // QANTOT and QANMIN are read from Indic right after GetBCAN. Their own display
                    // blocks come later and only format these copies.
                    QANTOT = Indic.QANTOT;
                    QANMIN = Indic.QANMIN;
                    try {
                        try {
                            Indicateur = (Tool.FormatMyDouble(BCAN, 2));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        BCANField2.setText(Indicateur + "");
                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("BCAN" + ";" + Indic.MsgOption);
                            BCANField2.setText("?");
                            Indic.MsgOption = 0;
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("BCAN"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("BCAN"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        BCANField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("BCAN")), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(("SUR CALCUL BCAN")));
                    }

                    //////////////////////////////////////////////////////
                    //CALCUL DU RIP
                    //////////////////////////////////////////////
                    double RIP = 0;
                    Indicateur = 0.0;

                    RIP = Indic.GetRIP(IdCdt);
                    try {
                        try {
                            Indicateur = (Tool.FormatMyDouble(RIP, 2));

                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        RIPField2.setText(Indicateur + "");
                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("RIP" + ";" + Indic.MsgOption);
                            RIPField2.setText("?");
                            Indic.MsgOption = 0;
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("RIP"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("RIP"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        RIPField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("RIP"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(("SUR CALCUL RIP")));
                    }

                    //////////////////////////////////////////////////////
                    //CALCUL DU RIK
                    //////////////////////////////////////////////
                    double RIK = 0;
                    Indicateur = 0.0;
                    RIK = Indic.GetRIK(IdCdt);
                    try {
                        try {
                            Indicateur = (Tool.FormatMyDouble(RIK, 2));

                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        RIKField2.setText(Indicateur + "");
                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("RIK" + ";" + Indic.MsgOption);
                            RIKField2.setText("?");
                            Indic.MsgOption = 0;
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("RIK"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("RIK"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        RIKField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("RIK"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(("SUR CALCUL RIK")));
                    }

                    //////////////////////////////////////////////////////
                    //CALCUL DU EPI
                    //////////////////////////////////////////////
                    double EPI = 0;
                    Indicateur = 0.0;
                    try {
                        // A ParseException from GetEPI gives 0.0 without recording any option.
                        EPI = Indic.GetEPI(IdParcelle);
                    } catch (ParseException ex) {
                        EPI = 0.0;
                    }
                    try {

                        try {
                            Indicateur = (Tool.FormatMyDouble(EPI, 2));

                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        EPIField2.setText(Indicateur + "");
                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("EPI" + ";" + Indic.MsgOption);
                            EPIField2.setText("?");
                            Indic.MsgOption = 0;
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("EPI"), "");
                            } catch (IndexOutOfBoundsException rex) {
                                DataResultsListCdt.add("");
                            }

                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("EPI"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        EPIField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("EPI"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(("SUR CALCUL EPI")));
                    }

                    //////////////////////////////////////////////////////
                    //CALCUL DU SENS
                    //////////////////////////////////////////////
                    double SENS = 0;
                    Indicateur = 0.0;
                    try {
                        // A NullPointerException from GetSens gives 0.0 without recording any
                        // option.
                        SENS = Indic.GetSens(IdParcelle);
                    } catch (NullPointerException ex) {
                        SENS = 0.0;
                    }
                    try {
                        try {
                            Indicateur = (Tool.FormatMyDouble(SENS));

                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        SENSField2.setText(Indicateur + "");
                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("SENS" + ";" + Indic.MsgOption);
                            SENSField2.setText("?");
                            Indic.MsgOption = 0;
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("SENS"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("SENS"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        SENSField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("SENS"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(("SUR CALCUL SENS")));
                    }

                    //////////////////////////////////////////////////////
                    //CALCUL DU FMP
                    //////////////////////////////////////////////
                    FMP = 0;
                    Indicateur = 0.0;
                    try {
                        FMP = Indic.GetFMP(IdCdt);
                    } catch (NullPointerException ex) {
                        FMP = 0.0;
                    }
                    try {
                        try {
                            Indicateur = (Tool.FormatMyDouble(FMP, 2));

                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        FMPField2.setText(Indicateur + "");
                        // l'option d'erreur est conservée pour le calcul du FMPMO
                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("FMP" + ";" + Indic.MsgOption);
                            FMPField2.setText("?");
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("FMP"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("FMP"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        FMPField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("FMP"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL FMP")));
                    }
                    //////////////////////////////////////////////////////
                    //CALCUL DU FMPMO
                    //////////////////////////////////////////////
                    FMPMO = 0;
                    Indicateur = 0.0;

                    try {

                        // FMPMO is computed only when FMP left no error option. Otherwise FMPMO
                        // stays 0, and the same option is recorded for FMPMO below and then
                        // cleared.
                        if (Indic.MsgOption == 0) {
                            FMPMO = Indic.GetFMPMO(IdCdt, FMP, EMP);
                        }

                    } catch (NullPointerException ex) {
                        FMPMO = 0.0;
                    }
                    try {
                        if (Indic.MsgOption == 0) {

                            try {
                                Indicateur = (Tool.FormatMyDouble(FMPMO, 2));
                            } catch (ParseException ex) {
                                Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                            }

                            FMPMOField2.setText(Indicateur + "");
                        }

                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("FMPMO" + ";" + Indic.MsgOption);
                            FMPMOField2.setText("?");
                            Indic.MsgOption = 0;
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("FMPMO"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("FMPMO"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        FMPMOField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("FMPMO"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL FMPMO")));
                    }

                    // The option from FMP or FMPMO is cleared so that CIC starts clean.
                    Indic.MsgOption = 0;
                    //////////////////////////////////////////////////////
                    //CALCUL DU CIC
                    //////////////////////////////////////////////
                    double CIC = 0;
                    Indicateur = 0.0;
                    try {
                        CIC = Indic.GetCIC(IdCdt);
                    } catch (NullPointerException ex) {
                        CIC = 0.0;
                    }
                    try {
                        try {
                            Indicateur = (Tool.FormatMyDouble(CIC));

                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        CICField2.setText(Indicateur + "");
                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("CIC" + ";" + Indic.MsgOption);
                            CICField2.setText("?");
                            Indic.MsgOption = 0;

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CIC"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CIC"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }
                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        CICField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CIC"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + " sur calcul CIC");
                    }

                    //////////////////////////////////////////////////////
                    //AFFICHAGE DU QANMIN
                    //////////////////////////////////////////////
                    Indicateur = 0.0;
                    try {

                        try {
                            Indicateur = (Tool.FormatMyDouble(QANMIN, 2));

                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        QANMINField2.setText(Indicateur + "");

                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("QANMIN" + ";" + Indic.MsgOption);
                            QANTOTField3.setText("?");
                            Indic.MsgOption = 0;
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("QANMIN"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("QANMIN"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        QANMINField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("QANMIN"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL QANMIN")));
                    }

                    //////////////////////////////////////////////////////
                    //AFFICHAGE DU QANTOT
                    //////////////////////////////////////////////
                    Indicateur = 0.0;
                    try {

                        try {
                            Indicateur = (Tool.FormatMyDouble(QANTOT, 2));

                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        QANTOTField2.setText(Indicateur + "");

                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("QANTOT" + ";" + Indic.MsgOption);
                            QANTOTField2.setText("?");
                            Indic.MsgOption = 0;
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("QANTOT"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("QANTOT"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        QANTOTField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("QANTOT"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL QANTOT")));
                    }

                    //////////////////////////////////////////////////////
                    //CALCUL DU EFF
                    //////////////////////////////////////////////
                    double EFF = 0;
                    Indicateur = 0.0;
                    // EFF uses AD, PB and CT as computed at the start of the pass, not their
                    // formatted field values.
                    EFF = Indic.GetValueEFF(AD, PB, CT);
                    try {
                        try {
                            Indicateur = (Tool.FormatMyDouble(EFF, 2));

                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        EffField2.setText(Indicateur + "");
                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("EFF" + ";" + Indic.MsgOption);
                            EffField2.setText("?");
                            Indic.MsgOption = 0;
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("EFF"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("EFF"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        EffField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("EFF"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL EFF")));
                    }

                    /////////////////////////////////////////////
                    //NOMBRE D'ANNEES DE LA ROTATION
                    /////////////////////////////////////////////
                    double NC = 0;
                    Indicateur = 0.0;

                    try {
                        // A missing parcel for IdParcelle gives 1 year.
                        NC = entityManager.find(Parcelle.class, IdParcelle).getNbanneesrotation();
                    } catch (NullPointerException exNull) {
                        NC = 1;
                    }

                    try {
                        try {
                            Indicateur = (Tool.FormatMyDouble(NC));

                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        NCField2.setText(Indicateur + "");
                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("NC" + ";" + Indic.MsgOption);
                            NCField2.setText("?");
                            Indic.MsgOption = 0;
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("NC"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("NC"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        NCField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("NC"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL NC")));
                    }

                    ///////////////////////////////////////////
                    //CALCUL DU EEN
                    ///////////////////////////////////////////
                    double PEN = 0;
                    try {
                        Indic.MsgOption = 0;
                        Indicateur = 0.0;

                        for (Technicaloperations Op : MyListOp) {
                            if (Op.getHarvesting() != null) {

                                try {
                                    // This uses CENval, the total in GJ, so EEN depends on the CEN
                                    // block having run in this pass.
                                    Indicateur = Indicateur + Indic.GetValueEEN(Op.getHarvesting().getIdHarvest(), (CENval));
                                    Indicateur = (Indicateur / 1000);
                                } catch (ParseException ex) {
                                    Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }

                        }

                        try {
                            Indicateur = (Tool.FormatMyDouble(Indicateur, 2));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        // The PEN local is still 0 at this point, because it is only assigned in
                        // the PEN block below. A zero CEN total therefore gives an EEN of 0.
                        if (CENval == 0) {
                            Indicateur = PEN;
                        }

                        eenField2.setText(Indicateur + "");
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("EEN"), Indicateur);
                        } catch (IndexOutOfBoundsException rex) {
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        eenField2.setText("");
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("EEN"), "");
                        } catch (IndexOutOfBoundsException rex2) {
                        }

                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL EEN")));
                    }

                    ///////////////////////////////////////////
                    //CALCUL DU PEN
                    ///////////////////////////////////////////
                    Indicateur = 0.0;
                    // Indic.PEN is read after the GetValueEEN calls of the EEN block, so EEN has
                    // to stay first. Example: 8500 gives 8.5.
                    PEN = Indic.PEN / 1000;
                    try {
                        try {
                            Indicateur = (Tool.FormatMyDouble(PEN, 2));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        PENField2.setText(Indicateur + "");
                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("PEN" + ";" + Indic.MsgOption);
                            PENField2.setText("?");
                            Indic.MsgOption = 0;
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("PEN"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("PEN"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        PENField2.setText("");
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("PEN"), "");
                        } catch (IndexOutOfBoundsException rex2) {
                        }

                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL PEN")));
                    }

                    ////////////////////////////
                    //DRAINAGE
                    //////////////////////////
                    Indicateur = 0.0;

                    // A drainage of exactly 0.0 is stored as "" instead of 0.
                    if (ValeurDrainage != 0.0) {
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(("DRAINAGE"))), ValeurDrainage);
                        } catch (IndexOutOfBoundsException rex) {
                        }
                    } else {
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(("DRAINAGE"))), "");
                        } catch (IndexOutOfBoundsException rex) {
                        }
                    }

                    //////////////////////////
                    //SAUVEGARDE DANS LA TABLE INDICATEURS
                    //////////////////////////
                    try {

                        // The list is cleared only if the save succeeds. On ParseException it
                        // stays filled until the next pass clears it.
                        CdtMod.SaveResultCdt(IdCdt, DataResultsListCdt);

                        DataResultsListCdt.clear();
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    // The wait cursor is set only on the operations path, so this is the only
                    // place it is restored.
                    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

                    // avertissement si les dates de semis ou de récolte manquent
                    if (optionErreurSemi == 200) {
                        JTextAreaInfoNode.setForeground(Color.red);
                        JTextAreaInfoNode.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(("CERTAINES CONDUITES NE COMPORTENT PAS DE DATES DE SEMIS NÉCESSAIRES AU CALCUL DE DMEAU, MPNO3B, MN2OB, MPEP, MPES ET MPA")));
                        optionErreurSemi = 0;
                    } else if (optionErreurRecolte == 201) {
                        JTextAreaInfoNode.setForeground(Color.red);
                        JTextAreaInfoNode.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(("CERTAINES CONDUITES NE COMPORTENT PAS DE DATES DE RÉCOLTE NÉCESSAIRES AU CALCUL DE DMEAU, MPNO3B, MN2OB, MPEP, MPES ET MPA")));
                        optionErreurRecolte = 0;

                    } else {
                        JTextAreaInfoNode.setForeground(new Color(102, 255, 51));
                        JTextAreaInfoNode.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(("SUCCESSION DE CULTURE : ")) + C.getNomcdt() + " => " + C.getParcelle().getNomparcelle());
                    }

                } else {

                    //Remise à zéro des champs
                    QsField2.setText("");

                    // This branch runs when the conduite has no operations, and nothing is saved
                    // on it. The NP, CO, CM, CT, PB and AD fields keep the values computed above.
                    msnField2.setText("");
                    indField2.setText("");

                    TVTEField2.setText("");
                    toxField2.setText("");
                    auteaField2.setText("");
                    cenField2.setText("");
                    dmeauField2.setText("");
                    eenField2.setText("");
                    MN2OBField2.setText("");
                    DFCField2.setText("");
                    iftfField2.setText("");
                    ifthField2.setText("");
                    IFTRavField2.setText("");
                    MSOField2.setText("");
                    QapField2.setText("");
                    irrcField2.setText("");
                    MpepField2.setText("");
                    MpesField2.setText("");
                    MpaField2.setText("");
                    MPNO3BField2.setText("");
                    EMPField2.setText("");
                    MNH3BField2.setText("");
                    PSPHField2.setText("");
                    MNH3Field2.setText("");
                    BCAPField2.setText("");
                    BCAKField2.setText("");
                    BCANField2.setText("");
                    RIPField2.setText("");
                    RIKField2.setText("");
                    EPIField2.setText("");
                    SENSField2.setText("");
                    FMPField2.setText("");
                    FMPMOField2.setText("");
                    CICField2.setText("");
                    QANTOTField2.setText("");
                    EffField2.setText("");
                    NCField2.setText("");
                    PENField2.setText("");

                    QANMINField2.setText("");

                    //calcul du DFC, sans gestion des options d'erreur
                    Indicateur = 0.0;
                    try {

                        try {
                            Indicateur = (Indic.GetDFC(IdParcelle));
                            Indicateur = (Tool.FormatMyDouble(Indicateur));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        DFCField2.setText(Indicateur + "");
                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        DFCField2.setText("");
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL IDIV")));
                    }

                    TVTEField2.setText("");
                    irrcField2.setText("");
                    MN2OBField2.setText("");
                    MPNO3BField2.setText("");

                    // In red, the label states there are no operations for this conduite.
                    jLabelOpCount.setForeground(Color.red);
                    jLabelOpCount.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(("  *****  AUCUNE OPÉRATION POUR LA CONDUITE ")) + C.getNomcdt());

                }

            }
        }
    }

}
