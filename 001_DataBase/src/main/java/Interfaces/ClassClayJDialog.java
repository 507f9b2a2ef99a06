/*
 * Lets the user add, delete and edit clay class rows in a table and writes all changes to the
 * database in one step. initComponents opens an EntityManager, loads every Argilecl row ordered by
 * id into an observable list, and binds the table, the minimum and maximum fields and the delete
 * button to that list and its selection. The constructor then begins the transaction that holds
 * every edit. New and delete change both the persistence context and the list, save commits and
 * reopens the transaction, and close rolls it back and disposes the window. New ids come from
 * NextId, which shares the LastId counter with delete.
 */
package Interfaces;

import DataBase.Argilecl;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits the clay classes (ARGILECL), the ranges offered by the clay list of the AR panel of
 * ParametreJFrame, which reads them again when that list opens.
 */
public class ClassClayJDialog extends javax.swing.JDialog {

    /**
     * Highest id handed out or seen since the last reload. A row deleted but not yet saved keeps
     * its id out of reach of new rows.
     */
    int LastId = 0;

    /** Creates new form ClassClayJDialog */
    public ClassClayJDialog(java.awt.Frame parent, boolean modal) {
        // Whether the dialog is modal is left to the caller; initComponents must run before the
        // transaction begins because it creates the EntityManager.
        super(parent, modal);
        initComponents();
        // One transaction stays open while the dialog is shown: save commits it and begins a new
        // one, closing rolls it back.
        if (!java.beans.Beans.isDesignTime()) {
            // Skipped at design time, where entityManager is null.
            entityManager.getTransaction().begin();
        }
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        // Collects the field and button bindings so that bind() at the end of this method can
        // activate them together.
        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle"); // NOI18N
        // Each dialog instance builds its own factory and EntityManager from the persistence unit
        // named in the bundle; at design time both stay null so the form editor can build the
        // dialog without a database.
        entityManager = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory(bundle.getString("CRITERBASE.DB3PU")).createEntityManager(); // NOI18N
        // Ordering by id matches how NextId numbers rows: a new row gets the highest id, so
        // appending it at the end keeps the list in the same order as a fresh load.
        query = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT a FROM Argilecl a ORDER BY a.idargile"); // NOI18N
        // Wrapping the result in an observable list lets the table binding see add, remove and
        // clear calls and refresh its rows without rerunning the query.
        list = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(query.getResultList());
        jLabelTitle = new javax.swing.JLabel();
        masterScrollPane = new javax.swing.JScrollPane();
        masterTable = new javax.swing.JTable();
        pargileminLabel = new javax.swing.JLabel();
        pargileminField = new javax.swing.JTextField();
        pargilemaxLabel = new javax.swing.JLabel();
        pargilemaxField = new javax.swing.JTextField();
        newButton = new javax.swing.JButton();
        deleteButton = new javax.swing.JButton();
        saveButton = new javax.swing.JButton();
        closeButton = new javax.swing.JButton();

        FormListener formListener = new FormListener();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(bundle.getString("CLASSES D'ARGILE (%)")); // NOI18N
        getContentPane().setBackground(new java.awt.Color(51, 51, 51));

        jLabelTitle.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        jLabelTitle.setForeground(new java.awt.Color(255, 255, 255));
        jLabelTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelTitle.setText(bundle.getString("CLASSES D'ARGILE (%)")); // NOI18N
        jLabelTitle.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        masterTable.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Single selection keeps the two fields, which follow selectedElement, on one row; the
        // delete handler still reads getSelectedRows and loops over the result.
        masterTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        masterTable.getTableHeader().setReorderingAllowed(false);

        // READ_WRITE means cell edits are written into the Argilecl objects themselves; the open
        // transaction tracks these managed objects, so the next commit saves the edits.
        org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, list, masterTable);
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${pargilemin}"));
        columnBinding.setColumnName(bundle.getString("MINIMUM")); // NOI18N
        // The Integer column class gives both bound columns numeric rendering and editing.
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${pargilemax}"));
        columnBinding.setColumnName(bundle.getString("MAXIMUM")); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        masterScrollPane.setViewportView(masterTable);

        pargileminLabel.setForeground(new java.awt.Color(255, 255, 255));
        pargileminLabel.setText(bundle.getString("MINIMUM")); // NOI18N

        // The text field and the selected table row edit the same property; when no row is
        // selected the property cannot be read, and the source-unreadable value null empties the
        // field.
        org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.pargilemin}"), pargileminField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);
        // READ only: the field is enabled only while a row is selected, so text cannot be typed
        // when no row would receive it.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), pargileminField, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        pargilemaxLabel.setForeground(new java.awt.Color(255, 255, 255));
        pargilemaxLabel.setText(bundle.getString("MAXIMUM")); // NOI18N

        // The same pairing for the maximum; together the two fields edit the selected row's range.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.pargilemax}"), pargilemaxField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), pargilemaxField, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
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
        // The button is disabled while nothing is selected; even if the handler ran with an empty
        // selection, its loop would remove nothing.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), deleteButton, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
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
        // The title and the table stretch with the dialog from 300 px; the fields stay 60 px wide
        // and the four buttons 100 px.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelTitle, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
                    .addComponent(masterScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(pargileminLabel))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(pargileminField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(18, 18, 18)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(pargilemaxLabel))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(pargilemaxField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)))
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
        // Only the table grows vertically, from 120 px; the title keeps 28 px and the buttons 20
        // px.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabelTitle, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(masterScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 120, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(pargileminLabel)
                    .addComponent(pargileminField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(pargilemaxLabel)
                    .addComponent(pargilemaxField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(newButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(deleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(saveButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(closeButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // Activates every binding in the group, including the field and button bindings that until
        // now had only been added.
        bindingGroup.bind();

        pack();
    }

    // Code for dispatching events from components to event handlers.

    private class FormListener implements java.awt.event.ActionListener {
        FormListener() {}
        /**
         * Routes each button's event to its handler by comparing the source.
         */
        public void actionPerformed(java.awt.event.ActionEvent evt) {
            if (evt.getSource() == newButton) {
                ClassClayJDialog.this.newButtonActionPerformed(evt);
            }
            else if (evt.getSource() == deleteButton) {
                ClassClayJDialog.this.deleteButtonActionPerformed(evt);
            }
            else if (evt.getSource() == saveButton) {
                ClassClayJDialog.this.saveButtonActionPerformed(evt);
            }
            else if (evt.getSource() == closeButton) {
                ClassClayJDialog.this.closeButtonActionPerformed(evt);
            }
        }
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Rollback needs an active transaction; the constructor, each successful save and the failure
     * path of save all leave one open for this call to end.
     */
    private void closeButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_closeButtonActionPerformed
        // Unsaved changes are dropped.
        entityManager.getTransaction().rollback();
        dispose();
    }//GEN-LAST:event_closeButtonActionPerformed

    /**
     * Removes the selected entities from the persistence context and from the table's list.
     * Example: with rows 1, 2 and 3, deleting 3 sets LastId to 3, so the next new row gets 4 even
     * though the list's highest id is then 2.
     */
    private void deleteButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_deleteButtonActionPerformed
        // The removal reaches the database with the next save.
        int[] selected = masterTable.getSelectedRows();
        // The rows are removed from the list only after the loop, because removing them inside it
        // would shift the table rows while later selected indices are still being mapped.
        List<Argilecl> toRemove = new ArrayList<Argilecl>(selected.length);
        for (int idx = 0; idx < selected.length; idx++) {
            // Maps a view row to its position in the list; the two differ once the table is
            // sorted.
            Argilecl a = list.get(masterTable.convertRowIndexToModel(selected[idx]));
            if (a.getIdargile() != null && a.getIdargile() > LastId) {
                LastId = a.getIdargile();
            }
            toRemove.add(a);
            // Removing a row that was persisted in this same, still uncommitted transaction
            // cancels its insert instead of issuing a delete.
            entityManager.remove(a);
        }
        list.removeAll(toRemove);
    }//GEN-LAST:event_deleteButtonActionPerformed

    private void newButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_newButtonActionPerformed
        // Creates an empty row with the next id, registers it for insertion at the next commit and
        // shows it as the selected last row.
        Argilecl a = new Argilecl();
        // The id is set before persist, taken from NextId, which scans the list before this row is
        // added to it.
        a.setIdargile(NextId());
        entityManager.persist(a);
        list.add(a);
        // list.add appends, so the new row is at index size - 1; selecting it enables and fills
        // the minimum and maximum fields through their bindings.
        int row = list.size() - 1;
        masterTable.setRowSelectionInterval(row, row);
        masterTable.scrollRectToVisible(masterTable.getCellRect(row, 0, true));
        // Focus moves to the minimum field so the user can type the new range at once.
        pargileminField.requestFocus();
    }//GEN-LAST:event_newButtonActionPerformed

    /**
     * A successful commit writes every pending insert, removal and edit; begin then opens the next
     * transaction so later edits, and the rollback on close, have an active one.
     */
    private void saveButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_saveButtonActionPerformed
        try {
            entityManager.getTransaction().commit();
            entityManager.getTransaction().begin();
            javax.swing.JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("ENREGISTREMENT REUSSI !"), java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("CONFIRMATION DE SAUVEGARDE"), javax.swing.JOptionPane.DEFAULT_OPTION);
        } catch (javax.persistence.RollbackException rex) {
            // The rows are merged back so the user can correct them and save again.
            rex.printStackTrace();
            // After the failed commit the transaction has been rolled back and its entities are
            // detached; a new transaction is begun first so that merge has one to work in.
            entityManager.getTransaction().begin();
            // merge returns managed copies instead of attaching the objects passed in, so the list
            // is rebuilt from the returned copies; otherwise later table edits would change
            // detached objects that no commit writes.
            List<Argilecl> merged = new ArrayList<Argilecl>(list.size());
            for (Argilecl a : list) {
                merged.add(entityManager.merge(a));
            }
            // clear followed by addAll keeps the same observable list object, so the table binding
            // stays attached and shows the managed copies in their previous order.
            list.clear();
            list.addAll(merged);
            javax.swing.JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("VEUILLEZ RENSEIGNER L'ENSEMBLE DES CHAMPS"), java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("DONNÉES INCOMPLÈTES"), javax.swing.JOptionPane.DEFAULT_OPTION);
        }
    }//GEN-LAST:event_saveButtonActionPerformed

    /**
     * Last id + 1, as the other tables number their new rows.
     */
    private int NextId() {
        // Scans every row because LastId starts at 0 and lags behind the loaded ids; example: ids
        // 1, 4 and 7 with LastId 0 raise LastId to 7, so 8 is returned.
        for (Argilecl a : list) {
            if (a.getIdargile() != null && a.getIdargile() > LastId) {
                LastId = a.getIdargile();
            }
        }
        // The result is stored in LastId, so a new row counts as handed out even if it is deleted
        // before a save, and its id is not given out again.
        LastId = LastId + 1;
        return LastId;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton closeButton;
    private javax.swing.JButton deleteButton;
    /**
     * The single EntityManager of this dialog; its transaction runs from the constructor or the
     * last save until the next save or the close.
     */
    private javax.persistence.EntityManager entityManager;
    private javax.swing.JLabel jLabelTitle;
    /**
     * Observable list shown by the table; each handler changes it together with the EntityManager
     * so that the table and the persistence context hold the same rows.
     */
    private java.util.List<Argilecl> list;
    private javax.swing.JScrollPane masterScrollPane;
    private javax.swing.JTable masterTable;
    private javax.swing.JButton newButton;
    private javax.swing.JTextField pargilemaxField;
    private javax.swing.JLabel pargilemaxLabel;
    private javax.swing.JTextField pargileminField;
    private javax.swing.JLabel pargileminLabel;
    /**
     * Run once while the form is built; the list is not read again afterwards, so rows change only
     * through the handlers.
     */
    private javax.persistence.Query query;
    private javax.swing.JButton saveButton;
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
    // End of variables declaration//GEN-END:variables

}
