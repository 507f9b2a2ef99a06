/*
 * Edits Cic rows, each giving a crop a level k of 1, 2 or 3, in a Swing panel with one table per
 * level, each bound through Beans Binding to an observable list of CicView rows. One EntityManager
 * keeps a transaction open the whole time: Refresh and RefreshExceptThisOne roll it back, begin a
 * new one and reload the lists, while saves and deletes commit and then begin again. A row click
 * loads its Cic into thiC and the shared selection fields, and the add button creates a Cic for a
 * crop not yet referenced. The save button, the move buttons and a level change on an existing row
 * all reach SaveCic. The label on newButton marks add mode.
 */
package Interfaces;

import DataBase.Cic;
import DataBase.CicView;
import DataBase.Crop;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import modules.CicMod;
import modules.CultureMod;
import modules.LasyTools;

/**
 * CicPanel est un JPanel principal qui autorise le paramètrage des complexitée de culture.
 *
 */
public class CicPanel extends javax.swing.JPanel {

    /**
     * Crop name of the current selection, taken from column 0 of a clicked row or from
     * CropjComboBox. The empty string means none, and every failed read falls back to it.
     */
    String CropSelected = "";
    /**
     * Ids behind the selection, read from the hidden columns 1 and 2 of a clicked row or looked up
     * by crop name. A value of 0 stands for unknown, and SaveCic calls SetSelectedCrop while
     * CropIdSelected is still 0.
     */
    int CropIdSelected = 0, CicIdSelected = 0;
    /**
     * Level that the next SaveCic writes into thiC, kept as the kjComboBox index plus one, so
     * index 2 gives 3. The move handlers set it to the target level before they save.
     */
    double K = 0;
    /**
     * Set true when an add starts, and false on save, on cancel or on a table click.
     */
    boolean AddParametre = false;
    /**
     * Cic entity being edited. A table click loads it with entityManager.find, an add creates it,
     * and SaveCic merges it, so one of those must run before a save.
     */
    Cic thiC;
    /**
     * Helper whose SetAsA_Int turns the id text of the hidden table columns into ints and throws
     * ParseException on text it cannot parse.
     */
    LasyTools Tool = new LasyTools();

    /**
     * Order matters here. initComponents creates entityManager, and the transaction must be open
     * before RedefColumns, because its Refresh starts with a rollback. SetFreeseElements(false)
     * disables newButton along with the rest, so newButton is enabled again last, leaving add and
     * the table clicks as the ways in.
     */
    @SuppressWarnings("unchecked")
    public CicPanel() {

        initComponents();
        if (!java.beans.Beans.isDesignTime()) {
            entityManager.getTransaction().begin();
        }
        RedefColumns();
        InitCropList();
        // Nothing is selected yet, so the editing controls and all move buttons start locked.
        SetFreeseElements(false);
        FreeseMoveBtn(0);
        newButton.setEnabled(true);

    }

    /**
     * Replaces the unfiltered design-time queries with one query per level, each ordered by name,
     * fills the lists through Refresh, then binds each table to its list with three columns: the
     * editable crop name, idcic and idcrop. The id columns stay in the table model, where the
     * click handlers read them at indexes 1 and 2, but they are squeezed to zero or one pixel so
     * only the name shows.
     */
    private void RedefColumns() {
        String SqlK1 = "SELECT c FROM CicView c WHERE c.k = 1 ORDER BY c.name";
        String SqlK2 = "SELECT c FROM CicView c WHERE c.k = 2 ORDER BY c.name";
        String SqlK3 = "SELECT c FROM CicView c WHERE c.k = 3 ORDER BY c.name";
        queryK1 = entityManager.createQuery(SqlK1);
        queryK2 = entityManager.createQuery(SqlK2);
        queryK3 = entityManager.createQuery(SqlK3);
        Refresh();
        // READ_WRITE lets an edit in the name cell write back into its CicView.
        // CropjComboBoxPopupMenuWillBecomeInvisible relies on this when it calls setValueAt on the
        // selected row.
        org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, list, masterTable);
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${name}"));
        columnBinding.setColumnName(java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("CULTURES FACILES À MAÎTRISER"));
        columnBinding.setEditable(true);
        columnBinding.setColumnClass(String.class);

        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idcic}"));
        columnBinding.setColumnName("");
        columnBinding.setColumnClass(Integer.class);

        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idcrop}"));
        columnBinding.setColumnName("");
        columnBinding.setColumnClass(Integer.class);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();

        // Widths are set after bind, once the binding has created the three columns that the
        // column model is indexed by.
        masterTable.getColumnModel().getColumn(0).setMinWidth(188);
        masterTable.getColumnModel().getColumn(1).setMaxWidth(0);
        masterTable.getColumnModel().getColumn(2).setMaxWidth(0);

        org.jdesktop.swingbinding.JTableBinding jTableBindingK2 = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, listK2, masterTableK2);
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBindingK2 = jTableBindingK2.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${name}"));
        columnBindingK2.setColumnName(java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("CULTURES MOYENNEMENT FACILES À MAÎTRISER"));
        columnBindingK2.setEditable(true);
        columnBindingK2.setColumnClass(String.class);

        columnBindingK2 = jTableBindingK2.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idcic}"));
        columnBindingK2.setColumnName("");
        columnBindingK2.setColumnClass(Integer.class);

        columnBindingK2 = jTableBindingK2.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idcrop}"));
        columnBindingK2.setColumnName("");
        columnBindingK2.setColumnClass(Integer.class);
        bindingGroup.addBinding(jTableBindingK2);
        jTableBindingK2.bind();

        // Same layout for the level 2 table, except that the hidden columns are one pixel wide
        // instead of zero.
        masterTableK2.getColumnModel().getColumn(0).setMinWidth(280);
        masterTableK2.getColumnModel().getColumn(1).setMaxWidth(1);
        masterTableK2.getColumnModel().getColumn(2).setMaxWidth(1);

        org.jdesktop.swingbinding.JTableBinding jTableBindingK3 = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, listK3, masterTableK3);
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBindingK3 = jTableBindingK3.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${name}"));
        columnBindingK3.setColumnName(java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("CULTURES DIFFICILES À MAÎTRISER"));
        columnBindingK3.setEditable(true);
        columnBindingK3.setColumnClass(String.class);

        columnBindingK3 = jTableBindingK3.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idcic}"));
        columnBindingK3.setColumnName("");
        columnBindingK3.setColumnClass(Integer.class);

        columnBindingK3 = jTableBindingK3.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idcrop}"));
        columnBindingK3.setColumnName("");
        columnBindingK3.setColumnClass(Integer.class);
        bindingGroup.addBinding(jTableBindingK3);
        jTableBindingK3.bind();

        masterTableK3.getColumnModel().getColumn(0).setMinWidth(192);
        masterTableK3.getColumnModel().getColumn(1).setMaxWidth(0);
        masterTableK3.getColumnModel().getColumn(2).setMaxWidth(0);
    }

    /**
     * Rebuilds CropjComboBox from the crops in CultureMod.GetCultureList for which
     * CicMod.CultureExist is false, so an add can only pick a crop that has no Cic row yet.
     * Because the combo is emptied first, the first crop added becomes its selected item. If the
     * combo is empty after this call, newButtonMouseReleased takes that to mean every crop is
     * already referenced.
     */
    private void InitCropList() {

        CultureMod CropT = new CultureMod();
        CicMod CicTool = new CicMod();
        List<Object> CropList = new ArrayList<>();
        CropList = CropT.GetCultureList();

        CropjComboBox.removeAllItems();

        for (Object CropName : CropList) {

            if (!CicTool.CultureExist(CropName.toString())) {

                CropjComboBox.addItem(CropName);
            }
        }
    }

    /**
     * Rolls back the open transaction, begins a fresh one and reloads all three levels. Each query
     * result is refreshed from the database and then replaces the contents of its observable list,
     * which the bound table redraws. The same list object is cleared and refilled rather than
     * replaced, so the table bindings keep pointing at it. Any merge or remove not yet committed
     * is lost, so callers that mean to keep changes commit first.
     */
    private void Refresh() {
        // The transaction must be active here, because rollback on an inactive one throws
        // IllegalStateException. This is why every commit in the class is followed by begin.
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();
        java.util.Collection data = queryK1.getResultList();
        for (Object entity : data) {

            // refresh overwrites the entity's fields with the stored state, so the tables show
            // database values rather than unsaved edits.
            entityManager.refresh(entity);
        }
        list.clear();
        list.addAll(data);

        java.util.Collection dataK2 = queryK2.getResultList();
        for (Object entity : dataK2) {

            entityManager.refresh(entity);
        }
        listK2.clear();
        listK2.addAll(dataK2);

        java.util.Collection dataK3 = queryK3.getResultList();
        for (Object entity : dataK3) {

            entityManager.refresh(entity);
        }
        listK3.clear();
        listK3.addAll(dataK3);
    }

    /**
     * Does what Refresh does, but only for the two levels other than kcase. The list for kcase is
     * left untouched, so the table holding the row just picked keeps its rows and selection, while
     * the other two tables are rebuilt and lose their selections. This matters because SaveCic and
     * the level handler test which table has a selected row. Example: a row with k 2 gives kcase
     * 2, which reloads the level 1 and level 3 lists. Any kcase other than 1 or 2, including 0 or
     * a negative value, reloads levels 1 and 2.
     */
    private void RefreshExceptThisOne(int kcase) {

        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();

        java.util.Collection dataK2;
        java.util.Collection dataK3;
        java.util.Collection data;
        switch (kcase) {
            case 1:
                dataK2 = queryK2.getResultList();
                for (Object entity : dataK2) {

                    entityManager.refresh(entity);
                }
                listK2.clear();
                listK2.addAll(dataK2);

                dataK3 = queryK3.getResultList();
                for (Object entity : dataK3) {

                    entityManager.refresh(entity);
                }
                listK3.clear();
                listK3.addAll(dataK3);
                break;
            case 2:
                data = queryK1.getResultList();
                for (Object entity : data) {

                    entityManager.refresh(entity);
                }
                list.clear();
                list.addAll(data);

                dataK3 = queryK3.getResultList();
                for (Object entity : dataK3) {

                    entityManager.refresh(entity);
                }
                listK3.clear();
                listK3.addAll(dataK3);
                break;
            default:
                data = queryK1.getResultList();
                for (Object entity : data) {

                    entityManager.refresh(entity);
                }
                list.clear();
                list.addAll(data);

                dataK2 = queryK2.getResultList();
                for (Object entity : dataK2) {

                    entityManager.refresh(entity);
                }
                listK2.clear();
                listK2.addAll(dataK2);
                break;
        }
    }

    /**
     * Enables or disables the five editing controls as one group. With false, it also asks both
     * combos to select the empty string before locking them. Callers often adjust single controls
     * right afterwards: the constructor enables newButton again, and a table click locks save and
     * the crop combo again.
     */
    private void SetFreeseElements(boolean Statut) {

        if (!Statut) {

            CropjComboBox.setSelectedItem("");
            kjComboBox.setSelectedItem("");
        }

        newButton.setEnabled(Statut);
        CropjComboBox.setEnabled(Statut);
        kjComboBox.setEnabled(Statut);
        saveButton.setEnabled(Statut);
        deleteButton.setEnabled(Statut);
    }

    // Kcase 1 -> rightjButton1 enabled, 2 -> rightjButton and leftjButton1 enabled,
    // 3 -> leftjButton enabled, other -> all move buttons locked
    private void FreeseMoveBtn(int Kcase) {
        // Each enabled button moves the selected row one level, as shown by the K its handler
        // saves: rightjButton1 from 1 to 2, leftjButton1 from 2 to 1, rightjButton from 2 to 3,
        // and leftjButton from 3 to 2. Passing a row's level therefore enables only moves that
        // stay within 1 to 3. Callers pass 0 after a save to lock all four buttons.
        switch (Kcase) {
            case 1: {
                rightjButton1.setEnabled(true);
                rightjButton.setEnabled(false);
                leftjButton1.setEnabled(false);
                leftjButton.setEnabled(false);
            }
            break;
            case 2: {
                rightjButton.setEnabled(true);
                leftjButton1.setEnabled(true);
                rightjButton1.setEnabled(false);
                leftjButton.setEnabled(false);
            }
            break;
            case 3: {
                leftjButton.setEnabled(true);
                rightjButton1.setEnabled(false);
                rightjButton.setEnabled(false);
                leftjButton1.setEnabled(false);
            }
            break;
            default: {
                leftjButton.setEnabled(false);
                rightjButton1.setEnabled(false);
                rightjButton.setEnabled(false);
                leftjButton1.setEnabled(false);
            }
            break;

        }

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        // Collects the bindings made in this method and in RedefColumns. The bind call at the end
        // of this method starts the ones added here.
        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle");

        // At design time no database is opened: the EntityManager and the queries stay null and
        // the lists are empty, so the form can be drawn without a persistence unit. At run time,
        // the persistence unit name itself is read from the bundle.
        entityManager = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory(bundle.getString("CRITERBASE.DB3PU"))
                .createEntityManager();
        // Placeholder queries without a level filter. RedefColumns replaces all three with
        // filtered, ordered queries before the panel is used.
        queryK1 = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT c FROM CicView c");
        queryK2 = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT c FROM CicView c");
        queryK3 = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT c FROM CicView c");
        // Each list is wrapped as an observable list, so rows the handlers add or remove reach the
        // bound table. Refresh later replaces the contents with the results for that level.
        list = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList()
                : org.jdesktop.observablecollections.ObservableCollections.observableList(queryK1.getResultList());
        listK2 = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList()
                : org.jdesktop.observablecollections.ObservableCollections.observableList(queryK1.getResultList());
        listK3 = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList()
                : org.jdesktop.observablecollections.ObservableCollections.observableList(queryK3.getResultList());

        masterScrollPane = new javax.swing.JScrollPane();
        masterTable = new javax.swing.JTable();
        kLabel = new javax.swing.JLabel();
        saveButton = new javax.swing.JButton();
        newButton = new javax.swing.JButton();
        deleteButton = new javax.swing.JButton();
        masterScrollPanek2 = new javax.swing.JScrollPane();
        masterTableK2 = new javax.swing.JTable();
        masterScrollPanek3 = new javax.swing.JScrollPane();
        masterTableK3 = new javax.swing.JTable();
        PrevCropLabel = new javax.swing.JLabel();
        CropjComboBox = new javax.swing.JComboBox<>();
        jLabelCICTitle = new javax.swing.JLabel();
        rightjButton = new javax.swing.JButton();
        rightjButton1 = new javax.swing.JButton();
        leftjButton = new javax.swing.JButton();
        leftjButton1 = new javax.swing.JButton();
        kjComboBox = new javax.swing.JComboBox<>();

        FormListener formListener = new FormListener();

        setBackground(new java.awt.Color(51, 51, 51));
        setPreferredSize(new Dimension(656, 480));

        masterScrollPane.setPreferredSize(new java.awt.Dimension(182, 275));

        masterTable.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        masterTable.setColumnSelectionAllowed(true);
        masterTable.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        masterTable.getTableHeader().setResizingAllowed(false);

        // This binding defines no columns. RedefColumns binds each table again with its name,
        // idcic and idcrop columns.
        org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, list, masterTable);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();

        // Table clicks reach FormListener, which routes each source to its own handler.
        masterTable.addMouseListener(formListener);
        masterScrollPane.setViewportView(masterTable);

        kLabel.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        kLabel.setForeground(new java.awt.Color(255, 254, 255));
        kLabel.setText(bundle.getString("COEFFICIENT DE COMPLEXITÉ:"));

        saveButton.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        saveButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        saveButton.setText(bundle.getString("ENREGISTRER"));
        saveButton.setHorizontalTextPosition(SwingConstants.CENTER);
        saveButton.addActionListener(formListener);

        newButton.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        newButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        newButton.setText(bundle.getString("AJOUTER"));
        newButton.setHorizontalTextPosition(SwingConstants.CENTER);
        // newButton is wired to mouse release rather than to an action listener, so only a mouse
        // release starts or cancels an add.
        newButton.addMouseListener(formListener);

        deleteButton.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        deleteButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        deleteButton.setText(bundle.getString("SUPPRIMER"));
        deleteButton.setHorizontalTextPosition(SwingConstants.CENTER);

        // READ binding that enables deleteButton whenever masterTable has a selected element.
        // SetFreeseElements and the handlers also set the enabled state directly.
        org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), deleteButton, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);
        deleteButton.addActionListener(formListener);

        masterScrollPanek2.setName("masterScrollPanek2"); // NOI18N
        masterScrollPanek2.setPreferredSize(new java.awt.Dimension(275, 275));

        masterTableK2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        masterTableK2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        masterTableK2.setName("masterTableK2"); // NOI18N
        masterTableK2.getTableHeader().setResizingAllowed(false);

        jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, listK2, masterTableK2);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();

        masterTableK2.addMouseListener(formListener);
        masterScrollPanek2.setViewportView(masterTableK2);

        masterScrollPanek3.setName("masterScrollPanek3"); // NOI18N
        masterScrollPanek3.setPreferredSize(new java.awt.Dimension(190, 275));

        masterTableK3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        masterTableK3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        masterTableK3.setName("masterTableK3"); // NOI18N
        masterTableK3.getTableHeader().setResizingAllowed(false);

        jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, listK3, masterTableK3);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();

        masterTableK3.addMouseListener(formListener);
        masterScrollPanek3.setViewportView(masterTableK3);

        PrevCropLabel.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        PrevCropLabel.setForeground(new java.awt.Color(255, 255, 255));
        PrevCropLabel.setText(bundle.getString("CULTURE :"));
        PrevCropLabel.setName("PrevCropLabel"); // NOI18N

        CropjComboBox.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CropjComboBox.setName("CropjComboBox"); // NOI18N
        // The crop choice is handled when the drop-down closes, not on every change of item.
        CropjComboBox.addPopupMenuListener(formListener);

        jLabelCICTitle.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        jLabelCICTitle.setForeground(new java.awt.Color(255, 255, 255));
        jLabelCICTitle.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelCICTitle.setText("CIC");
        jLabelCICTitle.setName("jLabelCICTitle"); // NOI18N

        rightjButton.setText(">");
        rightjButton.setHorizontalTextPosition(SwingConstants.CENTER);
        rightjButton.setName("rightjButton"); // NOI18N
        rightjButton.addMouseListener(formListener);

        rightjButton1.setText(">");
        rightjButton1.setHorizontalTextPosition(SwingConstants.CENTER);
        rightjButton1.setName("rightjButton1"); // NOI18N
        rightjButton1.addMouseListener(formListener);

        leftjButton.setText("<");
        leftjButton.setHorizontalTextPosition(SwingConstants.CENTER);
        leftjButton.setName("leftjButton"); // NOI18N
        leftjButton.addMouseListener(formListener);
        leftjButton1.setText("<");
        leftjButton1.setHorizontalTextPosition(SwingConstants.CENTER);
        leftjButton1.setName("leftjButton1"); // NOI18N
        leftjButton1.addMouseListener(formListener);

        kjComboBox.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // Indexes 0, 1 and 2 of this model stand for levels 1, 2 and 3. Every handler turns the
        // selected index into a level by adding one.
        kjComboBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{bundle.getString("CULTURE_FACILE"), bundle.getString("CULTURE_MOYENNE"), bundle.getString("CULTURE_DIFFICILE")}));
        kjComboBox.setEnabled(false);
        kjComboBox.setName("kjComboBox"); // NOI18N
        kjComboBox.addPopupMenuListener(formListener);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontal layout: the new, delete and save buttons aligned right on one row, the
        // centred title, the crop and level rows, and the three tables side by side, with the move
        // buttons placed roughly under the boundaries between the tables.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(232, Short.MAX_VALUE)
                .addComponent(newButton, GroupLayout.PREFERRED_SIZE, 131, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(saveButton, GroupLayout.PREFERRED_SIZE, 127, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
                .addGroup(layout.createSequentialGroup()
                .addGap(177, 177, 177)
                .addComponent(jLabelCICTitle, GroupLayout.PREFERRED_SIZE, 296, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(187, Short.MAX_VALUE))
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                .addComponent(PrevCropLabel)
                .addGap(104, 104, 104)
                .addComponent(CropjComboBox, 0, 270, Short.MAX_VALUE))
                .addGroup(layout.createSequentialGroup()
                .addComponent(kLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(kjComboBox, 0, 269, Short.MAX_VALUE)))
                .addGap(227, 227, 227))
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGap(146, 146, 146)
                .addComponent(rightjButton1)
                .addGap(2, 2, 2)
                .addComponent(leftjButton1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 185, Short.MAX_VALUE)
                .addComponent(rightjButton))
                .addGroup(layout.createSequentialGroup()
                .addGap(5, 5, 5)
                .addComponent(masterScrollPane, GroupLayout.PREFERRED_SIZE, 182, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(masterScrollPanek2, GroupLayout.PREFERRED_SIZE, 267, GroupLayout.PREFERRED_SIZE)))
                .addGap(2, 2, 2)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(masterScrollPanek3, GroupLayout.PREFERRED_SIZE, 190, GroupLayout.PREFERRED_SIZE)
                .addComponent(leftjButton))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertical order from the top: title, the three tables 275 pixels high, the move buttons,
        // the crop row, the level row, and the action buttons.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGap(31, 31, 31)
                .addComponent(jLabelCICTitle, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addComponent(masterScrollPanek2, GroupLayout.Alignment.LEADING, 0, 275, Short.MAX_VALUE)
                .addComponent(masterScrollPane, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 275, GroupLayout.PREFERRED_SIZE)
                .addComponent(masterScrollPanek3, GroupLayout.PREFERRED_SIZE, 275, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(rightjButton1, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(leftjButton1, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(rightjButton, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(leftjButton, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(PrevCropLabel))
                .addGroup(layout.createSequentialGroup()
                .addGap(11, 11, 11)
                .addComponent(CropjComboBox, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(kLabel)
                .addComponent(kjComboBox, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addGap(25, 25, 25)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(saveButton, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(newButton, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // Starts the bindings added to the group in this method. RedefColumns binds its own table
        // bindings one by one.
        bindingGroup.bind();
    }

    // Code for dispatching events from components to event handlers.

    private class FormListener implements ActionListener, MouseListener, javax.swing.event.PopupMenuListener {

        /**
         * One listener serves every component. Each callback compares the event source with the
         * fields by identity, forwards the event to the matching CicPanel handler, and ignores any
         * other source.
         */
        FormListener() {
        }

        public void actionPerformed(ActionEvent evt) {
            if (evt.getSource() == saveButton) {
                CicPanel.this.saveButtonActionPerformed(evt);
            } else if (evt.getSource() == deleteButton) {
                CicPanel.this.deleteButtonActionPerformed(evt);
            }
        }

        /**
         * A JTable changes its selection on mouse press, so by the time the click arrives the
         * handlers can read getSelectedRow.
         */
        public void mouseClicked(MouseEvent evt) {
            if (evt.getSource() == masterTable) {
                CicPanel.this.masterTableMouseClicked(evt);
            } else if (evt.getSource() == masterTableK2) {
                CicPanel.this.masterTableK2MouseClicked(evt);
            } else if (evt.getSource() == masterTableK3) {
                CicPanel.this.masterTableK3MouseClicked(evt);
            }
        }

        public void mouseEntered(MouseEvent evt) {
        }

        public void mouseExited(MouseEvent evt) {
        }

        public void mousePressed(MouseEvent evt) {

        }

        /**
         * Mouse events still reach a listener while its button is disabled, which is why each move
         * handler checks isEnabled itself.
         */
        public void mouseReleased(MouseEvent evt) {
            if (evt.getSource() == newButton) {
                CicPanel.this.newButtonMouseReleased(evt);
            } else if (evt.getSource() == rightjButton) {
                CicPanel.this.rightjButtonMouseReleased(evt);
            } else if (evt.getSource() == rightjButton1) {
                CicPanel.this.rightjButton1MouseReleased(evt);
            } else if (evt.getSource() == leftjButton) {
                CicPanel.this.leftjButtonMouseReleased(evt);
            } else if (evt.getSource() == leftjButton1) {
                CicPanel.this.leftjButton1MouseReleased(evt);
            }
        }

        public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
        }

        /**
         * Closing a combo's drop-down is treated as the user's final pick for that combo.
         */
        public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
            if (evt.getSource() == CropjComboBox) {
                CicPanel.this.CropjComboBoxPopupMenuWillBecomeInvisible(evt);
            } else if (evt.getSource() == kjComboBox) {
                CicPanel.this.kjComboBoxPopupMenuWillBecomeInvisible(evt);
            }
        }

        public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
        }
    }

    /**
     * Deletes the selected rows of the level that kjComboBox shows: the combo index plus one picks
     * the table and list, and a table click sets the combo to the clicked row's level, so the two
     * normally agree. For each selected row, the view index is mapped to the model, the Cic is
     * fetched by idcic and removed, and the CicView is collected. Example: with the combo on its
     * second entry, index is 2 and the selection in masterTableK2 is deleted.
     */
    private void deleteButtonActionPerformed(ActionEvent evt) {

        int[] selected = masterTable.getSelectedRows();
        List<CicView> toRemove = new ArrayList<>(selected.length);
        int index = kjComboBox.getSelectedIndex() + 1;
        int row = 0;

        if (deleteButton.isEnabled()) {
            switch (index) {
                case 1:
                    for (int idx = 0; idx < selected.length; idx++) {

                        // convertRowIndexToModel maps the view index to the list position, for
                        // cases where the two orders differ.
                        CicView c = list.get(masterTable.convertRowIndexToModel(selected[idx]));
                        toRemove.add(c);
                        entityManager.remove(entityManager.find(Cic.class, c.getIdcic()));
                    }
                    // Rows leave the list only after the loop, so the view-to-model indexes stay
                    // valid during iteration.
                    list.removeAll(toRemove);
                    break;
                case 2:
                    selected = masterTableK2.getSelectedRows();

                    for (int idx = 0; idx < selected.length; idx++) {

                        CicView c = listK2.get(masterTableK2.convertRowIndexToModel(selected[idx]));
                        toRemove.add(c);
                        entityManager.remove(entityManager.find(Cic.class, c.getIdcic()));
                    }
                    listK2.removeAll(toRemove);
                    break;
                default:
                    selected = masterTableK3.getSelectedRows();

                    for (int idx = 0; idx < selected.length; idx++) {

                        CicView c = listK3.get(masterTableK3.convertRowIndexToModel(selected[idx]));
                        toRemove.add(c);
                        entityManager.remove(entityManager.find(Cic.class, c.getIdcic()));
                    }
                    listK3.removeAll(toRemove);
                    break;

            }
        }

        SetFreeseElements(false);
        FreeseMoveBtn(0);

        newButton.setEnabled(true);

        // The commit writes the removals. begin follows because the class keeps a transaction open
        // at all times and Refresh starts with a rollback.
        entityManager.getTransaction().commit();
        if (!java.beans.Beans.isDesignTime()) {
            entityManager.getTransaction().begin();
        }
        Refresh();
        // InitCropList puts the crops whose Cic row was just deleted back into the crop combo.
        InitCropList();
    }

    private void saveButtonActionPerformed(ActionEvent evt) {
        SaveCic();
    }

    /**
     * Persists thiC with the chosen crop and level K. A save goes ahead in add mode with a known
     * crop id, or when any of the three tables has a selected row; otherwise only a no-selection
     * message is prepared. On success, the Crop is found by CropIdSelected and attached to thiC
     * together with K, then merged and committed, after which Refresh and InitCropList rebuild the
     * tables and the crop combo. In every case the panel then leaves add mode, locks the move
     * buttons and shows msg in a dialog.
     */
    private void SaveCic() {

        boolean SaveCicOk = false;
        String msg = "";
        String msgBox = "";
        // A crop id of 0 means no row supplied one, so the ids are looked up from the crop combo's
        // text instead.
        if (CropIdSelected == 0) {

            SetSelectedCrop();
        }

        // Add mode is detected by comparing newButton's label with the bundle's ANNULER string,
        // which newButtonMouseReleased sets when an add starts.
        if (newButton.getText().equals(java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("ANNULER"))
                && CropIdSelected > 0) {

            msg = java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("ENREGISTREMENT REUSSI !");
            msgBox = java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("CONFIRMATION DE SAUVEGARDE");
            SaveCicOk = true;

        } else if (masterTable.getSelectedRow() != -1) {

            msg = java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("ENREGISTREMENT REUSSI !");
            msgBox = java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("CONFIRMATION DE SAUVEGARDE");
            SaveCicOk = true;
        } else {

            if (masterTableK2.getSelectedRow() != -1) {

                msg = java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("ENREGISTREMENT REUSSI !");
                msgBox = java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("CONFIRMATION DE SAUVEGARDE");
                SaveCicOk = true;
            } else {

                if (masterTableK3.getSelectedRow() != -1) {

                    msg = java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("ENREGISTREMENT REUSSI !");
                    msgBox = java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("CONFIRMATION DE SAUVEGARDE");
                    SaveCicOk = true;
                } else {

                    msg = java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("AUCUNE CULTURE SÉLECTIONNÉE !");
                    msgBox = java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("AUCUNE SÉLECTION DÉTECTÉE");
                    SaveCicOk = false;
                }
            }

        }

        if (SaveCicOk) {

            try {

                try {
                    // merge copies the state of thiC into the persistence context and commit
                    // writes it, so the new row or the level change is stored before Refresh
                    // reloads.
                    thiC.setIdcrop(entityManager.find(Crop.class, CropIdSelected));
                    thiC.setK(K);
                    entityManager.merge(thiC);

                    entityManager.getTransaction().commit();
                    // A new transaction starts at once, because the Refresh below begins with a
                    // rollback.
                    entityManager.getTransaction().begin();

                } catch (NullPointerException ext) {

                    // A NullPointerException from the calls above, for example when thiC is still
                    // null, skips the commit and replaces the message with the no-selection text.
                    CropSelected = "";

                    msg = java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("AUCUNE CULTURE SÉLECTIONNÉE !");
                    msgBox = java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("AUCUNE SÉLECTION DÉTECTÉE");
                }

                // Makes level 1 the fallback K for later saves when K is still 0.
                if (K == 0) {
                    K = 1;
                }

            } catch (javax.persistence.RollbackException rex) {

                // A failed commit leaves no active transaction, so one is begun before the level 1
                // rows are merged back. The list is then refilled with the managed copies that
                // merge returns.
                entityManager.getTransaction().begin();

                List<CicView> merged = new ArrayList<>(list.size());

                for (CicView c : list) {

                    merged.add(entityManager.merge(c));
                }

                list.clear();
                list.addAll(merged);

                msg = java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("AUCUNE CULTURE SÉLECTIONNÉE !");
                msgBox = java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("AUCUNE SÉLECTION DÉTECTÉE");
            }
            // Runs after a success and after a caught failure alike, rolling back anything still
            // pending and reloading all three tables.
            Refresh();
            InitCropList();
        }

        try {
            // Resets the crop combo to its first entry. An empty combo throws
            // IllegalArgumentException, which is ignored because there is nothing to select.
            CropjComboBox.setSelectedIndex(0);
        } catch (IllegalArgumentException bex) {

        }
        FreeseMoveBtn(0);

        AddParametre = false;
        newButton.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("AJOUTER"));

        // The dialog appears on every call, including calls from the move buttons and the level
        // combo, and shows either the success text or the no-selection text.
        JOptionPane.showMessageDialog(this, msg, msgBox, JOptionPane.PLAIN_MESSAGE);
    }

    /**
     * Fills CropSelected from CropjComboBox, but only while that combo is enabled, then looks up
     * the crop id and the Cic id by that name. With no selected item, the NullPointerException
     * from toString resets the name to empty, and an empty name leaves both ids as they were.
     */
    private void SetSelectedCrop() {
        CultureMod CultMod = new CultureMod();
        CicMod CicMod1 = new CicMod();

        try {

            CropSelected = "";
            if (CropjComboBox.isEnabled()) {

                CropSelected = CropjComboBox.getSelectedItem().toString();
            }

        } catch (NullPointerException ext) {

            CropSelected = "";
        } catch (ArrayIndexOutOfBoundsException ex) {

            CropSelected = "";
        }

        if (!CropSelected.isEmpty() && !CropSelected.equals("")) {
            CropIdSelected = CultMod.GetIdCultByNameCult(CropSelected);
            CicIdSelected = CicMod1.ReturnIdCicByCultureName(CropSelected);
        }
    }

    /**
     * Loads the clicked level 1 row for editing. It leaves add mode, reads the crop name, idcic
     * and idcrop from columns 0, 1 and 2 of the selected row, loads the Cic into thiC, and aligns
     * the rest of the panel with its stored k. A cell read that fails, for example on a null value
     * or with no selected row, resets that value to empty or 0 instead of stopping the handler.
     */
    private void masterTableMouseClicked(MouseEvent evt) {

        AddParametre = false;
        // The label goes back to AJOUTER because the label is the add-mode flag that SaveCic and
        // the combo handlers test.
        newButton.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("AJOUTER"));

        try {

            CropSelected = masterTable.getValueAt(masterTable.getSelectedRow(), 0).toString();

        } catch (NullPointerException ext) {

            CropSelected = "";
        } catch (ArrayIndexOutOfBoundsException ex) {

            CropSelected = "";

        }

        try {

            String IdCicStr = masterTable.getValueAt(masterTable.getSelectedRow(), 1).toString();
            // The hidden idcic cell holds an Integer, and its text is parsed back to an int by
            // SetAsA_Int.
            CicIdSelected = Tool.SetAsA_Int(IdCicStr);

        } catch (ParseException ex) {
            Logger.getLogger(CicPanel.class.getName()).log(Level.SEVERE, null, ex);
            CicIdSelected = 0;
        } catch (NullPointerException ext) {

            CicIdSelected = 0;

        } catch (ArrayIndexOutOfBoundsException ex) {

            CicIdSelected = 0;
        }

        try {

            CropIdSelected = Tool.SetAsA_Int(masterTable.getValueAt(masterTable.getSelectedRow(), 2).toString());

        } catch (NullPointerException ext) {

            CropIdSelected = 0;

        } catch (ArrayIndexOutOfBoundsException ex) {

            CropIdSelected = 0;

        } catch (ParseException exe) {

            CropIdSelected = 0;

        }

        // A crop id of 0 is only reported on standard output, and the handler carries on.
        if (CropIdSelected == 0) {

            System.out.println(java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("ID CULTURE INTROUVABLE SUR CLICK DE LA CULTURE"));
        }

        // Shows the row's crop in the crop combo. The combo is disabled below, so an existing
        // row's crop is displayed here but cannot be changed.
        if (!CropSelected.equals("")) {
            CropjComboBox.setSelectedItem(CropSelected);
        }

        if (CicIdSelected != 0) {
            Double k = 1.0;
            // thiC becomes the entity that SaveCic, the level combo and the move buttons will
            // change.
            thiC = entityManager.find(Cic.class, CicIdSelected);
            k = thiC.getK();
            try {
                // The stored k is a Double, and intValue truncates it to the level. Unboxing a
                // null k throws the NullPointerException caught below. Example: k 1.0 gives 1, so
                // the level 2 and 3 lists are reloaded, only rightjButton1 is enabled, and
                // kjComboBox selects index 0.
                int Kcas = k.intValue();
                RefreshExceptThisOne(Kcas);
                FreeseMoveBtn(Kcas);
                // Level to combo index: subtract one, and clamp a negative level to index 0.
                if (Kcas < 0) {
                    Kcas = 0;
                } else {
                    Kcas--;
                }
                kjComboBox.setSelectedIndex(Kcas);
            } catch (NullPointerException ext) {

            }
        } else {

            // With no Cic id, thiC keeps whatever entity it held before.
            System.out.println(java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("ID CIC INTROUVABLE SUR CLICK DE LA CULTURE"));
        }

        // Enables the editing group, then locks save and the crop combo again. An existing row's
        // crop stays fixed, and saving follows a level change instead.
        SetFreeseElements(true);

        saveButton.setEnabled(false);
        CropjComboBox.setEnabled(false);
    }

    /**
     * Same steps as masterTableMouseClicked, reading the clicked row from the level 2 table. With
     * k 2.0, the level 1 and 3 lists are reloaded, rightjButton and leftjButton1 are enabled, and
     * kjComboBox selects index 1.
     */
    private void masterTableK2MouseClicked(MouseEvent evt) {

        AddParametre = false;
        newButton.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("AJOUTER"));

        try {

            CropSelected = masterTableK2.getValueAt(masterTableK2.getSelectedRow(), 0).toString();

        } catch (NullPointerException ext) {

            CropSelected = "";
        } catch (ArrayIndexOutOfBoundsException ex) {

            CropSelected = "";

        }

        try {

            String IdCicStr = masterTableK2.getValueAt(masterTableK2.getSelectedRow(), 1).toString();
            CicIdSelected = Tool.SetAsA_Int(IdCicStr);

        } catch (ParseException ex) {
            Logger.getLogger(CicPanel.class.getName()).log(Level.SEVERE, null, ex);
            CicIdSelected = 0;
        } catch (NullPointerException ext) {

            CicIdSelected = 0;

        } catch (ArrayIndexOutOfBoundsException ex) {

            CicIdSelected = 0;

        }

        try {

            CropIdSelected = Tool.SetAsA_Int(masterTableK2.getValueAt(masterTableK2.getSelectedRow(), 2).toString());

        } catch (NullPointerException ext) {

            CropIdSelected = 0;

        } catch (ArrayIndexOutOfBoundsException ex) {

            CropIdSelected = 0;

        } catch (ParseException exe) {

            CropIdSelected = 0;

        }

        if (CropIdSelected == 0) {

            System.out.println(java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("ID CULTURE INTROUVABLE SUR CLICK DE LA CULTURE"));
        }

        if (!CropSelected.equals("")) {
            CropjComboBox.setSelectedItem(CropSelected);
        }

        if (CicIdSelected != 0) {
            Double k = 1.0;
            // As in the level 1 handler, thiC becomes the entity the following save will change.
            thiC = entityManager.find(Cic.class, CicIdSelected);
            k = thiC.getK();
            try {
                int Kcas = k.intValue();
                RefreshExceptThisOne(Kcas);
                FreeseMoveBtn(Kcas);
                if (Kcas < 0) {
                    Kcas = 0;
                } else {
                    Kcas--;
                }
                kjComboBox.setSelectedIndex(Kcas);
            } catch (NullPointerException ext) {

            }
        } else {

            System.out.println(java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("ID CIC INTROUVABLE SUR CLICK DE LA CULTURE"));
        }

        SetFreeseElements(true);

        saveButton.setEnabled(false);
        CropjComboBox.setEnabled(false);
    }

    /**
     * Same steps as masterTableMouseClicked for the level 3 table. With k 3.0, the level 1 and 2
     * lists are reloaded, only leftjButton is enabled, and kjComboBox selects index 2.
     */
    private void masterTableK3MouseClicked(MouseEvent evt) {

        AddParametre = false;
        newButton.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("AJOUTER"));

        try {

            CropSelected = masterTableK3.getValueAt(masterTableK3.getSelectedRow(), 0).toString();

        } catch (NullPointerException ext) {

            CropSelected = "";
        } catch (ArrayIndexOutOfBoundsException ex) {

            CropSelected = "";

        }

        try {

            String IdCicStr = masterTableK3.getValueAt(masterTableK3.getSelectedRow(), 1).toString();
            CicIdSelected = Tool.SetAsA_Int(IdCicStr);

        } catch (ParseException ex) {
            Logger.getLogger(CicPanel.class.getName()).log(Level.SEVERE, null, ex);
            CicIdSelected = 0;
        } catch (NullPointerException ext) {

            CicIdSelected = 0;

        } catch (ArrayIndexOutOfBoundsException ex) {

            CicIdSelected = 0;

        }

        try {

            CropIdSelected = Tool.SetAsA_Int(masterTableK3.getValueAt(masterTableK3.getSelectedRow(), 2).toString());

        } catch (NullPointerException ext) {

            CropIdSelected = 0;

        } catch (ArrayIndexOutOfBoundsException ex) {

            CropIdSelected = 0;

        } catch (ParseException exe) {

            CropIdSelected = 0;

        }

        if (CropIdSelected == 0) {

            System.out.println(java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("ID CULTURE INTROUVABLE SUR CLICK DE LA CULTURE"));
        }

        if (!CropSelected.equals("")) {
            CropjComboBox.setSelectedItem(CropSelected);
        }

        if (CicIdSelected != 0) {
            Double k = 1.0;
            // As in the other click handlers, thiC becomes the entity the following save will
            // change.
            thiC = entityManager.find(Cic.class, CicIdSelected);
            k = thiC.getK();
            try {
                int Kcas = k.intValue();
                RefreshExceptThisOne(Kcas);
                FreeseMoveBtn(Kcas);
                if (Kcas < 0) {
                    Kcas = 0;
                } else {
                    Kcas--;
                }
                kjComboBox.setSelectedIndex(Kcas);
            } catch (NullPointerException ext) {

            }
        } else {

            System.out.println(java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("ID CIC INTROUVABLE SUR CLICK DE LA CULTURE"));
        }

        SetFreeseElements(true);

        saveButton.setEnabled(false);
        CropjComboBox.setEnabled(false);
    }

    /**
     * Switches between starting an add and cancelling it, using the button's own label as the
     * state. Starting an add reloads the crop combo, creates a Cic with the next free id from
     * CicMod.getCicIdDispo for the first unreferenced crop, merges it without committing, and
     * appends a matching CicView to the level 1 list as a placeholder row. Nothing reaches the
     * database until SaveCic commits.
     */
    private void newButtonMouseReleased(MouseEvent evt) {

        if (newButton.getText().equals(java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("AJOUTER"))) {
            if (!java.beans.Beans.isDesignTime()) {

                // merge, and later the rollback in Refresh, need an active transaction. begin runs
                // only when none is open, because beginning twice throws IllegalStateException.
                if (!entityManager.getTransaction().isActive()) {
                    entityManager.getTransaction().begin();
                }
            }

            InitCropList();
            // An empty combo means every crop already has a Cic row, which leads to the
            // information dialog below.
            if (CropjComboBox.getItemCount() != 0) {
                thiC = new Cic();
                CicMod CcMod = new CicMod();

                try {
                    // On a ParseException the message is printed, CicIdSelected keeps its previous
                    // value, and the id of thiC is left unset.
                    CicIdSelected = CcMod.getCicIdDispo();
                    thiC.setIdcic(CicIdSelected);
                } catch (ParseException ex) {

                    System.out.println(java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("ERREUR SUR IDCIC : ") + ex);
                }

                try {
                    // After InitCropList, the selected item is the first crop added, so a new row
                    // starts on that crop until another is picked in the crop combo.
                    CropSelected = CropjComboBox.getSelectedItem().toString();
                    CultureMod CultMod = new CultureMod();
                    CropIdSelected = CultMod.GetIdCultByNameCult(CropSelected);
                } catch (NullPointerException ext) {

                    CropSelected = "";

                } catch (ArrayIndexOutOfBoundsException ex) {

                    CropSelected = "";
                }

                // merge puts thiC into the persistence context inside the open transaction. It is
                // written only when SaveCic commits.
                entityManager.merge(thiC);
                CicView c = new CicView();

                c.setIdcic(CicIdSelected);
                c.setName(CropSelected);
                c.setIdcrop(CropIdSelected);

                // The placeholder goes into the level 1 list whatever level the combo shows.
                // kjComboBoxPopupMenuWillBecomeInvisible moves it once a level is picked.
                list.add(c);

                // The new row is the last list entry, so its index is the size minus one: with 4
                // existing rows it lands at index 4.
                int row = list.size() - 1;
                masterTable.setRowSelectionInterval(row, row);
                masterTable.scrollRectToVisible(masterTable.getCellRect(row, 0, true));

                CropjComboBox.setEnabled(true);
                kjComboBox.setEnabled(true);

                saveButton.setEnabled(true);
                deleteButton.setEnabled(true);

                newButton.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("ANNULER"));
                AddParametre = true;
                // Saved without a level chosen, the row takes the level the level combo shows.
                K = kjComboBox.getSelectedIndex() + 1;

            } else {

                JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("TOUTES LES CULTURES SONT RÉFÉRENCÉES DANS LA TABLE CIC"), java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("LISTE COMPLÈTE"), JOptionPane.INFORMATION_MESSAGE);

                CropjComboBox.setEnabled(false);
                kjComboBox.setEnabled(false);
                saveButton.setEnabled(false);
                deleteButton.setEnabled(false);
                AddParametre = false;

                newButton.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("AJOUTER"));
                // Refresh rolls back the transaction begun above and reloads the tables.
                Refresh();
            }
        } else {

            // Cancel locks the editing controls and lets Refresh rebuild the lists from the
            // database, which drops the uncommitted placeholder row.
            CropjComboBox.setEnabled(false);
            kjComboBox.setEnabled(false);
            saveButton.setEnabled(false);
            deleteButton.setEnabled(false);
            AddParametre = false;

            newButton.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("AJOUTER"));
            Refresh();
        }

    }

    /**
     * Applies the level picked in kjComboBox. In add mode, it rebuilds all lists, adds a CicView
     * for the pending crop to the list of the chosen level, selects it there, and records the
     * level in K and thiC without saving. For an existing row, the choice is saved at once through
     * SaveCic. Example: picking the second entry in add mode gives index 2, so the placeholder
     * lands at the end of listK2 and is selected in masterTableK2.
     */
    private void kjComboBoxPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
        int index = kjComboBox.getSelectedIndex() + 1;
        int row = 0;

        if (newButton.getText().equals(java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("ANNULER"))) {
            CicView c = new CicView();

            c.setIdcic(CicIdSelected);
            c.setName(CropSelected);
            c.setIdcrop(CropIdSelected);
            // Refresh drops any placeholder added earlier, so the pending row appears only in the
            // table of the level just chosen.
            Refresh();

            switch (index) {
                case 1:
                    list.add(c);

                    row = list.size() - 1;
                    masterTable.setRowSelectionInterval(row, row);
                    masterTable.scrollRectToVisible(masterTable.getCellRect(row, 0, true));
                    break;
                case 2:
                    listK2.add(c);

                    row = listK2.size() - 1;
                    masterTableK2.setRowSelectionInterval(row, row);
                    masterTableK2.scrollRectToVisible(masterTableK2.getCellRect(row, 0, true));
                    break;
                default:
                    listK3.add(c);

                    row = listK3.size() - 1;
                    masterTableK3.setRowSelectionInterval(row, row);
                    masterTableK3.scrollRectToVisible(masterTableK3.getCellRect(row, 0, true));
                    break;

            }

            K = index;
            thiC.setK(K);

            saveButton.setEnabled(true);
        } else {

            K = index;
            Double k = K;
            // The stored k, not the new level, decides which tables are reloaded. The table that
            // still shows the row keeps its selection for the selected-row check in SaveCic.
            k = entityManager.find(Cic.class, CicIdSelected).getK();
            int Kcas = k.intValue();

            RefreshExceptThisOne(Kcas);

            SaveCic();
            FreeseMoveBtn(0);
        }

        // Save stays available while any table has a selected row.
        if (masterTable.getSelectedRow() != -1
                || masterTableK2.getSelectedRow() != -1
                || masterTableK3.getSelectedRow() != -1) {
            saveButton.setEnabled(true);
        }

    }

    /**
     * Applies the crop picked in CropjComboBox. In add mode, the name is written into column 0 of
     * the selected row in the table for the level that kjComboBox shows; the READ_WRITE binding
     * passes it on to that CicView, and K and thiC take that level. In every mode, CropSelected
     * then follows the combo, and a non-empty name is used to look up the crop id and the Cic id
     * for SaveCic.
     */
    private void CropjComboBoxPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {

        CultureMod CultMod = new CultureMod();
        CicMod CicMod1 = new CicMod();
        int index = kjComboBox.getSelectedIndex() + 1;
        int row = 0;
        String Crop = "";

        try {
            // getSelectedItem returns null on an empty combo, and the NullPointerException from
            // toString leaves the name empty.
            Crop = CropjComboBox.getSelectedItem().toString();
        } catch (NullPointerException ex) {

            Crop = "";
        }

        if (newButton.getText().equals(java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("ANNULER"))) {

            switch (index) {
                case 1:
                    // Only a selected row is renamed. Without a selection, the new name still
                    // reaches the ids below but no table.
                    if (masterTable.getSelectedRow() != -1) {
                        row = masterTable.getSelectedRow();
                        masterTable.setValueAt(Crop, row, 0);
                    }
                    break;
                case 2:
                    if (masterTableK2.getSelectedRow() != -1) {
                        row = masterTableK2.getSelectedRow();
                        masterTableK2.setValueAt(Crop, row, 0);
                    }
                    break;
                default:
                    if (masterTableK3.getSelectedRow() != -1) {
                        row = masterTableK3.getSelectedRow();
                        masterTableK3.setValueAt(Crop, row, 0);
                    }
                    break;
            }

            K = index;
            thiC.setK(K);
        }

        try {
            CropSelected = CropjComboBox.getSelectedItem().toString();
        } catch (NullPointerException ext) {

            CropSelected = "";
        } catch (ArrayIndexOutOfBoundsException ex) {

            CropSelected = "";
        }

        if (!CropSelected.isEmpty()) {
            CropIdSelected = CultMod.GetIdCultByNameCult(CropSelected);
            CicIdSelected = CicMod1.ReturnIdCicByCultureName(CropSelected);
        }
    }

    /**
     * Moves the selected level 1 row to level 2. K is set to the target first, the row's stored k
     * decides which two tables are reloaded and which combo entry is shown, and SaveCic writes K
     * onto thiC and commits, after which its Refresh shows the row under level 2. Example: stored
     * k 1.0 gives Kcas 1, reloads the level 2 and 3 lists, selects combo index 0 and saves with K
     * 2.
     */
    private void rightjButton1MouseReleased(MouseEvent evt) {
        if (rightjButton1.isEnabled()) {
            K = 2;
            Double k = K;
            // Needs a Cic for CicIdSelected. This button is enabled only by FreeseMoveBtn from a
            // row click, which also sets CicIdSelected and thiC.
            k = entityManager.find(Cic.class, CicIdSelected).getK();

            int Kcas = k.intValue();

            RefreshExceptThisOne(Kcas);
            // A stored level below 1 selects combo index 1; otherwise the index is the level minus
            // one.
            if (Kcas < 1) {
                Kcas = 1;
            } else {
                Kcas--;
            }

            // Setting the index from code fires no popup event, so
            // kjComboBoxPopupMenuWillBecomeInvisible does not run and the row is saved only once,
            // below.
            kjComboBox.setSelectedIndex(Kcas);

            SaveCic();
            FreeseMoveBtn(0);
        }
    }

    /**
     * Moves a level 2 row to level 1 with the same steps, saving K 1. Stored k 2.0 reloads the
     * level 1 and 3 lists and selects combo index 1.
     */
    private void leftjButton1MouseReleased(MouseEvent evt) {
        if (leftjButton1.isEnabled()) {
            K = 1;
            Double k = K;
            k = entityManager.find(Cic.class, CicIdSelected).getK();

            int Kcas = k.intValue();

            RefreshExceptThisOne(Kcas);
            if (Kcas < 1) {
                Kcas = 1;
            } else {
                Kcas--;
            }

            kjComboBox.setSelectedIndex(Kcas);

            SaveCic();
            FreeseMoveBtn(0);
        }
    }

    /**
     * Moves a level 2 row to level 3, saving K 3. Stored k 2.0 reloads the level 1 and 3 lists and
     * selects combo index 1 before SaveCic.
     */
    private void rightjButtonMouseReleased(MouseEvent evt) {
        if (rightjButton.isEnabled()) {
            K = 3;
            Double k = K;
            k = entityManager.find(Cic.class, CicIdSelected).getK();

            int Kcas = k.intValue();

            RefreshExceptThisOne(Kcas);
            if (Kcas < 1) {
                Kcas = 1;
            } else {
                Kcas--;
            }

            kjComboBox.setSelectedIndex(Kcas);

            SaveCic();
            FreeseMoveBtn(0);
        }
    }

    /**
     * Moves a level 3 row back to level 2, saving K 2. Stored k 3.0 takes the default branch of
     * RefreshExceptThisOne, which reloads levels 1 and 2, and selects combo index 2.
     */
    private void leftjButtonMouseReleased(MouseEvent evt) {
        if (leftjButton.isEnabled()) {
            K = 2;
            Double k = K;
            k = entityManager.find(Cic.class, CicIdSelected).getK();

            int Kcas = k.intValue();

            RefreshExceptThisOne(Kcas);
            if (Kcas < 1) {
                Kcas = 1;
            } else {
                Kcas--;
            }

            kjComboBox.setSelectedIndex(Kcas);

            SaveCic();
            FreeseMoveBtn(0);
        }
    }

    // Variables declaration
    private javax.swing.JComboBox CropjComboBox;
    private javax.swing.JLabel PrevCropLabel;
    private javax.swing.JButton deleteButton;
    /**
     * The single EntityManager of the panel. A transaction stays open on it between handlers, and
     * every commit or rollback in the class is followed by begin.
     */
    private javax.persistence.EntityManager entityManager;
    private javax.swing.JLabel jLabelCICTitle;
    private javax.swing.JLabel kLabel;
    private javax.swing.JComboBox kjComboBox;
    private javax.swing.JButton leftjButton;
    private javax.swing.JButton leftjButton1;
    /**
     * Observable lists behind masterTable, masterTableK2 and masterTableK3, holding the CicView
     * rows with k 1, 2 and 3. Handlers add and remove rows directly, and Refresh refills the lists
     * in place.
     */
    private java.util.List<DataBase.CicView> list;
    private java.util.List<DataBase.CicView> listK2;
    private java.util.List<DataBase.CicView> listK3;
    private javax.swing.JScrollPane masterScrollPane;
    private javax.swing.JScrollPane masterScrollPanek2;
    private javax.swing.JScrollPane masterScrollPanek3;
    /**
     * masterTable shows level 1, and the K2 and K3 tables show levels 2 and 3.
     */
    private javax.swing.JTable masterTable;
    private javax.swing.JTable masterTableK2;
    private javax.swing.JTable masterTableK3;
    private javax.swing.JButton newButton;
    /**
     * Per-level queries set by RedefColumns and rerun by Refresh and RefreshExceptThisOne.
     */
    private javax.persistence.Query queryK1;
    private javax.persistence.Query queryK2;
    private javax.persistence.Query queryK3;
    private javax.swing.JButton rightjButton;
    private javax.swing.JButton rightjButton1;
    private javax.swing.JButton saveButton;
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
    // End of variables declaration

    /**
     * @param args the command line arguments
     */
    public static void main(final String args[]) {

        /* Set the Nimbus look and feel; if it is not available, stay with the default look and feel. */
        try {
            // Switches to the Nimbus look and feel when it is installed. Otherwise the default
            // stays, and any failure while setting it is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(CicPanel.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {

            java.util.logging.Logger.getLogger(CicPanel.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {

            java.util.logging.Logger.getLogger(CicPanel.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {

            java.util.logging.Logger.getLogger(CicPanel.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the frame */
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                // The panel is built and shown on the event dispatch thread, and closing the frame
                // ends the program.
                JFrame frame = new JFrame();
                frame.setContentPane(new CicPanel());
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                frame.pack();
                frame.setVisible(true);
            }
        });
    }

}
