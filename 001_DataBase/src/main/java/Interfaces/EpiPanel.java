/*
 * Lets the user add, edit, delete and save rows of the EPI table through Beans Binding. An
 * observable list of Epi entities is bound to masterTable, and each text field is bound to a
 * property of the selected row, so edits go straight into the managed entities. FormListener
 * routes the four buttons to their handlers, all of which share one EntityManager and the
 * transaction the constructor opens. New rows are persisted with ids from NextId, deletions are
 * removed from both the manager and the list, save commits and reopens the transaction, and
 * refresh rolls back and reloads. LastId is shared by NextId, the delete handler and refresh, so
 * it keeps ids unique across unsaved additions and deletions.
 */
package Interfaces;

import DataBase.Epi;

import java.util.ArrayList;
import java.util.List;

/**
 * Master/detail panel of the EPI table: each class and the sowing window, from a start day and
 * month to an end day and month, that puts a conduite in it (Indicator reads every row).
 */
public class EpiPanel extends javax.swing.JPanel {

    /**
     * Highest id handed out or seen since the last reload. A row deleted but not yet saved keeps
     * its id out of reach of new rows.
     */
    int LastId = 0;

    /** Creates new form EpiPanel */
    public EpiPanel() {
        // Must come first: initComponents creates the entityManager that the transaction below
        // belongs to.
        initComponents();
        // One transaction stays open for the panel's life: save commits it and refresh rolls it
        // back, and both begin a new one at once.
        if (!java.beans.Beans.isDesignTime()) {
            entityManager.getTransaction().begin();
        }
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        // Collects every binding of the form; they are bound together at the end of
        // initComponents.
        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle"); // NOI18N
        // Only the EntityManager is kept; at design time it is null, and so are query and list.
        entityManager = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory(bundle.getString("CRITERBASE.DB3PU")).createEntityManager(); // NOI18N
        // Ordered by idepi, so each reload lists rows in id order, matching the order NextId
        // numbers them.
        query = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT e FROM Epi e ORDER BY e.idepi"); // NOI18N
        // Wrapping the results in an observable list lets the table binding see add, remove and
        // clear calls on list and redraw the table; handlers therefore change this list in place
        // rather than replace it.
        list = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(query.getResultList());
        jLabelTitle = new javax.swing.JLabel();
        masterScrollPane = new javax.swing.JScrollPane();
        masterTable = new javax.swing.JTable();
        classeLabel = new javax.swing.JLabel();
        classeField = new javax.swing.JTextField();
        jourdebutLabel = new javax.swing.JLabel();
        jourdebutField = new javax.swing.JTextField();
        moisdebutLabel = new javax.swing.JLabel();
        moisdebutField = new javax.swing.JTextField();
        jourfinLabel = new javax.swing.JLabel();
        jourfinField = new javax.swing.JTextField();
        moisfinLabel = new javax.swing.JLabel();
        moisfinField = new javax.swing.JTextField();
        newButton = new javax.swing.JButton();
        deleteButton = new javax.swing.JButton();
        refreshButton = new javax.swing.JButton();
        saveButton = new javax.swing.JButton();

        FormListener formListener = new FormListener();

        setBackground(new java.awt.Color(51, 51, 51));
        setName("EpiPanel"); // NOI18N

        jLabelTitle.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        jLabelTitle.setForeground(new java.awt.Color(255, 255, 255));
        jLabelTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelTitle.setText(bundle.getString("EPI")); // NOI18N
        jLabelTitle.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        masterTable.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Only one row can be selected, although the delete handler is written to loop over
        // several.
        masterTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        masterTable.getTableHeader().setReorderingAllowed(false);

        // READ_WRITE means a value edited in a table cell is written back into the matching Epi
        // entity, and so into the open transaction.
        org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, list, masterTable);
        // One column per Epi property, in the order they appear in the table; the names come from
        // the resource bundle.
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${classe}"));
        columnBinding.setColumnName(bundle.getString("CLASSE")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${jourdebut}"));
        columnBinding.setColumnName(bundle.getString("JOUR DÉBUT")); // NOI18N
        // Declaring Integer lets JTable use its number editor and renderer for the day and month
        // columns.
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${moisdebut}"));
        columnBinding.setColumnName(bundle.getString("MOIS DÉBUT")); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${jourfin}"));
        columnBinding.setColumnName(bundle.getString("JOUR FIN")); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${moisfin}"));
        columnBinding.setColumnName(bundle.getString("MOIS FIN")); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        bindingGroup.addBinding(jTableBinding);
        // The table binding is bound at once so the table has its columns before the detail
        // bindings, which read its selectedElement, are added.
        jTableBinding.bind();
        masterScrollPane.setViewportView(masterTable);

        classeLabel.setForeground(new java.awt.Color(255, 255, 255));
        classeLabel.setText(bundle.getString("CLASSE")); // NOI18N

        // The field shows and writes the selected row's classe; setSourceUnreadableValue(null)
        // clears the field when no row is selected and the property cannot be read.
        org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.classe}"), classeField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);
        // One-way binding: the field is enabled only while a row is selected, so text cannot be
        // typed with no entity to receive it.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), classeField, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        jourdebutLabel.setForeground(new java.awt.Color(255, 255, 255));
        jourdebutLabel.setText(bundle.getString("JOUR DÉBUT")); // NOI18N

        // Same pattern for an Integer property; the binding converts between the field's text and
        // the number.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.jourdebut}"), jourdebutField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), jourdebutField, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        moisdebutLabel.setForeground(new java.awt.Color(255, 255, 255));
        moisdebutLabel.setText(bundle.getString("MOIS DÉBUT")); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.moisdebut}"), moisdebutField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), moisdebutField, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        jourfinLabel.setForeground(new java.awt.Color(255, 255, 255));
        jourfinLabel.setText(bundle.getString("JOUR FIN")); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.jourfin}"), jourfinField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), jourfinField, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        moisfinLabel.setForeground(new java.awt.Color(255, 255, 255));
        moisfinLabel.setText(bundle.getString("MOIS FIN")); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.moisfin}"), moisfinField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), moisfinField, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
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
        // Delete is enabled only while a row is selected; with no selection the handler's loop
        // would simply do nothing.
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
                    .addComponent(jLabelTitle, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
                    .addComponent(masterScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(classeLabel)
                            .addComponent(jourdebutLabel)
                            .addComponent(moisdebutLabel))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(classeField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jourdebutField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(moisdebutField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(18, 18, 18)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jourfinLabel)
                            .addComponent(moisfinLabel))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jourfinField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(moisfinField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)))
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
                .addComponent(masterScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(classeLabel)
                    .addComponent(classeField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jourfinLabel)
                    .addComponent(jourfinField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jourdebutLabel)
                    .addComponent(jourdebutField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(moisfinLabel)
                    .addComponent(moisfinField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(moisdebutLabel)
                    .addComponent(moisdebutField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(newButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(deleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(refreshButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(saveButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // Binds all remaining bindings in the group at once; the table binding, bound earlier, is
        // already active.
        bindingGroup.bind();
    }

    // Code for dispatching events from components to event handlers.

    private class FormListener implements java.awt.event.ActionListener {
        FormListener() {}
        /**
         * A single listener serves all four buttons and picks the handler by comparing the event
         * source with each button.
         */
        public void actionPerformed(java.awt.event.ActionEvent evt) {
            if (evt.getSource() == newButton) {
                EpiPanel.this.newButtonActionPerformed(evt);
            }
            else if (evt.getSource() == deleteButton) {
                EpiPanel.this.deleteButtonActionPerformed(evt);
            }
            else if (evt.getSource() == refreshButton) {
                EpiPanel.this.refreshButtonActionPerformed(evt);
            }
            else if (evt.getSource() == saveButton) {
                EpiPanel.this.saveButtonActionPerformed(evt);
            }
        }
    }// </editor-fold>//GEN-END:initComponents

    private void refreshButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_refreshButtonActionPerformed
        // Discards every unsaved change, added rows included.
        entityManager.getTransaction().rollback();
        // A new transaction is opened at once so that later edits have one to join.
        entityManager.getTransaction().begin();
        // Re-runs the query; each row is refreshed so its fields hold the stored values and not
        // ones typed before the rollback.
        java.util.Collection data = query.getResultList();
        for (Object entity : data) {
            entityManager.refresh(entity);
        }
        // The list is about to hold only stored rows, so the unsaved ids that LastId protected are
        // gone; NextId will rescan the rows.
        LastId = 0;
        // clear and addAll act on the same observable list the table is bound to, so the table
        // updates; replacing the list object would leave the binding on the old one.
        list.clear();
        list.addAll(data);
    }//GEN-LAST:event_refreshButtonActionPerformed

    private void deleteButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_deleteButtonActionPerformed
        // The removal reaches the database with the next save.
        int[] selected = masterTable.getSelectedRows();
        // Rows are gathered first and removed from list only after the loop, so each selected view
        // index still maps to the right element while the loop runs.
        List<Epi> toRemove = new ArrayList<Epi>(selected.length);
        for (int idx = 0; idx < selected.length; idx++) {
            // Converts the view row (which may be sorted) to its index in list, since the table
            // model follows list order.
            Epi e = list.get(masterTable.convertRowIndexToModel(selected[idx]));
            // Raising LastId to the deleted id stops NextId from handing that id to a new row
            // before the removal is committed.
            if (e.getIdepi() != null && e.getIdepi() > LastId) {
                LastId = e.getIdepi();
            }
            toRemove.add(e);
            // remove only schedules the deletion; the row disappears from the database when save
            // commits.
            entityManager.remove(e);
        }
        list.removeAll(toRemove);
    }//GEN-LAST:event_deleteButtonActionPerformed

    private void newButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_newButtonActionPerformed
        // The new entity starts with empty fields; the user fills them through the detail fields.
        Epi e = new Epi();
        // Ids are assigned here from NextId, not by the database.
        e.setIdepi(NextId());
        // Persisting now makes the row part of the open transaction, so save inserts it and
        // refresh discards it.
        entityManager.persist(e);
        list.add(e);
        // The new row is the last element of list; selecting it binds the detail fields to it so
        // the user can type its values.
        int row = list.size() - 1;
        masterTable.setRowSelectionInterval(row, row);
        masterTable.scrollRectToVisible(masterTable.getCellRect(row, 0, true));
        // Focus moves to the first detail field, ready for the classe value.
        classeField.requestFocus();
    }//GEN-LAST:event_newButtonActionPerformed

    private void saveButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_saveButtonActionPerformed
        try {
            // Writes all additions, edits and deletions made since the last begin, then starts a
            // new transaction so the panel keeps editing.
            entityManager.getTransaction().commit();
            entityManager.getTransaction().begin();
            javax.swing.JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("ENREGISTREMENT REUSSI !"), java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("CONFIRMATION DE SAUVEGARDE"), javax.swing.JOptionPane.DEFAULT_OPTION);
        } catch (javax.persistence.RollbackException rex) {
            // The rows are merged back so the user can correct them and save again.
            rex.printStackTrace();
            // A failed commit leaves no active transaction, so one is opened before any more work.
            entityManager.getTransaction().begin();
            // merge returns a managed entity for each row, with the values the user typed; these
            // replace the old instances in list so later edits are tracked and a new save can
            // write them.
            List<Epi> merged = new ArrayList<Epi>(list.size());
            for (Epi e : list) {
                merged.add(entityManager.merge(e));
            }
            // Cleared and refilled in place so the bound table shows the merged instances.
            list.clear();
            list.addAll(merged);
            // The user is asked to fill in every field and save again; nothing was written.
            javax.swing.JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("VEUILLEZ RENSEIGNER L'ENSEMBLE DES CHAMPS"), java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("DONNÉES INCOMPLÈTES"), javax.swing.JOptionPane.DEFAULT_OPTION);
        }
    }//GEN-LAST:event_saveButtonActionPerformed

    /**
     * Last id + 1, as the other tables number their new rows.
     */
    private int NextId() {
        // Raises LastId to the largest id in list. Example: ids 1, 2, 5 with LastId 0 give 5, so 6
        // is returned; if row 7 was deleted but not saved, LastId is already 7 and 8 is returned.
        // An empty list with LastId 0 returns 1.
        for (Epi e : list) {
            if (e.getIdepi() != null && e.getIdepi() > LastId) {
                LastId = e.getIdepi();
            }
        }
        // LastId keeps the id just handed out, so a second new row before saving gets the next
        // number, not the same one.
        LastId = LastId + 1;
        return LastId;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JTextField classeField;
    private javax.swing.JLabel classeLabel;
    private javax.swing.JButton deleteButton;
    /**
     * The one manager used for every query, persist, remove, merge and transaction in the panel.
     */
    private javax.persistence.EntityManager entityManager;
    private javax.swing.JLabel jLabelTitle;
    private javax.swing.JTextField jourdebutField;
    private javax.swing.JLabel jourdebutLabel;
    private javax.swing.JTextField jourfinField;
    private javax.swing.JLabel jourfinLabel;
    /**
     * Observable list bound to masterTable; handlers must change it in place to keep the table in
     * step.
     */
    private java.util.List<Epi> list;
    private javax.swing.JScrollPane masterScrollPane;
    private javax.swing.JTable masterTable;
    private javax.swing.JTextField moisdebutField;
    private javax.swing.JLabel moisdebutLabel;
    private javax.swing.JTextField moisfinField;
    private javax.swing.JLabel moisfinLabel;
    private javax.swing.JButton newButton;
    /**
     * The EPI query, reused by refresh to reload every row.
     */
    private javax.persistence.Query query;
    private javax.swing.JButton refreshButton;
    private javax.swing.JButton saveButton;
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
    // End of variables declaration//GEN-END:variables

}
