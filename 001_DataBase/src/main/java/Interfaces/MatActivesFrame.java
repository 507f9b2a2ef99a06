/*
 * Edits and stores Activematter entities in a Swing window backed by JPA. On construction one
 * EntityManager loads every Activematter into an observable list, a table is bound to that list,
 * and text fields are bound to the selected row; then a transaction is opened that stays open for
 * the window's life. Adding, deleting and field edits change managed entities inside that
 * transaction. Save commits and at once begins a new transaction, while refresh rolls back and
 * reloads from the database. Commit and rollback need an active transaction, so each path that
 * ends one begins the next before returning.
 */
package Interfaces;

import DataBase.Activematter;

import java.beans.Beans;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;
import javax.persistence.Query;
import javax.persistence.RollbackException;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import modules.LasyTools;

import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.ELProperty;
import org.jdesktop.observablecollections.ObservableCollections;

/**
 * MATIERES ACTIVES
 * 
 * Insertions, modifications et suppression des matieres actives dans lal bdd "JPA"
 */

public class MatActivesFrame extends JFrame {


    
    /**
     * The one list instance shared by the table binding and every handler. Handlers change its
     * contents with clear/add/addAll/removeAll rather than assigning a new list, because the
     * binding keeps observing this object.
     */
    private List<Activematter> listMatAct;
    /**
     * Single entity manager for the frame's whole life. Every entity shown in the table is managed
     * by it, so field edits reach the database on the next commit.
     */
    private EntityManager entityManager;
    /**
     * Query over all Activematter rows, kept so refresh can run it again.
     */
    private Query queryMatAct;
    /**
     * Collects the table binding and the five text-field bindings; the text-field bindings only
     * take effect when the group is bound at the end of initComponents.
     */
    private BindingGroup bindingGroup;

    private JButton CloseButtonMatAct;
    private JButton deleteButtonMatAct;
    private JButton newButtonMatAct;
    private JButton refreshButtonMatAct;
    private JButton saveButtonMatAct;
    JMenuItem exitMenuItem;
    /**
     * Bound to the selected entity's name; it receives focus after a new row is added.
     */
    JTextField NameFieldMatAct;

    JTextField djaField;
    JLabel djaLabel;
    JTextField dt50Field;
    JLabel dt50Label;
    JTextField khField;
    JLabel khLabel;
    JTextField kocField;
    JLabel kocLabel;
    JLabel NameLabel;


    JMenu fileMenu;
    JMenuBar menuBar;
    JMenuItem openMenuItem;
    JMenuItem saveMenuItem;
    JPanel jPanelMatAct;
    JScrollPane masterScrollPane;
    /**
     * Its selectedElement property is the source for every detail text field, so changing the
     * selection changes which entity the fields edit.
     */
    private JTable masterTable;

	/**
	 * Creates new form matieres actives
	 */
	public MatActivesFrame() {
		// Must run first: it creates entityManager, which the transaction start below needs.
		initComponents();

		// Runs after initComponents, so CentreFrame receives the frame after pack() has given it
		// its size.
		LasyTools Tool = new LasyTools();
		setLocation(Tool.CentreFrame(this));
		// a transaction stays open for the edits made in the frame
		if (!Beans.isDesignTime()) {
			entityManager.getTransaction().begin();
		}
	}

	/**
	 * Builds every component, binding and layout. The order matters: the entity manager, query and
	 * list are created before the table binding reads listMatAct, and the whole binding group is
	 * bound only after all bindings are added.
	 */
	@SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // A fresh group per build; each binding created below is added here.
        bindingGroup = new BindingGroup();

        // One bundle supplies both the persistence unit name and the translated labels and button
        // texts.
        ResourceBundle bundle = ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle");
        // The persistence unit name is read from the bundle. In a designer (design time) nothing
        // is created, so the form can be opened without a database.
        entityManager = java.beans.Beans.isDesignTime() ? null : Persistence.createEntityManagerFactory(bundle.getString("CRITERBASE.DB3PU")).createEntityManager();
        // JPQL selecting every Activematter, with no filter or ordering.
        queryMatAct = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT a FROM Activematter a");
        // Wrapping the result in an observable list makes adds and removes notify the table
        // binding. At design time an empty list stands in so the binding still has a source.
        listMatAct = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : ObservableCollections.observableList(queryMatAct.getResultList());
        jPanelMatAct = new JPanel();
        masterScrollPane = new JScrollPane();
        masterTable = new JTable();
        kocLabel = new JLabel();
        khField = new JTextField();
        djaLabel = new JLabel();
        NameLabel = new JLabel();
        kocField = new JTextField();
        dt50Label = new JLabel();
        khLabel = new JLabel();
        dt50Field = new JTextField();
        djaField = new JTextField();
        NameFieldMatAct = new JTextField();
        refreshButtonMatAct = new JButton();
        deleteButtonMatAct = new JButton();
        saveButtonMatAct = new JButton();
        CloseButtonMatAct = new JButton();
        newButtonMatAct = new JButton();
        menuBar = new JMenuBar();
        fileMenu = new JMenu();
        openMenuItem = new JMenuItem();
        saveMenuItem = new JMenuItem();
        exitMenuItem = new JMenuItem();

        // Closing the window with its title-bar control ends the whole JVM, whereas the close
        // button and the exit menu item only dispose this frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setBackground(new java.awt.Color(51, 51, 51));

        jPanelMatAct.setBackground(new java.awt.Color(51, 51, 51));
        jPanelMatAct.setName("jPanelMatAct"); // NOI18N

        masterScrollPane.setName("masterScrollPane"); // NOI18N

        masterTable.setName("masterTable"); // NOI18N

        // READ_WRITE table binding: each list element becomes a row, and cell edits are written
        // back into the entity.
        org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, listMatAct, masterTable);
        // Seven columns in this order, index 0 to 6: name, aquatox, coefnrj, dja, dt50, kh, koc.
        // The width caps below rely on these positions.
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${name}"));
        columnBinding.setColumnName(bundle.getString("NOM_MATIÈRE ACTIVE")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${aquatox}"));
        columnBinding.setColumnName("Aquatox");
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${coefnrj}"));
        columnBinding.setColumnName(bundle.getString("COEFNRJ")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${dja}"));
        columnBinding.setColumnName("Dja");
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${dt50}"));
        columnBinding.setColumnName("Dt50");
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${kh}"));
        columnBinding.setColumnName("Kh");
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${koc}"));
        columnBinding.setColumnName("Koc");
        columnBinding.setColumnClass(Double.class);
        bindingGroup.addBinding(jTableBinding);
        // The table binding is bound here, ahead of the group, so its columns exist when the width
        // caps below fetch them by index.
        jTableBinding.bind();
        masterScrollPane.setViewportView(masterTable);
        // Columns 1 to 6 get caps of 80, 80, 40, 50, 30 and 30 pixels. Column 0, the name, has no
        // cap and takes the rest of the scroll pane's width.
        masterTable.getColumnModel().getColumn(1).setMaxWidth(80);
        masterTable.getColumnModel().getColumn(2).setMaxWidth(80);
        masterTable.getColumnModel().getColumn(3).setMaxWidth(40);
        masterTable.getColumnModel().getColumn(4).setMaxWidth(50);
        masterTable.getColumnModel().getColumn(5).setMaxWidth(30);
        masterTable.getColumnModel().getColumn(6).setMaxWidth(30);

        kocLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        kocLabel.setForeground(new java.awt.Color(255, 255, 255));
        kocLabel.setText("Koc:");
        kocLabel.setName("kocLabel"); // NOI18N

        khField.setName("khField"); // NOI18N
        // Selecting a row fills the field with that entity's kh; typing writes the text back into
        // the same entity. The dja, dt50, koc and name fields below follow this same pattern.
        Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTable, ELProperty.create("${selectedElement.kh}"), khField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        djaLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        djaLabel.setForeground(new java.awt.Color(255, 255, 255));
        djaLabel.setText("Dja:");
        djaLabel.setName("djaLabel"); // NOI18N

        NameLabel.setFont(new java.awt.Font("Tahoma 11", 1, 12)); // NOI18N
        NameLabel.setForeground(new java.awt.Color(255, 255, 255));
        NameLabel.setText(bundle.getString("NOM:")); // NOI18N
        NameLabel.setName("NameLabel"); // NOI18N

        kocField.setName("kocField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTable, ELProperty.create("${selectedElement.koc}"), kocField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        dt50Label.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        dt50Label.setForeground(new java.awt.Color(255, 255, 255));
        dt50Label.setText("Dt50:");
        dt50Label.setName("dt50Label"); // NOI18N

        khLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        khLabel.setForeground(new java.awt.Color(255, 255, 255));
        khLabel.setText("Kh:");
        khLabel.setName("khLabel"); // NOI18N

        dt50Field.setName("dt50Field"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTable, ELProperty.create("${selectedElement.dt50}"), dt50Field, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        djaField.setName("djaField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTable, ELProperty.create("${selectedElement.dja}"), djaField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        NameFieldMatAct.setName("NameFieldMatAct"); // NOI18N
        // Same pattern for the name. This is the field that newButtonMatActActionPerformed
        // focuses.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTable, ELProperty.create("${selectedElement.name}"), NameFieldMatAct, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        refreshButtonMatAct.setBackground(new java.awt.Color(51, 51, 51));
        refreshButtonMatAct.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        refreshButtonMatAct.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        refreshButtonMatAct.setText(bundle.getString("ACTUALISER")); // NOI18N
        refreshButtonMatAct.setBorder(null);
        refreshButtonMatAct.setBorderPainted(false);
        refreshButtonMatAct.setContentAreaFilled(false);
        refreshButtonMatAct.setFocusPainted(false);
        refreshButtonMatAct.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        refreshButtonMatAct.setName("refreshButtonMatAct"); // NOI18N
        refreshButtonMatAct.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        refreshButtonMatAct.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        refreshButtonMatAct.setRolloverSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        refreshButtonMatAct.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        // Each button forwards its action event to a private handler further down; delete, save
        // and add follow the same wiring.
        refreshButtonMatAct.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                refreshButtonMatActActionPerformed(evt);
            }
        });

        deleteButtonMatAct.setBackground(new java.awt.Color(51, 51, 51));
        deleteButtonMatAct.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        deleteButtonMatAct.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        deleteButtonMatAct.setText(bundle.getString("SUPPRIMER")); // NOI18N
        deleteButtonMatAct.setBorder(null);
        deleteButtonMatAct.setBorderPainted(false);
        deleteButtonMatAct.setContentAreaFilled(false);
        deleteButtonMatAct.setFocusPainted(false);
        deleteButtonMatAct.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        deleteButtonMatAct.setName("deleteButtonMatAct"); // NOI18N
        deleteButtonMatAct.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        deleteButtonMatAct.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        deleteButtonMatAct.setRolloverSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        deleteButtonMatAct.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        deleteButtonMatAct.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                deleteButtonMatActActionPerformed(evt);
            }
        });

        saveButtonMatAct.setBackground(new java.awt.Color(51, 51, 51));
        saveButtonMatAct.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        saveButtonMatAct.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        saveButtonMatAct.setText(bundle.getString("ENREGISTRER")); // NOI18N
        saveButtonMatAct.setBorder(null);
        saveButtonMatAct.setBorderPainted(false);
        saveButtonMatAct.setContentAreaFilled(false);
        saveButtonMatAct.setFocusPainted(false);
        saveButtonMatAct.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        saveButtonMatAct.setName("saveButtonMatAct"); // NOI18N
        saveButtonMatAct.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        saveButtonMatAct.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        saveButtonMatAct.setRolloverSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        saveButtonMatAct.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        saveButtonMatAct.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                saveButtonMatActActionPerformed(evt);
            }
        });

        CloseButtonMatAct.setBackground(new java.awt.Color(51, 51, 51));
        CloseButtonMatAct.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        CloseButtonMatAct.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        CloseButtonMatAct.setText(bundle.getString("FERMER")); // NOI18N
        CloseButtonMatAct.setBorder(null);
        CloseButtonMatAct.setBorderPainted(false);
        CloseButtonMatAct.setContentAreaFilled(false);
        CloseButtonMatAct.setFocusPainted(false);
        CloseButtonMatAct.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        CloseButtonMatAct.setName("CloseButtonMatAct"); // NOI18N
        CloseButtonMatAct.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        CloseButtonMatAct.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        CloseButtonMatAct.setRolloverSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        CloseButtonMatAct.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        // Closing is driven by the mouse release, which disposes the frame.
        CloseButtonMatAct.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                CloseButtonMatActMouseReleased(evt);
            }
        });
        // This action listener calls a handler whose body is empty.
        CloseButtonMatAct.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                CloseButtonMatActActionPerformed(evt);
            }
        });

        newButtonMatAct.setBackground(new java.awt.Color(51, 51, 51));
        newButtonMatAct.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        newButtonMatAct.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        newButtonMatAct.setText(bundle.getString("AJOUTER")); // NOI18N
        newButtonMatAct.setBorder(null);
        newButtonMatAct.setBorderPainted(false);
        newButtonMatAct.setContentAreaFilled(false);
        newButtonMatAct.setFocusPainted(false);
        newButtonMatAct.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        newButtonMatAct.setName("newButtonMatAct"); // NOI18N
        newButtonMatAct.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        newButtonMatAct.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        newButtonMatAct.setRolloverSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        newButtonMatAct.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        newButtonMatAct.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                newButtonMatActActionPerformed(evt);
            }
        });

        // Panel layout. Horizontally, the left column holds either new/delete or the name label
        // and field, and the right column holds either the four short fields or
        // refresh/save/close. The 610-pixel scroll pane spans a separate parallel group.
        javax.swing.GroupLayout jPanelMatActLayout = new javax.swing.GroupLayout(jPanelMatAct);
        jPanelMatAct.setLayout(jPanelMatActLayout);
        jPanelMatActLayout.setHorizontalGroup(
            jPanelMatActLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelMatActLayout.createSequentialGroup()
                .addGroup(jPanelMatActLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanelMatActLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(newButtonMatAct, javax.swing.GroupLayout.PREFERRED_SIZE, 116, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(deleteButtonMatAct, javax.swing.GroupLayout.PREFERRED_SIZE, 116, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED))
                    .addGroup(jPanelMatActLayout.createSequentialGroup()
                        .addContainerGap(11, Short.MAX_VALUE)
                        .addComponent(NameLabel)
                        .addGap(43, 43, 43)
                        .addComponent(NameFieldMatAct, javax.swing.GroupLayout.PREFERRED_SIZE, 151, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(22, 22, 22)))
                .addGroup(jPanelMatActLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanelMatActLayout.createSequentialGroup()
                        .addComponent(djaLabel)
                        .addGap(12, 12, 12)
                        .addComponent(djaField, javax.swing.GroupLayout.PREFERRED_SIZE, 35, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(khLabel)
                        .addGap(10, 10, 10)
                        .addComponent(khField, javax.swing.GroupLayout.PREFERRED_SIZE, 35, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(dt50Label)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(dt50Field, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(kocLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(kocField, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelMatActLayout.createSequentialGroup()
                        .addComponent(refreshButtonMatAct, javax.swing.GroupLayout.PREFERRED_SIZE, 116, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(saveButtonMatAct, javax.swing.GroupLayout.PREFERRED_SIZE, 116, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(CloseButtonMatAct, javax.swing.GroupLayout.PREFERRED_SIZE, 116, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
            .addGroup(jPanelMatActLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanelMatActLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(masterScrollPane, javax.swing.GroupLayout.PREFERRED_SIZE, 610, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(-1, Short.MAX_VALUE)))
        );
        // Vertically, the scroll pane (200 high) is laid out from the top, while the fields row is
        // pushed down by a gap of at least 255 pixels. A fixed 71-pixel gap separates the fields
        // row from the buttons row, whose buttons are 19 high.
        jPanelMatActLayout.setVerticalGroup(
            jPanelMatActLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanelMatActLayout.createSequentialGroup()
                .addContainerGap(255, Short.MAX_VALUE)
                .addGroup(jPanelMatActLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(NameFieldMatAct, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(NameLabel)
                    .addComponent(khLabel)
                    .addComponent(khField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(dt50Label)
                    .addComponent(dt50Field, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(kocLabel)
                    .addComponent(kocField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(djaLabel)
                    .addComponent(djaField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(71, 71, 71)
                .addGroup(jPanelMatActLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(newButtonMatAct, javax.swing.GroupLayout.PREFERRED_SIZE, 19, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(deleteButtonMatAct, javax.swing.GroupLayout.PREFERRED_SIZE, 19, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(refreshButtonMatAct, javax.swing.GroupLayout.PREFERRED_SIZE, 19, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(saveButtonMatAct, javax.swing.GroupLayout.PREFERRED_SIZE, 19, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CloseButtonMatAct, javax.swing.GroupLayout.PREFERRED_SIZE, 19, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
            .addGroup(jPanelMatActLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanelMatActLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(masterScrollPane, javax.swing.GroupLayout.PREFERRED_SIZE, 200, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(165, Short.MAX_VALUE)))
        );

        menuBar.setName("menuBar"); // NOI18N

        fileMenu.setText(bundle.getString("DONNÉES")); // NOI18N
        fileMenu.setName("fileMenu"); // NOI18N
        // The menu itself does nothing on action; its items carry the add, save and close actions.
        fileMenu.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                fileMenuActionPerformed(evt);
            }
        });

        openMenuItem.setText(bundle.getString("AJOUTER")); // NOI18N
        openMenuItem.setName("openMenuItem"); // NOI18N
        // The add item forwards to the same handler as the add button.
        openMenuItem.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                openMenuItemActionPerformed(evt);
            }
        });
        fileMenu.add(openMenuItem);

        saveMenuItem.setText(bundle.getString("ENREGISTRER")); // NOI18N
        saveMenuItem.setName("saveMenuItem"); // NOI18N
        saveMenuItem.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                saveMenuItemActionPerformed(evt);
            }
        });
        fileMenu.add(saveMenuItem);

        exitMenuItem.setText(bundle.getString("FERMER")); // NOI18N
        exitMenuItem.setName("exitMenuItem"); // NOI18N
        exitMenuItem.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                exitMenuItemActionPerformed(evt);
            }
        });
        fileMenu.add(exitMenuItem);

        menuBar.add(fileMenu);

        setJMenuBar(menuBar);

        // The content pane holds only the panel, at a preferred width of 628.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanelMatAct, javax.swing.GroupLayout.PREFERRED_SIZE, 628, javax.swing.GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanelMatAct, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // Activates the five text-field bindings; before this, selecting a row would not fill the
        // fields.
        bindingGroup.bind();

        // Sizes the frame from the layout's preferred sizes; the constructor positions it
        // afterwards.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void exitMenuItemActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_exitMenuItemActionPerformed
    {//GEN-HEADEREND:event_exitMenuItemActionPerformed
        // Disposes the frame without committing, so edits made since the last save are not
        // written.
        dispose();
    }//GEN-LAST:event_exitMenuItemActionPerformed

    private void refreshButtonMatActActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_refreshButtonMatActActionPerformed
    {//GEN-HEADEREND:event_refreshButtonMatActActionPerformed
        // Rollback discards every uncommitted change, including entities added with persist and
        // rows marked with remove since the last save. A new transaction is begun at once so later
        // saves have one to commit.
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();
        // Runs the query again inside the new transaction; the raw Collection is then fed into the
        // typed list.
        java.util.Collection data = queryMatAct.getResultList();
        for (Object entity : data)
        {
            // Reloads each entity's fields from the database, overwriting in-memory values the
            // persistence context may still hold from the discarded edits.
            entityManager.refresh(entity);
        }
        // Clears and refills the same observable list so the bound table sees the reloaded rows.
        listMatAct.clear();
        listMatAct.addAll(data);
    }//GEN-LAST:event_refreshButtonMatActActionPerformed

    private void deleteButtonMatActActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_deleteButtonMatActActionPerformed
    {//GEN-HEADEREND:event_deleteButtonMatActActionPerformed
        // Row indices as the table shows them. With no selection the array is empty and nothing is
        // removed.
        int[] selected = masterTable.getSelectedRows();
        List<Activematter> toRemove = new ArrayList<Activematter>(selected.length);
        for (int idx = 0; idx < selected.length; idx++)
        {
            // The view index is converted to a model index because the list is indexed by model
            // position, which can differ from the displayed order.
            Activematter a = listMatAct.get(masterTable.convertRowIndexToModel(selected[idx]));
            toRemove.add(a);
            // Marks the entity for deletion in the open transaction; the database row goes only on
            // the next successful commit, and a refresh before that brings it back.
            entityManager.remove(a);
        }
        // Removal from the list waits until after the loop so the indices used by get stay valid.
        // For example, with rows 1 and 3 selected, removing row 1 inside the loop would shift the
        // old row 3 to index 2.
        listMatAct.removeAll(toRemove);
    }//GEN-LAST:event_deleteButtonMatActActionPerformed

    private void saveButtonMatActActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_saveButtonMatActActionPerformed
    {//GEN-HEADEREND:event_saveButtonMatActActionPerformed
        try
        {
            // Writes all pending persists, removals and field edits in one commit.
            entityManager.getTransaction().commit();
            // A new transaction begins right after the commit so the frame keeps the open
            // transaction that later saves and refreshes need.
            entityManager.getTransaction().begin();
            // This confirmation appears only when the commit succeeded. A failed commit prints the
            // stack trace and shows an error dialog instead.
            javax.swing.JOptionPane.showMessageDialog(null,
                    ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("ENREGISTREMENT REUSSI !"), ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("CONFIRMATION DE SAUVEGARDE"), javax.swing.JOptionPane.PLAIN_MESSAGE);


        }
        catch (RollbackException rex)
        {
            rex.printStackTrace();
            // A failed commit leaves no active transaction, so one is begun before any other work.
            entityManager.getTransaction().begin();
            // Each entity is merged, and the managed instance that merge returns replaces it in
            // the list, so the table and fields edit instances the entity manager tracks.
            List<Activematter> merged = new ArrayList<Activematter>(listMatAct.size());
            for (Activematter a : listMatAct)
            {
                merged.add(entityManager.merge(a));
            }
            listMatAct.clear();
            listMatAct.addAll(merged);
            // Shows the exception's message as an error dialog centred on this frame; the success
            // dialog above uses no parent.
            javax.swing.JOptionPane.showMessageDialog(this,
                    rex.getLocalizedMessage(), ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("CONFIRMATION DE SAUVEGARDE"), javax.swing.JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_saveButtonMatActActionPerformed

    private void CloseButtonMatActMouseReleased(java.awt.event.MouseEvent evt)//GEN-FIRST:event_CloseButtonMatActMouseReleased
    {//GEN-HEADEREND:event_CloseButtonMatActMouseReleased
        // Disposes only this frame; uncommitted edits are not saved.
        dispose();
    }//GEN-LAST:event_CloseButtonMatActMouseReleased

    /**
     * Intentionally inert in the shown code; the mouse-release handler above performs the close.
     */
    private void CloseButtonMatActActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_CloseButtonMatActActionPerformed
    {//GEN-HEADEREND:event_CloseButtonMatActActionPerformed
    }//GEN-LAST:event_CloseButtonMatActActionPerformed

    private void newButtonMatActActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_newButtonMatActActionPerformed
    {//GEN-HEADEREND:event_newButtonMatActActionPerformed
        // A new entity with whatever default field values Activematter gives it.
        Activematter a = new Activematter();
        // Makes the entity managed in the open transaction. It is inserted on the next commit, and
        // dropped if refresh rolls back first.
        entityManager.persist(a);
        // Adding to the observable list appends a row to the bound table.
        listMatAct.add(a);
        // Index of the appended row; a list that now holds 5 entities gives row 4.
        int row = listMatAct.size() - 1;
        // Selecting the new row makes it the table's selectedElement, so the detail fields now
        // read and write the new entity.
        masterTable.setRowSelectionInterval(row, row);
        masterTable.scrollRectToVisible(masterTable.getCellRect(row, 0, true));
        // Puts the cursor in the name field so the user can type the new entity's name at once.
        NameFieldMatAct.requestFocus();
    }//GEN-LAST:event_newButtonMatActActionPerformed

    /**
     * Empty body; the menu's items carry the actions.
     */
    private void fileMenuActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_fileMenuActionPerformed
    {//GEN-HEADEREND:event_fileMenuActionPerformed
    }//GEN-LAST:event_fileMenuActionPerformed

    private void openMenuItemActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_openMenuItemActionPerformed
    {//GEN-HEADEREND:event_openMenuItemActionPerformed
        // Reuses the add button's handler, so both routes persist, append, select and focus the
        // same way.
        newButtonMatActActionPerformed(evt);
    }//GEN-LAST:event_openMenuItemActionPerformed

    private void saveMenuItemActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_saveMenuItemActionPerformed
    {//GEN-HEADEREND:event_saveMenuItemActionPerformed

        // Same commit and recovery as the save button, but no dialog is shown on success or on
        // failure; a failure is only printed as a stack trace.
        try
        {
            entityManager.getTransaction().commit();
            entityManager.getTransaction().begin();
        }
        catch (RollbackException rex)
        {
            rex.printStackTrace();
            // As in the save button handler, a transaction is begun again and the list is replaced
            // with merged managed instances.
            entityManager.getTransaction().begin();
            List<Activematter> merged = new ArrayList<Activematter>(listMatAct.size());
            for (Activematter a : listMatAct)
            {
                merged.add(entityManager.merge(a));
            }
            listMatAct.clear();
            listMatAct.addAll(merged);
        }
    }//GEN-LAST:event_saveMenuItemActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[])
    {
        // Builds and shows the frame on the event dispatch thread, where Swing components must be
        // created and used.
        java.awt.EventQueue.invokeLater(new Runnable()
        {

            @Override
            public void run()
            {
                new MatActivesFrame().setVisible(true);
            }
        });
    }
}
