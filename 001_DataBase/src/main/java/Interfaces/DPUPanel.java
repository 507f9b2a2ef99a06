/*
 * Edits the DPU table in a Swing panel. A JPA query loads the Dpu rows, ordered by department,
 * into an observable list, and Beans Binding shows that list in masterTable and shows the selected
 * row in the department and amount fields. The add, delete, refresh and save buttons reach their
 * handlers through FormListener, and each handler changes the list and the entity manager together
 * inside the one transaction the panel keeps open. AddedRows and RemovedRows track what that
 * transaction holds, and both are cleared after a successful save or a refresh. The department
 * field's editability follows AddedRows through the selection listener.
 */
package Interfaces;

import DataBase.Dpu;

import java.util.ArrayList;
import java.util.List;


/**
 * Master/detail panel of the DPU table: one row per department, keyed by the department number.
 * IntermediateCalc, infoCdtFrame and ExportSystem read the amount of the îlot's department.
 */
public class DPUPanel extends javax.swing.JPanel {

    /**
     * Rows added since the last save or refresh. Only these can still take a department number,
     * because the department is the row's key.
     */
    List<Dpu> AddedRows = new ArrayList<Dpu>();

    /**
     * Stored rows deleted since the last save or refresh. A failed save rolls their removal back,
     * so it is done again.
     */
    List<Dpu> RemovedRows = new ArrayList<Dpu>();

    /** Creates new form DPUPanel */
    public DPUPanel() {
        // This must run first, because it creates the entityManager that the transaction below
        // uses.
        initComponents();
        // One transaction stays open for the panel's life: save commits it and refresh rolls it
        // back, and both begin a new one at once.
        if (!java.beans.Beans.isDesignTime()) {
            entityManager.getTransaction().begin();
        }
        // No row counts as added yet, so the department stays read-only until
        // masterTableValueChanged finds a newly added row selected.
        departmentField.setEditable(false);
    }

    /**
     * Builds the entity manager, query, row list and widgets, then ties them together with
     * bindings. At design time there is no entity manager or query, and the list is empty.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle"); // NOI18N
        // The persistence unit name is read from the bundle. This one entity manager serves every
        // handler, so its persistence context holds every pending change until the transaction
        // ends.
        entityManager = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory(bundle.getString("CRITERBASE.DB3PU")).createEntityManager(); // NOI18N
        // The same query object is run again by refresh.
        query = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT d FROM Dpu d ORDER BY d.department"); // NOI18N
        // Wrapping the results in an observable list lets the table binding see every add, remove
        // and clear made by the handlers, without extra calls.
        list = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(query.getResultList());
        jLabelTitle = new javax.swing.JLabel();
        masterScrollPane = new javax.swing.JScrollPane();
        masterTable = new javax.swing.JTable();
        departmentLabel = new javax.swing.JLabel();
        departmentField = new javax.swing.JTextField();
        dpuLabel = new javax.swing.JLabel();
        dpuField = new javax.swing.JTextField();
        newButton = new javax.swing.JButton();
        deleteButton = new javax.swing.JButton();
        refreshButton = new javax.swing.JButton();
        saveButton = new javax.swing.JButton();

        FormListener formListener = new FormListener();

        setBackground(new java.awt.Color(51, 51, 51));
        setName("DPU"); // NOI18N

        jLabelTitle.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        jLabelTitle.setForeground(new java.awt.Color(255, 255, 255));
        jLabelTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelTitle.setText(bundle.getString("DROITS À PAIEMENT UNIQUE (DPU)")); // NOI18N
        jLabelTitle.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        masterTable.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        masterTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        masterTable.getTableHeader().setReorderingAllowed(false);

        // READ_WRITE lets edits made in the table's amount cells reach the entity's dpu property.
        org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, list, masterTable);
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${department}"));
        columnBinding.setColumnName(bundle.getString("DÉPARTEMENT")); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        // The department column is read-only in the table, so a department can only be typed in
        // departmentField, which is editable only for rows in AddedRows.
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${dpu}"));
        columnBinding.setColumnName(bundle.getString("MONTANT DES DPU (€/HA)")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        // The selection listener is registered after the table binding, and every selection change
        // runs masterTableValueChanged.
        masterTable.getSelectionModel().addListSelectionListener(formListener);
        masterScrollPane.setViewportView(masterTable);

        departmentLabel.setForeground(new java.awt.Color(255, 255, 255));
        departmentLabel.setText(bundle.getString("DÉPARTEMENT")); // NOI18N

        // Text typed in departmentField is written back to the selected entity's department
        // through this READ_WRITE binding.
        org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.department}"), departmentField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        // With no row selected the property can't be read, so the field shows empty instead of the
        // last row's value.
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);
        // This field and dpuField are disabled whenever nothing is selected.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), departmentField, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        dpuLabel.setForeground(new java.awt.Color(255, 255, 255));
        dpuLabel.setText(bundle.getString("MONTANT DES DPU (€/HA)")); // NOI18N

        // The amount field follows the same pattern as the department field: READ_WRITE on the
        // selected row's dpu, and empty when nothing is selected.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.dpu}"), dpuField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), dpuField, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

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
        // Delete is enabled only while a row is selected.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), deleteButton, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);
        deleteButton.addActionListener(formListener);

        refreshButton.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        refreshButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        refreshButton.setText(bundle.getString("ACTUALISER")); // NOI18N
        refreshButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        refreshButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        refreshButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
        refreshButton.addActionListener(formListener);

        saveButton.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        saveButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        saveButton.setText(bundle.getString("ENREGISTRER")); // NOI18N
        saveButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        saveButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        saveButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
        saveButton.addActionListener(formListener);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelTitle, javax.swing.GroupLayout.DEFAULT_SIZE, 424, Short.MAX_VALUE)
                    .addComponent(masterScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 424, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(departmentLabel)
                            .addComponent(dpuLabel))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(departmentField, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(dpuField, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(newButton, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(deleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(refreshButton, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(saveButton, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabelTitle, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(masterScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 160, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(departmentLabel)
                    .addComponent(departmentField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(dpuLabel)
                    .addComponent(dpuField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(newButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(deleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(refreshButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(saveButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // This activates the bindings collected in the group, so widgets show the data only from
        // this point on.
        bindingGroup.bind();
    }

    // Code for dispatching events from components to event handlers.

    private class FormListener implements java.awt.event.ActionListener, javax.swing.event.ListSelectionListener {
        FormListener() {}
        /**
         * The handler is chosen by comparing the event source by identity with each button, and
         * any other source is ignored.
         */
        public void actionPerformed(java.awt.event.ActionEvent evt) {
            if (evt.getSource() == newButton) {
                DPUPanel.this.newButtonActionPerformed(evt);
            }
            else if (evt.getSource() == deleteButton) {
                DPUPanel.this.deleteButtonActionPerformed(evt);
            }
            else if (evt.getSource() == refreshButton) {
                DPUPanel.this.refreshButtonActionPerformed(evt);
            }
            else if (evt.getSource() == saveButton) {
                DPUPanel.this.saveButtonActionPerformed(evt);
            }
        }

        /**
         * Forwards every selection change, including intermediate adjusting events, so the
         * department field's editability is recomputed each time.
         */
        public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
            DPUPanel.this.masterTableValueChanged(evt);
        }
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The department number can be typed only on a row added since the last save.
     */
    private void masterTableValueChanged(javax.swing.event.ListSelectionEvent evt) {
        boolean added = false;
        // getSelectedRow returns -1 when nothing is selected, and the bounds check leaves added
        // false in that case.
        int row = masterTable.getSelectedRow();
        if (row >= 0 && row < list.size()) {
            // This maps the view row to a model index, so the lookup still hits the right entity
            // if the table is sorted.
            Dpu d = list.get(masterTable.convertRowIndexToModel(row));
            for (Dpu a : AddedRows) {
                // The test is by identity, not equals, so AddedRows must hold the very instances
                // that are in list. The failed-save path rebuilds it with the merged copies for
                // this reason.
                if (a == d) {
                    added = true;
                }
            }
        }
        // Example: selecting a row loaded from the database gives false, so the stored department
        // key can't be retyped.
        departmentField.setEditable(added);
    }

    private void refreshButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_refreshButtonActionPerformed
        // Discards every unsaved change, added rows included.
        entityManager.getTransaction().rollback();
        // Rollback ends the transaction, so a new one is begun at once to keep the rule that one
        // is always open.
        entityManager.getTransaction().begin();
        java.util.Collection data = query.getResultList();
        for (Object entity : data) {
            // Refreshing each result reloads its state from the database, so values edited in the
            // discarded transaction are not shown again.
            entityManager.refresh(entity);
        }
        // The rolled-back transaction no longer holds any pending insert or deletion, so both
        // trackers are emptied.
        AddedRows.clear();
        RemovedRows.clear();
        // Clearing and refilling the observable list redraws the table with the reloaded rows, and
        // the selection is lost.
        list.clear();
        list.addAll(data);
    }//GEN-LAST:event_refreshButtonActionPerformed

    private void deleteButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_deleteButtonActionPerformed
        // The removal reaches the database with the next save.
        int[] selected = masterTable.getSelectedRows();
        // Rows are gathered and removed from the list only after the loop, because removing them
        // inside it would shift the model indices of the selected rows still to be read.
        List<Dpu> toRemove = new ArrayList<Dpu>(selected.length);
        for (int idx = 0; idx < selected.length; idx++) {
            Dpu d = list.get(masterTable.convertRowIndexToModel(selected[idx]));
            toRemove.add(d);
            // This marks the row for deletion at the next commit. For a row persisted in this same
            // transaction, it only cancels the pending insert.
            entityManager.remove(d);
            boolean added = false;
            for (Dpu a : AddedRows) {
                added = added || a == d;
            }
            // A row added since the last save was never stored, so a failed save has no deletion
            // of it to redo, and it stays out of RemovedRows.
            if (!added) {
                RemovedRows.add(d);
            }
        }
        list.removeAll(toRemove);
    }//GEN-LAST:event_deleteButtonActionPerformed

    private void newButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_newButtonActionPerformed
        // The new row has no department yet; the user types it in the department field.
        Dpu d = new Dpu();
        // The new entity is managed from this point on and will be inserted at the next commit. It
        // has no department until the user types one.
        entityManager.persist(d);
        // It must be in AddedRows before the selection below fires masterTableValueChanged, or the
        // department field would stay read-only.
        AddedRows.add(d);
        list.add(d);
        // The new row is the last entry of the list, so its index is size minus one. For example,
        // with 5 loaded rows it is selected at index 5.
        int row = list.size() - 1;
        masterTable.setRowSelectionInterval(row, row);
        // Scrolls the table so the new row is in view.
        masterTable.scrollRectToVisible(masterTable.getCellRect(row, 0, true));
        departmentField.requestFocus();
    }//GEN-LAST:event_newButtonActionPerformed

    private void saveButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_saveButtonActionPerformed
        try {
            // The commit writes every pending insert, edit and deletion in one go. A new
            // transaction is begun at once so the next edits again fall inside one that save or
            // refresh can end.
            entityManager.getTransaction().commit();
            entityManager.getTransaction().begin();
            // After a good commit every row is stored, so no row counts as added or removed any
            // more.
            AddedRows.clear();
            RemovedRows.clear();
            // The selection is not changed here, so the field is locked directly; otherwise a
            // just-saved new row would keep its department editable.
            departmentField.setEditable(false);
            javax.swing.JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("ENREGISTREMENT REUSSI !"), java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("CONFIRMATION DE SAUVEGARDE"), javax.swing.JOptionPane.DEFAULT_OPTION);
        } catch (javax.persistence.RollbackException rex) {
            // A row without a department, or with one already stored, makes the commit fail. The
            // rows are merged back so the user can correct them and save again, and the rolled
            // back deletions are made again, but for a department that a listed row holds again.
            rex.printStackTrace();
            // The failed commit has ended the transaction, so a new one is begun before any merge
            // or remove.
            entityManager.getTransaction().begin();
            for (Dpu r : RemovedRows) {
                if (!list.contains(r)) {
                    // After the rollback the deleted row is detached. Merging returns a managed
                    // copy, and removing that copy queues the deletion again for the next save.
                    entityManager.remove(entityManager.merge(r));
                }
            }
            List<Dpu> merged = new ArrayList<Dpu>(list.size());
            List<Dpu> mergedAdded = new ArrayList<Dpu>();
            for (Dpu d : list) {
                // Each listed row is detached after the rollback, so merge returns a managed
                // instance. For a row never stored, that instance becomes a pending insert once
                // more.
                Dpu m = entityManager.merge(d);
                merged.add(m);
                for (Dpu a : AddedRows) {
                    // Matching by identity against the old instances carries the added status over
                    // to the merged copy, which keeps masterTableValueChanged's identity check
                    // working.
                    if (a == d) {
                        mergedAdded.add(m);
                    }
                }
            }
            AddedRows.clear();
            // AddedRows now holds only the managed copies that the table will show.
            AddedRows.addAll(mergedAdded);
            list.clear();
            // Refilling the observable list makes the table and fields edit the managed copies, so
            // the user's next corrections reach the entity manager.
            list.addAll(merged);
            javax.swing.JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("VEUILLEZ RENSEIGNER L'ENSEMBLE DES CHAMPS"), java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("DONNÉES INCOMPLÈTES"), javax.swing.JOptionPane.DEFAULT_OPTION);
        }
    }//GEN-LAST:event_saveButtonActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton deleteButton;
    private javax.swing.JTextField departmentField;
    private javax.swing.JLabel departmentLabel;
    private javax.swing.JTextField dpuField;
    private javax.swing.JLabel dpuLabel;
    /**
     * There is one entity manager per panel, and it stays open for the panel's whole life.
     */
    private javax.persistence.EntityManager entityManager;
    private javax.swing.JLabel jLabelTitle;
    /**
     * This is the observable list bound to masterTable. It holds the query results in department
     * order, with new rows appended at the end.
     */
    private java.util.List<Dpu> list;
    private javax.swing.JScrollPane masterScrollPane;
    private javax.swing.JTable masterTable;
    private javax.swing.JButton newButton;
    /**
     * The query selects every Dpu ordered by department, and refresh runs it again to reload the
     * list.
     */
    private javax.persistence.Query query;
    private javax.swing.JButton refreshButton;
    private javax.swing.JButton saveButton;
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
    // End of variables declaration//GEN-END:variables

}
