/*
 * Shows four editable tables of Uea, Ba, Plr and Exc entities loaded through JPA, each row holding
 * an id, a lower bound, an upper bound and an indice, with a stack of text labels beside each
 * table. The four lists are observable and bound READ_WRITE to their JTables, so cell edits go
 * straight into managed entities inside one EntityManager transaction that the constructor opens.
 * The save button first aligns the selected row's bounds with its neighbours' and then commits
 * that transaction. The cancel button rolls it back and reloads every list from the database, and
 * both paths begin a new transaction afterwards so the next edits land in an open one.
 */
package Interfaces;

import DataBase.Ba;
import DataBase.Exc;
import DataBase.Plr;
import DataBase.Uea;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

/**
 * Holds one EntityManager shared by all four tables, so a single commit or rollback covers edits
 * made in any of them.
 */
public class EpaPanel extends javax.swing.JPanel {

    /** Creates new form EpaPanel */
    public EpaPanel() {
        // initComponents must run first, because it creates the EntityManager that the transaction
        // call below uses.
        initComponents();
        // At design time the manager is null and the lists are empty, so the transaction is only
        // started at run time.
        if (!java.beans.Beans.isDesignTime()) {
            // This transaction stays open while the user edits; the save and refresh methods end
            // it with commit or rollback, begin the next one right away, and assume one is active
            // when they are called.
            entityManager.getTransaction().begin();
        }
    }

    /**
     * Builds the EntityManager, queries, lists, tables, bindings, labels and layout in one pass.
     * The order matters: each JTableBinding needs its list to exist, and the column widths can
     * only be set after bind() has given the table its columns.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        // Collects the four table bindings so the group can be activated together at the end of
        // this method.
        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

        // Supplies the persistence unit name as well as the column headers and label texts; a
        // missing key makes getString throw MissingResourceException and the panel fails to build.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle");
        // A new EntityManagerFactory is created for each panel from the persistence unit named
        // under the CRITERBASE.DB3PU key; at design time every database field is left null or
        // empty so the form can be drawn without a database.
        entityManager = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory(bundle.getString("CRITERBASE.DB3PU")).createEntityManager();
        // Each query selects every row of one entity type with no ORDER BY, so table row order is
        // whatever the database returns; VerifyBound treats neighbouring rows as neighbouring
        // ranges, so that order matters.
        query = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT u FROM Uea u");
        queryBA = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT b FROM Ba b");
        queryPLR = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT p FROM Plr p");
        queryEXC = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT e FROM Exc e");
        // The results are wrapped in observable lists so the JTable bindings are notified when the
        // refresh and save code clears and refills them; assigning a new list to the field would
        // not reach the bound table.
        list = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(query.getResultList());
        listBA = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(queryBA.getResultList());
        listPLR = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(queryPLR.getResultList());
        listEXC = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(queryEXC.getResultList());
        masterScrollPane = new javax.swing.JScrollPane();
        masterTable = new javax.swing.JTable();
        ueaNivLabel = new javax.swing.JLabel();
        ueaNivLabel1 = new javax.swing.JLabel();
        ueaNivLabel2 = new javax.swing.JLabel();
        ueaNivLabel3 = new javax.swing.JLabel();
        masterScrollPane1 = new javax.swing.JScrollPane();
        masterTableBA = new javax.swing.JTable();
        refreshButtonBA = new javax.swing.JButton();
        saveButtonBA = new javax.swing.JButton();
        ueaNivLabel4 = new javax.swing.JLabel();
        ueaNivLabel5 = new javax.swing.JLabel();
        ueaNivLabel6 = new javax.swing.JLabel();
        ueaNivLabel7 = new javax.swing.JLabel();
        masterScrollPane2 = new javax.swing.JScrollPane();
        masterTablePLR = new javax.swing.JTable();
        ueaNivLabel8 = new javax.swing.JLabel();
        ueaNivLabel9 = new javax.swing.JLabel();
        ueaNivLabel10 = new javax.swing.JLabel();
        masterScrollPane3 = new javax.swing.JScrollPane();
        masterTableEXC = new javax.swing.JTable();
        ueaNivLabel11 = new javax.swing.JLabel();
        ueaNivLabel12 = new javax.swing.JLabel();
        ueaNivLabel13 = new javax.swing.JLabel();

        // One listener serves both buttons and chooses the handler by event source.
        FormListener formListener = new FormListener();

        setBackground(new java.awt.Color(51, 51, 51));

        masterTable.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));

        // Single selection matches VerifyBound, which only reads getSelectedRow(), one row per
        // table.
        masterTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);

        // READ_WRITE makes a cell edit set the matching property on the Uea object in the list;
        // that object belongs to entityManager, so the change is written at the next commit.
        org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, list, masterTable);
        // Column 0 is the id, 1 the lower bound (ueamin), 2 the upper bound (ueamax) and 3 the
        // indice; VerifyBound relies on columns 1 and 2 being exactly these bounds.
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${iduea}"));
        columnBinding.setColumnName("Iduea");
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${ueamin}"));
        columnBinding.setColumnName(bundle.getString("BORNE_INF"));
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${ueamax}"));
        columnBinding.setColumnName(bundle.getString("BORNE_SUP"));
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${indice}"));
        columnBinding.setColumnName(bundle.getString("INDICE_UEA"));
        columnBinding.setColumnClass(Integer.class);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        masterScrollPane.setViewportView(masterTable);
        // Pinning the minimum, preferred and maximum widths to 1 pixel keeps the id column in the
        // table but makes it practically invisible.
        masterTable.getColumnModel().getColumn(0).setMinWidth(1);
        masterTable.getColumnModel().getColumn(0).setPreferredWidth(1);
        masterTable.getColumnModel().getColumn(0).setMaxWidth(1);
        // Equal minimum, preferred and maximum widths hold each visible column at that width, so a
        // wider panel does not stretch the columns.
        masterTable.getColumnModel().getColumn(1).setMinWidth(150);
        masterTable.getColumnModel().getColumn(1).setPreferredWidth(150);
        masterTable.getColumnModel().getColumn(1).setMaxWidth(150);
        masterTable.getColumnModel().getColumn(2).setMinWidth(160);
        masterTable.getColumnModel().getColumn(2).setPreferredWidth(160);
        masterTable.getColumnModel().getColumn(2).setMaxWidth(160);
        masterTable.getColumnModel().getColumn(3).setMinWidth(105);
        masterTable.getColumnModel().getColumn(3).setPreferredWidth(105);
        masterTable.getColumnModel().getColumn(3).setMaxWidth(105);

        // These four labels form a text legend stacked beside the Uea table in the vertical
        // layout; they have no data binding, and their near-white background only shows because
        // setOpaque(true) is called.
        ueaNivLabel.setBackground(new java.awt.Color(255, 254, 255));
        ueaNivLabel.setFont(new java.awt.Font("Arial", 0, 12));
        ueaNivLabel.setText(bundle.getString("AUCUNE UTILISATION"));
        ueaNivLabel.setName("ueaNivLabel"); // NOI18N
        ueaNivLabel.setOpaque(true);

        ueaNivLabel1.setBackground(new java.awt.Color(255, 254, 255));
        ueaNivLabel1.setFont(new java.awt.Font("Arial", 0, 12));
        ueaNivLabel1.setText(bundle.getString("FAIBLE"));
        ueaNivLabel1.setName("ueaNivLabel1"); // NOI18N
        ueaNivLabel1.setOpaque(true);

        ueaNivLabel2.setBackground(new java.awt.Color(255, 254, 255));
        ueaNivLabel2.setFont(new java.awt.Font("Arial", 0, 12));
        ueaNivLabel2.setText(bundle.getString("MODÉRÉE"));
        ueaNivLabel2.setName("ueaNivLabel2"); // NOI18N
        ueaNivLabel2.setOpaque(true);

        ueaNivLabel3.setBackground(new java.awt.Color(255, 254, 255));
        ueaNivLabel3.setFont(new java.awt.Font("Arial", 0, 12));
        ueaNivLabel3.setText(bundle.getString("FORTE"));
        ueaNivLabel3.setName("ueaNivLabel3"); // NOI18N
        ueaNivLabel3.setOpaque(true);

        masterScrollPane1.setName("masterScrollPane1"); // NOI18N

        masterTableBA.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        masterTableBA.setName("masterTableBA"); // NOI18N
        masterTableBA.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);

        // Same binding pattern for the Ba list: idba, bamin, bamax and indice in columns 0 to 3,
        // written READ_WRITE into the managed Ba entities.
        jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, listBA, masterTableBA);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idba}"));
        columnBinding.setColumnName("id");
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${bamin}"));
        columnBinding.setColumnName(bundle.getString("BORNE_INF"));
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${bamax}"));
        columnBinding.setColumnName(bundle.getString("BORNE_SUP"));
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${indice}"));
        // This header is a literal string rather than a bundle lookup, so it does not change with
        // the bundle.
        columnBinding.setColumnName("Indice BA");
        columnBinding.setColumnClass(Integer.class);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        masterScrollPane1.setViewportView(masterTableBA);
        // Same hidden id column and pinned widths as the Uea table.
        masterTableBA.getColumnModel().getColumn(0).setMinWidth(1);
        masterTableBA.getColumnModel().getColumn(0).setPreferredWidth(1);
        masterTableBA.getColumnModel().getColumn(0).setMaxWidth(1);
        masterTableBA.getColumnModel().getColumn(1).setMinWidth(155);
        masterTableBA.getColumnModel().getColumn(1).setPreferredWidth(155);
        masterTableBA.getColumnModel().getColumn(1).setMaxWidth(150);
        masterTableBA.getColumnModel().getColumn(2).setMinWidth(160);
        masterTableBA.getColumnModel().getColumn(2).setPreferredWidth(160);
        masterTableBA.getColumnModel().getColumn(2).setMaxWidth(160);
        masterTableBA.getColumnModel().getColumn(3).setMinWidth(100);
        masterTableBA.getColumnModel().getColumn(3).setPreferredWidth(100);
        masterTableBA.getColumnModel().getColumn(3).setMaxWidth(100);

        // Although the name mentions Ba, this button's handler reloads all four tables; its
        // caption comes from the ANNULER key.
        refreshButtonBA.setFont(new java.awt.Font("Arial", 1, 12));
        // getResource returns null when the image is missing from the classpath, and ImageIcon's
        // URL constructor then throws, so both button images must be packaged with the class.
        refreshButtonBA.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        refreshButtonBA.setText(bundle.getString("ANNULER"));
        refreshButtonBA.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        refreshButtonBA.setName("refreshButtonBA"); // NOI18N
        refreshButtonBA.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
        // FormListener only acts in mouseReleased, so the button responds to a mouse release after
        // pressing it, not to an ActionEvent such as keyboard activation.
        refreshButtonBA.addMouseListener(formListener);

        // Although the name mentions Ba, the save handler adjusts bounds and commits edits for all
        // four tables.
        saveButtonBA.setFont(new java.awt.Font("Arial", 1, 12));
        saveButtonBA.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        saveButtonBA.setText(bundle.getString("ENREGISTRER"));
        saveButtonBA.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        saveButtonBA.setName("saveButtonBA"); // NOI18N
        saveButtonBA.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
        saveButtonBA.addMouseListener(formListener);

        // Legend labels stacked beside the Ba table, linked to a common width further down.
        ueaNivLabel4.setBackground(new java.awt.Color(255, 254, 255));
        ueaNivLabel4.setFont(new java.awt.Font("Arial", 0, 12));
        ueaNivLabel4.setText(bundle.getString("BA DÉFICITAIRE À ÉQUILIBRÉE"));
        ueaNivLabel4.setName("ueaNivLabel4"); // NOI18N
        ueaNivLabel4.setOpaque(true);

        ueaNivLabel5.setBackground(new java.awt.Color(255, 254, 255));
        ueaNivLabel5.setFont(new java.awt.Font("Arial", 0, 12));
        ueaNivLabel5.setText(bundle.getString("BA ÉQUILIBRÉE"));
        ueaNivLabel5.setName("ueaNivLabel5"); // NOI18N
        ueaNivLabel5.setOpaque(true);

        ueaNivLabel6.setBackground(new java.awt.Color(255, 254, 255));
        ueaNivLabel6.setFont(new java.awt.Font("Arial", 0, 12));
        ueaNivLabel6.setText(bundle.getString("BA EXCÉDENTAIRE"));
        ueaNivLabel6.setName("ueaNivLabel6"); // NOI18N
        ueaNivLabel6.setOpaque(true);

        ueaNivLabel7.setBackground(new java.awt.Color(255, 254, 255));
        ueaNivLabel7.setFont(new java.awt.Font("Arial", 0, 12));
        ueaNivLabel7.setText(bundle.getString("BA TRÈS EXCÉDENTAIRE"));
        ueaNivLabel7.setName("ueaNivLabel7"); // NOI18N
        ueaNivLabel7.setOpaque(true);

        masterScrollPane2.setName("masterScrollPane2"); // NOI18N

        masterTablePLR.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        masterTablePLR.setName("masterTablePLR"); // NOI18N
        masterTablePLR.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);

        // Same binding pattern for the Plr list: idplr, plrmin, plrmax and indice, written
        // READ_WRITE into the managed Plr entities.
        jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, listPLR, masterTablePLR);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idplr}"));
        columnBinding.setColumnName("id");
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${plrmin}"));
        columnBinding.setColumnName(bundle.getString("BORNE_INF"));
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${plrmax}"));
        columnBinding.setColumnName(bundle.getString("BORNE_SUP"));
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${indice}"));
        columnBinding.setColumnName("Indice PLR");
        columnBinding.setColumnClass(Integer.class);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        masterScrollPane2.setViewportView(masterTablePLR);
        masterTablePLR.getColumnModel().getColumn(0).setMinWidth(1);
        masterTablePLR.getColumnModel().getColumn(0).setPreferredWidth(1);
        masterTablePLR.getColumnModel().getColumn(0).setMaxWidth(1);
        masterTablePLR.getColumnModel().getColumn(1).setMinWidth(150);
        masterTablePLR.getColumnModel().getColumn(1).setPreferredWidth(150);
        masterTablePLR.getColumnModel().getColumn(1).setMaxWidth(150);
        masterTablePLR.getColumnModel().getColumn(2).setMinWidth(160);
        masterTablePLR.getColumnModel().getColumn(2).setPreferredWidth(160);
        masterTablePLR.getColumnModel().getColumn(2).setMaxWidth(160);
        masterTablePLR.getColumnModel().getColumn(3).setMinWidth(105);
        masterTablePLR.getColumnModel().getColumn(3).setPreferredWidth(105);
        masterTablePLR.getColumnModel().getColumn(3).setMaxWidth(105);

        ueaNivLabel8.setBackground(new java.awt.Color(255, 254, 255));
        ueaNivLabel8.setFont(new java.awt.Font("Arial", 0, 12));
        ueaNivLabel8.setText(bundle.getString("FAIBLE"));
        ueaNivLabel8.setName("ueaNivLabel8"); // NOI18N
        ueaNivLabel8.setOpaque(true);

        ueaNivLabel9.setBackground(new java.awt.Color(255, 254, 255));
        ueaNivLabel9.setFont(new java.awt.Font("Arial", 0, 12));
        ueaNivLabel9.setText(bundle.getString("MOYENNE"));
        ueaNivLabel9.setName("ueaNivLabel9"); // NOI18N
        ueaNivLabel9.setOpaque(true);

        ueaNivLabel10.setBackground(new java.awt.Color(255, 254, 255));
        ueaNivLabel10.setFont(new java.awt.Font("Arial", 0, 12));
        ueaNivLabel10.setText(bundle.getString("ÉLEVÉE"));
        ueaNivLabel10.setName("ueaNivLabel10"); // NOI18N
        ueaNivLabel10.setOpaque(true);

        masterScrollPane3.setName("masterScrollPane3"); // NOI18N

        masterTableEXC.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        masterTableEXC.setName("masterTableEXC"); // NOI18N
        masterTableEXC.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);

        // Same binding pattern for the Exc list: idexc, excmin, excmax and indice, written
        // READ_WRITE into the managed Exc entities.
        jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, listEXC, masterTableEXC);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idexc}"));
        columnBinding.setColumnName("id");
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${excmin}"));
        columnBinding.setColumnName(bundle.getString("BORNE_INF"));
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${excmax}"));
        columnBinding.setColumnName(bundle.getString("BORNE_SUP"));
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${indice}"));
        columnBinding.setColumnName("Indice EXC");
        columnBinding.setColumnClass(Integer.class);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        masterScrollPane3.setViewportView(masterTableEXC);
        masterTableEXC.getColumnModel().getColumn(0).setMinWidth(1);
        masterTableEXC.getColumnModel().getColumn(0).setPreferredWidth(1);
        masterTableEXC.getColumnModel().getColumn(0).setMaxWidth(1);
        masterTableEXC.getColumnModel().getColumn(1).setMinWidth(150);
        masterTableEXC.getColumnModel().getColumn(1).setPreferredWidth(150);
        masterTableEXC.getColumnModel().getColumn(1).setMaxWidth(150);
        masterTableEXC.getColumnModel().getColumn(2).setMinWidth(160);
        masterTableEXC.getColumnModel().getColumn(2).setPreferredWidth(160);
        masterTableEXC.getColumnModel().getColumn(2).setMaxWidth(160);
        masterTableEXC.getColumnModel().getColumn(3).setMinWidth(105);
        masterTableEXC.getColumnModel().getColumn(3).setPreferredWidth(105);
        masterTableEXC.getColumnModel().getColumn(3).setMaxWidth(105);

        // These three labels sit beside the Exc table; the vertical layout stacks them in the
        // order 12, 11, 13, not in field-number order.
        ueaNivLabel11.setBackground(new java.awt.Color(255, 254, 255));
        ueaNivLabel11.setFont(new java.awt.Font("Arial", 0, 12));
        ueaNivLabel11.setText(bundle.getString("MOYENNE"));
        ueaNivLabel11.setName("ueaNivLabel11"); // NOI18N
        ueaNivLabel11.setOpaque(true);

        ueaNivLabel12.setBackground(new java.awt.Color(255, 254, 255));
        ueaNivLabel12.setFont(new java.awt.Font("Arial", 0, 12));
        ueaNivLabel12.setText(bundle.getString("FAIBLE"));
        ueaNivLabel12.setName("ueaNivLabel12"); // NOI18N
        ueaNivLabel12.setOpaque(true);

        ueaNivLabel13.setBackground(new java.awt.Color(255, 254, 255));
        ueaNivLabel13.setFont(new java.awt.Font("Arial", 0, 12));
        ueaNivLabel13.setText(bundle.getString("ÉLEVÉE"));
        ueaNivLabel13.setName("ueaNivLabel13"); // NOI18N
        ueaNivLabel13.setOpaque(true);

        // GroupLayout with two columns, labels on the left and the four scroll panes on the right,
        // plus a row of two buttons below.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // Horizontally: a 28-pixel gap, the label column, a 1-pixel gap, then the scroll panes,
        // which start at 420 pixels and may grow without limit; the button row is pushed right by
        // a flexible gap of at least 309 pixels.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(28, 28, 28)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(ueaNivLabel1)
                            .addComponent(ueaNivLabel2)
                            .addComponent(ueaNivLabel3)
                            .addComponent(ueaNivLabel5)
                            .addComponent(ueaNivLabel4)
                            .addComponent(ueaNivLabel6)
                            .addComponent(ueaNivLabel7)
                            .addComponent(ueaNivLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 138, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(ueaNivLabel9)
                            .addComponent(ueaNivLabel10)
                            .addComponent(ueaNivLabel8, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(ueaNivLabel11)
                            .addComponent(ueaNivLabel13)
                            .addComponent(ueaNivLabel12, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(1, 1, 1)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(masterScrollPane3, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 420, Short.MAX_VALUE)
                            .addComponent(masterScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 420, Short.MAX_VALUE)
                            .addComponent(masterScrollPane, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 420, Short.MAX_VALUE)
                            .addComponent(masterScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 420, Short.MAX_VALUE)))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addContainerGap(309, Short.MAX_VALUE)
                        .addComponent(refreshButtonBA, javax.swing.GroupLayout.PREFERRED_SIZE, 129, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(saveButtonBA, javax.swing.GroupLayout.PREFERRED_SIZE, 133, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );

        // Linking widths makes every label in a group as wide as its widest member, so each legend
        // stack lines up as one block.
        layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {ueaNivLabel, ueaNivLabel1, ueaNivLabel2, ueaNivLabel3});

        layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {ueaNivLabel4, ueaNivLabel5, ueaNivLabel6, ueaNivLabel7});

        layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {ueaNivLabel10, ueaNivLabel8, ueaNivLabel9});

        layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {ueaNivLabel11, ueaNivLabel12, ueaNivLabel13});

        // Vertically, each table sits in a parallel group with its label stack; the scroll panes
        // are held at 93, 95, 92 and 97 pixels, so extra rows scroll inside the table rather than
        // growing the panel.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(22, 22, 22)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(ueaNivLabel)
                        .addGap(1, 1, 1)
                        .addComponent(ueaNivLabel1)
                        .addGap(1, 1, 1)
                        .addComponent(ueaNivLabel2)
                        .addGap(1, 1, 1)
                        .addComponent(ueaNivLabel3))
                    .addComponent(masterScrollPane, javax.swing.GroupLayout.PREFERRED_SIZE, 93, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(5, 5, 5)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(masterScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(ueaNivLabel4)
                        .addGap(1, 1, 1)
                        .addComponent(ueaNivLabel5)
                        .addGap(1, 1, 1)
                        .addComponent(ueaNivLabel6)
                        .addGap(1, 1, 1)
                        .addComponent(ueaNivLabel7)))
                .addGap(5, 5, 5)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(masterScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 92, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(ueaNivLabel8)
                        .addGap(1, 1, 1)
                        .addComponent(ueaNivLabel9)
                        .addGap(1, 1, 1)
                        .addComponent(ueaNivLabel10)
                        .addGap(16, 16, 16)))
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(5, 5, 5)
                        .addComponent(masterScrollPane3, javax.swing.GroupLayout.PREFERRED_SIZE, 97, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(35, 35, 35)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(refreshButtonBA, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(saveButtonBA, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(38, 38, 38)
                        .addComponent(ueaNivLabel12)
                        .addGap(1, 1, 1)
                        .addComponent(ueaNivLabel11)
                        .addGap(1, 1, 1)
                        .addComponent(ueaNivLabel13)))
                .addContainerGap())
        );

        // Activates the binding group only after all four table bindings have been added to it.
        bindingGroup.bind();
    }// </editor-fold>//GEN-END:initComponents
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.persistence.EntityManager entityManager;
    /**
     * Observable lists after initComponents; the handlers clear and refill these same objects and
     * never assign new lists, so the table bindings stay attached.
     */
    private java.util.List<DataBase.Uea> list;
    private java.util.List<DataBase.Ba> listBA;
    private java.util.List<DataBase.Exc> listEXC;
    private java.util.List<DataBase.Plr> listPLR;
    private javax.swing.JScrollPane masterScrollPane;
    private javax.swing.JScrollPane masterScrollPane1;
    private javax.swing.JScrollPane masterScrollPane2;
    private javax.swing.JScrollPane masterScrollPane3;
    private javax.swing.JTable masterTable;
    private javax.swing.JTable masterTableBA;
    private javax.swing.JTable masterTableEXC;
    private javax.swing.JTable masterTablePLR;
    /**
     * Kept so the refresh methods can run the same select-all query again.
     */
    private javax.persistence.Query query;
    private javax.persistence.Query queryBA;
    private javax.persistence.Query queryEXC;
    private javax.persistence.Query queryPLR;
    private javax.swing.JButton refreshButtonBA;
    private javax.swing.JButton saveButtonBA;
    private javax.swing.JLabel ueaNivLabel;
    private javax.swing.JLabel ueaNivLabel1;
    private javax.swing.JLabel ueaNivLabel10;
    private javax.swing.JLabel ueaNivLabel11;
    private javax.swing.JLabel ueaNivLabel12;
    private javax.swing.JLabel ueaNivLabel13;
    private javax.swing.JLabel ueaNivLabel2;
    private javax.swing.JLabel ueaNivLabel3;
    private javax.swing.JLabel ueaNivLabel4;
    private javax.swing.JLabel ueaNivLabel5;
    private javax.swing.JLabel ueaNivLabel6;
    private javax.swing.JLabel ueaNivLabel7;
    private javax.swing.JLabel ueaNivLabel8;
    private javax.swing.JLabel ueaNivLabel9;
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
    // End of variables declaration//GEN-END:variables
       
    private class FormListener implements java.awt.event.MouseListener {
        FormListener() {}
        public void mouseClicked(java.awt.event.MouseEvent evt) {
        }
        public void mouseEntered(java.awt.event.MouseEvent evt) {
        }
        public void mouseExited(java.awt.event.MouseEvent evt) {
        }
        public void mousePressed(java.awt.event.MouseEvent evt) {
        }
        /**
         * Both buttons share this listener; comparing the source by reference with the two button
         * fields selects the handler, and any other source does nothing.
         */
        public void mouseReleased(java.awt.event.MouseEvent evt) {
            if (evt.getSource() == refreshButtonBA) {
                EpaPanel.this.refreshButtonBAMouseReleased(evt);
            }
            else if (evt.getSource() == saveButtonBA) {
                EpaPanel.this.saveButtonBAMouseReleased(evt);
            }
        }
    }

    /**
     * VerifyBound runs first so its neighbour edits are part of the commit that follows.
     */
    private void saveButtonBAMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_saveButtonBAMouseReleased
       VerifyBound();
       // All four Save methods commit the same shared transaction, so SaveBA's commit writes the
       // edits of every table. The three after it commit whatever the transaction holds by then,
       // which is nothing new unless a failed SaveBA merged entities into a fresh transaction.
       SaveBA();
       SaveEXC();
       SavePLR();
       SaveUEA();
    }//GEN-LAST:event_saveButtonBAMouseReleased

    /**
     * RefreshUEA's rollback discards pending edits in every table, since all four share one
     * transaction; the other three then roll back transactions with no changes and reload their
     * own lists.
     */
    private void refreshButtonBAMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_refreshButtonBAMouseReleased
           RefreshUEA();
           RefreshBA();
           RefreshPLR();
           RefreshEXC();     
    }//GEN-LAST:event_refreshButtonBAMouseReleased

    
    /**
     * For each table with a selected row r, copies r's upper bound (column 2) into the lower bound
     * (column 1) of row r+1, and r's lower bound into the upper bound of row r-1, so the selected
     * range meets both neighbours. Example: rows 0-10, 12-20, 25-40 with row 1 selected become
     * 0-12, 12-20, 20-40. Gaps between other rows are left alone. Column indices are view
     * positions, so they hit the bound columns only while the user has not dragged the columns
     * into another order.
     */
    private void VerifyBound() { // méthode de vérification des bounds des jTables
            // getSelectedRow() returns -1 when nothing is selected, which skips this table.
            if (masterTable.getSelectedRow() != -1) {
                try { 
                    // The value is written in its toString() form. A null cell raises
                    // NullPointerException, and a selected last row makes r+1 point past the end;
                    // of any exception thrown here, only ArrayIndexOutOfBoundsException and
                    // NullPointerException are caught and ignored.
                    masterTable.setValueAt(masterTable.getValueAt(masterTable.getSelectedRow(), 2).toString(), masterTable.getSelectedRow() + 1, 1);
                }
                catch(ArrayIndexOutOfBoundsException ex) {}
                catch(NullPointerException ex) {}
                // Second step, toward the previous row: with the first row selected, r-1 is -1,
                // and again only the two listed exception types are caught.
                try { 
                    masterTable.setValueAt(masterTable.getValueAt(masterTable.getSelectedRow(), 1).toString(), masterTable.getSelectedRow() - 1, 2);
                }
                catch(ArrayIndexOutOfBoundsException ex) {}
                catch(NullPointerException ex) {}    
            }
            // Same two-step bound alignment on the Ba table.
            if (masterTableBA.getSelectedRow() !=-1) {
                 try { 
                    masterTableBA.setValueAt(masterTableBA.getValueAt(masterTableBA.getSelectedRow(), 2).toString(), masterTableBA.getSelectedRow() + 1, 1);
                }
                catch(ArrayIndexOutOfBoundsException ex) {}
                catch(NullPointerException ex) {}
                try { 
                    masterTableBA.setValueAt(masterTableBA.getValueAt(masterTableBA.getSelectedRow(), 1).toString(), masterTableBA.getSelectedRow() - 1, 2);
                }
                catch(ArrayIndexOutOfBoundsException ex) {}
                catch(NullPointerException ex) {}    
            }
             // Same two-step bound alignment on the Plr table.
             if (masterTablePLR.getSelectedRow() !=-1) {
                 try { 
                    masterTablePLR.setValueAt(masterTablePLR.getValueAt(masterTablePLR.getSelectedRow(), 2).toString(), masterTablePLR.getSelectedRow() + 1, 1);
                }
                catch(ArrayIndexOutOfBoundsException ex) {}
                catch(NullPointerException ex) {}
                try { 
                    masterTablePLR.setValueAt(masterTablePLR.getValueAt(masterTablePLR.getSelectedRow(), 1).toString(), masterTablePLR.getSelectedRow() - 1, 2);
                }
                catch(ArrayIndexOutOfBoundsException ex) {}
                catch(NullPointerException ex) {}    
             }
             // Same two-step bound alignment on the Exc table.
             if (masterTableEXC.getSelectedRow() !=-1) {
                 try { 
                    masterTableEXC.setValueAt(masterTableEXC.getValueAt(masterTableEXC.getSelectedRow(), 2).toString(), masterTableEXC.getSelectedRow() + 1, 1);
                }
                catch(ArrayIndexOutOfBoundsException ex) {}
                catch(NullPointerException ex) {}
                try { 
                    masterTableEXC.setValueAt(masterTableEXC.getValueAt(masterTableEXC.getSelectedRow(), 1).toString(), masterTableEXC.getSelectedRow() - 1, 2);
                }
                catch(ArrayIndexOutOfBoundsException ex) {}
                catch(NullPointerException ex) {}    
             }
    }    
       /**
        * Discards uncommitted edits and reloads the Uea list from the database.
        */
       private void RefreshUEA() {
        // Rollback needs an active transaction, which the constructor and the save and refresh
        // methods begin; without one, EntityTransaction.rollback throws IllegalStateException.
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();
        // The query runs again inside the new transaction, and refresh() then overwrites each
        // returned entity's fields with the database state, so values edited in memory but never
        // committed are dropped even if the same instances are returned.
        java.util.Collection data = query.getResultList();
        for (Object entity : data) {
            entityManager.refresh(entity);
        }
        // Clearing and refilling the same observable list makes the bound table redraw with the
        // reloaded entities.
        list.clear();
        list.addAll(data);
       }    
    /**
     * Same rollback, query, refresh and refill as RefreshUEA, for the Ba list; its rollback ends
     * the transaction that RefreshUEA just began.
     */
    private void RefreshBA(){
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();
        java.util.Collection data = queryBA.getResultList();
        for (Object entity : data) {
            entityManager.refresh(entity);
        }
        listBA.clear();
        listBA.addAll(data);     
    }  
   /**
    * Same steps for the Plr list.
    */
   private void RefreshPLR(){
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();
        java.util.Collection data = queryPLR.getResultList();
        for (Object entity : data) {
            entityManager.refresh(entity);
        }
        listPLR.clear();
        listPLR.addAll(data);     
    }  
   /**
    * Same steps for the Exc list.
    */
   private void RefreshEXC(){
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();
        java.util.Collection data = queryEXC.getResultList();
        for (Object entity : data) {
            entityManager.refresh(entity);
        }
        listEXC.clear();
        listEXC.addAll(data);     
    }  
   /**
    * Commits the shared transaction and starts the next one; on a RollbackException it prints the
    * stack trace, begins a new transaction and merges each Exc so the list holds the managed
    * copies.
    */
   private void SaveEXC(){
        try {
            // Because the transaction is shared, this commit covers changes to all four entity
            // types, not only Exc.
            entityManager.getTransaction().commit();
            entityManager.getTransaction().begin();
       } catch (javax.persistence.RollbackException rex) {
                                 rex.printStackTrace();
                                 // A failed commit leaves the transaction inactive, so a new one
                                 // is begun to keep one open for later edits and commits.
                                 entityManager.getTransaction().begin();
                                 // merge returns a managed copy instead of managing its argument,
                                 // so the list is rebuilt from the returned objects in the same
                                 // order, and the table edits those copies from then on; the
                                 // rejected changes remain on them and are sent again at the next
                                 // commit.
                                 List<Exc> merged = new ArrayList<Exc>(listEXC.size());
                                 for (Exc u : listEXC) {
                                     merged.add(entityManager.merge(u));
                                 }
                                 listEXC.clear();
                                 listEXC.addAll(merged);
                             }    
    } 
     /**
      * Same commit-then-begin as SaveEXC; on failure only the Uea list is merged back.
      */
     private void SaveUEA(){
        try {
            entityManager.getTransaction().commit();
            entityManager.getTransaction().begin();
       } catch (javax.persistence.RollbackException rex) {
                                 rex.printStackTrace();
                                 entityManager.getTransaction().begin();
                                 List<Uea> merged = new ArrayList<Uea>(list.size());
                                 for (Uea u : list) {
                                     merged.add(entityManager.merge(u));
                                 }
                                 list.clear();
                                 list.addAll(merged);
                             }    
    } 
   /**
    * First in the save sequence, so its commit is the one that writes the edits from all four
    * tables. On failure it alone informs the user, and it merges all four lists, because a JPA
    * rollback detaches every managed entity, not only the Ba ones.
    */
   private void SaveBA(){
        try {
            entityManager.getTransaction().commit();
            entityManager.getTransaction().begin();
       } catch (javax.persistence.RollbackException rex) {
                                 rex.printStackTrace();
                                 // The dialog is modal and uses the save button's caption as its
                                 // title, so the merges below wait until the user closes it.
                                 javax.swing.JOptionPane.showMessageDialog(this, rex.getLocalizedMessage(), saveButtonBA.getText(), javax.swing.JOptionPane.ERROR_MESSAGE);
                                 entityManager.getTransaction().begin();
                                 // mergeList keeps each list object and replaces only its
                                 // contents, so the table bindings stay attached.
                                 mergeList(listEXC);
                                 mergeList(listPLR);
                                 mergeList(list);
                                 List<Ba> merged = new ArrayList<Ba>(listBA.size());
                                 for (Ba b : listBA) {
                                     merged.add(entityManager.merge(b));
                                 }
                                listBA.clear();
                                listBA.addAll(merged);
                             }    
    } 
   /**
    * Same commit-then-begin as SaveEXC; on failure only the Plr list is merged back.
    */
   private void SavePLR(){
        try {
            entityManager.getTransaction().commit();
            entityManager.getTransaction().begin();
       } catch (javax.persistence.RollbackException rex) {
                                 rex.printStackTrace();
                                 entityManager.getTransaction().begin();
                                 List<Plr> merged = new ArrayList<Plr>(listPLR.size());
                                 for (Plr p : listPLR) {
                                     merged.add(entityManager.merge(p));
                                 }
                                listPLR.clear();
                                listPLR.addAll(merged);
                             }    
    } 
   /**
    * Replaces every element of target with the managed instance that entityManager.merge returns,
    * in the same order and in the same list object, so an observable list notifies its bound
    * table. An empty list stays empty; a non-entity element makes merge throw
    * IllegalArgumentException.
    */
   private <T> void mergeList(List<T> target) {
        List<T> merged = new ArrayList<T>(target.size());
        for (T e : target) {
            merged.add(entityManager.merge(e));
        }
        // The list is cleared only after every merge has succeeded, so an exception from merge
        // leaves it unchanged.
        target.clear();
        target.addAll(merged);
    }
   
   /**
    * Entry point that shows the panel in its own frame; building the panel opens the persistence
    * unit and runs all four queries, so the database must be reachable.
    */
   public static void main(String args[]) {
        try {
            // Picks Nimbus if it is installed; otherwise the default look and feel stays in place.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Look-and-feel failures are only logged, and the panel still opens.
            java.util.logging.Logger.getLogger(EpaPanel.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(EpaPanel.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(EpaPanel.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(EpaPanel.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        // The frame and panel are created on the event dispatch thread, as Swing requires.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                javax.swing.JFrame frame = new JFrame();
                frame.setContentPane(new EpaPanel());
                frame.setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
                // pack() sizes the frame from the GroupLayout's preferred sizes.
                frame.pack();
                frame.setVisible(true);
            }
        });
    }
}
