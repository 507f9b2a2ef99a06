/*
 * Lists the tillage rows whose technical operation belongs to one conduite and lets the user add,
 * edit or delete one row at a time, all through the single entity manager created in
 * initComponents. The constructor loads the rows into the observable list behind the table, fills
 * the equipment combo and locks the editors. Save first checks the frequency, then writes the
 * editors into the selected entity, and for a new row also registers the operation through ItkMod
 * before reloading. While AddTillage is set, row clicks and deletion are refused and the Add
 * button acts as Cancel, until EndEdit clears the flag.
 */
package Interfaces;

import DataBase.Conduites;
import DataBase.Equipment;
import DataBase.Tillage;

import java.awt.Color;
import java.beans.Beans;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle;

import modules.CultureMod;
import modules.ItkMod;
import modules.LasyTools;
import modules.OutilMod;
import modules.TillageMod;

/**
 * Edits the Tillage rows linked to the technical operations of one conduite, as the tillage tab of
 * InterCultureFrame does for an intermediate crop. The table is bound to listTillage; the editors
 * are copied from the clicked row and written back by SaveDataTillage. A new row is stored through
 * TillageMod and linked to the conduite with operation code 4.
 */
public class TravailSolFrame extends javax.swing.JFrame {

    /**
     * Helper objects shared by every handler; Outil supplies the equipment list, the ids looked up
     * by name, the energy cost and the frequency check.
     */
    LasyTools Tool = new LasyTools();
    OutilMod Outil = new OutilMod();
    /**
     * Set once by the constructor; the query filter, the cost calculation and each new operation
     * all use this conduite id.
     */
    int ConduiteID;
    /**
     * Id of the row being edited or added: read from the clicked row, or reserved by Add as the
     * last tillage id plus one.
     */
    int IdTillage;
    /**
     * True between Add and the next save or cancel; the save then also adds the operation.
     */
    boolean AddTillage = false;

    /**
     * initComponents must run first because it creates entityManager, queryTillage and
     * listTillage, which the calls below use. The editors then stay locked until a row is clicked
     * or Add is pressed.
     */
    public TravailSolFrame(int idCdt) {
        initComponents();
        ConduiteID = idCdt;
        AfficheCdtSelect();

        SetListDataTillage(ConduiteID);
        InitListOutil();

        SetFreeseTillage(false);

        // Centering is done last, once pack in initComponents has given the frame its size.
        setLocation(Tool.CentreFrame(this));
    }

    /**
     * The conduite name is read through this frame's entity manager; the crop name comes from
     * CultureMod, looked up by the same conduite id.
     */
    private void AfficheCdtSelect() {
        CultureMod CropT = new CultureMod();
        jLabelCurrentCdt.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("CONDUITE : ")
                + entityManager.find(Conduites.class, ConduiteID).getNomcdt());
        jLabelCurrentCrop.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("CULTURE : ")
                + CropT.GetNameCultByIdCdt(ConduiteID));
    }

    private void SetListDataTillage(int idCdte) {
        // This query replaces the one from initComponents. It selects rows through their
        // operation's conduite, so a tillage row appears only once an operation links it to the
        // conduite. Ordering by id puts the highest id last.
        queryTillage = entityManager.createQuery("SELECT t FROM Tillage t WHERE t.technicaloperations.conduites.idcdt = :idcdt ORDER BY t.idtillage");
        queryTillage.setParameter("idcdt", idCdte);
        refreshDataTillage();
    }

    /**
     * The combo starts with an "AUCUN" entry, which stores no equipment.
     */
    private void InitListOutil() {
        // Clearing first lets this method run again without duplicating entries. After it runs,
        // index 0 is AUCUN and index i, for i above 0, is the (i-1)th equipment returned by
        // GetListOfOutil.
        jComboBoxEquipTillage.removeAllItems();
        jComboBoxEquipTillage.addItem(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("AUCUN"));
        List<Equipment> Eq = Outil.GetListOfOutil();
        for (Equipment E : Eq) {
            jComboBoxEquipTillage.addItem(E.getName());
        }
        jComboBoxEquipTillage.setSelectedIndex(0);
    }

    /**
     * Locks or unlocks the editors together with Save and Delete. Add and Close are left alone, so
     * Add, or Cancel in add mode, stays usable.
     */
    private void SetFreeseTillage(boolean Statut) {
        jourTillageField.setEnabled(Statut);
        moisTillageField.setEnabled(Statut);
        jComboBoxEquipTillage.setEnabled(Statut);
        frequencedinterventionField.setEnabled(Statut);
        consoField.setEnabled(Statut);
        performancedetravailField.setEnabled(Statut);
        SaveItemButton.setEnabled(Statut);
        DeleteItemButton.setEnabled(Statut);
    }

    /**
     * Drops unsaved changes (a row added but not saved included) and re-reads the rows.
     */
    private void refreshDataTillage() {
        // rollback needs an active transaction, so one is begun first when none is active. The
        // begin after the rollback leaves a transaction open again, which SaveDataTillage later
        // commits for an edited row.
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();
        // Each result is refreshed from the database, so its fields show stored values and not
        // values that an earlier edit left in memory.
        java.util.Collection data = queryTillage.getResultList();
        for (Object entity : data) {
            entityManager.refresh(entity);
        }
        // Clearing and refilling the same observable list lets the bound table update in place,
        // without being bound again.
        listTillage.clear();
        listTillage.addAll(data);
    }

    /**
     * Derives the energy cost for the editors' current date and equipment. Outil.CalculCout
     * decides whether a cost applies for this conduite, day and month; if it does, the equipment's
     * cost is read by its id, otherwise 0 is returned. If day or month cannot be parsed, they stay
     * 0 when passed on.
     */
    private double GetTillageCoutNRJ() {
        double CoutEnergie = 0;
        int D = 0;
        int M = 0;
        String OutilN = "";
        try {
            D = Tool.SetAsA_Int(jourTillageField.getSelectedItem().toString());
            M = Tool.SetAsA_Int(moisTillageField.getSelectedItem().toString());
        } catch (ParseException ex) {
        }
        try {
            OutilN = jComboBoxEquipTillage.getSelectedItem().toString();
        } catch (NullPointerException ex) {
            OutilN = "";
        }
        if (Outil.CalculCout(ConduiteID, D, M, OutilN)) {
            CoutEnergie = Outil.GetEquipCoutNRJ(ConduiteID, Outil.GetIdOutilByName(OutilN));
        }
        return CoutEnergie;
    }

    /**
     * Fills work rate, fuel use and tractor type from the chosen equipment.
     */
    private void SetEquipData() {
        // The name becomes a LIKE pattern in which % matches any run of characters, so
        // "Décompacteur" becomes "D%compacteur" and matches however the database spells the
        // accented letter.
        String OutilName = "";
        try {
            OutilName = jComboBoxEquipTillage.getSelectedItem().toString();
            OutilName = OutilName.replace("é", "%");
            OutilName = OutilName.replace("è", "%");
        } catch (NullPointerException ex) {
            OutilName = "";
        }
        // The tractor type is cleared first, so AUCUN or a name with no match leaves it empty.
        jTextFieldTypTracteur.setText("");
        // Index 0 is AUCUN; in that case only the fuel use is set, to "0.0", and the work rate
        // keeps its current text.
        if (jComboBoxEquipTillage.getSelectedIndex() > 0 && !OutilName.equals("")) {
            // These "0" defaults remain when no equipment matches or when the matching equipment
            // has null values.
            performancedetravailField.setText("0");
            consoField.setText("0");
            List<Equipment> Eq = entityManager.createQuery("SELECT e FROM Equipment e WHERE e.name LIKE :name").setParameter("name", OutilName).getResultList();
            // If several equipment names match the pattern, each pass overwrites the fields, so
            // the last match decides.
            for (Equipment E : Eq) {
                try {
                    if (E.getPerformancedetravail() != null) {
                        performancedetravailField.setText(Tool.FormatMyDouble(E.getPerformancedetravail()) + "");
                    }
                    if (E.getConso() != null) {
                        consoField.setText(Tool.FormatMyDouble(E.getConso()) + "");
                    }
                } catch (ParseException ex) {
                    Logger.getLogger(TravailSolFrame.class.getName()).log(Level.SEVERE, null, ex);
                }
                if (E.getNbchevaux() != null) {
                    jTextFieldTypTracteur.setText(E.getNbchevaux());
                }
            }
        } else {
            consoField.setText("0.0");
        }
    }

    /**
     * Writes the editors into the selected row: a new row is stored through TillageMod, a row
     * already stored is committed here. Returns false when nothing was written.
     */
    private boolean SaveDataTillage() {
        // No selected row means nothing to write. In add mode, Add selected the new row and
        // disabled the table, so that row is the one written.
        int row = masterTableTillage.getSelectedRow();
        if (row == -1) {
            return false;
        }
        // convertRowIndexToModel maps the view row to the list index, so the entity edited is the
        // one shown on the selected line.
        Tillage t = listTillage.get(masterTableTillage.convertRowIndexToModel(row));
        try {
            // The setters run in order, so if a later field fails to parse, the fields set before
            // it keep their new values in memory until the rows are re-read.
            t.setJour(Tool.SetAsA_Int(jourTillageField.getSelectedItem().toString()));
            t.setMois(Tool.SetAsA_Int(moisTillageField.getSelectedItem().toString()));
            t.setPerformancedetravail(Tool.SetAsAdouble(performancedetravailField.getText()));
            t.setConso(Tool.SetAsAdouble(consoField.getText()));
            t.setFrequencedintervention(Tool.SetAsAdouble(frequencedinterventionField.getText()));
        } catch (ParseException | NumberFormatException ex) {
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("ERREUR DE SAISIE"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("VALEUR INCORRECTE !"), JOptionPane.PLAIN_MESSAGE);
            return false;
        }
        // The equipment is found from the name shown in the combo. The cost is computed
        // afterwards, from the same day, month and equipment.
        t.setIdequipment(entityManager.find(Equipment.class, Outil.GetIdOutilByName(jComboBoxEquipTillage.getSelectedItem().toString())));
        t.setCoutenergetique(GetTillageCoutNRJ());
        // A new row is handed to TillageMod to be stored. An existing row is managed by this
        // frame's manager, so committing its transaction writes the changed fields; a transaction
        // is begun first if none is active, since commit needs one.
        if (AddTillage) {
            TillageMod TL = new TillageMod();
            TL.SaveTillage(t);
        } else {
            if (!entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }
            entityManager.getTransaction().commit();
        }
        return true;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        // Collects the table binding so that all bindings are bound together at the end of this
        // method.
        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("Interfaces/resources/InterCropBundle"); // NOI18N
        // The manager is built from the persistence unit named in the bundle; the factory is not
        // kept in a field.
        entityManager = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory(bundle.getString("CRITERBASE.DB3PU")).createEntityManager(); // NOI18N
        // This placeholder query starts the list empty as long as no row has id -1; the
        // constructor replaces it with the conduite query.
        queryTillage = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT t FROM Tillage t WHERE t.idtillage =-1"); // NOI18N
        // The list is observable, so rows added or removed later appear in the bound table without
        // binding it again.
        listTillage = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(queryTillage.getResultList());
        TillagejPanel = new javax.swing.JPanel();
        masterScrollPane1 = new javax.swing.JScrollPane();
        masterTableTillage = new javax.swing.JTable();
        jLabelCurrentCdt = new javax.swing.JLabel();
        jLabelCurrentCrop = new javax.swing.JLabel();
        jourLabel1 = new javax.swing.JLabel();
        jourTillageField = new javax.swing.JComboBox();
        moisLabel1 = new javax.swing.JLabel();
        moisTillageField = new javax.swing.JComboBox();
        equipmentLabel = new javax.swing.JLabel();
        jComboBoxEquipTillage = new javax.swing.JComboBox();
        jLabel2 = new javax.swing.JLabel();
        jTextFieldTypTracteur = new javax.swing.JTextField();
        performancedetravailLabel = new javax.swing.JLabel();
        performancedetravailField = new javax.swing.JTextField();
        consoLabel = new javax.swing.JLabel();
        consoField = new javax.swing.JTextField();
        frequencedinterventionLabel = new javax.swing.JLabel();
        frequencedinterventionField = new javax.swing.JTextField();
        AddItemButton = new javax.swing.JButton();
        DeleteItemButton = new javax.swing.JButton();
        SaveItemButton = new javax.swing.JButton();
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
        setName("travailSol"); // NOI18N

        TillagejPanel.setBackground(new java.awt.Color(51, 51, 51));
        TillagejPanel.setName("TillagejPanel"); // NOI18N

        masterScrollPane1.setName("masterScrollPane1"); // NOI18N

        masterTableTillage.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        masterTableTillage.setName("masterTableTillage"); // NOI18N
        masterTableTillage.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        masterTableTillage.getTableHeader().setReorderingAllowed(false);
        // Columns: 0 jour, 1 mois, 2 outil, 3 performance, 4 conso, 5 frequence, 6 id. The cells
        // are read only; the editors below the table change a row.
        org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, listTillage, masterTableTillage);
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${jour}"));
        columnBinding.setColumnName(bundle.getString("JOUR")); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${mois}"));
        columnBinding.setColumnName(bundle.getString("MOIS")); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idequipment.name}"));
        columnBinding.setColumnName(bundle.getString("OUTIL")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${performancedetravail}"));
        columnBinding.setColumnName(bundle.getString("PERFORMANCE_DE_TRAVAIL")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${conso}"));
        columnBinding.setColumnName(bundle.getString("CONSO")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${frequencedintervention}"));
        columnBinding.setColumnName(bundle.getString("FRÉQUENCE D'INTERVENTION")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding.setEditable(false);
        // The id column has the header "t" and is squeezed to a width of 1 further down, so it
        // stays in the model but is barely visible.
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idtillage}"));
        columnBinding.setColumnName("t"); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding.setEditable(false);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        masterTableTillage.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                masterTableTillageMouseClicked(evt);
            }
        });
        masterScrollPane1.setViewportView(masterTableTillage);
        // Day, month, work rate, fuel use and frequency get fixed widths; the equipment column,
        // which is not fixed, takes the remaining width.
        masterTableTillage.getColumnModel().getColumn(0).setMinWidth(50);
        masterTableTillage.getColumnModel().getColumn(0).setPreferredWidth(50);
        masterTableTillage.getColumnModel().getColumn(0).setMaxWidth(50);
        masterTableTillage.getColumnModel().getColumn(1).setMinWidth(50);
        masterTableTillage.getColumnModel().getColumn(1).setPreferredWidth(50);
        masterTableTillage.getColumnModel().getColumn(1).setMaxWidth(50);
        masterTableTillage.getColumnModel().getColumn(3).setMinWidth(140);
        masterTableTillage.getColumnModel().getColumn(3).setPreferredWidth(140);
        masterTableTillage.getColumnModel().getColumn(3).setMaxWidth(140);
        masterTableTillage.getColumnModel().getColumn(4).setMinWidth(100);
        masterTableTillage.getColumnModel().getColumn(4).setPreferredWidth(100);
        masterTableTillage.getColumnModel().getColumn(4).setMaxWidth(100);
        masterTableTillage.getColumnModel().getColumn(5).setMinWidth(140);
        masterTableTillage.getColumnModel().getColumn(5).setPreferredWidth(140);
        masterTableTillage.getColumnModel().getColumn(5).setMaxWidth(140);
        masterTableTillage.getColumnModel().getColumn(6).setMinWidth(1);
        masterTableTillage.getColumnModel().getColumn(6).setPreferredWidth(1);
        masterTableTillage.getColumnModel().getColumn(6).setMaxWidth(1);

        jLabelCurrentCdt.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabelCurrentCdt.setForeground(new java.awt.Color(204, 255, 204));
        jLabelCurrentCdt.setText(bundle.getString("CONDUITE : ")); // NOI18N
        jLabelCurrentCdt.setName("jLabelCurrentCdt"); // NOI18N

        jLabelCurrentCrop.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabelCurrentCrop.setForeground(new java.awt.Color(204, 255, 204));
        jLabelCurrentCrop.setText(bundle.getString("CULTURE : ")); // NOI18N
        jLabelCurrentCrop.setName("jLabelCurrentCrop"); // NOI18N

        jourLabel1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jourLabel1.setForeground(new java.awt.Color(255, 254, 255));
        jourLabel1.setText(bundle.getString("JOUR:")); // NOI18N
        jourLabel1.setName("jourLabel1"); // NOI18N

        jourTillageField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // The entries are the strings "1" to "31". The row-click code selects the stored day's
        // toString(), so a stored value outside this range matches no entry and leaves the
        // selection unchanged.
        jourTillageField.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31" }));
        jourTillageField.setName("jourTillageField"); // NOI18N

        moisLabel1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        moisLabel1.setForeground(new java.awt.Color(255, 254, 255));
        moisLabel1.setText(bundle.getString("MOIS:")); // NOI18N
        moisLabel1.setName("moisLabel1"); // NOI18N

        moisTillageField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        moisTillageField.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12" }));
        moisTillageField.setName("moisTillageField"); // NOI18N

        equipmentLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        equipmentLabel.setForeground(new java.awt.Color(255, 254, 255));
        equipmentLabel.setText(bundle.getString("OUTIL:")); // NOI18N
        equipmentLabel.setName("equipmentLabel"); // NOI18N

        jComboBoxEquipTillage.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jComboBoxEquipTillage.setForeground(new java.awt.Color(0, 1, 0));
        jComboBoxEquipTillage.setName("jComboBoxEquipTillage"); // NOI18N
        // The equipment's work rate, fuel use and tractor type are filled in when the popup
        // closes, whether or not a new item was picked.
        jComboBoxEquipTillage.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                jComboBoxEquipTillagePopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        jLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 254, 255));
        jLabel2.setText(bundle.getString("TYPE DE TRACTEUR")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N

        jTextFieldTypTracteur.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldTypTracteur.setEditable(false);
        jTextFieldTypTracteur.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jTextFieldTypTracteur.setForeground(new java.awt.Color(255, 254, 255));
        jTextFieldTypTracteur.setName("jTextFieldTypTracteur"); // NOI18N

        performancedetravailLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        performancedetravailLabel.setForeground(new java.awt.Color(255, 254, 255));
        performancedetravailLabel.setText(bundle.getString("PERFORMANCE_DE_TRAVAIL")); // NOI18N
        performancedetravailLabel.setName("performancedetravailLabel"); // NOI18N

        performancedetravailField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        performancedetravailField.setName("performancedetravailField"); // NOI18N

        consoLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        consoLabel.setForeground(new java.awt.Color(255, 254, 255));
        consoLabel.setText(bundle.getString("CONSOMMATION DE CARBURANT (L/HA)")); // NOI18N
        consoLabel.setName("consoLabel"); // NOI18N

        consoField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        consoField.setName("consoField"); // NOI18N

        frequencedinterventionLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        frequencedinterventionLabel.setForeground(new java.awt.Color(255, 254, 255));
        frequencedinterventionLabel.setText(bundle.getString("FRÉQUENCE D'INTERVENTION") + ":"); // NOI18N
        frequencedinterventionLabel.setName("frequencedinterventionLabel"); // NOI18N

        frequencedinterventionField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        frequencedinterventionField.setName("frequencedinterventionField"); // NOI18N
        // Checking on focus loss warns about the frequency before Save is pressed.
        frequencedinterventionField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                frequencedinterventionFieldFocusLost(evt);
            }
        });

        AddItemButton.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        AddItemButton.setForeground(new java.awt.Color(0, 1, 0));
        AddItemButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple chrome2.png"))); // NOI18N
        AddItemButton.setText(bundle.getString("AJOUTER")); // NOI18N
        AddItemButton.setBorder(null);
        AddItemButton.setBorderPainted(false);
        AddItemButton.setContentAreaFilled(false);
        AddItemButton.setDisabledIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple Black.png"))); // NOI18N
        AddItemButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        AddItemButton.setName("AddItemButton"); // NOI18N
        AddItemButton.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        AddItemButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        AddItemButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AddItemButtonActionPerformed(evt);
            }
        });

        DeleteItemButton.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        DeleteItemButton.setForeground(new java.awt.Color(0, 1, 0));
        DeleteItemButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple chrome2.png"))); // NOI18N
        DeleteItemButton.setText(bundle.getString("SUPPRIMER")); // NOI18N
        DeleteItemButton.setBorder(null);
        DeleteItemButton.setBorderPainted(false);
        DeleteItemButton.setContentAreaFilled(false);
        DeleteItemButton.setDisabledIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple Black.png"))); // NOI18N
        DeleteItemButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        DeleteItemButton.setName("DeleteItemButton"); // NOI18N
        DeleteItemButton.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        DeleteItemButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        DeleteItemButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DeleteItemButtonActionPerformed(evt);
            }
        });

        SaveItemButton.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        SaveItemButton.setForeground(new java.awt.Color(0, 1, 0));
        SaveItemButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple chrome2.png"))); // NOI18N
        SaveItemButton.setText(bundle.getString("ENREGISTRER")); // NOI18N
        SaveItemButton.setBorder(null);
        SaveItemButton.setBorderPainted(false);
        SaveItemButton.setContentAreaFilled(false);
        SaveItemButton.setDisabledIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple Black.png"))); // NOI18N
        SaveItemButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        SaveItemButton.setName("SaveItemButton"); // NOI18N
        SaveItemButton.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        SaveItemButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        SaveItemButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                SaveItemButtonActionPerformed(evt);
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
        // This uses the mouse release rather than an action event; the menu's exit item disposes
        // the frame directly.
        CloseButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                CloseButtonMouseReleased(evt);
            }
        });

        GroupLayout TillagejPanelLayout = new GroupLayout(TillagejPanel);
        TillagejPanel.setLayout(TillagejPanelLayout);
        TillagejPanelLayout.setHorizontalGroup(
            TillagejPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(TillagejPanelLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(TillagejPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(TillagejPanelLayout.createSequentialGroup()
                        .addComponent(jLabelCurrentCdt, GroupLayout.PREFERRED_SIZE, 250, GroupLayout.PREFERRED_SIZE)
                        .addGap(32, 32, 32)
                        .addComponent(jLabelCurrentCrop, GroupLayout.PREFERRED_SIZE, 250, GroupLayout.PREFERRED_SIZE))
                    .addComponent(masterScrollPane1, GroupLayout.PREFERRED_SIZE, 753, GroupLayout.PREFERRED_SIZE)
                    .addGroup(TillagejPanelLayout.createSequentialGroup()
                        .addComponent(jourLabel1)
                        .addGap(18, 18, 18)
                        .addComponent(jourTillageField, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                        .addGap(30, 30, 30)
                        .addComponent(moisLabel1)
                        .addGap(18, 18, 18)
                        .addComponent(moisTillageField, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE))
                    .addGroup(TillagejPanelLayout.createSequentialGroup()
                        .addComponent(equipmentLabel)
                        .addGap(18, 18, 18)
                        .addComponent(jComboBoxEquipTillage, GroupLayout.PREFERRED_SIZE, 303, GroupLayout.PREFERRED_SIZE)
                        .addGap(30, 30, 30)
                        .addComponent(jLabel2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTextFieldTypTracteur, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE))
                    .addGroup(TillagejPanelLayout.createSequentialGroup()
                        .addComponent(performancedetravailLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(performancedetravailField, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(consoLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(consoField, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(frequencedinterventionLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(frequencedinterventionField, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE))
                    .addGroup(TillagejPanelLayout.createSequentialGroup()
                        .addComponent(AddItemButton, GroupLayout.PREFERRED_SIZE, 116, GroupLayout.PREFERRED_SIZE)
                        .addGap(90, 90, 90)
                        .addComponent(DeleteItemButton, GroupLayout.PREFERRED_SIZE, 116, GroupLayout.PREFERRED_SIZE)
                        .addGap(90, 90, 90)
                        .addComponent(SaveItemButton, GroupLayout.PREFERRED_SIZE, 116, GroupLayout.PREFERRED_SIZE)
                        .addGap(90, 90, 90)
                        .addComponent(CloseButton, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        TillagejPanelLayout.setVerticalGroup(
            TillagejPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(TillagejPanelLayout.createSequentialGroup()
                .addGap(22, 22, 22)
                .addGroup(TillagejPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelCurrentCdt)
                    .addComponent(jLabelCurrentCrop))
                .addGap(15, 15, 15)
                .addComponent(masterScrollPane1, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                .addGap(15, 15, 15)
                .addGroup(TillagejPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(jourLabel1)
                    .addComponent(jourTillageField, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(moisLabel1)
                    .addComponent(moisTillageField, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addGap(15, 15, 15)
                .addGroup(TillagejPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(equipmentLabel)
                    .addComponent(jComboBoxEquipTillage, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2)
                    .addComponent(jTextFieldTypTracteur, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addGap(15, 15, 15)
                .addGroup(TillagejPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(performancedetravailLabel)
                    .addComponent(performancedetravailField, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(consoLabel)
                    .addComponent(consoField, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(frequencedinterventionLabel)
                    .addComponent(frequencedinterventionField, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addGap(26, 26, 26)
                .addGroup(TillagejPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(AddItemButton, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(DeleteItemButton, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(SaveItemButton, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(CloseButton, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        menuBar.setName("menuBar"); // NOI18N

        fileMenu.setText(bundle.getString("TRAVAIL_SOL")); // NOI18N
        fileMenu.setName("fileMenu"); // NOI18N

        AddMenuItem.setText(bundle.getString("AJOUTER")); // NOI18N
        AddMenuItem.setName("AddMenuItem"); // NOI18N
        // The menu items call the same handlers as the buttons, so in add mode the Add menu item
        // also acts as Cancel, because the handler reads the button's text.
        AddMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AddItemButtonActionPerformed(evt);
            }
        });
        fileMenu.add(AddMenuItem);

        DeleteMenuItem.setText(bundle.getString("SUPPRIMER")); // NOI18N
        DeleteMenuItem.setName("DeleteMenuItem"); // NOI18N
        DeleteMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DeleteItemButtonActionPerformed(evt);
            }
        });
        fileMenu.add(DeleteMenuItem);

        saveMenuItem.setText(bundle.getString("ENREGISTRER")); // NOI18N
        saveMenuItem.setName("saveMenuItem"); // NOI18N
        saveMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                SaveItemButtonActionPerformed(evt);
            }
        });
        fileMenu.add(saveMenuItem);

        exitMenuItem.setText(bundle.getString("FERMER")); // NOI18N
        exitMenuItem.setName("exitMenuItem"); // NOI18N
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
            .addComponent(TillagejPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(TillagejPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        // Binding happens after every binding and component has been set up, so the table shows
        // listTillage from the start.
        bindingGroup.bind();

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Add/Cancel, chosen by the button text. Add reserves the id, appends an unsaved row and
     * selects it; the table stays locked on it until save or cancel.
     */
    private void AddItemButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // The mode is chosen by comparing the button text with the bundle's AJOUTER. Both come
        // from the same bundle lookup, so they agree as long as the locale does not change while
        // the frame is open.
        if (AddItemButton.getText().equals(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("AJOUTER"))) {
            TillageMod TL = new TillageMod();
            // If getLastTillageId returns 57, the new row gets id 58. The id is held only in
            // memory until Save stores the row.
            IdTillage = TL.getLastTillageId() + 1;
            AddTillage = true;
            // The new Tillage is not persisted here; adding it to the observable list only shows
            // it as the last table row, which the next two lines select and scroll into view.
            listTillage.add(new Tillage(IdTillage));
            int row = listTillage.size() - 1;
            masterTableTillage.setRowSelectionInterval(row, row);
            masterTableTillage.scrollRectToVisible(masterTableTillage.getCellRect(row, 0, true));
            // Disabling the table keeps the selection on the new row, so that SaveDataTillage
            // writes into it.
            masterTableTillage.setEnabled(false);
            SetFreeseTillage(true);
            jourTillageField.setSelectedIndex(0);
            moisTillageField.setSelectedIndex(0);
            jComboBoxEquipTillage.setSelectedIndex(0);
            performancedetravailField.setText("");
            consoField.setText("");
            jTextFieldTypTracteur.setText("");
            // A new row starts with a frequency of 1 and every other editor reset.
            frequencedinterventionField.setText("1");
            AddItemButton.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("ANNULER"));
            // SetFreeseTillage(true) just enabled Delete, so it is turned off again here; the
            // delete handler also refuses during add mode.
            DeleteItemButton.setEnabled(false);
            jourTillageField.requestFocus();
        } else {
            // Cancel: rolling back and re-reading drops the unsaved row from the list, then the
            // editors are locked again.
            refreshDataTillage();
            EndEdit();
        }
    }

    private void EndEdit() {
        // Leaves add mode, unlocks the table and locks the editors; the editors keep their last
        // values on screen.
        AddTillage = false;
        masterTableTillage.setEnabled(true);
        SetFreeseTillage(false);
        AddItemButton.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("AJOUTER"));
    }

    private void DeleteItemButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // Deleting is refused in add mode, because the selected row is then the unsaved one.
        if (masterTableTillage.getSelectedRow() != -1 && !AddTillage) {
            int choix = JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("CONFIRMER_SUPPRESSION"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION);
            if (choix == JOptionPane.OK_OPTION) {
                Tillage t = listTillage.get(masterTableTillage.convertRowIndexToModel(masterTableTillage.getSelectedRow()));
                if (!entityManager.getTransaction().isActive()) {
                    entityManager.getTransaction().begin();
                }
                // t is removed from the bound list so the table drops its line; List.removeAll
                // removes every element equal to t.
                List<Tillage> toRemove = new ArrayList<Tillage>(1);
                toRemove.add(t);
                // The operation that links the row to the conduite goes with it (cascade).
                entityManager.remove(t);
                listTillage.removeAll(toRemove);
                // The commit writes the delete; EndEdit then locks the editors, since no row is
                // being edited any more.
                entityManager.getTransaction().commit();
                EndEdit();
            }
        } else {
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SELECTIONNER_LIGNE_AVANT_SUPPRIMER"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SUPPRESSION IMPOSSIBLE !"), JOptionPane.PLAIN_MESSAGE);
        }
    }

    private void SaveItemButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // The frequency is checked before anything is written. If it fails, the mode and the
        // edited row stay as they are, so the user can correct the value.
        if (!Outil.VerifFrequence(frequencedinterventionField)) {
            frequencedinterventionField.setForeground(Color.red);
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("VALEUR_INFERIEURE_OU_1_FREQUENCE"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("VALEUR INCORRECTE !"), JOptionPane.PLAIN_MESSAGE);
            return;
        }
        frequencedinterventionField.setForeground(Color.black);
        // When SaveDataTillage returns false, the frame stays in its current mode with the editors
        // unlocked.
        if (!SaveDataTillage()) {
            return;
        }
        // IdTillage is the id reserved by Add, and the operation is added only after TillageMod
        // has stored the row. A ParseException from AddNewOp is only logged, and the success
        // message is still shown.
        if (AddTillage) {
            try {
                ItkMod ItkTool = new ItkMod();
                ItkTool.AddNewOp(4, IdTillage, ConduiteID);
            } catch (ParseException ex) {
                Logger.getLogger(TravailSolFrame.class.getName()).log(Level.SEVERE, null, ex);
            }
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("ENREGISTREMENT_REUSSI"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("CONFIRMATION_SAUVEGARDE"), JOptionPane.PLAIN_MESSAGE);
        } else {
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("MISE_A_JOUR EFFECTUEE"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("CONFIRMATION DE LA MISE À JOUR"), JOptionPane.PLAIN_MESSAGE);
        }
        // Reloading runs the conduite query again; a new row shows up only now, because the query
        // reaches rows through the operation that AddNewOp created.
        SetListDataTillage(ConduiteID);
        EndEdit();
    }

    private void CloseButtonMouseReleased(java.awt.event.MouseEvent evt) {
        dispose();
    }

    /**
     * Copies the clicked row into the editors and unlocks them.
     */
    private void masterTableTillageMouseClicked(java.awt.event.MouseEvent evt) {
        int row = masterTableTillage.getSelectedRow();
        // Clicks are ignored in add mode, so the editors keep the new row's values.
        if (row == -1 || AddTillage) {
            return;
        }
        Tillage t = listTillage.get(masterTableTillage.convertRowIndexToModel(row));
        IdTillage = t.getIdtillage();
        // A null day or month is shown as 1, and Save writes that value back if it is left
        // unchanged.
        jourTillageField.setSelectedItem(t.getJour() == null ? "1" : t.getJour().toString());
        moisTillageField.setSelectedItem(t.getMois() == null ? "1" : t.getMois().toString());
        if (t.getIdequipment() == null) {
            jComboBoxEquipTillage.setSelectedIndex(0);
            jTextFieldTypTracteur.setText("");
        } else {
            // The equipment is selected by name; a name missing from the combo leaves the previous
            // selection in place.
            jComboBoxEquipTillage.setSelectedItem(t.getIdequipment().getName());
            jTextFieldTypTracteur.setText(t.getIdequipment().getNbchevaux() == null ? "" : t.getIdequipment().getNbchevaux());
        }
        // Null numbers are shown as empty text rather than 0.
        performancedetravailField.setText(t.getPerformancedetravail() == null ? "" : t.getPerformancedetravail().toString());
        consoField.setText(t.getConso() == null ? "" : t.getConso().toString());
        frequencedinterventionField.setText(t.getFrequencedintervention() == null ? "" : t.getFrequencedintervention().toString());
        // Unlocking also enables Delete for the row just clicked.
        SetFreeseTillage(true);
    }

    private void jComboBoxEquipTillagePopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
        // The fields are refilled from the equipment table each time the popup closes, replacing
        // any values typed before.
        SetEquipData();
    }

    /**
     * Same frequency check as the save; the warning shows on each focus loss while the value is
     * above 1.
     */
    private void frequencedinterventionFieldFocusLost(java.awt.event.FocusEvent evt) {
        if (!Outil.VerifFrequence(frequencedinterventionField)) {
            frequencedinterventionField.setForeground(Color.red);
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("VALEUR_INFERIEURE_OU_1_FREQUENCE"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("VALEUR INCORRECTE !"), JOptionPane.PLAIN_MESSAGE);
        } else {
            frequencedinterventionField.setForeground(Color.black);
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton AddItemButton;
    private javax.swing.JMenuItem AddMenuItem;
    private javax.swing.JButton CloseButton;
    private javax.swing.JButton DeleteItemButton;
    private javax.swing.JMenuItem DeleteMenuItem;
    private javax.swing.JButton SaveItemButton;
    private javax.swing.JPanel TillagejPanel;
    private javax.swing.JTextField consoField;
    private javax.swing.JLabel consoLabel;
    /**
     * The only entity manager of this frame. It usually holds an open transaction, which
     * refreshDataTillage rolls back and reopens, and SaveDataTillage or Delete commit.
     */
    private javax.persistence.EntityManager entityManager;
    private javax.swing.JLabel equipmentLabel;
    private javax.swing.JMenuItem exitMenuItem;
    private javax.swing.JMenu fileMenu;
    private javax.swing.JTextField frequencedinterventionField;
    private javax.swing.JLabel frequencedinterventionLabel;
    private javax.swing.JComboBox jComboBoxEquipTillage;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabelCurrentCdt;
    private javax.swing.JLabel jLabelCurrentCrop;
    private javax.swing.JTextField jTextFieldTypTracteur;
    private javax.swing.JLabel jourLabel1;
    private javax.swing.JComboBox jourTillageField;
    /**
     * The observable list behind the table; after convertRowIndexToModel, a table row index is an
     * index into this list.
     */
    private java.util.List<Tillage> listTillage;
    private javax.swing.JScrollPane masterScrollPane1;
    private javax.swing.JTable masterTableTillage;
    private javax.swing.JMenuBar menuBar;
    private javax.swing.JLabel moisLabel1;
    private javax.swing.JComboBox moisTillageField;
    private javax.swing.JTextField performancedetravailField;
    private javax.swing.JLabel performancedetravailLabel;
    /**
     * Replaced by SetListDataTillage with the conduite query; refreshDataTillage runs whichever
     * query is current.
     */
    private javax.persistence.Query queryTillage;
    private javax.swing.JMenuItem saveMenuItem;
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
    // End of variables declaration//GEN-END:variables
}
