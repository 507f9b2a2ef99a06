package Interfaces;

import DataBase.Activematter;
import DataBase.Crop;
import DataBase.Pesticides;
import DataBase.Produitbio;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.beans.Beans;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.persistence.RollbackException;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.event.CaretEvent;
import javax.swing.event.PopupMenuEvent;
import modules.CultureMod;
import modules.IphyMod;
import modules.LasyTools;
import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BeanProperty;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.Bindings;
import org.jdesktop.beansbinding.ELProperty;

/**
 * Fenêtre des paramètres, permet a l'utilisateur d'ajouter, modifier ou supprimer les paramètres que la station doit connaitre
 */
@SuppressWarnings("element-type-mismatch")
public final class ParametreJFrame extends javax.swing.JFrame {
   // variables globales nécessaire au bon fonctionnement des procédures///////////
   EntityManager entityManager;
   /** utilisé pour recuperer les textes de l'interface dans la langue choisie */
   ResourceBundle bundle = java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresBundle");
   /** boolean pour ajouter une culture */
   boolean AddParametre = false;
   /** boolean pour ajouter un produit bio */
   boolean AddBioP = false;
   private List<Activematter> listMatAct;
   private List<Crop> listCulture;
   private Query  queryMeteo;
   private BindingGroup bindingGroup;
   /** id de la doseHphyto selectionnée */
   int IdDh;
   /** outils de conversion des valeurs issues de nos bases de données */
   LasyTools Tool = new LasyTools();
   private javax.swing.JButton DHdeleteButton;
   JTextField bnField;
   JTextField CoutPBTextField;
   javax.swing.JComboBox CultureDHjComboBox;
   private javax.swing.JButton deleteButtonMeteo;
   private javax.swing.JButton deleteButtonPB;
   JTextField djaField;
   JTextField dt50Field;
   JButton jButtonAddFamily;
   JComboBox jComboBoxStation;
   JComboBox jComboboxUniteCrop;
   JTextField jTextFieldAquatox;
   JTextField jTextFieldCoefNrj;
   JTextField kg_K2O_OPField1;
   JTextField kg_K2O_PeField;
   JTextField kg_K2O_REField;
   JTextField kg_N_OPField1;
   JTextField kg_N_PeField;
   JTextField kg_N_REPField;
   JTextField kg_P2O5_OPField2;
   JTextField kg_P2O5_PeField1;
   JTextField kg_P2O5_REField;
   JTextField khField;
   JTextField kocField;
   JTextField nameFieldCult;
   JTextField NameFieldMatAct;
   JTextField ProduitjTextField;
   private javax.swing.JButton newButtonCulture;
   private javax.swing.JButton newButtonMatAct;
   private javax.swing.JButton newButtonMeteo;
   private javax.swing.JButton newButtonPB;
   private javax.swing.JTable masterTableCult;
   private javax.swing.JTable masterTableMatAct;
   javax.swing.JTable masterTableDH;
   private javax.swing.JTable masterTablePB;
   javax.swing.JComboBox PesticideDHjComboBox;
   javax.swing.JComboBox UnitePBjComboBox;

   /** met à null les champs N P K vides de la zone de saisie */
   private void SetNullIfEmpty() {
      if(kg_K2O_OPField1.getText().isEmpty()||kg_K2O_OPField1.getText().equals("")){
         kg_K2O_OPField1.setText(null);
      }
     if(kg_K2O_PeField.getText().isEmpty()||kg_K2O_PeField.getText().equals("")){
         kg_K2O_PeField.setText(null);
      }
       if(kg_K2O_REField.getText().isEmpty()||kg_K2O_REField.getText().equals("")){
         kg_K2O_REField.setText(null);
       }
         if(kg_N_OPField1.getText().isEmpty()){
         kg_N_OPField1.setText(null);
      }
            if(kg_N_PeField.getText().isEmpty()){
         kg_N_PeField.setText(null);
      }
         if(kg_N_REPField.getText().isEmpty()){
         kg_N_REPField.setText(null);
      }
         if(kg_P2O5_OPField2.getText().isEmpty()){
         kg_P2O5_OPField2.setText(null);
      }
          if(kg_P2O5_PeField1.getText().isEmpty()){
         kg_P2O5_PeField1.setText(null);
      }
           if(kg_P2O5_REField.getText().isEmpty()){
         kg_P2O5_REField.setText(null);
      }
   }
   
   /**
    * action du bouton save de la fenetre Culture
    * @param evt evenement qui a déclenché l'action
    */
   @SuppressWarnings("unchecked")
   private void saveButtonCultureActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_saveButtonCultureActionPerformed
         try {
         // These clean-up steps run before the name check and the commit, so the values saved are
         // the adjusted ones.
         SetNullIfEmpty();
         SetPrairieValue();
         setUnitCrop();
         CultureMod CultTools = new CultureMod();
         boolean NomCultExist;
         NomCultExist = CultTools.CultNameExist(nameFieldCult.getText());
         // si l'utilisateur essaie d'ajouter une culture déja existante 
         if ((AddParametre==true)&&(NomCultExist==true)) {
             JOptionPane.showMessageDialog(this, bundle.getString("IL EXISTE DÉJÀ UNE CULTURE ")+nameFieldCult.getText()+" !", bundle.getString("INFORMATION DE SAUVEGARDE"),JOptionPane.PLAIN_MESSAGE);
         }
         else {
                //premiere lettre en maj
                String CultUper = nameFieldCult.getText();
                // The name must be non-empty at this point, because charAt(0) throws on an empty
                // string. Only the first character changes case, so "blé" becomes "Blé" and the
                // rest is kept as typed.
                String Upper = ""+CultUper.charAt(0);
                CultUper = Upper.toUpperCase() + CultUper.substring(1);
                nameFieldCult.setText(CultUper);
                //valider puis recommencer une nouvelle transaction 
                entityManager.getTransaction().commit();
                entityManager.getTransaction().begin();
                // message d'enregistrement reussi
                AddParametre = false;
                JOptionPane.showMessageDialog(this, bundle.getString("ENREGISTREMENT REUSSI !"), bundle.getString("CONFIRMATION DE SAUVEGARDE"),JOptionPane.PLAIN_MESSAGE);
                FreeseCultFields(false);
                newButtonCulture.setText(bundle.getString("AJOUTER"));
                refreshCulture();
                newButtonCulture.requestFocus();
            }
        } // si une erreur de rollback survient (voir JPA/hibernate rollback)
        catch (RollbackException rex) {
            entityManager.getTransaction().begin();
            // After a rollback the transaction is no longer active, so a new one is opened first.
            // The crop objects in the list are no longer managed, so each one is merged and the
            // managed copy is kept.
            List<Crop> merged = new ArrayList<>(listCulture.size());
            for (Crop c : listCulture) {merged.add(entityManager.merge(c));}
            // The contents of the same list instance are replaced rather than the list itself, so
            // anything holding a reference to listCulture sees the managed copies.
            listCulture.clear();
            listCulture.addAll(merged);
            AddParametre = false;
        }
   }//GEN-LAST:event_saveButtonCultureActionPerformed

   /**
    * Action de selectionner une culture dans le tableau informations concernant la culture
    */
   @SuppressWarnings("unchecked")
   private void masterTableCultMouseClicked(java.awt.event.MouseEvent evt) {
       CultureMod  CultTools= new CultureMod();
       listCulture.get(IdDh);
       String ValBn = "";
       String CropNomination = "";
       // Charger les informations de la culture selectionnée
         try{ValBn = masterTableCult.getValueAt(masterTableCult.getSelectedRow(), 4).toString();} catch (NullPointerException ex) {ValBn="";}
         try{CropNomination = masterTableCult.getValueAt(masterTableCult.getSelectedRow(), 0).toString();} catch (NullPointerException ex) {CropNomination="";}
         // If column 0 is empty, the name is taken from column 1.
         if (CropNomination.equals("")) {try{CropNomination = masterTableCult.getValueAt(masterTableCult.getSelectedRow(), 1).toString();} catch (NullPointerException ex) {CropNomination="";}}
        // The unit follows the data. If the bn column is filled, unit index 0 is used with bn. If
        // only a name exists, unit index 1 is used with bntot. Otherwise the default index 0 is
        // used with bn.
        if ((!ValBn.isEmpty())&&(!ValBn.equals(""))){
             // si la colonne bn nest pas vide alor on selectione Bn dans le comboBox (car la valeur comboBox est mis par défaut a Bn =index(0))
             jComboboxUniteCrop.setSelectedIndex(0);
             org.jdesktop.beansbinding.Binding binding = Bindings.createAutoBinding
             (AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult,
             ELProperty.create("${selectedElement.bn}"), bnField, BeanProperty.create("text"));
             bindingGroup.addBinding(binding);
        }
        else if (!CropNomination.equals("")) {
             // sinon (la colonne Bn est vide), si la culture a un nom on selectione l'unité d'index 1 et on lie bntot
             jComboboxUniteCrop.setSelectedIndex(1);
                org.jdesktop.beansbinding.Binding binding =
                org.jdesktop.beansbinding.Bindings.createAutoBinding
                (org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult,
                org.jdesktop.beansbinding.ELProperty.create("${selectedElement.bntot}"), bnField, org.jdesktop.beansbinding.BeanProperty.create("text"));
                bindingGroup.addBinding(binding);
                // on affiche la valeur de la colonne 22 si elle existe
                try{bnField.setText(masterTableCult.getValueAt(masterTableCult.getSelectedRow(), 22).toString());} catch (NullPointerException ex) {}
        }
        else{
             // sinon on selectione l'unité par défaut dans le comboBox (index=0)
             jComboboxUniteCrop.setSelectedIndex(0);
             org.jdesktop.beansbinding.Binding binding =
             org.jdesktop.beansbinding.Bindings.createAutoBinding
             (org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult,
             org.jdesktop.beansbinding.ELProperty.create("${selectedElement.bn}"), bnField, org.jdesktop.beansbinding.BeanProperty.create("text"));
             bindingGroup.addBinding(binding);
        }
       GetPrairieValue();
       GetFusariose_SensitiveValue();
       FreeseCultFields(true);
       jButtonAddFamily.setEnabled(true);
       CultTools=null;
   }

   /**
    * écrit une valeur numérique dans la ligne selectionnée du tableau des matieres actives
    * @param colonne numero de la colonne
    * @param val valeur
    */
   private void SetValueInListView(final int colonne, final double val) {
       int ligne;
       try {
           ligne = masterTableMatAct.getSelectedRow();
           // getSelectedRow returns -1 when nothing is selected, and then nothing is written.
           if (ligne >= 0) {
               masterTableMatAct.setValueAt(val, ligne, colonne);
           }
       } catch (NullPointerException ex) {}
   }
   
   /**
    * écrit un texte dans la ligne selectionnée du tableau des matieres actives
    * @param colonne numero de la colonne
    * @param val valeur
    */
   private void SetValueInMactActivesListView(final int colonne, final String val) {
       int ligne;
       try {
           ligne = masterTableMatAct.getSelectedRow();
           if (ligne >= 0) {
               masterTableMatAct.setValueAt(val, ligne, colonne);
           }
       } catch (NullPointerException ex) {}
   }
    
    @SuppressWarnings("unchecked")
    private void deleteButtonMatActActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_deleteButtonMatActActionPerformed
        // supprimer les matieres actives selectionnées
        if (deleteButtonMeteo.isEnabled()) {
            int choix = JOptionPane.showConfirmDialog(this, bundle.getString("VEUILLEZ CONFIRMER LA SUPPRESSION DE CET ÉLÉMENT"), bundle.getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION);
            // Confirmation is asked before the selection is checked. Deletion happens only if a
            // row is selected and OK was chosen.
            if (masterTableMatAct.getSelectedRow() != -1) {
                if (choix == JOptionPane.OK_OPTION) {
                    int selected[] = masterTableMatAct.getSelectedRows();
                    // Entities are collected here and removed from the list only after the loop.
                    // Removing them inside the loop would shift the list indices that the
                    // remaining selected rows still point to.
                    List<Activematter> toRemove = new ArrayList<>(selected.length);
                    for (int idx = 0; idx < selected.length; idx++) {
                        if (!java.beans.Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {entityManager.getTransaction().begin();}
                        // The selected index is a view index. If the table is sorted or filtered,
                        // it differs from the list index, for example view row 0 may be model row
                        // 3. It must be converted before reading listMatAct.
                        Activematter a = listMatAct.get(masterTableMatAct.convertRowIndexToModel(selected[idx]));
                        toRemove.add(a);
                        entityManager.remove(a);
                    }
                    listMatAct.removeAll(toRemove);
                    // commit needs an active transaction, so one is opened if none is running. The
                    // isDesignTime guard skips the transaction when the GUI builder runs the code.
                    if (!java.beans.Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
                        entityManager.getTransaction().begin();
                    }
                    entityManager.getTransaction().commit();
                    newButtonMatAct.setText(bundle.getString("AJOUTER"));
                    InitFieldsMatAct();
                    SetFreeseMatAct(false);
                }
            } else {
                JOptionPane.showMessageDialog(this, bundle.getString("VEUILLEZ SÉLECTIONNER UNE LIGNE AVANT D'ACTIVER LE BOUTON 'SUPPRIMER'"), bundle.getString("SUPPRESSION IMPOSSIBLE !"), JOptionPane.PLAIN_MESSAGE);
            }
        }
    }//GEN-LAST:event_deleteButtonMatActActionPerformed
    
    /**
     * vide les champs des matieres actives
     */
    private void InitFieldsMatAct() {
        NameFieldMatAct.setText("");
        djaField.setText("");
        khField.setText("");
        dt50Field.setText("");
        kocField.setText("");
        jTextFieldAquatox.setText("");
        jTextFieldCoefNrj.setText("");
    }
    
    /**
     * action du bouton d'enregistrement des matieres actives
     * @param evt evenement
     */
    private void saveButtonMatActActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_saveButtonMatActActionPerformed
        try {
            if (!java.beans.Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {entityManager.getTransaction().begin();}
            // If no transaction was running, one is opened just so the commit has something to
            // commit. A new one is begun right after for later edits.
            entityManager.getTransaction().commit();
            entityManager.getTransaction().begin();
            // message d'enregistrement reussi
            JOptionPane.showMessageDialog(this, bundle.getString("ENREGISTREMENT REUSSI !"), bundle.getString("CONFIRMATION DE SAUVEGARDE"), JOptionPane.PLAIN_MESSAGE);
            refreshMatAct();
            InitFieldsMatAct();
            SetFreeseMatAct(false);
            newButtonMatAct.setText(bundle.getString("AJOUTER"));
        } catch (RollbackException rex) {
            // This follows the same recovery as for crops: a new transaction, the entities merged
            // back, and the same list refilled with the managed copies.
            entityManager.getTransaction().begin();
            List<Activematter> merged = new ArrayList<>(listMatAct.size());
            for (Activematter a : listMatAct) {
                merged.add(entityManager.merge(a));
            }
            listMatAct.clear();
            listMatAct.addAll(merged);
        }
    }//GEN-LAST:event_saveButtonMatActActionPerformed
    
    /**
     * action du bouton ajouter une activematieres
     * @param evt evenement
     */
    private void newButtonMatActActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_newButtonMatActActionPerformed
        if (!java.beans.Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {entityManager.getTransaction().begin();}
        if (newButtonMatAct.getText().equals(bundle.getString("AJOUTER"))) {
            // The new entity is persisted and appended to the list. It is written to the database
            // only at the next commit.
            Activematter a = new Activematter();
            entityManager.persist(a);
            listMatAct.add(a);
            // The new item is the last element of the list, so with 5 items row 4 is selected and
            // scrolled into view.
            int row = listMatAct.size() - 1;
            masterTableMatAct.setRowSelectionInterval(row, row);
            masterTableMatAct.scrollRectToVisible(masterTableMatAct.getCellRect(row, 0, true));
            SetFreeseMatAct(true);
            newButtonMatAct.setText(bundle.getString("ANNULER"));
        } else {
            SetFreeseMatAct(false);
            newButtonMatAct.setText(bundle.getString("AJOUTER"));
            if (!java.beans.Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }
            refreshMatAct();
            InitFieldsMatAct();
        }
    }//GEN-LAST:event_newButtonMatActActionPerformed
    
    /**
     * desactive ou active les champs de saisie des activematerials
     * @param Statut true or false
     */
    private void SetFreeseMatAct(boolean Statut) {
        NameFieldMatAct.setEnabled(Statut);
        djaField.setEnabled(Statut);
        khField.setEnabled(Statut);
        dt50Field.setEnabled(Statut);
        kocField.setEnabled(Statut);
        jTextFieldAquatox.setEnabled(Statut);
        jTextFieldCoefNrj.setEnabled(Statut);

    }

    /**
     * à l'affichage de la fenêtre, charge la liste des stations et les données meteo de la station selectionnée
     * @param evt evenement
     */
    private void formComponentShown(ComponentEvent evt) {
        init_listStation();
        try {
            // Index 0 of the station list means no station is selected, so the meteo "new" button
            // is disabled.
            if (jComboBoxStation.getSelectedIndex() != 0) {
                newButtonMeteo.setEnabled(true);
                InitListByStation();
            } else {
                // aucune station : requête sans résultat
                newButtonMeteo.setEnabled(false);
                queryMeteo = entityManager.createQuery("SELECT m FROM Meteo m WHERE m.id = -1");
            }
            // This runs in both branches, once queryMeteo has been set.
            refreshForSingleStation();
        } catch (ParseException ex) {}
    }

    /**
     * charge dans les champs de saisie le produit bio selectionné dans le tableau
     * @param evt evenement
     */
    private void masterTablePBMouseClicked(MouseEvent evt) {
        // Each cell is read separately. A null cell clears only its own field. Column 0 holds the
        // product, column 1 the unit, and column 2 the cost.
        try {
            ProduitjTextField.setText(masterTablePB.getValueAt(masterTablePB.getSelectedRow(), 0).toString());
        } catch (NullPointerException ex) {
            ProduitjTextField.setText("");
        }
        try {
            UnitePBjComboBox.setSelectedItem(masterTablePB.getValueAt(masterTablePB.getSelectedRow(), 1));
        } catch (NullPointerException ex) {
            UnitePBjComboBox.setSelectedItem("");
        }
        try {
            CoutPBTextField.setText(masterTablePB.getValueAt(masterTablePB.getSelectedRow(), 2).toString());
        } catch (NullPointerException ex) {
            CoutPBTextField.setText("");
        }
        SetFreesePb(true);
        newButtonPB.setText(bundle.getString("AJOUTER"));
    }

    /**
     * action du bouton d'enregistrement des produits bio : ajout ou mise à jour
     * @param evt evenement
     */
    private void saveButtonPBActionPerformed(ActionEvent evt) {
        // AddBioP chooses between an insert and an update. It is reset afterwards whichever path
        // ran.
        if (AddBioP) {
            SavePb();
            JOptionPane.showMessageDialog(this, bundle.getString("ENREGISTREMENT REUSSI !"), bundle.getString("CONFIRMATION DE SAUVEGARDE"), JOptionPane.PLAIN_MESSAGE);
        } else {
            UpdatePb();
            JOptionPane.showMessageDialog(this, bundle.getString("MISE \u00c0 JOUR EFFECTU\u00c9E !"), bundle.getString("CONFIRMATION DE LA MISE \u00c0 JOUR"), JOptionPane.PLAIN_MESSAGE);
        }
        AddBioP = false;
        SetFreeseEquip(true);
        refreshDataPB();
        newButtonPB.setText(bundle.getString("AJOUTER"));
    }

    /**
     * action du bouton ajouter / annuler des produits bio
     * @param evt evenement
     */
    private void newButtonPBActionPerformed(ActionEvent evt) {
        if (newButtonPB.getText().equals(bundle.getString("AJOUTER"))) {
            AddBioP = true;
            SetFreesePb(true);
            AddNewPb();
            newButtonPB.setText(bundle.getString("ANNULER"));
            // Deletion is disabled while a new product is being entered.
            deleteButtonPB.setEnabled(false);
            ProduitjTextField.requestFocus();
        } else {
            refreshDataPB();
            SetFreesePb(false);
            AddBioP = false;
            newButtonPB.setText(bundle.getString("AJOUTER"));
        }
    }

    /**
     * action du bouton supprimer un produit bio
     * @param evt evenement
     */
    private void deleteButtonPBActionPerformed(ActionEvent evt) {
        // As for active matters, the confirmation comes before the selection check.
        int choix = JOptionPane.showConfirmDialog(this, bundle.getString("VEUILLEZ CONFIRMER LA SUPPRESSION DE CET \u00c9L\u00c9MENT"), bundle.getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION);
        if (masterTablePB.getSelectedRow() != -1) {
            if (choix == JOptionPane.OK_OPTION) {
                int row = 0;
                int idPb = 0;
                try {
                    if (masterTablePB.getSelectedRow() != -1) {
                        row = masterTablePB.getSelectedRow();
                        // l'identifiant du produit est dans la colonne 3
                        idPb = Tool.SetAsA_Int(masterTablePB.getValueAt(row, 3).toString());
                    }
                } catch (ParseException | NullPointerException ex) {
                    // An unreadable or empty id gives 0. Nothing is then removed, but the form is
                    // still reset below.
                    idPb = 0;
                }
                if (idPb != 0) {
                    if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
                        entityManager.getTransaction().begin();
                    }
                    Produitbio p = (Produitbio) entityManager.find(Produitbio.class, idPb);
                    entityManager.remove(p);
                    // The deletion is committed at once, and a new transaction is opened for later
                    // edits.
                    entityManager.getTransaction().commit();
                    entityManager.getTransaction().begin();
                }
                newButtonPB.setText(bundle.getString("AJOUTER"));
                refreshDataPB();
                SetFreesePb(false);
                ClearFieldPb();
            }
        } else {
            JOptionPane.showMessageDialog(this, bundle.getString("VEUILLEZ S\u00c9LECTIONNER UNE LIGNE AVANT D'ACTIVER LE BOUTON 'SUPPRIMER'"), bundle.getString("SUPPRESSION IMPOSSIBLE !"), JOptionPane.PLAIN_MESSAGE);
        }
    }

    /**
     * recopie le nom du produit saisi dans la ligne selectionnée
     * @param evt evenement
     */
    private void ProduitjTextFieldCaretUpdate(CaretEvent evt) {
        int row = 0;
        try {
            if (masterTablePB.getSelectedRow() != -1) {
                row = masterTablePB.getSelectedRow();
                // Each caret move copies the whole text into column 0, so the row follows the
                // field while the user types.
                masterTablePB.setValueAt(ProduitjTextField.getText().toString(), row, 0);
            }
        } catch (NullPointerException ex) {
            System.out.println("Le champs produit est vide -> ProduitjTextField =null");
        }
    }

    /**
     * recopie l'unité choisie dans la ligne selectionnée
     * @param evt evenement
     */
    private void UnitePBjComboBoxPopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
        int row = 0;
        try {
            if (masterTablePB.getSelectedRow() != -1) {
                row = masterTablePB.getSelectedRow();
                // The value is copied when the popup closes, once the choice is final. A null
                // selection is only reported on the console.
                masterTablePB.setValueAt(UnitePBjComboBox.getSelectedItem().toString(), row, 1);
            }
        } catch (NullPointerException ex) {
            System.out.println("Bug mineur : le champs unit\u00e9 n'est pas renseign\u00e9");
        }
    }

    /**
     * recopie le cout saisi dans la ligne selectionnée
     * @param evt evenement
     */
    private void CoutPBTextFieldCaretUpdate(CaretEvent evt) {
        int row = 0;
        try {
            if (masterTablePB.getSelectedRow() != -1) {
                row = masterTablePB.getSelectedRow();
                // Each caret move copies the cost text, as a string, into column 2 of the selected
                // row.
                masterTablePB.setValueAt(CoutPBTextField.getText().toString(), row, 2);
            }
        } catch (NullPointerException ex) {
            System.out.println("Bug mineur : le champs cout n'est pas renseign\u00e9");
        }
    }

    /**
     * à l'affichage du panneau des doses homologuées, initialise les listes
     * @param evt evenement
     */
    private void jPanelDHComponentShown(ComponentEvent evt) {
        // A transaction is made active before the lists are loaded, so edits in the
        // homologated-dose table take place inside it.
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        InitListDHUnit();
        InitListIphyDH();
        InitCropDHList();
    }

    /**
     * affecte le pesticide choisi à la ligne selectionnée des doses homologuées
     * @param evt evenement
     */
    private void PesticideDHjComboBoxPopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
        int row = 0;
        String NomIpest = "";
        try {
            // If no item is selected, the name is empty and no pesticide is assigned.
            NomIpest = PesticideDHjComboBox.getSelectedItem().toString();
        } catch (NullPointerException ex) {
            NomIpest = "";
        }
        if (masterTableDH.getSelectedRow() != -1 && !NomIpest.equals("")) {
            int id = 0;
            IphyMod Imod = new IphyMod();
            // The name is turned into an id, and the entity is then loaded. Column 5 receives the
            // Pesticides object, not its name.
            id = Imod.GetIdPestByName(NomIpest);
            Pesticides p = (Pesticides) entityManager.find(Pesticides.class, id);
            row = masterTableDH.getSelectedRow();
            masterTableDH.setValueAt(p, row, 5);
        }
    }

    /**
     * affecte la culture choisie à la ligne selectionnée des doses homologuées
     * @param evt evenement
     */
    private void CultureDHjComboBoxPopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
        int row = 0;
        String NomCulture = "";
        try {
            NomCulture = CultureDHjComboBox.getSelectedItem().toString();
        } catch (NullPointerException ex) {
            NomCulture = "";
        }
        if (masterTableDH.getSelectedRow() != -1 && !NomCulture.equals("")) {
            int id = 0;
            CultureMod Cmod = new CultureMod();
            // Column 6 receives the Crop entity found from the selected crop name.
            id = Cmod.GetIdCultByNameCult(NomCulture);
            Crop c = (Crop) entityManager.find(Crop.class, id);
            row = masterTableDH.getSelectedRow();
            masterTableDH.setValueAt(c, row, 6);
        }
    }

    /**
     * retourne l'identifiant de la dose homologuée selectionnée (colonne 4), 0 si aucun
     * @return identifiant de la dose homologuée
     */
    private int ReturnIdDoseHFromList() {
        int dhID = 0;
        int row = 0;
        String identifiant = "";
        try {
            row = masterTableDH.getSelectedRow();
            // The dose id is read from column 4. An empty cell gives 0, and a value that cannot be
            // parsed is logged and also gives 0.
            identifiant = masterTableDH.getValueAt(row, 4).toString();
            try {
                dhID = Tool.SetAsA_Int(identifiant);
            } catch (ParseException ex) {
                Logger.getLogger(ParametreJFrame.class.getName()).log(Level.SEVERE, null, ex);
            }
        } catch (NullPointerException ex) {
            dhID = 0;
        }
        return dhID;
    }

    /**
     * action du bouton supprimer une doseHphyto
     * @param evt evenement
     */
    private void DHdeleteButtonMouseReleased(MouseEvent evt) {
        // Mouse events still reach a disabled button, so the deletion runs only when the button is
        // enabled.
        if (DHdeleteButton.isEnabled()) {
            DeleteDH();
        }
    }
}
