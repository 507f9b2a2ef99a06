/*
 * Edits the family links of one crop inside a single open database transaction. The constructor
 * starts the transaction, resolves the crop by name through CultureMod and remembers the highest
 * link id in the table. It then loads the crop's links into the observable list shown by the
 * table, and fills the left list with the families not linked yet. Add and delete change that list
 * and persist or remove the entities in the same entity manager. Save commits and at once begins a
 * new transaction, while close rolls back and disposes, so every handler relies on a transaction
 * being active.
 */
package Interfaces;

import DataBase.Crop;
import DataBase.Famille;
import DataBase.PluriCrop;

import java.util.ArrayList;
import java.util.List;

import modules.CultureMod;

/**
 * Links a crop to its families (PLURI_CROP). IntermediateCalc and Indicator find these links by
 * the crop name and read the family of each; a crop under k families counts 1/k in each.
 */
public class MultiCropJFrame extends javax.swing.JFrame {

    /**
     * Lookup helper used by name: the crop id from its name, the main family name from the crop
     * id, and a Famille from its name.
     */
    CultureMod CultMod = new CultureMod();
    /**
     * The crop found for the name given by the parameter window (0 if none).
     */
    int IdCrop = 0;
    /**
     * Last PLURI_CROP id handed out, from the table at opening; new links take the next one.
     */
    int LastId = 0;

    /** Creates new form MultiCropJFrame */
    public MultiCropJFrame(String cropName) {
        // Must run first, because it creates the entity manager, the placeholder query and the
        // bound list that the rest of the constructor uses.
        initComponents();
        // At design time the entity manager is null, so no transaction is started.
        if (!java.beans.Beans.isDesignTime()) {
            entityManager.getTransaction().begin();
        }
        // A result of 0 is what the branch below treats as an unknown crop.
        IdCrop = CultMod.GetIdCultByNameCult(cropName);
        // Because the rows come sorted by ascending id, the loop leaves LastId at the largest id.
        // For example, ids 3, 7 and 12 give 12, so the next link gets 13. An empty table leaves 0,
        // so the first link gets 1.
        List<PluriCrop> All = entityManager.createQuery("SELECT p FROM PluriCrop p ORDER BY p.idPluriCrop").getResultList();
        for (PluriCrop p : All) {
            LastId = p.getIdPluriCrop();
        }
        if (IdCrop == 0) {
            // The name typed in the crop panel matches no stored crop: nothing can be linked.
            cropLabel.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("LA CULTURE SÉLECTIONNÉE N'EXISTE PAS DANS LA BASE DE DONNÉES"));
            cropLabel.setForeground(java.awt.Color.red);
            // With add and save disabled and the list left empty, only close stays useful. The
            // delete button also stays off because no row can be selected.
            newButton.setEnabled(false);
            saveButton.setEnabled(false);
        } else {
            // Shows the crop's stored name and its main family name as returned by CultureMod.
            cropLabel.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("CULTURE :") + " " + entityManager.find(Crop.class, IdCrop).getName()
                    + "   " + java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("FAMILLE PRINCIPALE :") + " " + CultMod.ReturnFamilyNameByIdCult(IdCrop));
            // Replaces the placeholder query from initComponents with the links of this crop,
            // ordered by family name. Adding the results to the observable list fills the table
            // through its binding.
            query = entityManager.createQuery("SELECT p FROM PluriCrop p WHERE p.idCrop.idcult = :idcult ORDER BY p.family").setParameter("idcult", IdCrop);
            list.addAll(query.getResultList());
        }
        // Runs in both branches. With no crop the list is empty, so every named family is offered.
        InitFamilyList();
        setLocationRelativeTo(null);
    }

    /**
     * Lists the families the crop is not linked to yet.
     */
    private void InitFamilyList() {
        // Links are matched to families by their family name text, not by family id.
        List<String> Linked = new ArrayList<String>();
        for (PluriCrop p : list) {
            Linked.add(p.getFamily());
        }
        javax.swing.DefaultListModel<String> model = new javax.swing.DefaultListModel<String>();
        // Families with a null name are never offered. Each remaining name is offered once per
        // Famille row that carries it.
        List<Famille> Families = entityManager.createQuery("SELECT f FROM Famille f ORDER BY f.namef").getResultList();
        for (Famille f : Families) {
            if (f.getNamef() != null && !Linked.contains(f.getNamef())) {
                model.addElement(f.getNamef());
            }
        }
        // A fresh model is set on each call, which clears the selection. Add and delete call this
        // again so the two lists never share a family.
        familyList.setModel(model);
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        // Collects the table binding and the delete-button binding, which are activated together
        // by bindingGroup.bind() at the end.
        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle"); // NOI18N
        // The persistence unit name is read from the resource bundle. Each window creates its own
        // factory and entity manager.
        entityManager = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory(bundle.getString("CRITERBASE.DB3PU")).createEntityManager(); // NOI18N
        // The crop's own query replaces this one once the crop is known.
        query = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT p FROM PluriCrop p WHERE p.idPluriCrop = -1"); // NOI18N
        // The list is made observable so that later add, remove and clear calls on it update the
        // table rows.
        list = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(query.getResultList());
        jLabelTitle = new javax.swing.JLabel();
        cropLabel = new javax.swing.JLabel();
        familyLabel = new javax.swing.JLabel();
        familyScrollPane = new javax.swing.JScrollPane();
        familyList = new javax.swing.JList<>();
        masterScrollPane = new javax.swing.JScrollPane();
        masterTable = new javax.swing.JTable();
        newButton = new javax.swing.JButton();
        deleteButton = new javax.swing.JButton();
        saveButton = new javax.swing.JButton();
        closeButton = new javax.swing.JButton();

        FormListener formListener = new FormListener();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(bundle.getString("FAMILLES DE LA CULTURE")); // NOI18N
        getContentPane().setBackground(new java.awt.Color(51, 51, 51));

        jLabelTitle.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        jLabelTitle.setForeground(new java.awt.Color(255, 255, 255));
        jLabelTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelTitle.setText(bundle.getString("FAMILLES DE LA CULTURE")); // NOI18N
        jLabelTitle.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        cropLabel.setForeground(new java.awt.Color(255, 255, 255));

        familyLabel.setForeground(new java.awt.Color(255, 255, 255));
        familyLabel.setText(bundle.getString("AUTRES FAMILLES")); // NOI18N

        familyList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        familyScrollPane.setViewportView(familyList);

        masterTable.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        masterTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        masterTable.getTableHeader().setReorderingAllowed(false);

        // The table shows one read-only column, the family name of each PluriCrop in the list, in
        // list order.
        org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, list, masterTable);
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${family}"));
        columnBinding.setColumnName(bundle.getString("FAMILLES DE LA CULTURE")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        masterScrollPane.setViewportView(masterTable);

        newButton.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        newButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        newButton.setText(bundle.getString("AJOUTER")); // NOI18N
        newButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        newButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        newButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
        newButton.addActionListener(formListener);

        deleteButton.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        deleteButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        deleteButton.setText(bundle.getString("SUPPRIMER")); // NOI18N
        deleteButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        deleteButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        deleteButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
        // Keeps the delete button enabled only while a table row is selected.
        org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), deleteButton, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);
        deleteButton.addActionListener(formListener);

        saveButton.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        saveButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        saveButton.setText(bundle.getString("ENREGISTRER")); // NOI18N
        saveButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        saveButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        saveButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
        saveButton.addActionListener(formListener);

        closeButton.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        closeButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        closeButton.setText(bundle.getString("FERMER")); // NOI18N
        closeButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        closeButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        closeButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
        closeButton.addActionListener(formListener);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelTitle, javax.swing.GroupLayout.DEFAULT_SIZE, 440, Short.MAX_VALUE)
                    .addComponent(cropLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 440, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(familyLabel)
                            .addComponent(familyScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 210, Short.MAX_VALUE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(masterScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 210, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(newButton, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(deleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(saveButton, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(closeButton, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabelTitle, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(cropLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(familyLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(familyScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 180, Short.MAX_VALUE)
                    .addComponent(masterScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 180, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(newButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(deleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(saveButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(closeButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // Activates every binding added above, so the table and the delete button start following
        // the list and the selection from here on.
        bindingGroup.bind();

        pack();
    }

    // Code for dispatching events from components to event handlers.

    private class FormListener implements java.awt.event.ActionListener {
        FormListener() {}
        /**
         * One listener serves all four buttons and dispatches on the event source.
         */
        public void actionPerformed(java.awt.event.ActionEvent evt) {
            if (evt.getSource() == newButton) {
                MultiCropJFrame.this.newButtonActionPerformed(evt);
            }
            else if (evt.getSource() == deleteButton) {
                MultiCropJFrame.this.deleteButtonActionPerformed(evt);
            }
            else if (evt.getSource() == saveButton) {
                MultiCropJFrame.this.saveButtonActionPerformed(evt);
            }
            else if (evt.getSource() == closeButton) {
                MultiCropJFrame.this.closeButtonActionPerformed(evt);
            }
        }
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Links the crop to the family selected in the left list. The link reaches the database with
     * the next save.
     */
    private void newButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_newButtonActionPerformed
        // With no family selected, a message is shown and nothing is created.
        if (familyList.getSelectedValue() == null) {
            javax.swing.JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("VEUILLEZ SÉLECTIONNER UNE FAMILLE"), java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("AUCUNE SÉLECTION DÉTECTÉE"), javax.swing.JOptionPane.DEFAULT_OPTION);
            return;
        }
        Famille F = CultMod.GetFamilleByName(familyList.getSelectedValue());
        Crop C = entityManager.find(Crop.class, IdCrop);
        // The id is raised before use and never given back, so a link added and then deleted in
        // this window still consumes its id.
        LastId = LastId + 1;
        PluriCrop p = new PluriCrop(LastId);
        // The crop and family are stored both as name text and as entity references.
        // InitFamilyList relies on the family text.
        p.setCrop(C.getName());
        p.setFamily(F.getNamef());
        // The family is fetched again by id through this window's entity manager, so the link
        // references an entity of this persistence context.
        p.setIdFamily(entityManager.find(Famille.class, F.getIdfa()));
        p.setIdCrop(C);
        // Persist only schedules the insert. It reaches the database when save commits.
        entityManager.persist(p);
        list.add(p);
        // The new link was appended last, so its row is the last index. For example, two existing
        // rows put it at row 2, which is then selected.
        int row = list.size() - 1;
        masterTable.setRowSelectionInterval(row, row);
        // Removes the family just linked from the left list.
        InitFamilyList();
    }//GEN-LAST:event_newButtonActionPerformed

    private void deleteButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_deleteButtonActionPerformed
        // The table allows single selection, so this array holds at most one row in practice.
        int[] selected = masterTable.getSelectedRows();
        List<PluriCrop> toRemove = new ArrayList<PluriCrop>(selected.length);
        for (int idx = 0; idx < selected.length; idx++) {
            // Maps the view row to its index in the list before reading the entity.
            PluriCrop p = list.get(masterTable.convertRowIndexToModel(selected[idx]));
            toRemove.add(p);
            // Remove only schedules the delete, which takes effect at the next commit and is
            // undone by close.
            entityManager.remove(p);
        }
        // The rows are removed from the list after the loop, so the selected indices stay valid
        // while the loop reads them.
        list.removeAll(toRemove);
        // Offers the family of the removed link again in the left list.
        InitFamilyList();
    }//GEN-LAST:event_deleteButtonActionPerformed

    private void saveButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_saveButtonActionPerformed
        try {
            // Commit writes every persist and remove made since the last save. A new transaction
            // is begun straight away so that later add, delete, save and close calls find one
            // active.
            entityManager.getTransaction().commit();
            entityManager.getTransaction().begin();
            javax.swing.JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("ENREGISTREMENT REUSSI !"), java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("CONFIRMATION DE SAUVEGARDE"), javax.swing.JOptionPane.DEFAULT_OPTION);
        } catch (javax.persistence.RollbackException rex) {
            // On a failed commit the stack trace is printed and no success message is shown.
            rex.printStackTrace();
            // A transaction is started again, and each row is replaced by the entity that merge
            // returns. The list is then rebuilt from those so the table holds the managed
            // instances.
            entityManager.getTransaction().begin();
            List<PluriCrop> merged = new ArrayList<PluriCrop>(list.size());
            for (PluriCrop p : list) {
                merged.add(entityManager.merge(p));
            }
            list.clear();
            list.addAll(merged);
        }
    }//GEN-LAST:event_saveButtonActionPerformed

    /**
     * Rollback needs an active transaction, which the constructor and save always leave open. It
     * discards adds and deletes made since the last save.
     */
    private void closeButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_closeButtonActionPerformed
        // Unsaved links are dropped.
        entityManager.getTransaction().rollback();
        dispose();
    }//GEN-LAST:event_closeButtonActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton closeButton;
    private javax.swing.JLabel cropLabel;
    private javax.swing.JButton deleteButton;
    /**
     * Owned by this window and shared by every handler, holding the single transaction that is
     * kept open between saves.
     */
    private javax.persistence.EntityManager entityManager;
    private javax.swing.JLabel familyLabel;
    private javax.swing.JList<String> familyList;
    private javax.swing.JScrollPane familyScrollPane;
    private javax.swing.JLabel jLabelTitle;
    /**
     * Observable list of the crop's links. It is the model row source for masterTable, so table
     * row indices map to it.
     */
    private java.util.List<PluriCrop> list;
    private javax.swing.JScrollPane masterScrollPane;
    private javax.swing.JTable masterTable;
    private javax.swing.JButton newButton;
    /**
     * Starts as the placeholder query and is replaced by the crop's own query in the constructor.
     */
    private javax.persistence.Query query;
    private javax.swing.JButton saveButton;
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
    // End of variables declaration//GEN-END:variables

}
