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
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;
import java.util.Collections;
import javax.persistence.Query;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import java.text.ParseException;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.persistence.EntityManager;
import javax.persistence.RollbackException;
import javax.swing.JOptionPane;
import modules.CultureMod;
import modules.MeteoMod;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.beans.Beans;
import javax.swing.event.CaretEvent;
import javax.swing.event.PopupMenuEvent;
import modules.IphyMod;
import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BeanProperty;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.Bindings;
import org.jdesktop.beansbinding.ELProperty;
import modules.DhDatabaseMod;
import modules.FertilMod;
import modules.MactActiveMod;
import DataBase.Argilecl;
import DataBase.Calcairecl;
import modules.SolMod;
import java.awt.event.FocusEvent;
import java.awt.EventQueue;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import modules.LutteBioMod;
import DataBase.Pesticidetype;
import javax.swing.JLayeredPane;
import modules.AxArMod;

/**
 * Window for editing the parameter bases (stations, weather, soils, crops, fertilizers,
 * pesticides, equipment and others). It holds one EntityManager and one transaction, opened when
 * the window is launched.
 */
@SuppressWarnings({"element-type-mismatch", "serial"})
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

    private void InitDialogInfo() {
        jDialogInfoShow.setName("jDialogInfo"); // NOI18N
        jDialogInfoShow.setUndecorated(true);

        jPanelDialog.setBackground(new java.awt.Color(0, 0, 0));
        jPanelDialog.setName("jPanelDialog"); // NOI18N
        jPanelDialog.setPreferredSize(new java.awt.Dimension(210, 78));

        jScrollPaneInfo.setBorder(null);
        jScrollPaneInfo.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPaneInfo.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        jScrollPaneInfo.setName("jScrollPaneInfo"); // NOI18N

        JTextAreaInfo.setBackground(new java.awt.Color(51, 51, 51));
        JTextAreaInfo.setColumns(15);
        JTextAreaInfo.setEditable(false);
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance().getContext().getResourceMap(ParametreJFrame.class);
        JTextAreaInfo.setForeground(resourceMap.getColor("JTextAreaInfo.foreground")); // NOI18N
        JTextAreaInfo.setLineWrap(true);
        JTextAreaInfo.setRows(5);
        JTextAreaInfo.setWrapStyleWord(true);
        JTextAreaInfo.setAutoscrolls(false);
        JTextAreaInfo.setBorder(null);
        // This replaces the foreground read from the resource map above, so the text shows in
        // green.
        JTextAreaInfo.setForeground(new java.awt.Color(0, 255, 0));
        JTextAreaInfo.setFocusable(false);
        JTextAreaInfo.setMargin(new java.awt.Insets(5, 5, 5, 5));
        JTextAreaInfo.setName("JTextAreaInfo"); // NOI18N
        JTextAreaInfo.setRequestFocusEnabled(false);
        jScrollPaneInfo.setViewportView(JTextAreaInfo);

        javax.swing.GroupLayout jPanelDialogLayout = new javax.swing.GroupLayout(jPanelDialog);
        jPanelDialog.setLayout(jPanelDialogLayout);
        jPanelDialogLayout.setHorizontalGroup(
                jPanelDialogLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(jPanelDialogLayout.createSequentialGroup().addContainerGap().addComponent(jScrollPaneInfo, javax.swing.GroupLayout.DEFAULT_SIZE, 253, Short.MAX_VALUE).addContainerGap()));
        jPanelDialogLayout.setVerticalGroup(
                jPanelDialogLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(jPanelDialogLayout.createSequentialGroup().addGap(5, 5, 5).addComponent(jScrollPaneInfo, javax.swing.GroupLayout.PREFERRED_SIZE, 68, javax.swing.GroupLayout.PREFERRED_SIZE).addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        javax.swing.GroupLayout jDialogInfoShowLayout = new javax.swing.GroupLayout(jDialogInfoShow.getContentPane());
        jDialogInfoShow.getContentPane().setLayout(jDialogInfoShowLayout);
        jDialogInfoShowLayout.setHorizontalGroup(
                jDialogInfoShowLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(jPanelDialog, javax.swing.GroupLayout.PREFERRED_SIZE, 273, javax.swing.GroupLayout.PREFERRED_SIZE));
        jDialogInfoShowLayout.setVerticalGroup(
                jDialogInfoShowLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(jPanelDialog, javax.swing.GroupLayout.PREFERRED_SIZE, 76, javax.swing.GroupLayout.PREFERRED_SIZE));
    }

    // <editor-fold defaultstate="collapsed" desc="retour a l'interface principale">
    private void ConfigParametresPanel() {

        // Reconnect swaps in a new manager with an open transaction. Closing it straight after
        // releases that connection before this window is disposed.
        Reconnect();
        entityManager.close();    //ferme la connection
        boolean MainFormDetected = false;

        // Every window named "MAINFORM" is shown again. A new main interface is built only when
        // none exists, so a second one is never opened.
        for (Window Fr : InterfacePrincipal.getWindows()) {
            if (Fr.getName().equals("MAINFORM")) {
                Fr.repaint();
                Fr.setVisible(true);
                MainFormDetected = true;
            }
        }

        if (!MainFormDetected) {
            JFrame Main = new InterfacePrincipal();
            Main.setVisible(true);    //Interface de lancement
        }

        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        dispose();
    }
    // </editor-fold>

    // utilisée pour centrer la fenetre
    public void CentreFrame() {
        // Centre la fenetre
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = this.getSize();
        // Only the local size is clamped, and the frame keeps its real size. A 2500-wide frame on
        // a 1920 screen gets x = 0 instead of a negative offset.
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }
        // An 800-wide frame on a 1920 screen gets x = (1920 - 800) / 2 = 560.
        this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
    }
    // Reconnect
    private void Reconnect() {
        // The current manager must already be set, since it is closed before being replaced.
        entityManager.close();
        org.jdesktop.application.Application.getInstance().getContext().getResourceMap(ParametreJFrame.class);
        // A new manager is built from the persistence unit named in the bundle. At design time it
        // stays null, and the transaction calls below still dereference it.
        entityManager = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory(bundle.getString("entityManager.persistenceUnit")).createEntityManager();
        if (!java.beans.Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        // Whether or not the new transaction was just started, it is committed and a fresh one
        // begun, so the manager always leaves here with an active transaction.
        entityManager.getTransaction().commit();
        entityManager.getTransaction().begin();
    }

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
                
    private void jMenu3MouseClicked(java.awt.event.MouseEvent evt) {
        JDialog aboutBox = null;
        aboutBox = new AboutBoxVersion3(this);
                        aboutBox.setLocationRelativeTo(this);
                        aboutBox.setVisible(true);
    }

    private void jButtonBackMouseReleased(java.awt.event.MouseEvent evt) {
        ConfigParametresPanel ();
    }

    private void jTreeParametresMouseClicked(java.awt.event.MouseEvent evt) {
        SetArbreParametresSelection();
    }
    
    private void jComboBoxStationPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
        SetFreeseMeteo(false);
        try {
            // Index 0 of the station combo means no station chosen. Adding weather rows stays
            // disabled until a real station is picked.
            if (jComboBoxStation.getSelectedIndex() != 0){
                newButtonMeteo.setEnabled(true);
                InitListByStation();
            }
            else {
                newButtonMeteo.setEnabled(false);
                // This query matches no rows as long as no Meteo has id -1. It empties the weather
                // list when the first entry of the station combo is chosen.
                queryMeteo = entityManager.createQuery("SELECT m FROM Meteo m WHERE m.id = -1");
            }
            refreshForSingleStation();
            
        } catch (ParseException ex) {
        }
    }

    private void newButtonMeteoActionPerformed(java.awt.event.ActionEvent evt) {
        // The button text doubles as mode state: the bundle's AJOUTER text means idle, ANNULER
        // means an add is in progress. Comparing against bundle strings keeps this working in any
        // language.
        if (newButtonMeteo.getText().equals(bundle.getString("AJOUTER"))){
            MeteoMod MeteoT =new MeteoMod();
            Meteo s = new Meteo();
            Stationmeteo ST = new Stationmeteo(CurrentIdStation);
            // The next id is the highest stored id plus one, e.g. a last id of 41 gives 42.
            IdMeteo = MeteoT.getLastMeteoId()+1;
            s.setId(IdMeteo);
            entityManager.persist(s);
            listMeteo.add(s);
            // The new entity was appended last, so its index is size - 1. With 5 rows before the
            // add, row 5 is selected.
            int row = listMeteo.size() - 1;
            masterTableMeteo.setRowSelectionInterval(row, row);
            masterTableMeteo.scrollRectToVisible(masterTableMeteo.getCellRect(row, 0, true));
            s.setStationmeteo(ST);
            SetFreeseMeteo(true);
            deleteButtonMeteo.setEnabled(false);
            AddMeteo = true ;
            newButtonMeteo.setText(bundle.getString("ANNULER"));
        }
        else {
            // Cancelling reloads the station's rows so the unsaved new row disappears.
            refreshForSingleStation();
            SetFreeseMeteo(false);
            AddMeteo = false ;
            newButtonMeteo.setText(bundle.getString("AJOUTER"));
        }
    }

    private void saveButtonMeteoActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if(!java.beans.Beans.isDesignTime() && !entityManager.getTransaction().isActive()){
                entityManager.getTransaction().begin();
            }
            // AddMeteo decides between updating an existing row with merge and storing a new one
            // with persist.
            if (!AddMeteo){
                Meteo M;
                M = entityManager.find(Meteo.class, IdMeteo);
                entityManager.merge(M);
                JOptionPane.showMessageDialog(this, bundle.getString("MISE \u00c0 JOUR EFFECTU\u00c9E !"),bundle.getString("CONFIRMATION DE LA MISE \u00c0 JOUR"), javax.swing.JOptionPane.PLAIN_MESSAGE);
            }
            else {
                Meteo M;
                M = entityManager.find(Meteo.class, IdMeteo);
                entityManager.persist(M);
                JOptionPane.showMessageDialog(this, bundle.getString("ENREGISTREMENT REUSSI !"),bundle.getString("CONFIRMATION DE SAUVEGARDE"), javax.swing.JOptionPane.PLAIN_MESSAGE);
            }
            entityManager.getTransaction().commit();
            // A new transaction is opened right after the commit so later persist, remove and
            // rollback calls in this frame always find one active.
            entityManager.getTransaction().begin();
            try {
                InitListByStation();
            } catch (ParseException ex) {
                Logger.getLogger(ParametreJFrame.class.getName()).log(Level.SEVERE, null, ex);
            }
            newButtonMeteo.setText(bundle.getString("AJOUTER"));
            SetFreeseMeteo(false);
        } catch (RollbackException rex) {
            entityManager.getTransaction().begin();
            List<Meteo> merged = new ArrayList<Meteo>(listMeteo.size());
            for (Meteo s : listMeteo) {
                merged.add(entityManager.merge(s));
            }
            listMeteo.clear();
            listMeteo.addAll(merged);
        }
        // The add mode is cleared whether the commit succeeded or was rolled back.
        AddMeteo = false ;
    }

    private void jButtonAddStationMouseReleased(java.awt.event.MouseEvent evt) {
        JDialog StationMenu = null;
        StationMenu = new StationJDialog(this, true);
        StationMenu.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        StationMenu.setLocationRelativeTo(this);
        StationMenu.setName(bundle.getString("STATIONMENU"));
        StationMenu.setVisible(true);
    }

    private void newButtonAxActionPerformed(java.awt.event.ActionEvent evt) {
        if (newButtonAx.getText().equals(bundle.getString("AJOUTER"))){
            AddAx = true ;
            SetFreeseAx(true);
            NewAx();
            newButtonAx.setText(bundle.getString("ANNULER"));
            cropabrevField.requestFocus();
        }
        else {
            refreshAx();
            AddAx = false ;
            SetFreeseAx(false);
            newButtonAx.setText(bundle.getString("AJOUTER"));
        }
    }

    private void deleteButtonAxActionPerformed(java.awt.event.ActionEvent evt) {
        if(deleteButtonAx.isEnabled()){
            // The confirmation is asked before the selection is checked. With no row selected the
            // warning appears whatever the answer was.
            int choix = JOptionPane.showConfirmDialog(this,
                        bundle.getString("VEUILLEZ CONFIRMER LA SUPPRESSION DE CET \u00c9L\u00c9MENT"), bundle.getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION);
            // getSelectedRow returns -1 when no row is selected.
            if(masterTableAx.getSelectedRow() != -1){
                if(choix == JOptionPane.OK_OPTION){
                    DeleteAx();
                    SetFreeseAx(false);
                    newButtonAx.setText(bundle.getString("AJOUTER"));
                    
                }
            }
            else {
                JOptionPane.showMessageDialog(this, bundle.getString("VEUILLEZ S\u00c9LECTIONNER UNE LIGNE AVANT D'ACTIVER LE BOUTON 'SUPPRIMER'"),
                   bundle.getString("SUPPRESSION IMPOSSIBLE !"), javax.swing.JOptionPane.PLAIN_MESSAGE);
            }
        }
    }

    private void saveButtonAx(java.awt.event.MouseEvent evt) {
        SaveAx();
        // AddAx is still true here when a new row was saved, so it picks the message before being
        // cleared below.
        if(AddAx){
        JOptionPane.showMessageDialog(this, bundle.getString("ENREGISTREMENT REUSSI !"),
                   bundle.getString("CONFIRMATION DE SAUVEGARDE"), javax.swing.JOptionPane.PLAIN_MESSAGE);}
        else {JOptionPane.showMessageDialog(this, bundle.getString("MISE \u00c0 JOUR EFFECTU\u00c9E !"),bundle.getString("CONFIRMATION DE LA MISE \u00c0 JOUR"), javax.swing.JOptionPane.PLAIN_MESSAGE);}
        refreshAx();
        AddAx = false ;
        newButtonAx.setText(bundle.getString("AJOUTER"));
        SetFreeseAx(false);
    }

    private void saveButtonArActionPerformed(java.awt.event.ActionEvent evt) {
        SaveAr();
        if(AddAr){
        JOptionPane.showMessageDialog(this, bundle.getString("ENREGISTREMENT REUSSI !"),
                   bundle.getString("CONFIRMATION DE SAUVEGARDE"), javax.swing.JOptionPane.PLAIN_MESSAGE);}
        else {JOptionPane.showMessageDialog(this, bundle.getString("MISE \u00c0 JOUR EFFECTU\u00c9E !"),
                   bundle.getString("CONFIRMATION DE LA MISE \u00c0 JOUR"), javax.swing.JOptionPane.PLAIN_MESSAGE);}
        refreshAr();
        AddAr = false ;
        SetFreeseAr(false);
        newButtonAr.setText(bundle.getString("AJOUTER"));
    }

    private void newButtonArActionPerformed(java.awt.event.ActionEvent evt) {
        if (newButtonAr.getText().equals(bundle.getString("AJOUTER"))){
            AddAr = true;
            SetFreeseAr(true);
            NewAr();
            newButtonAr.setText(bundle.getString("ANNULER"));
            jComboBoxArgile.requestFocus();
        }
        else{
            refreshAr();
            AddAr = false;
            SetFreeseAr(false);
            newButtonAr.setText(bundle.getString("AJOUTER"));
        }
    }

    private void deleteButtonArActionPerformed(java.awt.event.ActionEvent evt) {
        if(deleteButtonAr.isEnabled()){
            int choix = JOptionPane.showConfirmDialog(this,
                        bundle.getString("VEUILLEZ CONFIRMER LA SUPPRESSION DE CET \u00c9L\u00c9MENT"), bundle.getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION);
            if(masterTableAr.getSelectedRow() != -1){
                if(choix == JOptionPane.OK_OPTION){
                    DeleteAr();
                    SetFreeseAr(false);
                    newButtonAr.setText(bundle.getString("AJOUTER"));

                }
            }
            else {
                JOptionPane.showMessageDialog(this, bundle.getString("VEUILLEZ S\u00c9LECTIONNER UNE LIGNE AVANT D'ACTIVER LE BOUTON 'SUPPRIMER'"),
                   bundle.getString("SUPPRESSION IMPOSSIBLE !"), javax.swing.JOptionPane.PLAIN_MESSAGE);
            }
        }
    }

    private void saveButtonEquipActionPerformed(java.awt.event.ActionEvent evt) {
        if (coututilField.getText().isEmpty()){
            coututilField.setText(null);
        }
        if (AddEquip){
            JOptionPane.showMessageDialog(this, bundle.getString("ENREGISTREMENT REUSSI !"),
                   bundle.getString("CONFIRMATION DE SAUVEGARDE"), javax.swing.JOptionPane.PLAIN_MESSAGE);
            SaveEquip();
        }
        else {
            UpdateEquip();
            JOptionPane.showMessageDialog(this, bundle.getString("MISE \u00c0 JOUR EFFECTU\u00c9E !"),bundle.getString("CONFIRMATION DE LA MISE \u00c0 JOUR"), javax.swing.JOptionPane.PLAIN_MESSAGE);
        }
        // Reloading after the save replaces the list contents with fresh database state.
        refreshEquip();
        AddEquip = false ;
        ClearFieldEquip();
        SetFreeseEquip(false);
        newButtonEquip.setText(bundle.getString("AJOUTER"));
    }
    
    private void UpdateEquip(){
        // Every equipment in the list is merged, not only the selected one, then committed and a
        // new transaction opened.
        List<Equipment> merged = new ArrayList<Equipment>(listEquip.size());
        if(!java.beans.Beans.isDesignTime() && !entityManager.getTransaction().isActive()){
            entityManager.getTransaction().begin();
        }
        for (Equipment e : listEquip) {
            Equipment eq = entityManager.find(Equipment.class, e.getId());
            eq = e;
            entityManager.merge(eq);
            merged.add(eq);
        }
        listEquip.clear();
        listEquip.addAll(merged);
        entityManager.getTransaction().commit();
        entityManager.getTransaction().begin();
    }
    
    private void SaveEquip(){
        try {
            if(!java.beans.Beans.isDesignTime() && !entityManager.getTransaction().isActive()){
                entityManager.getTransaction().begin();
            }
            entityManager.getTransaction().commit();
            entityManager.getTransaction().begin();

        } catch (RollbackException rex) {
            entityManager.getTransaction().begin();
            List<Equipment> merged = new ArrayList<Equipment>(listEquip.size());
            for (Equipment e : listEquip) {
                merged.add(entityManager.merge(e));
            }
            listEquip.clear();
            listEquip.addAll(merged);
        }
    }
    
    private void AddNewEquip(){
        Equipment e = new Equipment();
        OutilMod O = new OutilMod();
        // The id follows the same last-id-plus-one rule as weather rows.
        int id = O.getLastEquipmentId()+1;
        entityManager.persist(e);
        e.setId(id);
        listEquip.add(e);
        int row = listEquip.size() - 1;
        masterTableEquip.setRowSelectionInterval(row, row);
        masterTableEquip.scrollRectToVisible(masterTableEquip.getCellRect(row, 0, true));
    }
    
    /**
     * true enables the equipment fields for editing, false locks them.
     */
    private void SetFreeseEquip(boolean statut) {
        nameField.setEnabled(statut);
        TracteurField.setEnabled(statut);
        PerformanceTField.setEnabled(statut);
        consoField.setEnabled(statut);
        coututilField.setEnabled(statut);
    }
    
    private void ClearFieldEquip (){
        nameField.setText("");
        TracteurField.setText("");
        PerformanceTField.setText("");
        consoField.setText("");
        coututilField.setText("");
    }
    
    private void refreshEquip (){
        // rollback() throws IllegalStateException unless a transaction is active, which is why
        // every commit in this class is followed by begin(). It discards every uncommitted change,
        // including a row added but never saved. refresh() then reloads each entity from the
        // database over any cached edits.
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();
        queryEquip = entityManager.createQuery("SELECT e FROM Equipment e ORDER BY e.name");
        java.util.Collection data = queryEquip.getResultList();
        for (Object entity : data) {
            entityManager.refresh(entity);
        }
        listEquip.clear();
        listEquip.addAll(data);
    }

    private void newButtonEquipActionPerformed(java.awt.event.ActionEvent evt) {
        if (newButtonEquip.getText().equals(bundle.getString("AJOUTER"))){
            AddEquip = true ;
            SetFreeseEquip(true);
            newButtonEquip.setText(bundle.getString("ANNULER"));
            AddNewEquip();
            nameField.requestFocus();
        }
        else {
            refreshEquip();
            AddEquip = false ;
            SetFreeseEquip(false);
            newButtonEquip.setText(bundle.getString("AJOUTER"));
        }
    }
        
    private void deleteButtonEquipActionPerformed(java.awt.event.ActionEvent evt) {
        if(deleteButtonEquip.isEnabled()){
            int choix = JOptionPane.showConfirmDialog(this,
                        bundle.getString("VEUILLEZ CONFIRMER LA SUPPRESSION DE CET \u00c9L\u00c9MENT"), bundle.getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION);
            if(choix == JOptionPane.OK_OPTION){
                    int[] selected = masterTableEquip.getSelectedRows();
                    List<Equipment> toRemove = new ArrayList<Equipment>(selected.length);
                    // Selected rows are view indices. convertRowIndexToModel maps them through any
                    // sorting to positions in listEquip. Removal from the list waits until after
                    // the loop so those positions stay valid while iterating.
                    for (int idx = 0; idx < selected.length; idx++) {
                        Equipment e = listEquip.get(masterTableEquip.convertRowIndexToModel(selected[idx]));
                        toRemove.add(e);
                        // remove() needs a managed instance, so the entity is looked up again by
                        // id instead of passing the list element.
                        entityManager.remove(entityManager.find(Equipment.class, e.getId()));
                    }
                    listEquip.removeAll(toRemove);
                    entityManager.getTransaction().commit();
                    entityManager.getTransaction().begin();
                    ClearFieldEquip();
                    SetFreeseEquip(false);

            }
            
        }
    }

    private void newButtonSolActionPerformed(java.awt.event.ActionEvent evt) {
        if (newButtonSol.getText().equals(bundle.getString("AJOUTER"))){
            FreeseSolFields(true);
            NewSol();
            deleteButtonSol.setEnabled(false);
            saveButtonSol.setEnabled(true);
            newButtonSol.setText(bundle.getString("ANNULER"));
        }
        else {
            refreshSols();
            FreeseSolFields(false);
            newButtonSol.setText(bundle.getString("AJOUTER"));
        }
    }

    private void deleteButtonSolActionPerformed(java.awt.event.ActionEvent evt) {
        int choix = JOptionPane.showConfirmDialog(this,
                    bundle.getString("VEUILLEZ CONFIRMER LA SUPPRESSION DE CET \u00c9L\u00c9MENT"), bundle.getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION);
        if(choix == JOptionPane.OK_OPTION){
                // Soil rows are mapped from view to model indices and removed after the loop, as
                // for equipment.
                int[] selected = masterTableSols.getSelectedRows();
                List<Soil> toRemove = new ArrayList<Soil>(selected.length);
                for (int idx = 0; idx < selected.length; idx++) {
                    Soil s = listSol.get(masterTableSols.convertRowIndexToModel(selected[idx]));
                    toRemove.add(s);
                    entityManager.remove(entityManager.find(Soil.class, s.getIdsoil()));
                }
                listSol.removeAll(toRemove);
                if(!java.beans.Beans.isDesignTime() && !entityManager.getTransaction().isActive()){
                entityManager.getTransaction().begin();
                }
                // This commit is not followed by begin(), so no transaction is left open here.
                // Code that needs one afterwards must begin it.
                entityManager.getTransaction().commit();
                FreeseSolFields(false);

        }
        // The add button label is reset whether or not the deletion was confirmed.
        newButtonSol.setText(bundle.getString("AJOUTER"));
    }

    private void SetArbreParametresSelection() {
        String MyNodeName = "";
        javax.swing.tree.DefaultMutableTreeNode node = (javax.swing.tree.DefaultMutableTreeNode)jTreeParametres.getLastSelectedPathComponent();
        // Each click toggles the selected path between expanded and collapsed.
        if (jTreeParametres.isCollapsed(jTreeParametres.getSelectionPath()))
            jTreeParametres.expandPath(jTreeParametres.getSelectionPath());
        else
            jTreeParametres.collapsePath(jTreeParametres.getSelectionPath());
        // The node is null when the click left nothing selected.
        if (node != null) {
            // The node depth is kept: 0 is the root, 1 its direct children, and so on.
            MyNodeIsChild = node.getLevel();
            MyNodeName = node.getUserObject().toString();
            SwitchPanelDB(MyNodeName);
       }
    }

    private void realdepthFieldCaretUpdate(javax.swing.event.CaretEvent evt) {
        SetRealDeph();
    }

    private void jComboBoxTexturePopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
        SetReserveUtile();
    }

    private void masterTableSolsMouseClicked(java.awt.event.MouseEvent evt) {
        FreeseSolFields(true);
        try {
                int bat= 0;
                String SoilName = nameFieldSol.getText().toString();
                bat = Parametrages.GetBattanceValue(SoilName);
                // The int is passed as text. On a non-editable JComboBox, a value equal to no item
                // leaves the selection unchanged.
                jComboBoxBattance.setSelectedItem(""+bat);
        } catch (java.lang.NullPointerException ex){}
    }

    private void jButtonExitParaMouseReleased(java.awt.event.MouseEvent evt) {
        int choix = JOptionPane.showConfirmDialog(this,
                    bundle.getString("MSG_FERMETURE"), bundle.getString("FERMETURE"), JOptionPane.OK_CANCEL_OPTION);
            if(choix == JOptionPane.OK_OPTION){
                // This ends the whole JVM, not only this frame.
                System.exit(0);
            }
    }

    private void newButtonCultureActionPerformed(java.awt.event.ActionEvent evt) {
        CultureMod CultTools = new CultureMod();
        // The unit combo is non-editable in both add and cancel modes.
        jComboboxUniteCrop.setEditable(false);
        if (newButtonCulture.getText().equals(bundle.getString("AJOUTER"))){
            cult = new Crop();
            try {
                cult.setIdcult(CultTools.getCultureIdDispo());
            } catch (ParseException ex) {
                System.out.println("erreur sur Idcult : " + ex);
            }
            // The new crop is persisted at once and appended as the last table row, which is then
            // selected.
            entityManager.persist(cult);
            listCulture.add(cult);
            int row = listCulture.size() - 1;
            masterTableCult.setRowSelectionInterval(row, row);
            masterTableCult.scrollRectToVisible(masterTableCult.getCellRect(row, 0, true));
            FreeseCultFields(true);
            newButtonCulture.setText(bundle.getString("ANNULER"));
            abreviationField.requestFocus(); 
            AddParametre = true;
        }
        else {
            FreeseCultFields(false);
            AddParametre = false;
            newButtonCulture.setText(bundle.getString("AJOUTER"));
            // Cancelling reloads crops so the unsaved row is dropped.
            refreshCulture();
        }
    }

   /** met à null les champs N P K vides de la zone de saisie */
   private void SetNullIfEmpty() {
      if(kg_K2O_OPField1.getText().isEmpty()||kg_K2O_OPField1.getText().equals("")){
         kg_K2O_OPField1.setText(null);
      }
     if(kg_K2O_PeField.getText().isEmpty()||kg_K2O_PeField.getText().equals("")){
         kg_K2O_PeField.setText(null);
      }
       if(kg_K2O_REField.getText().isEmpty()||kg_K2O_REField.getText().equals("")){
         kg_K2O_REField.setText(null);
       }
         if(kg_N_OPField1.getText().isEmpty()){
         kg_N_OPField1.setText(null);
      }
            if(kg_N_PeField.getText().isEmpty()){
         kg_N_PeField.setText(null);
      }
         if(kg_N_REPField.getText().isEmpty()){
         kg_N_REPField.setText(null);
      }
         if(kg_P2O5_OPField2.getText().isEmpty()){
         kg_P2O5_OPField2.setText(null);
      }
          if(kg_P2O5_PeField1.getText().isEmpty()){
         kg_P2O5_PeField1.setText(null);
      }
           if(kg_P2O5_REField.getText().isEmpty()){
         kg_P2O5_REField.setText(null);
      }
   }
   
   /**
    * action du bouton save de la fenetre Culture
    * @param evt evenement qui a déclenché l'action
    */
   @SuppressWarnings("unchecked")
   private void saveButtonCultureActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_saveButtonCultureActionPerformed
         try {
         // These clean-up steps run before the name check and the commit, so the values saved are
         // the adjusted ones.
         SetNullIfEmpty();
         SetPrairieValue();
         setUnitCrop();
         CultureMod CultTools = new CultureMod();
         boolean NomCultExist;
         NomCultExist = CultTools.CultNameExist(nameFieldCult.getText());
         // si l'utilisateur essaie d'ajouter une culture déja existante 
         if ((AddParametre==true)&&(NomCultExist==true)) {
             JOptionPane.showMessageDialog(this, bundle.getString("IL EXISTE DÉJÀ UNE CULTURE ")+nameFieldCult.getText()+" !", bundle.getString("INFORMATION DE SAUVEGARDE"),JOptionPane.PLAIN_MESSAGE);
         }
         else {
                //premiere lettre en maj
                String CultUper = nameFieldCult.getText();
                // The name must be non-empty at this point, because charAt(0) throws on an empty
                // string. Only the first character changes case, so "blé" becomes "Blé" and the
                // rest is kept as typed.
                String Upper = ""+CultUper.charAt(0);
                CultUper = Upper.toUpperCase() + CultUper.substring(1);
                nameFieldCult.setText(CultUper);
                //valider puis recommencer une nouvelle transaction 
                entityManager.getTransaction().commit();
                entityManager.getTransaction().begin();
                // message d'enregistrement reussi
                AddParametre = false;
                JOptionPane.showMessageDialog(this, bundle.getString("ENREGISTREMENT REUSSI !"), bundle.getString("CONFIRMATION DE SAUVEGARDE"),JOptionPane.PLAIN_MESSAGE);
                FreeseCultFields(false);
                newButtonCulture.setText(bundle.getString("AJOUTER"));
                refreshCulture();
                newButtonCulture.requestFocus();
            }
        } // si une erreur de rollback survient (voir JPA/hibernate rollback)
        catch (RollbackException rex) {
            entityManager.getTransaction().begin();
            // After a rollback the transaction is no longer active, so a new one is opened first.
            // The crop objects in the list are no longer managed, so each one is merged and the
            // managed copy is kept.
            List<Crop> merged = new ArrayList<>(listCulture.size());
            for (Crop c : listCulture) {merged.add(entityManager.merge(c));}
            // The contents of the same list instance are replaced rather than the list itself, so
            // anything holding a reference to listCulture sees the managed copies.
            listCulture.clear();
            listCulture.addAll(merged);
            AddParametre = false;
        }
   }//GEN-LAST:event_saveButtonCultureActionPerformed

   /**
    * Action de selectionner une culture dans le tableau informations concernant la culture
    */
   @SuppressWarnings("unchecked")
   private void masterTableCultMouseClicked(java.awt.event.MouseEvent evt) {
       CultureMod  CultTools= new CultureMod();
       listCulture.get(IdDh);
       String ValBn = "";
       String CropNomination = "";
       // Charger les informations de la culture selectionnée
         try{ValBn = masterTableCult.getValueAt(masterTableCult.getSelectedRow(), 4).toString();} catch (NullPointerException ex) {ValBn="";}
         try{CropNomination = masterTableCult.getValueAt(masterTableCult.getSelectedRow(), 0).toString();} catch (NullPointerException ex) {CropNomination="";}
         // If column 0 is empty, the name is taken from column 1.
         if (CropNomination.equals("")) {try{CropNomination = masterTableCult.getValueAt(masterTableCult.getSelectedRow(), 1).toString();} catch (NullPointerException ex) {CropNomination="";}}
        // The unit follows the data. If the bn column is filled, unit index 0 is used with bn. If
        // only a name exists, unit index 1 is used with bntot. Otherwise the default index 0 is
        // used with bn.
        if ((!ValBn.isEmpty())&&(!ValBn.equals(""))){
             // si la colonne bn nest pas vide alor on selectione Bn dans le comboBox (car la valeur comboBox est mis par défaut a Bn =index(0))
             jComboboxUniteCrop.setSelectedIndex(0);
             org.jdesktop.beansbinding.Binding binding = Bindings.createAutoBinding
             (AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult,
             ELProperty.create("${selectedElement.bn}"), bnField, BeanProperty.create("text"));
             bindingGroup.addBinding(binding);
        }
        else if (!CropNomination.equals("")) {
             // sinon (la colonne Bn est vide), si la culture a un nom on selectione l'unité d'index 1 et on lie bntot
             jComboboxUniteCrop.setSelectedIndex(1);
                org.jdesktop.beansbinding.Binding binding =
                org.jdesktop.beansbinding.Bindings.createAutoBinding
                (org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult,
                org.jdesktop.beansbinding.ELProperty.create("${selectedElement.bntot}"), bnField, org.jdesktop.beansbinding.BeanProperty.create("text"));
                bindingGroup.addBinding(binding);
                // on affiche la valeur de la colonne 22 si elle existe
                try{bnField.setText(masterTableCult.getValueAt(masterTableCult.getSelectedRow(), 22).toString());} catch (NullPointerException ex) {}
        }
        else{
             // sinon on selectione l'unité par défaut dans le comboBox (index=0)
             jComboboxUniteCrop.setSelectedIndex(0);
             org.jdesktop.beansbinding.Binding binding =
             org.jdesktop.beansbinding.Bindings.createAutoBinding
             (org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult,
             org.jdesktop.beansbinding.ELProperty.create("${selectedElement.bn}"), bnField, org.jdesktop.beansbinding.BeanProperty.create("text"));
             bindingGroup.addBinding(binding);
        }
       GetPrairieValue();
       GetFusariose_SensitiveValue();
       FreeseCultFields(true);
       jButtonAddFamily.setEnabled(true);
       CultTools=null;
   }

   /**
    * écrit une valeur numérique dans la ligne selectionnée du tableau des matieres actives
    * @param colonne numero de la colonne
    * @param val valeur
    */
   private void SetValueInListView(final int colonne, final double val) {
       int ligne;
       try {
           ligne = masterTableMatAct.getSelectedRow();
           // getSelectedRow returns -1 when nothing is selected, and then nothing is written.
           if (ligne >= 0) {
               masterTableMatAct.setValueAt(val, ligne, colonne);
           }
       } catch (NullPointerException ex) {}
   }
   
   /**
    * écrit un texte dans la ligne selectionnée du tableau des matieres actives
    * @param colonne numero de la colonne
    * @param val valeur
    */
   private void SetValueInMactActivesListView(final int colonne, final String val) {
       int ligne;
       try {
           ligne = masterTableMatAct.getSelectedRow();
           if (ligne >= 0) {
               masterTableMatAct.setValueAt(val, ligne, colonne);
           }
       } catch (NullPointerException ex) {}
   }
    
    @SuppressWarnings("unchecked")
    private void deleteButtonMatActActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_deleteButtonMatActActionPerformed
        // supprimer les matieres actives selectionnées
        if (deleteButtonMeteo.isEnabled()) {
            int choix = JOptionPane.showConfirmDialog(this, bundle.getString("VEUILLEZ CONFIRMER LA SUPPRESSION DE CET ÉLÉMENT"), bundle.getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION);
            // Confirmation is asked before the selection is checked. Deletion happens only if a
            // row is selected and OK was chosen.
            if (masterTableMatAct.getSelectedRow() != -1) {
                if (choix == JOptionPane.OK_OPTION) {
                    int selected[] = masterTableMatAct.getSelectedRows();
                    // Entities are collected here and removed from the list only after the loop.
                    // Removing them inside the loop would shift the list indices that the
                    // remaining selected rows still point to.
                    List<Activematter> toRemove = new ArrayList<>(selected.length);
                    for (int idx = 0; idx < selected.length; idx++) {
                        if (!java.beans.Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {entityManager.getTransaction().begin();}
                        // The selected index is a view index. If the table is sorted or filtered,
                        // it differs from the list index, for example view row 0 may be model row
                        // 3. It must be converted before reading listMatAct.
                        Activematter a = listMatAct.get(masterTableMatAct.convertRowIndexToModel(selected[idx]));
                        toRemove.add(a);
                        entityManager.remove(a);
                    }
                    listMatAct.removeAll(toRemove);
                    // commit needs an active transaction, so one is opened if none is running. The
                    // isDesignTime guard skips the transaction when the GUI builder runs the code.
                    if (!java.beans.Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
                        entityManager.getTransaction().begin();
                    }
                    entityManager.getTransaction().commit();
                    newButtonMatAct.setText(bundle.getString("AJOUTER"));
                    InitFieldsMatAct();
                    SetFreeseMatAct(false);
                }
            } else {
                JOptionPane.showMessageDialog(this, bundle.getString("VEUILLEZ SÉLECTIONNER UNE LIGNE AVANT D'ACTIVER LE BOUTON 'SUPPRIMER'"), bundle.getString("SUPPRESSION IMPOSSIBLE !"), JOptionPane.PLAIN_MESSAGE);
            }
        }
    }//GEN-LAST:event_deleteButtonMatActActionPerformed
    
    /**
     * vide les champs des matieres actives
     */
    private void InitFieldsMatAct() {
        NameFieldMatAct.setText("");
        djaField.setText("");
        khField.setText("");
        dt50Field.setText("");
        kocField.setText("");
        jTextFieldAquatox.setText("");
        jTextFieldCoefNrj.setText("");
    }
    
    /**
     * action du bouton d'enregistrement des matieres actives
     * @param evt evenement
     */
    private void saveButtonMatActActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_saveButtonMatActActionPerformed
        try {
            if (!java.beans.Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {entityManager.getTransaction().begin();}
            // If no transaction was running, one is opened just so the commit has something to
            // commit. A new one is begun right after for later edits.
            entityManager.getTransaction().commit();
            entityManager.getTransaction().begin();
            // message d'enregistrement reussi
            JOptionPane.showMessageDialog(this, bundle.getString("ENREGISTREMENT REUSSI !"), bundle.getString("CONFIRMATION DE SAUVEGARDE"), JOptionPane.PLAIN_MESSAGE);
            refreshMatAct();
            InitFieldsMatAct();
            SetFreeseMatAct(false);
            newButtonMatAct.setText(bundle.getString("AJOUTER"));
        } catch (RollbackException rex) {
            // This follows the same recovery as for crops: a new transaction, the entities merged
            // back, and the same list refilled with the managed copies.
            entityManager.getTransaction().begin();
            List<Activematter> merged = new ArrayList<>(listMatAct.size());
            for (Activematter a : listMatAct) {
                merged.add(entityManager.merge(a));
            }
            listMatAct.clear();
            listMatAct.addAll(merged);
        }
    }//GEN-LAST:event_saveButtonMatActActionPerformed
    
    /**
     * action du bouton ajouter une activematieres
     * @param evt evenement
     */
    private void newButtonMatActActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_newButtonMatActActionPerformed
        if (!java.beans.Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {entityManager.getTransaction().begin();}
        if (newButtonMatAct.getText().equals(bundle.getString("AJOUTER"))) {
            // The new entity is persisted and appended to the list. It is written to the database
            // only at the next commit.
            Activematter a = new Activematter();
            entityManager.persist(a);
            listMatAct.add(a);
            // The new item is the last element of the list, so with 5 items row 4 is selected and
            // scrolled into view.
            int row = listMatAct.size() - 1;
            masterTableMatAct.setRowSelectionInterval(row, row);
            masterTableMatAct.scrollRectToVisible(masterTableMatAct.getCellRect(row, 0, true));
            SetFreeseMatAct(true);
            newButtonMatAct.setText(bundle.getString("ANNULER"));
        } else {
            SetFreeseMatAct(false);
            newButtonMatAct.setText(bundle.getString("AJOUTER"));
            if (!java.beans.Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }
            refreshMatAct();
            InitFieldsMatAct();
        }
    }//GEN-LAST:event_newButtonMatActActionPerformed
    
    /**
     * desactive ou active les champs de saisie des activematerials
     * @param Statut true or false
     */
    private void SetFreeseMatAct(boolean Statut) {
        NameFieldMatAct.setEnabled(Statut);
        djaField.setEnabled(Statut);
        khField.setEnabled(Statut);
        dt50Field.setEnabled(Statut);
        kocField.setEnabled(Statut);
        jTextFieldAquatox.setEnabled(Statut);
        jTextFieldCoefNrj.setEnabled(Statut);

    }

    /**
     * à l'affichage de la fenêtre, charge la liste des stations et les données meteo de la station selectionnée
     * @param evt evenement
     */
    private void formComponentShown(ComponentEvent evt) {
        init_listStation();
        try {
            // Index 0 of the station list means no station is selected, so the meteo "new" button
            // is disabled.
            if (jComboBoxStation.getSelectedIndex() != 0) {
                newButtonMeteo.setEnabled(true);
                InitListByStation();
            } else {
                // aucune station : requête sans résultat
                newButtonMeteo.setEnabled(false);
                queryMeteo = entityManager.createQuery("SELECT m FROM Meteo m WHERE m.id = -1");
            }
            // This runs in both branches, once queryMeteo has been set.
            refreshForSingleStation();
        } catch (ParseException ex) {}
    }

    /**
     * charge dans les champs de saisie le produit bio selectionné dans le tableau
     * @param evt evenement
     */
    private void masterTablePBMouseClicked(MouseEvent evt) {
        // Each cell is read separately. A null cell clears only its own field. Column 0 holds the
        // product, column 1 the unit, and column 2 the cost.
        try {
            ProduitjTextField.setText(masterTablePB.getValueAt(masterTablePB.getSelectedRow(), 0).toString());
        } catch (NullPointerException ex) {
            ProduitjTextField.setText("");
        }
        try {
            UnitePBjComboBox.setSelectedItem(masterTablePB.getValueAt(masterTablePB.getSelectedRow(), 1));
        } catch (NullPointerException ex) {
            UnitePBjComboBox.setSelectedItem("");
        }
        try {
            CoutPBTextField.setText(masterTablePB.getValueAt(masterTablePB.getSelectedRow(), 2).toString());
        } catch (NullPointerException ex) {
            CoutPBTextField.setText("");
        }
        SetFreesePb(true);
        newButtonPB.setText(bundle.getString("AJOUTER"));
    }

    /**
     * action du bouton d'enregistrement des produits bio : ajout ou mise à jour
     * @param evt evenement
     */
    private void saveButtonPBActionPerformed(ActionEvent evt) {
        // AddBioP chooses between an insert and an update. It is reset afterwards whichever path
        // ran.
        if (AddBioP) {
            SavePb();
            JOptionPane.showMessageDialog(this, bundle.getString("ENREGISTREMENT REUSSI !"), bundle.getString("CONFIRMATION DE SAUVEGARDE"), JOptionPane.PLAIN_MESSAGE);
        } else {
            UpdatePb();
            JOptionPane.showMessageDialog(this, bundle.getString("MISE \u00c0 JOUR EFFECTU\u00c9E !"), bundle.getString("CONFIRMATION DE LA MISE \u00c0 JOUR"), JOptionPane.PLAIN_MESSAGE);
        }
        AddBioP = false;
        SetFreeseEquip(true);
        refreshDataPB();
        newButtonPB.setText(bundle.getString("AJOUTER"));
    }

    /**
     * action du bouton ajouter / annuler des produits bio
     * @param evt evenement
     */
    private void newButtonPBActionPerformed(ActionEvent evt) {
        if (newButtonPB.getText().equals(bundle.getString("AJOUTER"))) {
            AddBioP = true;
            SetFreesePb(true);
            AddNewPb();
            newButtonPB.setText(bundle.getString("ANNULER"));
            // Deletion is disabled while a new product is being entered.
            deleteButtonPB.setEnabled(false);
            ProduitjTextField.requestFocus();
        } else {
            refreshDataPB();
            SetFreesePb(false);
            AddBioP = false;
            newButtonPB.setText(bundle.getString("AJOUTER"));
        }
    }

    /**
     * action du bouton supprimer un produit bio
     * @param evt evenement
     */
    private void deleteButtonPBActionPerformed(ActionEvent evt) {
        // As for active matters, the confirmation comes before the selection check.
        int choix = JOptionPane.showConfirmDialog(this, bundle.getString("VEUILLEZ CONFIRMER LA SUPPRESSION DE CET \u00c9L\u00c9MENT"), bundle.getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION);
        if (masterTablePB.getSelectedRow() != -1) {
            if (choix == JOptionPane.OK_OPTION) {
                int row = 0;
                int idPb = 0;
                try {
                    if (masterTablePB.getSelectedRow() != -1) {
                        row = masterTablePB.getSelectedRow();
                        // l'identifiant du produit est dans la colonne 3
                        idPb = Tool.SetAsA_Int(masterTablePB.getValueAt(row, 3).toString());
                    }
                } catch (ParseException | NullPointerException ex) {
                    // An unreadable or empty id gives 0. Nothing is then removed, but the form is
                    // still reset below.
                    idPb = 0;
                }
                if (idPb != 0) {
                    if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
                        entityManager.getTransaction().begin();
                    }
                    Produitbio p = (Produitbio) entityManager.find(Produitbio.class, idPb);
                    entityManager.remove(p);
                    // The deletion is committed at once, and a new transaction is opened for later
                    // edits.
                    entityManager.getTransaction().commit();
                    entityManager.getTransaction().begin();
                }
                newButtonPB.setText(bundle.getString("AJOUTER"));
                refreshDataPB();
                SetFreesePb(false);
                ClearFieldPb();
            }
        } else {
            JOptionPane.showMessageDialog(this, bundle.getString("VEUILLEZ S\u00c9LECTIONNER UNE LIGNE AVANT D'ACTIVER LE BOUTON 'SUPPRIMER'"), bundle.getString("SUPPRESSION IMPOSSIBLE !"), JOptionPane.PLAIN_MESSAGE);
        }
    }

    /**
     * recopie le nom du produit saisi dans la ligne selectionnée
     * @param evt evenement
     */
    private void ProduitjTextFieldCaretUpdate(CaretEvent evt) {
        int row = 0;
        try {
            if (masterTablePB.getSelectedRow() != -1) {
                row = masterTablePB.getSelectedRow();
                // Each caret move copies the whole text into column 0, so the row follows the
                // field while the user types.
                masterTablePB.setValueAt(ProduitjTextField.getText().toString(), row, 0);
            }
        } catch (NullPointerException ex) {
            System.out.println("Le champs produit est vide -> ProduitjTextField =null");
        }
    }

    /**
     * recopie l'unité choisie dans la ligne selectionnée
     * @param evt evenement
     */
    private void UnitePBjComboBoxPopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
        int row = 0;
        try {
            if (masterTablePB.getSelectedRow() != -1) {
                row = masterTablePB.getSelectedRow();
                // The value is copied when the popup closes, once the choice is final. A null
                // selection is only reported on the console.
                masterTablePB.setValueAt(UnitePBjComboBox.getSelectedItem().toString(), row, 1);
            }
        } catch (NullPointerException ex) {
            System.out.println("Bug mineur : le champs unit\u00e9 n'est pas renseign\u00e9");
        }
    }

    /**
     * recopie le cout saisi dans la ligne selectionnée
     * @param evt evenement
     */
    private void CoutPBTextFieldCaretUpdate(CaretEvent evt) {
        int row = 0;
        try {
            if (masterTablePB.getSelectedRow() != -1) {
                row = masterTablePB.getSelectedRow();
                // Each caret move copies the cost text, as a string, into column 2 of the selected
                // row.
                masterTablePB.setValueAt(CoutPBTextField.getText().toString(), row, 2);
            }
        } catch (NullPointerException ex) {
            System.out.println("Bug mineur : le champs cout n'est pas renseign\u00e9");
        }
    }

    /**
     * à l'affichage du panneau des doses homologuées, initialise les listes
     * @param evt evenement
     */
    private void jPanelDHComponentShown(ComponentEvent evt) {
        // A transaction is made active before the lists are loaded, so edits in the
        // homologated-dose table take place inside it.
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        InitListDHUnit();
        InitListIphyDH();
        InitCropDHList();
    }

    /**
     * affecte le pesticide choisi à la ligne selectionnée des doses homologuées
     * @param evt evenement
     */
    private void PesticideDHjComboBoxPopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
        int row = 0;
        String NomIpest = "";
        try {
            // If no item is selected, the name is empty and no pesticide is assigned.
            NomIpest = PesticideDHjComboBox.getSelectedItem().toString();
        } catch (NullPointerException ex) {
            NomIpest = "";
        }
        if (masterTableDH.getSelectedRow() != -1 && !NomIpest.equals("")) {
            int id = 0;
            IphyMod Imod = new IphyMod();
            // The name is turned into an id, and the entity is then loaded. Column 5 receives the
            // Pesticides object, not its name.
            id = Imod.GetIdPestByName(NomIpest);
            Pesticides p = (Pesticides) entityManager.find(Pesticides.class, id);
            row = masterTableDH.getSelectedRow();
            masterTableDH.setValueAt(p, row, 5);
        }
    }

    /**
     * affecte la culture choisie à la ligne selectionnée des doses homologuées
     * @param evt evenement
     */
    private void CultureDHjComboBoxPopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
        int row = 0;
        String NomCulture = "";
        try {
            NomCulture = CultureDHjComboBox.getSelectedItem().toString();
        } catch (NullPointerException ex) {
            NomCulture = "";
        }
        if (masterTableDH.getSelectedRow() != -1 && !NomCulture.equals("")) {
            int id = 0;
            CultureMod Cmod = new CultureMod();
            // Column 6 receives the Crop entity found from the selected crop name.
            id = Cmod.GetIdCultByNameCult(NomCulture);
            Crop c = (Crop) entityManager.find(Crop.class, id);
            row = masterTableDH.getSelectedRow();
            masterTableDH.setValueAt(c, row, 6);
        }
    }

    /**
     * retourne l'identifiant de la dose homologuée selectionnée (colonne 4), 0 si aucun
     * @return identifiant de la dose homologuée
     */
    private int ReturnIdDoseHFromList() {
        int dhID = 0;
        int row = 0;
        String identifiant = "";
        try {
            row = masterTableDH.getSelectedRow();
            // The dose id is read from column 4. An empty cell gives 0, and a value that cannot be
            // parsed is logged and also gives 0.
            identifiant = masterTableDH.getValueAt(row, 4).toString();
            try {
                dhID = Tool.SetAsA_Int(identifiant);
            } catch (ParseException ex) {
                Logger.getLogger(ParametreJFrame.class.getName()).log(Level.SEVERE, null, ex);
            }
        } catch (NullPointerException ex) {
            dhID = 0;
        }
        return dhID;
    }

    /**
     * action du bouton supprimer une doseHphyto
     * @param evt evenement
     */
    private void DHdeleteButtonMouseReleased(MouseEvent evt) {
        // Mouse events still reach a disabled button, so the deletion runs only when the button is
        // enabled.
        if (DHdeleteButton.isEnabled()) {
            DeleteDH();
        }
    }

    
    /**
     * Обработчик событий АДД
     * 
     * @param evt нажатие кнопки
     */
    private void DHnewButtonMouseReleased(MouseEvent evt)
    {// GEN-FIRST:event_DHnewButtonMouseReleased
        // The button text is the mode switch. It must match the bundle strings exactly, so
        // "AJOUTER" starts an addition and any other text cancels one.
        if ( DHnewButton.getText().equals(bundle.getString("AJOUTER")) )
        {
            //вызов обработок замораживания чтения полей таблицы
            SetFreeseDh(true);

            //Создание объекта для новой записи
            Dh d = new Dh();

            //Вызов инструмента управления БД
            DhDatabaseMod DhBaseTool = new DhDatabaseMod();

            //Генерация цифрового индичного значения
            IdDh = DhBaseTool.getLastDhId() + 1;

            //Запись инициализированого объекта в ОРМ
            d.setIddh(IdDh);
             
            //Добавление в БД и таблицу
            entityManager.persist(d);
            // The new record takes the last id plus one, so a last id of 41 gives 42. It is
            // persisted empty before any field is filled. The cancel branch below makes no remove
            // call and only calls RefreshDH.
            DHlist.add(d);

            //Последна строка в таблице
            int row = DHlist.size() - 1;
            // The last list index is used as a view row. It points at the new entry only while the
            // table shows rows in list order.
            masterTableDH.setRowSelectionInterval(row, row);
            masterTableDH.scrollRectToVisible(masterTableDH.getCellRect(row, 0, true));

            //Обработка кнопок
            DHnewButton.setText(bundle.getString("ANNULER"));
            // Delete stays off during an addition. Save or cancel restores the normal state.
            DHdeleteButton.setEnabled(false);
            
            //Вхождение в поля на заполнение
            PesticideDHjComboBox.requestFocus();
            
            //Начало обработоки
            AddDh = true;

        } else
        {
            //Обновление списка
            RefreshDH();
            
            //Убрать замораживание полей таблицы
            SetFreeseDh(false);
            
            //Конец обработки
            AddDh = false;
            
            //Возвращение к прежнему названию кнопки добавления,при обновлении списка
            DHnewButton.setText(bundle.getString("AJOUTER"));
        }
    }// GEN-LAST:event_DHnewButtonMouseReleased

    
    /**
     * Обработчик событий СОХРАНИТЬ
     * 
     * @param evt нажатие на кнопку
     */
    private void DHsaveButtonMouseReleased(MouseEvent evt)
    {// GEN-FIRST:event_DHsaveButtonMouseReleased
        String IpestDhName = "";
        Boolean NoPesticide = false;

        //При пустом поле выбора пестецида возникает исключение nullPointer
        try
        {
            // getSelectedItem() returns null when nothing is chosen. The resulting
            // NullPointerException is what sets NoPesticide.
            IpestDhName = PesticideDHjComboBox.getSelectedItem().toString();
        } catch (NullPointerException ex)
        {
            IpestDhName = "";
            NoPesticide = true;
        }

        try
        {
            //Сохранение записи если выбран пестицид и поле dhField числовое
            if (!NoPesticide && !(IpestDhName.equals("")) && Tool.ThisFieldIsNumeric(dhField))
            {
                // Begins only outside the GUI designer and when no transaction is already open.
                // The commit-then-begin below normally leaves one open.
                if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive())
                {
                    entityManager.getTransaction().begin();
                }

                //Вызов метода инструмента для определения ид по имени
                CultureMod Culttool = new CultureMod();
                IphyMod Iphy = new IphyMod();
                // The selected item is read a second time. This is reached only when NoPesticide
                // is false, so it is not null here.
                int idIphydh = Iphy.GetIdPestByName(PesticideDHjComboBox.getSelectedItem().toString());
                
                //Поле культуры главное НЕ является обязательным
                String CultNameDH = "";
                int idcultDh = 0;
                boolean NoCult = false;
                // Crop is optional. An empty crop combo leaves idcultDh at 0 and sets NoCult, and
                // no Crop lookup is made.
                try
                {
                    CultNameDH = CultureDHjComboBox.getSelectedItem().toString();
                    idcultDh = Culttool.GetIdCultByNameCult(CultNameDH);
                } catch (NullPointerException ex)
                {
                    //Продолжам дальше
                    CultNameDH = "";
                    idcultDh = 0;
                    NoCult = true;
                }

                //Переменная под текущий объект Dh
                Dh currentDH;

                // When editing, or when no id was set by the add button, the id comes from the
                // selected table row. During an addition the id from the add button is kept.
                if (IdDh == 0 || !AddDh)
                {
                    //Идентификатор дозы из списка
                    IdDh = ReturnIdDoseHFromList();
                }

                //С нахождением текущей дозы гомоЛогованной
                currentDH = (Dh) entityManager.find(Dh.class, IdDh);
                
                try
                {
                    // A null currentDH means no Dh exists for IdDh. The user then sees the "select
                    // a pesticide" message.
                    currentDH.setIdpest((Pesticides) entityManager.find(Pesticides.class, idIphydh));
                } catch (NullPointerException e)
                {
                    System.out.println("Enregistrement dose homologuée detecté = null");
                    //Поле пестицида ОБЯЗАТЕЛЬНО заполнить
                    JOptionPane.showMessageDialog(ParametreJFrame.this, bundle.getString("VEUILLEZ SÉLECTIONNER UN PESTICIDE !"), bundle.getString("DONNÉES INCOMPLÈTES"), JOptionPane.PLAIN_MESSAGE);
                }

                currentDH.setUnite(UniteDHjComboBox.getSelectedItem().toString());

                // On addition the crop link is set only when a crop was chosen, otherwise it is
                // left untouched. On update an empty crop clears the link to null, which turns the
                // dose into a general treatment as the crop hint describes.
                if (AddDh)
                {
                    if(!NoCult)
                    {
                      currentDH.setIdcult((Crop)entityManager.find(Crop.class, idcultDh));
                    }
                    //Запись изменений
                    entityManager.merge(currentDH);

                    JOptionPane.showMessageDialog(ParametreJFrame.this, bundle.getString("ENREGISTREMENT REUSSI !"), bundle.getString("CONFIRMATION DE SAUVEGARDE"), JOptionPane.PLAIN_MESSAGE);
                } else
                {
                    try
                    {//если поле  культура не заполнено
                        if(!NoCult)
                        {
                            currentDH.setIdcult((Crop)entityManager.find(Crop.class, idcultDh));
                        }
                        else
                        {
                            currentDH.setIdcult(null);
                        }
                        //Запись изменений
                        entityManager.persist(currentDH);

                        JOptionPane.showMessageDialog(ParametreJFrame.this, bundle.getString("MISE À JOUR EFFECTUÉE !"), bundle.getString("CONFIRMATION DE LA MISE À JOUR"), JOptionPane.PLAIN_MESSAGE);
                    } catch (NullPointerException e)
                    {
                        System.out.println("ID pesticide detecté = " + idIphydh);
                    }
                }
                //Фиксация изменений
                entityManager.getTransaction().commit();
                // A new transaction starts right after the commit. The Fertilizer add and delete
                // handlers persist and commit without calling begin themselves, so they depend on
                // this open transaction.
                entityManager.getTransaction().begin();
                
                //Конец процесса записи
                AddDh = false;

                UpdateDhData();

                // Unlocking comes after UpdateDhData. IdDh is then reset to 0 so the next save
                // takes its id from the selection again.
                SetFreeseDh(false);

                //Идентификатор для новой записи
                IdDh = 0;
                
            } else
            {
                JOptionPane.showMessageDialog(ParametreJFrame.this, bundle.getString("VEUILLEZ SÉLECTIONNER UN PESTICIDE !"), bundle.getString("DONNÉES INCOMPLÈTES"), JOptionPane.PLAIN_MESSAGE);
            }
        } catch (RollbackException rex)
        {
            // After a failed commit, a fresh transaction is opened and every row is merged back.
            // The list then holds the instances the entityManager now manages.
            entityManager.getTransaction().begin();
            List<Dh> merged = new ArrayList<Dh>(DHlist.size());
            for (Dh d : DHlist)
            {
                merged.add(entityManager.merge(d));
            }
            // The list is refilled in place rather than replaced, so anything bound to this list
            // object keeps seeing it. The add button text is reset after this block on every path.
            DHlist.clear();
            DHlist.addAll(merged);
        }

        // Return initial names for button new
        DHnewButton.setText(bundle.getString("AJOUTER"));
    }// GEN-LAST:event_DHsaveButtonMouseReleased

    /**
     * Подсказка при наведении курсора на список культур
     * 
     * @param evt управляет выбором культуры гомолагованной дозы
     */
    private void CultureDHjComboBoxMouseEntered(MouseEvent evt)
    {// GEN-FIRST:event_CultureDHjComboBoxMouseEntered
        // The hint appears only for an enabled combo on the visible Dh panel, and not while its
        // drop-down list is open.
        if (jPanelDH.isVisible() && CultureDHjComboBox.isEnabled() && !CultureDHjComboBox.isPopupVisible())
        {
            // Affichage hors Jdialog a la droite du pannel c'est a dire en bordure de la fenètre principale
            afficheDialogInfoRight();

            //Affichage/modification des information relatives au pannel
            JTextAreaInfo.setText(bundle.getString("LAISSEZ CE CHAMPS VIDE SI VOUS SOUHAITEZ AJOUTER UNE DOSE RECOMMANDÉE EN TRAITEMENT GÉNÉRAL"));
        }
    }// GEN-LAST:event_CultureDHjComboBoxMouseEntered

    /**
     * Управление событием системы
     * 
     * @param evt связываем с событием приведенным выше
     */
    private void CultureDHjComboBoxMouseExited(MouseEvent evt)
    {// GEN-FIRST:event_CultureDHjComboBoxMouseExited
        // Hiding the hint and emptying its text here keeps an old message from showing on the next
        // hover.
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
    }// GEN-LAST:event_CultureDHjComboBoxMouseExited

    /**
     * Информация при наведении курсора на поле
     *
     * @param evt интеграция с событием 
     */
    private void PesticideDHjComboBoxMouseEntered(MouseEvent evt)
    {// GEN-FIRST:event_PesticideDHjComboBoxMouseEntered

        //si le JpanelDH est visible et le combobox appriatient à ce pannel enabled et que le popup est pas visible
        if (jPanelDH.isVisible() && PesticideDHjComboBox.isEnabled() && !PesticideDHjComboBox.isPopupVisible())
        {
            //Affichage hors Jdialog a la droite du pannel c'est a dire en bordure de la fenètre principale
            afficheDialogInfoRight();

            //Affichage/modification des information relatives au pannel
            JTextAreaInfo.setText(bundle.getString("LES VALEURS SÉLECTIONNÉES DEPUIS LES LISTES DÉROULANTES SERONT AFFICHÉES DANS LE TABLEAU RÉCAPITULATIF APRÈS L'ENREGISTREMENT VOS DONNÉES"));
        }
    }// GEN-LAST:event_PesticideDHjComboBoxMouseEntered

    /**
     * Управление событием системы
     * @param evt связываем с событием приведенным выше
     */
    private void PesticideDHjComboBoxMouseExited(MouseEvent evt)
    {// GEN-FIRST:event_PesticideDHjComboBoxMouseExited
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");

    }// GEN-LAST:event_PesticideDHjComboBoxMouseExited

    
    /**
     * Управление событием системы
     * @param evt При нажатии на кнопку
     *  
     */
    private void newButtonFertilMouseReleased( MouseEvent evt )
    {
        // Same mode switch as the Dh panel. AddFertilizer is set before anything else in the add
        // branch.
        if( newButtonFertil.getText().equals( bundle.getString("AJOUTER") ) )
        {
            AddFertilizer = true;
            SetFreeseFertil( true );
            MyFertil = new Fertilizer();
            FertilMod FertilBaseTool = new FertilMod();
            // Same id rule as doses: a last fertilizer id of 17 gives 18, persisted empty right
            // away.
            IdFertilizer = FertilBaseTool.getLastFertilId() + 1;
            MyFertil.setIdfertilizer( IdFertilizer );
            entityManager.persist( MyFertil );
            listFertil.add( MyFertil );
            int row = listFertil.size() - 1;
            FertilmasterTable.setRowSelectionInterval( row, row );
            FertilmasterTable.scrollRectToVisible( FertilmasterTable.getCellRect( row, 0, true ) );
            newButtonFertil.setText( bundle.getString("ANNULER") );
            deleteButtonFertil.setEnabled( false );
            nomfertilField.requestFocus();

        }
        else
        {
            refreshFertil();
            SetFreeseFertil( false );
            AddFertilizer = false;
            newButtonFertil.setText( bundle.getString("AJOUTER") );
        }
    }

    /**
     * Управление событием системы
     * @param evt При нажатии на кнопку
     */
    private void deleteButtonFertilMouseReleased( MouseEvent evt )
    {
        if( deleteButtonFertil.isEnabled() )
        {
            // The confirmation is asked before the selection is checked. Choice 0 is OK in an
            // OK_CANCEL dialog.
            int choix = JOptionPane.showConfirmDialog( ParametreJFrame.this, bundle.getString("VEUILLEZ CONFIRMER LA SUPPRESSION DE CET ÉLÉMENT"), bundle.getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION );
            if( FertilmasterTable.getSelectedRow() != -1 )
            {
                if( choix == 0 )
                {

                    int[] selected = FertilmasterTable.getSelectedRows();

                    int IdtoDelete = 0;
                    List<Fertilizer> toRemove = new ArrayList<Fertilizer>(selected.length);
                    for( int idx = 0; idx < selected.length; idx++ )
                    {
                        // View rows are converted to model indexes because the table can be
                        // sorted. Entities are gathered first and removed from listFertil after
                        // the loop, so indexes stay valid while looping.
                        Fertilizer f = listFertil.get(FertilmasterTable.convertRowIndexToModel(selected[idx]));
                        toRemove.add(f);
                        IdtoDelete = f.getIdfertilizer();
                        // Each row is removed through a fresh find by id. The commit below needs
                        // the transaction left active by an earlier save.
                        entityManager.remove(entityManager.find(Fertilizer.class, IdtoDelete));
                    }

                    listFertil.removeAll(toRemove);
                    entityManager.getTransaction().commit();
                    SetFreeseFertil( false );
                    newButtonFertil.setText( bundle.getString("AJOUTER") );

                }
            }
            else
            {
                JOptionPane.showMessageDialog( ParametreJFrame.this, bundle.getString("VEUILLEZ SÉLECTIONNER UNE LIGNE AVANT D'ACTIVER LE BOUTON 'SUPPRIMER'"), bundle.getString("SUPPRESSION IMPOSSIBLE !"), JOptionPane.PLAIN_MESSAGE );
            }
        }
    }

    /**
     * Управление событием системы
     * @param evt При нажатии на кнопку
     */
    private void saveButtonFertilMouseReleased( MouseEvent evt )
    {
        if( saveButtonFertil.isEnabled() )
        {
            // Both branches use the same validation and differ only in SaveFertilizer versus
            // UpdateFertilizer.
            if( AddFertilizer )
            {
                if( !ErrorVerifFertilField() )
                {
                    SaveFertilizer();
                    JOptionPane.showMessageDialog( ParametreJFrame.this, bundle.getString("ENREGISTREMENT REUSSI !"), bundle.getString("CONFIRMATION DE SAUVEGARDE") , JOptionPane.PLAIN_MESSAGE );
                    AddFertilizer = false;
                }

            }
            else
            {
                if( !ErrorVerifFertilField() )
                {
                    UpdateFertilizer();
                    JOptionPane.showMessageDialog( ParametreJFrame.this, bundle.getString("MISE À JOUR EFFECTUÉE !"), bundle.getString("CONFIRMATION DE LA MISE À JOUR"), JOptionPane.PLAIN_MESSAGE );
                }
            }
            // Unlocking, refresh and the button reset run even when validation failed.
            SetFreeseFertil( false );
            refreshFertil();

            newButtonFertil.setText( bundle.getString("AJOUTER") );
        }
    }

    /**
     * Проверка полей фертилизатора
     * @return true, если данные неполные
     */
    private boolean ErrorVerifFertilField()
    {
        // Returns true when data is missing. Because this is one else-if chain, only the first
        // empty field is handled per call. With both ax and pn empty, only ax becomes "0.0", and
        // the price check is reached only when every earlier field is filled.
        boolean FertilField = false;

        try
        {
            if( nomfertilField.getText().equals( "" ) )
            {
                JOptionPane.showMessageDialog( ParametreJFrame.this, bundle.getString("VEUILLEZ SAISIR LE NOM DU FERTILISANT"), bundle.getString("DONNÉES INCOMPLÈTE"), JOptionPane.PLAIN_MESSAGE );
                FertilField = true;
            }
            else if( uniteFertiljComboBox.getSelectedItem().equals( "" ) )
            {
                JOptionPane.showMessageDialog( ParametreJFrame.this, bundle.getString("VEUILLEZ SAISIR L'UNITÉ DU FERTILISANT"), bundle.getString("DONNÉES INCOMPLÈTE"), JOptionPane.PLAIN_MESSAGE );
                FertilField = true;
            }
            else if( solideFertiljComboBox.getSelectedItem().equals( "" ) )
            {
                JOptionPane.showMessageDialog( ParametreJFrame.this, bundle.getString("VEUILLEZ INDIQUER SI LE FERTILISANT EST SOLIDE"), bundle.getString("DONNÉES INCOMPLÈTE"), JOptionPane.PLAIN_MESSAGE );
                FertilField = true;
            }
            else if( mineralFertiljComboBox.getSelectedItem().equals( "" ) )
            {
                JOptionPane.showMessageDialog( ParametreJFrame.this, bundle.getString("VEUILLEZ INDIQUER SI LE FERTILISANT EST MINÉRAL"), bundle.getString("DONNÉES INCOMPLÈTE"), JOptionPane.PLAIN_MESSAGE );
                FertilField = true;
            }
            else if( formepFertiljComboBox.getSelectedItem().equals( "" ) )
            {
                JOptionPane.showMessageDialog( ParametreJFrame.this, bundle.getString("VEUILLEZ SAISIR UNE VALEUR DANS LE CHAMPS 'FORME DE P'"), bundle.getString("DONNÉES INCOMPLÈTE"), JOptionPane.PLAIN_MESSAGE );
                FertilField = true;
            }
            else if( axFertilField.getText().equals( "" ) )
            {
                // Empty nutrient fields are filled with "0.0" and are not counted as errors.
                axFertilField.setText( "0.0" );
            }
            else if( pnFertilField.getText().equals( "" ) )
            {
                pnFertilField.setText( "0.0" );
            }
            else if( pnminFertilField.getText().equals( "" ) )
            {
                pnminFertilField.setText( "0.0" );
            }
            else if( p2o5FertilField.getText().equals( "" ) )
            {
                p2o5FertilField.setText( "0.0" );
            }
            else if( coefenergFertilField.getText().equals( "" ) )
            {
                coefenergFertilField.setText( "0.0" );
            }
            else if( prixFertilField.getText().equals( "" ) )
            {
                JOptionPane.showMessageDialog( ParametreJFrame.this, bundle.getString("VEUILLEZ SAISIR LE PRIX DU FERTILISANT"), bundle.getString("DONNÉES INCOMPLÈTE"), JOptionPane.PLAIN_MESSAGE );
                FertilField = true;
            }
        }
        catch( NullPointerException ex )
        {
            JOptionPane.showMessageDialog( ParametreJFrame.this, bundle.getString("VEUILLEZ RENSEIGNER LES CHAMPS MANQUANTS"), bundle.getString("DONNÉES INCOMPLÈTE"), JOptionPane.PLAIN_MESSAGE );
            FertilField = true;
        }
        return FertilField;
    }

    /**
     * Управление событием системы
     * 
     * @param evt щелчок по таблице
     */
    private void FertilmasterTableMouseClicked( MouseEvent evt )
    {// GEN-FIRST:event_FertilmasterTableMouseClicked

        SetFreeseFertil( true );

        //Calcul sur selection liste
        String FertilIdVal = "";
        try
        {
            // Column 19 of the selected row holds the fertilizer id. A null cell is caught below
            // and leaves IdFertilizer unchanged.
            FertilIdVal = FertilmasterTable.getValueAt( FertilmasterTable.getSelectedRow(), 19 ).toString();

        }
        catch( NullPointerException ex )
        {
            FertilIdVal = "";
            System.out.println( "Id fertilisant introuvable sur selection de la liste" );
        }
        if( !FertilIdVal.equals( "" ) )
        {
            try
            {
                // An unparsable id resets IdFertilizer to 0, meaning no fertilizer is selected.
                IdFertilizer = Tool.SetAsA_Int( FertilIdVal );
            }
            catch( ParseException ex )
            {
                IdFertilizer = 0;
                Logger.getLogger(PesticidesDetailForm.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }// GEN-LAST:event_FertilmasterTableMouseClicked

    
    /** 
     * Управление событием системы
     */
    private void solideFertiljComboBoxPopupMenuWillBecomeInvisible( PopupMenuEvent evt )
    {// GEN-FIRST:event_solideFertiljComboBoxPopupMenuWillBecomeInvisible
        String Solide = "";
        try
        {
            Solide = solideFertiljComboBox.getSelectedItem().toString();
        }
        catch( NullPointerException ex )
        {
            // A null selection counts as "NON".
            Solide = bundle.getString("NON");
        }
        // Unit index 1 goes with solid and index 0 with non-solid. Reordering the unit combo items
        // changes this mapping.
        if( Solide.equals( bundle.getString("OUI") ) )
        {
            uniteFertiljComboBox.setSelectedIndex( 1 );
        }
        else
        {
            uniteFertiljComboBox.setSelectedIndex( 0 );
        }
    }// GEN-LAST:event_solideFertiljComboBoxPopupMenuWillBecomeInvisible

    
    /** 
     * Управление событием системы
     * @param evt изменение текста поля
     */
    private void p2o5FertilFieldCaretUpdate( CaretEvent evt )
    {
        int row = FertilmasterTable.getSelectedRow();
        String Valp205 = "";
        try
        {
            Valp205 = p2o5FertilField.getText();
            // Each caret move copies the typed text into column 8 of the selected row, so the
            // table follows the field live.
            FertilmasterTable.setValueAt( Valp205, row, 8 );
        }
        catch( NullPointerException ex )
        {
            Valp205 = "";
        }
    }// GEN-LAST:event_p2o5FertilFieldCaretUpdate

    
    /** 
     * Управление событием системы
     * @param evt При нажатии на кнопку 
    */
    private void saveButtonEngraisMouseReleased( MouseEvent evt )
    {
        SaveEngrais();
        if( AddEngraisEquiv )
        {
            SaveEngrais();
            JOptionPane.showMessageDialog( ParametreJFrame.this, bundle.getString("ENREGISTREMENT REUSSI !"), bundle.getString("CONFIRMATION DE SAUVEGARDE"), JOptionPane.PLAIN_MESSAGE );
        }
        else
        {
            UpdateEngrais();
            JOptionPane.showMessageDialog( ParametreJFrame.this, bundle.getString("MISE À JOUR EFFECTUÉE !"), bundle.getString("CONFIRMATION DE LA MISE À JOUR"), JOptionPane.PLAIN_MESSAGE );
        }

        AddEngraisEquiv = false;
        SetFreeseEngrais( false );
        newButtonEngrais.setText( bundle.getString("AJOUTER") );
    }

   
    /**
     * Управление событием системы
     * @param evt При нажатии на кнопку
     */
    private void deleteButtonEngraisMouseReleased( MouseEvent evt )
    {
        if( deleteButtonFertil.isEnabled() )
        {
            int choix = JOptionPane.showConfirmDialog( ParametreJFrame.this, bundle.getString("VEUILLEZ CONFIRMER LA SUPPRESSION DE CET ÉLÉMENT"), bundle.getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION );
            if( masterTableEngrais.getSelectedRow() != -1 )
            {
                if( choix == 0 )
                {
                    deleteEngrais();
                    SetFreeseEngrais( false );
                    newButtonEngrais.setText( bundle.getString("AJOUTER") );
                }
            }
            else
            {
                JOptionPane.showMessageDialog( ParametreJFrame.this, bundle.getString("VEUILLEZ SÉLECTIONNER UNE LIGNE AVANT D'ACTIVER LE BOUTON 'SUPPRIMER'"), bundle.getString("SUPPRESSION IMPOSSIBLE !"), JOptionPane.PLAIN_MESSAGE );
            }
        }
    }

    
    /**
     * Управление событием системы
     * @param evt При нажатии на кнопку
     */
    private void newButtonEngraisMouseReleased( MouseEvent evt )
    {
        if( newButtonEngrais.getText().equals( bundle.getString("AJOUTER") ) )
        {
            // AddnewEngrais runs before the flag is set and the fields are locked.
            AddnewEngrais();
            AddEngraisEquiv = true;
            SetFreeseEngrais( true );
            newButtonEngrais.setText( bundle.getString("ANNULER") );

        }
        else
        {
            refreshEngrais();
            AddEngraisEquiv = false;
            SetFreeseEngrais( false );
            newButtonEngrais.setText( bundle.getString("AJOUTER") );
        }
    }

    /**
     * Управление событием системы
     * @param evt щелчок по таблице
     */
    private void masterTableEngraisMouseClicked( MouseEvent evt )
    {
        //Ajout des données dans les composants puis grisser les composants
        SetFreeseEngrais( true );
    }// GEN-LAST:event_masterTableEngraisMouseClicked

    
    /**
     * Управление событием системы
     * @param evt показ панели
     */
    private void jPanelEngraisComponentShown( ComponentEvent evt )
    {
        //InitialiseListCropEngrais
        InitCropEngraisList();
    }// GEN-LAST:event_jPanelEngraisComponentShown

    
    /**
     * Управление событием системы
     * @param evt изменение текста поля
     */
    private void nomEngraisFieldCaretUpdate( CaretEvent evt )
    {
        int row = 0;
        String nomEngrais = "";
        try
        {
            nomEngrais = nomEngraisField.getText().toString();
        }
        catch( NullPointerException ex )
        {
            nomEngrais = "";
        }
        // Empty text is not copied, so an empty field never blanks the cell in column 0. The same
        // rule holds for columns 1 to 3 below.
        if( masterTableEngrais.getSelectedRow() != -1 && !nomEngrais.equals( "" ) ) //Eviter une mise à null
        {
            row = masterTableEngrais.getSelectedRow();
            masterTableEngrais.setValueAt( nomEngrais, row, 0 );

        }
    }// GEN-LAST:event_nomEngraisFieldCaretUpdate

    
    /**
     * Управление событием системы
     * @param evt закрытие выпадающего списка
     */
    private void jCBoxCultureEngraisPopupMenuWillBecomeInvisible( PopupMenuEvent evt )
    {
        int row = 0;
        String CultureEngrais = "";
        try
        {
            CultureEngrais = jCBoxCultureEngrais.getSelectedItem().toString();
        }
        catch( NullPointerException ex )
        {
            CultureEngrais = "";
        }
        // The chosen crop name is written only when the popup closes, not on every selection
        // change.
        if( masterTableEngrais.getSelectedRow() != -1 && !CultureEngrais.equals( "" ) ) //Eviter une mise à null
        {
            row = masterTableEngrais.getSelectedRow();
            masterTableEngrais.setValueAt( CultureEngrais, row, 1 );

        }
    }// GEN-LAST:event_jCBoxCultureEngraisPopupMenuWillBecomeInvisible

    
    /**
     * Управление событием системы
     * @param evt изменение текста поля
     */
    private void factpEngraisFieldCaretUpdate( CaretEvent evt )
    {
        int row = 0;
        String factpEngrais = "";
        try
        {
            factpEngrais = factpEngraisField.getText().toString();
        }
        catch( NullPointerException ex )
        {
            factpEngrais = "";
        }
        if( masterTableEngrais.getSelectedRow() != -1 && !factpEngrais.equals( "" ) ) //Eviter une mise à null
        {
            row = masterTableEngrais.getSelectedRow();
            masterTableEngrais.setValueAt( factpEngrais, row, 2 );
        }
    }// GEN-LAST:event_factpEngraisFieldCaretUpdate

    
    /**
     * Управление событием системы
     * @param evt изменение текста поля
     */
    private void factnprinEngraisFieldCaretUpdate( CaretEvent evt )
    {
        int row = 0;
        String factnprinEngrais = "";
        try
        {
            factnprinEngrais = factnprinEngraisField.getText().toString();
        }
        catch( NullPointerException ex )
        {
            factnprinEngrais = "";
        }
        if( masterTableEngrais.getSelectedRow() != -1 && !factnprinEngrais.equals( "" ) ) //Eviter une mise à null
        {
            row = masterTableEngrais.getSelectedRow();
            masterTableEngrais.setValueAt( factnprinEngrais, row, 3 );
        }
    }
    // End of variables declaration//GEN-END:variables


    
    /**
     * Each caret handler copies one field into one column of the selected masterTableEngrais row:
     * factnetetotEngraisField to column 4, factnautoEngraisField to 5 and factnsorhivEngraisField
     * to 6.
     */
    private void factnetetotEngraisFieldCaretUpdate(javax.swing.event.CaretEvent evt) {//GEN-FIRST:event_factnetetotEngraisFieldCaretUpdate
        int row = 0;
        String factnetetotEngrais = "";
        try {
            factnetetotEngrais = factnetetotEngraisField.getText().toString();
        } catch (NullPointerException ex) {
            factnetetotEngrais = "";
        }
        // Empty text is never written. Clearing the field leaves the old value in column 4 of the
        // selected masterTableEngrais row.
        if (this.masterTableEngrais.getSelectedRow() != -1 && !factnetetotEngrais.equals("")) {
            row = this.masterTableEngrais.getSelectedRow();
            this.masterTableEngrais.setValueAt(factnetetotEngrais, row, 4);
        }
    }//GEN-LAST:event_factnetetotEngraisFieldCaretUpdate

    private void factnautoEngraisFieldCaretUpdate(javax.swing.event.CaretEvent evt) {//GEN-FIRST:event_factnautoEngraisFieldCaretUpdate
        int row = 0;
        String factnautoEngrais = "";
        try {
            factnautoEngrais = factnautoEngraisField.getText().toString();
        } catch (NullPointerException ex) {
            factnautoEngrais = "";
        }
        // Empty text is never written here either, so column 5 keeps its old value when the field
        // is cleared.
        if (this.masterTableEngrais.getSelectedRow() != -1 && !factnautoEngrais.equals("")) {
            row = this.masterTableEngrais.getSelectedRow();
            this.masterTableEngrais.setValueAt(factnautoEngrais, row, 5);
        }
    }//GEN-LAST:event_factnautoEngraisFieldCaretUpdate

    private void factnsorhivEngraisFieldCaretUpdate(javax.swing.event.CaretEvent evt) {//GEN-FIRST:event_factnsorhivEngraisFieldCaretUpdate
        int row = 0;
        String factnsorhivEngrais = "";
        try {
            factnsorhivEngrais = factnsorhivEngraisField.getText().toString();
        } catch (NullPointerException ex) {
            factnsorhivEngrais = "";
        }
        // Empty text is never written, so column 6 keeps its old value when the field is cleared.
        if (this.masterTableEngrais.getSelectedRow() != -1 && !factnsorhivEngrais.equals("")) {
            row = this.masterTableEngrais.getSelectedRow();
            this.masterTableEngrais.setValueAt(factnsorhivEngrais, row, 6);
        }
    }//GEN-LAST:event_factnsorhivEngraisFieldCaretUpdate

    private void jMenuSuccessCropMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jMenuSuccessCropMouseClicked
        ConfigParametresPanel();
    }//GEN-LAST:event_jMenuSuccessCropMouseClicked

    private void jMenuQuitterMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jMenuQuitterMouseClicked
        // The JVM exits only on OK. Cancel or closing the dialog keeps the window open.
        int choix = JOptionPane.showConfirmDialog(this,
                bundle.getString("MSG_FERMETURE"),
                bundle.getString("FERMETURE DE CRITER"),
                JOptionPane.OK_CANCEL_OPTION);

        if (choix == JOptionPane.OK_OPTION) {
            System.exit(0);
        }
    }//GEN-LAST:event_jMenuQuitterMouseClicked

    private void saveButtonIpestMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_saveButtonIpestMouseReleased
        // The save goes ahead only when VerifIpestDetailField returns false and the price field is
        // numeric.
        if (!VerifIpestDetailField()) {
            if (this.Tool.ThisFieldIsNumeric(prixIpestField)) {
                String MaximizeTxt = this.PesticideMatActField.getText();
                // The name is upper-cased in the field itself, so the field holds the upper-case
                // text when savePesticide or UpdatePesticide runs.
                MaximizeTxt = MaximizeTxt.toUpperCase();
                this.PesticideMatActField.setText(MaximizeTxt);

                if (AddPesticide) {
                    savePesticide();
                    JOptionPane.showMessageDialog(this, bundle.getString("ENREGISTREMENT REUSSI !"), bundle.getString("CONFIRMATION DE SAUVEGARDE"), JOptionPane.DEFAULT_OPTION);
                } else {
                    // A ParseException from UpdatePesticide is only logged, and the update
                    // confirmation is still shown.
                    try {
                        UpdatePesticide();
                    } catch (ParseException ex) {
                        Logger.getLogger(PesticidesDetailForm.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    JOptionPane.showMessageDialog(this, bundle.getString("MISE À JOUR EFFECTUÉE !"), bundle.getString("CONFIRMATION DE LA MISE À JOUR"), JOptionPane.DEFAULT_OPTION);
                }
                // Whichever branch ran, the form returns to idle: add mode off, detail fields
                // frozen, caption back to "AJOUTER".
                AddPesticide = false;
                SetFreesePestidesDet(false);
                this.newButtonIpest.setText(bundle.getString("AJOUTER"));

            } else {
                JOptionPane.showMessageDialog(this, bundle.getString("CE CHAMPS 'PRIX' DOIT CONTENIR UNE VALEUR NUMÉRIQUE"), bundle.getString("FORMAT INCORRECT"), JOptionPane.ERROR_MESSAGE);
                prixIpestField.requestFocus();
            }
        }
    }//GEN-LAST:event_saveButtonIpestMouseReleased

    private void newButtonIpestMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_newButtonIpestMouseReleased
        // The button caption is the add/cancel state. It reads "AJOUTER" when idle and "ANNULER"
        // while an entry or edit is under way. The key-typed and popup handlers switch it to
        // "ANNULER", so the next click here cancels and reloads the list instead of starting a new
        // entry.
        if (this.newButtonIpest.getText().equals(bundle.getString("AJOUTER"))) {
            AddPesticide = true;
            this.jCBoxTypIpestMatact.setSelectedIndex(0);
            SetFreesePestidesDet(true);
            AddNewPesticide();
            this.newButtonIpest.setText(bundle.getString("ANNULER"));
            InitDetailIpestList(null);
            refreshIpestDet();
            PesticideMatActField.requestFocus();
        } else {
            refreshIpest();
            AddPesticide = false;
            SetFreesePestidesDet(false);
            this.newButtonIpest.setText(bundle.getString("AJOUTER"));
        }
        SetFreesePestidesMatAct(false);
        // The detail table stays disabled until a pesticide row is clicked.
        this.masterTableIpestDestail.setEnabled(false);
    }//GEN-LAST:event_newButtonIpestMouseReleased

    private void deleteButtonIpestMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_deleteButtonIpestMouseReleased
        // Swing still delivers mouse events to a disabled button, so the enabled state is checked
        // here by hand. The same check guards the other MouseReleased button handlers.
        if (this.deleteButtonIpest.isEnabled()) {
            int choix = JOptionPane.showConfirmDialog(
                    this,
                    bundle.getString("VEUILLEZ CONFIRMER LA SUPPRESSION DE CET ÉLÉMENT"),
                    bundle.getString("SUPPRESSION"),
                    JOptionPane.OK_CANCEL_OPTION);

            // The confirmation comes before the selection check. With no row selected, the user
            // answers the dialog and then sees the "select a row" message whichever choice was
            // made.
            if (this.masterTableIpest.getSelectedRow() != -1) {
                if (choix == JOptionPane.OK_OPTION) {
                    deletePesticide();
                    SetFreesePestidesDet(false);
                    newButtonIpest.setText(bundle.getString("AJOUTER"));
                    InitDetailIpestList(null);
                }
            } else {
                JOptionPane.showMessageDialog(this, bundle.getString("VEUILLEZ SÉLECTIONNER UNE LIGNE AVANT D'ACTIVER LE BOUTON 'SUPPRIMER'"), bundle.getString("SUPPRESSION IMPOSSIBLE !"), JOptionPane.DEFAULT_OPTION);
            }
        }
    }//GEN-LAST:event_deleteButtonIpestMouseReleased

    private void masterTableIpestMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_masterTableIpestMouseClicked
        SetFreesePestidesDet(true);
        SetFreesePestidesMatAct(false);

        String PesticideName = "";
        String PesticideIdVal = "";

        DefaultIpestMactActUnit();
        this.masterTableIpestDestail.setEnabled(true);
        try {
            PesticideName = this.masterTableIpest.getValueAt(this.masterTableIpest.getSelectedRow(), 0).toString();
        } catch (NullPointerException ex) {
            PesticideName = "";
        }
        this.PesticideMatActField.setText(PesticideName);

        //### From here code is for sub detail list   //
        InitDetailIpestList(PesticideName);
        refreshIpestDet();

        //### From here for get id from selected row  //
        try {
            // Column 0 is the pesticide name and column 3 its id. When the id cell is null,
            // IdIphyDetail keeps the id of the earlier selection.
            PesticideIdVal = this.masterTableIpest.getValueAt(this.masterTableIpest.getSelectedRow(), 3).toString();
        } catch (NullPointerException ex) {
            PesticideIdVal = "";
            System.out.println("Id pesticide introuvable sur selection de la liste");
        }
        if (!PesticideIdVal.equals("")) {
            try {
                IdIphyDetail = this.Tool.SetAsA_Int(PesticideIdVal);
            } catch (ParseException ex) {
                IdIphyDetail = 0;
                Logger.getLogger(PesticidesDetailForm.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else {
            jCBoxTypIpestMatact.setSelectedItem(0);
        }

    }//GEN-LAST:event_masterTableIpestMouseClicked

    private void masterTableIpestFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_masterTableIpestFocusLost
        this.jTextAreaInfoMatAct.setText("");
    }//GEN-LAST:event_masterTableIpestFocusLost

    private void prixIpestFieldKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_prixIpestFieldKeyTyped
        this.newButtonIpest.setText(bundle.getString("ANNULER"));
    }//GEN-LAST:event_prixIpestFieldKeyTyped

    private void jCBoxclassetnxIpestPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {//GEN-FIRST:event_jCBoxclassetnxIpestPopupMenuWillBecomeInvisible
        this.newButtonIpest.setText(bundle.getString("ANNULER"));
    }//GEN-LAST:event_jCBoxclassetnxIpestPopupMenuWillBecomeInvisible

    private void masterTableIpestDestailMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_masterTableIpestDestailMouseClicked

        String IdVal = "";
        this.jCBoxMatactIpest.setEnabled(true);
        SetFreesePestidesMatAct(true);
        try {
            //id detail
            try {
                // Column 0 holds the detail id and column 5 the active matter id. A null cell or
                // unparsable text leaves the previous id in place.
                IdVal = this.masterTableIpestDestail.getValueAt(this.masterTableIpestDestail.getSelectedRow(), 0).toString();
            } catch (NullPointerException ex) {
                IdVal = "";
                System.out.println("Id détail pesticide introuvable sur selection de la liste");
            }
            if (!IdVal.equals("")) {
                try {
                    IdIphyMatAct = this.Tool.SetAsA_Int(IdVal);
                } catch (ParseException ex) {
                    Logger.getLogger(PesticidesDetailForm.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            // idMactActFromList
            try {
                IdVal = this.masterTableIpestDestail.getValueAt(this.masterTableIpestDestail.getSelectedRow(), 5).toString();
            } catch (NullPointerException ex) {
                IdVal = "";
                System.out.println("Id matière active introuvable sur selection de la liste");
            }
            if (!IdVal.equals("")) {
                try {
                    idMactActFromList = this.Tool.SetAsA_Int(IdVal);
                } catch (ParseException ex) {
                    Logger.getLogger(PesticidesDetailForm.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        } catch (ArrayIndexOutOfBoundsException ex) {
            if (AddPesticide) {
                jTextAreaInfoMatAct.setText(bundle.getString("VOUS DEVEZ ENREGISTRER VOTRE PESTICIDE AVANT DE POUVOIR LUI AFFECTER UNE MATIÈRE ACTIVE"));
            }

        }
    }//GEN-LAST:event_masterTableIpestDestailMouseClicked

    private void masterTableIpestDestailFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_masterTableIpestDestailFocusLost
        this.jTextAreaInfoMatAct.setText("");
    }//GEN-LAST:event_masterTableIpestDestailFocusLost

    private void jCBoxMatactIpestPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {//GEN-FIRST:event_jCBoxMatactIpestPopupMenuWillBecomeInvisible

        int row = 0;
        String MatactIpest = "";
        MactActiveMod MaTool = new MactActiveMod();

        // Picking an active matter puts both buttons into save/cancel mode.
        this.RemoveButtonIpest.setText(bundle.getString("ENREGISTRER L'AFFECTATION"));
        this.AddMatActButton.setText(bundle.getString("ANNULER"));
        try {
            MatactIpest = this.jCBoxMatactIpest.getSelectedItem().toString();
            // The id is looked up from the displayed name, so idMactActFromList follows the combo
            // choice before anything is saved. A null selection leaves the previous id.
            idMactActFromList = MaTool.GetMatActId(MatactIpest);
        } catch (NullPointerException ex) {
            MatactIpest = "";
        }
        if (this.masterTableIpestDestail.getSelectedRow() != -1 && !MatactIpest.equals("")) {
            row = this.masterTableIpestDestail.getSelectedRow();
            this.masterTableIpestDestail.setValueAt(MatactIpest, row, 1);
        }

    }//GEN-LAST:event_jCBoxMatactIpestPopupMenuWillBecomeInvisible

    private void dosageIpestFieldKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_dosageIpestFieldKeyTyped
        this.RemoveButtonIpest.setText(bundle.getString("ENREGISTRER L'AFFECTATION"));
        this.AddMatActButton.setText(bundle.getString("ANNULER"));
    }//GEN-LAST:event_dosageIpestFieldKeyTyped

    private void AddMatActButtonMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_AddMatActButtonMouseReleased
        if (this.AddMatActButton.isEnabled()) {

            // This uses the same caption-as-state scheme as the pesticide button. "AFFECTER UNE
            // MATIÈRE ACTIVE" starts an assignment, and any other caption cancels it.
            if (this.AddMatActButton.getText().equals(bundle.getString("AFFECTER UNE MATIÈRE ACTIVE"))) {
                AddPesticideMatAct = true;
                SetFreesePestidesMatAct(true);
                InitMatActComboList();
                AffectMatActive();
                jCBoxMatactIpest.setEnabled(true);
                MactActiveMod MA = new MactActiveMod();
                UnitIpestMatAct = MA.DefaultUniteMatActive(this.PesticideMatActField.getText());
                // A non-empty default unit for this pesticide replaces the unit list with that
                // single entry. An empty one restores the default unit list.
                if (!UnitIpestMatAct.isEmpty()) {
                    this.uniteIpestMatActField.removeAllItems();

                    this.uniteIpestMatActField.addItem(UnitIpestMatAct);
                    uniteIpestMatActField.setSelectedIndex(0);
                } else {

                    DefaultIpestMactActUnit();
                }
                this.RemoveButtonIpest.setText(bundle.getString("ENREGISTRER L'AFFECTATION"));
                this.AddMatActButton.setText(bundle.getString("ANNULER"));
            } else {
                refreshIpestDet();
                this.uniteIpestMatActField.setSelectedItem("");
                AddPesticideMatAct = false;
                SetFreesePestidesMatAct(false);
                this.RemoveButtonIpest.setText(bundle.getString("RETIRER LA MATIÈRE ACTIVE"));
                this.AddMatActButton.setText(bundle.getString("AFFECTER UNE MATIÈRE ACTIVE"));
                this.jTextAreaInfoMatAct.setText(bundle.getString("SÉLECTIONNEZ UN PESTICIDE DANS LA LISTE DE GAUCHE POUR AFFECTER UNE MATIÈRE ACTIVE"));
            }
            SetFreesePestidesDet(false);
        }
    }//GEN-LAST:event_AddMatActButtonMouseReleased

    private void RemoveButtonIpestMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_RemoveButtonIpestMouseReleased
        if (this.RemoveButtonIpest.isEnabled()) {

            // One button, two actions, chosen by its caption. "RETIRER LA MATIÈRE ACTIVE" removes
            // the assignment. Any other caption, such as "ENREGISTRER L'AFFECTATION" set by the
            // combo and dosage handlers, saves it.
            if (RemoveButtonIpest.getText().equals(bundle.getString("RETIRER LA MATIÈRE ACTIVE"))) {
                // An idMactActFromList of 0 means no active matter was resolved. The click then
                // does nothing and shows no message.
                if (idMactActFromList > 0) {
                    RemoveIpestMatActive();
                    SetFreesePestidesMatAct(false);
                }

            } else {
                // Saving an assignment always ends pesticide add mode, even when the checks below
                // stop the save.
                AddPesticide = false;
                if (!VerifMatActField()) {
                    if (this.Tool.ThisFieldIsNumeric(dosageIpestField)) {
                        // Without a resolved active matter id, the save is skipped silently and
                        // the buttons keep their save/cancel captions.
                        if (idMactActFromList > 0) {
                            SaveAffectMatActive();
                            this.RemoveButtonIpest.setText(bundle.getString("RETIRER LA MATIÈRE ACTIVE"));
                            refreshIpestDet();
                            SetFreesePestidesMatAct(false);
                            if (masterTableIpest.getSelectedRow() >= 0) {
                                AddMatActButton.setEnabled(true);
                            } else {
                                jTextAreaInfoMatAct.setText(bundle.getString("VEUILLEZ SÉLECTIONNER UN PESTICIDE DANS LA LISTE DE GAUCHE"));
                            }
                            this.AddMatActButton.setText(bundle.getString("AFFECTER UNE MATIÈRE ACTIVE"));
                        }
                    } else {
                        JOptionPane.showMessageDialog(this, bundle.getString("CE CHAMPS 'DOSAGE' DOIT CONTENIR UNE VALEUR NUMÉRIQUE"), bundle.getString("FORMAT INCORRECT"), JOptionPane.ERROR_MESSAGE);
                        dosageIpestField.requestFocus();
                    }

                }
            }
        }
    }//GEN-LAST:event_RemoveButtonIpestMouseReleased

    private void PesticideMatActFieldKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_PesticideMatActFieldKeyTyped
        newButtonIpest.setText(bundle.getString("ANNULER"));
    }//GEN-LAST:event_PesticideMatActFieldKeyTyped

    private void jCBoxTypIpestMatactPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {//GEN-FIRST:event_jCBoxTypIpestMatactPopupMenuWillBecomeInvisible

        SetIdTypeIphyMatAct();
        String TyP = "";
        try {
            TyP = this.jCBoxTypIpestMatact.getSelectedItem().toString();
            TyP = TyP.toLowerCase();
            TyP = TyP.trim();
            // A null selection in either combo lands in the catch, which also resets the
            // broad-spectrum combo to its first entry.
            if (this.jCBoxlargespectre.getSelectedItem().toString().isEmpty() || jCBoxlargespectre.getSelectedItem().toString().equals("")) {
                this.jCBoxlargespectre.setSelectedIndex(0);
            }
        } catch (NullPointerException ex) {
            TyP = "";
            this.jCBoxlargespectre.setSelectedIndex(0);
        }

        // TyP has been lower-cased and trimmed, so this matches only if the bundle's "HERBICIDE"
        // value is itself lower-case with no surrounding blanks. Otherwise the broad-spectrum
        // combo stays disabled for every type.
        if (TyP.equals(bundle.getString("HERBICIDE"))) {
            this.jCBoxlargespectre.setEnabled(true);
        } else {
            this.jCBoxlargespectre.setEnabled(false);
        }
        newButtonIpest.setText(bundle.getString("ANNULER"));
    }//GEN-LAST:event_jCBoxTypIpestMatactPopupMenuWillBecomeInvisible

    private void jPanelIphyComponentShown(java.awt.event.ComponentEvent evt) {//GEN-FIRST:event_jPanelIphyComponentShown
        InitMatActComboList();
        InitListTypIpestMatAct();
        IphyMod Ip = new IphyMod();
        // The detail list opens on the first pesticide returned by IphyMod.
        InitDetailIpestList(Ip.getFirstIpest());

        if (!java.beans.Beans.isDesignTime()) {
            // begin() on a transaction that is already active throws IllegalStateException. The
            // check keeps it to one begin, however often the panel is shown. At design time the
            // entity manager is not touched.
            if (!entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }
        }
        refreshIpestDet();
        SetFreesePestidesDet(false);
        SetFreesePestidesMatAct(false);
    }//GEN-LAST:event_jPanelIphyComponentShown

    private void jComboboxUniteCropPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {//GEN-FIRST:event_jComboboxUniteCropPopupMenuWillBecomeInvisible
        setUnitCrop();
    }//GEN-LAST:event_jComboboxUniteCropPopupMenuWillBecomeInvisible

    /**
     * This rebinds bnField to the bn property for "kg N/qt" and to bntot for any other unit. It
     * then writes the entered value into column 4 or column 22 of the selected masterTableCult row
     * and nulls one of the two columns.
     */
    private void setUnitCrop() {
        String BnVal = "";
        try {
            unite = this.jComboboxUniteCrop.getSelectedItem().toString();
        } catch (NullPointerException ex) {
            unite = "";
        }

        // The field is read before the rebinding so the value typed by the user is not lost.
        try {
            BnVal = this.bnField.getText();
        } catch (NullPointerException ex) {
            BnVal = "";
        }

        if (unite.equals("kg N/qt")) {
            org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, this.masterTableCult, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.bn}"), this.bnField, org.jdesktop.beansbinding.BeanProperty.create("text"));

            bindingGroup.addBinding(binding);
            this.masterTableCult.setValueAt(BnVal, this.masterTableCult.getSelectedRow(), 4);

        } else {
            org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, this.masterTableCult, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.bntot}"), this.bnField, org.jdesktop.beansbinding.BeanProperty.create("text"));

            bindingGroup.addBinding(binding);
            this.masterTableCult.setValueAt(BnVal, this.masterTableCult.getSelectedRow(), 22);
        }

        if (!BnVal.equals("") && !unite.equals("kg N/ha")) {
            this.masterTableCult.setValueAt(null, this.masterTableCult.getSelectedRow(), 22);
        } else {
            this.masterTableCult.setValueAt(null, this.masterTableCult.getSelectedRow(), 4);

        }
        // This puts back the value read at entry, whatever the new binding or the nulling above
        // left in the field.
        bnField.setText(BnVal);

    }

    private void saveButtonAxMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_saveButtonAxMouseReleased
        saveButtonAx(evt);
    }//GEN-LAST:event_saveButtonAxMouseReleased

    private void masterTableDHMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_masterTableDHMouseClicked
        int row = 0;
        String Val = "";
        SetFreeseDh(true);
        int id = 0;
        try {
            row = this.masterTableDH.getSelectedRow();
            Pesticides P = new Pesticides();
            // Columns 5 and 6 hold Pesticides and Crop entities, and the combos are selected by
            // their names. A null cell is skipped and leaves that combo unchanged.
            P = (Pesticides) (this.masterTableDH.getValueAt(row, 5));
            Val = P.getNompesticide();
            this.PesticideDHjComboBox.setSelectedItem(Val);
        } catch (NullPointerException ex) {

        }
        id = 0;
        try {
            row = this.masterTableDH.getSelectedRow();
            Crop c = (Crop) (this.masterTableDH.getValueAt(row, 6));
            Val = c.getName();
            this.CultureDHjComboBox.setSelectedItem(Val);
        } catch (NullPointerException ex) {

        }
        // IdDh is refreshed after the combos. The delete button becomes usable only once a row has
        // been clicked.
        IdDh = ReturnIdDoseHFromList();
        this.DHdeleteButton.setEnabled(true);
    }//GEN-LAST:event_masterTableDHMouseClicked

    private void jPanelMeteoStationComponentShown(java.awt.event.ComponentEvent evt) {//GEN-FIRST:event_jPanelMeteoStationComponentShown
        init_listAnnee();
        init_listStation();

    }//GEN-LAST:event_jPanelMeteoStationComponentShown

    private void masterTableMeteoMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_masterTableMeteoMouseClicked
        int row = 0;
        String Val = "";
        SetFreeseMeteo(true);
        try {
            row = this.masterTableMeteo.getSelectedRow();
            // Columns 1, 2 and 6 feed jCBoxMoisMeteo, jCBoxJourMeteo and IdMeteo. A null cell
            // leaves that combo unchanged.
            Val = this.masterTableMeteo.getValueAt(row, 1).toString();
            this.jCBoxMoisMeteo.setSelectedItem(Val);
        } catch (NullPointerException ex) {

        }

        try {
            row = this.masterTableMeteo.getSelectedRow();
            Val = this.masterTableMeteo.getValueAt(row, 2).toString();
            this.jCBoxJourMeteo.setSelectedItem(Val);
        } catch (NullPointerException ex) {

        }

        // A null or unparsable id resets IdMeteo to 0, so no earlier record stays selected.
        try {
            row = this.masterTableMeteo.getSelectedRow();
            Val = this.masterTableMeteo.getValueAt(row, 6).toString();
            try {
                IdMeteo = this.Tool.SetAsA_Int(Val);
            } catch (ParseException ex) {
                IdMeteo = 0;
            }
        } catch (NullPointerException ex) {
            IdMeteo = 0;
        }
    }//GEN-LAST:event_masterTableMeteoMouseClicked



    /**
     * Evenement a la fermeture de la liste deroulante des annees
     * @param evt
     * reporte l'annee choisie dans la ligne selectionnee de la table meteo
     */
    private void jCBoxAnMeteoPopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
        int row = 0;
        String Val = "";
        try {
            // Caret events fire on every keystroke and caret move, so these handlers keep the
            // selected table cell in step with the field as the user types; only a
            // NullPointerException is ignored.
            row = masterTableMeteo.getSelectedRow();
            Val = jCBoxAnMeteo.getSelectedItem().toString();
            // Weather table columns: 0 year, 1 month, 2 day, 3 etpp, 4 RR, 5 mean temperature.
            masterTableMeteo.setValueAt(Val, row, 0);
        } catch (NullPointerException ex) {

        }
    }

    /**
     * Evenement a la fermeture de la liste deroulante des mois
     * @param evt
     * reporte le mois choisi dans la ligne selectionnee de la table meteo
     */
    private void jCBoxMoisMeteoPopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
        int row = 0;
        String Val = "";
        try {
            row = masterTableMeteo.getSelectedRow();
            Val = jCBoxMoisMeteo.getSelectedItem().toString();
            masterTableMeteo.setValueAt(Val, row, 1);
        } catch (NullPointerException ex) {

        }
    }

    /**
     * Evenement a la fermeture de la liste deroulante des jours
     * @param evt
     * reporte le jour choisi dans la ligne selectionnee de la table meteo
     */
    private void jCBoxJourMeteoPopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
        int row = 0;
        String Val = "";
        try {
            row = masterTableMeteo.getSelectedRow();
            Val = jCBoxJourMeteo.getSelectedItem().toString();
            masterTableMeteo.setValueAt(Val, row, 2);
        } catch (NullPointerException ex) {

        }
    }

    /**
     * Evenement lors de la selection d'une ligne
     * @param evt
     * ne fait rien
     */
    private void masterTableAxMouseClicked(MouseEvent evt) {
    }

    /**
     * Evenement a la fermeture de la liste deroulante
     * @param evt
     * permet de choisir une autre valeur pour la devResidu
     */
    private void jCBoxDevResAxPopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
        try {
            int row = masterTableAx.getSelectedRow();
            String Val = jCBoxDevResAx.getSelectedItem().toString();
            // Crop rotation table columns: 0 abbreviation, 1 start target, 2 saturation target, 3
            // residue value, 4 residue fate.
            masterTableAx.setValueAt(Val, row, 4);
        } catch (NullPointerException ex) {

        }
    }

    /**
     * Evenement lors de la saisie dans la case
     * @param evt
     * permet de changer l'abreviation de la culture
     */
    private void cropabrevFieldCaretUpdate(CaretEvent evt) {
        try {
            int row = masterTableAx.getSelectedRow();
            String Val = cropabrevField.getText();
            masterTableAx.setValueAt(Val, row, 0);
        } catch (NullPointerException ex) {

        }
    }

    /**
     * Evenement lors de la saisie dans la case
     * @param evt
     * permet de changer la valeur de la cible de départ
     */
    private void startyieldFieldCaretUpdate(CaretEvent evt) {
        try {
            int row = masterTableAx.getSelectedRow();
            String Val = startyieldField.getText();
            masterTableAx.setValueAt(Val, row, 1);
        } catch (NullPointerException ex) {

        }
    }

    /**
     * Evenement lors de la saisie dans la case
     * @param evt
     * permet de changer la valeur de la cible de saturation
     */
    private void endyieldFieldCaretUpdate(CaretEvent evt) {
        try {
            int row = masterTableAx.getSelectedRow();
            String Val = endyieldField.getText();
            masterTableAx.setValueAt(Val, row, 2);
        } catch (NullPointerException ex) {

        }
    }

    /**
     * Evenement lors de la saisie dans la case
     * @param evt
     * permet de changer la valeur du résidu
     */
    private void valeurFieldCaretUpdate(CaretEvent evt) {
        try {
            int row = masterTableAx.getSelectedRow();
            String Val = valeurField.getText();
            masterTableAx.setValueAt(Val, row, 3);
        } catch (NullPointerException ex) {

        }
    }

    /**
     * Evenement Lorsqu'un ligne de la table est sélectionnée
     * @param evt
     * lorsqu'on relache le bouton de la souris, on permet de modifier les cases
     */
    private void masterTableAxMouseReleased(MouseEvent evt) {
        SetFreeseAx(true);
    }

    /**
     * Evenement lors de la selection d'une ligne dans le composant graphique
     * @param evt
     * permet de determiner l'argile et calcaire contenues dans la parcelle
     */
    private void masterTableArMouseClicked(MouseEvent evt) {
        int row = 0;
        int LimestoneId = 0;
        int ClayClId = 0;
        SetFreeseAr(true);
        try {
            row = masterTableAr.getSelectedRow();
            // Column 5 holds the row id, column 6 the limestone class id and column 7 the clay
            // class id; if a cell is missing or cannot be parsed, the id keeps its previous value,
            // or 0 for the class ids.
            IdAr = Tool.SetAsA_Int(masterTableAr.getValueAt(row, 5).toString());
        } catch (NullPointerException ex) {

        } catch (ParseException ex) {
            Logger.getLogger(ParametreJFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
            row = masterTableAr.getSelectedRow();
            LimestoneId = Tool.SetAsA_Int(masterTableAr.getValueAt(row, 6).toString());
        } catch (NullPointerException ex) {

        } catch (ParseException ex) {
            Logger.getLogger(ParametreJFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
        // entityManager.find returns null when no class has this id.
        Calcairecl LimCl = entityManager.find(Calcairecl.class, LimestoneId);
        // The text is built as min + " - " + max, for example "10 - 25", and must equal an item of
        // the combo box exactly; otherwise setSelectedItem leaves the selection unchanged.
        String Cbox = LimCl.getPcalcairemin() + " - " + LimCl.getPcalcairemax();
        jComboBoxCalcaire.setSelectedItem(Cbox);
        try {
            row = masterTableAr.getSelectedRow();
            ClayClId = Tool.SetAsA_Int(masterTableAr.getValueAt(row, 7).toString());
        } catch (NullPointerException ex) {

        } catch (ParseException ex) {
            Logger.getLogger(ParametreJFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
        Argilecl AgCl = entityManager.find(Argilecl.class, ClayClId);
        String CboxAgcl = AgCl.getPargilemin() + " - " + AgCl.getPargilemax();
        jComboBoxArgile.setSelectedItem(CboxAgcl);
    }

    /**
     * Evenement Lorsque le bouton de suppression est actif et que l'utilisateur selectionne une ligne
     * @param evt
     */
    private void deleteButtonMeteoMouseReleased(MouseEvent evt) {
        // A mouse listener is still called when the button is disabled, so the enabled state is
        // checked here.
        if (deleteButtonMeteo.isEnabled()) {
            // The confirmation is asked before the selection check, so with no row selected the
            // user first answers and then gets the message whatever the answer was.
            int choix = JOptionPane.showConfirmDialog(ParametreJFrame.this, bundle.getString("VEUILLEZ CONFIRMER LA SUPPRESSION DE CET ÉLÉMENT"), bundle.getString("SUPPRESSION"),
                    JOptionPane.OK_CANCEL_OPTION);
            if (masterTableMeteo.getSelectedRow() != -1) {
                if (choix == JOptionPane.OK_OPTION) {
                    RemoveDataMeteo();
                    try {
                        // Reloads the weather rows so the table matches the database after the
                        // removal.
                        InitListByStation();
                    } catch (ParseException ex) {
                        Logger.getLogger(ParametreJFrame.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            } else {
                JOptionPane.showMessageDialog(ParametreJFrame.this,
                        bundle.getString("VEUILLEZ SÉLECTIONNER UNE LIGNE AVANT D'ACTIVER LE BOUTON 'SUPPRIMER'"), bundle.getString("SUPPRESSION IMPOSSIBLE !"),
                        JOptionPane.PLAIN_MESSAGE);
            }
        }
    }

    /**
     * Evenement lors de la saisie dans la case
     * @param evt
     * permet de changer la valeur des évapo-transpirations
     */
    private void etppFieldCaretUpdate(CaretEvent evt) {
        int row = 0;
        String Val = "";
        try {
            row = masterTableMeteo.getSelectedRow();
            Val = etppField.getText();
            masterTableMeteo.setValueAt(Val, row, 3);
        } catch (NullPointerException ex) {

        }
    }

    /**
     * Evenement lors de la saisie dans la case
     * @param evt
     * permet de changer la valeur des précipitations
     */
    private void RRFieldCaretUpdate(CaretEvent evt) {
        int row = 0;
        String Val = "";
        try {
            row = masterTableMeteo.getSelectedRow();
            Val = RRField.getText();
            masterTableMeteo.setValueAt(Val, row, 4);
        } catch (NullPointerException ex) {

        }
    }

    /**
     * Evenement lors de la saisie dans la case
     * @param evt
     * permet de changer la valeur de la température moyenne
     */
    private void tempMoyenneFieldCaretUpdate(CaretEvent evt) {
        int row = 0;
        String Val = "";
        try {
            row = masterTableMeteo.getSelectedRow();
            Val = tempMoyenneField.getText();
            masterTableMeteo.setValueAt(Val, row, 5);
        } catch (NullPointerException ex) {

        }
    }

    /**
     * Evenement lors d'un clic sur la case contenant les nom des stations
     * @param evt
     * ne fait rien
     */
    private void jComboBoxStationMouseClicked(MouseEvent evt) {
    }

    /**
     * Evenement Lorsque la souris passe sur la case contenant les nom des stations
     * @param evt
     * recharge la liste des stations a partir de la station selectionnee
     */
    private void jComboBoxStationMouseEntered(MouseEvent evt) {
        // Runs each time the pointer enters the box, not only on a click, so the station list is
        // reloaded often.
        init_listStation(this.jComboBoxStation.getSelectedItem().toString());
    }

    /**
     * Evenement lors du relachement du bouton de suppression
     * @param evt
     * Permet de supprimer les cultures selectionnées
     */
    private void deleteButtonCultureMouseReleased(MouseEvent evt) {
        if (deleteButtonCulture.isEnabled()) {
            int choix = JOptionPane.showConfirmDialog(ParametreJFrame.this,
                    bundle.getString("VEUILLEZ CONFIRMER LA SUPPRESSION DE CET ÉLÉMENT"), bundle.getString("SUPPRESSION"),
                    JOptionPane.OK_CANCEL_OPTION);
            if (choix == JOptionPane.OK_OPTION) {
                int[] selected = masterTableCult.getSelectedRows();
                List<Crop> toRemove = new ArrayList<>(selected.length);
                for (int idx = 0; idx < selected.length; idx++) {
                    // Selected rows are view indices; they are converted to model indices because
                    // the table may be sorted or filtered, and only the model index matches the
                    // position in listCulture.
                    final Crop c = listCulture.get(masterTableCult.convertRowIndexToModel(selected[idx]));
                    toRemove.add(c);
                    entityManager.remove(c);
                }
                // Removal from the list happens after the loop so the model indices used inside it
                // still point to the same crops.
                listCulture.removeAll(toRemove);
                // Commit and an immediate begin keep the shared transaction open for the next
                // edit.
                entityManager.getTransaction().commit();
                entityManager.getTransaction().begin();
                FreeseCultFields(false);
                newButtonCulture.requestFocus();
            }
        }
    }

    /**
     * Evenement Lorsqu'on passe sur l'onglet de l'assolement
     * @param evt
     * rafraichit la liste de la table des assolements
     */
    private void jPanelAxComponentShown(ComponentEvent evt) {
        // The database is not touched while the form is shown in a GUI builder, and begin is
        // called only when no transaction is active, because begin on an active transaction throws
        // IllegalStateException.
        if (!Beans.isDesignTime()) {
            if (!entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }
        }
        refreshAx();
    }

    /**
     * Evenement Lorsqu'on passe sur l'onglet des paramètres d'une parcelle
     * @param evt
     * rafraichit la liste de la table des paramètres d'une parcelle
     */
    private void jPanelArComponentShown(ComponentEvent evt) {
        if (!Beans.isDesignTime()) {
            if (!entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }
        }
        refreshAr();
    }

    /**
     * Evenement lorsqu'on appuie sur le bouton de sauvegarde de la table d'un sol
     * @param evt
     * enregistre les valeurs saisies pour le sol portant le nom indiqué
     */
    private void saveButtonSolMouseReleased(MouseEvent evt) {
        if (nameFieldSol.getText().isEmpty()) {
            JOptionPane.showMessageDialog(ParametreJFrame.this, bundle.getString("VEUILLEZ SAISIR UN NOM POUR VOTRE SOL"),
                    bundle.getString("INFORMATION MANQUANTE"), JOptionPane.PLAIN_MESSAGE);
        } else {
            try {
                if (!Beans.isDesignTime()) {
                    if (!entityManager.getTransaction().isActive()) {
                        entityManager.getTransaction().begin();
                    }
                }
                // Pending edits are committed first and a new transaction is started right away;
                // the form keeps one transaction open at all times, so every commit here is
                // followed by begin.
                entityManager.getTransaction().commit();
                entityManager.getTransaction().begin();
                SolMod SolTools = new SolMod();
                int IdSoil = SolTools.GetSolByName(nameFieldSol.getText());
                // Reloads the soil from the database before the field values are written onto it,
                // so stale cached state is not merged back.
                entityManager.refresh(entityManager.find(Soil.class, IdSoil));
                SetSolsValues(IdSoil);
                SetRar(IdSoil);
                SetMo(IdSoil);
                SetH(IdSoil);
                SetVm(IdSoil);

                try {
                    int bat = 0;
                    // The battance level is read as an int from the combo text; a parse failure or
                    // an empty selection leaves the value unchanged.
                    String CbBattance = jComboBoxBattance.getSelectedItem().toString();
                    bat = Tool.SetAsA_Int(CbBattance);
                    Parametrages.SetBattanceValue(bat, IdSoil);
                } catch (ParseException ex) {
                    Logger.getLogger(ParametreJFrame.class.getName()).log(Level.SEVERE, null, ex);
                } catch (NullPointerException ex) {

                }
                newButtonSol.setText(bundle.getString("AJOUTER"));
                refreshSols();
                FreeseSolFields(false);
                JOptionPane.showMessageDialog(ParametreJFrame.this, bundle.getString("ENREGISTREMENT REUSSI !"),
                        bundle.getString("CONFIRMATION DE SAUVEGARDE"), JOptionPane.PLAIN_MESSAGE);
            } catch (RollbackException rex) {
                // After a RollbackException the transaction is no longer active, so a new one is
                // opened before merging.
                if (!Beans.isDesignTime()) {
                    if (!entityManager.getTransaction().isActive()) {
                        entityManager.getTransaction().begin();
                    }
                }
                // A failed commit rolls back, and rollback detaches the managed soils, so each one
                // is merged back and the managed copy replaces it; the same list object is
                // refilled so anything holding it sees the new entries.
                List<Soil> merged = new ArrayList<>(listSol.size());
                for (Soil s : listSol) {
                    merged.add(entityManager.merge(s));
                }
                listSol.clear();
                listSol.addAll(merged);
            }
        }
    }

    /**
     * permet de définir les valeurs des sols
     * @param idSol l'identifiant du sol
     */
    private void SetSolsValues(int idSol) {
        // Each field is parsed on its own; an empty or unparsable field is skipped and the stored
        // value for it stays as it was, so a single bad entry does not stop the others from being
        // saved.
        Soil S = (Soil) entityManager.find(Soil.class, idSol);
        LasyTools Tools = new LasyTools();
        try {
            String str = "";
            str = nameFieldSol.getText();
            S.setName(str);
        } catch (NullPointerException ex) {

        }
        try {
            String str = apparentdensityField.getText();
            double val = 0;
            val = Tools.SetAsABigdouble(str);
            S.setApparentdensity(val);
        } catch (NullPointerException | ParseException ex) {

        }
        try {
            String str = ruField.getText();
            double val = 0;
            val = Tools.SetAsABigdouble(str);
            S.setRu(val);
        } catch (NullPointerException | ParseException ex) {

        }
        try {
            String str = realdepthField.getText();
            double val = 0;
            val = Tools.SetAsABigdouble(str);
            S.setRealdepth(val);
        } catch (NullPointerException | ParseException ex) {

        }
        try {
            String str = realclayField.getText();
            double val = 0;
            val = Tools.SetAsABigdouble(str);
            S.setRealclay(val);
        } catch (NullPointerException | ParseException ex) {

        }
        try {
            String str = realorganicmatterField.getText();
            double val = 0;
            val = Tools.SetAsABigdouble(str);
            S.setRealorganicmatter(val);
        } catch (NullPointerException | ParseException ex) {

        }
        try {
            String str = reallimestoneField.getText();
            double val = 0;
            val = Tools.SetAsABigdouble(str);
            S.setReallimestone(val);
        } catch (NullPointerException | ParseException ex) {

        }
        try {
            String str = pebblesField.getText();
            double val = 0;
            val = Tools.SetAsABigdouble(str);
            S.setPebbles(val);
        } catch (NullPointerException | ParseException ex) {

        }
        try {
            String str = jComboBoxDraine.getSelectedItem().toString();
            S.setDraine(str);
        } catch (NullPointerException ex) {

        }
        try {
            String str = jComboBoxhydromorphy.getSelectedItem().toString();
            S.setDraine(str);
        } catch (NullPointerException ex) {

        }
        try {
            String str = jComboBoxTexture.getSelectedItem().toString();
            S.setDraine(str);
        } catch (NullPointerException ex) {

        }
        try {
            String str = jComboBoxBattance.getSelectedItem().toString();
            int val = 0;
            val = Tools.SetAsA_Int(str);
            S.setBattance(val);
        } catch (NullPointerException | ParseException ex) {

        }
        if (!Beans.isDesignTime()) {
            if (!entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }
        }
        // The soil is merged and committed here, and a new transaction is opened at once so later
        // setters run inside one.
        entityManager.merge(S);
        entityManager.getTransaction().commit();
        entityManager.getTransaction().begin();
    }

    /**
     * Evenement lorsuq'on passe sur l'onglet concernant la couverture du sol
     * @param evt
     * ne fait rien
     */
    private void jPanelCouvSolComponentShown(ComponentEvent evt) {
    }

    /**
     * Evenement lorsqu'on selectionne une ligne dans la table
     * @param evt
     * bloque les cases du panel si la ligne contient "AUCUN OUTIL" ou correspond a l'outil d'identifiant 87
     */
    private void masterTableEquipMouseClicked(MouseEvent evt) {
        int row = 0;
        int Id = 0;
        String NomEquip = "";
        if (masterTableEquip.getSelectedRow() != -1) {
            OutilMod OutilTools = new OutilMod();
            row = masterTableEquip.getSelectedRow();
            NomEquip = masterTableEquip.getValueAt(row, 0).toString();
            Id = OutilTools.GetOutilIdByName(NomEquip);
            // The label is read from the bundle, so the test matches the name text shown under the
            // current locale.
            if (NomEquip.contains(bundle.getString("AUCUN OUTIL")) || Id == 87) {
                SetFreeseEquip(false);
            } else {
                SetFreeseEquip(true);
            }
        }
    }

    /**
     * Evenement lors de la saisie dans la case
     * @param evt
     * permet de changer le nom de la ligne de la table courante
     */
    private void nameFieldCaretUpdate(CaretEvent evt) {
        int row = 0;
        String NomEquip = "";
        try {
            NomEquip = nameField.getText().toString();
        } catch (NullPointerException ex) {
            NomEquip = "";
        }
        // An empty name is never written, so clearing the field keeps the last name in the table.
        if (masterTableEquip.getSelectedRow() != -1 && !NomEquip.equals("")) {
            row = masterTableEquip.getSelectedRow();
            masterTableEquip.setValueAt(NomEquip, row, 0);
            // Typing the no-tool label locks the other fields and disables deletion for that row.
            if (NomEquip.contains(bundle.getString("AUCUN OUTIL"))) {
                SetFreeseEquip(false);
                deleteButtonEquip.setEnabled(false);
            } else {
                SetFreeseEquip(true);
                deleteButtonEquip.setEnabled(true);
            }
        }
    }

    /**
     * Evenement lors de la saisie dans la case
     * @param evt
     * permet de changer le nom du tracteur de la ligne courante du composant
     */
    private void TracteurFieldCaretUpdate(CaretEvent evt) {
        int row = 0;
        String NomTracteur = "";
        try {
            NomTracteur = TracteurField.getText().toString();
        } catch (NullPointerException ex) {
            NomTracteur = "";
        }
        // The same empty-text rule applies: an empty tractor name leaves the cell as it was.
        if (masterTableEquip.getSelectedRow() != -1 && !NomTracteur.equals("")) {
            row = masterTableEquip.getSelectedRow();
            masterTableEquip.setValueAt(NomTracteur, row, 1);
        }
    }

    /**
     * Evenement lors de la saisie dans la case
     * @param evt
     *permet de changer la performance de la ligne courante du composant
     */
    private void PerformanceTFieldCaretUpdate(CaretEvent evt) {
        int row = 0;
        String Perf = "";
        try {
            Perf = PerformanceTField.getText().toString();
        } catch (NullPointerException ex) {
            Perf = "";
        }
        // An empty performance value leaves the cell unchanged.
        if (masterTableEquip.getSelectedRow() != -1 && !Perf.equals("")) {
            row = masterTableEquip.getSelectedRow();
            masterTableEquip.setValueAt(Perf, row, 2);
        }
    }

    /**
     * Evenement lors de la saisie dans la case
     * @param evt
     * permet de changer la consommation de la ligne courante du composant
     */
    private void consoFieldCaretUpdate(CaretEvent evt) {
        int row = 0;
        String ConsoOutil = "";
        try {
            ConsoOutil = consoField.getText().toString();
        } catch (NullPointerException ex) {
            ConsoOutil = "";
        }
        // An empty consumption value leaves the cell unchanged.
        if (masterTableEquip.getSelectedRow() != -1 && !ConsoOutil.equals("")) {
            row = masterTableEquip.getSelectedRow();
            masterTableEquip.setValueAt(ConsoOutil, row, 3);
        }
    }

    /**
     * Evenement lors de la saisie dans la case du calcaire
     * @param evt
     * lit la valeur saisie sans modifier la table
     */
    private void limestoneFieldCaretUpdate(CaretEvent evt) {
        int row = 0;
        String Val = "";
        try {
            row = masterTableAr.getSelectedRow();
            Val = limestoneField.getText();
        } catch (NullPointerException ex) {

        }
    }

    /**
     * Evenement La combobox contenant la liste déroulante des gammes des argiles
     * @param evt
     * permet de définir les bornes de l'argile contenue dans la parcelle
     */
    private void jComboBoxArgilePopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
        int row = 0;
        // The selected index is turned into a clay class id; the list is refilled each time the
        // popup opens, so the index refers to the list as it was just loaded.
        int ClayId = returnClassClayId((int) jComboBoxArgile.getSelectedIndex());
        Argilecl ArgCl = entityManager.find(Argilecl.class, ClayId);
        // The class bounds are kept in startclayField and endclayField; the table itself is not
        // changed here.
        startclayField = ArgCl.getPargilemin();
        endclayField = ArgCl.getPargilemax();
        try {
            row = masterTableAr.getSelectedRow();
        } catch (NullPointerException ex) {

        }
        try {
            row = masterTableAr.getSelectedRow();
        } catch (NullPointerException ex) {

        }
    }

    /**
     * Evenement La combobox contenant la liste déroulante des gammes des calcaires
     * @param evt
     * permet de définir les bornes du calcaire contenu dans la parcelle
     */
    private void jComboBoxCalcairePopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
        int row = 0;
        int LimestoneId = returnClLimestoneId((int) jComboBoxCalcaire.getSelectedIndex());
        Calcairecl LimCl = entityManager.find(Calcairecl.class, LimestoneId);
        // The class bounds are kept in CalcMinField and CalcMaxField; the table itself is not
        // changed here.
        CalcMinField = LimCl.getPcalcairemin();
        CalcMaxField = LimCl.getPcalcairemax();
        try {
            row = masterTableAr.getSelectedRow();
        } catch (NullPointerException ex) {

        }
        try {
            row = masterTableAr.getSelectedRow();
        } catch (NullPointerException ex) {

        }
    }

    /**
     * Evenement pour le bouton permettant de définir la classe d'argile
     * @param evt
     * ouvre une fenetre modale sur l'interface courante
     */
    private void jButtonClassClayMouseReleased(MouseEvent evt) {
        JDialog ClassForm = null;
        // The dialog is modal, so setVisible(true) blocks until it is closed; it is positioned
        // before being shown so it opens over this frame.
        ClassForm = new ClassClayJDialog(this, true);
        ClassForm.setLocationRelativeTo(this);
        ClassForm.setVisible(true);
    }

    /**
     * Evenement pour le bouton permettant de définir la classe de calcaire
     * @param evt
     * ouvre une fenetre modale sur l'interface courante
     */
    private void jButtonLimClassMouseReleased(MouseEvent evt) {
        JDialog ClassForm = null;
        ClassForm = new ClassLimestoneDialog(this, true);
        ClassForm.setLocationRelativeTo(this);
        ClassForm.setVisible(true);

    }

    /**
     * Evenement a l'ouverture de la liste deroulante des argiles
     * @param evt
     * remplit la liste des gammes d'argile
     */
    private void jComboBoxArgilePopupMenuWillBecomeVisible(PopupMenuEvent evt) {
        initListArgile();
    }

    /**
     * Evenement a l'ouverture de la liste deroulante des calcaires
     * @param evt
     * remplit la liste des gammes de calcaire
     */
    private void jComboBoxCalcairePopupMenuWillBecomeVisible(PopupMenuEvent evt) {
        initListCalcaire();
    }

    /**
     * Evenement lors de la saisie dans la case
     * @param evt
     * permet de changer le nom de la culture courante
     */
    private void nameFieldCultCaretUpdate(CaretEvent evt) {
        int row = 0;
        try {
            row = masterTableCult.getSelectedRow();
            // getSelectedRow returns -1 when no row is selected, so nothing is written then.
            if (row >= 0) {
                masterTableCult.setValueAt(nameFieldCult.getText(), row, 0);
            }
        } catch (NullPointerException ex) {
        }

    }

    /**
     * Evenement Lorsue l'utilisateur appuie sur le bouton d'import des fichiers à données
     * @param evt
     * permet d'ouvrir l'interface d'import
     */
    private void ImportButtonMeteoMouseReleased(MouseEvent evt) {
        JDialog Importmeteo = null;
        // Modal as well; this handler returns only after the import dialog is closed.
        Importmeteo = new ImportJDialog(this, true);
        Importmeteo.setLocationRelativeTo(this);
        Importmeteo.setVisible(true);
    }
        
        
   /**
    * Mirrors the name text into column 0 of the selected row on every caret move. getSelectedRow
    * returns -1 when nothing is selected, so the guard skips the write. A NullPointerException is
    * swallowed and nothing is written.
    */
   private void NameFieldMatActCaretUpdate(CaretEvent evt) {                                            
       int row = 0;
            try{
                row = masterTableMatAct.getSelectedRow();
                if(row>=0)
                    masterTableMatAct.setValueAt(NameFieldMatAct.getText(), row, 0);
            }catch(NullPointerException ex){
            
            }
    } 
    
     private void djaFieldFocusLost(FocusEvent evt) {                                   
   }   
     
   /**
    * Writes to column 1 of the selected MatAct row, with the same selection guard as the name
    * field.
    */
   private void djaFieldCaretUpdate(CaretEvent evt) {        
       int row = 0;
           try{
                row = masterTableMatAct.getSelectedRow();
                if(row>=0)
                    masterTableMatAct.setValueAt(djaField.getText(), row, 1);
            }catch(NullPointerException ex){
            
            }
    }       
   /**
    * Writes to column 2 of the selected MatAct row.
    */
   private void khFieldCaretUpdate(CaretEvent evt) {                                         
      
        int row = 0;
        try{
            row = masterTableMatAct.getSelectedRow();
            if(row>=0)
                masterTableMatAct.setValueAt(khField.getText(), row, 2);
        }catch(NullPointerException ex){
            
        }
    }  
    
     /**
      * Writes to column 3 of the selected MatAct row.
      */
     private void dt50FieldCaretUpdate(CaretEvent evt) {                                      
       int row = 0;
        try{
            row = masterTableMatAct.getSelectedRow();
            if(row>=0)
                masterTableMatAct.setValueAt(dt50Field.getText(), row, 3);
        }catch(NullPointerException ex){
            
        }
    }     
     
  /**
   * Writes to column 4. The column index is the only difference between these handlers, so
   * reordering the table columns means changing every index.
   */
  private void kocFieldCaretUpdate(CaretEvent evt) {                                     
        int row = 0;
    try{
            row = masterTableMatAct.getSelectedRow();
            if(row>=0)
                masterTableMatAct.setValueAt(kocField.getText(), row, 4);
        }catch(NullPointerException ex){
            
        }  
    }   
  
    /**
     * SetFreeseMatAct(true) is called on every click, whether or not the click changed the
     * selection.
     */
    private void masterTableMatActMouseClicked(MouseEvent evt) {                                               
        SetFreeseMatAct(true);
    }   
    
   private void jCBoxlargespectrePopupMenuWillBecomeInvisible(PopupMenuEvent evt) {                                      
        // Runs whenever the popup closes, even when the selection did not change, and relabels
        // newButtonIpest with the "ANNULER" entry.
        newButtonIpest.setText(bundle.getString("ANNULER"));
    }     
   /**
    * The first JFrame is discarded straight away. Every release opens a new CouvSolJFrame, so
    * repeated clicks open several windows.
    */
   private void jButton1MouseReleased(MouseEvent evt) {  
       JFrame frame = new JFrame();
       frame = new CouvSolJFrame();
       
       frame.setVisible(true);                                
      
    }
   
    private void RRFieldFocusLost(FocusEvent evt) {                                  
        String ValueGet;
        // An empty field is left as it is, and RemplaceVirgule is never called on it.
        if(!RRField.getText().isEmpty()){
        ValueGet = Tool.RemplaceVirgule(RRField.getText());
        
        // The cleaned text is written back only when it does not end in a dot, so a half-typed
        // number keeps its trailing dot. Example: "12." gives lastIndexOf 2, and 2+1 = 3 equals
        // the length, so nothing is written. "12.5" gives 3 against a length of 4, so it is
        // written. "12" gives -1+1 = 0 against 2, so it is written.
        if(ValueGet.length()!=ValueGet.lastIndexOf(".")+1)
            RRField.setText(ValueGet);
        }
    }   
    
    private void etppFieldFocusLost(FocusEvent evt) {                                   
       String ValueGet;
        if(!etppField.getText().isEmpty()){
        ValueGet = Tool.RemplaceVirgule(etppField.getText());
        
        if(ValueGet.length()!=ValueGet.lastIndexOf(".")+1)
            etppField.setText(ValueGet);
        }
    }   
    
   private void tempMoyenneFieldFocusLost(FocusEvent evt) {                                           
        String ValueGet;
        if(!tempMoyenneField.getText().isEmpty()){
        ValueGet = Tool.RemplaceVirgule(tempMoyenneField.getText());
        
        if(ValueGet.length()!=ValueGet.lastIndexOf(".")+1)
            tempMoyenneField.setText(ValueGet);
        } 
    }

    private void referenceprixFieldFocusLost(FocusEvent evt) {                                             
       String ValueGet;
        if(!referenceprixField.getText().isEmpty()){
        ValueGet = Tool.RemplaceVirgule(referenceprixField.getText());
        
        if(ValueGet.length()!=ValueGet.lastIndexOf(".")+1)
            referenceprixField.setText(ValueGet);
        }
    }
    
    private void prixparkgoudoseFieldFocusLost(FocusEvent evt) {                                               
       String ValueGet;
        if(!prixparkgoudoseField.getText().isEmpty()){
        ValueGet = Tool.RemplaceVirgule(prixparkgoudoseField.getText());
        
        if(ValueGet.length()!=ValueGet.lastIndexOf(".")+1)
            prixparkgoudoseField.setText(ValueGet);
        } 
    }    
    
    private void Prix_plante_entiereFieldFocusLost(FocusEvent evt) {                                                   
        String ValueGet;
        if(!Prix_plante_entiereField.getText().isEmpty()){
        ValueGet = Tool.RemplaceVirgule(Prix_plante_entiereField.getText());
        
        if(ValueGet.length()!=ValueGet.lastIndexOf(".")+1)
            Prix_plante_entiereField.setText(ValueGet);
        }
    }   
    
    private void Prix_RefFieldFocusLost(FocusEvent evt) {                                        
        String ValueGet;
        if(!Prix_RefField.getText().isEmpty()){
        ValueGet = Tool.RemplaceVirgule(Prix_RefField.getText());
        
        if(ValueGet.length()!=ValueGet.lastIndexOf(".")+1)
            Prix_RefField.setText(ValueGet);
        }
    }
 
    private void P50nFieldFocusLost(FocusEvent evt) {                                    
 String ValueGet;
        if(!P50nField.getText().isEmpty()){
        ValueGet = Tool.RemplaceVirgule(P50nField.getText());
        
        if(ValueGet.length()!=ValueGet.lastIndexOf(".")+1)
            P50nField.setText(ValueGet);
        }
    }   
 
    private void bnFieldFocusLost(FocusEvent evt) {                                  
         String ValueGet;
        if(!bnField.getText().isEmpty()){
        ValueGet = Tool.RemplaceVirgule(bnField.getText());
        
        if(ValueGet.length()!=ValueGet.lastIndexOf(".")+1)
            bnField.setText(ValueGet);
        }
    } 
    //jButtonAddFamily
    private void jButtonAddFamilyMouseReleased(MouseEvent evt) {                                               
        
         JFrame frame = new JFrame();
         // The window receives the culture name text as it stands at release time. Each release
         // creates another window.
         frame = new MultiCropJFrame(nameFieldCult.getText());
        
             frame.setVisible(true);                                
    }   
   
    //jButtonQS
    private void jButtonQSMouseReleased(MouseEvent evt) {                                               
        
          JFrame frame = new JFrame();
         // A new QsJFrame is created on every release.
         frame = new QsJFrame();
        
             frame.setVisible(true);                                
    }

    private void jPanelQSComponentShown(ComponentEvent evt) {                                        
    }    
    private void masterTableIpestMouseReleased(MouseEvent evt) {                                               
    String TyP = "";
        try{
            // A null selection (caught as NullPointerException) and an empty item both reset the
            // combo to index 0. The two string tests here are equivalent.
            if((jCBoxlargespectre.getSelectedItem().toString().isEmpty())||(jCBoxlargespectre.getSelectedItem().toString().equals("")))
            jCBoxlargespectre.setSelectedIndex(0);
        }catch(NullPointerException ex){jCBoxlargespectre.setSelectedIndex(0);}
   
        try{
            TyP = jCBoxTypIpestMatact.getSelectedItem().toString();
            TyP = TyP.toLowerCase();
        }catch(NullPointerException ex){TyP = "";}
        // The selected type is lowercased before the comparison, so only a lowercase "HERBICIDE"
        // bundle value can enable jCBoxlargespectre. Any other type, or no selection, disables it.
        if(TyP.equals(bundle.getString("HERBICIDE")))
            jCBoxlargespectre.setEnabled(true);
        else 
            jCBoxlargespectre.setEnabled(false);
    } 
    
    private void jCBoxTypIpestMatactFocusLost(FocusEvent evt) {                                              
        String TyP = "";
        
        try{
            TyP = jCBoxTypIpestMatact.getSelectedItem().toString();
            TyP = TyP.toLowerCase();
            // Trimmed as well as lowercased, so surrounding spaces in the item do not prevent the
            // match.
            TyP = TyP.trim();
        }catch(NullPointerException ex){TyP = "";}
        
        if(TyP.equals(bundle.getString("HERBICIDE")))
            jCBoxlargespectre.setEnabled(true);
        else 
            jCBoxlargespectre.setEnabled(false);
    }  
    
    /**
     * Despite reacting to price caret moves, this only refreshes the enabled state of
     * jCBoxlargespectre from the selected type, using the same rule as the focus handler.
     */
    private void prixIpestFieldCaretUpdate(CaretEvent evt) {                                          

    String TyP = "";
        
        try{
            TyP = jCBoxTypIpestMatact.getSelectedItem().toString();
            TyP = TyP.toLowerCase();
            TyP = TyP.trim();
        }catch(NullPointerException ex){TyP = "";}
        
        if(TyP.equals(bundle.getString("HERBICIDE")))
            jCBoxlargespectre.setEnabled(true);
        else 
            jCBoxlargespectre.setEnabled(false);
    } 
    
    private void coututilFieldCaretUpdate(CaretEvent evt) {                                          
       int row = 0;
       String coututil = "";
        try{
            coututil = coututilField.getText().toString();
        }catch(NullPointerException ex){coututil = "";}
        // Writes only when a row is selected and the text is non-empty. Clearing the field
        // therefore leaves the last non-empty cost in column 4.
        if(( masterTableEquip.getSelectedRow() != -1)&&(!coututil.equals("")))
            {
                row = masterTableEquip.getSelectedRow();
                masterTableEquip.setValueAt(coututil, row, 4);
              
            }
    }  
    
    /**
     * Copies the acidifiant text to column 17 of the selected row on each caret move. The
     * focus-lost handler writes the same value again.
     */
    private void acidifiantFertilFieldCaretUpdate(CaretEvent evt) {                                                  
     int row = FertilmasterTable.getSelectedRow();
     String acidifiant = "";
        try{
            acidifiant = acidifiantFertilField.getText();
            FertilmasterTable.setValueAt(acidifiant, row, 17);
            
        }catch(NullPointerException ex){acidifiant = "";}
    }   
    
   private void acidifiantFertilFieldFocusLost(FocusEvent evt) {                                                 
       int row = FertilmasterTable.getSelectedRow();
     String acidifiant = "";
        try{
            acidifiant = acidifiantFertilField.getText();
            FertilmasterTable.setValueAt(acidifiant, row, 17);
            
        }catch(NullPointerException ex){acidifiant = "";}
    } 
   
    /**
     * Copies the alcalinisnate text to column 18 of the selected row. Focus loss writes it again.
     */
    private void alcalinisnateFertilFieldCaretUpdate(CaretEvent evt) {                                                     
         int row = FertilmasterTable.getSelectedRow();
     String alcalinisnate = "";
        try{
            alcalinisnate = alcalinisnateFertilField.getText();
            FertilmasterTable.setValueAt(alcalinisnate, row, 18);
            
        }catch(NullPointerException ex){alcalinisnate = "";}
    } 
    
    private void alcalinisnateFertilFieldFocusLost(FocusEvent evt) {                                                    
         int row = FertilmasterTable.getSelectedRow();
     String alcalinisnate = "";
        try{
            alcalinisnate = alcalinisnateFertilField.getText();
            FertilmasterTable.setValueAt(alcalinisnate, row, 18);
            
        }catch(NullPointerException ex){alcalinisnate = "";}
    } 
    
    
    
    private void PrixMoyenFieldFocusLost(FocusEvent evt) {                                         
    }   
    /**
     * Pushes the prairie choice into the culture table once the popup closes, whether or not the
     * value changed.
     */
    private void jComboboxPrairiePopupMenuWillBecomeInvisible(PopupMenuEvent evt) {                                                              
       
    SetPrairieValue();

    }   
    private void jButtonNabsWinterMouseReleased(MouseEvent evt) {                                               
        
         JFrame frame = new JFrame();
         // A new NabsWinterCropJFrame is created on every release.
         frame = new NabsWinterCropJFrame();
        
             frame.setVisible(true);                                
    }
    
    private void jPanelNabsComponentShown(ComponentEvent evt) {                                          
    }    
    private void jButtonNabsInterCropMouseReleased(MouseEvent evt) {                                                   
        
         JFrame frame = new JFrame();
         // A new NabsInterCropJFrame is created on every release.
         frame = new NabsInterCropJFrame();
        
             frame.setVisible(true);                                
    }
    private void jComboboxfusariose_SensitivePopupMenuWillBecomeInvisible(PopupMenuEvent evt) {                                                                       
        SetFusariose_SensitiveValue(); 
    }
    private void K2OFieldCaretUpdate(CaretEvent evt) {                                     
    }  
    
    private void K2OFieldFocusLost(FocusEvent evt) {                                   
    }

    
     /**
      * Shows the hint in the shared dialog instead of the tooltip. The tooltip is blanked on entry
      * and restored on exit so both never show at once. Only an enabled field reacts.
      */
     private void axFertilFieldMouseEntered(MouseEvent evt) { 
        if(axFertilField.isEnabled()){
            afficheDialogInfoRight();
            axFertilField.setToolTipText("");
            JTextAreaInfo.setText(bundle.getString("KG D’HUMUS/T")); 
        }
    }
    
    /**
     * Must restore the same bundle text that was cleared on entry, otherwise the field is left
     * without a tooltip.
     */
    private void axFertilFieldMouseExited(MouseEvent evt) {                                          
        if(axFertilField.isEnabled()){
            jDialogInfoShow.setVisible(false);
            axFertilField.setToolTipText(bundle.getString("KG D’HUMUS/T"));
            JTextAreaInfo.setText("");
        }  
    }  
    
     private void acidifiantFertilFieldMouseEntered(MouseEvent evt) {                                                 
        if(acidifiantFertilField.isEnabled()){
            afficheDialogInfoRight();
            acidifiantFertilField.setToolTipText("");
            JTextAreaInfo.setText(bundle.getString("EQUIVALENT VALEUR NEUTRALISANTE, POUR 1 TONNE DE FERTILISANT APPORTÉ"));
        }  
    }  
     
    private void acidifiantFertilFieldMouseExited(MouseEvent evt) {                                                
        if(acidifiantFertilField.isEnabled()){
            jDialogInfoShow.setVisible(false);
            acidifiantFertilField.setToolTipText(bundle.getString("EQUIVALENT VALEUR NEUTRALISANTE, POUR 1 TONNE DE FERTILISANT APPORTÉ"));
            JTextAreaInfo.setText("");
        }  
    } 
    
    private void alcalinisnateFertilFieldMouseEntered(MouseEvent evt) {                                                    
        if(alcalinisnateFertilField.isEnabled()){
            afficheDialogInfoRight();
            alcalinisnateFertilField.setToolTipText("");
            JTextAreaInfo.setText(bundle.getString("VALEUR NEUTRALISANTE, POUR 100 KG DE FERTILISANT APPORTÉ"));
        }  
    } 
    
    private void alcalinisnateFertilFieldMouseExited(MouseEvent evt) {                                                   
        if(alcalinisnateFertilField.isEnabled()){
            jDialogInfoShow.setVisible(false);
            alcalinisnateFertilField.setToolTipText(bundle.getString("VALEUR NEUTRALISANTE, POUR 100 KG DE FERTILISANT APPORTÉ"));
            JTextAreaInfo.setText("");
        }  
    } 
    
    /**
     * Gated on alcalinisnateFertilField being enabled, not on the label itself, so these period
     * hints appear only while that field is enabled.
     */
    private void jLabel3MouseEntered(MouseEvent evt) {                                     
        
        if(alcalinisnateFertilField.isEnabled()){
            afficheDialogInfoRight();
            jLabel3.setToolTipText("");
            JTextAreaInfo.setText(bundle.getString("DU 1/11 AU 31/03")); 
        }
    }  
    
    private void jLabel3MouseExited(MouseEvent evt) {                                    
      if(alcalinisnateFertilField.isEnabled()){
            jDialogInfoShow.setVisible(false);
            jLabel3.setToolTipText(bundle.getString("DU 1/11 AU 31/03"));
            JTextAreaInfo.setText("");
        }  
    }    
    private void jLabel4MouseEntered(MouseEvent evt) {                                    
        
      if(alcalinisnateFertilField.isEnabled()){
            afficheDialogInfoRight();
            jLabel4.setToolTipText("");
            JTextAreaInfo.setText(bundle.getString("DU 1/04 AU 30/05 ET DU 1/09 AU 31/10")); 
        }
    }  
    
    private void jLabel4MouseExited(MouseEvent evt) {                                    
      if(alcalinisnateFertilField.isEnabled()){
            jDialogInfoShow.setVisible(false);
            jLabel4.setToolTipText(bundle.getString("DU 1/04 AU 30/05 ET DU 1/09 AU 31/10"));
            JTextAreaInfo.setText("");
        }  
    }   
    
    private void jLabel5MouseEntered(MouseEvent evt) {                                    
      if(alcalinisnateFertilField.isEnabled()){
            afficheDialogInfoRight();
            jLabel5.setToolTipText("");
            JTextAreaInfo.setText(bundle.getString("DU 1/06 AU 31/08")); 
        }
    }
    
    /**
     * Unlike the earlier fertiliser hints, the tooltip is not touched here; only the dialog text
     * changes.
     */
    private void factpEngraisFieldMouseEntered(MouseEvent evt) {      
        if(factpEngraisField.isEnabled()){
            afficheDialogInfoRight();
            JTextAreaInfo.setText(bundle.getString("PART DE P2O5 CONTENU DANS LE PRODUIT DISPONIBLE POUR LA CULTURE LA PREMIÈRE ANNÉE SUIVANT L'APPORT"));  
        }
        
    }                                        
    /**
     * Hides the dialog and empties the shared text. The tooltip is left as it was.
     */
    private void factpEngraisFieldMouseExited(MouseEvent evt) {                                         
         if(factpEngraisField.isEnabled()){
            jDialogInfoShow.setVisible(false);
            JTextAreaInfo.setText("");
        }
    }                                        
    private void factnprinEngraisFieldMouseEntered(MouseEvent evt) {                                           
             if(factnprinEngraisField.isEnabled()){
            afficheDialogInfoRight();
            JTextAreaInfo.setText(bundle.getString("PART D’N CONTENU DANS LE PRODUIT DISPONIBLE POUR LA CULTURE SI ÉPANDAGE AU PRINTEMPS")); 
        }
    }                                          
    private void factnprinEngraisFieldMouseExited(MouseEvent evt) {                                          
         if(factnprinEngraisField.isEnabled()){
            jDialogInfoShow.setVisible(false);
            JTextAreaInfo.setText("");
        }
    }                                         
    private void factnetetotEngraisFieldMouseEntered(MouseEvent evt) {                                             
             if(factnetetotEngraisField.isEnabled()){ 
            afficheDialogInfoRight();
            JTextAreaInfo.setText(bundle.getString("PART D’N CONTENU DANS LE PRODUIT DISPONIBLE POUR LA CULTURE SI ÉPANDAGE EN ÉTÉ"));  
            
        }
    }                                            
    private void factnetetotEngraisFieldMouseExited(MouseEvent evt) {                                            
        if(factnetetotEngraisField.isEnabled()){
            jDialogInfoShow.setVisible(false);
            JTextAreaInfo.setText("");
        }
    }                                           
    private void factnsorhivEngraisFieldMouseEntered(MouseEvent evt) {                                             
             if(factnsorhivEngraisField.isEnabled()){
            afficheDialogInfoRight();
            JTextAreaInfo.setText(bundle.getString("PART D’N CONTENU DANS LE PRODUIT DISPONIBLE POUR LA CULTURE SI ÉPANDAGE EN HIVER"));  
        }
    }                                            
    private void factnsorhivEngraisFieldMouseExited(MouseEvent evt) {                                            
        if(factnsorhivEngraisField.isEnabled()){
            jDialogInfoShow.setVisible(false);
            JTextAreaInfo.setText("");
        }
    }                                           
    private void factnautoEngraisFieldMouseEntered(MouseEvent evt) {                                           
             if(factnautoEngraisField.isEnabled()){
            afficheDialogInfoRight();
            JTextAreaInfo.setText(bundle.getString("PART D’N CONTENU DANS LE PRODUIT DISPONIBLE POUR LA CULTURE SI ÉPANDAGE EN AUTOMNE"));  
        }
    }                                          
    private void factnautoEngraisFieldMouseExited(MouseEvent evt) {                                          
        if(factnautoEngraisField.isEnabled()){
            jDialogInfoShow.setVisible(false);
            JTextAreaInfo.setText("");
        }
    }                                         
  /**
   * Each caret move of an enabled field sends the text to index 5 through
   * SetValueInMactActivesListView and relabels newButtonMatAct with "ANNULER". A disabled field
   * sends nothing.
   */
  private void jTextFieldAquatoxCaretUpdate(CaretEvent evt) {                                          
       if(jTextFieldAquatox.isEnabled()){
            SetValueInMactActivesListView(5, jTextFieldAquatox.getText().toString());
            
            newButtonMatAct.setText(bundle.getString("ANNULER"));
        }
    }   
    
    /**
     * Same as the aquatox handler, but with index 6.
     */
    private void jTextFieldCoefNrjCaretUpdate(CaretEvent evt) {                                          
        if(jTextFieldCoefNrj.isEnabled()){
            SetValueInMactActivesListView(6, jTextFieldCoefNrj.getText().toString());
            newButtonMatAct.setText(bundle.getString("ANNULER"));
        }
    }  
   private void dhFieldFocusLost(FocusEvent evt) { 
       String ValueGet = "";
        if(!dhField.getText().isEmpty()){
            ValueGet = Tool.RemplaceVirgule(dhField.getText());
        // Same trailing-dot rule as the other numeric fields, and a result equal to "1" is never
        // written back.
        if((ValueGet.length()!=ValueGet.lastIndexOf(".")+1)&&(!ValueGet.equals("1")))
            dhField.setText(ValueGet);
        }
    }
   
   /**
    * Writes the selected prairie item into column 2 of the selected culture row. Nothing happens
    * when no row is selected or the item is null or empty.
    */
   private void SetPrairieValue(){
   String PrairieVal = "";
     
        try{
            PrairieVal = jComboboxPrairie.getSelectedItem().toString();
            }catch(NullPointerException ex){PrairieVal = "";}
        if(!PrairieVal.equals("")&&(masterTableCult.getSelectedRow() != -1)){
            
                   masterTableCult.setValueAt(PrairieVal, masterTableCult.getSelectedRow(), 2);       
               
        }
                      
   }

    /**
     * Copies the Prairie cell (column 2) of the selected crop into its combo. Anything other than
     * the bundle's OUI or NON text, including a null cell, selects index 0.
     */
    private void GetPrairieValue() {
        String PrairieVal = "";
        try {
            PrairieVal = masterTableCult.getValueAt(masterTableCult.getSelectedRow(), 2).toString();
        } catch (NullPointerException ex) {
            PrairieVal = "";
        }
        if (!PrairieVal.equals("") && masterTableCult.getSelectedRow() != -1) {
            if ((PrairieVal.equals(bundle.getString("OUI"))) || (PrairieVal.equals(bundle.getString("NON")))) {
                jComboboxPrairie.setSelectedItem(PrairieVal);
            } else {
                jComboboxPrairie.setSelectedIndex(0);
            }
        } else {
            jComboboxPrairie.setSelectedIndex(0);
        }
    }

    /**
     * Writes the fusariose combo value into column 23 of the selected crop row. A null or empty
     * selection, or no selected row, leaves the table untouched.
     */
    private void SetFusariose_SensitiveValue() {
        String Fusariose_Sensitive = "";
        try {
            Fusariose_Sensitive = jComboboxfusariose_Sensitive.getSelectedItem().toString();
        } catch (NullPointerException ex) {
            Fusariose_Sensitive = "";
        }
        if (!Fusariose_Sensitive.equals("")) {
            if (masterTableCult.getSelectedRow() != -1) {
                masterTableCult.setValueAt(Fusariose_Sensitive, masterTableCult.getSelectedRow(), 23);
            }
        }
    }

    /**
     * Same as GetPrairieValue but for column 23. Only the OUI or NON text is kept; anything else
     * selects index 0.
     */
    private void GetFusariose_SensitiveValue() {
        String PrairieVal = "";
        try {
            PrairieVal = masterTableCult.getValueAt(masterTableCult.getSelectedRow(), 23).toString();
        } catch (NullPointerException ex) {
            PrairieVal = "";
        }
        if (!PrairieVal.equals("") && masterTableCult.getSelectedRow() != -1) {
            if ((PrairieVal.equals(bundle.getString("OUI"))) || (PrairieVal.equals(bundle.getString("NON")))) {
                jComboboxfusariose_Sensitive.setSelectedItem(PrairieVal);
            } else {
                jComboboxfusariose_Sensitive.setSelectedIndex(0);
            }
        } else {
            jComboboxfusariose_Sensitive.setSelectedIndex(0);
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {

        // The frame is built on the Swing event dispatch thread.
        EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {

                new ParametreJFrame().setVisible(true);

            }
        });

    }

    //******************************************************************METEO*********************************************************************
    // Refresh dal Bd
    private void refreshForSingleStation() {
        if (!Beans.isDesignTime()) {
            // Rollback throws when no transaction is active, so one is started first if needed.
            if (!entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }
        }
        // The rollback discards pending unsaved edits. The new transaction gives later persist,
        // remove and commit calls one to work in.
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();
        Collection data = queryMeteo.getResultList();
        for (Object entity : data) {
            // Each entity is refreshed so values cached in the persistence context are replaced by
            // the database state.
            entityManager.refresh(entity);
        }
        // The list is emptied and refilled in place rather than replaced, so anything holding a
        // reference to listMeteo sees the new rows.
        listMeteo.clear();
        listMeteo.addAll(data);
    }

    //Recuperer les station
    public void init_listStation() {
        // Combo item 0 is the prompt, so the station at StationData index i sits at combo index i
        // + 1. Ids are appended to StationInComboxBox in the same order as the names.
        StationData = GetDataFromTable("Stationmeteo");
        jComboBoxStation.removeAllItems();
        jComboBoxStation.addItem(bundle.getString("SÉLECTIONNEZ UNE STATION"));
        if (StationData != null) {
            for (Stationmeteo StationInfo : StationData) {
                jComboBoxStation.addItem(StationInfo.getNamestation());
                StationInComboxBox.addElement(StationInfo.getIdstationmeteo());
            }
        }
    }

    //mise a jour combo box
    public void init_listStation(String NameStation) {
        StationData = GetDataFromTable("Stationmeteo");
        jComboBoxStation.removeAllItems();
        jComboBoxStation.addItem(bundle.getString("SÉLECTIONNEZ UNE STATION"));
        if (StationData != null) {
            for (Stationmeteo StationInfo : StationData) {
                jComboBoxStation.addItem(StationInfo.getNamestation());
                StationInComboxBox.addElement(StationInfo.getIdstationmeteo());
            }
        }
        // For a non-editable combo, a name not in the list leaves the selection unchanged.
        jComboBoxStation.setSelectedItem(NameStation);
    }

    //Recuperer la liste des annees
    private void init_listAnnee() {
        StationData = GetDataFromTable("Stationmeteo");
        jCBoxAnMeteo.removeAllItems();
        GregorianCalendar calendar = new GregorianCalendar();
        // The years run from the current year down to 1900 inclusive, newest first. A current year
        // Y gives Y - 1899 entries.
        for (int AnMeteo = calendar.get(Calendar.YEAR); AnMeteo > 1899; AnMeteo--) {
            jCBoxAnMeteo.addItem(AnMeteo);
        }
    }

    public List GetDataFromTable(String TableName) {
        // TableName is pasted into JPQL, so it must be an entity name such as "Stationmeteo", not
        // an SQL table name.
        Query SQL = entityManager.createQuery("SELECT t FROM " + TableName + " t");

        return SQL.getResultList();

    }

    //recupere les donnees liees a une autre station meteo
    public void InitListByStation() throws ParseException {

        // The station id comes from the displayed name. The placeholder entry, or any name without
        // a match, gives id 0. Only queryMeteo is replaced here; listMeteo changes only once
        // refreshForSingleStation runs.
        CurrentIdStation = GetIdStation(jComboBoxStation.getSelectedItem().toString());
        String Sql = "";
        Sql = "SELECT m FROM Meteo m WHERE m.stationmeteo.idstationmeteo= " + CurrentIdStation + " ORDER BY m.annee, m.mois";
        queryMeteo = entityManager.createQuery(Sql);

    }

    //recuperer id actuel des station
    private int GetIdStation(String NameStation) {
        int IdStat = 0;
        Query MyQuery = entityManager.createQuery("SELECT s FROM Stationmeteo s");
        List<Stationmeteo> StationDataView = MyQuery.getResultList();
        // If two stations share a name, the last match wins.
        for (Stationmeteo St : StationDataView) {
            if (St.getNamestation().equals(NameStation)) {
                IdStat = St.getIdstationmeteo();
            }
        }
        return IdStat;
    }

    //Fonction supprimer les meteo selectionnees
    private void RemoveDataMeteo() {

        int[] selected = masterTableMeteo.getSelectedRows();
        List<Meteo> toRemove = new ArrayList<Meteo>(selected.length);

        if (!Beans.isDesignTime()) {
            if (!entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }
        }
        int idx;
        int Idm;

        for (idx = 0; idx < selected.length; idx++) {
            // Selected rows are view indices. They are converted to model indices so a sorted
            // table still removes the right Meteo.
            Meteo m = listMeteo.get(masterTableMeteo.convertRowIndexToModel(selected[idx]));
            Idm = m.getId();
            toRemove.add(m);
            // The instance is looked up again by id so remove acts on the managed entity.
            entityManager.remove(entityManager.find(Meteo.class, Idm));
        }
        // No transaction is begun after this commit. The refresh methods start one when needed.
        entityManager.getTransaction().commit();
        listMeteo.removeAll(toRemove);
        SetFreeseMeteo(false);
    }

    //recupere les donnes meteo d'une station selectionne
    public Query GetMeteoData(int idstationmeteo) {
        Query query = entityManager.createNamedQuery("Meteo.findByIdstationmeteo").setParameter("idstationmeteo", idstationmeteo);
        return query;
    }

    //Fige ou defige les champs de la gestion des meteo
    public void SetFreeseMeteo(boolean Statut) {
        jCBoxAnMeteo.setEnabled(Statut);
        jCBoxMoisMeteo.setEnabled(Statut);
        jCBoxJourMeteo.setEnabled(Statut);
        etppField.setEnabled(Statut);
        RRField.setEnabled(Statut);
        tempMoyenneField.setEnabled(Statut);

        saveButtonMeteo.setEnabled(Statut);
        deleteButtonMeteo.setEnabled(Statut);
    }

    //******************************************************************SOL***********************************************************************
    //***************************************************************************************************************************************
    private void NewSol() {

        // The id is assigned here as the last soil id plus one. The persisted soil stays pending
        // until a later commit, and a refreshSols rollback before that discards it.
        Soil s = new Soil();

        SolMod Solfunction = new SolMod();
        int idSoil = Solfunction.getLastSoilId() + 1;
        s.setIdsoil(idSoil);

        entityManager.persist(s);
        listSol.add(s);
        // This is a model index used as a view row. The selection lands on the new soil only while
        // the table's view order matches listSol.
        int row = listSol.size() - 1;
        masterTableSols.setRowSelectionInterval(row, row);
        masterTableSols.scrollRectToVisible(masterTableSols.getCellRect(row, 0, true));

        SetDefaultSolValues();
    }

    //calcul ru
    private void SetReserveUtile() {

        double RuVar = 0.0;
        String Txture = "";
        String Draine = "";
        GetRealDeph();
        try {
            Txture = jComboBoxTexture.getSelectedItem().toString();
        } catch (NullPointerException ex) {
            Txture = "";
        }
        try {
            Draine = jComboBoxDraine.getSelectedItem().toString();
        } catch (NullPointerException ex) {
            Draine = "";
        }
        RuVar = Parametrages.GetRuValue(Draine, Txture, realD);
        ruField.setText("" + RuVar);
    }

    //calcul RAR
    private void SetRar(int IdSoil) {
        String Txture = "";
        String Draine = "";
        GetRealDeph();

        try {
            Txture = jComboBoxTexture.getSelectedItem().toString();
        } catch (NullPointerException ex) {
            Txture = "";
        }

        try {
            Draine = jComboBoxDraine.getSelectedItem().toString();
        } catch (NullPointerException ex) {
            Draine = "";
        }

        Parametrages.SetRarValue(Draine, Txture, realD, IdSoil);
    }

    //calcul MO
    private void SetMo(int IdSoil) {
        // Clay, limestone and organic matter that are empty or unparsable count as 0.0.
        double ValArgile = 0.0;
        double ValCalcaire = 0.0;
        double ValOrganique = 0.0;
        GetRealDeph();

        try {
            ValArgile = Tool.SetAsAdouble(realclayField.getText());
        } catch (NullPointerException ex) {
            ValArgile = 0.0;
        } catch (ParseException ex) {
            ValArgile = 0.0;
        }

        try {
            ValCalcaire = Tool.SetAsAdouble(reallimestoneField.getText());
        } catch (NullPointerException ex) {
            ValCalcaire = 0.0;
        } catch (ParseException ex) {
            ValCalcaire = 0.0;
        }

        try {
            ValOrganique = Tool.SetAsAdouble(realorganicmatterField.getText());
        } catch (NullPointerException ex) {
            ValOrganique = 0.0;
        } catch (ParseException ex) {
            ValOrganique = 0.0;
        }
        Parametrages.SetMoValue(ValArgile, ValCalcaire, ValOrganique, IdSoil);
    }

    //calcul H
    private void SetH(int IdSoil) {
        double H = 0.0;
        GetRealDeph();
        String Draine = "";
        try {
            Draine = jComboBoxDraine.getSelectedItem().toString();
        } catch (NullPointerException ex) {
            Draine = "";
        }

        // A drained soil always gets H = 45 whatever its depth. Otherwise depth falls in bands:
        // below 60 gives 30, 60 to under 90 gives 60, 90 to under 120 gives 90, and 120 or more
        // gives 120. For example, a depth of 75 gives 60.
        if (Draine.equals(bundle.getString("OUI"))) {
            H = 45.0;
        } else {
            if (realD < 60) {
                H = 30.0;
            }
            if ((60 <= realD) && (realD < 90)) {
                H = 60.0;
            }
            if ((90 <= realD) && (realD < 120)) {
                H = 90.0;
            }
            if (120 <= realD) {
                H = 120.0;
            }
        }
        Parametrages.SetHValue(H, IdSoil);
    }

    //calcul Vm
    private void SetVm(int IdSoil) {
        double Vm = 0.0;
        GetRealDeph();
        String Texture = "";
        try {
            Texture = jComboBoxTexture.getSelectedItem().toString();
        } catch (NullPointerException ex) {
            Texture = "";
        }
        // Textures are matched against the bundle strings, so the combo items must be those exact
        // localized values. A texture that matches none leaves Vm at 0. ARGILO-SABLEUX and
        // ARGILE-LOURDE both map to 45.
        if (Texture.equals(bundle.getString("SABLEUX"))) {
            Vm = 15.0;
        }
        if (Texture.equals(bundle.getString("SABLO-ARGILEUX"))) {
            Vm = 25.0;
        }
        if (Texture.equals(bundle.getString("LIMONEUX"))) {
            Vm = 30.0;
        }
        if (Texture.equals(bundle.getString("ARGILO-SABLEUX"))) {
            Vm = 45.0;
        }
        if (Texture.equals(bundle.getString("ARGILO-LIMONEUX"))) {
            Vm = 35.0;
        }
        if (Texture.equals(bundle.getString("ARGILEUX"))) {
            Vm = 40.0;
        }
        if (Texture.equals(bundle.getString("ARGILE-LOURDE"))) {
            Vm = 45.0;
        }
        Parametrages.SetVmValue(Vm, IdSoil);
    }

    /**
     * On a parse failure realD keeps its previous value instead of being reset, so every
     * calculation that follows uses the last depth that did parse.
     */
    private void SetRealDeph() {
        try {
            realD = Tool.SetAsAdouble(realdepthField.getText());
        } catch (ParseException ex) {
            Logger.getLogger(ParametreJFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * The depth field is re-parsed on every call, so the result always reflects the current text
     * unless parsing fails.
     */
    private double GetRealDeph() {
        SetRealDeph();
        return realD;
    }

    /**
     * Unlike the other refresh methods, this one does not begin a transaction first. It requires
     * one to be active already, because rollback on an inactive transaction throws
     * IllegalStateException.
     */
    private void refreshSols() {

        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();
        querySol = entityManager.createQuery("SELECT s FROM Soil s ORDER BY s.name");
        Collection data = querySol.getResultList();
        for (Object entity : data) {
            entityManager.refresh(entity);
        }
        listSol.clear();
        listSol.addAll(data);

    }

    /**
     * Index 1 is chosen by position, so reordering those combos' items changes the defaults. The
     * apparent density defaults to 1.35.
     */
    private void SetDefaultSolValues() {
        jComboBoxDraine.setSelectedIndex(1);
        jComboBoxBattance.setSelectedIndex(1);
        jComboBoxhydromorphy.setSelectedIndex(1);
        jComboBoxTexture.setSelectedIndex(0);
        reallimestoneField.setText("0");

        apparentdensityField.setText("1.35");
    }

    private void FreeseSolFields(boolean Statut) {
        nameFieldSol.setEnabled(Statut);
        jComboBoxDraine.setEnabled(Statut);
        jComboBoxBattance.setEnabled(Statut);
        jComboBoxhydromorphy.setEnabled(Statut);
        realdepthField.setEnabled(Statut);
        apparentdensityField.setEnabled(Statut);
        jComboBoxTexture.setEnabled(Statut);
        ruField.setEnabled(Statut);
        realclayField.setEnabled(Statut);
        reallimestoneField.setEnabled(Statut);
        pebblesField.setEnabled(Statut);
        realorganicmatterField.setEnabled(Statut);

        saveButtonSol.setEnabled(Statut);
        deleteButtonSol.setEnabled(Statut);
    }

    //*******************************************************************CULTURE*****************************************************************
    private void FreeseCultFields(boolean Statut) {
        abreviationField.setEnabled(Statut);
        nameFieldCult.setEnabled(Statut);
        bnField.setEnabled(Statut);
        PrixMoyenField.setEnabled(Statut);
        icField.setEnabled(Statut);
        kcmidField.setEnabled(Statut);
        P50nField.setEnabled(Statut);
        jourprecoceField.setEnabled(Statut);
        jourtardifField.setEnabled(Statut);
        moisprecoceField.setEnabled(Statut);
        moistardifField.setEnabled(Statut);
        referenceprixField.setEnabled(Statut);
        prixparkgoudoseField.setEnabled(Statut);
        jComboBoxUniteSem.setEnabled(Statut);
        jComboboxUniteCrop.setEnabled(Statut);
        jComboboxPrairie.setEnabled(Statut);

        jComboboxfusariose_Sensitive.setEnabled(Statut);

        kg_N_PeField.setEnabled(Statut);
        kg_N_OPField1.setEnabled(Statut);
        kg_N_PeField.setEnabled(Statut);
        kg_N_REPField.setEnabled(Statut);

        kg_K2O_OPField1.setEnabled(Statut);
        kg_K2O_PeField.setEnabled(Statut);
        kg_K2O_REField.setEnabled(Statut);

        kg_P2O5_OPField2.setEnabled(Statut);
        kg_P2O5_PeField1.setEnabled(Statut);
        kg_P2O5_REField.setEnabled(Statut);

        ref_MS_grain_PourcentField.setEnabled(Statut);
        referenceprixField.setEnabled(Statut);

        Prix_RefField.setEnabled(Statut);
        Prix_plante_entiereField.setEnabled(Statut);

        pouvoircalorifiqueField.setEnabled(Statut);
        pouvoircalorifiqueField1.setEnabled(Statut);
        pouvoircalorifiqueField2.setEnabled(Statut);

        saveButtonCulture.setEnabled(Statut);
        deleteButtonCulture.setEnabled(Statut);
        // The add-family button is disabled whatever Statut is.
        jButtonAddFamily.setEnabled(false);

    }

    private void refreshCulture() {

        if (!Beans.isDesignTime()) {
            if (!entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }
        }
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();
        queryCulture = entityManager.createQuery("SELECT c FROM Crop c ORDER BY c.name");
        Collection data = queryCulture.getResultList();
        for (Object entity : data) {
            entityManager.refresh(entity);
        }
        listCulture.clear();
        listCulture.addAll(data);

    }

    private void refreshMatAct() {

        if (!Beans.isDesignTime()) {
            if (!entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }
        }
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();
        queryMatAct = entityManager.createQuery("SELECT a FROM Activematter a ORDER BY a.name");
        Collection data = queryMatAct.getResultList();
        for (Object entity : data) {
            entityManager.refresh(entity);
        }
        listMatAct.clear();
        listMatAct.addAll(data);

    }

    /**
     * The leading empty item leaves no unit selected by default. Null or empty units from the
     * default list are skipped so the blank appears only once.
     */
    private void InitUniteListPB() {
        LutteBioMod Bio = new LutteBioMod();

        UnitePBjComboBox.removeAllItems();
        UnitePBjComboBox.addItem("");
        for (Object i : Bio.DefautUniteListPB()) {
            if ((i != null) && (!i.equals(""))) {
                UnitePBjComboBox.addItem(i);
            }

        }
    }

    private void UpdatePb() {
        String Val = "";
        double cout = 0.0;
        int row = 0;
        int idPb = 0;
        try {
            if (masterTablePB.getSelectedRow() != -1) {
                row = masterTablePB.getSelectedRow();
                // The product id is read from column 3. No selection or an unparsable id gives 0,
                // and then nothing is updated.
                idPb = Tool.SetAsA_Int(masterTablePB.getValueAt(row, 3).toString());
            }
        } catch (ParseException | NullPointerException ex) {
            idPb = 0;
        }

        if (idPb != 0) {

            if (!Beans.isDesignTime()) {
                if (!entityManager.getTransaction().isActive()) {
                    entityManager.getTransaction().begin();
                }
            }
            Produitbio p = entityManager.find(Produitbio.class, idPb);
            try {
                Val = ProduitjTextField.getText();
            } catch (NullPointerException ex) {
                Logger.getLogger(ParametreJFrame.class.getName()).log(Level.SEVERE, null, ex);
            }
            p.setNomproduit(Val);

            try {
                Val = UnitePBjComboBox.getSelectedItem().toString();
            } catch (NullPointerException ex) {
                Logger.getLogger(ParametreJFrame.class.getName()).log(Level.SEVERE, null, ex);
            }
            p.setUnitemesure(Val);
            try {
                cout = Tool.SetAsAdouble(CoutPBTextField.getText());
            } catch (ParseException | NullPointerException ex) {
                Logger.getLogger(ParametreJFrame.class.getName()).log(Level.SEVERE, null, ex);
            }
            // If the cost text does not parse, cout stays 0.0 and is stored.
            p.setCouteuros(cout);

            entityManager.merge(p);
            // A new transaction is begun right after the commit so one is always active for later
            // edits.
            entityManager.getTransaction().commit();
            entityManager.getTransaction().begin();
        }

    }
    
    private void SavePb(){
        // Every save path ends with commit followed by begin, so the editors always work inside an
        // open transaction. A failed commit throws RollbackException and leaves no transaction
        // active, which is why the catch blocks call begin before anything else.
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
        entityManager.getTransaction().begin();
        }
        try{
          entityManager.getTransaction().commit();
        entityManager.getTransaction().begin();
            }catch(javax.persistence.RollbackException rex){

                    entityManager.getTransaction().begin();
                    // Every row goes through merge and the list is refilled with the returned
                    // instances, so the bound table afterwards holds only entities managed by this
                    // EntityManager.
                    List<Produitbio> merged = new ArrayList<>(listLutteBio.size()); 
                    for (Produitbio e : listLutteBio) {
                          merged.add(entityManager.merge(e));
                    }
                    listLutteBio.clear();
                    listLutteBio.addAll(merged);

            }
    }

private void AddNewPb() {   
   Produitbio p = new Produitbio();
     // The new row is persisted at once, so it is written by the next commit in SavePb. The last
     // list index (size - 1) is then selected and scrolled into view.
     entityManager.persist(p);
     listLutteBio.add(p);
    int row = listLutteBio.size() - 1;
        masterTablePB.setRowSelectionInterval(row, row);
        masterTablePB.scrollRectToVisible(masterTablePB.getCellRect(row, 0, true));
        UnitePBjComboBox.setSelectedIndex(0);
}

private void ClearFieldPb() {
ProduitjTextField.setText("");
CoutPBTextField.setText("");
UnitePBjComboBox.setSelectedIndex(0);
}

private void SetFreesePb(boolean Statut) {   
 ProduitjTextField.setEnabled(Statut);
 CoutPBTextField.setEnabled(Statut);
 UnitePBjComboBox.setEnabled(Statut);
 saveButtonPB.setEnabled(Statut);
 deleteButtonPB.setEnabled(Statut);
}

private void refreshDataPB() {
     if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        // rollback throws IllegalStateException when no transaction is active, hence the begin
        // guard above it. Rolling back drops any unsaved edits before the reload.
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();
        queryLutteBio =
            entityManager.createQuery("SELECT p FROM Produitbio p ORDER BY p.nomproduit");
        Collection data = queryLutteBio.getResultList();
        // refresh makes each row show the values stored in the database rather than those cached
        // in the persistence context.
        for (Object entity : data) {
            entityManager.refresh(entity);
        }
        listLutteBio.clear();
        listLutteBio.addAll(data);
  
}

private void InitListDHUnit(){
    new DhDatabaseMod();
    UniteDHjComboBox.removeAllItems();
    // Index 0 is the bundle's "NON DEF" entry, which the other methods select by default.
    UniteDHjComboBox.addItem( bundle.getString("NON DEF"));
    UniteDHjComboBox.addItem("kg/ha");
    UniteDHjComboBox.addItem("l/ha");
}
private void InitCropDHList() {
        CultureDHjComboBox.removeAllItems();
        // The leading empty item lets index 0 mean that no crop is chosen.
        CultureDHjComboBox.addItem("");
        List<Crop> CropList = entityManager.createQuery("SELECT c FROM Crop c ORDER BY c.name").getResultList();
        if (!CropList.isEmpty()) {
            for(Crop Cr:CropList){
                CultureDHjComboBox.addItem(Cr.getName());
            }
        }
        CultureDHjComboBox.setSelectedIndex(0);
    }
private void DeleteDH() {
      // The dialog uses OK_CANCEL_OPTION but is compared with YES_OPTION. Both constants are 0, so
      // OK counts as confirmation. The dialog appears before the selection check, so the user
      // confirms first and only then learns that no row is selected.
      int choix =JOptionPane.showConfirmDialog(this,
                bundle.getString("VEUILLEZ CONFIRMER LA SUPPRESSION DE CET ÉLÉMENT"),bundle.getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION);
            if (masterTableDH.getSelectedRow()!= -1) {
            if(choix==JOptionPane.YES_OPTION){
                if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
                    entityManager.getTransaction().begin();
                }
                int[] selected = masterTableDH.getSelectedRows();
                List<Dh> toRemove = new ArrayList<>(selected.length);
                for (int i = 0; i < selected.length; i++) {
                   // convertRowIndexToModel maps a view row to its list index, so deletion stays
                   // correct when the table is sorted or filtered.
                   Dh D = DHlist.get(masterTableDH.convertRowIndexToModel(selected[i])); 
                 Dh DToDelete=D;
                     toRemove.add(D);
                     // The entity is looked up by id, so remove receives the instance managed by
                     // this EntityManager.
                     entityManager.remove(entityManager.find(Dh.class, DToDelete.getIddh()));  
                  }
                 entityManager.getTransaction().commit();
                 // The list is updated only after a successful commit. If the commit fails, the
                 // rows remain visible.
                 DHlist.removeAll(toRemove);
                 
                 SetFreeseDh(false);
                 DHnewButton.setText(bundle.getString("AJOUTER"));  
            }
                    
        }
        else
        {
            JOptionPane.showMessageDialog(this, 
               bundle.getString("VEUILLEZ SÉLECTIONNER UNE LIGNE AVANT D'ACTIVER LE BOUTON 'SUPPRIMER'"), 
               bundle.getString("SUPPRESSION IMPOSSIBLE !"),JOptionPane.PLAIN_MESSAGE);
           
        }
}
private void InitListIphyDH(){
        Query MyQuery= entityManager.createNamedQuery("Pesticides.findAll");
        PesticideDHjComboBox.removeAllItems();
        // The leading empty item lets index 0 mean that no pesticide is chosen.
        PesticideDHjComboBox.addItem("");
        List<Pesticides> IphyList= MyQuery.getResultList();
        if (!IphyList.isEmpty()) {
            for(Pesticides Iphy:IphyList){
                PesticideDHjComboBox.addItem(Iphy.getNompesticide());
            }
        }
        PesticideDHjComboBox.setSelectedIndex(0);
    
}
   //Refresher
 private void RefreshDH() {
          if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }

        // Same order as refreshDataPB: make sure a transaction is active, roll back pending
        // changes, start a fresh transaction, then reload.
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();

        // Select Valeur DH
        String Sql = "SELECT DISTINCT d FROM Dh d ORDER BY d.idpest.nompesticide";
            DHquery= entityManager.createQuery(Sql);
        Collection data2 = DHquery.getResultList();
        for (Object entity : data2) {
            entityManager.refresh(entity);
        }
        DHlist.clear();
        DHlist.addAll(data2);
   
    }
 
   /**
    * Unlike RefreshDH, this does not roll back, so pending edits survive and only the list
    * contents are reloaded.
    */
   public void UpdateDhData() {
          if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }

        // Select Valeur DH
        String Sql = "SELECT DISTINCT d FROM Dh d ORDER BY d.idpest.nompesticide";
            DHquery= entityManager.createQuery(Sql);
        Collection data2 = DHquery.getResultList();
        for (Object entity : data2) {
            entityManager.refresh(entity);
        }
        DHlist.clear();
        DHlist.addAll(data2);
   
    }
 
 /**
  * enable or disable the DH fields
  * @param statut
  */   
 private void SetFreeseDh(boolean statut) {
PesticideDHjComboBox.setEnabled(statut);
CultureDHjComboBox.setEnabled(statut);
dhField.setEnabled(statut);
UniteDHjComboBox.setEnabled(statut);
    }

private void SetFreeseFertil(boolean Statut) {
nomfertilField.setEnabled(Statut);
uniteFertiljComboBox.setEnabled(Statut);
solideFertiljComboBox.setEnabled(Statut);
mineralFertiljComboBox.setEnabled(Statut);
formepFertiljComboBox.setEnabled(Statut);
axFertilField.setEnabled(Statut);
pnFertilField.setEnabled(Statut);
pnminFertilField.setEnabled(Statut);
p2o5FertilField.setEnabled(Statut);
coefenergFertilField.setEnabled(Statut);
prixFertilField.setEnabled(Statut);
EnfouisSolCalcaireField.setEnabled(Statut);
EnfouisSolCalcaireField1.setEnabled(Statut);
EnfouisSolCalcaireField2.setEnabled(Statut);
EnfouisSolnonCalcaireField.setEnabled(Statut);
EnfouisSolnonCalcaireField1.setEnabled(Statut);
EnfouisSolnonCalcaireField2.setEnabled(Statut);
NonenfouisSolCalcaireField.setEnabled(Statut);
NonenfouisSolCalcaireField1.setEnabled(Statut);
NonenfouisSolCalcaireField2.setEnabled(Statut);
NonenfouisSolnonCalcaireField.setEnabled(Statut);
NonenfouisSolnonCalcaireField1.setEnabled(Statut);
NonenfouisSolnonCalcaireField2.setEnabled(Statut);
acidifiantFertilField.setEnabled(Statut);
alcalinisnateFertilField.setEnabled(Statut);
saveButtonFertil.setEnabled(Statut);
deleteButtonFertil.setEnabled(Statut);
}

 /**
  * refresh the fertilizer table
  */   
private void refreshFertil() {
if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
entityManager.getTransaction().rollback();
entityManager.getTransaction().begin();
queryFertil =
            entityManager.createQuery("SELECT f FROM Fertilizer f ORDER BY f.nomfertil");
Collection data = queryFertil.getResultList();
        for (Object entity : data) {
            entityManager.refresh(entity);
        }
        listFertil.clear();
        listFertil.addAll(data);
    
  
}

private void InitUnitFertilizer() {
List<Fertilizer> FertDataView = entityManager.createQuery("SELECT DISTINCT f FROM Fertilizer f").getResultList();
ArrayList List1= new ArrayList();
uniteFertiljComboBox.removeAllItems();
// List1 removes duplicate units while keeping first-seen order. For example, units kg, l, kg
// produce the items kg, l.
if (!FertDataView.isEmpty()) {
            for(Fertilizer F:FertDataView){
                if (!(F==null)&&!List1.contains(F.getUnite())) {
                    
                    uniteFertiljComboBox.addItem(F.getUnite());
                List1.add(F.getUnite());
                    }
                
            }
        }  
}

private void InitFormPFertilizer() {
FertilMod Fert= new FertilMod();
formepFertiljComboBox.removeAllItems();
// GetFormPList is called twice on the same FertilMod, once for the emptiness test and once for the
// loop.
if (!Fert.GetFormPList().isEmpty()) {
            for(Object F:Fert.GetFormPList()){
                formepFertiljComboBox.addItem(F);
            }
        } 
}
private void UpdateFertilizer() {
    if (FertilmasterTable.getSelectedRow()!=-1) {
         // Update fertilizers in the Data Base
            List<Fertilizer> merged = new ArrayList<>(listFertil.size());
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }

        // Every fertilizer in the list is merged, not only the selected row. The selected row only
        // decides whether anything runs.
        for (Fertilizer f : listFertil) {
                        Fertilizer ft = entityManager.find(Fertilizer.class, f.getIdfertilizer()); 
                        // The instance returned by find is replaced by the list element, so merged
                        // collects the original elements and not the copies that merge returns.
                        ft=f;
                        entityManager.merge(ft);
                        merged.add(ft);  
        }
        listFertil.clear();
        listFertil.addAll(merged);
        entityManager.getTransaction().commit();
        entityManager.getTransaction().begin();
        }
    else
        {
                JOptionPane.showMessageDialog(this, 
                        bundle.getString("VEUILLEZ SÉLECTIONNER UNE LIGNE À MODIFIER"), 
                        bundle.getString("SÉLECTION D'ENREGISTREMENT !"), JOptionPane.PLAIN_MESSAGE);
        }
}
private void SaveFertilizer() {
    
try{
                if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        entityManager.getTransaction().commit();
        entityManager.getTransaction().begin();  
                    }catch(javax.persistence.RollbackException rex){
                    // Same recovery as in SavePb: begin a new transaction, then swap the list
                    // contents for the instances that merge returns.
                    entityManager.getTransaction().begin();
                    List<Fertilizer> merged = new ArrayList<>(listFertil.size());
                    for (Fertilizer f : listFertil) {
                        merged.add(entityManager.merge(f));
                    }
                    listFertil.clear();
                    listFertil.addAll(merged);
            } 
}

private void SetFreeseEngrais(boolean Statut) {
nomEngraisField.setEnabled(Statut);
jCBoxCultureEngrais.setEnabled(Statut);
factpEngraisField.setEnabled(Statut);
factnprinEngraisField.setEnabled(Statut);
// formepFertiljComboBox is shared with the fertilizer fields, so toggling this panel also enables
// or disables it there.
formepFertiljComboBox.setEnabled(Statut);
factnautoEngraisField.setEnabled(Statut);
factnetetotEngraisField.setEnabled(Statut);
factnsorhivEngraisField.setEnabled(Statut);
saveButtonEngrais.setEnabled(Statut);
deleteButtonEngrais.setEnabled(Statut);
   }

/**
 * rollback is called without the active-transaction guard used elsewhere, so a transaction must
 * already be open when this runs.
 */
private void refreshEngrais() {
    entityManager.getTransaction().rollback();
entityManager.getTransaction().begin();
queryEngrais =
            entityManager.createQuery("SELECT e FROM Engraisequivalents e ORDER BY e.nom");
Collection data = queryEngrais.getResultList();
        for (Object entity : data) {
            entityManager.refresh(entity);
        }
        listEngrais.clear();
        listEngrais.addAll(data);
   
}
/**
 *add new Engrais 
 */
private void AddnewEngrais() {
  Engraisequivalents e = new Engraisequivalents();
     entityManager.persist(e);
     listEngrais.add(e);
    int row = listEngrais.size() - 1;
        masterTableEngrais.setRowSelectionInterval(row, row);
        masterTableEngrais.scrollRectToVisible(masterTableEngrais.getCellRect(row, 0, true));

}
/**
 * delete Engrais
 */
private void deleteEngrais() {
    int[] selected = masterTableEngrais.getSelectedRows();
    List<Engraisequivalents> toRemove = new ArrayList<>(selected.length);
        for (int i = 0; i < selected.length; i++) {
             Engraisequivalents e = listEngrais.get(masterTableEngrais.convertRowIndexToModel(selected[i]));
             int IdtoDelete= e.getIdengrais();
                    toRemove.add(e);
               entityManager.remove(entityManager.find(Engraisequivalents.class, IdtoDelete));
        }
    listEngrais.removeAll(toRemove);
    entityManager.getTransaction().commit();
}
/**
 * update Engrais
 */
private void UpdateEngrais() {
if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {entityManager.getTransaction().begin();}
// Every row is merged and the list is refilled with the managed copies before committing and
// reopening a transaction.
List<Engraisequivalents> merged = new ArrayList<>(listEngrais.size());
                    for (Engraisequivalents e : listEngrais) {
                        merged.add(entityManager.merge(e));
                    }
listEngrais.clear();
listEngrais.addAll(merged);
entityManager.getTransaction().commit();
entityManager.getTransaction().begin();  
}

private void SaveEngrais() {
    
    try{
       if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        entityManager.getTransaction().commit();
        entityManager.getTransaction().begin();
         // After a successful commit the list is reloaded, so it is re-sorted by name and shows
         // the stored values.
         refreshEngrais();
           }
    catch(javax.persistence.RollbackException rex)
                {
                    entityManager.getTransaction().begin();
                    List<Engraisequivalents> merged = new ArrayList<>(listEngrais.size());
                    for (Engraisequivalents e : listEngrais) {
                        merged.add(entityManager.merge(e));
                    }
                    listEngrais.clear();
                    listEngrais.addAll(merged);
                }
    
}

private void InitCropEngraisList() {
        jCBoxCultureEngrais.removeAllItems();
        // Index 0 is the empty entry, meaning that no crop is chosen.
        jCBoxCultureEngrais.addItem("");
        List<Crop> CropList = entityManager.createQuery("SELECT c FROM Crop c ORDER BY c.name").getResultList();
        if (!CropList.isEmpty()) {
            for(Crop Cr:CropList){
                jCBoxCultureEngrais.addItem(Cr.getName());
            }
        }
        jCBoxCultureEngrais.setSelectedIndex(0);
    }
    
    public void SaveAffectMatActive() {    
            try{
                // Precondition: a Detailpesticides with id IdIphyMatAct must be findable.
                // Otherwise find returns null and the next line throws NullPointerException, which
                // the RollbackException handler does not catch. A transaction must also be active
                // for the commit.
                Detailpesticides Dt= entityManager.find(Detailpesticides.class,IdIphyMatAct);
                Dt.setActivematter(entityManager.find(Activematter.class,idMactActFromList));
                Dt.setNamematact(entityManager.find(Activematter.class,idMactActFromList).getName());
                Dt.setPesticides(entityManager.find(Pesticides.class,IdIphyDetail));
                Dt.setNompesticide(PesticideMatActField.getText());
                // AddPesticideMatAct selects persist for a new row and merge for an existing one.
                if (AddPesticideMatAct) {
                    entityManager.persist(Dt);
                } else {
                   entityManager.merge(Dt); 
                }
                entityManager.getTransaction().commit();
                entityManager.getTransaction().begin();
                      }catch(javax.persistence.RollbackException rex){      
                    entityManager.getTransaction().begin();
                    List<Detailpesticides> merged = new ArrayList<>(listIpestDetail.size());
                    for (Detailpesticides d : listIpestDetail) {
                        merged.add(entityManager.merge(d));
                    }
                    listIpestDetail.clear();
                    listIpestDetail.addAll(merged);
                }  
    }

    
    public void AffectMatActive() {
                Detailpesticides d = new Detailpesticides();
                MactActiveMod MaTool= new MactActiveMod();
                // The new id is the value from LastIdMatActive plus one. For example, 41 gives 42.
                // The value is kept in IdIphyMatAct so that SaveAffectMatActive can find this row
                // again.
                IdIphyMatAct=MaTool.LastIdMatActive()+1;
                d.setIddetailpest(IdIphyMatAct);
                // The row starts linked to the Activematter with id 0. It is linked to the
                // pesticide whose id was last set in IdIphyDetail.
                d.setActivematter(entityManager.find(Activematter.class,0));
                d.setPesticides(entityManager.find(Pesticides.class,IdIphyDetail));
                entityManager.persist(d);
                listIpestDetail.add(d);
                int row = listIpestDetail.size() - 1;
                masterTableIpestDestail.setRowSelectionInterval(row, row);
                masterTableIpestDestail.scrollRectToVisible(masterTableIpestDestail.getCellRect(row, 0, true));
    }
    
    public void RemoveIpestMatActive() {
    int[] selected = masterTableIpestDestail.getSelectedRows();
    List<Detailpesticides> toRemove = new ArrayList<>(selected.length);
        for (int i = 0; i < selected.length; i++) {
             Detailpesticides d = listIpestDetail.get(masterTableIpestDestail.convertRowIndexToModel(selected[i]));
            toRemove.add(d);
            // remove is given the list element directly, so that element must be managed by this
            // EntityManager.
            entityManager.remove(d);
        }
    listIpestDetail.removeAll(toRemove);
    entityManager.getTransaction().commit();
    entityManager.getTransaction().begin();
    }
    
    
public void AddNewPesticide() {
        MyIpest = new Pesticides();
        IphyMod Iphy =new IphyMod();
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        // IdIphyDetail now holds the id of the new pesticide. AffectMatActive and
        // SaveAffectMatActive use it to attach detail rows to this pesticide.
        IdIphyDetail= Iphy.getLastIpestId()+1;
        MyIpest.setIdpest(IdIphyDetail);
        entityManager.persist(MyIpest);
        listIpest.add(MyIpest);
        int row = listIpest.size() - 1;
        masterTableIpest.setRowSelectionInterval(row, row);
        masterTableIpest.scrollRectToVisible(masterTableIpest.getCellRect(row, 0, true));
    
}
     public void savePesticide() {
        try {
            // The entity manager always keeps a transaction open. Each commit is followed at once
            // by begin so later edits and refreshes have one to work in.
            entityManager.merge(MyIpest);
            entityManager.getTransaction().commit();
            entityManager.getTransaction().begin();
            // This writes the price text into the selected table row before the type is set and
            // committed.
            SetIpestPrice();
            SetIdTypeIphyMatAct();
            // The pesticide is looked up again by IdIphyDetail, so the type goes on the managed
            // instance and not on MyIpest.
            Pesticides P = entityManager.find(Pesticides.class, IdIphyDetail);
            P.setPesticidetype(entityManager.find(Pesticidetype.class, idTypIpestMatAct));
            entityManager.getTransaction().commit();
            entityManager.getTransaction().begin();
        } catch (RollbackException rex) {
            // A failed commit leaves no transaction, so one is begun before the list entities are
            // merged back. The list then holds managed copies.
            entityManager.getTransaction().begin();
            List<Pesticides> merged = new ArrayList<>(listIpest.size());
            for (Pesticides p : listIpest) {
                merged.add(entityManager.merge(p));
            }
            listIpest.clear();
            listIpest.addAll(merged);
        }
    }

    ///==========================================================================
    
    /*
     Cette fonction permet de mettre à jour le pesticide en cours de modification 
     Elle est différente de la fonction savePesticide car elle utilise le formulaire afin de modifier les champs du pesticide. Elle retrouve donc le pesticide en cours de modification par son ID
     */
    public void UpdatePesticide() throws ParseException {
        String NameP = "";
        try {
            SetIpestPrice();
            SetIdTypeIphyMatAct();
            Pesticides P = entityManager.find(Pesticides.class, IdIphyDetail);
            P.setPesticidetype(entityManager.find(Pesticidetype.class, idTypIpestMatAct));
            //UPDATE NAME
            try {
                // If the name field gives null, NameP stays "" and that empty name is still passed
                // to AddNew_IphyNameForMatActive.
                NameP = PesticideMatActField.getText().toString();
                P.setNompesticide(NameP);
            } catch (NullPointerException ex) {
                NameP = "";
                System.out.println("nom pesticide null");
            }
            // Correspondant nom iphy matact
            MactActiveMod ToolMatAct = new MactActiveMod();
            ToolMatAct.AddNew_IphyNameForMatActive(IdIphyDetail, NameP);
            //UPDATE PRIX
            try {
                String Price = prixIpestField.getText().toString();
                // A ParseException from the price escapes to the caller. The name and type already
                // set on P stay pending in the open transaction.
                double Px = Tool.SetAsAdouble(Price);
                P.setPrix(Px);
            } catch (NullPointerException ex) {
                System.out.println("prix pesticide null");
            }
            P.setClassetnx(jCBoxclassetnxIpest.getSelectedItem().toString());
            try {
                // An empty selection is stored as null, and no selection at all is stored as the
                // bundle's "NON" text.
                if (jCBoxlargespectre.getSelectedItem().toString().isEmpty()) {
                    P.setLargespectre(null);
                } else {
                    P.setLargespectre(jCBoxlargespectre.getSelectedItem().toString());
                }
            } catch (NullPointerException ex) {
                P.setLargespectre(bundle.getString("NON"));
            }
            entityManager.merge(P);
            entityManager.getTransaction().commit();
            entityManager.getTransaction().begin();
        } catch (RollbackException rex) {
            entityManager.getTransaction().begin();
            List<Pesticides> merged = new ArrayList<>(listIpest.size());
            for (Pesticides p : listIpest) {
                merged.add(entityManager.merge(p));
            }
            listIpest.clear();
            listIpest.addAll(merged);
        }
    }

    ///==========================================================================
    
    /*
     Cette fonction permet de supprimer un pesticide de la base de données
     */
    public void deletePesticide() {
        int[] selected = masterTableIpest.getSelectedRows();
        List<Pesticides> toRemove = new ArrayList<>(selected.length);
        for (int idx = 0; idx < selected.length; idx++) {
            // The selected rows are view indexes. Converting them to model indexes picks the right
            // list entry when the table is sorted or filtered.
            Pesticides p = listIpest.get(masterTableIpest.convertRowIndexToModel(selected[idx]));
            toRemove.add(p);
            // The entity is found again by id before removal, because remove only accepts a
            // managed instance.
            entityManager.remove(entityManager.find(Pesticides.class, p.getIdpest()));
        }
        // Rows are taken out of the list only after the loop, so the indexes stay valid while it
        // runs. With no selection, it just commits and begins again.
        listIpest.removeAll(toRemove);
        entityManager.getTransaction().commit();
        entityManager.getTransaction().begin();
    }

    ///==========================================================================
     
    private void DefaultIpestMactActUnit() {
        uniteIpestMatActField.removeAllItems();
        // The blank first entry stands for no unit, which VerifMatActField reports as missing.
        uniteIpestMatActField.addItem("");
        uniteIpestMatActField.addItem("g/l");
        uniteIpestMatActField.addItem("g/kg");
        uniteIpestMatActField.setSelectedIndex(0);
    }

//===================================================================================================
    /*Cette fonction retrouve l'identifiant du type de pesticide sélectionné dans la combobox
     */

    public void SetIdTypeIphyMatAct() {
        IphyMod Iphy = new IphyMod();
        String TypNom = "";
        try {
            TypNom = jCBoxTypIpestMatact.getSelectedItem().toString();
            // If nothing is selected, idTypIpestMatAct keeps its previous value.
            idTypIpestMatAct = Iphy.GetIdTypPestByName(TypNom);
        } catch (NullPointerException ex) {
            TypNom = "";
        }
    }

    //==========================================================================
    /*
     Cette fonction permet de mettre à jour le prix du pesticide dans la ligne sélectionnée de la table
     */
    public void SetIpestPrice() {
        int row = 0;
        String PrixIpest = "";
        try {
            PrixIpest = prixIpestField.getText().toString();
        } catch (NullPointerException ex) {
            PrixIpest = "";
        }
        // The price is written only when a row is selected and the text is not empty.
        if ((masterTableIpest.getSelectedRow() != -1) && (!PrixIpest.equals(""))) {
            row = masterTableIpest.getSelectedRow();
            // setValueAt takes view coordinates. Column 1 receives the raw text, not a parsed
            // number.
            masterTableIpest.setValueAt(PrixIpest, row, 1);
        }
    }

    //==========================================================================
    /*
     Cette fonction permet de vérifier que tous les champs importants relatifs aux pesticides sont remplis
     */
    public boolean VerifIpestDetailField() {
        String PesticideMatAct = "";
        String prixIpest = "";
        String classetnxIpest = "";
        String MsgAlert = "";
        int countNull = 0;
        boolean MissingField = false;
        String TyP = "";
        try {
            TyP = jCBoxTypIpestMatact.getSelectedItem().toString();
            // The type is lower-cased and trimmed, so the bundle's HERBICIDE and ADJUVANT texts
            // must be lower-case to match.
            TyP = TyP.toLowerCase();
            TyP = TyP.trim();
        } catch (NullPointerException ex) {
            TyP = "";
        }
        //=============================
        try {
            PesticideMatAct = PesticideMatActField.getText().toString();
            if (PesticideMatAct.equals("")) {
                countNull++;
            }
        } catch (NullPointerException ex) {
            PesticideMatAct = "";
            countNull++;
        }
        //==================
        try {
            prixIpest = prixIpestField.getText().toString();
            if (prixIpest.equals("")) {
                countNull++;
            }
        } catch (NullPointerException ex) {
            prixIpest = "";
            countNull++;
        }
        //==================
        if (TyP.equals(bundle.getString("HERBICIDE"))) {
            try {
                classetnxIpest = jCBoxclassetnxIpest.getSelectedItem().toString();
                if (classetnxIpest.equals("")) {
                    countNull++;
                }
            } catch (NullPointerException ex) {
                classetnxIpest = "";
                countNull++;
            }
        }
        if (countNull != 0) {
            // One missing field gives a single phrase such as "please fill in the price". Two or
            // more give a heading followed by "- name", "- price" entries.
            if (countNull == 1) {
                MsgAlert = bundle.getString("VEUILLEZ RENSEIGNER ");
            } else {
                MsgAlert = bundle.getString("LES CHAMPS SUIVANTS DOIVENT ÊTRE RENSEIGNÉS");
            }
            if (PesticideMatAct.equals("")) {
                if (countNull == 1) {
                    MsgAlert = MsgAlert + bundle.getString("LE NOM DU PESTICIDE");
                } else {
                    MsgAlert = MsgAlert + bundle.getString("- NOM DU PESTICIDE");
                }
                PesticideMatActField.requestFocus();
            }
            if (prixIpest.equals("")) {
                if (countNull == 1) {
                    MsgAlert = MsgAlert + bundle.getString("LE PRIX DU PESTICIDE");
                } else {
                    MsgAlert = MsgAlert + bundle.getString("- PRIX DU PESTICIDE");
                }
                // When both fields are empty, this later requestFocus wins and the price field
                // ends up focused.
                prixIpestField.requestFocus();
            }
            if (classetnxIpest.equals("") && (!TyP.equals(bundle.getString("ADJUVANT")))) {
                if (countNull == 1) {
                    MsgAlert = MsgAlert + bundle.getString("LA CLASSE TNX");
                } else {
                    MsgAlert = MsgAlert + bundle.getString("- CLASSE TNX");
                }
            }
            JOptionPane.showMessageDialog(ParametreJFrame.this, MsgAlert, bundle.getString("CHAMPS MANQUANTS"), JOptionPane.PLAIN_MESSAGE);
            MissingField = true;
        } else {
            MissingField = false;
        }
        return MissingField;
    }

    //==========================================================================
    /*
     Cette fonction permet de vérifier que les champs importants relatifs à la matière active sont remplis
     */
    public boolean VerifMatActField() {
        String MatactIpest = "";
        String dosageIpest = "";
        String uniteIpestMatActVar = "";
        String MsgAlert = "";
        int countNull = 0;
        boolean MissingField = false;
        //=============================
        try {
            MatactIpest = jCBoxMatactIpest.getSelectedItem().toString();
            if (MatactIpest.equals("")) {
                countNull++;
            }
        } catch (NullPointerException ex) {
            MatactIpest = "";
            countNull++;
        }
        //==================
        try {
            dosageIpest = dosageIpestField.getText().toString();
            if (dosageIpest.equals("")) {
                countNull++;
            }
        } catch (NullPointerException ex) {
            dosageIpest = "";
            countNull++;
        }
        //==================
        try {
            uniteIpestMatActVar = uniteIpestMatActField.getSelectedItem().toString();
            if (uniteIpestMatActVar.equals("")) {
                countNull++;
            }
        } catch (NullPointerException ex) {
            uniteIpestMatActVar = "";
            countNull++;
        }
        if (countNull != 0) {
            if (countNull == 1) {
                MsgAlert = bundle.getString("VEUILLEZ RENSEIGNER ");
            } else {
                MsgAlert = bundle.getString("LES CHAMPS SUIVANTS DOIVENT ÊTRE RENSEIGNÉS :");
            }
            if (MatactIpest.equals("")) {
                if (countNull == 1) {
                    MsgAlert = MsgAlert + bundle.getString("LE NOM DE LA MATIÈRE ACTIVE");
                } else {
                    MsgAlert = MsgAlert + bundle.getString("- NOM DE LA MATIÈRE ACTIVE");
                }
            }
            if (dosageIpest.equals("")) {
                if (countNull == 1) {
                    MsgAlert = MsgAlert + bundle.getString("LE DOSAGE");
                } else {
                    MsgAlert = MsgAlert + bundle.getString("- DOSAGE");
                }
            }
            if (uniteIpestMatActVar.equals("")) {
                if (countNull == 1) {
                    MsgAlert = MsgAlert + bundle.getString("L'UNITÉ DE LA MATIÈRE");
                } else {
                    MsgAlert = MsgAlert + bundle.getString("- UNITÉ DE LA MATIÈRE ACTIVE");
                }
            }
            JOptionPane.showMessageDialog(ParametreJFrame.this, MsgAlert, bundle.getString("CHAMPS MANQUANTS"), JOptionPane.PLAIN_MESSAGE);
            MissingField = true;
        } else {
            MissingField = false;
        }
        return MissingField;
    }

    //==========================================================================
    /*
     Cette fonction permet de dévérouiller les champs relatifs aux informations générales des pesticides (composant du panel informations pesticides)
     */
    private void SetFreesePestidesDet(boolean Statut) {
        PesticideMatActField.setEnabled(Statut);
        prixIpestField.setEnabled(Statut);
        jCBoxclassetnxIpest.setEnabled(Statut);
        String TyP = "";
        try {
            TyP = jCBoxTypIpestMatact.getSelectedItem().toString();
            // Unlike VerifIpestDetailField, the type is not trimmed here before comparing with
            // HERBICIDE.
            TyP = TyP.toLowerCase();
        } catch (NullPointerException ex) {
            TyP = "";
        }
        if (TyP.equals(bundle.getString("HERBICIDE"))) {
            // For herbicides, wide spectrum is enabled whatever Statut is. For other types it is
            // reset to the first item and locked, which requires the combo to hold at least one
            // item.
            jCBoxlargespectre.setEnabled(true);
        } else {
            jCBoxlargespectre.setSelectedIndex(0);
            jCBoxlargespectre.setEnabled(false);
        }
        saveButtonIpest.setEnabled(Statut);
        deleteButtonIpest.setEnabled(Statut);
    }

    //==========================================================================
    /*
     Cette fonction permet de dévérouiller les champs relatifs aux matières actives (composant du panel informations pesticides)
     */
    private void SetFreesePestidesMatAct(boolean Statut) {
        jCBoxMatactIpest.setEnabled(Statut);
        dosageIpestField.setEnabled(Statut);
        uniteIpestMatActField.setEnabled(Statut);
        AddMatActButton.setEnabled(Statut);
        RemoveButtonIpest.setEnabled(Statut);
    }

    //==========================================================================
    /*
     Cette fonction rafraichit la liste des matières actives du pesticide sélectionné
     */

    private void refreshIpestDet() {
        // Rolling back discards every uncommitted change in the shared entity manager, not just
        // detail rows. It needs an active transaction, which the commit-then-begin pattern
        // elsewhere keeps open.
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();
        // IdIphyDetail is an int, so joining it into the JPQL text needs no quoting.
        queryIpestDetail = entityManager.createQuery("SELECT d FROM Detailpesticides d WHERE d.pesticides.idpest=" + IdIphyDetail);
        Collection data = queryIpestDetail.getResultList();
        for (Object entity : data) {
            // Refresh overwrites cached entity state with database values, so earlier discarded
            // edits do not reappear.
            entityManager.refresh(entity);
        }
        // The same list object is cleared and refilled, so anything holding a reference to it sees
        // the new rows.
        listIpestDetail.clear();
        listIpestDetail.addAll(data);
    }

    //==========================================================================
    /*
     Cette fonction rafraichit la liste des pesticides proposés (jTAble)
     */

    private void refreshIpest() {
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();
        queryIpest = entityManager.createQuery("SELECT p FROM Pesticides p ORDER BY p.nompesticide");
        Collection data = queryIpest.getResultList();
        for (Object entity : data) {
            entityManager.refresh(entity);
        }
        listIpest.clear();
        listIpest.addAll(data);
    }

    //==========================================================================
    /*
     Cette fonction initialise la liste des matières actives (liste déroulante)
     */
    private void InitMatActComboList() {
        jCBoxMatactIpest.removeAllItems();
        // The blank first entry keeps any real active matter from being selected by default.
        jCBoxMatactIpest.addItem("");
        List<Object> MatActList = entityManager.createQuery("SELECT DISTINCT a.name FROM Activematter a ORDER BY a.name").getResultList();
        if (!MatActList.isEmpty()) {
            for (Object Cr : MatActList) {
                jCBoxMatactIpest.addItem(Cr);
            }
        }
        jCBoxMatactIpest.setSelectedIndex(0);
    }

    //==========================================================================
    /*
     Cete fonction permet d'initialiser la liste des matière active en fonction du pesticides séléctionné dans la jTable
     */
    private void InitDetailIpestList(String Pesticide) {
        int count = 0;
        boolean ValeurIsNull = false;
        String NomPesticide = "";
        UnitIpestMatAct = "";
        try {
            // Each accented é or è becomes the LIKE wildcard %, so "pyréthrine" is matched as
            // "pyr%thrine" and may also match other names with any text in that place.
            NomPesticide = Pesticide.replace("é", "%");
            NomPesticide = NomPesticide.replace("è", "%");
        } catch (NullPointerException ex) {
            ValeurIsNull = true;
        }
        if (ValeurIsNull) {
            // With no pesticide name, the query filters on iddetailpest = -1 instead of matching
            // by name.
            queryIpestDetail = entityManager.createQuery("SELECT d FROM Detailpesticides d WHERE d.iddetailpest = -1");
        } else {
            queryIpestDetail = entityManager.createQuery("SELECT d FROM Detailpesticides d WHERE d.nompesticide LIKE :nomPesticide");
            queryIpestDetail.setParameter("nomPesticide", NomPesticide);
        }
        List<Detailpesticides> MatActList = queryIpestDetail.getResultList();
        RemoveButtonIpest.setEnabled(false);
        if (!MatActList.isEmpty()) {
            for (Detailpesticides Cr : MatActList) {
                try {
                    UnitIpestMatAct = Cr.getUnite();
                } catch (NullPointerException ex) {
                    UnitIpestMatAct = "";
                }
                // The unit combo is set once per matching row, so the last row's unit is the one
                // left selected.
                uniteIpestMatActField.setSelectedItem(UnitIpestMatAct);
            }
        }
        AddMatActButton.setEnabled(true);
        // The message shows the name after the % substitution, or an empty name when none was
        // given.
        jTextAreaInfoMatAct.setText(bundle.getString("AJOUTER UNE MATIÈRE ACTIVE AU PESTICIDE '") + NomPesticide + bundle.getString("À L'AIDE DU MENU CI-DESSOUS"));
    }

    //==========================================================================
    /*
     Initialiser la liste des types (combobox) de matière active des pesticides
     */
    private void InitListTypIpestMatAct() {
        jCBoxTypIpestMatact.removeAllItems();
        List<Object> IphyList = entityManager.createQuery("SELECT p.nomtypepest FROM Pesticidetype p ORDER BY p.nomtypepest").getResultList();
        if (!IphyList.isEmpty()) {
            for (Object IphyT : IphyList) {
                jCBoxTypIpestMatact.addItem(IphyT);
            }
        }
        // setSelectedIndex(0) throws IllegalArgumentException when no pesticide types exist.
        jCBoxTypIpestMatact.setSelectedIndex(0);
    }
    
    //==========================================================================
    /*Cete fonction permet de sauvegarder un axe (culture) dans la base de données après avoir été modifié dans le formulaire */
    private void SaveAx() {
        try {
            // This commits every pending change in the entity manager, including those made
            // through other lists.
            entityManager.getTransaction().commit();
            entityManager.getTransaction().begin();
        } catch (RollbackException rex) {
            entityManager.getTransaction().begin();
            List<Ax> merged = new ArrayList<>(listAx.size());
            for (Ax a : listAx) {
                merged.add(entityManager.merge(a));
            }
            listAx.clear();
            listAx.addAll(merged);
        }
    }

    //==========================================================================  
    /*Cete fonction permet de créer un axe (culture) dans la base de données */
    private void NewAx() {
        Ax a = new Ax();
        // The new entity is only persisted here. It reaches the database on the next commit.
        entityManager.persist(a);
        listAx.add(a);
        // The new entity is appended, so it is the last row of the list.
        int row = listAx.size() - 1;
        masterTableAx.setRowSelectionInterval(row, row);
        masterTableAx.scrollRectToVisible(masterTableAx.getCellRect(row, 0, true));
    }

    //==========================================================================
    /*Cete fonction permet de supprimer un axe (culture) dans la base de données */
    private void DeleteAx() {
        int[] selected = masterTableAx.getSelectedRows();
        List<Ax> toRemove = new ArrayList<>(selected.length);
        for (int idx = 0; idx < selected.length; idx++) {
            Ax a = listAx.get(masterTableAx.convertRowIndexToModel(selected[idx]));
            toRemove.add(a);
            // The list instance is removed directly, so it must still be managed by this entity
            // manager.
            entityManager.remove(a);
        }
        listAx.removeAll(toRemove);
        entityManager.getTransaction().commit();
        entityManager.getTransaction().begin();
    }

    //==========================================================================
    /*Cette fonction permet dévérouiller les champs relatifs à un 'Ax'*/
    private void SetFreeseAx(boolean Statut) {
        cropabrevField.setEnabled(Statut);
        startyieldField.setEnabled(Statut);
        endyieldField.setEnabled(Statut);
        valeurField.setEnabled(Statut);
        jCBoxDevResAx.setEnabled(Statut);
        saveButtonAx.setEnabled(Statut);
        deleteButtonAx.setEnabled(Statut);
    }

    //==========================================================================
    /*
    Cette fonction rafraichit la liste des axes (cultures)
    */
    private void refreshAx() {
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();
        queryAx = entityManager.createQuery("SELECT a FROM Ax a");
        Collection data = queryAx.getResultList();
        for (Object entity : data) {
            entityManager.refresh(entity);
        }
        listAx.clear();
        listAx.addAll(data);
    }

    //==========================================================================
    /*Cette fonction permet de sauvegarder la liaison entre les classes argiles et calcaires après avoir été modifié dans le formulaire */

    private void SaveAr() {
        // At design time no transaction is started. Otherwise one is begun only when none is
        // active.
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        // Combo indexes are turned into ids through ArgileListID and CalcaireListID, which are
        // filled in the same order as the combos.
        int LimestoneId = returnClLimestoneId(jComboBoxCalcaire.getSelectedIndex());
        int ClayId = returnClassClayId(jComboBoxArgile.getSelectedIndex());
        double ArVal = 0;
        try {
            ArVal = Tool.SetAsAdouble(limestoneField.getText());
        } catch (ParseException ex) {
            // On a parse error the failure is only logged and ArVal stays 0, which is then saved.
            Logger.getLogger(ParametreJFrame.class.getName()).log(Level.SEVERE, null, ex);
        }

        try {
            // When AddAr is false, the existing Ar whose id equals IdAr is updated. When it is
            // true, a new Ar is persisted instead.
            if (!AddAr) {
                for (Ar a2 : listAr) {
                    if (a2.getIdar() == IdAr) {
                        a2.setArgilecl(entityManager.find(Argilecl.class, ClayId));
                        a2.setCalcairecl(entityManager.find(Calcairecl.class, LimestoneId));
                        a2.setLimestone(ArVal);
                        entityManager.merge(a2);
                    }
                }
            } else {
                Ar a = new Ar();
                a.setArgilecl(entityManager.find(Argilecl.class, ClayId));
                a.setCalcairecl(entityManager.find(Calcairecl.class, LimestoneId));
                a.setLimestone(ArVal);
                entityManager.persist(a);
            }
            entityManager.getTransaction().commit();
            entityManager.getTransaction().begin();
        } catch (RollbackException rex) {
            entityManager.getTransaction().begin();
            // After a failed commit, the view rows in listArView are merged back, not listAr.
            List<Arview> merged = new ArrayList<>(listArView.size());
            for (Arview a : listArView) {
                merged.add(entityManager.merge(a));
            }
            listArView.clear();
            listArView.addAll(merged);
        }
    }
    //==========================================================================
    /*
    Cette fonction permet d'initialiser la liste (combo box) des classes d'argile 
    */

    private void initListArgile() {
        List<Argilecl> ArgileView = entityManager.createQuery("SELECT a FROM Argilecl a").getResultList();
        jComboBoxArgile.removeAllItems();
        // ArgileListID.get(i) holds the id of combo item i. Both are cleared and refilled together
        // to keep that pairing.
        ArgileListID.clear();
        for (Argilecl Acl : ArgileView) {
            // Each class is shown as "min - max".
            String ArgilClass = Acl.getPargilemin() + " - " + Acl.getPargilemax();
            jComboBoxArgile.addItem(ArgilClass);
            ArgileListID.add(Acl.getIdargile());
        }
    }
    //==========================================================================
    /*
    Cette fonction permet d'initialiser la liste (combo box) des classes de calcaire 
    */

    private void initListCalcaire() {
        List<Calcairecl> CalcaireView = entityManager.createQuery("SELECT c FROM Calcairecl c").getResultList();
        jComboBoxCalcaire.removeAllItems();
        // CalcaireListID.get(i) holds the id of combo item i, just as ArgileListID does for the
        // clay classes.
        CalcaireListID.clear();
        for (Calcairecl Ccl : CalcaireView) {
            String ArgilClass = Ccl.getPcalcairemin() + " - " + Ccl.getPcalcairemax();
            jComboBoxCalcaire.addItem(ArgilClass);
            CalcaireListID.add(Ccl.getIdcalcaire());
        }
    }

    //////////////////Argile Calcaire
    private int returnClassClayId(int index) {
        int IdArgileClass = 0;
        try {
            IdArgileClass = Tool.SetAsA_Int(ArgileListID.get(index).toString());
        } catch (ParseException ex) {
           Logger.getLogger(ParametreJFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
        return IdArgileClass;
    }

    /**
     * Same rule as returnClassClayId, applied to the limestone id list. A parse failure returns 0.
     */
    private int returnClLimestoneId(int index) {
        int IdLimestoneClass = 0;
        try {
            IdLimestoneClass = Tool.SetAsA_Int(CalcaireListID.get(index).toString());
        } catch (ParseException ex) {
           Logger.getLogger(ParametreJFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
        return IdLimestoneClass;

    }

//fin Argile Calcaire

    private void NewAr() {
        Arview a = new Arview();
        AxArMod ArviewMod = new AxArMod();
        a.setIdar(ArviewMod.GetNewIdArview());
        listArView.add(a);
        int row = listArView.size() - 1;
        masterTableAr.setRowSelectionInterval(row, row);
        masterTableAr.scrollRectToVisible(masterTableAr.getCellRect(row, 0, true));
    }

    /**
     * Selected view rows are converted to model indexes so the right Arview is used when the table
     * is sorted or filtered. Each matching Ar is looked up by the Arview id and removed, then the
     * deletion is committed. A new transaction is begun at once because refreshAr rolls back the
     * current one.
     */
    private void DeleteAr() {
        int[] selected = masterTableAr.getSelectedRows();
        List<Ar> toRemove = new ArrayList<>(selected.length);
        for (int idx = 0; idx < selected.length; idx++) {
            Arview a = listArView.get(masterTableAr.convertRowIndexToModel(selected[idx]));
            Ar ar = entityManager.find(
                    Ar.class, a.getIdar());
            toRemove.add(ar);
            entityManager.remove(ar);
        }
        listArView.removeAll(toRemove);
        entityManager.getTransaction().commit();
        entityManager.getTransaction().begin();
        refreshAr();

    }

    /**
     * false makes the Ar editing controls read-only. That is the state each visit to the Ar panel
     * starts in.
     */
    private void SetFreeseAr(boolean Statut) {
        jComboBoxArgile.setEnabled(Statut);
        jComboBoxCalcaire.setEnabled(Statut);
        limestoneField.setEnabled(Statut);
        saveButtonAr.setEnabled(Statut);
        deleteButtonAr.setEnabled(Statut);

    }

    /**
     * Requires an active transaction on entry, since JPA rollback on an inactive transaction
     * throws IllegalStateException. The rollback discards unsaved edits held by the entity
     * manager. Each entity is then refreshed so the lists show database values instead of cached
     * ones. The method always leaves a new transaction open.
     */
    private void refreshAr() {
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();
        queryAr = entityManager.createQuery("SELECT a FROM Ar a");
        java.util.Collection data = queryAr.getResultList();
        for (Object entity : data) {
            entityManager.refresh(entity);
        }
        listAr.clear();
        listAr.addAll(data);
        // The second rollback/begin pair separates the Arview reload from the Ar reload in the
        // same way.
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();
        queryArView = entityManager.createQuery("SELECT a FROM Arview a");
        java.util.Collection dataView = queryArView.getResultList();
        for (Object entity : dataView) {
            entityManager.refresh(entity);
        }
        listArView.clear();
        listArView.addAll(dataView);

    }
// fin Argiles sol

    public void GenerateDPUPanel() {
        jPanelDPU = new DPUPanel();
        jPanelDPU.setBackground(new java.awt.Color(51, 51, 51));
        jPanelDPU.setBounds(0, 0, 448, 316);
        jLayeredSwitchView.add(jPanelDPU, javax.swing.JLayeredPane.MODAL_LAYER);
        jPanelDPU.setVisible(true);
    }

    public void GenerateCICPanel() {
        jPanelCIC = new CicPanel();
        jPanelCIC.setBackground(new java.awt.Color(51, 51, 51));
        jPanelCIC.setBounds(0, 0, 656, 480);
        jLayeredSwitchView.add(jPanelCIC, javax.swing.JLayeredPane.MODAL_LAYER);
        jPanelCIC.setVisible(true);
    }

    public void GenerateVarGlobalPanel() {
        jPanelVarG = new VariablesGlobalesPanel();
        jPanelVarG.setBackground(new java.awt.Color(51, 51, 51));
        jPanelVarG.setBounds(0, 0, 399, 307);
        jLayeredSwitchView.add(jPanelVarG, javax.swing.JLayeredPane.MODAL_LAYER);
        jPanelVarG.setVisible(true);
    }

    public void GenerateEpiPanel() {
        jPanelEPI = new EpiPanel();
        jPanelEPI.setBackground(new java.awt.Color(51, 51, 51));
        jPanelEPI.setBounds(0, 0, 442, 352);
        jLayeredSwitchView.add(jPanelEPI, javax.swing.JLayeredPane.MODAL_LAYER);
        jPanelEPI.setVisible(true);
    }

    public void GenerateEpaPanel() {
        jPanelEPA = new EpaPanel();
        jPanelEPA.setBackground(new java.awt.Color(51, 51, 51));
        jPanelEPA.setBounds(0, 0, 601, 481);
        jLayeredSwitchView.add(jPanelEPA, javax.swing.JLayeredPane.MODAL_LAYER);
        jPanelEPA.setVisible(true);
    }

    public void GenerateSensPanel() {
        jPanelSENS = new SensPanel();
        jPanelSENS.setBackground(new java.awt.Color(51, 51, 51));
        jPanelSENS.setBounds(0, 0, 570, 420);
        jLayeredSwitchView.add(jPanelSENS, javax.swing.JLayeredPane.MODAL_LAYER);
        jPanelSENS.setVisible(true);
    }

    public void GenerateSechageGrainPanel() {
        jPanelSechageGrain = new SechageGrainPanel();
        jPanelSechageGrain.setBackground(new java.awt.Color(51, 51, 51));
        jPanelSechageGrain.setBounds(0, 0, 640, 450);
        jLayeredSwitchView.add(jPanelSechageGrain, javax.swing.JLayeredPane.MODAL_LAYER);
        jPanelSechageGrain.setVisible(true);
    }

    public void GenerateNmrPanel() {
        jPanelNmr = new NmrPanel();
        jPanelNmr.setBackground(new java.awt.Color(51, 51, 51));
        jPanelNmr.setBounds(0, 0, 570, 420);
        jLayeredSwitchView.add(jPanelNmr, javax.swing.JLayeredPane.MODAL_LAYER);
        jPanelNmr.setVisible(true);
    }

    /**
     * Places the shared info dialog 50 pixels to the right of the mouse pointer, at the pointer's
     * height, and brings it to the front.
     */
    private void afficheDialogInfoRight() {

        int x;
        int y;
        java.awt.PointerInfo P = java.awt.MouseInfo.getPointerInfo();
        java.awt.Point Location = P.getLocation();
        x = Location.x;
        y = Location.y;
        jDialogInfoShow.setLocation(x + 50, y);
        jDialogInfoShow.pack();
        jDialogInfoShow.toFront();
        jDialogInfoShow.setVisible(true);
    }

    /**
     * pack() runs after setSize, so the dialog ends at its preferred size once pack has run.
     */
    private void afficheDialogInfoRight(int largeur, int hauteur) {

        int x;
        int y;
        java.awt.PointerInfo P = java.awt.MouseInfo.getPointerInfo();
        java.awt.Point Location = P.getLocation();
        x = Location.x;
        y = Location.y;
        jDialogInfoShow.setLocation(x + 50, y);
        jDialogInfoShow.setSize(largeur, hauteur);
        jDialogInfoShow.pack();
        jDialogInfoShow.toFront();
        jDialogInfoShow.setVisible(true);
    }

    private void SwitchPanelDB(String NodeName) {

        List MyList = new ArrayList();
        String MyNodeValue = null;
        int Index;
        Index = 100;
        // IdDh is cleared on every switch, so no dose selection carries over from the previous
        // panel.
        IdDh = 0;

        // Leaving the meteo or soil panel reloads its data first. A transaction is begun
        // beforehand if none is active, because the refresh code works inside the open transaction
        // that the rest of the frame assumes. At design time no transaction is started.
        if (jPanelMeteoStation.isVisible()) {
            if (!java.beans.Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }
            refreshForSingleStation();

        }
        if (jPanelSol.isVisible()) {
            if (!java.beans.Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }
            refreshSols();
        }

        MyList.add(bundle.getString("CULTURES"));
        MyList.add("Ax");
        MyList.add(bundle.getString("SÉCHAGE GRAIN"));
        MyList.add(bundle.getString("COUVERTURE SOL"));
        MyList.add(bundle.getString("MINÉRALISATION DES RÉSIDUS"));
        MyList.add(bundle.getString("ABSORPTION D'AZOTE ET CONSOMMATION EN EAU"));
        MyList.add(bundle.getString("DONNÉES MÉTÉOROLOGIQUES"));
        MyList.add(bundle.getString("SOLS"));
        MyList.add(bundle.getString("VARIABLES GLOBALES"));
        MyList.add(bundle.getString("DPU"));
        MyList.add("Ar");
        MyList.add(bundle.getString("OUTILS"));
        MyList.add(bundle.getString("FERTILISANTS"));
        MyList.add(bundle.getString("ENGRAIS ÉQUIVALENTS"));
        MyList.add(bundle.getString("PESTICIDES"));
        MyList.add(bundle.getString("MATIÈRES ACTIVES"));
        MyList.add(bundle.getString("DOSES HOMOLOGUÉES"));
        MyList.add(bundle.getString("PRODUITS DE LUTTE BIOLOGIQUE"));
        MyList.add("QS");
        MyList.add("CIC");
        MyList.add("EPA");
        MyList.add("EPI");
        MyList.add("SENS");

        // Index is the 1-based position of NodeName in MyList, so each case number below matches
        // the list order. For example "Ax" sits at position 1 and gives case 2. Inserting or
        // reordering entries shifts every case after it. A name not in the list keeps Index at 100
        // and falls to default.
        if (MyList.contains(NodeName)) {
            Index = MyList.indexOf(NodeName);
            Index = Index + 1;
        }

        if (MyNodeIsChild == 2) {

            // Only a node with MyNodeIsChild equal to 2 opens a specific panel. Any other value
            // shows the default parameters panel whatever the name.
            switch (Index) {

                case 1:
                    RéinitAllPanelDb();
                    jPanelCulture.setVisible(true);
                    // Position 0 puts the panel in front of the others in its layer of
                    // jLayeredSwitchView.
                    jLayeredSwitchView.setPosition(jPanelCulture, 0);

                    refreshCulture();

                    jComboboxUniteCrop.setFont(new java.awt.Font("Verdana", 0, 12));
                    FreeseCultFields(false);
                    break;

                case 2:
                    RéinitAllPanelDb();
                    jPanelAx.setVisible(true);
                    jLayeredSwitchView.setPosition(jPanelAx, 0);
                    SetFreeseAx(false);
                    break;

                case 3:
                    RéinitAllPanelDb();
                    GenerateSechageGrainPanel();
                    jPanelSechageGrain.setVisible(true);
                    jLayeredSwitchView.setPosition(jPanelSechageGrain, 0);
                    break;

                case 4:
                    RéinitAllPanelDb();
                    jPanelCouvSol.setVisible(true);
                    jLayeredSwitchView.setPosition(jPanelCouvSol, 0);
                    break;

                case 5:
                    RéinitAllPanelDb();
                    GenerateNmrPanel();
                    jPanelNmr.setVisible(true);
                    jLayeredSwitchView.setPosition(jPanelNmr, 0);
                    break;

                case 6:
                    RéinitAllPanelDb();
                    String avertissement = bundle.getString("CES DEUX ONGLETS PERMETTENT DE PARAMÉTRER LES VALEURS D'ABSORPTION D'AZOTE");
                    jTextAreaAvertissment.setText(avertissement);
                    jPanelNabs.setVisible(true);
                    jLayeredSwitchView.setPosition(jPanelNabs, 0);
                    break;

                case 7:
                    RéinitAllPanelDb();
                    jPanelMeteoStation.setVisible(true);
                    jLayeredSwitchView.setPosition(jPanelMeteoStation, 0);
                    SetFreeseMeteo(false);

                    break;

                case 8:
                    RéinitAllPanelDb();
                    jPanelSol.setVisible(true);
                    jLayeredSwitchView.setPosition(jPanelSol, 0);

                    refreshSols();
                    FreeseSolFields(false);
                    break;

                case 9:
                    RéinitAllPanelDb();
                    GenerateVarGlobalPanel();
                    jPanelVarG.setVisible(true);
                    jLayeredSwitchView.setPosition(jPanelVarG, 0);
                    break;

                case 10:
                    RéinitAllPanelDb();
                    GenerateDPUPanel();
                    jPanelDPU.setVisible(true);
                    jLayeredSwitchView.setPosition(jPanelDPU, 0);
                    break;

                case 11:
                    RéinitAllPanelDb();
                    jPanelAr.setVisible(true);
                    jLayeredSwitchView.setPosition(jPanelAr, 0);
                    refreshAr();
                    initListArgile();
                    initListCalcaire();
                    SetFreeseAr(false);
                    break;

                case 12:
                    RéinitAllPanelDb();
                    refreshEquip();
                    jPanelEquip.setVisible(true);
                    SetFreeseEquip(false);
                    jLayeredSwitchView.setPosition(jPanelEquip, 0);
                    break;

                case 13:
                    RéinitAllPanelDb();

                    jPanelFertilizer.setVisible(true);
                    InitUnitFertilizer();
                    InitFormPFertilizer();
                    jLayeredSwitchView.setPosition(jPanelFertilizer, 0);
                    break;

                case 14:
                    RéinitAllPanelDb();
                    refreshEngrais();
                    SetFreesePestidesMatAct(false);

                    jPanelEngrais.setVisible(true);
                    jLayeredSwitchView.setPosition(jPanelEngrais, 0);
                    SetFreeseEngrais(false);
                    break;

                case 15:
                    RéinitAllPanelDb();
                    refreshIpest();
                    SetFreesePestidesMatAct(false);

                    jPanelIphy.setVisible(true);
                    jLayeredSwitchView.setPosition(jPanelIphy, 0);
                    break;

                case 16:
                    RéinitAllPanelDb();
                    refreshMatAct();
                    InitFieldsMatAct();
                    SetFreeseMatAct(false);

                    // The width grows by 20 pixels on every visit to this node and is never reset
                    // here. For example, 400 becomes 420 on the first visit and 440 on the second.
                    jPanelMatAct.setBounds(jPanelMatAct.getBounds().x,jPanelMatAct.getBounds().y,
                            jPanelMatAct.getBounds().width + 20, jPanelMatAct.getBounds().height);
                    jPanelMatAct.setVisible(true);
                    jLayeredSwitchView.setPosition(jPanelMatAct, 0);

                    break;

                case 17:

                    RéinitAllPanelDb();
                    RefreshDH();
                    jPanelDH.setVisible(true);
                    jLayeredSwitchView.setPosition(jPanelDH, 0);
                    SetFreeseDh(false);

                    break;

                case 18:
                    RéinitAllPanelDb();
                    jPanelProduitBio.setVisible(true);
                    jLayeredSwitchView.setPosition(jPanelProduitBio, 0);

                    InitUniteListPB();
                    SetFreesePb(false);
                    break;

                case 19:
                    RéinitAllPanelDb();
                    jPanelQS.setVisible(true);
                    jLayeredSwitchView.setPosition(jPanelQS, 0);
                    break;

                case 20:
                    // The CIC panel is built before RéinitAllPanelDb here, so the reset hides it
                    // first. It is then made visible again explicitly.
                    GenerateCICPanel();

                    RéinitAllPanelDb();
                    jPanelCIC.setVisible(true);
                    jLayeredSwitchView.setPosition(jPanelCIC, 0);
                    break;
                case 21:

                    RéinitAllPanelDb();
                    GenerateEpaPanel();
                    jPanelEPA.setVisible(true);
                    jLayeredSwitchView.setPosition(jPanelEPA, 0);
                    break;

                case 22:
                    RéinitAllPanelDb();
                    GenerateEpiPanel();

                    jPanelEPI.setVisible(true);
                    jLayeredSwitchView.setPosition(jPanelEPI, 0);
                    break;

                case 23:
                    // As in case 20, the new SENS panel is hidden by the reset and shown again on
                    // the next lines.
                    GenerateSensPanel();
                    RéinitAllPanelDb();
                    jPanelSENS.setVisible(true);
                    jLayeredSwitchView.setPosition(jPanelSENS, 0);
                    break;

                default:
                    RéinitAllPanelDb();
                    jPanelDefautParametres.setVisible(true);
                    jLayeredSwitchView.setPosition(jPanelDefautParametres, 0);
                    break;
            }
        } else {
            RéinitAllPanelDb();
            jPanelDefautParametres.setVisible(true);
            jLayeredSwitchView.setPosition(jPanelDefautParametres, 0);
        }

    }

    /**
     * Hides every parameter panel before one is shown, so at most one panel is visible after a
     * switch. It also replaces queryMeteo with a query selecting the Meteo with id -1. The station
     * list and the soil delete button are cleared and disabled as well.
     */
    private void RéinitAllPanelDb() {

        queryMeteo = entityManager.createQuery("SELECT m FROM Meteo m WHERE m.id = -1");
        jPanelMeteoStation.setVisible(false);
        jPanelDefautParametres.setVisible(false);
        jPanelAr.setVisible(false);
        jPanelAx.setVisible(false);
        jPanelEquip.setVisible(false);
        jPanelCulture.setVisible(false);
        jPanelMatAct.setVisible(false);

        jPanelProduitBio.setVisible(false);
        jPanelDH.setVisible(false);
        jPanelFertilizer.setVisible(false);
        jPanelEngrais.setVisible(false);
        jPanelIphy.setVisible(false);
        jPanelSol.setVisible(false);
        jPanelCouvSol.setVisible(false);
        jPanelQS.setVisible(false);

        // These panels are only created on demand and may still be null
        try {
            jPanelDPU.setVisible(false);
        } catch (NullPointerException ex) {
        }

        try {
            jPanelCIC.setVisible(false);
        } catch (NullPointerException ex) {
        }

        try {
            jPanelVarG.setVisible(false);
        } catch (NullPointerException ex) {
        }

        try {
            jPanelEPI.setVisible(false);
        } catch (NullPointerException ex) {

        }
        try {
            jPanelEPA.setVisible(false);
        } catch (NullPointerException ex) {

        }

        try {
            jPanelSENS.setVisible(false);
        } catch (NullPointerException ex) {
        }

        try {
            jPanelSechageGrain.setVisible(false);
        } catch (NullPointerException ex) {
        }

        try {
            jPanelNmr.setVisible(false);
        } catch (NullPointerException ex) {
        }

        // jPanelNabs is guarded like the on-demand panels even though it is never built in this
        // class.
        try {
            jPanelNabs.setVisible(false);
        } catch (NullPointerException ex) {
        }

        // Soil deletion stays disabled until the soil panel enables it again.
        deleteButtonSol.setEnabled(false);
        jComboBoxStation.removeAllItems();

    }
}
