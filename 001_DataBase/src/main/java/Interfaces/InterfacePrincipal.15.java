package Interfaces;

import java.awt.Color;
import java.awt.Window;
import java.awt.event.MouseEvent;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.PopupMenuEvent;
import modules.LasyTools;

/**
 *
 * <b>Elle implémente le support de la couche interface  </b>
 */
public final class InterfacePrincipal extends JFrame {

// paramétres de la classe

    int IdCDT=0;//sert à récupérer l'identifiant de la conduite selectionner par l'utilisateur
    /**
     * These dialogs are created once and reused for every hover. The exit handlers hide them and
     * clear their text instead of disposing them.
     */
    JDialog jDialogInfoShow = new JDialog();//sert pour les messages clairs
    JDialog jDialogInfoShow2 = new JDialog();//sert pour les messages clairs
    JDialog jDialogOverView = new JDialog();//sert pour les messages clairs
    JTextArea JTextAreaInfo = new JTextArea();
    JTextArea JTextAreaInfo2 = new JTextArea();
     /**
      * Used only for the error messages of fields showing "?". It is never assigned in the code
      * shown here.
      */
     LasyTools Tool;
     /**
      * The sign decides the CO help text: zero or more adds the fuel cost, and below zero leaves
      * it out.
      */
     double CoFioul=0;


/**
     * <b>Réaffiche le panneau d'aide et la liste des cultures, puis recherche les conduites de la culture choisie</b>
     * @param evt PopupMenuEvent
     * 
     */

private void jCBoxCropListPopupMenuWillBecomeInvisible(PopupMenuEvent evt) {//GEN-FIRST:event_jCBoxCropListPopupMenuWillBecomeInvisible

    // The help panel and the crop list are made visible again before the search, so both are
    // showing when findCdtForCurrentCrop runs.
    this.jPanelCdtHelpInfo.setVisible(true);
    jCBoxCropList.setVisible(true);
    this.findCdtForCurrentCrop();
}//GEN-LAST:event_jCBoxCropListPopupMenuWillBecomeInvisible

/**
 * A click does nothing. The window opens on mouse release.
 */
private void jButtonSetInfocdtMouseClicked(MouseEvent evt) {//GEN-FIRST:event_jButtonSetInfocdtMouseClicked
    
  
}//GEN-LAST:event_jButtonSetInfocdtMouseClicked

private void jButtonSetInfocdtMouseEntered(MouseEvent evt) {//GEN-FIRST:event_jButtonSetInfocdtMouseEntered

    // Hovering the button checks the current selection first, then hides every info dialog and
    // empties both text areas, so no indicator help stays on screen over the button.
    CtrlSelectionCdt();
    this.jDialogOverView.setVisible(false);
    jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
    jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");
     

}//GEN-LAST:event_jButtonSetInfocdtMouseEntered

private void jButtonSetInfocdtMouseExited(MouseEvent evt) {//GEN-FIRST:event_jButtonSetInfocdtMouseExited

    // Leaving the button hides the overview and both info dialogs and clears their text, so the
    // next hover starts empty.
    this.jDialogOverView.setVisible(false);
    jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
    jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");
    this.jDialogOverView.setVisible(false);

}//GEN-LAST:event_jButtonSetInfocdtMouseExited

/**
 * A press does nothing. The action happens on release.
 */
private void jButtonSetInfocdtMousePressed(MouseEvent evt) {

}

/**
 * Ouvre la fenêtre infoCdtFrame de la conduite sélectionnée, après avoir fermé celle déjà ouverte</b>
 * @param evt MouseEvent
 */
private void jButtonSetInfocdtMouseReleased(MouseEvent evt) {//GEN-FIRST:event_jButtonSetInfocdtMouseReleased

  // Nothing happens on release while jButtonUpdateIndic is disabled: no window opens and no
  // message is shown.
  if(this.jButtonUpdateIndic.isEnabled())
   {
       // IdCDT of 0 means no conduite is selected. GetIdForJtree gets one try to fill it, and the
       // value is checked again below because that call can leave it at 0.
       if(IdCDT==0)GetIdForJtree();

      // A non-zero id opens the window. A still-zero id shows a message asking the user to
      // reselect the conduite from the parcelle. Both message texts are the bundle keys
      // themselves, so if a key is missing from InterfacePrincipaleBundle, getString throws
      // MissingResourceException.
      if(IdCDT!=0) {
         
          // Every window named "InfoCdt" is disposed before the new one is built, so repeated
          // releases do not pile up windows. A window with any other name stays open.
          for(Window Fr:SemisFrame.getWindows()){
            if(Fr.getName().equals("InfoCdt")){Fr.repaint();Fr.dispose();;};}

        this.CtrlSelectionCdt();
 // création de la boite de dialogue
        infoCdtFrame frame= new infoCdtFrame(IdCDT);
        frame.setVisible(true);
        // Only the local reference is dropped. The frame is already visible and stays open until
        // it is disposed.
        frame=null;
    }else
    {JOptionPane.showMessageDialog(this,java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("VEUILLEZ RE-SÉLECTIONNER VOTRE CONDUITE À PARTIR DE LA PARCELLE AVANT D'ACTIVER LE BOUTON 'APPLICATIONS PESTICIDES'"),java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONDUITE MAL SÉLECTIONNÉE !"),JOptionPane.PLAIN_MESSAGE);}
  }

}//GEN-LAST:event_jButtonSetInfocdtMouseReleased

/**
 * Affiche l'aide de l'indicateur MPNO3, ou son message d'erreur lorsque la valeur est inconnue</b>
 * @param evt MouseEvent
 */



private void MPNO3Field2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_MPNO3Field2MouseEntered

       // The "?" check comes after CtrlSelectionCdt, so the error lookup runs after that control
       // of the current selection.
       String msg="";
       MPNO3Field2.setHorizontalAlignment(JTextField.RIGHT);
       CtrlSelectionCdt();
       // "?" is the marker for an unknown value and must match exactly. Any other text, including
       // an empty field, shows the help text instead.
       if(MPNO3Field2.getText().equals("?"))
               {
         // The info dialog is shown before the text is filled in, and the same dialog and text
         // area are reused on every hover.
         this.afficheDialogInfoRight();

         // Red marks an error message, and white marks help text. Each branch sets the colour
         // itself because the text area is shared and keeps the last colour used.
         JTextAreaInfo.setForeground(Color.red);
//                            Cherchons à afficher l'erreur en cour.
         // recherche du code erreur
         int numb=this.GetErreurNumber("MPNO3");
         // The error number for code "MPNO3" selects the message that Tool returns. Tool has to be
         // assigned before any field showing "?" is hovered.
         msg=Tool.GetMsg("MPNO3",numb);
        JTextAreaInfo.setText(msg);
              }else
               {
                   // création de la boite de dialogue
                this.afficheDialogInfoRight();

                // The key doubles as the displayed text, so changing the wording here also changes
                // which bundle entry is read.
                msg=java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONCENTRATION EN NITRATES DANS LA LAME DRAINANTE");

                 this.JTextAreaInfo.setText(msg);
                MPNO3Field2.setHorizontalAlignment(JTextField.RIGHT);
               JTextAreaInfo.setForeground(Color.WHITE);
               JTextAreaInfo.setText(msg);
                 }
}//GEN-LAST:event_MPNO3Field2MouseEntered

private void MPNO3Field2MouseExited(MouseEvent evt) {//GEN-FIRST:event_MPNO3Field2MouseExited

    // The dialogs are hidden and emptied on exit so that the next field hovered never shows this
    // field's text, even for a moment.
    jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
    jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");
}//GEN-LAST:event_MPNO3Field2MouseExited

private void CTField2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_CTField2MouseEntered

   String msg="";
  // création de la boite de dialogue
  this.afficheDialogInfoRight();

  CTField2.setHorizontalAlignment(JTextField.RIGHT);
  if(CTField2.getText().equals("?"))
               {
       JTextAreaInfo.setForeground(Color.red);
//                            Cherchons à afficher l'erreur en cour.
        // recherche du code erreur
        int numb=this.GetErreurNumber("CT");
        msg=Tool.GetMsg("CT",numb);
        JTextAreaInfo.setText(msg);
              }else
               {
               JTextAreaInfo.setForeground(Color.WHITE);
               // The help text for CT comes from the bundle under this key. The unit is € per
               // hectare per year.
               JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CHARGE TOTALES (€/HA/AN)."));
                 }
}//GEN-LAST:event_CTField2MouseEntered

private void CTField2MouseExited(MouseEvent evt) {//GEN-FIRST:event_CTField2MouseExited

     jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
    jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");

}//GEN-LAST:event_CTField2MouseExited

private void COField2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_COField2MouseEntered
   String msg="";
  // création de la boite de dialogue
   this.afficheDialogInfoRight();
   COField2.setHorizontalAlignment(JTextField.RIGHT);
if(COField2.getText().equals("?"))
               {
                      JTextAreaInfo.setForeground(Color.red);
//                            Cherchons à afficher l'erreur en cour.
         // recherche du code erreur
                      int numb=this.GetErreurNumber("CO");
                    msg=Tool.GetMsg("CO",numb);
                    JTextAreaInfo.setText(msg);
              }else
               {
                 JTextAreaInfo.setForeground(Color.WHITE);
                 // A negative CoFioul leaves the fuel part out. Zero or more appends it to the
                 // text, so CoFioul = 12.5 gives a line ending in "= 12.5". Since the field starts
                 // at 0, the fuel part shows as 0 until it is set.
                 if (CoFioul>=0)
                   {   JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CHARGES OPÉRATIONNELLES (€/HA/AN).CO FIOUL (€/HA) = ")+ this.CoFioul);
                 }else
                 {
                 JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CHARGES OPÉRATIONNELLES (€/HA/AN)"));
                 }
               }
}//GEN-LAST:event_COField2MouseEntered

private void COField2MouseExited(MouseEvent evt) {//GEN-FIRST:event_COField2MouseExited
     jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
    jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");
}//GEN-LAST:event_COField2MouseExited

private void CMField2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_CMField2MouseEntered
   String msg="";
  // création de la boite de dialogue
   this.afficheDialogInfoRight();
   CMField2.setHorizontalAlignment(JTextField.RIGHT);
if(CMField2.getText().equals("?"))
               {
         JTextAreaInfo.setForeground(Color.red);
//                            Cherchons à afficher l'erreur en cour.
         // recherche du code erreur
                    int numb=this.GetErreurNumber("CM");
                   msg=Tool.GetMsg("CM",numb);
                   JTextAreaInfo.setText(msg);
              }else
               {
                 JTextAreaInfo.setForeground(Color.WHITE);
                 // The bundle key contains a tab character before the unit, and it has to match
                 // the bundle entry exactly, tab included.
                 JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CHARGES DE MÉCANISATION	(€/HA/AN)"));
               }
}//GEN-LAST:event_CMField2MouseEntered

private void CMField2MouseExited(MouseEvent evt) {//GEN-FIRST:event_CMField2MouseExited
     jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
    jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");
}//GEN-LAST:event_CMField2MouseExited

private void PBField2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_PBField2MouseEntered
   String msg="";
  // création de la boite de dialogue
   this.afficheDialogInfoRight();
   PBField2.setHorizontalAlignment(JTextField.RIGHT);
   if(PBField2.getText().equals("?"))
               {
//                            Cherchons à afficher l'erreur en cour.
            JTextAreaInfo.setForeground(Color.red);
         // recherche du code erreur
            int numb=this.GetErreurNumber("PB");
             msg=Tool.GetMsg("PB",numb);
             JTextAreaInfo.setText(msg);
              }else
               {
                 JTextAreaInfo.setForeground(Color.WHITE);
                 JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("PRODUIT BRUT (€/HA/AN)."));
               }

}//GEN-LAST:event_PBField2MouseEntered

private void PBField2MouseExited(MouseEvent evt) {//GEN-FIRST:event_PBField2MouseExited
     jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
    jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");
}//GEN-LAST:event_PBField2MouseExited

private void ADField2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_ADField2MouseEntered
   String msg="";
  // création de la boite de dialogue

   this.afficheDialogInfoRight();
   ADField2.setHorizontalAlignment(JTextField.RIGHT);

if(ADField2.getText().equals("?"))
               {
                  JTextAreaInfo.setForeground(Color.red);
//                            Cherchons à afficher l'erreur en cour.
         // recherche du code erreur
                  int numb=this.GetErreurNumber("AD");
                    msg=Tool.GetMsg("AD",numb);
                    JTextAreaInfo.setText(msg);
              }else
               {
                 JTextAreaInfo.setForeground(Color.WHITE);
                 JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AIDE (€/HA/AN)."));
               }
}//GEN-LAST:event_ADField2MouseEntered

private void ADField2MouseExited(MouseEvent evt) {//GEN-FIRST:event_ADField2MouseExited
     jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
    jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");
}//GEN-LAST:event_ADField2MouseExited

private void CENFERTIBField2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_CENFERTIBField2MouseEntered
   String msg="";
  // création de la boite de dialogue
   this.afficheDialogInfoRight();
   CENFERTIBField2.setHorizontalAlignment(JTextField.RIGHT);
   if(CENFERTIBField2.getText().equals("?"))
               {
          JTextAreaInfo.setForeground(Color.red);
//                            Cherchons à afficher l'erreur en cour.
         // recherche du code erreur

           int numb=this.GetErreurNumber("CEN");
          msg=Tool.GetMsg("CEN",numb);
         JTextAreaInfo.setText(msg);
              }else
               {
                 JTextAreaInfo.setForeground(Color.WHITE);
                 // The key keeps the double space before "PAR". It must match the bundle entry
                 // character for character.
                 JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONSOMMATION ÉNERGÉTIQUE  PAR LA FERTILISATION (GJ/HA/AN)."));
               }

}//GEN-LAST:event_CENFERTIBField2MouseEntered

private void CENFERTIBField2MouseExited(MouseEvent evt) {//GEN-FIRST:event_CENFERTIBField2MouseExited
    jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
    jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");
}//GEN-LAST:event_CENFERTIBField2MouseExited

private void CENPHYTOBField2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_CENPHYTOBField2MouseEntered

  String msg="";
  // création de la boite de dialogue
  this.afficheDialogInfoRight();
  CENPHYTOBField2.setHorizontalAlignment(JTextField.RIGHT);
  if(CENPHYTOBField2.getText().equals("?"))
               {
                 JTextAreaInfo.setForeground(Color.red);
//                            Cherchons à afficher l'erreur en cour.
         // recherche du code erreur
                 int numb=this.GetErreurNumber("CEN");
                 msg=Tool.GetMsg("CEN",numb);
                 JTextAreaInfo.setText(msg);
              }else
               {
                 JTextAreaInfo.setForeground(Color.WHITE);
                 JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONSOMMATION ÉNERGÉTIQUE  PAR LES TRAITEMENTS PHYTOSANITAIRES (GJ/HA/AN)."));
               }

}//GEN-LAST:event_CENPHYTOBField2MouseEntered

private void CENPHYTOBField2MouseExited(MouseEvent evt) {//GEN-FIRST:event_CENPHYTOBField2MouseExited
    jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
    jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");
}//GEN-LAST:event_CENPHYTOBField2MouseExited

private void CENMECABField2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_CENMECABField2MouseEntered
   String msg="";
  // création de la boite de dialogue
   this.afficheDialogInfoRight();
   CENMECABField2.setHorizontalAlignment(JTextField.RIGHT);
if(CENMECABField2.getText().equals("?"))
               {
                JTextAreaInfo.setForeground(Color.red);
//                            Cherchons à afficher l'erreur en cour.
        // recherche du code erreur
                 int numb=this.GetErreurNumber("CEN");
                 msg=Tool.GetMsg("CEN",numb);
                 JTextAreaInfo.setText(msg);
              }else
               {
                 JTextAreaInfo.setForeground(Color.WHITE);
                 JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONSOMMATION ÉNERGÉTIQUE PAR LE MACHINISTE (GJ/HA/AN)."));
               }
}//GEN-LAST:event_CENMECABField2MouseEntered

private void CENMECABField2MouseExited(MouseEvent evt) {//GEN-FIRST:event_CENMECABField2MouseExited
    jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
    jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");
}//GEN-LAST:event_CENMECABField2MouseExited

private void CENSECHAGEBField2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_CENSECHAGEBField2MouseEntered
  String msg="";
  // création de la boite de dialogue

  this.afficheDialogInfoRight();
  CENSECHAGEBField2.setHorizontalAlignment(JTextField.RIGHT);
if(CENSECHAGEBField2.getText().equals("?"))
               {
                 JTextAreaInfo.setForeground(Color.red);
//                            Cherchons à afficher l'erreur en cour.
        // recherche du code erreur
                 int numb=this.GetErreurNumber("CEN");
                 msg=Tool.GetMsg("CEN",numb);
                 JTextAreaInfo.setText(msg);
              }else
               {
                 JTextAreaInfo.setForeground(Color.WHITE);
                 JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONSOMMATION ÉNERGÉTIQUE  PAR LE SÉCHAGE (GJ/HA/AN)."));
               }
}//GEN-LAST:event_CENSECHAGEBField2MouseEntered

private void CENSECHAGEBField2MouseExited(MouseEvent evt) {//GEN-FIRST:event_CENSECHAGEBField2MouseExited
    jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
    jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");
}//GEN-LAST:event_CENSECHAGEBField2MouseExited

private void iftregField2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_iftregField2MouseEntered
   // The overview dialog is hidden first, so that only the info dialog is showing while this field
   // is hovered.
   this.jDialogOverView.setVisible(false);

   this.afficheDialogInfoRight();
   iftregField2.setHorizontalAlignment(JTextField.RIGHT);

if(iftregField2.getText().equals("?"))
               {
//                            Cherchons à afficher l'erreur en cour.
              JTextAreaInfo.setForeground(Color.red);
         // recherche du code erreur
                    int numb=this.GetErreurNumber("IFTREG");
                 // IFTREG uses its own error code, and the message text depends only on the number
                 // GetErreurNumber returns.
                 String msg=Tool.GetMsg("IFTREG",numb);
                 JTextAreaInfo.setText(msg);
              }else
               {
                 JTextAreaInfo.setForeground(Color.WHITE);
                  JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("INDICATEUR DE FRÉQUENCE DE TRAITEMENT RÉGULATEUR (POINT IFT)."));
               }

}//GEN-LAST:event_iftregField2MouseEntered

private void iftregField2MouseExited(MouseEvent evt) {//GEN-FIRST:event_iftregField2MouseExited
   jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
   jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");
}//GEN-LAST:event_iftregField2MouseExited

private void IFTTField2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_IFTTField2MouseEntered
   String msg="";
  // création de la boite de dialogue
   this.afficheDialogInfoRight();
   // Unlike the other indicator fields, IFTT has no "?" branch, so it always shows the help text
   // in white, even when its value is unknown.
   IFTTField2.setHorizontalAlignment(JTextField.RIGHT);
   JTextAreaInfo.setForeground(Color.WHITE);
   JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("IFTT: EFFET DES PESTICIDES (POINT IFT)"));


}//GEN-LAST:event_IFTTField2MouseEntered

private void IFTTField2MouseExited(MouseEvent evt) {//GEN-FIRST:event_IFTTField2MouseExited

   this.jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
   this.jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");

}//GEN-LAST:event_IFTTField2MouseExited

private void CENBField2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_CENBField2MouseEntered
   // Same order as the other indicator fields: the overview closes before the info dialog opens.
   this.jDialogOverView.setVisible(false);


  String msg="";
  // création de la boite de dialogue
 this.afficheDialogInfoRight();
  this.CENBField2.setHorizontalAlignment(JTextField.RIGHT);
if(CENBField2.getText().equals("?"))
               {
                 this.JTextAreaInfo.setForeground(Color.red);
//                            Cherchons à afficher l'erreur en cour.
         // recherche du code erreur
                 int numb=this.GetErreurNumber("CEN");
                 msg=Tool.GetMsg("CEN",numb);
                 this.JTextAreaInfo.setText(msg);
              }else
               {
                 this.JTextAreaInfo.setForeground(Color.WHITE);
                 this.JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONSOMMATION ÉNERGÉTIQUE (GJ/HA/AN)."));
               }
}//GEN-LAST:event_CENBField2MouseEntered

private void CENBField2MouseExited(MouseEvent evt) {//GEN-FIRST:event_CENBField2MouseExited

     this.jDialogInfoShow.setVisible(false);this.JTextAreaInfo.setText("");
    this.jDialogInfoShow2.setVisible(false);this.JTextAreaInfo2.setText("");

}//GEN-LAST:event_CENBField2MouseExited

private void UHSLField2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_UHSLField2MouseEntered
  // The overview is hidden before the info dialog is shown, so the two dialogs never appear
  // together.
  this.jDialogOverView.setVisible(false);

   this.afficheDialogInfoRight();
   UHSLField2.setHorizontalAlignment(JTextField.RIGHT);

if(UHSLField2.getText().equals("?"))
                 {
                       //                            Cherchons à afficher l'erreur en cour.
              JTextAreaInfo.setForeground(Color.red);
         // recherche du code erreur
                    int numb=this.GetErreurNumber("UHSL");
                 // UHSL uses its own error code. Its help text is in IFT points, like IFTT and
                 // IFTREG.
                 String msg=Tool.GetMsg("UHSL",numb);
                 JTextAreaInfo.setText(msg);
              }else
               {
                 JTextAreaInfo.setForeground(Color.WHITE);
                 JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("UHSL: UTILISATION D'HERBICIDES À LARGE SPECTRE (POINT IFT)"));
               }
}//GEN-LAST:event_UHSLField2MouseEntered

private void UHSLField2MouseExited(MouseEvent evt) {//GEN-FIRST:event_UHSLField2MouseExited

    jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
    jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");
}//GEN-LAST:event_UHSLField2MouseExited

private void BCAPField2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_BCAPField2MouseEntered
   // The overview is hidden before the info dialog for the P balance.
   this.jDialogOverView.setVisible(false);


   this.afficheDialogInfoRight();
   BCAPField2.setHorizontalAlignment(JTextField.RIGHT);

if(BCAPField2.getText().equals("?"))
               {
//                            Cherchons à afficher l'erreur en cour.
              JTextAreaInfo.setForeground(Color.red);
         // recherche du code erreur
                    int numb=this.GetErreurNumber("BCAP");
                 // BCAP has its own error code. The help text gives the balance in kg P2O5 per
                 // hectare per year.
                 String msg=Tool.GetMsg("BCAP",numb);
                 JTextAreaInfo.setText(msg);
              }else
               {
                 JTextAreaInfo.setForeground(Color.WHITE);
                 JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("BILAN ANNUEL DE P (KG P2O5/HA/AN)."));
               }

}//GEN-LAST:event_BCAPField2MouseEntered

private void BCAPField2MouseExited(MouseEvent evt) {//GEN-FIRST:event_BCAPField2MouseExited
 jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
    jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");
}//GEN-LAST:event_BCAPField2MouseExited

private void BCAKField2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_BCAKField2MouseEntered
 // The overview is hidden before the info dialog for the K balance.
 this.jDialogOverView.setVisible(false);


   this.afficheDialogInfoRight();
   BCAKField2.setHorizontalAlignment(JTextField.RIGHT);

   if(BCAKField2.getText().equals("?"))
            {
//                            Cherchons à afficher l'erreur en cour.
              JTextAreaInfo.setForeground(Color.red);
         // recherche du code erreur
               int numb=this.GetErreurNumber("BCAK");
               // BCAK has its own error code. The help text gives the balance in kg K2O per
               // hectare per year.
               String msg=Tool.GetMsg("BCAK",numb);
               JTextAreaInfo.setText(msg);
              }else
               {
                 JTextAreaInfo.setForeground(Color.WHITE);
                 JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("BILAN ANNUEL DE K (KG K2O/HA/AN)."));
               }

}//GEN-LAST:event_BCAKField2MouseEntered

private void BCAKField2MouseExited(MouseEvent evt) {//GEN-FIRST:event_BCAKField2MouseExited
    jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
    jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");
}//GEN-LAST:event_BCAKField2MouseExited

private void RIPField2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_RIPField2MouseEntered
   String msg="";

   // RIP does not set its alignment here, unlike the other indicator fields.
   this.afficheDialogInfoRight();

if(RIPField2.getText().equals("?"))
               {
//                            Cherchons à afficher l'erreur en cour.
              JTextAreaInfo.setForeground(Color.red);
         // recherche du code erreur
                    int numb=this.GetErreurNumber("RIP");
                     // RIP has its own error code, and the help text gives kg P2O5 per hectare per
                     // year.
                     msg=Tool.GetMsg("RIP",numb);
                 JTextAreaInfo.setText(msg);
              }else
               {
                 JTextAreaInfo.setForeground(Color.WHITE);
                 JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("RECYCLAGE DE P PAR LES RÉSIDUS DE CULTURE (KG P2O5/HA/AN)."));
               }
}//GEN-LAST:event_RIPField2MouseEntered

private void RIPField2MouseExited(MouseEvent evt) {//GEN-FIRST:event_RIPField2MouseExited
      jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
    jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");
}//GEN-LAST:event_RIPField2MouseExited


    /**
     * Each field's text is read on hover, and "?" in it switches that field's help to the error
     * message.
     */
    JTextField ADField2;
    JTextField BCAKField2;
    JTextField BCAPField2;
    JTextField CENBField2;
    JTextField CENFERTIBField2;
    JTextField CENMECABField2;
    JTextField CENPHYTOBField2;
    JTextField CENSECHAGEBField2;
    JTextField CMField2;
    JTextField COField2;
    JTextField CTField2;
    JTextField IFTTField2;
    JTextField MPNO3Field2;
    JTextField PBField2;
    JTextField RIPField2;
    JTextField UHSLField2;
    JTextField iftregField2;
    JButton jButtonUpdateIndic;
    JComboBox jCBoxCropList;
    JPanel jPanelCdtHelpInfo;
// End of variables declaration//GEN-END:variables

}
