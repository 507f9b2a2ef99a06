package Interfaces;

import DataBase.Activematter;
import DataBase.Ar;
import DataBase.Arview;
import DataBase.Ax;
import DataBase.Couverturedesol;
import DataBase.Crop;
import DataBase.Detailpesticides;
import DataBase.Dh;
import DataBase.Engraisequivalents;
import DataBase.Equipment;
import DataBase.Fertilizer;
import DataBase.Ilot;
import DataBase.Meteo;
import DataBase.Pesticides;
import DataBase.Produitbio;
import DataBase.Soil;
import DataBase.Stationmeteo;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import modules.LasyTools;
import modules.OutilMod;
import modules.Parametre;

/**
 * Window for editing the parameter bases (stations, weather, soils, crops, fertilizers,
 * pesticides, equipment and others). It holds one EntityManager and one transaction, opened when
 * the window is launched.
 */
public final class ParametreJFrame extends JFrame {

    /** DefaultTreeModel et nœud
    racine de l'arborescence */
    DefaultMutableTreeNode tront;
    DefaultTreeModel treeModel;
    int IdDh;
    int IdAr;
    int IdCouvSol;
    int MyNodeIsChild;
    String MyNewNode;
    TreePath treeNodePath;
    /**
     * These boxed Doubles start as null. Unboxing any of them into a double before it is assigned
     * throws NullPointerException.
     */
    Double VarIFTI;
    Double VarIFTH;
    Double VarIFTF;
    /**
     * The clay and limestone bounds below default to 0 until set.
     */
    int endclayField;
    int startclayField;
    int CalcMinField;
    int CalcMaxField;
    /**
     * Field initializers run in the order written, so this bundle must stay declared above emf.
     * emf reads its persistence unit name from the bundle, and would throw NullPointerException if
     * the bundle were declared later.
     */
    ResourceBundle bundle = java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresBundle");
    /**
     * Every ParametreJFrame builds its own EntityManagerFactory when constructed, before the
     * constructor body runs. The unit name comes from the bundle key, and a missing key throws
     * MissingResourceException.
     */
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(bundle.getString("CRITERBASE.DB3PU"));
    List<Stationmeteo> StationData;
    /**
     * Raw Vector, so any element type is accepted without a compile-time check.
     */
    Vector StationInComboxBox = new Vector();// liste de station pour Combabox
    /**
     * These panels have no initializer and stay null until assigned.
     */
    JPanel jPanelDPU, jPanelCIC, jPanelVarG, jPanelEPI, jPanelEPA, jPanelSENS, jPanelSechageGrain, jPanelNmr;
    /**
     * Both start as null until a pesticide or fertilizer is picked up.
     */
    Pesticides MyIpest;
    Fertilizer MyFertil;
    /**
     * Each identifier defaults to 0 until set.
     */
    int CurrentIdStation = 0;
    int IdMeteo = 0;
    int IdIphyMatAct = 0;
    int IdIphyDetail = 0;
    int IdFertilizer = 0;
    int idMactActFromList = 0;
    int idTypIpestMatAct = 0;
    int idFamily = 0;
    /**
     * Every Add flag starts false.
     */
    boolean AddParametre = false;
    boolean AddMeteo = false;
    boolean AddAx = false;
    boolean AddAr = false;
    boolean AddBioP = false;
    boolean AddDh = false;
    boolean AddCouvSol = false;
    boolean AddFertilizer = false;
    boolean AddEngraisEquiv = false;
    boolean AddPesticide = false;
    boolean AddEquip = false;
    boolean AddPb = false;
    boolean AddPesticideMatAct = false;
    /**
     * The info dialog and its widgets are created eagerly, so they already exist when
     * LaunchParameterFace calls InitDialogInfo and fills JTextAreaInfo.
     */
    JDialog jDialogInfoShow = new JDialog();
    JPanel jPanelDialog = new JPanel();
    JScrollPane jScrollPaneInfo = new JScrollPane();
    JTextArea JTextAreaInfo = new JTextArea();
    /**
     * Both start as empty strings rather than null.
     */
    String UnitIpestMatAct = "";
    String unite = "";
    List<Ilot> IlotData;
    /**
     * These lists start empty and accept any element type.
     */
    List<Object> ArgileListID = new ArrayList<>();
    List<Object> CalcaireListID = new ArrayList<>();
    List<Object> NodeExpandedList = new ArrayList<>();
    Crop cult;
    /**
     * Each window gets its own helper instances; none are shared through static fields.
     */
    OutilMod Outil = new OutilMod();
    LasyTools Tool = new LasyTools();
    Parametre Parametrages = new Parametre();
    /**
     * Starts at 0.0.
     */
    double realD = 0;

    /**
     * Cree la fenetre Paramètres
     */
    public ParametreJFrame() {

        // By the time this runs, bundle, emf and the dialog widgets already exist, because field
        // initializers complete before the constructor body.
        LaunchParameterFace();
    }

    /**
     * Order matters here. entityManager, jPanelDefautParametres and masterTableEquip have no field
     * initializer, so initComponents must stay the first step or the calls below meet null
     * references.
     */
    public void LaunchParameterFace() {
        initComponents();
        //on initilise la connexion dataBase
        if (!java.beans.Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        CentreFrame();
        // This runs before the default panel is made visible, so that panel's visibility is the
        // last one set.
        RéinitAllPanelDb();
        this.jPanelDefautParametres.setVisible(true);   // on affiche le panel principal
        // The dialog is set up before its text area gets the introductory text on the next line.
        InitDialogInfo();
        // The bundle key is itself the French sentence. Changing the wording in code without
        // changing the properties key throws MissingResourceException.
        this.JTextAreaInfo.setText(bundle.getString("LA LISTE CI-DESSOUS AFFICHE L'ENSEMBLE DES BASES DE PARAMÉTRAGE"));
        this.init_listStation();
        // Column index 2 is the third column of the equipment table. Only its header text is
        // replaced with the localized label, so the table must have at least three columns or
        // getColumn throws.
        this.masterTableEquip.getColumnModel().getColumn(2).setHeaderValue(bundle.getString("PERFORMANCE (HA/H)"));

    }
    javax.swing.JLabel AcidifiantFertilLabel;
    javax.swing.JLabel AcidifiantFertilLabel1;
    private javax.swing.JButton AddMatActButton;
    javax.swing.JLabel AideLabel;
    javax.swing.JLabel AlcalinisnateFertilLabel;
    javax.swing.JTextField CoutPBTextField;
    javax.swing.JLabel CoutPBjLabel;
    javax.swing.JComboBox CultureDHjComboBox;
    javax.swing.JLabel CultureDHjLabel;
    private javax.swing.JButton DHdeleteButton;
    /**
     * Query and list fields come in pairs, one pair per parameter table.
     */
    private java.util.List<Dh> DHlist;
    private javax.swing.JButton DHnewButton;
    private javax.persistence.Query DHquery;
    private javax.swing.JButton DHsaveButton;
    javax.swing.JLabel DensityLabel;
    javax.swing.JTextField EnfouisSolCalcaireField;
    javax.swing.JTextField EnfouisSolCalcaireField1;
    javax.swing.JTextField EnfouisSolCalcaireField2;
    javax.swing.JLabel EnfouisSolCalcaireLabel;
    javax.swing.JTextField EnfouisSolnonCalcaireField;
    javax.swing.JTextField EnfouisSolnonCalcaireField1;
    javax.swing.JTextField EnfouisSolnonCalcaireField2;
    javax.swing.JLabel EnfouisSolnonCalcaireLabel;
    javax.swing.JLabel EnfouisSolnonCalcaireLabel1;
    private javax.swing.JTable FertilmasterTable;
    private javax.swing.JButton ImportButtonMeteo;
    javax.swing.JTextField K2OField;
    javax.swing.JLabel MatOrgLabel;
    javax.swing.JTextField NameFieldMatAct;
    javax.swing.JLabel NameLabel;
    javax.swing.JLabel NameSoilLabel;
    javax.swing.JTextField NonenfouisSolCalcaireField;
    javax.swing.JTextField NonenfouisSolCalcaireField1;
    javax.swing.JTextField NonenfouisSolCalcaireField2;
    javax.swing.JTextField NonenfouisSolnonCalcaireField;
    javax.swing.JTextField NonenfouisSolnonCalcaireField1;
    javax.swing.JTextField NonenfouisSolnonCalcaireField2;
    javax.swing.JLabel NonenfouisSolnonCalcaireLabel;
    javax.swing.JLabel P2o5FertilLabel;
    javax.swing.JTextField P50nField;
    javax.swing.JLabel P50nLabel;
    javax.swing.JTextField PerformanceTField;
    javax.swing.JLabel PerformanceTLabel;
    javax.swing.JComboBox PesticideDHjComboBox;
    javax.swing.JLabel PesticideDHjLabel;
    javax.swing.JTextField PesticideMatActField;
    javax.swing.JTextField PrixMoyenField;
    javax.swing.JTextField Prix_RefField;
    javax.swing.JLabel Prix_RefLabel;
    javax.swing.JTextField Prix_plante_entiereField;
    javax.swing.JLabel Prix_plante_entiereLabel;
    javax.swing.JLabel ProduitPBjLabel;
    javax.swing.JTextField ProduitjTextField;
    javax.swing.JTextField RRField;
    javax.swing.JLabel RealDephjLabel;
    private javax.swing.JButton RemoveButtonIpest;
    javax.swing.JTextField TracteurField;
    javax.swing.JLabel TracteurLabel;
    javax.swing.JComboBox UniteDHjComboBox;
    javax.swing.JComboBox UnitePBjComboBox;
    javax.swing.JLabel UnitePBjLabel;
    javax.swing.JTextField abreviationField;
    javax.swing.JLabel abreviationLabel;
    javax.swing.JTextField acidifiantFertilField;
    javax.swing.JTextField alcalinisnateFertilField;
    javax.swing.JLabel anneeLabel;
    javax.swing.JTextField apparentdensityField;
    javax.swing.JTextField axFertilField;
    javax.swing.JLabel axLabel;
    javax.swing.JLabel battanceLabel;
    javax.swing.JLabel becomeresidusLabel;
    javax.swing.JTextField bnField;

    javax.swing.JLabel bnLabel;
    javax.swing.JLabel bnLabel1;

    javax.swing.ButtonGroup buttonGroupCult;

    javax.swing.JLabel classetnxLabel;
    javax.swing.JTextField coefenergFertilField;
    javax.swing.JLabel coefenergFertilLabel;
    javax.swing.JTextField consoField;
    javax.swing.JLabel consoLabel;
    javax.swing.JTextField coututilField;
    javax.swing.JLabel coututilLabel;
    javax.swing.JLabel coututilUnitLabel;
    javax.swing.JTextField cropabrevField;
    javax.swing.JLabel cropabrevLabel;
    javax.swing.JLabel cultureEngraisLabel;

    private javax.swing.JButton deleteButtonAr;
    private javax.swing.JButton deleteButtonAx;
    private javax.swing.JButton deleteButtonCulture;
    private javax.swing.JButton deleteButtonEngrais;
    private javax.swing.JButton deleteButtonEquip;
    private javax.swing.JButton deleteButtonFertil;
    private javax.swing.JButton deleteButtonIpest;
    private javax.swing.JButton deleteButtonMatAct;
    private javax.swing.JButton deleteButtonMeteo;
    private javax.swing.JButton deleteButtonPB;
    private javax.swing.JButton deleteButtonSol;
    javax.swing.JTextField dhField;
    javax.swing.JLabel dhLabel;
    javax.swing.JTextField djaField;
    javax.swing.JLabel djaLabel;
    javax.swing.JTextField dosageIpestField;
    javax.swing.JLabel dosageLabel;
    javax.swing.JLabel draineLabel;
    javax.swing.JTextField dt50Field;
    javax.swing.JLabel dt50Label;
    javax.swing.JTextField endyieldField;
    javax.swing.JLabel endyieldLabel;

    /**
     * No initializer sets this, so it is null until assigned, and the transaction check in
     * LaunchParameterFace depends on it being set by then.
     */
    javax.persistence.EntityManager entityManager;

    javax.swing.JTextField etppField;
    javax.swing.JLabel etppLabel;
    javax.swing.JTextField factnautoEngraisField;
    javax.swing.JLabel factnautoLabel;
    javax.swing.JTextField factnetetotEngraisField;
    javax.swing.JLabel factnetetotLabel;
    javax.swing.JTextField factnprinEngraisField;
    javax.swing.JLabel factnprinLabel;
    javax.swing.JTextField factnsorhivEngraisField;
    javax.swing.JLabel factnsorhivLabel;
    javax.swing.JTextField factpEngraisField;
    javax.swing.JLabel factpLabel;
    javax.swing.JComboBox formepFertiljComboBox;
    javax.swing.JLabel formepLabel;
    javax.swing.JLabel hydromorphyLabel;
    javax.swing.JTextField icField;
    javax.swing.JLabel icLabel;
    javax.swing.JTextField idstationmeteoField;
    javax.swing.JButton jButton1;
    javax.swing.JButton jButtonAddFamily;
    javax.swing.JButton jButtonAddStation;
    javax.swing.JButton jButtonBack;
    javax.swing.JButton jButtonClassClay;
    javax.swing.JButton jButtonExitPara;
    javax.swing.JButton jButtonLimClass;
    javax.swing.JButton jButtonNabsInterCrop;
    javax.swing.JButton jButtonNabsWinter;
    javax.swing.JButton jButtonQS;
    javax.swing.JComboBox jCBoxAnMeteo;
    javax.swing.JComboBox jCBoxCultureEngrais;
    javax.swing.JComboBox jCBoxDevResAx;
    javax.swing.JComboBox jCBoxJourMeteo;
    javax.swing.JComboBox jCBoxMatactIpest;
    javax.swing.JComboBox jCBoxMoisMeteo;
    javax.swing.JComboBox jCBoxTypIpestMatact;
    javax.swing.JComboBox jCBoxclassetnxIpest;
    javax.swing.JComboBox jCBoxlargespectre;
    javax.swing.JComboBox jComboBoxArgile;
    javax.swing.JComboBox jComboBoxBattance;
    javax.swing.JComboBox jComboBoxCalcaire;
    javax.swing.JComboBox jComboBoxDraine;
    javax.swing.JComboBox jComboBoxStation;
    javax.swing.JComboBox jComboBoxTexture;
    javax.swing.JComboBox jComboBoxUniteSem;
    javax.swing.JComboBox jComboBoxhydromorphy;
    javax.swing.JComboBox jComboboxPrairie;
    javax.swing.JComboBox jComboboxUniteCrop;
    javax.swing.JComboBox jComboboxfusariose_Sensitive;
    javax.swing.JDesktopPane jDesktopPaneGeneral;
    javax.swing.JLabel jLabel1;
    javax.swing.JLabel jLabel2;
    javax.swing.JLabel jLabel3;
    javax.swing.JLabel jLabel4;
    javax.swing.JLabel jLabel5;
    javax.swing.JLabel jLabel6;
    javax.swing.JLabel jLabel7;
    javax.swing.JLabel jLabelArTitle;
    javax.swing.JLabel jLabelArgile;
    javax.swing.JLabel jLabelAxTitle;
    javax.swing.JLabel jLabelAxTitle1;
    javax.swing.JLabel jLabelCalcaire;
    javax.swing.JLabel jLabelCultureTitle;
    javax.swing.JLabel jLabelEngraisTitle;
    javax.swing.JLabel jLabelEquipTitle;
    javax.swing.JLabel jLabelFertilTitle;
    javax.swing.JLabel jLabelFusariose_Sensitive;
    javax.swing.JLabel jLabelIpestTitle;
    javax.swing.JLabel jLabelMactActTitle;
    javax.swing.JLabel jLabelPBTitle;
    javax.swing.JLabel jLabelSolsTitle;
    javax.swing.JLabel jLabelStationList;
    javax.swing.JLabel jLabelStationMenuTitle;
    javax.swing.JLabel jLabelTitleParamtres;
    javax.swing.JLabel jLabelTraitementG;
    javax.swing.JLayeredPane jLayeredSwitchView;
    javax.swing.JMenu jMenu3;
    javax.swing.JMenuBar jMenuBarSol;
    javax.swing.JMenu jMenuQuitter;
    javax.swing.JMenu jMenuSuccessCrop;
    javax.swing.JPanel jPanel1;
    javax.swing.JPanel jPanel2;
    javax.swing.JPanel jPanel3;
    javax.swing.JPanel jPanel4;
    javax.swing.JPanel jPanelAr;
    javax.swing.JPanel jPanelAx;
    javax.swing.JPanel jPanelCouvSol;
    javax.swing.JPanel jPanelCulture;
    javax.swing.JPanel jPanelDH;
    javax.swing.JPanel jPanelDefautParametres;
    javax.swing.JPanel jPanelEngrais;
    javax.swing.JPanel jPanelEquip;
    javax.swing.JPanel jPanelFertilizer;
    javax.swing.JPanel jPanelIphy;
    javax.swing.JPanel jPanelMatAct;
    javax.swing.JPanel jPanelMeteoStation;
    javax.swing.JPanel jPanelNabs;
    javax.swing.JPanel jPanelParametres;
    javax.swing.JPanel jPanelProduitBio;
    javax.swing.JPanel jPanelQS;
    javax.swing.JPanel jPanelSol;
    javax.swing.JPanel jPanelTitle;
    javax.swing.JScrollPane jScrollPane1;
    javax.swing.JScrollPane jScrollPane3;
    javax.swing.JScrollPane jScrollPane4;
    javax.swing.JScrollPane jScrollPaneAvertissment;
    javax.swing.JScrollPane jScrollPanePara;
    javax.swing.JSeparator jSeparator1;
    javax.swing.JTabbedPane jTabbedPaneRec;
    javax.swing.JTextArea jTextAreaAvertissment;
    javax.swing.JTextArea jTextAreaInfoMatAct;
    javax.swing.JTextArea jTextAreaInfoParametres;
    javax.swing.JTextField jTextFieldAquatox;
    javax.swing.JTextField jTextFieldCoefNrj;
    javax.swing.JTree jTreeParametres;
    javax.swing.JLabel jourLabel;
    javax.swing.JComboBox jourprecoceField;
    javax.swing.JLabel jourprecoceLabel;
    javax.swing.JComboBox jourtardifField;
    javax.swing.JLabel jourtardifLabel;
    javax.swing.JTextField kcmidField;
    javax.swing.JLabel kcmidLabel;
    javax.swing.JTextField kg_K2O_OPField1;
    javax.swing.JLabel kg_K2O_OPLabel;
    javax.swing.JTextField kg_K2O_PeField;
    javax.swing.JLabel kg_K2O_PeLabel;
    javax.swing.JTextField kg_K2O_REField;
    javax.swing.JLabel kg_K2O_RELabel;
    javax.swing.JTextField kg_N_OPField1;
    javax.swing.JLabel kg_N_OPLabel;
    javax.swing.JLabel kg_N_PELabel;
    javax.swing.JTextField kg_N_PeField;
    javax.swing.JLabel kg_N_RELabel;
    javax.swing.JTextField kg_N_REPField;
    javax.swing.JTextField kg_P2O5_OPField2;
    javax.swing.JLabel kg_P2O5_OPLabel;
    javax.swing.JTextField kg_P2O5_PeField1;
    javax.swing.JLabel kg_P2O5_PeLabel1;
    javax.swing.JTextField kg_P2O5_REField;
    javax.swing.JLabel kg_P2O5_RELabel;
    javax.swing.JTextField khField;
    javax.swing.JLabel khLabel;
    javax.swing.JTextField kocField;
    javax.swing.JLabel kocLabel;
    javax.swing.JLabel largespectreLabel;
    javax.swing.JTextField limestoneField;
    private java.util.List<Ar> listAr;
    private java.util.List<Arview> listArView;
    private java.util.List<Ax> listAx;
    private java.util.List<Couverturedesol> listCouvSol;
    private java.util.List<Crop> listCulture;
    private java.util.List<Engraisequivalents> listEngrais;
    private java.util.List<Equipment> listEquip;
    private java.util.List<Fertilizer> listFertil;
    java.util.List<Pesticides> listIpest;
    private java.util.List<Detailpesticides> listIpestDetail;
    private java.util.List<Produitbio> listLutteBio;
    private java.util.List<Activematter> listMatAct;
    private java.util.List<Meteo> listMeteo;
    private java.util.List<Soil> listSol;
    javax.swing.JScrollPane masterScrollPane;
    javax.swing.JScrollPane masterScrollPane1;
    javax.swing.JScrollPane masterScrollPane2;
    javax.swing.JScrollPane masterScrollPane3;
    javax.swing.JScrollPane masterScrollPane4;
    javax.swing.JScrollPane masterScrollPaneAr;
    javax.swing.JScrollPane masterScrollPaneCult;
    javax.swing.JScrollPane masterScrollPaneDH;
    javax.swing.JScrollPane masterScrollPaneEngrais;
    javax.swing.JScrollPane masterScrollPaneFertil;
    javax.swing.JScrollPane masterScrollPaneIpest;
    javax.swing.JScrollPane masterScrollPaneIpestDet;
    private javax.swing.JTable masterTableAr;
    private javax.swing.JTable masterTableAx;
    private javax.swing.JTable masterTableCult;
    javax.swing.JTable masterTableDH;
    private javax.swing.JTable masterTableEngrais;
    private javax.swing.JTable masterTableEquip;
    private javax.swing.JTable masterTableIpest;
    private javax.swing.JTable masterTableIpestDestail;
    private javax.swing.JTable masterTableMatAct;
    private javax.swing.JTable masterTableMeteo;
    private javax.swing.JTable masterTablePB;
    javax.swing.JTable masterTableSols;
    javax.swing.JLabel mineralFertilLabel;
    javax.swing.JComboBox mineralFertiljComboBox;
    javax.swing.JLabel moisLabel;
    javax.swing.JComboBox moisprecoceField;
    javax.swing.JLabel moisprecoceLabel;
    javax.swing.JComboBox moistardifField;
    javax.swing.JLabel moistardifLabel;
    javax.swing.JTextField nameField;
    javax.swing.JTextField nameFieldCult;
    javax.swing.JTextField nameFieldSol;
    javax.swing.JLabel nameLabel;
    javax.swing.JLabel nameLabel2;
    javax.swing.JLabel namematactLabel;
    private javax.swing.JButton newButtonAr;
    private javax.swing.JButton newButtonAx;
    private javax.swing.JButton newButtonCulture;
    private javax.swing.JButton newButtonEngrais;
    private javax.swing.JButton newButtonEquip;
    private javax.swing.JButton newButtonFertil;
    private javax.swing.JButton newButtonIpest;
    private javax.swing.JButton newButtonMatAct;
    private javax.swing.JButton newButtonMeteo;
    private javax.swing.JButton newButtonPB;
    private javax.swing.JButton newButtonSol;
    javax.swing.JTextField nomEngraisField;
    javax.swing.JLabel nomLabel;
    javax.swing.JTextField nomfertilField;
    javax.swing.JLabel nomfertilLabel;
    javax.swing.JLabel nompesticideLabel;
    javax.swing.JLabel nomtypeIpestLabel;
    javax.swing.JTextField p2o5FertilField;
    javax.swing.JTextField pebblesField;
    javax.swing.JLabel pebblesLabel;
    javax.swing.JTextField pnFertilField;
    javax.swing.JLabel pnLabel;
    javax.swing.JTextField pnminFertilField;
    javax.swing.JLabel pnminLabel;
    javax.swing.JTextField pouvoircalorifiqueField;
    javax.swing.JTextField pouvoircalorifiqueField1;
    javax.swing.JTextField pouvoircalorifiqueField2;
    javax.swing.JLabel pouvoircalorifiqueLabel;
    javax.swing.JLabel pouvoircalorifiqueLabel1;
    javax.swing.JLabel pouvoircalorifiqueLabel2;
    javax.swing.JLabel prairieLabel;
    javax.swing.JTextField prixFertilField;
    javax.swing.JLabel prixFertilLabel;
    javax.swing.JTextField prixIpestField;
    javax.swing.JLabel prixLabel;
    javax.swing.JLabel prixmoyenventeLabel;
    javax.swing.JTextField prixparkgoudoseField;
    javax.swing.JLabel prixparkgoudoseLabel;
    private javax.persistence.Query queryAr;
    private javax.persistence.Query queryArView;
    private javax.persistence.Query queryAx;
    javax.persistence.Query queryCouvSol;
    private javax.persistence.Query queryCulture;
    private javax.persistence.Query queryEngrais;
    private javax.persistence.Query queryEquip;
    private javax.persistence.Query queryFertil;
    javax.persistence.Query queryIpest;
    private javax.persistence.Query queryIpestDetail;
    private javax.persistence.Query queryLutteBio;
    private javax.persistence.Query queryMatAct;
    private javax.persistence.Query queryMeteo;
    private javax.persistence.Query querySol;
    javax.swing.JTextField realclayField;
    javax.swing.JLabel realclayLabel;
    javax.swing.JTextField realdepthField;
    javax.swing.JTextField reallimestoneField;
    javax.swing.JLabel reallimestoneLabel;
    javax.swing.JTextField realorganicmatterField;
    javax.swing.JTextField ref_MS_grain_PourcentField;
    javax.swing.JLabel ref_MS_grain_PourcentLabel;
    javax.swing.JTextField referenceprixField;
    javax.swing.JTextField ruField;
    javax.swing.JLabel ruLabel;
    private javax.swing.JButton saveButtonAr;
    private javax.swing.JButton saveButtonAx;
    private javax.swing.JButton saveButtonCulture;
    private javax.swing.JButton saveButtonEngrais;
    private javax.swing.JButton saveButtonEquip;
    private javax.swing.JButton saveButtonFertil;
    private javax.swing.JButton saveButtonIpest;
    private javax.swing.JButton saveButtonMatAct;
    private javax.swing.JButton saveButtonMeteo;
    private javax.swing.JButton saveButtonPB;
    private javax.swing.JButton saveButtonSol;
    javax.swing.JComboBox solideFertiljComboBox;
    javax.swing.JLabel solideouliquideLabel;
    javax.swing.JTextField startyieldField;
    javax.swing.JLabel startyieldLabel;
    javax.swing.JLabel tempLabel;
    javax.swing.JTextField tempMoyenneField;
    javax.swing.JLabel tempminLabel;
    javax.swing.JLabel textureLabel;
    javax.swing.JLabel uniteFertilLabel;
    javax.swing.JComboBox uniteFertiljComboBox;
    javax.swing.JComboBox uniteIpestMatActField;
    javax.swing.JLabel uniteLabel;
    javax.swing.JLabel uniteLabel1;
    javax.swing.JLabel uniteLabel2;
    javax.swing.JLabel uniteprixLabel;
    javax.swing.JTextField valeurField;
    javax.swing.JLabel valeurLabel;

    /**
     * Binding group from the Beans Binding library.
     */
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
}
