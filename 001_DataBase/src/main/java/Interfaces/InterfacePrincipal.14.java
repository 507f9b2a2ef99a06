package Interfaces;

import DataBase.Conduites;
import DataBase.Parcelle;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextArea;

import modules.ConduiteMod;
import modules.LasyTools;
import modules.SolMod;

/**
 * Main window for a plot. Hovering over an indicator field shows a help or warning dialog, and the
 * buttons start calculations per conduite or for the whole system.
 */
public final class InterfacePrincipal extends javax.swing.JFrame {
    


    //********************************************************************DEFINITIONS*******************
    int IdBlocIlot; //Identifiant du bloc ilot courrant
    int IdParcelle; //id de la parcelle séléctionnée    
    int IdCDT; //id de la conduite sélèctionnée
    
    /**
     * Cleared after every calculation run started from this window.
     */
    List<Object> DataResultsListCdt = new ArrayList<>();
    /**
     * Holds conduite names. A name is removed when that conduite is recalculated from the update
     * button.
     */
    List<Object> MoveCdtList = new ArrayList<>();
    
    JDialog jDialogInfoShow = new JDialog(); //dialogue d'information
    JDialog jDialogInfoShow2 = new JDialog(); //dialogue d'information
    
    JDialog jDialogOverView = new JDialog();   //popup pour résultats
    JTextArea JTextAreaInfo = new JTextArea();
    JTextArea JTextAreaInfo2 = new JTextArea();
    
    CalcSelectifPanel jPanelCalcSelect = new CalcSelectifPanel();
    
    LasyTools Tool;
    
    /**
     * Tab index reselected when the detail tab is removed in jButtonUpdateIndicMouseReleased.
     */
    int  LastCdtPanelSelected=0;
    
    //composants graphiques
    javax.swing.JTextField MN2OBField2;
     javax.swing.JTextField MpepField2;
     javax.swing.JTextField MpesField2;
     javax.swing.JTextField PSPHField2;
     
    javax.persistence.EntityManager entityManager;
    
      javax.swing.JTextField irrcField2;
      
    javax.swing.JButton jButtonCalcPlotResults;
    javax.swing.JButton jButtonUpdateIndic;
    javax.swing.JCheckBox jCheckBoxRecalc;
    
    javax.swing.JTabbedPane jTabbedPane1;
    javax.swing.JToggleButton jToggleButtonDetMpno3;
    
    javax.swing.JTextField nameFieldParcelle;

    
    //FIN*****************************************************************************************************

    
    //##################################################
    private void IphyMsgPEP(){
        // With an error number of 1 or more, the small dialog shows an orange warning plus the
        // leaching potential. A "?" in the field gives a red message in the right dialog.
        // Otherwise a white description is shown with the potential.
        int numb=0;
        double LessivavePot=0.0;
        jDialogOverView.setVisible(false);
        
        numb=GetErreurNumber("Iphy");
        
        
        Dimension D = new Dimension();
        // This 190x35 text area size is the base that ResizeTextArea measures from. The dialog is
        // resized once the message is known.
        InitSmallDialogInfo(200,50,190,35);
        JTextAreaInfo2.setSize(190,35);
        
        if (numb >=1){
            String msg = (String) java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MAITRISE PERTES DE PESTICIDES DANS LES EAUX PROFONDES (ENTRE 0 ET 10 -> NOTE I-PHY)");
            msg=msg+"\n"+Tool.GetMsg("Iphy",numb);
            try{
                SolMod SolTools = new SolMod();
                // If GetPotLessivage throws NullPointerException, a potential of 0 is shown
                // instead.
                LessivavePot = SolTools.GetPotLessivage(IdCDT);
                SolTools=null;
            }
            catch(NullPointerException ex){
                LessivavePot=0;
            }
            msg=msg+java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("POTENTIEL DE LESSIVAGE : ")+LessivavePot;
            D=ResizeTextArea(msg, JTextAreaInfo2.getSize());
            // The dialog is 10 px wider and 15 px taller than the text area. For example, a 300x80
            // text area gives a 310x95 dialog.
            InitSmallDialogInfo(D.width+10,D.height+15,D.width,D.height);
            afficheSmallDialog();
             JTextAreaInfo2.setForeground (Color.ORANGE);
             JTextAreaInfo2.setText(msg);
        }
        else{
             if(MpepField2.getText().equals("?")){
                 afficheDialogInfoRight();
                 JTextAreaInfo.setForeground (Color.red );
                 String msg;
                msg=Tool.GetMsg("Iphy",numb);
                JTextAreaInfo.setText(msg);
            }
            else{
                afficheDialogInfoRight();
                 setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                 try{
                     SolMod SolTools = new SolMod();
                     // Called before IdCDT is read, as in the other handlers. In this method it
                     // runs only in this branch.
                     CtrlSelectionCdt();
                     LessivavePot = SolTools.GetPotLessivage(IdCDT);
                     SolTools=null;
                 }
                 catch(NullPointerException ex){
                     LessivavePot=0;
                 }
                 JTextAreaInfo.setForeground (Color.WHITE );
                 JTextAreaInfo.setText((String) java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MAITRISE PERTES DE PESTICIDES DANS LES EAUX PROFONDES (ENTRE 0 ET 10 -> NOTE I-PHY) POTENTIEL DE LESSIVAGE :")+LessivavePot);
                 setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }
    }
    //##################################################
    private void IphyMsgPES(){
        // Same three cases as IphyMsgPEP, but it reports the drift percentage and the runoff
        // potential.
        int numb=0;
        double PourcentDerive=0.0;
        double PotRuis=0.0;
        jDialogOverView.setVisible(false);
        numb=GetErreurNumber("Iphy");
        
        Dimension D = new Dimension();
        InitSmallDialogInfo(200,50,190,35);
        JTextAreaInfo2.setSize(190,35);
          // Here the selection is checked before either branch reads IdCDT.
          CtrlSelectionCdt();
          
        if (numb >=1){
            String msg = (String) java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MAITRISE_PERTES_PESTICIDES_EAUX_SUPERFICIELLES");
            msg=msg+"\n"+Tool.GetMsg("Iphy",numb);
            SolMod SolTools = new SolMod();
            
            // Drift and runoff each have their own try block. A NullPointerException in one sets
            // only that value to 0.0 and still lets the other be computed.
            try{
                PourcentDerive = SolTools.GetPotDerive(IdCDT);
            }
            catch(NullPointerException ex){
            PourcentDerive=0.0;
            }
            try{
            PotRuis = SolTools.GetPotRuissellement(IdCDT);
            }
            catch(NullPointerException ex){
            PotRuis=0.0;
            }
            SolTools=null;
            msg=msg+java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("% DE DÉRIVE : ")+PourcentDerive;
            msg=msg+java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("POTENTIEL DE RUISSELLEMENT : ")+PotRuis;
            D=ResizeTextArea(msg, JTextAreaInfo2.getSize());
            InitSmallDialogInfo(D.width+10,D.height+15,D.width,D.height);
            afficheSmallDialog();
            JTextAreaInfo2.setForeground (Color.ORANGE);
            JTextAreaInfo2.setText(msg);
        }
        else{
            if(MpesField2.getText().equals("?")){
                 afficheDialogInfoRight();
                 JTextAreaInfo.setForeground (Color.red );
                 String msg;
                msg=Tool.GetMsg("Iphy",numb);
                JTextAreaInfo.setText(msg);
            }
            else{
                 setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                SolMod SolTools = new SolMod();
                
                try{
                    PourcentDerive = SolTools.GetPotDerive(IdCDT);
                }
                catch(NullPointerException ex){
                PourcentDerive=0.0;
                }
                try{
                PotRuis = SolTools.GetPotRuissellement(IdCDT);
                }
                catch(NullPointerException ex){
                PotRuis=0.0;
                }
                SolTools=null;
                String msg;
                msg=(String) java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MPES_POPUP")+(String) java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("POTENTIEL DE RUISSELLEMENT : ")+PotRuis+(String) java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("POURCENTAGE_DÉRIVE")+PourcentDerive;
                D=ResizeTextArea(msg, JTextAreaInfo2.getSize());
                // The margins are wider than in the warning branch. A 300x80 measured area gives a
                // 335x97 dialog with a 325x80 text area.
                InitSmallDialogInfo(D.width+35,D.height+17,D.width+25,D.height);
                afficheSmallDialog();
                 JTextAreaInfo2.setForeground (Color.WHITE);
                 JTextAreaInfo2.setText(msg);
                 setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }
    }
    
    //##################################################
    private void irrcField2MouseEntered(java.awt.event.MouseEvent evt) {
         jDialogOverView.setVisible(false);
         afficheDialogInfoRight();
        if(irrcField2.getText().equals("?")){
             JTextAreaInfo.setForeground (Color.red );
             int numb;
             numb=GetErreurNumber("IRRC");
             String msg = Tool.GetMsg("IRRC",numb);
             JTextAreaInfo.setText(msg);

         }
         else{
             irrcField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
             JTextAreaInfo.setForeground (Color.WHITE );
             JTextAreaInfo.setText((String) java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONSOMMATION D'EAU EN PÉRIODE CRITIQUE (MM/HA/AN)."));
         }
    } 
    //##################################################
    private void MN2OBField2MouseEntered(java.awt.event.MouseEvent evt) {                                                 
        String msg=(String) java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QUANTITÉ D’AZOTE ÉMISE SOUS FORME N2O (KG N-N2O/HA/AN).");
        // The initial 0 is overwritten by the next line.
        int numb=0;jDialogOverView.setVisible(false);
        numb=GetErreurNumber("EN2");
        Dimension D = new Dimension();
        InitSmallDialogInfo(200,45,190,30);
        JTextAreaInfo2.setSize(190,30);
        // The orange warning shows only for error numbers 5 and 14 while a value is displayed.
        // Other numbers fall through to the white description.
        if((!MN2OBField2.getText().equals("?") && numb==5)||(!MN2OBField2.getText().equals("?") && numb==14)){
            msg=(String) java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QUANTITÉ D’AZOTE ÉMISE SOUS FORME N2O (KG N-N2O/HA/AN).");
            msg=msg+"\n"+Tool.GetMsg("MN2OB",numb);
            D=ResizeTextArea(msg, JTextAreaInfo2.getSize());
            InitSmallDialogInfo(D.width+10,D.height+15,D.width,D.height);
            afficheSmallDialog();
            JTextAreaInfo2.setForeground (Color.ORANGE);
            JTextAreaInfo2.setText(msg);
        }else     if(MN2OBField2.getText().equals("?")){
               // The dialog keeps the 200x45 size set above. Only the text area is sized to the
               // message.
               JTextAreaInfo2.setForeground (Color.red );
               msg=Tool.GetMsg("MN2OB",numb);
               D=ResizeTextArea(msg, JTextAreaInfo2.getSize());
               JTextAreaInfo2.setSize(D.width,D.height);
               afficheSmallDialog();
               JTextAreaInfo2.setText(msg);
        }else{
            afficheSmallDialog();
            MN2OBField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
            // This key ends with two periods, so it is a separate bundle entry from the one at the
            // top of the method.
            msg=(String) java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QUANTITÉ D’AZOTE ÉMISE SOUS FORME N2O (KG N-N2O/HA/AN)..");
            JTextAreaInfo2.setForeground (Color.WHITE);
            JTextAreaInfo2.setText(msg);
        }
    }     
    //##################################################
    private void MN2OBField2MouseExited(java.awt.event.MouseEvent evt) {      
         // Every exit handler hides both info dialogs and empties their text, so the next hover
         // starts from a blank dialog.
         jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }     
    //##################################################
    private void MPNO3BField2MouseExited(java.awt.event.MouseEvent evt) {
         jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }
    //##################################################
     private void jButtonPestAppMousePressed(java.awt.event.MouseEvent evt) {
         // Pressing any of these operation buttons closes the results popup and the small info
         // dialog.
         jDialogOverView.setVisible(false);
         jDialogInfoShow2.setVisible(false);
     }
     
    //##################################################
    private void jButtonSowingMousePressed(java.awt.event.MouseEvent evt) {
         jDialogOverView.setVisible(false);
         jDialogInfoShow2.setVisible(false);
     }
    //##################################################
    private void jButtonTillageMousePressed(java.awt.event.MouseEvent evt) {
         jDialogOverView.setVisible(false);
         jDialogInfoShow2.setVisible(false);
     }
    //##################################################
    private void jButtonIrrigMousePressed(java.awt.event.MouseEvent evt) {
         jDialogOverView.setVisible(false);
         jDialogInfoShow2.setVisible(false);
     }
    //##################################################
    private void jButtonFertilMousePressed(java.awt.event.MouseEvent evt) {
         jDialogOverView.setVisible(false);
         jDialogInfoShow2.setVisible(false);
     }
    //##################################################
    private void jButtonHarvestMousePressed(java.awt.event.MouseEvent evt) {
         jDialogOverView.setVisible(false);
         jDialogInfoShow2.setVisible(false);
     }
    //##################################################
    private void jButtonLutteBioMousePressed(java.awt.event.MouseEvent evt) {
         jDialogOverView.setVisible(false);
         jDialogInfoShow2.setVisible(false);
     }
    //##################################################
    private void jButtonSowingMouseExited(java.awt.event.MouseEvent evt) {
         jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        jDialogOverView.setVisible(false);
     }
   
   
  
    //##################################################
    private void MpepField2MouseEntered(java.awt.event.MouseEvent evt) {                                                 
     IphyMsgPEP();
    }
    //##################################################
    private void MpesField2MouseEntered(java.awt.event.MouseEvent evt) {
        IphyMsgPES();
    }  
    //##################################################
    private void MpaField2MouseEntered(java.awt.event.MouseEvent evt) {
        IphyMsgPPA();
    }   
    
    //##################################################
    private void MpepField2MouseExited(java.awt.event.MouseEvent evt) {                                                 
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }
    //##################################################
    private void MpesField2MouseExited(java.awt.event.MouseEvent evt) {  
         jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }
    //##################################################
    private void MpaField2MouseExited(java.awt.event.MouseEvent evt) {  
         jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }
    
    
    private void jButtonCalcPlotResultsMouseReleased(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        // The mode is chosen by comparing the button label with the bundle text. The label and the
        // bundle entry must match for the plot form to open.
        if (jButtonCalcPlotResults.getText().equals((String) java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AJOUTER UN SYSTÈME DE CULTURE"))) {
            // A block id of 0 means no block is selected, and nothing happens.
            if (IdBlocIlot != 0) {
                ParcelleForm frame = new ParcelleForm(IdBlocIlot,1);
                frame.setVisible(true);
                frame = null;
                // This window is released once the plot form is shown.
                setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
                dispose();
            }

        } else {
            // A full recalculation runs only when the checkbox is ticked and the button is
            // enabled. Otherwise only the system indicator is recalculated after reconnecting.
            if (jCheckBoxRecalc.isSelected() && jButtonCalcPlotResults.isEnabled()){
                // recalcul complet : chaque conduite de la parcelle puis le système
                {
                     jButtonCalcPlotResults.setEnabled(false);
                    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                CalculforEachConduite(IdParcelle) ;
                LasyTools.viderGarbageCollector();
                DataResultsListCdt.clear();
                
                    jButtonCalcPlotResults.setEnabled(true);
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));}
            }else            {
                try {
                                        Reconnect();
                                jButtonCalcPlotResults.setEnabled(false);
                    CalculIndicSystem(IdParcelle);
                    
                    jButtonCalcPlotResults.setEnabled(true);
                } catch (ParseException ex) {
                    Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            // Reached after either calculation path, so the update button is enabled after any
            // run.
            jButtonUpdateIndic.setEnabled(true);
        }
    }
    
    
    /**
     * Calculates every conduite of the plot, then the system indicator for the plot. All conduites
     * are done before the system calculation.
     */
    public void CalculforEachConduite(int IdentifiantParcelle) {
           int IdentCdt = 0;
        Reconnect();
                // The query on id -1 only supplies a list instance. It is cleared and refilled
                // from each plot's conduite collection.
                List<Conduites>CdtDataView=entityManager.createQuery("SELECT c FROM Conduites c WHERE c.idcdt = -1").getResultList();
               jButtonCalcPlotResults.setEnabled(false);
                 // The id is an int, so the query text only ever holds a number.
                 List<Parcelle>PlotDataView=entityManager.createQuery("SELECT p FROM Parcelle p WHERE p.idparcelle = "+IdentifiantParcelle).getResultList();
                    // If no plot matches, no conduite is calculated, but the system calculation
                    // below still runs.
                    if (!PlotDataView.isEmpty()){
                        for(Parcelle P:PlotDataView){
                            CdtDataView.clear();
                             CdtDataView.addAll(P.getConduitesCollection()) ;
                            // The plot name field shows the name from the loaded entity.
                            nameFieldParcelle.setText(P.getNomparcelle());
                            for(Conduites C:CdtDataView){
                                IdentCdt = C.getIdcdt();
                            CalculIndicConduite(IdentCdt);
                            }
                        }
                                      
                    }
                    try {
                       // A ParseException is logged and not passed to the caller.
                       CalculIndicSystem(IdentifiantParcelle);
                } catch (ParseException ex) {
                    Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                }
    }
    
    
    
    private void jMenuIlotsMousePressed(java.awt.event.MouseEvent evt) {
      
        // Opening the block management form closes this window.
        IlotGestionForm frame = new IlotGestionForm();
        frame.setVisible(true);
        frame = null;
        this.dispose();
    }

     //##################################################
    private void PSPHField2MouseEntered(java.awt.event.MouseEvent evt) {
        // A "?" in the field gives a red message. Error number 2 gives an orange warning in the
        // small dialog. Anything else shows the white description.
        String msg="";
        jDialogOverView.setVisible(false);
        int numb=GetErreurNumber("PSPH");
        if(PSPHField2.getText().equals("?")){
               JTextAreaInfo.setForeground (Color.red );
               msg=Tool.GetMsg("PSPH",numb);
               afficheDialogInfoRight();
               JTextAreaInfo.setText(msg);
        }
        
        else if(numb==2 ){
            Dimension D = new Dimension();
               msg=(String)java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("PRESSION PHOSPHORE (KG P2O5/HA/AN).");
               msg=msg+"\n"+Tool.GetMsg("PSPH",numb);
               
                D=ResizeTextArea(msg, JTextAreaInfo2.getSize());
               // Same margins as the other warnings: 10 px wider and 15 px taller than the
               // measured text.
               InitSmallDialogInfo(D.width+10,D.height+15,D.width,D.height);
               afficheSmallDialog();
               JTextAreaInfo2.setForeground (Color.ORANGE);
               JTextAreaInfo2.setText(msg);
        }
        else{
            afficheDialogInfoRight();
            JTextAreaInfo.setForeground (Color.WHITE );
            JTextAreaInfo.setText((String)java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("PRESSION PHOSPHORE (KG P2O5/HA/AN)."));
        }
       
    }
     //##################################################
    private void PSPHField2MouseExited(java.awt.event.MouseEvent evt) {  
          jDialogInfoShow.setVisible(false);
         JTextAreaInfo.setText("");
         jDialogInfoShow2.setVisible(false);
         JTextAreaInfo2.setText("");
    }
  
 
        
    //##################################################
    private void jButtonUpdateIndicMouseReleased(java.awt.event.MouseEvent evt) {
        if (jPanelCalcSelect != null) {
        }
        // The detail tab sits at index 2. Removing it resets the toggle label and returns to the
        // last selected conduite tab.
        if (jTabbedPane1.getTabCount() > 2) //on retire l'onglet de détail
        {
            jTabbedPane1.remove(2);
            jToggleButtonDetMpno3.setText((String)java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AFFICHER RISQUE PAR MAT.ACTIVE"));
            jTabbedPane1.setSelectedIndex(LastCdtPanelSelected);
        }
        CtrlSelectionCdt();
        // Runs only with a selected conduite (non-zero id) and an enabled button.
        if (IdCDT != 0 && jButtonUpdateIndic.isEnabled() == true) {
             ConduiteMod CdtMod = new ConduiteMod() ;
             String NomConduite ;
            NomConduite=CdtMod.NameCdtByID(IdCDT) ;


            // The conduite's name is removed from the list before it is recalculated.
            if (MoveCdtList.contains(NomConduite)) {
                MoveCdtList.remove(NomConduite);
            }

            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            Reconnect();
            CalculIndicConduite(IdCDT);
            jButtonUpdateIndic.setEnabled(true);
            DataResultsListCdt.clear();
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            LasyTools.viderGarbageCollector();
        }
    }

    private void jButtonUpdateIndicMouseEntered(java.awt.event.MouseEvent evt) {
          jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        jDialogOverView.setVisible(false);

    }

    private void jDesktopPaneGeneralMouseEntered(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        jDialogOverView.setVisible(false);
    }

    private void jCheckBoxRecalcMouseEntered(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        String msg=(String) java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("RE-CALCUL COMPLET");
        Dimension D = new Dimension();
        // Fixed size. This message is not measured by ResizeTextArea.
        InitSmallDialogInfo(210,195,200,180);
        afficheSmallDialog();
        JTextAreaInfo2.setForeground (Color.WHITE);
        JTextAreaInfo2.setText(msg);
    }

    private void jCheckBoxRecalcMouseExited(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        jDialogInfoShow2.setVisible(false);
    }

   
    /**
     * Pending changes are flushed before the entity manager is cleared and closed. Verifbase runs
     * afterwards.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {
        entityManager.flush();
        entityManager.clear();
        entityManager.close();
        Verifbase();
        LasyTools.viderGarbageCollector();
        // Ends the whole program, not just this window.
        System.exit(0);
    }

       
}
