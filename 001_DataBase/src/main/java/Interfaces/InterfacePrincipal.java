package Interfaces;

import DataBase.Conduites;
import DataBase.Crop;
import DataBase.Ilot;
import DataBase.Pesticideapp;
import DataBase.Stationmeteo;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.Beans;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JTree;
import javax.swing.Timer;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import modules.FertilMod;
import modules.I18n;
import modules.IphyMod;
import modules.ItkMod;
import modules.LasyTools;
import modules.Parametre;
import modules.TillageMod;

import oracle.toplink.essentials.exceptions.DatabaseException;

public final class InterfacePrincipal extends javax.swing.JFrame {

    DefaultMutableTreeNode tront;
    DefaultTreeModel treeModel;
    int IdBlocIlot, IdParcelle, IdCDT, IdCulT, IdDh;
    int MyNodeIsChild;
    int progress = 0;
    String MyNewNode;
    TreePath treeNodePath;
    Double VarIFTRav, VarIFTH, VarIFTF, VarIFTREG, VarIFTT, VarIFTMoll, BI;
    /**
     * These Double accumulators start at 0.0. The VarIFT* values and BI on the line above start as
     * null.
     */
    Double nabs = 0.0, nx = 0.0, ms = 0.0, mr = 0.0;
    /**
     * Island and plot identifiers are kept as strings here, with "0" as the starting value.
     */
    String LastIlot = "0", LastParcelle = "0";
    List<Stationmeteo> StationData;
    int CurrentIdStation = 0;
    int optionErreurSemi = 0, optionErreurRecolte = 0;
    List OptionErreurList = new ArrayList();
    List<Object> DataResultsListCdt = new ArrayList<Object>();
    List<Object> MoveCdtList = new ArrayList<Object>();
    public List IndicNbrSelect = new ArrayList();
    List ListDetailsRisk = new ArrayList();
    JDialog jDialogInfoShow = new javax.swing.JDialog();
    JDialog jDialogInfoShow2 = new javax.swing.JDialog();
    JDialog jDialogOverView = new javax.swing.JDialog();
    JPanel jPanelDialog = new javax.swing.JPanel();
    JPanel jPanelDialog2 = new javax.swing.JPanel();
    JPanel jPanelOverView = new javax.swing.JPanel();
    JScrollPane jScrollPaneInfo = new javax.swing.JScrollPane();
    JScrollPane jScrollPaneInfo2 = new javax.swing.JScrollPane();
    JScrollPane jScrollPaneOver = new javax.swing.JScrollPane();
    JTextArea JTextAreaInfo = new javax.swing.JTextArea();
    JTextArea JTextAreaInfo2 = new javax.swing.JTextArea();
    JTable masterTableOver = new JTable();
    CalcSelectifPanel jPanelCalcSelect = new CalcSelectifPanel();
    List<Pesticideapp> OverViewList;
    String UnitIpestMatAct = "";
    List<Ilot> IlotData;
    Crop cult;
    LasyTools Tool;
    ItkMod ItkTool;
    I18n I18n = new I18n();
    Parametre Parametrages;
    /**
     * These flags start false: the P-for-PSPH dose is assumed set, and BI is assumed not set.
     */
    boolean DosePforPsphNotSet = false, BIisSet = false;
    public boolean ProgresBarOk = false;
    /**
     * This is shared by initMe and initNbrRotationShow. Whichever method runs first creates the
     * only timer, and later calls to either method do nothing.
     */
    private Timer t = null;
    int Xloc, Yloc, LastCdtPanelSelected = 0;
    double CoFioul = 0;

    JTextField ADField2;
    JTextField ADField3;
    JLabel ADLabel2;
    JLabel ADLabel3;
    JTextField BCAKField2;
    JTextField BCAKField3;
    JLabel BCAKLabel2;
    JLabel BCAKLabel3;
    JTextField BCANField2;
    JTextField BCANField3;
    JLabel BCANLabel2;
    JLabel BCANLabel3;
    JTextField BCAPField2;
    JTextField BCAPField3;
    JLabel BCAPLabel3;
    JLabel BCAPLabel4;
    JTextField CENBField2;
    JTextField CENBField3;
    JLabel CENBLabel2;
    JLabel CENBLabel3;
    JTextField CENFERTIBField2;
    JTextField CENFERTIBField3;
    JLabel CENFERTIBLabel2;
    JLabel CENFERTIBLabel3;
    JTextField CENMECABField2;
    JTextField CENMECABField3;
    JLabel CENMECABLabel2;
    JLabel CENMECABLabel3;
    JTextField CENPHYTOBField2;
    JTextField CENPHYTOBField3;
    JLabel CENPHYTOBLabel2;
    JLabel CENPHYTOBLabel3;
    JTextField CENSECHAGEBField2;
    JTextField CENSECHAGEBField3;
    JLabel CENSECHAGEBLabel2;
    JLabel CENSECHAGEBLabel3;
    JTextField CENSIrrBField2;
    JTextField CENSIrrBField3;
    JLabel CENSIrrBLabel2;
    JLabel CENSIrrBLabel3;
    JTextField CICField2;
    JTextField CICField3;
    JLabel CICLabel2;
    JLabel CICLabel3;
    JTextField CMField2;
    JTextField CMField3;
    JLabel CMLabel2;
    JLabel CMLabel3;
    JTextField COField2;
    JTextField COField3;
    JLabel COLabel2;
    JLabel COLabel3;
    JTextField CTField2;
    JTextField CTField3;
    JLabel CTLabel2;
    JLabel CTLabel3;
    JTextField DFCField2;
    JTextField DFCField3;
    JLabel DFCLabel2;
    JLabel DFCLabel3;
    JTextField EABField3;
    JLabel EFFLabel3;
    JLabel EFFLabel4;
    JTextField EMPField2;
    JTextField EMPField3;
    JLabel EMPLabel2;
    JLabel EMPLabel3;
    JTextField EPAField3;
    JLabel EPALabel3;
    JLabel EPALabel4;
    JTextField EPIField2;
    JTextField EPIField3;
    JLabel EPILabel2;
    JLabel EPILabel3;
    JTextField EffField2;
    JTextField EffField3;
    JTextField FMPField2;
    JTextField FMPField3;
    JLabel FMPLabel2;
    JLabel FMPLabel3;
    JTextField FMPMOField2;
    JTextField FMPMOField3;
    JLabel FMPMOLabel2;
    JLabel FMPMOLabel3;
    JTextField IFTRavField2;
    JTextField IFTRavField3;
    JLabel IFTRavLabel2;
    JLabel IFTRavLabel3;
    JTextField IFTTField2;
    JTextField IFTTField3;
    JLabel IFTTLabel2;
    JLabel IFTTLabel3;
    JTextArea JTextAreaInfoNode;
    JTextField MN2OBField2;
    JTextField MN2OBField3;
    JLabel MN2OBLabel2;
    JLabel MN2OBLabel3;
    JTextField MN2OField2;
    JTextField MN2OField3;
    JLabel MN2OLabel2;
    JLabel MN2OLabel3;
    JTextField MNH3BField2;
    JTextField MNH3BField3;
    JLabel MNH3BLabel2;
    JLabel MNH3BLabel3;
    JTextField MNH3Field2;
    JTextField MNH3Field3;
    JLabel MNH3Label2;
    JLabel MNH3Label3;
    JTextField MPNO3BField2;
    JTextField MPNO3BField3;
    JLabel MPNO3BLabel2;
    JLabel MPNO3BLabel3;
    JTextField MPNO3Field2;
    JTextField MPNO3Field3;
    JLabel MPNO3Label3;
    JLabel MPNO3Label4;
    JTextField MSOField2;
    JTextField MSOField3;
    JLabel MSOLabel2;
    JLabel MSOLabel3;
    JTextField MpaField2;
    JTextField MpaField3;
    JLabel MpaLabel2;
    JLabel MpaLabel3;
    JTextField MpepField2;
    JTextField MpepField3;
    JLabel MpepLabel2;
    JLabel MpepLabel3;
    JTextField MpesField2;
    JTextField MpesField3;
    JLabel MpesLabel2;
    JLabel MpesLabel3;
    JTextField NCField2;
    JTextField NCField3;
    JLabel NCLabel2;
    JLabel NCLabel3;
    JTextField NPField2;
    JTextField NPField3;
    JLabel NPLabel2;
    JLabel NPLabel3;
    JTextField PBField2;
    JTextField PBField3;
    JLabel PBLabel2;
    JLabel PBLabel3;
    JTextField PENField2;
    JTextField PENField3;
    JLabel PENLabel2;
    JLabel PENLabel3;
    JTextField PSPHField2;
    JTextField PSPHField3;
    JLabel PSPHLabel2;
    JLabel PSPHLabel3;
    JTextField QANMINField2;
    JTextField QANMINField3;
    JLabel QANMINLabel2;
    JLabel QANMINLabel3;
    JTextField QANTOTField2;
    JTextField QANTOTField3;
    JLabel QANTOTLabel3;
    JLabel QANTOTLabel4;
    JTextField QapField2;
    JTextField QapField3;
    JLabel QapLabel2;
    JLabel QapLabel3;
    JTextField QsField2;
    JTextField QsField3;
    JLabel QsLabel2;
    JLabel QsLabel3;
    JTextField RIKField2;
    JTextField RIKField3;
    JLabel RIKLabel3;
    JLabel RIKLabel4;
    JTextField RIPField2;
    JTextField RIPField3;
    JLabel RIPLabel2;
    JLabel RIPLabel3;
    JTextField SENSField2;
    JTextField SENSField3;
    JLabel SENSLabel2;
    JLabel SENSLabel3;
    JTextField TVTEField2;
    JTextField TVTEField3;
    JLabel TVTELabel2;
    JLabel TVTELabel3;
    JTextField UHSLField2;
    JTextField UHSLField3;
    JLabel UHSLLabel2;
    JLabel UHSLLabel3;
    JTextField auteaField2;
    JTextField auteaField3;
    JLabel auteaLabel2;
    JLabel auteaLabel3;
    ButtonGroup buttonGroupCult;
    JTextField cenField2;
    JTextField cenField3;
    JLabel cenLabel2;
    JLabel cenLabel3;
    JTextField dmeauField2;
    JTextField dmeauField3;
    JLabel dmeauLabel2;
    JLabel dmeauLabel3;
    JTextField eenField2;
    JTextField eenField3;
    JLabel eenLabel2;
    JLabel eenLabel3;
    EntityManager entityManager;
    JTextField iftfField2;
    JTextField iftfField3;
    JLabel iftfLabel2;
    JLabel iftfLabel3;
    JTextField ifthField2;
    JTextField ifthField3;
    JLabel ifthLabel2;
    JLabel ifthLabel3;
    JTextField iftregField2;
    JTextField iftregField3;
    JLabel iftregLabel2;
    JLabel iftregLabel3;
    JTextField indField2;
    JTextField indField3;
    JLabel indLabel2;
    JLabel indLabel3;
    JTextField irrcField2;
    JTextField irrcField3;
    JLabel irrcLabel2;
    JLabel irrcLabel3;
    JButton jButtonAddCdt;
    JButton jButtonAddSuccession;
    JButton jButtonAnnuleCdt;
    JButton jButtonCalcPlotResults;
    JButton jButtonCdtDown;
    JButton jButtonCdtUp;
    JButton jButtonDelSuccession;
    JButton jButtonExit;
    JButton jButtonFertil;
    JButton jButtonHarvest;
    JButton jButtonInterCrop;
    JButton jButtonIrrig;
    JButton jButtonLutteBio;
    JButton jButtonOptionIndic;
    JButton jButtonPestApp;
    JButton jButtonRenamSucc;
    JButton jButtonSetInfocdt;
    JButton jButtonSowing;
    JButton jButtonTillage;
    JButton jButtonUpdateIndic;
    JComboBox jCBoxCropList;
    JCheckBox jCheckBoxRecalc;
    JComboBox jComboBoxCopyCdt;
    JDesktopPane jDesktopPaneGeneral;
    JLabel jLabel1;
    JLabel jLabel10;
    JLabel jLabel11;
    JLabel jLabel12;
    JLabel jLabel14;
    JLabel jLabel15;
    JLabel jLabel17;
    JLabel jLabel2;
    JLabel jLabel5;
    JLabel jLabel6;
    JLabel jLabel7;
    JLabel jLabel8;
    JLabel jLabel9;
    JLabel jLabelAbrevCult;
    JTextArea jLabelInfoHelpCdt;
    JLabel jLabelOpCount;
    JLabel jLabelRotation;
    JLayeredPane jLayeredPaneCdt;
    JMenu jMenu1;
    JMenu jMenu2;
    JMenu jMenu3;
    JMenuBar jMenuBar1;
    JMenu jMenuIlots;
    JMenuItem jMenuItemEN;
    JMenuItem jMenuItemFR;
    JMenu jMenuParametres;
    JMenu jMenuQuitter;
    JPanel jPanel1;
    JPanel jPanel3;
    JPanel jPanel4;
    JPanel jPanel6;
    JPanel jPanelAddCdt;
    JPanel jPanelCdtHelpInfo;
    JPanel jPanelDetailCdt;
    JPanel jPanelDetailParcelle;
    JPanel jPanelPrincipal;
    JRadioButton jRadioButtonCopyCult;
    JRadioButton jRadioButtonNewCult;
    JScrollPane jScrollPane1;
    JScrollPane jScrollPaneCdtOrder;
    JScrollPane jScrollPaneInfoNode;
    JScrollPane jScrollPaneJTree;
    JTabbedPane jTabbedPane1;
    JTabbedPane jTabbedPane2;
    JTextArea jTextAreaCdtOrder;
    JTextField jTextFieldNewCdt;
    JToggleButton jToggleButtonDetMpno3;
    JTree jTreeIlots;
    private List<Conduites> listCdt;
    List listIlot;
    List listParcelle;
    JTextField msnField2;
    JTextField msnField3;
    JLabel msnLabel2;
    JLabel msnLabel3;
    JTextField nameFieldCdt;
    JTextField nameFieldParcelle;
    JLabel nameLabelCdt;
    JLabel nameLabelParcelle;
    Query queryCdt;
    Query queryIlot;
    Query queryParcelle;
    JTextField toxField2;
    JTextField toxField3;
    JLabel toxLabel2;
    JLabel toxLabel3;

    public InterfacePrincipal() {
        System.out.println(Locale.getDefault().getLanguage());
        // Any default language other than French, including a missing one, falls back to English;
        // only "fr" selects fr_FR.
        if (!Locale.getDefault().getLanguage().equals("fr")) {
            I18n.SetI18nCode("en_GB");
            System.out.println("Lang :" + Locale.getDefault());
            System.out.println("Criter's translated into English");
        }

        else {
            I18n.SetI18nCode("fr_FR");
            System.out.println("Lang :" + Locale.getDefault());
            System.out.println("CRITER EST TRADUIT EN FRANÇAIS SELON LA LANGUE DU SYSTÈME");
        }

        // The I18n code is set before LaunchMainFrame runs, so everything built during frame setup
        // sees the chosen language.
        LaunchMainFrame();
        // Tool, ItkTool and Parametrages are assigned only after LaunchMainFrame returns, so they
        // are still null while the frame is being built and the tree is filled.
        Tool = new LasyTools();
        ItkTool = new ItkMod();
        Parametrages = new Parametre();
        jTabbedPane1.setTabPlacement(JTabbedPane.TOP);
        jTabbedPane2.setTabPlacement(JTabbedPane.TOP);
        // This needs at least one tab in jTabbedPane1, otherwise setTitleAt throws
        // IndexOutOfBoundsException. getBundle(String) resolves against the JVM default locale,
        // not the I18n code chosen above.
        jTabbedPane1.setTitleAt(0, java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("DIMENSION_ECO_SOC"));

    }


    public void initMe() {
        // The timer fires every 300 ms. Swing timers call their listener on the event dispatch
        // thread, so moveText can touch components directly.
        int delay = 300;
        // Periodically scrolls the info text; only one timer is ever started
        ActionListener chrono = new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                moveText();
            }
        };
        if (t == null) {
            t = new Timer(delay, chrono);
            t.start();
        }
    }

    /**
     * This starts the rotation-text scroller only if no timer exists yet. If initMe has already
     * started t, this call has no effect and moveTextRotation is never scheduled.
     */
    public void initNbrRotationShow() {
        int delay = 300;
        ActionListener chrono = new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                moveTextRotation();
            }
        };
        if (t == null) {
            t = new Timer(delay, chrono);
            t.start();
        }
    }

    /**
     * This builds the components, hides the succession-ordering controls, opens a JPA transaction
     * and then fills the island tree and the info dialogs. The order matters: the tree and dialogs
     * are filled only after the transaction is open.
     */
    public void LaunchMainFrame() {
        try {
            initComponents();
        } catch (DatabaseException ex) {
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AUCUNE BASE DANS LE RÉPERTOIRE") + System.getProperty("user.dir").toString() + java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("APPLICATION CRITER NE PEUT PAS DÉMARRER SANS LE FICHIER 'CRITERBASE'"), java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("BASE DE DONNÉE INTROUVABLE"), JOptionPane.ERROR_MESSAGE);
        }

        // The ordering controls and the recalculation checkbox start hidden and unchecked. Other
        // actions make them visible when needed.
        jButtonCdtUp.setVisible(false);
        jButtonCdtDown.setVisible(false);
        jScrollPaneCdtOrder.setVisible(false);
        jLabelRotation.setVisible(false);
        jCheckBoxRecalc.setVisible(false);
        jCheckBoxRecalc.setSelected(false);

        // The transaction is skipped while a GUI builder instantiates the frame at design time. It
        // is begun only if none is active, because JPA's EntityTransaction.begin() throws
        // IllegalStateException on an active transaction.
        if (!Beans.isDesignTime()){
            if ((!entityManager.getTransaction().isActive())){
                entityManager.getTransaction().begin();
            }
        }

        CentreFrame();
        jPanelPrincipal.setVisible(true);
        // The plot-detail panel is raised to the top of the layered pane before it is hidden, so
        // it already sits above the other panels when it is shown later.
        jLayeredPaneCdt.moveToFront(jPanelDetailParcelle);
        jPanelDetailParcelle.setVisible(false);
        jPanelDetailCdt.setVisible(false);
        jPanelAddCdt.setVisible(false);
        jPanelCdtHelpInfo.setVisible(false);

        // LastIlot starts as "0", so on a fresh frame the "select an island" text is shown. The
        // "open the island manager" text appears only if LastIlot was set to an empty string
        // before this call.
        if (LastIlot.isEmpty()) {
            JTextAreaInfoNode.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("SÉLÉCTIONNER LE MENU 'GESTIONNAIRE D'ÎLOT' POUR AJOUT VOS ÎLOTS"));
        } else {
            JTextAreaInfoNode.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("SÉLÉCTIONNER UN ILOT PARMI CEUX PRÉSENTS DANS LA LISTE DE GAUCHE"));
        }

        
        Reconnect();
        InitIlotTree();

        InitDialogInfo();
        InitSmallDialogInfo();
        InitDialogOverView();

    }



    /**
     * Runs the pesticide and fertilizer correspondence and redundancy checks and then the tillage
     * intercrop check, each on a new module instance.
     */
    private void Verifbase() {
        IphyMod Iphy = new IphyMod();
        Iphy.verifIphyCorrespondance();
        Iphy.verifIphyRedondance();
        FertilMod ferti = new FertilMod();
        ferti.verifFertilCorrespondance();
        ferti.verifFertilRedondance();
        TillageMod till = new TillageMod();
        till.verifTillageInterCrop();
    }

}
