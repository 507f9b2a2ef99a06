package Interfaces;
import DataBase.Parcelle;
import java.text.ParseException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.swing.JFrame;
import javax.swing.JTextField;
import modules.LasyTools;

/**
 * Frame holding the "Field3" result text fields; this part fills them from one Parcelle row.
 */
public final class InterfacePrincipal extends JFrame {    
    
    //Initialisation des objets lies au fonctionnalites du logiciel
    LasyTools Tool = new LasyTools();
    
    /**
     * Must be assigned before ShowDataResultPlot runs, since the query is issued on it with no
     * null check.
     */
    EntityManager entityManager;
    
    // Loads the plot with the given id and shows its indicator values in the result fields;
    // a missing value leaves the matching field empty.
    public void ShowDataResultPlot(int IdPlot){
        // The id is an int, so only its decimal digits and a possible minus sign reach the query
        // text. An empty result skips the loop and leaves every field with its previous contents.
        List<Parcelle> MyPlotView = entityManager.createQuery("SELECT p FROM Parcelle p WHERE p.idparcelle = "+IdPlot).getResultList();
        
        // If several rows share the id, each one rewrites all fields and the last row returned
        // wins. The query sets no order, so which row that is is not fixed.
        for(Parcelle P : MyPlotView){
            // An id of 0 never updates the fields, even when a row with that id exists. Null rows
            // are skipped the same way.
            if ((IdPlot != 0) && (P != null)){               
            
                        // Each value gets its own try block so that a null stops only its own
                        // field. With one shared block, every later field would keep its stale
                        // text after the first missing value.
                        try {
                            // When the getter yields a null wrapper, unboxing it into a double
                            // throws NullPointerException. The catch turns that into an empty
                            // field.
                            double Indicateur = P.getCt();
                            // Concatenation uses Double.toString, so 3 shows as "3.0" and 12345678
                            // as "1.2345678E7". No rounding or locale formatting is applied.
                            CTField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            CTField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getNp();
                            NPField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            NPField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getCo();
                            COField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            COField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getCm();
                            CMField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            CMField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getPb();
                            PBField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            PBField3.setText("");
                        }
                        
                        
                        try {
                            double Indicateur = P.getAd();
                            ADField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            ADField3.setText("");
                        }
                        
                        
                        try {
                            double Indicateur = P.getQs();
                            QsField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            QsField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getMsn();
                            msnField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            msnField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getInd();
                            indField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            indField3.setText("");
                        }
                        
                        
                        try {
                            double Indicateur = P.getDfc();
                            DFCField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            DFCField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getTvte();
                            TVTEField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            TVTEField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getTox();
                            toxField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            toxField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getAutea();
                            auteaField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            auteaField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getCenmecab();
                            CENMECABField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            CENMECABField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getCenfertib();
                            CENFERTIBField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            CENFERTIBField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getCenphytob();
                            CENPHYTOBField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            CENPHYTOBField3.setText("");
                        }
                                                
                        try {
                            // The getter and field names differ here: getCensecb feeds
                            // CENSECHAGEBField3.
                            double Indicateur = P.getCensecb();
                            CENSECHAGEBField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            CENSECHAGEBField3.setText("");
                        }
                        
                        try {
                            // The getter and field names differ here: getCenirrb feeds
                            // CENSIrrBField3.
                            double Indicateur = P.getCenirrb();
                            CENSIrrBField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            CENSIrrBField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getCen();
                            cenField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            cenField3.setText("");
                        }
                        
                        // Unlike the other values, a parse failure here is logged and the field
                        // shows "0", because valInt keeps its initial value. Only a null getter
                        // result empties this field.
                        try {
                            // The value stays a Double so toString can be called on it. A null
                            // still throws NullPointerException at that call and empties the
                            // field.
                            Double Indicateur = P.getDmeau();
                            int valInt = 0;
                            try {
                                // The Double is passed as its toString text, e.g. 12.0 becomes
                                // "12.0", before being turned into an int.
                                valInt = Tool.SetAsA_Int(Indicateur.toString());
                            } catch (ParseException ex) {
                                Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            dmeauField3.setText(""+valInt);
                        } catch (NullPointerException rex) {
                            dmeauField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getEen();
                            eenField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            eenField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getMn2ob();
                            MN2OBField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            MN2OBField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getMn2o();
                            MN2OField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            MN2OField3.setText("");
                        }
                                                                        
                        try {
                            double Indicateur = P.getIftf();
                            iftfField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            iftfField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getIfth();
                            ifthField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            ifthField3.setText("");
                        }
                        
                        // The getter and field names differ here: getIfti feeds IFTRavField3. Keep
                        // such pairs together when reordering blocks.
                        try {
                            double Indicateur = P.getIfti();
                            IFTRavField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            IFTRavField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getIftregul();
                            iftregField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            iftregField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getIftt();
                            IFTTField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            IFTTField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getUhsl();
                            UHSLField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            UHSLField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getMso();
                            MSOField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            MSOField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getQap();
                            QapField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            QapField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getPsph();
                            PSPHField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            PSPHField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getIrrc();
                            irrcField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            irrcField3.setText("");
                        }
                        
                        // This value is held as text and parsed, so there are three outcomes. Null
                        // or unparsable text clears the field, while an empty string leaves
                        // whatever the field showed before.
                        try {
                            String Var = P.getMPep();
                            if(!Var.isEmpty()){
                                double Indicateur = Tool.SetAsAdouble(Var);
                                MpepField3.setText(""+Indicateur);
                            }
                        } catch (NullPointerException rex) {
                            MpepField3.setText("");
                        } catch (ParseException ex) {
                            MpepField3.setText("");
                        }
                        
                        try {
                            // Unlike the text values on either side, this one is read as a number,
                            // so it follows the plain rule where null clears the field.
                            double Indicateur = P.getMPes();
                            MpesField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            MpesField3.setText("");
                        }
                        
                        // Same three outcomes as the text value above: null or a ParseException
                        // clears the field, and an empty string leaves it untouched.
                        try {
                            String Var = P.getMpa();
                            if(!Var.isEmpty()){
                                double Indicateur = Tool.SetAsAdouble(Var);
                                MpaField3.setText(""+Indicateur);
                            }
                        } catch (NullPointerException rex) {
                            MpaField3.setText("");
                        } catch (ParseException ex) {
                            MpaField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getMpno3b();
                            MPNO3BField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            MPNO3BField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getMpno3();
                            MPNO3Field3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            MPNO3Field3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getEmp();
                            EMPField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            EMPField3.setText("");
                        }
                        
                        
                        try {
                            double Indicateur = P.getMnh3b();
                            MNH3BField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            MNH3BField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getMnh3();
                            MNH3Field3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            MNH3Field3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getBcak();
                            BCAKField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            BCAKField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getBcan();
                            BCANField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            BCANField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getRip();
                            RIPField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            RIPField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getRik();
                            RIKField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            RIKField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getEpi();
                            EPIField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            EPIField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getSens();
                            SENSField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            SENSField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getFmp();
                            FMPField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            FMPField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getFmpmo();
                            FMPMOField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            FMPMOField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getCic();
                            CICField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            CICField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getCenb();
                            CENBField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            CENBField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getEpa();
                            EPAField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            EPAField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getQantot();
                            QANTOTField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            QANTOTField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getEff();
                            EffField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            EffField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getNc();
                            NCField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            NCField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getPen();
                            PENField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            PENField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getQanmin();
                            QANMINField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            QANMINField3.setText("");
                        }
                        
                    
                
            }            
        } 
        MyPlotView = null;
    }
    
    // Variables declaration - do not modify                     
    
    JTextField ADField3;
    JTextField BCAKField3;
    JTextField BCANField3;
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
    JTextField EffField3;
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
    JTextField NCField3;
    JTextField NPField3;
    JTextField PBField3;
    JTextField PENField3;
    JTextField PSPHField3;
    JTextField QANMINField3;
    JTextField QANTOTField3;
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
    JTextField iftfField3;
    JTextField ifthField3;
    JTextField iftregField3;
    JTextField indField3;
    JTextField irrcField3;
    JTextField msnField3;
    JTextField toxField3;
    // End of variables declaration      
    
}
