package Interfaces;

import DataBase.Intermediatecrop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ContainerEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.text.ParseException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.PopupMenuEvent;
import modules.InterCropMod;
import modules.IphyMod;
import modules.LasyTools;
import modules.SowingMod;

/**
 * Window for the intermediate crop of one ConduiteID. It holds a sowing panel for density, unit
 * price and seed cost, and a table of plant-protection applications edited through the combo
 * boxes.
 */
public class InterCultureFrame extends JFrame implements ActionListener, PropertyChangeListener {

    LasyTools Tool=new LasyTools();
    int ConduiteID;
    int IdInterCult;
    int IdIphyApp;
    double densite;
    double CoutSem;
    double prix;
    /**
     * True from pressing Add until the sowing is saved or cancelled. It decides whether Save
     * inserts without asking or updates after a confirmation.
     */
    boolean AddSemis=false;
    private JButton AddItemButtonSemis;
    private JButton DeleteItemButtonSemis;
    JTextField DensiteField;
    private JTable IPHYmasterTable;
    JTextField PrixSemenceField;
    JTextField PrixUnitaireField;
    private JButton SaveItemBtnSemis;
    JCheckBox VerroujCheckBox;
    JTextField dhField;
    private EntityManager entityManager;
    JComboBox jComboBoxEquip;

    JComboBox jComboBoxListInterCrops;
    JComboBox jComboBoxListIphy;
    JComboBox jComboBoxTraitement;
    JComboBox jComboBoxjour;
    JComboBox jComboBoxmois;
    JLabel jLabelPrixProduit;
    JPanel jPanelSowing;
    JProgressBar jProgressBarForDH;

    private void exitMenuItemActionPerformed(ActionEvent evt) {
        try {
           OnClose();
        } catch (ParseException ex) {
            Logger.getLogger(InterCultureFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void fileMenuMouseClicked(MouseEvent evt) {

    }

    private void jComboBoxListInterCropsPopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
        String CultVal=jComboBoxListInterCrops.getSelectedItem().toString();
        CultVal=CultVal.toLowerCase();
        CultVal=CultVal.replace("é", "e");
        CultVal=CultVal.replace("è", "e");
        // The selected name is lower-cased and é/è are folded to e before a substring search for
        // the bundle value, so any name containing it counts. On a match the sowing panel is
        // locked and its add and delete buttons are disabled.
        if(CultVal.indexOf(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("JACHERE"))!=-1){
            jPanelSowing.setEnabled(false);
            SetFreeseSemis(false);
            AddItemButtonSemis.setEnabled(false);
            DeleteItemButtonSemis.setEnabled(false);
        }else{
            jPanelSowing.setEnabled(true);

            SetFreeseSemis(true);
             InterCropMod IT=new InterCropMod();
            int IDValeur=0;
            try {
                IDValeur = IT.GetInterCropID(ConduiteID);
            } catch (ParseException ex) {
                Logger.getLogger(InterCultureFrame.class.getName()).log(Level.SEVERE, null, ex);
            }
            // An id of 0 means no intercrop is stored yet for ConduiteID, so adding a sowing is
            // allowed.
            if(IDValeur!=0){
                int IdSemis=0;
                try{
                    // A null from find or from getSowing ends up as a NullPointerException that is
                    // caught and read as no sowing (id 0). When a sowing already exists, Add stays
                    // disabled, so this screen offers at most one sowing per intercrop.
                    IdSemis=entityManager.find(Intermediatecrop.class,IDValeur).getSowing().getId();
                }catch(NullPointerException ex){
                    IdSemis=0;
                }
                
                if(IdSemis!=0){
                    AddItemButtonSemis.setEnabled(false);
                }else{
                    AddItemButtonSemis.setEnabled(true);
                }
            }else{
                AddItemButtonSemis.setEnabled(true);
            }
            
            
            SetCultureSelect();
            try {
                InitSemisData();
            } catch (ParseException ex) {
                Logger.getLogger(InterCultureFrame.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Index 0 is never saved, and the save only runs after InitSemisData has reloaded the
            // sowing fields.
            if(jComboBoxListInterCrops.getSelectedIndex()!=0){
                try {
                    SaveInterCrop(IdInterCult);
                } catch (ParseException ex) {
                    Logger.getLogger(InterCultureFrame.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
       

    }

    private void DensiteFieldFocusLost(FocusEvent evt) {
        SowingMod SemisTools=new SowingMod();
        try {
            // Density and seed cost are both recomputed from the raw text on each focus loss. Bad
            // characters clear the field and return focus to it. A ParseException leaves the
            // previous values in place.
            densite=SemisTools.Getdensite(DensiteField.getText());
            CoutSem=SemisTools.GetCoutSemence(DensiteField.getText(), PrixUnitaireField.getText());
            PrixSemenceField.setText(""+CoutSem);
        } catch (ParseException ex) {
        }catch(NumberFormatException ex){
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("CARACTÈRE INCORRECT DANS LE CHAMPS DENSITÉ"),ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("ERREUR DE SAISIE"),JOptionPane.PLAIN_MESSAGE);
            DensiteField.setText("");
            DensiteField.requestFocus();
        }
    }

    private void PrixSemenceFieldFocusLost(FocusEvent evt) {

    }

    private void PrixUnitaireFieldComponentAdded(ContainerEvent evt) {

    }

    private void PrixUnitaireFieldFocusLost(FocusEvent evt) {
        SowingMod SemisTools=new SowingMod();
        try {
            // Only ParseException is handled here, and it is just logged.
            prix=SemisTools.Getprix(PrixUnitaireField.getText());
            CoutSem=SemisTools.GetCoutSemence(DensiteField.getText(), PrixUnitaireField.getText());
            PrixSemenceField.setText(""+CoutSem);
            
        } catch (ParseException ex) {
            Logger.getLogger(InterCultureFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
        

        
    }

    private void jComboBoxOutilPopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
        SaveItemBtnSemis.setEnabled(true);
        // A disabled Add button means a sowing already exists, so the delete button is switched to
        // its reset label.
        if(!AddItemButtonSemis.isEnabled()){
            DeleteItemButtonSemis.setEnabled(true);
            DeleteItemButtonSemis.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("REINITIALISER"));
        }

      
    }

    private void SaveItemBtnSemisMouseReleased(MouseEvent evt) {
        try {
            // A new sowing is saved without confirmation. After that, Add stays disabled and the
            // lock box is ticked.
            if(AddSemis){
                SaveSemisData();
                InterCropMod SemisTools=new InterCropMod();
                
                JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("ENREGISTREMENT_REUSSI"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("CONFIRMATION_SAUVEGARDE"), JOptionPane.PLAIN_MESSAGE);
                
                DeleteItemButtonSemis.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SUPPRIMER"));
                AddItemButtonSemis.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("AJOUTER"));
                AddItemButtonSemis.setEnabled(false);
                AddSemis=false;
                VerroujCheckBox.setSelected(true);

            }else{
                int choix=JOptionPane.showConfirmDialog(this,ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("MSG_AVANT_SAUVEGARDE"),ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("CONFIRMATION DE SAUVEGARDE"), JOptionPane.OK_CANCEL_OPTION);
                if (choix == JOptionPane.OK_OPTION) {
                    SaveSemisData();
                    JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("MISE_A_JOUR EFFECTUEE"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("CONFIRMATION DE LA MISE À JOUR"), JOptionPane.PLAIN_MESSAGE);
                    DeleteItemButtonSemis.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SUPPRIMER"));
                    VerroujCheckBox.setSelected(true);
                }else{
                    JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("OPÉRATION ANNULÉE"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("ANNULATION"), JOptionPane.PLAIN_MESSAGE);
                }
            }
            // This runs on every path, including a cancelled update, so the fields always show the
            // stored values afterwards.
            InitSemisData();
        } catch (ParseException ex) {
            Logger.getLogger(HarvestFrame.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    private void AddItemButtonSemisMouseReleased(MouseEvent evt) {
       // Index 0 counts as no intercrop selected.
       if (jComboBoxListInterCrops.getSelectedIndex() !=0) {

            // The button's label acts as its mode. The add label starts an entry, and any other
            // label cancels it and reloads the stored sowing.
            if (AddItemButtonSemis.getText().equals(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("AJOUTER"))) {
                SetFreeseSemis(true);
                AddSemis = true;
                DeleteItemButtonSemis.setEnabled(false);
                AddItemButtonSemis.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("ANNULER"));
            } else {
                refreshDataSemis();
                try {
                    InitSemisData();
                } catch (ParseException ex) {
                    Logger.getLogger(InterCultureFrame.class.getName()).log(Level.SEVERE, null, ex);
                }
                SetFreeseSemis(false);
                AddSemis = false;
                AddItemButtonSemis.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("AJOUTER"));
            }

        } else {
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SELECTIONNER_CULTURE_INTERMÉDIAIRE"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("ANNULATION D'AJOUT"), JOptionPane.PLAIN_MESSAGE);
             jComboBoxListInterCrops.requestFocus();
        }
        


    }

    private void DeleteItemButtonSemisMouseReleased(MouseEvent evt) {
        String TxtBtn=DeleteItemButtonSemis.getText();
        // The label picks the action: reset reloads and unlocks the fields, anything else deletes
        // the sowing. Either way Save is disabled afterwards.
        if(DeleteItemButtonSemis.isEnabled()){
            try {
                if(TxtBtn.equals(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("RÉINITIALISER"))){
                    DeleteItemButtonSemis.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SUPPRIMER"));
                    VerroujCheckBox.setSelected(true);
                    InitSemisData();
                    SetFreeseSemis(true);
                }else{
                    DeleteSemis();
                    InitSemisData();
                }
                SaveItemBtnSemis.setEnabled(false);
            } catch (ParseException ex) {
                Logger.getLogger(SemisFrame.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

    }

    private void IPHYmasterTableMouseClicked(MouseEvent evt) {
        int row = 0;
        String NomType = "";
        IphyMod Iphy = new IphyMod();
        String NomIpest = "";
        
        try {
            NomIpest = jComboBoxListIphy.getSelectedItem().toString();
            
            if (!NomIpest.equals("")) {
                double prixProd = Iphy.GetPrix(NomIpest);
                prixProd=Tool.FormatMyDouble(prixProd, 2);
                jLabelPrixProduit.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("PRIX (€/UNITÉ) : ")+prixProd);
            }else{
                jLabelPrixProduit.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("PRIX NON RENSEIGNÉ"));
            }
            ShowDhValues();

        } catch (NullPointerException|ParseException ex) {
            // A null selection or a failed price lookup leaves the name empty, so the selected row
            // is not overwritten.
            NomIpest = "";
        }
        if (IPHYmasterTable.getSelectedRow() != -1&&!NomIpest.equals("")) {
            row = IPHYmasterTable.getSelectedRow();
            IPHYmasterTable.setValueAt(jComboBoxListIphy.getSelectedItem().toString(), row, 0);
            NomType = Iphy.GetNomTypPest(jComboBoxListIphy.getSelectedItem().toString());
            IPHYmasterTable.setValueAt(NomType, row, 1);
        }
        
        try{

            
            if(IPHYmasterTable.getSelectedRow()!= -1){
                row=IPHYmasterTable.getSelectedRow();
                // Column 10 holds the application id. If parsing fails, IdIphyApp keeps its
                // previous value.
                String H=IPHYmasterTable.getValueAt(row, 10).toString();
                
                try {
                    IdIphyApp=Tool.SetAsA_Int(H);
                } catch (ParseException ex) {
                }
                
            }

        }catch(NullPointerException ex){
            System.out.println(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("IDENTIFIANT HERBICIDE INTROUVABLE"));
        }
        // Any click on the table unlocks the treatment editors.
        SetFreeseHerbicides(true);
        
    }

    private void jComboBoxEquipPopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
        int row = 0;
        String outilN="";
        // Each editor change hides the progress bar before writing into the selected row.
        jProgressBarForDH.setVisible(false);
        try {
            outilN = jComboBoxEquip.getSelectedItem().toString();
            if (IPHYmasterTable.getSelectedRow() != -1) {
                row = IPHYmasterTable.getSelectedRow();
                // Column 3 takes the equipment name, and nothing is written when no row is
                // selected.
                IPHYmasterTable.setValueAt(outilN,row, 3);
            }
        } catch (NullPointerException ex) {
             
        }

    }

    private void jComboBoxEquipActionPerformed(ActionEvent evt) {

    }

    private void jComboBoxListIphyPopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
        int row = 0;
        String NomType = "";
        IphyMod Iphy = new IphyMod();
        String NomIpest = "";
        try {
            NomIpest = jComboBoxListIphy.getSelectedItem().toString();
            if (!NomIpest.equals("")) {
                double prixProd = Iphy.GetPrix(NomIpest);
                prixProd=Tool.FormatMyDouble(prixProd, 2);
                jLabelPrixProduit.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("PRIX (€/UNITÉ) : ")+prixProd);
            }else{
                jLabelPrixProduit.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("PRIX NON RENSEIGNÉ"));
            }

        } catch (NullPointerException|ParseException ex) {
            NomIpest = "";
        }
        if (IPHYmasterTable.getSelectedRow() != -1&&!NomIpest.equals("")) {
            row = IPHYmasterTable.getSelectedRow();
            // Column 0 takes the product name and column 1 its type.
            IPHYmasterTable.setValueAt(jComboBoxListIphy.getSelectedItem().toString(), row, 0);
            NomType = Iphy.GetNomTypPest(jComboBoxListIphy.getSelectedItem().toString());
            IPHYmasterTable.setValueAt(NomType, row, 1);
            // The frame's own handler is called with a null event, so actionPerformed must not
            // read from its argument.
            ActionEvent ev=null;
            actionPerformed(ev);
        }

    }

    private void jComboBoxListIphyActionPerformed(ActionEvent evt) {

    }

    private void jComboBoxjourPopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
        int row = 0;
        jProgressBarForDH.setVisible(false);
        if (IPHYmasterTable.getSelectedRow() != -1) {
            row = IPHYmasterTable.getSelectedRow();
            IPHYmasterTable.setValueAt(jComboBoxjour.getSelectedItem().toString(),row, 1);
        }

    }

    private void dhFieldMouseClicked(MouseEvent evt) {

    }

    private void dhFieldKeyTyped(KeyEvent evt) {
        int row = 0;
        jProgressBarForDH.setVisible(false);
        if (IPHYmasterTable.getSelectedRow() != -1) {
            row = IPHYmasterTable.getSelectedRow();
            // Column 7 takes the text of the field on every typed key.
            IPHYmasterTable.setValueAt(dhField.getText(), row, 7);
        }

    }

    private void jComboBoxmoisPopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
        int row = 0;
        jProgressBarForDH.setVisible(false);
        if (IPHYmasterTable.getSelectedRow() != -1) {
            row = IPHYmasterTable.getSelectedRow();
            // Column 2 takes the month.
            IPHYmasterTable.setValueAt(jComboBoxmois.getSelectedItem().toString(),row, 2);
        }

    }

    private void jComboBoxmoisActionPerformed(ActionEvent evt) {

    }

    private void jComboBoxTraitementPopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
        int row = 0;
        jProgressBarForDH.setVisible(false);
        if (IPHYmasterTable.getSelectedRow() != -1) {
            row = IPHYmasterTable.getSelectedRow();
            // Column 4 takes the treatment.
            IPHYmasterTable.setValueAt(jComboBoxTraitement.getSelectedItem().toString(), row, 4);
        }

    }

}
