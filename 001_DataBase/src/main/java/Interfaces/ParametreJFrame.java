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
import DataBase.Famille;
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

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

        entityManager = java.beans.Beans.isDesignTime() ? null : emf.createEntityManager();
        queryMeteo = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT m FROM Meteo m WHERE m.id = -1"); // NOI18N
        queryAx = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT a FROM Ax a"); // NOI18N
        queryAr = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT a FROM Ar a"); // NOI18N
        queryArView = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT a FROM Arview a"); // NOI18N
        queryEquip = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT e FROM Equipment e ORDER BY e.name"); // NOI18N
        querySol = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT s FROM Soil s ORDER BY s.name"); // NOI18N
        queryCulture = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT c FROM Crop c ORDER BY c.name"); // NOI18N
        queryMatAct = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT a FROM Activematter a ORDER BY a.name"); // NOI18N
        queryLutteBio = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT p FROM Produitbio p ORDER BY p.nomproduit"); // NOI18N
        DHquery = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT DISTINCT d FROM Dh d ORDER BY d.idpest.nompesticide"); // NOI18N
        queryFertil = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT f FROM Fertilizer f ORDER BY f.nomfertil"); // NOI18N
        queryEngrais = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT e FROM Engraisequivalents e ORDER BY e.nom"); // NOI18N
        queryIpest = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT p FROM Pesticides p ORDER BY p.nompesticide"); // NOI18N
        queryIpestDetail = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT d FROM Detailpesticides d WHERE d.iddetailpest = -1"); // NOI18N
        queryCouvSol = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT c FROM Couverturedesol c"); // NOI18N
        queryFamille = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT f FROM Famille f ORDER BY f.namef"); // NOI18N
        // The lists and the components are created by SetInitVariables.
        SetInitVariables();

        org.jdesktop.beansbinding.Binding binding;

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle(bundle.getString("PARAMÈTRES")); // NOI18N
        setName("ParametreForm"); // NOI18N
        setResizable(false);
        addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                formComponentShown(evt);
            }
        });

        jDesktopPaneGeneral.setBackground(new java.awt.Color(51, 51, 51));
        jDesktopPaneGeneral.setName("jDesktopPaneGeneral"); // NOI18N

        jPanelParametres.setBackground(new java.awt.Color(51, 51, 51));
        jPanelParametres.setName("jPanelParametres"); // NOI18N

        jPanelTitle.setBackground(new java.awt.Color(0, 0, 0));
        jPanelTitle.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanelTitle.setName("jPanelTitle"); // NOI18N

        jLabelTitleParamtres.setFont(new java.awt.Font("Arial", 1, 16)); // NOI18N
        jLabelTitleParamtres.setForeground(new java.awt.Color(255, 255, 255));
        jLabelTitleParamtres.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelTitleParamtres.setText(bundle.getString("BASES DE PARAMÉTRAGE")); // NOI18N
        jLabelTitleParamtres.setName("jLabelTitleParamtres"); // NOI18N

        javax.swing.GroupLayout jPanelTitleLayout = new javax.swing.GroupLayout(jPanelTitle);
        jPanelTitle.setLayout(jPanelTitleLayout);
        jPanelTitleLayout.setHorizontalGroup(
            jPanelTitleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelTitleLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelTitleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelTitleParamtres, javax.swing.GroupLayout.PREFERRED_SIZE, 970, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanelTitleLayout.setVerticalGroup(
            jPanelTitleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelTitleLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabelTitleParamtres, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jScrollPanePara.setName("jScrollPanePara"); // NOI18N

        jTreeParametres.setBackground(new java.awt.Color(236, 233, 216));
        jTreeParametres.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        tront = new javax.swing.tree.DefaultMutableTreeNode(bundle.getString("BASES DE PARAMÉTRAGE"));
        javax.swing.tree.DefaultMutableTreeNode treeNode2 = new javax.swing.tree.DefaultMutableTreeNode(bundle.getString("CULTURE"));
        javax.swing.tree.DefaultMutableTreeNode treeNode3 = new javax.swing.tree.DefaultMutableTreeNode(bundle.getString("CULTURES"));
        treeNode2.add(treeNode3);
        javax.swing.tree.DefaultMutableTreeNode treeNode4 = new javax.swing.tree.DefaultMutableTreeNode("Ax");
        treeNode2.add(treeNode4);
        javax.swing.tree.DefaultMutableTreeNode treeNode5 = new javax.swing.tree.DefaultMutableTreeNode(bundle.getString("SÉCHAGE GRAIN"));
        treeNode2.add(treeNode5);
        javax.swing.tree.DefaultMutableTreeNode treeNode6 = new javax.swing.tree.DefaultMutableTreeNode(bundle.getString("COUVERTURE SOL"));
        treeNode2.add(treeNode6);
        javax.swing.tree.DefaultMutableTreeNode treeNode7 = new javax.swing.tree.DefaultMutableTreeNode(bundle.getString("MINÉRALISATION DES RÉSIDUS"));
        treeNode2.add(treeNode7);
        javax.swing.tree.DefaultMutableTreeNode treeNode8 = new javax.swing.tree.DefaultMutableTreeNode(bundle.getString("ABSORPTION D'AZOTE ET CONSOMMATION EN EAU"));
        treeNode2.add(treeNode8);
        tront.add(treeNode2);
        javax.swing.tree.DefaultMutableTreeNode treeNode9 = new javax.swing.tree.DefaultMutableTreeNode(bundle.getString("MILIEU"));
        javax.swing.tree.DefaultMutableTreeNode treeNode10 = new javax.swing.tree.DefaultMutableTreeNode(bundle.getString("DONNÉES MÉTÉOROLOGIQUES"));
        treeNode9.add(treeNode10);
        javax.swing.tree.DefaultMutableTreeNode treeNode11 = new javax.swing.tree.DefaultMutableTreeNode(bundle.getString("SOLS"));
        treeNode9.add(treeNode11);
        tront.add(treeNode9);
        javax.swing.tree.DefaultMutableTreeNode treeNode12 = new javax.swing.tree.DefaultMutableTreeNode(bundle.getString("ÉCONOMIE"));
        javax.swing.tree.DefaultMutableTreeNode treeNode13 = new javax.swing.tree.DefaultMutableTreeNode(bundle.getString("VARIABLES GLOBALES"));
        treeNode12.add(treeNode13);
        javax.swing.tree.DefaultMutableTreeNode treeNode14 = new javax.swing.tree.DefaultMutableTreeNode(bundle.getString("DPU"));
        treeNode12.add(treeNode14);
        tront.add(treeNode12);
        javax.swing.tree.DefaultMutableTreeNode treeNode15 = new javax.swing.tree.DefaultMutableTreeNode(bundle.getString("ARGILE ET CALCAIRE"));
        javax.swing.tree.DefaultMutableTreeNode treeNode16 = new javax.swing.tree.DefaultMutableTreeNode("Ar");
        treeNode15.add(treeNode16);
        tront.add(treeNode15);
        javax.swing.tree.DefaultMutableTreeNode treeNode17 = new javax.swing.tree.DefaultMutableTreeNode(bundle.getString("ITINÉRAIRE TECHNIQUE"));
        javax.swing.tree.DefaultMutableTreeNode treeNode18 = new javax.swing.tree.DefaultMutableTreeNode(bundle.getString("OUTILS"));
        treeNode17.add(treeNode18);
        javax.swing.tree.DefaultMutableTreeNode treeNode19 = new javax.swing.tree.DefaultMutableTreeNode(bundle.getString("FERTILISANTS"));
        treeNode17.add(treeNode19);
        javax.swing.tree.DefaultMutableTreeNode treeNode20 = new javax.swing.tree.DefaultMutableTreeNode(bundle.getString("ENGRAIS ÉQUIVALENTS"));
        treeNode17.add(treeNode20);
        javax.swing.tree.DefaultMutableTreeNode treeNode21 = new javax.swing.tree.DefaultMutableTreeNode(bundle.getString("PESTICIDES"));
        treeNode17.add(treeNode21);
        javax.swing.tree.DefaultMutableTreeNode treeNode22 = new javax.swing.tree.DefaultMutableTreeNode(bundle.getString("MATIÈRES ACTIVES"));
        treeNode17.add(treeNode22);
        javax.swing.tree.DefaultMutableTreeNode treeNode23 = new javax.swing.tree.DefaultMutableTreeNode(bundle.getString("DOSES HOMOLOGUÉES"));
        treeNode17.add(treeNode23);
        javax.swing.tree.DefaultMutableTreeNode treeNode24 = new javax.swing.tree.DefaultMutableTreeNode(bundle.getString("PRODUITS DE LUTTE BIOLOGIQUE"));
        treeNode17.add(treeNode24);
        tront.add(treeNode17);
        javax.swing.tree.DefaultMutableTreeNode treeNode25 = new javax.swing.tree.DefaultMutableTreeNode(bundle.getString("INDICATEURS"));
        javax.swing.tree.DefaultMutableTreeNode treeNode26 = new javax.swing.tree.DefaultMutableTreeNode("QS");
        treeNode25.add(treeNode26);
        javax.swing.tree.DefaultMutableTreeNode treeNode27 = new javax.swing.tree.DefaultMutableTreeNode("CIC");
        treeNode25.add(treeNode27);
        javax.swing.tree.DefaultMutableTreeNode treeNode28 = new javax.swing.tree.DefaultMutableTreeNode("EPA");
        treeNode25.add(treeNode28);
        javax.swing.tree.DefaultMutableTreeNode treeNode29 = new javax.swing.tree.DefaultMutableTreeNode("EPI");
        treeNode25.add(treeNode29);
        javax.swing.tree.DefaultMutableTreeNode treeNode30 = new javax.swing.tree.DefaultMutableTreeNode("SENS");
        treeNode25.add(treeNode30);
        tront.add(treeNode25);
        treeModel = new javax.swing.tree.DefaultTreeModel(tront);
        jTreeParametres.setModel(treeModel);
        jTreeParametres.getSelectionModel().setSelectionMode(javax.swing.tree.TreeSelectionModel.SINGLE_TREE_SELECTION);
        jTreeParametres.setName("jTreeParametres"); // NOI18N
        jTreeParametres.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTreeParametresMouseClicked(evt);
            }
        });
        jScrollPanePara.setViewportView(jTreeParametres);

        jLayeredSwitchView.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLayeredSwitchView.setName("jLayeredSwitchView"); // NOI18N

        jPanelMeteoStation.setBackground(new java.awt.Color(51, 51, 51));
        jPanelMeteoStation.setName("jPanelMeteoStation"); // NOI18N
        jPanelMeteoStation.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                jPanelMeteoStationComponentShown(evt);
            }
        });

        jLabelStationMenuTitle.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        jLabelStationMenuTitle.setForeground(new java.awt.Color(255, 255, 255));
        jLabelStationMenuTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelStationMenuTitle.setText(bundle.getString("DONNÉES MÉTÉOROLOGIQUES")); // NOI18N
        jLabelStationMenuTitle.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLabelStationMenuTitle.setName("jLabelStationMenuTitle"); // NOI18N

        jLabelStationList.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        jLabelStationList.setForeground(new java.awt.Color(255, 255, 255));
        jLabelStationList.setText(bundle.getString("STATION")); // NOI18N
        jLabelStationList.setName("jLabelStationList"); // NOI18N

        jComboBoxStation.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jComboBoxStation.setName("jComboBoxStation"); // NOI18N
        jComboBoxStation.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboBoxStationMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jComboBoxStationMouseEntered(evt);
            }
        });
        jComboBoxStation.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                jComboBoxStationPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        jButtonAddStation.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        jButtonAddStation.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        jButtonAddStation.setText(bundle.getString("AJOUTER UNE STATION")); // NOI18N
        jButtonAddStation.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jButtonAddStation.setName("jButtonAddStation"); // NOI18N
        jButtonAddStation.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        jButtonAddStation.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        jButtonAddStation.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jButtonAddStationMouseReleased(evt);
            }
        });

        ImportButtonMeteo.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        ImportButtonMeteo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        ImportButtonMeteo.setText(bundle.getString("IMPORTER")); // NOI18N
        ImportButtonMeteo.setToolTipText(bundle.getString("IMPORTER DES DONNÉES MÉTÉOROLOGIQUES DEPUIS UN FICHIER EXCEL")); // NOI18N
        ImportButtonMeteo.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        ImportButtonMeteo.setName("ImportButtonMeteo"); // NOI18N
        ImportButtonMeteo.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        ImportButtonMeteo.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        ImportButtonMeteo.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                ImportButtonMeteoMouseReleased(evt);
            }
        });

        masterScrollPane.setName("masterScrollPane"); // NOI18N

        masterTableMeteo.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        masterTableMeteo.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        masterTableMeteo.setName("masterTableMeteo"); // NOI18N
        masterTableMeteo.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        masterTableMeteo.getTableHeader().setReorderingAllowed(false);
        org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, listMeteo, masterTableMeteo);
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${annee}"));
        columnBinding.setColumnName(bundle.getString("ANNÉE")); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${mois}"));
        columnBinding.setColumnName(bundle.getString("MOIS")); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${jour}"));
        columnBinding.setColumnName(bundle.getString("JOUR")); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${etpp}"));
        columnBinding.setColumnName("ETP (mm)"); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${rr}"));
        columnBinding.setColumnName(bundle.getString("PRÉCIPITATIONS (MM)")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${tm}"));
        columnBinding.setColumnName(bundle.getString("TEMPÉRATURE MOYENNE (°C)")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${id}"));
        columnBinding.setColumnName("id"); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding.setEditable(false);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        masterTableMeteo.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                masterTableMeteoMouseClicked(evt);
            }
        });
        masterScrollPane.setViewportView(masterTableMeteo);
        masterTableMeteo.getColumnModel().getColumn(6).setMinWidth(1);
        masterTableMeteo.getColumnModel().getColumn(6).setPreferredWidth(1);
        masterTableMeteo.getColumnModel().getColumn(6).setMaxWidth(1);

        anneeLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        anneeLabel.setForeground(new java.awt.Color(255, 255, 255));
        anneeLabel.setText(bundle.getString("ANNÉE")); // NOI18N
        anneeLabel.setName("anneeLabel"); // NOI18N

        jCBoxAnMeteo.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jCBoxAnMeteo.setName("jCBoxAnMeteo"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTableMeteo, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.annee}"), jCBoxAnMeteo, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);
        jCBoxAnMeteo.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                jCBoxAnMeteoPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        moisLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        moisLabel.setForeground(new java.awt.Color(255, 255, 255));
        moisLabel.setText(bundle.getString("MOIS")); // NOI18N
        moisLabel.setName("moisLabel"); // NOI18N

        jCBoxMoisMeteo.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jCBoxMoisMeteo.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12" }));
        jCBoxMoisMeteo.setName("jCBoxMoisMeteo"); // NOI18N
        jCBoxMoisMeteo.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                jCBoxMoisMeteoPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        jourLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        jourLabel.setForeground(new java.awt.Color(255, 255, 255));
        jourLabel.setText(bundle.getString("JOUR")); // NOI18N
        jourLabel.setName("jourLabel"); // NOI18N

        jCBoxJourMeteo.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jCBoxJourMeteo.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31" }));
        jCBoxJourMeteo.setName("jCBoxJourMeteo"); // NOI18N
        jCBoxJourMeteo.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                jCBoxJourMeteoPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        etppLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        etppLabel.setForeground(new java.awt.Color(255, 255, 255));
        etppLabel.setText("ETP (mm)"); // NOI18N
        etppLabel.setName("etppLabel"); // NOI18N

        etppField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        etppField.setName("etppField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableMeteo, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.etpp}"), etppField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        etppField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                etppFieldCaretUpdate(evt);
            }
        });
        etppField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                etppFieldFocusLost(evt);
            }
        });

        tempminLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        tempminLabel.setForeground(new java.awt.Color(255, 255, 255));
        tempminLabel.setText(bundle.getString("PRÉCIPITATIONS (MM)")); // NOI18N
        tempminLabel.setName("tempminLabel"); // NOI18N

        RRField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        RRField.setName("RRField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableMeteo, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.rr}"), RRField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        RRField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                RRFieldCaretUpdate(evt);
            }
        });
        RRField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                RRFieldFocusLost(evt);
            }
        });

        tempLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        tempLabel.setForeground(new java.awt.Color(255, 255, 255));
        tempLabel.setText(bundle.getString("TEMPÉRATURE MOYENNE (°C)")); // NOI18N
        tempLabel.setName("tempLabel"); // NOI18N

        tempMoyenneField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        tempMoyenneField.setName("tempMoyenneField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableMeteo, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.tm}"), tempMoyenneField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        tempMoyenneField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                tempMoyenneFieldCaretUpdate(evt);
            }
        });
        tempMoyenneField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                tempMoyenneFieldFocusLost(evt);
            }
        });

        idstationmeteoField.setEditable(false);
        idstationmeteoField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        idstationmeteoField.setName("idstationmeteoField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTableMeteo, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.stationmeteo.idstationmeteo}"), idstationmeteoField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        newButtonMeteo.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        newButtonMeteo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        newButtonMeteo.setText(bundle.getString("AJOUTER")); // NOI18N
        newButtonMeteo.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        newButtonMeteo.setName("newButtonMeteo"); // NOI18N
        newButtonMeteo.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        newButtonMeteo.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        newButtonMeteo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                newButtonMeteoActionPerformed(evt);
            }
        });

        deleteButtonMeteo.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        deleteButtonMeteo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        deleteButtonMeteo.setText(bundle.getString("SUPPRIMER")); // NOI18N
        deleteButtonMeteo.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        deleteButtonMeteo.setName("deleteButtonMeteo"); // NOI18N
        deleteButtonMeteo.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        deleteButtonMeteo.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        deleteButtonMeteo.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                deleteButtonMeteoMouseReleased(evt);
            }
        });

        saveButtonMeteo.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        saveButtonMeteo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        saveButtonMeteo.setText(bundle.getString("ENREGISTRER")); // NOI18N
        saveButtonMeteo.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        saveButtonMeteo.setName("saveButtonMeteo"); // NOI18N
        saveButtonMeteo.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        saveButtonMeteo.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        saveButtonMeteo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                saveButtonMeteoActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanelMeteoStationLayout = new javax.swing.GroupLayout(jPanelMeteoStation);
        jPanelMeteoStation.setLayout(jPanelMeteoStationLayout);
        jPanelMeteoStationLayout.setHorizontalGroup(
            jPanelMeteoStationLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelMeteoStationLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelMeteoStationLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelStationMenuTitle, javax.swing.GroupLayout.PREFERRED_SIZE, 700, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanelMeteoStationLayout.createSequentialGroup()
                        .addComponent(jLabelStationList, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jComboBoxStation, javax.swing.GroupLayout.PREFERRED_SIZE, 200, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(10, 10, 10)
                        .addComponent(jButtonAddStation, javax.swing.GroupLayout.PREFERRED_SIZE, 214, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(10, 10, 10)
                        .addComponent(ImportButtonMeteo, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(masterScrollPane, javax.swing.GroupLayout.PREFERRED_SIZE, 700, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanelMeteoStationLayout.createSequentialGroup()
                        .addComponent(anneeLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jCBoxAnMeteo, javax.swing.GroupLayout.PREFERRED_SIZE, 75, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(moisLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jCBoxMoisMeteo, javax.swing.GroupLayout.PREFERRED_SIZE, 55, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(jourLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jCBoxJourMeteo, javax.swing.GroupLayout.PREFERRED_SIZE, 55, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(idstationmeteoField, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelMeteoStationLayout.createSequentialGroup()
                        .addComponent(etppLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 71, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(etppField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(tempminLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 163, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(RRField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(tempLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 205, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(tempMoyenneField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelMeteoStationLayout.createSequentialGroup()
                        .addComponent(newButtonMeteo, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(deleteButtonMeteo, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(saveButtonMeteo, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanelMeteoStationLayout.setVerticalGroup(
            jPanelMeteoStationLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelMeteoStationLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabelStationMenuTitle, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelMeteoStationLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelStationList, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jComboBoxStation, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButtonAddStation, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(ImportButtonMeteo, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(masterScrollPane, javax.swing.GroupLayout.PREFERRED_SIZE, 300, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelMeteoStationLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(anneeLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jCBoxAnMeteo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(moisLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jCBoxMoisMeteo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jourLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jCBoxJourMeteo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(idstationmeteoField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelMeteoStationLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(etppLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(etppField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(tempminLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(RRField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(tempLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(tempMoyenneField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(15, 15, 15)
                .addGroup(jPanelMeteoStationLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(newButtonMeteo, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(deleteButtonMeteo, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(saveButtonMeteo, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanelMeteoStation.setBounds(0, 0, 730, 580);
        jLayeredSwitchView.add(jPanelMeteoStation, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jPanelSol.setBackground(new java.awt.Color(51, 51, 51));
        jPanelSol.setName("jPanelSol"); // NOI18N

        jLabelSolsTitle.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        jLabelSolsTitle.setForeground(new java.awt.Color(255, 255, 255));
        jLabelSolsTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelSolsTitle.setText(bundle.getString("SOLS")); // NOI18N
        jLabelSolsTitle.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLabelSolsTitle.setName("jLabelSolsTitle"); // NOI18N

        jScrollPane4.setName("jScrollPane4"); // NOI18N

        masterTableSols.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        masterTableSols.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        masterTableSols.setName("masterTableSols"); // NOI18N
        masterTableSols.getTableHeader().setReorderingAllowed(false);
        jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, listSol, masterTableSols);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${name}"));
        columnBinding.setColumnName(bundle.getString("NOM")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${texture}"));
        columnBinding.setColumnName(bundle.getString("TEXTURE")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${draine}"));
        columnBinding.setColumnName(bundle.getString("DRAINÉ")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${battance}"));
        columnBinding.setColumnName(bundle.getString("BATTANCE")); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${hydromorphy}"));
        columnBinding.setColumnName(bundle.getString("HYDROMORPHE")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${realdepth}"));
        columnBinding.setColumnName(bundle.getString("PROFONDEUR (CM)")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${apparentdensity}"));
        columnBinding.setColumnName(bundle.getString("DENSITÉ APPARENTE")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${ru}"));
        columnBinding.setColumnName(bundle.getString("RÉSERVE UTILE (MM)")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${realclay}"));
        columnBinding.setColumnName(bundle.getString("ARGILE (%)")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${reallimestone}"));
        columnBinding.setColumnName(bundle.getString("CALCAIRE (%)")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${realorganicmatter}"));
        columnBinding.setColumnName(bundle.getString("MATIÈRE ORGANIQUE (%)")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${pebbles}"));
        columnBinding.setColumnName(bundle.getString("CAILLOUX (%)")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idsoil}"));
        columnBinding.setColumnName("idsoil"); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding.setEditable(false);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        masterTableSols.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                masterTableSolsMouseClicked(evt);
            }
        });
        jScrollPane4.setViewportView(masterTableSols);
        masterTableSols.getColumnModel().getColumn(12).setMinWidth(1);
        masterTableSols.getColumnModel().getColumn(12).setPreferredWidth(1);
        masterTableSols.getColumnModel().getColumn(12).setMaxWidth(1);

        NameSoilLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        NameSoilLabel.setForeground(new java.awt.Color(255, 255, 255));
        NameSoilLabel.setText(bundle.getString("NOM")); // NOI18N
        NameSoilLabel.setName("NameSoilLabel"); // NOI18N

        nameFieldSol.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        nameFieldSol.setName("nameFieldSol"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableSols, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.name}"), nameFieldSol, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        textureLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        textureLabel.setForeground(new java.awt.Color(255, 255, 255));
        textureLabel.setText(bundle.getString("TEXTURE")); // NOI18N
        textureLabel.setName("textureLabel"); // NOI18N

        jComboBoxTexture.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jComboBoxTexture.setModel(new javax.swing.DefaultComboBoxModel(new String[] { bundle.getString("SABLEUX"), bundle.getString("SABLO-ARGILEUX"), bundle.getString("LIMONEUX"), bundle.getString("ARGILO-SABLEUX"), bundle.getString("ARGILO-LIMONEUX"), bundle.getString("ARGILEUX"), bundle.getString("ARGILE-LOURDE") }));
        jComboBoxTexture.setName("jComboBoxTexture"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableSols, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.texture}"), jComboBoxTexture, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);
        jComboBoxTexture.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                jComboBoxTexturePopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        draineLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        draineLabel.setForeground(new java.awt.Color(255, 255, 255));
        draineLabel.setText(bundle.getString("DRAINÉ")); // NOI18N
        draineLabel.setName("draineLabel"); // NOI18N

        jComboBoxDraine.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jComboBoxDraine.setModel(new javax.swing.DefaultComboBoxModel(new String[] { bundle.getString("OUI"), bundle.getString("NON") }));
        jComboBoxDraine.setName("jComboBoxDraine"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableSols, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.draine}"), jComboBoxDraine, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);

        hydromorphyLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        hydromorphyLabel.setForeground(new java.awt.Color(255, 255, 255));
        hydromorphyLabel.setText(bundle.getString("HYDROMORPHE")); // NOI18N
        hydromorphyLabel.setName("hydromorphyLabel"); // NOI18N

        jComboBoxhydromorphy.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jComboBoxhydromorphy.setModel(new javax.swing.DefaultComboBoxModel(new String[] { bundle.getString("OUI"), bundle.getString("NON") }));
        jComboBoxhydromorphy.setName("jComboBoxhydromorphy"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableSols, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.hydromorphy}"), jComboBoxhydromorphy, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);

        battanceLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        battanceLabel.setForeground(new java.awt.Color(255, 255, 255));
        battanceLabel.setText(bundle.getString("BATTANCE")); // NOI18N
        battanceLabel.setName("battanceLabel"); // NOI18N

        jComboBoxBattance.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jComboBoxBattance.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "0", "1", "2", "3", "4", "5" }));
        jComboBoxBattance.setName("jComboBoxBattance"); // NOI18N

        RealDephjLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        RealDephjLabel.setForeground(new java.awt.Color(255, 255, 255));
        RealDephjLabel.setText(bundle.getString("PROFONDEUR (CM)")); // NOI18N
        RealDephjLabel.setName("RealDephjLabel"); // NOI18N

        realdepthField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        realdepthField.setName("realdepthField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableSols, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.realdepth}"), realdepthField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        realdepthField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                realdepthFieldCaretUpdate(evt);
            }
        });

        DensityLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        DensityLabel.setForeground(new java.awt.Color(255, 255, 255));
        DensityLabel.setText(bundle.getString("DENSITÉ APPARENTE")); // NOI18N
        DensityLabel.setName("DensityLabel"); // NOI18N

        apparentdensityField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        apparentdensityField.setName("apparentdensityField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableSols, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.apparentdensity}"), apparentdensityField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        ruLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        ruLabel.setForeground(new java.awt.Color(255, 255, 255));
        ruLabel.setText(bundle.getString("RÉSERVE UTILE (MM)")); // NOI18N
        ruLabel.setName("ruLabel"); // NOI18N

        ruField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        ruField.setName("ruField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableSols, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.ru}"), ruField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        realclayLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        realclayLabel.setForeground(new java.awt.Color(255, 255, 255));
        realclayLabel.setText(bundle.getString("ARGILE (%)")); // NOI18N
        realclayLabel.setName("realclayLabel"); // NOI18N

        realclayField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        realclayField.setName("realclayField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableSols, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.realclay}"), realclayField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        reallimestoneLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        reallimestoneLabel.setForeground(new java.awt.Color(255, 255, 255));
        reallimestoneLabel.setText(bundle.getString("CALCAIRE (%)")); // NOI18N
        reallimestoneLabel.setName("reallimestoneLabel"); // NOI18N

        reallimestoneField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        reallimestoneField.setName("reallimestoneField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableSols, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.reallimestone}"), reallimestoneField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        MatOrgLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        MatOrgLabel.setForeground(new java.awt.Color(255, 255, 255));
        MatOrgLabel.setText(bundle.getString("MATIÈRE ORGANIQUE (%)")); // NOI18N
        MatOrgLabel.setName("MatOrgLabel"); // NOI18N

        realorganicmatterField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        realorganicmatterField.setName("realorganicmatterField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableSols, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.realorganicmatter}"), realorganicmatterField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        pebblesLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        pebblesLabel.setForeground(new java.awt.Color(255, 255, 255));
        pebblesLabel.setText(bundle.getString("CAILLOUX (%)")); // NOI18N
        pebblesLabel.setName("pebblesLabel"); // NOI18N

        pebblesField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        pebblesField.setName("pebblesField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableSols, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.pebbles}"), pebblesField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        newButtonSol.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        newButtonSol.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        newButtonSol.setText(bundle.getString("AJOUTER")); // NOI18N
        newButtonSol.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        newButtonSol.setName("newButtonSol"); // NOI18N
        newButtonSol.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        newButtonSol.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        newButtonSol.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                newButtonSolActionPerformed(evt);
            }
        });

        deleteButtonSol.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        deleteButtonSol.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        deleteButtonSol.setText(bundle.getString("SUPPRIMER")); // NOI18N
        deleteButtonSol.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        deleteButtonSol.setName("deleteButtonSol"); // NOI18N
        deleteButtonSol.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        deleteButtonSol.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        deleteButtonSol.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                deleteButtonSolActionPerformed(evt);
            }
        });

        saveButtonSol.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        saveButtonSol.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        saveButtonSol.setText(bundle.getString("ENREGISTRER")); // NOI18N
        saveButtonSol.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        saveButtonSol.setName("saveButtonSol"); // NOI18N
        saveButtonSol.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        saveButtonSol.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        saveButtonSol.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                saveButtonSolMouseReleased(evt);
            }
        });

        javax.swing.GroupLayout jPanelSolLayout = new javax.swing.GroupLayout(jPanelSol);
        jPanelSol.setLayout(jPanelSolLayout);
        jPanelSolLayout.setHorizontalGroup(
            jPanelSolLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelSolLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelSolLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelSolsTitle, javax.swing.GroupLayout.PREFERRED_SIZE, 700, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jScrollPane4, javax.swing.GroupLayout.PREFERRED_SIZE, 700, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanelSolLayout.createSequentialGroup()
                        .addComponent(NameSoilLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(nameFieldSol, javax.swing.GroupLayout.PREFERRED_SIZE, 220, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(30, 30, 30)
                        .addComponent(textureLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jComboBoxTexture, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelSolLayout.createSequentialGroup()
                        .addComponent(draineLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jComboBoxDraine, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(30, 30, 30)
                        .addComponent(hydromorphyLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jComboBoxhydromorphy, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(30, 30, 30)
                        .addComponent(battanceLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 71, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jComboBoxBattance, javax.swing.GroupLayout.PREFERRED_SIZE, 55, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelSolLayout.createSequentialGroup()
                        .addComponent(RealDephjLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 130, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(realdepthField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(DensityLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(apparentdensityField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(ruLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 155, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(ruField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelSolLayout.createSequentialGroup()
                        .addComponent(realclayLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 130, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(realclayField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(reallimestoneLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 130, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(reallimestoneField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(MatOrgLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 180, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(realorganicmatterField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelSolLayout.createSequentialGroup()
                        .addComponent(pebblesLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 130, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(pebblesField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelSolLayout.createSequentialGroup()
                        .addComponent(newButtonSol, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(deleteButtonSol, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(saveButtonSol, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanelSolLayout.setVerticalGroup(
            jPanelSolLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelSolLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabelSolsTitle, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane4, javax.swing.GroupLayout.PREFERRED_SIZE, 230, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelSolLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(NameSoilLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameFieldSol, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(textureLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jComboBoxTexture, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelSolLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(draineLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jComboBoxDraine, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(hydromorphyLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jComboBoxhydromorphy, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(battanceLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jComboBoxBattance, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelSolLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(RealDephjLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(realdepthField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(DensityLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(apparentdensityField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(ruLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(ruField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelSolLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(realclayLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(realclayField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(reallimestoneLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(reallimestoneField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MatOrgLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(realorganicmatterField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelSolLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(pebblesLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(pebblesField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(15, 15, 15)
                .addGroup(jPanelSolLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(newButtonSol, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(deleteButtonSol, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(saveButtonSol, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanelSol.setBounds(0, 0, 730, 580);
        jLayeredSwitchView.add(jPanelSol, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jPanelAr.setBackground(new java.awt.Color(51, 51, 51));
        jPanelAr.setName("jPanelAr"); // NOI18N
        jPanelAr.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                jPanelArComponentShown(evt);
            }
        });

        jLabelArTitle.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        jLabelArTitle.setForeground(new java.awt.Color(255, 255, 255));
        jLabelArTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelArTitle.setText("Ar"); // NOI18N
        jLabelArTitle.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLabelArTitle.setName("jLabelArTitle"); // NOI18N

        masterScrollPaneAr.setName("masterScrollPaneAr"); // NOI18N

        masterTableAr.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        masterTableAr.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        masterTableAr.setName("masterTableAr"); // NOI18N
        masterTableAr.getTableHeader().setReorderingAllowed(false);
        jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, listArView, masterTableAr);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${PArgileMin}"));
        columnBinding.setColumnName(bundle.getString("ARGILE MINIMUM (%)")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${PArgileMax}"));
        columnBinding.setColumnName(bundle.getString("ARGILE MAXIMUM (%)")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${PCalcaireMin}"));
        columnBinding.setColumnName(bundle.getString("CALCAIRE MINIMUM (%)")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${PCalcaireMax}"));
        columnBinding.setColumnName(bundle.getString("CALCAIRE MAXIMUM (%)")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${limestone}"));
        columnBinding.setColumnName("Ar"); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idar}"));
        columnBinding.setColumnName("idar"); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idCalcaireCl}"));
        columnBinding.setColumnName("idCalcaireCl"); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idClayClass}"));
        columnBinding.setColumnName("idClayClass"); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        masterTableAr.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                masterTableArMouseClicked(evt);
            }
        });
        masterScrollPaneAr.setViewportView(masterTableAr);
        masterTableAr.getColumnModel().getColumn(5).setMinWidth(1);
        masterTableAr.getColumnModel().getColumn(5).setPreferredWidth(1);
        masterTableAr.getColumnModel().getColumn(5).setMaxWidth(1);
        masterTableAr.getColumnModel().getColumn(6).setMinWidth(1);
        masterTableAr.getColumnModel().getColumn(6).setPreferredWidth(1);
        masterTableAr.getColumnModel().getColumn(6).setMaxWidth(1);
        masterTableAr.getColumnModel().getColumn(7).setMinWidth(1);
        masterTableAr.getColumnModel().getColumn(7).setPreferredWidth(1);
        masterTableAr.getColumnModel().getColumn(7).setMaxWidth(1);

        jLabelArgile.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        jLabelArgile.setForeground(new java.awt.Color(255, 255, 255));
        jLabelArgile.setText(bundle.getString("CLASSE D'ARGILE (%)")); // NOI18N
        jLabelArgile.setName("jLabelArgile"); // NOI18N

        jComboBoxArgile.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jComboBoxArgile.setName("jComboBoxArgile"); // NOI18N
        jComboBoxArgile.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                jComboBoxArgilePopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
                jComboBoxArgilePopupMenuWillBecomeVisible(evt);
            }
        });

        jButtonClassClay.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        jButtonClassClay.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        jButtonClassClay.setText(bundle.getString("CLASSES D'ARGILE")); // NOI18N
        jButtonClassClay.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jButtonClassClay.setName("jButtonClassClay"); // NOI18N
        jButtonClassClay.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        jButtonClassClay.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        jButtonClassClay.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jButtonClassClayMouseReleased(evt);
            }
        });

        jLabelCalcaire.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        jLabelCalcaire.setForeground(new java.awt.Color(255, 255, 255));
        jLabelCalcaire.setText(bundle.getString("CLASSE DE CALCAIRE (%)")); // NOI18N
        jLabelCalcaire.setName("jLabelCalcaire"); // NOI18N

        jComboBoxCalcaire.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jComboBoxCalcaire.setName("jComboBoxCalcaire"); // NOI18N
        jComboBoxCalcaire.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                jComboBoxCalcairePopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
                jComboBoxCalcairePopupMenuWillBecomeVisible(evt);
            }
        });

        jButtonLimClass.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        jButtonLimClass.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        jButtonLimClass.setText(bundle.getString("CLASSES DE CALCAIRE")); // NOI18N
        jButtonLimClass.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jButtonLimClass.setName("jButtonLimClass"); // NOI18N
        jButtonLimClass.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        jButtonLimClass.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        jButtonLimClass.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jButtonLimClassMouseReleased(evt);
            }
        });

        jLabel2.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Ar"); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N

        limestoneField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        limestoneField.setName("limestoneField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTableAr, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.limestone}"), limestoneField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        limestoneField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                limestoneFieldCaretUpdate(evt);
            }
        });

        newButtonAr.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        newButtonAr.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        newButtonAr.setText(bundle.getString("AJOUTER")); // NOI18N
        newButtonAr.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        newButtonAr.setName("newButtonAr"); // NOI18N
        newButtonAr.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        newButtonAr.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        newButtonAr.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                newButtonArActionPerformed(evt);
            }
        });

        deleteButtonAr.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        deleteButtonAr.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        deleteButtonAr.setText(bundle.getString("SUPPRIMER")); // NOI18N
        deleteButtonAr.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        deleteButtonAr.setName("deleteButtonAr"); // NOI18N
        deleteButtonAr.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        deleteButtonAr.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        deleteButtonAr.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                deleteButtonArActionPerformed(evt);
            }
        });

        saveButtonAr.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        saveButtonAr.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        saveButtonAr.setText(bundle.getString("ENREGISTRER")); // NOI18N
        saveButtonAr.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        saveButtonAr.setName("saveButtonAr"); // NOI18N
        saveButtonAr.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        saveButtonAr.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        saveButtonAr.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                saveButtonArActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanelArLayout = new javax.swing.GroupLayout(jPanelAr);
        jPanelAr.setLayout(jPanelArLayout);
        jPanelArLayout.setHorizontalGroup(
            jPanelArLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelArLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelArLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelArTitle, javax.swing.GroupLayout.PREFERRED_SIZE, 700, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(masterScrollPaneAr, javax.swing.GroupLayout.PREFERRED_SIZE, 700, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanelArLayout.createSequentialGroup()
                        .addComponent(jLabelArgile, javax.swing.GroupLayout.PREFERRED_SIZE, 163, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jComboBoxArgile, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(30, 30, 30)
                        .addComponent(jButtonClassClay, javax.swing.GroupLayout.PREFERRED_SIZE, 190, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelArLayout.createSequentialGroup()
                        .addComponent(jLabelCalcaire, javax.swing.GroupLayout.PREFERRED_SIZE, 188, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jComboBoxCalcaire, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(30, 30, 30)
                        .addComponent(jButtonLimClass, javax.swing.GroupLayout.PREFERRED_SIZE, 214, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelArLayout.createSequentialGroup()
                        .addComponent(jLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 160, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(limestoneField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelArLayout.createSequentialGroup()
                        .addComponent(newButtonAr, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(deleteButtonAr, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(saveButtonAr, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanelArLayout.setVerticalGroup(
            jPanelArLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelArLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabelArTitle, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(masterScrollPaneAr, javax.swing.GroupLayout.PREFERRED_SIZE, 280, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelArLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelArgile, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jComboBoxArgile, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButtonClassClay, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelArLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelCalcaire, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jComboBoxCalcaire, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButtonLimClass, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelArLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(limestoneField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(15, 15, 15)
                .addGroup(jPanelArLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(newButtonAr, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(deleteButtonAr, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(saveButtonAr, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanelAr.setBounds(0, 0, 730, 580);
        jLayeredSwitchView.add(jPanelAr, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jPanelEngrais.setBackground(new java.awt.Color(51, 51, 51));
        jPanelEngrais.setName("jPanelEngrais"); // NOI18N
        jPanelEngrais.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                jPanelEngraisComponentShown(evt);
            }
        });

        jLabelEngraisTitle.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        jLabelEngraisTitle.setForeground(new java.awt.Color(255, 255, 255));
        jLabelEngraisTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelEngraisTitle.setText(bundle.getString("ENGRAIS ÉQUIVALENTS")); // NOI18N
        jLabelEngraisTitle.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLabelEngraisTitle.setName("jLabelEngraisTitle"); // NOI18N

        masterScrollPaneEngrais.setName("masterScrollPaneEngrais"); // NOI18N

        masterTableEngrais.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        masterTableEngrais.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        masterTableEngrais.setName("masterTableEngrais"); // NOI18N
        masterTableEngrais.getTableHeader().setReorderingAllowed(false);
        jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, listEngrais, masterTableEngrais);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${nom}"));
        columnBinding.setColumnName(bundle.getString("NOM")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${culture}"));
        columnBinding.setColumnName(bundle.getString("CULTURE")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${factp}"));
        columnBinding.setColumnName(bundle.getString("FACTEUR P")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${factnprin}"));
        columnBinding.setColumnName(bundle.getString("FACTEUR N PRINTEMPS")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${factnetetot}"));
        columnBinding.setColumnName(bundle.getString("FACTEUR N ÉTÉ")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${factnauto}"));
        columnBinding.setColumnName(bundle.getString("FACTEUR N AUTOMNE")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${factnsorhiv}"));
        columnBinding.setColumnName(bundle.getString("FACTEUR N HIVER")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idengrais}"));
        columnBinding.setColumnName("idengrais"); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding.setEditable(false);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        masterTableEngrais.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                masterTableEngraisMouseClicked(evt);
            }
        });
        masterScrollPaneEngrais.setViewportView(masterTableEngrais);
        masterTableEngrais.getColumnModel().getColumn(7).setMinWidth(1);
        masterTableEngrais.getColumnModel().getColumn(7).setPreferredWidth(1);
        masterTableEngrais.getColumnModel().getColumn(7).setMaxWidth(1);

        nomLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        nomLabel.setForeground(new java.awt.Color(255, 255, 255));
        nomLabel.setText(bundle.getString("NOM")); // NOI18N
        nomLabel.setName("nomLabel"); // NOI18N

        nomEngraisField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        nomEngraisField.setName("nomEngraisField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableEngrais, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.nom}"), nomEngraisField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        nomEngraisField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                nomEngraisFieldCaretUpdate(evt);
            }
        });

        cultureEngraisLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        cultureEngraisLabel.setForeground(new java.awt.Color(255, 255, 255));
        cultureEngraisLabel.setText(bundle.getString("CULTURE")); // NOI18N
        cultureEngraisLabel.setName("cultureEngraisLabel"); // NOI18N

        jCBoxCultureEngrais.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jCBoxCultureEngrais.setName("jCBoxCultureEngrais"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTableEngrais, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.culture}"), jCBoxCultureEngrais, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);
        jCBoxCultureEngrais.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                jCBoxCultureEngraisPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        factpLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        factpLabel.setForeground(new java.awt.Color(255, 255, 255));
        factpLabel.setText(bundle.getString("FACTEUR P")); // NOI18N
        factpLabel.setName("factpLabel"); // NOI18N

        factpEngraisField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        factpEngraisField.setName("factpEngraisField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableEngrais, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.factp}"), factpEngraisField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        factpEngraisField.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                factpEngraisFieldMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                factpEngraisFieldMouseExited(evt);
            }
        });
        factpEngraisField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                factpEngraisFieldCaretUpdate(evt);
            }
        });

        factnprinLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        factnprinLabel.setForeground(new java.awt.Color(255, 255, 255));
        factnprinLabel.setText(bundle.getString("FACTEUR N PRINTEMPS")); // NOI18N
        factnprinLabel.setName("factnprinLabel"); // NOI18N

        factnprinEngraisField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        factnprinEngraisField.setName("factnprinEngraisField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableEngrais, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.factnprin}"), factnprinEngraisField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        factnprinEngraisField.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                factnprinEngraisFieldMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                factnprinEngraisFieldMouseExited(evt);
            }
        });
        factnprinEngraisField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                factnprinEngraisFieldCaretUpdate(evt);
            }
        });

        factnetetotLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        factnetetotLabel.setForeground(new java.awt.Color(255, 255, 255));
        factnetetotLabel.setText(bundle.getString("FACTEUR N ÉTÉ")); // NOI18N
        factnetetotLabel.setName("factnetetotLabel"); // NOI18N

        factnetetotEngraisField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        factnetetotEngraisField.setName("factnetetotEngraisField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableEngrais, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.factnetetot}"), factnetetotEngraisField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        factnetetotEngraisField.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                factnetetotEngraisFieldMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                factnetetotEngraisFieldMouseExited(evt);
            }
        });
        factnetetotEngraisField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                factnetetotEngraisFieldCaretUpdate(evt);
            }
        });

        factnautoLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        factnautoLabel.setForeground(new java.awt.Color(255, 255, 255));
        factnautoLabel.setText(bundle.getString("FACTEUR N AUTOMNE")); // NOI18N
        factnautoLabel.setName("factnautoLabel"); // NOI18N

        factnautoEngraisField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        factnautoEngraisField.setName("factnautoEngraisField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableEngrais, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.factnauto}"), factnautoEngraisField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        factnautoEngraisField.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                factnautoEngraisFieldMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                factnautoEngraisFieldMouseExited(evt);
            }
        });
        factnautoEngraisField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                factnautoEngraisFieldCaretUpdate(evt);
            }
        });

        factnsorhivLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        factnsorhivLabel.setForeground(new java.awt.Color(255, 255, 255));
        factnsorhivLabel.setText(bundle.getString("FACTEUR N HIVER")); // NOI18N
        factnsorhivLabel.setName("factnsorhivLabel"); // NOI18N

        factnsorhivEngraisField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        factnsorhivEngraisField.setName("factnsorhivEngraisField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableEngrais, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.factnsorhiv}"), factnsorhivEngraisField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        factnsorhivEngraisField.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                factnsorhivEngraisFieldMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                factnsorhivEngraisFieldMouseExited(evt);
            }
        });
        factnsorhivEngraisField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                factnsorhivEngraisFieldCaretUpdate(evt);
            }
        });

        newButtonEngrais.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        newButtonEngrais.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        newButtonEngrais.setText(bundle.getString("AJOUTER")); // NOI18N
        newButtonEngrais.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        newButtonEngrais.setName("newButtonEngrais"); // NOI18N
        newButtonEngrais.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        newButtonEngrais.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        newButtonEngrais.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                newButtonEngraisMouseReleased(evt);
            }
        });

        deleteButtonEngrais.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        deleteButtonEngrais.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        deleteButtonEngrais.setText(bundle.getString("SUPPRIMER")); // NOI18N
        deleteButtonEngrais.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        deleteButtonEngrais.setName("deleteButtonEngrais"); // NOI18N
        deleteButtonEngrais.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        deleteButtonEngrais.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        deleteButtonEngrais.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                deleteButtonEngraisMouseReleased(evt);
            }
        });

        saveButtonEngrais.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        saveButtonEngrais.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        saveButtonEngrais.setText(bundle.getString("ENREGISTRER")); // NOI18N
        saveButtonEngrais.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        saveButtonEngrais.setName("saveButtonEngrais"); // NOI18N
        saveButtonEngrais.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        saveButtonEngrais.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        saveButtonEngrais.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                saveButtonEngraisMouseReleased(evt);
            }
        });

        javax.swing.GroupLayout jPanelEngraisLayout = new javax.swing.GroupLayout(jPanelEngrais);
        jPanelEngrais.setLayout(jPanelEngraisLayout);
        jPanelEngraisLayout.setHorizontalGroup(
            jPanelEngraisLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelEngraisLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelEngraisLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelEngraisTitle, javax.swing.GroupLayout.PREFERRED_SIZE, 700, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(masterScrollPaneEngrais, javax.swing.GroupLayout.PREFERRED_SIZE, 700, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanelEngraisLayout.createSequentialGroup()
                        .addComponent(nomLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(nomEngraisField, javax.swing.GroupLayout.PREFERRED_SIZE, 220, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(30, 30, 30)
                        .addComponent(cultureEngraisLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jCBoxCultureEngrais, javax.swing.GroupLayout.PREFERRED_SIZE, 200, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelEngraisLayout.createSequentialGroup()
                        .addComponent(factpLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 160, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(factpEngraisField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(40, 40, 40)
                        .addComponent(factnprinLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 163, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(factnprinEngraisField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelEngraisLayout.createSequentialGroup()
                        .addComponent(factnetetotLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 160, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(factnetetotEngraisField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(40, 40, 40)
                        .addComponent(factnautoLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 160, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(factnautoEngraisField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelEngraisLayout.createSequentialGroup()
                        .addComponent(factnsorhivLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 160, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(factnsorhivEngraisField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelEngraisLayout.createSequentialGroup()
                        .addComponent(newButtonEngrais, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(deleteButtonEngrais, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(saveButtonEngrais, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanelEngraisLayout.setVerticalGroup(
            jPanelEngraisLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelEngraisLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabelEngraisTitle, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(masterScrollPaneEngrais, javax.swing.GroupLayout.PREFERRED_SIZE, 260, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelEngraisLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(nomLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(nomEngraisField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(cultureEngraisLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jCBoxCultureEngrais, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelEngraisLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(factpLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(factpEngraisField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(factnprinLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(factnprinEngraisField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelEngraisLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(factnetetotLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(factnetetotEngraisField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(factnautoLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(factnautoEngraisField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelEngraisLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(factnsorhivLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(factnsorhivEngraisField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(15, 15, 15)
                .addGroup(jPanelEngraisLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(newButtonEngrais, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(deleteButtonEngrais, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(saveButtonEngrais, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanelEngrais.setBounds(0, 0, 730, 580);
        jLayeredSwitchView.add(jPanelEngrais, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jPanelEquip.setBackground(new java.awt.Color(51, 51, 51));
        jPanelEquip.setName("jPanelEquip"); // NOI18N

        jLabelEquipTitle.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        jLabelEquipTitle.setForeground(new java.awt.Color(255, 255, 255));
        jLabelEquipTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelEquipTitle.setText(bundle.getString("OUTILS")); // NOI18N
        jLabelEquipTitle.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLabelEquipTitle.setName("jLabelEquipTitle"); // NOI18N

        masterScrollPane2.setName("masterScrollPane2"); // NOI18N

        masterTableEquip.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        masterTableEquip.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        masterTableEquip.setName("masterTableEquip"); // NOI18N
        masterTableEquip.getTableHeader().setReorderingAllowed(false);
        jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, listEquip, masterTableEquip);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${name}"));
        columnBinding.setColumnName(bundle.getString("NOM")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${typetracteur}"));
        columnBinding.setColumnName(bundle.getString("TRACTEUR")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${performancedetravail}"));
        columnBinding.setColumnName(bundle.getString("PERFORMANCE (HA/H)")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${conso}"));
        columnBinding.setColumnName(bundle.getString("CONSOMMATION (L/H)")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${coututil}"));
        columnBinding.setColumnName(bundle.getString("COÛT D'UTILISATION")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${id}"));
        columnBinding.setColumnName("id"); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding.setEditable(false);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        masterTableEquip.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                masterTableEquipMouseClicked(evt);
            }
        });
        masterScrollPane2.setViewportView(masterTableEquip);
        masterTableEquip.getColumnModel().getColumn(5).setMinWidth(1);
        masterTableEquip.getColumnModel().getColumn(5).setPreferredWidth(1);
        masterTableEquip.getColumnModel().getColumn(5).setMaxWidth(1);

        nameLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        nameLabel.setForeground(new java.awt.Color(255, 255, 255));
        nameLabel.setText(bundle.getString("NOM")); // NOI18N
        nameLabel.setName("nameLabel"); // NOI18N

        nameField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        nameField.setName("nameField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableEquip, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.name}"), nameField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        nameField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                nameFieldCaretUpdate(evt);
            }
        });

        TracteurLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        TracteurLabel.setForeground(new java.awt.Color(255, 255, 255));
        TracteurLabel.setText(bundle.getString("TRACTEUR")); // NOI18N
        TracteurLabel.setName("TracteurLabel"); // NOI18N

        TracteurField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        TracteurField.setName("TracteurField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableEquip, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.typetracteur}"), TracteurField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        TracteurField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                TracteurFieldCaretUpdate(evt);
            }
        });

        PerformanceTLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        PerformanceTLabel.setForeground(new java.awt.Color(255, 255, 255));
        PerformanceTLabel.setText(bundle.getString("PERFORMANCE (HA/H)")); // NOI18N
        PerformanceTLabel.setName("PerformanceTLabel"); // NOI18N

        PerformanceTField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        PerformanceTField.setName("PerformanceTField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableEquip, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.performancedetravail}"), PerformanceTField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        PerformanceTField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                PerformanceTFieldCaretUpdate(evt);
            }
        });

        consoLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        consoLabel.setForeground(new java.awt.Color(255, 255, 255));
        consoLabel.setText(bundle.getString("CONSOMMATION (L/H)")); // NOI18N
        consoLabel.setName("consoLabel"); // NOI18N

        consoField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        consoField.setName("consoField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableEquip, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.conso}"), consoField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        consoField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                consoFieldCaretUpdate(evt);
            }
        });

        coututilLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        coututilLabel.setForeground(new java.awt.Color(255, 255, 255));
        coututilLabel.setText(bundle.getString("COÛT D'UTILISATION")); // NOI18N
        coututilLabel.setName("coututilLabel"); // NOI18N

        coututilField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        coututilField.setName("coututilField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableEquip, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.coututil}"), coututilField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        coututilField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                coututilFieldCaretUpdate(evt);
            }
        });

        coututilUnitLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        coututilUnitLabel.setForeground(new java.awt.Color(255, 255, 255));
        coututilUnitLabel.setText("€/ha"); // NOI18N
        coututilUnitLabel.setName("coututilUnitLabel"); // NOI18N

        newButtonEquip.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        newButtonEquip.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        newButtonEquip.setText(bundle.getString("AJOUTER")); // NOI18N
        newButtonEquip.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        newButtonEquip.setName("newButtonEquip"); // NOI18N
        newButtonEquip.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        newButtonEquip.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        newButtonEquip.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                newButtonEquipActionPerformed(evt);
            }
        });

        deleteButtonEquip.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        deleteButtonEquip.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        deleteButtonEquip.setText(bundle.getString("SUPPRIMER")); // NOI18N
        deleteButtonEquip.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        deleteButtonEquip.setName("deleteButtonEquip"); // NOI18N
        deleteButtonEquip.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        deleteButtonEquip.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        deleteButtonEquip.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                deleteButtonEquipActionPerformed(evt);
            }
        });

        saveButtonEquip.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        saveButtonEquip.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        saveButtonEquip.setText(bundle.getString("ENREGISTRER")); // NOI18N
        saveButtonEquip.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        saveButtonEquip.setName("saveButtonEquip"); // NOI18N
        saveButtonEquip.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        saveButtonEquip.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        saveButtonEquip.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                saveButtonEquipActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanelEquipLayout = new javax.swing.GroupLayout(jPanelEquip);
        jPanelEquip.setLayout(jPanelEquipLayout);
        jPanelEquipLayout.setHorizontalGroup(
            jPanelEquipLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelEquipLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelEquipLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelEquipTitle, javax.swing.GroupLayout.PREFERRED_SIZE, 700, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(masterScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 700, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanelEquipLayout.createSequentialGroup()
                        .addComponent(nameLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(nameField, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(30, 30, 30)
                        .addComponent(TracteurLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 71, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(TracteurField, javax.swing.GroupLayout.PREFERRED_SIZE, 200, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelEquipLayout.createSequentialGroup()
                        .addComponent(PerformanceTLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 155, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(PerformanceTField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(30, 30, 30)
                        .addComponent(consoLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 155, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(consoField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelEquipLayout.createSequentialGroup()
                        .addComponent(coututilLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 155, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(coututilField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(coututilUnitLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelEquipLayout.createSequentialGroup()
                        .addComponent(newButtonEquip, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(deleteButtonEquip, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(saveButtonEquip, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanelEquipLayout.setVerticalGroup(
            jPanelEquipLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelEquipLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabelEquipTitle, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(masterScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 300, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelEquipLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(nameLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(TracteurLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(TracteurField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelEquipLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(PerformanceTLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(PerformanceTField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(consoLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(consoField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelEquipLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(coututilLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(coututilField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(coututilUnitLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(15, 15, 15)
                .addGroup(jPanelEquipLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(newButtonEquip, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(deleteButtonEquip, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(saveButtonEquip, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanelEquip.setBounds(0, 0, 730, 580);
        jLayeredSwitchView.add(jPanelEquip, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jPanelMatAct.setBackground(new java.awt.Color(51, 51, 51));
        jPanelMatAct.setName("jPanelMatAct"); // NOI18N

        jLabelMactActTitle.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        jLabelMactActTitle.setForeground(new java.awt.Color(255, 255, 255));
        jLabelMactActTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelMactActTitle.setText(bundle.getString("MATIÈRES ACTIVES")); // NOI18N
        jLabelMactActTitle.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLabelMactActTitle.setName("jLabelMactActTitle"); // NOI18N

        masterScrollPane3.setName("masterScrollPane3"); // NOI18N

        masterTableMatAct.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        masterTableMatAct.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        masterTableMatAct.setName("masterTableMatAct"); // NOI18N
        masterTableMatAct.getTableHeader().setReorderingAllowed(false);
        jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, listMatAct, masterTableMatAct);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${name}"));
        columnBinding.setColumnName(bundle.getString("NOM")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${dja}"));
        columnBinding.setColumnName("DJA"); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${kh}"));
        columnBinding.setColumnName("Kh"); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${dt50}"));
        columnBinding.setColumnName("DT50"); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${koc}"));
        columnBinding.setColumnName("Koc"); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${aquatox}"));
        columnBinding.setColumnName("Aquatox"); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${coefnrj}"));
        columnBinding.setColumnName(bundle.getString("COEFFICIENT ÉNERGÉTIQUE")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${id}"));
        columnBinding.setColumnName("id"); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding.setEditable(false);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        masterTableMatAct.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                masterTableMatActMouseClicked(evt);
            }
        });
        masterScrollPane3.setViewportView(masterTableMatAct);
        masterTableMatAct.getColumnModel().getColumn(7).setMinWidth(1);
        masterTableMatAct.getColumnModel().getColumn(7).setPreferredWidth(1);
        masterTableMatAct.getColumnModel().getColumn(7).setMaxWidth(1);

        NameLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        NameLabel.setForeground(new java.awt.Color(255, 255, 255));
        NameLabel.setText(bundle.getString("NOM")); // NOI18N
        NameLabel.setName("NameLabel"); // NOI18N

        NameFieldMatAct.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        NameFieldMatAct.setName("NameFieldMatAct"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableMatAct, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.name}"), NameFieldMatAct, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        NameFieldMatAct.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                NameFieldMatActCaretUpdate(evt);
            }
        });

        djaLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        djaLabel.setForeground(new java.awt.Color(255, 255, 255));
        djaLabel.setText("DJA"); // NOI18N
        djaLabel.setName("djaLabel"); // NOI18N

        djaField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        djaField.setName("djaField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableMatAct, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.dja}"), djaField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        djaField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                djaFieldCaretUpdate(evt);
            }
        });
        djaField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                djaFieldFocusLost(evt);
            }
        });

        khLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        khLabel.setForeground(new java.awt.Color(255, 255, 255));
        khLabel.setText("Kh"); // NOI18N
        khLabel.setName("khLabel"); // NOI18N

        khField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        khField.setName("khField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableMatAct, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.kh}"), khField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        khField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                khFieldCaretUpdate(evt);
            }
        });

        dt50Label.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        dt50Label.setForeground(new java.awt.Color(255, 255, 255));
        dt50Label.setText("DT50"); // NOI18N
        dt50Label.setName("dt50Label"); // NOI18N

        dt50Field.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        dt50Field.setName("dt50Field"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableMatAct, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.dt50}"), dt50Field, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        dt50Field.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                dt50FieldCaretUpdate(evt);
            }
        });

        kocLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        kocLabel.setForeground(new java.awt.Color(255, 255, 255));
        kocLabel.setText("Koc"); // NOI18N
        kocLabel.setName("kocLabel"); // NOI18N

        kocField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        kocField.setName("kocField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableMatAct, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.koc}"), kocField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        kocField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                kocFieldCaretUpdate(evt);
            }
        });

        jLabel6.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Aquatox"); // NOI18N
        jLabel6.setName("jLabel6"); // NOI18N

        jTextFieldAquatox.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jTextFieldAquatox.setName("jTextFieldAquatox"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableMatAct, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.aquatox}"), jTextFieldAquatox, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        jTextFieldAquatox.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                jTextFieldAquatoxCaretUpdate(evt);
            }
        });

        jLabel7.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText(bundle.getString("COEFFICIENT ÉNERGÉTIQUE")); // NOI18N
        jLabel7.setName("jLabel7"); // NOI18N

        jTextFieldCoefNrj.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jTextFieldCoefNrj.setName("jTextFieldCoefNrj"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableMatAct, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.coefnrj}"), jTextFieldCoefNrj, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        jTextFieldCoefNrj.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                jTextFieldCoefNrjCaretUpdate(evt);
            }
        });

        newButtonMatAct.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        newButtonMatAct.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        newButtonMatAct.setText(bundle.getString("AJOUTER")); // NOI18N
        newButtonMatAct.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        newButtonMatAct.setName("newButtonMatAct"); // NOI18N
        newButtonMatAct.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        newButtonMatAct.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        newButtonMatAct.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                newButtonMatActActionPerformed(evt);
            }
        });

        deleteButtonMatAct.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        deleteButtonMatAct.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        deleteButtonMatAct.setText(bundle.getString("SUPPRIMER")); // NOI18N
        deleteButtonMatAct.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        deleteButtonMatAct.setName("deleteButtonMatAct"); // NOI18N
        deleteButtonMatAct.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        deleteButtonMatAct.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        deleteButtonMatAct.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                deleteButtonMatActActionPerformed(evt);
            }
        });

        saveButtonMatAct.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        saveButtonMatAct.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        saveButtonMatAct.setText(bundle.getString("ENREGISTRER")); // NOI18N
        saveButtonMatAct.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        saveButtonMatAct.setName("saveButtonMatAct"); // NOI18N
        saveButtonMatAct.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        saveButtonMatAct.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        saveButtonMatAct.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                saveButtonMatActActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanelMatActLayout = new javax.swing.GroupLayout(jPanelMatAct);
        jPanelMatAct.setLayout(jPanelMatActLayout);
        jPanelMatActLayout.setHorizontalGroup(
            jPanelMatActLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelMatActLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelMatActLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelMactActTitle, javax.swing.GroupLayout.PREFERRED_SIZE, 700, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(masterScrollPane3, javax.swing.GroupLayout.PREFERRED_SIZE, 700, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanelMatActLayout.createSequentialGroup()
                        .addComponent(NameLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(NameFieldMatAct, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelMatActLayout.createSequentialGroup()
                        .addComponent(djaLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(djaField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(30, 30, 30)
                        .addComponent(khLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(khField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(30, 30, 30)
                        .addComponent(dt50Label, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(dt50Field, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(30, 30, 30)
                        .addComponent(kocLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(kocField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelMatActLayout.createSequentialGroup()
                        .addComponent(jLabel6, javax.swing.GroupLayout.PREFERRED_SIZE, 62, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTextFieldAquatox, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(30, 30, 30)
                        .addComponent(jLabel7, javax.swing.GroupLayout.PREFERRED_SIZE, 197, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTextFieldCoefNrj, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelMatActLayout.createSequentialGroup()
                        .addComponent(newButtonMatAct, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(deleteButtonMatAct, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(saveButtonMatAct, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanelMatActLayout.setVerticalGroup(
            jPanelMatActLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelMatActLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabelMactActTitle, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(masterScrollPane3, javax.swing.GroupLayout.PREFERRED_SIZE, 300, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelMatActLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(NameLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(NameFieldMatAct, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelMatActLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(djaLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(djaField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(khLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(khField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(dt50Label, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(dt50Field, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(kocLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(kocField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelMatActLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel6, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jTextFieldAquatox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel7, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jTextFieldCoefNrj, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(15, 15, 15)
                .addGroup(jPanelMatActLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(newButtonMatAct, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(deleteButtonMatAct, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(saveButtonMatAct, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanelMatAct.setBounds(0, 0, 730, 580);
        jLayeredSwitchView.add(jPanelMatAct, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jPanelIphy.setBackground(new java.awt.Color(51, 51, 51));
        jPanelIphy.setName("jPanelIphy"); // NOI18N
        jPanelIphy.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                jPanelIphyComponentShown(evt);
            }
        });

        jLabelIpestTitle.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        jLabelIpestTitle.setForeground(new java.awt.Color(255, 255, 255));
        jLabelIpestTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelIpestTitle.setText(bundle.getString("PESTICIDES")); // NOI18N
        jLabelIpestTitle.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLabelIpestTitle.setName("jLabelIpestTitle"); // NOI18N

        masterScrollPaneIpest.setName("masterScrollPaneIpest"); // NOI18N

        masterTableIpest.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        masterTableIpest.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        masterTableIpest.setName("masterTableIpest"); // NOI18N
        masterTableIpest.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        masterTableIpest.getTableHeader().setReorderingAllowed(false);
        jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, listIpest, masterTableIpest);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${nompesticide}"));
        columnBinding.setColumnName(bundle.getString("NOM")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${prix}"));
        columnBinding.setColumnName(bundle.getString("PRIX")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${classetnx}"));
        columnBinding.setColumnName(bundle.getString("CLASSE TNX")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idpest}"));
        columnBinding.setColumnName("idpest"); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${largespectre}"));
        columnBinding.setColumnName(bundle.getString("LARGE SPECTRE")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${pesticidetype.nomtypepest}"));
        columnBinding.setColumnName(bundle.getString("TYPE")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        masterTableIpest.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                masterTableIpestMouseClicked(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                masterTableIpestMouseReleased(evt);
            }
        });
        masterTableIpest.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                masterTableIpestFocusLost(evt);
            }
        });
        masterScrollPaneIpest.setViewportView(masterTableIpest);
        masterTableIpest.getColumnModel().getColumn(3).setMinWidth(1);
        masterTableIpest.getColumnModel().getColumn(3).setPreferredWidth(1);
        masterTableIpest.getColumnModel().getColumn(3).setMaxWidth(1);

        nompesticideLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        nompesticideLabel.setForeground(new java.awt.Color(255, 255, 255));
        nompesticideLabel.setText(bundle.getString("NOM")); // NOI18N
        nompesticideLabel.setName("nompesticideLabel"); // NOI18N

        PesticideMatActField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        PesticideMatActField.setName("PesticideMatActField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableIpest, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.nompesticide}"), PesticideMatActField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        PesticideMatActField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                PesticideMatActFieldKeyTyped(evt);
            }
        });

        prixLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        prixLabel.setForeground(new java.awt.Color(255, 255, 255));
        prixLabel.setText(bundle.getString("PRIX")); // NOI18N
        prixLabel.setName("prixLabel"); // NOI18N

        prixIpestField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        prixIpestField.setName("prixIpestField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableIpest, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.prix}"), prixIpestField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        prixIpestField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                prixIpestFieldCaretUpdate(evt);
            }
        });
        prixIpestField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                prixIpestFieldKeyTyped(evt);
            }
        });

        uniteprixLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        uniteprixLabel.setForeground(new java.awt.Color(255, 255, 255));
        uniteprixLabel.setText("€"); // NOI18N
        uniteprixLabel.setName("uniteprixLabel"); // NOI18N

        nomtypeIpestLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        nomtypeIpestLabel.setForeground(new java.awt.Color(255, 255, 255));
        nomtypeIpestLabel.setText(bundle.getString("TYPE")); // NOI18N
        nomtypeIpestLabel.setName("nomtypeIpestLabel"); // NOI18N

        jCBoxTypIpestMatact.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jCBoxTypIpestMatact.setName("jCBoxTypIpestMatact"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTableIpest, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.pesticidetype.nomtypepest}"), jCBoxTypIpestMatact, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);
        jCBoxTypIpestMatact.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jCBoxTypIpestMatactFocusLost(evt);
            }
        });
        jCBoxTypIpestMatact.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                jCBoxTypIpestMatactPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        classetnxLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        classetnxLabel.setForeground(new java.awt.Color(255, 255, 255));
        classetnxLabel.setText(bundle.getString("CLASSE TNX")); // NOI18N
        classetnxLabel.setName("classetnxLabel"); // NOI18N

        jCBoxclassetnxIpest.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jCBoxclassetnxIpest.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "", bundle.getString("OUI"), bundle.getString("NON") }));
        jCBoxclassetnxIpest.setName("jCBoxclassetnxIpest"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableIpest, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.classetnx}"), jCBoxclassetnxIpest, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);
        jCBoxclassetnxIpest.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                jCBoxclassetnxIpestPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        largespectreLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        largespectreLabel.setForeground(new java.awt.Color(255, 255, 255));
        largespectreLabel.setText(bundle.getString("LARGE SPECTRE")); // NOI18N
        largespectreLabel.setName("largespectreLabel"); // NOI18N

        jCBoxlargespectre.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jCBoxlargespectre.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "", bundle.getString("OUI"), bundle.getString("NON") }));
        jCBoxlargespectre.setName("jCBoxlargespectre"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableIpest, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.largespectre}"), jCBoxlargespectre, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);
        jCBoxlargespectre.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                jCBoxlargespectrePopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        newButtonIpest.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        newButtonIpest.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        newButtonIpest.setText(bundle.getString("AJOUTER")); // NOI18N
        newButtonIpest.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        newButtonIpest.setName("newButtonIpest"); // NOI18N
        newButtonIpest.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        newButtonIpest.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        newButtonIpest.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                newButtonIpestMouseReleased(evt);
            }
        });

        deleteButtonIpest.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        deleteButtonIpest.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        deleteButtonIpest.setText(bundle.getString("SUPPRIMER")); // NOI18N
        deleteButtonIpest.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        deleteButtonIpest.setName("deleteButtonIpest"); // NOI18N
        deleteButtonIpest.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        deleteButtonIpest.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        deleteButtonIpest.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                deleteButtonIpestMouseReleased(evt);
            }
        });

        saveButtonIpest.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        saveButtonIpest.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        saveButtonIpest.setText(bundle.getString("ENREGISTRER")); // NOI18N
        saveButtonIpest.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        saveButtonIpest.setName("saveButtonIpest"); // NOI18N
        saveButtonIpest.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        saveButtonIpest.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        saveButtonIpest.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                saveButtonIpestMouseReleased(evt);
            }
        });

        jPanel2.setBackground(new java.awt.Color(51, 51, 51));
        jPanel2.setName("jPanel2"); // NOI18N

        jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jScrollPane1.setBorder(null);
        jScrollPane1.setName("jScrollPane1"); // NOI18N

        jTextAreaInfoMatAct.setEditable(false);
        jTextAreaInfoMatAct.setBackground(new java.awt.Color(51, 51, 51));
        jTextAreaInfoMatAct.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        jTextAreaInfoMatAct.setForeground(new java.awt.Color(0, 255, 0));
        jTextAreaInfoMatAct.setLineWrap(true);
        jTextAreaInfoMatAct.setRows(2);
        jTextAreaInfoMatAct.setWrapStyleWord(true);
        jTextAreaInfoMatAct.setText(bundle.getString("SÉLECTIONNEZ UN PESTICIDE DANS LA LISTE DE GAUCHE POUR AFFECTER UNE MATIÈRE ACTIVE")); // NOI18N
        jTextAreaInfoMatAct.setName("jTextAreaInfoMatAct"); // NOI18N
        jScrollPane1.setViewportView(jTextAreaInfoMatAct);

        masterScrollPaneIpestDet.setName("masterScrollPaneIpestDet"); // NOI18N

        masterTableIpestDestail.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        masterTableIpestDestail.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        masterTableIpestDestail.setName("masterTableIpestDestail"); // NOI18N
        masterTableIpestDestail.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        masterTableIpestDestail.getTableHeader().setReorderingAllowed(false);
        jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, listIpestDetail, masterTableIpestDestail);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${iddetailpest}"));
        columnBinding.setColumnName("iddetailpest"); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${namematact}"));
        columnBinding.setColumnName(bundle.getString("MATIÈRE ACTIVE")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${dosage}"));
        columnBinding.setColumnName(bundle.getString("DOSAGE")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${unite}"));
        columnBinding.setColumnName(bundle.getString("UNITÉ")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${nompesticide}"));
        columnBinding.setColumnName(bundle.getString("PESTICIDE")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${activematter.id}"));
        columnBinding.setColumnName("activematter.id"); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding.setEditable(false);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        masterTableIpestDestail.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                masterTableIpestDestailMouseClicked(evt);
            }
        });
        masterTableIpestDestail.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                masterTableIpestDestailFocusLost(evt);
            }
        });
        masterScrollPaneIpestDet.setViewportView(masterTableIpestDestail);
        masterTableIpestDestail.getColumnModel().getColumn(0).setMinWidth(1);
        masterTableIpestDestail.getColumnModel().getColumn(0).setPreferredWidth(1);
        masterTableIpestDestail.getColumnModel().getColumn(0).setMaxWidth(1);
        masterTableIpestDestail.getColumnModel().getColumn(5).setMinWidth(1);
        masterTableIpestDestail.getColumnModel().getColumn(5).setPreferredWidth(1);
        masterTableIpestDestail.getColumnModel().getColumn(5).setMaxWidth(1);

        namematactLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        namematactLabel.setForeground(new java.awt.Color(255, 255, 255));
        namematactLabel.setText(bundle.getString("MATIÈRE ACTIVE")); // NOI18N
        namematactLabel.setName("namematactLabel"); // NOI18N

        jCBoxMatactIpest.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jCBoxMatactIpest.setName("jCBoxMatactIpest"); // NOI18N
        jCBoxMatactIpest.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                jCBoxMatactIpestPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        dosageLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        dosageLabel.setForeground(new java.awt.Color(255, 255, 255));
        dosageLabel.setText(bundle.getString("DOSAGE")); // NOI18N
        dosageLabel.setName("dosageLabel"); // NOI18N

        dosageIpestField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        dosageIpestField.setName("dosageIpestField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableIpestDestail, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.dosage}"), dosageIpestField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        dosageIpestField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                dosageIpestFieldKeyTyped(evt);
            }
        });

        uniteLabel2.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        uniteLabel2.setForeground(new java.awt.Color(255, 255, 255));
        uniteLabel2.setText(bundle.getString("UNITÉ")); // NOI18N
        uniteLabel2.setName("uniteLabel2"); // NOI18N

        uniteIpestMatActField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        uniteIpestMatActField.setName("uniteIpestMatActField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableIpestDestail, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.unite}"), uniteIpestMatActField, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);

        AddMatActButton.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        AddMatActButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        AddMatActButton.setText(bundle.getString("AFFECTER UNE MATIÈRE ACTIVE")); // NOI18N
        AddMatActButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        AddMatActButton.setName("AddMatActButton"); // NOI18N
        AddMatActButton.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        AddMatActButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        AddMatActButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                AddMatActButtonMouseReleased(evt);
            }
        });

        RemoveButtonIpest.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        RemoveButtonIpest.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        RemoveButtonIpest.setText(bundle.getString("RETIRER LA MATIÈRE ACTIVE")); // NOI18N
        RemoveButtonIpest.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        RemoveButtonIpest.setName("RemoveButtonIpest"); // NOI18N
        RemoveButtonIpest.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        RemoveButtonIpest.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        RemoveButtonIpest.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                RemoveButtonIpestMouseReleased(evt);
            }
        });

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 670, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(masterScrollPaneIpestDet, javax.swing.GroupLayout.PREFERRED_SIZE, 670, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(namematactLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jCBoxMatactIpest, javax.swing.GroupLayout.PREFERRED_SIZE, 220, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(dosageLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(dosageIpestField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(10, 10, 10)
                        .addComponent(uniteLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 46, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(uniteIpestMatActField, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(AddMatActButton, javax.swing.GroupLayout.PREFERRED_SIZE, 281, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(RemoveButtonIpest, javax.swing.GroupLayout.PREFERRED_SIZE, 264, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(masterScrollPaneIpestDet, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(namematactLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jCBoxMatactIpest, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(dosageLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(dosageIpestField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(uniteLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(uniteIpestMatActField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(AddMatActButton, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(RemoveButtonIpest, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout jPanelIphyLayout = new javax.swing.GroupLayout(jPanelIphy);
        jPanelIphy.setLayout(jPanelIphyLayout);
        jPanelIphyLayout.setHorizontalGroup(
            jPanelIphyLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelIphyLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelIphyLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelIpestTitle, javax.swing.GroupLayout.PREFERRED_SIZE, 700, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(masterScrollPaneIpest, javax.swing.GroupLayout.PREFERRED_SIZE, 700, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanelIphyLayout.createSequentialGroup()
                        .addComponent(nompesticideLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(PesticideMatActField, javax.swing.GroupLayout.PREFERRED_SIZE, 230, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(prixLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(prixIpestField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(uniteprixLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(nomtypeIpestLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jCBoxTypIpestMatact, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelIphyLayout.createSequentialGroup()
                        .addComponent(classetnxLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 88, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jCBoxclassetnxIpest, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(largespectreLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 113, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jCBoxlargespectre, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelIphyLayout.createSequentialGroup()
                        .addComponent(newButtonIpest, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(deleteButtonIpest, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(saveButtonIpest, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, 700, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanelIphyLayout.setVerticalGroup(
            jPanelIphyLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelIphyLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabelIpestTitle, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(masterScrollPaneIpest, javax.swing.GroupLayout.PREFERRED_SIZE, 170, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelIphyLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(nompesticideLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(PesticideMatActField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(prixLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(prixIpestField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(uniteprixLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(nomtypeIpestLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jCBoxTypIpestMatact, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelIphyLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(classetnxLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jCBoxclassetnxIpest, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(largespectreLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jCBoxlargespectre, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelIphyLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(newButtonIpest, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(deleteButtonIpest, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(saveButtonIpest, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanelIphy.setBounds(0, 0, 730, 580);
        jLayeredSwitchView.add(jPanelIphy, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jPanelAx.setBackground(new java.awt.Color(51, 51, 51));
        jPanelAx.setName("jPanelAx"); // NOI18N
        jPanelAx.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                jPanelAxComponentShown(evt);
            }
        });

        jLabelAxTitle.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        jLabelAxTitle.setForeground(new java.awt.Color(255, 255, 255));
        jLabelAxTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelAxTitle.setText("Ax"); // NOI18N
        jLabelAxTitle.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLabelAxTitle.setName("jLabelAxTitle"); // NOI18N

        masterScrollPane1.setName("masterScrollPane1"); // NOI18N

        masterTableAx.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        masterTableAx.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        masterTableAx.setName("masterTableAx"); // NOI18N
        masterTableAx.getTableHeader().setReorderingAllowed(false);
        jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, listAx, masterTableAx);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${cropabrev}"));
        columnBinding.setColumnName(bundle.getString("ABRÉVIATION")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${startyield}"));
        columnBinding.setColumnName(bundle.getString("RENDEMENT MINIMUM")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${endyield}"));
        columnBinding.setColumnName(bundle.getString("RENDEMENT MAXIMUM")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${valeur}"));
        columnBinding.setColumnName(bundle.getString("VALEUR")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${becomeresidus}"));
        columnBinding.setColumnName(bundle.getString("DEVENIR DES RÉSIDUS")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${id}"));
        columnBinding.setColumnName("id"); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding.setEditable(false);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        masterTableAx.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                masterTableAxMouseClicked(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                masterTableAxMouseReleased(evt);
            }
        });
        masterScrollPane1.setViewportView(masterTableAx);
        masterTableAx.getColumnModel().getColumn(5).setMinWidth(1);
        masterTableAx.getColumnModel().getColumn(5).setPreferredWidth(1);
        masterTableAx.getColumnModel().getColumn(5).setMaxWidth(1);

        cropabrevLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        cropabrevLabel.setForeground(new java.awt.Color(255, 255, 255));
        cropabrevLabel.setText(bundle.getString("ABRÉVIATION")); // NOI18N
        cropabrevLabel.setName("cropabrevLabel"); // NOI18N

        cropabrevField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cropabrevField.setName("cropabrevField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableAx, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.cropabrev}"), cropabrevField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        cropabrevField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                cropabrevFieldCaretUpdate(evt);
            }
        });

        becomeresidusLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        becomeresidusLabel.setForeground(new java.awt.Color(255, 255, 255));
        becomeresidusLabel.setText(bundle.getString("DEVENIR DES RÉSIDUS")); // NOI18N
        becomeresidusLabel.setName("becomeresidusLabel"); // NOI18N

        jCBoxDevResAx.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jCBoxDevResAx.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Enfouis", "Exportés", "Enfouis+repousses", "Exportés+repousses", "Mulch", "Jachère" }));
        jCBoxDevResAx.setName("jCBoxDevResAx"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTableAx, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.becomeresidus}"), jCBoxDevResAx, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);
        jCBoxDevResAx.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                jCBoxDevResAxPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        startyieldLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        startyieldLabel.setForeground(new java.awt.Color(255, 255, 255));
        startyieldLabel.setText(bundle.getString("RENDEMENT MINIMUM")); // NOI18N
        startyieldLabel.setName("startyieldLabel"); // NOI18N

        startyieldField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        startyieldField.setName("startyieldField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableAx, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.startyield}"), startyieldField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        startyieldField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                startyieldFieldCaretUpdate(evt);
            }
        });

        endyieldLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        endyieldLabel.setForeground(new java.awt.Color(255, 255, 255));
        endyieldLabel.setText(bundle.getString("RENDEMENT MAXIMUM")); // NOI18N
        endyieldLabel.setName("endyieldLabel"); // NOI18N

        endyieldField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        endyieldField.setName("endyieldField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableAx, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.endyield}"), endyieldField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        endyieldField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                endyieldFieldCaretUpdate(evt);
            }
        });

        valeurLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        valeurLabel.setForeground(new java.awt.Color(255, 255, 255));
        valeurLabel.setText(bundle.getString("VALEUR")); // NOI18N
        valeurLabel.setName("valeurLabel"); // NOI18N

        valeurField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        valeurField.setName("valeurField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableAx, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.valeur}"), valeurField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        valeurField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                valeurFieldCaretUpdate(evt);
            }
        });

        newButtonAx.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        newButtonAx.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        newButtonAx.setText(bundle.getString("AJOUTER")); // NOI18N
        newButtonAx.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        newButtonAx.setName("newButtonAx"); // NOI18N
        newButtonAx.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        newButtonAx.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        newButtonAx.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                newButtonAxActionPerformed(evt);
            }
        });

        deleteButtonAx.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        deleteButtonAx.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        deleteButtonAx.setText(bundle.getString("SUPPRIMER")); // NOI18N
        deleteButtonAx.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        deleteButtonAx.setName("deleteButtonAx"); // NOI18N
        deleteButtonAx.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        deleteButtonAx.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        deleteButtonAx.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                deleteButtonAxActionPerformed(evt);
            }
        });

        saveButtonAx.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        saveButtonAx.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        saveButtonAx.setText(bundle.getString("ENREGISTRER")); // NOI18N
        saveButtonAx.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        saveButtonAx.setName("saveButtonAx"); // NOI18N
        saveButtonAx.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        saveButtonAx.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        saveButtonAx.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                saveButtonAxMouseReleased(evt);
            }
        });

        javax.swing.GroupLayout jPanelAxLayout = new javax.swing.GroupLayout(jPanelAx);
        jPanelAx.setLayout(jPanelAxLayout);
        jPanelAxLayout.setHorizontalGroup(
            jPanelAxLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelAxLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelAxLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelAxTitle, javax.swing.GroupLayout.PREFERRED_SIZE, 700, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(masterScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 700, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanelAxLayout.createSequentialGroup()
                        .addComponent(cropabrevLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(cropabrevField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(40, 40, 40)
                        .addComponent(becomeresidusLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 163, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jCBoxDevResAx, javax.swing.GroupLayout.PREFERRED_SIZE, 170, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelAxLayout.createSequentialGroup()
                        .addComponent(startyieldLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(startyieldField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(endyieldLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(endyieldField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(valeurLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(valeurField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelAxLayout.createSequentialGroup()
                        .addComponent(newButtonAx, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(deleteButtonAx, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(saveButtonAx, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanelAxLayout.setVerticalGroup(
            jPanelAxLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelAxLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabelAxTitle, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(masterScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 300, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelAxLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(cropabrevLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(cropabrevField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(becomeresidusLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jCBoxDevResAx, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelAxLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(startyieldLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(startyieldField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(endyieldLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(endyieldField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(valeurLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(valeurField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(15, 15, 15)
                .addGroup(jPanelAxLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(newButtonAx, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(deleteButtonAx, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(saveButtonAx, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanelAx.setBounds(0, 0, 730, 580);
        jLayeredSwitchView.add(jPanelAx, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jPanelProduitBio.setBackground(new java.awt.Color(51, 51, 51));
        jPanelProduitBio.setName("jPanelProduitBio"); // NOI18N

        jLabelPBTitle.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        jLabelPBTitle.setForeground(new java.awt.Color(255, 255, 255));
        jLabelPBTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelPBTitle.setText(bundle.getString("PRODUITS DE LUTTE BIOLOGIQUE")); // NOI18N
        jLabelPBTitle.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLabelPBTitle.setName("jLabelPBTitle"); // NOI18N

        masterScrollPane4.setName("masterScrollPane4"); // NOI18N

        masterTablePB.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        masterTablePB.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        masterTablePB.setName("masterTablePB"); // NOI18N
        masterTablePB.getTableHeader().setReorderingAllowed(false);
        jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, listLutteBio, masterTablePB);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${nomproduit}"));
        columnBinding.setColumnName(bundle.getString("PRODUIT")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${unitemesure}"));
        columnBinding.setColumnName(bundle.getString("UNITÉ")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${couteuros}"));
        columnBinding.setColumnName(bundle.getString("COÛT (€)")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idprod}"));
        columnBinding.setColumnName("idprod"); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding.setEditable(false);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        masterTablePB.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                masterTablePBMouseClicked(evt);
            }
        });
        masterScrollPane4.setViewportView(masterTablePB);
        masterTablePB.getColumnModel().getColumn(3).setMinWidth(1);
        masterTablePB.getColumnModel().getColumn(3).setPreferredWidth(1);
        masterTablePB.getColumnModel().getColumn(3).setMaxWidth(1);

        ProduitPBjLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        ProduitPBjLabel.setForeground(new java.awt.Color(255, 255, 255));
        ProduitPBjLabel.setText(bundle.getString("PRODUIT")); // NOI18N
        ProduitPBjLabel.setName("ProduitPBjLabel"); // NOI18N

        ProduitjTextField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        ProduitjTextField.setName("ProduitjTextField"); // NOI18N
        ProduitjTextField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                ProduitjTextFieldCaretUpdate(evt);
            }
        });

        UnitePBjLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        UnitePBjLabel.setForeground(new java.awt.Color(255, 255, 255));
        UnitePBjLabel.setText(bundle.getString("UNITÉ")); // NOI18N
        UnitePBjLabel.setName("UnitePBjLabel"); // NOI18N

        UnitePBjComboBox.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        UnitePBjComboBox.setName("UnitePBjComboBox"); // NOI18N
        UnitePBjComboBox.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                UnitePBjComboBoxPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        CoutPBjLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        CoutPBjLabel.setForeground(new java.awt.Color(255, 255, 255));
        CoutPBjLabel.setText(bundle.getString("COÛT (€)")); // NOI18N
        CoutPBjLabel.setName("CoutPBjLabel"); // NOI18N

        CoutPBTextField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CoutPBTextField.setName("CoutPBTextField"); // NOI18N
        CoutPBTextField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                CoutPBTextFieldCaretUpdate(evt);
            }
        });

        newButtonPB.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        newButtonPB.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        newButtonPB.setText(bundle.getString("AJOUTER")); // NOI18N
        newButtonPB.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        newButtonPB.setName("newButtonPB"); // NOI18N
        newButtonPB.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        newButtonPB.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        newButtonPB.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                newButtonPBActionPerformed(evt);
            }
        });

        deleteButtonPB.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        deleteButtonPB.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        deleteButtonPB.setText(bundle.getString("SUPPRIMER")); // NOI18N
        deleteButtonPB.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        deleteButtonPB.setName("deleteButtonPB"); // NOI18N
        deleteButtonPB.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        deleteButtonPB.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        deleteButtonPB.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                deleteButtonPBActionPerformed(evt);
            }
        });

        saveButtonPB.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        saveButtonPB.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        saveButtonPB.setText(bundle.getString("ENREGISTRER")); // NOI18N
        saveButtonPB.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        saveButtonPB.setName("saveButtonPB"); // NOI18N
        saveButtonPB.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        saveButtonPB.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        saveButtonPB.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                saveButtonPBActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanelProduitBioLayout = new javax.swing.GroupLayout(jPanelProduitBio);
        jPanelProduitBio.setLayout(jPanelProduitBioLayout);
        jPanelProduitBioLayout.setHorizontalGroup(
            jPanelProduitBioLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelProduitBioLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelProduitBioLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelPBTitle, javax.swing.GroupLayout.PREFERRED_SIZE, 700, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(masterScrollPane4, javax.swing.GroupLayout.PREFERRED_SIZE, 700, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanelProduitBioLayout.createSequentialGroup()
                        .addComponent(ProduitPBjLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(ProduitjTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 260, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelProduitBioLayout.createSequentialGroup()
                        .addComponent(UnitePBjLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(UnitePBjComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, 130, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(30, 30, 30)
                        .addComponent(CoutPBjLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 71, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(CoutPBTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelProduitBioLayout.createSequentialGroup()
                        .addComponent(newButtonPB, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(deleteButtonPB, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(saveButtonPB, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanelProduitBioLayout.setVerticalGroup(
            jPanelProduitBioLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelProduitBioLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabelPBTitle, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(masterScrollPane4, javax.swing.GroupLayout.PREFERRED_SIZE, 320, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelProduitBioLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(ProduitPBjLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(ProduitjTextField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelProduitBioLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(UnitePBjLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(UnitePBjComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CoutPBjLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CoutPBTextField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(15, 15, 15)
                .addGroup(jPanelProduitBioLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(newButtonPB, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(deleteButtonPB, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(saveButtonPB, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanelProduitBio.setBounds(0, 0, 730, 580);
        jLayeredSwitchView.add(jPanelProduitBio, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jPanelCulture.setBackground(new java.awt.Color(51, 51, 51));
        jPanelCulture.setName("jPanelCulture"); // NOI18N

        jLabelCultureTitle.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        jLabelCultureTitle.setForeground(new java.awt.Color(255, 255, 255));
        jLabelCultureTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelCultureTitle.setText(bundle.getString("CULTURES")); // NOI18N
        jLabelCultureTitle.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLabelCultureTitle.setName("jLabelCultureTitle"); // NOI18N

        masterScrollPaneCult.setName("masterScrollPaneCult"); // NOI18N

        masterTableCult.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        masterTableCult.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        masterTableCult.setName("masterTableCult"); // NOI18N
        masterTableCult.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        masterTableCult.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        masterTableCult.getTableHeader().setReorderingAllowed(false);
        jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, listCulture, masterTableCult);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${name}"));
        columnBinding.setColumnName(bundle.getString("NOM")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${abreviation}"));
        columnBinding.setColumnName(bundle.getString("ABRÉVIATION")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${aides}"));
        columnBinding.setColumnName(bundle.getString("PRAIRIE")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${unitesemence}"));
        columnBinding.setColumnName(bundle.getString("UNITÉ DE SEMENCE")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${bn}"));
        columnBinding.setColumnName("Bn"); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${ic}"));
        columnBinding.setColumnName("Ic"); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${kcmid}"));
        columnBinding.setColumnName("Kc mid"); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${p50n}"));
        columnBinding.setColumnName("P50N"); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${jourprecoce}"));
        columnBinding.setColumnName(bundle.getString("JOUR PRÉCOCE")); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${moisprecoce}"));
        columnBinding.setColumnName(bundle.getString("MOIS PRÉCOCE")); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${jourtardif}"));
        columnBinding.setColumnName(bundle.getString("JOUR TARDIF")); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${moistardif}"));
        columnBinding.setColumnName(bundle.getString("MOIS TARDIF")); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${prixmoyenvente}"));
        columnBinding.setColumnName(bundle.getString("PRIX MOYEN DE VENTE")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${referenceprix}"));
        columnBinding.setColumnName(bundle.getString("PRIX DE RÉFÉRENCE")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${prixparkgoudose}"));
        columnBinding.setColumnName(bundle.getString("PRIX PAR KG OU PAR DOSE")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${refMsGrainPourcent}"));
        columnBinding.setColumnName(bundle.getString("% MS DE RÉFÉRENCE")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${kgNOp}"));
        columnBinding.setColumnName("kg N"); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${kgP2o5Op}"));
        columnBinding.setColumnName("kg P2O5"); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${kgK2oOp}"));
        columnBinding.setColumnName("kg K2O"); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${pcigrain}"));
        columnBinding.setColumnName(bundle.getString("POUVOIR CALORIFIQUE")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${prixRef}"));
        columnBinding.setColumnName(bundle.getString("PRIX DE RÉFÉRENCE")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${prixPlanteEntiere}"));
        columnBinding.setColumnName(bundle.getString("PRIX PLANTE ENTIÈRE")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${bntot}"));
        columnBinding.setColumnName(bundle.getString("BN TOTAL")); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${fusarioseSensitive}"));
        columnBinding.setColumnName(bundle.getString("SENSIBLE À LA FUSARIOSE")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idcult}"));
        columnBinding.setColumnName("idcult"); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding.setEditable(false);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        masterTableCult.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                masterTableCultMouseClicked(evt);
            }
        });
        masterScrollPaneCult.setViewportView(masterTableCult);
        masterTableCult.getColumnModel().getColumn(24).setMinWidth(1);
        masterTableCult.getColumnModel().getColumn(24).setPreferredWidth(1);
        masterTableCult.getColumnModel().getColumn(24).setMaxWidth(1);

        abreviationLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        abreviationLabel.setForeground(new java.awt.Color(255, 255, 255));
        abreviationLabel.setText(bundle.getString("ABRÉVIATION")); // NOI18N
        abreviationLabel.setName("abreviationLabel"); // NOI18N

        abreviationField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        abreviationField.setName("abreviationField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.abreviation}"), abreviationField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        nameLabel2.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        nameLabel2.setForeground(new java.awt.Color(255, 255, 255));
        nameLabel2.setText(bundle.getString("NOM")); // NOI18N
        nameLabel2.setName("nameLabel2"); // NOI18N

        nameFieldCult.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        nameFieldCult.setName("nameFieldCult"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.name}"), nameFieldCult, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        nameFieldCult.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                nameFieldCultCaretUpdate(evt);
            }
        });

        uniteLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        uniteLabel.setForeground(new java.awt.Color(255, 255, 255));
        uniteLabel.setText(bundle.getString("UNITÉ DE SEMENCE")); // NOI18N
        uniteLabel.setName("uniteLabel"); // NOI18N

        jComboBoxUniteSem.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jComboBoxUniteSem.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "kg/ha", "doses/ha", "grains/m²" }));
        jComboBoxUniteSem.setName("jComboBoxUniteSem"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.unitesemence}"), jComboBoxUniteSem, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);

        prairieLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        prairieLabel.setForeground(new java.awt.Color(255, 255, 255));
        prairieLabel.setText(bundle.getString("PRAIRIE")); // NOI18N
        prairieLabel.setName("prairieLabel"); // NOI18N

        jComboboxPrairie.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jComboboxPrairie.setModel(new javax.swing.DefaultComboBoxModel(new String[] { bundle.getString("NON"), bundle.getString("OUI") }));
        jComboboxPrairie.setName("jComboboxPrairie"); // NOI18N
        jComboboxPrairie.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                jComboboxPrairiePopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        bnLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        bnLabel.setForeground(new java.awt.Color(255, 255, 255));
        bnLabel.setText("Bn"); // NOI18N
        bnLabel.setName("bnLabel"); // NOI18N

        bnField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        bnField.setName("bnField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.bn}"), bnField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        bnField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                bnFieldFocusLost(evt);
            }
        });

        jComboboxUniteCrop.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jComboboxUniteCrop.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "kg N/qt", "kg N/ha" }));
        jComboboxUniteCrop.setName("jComboboxUniteCrop"); // NOI18N
        jComboboxUniteCrop.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                jComboboxUniteCropPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        icLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        icLabel.setForeground(new java.awt.Color(255, 255, 255));
        icLabel.setText("Ic"); // NOI18N
        icLabel.setName("icLabel"); // NOI18N

        icField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        icField.setName("icField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.ic}"), icField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        kcmidLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        kcmidLabel.setForeground(new java.awt.Color(255, 255, 255));
        kcmidLabel.setText("Kc mid"); // NOI18N
        kcmidLabel.setName("kcmidLabel"); // NOI18N

        kcmidField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        kcmidField.setName("kcmidField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.kcmid}"), kcmidField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        P50nLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        P50nLabel.setForeground(new java.awt.Color(255, 255, 255));
        P50nLabel.setText("P50N"); // NOI18N
        P50nLabel.setName("P50nLabel"); // NOI18N

        P50nField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P50nField.setName("P50nField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.p50n}"), P50nField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        P50nField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                P50nFieldFocusLost(evt);
            }
        });

        jourprecoceLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        jourprecoceLabel.setForeground(new java.awt.Color(255, 255, 255));
        jourprecoceLabel.setText(bundle.getString("JOUR PRÉCOCE")); // NOI18N
        jourprecoceLabel.setName("jourprecoceLabel"); // NOI18N

        jourprecoceField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jourprecoceField.setModel(new javax.swing.DefaultComboBoxModel(new Integer[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31 }));
        jourprecoceField.setName("jourprecoceField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.jourprecoce}"), jourprecoceField, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);

        moisprecoceLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        moisprecoceLabel.setForeground(new java.awt.Color(255, 255, 255));
        moisprecoceLabel.setText(bundle.getString("MOIS PRÉCOCE")); // NOI18N
        moisprecoceLabel.setName("moisprecoceLabel"); // NOI18N

        moisprecoceField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        moisprecoceField.setModel(new javax.swing.DefaultComboBoxModel(new Integer[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 }));
        moisprecoceField.setName("moisprecoceField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.moisprecoce}"), moisprecoceField, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);

        jourtardifLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        jourtardifLabel.setForeground(new java.awt.Color(255, 255, 255));
        jourtardifLabel.setText(bundle.getString("JOUR TARDIF")); // NOI18N
        jourtardifLabel.setName("jourtardifLabel"); // NOI18N

        jourtardifField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jourtardifField.setModel(new javax.swing.DefaultComboBoxModel(new Integer[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31 }));
        jourtardifField.setName("jourtardifField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.jourtardif}"), jourtardifField, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);

        moistardifLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        moistardifLabel.setForeground(new java.awt.Color(255, 255, 255));
        moistardifLabel.setText(bundle.getString("MOIS TARDIF")); // NOI18N
        moistardifLabel.setName("moistardifLabel"); // NOI18N

        moistardifField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        moistardifField.setModel(new javax.swing.DefaultComboBoxModel(new Integer[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 }));
        moistardifField.setName("moistardifField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.moistardif}"), moistardifField, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);

        bnLabel1.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        bnLabel1.setForeground(new java.awt.Color(255, 255, 255));
        bnLabel1.setText(bundle.getString("PRIX MOYEN DE VENTE")); // NOI18N
        bnLabel1.setName("bnLabel1"); // NOI18N

        PrixMoyenField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        PrixMoyenField.setName("PrixMoyenField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.prixmoyenvente}"), PrixMoyenField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        PrixMoyenField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                PrixMoyenFieldFocusLost(evt);
            }
        });

        prixparkgoudoseLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        prixparkgoudoseLabel.setForeground(new java.awt.Color(255, 255, 255));
        prixparkgoudoseLabel.setText(bundle.getString("PRIX PAR KG OU PAR DOSE")); // NOI18N
        prixparkgoudoseLabel.setName("prixparkgoudoseLabel"); // NOI18N

        prixparkgoudoseField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        prixparkgoudoseField.setName("prixparkgoudoseField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.prixparkgoudose}"), prixparkgoudoseField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        prixparkgoudoseField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                prixparkgoudoseFieldFocusLost(evt);
            }
        });

        jLabelFusariose_Sensitive.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        jLabelFusariose_Sensitive.setForeground(new java.awt.Color(255, 255, 255));
        jLabelFusariose_Sensitive.setText(bundle.getString("SENSIBLE À LA FUSARIOSE")); // NOI18N
        jLabelFusariose_Sensitive.setName("jLabelFusariose_Sensitive"); // NOI18N

        jComboboxfusariose_Sensitive.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jComboboxfusariose_Sensitive.setModel(new javax.swing.DefaultComboBoxModel(new String[] { bundle.getString("NON"), bundle.getString("OUI") }));
        jComboboxfusariose_Sensitive.setName("jComboboxfusariose_Sensitive"); // NOI18N
        jComboboxfusariose_Sensitive.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                jComboboxfusariose_SensitivePopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        familleLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        familleLabel.setForeground(new java.awt.Color(255, 255, 255));
        familleLabel.setText(bundle.getString("FAMILLE")); // NOI18N
        familleLabel.setName("familleLabel"); // NOI18N

        jComboBoxFamille.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jComboBoxFamille.setName("jComboBoxFamille"); // NOI18N
        jComboBoxFamille.setRenderer(new javax.swing.DefaultListCellRenderer() {
            @Override
            public java.awt.Component getListCellRendererComponent(javax.swing.JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                if (value instanceof Famille) {
                    setText(((Famille) value).getNamef());
                }
                return this;
            }
        });
        org.jdesktop.swingbinding.JComboBoxBinding jComboBoxBinding = org.jdesktop.swingbinding.SwingBindings.createJComboBoxBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, listFamille, jComboBoxFamille);
        bindingGroup.addBinding(jComboBoxBinding);
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.famille}"), jComboBoxFamille, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);

        jTabbedPaneRec.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        jTabbedPaneRec.setName("jTabbedPaneRec"); // NOI18N

        jPanel3.setBackground(new java.awt.Color(51, 51, 51));
        jPanel3.setName("jPanel3"); // NOI18N

        kg_N_OPLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        kg_N_OPLabel.setForeground(new java.awt.Color(255, 255, 255));
        kg_N_OPLabel.setText("kg N"); // NOI18N
        kg_N_OPLabel.setName("kg_N_OPLabel"); // NOI18N

        kg_N_OPField1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        kg_N_OPField1.setName("kg_N_OPField1"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.kgNOp}"), kg_N_OPField1, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        kg_P2O5_OPLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        kg_P2O5_OPLabel.setForeground(new java.awt.Color(255, 255, 255));
        kg_P2O5_OPLabel.setText("kg P2O5"); // NOI18N
        kg_P2O5_OPLabel.setName("kg_P2O5_OPLabel"); // NOI18N

        kg_P2O5_OPField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        kg_P2O5_OPField2.setName("kg_P2O5_OPField2"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.kgP2o5Op}"), kg_P2O5_OPField2, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        kg_K2O_OPLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        kg_K2O_OPLabel.setForeground(new java.awt.Color(255, 255, 255));
        kg_K2O_OPLabel.setText("kg K2O"); // NOI18N
        kg_K2O_OPLabel.setName("kg_K2O_OPLabel"); // NOI18N

        kg_K2O_OPField1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        kg_K2O_OPField1.setName("kg_K2O_OPField1"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.kgK2oOp}"), kg_K2O_OPField1, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        prixmoyenventeLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        prixmoyenventeLabel.setForeground(new java.awt.Color(255, 255, 255));
        prixmoyenventeLabel.setText(bundle.getString("PRIX DE RÉFÉRENCE")); // NOI18N
        prixmoyenventeLabel.setName("prixmoyenventeLabel"); // NOI18N

        referenceprixField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        referenceprixField.setName("referenceprixField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.referenceprix}"), referenceprixField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        referenceprixField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                referenceprixFieldFocusLost(evt);
            }
        });

        ref_MS_grain_PourcentLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        ref_MS_grain_PourcentLabel.setForeground(new java.awt.Color(255, 255, 255));
        ref_MS_grain_PourcentLabel.setText(bundle.getString("% MS DE RÉFÉRENCE")); // NOI18N
        ref_MS_grain_PourcentLabel.setName("ref_MS_grain_PourcentLabel"); // NOI18N

        ref_MS_grain_PourcentField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        ref_MS_grain_PourcentField.setName("ref_MS_grain_PourcentField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.refMsGrainPourcent}"), ref_MS_grain_PourcentField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        pouvoircalorifiqueLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        pouvoircalorifiqueLabel.setForeground(new java.awt.Color(255, 255, 255));
        pouvoircalorifiqueLabel.setText(bundle.getString("POUVOIR CALORIFIQUE")); // NOI18N
        pouvoircalorifiqueLabel.setName("pouvoircalorifiqueLabel"); // NOI18N

        pouvoircalorifiqueField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        pouvoircalorifiqueField.setName("pouvoircalorifiqueField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.pcigrain}"), pouvoircalorifiqueField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(kg_N_OPLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(kg_N_OPField1, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(40, 40, 40)
                        .addComponent(kg_P2O5_OPLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 62, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(kg_P2O5_OPField2, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(40, 40, 40)
                        .addComponent(kg_K2O_OPLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(kg_K2O_OPField1, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(prixmoyenventeLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(referenceprixField, javax.swing.GroupLayout.PREFERRED_SIZE, 55, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(10, 10, 10)
                        .addComponent(ref_MS_grain_PourcentLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(ref_MS_grain_PourcentField, javax.swing.GroupLayout.PREFERRED_SIZE, 55, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(10, 10, 10)
                        .addComponent(pouvoircalorifiqueLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 163, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(pouvoircalorifiqueField, javax.swing.GroupLayout.PREFERRED_SIZE, 55, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(kg_N_OPLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(kg_N_OPField1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(kg_P2O5_OPLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(kg_P2O5_OPField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(kg_K2O_OPLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(kg_K2O_OPField1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(prixmoyenventeLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(referenceprixField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(ref_MS_grain_PourcentLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(ref_MS_grain_PourcentField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(pouvoircalorifiqueLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(pouvoircalorifiqueField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel4.setBackground(new java.awt.Color(51, 51, 51));
        jPanel4.setName("jPanel4"); // NOI18N

        kg_N_RELabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        kg_N_RELabel.setForeground(new java.awt.Color(255, 255, 255));
        kg_N_RELabel.setText("kg N"); // NOI18N
        kg_N_RELabel.setName("kg_N_RELabel"); // NOI18N

        kg_N_REPField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        kg_N_REPField.setName("kg_N_REPField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.kgNRe}"), kg_N_REPField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        kg_P2O5_RELabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        kg_P2O5_RELabel.setForeground(new java.awt.Color(255, 255, 255));
        kg_P2O5_RELabel.setText("kg P2O5"); // NOI18N
        kg_P2O5_RELabel.setName("kg_P2O5_RELabel"); // NOI18N

        kg_P2O5_REField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        kg_P2O5_REField.setName("kg_P2O5_REField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.kgP2o5Re}"), kg_P2O5_REField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        kg_K2O_RELabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        kg_K2O_RELabel.setForeground(new java.awt.Color(255, 255, 255));
        kg_K2O_RELabel.setText("kg K2O"); // NOI18N
        kg_K2O_RELabel.setName("kg_K2O_RELabel"); // NOI18N

        kg_K2O_REField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        kg_K2O_REField.setName("kg_K2O_REField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.kgK2oRe}"), kg_K2O_REField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        Prix_RefLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        Prix_RefLabel.setForeground(new java.awt.Color(255, 255, 255));
        Prix_RefLabel.setText(bundle.getString("PRIX DE RÉFÉRENCE")); // NOI18N
        Prix_RefLabel.setName("Prix_RefLabel"); // NOI18N

        Prix_RefField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        Prix_RefField.setName("Prix_RefField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.prixRef}"), Prix_RefField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        Prix_RefField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                Prix_RefFieldFocusLost(evt);
            }
        });

        pouvoircalorifiqueLabel2.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        pouvoircalorifiqueLabel2.setForeground(new java.awt.Color(255, 255, 255));
        pouvoircalorifiqueLabel2.setText(bundle.getString("POUVOIR CALORIFIQUE")); // NOI18N
        pouvoircalorifiqueLabel2.setName("pouvoircalorifiqueLabel2"); // NOI18N

        pouvoircalorifiqueField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        pouvoircalorifiqueField2.setName("pouvoircalorifiqueField2"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.pcipaille}"), pouvoircalorifiqueField2, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addComponent(kg_N_RELabel, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(kg_N_REPField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(40, 40, 40)
                        .addComponent(kg_P2O5_RELabel, javax.swing.GroupLayout.PREFERRED_SIZE, 62, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(kg_P2O5_REField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(40, 40, 40)
                        .addComponent(kg_K2O_RELabel, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(kg_K2O_REField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addComponent(Prix_RefLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(Prix_RefField, javax.swing.GroupLayout.PREFERRED_SIZE, 55, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(10, 10, 10)
                        .addComponent(pouvoircalorifiqueLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 163, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(pouvoircalorifiqueField2, javax.swing.GroupLayout.PREFERRED_SIZE, 55, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(kg_N_RELabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(kg_N_REPField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(kg_P2O5_RELabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(kg_P2O5_REField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(kg_K2O_RELabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(kg_K2O_REField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(Prix_RefLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(Prix_RefField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(pouvoircalorifiqueLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(pouvoircalorifiqueField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel1.setBackground(new java.awt.Color(51, 51, 51));
        jPanel1.setName("jPanel1"); // NOI18N

        kg_N_PELabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        kg_N_PELabel.setForeground(new java.awt.Color(255, 255, 255));
        kg_N_PELabel.setText("kg N"); // NOI18N
        kg_N_PELabel.setName("kg_N_PELabel"); // NOI18N

        kg_N_PeField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        kg_N_PeField.setName("kg_N_PeField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.kgNPe}"), kg_N_PeField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        kg_P2O5_PeLabel1.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        kg_P2O5_PeLabel1.setForeground(new java.awt.Color(255, 255, 255));
        kg_P2O5_PeLabel1.setText("kg P2O5"); // NOI18N
        kg_P2O5_PeLabel1.setName("kg_P2O5_PeLabel1"); // NOI18N

        kg_P2O5_PeField1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        kg_P2O5_PeField1.setName("kg_P2O5_PeField1"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.kgP2o5Pe}"), kg_P2O5_PeField1, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        kg_K2O_PeLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        kg_K2O_PeLabel.setForeground(new java.awt.Color(255, 255, 255));
        kg_K2O_PeLabel.setText("kg K2O"); // NOI18N
        kg_K2O_PeLabel.setName("kg_K2O_PeLabel"); // NOI18N

        kg_K2O_PeField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        kg_K2O_PeField.setName("kg_K2O_PeField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.kgK2oPe}"), kg_K2O_PeField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        Prix_plante_entiereLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        Prix_plante_entiereLabel.setForeground(new java.awt.Color(255, 255, 255));
        Prix_plante_entiereLabel.setText(bundle.getString("PRIX PLANTE ENTIÈRE")); // NOI18N
        Prix_plante_entiereLabel.setName("Prix_plante_entiereLabel"); // NOI18N

        Prix_plante_entiereField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        Prix_plante_entiereField.setName("Prix_plante_entiereField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.prixPlanteEntiere}"), Prix_plante_entiereField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        Prix_plante_entiereField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                Prix_plante_entiereFieldFocusLost(evt);
            }
        });

        pouvoircalorifiqueLabel1.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        pouvoircalorifiqueLabel1.setForeground(new java.awt.Color(255, 255, 255));
        pouvoircalorifiqueLabel1.setText(bundle.getString("POUVOIR CALORIFIQUE")); // NOI18N
        pouvoircalorifiqueLabel1.setName("pouvoircalorifiqueLabel1"); // NOI18N

        pouvoircalorifiqueField1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        pouvoircalorifiqueField1.setName("pouvoircalorifiqueField1"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCult, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.pcipe}"), pouvoircalorifiqueField1, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(kg_N_PELabel, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(kg_N_PeField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(40, 40, 40)
                        .addComponent(kg_P2O5_PeLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 62, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(kg_P2O5_PeField1, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(40, 40, 40)
                        .addComponent(kg_K2O_PeLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(kg_K2O_PeField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(Prix_plante_entiereLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 163, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(Prix_plante_entiereField, javax.swing.GroupLayout.PREFERRED_SIZE, 55, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(10, 10, 10)
                        .addComponent(pouvoircalorifiqueLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 163, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(pouvoircalorifiqueField1, javax.swing.GroupLayout.PREFERRED_SIZE, 55, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(kg_N_PELabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(kg_N_PeField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(kg_P2O5_PeLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(kg_P2O5_PeField1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(kg_K2O_PeLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(kg_K2O_PeField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(Prix_plante_entiereLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(Prix_plante_entiereField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(pouvoircalorifiqueLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(pouvoircalorifiqueField1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jTabbedPaneRec.addTab(bundle.getString("RÉCOLTE GRAIN"), jPanel3); // NOI18N
        jTabbedPaneRec.addTab(bundle.getString("RÉCOLTE PAILLE"), jPanel4); // NOI18N
        jTabbedPaneRec.addTab(bundle.getString("RÉCOLTE PLANTE ENTIÈRE"), jPanel1); // NOI18N

        AideLabel.setFont(new java.awt.Font("Arial", 2, 10)); // NOI18N
        AideLabel.setForeground(new java.awt.Color(255, 255, 255));
        AideLabel.setText(bundle.getString("LES VALEURS SÉLECTIONNÉES DEPUIS LES LISTES DÉROULANTES SERONT AFFICHÉES DANS LE TABLEAU RÉCAPITULATIF APRÈS L'ENREGISTREMENT VOS DONNÉES")); // NOI18N
        AideLabel.setName("AideLabel"); // NOI18N

        newButtonCulture.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        newButtonCulture.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        newButtonCulture.setText(bundle.getString("AJOUTER")); // NOI18N
        newButtonCulture.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        newButtonCulture.setName("newButtonCulture"); // NOI18N
        newButtonCulture.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        newButtonCulture.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        newButtonCulture.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                newButtonCultureActionPerformed(evt);
            }
        });

        deleteButtonCulture.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        deleteButtonCulture.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        deleteButtonCulture.setText(bundle.getString("SUPPRIMER")); // NOI18N
        deleteButtonCulture.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        deleteButtonCulture.setName("deleteButtonCulture"); // NOI18N
        deleteButtonCulture.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        deleteButtonCulture.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        deleteButtonCulture.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                deleteButtonCultureMouseReleased(evt);
            }
        });

        saveButtonCulture.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        saveButtonCulture.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        saveButtonCulture.setText(bundle.getString("ENREGISTRER")); // NOI18N
        saveButtonCulture.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        saveButtonCulture.setName("saveButtonCulture"); // NOI18N
        saveButtonCulture.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        saveButtonCulture.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        saveButtonCulture.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                saveButtonCultureActionPerformed(evt);
            }
        });

        jButtonAddFamily.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        jButtonAddFamily.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        jButtonAddFamily.setText(bundle.getString("FAMILLES")); // NOI18N
        jButtonAddFamily.setToolTipText(bundle.getString("FAMILLES DE LA CULTURE")); // NOI18N
        jButtonAddFamily.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jButtonAddFamily.setName("jButtonAddFamily"); // NOI18N
        jButtonAddFamily.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        jButtonAddFamily.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        jButtonAddFamily.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jButtonAddFamilyMouseReleased(evt);
            }
        });

        javax.swing.GroupLayout jPanelCultureLayout = new javax.swing.GroupLayout(jPanelCulture);
        jPanelCulture.setLayout(jPanelCultureLayout);
        jPanelCultureLayout.setHorizontalGroup(
            jPanelCultureLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelCultureLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelCultureLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelCultureTitle, javax.swing.GroupLayout.PREFERRED_SIZE, 700, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(masterScrollPaneCult, javax.swing.GroupLayout.PREFERRED_SIZE, 700, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanelCultureLayout.createSequentialGroup()
                        .addComponent(abreviationLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 96, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(abreviationField, javax.swing.GroupLayout.PREFERRED_SIZE, 55, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(15, 15, 15)
                        .addComponent(nameLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(nameFieldCult, javax.swing.GroupLayout.PREFERRED_SIZE, 180, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(15, 15, 15)
                        .addComponent(uniteLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 138, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jComboBoxUniteSem, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelCultureLayout.createSequentialGroup()
                        .addComponent(bnLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 85, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(bnField, javax.swing.GroupLayout.PREFERRED_SIZE, 55, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jComboboxUniteCrop, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(icLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(icField, javax.swing.GroupLayout.PREFERRED_SIZE, 55, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(kcmidLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 54, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(kcmidField, javax.swing.GroupLayout.PREFERRED_SIZE, 55, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(P50nLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(P50nField, javax.swing.GroupLayout.PREFERRED_SIZE, 55, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelCultureLayout.createSequentialGroup()
                        .addComponent(jourprecoceLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 104, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jourprecoceField, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(moisprecoceLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 104, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(moisprecoceField, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(jourtardifLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 96, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jourtardifField, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(moistardifLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 96, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(moistardifField, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelCultureLayout.createSequentialGroup()
                        .addComponent(bnLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 163, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(PrixMoyenField, javax.swing.GroupLayout.PREFERRED_SIZE, 55, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(prixparkgoudoseLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 197, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(prixparkgoudoseField, javax.swing.GroupLayout.PREFERRED_SIZE, 55, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelCultureLayout.createSequentialGroup()
                        .addComponent(prairieLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 145, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jComboboxPrairie, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(jLabelFusariose_Sensitive, javax.swing.GroupLayout.PREFERRED_SIZE, 197, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jComboboxfusariose_Sensitive, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(14, 14, 14)
                        .addComponent(familleLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 56, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jComboBoxFamille, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jTabbedPaneRec, javax.swing.GroupLayout.PREFERRED_SIZE, 700, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(AideLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 700, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanelCultureLayout.createSequentialGroup()
                        .addComponent(newButtonCulture, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(deleteButtonCulture, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(saveButtonCulture, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(60, 60, 60)
                        .addComponent(jButtonAddFamily, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanelCultureLayout.setVerticalGroup(
            jPanelCultureLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelCultureLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabelCultureTitle, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(masterScrollPaneCult, javax.swing.GroupLayout.PREFERRED_SIZE, 160, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelCultureLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(abreviationLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(abreviationField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameFieldCult, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(uniteLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jComboBoxUniteSem, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelCultureLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(bnLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(bnField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jComboboxUniteCrop, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(icLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(icField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(kcmidLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(kcmidField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(P50nLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(P50nField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelCultureLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jourprecoceLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jourprecoceField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(moisprecoceLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(moisprecoceField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jourtardifLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jourtardifField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(moistardifLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(moistardifField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelCultureLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(bnLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(PrixMoyenField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(prixparkgoudoseLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(prixparkgoudoseField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelCultureLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(prairieLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jComboboxPrairie, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelFusariose_Sensitive, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jComboboxfusariose_Sensitive, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(familleLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jComboBoxFamille, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTabbedPaneRec, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(AideLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelCultureLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(newButtonCulture, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(deleteButtonCulture, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(saveButtonCulture, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButtonAddFamily, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanelCulture.setBounds(0, 0, 730, 580);
        jLayeredSwitchView.add(jPanelCulture, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jPanelFertilizer.setBackground(new java.awt.Color(51, 51, 51));
        jPanelFertilizer.setName("jPanelFertilizer"); // NOI18N

        jLabelFertilTitle.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        jLabelFertilTitle.setForeground(new java.awt.Color(255, 255, 255));
        jLabelFertilTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelFertilTitle.setText(bundle.getString("FERTILISANTS")); // NOI18N
        jLabelFertilTitle.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLabelFertilTitle.setName("jLabelFertilTitle"); // NOI18N

        masterScrollPaneFertil.setName("masterScrollPaneFertil"); // NOI18N

        FertilmasterTable.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        FertilmasterTable.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        FertilmasterTable.setName("FertilmasterTable"); // NOI18N
        FertilmasterTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        FertilmasterTable.getTableHeader().setReorderingAllowed(false);
        jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, listFertil, FertilmasterTable);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${nomfertil}"));
        columnBinding.setColumnName(bundle.getString("NOM")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${unite}"));
        columnBinding.setColumnName(bundle.getString("UNITÉ")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${solideouliquide}"));
        columnBinding.setColumnName(bundle.getString("SOLIDE")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${mineral}"));
        columnBinding.setColumnName(bundle.getString("MINÉRAL")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${formep}"));
        columnBinding.setColumnName(bundle.getString("FORME DE P")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${ax}"));
        columnBinding.setColumnName("Ax"); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${pn}"));
        columnBinding.setColumnName("Pn"); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${pnmin}"));
        columnBinding.setColumnName(bundle.getString("PN MINÉRAL")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${p2o5}"));
        columnBinding.setColumnName("P2O5"); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${coefenerg}"));
        columnBinding.setColumnName(bundle.getString("COEFFICIENT ÉNERGÉTIQUE")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${prix}"));
        columnBinding.setColumnName(bundle.getString("PRIX")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${enfouissolcalcaire1}"));
        columnBinding.setColumnName(bundle.getString("ENFOUI, SOL CALCAIRE")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${enfouissolnoncalcaire1}"));
        columnBinding.setColumnName(bundle.getString("ENFOUI, SOL NON CALCAIRE")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${nonenfouissolcalcaire1}"));
        columnBinding.setColumnName(bundle.getString("NON ENFOUI, SOL CALCAIRE")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${nonenfouissolnoncalcaire1}"));
        columnBinding.setColumnName(bundle.getString("NON ENFOUI, SOL NON CALCAIRE")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${k2o}"));
        columnBinding.setColumnName("K2O"); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${acceptable}"));
        columnBinding.setColumnName(bundle.getString("ACCEPTABLE")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${acidifiant_val}"));
        columnBinding.setColumnName(bundle.getString("ACIDIFIANT")); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${alcalinisnate_val}"));
        columnBinding.setColumnName(bundle.getString("ALCALINISANT")); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idfertilizer}"));
        columnBinding.setColumnName("idfertilizer"); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding.setEditable(false);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        FertilmasterTable.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                FertilmasterTableMouseClicked(evt);
            }
        });
        masterScrollPaneFertil.setViewportView(FertilmasterTable);
        FertilmasterTable.getColumnModel().getColumn(19).setMinWidth(1);
        FertilmasterTable.getColumnModel().getColumn(19).setPreferredWidth(1);
        FertilmasterTable.getColumnModel().getColumn(19).setMaxWidth(1);

        nomfertilLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        nomfertilLabel.setForeground(new java.awt.Color(255, 255, 255));
        nomfertilLabel.setText(bundle.getString("NOM")); // NOI18N
        nomfertilLabel.setName("nomfertilLabel"); // NOI18N

        nomfertilField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        nomfertilField.setName("nomfertilField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, FertilmasterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.nomfertil}"), nomfertilField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        uniteFertilLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        uniteFertilLabel.setForeground(new java.awt.Color(255, 255, 255));
        uniteFertilLabel.setText(bundle.getString("UNITÉ")); // NOI18N
        uniteFertilLabel.setName("uniteFertilLabel"); // NOI18N

        uniteFertiljComboBox.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        uniteFertiljComboBox.setEditable(true);
        uniteFertiljComboBox.setName("uniteFertiljComboBox"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, FertilmasterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.unite}"), uniteFertiljComboBox, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);

        formepLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        formepLabel.setForeground(new java.awt.Color(255, 255, 255));
        formepLabel.setText(bundle.getString("FORME DE P")); // NOI18N
        formepLabel.setName("formepLabel"); // NOI18N

        formepFertiljComboBox.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        formepFertiljComboBox.setName("formepFertiljComboBox"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, FertilmasterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.formep}"), formepFertiljComboBox, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);

        solideouliquideLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        solideouliquideLabel.setForeground(new java.awt.Color(255, 255, 255));
        solideouliquideLabel.setText(bundle.getString("SOLIDE")); // NOI18N
        solideouliquideLabel.setName("solideouliquideLabel"); // NOI18N

        solideFertiljComboBox.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        solideFertiljComboBox.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "", bundle.getString("OUI"), bundle.getString("NON") }));
        solideFertiljComboBox.setName("solideFertiljComboBox"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, FertilmasterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.solideouliquide}"), solideFertiljComboBox, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);
        solideFertiljComboBox.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                solideFertiljComboBoxPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        mineralFertilLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        mineralFertilLabel.setForeground(new java.awt.Color(255, 255, 255));
        mineralFertilLabel.setText(bundle.getString("MINÉRAL")); // NOI18N
        mineralFertilLabel.setName("mineralFertilLabel"); // NOI18N

        mineralFertiljComboBox.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        mineralFertiljComboBox.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "", bundle.getString("OUI"), bundle.getString("NON") }));
        mineralFertiljComboBox.setName("mineralFertiljComboBox"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, FertilmasterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.mineral}"), mineralFertiljComboBox, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);

        prixFertilLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        prixFertilLabel.setForeground(new java.awt.Color(255, 255, 255));
        prixFertilLabel.setText(bundle.getString("PRIX")); // NOI18N
        prixFertilLabel.setName("prixFertilLabel"); // NOI18N

        prixFertilField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        prixFertilField.setName("prixFertilField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, FertilmasterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.prix}"), prixFertilField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        coefenergFertilLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        coefenergFertilLabel.setForeground(new java.awt.Color(255, 255, 255));
        coefenergFertilLabel.setText(bundle.getString("COEFFICIENT ÉNERGÉTIQUE")); // NOI18N
        coefenergFertilLabel.setName("coefenergFertilLabel"); // NOI18N

        coefenergFertilField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        coefenergFertilField.setName("coefenergFertilField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, FertilmasterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.coefenerg}"), coefenergFertilField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        axLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        axLabel.setForeground(new java.awt.Color(255, 255, 255));
        axLabel.setText("Ax"); // NOI18N
        axLabel.setName("axLabel"); // NOI18N

        axFertilField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        axFertilField.setToolTipText(bundle.getString("KG D’HUMUS/T")); // NOI18N
        axFertilField.setName("axFertilField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, FertilmasterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.ax}"), axFertilField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        axFertilField.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                axFertilFieldMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                axFertilFieldMouseExited(evt);
            }
        });

        pnLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        pnLabel.setForeground(new java.awt.Color(255, 255, 255));
        pnLabel.setText("Pn"); // NOI18N
        pnLabel.setName("pnLabel"); // NOI18N

        pnFertilField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        pnFertilField.setName("pnFertilField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, FertilmasterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.pn}"), pnFertilField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        pnminLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        pnminLabel.setForeground(new java.awt.Color(255, 255, 255));
        pnminLabel.setText(bundle.getString("PN MINÉRAL")); // NOI18N
        pnminLabel.setName("pnminLabel"); // NOI18N

        pnminFertilField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        pnminFertilField.setName("pnminFertilField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, FertilmasterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.pnmin}"), pnminFertilField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        P2o5FertilLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        P2o5FertilLabel.setForeground(new java.awt.Color(255, 255, 255));
        P2o5FertilLabel.setText("P2O5"); // NOI18N
        P2o5FertilLabel.setName("P2o5FertilLabel"); // NOI18N

        p2o5FertilField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        p2o5FertilField.setName("p2o5FertilField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, FertilmasterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.p2o5}"), p2o5FertilField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        p2o5FertilField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                p2o5FertilFieldCaretUpdate(evt);
            }
        });

        AcidifiantFertilLabel1.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        AcidifiantFertilLabel1.setForeground(new java.awt.Color(255, 255, 255));
        AcidifiantFertilLabel1.setText("K2O"); // NOI18N
        AcidifiantFertilLabel1.setName("AcidifiantFertilLabel1"); // NOI18N

        K2OField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        K2OField.setName("K2OField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, FertilmasterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.k2o}"), K2OField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        K2OField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                K2OFieldCaretUpdate(evt);
            }
        });
        K2OField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                K2OFieldFocusLost(evt);
            }
        });

        AcidifiantFertilLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        AcidifiantFertilLabel.setForeground(new java.awt.Color(255, 255, 255));
        AcidifiantFertilLabel.setText(bundle.getString("ACIDIFIANT")); // NOI18N
        AcidifiantFertilLabel.setName("AcidifiantFertilLabel"); // NOI18N

        acidifiantFertilField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        acidifiantFertilField.setToolTipText(bundle.getString("EQUIVALENT VALEUR NEUTRALISANTE, POUR 1 TONNE DE FERTILISANT APPORTÉ")); // NOI18N
        acidifiantFertilField.setName("acidifiantFertilField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, FertilmasterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.acidifiant_val}"), acidifiantFertilField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        acidifiantFertilField.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                acidifiantFertilFieldMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                acidifiantFertilFieldMouseExited(evt);
            }
        });
        acidifiantFertilField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                acidifiantFertilFieldCaretUpdate(evt);
            }
        });
        acidifiantFertilField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                acidifiantFertilFieldFocusLost(evt);
            }
        });

        AlcalinisnateFertilLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        AlcalinisnateFertilLabel.setForeground(new java.awt.Color(255, 255, 255));
        AlcalinisnateFertilLabel.setText(bundle.getString("ALCALINISANT")); // NOI18N
        AlcalinisnateFertilLabel.setName("AlcalinisnateFertilLabel"); // NOI18N

        alcalinisnateFertilField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        alcalinisnateFertilField.setToolTipText(bundle.getString("VALEUR NEUTRALISANTE, POUR 100 KG DE FERTILISANT APPORTÉ")); // NOI18N
        alcalinisnateFertilField.setName("alcalinisnateFertilField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, FertilmasterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.alcalinisnate_val}"), alcalinisnateFertilField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        alcalinisnateFertilField.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                alcalinisnateFertilFieldMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                alcalinisnateFertilFieldMouseExited(evt);
            }
        });
        alcalinisnateFertilField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                alcalinisnateFertilFieldCaretUpdate(evt);
            }
        });
        alcalinisnateFertilField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                alcalinisnateFertilFieldFocusLost(evt);
            }
        });

        jSeparator1.setName("jSeparator1"); // NOI18N

        jLabel1.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText(bundle.getString("COEFFICIENTS DE VOLATILISATION SELON LA PÉRIODE D'APPORT")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N

        jLabel3.setToolTipText(bundle.getString("DU 1/11 AU 31/03")); // NOI18N
        jLabel3.setFont(new java.awt.Font("Arial", 1, 9)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText(bundle.getString("HIVER")); // NOI18N
        jLabel3.setName("jLabel3"); // NOI18N
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel3MouseExited(evt);
            }
        });

        jLabel4.setToolTipText(bundle.getString("DU 1/04 AU 30/05 ET DU 1/09 AU 31/10")); // NOI18N
        jLabel4.setFont(new java.awt.Font("Arial", 1, 9)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setText(bundle.getString("PRINTEMPS ET AUTOMNE")); // NOI18N
        jLabel4.setName("jLabel4"); // NOI18N
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel4MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel4MouseExited(evt);
            }
        });

        jLabel5.setToolTipText(bundle.getString("DU 1/06 AU 31/08")); // NOI18N
        jLabel5.setFont(new java.awt.Font("Arial", 1, 9)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel5.setText(bundle.getString("ÉTÉ")); // NOI18N
        jLabel5.setName("jLabel5"); // NOI18N
        jLabel5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel5MouseEntered(evt);
            }
        });

        EnfouisSolCalcaireLabel.setFont(new java.awt.Font("Arial", 1, 10)); // NOI18N
        EnfouisSolCalcaireLabel.setForeground(new java.awt.Color(255, 255, 255));
        EnfouisSolCalcaireLabel.setText(bundle.getString("ENFOUI, SOL CALCAIRE")); // NOI18N
        EnfouisSolCalcaireLabel.setName("EnfouisSolCalcaireLabel"); // NOI18N

        EnfouisSolCalcaireField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        EnfouisSolCalcaireField.setName("EnfouisSolCalcaireField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, FertilmasterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.enfouissolcalcaire1}"), EnfouisSolCalcaireField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        EnfouisSolCalcaireField1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        EnfouisSolCalcaireField1.setName("EnfouisSolCalcaireField1"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, FertilmasterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.enfouissolcalcaire2}"), EnfouisSolCalcaireField1, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        EnfouisSolCalcaireField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        EnfouisSolCalcaireField2.setName("EnfouisSolCalcaireField2"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, FertilmasterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.enfouissolcalcaire3}"), EnfouisSolCalcaireField2, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        EnfouisSolnonCalcaireLabel.setFont(new java.awt.Font("Arial", 1, 10)); // NOI18N
        EnfouisSolnonCalcaireLabel.setForeground(new java.awt.Color(255, 255, 255));
        EnfouisSolnonCalcaireLabel.setText(bundle.getString("ENFOUI, SOL NON CALCAIRE")); // NOI18N
        EnfouisSolnonCalcaireLabel.setName("EnfouisSolnonCalcaireLabel"); // NOI18N

        EnfouisSolnonCalcaireField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        EnfouisSolnonCalcaireField.setName("EnfouisSolnonCalcaireField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, FertilmasterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.enfouissolnoncalcaire1}"), EnfouisSolnonCalcaireField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        EnfouisSolnonCalcaireField1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        EnfouisSolnonCalcaireField1.setName("EnfouisSolnonCalcaireField1"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, FertilmasterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.enfouissolnoncalcaire2}"), EnfouisSolnonCalcaireField1, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        EnfouisSolnonCalcaireField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        EnfouisSolnonCalcaireField2.setName("EnfouisSolnonCalcaireField2"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, FertilmasterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.enfouissolnoncalcaire3}"), EnfouisSolnonCalcaireField2, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        EnfouisSolnonCalcaireLabel1.setFont(new java.awt.Font("Arial", 1, 10)); // NOI18N
        EnfouisSolnonCalcaireLabel1.setForeground(new java.awt.Color(255, 255, 255));
        EnfouisSolnonCalcaireLabel1.setText(bundle.getString("NON ENFOUI, SOL CALCAIRE")); // NOI18N
        EnfouisSolnonCalcaireLabel1.setName("EnfouisSolnonCalcaireLabel1"); // NOI18N

        NonenfouisSolCalcaireField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        NonenfouisSolCalcaireField.setName("NonenfouisSolCalcaireField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, FertilmasterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.nonenfouissolcalcaire1}"), NonenfouisSolCalcaireField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        NonenfouisSolCalcaireField1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        NonenfouisSolCalcaireField1.setName("NonenfouisSolCalcaireField1"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, FertilmasterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.nonenfouissolcalcaire2}"), NonenfouisSolCalcaireField1, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        NonenfouisSolCalcaireField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        NonenfouisSolCalcaireField2.setName("NonenfouisSolCalcaireField2"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, FertilmasterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.nonenfouissolcalcaire3}"), NonenfouisSolCalcaireField2, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        NonenfouisSolnonCalcaireLabel.setFont(new java.awt.Font("Arial", 1, 10)); // NOI18N
        NonenfouisSolnonCalcaireLabel.setForeground(new java.awt.Color(255, 255, 255));
        NonenfouisSolnonCalcaireLabel.setText(bundle.getString("NON ENFOUI, SOL NON CALCAIRE")); // NOI18N
        NonenfouisSolnonCalcaireLabel.setName("NonenfouisSolnonCalcaireLabel"); // NOI18N

        NonenfouisSolnonCalcaireField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        NonenfouisSolnonCalcaireField.setName("NonenfouisSolnonCalcaireField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, FertilmasterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.nonenfouissolnoncalcaire1}"), NonenfouisSolnonCalcaireField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        NonenfouisSolnonCalcaireField1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        NonenfouisSolnonCalcaireField1.setName("NonenfouisSolnonCalcaireField1"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, FertilmasterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.nonenfouissolnoncalcaire2}"), NonenfouisSolnonCalcaireField1, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        NonenfouisSolnonCalcaireField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        NonenfouisSolnonCalcaireField2.setName("NonenfouisSolnonCalcaireField2"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, FertilmasterTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.nonenfouissolnoncalcaire3}"), NonenfouisSolnonCalcaireField2, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        newButtonFertil.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        newButtonFertil.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        newButtonFertil.setText(bundle.getString("AJOUTER")); // NOI18N
        newButtonFertil.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        newButtonFertil.setName("newButtonFertil"); // NOI18N
        newButtonFertil.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        newButtonFertil.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        newButtonFertil.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                newButtonFertilMouseReleased(evt);
            }
        });

        deleteButtonFertil.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        deleteButtonFertil.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        deleteButtonFertil.setText(bundle.getString("SUPPRIMER")); // NOI18N
        deleteButtonFertil.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        deleteButtonFertil.setName("deleteButtonFertil"); // NOI18N
        deleteButtonFertil.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        deleteButtonFertil.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        deleteButtonFertil.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                deleteButtonFertilMouseReleased(evt);
            }
        });

        saveButtonFertil.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        saveButtonFertil.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        saveButtonFertil.setText(bundle.getString("ENREGISTRER")); // NOI18N
        saveButtonFertil.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        saveButtonFertil.setName("saveButtonFertil"); // NOI18N
        saveButtonFertil.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        saveButtonFertil.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        saveButtonFertil.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                saveButtonFertilMouseReleased(evt);
            }
        });

        javax.swing.GroupLayout jPanelFertilizerLayout = new javax.swing.GroupLayout(jPanelFertilizer);
        jPanelFertilizer.setLayout(jPanelFertilizerLayout);
        jPanelFertilizerLayout.setHorizontalGroup(
            jPanelFertilizerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelFertilizerLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelFertilizerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelFertilTitle, javax.swing.GroupLayout.PREFERRED_SIZE, 700, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(masterScrollPaneFertil, javax.swing.GroupLayout.PREFERRED_SIZE, 700, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanelFertilizerLayout.createSequentialGroup()
                        .addComponent(nomfertilLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(nomfertilField, javax.swing.GroupLayout.PREFERRED_SIZE, 170, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(15, 15, 15)
                        .addComponent(uniteFertilLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 46, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(uniteFertiljComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(15, 15, 15)
                        .addComponent(formepLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 88, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(formepFertiljComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelFertilizerLayout.createSequentialGroup()
                        .addComponent(solideouliquideLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(solideFertiljComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(15, 15, 15)
                        .addComponent(mineralFertilLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 62, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(mineralFertiljComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(15, 15, 15)
                        .addComponent(prixFertilLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(prixFertilField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(15, 15, 15)
                        .addComponent(AcidifiantFertilLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 35, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(K2OField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelFertilizerLayout.createSequentialGroup()
                        .addComponent(axLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(axFertilField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(15, 15, 15)
                        .addComponent(pnLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(pnFertilField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(15, 15, 15)
                        .addComponent(pnminLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 88, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(pnminFertilField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(15, 15, 15)
                        .addComponent(P2o5FertilLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(p2o5FertilField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelFertilizerLayout.createSequentialGroup()
                        .addComponent(coefenergFertilLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 197, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(coefenergFertilField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(15, 15, 15)
                        .addComponent(AcidifiantFertilLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 88, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(acidifiantFertilField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(15, 15, 15)
                        .addComponent(AlcalinisnateFertilLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 104, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(alcalinisnateFertilField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jSeparator1, javax.swing.GroupLayout.PREFERRED_SIZE, 700, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 700, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanelFertilizerLayout.createSequentialGroup()
                        .addGap(223, 223, 223)
                        .addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(jLabel4, javax.swing.GroupLayout.PREFERRED_SIZE, 141, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(jLabel5, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelFertilizerLayout.createSequentialGroup()
                        .addComponent(EnfouisSolCalcaireLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 217, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(EnfouisSolCalcaireField, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(EnfouisSolCalcaireField1, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(EnfouisSolCalcaireField2, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelFertilizerLayout.createSequentialGroup()
                        .addComponent(EnfouisSolnonCalcaireLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 217, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(EnfouisSolnonCalcaireField, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(EnfouisSolnonCalcaireField1, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(EnfouisSolnonCalcaireField2, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelFertilizerLayout.createSequentialGroup()
                        .addComponent(EnfouisSolnonCalcaireLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 217, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(NonenfouisSolCalcaireField, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(NonenfouisSolCalcaireField1, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(NonenfouisSolCalcaireField2, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelFertilizerLayout.createSequentialGroup()
                        .addComponent(NonenfouisSolnonCalcaireLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 217, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(NonenfouisSolnonCalcaireField, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(NonenfouisSolnonCalcaireField1, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(NonenfouisSolnonCalcaireField2, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelFertilizerLayout.createSequentialGroup()
                        .addComponent(newButtonFertil, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(deleteButtonFertil, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(saveButtonFertil, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanelFertilizerLayout.setVerticalGroup(
            jPanelFertilizerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelFertilizerLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabelFertilTitle, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(masterScrollPaneFertil, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelFertilizerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(nomfertilLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(nomfertilField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(uniteFertilLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(uniteFertiljComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(formepLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(formepFertiljComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelFertilizerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(solideouliquideLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(solideFertiljComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(mineralFertilLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(mineralFertiljComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(prixFertilLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(prixFertilField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(AcidifiantFertilLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(K2OField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelFertilizerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(axLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(axFertilField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(pnLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(pnFertilField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(pnminLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(pnminFertilField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(P2o5FertilLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(p2o5FertilField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelFertilizerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(coefenergFertilLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(coefenergFertilField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(AcidifiantFertilLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(acidifiantFertilField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(AlcalinisnateFertilLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(alcalinisnateFertilField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator1, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelFertilizerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel5, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelFertilizerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(EnfouisSolCalcaireLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(EnfouisSolCalcaireField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(EnfouisSolCalcaireField1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(EnfouisSolCalcaireField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelFertilizerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(EnfouisSolnonCalcaireLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(EnfouisSolnonCalcaireField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(EnfouisSolnonCalcaireField1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(EnfouisSolnonCalcaireField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelFertilizerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(EnfouisSolnonCalcaireLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(NonenfouisSolCalcaireField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(NonenfouisSolCalcaireField1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(NonenfouisSolCalcaireField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelFertilizerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(NonenfouisSolnonCalcaireLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(NonenfouisSolnonCalcaireField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(NonenfouisSolnonCalcaireField1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(NonenfouisSolnonCalcaireField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(10, 10, 10)
                .addGroup(jPanelFertilizerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(newButtonFertil, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(deleteButtonFertil, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(saveButtonFertil, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanelFertilizer.setBounds(0, 0, 730, 580);
        jLayeredSwitchView.add(jPanelFertilizer, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jPanelDH.setBackground(new java.awt.Color(51, 51, 51));
        jPanelDH.setName("jPanelDH"); // NOI18N
        jPanelDH.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                jPanelDHComponentShown(evt);
            }
        });

        jLabelAxTitle1.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        jLabelAxTitle1.setForeground(new java.awt.Color(255, 255, 255));
        jLabelAxTitle1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelAxTitle1.setText(bundle.getString("DOSES HOMOLOGUÉES")); // NOI18N
        jLabelAxTitle1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLabelAxTitle1.setName("jLabelAxTitle1"); // NOI18N

        masterScrollPaneDH.setName("masterScrollPaneDH"); // NOI18N

        masterTableDH.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        masterTableDH.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        masterTableDH.setName("masterTableDH"); // NOI18N
        masterTableDH.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        masterTableDH.getTableHeader().setReorderingAllowed(false);
        jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, DHlist, masterTableDH);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idpest.nompesticide}"));
        columnBinding.setColumnName(bundle.getString("PESTICIDE")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idcult.name}"));
        columnBinding.setColumnName(bundle.getString("CULTURE")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${dh}"));
        columnBinding.setColumnName(bundle.getString("DOSE HOMOLOGUÉE")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${unite}"));
        columnBinding.setColumnName(bundle.getString("UNITÉ")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${iddh}"));
        columnBinding.setColumnName("iddh"); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idpest}"));
        columnBinding.setColumnName("idpest"); // NOI18N
        columnBinding.setColumnClass(DataBase.Pesticides.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idcult}"));
        columnBinding.setColumnName("idcult"); // NOI18N
        columnBinding.setColumnClass(DataBase.Crop.class);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        masterTableDH.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                masterTableDHMouseClicked(evt);
            }
        });
        masterScrollPaneDH.setViewportView(masterTableDH);
        masterTableDH.getColumnModel().getColumn(4).setMinWidth(1);
        masterTableDH.getColumnModel().getColumn(4).setPreferredWidth(1);
        masterTableDH.getColumnModel().getColumn(4).setMaxWidth(1);
        masterTableDH.getColumnModel().getColumn(5).setMinWidth(1);
        masterTableDH.getColumnModel().getColumn(5).setPreferredWidth(1);
        masterTableDH.getColumnModel().getColumn(5).setMaxWidth(1);
        masterTableDH.getColumnModel().getColumn(6).setMinWidth(1);
        masterTableDH.getColumnModel().getColumn(6).setPreferredWidth(1);
        masterTableDH.getColumnModel().getColumn(6).setMaxWidth(1);

        PesticideDHjLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        PesticideDHjLabel.setForeground(new java.awt.Color(255, 255, 255));
        PesticideDHjLabel.setText(bundle.getString("PESTICIDE")); // NOI18N
        PesticideDHjLabel.setName("PesticideDHjLabel"); // NOI18N

        PesticideDHjComboBox.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        PesticideDHjComboBox.setName("PesticideDHjComboBox"); // NOI18N
        PesticideDHjComboBox.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                PesticideDHjComboBoxMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                PesticideDHjComboBoxMouseExited(evt);
            }
        });
        PesticideDHjComboBox.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                PesticideDHjComboBoxPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        CultureDHjLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        CultureDHjLabel.setForeground(new java.awt.Color(255, 255, 255));
        CultureDHjLabel.setText(bundle.getString("CULTURE")); // NOI18N
        CultureDHjLabel.setName("CultureDHjLabel"); // NOI18N

        CultureDHjComboBox.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CultureDHjComboBox.setName("CultureDHjComboBox"); // NOI18N
        CultureDHjComboBox.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                CultureDHjComboBoxMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                CultureDHjComboBoxMouseExited(evt);
            }
        });
        CultureDHjComboBox.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                CultureDHjComboBoxPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        jLabelTraitementG.setFont(new java.awt.Font("Arial", 2, 9)); // NOI18N
        jLabelTraitementG.setForeground(new java.awt.Color(255, 255, 255));
        jLabelTraitementG.setText(bundle.getString("CHAMP CULTURE VIDE : TRAITEMENT GÉNÉRAL")); // NOI18N
        jLabelTraitementG.setName("jLabelTraitementG"); // NOI18N

        dhLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        dhLabel.setForeground(new java.awt.Color(255, 255, 255));
        dhLabel.setText(bundle.getString("DOSE HOMOLOGUÉE")); // NOI18N
        dhLabel.setName("dhLabel"); // NOI18N

        dhField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        dhField.setName("dhField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableDH, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.dh}"), dhField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        dhField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                dhFieldFocusLost(evt);
            }
        });

        uniteLabel1.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        uniteLabel1.setForeground(new java.awt.Color(255, 255, 255));
        uniteLabel1.setText(bundle.getString("UNITÉ")); // NOI18N
        uniteLabel1.setName("uniteLabel1"); // NOI18N

        UniteDHjComboBox.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        UniteDHjComboBox.setName("UniteDHjComboBox"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTableDH, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.unite}"), UniteDHjComboBox, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);

        DHnewButton.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        DHnewButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        DHnewButton.setText(bundle.getString("AJOUTER")); // NOI18N
        DHnewButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        DHnewButton.setName("DHnewButton"); // NOI18N
        DHnewButton.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        DHnewButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        DHnewButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                DHnewButtonMouseReleased(evt);
            }
        });

        DHdeleteButton.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        DHdeleteButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        DHdeleteButton.setText(bundle.getString("SUPPRIMER")); // NOI18N
        DHdeleteButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        DHdeleteButton.setName("DHdeleteButton"); // NOI18N
        DHdeleteButton.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        DHdeleteButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        DHdeleteButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                DHdeleteButtonMouseReleased(evt);
            }
        });

        DHsaveButton.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        DHsaveButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        DHsaveButton.setText(bundle.getString("ENREGISTRER")); // NOI18N
        DHsaveButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        DHsaveButton.setName("DHsaveButton"); // NOI18N
        DHsaveButton.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        DHsaveButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        DHsaveButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                DHsaveButtonMouseReleased(evt);
            }
        });

        javax.swing.GroupLayout jPanelDHLayout = new javax.swing.GroupLayout(jPanelDH);
        jPanelDH.setLayout(jPanelDHLayout);
        jPanelDHLayout.setHorizontalGroup(
            jPanelDHLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelDHLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelDHLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelAxTitle1, javax.swing.GroupLayout.PREFERRED_SIZE, 700, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(masterScrollPaneDH, javax.swing.GroupLayout.PREFERRED_SIZE, 700, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanelDHLayout.createSequentialGroup()
                        .addComponent(PesticideDHjLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(PesticideDHjComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, 260, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelDHLayout.createSequentialGroup()
                        .addComponent(CultureDHjLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(CultureDHjComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, 260, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(10, 10, 10)
                        .addComponent(jLabelTraitementG, javax.swing.GroupLayout.PREFERRED_SIZE, 280, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelDHLayout.createSequentialGroup()
                        .addComponent(dhLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 130, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(dhField, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(uniteLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 46, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(UniteDHjComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelDHLayout.createSequentialGroup()
                        .addComponent(DHnewButton, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(DHdeleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(DHsaveButton, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanelDHLayout.setVerticalGroup(
            jPanelDHLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelDHLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabelAxTitle1, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(masterScrollPaneDH, javax.swing.GroupLayout.PREFERRED_SIZE, 300, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelDHLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(PesticideDHjLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(PesticideDHjComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelDHLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(CultureDHjLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CultureDHjComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelTraitementG, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelDHLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(dhLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(dhField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(uniteLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(UniteDHjComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(15, 15, 15)
                .addGroup(jPanelDHLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(DHnewButton, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(DHdeleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(DHsaveButton, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanelDH.setBounds(0, 0, 730, 580);
        jLayeredSwitchView.add(jPanelDH, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jPanelNabs.setBackground(new java.awt.Color(51, 51, 51));
        jPanelNabs.setName("jPanelNabs"); // NOI18N
        jPanelNabs.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                jPanelNabsComponentShown(evt);
            }
        });

        jScrollPaneAvertissment.setBorder(null);
        jScrollPaneAvertissment.setName("jScrollPaneAvertissment"); // NOI18N

        jTextAreaAvertissment.setEditable(false);
        jTextAreaAvertissment.setBackground(new java.awt.Color(51, 51, 51));
        jTextAreaAvertissment.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jTextAreaAvertissment.setForeground(new java.awt.Color(255, 255, 255));
        jTextAreaAvertissment.setLineWrap(true);
        jTextAreaAvertissment.setWrapStyleWord(true);
        jTextAreaAvertissment.setName("jTextAreaAvertissment"); // NOI18N
        jScrollPaneAvertissment.setViewportView(jTextAreaAvertissment);

        jButtonNabsWinter.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        jButtonNabsWinter.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        jButtonNabsWinter.setText(bundle.getString("CULTURES D'HIVER")); // NOI18N
        jButtonNabsWinter.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jButtonNabsWinter.setName("jButtonNabsWinter"); // NOI18N
        jButtonNabsWinter.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        jButtonNabsWinter.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        jButtonNabsWinter.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jButtonNabsWinterMouseReleased(evt);
            }
        });

        jButtonNabsInterCrop.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        jButtonNabsInterCrop.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        jButtonNabsInterCrop.setText(bundle.getString("CULTURES INTERMÉDIAIRES")); // NOI18N
        jButtonNabsInterCrop.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jButtonNabsInterCrop.setName("jButtonNabsInterCrop"); // NOI18N
        jButtonNabsInterCrop.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        jButtonNabsInterCrop.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        jButtonNabsInterCrop.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jButtonNabsInterCropMouseReleased(evt);
            }
        });

        javax.swing.GroupLayout jPanelNabsLayout = new javax.swing.GroupLayout(jPanelNabs);
        jPanelNabs.setLayout(jPanelNabsLayout);
        jPanelNabsLayout.setHorizontalGroup(
            jPanelNabsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelNabsLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelNabsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPaneAvertissment, javax.swing.GroupLayout.PREFERRED_SIZE, 700, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanelNabsLayout.createSequentialGroup()
                        .addComponent(jButtonNabsWinter, javax.swing.GroupLayout.PREFERRED_SIZE, 260, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(40, 40, 40)
                        .addComponent(jButtonNabsInterCrop, javax.swing.GroupLayout.PREFERRED_SIZE, 260, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanelNabsLayout.setVerticalGroup(
            jPanelNabsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelNabsLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPaneAvertissment, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(20, 20, 20)
                .addGroup(jPanelNabsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonNabsWinter, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButtonNabsInterCrop, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanelNabs.setBounds(0, 0, 730, 580);
        jLayeredSwitchView.add(jPanelNabs, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jPanelQS.setBackground(new java.awt.Color(51, 51, 51));
        jPanelQS.setName("jPanelQS"); // NOI18N
        jPanelQS.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                jPanelQSComponentShown(evt);
            }
        });

        jButtonQS.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        jButtonQS.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        jButtonQS.setText("QS"); // NOI18N
        jButtonQS.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jButtonQS.setName("jButtonQS"); // NOI18N
        jButtonQS.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        jButtonQS.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        jButtonQS.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jButtonQSMouseReleased(evt);
            }
        });

        javax.swing.GroupLayout jPanelQSLayout = new javax.swing.GroupLayout(jPanelQS);
        jPanelQS.setLayout(jPanelQSLayout);
        jPanelQSLayout.setHorizontalGroup(
            jPanelQSLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelQSLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelQSLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jButtonQS, javax.swing.GroupLayout.PREFERRED_SIZE, 260, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanelQSLayout.setVerticalGroup(
            jPanelQSLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelQSLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jButtonQS, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanelQS.setBounds(0, 0, 730, 580);
        jLayeredSwitchView.add(jPanelQS, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jPanelCouvSol.setBackground(new java.awt.Color(51, 51, 51));
        jPanelCouvSol.setName("jPanelCouvSol"); // NOI18N
        jPanelCouvSol.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                jPanelCouvSolComponentShown(evt);
            }
        });

        jButton1.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        jButton1.setText(bundle.getString("COUVERTURE SOL")); // NOI18N
        jButton1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jButton1.setName("jButton1"); // NOI18N
        jButton1.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        jButton1.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        jButton1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jButton1MouseReleased(evt);
            }
        });

        javax.swing.GroupLayout jPanelCouvSolLayout = new javax.swing.GroupLayout(jPanelCouvSol);
        jPanelCouvSol.setLayout(jPanelCouvSolLayout);
        jPanelCouvSolLayout.setHorizontalGroup(
            jPanelCouvSolLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelCouvSolLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelCouvSolLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jButton1, javax.swing.GroupLayout.PREFERRED_SIZE, 260, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanelCouvSolLayout.setVerticalGroup(
            jPanelCouvSolLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelCouvSolLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jButton1, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanelCouvSol.setBounds(0, 0, 730, 580);
        jLayeredSwitchView.add(jPanelCouvSol, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jPanelDefautParametres.setBackground(new java.awt.Color(51, 51, 51));
        jPanelDefautParametres.setName("jPanelDefautParametres"); // NOI18N

        jScrollPane3.setBorder(null);
        jScrollPane3.setName("jScrollPane3"); // NOI18N

        jTextAreaInfoParametres.setEditable(false);
        jTextAreaInfoParametres.setBackground(new java.awt.Color(51, 51, 51));
        jTextAreaInfoParametres.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jTextAreaInfoParametres.setForeground(new java.awt.Color(255, 255, 255));
        jTextAreaInfoParametres.setLineWrap(true);
        jTextAreaInfoParametres.setWrapStyleWord(true);
        jTextAreaInfoParametres.setText(bundle.getString("SÉLECTIONNEZ UNE BASE DANS LA LISTE DE GAUCHE POUR AFFICHER ET MODIFIER SES DONNÉES")); // NOI18N
        jTextAreaInfoParametres.setName("jTextAreaInfoParametres"); // NOI18N
        jScrollPane3.setViewportView(jTextAreaInfoParametres);

        javax.swing.GroupLayout jPanelDefautParametresLayout = new javax.swing.GroupLayout(jPanelDefautParametres);
        jPanelDefautParametres.setLayout(jPanelDefautParametresLayout);
        jPanelDefautParametresLayout.setHorizontalGroup(
            jPanelDefautParametresLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelDefautParametresLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelDefautParametresLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane3, javax.swing.GroupLayout.PREFERRED_SIZE, 700, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanelDefautParametresLayout.setVerticalGroup(
            jPanelDefautParametresLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelDefautParametresLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane3, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanelDefautParametres.setBounds(0, 0, 730, 580);
        jLayeredSwitchView.add(jPanelDefautParametres, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jButtonBack.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        jButtonBack.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        jButtonBack.setText(bundle.getString("RETOUR")); // NOI18N
        jButtonBack.setToolTipText(bundle.getString("RETOUR À L'INTERFACE PRINCIPALE")); // NOI18N
        jButtonBack.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jButtonBack.setName("jButtonBack"); // NOI18N
        jButtonBack.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        jButtonBack.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        jButtonBack.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jButtonBackMouseReleased(evt);
            }
        });

        jButtonExitPara.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        jButtonExitPara.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        jButtonExitPara.setText(bundle.getString("QUITTER")); // NOI18N
        jButtonExitPara.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jButtonExitPara.setName("jButtonExitPara"); // NOI18N
        jButtonExitPara.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        jButtonExitPara.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        jButtonExitPara.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jButtonExitParaMouseReleased(evt);
            }
        });

        javax.swing.GroupLayout jPanelParametresLayout = new javax.swing.GroupLayout(jPanelParametres);
        jPanelParametres.setLayout(jPanelParametresLayout);
        jPanelParametresLayout.setHorizontalGroup(
            jPanelParametresLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelParametresLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelParametresLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanelTitle, javax.swing.GroupLayout.PREFERRED_SIZE, 990, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanelParametresLayout.createSequentialGroup()
                        .addComponent(jScrollPanePara, javax.swing.GroupLayout.PREFERRED_SIZE, 254, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLayeredSwitchView, javax.swing.GroupLayout.PREFERRED_SIZE, 730, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelParametresLayout.createSequentialGroup()
                        .addGap(712, 712, 712)
                        .addComponent(jButtonBack, javax.swing.GroupLayout.PREFERRED_SIZE, 130, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButtonExitPara, javax.swing.GroupLayout.PREFERRED_SIZE, 130, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanelParametresLayout.setVerticalGroup(
            jPanelParametresLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelParametresLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanelTitle, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelParametresLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPanePara, javax.swing.GroupLayout.PREFERRED_SIZE, 580, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLayeredSwitchView, javax.swing.GroupLayout.PREFERRED_SIZE, 580, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelParametresLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonBack, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButtonExitPara, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanelParametres.setBounds(0, 0, 1020, 700);
        jDesktopPaneGeneral.add(jPanelParametres, javax.swing.JLayeredPane.DEFAULT_LAYER);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jDesktopPaneGeneral, javax.swing.GroupLayout.PREFERRED_SIZE, 1020, javax.swing.GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jDesktopPaneGeneral, javax.swing.GroupLayout.PREFERRED_SIZE, 700, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        jMenuBarSol.setName("jMenuBarSol"); // NOI18N

        jMenuSuccessCrop.setText(bundle.getString("SUCCESSIONS DE CULTURES")); // NOI18N
        jMenuSuccessCrop.setName("jMenuSuccessCrop"); // NOI18N
        jMenuSuccessCrop.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jMenuSuccessCropMouseClicked(evt);
            }
        });
        jMenuBarSol.add(jMenuSuccessCrop);

        jMenuQuitter.setText(bundle.getString("QUITTER")); // NOI18N
        jMenuQuitter.setName("jMenuQuitter"); // NOI18N
        jMenuQuitter.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jMenuQuitterMouseClicked(evt);
            }
        });
        jMenuBarSol.add(jMenuQuitter);

        jMenu3.setText(bundle.getString("À PROPOS")); // NOI18N
        jMenu3.setName("jMenu3"); // NOI18N
        jMenu3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jMenu3MouseClicked(evt);
            }
        });
        jMenuBarSol.add(jMenu3);

        setJMenuBar(jMenuBarSol);

        bindingGroup.bind();

        pack();
    }// </editor-fold>//GEN-END:initComponents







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
    javax.swing.JComboBox jComboBoxFamille;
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
    private java.util.List<Famille> listFamille;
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
    javax.swing.JLabel familleLabel;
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
    private javax.persistence.Query queryFamille;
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
        InterfacePrincipal.ShowMainForm();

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
        // All sixteen queries run one after another on the calling thread before any component is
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
        listFamille = java.beans.Beans.isDesignTime() ? Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(queryFamille.getResultList());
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
        familleLabel = new javax.swing.JLabel();
        jComboBoxFamille = new javax.swing.JComboBox<>();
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
            Stationmeteo ST = entityManager.find(Stationmeteo.class, CurrentIdStation);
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
                entityManager.getTransaction().commit();
                entityManager.getTransaction().begin();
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
         else if (nameFieldCult.getText().isEmpty()) {
             JOptionPane.showMessageDialog(this, bundle.getString("VEUILLEZ SAISIR UN NOM POUR VOTRE CULTURE"), bundle.getString("INFORMATION MANQUANTE"), JOptionPane.PLAIN_MESSAGE);
         }
         else {
                //premiere lettre en maj
                String CultUper = nameFieldCult.getText();
                // The name is not empty here. Only the first character changes case, so "blé"
                // becomes "Blé" and the rest is kept as typed.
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
        if (deleteButtonMatAct.isEnabled()) {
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
                    entityManager.getTransaction().begin();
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
            a.setId(NextId("SELECT MAX(a.IdMatAct) FROM Activematter a"));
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
                    Produitbio p = entityManager.find(Produitbio.class, idPb);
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
            Pesticides p = entityManager.find(Pesticides.class, id);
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
            Crop c = entityManager.find(Crop.class, id);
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
                currentDH = entityManager.find(Dh.class, IdDh);
                
                try
                {
                    // A null currentDH means no Dh exists for IdDh. The user then sees the "select
                    // a pesticide" message.
                    currentDH.setIdpest(entityManager.find(Pesticides.class, idIphydh));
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
                      currentDH.setIdcult(entityManager.find(Crop.class, idcultDh));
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
                            currentDH.setIdcult(entityManager.find(Crop.class, idcultDh));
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
                // A new transaction starts right after the commit. The Fertilizer add handler
                // persists without calling begin itself, so it depends on this open transaction.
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
            // The confirmation is asked before the selection is checked.
            int choix = JOptionPane.showConfirmDialog( ParametreJFrame.this, bundle.getString("VEUILLEZ CONFIRMER LA SUPPRESSION DE CET ÉLÉMENT"), bundle.getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION );
            if( FertilmasterTable.getSelectedRow() != -1 )
            {
                if( choix == JOptionPane.OK_OPTION )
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
                    entityManager.getTransaction().begin();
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
        // changes this mapping. The list holds the units of the stored fertilisers; with fewer
        // than two of them the unit is left as typed.
        if( uniteFertiljComboBox.getItemCount() < 2 )
        {
            return;
        }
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
        if( deleteButtonEngrais.isEnabled() )
        {
            int choix = JOptionPane.showConfirmDialog( ParametreJFrame.this, bundle.getString("VEUILLEZ CONFIRMER LA SUPPRESSION DE CET ÉLÉMENT"), bundle.getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION );
            if( masterTableEngrais.getSelectedRow() != -1 )
            {
                if( choix == JOptionPane.OK_OPTION )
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
        refreshIpestDet();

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
        Soil S = entityManager.find(Soil.class, idSol);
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
            S.setHydromorphy(str);
        } catch (NullPointerException ex) {

        }
        try {
            String str = jComboBoxTexture.getSelectedItem().toString();
            S.setTexture(str);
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
        int ClayId = returnClassClayId(jComboBoxArgile.getSelectedIndex());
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
        int LimestoneId = returnClLimestoneId(jComboBoxCalcaire.getSelectedIndex());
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
        entityManager.getTransaction().commit();
        entityManager.getTransaction().begin();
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
        jComboBoxFamille.setEnabled(Statut);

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
     p.setIdprod(NextId("SELECT MAX(p.idprod) FROM Produitbio p"));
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
                 entityManager.getTransaction().begin();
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
 * The highest id the MAX query returns plus one, 1 while the table is empty: the id a new row
 * takes.
 */
private int NextId(String maxQuery) {
    Object lastId = entityManager.createQuery(maxQuery).getSingleResult();
    return lastId == null ? 1 : ((Number) lastId).intValue() + 1;
}
/**
 *add new Engrais 
 */
private void AddnewEngrais() {
  Engraisequivalents e = new Engraisequivalents();
     e.setIdengrais(NextId("SELECT MAX(e.idengrais) FROM Engraisequivalents e"));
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
    entityManager.getTransaction().begin();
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
        jPanelEPA.setBounds(0, 0, 730, 580);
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
