package Interfaces;
import DataBase.Crop;
import DataBase.Equipment;
import DataBase.Meteo;
import DataBase.Soil;
import DataBase.Stationmeteo;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.RollbackException;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import modules.CultureMod;
import modules.MeteoMod;
import modules.OutilMod;
import modules.Parametre;

/**
 * Settings window for crops, soils, equipment and weather. Each table is edited through a
 * new/cancel toggle button, a save and a delete, all on one EntityManager.
 */
public final class ParametreJFrame extends javax.swing.JFrame {
        int MyNodeIsChild;
        /**
         * Button labels and dialog texts come from this bundle. The mode checks compare button
         * text against its values.
         */
        ResourceBundle bundle = ResourceBundle.getBundle("Interfaces/resources/ParametresBundle");
        int CurrentIdStation = 0 ;
        int IdMeteo =0;
        /**
         * These flags are true only between pressing the add button and saving or cancelling. Save
         * handlers use them to pick the message shown.
         */
        boolean AddParametre = false ;
        boolean AddMeteo = false ;
        boolean AddAx = false;
        boolean AddAr = false ;
        boolean AddEquip = false;
        Crop cult;
        Parametre Parametrages = new Parametre();
        javax.swing.JTextField PerformanceTField;
        javax.swing.JTextField TracteurField;        
        javax.swing.JTextField abreviationField;        
        javax.swing.JTextField consoField;
        javax.swing.JTextField coututilField;
        javax.swing.JTextField cropabrevField;
        private javax.swing.JButton deleteButtonAr;
        private javax.swing.JButton deleteButtonAx;
        private javax.swing.JButton deleteButtonEquip;
        private javax.swing.JButton deleteButtonMeteo;
        private javax.swing.JButton deleteButtonSol;
        EntityManager entityManager;
        javax.swing.JComboBox jComboBoxArgile;
        javax.swing.JComboBox jComboBoxBattance;
        javax.swing.JComboBox jComboBoxStation;
        javax.swing.JComboBox jComboboxUniteCrop;
        javax.swing.JTree jTreeParametres;
        private java.util.List<Crop> listCulture;
        private java.util.List<Equipment> listEquip;
        private java.util.List<Meteo> listMeteo;
        private java.util.List<Soil> listSol;
        private javax.swing.JTable masterTableAr;
        private javax.swing.JTable masterTableAx;
        private javax.swing.JTable masterTableCult;
        private javax.swing.JTable masterTableEquip;
        private javax.swing.JTable masterTableMeteo;
        javax.swing.JTable masterTableSols;
        javax.swing.JTextField nameField;
        javax.swing.JTextField nameFieldSol;
        private javax.swing.JButton newButtonAr;
        private javax.swing.JButton newButtonAx;
        private javax.swing.JButton newButtonCulture;
        private javax.swing.JButton newButtonEquip;
        private javax.swing.JButton newButtonMeteo;
        private javax.swing.JButton newButtonSol;
        private javax.persistence.Query queryEquip;
        private javax.persistence.Query queryMeteo;
        private javax.swing.JButton saveButtonAx;
        private javax.swing.JButton saveButtonSol;
                
    private void jMenu3MouseClicked(java.awt.event.MouseEvent evt) {
        JDialog aboutBox = null;
        aboutBox = new AboutBoxVersion3(this);
                        aboutBox.setLocationRelativeTo(this);
                        aboutBox.setVisible(true);
    }

    private void jButtonBackMouseReleased(java.awt.event.MouseEvent evt) {
        ConfigParametresPanel ();
    }

    private void jTreeParametresMouseClicked(java.awt.event.MouseEvent evt) {
        SetArbreParametresSelection();
    }
    
    private void jComboBoxStationPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
        SetFreeseMeteo(false);
        try {
            // Index 0 of the station combo means no station chosen. Adding weather rows stays
            // disabled until a real station is picked.
            if (jComboBoxStation.getSelectedIndex() != 0){
                newButtonMeteo.setEnabled(true);
                InitListByStation();
            }
            else {
                newButtonMeteo.setEnabled(false);
                // This query matches no rows as long as no Meteo has id -1. It empties the weather
                // list when the first entry of the station combo is chosen.
                queryMeteo = entityManager.createQuery("SELECT m FROM Meteo m WHERE m.id = -1");
            }
            refreshForSingleStation();
            
        } catch (ParseException ex) {
        }
    }

    private void newButtonMeteoActionPerformed(java.awt.event.ActionEvent evt) {
        // The button text doubles as mode state: the bundle's AJOUTER text means idle, ANNULER
        // means an add is in progress. Comparing against bundle strings keeps this working in any
        // language.
        if (newButtonMeteo.getText().equals(bundle.getString("AJOUTER"))){
            MeteoMod MeteoT =new MeteoMod();
            Meteo s = new Meteo();
            Stationmeteo ST = new Stationmeteo(CurrentIdStation);
            // The next id is the highest stored id plus one, e.g. a last id of 41 gives 42.
            IdMeteo = MeteoT.getLastMeteoId()+1;
            s.setId(IdMeteo);
            entityManager.persist(s);
            listMeteo.add(s);
            // The new entity was appended last, so its index is size - 1. With 5 rows before the
            // add, row 5 is selected.
            int row = listMeteo.size() - 1;
            masterTableMeteo.setRowSelectionInterval(row, row);
            masterTableMeteo.scrollRectToVisible(masterTableMeteo.getCellRect(row, 0, true));
            s.setStationmeteo(ST);
            SetFreeseMeteo(true);
            deleteButtonMeteo.setEnabled(false);
            AddMeteo = true ;
            newButtonMeteo.setText(bundle.getString("ANNULER"));
        }
        else {
            // Cancelling reloads the station's rows so the unsaved new row disappears.
            refreshForSingleStation();
            SetFreeseMeteo(false);
            AddMeteo = false ;
            newButtonMeteo.setText(bundle.getString("AJOUTER"));
        }
    }

    private void saveButtonMeteoActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if(!java.beans.Beans.isDesignTime() && !entityManager.getTransaction().isActive()){
                entityManager.getTransaction().begin();
            }
            // AddMeteo decides between updating an existing row with merge and storing a new one
            // with persist.
            if (!AddMeteo){
                Meteo M;
                M = entityManager.find(Meteo.class, IdMeteo);
                entityManager.merge(M);
                JOptionPane.showMessageDialog(this, bundle.getString("MISE \u00c0 JOUR EFFECTU\u00c9E !"),bundle.getString("CONFIRMATION DE LA MISE \u00c0 JOUR"), javax.swing.JOptionPane.PLAIN_MESSAGE);
            }
            else {
                Meteo M;
                M = entityManager.find(Meteo.class, IdMeteo);
                entityManager.persist(M);
                JOptionPane.showMessageDialog(this, bundle.getString("ENREGISTREMENT REUSSI !"),bundle.getString("CONFIRMATION DE SAUVEGARDE"), javax.swing.JOptionPane.PLAIN_MESSAGE);
            }
            entityManager.getTransaction().commit();
            // A new transaction is opened right after the commit so later persist, remove and
            // rollback calls in this frame always find one active.
            entityManager.getTransaction().begin();
            try {
                InitListByStation();
            } catch (ParseException ex) {
                Logger.getLogger(ParametreJFrame.class.getName()).log(Level.SEVERE, null, ex);
            }
            newButtonMeteo.setText(bundle.getString("AJOUTER"));
            SetFreeseMeteo(false);
        } catch (RollbackException rex) {
            entityManager.getTransaction().begin();
            List<Meteo> merged = new ArrayList<Meteo>(listMeteo.size());
            for (Meteo s : listMeteo) {
                merged.add(entityManager.merge(s));
            }
            listMeteo.clear();
            listMeteo.addAll(merged);
        }
        // The add mode is cleared whether the commit succeeded or was rolled back.
        AddMeteo = false ;
    }

    private void jButtonAddStationMouseReleased(java.awt.event.MouseEvent evt) {
        JDialog StationMenu = null;
        StationMenu = new StationJDialog(this, true);
        StationMenu.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        StationMenu.setLocationRelativeTo(this);
        StationMenu.setName(bundle.getString("STATIONMENU"));
        StationMenu.setVisible(true);
    }

    private void newButtonAxActionPerformed(java.awt.event.ActionEvent evt) {
        if (newButtonAx.getText().equals(bundle.getString("AJOUTER"))){
            AddAx = true ;
            SetFreeseAx(true);
            NewAx();
            newButtonAx.setText(bundle.getString("ANNULER"));
            cropabrevField.requestFocus();
        }
        else {
            refreshAx();
            AddAx = false ;
            SetFreeseAx(false);
            newButtonAx.setText(bundle.getString("AJOUTER"));
        }
    }

    private void deleteButtonAxActionPerformed(java.awt.event.ActionEvent evt) {
        if(deleteButtonAx.isEnabled()){
            // The confirmation is asked before the selection is checked. With no row selected the
            // warning appears whatever the answer was.
            int choix = JOptionPane.showConfirmDialog(this,
                        bundle.getString("VEUILLEZ CONFIRMER LA SUPPRESSION DE CET \u00c9L\u00c9MENT"), bundle.getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION);
            // getSelectedRow returns -1 when no row is selected.
            if(masterTableAx.getSelectedRow() != -1){
                if(choix == JOptionPane.OK_OPTION){
                    DeleteAx();
                    SetFreeseAx(false);
                    newButtonAx.setText(bundle.getString("AJOUTER"));
                    
                }
            }
            else {
                JOptionPane.showMessageDialog(this, bundle.getString("VEUILLEZ S\u00c9LECTIONNER UNE LIGNE AVANT D'ACTIVER LE BOUTON 'SUPPRIMER'"),
                   bundle.getString("SUPPRESSION IMPOSSIBLE !"), javax.swing.JOptionPane.PLAIN_MESSAGE);
            }
        }
    }

    private void saveButtonAx(java.awt.event.MouseEvent evt) {
        SaveAx();
        // AddAx is still true here when a new row was saved, so it picks the message before being
        // cleared below.
        if(AddAx){
        JOptionPane.showMessageDialog(this, bundle.getString("ENREGISTREMENT REUSSI !"),
                   bundle.getString("CONFIRMATION DE SAUVEGARDE"), javax.swing.JOptionPane.PLAIN_MESSAGE);}
        else {JOptionPane.showMessageDialog(this, bundle.getString("MISE \u00c0 JOUR EFFECTU\u00c9E !"),bundle.getString("CONFIRMATION DE LA MISE \u00c0 JOUR"), javax.swing.JOptionPane.PLAIN_MESSAGE);}
        refreshAx();
        AddAx = false ;
        newButtonAx.setText(bundle.getString("AJOUTER"));
        SetFreeseAx(false);
    }

    private void saveButtonArActionPerformed(java.awt.event.ActionEvent evt) {
        SaveAr();
        if(AddAr){
        JOptionPane.showMessageDialog(this, bundle.getString("ENREGISTREMENT REUSSI !"),
                   bundle.getString("CONFIRMATION DE SAUVEGARDE"), javax.swing.JOptionPane.PLAIN_MESSAGE);}
        else {JOptionPane.showMessageDialog(this, bundle.getString("MISE \u00c0 JOUR EFFECTU\u00c9E !"),
                   bundle.getString("CONFIRMATION DE LA MISE \u00c0 JOUR"), javax.swing.JOptionPane.PLAIN_MESSAGE);}
        refreshAr();
        AddAr = false ;
        SetFreeseAr(false);
        newButtonAr.setText(bundle.getString("AJOUTER"));
    }

    private void newButtonArActionPerformed(java.awt.event.ActionEvent evt) {
        if (newButtonAr.getText().equals(bundle.getString("AJOUTER"))){
            AddAr = true;
            SetFreeseAr(true);
            NewAr();
            newButtonAr.setText(bundle.getString("ANNULER"));
            jComboBoxArgile.requestFocus();
        }
        else{
            refreshAr();
            AddAr = false;
            SetFreeseAr(false);
            newButtonAr.setText(bundle.getString("AJOUTER"));
        }
    }

    private void deleteButtonArActionPerformed(java.awt.event.ActionEvent evt) {
        if(deleteButtonAr.isEnabled()){
            int choix = JOptionPane.showConfirmDialog(this,
                        bundle.getString("VEUILLEZ CONFIRMER LA SUPPRESSION DE CET \u00c9L\u00c9MENT"), bundle.getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION);
            if(masterTableAr.getSelectedRow() != -1){
                if(choix == JOptionPane.OK_OPTION){
                    DeleteAr();
                    SetFreeseAr(false);
                    newButtonAr.setText(bundle.getString("AJOUTER"));

                }
            }
            else {
                JOptionPane.showMessageDialog(this, bundle.getString("VEUILLEZ S\u00c9LECTIONNER UNE LIGNE AVANT D'ACTIVER LE BOUTON 'SUPPRIMER'"),
                   bundle.getString("SUPPRESSION IMPOSSIBLE !"), javax.swing.JOptionPane.PLAIN_MESSAGE);
            }
        }
    }

    private void saveButtonEquipActionPerformed(java.awt.event.ActionEvent evt) {
        if (coututilField.getText().isEmpty()){
            coututilField.setText(null);
        }
        if (AddEquip){
            JOptionPane.showMessageDialog(this, bundle.getString("ENREGISTREMENT REUSSI !"),
                   bundle.getString("CONFIRMATION DE SAUVEGARDE"), javax.swing.JOptionPane.PLAIN_MESSAGE);
            SaveEquip();
        }
        else {
            UpdateEquip();
            JOptionPane.showMessageDialog(this, bundle.getString("MISE \u00c0 JOUR EFFECTU\u00c9E !"),bundle.getString("CONFIRMATION DE LA MISE \u00c0 JOUR"), javax.swing.JOptionPane.PLAIN_MESSAGE);
        }
        // Reloading after the save replaces the list contents with fresh database state.
        refreshEquip();
        AddEquip = false ;
        ClearFieldEquip();
        SetFreeseEquip(false);
        newButtonEquip.setText(bundle.getString("AJOUTER"));
    }
    
    private void UpdateEquip(){
        // Every equipment in the list is merged, not only the selected one, then committed and a
        // new transaction opened.
        List<Equipment> merged = new ArrayList<Equipment>(listEquip.size());
        if(!java.beans.Beans.isDesignTime() && !entityManager.getTransaction().isActive()){
            entityManager.getTransaction().begin();
        }
        for (Equipment e : listEquip) {
            Equipment eq = entityManager.find(Equipment.class, e.getId());
            eq = e;
            entityManager.merge(eq);
            merged.add(eq);
        }
        listEquip.clear();
        listEquip.addAll(merged);
        entityManager.getTransaction().commit();
        entityManager.getTransaction().begin();
    }
    
    private void SaveEquip(){
        try {
            if(!java.beans.Beans.isDesignTime() && !entityManager.getTransaction().isActive()){
                entityManager.getTransaction().begin();
            }
            entityManager.getTransaction().commit();
            entityManager.getTransaction().begin();

        } catch (RollbackException rex) {
            entityManager.getTransaction().begin();
            List<Equipment> merged = new ArrayList<Equipment>(listEquip.size());
            for (Equipment e : listEquip) {
                merged.add(entityManager.merge(e));
            }
            listEquip.clear();
            listEquip.addAll(merged);
        }
    }
    
    private void AddNewEquip(){
        Equipment e = new Equipment();
        OutilMod O = new OutilMod();
        // The id follows the same last-id-plus-one rule as weather rows.
        int id = O.getLastEquipmentId()+1;
        entityManager.persist(e);
        e.setId(id);
        listEquip.add(e);
        int row = listEquip.size() - 1;
        masterTableEquip.setRowSelectionInterval(row, row);
        masterTableEquip.scrollRectToVisible(masterTableEquip.getCellRect(row, 0, true));
    }
    
    /**
     * true enables the equipment fields for editing, false locks them.
     */
    private void SetFreeseEquip(boolean statut) {
        nameField.setEnabled(statut);
        TracteurField.setEnabled(statut);
        PerformanceTField.setEnabled(statut);
        consoField.setEnabled(statut);
        coututilField.setEnabled(statut);
    }
    
    private void ClearFieldEquip (){
        nameField.setText("");
        TracteurField.setText("");
        PerformanceTField.setText("");
        consoField.setText("");
        coututilField.setText("");
    }
    
    private void refreshEquip (){
        // rollback() throws IllegalStateException unless a transaction is active, which is why
        // every commit in this class is followed by begin(). It discards every uncommitted change,
        // including a row added but never saved. refresh() then reloads each entity from the
        // database over any cached edits.
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();
        queryEquip = entityManager.createQuery("SELECT e FROM Equipment e ORDER BY e.name");
        java.util.Collection data = queryEquip.getResultList();
        for (Object entity : data) {
            entityManager.refresh(entity);
        }
        listEquip.clear();
        listEquip.addAll(data);
    }

    private void newButtonEquipActionPerformed(java.awt.event.ActionEvent evt) {
        if (newButtonEquip.getText().equals(bundle.getString("AJOUTER"))){
            AddEquip = true ;
            SetFreeseEquip(true);
            newButtonEquip.setText(bundle.getString("ANNULER"));
            AddNewEquip();
            nameField.requestFocus();
        }
        else {
            refreshEquip();
            AddEquip = false ;
            SetFreeseEquip(false);
            newButtonEquip.setText(bundle.getString("AJOUTER"));
        }
    }
        
    private void deleteButtonEquipActionPerformed(java.awt.event.ActionEvent evt) {
        if(deleteButtonEquip.isEnabled()){
            int choix = JOptionPane.showConfirmDialog(this,
                        bundle.getString("VEUILLEZ CONFIRMER LA SUPPRESSION DE CET \u00c9L\u00c9MENT"), bundle.getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION);
            if(choix == JOptionPane.OK_OPTION){
                    int[] selected = masterTableEquip.getSelectedRows();
                    List<Equipment> toRemove = new ArrayList<Equipment>(selected.length);
                    // Selected rows are view indices. convertRowIndexToModel maps them through any
                    // sorting to positions in listEquip. Removal from the list waits until after
                    // the loop so those positions stay valid while iterating.
                    for (int idx = 0; idx < selected.length; idx++) {
                        Equipment e = listEquip.get(masterTableEquip.convertRowIndexToModel(selected[idx]));
                        toRemove.add(e);
                        // remove() needs a managed instance, so the entity is looked up again by
                        // id instead of passing the list element.
                        entityManager.remove(entityManager.find(Equipment.class, e.getId()));
                    }
                    listEquip.removeAll(toRemove);
                    entityManager.getTransaction().commit();
                    entityManager.getTransaction().begin();
                    ClearFieldEquip();
                    SetFreeseEquip(false);

            }
            
        }
    }

    private void newButtonSolActionPerformed(java.awt.event.ActionEvent evt) {
        if (newButtonSol.getText().equals(bundle.getString("AJOUTER"))){
            FreeseSolFields(true);
            NewSol();
            deleteButtonSol.setEnabled(false);
            saveButtonSol.setEnabled(true);
            newButtonSol.setText(bundle.getString("ANNULER"));
        }
        else {
            refreshSols();
            FreeseSolFields(false);
            newButtonSol.setText(bundle.getString("AJOUTER"));
        }
    }

    private void deleteButtonSolActionPerformed(java.awt.event.ActionEvent evt) {
        int choix = JOptionPane.showConfirmDialog(this,
                    bundle.getString("VEUILLEZ CONFIRMER LA SUPPRESSION DE CET \u00c9L\u00c9MENT"), bundle.getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION);
        if(choix == JOptionPane.OK_OPTION){
                // Soil rows are mapped from view to model indices and removed after the loop, as
                // for equipment.
                int[] selected = masterTableSols.getSelectedRows();
                List<Soil> toRemove = new ArrayList<Soil>(selected.length);
                for (int idx = 0; idx < selected.length; idx++) {
                    Soil s = listSol.get(masterTableSols.convertRowIndexToModel(selected[idx]));
                    toRemove.add(s);
                    entityManager.remove(entityManager.find(Soil.class, s.getIdsoil()));
                }
                listSol.removeAll(toRemove);
                if(!java.beans.Beans.isDesignTime() && !entityManager.getTransaction().isActive()){
                entityManager.getTransaction().begin();
                }
                // This commit is not followed by begin(), so no transaction is left open here.
                // Code that needs one afterwards must begin it.
                entityManager.getTransaction().commit();
                FreeseSolFields(false);

        }
        // The add button label is reset whether or not the deletion was confirmed.
        newButtonSol.setText(bundle.getString("AJOUTER"));
    }

    private void SetArbreParametresSelection() {
        String MyNodeName = "";
        javax.swing.tree.DefaultMutableTreeNode node = (javax.swing.tree.DefaultMutableTreeNode)jTreeParametres.getLastSelectedPathComponent();
        // Each click toggles the selected path between expanded and collapsed.
        if (jTreeParametres.isCollapsed(jTreeParametres.getSelectionPath()))
            jTreeParametres.expandPath(jTreeParametres.getSelectionPath());
        else
            jTreeParametres.collapsePath(jTreeParametres.getSelectionPath());
        // The node is null when the click left nothing selected.
        if (node != null) {
            // The node depth is kept: 0 is the root, 1 its direct children, and so on.
            MyNodeIsChild = node.getLevel();
            MyNodeName = node.getUserObject().toString();
            SwitchPanelDB(MyNodeName);
       }
    }

    private void realdepthFieldCaretUpdate(javax.swing.event.CaretEvent evt) {
        SetRealDeph();
    }

    private void jComboBoxTexturePopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
        SetReserveUtile();
    }

    private void masterTableSolsMouseClicked(java.awt.event.MouseEvent evt) {
        FreeseSolFields(true);
        try {
                int bat= 0;
                String SoilName = nameFieldSol.getText().toString();
                bat = Parametrages.GetBattanceValue(SoilName);
                // The int is passed as text. On a non-editable JComboBox, a value equal to no item
                // leaves the selection unchanged.
                jComboBoxBattance.setSelectedItem(""+bat);
        } catch (java.lang.NullPointerException ex){}
    }

    private void jButtonExitParaMouseReleased(java.awt.event.MouseEvent evt) {
        int choix = JOptionPane.showConfirmDialog(this,
                    bundle.getString("MSG_FERMETURE"), bundle.getString("FERMETURE"), JOptionPane.OK_CANCEL_OPTION);
            if(choix == JOptionPane.OK_OPTION){
                // This ends the whole JVM, not only this frame.
                System.exit(0);
            }
    }

    private void newButtonCultureActionPerformed(java.awt.event.ActionEvent evt) {
        CultureMod CultTools = new CultureMod();
        // The unit combo is non-editable in both add and cancel modes.
        jComboboxUniteCrop.setEditable(false);
        if (newButtonCulture.getText().equals(bundle.getString("AJOUTER"))){
            cult = new Crop();
            try {
                cult.setIdcult(CultTools.getCultureIdDispo());
            } catch (ParseException ex) {
                System.out.println("erreur sur Idcult : " + ex);
            }
            // The new crop is persisted at once and appended as the last table row, which is then
            // selected.
            entityManager.persist(cult);
            listCulture.add(cult);
            int row = listCulture.size() - 1;
            masterTableCult.setRowSelectionInterval(row, row);
            masterTableCult.scrollRectToVisible(masterTableCult.getCellRect(row, 0, true));
            FreeseCultFields(true);
            newButtonCulture.setText(bundle.getString("ANNULER"));
            abreviationField.requestFocus(); 
            AddParametre = true;
        }
        else {
            FreeseCultFields(false);
            AddParametre = false;
            newButtonCulture.setText(bundle.getString("AJOUTER"));
            // Cancelling reloads crops so the unsaved row is dropped.
            refreshCulture();
        }
    }


}
