/*
 * Shows and edits the irrigations attached to one conduite's technical operations, using one
 * EntityManager for the whole life of the frame. The table is bound to irrigationList, an
 * observable list that refreshData refills from whichever query UpdateListData last chose.
 * refreshData also rolls back and reopens the manager's transaction, so every reload drops unsaved
 * changes. A click on a row copies it into the editors. SaveData writes the editors back, takes
 * the costs that SetCoutNRJ leaves in CoutEnergie and CoutEco, and stores the row through
 * IrrigationMod. Add appends an unsaved row, which a save turns into a stored row plus an
 * operation created through ItkMod. AddIrrig and the text of newButton together track whether an
 * add is in progress.
 */
package Interfaces;

import DataBase.Conduites;
import DataBase.Equipment;
import DataBase.Irrigation;

import java.awt.Color;
import java.beans.Beans;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle;

import modules.CultureMod;
import modules.IrrigationMod;
import modules.ItkMod;
import modules.LasyTools;
import modules.OutilMod;

/**
 * Edits the Irrigation rows linked to the technical operations of one conduite. The table is bound
 * to irrigationList; the editors are copied from the clicked row and written back by SaveData,
 * which stores the row through IrrigationMod. A new row is linked to the conduite with operation
 * code 2.
 */
public class IrrigationFrame extends javax.swing.JFrame {

    /**
     * Conduite whose irrigations are listed. It is set once in the constructor and then passed to
     * every query, every cost calculation and every new operation.
     */
    int idConduite;
    /**
     * Id of the row being edited or added: read from the clicked row, or reserved by Add as the
     * last irrigation id plus one.
     */
    int IdIrr;
    /**
     * Energy cost left by the last SetCoutNRJ call, which SaveData reads right after making that
     * call; 0 when the pass carries no cost.
     */
    double CoutEnergie = 0;
    /**
     * Economic cost from the same call, set and reset together with CoutEnergie.
     */
    double CoutEco = 0;
    /**
     * True between Add and the next save or cancel; the save then also adds the operation.
     */
    boolean AddIrrig;

    public IrrigationFrame(int cdt) {
        // Must come first, because it creates entityManager, the query, the bound list and the
        // table that every call below uses.
        initComponents();
        idConduite = cdt;
        // idConduite must name an existing conduite, since find returns null otherwise and
        // getNomcdt would then fail.
        AfficheCdtSelect();

        // Replaces the empty placeholder query from initComponents with this conduite's query and
        // loads the rows.
        UpdateListData(idConduite);
        InitListOutil();

        // The editors and the save and delete buttons stay disabled until a row is clicked or Add
        // is pressed.
        SetFreeseIrr(false);

        LasyTools Tool = new LasyTools();
        setLocation(Tool.CentreFrame(this));
    }

    private void AfficheCdtSelect() {
        CultureMod CropT = new CultureMod();
        jLabelCurrentCdt.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("CONDUITE")
                + entityManager.find(Conduites.class, idConduite).getNomcdt());
        jLabelCurrentCrop.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("CULTURE ")
                + CropT.GetNameCultByIdCdt(idConduite));
    }

    /**
     * Lists the irrigations of the conduite's operations; the empty -1 query when it has none.
     */
    private void UpdateListData(int idConduite) {
        IrrigationMod IrrigTool = new IrrigationMod();
        // A conduite without any irrigation gets the placeholder query instead, which returns no
        // rows as long as no irrigation has id -1.
        if (IrrigTool.IrrigationExist(idConduite)) {
            // The path goes from each Irrigation to its technical operation and on to that
            // operation's conduite. Rows are ordered by id, so a newly saved row appears last.
            irrigationQuery = entityManager.createQuery("SELECT i FROM Irrigation i WHERE i.technicaloperation.conduites.idcdt = :idcdt ORDER BY i.idirr");
            irrigationQuery.setParameter("idcdt", idConduite);
        } else {
            irrigationQuery = entityManager.createQuery("SELECT i FROM Irrigation i WHERE i.idirr =-1");
        }
        // Only the query changes here; refreshData refills the list that the table is bound to.
        refreshData();
    }

    /**
     * Index 0 is the blank entry that Add selects and that SaveData refuses as no tool.
     */
    private void InitListOutil() {
        OutilMod Tool = new OutilMod();
        // Rebuilds the list from scratch, so a second call leaves no duplicates.
        OutiljComboBox.removeAllItems();
        OutiljComboBox.addItem("");
        List<Equipment> Eq = Tool.GetListOfOutil();
        for (Equipment E : Eq) {
            // Only names are listed; SaveData and SetCoutNRJ map the chosen name back to an
            // equipment id with GetIdOutilByName.
            OutiljComboBox.addItem(E.getName());
        }
    }

    /**
     * Locks or unlocks the five editors together with the save and delete buttons. The callers
     * handle the table and newButton themselves.
     */
    private void SetFreeseIrr(boolean Statut) {
        jComboBoxjour.setEnabled(Statut);
        jComboBoxmois.setEnabled(Statut);
        OutiljComboBox.setEnabled(Statut);
        FreqjTextField.setEnabled(Statut);
        QuantitejTextField.setEnabled(Statut);
        saveButton.setEnabled(Statut);
        deleteButton.setEnabled(Statut);
    }

    /**
     * Drops unsaved changes (a row added but not saved included) and re-reads the rows.
     */
    private void refreshData() {
        // Makes sure a transaction is active, so the rollback below always has one to end.
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        // The rollback discards every change that was not committed through this manager, and the
        // begin that follows leaves a transaction open for later work.
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();
        // The query returns entities managed by this manager, and refresh needs managed entities.
        java.util.Collection data = irrigationQuery.getResultList();
        for (Object entity : data) {
            // Each row is reloaded from the database, which overwrites field values still held in
            // memory, such as those written by a save that failed part-way.
            entityManager.refresh(entity);
        }
        // The bound list is cleared and refilled rather than replaced, so the table binding keeps
        // watching the same list object. A row added but not saved disappears here, because the
        // query does not return it.
        irrigationList.clear();
        irrigationList.addAll(data);
    }

    /**
     * Energy and economic costs of the selected tool on the selected date; 0 when CalculCout says
     * the pass is not counted.
     */
    private void SetCoutNRJ() {
        OutilMod Outil = new OutilMod();
        LasyTools Tool = new LasyTools();
        String outilName = "";
        int D = 0;
        int M = 0;
        try {
            // A parse failure is logged and leaves the day or month at 0 for the cost check.
            D = Tool.SetAsA_Int(jComboBoxjour.getSelectedItem().toString());
            M = Tool.SetAsA_Int(jComboBoxmois.getSelectedItem().toString());
        } catch (ParseException ex) {
            Logger.getLogger(IrrigationFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
            // getSelectedItem returns null when nothing is selected, and the catch turns that into
            // an empty name.
            outilName = OutiljComboBox.getSelectedItem().toString();
        } catch (NullPointerException ex) {
            outilName = "";
        }
        // CalculCout decides from the conduite, day, month and tool name whether this pass carries
        // a cost.
        if (Outil.CalculCout(idConduite, D, M, outilName)) {
            // The tool is identified by its listed name.
            int IdOutil = Outil.GetIdOutilByName(outilName);
            // The energy cost depends on both the conduite and the tool; the economic cost depends
            // on the tool only.
            CoutEnergie = Outil.GetEquipCoutNRJ(idConduite, IdOutil);
            CoutEco = Outil.GetEquipCoutEco(IdOutil);
        } else {
            CoutEnergie = 0;
            CoutEco = 0;
        }
    }

    /**
     * Writes the editors into the selected row and stores it. Returns false, with a message and
     * nothing written, when no row is selected or no tool is chosen.
     */
    private boolean SaveData() {
        LasyTools T = new LasyTools();
        OutilMod EquipMod = new OutilMod();
        String outilName = "";
        // This is the view row; it is mapped to the list index further down.
        int row = IrrigjTable.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("SELECTIONNER_LIGNE"), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("ENREGISTREMENT_ANNULE !"), JOptionPane.PLAIN_MESSAGE);
            return false;
        }
        try {
            // Same null handling as in SetCoutNRJ. The blank item 0 also gives an empty name, so
            // it is refused just below.
            outilName = OutiljComboBox.getSelectedItem().toString();
        } catch (NullPointerException ex) {
            outilName = "";
        }
        if (outilName.isEmpty()) {
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("SELECTIONNER_OUTIL"), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("VALEUR MANQUANTE"), JOptionPane.PLAIN_MESSAGE);
            return false;
        }
        // convertRowIndexToModel turns the selected view row into an index in irrigationList.
        // During an add this is the appended row, which stays selected because the table is
        // locked.
        Irrigation I = irrigationList.get(IrrigjTable.convertRowIndexToModel(row));
        try {
            // The setters run one at a time, so a parse error on a later field leaves the earlier
            // values set on the in-memory row until refreshData reloads it.
            I.setJour(T.SetAsA_Int(jComboBoxjour.getSelectedItem().toString()));
            I.setMois(T.SetAsA_Int(jComboBoxmois.getSelectedItem().toString()));
            I.setFrequence(T.SetAsAdouble(FreqjTextField.getText()));
            I.setQuantite(T.SetAsAdouble(QuantitejTextField.getText()));
        } catch (ParseException | NumberFormatException ex) {
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("VALEUR INCORRECTE"), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("ENREGISTREMENT_ANNULE !"), JOptionPane.PLAIN_MESSAGE);
            return false;
        }
        // The equipment is found by primary key, using the id behind the chosen name.
        I.setEquipment(entityManager.find(Equipment.class, EquipMod.GetIdOutilByName(outilName)));
        // The costs come from the editors' day, month and tool, the same values just written into
        // the row.
        SetCoutNRJ();
        I.setCoutenergetique(CoutEnergie);
        I.setCouteconomique(CoutEco);
        IrrigationMod IrrigTool = new IrrigationMod();
        // The row is stored through IrrigationMod; this method commits nothing through the frame's
        // entityManager.
        IrrigTool.SaveIrrigation(I);
        return true;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        // Holds every binding of the form; it is bound at the end of initComponents.
        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle"); // NOI18N
        // Only the manager is kept in a field; the factory that creates it is not stored.
        entityManager = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory(bundle.getString("CRITERBASE.DB3PU")).createEntityManager(); // NOI18N
        // A placeholder query that returns no rows, so the table starts empty until the
        // constructor calls UpdateListData.
        irrigationQuery = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT i FROM Irrigation i WHERE i.idirr =-1"); // NOI18N
        // Wrapping the results in an observable list makes additions and removals done in code
        // appear in the bound table at once.
        irrigationList = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(irrigationQuery.getResultList());
        IrrigjPanel = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        IrrigjTable = new javax.swing.JTable();
        jLabelCurrentCdt = new javax.swing.JLabel();
        jLabelCurrentCrop = new javax.swing.JLabel();
        jourLabel = new javax.swing.JLabel();
        jComboBoxjour = new javax.swing.JComboBox();
        moisLabel = new javax.swing.JLabel();
        jComboBoxmois = new javax.swing.JComboBox();
        OutilsjLabel = new javax.swing.JLabel();
        OutiljComboBox = new javax.swing.JComboBox();
        FreqjLabel = new javax.swing.JLabel();
        FreqjTextField = new javax.swing.JTextField();
        QuantitejLabel = new javax.swing.JLabel();
        QuantitejTextField = new javax.swing.JTextField();
        newButton = new javax.swing.JButton();
        deleteButton = new javax.swing.JButton();
        saveButton = new javax.swing.JButton();
        CloseButton = new javax.swing.JButton();
        menuBar = new javax.swing.JMenuBar();
        fileMenu = new javax.swing.JMenu();
        AddMenuItem = new javax.swing.JMenuItem();
        DeleteMenuItem = new javax.swing.JMenuItem();
        saveMenuItem = new javax.swing.JMenuItem();
        exitMenuItem = new javax.swing.JMenuItem();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setBackground(new java.awt.Color(51, 51, 51));
        setLocationByPlatform(true);
        setName("Irrigation"); // NOI18N

        IrrigjPanel.setBackground(new java.awt.Color(51, 51, 51));
        IrrigjPanel.setName("IrrigjPanel"); // NOI18N

        jScrollPane1.setName("jScrollPane1"); // NOI18N

        IrrigjTable.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        IrrigjTable.setForeground(new java.awt.Color(0, 1, 0));
        IrrigjTable.setName("IrrigjTable"); // NOI18N
        // Single selection, because SaveData, the delete handler and the click handler each work
        // on one row.
        IrrigjTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        IrrigjTable.getTableHeader().setReorderingAllowed(false);
        // Columns: 0 jour, 1 mois, 2 outil, 3 frequence, 4 quantite, 5 idirr. The cells are read
        // only; the editors below the table change a row.
        org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, irrigationList, IrrigjTable);
        // Each column reads one property of the Irrigation in its row; the tool column reads the
        // name of the row's equipment.
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${jour}"));
        columnBinding.setColumnName(bundle.getString("JOUR")); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${mois}"));
        columnBinding.setColumnName(bundle.getString("MOIS")); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${equipment.name}"));
        columnBinding.setColumnName(bundle.getString("OUTIL")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${frequence}"));
        columnBinding.setColumnName(bundle.getString("FREQUENCE")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${quantite}"));
        columnBinding.setColumnName(bundle.getString("QUANTITE")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idirr}"));
        columnBinding.setColumnName("Id");
        columnBinding.setColumnClass(Integer.class);
        columnBinding.setEditable(false);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        IrrigjTable.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                IrrigjTableMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(IrrigjTable);
        IrrigjTable.getColumnModel().getColumn(0).setMinWidth(40);
        IrrigjTable.getColumnModel().getColumn(0).setPreferredWidth(40);
        IrrigjTable.getColumnModel().getColumn(0).setMaxWidth(40);
        IrrigjTable.getColumnModel().getColumn(1).setMinWidth(40);
        IrrigjTable.getColumnModel().getColumn(1).setPreferredWidth(40);
        IrrigjTable.getColumnModel().getColumn(1).setMaxWidth(40);
        IrrigjTable.getColumnModel().getColumn(3).setMinWidth(80);
        IrrigjTable.getColumnModel().getColumn(3).setPreferredWidth(80);
        IrrigjTable.getColumnModel().getColumn(3).setMaxWidth(80);
        IrrigjTable.getColumnModel().getColumn(4).setMinWidth(80);
        IrrigjTable.getColumnModel().getColumn(4).setPreferredWidth(80);
        IrrigjTable.getColumnModel().getColumn(4).setMaxWidth(80);
        // The id column is shrunk to 1 pixel, which hides it from view while it stays in the bound
        // model.
        IrrigjTable.getColumnModel().getColumn(5).setMinWidth(1);
        IrrigjTable.getColumnModel().getColumn(5).setPreferredWidth(1);
        IrrigjTable.getColumnModel().getColumn(5).setMaxWidth(1);

        jLabelCurrentCdt.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabelCurrentCdt.setForeground(new java.awt.Color(204, 255, 204));
        jLabelCurrentCdt.setText(bundle.getString("CONDUITE")); // NOI18N
        jLabelCurrentCdt.setName("jLabelCurrentCdt"); // NOI18N

        jLabelCurrentCrop.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabelCurrentCrop.setForeground(new java.awt.Color(204, 255, 204));
        jLabelCurrentCrop.setText(bundle.getString("CULTURE")); // NOI18N
        jLabelCurrentCrop.setName("jLabelCurrentCrop"); // NOI18N

        jourLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jourLabel.setForeground(new java.awt.Color(255, 254, 255));
        jourLabel.setText(bundle.getString("JOUR")); // NOI18N
        jourLabel.setName("jourLabel"); // NOI18N

        jComboBoxjour.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // Days 1 to 31 are offered for every month, and the chosen day is not checked against the
        // month.
        jComboBoxjour.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31" }));
        jComboBoxjour.setName("jComboBoxjour"); // NOI18N

        moisLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        moisLabel.setForeground(new java.awt.Color(255, 254, 255));
        moisLabel.setText(bundle.getString("MOIS")); // NOI18N
        moisLabel.setName("moisLabel"); // NOI18N

        jComboBoxmois.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // Months 1 to 12, which SaveData parses back to an int.
        jComboBoxmois.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12" }));
        jComboBoxmois.setName("jComboBoxmois"); // NOI18N

        OutilsjLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        OutilsjLabel.setForeground(new java.awt.Color(255, 254, 255));
        OutilsjLabel.setText(bundle.getString("OUTIL")); // NOI18N
        OutilsjLabel.setName("OutilsjLabel"); // NOI18N

        OutiljComboBox.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        OutiljComboBox.setForeground(new java.awt.Color(0, 1, 0));
        OutiljComboBox.setName("OutiljComboBox"); // NOI18N

        FreqjLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        FreqjLabel.setForeground(new java.awt.Color(255, 254, 255));
        FreqjLabel.setText(bundle.getString("FRÉQUENCE")); // NOI18N
        FreqjLabel.setName("FreqjLabel"); // NOI18N

        FreqjTextField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        FreqjTextField.setForeground(new java.awt.Color(0, 1, 0));
        FreqjTextField.setName("FreqjTextField"); // NOI18N
        // The frequency is checked each time the field loses focus, not only on save.
        FreqjTextField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                FreqjTextFieldFocusLost(evt);
            }
        });

        QuantitejLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        QuantitejLabel.setForeground(new java.awt.Color(255, 254, 255));
        QuantitejLabel.setText(bundle.getString("QUANTITE")); // NOI18N
        QuantitejLabel.setName("QuantitejLabel"); // NOI18N

        QuantitejTextField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        QuantitejTextField.setForeground(new java.awt.Color(0, 1, 0));
        QuantitejTextField.setName("QuantitejTextField"); // NOI18N

        newButton.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        newButton.setForeground(new java.awt.Color(0, 1, 0));
        newButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple chrome2.png"))); // NOI18N
        newButton.setText(bundle.getString("AJOUTER")); // NOI18N
        newButton.setBorder(null);
        newButton.setBorderPainted(false);
        newButton.setContentAreaFilled(false);
        newButton.setDisabledIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple Black.png"))); // NOI18N
        newButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        newButton.setName("newButton"); // NOI18N
        newButton.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        newButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        // One handler serves both Add and Cancel; it reads the button text to know which one was
        // meant.
        newButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                newButtonActionPerformed(evt);
            }
        });

        deleteButton.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        deleteButton.setForeground(new java.awt.Color(0, 1, 0));
        deleteButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple chrome2.png"))); // NOI18N
        deleteButton.setText(bundle.getString("SUPPRIMER")); // NOI18N
        deleteButton.setBorder(null);
        deleteButton.setBorderPainted(false);
        deleteButton.setContentAreaFilled(false);
        deleteButton.setDisabledIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple Black.png"))); // NOI18N
        deleteButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        deleteButton.setName("deleteButton"); // NOI18N
        deleteButton.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        deleteButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        deleteButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                deleteButtonActionPerformed(evt);
            }
        });

        saveButton.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        saveButton.setForeground(new java.awt.Color(0, 1, 0));
        saveButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple chrome2.png"))); // NOI18N
        saveButton.setText(bundle.getString("ENREGISTRER")); // NOI18N
        saveButton.setBorder(null);
        saveButton.setBorderPainted(false);
        saveButton.setContentAreaFilled(false);
        saveButton.setDisabledIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple Black.png"))); // NOI18N
        saveButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        saveButton.setName("saveButton"); // NOI18N
        saveButton.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        saveButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        saveButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                saveButtonActionPerformed(evt);
            }
        });

        CloseButton.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        CloseButton.setForeground(new java.awt.Color(0, 1, 0));
        CloseButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple chrome2.png"))); // NOI18N
        CloseButton.setText(bundle.getString("FERMER")); // NOI18N
        CloseButton.setBorder(null);
        CloseButton.setBorderPainted(false);
        CloseButton.setContentAreaFilled(false);
        CloseButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        CloseButton.setName("CloseButton"); // NOI18N
        CloseButton.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        CloseButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        // Listens for a mouse release instead of the button's action, so activating the button
        // from the keyboard does not close the frame.
        CloseButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                CloseButtonMouseReleased(evt);
            }
        });

        GroupLayout IrrigjPanelLayout = new GroupLayout(IrrigjPanel);
        IrrigjPanel.setLayout(IrrigjPanelLayout);
        IrrigjPanelLayout.setHorizontalGroup(
            IrrigjPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(IrrigjPanelLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(IrrigjPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(IrrigjPanelLayout.createSequentialGroup()
                        .addComponent(jLabelCurrentCdt, GroupLayout.PREFERRED_SIZE, 250, GroupLayout.PREFERRED_SIZE)
                        .addGap(32, 32, 32)
                        .addComponent(jLabelCurrentCrop, GroupLayout.PREFERRED_SIZE, 250, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 620, GroupLayout.PREFERRED_SIZE)
                    .addGroup(IrrigjPanelLayout.createSequentialGroup()
                        .addGroup(IrrigjPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jourLabel)
                            .addComponent(OutilsjLabel)
                            .addComponent(QuantitejLabel))
                        .addGap(18, 18, 18)
                        .addGroup(IrrigjPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(IrrigjPanelLayout.createSequentialGroup()
                                .addComponent(jComboBoxjour, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                                .addGap(30, 30, 30)
                                .addComponent(moisLabel)
                                .addGap(18, 18, 18)
                                .addComponent(jComboBoxmois, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE))
                            .addGroup(IrrigjPanelLayout.createSequentialGroup()
                                .addComponent(OutiljComboBox, GroupLayout.PREFERRED_SIZE, 303, GroupLayout.PREFERRED_SIZE)
                                .addGap(30, 30, 30)
                                .addComponent(FreqjLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(FreqjTextField, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE))
                            .addComponent(QuantitejTextField, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(IrrigjPanelLayout.createSequentialGroup()
                        .addComponent(newButton, GroupLayout.PREFERRED_SIZE, 116, GroupLayout.PREFERRED_SIZE)
                        .addGap(50, 50, 50)
                        .addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 116, GroupLayout.PREFERRED_SIZE)
                        .addGap(50, 50, 50)
                        .addComponent(saveButton, GroupLayout.PREFERRED_SIZE, 116, GroupLayout.PREFERRED_SIZE)
                        .addGap(50, 50, 50)
                        .addComponent(CloseButton, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        IrrigjPanelLayout.setVerticalGroup(
            IrrigjPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(IrrigjPanelLayout.createSequentialGroup()
                .addGap(22, 22, 22)
                .addGroup(IrrigjPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelCurrentCdt)
                    .addComponent(jLabelCurrentCrop))
                .addGap(15, 15, 15)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                .addGap(15, 15, 15)
                .addGroup(IrrigjPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(jourLabel)
                    .addComponent(jComboBoxjour, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(moisLabel)
                    .addComponent(jComboBoxmois, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addGap(15, 15, 15)
                .addGroup(IrrigjPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(OutilsjLabel)
                    .addComponent(OutiljComboBox, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(FreqjLabel)
                    .addComponent(FreqjTextField, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addGap(15, 15, 15)
                .addGroup(IrrigjPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(QuantitejLabel)
                    .addComponent(QuantitejTextField, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addGap(26, 26, 26)
                .addGroup(IrrigjPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(newButton, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(saveButton, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(CloseButton, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        menuBar.setName("menuBar"); // NOI18N

        fileMenu.setText(bundle.getString("IRRIGATION")); // NOI18N
        fileMenu.setName("fileMenu"); // NOI18N

        AddMenuItem.setText(bundle.getString("AJOUTER")); // NOI18N
        AddMenuItem.setName("AddMenuItem"); // NOI18N
        // The menu item shares newButton's handler, which reads newButton's text, so during an add
        // this item cancels as well.
        AddMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                newButtonActionPerformed(evt);
            }
        });
        fileMenu.add(AddMenuItem);

        DeleteMenuItem.setText(bundle.getString("SUPPRIMER")); // NOI18N
        DeleteMenuItem.setName("DeleteMenuItem"); // NOI18N
        DeleteMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                deleteButtonActionPerformed(evt);
            }
        });
        fileMenu.add(DeleteMenuItem);

        saveMenuItem.setText(bundle.getString("ENREGISTRER")); // NOI18N
        saveMenuItem.setName("saveMenuItem"); // NOI18N
        // Same save path as the button, with the same checks.
        saveMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                saveButtonActionPerformed(evt);
            }
        });
        fileMenu.add(saveMenuItem);

        exitMenuItem.setText(bundle.getString("FERMER")); // NOI18N
        exitMenuItem.setName("exitMenuItem"); // NOI18N
        exitMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Disposes the frame directly, as the close button does.
                dispose();
            }
        });
        fileMenu.add(exitMenuItem);

        menuBar.add(fileMenu);

        setJMenuBar(menuBar);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(IrrigjPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(IrrigjPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        // Activates the table binding that was added above.
        bindingGroup.bind();

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Add/Cancel, chosen by the button text. Add reserves the id, appends an unsaved row and
     * selects it; the table stays locked on it until save or cancel.
     */
    private void newButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // The mode is read from the button text, which Add switches to the cancel label and
        // EndEdit switches back.
        if (newButton.getText().equals(java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("AJOUTER"))) {
            IrrigationMod IrrigTool = new IrrigationMod();
            // The new id is reserved as the highest stored irrigation id plus one; nothing is
            // stored at this point.
            IdIrr = IrrigTool.getLastIrrigId() + 1;
            AddIrrig = true;
            // The new entity is only appended to the bound list, so it shows as the last row but
            // is not stored by this step.
            irrigationList.add(new Irrigation(IdIrr));
            int row = irrigationList.size() - 1;
            // Selecting the appended row makes it the row that SaveData writes to.
            IrrigjTable.setRowSelectionInterval(row, row);
            IrrigjTable.scrollRectToVisible(IrrigjTable.getCellRect(row, 0, true));
            // Disabling the table keeps that selection in place until the save or the cancel.
            IrrigjTable.setEnabled(false);
            SetFreeseIrr(true);
            jComboBoxjour.setSelectedIndex(0);
            jComboBoxmois.setSelectedIndex(0);
            // Item 0 is blank, so the user must choose a tool before SaveData accepts the row.
            OutiljComboBox.setSelectedIndex(0);
            FreqjTextField.setText("1");
            QuantitejTextField.setText("");
            newButton.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("ANNULER"));
            // SetFreeseIrr enabled delete just above; it is switched off again because the
            // appended row is not stored and cannot be deleted.
            deleteButton.setEnabled(false);
            jComboBoxjour.requestFocus();
        } else {
            // Cancel: re-reading the rows drops the appended row along with any values written to
            // rows in memory.
            refreshData();
            EndEdit();
        }
    }

    /**
     * Returns to browsing: ends add mode, unlocks the table, locks the editors and restores the
     * Add label. Called after a save, a cancel and a delete.
     */
    private void EndEdit() {
        AddIrrig = false;
        IrrigjTable.setEnabled(true);
        SetFreeseIrr(false);
        newButton.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("AJOUTER"));
    }

    private void deleteButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // A delete needs a selected row and is refused during an add, because the appended row is
        // not stored.
        if (IrrigjTable.getSelectedRow() != -1 && !AddIrrig) {
            int choix = JOptionPane.showConfirmDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("CONFIRMER_SUPPRESSION"), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION);
            if (choix == JOptionPane.OK_OPTION) {
                Irrigation I = irrigationList.get(IrrigjTable.convertRowIndexToModel(IrrigjTable.getSelectedRow()));
                // refreshData normally leaves a transaction open; one is begun here only if an
                // earlier commit has closed it.
                if (!entityManager.getTransaction().isActive()) {
                    entityManager.getTransaction().begin();
                }
                List<Irrigation> toRemove = new ArrayList<Irrigation>(1);
                toRemove.add(I);
                // The operation that links the row to the conduite goes with it (cascade).
                entityManager.remove(I);
                // Removing the entity from the bound list takes its row out of the table without a
                // reload.
                irrigationList.removeAll(toRemove);
                // After this commit no transaction is open until the next refreshData or delete
                // begins one.
                entityManager.getTransaction().commit();
                // Locks the editors again, since they still show the deleted row.
                EndEdit();
            }
        } else {
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("SELECTIONNER_LIGNE"), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("SUPPRESSION IMPOSSIBLE"), JOptionPane.PLAIN_MESSAGE);
        }
    }

    private void saveButtonActionPerformed(java.awt.event.ActionEvent evt) {
        OutilMod Outil = new OutilMod();
        // Checked before anything is written. A failing frequency turns the field red, and the
        // frame stays in edit mode.
        if (!Outil.VerifFrequence(FreqjTextField)) {
            FreqjTextField.setForeground(Color.red);
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("VALEUR_INFÉRIEURE_ÉGALE_1_FREQUENCE"), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("VALEUR INCORRECTE"), JOptionPane.PLAIN_MESSAGE);
            return;
        }
        // Restores the normal text colour once the value passes.
        FreqjTextField.setForeground(new java.awt.Color(0, 1, 0));
        // SaveData has already shown its message, and the frame stays in edit mode so the values
        // can be corrected.
        if (!SaveData()) {
            return;
        }
        if (AddIrrig) {
            try {
                ItkMod ItkTool = new ItkMod();
                // For a new row, the link to the conduite is created only after SaveData has
                // stored the irrigation: an operation with code 2 for the reserved id.
                ItkTool.AddNewOp(2, IdIrr, idConduite);
            } catch (ParseException ex) {
                // A parse failure here is only logged, and the success message below is still
                // shown.
                Logger.getLogger(IrrigationFrame.class.getName()).log(Level.SEVERE, null, ex);
            }
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("ENREGISTREMENT REUSSI "), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("CONFIRMATION DE SAUVEGARDE"), JOptionPane.PLAIN_MESSAGE);
        } else {
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("MISE À JOUR EFFECTUÉE !"), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("CONFIRMATION_MISE_A_JOUR"), JOptionPane.PLAIN_MESSAGE);
        }
        // Reloads through UpdateListData rather than refreshData, because a conduite that just got
        // its first irrigation must switch from the placeholder query to its own query.
        UpdateListData(idConduite);
        EndEdit();
    }

    private void CloseButtonMouseReleased(java.awt.event.MouseEvent evt) {
        dispose();
    }

    /**
     * Copies the clicked row into the editors and unlocks them.
     */
    private void IrrigjTableMouseClicked(java.awt.event.MouseEvent evt) {
        int row = IrrigjTable.getSelectedRow();
        // Ignored during an add, so a click cannot overwrite the editors of the new row.
        if (row == -1 || AddIrrig) {
            return;
        }
        Irrigation I = irrigationList.get(IrrigjTable.convertRowIndexToModel(row));
        // Remembers the id of the row now being edited.
        IdIrr = I.getIdirr();
        // A missing day or month falls back to the first entry of its list.
        jComboBoxjour.setSelectedItem(I.getJour() == null ? "1" : I.getJour().toString());
        jComboBoxmois.setSelectedItem(I.getMois() == null ? "1" : I.getMois().toString());
        // A non-editable JComboBox keeps its current selection when given an item that is not in
        // its list, so a tool name missing from the list leaves the previous choice. A row without
        // equipment selects the blank entry.
        OutiljComboBox.setSelectedItem(I.getEquipment() == null ? "" : I.getEquipment().getName());
        // Missing frequency or quantity values leave the field empty.
        FreqjTextField.setText(I.getFrequence() == null ? "" : I.getFrequence().toString());
        QuantitejTextField.setText(I.getQuantite() == null ? "" : I.getQuantite().toString());
        // Unlocks the editors and the save and delete buttons for this row.
        SetFreeseIrr(true);
    }

    /**
     * Same frequency check as the save; the warning shows on each focus loss while the value is
     * above 1.
     */
    private void FreqjTextFieldFocusLost(java.awt.event.FocusEvent evt) {
        OutilMod Outil = new OutilMod();
        // Only the colour changes and the message is shown; the value is left in the field to be
        // corrected.
        if (!Outil.VerifFrequence(FreqjTextField)) {
            FreqjTextField.setForeground(Color.red);
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("VALEUR_INFÉRIEURE_ÉGALE_1_FREQUENCE"), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("VALEUR INCORRECTE"), JOptionPane.PLAIN_MESSAGE);
        } else {
            // Restores the normal text colour once the value passes.
            FreqjTextField.setForeground(new java.awt.Color(0, 1, 0));
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JMenuItem AddMenuItem;
    private javax.swing.JButton CloseButton;
    private javax.swing.JMenuItem DeleteMenuItem;
    private javax.swing.JLabel FreqjLabel;
    private javax.swing.JTextField FreqjTextField;
    private javax.swing.JPanel IrrigjPanel;
    private javax.swing.JTable IrrigjTable;
    private javax.swing.JComboBox OutiljComboBox;
    private javax.swing.JLabel OutilsjLabel;
    private javax.swing.JLabel QuantitejLabel;
    private javax.swing.JTextField QuantitejTextField;
    private javax.swing.JButton deleteButton;
    /**
     * One manager for the whole frame; refreshData keeps a transaction open on it.
     */
    private javax.persistence.EntityManager entityManager;
    private javax.swing.JMenuItem exitMenuItem;
    private javax.swing.JMenu fileMenu;
    /**
     * The list the table is bound to. The list object stays the same; only its contents are
     * replaced.
     */
    private java.util.List<Irrigation> irrigationList;
    /**
     * UpdateListData switches this between the conduite's query and the empty placeholder.
     */
    private javax.persistence.Query irrigationQuery;
    private javax.swing.JComboBox jComboBoxjour;
    private javax.swing.JComboBox jComboBoxmois;
    private javax.swing.JLabel jLabelCurrentCdt;
    private javax.swing.JLabel jLabelCurrentCrop;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel jourLabel;
    private javax.swing.JMenuBar menuBar;
    private javax.swing.JLabel moisLabel;
    private javax.swing.JButton newButton;
    private javax.swing.JButton saveButton;
    private javax.swing.JMenuItem saveMenuItem;
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
    // End of variables declaration//GEN-END:variables
}
