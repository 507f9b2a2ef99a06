package Interfaces;

import DataBase.Conduites;
import DataBase.Technicaloperations;

import java.awt.Color;
import java.text.ParseException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import modules.LasyTools;

/**
 * Main window. It shows the indicators of one conduite in text fields and reports how many
 * technical operations it has.
 */
public final class InterfacePrincipal extends javax.swing.JFrame {

    /**
     * Used to turn the text of some indicators into numbers. Its parse methods can throw
     * ParseException, which callers handle per field.
     */
    LasyTools Tool;
    /**
     * Must be set before either method runs. Both methods dereference it without a check.
     */
    EntityManager entityManager;

    /**
     * Fills the "Field2" text fields with the indicator values of the conduite whose id is given.
     * Each value is handled on its own, so one missing value blanks only its field. It writes
     * Swing components, so call it on the event dispatch thread.
     */
    public void ShowDataResultCdt(int IdCdt) {
        // Reload the row from the database so the fields show its current values rather than what
        // this EntityManager has cached. If no Conduites has this id, find returns null and
        // refresh rejects it with IllegalArgumentException before any field changes.
        entityManager.refresh(entityManager.find(Conduites.class, IdCdt));
        // IdCdt is an int, so concatenating it cannot inject query text. The result list is
        // iterated, although the refresh above already loaded this row.
        List<Conduites> MyCdtView = entityManager.createQuery("SELECT c FROM Conduites c WHERE c.idcdt =" + IdCdt).getResultList();
        double Indicateur;
        for (Conduites Cdt : MyCdtView) {
            // With IdCdt 0 nothing is written, and when the query returns no row the loop never
            // runs. In both cases every field keeps the text from the previous call.
            if (IdCdt != 0 && Cdt != null) {

                try {

                    // Indicateur is a primitive double. If the getter yields a null wrapper,
                    // unboxing throws NullPointerException, and the catch blanks the field. Every
                    // block below relies on this, so keep the primitive target if blanks should
                    // still mean "no value".
                    Indicateur = Cdt.getCt();
                    // Concatenation uses Double.toString, so 12 shows as "12.0" and 0.0001 shows
                    // as "1.0E-4". Any display format change belongs here and in each block below.
                    CTField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {

                    CTField2.setText("");
                }
                try {
                    Indicateur = Cdt.getNp();
                    NPField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {

                    NPField2.setText("");

                }
                try {

                    Indicateur = Cdt.getCo();
                    COField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {

                    COField2.setText("");
                }
                try {

                    Indicateur = Cdt.getCm();
                    CMField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {

                    CMField2.setText("");
                }
                try {
                    Indicateur = Cdt.getPb();
                    PBField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {

                    PBField2.setText("");
                }
                try {

                    Indicateur = Cdt.getAd();
                    ADField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {

                    ADField2.setText("");
                }

                try {

                    Indicateur = Cdt.getQs();
                    QsField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {

                    QsField2.setText("");
                }
                try {

                    Indicateur = Cdt.getMsn();
                    msnField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {

                    msnField2.setText("");
                }
                try {

                    Indicateur = Cdt.getInd();
                    indField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {

                    indField2.setText("");
                }

                try {

                    Indicateur = Cdt.getDfc();
                    DFCField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {

                    DFCField2.setText("");
                }

                try {

                    Indicateur = Cdt.getTvte();
                    TVTEField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {

                    TVTEField2.setText("");
                }
                try {

                    Indicateur = Cdt.getTox();
                    toxField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {

                    toxField2.setText("");
                }

                try {

                    Indicateur = Cdt.getAutea();
                    auteaField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {

                    auteaField2.setText("");
                }

                try {

                    Indicateur = Cdt.getCenmecab();
                    CENMECABField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {
                    CENMECABField2.setText("");
                }

                try {

                    Indicateur = Cdt.getCenfertib();
                    CENFERTIBField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {
                    CENFERTIBField2.setText("");
                }

                try {

                    Indicateur = Cdt.getCenphytob();
                    CENPHYTOBField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {
                    CENPHYTOBField2.setText("");
                }

                try {

                    Indicateur = Cdt.getCensecb();
                    CENSECHAGEBField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {
                    CENSECHAGEBField2.setText("");
                }
                try {

                    Indicateur = Cdt.getCenirrb();
                    CENSIrrBField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {
                    CENSIrrBField2.setText("");
                }
                try {

                    Indicateur = Cdt.getCen();
                    cenField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {
                    cenField2.setText("");
                }
                try {
                    // Unlike the others, this value is shown as an integer. A null wrapper fails
                    // on toString and blanks the field. Otherwise its text, for example "3.0",
                    // goes to Tool.SetAsA_Int.
                    Double Indicateurf = Cdt.getDmeau();
                    int valInt = 0;
                    try {
                        // On a ParseException the error is logged and valInt keeps 0, so the field
                        // shows "0" rather than blank.
                        valInt = Tool.SetAsA_Int(Indicateurf.toString());
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    dmeauField2.setText(valInt + "");
                } catch (NullPointerException rex) {
                    dmeauField2.setText("");
                }

                try {

                    Indicateur = Cdt.getEen();
                    eenField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    eenField2.setText("");
                }

                try {
                    Indicateur = Cdt.getMn2ob();
                    MN2OBField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    MN2OBField2.setText("");
                }
                try {
                    Indicateur = Cdt.getN2o();
                    MN2OField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    MN2OField2.setText("");
                }

                try {
                    Indicateur = Cdt.getIftf();
                    iftfField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    iftfField2.setText("");
                }
                try {
                    Indicateur = Cdt.getIfth();
                    ifthField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    ifthField2.setText("");
                }
                try {
                    Indicateur = Cdt.getIfti();
                    IFTRavField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    IFTRavField2.setText("");
                }

                try {
                    Indicateur = Cdt.getIftregul();
                    iftregField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    iftregField2.setText("");
                }
                try {
                    Indicateur = Cdt.getIftt();
                    IFTTField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    IFTTField2.setText("");
                }

                try {
                    Indicateur = Cdt.getUhsl();
                    UHSLField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    UHSLField2.setText("");
                }
                try {
                    Indicateur = Cdt.getMso();
                    MSOField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    MSOField2.setText("");
                }

                try {
                    Indicateur = Cdt.getQap();
                    QapField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    QapField2.setText("");
                }
                try {
                    Indicateur = Cdt.getPsph();
                    PSPHField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    PSPHField2.setText("");
                }
                try {
                    Indicateur = Cdt.getIrrc();
                    irrcField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    irrcField2.setText("");
                }
                try {
                    String text;
                    text = Cdt.getMPep();
                    // An empty string leaves the field's previous text untouched, unlike null or
                    // unparsable text, which both blank it. After switching conduites, a stale
                    // value can remain here.
                    if (!text.isEmpty()) {
                        Indicateur = Tool.SetAsAdouble(text);
                        MpepField2.setText(Indicateur + "");
                    }
                } catch (NullPointerException rex) {
                    MpepField2.setText("");
                } catch (ParseException ex) {
                    MpepField2.setText("");
                }
                try {
                    String text;
                    text = Cdt.getMPes();
                    if (!text.isEmpty()) {
                        Indicateur = Tool.SetAsAdouble(text);
                        MpesField2.setText(Indicateur + "");
                    }
                } catch (NullPointerException rex) {
                    MpesField2.setText("");
                } catch (ParseException ex) {
                    MpesField2.setText("");
                }
                try {
                    String text;
                    text = Cdt.getMpa();
                    if (!text.isEmpty()) {
                        Indicateur = Tool.SetAsAdouble(text);
                        MpaField2.setText(Indicateur + "");
                    }
                } catch (NullPointerException rex) {
                    MpaField2.setText("");
                } catch (ParseException ex) {
                    MpaField2.setText("");
                }

                try {
                    Indicateur = Cdt.getMpno3b();
                    MPNO3BField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    MPNO3BField2.setText("");
                }
                try {
                    Indicateur = Cdt.getMpno3();
                    MPNO3Field2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    MPNO3Field2.setText("");
                }
                try {
                    Indicateur = Cdt.getEmp();
                    EMPField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    EMPField2.setText("");
                }
                try {
                    Indicateur = Cdt.getMnh3b();
                    MNH3BField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    MNH3BField2.setText("");
                }
                try {
                    Indicateur = Cdt.getMnh3();
                    MNH3Field2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    MNH3Field2.setText("");
                }
                try {
                    Indicateur = Cdt.getQap();
                    QapField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    QapField2.setText("");
                }
                try {
                    Indicateur = Cdt.getPsph();
                    PSPHField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    PSPHField2.setText("");
                }
                try {
                    Indicateur = Cdt.getBcak();
                    BCAKField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    BCAKField2.setText("");
                }
                try {
                    Indicateur = Cdt.getBcan();
                    BCANField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    BCANField2.setText("");
                }
                try {
                    Indicateur = Cdt.getBcap();
                    BCAPField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    BCAPField2.setText("");
                }

                try {
                    Indicateur = Cdt.getRip();
                    RIPField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    RIPField2.setText("");
                }
                try {
                    Indicateur = Cdt.getRik();
                    RIKField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    RIKField2.setText("");
                }
                try {
                    Indicateur = Cdt.getEpi();
                    EPIField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    EPIField2.setText("");
                }
                try {
                    Indicateur = Cdt.getSens();
                    SENSField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    SENSField2.setText("");
                }
                try {
                    Indicateur = Cdt.getFmp();
                    FMPField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    FMPField2.setText("");
                }
                try {
                    Indicateur = Cdt.getFmpmo();
                    FMPMOField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    FMPMOField2.setText("");
                }
                try {
                    Indicateur = Cdt.getCic();
                    CICField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    CICField2.setText("");
                }
                try {
                    Indicateur = Cdt.getCenb();
                    CENBField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    CENBField2.setText("");
                }
                try {
                    Indicateur = Cdt.getQantot();
                    QANTOTField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    QANTOTField2.setText("");
                }
                try {
                    Indicateur = Cdt.getEff();
                    EffField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    EffField2.setText("");
                }
                try {
                    Indicateur = Cdt.getNc();
                    NCField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    NCField2.setText("");
                }
                try {
                    Indicateur = Cdt.getPen();
                    PENField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    PENField2.setText("");
                }
                try {
                    Indicateur = Cdt.getQanmin();
                    QANMINField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    QANMINField2.setText("");
                }

            }


        }

    }

    /**
     * Despite its name, this returns nothing. It writes the number of technical operations of the
     * conduite into jLabelOpCount and colours it, using the state of jButtonUpdateIndic.
     */
    private void ReturnNbOfOp(int idCdt) {
        // The query matches no row; it yields an empty list that collects the operations
        List<Technicaloperations> MyListOp = entityManager.createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1").getResultList();
        entityManager.find(Conduites.class, idCdt);
        // Throws NullPointerException out of this method when no Conduites has this id, because
        // find returns null. The same happens when its operations collection is null. Nothing
        // below catches either case.
        MyListOp.addAll(entityManager.find(Conduites.class, idCdt).getTechnicaloperationsCollection());
        
        // Green is set on every call, so a label turned red by an earlier call is reset before the
        // count is shown.
        jLabelOpCount.setForeground(Color.GREEN);
        int count = 0;
        try {
            count = MyListOp.size();
        } catch (NullPointerException rex) {
            count = 0;
        }
        // Only three messages exist: none, exactly one, or two and more. For example, 5 operations
        // show the "several" text.
        switch (count) {
            case 0:
                // The French sentences are bundle keys, including their trailing spaces on the
                // other two keys. A key must match the properties file exactly, or getString
                // throws MissingResourceException.
                jLabelOpCount.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CETTE CONDUITE NE COMPORTE PAS D'OPÉRATION"));
                break;
            case 1:
                jLabelOpCount.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CETTE CONDUITE COMPORTE UNE OPÉRATION "));
                break;
            default:
                jLabelOpCount.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CETTE CONDUITE COMPORTE PLUSIEURS OPÉRATIONS "));
                break;
        }
        // This check must come after the switch. A disabled update button replaces the count
        // message with the deleted-culture message, in red.
        if (jButtonUpdateIndic.isEnabled() == false) {
            jLabelOpCount.setForeground(Color.RED);
            jLabelOpCount.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("LA CULTURE DE CETTE CONDUITE A ÉTÉ SUPPRIMÉE"));
        }
      
    }
    /**
     * Display fields filled by ShowDataResultCdt, one per Conduites getter. The name shows which
     * getter feeds each one, except IFTRavField2 (getIfti), MN2OField2 (getN2o), CENSECHAGEBField2
     * (getCensecb) and CENSIrrBField2 (getCenirrb).
     */
    javax.swing.JTextField ADField2;
    javax.swing.JTextField BCAKField2;
    javax.swing.JTextField BCANField2;
    javax.swing.JTextField BCAPField2;
    javax.swing.JTextField CENBField2;
    javax.swing.JTextField CENFERTIBField2;
    javax.swing.JTextField CENMECABField2;
    javax.swing.JTextField CENPHYTOBField2;
    javax.swing.JTextField CENSECHAGEBField2;
    javax.swing.JTextField CENSIrrBField2;
    javax.swing.JTextField CICField2;
    javax.swing.JTextField CMField2;
    javax.swing.JTextField COField2;
    javax.swing.JTextField CTField2;
    javax.swing.JTextField DFCField2;
    javax.swing.JTextField EMPField2;
    javax.swing.JTextField EPIField2;
    javax.swing.JTextField EffField2;
    javax.swing.JTextField FMPField2;
    javax.swing.JTextField FMPMOField2;
    javax.swing.JTextField IFTRavField2;
    javax.swing.JTextField IFTTField2;
    javax.swing.JTextField MN2OBField2;
    javax.swing.JTextField MN2OField2;
    javax.swing.JTextField MNH3BField2;
    javax.swing.JTextField MNH3Field2;
    javax.swing.JTextField MPNO3BField2;
    javax.swing.JTextField MPNO3Field2;
    javax.swing.JTextField MSOField2;
    javax.swing.JTextField MpaField2;

    javax.swing.JTextField MpepField2;
    javax.swing.JTextField MpesField2;

    javax.swing.JTextField NCField2;
    javax.swing.JTextField NPField2;
    javax.swing.JTextField PBField2;
    javax.swing.JTextField PENField2;
    javax.swing.JTextField PSPHField2;
    javax.swing.JTextField QANMINField2;
    javax.swing.JTextField QANTOTField2;
    javax.swing.JTextField QapField2;
    javax.swing.JTextField QsField2;

    javax.swing.JTextField RIKField2;
    javax.swing.JTextField RIPField2;
    javax.swing.JTextField SENSField2;
    javax.swing.JTextField TVTEField2;
    javax.swing.JTextField UHSLField2;
    javax.swing.JTextField auteaField2;
    javax.swing.JTextField cenField2;
    javax.swing.JTextField dmeauField2;
    javax.swing.JTextField eenField2;
    javax.swing.JTextField iftfField2;
    javax.swing.JTextField ifthField2;
    javax.swing.JTextField iftregField2;
    javax.swing.JTextField indField2;
    javax.swing.JTextField irrcField2;
    javax.swing.JButton jButtonUpdateIndic;
    javax.swing.JLabel jLabelOpCount;
    javax.swing.JTextField msnField2;
    javax.swing.JTextField toxField2;


}
