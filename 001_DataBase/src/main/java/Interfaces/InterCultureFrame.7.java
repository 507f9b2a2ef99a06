package Interfaces;
import DataBase.Sowing;
import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.ParseException;
import java.util.Random;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.event.PopupMenuEvent;
import modules.LasyTools;
import modules.SowingMod;

public class InterCultureFrame extends javax.swing.JFrame implements ActionListener,PropertyChangeListener{
    LasyTools Tool=new LasyTools();
    int idSm;
    double CoutSem;
    double prix ;
    double DH=0.0;
    String UniteDH="";
    boolean ExitMsg=false;
    private javax.persistence.EntityManager entityManager;
    private JButton AddItemButtonSemis;
    private JButton DeleteItemButtonSemis;
        JTextField DensiteField ;
    private JTable IPHYmasterTable;
   
        JTextArea JTextAreaInfo;
      
       
    JTextField PrixSemenceField  ;
  
       JTextField PrixUnitaireField ;
    private JButton SaveItemBtnSemis;
     JCheckBox VerroujCheckBox ;
    JTextField dhField;
     JTextField doseField ;
    JPanel jPanelSowing  ;
    JProgressBar jProgressBarForDH ;

    JTextField jTextFieldUniteDH ;
    JComboBox jComboBoxListIphy;
    JDialog jDialogInfo;
       
private void DensiteFieldKeyTyped(java.awt.event.KeyEvent evt) {                                      
      
        SowingMod SemisTools=new SowingMod();
    try {
        
        // The seed cost is recomputed from the density and unit price on each key typed. On a
        // parse failure the previous cost stays in the field and the error is logged.
        CoutSem=SemisTools.GetCoutSemence(DensiteField.getText(),PrixUnitaireField.getText());
        PrixSemenceField.setText(""+CoutSem);
    } catch (ParseException ex) {
        Logger.getLogger(InterCultureFrame.class.getName()).log(Level.SEVERE, null, ex);
    }
        SaveItemBtnSemis.setEnabled(true);
        // The delete button turns into a reset button only when the add button is disabled, that
        // is, while an existing item is being edited.
        if(!AddItemButtonSemis.isEnabled()){
            DeleteItemButtonSemis.setEnabled(true);
            DeleteItemButtonSemis.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("REINITIALISER"));}

     
        
    }                                     

    private void PrixUnitaireFieldKeyTyped(java.awt.event.KeyEvent evt) {                                           
      SowingMod SemisTools=new SowingMod();
      try {
          CoutSem=SemisTools.GetCoutSemence(DensiteField.getText(),PrixUnitaireField.getText());
          PrixSemenceField.setText(""+CoutSem);
      } catch (ParseException ex) {
          Logger.getLogger(InterCultureFrame.class.getName()).log(Level.SEVERE, null, ex);
      }
       
        SaveItemBtnSemis.setEnabled(true);
        if(!AddItemButtonSemis.isEnabled()){
            DeleteItemButtonSemis.setEnabled(true);
            DeleteItemButtonSemis.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("REINITIALISER"));}

        } 

    
    private void DeleteItemButtonSemisMouseEntered(java.awt.event.MouseEvent evt) {                                                   
        
       String BtnTxt= DeleteItemButtonSemis.getText();
        if(BtnTxt.equals(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("REINITIALISER")) && DeleteItemButtonSemis.isEnabled()){
            afficheDialogInfoLeft();
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("INFO_REINITIALISER"));
        }else if(DeleteItemButtonSemis.isEnabled()){
            afficheDialogInfoLeft();
         JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("INFO_SUPPRIMER")); 
        }
    }                                                  

    private void DeleteItemButtonSemisMouseExited(java.awt.event.MouseEvent evt) {                                                  
        
        // Leaving the button hides the hint dialog and clears its text, so no stale hint shows on
        // the next hover.
        DeleteItemButtonSemis.setToolTipText("");
        JTextAreaInfo.setText("");
        jDialogInfo.setVisible(false);
    }                                                 

  
    private void jComboBoxListInterCropsMouseEntered(java.awt.event.MouseEvent evt) { 
        
         if(!jPanelSowing.isEnabled() ){
            afficheDialogInfoRight();
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SEMIS_PAS_ACTIVEE"));} 
         PrixUnitaireField.getText();
        
    }                                                 

    private void jComboBoxListInterCropsMouseExited(java.awt.event.MouseEvent evt) {                                                
          jDialogInfo.setVisible(false);
         JTextAreaInfo.setText("");
    }                                               
    
    
    private void jourFieldSemisPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {                                                            
        SaveItemBtnSemis.setEnabled(true);
        if(!AddItemButtonSemis.isEnabled()){
            DeleteItemButtonSemis.setEnabled(true);
            DeleteItemButtonSemis.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("RÉINITIALISER"));}
        
       
    }                                                           

    private void moisFieldSemisPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {                                                            
        SaveItemBtnSemis.setEnabled(true);
        if(!AddItemButtonSemis.isEnabled()){
            DeleteItemButtonSemis.setEnabled(true);
            DeleteItemButtonSemis.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("RÉINITIALISER"));}
       
    }                                                           

    private void PrixSemenceFieldKeyTyped(java.awt.event.KeyEvent evt) {                                          
     
        SaveItemBtnSemis.setEnabled(true);
        if(!AddItemButtonSemis.isEnabled()){
            DeleteItemButtonSemis.setEnabled(true);
            DeleteItemButtonSemis.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("RÉINITIALISER"));
            }
        
    }                                         

    private void formWindowClosing(java.awt.event.WindowEvent evt) {                                   
        //supprime l'intercrop si au moins l'un des champs obligatoires n'a pas été remplis.
       DeleteIntercropIfNotSet() ;
       // The quit prompt appears only while the delete button shows the RÉINITIALISER text, which
       // the edit handlers set once a field of an existing item has changed.
       if(DeleteItemButtonSemis.getText().equals(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("RÉINITIALISER"))){
       int choix=JOptionPane.showConfirmDialog(null,ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("QUITTER_SANS_SAUVEGARDER"),
       ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SUPPRESSION"),
               JOptionPane.OK_CANCEL_OPTION);
         // showConfirmDialog returns 0 for OK and 2 for Cancel. OK clears ExitMsg so the close
         // goes ahead. Cancel sets it so formWindowClosed shows the frame again. Dismissing the
         // dialog returns -1 and leaves ExitMsg unchanged.
         if(choix==0)ExitMsg=false;
         if(choix==2)ExitMsg=true;
        }
       
    }                                  

    private void formWindowClosed(java.awt.event.WindowEvent evt) {                                  
       // The flag is cleared before showing the frame again, so a later close is not undone as
       // well.
       if(ExitMsg){ExitMsg=false;setVisible(true);}
      
    }                                 

    private void dhFieldFocusLost(java.awt.event.FocusEvent evt) {                                  
        String ValueGet="";
        int row=0;
        if(!dhField.getText().isEmpty()){
            ValueGet=Tool.RemplaceVirgule(dhField.getText()); 
            // The cleaned text is written back only when it does not end with a dot. For example,
            // "12." (length 3, last dot at 2) is kept as typed, while "12.5" and "12" are
            // replaced.
            if(ValueGet.length()!=ValueGet.lastIndexOf(".")+1){
                dhField.setText(ValueGet);
            }
       } 
      // Column 7 of the selected row gets the field text. With no row selected, the value stays
      // only in the field.
      if(IPHYmasterTable.getSelectedRow()!=-1){
        row=IPHYmasterTable.getSelectedRow(); 
       IPHYmasterTable.setValueAt(dhField.getText(),row,7); 
        }
    } 

    private void doseFieldKeyPressed(java.awt.event.KeyEvent evt) {                                 
        int row=0;
        jProgressBarForDH.setVisible(false);
        // Column 8 of the selected row gets the dose text. With no row selected, nothing is
        // stored.
        if(IPHYmasterTable.getSelectedRow()!=-1){
        row=IPHYmasterTable.getSelectedRow(); 
       IPHYmasterTable.setValueAt(doseField.getText(),row,8); 
        }
    } 
    
    
    private void VerroujCheckBoxMouseEntered(java.awt.event.MouseEvent evt) {                                             
         if(jPanelSowing.isEnabled() ){
            afficheDialogInfoRight();
         JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("CONSERVE_VALEUR INITIALE_PRIX_UNITAIRE"));
         }
    }                                            

    private void VerroujCheckBoxMouseExited(java.awt.event.MouseEvent evt) {                                            
        
         jDialogInfo.setVisible(false);
         JTextAreaInfo.setText("");
    }                                           

    private void VerroujCheckBoxMouseReleased(java.awt.event.MouseEvent evt) {                                              
     String D="";
        // The unit price is restored from the stored Sowing only for an existing record (idSm not
        // 0) and only when the box is being checked. Unchecking leaves the fields as they are.
        if(idSm!=0 && VerroujCheckBox.isSelected()){
            
            
           Sowing Sw= entityManager.find(Sowing.class,idSm);
            PrixUnitaireField.setText(Sw.getPrixsemencesparha().toString());
           try{
             D=DensiteField.getText();
           } catch (java.lang.NullPointerException ex) {
              // If reading the density throws, the cost is computed from "0.0".
              D="0.0"; //pr prévenir si la densité est nulle
           }
           
         try {  
            SowingMod SemisTools=new SowingMod();
              prix= SemisTools.Getprix(PrixUnitaireField.getText());
              CoutSem=SemisTools.GetCoutSemence(D,PrixUnitaireField.getText());
              PrixSemenceField.setText(""+CoutSem);
          } catch (ParseException ex) {
              Logger.getLogger(InterCultureFrame.class.getName()).log(Level.SEVERE, null, ex);
          }
       }
    }
    
    public static void main(String args[]) {
       
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is built on the event dispatch thread, as Swing requires.
                new InterCultureFrame().setVisible(true);
            }
        });
    }

	@Override
	public void actionPerformed(ActionEvent e) {
		Cursor Cursor1 = null;
		try{
		
		// The lookup runs only when the combo owns the focus and holds a non-empty selection, so
		// selection changes made while it is not focused trigger nothing.
		if( jComboBoxListIphy.getModel().getSelectedItem()!=null&&jComboBoxListIphy.isFocusOwner()&& !jComboBoxListIphy.getSelectedItem().equals("")){
		  ShowDhValues();        
		}
		

		}catch (java.lang.UnsupportedOperationException ev) {
			
			// On failure the cursor is reset here, because Task.done, which normally restores it,
			// is not reached.
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	    
	} 
	}
	
	@Override
	 public void propertyChange(PropertyChangeEvent evt) {
      
        String P = evt.getPropertyName();
        // Only the worker's "progress" events are shown. Other bound properties such as "state"
        // are ignored.
        if (P.equals("progress")) {
            try{
             int progress = (Integer) evt.getNewValue();
              jProgressBarForDH.setIndeterminate(false);
             jProgressBarForDH.setValue(progress);  
             jProgressBarForDH.setString(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("DOSE HOMOLOGUEE")+progress);
             jProgressBarForDH.setStringPainted(true);
        
            }catch (java.lang.UnsupportedOperationException e) {

                 
                }
        }

    }
	/**
	 * The worker fetches the approved-dose values and animates the progress bar before filling the
	 * DH unit and value fields.
	 */
	class Task extends SwingWorker<Void, Void> {
                
		 
		@Override
		public Void doInBackground() {
			Random random = new Random();
			int progress = 0;
			setProgress(0);
			// DH and UniteDH are filled first and copied locally, so the values written at the end
			// are the ones read before the wait loop.
			SetDhFields();
			double dh=DH;
			String Unit=UniteDH;
			progress = Thread.currentThread().getStackTrace().length;
			while (progress < 100) {
				
				try {
					Thread.sleep(50);
				} catch (InterruptedException ignore) {
				}
				// Each 50 ms step adds 0 to 9, so a step may not advance. The reported value is
				// capped at 100.
				progress += random.nextInt(10);
				setProgress(Math.min(progress, 100));
			}

			jTextFieldUniteDH.getText();
			jTextFieldUniteDH.setText(Unit);
			dhField.setText(""+dh);
			// This clears any interrupt status left on the worker thread, since interrupts during
			// the sleep are ignored.
			Thread.interrupted();
			return null;
			
		}

		@Override
		public void done() {
			// A null cursor makes the frame use its parent's cursor again.
			setCursor(null);
			
		}
	}
}
