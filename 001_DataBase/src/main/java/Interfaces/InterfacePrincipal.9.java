package Interfaces;

import DataBase.Conduites;
import DataBase.Parcelle;
import DataBase.Technicaloperations;
import java.awt.Cursor;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.swing.JFrame;
import javax.swing.JTextField;

import modules.ConduiteMod;
import modules.Indicator;
import modules.IntermediateCalc;
import modules.LasyTools;
import modules.ParcelleMod;
import modules.infoCdtMod;

/**
 * Principal window
 */
public final class InterfacePrincipal extends JFrame {
    /**
     * Plot id read by the EPA and EAB calculations. It is kept apart from the argument of
     * CalculIndicSystem.
     */
    int IdParcelle;

    List<Object> DataResultsListCdt = new ArrayList<>();

    /**
     * Dereferenced outside any NullPointerException handler, for example at 945, so it must be set
     * before CalculIndicSystem runs.
     */
    LasyTools Tool;

    /**
     * Accumulated per conduite during CalculIndicSystem, then averaged and formatted. After a call
     * it holds the value of the last plot handled.
     */
    double CoFioul = 0;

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
    JTextField EABField3;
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
    /**
     * Must be open before CalculIndicSystem runs; it serves every query and the refresh there.
     */
    EntityManager entityManager;
    JTextField iftfField3;
    JTextField ifthField3;
    JTextField iftregField3;
    JTextField indField3;
    JTextField irrcField3;
    JTextField msnField3;
    JTextField nameFieldParcelle;
    Query queryCdt;
    JTextField toxField3;

      
    /**
     * Computes plot-level indicators for the plot with this id from its conduites. Most
     * per-conduite values are summed, then averaged over the conduite count or spread over the
     * rotation years, and a few scores are derived from the sums. The results are written to the
     * text fields and saved through ParcelleMod. Swing components are updated here, so the method
     * belongs on the event dispatch thread.
     */
    private void CalculIndicSystem(int IdentifiantParcelle) throws ParseException
    {
    
        //double
        Double Indicateur = 0.0;
        Double CEN=0.0;
        Double CENB=0.0;
        Double MSN=0.0;
        Double QS=0.0;
        Double IND=0.0;
        Double TOX=0.0;
        Double DMEAU=0.0;
        Double AUTEA=0.0;
        Double EEN=0.0;
        Double IFTT=0.0;
        Double IFTREG=0.0;
        Double IFTF=0.0;
        Double IFTH=0.0;
        Double IFTRav=0.0;
        Double TVTE=0.0;
        Double CIC=0.0;
        Double EMP=0.0;
        Double DFC=0.0;
        Double QAP=0.0;
        Double MN2O=0.0;
        Double MN2OB=0.0;
        Double UHSL=0.0;

        Double SENS=0.0;

        Double MSO=0.0;
        Double PSPH=0.0;
        Double IRRC=0.0;
        Double MPEP=0.0;
        Double MPES=0.0;
        Double MPA=0.0;
        Double MPNO3=0.0;
        Double MNH3=0.0;
        Double MPNO3B=0.0;
        Double MNH3B=0.0;
        Double CT=0.0;
        Double NP=0.0;
        Double CO=0.0;
        Double CM=0.0;
        Double PB=0.0;
        Double QS1=0.0;
        Double AD=0.0;

        Double BCAN = 0.0;
        Double BCAP = 0.0;
        Double BCAK = 0.0;

        Double CENFERTI = 0.0;
        Double CENPHYTO = 0.0;
        Double RIP = 0.0;
        Double RIK = 0.0;
        Double CENMECA = 0.0;
        Double CENSECH = 0.0;
        Double CENIRR = 0.0;
        Double EPI = 0.0;

        Double FMP = 0.0;
        Double FMPMO = 0.0;

        // Other indicators (Irigation and Drainage
        Double EPA, EAB, QANTOT, EFF, NC, PEN, QANMIN, IRI, Drainage;

            EPA = 0.0;
            EAB = 0.0;
            QANTOT = 0.0;
            EFF= 0.0;
            NC = 0.0;
            PEN=0.0;
            QANMIN=0.0;
            IRI = 0.0;
            Drainage = 0.0;

        int countCdt=0;
        int AnneeRot = 0;

            int PerteRef = 0;

        // Our classes
        Indicator Indic = new Indicator();
        // Used only for EAB. The per-conduite CO values come from separate IntermediateCalc
        // objects built with each conduite id.
        IntermediateCalc InterCalc = new IntermediateCalc();
        infoCdtMod infoCdt = new infoCdtMod();


        queryCdt = entityManager.createNamedQuery("Conduites.findByIdparcelle");

        // Used only as a typed list container. It is cleared before every fill at 373, so whatever
        // this query returns is discarded.
        List<Technicaloperations> MyListOp = entityManager.createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1").getResultList();

        // Used only as a typed container. It is cleared at 211 before the plot's conduites are
        // added, so this query's rows never take part.
        List<Conduites> CdtDataView = entityManager.createQuery("SELECT c FROM Conduites c WHERE c.idcdt = -1").getResultList();
        // Selects the plot by id. An empty result skips all computing, display and saving, but the
        // cursor is still reset at the end.
        List<Parcelle> PlotDataView = entityManager.createQuery("SELECT p FROM Parcelle p WHERE p.idparcelle = " + IdentifiantParcelle).getResultList();

        // This field accumulator is reset on every call because the loop adds to it once per
        // conduite.
        CoFioul = 0;

        // Wait cursor
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        if(!PlotDataView.isEmpty())
        {
        for(Parcelle P: PlotDataView)
        {


            // Reloads the managed Parcelle from the database so getConduitesCollection reads
            // current rows instead of cached state. Within one persistence context, find returns
            // the same instance as the query result P.
            entityManager.refresh(entityManager.find(Parcelle.class, P.getIdparcelle()));

            // Cleared and refilled, so rows from the initial query or an earlier plot never carry
            // over.
            CdtDataView.clear();;
            CdtDataView.addAll(P.getConduitesCollection());

            nameFieldParcelle.setText(P.getNomparcelle());

            // Divisor for the per-conduite averages below. It is 0 when the plot has no conduites.
            countCdt = CdtDataView.size();
            // Rotation length: a missing or zero value falls back to the number of conduites, or
            // to 1 for a plot with none, so AnneeRot is never 0 as a divisor. Example: no stored
            // length and 3 conduites give AnneeRot 3.
            if(P.getNbanneesrotation() == null || P.getNbanneesrotation() == 0)
            {
                if(!CdtDataView.isEmpty()) AnneeRot = (int) CdtDataView.size();
                else AnneeRot = 1;  // to avoid division by 0
            }
            else AnneeRot = P.getNbanneesrotation();

            
            // Loop on conduites in plots
            for(Conduites C: CdtDataView)
            {
                // Pattern for each per-conduite read below: a null value or a NullPointerException
                // counts as 0, so a missing figure adds nothing instead of stopping the plot.
                try
                {
                     Indicateur = C.getCt();
                }
                catch(NullPointerException rex)
                {
                     Indicateur=0.0;
                }
                if(Indicateur == null) Indicateur = 0.0; //if null restore 0 value
                CT += Indicateur;

                try
                {
                     Indicateur = C.getNp();
                }
                catch(NullPointerException rex)
                {
                     Indicateur=0.0;
                }
                if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                NP += Indicateur;

                //CO      
                try
                {
                    // Builds intermediate results from this conduite's id. A null id or any other
                    // NullPointerException counts CO as 0 and adds nothing to CoFioul.
                    IntermediateCalc CalcIntermed = new IntermediateCalc(C.getIdcdt().intValue());
                    Indicateur = CalcIntermed.CO;

                    // CoFioul grows only when the constructor succeeded. It is averaged per
                    // conduite at 948.
                    CoFioul +=  CalcIntermed.CoFioul;
                }
                catch(NullPointerException rex)
                {
                     Indicateur=0.0;
                }
                if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                CO += Indicateur;

                try
                {
                     Indicateur = C.getCm();
                }
                catch(NullPointerException rex)
                {
                     Indicateur=0.0;
                }
                if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                CM += Indicateur;

                try
                {
                     Indicateur = C.getPb();
                }
                catch(NullPointerException rex)
                {
                     Indicateur=0.0;
                }
                if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                PB += Indicateur;

                try
                {
                     Indicateur = C.getAd();
                }
                catch(NullPointerException rex)
                {
                     Indicateur=0.0;
                }
                if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                AD += Indicateur;

                    try
                    {
                         Indicateur = C.getQs();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    QS += Indicateur;
               
                    


                    try
                    {
                         Indicateur = C.getMsn();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    MSN += Indicateur;


                   try
                    {
                         Indicateur = C.getInd();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    IND += Indicateur;

                   try
                    {
                        // DFC keeps the first non-zero value met across the conduites rather than
                        // a sum.
                        if(DFC<=0) Indicateur = C.getDfc();
                    }
                    catch(NullPointerException rex)
                    {
                         DFC = 0.0;
                    }
                   if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value

                   // update only initialized
                   if(DFC == 0) DFC = Indicateur;

                   try
                    {
                         Indicateur = C.getTvte();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    // Assigned, not added, so TVTE ends as the value of the last conduite in the
                    // collection.
                    TVTE = Indicateur;

                   try
                    {
                         Indicateur = C.getTox();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    TOX += Indicateur;
                
                 
                    
                    // irrigated water of all technical operations of this conduite
                    MyListOp.clear();
                    // Sums the irrigation quantities over this conduite's operations. Operations
                    // without irrigation add nothing.
                    MyListOp.addAll(C.getTechnicaloperationsCollection());

                    Indicateur = 0.0;
                    for(Technicaloperations Op: MyListOp)
                    {

                        if(Op.getIrrigation() != null) 
                        {
                            Indicateur +=  Op.getIrrigation().getQuantite();
                        }
                    }
                   if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    IRI+= Indicateur;

                   //CENMECAB
                   try
                    {
                         Indicateur = C.getCenmecab();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    CENMECA += Indicateur;

                   //CENFERTIB
                   try
                    {
                         Indicateur = C.getCenfertib();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    CENFERTI += Indicateur;

                   //CENPHYTOB
                   try
                    {
                         Indicateur = C.getCenphytob();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    CENPHYTO += Indicateur;

                   //CENSECHAGEB
                   try
                    {
                         Indicateur = C.getCensecb();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    CENSECH += Indicateur;

                   //CENSIrrB
                   try
                    {
                         Indicateur = C.getCenirrb();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    CENIRR += Indicateur;

                   //CENB
                   try
                    {
                         Indicateur = C.getCenb();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    CENB += Indicateur;

                   // CEN
                   try
                    {
                         Indicateur = C.getCen();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    CEN += Indicateur;

                   //DMEAU
                   try
                    {
                         Indicateur = C.getDmeau();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    DMEAU += Indicateur;

                   
                   //EEN
                    //===================== note : ne prendre en compte EEN que si CENB ne vaut pas 0
                    if(CENB > 0)
                    {
                        try
                        {
                             Indicateur = C.getEen();
                        }
                        catch(NullPointerException rex)
                        {
                             Indicateur=0.0;
                        }
                        if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                        EEN += Indicateur;
                    }

                   //MN2OB
                   try
                    {
                         Indicateur = C.getMn2ob();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    MN2OB += Indicateur;

                   //IFTF
                   try
                    {
                         Indicateur = C.getIftf();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    IFTF += Indicateur;

                   //IFTH
                   try
                    {
                         Indicateur = C.getIfth();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    IFTH += Indicateur;

                   //IFTRav
                   try
                    {
                         Indicateur = C.getIfti();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    IFTRav += Indicateur;

                   //IFTREG
                   try
                    {
                         Indicateur = C.getIftregul();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    IFTREG += Indicateur;

                   //IFTT
                   try
                    {
                         Indicateur = C.getIftt();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    IFTT += Indicateur;

                   //UHSL
                   try
                    {
                         Indicateur = C.getUhsl();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    UHSL += Indicateur;

                   //MSO
                   try
                    {
                         Indicateur = C.getMso();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    MSO += Indicateur;


                   //QAP
                   try
                    {
                         Indicateur = C.getQap();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    QAP += Indicateur;

                   //PSPH
                   try
                    {
                         Indicateur = C.getPsph();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    PSPH += Indicateur;

                   //IRRC
                   try
                    {
                         Indicateur = C.getIrrc();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    IRRC += Indicateur;


                    //MPEP
                    try
                     {
                          // MPEP, MPES and MPA go through Tool.SetAsAdouble before summing, unlike
                          // the other per-conduite values, which are read directly.
                          Indicateur = Tool.SetAsAdouble(C.getMPep());
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     MPEP += Indicateur;

                    //MPES
                    try
                     {
                          Indicateur = Tool.SetAsAdouble(C.getMPes());
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     MPES += Indicateur;

                    //MPA
                    try
                     {
                          Indicateur = Tool.SetAsAdouble(C.getMpa());
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     MPA += Indicateur;

                    //MPNO3B
                    try
                     {
                          Indicateur = C.getMpno3b();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     MPNO3B += Indicateur;


                    //MPNO3
                    try
                     {
                          Indicateur = C.getMpno3();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     MPNO3 += Indicateur;


                    //EMP
                    try
                     {
                          Indicateur = C.getEmp();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     EMP += Indicateur;

                    //MNH3B
                    try
                     {
                          Indicateur = C.getMnh3b();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     MNH3B += Indicateur;

                    //BCAK
                    try
                     {
                          Indicateur = C.getBcak();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     BCAK += Indicateur;

                     //BCAN
                    try
                     {
                          Indicateur = C.getBcan();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     BCAN += Indicateur;

                     //BCAP
                    try
                     {
                          Indicateur = C.getBcap();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     BCAP += Indicateur;

                     //RIP
                    try
                     {
                          Indicateur = C.getRip();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     RIP += Indicateur;

                     //RIK
                    try
                     {
                          Indicateur = C.getRik();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     RIK += Indicateur;

                    //EPI
                    try
                     {
                          Indicateur = C.getEpi();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     // EPI keeps the first non-zero value met across the conduites rather than a
                     // sum.
                     if(EPI == 0)EPI = Indicateur;

                    //SENS
                    try
                     {
                          Indicateur = C.getSens();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     // SENS keeps the first non-zero value met across the conduites rather than a
                     // sum.
                     if(SENS == 0)SENS = Indicateur;

                     //FMP
                    try
                     {
                          Indicateur = C.getFmp();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     FMP += Indicateur;

                     //FMPMO
                    try
                     {
                          Indicateur = C.getFmpmo();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     FMPMO += Indicateur;

                    //CIC
                    try
                     {
                          Indicateur = C.getCic();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     CIC += Indicateur;

                     //QANTOT
                    try
                     {
                          Indicateur = C.getQantot();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     QANTOT += Indicateur;

                     //QANMIN
                    try
                     {
                          Indicateur = C.getQanmin();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     QANMIN += Indicateur;

                      //EFF
                    try
                     {
                          Indicateur = C.getEff();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     EFF += Indicateur;

                      //NC
                    try
                     {
                          Indicateur = C.getNc();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     NC += Indicateur;

                      //PEN
                    try
                     {
                          Indicateur = C.getPen();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     PEN += Indicateur;

                      //DRAINAGE
                    try
                     {
                          Indicateur = C.getBen();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     Drainage += Indicateur;

                     DataResultsListCdt.clear();
                    
             }
            
            // Calculate the final indicators DB access
            //====================================================================================
            EPA =0.0;
            try
            {
                // EPA and EAB come from Indic and InterCalc rather than from the loop sums. They
                // are formatted with precision argument 2 like the other indicators.
                EPA = Indic.getEPA(IdParcelle);
                EPA = Tool.FormatMyDouble(EPA, 2);
            }
            catch(NullPointerException rex)
            {
                 EPA=0.0;
                 // getString throws MissingResourceException when the key is absent. That
                 // exception is not caught here and would escape the method.
                 System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(" SUR CALCUL EPA"));
            }

             EAB =0.0;
            try
             {
                  EAB = InterCalc.getEAB(IdParcelle);
                  EAB = Tool.FormatMyDouble(EAB, 2);
             }
             catch(NullPointerException rex)
             {
                  EAB=0.0;
                 System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(" SUR CALCUL EAB"));
             }

            // Final manipulation with GUI
            CT = CT / countCdt;
            CT = Tool.FormatMyDouble(CT, 2);
            CO = CO / countCdt;
            CO = Tool.FormatMyDouble(CO, 2);
            CoFioul = CoFioul / countCdt;
            CoFioul = Tool.FormatMyDouble(CoFioul, 2);
            CM = CM / countCdt;
            CM = Tool.FormatMyDouble(CM, 2);
            AD = AD / countCdt;
            AD = Tool.FormatMyDouble(AD, 2);
            PB = PB / countCdt;
            PB = Tool.FormatMyDouble(PB, 2);
            NP = NP / countCdt;
            NP = Tool.FormatMyDouble(NP, 2);
            // The divisor equals countCdt here, since both come from the same list.
            QS = QS / (CdtDataView.size());
            QS = Tool.FormatMyDouble(QS, 2);
            MSN = MSN / countCdt;
            // IND uses AD already averaged and formatted, and MSN averaged but not yet formatted.
            // AD 30 and MSN 120 give (1 - 0.25)*100 = 75. A zero or negative MSN gives 0 instead
            // of dividing.
            if(MSN <= 0.0) IND = 0.0;
            else IND = (1.0 - (AD/MSN))*100.0;
                IND = Tool.FormatMyDouble(IND, 2);
            MSN = Tool.FormatMyDouble(MSN, 2);
            BCAP = BCAP / countCdt;
            BCAP = Tool.FormatMyDouble(BCAP, 2);
            BCAK = BCAK / countCdt;
            BCAK = Tool.FormatMyDouble(BCAK, 2);
            BCAN = BCAN / countCdt;
            BCAN = Tool.FormatMyDouble(BCAN, 2);
            //RIP RIK average
            RIP = RIP / countCdt;
            RIP = Tool.FormatMyDouble(RIP, 2);
            RIK = RIK / countCdt;
            RIK = Tool.FormatMyDouble(RIK, 2);
            //END-------------------------
            QAP = QAP / countCdt;
            QAP = Tool.FormatMyDouble(QAP, 2);

            TOX = TOX / countCdt;
            TOX = Tool.FormatMyDouble(TOX, 2);

            DMEAU = DMEAU / countCdt;
            DMEAU = Tool.FormatMyDouble(DMEAU, 2);

            // Gives irrigation per rotation year. AnneeRot is never 0 after the fallback above, so
            // this division cannot be by zero.
            IRI = IRI / AnneeRot;
            //AUTEA : one minus irrigated water divided by water need==========================
            if(DMEAU == 0.0 ) AUTEA = 1.0;
            else AUTEA = 1.0 - (IRI / DMEAU);
            AUTEA = Tool.FormatMyDouble(AUTEA, 2);

            CENFERTI = CENFERTI / countCdt;
            CENFERTI = Tool.FormatMyDouble(CENFERTI, 2);
            CENPHYTO = CENPHYTO / countCdt;
            CENPHYTO = Tool.FormatMyDouble(CENPHYTO, 2);
            CENMECA = CENMECA / countCdt;
            CENMECA = Tool.FormatMyDouble(CENMECA, 2);
            CENSECH = CENSECH / countCdt;
            CENSECH = Tool.FormatMyDouble(CENSECH, 2);
            CENIRR = CENIRR / countCdt;
            CENIRR = Tool.FormatMyDouble(CENIRR, 2);
            // EEN reads CENB and PEN as sums. It must come before the per-year division of CENB at
            // 1007 and the per-conduite average of PEN at 1078. For example, PEN 500 over CENB 20
            // gives 25. When CENB is 0, PEN is spread over the rotation years instead.
            if(CENB == 0.0) EEN = PEN / AnneeRot;
            else EEN = PEN / CENB;
            EEN = Tool.FormatMyDouble(EEN, 2);
            CEN = Tool.FormatMyDouble(CEN, 2); // No Average for CEN
            // CENB divided by number of years==============
            CENB = CENB / AnneeRot;
            CENB = Tool.FormatMyDouble(CENB, 2);
            // CEN score computed from CENB
            if(CENB >= 0.0 && CENB <=3.5) CEN = 10.0;
            else if(CENB>3.5 && CENB<=34.9) CEN = (0.00875544*Math.pow(CENB, 2.0)) - (0.65492*CENB)
                                                        + 12.184;
            else if(CENB > 34.9) CEN = 0.0;
            CEN = Tool.FormatMyDouble(CEN, 2);
            ////=========================================
            IFTF = IFTF / countCdt;
            IFTF = Tool.FormatMyDouble(IFTF, 2);
            IFTH = IFTH / countCdt;
            IFTH = Tool.FormatMyDouble(IFTH, 2);
            IFTRav = IFTRav / countCdt;//ravageurs
            IFTRav = Tool.FormatMyDouble(IFTRav, 2);
            IFTT = IFTT / countCdt;//total
            IFTT = Tool.FormatMyDouble(IFTT, 2);
            IFTREG = IFTREG / countCdt;//regulateurs
            IFTREG = Tool.FormatMyDouble(IFTREG, 2);
            // UHSL is spread over the rotation years, not the number of conduites.
            UHSL = UHSL / AnneeRot;
            UHSL = Tool.FormatMyDouble(UHSL, 2);
            MSO = MSO / countCdt;
            MSO = Tool.FormatMyDouble(MSO, 2);
            PSPH = PSPH/countCdt;
            PSPH = Tool.FormatMyDouble(PSPH, 2);
            IRRC = IRRC / countCdt;
            IRRC = Tool.FormatMyDouble(IRRC, 2);
            //AVERAGE-----------------------------
            MPEP = MPEP / countCdt;
            MPEP = Tool.FormatMyDouble(MPEP, 2);
            MPES = MPES / countCdt;
            MPES = Tool.FormatMyDouble(MPES, 2);
            MPA = MPA / countCdt;
            MPA = Tool.FormatMyDouble(MPA, 2);
            //-----------------------------------------------
            PerteRef = 3;PerteRef = PerteRef * countCdt;
            // The N2O score compares the summed MN2OB with a reference of 3 per conduite, which is
            // the same as comparing the average with 3. With 2 conduites PerteRef is 6: a sum of 6
            // scores 10 - 3*6/6 = 7, a sum of 12 scores 4, and a sum of 18 scores 4 - 6/6 = 3. The
            // two branches meet at 4 when MN2OB is exactly 2*PerteRef. The score drops below 0
            // once the sum passes 6*PerteRef. A plot without conduites keeps MN2OB at 0 and scores
            // 10.
            if(MN2OB == 0) MN2O = 10.0;
            else if( MN2OB <= 2 * PerteRef) MN2O = 10 - (3 * MN2OB / (PerteRef));
            else if(MN2OB > 2 * PerteRef) MN2O = 4 - ((MN2OB - (2 * PerteRef)) / PerteRef);
                MN2O = Tool.FormatMyDouble(MN2O, 2);
            PerteRef = 20;PerteRef = PerteRef * countCdt;
            // Same shape as the N2O score, with a reference of 20 per conduite. With one conduite,
            // a sum of 20 scores 7, 40 scores 4 and 60 scores 3.
            if(MNH3B == 0) MNH3 = 10.0;
            else if(MNH3B <= 2 * PerteRef) MNH3 = 10 - (3 * MNH3B / (PerteRef));
            else if(MNH3B > 2 * PerteRef) MNH3 = 4 - ((MNH3B - (2 * PerteRef)) / PerteRef);
                MNH3 = Tool.FormatMyDouble(MNH3, 2);
            // Uses the summed MPNO3B and the summed Drainage, so the ratio matches what the two
            // averages would give. For example, MPNO3B 10 and Drainage 200 give 10*4.43*100/200 =
            // 22.15. Without positive drainage the value is 0.
            if(Drainage > 0) MPNO3 = MPNO3B * 4.43 * 100 / Drainage;
            else MPNO3 = 0.0;
                MPNO3 = Tool.FormatMyDouble(MPNO3, 2);

                // Averaging MPNO3B, MN2OB and MNH3B must stay after the MN2O, MNH3 and MPNO3
                // scores above, which read the sums. Moving it earlier changes those three scores.
                MPNO3B = MPNO3B / countCdt;
                MPNO3B = Tool.FormatMyDouble(MPNO3B, 2);
                MN2OB = MN2OB / countCdt;
                MN2OB = Tool.FormatMyDouble(MN2OB, 2);
                MNH3B = MNH3B / countCdt;
                MNH3B = Tool.FormatMyDouble(MNH3B, 2);
                EMP = EMP / countCdt;
                EMP = Tool.FormatMyDouble(EMP, 2);

            // CIC, FMP and FMPMO are per-conduite averages. Infinite results are blanked on screen
            // and saved as empty strings.
            CIC = CIC / countCdt;
            CIC = Tool.FormatMyDouble(CIC, 2);
            FMP = FMP / countCdt;
            FMP = Tool.FormatMyDouble(FMP, 2);
            FMPMO = FMPMO / countCdt;
            FMPMO = Tool.FormatMyDouble(FMPMO, 2);
            QANTOT = QANTOT / countCdt;
            QANMIN = QANMIN / countCdt;
            QANTOT = Tool.FormatMyDouble(QANTOT, 2);
            QANMIN = Tool.FormatMyDouble(QANMIN, 2);
            // EFF is the averaged, formatted PB over CT as a percentage. For example, PB 900 and
            // CT 600 give 150. A zero CT yields infinity or NaN rather than an exception.
            EFF = (PB / CT) * 100;
            EFF = Tool.FormatMyDouble(EFF, 2);
            // NC is averaged without the FormatMyDouble step applied to the other averages.
            NC = NC / countCdt;
            PEN = PEN / countCdt;
                PEN = Tool.FormatMyDouble(PEN, 2);
          

                //=============================
                // Interface update
                // Horizontal Indicators
                try
                {
                    // Each display block writes one value's text into its field. A
                    // NullPointerException empties the field instead.
                    CTField3.setText(CT.toString());
                }
                catch(NullPointerException rex)
                {
                    CTField3.setText("");
                }
                
                try
                {
                    NPField3.setText(NP.toString());
                }
                catch(NullPointerException rex)
                {
                    NPField3.setText("");
                }

                try
                {
                    COField3.setText(CO.toString());

                }
                catch(NullPointerException rex)
                {
                    COField3.setText("");
                }

                try
                {
                    CMField3.setText(CM.toString());

                }
                catch(NullPointerException rex)
                {
                    CMField3.setText("");
                }

                try
                {
                    PBField3.setText(PB.toString());
                }
                catch(NullPointerException rex)
                {
                    PBField3.setText("");
                }

                try
                {
                    ADField3.setText(AD.toString());
                }
                catch(NullPointerException rex)
                {
                    ADField3.setText("");
                }

                try
                {
                    // An infinite QS, as from a zero divisor, leaves the field empty.
                    if(!QS.isInfinite())
                    {
                        QsField3.setText(QS.toString());
                    }
                    else     QsField3.setText("");

                }
                catch(NullPointerException rex)
                {
                    QsField3.setText("");
                }

                try
                {
                    msnField3.setText(MSN.toString());

                }
                catch(NullPointerException rex)
                {
                    msnField3.setText("");
                }
                
                try
                {
                    indField3.setText(IND.toString());

                }
                catch(NullPointerException rex)
                {
                    indField3.setText("");
                }

                try
                {
                    DFCField3.setText(DFC.toString());

                }
                catch(NullPointerException rex)
                {
                    DFCField3.setText("");
                }

                try
                {
                    TVTEField3.setText(TVTE.toString());

                }
                catch(NullPointerException rex)
                {
                    TVTEField3.setText("");
                }

                try
                {
                    toxField3.setText(TOX.toString());

                }
                catch(NullPointerException rex)
                {
                    toxField3.setText("");
                }

                try
                {
                    auteaField3.setText(AUTEA.toString());

                }
                catch(NullPointerException rex)
                {
                    auteaField3.setText("");

                }

                try
                {
                    CENMECABField3.setText(CENMECA.toString());

                }
                catch(NullPointerException rex)
                {
                    CENMECABField3.setText("");

                }

                try
                {
                    CENFERTIBField3.setText(CENFERTI.toString());

                }
                catch(NullPointerException rex)
                {
                    CENFERTIBField3.setText("");
                }

                try
                {
                    CENPHYTOBField3.setText(CENPHYTO.toString());

                }
                catch(NullPointerException rex)
                {
                    CENPHYTOBField3.setText("");
                }

                try
                {
                    CENSECHAGEBField3.setText(CENSECH.toString());

                }
                catch(NullPointerException rex)
                {
                    CENSECHAGEBField3.setText("");
                }

                try
                {
                    CENSIrrBField3.setText(CENIRR.toString());

                }
                catch(NullPointerException rex)
                {
                    CENSIrrBField3.setText("");

                }

                try
                {
                    CENBField3.setText(CENB.toString());

                }
                catch(NullPointerException rex)
                {
                    CENBField3.setText("");

                }

                try
                {
                    cenField3.setText(CEN.toString());

                }
                catch(NullPointerException rex)
                {
                    cenField3.setText("");
                }

                try
                {
                    // DMEAU is shown as an integer through SetAsA_Int. A ParseException is logged
                    // and the field then shows 0, the starting value of valInt.
                    int valInt=0;
                    try {
                        valInt = Tool.SetAsA_Int(DMEAU.toString());
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    dmeauField3.setText(""+valInt);

                }
                catch(NullPointerException rex)
                {
                    dmeauField3.setText("");
                }

                try
                {
                    eenField3.setText(EEN.toString());

                }
                catch(NullPointerException rex)
                {
                    eenField3.setText("");

                }

                try
                {
                    MN2OBField3.setText(MN2OB.toString());

                }
                catch(NullPointerException rex)
                {
                    MN2OBField3.setText("");

                }

                try
                {
                    MN2OField3.setText(MN2O.toString());

                }
                catch(NullPointerException rex)
                {
                    MN2OField3.setText("");

                }

                try
                {
                    iftfField3.setText(IFTF.toString());

                }
                catch(NullPointerException rex)
                {
                    iftfField3.setText("");
                }

                try
                {
                    ifthField3.setText(IFTH.toString());

                }
                catch(NullPointerException rex)
                {
                    ifthField3.setText("");

                }

                try
                {
                    IFTRavField3.setText(IFTRav.toString());

                }
                catch(NullPointerException rex)
                {
                    IFTRavField3.setText("");
                }

                try
                {
                    iftregField3.setText(IFTREG.toString());

                }
                catch(NullPointerException rex)
                {
                    iftregField3.setText("");

                }

                try
                {
                    IFTTField3.setText(IFTT.toString());
                }
                catch(NullPointerException rex)
                {
                    IFTTField3.setText("");

                }

                try
                {
                    UHSLField3.setText(UHSL.toString());

                }
                catch(NullPointerException rex)
                {
                    UHSLField3.setText("");

                }

                try
                {
                    MSOField3.setText(MSO.toString());

                }
                catch(NullPointerException rex)
                {
                    MSOField3.setText("");

                }

                try
                {
                    QapField3.setText(QAP.toString());

                }
                catch(NullPointerException rex)
                {
                    QapField3.setText("");

                }

                try
                {
                    PSPHField3.setText(PSPH.toString());
                }
                catch(NullPointerException rex)
                {
                    PSPHField3.setText("");

                }
                
                try
                {
                    irrcField3.setText(IRRC.toString());

                }
                catch(NullPointerException rex)
                {
                    irrcField3.setText("");

                }
                
                try
                {
                    MpepField3.setText(MPEP.toString());

                }
                catch(NullPointerException rex)
                {
                    MpepField3.setText("");
                }

                try
                {
                    MpesField3.setText(MPES.toString());
                }
                catch(NullPointerException rex)
                {
                    MpesField3.setText("");

                }

                try
                {
                    MpaField3.setText(MPA.toString());

                }
                catch(NullPointerException rex)
                {
                    MpaField3.setText("");

                }

                try
                {
                    MPNO3BField3.setText(MPNO3B.toString());

                }
                catch(NullPointerException rex)
                {
                    MPNO3BField3.setText("");

                }

                try
                {
                    MPNO3Field3.setText(MPNO3.toString());

                }
                catch(NullPointerException rex)
                {
                    MPNO3Field3.setText("");

                }

                try
                {
                    EMPField3.setText(EMP.toString());

                }
                catch(NullPointerException rex)
                {
                    EMPField3.setText("");

                }

                try
                {
                    MNH3BField3.setText(MNH3B.toString());

                }
                catch(NullPointerException rex)
                {
                    MNH3BField3.setText("");

                }

                try
                {
                    MNH3Field3.setText(MNH3.toString());

                }
                catch(NullPointerException rex)
                {
                    MNH3Field3.setText("");

                }

                try
                {
                    BCAPField3.setText(BCAP.toString());

                }
                catch(NullPointerException rex)
                {
                    BCAPField3.setText("");

                }

                try
                {
                    BCAKField3.setText(BCAK.toString());
                }
                catch(NullPointerException rex)
                {
                    BCAKField3.setText("");

                }

                try
                {
                    BCANField3.setText(BCAN.toString());
                }
                catch(NullPointerException rex)
                {
                    BCANField3.setText("");

                }

                try
                {
                    RIPField3.setText(RIP.toString());

                }
                catch(NullPointerException rex)
                {
                    RIPField3.setText("");
                }

                try
                {
                    RIKField3.setText(RIK.toString());

                }
                catch(NullPointerException rex)
                {
                    RIKField3.setText("");

                }

                try
                {
                    EPIField3.setText(EPI.toString());
                }
                catch(NullPointerException rex)
                {
                    EPIField3.setText("");

                }

                try
                {
                    // Infinite or NaN values, for instance from a zero count, leave the field
                    // empty instead of showing the number's text.
                    if(!SENS.isInfinite() && !SENS.isNaN())
                    {
                        SENSField3.setText(SENS.toString());
                    }
                    else     SENSField3.setText("");
                }
                catch(NullPointerException rex)
                {
                    SENSField3.setText("");

                }

                try
                {
                    FMPField3.setText(FMP.toString());
                    if(!FMP.isInfinite() && !FMP.isNaN())
                    {
                        FMPField3.setText(FMP.toString());
                    }
                    else    FMPField3.setText("");
                }
                catch(NullPointerException rex)
                {
                    FMPField3.setText("");

                }

                try
                {
                    FMPMOField3.setText(FMPMO.toString());

                }
                catch(NullPointerException rex)
                {
                    FMPMOField3.setText("");

                }

                try
                {
                    if(!CIC.isInfinite() && !CIC.isNaN())
                    {
                        CICField3.setText(CIC.toString());
                    }else  CICField3.setText("");
                }
                catch(NullPointerException rex)
                {
                    CICField3.setText("");

                }

                try
                {
                    if(!EPA.isInfinite() && !EPA.isNaN())
                    {
                        EPAField3.setText(EPA.toString());
                    }
                    else  EPAField3.setText("");
                }
                catch(NullPointerException rex)
                {
                    EPAField3.setText("");

                }

                try
                {
                    if(!EAB.isInfinite() && !EAB.isNaN())
                    {
                        EABField3.setText(EAB.toString());
                    }
                    else  EABField3.setText("");
                }
                catch(NullPointerException rex)
                {
                    EABField3.setText("");

                }

                try
                {
                    if(!QANTOT.isInfinite() && !QANTOT.isNaN())
                    {
                        QANTOTField3.setText(QANTOT.toString());
                    }
                    else  QANTOTField3.setText("");
                }
                catch(NullPointerException rex)
                {
                    QANTOTField3.setText("");

                }

                try
                {
                    if(!QANMIN.isInfinite() && !QANMIN.isNaN())
                    {
                        QANMINField3.setText(QANMIN.toString());
                    }
                    else  QANMINField3.setText("");
                }
                catch(NullPointerException rex)
                {
                    QANMINField3.setText("");

                }

                try
                {
                    if(!EFF.isInfinite() && !EFF.isNaN())
                    {
                        EffField3.setText(EFF.toString());
                    }
                    else  EffField3.setText("");
                }
                catch(NullPointerException rex)
                {
                    EffField3.setText("");

                }

                try
                {
                    if(!NC.isInfinite() && !NC.isNaN())
                    {
                        NCField3.setText(NC.toString());
                    }
                    else  NCField3.setText("");
                }
                catch(NullPointerException rex)
                {
                    NCField3.setText("");

                }

                try
                {
                    if(!PEN.isInfinite() && !PEN.isNaN())
                    {
                        PENField3.setText(PEN.toString());
                    }
                    else  PENField3.setText("");
                }
                catch(NullPointerException rex)
                {
                    PENField3.setText("");

                }
                
                
                
                
                // A fresh list is built for each plot, filled by position in the blocks below and
                // passed to SaveResultPlot. It starts empty, so the first add can only succeed
                // with index 0.
                List<Object> DataResultsCdt = new ArrayList<Object>();
                ConduiteMod CdtMod =  new ConduiteMod();

                //  -----------------------------------------------------------
                //RESULTATS===========================================================
                //========================================================NP

                try
                {
                    // Each add here uses List.add(index, value), which throws
                    // IndexOutOfBoundsException when the index is greater than the current size.
                    // Such an indicator is then left out without notice. Each insert also shifts
                    // every element already at or after that index. The final positions therefore
                    // depend on the order of these blocks as well as on the indices
                    // IndexResultsIndicateurs returns.
                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("NP"), NP);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                //========================================================CO

                try
                {
                    
                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("CO"), CO);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                //========================================================CM

                try
                {
                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("CM"), CM);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                //========================================================CT

                try
                {
                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("CT"), CT);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                //========================================================PB

                try
                {
                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("PB"), PB);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                //========================================================AD

                try
                {
                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("AD"), AD);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                //========================================================QS

                try
                {
                    // An infinite QS is saved as an empty string at its index instead of a number.
                    // The CENB, FMPMO, CIC, QANMIN, QANTOT, EFF, NC, PEN, Drainage, EPA and EAB
                    // blocks follow the same rule.
                    if(!QS.isInfinite())
                    {
                        DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("QS"), QS);
                    }
                    else DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("QS"), "");
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================MSN

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("MSN"), MSN);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                //========================================================IND

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("IND"), IND);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
               //========================================================DFC

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("DFC"), DFC);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
               //========================================================TVTE

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("TVTE"), TVTE);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
               //========================================================TOX

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("TOX"), TOX);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
               //========================================================CENMECAB

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("cenmecab"), CENMECA);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================CENFERTIB

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("cenfertib"), CENFERTI);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================CENPHYTOB

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("cenphytob"), CENPHYTO);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================CENSECHAGEB

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("censechageb"), CENSECH);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================CENIRRIGB

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("cenirrigb"), CENIRR);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }


                //========================================================CEN

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("cen"), CEN);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }


                //========================================================CENB

                try
                {
                    // An infinite CENB is saved as an empty string at its index instead of a
                    // number.
                    if(!CENB.isInfinite())
                    {
                        DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("cenb"), CENB);
                    }
                    else DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("cenb"), "");
                }
                catch(IndexOutOfBoundsException rex)
                {
                }


                //========================================================DMEAU

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("DMEAU"), DMEAU);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================AUTEA

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("AUTEA"), AUTEA);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================MN2OB

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("MN2OB"), MN2OB);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                //========================================================MN2O

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("MN2O"), MN2O);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                //========================================================IFTF

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("IFTF"), IFTF);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                //========================================================IFTH

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("IFTH"), IFTH);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                //========================================================IFTRav

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("ifti"), IFTRav);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                //========================================================IFTREG

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("iftreg"), IFTREG);
                }
                catch(IndexOutOfBoundsException rex)
                {
                    // Unlike most blocks, a rejected index here appends IFTREG at the end of the
                    // list instead of dropping it.
                    DataResultsCdt.add(IFTREG);
                }

                //========================================================IFT

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("IFT"), IFTT);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================UHSL

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("UHSL"), UHSL);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================MSO

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("MSO"), MSO);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================QAP

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("QAP"), QAP);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================PSPH

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("PSPH"), PSPH);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }


                //========================================================IRRC

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("IRRC"), IRRC);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                
                
                //========================================================MPEP

                try
                {
                   DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("MPEP"), MPEP);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================MPES

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("MPES"), MPES);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================MPA

                try
                {
                    
                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("MPA"), MPA);
                    
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                
                    //========================================================MPNO3B

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("MPNO3B"), MPNO3B);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

               
                //========================================================MPNO3

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("MPNO3"), MPNO3);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================EMP

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("EMP"), EMP);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================MNH3B

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("MNH3B"), MNH3B);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================MNH3

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("MNH3"), MNH3);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================BCAP

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("BCAP"), BCAP);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================BCAK

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("BCAK"), BCAK);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================BCAN

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("BCAN"), BCAN);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================RIP

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("RIP"), RIP);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================RIK

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("RIK"), RIK);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================EPI

                try
                {
             
                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("EPI"), EPI);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                
                //========================================================SENS

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("SENS"), SENS);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                //========================================================FMP

                try
                {

                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("FMP"), FMP);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================FMPMO

                try
                {
                    // An infinite FMPMO is saved as an empty string at its index instead of a
                    // number.
                    if(!FMPMO.isInfinite())
                    {
                        DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("FMPMO"), FMPMO);
                    }
                    else DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("FMPMO"), "");
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================CIC

                try
                {
                    if(!CIC.isInfinite())
                    {
                        DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("CIC"), CIC);
                    }
                    else DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("CIC"), "");
                }
                catch(IndexOutOfBoundsException rex)
                {
                    // A rejected index appends CIC at the end of the list rather than leaving it
                    // out.
                    DataResultsCdt.add(CIC);
                }

                //========================================================QANMIN

                try
                {
                    if(!QANMIN.isInfinite())
                    {
                        DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("QANMIN"), QANMIN);
                    }
                    else DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("QANMIN"), "");
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                //========================================================QANTOT

                try
                {
                    if(!QANTOT.isInfinite())
                    {
                        DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("QANTOT"), QANTOT);
                    }
                    else DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("QANTOT"), "");
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                //========================================================EFF

                try
                {
                    if(!EFF.isInfinite())
                    {
                        DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("EFF"), EFF);
                    }
                    else DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("EFF"), "");
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                //========================================================NC

                try
                {
                    if(!NC.isInfinite())
                    {
                        DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("nc"), NC);
                    }
                    else DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("nc"), "");
                }
                catch(IndexOutOfBoundsException rex)
                {
                    // A rejected index appends NC at the end of the list rather than leaving it
                    // out.
                    DataResultsCdt.add(NC);
                }

                //========================================================EEN

                try
                {
                    DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("EEN"), EEN);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================PEN

                try
                {
                    if(!PEN.isInfinite())
                    {
                        DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("PEN"), PEN);
                    }
                    else DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("PEN"), "");
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================Drainage

                try
                {
                    if(!Drainage.isInfinite())
                    {
                        // The name passed to IndexResultsIndicateurs comes from the resource
                        // bundle, so the slot Drainage takes depends on that bundle entry.
                        // getString throws MissingResourceException when the key is absent, and
                        // only IndexOutOfBoundsException is caught here.
                        DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("DRAINAGE")), Drainage);
                    }
                    else DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("DRAINAGE")), "");
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
              //========================================================EPA

                try
                {
                    if(!EPA.isInfinite())
                    {
                        DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("EPA"), EPA);
                    }
                    else DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("EPA"), "");
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                //========================================================EAB

                try
                {
                    if(!EAB.isInfinite())
                    {
                        DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("EAB"), EAB);
                    }else DataResultsCdt.add((int)CdtMod.IndexResultsIndicateurs("EAB"), "");
                }
                catch(IndexOutOfBoundsException rex)
                {

                }

                // saving results of the plot
                try
                {
                    ParcelleMod PlotMod = new ParcelleMod();

                    // Saves the positioned list for the plot id passed to this method. A
                    // ParseException is logged and the list is still cleared below.
                    PlotMod.SaveResultPlot(IdentifiantParcelle, DataResultsCdt);
                }
                catch (ParseException ex)
                {
                    Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                }

                // clear of the temp object of calculation
                DataResultsCdt.clear();


            }

        }
        // Our indicators are calculated return back to normal cursor
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
}
