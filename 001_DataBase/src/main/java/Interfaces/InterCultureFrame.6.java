package Interfaces;
import DataBase.Intermediatecrop;
import DataBase.Technicaloperations;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.beans.Beans;
import java.beans.PropertyChangeListener;
import java.text.ParseException;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.RollbackException;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import modules.ItkMod;
import modules.LasyTools;
import modules.OutilMod;

/**
 * Frame that edits the tillage and herbicide operations of an intermediate crop. Field edits are
 * mirrored straight into the selected row of masterTableTillage or IPHYmasterTable. Nothing is
 * written to a table when no row is selected (-1).
 */
public class InterCultureFrame extends javax.swing.JFrame implements ActionListener, PropertyChangeListener {
    
    
     LasyTools Tool=new LasyTools();
     OutilMod Outil=new OutilMod();
     

   /**
    * Operations are listed and intercrops cleaned up for this ConduiteID.
    */
   int ConduiteID;
   /**
    * Read from column 6 of the selected tillage row.
    */
   int IdTillage;
     int IdIphyApp;
   
   boolean AddIpest=false;
   boolean AddTillage=false;
    
    /**
     * Normalises the frequency text, then validates it. The text is copied to column 5 of the
     * selected IPHY row only when it is valid.
     */
    private void FreqInterFieldFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_FreqInterFieldFocusLost
        String ValueGet = "";
        int row = 0;
        
        if (!FreqInterField.getText().isEmpty()) {
            ValueGet = Tool.RemplaceVirgule(FreqInterField.getText());
            // The text is written back only when it does not end in a dot, so a half-typed "3."
            // stays as typed: length 2, lastIndexOf(".") + 1 = 2. Text with no dot gives -1 + 1 =
            // 0, so any non-empty value passes. The exact value "1" is never rewritten.
            if (ValueGet.length() != ValueGet.lastIndexOf(".") + 1 && !ValueGet.equals("1")) {
                FreqInterField.setText(ValueGet);
            }
        }
         // Validation runs even when the field is empty or the text was not rewritten.
         if (!Outil.VerifFrequence(FreqInterField)) {
           FreqInterField.setForeground(Color.red);
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("VALEUR_INFERIEURE_OU_1_FREQUENCE"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("VALEUR INCORRECTE !"), JOptionPane.DEFAULT_OPTION);
          
        } else {
           FreqInterField.setForeground(Color.getColor("#000100"));
           if (IPHYmasterTable.getSelectedRow()!= -1) {
                row=IPHYmasterTable.getSelectedRow();
                IPHYmasterTable.setValueAt(FreqInterField.getText(), row, 5);
            }
         
        }
    }//GEN-LAST:event_FreqInterFieldFocusLost

    /**
     * A key listener runs before the typed character reaches the document. The row therefore gets
     * the text as it stood before this keystroke, and the focus-lost handler writes the final
     * value.
     */
    private void FreqInterFieldKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_FreqInterFieldKeyTyped
        
        int row = 0;
        // Every keystroke hides the progress bar.
        jProgressBarForDH.setVisible(false);
          if (IPHYmasterTable.getSelectedRow()!= -1) {
                row=IPHYmasterTable.getSelectedRow();
                IPHYmasterTable.setValueAt(FreqInterField.getText(), row, 5);
            }
    }//GEN-LAST:event_FreqInterFieldKeyTyped

    private void TotalePFieldFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_TotalePFieldFocusLost
        String ValueGet = "";
        int row = 0;
        if (!TotalePField.getText().isEmpty()) {
            ValueGet = Tool.RemplaceVirgule(TotalePField.getText());
            // Same write-back rule as the frequency field, except that the exact value "100" is
            // never rewritten.
            if ((ValueGet.length() != ValueGet.lastIndexOf(".") + 1 && !ValueGet.equals("100"))) {
                TotalePField.setText(ValueGet);
                
            }
        }
        if (IPHYmasterTable.getSelectedRow()!= -1) {
                row=IPHYmasterTable.getSelectedRow();
                // Column 6 is updated without any range check, unlike the frequency.
                IPHYmasterTable.setValueAt(TotalePField.getText(), row, 6);
            }
    }//GEN-LAST:event_TotalePFieldFocusLost

    private void TotalePFieldKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_TotalePFieldKeyTyped
         int row = 0;
        jProgressBarForDH.setVisible(false);
          if (IPHYmasterTable.getSelectedRow()!= -1) {
                row=IPHYmasterTable.getSelectedRow();
                IPHYmasterTable.setValueAt(TotalePField.getText(), row, 6);
            }
    }//GEN-LAST:event_TotalePFieldKeyTyped

    private void doseFieldFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_doseFieldFocusLost
        
        String ValueGet = "";
        String ComboB = "";
        int row = 0;
        if (!doseField.getText().isEmpty()) {
            ValueGet = Tool.RemplaceVirgule(doseField.getText());
            
            if (ValueGet.length() != ValueGet.lastIndexOf(".") + 1) {
                doseField.setText(ValueGet);
                
            }
        }
       
        if (IPHYmasterTable.getSelectedRow()!= -1) {
            row = IPHYmasterTable.getSelectedRow();
            // The dose goes to column 8 of the selected IPHY row.
            IPHYmasterTable.setValueAt(doseField.getText(), row, 8);
        }
        
        // ComboB is never assigned after its declaration, so column 9 of the selected row is
        // cleared to an empty string on every focus loss of the dose field.
        if (IPHYmasterTable.getSelectedRow()!= -1) {
            row = IPHYmasterTable.getSelectedRow();
            IPHYmasterTable.setValueAt(ComboB, row, 9);
        }
    }//GEN-LAST:event_doseFieldFocusLost

    private void jProgressBarForDHPropertyChange(java.beans.PropertyChangeEvent evt) {//GEN-FIRST:event_jProgressBarForDHPropertyChange

    }//GEN-LAST:event_jProgressBarForDHPropertyChange

    private void IPHYjPanelComponentShown(java.awt.event.ComponentEvent evt) {//GEN-FIRST:event_IPHYjPanelComponentShown

    }//GEN-LAST:event_IPHYjPanelComponentShown

    /**
     * Loads the clicked tillage row into the edit fields. Columns 0, 1 and 2 hold day, month and
     * equipment, and column 6 holds the id.
     */
    private void masterTableTillageMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_masterTableTillageMouseClicked
        int row = 0;
        String T ;
         SetFreeseTillage(true);
        try {
         if (masterTableTillage.getSelectedRow()!= -1) {
                row=masterTableTillage.getSelectedRow();
                T=masterTableTillage.getValueAt(row, 6).toString();
            try {
                // On a ParseException, IdTillage keeps the id of the previously selected row.
                IdTillage =Tool.SetAsA_Int(T);
            } catch (ParseException ex) { }
            }
         } catch (NullPointerException ex) { System.out.println("Identifiant tillage introuvable");}
        try {
         if (masterTableTillage.getSelectedRow()!= -1) {
                row=masterTableTillage.getSelectedRow();
                jourTillageField.setSelectedItem(masterTableTillage.getValueAt(row, 0).toString());
                moisTillageField.setSelectedItem(masterTableTillage.getValueAt(row, 1).toString());
                jComboBoxEquipTillage.setSelectedItem(masterTableTillage.getValueAt(row, 2).toString());
            }
         } catch (NullPointerException ex) { }
        
        try {
            // This runs after the equipment combo has been set, so it sees the equipment of the
            // clicked row.
            SetEquipData();
        } catch (ParseException ex) {
            Logger.getLogger(TravailSolFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_masterTableTillageMouseClicked

    /**
     * Caret updates fire on every edit, including the setText in the focus-lost handler. Column 5
     * therefore follows the text even before validation.
     */
    private void frequencedinterventionFieldCaretUpdate(javax.swing.event.CaretEvent evt) {//GEN-FIRST:event_frequencedinterventionFieldCaretUpdate
         int row = 0;
        try {
            if (masterTableTillage.getSelectedRow()!= -1) {
                row=masterTableTillage.getSelectedRow();
                masterTableTillage.setValueAt((frequencedinterventionField.getText()).toString(), row, 5);
            }
        } catch (NullPointerException ex) {System.out.println("frequencedinterventionField =null");}
    }//GEN-LAST:event_frequencedinterventionFieldCaretUpdate

    private void frequencedinterventionFieldFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_frequencedinterventionFieldFocusLost
         String ValueGet = "";
        int row = 0;
        if (!frequencedinterventionField.getText().isEmpty()) {
            ValueGet = Tool.RemplaceVirgule(frequencedinterventionField.getText());
            if (ValueGet.length()!= ValueGet.lastIndexOf(".") + 1) {
                frequencedinterventionField.setText(ValueGet);
            }
        }

     // The comma-converted text has already been put back into the field whether or not it passes
     // this check.
     if (!Outil.VerifFrequence(frequencedinterventionField)) {
           frequencedinterventionField.setForeground(Color.red);
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("VALEUR_INFERIEURE_OU_1_FREQUENCE"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("VALEUR INCORRECTE !"), JOptionPane.DEFAULT_OPTION);
          
        } else {
           frequencedinterventionField.setForeground(Color.getColor("#000100"));
           try {
            if (masterTableTillage.getSelectedRow()!= -1) {
                row=masterTableTillage.getSelectedRow();
                masterTableTillage.setValueAt((frequencedinterventionField.getText()).toString(), row, 5);
            }
        } catch (NullPointerException ex) {System.out.println("frequencedinterventionField =null");}
         
        }
    }//GEN-LAST:event_frequencedinterventionFieldFocusLost

    /**
     * Column 2 is updated before SetEquipData runs, so both see the newly chosen equipment. A null
     * selection is caught and skips only the table write.
     */
    private void jComboBoxEquipTillagePopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {//GEN-FIRST:event_jComboBoxEquipTillagePopupMenuWillBecomeInvisible
         int row = 0;
        try {
            if (masterTableTillage.getSelectedRow()!= -1) {
                row=masterTableTillage.getSelectedRow();
                masterTableTillage.setValueAt((jComboBoxEquipTillage.getSelectedItem()).toString(), row, 2);
            }
        } catch (NullPointerException ex) {System.out.println("JComoBoxEquip =null");}
       try {
            SetEquipData();
        } catch (ParseException ex) {
            Logger.getLogger(TravailSolFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jComboBoxEquipTillagePopupMenuWillBecomeInvisible

    private void performancedetravailFieldCaretUpdate(javax.swing.event.CaretEvent evt) {//GEN-FIRST:event_performancedetravailFieldCaretUpdate
         int row = 0;
        try {
            if (masterTableTillage.getSelectedRow()!= -1) {
                row=masterTableTillage.getSelectedRow();
                // Column 3 holds the work performance.
                masterTableTillage.setValueAt((performancedetravailField.getText()).toString(), row, 3);
            }
        } catch (NullPointerException ex) {System.out.println("performancedetravailField =null");}
        
    }//GEN-LAST:event_performancedetravailFieldCaretUpdate

    private void performancedetravailFieldFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_performancedetravailFieldFocusLost
        String ValueGet = "";
        int row = 0;
        if (!performancedetravailField.getText().isEmpty()) {
            ValueGet = Tool.RemplaceVirgule(performancedetravailField.getText());
            if (ValueGet.length() != ValueGet.lastIndexOf(".") + 1) {
                performancedetravailField.setText(ValueGet);
            }
        }
       
         try {
            if (masterTableTillage.getSelectedRow()!= -1) {
                row=masterTableTillage.getSelectedRow();
                masterTableTillage.setValueAt((performancedetravailField.getText()).toString(), row, 3);
            }
        } catch (NullPointerException ex) {System.out.println("performancedetravailField =null");}
        
       
    }//GEN-LAST:event_performancedetravailFieldFocusLost

    private void consoFieldCaretUpdate(javax.swing.event.CaretEvent evt) {//GEN-FIRST:event_consoFieldCaretUpdate
         int row = 0;
          try {
            if (masterTableTillage.getSelectedRow()!= -1) {
                row=masterTableTillage.getSelectedRow();
                // Column 4 holds the consumption.
                masterTableTillage.setValueAt((consoField.getText()).toString(), row, 4);
            }
          } catch (NullPointerException ex) {System.out.println("consoField =null");}
    }//GEN-LAST:event_consoFieldCaretUpdate

    private void consoFieldFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_consoFieldFocusLost
         String ValueGet = "";
         int row = 0;
        if (!consoField.getText().isEmpty()) {
            ValueGet = Tool.RemplaceVirgule(consoField.getText());
            if (ValueGet.length() != ValueGet.lastIndexOf(".") + 1) {
                consoField.setText(ValueGet);
            }
        }
        
        try {
            if (masterTableTillage.getSelectedRow()!= -1) {

                row=masterTableTillage.getSelectedRow();
                masterTableTillage.setValueAt((consoField.getText()).toString(), row, 4);
            }
        } catch (NullPointerException ex) {System.out.println("consoField =null");}
    }//GEN-LAST:event_consoFieldFocusLost

    private void jourTillageFieldPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {//GEN-FIRST:event_jourTillageFieldPopupMenuWillBecomeInvisible
         int row = 0;
        try {
            if (masterTableTillage.getSelectedRow()!= -1) {
                row=masterTableTillage.getSelectedRow();
                // Column 0 holds the day and column 1 the month. A null selection is caught and
                // leaves the row unchanged.
                masterTableTillage.setValueAt(jourTillageField.getSelectedItem().toString(), row, 0);
            }
          } catch (NullPointerException ex) {System.out.println("jourField =null");}
    }//GEN-LAST:event_jourTillageFieldPopupMenuWillBecomeInvisible

    private void moisTillageFieldPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {//GEN-FIRST:event_moisTillageFieldPopupMenuWillBecomeInvisible
         int row = 0;
        try {
            if (masterTableTillage.getSelectedRow()!= -1) {
                row=masterTableTillage.getSelectedRow();
                masterTableTillage.setValueAt(moisTillageField.getSelectedItem().toString(), row, 1);
            }
        } catch (NullPointerException ex) {System.out.println("moisField =null");}
    }//GEN-LAST:event_moisTillageFieldPopupMenuWillBecomeInvisible

    private void TillagejPanelComponentShown(java.awt.event.ComponentEvent evt) {//GEN-FIRST:event_TillagejPanelComponentShown

    }//GEN-LAST:event_TillagejPanelComponentShown

    private void jTabbedPaneHerbicideMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTabbedPaneHerbicideMouseClicked
          
   
        
    }//GEN-LAST:event_jTabbedPaneHerbicideMouseClicked

    private void CloseButtonMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_CloseButtonMouseReleased
        try {
           // Intercrop cleanup runs before OnClose. A ParseException from either call is only
           // logged.
           DeleteIntercropIfNotSet();
           OnClose();
        } catch (ParseException ex) {
            Logger.getLogger(InterCultureFrame.class.getName()).log(Level.SEVERE, null, ex);
          }    
    }//GEN-LAST:event_CloseButtonMouseReleased

      /**
       * Index 0 of jComboBoxListInterCrops counts as "no intercrop chosen". In that case every
       * Intermediatecrop referenced by an operation of ConduiteID is removed from the database.
       */
      private void DeleteIntercropIfNotSet(){
      if (jComboBoxListInterCrops.getSelectedIndex()==0) {
          ItkMod Itk=new ItkMod();
          List<Technicaloperations> oplist=Itk.GetListOfOP(ConduiteID);
          // This opens the transaction for the first removal. Later iterations reopen one at line
          // 326, after the previous commit has closed it.
          if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()){
            entityManager.getTransaction().begin();
         }
          if(!oplist.isEmpty())
            for (Technicaloperations t: oplist) {
                     if (t.getIntermediatecrop()!=null) {
                         int idInterCult=t.getIntermediatecrop().getIntercrop();

                         Intermediatecrop InterC=(Intermediatecrop)entityManager.find(Intermediatecrop.class, idInterCult);
                        entityManager.remove(InterC);
  
                         if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()){
                                                entityManager.getTransaction().begin();
                          }try{
                       // Each removal is committed on its own, so a failure affects only the
                       // current intercrop and the loop goes on with the next one.
                       entityManager.getTransaction().commit();
                       // The clear runs only after a successful commit. After a RollbackException
                       // the persistence context is left as it is.
                       entityManager.clear();
                       }catch(RollbackException  Ex){
                        JOptionPane.showMessageDialog(null, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("NO_SGBD"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("ACCES_MULLTIPLES_NON_AUTORISES"), JOptionPane.DEFAULT_OPTION);
                       }
                      }
                 }
           }
         }

    private void SaveItemButtonMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_SaveItemButtonMouseReleased
        
         // Which panel is showing decides whether the tillage or the herbicide item is saved.
         // Delete and add follow the same rule.
         if (TillagejPanel.isShowing()) {
            // The tillage save is gated on FreqInterField.
            if (!Outil.VerifFrequence(FreqInterField)) {
                FreqInterField.setForeground(Color.red);
                JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("VALEUR_INFERIEURE_OU_1_FREQUENCE"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("VALEUR INCORRECTE !"), JOptionPane.DEFAULT_OPTION);

            } else {
                FreqInterField.setForeground(Color.getColor("#000100"));
                 try {
                    SaveDataTillage();
                     // The list is reloaded only when SaveDataTillage returns without a
                     // ParseException.
                     SetListDataTillage(this.ConduiteID);
                } catch (ParseException ex) {
                    Logger.getLogger(InterCultureFrame.class.getName()).log(Level.SEVERE, null, ex);
                }
                 
                // The fields are unfrozen and the button is reset even after a logged
                // ParseException.
                SetFreeseTillage(false);
                // The button caption doubles as the mode flag. The localized AJOUTER text means
                // add mode, and any other caption means the click cancels the current edit.
                AddItemButton.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("AJOUTER"));
            }
        } else {

            if (!Outil.VerifFrequence(frequencedinterventionField)) {
                frequencedinterventionField.setForeground(Color.red);
                JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("VALEUR_INFERIEURE_OU_1_FREQUENCE"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("VALEUR INCORRECTE !"), JOptionPane.DEFAULT_OPTION);

            } else {
                // Only the literal texts "0", "0.0" and empty are rejected. Forms like "0.00" pass
                // this check.
                if (dhField.getText().equals("0") || dhField.getText().equals("0.0") || dhField.getText().isEmpty()) {
                    dhField.setForeground(Color.red);
                    JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("VALEUR_SUPERIEURE_0_DOSE_HOMOLOGUÉE"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("VALEUR INCORRECTE !"), JOptionPane.DEFAULT_OPTION);

                } else {
                    dhField.setForeground(Color.getColor("#000100"));
                    frequencedinterventionField.setForeground(Color.getColor("#000100"));
                    try {
                        SaveDataHerbicides();
                        
                        // The list is refreshed only when SaveDataHerbicides did not throw.
                        UpdateListData();
                    } catch (ParseException ex) {
                        Logger.getLogger(InterCultureFrame.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    
                    
                    SetFreeseHerbicides(false);
                    AddItemButton.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("AJOUTER"));
                }
            }
        }
    }//GEN-LAST:event_SaveItemButtonMouseReleased

    

    private void DeleteItemButtonMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_DeleteItemButtonMouseReleased
        if ( TillagejPanel.isShowing()) {
            DeleteTillage();
        } else {
            DeleteHerbicide();
            
        }
    }//GEN-LAST:event_DeleteItemButtonMouseReleased

    private void AddItemButtonMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_AddItemButtonMouseReleased
       if (TillagejPanel.isShowing()) {
            
            // The comparison uses the localized text, so it depends on the same bundle key that
            // sets the caption.
            if (AddItemButton.getText().equals(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("AJOUTER"))) {
                addTillage();
            } else {
                refreshDataTillage();
                
                SetFreeseTillage(false);
                // Cancelling a tillage addition clears AddTillage and the tractor type field.
                AddTillage=false;
                jTextFieldTypTracteur.setText("");
                AddItemButton.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("AJOUTER"));
                
            } 
        } else {
            if (AddItemButton.getText().equals(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("AJOUTER"))) {
                AddHerbicide();
               
                
            } else {
                AddIpest=false;
                // Zero marks that no IPHY application is being edited.
                IdIphyApp=0;
               refreshDataIPHY();
              
                SetFreeseHerbicides(false);
                AddItemButton.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("AJOUTER"));
                // Cancelling an herbicide edit switches to COMMIT flush mode before InitListIphy,
                // so the provider is not required to flush pending edits of the cancelled item
                // when the list is reloaded.
                entityManager.setFlushMode(javax.persistence.FlushModeType.COMMIT);
                InitListIphy();
            }
        }
    }//GEN-LAST:event_AddItemButtonMouseReleased

    private void UnitSemFieldKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_UnitSemFieldKeyTyped
      
    }//GEN-LAST:event_UnitSemFieldKeyTyped

  
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton AddItemButton;
    JTextField FreqInterField;
    private javax.swing.JTable IPHYmasterTable;
    JPanel TillagejPanel;
    JTextField TotalePField;
    JTextField consoField;
    JTextField dhField;
    JTextField doseField;
    private javax.persistence.EntityManager entityManager;
    JTextField frequencedinterventionField;
    JComboBox jComboBoxEquipTillage;
    JComboBox jComboBoxListInterCrops;
    JProgressBar jProgressBarForDH;
    JTextField jTextFieldTypTracteur;
    JComboBox jourTillageField;
    private javax.swing.JTable masterTableTillage;
    JComboBox moisTillageField;
    JTextField performancedetravailField;
    // End of variables declaration//GEN-END:variables
}
