/*
 * Loads, through JPA, the Varsglobales entities whose idvarsg is 1 into an observable list and
 * shows them in a table bound with Beans Binding. The selected row's eleven properties are also
 * mirrored into text fields that write back to the entity. Every edit, addition and removal goes
 * through one EntityManager and its open transaction, and nothing reaches the database until save
 * commits it. Refresh rolls back and reloads, new persists a fresh entity with id 1, and delete
 * removes the selected entities. Each handler that changes the list resets the new button from
 * whether the list is empty.
 */
package Interfaces;

import DataBase.Varsglobales;

import java.util.ArrayList;
import java.util.List;

/**
 * Master/detail panel of row 1 of VARSGLOBALES, the only row VarsGlobalMod, infoCdtMod,
 * IntermediateCalc and infoCdtFrame read. Without it they fall back to their defaults.
 */
public class VariablesGlobalesPanel extends javax.swing.JPanel {

    /** Creates new form VariablesGlobalesPanel */
    public VariablesGlobalesPanel() {
        // Must run first: it creates the entity manager, the query, the list and the buttons that
        // the next lines use.
        initComponents();
        // One transaction stays open for the panel's life: save commits it and refresh rolls it
        // back, and both begin a new one at once.
        if (!java.beans.Beans.isDesignTime()) {
            // At design time the entity manager is null, so the guard is what lets the GUI builder
            // construct the panel.
            entityManager.getTransaction().begin();
        }
        // The query only matches id 1, and new always creates id 1, so allowing new only on an
        // empty list keeps the panel from persisting a second entity with the same id.
        newButton.setEnabled(list.isEmpty());
    }

    /**
     * Needed because the table binding is a raw type and the raw query result is assigned to a
     * typed list.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        // Collects every binding created below so the single bind call at the end of this method
        // activates them together.
        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

        // The same bundle supplies the persistence unit name and every visible label, title and
        // message key.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle"); // NOI18N
        // The persistence unit name is read from the bundle. Each panel instance builds its own
        // factory and entity manager. At design time both stay null so no database is needed.
        entityManager = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory(bundle.getString("CRITERBASE.DB3PU")).createEntityManager(); // NOI18N
        // Restricts the result to the row with idvarsg 1. The same query object is run again by
        // refresh.
        query = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT v FROM Varsglobales v WHERE v.idvarsg = 1"); // NOI18N
        // Wrapping the result in an observable list is what lets add, addAll, clear and removeAll
        // in the handlers notify the table binding, which then adds or drops table rows. The query
        // runs here, before the constructor begins the transaction.
        list = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(query.getResultList());
        jLabelTitle = new javax.swing.JLabel();
        masterScrollPane = new javax.swing.JScrollPane();
        masterTable = new javax.swing.JTable();
        jour1Label = new javax.swing.JLabel();
        jour1Field = new javax.swing.JTextField();
        mois1Label = new javax.swing.JLabel();
        mois1Field = new javax.swing.JTextField();
        jour2Label = new javax.swing.JLabel();
        jour2Field = new javax.swing.JTextField();
        mois2Label = new javax.swing.JLabel();
        mois2Field = new javax.swing.JTextField();
        e1Label = new javax.swing.JLabel();
        e1Field = new javax.swing.JTextField();
        microLabel = new javax.swing.JLabel();
        microField = new javax.swing.JTextField();
        prixeauLabel = new javax.swing.JLabel();
        prixeauField = new javax.swing.JTextField();
        prixessenceLabel = new javax.swing.JLabel();
        prixessenceField = new javax.swing.JTextField();
        coutenergieeauLabel = new javax.swing.JLabel();
        coutenergieeauField = new javax.swing.JTextField();
        apLabel = new javax.swing.JLabel();
        apField = new javax.swing.JTextField();
        laborCostLabel = new javax.swing.JLabel();
        laborCostField = new javax.swing.JTextField();
        newButton = new javax.swing.JButton();
        deleteButton = new javax.swing.JButton();
        refreshButton = new javax.swing.JButton();
        saveButton = new javax.swing.JButton();

        // One listener instance serves all four buttons and dispatches on the event source.
        FormListener formListener = new FormListener();

        // Dark background, so every label below is given a white foreground to stay readable.
        setBackground(new java.awt.Color(51, 51, 51));
        setName("VariablesGlobalesPanel"); // NOI18N

        // Style 1 is Font.BOLD.
        jLabelTitle.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        jLabelTitle.setForeground(new java.awt.Color(255, 255, 255));
        jLabelTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelTitle.setText(bundle.getString("VARIABLES GLOBALES")); // NOI18N
        jLabelTitle.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        masterTable.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Single selection keeps selectedElement, which drives all the detail fields, to one
        // entity at a time.
        masterTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // With eleven columns and auto-resize off, the table keeps its column widths and scrolls
        // horizontally instead of squeezing them.
        masterTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        masterTable.getTableHeader().setReorderingAllowed(false);

        // READ_WRITE means an edit typed into a cell is written straight into the entity held in
        // the list. The entity is managed, so that edit is part of the next commit.
        org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, list, masterTable);
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${jour1}"));
        // Column headers use the same bundle keys as the matching detail labels, so table and form
        // stay consistently named.
        columnBinding.setColumnName(bundle.getString("JOUR 1")); // NOI18N
        // The column class tells JTable which renderer and editor to use. The four day and month
        // columns are Integer and the seven others are Double.
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${mois1}"));
        columnBinding.setColumnName(bundle.getString("MOIS 1")); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${jour2}"));
        columnBinding.setColumnName(bundle.getString("JOUR 2")); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${mois2}"));
        columnBinding.setColumnName(bundle.getString("MOIS 2")); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${e1}"));
        columnBinding.setColumnName(bundle.getString("E1")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${micro}"));
        columnBinding.setColumnName(bundle.getString("MICRO")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${prixeau}"));
        columnBinding.setColumnName(bundle.getString("PRIX DE L'EAU")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${prixessence}"));
        columnBinding.setColumnName(bundle.getString("PRIX DE L'ESSENCE")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${coutenergieeau}"));
        columnBinding.setColumnName(bundle.getString("COÛT ÉNERGIE EAU")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${ap}"));
        columnBinding.setColumnName(bundle.getString("AP")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${laborCost}"));
        columnBinding.setColumnName(bundle.getString("COÛT DE LA MAIN D'ŒUVRE")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        bindingGroup.addBinding(jTableBinding);
        // The table binding is bound immediately. The detail bindings created below only become
        // active through the group's bind at the end of this method.
        jTableBinding.bind();
        masterScrollPane.setViewportView(masterTable);

        jour1Label.setForeground(new java.awt.Color(255, 255, 255));
        jour1Label.setText(bundle.getString("JOUR 1")); // NOI18N

        // Links the field text to jour1 of whichever entity is selected, in both directions. Beans
        // Binding converts between the text and the property's type, so typing a value updates the
        // entity and selecting another row reloads the field.
        org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.jour1}"), jour1Field, org.jdesktop.beansbinding.BeanProperty.create("text"));
        // With no row selected the path selectedElement.jour1 cannot be read. Using null then
        // makes the field go blank instead of keeping the previous row's value.
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);
        // Read-only binding that disables the field whenever nothing is selected, so text can't be
        // typed with no entity to receive it.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), jour1Field, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        mois1Label.setForeground(new java.awt.Color(255, 255, 255));
        mois1Label.setText(bundle.getString("MOIS 1")); // NOI18N

        // Same read-write and enabled pair as for jour1, now for mois1. Each of the ten remaining
        // fields repeats this pattern with its own property path.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.mois1}"), mois1Field, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), mois1Field, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        jour2Label.setForeground(new java.awt.Color(255, 255, 255));
        jour2Label.setText(bundle.getString("JOUR 2")); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.jour2}"), jour2Field, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), jour2Field, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        mois2Label.setForeground(new java.awt.Color(255, 255, 255));
        mois2Label.setText(bundle.getString("MOIS 2")); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.mois2}"), mois2Field, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), mois2Field, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        e1Label.setForeground(new java.awt.Color(255, 255, 255));
        e1Label.setText(bundle.getString("E1")); // NOI18N

        // From e1 on, the bound properties are the Double columns of the table, so the field text
        // is converted to and from a decimal value.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.e1}"), e1Field, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), e1Field, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        microLabel.setForeground(new java.awt.Color(255, 255, 255));
        microLabel.setText(bundle.getString("MICRO")); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.micro}"), microField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), microField, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        prixeauLabel.setForeground(new java.awt.Color(255, 255, 255));
        prixeauLabel.setText(bundle.getString("PRIX DE L'EAU")); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.prixeau}"), prixeauField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), prixeauField, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        prixessenceLabel.setForeground(new java.awt.Color(255, 255, 255));
        prixessenceLabel.setText(bundle.getString("PRIX DE L'ESSENCE")); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.prixessence}"), prixessenceField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), prixessenceField, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        coutenergieeauLabel.setForeground(new java.awt.Color(255, 255, 255));
        coutenergieeauLabel.setText(bundle.getString("COÛT ÉNERGIE EAU")); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.coutenergieeau}"), coutenergieeauField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), coutenergieeauField, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        apLabel.setForeground(new java.awt.Color(255, 255, 255));
        apLabel.setText(bundle.getString("AP")); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.ap}"), apField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), apField, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        laborCostLabel.setForeground(new java.awt.Color(255, 255, 255));
        laborCostLabel.setText(bundle.getString("COÛT DE LA MAIN D'ŒUVRE")); // NOI18N

        // The last field pair. Any new property added to the form needs the same three steps: a
        // column binding, a READ_WRITE text binding with a null unreadable value, and a READ
        // enabled binding.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.laborCost}"), laborCostField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), laborCostField, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        newButton.setFont(new java.awt.Font("Arial", 1, 10)); // NOI18N
        // Icons are loaded from the classpath under /Interfaces/resources. The file names, spaces
        // included, must match the resources exactly.
        newButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        newButton.setText(bundle.getString("AJOUTER")); // NOI18N
        newButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        newButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        newButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
        // All four buttons share formListener, which routes each click to its handler method.
        newButton.addActionListener(formListener);

        deleteButton.setFont(new java.awt.Font("Arial", 1, 10)); // NOI18N
        deleteButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        deleteButton.setText(bundle.getString("SUPPRIMER")); // NOI18N
        deleteButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        deleteButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        deleteButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
        // Delete is enabled only while a row is selected, so its handler never runs with an empty
        // selection from a click.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), deleteButton, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);
        deleteButton.addActionListener(formListener);

        refreshButton.setFont(new java.awt.Font("Arial", 1, 10)); // NOI18N
        refreshButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        refreshButton.setText(bundle.getString("ACTUALISER")); // NOI18N
        refreshButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        refreshButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        refreshButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
        refreshButton.addActionListener(formListener);

        saveButton.setFont(new java.awt.Font("Arial", 1, 10)); // NOI18N
        saveButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        saveButton.setText(bundle.getString("ENREGISTRER")); // NOI18N
        saveButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        saveButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        saveButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
        saveButton.addActionListener(formListener);

        // Horizontally, the title and the table span the full width. Below them sit two label and
        // field column pairs: six labels with 50-pixel fields on the left, five with 60-pixel
        // fields on the right. The four 88-pixel buttons sit in one row underneath.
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
                            .addComponent(jour1Label)
                            .addComponent(mois1Label)
                            .addComponent(jour2Label)
                            .addComponent(mois2Label)
                            .addComponent(e1Label)
                            .addComponent(microLabel))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jour1Field, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(mois1Field, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jour2Field, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(mois2Field, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(e1Field, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(microField, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(18, 18, 18)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(prixeauLabel)
                            .addComponent(prixessenceLabel)
                            .addComponent(coutenergieeauLabel)
                            .addComponent(apLabel)
                            .addComponent(laborCostLabel))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(prixeauField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(prixessenceField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(coutenergieeauField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(apField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(laborCostField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(newButton, javax.swing.GroupLayout.PREFERRED_SIZE, 88, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(deleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, 88, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(refreshButton, javax.swing.GroupLayout.PREFERRED_SIZE, 88, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(saveButton, javax.swing.GroupLayout.PREFERRED_SIZE, 88, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // Vertically, each row aligns a left and a right field on the baseline: jour1 with
        // prixeau, mois1 with prixessence, jour2 with coutenergieeau, mois2 with ap, and e1 with
        // laborCost. Micro stands alone. The table starts at 40 pixels and takes any extra height.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabelTitle, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(masterScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 40, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jour1Label)
                    .addComponent(jour1Field, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(prixeauLabel)
                    .addComponent(prixeauField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(mois1Label)
                    .addComponent(mois1Field, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(prixessenceLabel)
                    .addComponent(prixessenceField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jour2Label)
                    .addComponent(jour2Field, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(coutenergieeauLabel)
                    .addComponent(coutenergieeauField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(mois2Label)
                    .addComponent(mois2Field, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(apLabel)
                    .addComponent(apField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(e1Label)
                    .addComponent(e1Field, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(laborCostLabel)
                    .addComponent(laborCostField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(microLabel)
                    .addComponent(microField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(newButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(deleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(refreshButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(saveButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // Activates every binding still unbound, meaning the detail, enabled and delete-button
        // bindings. No row is selected at this point, so the fields start out blank and disabled.
        bindingGroup.bind();
    }

    // Code for dispatching events from components to event handlers.

    private class FormListener implements java.awt.event.ActionListener {
        FormListener() {}
        /**
         * Compares the source by identity against each button field. A click from any other
         * component falls through with no effect.
         */
        public void actionPerformed(java.awt.event.ActionEvent evt) {
            if (evt.getSource() == newButton) {
                VariablesGlobalesPanel.this.newButtonActionPerformed(evt);
            }
            else if (evt.getSource() == deleteButton) {
                VariablesGlobalesPanel.this.deleteButtonActionPerformed(evt);
            }
            else if (evt.getSource() == refreshButton) {
                VariablesGlobalesPanel.this.refreshButtonActionPerformed(evt);
            }
            else if (evt.getSource() == saveButton) {
                VariablesGlobalesPanel.this.saveButtonActionPerformed(evt);
            }
        }
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Reloads the table from the database and resets the transaction.
     */
    private void refreshButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_refreshButtonActionPerformed
        // Discards every unsaved change, added rows included.
        entityManager.getTransaction().rollback();
        // A new transaction is begun right after the rollback because save calls commit and
        // expects a transaction to be active.
        entityManager.getTransaction().begin();
        // Re-runs the id 1 query, so a row saved from elsewhere since construction appears here
        // too.
        java.util.Collection data = query.getResultList();
        for (Object entity : data) {
            // Refresh overwrites each entity's fields with the stored values, so edits held in the
            // persistence context do not come back into view.
            entityManager.refresh(entity);
        }
        // Clearing and refilling the observable list makes the table drop its old rows and show
        // the reloaded ones. The selection is lost, so the detail fields go blank and disabled.
        list.clear();
        list.addAll(data);
        newButton.setEnabled(list.isEmpty());
    }//GEN-LAST:event_refreshButtonActionPerformed

    /**
     * Removes the selected entities from the persistence context and from the table.
     */
    private void deleteButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_deleteButtonActionPerformed
        // The removal reaches the database with the next save.
        int[] selected = masterTable.getSelectedRows();
        // Entities are collected first and removed from the list only after the loop. Removing
        // inside the loop would shift list positions and make later indexes point at the wrong
        // entity.
        List<Varsglobales> toRemove = new ArrayList<Varsglobales>(selected.length);
        for (int idx = 0; idx < selected.length; idx++) {
            Varsglobales v = list.get(masterTable.convertRowIndexToModel(selected[idx]));
            toRemove.add(v);
            // remove only marks the entity for deletion. The row disappears from the database when
            // save commits, and refresh before that brings it back.
            entityManager.remove(v);
        }
        // The observable list reports the removal, so the table drops the row and the selection is
        // cleared.
        list.removeAll(toRemove);
        // Example: with the single id 1 row deleted the list is empty, so new becomes available
        // again.
        newButton.setEnabled(list.isEmpty());
    }//GEN-LAST:event_deleteButtonActionPerformed

    /**
     * Adds one entity with id 1, selects it and moves focus to its first field.
     */
    private void newButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_newButtonActionPerformed
        // The modules read row 1 only, so the one row this panel holds is row 1.
        Varsglobales v = new Varsglobales(1);
        // Persist makes the entity managed, so the next commit inserts it. Only the id is set
        // here; every other property keeps whatever the entity's constructor leaves until the user
        // types a value.
        entityManager.persist(v);
        list.add(v);
        // The new entity is last in the list. Example: an empty list grows to size 1, so row is 0.
        int row = list.size() - 1;
        // Selecting the row makes it selectedElement, which enables the detail fields and binds
        // them to the new entity.
        masterTable.setRowSelectionInterval(row, row);
        masterTable.scrollRectToVisible(masterTable.getCellRect(row, 0, true));
        // Disabled at once, because the list now holds the one id 1 row this panel may create.
        newButton.setEnabled(false);
        // Focus goes to jour1, the first field of the left column.
        jour1Field.requestFocus();
    }//GEN-LAST:event_newButtonActionPerformed

    /**
     * Commits all pending changes, then starts the next transaction.
     */
    private void saveButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_saveButtonActionPerformed
        try {
            // Commit writes the persisted, removed and edited entities together. If the database
            // rejects them, it throws RollbackException and the transaction is no longer active.
            entityManager.getTransaction().commit();
            // Begun again at once so later edits, new and delete have an active transaction to
            // commit next time.
            entityManager.getTransaction().begin();
            // The confirmation title and text come from the same bundle as the labels.
            javax.swing.JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("ENREGISTREMENT REUSSI !"), java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("CONFIRMATION DE SAUVEGARDE"), javax.swing.JOptionPane.DEFAULT_OPTION);
        } catch (javax.persistence.RollbackException rex) {
            // The rows are merged back so the user can correct them and save again.
            rex.printStackTrace();
            // After the failed commit the transaction has ended, so a new one must begin before
            // the entities can be merged.
            entityManager.getTransaction().begin();
            List<Varsglobales> merged = new ArrayList<Varsglobales>(list.size());
            for (Varsglobales v : list) {
                // merge returns a managed instance, which may be a different object from the one
                // passed in. Keeping the returned instances is what makes later edits reach the
                // persistence context.
                merged.add(entityManager.merge(v));
            }
            // Swapping the list contents makes the table and detail bindings point at the managed
            // instances. As with refresh, this clears the selection.
            list.clear();
            list.addAll(merged);
            // This message is shown for every RollbackException, whatever the database's actual
            // reason for the rollback.
            javax.swing.JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("VEUILLEZ RENSEIGNER L'ENSEMBLE DES CHAMPS"), java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("DONNÉES INCOMPLÈTES"), javax.swing.JOptionPane.DEFAULT_OPTION);
        }
    }//GEN-LAST:event_saveButtonActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JTextField apField;
    private javax.swing.JLabel apLabel;
    private javax.swing.JTextField coutenergieeauField;
    private javax.swing.JLabel coutenergieeauLabel;
    private javax.swing.JButton deleteButton;
    private javax.swing.JTextField e1Field;
    private javax.swing.JLabel e1Label;
    /**
     * Shared by every handler. It is created once per panel and keeps one transaction open for the
     * panel's whole life.
     */
    private javax.persistence.EntityManager entityManager;
    private javax.swing.JLabel jLabelTitle;
    private javax.swing.JTextField jour1Field;
    private javax.swing.JLabel jour1Label;
    private javax.swing.JTextField jour2Field;
    private javax.swing.JLabel jour2Label;
    private javax.swing.JTextField laborCostField;
    private javax.swing.JLabel laborCostLabel;
    /**
     * The observable list bound to the table. Handlers change it only through list operations, so
     * the bindings see each change.
     */
    private java.util.List<Varsglobales> list;
    private javax.swing.JScrollPane masterScrollPane;
    private javax.swing.JTable masterTable;
    private javax.swing.JTextField microField;
    private javax.swing.JLabel microLabel;
    private javax.swing.JTextField mois1Field;
    private javax.swing.JLabel mois1Label;
    private javax.swing.JTextField mois2Field;
    private javax.swing.JLabel mois2Label;
    /**
     * Its enabled state follows whether the list is empty, and new sets it to false directly.
     */
    private javax.swing.JButton newButton;
    private javax.swing.JTextField prixeauField;
    private javax.swing.JLabel prixeauLabel;
    private javax.swing.JTextField prixessenceField;
    private javax.swing.JLabel prixessenceLabel;
    /**
     * The id 1 query, built once and executed both at construction and by refresh.
     */
    private javax.persistence.Query query;
    private javax.swing.JButton refreshButton;
    private javax.swing.JButton saveButton;
    /**
     * Holds every binding of the form, so all of them are bound in one call at the end of
     * initComponents.
     */
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
    // End of variables declaration//GEN-END:variables

}
