package Interfaces;

import DataBase.Conduites;
import DataBase.Parcelle;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextField;
import modules.LasyTools;

/**
 * Main window. It fills the *Field3 text fields with indicators averaged over a list of plots, and
 * looks up plot and conduite ids by name through entityManager.
 */
public final class InterfacePrincipal extends JFrame {
    

    /**
     * Plot whose conduites GetRightCdtId searches. It must be set before that method is called.
     */
    int IdParcelle;
    
    
    Query queryParcelle;
    Query queryCdt;
    
    /**
     * Raw list read only through toString(). Each entry is expected to hold a name, then ';' and a
     * number.
     */
    List OptionErreurList = new ArrayList();
    
    
        /**
         * The size is clamped to the screen only in the local Dimension, so the frame is not
         * resized. The clamp keeps both offsets at 0 or more. On a 1920x1080 screen an 800x600
         * frame goes to (560, 240), and a 2000-wide frame goes to x = 0.
         */
        private void CentreFrame()
	{
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = getSize();

		if (frameSize.height > screenSize.height) { frameSize.height = screenSize.height;}
		if (frameSize.width > screenSize.width) { frameSize.width = screenSize.width;}
		setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
	}
    private void jMenu3MouseClicked(MouseEvent evt) {
            JDialog aboutBox = null;
		
            // A new about box is created on every click and placed relative to this frame.
            aboutBox = new AboutBoxVersion3(InterfacePrincipal.this);
            aboutBox.setLocationRelativeTo(this);
            aboutBox.setVisible(true);
	}

     


    /**
     * Returns the id of the last Parcelle with that exact name, or 0 when none has it. Callers
     * cannot tell "not found" apart from a real id of 0.
     */
    private int SetRightPlotId(String NameP)
    {
       queryParcelle = entityManager.createNamedQuery("Parcelle.findByNomparcelle");
       int IdPlot = 0;
       
       List<Parcelle> PlotDataView = queryParcelle.setParameter("nomparcelle", NameP).getResultList();
		if (!PlotDataView.isEmpty())
		{
                     for (Parcelle P : PlotDataView)
                     {
                        IdPlot = P.getIdparcelle();
                     }
                }
         return IdPlot;
    }
    
    /**
     * Requires IdParcelle to be the id of an existing Parcelle. entityManager.find returns null
     * otherwise, and the next line then throws. Returns 0 when no conduite has that name. If names
     * repeat, the id of the last match wins.
     */
    private int GetRightCdtId(String NameCdt)
    {
        queryCdt = entityManager.createNamedQuery("Conduites.findAll");
         int Id = 0;
        List<Conduites> CdtDataView = queryCdt.getResultList();
        
        Parcelle P =  entityManager.find(Parcelle.class, IdParcelle);
        Collection Pc = P.getConduitesCollection();
       
        // The list returned by the query is emptied and refilled with this plot's conduites. Names
        // are therefore matched only among the conduites of plot IdParcelle, not among all
        // conduites.
        CdtDataView.clear();
        CdtDataView.addAll(Pc);
     
        for (Conduites C : CdtDataView)
        {
            String CdtNom = C.getNomcdt();
            // A conduite with a null name throws here and ends the lookup.
            if (CdtNom.equals(NameCdt))
            {
                Id = C.getIdcdt();
            }
            
        }
        
        return Id;
    }
    
    
    // Entries look like "<indicator name>...;<number>"; returns the number of the last entry starting with IndicName
    private int GetErreurNumber(String IndicName)
    {
        int ErreurNumber = 0;
        String StrCode = "";
        String tmpVal = "";
        int tmpNb = 0;
        
        for (int i=0; i< OptionErreurList.size(); i++)
        {
            tmpNb = IndicName.length();
            StrCode = OptionErreurList.get(i).toString();
            
            try
            {
                StrCode = StrCode.substring(0, tmpNb);
                if (StrCode.equals(IndicName) )// on repère une valeur d'en-tête
                {
                    tmpVal = OptionErreurList.get(i).toString();
                    // With no ';' indexOf gives -1, so tmpNb is 0 and the whole entry is parsed.
                    // If parsing fails, the error is logged and the number from an earlier match
                    // is kept.
                    tmpNb = tmpVal.indexOf(";") + 1;
                    tmpVal = tmpVal.substring(tmpNb, tmpVal.length());
                    try
                    {
                        ErreurNumber = Tool.SetAsA_Int(tmpVal);
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    
                }
            }catch (java.lang.StringIndexOutOfBoundsException rex){}
            
        }
        return ErreurNumber;
    }


    /**
     * Averages each indicator over MyPlotView. Every plot adds value / totalPlot to a running sum,
     * and totalPlot counts every entry, including null plots and plots whose value is missing. So
     * plots valued 2 and 4 plus one without a value give 2/3 + 4/3 = 2, not 3. An empty list skips
     * the loop, so there is never a division by zero and no field is touched.
     */
    public void ShowDataResultIlot(List<Parcelle> MyPlotView) throws ParseException
    {
        double NP=0;  double CM =0;  double CT =0;  double AD =0; double PB=0;
        double getEff=0;
        double getInd=0;
        double getMsn=0;
        double getSuc=0;
        double getTox=0;
        double getAutea=0;
        double getCen=0;
        double getDmeau=0;
        double getEen=0;
        double getEn2=0;
        double getIdiv=0;
        double getIftf=0;
        double getIfti=0;
        double getIfth=0;
        double getImo=0;
        double getPsph=0;
        double getIrrc=0;
        double getPes=0;
        double getPep=0;
        double getPpa=0;
        double getPno=0;
        double getPtsu=0;
        double getVnh=0;
        double CO=0; double QS=0; double QAP = 0; double tmpval = 0, BCAN =0, BCAK =0,  RIP=0.0,  RIK=0.0; 
        double FMP=0; double FMPMO=0; double SENS=0;  double EPA=0; double EPI=0; double CIC=0; double QANTOT=0.0; double CENB=0.0;
        double NC=0; double PEN =0; double QANMIN = 0;

        int totalPlot = 0;
        
        totalPlot = MyPlotView.size();
        
        
        
        // The text fields are rewritten on every pass, so each ends up showing the running sum
        // after the last plot that had that value. FormatMyDouble runs on the running sum at every
        // step, not once on the final mean, so its effect on precision repeats per plot.
        for (Parcelle P : MyPlotView)
        {
            
            if (P != null )
            {

                // A NullPointerException in any block, such as one from a missing value, skips
                // only that indicator for this plot. Some blocks then blank their field and others
                // leave it as it was. A later plot with a value writes the running sum again.
                try
                {
                    tmpval = (P.getEff())/totalPlot;
                    getEff = getEff + tmpval;
                    getEff = Tool.FormatMyDouble(getEff, 2);
                    EffField3.setText(""+getEff);
                } catch (NullPointerException rex){}
                
                
                try
                {
                    tmpval = (P.getInd())/totalPlot;
                    getInd = getInd + tmpval;
                    getInd = Tool.FormatMyDouble(getInd, 2);
                    indField3.setText(""+getInd);
                } catch (NullPointerException rex){}
                
                
                try
                {
                    tmpval = (P.getMsn())/totalPlot;
                    getMsn = getMsn + tmpval;
                    getMsn = Tool.FormatMyDouble(getMsn, 2);
                    msnField3.setText(""+getMsn);
                } catch (NullPointerException rex){}
                
                try
                {
                    CT = CT + ((P.getCt())/totalPlot);
                    CT = Tool.FormatMyDouble(CT, 2);
                    CTField3.setText(""+CT);
                } catch (NullPointerException rex){CTField3.setText("");}
                
                
                try
                {
                   
                    NP = NP +  ((P.getNp())/totalPlot);
                    NP = Tool.FormatMyDouble(NP, 2);
                    NPField3.setText(""+NP);
                } catch (NullPointerException rex){NPField3.setText("");}
                
                try
                {
                    CM = CM +((P.getCm())/totalPlot);
                    CM = Tool.FormatMyDouble(CM, 2);
                    CMField3.setText(""+CM);
                } catch (NullPointerException rex){CMField3.setText("");}
                
                try
                {
                    PB = PB + ((P.getPb())/totalPlot);
                    PB = Tool.FormatMyDouble(PB, 2);
                    PBField3.setText(""+PB);
                } catch (NullPointerException rex){PBField3.setText("");}
                
                try
                {
                    AD = AD + ((P.getAd())/totalPlot);
                    
                    ADField3.setText(""+AD);
                } catch (NullPointerException rex){ADField3.setText("");}
                
                try
                {
                    CO = CO + ((P.getCo())/totalPlot);
                    CO = Tool.FormatMyDouble(CO, 2);
                    COField3.setText(""+CO);
                } catch (NullPointerException rex){}
                
                try
                {
                    tmpval = (P.getTox())/totalPlot;
                    getTox = getTox + tmpval;
                    getTox = Tool.FormatMyDouble(getTox, 2);
                    toxField3.setText(""+getTox);
                } catch (NullPointerException rex){}
                
                try
                {
                    tmpval = (P.getAutea())/totalPlot;
                    getAutea = getAutea + tmpval;
                    getAutea = Tool.FormatMyDouble(getAutea, 2);
                    auteaField3.setText(""+getAutea);
                } catch (NullPointerException rex){}
                
                try
                {
                    tmpval = (P.getCen())/totalPlot;
                    getCen = getCen + tmpval;
                    getCen = Tool.FormatMyDouble(getCen, 2);
                    cenField3.setText(""+getCen);
                } catch (NullPointerException rex){}
                
                try
                {
                    tmpval = (P.getDmeau())/totalPlot;
                    getDmeau = getDmeau + tmpval;
                    getDmeau = Tool.FormatMyDouble(getDmeau, 2);
                    dmeauField3.setText(""+getDmeau);
                } catch (NullPointerException rex){}
                
                 try
                {
                    tmpval = (P.getEen())/totalPlot;
                    getEen = getEen + tmpval;
                    getEen = Tool.FormatMyDouble(getEen, 3);
                    eenField3.setText(""+getEen);
                } catch (NullPointerException rex){}
                 
                 try
                {
                    tmpval = (P.getMn2ob())/totalPlot;
                    getEn2 = getEn2 + tmpval;
                    getEn2 = Tool.FormatMyDouble(getEn2, 2);
                    MN2OBField3.setText(""+getEn2);
                } catch (NullPointerException rex){}
                 
                 try
                 {
                     tmpval = (P.getQs())/totalPlot;
                     QS = QS + tmpval;
                     QS = Tool.FormatMyDouble(QS, 2);
                     QsField3.setText(""+QS);
                 }catch (NullPointerException rex){}
                
                 
                 try
                 {
                     tmpval = (P.getIftf())/totalPlot;
                     getIftf = getIftf + tmpval;
                     getIftf = Tool.FormatMyDouble(getIftf, 2);
                     iftfField3.setText(""+getIftf);
                 }catch (NullPointerException rex){}
                 
                 try
                 {
                    tmpval = (P.getIfth())/totalPlot;
                    getIfth = getIfth + tmpval;
                    getIfth = Tool.FormatMyDouble(getIfth, 2);
                    ifthField3.setText(""+getIfth);
                 }catch (NullPointerException rex){}
                 
                 try
                 {
                    
                    tmpval = (P.getIfti())/totalPlot;
                     getIfti = getIfti + tmpval;
                     getIfti = Tool.FormatMyDouble(getIfti, 2);
                     IFTRavField3.setText(""+getIfti);
                 }catch (NullPointerException rex){}
                 
                 try
                 {
                     tmpval = (P.getMso())/totalPlot;
                     getImo = getImo + tmpval;
                     getImo = Tool.FormatMyDouble(getImo, 2);
                     MSOField3.setText(""+getImo);
                 }catch (NullPointerException rex){}
                 
                 try
                 {
                     tmpval = (P.getPsph())/totalPlot;
                     getPsph = getPsph + tmpval;
                     getPsph = Tool.FormatMyDouble(getPsph, 2);
                     PSPHField3.setText(""+getPsph);
                 }catch (NullPointerException rex){}
                 
                 try
                 {
                     tmpval = (P.getIrrc())/totalPlot;
                     getIrrc = getIrrc + tmpval;
                     getIrrc = Tool.FormatMyDouble(getIrrc, 2);
                     irrcField3.setText(""+getIrrc);
                 }catch (NullPointerException rex){}
                 
                 // This value is a string parsed with SetAsAdouble. An empty string is skipped
                 // like a missing value. A ParseException is not caught here and leaves the whole
                 // method, so the remaining indicators and plots are not shown.
                 try
                 {
                     String text = P.getMPep();
                     double indicator = 0;
                     if (!text.isEmpty())
                     {
                         
                         indicator = Tool.SetAsAdouble(text);
                         indicator = indicator/totalPlot;
                         getPep = getPep + indicator;
                         getPep = Tool.FormatMyDouble(getPep, 2);
                         MpepField3.setText(""+getPep);
                     }
                    
                 }catch (NullPointerException rex){}
                 
                  try
                 {
                     tmpval = (P.getMPes())/totalPlot;
                     getPes = getPes + tmpval;
                     getPes = Tool.FormatMyDouble(getPes, 2);
                     MpesField3.setText(""+getPes);
                 }catch (NullPointerException rex){}
                  
                   // Same string handling as the block above: empty text is skipped, and a
                   // ParseException aborts the method.
                   try
                 {
                     String text = P.getMpa();
                     double indicator = 0;
                     if (!text.isEmpty())
                     {
                         
                         indicator = Tool.SetAsAdouble(text);
                         indicator = indicator/totalPlot;
                         getPpa = getPpa + indicator;
                         getPpa = Tool.FormatMyDouble(getPpa, 2);
                         MpaField3.setText(""+getPpa);
                     }
                    
                 }catch (NullPointerException rex){}
                   
                   try
                 {
                     tmpval = (P.getMpno3())/totalPlot;
                     getPno = getPno + tmpval;
                     getPno = Tool.FormatMyDouble(getPno, 2);
                     MPNO3Field3.setText(""+getPno);
                 }catch (NullPointerException rex){}
                   
                   try
                 {
                     tmpval = (P.getPtsu())/totalPlot;
                     getPtsu = getPtsu + tmpval;
                     getPtsu = Tool.FormatMyDouble(getPtsu, 2);
                     EMPField3.setText(""+getPtsu);
                 }catch (NullPointerException rex){}
                   
                   try
                 {
                     tmpval = (P.getMnh3())/totalPlot;
                     getVnh = getVnh + tmpval;
                     getVnh = Tool.FormatMyDouble(getVnh, 2);
                     MNH3BField3.setText(""+getVnh);
                 }catch (NullPointerException rex){}
                   
                   
                   try
                 {
                     tmpval = (P.getQap())/totalPlot;
                     QAP = QAP + tmpval;
                     QAP = Tool.FormatMyDouble(QAP, 2);
                     QapField3.setText(""+QAP);
                 }catch (NullPointerException rex){}
                   
                   
                  try
                  {
                      BCAK = BCAK + (P.getBcak()/totalPlot);
                      BCAK = Tool.FormatMyDouble(BCAK, 2);
                      BCAKField3.setText(""+BCAK);
                 } catch (NullPointerException rex){BCAKField3.setText("");}
                  
                  try
                  {
                      BCAN = BCAN + (P.getBcan()/totalPlot);
                      BCAN = Tool.FormatMyDouble(BCAN, 2);
                      BCANField3.setText(""+BCAN);
                  } catch (NullPointerException rex){BCANField3.setText("");}


                  try
                  {
                      RIP = RIP + (P.getRip()/totalPlot);
                      RIP = Tool.FormatMyDouble(RIP, 2);
                      RIPField3.setText(""+RIP);
                  } catch (NullPointerException rex){RIPField3.setText("");}

                  try
                  {
                      RIK = RIK + (P.getRik()/totalPlot);
                      RIK = Tool.FormatMyDouble(RIK, 2);
                      RIKField3.setText(""+RIK);
                  } catch (NullPointerException rex){RIKField3.setText("");}

                  try
                  {
                      EPI = EPI + (P.getEpi()/totalPlot);
                      EPI = Tool.FormatMyDouble(EPI, 2);
                      EPIField3.setText(""+EPI);
                  } catch (NullPointerException rex){EPIField3.setText("");}

                  try
                  {
                      SENS = SENS + (P.getSens()/totalPlot);
                      SENS = Tool.FormatMyDouble(SENS, 2);
                      SENSField3.setText(""+SENS);
                  } catch (NullPointerException rex){SENSField3.setText("");}
                  
                  try
                  {
                      FMP = FMP + (P.getFmp()/totalPlot);
                      FMP = Tool.FormatMyDouble(FMP, 2);
                      FMPField3.setText(""+FMP);
                  } catch (NullPointerException rex){FMPField3.setText("");}
                  
                  try
                  {
                     FMPMO = FMPMO + (P.getFmpmo()/totalPlot);
                     FMPMO = Tool.FormatMyDouble(FMPMO, 2);
                     FMPMOField3.setText(""+FMPMO);
                  } catch (NullPointerException rex){FMPMOField3.setText("");}
                  
                   try
                  {
                      CIC = CIC + (P.getCic()/totalPlot);
                      CIC = Tool.FormatMyDouble(CIC, 2);
                      CICField3.setText(""+CIC);
                  } catch (NullPointerException rex){CICField3.setText("");}

                  try
                  {
                      CENB = CENB + (P.getCenb()/totalPlot);
                      CENB = Tool.FormatMyDouble(CENB, 2);
                      CENBField3.setText(""+CENB);
                  } catch (NullPointerException rex){CENBField3.setText("");}

                   try
                  {
                      EPA = EPA + (P.getEpa()/totalPlot);
                      EPA = Tool.FormatMyDouble(EPA, 2);
                      EPAField3.setText(""+EPA);
                  } catch (NullPointerException rex){EPAField3.setText("");}

                   try
                  {
                      QANTOT = QANTOT + (P.getQantot()/totalPlot);
                      QANTOT = Tool.FormatMyDouble(QANTOT, 2);
                      QANTOTField3.setText(""+QANTOT);
                  } catch (NullPointerException rex){QANTOTField3.setText("");}
              
                    try
                  {
                      NC = NC + (P.getNc()/totalPlot);
                      NC = Tool.FormatMyDouble(NC, 2);
                      NCField3.setText(""+NC);
                  } catch (NullPointerException rex){NCField3.setText("");}


                  try
                  {
                      PEN = PEN + (P.getPen()/totalPlot);
                      PEN = Tool.FormatMyDouble(PEN, 2);
                      PENField3.setText(""+PEN);
                  } catch (NullPointerException rex){PENField3.setText("");}


                  try
                  {
                      QANMIN = QANMIN + (P.getQanmin()/totalPlot);
                      QANMIN = Tool.FormatMyDouble(QANMIN, 2);
                      QANMINField3.setText(""+QANMIN);
                  } catch (NullPointerException rex){QANMINField3.setText("");}

            }
      
        }
         MyPlotView = null;
    }


    /**
     * Parses and formats the numbers used above. It must be set before ShowDataResultIlot or
     * GetErreurNumber runs.
     */
    LasyTools Tool;
    
    /**
     * One field per averaged indicator. Each is written only by ShowDataResultIlot, as a
     * two-decimal running mean or blank.
     */
    JTextField indField3; JTextField EffField3; JTextField SENSField3; JTextField auteaField3; JTextField toxField3; JTextField cenField3; JTextField msnField3; JTextField PENField3; JTextField QANMINField3; 
    JTextField dmeauField3; JTextField eenField3; JTextField MN2OBField3; JTextField CTField3; JTextField NPField3; JTextField CMField3; JTextField PBField3; JTextField ADField3;
    JTextField COField3; JTextField iftfField3; JTextField ifthField3; JTextField IFTRavField3; JTextField MSOField3; JTextField PSPHField3; JTextField irrcField3; JTextField QsField3; JTextField QapField3;
   JTextField MpepField3; JTextField MpesField3; JTextField MpaField3; JTextField MPNO3Field3; JTextField EMPField3; JTextField MNH3BField3; JTextField BCAKField3; JTextField BCANField3;
   JTextField RIPField3; JTextField RIKField3; JTextField FMPField3; JTextField FMPMOField3; JTextField EPAField3; JTextField EPIField3; JTextField CICField3; JTextField QANTOTField3; JTextField CENBField3;
   JTextField NCField3;
    
   /**
    * Runs the named queries and finds. It must be set before any lookup method is called.
    */
   EntityManager entityManager;  

}
