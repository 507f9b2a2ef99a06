/*
 * Lists and edits the fertilization passes of one conduite, whose id is kept in idConduite and
 * passed to the helper modules. The constructor mends and loads the rows, fills the fertilizer and
 * tool lists and locks the editors; a table click or Add unlocks them. An edit flows from the
 * combo boxes and text fields through SaveData into the selected Fertilization, which FertilMod
 * stores; on an add, the save handler then links the new id to the conduite through ItkMod and
 * reloads the query. One EntityManager, with a transaction that refreshData leaves open, is shared
 * by all handlers, together with fertilizationQuery and the bound fertilizationList.
 */
package Interfaces;

import DataBase.Conduites;
import DataBase.Equipment;
import DataBase.Fertilization;
import DataBase.Fertilizer;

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
import modules.FertilMod;
import modules.ItkMod;
import modules.LasyTools;
import modules.OutilMod;

/**
 * Edits the Fertilization rows linked to the technical operations of one conduite. The table is
 * bound to fertilizationList; the editors are copied from the clicked row and written back by
 * SaveData, which stores the row through FertilMod. A new row is linked to the conduite with
 * operation code 3.
 */
public class FertilisationFrame extends javax.swing.JFrame {

    /**
     * Id of the conduite on screen, set once by the constructor and handed to FertilMod,
     * CultureMod, OutilMod and ItkMod calls for the label, the query, the energy cost and the new
     * operation.
     */
    int idConduite;
    /**
     * Id of the row being edited or added: read from the clicked row, or reserved by Add as the
     * first free fertilization id.
     */
    int IdFert;
    /**
     * Result of the latest SetCoutNRJ call. SaveData reads it straight after calling SetCoutNRJ,
     * so its value between saves means nothing.
     */
    double CoutEnergie = 0;
    /**
     * True between Add and the next save or cancel; the save then also adds the operation.
     */
    boolean AddFert;

    /**
     * The steps run in this order for a reason. initComponents creates the entity manager and the
     * widgets that every later step uses. idConduite must be set before AfficheCdtSelect reads it.
     * The mend runs before the first load, so the rows shown already reflect it.
     */
    public FertilisationFrame(int cdt) {
        initComponents();
        idConduite = cdt;
        AfficheCdtSelect();

        // A fertilization whose stored name and linked fertilizer disagree is mended first.
        FertilMod FertilTool = new FertilMod();
        FertilTool.verifFertilCorrespondance(idConduite);
        // The query is replaced here by the one for this conduite. The placeholder built in
        // initComponents selects idfertilization -1.
        UpdateListData(idConduite);
        InitListFertil();
        InitListOutil();

        // The editors stay locked until a row is clicked or Add is pressed. Save and delete are
        // locked with them.
        SetFreeseFert(false);

        // The frame is placed at the point LasyTools.CentreFrame computes for it. Setting an
        // explicit location also cancels the platform placement requested in initComponents.
        LasyTools Tool = new LasyTools();
        setLocation(Tool.CentreFrame(this));
    }

    /**
     * idConduite must name an existing Conduites row: entityManager.find returns null otherwise
     * and getNomcdt cannot be called on it. The crop label reads the bundle key "CULTURE " with
     * its trailing space, a different entry from the "CULTURE" key used when the label is built.
     */
    private void AfficheCdtSelect() {
        CultureMod CropT = new CultureMod();
        jLabelCurrentCdt.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("CONDUITE")
                + entityManager.find(Conduites.class, idConduite).getNomcdt());
        jLabelCurrentCrop.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("CULTURE ")
                + CropT.GetNameCultByIdCdt(idConduite));
    }

    /**
     * FertilMod builds the query text for the given conduite. refreshData then runs it and refills
     * the bound list, so the table changes at once. The parameter shadows the field; both callers
     * pass the field.
     */
    private void UpdateListData(int idConduite) {
        FertilMod FertilTool = new FertilMod();
        fertilizationQuery = entityManager.createQuery(FertilTool.GetSqlFertilization(idConduite));
        refreshData();
    }

    /**
     * Index 0 is the blank entry that Add selects and that SaveData refuses as no fertilizer. The
     * unit list comes from the fertilizers and the default units.
     */
    private void InitListFertil() {
        FertilMod FertilTool = new FertilMod();
        FertilisantjComboBox.removeAllItems();
        FertilisantjComboBox.addItem("");
        // Names come sorted by nomfertil. Null and empty names are skipped, so the only blank
        // entry is the one at index 0, and an empty selection in SaveData can only mean that
        // nothing was chosen.
        List<Fertilizer> FertList = entityManager.createQuery("SELECT f FROM Fertilizer f ORDER BY f.nomfertil").getResultList();
        for (Fertilizer F : FertList) {
            if (F.getNomfertil() != null && !F.getNomfertil().equals("")) {
                FertilisantjComboBox.addItem(F.getNomfertil());
            }
        }
        // Units are added trimmed and without nulls. SetFertilData selects the unit by value, and
        // on this non-editable box setSelectedItem ignores a value not in the list, leaving the
        // previous unit shown.
        UnitejComboBox.removeAllItems();
        for (Object U : FertilTool.GetFertilUniteList()) {
            if (U != null) {
                UnitejComboBox.addItem(U.toString().trim());
            }
        }
    }

    /**
     * Puts a blank entry first, then each equipment name in the order GetListOfOutil returns. Add
     * selects the blank entry, which SaveData refuses as no tool. The names are added as given,
     * without the null or empty filter used for fertilizers.
     */
    private void InitListOutil() {
        OutilMod Tool = new OutilMod();
        OutiljComboBox.removeAllItems();
        OutiljComboBox.addItem("");
        List<Equipment> Eq = Tool.GetListOfOutil();
        for (Equipment E : Eq) {
            OutiljComboBox.addItem(E.getName());
        }
    }

    /**
     * Locks or unlocks the row editors and the save and delete buttons together. UnitejComboBox,
     * PrixjTextField and CoutjTextField keep the state set in initComponents. newButton is not
     * touched here, so Add or Cancel stays usable in both states.
     */
    private void SetFreeseFert(boolean Statut) {
        jComboBoxjour.setEnabled(Statut);
        jComboBoxmois.setEnabled(Statut);
        FertilisantjComboBox.setEnabled(Statut);
        OutiljComboBox.setEnabled(Statut);
        FreqjTextField.setEnabled(Statut);
        DosejTextField.setEnabled(Statut);
        EnfouijCheckBox.setEnabled(Statut);
        saveButton.setEnabled(Statut);
        deleteButton.setEnabled(Statut);
    }

    /**
     * Drops unsaved changes (a row added but not saved included) and re-reads the rows.
     */
    private void refreshData() {
        // A transaction is begun when none is open, because rollback on an inactive resource-local
        // transaction throws IllegalStateException. At design time the entity manager is null and
        // this block is skipped.
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        // The rollback discards what this entity manager holds but has not committed: an edited
        // row never saved, or a row appended by Add. The begin that follows leaves a transaction
        // open for the delete handler and the next refresh.
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();
        // The current query is re-run and each result is refreshed from the database, so the
        // values shown are those stored rather than any cached in the persistence context.
        java.util.Collection data = fertilizationQuery.getResultList();
        for (Object entity : data) {
            entityManager.refresh(entity);
        }
        // The list is emptied and refilled in place rather than replaced, because the table
        // binding observes this very list object. A new list would leave the table showing the old
        // rows.
        fertilizationList.clear();
        fertilizationList.addAll(data);
    }

    /**
     * Shows the unit and unit price of the chosen fertilizer, and the cost of the dose.
     */
    private void SetFertilData() {
        FertilMod FertilTool = new FertilMod();
        LasyTools Tool = new LasyTools();
        String FertName = "";
        // getSelectedItem returns null when the box holds no item. The catch turns that into the
        // empty name, so the lookups below still run.
        try {
            FertName = FertilisantjComboBox.getSelectedItem().toString();
        } catch (NullPointerException ex) {
            FertName = "";
        }
        // The unit box follows the chosen fertilizer. If GetFertilUnite returns a unit not among
        // the items, the previous selection stays.
        UnitejComboBox.setSelectedItem(FertilTool.GetFertilUnite(FertName));
        // The unit price is shown as plain text, with no formatting applied to it.
        double prix = FertilTool.GetFertilPrix(FertName);
        PrixjTextField.setText("" + prix);
        try {
            // The cost is the price times the dose, formatted by FormatMyDouble; for example, a
            // price of 0.5 and a dose of 200 give 100 before formatting. A dose that SetAsAdouble
            // rejects with either caught exception blanks the cost rather than leaving an old
            // figure.
            CoutjTextField.setText("" + Tool.FormatMyDouble(prix * Tool.SetAsAdouble(DosejTextField.getText())));
        } catch (ParseException | NumberFormatException ex) {
            CoutjTextField.setText("");
        }
    }

    /**
     * Energy cost of the selected tool on the selected date; 0 when CalculCout says the pass is
     * not counted.
     */
    private void SetCoutNRJ() {
        OutilMod Outil = new OutilMod();
        LasyTools Tool = new LasyTools();
        String outilName = "";
        int D = 0;
        int M = 0;
        // A parse failure here is only logged. The day or month then stays 0 and is passed to
        // CalculCout as it is.
        try {
            D = Tool.SetAsA_Int(jComboBoxjour.getSelectedItem().toString());
            M = Tool.SetAsA_Int(jComboBoxmois.getSelectedItem().toString());
        } catch (ParseException ex) {
            Logger.getLogger(FertilisationFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
        // With no tool selected the name becomes empty instead of raising NullPointerException.
        try {
            outilName = OutiljComboBox.getSelectedItem().toString();
        } catch (NullPointerException ex) {
            outilName = "";
        }
        // CalculCout decides from the conduite, the date and the tool whether energy is counted.
        // Only then is the tool's id looked up by name and its energy cost for this conduite read.
        if (Outil.CalculCout(idConduite, D, M, outilName)) {
            CoutEnergie = Outil.GetEquipCoutNRJ(idConduite, Outil.GetIdOutilByName(outilName));
        } else {
            CoutEnergie = 0;
        }
    }

    /**
     * Writes the editors into the selected row and stores it. Returns false, with a message and
     * nothing written, when no row is selected or no fertilizer or tool is chosen.
     */
    private boolean SaveData() {
        LasyTools T = new LasyTools();
        OutilMod EquipMod = new OutilMod();
        FertilMod FertilTool = new FertilMod();
        String FertName = "";
        String outilName = "";
        // This is a view index. convertRowIndexToModel, used below, maps it to the list index;
        // with no row sorter set, both are equal.
        int row = FertiljTable.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("SELECTIONNER_LIGNE"), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("ENREGISTREMENT_ANNULE !"), JOptionPane.PLAIN_MESSAGE);
            return false;
        }
        try {
            FertName = FertilisantjComboBox.getSelectedItem().toString();
        } catch (NullPointerException ex) {
            FertName = "";
        }
        try {
            outilName = OutiljComboBox.getSelectedItem().toString();
        } catch (NullPointerException ex) {
            outilName = "";
        }
        // The fertilizer is checked before the tool, so only the first missing value is reported.
        // Both checks come before any setter runs, so a refusal leaves the entity as it was.
        if (FertName.isEmpty()) {
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("SELECTIONNER_FERTILISANT"), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("VALEUR MANQUANTE"), JOptionPane.PLAIN_MESSAGE);
            return false;
        }
        if (outilName.isEmpty()) {
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("SELECTIONNER_OUTIL"), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("VALEUR MANQUANTE"), JOptionPane.PLAIN_MESSAGE);
            return false;
        }
        // The target is the entity already in the bound list, so the table shows the new values
        // once the setters fire their property changes.
        Fertilization F = fertilizationList.get(FertiljTable.convertRowIndexToModel(row));
        // The four values are assigned one by one. If a later parse fails, the earlier ones are
        // already set on F in memory; they stay there until refreshData runs or a later save
        // overwrites them.
        try {
            F.setJour(T.SetAsA_Int(jComboBoxjour.getSelectedItem().toString()));
            F.setMois(T.SetAsA_Int(jComboBoxmois.getSelectedItem().toString()));
            F.setFrequencedintervention(T.SetAsAdouble(FreqjTextField.getText()));
            F.setDose(T.SetAsAdouble(DosejTextField.getText()));
        } catch (ParseException | NumberFormatException ex) {
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("VALEUR INCORRECTE"), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("ENREGISTREMENT_ANNULE !"), JOptionPane.PLAIN_MESSAGE);
            return false;
        }
        // SetFertilData runs first so that CoutjTextField holds the cost for the dose just parsed
        // before it is copied to F.
        SetFertilData();
        // The name column shown in the table and the linked Fertilizer entity are both set from
        // the one chosen name. The id comes from FertilMod by name, and find returns null if no
        // row has that id.
        F.setFertilizer(FertName);
        F.setFertilizer1(entityManager.find(Fertilizer.class, FertilTool.GetFertilIDbyName(FertName)));
        // The tool follows the same pattern: the displayed equipname and the Equipment entity
        // found through the id that OutilMod gives for the name.
        F.setEquipname(outilName);
        F.setEquipment(entityManager.find(Equipment.class, EquipMod.GetIdOutilByName(outilName)));
        // The flag is stored as the text "true" or "false". FertiljTableMouseClicked ticks the box
        // only for the exact text "true".
        F.setEnfouisdans24h(String.valueOf(EnfouijCheckBox.isSelected()));
        // The cost is stored as the text just displayed, as formatted by FormatMyDouble.
        F.setCout(CoutjTextField.getText());
        // SetCoutNRJ must run before CoutEnergie is read. It recomputes the energy cost for the
        // date and tool just written into the editors.
        SetCoutNRJ();
        F.setCoutenergetiqueden(CoutEnergie);
        // FertilMod does the storing. This frame's own transaction is not committed here, and the
        // caller reloads the list afterwards.
        FertilTool.SaveFertilisation(F);
        return true;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        // Collects the table binding below so that it can be bound together with the rest of the
        // group at the end of this method.
        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle"); // NOI18N
        // The entity manager comes from the persistence unit named in the bundle. When
        // Beans.isDesignTime is true, as in a GUI builder, no database is opened.
        entityManager = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory(bundle.getString("CRITERBASE.DB3PU")).createEntityManager(); // NOI18N
        // Placeholder query on idfertilization -1; the constructor replaces it through
        // UpdateListData.
        fertilizationQuery = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT f FROM Fertilization f WHERE f.idfertilization =-1"); // NOI18N
        // The results are wrapped in an observable list so the table binding sees rows added,
        // removed or cleared.
        fertilizationList = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(fertilizationQuery.getResultList());
        FertiljPanel = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        FertiljTable = new javax.swing.JTable();
        jLabelCurrentCdt = new javax.swing.JLabel();
        jLabelCurrentCrop = new javax.swing.JLabel();
        jourLabel = new javax.swing.JLabel();
        jComboBoxjour = new javax.swing.JComboBox();
        moisLabel = new javax.swing.JLabel();
        jComboBoxmois = new javax.swing.JComboBox();
        FertilisantjLabel = new javax.swing.JLabel();
        FertilisantjComboBox = new javax.swing.JComboBox();
        EnfouijCheckBox = new javax.swing.JCheckBox();
        OutilsjLabel = new javax.swing.JLabel();
        OutiljComboBox = new javax.swing.JComboBox();
        FreqjLabel = new javax.swing.JLabel();
        FreqjTextField = new javax.swing.JTextField();
        DosejLabel = new javax.swing.JLabel();
        DosejTextField = new javax.swing.JTextField();
        UnitejComboBox = new javax.swing.JComboBox();
        PrixjLabel = new javax.swing.JLabel();
        PrixjTextField = new javax.swing.JTextField();
        CoutjLabel = new javax.swing.JLabel();
        CoutjTextField = new javax.swing.JTextField();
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
        setName("Fertilisation"); // NOI18N

        FertiljPanel.setBackground(new java.awt.Color(51, 51, 51));
        FertiljPanel.setName("FertiljPanel"); // NOI18N

        jScrollPane1.setName("jScrollPane1"); // NOI18N

        FertiljTable.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        FertiljTable.setForeground(new java.awt.Color(0, 1, 0));
        FertiljTable.setName("FertiljTable"); // NOI18N
        // Single selection: SaveData, delete and the click handler each work on one selected row.
        FertiljTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // Columns cannot be dragged, so the view keeps binding order and the column indexes used
        // for the widths below keep their meaning.
        FertiljTable.getTableHeader().setReorderingAllowed(false);
        // Columns: 0 jour, 1 mois, 2 fertilizer, 3 equipname, 4 dose, 5 frequencedintervention,
        // 6 enfouisdans24h, 7 idfertilization. The cells are read only; the editors below the
        // table change a row.
        org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, fertilizationList, FertiljTable);
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${jour}"));
        columnBinding.setColumnName(bundle.getString("JOUR")); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${mois}"));
        columnBinding.setColumnName(bundle.getString("MOIS")); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${fertilizer}"));
        columnBinding.setColumnName(bundle.getString("FERTILISANT")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${equipname}"));
        columnBinding.setColumnName(bundle.getString("OUTIL")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${dose}"));
        columnBinding.setColumnName(bundle.getString("DOSE")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${frequencedintervention}"));
        columnBinding.setColumnName(bundle.getString("FREQUENCE")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${enfouisdans24h}"));
        columnBinding.setColumnName(bundle.getString("ENFOUI DANS LES 24H")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idfertilization}"));
        columnBinding.setColumnName("Id");
        columnBinding.setColumnClass(Integer.class);
        columnBinding.setEditable(false);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        // Only mouse clicks load the editors; moving the selection with the keyboard does not call
        // FertiljTableMouseClicked.
        FertiljTable.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                FertiljTableMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(FertiljTable);
        // Day, month, dose, frequency and the 24h column get fixed widths. Minimum, preferred and
        // maximum are equal, so these columns cannot be resized, and columns 2 and 3 share the
        // remaining width.
        FertiljTable.getColumnModel().getColumn(0).setMinWidth(40);
        FertiljTable.getColumnModel().getColumn(0).setPreferredWidth(40);
        FertiljTable.getColumnModel().getColumn(0).setMaxWidth(40);
        FertiljTable.getColumnModel().getColumn(1).setMinWidth(40);
        FertiljTable.getColumnModel().getColumn(1).setPreferredWidth(40);
        FertiljTable.getColumnModel().getColumn(1).setMaxWidth(40);
        FertiljTable.getColumnModel().getColumn(4).setMinWidth(60);
        FertiljTable.getColumnModel().getColumn(4).setPreferredWidth(60);
        FertiljTable.getColumnModel().getColumn(4).setMaxWidth(60);
        FertiljTable.getColumnModel().getColumn(5).setMinWidth(80);
        FertiljTable.getColumnModel().getColumn(5).setPreferredWidth(80);
        FertiljTable.getColumnModel().getColumn(5).setMaxWidth(80);
        FertiljTable.getColumnModel().getColumn(6).setMinWidth(150);
        FertiljTable.getColumnModel().getColumn(6).setPreferredWidth(150);
        FertiljTable.getColumnModel().getColumn(6).setMaxWidth(150);
        // The id column is squeezed to one pixel. The id stays in the model but is hardly visible.
        FertiljTable.getColumnModel().getColumn(7).setMinWidth(1);
        FertiljTable.getColumnModel().getColumn(7).setPreferredWidth(1);
        FertiljTable.getColumnModel().getColumn(7).setMaxWidth(1);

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
        // The day items are the strings 1 to 31. SaveData and SetCoutNRJ parse the chosen text
        // with SetAsA_Int, and the click handler selects a stored day by its string form.
        jComboBoxjour.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31" }));
        jComboBoxjour.setName("jComboBoxjour"); // NOI18N

        moisLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        moisLabel.setForeground(new java.awt.Color(255, 254, 255));
        moisLabel.setText(bundle.getString("MOIS")); // NOI18N
        moisLabel.setName("moisLabel"); // NOI18N

        jComboBoxmois.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // The month items are the strings 1 to 12, read the same way as the day.
        jComboBoxmois.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12" }));
        jComboBoxmois.setName("jComboBoxmois"); // NOI18N

        FertilisantjLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        FertilisantjLabel.setForeground(new java.awt.Color(255, 254, 255));
        FertilisantjLabel.setText(bundle.getString("FERTILISANT")); // NOI18N
        FertilisantjLabel.setName("FertilisantjLabel"); // NOI18N

        FertilisantjComboBox.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        FertilisantjComboBox.setForeground(new java.awt.Color(0, 1, 0));
        FertilisantjComboBox.setName("FertilisantjComboBox"); // NOI18N
        // Only the popup-closing event is handled: it recomputes the unit, price and cost once the
        // list closes.
        FertilisantjComboBox.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                FertilisantjComboBoxPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        EnfouijCheckBox.setBackground(new java.awt.Color(51, 51, 51));
        EnfouijCheckBox.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        EnfouijCheckBox.setForeground(new java.awt.Color(255, 254, 255));
        EnfouijCheckBox.setText(bundle.getString("ENFOUI DANS LES 24H")); // NOI18N
        EnfouijCheckBox.setName("EnfouijCheckBox"); // NOI18N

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
        // Losing focus runs the frequency check, so a bad value is flagged before the save.
        FreqjTextField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                FreqjTextFieldFocusLost(evt);
            }
        });

        DosejLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        DosejLabel.setForeground(new java.awt.Color(255, 254, 255));
        DosejLabel.setText(bundle.getString("DOSE")); // NOI18N
        DosejLabel.setName("DosejLabel"); // NOI18N

        DosejTextField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        DosejTextField.setForeground(new java.awt.Color(0, 1, 0));
        DosejTextField.setName("DosejTextField"); // NOI18N
        // Each key release recomputes the cost from the dose text typed so far.
        DosejTextField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                DosejTextFieldKeyReleased(evt);
            }
        });

        // Shows the unit of the chosen fertilizer; it follows the fertilizer and is not stored.
        UnitejComboBox.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        UnitejComboBox.setEnabled(false);
        UnitejComboBox.setName("UnitejComboBox"); // NOI18N

        PrixjLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        PrixjLabel.setForeground(new java.awt.Color(255, 254, 255));
        PrixjLabel.setText(bundle.getString("COUT_UNIT")); // NOI18N
        PrixjLabel.setName("PrixjLabel"); // NOI18N

        PrixjTextField.setBackground(new java.awt.Color(51, 51, 51));
        // Read only and not focusable. Only SetFertilData writes the unit price here.
        PrixjTextField.setEditable(false);
        PrixjTextField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        PrixjTextField.setForeground(new java.awt.Color(5, 232, 146));
        PrixjTextField.setFocusable(false);
        PrixjTextField.setName("PrixjTextField"); // NOI18N

        CoutjLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CoutjLabel.setForeground(new java.awt.Color(255, 254, 255));
        CoutjLabel.setText(bundle.getString("COUT")); // NOI18N
        CoutjLabel.setName("CoutjLabel"); // NOI18N

        CoutjTextField.setBackground(new java.awt.Color(51, 51, 51));
        // Read only and not focusable like the price. SaveData copies this text into the entity as
        // its cost.
        CoutjTextField.setEditable(false);
        CoutjTextField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CoutjTextField.setForeground(new java.awt.Color(5, 232, 146));
        CoutjTextField.setFocusable(false);
        CoutjTextField.setName("CoutjTextField"); // NOI18N

        newButton.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        newButton.setForeground(new java.awt.Color(0, 1, 0));
        // The button images are loaded from the classpath. If one is missing, getResource returns
        // null and the ImageIcon constructor throws, so the frame cannot be built.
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
        // The same handler serves Add and Cancel; it picks the branch from the button's current
        // text.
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
        // Close reacts to a mouse release rather than an action event, so it responds to the mouse
        // but not to keyboard activation.
        CloseButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                CloseButtonMouseReleased(evt);
            }
        });

        GroupLayout FertiljPanelLayout = new GroupLayout(FertiljPanel);
        FertiljPanel.setLayout(FertiljPanelLayout);
        // Horizontal layout: the two header labels, the 740-wide table, a labels column beside an
        // editors column, then the four buttons spaced 90 apart.
        FertiljPanelLayout.setHorizontalGroup(
            FertiljPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(FertiljPanelLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(FertiljPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(FertiljPanelLayout.createSequentialGroup()
                        .addComponent(jLabelCurrentCdt, GroupLayout.PREFERRED_SIZE, 250, GroupLayout.PREFERRED_SIZE)
                        .addGap(32, 32, 32)
                        .addComponent(jLabelCurrentCrop, GroupLayout.PREFERRED_SIZE, 250, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 740, GroupLayout.PREFERRED_SIZE)
                    .addGroup(FertiljPanelLayout.createSequentialGroup()
                        .addGroup(FertiljPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jourLabel)
                            .addComponent(FertilisantjLabel)
                            .addComponent(OutilsjLabel)
                            .addComponent(DosejLabel))
                        .addGap(18, 18, 18)
                        .addGroup(FertiljPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(FertiljPanelLayout.createSequentialGroup()
                                .addComponent(jComboBoxjour, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                                .addGap(30, 30, 30)
                                .addComponent(moisLabel)
                                .addGap(18, 18, 18)
                                .addComponent(jComboBoxmois, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE))
                            .addGroup(FertiljPanelLayout.createSequentialGroup()
                                .addComponent(FertilisantjComboBox, GroupLayout.PREFERRED_SIZE, 303, GroupLayout.PREFERRED_SIZE)
                                .addGap(30, 30, 30)
                                .addComponent(EnfouijCheckBox))
                            .addGroup(FertiljPanelLayout.createSequentialGroup()
                                .addComponent(OutiljComboBox, GroupLayout.PREFERRED_SIZE, 303, GroupLayout.PREFERRED_SIZE)
                                .addGap(30, 30, 30)
                                .addComponent(FreqjLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(FreqjTextField, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE))
                            .addGroup(FertiljPanelLayout.createSequentialGroup()
                                .addComponent(DosejTextField, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(UnitejComboBox, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                                .addGap(30, 30, 30)
                                .addComponent(PrixjLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(PrixjTextField, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                                .addGap(30, 30, 30)
                                .addComponent(CoutjLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(CoutjTextField, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE))))
                    .addGroup(FertiljPanelLayout.createSequentialGroup()
                        .addComponent(newButton, GroupLayout.PREFERRED_SIZE, 116, GroupLayout.PREFERRED_SIZE)
                        .addGap(90, 90, 90)
                        .addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 116, GroupLayout.PREFERRED_SIZE)
                        .addGap(90, 90, 90)
                        .addComponent(saveButton, GroupLayout.PREFERRED_SIZE, 116, GroupLayout.PREFERRED_SIZE)
                        .addGap(90, 90, 90)
                        .addComponent(CloseButton, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertical layout: the header labels, the 200-high table, four editor rows 15 apart, then
        // the buttons. Close is 45 high, the others 40.
        FertiljPanelLayout.setVerticalGroup(
            FertiljPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(FertiljPanelLayout.createSequentialGroup()
                .addGap(22, 22, 22)
                .addGroup(FertiljPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelCurrentCdt)
                    .addComponent(jLabelCurrentCrop))
                .addGap(15, 15, 15)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                .addGap(15, 15, 15)
                .addGroup(FertiljPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(jourLabel)
                    .addComponent(jComboBoxjour, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(moisLabel)
                    .addComponent(jComboBoxmois, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addGap(15, 15, 15)
                .addGroup(FertiljPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(FertilisantjLabel)
                    .addComponent(FertilisantjComboBox, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(EnfouijCheckBox))
                .addGap(15, 15, 15)
                .addGroup(FertiljPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(OutilsjLabel)
                    .addComponent(OutiljComboBox, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(FreqjLabel)
                    .addComponent(FreqjTextField, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addGap(15, 15, 15)
                .addGroup(FertiljPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(DosejLabel)
                    .addComponent(DosejTextField, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(UnitejComboBox, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(PrixjLabel)
                    .addComponent(PrixjTextField, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(CoutjLabel)
                    .addComponent(CoutjTextField, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addGap(26, 26, 26)
                .addGroup(FertiljPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(newButton, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(saveButton, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(CloseButton, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        menuBar.setName("menuBar"); // NOI18N

        fileMenu.setText(bundle.getString("FERTILISATION")); // NOI18N
        fileMenu.setName("fileMenu"); // NOI18N

        AddMenuItem.setText(bundle.getString("AJOUTER")); // NOI18N
        AddMenuItem.setName("AddMenuItem"); // NOI18N
        // The menu item calls the button's handler, which reads newButton's text. While an add is
        // open, this item therefore cancels it despite its label.
        AddMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                newButtonActionPerformed(evt);
            }
        });
        fileMenu.add(AddMenuItem);

        DeleteMenuItem.setText(bundle.getString("SUPPRIMER")); // NOI18N
        DeleteMenuItem.setName("DeleteMenuItem"); // NOI18N
        // The delete item goes through the same checks as the button, including the refusal while
        // an add is open.
        DeleteMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                deleteButtonActionPerformed(evt);
            }
        });
        fileMenu.add(DeleteMenuItem);

        saveMenuItem.setText(bundle.getString("ENREGISTRER")); // NOI18N
        saveMenuItem.setName("saveMenuItem"); // NOI18N
        // The save item runs the full save handler: the frequency check, then SaveData.
        saveMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                saveButtonActionPerformed(evt);
            }
        });
        fileMenu.add(saveMenuItem);

        exitMenuItem.setText(bundle.getString("FERMER")); // NOI18N
        exitMenuItem.setName("exitMenuItem"); // NOI18N
        // Closes the frame like the Close button. No save runs, and nothing pending in this entity
        // manager is committed.
        exitMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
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
            .addComponent(FertiljPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(FertiljPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        // Binds any binding in the group that is not yet bound. The table binding was already
        // bound directly above.
        bindingGroup.bind();

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Add/Cancel, chosen by the button text. Add reserves the id, appends an unsaved row and
     * selects it; the table stays locked on it until save or cancel.
     */
    private void newButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // The mode is read from the button's visible text, so the bundle entries AJOUTER and
        // ANNULER must differ, and EndEdit must restore the AJOUTER text.
        if (newButton.getText().equals(java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("AJOUTER"))) {
            FertilMod FertilTool = new FertilMod();
            try {
                // getIdfertDispo supplies the first free id. If it throws ParseException, the last
                // id plus one is used instead; for example, a last id of 41 gives 42.
                IdFert = FertilTool.getIdfertDispo();
            } catch (ParseException ex) {
                IdFert = FertilTool.getLastFertilisationId() + 1;
            }
            AddFert = true;
            // The new entity is only appended to the bound list, not persisted. It appears as the
            // last row and gets its values through SaveData when saved.
            fertilizationList.add(new Fertilization(IdFert));
            int row = fertilizationList.size() - 1;
            // The last list index is selected as a view row; this matches because no sorter is
            // set. SaveData writes into whatever row is selected.
            FertiljTable.setRowSelectionInterval(row, row);
            FertiljTable.scrollRectToVisible(FertiljTable.getCellRect(row, 0, true));
            // With the table disabled, clicks cannot select another row, and the click handler
            // also returns early while AddFert is true.
            FertiljTable.setEnabled(false);
            SetFreeseFert(true);
            // Defaults for a new pass: day 1 and month 1 as the first items, blank fertilizer and
            // tool, a frequency of 1 and an empty dose.
            jComboBoxjour.setSelectedIndex(0);
            jComboBoxmois.setSelectedIndex(0);
            FertilisantjComboBox.setSelectedIndex(0);
            OutiljComboBox.setSelectedIndex(0);
            EnfouijCheckBox.setSelected(false);
            FreqjTextField.setText("1");
            DosejTextField.setText("");
            // Updates the unit, price and cost for these defaults; the empty dose blanks the cost.
            SetFertilData();
            newButton.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("ANNULER"));
            // Delete is locked again after SetFreeseFert enabled it, since an unsaved row has
            // nothing stored to delete.
            deleteButton.setEnabled(false);
            jComboBoxjour.requestFocus();
        } else {
            // Cancel: the rollback in refreshData and the reload drop the appended row from the
            // list before browse mode returns.
            refreshData();
            EndEdit();
        }
    }

    /**
     * Returns to browse mode: clears AddFert, unlocks the table, locks the editors and restores
     * the Add text. The editors keep their contents.
     */
    private void EndEdit() {
        AddFert = false;
        FertiljTable.setEnabled(true);
        SetFreeseFert(false);
        newButton.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("AJOUTER"));
    }

    private void deleteButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // A row must be selected and no add may be open. The menu item reaches this method too, so
        // the same check guards it.
        if (FertiljTable.getSelectedRow() != -1 && !AddFert) {
            int choix = JOptionPane.showConfirmDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("CONFIRMER_SUPPRESSION"), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION);
            if (choix == JOptionPane.OK_OPTION) {
                Fertilization F = fertilizationList.get(FertiljTable.convertRowIndexToModel(FertiljTable.getSelectedRow()));
                // refreshData normally leaves a transaction open; one is begun only if it does
                // not. The commit below writes the removal.
                if (!entityManager.getTransaction().isActive()) {
                    entityManager.getTransaction().begin();
                }
                // The entity is taken off the bound list with removeAll on a one-element list, so
                // the table drops the row once the removal is done.
                List<Fertilization> toRemove = new ArrayList<Fertilization>(1);
                toRemove.add(F);
                // The operation that links the row to the conduite goes with it (cascade).
                entityManager.remove(F);
                fertilizationList.removeAll(toRemove);
                entityManager.getTransaction().commit();
                // The selection is gone after the removal, so the editors are locked and the Add
                // text restored.
                EndEdit();
            }
        } else {
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("SELECTIONNER_LIGNE"), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("SUPPRESSION IMPOSSIBLE"), JOptionPane.PLAIN_MESSAGE);
        }
    }

    private void saveButtonActionPerformed(java.awt.event.ActionEvent evt) {
        OutilMod Outil = new OutilMod();
        // The frequency is checked before anything else. On failure the field turns red, a message
        // shows and nothing is saved.
        if (!Outil.VerifFrequence(FreqjTextField)) {
            FreqjTextField.setForeground(Color.red);
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("VALEUR_INFÉRIEURE_ÉGALE_1_FREQUENCE"), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("VALEUR INCORRECTE"), JOptionPane.PLAIN_MESSAGE);
            return;
        }
        // A valid frequency restores the default text colour.
        FreqjTextField.setForeground(new java.awt.Color(0, 1, 0));
        if (!SaveData()) {
            return;
        }
        // Only a new row gets an operation: ItkMod.AddNewOp with code 3, the id that Add reserved
        // and this conduite. A ParseException there is logged, and the success message still
        // shows.
        if (AddFert) {
            try {
                ItkMod ItkTool = new ItkMod();
                ItkTool.AddNewOp(3, IdFert, idConduite);
            } catch (ParseException ex) {
                Logger.getLogger(FertilisationFrame.class.getName()).log(Level.SEVERE, null, ex);
            }
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("ENREGISTREMENT REUSSI "), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("CONFIRMATION DE SAUVEGARDE"), JOptionPane.PLAIN_MESSAGE);
        } else {
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("MISE À JOUR EFFECTUÉE !"), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("CONFIRMATION_MISE_A_JOUR"), JOptionPane.PLAIN_MESSAGE);
        }
        // The reload runs refreshData, which rolls back this entity manager's open transaction.
        // Anything not already stored by FertilMod or ItkMod is dropped at this point.
        UpdateListData(idConduite);
        EndEdit();
    }

    private void CloseButtonMouseReleased(java.awt.event.MouseEvent evt) {
        dispose();
    }

    /**
     * Copies the clicked row into the editors and unlocks them.
     */
    private void FertiljTableMouseClicked(java.awt.event.MouseEvent evt) {
        int row = FertiljTable.getSelectedRow();
        // While an add is open, clicks are ignored, so the new row's editors keep what the user
        // typed.
        if (row == -1 || AddFert) {
            return;
        }
        Fertilization F = fertilizationList.get(FertiljTable.convertRowIndexToModel(row));
        // IdFert now names the clicked row.
        IdFert = F.getIdfertilization();
        // A null day or month falls back to "1". A stored value that is not among the combo items
        // leaves the previous selection unchanged.
        jComboBoxjour.setSelectedItem(F.getJour() == null ? "1" : F.getJour().toString());
        jComboBoxmois.setSelectedItem(F.getMois() == null ? "1" : F.getMois().toString());
        // The fertilizer is selected by the stored name. A name missing from the list, for example
        // one whose fertilizer was skipped as empty, leaves the previous selection.
        FertilisantjComboBox.setSelectedItem(F.getFertilizer() == null ? "" : F.getFertilizer());
        // The tool comes from the linked Equipment's name, not from the equipname column shown in
        // the table.
        OutiljComboBox.setSelectedItem(F.getEquipment() == null ? "" : F.getEquipment().getName());
        FreqjTextField.setText(F.getFrequencedintervention() == null ? "" : F.getFrequencedintervention().toString());
        DosejTextField.setText(F.getDose() == null ? "" : F.getDose().toString());
        // Only the exact text "true" ticks the box, which matches what SaveData stores.
        EnfouijCheckBox.setSelected("true".equals(F.getEnfouisdans24h()));
        // Recomputes the unit, price and cost for the loaded fertilizer and dose before the
        // editors unlock.
        SetFertilData();
        SetFreeseFert(true);
    }

    private void FertilisantjComboBoxPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
        // Runs whenever the list closes, whether or not the choice changed.
        SetFertilData();
    }

    private void DosejTextFieldKeyReleased(java.awt.event.KeyEvent evt) {
        // Recomputing on every key release keeps the cost in step with typing. An unparsable
        // partial entry blanks the cost until it parses again.
        SetFertilData();
    }

    /**
     * Same frequency check as the save; the warning shows on each focus loss while the value is
     * above 1.
     */
    private void FreqjTextFieldFocusLost(java.awt.event.FocusEvent evt) {
        OutilMod Outil = new OutilMod();
        if (!Outil.VerifFrequence(FreqjTextField)) {
            FreqjTextField.setForeground(Color.red);
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("VALEUR_INFÉRIEURE_ÉGALE_1_FREQUENCE"), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("VALEUR INCORRECTE"), JOptionPane.PLAIN_MESSAGE);
        } else {
            // A valid value restores the default text colour set in initComponents.
            FreqjTextField.setForeground(new java.awt.Color(0, 1, 0));
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JMenuItem AddMenuItem;
    private javax.swing.JButton CloseButton;
    private javax.swing.JLabel CoutjLabel;
    private javax.swing.JTextField CoutjTextField;
    private javax.swing.JMenuItem DeleteMenuItem;
    private javax.swing.JLabel DosejLabel;
    private javax.swing.JTextField DosejTextField;
    private javax.swing.JCheckBox EnfouijCheckBox;
    private javax.swing.JComboBox FertilisantjComboBox;
    private javax.swing.JLabel FertilisantjLabel;
    private javax.swing.JPanel FertiljPanel;
    private javax.swing.JTable FertiljTable;
    private javax.swing.JLabel FreqjLabel;
    private javax.swing.JTextField FreqjTextField;
    private javax.swing.JComboBox OutiljComboBox;
    private javax.swing.JLabel OutilsjLabel;
    private javax.swing.JLabel PrixjLabel;
    private javax.swing.JTextField PrixjTextField;
    private javax.swing.JComboBox UnitejComboBox;
    private javax.swing.JButton deleteButton;
    /**
     * The single entity manager for the frame's lifetime, created in initComponents. refreshData
     * leaves its transaction open between calls.
     */
    private javax.persistence.EntityManager entityManager;
    private javax.swing.JMenuItem exitMenuItem;
    private javax.swing.JMenu fileMenu;
    /**
     * The observable list that the table is bound to. refreshData, Add and delete all change it in
     * place.
     */
    private java.util.List<Fertilization> fertilizationList;
    /**
     * Replaced by UpdateListData; refreshData re-runs whichever query is current.
     */
    private javax.persistence.Query fertilizationQuery;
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
    /**
     * Holds the table binding built in initComponents.
     */
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
    // End of variables declaration//GEN-END:variables
}
