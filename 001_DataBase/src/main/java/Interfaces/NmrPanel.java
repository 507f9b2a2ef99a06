/*
 * Shows the Nmr rows in a table with editable detail fields below it, and keeps every edit in the
 * database transaction until the user saves. initComponents loads all rows sorted by idnres into
 * an observable list, then binds the table to the list and each detail field to the selected row,
 * so typing writes straight into managed entities. The add, delete, refresh and save handlers all
 * work on one entity manager and its single open transaction. Add and delete change only the list
 * and the persistence context, save commits, and refresh rolls back and reloads. New ids come from
 * NextId, which works from LastId.
 */
package Interfaces;

import DataBase.Nmr;

import java.util.ArrayList;
import java.util.List;

/**
 * Master/detail panel of the NMR table (mineralisation of crop residues). IntermediateCalc
 * matches the culture against the crop abbreviation, the residue fate and date against the
 * harvest, and reads the value; NmrMod turns the date text into calendar days.
 */
public class NmrPanel extends javax.swing.JPanel {

    /**
     * Highest id handed out or seen since the last reload. A row deleted but not yet saved keeps
     * its id out of reach of new rows.
     */
    int LastId = 0;

    /** Creates new form NmrPanel */
    public NmrPanel() {
        // initComponents must run first because it creates entityManager, which the transaction
        // below needs.
        initComponents();
        // One transaction stays open for the panel's life: save commits it and refresh rolls it
        // back, and both begin a new one at once.
        if (!java.beans.Beans.isDesignTime()) {
            // In a GUI builder preview entityManager is null, so the guard keeps the constructor
            // from failing there.
            entityManager.getTransaction().begin();
        }
    }

    /**
     * The raw JTableBinding and ColumnBinding types below would otherwise raise unchecked
     * warnings.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        // Bindings collect in this group as they are created, and the group binds them all at the
        // end of initComponents.
        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

        // The bundle supplies both the persistence unit name and every label, column title and
        // dialog text on the panel.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle"); // NOI18N
        // Each panel instance builds its own factory and entity manager, so its pending changes
        // are kept apart from any other panel's.
        entityManager = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory(bundle.getString("CRITERBASE.DB3PU")).createEntityManager(); // NOI18N
        // Sorting by idnres matters later: NextId always hands out an id above every listed one,
        // and new rows are appended, so the list stays in ascending id order until the next
        // reload.
        query = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT n FROM Nmr n ORDER BY n.idnres"); // NOI18N
        // The list is observable so that adds, removes and clears made by the handlers show up in
        // the bound table without any manual model update.
        list = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(query.getResultList());
        jLabelTitle = new javax.swing.JLabel();
        masterScrollPane = new javax.swing.JScrollPane();
        masterTable = new javax.swing.JTable();
        cultureLabel = new javax.swing.JLabel();
        cultureField = new javax.swing.JTextField();
        jachereLabel = new javax.swing.JLabel();
        jachereField = new javax.swing.JTextField();
        devenirresidusLabel = new javax.swing.JLabel();
        devenirresidusField = new javax.swing.JTextField();
        datenresLabel = new javax.swing.JLabel();
        datenresField = new javax.swing.JTextField();
        valeurnresLabel = new javax.swing.JLabel();
        valeurnresField = new javax.swing.JTextField();
        newButton = new javax.swing.JButton();
        deleteButton = new javax.swing.JButton();
        refreshButton = new javax.swing.JButton();
        saveButton = new javax.swing.JButton();

        FormListener formListener = new FormListener();

        setBackground(new java.awt.Color(51, 51, 51));
        setName("NmrPanel"); // NOI18N

        jLabelTitle.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        jLabelTitle.setForeground(new java.awt.Color(255, 255, 255));
        jLabelTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelTitle.setText(bundle.getString("MINÉRALISATION DES RÉSIDUS")); // NOI18N
        jLabelTitle.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        // Single selection means the delete handler's loop normally gets exactly one row.
        masterTable.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        masterTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        masterTable.getTableHeader().setReorderingAllowed(false);

        // READ_WRITE lets edits made in the table cells flow back into the entity properties, just
        // like edits made in the detail fields.
        org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, list, masterTable);
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${culture}"));
        columnBinding.setColumnName(bundle.getString("CULTURE")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${jachere}"));
        columnBinding.setColumnName(bundle.getString("JACHÈRE")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${devenirresidus}"));
        columnBinding.setColumnName(bundle.getString("DEVENIR DES RÉSIDUS")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${datenres}"));
        columnBinding.setColumnName(bundle.getString("DATE")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${valeurnres}"));
        columnBinding.setColumnName(bundle.getString("VALEUR")); // NOI18N
        // Only the value column is typed as Double, and the table picks its cell editor and
        // renderer from this class.
        columnBinding.setColumnClass(Double.class);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        masterScrollPane.setViewportView(masterTable);

        cultureLabel.setForeground(new java.awt.Color(255, 255, 255));
        cultureLabel.setText(bundle.getString("CULTURE")); // NOI18N

        // The field follows the selected row's property, and text typed into it is written back to
        // that entity.
        org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.culture}"), cultureField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        // When no row is selected the path cannot be read, and this value makes the field show
        // empty instead of keeping the previous row's text.
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);
        // This read-only binding disables the field whenever the selection is empty, so nothing
        // can be typed without a target row.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), cultureField, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        jachereLabel.setForeground(new java.awt.Color(255, 255, 255));
        jachereLabel.setText(bundle.getString("JACHÈRE")); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.jachere}"), jachereField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), jachereField, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        devenirresidusLabel.setForeground(new java.awt.Color(255, 255, 255));
        devenirresidusLabel.setText(bundle.getString("DEVENIR DES RÉSIDUS")); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.devenirresidus}"), devenirresidusField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), devenirresidusField, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        datenresLabel.setForeground(new java.awt.Color(255, 255, 255));
        datenresLabel.setText(bundle.getString("DATE")); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.datenres}"), datenresField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), datenresField, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        valeurnresLabel.setForeground(new java.awt.Color(255, 255, 255));
        valeurnresLabel.setText(bundle.getString("VALEUR")); // NOI18N

        // The field holds text while valeurnres is a Double, so the binding converts between the
        // two in both directions.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.valeurnres}"), valeurnresField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), valeurnresField, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        newButton.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        newButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        newButton.setText(bundle.getString("AJOUTER")); // NOI18N
        newButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        newButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        newButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
        // All four buttons share one listener, which tells them apart by event source.
        newButton.addActionListener(formListener);

        deleteButton.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        deleteButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        deleteButton.setText(bundle.getString("SUPPRIMER")); // NOI18N
        deleteButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        deleteButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        deleteButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
        // Delete is enabled only while a row is selected, so its handler never runs with an empty
        // selection.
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

        // Labels and fields sit in two column pairs with fixed field widths, and only the title
        // and the table stretch horizontally.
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
                            .addComponent(cultureLabel)
                            .addComponent(jachereLabel)
                            .addComponent(valeurnresLabel))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(cultureField, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jachereField, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(valeurnresField, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(18, 18, 18)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(devenirresidusLabel)
                            .addComponent(datenresLabel))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(devenirresidusField, javax.swing.GroupLayout.PREFERRED_SIZE, 170, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(datenresField, javax.swing.GroupLayout.PREFERRED_SIZE, 170, javax.swing.GroupLayout.PREFERRED_SIZE)))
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
        // Only the table grows vertically, with a preferred height of 100. The title, field rows
        // and button row keep fixed heights.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabelTitle, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(masterScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(cultureLabel)
                    .addComponent(cultureField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(devenirresidusLabel)
                    .addComponent(devenirresidusField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jachereLabel)
                    .addComponent(jachereField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(datenresLabel)
                    .addComponent(datenresField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(valeurnresLabel)
                    .addComponent(valeurnresField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(newButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(deleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(refreshButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(saveButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // Binds everything in the group. The table binding was already bound on its own above,
        // before the detail bindings that read its selection were created.
        bindingGroup.bind();
    }

    // Code for dispatching events from components to event handlers.

    private class FormListener implements java.awt.event.ActionListener {
        FormListener() {}
        /**
         * Dispatch compares identities, so an event from any other source is ignored.
         */
        public void actionPerformed(java.awt.event.ActionEvent evt) {
            if (evt.getSource() == newButton) {
                NmrPanel.this.newButtonActionPerformed(evt);
            }
            else if (evt.getSource() == deleteButton) {
                NmrPanel.this.deleteButtonActionPerformed(evt);
            }
            else if (evt.getSource() == refreshButton) {
                NmrPanel.this.refreshButtonActionPerformed(evt);
            }
            else if (evt.getSource() == saveButton) {
                NmrPanel.this.saveButtonActionPerformed(evt);
            }
        }
    }// </editor-fold>//GEN-END:initComponents

    private void refreshButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_refreshButtonActionPerformed
        // Discards every unsaved change, added rows included.
        entityManager.getTransaction().rollback();
        // The new transaction opens before the query, so the reloaded entities belong to it and
        // the next save commits it.
        entityManager.getTransaction().begin();
        // The stored query is re-executed, so the reload keeps the same order by idnres.
        java.util.Collection data = query.getResultList();
        for (Object entity : data) {
            // Refresh overwrites each entity's in-memory state with the database values, so any
            // edits still cached on a reused instance are dropped.
            entityManager.refresh(entity);
        }
        // Pending deletions are undone by the rollback and their ids are back in the list, so
        // NextId can rebuild LastId from the list alone.
        LastId = 0;
        // The contents are replaced rather than the list object, because the table binding holds
        // this exact list and a new one would not be displayed.
        list.clear();
        list.addAll(data);
    }//GEN-LAST:event_refreshButtonActionPerformed

    private void deleteButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_deleteButtonActionPerformed
        // The removal reaches the database with the next save.
        int[] selected = masterTable.getSelectedRows();
        // Selected rows are collected first and removed after the loop, because removing them one
        // by one would shift the list indexes of the rows still to be handled.
        List<Nmr> toRemove = new ArrayList<Nmr>(selected.length);
        for (int idx = 0; idx < selected.length; idx++) {
            // Table rows are view indexes, so each one is converted to a model index before the
            // list lookup.
            Nmr n = list.get(masterTable.convertRowIndexToModel(selected[idx]));
            toRemove.add(n);
            // Recording the deleted id keeps a new row from reusing it before the deletion is
            // committed. For example, with ids 1, 2 and 3, deleting 3 sets LastId to 3, so NextId
            // then returns 4 rather than 3.
            if (n.getIdnres() != null && n.getIdnres() > LastId) {
                LastId = n.getIdnres();
            }
            // remove only schedules the delete in the open transaction. Refresh can still bring
            // the row back until the next commit.
            entityManager.remove(n);
        }
        // Removing the rows from the observable list drops them from the table and clears the
        // selection, which in turn disables the detail fields and the delete button.
        list.removeAll(toRemove);
    }//GEN-LAST:event_deleteButtonActionPerformed

    private void newButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_newButtonActionPerformed
        // The new entity starts with only an id. Its other properties stay empty until the user
        // fills them in.
        Nmr n = new Nmr();
        // The id has to be set before persist, because the entity manager tracks entities by id.
        n.setIdnres(NextId());
        // persist adds the row to the open transaction, so save will insert it and refresh will
        // drop it.
        entityManager.persist(n);
        list.add(n);
        // list.add appends, so the new row sits at the last list index. That index is used as the
        // table row, which holds while the view keeps model order.
        int row = list.size() - 1;
        // Selecting the new row points the detail bindings at it and enables its fields.
        masterTable.setRowSelectionInterval(row, row);
        masterTable.scrollRectToVisible(masterTable.getCellRect(row, 0, true));
        // Focus goes to the first detail field so the user can start typing the new row at once.
        cultureField.requestFocus();
    }//GEN-LAST:event_newButtonActionPerformed

    private void saveButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_saveButtonActionPerformed
        try {
            // commit writes every pending insert, update and delete since the last begin,
            // including edits made only through the bindings.
            entityManager.getTransaction().commit();
            // A new transaction is opened straight away, because the other handlers assume one is
            // always active.
            entityManager.getTransaction().begin();
            javax.swing.JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("ENREGISTREMENT REUSSI !"), java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("CONFIRMATION DE SAUVEGARDE"), javax.swing.JOptionPane.DEFAULT_OPTION);
        } catch (javax.persistence.RollbackException rex) {
            // The rows are merged back so the user can correct them and save again.
            rex.printStackTrace();
            // A failed commit leaves no active transaction, so one is begun before anything else
            // touches the entity manager.
            entityManager.getTransaction().begin();
            // After the failed commit the listed entities are no longer managed. merge returns
            // managed copies that carry the user's in-memory values, so another save can write
            // them.
            List<Nmr> merged = new ArrayList<Nmr>(list.size());
            for (Nmr n : list) {
                // The returned copy, not n, is kept, because later edits must reach the instance
                // that the entity manager tracks.
                merged.add(entityManager.merge(n));
            }
            // Replacing the contents in place keeps the table bound to the same list, and the
            // table now shows the managed copies.
            list.clear();
            list.addAll(merged);
            javax.swing.JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("VEUILLEZ RENSEIGNER L'ENSEMBLE DES CHAMPS"), java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("DONNÉES INCOMPLÈTES"), javax.swing.JOptionPane.DEFAULT_OPTION);
        }
    }//GEN-LAST:event_saveButtonActionPerformed

    /**
     * Last id + 1, as the other tables number their new rows.
     */
    private int NextId() {
        // Scans the whole list, so ids loaded from the database or added since the last reload are
        // counted even if LastId has not seen them. Rows with a null id are skipped.
        for (Nmr n : list) {
            if (n.getIdnres() != null && n.getIdnres() > LastId) {
                LastId = n.getIdnres();
            }
        }
        // Takes the largest of LastId and the listed ids, plus one. For example, with ids 1, 2 and
        // 5 and LastId at 0, the scan raises LastId to 5 and the call returns 6. A second call
        // then sees 6 in the list and returns 7. No upper bound is checked, so an id of
        // Integer.MAX_VALUE would wrap to a negative value.
        LastId = LastId + 1;
        return LastId;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JTextField cultureField;
    private javax.swing.JLabel cultureLabel;
    private javax.swing.JTextField datenresField;
    private javax.swing.JLabel datenresLabel;
    private javax.swing.JButton deleteButton;
    private javax.swing.JTextField devenirresidusField;
    private javax.swing.JLabel devenirresidusLabel;
    /**
     * The entity manager is shared by every handler. It always has one transaction open outside
     * the builder preview.
     */
    private javax.persistence.EntityManager entityManager;
    private javax.swing.JTextField jachereField;
    private javax.swing.JLabel jachereLabel;
    private javax.swing.JLabel jLabelTitle;
    /**
     * The list is the single row store read by the table binding, the detail bindings through the
     * selection, the handlers and NextId. It is changed only in place.
     */
    private java.util.List<Nmr> list;
    private javax.swing.JScrollPane masterScrollPane;
    private javax.swing.JTable masterTable;
    private javax.swing.JButton newButton;
    /**
     * The query is kept so that refresh can rerun the same ordered select.
     */
    private javax.persistence.Query query;
    private javax.swing.JButton refreshButton;
    private javax.swing.JButton saveButton;
    private javax.swing.JTextField valeurnresField;
    private javax.swing.JLabel valeurnresLabel;
    /**
     * The group holds all table, field and enabled-state bindings, and it is bound once at the end
     * of initComponents.
     */
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
    // End of variables declaration//GEN-END:variables

}
