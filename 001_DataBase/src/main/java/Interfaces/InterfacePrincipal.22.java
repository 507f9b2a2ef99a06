package Interfaces;

import DataBase.Conduites;
import DataBase.Parcelle;
import java.awt.Cursor;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;
import modules.Indicator;
import modules.LasyTools;
import modules.ParcelleMod;

/**
 * Main window. Each ...Field3 text field shows one plot-level indicator filled in by
 * PlotresultShow, and jButtonCalcPlotResults stays disabled while a calculation runs.
 */
public final class InterfacePrincipal extends JFrame {

    /**
     * IdParcelle is passed to Indicator.getEPA. It is separate from PlotresultShow.Identifiant,
     * which selects the Parcelle whose conduites are summed.
     */
    int IdParcelle;

    /**
     * PlotresultShow only clears this list, once per conduite and once after saving, and never
     * adds to it.
     */
    List<Object> DataResultsListCdt = new ArrayList<>(); // pour stoquer les resultats des conduites

    /**
     * Tool formats every averaged value before display and converts the MPep, MPes and Mpa values
     * before they are summed.
     */
    LasyTools Tool;

    JTextField ADField3;
    JTextField BCAKField3;
    JTextField BCANField3;
    JTextField BCAPField3;
    JTextField CENBField3;
    JTextField CENFERTIBField3;
    JTextField CENMECABField3;
    JTextField CENPHYTOBField3;
    JTextField CENSECHAGEBField3;
    JTextField CENSIrrBField3;
    JTextField CICField3;
    JTextField CMField3;
    JTextField COField3;
    JTextField CTField3;
    JTextField DFCField3;
    JTextField EMPField3;
    JTextField EPAField3;
    JTextField EPIField3;
    JTextField FMPField3;
    JTextField FMPMOField3;
    JTextField IFTRavField3;
    JTextField IFTTField3;
    JTextField MN2OBField3;
    JTextField MN2OField3;
    JTextField MNH3BField3;
    JTextField MNH3Field3;
    JTextField MPNO3BField3;
    JTextField MPNO3Field3;
    JTextField MSOField3;
    JTextField MpaField3;
    JTextField MpepField3;
    JTextField MpesField3;
    JTextField NPField3;
    JTextField PBField3;
    JTextField PSPHField3;
    JTextField QapField3;
    JTextField QsField3;
    JTextField RIKField3;
    JTextField RIPField3;
    JTextField SENSField3;
    JTextField TVTEField3;
    JTextField UHSLField3;
    JTextField auteaField3;
    JTextField cenField3;
    JTextField dmeauField3;
    JTextField eenField3;
    /**
     * entityManager loads the Parcelle by Identifiant. Its conduites are then read through the
     * entity's collection.
     */
    EntityManager entityManager;
    JTextField iftfField3;
    JTextField ifthField3;
    JTextField iftregField3;
    JTextField indField3;
    JTextField irrcField3;
    JButton jButtonCalcPlotResults;
    JTextField msnField3;
    JTextField toxField3;

    // pour recuperer les resultats des calculs des indicateurs pour chaque Conduite de la Parcelle et les afficher sous Plotresult et les stocker sous ResultCdt
    public class PlotresultShow extends Thread {

        /**
         * Identifiant is the key of the Parcelle looked up by AffichePlotResult. It stays 0 unless
         * it is assigned before the thread starts.
         */
        int Identifiant = 0;

        /**
         * AffichePlotResult also sets this flag at its end, and run resets it to false afterwards.
         */
        boolean Stoped = false; // pour arreter le calcul par l'action d'utilisateur
        
        /**
         * Sums every indicator over the conduites of Parcelle Identifiant, averages them, shows
         * them in the Field3 fields and saves 53 values through ParcelleMod. The method is
         * synchronized on this thread object, so two calls on the same instance do not interleave.
         * When a stop was already requested it only re-enables the button.
         */
        public synchronized void AffichePlotResult() throws ParseException {
            // Every accumulator starts at 0 and is never null, so the additions in the loop never
            // unbox a null.
            Double Indicateur = 0.000, CT = 0.000, NP = 0.000, CO = 0.000, CM = 0.000, PB = 0.000, AD = 0.000, QS = 0.000,
                    MSN = 0.000, IND = 0.000, DFC = 0.000, TOX = 0.000, AUTEA = 0.000, CEN = 0.000, CENB = 0.000, DMEAU = 0.000,
                    EEN = 0.000, MN2O = 0.000, MN2OB = 0.000, IFTT = 0.000, IFTREG = 0.000, IFTF = 0.000, IFTH = 0.000,
                    IFTI = 0.000, EPA = 0.000, UHSL = 0.000, MSO = 0.000, QAP = 0.000, PSPH = 0.000, IRRC = 0.000,
                    MPEP = 0.000, MPES = 0.000, MPA = 0.000, MNH3 = 0.000, MPNO3 = 0.000, MNH3B = 0.000, MPNO3B = 0.000,
                    EMP = 0.000,
                    BCAN = 0.000, BCAP = 0.000, BCAK = 0.000, RIP = 0.000, RIK = 0.000, EPI = 0.000, SENS = 0.000, FMP = 0.000,
                    FMPMO = 0.000, CIC = 0.000,
                    TVTE = 0.000, CENFERTI = 0.000, CENPHYTO = 0.000, CENMECA = 0.000, CENSECH = 0.000, CENIRR = 0.000;
            int countCdt = 0, AnneeRot = 0;
            // A stop request skips all reading, display and saving. The button is still re-enabled
            // below.
            if (!Stoped()) {
                Parcelle P;
                P = entityManager.find(Parcelle.class, Identifiant);
                // AnneeRot is the stored rotation length when one is set, otherwise the number of
                // conduites, in which case the per-year and per-conduite averages are equal. With
                // no conduites and no stored length both divisors are 0. The sums are Double, so
                // the divisions give NaN instead of throwing.
                if (P.getNbanneesrotation() != null) {
                    AnneeRot = P.getNbanneesrotation();
                } else{
                    AnneeRot = P.getConduitesCollection().size();
                }
                // This is a single pass over the conduites. Most indicators are summed, and a few
                // keep a single value as noted below.
                for (Conduites C : P.getConduitesCollection()) {
                    // Each value passes two guards. A NullPointerException thrown while fetching
                    // it counts as 0, and so does a null return. The null check is needed because
                    // the addition below unboxes Indicateur, which would throw on null.
                    try {
                        Indicateur = C.getCt();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    CT = CT + Indicateur;
                    try {
                        Indicateur = C.getNp();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    NP = NP + Indicateur;
                    try {
                        Indicateur = C.getCo();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    CO = CO + Indicateur;
                    try {
                        Indicateur = C.getCm();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    CM = CM + Indicateur;
                    try {
                        Indicateur = C.getPb();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    PB = PB + Indicateur;
                    try {
                        Indicateur = C.getAd();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    AD = AD + Indicateur;
                    try {
                        Indicateur = C.getQs();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    QS = QS + Indicateur;
                    try {
                        Indicateur = C.getMsn();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    MSN = MSN + Indicateur;
                    try {
                        Indicateur = C.getInd();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    IND = IND + Indicateur;
                    try {
                        Indicateur = C.getDfc();
                    } catch (NullPointerException rex) {
                        DFC = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    if (DFC == 0d) {
                        DFC = Indicateur;
                    }
                    try {
                        Indicateur = C.getTvte();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    // TVTE is overwritten, not summed, so it holds the value of the last conduite
                    // iterated. QS and CIC are divided by that single value.
                    TVTE = Indicateur;
                    try {
                        Indicateur = C.getTox();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    TOX = TOX + Indicateur;
                    try {
                        Indicateur = C.getAutea();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    AUTEA = AUTEA + Indicateur;
                    try {
                        Indicateur = C.getCenmecab();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    CENMECA = CENMECA + Indicateur;
                    try {
                        Indicateur = C.getCenfertib();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    CENFERTI = CENFERTI + Indicateur;
                    try {
                        Indicateur = C.getCenphytob();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    CENPHYTO = CENPHYTO + Indicateur;
                    try {
                        Indicateur = C.getCensecb();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    CENSECH = CENSECH + Indicateur;
                    try {
                        Indicateur = C.getCenirrb();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    CENIRR = CENIRR + Indicateur;
                    try {
                        Indicateur = C.getCenb();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    CENB = CENB + Indicateur;
                    try {
                        Indicateur = C.getCen();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    CEN = CEN + Indicateur;
                    try {
                        Indicateur = C.getDmeau();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    DMEAU = DMEAU + Indicateur;
                    try {
                        Indicateur = C.getEen();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    EEN = EEN + Indicateur;
                    try {
                        Indicateur = C.getMn2ob();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    MN2OB = MN2OB + Indicateur;
                    try {
                        Indicateur = C.getN2o();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    MN2O = MN2O + Indicateur;
                    try {
                        Indicateur = C.getIftf();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    IFTF = IFTF + Indicateur;
                    try {
                        Indicateur = C.getIfth();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    IFTH = IFTH + Indicateur;
                    try {
                        Indicateur = C.getIfti();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    IFTI = IFTI + Indicateur;
                    try {
                        Indicateur = C.getIftregul();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    IFTREG = IFTREG + Indicateur;
                    try {
                        Indicateur = C.getIftt();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    IFTT = IFTT + Indicateur;
                    try {
                        Indicateur = C.getUhsl();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    UHSL = UHSL + Indicateur;
                    try {
                        Indicateur = C.getMso();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    MSO = MSO + Indicateur;
                    try {
                        Indicateur = C.getQap();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    QAP = QAP + Indicateur;
                    try {
                        Indicateur = C.getPsph();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    PSPH = PSPH + Indicateur;
                    try {
                        Indicateur = C.getIrrc();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    IRRC = IRRC + Indicateur;
                    try {
                        // SetAsAdouble converts the value of these three getters before summing. A
                        // NullPointerException raised by it is treated as 0, the same as a missing
                        // value.
                        Indicateur = Tool.SetAsAdouble(C.getMPep());
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    MPEP = MPEP + Indicateur;
                    try {
                        Indicateur = Tool.SetAsAdouble(C.getMPes());
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    MPES = MPES + Indicateur;
                    try {
                        Indicateur = Tool.SetAsAdouble(C.getMpa());
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    MPA = MPA + Indicateur;
                    try {
                        Indicateur = C.getMpno3b();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    MPNO3B = MPNO3B + Indicateur;
                    try {
                        Indicateur = C.getMpno3();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    MPNO3 = MPNO3 + Indicateur;
                    try {
                        Indicateur = C.getEmp();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    EMP = Indicateur;
                    try {
                        Indicateur = C.getMnh3b();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    MNH3B = MNH3B + Indicateur;
                    try {
                        Indicateur = C.getMnh3();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    MNH3 = MNH3 + Indicateur;
                    try {
                        Indicateur = C.getBcak();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    BCAK = BCAK + Indicateur;
                    try {
                        Indicateur = C.getBcan();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    BCAN = BCAN + Indicateur;
                    try {
                        Indicateur = C.getBcap();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    BCAP = BCAP + Indicateur;
                    try {
                        Indicateur = C.getRip();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    RIP = RIP + Indicateur;
                    try {
                        Indicateur = C.getRik();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    RIK = RIK + Indicateur;
                    try {
                        Indicateur = C.getEpi();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    // EPI keeps the first non-zero value met in iteration order. A later conduite
                    // changes it only while it is still 0.
                    if (EPI == 0d) {
                        EPI = Indicateur;
                    }
                    try {
                        Indicateur = C.getSens();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    // SENS follows the same rule as EPI: the first non-zero value wins.
                    if (SENS == 0d) {
                        SENS = Indicateur;
                    }
                    try {
                        Indicateur = C.getFmp();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    FMP = FMP + Indicateur;
                    try {
                        Indicateur = C.getFmpmo();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    FMPMO = FMPMO + Indicateur;
                    try {
                        Indicateur = C.getCic();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    CIC = CIC + Indicateur;
                    // This counts the conduites actually iterated, so it always equals the size of
                    // the collection.
                    countCdt++;
                    DataResultsListCdt.clear();
                }
                EPA = 0d;
                Indicator Indic = new Indicator();
                try {
                    EPA = Indic.getEPA(IdParcelle);
                    try {
                        EPA = Tool.FormatMyDouble(Indicateur);
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } catch (NullPointerException rex) {
                    // Only a NullPointerException from the EPA step is caught here. EPA then stays
                    // 0, a message is printed, and the display and save below still run.
                    EPA = 0d;
                    System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("SUR CALCUL EPA"));
                }
                // Sums divided by AnneeRot are averages per rotation year, and those divided by
                // countCdt further down are averages per conduite. With three conduites whose CT
                // is 10, 20 and 30 and a rotation of 2 years, CT becomes 60 / 2 = 30. A
                // per-conduite field with the same values becomes 60 / 3 = 20.
                CT = CT / AnneeRot;
                CT = Tool.FormatMyDouble(CT);
                CO = CO / AnneeRot;
                CO = Tool.FormatMyDouble(CO);
                CM = CM / AnneeRot;
                CM = Tool.FormatMyDouble(CM);
                AD = AD / AnneeRot;
                AD = Tool.FormatMyDouble(AD);
                PB = PB / AnneeRot;
                PB = Tool.FormatMyDouble(PB);
                NP = NP / AnneeRot;
                NP = Tool.FormatMyDouble(NP);
                // This is a Double divided by a Double, so a TVTE of 0 gives Infinity, or NaN when
                // QS is also 0, instead of an exception.
                QS = QS / TVTE;
                QS = Tool.FormatMyDouble(QS);
                // The 999 threshold is checked after averaging. Values above it go through the
                // two-argument FormatMyDouble overload, and smaller ones get the one-argument form
                // like the other indicators.
                if (QS > 999) {
                    QS = Tool.FormatMyDouble(QS, 2);
                } else {
                    QS = Tool.FormatMyDouble(QS);
                }
                IND = IND / AnneeRot;
                IND = Tool.FormatMyDouble(IND);
                MSN = MSN / AnneeRot;
                // MSN is tested against 999 after the per-year division. Unlike QS, it passes
                // through FormatMyDouble only once.
                if (MSN > 999) {
                    MSN = Tool.FormatMyDouble(MSN, 2);
                } else {
                    MSN = Tool.FormatMyDouble(MSN);
                }
                BCAP = BCAP / AnneeRot;
                BCAP = Tool.FormatMyDouble(BCAP);
                BCAK = BCAK / AnneeRot;
                BCAK = Tool.FormatMyDouble(BCAK);
                BCAN = BCAN / AnneeRot;
                BCAN = Tool.FormatMyDouble(BCAN);
                RIP = RIP / AnneeRot;
                RIP = Tool.FormatMyDouble(RIP);
                RIK = RIK / AnneeRot;
                RIK = Tool.FormatMyDouble(RIK);
                QAP = QAP / AnneeRot;
                QAP = Tool.FormatMyDouble(QAP);
                TOX = TOX / AnneeRot;
                TOX = Tool.FormatMyDouble(TOX);
                AUTEA = AUTEA / AnneeRot;
                AUTEA = Tool.FormatMyDouble(AUTEA);
                // CEN, EEN, MSO, MPEP, MPES, MPA, MPNO3, MN2O and MNH3 are averaged per conduite.
                // Every other summed indicator is averaged per rotation year.
                CEN = CEN / countCdt;
                CEN = Tool.FormatMyDouble(CEN);
                CENB = CENB / AnneeRot;
                CENB = Tool.FormatMyDouble(CENB);
                CENFERTI = CENFERTI / AnneeRot;
                CENFERTI = Tool.FormatMyDouble(CENFERTI);
                CENPHYTO = CENPHYTO / AnneeRot;
                CENPHYTO = Tool.FormatMyDouble(CENPHYTO);
                CENMECA = CENMECA / AnneeRot;
                CENMECA = Tool.FormatMyDouble(CENMECA);
                CENSECH = CENSECH / AnneeRot;
                CENSECH = Tool.FormatMyDouble(CENSECH);
                CENIRR = CENIRR / AnneeRot;
                CENIRR = Tool.FormatMyDouble(CENIRR);
                DMEAU = DMEAU / AnneeRot;
                DMEAU = Tool.FormatMyDouble(DMEAU);
                EEN = EEN / countCdt;
                EEN = Tool.FormatMyDouble(EEN);
                IFTF = IFTF / AnneeRot;
                IFTF = Tool.FormatMyDouble(IFTF);
                IFTH = IFTH / AnneeRot;
                IFTH = Tool.FormatMyDouble(IFTH);
                IFTI = IFTI / AnneeRot;
                IFTI = Tool.FormatMyDouble(IFTI);
                IFTT = IFTT / AnneeRot;
                IFTT = Tool.FormatMyDouble(IFTT);
                IFTREG = IFTREG / AnneeRot;
                IFTREG = Tool.FormatMyDouble(IFTREG);
                UHSL = UHSL / AnneeRot;
                UHSL = Tool.FormatMyDouble(UHSL);
                MSO = MSO / countCdt;
                MSO = Tool.FormatMyDouble(MSO);
                PSPH = PSPH / AnneeRot;
                // PSPH follows the same 999 rule as MSN, applied after the per-year division.
                if (PSPH > 999) {
                    PSPH = Tool.FormatMyDouble(PSPH, 2);
                } else {
                    PSPH = Tool.FormatMyDouble(PSPH);
                }

                IRRC = IRRC / AnneeRot;
                IRRC = Tool.FormatMyDouble(IRRC);
                MPEP = MPEP / countCdt;
                MPEP = Tool.FormatMyDouble(MPEP);
                MPES = MPES / countCdt;
                MPES = Tool.FormatMyDouble(MPES);
                MPA = MPA / countCdt;
                MPA = Tool.FormatMyDouble(MPA);
                MPNO3 = MPNO3 / countCdt;
                MPNO3 = Tool.FormatMyDouble(MPNO3);
                MN2O = MN2O / countCdt;
                MN2O = Tool.FormatMyDouble(MN2O);
                MNH3 = MNH3 / countCdt;
                MNH3 = Tool.FormatMyDouble(MNH3);
                MPNO3B = MPNO3B / AnneeRot;
                MPNO3B = Tool.FormatMyDouble(MPNO3B);
                MN2OB = MN2OB / AnneeRot;
                MN2OB = Tool.FormatMyDouble(MN2OB);
                MNH3B = MNH3B / AnneeRot;
                MNH3B = Tool.FormatMyDouble(MNH3B);
                EMP = EMP / AnneeRot;
                if (EMP > 999) {
                    EMP = Tool.FormatMyDouble(EMP, 2);
                } else {
                    EMP = Tool.FormatMyDouble(EMP);
                }
                CIC = CIC / TVTE;
                // A NullPointerException while showing a value leaves that field empty instead of
                // stopping the remaining fields and the save.
                try {
                    CTField3.setText(CT.toString());
                } catch (NullPointerException rex) {
                    CTField3.setText("");
                }
                try {
                    NPField3.setText(NP.toString());
                } catch (NullPointerException rex) {
                    NPField3.setText("");
                }
                try {
                    COField3.setText(CO.toString());
                } catch (NullPointerException rex) {
                    COField3.setText("");
                }
                try {
                    CMField3.setText(CM.toString());
                } catch (NullPointerException rex) {
                    CMField3.setText("");
                }
                try {
                    PBField3.setText(PB.toString());
                } catch (NullPointerException rex) {
                    PBField3.setText("");
                }
                try {
                    ADField3.setText(AD.toString());
                } catch (NullPointerException rex) {
                    ADField3.setText("");
                }
                try {
                    QsField3.setText(QS.toString());
                } catch (NullPointerException rex) {
                    QsField3.setText("");
                }
                try {
                    msnField3.setText(MSN.toString());
                } catch (NullPointerException rex) {
                    msnField3.setText("");
                }
                try {
                    indField3.setText(IND.toString());
                } catch (NullPointerException rex) {
                    indField3.setText("");
                }
                try {
                    DFCField3.setText(DFC.toString());
                } catch (NullPointerException rex) {
                    DFCField3.setText("");
                }
                try {
                    TVTEField3.setText(TVTE.toString());
                } catch (NullPointerException rex) {
                    TVTEField3.setText("");
                }
                try {
                    toxField3.setText(TOX.toString());
                } catch (NullPointerException rex) {
                    toxField3.setText("");
                }
                try {
                    auteaField3.setText(AUTEA.toString());
                } catch (NullPointerException rex) {
                    auteaField3.setText("");
                }
                try {
                    CENMECABField3.setText(CENMECA.toString());
                } catch (NullPointerException rex) {
                    CENMECABField3.setText("");
                }
                try {
                    CENFERTIBField3.setText(CENFERTI.toString());
                } catch (NullPointerException rex) {
                    CENFERTIBField3.setText("");
                }
                try {
                    CENPHYTOBField3.setText(CENPHYTO.toString());
                } catch (NullPointerException rex) {
                    CENPHYTOBField3.setText("");
                }
                try {
                    CENSECHAGEBField3.setText(CENSECH.toString());
                } catch (NullPointerException rex) {
                    CENSECHAGEBField3.setText("");
                }
                try {
                    CENSIrrBField3.setText(CENIRR.toString());
                } catch (NullPointerException rex) {
                    CENSIrrBField3.setText("");
                }
                try {
                    CENBField3.setText(CENB.toString());
                } catch (NullPointerException rex) {
                    CENBField3.setText("");
                }
                try {
                    cenField3.setText(CEN.toString());
                } catch (NullPointerException rex) {
                    cenField3.setText("");
                }
                try {
                    dmeauField3.setText(DMEAU.toString());
                } catch (NullPointerException rex) {
                    dmeauField3.setText("");
                }
                try {
                    eenField3.setText(EEN.toString());
                } catch (NullPointerException rex) {
                    eenField3.setText("");
                }
                try {
                    MN2OBField3.setText(MN2OB.toString());
                } catch (NullPointerException rex) {
                    MN2OBField3.setText("");
                }
                try {
                    MN2OField3.setText(MN2O.toString());
                } catch (NullPointerException rex) {
                    MN2OField3.setText("");
                }
                try {
                    iftfField3.setText(IFTF.toString());
                } catch (NullPointerException rex) {
                    iftfField3.setText("");
                }
                try {
                    ifthField3.setText(IFTH.toString());
                } catch (NullPointerException rex) {
                    ifthField3.setText("");
                }
                try {
                    IFTRavField3.setText(IFTI.toString());
                } catch (NullPointerException rex) {
                    IFTRavField3.setText("");
                }
                try {
                    iftregField3.setText(IFTREG.toString());
                } catch (NullPointerException rex) {
                    iftregField3.setText("");
                }
                try {
                    IFTTField3.setText(IFTT.toString());
                } catch (NullPointerException rex) {
                    IFTTField3.setText("");
                }
                try {
                    UHSLField3.setText(UHSL.toString());
                } catch (NullPointerException rex) {
                    UHSLField3.setText("");
                }
                try {
                    MSOField3.setText(MSO.toString());
                } catch (NullPointerException rex) {
                    MSOField3.setText("");
                }
                try {
                    QapField3.setText(QAP.toString());
                } catch (NullPointerException rex) {
                    QapField3.setText("");
                }
                try {
                    PSPHField3.setText(PSPH.toString());
                } catch (NullPointerException rex) {
                    PSPHField3.setText("");
                }
                try {
                    irrcField3.setText(IRRC.toString());
                } catch (NullPointerException rex) {
                    irrcField3.setText("");
                }
                try {
                    MpepField3.setText(MPEP.toString());
                } catch (NullPointerException rex) {
                    MpepField3.setText("");
                }
                try {
                    MpesField3.setText(MPES.toString());
                } catch (NullPointerException rex) {
                    MpesField3.setText("");
                }
                try {
                    MpaField3.setText(MPA.toString());
                } catch (NullPointerException rex) {
                    MpaField3.setText("");
                }
                try {
                    MPNO3BField3.setText(MPNO3B.toString());
                } catch (NullPointerException rex) {
                    MPNO3BField3.setText("");
                }
                try {
                    MPNO3Field3.setText(MPNO3.toString());
                } catch (NullPointerException rex) {
                    MPNO3Field3.setText("");
                }
                try {
                    EMPField3.setText(EMP.toString());
                } catch (NullPointerException rex) {
                    EMPField3.setText("");
                }
                try {
                    MNH3BField3.setText(MNH3B.toString());
                } catch (NullPointerException rex) {
                    MNH3BField3.setText("");
                }
                try {
                    MNH3Field3.setText(MNH3.toString());
                } catch (NullPointerException rex) {
                    MNH3Field3.setText("");
                }
                try {
                    BCAPField3.setText(BCAP.toString());
                } catch (NullPointerException rex) {
                    BCAPField3.setText("");
                }
                try {
                    BCAKField3.setText(BCAK.toString());
                } catch (NullPointerException rex) {
                    BCAKField3.setText("");
                }
                try {
                    BCANField3.setText(BCAN.toString());
                } catch (NullPointerException rex) {
                    BCANField3.setText("");
                }
                try {
                    RIPField3.setText(RIP.toString());
                } catch (NullPointerException rex) {
                    RIPField3.setText("");
                }
                try {
                    RIKField3.setText(RIK.toString());
                } catch (NullPointerException rex) {
                    RIKField3.setText("");
                }
                try {
                    EPIField3.setText(EPI.toString());
                } catch (NullPointerException rex) {
                    EPIField3.setText("");
                }
                try {
                    SENSField3.setText(SENS.toString());
                } catch (NullPointerException rex) {
                    SENSField3.setText("");
                }
                try {
                    FMPField3.setText(FMP.toString());
                } catch (NullPointerException rex) {
                    FMPField3.setText("");
                }
                try {
                    FMPMOField3.setText(FMPMO.toString());
                } catch (NullPointerException rex) {
                    FMPMOField3.setText("");
                }
                try {
                    CICField3.setText(CIC.toString());
                } catch (NullPointerException rex) {
                    CICField3.setText("");
                }
                try {
                    EPAField3.setText(EPA.toString());
                } catch (NullPointerException rex) {
                    EPAField3.setText("");
                }
                // pour enregistrer ce resultat calculé sous format Double dans la liste DataResultsCdt pour preparer l'operation d'enregistrement au fond, liste contienne 53 elements

                List<Object> DataResultsCdt = new ArrayList<>();

                // The list starts empty and each index equals the current size, so every add
                // appends. That fixes the position of each indicator from 0 to 52. Inserting or
                // removing an entry shifts every later position in what SaveResultPlot receives.
                try {
                    DataResultsCdt.add(0, CT);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(CT);
                }
                try {
                    DataResultsCdt.add(1, NP);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(NP);
                }
                try {
                    DataResultsCdt.add(2, CO);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(CO);
                }
                try {
                    DataResultsCdt.add(3, CM);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(CM);
                }
                try {
                    DataResultsCdt.add(4, PB);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(PB);
                }
                try {
                    DataResultsCdt.add(5, AD);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(AD);
                }
                try {
                    DataResultsCdt.add(6, QS);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(QS);
                }
                try {
                    DataResultsCdt.add(7, MSN);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(MSN);
                }
                try {
                    DataResultsCdt.add(8, IND);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(IND);
                }
                try {
                    DataResultsCdt.add(9, DFC);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(DFC);
                }
                try {
                    DataResultsCdt.add(10, TVTE);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(TVTE);
                }
                try {
                    DataResultsCdt.add(11, TOX);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(TOX);
                }
                try {
                    DataResultsCdt.add(12, AUTEA);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(AUTEA);
                }
                try {
                    DataResultsCdt.add(13, CENMECA);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(CENMECA);
                }
                try {
                    DataResultsCdt.add(14, CENFERTI);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(CENFERTI);
                }
                try {
                    DataResultsCdt.add(15, CENPHYTO);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(CENPHYTO);
                }
                try {
                    DataResultsCdt.add(16, CENSECH);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(CENSECH);
                }
                try {
                    DataResultsCdt.add(17, CENIRR);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(CENIRR);
                }
                try {
                    DataResultsCdt.add(18, CEN);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(CEN);
                }
                try {
                    DataResultsCdt.add(19, DMEAU);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(DMEAU);
                }
                try {
                    DataResultsCdt.add(20, EEN);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(EEN);
                }
                try {
                    DataResultsCdt.add(21, MN2OB);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(MN2OB);
                }
                try {
                    DataResultsCdt.add(22, MN2O);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(MN2O);
                }
                try {
                    DataResultsCdt.add(23, IFTF);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(IFTF);
                }
                try {
                    DataResultsCdt.add(24, IFTH);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(IFTH);
                }
                try {
                    DataResultsCdt.add(25, IFTI);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(IFTI);
                }
                try {
                    DataResultsCdt.add(26, IFTREG);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(IFTREG);
                }
                try {
                    DataResultsCdt.add(27, IFTT);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(IFTT);
                }
                try {
                    DataResultsCdt.add(28, UHSL);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(UHSL);
                }
                try {
                    DataResultsCdt.add(29, MSO);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(MSO);
                }
                try {
                    DataResultsCdt.add(30, QAP);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(QAP);
                }
                try {
                    DataResultsCdt.add(31, PSPH);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(PSPH);
                }
                try {
                    DataResultsCdt.add(32, IRRC);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(IRRC);
                }
                try {
                    DataResultsCdt.add(33, MPEP);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(MPEP);
                }
                try {
                    DataResultsCdt.add(34, MPES);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(QAP);
                }
                try {
                    DataResultsCdt.add(35, MPA);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(PSPH);
                }
                try {
                    DataResultsCdt.add(36, MPNO3B);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(MPNO3B);
                }
                try {
                    DataResultsCdt.add(37, MPNO3);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(MPNO3);
                }
                try {
                    DataResultsCdt.add(38, EMP);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(EMP);
                }
                try {
                    DataResultsCdt.add(39, MNH3B);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(MNH3B);
                }
                try {
                    DataResultsCdt.add(40, MNH3);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(MNH3);
                }
                try {
                    DataResultsCdt.add(41, BCAP);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(BCAP);
                }
                try {
                    DataResultsCdt.add(42, BCAK);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(BCAK);
                }
                try {
                    DataResultsCdt.add(43, BCAN);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(BCAN);
                }
                try {
                    DataResultsCdt.add(44, RIP);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(RIP);
                }
                try {
                    DataResultsCdt.add(45, RIK);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(RIK);
                }
                try {
                    DataResultsCdt.add(46, EPI);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(EPI);
                }
                try {
                    DataResultsCdt.add(47, SENS);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(SENS);
                }
                try {
                    DataResultsCdt.add(48, FMP);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(FMP);
                }
                try {
                    DataResultsCdt.add(49, FMPMO);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(FMPMO);
                }
                try {
                    DataResultsCdt.add(50, CIC);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(CIC);
                }
                try {
                    // CENB and EPA sit at the end of the list, at 51 and 52, not next to the other
                    // CEN values at 13 to 18.
                    DataResultsCdt.add(51, CENB);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(CENB);
                }
                try {
                    DataResultsCdt.add(52, EPA);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(EPA);
                }

                // enregistrer les resultats de la parcelle
                try {
                    // The list goes to SaveResultPlot in the order built above. A ParseException
                    // from the save is logged and the method carries on.
                    ParcelleMod PlotMod = new ParcelleMod();
                    PlotMod.SaveResultPlot(Identifiant, DataResultsCdt);
                } catch (ParseException ex) {
                    Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                }
                DataResultsListCdt.clear();
            }
            try {
                // The button is re-enabled here whether or not a calculation ran. An interrupt
                // during the short pause skips this line and is only logged; run re-enables the
                // button afterwards anyway.
                sleep(1);
                jButtonCalcPlotResults.setEnabled(true);
            } catch (InterruptedException ex) {
                Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Stoped is set at the end of every call, so run always takes its restore branch
            // afterwards and then clears the flag.
            Stoped = true;
        };

        /**
         * Disables the button and shows the wait cursor, runs the calculation unless a stop was
         * requested, then restores both.
         */
        @Override
        public void run() {
            if (!Stoped) {
                jButtonCalcPlotResults.setEnabled(false);
                // The thread has no setCursor or cursor constants of its own. Both resolve to the
                // enclosing frame, so the wait cursor is shown on the main window.
                setCursor(Cursor.getPredefinedCursor(WAIT_CURSOR));
                try {
                    // Only ParseException is caught here. Any other exception leaves run before
                    // the restore block below.
                    AffichePlotResult();
                } catch (ParseException ex) {
                    Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            // This branch is reached after a finished calculation. It is also reached when Stoped
            // was already true at entry; then no calculation runs, but the button and cursor are
            // still reset.
            if (Stoped == true) {
                jButtonCalcPlotResults.setEnabled(true);
                setCursor(Cursor.getPredefinedCursor(DEFAULT_CURSOR));
                // Clearing the flag lets the next call to run compute again instead of skipping.
                Stoped = false;
            }

        }

        /**
         * AffichePlotResult reads the flag through this method. It returns the same field that run
         * tests directly.
         */
        public boolean Stoped() {
            return this.Stoped;
        }
    }
}
