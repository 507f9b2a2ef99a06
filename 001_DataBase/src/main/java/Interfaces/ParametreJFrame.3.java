package Interfaces;
import DataBase.Dh;
import java.util.Collections;
import java.util.List;
import javax.persistence.Query;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Final, so no subclass can override how the window builds itself. Each component is held in a
 * field so other methods and, for package-private fields, other classes in Interfaces can reach it
 * after construction.
 */
public final class ParametreJFrame extends javax.swing.JFrame {

    // Loads the stored data lists and creates the window's components.
    private void SetInitVariables() {
        // At design time each list is an immutable empty list, so nothing queries the database
        // while a visual editor shows the form; adding to such a list throws
        // UnsupportedOperationException. At run time each result is fetched once, here. Edits made
        // through the observable wrapper notify its listeners. Rows changed in the database later
        // do not show up unless the list is reassigned.
        listMeteo = java.beans.Beans.isDesignTime() ? Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(queryMeteo.getResultList());
        // Outside design time every query field must already be set before this method runs, or
        // the getResultList call throws NullPointerException.
        listAx = java.beans.Beans.isDesignTime() ? Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(queryAx.getResultList());
        listAr = java.beans.Beans.isDesignTime() ? Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(queryAr.getResultList());
        listArView = java.beans.Beans.isDesignTime() ? Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(queryArView.getResultList());
        listEquip = java.beans.Beans.isDesignTime() ? Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(queryEquip.getResultList());
        listSol = java.beans.Beans.isDesignTime() ? Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(querySol.getResultList());
        listCulture = java.beans.Beans.isDesignTime() ? Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(queryCulture.getResultList());
        // All fifteen queries run one after another on the calling thread before any component is
        // built. A slow database delays the whole window. An exception from any query leaves every
        // component field below still null.
        listMatAct = java.beans.Beans.isDesignTime() ? Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(queryMatAct.getResultList());
        listLutteBio = java.beans.Beans.isDesignTime() ? Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(queryLutteBio.getResultList());
        // DHquery is a raw Query, so its result list reaches List<Dh> through an unchecked
        // conversion. Nothing checks that the rows are Dh here; a wrong row type only fails with
        // ClassCastException when an element is read as Dh.
        DHlist = java.beans.Beans.isDesignTime() ? Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(DHquery.getResultList());
        listFertil = java.beans.Beans.isDesignTime() ? Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(queryFertil.getResultList());
        listEngrais = java.beans.Beans.isDesignTime() ? Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(queryEngrais.getResultList());
        listIpest = java.beans.Beans.isDesignTime() ? Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(queryIpest.getResultList());
        listIpestDetail = java.beans.Beans.isDesignTime() ? Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(queryIpestDetail.getResultList());
        listCouvSol = java.beans.Beans.isDesignTime() ? Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(queryCouvSol.getResultList());
        // A ButtonGroup only enforces single selection among buttons added to it; none are added
        // in this method.
        buttonGroupCult = new javax.swing.ButtonGroup();
        jDesktopPaneGeneral = new javax.swing.JDesktopPane();
        jPanelParametres = new javax.swing.JPanel();
        jButtonBack = new javax.swing.JButton();
        jButtonExitPara = new javax.swing.JButton();
        jLayeredSwitchView = new javax.swing.JLayeredPane();
        jPanelMeteoStation = new javax.swing.JPanel();
        masterScrollPane = new javax.swing.JScrollPane();
        masterTableMeteo = new javax.swing.JTable();
        // The diamond takes its element type from the field's declared type. For fields declared
        // as raw JComboBox, nothing checks the type of the items put in.
        jComboBoxStation = new javax.swing.JComboBox<>();
        jLabelStationList = new javax.swing.JLabel();
        jLabelStationMenuTitle = new javax.swing.JLabel();
        // Components are only instantiated here; none has text, layout, a parent container or a
        // listener yet, so reading them before they are configured gives default values.
        idstationmeteoField = new javax.swing.JTextField();
        RRField = new javax.swing.JTextField();
        tempMoyenneField = new javax.swing.JTextField();
        etppField = new javax.swing.JTextField();
        tempLabel = new javax.swing.JLabel();
        tempminLabel = new javax.swing.JLabel();
        anneeLabel = new javax.swing.JLabel();
        moisLabel = new javax.swing.JLabel();
        jourLabel = new javax.swing.JLabel();
        etppLabel = new javax.swing.JLabel();
        newButtonMeteo = new javax.swing.JButton();
        deleteButtonMeteo = new javax.swing.JButton();
        saveButtonMeteo = new javax.swing.JButton();
        jButtonAddStation = new javax.swing.JButton();
        jCBoxAnMeteo = new javax.swing.JComboBox<>();
        jCBoxMoisMeteo = new javax.swing.JComboBox<>();
        jCBoxJourMeteo = new javax.swing.JComboBox<>();
        // Created alongside the other meteo buttons. Like every button here, it does nothing when
        // clicked until a listener is attached.
        ImportButtonMeteo = new javax.swing.JButton();
        jPanelSol = new javax.swing.JPanel();
        textureLabel = new javax.swing.JLabel();
        battanceLabel = new javax.swing.JLabel();
        draineLabel = new javax.swing.JLabel();
        hydromorphyLabel = new javax.swing.JLabel();
        pebblesLabel = new javax.swing.JLabel();
        realclayLabel = new javax.swing.JLabel();
        reallimestoneLabel = new javax.swing.JLabel();
        ruLabel = new javax.swing.JLabel();
        nameFieldSol = new javax.swing.JTextField();
        apparentdensityField = new javax.swing.JTextField();
        pebblesField = new javax.swing.JTextField();
        realclayField = new javax.swing.JTextField();
        realdepthField = new javax.swing.JTextField();
        reallimestoneField = new javax.swing.JTextField();
        realorganicmatterField = new javax.swing.JTextField();
        ruField = new javax.swing.JTextField();
        saveButtonSol = new javax.swing.JButton();
        newButtonSol = new javax.swing.JButton();
        deleteButtonSol = new javax.swing.JButton();
        jComboBoxDraine = new javax.swing.JComboBox<>();
        jComboBoxBattance = new javax.swing.JComboBox<>();
        jComboBoxhydromorphy = new javax.swing.JComboBox<>();
        jComboBoxTexture = new javax.swing.JComboBox<>();
        jScrollPane4 = new javax.swing.JScrollPane();
        masterTableSols = new javax.swing.JTable();
        jLabelSolsTitle = new javax.swing.JLabel();
        MatOrgLabel = new javax.swing.JLabel();
        DensityLabel = new javax.swing.JLabel();
        RealDephjLabel = new javax.swing.JLabel();
        NameSoilLabel = new javax.swing.JLabel();
        jPanelAr = new javax.swing.JPanel();
        masterScrollPaneAr = new javax.swing.JScrollPane();
        masterTableAr = new javax.swing.JTable();
        saveButtonAr = new javax.swing.JButton();
        newButtonAr = new javax.swing.JButton();
        deleteButtonAr = new javax.swing.JButton();
        jLabelArTitle = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        limestoneField = new javax.swing.JTextField();
        jButtonClassClay = new javax.swing.JButton();
        jButtonLimClass = new javax.swing.JButton();
        jComboBoxArgile = new javax.swing.JComboBox<>();
        jComboBoxCalcaire = new javax.swing.JComboBox<>();
        jLabelArgile = new javax.swing.JLabel();
        jLabelCalcaire = new javax.swing.JLabel();
        jPanelEngrais = new javax.swing.JPanel();
        masterScrollPaneEngrais = new javax.swing.JScrollPane();
        masterTableEngrais = new javax.swing.JTable();
        nomLabel = new javax.swing.JLabel();
        cultureEngraisLabel = new javax.swing.JLabel();
        factpLabel = new javax.swing.JLabel();
        factnautoLabel = new javax.swing.JLabel();
        factnetetotLabel = new javax.swing.JLabel();
        factnprinLabel = new javax.swing.JLabel();
        factnsorhivLabel = new javax.swing.JLabel();
        nomEngraisField = new javax.swing.JTextField();
        factpEngraisField = new javax.swing.JTextField();
        factnautoEngraisField = new javax.swing.JTextField();
        factnetetotEngraisField = new javax.swing.JTextField();
        factnprinEngraisField = new javax.swing.JTextField();
        factnsorhivEngraisField = new javax.swing.JTextField();
        saveButtonEngrais = new javax.swing.JButton();
        newButtonEngrais = new javax.swing.JButton();
        deleteButtonEngrais = new javax.swing.JButton();
        jLabelEngraisTitle = new javax.swing.JLabel();
        jCBoxCultureEngrais = new javax.swing.JComboBox<>();
        jPanelEquip = new javax.swing.JPanel();
        masterScrollPane2 = new javax.swing.JScrollPane();
        masterTableEquip = new javax.swing.JTable();
        nameLabel = new javax.swing.JLabel();
        consoLabel = new javax.swing.JLabel();
        nameField = new javax.swing.JTextField();
        consoField = new javax.swing.JTextField();
        newButtonEquip = new javax.swing.JButton();
        deleteButtonEquip = new javax.swing.JButton();
        saveButtonEquip = new javax.swing.JButton();
        jLabelEquipTitle = new javax.swing.JLabel();
        PerformanceTField = new javax.swing.JTextField();
        PerformanceTLabel = new javax.swing.JLabel();
        TracteurLabel = new javax.swing.JLabel();
        TracteurField = new javax.swing.JTextField();
        coututilLabel = new javax.swing.JLabel();
        coututilField = new javax.swing.JTextField();
        coututilUnitLabel = new javax.swing.JLabel();
        jPanelMatAct = new javax.swing.JPanel();
        masterScrollPane3 = new javax.swing.JScrollPane();
        masterTableMatAct = new javax.swing.JTable();
        kocLabel = new javax.swing.JLabel();
        khField = new javax.swing.JTextField();
        djaLabel = new javax.swing.JLabel();
        NameLabel = new javax.swing.JLabel();
        kocField = new javax.swing.JTextField();
        dt50Label = new javax.swing.JLabel();
        khLabel = new javax.swing.JLabel();
        dt50Field = new javax.swing.JTextField();
        djaField = new javax.swing.JTextField();
        NameFieldMatAct = new javax.swing.JTextField();
        deleteButtonMatAct = new javax.swing.JButton();
        saveButtonMatAct = new javax.swing.JButton();
        newButtonMatAct = new javax.swing.JButton();
        jLabelMactActTitle = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jTextFieldAquatox = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        jTextFieldCoefNrj = new javax.swing.JTextField();
        jPanelIphy = new javax.swing.JPanel();
        nompesticideLabel = new javax.swing.JLabel();
        saveButtonIpest = new javax.swing.JButton();
        newButtonIpest = new javax.swing.JButton();
        deleteButtonIpest = new javax.swing.JButton();
        masterScrollPaneIpest = new javax.swing.JScrollPane();
        masterTableIpest = new javax.swing.JTable();
        prixLabel = new javax.swing.JLabel();
        classetnxLabel = new javax.swing.JLabel();
        prixIpestField = new javax.swing.JTextField();
        jCBoxclassetnxIpest = new javax.swing.JComboBox<>();
        jPanel2 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        // The text area starts empty and editable, which are the JTextArea defaults, until
        // configured otherwise.
        jTextAreaInfoMatAct = new javax.swing.JTextArea();
        masterScrollPaneIpestDet = new javax.swing.JScrollPane();
        masterTableIpestDestail = new javax.swing.JTable();
        namematactLabel = new javax.swing.JLabel();
        jCBoxMatactIpest = new javax.swing.JComboBox<>();
        dosageIpestField = new javax.swing.JTextField();
        AddMatActButton = new javax.swing.JButton();
        RemoveButtonIpest = new javax.swing.JButton();
        uniteLabel2 = new javax.swing.JLabel();
        dosageLabel = new javax.swing.JLabel();
        uniteIpestMatActField = new javax.swing.JComboBox<>();
        PesticideMatActField = new javax.swing.JTextField();
        jCBoxTypIpestMatact = new javax.swing.JComboBox<>();
        nomtypeIpestLabel = new javax.swing.JLabel();
        jLabelIpestTitle = new javax.swing.JLabel();
        largespectreLabel = new javax.swing.JLabel();
        jCBoxlargespectre = new javax.swing.JComboBox<>();
        uniteprixLabel = new javax.swing.JLabel();
        jPanelAx = new javax.swing.JPanel();
        masterScrollPane1 = new javax.swing.JScrollPane();
        masterTableAx = new javax.swing.JTable();
        cropabrevLabel = new javax.swing.JLabel();
        startyieldLabel = new javax.swing.JLabel();
        endyieldLabel = new javax.swing.JLabel();
        valeurLabel = new javax.swing.JLabel();
        becomeresidusLabel = new javax.swing.JLabel();
        cropabrevField = new javax.swing.JTextField();
        startyieldField = new javax.swing.JTextField();
        endyieldField = new javax.swing.JTextField();
        valeurField = new javax.swing.JTextField();
        saveButtonAx = new javax.swing.JButton();
        newButtonAx = new javax.swing.JButton();
        deleteButtonAx = new javax.swing.JButton();
        jLabelAxTitle = new javax.swing.JLabel();
        jCBoxDevResAx = new javax.swing.JComboBox<>();
        jPanelProduitBio = new javax.swing.JPanel();
        masterScrollPane4 = new javax.swing.JScrollPane();
        masterTablePB = new javax.swing.JTable();
        ProduitjTextField = new javax.swing.JTextField();
        CoutPBTextField = new javax.swing.JTextField();
        UnitePBjComboBox = new javax.swing.JComboBox<>();
        ProduitPBjLabel = new javax.swing.JLabel();
        UnitePBjLabel = new javax.swing.JLabel();
        CoutPBjLabel = new javax.swing.JLabel();
        jLabelPBTitle = new javax.swing.JLabel();
        saveButtonPB = new javax.swing.JButton();
        newButtonPB = new javax.swing.JButton();
        deleteButtonPB = new javax.swing.JButton();
        jPanelCulture = new javax.swing.JPanel();
        masterScrollPaneCult = new javax.swing.JScrollPane();
        masterTableCult = new javax.swing.JTable();
        abreviationLabel = new javax.swing.JLabel();
        nameLabel2 = new javax.swing.JLabel();
        uniteLabel = new javax.swing.JLabel();
        bnLabel = new javax.swing.JLabel();
        icLabel = new javax.swing.JLabel();
        P50nLabel = new javax.swing.JLabel();
        jourprecoceLabel = new javax.swing.JLabel();
        jourtardifLabel = new javax.swing.JLabel();
        moisprecoceLabel = new javax.swing.JLabel();
        moistardifLabel = new javax.swing.JLabel();
        prixparkgoudoseLabel = new javax.swing.JLabel();
        abreviationField = new javax.swing.JTextField();
        nameFieldCult = new javax.swing.JTextField();
        bnField = new javax.swing.JTextField();
        icField = new javax.swing.JTextField();
        P50nField = new javax.swing.JTextField();
        prixparkgoudoseField = new javax.swing.JTextField();
        newButtonCulture = new javax.swing.JButton();
        deleteButtonCulture = new javax.swing.JButton();
        saveButtonCulture = new javax.swing.JButton();
        jComboBoxUniteSem = new javax.swing.JComboBox<>();
        jLabelCultureTitle = new javax.swing.JLabel();
        jComboboxUniteCrop = new javax.swing.JComboBox<>();
        AideLabel = new javax.swing.JLabel();
        jourprecoceField = new javax.swing.JComboBox<>();
        moisprecoceField = new javax.swing.JComboBox<>();
        jourtardifField = new javax.swing.JComboBox<>();
        moistardifField = new javax.swing.JComboBox<>();
        kcmidLabel = new javax.swing.JLabel();
        kcmidField = new javax.swing.JTextField();
        // Created before jPanel1, jPanel3 and jPanel4 below. Adding tabs requires those panels to
        // exist, so any code that fills this pane must run after this method.
        jTabbedPaneRec = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        kg_N_PELabel = new javax.swing.JLabel();
        kg_N_PeField = new javax.swing.JTextField();
        kg_P2O5_PeLabel1 = new javax.swing.JLabel();
        kg_P2O5_PeField1 = new javax.swing.JTextField();
        kg_K2O_PeLabel = new javax.swing.JLabel();
        kg_K2O_PeField = new javax.swing.JTextField();
        Prix_plante_entiereLabel = new javax.swing.JLabel();
        Prix_plante_entiereField = new javax.swing.JTextField();
        pouvoircalorifiqueLabel1 = new javax.swing.JLabel();
        pouvoircalorifiqueField1 = new javax.swing.JTextField();
        jPanel3 = new javax.swing.JPanel();
        kg_N_OPLabel = new javax.swing.JLabel();
        kg_N_OPField1 = new javax.swing.JTextField();
        kg_P2O5_OPField2 = new javax.swing.JTextField();
        kg_K2O_OPField1 = new javax.swing.JTextField();
        kg_K2O_OPLabel = new javax.swing.JLabel();
        kg_P2O5_OPLabel = new javax.swing.JLabel();
        prixmoyenventeLabel = new javax.swing.JLabel();
        referenceprixField = new javax.swing.JTextField();
        ref_MS_grain_PourcentField = new javax.swing.JTextField();
        ref_MS_grain_PourcentLabel = new javax.swing.JLabel();
        pouvoircalorifiqueField = new javax.swing.JTextField();
        pouvoircalorifiqueLabel = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        kg_N_RELabel = new javax.swing.JLabel();
        kg_N_REPField = new javax.swing.JTextField();
        kg_P2O5_REField = new javax.swing.JTextField();
        kg_K2O_REField = new javax.swing.JTextField();
        kg_K2O_RELabel = new javax.swing.JLabel();
        kg_P2O5_RELabel = new javax.swing.JLabel();
        Prix_RefField = new javax.swing.JTextField();
        Prix_RefLabel = new javax.swing.JLabel();
        pouvoircalorifiqueLabel2 = new javax.swing.JLabel();
        pouvoircalorifiqueField2 = new javax.swing.JTextField();
        jButtonAddFamily = new javax.swing.JButton();
        bnLabel1 = new javax.swing.JLabel();
        PrixMoyenField = new javax.swing.JTextField();
        prairieLabel = new javax.swing.JLabel();
        jComboboxPrairie = new javax.swing.JComboBox<>();
        jLabelFusariose_Sensitive = new javax.swing.JLabel();
        jComboboxfusariose_Sensitive = new javax.swing.JComboBox<>();
        jPanelFertilizer = new javax.swing.JPanel();
        masterScrollPaneFertil = new javax.swing.JScrollPane();
        FertilmasterTable = new javax.swing.JTable();
        nomfertilLabel = new javax.swing.JLabel();
        axLabel = new javax.swing.JLabel();
        coefenergFertilLabel = new javax.swing.JLabel();
        formepLabel = new javax.swing.JLabel();
        mineralFertilLabel = new javax.swing.JLabel();
        P2o5FertilLabel = new javax.swing.JLabel();
        pnLabel = new javax.swing.JLabel();
        pnminLabel = new javax.swing.JLabel();
        prixFertilLabel = new javax.swing.JLabel();
        solideouliquideLabel = new javax.swing.JLabel();
        uniteFertilLabel = new javax.swing.JLabel();
        nomfertilField = new javax.swing.JTextField();
        axFertilField = new javax.swing.JTextField();
        coefenergFertilField = new javax.swing.JTextField();
        pnFertilField = new javax.swing.JTextField();
        pnminFertilField = new javax.swing.JTextField();
        prixFertilField = new javax.swing.JTextField();
        saveButtonFertil = new javax.swing.JButton();
        newButtonFertil = new javax.swing.JButton();
        deleteButtonFertil = new javax.swing.JButton();
        uniteFertiljComboBox = new javax.swing.JComboBox<>();
        solideFertiljComboBox = new javax.swing.JComboBox<>();
        mineralFertiljComboBox = new javax.swing.JComboBox<>();
        formepFertiljComboBox = new javax.swing.JComboBox<>();
        jLabelFertilTitle = new javax.swing.JLabel();
        p2o5FertilField = new javax.swing.JTextField();
        EnfouisSolCalcaireLabel = new javax.swing.JLabel();
        EnfouisSolCalcaireField = new javax.swing.JTextField();
        EnfouisSolnonCalcaireLabel = new javax.swing.JLabel();
        EnfouisSolnonCalcaireField = new javax.swing.JTextField();
        EnfouisSolnonCalcaireLabel1 = new javax.swing.JLabel();
        NonenfouisSolCalcaireField = new javax.swing.JTextField();
        NonenfouisSolnonCalcaireLabel = new javax.swing.JLabel();
        NonenfouisSolnonCalcaireField = new javax.swing.JTextField();
        EnfouisSolCalcaireField1 = new javax.swing.JTextField();
        EnfouisSolnonCalcaireField1 = new javax.swing.JTextField();
        NonenfouisSolCalcaireField1 = new javax.swing.JTextField();
        NonenfouisSolnonCalcaireField1 = new javax.swing.JTextField();
        EnfouisSolCalcaireField2 = new javax.swing.JTextField();
        EnfouisSolnonCalcaireField2 = new javax.swing.JTextField();
        NonenfouisSolCalcaireField2 = new javax.swing.JTextField();
        NonenfouisSolnonCalcaireField2 = new javax.swing.JTextField();
        AcidifiantFertilLabel = new javax.swing.JLabel();
        acidifiantFertilField = new javax.swing.JTextField();
        AlcalinisnateFertilLabel = new javax.swing.JLabel();
        alcalinisnateFertilField = new javax.swing.JTextField();
        AcidifiantFertilLabel1 = new javax.swing.JLabel();
        K2OField = new javax.swing.JTextField();
        jLabel1 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jPanelDH = new javax.swing.JPanel();
        dhLabel = new javax.swing.JLabel();
        uniteLabel1 = new javax.swing.JLabel();
        dhField = new javax.swing.JTextField();
        DHsaveButton = new javax.swing.JButton();
        DHnewButton = new javax.swing.JButton();
        DHdeleteButton = new javax.swing.JButton();
        // PesticideDHjComboBox, CultureDHjComboBox and UniteDHjComboBox are declared raw, so any
        // object can be added as an item.
        PesticideDHjComboBox = new javax.swing.JComboBox<>();
        CultureDHjComboBox = new javax.swing.JComboBox<>();
        PesticideDHjLabel = new javax.swing.JLabel();
        CultureDHjLabel = new javax.swing.JLabel();
        jLabelAxTitle1 = new javax.swing.JLabel();
        masterScrollPaneDH = new javax.swing.JScrollPane();
        masterTableDH = new javax.swing.JTable();
        UniteDHjComboBox = new javax.swing.JComboBox<>();
        jLabelTraitementG = new javax.swing.JLabel();
        jPanelNabs = new javax.swing.JPanel();
        jButtonNabsWinter = new javax.swing.JButton();
        jButtonNabsInterCrop = new javax.swing.JButton();
        jScrollPaneAvertissment = new javax.swing.JScrollPane();
        jTextAreaAvertissment = new javax.swing.JTextArea();
        jPanelQS = new javax.swing.JPanel();
        jButtonQS = new javax.swing.JButton();
        jPanelCouvSol = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jPanelDefautParametres = new javax.swing.JPanel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTextAreaInfoParametres = new javax.swing.JTextArea();
        jPanelTitle = new javax.swing.JPanel();
        jLabelTitleParamtres = new javax.swing.JLabel();
        jScrollPanePara = new javax.swing.JScrollPane();
        // A JTree built with the no-argument constructor shows a default sample model until
        // another model is set.
        jTreeParametres = new javax.swing.JTree();
        // The menu bar and its menus are created last. A menu bar only appears once it is
        // installed on the frame.
        jMenuBarSol = new javax.swing.JMenuBar();
        jMenuSuccessCrop = new javax.swing.JMenu();
        jMenuQuitter = new javax.swing.JMenu();
        jMenu3 = new javax.swing.JMenu();
    }

    /**
     * Fields with no access modifier are package-private: any class in Interfaces can read or
     * replace them. Fields marked private, such as the buttons, DHlist and DHquery, are reachable
     * only from this class.
     */
    JLabel AcidifiantFertilLabel;
    JLabel AcidifiantFertilLabel1;
    private JButton AddMatActButton;
    JLabel AideLabel;
    JLabel AlcalinisnateFertilLabel;
    JTextField CoutPBTextField;
    JLabel CoutPBjLabel;
    /**
     * Raw JComboBox, so items come back as Object and need a cast by whoever reads the selection.
     */
    JComboBox CultureDHjComboBox;
    JLabel CultureDHjLabel;
    private JButton DHdeleteButton;
    /**
     * Assigned only in SetInitVariables. Before that runs it is null. At design time it is an
     * immutable empty list.
     */
    private List<Dh> DHlist;
    private JButton DHnewButton;
    private Query DHquery;
    private JButton DHsaveButton;
    JLabel DensityLabel;
    JTextField EnfouisSolCalcaireField;
    JTextField EnfouisSolCalcaireField1;
    JTextField EnfouisSolCalcaireField2;
    JLabel EnfouisSolCalcaireLabel;
    JTextField EnfouisSolnonCalcaireField;
    JTextField EnfouisSolnonCalcaireField1;
    JTextField EnfouisSolnonCalcaireField2;
    JLabel EnfouisSolnonCalcaireLabel;
    JLabel EnfouisSolnonCalcaireLabel1;
    /**
     * Private, unlike most field tables' labels and text fields. Only this class can change its
     * model or selection.
     */
    private JTable FertilmasterTable;
    private JButton ImportButtonMeteo;
    JTextField K2OField;
    JLabel MatOrgLabel;
    JTextField NameFieldMatAct;
    JLabel NameLabel;
    JLabel NameSoilLabel;
    JTextField NonenfouisSolCalcaireField;
    JTextField NonenfouisSolCalcaireField1;
    JTextField NonenfouisSolCalcaireField2;
    JTextField NonenfouisSolnonCalcaireField;
    JTextField NonenfouisSolnonCalcaireField1;
    JTextField NonenfouisSolnonCalcaireField2;
    JLabel NonenfouisSolnonCalcaireLabel;
    JLabel P2o5FertilLabel;
    JTextField P50nField;
    JLabel P50nLabel;
    JTextField PerformanceTField;
    JLabel PerformanceTLabel;
    JComboBox PesticideDHjComboBox;
    JLabel PesticideDHjLabel;
    JTextField PesticideMatActField;
    JTextField PrixMoyenField;
    JTextField Prix_RefField;
    JLabel Prix_RefLabel;
    JTextField Prix_plante_entiereField;
    JLabel Prix_plante_entiereLabel;
    JLabel ProduitPBjLabel;
    JTextField ProduitjTextField;
    JTextField RRField;
    JLabel RealDephjLabel;
    private JButton RemoveButtonIpest;
    JTextField TracteurField;
    JLabel TracteurLabel;
    JComboBox UniteDHjComboBox;
    JComboBox UnitePBjComboBox;
    JLabel UnitePBjLabel;
    JTextField abreviationField;
    JLabel abreviationLabel;
    JTextField acidifiantFertilField;
    JTextField alcalinisnateFertilField;
    JLabel anneeLabel;
    JTextField apparentdensityField;
    JTextField axFertilField;
    JLabel axLabel;
    JLabel battanceLabel;
    JLabel becomeresidusLabel;
    JTextField bnField;
    JLabel bnLabel;
    JLabel bnLabel1;
    /**
     * Package-private, so another class in Interfaces could add buttons to it. Membership then
     * decides which buttons deselect each other.
     */
    ButtonGroup buttonGroupCult;
    JLabel classetnxLabel;
    JTextField coefenergFertilField;
    JLabel coefenergFertilLabel;
    JTextField consoField;
    JLabel consoLabel;
    JTextField coututilField;
    JLabel coututilLabel;
    JLabel coututilUnitLabel;
    JTextField cropabrevField;
    JLabel cropabrevLabel;
    JLabel cultureEngraisLabel;
    private JButton deleteButtonAr;
    private JButton deleteButtonAx;
    private JButton deleteButtonCulture;
    private JButton deleteButtonEngrais;
    private JButton deleteButtonEquip;
    private JButton deleteButtonFertil;
    private JButton deleteButtonIpest;
    private JButton deleteButtonMatAct;
    private JButton deleteButtonMeteo;
    private JButton deleteButtonPB;
    private JButton deleteButtonSol;
    JTextField dhField;
    JLabel dhLabel;
    JTextField djaField;
    JLabel djaLabel;
    JTextField dosageIpestField;
    JLabel dosageLabel;
    JLabel draineLabel;
    JTextField dt50Field;
    JLabel dt50Label;
    JTextField endyieldField;
    JLabel endyieldLabel;
    JTextField etppField;
    JLabel etppLabel;
    JTextField factnautoEngraisField;
    JLabel factnautoLabel;
    JTextField factnetetotEngraisField;
    JLabel factnetetotLabel;
    JTextField factnprinEngraisField;
    JLabel factnprinLabel;
    JTextField factnsorhivEngraisField;
    JLabel factnsorhivLabel;
    JTextField factpEngraisField;
    JLabel factpLabel;
    JComboBox formepFertiljComboBox;
    JLabel formepLabel;
    JLabel hydromorphyLabel;
    JTextField icField;
    JLabel icLabel;
    JTextField idstationmeteoField;
    /**
     * Package-private button created in SetInitVariables. It stays null if that method stops early
     * because a query throws.
     */
    JButton jButton1;
    JButton jButtonAddFamily;
    JTextField khField;

}
