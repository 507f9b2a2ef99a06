package Interfaces;

import DataBase.Equipment;
import DataBase.Pesticideapp;
import DataBase.Pesticides;
import DataBase.Pesticidetype;

import java.awt.Color;
import java.awt.event.ActionEvent;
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
import modules.DhApplicationMod;
import modules.IphyMod;
import modules.ItkMod;
import modules.LasyTools;
import modules.OutilMod;

/**
 * Edits the pesticide applications (PESTICIDEAPP) of one conduite. The table lists the
 * applications linked to the conduite's technical operations; the fields below it edit the
 * selected row. A new application is stored through IphyMod and linked to the conduite by a
 * technical operation of code 1.
 */
public class PesticidesAppFrame extends javax.swing.JFrame {

    int ConduiteID;
    String NomCdt = "";
    /**
     * Id of the application shown in the fields; reserved at save time for a new one.
     */
    int IdIpestApp;
    /**
     * True between Add and the next save or cancel.
     */
    boolean AddIpest = false;
    double CoutEnergie = 0;
    /**
     * The application created by Add, not yet stored.
     */
    Pesticideapp NewIpest;

    public PesticidesAppFrame() {
        initComponents();
    }

    public PesticidesAppFrame(int idCdt, String cdtName) {
        initComponents();
        ConduiteID = idCdt;
        NomCdt = cdtName;
        AfficheCdtSelect();
        // Applications whose pesticide name no longer matches their pesticide are relinked or
        // removed before they are listed.
        IphyMod Iphy = new IphyMod();
        Iphy.verifIphyCorrespondance(ConduiteID);
        UpdateListData();
        InitListIphy();
        InitListUnite();
        InitListOutil();
        SetFreeseIphy(false);
        LasyTools Tool = new LasyTools();
        setLocation(Tool.CentreFrame(this));
    }

    private void AfficheCdtSelect() {
        CultureMod CropT = new CultureMod();
        jLabelCurrentCdt.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("CONDUITE") + NomCdt);
        jLabelCurrentCrop.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("CULTURE ") + CropT.GetNameCultByIdCdt(ConduiteID));
    }

    /**
     * Index 0 is the blank entry, which the save treats as no pesticide.
     */
    private void InitListIphy() {
        IphyMod Iphy = new IphyMod();
        jComboBoxListIphy.removeAllItems();
        jComboBoxListIphy.addItem("");
        List<Pesticides> IphyList = Iphy.GetListASC_Iphy();
        for (Pesticides P : IphyList) {
            if (P.getNompesticide() != null && !P.getNompesticide().equals("")) {
                jComboBoxListIphy.addItem(P.getNompesticide());
            }
        }
    }

    private void InitListUnite() {
        IphyMod Iphy = new IphyMod();
        jComboBoxUnite.removeAllItems();
        for (Object U : Iphy.DefautUniteList()) {
            jComboBoxUnite.addItem(U);
        }
    }

    /**
     * Index 0 is the blank entry, so GetOutilDefaultIndex is shifted by one.
     */
    private void InitListOutil() {
        OutilMod Tool = new OutilMod();
        jComboBoxEquip.removeAllItems();
        jComboBoxEquip.addItem("");
        List<Equipment> Eq = Tool.GetListOfOutil();
        for (Equipment E : Eq) {
            jComboBoxEquip.addItem(E.getName());
        }
    }

    /**
     * Lists the applications of the conduite with the query IphyMod builds from its operations.
     */
    private void UpdateListData() {
        IphyMod Iphy = new IphyMod();
        pesticideappQuery = entityManager.createQuery(Iphy.GetSqlIphy(ConduiteID));
        refreshDataIphy();
    }

    /**
     * Drops unsaved changes and reloads the rows from the database.
     */
    private void refreshDataIphy() {
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();
        java.util.Collection data = pesticideappQuery.getResultList();
        for (Object entity : data) {
            entityManager.refresh(entity);
        }
        pesticideappList.clear();
        pesticideappList.addAll(data);
    }

    private void SetFreeseIphy(boolean Statut) {
        jComboBoxjour.setEnabled(Statut);
        jComboBoxmois.setEnabled(Statut);
        jComboBoxListIphy.setEnabled(Statut);
        jComboBoxEquip.setEnabled(Statut);
        doseField.setEnabled(Statut);
        jComboBoxUnite.setEnabled(Statut);
        dhField.setEnabled(Statut);
        FreqInterField.setEnabled(Statut);
        TotalePField.setEnabled(Statut);
        jComboBoxTraitement.setEnabled(Statut);
        saveButton.setEnabled(Statut);
        deleteButton.setEnabled(Statut);
    }

    /**
     * Shows the selected application in the fields.
     */
    private void ShowSelectedData() {
        int row = PesticidejTable.getSelectedRow();
        if (row == -1) {
            return;
        }
        Pesticideapp P = pesticideappList.get(PesticidejTable.convertRowIndexToModel(row));
        jComboBoxjour.setSelectedItem(P.getJour() == null ? "1" : P.getJour().toString());
        jComboBoxmois.setSelectedItem(P.getMois() == null ? "1" : P.getMois().toString());
        jComboBoxListIphy.setSelectedItem(P.getNompesticide() == null ? "" : P.getNompesticide());
        jTextFieldTypePest.setText(P.getNomtypepest() == null ? "" : P.getNomtypepest());
        jComboBoxEquip.setSelectedItem(P.getOutil() == null ? "" : P.getOutil().getName());
        doseField.setText(P.getDose() == null ? "" : P.getDose().toString());
        if (P.getUnite() != null) {
            jComboBoxUnite.setSelectedItem(P.getUnite());
        }
        dhField.setText(P.getDh() == null ? "" : P.getDh().toString());
        FreqInterField.setText(P.getFrequencedintervention() == null ? "1" : P.getFrequencedintervention().toString());
        TotalePField.setText(P.getTotalepartielle() == null ? "100" : P.getTotalepartielle().toString());
        if (P.getTraitement() != null) {
            jComboBoxTraitement.setSelectedItem(P.getTraitement());
        }
        if (P.getIdpestapp() != null) {
            IdIpestApp = P.getIdpestapp();
        }
        jTextFieldUniteDH.setText("");
    }

    /**
     * Registered dose of the selected pesticide for the conduite's crop, with its unit, and the
     * pesticide type.
     */
    private void SetDhFields() {
        String NomIpest = "";
        try {
            NomIpest = jComboBoxListIphy.getSelectedItem().toString();
        } catch (NullPointerException ex) {
            NomIpest = "";
        }
        if (!NomIpest.equals("")) {
            CultureMod CropT = new CultureMod();
            DhApplicationMod DhT = new DhApplicationMod(CropT.GetNameCultByIdCdt(ConduiteID), NomIpest);
            dhField.setText("" + DhT.GetDH());
            jTextFieldUniteDH.setText(DhT.GetUnit() == null ? "" : DhT.GetUnit());
            IphyMod Iphy = new IphyMod();
            try {
                jTextFieldTypePest.setText(Iphy.GetNomTypPest(NomIpest));
            } catch (NullPointerException ex) {
                jTextFieldTypePest.setText("");
            }
        }
    }

    /**
     * Energy cost of the selected tool on the selected date, 0 when OutilMod.CalculCout refuses
     * it.
     */
    private void SetCoutNRJ() {
        OutilMod Outil = new OutilMod();
        LasyTools Tool = new LasyTools();
        String outilName = "";
        int D = 0;
        int M = 0;
        try {
            D = Tool.SetAsA_Int(jComboBoxjour.getSelectedItem().toString());
            M = Tool.SetAsA_Int(jComboBoxmois.getSelectedItem().toString());
        } catch (ParseException ex) {
            Logger.getLogger(PesticidesAppFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
            outilName = jComboBoxEquip.getSelectedItem().toString();
        } catch (NullPointerException ex) {
            outilName = "";
        }
        if (Outil.CalculCout(ConduiteID, D, M, outilName)) {
            CoutEnergie = Outil.GetEquipCoutNRJ(ConduiteID, Outil.GetIdOutilByName(outilName));
        } else {
            CoutEnergie = 0;
        }
    }

    /**
     * Writes the fields into the selected application. A pesticide and a tool are required; with
     * either missing a message is shown and nothing is written. Returns true when stored.
     */
    private boolean SaveData() throws ParseException {
        LasyTools T = new LasyTools();
        String IphyName = "";
        String outilName = "";
        if (PesticidejTable.getSelectedRow() == -1) {
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("SELECTIONNER_LIGNE"), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("ENREGISTREMENT_ANNULE !"), JOptionPane.PLAIN_MESSAGE);
            return false;
        }
        try {
            IphyName = jComboBoxListIphy.getSelectedItem().toString();
        } catch (NullPointerException ex) {
            IphyName = "";
        }
        try {
            outilName = jComboBoxEquip.getSelectedItem().toString();
        } catch (NullPointerException ex) {
            outilName = "";
        }
        if (IphyName.isEmpty()) {
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("SÉLECTIONNER_PESTICIDE"), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("VALEUR MANQUANTE"), JOptionPane.PLAIN_MESSAGE);
            return false;
        }
        if (outilName.isEmpty()) {
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("SELECTIONNER_OUTIL"), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("VALEUR MANQUANTE"), JOptionPane.PLAIN_MESSAGE);
            return false;
        }
        IphyMod Iphy = new IphyMod();
        OutilMod EquipMod = new OutilMod();
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        Pesticideapp P = AddIpest ? NewIpest : entityManager.find(Pesticideapp.class, IdIpestApp);
        P.setJour(T.SetAsA_Int(jComboBoxjour.getSelectedItem().toString()));
        P.setMois(T.SetAsA_Int(jComboBoxmois.getSelectedItem().toString()));
        P.setNompesticide(IphyName);
        P.setPesticide(entityManager.find(Pesticides.class, Iphy.GetIdPestByName(IphyName)));
        String NomType = "";
        try {
            NomType = Iphy.GetNomTypPest(IphyName);
        } catch (NullPointerException ex) {
            NomType = "";
        }
        P.setNomtypepest(NomType);
        P.setTypepest(NomType.isEmpty() ? null : entityManager.find(Pesticidetype.class, Iphy.GetIdTypPestByName(NomType)));
        P.setOutil(entityManager.find(Equipment.class, EquipMod.GetIdOutilByName(outilName)));
        P.setDose(T.SetAsAdouble(doseField.getText()));
        P.setUnite(jComboBoxUnite.getSelectedItem() == null ? "" : jComboBoxUnite.getSelectedItem().toString());
        P.setDh(T.SetAsAdouble(dhField.getText()));
        P.setFrequencedintervention(T.SetAsAdouble(FreqInterField.getText()));
        P.setTotalepartielle(T.SetAsA_Int(TotalePField.getText()));
        P.setTraitement(jComboBoxTraitement.getSelectedItem().toString());
        SetCoutNRJ();
        P.setCoutenergetique(CoutEnergie);
        if (AddIpest) {
            // New ids are the last application id plus one, stored through IphyMod, then linked
            // to the conduite as operation code 1.
            IdIpestApp = Iphy.getLastIpestAppId() + 1;
            P.setIdpestapp(IdIpestApp);
            Iphy.SavePesticide(P);
            ItkMod ItkTool = new ItkMod();
            ItkTool.AddNewOp(1, IdIpestApp, ConduiteID);
        } else {
            entityManager.merge(P);
            entityManager.getTransaction().commit();
        }
        return true;
    }

    private void initComponents() {

        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle");
        entityManager = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory(bundle.getString("CRITERBASE.DB3PU")).createEntityManager(); // NOI18N
        pesticideappQuery = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT p FROM Pesticideapp p WHERE p.idpestapp =-1"); // NOI18N
        pesticideappList = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(pesticideappQuery.getResultList());

        PesticidejPanel = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        PesticidejTable = new javax.swing.JTable();
        jLabelCurrentCdt = new javax.swing.JLabel();
        jLabelCurrentCrop = new javax.swing.JLabel();
        jourLabel = new javax.swing.JLabel();
        jComboBoxjour = new javax.swing.JComboBox();
        moisLabel = new javax.swing.JLabel();
        jComboBoxmois = new javax.swing.JComboBox();
        PesticidejLabel = new javax.swing.JLabel();
        jComboBoxListIphy = new javax.swing.JComboBox();
        jTextFieldTypePest = new javax.swing.JTextField();
        OutiljLabel = new javax.swing.JLabel();
        jComboBoxEquip = new javax.swing.JComboBox();
        doseLabel = new javax.swing.JLabel();
        doseField = new javax.swing.JTextField();
        jComboBoxUnite = new javax.swing.JComboBox();
        dhLabel = new javax.swing.JLabel();
        dhField = new javax.swing.JTextField();
        jTextFieldUniteDH = new javax.swing.JTextField();
        FreqInterLabel = new javax.swing.JLabel();
        FreqInterField = new javax.swing.JTextField();
        TotalePLabel = new javax.swing.JLabel();
        TotalePField = new javax.swing.JTextField();
        jLabelTraitement = new javax.swing.JLabel();
        jComboBoxTraitement = new javax.swing.JComboBox();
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
        setTitle(bundle.getString("APPLICATIONS PESTICIDES")); // NOI18N
        setBackground(new java.awt.Color(51, 51, 51));
        setLocationByPlatform(true);
        setName("Iphy"); // NOI18N

        PesticidejPanel.setBackground(new java.awt.Color(51, 51, 51));
        PesticidejPanel.setName("PesticidejPanel"); // NOI18N

        jScrollPane1.setName("jScrollPane1"); // NOI18N

        PesticidejTable.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        PesticidejTable.setForeground(new java.awt.Color(0, 1, 0));
        PesticidejTable.setName("PesticidejTable"); // NOI18N
        PesticidejTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        PesticidejTable.getTableHeader().setReorderingAllowed(false);
        // Column order: 0 pesticide, 1 type, 2 jour, 3 mois, 4 outil, 5 dose, 6 unite, 7 dh, 8
        // frequence, 9 % surface, 10 traitement, 11 id.
        org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, pesticideappList, PesticidejTable);
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${nompesticide}"));
        columnBinding.setColumnName(bundle.getString("PESTICIDE")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${nomtypepest}"));
        columnBinding.setColumnName(bundle.getString("TYPE DE PESTICIDE")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${jour}"));
        columnBinding.setColumnName(bundle.getString("JOUR")); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${mois}"));
        columnBinding.setColumnName(bundle.getString("MOIS")); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${outil.name}"));
        columnBinding.setColumnName(bundle.getString("OUTIL")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${dose}"));
        columnBinding.setColumnName(bundle.getString("DOSE")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${unite}"));
        columnBinding.setColumnName(bundle.getString("UNITE")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${dh}"));
        columnBinding.setColumnName(bundle.getString("DOSE HOMOLOGUÉE")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${frequencedintervention}"));
        columnBinding.setColumnName(bundle.getString("FREQUENCE")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${totalepartielle}"));
        columnBinding.setColumnName(bundle.getString("% SURFACE TRAITÉE")); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${traitement}"));
        columnBinding.setColumnName(bundle.getString("TRAITEMENT")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idpestapp}"));
        columnBinding.setColumnName("Id");
        columnBinding.setColumnClass(Integer.class);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        PesticidejTable.getSelectionModel().addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
                PesticidejTableValueChanged(evt);
            }
        });
        jScrollPane1.setViewportView(PesticidejTable);
        PesticidejTable.getColumnModel().getColumn(2).setMinWidth(40);
        PesticidejTable.getColumnModel().getColumn(2).setPreferredWidth(40);
        PesticidejTable.getColumnModel().getColumn(2).setMaxWidth(40);
        PesticidejTable.getColumnModel().getColumn(3).setMinWidth(40);
        PesticidejTable.getColumnModel().getColumn(3).setPreferredWidth(40);
        PesticidejTable.getColumnModel().getColumn(3).setMaxWidth(40);
        PesticidejTable.getColumnModel().getColumn(5).setMinWidth(50);
        PesticidejTable.getColumnModel().getColumn(5).setPreferredWidth(50);
        PesticidejTable.getColumnModel().getColumn(5).setMaxWidth(50);
        PesticidejTable.getColumnModel().getColumn(7).setMinWidth(50);
        PesticidejTable.getColumnModel().getColumn(7).setPreferredWidth(50);
        PesticidejTable.getColumnModel().getColumn(7).setMaxWidth(50);
        PesticidejTable.getColumnModel().getColumn(8).setMinWidth(65);
        PesticidejTable.getColumnModel().getColumn(8).setPreferredWidth(65);
        PesticidejTable.getColumnModel().getColumn(8).setMaxWidth(65);
        PesticidejTable.getColumnModel().getColumn(9).setMinWidth(65);
        PesticidejTable.getColumnModel().getColumn(9).setPreferredWidth(65);
        PesticidejTable.getColumnModel().getColumn(9).setMaxWidth(65);
        // The id column stays in the model but is squeezed to 1 pixel.
        PesticidejTable.getColumnModel().getColumn(11).setMinWidth(1);
        PesticidejTable.getColumnModel().getColumn(11).setPreferredWidth(1);
        PesticidejTable.getColumnModel().getColumn(11).setMaxWidth(1);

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
        jourLabel.setText(bundle.getString("JOUR") + ":"); // NOI18N
        jourLabel.setName("jourLabel"); // NOI18N

        jComboBoxjour.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jComboBoxjour.setForeground(new java.awt.Color(0, 1, 0));
        jComboBoxjour.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31" }));
        jComboBoxjour.setName("jComboBoxjour"); // NOI18N

        moisLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        moisLabel.setForeground(new java.awt.Color(255, 254, 255));
        moisLabel.setText(bundle.getString("MOIS") + ":"); // NOI18N
        moisLabel.setName("moisLabel"); // NOI18N

        jComboBoxmois.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jComboBoxmois.setForeground(new java.awt.Color(0, 1, 0));
        jComboBoxmois.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12" }));
        jComboBoxmois.setName("jComboBoxmois"); // NOI18N

        PesticidejLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        PesticidejLabel.setForeground(new java.awt.Color(255, 254, 255));
        PesticidejLabel.setText(bundle.getString("PESTICIDE")); // NOI18N
        PesticidejLabel.setName("PesticidejLabel"); // NOI18N

        jComboBoxListIphy.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jComboBoxListIphy.setForeground(new java.awt.Color(0, 1, 0));
        jComboBoxListIphy.setName("jComboBoxListIphy"); // NOI18N
        jComboBoxListIphy.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                jComboBoxListIphyPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        jTextFieldTypePest.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldTypePest.setEditable(false);
        jTextFieldTypePest.setFont(new java.awt.Font("Verdana", 0, 10)); // NOI18N
        jTextFieldTypePest.setForeground(new java.awt.Color(255, 254, 255));
        jTextFieldTypePest.setBorder(null);
        jTextFieldTypePest.setFocusable(false);
        jTextFieldTypePest.setName("jTextFieldTypePest"); // NOI18N

        OutiljLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        OutiljLabel.setForeground(new java.awt.Color(255, 254, 255));
        OutiljLabel.setText(bundle.getString("OUTIL")); // NOI18N
        OutiljLabel.setName("OutiljLabel"); // NOI18N

        jComboBoxEquip.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jComboBoxEquip.setForeground(new java.awt.Color(0, 1, 0));
        jComboBoxEquip.setName("jComboBoxEquip"); // NOI18N

        doseLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        doseLabel.setForeground(new java.awt.Color(255, 254, 255));
        doseLabel.setText(bundle.getString("DOSE")); // NOI18N
        doseLabel.setName("doseLabel"); // NOI18N

        doseField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        doseField.setForeground(new java.awt.Color(0, 1, 0));
        doseField.setName("doseField"); // NOI18N

        jComboBoxUnite.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jComboBoxUnite.setForeground(new java.awt.Color(0, 1, 0));
        jComboBoxUnite.setName("jComboBoxUnite"); // NOI18N

        dhLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        dhLabel.setForeground(new java.awt.Color(255, 254, 255));
        dhLabel.setText(bundle.getString("DOSE HOMOLOGUÉE")); // NOI18N
        dhLabel.setName("dhLabel"); // NOI18N

        dhField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        dhField.setForeground(new java.awt.Color(0, 1, 0));
        dhField.setName("dhField"); // NOI18N

        jTextFieldUniteDH.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldUniteDH.setEditable(false);
        jTextFieldUniteDH.setFont(new java.awt.Font("Verdana", 0, 10)); // NOI18N
        jTextFieldUniteDH.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldUniteDH.setBorder(null);
        jTextFieldUniteDH.setFocusable(false);
        jTextFieldUniteDH.setName("jTextFieldUniteDH"); // NOI18N

        FreqInterLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        FreqInterLabel.setForeground(new java.awt.Color(255, 254, 255));
        FreqInterLabel.setText(bundle.getString("FRÉQUENCE")); // NOI18N
        FreqInterLabel.setName("FreqInterLabel"); // NOI18N

        FreqInterField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        FreqInterField.setForeground(new java.awt.Color(0, 1, 0));
        FreqInterField.setName("FreqInterField"); // NOI18N

        TotalePLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        TotalePLabel.setForeground(new java.awt.Color(255, 254, 255));
        TotalePLabel.setText(bundle.getString("% SURFACE TRAITÉE")); // NOI18N
        TotalePLabel.setName("TotalePLabel"); // NOI18N

        TotalePField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        TotalePField.setForeground(new java.awt.Color(0, 1, 0));
        TotalePField.setName("TotalePField"); // NOI18N

        jLabelTraitement.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jLabelTraitement.setForeground(new java.awt.Color(255, 254, 255));
        jLabelTraitement.setText(bundle.getString("TRAITEMENT")); // NOI18N
        jLabelTraitement.setName("jLabelTraitement"); // NOI18N

        jComboBoxTraitement.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jComboBoxTraitement.setForeground(new java.awt.Color(0, 1, 0));
        jComboBoxTraitement.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { bundle.getString("EN SURFACE"), bundle.getString("INCORPORÉ") }));
        jComboBoxTraitement.setName("jComboBoxTraitement"); // NOI18N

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
        CloseButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                CloseButtonMouseReleased(evt);
            }
        });

        GroupLayout PesticidejPanelLayout = new GroupLayout(PesticidejPanel);
        PesticidejPanel.setLayout(PesticidejPanelLayout);
        PesticidejPanelLayout.setHorizontalGroup(
            PesticidejPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(PesticidejPanelLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(PesticidejPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(PesticidejPanelLayout.createSequentialGroup()
                        .addComponent(jLabelCurrentCdt, GroupLayout.PREFERRED_SIZE, 300, GroupLayout.PREFERRED_SIZE)
                        .addGap(32, 32, 32)
                        .addComponent(jLabelCurrentCrop, GroupLayout.PREFERRED_SIZE, 300, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 860, GroupLayout.PREFERRED_SIZE)
                    .addGroup(PesticidejPanelLayout.createSequentialGroup()
                        .addGroup(PesticidejPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jourLabel)
                            .addComponent(PesticidejLabel)
                            .addComponent(OutiljLabel)
                            .addComponent(doseLabel)
                            .addComponent(dhLabel))
                        .addGap(18, 18, 18)
                        .addGroup(PesticidejPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(PesticidejPanelLayout.createSequentialGroup()
                                .addComponent(jComboBoxjour, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(moisLabel)
                                .addGap(18, 18, 18)
                                .addComponent(jComboBoxmois, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE))
                            .addGroup(PesticidejPanelLayout.createSequentialGroup()
                                .addComponent(jComboBoxListIphy, GroupLayout.PREFERRED_SIZE, 289, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jTextFieldTypePest, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                            .addComponent(jComboBoxEquip, GroupLayout.PREFERRED_SIZE, 303, GroupLayout.PREFERRED_SIZE)
                            .addGroup(PesticidejPanelLayout.createSequentialGroup()
                                .addComponent(doseField, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jComboBoxUnite, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE))
                            .addGroup(PesticidejPanelLayout.createSequentialGroup()
                                .addComponent(dhField, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jTextFieldUniteDH, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)))
                        .addGap(40, 40, 40)
                        .addGroup(PesticidejPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(FreqInterLabel)
                            .addComponent(TotalePLabel)
                            .addComponent(jLabelTraitement))
                        .addGap(18, 18, 18)
                        .addGroup(PesticidejPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(FreqInterField, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                            .addComponent(TotalePField, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jComboBoxTraitement, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(PesticidejPanelLayout.createSequentialGroup()
                        .addComponent(newButton, GroupLayout.PREFERRED_SIZE, 116, GroupLayout.PREFERRED_SIZE)
                        .addGap(120, 120, 120)
                        .addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 116, GroupLayout.PREFERRED_SIZE)
                        .addGap(120, 120, 120)
                        .addComponent(saveButton, GroupLayout.PREFERRED_SIZE, 116, GroupLayout.PREFERRED_SIZE)
                        .addGap(120, 120, 120)
                        .addComponent(CloseButton, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        PesticidejPanelLayout.setVerticalGroup(
            PesticidejPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(PesticidejPanelLayout.createSequentialGroup()
                .addGap(22, 22, 22)
                .addGroup(PesticidejPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelCurrentCdt)
                    .addComponent(jLabelCurrentCrop))
                .addGap(15, 15, 15)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 218, GroupLayout.PREFERRED_SIZE)
                .addGap(15, 15, 15)
                .addGroup(PesticidejPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(jourLabel)
                    .addComponent(jComboBoxjour, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(moisLabel)
                    .addComponent(jComboBoxmois, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(FreqInterLabel)
                    .addComponent(FreqInterField, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addGap(15, 15, 15)
                .addGroup(PesticidejPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(PesticidejLabel)
                    .addComponent(jComboBoxListIphy, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jTextFieldTypePest, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(TotalePLabel)
                    .addComponent(TotalePField, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addGap(15, 15, 15)
                .addGroup(PesticidejPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(OutiljLabel)
                    .addComponent(jComboBoxEquip, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelTraitement)
                    .addComponent(jComboBoxTraitement, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addGap(15, 15, 15)
                .addGroup(PesticidejPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(doseLabel)
                    .addComponent(doseField, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jComboBoxUnite, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addGap(15, 15, 15)
                .addGroup(PesticidejPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(dhLabel)
                    .addComponent(dhField, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jTextFieldUniteDH, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addGap(26, 26, 26)
                .addGroup(PesticidejPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(newButton, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(saveButton, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(CloseButton, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        menuBar.setName("menuBar"); // NOI18N

        fileMenu.setText(bundle.getString("APPLICATIONS PESTICIDES")); // NOI18N
        fileMenu.setName("fileMenu"); // NOI18N

        AddMenuItem.setText(bundle.getString("AJOUTER")); // NOI18N
        AddMenuItem.setName("AddMenuItem"); // NOI18N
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
            .addComponent(PesticidejPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(PesticidejPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        bindingGroup.bind();

        pack();
    }

    private void PesticidejTableValueChanged(javax.swing.event.ListSelectionEvent evt) {
        if (evt.getValueIsAdjusting() || PesticidejTable.getSelectedRow() == -1) {
            return;
        }
        // Leaving the row being added drops it.
        if (AddIpest && pesticideappList.get(PesticidejTable.convertRowIndexToModel(PesticidejTable.getSelectedRow())) != NewIpest) {
            pesticideappList.remove(NewIpest);
            AddIpest = false;
            newButton.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("AJOUTER"));
        }
        ShowSelectedData();
        SetFreeseIphy(true);
        deleteButton.setEnabled(!AddIpest);
    }

    /**
     * The pesticide chosen sets the type and the registered dose.
     */
    private void jComboBoxListIphyPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
        SetDhFields();
    }

    private void newButtonActionPerformed(java.awt.event.ActionEvent evt) {
        if (!AddIpest) {
            NewIpest = new Pesticideapp();
            AddIpest = true;
            pesticideappList.add(NewIpest);
            int row = pesticideappList.size() - 1;
            PesticidejTable.setRowSelectionInterval(row, row);
            PesticidejTable.scrollRectToVisible(PesticidejTable.getCellRect(row, 0, true));
            jComboBoxjour.setSelectedIndex(0);
            jComboBoxmois.setSelectedIndex(0);
            jComboBoxListIphy.setSelectedIndex(0);
            jTextFieldTypePest.setText("");
            OutilMod Tool = new OutilMod();
            jComboBoxEquip.setSelectedIndex(Tool.GetOutilDefaultIndex() + 1);
            doseField.setText("");
            dhField.setText("");
            jTextFieldUniteDH.setText("");
            FreqInterField.setText("1");
            TotalePField.setText("100");
            jComboBoxTraitement.setSelectedIndex(0);
            SetFreeseIphy(true);
            newButton.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("ANNULER"));
            deleteButton.setEnabled(false);
            jComboBoxListIphy.requestFocus();
        } else {
            pesticideappList.remove(NewIpest);
            AddIpest = false;
            SetFreeseIphy(false);
            newButton.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("AJOUTER"));
        }
    }

    private void deleteButtonActionPerformed(java.awt.event.ActionEvent evt) {
        if (PesticidejTable.getSelectedRow() != -1) {
            int choix = JOptionPane.showConfirmDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("CONFIRMER_SUPPRESSION"), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION);
            if (choix == JOptionPane.OK_OPTION) {
                int[] selected = PesticidejTable.getSelectedRows();
                List<Pesticideapp> toRemove = new ArrayList<Pesticideapp>(selected.length);
                if (!entityManager.getTransaction().isActive()) {
                    entityManager.getTransaction().begin();
                }
                for (int idx = 0; idx < selected.length; idx++) {
                    Pesticideapp p = pesticideappList.get(PesticidejTable.convertRowIndexToModel(selected[idx]));
                    toRemove.add(p);
                    // The operation linking the application to the conduite goes with it
                    // (cascade on Pesticideapp.technicaloperations).
                    entityManager.remove(p);
                }
                pesticideappList.removeAll(toRemove);
                entityManager.getTransaction().commit();
                SetFreeseIphy(false);
                newButton.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("AJOUTER"));
            }
        } else {
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("SELECTIONNER_LIGNE"), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("SUPPRESSION IMPOSSIBLE"), JOptionPane.PLAIN_MESSAGE);
        }
    }

    private void saveButtonActionPerformed(java.awt.event.ActionEvent evt) {
        OutilMod Outil = new OutilMod();
        // An invalid frequency stops the save and colours the field red.
        if (!Outil.VerifFrequence(FreqInterField)) {
            FreqInterField.setForeground(Color.red);
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("VALEUR_INFÉRIEURE_ÉGALE_1_FREQUENCE"), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("VALEUR INCORRECTE"), JOptionPane.PLAIN_MESSAGE);
            return;
        }
        FreqInterField.setForeground(new java.awt.Color(0, 1, 0));
        boolean Added = AddIpest;
        try {
            if (!SaveData()) {
                return;
            }
        } catch (ParseException | NumberFormatException ex) {
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("VALEUR INCORRECTE"), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("ENREGISTREMENT_ANNULE !"), JOptionPane.PLAIN_MESSAGE);
            // The stored row drops what SaveData wrote into it, so no later commit stores it.
            if (!Added) {
                entityManager.refresh(entityManager.find(Pesticideapp.class, IdIpestApp));
            }
            return;
        }
        if (Added) {
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("ENREGISTREMENT REUSSI "), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("CONFIRMATION DE SAUVEGARDE"), JOptionPane.PLAIN_MESSAGE);
        } else {
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("MISE À JOUR EFFECTUÉE !"), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("CONFIRMATION_MISE_A_JOUR"), JOptionPane.PLAIN_MESSAGE);
        }
        AddIpest = false;
        NewIpest = null;
        UpdateListData();
        SetFreeseIphy(false);
        newButton.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("AJOUTER"));
    }

    private void CloseButtonMouseReleased(java.awt.event.MouseEvent evt) {
        dispose();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new PesticidesAppFrame().setVisible(true);
            }
        });
    }

    private javax.swing.JMenuItem AddMenuItem;
    private javax.swing.JButton CloseButton;
    private javax.swing.JMenuItem DeleteMenuItem;
    private javax.swing.JTextField FreqInterField;
    private javax.swing.JLabel FreqInterLabel;
    private javax.swing.JLabel OutiljLabel;
    private javax.swing.JLabel PesticidejLabel;
    private javax.swing.JPanel PesticidejPanel;
    private javax.swing.JTable PesticidejTable;
    private javax.swing.JTextField TotalePField;
    private javax.swing.JLabel TotalePLabel;
    private javax.swing.JButton deleteButton;
    private javax.swing.JTextField dhField;
    private javax.swing.JLabel dhLabel;
    private javax.swing.JTextField doseField;
    private javax.swing.JLabel doseLabel;
    private javax.persistence.EntityManager entityManager;
    private javax.swing.JMenuItem exitMenuItem;
    private javax.swing.JMenu fileMenu;
    private javax.swing.JComboBox jComboBoxEquip;
    private javax.swing.JComboBox jComboBoxListIphy;
    private javax.swing.JComboBox jComboBoxTraitement;
    private javax.swing.JComboBox jComboBoxUnite;
    private javax.swing.JComboBox jComboBoxjour;
    private javax.swing.JComboBox jComboBoxmois;
    private javax.swing.JLabel jLabelCurrentCdt;
    private javax.swing.JLabel jLabelCurrentCrop;
    private javax.swing.JLabel jLabelTraitement;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTextField jTextFieldTypePest;
    private javax.swing.JTextField jTextFieldUniteDH;
    private javax.swing.JLabel jourLabel;
    private javax.swing.JMenuBar menuBar;
    private javax.swing.JLabel moisLabel;
    private javax.swing.JButton newButton;
    private java.util.List<Pesticideapp> pesticideappList;
    private javax.persistence.Query pesticideappQuery;
    private javax.swing.JButton saveButton;
    private javax.swing.JMenuItem saveMenuItem;
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
}
