/*
 * A Swing panel for editing Dh rows (a dose, its unit, and links to a pesticide and a crop)
 * through one JPA entity manager. initComponents creates the entity manager, loads every Dh into
 * an observable list and binds that list to the table. Bindings then tie the selected row's dose
 * and unit to the text field and unit combo, and show its pesticide and crop names in two other
 * combos. The constructor opens a transaction that stays open for the panel's life: new, delete
 * and edits only change entities inside it, save commits and reopens it, and refresh rolls it back
 * and reloads. Choosing a name in the pesticide or crop combo looks that entity up by name and
 * assigns it to the selected row.
 */
package Interfaces;

import DataBase.Crop;
import DataBase.Dh;
import DataBase.Pesticides;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.FlushModeType;
import javax.persistence.Query;
import javax.persistence.RollbackException;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import modules.DhDatabaseMod;

import org.jdesktop.beansbinding.BindingGroup;

/**
 * MY_TITLE: This class implement the interface for the  doses homologuees  of : <br>
 * PESTICIDE, CULTURE, DOSE HOMOLOGUEE, UNITE <br>
 * 
 * MY_DESCRIPTION:<br>
 *  All the datas used come from the entity model: Dh, Pesticides, Crop, all belong to the database CriterBase<br>
 */
public class DhForm extends JPanel {

    private JComboBox CultureDHjComboBox;
    private JLabel CultureDHjLabel;
    private JButton DHdeleteButton;
    /**
     * Shared by the table binding and every button handler; clear, add and remove must go through
     * this same list object, because the binding watches it for changes.
     */
    private List<Dh> DHlist;
    private JTable DHmasterTable;
    private JButton DHnewButton;
    /**
     * Kept so refresh can run the same query again.
     */
    private Query DHquery;
    private JButton DHsaveButton;
    private JComboBox PesticideDHjComboBox;
    private JLabel PesticideDHjLabel;
    private JComboBox UniteDHjComboBox;
    private JTextField dhField;
    private JLabel dhLabel;
    /**
     * One manager per panel, created in initComponents; it is null at design time.
     */
    private EntityManager entityManager;
    private JScrollPane masterScrollPaneDH;
    private JButton refreshButton;
    private JLabel uniteLabel;
    /**
     * Holds the field, combo and button bindings that are activated together at the end of
     * initComponents.
     */
    private BindingGroup bindingGroup;

    /**
     * initComponents must run first, because it creates the entity manager and the combos that the
     * three fill methods use.
     */
    public DhForm() {
        initComponents();
        if (!java.beans.Beans.isDesignTime()) {
            // This transaction stays open; nothing the user does reaches the database until save
            // commits it.
            entityManager.getTransaction().begin();
        }
        InitListDHUnit();
        InitListIphyDH();
        InitCropDHList();
    }

    /**InitListDHUnit : this method allows to get the list of the unities in the entity Dh and display it <br>
     * in the adequate JcomboBox <br>
     * - Params: No *<br>
     * - Returns: no returned value <br>
     * - Exceptions: No <br>
     */
    private void InitListDHUnit() {

        // The unit values come from DhDatabaseMod rather than from the entity manager used by the
        // rest of the panel.
        DhDatabaseMod DHtoolDB = new DhDatabaseMod();
        List<Object> DHDataView = DHtoolDB.GetDhUnitList();
        // Clearing first means a second call refills the combo instead of adding duplicate items;
        // unlike the other two combos, no blank entry is added, so an empty result leaves the
        // combo with no items.
        UniteDHjComboBox.removeAllItems();
        if (!DHDataView.isEmpty()) {
            for (Object D : DHDataView) {
                UniteDHjComboBox.addItem(D);
            }
        }
    }

    /**InitCropDHList : this method allows to get the list of the names of the cultures <br>
     * in the entity Crop and display it in the CultureDHjComboBox
     * 
     * - Params: No *<br>
     * - Returns: no returned value <br>
     * - Exceptions: No <br>
     */
    private void InitCropDHList() {

        CultureDHjComboBox.removeAllItems();
        // A blank first entry means no crop is shown until a row is selected; if a user picks it,
        // assignCrop looks up a crop with an empty name, and if none exists the row's crop is
        // cleared.
        CultureDHjComboBox.addItem("");
        // Loads every Crop entity and lists its name; crops that share a name appear as repeated
        // items, and assignCrop then always takes the first match.
        List<Crop> CropList = entityManager.createQuery("SELECT c FROM Crop c").getResultList();
        if (!CropList.isEmpty()) {
            for (Crop Cr : CropList) {
                CultureDHjComboBox.addItem(Cr.getName());
            }
        }
        // Selecting an item fires the shared action listener, but assignCrop returns at once
        // because no table row is selected yet.
        CultureDHjComboBox.setSelectedIndex(0);
    }

    /**InitListIphyDH : this method allows to get the list of the names of the pesticides <br>
     * in the entity Pesticide and display it in the PesticideDHjComboBox
     * 
     * - Params: No *<br>
     * - Returns: no returned value <br>
     * - Exceptions: No <br>
     */
    private void InitListIphyDH() {
        // Same pattern as the crop list: a blank entry at index 0, then one name per pesticide, in
        // query result order.
        Query MyQuery = entityManager.createNamedQuery("Pesticides.findAll");
        PesticideDHjComboBox.removeAllItems();
        PesticideDHjComboBox.addItem("");
        List<Pesticides> IphyList = MyQuery.getResultList();

        if (!IphyList.isEmpty()) {
            for (Pesticides Iphy : IphyList) {

                PesticideDHjComboBox.addItem(Iphy.getNompesticide());

            }
        }
        PesticideDHjComboBox.setSelectedIndex(0);
    }
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        bindingGroup = new BindingGroup();

        // The bundle supplies both the persistence unit name and every label and button text.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle"); // NOI18N
        // The design-time checks let a GUI builder create the panel without opening a database;
        // each DhForm builds its own factory and manager.
        entityManager = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory(bundle.getString("CRITERBASE.DB3PU")).createEntityManager();
        DHquery = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT d FROM Dh d");
        // Wrapping the results in an observable list lets the table update when the handlers add,
        // remove or clear rows.
        DHlist = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(DHquery.getResultList());
        masterScrollPaneDH = new javax.swing.JScrollPane();
        DHmasterTable = new javax.swing.JTable();
        dhLabel = new javax.swing.JLabel();
        uniteLabel = new javax.swing.JLabel();
        dhField = new javax.swing.JTextField();
        DHsaveButton = new javax.swing.JButton();
        refreshButton = new javax.swing.JButton();
        DHnewButton = new javax.swing.JButton();
        DHdeleteButton = new javax.swing.JButton();
        PesticideDHjComboBox = new javax.swing.JComboBox<Object>();
        CultureDHjComboBox = new javax.swing.JComboBox<Object>();
        UniteDHjComboBox = new javax.swing.JComboBox<Object>();
        PesticideDHjLabel = new javax.swing.JLabel();
        CultureDHjLabel = new javax.swing.JLabel();

        org.jdesktop.beansbinding.Binding binding;

        FormListener formListener = new FormListener();

        DHmasterTable.setFont(new java.awt.Font("Arial", 0, 13)); // NOI18N

        // READ_WRITE means edits made in table cells are written back into the Dh objects in
        // DHlist.
        org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, DHlist, DHmasterTable);
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idpest.nompesticide}"));
        columnBinding.setColumnName("Pesticide");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${dh}"));
        columnBinding.setColumnName("Doses homologuées");
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${unite}"));
        columnBinding.setColumnName("Unite");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idcult.name}"));
        columnBinding.setColumnName("Culture");
        columnBinding.setColumnClass(String.class);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        masterScrollPaneDH.setViewportView(DHmasterTable);
        // Columns 1 and 2 are the dose and unit columns, in the order they were added above;
        // setting min, preferred and max to the same value fixes them at 110 and 50 pixels.
        DHmasterTable.getColumnModel().getColumn(1).setMinWidth(110);
        DHmasterTable.getColumnModel().getColumn(1).setPreferredWidth(110);
        DHmasterTable.getColumnModel().getColumn(1).setMaxWidth(110);
        DHmasterTable.getColumnModel().getColumn(2).setMinWidth(50);
        DHmasterTable.getColumnModel().getColumn(2).setPreferredWidth(50);
        DHmasterTable.getColumnModel().getColumn(2).setMaxWidth(50);

        dhLabel.setFont(new java.awt.Font("Arial", 0, 13)); // NOI18N
        dhLabel.setText(bundle.getString("DOSE HOMOLOGUÉE:")); // NOI18N

        uniteLabel.setFont(new java.awt.Font("Arial", 0, 13)); // NOI18N
        uniteLabel.setText(bundle.getString("UNITE:")); // NOI18N

        // READ_WRITE: typing in dhField updates the dh property of the selected row, not only the
        // display.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, DHmasterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.dh}"), dhField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        // The field is disabled whenever no row is selected, so typing can never target a missing
        // row.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, DHmasterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), dhField, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        DHsaveButton.setText(bundle.getString("SAVE")); // NOI18N
        DHsaveButton.addActionListener(formListener);

        refreshButton.setText(bundle.getString("REFRESH")); // NOI18N
        refreshButton.addActionListener(formListener);

        DHnewButton.setText(bundle.getString("NEW")); // NOI18N
        DHnewButton.addActionListener(formListener);

        DHdeleteButton.setText(bundle.getString("DELETE")); // NOI18N
        // Delete is enabled only while at least one row is selected.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, DHmasterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), DHdeleteButton, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);
        DHdeleteButton.addActionListener(formListener);

        PesticideDHjComboBox.setName("PesticideDHjComboBox"); // NOI18N

        // This binding is READ only: selecting a row shows its pesticide name in the combo, which
        // fires the action listener; assignPesticide then sees the name already matches and
        // returns without a query. Changes made by the user travel back through assignPesticide,
        // not through this binding.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, DHmasterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.idpest.nompesticide}"), PesticideDHjComboBox, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        PesticideDHjComboBox.addActionListener(formListener);
        bindingGroup.addBinding(binding);

        CultureDHjComboBox.setName("CultureDHjComboBox"); // NOI18N

        // Works like the pesticide combo above, with assignCrop handling the user's choice.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, DHmasterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.idcult.name}"), CultureDHjComboBox, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        CultureDHjComboBox.addActionListener(formListener);
        bindingGroup.addBinding(binding);

        UniteDHjComboBox.setName("UniteDHjComboBox"); // NOI18N

        // Unlike the pesticide and crop combos, this one is READ_WRITE, so the chosen unit value
        // is written straight into the selected Dh.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, DHmasterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.unite}"), UniteDHjComboBox, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);

        PesticideDHjLabel.setFont(new java.awt.Font("Arial", 0, 13)); // NOI18N
        PesticideDHjLabel.setText(bundle.getString("PESTICIDE :")); // NOI18N
        PesticideDHjLabel.setName("PesticideDHjLabel"); // NOI18N

        CultureDHjLabel.setFont(new java.awt.Font("Arial", 0, 13)); // NOI18N
        CultureDHjLabel.setText(bundle.getString("CULTURE :")); // NOI18N
        CultureDHjLabel.setName("CultureDHjLabel"); // NOI18N

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PesticideDHjLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(PesticideDHjComboBox, 0, 332, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(DHsaveButton)
                .addContainerGap())
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(221, Short.MAX_VALUE)
                .addComponent(DHnewButton)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(DHdeleteButton)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(refreshButton)
                .addGap(87, 87, 87))
            .addGroup(layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(dhLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(dhField, javax.swing.GroupLayout.PREFERRED_SIZE, 34, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(12, 12, 12)
                .addComponent(uniteLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(UniteDHjComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, 69, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(203, Short.MAX_VALUE))
            .addGroup(layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(masterScrollPaneDH, javax.swing.GroupLayout.DEFAULT_SIZE, 444, Short.MAX_VALUE)
                .addContainerGap(40, Short.MAX_VALUE))
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(CultureDHjLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(CultureDHjComboBox, 0, 334, Short.MAX_VALUE)
                .addGap(87, 87, 87))
        );

        // The four action buttons are given one shared width.
        layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {DHdeleteButton, DHnewButton, DHsaveButton, refreshButton});

        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(masterScrollPaneDH, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 16, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(PesticideDHjLabel)
                    .addComponent(PesticideDHjComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(uniteLabel)
                    .addComponent(UniteDHjComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(dhLabel)
                    .addComponent(dhField, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(CultureDHjComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CultureDHjLabel))
                .addGap(17, 17, 17)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(DHsaveButton)
                    .addComponent(refreshButton)
                    .addComponent(DHdeleteButton)
                    .addComponent(DHnewButton))
                .addContainerGap())
        );

        // Activates all bindings in the group; the table binding was already bound on its own
        // before the column widths were set.
        bindingGroup.bind();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * One listener serves every button and both name combos, dispatching on the event source to
     * the matching handler.
     */
    private class FormListener implements java.awt.event.ActionListener {
        FormListener() {}

        @Override
        public void actionPerformed(java.awt.event.ActionEvent evt) {
            if (evt.getSource() == DHsaveButton) {
                DhForm.this.DHsaveButtonActionPerformed(evt);
            }
            else if (evt.getSource() == refreshButton) {
                DhForm.this.refreshButtonActionPerformed(evt);
            }
            else if (evt.getSource() == DHnewButton) {
                DhForm.this.DHnewButtonActionPerformed(evt);
            }
            else if (evt.getSource() == DHdeleteButton) {
                DhForm.this.DHdeleteButtonActionPerformed(evt);
            }
            else if (evt.getSource() == PesticideDHjComboBox) {
                DhForm.this.assignPesticide();
            }
            else if (evt.getSource() == CultureDHjComboBox) {
                DhForm.this.assignCrop();
            }
        }
    }

    /**
     * Turns the name chosen in the pesticide combo into a Pesticides entity and sets it on the
     * selected row.
     */
    private void assignPesticide() {
        int row = DHmasterTable.getSelectedRow();
        Object item = PesticideDHjComboBox.getSelectedItem();
        // Nothing to assign when no row is selected, which is the case while the combos are filled
        // at start-up.
        if (row < 0 || item == null) {
            return;
        }
        // The view row is converted to a model index so it matches the position in DHlist even if
        // the table's row order differs from the list's order.
        Dh d = DHlist.get(DHmasterTable.convertRowIndexToModel(row));
        // Skipping an unchanged name avoids a query each time the READ binding copies the selected
        // row's pesticide into the combo.
        if (d.getIdpest() != null && item.equals(d.getIdpest().getNompesticide())) {
            return;
        }
        // FlushModeType.COMMIT means the provider need not flush the open transaction's pending
        // edits to the database just to run this lookup.
        List<Pesticides> found = entityManager.createNamedQuery("Pesticides.findByNompesticide").setParameter("nompesticide", item).setFlushMode(FlushModeType.COMMIT).getResultList();
        // No match, including the blank entry when no pesticide has that name, clears the link;
        // with several matches the first one is used.
        d.setIdpest(found.isEmpty() ? null : found.get(0));
    }

    /**
     * Mirrors assignPesticide for the crop combo and the row's idcult link.
     */
    private void assignCrop() {
        int row = DHmasterTable.getSelectedRow();
        Object item = CultureDHjComboBox.getSelectedItem();
        if (row < 0 || item == null) {
            return;
        }
        Dh d = DHlist.get(DHmasterTable.convertRowIndexToModel(row));
        if (d.getIdcult() != null && item.equals(d.getIdcult().getName())) {
            return;
        }
        List<Crop> found = entityManager.createNamedQuery("Crop.findByName").setParameter("name", item).setFlushMode(FlushModeType.COMMIT).getResultList();
        d.setIdcult(found.isEmpty() ? null : found.get(0));
    }

    /**
     * Rolling back discards every unsaved change: new rows, deletions and edits alike; a fresh
     * transaction is begun so later actions still have one to work in.
     */
    private void refreshButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_refreshButtonActionPerformed
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();
        // Entities already cached by the manager keep their old state unless refreshed, so each
        // result is refreshed to reload it from the database.
        java.util.Collection data = DHquery.getResultList();
        for (Object entity : data) {
            entityManager.refresh(entity);
        }
        // The list is refilled in place instead of replaced, because the table binding holds this
        // exact list object.
        DHlist.clear();
        DHlist.addAll(data);
    }//GEN-LAST:event_refreshButtonActionPerformed

    /**
     * Entities are collected first and removed from the list only after the loop; removing inside
     * it would shift later indices, so with rows 1 and 3 selected, old row 3 would have moved to
     * index 2.
     */
    private void DHdeleteButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_DHdeleteButtonActionPerformed
        int[] selected = DHmasterTable.getSelectedRows();
        List<Dh> toRemove = new ArrayList<Dh>(selected.length);
        for (int idx = 0; idx < selected.length; idx++) {
            Dh d = DHlist.get(DHmasterTable.convertRowIndexToModel(selected[idx]));
            toRemove.add(d);
            // This only marks the entity for deletion in the open transaction; the database row
            // goes away when save commits.
            entityManager.remove(d);
        }
        DHlist.removeAll(toRemove);
    }//GEN-LAST:event_DHdeleteButtonActionPerformed

    /**
     * The new Dh becomes managed at once and is inserted into the database on the next save; it
     * starts with no dose, unit, pesticide or crop.
     */
    private void DHnewButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_DHnewButtonActionPerformed
        Dh d = new Dh();
        entityManager.persist(d);
        DHlist.add(d);
        // The new entity is the last element of DHlist, so its index is size minus one.
        int row = DHlist.size() - 1;
        // Selecting the new row enables the dose field and delete button through the bindings, and
        // scrolling brings it into view for editing.
        DHmasterTable.setRowSelectionInterval(row, row);
        DHmasterTable.scrollRectToVisible(DHmasterTable.getCellRect(row, 0, true));
    }//GEN-LAST:event_DHnewButtonActionPerformed

    private void DHsaveButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_DHsaveButtonActionPerformed
        try {
            // Commit writes every pending change; a new transaction is begun straight away so the
            // panel always has one open.
            entityManager.getTransaction().commit();
            entityManager.getTransaction().begin();
        } catch (RollbackException rex) {
            rex.printStackTrace();
            entityManager.getTransaction().begin();
            // Each entity is merged into the new transaction and the list is refilled with the
            // managed copies that merge returns, so later edits and saves act on entities the
            // manager tracks.
            List<Dh> merged = new ArrayList<Dh>(DHlist.size());
            for (Dh d : DHlist) {
                merged.add(entityManager.merge(d));
            }
            DHlist.clear();
            DHlist.addAll(merged);
        }
    }//GEN-LAST:event_DHsaveButtonActionPerformed

    /**
     * Main java Application : this method allows the execution of the IHM for the doses homologuees <br>
     * - Params: No *<br>
     * - Returns: no returned value <br>
     * - Exceptions: No <br>
     */
    public static void main(String args[]) {

        // The frame is built on the Swing event dispatch thread; pack sizes it to the layout's
        // preferred sizes, and closing it ends the program.
        java.awt.EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                JFrame frame = new JFrame();
                frame.setContentPane(new DhForm());
                frame.setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
                
                frame.pack();
                frame.setVisible(true);
            }
        });

    }
}
