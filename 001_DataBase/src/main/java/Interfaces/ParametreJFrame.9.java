package Interfaces;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.CaretEvent;
import javax.swing.event.PopupMenuEvent;
import modules.LasyTools;

/**
 * Parameters window. Its handlers keep the master tables in step with the edit fields and show
 * hover hints. Every user-facing text comes from ParametresBundle.
 */
public final class ParametreJFrame extends JFrame {

    /**
     * Keys are looked up verbatim. A missing key throws MissingResourceException at the call, not
     * here.
     */
    ResourceBundle bundle = ResourceBundle.getBundle("Interfaces/resources/ParametresBundle"); // NOI18N

    /**
     * One dialog and one text area are shared by all hover hints. Every exit handler hides the
     * dialog and clears the text so the next hint starts empty.
     */
    JDialog jDialogInfoShow = new JDialog();
	JTextArea JTextAreaInfo = new JTextArea();

    /**
     * Helper used by every focus-lost handler to clean numeric text through RemplaceVirgule.
     */
    LasyTools Tool = new LasyTools();

        private JTable FertilmasterTable;
        JTextField NameFieldMatAct;
        JTextField P50nField;
        JTextField Prix_RefField;
        JTextField Prix_plante_entiereField;
        JTextField RRField;
        JTextField acidifiantFertilField;
        JTextField alcalinisnateFertilField;
        JTextField axFertilField;
        JTextField bnField;
        JTextField coututilField;
        JTextField dhField;
        JTextField djaField;
        JTextField dt50Field;
        JTextField etppField;
        JTextField factnautoEngraisField;
        JTextField factnetetotEngraisField;
        JTextField factnprinEngraisField;
        JTextField factnsorhivEngraisField;
        JTextField factpEngraisField;
        JComboBox jCBoxTypIpestMatact;
        JComboBox jCBoxlargespectre;
        JComboBox jComboboxPrairie;
        JLabel jLabel3;
        JLabel jLabel4;
        JLabel jLabel5;
        JTextField jTextFieldAquatox;
        JTextField jTextFieldCoefNrj;
        JTextField khField;
        JTextField kocField;
        private JTable masterTableCult;
        private JTable masterTableEquip;
        private JTable masterTableMatAct;
        JTextField nameFieldCult;
        private JButton newButtonIpest;
        private JButton newButtonMatAct;
        JTextField prixparkgoudoseField;
        JTextField referenceprixField;
        JTextField tempMoyenneField;
        
        
   /**
    * Mirrors the name text into column 0 of the selected row on every caret move. getSelectedRow
    * returns -1 when nothing is selected, so the guard skips the write. A NullPointerException is
    * swallowed and nothing is written.
    */
   private void NameFieldMatActCaretUpdate(CaretEvent evt) {                                            
       int row = 0;
            try{
                row = masterTableMatAct.getSelectedRow();
                if(row>=0)
                    masterTableMatAct.setValueAt(NameFieldMatAct.getText(), row, 0);
            }catch(NullPointerException ex){
            
            }
    } 
    
     private void djaFieldFocusLost(FocusEvent evt) {                                   
   }   
     
   /**
    * Writes to column 1 of the selected MatAct row, with the same selection guard as the name
    * field.
    */
   private void djaFieldCaretUpdate(CaretEvent evt) {        
       int row = 0;
           try{
                row = masterTableMatAct.getSelectedRow();
                if(row>=0)
                    masterTableMatAct.setValueAt(djaField.getText(), row, 1);
            }catch(NullPointerException ex){
            
            }
    }       
   /**
    * Writes to column 2 of the selected MatAct row.
    */
   private void khFieldCaretUpdate(CaretEvent evt) {                                         
      
        int row = 0;
        try{
            row = masterTableMatAct.getSelectedRow();
            if(row>=0)
                masterTableMatAct.setValueAt(khField.getText(), row, 2);
        }catch(NullPointerException ex){
            
        }
    }  
    
     /**
      * Writes to column 3 of the selected MatAct row.
      */
     private void dt50FieldCaretUpdate(CaretEvent evt) {                                      
       int row = 0;
        try{
            row = masterTableMatAct.getSelectedRow();
            if(row>=0)
                masterTableMatAct.setValueAt(dt50Field.getText(), row, 3);
        }catch(NullPointerException ex){
            
        }
    }     
     
  /**
   * Writes to column 4. The column index is the only difference between these handlers, so
   * reordering the table columns means changing every index.
   */
  private void kocFieldCaretUpdate(CaretEvent evt) {                                     
        int row = 0;
    try{
            row = masterTableMatAct.getSelectedRow();
            if(row>=0)
                masterTableMatAct.setValueAt(kocField.getText(), row, 4);
        }catch(NullPointerException ex){
            
        }  
    }   
  
    /**
     * SetFreeseMatAct(true) is called on every click, whether or not the click changed the
     * selection.
     */
    private void masterTableMatActMouseClicked(MouseEvent evt) {                                               
        SetFreeseMatAct(true);
    }   
    
   private void jCBoxlargespectrePopupMenuWillBecomeInvisible(PopupMenuEvent evt) {                                      
        // Runs whenever the popup closes, even when the selection did not change, and relabels
        // newButtonIpest with the "ANNULER" entry.
        newButtonIpest.setText(bundle.getString("ANNULER"));
    }     
   /**
    * The first JFrame is discarded straight away. Every release opens a new CouvSolJFrame, so
    * repeated clicks open several windows.
    */
   private void jButton1MouseReleased(MouseEvent evt) {  
       JFrame frame = new JFrame();
       frame = new CouvSolJFrame();
       
       frame.setVisible(true);                                
      
    }
   
    private void RRFieldFocusLost(FocusEvent evt) {                                  
        String ValueGet;
        // An empty field is left as it is, and RemplaceVirgule is never called on it.
        if(!RRField.getText().isEmpty()){
        ValueGet = Tool.RemplaceVirgule(RRField.getText());
        
        // The cleaned text is written back only when it does not end in a dot, so a half-typed
        // number keeps its trailing dot. Example: "12." gives lastIndexOf 2, and 2+1 = 3 equals
        // the length, so nothing is written. "12.5" gives 3 against a length of 4, so it is
        // written. "12" gives -1+1 = 0 against 2, so it is written.
        if(ValueGet.length()!=ValueGet.lastIndexOf(".")+1)
            RRField.setText(ValueGet);
        }
    }   
    
    private void etppFieldFocusLost(FocusEvent evt) {                                   
       String ValueGet;
        if(!etppField.getText().isEmpty()){
        ValueGet = Tool.RemplaceVirgule(etppField.getText());
        
        if(ValueGet.length()!=ValueGet.lastIndexOf(".")+1)
            etppField.setText(ValueGet);
        }
    }   
    
   private void tempMoyenneFieldFocusLost(FocusEvent evt) {                                           
        String ValueGet;
        if(!tempMoyenneField.getText().isEmpty()){
        ValueGet = Tool.RemplaceVirgule(tempMoyenneField.getText());
        
        if(ValueGet.length()!=ValueGet.lastIndexOf(".")+1)
            tempMoyenneField.setText(ValueGet);
        } 
    }

    private void referenceprixFieldFocusLost(FocusEvent evt) {                                             
       String ValueGet;
        if(!referenceprixField.getText().isEmpty()){
        ValueGet = Tool.RemplaceVirgule(referenceprixField.getText());
        
        if(ValueGet.length()!=ValueGet.lastIndexOf(".")+1)
            referenceprixField.setText(ValueGet);
        }
    }
    
    private void prixparkgoudoseFieldFocusLost(FocusEvent evt) {                                               
       String ValueGet;
        if(!prixparkgoudoseField.getText().isEmpty()){
        ValueGet = Tool.RemplaceVirgule(prixparkgoudoseField.getText());
        
        if(ValueGet.length()!=ValueGet.lastIndexOf(".")+1)
            prixparkgoudoseField.setText(ValueGet);
        } 
    }    
    
    private void Prix_plante_entiereFieldFocusLost(FocusEvent evt) {                                                   
        String ValueGet;
        if(!Prix_plante_entiereField.getText().isEmpty()){
        ValueGet = Tool.RemplaceVirgule(Prix_plante_entiereField.getText());
        
        if(ValueGet.length()!=ValueGet.lastIndexOf(".")+1)
            Prix_plante_entiereField.setText(ValueGet);
        }
    }   
    
    private void Prix_RefFieldFocusLost(FocusEvent evt) {                                        
        String ValueGet;
        if(!Prix_RefField.getText().isEmpty()){
        ValueGet = Tool.RemplaceVirgule(Prix_RefField.getText());
        
        if(ValueGet.length()!=ValueGet.lastIndexOf(".")+1)
            Prix_RefField.setText(ValueGet);
        }
    }
 
    private void P50nFieldFocusLost(FocusEvent evt) {                                    
 String ValueGet;
        if(!P50nField.getText().isEmpty()){
        ValueGet = Tool.RemplaceVirgule(P50nField.getText());
        
        if(ValueGet.length()!=ValueGet.lastIndexOf(".")+1)
            P50nField.setText(ValueGet);
        }
    }   
 
    private void bnFieldFocusLost(FocusEvent evt) {                                  
         String ValueGet;
        if(!bnField.getText().isEmpty()){
        ValueGet = Tool.RemplaceVirgule(bnField.getText());
        
        if(ValueGet.length()!=ValueGet.lastIndexOf(".")+1)
            bnField.setText(ValueGet);
        }
    } 
    //jButtonAddFamily
    private void jButtonAddFamilyMouseReleased(MouseEvent evt) {                                               
        
         JFrame frame = new JFrame();
         // The window receives the culture name text as it stands at release time. Each release
         // creates another window.
         frame = new MultiCropJFrame(nameFieldCult.getText());
        
             frame.setVisible(true);                                
    }   
   
    //jButtonQS
    private void jButtonQSMouseReleased(MouseEvent evt) {                                               
        
          JFrame frame = new JFrame();
         // A new QsJFrame is created on every release.
         frame = new QsJFrame();
        
             frame.setVisible(true);                                
    }

    private void jPanelQSComponentShown(ComponentEvent evt) {                                        
    }    
    private void masterTableIpestMouseReleased(MouseEvent evt) {                                               
    String TyP = "";
        try{
            // A null selection (caught as NullPointerException) and an empty item both reset the
            // combo to index 0. The two string tests here are equivalent.
            if((jCBoxlargespectre.getSelectedItem().toString().isEmpty())||(jCBoxlargespectre.getSelectedItem().toString().equals("")))
            jCBoxlargespectre.setSelectedIndex(0);
        }catch(NullPointerException ex){jCBoxlargespectre.setSelectedIndex(0);}
   
        try{
            TyP = jCBoxTypIpestMatact.getSelectedItem().toString();
            TyP = TyP.toLowerCase();
        }catch(NullPointerException ex){TyP = "";}
        // The selected type is lowercased before the comparison, so only a lowercase "HERBICIDE"
        // bundle value can enable jCBoxlargespectre. Any other type, or no selection, disables it.
        if(TyP.equals(bundle.getString("HERBICIDE")))
            jCBoxlargespectre.setEnabled(true);
        else 
            jCBoxlargespectre.setEnabled(false);
    } 
    
    private void jCBoxTypIpestMatactFocusLost(FocusEvent evt) {                                              
        String TyP = "";
        
        try{
            TyP = jCBoxTypIpestMatact.getSelectedItem().toString();
            TyP = TyP.toLowerCase();
            // Trimmed as well as lowercased, so surrounding spaces in the item do not prevent the
            // match.
            TyP = TyP.trim();
        }catch(NullPointerException ex){TyP = "";}
        
        if(TyP.equals(bundle.getString("HERBICIDE")))
            jCBoxlargespectre.setEnabled(true);
        else 
            jCBoxlargespectre.setEnabled(false);
    }  
    
    /**
     * Despite reacting to price caret moves, this only refreshes the enabled state of
     * jCBoxlargespectre from the selected type, using the same rule as the focus handler.
     */
    private void prixIpestFieldCaretUpdate(CaretEvent evt) {                                          

    String TyP = "";
        
        try{
            TyP = jCBoxTypIpestMatact.getSelectedItem().toString();
            TyP = TyP.toLowerCase();
            TyP = TyP.trim();
        }catch(NullPointerException ex){TyP = "";}
        
        if(TyP.equals(bundle.getString("HERBICIDE")))
            jCBoxlargespectre.setEnabled(true);
        else 
            jCBoxlargespectre.setEnabled(false);
    } 
    
    private void coututilFieldCaretUpdate(CaretEvent evt) {                                          
       int row = 0;
       String coututil = "";
        try{
            coututil = coututilField.getText().toString();
        }catch(NullPointerException ex){coututil = "";}
        // Writes only when a row is selected and the text is non-empty. Clearing the field
        // therefore leaves the last non-empty cost in column 4.
        if(( masterTableEquip.getSelectedRow() != -1)&&(!coututil.equals("")))
            {
                row = masterTableEquip.getSelectedRow();
                masterTableEquip.setValueAt(coututil, row, 4);
              
            }
    }  
    
    /**
     * Copies the acidifiant text to column 17 of the selected row on each caret move. The
     * focus-lost handler writes the same value again.
     */
    private void acidifiantFertilFieldCaretUpdate(CaretEvent evt) {                                                  
     int row = FertilmasterTable.getSelectedRow();
     String acidifiant = "";
        try{
            acidifiant = acidifiantFertilField.getText();
            FertilmasterTable.setValueAt(acidifiant, row, 17);
            
        }catch(NullPointerException ex){acidifiant = "";}
    }   
    
   private void acidifiantFertilFieldFocusLost(FocusEvent evt) {                                                 
       int row = FertilmasterTable.getSelectedRow();
     String acidifiant = "";
        try{
            acidifiant = acidifiantFertilField.getText();
            FertilmasterTable.setValueAt(acidifiant, row, 17);
            
        }catch(NullPointerException ex){acidifiant = "";}
    } 
   
    /**
     * Copies the alcalinisnate text to column 18 of the selected row. Focus loss writes it again.
     */
    private void alcalinisnateFertilFieldCaretUpdate(CaretEvent evt) {                                                     
         int row = FertilmasterTable.getSelectedRow();
     String alcalinisnate = "";
        try{
            alcalinisnate = alcalinisnateFertilField.getText();
            FertilmasterTable.setValueAt(alcalinisnate, row, 18);
            
        }catch(NullPointerException ex){alcalinisnate = "";}
    } 
    
    private void alcalinisnateFertilFieldFocusLost(FocusEvent evt) {                                                    
         int row = FertilmasterTable.getSelectedRow();
     String alcalinisnate = "";
        try{
            alcalinisnate = alcalinisnateFertilField.getText();
            FertilmasterTable.setValueAt(alcalinisnate, row, 18);
            
        }catch(NullPointerException ex){alcalinisnate = "";}
    } 
    
    
    
    private void PrixMoyenFieldFocusLost(FocusEvent evt) {                                         
    }   
    /**
     * Pushes the prairie choice into the culture table once the popup closes, whether or not the
     * value changed.
     */
    private void jComboboxPrairiePopupMenuWillBecomeInvisible(PopupMenuEvent evt) {                                                              
       
    SetPrairieValue();

    }   
    private void jButtonNabsWinterMouseReleased(MouseEvent evt) {                                               
        
         JFrame frame = new JFrame();
         // A new NabsWinterCropJFrame is created on every release.
         frame = new NabsWinterCropJFrame();
        
             frame.setVisible(true);                                
    }
    
    private void jPanelNabsComponentShown(ComponentEvent evt) {                                          
    }    
    private void jButtonNabsInterCropMouseReleased(MouseEvent evt) {                                                   
        
         JFrame frame = new JFrame();
         // A new NabsInterCropJFrame is created on every release.
         frame = new NabsInterCropJFrame();
        
             frame.setVisible(true);                                
    }
    private void jComboboxfusariose_SensitivePopupMenuWillBecomeInvisible(PopupMenuEvent evt) {                                                                       
        SetFusariose_SensitiveValue(); 
    }
    private void K2OFieldCaretUpdate(CaretEvent evt) {                                     
    }  
    
    private void K2OFieldFocusLost(FocusEvent evt) {                                   
    }

    
     /**
      * Shows the hint in the shared dialog instead of the tooltip. The tooltip is blanked on entry
      * and restored on exit so both never show at once. Only an enabled field reacts.
      */
     private void axFertilFieldMouseEntered(MouseEvent evt) { 
        if(axFertilField.isEnabled()){
            afficheDialogInfoRight();
            axFertilField.setToolTipText("");
            JTextAreaInfo.setText(bundle.getString("KG D’HUMUS/T")); 
        }
    }
    
    /**
     * Must restore the same bundle text that was cleared on entry, otherwise the field is left
     * without a tooltip.
     */
    private void axFertilFieldMouseExited(MouseEvent evt) {                                          
        if(axFertilField.isEnabled()){
            jDialogInfoShow.setVisible(false);
            axFertilField.setToolTipText(bundle.getString("KG D’HUMUS/T"));
            JTextAreaInfo.setText("");
        }  
    }  
    
     private void acidifiantFertilFieldMouseEntered(MouseEvent evt) {                                                 
        if(acidifiantFertilField.isEnabled()){
            afficheDialogInfoRight();
            acidifiantFertilField.setToolTipText("");
            JTextAreaInfo.setText(bundle.getString("EQUIVALENT VALEUR NEUTRALISANTE, POUR 1 TONNE DE FERTILISANT APPORTÉ"));
        }  
    }  
     
    private void acidifiantFertilFieldMouseExited(MouseEvent evt) {                                                
        if(acidifiantFertilField.isEnabled()){
            jDialogInfoShow.setVisible(false);
            acidifiantFertilField.setToolTipText(bundle.getString("EQUIVALENT VALEUR NEUTRALISANTE, POUR 1 TONNE DE FERTILISANT APPORTÉ"));
            JTextAreaInfo.setText("");
        }  
    } 
    
    private void alcalinisnateFertilFieldMouseEntered(MouseEvent evt) {                                                    
        if(alcalinisnateFertilField.isEnabled()){
            afficheDialogInfoRight();
            alcalinisnateFertilField.setToolTipText("");
            JTextAreaInfo.setText(bundle.getString("VALEUR NEUTRALISANTE, POUR 100 KG DE FERTILISANT APPORTÉ"));
        }  
    } 
    
    private void alcalinisnateFertilFieldMouseExited(MouseEvent evt) {                                                   
        if(alcalinisnateFertilField.isEnabled()){
            jDialogInfoShow.setVisible(false);
            alcalinisnateFertilField.setToolTipText(bundle.getString("VALEUR NEUTRALISANTE, POUR 100 KG DE FERTILISANT APPORTÉ"));
            JTextAreaInfo.setText("");
        }  
    } 
    
    /**
     * Gated on alcalinisnateFertilField being enabled, not on the label itself, so these period
     * hints appear only while that field is enabled.
     */
    private void jLabel3MouseEntered(MouseEvent evt) {                                     
        
        if(alcalinisnateFertilField.isEnabled()){
            afficheDialogInfoRight();
            jLabel3.setToolTipText("");
            JTextAreaInfo.setText(bundle.getString("DU 1/11 AU 31/03")); 
        }
    }  
    
    private void jLabel3MouseExited(MouseEvent evt) {                                    
      if(alcalinisnateFertilField.isEnabled()){
            jDialogInfoShow.setVisible(false);
            jLabel3.setToolTipText(bundle.getString("DU 1/11 AU 31/03"));
            JTextAreaInfo.setText("");
        }  
    }    
    private void jLabel4MouseEntered(MouseEvent evt) {                                    
        
      if(alcalinisnateFertilField.isEnabled()){
            afficheDialogInfoRight();
            jLabel4.setToolTipText("");
            JTextAreaInfo.setText(bundle.getString("DU 1/04 AU 30/05 ET DU 1/09 AU 31/10")); 
        }
    }  
    
    private void jLabel4MouseExited(MouseEvent evt) {                                    
      if(alcalinisnateFertilField.isEnabled()){
            jDialogInfoShow.setVisible(false);
            jLabel4.setToolTipText(bundle.getString("DU 1/04 AU 30/05 ET DU 1/09 AU 31/10"));
            JTextAreaInfo.setText("");
        }  
    }   
    
    private void jLabel5MouseEntered(MouseEvent evt) {                                    
      if(alcalinisnateFertilField.isEnabled()){
            afficheDialogInfoRight();
            jLabel5.setToolTipText("");
            JTextAreaInfo.setText(bundle.getString("DU 1/06 AU 31/08")); 
        }
    }
    
    /**
     * Unlike the earlier fertiliser hints, the tooltip is not touched here; only the dialog text
     * changes.
     */
    private void factpEngraisFieldMouseEntered(MouseEvent evt) {      
        if(factpEngraisField.isEnabled()){
            afficheDialogInfoRight();
            JTextAreaInfo.setText(bundle.getString("PART DE P2O5 CONTENU DANS LE PRODUIT DISPONIBLE POUR LA CULTURE LA PREMIÈRE ANNÉE SUIVANT L'APPORT"));  
        }
        
    }                                        
    /**
     * Hides the dialog and empties the shared text. The tooltip is left as it was.
     */
    private void factpEngraisFieldMouseExited(MouseEvent evt) {                                         
         if(factpEngraisField.isEnabled()){
            jDialogInfoShow.setVisible(false);
            JTextAreaInfo.setText("");
        }
    }                                        
    private void factnprinEngraisFieldMouseEntered(MouseEvent evt) {                                           
             if(factnprinEngraisField.isEnabled()){
            afficheDialogInfoRight();
            JTextAreaInfo.setText(bundle.getString("PART D’N CONTENU DANS LE PRODUIT DISPONIBLE POUR LA CULTURE SI ÉPANDAGE AU PRINTEMPS")); 
        }
    }                                          
    private void factnprinEngraisFieldMouseExited(MouseEvent evt) {                                          
         if(factnprinEngraisField.isEnabled()){
            jDialogInfoShow.setVisible(false);
            JTextAreaInfo.setText("");
        }
    }                                         
    private void factnetetotEngraisFieldMouseEntered(MouseEvent evt) {                                             
             if(factnetetotEngraisField.isEnabled()){ 
            afficheDialogInfoRight();
            JTextAreaInfo.setText(bundle.getString("PART D’N CONTENU DANS LE PRODUIT DISPONIBLE POUR LA CULTURE SI ÉPANDAGE EN ÉTÉ"));  
            
        }
    }                                            
    private void factnetetotEngraisFieldMouseExited(MouseEvent evt) {                                            
        if(factnetetotEngraisField.isEnabled()){
            jDialogInfoShow.setVisible(false);
            JTextAreaInfo.setText("");
        }
    }                                           
    private void factnsorhivEngraisFieldMouseEntered(MouseEvent evt) {                                             
             if(factnsorhivEngraisField.isEnabled()){
            afficheDialogInfoRight();
            JTextAreaInfo.setText(bundle.getString("PART D’N CONTENU DANS LE PRODUIT DISPONIBLE POUR LA CULTURE SI ÉPANDAGE EN HIVER"));  
        }
    }                                            
    private void factnsorhivEngraisFieldMouseExited(MouseEvent evt) {                                            
        if(factnsorhivEngraisField.isEnabled()){
            jDialogInfoShow.setVisible(false);
            JTextAreaInfo.setText("");
        }
    }                                           
    private void factnautoEngraisFieldMouseEntered(MouseEvent evt) {                                           
             if(factnautoEngraisField.isEnabled()){
            afficheDialogInfoRight();
            JTextAreaInfo.setText(bundle.getString("PART D’N CONTENU DANS LE PRODUIT DISPONIBLE POUR LA CULTURE SI ÉPANDAGE EN AUTOMNE"));  
        }
    }                                          
    private void factnautoEngraisFieldMouseExited(MouseEvent evt) {                                          
        if(factnautoEngraisField.isEnabled()){
            jDialogInfoShow.setVisible(false);
            JTextAreaInfo.setText("");
        }
    }                                         
  /**
   * Each caret move of an enabled field sends the text to index 5 through
   * SetValueInMactActivesListView and relabels newButtonMatAct with "ANNULER". A disabled field
   * sends nothing.
   */
  private void jTextFieldAquatoxCaretUpdate(CaretEvent evt) {                                          
       if(jTextFieldAquatox.isEnabled()){
            SetValueInMactActivesListView(5, jTextFieldAquatox.getText().toString());
            
            newButtonMatAct.setText(bundle.getString("ANNULER"));
        }
    }   
    
    /**
     * Same as the aquatox handler, but with index 6.
     */
    private void jTextFieldCoefNrjCaretUpdate(CaretEvent evt) {                                          
        if(jTextFieldCoefNrj.isEnabled()){
            SetValueInMactActivesListView(6, jTextFieldCoefNrj.getText().toString());
            newButtonMatAct.setText(bundle.getString("ANNULER"));
        }
    }  
   private void dhFieldFocusLost(FocusEvent evt) { 
       String ValueGet = "";
        if(!dhField.getText().isEmpty()){
            ValueGet = Tool.RemplaceVirgule(dhField.getText());
        // Same trailing-dot rule as the other numeric fields, and a result equal to "1" is never
        // written back.
        if((ValueGet.length()!=ValueGet.lastIndexOf(".")+1)&&(!ValueGet.equals("1")))
            dhField.setText(ValueGet);
        }
    }
   
   /**
    * Writes the selected prairie item into column 2 of the selected culture row. Nothing happens
    * when no row is selected or the item is null or empty.
    */
   private void SetPrairieValue(){
   String PrairieVal = "";
     
        try{
            PrairieVal = jComboboxPrairie.getSelectedItem().toString();
            }catch(NullPointerException ex){PrairieVal = "";}
        if(!PrairieVal.equals("")&&(masterTableCult.getSelectedRow() != -1)){
            
                   masterTableCult.setValueAt(PrairieVal, masterTableCult.getSelectedRow(), 2);       
               
        }
                      
   }
}
