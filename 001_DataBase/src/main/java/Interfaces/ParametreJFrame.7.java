package Interfaces;
import DataBase.Crop;
import DataBase.Pesticides;
import java.text.ParseException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import modules.IphyMod;
import modules.LasyTools;
import modules.MactActiveMod;
import org.jdesktop.beansbinding.BindingGroup;

/**
 * Parameters window. A click on a master table loads that row into the edit controls and stores
 * its database id in one of the int fields below, with 0 when none is known. Add, edit and cancel
 * modes are tracked by button captions alongside AddPesticide and AddPesticideMatAct.
 */
public final class ParametreJFrame extends javax.swing.JFrame {

    int IdDh;
    ResourceBundle bundle = ResourceBundle.getBundle("Interfaces/resources/ParametresBundle");
    int IdMeteo = 0;
    int IdIphyMatAct = 0;
    int IdIphyDetail = 0;
    int idMactActFromList = 0;
    /**
     * This is true from the "AJOUTER" click until save or cancel. The detail table hint depends on
     * it, and saving an assignment clears it.
     */
    boolean AddPesticide = false;
    boolean AddPesticideMatAct = false;
    String UnitIpestMatAct = "";
    String unite = "";
    LasyTools Tool = new LasyTools();
    private JButton AddMatActButton;
    JComboBox CultureDHjComboBox;
    private JButton DHdeleteButton;
    JComboBox PesticideDHjComboBox;
    JTextField PesticideMatActField;
    private JButton RemoveButtonIpest;
    JTextField bnField;
    private JButton deleteButtonIpest;
    JTextField dosageIpestField;
    EntityManager entityManager;
    JTextField factnautoEngraisField;
    JTextField factnetetotEngraisField;
    JTextField factnsorhivEngraisField;
    JComboBox jCBoxJourMeteo;
    JComboBox jCBoxMatactIpest;
    JComboBox jCBoxMoisMeteo;
    JComboBox jCBoxTypIpestMatact;
    JComboBox jCBoxlargespectre;
    JComboBox jComboboxUniteCrop;
    JTextArea jTextAreaInfoMatAct;
    private JTable masterTableCult;
    JTable masterTableDH;
    private JTable masterTableEngrais;
    private JTable masterTableIpest;
    private JTable masterTableIpestDestail;
    private JTable masterTableMeteo;
    private JButton newButtonIpest;
    JTextField prixIpestField;
    private JButton saveButtonAx;
    JComboBox uniteIpestMatActField;
    private BindingGroup bindingGroup;
    
    /**
     * Each caret handler copies one field into one column of the selected masterTableEngrais row:
     * factnetetotEngraisField to column 4, factnautoEngraisField to 5 and factnsorhivEngraisField
     * to 6.
     */
    private void factnetetotEngraisFieldCaretUpdate(javax.swing.event.CaretEvent evt) {//GEN-FIRST:event_factnetetotEngraisFieldCaretUpdate
        int row = 0;
        String factnetetotEngrais = "";
        try {
            factnetetotEngrais = factnetetotEngraisField.getText().toString();
        } catch (NullPointerException ex) {
            factnetetotEngrais = "";
        }
        // Empty text is never written. Clearing the field leaves the old value in column 4 of the
        // selected masterTableEngrais row.
        if (this.masterTableEngrais.getSelectedRow() != -1 && !factnetetotEngrais.equals("")) {
            row = this.masterTableEngrais.getSelectedRow();
            this.masterTableEngrais.setValueAt(factnetetotEngrais, row, 4);
        }
    }//GEN-LAST:event_factnetetotEngraisFieldCaretUpdate

    private void factnautoEngraisFieldCaretUpdate(javax.swing.event.CaretEvent evt) {//GEN-FIRST:event_factnautoEngraisFieldCaretUpdate
        int row = 0;
        String factnautoEngrais = "";
        try {
            factnautoEngrais = factnautoEngraisField.getText().toString();
        } catch (NullPointerException ex) {
            factnautoEngrais = "";
        }
        // Empty text is never written here either, so column 5 keeps its old value when the field
        // is cleared.
        if (this.masterTableEngrais.getSelectedRow() != -1 && !factnautoEngrais.equals("")) {
            row = this.masterTableEngrais.getSelectedRow();
            this.masterTableEngrais.setValueAt(factnautoEngrais, row, 5);
        }
    }//GEN-LAST:event_factnautoEngraisFieldCaretUpdate

    private void factnsorhivEngraisFieldCaretUpdate(javax.swing.event.CaretEvent evt) {//GEN-FIRST:event_factnsorhivEngraisFieldCaretUpdate
        int row = 0;
        String factnsorhivEngrais = "";
        try {
            factnsorhivEngrais = factnsorhivEngraisField.getText().toString();
        } catch (NullPointerException ex) {
            factnsorhivEngrais = "";
        }
        // Empty text is never written, so column 6 keeps its old value when the field is cleared.
        if (this.masterTableEngrais.getSelectedRow() != -1 && !factnsorhivEngrais.equals("")) {
            row = this.masterTableEngrais.getSelectedRow();
            this.masterTableEngrais.setValueAt(factnsorhivEngrais, row, 6);
        }
    }//GEN-LAST:event_factnsorhivEngraisFieldCaretUpdate

    private void jMenuSuccessCropMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jMenuSuccessCropMouseClicked
        ConfigParametresPanel();
    }//GEN-LAST:event_jMenuSuccessCropMouseClicked

    private void jMenuQuitterMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jMenuQuitterMouseClicked
        // The JVM exits only on OK. Cancel or closing the dialog keeps the window open.
        int choix = JOptionPane.showConfirmDialog(this,
                bundle.getString("MSG_FERMETURE"),
                bundle.getString("FERMETURE DE CRITER"),
                JOptionPane.OK_CANCEL_OPTION);

        if (choix == JOptionPane.OK_OPTION) {
            System.exit(0);
        }
    }//GEN-LAST:event_jMenuQuitterMouseClicked

    private void saveButtonIpestMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_saveButtonIpestMouseReleased
        // The save goes ahead only when VerifIpestDetailField returns false and the price field is
        // numeric.
        if (!VerifIpestDetailField()) {
            if (this.Tool.ThisFieldIsNumeric(prixIpestField)) {
                String MaximizeTxt = this.PesticideMatActField.getText();
                // The name is upper-cased in the field itself, so the field holds the upper-case
                // text when savePesticide or UpdatePesticide runs.
                MaximizeTxt = MaximizeTxt.toUpperCase();
                this.PesticideMatActField.setText(MaximizeTxt);

                if (AddPesticide) {
                    savePesticide();
                    JOptionPane.showMessageDialog(this, bundle.getString("ENREGISTREMENT REUSSI !"), bundle.getString("CONFIRMATION DE SAUVEGARDE"), JOptionPane.DEFAULT_OPTION);
                } else {
                    // A ParseException from UpdatePesticide is only logged, and the update
                    // confirmation is still shown.
                    try {
                        UpdatePesticide();
                    } catch (ParseException ex) {
                        Logger.getLogger(PesticidesDetailForm.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    JOptionPane.showMessageDialog(this, bundle.getString("MISE À JOUR EFFECTUÉE !"), bundle.getString("CONFIRMATION DE LA MISE À JOUR"), JOptionPane.DEFAULT_OPTION);
                }
                // Whichever branch ran, the form returns to idle: add mode off, detail fields
                // frozen, caption back to "AJOUTER".
                AddPesticide = false;
                SetFreesePestidesDet(false);
                this.newButtonIpest.setText(bundle.getString("AJOUTER"));

            } else {
                JOptionPane.showMessageDialog(this, bundle.getString("CE CHAMPS 'PRIX' DOIT CONTENIR UNE VALEUR NUMÉRIQUE"), bundle.getString("FORMAT INCORRECT"), JOptionPane.ERROR_MESSAGE);
                prixIpestField.requestFocus();
            }
        }
    }//GEN-LAST:event_saveButtonIpestMouseReleased

    private void newButtonIpestMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_newButtonIpestMouseReleased
        // The button caption is the add/cancel state. It reads "AJOUTER" when idle and "ANNULER"
        // while an entry or edit is under way. The key-typed and popup handlers switch it to
        // "ANNULER", so the next click here cancels and reloads the list instead of starting a new
        // entry.
        if (this.newButtonIpest.getText().equals(bundle.getString("AJOUTER"))) {
            AddPesticide = true;
            this.jCBoxTypIpestMatact.setSelectedIndex(0);
            SetFreesePestidesDet(true);
            AddNewPesticide();
            this.newButtonIpest.setText(bundle.getString("ANNULER"));
            InitDetailIpestList(null);
            refreshIpestDet();
            PesticideMatActField.requestFocus();
        } else {
            refreshIpest();
            AddPesticide = false;
            SetFreesePestidesDet(false);
            this.newButtonIpest.setText(bundle.getString("AJOUTER"));
        }
        SetFreesePestidesMatAct(false);
        // The detail table stays disabled until a pesticide row is clicked.
        this.masterTableIpestDestail.setEnabled(false);
    }//GEN-LAST:event_newButtonIpestMouseReleased

    private void deleteButtonIpestMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_deleteButtonIpestMouseReleased
        // Swing still delivers mouse events to a disabled button, so the enabled state is checked
        // here by hand. The same check guards the other MouseReleased button handlers.
        if (this.deleteButtonIpest.isEnabled()) {
            int choix = JOptionPane.showConfirmDialog(
                    this,
                    bundle.getString("VEUILLEZ CONFIRMER LA SUPPRESSION DE CET ÉLÉMENT"),
                    bundle.getString("SUPPRESSION"),
                    JOptionPane.OK_CANCEL_OPTION);

            // The confirmation comes before the selection check. With no row selected, the user
            // answers the dialog and then sees the "select a row" message whichever choice was
            // made.
            if (this.masterTableIpest.getSelectedRow() != -1) {
                if (choix == JOptionPane.OK_OPTION) {
                    deletePesticide();
                    SetFreesePestidesDet(false);
                    newButtonIpest.setText(bundle.getString("AJOUTER"));
                    InitDetailIpestList(null);
                }
            } else {
                JOptionPane.showMessageDialog(this, bundle.getString("VEUILLEZ SÉLECTIONNER UNE LIGNE AVANT D'ACTIVER LE BOUTON 'SUPPRIMER'"), bundle.getString("SUPPRESSION IMPOSSIBLE !"), JOptionPane.DEFAULT_OPTION);
            }
        }
    }//GEN-LAST:event_deleteButtonIpestMouseReleased

    private void masterTableIpestMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_masterTableIpestMouseClicked
        SetFreesePestidesDet(true);
        SetFreesePestidesMatAct(false);

        String PesticideName = "";
        String PesticideIdVal = "";

        DefaultIpestMactActUnit();
        this.masterTableIpestDestail.setEnabled(true);
        try {
            PesticideName = this.masterTableIpest.getValueAt(this.masterTableIpest.getSelectedRow(), 0).toString();
        } catch (NullPointerException ex) {
            PesticideName = "";
        }
        this.PesticideMatActField.setText(PesticideName);

        //### From here code is for sub detail list   //
        InitDetailIpestList(PesticideName);
        refreshIpestDet();

        //### From here for get id from selected row  //
        try {
            // Column 0 is the pesticide name and column 3 its id. When the id cell is null,
            // IdIphyDetail keeps the id of the earlier selection.
            PesticideIdVal = this.masterTableIpest.getValueAt(this.masterTableIpest.getSelectedRow(), 3).toString();
        } catch (NullPointerException ex) {
            PesticideIdVal = "";
            System.out.println("Id pesticide introuvable sur selection de la liste");
        }
        if (!PesticideIdVal.equals("")) {
            try {
                IdIphyDetail = this.Tool.SetAsA_Int(PesticideIdVal);
            } catch (ParseException ex) {
                IdIphyDetail = 0;
                Logger.getLogger(PesticidesDetailForm.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else {
            jCBoxTypIpestMatact.setSelectedItem(0);
        }

    }//GEN-LAST:event_masterTableIpestMouseClicked

    private void masterTableIpestFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_masterTableIpestFocusLost
        this.jTextAreaInfoMatAct.setText("");
    }//GEN-LAST:event_masterTableIpestFocusLost

    private void prixIpestFieldKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_prixIpestFieldKeyTyped
        this.newButtonIpest.setText(bundle.getString("ANNULER"));
    }//GEN-LAST:event_prixIpestFieldKeyTyped

    private void jCBoxclassetnxIpestPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {//GEN-FIRST:event_jCBoxclassetnxIpestPopupMenuWillBecomeInvisible
        this.newButtonIpest.setText(bundle.getString("ANNULER"));
    }//GEN-LAST:event_jCBoxclassetnxIpestPopupMenuWillBecomeInvisible

    private void masterTableIpestDestailMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_masterTableIpestDestailMouseClicked

        String IdVal = "";
        this.jCBoxMatactIpest.setEnabled(true);
        SetFreesePestidesMatAct(true);
        try {
            //id detail
            try {
                // Column 0 holds the detail id and column 5 the active matter id. A null cell or
                // unparsable text leaves the previous id in place.
                IdVal = this.masterTableIpestDestail.getValueAt(this.masterTableIpestDestail.getSelectedRow(), 0).toString();
            } catch (NullPointerException ex) {
                IdVal = "";
                System.out.println("Id détail pesticide introuvable sur selection de la liste");
            }
            if (!IdVal.equals("")) {
                try {
                    IdIphyMatAct = this.Tool.SetAsA_Int(IdVal);
                } catch (ParseException ex) {
                    Logger.getLogger(PesticidesDetailForm.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            // idMactActFromList
            try {
                IdVal = this.masterTableIpestDestail.getValueAt(this.masterTableIpestDestail.getSelectedRow(), 5).toString();
            } catch (NullPointerException ex) {
                IdVal = "";
                System.out.println("Id matière active introuvable sur selection de la liste");
            }
            if (!IdVal.equals("")) {
                try {
                    idMactActFromList = this.Tool.SetAsA_Int(IdVal);
                } catch (ParseException ex) {
                    Logger.getLogger(PesticidesDetailForm.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        } catch (ArrayIndexOutOfBoundsException ex) {
            if (AddPesticide) {
                jTextAreaInfoMatAct.setText(bundle.getString("VOUS DEVEZ ENREGISTRER VOTRE PESTICIDE AVANT DE POUVOIR LUI AFFECTER UNE MATIÈRE ACTIVE"));
            }

        }
    }//GEN-LAST:event_masterTableIpestDestailMouseClicked

    private void masterTableIpestDestailFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_masterTableIpestDestailFocusLost
        this.jTextAreaInfoMatAct.setText("");
    }//GEN-LAST:event_masterTableIpestDestailFocusLost

    private void jCBoxMatactIpestPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {//GEN-FIRST:event_jCBoxMatactIpestPopupMenuWillBecomeInvisible

        int row = 0;
        String MatactIpest = "";
        MactActiveMod MaTool = new MactActiveMod();

        // Picking an active matter puts both buttons into save/cancel mode.
        this.RemoveButtonIpest.setText(bundle.getString("ENREGISTRER L'AFFECTATION"));
        this.AddMatActButton.setText(bundle.getString("ANNULER"));
        try {
            MatactIpest = this.jCBoxMatactIpest.getSelectedItem().toString();
            // The id is looked up from the displayed name, so idMactActFromList follows the combo
            // choice before anything is saved. A null selection leaves the previous id.
            idMactActFromList = MaTool.GetMatActId(MatactIpest);
        } catch (NullPointerException ex) {
            MatactIpest = "";
        }
        if (this.masterTableIpestDestail.getSelectedRow() != -1 && !MatactIpest.equals("")) {
            row = this.masterTableIpestDestail.getSelectedRow();
            this.masterTableIpestDestail.setValueAt(MatactIpest, row, 1);
        }

    }//GEN-LAST:event_jCBoxMatactIpestPopupMenuWillBecomeInvisible

    private void dosageIpestFieldKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_dosageIpestFieldKeyTyped
        this.RemoveButtonIpest.setText(bundle.getString("ENREGISTRER L'AFFECTATION"));
        this.AddMatActButton.setText(bundle.getString("ANNULER"));
    }//GEN-LAST:event_dosageIpestFieldKeyTyped

    private void AddMatActButtonMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_AddMatActButtonMouseReleased
        if (this.AddMatActButton.isEnabled()) {

            // This uses the same caption-as-state scheme as the pesticide button. "AFFECTER UNE
            // MATIÈRE ACTIVE" starts an assignment, and any other caption cancels it.
            if (this.AddMatActButton.getText().equals(bundle.getString("AFFECTER UNE MATIÈRE ACTIVE"))) {
                AddPesticideMatAct = true;
                SetFreesePestidesMatAct(true);
                InitMatActComboList();
                AffectMatActive();
                jCBoxMatactIpest.setEnabled(true);
                MactActiveMod MA = new MactActiveMod();
                UnitIpestMatAct = MA.DefaultUniteMatActive(this.PesticideMatActField.getText());
                // A non-empty default unit for this pesticide replaces the unit list with that
                // single entry. An empty one restores the default unit list.
                if (!UnitIpestMatAct.isEmpty()) {
                    this.uniteIpestMatActField.removeAllItems();

                    this.uniteIpestMatActField.addItem(UnitIpestMatAct);
                    uniteIpestMatActField.setSelectedIndex(0);
                } else {

                    DefaultIpestMactActUnit();
                }
                this.RemoveButtonIpest.setText(bundle.getString("ENREGISTRER L'AFFECTATION"));
                this.AddMatActButton.setText(bundle.getString("ANNULER"));
            } else {
                refreshIpestDet();
                this.uniteIpestMatActField.setSelectedItem("");
                AddPesticideMatAct = false;
                SetFreesePestidesMatAct(false);
                this.RemoveButtonIpest.setText(bundle.getString("RETIRER LA MATIÈRE ACTIVE"));
                this.AddMatActButton.setText(bundle.getString("AFFECTER UNE MATIÈRE ACTIVE"));
                this.jTextAreaInfoMatAct.setText(bundle.getString("SÉLECTIONNEZ UN PESTICIDE DANS LA LISTE DE GAUCHE POUR AFFECTER UNE MATIÈRE ACTIVE"));
            }
            SetFreesePestidesDet(false);
        }
    }//GEN-LAST:event_AddMatActButtonMouseReleased

    private void RemoveButtonIpestMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_RemoveButtonIpestMouseReleased
        if (this.RemoveButtonIpest.isEnabled()) {

            // One button, two actions, chosen by its caption. "RETIRER LA MATIÈRE ACTIVE" removes
            // the assignment. Any other caption, such as "ENREGISTRER L'AFFECTATION" set by the
            // combo and dosage handlers, saves it.
            if (RemoveButtonIpest.getText().equals(bundle.getString("RETIRER LA MATIÈRE ACTIVE"))) {
                // An idMactActFromList of 0 means no active matter was resolved. The click then
                // does nothing and shows no message.
                if (idMactActFromList > 0) {
                    RemoveIpestMatActive();
                    SetFreesePestidesMatAct(false);
                }

            } else {
                // Saving an assignment always ends pesticide add mode, even when the checks below
                // stop the save.
                AddPesticide = false;
                if (!VerifMatActField()) {
                    if (this.Tool.ThisFieldIsNumeric(dosageIpestField)) {
                        // Without a resolved active matter id, the save is skipped silently and
                        // the buttons keep their save/cancel captions.
                        if (idMactActFromList > 0) {
                            SaveAffectMatActive();
                            this.RemoveButtonIpest.setText(bundle.getString("RETIRER LA MATIÈRE ACTIVE"));
                            refreshIpestDet();
                            SetFreesePestidesMatAct(false);
                            if (masterTableIpest.getSelectedRow() >= 0) {
                                AddMatActButton.setEnabled(true);
                            } else {
                                jTextAreaInfoMatAct.setText(bundle.getString("VEUILLEZ SÉLECTIONNER UN PESTICIDE DANS LA LISTE DE GAUCHE"));
                            }
                            this.AddMatActButton.setText(bundle.getString("AFFECTER UNE MATIÈRE ACTIVE"));
                        }
                    } else {
                        JOptionPane.showMessageDialog(this, bundle.getString("CE CHAMPS 'DOSAGE' DOIT CONTENIR UNE VALEUR NUMÉRIQUE"), bundle.getString("FORMAT INCORRECT"), JOptionPane.ERROR_MESSAGE);
                        dosageIpestField.requestFocus();
                    }

                }
            }
        }
    }//GEN-LAST:event_RemoveButtonIpestMouseReleased

    private void PesticideMatActFieldKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_PesticideMatActFieldKeyTyped
        newButtonIpest.setText(bundle.getString("ANNULER"));
    }//GEN-LAST:event_PesticideMatActFieldKeyTyped

    private void jCBoxTypIpestMatactPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {//GEN-FIRST:event_jCBoxTypIpestMatactPopupMenuWillBecomeInvisible

        SetIdTypeIphyMatAct();
        String TyP = "";
        try {
            TyP = this.jCBoxTypIpestMatact.getSelectedItem().toString();
            TyP = TyP.toLowerCase();
            TyP = TyP.trim();
            // A null selection in either combo lands in the catch, which also resets the
            // broad-spectrum combo to its first entry.
            if (this.jCBoxlargespectre.getSelectedItem().toString().isEmpty() || jCBoxlargespectre.getSelectedItem().toString().equals("")) {
                this.jCBoxlargespectre.setSelectedIndex(0);
            }
        } catch (NullPointerException ex) {
            TyP = "";
            this.jCBoxlargespectre.setSelectedIndex(0);
        }

        // TyP has been lower-cased and trimmed, so this matches only if the bundle's "HERBICIDE"
        // value is itself lower-case with no surrounding blanks. Otherwise the broad-spectrum
        // combo stays disabled for every type.
        if (TyP.equals(bundle.getString("HERBICIDE"))) {
            this.jCBoxlargespectre.setEnabled(true);
        } else {
            this.jCBoxlargespectre.setEnabled(false);
        }
        newButtonIpest.setText(bundle.getString("ANNULER"));
    }//GEN-LAST:event_jCBoxTypIpestMatactPopupMenuWillBecomeInvisible

    private void jPanelIphyComponentShown(java.awt.event.ComponentEvent evt) {//GEN-FIRST:event_jPanelIphyComponentShown
        InitMatActComboList();
        InitListTypIpestMatAct();
        IphyMod Ip = new IphyMod();
        // The detail list opens on the first pesticide returned by IphyMod.
        InitDetailIpestList(Ip.getFirstIpest());

        if (!java.beans.Beans.isDesignTime()) {
            // begin() on a transaction that is already active throws IllegalStateException. The
            // check keeps it to one begin, however often the panel is shown. At design time the
            // entity manager is not touched.
            if (!entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }
        }
        refreshIpestDet();
        SetFreesePestidesDet(false);
        SetFreesePestidesMatAct(false);
    }//GEN-LAST:event_jPanelIphyComponentShown

    private void jComboboxUniteCropPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {//GEN-FIRST:event_jComboboxUniteCropPopupMenuWillBecomeInvisible
        setUnitCrop();
    }//GEN-LAST:event_jComboboxUniteCropPopupMenuWillBecomeInvisible

    /**
     * This rebinds bnField to the bn property for "kg N/qt" and to bntot for any other unit. It
     * then writes the entered value into column 4 or column 22 of the selected masterTableCult row
     * and nulls one of the two columns.
     */
    private void setUnitCrop() {
        String BnVal = "";
        try {
            unite = this.jComboboxUniteCrop.getSelectedItem().toString();
        } catch (NullPointerException ex) {
            unite = "";
        }

        // The field is read before the rebinding so the value typed by the user is not lost.
        try {
            BnVal = this.bnField.getText();
        } catch (NullPointerException ex) {
            BnVal = "";
        }

        if (unite.equals("kg N/qt")) {
            org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, this.masterTableCult, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.bn}"), this.bnField, org.jdesktop.beansbinding.BeanProperty.create("text"));

            bindingGroup.addBinding(binding);
            this.masterTableCult.setValueAt(BnVal, this.masterTableCult.getSelectedRow(), 4);

        } else {
            org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, this.masterTableCult, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.bntot}"), this.bnField, org.jdesktop.beansbinding.BeanProperty.create("text"));

            bindingGroup.addBinding(binding);
            this.masterTableCult.setValueAt(BnVal, this.masterTableCult.getSelectedRow(), 22);
        }

        if (!BnVal.equals("") && !unite.equals("kg N/ha")) {
            this.masterTableCult.setValueAt(null, this.masterTableCult.getSelectedRow(), 22);
        } else {
            this.masterTableCult.setValueAt(null, this.masterTableCult.getSelectedRow(), 4);

        }
        // This puts back the value read at entry, whatever the new binding or the nulling above
        // left in the field.
        bnField.setText(BnVal);

    }

    private void saveButtonAxMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_saveButtonAxMouseReleased
        saveButtonAx(evt);
    }//GEN-LAST:event_saveButtonAxMouseReleased

    private void masterTableDHMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_masterTableDHMouseClicked
        int row = 0;
        String Val = "";
        SetFreeseDh(true);
        int id = 0;
        try {
            row = this.masterTableDH.getSelectedRow();
            Pesticides P = new Pesticides();
            // Columns 5 and 6 hold Pesticides and Crop entities, and the combos are selected by
            // their names. A null cell is skipped and leaves that combo unchanged.
            P = (Pesticides) (this.masterTableDH.getValueAt(row, 5));
            Val = P.getNompesticide();
            this.PesticideDHjComboBox.setSelectedItem(Val);
        } catch (NullPointerException ex) {

        }
        id = 0;
        try {
            row = this.masterTableDH.getSelectedRow();
            Crop c = (Crop) (this.masterTableDH.getValueAt(row, 6));
            Val = c.getName();
            this.CultureDHjComboBox.setSelectedItem(Val);
        } catch (NullPointerException ex) {

        }
        // IdDh is refreshed after the combos. The delete button becomes usable only once a row has
        // been clicked.
        IdDh = ReturnIdDoseHFromList();
        this.DHdeleteButton.setEnabled(true);
    }//GEN-LAST:event_masterTableDHMouseClicked

    private void jPanelMeteoStationComponentShown(java.awt.event.ComponentEvent evt) {//GEN-FIRST:event_jPanelMeteoStationComponentShown
        init_listAnnee();
        init_listStation();

    }//GEN-LAST:event_jPanelMeteoStationComponentShown

    private void masterTableMeteoMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_masterTableMeteoMouseClicked
        int row = 0;
        String Val = "";
        SetFreeseMeteo(true);
        try {
            row = this.masterTableMeteo.getSelectedRow();
            // Columns 1, 2 and 6 feed jCBoxMoisMeteo, jCBoxJourMeteo and IdMeteo. A null cell
            // leaves that combo unchanged.
            Val = this.masterTableMeteo.getValueAt(row, 1).toString();
            this.jCBoxMoisMeteo.setSelectedItem(Val);
        } catch (NullPointerException ex) {

        }

        try {
            row = this.masterTableMeteo.getSelectedRow();
            Val = this.masterTableMeteo.getValueAt(row, 2).toString();
            this.jCBoxJourMeteo.setSelectedItem(Val);
        } catch (NullPointerException ex) {

        }

        // A null or unparsable id resets IdMeteo to 0, so no earlier record stays selected.
        try {
            row = this.masterTableMeteo.getSelectedRow();
            Val = this.masterTableMeteo.getValueAt(row, 6).toString();
            try {
                IdMeteo = this.Tool.SetAsA_Int(Val);
            } catch (ParseException ex) {
                IdMeteo = 0;
            }
        } catch (NullPointerException ex) {
            IdMeteo = 0;
        }
    }//GEN-LAST:event_masterTableMeteoMouseClicked

}
