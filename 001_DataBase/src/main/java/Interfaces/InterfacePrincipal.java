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
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.PointerInfo;
import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.SoftBevelBorder;
import modules.ConduiteMod;
import DataBase.Parcelle;
import java.text.ParseException;
import java.util.logging.Level;
import java.util.logging.Logger;
import modules.IlotMod;
import modules.ParcelleMod;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.util.Collection;
import DataBase.Technicaloperations;
import DataBase.Herbicideintercropapp;
import DataBase.Tillageintercrop;
import java.awt.Cursor;
import modules.CultureMod;
import modules.FraisSechageMod;
import modules.Indicator;
import modules.IntermediateCalc;
import modules.LasyControlDataBase;
import modules.RisqueIphyMod;
import modules.infoCdtMod;
import java.awt.Window;
import java.awt.event.ComponentEvent;
import javax.persistence.Persistence;
import modules.MeteoMod;
import org.jdesktop.application.Application;
import javax.swing.SwingConstants;
import javax.swing.event.TreeSelectionEvent;
import modules.SolMod;
import javax.swing.event.PopupMenuEvent;
import java.awt.event.FocusEvent;
import DataBase.Resultatsiphy;
import java.util.Iterator;
import javax.swing.tree.TreeSelectionModel;
import java.util.Collections;
import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.ELProperty;
import org.jdesktop.observablecollections.ObservableCollections;
import org.jdesktop.swingbinding.JTableBinding;
import org.jdesktop.swingbinding.SwingBindings;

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


    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    @SuppressWarnings("unchecked")
    private void initComponents() {

        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle"); // NOI18N
        entityManager = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory(bundle.getString("entityManager.persistenceUnit")).createEntityManager(); // NOI18N
        queryIlot = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT i FROM Ilot i");
        listIlot = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(queryIlot.getResultList());
        queryParcelle = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT p FROM Parcelle p");
        listParcelle = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(queryParcelle.getResultList());
        queryCdt = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT c FROM Conduites c");
        listCdt = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(queryCdt.getResultList());
        buttonGroupCult = new javax.swing.ButtonGroup();
        jDesktopPaneGeneral = new javax.swing.JDesktopPane();
        jPanelPrincipal = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jScrollPaneJTree = new javax.swing.JScrollPane();
        jTreeIlots = new javax.swing.JTree();
        jLabel2 = new javax.swing.JLabel();
        jScrollPaneInfoNode = new javax.swing.JScrollPane();
        JTextAreaInfoNode = new javax.swing.JTextArea();
        jButtonExit = new javax.swing.JButton();
        jLayeredPaneCdt = new javax.swing.JLayeredPane();
        jPanelDetailParcelle = new javax.swing.JPanel();
        nameLabelParcelle = new javax.swing.JLabel();
        nameFieldParcelle = new javax.swing.JTextField();
        jButtonAddSuccession = new javax.swing.JButton();
        jButtonCalcPlotResults = new javax.swing.JButton();
        jCheckBoxRecalc = new javax.swing.JCheckBox();
        jLabelRotation = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jTabbedPane2 = new javax.swing.JTabbedPane();
        jPanel4 = new javax.swing.JPanel();
        jPanel6 = new javax.swing.JPanel();
        jPanelDetailCdt = new javax.swing.JPanel();
        nameLabelCdt = new javax.swing.JLabel();
        nameFieldCdt = new javax.swing.JTextField();
        jLabelOpCount = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jButtonSowing = new javax.swing.JButton();
        jButtonTillage = new javax.swing.JButton();
        jButtonIrrig = new javax.swing.JButton();
        jButtonFertil = new javax.swing.JButton();
        jButtonPestApp = new javax.swing.JButton();
        jButtonHarvest = new javax.swing.JButton();
        jButtonLutteBio = new javax.swing.JButton();
        jButtonInterCrop = new javax.swing.JButton();
        jButtonSetInfocdt = new javax.swing.JButton();
        jLabel9 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jButtonRenamSucc = new javax.swing.JButton();
        jButtonDelSuccession = new javax.swing.JButton();
        jButtonCdtUp = new javax.swing.JButton();
        jButtonCdtDown = new javax.swing.JButton();
        jScrollPaneCdtOrder = new javax.swing.JScrollPane();
        jTextAreaCdtOrder = new javax.swing.JTextArea();
        jLabel10 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jButtonUpdateIndic = new javax.swing.JButton();
        jButtonOptionIndic = new javax.swing.JButton();
        jToggleButtonDetMpno3 = new javax.swing.JToggleButton();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jPanelAddCdt = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jCBoxCropList = new javax.swing.JComboBox();
        jLabelAbrevCult = new javax.swing.JLabel();
        jRadioButtonNewCult = new javax.swing.JRadioButton();
        jTextFieldNewCdt = new javax.swing.JTextField();
        jRadioButtonCopyCult = new javax.swing.JRadioButton();
        jComboBoxCopyCdt = new javax.swing.JComboBox();
        jButtonAddCdt = new javax.swing.JButton();
        jButtonAnnuleCdt = new javax.swing.JButton();
        jLabel17 = new javax.swing.JLabel();
        jPanelCdtHelpInfo = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jLabelInfoHelpCdt = new javax.swing.JTextArea();
        jMenuBar1 = new javax.swing.JMenuBar();
        jMenuIlots = new javax.swing.JMenu();
        jMenuParametres = new javax.swing.JMenu();
        jMenu2 = new javax.swing.JMenu();
        jMenu1 = new javax.swing.JMenu();
        jMenuItemFR = new javax.swing.JMenuItem();
        jMenuItemEN = new javax.swing.JMenuItem();
        jMenu3 = new javax.swing.JMenu();
        jMenuQuitter = new javax.swing.JMenu();
        CTLabel2 = new javax.swing.JLabel();
        CTField2 = new javax.swing.JTextField();
        COLabel2 = new javax.swing.JLabel();
        COField2 = new javax.swing.JTextField();
        CMLabel2 = new javax.swing.JLabel();
        CMField2 = new javax.swing.JTextField();
        PBLabel2 = new javax.swing.JLabel();
        PBField2 = new javax.swing.JTextField();
        ADLabel2 = new javax.swing.JLabel();
        ADField2 = new javax.swing.JTextField();
        msnLabel2 = new javax.swing.JLabel();
        msnField2 = new javax.swing.JTextField();
        indLabel2 = new javax.swing.JLabel();
        indField2 = new javax.swing.JTextField();
        EFFLabel3 = new javax.swing.JLabel();
        EffField2 = new javax.swing.JTextField();
        EMPLabel2 = new javax.swing.JLabel();
        EMPField2 = new javax.swing.JTextField();
        TVTELabel2 = new javax.swing.JLabel();
        TVTEField2 = new javax.swing.JTextField();
        QsLabel2 = new javax.swing.JLabel();
        QsField2 = new javax.swing.JTextField();
        toxLabel2 = new javax.swing.JLabel();
        toxField2 = new javax.swing.JTextField();
        FMPLabel2 = new javax.swing.JLabel();
        FMPField2 = new javax.swing.JTextField();
        FMPMOLabel2 = new javax.swing.JLabel();
        FMPMOField2 = new javax.swing.JTextField();
        NPLabel2 = new javax.swing.JLabel();
        NPField2 = new javax.swing.JTextField();
        NCLabel2 = new javax.swing.JLabel();
        NCField2 = new javax.swing.JTextField();
        CICLabel2 = new javax.swing.JLabel();
        CICField2 = new javax.swing.JTextField();
        cenLabel2 = new javax.swing.JLabel();
        cenField2 = new javax.swing.JTextField();
        CENBLabel2 = new javax.swing.JLabel();
        CENBField2 = new javax.swing.JTextField();
        CENMECABLabel2 = new javax.swing.JLabel();
        CENMECABField2 = new javax.swing.JTextField();
        CENFERTIBLabel2 = new javax.swing.JLabel();
        CENFERTIBField2 = new javax.swing.JTextField();
        CENPHYTOBLabel2 = new javax.swing.JLabel();
        CENPHYTOBField2 = new javax.swing.JTextField();
        CENSECHAGEBLabel2 = new javax.swing.JLabel();
        CENSECHAGEBField2 = new javax.swing.JTextField();
        CENSIrrBLabel2 = new javax.swing.JLabel();
        CENSIrrBField2 = new javax.swing.JTextField();
        eenLabel2 = new javax.swing.JLabel();
        eenField2 = new javax.swing.JTextField();
        PENLabel2 = new javax.swing.JLabel();
        PENField2 = new javax.swing.JTextField();
        IFTTLabel2 = new javax.swing.JLabel();
        IFTTField2 = new javax.swing.JTextField();
        ifthLabel2 = new javax.swing.JLabel();
        ifthField2 = new javax.swing.JTextField();
        iftfLabel2 = new javax.swing.JLabel();
        iftfField2 = new javax.swing.JTextField();
        IFTRavLabel2 = new javax.swing.JLabel();
        IFTRavField2 = new javax.swing.JTextField();
        iftregLabel2 = new javax.swing.JLabel();
        iftregField2 = new javax.swing.JTextField();
        UHSLLabel2 = new javax.swing.JLabel();
        UHSLField2 = new javax.swing.JTextField();
        MpesLabel2 = new javax.swing.JLabel();
        MpesField2 = new javax.swing.JTextField();
        MpepLabel2 = new javax.swing.JLabel();
        MpepField2 = new javax.swing.JTextField();
        MpaLabel2 = new javax.swing.JLabel();
        MpaField2 = new javax.swing.JTextField();
        QANTOTLabel3 = new javax.swing.JLabel();
        QANTOTField2 = new javax.swing.JTextField();
        QANMINLabel2 = new javax.swing.JLabel();
        QANMINField2 = new javax.swing.JTextField();
        BCANLabel2 = new javax.swing.JLabel();
        BCANField2 = new javax.swing.JTextField();
        MPNO3Label3 = new javax.swing.JLabel();
        MPNO3Field2 = new javax.swing.JTextField();
        MPNO3BLabel2 = new javax.swing.JLabel();
        MPNO3BField2 = new javax.swing.JTextField();
        MNH3Label2 = new javax.swing.JLabel();
        MNH3Field2 = new javax.swing.JTextField();
        MNH3BLabel2 = new javax.swing.JLabel();
        MNH3BField2 = new javax.swing.JTextField();
        MN2OLabel2 = new javax.swing.JLabel();
        MN2OField2 = new javax.swing.JTextField();
        MN2OBLabel2 = new javax.swing.JLabel();
        MN2OBField2 = new javax.swing.JTextField();
        QapLabel2 = new javax.swing.JLabel();
        QapField2 = new javax.swing.JTextField();
        PSPHLabel2 = new javax.swing.JLabel();
        PSPHField2 = new javax.swing.JTextField();
        BCAPLabel3 = new javax.swing.JLabel();
        BCAPField2 = new javax.swing.JTextField();
        RIPLabel2 = new javax.swing.JLabel();
        RIPField2 = new javax.swing.JTextField();
        BCAKLabel2 = new javax.swing.JLabel();
        BCAKField2 = new javax.swing.JTextField();
        RIKLabel3 = new javax.swing.JLabel();
        RIKField2 = new javax.swing.JTextField();
        MSOLabel2 = new javax.swing.JLabel();
        MSOField2 = new javax.swing.JTextField();
        dmeauLabel2 = new javax.swing.JLabel();
        dmeauField2 = new javax.swing.JTextField();
        irrcLabel2 = new javax.swing.JLabel();
        irrcField2 = new javax.swing.JTextField();
        auteaLabel2 = new javax.swing.JLabel();
        auteaField2 = new javax.swing.JTextField();
        DFCLabel2 = new javax.swing.JLabel();
        DFCField2 = new javax.swing.JTextField();
        EPILabel2 = new javax.swing.JLabel();
        EPIField2 = new javax.swing.JTextField();
        SENSLabel2 = new javax.swing.JLabel();
        SENSField2 = new javax.swing.JTextField();
        CTLabel3 = new javax.swing.JLabel();
        CTField3 = new javax.swing.JTextField();
        COLabel3 = new javax.swing.JLabel();
        COField3 = new javax.swing.JTextField();
        CMLabel3 = new javax.swing.JLabel();
        CMField3 = new javax.swing.JTextField();
        PBLabel3 = new javax.swing.JLabel();
        PBField3 = new javax.swing.JTextField();
        ADLabel3 = new javax.swing.JLabel();
        ADField3 = new javax.swing.JTextField();
        msnLabel3 = new javax.swing.JLabel();
        msnField3 = new javax.swing.JTextField();
        indLabel3 = new javax.swing.JLabel();
        indField3 = new javax.swing.JTextField();
        EFFLabel4 = new javax.swing.JLabel();
        EffField3 = new javax.swing.JTextField();
        EMPLabel3 = new javax.swing.JLabel();
        EMPField3 = new javax.swing.JTextField();
        TVTELabel3 = new javax.swing.JLabel();
        TVTEField3 = new javax.swing.JTextField();
        QsLabel3 = new javax.swing.JLabel();
        QsField3 = new javax.swing.JTextField();
        toxLabel3 = new javax.swing.JLabel();
        toxField3 = new javax.swing.JTextField();
        FMPLabel3 = new javax.swing.JLabel();
        FMPField3 = new javax.swing.JTextField();
        FMPMOLabel3 = new javax.swing.JLabel();
        FMPMOField3 = new javax.swing.JTextField();
        NPLabel3 = new javax.swing.JLabel();
        NPField3 = new javax.swing.JTextField();
        NCLabel3 = new javax.swing.JLabel();
        NCField3 = new javax.swing.JTextField();
        CICLabel3 = new javax.swing.JLabel();
        CICField3 = new javax.swing.JTextField();
        cenLabel3 = new javax.swing.JLabel();
        cenField3 = new javax.swing.JTextField();
        CENBLabel3 = new javax.swing.JLabel();
        CENBField3 = new javax.swing.JTextField();
        CENMECABLabel3 = new javax.swing.JLabel();
        CENMECABField3 = new javax.swing.JTextField();
        CENFERTIBLabel3 = new javax.swing.JLabel();
        CENFERTIBField3 = new javax.swing.JTextField();
        CENPHYTOBLabel3 = new javax.swing.JLabel();
        CENPHYTOBField3 = new javax.swing.JTextField();
        CENSECHAGEBLabel3 = new javax.swing.JLabel();
        CENSECHAGEBField3 = new javax.swing.JTextField();
        CENSIrrBLabel3 = new javax.swing.JLabel();
        CENSIrrBField3 = new javax.swing.JTextField();
        eenLabel3 = new javax.swing.JLabel();
        eenField3 = new javax.swing.JTextField();
        PENLabel3 = new javax.swing.JLabel();
        PENField3 = new javax.swing.JTextField();
        IFTTLabel3 = new javax.swing.JLabel();
        IFTTField3 = new javax.swing.JTextField();
        ifthLabel3 = new javax.swing.JLabel();
        ifthField3 = new javax.swing.JTextField();
        iftfLabel3 = new javax.swing.JLabel();
        iftfField3 = new javax.swing.JTextField();
        IFTRavLabel3 = new javax.swing.JLabel();
        IFTRavField3 = new javax.swing.JTextField();
        iftregLabel3 = new javax.swing.JLabel();
        iftregField3 = new javax.swing.JTextField();
        UHSLLabel3 = new javax.swing.JLabel();
        UHSLField3 = new javax.swing.JTextField();
        MpesLabel3 = new javax.swing.JLabel();
        MpesField3 = new javax.swing.JTextField();
        MpepLabel3 = new javax.swing.JLabel();
        MpepField3 = new javax.swing.JTextField();
        MpaLabel3 = new javax.swing.JLabel();
        MpaField3 = new javax.swing.JTextField();
        QANTOTLabel4 = new javax.swing.JLabel();
        QANTOTField3 = new javax.swing.JTextField();
        QANMINLabel3 = new javax.swing.JLabel();
        QANMINField3 = new javax.swing.JTextField();
        BCANLabel3 = new javax.swing.JLabel();
        BCANField3 = new javax.swing.JTextField();
        MPNO3Label4 = new javax.swing.JLabel();
        MPNO3Field3 = new javax.swing.JTextField();
        MPNO3BLabel3 = new javax.swing.JLabel();
        MPNO3BField3 = new javax.swing.JTextField();
        MNH3Label3 = new javax.swing.JLabel();
        MNH3Field3 = new javax.swing.JTextField();
        MNH3BLabel3 = new javax.swing.JLabel();
        MNH3BField3 = new javax.swing.JTextField();
        MN2OLabel3 = new javax.swing.JLabel();
        MN2OField3 = new javax.swing.JTextField();
        MN2OBLabel3 = new javax.swing.JLabel();
        MN2OBField3 = new javax.swing.JTextField();
        QapLabel3 = new javax.swing.JLabel();
        QapField3 = new javax.swing.JTextField();
        PSPHLabel3 = new javax.swing.JLabel();
        PSPHField3 = new javax.swing.JTextField();
        BCAPLabel4 = new javax.swing.JLabel();
        BCAPField3 = new javax.swing.JTextField();
        RIPLabel3 = new javax.swing.JLabel();
        RIPField3 = new javax.swing.JTextField();
        BCAKLabel3 = new javax.swing.JLabel();
        BCAKField3 = new javax.swing.JTextField();
        RIKLabel4 = new javax.swing.JLabel();
        RIKField3 = new javax.swing.JTextField();
        MSOLabel3 = new javax.swing.JLabel();
        MSOField3 = new javax.swing.JTextField();
        EPALabel3 = new javax.swing.JLabel();
        EPAField3 = new javax.swing.JTextField();
        EPALabel4 = new javax.swing.JLabel();
        EABField3 = new javax.swing.JTextField();
        dmeauLabel3 = new javax.swing.JLabel();
        dmeauField3 = new javax.swing.JTextField();
        irrcLabel3 = new javax.swing.JLabel();
        irrcField3 = new javax.swing.JTextField();
        auteaLabel3 = new javax.swing.JLabel();
        auteaField3 = new javax.swing.JTextField();
        DFCLabel3 = new javax.swing.JLabel();
        DFCField3 = new javax.swing.JTextField();
        EPILabel3 = new javax.swing.JLabel();
        EPIField3 = new javax.swing.JTextField();
        SENSLabel3 = new javax.swing.JLabel();
        SENSField3 = new javax.swing.JTextField();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setName("MAINFORM"); // NOI18N
        setResizable(false);
        addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                formComponentShown(evt);
            }
        });
        addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                formFocusLost(evt);
            }
        });
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        jDesktopPaneGeneral.setBackground(new java.awt.Color(51, 51, 51));
        jDesktopPaneGeneral.setName("jDesktopPaneGeneral"); // NOI18N
        jDesktopPaneGeneral.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jDesktopPaneGeneralMouseEntered(evt);
            }
        });

        jPanelPrincipal.setBackground(new java.awt.Color(51, 51, 51));
        jPanelPrincipal.setName("jPanelPrincipal"); // NOI18N
        jPanelPrincipal.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jPanelPrincipalFocusLost(evt);
            }
        });

        jLabel1.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText(bundle.getString("LISTE DES ÎLOTS")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel1MouseEntered(evt);
            }
        });

        jScrollPaneJTree.setName("jScrollPaneJTree"); // NOI18N

        jTreeIlots.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jTreeIlots.setName("jTreeIlots"); // NOI18N
        jTreeIlots.addTreeSelectionListener(new javax.swing.event.TreeSelectionListener() {
            public void valueChanged(javax.swing.event.TreeSelectionEvent evt) {
                jTreeIlotsValueChanged(evt);
            }
        });
        jTreeIlots.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTreeIlotsMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jTreeIlotsMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jTreeIlotsMouseExited(evt);
            }
        });
        jScrollPaneJTree.setViewportView(jTreeIlots);

        jLabel2.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText(bundle.getString("INFORMATIONS")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel2MouseEntered(evt);
            }
        });

        jScrollPaneInfoNode.setName("jScrollPaneInfoNode"); // NOI18N

        JTextAreaInfoNode.setBackground(new java.awt.Color(51, 51, 51));
        JTextAreaInfoNode.setColumns(20);
        JTextAreaInfoNode.setEditable(false);
        JTextAreaInfoNode.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        JTextAreaInfoNode.setForeground(new java.awt.Color(102, 255, 51));
        JTextAreaInfoNode.setLineWrap(true);
        JTextAreaInfoNode.setRows(5);
        JTextAreaInfoNode.setWrapStyleWord(true);
        JTextAreaInfoNode.setName("JTextAreaInfoNode"); // NOI18N
        jScrollPaneInfoNode.setViewportView(JTextAreaInfoNode);

        jButtonExit.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButtonExit.setText(bundle.getString("QUITTER")); // NOI18N
        jButtonExit.setName("jButtonExit"); // NOI18N
        jButtonExit.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jButtonExitMouseEntered(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jButtonExitMouseReleased(evt);
            }
        });

        jLayeredPaneCdt.setName("jLayeredPaneCdt"); // NOI18N

        jPanelDetailParcelle.setBackground(new java.awt.Color(51, 51, 51));
        jPanelDetailParcelle.setName("jPanelDetailParcelle"); // NOI18N

        nameLabelParcelle.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        nameLabelParcelle.setForeground(new java.awt.Color(255, 255, 255));
        nameLabelParcelle.setText(bundle.getString("ILÔT :")); // NOI18N
        nameLabelParcelle.setName("nameLabelParcelle"); // NOI18N

        nameFieldParcelle.setEditable(false);
        nameFieldParcelle.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        nameFieldParcelle.setName("nameFieldParcelle"); // NOI18N

        jButtonAddSuccession.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButtonAddSuccession.setText(bundle.getString("EXPORTER")); // NOI18N
        jButtonAddSuccession.setName("jButtonAddSuccession"); // NOI18N
        jButtonAddSuccession.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jButtonAddSuccessionMouseReleased(evt);
            }
        });

        jButtonCalcPlotResults.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButtonCalcPlotResults.setText(bundle.getString("CALCULER")); // NOI18N
        jButtonCalcPlotResults.setName("jButtonCalcPlotResults"); // NOI18N
        jButtonCalcPlotResults.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jButtonCalcPlotResultsMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jButtonCalcPlotResultsMouseExited(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jButtonCalcPlotResultsMouseReleased(evt);
            }
        });

        jCheckBoxRecalc.setBackground(new java.awt.Color(51, 51, 51));
        jCheckBoxRecalc.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBoxRecalc.setText(bundle.getString("RE-CALCUL COMPLET")); // NOI18N
        jCheckBoxRecalc.setName("jCheckBoxRecalc"); // NOI18N
        jCheckBoxRecalc.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jCheckBoxRecalcMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jCheckBoxRecalcMouseExited(evt);
            }
        });

        jLabelRotation.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jLabelRotation.setForeground(java.awt.Color.GREEN);
        jLabelRotation.setText(bundle.getString("*** LA DURÉE DE LA ROTATION POUR LA PARCELLE EN COURS")); // NOI18N
        jLabelRotation.setName("jLabelRotation"); // NOI18N

        jLabel11.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(153, 153, 153)));
        jLabel11.setName("jLabel11"); // NOI18N

        jLabel15.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(255, 255, 255));
        jLabel15.setText(bundle.getString("RÉSULTATS DU SYSTÈME DE CULTURE")); // NOI18N
        jLabel15.setName("jLabel15"); // NOI18N
        jLabel15.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel15MouseEntered(evt);
            }
        });

        jTabbedPane2.setName("jTabbedPane2"); // NOI18N
        jTabbedPane2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jTabbedPane2MouseEntered(evt);
            }
        });

        jPanel4.setBackground(new java.awt.Color(51, 51, 51));
        jPanel4.setName("jPanel4"); // NOI18N

        CTLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CTLabel3.setForeground(new java.awt.Color(255, 255, 255));
        CTLabel3.setText(bundle.getString("CT")); // NOI18N
        CTLabel3.setName("CTLabel3"); // NOI18N

        CTField3.setEditable(false);
        CTField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CTField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        CTField3.setName("CTField3"); // NOI18N
        CTField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                CTField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                CTField3MouseExited(evt);
            }
        });

        COLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        COLabel3.setForeground(new java.awt.Color(255, 255, 255));
        COLabel3.setText(bundle.getString("CO")); // NOI18N
        COLabel3.setName("COLabel3"); // NOI18N

        COField3.setEditable(false);
        COField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        COField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        COField3.setName("COField3"); // NOI18N
        COField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                COField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                COField3MouseExited(evt);
            }
        });

        CMLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CMLabel3.setForeground(new java.awt.Color(255, 255, 255));
        CMLabel3.setText(bundle.getString("CM")); // NOI18N
        CMLabel3.setName("CMLabel3"); // NOI18N

        CMField3.setEditable(false);
        CMField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CMField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        CMField3.setName("CMField3"); // NOI18N
        CMField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                CMField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                CMField3MouseExited(evt);
            }
        });

        PBLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        PBLabel3.setForeground(new java.awt.Color(255, 255, 255));
        PBLabel3.setText(bundle.getString("PB")); // NOI18N
        PBLabel3.setName("PBLabel3"); // NOI18N

        PBField3.setEditable(false);
        PBField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        PBField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        PBField3.setName("PBField3"); // NOI18N
        PBField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                PBField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                PBField3MouseExited(evt);
            }
        });

        ADLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        ADLabel3.setForeground(new java.awt.Color(255, 255, 255));
        ADLabel3.setText(bundle.getString("AD")); // NOI18N
        ADLabel3.setName("ADLabel3"); // NOI18N

        ADField3.setEditable(false);
        ADField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        ADField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        ADField3.setName("ADField3"); // NOI18N
        ADField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                ADField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                ADField3MouseExited(evt);
            }
        });

        msnLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        msnLabel3.setForeground(new java.awt.Color(255, 255, 255));
        msnLabel3.setText(bundle.getString("MSN")); // NOI18N
        msnLabel3.setName("msnLabel3"); // NOI18N

        msnField3.setEditable(false);
        msnField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        msnField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        msnField3.setName("msnField3"); // NOI18N
        msnField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                msnField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                msnField3MouseExited(evt);
            }
        });

        indLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        indLabel3.setForeground(new java.awt.Color(255, 255, 255));
        indLabel3.setText(bundle.getString("IND")); // NOI18N
        indLabel3.setName("indLabel3"); // NOI18N

        indField3.setEditable(false);
        indField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        indField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        indField3.setName("indField3"); // NOI18N
        indField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                indField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                indField3MouseExited(evt);
            }
        });

        EFFLabel4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        EFFLabel4.setForeground(new java.awt.Color(255, 255, 255));
        EFFLabel4.setText(bundle.getString("EFF")); // NOI18N
        EFFLabel4.setName("EFFLabel4"); // NOI18N

        EffField3.setEditable(false);
        EffField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        EffField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        EffField3.setName("EffField3"); // NOI18N
        EffField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                EffField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                EffField3MouseExited(evt);
            }
        });

        EMPLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        EMPLabel3.setForeground(new java.awt.Color(255, 255, 255));
        EMPLabel3.setText(bundle.getString("EMP")); // NOI18N
        EMPLabel3.setName("EMPLabel3"); // NOI18N

        EMPField3.setEditable(false);
        EMPField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        EMPField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        EMPField3.setName("EMPField3"); // NOI18N
        EMPField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                EMPField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                EMPField3MouseExited(evt);
            }
        });

        TVTELabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        TVTELabel3.setForeground(new java.awt.Color(255, 255, 255));
        TVTELabel3.setText(bundle.getString("TVTE")); // NOI18N
        TVTELabel3.setName("TVTELabel3"); // NOI18N

        TVTEField3.setEditable(false);
        TVTEField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        TVTEField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        TVTEField3.setName("TVTEField3"); // NOI18N
        TVTEField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                TVTEField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                TVTEField3MouseExited(evt);
            }
        });

        QsLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        QsLabel3.setForeground(new java.awt.Color(255, 255, 255));
        QsLabel3.setText(bundle.getString("QS")); // NOI18N
        QsLabel3.setName("QsLabel3"); // NOI18N

        QsField3.setEditable(false);
        QsField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        QsField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        QsField3.setName("QsField3"); // NOI18N
        QsField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                QsField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                QsField3MouseExited(evt);
            }
        });

        toxLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        toxLabel3.setForeground(new java.awt.Color(255, 255, 255));
        toxLabel3.setText(bundle.getString("TOX")); // NOI18N
        toxLabel3.setName("toxLabel3"); // NOI18N

        toxField3.setEditable(false);
        toxField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        toxField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        toxField3.setName("toxField3"); // NOI18N
        toxField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                toxField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                toxField3MouseExited(evt);
            }
        });

        FMPLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        FMPLabel3.setForeground(new java.awt.Color(255, 255, 255));
        FMPLabel3.setText(bundle.getString("FMP")); // NOI18N
        FMPLabel3.setName("FMPLabel3"); // NOI18N

        FMPField3.setEditable(false);
        FMPField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        FMPField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        FMPField3.setName("FMPField3"); // NOI18N
        FMPField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                FMPField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                FMPField3MouseExited(evt);
            }
        });

        FMPMOLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        FMPMOLabel3.setForeground(new java.awt.Color(255, 255, 255));
        FMPMOLabel3.setText(bundle.getString("FMPMO")); // NOI18N
        FMPMOLabel3.setName("FMPMOLabel3"); // NOI18N

        FMPMOField3.setEditable(false);
        FMPMOField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        FMPMOField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        FMPMOField3.setName("FMPMOField3"); // NOI18N
        FMPMOField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                FMPMOField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                FMPMOField3MouseExited(evt);
            }
        });

        NPLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        NPLabel3.setForeground(new java.awt.Color(255, 255, 255));
        NPLabel3.setText(bundle.getString("NP")); // NOI18N
        NPLabel3.setName("NPLabel3"); // NOI18N

        NPField3.setEditable(false);
        NPField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        NPField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        NPField3.setName("NPField3"); // NOI18N
        NPField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                NPField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                NPField3MouseExited(evt);
            }
        });

        NCLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        NCLabel3.setForeground(new java.awt.Color(255, 255, 255));
        NCLabel3.setText(bundle.getString("NC")); // NOI18N
        NCLabel3.setName("NCLabel3"); // NOI18N

        NCField3.setEditable(false);
        NCField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        NCField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        NCField3.setName("NCField3"); // NOI18N
        NCField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                NCField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                NCField3MouseExited(evt);
            }
        });

        CICLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CICLabel3.setForeground(new java.awt.Color(255, 255, 255));
        CICLabel3.setText(bundle.getString("CIC")); // NOI18N
        CICLabel3.setName("CICLabel3"); // NOI18N

        CICField3.setEditable(false);
        CICField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CICField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        CICField3.setName("CICField3"); // NOI18N
        CICField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                CICField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                CICField3MouseExited(evt);
            }
        });

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(CTLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(ADLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(EMPLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(FMPLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CICLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(CTField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(ADField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(EMPField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(FMPField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CICField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addGap(18, 18, 18)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(COLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(msnLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(TVTELabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(FMPMOLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(COField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(msnField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(TVTEField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(FMPMOField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addGap(18, 18, 18)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(CMLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(indLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(QsLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(NPLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(CMField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(indField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(QsField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(NPField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addGap(18, 18, 18)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PBLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(EFFLabel4, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(toxLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(NCLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PBField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(EffField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(toxField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(NCField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(CTLabel3)
                    .addComponent(CTField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(COLabel3)
                    .addComponent(COField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CMLabel3)
                    .addComponent(CMField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(PBLabel3)
                    .addComponent(PBField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(ADLabel3)
                    .addComponent(ADField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(msnLabel3)
                    .addComponent(msnField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(indLabel3)
                    .addComponent(indField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(EFFLabel4)
                    .addComponent(EffField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(EMPLabel3)
                    .addComponent(EMPField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(TVTELabel3)
                    .addComponent(TVTEField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(QsLabel3)
                    .addComponent(QsField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(toxLabel3)
                    .addComponent(toxField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(FMPLabel3)
                    .addComponent(FMPField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(FMPMOLabel3)
                    .addComponent(FMPMOField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(NPLabel3)
                    .addComponent(NPField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(NCLabel3)
                    .addComponent(NCField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(CICLabel3)
                    .addComponent(CICField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jTabbedPane2.addTab(bundle.getString("DIMENSION_ECO_SOC"), jPanel4); // NOI18N

        jPanel6.setBackground(new java.awt.Color(51, 51, 51));
        jPanel6.setName("jPanel6"); // NOI18N

        cenLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cenLabel3.setForeground(new java.awt.Color(255, 255, 255));
        cenLabel3.setText(bundle.getString("CEN")); // NOI18N
        cenLabel3.setName("cenLabel3"); // NOI18N

        cenField3.setEditable(false);
        cenField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cenField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        cenField3.setName("cenField3"); // NOI18N
        cenField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                cenField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                cenField3MouseExited(evt);
            }
        });

        CENBLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CENBLabel3.setForeground(new java.awt.Color(255, 255, 255));
        CENBLabel3.setText(bundle.getString("CEN B")); // NOI18N
        CENBLabel3.setName("CENBLabel3"); // NOI18N

        CENBField3.setEditable(false);
        CENBField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CENBField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        CENBField3.setName("CENBField3"); // NOI18N
        CENBField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                CENBField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                CENBField3MouseExited(evt);
            }
        });

        CENMECABLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CENMECABLabel3.setForeground(new java.awt.Color(255, 255, 255));
        CENMECABLabel3.setText(bundle.getString("CEN MECA B")); // NOI18N
        CENMECABLabel3.setName("CENMECABLabel3"); // NOI18N

        CENMECABField3.setEditable(false);
        CENMECABField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CENMECABField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        CENMECABField3.setName("CENMECABField3"); // NOI18N
        CENMECABField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                CENMECABField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                CENMECABField3MouseExited(evt);
            }
        });

        CENFERTIBLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CENFERTIBLabel3.setForeground(new java.awt.Color(255, 255, 255));
        CENFERTIBLabel3.setText(bundle.getString("CEN FERTI B")); // NOI18N
        CENFERTIBLabel3.setName("CENFERTIBLabel3"); // NOI18N

        CENFERTIBField3.setEditable(false);
        CENFERTIBField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CENFERTIBField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        CENFERTIBField3.setName("CENFERTIBField3"); // NOI18N
        CENFERTIBField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                CENFERTIBField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                CENFERTIBField3MouseExited(evt);
            }
        });

        CENPHYTOBLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CENPHYTOBLabel3.setForeground(new java.awt.Color(255, 255, 255));
        CENPHYTOBLabel3.setText(bundle.getString("CEN PHYTO B")); // NOI18N
        CENPHYTOBLabel3.setName("CENPHYTOBLabel3"); // NOI18N

        CENPHYTOBField3.setEditable(false);
        CENPHYTOBField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CENPHYTOBField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        CENPHYTOBField3.setName("CENPHYTOBField3"); // NOI18N
        CENPHYTOBField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                CENPHYTOBField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                CENPHYTOBField3MouseExited(evt);
            }
        });

        CENSECHAGEBLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CENSECHAGEBLabel3.setForeground(new java.awt.Color(255, 255, 255));
        CENSECHAGEBLabel3.setText(bundle.getString("CEN SECHAGE B")); // NOI18N
        CENSECHAGEBLabel3.setName("CENSECHAGEBLabel3"); // NOI18N

        CENSECHAGEBField3.setEditable(false);
        CENSECHAGEBField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CENSECHAGEBField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        CENSECHAGEBField3.setName("CENSECHAGEBField3"); // NOI18N
        CENSECHAGEBField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                CENSECHAGEBField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                CENSECHAGEBField3MouseExited(evt);
            }
        });

        CENSIrrBLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CENSIrrBLabel3.setForeground(new java.awt.Color(255, 255, 255));
        CENSIrrBLabel3.setText(bundle.getString("CEN IRRIG B")); // NOI18N
        CENSIrrBLabel3.setName("CENSIrrBLabel3"); // NOI18N

        CENSIrrBField3.setEditable(false);
        CENSIrrBField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CENSIrrBField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        CENSIrrBField3.setName("CENSIrrBField3"); // NOI18N
        CENSIrrBField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                CENSIrrBField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                CENSIrrBField3MouseExited(evt);
            }
        });

        eenLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        eenLabel3.setForeground(new java.awt.Color(255, 255, 255));
        eenLabel3.setText(bundle.getString("EEN")); // NOI18N
        eenLabel3.setName("eenLabel3"); // NOI18N

        eenField3.setEditable(false);
        eenField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        eenField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        eenField3.setName("eenField3"); // NOI18N
        eenField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                eenField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                eenField3MouseExited(evt);
            }
        });

        PENLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        PENLabel3.setForeground(new java.awt.Color(255, 255, 255));
        PENLabel3.setText(bundle.getString("PEN")); // NOI18N
        PENLabel3.setName("PENLabel3"); // NOI18N

        PENField3.setEditable(false);
        PENField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        PENField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        PENField3.setName("PENField3"); // NOI18N
        PENField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                PENField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                PENField3MouseExited(evt);
            }
        });

        IFTTLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        IFTTLabel3.setForeground(new java.awt.Color(255, 255, 255));
        IFTTLabel3.setText(bundle.getString("IFT TOTAL")); // NOI18N
        IFTTLabel3.setName("IFTTLabel3"); // NOI18N

        IFTTField3.setEditable(false);
        IFTTField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        IFTTField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        IFTTField3.setName("IFTTField3"); // NOI18N
        IFTTField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                IFTTField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                IFTTField3MouseExited(evt);
            }
        });

        ifthLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        ifthLabel3.setForeground(new java.awt.Color(255, 255, 255));
        ifthLabel3.setText(bundle.getString("IFTH")); // NOI18N
        ifthLabel3.setName("ifthLabel3"); // NOI18N

        ifthField3.setEditable(false);
        ifthField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        ifthField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        ifthField3.setName("ifthField3"); // NOI18N
        ifthField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                ifthField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                ifthField3MouseExited(evt);
            }
        });

        iftfLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        iftfLabel3.setForeground(new java.awt.Color(255, 255, 255));
        iftfLabel3.setText(bundle.getString("IFTF")); // NOI18N
        iftfLabel3.setName("iftfLabel3"); // NOI18N

        iftfField3.setEditable(false);
        iftfField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        iftfField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        iftfField3.setName("iftfField3"); // NOI18N
        iftfField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                iftfField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                iftfField3MouseExited(evt);
            }
        });

        IFTRavLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        IFTRavLabel3.setForeground(new java.awt.Color(255, 255, 255));
        IFTRavLabel3.setText(bundle.getString("IFTI")); // NOI18N
        IFTRavLabel3.setName("IFTRavLabel3"); // NOI18N

        IFTRavField3.setEditable(false);
        IFTRavField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        IFTRavField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        IFTRavField3.setName("IFTRavField3"); // NOI18N
        IFTRavField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                IFTRavField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                IFTRavField3MouseExited(evt);
            }
        });

        iftregLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        iftregLabel3.setForeground(new java.awt.Color(255, 255, 255));
        iftregLabel3.setText(bundle.getString("IFT REGUL")); // NOI18N
        iftregLabel3.setName("iftregLabel3"); // NOI18N

        iftregField3.setEditable(false);
        iftregField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        iftregField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        iftregField3.setName("iftregField3"); // NOI18N
        iftregField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                iftregField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                iftregField3MouseExited(evt);
            }
        });

        UHSLLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        UHSLLabel3.setForeground(new java.awt.Color(255, 255, 255));
        UHSLLabel3.setText(bundle.getString("UHSL")); // NOI18N
        UHSLLabel3.setName("UHSLLabel3"); // NOI18N

        UHSLField3.setEditable(false);
        UHSLField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        UHSLField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        UHSLField3.setName("UHSLField3"); // NOI18N
        UHSLField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                UHSLField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                UHSLField3MouseExited(evt);
            }
        });

        MpesLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MpesLabel3.setForeground(new java.awt.Color(255, 255, 255));
        MpesLabel3.setText(bundle.getString("MPES")); // NOI18N
        MpesLabel3.setName("MpesLabel3"); // NOI18N

        MpesField3.setEditable(false);
        MpesField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MpesField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        MpesField3.setName("MpesField3"); // NOI18N
        MpesField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                MpesField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                MpesField3MouseExited(evt);
            }
        });

        MpepLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MpepLabel3.setForeground(new java.awt.Color(255, 255, 255));
        MpepLabel3.setText(bundle.getString("MPEP")); // NOI18N
        MpepLabel3.setName("MpepLabel3"); // NOI18N

        MpepField3.setEditable(false);
        MpepField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MpepField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        MpepField3.setName("MpepField3"); // NOI18N
        MpepField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                MpepField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                MpepField3MouseExited(evt);
            }
        });

        MpaLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MpaLabel3.setForeground(new java.awt.Color(255, 255, 255));
        MpaLabel3.setText(bundle.getString("MPA")); // NOI18N
        MpaLabel3.setName("MpaLabel3"); // NOI18N

        MpaField3.setEditable(false);
        MpaField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MpaField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        MpaField3.setName("MpaField3"); // NOI18N
        MpaField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                MpaField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                MpaField3MouseExited(evt);
            }
        });

        QANTOTLabel4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        QANTOTLabel4.setForeground(new java.awt.Color(255, 255, 255));
        QANTOTLabel4.setText(bundle.getString("QANTOT")); // NOI18N
        QANTOTLabel4.setName("QANTOTLabel4"); // NOI18N

        QANTOTField3.setEditable(false);
        QANTOTField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        QANTOTField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        QANTOTField3.setName("QANTOTField3"); // NOI18N
        QANTOTField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                QANTOTField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                QANTOTField3MouseExited(evt);
            }
        });

        QANMINLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        QANMINLabel3.setForeground(new java.awt.Color(255, 255, 255));
        QANMINLabel3.setText(bundle.getString("QANMIN")); // NOI18N
        QANMINLabel3.setName("QANMINLabel3"); // NOI18N

        QANMINField3.setEditable(false);
        QANMINField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        QANMINField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        QANMINField3.setName("QANMINField3"); // NOI18N
        QANMINField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                QANMINField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                QANMINField3MouseExited(evt);
            }
        });

        BCANLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        BCANLabel3.setForeground(new java.awt.Color(255, 255, 255));
        BCANLabel3.setText(bundle.getString("BCAN")); // NOI18N
        BCANLabel3.setName("BCANLabel3"); // NOI18N

        BCANField3.setEditable(false);
        BCANField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        BCANField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        BCANField3.setName("BCANField3"); // NOI18N
        BCANField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                BCANField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                BCANField3MouseExited(evt);
            }
        });

        MPNO3Label4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MPNO3Label4.setForeground(new java.awt.Color(255, 255, 255));
        MPNO3Label4.setText(bundle.getString("MPNO3")); // NOI18N
        MPNO3Label4.setName("MPNO3Label4"); // NOI18N

        MPNO3Field3.setEditable(false);
        MPNO3Field3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MPNO3Field3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        MPNO3Field3.setName("MPNO3Field3"); // NOI18N
        MPNO3Field3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                MPNO3Field3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                MPNO3Field3MouseExited(evt);
            }
        });

        MPNO3BLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MPNO3BLabel3.setForeground(new java.awt.Color(255, 255, 255));
        MPNO3BLabel3.setText(bundle.getString("MPNO3 B")); // NOI18N
        MPNO3BLabel3.setName("MPNO3BLabel3"); // NOI18N

        MPNO3BField3.setEditable(false);
        MPNO3BField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MPNO3BField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        MPNO3BField3.setName("MPNO3BField3"); // NOI18N
        MPNO3BField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                MPNO3BField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                MPNO3BField3MouseExited(evt);
            }
        });

        MNH3Label3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MNH3Label3.setForeground(new java.awt.Color(255, 255, 255));
        MNH3Label3.setText(bundle.getString("MNH3")); // NOI18N
        MNH3Label3.setName("MNH3Label3"); // NOI18N

        MNH3Field3.setEditable(false);
        MNH3Field3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MNH3Field3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        MNH3Field3.setName("MNH3Field3"); // NOI18N
        MNH3Field3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                MNH3Field3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                MNH3Field3MouseExited(evt);
            }
        });

        MNH3BLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MNH3BLabel3.setForeground(new java.awt.Color(255, 255, 255));
        MNH3BLabel3.setText(bundle.getString("MNH3 B")); // NOI18N
        MNH3BLabel3.setName("MNH3BLabel3"); // NOI18N

        MNH3BField3.setEditable(false);
        MNH3BField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MNH3BField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        MNH3BField3.setName("MNH3BField3"); // NOI18N
        MNH3BField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                MNH3BField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                MNH3BField3MouseExited(evt);
            }
        });

        MN2OLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MN2OLabel3.setForeground(new java.awt.Color(255, 255, 255));
        MN2OLabel3.setText(bundle.getString("MN2O")); // NOI18N
        MN2OLabel3.setName("MN2OLabel3"); // NOI18N

        MN2OField3.setEditable(false);
        MN2OField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MN2OField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        MN2OField3.setName("MN2OField3"); // NOI18N
        MN2OField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                MN2OField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                MN2OField3MouseExited(evt);
            }
        });

        MN2OBLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MN2OBLabel3.setForeground(new java.awt.Color(255, 255, 255));
        MN2OBLabel3.setText(bundle.getString("MN2O B")); // NOI18N
        MN2OBLabel3.setName("MN2OBLabel3"); // NOI18N

        MN2OBField3.setEditable(false);
        MN2OBField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MN2OBField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        MN2OBField3.setName("MN2OBField3"); // NOI18N
        MN2OBField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                MN2OBField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                MN2OBField3MouseExited(evt);
            }
        });

        QapLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        QapLabel3.setForeground(new java.awt.Color(255, 255, 255));
        QapLabel3.setText(bundle.getString("QAP")); // NOI18N
        QapLabel3.setName("QapLabel3"); // NOI18N

        QapField3.setEditable(false);
        QapField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        QapField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        QapField3.setName("QapField3"); // NOI18N
        QapField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                QapField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                QapField3MouseExited(evt);
            }
        });

        PSPHLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        PSPHLabel3.setForeground(new java.awt.Color(255, 255, 255));
        PSPHLabel3.setText(bundle.getString("PSPH")); // NOI18N
        PSPHLabel3.setName("PSPHLabel3"); // NOI18N

        PSPHField3.setEditable(false);
        PSPHField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        PSPHField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        PSPHField3.setName("PSPHField3"); // NOI18N
        PSPHField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                PSPHField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                PSPHField3MouseExited(evt);
            }
        });

        BCAPLabel4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        BCAPLabel4.setForeground(new java.awt.Color(255, 255, 255));
        BCAPLabel4.setText(bundle.getString("BCAP")); // NOI18N
        BCAPLabel4.setName("BCAPLabel4"); // NOI18N

        BCAPField3.setEditable(false);
        BCAPField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        BCAPField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        BCAPField3.setName("BCAPField3"); // NOI18N
        BCAPField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                BCAPField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                BCAPField3MouseExited(evt);
            }
        });

        RIPLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        RIPLabel3.setForeground(new java.awt.Color(255, 255, 255));
        RIPLabel3.setText(bundle.getString("RIP")); // NOI18N
        RIPLabel3.setName("RIPLabel3"); // NOI18N

        RIPField3.setEditable(false);
        RIPField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        RIPField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        RIPField3.setName("RIPField3"); // NOI18N
        RIPField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                RIPField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                RIPField3MouseExited(evt);
            }
        });

        BCAKLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        BCAKLabel3.setForeground(new java.awt.Color(255, 255, 255));
        BCAKLabel3.setText(bundle.getString("BCAK")); // NOI18N
        BCAKLabel3.setName("BCAKLabel3"); // NOI18N

        BCAKField3.setEditable(false);
        BCAKField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        BCAKField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        BCAKField3.setName("BCAKField3"); // NOI18N
        BCAKField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                BCAKField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                BCAKField3MouseExited(evt);
            }
        });

        RIKLabel4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        RIKLabel4.setForeground(new java.awt.Color(255, 255, 255));
        RIKLabel4.setText(bundle.getString("RIK")); // NOI18N
        RIKLabel4.setName("RIKLabel4"); // NOI18N

        RIKField3.setEditable(false);
        RIKField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        RIKField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        RIKField3.setName("RIKField3"); // NOI18N
        RIKField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                RIKField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                RIKField3MouseExited(evt);
            }
        });

        MSOLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MSOLabel3.setForeground(new java.awt.Color(255, 255, 255));
        MSOLabel3.setText(bundle.getString("MSO")); // NOI18N
        MSOLabel3.setName("MSOLabel3"); // NOI18N

        MSOField3.setEditable(false);
        MSOField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MSOField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        MSOField3.setName("MSOField3"); // NOI18N
        MSOField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                MSOField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                MSOField3MouseExited(evt);
            }
        });

        EPALabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        EPALabel3.setForeground(new java.awt.Color(255, 255, 255));
        EPALabel3.setText(bundle.getString("EPA")); // NOI18N
        EPALabel3.setName("EPALabel3"); // NOI18N

        EPAField3.setEditable(false);
        EPAField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        EPAField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        EPAField3.setName("EPAField3"); // NOI18N
        EPAField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                EPAField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                EPAField3MouseExited(evt);
            }
        });

        EPALabel4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        EPALabel4.setForeground(new java.awt.Color(255, 255, 255));
        EPALabel4.setText(bundle.getString("EAB")); // NOI18N
        EPALabel4.setName("EPALabel4"); // NOI18N

        EABField3.setEditable(false);
        EABField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        EABField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        EABField3.setName("EABField3"); // NOI18N
        EABField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                EABField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                EABField3MouseExited(evt);
            }
        });

        dmeauLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        dmeauLabel3.setForeground(new java.awt.Color(255, 255, 255));
        dmeauLabel3.setText(bundle.getString("DMEAU")); // NOI18N
        dmeauLabel3.setName("dmeauLabel3"); // NOI18N

        dmeauField3.setEditable(false);
        dmeauField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        dmeauField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        dmeauField3.setName("dmeauField3"); // NOI18N
        dmeauField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                dmeauField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                dmeauField3MouseExited(evt);
            }
        });

        irrcLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        irrcLabel3.setForeground(new java.awt.Color(255, 255, 255));
        irrcLabel3.setText(bundle.getString("IRRC")); // NOI18N
        irrcLabel3.setName("irrcLabel3"); // NOI18N

        irrcField3.setEditable(false);
        irrcField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        irrcField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        irrcField3.setName("irrcField3"); // NOI18N
        irrcField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                irrcField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                irrcField3MouseExited(evt);
            }
        });

        auteaLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        auteaLabel3.setForeground(new java.awt.Color(255, 255, 255));
        auteaLabel3.setText(bundle.getString("AUTEA")); // NOI18N
        auteaLabel3.setName("auteaLabel3"); // NOI18N

        auteaField3.setEditable(false);
        auteaField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        auteaField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        auteaField3.setName("auteaField3"); // NOI18N
        auteaField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                auteaField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                auteaField3MouseExited(evt);
            }
        });

        DFCLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        DFCLabel3.setForeground(new java.awt.Color(255, 255, 255));
        DFCLabel3.setText(bundle.getString("DFC")); // NOI18N
        DFCLabel3.setName("DFCLabel3"); // NOI18N

        DFCField3.setEditable(false);
        DFCField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        DFCField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        DFCField3.setName("DFCField3"); // NOI18N
        DFCField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                DFCField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                DFCField3MouseExited(evt);
            }
        });

        EPILabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        EPILabel3.setForeground(new java.awt.Color(255, 255, 255));
        EPILabel3.setText(bundle.getString("EPI")); // NOI18N
        EPILabel3.setName("EPILabel3"); // NOI18N

        EPIField3.setEditable(false);
        EPIField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        EPIField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        EPIField3.setName("EPIField3"); // NOI18N
        EPIField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                EPIField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                EPIField3MouseExited(evt);
            }
        });

        SENSLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        SENSLabel3.setForeground(new java.awt.Color(255, 255, 255));
        SENSLabel3.setText(bundle.getString("SENS")); // NOI18N
        SENSLabel3.setName("SENSLabel3"); // NOI18N

        SENSField3.setEditable(false);
        SENSField3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        SENSField3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        SENSField3.setName("SENSField3"); // NOI18N
        SENSField3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                SENSField3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                SENSField3MouseExited(evt);
            }
        });

        javax.swing.GroupLayout jPanel6Layout = new javax.swing.GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(cenLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CENPHYTOBLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(PENLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(IFTRavLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MpepLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(BCANLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MNH3BLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(PSPHLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(RIKLabel4, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(dmeauLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(EPILabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(cenField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CENPHYTOBField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(PENField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(IFTRavField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MpepField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(BCANField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MNH3BField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(PSPHField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(RIKField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(dmeauField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(EPIField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addGap(18, 18, 18)
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(CENBLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CENSECHAGEBLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(IFTTLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(iftregLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MpaLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MPNO3Label4, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MN2OLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(BCAPLabel4, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MSOLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(irrcLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(SENSLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(CENBField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CENSECHAGEBField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(IFTTField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(iftregField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MpaField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MPNO3Field3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MN2OField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(BCAPField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MSOField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(irrcField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(SENSField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addGap(18, 18, 18)
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(CENMECABLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CENSIrrBLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(ifthLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(UHSLLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(QANTOTLabel4, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MPNO3BLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MN2OBLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(RIPLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(EPALabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(auteaLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(CENMECABField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CENSIrrBField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(ifthField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(UHSLField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(QANTOTField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MPNO3BField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MN2OBField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(RIPField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(EPAField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(auteaField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addGap(18, 18, 18)
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(CENFERTIBLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(eenLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(iftfLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MpesLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(QANMINLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MNH3Label3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(QapLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(BCAKLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(EPALabel4, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(DFCLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(CENFERTIBField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(eenField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(iftfField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MpesField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(QANMINField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MNH3Field3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(QapField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(BCAKField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(EABField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(DFCField3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(cenLabel3)
                    .addComponent(cenField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CENBLabel3)
                    .addComponent(CENBField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CENMECABLabel3)
                    .addComponent(CENMECABField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CENFERTIBLabel3)
                    .addComponent(CENFERTIBField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(CENPHYTOBLabel3)
                    .addComponent(CENPHYTOBField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CENSECHAGEBLabel3)
                    .addComponent(CENSECHAGEBField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CENSIrrBLabel3)
                    .addComponent(CENSIrrBField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(eenLabel3)
                    .addComponent(eenField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(PENLabel3)
                    .addComponent(PENField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(IFTTLabel3)
                    .addComponent(IFTTField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(ifthLabel3)
                    .addComponent(ifthField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(iftfLabel3)
                    .addComponent(iftfField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(IFTRavLabel3)
                    .addComponent(IFTRavField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(iftregLabel3)
                    .addComponent(iftregField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(UHSLLabel3)
                    .addComponent(UHSLField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MpesLabel3)
                    .addComponent(MpesField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(MpepLabel3)
                    .addComponent(MpepField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MpaLabel3)
                    .addComponent(MpaField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(QANTOTLabel4)
                    .addComponent(QANTOTField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(QANMINLabel3)
                    .addComponent(QANMINField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(BCANLabel3)
                    .addComponent(BCANField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MPNO3Label4)
                    .addComponent(MPNO3Field3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MPNO3BLabel3)
                    .addComponent(MPNO3BField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MNH3Label3)
                    .addComponent(MNH3Field3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(MNH3BLabel3)
                    .addComponent(MNH3BField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MN2OLabel3)
                    .addComponent(MN2OField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MN2OBLabel3)
                    .addComponent(MN2OBField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(QapLabel3)
                    .addComponent(QapField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(PSPHLabel3)
                    .addComponent(PSPHField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(BCAPLabel4)
                    .addComponent(BCAPField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(RIPLabel3)
                    .addComponent(RIPField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(BCAKLabel3)
                    .addComponent(BCAKField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(RIKLabel4)
                    .addComponent(RIKField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MSOLabel3)
                    .addComponent(MSOField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(EPALabel3)
                    .addComponent(EPAField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(EPALabel4)
                    .addComponent(EABField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(dmeauLabel3)
                    .addComponent(dmeauField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(irrcLabel3)
                    .addComponent(irrcField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(auteaLabel3)
                    .addComponent(auteaField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(DFCLabel3)
                    .addComponent(DFCField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(EPILabel3)
                    .addComponent(EPIField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(SENSLabel3)
                    .addComponent(SENSField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jTabbedPane2.addTab(bundle.getString("DIMENSION ENVIRONNEMENTALE"), jPanel6); // NOI18N

        javax.swing.GroupLayout jPanelDetailParcelleLayout = new javax.swing.GroupLayout(jPanelDetailParcelle);
        jPanelDetailParcelle.setLayout(jPanelDetailParcelleLayout);
        jPanelDetailParcelleLayout.setHorizontalGroup(
            jPanelDetailParcelleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelDetailParcelleLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelDetailParcelleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanelDetailParcelleLayout.createSequentialGroup()
                        .addComponent(nameLabelParcelle)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(nameFieldParcelle, javax.swing.GroupLayout.PREFERRED_SIZE, 300, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelDetailParcelleLayout.createSequentialGroup()
                        .addComponent(jButtonAddSuccession)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButtonCalcPlotResults)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jCheckBoxRecalc))
                    .addComponent(jLabelRotation, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLabel11, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLabel15)
                    .addComponent(jTabbedPane2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanelDetailParcelleLayout.setVerticalGroup(
            jPanelDetailParcelleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelDetailParcelleLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelDetailParcelleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(nameLabelParcelle)
                    .addComponent(nameFieldParcelle, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanelDetailParcelleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonAddSuccession)
                    .addComponent(jButtonCalcPlotResults)
                    .addComponent(jCheckBoxRecalc))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabelRotation, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel11, javax.swing.GroupLayout.PREFERRED_SIZE, 5, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabel15)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTabbedPane2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        jPanelDetailParcelle.setBounds(0, 0, 930, 740);
        jLayeredPaneCdt.add(jPanelDetailParcelle, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jPanelDetailCdt.setBackground(new java.awt.Color(51, 51, 51));
        jPanelDetailCdt.setName("jPanelDetailCdt"); // NOI18N
        jPanelDetailCdt.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jPanelDetailCdtMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jPanelDetailCdtMouseExited(evt);
            }
        });

        nameLabelCdt.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        nameLabelCdt.setForeground(new java.awt.Color(255, 255, 255));
        nameLabelCdt.setText(bundle.getString("CONDUITE DE CULTURE ")); // NOI18N
        nameLabelCdt.setName("nameLabelCdt"); // NOI18N

        nameFieldCdt.setEditable(false);
        nameFieldCdt.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        nameFieldCdt.setName("nameFieldCdt"); // NOI18N

        jLabelOpCount.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jLabelOpCount.setForeground(java.awt.Color.GREEN);
        jLabelOpCount.setName("jLabelOpCount"); // NOI18N

        jLabel6.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText(bundle.getString("OPÉRATIONS")); // NOI18N
        jLabel6.setName("jLabel6"); // NOI18N

        jButtonSowing.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButtonSowing.setText(bundle.getString("SEMIS")); // NOI18N
        jButtonSowing.setName("jButtonSowing"); // NOI18N
        jButtonSowing.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButtonSowingMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jButtonSowingMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jButtonSowingMouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jButtonSowingMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jButtonSowingMouseReleased(evt);
            }
        });

        jButtonTillage.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButtonTillage.setText(bundle.getString("TRAVAIL DU SOL")); // NOI18N
        jButtonTillage.setName("jButtonTillage"); // NOI18N
        jButtonTillage.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButtonTillageMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jButtonTillageMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jButtonTillageMouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jButtonTillageMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jButtonTillageMouseReleased(evt);
            }
        });

        jButtonIrrig.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButtonIrrig.setText(bundle.getString("IRRIGATION")); // NOI18N
        jButtonIrrig.setName("jButtonIrrig"); // NOI18N
        jButtonIrrig.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButtonIrrigMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jButtonIrrigMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jButtonIrrigMouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jButtonIrrigMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jButtonIrrigMouseReleased(evt);
            }
        });
        jButtonIrrig.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jButtonIrrigFocusGained(evt);
            }
        });

        jButtonFertil.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButtonFertil.setText(bundle.getString("FERTILISATION")); // NOI18N
        jButtonFertil.setName("jButtonFertil"); // NOI18N
        jButtonFertil.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButtonFertilMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jButtonFertilMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jButtonFertilMouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jButtonFertilMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jButtonFertilMouseReleased(evt);
            }
        });

        jButtonPestApp.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButtonPestApp.setText(bundle.getString("APPLICATIONS PESTICIDES")); // NOI18N
        jButtonPestApp.setName("jButtonPestApp"); // NOI18N
        jButtonPestApp.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButtonPestAppMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jButtonPestAppMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jButtonPestAppMouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jButtonPestAppMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jButtonPestAppMouseReleased(evt);
            }
        });

        jButtonHarvest.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButtonHarvest.setText(bundle.getString("RÉCOLTE")); // NOI18N
        jButtonHarvest.setName("jButtonHarvest"); // NOI18N
        jButtonHarvest.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButtonHarvestMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jButtonHarvestMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jButtonHarvestMouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jButtonHarvestMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jButtonHarvestMouseReleased(evt);
            }
        });

        jButtonLutteBio.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButtonLutteBio.setText(bundle.getString("PRODUITS DE LUTTE BIOLOGIQUE")); // NOI18N
        jButtonLutteBio.setName("jButtonLutteBio"); // NOI18N
        jButtonLutteBio.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButtonLutteBioMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jButtonLutteBioMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jButtonLutteBioMouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jButtonLutteBioMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jButtonLutteBioMouseReleased(evt);
            }
        });

        jButtonInterCrop.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButtonInterCrop.setText(bundle.getString("CULTURE INTERMÉDIAIRE")); // NOI18N
        jButtonInterCrop.setName("jButtonInterCrop"); // NOI18N
        jButtonInterCrop.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jButtonInterCropMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jButtonInterCropMouseExited(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jButtonInterCropMouseReleased(evt);
            }
        });

        jButtonSetInfocdt.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButtonSetInfocdt.setText(bundle.getString("INFORMATIONS SUR LA CONDUITE")); // NOI18N
        jButtonSetInfocdt.setName("jButtonSetInfocdt"); // NOI18N
        jButtonSetInfocdt.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButtonSetInfocdtMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jButtonSetInfocdtMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jButtonSetInfocdtMouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jButtonSetInfocdtMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jButtonSetInfocdtMouseReleased(evt);
            }
        });

        jLabel9.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(153, 153, 153)));
        jLabel9.setName("jLabel9"); // NOI18N

        jLabel7.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText(bundle.getString("SUCCESSION DE CULTURE : ")); // NOI18N
        jLabel7.setName("jLabel7"); // NOI18N

        jButtonRenamSucc.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButtonRenamSucc.setText(bundle.getString("RENOMMER")); // NOI18N
        jButtonRenamSucc.setName("jButtonRenamSucc"); // NOI18N
        jButtonRenamSucc.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jButtonRenamSuccMouseEntered(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jButtonRenamSuccMouseReleased(evt);
            }
        });

        jButtonDelSuccession.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButtonDelSuccession.setText(bundle.getString("SUPPRIMER")); // NOI18N
        jButtonDelSuccession.setName("jButtonDelSuccession"); // NOI18N
        jButtonDelSuccession.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jButtonDelSuccessionMouseEntered(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jButtonDelSuccessionMouseReleased(evt);
            }
        });

        jButtonCdtUp.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButtonCdtUp.setText(bundle.getString("MONTER")); // NOI18N
        jButtonCdtUp.setName("jButtonCdtUp"); // NOI18N
        jButtonCdtUp.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jButtonCdtUpMouseReleased(evt);
            }
        });

        jButtonCdtDown.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButtonCdtDown.setText(bundle.getString("DESCENDRE")); // NOI18N
        jButtonCdtDown.setName("jButtonCdtDown"); // NOI18N
        jButtonCdtDown.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jButtonCdtDownMouseReleased(evt);
            }
        });

        jScrollPaneCdtOrder.setName("jScrollPaneCdtOrder"); // NOI18N

        jTextAreaCdtOrder.setEditable(false);
        jTextAreaCdtOrder.setColumns(20);
        jTextAreaCdtOrder.setRows(2);
        jTextAreaCdtOrder.setName("jTextAreaCdtOrder"); // NOI18N
        jScrollPaneCdtOrder.setViewportView(jTextAreaCdtOrder);

        jLabel10.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(153, 153, 153)));
        jLabel10.setName("jLabel10"); // NOI18N

        jLabel12.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText(bundle.getString("RÉSULTATS DE LA CONDUITE")); // NOI18N
        jLabel12.setName("jLabel12"); // NOI18N
        jLabel12.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel12MouseEntered(evt);
            }
        });

        jButtonUpdateIndic.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButtonUpdateIndic.setText(bundle.getString("CALCULER")); // NOI18N
        jButtonUpdateIndic.setName("jButtonUpdateIndic"); // NOI18N
        jButtonUpdateIndic.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jButtonUpdateIndicMouseEntered(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jButtonUpdateIndicMouseReleased(evt);
            }
        });

        jButtonOptionIndic.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButtonOptionIndic.setText(bundle.getString("OPTIONS")); // NOI18N
        jButtonOptionIndic.setName("jButtonOptionIndic"); // NOI18N
        jButtonOptionIndic.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jButtonOptionIndicMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jButtonOptionIndicMouseExited(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jButtonOptionIndicMouseReleased(evt);
            }
        });
        jButtonOptionIndic.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonOptionIndicActionPerformed(evt);
            }
        });

        jToggleButtonDetMpno3.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jToggleButtonDetMpno3.setText(bundle.getString("AFFICHER RISQUE PAR MAT.ACTIVE")); // NOI18N
        jToggleButtonDetMpno3.setName("jToggleButtonDetMpno3"); // NOI18N
        jToggleButtonDetMpno3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jToggleButtonDetMpno3MousePressed(evt);
            }
        });

        jTabbedPane1.setName("jTabbedPane1"); // NOI18N
        jTabbedPane1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jTabbedPane1MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jTabbedPane1MouseExited(evt);
            }
        });

        jPanel1.setBackground(new java.awt.Color(51, 51, 51));
        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jPanel1FocusLost(evt);
            }
        });

        CTLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CTLabel2.setForeground(new java.awt.Color(255, 255, 255));
        CTLabel2.setText(bundle.getString("CT")); // NOI18N
        CTLabel2.setName("CTLabel2"); // NOI18N

        CTField2.setEditable(false);
        CTField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CTField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        CTField2.setName("CTField2"); // NOI18N
        CTField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                CTField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                CTField2MouseExited(evt);
            }
        });

        COLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        COLabel2.setForeground(new java.awt.Color(255, 255, 255));
        COLabel2.setText(bundle.getString("CO")); // NOI18N
        COLabel2.setName("COLabel2"); // NOI18N

        COField2.setEditable(false);
        COField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        COField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        COField2.setName("COField2"); // NOI18N
        COField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                COField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                COField2MouseExited(evt);
            }
        });

        CMLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CMLabel2.setForeground(new java.awt.Color(255, 255, 255));
        CMLabel2.setText(bundle.getString("CM")); // NOI18N
        CMLabel2.setName("CMLabel2"); // NOI18N

        CMField2.setEditable(false);
        CMField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CMField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        CMField2.setName("CMField2"); // NOI18N
        CMField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                CMField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                CMField2MouseExited(evt);
            }
        });

        PBLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        PBLabel2.setForeground(new java.awt.Color(255, 255, 255));
        PBLabel2.setText(bundle.getString("PB")); // NOI18N
        PBLabel2.setName("PBLabel2"); // NOI18N

        PBField2.setEditable(false);
        PBField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        PBField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        PBField2.setName("PBField2"); // NOI18N
        PBField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                PBField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                PBField2MouseExited(evt);
            }
        });

        ADLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        ADLabel2.setForeground(new java.awt.Color(255, 255, 255));
        ADLabel2.setText(bundle.getString("AD")); // NOI18N
        ADLabel2.setName("ADLabel2"); // NOI18N

        ADField2.setEditable(false);
        ADField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        ADField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        ADField2.setName("ADField2"); // NOI18N
        ADField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                ADField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                ADField2MouseExited(evt);
            }
        });

        msnLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        msnLabel2.setForeground(new java.awt.Color(255, 255, 255));
        msnLabel2.setText(bundle.getString("MSN")); // NOI18N
        msnLabel2.setName("msnLabel2"); // NOI18N

        msnField2.setEditable(false);
        msnField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        msnField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        msnField2.setName("msnField2"); // NOI18N
        msnField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                msnField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                msnField2MouseExited(evt);
            }
        });

        indLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        indLabel2.setForeground(new java.awt.Color(255, 255, 255));
        indLabel2.setText(bundle.getString("IND")); // NOI18N
        indLabel2.setName("indLabel2"); // NOI18N

        indField2.setEditable(false);
        indField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        indField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        indField2.setName("indField2"); // NOI18N
        indField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                indField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                indField2MouseExited(evt);
            }
        });

        EFFLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        EFFLabel3.setForeground(new java.awt.Color(255, 255, 255));
        EFFLabel3.setText(bundle.getString("EFF")); // NOI18N
        EFFLabel3.setName("EFFLabel3"); // NOI18N

        EffField2.setEditable(false);
        EffField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        EffField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        EffField2.setName("EffField2"); // NOI18N
        EffField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                EffField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                EffField2MouseExited(evt);
            }
        });

        EMPLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        EMPLabel2.setForeground(new java.awt.Color(255, 255, 255));
        EMPLabel2.setText(bundle.getString("EMP")); // NOI18N
        EMPLabel2.setName("EMPLabel2"); // NOI18N

        EMPField2.setEditable(false);
        EMPField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        EMPField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        EMPField2.setName("EMPField2"); // NOI18N
        EMPField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                EMPField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                EMPField2MouseExited(evt);
            }
        });

        TVTELabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        TVTELabel2.setForeground(new java.awt.Color(255, 255, 255));
        TVTELabel2.setText(bundle.getString("TVTE")); // NOI18N
        TVTELabel2.setName("TVTELabel2"); // NOI18N

        TVTEField2.setEditable(false);
        TVTEField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        TVTEField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        TVTEField2.setName("TVTEField2"); // NOI18N
        TVTEField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                TVTEField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                TVTEField2MouseExited(evt);
            }
        });

        QsLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        QsLabel2.setForeground(new java.awt.Color(255, 255, 255));
        QsLabel2.setText(bundle.getString("QS")); // NOI18N
        QsLabel2.setName("QsLabel2"); // NOI18N

        QsField2.setEditable(false);
        QsField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        QsField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        QsField2.setName("QsField2"); // NOI18N
        QsField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                QsField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                QsField2MouseExited(evt);
            }
        });

        toxLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        toxLabel2.setForeground(new java.awt.Color(255, 255, 255));
        toxLabel2.setText(bundle.getString("TOX")); // NOI18N
        toxLabel2.setName("toxLabel2"); // NOI18N

        toxField2.setEditable(false);
        toxField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        toxField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        toxField2.setName("toxField2"); // NOI18N
        toxField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                toxField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                toxField2MouseExited(evt);
            }
        });

        FMPLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        FMPLabel2.setForeground(new java.awt.Color(255, 255, 255));
        FMPLabel2.setText(bundle.getString("FMP")); // NOI18N
        FMPLabel2.setName("FMPLabel2"); // NOI18N

        FMPField2.setEditable(false);
        FMPField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        FMPField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        FMPField2.setName("FMPField2"); // NOI18N
        FMPField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                FMPField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                FMPField2MouseExited(evt);
            }
        });

        FMPMOLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        FMPMOLabel2.setForeground(new java.awt.Color(255, 255, 255));
        FMPMOLabel2.setText(bundle.getString("FMPMO")); // NOI18N
        FMPMOLabel2.setName("FMPMOLabel2"); // NOI18N

        FMPMOField2.setEditable(false);
        FMPMOField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        FMPMOField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        FMPMOField2.setName("FMPMOField2"); // NOI18N
        FMPMOField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                FMPMOField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                FMPMOField2MouseExited(evt);
            }
        });

        NPLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        NPLabel2.setForeground(new java.awt.Color(255, 255, 255));
        NPLabel2.setText(bundle.getString("NP")); // NOI18N
        NPLabel2.setName("NPLabel2"); // NOI18N

        NPField2.setEditable(false);
        NPField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        NPField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        NPField2.setName("NPField2"); // NOI18N
        NPField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                NPField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                NPField2MouseExited(evt);
            }
        });

        NCLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        NCLabel2.setForeground(new java.awt.Color(255, 255, 255));
        NCLabel2.setText(bundle.getString("NC")); // NOI18N
        NCLabel2.setName("NCLabel2"); // NOI18N

        NCField2.setEditable(false);
        NCField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        NCField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        NCField2.setName("NCField2"); // NOI18N
        NCField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                NCField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                NCField2MouseExited(evt);
            }
        });

        CICLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CICLabel2.setForeground(new java.awt.Color(255, 255, 255));
        CICLabel2.setText(bundle.getString("CIC")); // NOI18N
        CICLabel2.setName("CICLabel2"); // NOI18N

        CICField2.setEditable(false);
        CICField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CICField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        CICField2.setName("CICField2"); // NOI18N
        CICField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                CICField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                CICField2MouseExited(evt);
            }
        });

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(CTLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(ADLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(EMPLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(FMPLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CICLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(CTField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(ADField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(EMPField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(FMPField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CICField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(COLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(msnLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(TVTELabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(FMPMOLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(COField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(msnField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(TVTEField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(FMPMOField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(CMLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(indLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(QsLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(NPLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(CMField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(indField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(QsField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(NPField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PBLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(EFFLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(toxLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(NCLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PBField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(EffField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(toxField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(NCField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(CTLabel2)
                    .addComponent(CTField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(COLabel2)
                    .addComponent(COField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CMLabel2)
                    .addComponent(CMField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(PBLabel2)
                    .addComponent(PBField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(ADLabel2)
                    .addComponent(ADField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(msnLabel2)
                    .addComponent(msnField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(indLabel2)
                    .addComponent(indField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(EFFLabel3)
                    .addComponent(EffField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(EMPLabel2)
                    .addComponent(EMPField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(TVTELabel2)
                    .addComponent(TVTEField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(QsLabel2)
                    .addComponent(QsField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(toxLabel2)
                    .addComponent(toxField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(FMPLabel2)
                    .addComponent(FMPField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(FMPMOLabel2)
                    .addComponent(FMPMOField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(NPLabel2)
                    .addComponent(NPField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(NCLabel2)
                    .addComponent(NCField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(CICLabel2)
                    .addComponent(CICField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jTabbedPane1.addTab(bundle.getString("DIMENSION_ECO_SOC"), jPanel1); // NOI18N

        jPanel3.setBackground(new java.awt.Color(51, 51, 51));
        jPanel3.setName("jPanel3"); // NOI18N
        jPanel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jPanel3MouseEntered(evt);
            }
        });
        jPanel3.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jPanel3FocusLost(evt);
            }
        });

        cenLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cenLabel2.setForeground(new java.awt.Color(255, 255, 255));
        cenLabel2.setText(bundle.getString("CEN")); // NOI18N
        cenLabel2.setName("cenLabel2"); // NOI18N

        cenField2.setEditable(false);
        cenField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cenField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        cenField2.setName("cenField2"); // NOI18N
        cenField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                cenField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                cenField2MouseExited(evt);
            }
        });

        CENBLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CENBLabel2.setForeground(new java.awt.Color(255, 255, 255));
        CENBLabel2.setText(bundle.getString("CEN B")); // NOI18N
        CENBLabel2.setName("CENBLabel2"); // NOI18N

        CENBField2.setEditable(false);
        CENBField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CENBField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        CENBField2.setName("CENBField2"); // NOI18N
        CENBField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                CENBField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                CENBField2MouseExited(evt);
            }
        });

        CENMECABLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CENMECABLabel2.setForeground(new java.awt.Color(255, 255, 255));
        CENMECABLabel2.setText(bundle.getString("CEN MECA B")); // NOI18N
        CENMECABLabel2.setName("CENMECABLabel2"); // NOI18N

        CENMECABField2.setEditable(false);
        CENMECABField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CENMECABField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        CENMECABField2.setName("CENMECABField2"); // NOI18N
        CENMECABField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                CENMECABField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                CENMECABField2MouseExited(evt);
            }
        });

        CENFERTIBLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CENFERTIBLabel2.setForeground(new java.awt.Color(255, 255, 255));
        CENFERTIBLabel2.setText(bundle.getString("CEN FERTI B")); // NOI18N
        CENFERTIBLabel2.setName("CENFERTIBLabel2"); // NOI18N

        CENFERTIBField2.setEditable(false);
        CENFERTIBField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CENFERTIBField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        CENFERTIBField2.setName("CENFERTIBField2"); // NOI18N
        CENFERTIBField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                CENFERTIBField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                CENFERTIBField2MouseExited(evt);
            }
        });

        CENPHYTOBLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CENPHYTOBLabel2.setForeground(new java.awt.Color(255, 255, 255));
        CENPHYTOBLabel2.setText(bundle.getString("CEN PHYTO B")); // NOI18N
        CENPHYTOBLabel2.setName("CENPHYTOBLabel2"); // NOI18N

        CENPHYTOBField2.setEditable(false);
        CENPHYTOBField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CENPHYTOBField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        CENPHYTOBField2.setName("CENPHYTOBField2"); // NOI18N
        CENPHYTOBField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                CENPHYTOBField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                CENPHYTOBField2MouseExited(evt);
            }
        });

        CENSECHAGEBLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CENSECHAGEBLabel2.setForeground(new java.awt.Color(255, 255, 255));
        CENSECHAGEBLabel2.setText(bundle.getString("CEN SECHAGE B")); // NOI18N
        CENSECHAGEBLabel2.setName("CENSECHAGEBLabel2"); // NOI18N

        CENSECHAGEBField2.setEditable(false);
        CENSECHAGEBField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CENSECHAGEBField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        CENSECHAGEBField2.setName("CENSECHAGEBField2"); // NOI18N
        CENSECHAGEBField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                CENSECHAGEBField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                CENSECHAGEBField2MouseExited(evt);
            }
        });

        CENSIrrBLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CENSIrrBLabel2.setForeground(new java.awt.Color(255, 255, 255));
        CENSIrrBLabel2.setText(bundle.getString("CEN IRRIG B")); // NOI18N
        CENSIrrBLabel2.setName("CENSIrrBLabel2"); // NOI18N

        CENSIrrBField2.setEditable(false);
        CENSIrrBField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CENSIrrBField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        CENSIrrBField2.setName("CENSIrrBField2"); // NOI18N
        CENSIrrBField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                CENSIrrBField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                CENSIrrBField2MouseExited(evt);
            }
        });

        eenLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        eenLabel2.setForeground(new java.awt.Color(255, 255, 255));
        eenLabel2.setText(bundle.getString("EEN")); // NOI18N
        eenLabel2.setName("eenLabel2"); // NOI18N

        eenField2.setEditable(false);
        eenField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        eenField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        eenField2.setName("eenField2"); // NOI18N
        eenField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                eenField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                eenField2MouseExited(evt);
            }
        });

        PENLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        PENLabel2.setForeground(new java.awt.Color(255, 255, 255));
        PENLabel2.setText(bundle.getString("PEN")); // NOI18N
        PENLabel2.setName("PENLabel2"); // NOI18N

        PENField2.setEditable(false);
        PENField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        PENField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        PENField2.setName("PENField2"); // NOI18N
        PENField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                PENField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                PENField2MouseExited(evt);
            }
        });

        IFTTLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        IFTTLabel2.setForeground(new java.awt.Color(255, 255, 255));
        IFTTLabel2.setText(bundle.getString("IFT TOTAL")); // NOI18N
        IFTTLabel2.setName("IFTTLabel2"); // NOI18N

        IFTTField2.setEditable(false);
        IFTTField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        IFTTField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        IFTTField2.setName("IFTTField2"); // NOI18N
        IFTTField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                IFTTField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                IFTTField2MouseExited(evt);
            }
        });

        ifthLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        ifthLabel2.setForeground(new java.awt.Color(255, 255, 255));
        ifthLabel2.setText(bundle.getString("IFTH")); // NOI18N
        ifthLabel2.setName("ifthLabel2"); // NOI18N

        ifthField2.setEditable(false);
        ifthField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        ifthField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        ifthField2.setName("ifthField2"); // NOI18N
        ifthField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                ifthField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                ifthField2MouseExited(evt);
            }
        });

        iftfLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        iftfLabel2.setForeground(new java.awt.Color(255, 255, 255));
        iftfLabel2.setText(bundle.getString("IFTF")); // NOI18N
        iftfLabel2.setName("iftfLabel2"); // NOI18N

        iftfField2.setEditable(false);
        iftfField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        iftfField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        iftfField2.setName("iftfField2"); // NOI18N
        iftfField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                iftfField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                iftfField2MouseExited(evt);
            }
        });

        IFTRavLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        IFTRavLabel2.setForeground(new java.awt.Color(255, 255, 255));
        IFTRavLabel2.setText(bundle.getString("IFTI")); // NOI18N
        IFTRavLabel2.setName("IFTRavLabel2"); // NOI18N

        IFTRavField2.setEditable(false);
        IFTRavField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        IFTRavField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        IFTRavField2.setName("IFTRavField2"); // NOI18N
        IFTRavField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                IFTRavField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                IFTRavField2MouseExited(evt);
            }
        });

        iftregLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        iftregLabel2.setForeground(new java.awt.Color(255, 255, 255));
        iftregLabel2.setText(bundle.getString("IFT REGUL")); // NOI18N
        iftregLabel2.setName("iftregLabel2"); // NOI18N

        iftregField2.setEditable(false);
        iftregField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        iftregField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        iftregField2.setName("iftregField2"); // NOI18N
        iftregField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                iftregField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                iftregField2MouseExited(evt);
            }
        });

        UHSLLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        UHSLLabel2.setForeground(new java.awt.Color(255, 255, 255));
        UHSLLabel2.setText(bundle.getString("UHSL")); // NOI18N
        UHSLLabel2.setName("UHSLLabel2"); // NOI18N

        UHSLField2.setEditable(false);
        UHSLField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        UHSLField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        UHSLField2.setName("UHSLField2"); // NOI18N
        UHSLField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                UHSLField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                UHSLField2MouseExited(evt);
            }
        });

        MpesLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MpesLabel2.setForeground(new java.awt.Color(255, 255, 255));
        MpesLabel2.setText(bundle.getString("MPES")); // NOI18N
        MpesLabel2.setName("MpesLabel2"); // NOI18N

        MpesField2.setEditable(false);
        MpesField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MpesField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        MpesField2.setName("MpesField2"); // NOI18N
        MpesField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                MpesField2MouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                MpesField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                MpesField2MouseExited(evt);
            }
        });

        MpepLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MpepLabel2.setForeground(new java.awt.Color(255, 255, 255));
        MpepLabel2.setText(bundle.getString("MPEP")); // NOI18N
        MpepLabel2.setName("MpepLabel2"); // NOI18N

        MpepField2.setEditable(false);
        MpepField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MpepField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        MpepField2.setName("MpepField2"); // NOI18N
        MpepField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                MpepField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                MpepField2MouseExited(evt);
            }
        });

        MpaLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MpaLabel2.setForeground(new java.awt.Color(255, 255, 255));
        MpaLabel2.setText(bundle.getString("MPA")); // NOI18N
        MpaLabel2.setName("MpaLabel2"); // NOI18N

        MpaField2.setEditable(false);
        MpaField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MpaField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        MpaField2.setName("MpaField2"); // NOI18N
        MpaField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                MpaField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                MpaField2MouseExited(evt);
            }
        });

        QANTOTLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        QANTOTLabel3.setForeground(new java.awt.Color(255, 255, 255));
        QANTOTLabel3.setText(bundle.getString("QANTOT")); // NOI18N
        QANTOTLabel3.setName("QANTOTLabel3"); // NOI18N

        QANTOTField2.setEditable(false);
        QANTOTField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        QANTOTField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        QANTOTField2.setName("QANTOTField2"); // NOI18N
        QANTOTField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                QANTOTField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                QANTOTField2MouseExited(evt);
            }
        });

        QANMINLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        QANMINLabel2.setForeground(new java.awt.Color(255, 255, 255));
        QANMINLabel2.setText(bundle.getString("QANMIN")); // NOI18N
        QANMINLabel2.setName("QANMINLabel2"); // NOI18N

        QANMINField2.setEditable(false);
        QANMINField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        QANMINField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        QANMINField2.setName("QANMINField2"); // NOI18N
        QANMINField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                QANMINField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                QANMINField2MouseExited(evt);
            }
        });

        BCANLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        BCANLabel2.setForeground(new java.awt.Color(255, 255, 255));
        BCANLabel2.setText(bundle.getString("BCAN")); // NOI18N
        BCANLabel2.setName("BCANLabel2"); // NOI18N

        BCANField2.setEditable(false);
        BCANField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        BCANField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        BCANField2.setName("BCANField2"); // NOI18N
        BCANField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                BCANField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                BCANField2MouseExited(evt);
            }
        });

        MPNO3Label3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MPNO3Label3.setForeground(new java.awt.Color(255, 255, 255));
        MPNO3Label3.setText(bundle.getString("MPNO3")); // NOI18N
        MPNO3Label3.setName("MPNO3Label3"); // NOI18N

        MPNO3Field2.setEditable(false);
        MPNO3Field2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MPNO3Field2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        MPNO3Field2.setName("MPNO3Field2"); // NOI18N
        MPNO3Field2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                MPNO3Field2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                MPNO3Field2MouseExited(evt);
            }
        });

        MPNO3BLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MPNO3BLabel2.setForeground(new java.awt.Color(255, 255, 255));
        MPNO3BLabel2.setText(bundle.getString("MPNO3 B")); // NOI18N
        MPNO3BLabel2.setName("MPNO3BLabel2"); // NOI18N

        MPNO3BField2.setEditable(false);
        MPNO3BField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MPNO3BField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        MPNO3BField2.setName("MPNO3BField2"); // NOI18N
        MPNO3BField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                MPNO3BField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                MPNO3BField2MouseExited(evt);
            }
        });

        MNH3Label2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MNH3Label2.setForeground(new java.awt.Color(255, 255, 255));
        MNH3Label2.setText(bundle.getString("MNH3")); // NOI18N
        MNH3Label2.setName("MNH3Label2"); // NOI18N

        MNH3Field2.setEditable(false);
        MNH3Field2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MNH3Field2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        MNH3Field2.setName("MNH3Field2"); // NOI18N
        MNH3Field2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                MNH3Field2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                MNH3Field2MouseExited(evt);
            }
        });

        MNH3BLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MNH3BLabel2.setForeground(new java.awt.Color(255, 255, 255));
        MNH3BLabel2.setText(bundle.getString("MNH3 B")); // NOI18N
        MNH3BLabel2.setName("MNH3BLabel2"); // NOI18N

        MNH3BField2.setEditable(false);
        MNH3BField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MNH3BField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        MNH3BField2.setName("MNH3BField2"); // NOI18N
        MNH3BField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                MNH3BField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                MNH3BField2MouseExited(evt);
            }
        });

        MN2OLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MN2OLabel2.setForeground(new java.awt.Color(255, 255, 255));
        MN2OLabel2.setText(bundle.getString("MN2O")); // NOI18N
        MN2OLabel2.setName("MN2OLabel2"); // NOI18N

        MN2OField2.setEditable(false);
        MN2OField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MN2OField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        MN2OField2.setName("MN2OField2"); // NOI18N
        MN2OField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                MN2OField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                MN2OField2MouseExited(evt);
            }
        });

        MN2OBLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MN2OBLabel2.setForeground(new java.awt.Color(255, 255, 255));
        MN2OBLabel2.setText(bundle.getString("MN2O B")); // NOI18N
        MN2OBLabel2.setName("MN2OBLabel2"); // NOI18N

        MN2OBField2.setEditable(false);
        MN2OBField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MN2OBField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        MN2OBField2.setName("MN2OBField2"); // NOI18N
        MN2OBField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                MN2OBField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                MN2OBField2MouseExited(evt);
            }
        });

        QapLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        QapLabel2.setForeground(new java.awt.Color(255, 255, 255));
        QapLabel2.setText(bundle.getString("QAP")); // NOI18N
        QapLabel2.setName("QapLabel2"); // NOI18N

        QapField2.setEditable(false);
        QapField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        QapField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        QapField2.setName("QapField2"); // NOI18N
        QapField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                QapField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                QapField2MouseExited(evt);
            }
        });

        PSPHLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        PSPHLabel2.setForeground(new java.awt.Color(255, 255, 255));
        PSPHLabel2.setText(bundle.getString("PSPH")); // NOI18N
        PSPHLabel2.setName("PSPHLabel2"); // NOI18N

        PSPHField2.setEditable(false);
        PSPHField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        PSPHField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        PSPHField2.setName("PSPHField2"); // NOI18N
        PSPHField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                PSPHField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                PSPHField2MouseExited(evt);
            }
        });

        BCAPLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        BCAPLabel3.setForeground(new java.awt.Color(255, 255, 255));
        BCAPLabel3.setText(bundle.getString("BCAP")); // NOI18N
        BCAPLabel3.setName("BCAPLabel3"); // NOI18N

        BCAPField2.setEditable(false);
        BCAPField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        BCAPField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        BCAPField2.setName("BCAPField2"); // NOI18N
        BCAPField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                BCAPField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                BCAPField2MouseExited(evt);
            }
        });

        RIPLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        RIPLabel2.setForeground(new java.awt.Color(255, 255, 255));
        RIPLabel2.setText(bundle.getString("RIP")); // NOI18N
        RIPLabel2.setName("RIPLabel2"); // NOI18N

        RIPField2.setEditable(false);
        RIPField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        RIPField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        RIPField2.setName("RIPField2"); // NOI18N
        RIPField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                RIPField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                RIPField2MouseExited(evt);
            }
        });

        BCAKLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        BCAKLabel2.setForeground(new java.awt.Color(255, 255, 255));
        BCAKLabel2.setText(bundle.getString("BCAK")); // NOI18N
        BCAKLabel2.setName("BCAKLabel2"); // NOI18N

        BCAKField2.setEditable(false);
        BCAKField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        BCAKField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        BCAKField2.setName("BCAKField2"); // NOI18N
        BCAKField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                BCAKField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                BCAKField2MouseExited(evt);
            }
        });

        RIKLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        RIKLabel3.setForeground(new java.awt.Color(255, 255, 255));
        RIKLabel3.setText(bundle.getString("RIK")); // NOI18N
        RIKLabel3.setName("RIKLabel3"); // NOI18N

        RIKField2.setEditable(false);
        RIKField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        RIKField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        RIKField2.setName("RIKField2"); // NOI18N
        RIKField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                RIKField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                RIKField2MouseExited(evt);
            }
        });

        MSOLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MSOLabel2.setForeground(new java.awt.Color(255, 255, 255));
        MSOLabel2.setText(bundle.getString("MSO")); // NOI18N
        MSOLabel2.setName("MSOLabel2"); // NOI18N

        MSOField2.setEditable(false);
        MSOField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        MSOField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        MSOField2.setName("MSOField2"); // NOI18N
        MSOField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                MSOField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                MSOField2MouseExited(evt);
            }
        });

        dmeauLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        dmeauLabel2.setForeground(new java.awt.Color(255, 255, 255));
        dmeauLabel2.setText(bundle.getString("DMEAU")); // NOI18N
        dmeauLabel2.setName("dmeauLabel2"); // NOI18N

        dmeauField2.setEditable(false);
        dmeauField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        dmeauField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        dmeauField2.setName("dmeauField2"); // NOI18N
        dmeauField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                dmeauField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                dmeauField2MouseExited(evt);
            }
        });

        irrcLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        irrcLabel2.setForeground(new java.awt.Color(255, 255, 255));
        irrcLabel2.setText(bundle.getString("IRRC")); // NOI18N
        irrcLabel2.setName("irrcLabel2"); // NOI18N

        irrcField2.setEditable(false);
        irrcField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        irrcField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        irrcField2.setName("irrcField2"); // NOI18N
        irrcField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                irrcField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                irrcField2MouseExited(evt);
            }
        });

        auteaLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        auteaLabel2.setForeground(new java.awt.Color(255, 255, 255));
        auteaLabel2.setText(bundle.getString("AUTEA")); // NOI18N
        auteaLabel2.setName("auteaLabel2"); // NOI18N

        auteaField2.setEditable(false);
        auteaField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        auteaField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        auteaField2.setName("auteaField2"); // NOI18N
        auteaField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                auteaField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                auteaField2MouseExited(evt);
            }
        });

        DFCLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        DFCLabel2.setForeground(new java.awt.Color(255, 255, 255));
        DFCLabel2.setText(bundle.getString("DFC")); // NOI18N
        DFCLabel2.setName("DFCLabel2"); // NOI18N

        DFCField2.setEditable(false);
        DFCField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        DFCField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        DFCField2.setName("DFCField2"); // NOI18N
        DFCField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                DFCField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                DFCField2MouseExited(evt);
            }
        });

        EPILabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        EPILabel2.setForeground(new java.awt.Color(255, 255, 255));
        EPILabel2.setText(bundle.getString("EPI")); // NOI18N
        EPILabel2.setName("EPILabel2"); // NOI18N

        EPIField2.setEditable(false);
        EPIField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        EPIField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        EPIField2.setName("EPIField2"); // NOI18N
        EPIField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                EPIField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                EPIField2MouseExited(evt);
            }
        });

        SENSLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        SENSLabel2.setForeground(new java.awt.Color(255, 255, 255));
        SENSLabel2.setText(bundle.getString("SENS")); // NOI18N
        SENSLabel2.setName("SENSLabel2"); // NOI18N

        SENSField2.setEditable(false);
        SENSField2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        SENSField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        SENSField2.setName("SENSField2"); // NOI18N
        SENSField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                SENSField2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                SENSField2MouseExited(evt);
            }
        });

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(cenLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CENPHYTOBLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(PENLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(IFTRavLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MpepLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(BCANLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MNH3BLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(PSPHLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(RIKLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(auteaLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(cenField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CENPHYTOBField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(PENField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(IFTRavField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MpepField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(BCANField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MNH3BField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(PSPHField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(RIKField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(auteaField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addGap(18, 18, 18)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(CENBLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CENSECHAGEBLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(IFTTLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(iftregLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MpaLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MPNO3Label3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MN2OLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(BCAPLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MSOLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(DFCLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(CENBField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CENSECHAGEBField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(IFTTField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(iftregField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MpaField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MPNO3Field2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MN2OField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(BCAPField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MSOField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(DFCField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addGap(18, 18, 18)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(CENMECABLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CENSIrrBLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(ifthLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(UHSLLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(QANTOTLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MPNO3BLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MN2OBLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(RIPLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(dmeauLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(EPILabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(CENMECABField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CENSIrrBField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(ifthField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(UHSLField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(QANTOTField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MPNO3BField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MN2OBField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(RIPField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(dmeauField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(EPIField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addGap(18, 18, 18)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(CENFERTIBLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(eenLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(iftfLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MpesLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(QANMINLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MNH3Label2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(QapLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(BCAKLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(irrcLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(SENSLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(CENFERTIBField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(eenField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(iftfField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MpesField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(QANMINField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MNH3Field2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(QapField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(BCAKField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(irrcField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(SENSField2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(cenLabel2)
                    .addComponent(cenField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CENBLabel2)
                    .addComponent(CENBField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CENMECABLabel2)
                    .addComponent(CENMECABField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CENFERTIBLabel2)
                    .addComponent(CENFERTIBField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(CENPHYTOBLabel2)
                    .addComponent(CENPHYTOBField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CENSECHAGEBLabel2)
                    .addComponent(CENSECHAGEBField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CENSIrrBLabel2)
                    .addComponent(CENSIrrBField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(eenLabel2)
                    .addComponent(eenField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(PENLabel2)
                    .addComponent(PENField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(IFTTLabel2)
                    .addComponent(IFTTField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(ifthLabel2)
                    .addComponent(ifthField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(iftfLabel2)
                    .addComponent(iftfField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(IFTRavLabel2)
                    .addComponent(IFTRavField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(iftregLabel2)
                    .addComponent(iftregField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(UHSLLabel2)
                    .addComponent(UHSLField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MpesLabel2)
                    .addComponent(MpesField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(MpepLabel2)
                    .addComponent(MpepField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MpaLabel2)
                    .addComponent(MpaField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(QANTOTLabel3)
                    .addComponent(QANTOTField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(QANMINLabel2)
                    .addComponent(QANMINField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(BCANLabel2)
                    .addComponent(BCANField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MPNO3Label3)
                    .addComponent(MPNO3Field2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MPNO3BLabel2)
                    .addComponent(MPNO3BField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MNH3Label2)
                    .addComponent(MNH3Field2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(MNH3BLabel2)
                    .addComponent(MNH3BField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MN2OLabel2)
                    .addComponent(MN2OField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MN2OBLabel2)
                    .addComponent(MN2OBField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(QapLabel2)
                    .addComponent(QapField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(PSPHLabel2)
                    .addComponent(PSPHField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(BCAPLabel3)
                    .addComponent(BCAPField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(RIPLabel2)
                    .addComponent(RIPField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(BCAKLabel2)
                    .addComponent(BCAKField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(RIKLabel3)
                    .addComponent(RIKField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(MSOLabel2)
                    .addComponent(MSOField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(dmeauLabel2)
                    .addComponent(dmeauField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(irrcLabel2)
                    .addComponent(irrcField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(auteaLabel2)
                    .addComponent(auteaField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(DFCLabel2)
                    .addComponent(DFCField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(EPILabel2)
                    .addComponent(EPIField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(SENSLabel2)
                    .addComponent(SENSField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                )
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jTabbedPane1.addTab(bundle.getString("DIMENSION ENVIRONNEMENTALE"), jPanel3); // NOI18N

        javax.swing.GroupLayout jPanelDetailCdtLayout = new javax.swing.GroupLayout(jPanelDetailCdt);
        jPanelDetailCdt.setLayout(jPanelDetailCdtLayout);
        jPanelDetailCdtLayout.setHorizontalGroup(
            jPanelDetailCdtLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelDetailCdtLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelDetailCdtLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanelDetailCdtLayout.createSequentialGroup()
                        .addComponent(nameLabelCdt)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(nameFieldCdt, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jLabelOpCount, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addComponent(jLabel6)
                    .addGroup(jPanelDetailCdtLayout.createSequentialGroup()
                        .addComponent(jButtonSowing)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButtonTillage)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButtonIrrig)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButtonFertil)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButtonPestApp))
                    .addGroup(jPanelDetailCdtLayout.createSequentialGroup()
                        .addComponent(jButtonHarvest)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButtonLutteBio)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButtonInterCrop)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButtonSetInfocdt))
                    .addComponent(jLabel9, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanelDetailCdtLayout.createSequentialGroup()
                        .addComponent(jLabel7)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButtonRenamSucc)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButtonDelSuccession)
                        .addGap(18, 18, 18)
                        .addComponent(jButtonCdtUp)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButtonCdtDown)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jScrollPaneCdtOrder, javax.swing.GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE))
                    .addComponent(jLabel10, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanelDetailCdtLayout.createSequentialGroup()
                        .addComponent(jLabel12)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButtonUpdateIndic)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButtonOptionIndic)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jToggleButtonDetMpno3))
                    .addComponent(jTabbedPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanelDetailCdtLayout.setVerticalGroup(
            jPanelDetailCdtLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelDetailCdtLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelDetailCdtLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(nameLabelCdt)
                    .addComponent(nameFieldCdt, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelOpCount))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabel6)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelDetailCdtLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonSowing)
                    .addComponent(jButtonTillage)
                    .addComponent(jButtonIrrig)
                    .addComponent(jButtonFertil)
                    .addComponent(jButtonPestApp))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelDetailCdtLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonHarvest)
                    .addComponent(jButtonLutteBio)
                    .addComponent(jButtonInterCrop)
                    .addComponent(jButtonSetInfocdt))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel9, javax.swing.GroupLayout.PREFERRED_SIZE, 5, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelDetailCdtLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(jLabel7)
                    .addComponent(jButtonRenamSucc)
                    .addComponent(jButtonDelSuccession)
                    .addComponent(jButtonCdtUp)
                    .addComponent(jButtonCdtDown)
                    .addComponent(jScrollPaneCdtOrder, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel10, javax.swing.GroupLayout.PREFERRED_SIZE, 5, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelDetailCdtLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel12)
                    .addComponent(jButtonUpdateIndic)
                    .addComponent(jButtonOptionIndic)
                    .addComponent(jToggleButtonDetMpno3))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTabbedPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        jPanelDetailCdt.setBounds(0, 0, 930, 740);
        jLayeredPaneCdt.add(jPanelDetailCdt, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jPanelAddCdt.setBackground(new java.awt.Color(51, 51, 51));
        jPanelAddCdt.setName("jPanelAddCdt"); // NOI18N

        jLabel8.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText(bundle.getString("AJOUTER UNE CULTURE À LA SUCCESSION")); // NOI18N
        jLabel8.setName("jLabel8"); // NOI18N

        jLabel14.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(153, 153, 153)));
        jLabel14.setName("jLabel14"); // NOI18N

        jLabel5.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText(bundle.getString("CULTURE :")); // NOI18N
        jLabel5.setName("jLabel5"); // NOI18N

        jCBoxCropList.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jCBoxCropList.setName("jCBoxCropList"); // NOI18N
        jCBoxCropList.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                jCBoxCropListPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        jLabelAbrevCult.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jLabelAbrevCult.setForeground(new java.awt.Color(255, 255, 255));
        jLabelAbrevCult.setName("jLabelAbrevCult"); // NOI18N

        jRadioButtonNewCult.setBackground(new java.awt.Color(51, 51, 51));
        buttonGroupCult.add(jRadioButtonNewCult);
        jRadioButtonNewCult.setForeground(new java.awt.Color(255, 255, 255));
        jRadioButtonNewCult.setText(bundle.getString("NOUVELLE CONDUITE")); // NOI18N
        jRadioButtonNewCult.setName("jRadioButtonNewCult"); // NOI18N
        jRadioButtonNewCult.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButtonNewCultActionPerformed(evt);
            }
        });

        jRadioButtonCopyCult.setBackground(new java.awt.Color(51, 51, 51));
        buttonGroupCult.add(jRadioButtonCopyCult);
        jRadioButtonCopyCult.setForeground(new java.awt.Color(255, 255, 255));
        jRadioButtonCopyCult.setText(bundle.getString("COPIER UNE CONDUITE")); // NOI18N
        jRadioButtonCopyCult.setName("jRadioButtonCopyCult"); // NOI18N
        jRadioButtonCopyCult.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jRadioButtonCopyCultMouseReleased(evt);
            }
        });
        jRadioButtonCopyCult.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButtonCopyCultActionPerformed(evt);
            }
        });

        jTextFieldNewCdt.setName("jTextFieldNewCdt"); // NOI18N

        jComboBoxCopyCdt.setName("jComboBoxCopyCdt"); // NOI18N

        jButtonAddCdt.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButtonAddCdt.setText(bundle.getString("ENREGISTRER")); // NOI18N
        jButtonAddCdt.setName("jButtonAddCdt"); // NOI18N
        jButtonAddCdt.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jButtonAddCdtMouseReleased(evt);
            }
        });

        jButtonAnnuleCdt.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButtonAnnuleCdt.setText(bundle.getString("ANNULER")); // NOI18N
        jButtonAnnuleCdt.setName("jButtonAnnuleCdt"); // NOI18N
        jButtonAnnuleCdt.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jButtonAnnuleCdtMouseReleased(evt);
            }
        });

        jLabel17.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(153, 153, 153)));
        jLabel17.setName("jLabel17"); // NOI18N

        jPanelCdtHelpInfo.setBackground(new java.awt.Color(51, 51, 51));
        jPanelCdtHelpInfo.setName("jPanelCdtHelpInfo"); // NOI18N

        jScrollPane1.setBorder(null);
        jScrollPane1.setName("jScrollPane1"); // NOI18N

        jLabelInfoHelpCdt.setBackground(new java.awt.Color(51, 51, 51));
        jLabelInfoHelpCdt.setColumns(20);
        jLabelInfoHelpCdt.setEditable(false);
        jLabelInfoHelpCdt.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabelInfoHelpCdt.setForeground(new java.awt.Color(255, 255, 255));
        jLabelInfoHelpCdt.setLineWrap(true);
        jLabelInfoHelpCdt.setRows(3);
        jLabelInfoHelpCdt.setText(bundle.getString("SELECTIONNEZ UNE CULTURE PARMIS CELLES QUI FIGURENT DANS LA LISTE DÉROULANTE")); // NOI18N
        jLabelInfoHelpCdt.setWrapStyleWord(true);
        jLabelInfoHelpCdt.setName("jLabelInfoHelpCdt"); // NOI18N
        jScrollPane1.setViewportView(jLabelInfoHelpCdt);

        javax.swing.GroupLayout jPanelCdtHelpInfoLayout = new javax.swing.GroupLayout(jPanelCdtHelpInfo);
        jPanelCdtHelpInfo.setLayout(jPanelCdtHelpInfoLayout);
        jPanelCdtHelpInfoLayout.setHorizontalGroup(
            jPanelCdtHelpInfoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 500, Short.MAX_VALUE)
        );
        jPanelCdtHelpInfoLayout.setVerticalGroup(
            jPanelCdtHelpInfoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 70, Short.MAX_VALUE)
        );

        javax.swing.GroupLayout jPanelAddCdtLayout = new javax.swing.GroupLayout(jPanelAddCdt);
        jPanelAddCdt.setLayout(jPanelAddCdtLayout);
        jPanelAddCdtLayout.setHorizontalGroup(
            jPanelAddCdtLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelAddCdtLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelAddCdtLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel8)
                    .addComponent(jLabel14, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanelAddCdtLayout.createSequentialGroup()
                        .addGroup(jPanelAddCdtLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel5)
                            .addComponent(jRadioButtonNewCult)
                            .addComponent(jRadioButtonCopyCult))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanelAddCdtLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(jPanelAddCdtLayout.createSequentialGroup()
                                .addComponent(jCBoxCropList, javax.swing.GroupLayout.PREFERRED_SIZE, 300, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jLabelAbrevCult))
                            .addComponent(jTextFieldNewCdt, javax.swing.GroupLayout.PREFERRED_SIZE, 300, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jComboBoxCopyCdt, javax.swing.GroupLayout.PREFERRED_SIZE, 300, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(jPanelAddCdtLayout.createSequentialGroup()
                        .addComponent(jButtonAddCdt)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButtonAnnuleCdt))
                    .addComponent(jLabel17, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanelCdtHelpInfo, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanelAddCdtLayout.setVerticalGroup(
            jPanelAddCdtLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelAddCdtLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel8)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel14, javax.swing.GroupLayout.PREFERRED_SIZE, 5, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanelAddCdtLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel5)
                    .addComponent(jCBoxCropList, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelAbrevCult))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanelAddCdtLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jRadioButtonNewCult)
                    .addComponent(jTextFieldNewCdt, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelAddCdtLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jRadioButtonCopyCult)
                    .addComponent(jComboBoxCopyCdt, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanelAddCdtLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonAddCdt)
                    .addComponent(jButtonAnnuleCdt))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel17, javax.swing.GroupLayout.PREFERRED_SIZE, 5, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanelCdtHelpInfo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanelAddCdt.setBounds(0, 0, 930, 740);
        jLayeredPaneCdt.add(jPanelAddCdt, javax.swing.JLayeredPane.DEFAULT_LAYER);

        javax.swing.GroupLayout jPanelPrincipalLayout = new javax.swing.GroupLayout(jPanelPrincipal);
        jPanelPrincipal.setLayout(jPanelPrincipalLayout);
        jPanelPrincipalLayout.setHorizontalGroup(
            jPanelPrincipalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelPrincipalLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelPrincipalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addComponent(jScrollPaneJTree, javax.swing.GroupLayout.PREFERRED_SIZE, 330, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2)
                    .addComponent(jScrollPaneInfoNode, javax.swing.GroupLayout.PREFERRED_SIZE, 330, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButtonExit))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLayeredPaneCdt, javax.swing.GroupLayout.PREFERRED_SIZE, 930, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanelPrincipalLayout.setVerticalGroup(
            jPanelPrincipalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelPrincipalLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelPrincipalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanelPrincipalLayout.createSequentialGroup()
                        .addComponent(jLabel1)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jScrollPaneJTree, javax.swing.GroupLayout.DEFAULT_SIZE, 430, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jLabel2)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jScrollPaneInfoNode, javax.swing.GroupLayout.PREFERRED_SIZE, 180, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jButtonExit))
                    .addComponent(jLayeredPaneCdt, javax.swing.GroupLayout.PREFERRED_SIZE, 740, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        javax.swing.GroupLayout jDesktopPaneGeneralLayout = new javax.swing.GroupLayout(jDesktopPaneGeneral);
        jDesktopPaneGeneral.setLayout(jDesktopPaneGeneralLayout);
        jDesktopPaneGeneralLayout.setHorizontalGroup(
            jDesktopPaneGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanelPrincipal, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        jDesktopPaneGeneralLayout.setVerticalGroup(
            jDesktopPaneGeneralLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanelPrincipal, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        jDesktopPaneGeneral.setLayer(jPanelPrincipal, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jMenuBar1.setName("jMenuBar1"); // NOI18N

        jMenuIlots.setText(bundle.getString("GESTIONNAIRE D'ÎLOT")); // NOI18N
        jMenuIlots.setName("jMenuIlots"); // NOI18N
        jMenuIlots.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jMenuIlotsMousePressed(evt);
            }
        });
        jMenuBar1.add(jMenuIlots);

        jMenuParametres.setText(bundle.getString("PARAMÈTRES")); // NOI18N
        jMenuParametres.setName("jMenuParametres"); // NOI18N
        jMenuParametres.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jMenuParametresMousePressed(evt);
            }
        });
        jMenuBar1.add(jMenuParametres);

        jMenu2.setText(bundle.getString("OPTIONS")); // NOI18N
        jMenu2.setName("jMenu2"); // NOI18N

        jMenu1.setText(bundle.getString("LANGUE")); // NOI18N
        jMenu1.setName("jMenu1"); // NOI18N

        jMenuItemFR.setText(bundle.getString("FRANÇAIS")); // NOI18N
        jMenuItemFR.setName("jMenuItemFR"); // NOI18N
        jMenuItemFR.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jMenuItemFRMouseReleased(evt);
            }
        });
        jMenu1.add(jMenuItemFR);

        jMenuItemEN.setText(bundle.getString("ENGLISH")); // NOI18N
        jMenuItemEN.setName("jMenuItemEN"); // NOI18N
        jMenuItemEN.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jMenuItemENMouseReleased(evt);
            }
        });
        jMenu1.add(jMenuItemEN);

        jMenu2.add(jMenu1);

        jMenuBar1.add(jMenu2);

        jMenu3.setText(bundle.getString("À PROPOS")); // NOI18N
        jMenu3.setName("jMenu3"); // NOI18N
        jMenu3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jMenu3MouseClicked(evt);
            }
        });
        jMenuBar1.add(jMenu3);

        jMenuQuitter.setText(bundle.getString("QUITTER")); // NOI18N
        jMenuQuitter.setName("jMenuQuitter"); // NOI18N
        jMenuQuitter.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jMenuQuitterMouseReleased(evt);
            }
        });
        jMenuBar1.add(jMenuQuitter);

        setJMenuBar(jMenuBar1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jDesktopPaneGeneral, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jDesktopPaneGeneral, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>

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
    private void InitDialogInfo() {
        this.jDialogInfoShow.setName("jDialogInfo");
        this.jDialogInfoShow.setUndecorated(true);
        this.jPanelDialog.setBackground(new Color(0, 0, 0));
        this.jPanelDialog.setName("jPanelDialog");
        this.jPanelDialog.setPreferredSize(new Dimension(250, 78));
        this.jPanelDialog.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED, new Color(204, 204, 204), Color.black, new Color(204, 204, 204), new Color(0, 0, 0)));
        this.jScrollPaneInfo.setBorder(BorderFactory.createEtchedBorder(new Color(102, 102, 102), new Color(0, 0, 0)));
        this.jScrollPaneInfo.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        this.jScrollPaneInfo.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        this.jScrollPaneInfo.setName("jScrollPaneInfo");
        this.JTextAreaInfo.setBackground(new Color(51, 51, 51));
        this.JTextAreaInfo.setColumns(15);
        this.JTextAreaInfo.setEditable(false);
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance().getContext().getResourceMap(InterfacePrincipal.class);
        this.JTextAreaInfo.setForeground(resourceMap.getColor("JTextAreaInfo.foreground")); // NOI18N
        this.JTextAreaInfo.setLineWrap(true);
        this.JTextAreaInfo.setRows(5);
        this.JTextAreaInfo.setWrapStyleWord(true);
        this.JTextAreaInfo.setAutoscrolls(false);
        this.JTextAreaInfo.setBorder(null);
        this.JTextAreaInfo.setFocusable(false);
        this.JTextAreaInfo.setMargin(new Insets(10,20,10,10));
        this.JTextAreaInfo.setName("JTextAreaInfo");
        this.JTextAreaInfo.setRequestFocusEnabled(false);
        this.jScrollPaneInfo.setViewportView(JTextAreaInfo);

        GroupLayout jPanelDialogLayout = new GroupLayout(jPanelDialog);
        this.jPanelDialog.setLayout(jPanelDialogLayout);
        jPanelDialogLayout.setHorizontalGroup(
            jPanelDialogLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
            .addGroup(jPanelDialogLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPaneInfo,javax.swing.GroupLayout.DEFAULT_SIZE,250,Short.MAX_VALUE)
                .addContainerGap()
                )
        );
        jPanelDialogLayout.setVerticalGroup(
            jPanelDialogLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
            .addGroup(jPanelDialogLayout.createSequentialGroup()
                .addGap(5,5,5)
                .addComponent(jScrollPaneInfo,javax.swing.GroupLayout.PREFERRED_SIZE,60,javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE,Short.MAX_VALUE)
                )
        );
        GroupLayout jDialogInfoShowLayout  = new GroupLayout(this.jDialogInfoShow.getContentPane());
        this.jDialogInfoShow.getContentPane().setLayout(jDialogInfoShowLayout);
        jDialogInfoShowLayout.setHorizontalGroup(
            jDialogInfoShowLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
            .addComponent(jPanelDialog,GroupLayout.PREFERRED_SIZE,250,GroupLayout.PREFERRED_SIZE)
        );
        jDialogInfoShowLayout.setVerticalGroup(
            jDialogInfoShowLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
            .addComponent(jPanelDialog,GroupLayout.PREFERRED_SIZE,78,GroupLayout.PREFERRED_SIZE)
        );
    }
    private void InitSmallDialogInfo(int xPanel, int yPanel, int xScrollPane, int yScrollPane) {
        GroupLayout jPanelDialogLayout = new GroupLayout(jPanelDialog2);
        this.jPanelDialog2.setLayout(jPanelDialogLayout);
        jPanelDialogLayout.setHorizontalGroup(
            jPanelDialogLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
            .addGroup(jPanelDialogLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPaneInfo2,javax.swing.GroupLayout.DEFAULT_SIZE,xScrollPane,Short.MAX_VALUE)
                .addContainerGap()
                )
        );
        jPanelDialogLayout.setVerticalGroup(
            jPanelDialogLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
            .addGroup(jPanelDialogLayout.createSequentialGroup()
                .addGap(5,5,5)
                .addComponent(jScrollPaneInfo2,javax.swing.GroupLayout.PREFERRED_SIZE,yScrollPane,javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE,Short.MAX_VALUE)
                )
        );
        GroupLayout jDialogInfoShowLayout  = new GroupLayout(this.jDialogInfoShow2.getContentPane());
        this.jDialogInfoShow2.getContentPane().setLayout(jDialogInfoShowLayout);
        jDialogInfoShowLayout.setHorizontalGroup(
            jDialogInfoShowLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
            .addComponent(jPanelDialog2,GroupLayout.PREFERRED_SIZE,xPanel,GroupLayout.PREFERRED_SIZE)
        );
        jDialogInfoShowLayout.setVerticalGroup(
            jDialogInfoShowLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
            .addComponent(jPanelDialog2,GroupLayout.PREFERRED_SIZE,yPanel,GroupLayout.PREFERRED_SIZE)
        );
    }
    private void InitSmallDialogInfo() {
        this.jDialogInfoShow2.setName("jDialogInfo");
        this.jDialogInfoShow2.setUndecorated(true);
        this.jPanelDialog2.setBackground(new Color(0, 0, 0));
        this.jPanelDialog2.setName("jPanelDialog");
        this.jPanelDialog2.setPreferredSize(new Dimension(250, 50));
        this.jPanelDialog2.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED, new Color(204, 204, 204), Color.black, new Color(204, 204, 204), new Color(0, 0, 0)));
        this.jScrollPaneInfo2.setBorder(BorderFactory.createEtchedBorder(new Color(102, 102, 102), new Color(0, 0, 0)));
        this.jScrollPaneInfo2.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        this.jScrollPaneInfo2.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        this.jScrollPaneInfo2.setName("jScrollPaneInfo");
        this.JTextAreaInfo2.setBackground(new Color(51, 51, 51));
        this.JTextAreaInfo2.setColumns(15);
        this.JTextAreaInfo2.setEditable(false);
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance().getContext().getResourceMap(InterfacePrincipal.class);
        this.JTextAreaInfo2.setForeground(resourceMap.getColor("JTextAreaInfo.foreground")); // NOI18N
        this.JTextAreaInfo2.setLineWrap(true);
        this.JTextAreaInfo2.setRows(5);
        this.JTextAreaInfo2.setWrapStyleWord(true);
        this.JTextAreaInfo2.setAutoscrolls(false);
        this.JTextAreaInfo2.setBorder(null);
        this.JTextAreaInfo2.setFocusable(false);
        this.JTextAreaInfo2.setMargin(new Insets(10,20,10,10));
        this.JTextAreaInfo2.setName("JTextAreaInfo");
        this.JTextAreaInfo2.setRequestFocusEnabled(false);
        this.jScrollPaneInfo2.setViewportView(JTextAreaInfo2);
        GroupLayout jPanelDialogLayout = new GroupLayout(jPanelDialog2);
        this.jPanelDialog2.setLayout(jPanelDialogLayout);
        jPanelDialogLayout.setHorizontalGroup(
            jPanelDialogLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
            .addGroup(jPanelDialogLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPaneInfo2,javax.swing.GroupLayout.DEFAULT_SIZE,235,Short.MAX_VALUE)
                .addContainerGap()
                )
        );
        jPanelDialogLayout.setVerticalGroup(
            jPanelDialogLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
            .addGroup(jPanelDialogLayout.createSequentialGroup()
                .addGap(5,5,5)
                .addComponent(jScrollPaneInfo2,javax.swing.GroupLayout.PREFERRED_SIZE,40,javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE,Short.MAX_VALUE)
                )
        );
        GroupLayout jDialogInfoShowLayout  = new GroupLayout(this.jDialogInfoShow2.getContentPane());
        this.jDialogInfoShow2.getContentPane().setLayout(jDialogInfoShowLayout);
        jDialogInfoShowLayout.setHorizontalGroup(
            jDialogInfoShowLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
            .addComponent(jPanelDialog2,GroupLayout.PREFERRED_SIZE,250,GroupLayout.PREFERRED_SIZE)
        );
        jDialogInfoShowLayout.setVerticalGroup(
            jDialogInfoShowLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
            .addComponent(jPanelDialog2,GroupLayout.PREFERRED_SIZE,55,GroupLayout.PREFERRED_SIZE)
        );
    }
    private void afficheDialogInfoRight() {
        PointerInfo P=MouseInfo.getPointerInfo();
        Point Location;
        Location= P.getLocation();
        this.jDialogInfoShow.setLocation(Location.x+48,Location.y);
        this.jDialogInfoShow.pack();
        this.jDialogInfoShow.toFront();
        this.jDialogInfoShow.setVisible(true);

    }

    private void afficheSmallDialog() {
        PointerInfo P=MouseInfo.getPointerInfo();
        Point Location;
        Location = P.getLocation();
        this.jDialogInfoShow2.setLocation(Location.x+2, Location.y+20);
        this.jDialogInfoShow2.pack();
        this.jDialogInfoShow2.toFront();
        this.jDialogInfoShow2.setVisible(true);
    }

    private void GetIdForJtree() {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTreeIlots.getLastSelectedPathComponent();
        String CdtSelected="",ParcelleSelected="";
        char Chr='\u0000',Chr2='>';
        new ConduiteMod();
        int fin=0,debut=0;
        int countNode = 0,ch=0;
        IdCDT = 0;
        if (jTreeIlots.isCollapsed(jTreeIlots.getSelectionPath()))
            jTreeIlots.expandPath(jTreeIlots.getSelectionPath());
        else
            jTreeIlots.collapsePath(jTreeIlots.getSelectionPath());

        if (node != null) {
            countNode = node.getLevel();
            CdtSelected = jTreeIlots.getSelectionPath().toString();
            MouseInfo.getPointerInfo();
            MyNewNode=node.getUserObject().toString();
            switch (countNode) {
                case (3):

                    CdtSelected=GetCdtNameFromJTree(CdtSelected,2);
                    this.nameFieldCdt.setText(CdtSelected);
                    MyNewNode=CdtSelected;
                    IdCDT = this.GetRightCdtId(CdtSelected);
                    if (IdCDT == 0) {
                        ParcelleSelected = node.getParent().toString();
                        Chr = '\u0000';
                        Chr2 = ':';
                        ch = 0;
                        debut = 0;
                        // Locate the last ':' in the parent label; the plot name follows it
                        for (ch = 0; ch != (ParcelleSelected.length() - 1); ++ch) {
                            Chr = ParcelleSelected.charAt(ch);
                            if (Chr == Chr2)
                                debut = ch;
                        }
                        debut=debut+1;
                        ParcelleSelected = ParcelleSelected.substring(debut);
                        ParcelleSelected=ParcelleSelected.trim();
                        IdParcelle=this.GetRightPlotId(ParcelleSelected);
                        IdCDT = this.GetRightCdtId(CdtSelected);
                    }

                default:
                    break;
            }
        }

    }

    private String GetCdtNameFromJTree(String NodeTxt, int cas) {
        String CdtN = "";    try {
            if (cas == 1) {
                if (NodeTxt.contains("Crop management"))
                    CdtN = NodeTxt.substring(15,NodeTxt.indexOf(">"));
                else
                    CdtN = NodeTxt.substring(20,NodeTxt.indexOf(">"));
            } else {
                if (NodeTxt.contains("Crop management"))
                    CdtN = NodeTxt.substring(NodeTxt.lastIndexOf(",")+17,NodeTxt.indexOf(">"));
                else
                    CdtN = NodeTxt.substring(NodeTxt.lastIndexOf(",")+22,NodeTxt.indexOf(">"));
            }
            CdtN = CdtN.trim();
        } catch(java.lang.StringIndexOutOfBoundsException | java.lang.NullPointerException Ex) {

        }
        return CdtN;
    }

    private String GetPlotNameFromJTree(String NodeTxt) {
        /* Récupèere le nom de la Parcelle à partir d'un Noeud du JTree*/
        String P="";
        if (NodeTxt.contains("Cropping system/soil :"))
            P=NodeTxt.substring(22).trim();
        else
            P=NodeTxt.substring(24);
        P=P.trim();
        return P;


    }

    private void SetNodetoSelect(String MyNode) {
        String NodeOnselect="";
        TreePath Tpath;
        int ItemNode=0;


        //Déployer tous les noeuds dans le JTree

        for (int x=0;x<jTreeIlots.getRowCount();x++) {
            jTreeIlots.expandRow(x);
        }
        // Rechercher le noeud MyNode
        for (int x=0;x<jTreeIlots.getRowCount();x++) {

            Tpath=jTreeIlots.getPathForRow(x);
            NodeOnselect=Tpath.toString();

            if (NodeOnselect.contains(">"))
                NodeOnselect=GetCdtNameFromJTree(NodeOnselect,2);

            if (NodeOnselect.equals(MyNode))
            {ItemNode=x;}

        }


        for (int x=ItemNode +1 ;x<jTreeIlots.getRowCount();x++) {
            jTreeIlots.collapseRow(x);

        }

        jTreeIlots.setSelectionInterval(ItemNode,ItemNode);
    }
        
       
    
    /**
     * Tree depth picks the view: 1 shows the ilot and its plots, 2 shows a plot and its rotation,
     * 3 shows a CDT. All three detail panels are hidden first, so only the branch taken makes one
     * visible again.
     */
    private void getValuesFromJtree() throws ParseException {
        
        ParcelleMod PlotTools = new ParcelleMod();
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTreeIlots.getLastSelectedPathComponent();
        int countNode = 0;//0 = RACINE 1=ILOT 2=PARCELLE 3=CONDUITE
    
        // IdCDT is reset on every selection, so after an ilot or plot is chosen it never keeps the
        // id of a CDT selected earlier.
        IdCDT=0;
    
        if (node != null) {
            countNode = node.getLevel();
        }
        jPanelDetailParcelle.setVisible(false);
        jPanelDetailCdt.setVisible(false);
        jPanelAddCdt.setVisible(false);
        String CdtSelected=null;
        Color Couleur=new Color (102,255,51);
       
        JTextAreaInfoNode.setForeground(Couleur);
        CoFioul = -1;
     
        // With no selection, or the root selected, countNode stays 0 and every panel stays hidden.
        if (countNode != 0) {
        
        node.getParent().toString();
        String IlotSelected = null,ParcelleSelected=null;
        jPanelAddCdt.setVisible(false);
        
         switch (countNode) {             
            
                    case 1://ILOT SELECTION                         
                           IlotSelected = node.toString(); 
                           IlotSelected=IlotSelected.toLowerCase();
                           JTextAreaInfoNode.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CLIQUEZ SUR L")+IlotSelected+ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(" POUR ACCÈDER AUX PARCELLES"));
                           treeNodePath = jTreeIlots.getSelectionPath();
                           String I = node.toString().trim();
                            // The label is lowercased first, so this test is case-insensitive.
                            // "farm/territory :" is 16 characters; any other label has 26
                            // characters cut off, and a shorter one throws
                            // StringIndexOutOfBoundsException.
                            if (IlotSelected.contains("farm/territory :")){
                          I = I.substring(16);
                            }else {I = I.substring(26);}
                           I = I.trim();
                     
                          int IlotId =0;
                           
                           // The ilot id is resolved through its first plot, so an ilot with no
                           // plot keeps IlotId at 0. The panel is then not shown, listCdt is not
                           // cleared and no plot list is loaded.
                           if (node.getChildCount() != 0) {                               
                     ParcelleSelected = node.getFirstChild().toString();
                     
                     String Parc = GetPlotNameFromJTree(ParcelleSelected);                    
                     //On récupère l'id de la première parcelle de l'îlot
                       IdParcelle = PlotTools.GetIdParcelleByName(Parc,I);                      
                         // A NullPointerException here leaves IlotId at 0, which skips the plot
                         // list below.
                         try{IlotMod IlotTools = new IlotMod();
                          IlotId = IlotTools.GetIdCurrentIlot(I,IdParcelle);
                          IlotTools=null;}catch(NullPointerException rex){}
                         
                        //On affiche le panneau de détail de l'îlot
                       
                        nameLabelParcelle.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("ILÔT :"));
                        jButtonAddSuccession.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("EXPORTER"));                        
                        jButtonAddSuccession.setVisible(true);                        
                        jLabelRotation.setVisible(false);                       
                        jLayeredPaneCdt.moveToBack(jPanelDetailCdt);                      
                        jLayeredPaneCdt.moveToFront(jPanelDetailParcelle);                        
                        jPanelDetailParcelle.setVisible(true);
                        jPanelDetailCdt.setVisible(false);                        
                        jButtonCalcPlotResults.setVisible(true);
                        jButtonCalcPlotResults.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AJOUTER UN SYSTÈME DE CULTURE"));                      
                        
                        nameFieldParcelle.setText(I); 
                        //on vide la liste des conduites
                       listCdt.clear();
                        
                           }
                           
                          if (IlotId !=0){ IdBlocIlot = IlotId;                                          
                           // The query only provides a list object. It is cleared before the
                           // ilot's plots are added, so any row it returns is discarded.
                           List<Parcelle> ParcelleDataView = entityManager.createQuery("SELECT p FROM Parcelle p WHERE p.idparcelle = -1").getResultList();
                            ParcelleDataView.clear();
                        // The plots are read back first: their results may have been saved since
                        RefreshPlotEntity();
                        ParcelleDataView.addAll(entityManager.find(Ilot.class,IlotId).getParcelleCollection());
                        ShowDataResultIlot(ParcelleDataView);   
                          }
                        
                           jButtonCdtUp.setVisible(false);
                           jButtonCdtDown.setVisible(false);
                           jScrollPaneCdtOrder.setVisible(false);
                           
                        break;  

                        case 2://PLOT SELECTION
                        jCheckBoxRecalc.setVisible(true);
                        jCheckBoxRecalc.setSelected(false);
                        treeNodePath = jTreeIlots.getSelectionPath();
                        IlotSelected = node.getParent().toString(); 
                        ParcelleSelected = node.toString();
                        
                        String Il="",P="";
                        // Which language the plot label uses decides how much is cut from the ilot
                        // label: 16 characters for "Cropping system/soil :", otherwise 25.
                        if (ParcelleSelected.contains("Cropping system/soil :")){Il = IlotSelected.substring(16).trim();}
                        else {Il = IlotSelected.substring(25).trim();}
                        P=GetPlotNameFromJTree(ParcelleSelected);
                        nameLabelParcelle.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("SYSTÈME DE CULTURE/SOL :"));
                        nameFieldParcelle.setText(P); 
                        jButtonAddSuccession.setVisible(true);
                        jButtonAddSuccession.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AJOUTER UNE CULTURE À LA SUCCESSION"));
                        jButtonCalcPlotResults.setVisible(true);
                        jButtonCalcPlotResults.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CALCULER"));
                        
                        // A NullPointerException anywhere in this block is swallowed. listCdt then
                        // keeps what it held before, and the rotation label may keep its default
                        // text.
                        try{
                        //On récupère l'id de la parcelle sélectionnée
                           IdParcelle = PlotTools.GetIdParcelleByName(P,Il);   
                                       
                           jLabelRotation.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("*** LA DURÉE DE LA ROTATION POUR LA PARCELLE EN COURS"));
                        
                           initNbrRotationShow();
                           int Ro=0;
                           // A missing plot gives Ro = 0, which shows the "not defined, one year
                           // by default" message.
                           try{Ro=entityManager.find(Parcelle.class,IdParcelle).getNbanneesrotation();
                           }catch(NullPointerException ex){Ro=0;}
                           
                           if (Ro!=0){
                               jLabelRotation.setForeground(Color.GREEN);
                               // One year gets the singular wording; any other non-zero count is
                               // printed as a number of years.
                               if(Ro==1){
                                jLabelRotation.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("*** LA DURÉE DE LA ROTATION POUR LE SYSTÈME DE CULTURE ")+P+ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(" EST EFFECTUÉE SUR UNE ANNÉE "));
                                }else{
                                    jLabelRotation.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("*** LA DURÉE DE LA ROTATION POUR LE SYSTÈME DE CULTURE ")+P+ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(" EST EFFECTUÉE SUR ")+Ro+ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(" ANNÉES"));                              
                                }                              
                           }else{
                                jLabelRotation.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("*** LA DURÉE DE LA ROTATION POUR LE SYSTÈME DE CULTURE ")+P+ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(" N'EST PAS DÉFINI. PAR DÉFAUT, LA DURÉE CORRESPOND À UNE ANNÉE ")); 
                           }
                           jLabelRotation.setVisible(true);    
                           // refresh reloads the plot from the database, so the CDT collection
                           // read below reflects committed changes. With IdParcelle 0 the find
                           // below returns no entity, and the resulting exception is caught.
                           if (IdParcelle != 0)entityManager.refresh(entityManager.find(Parcelle.class, IdParcelle));
                           else {System.out.println("Identifiant parcelle (IdParcelle) non défini");}
                            // Same pattern as for the ilot: the query result is emptied and only
                            // the plot's CDT collection is kept.
                            listCdt = entityManager.createQuery("SELECT c FROM Conduites c WHERE c.idcdt=-1").getResultList();
                            listCdt.clear(); 
                            listCdt.addAll(entityManager.find(Parcelle.class,IdParcelle).getConduitesCollection());
                            
                        }catch(NullPointerException ex){}
                            try {
                                ShowDataResultPlot(IdParcelle);
                            } catch (NullPointerException ex) {
                                Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                            }
                           JTextAreaInfoNode.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("LE ")+ParcelleSelected+ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(" EST SELECTIONNÉ.VOUS POUVEZ À PRÉSENT CHOISIR UNE CONDUITE OU EN AJOUTER UNE NOUVELLE À L'AIDE DU BOUTON 'AJOUTER UNE CULTURE À LA SUCCESSION' "));
                        
                        // Position 0 puts the plot panel on top within its layer before the two
                        // panels swap order.
                        jLayeredPaneCdt.setPosition( jPanelDetailParcelle,0);  
                        jLayeredPaneCdt.moveToBack(jPanelDetailCdt);                      
                        jLayeredPaneCdt.moveToFront(jPanelDetailParcelle);                        
                        jPanelDetailParcelle.setVisible(true);
                        jPanelDetailCdt.setVisible(false);
                        jButtonCdtUp.setVisible(false);
                        jButtonCdtDown.setVisible(false);
                        jScrollPaneCdtOrder.setVisible(false);
                       
                        break;  
                        case 3://Crop management technique (CDT)SELECTION
                            // Any tab beyond the first two is removed, and the selection goes back
                            // to tab 0.
                            if (this.jTabbedPane1.getTabCount()>2){       
                                this.jTabbedPane1.remove(2); 
                                LastCdtPanelSelected=0;
                                this.jTabbedPane1.setSelectedIndex(LastCdtPanelSelected);
                            }
                        
                      jCheckBoxRecalc.setVisible(false);
                      jCheckBoxRecalc.setSelected(false);
                      jLabelRotation.setVisible(false);
                      jButtonUpdateIndic.setEnabled(true);
                      
                        IlotSelected= node.getParent().getParent().toString(); 
                        ParcelleSelected= node.getParent().toString();
                        
                       String Parcelle1="",Ilo="";
                       
                       // English labels: the ilot prefix is 16 characters and "Cropping
                       // system/soil :" is 22. Other labels cut 25 and 24 characters.
                       if (ParcelleSelected.contains("Cropping system/soil :")){
                           Ilo = IlotSelected.substring(16).trim();
                           Parcelle1 = ParcelleSelected.substring(22).trim();
                       }else {
                           Ilo = IlotSelected.substring(25).trim();
                           Parcelle1 = ParcelleSelected.substring(24).trim();
                       }
                                         
                       
                       
                       treeNodePath = jTreeIlots.getSelectionPath();
                          int ch;
                          ch=0;
                          CdtSelected= node.toString(); 
                          int idx = node.getParent().getIndex(node);
                          
                          // A CDT marked as deleted gets every action button disabled. This
                          // includes jButtonUpdateIndic, which later blanks the info text.
                          if (CdtSelected.contains(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("<!> CULTURE SUPPRIMÉE <!>"))){
                            jButtonFertil.setEnabled(false);
                            jButtonHarvest.setEnabled(false);
                            jButtonInterCrop.setEnabled(false);
                            jButtonIrrig.setEnabled(false);
                            jButtonLutteBio.setEnabled(false);
                            jButtonOptionIndic.setEnabled(false);
                            jButtonPestApp.setEnabled(false);
                            jButtonRenamSucc.setEnabled(false);
                            jButtonSetInfocdt.setEnabled(false);
                            jButtonSowing.setEnabled(false);
                            jButtonTillage.setEnabled(false);
                            jButtonUpdateIndic.setEnabled(false);}
                          else{
                            jButtonFertil.setEnabled(true);
                            jButtonHarvest.setEnabled(true);
                            jButtonInterCrop.setEnabled(true);
                            jButtonIrrig.setEnabled(true);
                            jButtonLutteBio.setEnabled(true);
                            jButtonOptionIndic.setEnabled(true);
                            jButtonPestApp.setEnabled(true);
                            jButtonRenamSucc.setEnabled(true);
                            jButtonSetInfocdt.setEnabled(true);
                            jButtonSowing.setEnabled(true);
                            jButtonTillage.setEnabled(true);
                            jButtonUpdateIndic.setEnabled(true);
                            // This overrides the enable call above, so jButtonOptionIndic ends up
                            // disabled in both branches.
                            jButtonOptionIndic.setEnabled(false);}     
                        
                        CdtSelected = GetCdtNameFromJTree(CdtSelected,1);
                        MyNewNode=CdtSelected;
                              nameFieldCdt.setText(CdtSelected);   
                            ConduiteMod ToolsCdt = new ConduiteMod();
                            // The plot id is looked up again from plot, ilot and CDT name. The CDT
                            // id is then looked up within that plot, so equal CDT names in
                            // different plots give different ids.
                            IdParcelle=PlotTools.GetIdParcelleByConduite(Parcelle1,Ilo,CdtSelected);
                            IdCDT = ToolsCdt.getCdtIdByName(CdtSelected,IdParcelle);                           
                            // clear acts on the previous list object before the reference is
                            // replaced. The per-active-ingredient toggle is enabled only when the
                            // new list has rows.
                            ListDetailsRisk.clear();
                             ListDetailsRisk = GetIphyDataFromTable(IdCDT);
                            jToggleButtonDetMpno3.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AFFICHER RISQUE PAR MAT.ACTIVE"));
                            if (ListDetailsRisk.isEmpty())jToggleButtonDetMpno3.setEnabled(false);
                            else jToggleButtonDetMpno3.setEnabled(true);
                            
                    
                       
                          // These values are zeroed before the CDT's results are shown, so nothing
                          // from the previously selected CDT remains.
                          BIisSet=false;
                          BI=0.0;nabs=0.0;nx=0.0;ms=0.0;mr=0.0;
                            try {   
                          ShowDataResultCdt(IdCDT);
                          ShowNbOfOp(IdCDT);
                         
                            } catch (NullPointerException ex) {
                                Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                            }
                          
                        // An empty MoveCdtList gives a green summary. Otherwise the CDTs awaiting
                        // recalculation are listed in red.
                        if (MoveCdtList.isEmpty())
                        {
                        JTextAreaInfoNode.setForeground(new Color(102, 255, 51));
                        JTextAreaInfoNode.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("SUCCESSION DE CULTURE : ")+CdtSelected+" => "+ParcelleSelected);                     
                        }else 
                        {JTextAreaInfoNode.setForeground(Color.RED);                        
                        if (MoveCdtList.size() == 2){
                         JTextAreaInfoNode.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("LES CONDUITES  [")+MoveCdtList.get(0).toString()+ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("] ET [")+MoveCdtList.get(1).toString()+ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("DOIVENT ÊTRE RECALCULÉES "));
                        }else{
                          // Any size other than 2, including 1, uses this format. For A, B, C it
                          // builds "[A], [B], [C" followed by the bundle text; a single entry
                          // gives "[A".
                          String cdtListName="";
//affiche le nom des conduites à recalculer                          
                           cdtListName="["+MoveCdtList.get(0).toString();
                          for (int x=1;x<MoveCdtList.size();x++) {
                              cdtListName+="], ["+MoveCdtList.get(x).toString();
                          }
                           JTextAreaInfoNode.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("LES CONDUITES SUIVANTES ")+cdtListName+ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("DOIVENT ÊTRE RECALCULÉES "));
                        }
                        }
                        // For a deleted CDT the info text is blanked, overriding the message set
                        // above.
                        if (jButtonUpdateIndic.isEnabled()==false){JTextAreaInfoNode.setText("");}
                        JTextAreaInfoNode.setVisible(true);
                        // The plot panel goes back and the CDT panel comes forward. Position 0
                        // then puts the CDT panel on top within its layer.
                        jLayeredPaneCdt.moveToBack(jPanelDetailParcelle); 
                        jLayeredPaneCdt.moveToFront(jPanelDetailCdt); 
                        jLayeredPaneCdt.setPosition(jPanelDetailCdt,0);
                        jButtonDelSuccession.setVisible(true); 
                        jPanelDetailCdt.setVisible(true); 
                        jPanelDetailParcelle.setVisible(false);                         
                        jButtonCdtUp.setVisible(true);
                        jButtonCdtDown.setVisible(true);
                        jScrollPaneCdtOrder.setVisible(true);
                        break;  
                        default:
                                
                        break;
          }
         }
    }
    
    
        /**
         * The size is clamped to the screen only in the local Dimension, so the frame is not
         * resized. The clamp keeps both offsets at 0 or more. On a 1920x1080 screen an 800x600
         * frame goes to (560, 240), and a 2000-wide frame goes to x = 0.
         */
        private void CentreFrame()
	{
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = getSize();

		if (frameSize.height > screenSize.height) { frameSize.height = screenSize.height;}
		if (frameSize.width > screenSize.width) { frameSize.width = screenSize.width;}
		setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
	}
    private void jMenu3MouseClicked(MouseEvent evt) {
            JDialog aboutBox = null;
		
            // A new about box is created on every click and placed relative to this frame.
            aboutBox = new AboutBoxVersion3(InterfacePrincipal.this);
            aboutBox.setLocationRelativeTo(this);
            aboutBox.setVisible(true);
	}

     


    /**
     * Returns the id of the last Parcelle with that exact name, or 0 when none has it. Callers
     * cannot tell "not found" apart from a real id of 0.
     */
    private int GetRightPlotId(String NameP)
    {
       queryParcelle = entityManager.createNamedQuery("Parcelle.findByNomparcelle");
       int IdPlot = 0;
       
       List<Parcelle> PlotDataView = queryParcelle.setParameter("nomparcelle", NameP).getResultList();
		if (!PlotDataView.isEmpty())
		{
                     for (Parcelle P : PlotDataView)
                     {
                        IdPlot = P.getIdparcelle();
                     }
                }
         return IdPlot;
    }
    
    /**
     * Requires IdParcelle to be the id of an existing Parcelle. entityManager.find returns null
     * otherwise, and the next line then throws. Returns 0 when no conduite has that name. If names
     * repeat, the id of the last match wins.
     */
    private int GetRightCdtId(String NameCdt)
    {
        queryCdt = entityManager.createNamedQuery("Conduites.findAll");
         int Id = 0;
        List<Conduites> CdtDataView = queryCdt.getResultList();
        
        Parcelle P =  entityManager.find(Parcelle.class, IdParcelle);
        Collection Pc = P.getConduitesCollection();
       
        // The list returned by the query is emptied and refilled with this plot's conduites. Names
        // are therefore matched only among the conduites of plot IdParcelle, not among all
        // conduites.
        CdtDataView.clear();
        CdtDataView.addAll(Pc);
     
        for (Conduites C : CdtDataView)
        {
            String CdtNom = C.getNomcdt();
            // A conduite with a null name throws here and ends the lookup.
            if (CdtNom.equals(NameCdt))
            {
                Id = C.getIdcdt();
            }
            
        }
        
        return Id;
    }
    
    
    // Entries look like "<indicator name>...;<number>"; returns the number of the last entry starting with IndicName
    private int GetErreurNumber(String IndicName)
    {
        int ErreurNumber = 0;
        String StrCode = "";
        String tmpVal = "";
        int tmpNb = 0;
        
        for (int i=0; i< OptionErreurList.size(); i++)
        {
            tmpNb = IndicName.length();
            StrCode = OptionErreurList.get(i).toString();
            
            try
            {
                StrCode = StrCode.substring(0, tmpNb);
                if (StrCode.equals(IndicName) )// on repère une valeur d'en-tête
                {
                    tmpVal = OptionErreurList.get(i).toString();
                    // With no ';' indexOf gives -1, so tmpNb is 0 and the whole entry is parsed.
                    // If parsing fails, the error is logged and the number from an earlier match
                    // is kept.
                    tmpNb = tmpVal.indexOf(";") + 1;
                    tmpVal = tmpVal.substring(tmpNb, tmpVal.length());
                    try
                    {
                        ErreurNumber = Tool.SetAsA_Int(tmpVal);
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    
                }
            }catch (java.lang.StringIndexOutOfBoundsException rex){}
            
        }
        return ErreurNumber;
    }


    /**
     * Averages each indicator over MyPlotView. Every plot adds value / totalPlot to a running sum,
     * and totalPlot counts every entry, including null plots and plots whose value is missing. So
     * plots valued 2 and 4 plus one without a value give 2/3 + 4/3 = 2, not 3. An empty list skips
     * the loop, so there is never a division by zero and no field is touched.
     */
    public void ShowDataResultIlot(List<Parcelle> MyPlotView) throws ParseException
    {
        double NP=0;  double CM =0;  double CT =0;  double AD =0; double PB=0;
        double getEff=0;
        double getInd=0;
        double getMsn=0;
        double getSuc=0;
        double getTox=0;
        double getAutea=0;
        double getCen=0;
        double getDmeau=0;
        double getEen=0;
        double getEn2=0;
        double getIdiv=0;
        double getIftf=0;
        double getIfti=0;
        double getIfth=0;
        double getImo=0;
        double getPsph=0;
        double getIrrc=0;
        double getPes=0;
        double getPep=0;
        double getPpa=0;
        double getPno=0;
        double getPtsu=0;
        double getVnh=0;
        double CO=0; double QS=0; double QAP = 0; double tmpval = 0, BCAN =0, BCAK =0,  RIP=0.0,  RIK=0.0; 
        double FMP=0; double FMPMO=0; double SENS=0;  double EPA=0; double EPI=0; double CIC=0; double QANTOT=0.0; double CENB=0.0;
        double NC=0; double PEN =0; double QANMIN = 0;

        int totalPlot = 0;
        
        totalPlot = MyPlotView.size();
        
        
        
        // The text fields are rewritten on every pass, so each ends up showing the running sum
        // after the last plot that had that value. FormatMyDouble runs on the running sum at every
        // step, not once on the final mean, so its effect on precision repeats per plot.
        for (Parcelle P : MyPlotView)
        {
            
            if (P != null )
            {

                // A NullPointerException in any block, such as one from a missing value, skips
                // only that indicator for this plot. Some blocks then blank their field and others
                // leave it as it was. A later plot with a value writes the running sum again.
                try
                {
                    tmpval = (P.getEff())/totalPlot;
                    getEff = getEff + tmpval;
                    getEff = Tool.FormatMyDouble(getEff, 2);
                    EffField3.setText(""+getEff);
                } catch (NullPointerException rex){}
                
                
                try
                {
                    tmpval = (P.getInd())/totalPlot;
                    getInd = getInd + tmpval;
                    getInd = Tool.FormatMyDouble(getInd, 2);
                    indField3.setText(""+getInd);
                } catch (NullPointerException rex){}
                
                
                try
                {
                    tmpval = (P.getMsn())/totalPlot;
                    getMsn = getMsn + tmpval;
                    getMsn = Tool.FormatMyDouble(getMsn, 2);
                    msnField3.setText(""+getMsn);
                } catch (NullPointerException rex){}
                
                try
                {
                    CT = CT + ((P.getCt())/totalPlot);
                    CT = Tool.FormatMyDouble(CT, 2);
                    CTField3.setText(""+CT);
                } catch (NullPointerException rex){CTField3.setText("");}
                
                
                try
                {
                   
                    NP = NP +  ((P.getNp())/totalPlot);
                    NP = Tool.FormatMyDouble(NP, 2);
                    NPField3.setText(""+NP);
                } catch (NullPointerException rex){NPField3.setText("");}
                
                try
                {
                    CM = CM +((P.getCm())/totalPlot);
                    CM = Tool.FormatMyDouble(CM, 2);
                    CMField3.setText(""+CM);
                } catch (NullPointerException rex){CMField3.setText("");}
                
                try
                {
                    PB = PB + ((P.getPb())/totalPlot);
                    PB = Tool.FormatMyDouble(PB, 2);
                    PBField3.setText(""+PB);
                } catch (NullPointerException rex){PBField3.setText("");}
                
                try
                {
                    AD = AD + ((P.getAd())/totalPlot);
                    
                    ADField3.setText(""+AD);
                } catch (NullPointerException rex){ADField3.setText("");}
                
                try
                {
                    CO = CO + ((P.getCo())/totalPlot);
                    CO = Tool.FormatMyDouble(CO, 2);
                    COField3.setText(""+CO);
                } catch (NullPointerException rex){}
                
                try
                {
                    tmpval = (P.getTox())/totalPlot;
                    getTox = getTox + tmpval;
                    getTox = Tool.FormatMyDouble(getTox, 2);
                    toxField3.setText(""+getTox);
                } catch (NullPointerException rex){}
                
                try
                {
                    tmpval = (P.getAutea())/totalPlot;
                    getAutea = getAutea + tmpval;
                    getAutea = Tool.FormatMyDouble(getAutea, 2);
                    auteaField3.setText(""+getAutea);
                } catch (NullPointerException rex){}
                
                try
                {
                    tmpval = (P.getCen())/totalPlot;
                    getCen = getCen + tmpval;
                    getCen = Tool.FormatMyDouble(getCen, 2);
                    cenField3.setText(""+getCen);
                } catch (NullPointerException rex){}
                
                try
                {
                    tmpval = (P.getDmeau())/totalPlot;
                    getDmeau = getDmeau + tmpval;
                    getDmeau = Tool.FormatMyDouble(getDmeau, 2);
                    dmeauField3.setText(""+getDmeau);
                } catch (NullPointerException rex){}
                
                 try
                {
                    tmpval = (P.getEen())/totalPlot;
                    getEen = getEen + tmpval;
                    getEen = Tool.FormatMyDouble(getEen, 3);
                    eenField3.setText(""+getEen);
                } catch (NullPointerException rex){}
                 
                 try
                {
                    tmpval = (P.getMn2ob())/totalPlot;
                    getEn2 = getEn2 + tmpval;
                    getEn2 = Tool.FormatMyDouble(getEn2, 2);
                    MN2OBField3.setText(""+getEn2);
                } catch (NullPointerException rex){}
                 
                 try
                 {
                     tmpval = (P.getQs())/totalPlot;
                     QS = QS + tmpval;
                     QS = Tool.FormatMyDouble(QS, 2);
                     QsField3.setText(""+QS);
                 }catch (NullPointerException rex){}
                
                 
                 try
                 {
                     tmpval = (P.getIftf())/totalPlot;
                     getIftf = getIftf + tmpval;
                     getIftf = Tool.FormatMyDouble(getIftf, 2);
                     iftfField3.setText(""+getIftf);
                 }catch (NullPointerException rex){}
                 
                 try
                 {
                    tmpval = (P.getIfth())/totalPlot;
                    getIfth = getIfth + tmpval;
                    getIfth = Tool.FormatMyDouble(getIfth, 2);
                    ifthField3.setText(""+getIfth);
                 }catch (NullPointerException rex){}
                 
                 try
                 {
                    
                    tmpval = (P.getIfti())/totalPlot;
                     getIfti = getIfti + tmpval;
                     getIfti = Tool.FormatMyDouble(getIfti, 2);
                     IFTRavField3.setText(""+getIfti);
                 }catch (NullPointerException rex){}
                 
                 try
                 {
                     tmpval = (P.getMso())/totalPlot;
                     getImo = getImo + tmpval;
                     getImo = Tool.FormatMyDouble(getImo, 2);
                     MSOField3.setText(""+getImo);
                 }catch (NullPointerException rex){}
                 
                 try
                 {
                     tmpval = (P.getPsph())/totalPlot;
                     getPsph = getPsph + tmpval;
                     getPsph = Tool.FormatMyDouble(getPsph, 2);
                     PSPHField3.setText(""+getPsph);
                 }catch (NullPointerException rex){}
                 
                 try
                 {
                     tmpval = (P.getIrrc())/totalPlot;
                     getIrrc = getIrrc + tmpval;
                     getIrrc = Tool.FormatMyDouble(getIrrc, 2);
                     irrcField3.setText(""+getIrrc);
                 }catch (NullPointerException rex){}
                 
                 // This value is a string parsed with SetAsAdouble. An empty string is skipped
                 // like a missing value. A ParseException is not caught here and leaves the whole
                 // method, so the remaining indicators and plots are not shown.
                 try
                 {
                     String text = P.getMPep();
                     double indicator = 0;
                     if (!text.isEmpty())
                     {
                         
                         indicator = Tool.SetAsAdouble(text);
                         indicator = indicator/totalPlot;
                         getPep = getPep + indicator;
                         getPep = Tool.FormatMyDouble(getPep, 2);
                         MpepField3.setText(""+getPep);
                     }
                    
                 }catch (NullPointerException rex){}
                 
                  try
                 {
                     tmpval = (P.getMPes())/totalPlot;
                     getPes = getPes + tmpval;
                     getPes = Tool.FormatMyDouble(getPes, 2);
                     MpesField3.setText(""+getPes);
                 }catch (NullPointerException rex){}
                  
                   // Same string handling as the block above: empty text is skipped, and a
                   // ParseException aborts the method.
                   try
                 {
                     String text = P.getMpa();
                     double indicator = 0;
                     if (!text.isEmpty())
                     {
                         
                         indicator = Tool.SetAsAdouble(text);
                         indicator = indicator/totalPlot;
                         getPpa = getPpa + indicator;
                         getPpa = Tool.FormatMyDouble(getPpa, 2);
                         MpaField3.setText(""+getPpa);
                     }
                    
                 }catch (NullPointerException rex){}
                   
                   try
                 {
                     tmpval = (P.getMpno3())/totalPlot;
                     getPno = getPno + tmpval;
                     getPno = Tool.FormatMyDouble(getPno, 2);
                     MPNO3Field3.setText(""+getPno);
                 }catch (NullPointerException rex){}
                   
                   try
                 {
                     tmpval = (P.getPtsu())/totalPlot;
                     getPtsu = getPtsu + tmpval;
                     getPtsu = Tool.FormatMyDouble(getPtsu, 2);
                     EMPField3.setText(""+getPtsu);
                 }catch (NullPointerException rex){}
                   
                   try
                 {
                     tmpval = (P.getMnh3())/totalPlot;
                     getVnh = getVnh + tmpval;
                     getVnh = Tool.FormatMyDouble(getVnh, 2);
                     MNH3BField3.setText(""+getVnh);
                 }catch (NullPointerException rex){}
                   
                   
                   try
                 {
                     tmpval = (P.getQap())/totalPlot;
                     QAP = QAP + tmpval;
                     QAP = Tool.FormatMyDouble(QAP, 2);
                     QapField3.setText(""+QAP);
                 }catch (NullPointerException rex){}
                   
                   
                  try
                  {
                      BCAK = BCAK + (P.getBcak()/totalPlot);
                      BCAK = Tool.FormatMyDouble(BCAK, 2);
                      BCAKField3.setText(""+BCAK);
                 } catch (NullPointerException rex){BCAKField3.setText("");}
                  
                  try
                  {
                      BCAN = BCAN + (P.getBcan()/totalPlot);
                      BCAN = Tool.FormatMyDouble(BCAN, 2);
                      BCANField3.setText(""+BCAN);
                  } catch (NullPointerException rex){BCANField3.setText("");}


                  try
                  {
                      RIP = RIP + (P.getRip()/totalPlot);
                      RIP = Tool.FormatMyDouble(RIP, 2);
                      RIPField3.setText(""+RIP);
                  } catch (NullPointerException rex){RIPField3.setText("");}

                  try
                  {
                      RIK = RIK + (P.getRik()/totalPlot);
                      RIK = Tool.FormatMyDouble(RIK, 2);
                      RIKField3.setText(""+RIK);
                  } catch (NullPointerException rex){RIKField3.setText("");}

                  try
                  {
                      EPI = EPI + (P.getEpi()/totalPlot);
                      EPI = Tool.FormatMyDouble(EPI, 2);
                      EPIField3.setText(""+EPI);
                  } catch (NullPointerException rex){EPIField3.setText("");}

                  try
                  {
                      SENS = SENS + (P.getSens()/totalPlot);
                      SENS = Tool.FormatMyDouble(SENS, 2);
                      SENSField3.setText(""+SENS);
                  } catch (NullPointerException rex){SENSField3.setText("");}
                  
                  try
                  {
                      FMP = FMP + (P.getFmp()/totalPlot);
                      FMP = Tool.FormatMyDouble(FMP, 2);
                      FMPField3.setText(""+FMP);
                  } catch (NullPointerException rex){FMPField3.setText("");}
                  
                  try
                  {
                     FMPMO = FMPMO + (P.getFmpmo()/totalPlot);
                     FMPMO = Tool.FormatMyDouble(FMPMO, 2);
                     FMPMOField3.setText(""+FMPMO);
                  } catch (NullPointerException rex){FMPMOField3.setText("");}
                  
                   try
                  {
                      CIC = CIC + (P.getCic()/totalPlot);
                      CIC = Tool.FormatMyDouble(CIC, 2);
                      CICField3.setText(""+CIC);
                  } catch (NullPointerException rex){CICField3.setText("");}

                  try
                  {
                      CENB = CENB + (P.getCenb()/totalPlot);
                      CENB = Tool.FormatMyDouble(CENB, 2);
                      CENBField3.setText(""+CENB);
                  } catch (NullPointerException rex){CENBField3.setText("");}

                   try
                  {
                      EPA = EPA + (P.getEpa()/totalPlot);
                      EPA = Tool.FormatMyDouble(EPA, 2);
                      EPAField3.setText(""+EPA);
                  } catch (NullPointerException rex){EPAField3.setText("");}

                   try
                  {
                      QANTOT = QANTOT + (P.getQantot()/totalPlot);
                      QANTOT = Tool.FormatMyDouble(QANTOT, 2);
                      QANTOTField3.setText(""+QANTOT);
                  } catch (NullPointerException rex){QANTOTField3.setText("");}
              
                    try
                  {
                      NC = NC + (P.getNc()/totalPlot);
                      NC = Tool.FormatMyDouble(NC, 2);
                      NCField3.setText(""+NC);
                  } catch (NullPointerException rex){NCField3.setText("");}


                  try
                  {
                      PEN = PEN + (P.getPen()/totalPlot);
                      PEN = Tool.FormatMyDouble(PEN, 2);
                      PENField3.setText(""+PEN);
                  } catch (NullPointerException rex){PENField3.setText("");}


                  try
                  {
                      QANMIN = QANMIN + (P.getQanmin()/totalPlot);
                      QANMIN = Tool.FormatMyDouble(QANMIN, 2);
                      QANMINField3.setText(""+QANMIN);
                  } catch (NullPointerException rex){QANMINField3.setText("");}

            }
      
        }
         MyPlotView = null;
    }
    
    // Loads the plot with the given id and shows its indicator values in the result fields;
    // a missing value leaves the matching field empty.
    public void ShowDataResultPlot(int IdPlot){
        // The id is an int, so only its decimal digits and a possible minus sign reach the query
        // text. An empty result skips the loop and leaves every field with its previous contents.
        List<Parcelle> MyPlotView = entityManager.createQuery("SELECT p FROM Parcelle p WHERE p.idparcelle = "+IdPlot).getResultList();
        
        // If several rows share the id, each one rewrites all fields and the last row returned
        // wins. The query sets no order, so which row that is is not fixed.
        for(Parcelle P : MyPlotView){
            // An id of 0 never updates the fields, even when a row with that id exists. Null rows
            // are skipped the same way.
            if ((IdPlot != 0) && (P != null)){               
            
                        // Each value gets its own try block so that a null stops only its own
                        // field. With one shared block, every later field would keep its stale
                        // text after the first missing value.
                        try {
                            // When the getter yields a null wrapper, unboxing it into a double
                            // throws NullPointerException. The catch turns that into an empty
                            // field.
                            double Indicateur = P.getCt();
                            // Concatenation uses Double.toString, so 3 shows as "3.0" and 12345678
                            // as "1.2345678E7". No rounding or locale formatting is applied.
                            CTField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            CTField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getNp();
                            NPField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            NPField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getCo();
                            COField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            COField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getCm();
                            CMField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            CMField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getPb();
                            PBField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            PBField3.setText("");
                        }
                        
                        
                        try {
                            double Indicateur = P.getAd();
                            ADField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            ADField3.setText("");
                        }
                        
                        
                        try {
                            double Indicateur = P.getQs();
                            QsField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            QsField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getMsn();
                            msnField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            msnField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getInd();
                            indField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            indField3.setText("");
                        }
                        
                        
                        try {
                            double Indicateur = P.getDfc();
                            DFCField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            DFCField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getTvte();
                            TVTEField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            TVTEField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getTox();
                            toxField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            toxField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getAutea();
                            auteaField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            auteaField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getCenmecab();
                            CENMECABField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            CENMECABField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getCenfertib();
                            CENFERTIBField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            CENFERTIBField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getCenphytob();
                            CENPHYTOBField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            CENPHYTOBField3.setText("");
                        }
                                                
                        try {
                            // The getter and field names differ here: getCensecb feeds
                            // CENSECHAGEBField3.
                            double Indicateur = P.getCensecb();
                            CENSECHAGEBField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            CENSECHAGEBField3.setText("");
                        }
                        
                        try {
                            // The getter and field names differ here: getCenirrb feeds
                            // CENSIrrBField3.
                            double Indicateur = P.getCenirrb();
                            CENSIrrBField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            CENSIrrBField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getCen();
                            cenField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            cenField3.setText("");
                        }
                        
                        // Unlike the other values, a parse failure here is logged and the field
                        // shows "0", because valInt keeps its initial value. Only a null getter
                        // result empties this field.
                        try {
                            // The value stays a Double so toString can be called on it. A null
                            // still throws NullPointerException at that call and empties the
                            // field.
                            Double Indicateur = P.getDmeau();
                            int valInt = 0;
                            try {
                                // The Double is passed as its toString text, e.g. 12.0 becomes
                                // "12.0", before being turned into an int.
                                valInt = Tool.SetAsA_Int(Indicateur.toString());
                            } catch (ParseException ex) {
                                Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            dmeauField3.setText(""+valInt);
                        } catch (NullPointerException rex) {
                            dmeauField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getEen();
                            eenField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            eenField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getMn2ob();
                            MN2OBField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            MN2OBField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getMn2o();
                            MN2OField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            MN2OField3.setText("");
                        }
                                                                        
                        try {
                            double Indicateur = P.getIftf();
                            iftfField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            iftfField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getIfth();
                            ifthField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            ifthField3.setText("");
                        }
                        
                        // The getter and field names differ here: getIfti feeds IFTRavField3. Keep
                        // such pairs together when reordering blocks.
                        try {
                            double Indicateur = P.getIfti();
                            IFTRavField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            IFTRavField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getIftregul();
                            iftregField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            iftregField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getIftt();
                            IFTTField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            IFTTField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getUhsl();
                            UHSLField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            UHSLField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getMso();
                            MSOField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            MSOField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getQap();
                            QapField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            QapField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getPsph();
                            PSPHField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            PSPHField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getIrrc();
                            irrcField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            irrcField3.setText("");
                        }
                        
                        // This value is held as text and parsed, so there are three outcomes. Null
                        // or unparsable text clears the field, while an empty string leaves
                        // whatever the field showed before.
                        try {
                            String Var = P.getMPep();
                            if(!Var.isEmpty()){
                                double Indicateur = Tool.SetAsAdouble(Var);
                                MpepField3.setText(""+Indicateur);
                            }
                        } catch (NullPointerException rex) {
                            MpepField3.setText("");
                        } catch (ParseException ex) {
                            MpepField3.setText("");
                        }
                        
                        try {
                            // Unlike the text values on either side, this one is read as a number,
                            // so it follows the plain rule where null clears the field.
                            double Indicateur = P.getMPes();
                            MpesField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            MpesField3.setText("");
                        }
                        
                        // Same three outcomes as the text value above: null or a ParseException
                        // clears the field, and an empty string leaves it untouched.
                        try {
                            String Var = P.getMpa();
                            if(!Var.isEmpty()){
                                double Indicateur = Tool.SetAsAdouble(Var);
                                MpaField3.setText(""+Indicateur);
                            }
                        } catch (NullPointerException rex) {
                            MpaField3.setText("");
                        } catch (ParseException ex) {
                            MpaField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getMpno3b();
                            MPNO3BField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            MPNO3BField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getMpno3();
                            MPNO3Field3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            MPNO3Field3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getEmp();
                            EMPField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            EMPField3.setText("");
                        }
                        
                        
                        try {
                            double Indicateur = P.getMnh3b();
                            MNH3BField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            MNH3BField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getMnh3();
                            MNH3Field3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            MNH3Field3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getBcak();
                            BCAKField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            BCAKField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getBcan();
                            BCANField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            BCANField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getRip();
                            RIPField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            RIPField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getRik();
                            RIKField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            RIKField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getEpi();
                            EPIField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            EPIField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getSens();
                            SENSField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            SENSField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getFmp();
                            FMPField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            FMPField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getFmpmo();
                            FMPMOField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            FMPMOField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getCic();
                            CICField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            CICField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getCenb();
                            CENBField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            CENBField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getEpa();
                            EPAField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            EPAField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getQantot();
                            QANTOTField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            QANTOTField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getEff();
                            EffField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            EffField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getNc();
                            NCField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            NCField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getPen();
                            PENField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            PENField3.setText("");
                        }
                        
                        try {
                            double Indicateur = P.getQanmin();
                            QANMINField3.setText(""+Indicateur);
                        } catch (NullPointerException rex) {
                            QANMINField3.setText("");
                        }
                        
                    
                
            }            
        } 
        MyPlotView = null;
    }
    // End of variables declaration      
    


    /**
     * Fills the "Field2" text fields with the indicator values of the conduite whose id is given.
     * Each value is handled on its own, so one missing value blanks only its field. It writes
     * Swing components, so call it on the event dispatch thread.
     */
    public void ShowDataResultCdt(int IdCdt) {
        // Reload the row from the database so the fields show its current values rather than what
        // this EntityManager has cached. If no Conduites has this id, find returns null and
        // refresh rejects it with IllegalArgumentException before any field changes.
        entityManager.refresh(entityManager.find(Conduites.class, IdCdt));
        // IdCdt is an int, so concatenating it cannot inject query text. The result list is
        // iterated, although the refresh above already loaded this row.
        List<Conduites> MyCdtView = entityManager.createQuery("SELECT c FROM Conduites c WHERE c.idcdt =" + IdCdt).getResultList();
        double Indicateur;
        for (Conduites Cdt : MyCdtView) {
            // With IdCdt 0 nothing is written, and when the query returns no row the loop never
            // runs. In both cases every field keeps the text from the previous call.
            if (IdCdt != 0 && Cdt != null) {

                try {

                    // Indicateur is a primitive double. If the getter yields a null wrapper,
                    // unboxing throws NullPointerException, and the catch blanks the field. Every
                    // block below relies on this, so keep the primitive target if blanks should
                    // still mean "no value".
                    Indicateur = Cdt.getCt();
                    // Concatenation uses Double.toString, so 12 shows as "12.0" and 0.0001 shows
                    // as "1.0E-4". Any display format change belongs here and in each block below.
                    CTField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {

                    CTField2.setText("");
                }
                try {
                    Indicateur = Cdt.getNp();
                    NPField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {

                    NPField2.setText("");

                }
                try {

                    Indicateur = Cdt.getCo();
                    COField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {

                    COField2.setText("");
                }
                try {

                    Indicateur = Cdt.getCm();
                    CMField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {

                    CMField2.setText("");
                }
                try {
                    Indicateur = Cdt.getPb();
                    PBField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {

                    PBField2.setText("");
                }
                try {

                    Indicateur = Cdt.getAd();
                    ADField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {

                    ADField2.setText("");
                }

                try {

                    Indicateur = Cdt.getQs();
                    QsField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {

                    QsField2.setText("");
                }
                try {

                    Indicateur = Cdt.getMsn();
                    msnField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {

                    msnField2.setText("");
                }
                try {

                    Indicateur = Cdt.getInd();
                    indField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {

                    indField2.setText("");
                }

                try {

                    Indicateur = Cdt.getDfc();
                    DFCField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {

                    DFCField2.setText("");
                }

                try {

                    Indicateur = Cdt.getTvte();
                    TVTEField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {

                    TVTEField2.setText("");
                }
                try {

                    Indicateur = Cdt.getTox();
                    toxField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {

                    toxField2.setText("");
                }

                try {

                    Indicateur = Cdt.getAutea();
                    auteaField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {

                    auteaField2.setText("");
                }

                try {

                    Indicateur = Cdt.getCenmecab();
                    CENMECABField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {
                    CENMECABField2.setText("");
                }

                try {

                    Indicateur = Cdt.getCenfertib();
                    CENFERTIBField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {
                    CENFERTIBField2.setText("");
                }

                try {

                    Indicateur = Cdt.getCenphytob();
                    CENPHYTOBField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {
                    CENPHYTOBField2.setText("");
                }

                try {

                    Indicateur = Cdt.getCensecb();
                    CENSECHAGEBField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {
                    CENSECHAGEBField2.setText("");
                }
                try {

                    Indicateur = Cdt.getCenirrb();
                    CENSIrrBField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {
                    CENSIrrBField2.setText("");
                }
                try {

                    Indicateur = Cdt.getCen();
                    cenField2.setText(Indicateur + "");

                } catch (NullPointerException rex) {
                    cenField2.setText("");
                }
                try {
                    // Unlike the others, this value is shown as an integer. A null wrapper fails
                    // on toString and blanks the field. Otherwise its text, for example "3.0",
                    // goes to Tool.SetAsA_Int.
                    Double Indicateurf = Cdt.getDmeau();
                    int valInt = 0;
                    try {
                        // On a ParseException the error is logged and valInt keeps 0, so the field
                        // shows "0" rather than blank.
                        valInt = Tool.SetAsA_Int(Indicateurf.toString());
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    dmeauField2.setText(valInt + "");
                } catch (NullPointerException rex) {
                    dmeauField2.setText("");
                }

                try {

                    Indicateur = Cdt.getEen();
                    eenField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    eenField2.setText("");
                }

                try {
                    Indicateur = Cdt.getMn2ob();
                    MN2OBField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    MN2OBField2.setText("");
                }
                try {
                    Indicateur = Cdt.getN2o();
                    MN2OField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    MN2OField2.setText("");
                }

                try {
                    Indicateur = Cdt.getIftf();
                    iftfField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    iftfField2.setText("");
                }
                try {
                    Indicateur = Cdt.getIfth();
                    ifthField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    ifthField2.setText("");
                }
                try {
                    Indicateur = Cdt.getIfti();
                    IFTRavField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    IFTRavField2.setText("");
                }

                try {
                    Indicateur = Cdt.getIftregul();
                    iftregField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    iftregField2.setText("");
                }
                try {
                    Indicateur = Cdt.getIftt();
                    IFTTField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    IFTTField2.setText("");
                }

                try {
                    Indicateur = Cdt.getUhsl();
                    UHSLField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    UHSLField2.setText("");
                }
                try {
                    Indicateur = Cdt.getMso();
                    MSOField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    MSOField2.setText("");
                }

                try {
                    Indicateur = Cdt.getQap();
                    QapField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    QapField2.setText("");
                }
                try {
                    Indicateur = Cdt.getPsph();
                    PSPHField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    PSPHField2.setText("");
                }
                try {
                    Indicateur = Cdt.getIrrc();
                    irrcField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    irrcField2.setText("");
                }
                try {
                    String text;
                    text = Cdt.getMPep();
                    // An empty string leaves the field's previous text untouched, unlike null or
                    // unparsable text, which both blank it. After switching conduites, a stale
                    // value can remain here.
                    if (!text.isEmpty()) {
                        Indicateur = Tool.SetAsAdouble(text);
                        MpepField2.setText(Indicateur + "");
                    }
                } catch (NullPointerException rex) {
                    MpepField2.setText("");
                } catch (ParseException ex) {
                    MpepField2.setText("");
                }
                try {
                    String text;
                    text = Cdt.getMPes();
                    if (!text.isEmpty()) {
                        Indicateur = Tool.SetAsAdouble(text);
                        MpesField2.setText(Indicateur + "");
                    }
                } catch (NullPointerException rex) {
                    MpesField2.setText("");
                } catch (ParseException ex) {
                    MpesField2.setText("");
                }
                try {
                    String text;
                    text = Cdt.getMpa();
                    if (!text.isEmpty()) {
                        Indicateur = Tool.SetAsAdouble(text);
                        MpaField2.setText(Indicateur + "");
                    }
                } catch (NullPointerException rex) {
                    MpaField2.setText("");
                } catch (ParseException ex) {
                    MpaField2.setText("");
                }

                try {
                    Indicateur = Cdt.getMpno3b();
                    MPNO3BField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    MPNO3BField2.setText("");
                }
                try {
                    Indicateur = Cdt.getMpno3();
                    MPNO3Field2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    MPNO3Field2.setText("");
                }
                try {
                    Indicateur = Cdt.getEmp();
                    EMPField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    EMPField2.setText("");
                }
                try {
                    Indicateur = Cdt.getMnh3b();
                    MNH3BField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    MNH3BField2.setText("");
                }
                try {
                    Indicateur = Cdt.getMnh3();
                    MNH3Field2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    MNH3Field2.setText("");
                }
                try {
                    Indicateur = Cdt.getQap();
                    QapField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    QapField2.setText("");
                }
                try {
                    Indicateur = Cdt.getPsph();
                    PSPHField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    PSPHField2.setText("");
                }
                try {
                    Indicateur = Cdt.getBcak();
                    BCAKField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    BCAKField2.setText("");
                }
                try {
                    Indicateur = Cdt.getBcan();
                    BCANField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    BCANField2.setText("");
                }
                try {
                    Indicateur = Cdt.getBcap();
                    BCAPField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    BCAPField2.setText("");
                }

                try {
                    Indicateur = Cdt.getRip();
                    RIPField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    RIPField2.setText("");
                }
                try {
                    Indicateur = Cdt.getRik();
                    RIKField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    RIKField2.setText("");
                }
                try {
                    Indicateur = Cdt.getEpi();
                    EPIField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    EPIField2.setText("");
                }
                try {
                    Indicateur = Cdt.getSens();
                    SENSField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    SENSField2.setText("");
                }
                try {
                    Indicateur = Cdt.getFmp();
                    FMPField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    FMPField2.setText("");
                }
                try {
                    Indicateur = Cdt.getFmpmo();
                    FMPMOField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    FMPMOField2.setText("");
                }
                try {
                    Indicateur = Cdt.getCic();
                    CICField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    CICField2.setText("");
                }
                try {
                    Indicateur = Cdt.getCenb();
                    CENBField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    CENBField2.setText("");
                }
                try {
                    Indicateur = Cdt.getQantot();
                    QANTOTField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    QANTOTField2.setText("");
                }
                try {
                    Indicateur = Cdt.getEff();
                    EffField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    EffField2.setText("");
                }
                try {
                    Indicateur = Cdt.getNc();
                    NCField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    NCField2.setText("");
                }
                try {
                    Indicateur = Cdt.getPen();
                    PENField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    PENField2.setText("");
                }
                try {
                    Indicateur = Cdt.getQanmin();
                    QANMINField2.setText(Indicateur + "");
                } catch (NullPointerException rex) {
                    QANMINField2.setText("");
                }

            }


        }

    }

    /**
     * Writes the number of technical operations of the conduite into jLabelOpCount and colours
     * it, using the state of jButtonUpdateIndic.
     */
    private void ShowNbOfOp(int idCdt) {
        // The query matches no row; it yields an empty list that collects the operations
        List<Technicaloperations> MyListOp = entityManager.createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1").getResultList();
        entityManager.find(Conduites.class, idCdt);
        // Throws NullPointerException out of this method when no Conduites has this id, because
        // find returns null. The same happens when its operations collection is null. Nothing
        // below catches either case.
        MyListOp.addAll(entityManager.find(Conduites.class, idCdt).getTechnicaloperationsCollection());
        
        // Green is set on every call, so a label turned red by an earlier call is reset before the
        // count is shown.
        jLabelOpCount.setForeground(Color.GREEN);
        int count = 0;
        try {
            count = MyListOp.size();
        } catch (NullPointerException rex) {
            count = 0;
        }
        // Only three messages exist: none, exactly one, or two and more. For example, 5 operations
        // show the "several" text.
        switch (count) {
            case 0:
                // The French sentences are bundle keys, including their trailing spaces on the
                // other two keys. A key must match the properties file exactly, or getString
                // throws MissingResourceException.
                jLabelOpCount.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CETTE CONDUITE NE COMPORTE PAS D'OPÉRATION"));
                break;
            case 1:
                jLabelOpCount.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CETTE CONDUITE COMPORTE UNE OPÉRATION "));
                break;
            default:
                jLabelOpCount.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CETTE CONDUITE COMPORTE PLUSIEURS OPÉRATIONS "));
                break;
        }
        // This check must come after the switch. A disabled update button replaces the count
        // message with the deleted-culture message, in red.
        if (jButtonUpdateIndic.isEnabled() == false) {
            jLabelOpCount.setForeground(Color.RED);
            jLabelOpCount.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("LA CULTURE DE CETTE CONDUITE A ÉTÉ SUPPRIMÉE"));
        }
      
    }

    /**
     * Counts the technical operations of a crop management. Operations that share
     * the same day, month and tool are counted only once; incomplete records are skipped.
     */
    private double GetNbOfOp(int idCdt) {
        // This query result is only the mutable list that the operations get appended to. Any
        // stored operation whose id is -1 would be counted as well.
        List<Technicaloperations> MyListOp = entityManager.createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1").getResultList();
        // idCdt must name an existing Conduites: find returns null for an unknown id, and this
        // call then throws NullPointerException, which nothing here catches.
        MyListOp.addAll(entityManager.find(Conduites.class, Integer.valueOf(idCdt)).getTechnicaloperationsCollection());

        // These are dedup keys shared by every operation type. Day 12, month 3 and tool "Plough"
        // give "j12m3outilPlough", so a tillage and a spraying with that day, month and tool name
        // are counted only once.
        List<Object> CalculSet = new ArrayList<Object>();
        String StrOutil = "";

        jLabelOpCount.setForeground(Color.GREEN);
        double count = 0;
        if (!MyListOp.isEmpty()) {
            for (Technicaloperations t : MyListOp) {

                // The else-if chain counts at most one category per operation. With an
                // intermediate crop, its tillage, pesticide or other fields are never looked at.
                if (t.getIntermediatecrop() != null) {
                    if (t.getIntermediatecrop().getSowing() != null) {
                        // A record missing its equipment, date or tool throws NullPointerException
                        // here. It is swallowed, so only that record is skipped.
                        try {
                            // Equipment with a work rate of zero or less is never counted.
                            if (t.getIntermediatecrop().getSowing().getIdequip().getPerformancedetravail() > 0) {
                                StrOutil = "j" + t.getIntermediatecrop().getSowing().getJour() + "m" + t.getIntermediatecrop().getSowing().getMois() + "outil" + t.getIntermediatecrop().getSowing().getIdequip().getName();
                                if (!CalculSet.contains(StrOutil)) {
                                    CalculSet.add(StrOutil);
                                    // Sowings count 1, while most other types add their
                                    // intervention frequency. That is why the total is a double
                                    // and can be fractional.
                                    count += 1.0;
                                }
                            }
                        } catch (NullPointerException rex) {
                        }
                    }
                    List<Herbicideintercropapp> ListHerbi = entityManager.createQuery("SELECT h FROM Herbicideintercropapp h WHERE h.idherbicideapp = -1").getResultList();
                    Collection lc = t.getIntermediatecrop().getHerbicideintercropappCollection();
                    // The query rows are dropped, so only the intermediate crop's herbicide
                    // applications are iterated.
                    ListHerbi.clear();
                    ListHerbi.addAll(lc);
                    for (Herbicideintercropapp Hb : ListHerbi) {
                        try {
                            if (Hb.getIdequip().getPerformancedetravail() > 0) {
                                // The key uses the stored equipment name, not the name of
                                // getIdequip(). It only matches other keys when those strings are
                                // equal.
                                StrOutil = "j" + Hb.getJour() + "m" + Hb.getMois() + "outil" + Hb.getEquipname();
                                if (!CalculSet.contains(StrOutil)) {
                                    CalculSet.add(StrOutil);
                                    count += Hb.getFrequencedintervention();
                                }
                            }
                        } catch (NullPointerException rex) {
                        }
                    }
                    List<Tillageintercrop> ListTillageInter = entityManager.createQuery("SELECT t FROM Tillageintercrop t WHERE t.idtillageinter = -1").getResultList();
                    lc = t.getIntermediatecrop().getTillageintercropCollection();
                    // The query rows are dropped, so only the intermediate crop's tillages are
                    // iterated.
                    ListTillageInter.clear();
                    ListTillageInter.addAll(lc);
                    for (Tillageintercrop Tl : ListTillageInter) {
                        try {
                            if (Tl.getTillage().getPerformancedetravail() > 0) {
                                StrOutil = "j" + Tl.getTillage().getJour() + "m" + Tl.getTillage().getMois() + "outil" + Tl.getTillage().getIdequipment().getName();
                                if (!CalculSet.contains(StrOutil)) {
                                    CalculSet.add(StrOutil);
                                    count += Tl.getTillage().getFrequencedintervention();
                                }
                            }
                        } catch (NullPointerException rex) {
                        }
                    }
                } else if (t.getTillage() != null) {
                    try {
                        if (t.getTillage().getPerformancedetravail() > 0) {
                            StrOutil = "j" + t.getTillage().getJour() + "m" + t.getTillage().getMois() + "outil" + t.getTillage().getIdequipment().getName();
                            if (!CalculSet.contains(StrOutil)) {
                                CalculSet.add(StrOutil);
                                count += t.getTillage().getFrequencedintervention();
                            }
                        }
                    } catch (NullPointerException rex) {
                    }
                } else if (t.getPesticideapp() != null) {
                    try {
                        if (t.getPesticideapp().getOutil().getPerformancedetravail() > 0) {
                            StrOutil = "j" + t.getPesticideapp().getJour() + "m" + t.getPesticideapp().getMois() + "outil" + t.getPesticideapp().getOutil().getName();
                            if (!CalculSet.contains(StrOutil)) {
                                CalculSet.add(StrOutil);
                                count += t.getPesticideapp().getFrequencedintervention();
                            }
                        }
                    } catch (NullPointerException rex) {
                    }
                } else if (t.getFertilization() != null) {
                    try {
                        if (t.getFertilization().getEquipment().getPerformancedetravail() > 0) {
                            StrOutil = "j" + t.getFertilization().getJour() + "m" + t.getFertilization().getMois() + "outil" + t.getFertilization().getEquipname();
                            if (!CalculSet.contains(StrOutil)) {
                                CalculSet.add(StrOutil);
                                count += t.getFertilization().getFrequencedintervention();
                            }
                        }
                    } catch (NullPointerException rex) {
                    }
                } else if (t.getIrrigation() != null) {
                    try {
                        // Irrigation is neither deduplicated nor checked for equipment. Each one
                        // adds its frequency.
                        count += t.getIrrigation().getFrequence();
                    } catch (NullPointerException rex) {
                    }
                } else if (t.getProduitbioapp() != null) {
                    try {
                        if (t.getProduitbioapp().getIdequip().getPerformancedetravail() > 0) {
                            StrOutil = "j" + t.getProduitbioapp().getJour() + "m" + t.getProduitbioapp().getMois() + "outil" + t.getProduitbioapp().getIdequip().getName();
                            if (!CalculSet.contains(StrOutil)) {
                                CalculSet.add(StrOutil);
                                count += t.getProduitbioapp().getFrequence();
                            }
                        }
                    } catch (NullPointerException rex) {
                    }
                } else if (t.getSowing() != null) {
                    try {
                        if (t.getSowing().getIdequip().getPerformancedetravail() > 0) {
                            StrOutil = "j" + t.getSowing().getJour() + "m" + t.getSowing().getMois() + "outil" + t.getSowing().getIdequip().getName();
                            if (!CalculSet.contains(StrOutil)) {
                                CalculSet.add(StrOutil);
                                count += 1.0;
                            }
                        }
                    } catch (NullPointerException rex) {
                    }
                } else if (t.getHarvesting() != null) {
                    try {
                        if (t.getHarvesting().getEquipment().getPerformancedetravail() > 0) {
                            // Harvests are not deduplicated, so every harvest with positive
                            // equipment work rate adds 1.
                            count += 1.0;
                        }
                    } catch (NullPointerException rex) {
                    }
                } else {
                    // An operation with none of the known parts still counts as 1.
                    count += 1.0;
                }
            }

        }
        return count;
    }

    /**
     * Rotates the label text by one character to make it scroll. For example, "abc" becomes "bca".
     * Empty text makes charAt(0) throw.
     */
    private void moveText() {
        String s = jLabelOpCount.getText();
        StringBuffer sb = new StringBuffer(s);

        char temp = sb.charAt(0);
        sb.deleteCharAt(0);
        // Growing by one adds a slot at the end, which then receives the removed first character.
        sb.setLength(sb.length() + 1);
        sb.setCharAt(sb.length() - 1, temp);

        jLabelOpCount.setText(sb.toString());
    }

    /**
     * Same one-character rotation as moveText, applied to the rotation label.
     */
    private void moveTextRotation() {
        String s = jLabelRotation.getText();
        StringBuffer sb = new StringBuffer(s);
        char temp = sb.charAt(0);
        sb.deleteCharAt(0);
        sb.setLength(sb.length() + 1);
        sb.setCharAt(sb.length() - 1, temp);
        jLabelRotation.setText(sb.toString());
    }

    /**
     * Calcule les indicateurs de la conduite, les affiche dans les champs
     * correspondants et les enregistre dans la table des indicateurs.
     */
    public void CalculIndicConduite(int IdCdt) {
        // Each indicator block below works the same way. It computes into Indicateur, formats the
        // value, shows it in its field, and puts it into DataResultsListCdt at the position that
        // CdtMod.IndexResultsIndicateurs gives. On error it stores "", "0" or "10" instead and
        // records "CODE;option" in OptionErreurList. Several blocks read what an earlier block
        // left in Indicateur, in a local or in compteur, so the order of the blocks is part of the
        // result.
        infoCdtMod Ref = new infoCdtMod();
        IphyMod IphyMod1 = new IphyMod();
        double MSNval = 0;
        double CENval = 0;
        Double Indicateur = 0.0;
        double AD = 0.0;
        double CO = 0.0;
        double CM = 0.0;
        double CT = 0.0;
        double EMP = 0.0;
        double FMP = 0.0;
        double FMPMO = 0.0;
        double MECA = 0.0;

        double CENFertiB = 0.0;
        double CENIphyB = 0.0;
        double CENSechageB = 0.0;
        double CENIrrB = 0.0;
        double ValeurDrainage = 0.0;
        double PB = 0.0;
        double DPU = 0.0;

        Double LP = 0.0;
        double RefVal = 0.0;
        double BCAP = 0;

        int countOp = 0;
        int compteur = 0;

        int rotationNbr = 0;

        initMe();

        LasyControlDataBase ctrl = new LasyControlDataBase();
        // An outdated database only shows an error dialog. The calculation still runs afterwards.
        if (!ctrl.DataBaseIsUpdate()) {
            JOptionPane.showMessageDialog(InterfacePrincipal.this, ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(("VOTRE BASE DE DONNÉES N'EST PAS À JOUR. VEUILLEZ CONTACTER LE SUPPORT")),
                    ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(("BASE DE DONNÉES OBSOLÈTE")), JOptionPane.ERROR_MESSAGE);
        }

        // The list is cleared and refilled from the conduite's operations before use, so only the
        // container this query returns matters here.
        List<Technicaloperations> MyListOp = entityManager.createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1").getResultList();

        // The loop below runs once per conduite returned. With none, no field is changed and
        // nothing is saved.
        queryCdt = entityManager.createQuery("SELECT c FROM Conduites c WHERE c.idcdt =" + IdCdt);
        List<Conduites> MyCdtView = queryCdt.getResultList();

        ConduiteMod CdtMod = new ConduiteMod();
        Indicator Indic = new Indicator();
        int IdStation = 0;
        // If the station lookup throws, IdStation stays 0. The climate setup below is then skipped
        // and GetDMEAU receives 0.
        try {
            IdStation = GetStationFromIlot();
        } catch (ParseException ex) {
            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
        }

        CultureMod CropTools = new CultureMod();
        String Crop_Nom = CropTools.GetNameCultByIdCdt(IdCdt);

        // Error options from an earlier call are dropped, so the list only describes this call.
        OptionErreurList.clear();
        jButtonUpdateIndic.setEnabled(false);
        // IdParcelle is a field that keeps its value between calls. It is filled from the
        // conduite's parcel only while it is still 0. DFC, QS, MSO, EPI, SENS and NC all use it.
        if (IdParcelle == 0) {
            // Precondition: a Conduites row with this id must exist. find returns null otherwise,
            // and the chained getParcelle call throws out of the method.
            IdParcelle = entityManager.find(Conduites.class, IdCdt).getParcelle().getIdparcelle();
        }

        for (Conduites C : MyCdtView) {

            // rotationNbr is taken from the first conduite whose parcel gives a non-zero value,
            // and it is kept for the rest of the loop.
            if (rotationNbr == 0) {
                rotationNbr = C.getParcelle().getNbanneesrotation();
            }

            if (IdCdt != 0 && C != null) {
                // find returns the instance managed by this EntityManager, which within one
                // persistence context is the same object as C. The refresh therefore also reloads
                // C before its operations are copied into MyListOp.
                entityManager.refresh(entityManager.find(Conduites.class, IdCdt));
                MyListOp.clear();
                MyListOp.addAll(C.getTechnicaloperationsCollection());
                IdBlocIlot = entityManager.find(Conduites.class, IdCdt).getParcelle().getIlot().getIdilot();

                if (IdParcelle == 0) {
                    IdParcelle = entityManager.find(Conduites.class, IdCdt).getParcelle().getIdparcelle();
                }
                if (IdStation != 0) {
                    // The climate mode is set only when a station was found, and before any
                    // indicator is computed.
                    Ref.SetModeAnneeClimat(IdStation, entityManager.find(Conduites.class, IdCdt), entityManager.find(Conduites.class, IdCdt).getParcelle());
                }

                // calculs intermédiaires communs aux indicateurs de la conduite
                IntermediateCalc CalcIntermed = new IntermediateCalc(IdCdt);
                // Indic.D is read back into ValeurDrainage after GetValueMPNO3. Zeroing it at the
                // start of each pass keeps a value from an earlier conduite in the loop from being
                // read.
                Indic.D = 0.0; // mise à zéro du drainage
                CO = CalcIntermed.CO;
                CoFioul = CalcIntermed.CoFioul;
                MECA = CalcIntermed.MECA;
                PB = CalcIntermed.PB;
                CM = CalcIntermed.CM;
                DPU = CalcIntermed.DPU;
                // CT is summed from the unformatted values, for example CO 120.5 and CM 300 give
                // 420.5. The CT block only formats it.
                CT = CO + CM;

                IdCulT = C.getIdculture();

                try {
                    RefVal = Ref.GetRdtCdtIntensive(IdCdt);
                } catch (NullPointerException ex) {
                    Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                }

                // DPU from IntermediateCalc is added on top of GetAD. Example: 250 and 80 give AD
                // 330.
                AD = CalcIntermed.GetAD(IdCdt) + DPU;

                // option d'erreur mise de côté, restaurée pour le calcul du CO
                int VariableIntError = CalcIntermed.MsgOption;
                // Each conduite starts from an empty result list, because the results are inserted
                // by position.
                DataResultsListCdt.clear();

                //////////////////////////////
                //CALCUL DU NP
                //////////////////////////////
                try {
                    Indicateur = 0.0;
                    // The option is cleared so that NP starts clean, and the saved
                    // VariableIntError is put back for CO.
                    CalcIntermed.MsgOption = 0;
                    if (!MyListOp.isEmpty()) {
                        // With operations present, rotationNbr is at least 1 before it is passed
                        // to GetValueMSN and GetValueIND.
                        if(rotationNbr == 0){
                            rotationNbr = 1;
                        }

                        Indicateur = GetNbOfOp(IdCdt);
                    }

                    try {
                        // Values above 999 are passed to FormatMyDouble with 1, smaller ones with
                        // 2. The same rule is repeated in many blocks below.
                        if (Indicateur > 999) {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 1);
                        } else {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 2);
                        }
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    // The text comes from Double.toString, so values of 10^7 or more appear in E
                    // notation, for example "1.0E7".
                    NPField2.setText(Indicateur + "");

                    if (CalcIntermed.MsgOption != 0) 
                    {
                        OptionErreurList.add("NP" + ";" + CalcIntermed.MsgOption);
                        NPField2.setText("?");
                        CalcIntermed.MsgOption = 0;
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("NP"), "");
                        } catch (IndexOutOfBoundsException rex) {
                        }

                    } else {
                        try {
                            // DataResultsListCdt is an ArrayList, and add(index, value) inserts
                            // and shifts every later entry one place right. Each indicator's final
                            // position therefore depends on how many adds ran before it, in block
                            // order. An index larger than the current size throws
                            // IndexOutOfBoundsException. Here that appends the value at the end;
                            // most other blocks have an empty catch and the value is simply not
                            // stored.
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("NP"), Indicateur);
                        } catch (IndexOutOfBoundsException rex) {
                            DataResultsListCdt.add(Indicateur);
                        }
                    }

                } catch (NullPointerException rex) {
                    Indicateur = 0.0;
                    NPField2.setText("");
                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("NP"), "");
                    System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL NP")));
                }

                //////////////////////////////
                //CALCUL DU CO
                //////////////////////////////
                try {
                    CalcIntermed.MsgOption = VariableIntError;
                    // CO comes straight from IntermediateCalc. This block only formats it, stores
                    // it and clears the option.
                    Indicateur = CO;//déjà calculé dans IntermediateCalc
                    try {
                        if (Indicateur > 999) {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 1);
                        } else {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 2);
                        }
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    COField2.setText(Indicateur + "");

                    try {
                        DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CO"), Indicateur);
                    } catch (IndexOutOfBoundsException rex) {
                    }

                    CalcIntermed.MsgOption = 0;
                } catch (NullPointerException rex) {
                    Indicateur = 0.0;
                    COField2.setText("0");
                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CO"), "0");
                    System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(" SUR CALCUL CO"));
                }

                //////////////////////////////
                //CALCUL DU CM
                //////////////////////////////
                try {
                    Indicateur = CM;//déjà calculé dans IntermediateCalc
                    try {
                        if (Indicateur > 999) {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 1);
                        } else {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 2);
                        }
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    CMField2.setText(Indicateur + "");

                    if (CalcIntermed.MsgOption != 0) {
                        OptionErreurList.add("CM" + ";" + CalcIntermed.MsgOption);
                        CMField2.setText("?");
                        CalcIntermed.MsgOption = 0;
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CM"), "");
                        } catch (IndexOutOfBoundsException rex) {
                        }

                    } else {
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CM"), Indicateur);
                        } catch (IndexOutOfBoundsException rex) {
                        }
                    }

                } catch (NullPointerException rex) {
                    Indicateur = 0.0;
                    CMField2.setText("");
                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CM"), "");
                    System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL CM")));
                }

                //////////////////////////////
                //CALCUL DU CT
                //////////////////////////////
                try {
                    Indicateur = CT;//calculé à partir de IntermediateCalc
                    try {
                        if (Indicateur > 999) {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 1);
                        } else {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 2);
                        }
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    CTField2.setText(Indicateur + "");

                    if (CalcIntermed.MsgOption != 0) {
                        OptionErreurList.add("CT" + ";" + CalcIntermed.MsgOption);
                        CTField2.setText("?");
                        CalcIntermed.MsgOption = 0;
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CT"), "");
                        } catch (IndexOutOfBoundsException rex) {
                        }

                    } else {
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CT"), Indicateur);
                        } catch (IndexOutOfBoundsException rex) {
                        }
                    }

                } catch (NullPointerException rex) {
                    Indicateur = 0.0;
                    CTField2.setText("");
                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CT"), "");
                    System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL CT")));
                }

                //////////////////////////////
                //CALCUL DU PB
                //////////////////////////////
                try {
                    Indicateur = PB;//déjà calculé dans IntermediateCalc
                    try {
                        if (Indicateur > 999) {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 1);
                        } else {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 2);
                        }
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    PBField2.setText(Indicateur + "");

                    if (CalcIntermed.MsgOption != 0) {
                        OptionErreurList.add("PB" + ";" + CalcIntermed.MsgOption);
                        PBField2.setText("?");
                        CalcIntermed.MsgOption = 0;
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("PB"), "");
                        } catch (IndexOutOfBoundsException rex) {
                        }

                    } else {
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("PB"), Indicateur);
                        } catch (IndexOutOfBoundsException rex) {
                        }
                    }
                } catch (NullPointerException rex) {
                    Indicateur = 0.0;
                    PBField2.setText("");
                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("PB"), "");
                    System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL PB")));
                }

                //////////////////////////////
                //CALCUL DU AD
                //////////////////////////////
                try {
                    Indicateur = AD;//calculé à partir de IntermediateCalc
                    try {
                        if (Indicateur > 999) {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 1);
                        } else {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 2);
                        }
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    ADField2.setText(Indicateur + "");

                    if (CalcIntermed.MsgOption != 0) {
                        OptionErreurList.add("AD" + ";" + CalcIntermed.MsgOption);
                        ADField2.setText("?");
                        CalcIntermed.MsgOption = 0;
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("AD"), "");
                        } catch (IndexOutOfBoundsException rex) {
                        }

                    } else {
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("AD"), Indicateur);
                        } catch (IndexOutOfBoundsException rex) {
                        }
                    }

                } catch (NullPointerException rex) {
                    Indicateur = 0.0;
                    ADField2.setText("");
                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("AD"), "");
                    System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL AD")));
                }

                //////////////////////////////
                //CALCUL DU QS
                //////////////////////////////
                try {
                    // QS starts with a cleared CalcIntermed option.
                    CalcIntermed.MsgOption = 0;
                    Indicateur = 0.0;
                    Indicateur = Indic.GetQS(IdCdt, IdParcelle);

                    try {
                        if (Indicateur > 999) {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 1);
                        } else {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 2);
                        }
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    QsField2.setText(Indicateur + "");

                    if (CalcIntermed.MsgOption != 0) {
                        OptionErreurList.add("QS" + ";" + CalcIntermed.MsgOption);
                        QsField2.setText("?");
                        CalcIntermed.MsgOption = 0;
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("QS"), "");
                        } catch (IndexOutOfBoundsException rex) {
                        }

                    } else {
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("QS"), Indicateur);
                        } catch (IndexOutOfBoundsException rex) {
                        }
                    }

                } catch (NullPointerException rex) {
                    Indicateur = 0.0;
                    QsField2.setText("");
                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("QS"), "");
                    System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL QS")));
                }

                //////////////////////////////
                //CALCUL DU MSN MARGE NETTE
                //////////////////////////////
                try {
                    Indicateur = Indic.GetValueMSN(AD, PB, CO, CM, rotationNbr);
                    // MSNval keeps the unformatted MSN for the IND block. If GetValueMSN throws,
                    // it stays 0 and IND is computed from 0.
                    MSNval = Indicateur;
                    try {
                        if (Indicateur > 999) {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 1);
                        } else {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 2);
                        }
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    msnField2.setText(Indicateur + "");

                    if (CalcIntermed.MsgOption != 0) {
                        OptionErreurList.add("MSN" + ";" + CalcIntermed.MsgOption);
                        msnField2.setText("?");
                        CalcIntermed.MsgOption = 0;
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MSN"), "");
                        } catch (IndexOutOfBoundsException rex) {
                        }

                    } else {
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MSN"), Indicateur);
                        } catch (IndexOutOfBoundsException rex) {
                        }
                    }

                } catch (NullPointerException rex) {
                    Indicateur = 0.0;
                    msnField2.setText("");

                    try {
                        DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MSN"), "");
                    } catch (IndexOutOfBoundsException ex) {
                    }
                    System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL MSN")));
                }

                //////////////////////////////
                //CALCUL DU IND
                //////////////////////////////
                try {
                    // IND must follow MSN because it takes MSNval rather than the formatted field
                    // value.
                    Indicateur = Indic.GetValueIND(AD, MSNval, rotationNbr);
                    try {
                        if (Indicateur > 999) {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 1);
                        } else {
                            Indicateur = Tool.FormatMyDouble(Indicateur, 2);
                        }
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    indField2.setText(Indicateur + "");
                    try {
                        DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IND"), Indicateur);
                    } catch (IndexOutOfBoundsException rex) {
                    }

                } catch (NullPointerException rex) {
                    Indicateur = 0.0;
                    indField2.setText("");

                    try {
                        DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IND"), "");
                    } catch (IndexOutOfBoundsException ex) {
                    }
                    System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL IND")));
                }

                //////////////////////////////
                //CALCUL DU DFC
                //////////////////////////////
                Indicateur = 0.0;
                try {

                    try {
                        // DFC depends on the parcel only, not on the conduite.
                        Indicateur = Indic.GetDFC(IdParcelle);

                        Indicateur = (Tool.FormatMyDouble(Indicateur, 2));
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    DFCField2.setText(Indicateur + "");
                    try {
                        DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("DFC"), Indicateur);
                    } catch (IndexOutOfBoundsException rex) {
                    }

                } catch (NullPointerException rex) {
                    Indicateur = 0.0;
                    DFCField2.setText("");

                    try {
                        DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("DFC"), "");
                    } catch (IndexOutOfBoundsException ex) {
                    }
                    System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL DFC")));
                }

                //////////////////////////////
                //CALCUL DU TVTE
                //////////////////////////////
                Indicateur = 0.0;

                try {
                    Indicateur = Indic.GetValueTVTE(IdCdt);
                    try {
                        // The one-argument FormatMyDouble uses whatever default precision
                        // LasyTools applies.
                        Indicateur = (Tool.FormatMyDouble(Indicateur));
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    TVTEField2.setText(Indicateur + "");
                    try {
                        DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("TVTE"), Indicateur);
                    } catch (IndexOutOfBoundsException rex) {
                    }

                } catch (NullPointerException rex) {
                    Indicateur = 0.0;
                    TVTEField2.setText("");

                    try {
                        DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("TVTE"), "");
                    } catch (IndexOutOfBoundsException ex) {
                    }
                    System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL TVTE")));
                }

                // The rest of the indicators, and the save itself, need at least one operation.
                if (!MyListOp.isEmpty()) {
                    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                    jLabelOpCount.setForeground(Color.GREEN);

                    // The only difference between the two is the singular or plural wording of the
                    // operation count.
                    if (MyListOp.size() == 1) {
                        jLabelOpCount.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(" *****  CETTE CONDUITE COMPORTE ") + MyListOp.size() + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(" OPÉRATION "));
                    } else {
                        jLabelOpCount.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(" *****  CETTE CONDUITE COMPORTE ") + MyListOp.size() + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(" OPÉRATIONS "));
                    }

                    //////////////////////////////
                    //CALCUL DU TOX
                    //////////////////////////////
                    try {
                        // NbTx is zeroed before the TOX sum so that nothing carries over from an
                        // earlier conduite in the loop.
                        Indic.NbTx = 0.0;
                        Indicateur = 0.0;

                        for (Technicaloperations Op : MyListOp) {

                            // A pesticide application with id 0 adds nothing to TOX.
                            if (Op.getPesticideapp() != null && Op.getPesticideapp().getIdpestapp() != 0) {
                                Indicateur += Indic.GetValueTOX(Op.getPesticideapp().getIdpestapp());
                            }

                            // substances actives appliquées sur une culture intermédiaire
                            if (Op.getIntermediatecrop() != null) {
                                List<Herbicideintercropapp> HerbicideView = entityManager.createQuery("SELECT h FROM Herbicideintercropapp h WHERE h.idherbicideapp = -1").getResultList();
                                HerbicideView.clear();
                                // The herbicide collection is copied into a list before the loop.
                                HerbicideView.addAll(Op.getIntermediatecrop().getHerbicideintercropappCollection());

                                for (Herbicideintercropapp h : HerbicideView) {
                                    Indicateur += Indic.GetValueInterCropTOX(h.getIdherbicideapp());
                                }

                            }
                        }

                        try {
                            Indicateur = Tool.FormatMyDouble(Indicateur);
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        toxField2.setText(Indicateur + "");

                        Indic.DateAppList.clear();

                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("TOX" + ";" + Indic.MsgOption);
                            toxField2.setText("?");
                            Indic.MsgOption = 0;

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("TOX"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("TOX"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        toxField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("TOX"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL TOX")));
                    }

                    //////////////////////////////
                    //CEN MECANISATION EN GJ
                    //////////////////////////////
                    Indicateur = 0.0;
                    try {
                        try {
                            // Example: 4500 becomes 4.5. This replaces the raw MECA read from
                            // IntermediateCalc, and the CEN total uses this divided value.
                            MECA = CalcIntermed.MECA / 1000;
                        } catch (NullPointerException rex) {
                            MECA = 0.0;
                        }

                        Indicateur = MECA;
                        try {
                            Indicateur = (Tool.FormatMyDouble(Indicateur, 2));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        // The CalcIntermed option wins: it records the option, clears both flags
                        // and shows "?". The value is stored only when both flags are 0. An Indic
                        // option alone shows "?" in the next test.
                        if (CalcIntermed.MsgOption != 0) {
                            OptionErreurList.add("CEN" + ";" + CalcIntermed.MsgOption);
                            CENMECABField2.setText("?");
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENMECAB"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            CalcIntermed.MsgOption = 0;
                            Indic.MsgOption = 0;
                        } else if (Indic.MsgOption == 0) {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENMECAB"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                            CENMECABField2.setText(Indicateur + "");
                        }
                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("CEN" + ";" + Indic.MsgOption);
                            OptionErreurList.add("CEN" + ";" + Indic.MsgOption);
                            CENMECABField2.setText("?");
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENMECAB"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }
                            Indic.MsgOption = 0;
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        CENMECABField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENMECAB"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL CEN MECA B")));
                    }

                    //////////////////////////////////
                    //CEN FERTILISATION
                    //////////////////////////////////
                    Indicateur = 0.0;
                    try {
                        for (Technicaloperations Op : MyListOp) {
                            if (Op.getFertilization() != null) {
                                Indicateur = Indicateur + CalcIntermed.GetValueCENFertil(Op.getFertilization().getIdfertilization());
                            }
                        }

                        try {
                            // The sum of the per-fertilization values is divided by 1000 before
                            // formatting. Example: 10200 becomes 10.2.
                            Indicateur = (Indicateur / 1000);
                            Indicateur = (Tool.FormatMyDouble(Indicateur, 2));
                            // CENFertiB is updated only when formatting succeeds. Otherwise the
                            // CEN total uses its earlier value.
                            CENFertiB = Indicateur;
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        if (CalcIntermed.MsgOption != 0) {
                            OptionErreurList.add("CEN" + ";" + CalcIntermed.MsgOption);
                            CENFERTIBField2.setText("?");
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENFERTIB"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            CalcIntermed.MsgOption = 0;
                            Indic.MsgOption = 0;
                        } else if (Indic.MsgOption == 0) {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENFERTIB"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            CENFERTIBField2.setText(Indicateur + "");
                        }
                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("CEN" + ";" + Indic.MsgOption);
                            OptionErreurList.add("CEN" + ";" + Indic.MsgOption);
                            CENFERTIBField2.setText("?");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENFERTIB"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            Indic.MsgOption = 0;
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        CENFERTIBField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENFERTIB"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL CEN FERTI B")));
                    }

                    //////////////////////////////////
                    //CEN TRAITEMENTS PHYTOSANITAIRES
                    //////////////////////////////////
                    try {
                        CENIphyB = 0.0;
                        Indicateur = 0.0;

                        for (Technicaloperations Op : MyListOp) {
                            if (Op.getPesticideapp() != null) {
                                Indicateur = Indicateur + CalcIntermed.GetValueCENIphy(Op.getPesticideapp().getIdpestapp());
                            }

                            // applications de substances actives sur culture intermédiaire
                            if (Op.getIntermediatecrop() != null) {
                                Collection lc = Op.getIntermediatecrop().getHerbicideintercropappCollection();
                                
                                List<Herbicideintercropapp> HrAppView = entityManager.createQuery("SELECT h FROM Herbicideintercropapp h WHERE h.idherbicideapp = -1").getResultList();
                                HrAppView.clear();
                                HrAppView.addAll(lc);
                                
                                for (Herbicideintercropapp HrApp : HrAppView) {
                                    Indicateur = Indicateur + CalcIntermed.GetValueCENHerbicide(HrApp.getIdherbicideapp());
                                }

                            }
                        }

                        try {
                            // Example: 350 becomes 0.35. The total includes intermediate-crop
                            // herbicides as well as pesticide applications.
                            Indicateur = (Indicateur / 1000);
                            Indicateur = (Tool.FormatMyDouble(Indicateur, 2));
                            CENIphyB = Indicateur;

                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        if (CalcIntermed.MsgOption != 0) {
                            OptionErreurList.add("CEN" + ";" + CalcIntermed.MsgOption);
                            CENPHYTOBField2.setText("?");
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENPHYTOB"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            CalcIntermed.MsgOption = 0;
                            Indic.MsgOption = 0;

                        } else if (Indic.MsgOption == 0) {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENPHYTOB"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            CENPHYTOBField2.setText(Indicateur + "");
                        }

                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("CEN" + ";" + Indic.MsgOption);
                            OptionErreurList.add("CEN" + ";" + Indic.MsgOption);
                            CENPHYTOBField2.setText("?");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENPHYTOB"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            Indic.MsgOption = 0;
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        CENPHYTOBField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENPHYTOB"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(("SUR CALCUL CEN PHYTO B")));
                    }

                    //////////////////////////////////
                    //CEN SECHAGE
                    //////////////////////////////////
                    try {
                        CENSechageB = 0.0;
                        Indicateur = 0.0;

                        FraisSechageMod Frs = new FraisSechageMod();

                        for (Technicaloperations Op : MyListOp) {
                            if (Op.getHarvesting() != null) {
                                // The categories are compared with texts from the resource bundle.
                                // Stored harvest categories must therefore match the wording in
                                // the active locale's bundle, or straw and whole-plant harvests
                                // get a drying cost. A NullPointerException here skips only this
                                // harvest.
                                try {
                                    // pas de séchage pour les récoltes de paille ou de plante entière
                                    if (!Op.getHarvesting().getCategorie().equals(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("RÉCOLTE PAILLE"))
                                            && !Op.getHarvesting().getCategorie().equals(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("RÉCOLTE PLANTE ENTIÈRE"))) {
                                        Indicateur = Indicateur + Frs.GetNRJ_Sechage(Op.getHarvesting().getHumiditeRecolte(), Op.getHarvesting().getRendement(), Op.getHarvesting().getIdcrop().getIdcult());
                                    }

                                } catch (NullPointerException ex) {
                                    System.out.println(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("DONNÉES MANQUANTES POUR LE CALCUL CEN SECHAGE B"));
                                }
                            }

                        }

                        try {
                            Indicateur = (Indicateur / 1000);
                            Indicateur = (Tool.FormatMyDouble(Indicateur, 2));
                            // CENSechageB is reset to 0.0 at the start of the block. A
                            // ParseException leaves it there, and drying then drops out of the CEN
                            // total.
                            CENSechageB = Indicateur;
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        if (CalcIntermed.MsgOption != 0) {
                            OptionErreurList.add("CEN" + ";" + CalcIntermed.MsgOption);
                            CENSECHAGEBField2.setText("?");
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENSECHAGEB"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            CalcIntermed.MsgOption = 0;
                            Indic.MsgOption = 0;
                        } else if (Indic.MsgOption == 0) {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENSECHAGEB"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            CENSECHAGEBField2.setText(Indicateur + "");
                        }

                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("CEN" + ";" + Indic.MsgOption);
                            OptionErreurList.add("CEN" + ";" + Indic.MsgOption);
                            CENSECHAGEBField2.setText("?");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENSECHAGEB"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            Indic.MsgOption = 0;
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        CENSECHAGEBField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENSECHAGEB"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL CEN SECHAGE B")));
                    }

                    //////////////////////////////////
                    //CEN IRRIGATION
                    //////////////////////////////////
                    try {
                        CENIrrB = 0.0;
                        Indicateur = 0.0;

                        for (Technicaloperations Op : MyListOp) {
                            if (Op.getIrrigation() != null) {
                                Indicateur = Indicateur + CalcIntermed.GetValueCENIrrig((Op.getIrrigation().getIdirr()));
                            }
                        }
                        try {
                            // Example: 2100 becomes 2.1. CENIrrB is updated only when formatting
                            // succeeds.
                            Indicateur = (Indicateur / 1000);
                            Indicateur = (Tool.FormatMyDouble(Indicateur, 2));
                            CENIrrB = Indicateur;
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        if (CalcIntermed.MsgOption != 0) {
                            OptionErreurList.add("CEN" + ";" + CalcIntermed.MsgOption);
                            CENSIrrBField2.setText("?");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENIRRIGB"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            CalcIntermed.MsgOption = 0;
                            Indic.MsgOption = 0;
                        } else if (Indic.MsgOption == 0) {

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENIRRIGB"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                                DataResultsListCdt.add(Indicateur);
                            }

                            CENSIrrBField2.setText(Indicateur + "");
                        }

                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("CEN" + ";" + Indic.MsgOption);
                            OptionErreurList.add("CEN" + ";" + Indic.MsgOption);
                            CENSIrrBField2.setText("?");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENIRRIGB"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            Indic.MsgOption = 0;
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        CENSIrrBField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENIRRIGB"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(("SUR CALCUL CEN IRRIG B")));
                    }

                    //////////////////////////////
                    //CALCUL ET AFFICHAGE DU CEN
                    /////////////////////////////
                    try {
                        Indicateur = 0.0;
                        // MECA is the unformatted value divided by 1000. The other four parts are
                        // the formatted copies kept from their own blocks. A part whose block hit
                        // a ParseException adds whatever that variable held before.
                        Indicateur = MECA + CENSechageB + CENIrrB + CENIphyB + CENFertiB;

                        // note CEN sur 10 à partir de la consommation totale
                        double cenVar = Indicateur*1000;
                        // The bands are: below 3500 scores 10, 3500 up to 34900 uses the
                        // quadratic, above 34900 scores 0. The quadratic gives about 10.0 at 3500
                        // and about 0.0 at 34900, so the score has almost no step where the bands
                        // meet.
                        if (0 <= cenVar && cenVar < 3500) {
                            CENval = 10.0;
                        }
                        if (3500 <= cenVar && cenVar < 34900) {
                            CENval = 0.000000008755 * (cenVar * cenVar) - (0.0006549 * cenVar) + 12.184;
                        }
                        if (34900 < cenVar) {
                            CENval = 0.0;
                        }

                        Indicateur = CENval;

                        // CENval garde ensuite la consommation brute
                        CENval = cenVar/1000;

                        try {
                            Indicateur = (Tool.FormatMyDouble(Indicateur, 2));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        if (CalcIntermed.MsgOption != 0) {
                            OptionErreurList.add("CEN" + ";" + CalcIntermed.MsgOption);
                            cenField2.setText("?");
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CEN"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            CalcIntermed.MsgOption = 0;
                            Indic.MsgOption = 0;
                        } else if (Indic.MsgOption == 0) {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CEN"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                            cenField2.setText(Indicateur + "");

                            try {
                                Indicateur = (Tool.FormatMyDouble(CENval, 2));
                                // CENBField2 is only refreshed on the no-error path. With an error
                                // option it keeps its previous text.
                                CENBField2.setText(Indicateur + "");
                             }catch(ParseException ex){
                            java.util.logging.Logger.getLogger(InterfacePrincipal.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
                            } 
                        }

                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("CEN" + ";" + Indic.MsgOption);
                            OptionErreurList.add("CEN" + ";" + Indic.MsgOption);
                            cenField2.setText("?");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CEN"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            Indic.MsgOption = 0;
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        cenField2.setText("");

                        try {
                            // In this catch the CEN entry is placed at position 18, not at the
                            // position from IndexResultsIndicateurs. If the list is shorter than
                            // that, the entry is appended.
                            DataResultsListCdt.add(18, "");
                        } catch (IndexOutOfBoundsException ex) {
                            DataResultsListCdt.add("");
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL CEN")));
                    }

                    try {
                        CENval = (Tool.FormatMyDouble(CENval, 2));
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    try {
                        // CENB is stored whatever the error options were, even when CENBField2 was
                        // left unchanged above.
                        DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CENB"), CENval);
                    } catch (IndexOutOfBoundsException ex) {
                    }

                    double dmeau = 0.0;

                    /////////////////////////////////////////
                    //DMEAU besoins nets en eau d'irrigation
                    ///////////////////////////////////////
                    try {
                        // The option is cleared first so that an option left by an earlier block
                        // cannot mark DMEAU.
                        Indic.MsgOption = 0;
                        Indicateur = 0.0;
                        int IdSemi = 0;
                        int IdRecolte = 0;
                        boolean DmeauOk = false;

                        for (Technicaloperations Op : MyListOp) {
                            if (Op.getSowing() != null) {
                                IdSemi = Op.getSowing().getId();
                            }
                            if (Op.getHarvesting() != null) {
                                IdRecolte = Op.getHarvesting().getIdHarvest();
                            }
                            // seul le premier couple semis/récolte trouvé est pris en compte
                            if (IdSemi != 0 && IdRecolte != 0 && !DmeauOk) {
                                try {

                                    Indicateur = Indicateur + Indic.GetDMEAU(IdSemi, IdRecolte, Crop_Nom, IdStation, IdCdt);
                                    // dmeau keeps the unformatted total for the AUTEA ratio in the
                                    // next block. A ParseException from GetDMEAU leaves it at 0.0,
                                    // and AUTEA then becomes 1.0.
                                    dmeau = Indicateur;

                                } catch (ParseException ex) {
                                    Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                                }

                                DmeauOk = true;
                            }
                        }

                        try {
                            // Formatting with 0 makes the value ready for the integer display
                            // below. The stored value is the formatted Double, not the int.
                            Indicateur = (Tool.FormatMyDouble(Indicateur, 0));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        int valInt = 0;

                        try {
                            // Double.toString gives text such as "245.0". SetAsA_Int turns that
                            // into the int shown. On ParseException the field shows 0.
                            valInt = Tool.SetAsA_Int(Indicateur.toString());
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        dmeauField2.setText(valInt + "");

                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("DMEAU" + ";" + Indic.MsgOption);
                            dmeauField2.setText("?");
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("DMEAU"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            Indic.MsgOption = 0;
                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("DMEAU"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        dmeauField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("DMEAU"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL DMEAU")));
                    }

                    ///////////////////////////////////////////////
                    //AUTEA prélèvement en eau par ha
                    ///////////////////////////////////////////////
                    try {
                        Indicateur = 0.0;

                        countOp = 0;

                        for (Technicaloperations Op : MyListOp) {
                            if (Op.getIrrigation() != null) {
                                Indicateur = Indicateur + Indic.GetValueAUTEA((Op.getIrrigation().getIdirr()));
                                ++countOp;
                            }
                        }

                        try {
                            if (dmeau > 0) {
                                // Example: irrigation totals 120 and dmeau 200 give 1 - 120/200 =
                                // 0.4. Irrigation above dmeau gives a negative value, such as 250
                                // against 200 giving -0.25. No irrigation at all gives 1.0.
                                Indicateur = (1 - (Indicateur / dmeau));
                            } else {
                                Indicateur = (1.0);
                            }
                            // One-argument formatting, as for TVTE, not the 999 threshold rule.
                            Indicateur = (Tool.FormatMyDouble(Indicateur));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("AUTEA" + ";" + Indic.MsgOption);
                            auteaField2.setText("?");
                            Indic.MsgOption = 0;

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("AUTEA"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            auteaField2.setText(Indicateur + "");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("AUTEA"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        auteaField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("AUTEA"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL AUTEA")));
                    }

                    Indicateur = 0.0;
                    Indic.MsgOption = 0;
                    /////////////////////////////////////////////////////////////////////////////
                    //CALCUL DU MN2O B
                    /////////////////////////////////////////////////////////////////////////////
                    try {
                        try {
                            Indicateur = Indic.GetValueMN2OB(IdCdt);
                            ValeurDrainage = CalcIntermed.Drainage;
                            // LP must be read right after GetValueMN2OB. The MPNO3B block passes
                            // it to GetValueMPNO3, so MN2OB has to stay before MPNO3B. Clearing
                            // Indic.lp keeps a value from this pass out of the next conduite.
                            LP = Indic.lp;// lixiviation potentielle, reprise pour le calcul du MPNO3B
                            Indic.lp = 0.0;
                            Indicateur = (Tool.FormatMyDouble(Indicateur, 2));
                            MN2OBField2.setText("" + (Tool.FormatMyDouble(Indicateur, 2)));

                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        if (CalcIntermed.MsgOption != 0) {
                            OptionErreurList.add("MN2O" + ";" + CalcIntermed.MsgOption);
                            MN2OBField2.setText("?");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MN2OB"), "0");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else if (Indic.MsgOption == 0) {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MN2OB"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        }

                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("MN2O" + ";" + Indic.MsgOption);
                            // Option 6 is recorded, but the value is still shown and stored. Any
                            // other Indic option shows "?" and stores "0".
                            if (Indic.MsgOption == 6) {
                                MN2OBField2.setText("" + Indicateur);
                                try {
                                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MN2OB"), Indicateur);
                                } catch (IndexOutOfBoundsException rex) {
                                }
                            } else {
                                OptionErreurList.add("MN2O" + ";" + Indic.MsgOption);
                                MN2OBField2.setText("?");

                                try {
                                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MN2OB"), "0");
                                } catch (IndexOutOfBoundsException rex) {
                                }

                            }

                        }


                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        MN2OBField2.setText("0");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MN2OB"), "0");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL MN2O B")));
                    }

                    /////////////////////////////////////////////////////////////////////////////
                    //NOTE MN2O
                    /////////////////////////////////////////////////////////////////////////////
                    try {

                        try {
                            double ValeurBrute = 0.0;
                            int Nref = 3;
                            try {
                                // ValeurBrute is the formatted MN2OB value that the previous block
                                // left in Indicateur. A NullPointerException there leaves
                                // Indicateur at 0.0, which scores 10.
                                ValeurBrute = Math.max(0.0, Indicateur);
                            } catch (NullPointerException x) {
                                ValeurBrute = 0.0;
                            }
                            Indicateur = 10.0;
                            if (ValeurBrute == 0) {
                                Indicateur = (10.0);
                            } else if (ValeurBrute <= (Nref * 2)) {
                                // With Nref 3 the score falls 1 point per unit up to 6. For
                                // example 1.5 gives 8.5 and 6 gives 4. Above 6 it falls 1 point
                                // per 3 units: 9 gives 3, and 18 or more gives 0 after the clamp
                                // below.
                                Indicateur = (10.0 - 3.0 * ValeurBrute / Nref);
                            } else if (ValeurBrute > (Nref * 2)) {
                                Indicateur = (4.0 - ((ValeurBrute - (2 * Nref)) / Nref));
                            }

                            try {
                                Indicateur = Math.max(0.0, Indicateur);
                            } catch (NullPointerException x) {
                                Indicateur = 0.0;
                            }


                            try {
                                Indicateur = (Tool.FormatMyDouble(Indicateur, 2));
                            } catch (ParseException ex) {
                                Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                            }

                            Indicateur = (Tool.FormatMyDouble(Indicateur, 2));
                            MN2OField2.setText("" + (Tool.FormatMyDouble(Indicateur, 2)));

                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        if (CalcIntermed.MsgOption != 0) {
                            OptionErreurList.add("MN2O" + ";" + CalcIntermed.MsgOption);
                            MN2OField2.setText("?");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MN2O"), "10");
                            } catch (IndexOutOfBoundsException rex) {
                            }


                            CalcIntermed.MsgOption = 0;
                            Indic.MsgOption = 0;

                        } else if (Indic.MsgOption == 0) {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MN2O"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        }
                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("MN2O" + ";" + Indic.MsgOption);
                            if (Indic.MsgOption == 6) {
                                MN2OField2.setText("" + Indicateur);
                                try {
                                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MN2O"), Indicateur);
                                } catch (IndexOutOfBoundsException rex) {
                                }

                            } else {
                                OptionErreurList.add("MN2O" + ";" + Indic.MsgOption);
                                MN2OField2.setText("?");

                                try {
                                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MN2O"), "10");
                                } catch (IndexOutOfBoundsException rex) {
                                }
                            }

                            Indic.MsgOption = 0;

                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        MN2OField2.setText("10");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MN2O"), "10");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL MN2O")));
                    }

                    /////////////////////////////////////////////////////////////////////////////
                    //IFT INDICE DE FREQUENCE DE TRAITEMENT PHYTOSANITAIRE
                    /////////////////////////////////////////////////////////////////////////////
                    VarIFTF = 0.0;
                    VarIFTH = 0.0;
                    VarIFTRav = 0.0;
                    VarIFTREG = 0.0;
                    VarIFTMoll = 0.0;
                    Indicateur = 0.0;
                    double VarIFTHinter = 0.0;
                    double UHSL = 0.0;

                    int idType = 0;
                    int CountIFTI = 0;
                    int CountIFTH = 0;
                    int CountIFTF = 0;
                    int CountIFTReg = 0;
                    int CountIFTMol = 0;

                    for (Technicaloperations Op : MyListOp) {

                        if (Op.getPesticideapp() != null) {

                            // The type is found from the pesticide type name, not from an id
                            // stored on the application.
                            idType = IphyMod1.GetIdTypPestByName(Op.getPesticideapp().getNomtypepest());

                            try {
                                // idType values other than 1 to 5, including whatever
                                // GetIdTypPestByName returns for an unknown name, add nothing to
                                // any IFT sum or counter.
                                switch (idType) {
                                    case 1:
                                        VarIFTRav = (VarIFTRav + Indic.GetValuesIFT(Op.getPesticideapp().getIdpestapp(), idType));
                                        ++CountIFTI;
                                        break;
                                    case 2: //Herbicide
                                        VarIFTH = (VarIFTH + Indic.GetValuesIFT(Op.getPesticideapp().getIdpestapp(), idType));

                                        // herbicides à large spectre
                                        if (Op.getPesticideapp().getPesticide().getLargespectre() != null && Op.getPesticideapp().getPesticide().getLargespectre().equals(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("OUI"))) {
                                            // The "OUI" match uses the bundle text, so a stored
                                            // value must equal the active locale's wording. A
                                            // matching herbicide's IFT counts both in VarIFTH and
                                            // again in UHSL.
                                            UHSL += (Indic.GetValuesIFT(Op.getPesticideapp().getIdpestapp(), idType));
                                        }

                                        ++CountIFTH;
                                        break;
                                    case 3: //Fongicide
                                        VarIFTF = (VarIFTF + Indic.GetValuesIFT(Op.getPesticideapp().getIdpestapp(), idType));
                                        ++CountIFTF;
                                        break;
                                    case 4: //Régulateurs de croissance
                                        VarIFTREG = (VarIFTREG + Indic.GetValuesIFT(Op.getPesticideapp().getIdpestapp(), idType));
                                        ++CountIFTReg;
                                        break;
                                    case 5: //Molluscicide
                                        VarIFTMoll = (VarIFTMoll + Indic.GetValuesIFT(Op.getPesticideapp().getIdpestapp(), idType));

                                        VarIFTRav = (VarIFTRav + Indic.GetValuesIFT(Op.getPesticideapp().getIdpestapp(), idType));

                                        ++CountIFTMol;
                                        break;
                                }
                            } catch (ParseException ex) {
                                Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        }

                        // herbicides appliqués sur culture intermédiaire
                        if (Op.getIntermediatecrop() != null) {

                            List<Herbicideintercropapp> HerbicideView = entityManager.createQuery("SELECT h FROM Herbicideintercropapp h WHERE h.idherbicideapp = -1").getResultList();
                            HerbicideView.clear();
                            HerbicideView.addAll(Op.getIntermediatecrop().getHerbicideintercropappCollection());

                            for (Herbicideintercropapp h : HerbicideView) {
                                try {
                                    VarIFTHinter += Indic.GetValuesIFTInter(h.getIdherbicideapp());

                                    if (h.getIdpest().getLargespectre() != null && h.getIdpest().getLargespectre().equals(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("OUI"))) {
                                        UHSL += (Indic.GetValuesIFTInter(h.getIdherbicideapp()));
                                    }

                                } catch (ParseException ex) {
                                    Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }

                        }

                    }

                    //affichage IFTF
                    try {
                        if (Indic.MsgOption != 0 && VarIFTF == 0) {
                            OptionErreurList.add("IFTF" + ";" + Indic.MsgOption);
                            iftfField2.setText("?");
                            Indic.MsgOption = 0;

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFTF"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            try {
                                if (VarIFTF > 999) {
                                    VarIFTF = (Tool.FormatMyDouble(VarIFTF, 1));
                                } else {
                                    VarIFTF = (Tool.FormatMyDouble(VarIFTF, 2));
                                }
                            } catch (ParseException ex) {
                                Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                            }

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFTF"), (VarIFTF));
                            } catch (IndexOutOfBoundsException rex) {
                            }


                            iftfField2.revalidate();
                            iftfField2.setText(VarIFTF.toString());
                        }

                        // With no fungicide operation the field always shows "?" and records
                        // option 4, whatever the branch above did.
                        if (CountIFTF == 0) {
                            OptionErreurList.add("IFTF;" + 4);
                            iftfField2.setText("?");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFTF"), "0");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        }

                    } catch (NullPointerException rex) {
                        VarIFTF = 0.0;
                        iftfField2.setText("0");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFTF"), "0");
                        } catch (IndexOutOfBoundsException ex) {
                        }

                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL IFTF")));
                    }

                    //affichage IFTH
                    try {
                        // Herbicides on intermediate crops are summed separately in the operations
                        // loop and only added to VarIFTH here. Because of that, the zero test
                        // below counts them too.
                        VarIFTH += VarIFTHinter;
                        if (Indic.MsgOption != 0 && VarIFTH == 0) {
                            OptionErreurList.add("IFTH" + ";" + Indic.MsgOption);
                            ifthField2.setText("?");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFTH"), "0");
                            } catch (IndexOutOfBoundsException rex) {
                            }


                            Indic.MsgOption = 0;
                        } else {
                            try {
                                if (VarIFTH > 999) {
                                    VarIFTH = (Tool.FormatMyDouble(VarIFTH, 1));
                                } else {
                                    VarIFTH = (Tool.FormatMyDouble(VarIFTH, 2));
                                }
                                try {
                                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFTH"), (VarIFTH));
                                } catch (IndexOutOfBoundsException rex) {
                                }
                            } catch (ParseException ex) {
                                Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            ifthField2.setText(VarIFTH.toString());

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFTH"), VarIFTH);
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        }

                        // "?" with option 5 appears only when there is no herbicide operation and
                        // no intermediate-crop herbicide added to VarIFTH.
                        if (CountIFTH == 0 && VarIFTH == 0) {
                            OptionErreurList.add("IFTH;" + 5);
                            ifthField2.setText("?");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFTH"), "0");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        }

                    } catch (NullPointerException rex) {
                        VarIFTH = 0.0;
                        ifthField2.setText("0");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFTH"), "0");
                        } catch (IndexOutOfBoundsException ex) {
                        }

                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL IFTH")));
                    }

                    //affichage IFTI
                    try {

                        if (Indic.MsgOption != 0 && VarIFTRav == 0) {
                            OptionErreurList.add("IFTI" + ";" + Indic.MsgOption);
                            IFTRavField2.setText("?");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFTI"), "0");
                            } catch (IndexOutOfBoundsException rex) {
                            }


                            Indic.MsgOption = 0;
                        } else {
                            try {
                                if (VarIFTRav > 999) {
                                    VarIFTRav = (Tool.FormatMyDouble(VarIFTRav, 1));
                                } else {
                                    VarIFTRav = (Tool.FormatMyDouble(VarIFTRav, 2));
                                }
                            } catch (ParseException ex) {
                                Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                            }

                            IFTRavField2.setText(VarIFTRav.toString());

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFTI"), VarIFTRav);
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        }


                        // "?" with option 6 appears only when there is no type 1 operation and
                        // VarIFTRav is still 0.
                        if (CountIFTI == 0 && VarIFTRav == 0) {
                            OptionErreurList.add("IFTI;" + 6);
                            IFTRavField2.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(("?")));

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFTI"), "0");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        }


                    } catch (NullPointerException rex) {
                        VarIFTRav = 0.0;
                        IFTRavField2.setText("0");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFTI"), "0");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL IFTI")));
                    }

                    //affichage IFTReg
                    try {
                        if (Indic.MsgOption != 0 && VarIFTREG == 0) {
                            OptionErreurList.add("IFTREG" + ";" + Indic.MsgOption);
                            iftregField2.setText("?");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFTREG"), "0");
                            } catch (IndexOutOfBoundsException rex) {
                            }


                            Indic.MsgOption = 0;
                        } else {
                            try {
                                if (VarIFTREG > 999) {
                                    VarIFTREG = (Tool.FormatMyDouble(VarIFTREG, 1));
                                } else {
                                    VarIFTREG = (Tool.FormatMyDouble(VarIFTREG, 2));
                                }
                            } catch (ParseException ex) {
                                Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                            }

                            iftregField2.setText(VarIFTREG.toString());

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFTREG"), VarIFTREG);
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        }

                        // With no growth regulator operation the field shows "?" and records
                        // option 7, even when the branch above stored a value.
                        if (CountIFTReg == 0) {
                            OptionErreurList.add("IFTREG;" + 7);
                            iftregField2.setText("?");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFTREG"), "0");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        }
                    } catch (NullPointerException rex) {
                        VarIFTREG = 0.0;
                        iftregField2.setText("0");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFTREG"), "0");
                        } catch (IndexOutOfBoundsException ex) {
                        }

                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL IFT REGUL")));
                    }

                    //affichage du total IFT
                    try {
                        // The total adds the formatted parts, so a part that hit a ParseException
                        // is added unformatted.
                        VarIFTT = VarIFTF + VarIFTRav + VarIFTH + VarIFTREG + VarIFTMoll;
                        try {
                            VarIFTT = (Tool.FormatMyDouble(VarIFTT, 2));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        IFTTField2.setText(VarIFTT.toString());

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IFT"), VarIFTT);
                        } catch (IndexOutOfBoundsException rex) {
                        }


                    } catch (NullPointerException rex) {
                        VarIFTT = 0.0;
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL IFT TOTAL")));
                    }

                    Indicateur = 0.0;
                    try {
                        Indicateur = (Tool.FormatMyDouble(UHSL, 2));
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    UHSLField2.setText(Indicateur + "");

                    try {
                        DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("UHSL"), (Indicateur));
                    } catch (IndexOutOfBoundsException rex) {
                    }

                    //////////////////////////////
                    //CALCUL DU MSO
                    //////////////////////////////
                    Indicateur = 0.0;

                    // Any option left by the IFT blocks is cleared before MSO.
                    Indic.MsgOption = 0;
                    try {

                        Indicateur = Indic.GetValueMSO(IdParcelle, IdCdt);
                        try {
                            Indicateur = (Tool.FormatMyDouble(Indicateur, 2));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        MSOField2.setText(Indicateur + "");

                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("MSO" + ";" + Indic.MsgOption);
                            MSOField2.setText("?");
                            Indic.MsgOption = 0;
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MSO"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MSO"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }
                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        MSOField2.setText("0");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MSO")), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }

                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL MSO")));
                    }

                    //////////////////////////////
                    //CALCUL DU QAP
                    //////////////////////////////
                    try {
                        double P_organique = 0.0;
                        double DoseP = 0.0;
                        double QAP = 0.0;
                        Indicateur = 0.0;
                        compteur = 0;
                        for (Technicaloperations Op : MyListOp) {
                            if (Op.getFertilization() != null) {

                                // Every fertilization counts in compteur, but only those with a
                                // first fertilizer add to QAP. So compteur can be non-zero while
                                // QAP is 0.
                                if (Op.getFertilization().getFertilizer1() != null) {
                                    QAP += Indic.GetValueQAP(Op, IdCulT);
                                }

                                ++compteur;
                            }
                        }

                        try {
                            Indicateur = (Tool.FormatMyDouble(QAP, 2));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        // aucune fertilisation : valeur non disponible
                        if (compteur == 0) {
                            QapField2.setText("?");
                            // No fertilization operation at all gives "?" with option 2. This test
                            // comes before both error flags.
                            OptionErreurList.add("QAP" + ";" + 2);

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("QAP"), "0");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else if (CalcIntermed.MsgOption != 0) {
                            OptionErreurList.add("QAP" + ";" + CalcIntermed.MsgOption);
                            QapField2.setText("?");

                            CalcIntermed.MsgOption = 0;

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("QAP"), "0");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else if (Indic.MsgOption != 0) {
                            OptionErreurList.add("QAP" + ";" + Indic.MsgOption);
                            QapField2.setText("?");
                            Indic.MsgOption = 0;
                            try {

                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("QAP"), "0");

                            } catch (IndexOutOfBoundsException rex) {
                            }


                        } else {
                            QapField2.setText(Indicateur + "");
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("QAP"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        }

                    } catch (NullPointerException rex) {
                        //dose de phosphore indisponible
                        if (C.getDosep() == null) {
                            // Option 1 is recorded only when the conduite has no phosphorus dose.
                            // Any other NullPointerException only shows "0".
                            CalcIntermed.MsgOption = 1;
                            OptionErreurList.add("QAP" + ";" + CalcIntermed.MsgOption);
                            CalcIntermed.MsgOption = 0;
                        }
                        Indicateur = 0.0;

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("QAP"), "0");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        QapField2.setText("0");
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL QAP")));
                    }

                    //////////////////////////////
                    //CALCUL DU PSPH
                    //////////////////////////////
                    try {
                        double P_organique = 0.0;
                        double DoseP = 0.0;
                        double PSPH = 0.0;
                        Indicateur = 0.0;
                        compteur = 0;
                        for (Technicaloperations Op : MyListOp) {
                            if (Op.getFertilization() != null) {
                                if (Op.getFertilization().getFertilizer1() != null) {
                                    PSPH += Indic.GetValuePSPH(Op);
                                }
                                // compteur is left set when the block ends, because the MNH3
                                // blocks read it.
                                ++compteur;
                            }

                        }

                        try {
                            Indicateur = (Tool.FormatMyDouble(PSPH, 2));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        // aucune fertilisation : valeur non disponible
                        if (compteur == 0) {
                            PSPHField2.setText("?");
                            OptionErreurList.add("PSPH" + ";" + 2);

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("PSPH"), "0");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else if (CalcIntermed.MsgOption != 0) {
                            OptionErreurList.add("PSPH" + ";" + CalcIntermed.MsgOption);
                            PSPHField2.setText("?");
                            CalcIntermed.MsgOption = 0;
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("PSPH"), "0");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else if (Indic.MsgOption != 0) {
                            OptionErreurList.add("PSPH" + ";" + Indic.MsgOption);
                            PSPHField2.setText("?");
                            Indic.MsgOption = 0;

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("PSPH"), "0");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            PSPHField2.setText(Indicateur + "");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("PSPH"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        }

                    } catch (NullPointerException rex) {
                        //dose de phosphore indisponible
                        if (C.getDosep() == null) {
                            CalcIntermed.MsgOption = 1;
                            OptionErreurList.add("PSPH" + ";" + CalcIntermed.MsgOption);
                            CalcIntermed.MsgOption = 0;
                        }
                        Indicateur = 0.0;

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("PSPH"), "0");
                        } catch (IndexOutOfBoundsException ex) {
                        }

                        PSPHField2.setText("0");
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL PSPH")));
                    }

                    //////////////////////////////////////
                    //CALCUL DE IRRC : COUT DE L'IRRIGATION
                    ////////////////////////////////////
                    Indicateur = 0.0;

                    try {

                        // IRRC uses the ilot id taken from this conduite's parcel at the start of
                        // the pass.
                        Indicateur = Indic.GetValueIRRC(IdBlocIlot, IdCdt);
                        try {
                            Indicateur = (Tool.FormatMyDouble(Indicateur, 2));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        irrcField2.setText(Indicateur + "");

                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("IRRC" + ";" + Indic.MsgOption);
                            irrcField2.setText("?");
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IRRC"), "0");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            Indic.MsgOption = 0;
                        } else {

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IRRC"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }
                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        irrcField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("IRRC"), "0");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL IRRC")));
                    }


                    /////////////////////////////////////////////////////////////////////////////
                    //EVALUATION IPHY (Indicateur de Risque Phytosanitaire)
                    /////////////////////////////////////////////////////////////////////////////
                    Indicateur = 0.0;
                    double RisquePAir = 0.0;
                    double RisquePEP = 0.0;
                    double RisquePES = 0.0;

                    // The three risk values are read right after construction, and each is
                    // formatted on its own. A ParseException leaves that risk at 0.0.
                    RisqueIphyMod Risk = new RisqueIphyMod(C.getIdcdt());

                    try {
                        RisquePAir = (Tool.FormatMyDouble(Risk.RisquePAir, 2));
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    try {
                        RisquePEP = (Tool.FormatMyDouble(Risk.RisquePEP, 2));
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    try {
                        RisquePES = (Tool.FormatMyDouble(Risk.RisquePES, 2));
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    try {

                        MpaField2.setText(RisquePAir + "");
                        MpepField2.setText(RisquePEP + "");
                        MpesField2.setText(RisquePES + "");
                        // The field is cleared here and then replaced by the list that
                        // GetIphyDataFromTable returns.
                        ListDetailsRisk.clear();
                        CtrlSelectionCdt();
                        // The details list is loaded with the field IdCDT, not the IdCdt
                        // parameter. This method never assigns IdCDT; CtrlSelectionCdt runs just
                        // before the load.
                        ListDetailsRisk = GetIphyDataFromTable(IdCDT);
                        // The toggle for per-substance details is enabled only when the details
                        // list has entries.
                        if (!ListDetailsRisk.isEmpty()) {
                            jToggleButtonDetMpno3.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AFFICHER RISQUE PAR MAT.ACTIVE"));
                            jToggleButtonDetMpno3.setEnabled(true);
                        } else {
                            jToggleButtonDetMpno3.setEnabled(false);
                        }
                        // 200 : date de semis manquante, 201 : date de récolte manquante
                        if (Risk.MsgOption == 200) {
                            // The 200 and 201 options are copied to fields because the warning
                            // that uses them is written only after the results are saved.
                            optionErreurSemi = Risk.MsgOption;

                        } else if (Risk.MsgOption == 201) {
                            optionErreurRecolte = Risk.MsgOption;
                        }
                        // Option 200 skips this branch, so the three values are stored normally
                        // below. Option 201 and every other non-zero option are recorded in
                        // OptionErreurList. Only option 1 forces the three fields to 10 and stores
                        // "10"; the other options show the computed risks and store nothing for
                        // them.
                        if (Risk.MsgOption != 0 && Risk.MsgOption != 200) {
                            OptionErreurList.add("Iphy" + ";" + Risk.MsgOption);
                            if (Risk.MsgOption == 1) {
                                MpepField2.setText("10");

                                try {
                                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPEP"), "10");
                                } catch (IndexOutOfBoundsException rex) {
                                }

                                MpesField2.setText("10");
                                try {

                                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPES"), "10");
                                } catch (IndexOutOfBoundsException rex) {
                                }

                                MpaField2.setText("10");
                                try {

                                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPA"), "10");
                                } catch (IndexOutOfBoundsException rex) {
                                }

                            }

                            Indic.MsgOption = 0;
                            CalcIntermed.MsgOption = 0;
                        } else if (CalcIntermed.MsgOption == 0) {

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPEP"), RisquePEP);
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPES"), RisquePES);
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPA"), RisquePAir);
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        }

                        if (CalcIntermed.MsgOption != 0) {
                            OptionErreurList.add("Iphy" + ";" + CalcIntermed.MsgOption);
                            MpepField2.setText("?");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPEP"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            MpesField2.setText("?");
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPES"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            MpaField2.setText("?");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPA"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                            CalcIntermed.MsgOption = 0;
                        }
                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        MpepField2.setText("");
                        MpesField2.setText("");
                        MpaField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPEP"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPES"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPA"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }


                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL IPHY")));
                    }

                    ////////////////////////////////////////////////////////////////////
                    //CALCUL DU MPNO3 B
                    /////////////////////////////////////////////////////////////////////////////
                    Indicateur = 0.0;
                    try {

                        // LP comes from the MN2OB block. If that block threw before reading
                        // Indic.lp, LP still holds its previous value, which is 0.0 on the first
                        // pass and null after an earlier pass.
                        Indicateur = Indic.GetValueMPNO3(IdCdt, LP);
                        // This replaces the CalcIntermed.Drainage value read in the MN2OB block.
                        // The MPNO3 concentration and the stored DRAINAGE both use the Indic.D
                        // value read here.
                        ValeurDrainage = Indic.D; // flux de drainage
                        // LP is cleared once it has been used, so only the MN2OB block of the next
                        // pass supplies it.
                        LP = null;
                        try {
                            if (Indicateur > 999) {
                                Indicateur = (Tool.FormatMyDouble(Indicateur, 1));
                            } else {
                                Indicateur = (Tool.FormatMyDouble(Indicateur, 2));
                            }
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        // conservation du bilan ionique
                        try {
                            // These copies go into fields so that they outlive this call. Each one
                            // keeps its previous value if formatting throws.
                            BI = (Tool.FormatMyDouble(Indic.BilanI, 2));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        try {
                            nabs = (Tool.FormatMyDouble(Indic.Nabs, 2));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        try {
                            nx = (Tool.FormatMyDouble(Indic.NX, 2));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        try {
                            ms = (Tool.FormatMyDouble(Indic.MineralSol, 2));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        try {
                            mr = (Tool.FormatMyDouble(Indic.MineralRes, 2));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        // BilanI is zeroed once it has been copied so that the next conduite in
                        // the loop starts from 0.
                        Indic.BilanI = 0.0;
                        // BIisSet is set after the copies, even when some of them failed to
                        // format, and it is never cleared in this method.
                        BIisSet = true;
                        MPNO3BField2.setText(Indicateur + "");

                        if (CalcIntermed.MsgOption != 0) {
                            OptionErreurList.add("MPNO3B" + ";" + CalcIntermed.MsgOption);
                            MPNO3BField2.setText("?");
                            MPNO3Field2.setText("?");
                            CalcIntermed.MsgOption = 0;
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPNO3B"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }
                            Indic.MsgOption = 0;

                        } else if (Indic.MsgOption == 0) {

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPNO3B"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        }


                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("MPNO3B" + ";" + Indic.MsgOption);
                            // options 1, 4, 5 et 7 à 11 : la valeur reste affichée
                            if (Indic.MsgOption == 1 || Indic.MsgOption == 4 || Indic.MsgOption == 5 || (Indic.MsgOption >= 7 && Indic.MsgOption < 12)) {
                                MPNO3BField2.setText(Indicateur + "");

                                try {
                                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPNO3B"), Indicateur);
                                } catch (IndexOutOfBoundsException rex) {
                                }

                            } else {
                                MPNO3BField2.setText("?");
                                MPNO3Field2.setText("?");


                                try {
                                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPNO3B"), "");
                                } catch (IndexOutOfBoundsException rex) {
                                }

                            }

                            Indic.MsgOption = 0;
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        MPNO3BField2.setText("");
                        MPNO3Field2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPNO3B"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL MPNO3 B")));
                    }


                    /////////////////////////////////////////////////////////////////////////////
                    //CALCUL DU MPNO3 (concentration dans l'eau de drainage)
                    /////////////////////////////////////////////////////////////////////////////
                    try {
                        // The MPNO3B value is turned into a concentration by dividing by the
                        // drainage value. Evaluation runs left to right, for example 20 * 62.0 /
                        // 14.0 * 100 / 250 = 35.43. Indicateur must still hold the formatted
                        // MPNO3B value here. With ValeurDrainage at 0.0 the double division gives
                        // Infinity, or NaN when MPNO3B is also 0.
                        Indicateur = Indicateur * 62.0 / 14.0 * 100 / ValeurDrainage;


                        // Math.max clamps negative results to 0, but a NaN input stays NaN.
                        Indicateur = Math.max(0.0, Indicateur); // 0 si négatif

                        try {
                            if (Indicateur > 999) {
                                Indicateur = (Tool.FormatMyDouble(Indicateur, 1));
                            } else {
                                Indicateur = (Tool.FormatMyDouble(Indicateur, 2));
                            }
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        MPNO3Field2.setText(Indicateur + "");

                        if (CalcIntermed.MsgOption != 0) {
                            OptionErreurList.add("MPNO3" + ";" + CalcIntermed.MsgOption);
                            MPNO3BField2.setText("?");
                            MPNO3Field2.setText("?");
                            CalcIntermed.MsgOption = 0;
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPNO3"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }
                            Indic.MsgOption = 0;
                        } else if (Indic.MsgOption == 0) {
                            if (Indic.MsgOption == 11) {
                                try {
                                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPNO3"), Indicateur);
                                } catch (IndexOutOfBoundsException rex) {
                                }
                            }
                        }

                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("MPNO3" + ";" + Indic.MsgOption);
                            if (Indic.MsgOption == 1 || Indic.MsgOption == 4 || Indic.MsgOption == 5 || (Indic.MsgOption >= 7 && Indic.MsgOption < 11)) {
                                MPNO3BField2.setText(Indicateur + "");
                                MPNO3Field2.setText(Indicateur + "");

                                try {
                                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPNO3"), Indicateur);
                                } catch (IndexOutOfBoundsException rex) {
                                }

                            } else {

                                MPNO3BField2.setText("?");
                                MPNO3Field2.setText("?");

                                try {
                                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPNO3"), "");
                                } catch (IndexOutOfBoundsException rex) {
                                }

                            }

                            Indic.MsgOption = 0;
                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPNO3"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }


                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        MPNO3BField2.setText("");
                        MPNO3Field2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MPNO3"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + " sur calcul MPNO3");
                    }

                    /////////////////////////////////////////////////////////////////////////////
                    //CALCUL DU EMP
                    /////////////////////////////////////////////////////////////////////////////
                    try {

                        Indicateur = 0.0;
                        EMP = 0.0;
                        Indic.MsgOption = 0;
                        try {

                            Indicateur = Indic.GetEMP(IdCdt);
                            // EMP keeps the unformatted value because GetFMPMO takes it. A
                            // ParseException, whether from GetEMP or from formatting, sets EMP to
                            // 0 for FMPMO.
                            EMP = Indicateur;
                            if (Indicateur > 999) {
                                Indicateur = (Tool.FormatMyDouble(Indicateur, 1));
                            } else {
                                Indicateur = (Tool.FormatMyDouble(Indicateur, 2));
                            }
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                            EMP = 0.0;
                        }
                        EMPField2.setText(Indicateur + "");
                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("EMP" + ";" + Indic.MsgOption);
                            // Option 6 is recorded, but the value is still shown and stored.
                            if (Indic.MsgOption == 6) {
                                EMPField2.setText(Indicateur + "");

                                try {
                                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("EMP"), Indicateur);
                                } catch (IndexOutOfBoundsException rex) {
                                    DataResultsListCdt.add(Indicateur);
                                }

                            } else {
                                EMPField2.setText("?");
                                try {
                                    DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("EMP"), "");
                                } catch (IndexOutOfBoundsException rex) {
                                }

                            }

                            Indic.MsgOption = 0;

                        } else {

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("EMP"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        EMPField2.setText("");
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("EMP"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + " sur calcul EMP");
                    }

                    //////////////////////////////
                    // Emission d'ammoniac
                    /////////////////////////////
                    try {
                        Indicateur = 0.0;
                        Indicateur = Indic.GetValueMNH3(IdCdt);
                        try {
                            if (Indicateur > 999) {
                                Indicateur = Tool.FormatMyDouble(Indicateur, 1);
                            } else {
                                Indicateur = Tool.FormatMyDouble(Indicateur, 2);
                            }
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        // compteur is not set by this block. It still holds the number of
                        // fertilization operations counted in the PSPH block. The PSPH block must
                        // therefore run before this one, and nothing in between may reset
                        // compteur. Zero fertilizations give "?" with option 1.
                        if (compteur == 0) {
                            MNH3BField2.setText("?");
                            OptionErreurList.add("MNH3" + ";" + 1);

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MNH3B"), "0");
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        } else {
                            MNH3BField2.setText(Indicateur + "");
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MNH3B"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        compteur = 0;
                        MNH3BField2.setText("0");
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MNH3B"), "0");
                        } catch (IndexOutOfBoundsException rex2) {
                        }

                        System.out.println(rex + " sur calcul MNH3 B");
                    }


                    //////////////////////////////
                    // NOTE MNH3
                    /////////////////////////////
                    try {
                        double ValeurBrute = 0.0;
                        int Nref = 20;
                        try {
                            // ValeurBrute is the formatted MNH3B value left in Indicateur by the
                            // previous block. A NullPointerException there leaves Indicateur at
                            // 0.0, so the score is 10.
                            ValeurBrute = Math.max(0.0, Indicateur);
                        } catch (NullPointerException x) {
                            ValeurBrute = 0.0;
                        }
                        Indicateur = 10.0;

                        if (ValeurBrute == 0) {
                            Indicateur = (10.0);
                        } else if (ValeurBrute <= (Nref * 2)) {
                            // With Nref 20 the score is 10 - 3x/20 up to 40. For example 20 gives
                            // 7 and 40 gives 4. Above 40 it is 4 - (x - 40)/20: 60 gives 3, and
                            // 120 or more clamps to 0.
                            Indicateur = (10.0 - 3.0 * ValeurBrute / Nref);
                        } else if (ValeurBrute > (Nref * 2)) {
                            Indicateur = (4.0 - ((ValeurBrute - (2 * Nref)) / Nref));
                        }

                        try {
                            Indicateur = Math.max(0.0, Indicateur);
                        } catch (NullPointerException x) {
                            Indicateur = 0.0;
                        }

                        try {
                            Indicateur = (Tool.FormatMyDouble(Indicateur, 2));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        if (compteur == 0) {
                            MNH3Field2.setText("?");
                            OptionErreurList.add("MNH3" + ";" + 1);

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MNH3"), "10");
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        } else {
                            MNH3Field2.setText(Indicateur + "");

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MNH3"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                        // compteur is reset only after both MNH3 blocks have read it.
                        compteur = 0;

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        compteur = 0;
                        MNH3Field2.setText("10");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("MNH3"), "10");
                        } catch (IndexOutOfBoundsException rex2) {
                        }

                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL MNH3")));
                    }

                    //////////////////////////////////////////////////////////
                    //CALCUL DU BCAP
                    /////////////////////////////////////////////////////////
                    Indicateur = 0.0;
                    BCAP = Indic.GetBCAP(IdCdt);
                    try {
                        try {
                            Indicateur = (Tool.FormatMyDouble(BCAP, 2));

                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        BCAPField2.setText(Indicateur + "");
                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("BCAP" + ";" + Indic.MsgOption);
                            BCAPField2.setText("?");
                            Indic.MsgOption = 0;
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("BCAP"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("BCAP"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        BCAPField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("BCAP"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL BCAP")));
                    }

                    //////////////////////////////////////////////////////////
                    //CALCUL DU BCAK
                    /////////////////////////////////////////////////////////
                    double BCAK = 0.0;
                    Indicateur = 0.0;
                    BCAK = Indic.GetBCAK(IdCdt);
                    try {
                        try {
                            Indicateur = (Tool.FormatMyDouble(BCAK, 2));

                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        BCAKField2.setText(Indicateur + "");
                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("BCAK" + ";" + Indic.MsgOption);
                            BCAKField2.setText("?");
                            Indic.MsgOption = 0;
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("BCAK"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("BCAK"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        BCAKField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("BCAK"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(("SUR CALCUL BCAK")));
                    }

                    //////////////////////////////////////////////////////////
                    //CALCUL DU BCAN
                    /////////////////////////////////////////////////////////
                    double BCAN = 0.0;
                    double QANTOT = 0.0;
                    double QANMIN = 0.0;
                    Indicateur = 0.0;
                    BCAN = Indic.GetBCAN(IdCdt);
                    // QANTOT and QANMIN are read from Indic right after GetBCAN. Their own display
                    // blocks come later and only format these copies.
                    QANTOT = Indic.QANTOT;
                    QANMIN = Indic.QANMIN;
                    try {
                        try {
                            Indicateur = (Tool.FormatMyDouble(BCAN, 2));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        BCANField2.setText(Indicateur + "");
                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("BCAN" + ";" + Indic.MsgOption);
                            BCANField2.setText("?");
                            Indic.MsgOption = 0;
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("BCAN"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("BCAN"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        BCANField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("BCAN")), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(("SUR CALCUL BCAN")));
                    }

                    //////////////////////////////////////////////////////
                    //CALCUL DU RIP
                    //////////////////////////////////////////////
                    double RIP = 0;
                    Indicateur = 0.0;

                    RIP = Indic.GetRIP(IdCdt);
                    try {
                        try {
                            Indicateur = (Tool.FormatMyDouble(RIP, 2));

                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        RIPField2.setText(Indicateur + "");
                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("RIP" + ";" + Indic.MsgOption);
                            RIPField2.setText("?");
                            Indic.MsgOption = 0;
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("RIP"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("RIP"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        RIPField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("RIP"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(("SUR CALCUL RIP")));
                    }

                    //////////////////////////////////////////////////////
                    //CALCUL DU RIK
                    //////////////////////////////////////////////
                    double RIK = 0;
                    Indicateur = 0.0;
                    RIK = Indic.GetRIK(IdCdt);
                    try {
                        try {
                            Indicateur = (Tool.FormatMyDouble(RIK, 2));

                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        RIKField2.setText(Indicateur + "");
                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("RIK" + ";" + Indic.MsgOption);
                            RIKField2.setText("?");
                            Indic.MsgOption = 0;
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("RIK"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("RIK"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        RIKField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("RIK"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(("SUR CALCUL RIK")));
                    }

                    //////////////////////////////////////////////////////
                    //CALCUL DU EPI
                    //////////////////////////////////////////////
                    double EPI = 0;
                    Indicateur = 0.0;
                    try {
                        // A ParseException from GetEPI gives 0.0 without recording any option.
                        EPI = Indic.GetEPI(IdParcelle);
                    } catch (ParseException ex) {
                        EPI = 0.0;
                    }
                    try {

                        try {
                            Indicateur = (Tool.FormatMyDouble(EPI, 2));

                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        EPIField2.setText(Indicateur + "");
                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("EPI" + ";" + Indic.MsgOption);
                            EPIField2.setText("?");
                            Indic.MsgOption = 0;
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("EPI"), "");
                            } catch (IndexOutOfBoundsException rex) {
                                DataResultsListCdt.add("");
                            }

                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("EPI"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        EPIField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("EPI"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(("SUR CALCUL EPI")));
                    }

                    //////////////////////////////////////////////////////
                    //CALCUL DU SENS
                    //////////////////////////////////////////////
                    double SENS = 0;
                    Indicateur = 0.0;
                    try {
                        // A NullPointerException from GetSens gives 0.0 without recording any
                        // option.
                        SENS = Indic.GetSens(IdParcelle);
                    } catch (NullPointerException ex) {
                        SENS = 0.0;
                    }
                    try {
                        try {
                            Indicateur = (Tool.FormatMyDouble(SENS));

                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        SENSField2.setText(Indicateur + "");
                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("SENS" + ";" + Indic.MsgOption);
                            SENSField2.setText("?");
                            Indic.MsgOption = 0;
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("SENS"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("SENS"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        SENSField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("SENS"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(("SUR CALCUL SENS")));
                    }

                    //////////////////////////////////////////////////////
                    //CALCUL DU FMP
                    //////////////////////////////////////////////
                    FMP = 0;
                    Indicateur = 0.0;
                    try {
                        FMP = Indic.GetFMP(IdCdt);
                    } catch (NullPointerException ex) {
                        FMP = 0.0;
                    }
                    try {
                        try {
                            Indicateur = (Tool.FormatMyDouble(FMP, 2));

                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        FMPField2.setText(Indicateur + "");
                        // l'option d'erreur est conservée pour le calcul du FMPMO
                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("FMP" + ";" + Indic.MsgOption);
                            FMPField2.setText("?");
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("FMP"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("FMP"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        FMPField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("FMP"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL FMP")));
                    }
                    //////////////////////////////////////////////////////
                    //CALCUL DU FMPMO
                    //////////////////////////////////////////////
                    FMPMO = 0;
                    Indicateur = 0.0;

                    try {

                        // FMPMO is computed only when FMP left no error option. Otherwise FMPMO
                        // stays 0, and the same option is recorded for FMPMO below and then
                        // cleared.
                        if (Indic.MsgOption == 0) {
                            FMPMO = Indic.GetFMPMO(IdCdt, FMP, EMP);
                        }

                    } catch (NullPointerException ex) {
                        FMPMO = 0.0;
                    }
                    try {
                        if (Indic.MsgOption == 0) {

                            try {
                                Indicateur = (Tool.FormatMyDouble(FMPMO, 2));
                            } catch (ParseException ex) {
                                Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                            }

                            FMPMOField2.setText(Indicateur + "");
                        }

                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("FMPMO" + ";" + Indic.MsgOption);
                            FMPMOField2.setText("?");
                            Indic.MsgOption = 0;
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("FMPMO"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("FMPMO"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        FMPMOField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("FMPMO"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL FMPMO")));
                    }

                    // The option from FMP or FMPMO is cleared so that CIC starts clean.
                    Indic.MsgOption = 0;
                    //////////////////////////////////////////////////////
                    //CALCUL DU CIC
                    //////////////////////////////////////////////
                    double CIC = 0;
                    Indicateur = 0.0;
                    try {
                        CIC = Indic.GetCIC(IdCdt);
                    } catch (NullPointerException ex) {
                        CIC = 0.0;
                    }
                    try {
                        try {
                            Indicateur = (Tool.FormatMyDouble(CIC));

                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        CICField2.setText(Indicateur + "");
                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("CIC" + ";" + Indic.MsgOption);
                            CICField2.setText("?");
                            Indic.MsgOption = 0;

                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CIC"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CIC"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }
                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        CICField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("CIC"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + " sur calcul CIC");
                    }

                    //////////////////////////////////////////////////////
                    //AFFICHAGE DU QANMIN
                    //////////////////////////////////////////////
                    Indicateur = 0.0;
                    try {

                        try {
                            Indicateur = (Tool.FormatMyDouble(QANMIN, 2));

                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        QANMINField2.setText(Indicateur + "");

                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("QANMIN" + ";" + Indic.MsgOption);
                            QANTOTField3.setText("?");
                            Indic.MsgOption = 0;
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("QANMIN"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("QANMIN"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        QANMINField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("QANMIN"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL QANMIN")));
                    }

                    //////////////////////////////////////////////////////
                    //AFFICHAGE DU QANTOT
                    //////////////////////////////////////////////
                    Indicateur = 0.0;
                    try {

                        try {
                            Indicateur = (Tool.FormatMyDouble(QANTOT, 2));

                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        QANTOTField2.setText(Indicateur + "");

                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("QANTOT" + ";" + Indic.MsgOption);
                            QANTOTField2.setText("?");
                            Indic.MsgOption = 0;
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("QANTOT"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("QANTOT"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        QANTOTField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("QANTOT"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL QANTOT")));
                    }

                    //////////////////////////////////////////////////////
                    //CALCUL DU EFF
                    //////////////////////////////////////////////
                    double EFF = 0;
                    Indicateur = 0.0;
                    // EFF uses AD, PB and CT as computed at the start of the pass, not their
                    // formatted field values.
                    EFF = Indic.GetValueEFF(AD, PB, CT);
                    try {
                        try {
                            Indicateur = (Tool.FormatMyDouble(EFF, 2));

                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        EffField2.setText(Indicateur + "");
                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("EFF" + ";" + Indic.MsgOption);
                            EffField2.setText("?");
                            Indic.MsgOption = 0;
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("EFF"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("EFF"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        EffField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("EFF"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL EFF")));
                    }

                    /////////////////////////////////////////////
                    //NOMBRE D'ANNEES DE LA ROTATION
                    /////////////////////////////////////////////
                    double NC = 0;
                    Indicateur = 0.0;

                    try {
                        // A missing parcel for IdParcelle gives 1 year.
                        NC = entityManager.find(Parcelle.class, IdParcelle).getNbanneesrotation();
                    } catch (NullPointerException exNull) {
                        NC = 1;
                    }

                    try {
                        try {
                            Indicateur = (Tool.FormatMyDouble(NC));

                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        NCField2.setText(Indicateur + "");
                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("NC" + ";" + Indic.MsgOption);
                            NCField2.setText("?");
                            Indic.MsgOption = 0;
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("NC"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("NC"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        NCField2.setText("");

                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("NC"), "");
                        } catch (IndexOutOfBoundsException ex) {
                        }
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL NC")));
                    }

                    ///////////////////////////////////////////
                    //CALCUL DU EEN
                    ///////////////////////////////////////////
                    double PEN = 0;
                    try {
                        Indic.MsgOption = 0;
                        Indicateur = 0.0;

                        for (Technicaloperations Op : MyListOp) {
                            if (Op.getHarvesting() != null) {

                                try {
                                    // This uses CENval, the total in GJ, so EEN depends on the CEN
                                    // block having run in this pass.
                                    // GetValueEEN returns the running total of the harvests met so far, so the
                                    // last call gives the whole conduite.
                                    Indicateur = Indic.GetValueEEN(Op.getHarvesting().getIdHarvest(), (CENval));
                                    Indicateur = (Indicateur / 1000);
                                } catch (ParseException ex) {
                                    Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }

                        }

                        try {
                            Indicateur = (Tool.FormatMyDouble(Indicateur, 2));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        // The PEN local is still 0 at this point, because it is only assigned in
                        // the PEN block below. A zero CEN total therefore gives an EEN of 0.
                        if (CENval == 0) {
                            Indicateur = PEN;
                        }

                        eenField2.setText(Indicateur + "");
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("EEN"), Indicateur);
                        } catch (IndexOutOfBoundsException rex) {
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        eenField2.setText("");
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("EEN"), "");
                        } catch (IndexOutOfBoundsException rex2) {
                        }

                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL EEN")));
                    }

                    ///////////////////////////////////////////
                    //CALCUL DU PEN
                    ///////////////////////////////////////////
                    Indicateur = 0.0;
                    // Indic.PEN is read after the GetValueEEN calls of the EEN block, so EEN has
                    // to stay first. Example: 8500 gives 8.5.
                    PEN = Indic.PEN / 1000;
                    try {
                        try {
                            Indicateur = (Tool.FormatMyDouble(PEN, 2));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        PENField2.setText(Indicateur + "");
                        if (Indic.MsgOption != 0) {
                            OptionErreurList.add("PEN" + ";" + Indic.MsgOption);
                            PENField2.setText("?");
                            Indic.MsgOption = 0;
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("PEN"), "");
                            } catch (IndexOutOfBoundsException rex) {
                            }

                        } else {
                            try {
                                DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("PEN"), Indicateur);
                            } catch (IndexOutOfBoundsException rex) {
                            }
                        }

                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        PENField2.setText("");
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs("PEN"), "");
                        } catch (IndexOutOfBoundsException rex2) {
                        }

                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL PEN")));
                    }

                    ////////////////////////////
                    //DRAINAGE
                    //////////////////////////
                    Indicateur = 0.0;

                    // A drainage of exactly 0.0 is stored as "" instead of 0.
                    if (ValeurDrainage != 0.0) {
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(("DRAINAGE"))), ValeurDrainage);
                        } catch (IndexOutOfBoundsException rex) {
                        }
                    } else {
                        try {
                            DataResultsListCdt.add(CdtMod.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(("DRAINAGE"))), "");
                        } catch (IndexOutOfBoundsException rex) {
                        }
                    }

                    //////////////////////////
                    //SAUVEGARDE DANS LA TABLE INDICATEURS
                    //////////////////////////
                    try {

                        // The list is cleared only if the save succeeds. On ParseException it
                        // stays filled until the next pass clears it.
                        CdtMod.SaveResultCdt(IdCdt, DataResultsListCdt);

                        DataResultsListCdt.clear();
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    // The wait cursor is set only on the operations path, so this is the only
                    // place it is restored.
                    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

                    // avertissement si les dates de semis ou de récolte manquent
                    if (optionErreurSemi == 200) {
                        JTextAreaInfoNode.setForeground(Color.red);
                        JTextAreaInfoNode.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(("CERTAINES CONDUITES NE COMPORTENT PAS DE DATES DE SEMIS NÉCESSAIRES AU CALCUL DE DMEAU, MPNO3B, MN2OB, MPEP, MPES ET MPA")));
                        optionErreurSemi = 0;
                    } else if (optionErreurRecolte == 201) {
                        JTextAreaInfoNode.setForeground(Color.red);
                        JTextAreaInfoNode.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(("CERTAINES CONDUITES NE COMPORTENT PAS DE DATES DE RÉCOLTE NÉCESSAIRES AU CALCUL DE DMEAU, MPNO3B, MN2OB, MPEP, MPES ET MPA")));
                        optionErreurRecolte = 0;

                    } else {
                        JTextAreaInfoNode.setForeground(new Color(102, 255, 51));
                        JTextAreaInfoNode.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(("SUCCESSION DE CULTURE : ")) + C.getNomcdt() + " => " + C.getParcelle().getNomparcelle());
                    }

                } else {

                    //Remise à zéro des champs
                    QsField2.setText("");

                    // This branch runs when the conduite has no operations, and nothing is saved
                    // on it. The NP, CO, CM, CT, PB and AD fields keep the values computed above.
                    msnField2.setText("");
                    indField2.setText("");

                    TVTEField2.setText("");
                    toxField2.setText("");
                    auteaField2.setText("");
                    cenField2.setText("");
                    dmeauField2.setText("");
                    eenField2.setText("");
                    MN2OBField2.setText("");
                    DFCField2.setText("");
                    iftfField2.setText("");
                    ifthField2.setText("");
                    IFTRavField2.setText("");
                    MSOField2.setText("");
                    QapField2.setText("");
                    irrcField2.setText("");
                    MpepField2.setText("");
                    MpesField2.setText("");
                    MpaField2.setText("");
                    MPNO3BField2.setText("");
                    EMPField2.setText("");
                    MNH3BField2.setText("");
                    PSPHField2.setText("");
                    MNH3Field2.setText("");
                    BCAPField2.setText("");
                    BCAKField2.setText("");
                    BCANField2.setText("");
                    RIPField2.setText("");
                    RIKField2.setText("");
                    EPIField2.setText("");
                    SENSField2.setText("");
                    FMPField2.setText("");
                    FMPMOField2.setText("");
                    CICField2.setText("");
                    QANTOTField2.setText("");
                    EffField2.setText("");
                    NCField2.setText("");
                    PENField2.setText("");

                    QANMINField2.setText("");

                    //calcul du DFC, sans gestion des options d'erreur
                    Indicateur = 0.0;
                    try {

                        try {
                            Indicateur = (Indic.GetDFC(IdParcelle));
                            Indicateur = (Tool.FormatMyDouble(Indicateur));
                        } catch (ParseException ex) {
                            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        DFCField2.setText(Indicateur + "");
                    } catch (NullPointerException rex) {
                        Indicateur = 0.0;
                        DFCField2.setText("");
                        System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString((" SUR CALCUL IDIV")));
                    }

                    TVTEField2.setText("");
                    irrcField2.setText("");
                    MN2OBField2.setText("");
                    MPNO3BField2.setText("");

                    // In red, the label states there are no operations for this conduite.
                    jLabelOpCount.setForeground(Color.red);
                    jLabelOpCount.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(("  *****  AUCUNE OPÉRATION POUR LA CONDUITE ")) + C.getNomcdt());

                }

            }
        }
    }

      
    /**
     * Computes plot-level indicators for the plot with this id from its conduites. Most
     * per-conduite values are summed, then averaged over the conduite count or spread over the
     * rotation years, and a few scores are derived from the sums. The results are written to the
     * text fields and saved through ParcelleMod. Swing components are updated here, so the method
     * belongs on the event dispatch thread.
     */
    private void CalculIndicSystem(int IdentifiantParcelle) throws ParseException
    {
    
        //double
        Double Indicateur = 0.0;
        Double CEN=0.0;
        Double CENB=0.0;
        Double MSN=0.0;
        Double QS=0.0;
        Double IND=0.0;
        Double TOX=0.0;
        Double DMEAU=0.0;
        Double AUTEA=0.0;
        Double EEN=0.0;
        Double IFTT=0.0;
        Double IFTREG=0.0;
        Double IFTF=0.0;
        Double IFTH=0.0;
        Double IFTRav=0.0;
        Double TVTE=0.0;
        Double CIC=0.0;
        Double EMP=0.0;
        Double DFC=0.0;
        Double QAP=0.0;
        Double MN2O=0.0;
        Double MN2OB=0.0;
        Double UHSL=0.0;

        Double SENS=0.0;

        Double MSO=0.0;
        Double PSPH=0.0;
        Double IRRC=0.0;
        Double MPEP=0.0;
        Double MPES=0.0;
        Double MPA=0.0;
        Double MPNO3=0.0;
        Double MNH3=0.0;
        Double MPNO3B=0.0;
        Double MNH3B=0.0;
        Double CT=0.0;
        Double NP=0.0;
        Double CO=0.0;
        Double CM=0.0;
        Double PB=0.0;
        Double QS1=0.0;
        Double AD=0.0;

        Double BCAN = 0.0;
        Double BCAP = 0.0;
        Double BCAK = 0.0;

        Double CENFERTI = 0.0;
        Double CENPHYTO = 0.0;
        Double RIP = 0.0;
        Double RIK = 0.0;
        Double CENMECA = 0.0;
        Double CENSECH = 0.0;
        Double CENIRR = 0.0;
        Double EPI = 0.0;

        Double FMP = 0.0;
        Double FMPMO = 0.0;

        // Other indicators (Irigation and Drainage
        Double EPA, EAB, QANTOT, EFF, NC, PEN, QANMIN, IRI, Drainage;

            EPA = 0.0;
            EAB = 0.0;
            QANTOT = 0.0;
            EFF= 0.0;
            NC = 0.0;
            PEN=0.0;
            QANMIN=0.0;
            IRI = 0.0;
            Drainage = 0.0;

        int countCdt=0;
        int AnneeRot = 0;

            int PerteRef = 0;

        // Our classes
        Indicator Indic = new Indicator();
        // Used only for EAB. The per-conduite CO values come from separate IntermediateCalc
        // objects built with each conduite id.
        IntermediateCalc InterCalc = new IntermediateCalc();
        infoCdtMod infoCdt = new infoCdtMod();


        queryCdt = entityManager.createNamedQuery("Conduites.findByIdparcelle");

        // Used only as a typed list container. It is cleared before every fill at 373, so whatever
        // this query returns is discarded.
        List<Technicaloperations> MyListOp = entityManager.createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1").getResultList();

        // Used only as a typed container. It is cleared at 211 before the plot's conduites are
        // added, so this query's rows never take part.
        List<Conduites> CdtDataView = entityManager.createQuery("SELECT c FROM Conduites c WHERE c.idcdt = -1").getResultList();
        // Selects the plot by id. An empty result skips all computing, display and saving, but the
        // cursor is still reset at the end.
        List<Parcelle> PlotDataView = entityManager.createQuery("SELECT p FROM Parcelle p WHERE p.idparcelle = " + IdentifiantParcelle).getResultList();

        // This field accumulator is reset on every call because the loop adds to it once per
        // conduite.
        CoFioul = 0;

        // Wait cursor
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        if(!PlotDataView.isEmpty())
        {
        for(Parcelle P: PlotDataView)
        {


            // Reloads the managed Parcelle from the database so getConduitesCollection reads
            // current rows instead of cached state. Within one persistence context, find returns
            // the same instance as the query result P.
            entityManager.refresh(entityManager.find(Parcelle.class, P.getIdparcelle()));

            // Cleared and refilled, so rows from the initial query or an earlier plot never carry
            // over.
            CdtDataView.clear();;
            CdtDataView.addAll(P.getConduitesCollection());

            nameFieldParcelle.setText(P.getNomparcelle());

            // Divisor for the per-conduite averages below. It is 0 when the plot has no conduites.
            countCdt = CdtDataView.size();
            // Rotation length: a missing or zero value falls back to the number of conduites, or
            // to 1 for a plot with none, so AnneeRot is never 0 as a divisor. Example: no stored
            // length and 3 conduites give AnneeRot 3.
            if(P.getNbanneesrotation() == null || P.getNbanneesrotation() == 0)
            {
                if(!CdtDataView.isEmpty()) AnneeRot = CdtDataView.size();
                else AnneeRot = 1;  // to avoid division by 0
            }
            else AnneeRot = P.getNbanneesrotation();

            
            // Loop on conduites in plots
            for(Conduites C: CdtDataView)
            {
                // Pattern for each per-conduite read below: a null value or a NullPointerException
                // counts as 0, so a missing figure adds nothing instead of stopping the plot.
                try
                {
                     Indicateur = C.getCt();
                }
                catch(NullPointerException rex)
                {
                     Indicateur=0.0;
                }
                if(Indicateur == null) Indicateur = 0.0; //if null restore 0 value
                CT += Indicateur;

                try
                {
                     Indicateur = C.getNp();
                }
                catch(NullPointerException rex)
                {
                     Indicateur=0.0;
                }
                if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                NP += Indicateur;

                //CO      
                try
                {
                    // Builds intermediate results from this conduite's id. A null id or any other
                    // NullPointerException counts CO as 0 and adds nothing to CoFioul.
                    IntermediateCalc CalcIntermed = new IntermediateCalc(C.getIdcdt().intValue());
                    Indicateur = CalcIntermed.CO;

                    // CoFioul grows only when the constructor succeeded. It is averaged per
                    // conduite at 948.
                    CoFioul +=  CalcIntermed.CoFioul;
                }
                catch(NullPointerException rex)
                {
                     Indicateur=0.0;
                }
                if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                CO += Indicateur;

                try
                {
                     Indicateur = C.getCm();
                }
                catch(NullPointerException rex)
                {
                     Indicateur=0.0;
                }
                if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                CM += Indicateur;

                try
                {
                     Indicateur = C.getPb();
                }
                catch(NullPointerException rex)
                {
                     Indicateur=0.0;
                }
                if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                PB += Indicateur;

                try
                {
                     Indicateur = C.getAd();
                }
                catch(NullPointerException rex)
                {
                     Indicateur=0.0;
                }
                if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                AD += Indicateur;

                    try
                    {
                         Indicateur = C.getQs();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    QS += Indicateur;
               
                    


                    try
                    {
                         Indicateur = C.getMsn();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    MSN += Indicateur;


                   try
                    {
                         Indicateur = C.getInd();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    IND += Indicateur;

                   try
                    {
                        // DFC keeps the first non-zero value met across the conduites rather than
                        // a sum.
                        if(DFC<=0) Indicateur = C.getDfc();
                    }
                    catch(NullPointerException rex)
                    {
                         DFC = 0.0;
                    }
                   if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value

                   // update only initialized
                   if(DFC == 0) DFC = Indicateur;

                   try
                    {
                         Indicateur = C.getTvte();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    // Assigned, not added, so TVTE ends as the value of the last conduite in the
                    // collection.
                    TVTE = Indicateur;

                   try
                    {
                         Indicateur = C.getTox();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    TOX += Indicateur;
                
                 
                    
                    // irrigated water of all technical operations of this conduite
                    MyListOp.clear();
                    // Sums the irrigation quantities over this conduite's operations. Operations
                    // without irrigation add nothing.
                    MyListOp.addAll(C.getTechnicaloperationsCollection());

                    Indicateur = 0.0;
                    for(Technicaloperations Op: MyListOp)
                    {

                        if(Op.getIrrigation() != null) 
                        {
                            Indicateur +=  Op.getIrrigation().getQuantite();
                        }
                    }
                   if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    IRI+= Indicateur;

                   //CENMECAB
                   try
                    {
                         Indicateur = C.getCenmecab();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    CENMECA += Indicateur;

                   //CENFERTIB
                   try
                    {
                         Indicateur = C.getCenfertib();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    CENFERTI += Indicateur;

                   //CENPHYTOB
                   try
                    {
                         Indicateur = C.getCenphytob();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    CENPHYTO += Indicateur;

                   //CENSECHAGEB
                   try
                    {
                         Indicateur = C.getCensecb();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    CENSECH += Indicateur;

                   //CENSIrrB
                   try
                    {
                         Indicateur = C.getCenirrb();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    CENIRR += Indicateur;

                   //CENB
                   try
                    {
                         Indicateur = C.getCenb();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    CENB += Indicateur;

                   // CEN
                   try
                    {
                         Indicateur = C.getCen();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    CEN += Indicateur;

                   //DMEAU
                   try
                    {
                         Indicateur = C.getDmeau();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    DMEAU += Indicateur;

                   
                   //EEN
                    //===================== note : ne prendre en compte EEN que si CENB ne vaut pas 0
                    if(CENB > 0)
                    {
                        try
                        {
                             Indicateur = C.getEen();
                        }
                        catch(NullPointerException rex)
                        {
                             Indicateur=0.0;
                        }
                        if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                        EEN += Indicateur;
                    }

                   //MN2OB
                   try
                    {
                         Indicateur = C.getMn2ob();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    MN2OB += Indicateur;

                   //IFTF
                   try
                    {
                         Indicateur = C.getIftf();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    IFTF += Indicateur;

                   //IFTH
                   try
                    {
                         Indicateur = C.getIfth();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    IFTH += Indicateur;

                   //IFTRav
                   try
                    {
                         Indicateur = C.getIfti();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    IFTRav += Indicateur;

                   //IFTREG
                   try
                    {
                         Indicateur = C.getIftregul();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    IFTREG += Indicateur;

                   //IFTT
                   try
                    {
                         Indicateur = C.getIftt();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    IFTT += Indicateur;

                   //UHSL
                   try
                    {
                         Indicateur = C.getUhsl();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    UHSL += Indicateur;

                   //MSO
                   try
                    {
                         Indicateur = C.getMso();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    MSO += Indicateur;


                   //QAP
                   try
                    {
                         Indicateur = C.getQap();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    QAP += Indicateur;

                   //PSPH
                   try
                    {
                         Indicateur = C.getPsph();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    PSPH += Indicateur;

                   //IRRC
                   try
                    {
                         Indicateur = C.getIrrc();
                    }
                    catch(NullPointerException rex)
                    {
                         Indicateur=0.0;
                    }
                    if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                    IRRC += Indicateur;


                    //MPEP
                    try
                     {
                          // MPEP, MPES and MPA go through Tool.SetAsAdouble before summing, unlike
                          // the other per-conduite values, which are read directly.
                          Indicateur = Tool.SetAsAdouble(C.getMPep());
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     MPEP += Indicateur;

                    //MPES
                    try
                     {
                          Indicateur = Tool.SetAsAdouble(C.getMPes());
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     MPES += Indicateur;

                    //MPA
                    try
                     {
                          Indicateur = Tool.SetAsAdouble(C.getMpa());
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     MPA += Indicateur;

                    //MPNO3B
                    try
                     {
                          Indicateur = C.getMpno3b();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     MPNO3B += Indicateur;


                    //MPNO3
                    try
                     {
                          Indicateur = C.getMpno3();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     MPNO3 += Indicateur;


                    //EMP
                    try
                     {
                          Indicateur = C.getEmp();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     EMP += Indicateur;

                    //MNH3B
                    try
                     {
                          Indicateur = C.getMnh3b();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     MNH3B += Indicateur;

                    //BCAK
                    try
                     {
                          Indicateur = C.getBcak();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     BCAK += Indicateur;

                     //BCAN
                    try
                     {
                          Indicateur = C.getBcan();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     BCAN += Indicateur;

                     //BCAP
                    try
                     {
                          Indicateur = C.getBcap();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     BCAP += Indicateur;

                     //RIP
                    try
                     {
                          Indicateur = C.getRip();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     RIP += Indicateur;

                     //RIK
                    try
                     {
                          Indicateur = C.getRik();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     RIK += Indicateur;

                    //EPI
                    try
                     {
                          Indicateur = C.getEpi();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     // EPI keeps the first non-zero value met across the conduites rather than a
                     // sum.
                     if(EPI == 0)EPI = Indicateur;

                    //SENS
                    try
                     {
                          Indicateur = C.getSens();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     // SENS keeps the first non-zero value met across the conduites rather than a
                     // sum.
                     if(SENS == 0)SENS = Indicateur;

                     //FMP
                    try
                     {
                          Indicateur = C.getFmp();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     FMP += Indicateur;

                     //FMPMO
                    try
                     {
                          Indicateur = C.getFmpmo();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     FMPMO += Indicateur;

                    //CIC
                    try
                     {
                          Indicateur = C.getCic();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     CIC += Indicateur;

                     //QANTOT
                    try
                     {
                          Indicateur = C.getQantot();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     QANTOT += Indicateur;

                     //QANMIN
                    try
                     {
                          Indicateur = C.getQanmin();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     QANMIN += Indicateur;

                      //EFF
                    try
                     {
                          Indicateur = C.getEff();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     EFF += Indicateur;

                      //NC
                    try
                     {
                          Indicateur = C.getNc();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     NC += Indicateur;

                      //PEN
                    try
                     {
                          Indicateur = C.getPen();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     PEN += Indicateur;

                      //DRAINAGE
                    try
                     {
                          Indicateur = C.getBen();
                     }
                     catch(NullPointerException rex)
                     {
                          Indicateur=0.0;
                     }
                     if(Indicateur==null) Indicateur = 0.0; //if null restore 0 value
                     Drainage += Indicateur;

                     DataResultsListCdt.clear();
                    
             }
            
            // Calculate the final indicators DB access
            //====================================================================================
            EPA =0.0;
            try
            {
                // EPA and EAB come from Indic and InterCalc rather than from the loop sums. They
                // are formatted with precision argument 2 like the other indicators.
                EPA = Indic.getEPA(IdParcelle);
                EPA = Tool.FormatMyDouble(EPA, 2);
            }
            catch(NullPointerException rex)
            {
                 EPA=0.0;
                 // getString throws MissingResourceException when the key is absent. That
                 // exception is not caught here and would escape the method.
                 System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(" SUR CALCUL EPA"));
            }

             EAB =0.0;
            try
             {
                  EAB = InterCalc.getEAB(IdParcelle);
                  EAB = Tool.FormatMyDouble(EAB, 2);
             }
             catch(NullPointerException rex)
             {
                  EAB=0.0;
                 System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(" SUR CALCUL EAB"));
             }

            // Final manipulation with GUI
            CT = CT / countCdt;
            CT = Tool.FormatMyDouble(CT, 2);
            CO = CO / countCdt;
            CO = Tool.FormatMyDouble(CO, 2);
            CoFioul = CoFioul / countCdt;
            CoFioul = Tool.FormatMyDouble(CoFioul, 2);
            CM = CM / countCdt;
            CM = Tool.FormatMyDouble(CM, 2);
            AD = AD / countCdt;
            AD = Tool.FormatMyDouble(AD, 2);
            PB = PB / countCdt;
            PB = Tool.FormatMyDouble(PB, 2);
            NP = NP / countCdt;
            NP = Tool.FormatMyDouble(NP, 2);
            // The divisor equals countCdt here, since both come from the same list.
            QS = QS / (CdtDataView.size());
            QS = Tool.FormatMyDouble(QS, 2);
            MSN = MSN / countCdt;
            // IND uses AD already averaged and formatted, and MSN averaged but not yet formatted.
            // AD 30 and MSN 120 give (1 - 0.25)*100 = 75. A zero or negative MSN gives 0 instead
            // of dividing.
            if(MSN <= 0.0) IND = 0.0;
            else IND = (1.0 - (AD/MSN))*100.0;
                IND = Tool.FormatMyDouble(IND, 2);
            MSN = Tool.FormatMyDouble(MSN, 2);
            BCAP = BCAP / countCdt;
            BCAP = Tool.FormatMyDouble(BCAP, 2);
            BCAK = BCAK / countCdt;
            BCAK = Tool.FormatMyDouble(BCAK, 2);
            BCAN = BCAN / countCdt;
            BCAN = Tool.FormatMyDouble(BCAN, 2);
            //RIP RIK average
            RIP = RIP / countCdt;
            RIP = Tool.FormatMyDouble(RIP, 2);
            RIK = RIK / countCdt;
            RIK = Tool.FormatMyDouble(RIK, 2);
            //END-------------------------
            QAP = QAP / countCdt;
            QAP = Tool.FormatMyDouble(QAP, 2);

            TOX = TOX / countCdt;
            TOX = Tool.FormatMyDouble(TOX, 2);

            DMEAU = DMEAU / countCdt;
            DMEAU = Tool.FormatMyDouble(DMEAU, 2);

            // Gives irrigation per rotation year. AnneeRot is never 0 after the fallback above, so
            // this division cannot be by zero.
            IRI = IRI / AnneeRot;
            //AUTEA : one minus irrigated water divided by water need==========================
            if(DMEAU == 0.0 ) AUTEA = 1.0;
            else AUTEA = 1.0 - (IRI / DMEAU);
            AUTEA = Tool.FormatMyDouble(AUTEA, 2);

            CENFERTI = CENFERTI / countCdt;
            CENFERTI = Tool.FormatMyDouble(CENFERTI, 2);
            CENPHYTO = CENPHYTO / countCdt;
            CENPHYTO = Tool.FormatMyDouble(CENPHYTO, 2);
            CENMECA = CENMECA / countCdt;
            CENMECA = Tool.FormatMyDouble(CENMECA, 2);
            CENSECH = CENSECH / countCdt;
            CENSECH = Tool.FormatMyDouble(CENSECH, 2);
            CENIRR = CENIRR / countCdt;
            CENIRR = Tool.FormatMyDouble(CENIRR, 2);
            // EEN reads CENB and PEN as sums. It must come before the per-year division of CENB at
            // 1007 and the per-conduite average of PEN at 1078. For example, PEN 500 over CENB 20
            // gives 25. When CENB is 0, PEN is spread over the rotation years instead.
            if(CENB == 0.0) EEN = PEN / AnneeRot;
            else EEN = PEN / CENB;
            EEN = Tool.FormatMyDouble(EEN, 2);
            CEN = Tool.FormatMyDouble(CEN, 2); // No Average for CEN
            // CENB divided by number of years==============
            CENB = CENB / AnneeRot;
            CENB = Tool.FormatMyDouble(CENB, 2);
            // CEN score computed from CENB
            if(CENB >= 0.0 && CENB <=3.5) CEN = 10.0;
            else if(CENB>3.5 && CENB<=34.9) CEN = (0.00875544*Math.pow(CENB, 2.0)) - (0.65492*CENB)
                                                        + 12.184;
            else if(CENB > 34.9) CEN = 0.0;
            CEN = Tool.FormatMyDouble(CEN, 2);
            ////=========================================
            IFTF = IFTF / countCdt;
            IFTF = Tool.FormatMyDouble(IFTF, 2);
            IFTH = IFTH / countCdt;
            IFTH = Tool.FormatMyDouble(IFTH, 2);
            IFTRav = IFTRav / countCdt;//ravageurs
            IFTRav = Tool.FormatMyDouble(IFTRav, 2);
            IFTT = IFTT / countCdt;//total
            IFTT = Tool.FormatMyDouble(IFTT, 2);
            IFTREG = IFTREG / countCdt;//regulateurs
            IFTREG = Tool.FormatMyDouble(IFTREG, 2);
            // UHSL is spread over the rotation years, not the number of conduites.
            UHSL = UHSL / AnneeRot;
            UHSL = Tool.FormatMyDouble(UHSL, 2);
            MSO = MSO / countCdt;
            MSO = Tool.FormatMyDouble(MSO, 2);
            PSPH = PSPH/countCdt;
            PSPH = Tool.FormatMyDouble(PSPH, 2);
            IRRC = IRRC / countCdt;
            IRRC = Tool.FormatMyDouble(IRRC, 2);
            //AVERAGE-----------------------------
            MPEP = MPEP / countCdt;
            MPEP = Tool.FormatMyDouble(MPEP, 2);
            MPES = MPES / countCdt;
            MPES = Tool.FormatMyDouble(MPES, 2);
            MPA = MPA / countCdt;
            MPA = Tool.FormatMyDouble(MPA, 2);
            //-----------------------------------------------
            PerteRef = 3;PerteRef = PerteRef * countCdt;
            // The N2O score compares the summed MN2OB with a reference of 3 per conduite, which is
            // the same as comparing the average with 3. With 2 conduites PerteRef is 6: a sum of 6
            // scores 10 - 3*6/6 = 7, a sum of 12 scores 4, and a sum of 18 scores 4 - 6/6 = 3. The
            // two branches meet at 4 when MN2OB is exactly 2*PerteRef. The score drops below 0
            // once the sum passes 6*PerteRef. A plot without conduites keeps MN2OB at 0 and scores
            // 10.
            if(MN2OB == 0) MN2O = 10.0;
            else if( MN2OB <= 2 * PerteRef) MN2O = 10 - (3 * MN2OB / (PerteRef));
            else if(MN2OB > 2 * PerteRef) MN2O = 4 - ((MN2OB - (2 * PerteRef)) / PerteRef);
                MN2O = Tool.FormatMyDouble(MN2O, 2);
            PerteRef = 20;PerteRef = PerteRef * countCdt;
            // Same shape as the N2O score, with a reference of 20 per conduite. With one conduite,
            // a sum of 20 scores 7, 40 scores 4 and 60 scores 3.
            if(MNH3B == 0) MNH3 = 10.0;
            else if(MNH3B <= 2 * PerteRef) MNH3 = 10 - (3 * MNH3B / (PerteRef));
            else if(MNH3B > 2 * PerteRef) MNH3 = 4 - ((MNH3B - (2 * PerteRef)) / PerteRef);
                MNH3 = Tool.FormatMyDouble(MNH3, 2);
            // Uses the summed MPNO3B and the summed Drainage, so the ratio matches what the two
            // averages would give. For example, MPNO3B 10 and Drainage 200 give 10*4.43*100/200 =
            // 22.15. Without positive drainage the value is 0.
            if(Drainage > 0) MPNO3 = MPNO3B * 4.43 * 100 / Drainage;
            else MPNO3 = 0.0;
                MPNO3 = Tool.FormatMyDouble(MPNO3, 2);

                // Averaging MPNO3B, MN2OB and MNH3B must stay after the MN2O, MNH3 and MPNO3
                // scores above, which read the sums. Moving it earlier changes those three scores.
                MPNO3B = MPNO3B / countCdt;
                MPNO3B = Tool.FormatMyDouble(MPNO3B, 2);
                MN2OB = MN2OB / countCdt;
                MN2OB = Tool.FormatMyDouble(MN2OB, 2);
                MNH3B = MNH3B / countCdt;
                MNH3B = Tool.FormatMyDouble(MNH3B, 2);
                EMP = EMP / countCdt;
                EMP = Tool.FormatMyDouble(EMP, 2);

            // CIC, FMP and FMPMO are per-conduite averages. Infinite results are blanked on screen
            // and saved as empty strings.
            CIC = CIC / countCdt;
            CIC = Tool.FormatMyDouble(CIC, 2);
            FMP = FMP / countCdt;
            FMP = Tool.FormatMyDouble(FMP, 2);
            FMPMO = FMPMO / countCdt;
            FMPMO = Tool.FormatMyDouble(FMPMO, 2);
            QANTOT = QANTOT / countCdt;
            QANMIN = QANMIN / countCdt;
            QANTOT = Tool.FormatMyDouble(QANTOT, 2);
            QANMIN = Tool.FormatMyDouble(QANMIN, 2);
            // EFF is the averaged, formatted PB over CT as a percentage. For example, PB 900 and
            // CT 600 give 150. A zero CT yields infinity or NaN rather than an exception.
            EFF = (PB / CT) * 100;
            EFF = Tool.FormatMyDouble(EFF, 2);
            // NC is averaged without the FormatMyDouble step applied to the other averages.
            NC = NC / countCdt;
            PEN = PEN / countCdt;
                PEN = Tool.FormatMyDouble(PEN, 2);
          

                //=============================
                // Interface update
                // Horizontal Indicators
                try
                {
                    // Each display block writes one value's text into its field. A
                    // NullPointerException empties the field instead.
                    CTField3.setText(CT.toString());
                }
                catch(NullPointerException rex)
                {
                    CTField3.setText("");
                }
                
                try
                {
                    NPField3.setText(NP.toString());
                }
                catch(NullPointerException rex)
                {
                    NPField3.setText("");
                }

                try
                {
                    COField3.setText(CO.toString());

                }
                catch(NullPointerException rex)
                {
                    COField3.setText("");
                }

                try
                {
                    CMField3.setText(CM.toString());

                }
                catch(NullPointerException rex)
                {
                    CMField3.setText("");
                }

                try
                {
                    PBField3.setText(PB.toString());
                }
                catch(NullPointerException rex)
                {
                    PBField3.setText("");
                }

                try
                {
                    ADField3.setText(AD.toString());
                }
                catch(NullPointerException rex)
                {
                    ADField3.setText("");
                }

                try
                {
                    // An infinite QS, as from a zero divisor, leaves the field empty.
                    if(!QS.isInfinite())
                    {
                        QsField3.setText(QS.toString());
                    }
                    else     QsField3.setText("");

                }
                catch(NullPointerException rex)
                {
                    QsField3.setText("");
                }

                try
                {
                    msnField3.setText(MSN.toString());

                }
                catch(NullPointerException rex)
                {
                    msnField3.setText("");
                }
                
                try
                {
                    indField3.setText(IND.toString());

                }
                catch(NullPointerException rex)
                {
                    indField3.setText("");
                }

                try
                {
                    DFCField3.setText(DFC.toString());

                }
                catch(NullPointerException rex)
                {
                    DFCField3.setText("");
                }

                try
                {
                    TVTEField3.setText(TVTE.toString());

                }
                catch(NullPointerException rex)
                {
                    TVTEField3.setText("");
                }

                try
                {
                    toxField3.setText(TOX.toString());

                }
                catch(NullPointerException rex)
                {
                    toxField3.setText("");
                }

                try
                {
                    auteaField3.setText(AUTEA.toString());

                }
                catch(NullPointerException rex)
                {
                    auteaField3.setText("");

                }

                try
                {
                    CENMECABField3.setText(CENMECA.toString());

                }
                catch(NullPointerException rex)
                {
                    CENMECABField3.setText("");

                }

                try
                {
                    CENFERTIBField3.setText(CENFERTI.toString());

                }
                catch(NullPointerException rex)
                {
                    CENFERTIBField3.setText("");
                }

                try
                {
                    CENPHYTOBField3.setText(CENPHYTO.toString());

                }
                catch(NullPointerException rex)
                {
                    CENPHYTOBField3.setText("");
                }

                try
                {
                    CENSECHAGEBField3.setText(CENSECH.toString());

                }
                catch(NullPointerException rex)
                {
                    CENSECHAGEBField3.setText("");
                }

                try
                {
                    CENSIrrBField3.setText(CENIRR.toString());

                }
                catch(NullPointerException rex)
                {
                    CENSIrrBField3.setText("");

                }

                try
                {
                    CENBField3.setText(CENB.toString());

                }
                catch(NullPointerException rex)
                {
                    CENBField3.setText("");

                }

                try
                {
                    cenField3.setText(CEN.toString());

                }
                catch(NullPointerException rex)
                {
                    cenField3.setText("");
                }

                try
                {
                    // DMEAU is shown as an integer through SetAsA_Int. A ParseException is logged
                    // and the field then shows 0, the starting value of valInt.
                    int valInt=0;
                    try {
                        valInt = Tool.SetAsA_Int(DMEAU.toString());
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    dmeauField3.setText(""+valInt);

                }
                catch(NullPointerException rex)
                {
                    dmeauField3.setText("");
                }

                try
                {
                    eenField3.setText(EEN.toString());

                }
                catch(NullPointerException rex)
                {
                    eenField3.setText("");

                }

                try
                {
                    MN2OBField3.setText(MN2OB.toString());

                }
                catch(NullPointerException rex)
                {
                    MN2OBField3.setText("");

                }

                try
                {
                    MN2OField3.setText(MN2O.toString());

                }
                catch(NullPointerException rex)
                {
                    MN2OField3.setText("");

                }

                try
                {
                    iftfField3.setText(IFTF.toString());

                }
                catch(NullPointerException rex)
                {
                    iftfField3.setText("");
                }

                try
                {
                    ifthField3.setText(IFTH.toString());

                }
                catch(NullPointerException rex)
                {
                    ifthField3.setText("");

                }

                try
                {
                    IFTRavField3.setText(IFTRav.toString());

                }
                catch(NullPointerException rex)
                {
                    IFTRavField3.setText("");
                }

                try
                {
                    iftregField3.setText(IFTREG.toString());

                }
                catch(NullPointerException rex)
                {
                    iftregField3.setText("");

                }

                try
                {
                    IFTTField3.setText(IFTT.toString());
                }
                catch(NullPointerException rex)
                {
                    IFTTField3.setText("");

                }

                try
                {
                    UHSLField3.setText(UHSL.toString());

                }
                catch(NullPointerException rex)
                {
                    UHSLField3.setText("");

                }

                try
                {
                    MSOField3.setText(MSO.toString());

                }
                catch(NullPointerException rex)
                {
                    MSOField3.setText("");

                }

                try
                {
                    QapField3.setText(QAP.toString());

                }
                catch(NullPointerException rex)
                {
                    QapField3.setText("");

                }

                try
                {
                    PSPHField3.setText(PSPH.toString());
                }
                catch(NullPointerException rex)
                {
                    PSPHField3.setText("");

                }
                
                try
                {
                    irrcField3.setText(IRRC.toString());

                }
                catch(NullPointerException rex)
                {
                    irrcField3.setText("");

                }
                
                try
                {
                    MpepField3.setText(MPEP.toString());

                }
                catch(NullPointerException rex)
                {
                    MpepField3.setText("");
                }

                try
                {
                    MpesField3.setText(MPES.toString());
                }
                catch(NullPointerException rex)
                {
                    MpesField3.setText("");

                }

                try
                {
                    MpaField3.setText(MPA.toString());

                }
                catch(NullPointerException rex)
                {
                    MpaField3.setText("");

                }

                try
                {
                    MPNO3BField3.setText(MPNO3B.toString());

                }
                catch(NullPointerException rex)
                {
                    MPNO3BField3.setText("");

                }

                try
                {
                    MPNO3Field3.setText(MPNO3.toString());

                }
                catch(NullPointerException rex)
                {
                    MPNO3Field3.setText("");

                }

                try
                {
                    EMPField3.setText(EMP.toString());

                }
                catch(NullPointerException rex)
                {
                    EMPField3.setText("");

                }

                try
                {
                    MNH3BField3.setText(MNH3B.toString());

                }
                catch(NullPointerException rex)
                {
                    MNH3BField3.setText("");

                }

                try
                {
                    MNH3Field3.setText(MNH3.toString());

                }
                catch(NullPointerException rex)
                {
                    MNH3Field3.setText("");

                }

                try
                {
                    BCAPField3.setText(BCAP.toString());

                }
                catch(NullPointerException rex)
                {
                    BCAPField3.setText("");

                }

                try
                {
                    BCAKField3.setText(BCAK.toString());
                }
                catch(NullPointerException rex)
                {
                    BCAKField3.setText("");

                }

                try
                {
                    BCANField3.setText(BCAN.toString());
                }
                catch(NullPointerException rex)
                {
                    BCANField3.setText("");

                }

                try
                {
                    RIPField3.setText(RIP.toString());

                }
                catch(NullPointerException rex)
                {
                    RIPField3.setText("");
                }

                try
                {
                    RIKField3.setText(RIK.toString());

                }
                catch(NullPointerException rex)
                {
                    RIKField3.setText("");

                }

                try
                {
                    EPIField3.setText(EPI.toString());
                }
                catch(NullPointerException rex)
                {
                    EPIField3.setText("");

                }

                try
                {
                    // Infinite or NaN values, for instance from a zero count, leave the field
                    // empty instead of showing the number's text.
                    if(!SENS.isInfinite() && !SENS.isNaN())
                    {
                        SENSField3.setText(SENS.toString());
                    }
                    else     SENSField3.setText("");
                }
                catch(NullPointerException rex)
                {
                    SENSField3.setText("");

                }

                try
                {
                    FMPField3.setText(FMP.toString());
                    if(!FMP.isInfinite() && !FMP.isNaN())
                    {
                        FMPField3.setText(FMP.toString());
                    }
                    else    FMPField3.setText("");
                }
                catch(NullPointerException rex)
                {
                    FMPField3.setText("");

                }

                try
                {
                    FMPMOField3.setText(FMPMO.toString());

                }
                catch(NullPointerException rex)
                {
                    FMPMOField3.setText("");

                }

                try
                {
                    if(!CIC.isInfinite() && !CIC.isNaN())
                    {
                        CICField3.setText(CIC.toString());
                    }else  CICField3.setText("");
                }
                catch(NullPointerException rex)
                {
                    CICField3.setText("");

                }

                try
                {
                    if(!EPA.isInfinite() && !EPA.isNaN())
                    {
                        EPAField3.setText(EPA.toString());
                    }
                    else  EPAField3.setText("");
                }
                catch(NullPointerException rex)
                {
                    EPAField3.setText("");

                }

                try
                {
                    if(!EAB.isInfinite() && !EAB.isNaN())
                    {
                        EABField3.setText(EAB.toString());
                    }
                    else  EABField3.setText("");
                }
                catch(NullPointerException rex)
                {
                    EABField3.setText("");

                }

                try
                {
                    if(!QANTOT.isInfinite() && !QANTOT.isNaN())
                    {
                        QANTOTField3.setText(QANTOT.toString());
                    }
                    else  QANTOTField3.setText("");
                }
                catch(NullPointerException rex)
                {
                    QANTOTField3.setText("");

                }

                try
                {
                    if(!QANMIN.isInfinite() && !QANMIN.isNaN())
                    {
                        QANMINField3.setText(QANMIN.toString());
                    }
                    else  QANMINField3.setText("");
                }
                catch(NullPointerException rex)
                {
                    QANMINField3.setText("");

                }

                try
                {
                    if(!EFF.isInfinite() && !EFF.isNaN())
                    {
                        EffField3.setText(EFF.toString());
                    }
                    else  EffField3.setText("");
                }
                catch(NullPointerException rex)
                {
                    EffField3.setText("");

                }

                try
                {
                    if(!NC.isInfinite() && !NC.isNaN())
                    {
                        NCField3.setText(NC.toString());
                    }
                    else  NCField3.setText("");
                }
                catch(NullPointerException rex)
                {
                    NCField3.setText("");

                }

                try
                {
                    if(!PEN.isInfinite() && !PEN.isNaN())
                    {
                        PENField3.setText(PEN.toString());
                    }
                    else  PENField3.setText("");
                }
                catch(NullPointerException rex)
                {
                    PENField3.setText("");

                }
                
                
                
                
                // A fresh list is built for each plot, filled by position in the blocks below and
                // passed to SaveResultPlot. It starts empty, so the first add can only succeed
                // with index 0.
                List<Object> DataResultsCdt = new ArrayList<Object>();
                ConduiteMod CdtMod =  new ConduiteMod();

                //  -----------------------------------------------------------
                //RESULTATS===========================================================
                //========================================================NP

                try
                {
                    // Each add here uses List.add(index, value), which throws
                    // IndexOutOfBoundsException when the index is greater than the current size.
                    // Such an indicator is then left out without notice. Each insert also shifts
                    // every element already at or after that index. The final positions therefore
                    // depend on the order of these blocks as well as on the indices
                    // IndexResultsIndicateurs returns.
                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("NP"), NP);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                //========================================================CO

                try
                {
                    
                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("CO"), CO);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                //========================================================CM

                try
                {
                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("CM"), CM);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                //========================================================CT

                try
                {
                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("CT"), CT);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                //========================================================PB

                try
                {
                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("PB"), PB);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                //========================================================AD

                try
                {
                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("AD"), AD);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                //========================================================QS

                try
                {
                    // An infinite QS is saved as an empty string at its index instead of a number.
                    // The CENB, FMPMO, CIC, QANMIN, QANTOT, EFF, NC, PEN, Drainage, EPA and EAB
                    // blocks follow the same rule.
                    if(!QS.isInfinite())
                    {
                        DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("QS"), QS);
                    }
                    else DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("QS"), "");
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================MSN

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("MSN"), MSN);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                //========================================================IND

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("IND"), IND);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
               //========================================================DFC

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("DFC"), DFC);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
               //========================================================TVTE

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("TVTE"), TVTE);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
               //========================================================TOX

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("TOX"), TOX);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
               //========================================================CENMECAB

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("cenmecab"), CENMECA);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================CENFERTIB

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("cenfertib"), CENFERTI);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================CENPHYTOB

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("cenphytob"), CENPHYTO);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================CENSECHAGEB

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("censechageb"), CENSECH);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================CENIRRIGB

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("cenirrigb"), CENIRR);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }


                //========================================================CEN

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("cen"), CEN);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }


                //========================================================CENB

                try
                {
                    // An infinite CENB is saved as an empty string at its index instead of a
                    // number.
                    if(!CENB.isInfinite())
                    {
                        DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("cenb"), CENB);
                    }
                    else DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("cenb"), "");
                }
                catch(IndexOutOfBoundsException rex)
                {
                }


                //========================================================DMEAU

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("DMEAU"), DMEAU);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================AUTEA

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("AUTEA"), AUTEA);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================MN2OB

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("MN2OB"), MN2OB);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                //========================================================MN2O

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("MN2O"), MN2O);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                //========================================================IFTF

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("IFTF"), IFTF);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                //========================================================IFTH

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("IFTH"), IFTH);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                //========================================================IFTRav

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("ifti"), IFTRav);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                //========================================================IFTREG

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("iftreg"), IFTREG);
                }
                catch(IndexOutOfBoundsException rex)
                {
                    // Unlike most blocks, a rejected index here appends IFTREG at the end of the
                    // list instead of dropping it.
                    DataResultsCdt.add(IFTREG);
                }

                //========================================================IFT

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("IFT"), IFTT);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================UHSL

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("UHSL"), UHSL);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================MSO

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("MSO"), MSO);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================QAP

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("QAP"), QAP);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================PSPH

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("PSPH"), PSPH);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }


                //========================================================IRRC

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("IRRC"), IRRC);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                
                
                //========================================================MPEP

                try
                {
                   DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("MPEP"), MPEP);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================MPES

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("MPES"), MPES);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================MPA

                try
                {
                    
                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("MPA"), MPA);
                    
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                
                    //========================================================MPNO3B

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("MPNO3B"), MPNO3B);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

               
                //========================================================MPNO3

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("MPNO3"), MPNO3);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================EMP

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("EMP"), EMP);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================MNH3B

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("MNH3B"), MNH3B);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================MNH3

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("MNH3"), MNH3);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================BCAP

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("BCAP"), BCAP);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================BCAK

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("BCAK"), BCAK);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================BCAN

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("BCAN"), BCAN);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================RIP

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("RIP"), RIP);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================RIK

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("RIK"), RIK);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================EPI

                try
                {
             
                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("EPI"), EPI);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                
                //========================================================SENS

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("SENS"), SENS);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                //========================================================FMP

                try
                {

                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("FMP"), FMP);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================FMPMO

                try
                {
                    // An infinite FMPMO is saved as an empty string at its index instead of a
                    // number.
                    if(!FMPMO.isInfinite())
                    {
                        DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("FMPMO"), FMPMO);
                    }
                    else DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("FMPMO"), "");
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================CIC

                try
                {
                    if(!CIC.isInfinite())
                    {
                        DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("CIC"), CIC);
                    }
                    else DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("CIC"), "");
                }
                catch(IndexOutOfBoundsException rex)
                {
                    // A rejected index appends CIC at the end of the list rather than leaving it
                    // out.
                    DataResultsCdt.add(CIC);
                }

                //========================================================QANMIN

                try
                {
                    if(!QANMIN.isInfinite())
                    {
                        DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("QANMIN"), QANMIN);
                    }
                    else DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("QANMIN"), "");
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                //========================================================QANTOT

                try
                {
                    if(!QANTOT.isInfinite())
                    {
                        DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("QANTOT"), QANTOT);
                    }
                    else DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("QANTOT"), "");
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                //========================================================EFF

                try
                {
                    if(!EFF.isInfinite())
                    {
                        DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("EFF"), EFF);
                    }
                    else DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("EFF"), "");
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                //========================================================NC

                try
                {
                    if(!NC.isInfinite())
                    {
                        DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("nc"), NC);
                    }
                    else DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("nc"), "");
                }
                catch(IndexOutOfBoundsException rex)
                {
                    // A rejected index appends NC at the end of the list rather than leaving it
                    // out.
                    DataResultsCdt.add(NC);
                }

                //========================================================EEN

                try
                {
                    DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("EEN"), EEN);
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================PEN

                try
                {
                    if(!PEN.isInfinite())
                    {
                        DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("PEN"), PEN);
                    }
                    else DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("PEN"), "");
                }
                catch(IndexOutOfBoundsException rex)
                {
                }

                //========================================================Drainage

                try
                {
                    if(!Drainage.isInfinite())
                    {
                        // The name passed to IndexResultsIndicateurs comes from the resource
                        // bundle, so the slot Drainage takes depends on that bundle entry.
                        // getString throws MissingResourceException when the key is absent, and
                        // only IndexOutOfBoundsException is caught here.
                        DataResultsCdt.add(CdtMod.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("DRAINAGE")), Drainage);
                    }
                    else DataResultsCdt.add(CdtMod.IndexResultsIndicateurs(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("DRAINAGE")), "");
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
              //========================================================EPA

                try
                {
                    if(!EPA.isInfinite())
                    {
                        DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("EPA"), EPA);
                    }
                    else DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("EPA"), "");
                }
                catch(IndexOutOfBoundsException rex)
                {
                }
                //========================================================EAB

                try
                {
                    if(!EAB.isInfinite())
                    {
                        DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("EAB"), EAB);
                    }else DataResultsCdt.add(CdtMod.IndexResultsIndicateurs("EAB"), "");
                }
                catch(IndexOutOfBoundsException rex)
                {

                }

                // saving results of the plot
                try
                {
                    ParcelleMod PlotMod = new ParcelleMod();

                    // Saves the positioned list for the plot id passed to this method. A
                    // ParseException is logged and the list is still cleared below.
                    PlotMod.SaveResultPlot(IdentifiantParcelle, DataResultsCdt);
                }
                catch (ParseException ex)
                {
                    Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                }

                // clear of the temp object of calculation
                DataResultsCdt.clear();


            }

        }
        // Our indicators are calculated return back to normal cursor
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Recherche l'identifiant de l'ilot à partir de la parcelle courante
     *
     * @throws ParseException
     */
    private void SetIlotFromParcelle() throws ParseException {
        //instancie la classe parcelle pour utilisation des fonctions
        ParcelleMod PlotTools = new ParcelleMod();
        new MeteoMod();
        int Ilot = 0;
        try {
            // IdBlocIlot changes only when the lookup succeeds; on a NullPointerException it keeps
            // its previous value, so later uses such as the export window may get a stale ilot.
            IdBlocIlot = PlotTools.IlotFromPlot(IdParcelle);
        } catch (NullPointerException ex) {
            System.out.println(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("L'IDENTIFIANT ILOT EST NULL OU INTROUVABLE"));
        }
    }

    /**
     * Récupère la station associé à un ilot
     *
     * @return un numeroID d'une station
     * @throws ParseException
     */
    public int GetStationFromIlot() throws ParseException {
        ParcelleMod PlotTools = new ParcelleMod();
        MeteoMod StTools = new MeteoMod();
        int Station = 0;
        try {
            //récupère l'ilot via la parcelle
            SetIlotFromParcelle();
            //trouve la station météo rattachée à l'ilot
            Station = StTools.GetStationMeteoByIlot(IdBlocIlot);

        } catch (NullPointerException ex) {
            System.out.println(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("L'IDENTIFIANT ILOT EST NULL OU INTROUVABLE"));
        }
        // Returns 0 when either lookup threw a NullPointerException, so callers must treat 0 as
        // "no station".
        return Station;
    }

    private void findCdtForCurrentCrop() {
        Query MyQuery;
        List<Conduites> CdtView;
        int IndexCultSelected = 0;

        jPanelCdtHelpInfo.setVisible(true);
        //lit le nom de culture dans la liste déroulante
        IndexCultSelected = IndexCultureByName(jCBoxCropList.getSelectedItem().toString());
        // An index of 0 means the selected text matched no crop, so all options stay disabled
        // until a real crop is chosen.
        if (IndexCultSelected != 0) {//la culture existe dans la liste déroulante
            //construction de la requete de selection des conduites par culture
            MyQuery = entityManager.createNamedQuery("Conduites.findByIdculture");
            //lit tous les résultats de la requete
            CdtView = MyQuery.setParameter("idculture", IndexCultSelected).getResultList();
            //si la culture possède une ou plusieurs conduites, active les options de copie
            //et ajoute toutes les conduites existantes dans la liste
            if ((CdtView != null) && !(CdtView.isEmpty())) {//la culture existe et renvoie une liste non vide
                //informe qu'il y a une ou plusieurs conduites pour la culture
                jLabelInfoHelpCdt.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("<---- SELECTIONNEZ À PRÉSENT L'UNE DES DEUX OPTIONS CI-CONTRE"));
                jLabelInfoHelpCdt.setForeground(Color.green);
                //active l'option copie
                jComboBoxCopyCdt.setEnabled(true);
                jRadioButtonCopyCult.setEnabled(true);
                jRadioButtonCopyCult.setSelected(true);
                // Cleared before filling so names from the previously selected crop do not stay in
                // the list.
                jComboBoxCopyCdt.removeAllItems();
                for (Conduites Cdt : CdtView) {
                    // Null rows and rows without a name are skipped, so the list holds only usable
                    // conduite names.
                    if ((Cdt != null) && (Cdt.getNomcdt() != null)) {
                        jComboBoxCopyCdt.addItem(Cdt.getNomcdt());
                    }
                }
                jComboBoxCopyCdt.requestFocus();
            } else {
                //enonce une erreur si aucune conduite n'est detectée et réinitialise l'option d'ajout
                jLabelInfoHelpCdt.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("IL N'EXISTE AUCUNE CONDUITE POUR CETTE CULTURE.OPTION D'AJOUT D'UNE NOUVELLE CONDUITE DISPONIBLE UNIQUEMENT"));
                jLabelInfoHelpCdt.setForeground(Color.RED);
                jComboBoxCopyCdt.setEnabled(false);
                jRadioButtonCopyCult.setEnabled(false);
                // With no conduite to copy, "new" is the only valid option, so it is preselected
                // and its text field enabled.
                jRadioButtonNewCult.setSelected(true);
                jTextFieldNewCdt.setEnabled(true);
                jTextFieldNewCdt.requestFocus();
            }
        } else {
            //instruit d'attendre la sélection d'une culture
            jLabelInfoHelpCdt.setForeground(Color.WHITE);
            jComboBoxCopyCdt.setEnabled(false);
            jRadioButtonCopyCult.setEnabled(false);
            // Neither option is selected while no crop is chosen; the save handler then does
            // nothing.
            jRadioButtonNewCult.setSelected(false);
            jTextFieldNewCdt.setEnabled(false);
            jLabelInfoHelpCdt.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("SELECTIONNEZ UNE CULTURE PARMIS CELLES QUI FIGURENT DANS LA LISTE DÉROULANTE"));
        }
    }

    private void ShowCdtPanel() {
        //ajoute un panel d'ajout de nouvelle conduite
        if (jPanelAddCdt.isVisible() == false) {
            jPanelAddCdt.setVisible(true);
        }
        
        if (jPanelDetailCdt.isVisible()) {
            //supprime le panel d'affichage du detail des conduites
            jPanelDetailCdt.setVisible(false);
        }
        if (jPanelDetailParcelle.isVisible()) {
            //supprime le panel d'affichage du détail des parcelles
            jPanelDetailParcelle.setVisible(false);
        }
        // Order matters in the layered pane: the details panel goes back before the add form comes
        // forward, so the form is drawn on top.
        jLayeredPaneCdt.moveToBack(jPanelDetailParcelle);
        jLayeredPaneCdt.moveToFront(jPanelAddCdt);
        jLabelAbrevCult.setText("");
        jButtonAddCdt.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("ENREGISTRER"));
        jButtonAnnuleCdt.setVisible(true);
        jTextFieldNewCdt.setText("");
        jTextFieldNewCdt.setEnabled(false);
        jComboBoxCopyCdt.removeAllItems();
        // The crop list is rebuilt each time the form opens, so crops added since the last opening
        // appear.
        InitCultureListe();
    }

    private void RemoveCdtPanel() {

        if (jPanelAddCdt.isVisible()) {
            //supprime le formulaire d'ajout si present
            jPanelAddCdt.setVisible(false);
            jLabelAbrevCult.setText("");
        }
        if (jPanelDetailCdt.isVisible()) {
            //supprime l'affichage du detail des conduites si présent
            jPanelDetailCdt.setVisible(false);
        }
        // The panels are reordered only when the parcelle details are hidden, to avoid moving a
        // panel that is already shown.
        if (jPanelDetailParcelle.isVisible() == false) {
            jLayeredPaneCdt.moveToBack(jPanelAddCdt);
            jLayeredPaneCdt.moveToFront(jPanelDetailParcelle);
            //Ajoute le panel d'affichage du détail des parcelles si celui ci n'est pas présent
            jPanelDetailParcelle.setVisible(true);
        }
    }

    private void AnnuleCdtView() {
        jLabelInfoHelpCdt.setForeground(Color.WHITE);
        jLabelInfoHelpCdt.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("SELECTIONNEZ UNE CULTURE PARMIS CELLES QUI FIGURENT DANS LA LISTE DÉROULANTE"));
        if (jRadioButtonNewCult.isSelected()) {
            //reinitialise le texte de la zone de saisie
            jTextFieldNewCdt.setText("");
        }
        if (jRadioButtonCopyCult.isSelected()) {
            //efface le libellé de l'option de copie
            jRadioButtonCopyCult.setText("");
        }
        //desactive toutes les options
        jComboBoxCopyCdt.setEnabled(false);
        jRadioButtonCopyCult.setEnabled(false);
        jRadioButtonNewCult.setSelected(false);
        jTextFieldNewCdt.setEnabled(false);
        // Position 0 is the front of the panel's layer, so the parcelle details show above the
        // other panels in that layer.
        jLayeredPaneCdt.setPosition(jPanelDetailParcelle, 0);
        jPanelAddCdt.setVisible(false);
        jPanelDetailCdt.setVisible(false);
        jPanelCdtHelpInfo.setVisible(false);
        jPanelDetailParcelle.setVisible(true);
    }

    private void CtrlSelectionCdt() {
        //Remplit automatique le champs de nom de conduite
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTreeIlots.getLastSelectedPathComponent();
        ConduiteMod ToolsCdt = new ConduiteMod();
        //variables de cache
        String CdtSelected = "";
        String ParcelleSelected = "";

        try {
            //lit le noeud sélectionné et sa parcelle parente
            CdtSelected = node.toString();
            ParcelleSelected = node.getParent().toString();
            //assure que c'est un nom de conduite qui est selectionné
            CdtSelected = GetCdtNameFromJTree(CdtSelected, 1);
            // Skips the id lookup when the same conduite is already shown in the name field.
            if (!CdtSelected.equals(nameFieldCdt.getText()) && !CdtSelected.isEmpty()) {
                IdCDT = ToolsCdt.getCdtIdByName(CdtSelected, IdParcelle);
                nameFieldCdt.setText(CdtSelected);
                JTextAreaInfoNode.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("SUCCESSION DE CULTURE : ") + CdtSelected + " => " + ParcelleSelected);
            }

        } catch (NullPointerException ex) {
        }

    }

    private void ConfigParametresPanel() {
        JFrame frame;
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // Lists every window of the application, so an already open settings form is closed before
        // a new one opens.
        Window[] Windows = ParametreJFrame.getWindows();
        for (Window Fr : Windows) {
            if (Fr.getName().equals("ParametreForm")) {
                //si la fenetre de configuration existe deja on la referme avant de la reouvrir
                Fr.repaint();
                Fr.dispose();
            }
        }
        frame = new ParametreJFrame();
        frame.setVisible(true);
        // This main frame is disposed after the settings window opens; only the new window stays.
        frame = null;
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        dispose();
    }

    private void formComponentShown(ComponentEvent evt) {
        InitIlotTree();
    }

    private void jMenuParametresMousePressed(MouseEvent evt) {
       ConfigParametresPanel();
    }

    private void jMenuQuitterMouseReleased(MouseEvent evt) {
        //confirme la fermeture de la fenetre via confirmation par l'utilisateur
        int choix = JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CETTE ACTION VA ENTRAÎNER LA FERMETURE DU LOGICIEL"), ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("FERMETURE DE CRITER"), JOptionPane.OK_CANCEL_OPTION);
        if (choix == JOptionPane.OK_OPTION) {
            // Verifbase runs before the JVM exits, since nothing after System.exit runs.
            Verifbase();
            System.exit(0);
        }
    }

    private void jButtonAnnuleCdtMouseReleased(MouseEvent evt) {
        AnnuleCdtView();
    }

    private void jButtonAddCdtMouseReleased(MouseEvent evt) {
        DefaultMutableTreeNode node;
        String titleBtn = "";

        titleBtn = jButtonAddCdt.getText();
        node = (DefaultMutableTreeNode) jTreeIlots.getLastSelectedPathComponent();
        int idCulture = 0;
        // The button label picks the action, so the label must come from this same bundle key for
        // the comparison to match.
        if (titleBtn.equals(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("RETOUR"))) {
            AnnuleCdtView();
        } else {
            if (jRadioButtonNewCult.isSelected()) {
                ConduiteMod CdtTools = new ConduiteMod();
                String NewNomCdt = jTextFieldNewCdt.getText().toString();
                // A result of 0 means no conduite with this name exists on the current parcelle.
                int IdConduite = CdtTools.getCdtIdByName(NewNomCdt, IdParcelle);
                // IdParcelle 0 means no parcelle has been selected; saving needs a parcelle and a
                // name not yet used.
                if (IdParcelle != 0 && IdConduite == 0) {
                    idCulture = IndexCultureByName(jCBoxCropList.getSelectedItem().toString());
                    try {
                        CdtTools.AddCdt(jTextFieldNewCdt.getText(), IdParcelle, idCulture);
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    // The tree is rebuilt before the new name is stored, so it already contains
                    // the new conduite.
                    InitIlotTree();
                    MyNewNode = jTextFieldNewCdt.getText();
                    JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("ENREGISTREMENT REUSSI !"), ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONFIRMATION DE SAUVEGARDE"), JOptionPane.PLAIN_MESSAGE);
                    RemoveCdtPanel();
                    jTreeIlots.requestFocus();
                } else {
                    if (IdConduite != 0) {
                        JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("LA CONDUITE ") + NewNomCdt + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(" EXISTE DÉJÀ"), ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("APPELLATION ERRONÉE"), JOptionPane.PLAIN_MESSAGE);
                    } else {
                        JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONDUITE MAL SÉLECTIONNÉE"), ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONDUITE NON SPÉCIFIÉ"), JOptionPane.PLAIN_MESSAGE);
                    }
                }
            } else if (jRadioButtonCopyCult.isSelected()) {
                String NewNomCdt = "";
                String CopyNomCdt = "";
                try {
                    // Cancel returns null, and the equals call below then throws a
                    // NullPointerException that the empty catch swallows, so cancelling saves
                    // nothing.
                    NewNomCdt = JOptionPane.showInputDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("VEUILLEZ SAISIR LE NOM DE LA NOUVELLE CONDUITE"));
                    CopyNomCdt = jComboBoxCopyCdt.getSelectedItem().toString();
                    if (!CopyNomCdt.equals("") && !NewNomCdt.equals("")) {
                        boolean NameIsNotOk = false;
                        // The new name is compared exactly, case included, and only with the
                        // conduites listed for the selected crop.
                        for (int i = 0; i < jComboBoxCopyCdt.getItemCount(); i++) {
                            if ((NewNomCdt.equals(jComboBoxCopyCdt.getItemAt(i).toString()))) {
                                NameIsNotOk = true;
                            }
                        }
                        if (!(NameIsNotOk) && !NewNomCdt.isEmpty()) {
                            ConduiteMod CdtTools = new ConduiteMod();
                            // This lookup passes only the name, unlike the parcelle-scoped lookup
                            // used when creating a new conduite.
                            int IdConduite = CdtTools.getCdtIdByName(jComboBoxCopyCdt.getSelectedItem().toString());
                            try {
                                // find returns null when no conduite has this id.
                                CdtTools.CopyCdt(entityManager.find(Conduites.class, IdConduite), NewNomCdt, IdParcelle);
                            } catch (ParseException ex) {
                                Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            InitIlotTree();
                            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("COPIE DE LA CONDUITE EFFECTUÉ !"), ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONFIRMATION DE SAUVEGARDE DE COPIE"), JOptionPane.PLAIN_MESSAGE);
                            RemoveCdtPanel();
                            jTreeIlots.requestFocus();
                        } else if (NewNomCdt.isEmpty()) {
                            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("VEUILLEZ ENTRER UN NOM POUR LA COPIE"), ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("NOM DE CONDUITE ERRONÉE"), JOptionPane.PLAIN_MESSAGE);
                        } else {
                            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("LA CONDUITE ") + NewNomCdt + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(" EXISTE DÉJÀ"), ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("APPELLATION ERRONÉE"), JOptionPane.PLAIN_MESSAGE);
                        }
                    } else {
                        JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("VEUILLEZ SELECTIONNEZ UNE CONDUITE À COPIER"), ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONDUITE NON SELECTIONNÉE"), JOptionPane.PLAIN_MESSAGE);
                        jComboBoxCopyCdt.requestFocus();
                    }
                } catch (NullPointerException rex) {

                }
            }
        }
    }

    private void jRadioButtonCopyCultActionPerformed(ActionEvent evt) {
        jComboBoxCopyCdt.setEnabled(true);
        jTextFieldNewCdt.setEnabled(false);
        jComboBoxCopyCdt.requestFocus();
    }

    private void jRadioButtonCopyCultMouseReleased(MouseEvent evt) {
        jComboBoxCopyCdt.requestFocus();

    }

    private void jRadioButtonNewCultActionPerformed(ActionEvent evt) {
        jComboBoxCopyCdt.setEnabled(false);
        jTextFieldNewCdt.setEnabled(true);
        jTextFieldNewCdt.requestFocus();
    }

    private void Reconnect() {
        // The old manager is closed before being replaced, so its cached entities are dropped and
        // later reads come from the database.
        entityManager.close();
        Application.getInstance().getContext().getResourceMap(InterfacePrincipal.class);
        // At design time no persistence unit is opened and the manager is null.
        entityManager = Beans.isDesignTime() ? null : Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("entityManager.persistenceUnit")).createEntityManager();
        // A transaction is started only when none is active, so the commit below always has one to
        // end.
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        // The commit is followed by a new begin so the manager always holds an open transaction
        // for later saves.
        entityManager.getTransaction().commit();
        entityManager.getTransaction().begin();
    }

    private void jButtonAddSuccessionMouseReleased(MouseEvent evt) {
       // The same button adds a succession or, when labelled "EXPORTER", opens the export window.
       if (jButtonAddSuccession.getText().equals(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("EXPORTER")) == false) {
            AnnuleCdtView();
            ShowCdtPanel();
            // The reorder controls are hidden while the add form is shown.
            jButtonCdtUp.setVisible(false);
            jButtonCdtDown.setVisible(false);
            jScrollPaneCdtOrder.setVisible(false);
        } else {
            Reconnect();//Recharge une connection pour que les listes de la base soit réinitialisée
            JFrame ExportSys = null;
            // The export uses the last ilot stored by SetIlotFromParcelle, or 0 if none was found
            // yet.
            ExportSys = new ExportSysFrame(IdBlocIlot);
            ExportSys.setLocationRelativeTo(this);
            ExportSys.setVisible(true);
        }
    }

/**
 * A cancelled input dialog returns null. The first replace then throws NullPointerException, and
 * the catch below reports it as an invalid name.
 */
private void jButtonRenamSuccMouseReleased(java.awt.event.MouseEvent evt) {
String NewNomCdt = JOptionPane.showInputDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("VEUILLEZ SAISIR LE NOM DE LA NOUVELLE CONDUITE"));
ConduiteMod CdtTool =new ConduiteMod();
try{
    // Only ê and â are folded to e and a. This runs before the name lookup, so the duplicate test
    // uses the folded name.
    NewNomCdt=NewNomCdt.replace("ê", "e");
    NewNomCdt=NewNomCdt.replace("â", "a");
    // A non-zero id means a conduite with this name already exists. The test below rejects it
    // together with the empty name.
    int IdFound=CdtTool.getCdtIdByName(NewNomCdt);
    // Names containing any of these ten characters are refused before any rename is attempted.
    if ((NewNomCdt.contains("*")==true) || (NewNomCdt.contains("/")==true) || (NewNomCdt.contains("'")==true) || (NewNomCdt.contains("{")==true) || (NewNomCdt.contains("[")==true) || (NewNomCdt.contains("}")==true)|| (NewNomCdt.contains("]")==true) || (NewNomCdt.contains("#")==true) || (NewNomCdt.contains("^")==true) || (NewNomCdt.contains("+")==true))
        {
        JOptionPane.showMessageDialog(this ,java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("VEUILLEZ INSÉRER UN NOM DE CONDUITE VALIDE"), java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("ERREUR SUR L'APPELATION DE LA CONDUITE"), JOptionPane.PLAIN_MESSAGE);
        }
    else if ((NewNomCdt.equals("")==true) || (IdFound!=0))
        {
        JOptionPane.showMessageDialog(this ,java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("NOM DE CONDUITE INVALIDE"),java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("ERREUR SUR L'APPELATION DE LA CONDUITE") , JOptionPane.PLAIN_MESSAGE);
        }
    else
        {   
        // RenamCdt reads IdCDT, so the id must be refreshed from the current selection first.
        CtrlSelectionCdt();// je récupere l'Id de la conduite
        RenamCdt(IdCDT, NewNomCdt);
        JOptionPane.showMessageDialog(null, java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MODIFICATION EFFECTUÉE !"), java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("NOUVELLE APPELATION DE LA CONDUITE"), JOptionPane.PLAIN_MESSAGE);
        // The tree is rebuilt here, so the renamed conduite is reselected by its new name.
        InitIlotTree();
        MyNewNode= NewNomCdt;
        jTreeIlots.requestFocus();    
        SetNodetoSelect(MyNewNode);
        nameFieldCdt.setText(NewNomCdt);
        }
   }
catch(NullPointerException  e)
    {
    JOptionPane.showMessageDialog(this ,java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("NOM DE CONDUITE INVALIDE"),java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("ERREUR SUR L'APPELATION DE LA CONDUITE"), JOptionPane.PLAIN_MESSAGE);
    }    
}          
private void jButtonRenamSuccMouseEntered(java.awt.event.MouseEvent evt) {
}                                            
private void jButtonLutteBioMouseReleased(java.awt.event.MouseEvent evt) {                                              
 
// Swing still delivers mouse events to a disabled button, so each release handler tests isEnabled
// itself before acting.
if(jButtonUpdateIndic.isEnabled()==true)
    {
    if(IdCDT==0)
        {
        GetIdForJtree();
        }
    if (IdCDT!=0)
        {
        // getWindows is static on Window, so this loop scans every window of the application, not
        // only IrrigationFrame ones. Only the window name picks which one to dispose, so at most
        // one "luttebio" window stays open.
        for (Window Fr : IrrigationFrame.getWindows())//reset des fenetres 
            {
            if (Fr.getName().equals("luttebio"))
                {
                Fr.repaint();
                Fr.dispose();   
                }       
            }
        // The id is read again from the selection just before the frame is built, so the frame
        // gets the conduite selected at click time.
        CtrlSelectionCdt();          
        JFrame frame= new JFrame();
        frame= new LutteProdBioFrame(IdCDT);
        frame.setVisible(true);
        frame=null;
        }
     else 
             {
            JOptionPane.showMessageDialog(this ,java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("VEUILLEZ RE-SÉLECTIONNER VOTRE CONDUITE À PARTIR DE LA PARCELLE AVANT D'ACTIVER LE BOUTON 'IRRIGATION'"),java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONDUITE MAL SÉLECTIONNÉE !"), JOptionPane.PLAIN_MESSAGE);
             }
    }  
}                                             

/**
 * Hover preview. The second GetSql argument pairs with the table queried: 5 with Produitbioapp, 2
 * with Irrigation, 1 with Pesticideapp, 4 with Tillage.
 */
private void jButtonLutteBioMouseEntered(java.awt.event.MouseEvent evt) {                                              
        
        if (jPanelCalcSelect!=null)
            {
            if(jPanelCalcSelect.isDisplayable())
                {
                jDialogOverView.setVisible(false);
                }
            else
                {
                CtrlSelectionCdt();
                ItkMod ItkTools=new ItkMod();
                String SqlField="SELECT p.jour,p.mois,p.nomproduit,p.outil,p.couttt,p.unitemesure,p.quantite FROM Produitbioapp p";
                String SqlOverView=ItkTools.GetSql(IdCDT,5);//on construit la table à partir de l'id calculé à partir de la sélection
                InitTableOverView(SqlField, SqlOverView);
                }
            }
}                                             
        
private void jButtonIrrigMouseReleased(java.awt.event.MouseEvent evt) {                                           
if(jButtonUpdateIndic.isEnabled()==true)
    {
    if(IdCDT==0)
        {
        GetIdForJtree();
        }
    if(IdCDT!=0)
        {
        for (Window Fr : IrrigationFrame.getWindows())//reset des fenetres 
            {
            if (Fr.getName().equals("Irrigation"))
                {
                Fr.repaint();
                Fr.dispose();   
                }       
            }
            CtrlSelectionCdt();          
            JFrame frame= new JFrame();
            frame= new IrrigationFrame(IdCDT);
            frame.setVisible(true);
            frame=null;
        }
        
  
    else 
        {
        JOptionPane.showMessageDialog(this ,java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("VEUILLEZ RE-SÉLECTIONNER VOTRE CONDUITE À PARTIR DE LA PARCELLE AVANT D'ACTIVER LE BOUTON 'IRRIGATION'"),java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONDUITE MAL SÉLECTIONNÉE !"), JOptionPane.PLAIN_MESSAGE);
        }
    }
}                                           
private void jButtonIrrigMouseEntered(java.awt.event.MouseEvent evt) {
    if (jPanelCalcSelect!=null)
        {
        if(jPanelCalcSelect.isDisplayable())
            {
                jDialogOverView.setVisible(false);
            }
        else
            {
            ItkMod ItkTools=new ItkMod();
            String SqlField="SELECT i.jour,i.mois,i.quantite FROM Irrigation i";
            CtrlSelectionCdt();
            String SqlOverView=ItkTools.GetSql(IdCDT,2);//on construit la table à partir de l'id calculé à partir de la sélection
            InitTableOverView(SqlField, SqlOverView);
            }
        }
}                                          

private void jButtonDelSuccessionMouseReleased(java.awt.event.MouseEvent evt) {                                               
Object[] options = {java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("OUI, POUR L'ENSEMBLE DES PARCELLE"),java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("NON, POUR CETTE PARCELLE UNIQUEMENT")};
int countCdt=0, choix;
ConduiteMod CdtTool=new ConduiteMod();
CtrlSelectionCdt();
// The count is taken before confirmation. Above 1, the same conduite is used on several parcelles
// and the user is asked how far to delete.
countCdt= NbrCdtWithSameID(IdCDT);
choix= JOptionPane.showConfirmDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("VEUILLEZ CONFIRMER LA SUPPRESSION DE CET ÉLÉMENT"), java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION);
// OK_OPTION and YES_OPTION share the value 0, so this tests whether the user pressed OK on the
// confirm dialog.
if(choix==JOptionPane.YES_OPTION)
    {
    if (countCdt>1)
        {
        choix= JOptionPane.showOptionDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("SOUHAITEZ VOUS SUPPRIMER CETTE CONDUITE POUR L'ENSEMBLE DES PARCELLE ?"),java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("SUPPRESSION"), JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null , options, options[1]);
       // showOptionDialog returns the index of the chosen option, so 0 (YES_OPTION) means the
       // first option, deleting for all parcelles. Closing the dialog returns -1 and takes the
       // per-parcelle branch.
       if(choix== JOptionPane.YES_OPTION)
           DelCdtBySameId(IdCDT);
       else
           CdtTool.DelCdt(IdCDT,IdParcelle);// on supprime uniquement pour cette parcelle
       // Whichever delete ran, the panel is removed, the conduite list refreshed and the tree
       // rebuilt, in this order.
       RemoveCdtPanel();
       RefreshCdt();
       InitIlotTree();
       }
    else
        {
        CdtTool.DelCdt(IdCDT,IdParcelle);
        RemoveCdtPanel();
        RefreshCdt();
        InitIlotTree();
        }
    }
// The order buttons and list are hidden even when the deletion was cancelled.
jButtonCdtUp.setVisible(false);
jButtonCdtDown.setVisible(false);
jScrollPaneCdtOrder.setVisible(false);
      
}                                              
/**
 * Hovering the delete button hides all three preview dialogs so none stays over the confirmation.
 */
private void jButtonDelSuccessionMouseEntered(java.awt.event.MouseEvent evt) {                                              
jDialogInfoShow.setVisible(false);
jDialogOverView.setVisible(false);
jDialogInfoShow2.setVisible(false);
}                                             

private void jButtonPestAppMouseReleased(java.awt.event.MouseEvent evt) {                                             
if(jButtonUpdateIndic.isEnabled()==true)
    {
    if(IdCDT==0)
        {
        GetIdForJtree();
        }
    if (IdCDT!=0)
        {
        for (Window Fr : PesticidesAppFrame.getWindows())//reset des fenetres 
            {
            if(Fr.getName().equals("Iphy") )
                {
                Fr.repaint();
                Fr.dispose();   
                }       
            }
        CtrlSelectionCdt(); 
        JFrame frame= new JFrame();
        // MyNewNode holds the latest name set by the rename handler and is passed along with the
        // id.
        frame= new PesticidesAppFrame(IdCDT,MyNewNode);
        frame.setVisible(true);
        frame=null;
        }
    else 
            {
           JOptionPane.showMessageDialog(this ,java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("VEUILLEZ RE-SÉLECTIONNER VOTRE CONDUITE À PARTIR DE LA PARCELLE AVANT D'ACTIVER LE BOUTON 'APPLICATIONS PESTICIDES'"),java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONDUITE MAL SÉLECTIONNÉE !"), JOptionPane.PLAIN_MESSAGE);
            }
    }
}                                            

private void jButtonPestAppMouseEntered(java.awt.event.MouseEvent evt) {                                            
jDialogInfoShow.setVisible(false);
JTextAreaInfo.setText("");
        if (jPanelCalcSelect!=null)
            {
            if(jPanelCalcSelect.isDisplayable())
                {
                jDialogOverView.setVisible(false);
                }
            else
                {            
                ItkMod ItkTools=new ItkMod();
                CtrlSelectionCdt();
                String SqlField="SELECT p.nompesticide,p.nomtypepest,p.jour,p.mois,p.outil.name,p.dose,p.dh,p.frequencedintervention,p.totalepartielle,p.traitement FROM Pesticideapp p";
                String SqlOverView=ItkTools.GetSql(IdCDT,1);//on construit la table à partir de l'id calculé à partir de la sélection
                InitTableOverView(SqlField, SqlOverView);
                }
            }
}                                           

private void jButtonInterCropMouseReleased(java.awt.event.MouseEvent evt) {                                               
if(jButtonInterCrop.isEnabled()==true)
    {
    if(IdCDT==0)
        {
        GetIdForJtree();
        }
    if (IdCDT!=0)
        {
        Cursor Cursor1=null;
        // The wait cursor covers the frame construction and is restored after the frame is shown.
        // The ParseException is caught, so the restore is still reached.
        this.setCursor(java.awt.Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        for (Window Fr : InterCultureFrame.getWindows())//reset des fenetres 
            {
            if(Fr.getName().equals("InterCulture"))
                {
                Fr.repaint();
                Fr.dispose();   
                }       
            }
        
        JFrame frame= new JFrame();
        try {
            CultureMod CropT= new CultureMod();
            CtrlSelectionCdt();
            frame= new InterCultureFrame(IdCDT);
            
        } catch (ParseException ex) {
            JOptionPane.showMessageDialog(this ,java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("VOTRE CONDUITE (OU VOTRE CULTURE) N'A PAS ÉTÉ RENSEIGNÉ"),java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("OUVERTURE DE L'INTERFACE INTER-CULTURE IMPOSSIBLE"), JOptionPane.PLAIN_MESSAGE);
        }
        frame.setVisible(true);
        frame=null;
        this.setCursor(java.awt.Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    else 
            {
           JOptionPane.showMessageDialog(this ,java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("VEUILLEZ RE-SÉLECTIONNER VOTRE CONDUITE À PARTIR DE LA PARCELLE AVANT D'ACTIVER LE BOUTON 'CULTURE INTERMÉDIAIRE'"),java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONDUITE MAL SÉLECTIONNÉE !"), JOptionPane.PLAIN_MESSAGE);
            }
    }   
}                                              

private void jButtonInterCropMouseEntered(java.awt.event.MouseEvent evt) {                                              
// The id is refreshed on hover, so the release handler that follows sees the current selection.
CtrlSelectionCdt();//afin de sytématiquement récupérer l'Id de la conduite
if (jPanelCalcSelect!=null)
    {
    if(jPanelCalcSelect.isDisplayable())
        {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        }
    else
        {
        // Intercrops have no preview table, so only a short white text message is shown in the
        // small dialog.
        InitSmallDialogInfo(230,55,215,40);
        afficheSmallDialog();
        JTextAreaInfo2.setForeground(Color.WHITE);
        JTextAreaInfo2.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("APERÇU NON DISPONIBLE POUR LES INTERCULTURES"));
        }
    }
}                                              

private void jButtonHarvestMouseReleased(java.awt.event.MouseEvent evt) {                                             
if(jButtonUpdateIndic.isEnabled()==true)
    {
    jDialogInfoShow.setVisible(false);
    JTextAreaInfo.setText("");
    // Unlike the other release handlers, this one also hides the previews before opening its
    // frame.
    if (jPanelCalcSelect!=null && jPanelCalcSelect.isVisible())
        {
        jDialogOverView.setVisible(false);
        }
    if(IdCDT==0)
        {
        GetIdForJtree();
        }
        
    if (IdCDT!=0)
        {
        
        for (Window Fr : HarvestFrame.getWindows())//reset des fenetres 
            {
            if(Fr.getName().equals("Harvest"))
                {
                // Existing harvest windows are disposed without a repaint before a new one is
                // opened.
                Fr.dispose();
                }       
            }
            JFrame frame= new JFrame();
            CultureMod CropT= new CultureMod();
            CtrlSelectionCdt();
            // IdCulT is overwritten with the current culture of the refreshed conduite. The
            // harvest and sowing frames take both ids.
            IdCulT=CropT.GetCurrentIdCult(IdCDT);       
            frame= new HarvestFrame(IdCDT,IdCulT);
            
            // JFrame hides on close by default. Here closing releases the harvest window.
            frame.setDefaultCloseOperation(HarvestFrame.DISPOSE_ON_CLOSE);
            frame.setVisible(true);
            frame=null;
        }
        
  
    else 
            {
           JOptionPane.showMessageDialog(this ,java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("VEUILLEZ RE-SÉLECTIONNER VOTRE CONDUITE À PARTIR DE LA PARCELLE AVANT D'ACTIVER LE BOUTON 'RÉCOLTE'"),java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONDUITE MAL SÉLECTIONNÉE !"), JOptionPane.PLAIN_MESSAGE);
            }
    }
}                                            

private void jButtonTillageMouseReleased(java.awt.event.MouseEvent evt) {                                             
if(jButtonUpdateIndic.isEnabled()==true)
    {
    if(IdCDT==0)
        {
        GetIdForJtree();
        }
    if(IdCDT!=0)
        {                     
        for (Window Fr : TravailSolFrame.getWindows())//reset des fenetres 
            {
            if(Fr.getName().equals("travailSol"))
                {
                Fr.repaint();
                Fr.dispose();   
                }       
            }
        CtrlSelectionCdt();
        JFrame frame= new JFrame();
        frame= new TravailSolFrame(IdCDT);
        frame.setVisible(true);
        
        }
        else 
            {
           JOptionPane.showMessageDialog(null ,java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("VEUILLEZ RE-SÉLECTIONNER VOTRE CONDUITE À PARTIR DE LA PARCELLE AVANT D'ACTIVER LE BOUTON 'TRAVAIL DU SOL'"),java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONDUITE MAL SÉLECTIONNÉE !"), JOptionPane.PLAIN_MESSAGE);
            }
    }
}                                            

/**
 * Leaving the tillage button hides its preview table.
 */
private void jButtonTillageMouseExited(java.awt.event.MouseEvent evt) {                                           
jDialogOverView.setVisible(false);
}                                          

private void jButtonTillageMouseEntered(java.awt.event.MouseEvent evt) {                                            
jDialogInfoShow.setVisible(false);
JTextAreaInfo.setText("");
if (jPanelCalcSelect!=null)
    {
        if(jPanelCalcSelect.isDisplayable())
                {
                jDialogOverView.setVisible(false);
                }
        else
            { 
            ItkMod ItkTools=new ItkMod();
            CtrlSelectionCdt();
            String SqlField="SELECT t.jour,t.mois,t.idequipment.name,t.performancedetravail,t.conso,t.frequencedintervention FROM Tillage t";
            String SqlOverView=ItkTools.GetSql(IdCDT,4);//on construit la table à partir de l'id calculé à partir de la sélection
            InitTableOverView(SqlField, SqlOverView);
            }
    }
}                                           

private void jButtonSowingMouseReleased(java.awt.event.MouseEvent evt) {                                            
if(jButtonUpdateIndic.isEnabled()==true)
    {
    if(IdCDT==0)
        {
        GetIdForJtree();
        }
     if(IdCDT!=0)
        {         
        for (Window Fr : SemisFrame.getWindows())//reset des fenetres 
            {
            if (Fr.getName().equals("Semis"))
                {
                Fr.repaint();
                Fr.dispose();   
                }       
            }
        JFrame frame= new JFrame();
            CultureMod CropT= new CultureMod();
            CtrlSelectionCdt();
            IdCulT=CropT.GetCurrentIdCult(IdCDT);  
            try 
                {
                frame= new SemisFrame(IdCDT,IdCulT);
                } 
            catch (ParseException ex)
                {
                Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                }
        frame.setVisible(true);
        }
    else 
            {
           JOptionPane.showMessageDialog(this ,java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("VEUILLEZ RE-SÉLECTIONNER VOTRE CONDUITE À PARTIR DE LA PARCELLE AVANT D'ACTIVER LE BOUTON 'SEMIS'"),java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONDUITE MAL SÉLECTIONNÉE !"), JOptionPane.PLAIN_MESSAGE);
            }
    }
}                                           

private void jButtonSowingMouseEntered(java.awt.event.MouseEvent evt) {                                           
jDialogInfoShow.setVisible(false);
JTextAreaInfo.setText("");
jDialogInfoShow2.setVisible(false);
JTextAreaInfo2.setText("");
if (jPanelCalcSelect!=null)
    {
    if(jPanelCalcSelect.isDisplayable())
        {
        jDialogOverView.setVisible(false);
        }
    else
        {
        CtrlSelectionCdt();             
        // The sowing row id is looked up from the conduite with selector 5, then used to query
        // that single row.
        int idSm=ItkTool.getId_TillageSowingHarv(IdCDT,5);
        String SqlField ="SELECT s.jour,s.mois,s.objectifrdt,s.biomassesortiehiver,s.densite,s.typedesemoir,s.variete,s.originedessemences,s.prixsemencesparha FROM Harvesting h";            
        // idSm is an int, so only a number can be concatenated into this query.
        String SqlOverView="SELECT s FROM Sowing s WHERE s.id = "+idSm;
       InitTableOverView(SqlField,SqlOverView);
        }
    }
}

    /**
     * Does nothing while jButtonUpdateIndic is disabled. IdCDT 0 means no conduite is selected, so
     * one attempt is made to recover it from the tree before giving up with a message.
     */
    private void jButtonFertilMouseReleased(MouseEvent evt) {
        if (this.jButtonUpdateIndic.isEnabled()==true){
            if (this.IdCDT==0) {GetIdForJtree();}
            if (this.IdCDT!=0) {
                // getWindows() lists every window of the application, not only fertilisation
                // frames, so the name check picks out the ones to dispose. At most one
                // "Fertilisation" frame stays open, and it is built for the current IdCDT.
                for (Window Fr : FertilisationFrame.getWindows()) {
                    if (Fr.getName().equals("Fertilisation")){
                        Fr.repaint();
                        Fr.dispose();
                    }
                }
                CtrlSelectionCdt();
                javax.swing.JFrame myFrame = new javax.swing.JFrame();
                myFrame = new FertilisationFrame(this.IdCDT);
                myFrame.setVisible(true);
            }else {
                JOptionPane.showMessageDialog(this,ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("VEUILLEZ RE-SÉLECTIONNER VOTRE CONDUITE À PARTIR DE LA PARCELLE AVANT D'ACTIVER LE BOUTON 'FERTILISATION'"), ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONDUITE MAL SÉLECTIONNÉE !"), JOptionPane.PLAIN_MESSAGE);
            }
        }    
    }

    /**
     * While jPanelCalcSelect is displayable, hovering only closes the help dialogs. Otherwise it
     * fills the overview table with the fertilisation rows of the selected conduite, using SQL
     * built from IdCDT.
     */
    private void jButtonFertilMouseEntered(MouseEvent evt) {
        if (this.jPanelCalcSelect != null){
            if (this.jPanelCalcSelect.isDisplayable()){
                this.jDialogOverView.setVisible(false);
                this.jDialogInfoShow.setVisible(false);
                this.JTextAreaInfo.setText("");
                this.jDialogInfoShow2.setVisible(false);
                this.JTextAreaInfo2.setText("");
            }else {
                ItkMod ItkTools = new ItkMod();
                this.CtrlSelectionCdt();
                // These columns are read together with the SQL from GetSql, so changing the column
                // list changes what InitTableOverView receives.
                String SqlField = "SELECT f.jour,f.mois,f.fertilizer,f.equipname,f.dose,f.frequencedintervention,f.enfouisdans24h FROM Fertilization f";
                String SqlOverView = ItkTools.GetSql(this.IdCDT, 3);
                this.InitTableOverView(SqlField, SqlOverView);
            }
        }
    }

    private void jTreeIlotsValueChanged(TreeSelectionEvent evt) {
        
    }

    /**
     * IdCDT is cleared and the recalc box is hidden and unticked before the new node is read, so
     * values from the previous selection never carry over. A parse failure also leaves IdCDT at 0,
     * which then triggers the fallback lookup below.
     */
    private void jTreeIlotsMouseClicked(MouseEvent evt) {
        try {
            this.IdCDT=0;
            jCheckBoxRecalc.setVisible(false);
            jCheckBoxRecalc.setSelected(false);
            getValuesFromJtree();
        } catch (ParseException ex) {
            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
            this.IdCDT=0;
        }
        if (this.IdCDT==0) {GetIdForJtree();}
    }

    /**
     * RefreshCdt and InitIlotTree rebuild the tree; the moved conduite is reselected afterwards by
     * its name, MyNewNode.
     */
    private void jButtonCdtDownMouseReleased(MouseEvent evt) {
        ConduiteMod CdtCustom = new ConduiteMod();
        String CdtN = MyNewNode;
        int ThisID=0;
        ThisID = CdtCustom.getCdtIdByName(CdtN);
        try {
            CdtCustom.MoveDownCdt(ThisID);
            // MoveCdtList collects every entry moved during the session, each entry once, however
            // many times it moves.
            for (int x=0;x<CdtCustom.MovethisCdtList.size();x++){
                if (!this.MoveCdtList.contains(CdtCustom.MovethisCdtList.get(x))){
                    this.MoveCdtList.add(CdtCustom.MovethisCdtList.get(x));
                }
            }
        } catch (ParseException ex) {
            System.out.println("erreur sur Id : "+ex);
        }
        this.RefreshCdt();
        this.InitIlotTree();
        // The move swaps the contents of two ids, so the moved conduite is now under the other id.
        this.IdCDT = CdtCustom.getCdtIdByName(CdtN);
        try {
            this.SetNodetoSelect(MyNewNode);
        }catch (NullPointerException ex) {
            System.out.println("erreur sur Id : "+ex);
        }
    }

    /**
     * Same flow as the down button. Here a NullPointerException from the name lookup asks the user
     * to select a conduite, and the tree is then not refreshed.
     */
    private void jButtonCdtUpMouseReleased(MouseEvent evt) {
        ConduiteMod CdtCustom = new ConduiteMod();
        String CdtN = MyNewNode;
        int ThisID=0;
        try {ThisID = CdtCustom.getCdtIdByName(CdtN);
            try {
                CdtCustom.MoveUpCdt(ThisID);
                for (int x=0;x<CdtCustom.MovethisCdtList.size();x++){
                    if (!this.MoveCdtList.contains(CdtCustom.MovethisCdtList.get(x))){
                        this.MoveCdtList.add(CdtCustom.MovethisCdtList.get(x));
                    }
                }                
            } catch (ParseException ex) {
                System.out.println(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("ERREUR SUR ID : ")+ex);
            }
            RefreshCdt();
            InitIlotTree();
            IdCDT = CdtCustom.getCdtIdByName(CdtN);
            try {
                this.SetNodetoSelect(MyNewNode);
            } catch (NullPointerException ex) {
                System.out.println("erreur sur Id : "+ex);
            }
        } catch (NullPointerException rex) {
            JOptionPane.showMessageDialog(this,ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("VEUILLEZ SELECTIONNER UNE CONDUITE À DÉPLACER"), ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONDUITE NON SÉLECTIONNÉE"), JOptionPane.PLAIN_MESSAGE);
        }
    }

    private void jButtonExitMouseReleased(MouseEvent evt) {
        // Any choice but OK, including closing the dialog, keeps the program running.
        int choix = JOptionPane.showConfirmDialog(this,ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CETTE ACTION VA ENTRAÎNER LA FERMETURE DU LOGICIEL"), ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("FERMETURE DE CRITER"), JOptionPane.OK_CANCEL_OPTION);
        if (choix == JOptionPane.OK_OPTION) {//Si l'utilisateur clique sur okay
            // Verifbase and the cleanup must run before System.exit, since nothing after exit
            // runs.
            Verifbase();
            LasyTools.viderGarbageCollector();
            System.exit(0);
        }
    }

    private void dmeauField2MouseEntered(MouseEvent evt) {
        this.jDialogOverView.setVisible(false);
        this.afficheDialogInfoRight();
        if (this.dmeauField2.getText().equals("?")){
            this.JTextAreaInfo.setForeground(Color.red);
            int numb = GetErreurNumber("DMEAU");
            String msg = this.Tool.GetMsg("DMEAU", numb);
            this.JTextAreaInfo.setText(msg);
        }else{
            this.JTextAreaInfo.setForeground(Color.WHITE);
            this.JTextAreaInfo.setText("Demande en eau des cultures (mm/ha/an).");
        }
    }

    /**
     * Every exit handler hides both help dialogs and clears their text, so the next hover starts
     * from an empty area.
     */
    private void dmeauField2MouseExited(MouseEvent evt) {
        this.jDialogInfoShow.setVisible(false);
        this.JTextAreaInfo.setText("");
        this.jDialogInfoShow2.setVisible(false);
        this.JTextAreaInfo2.setText("");
    }

    private void auteaField2MouseEntered(MouseEvent evt) {
        this.jDialogOverView.setVisible(false);
        this.afficheDialogInfoRight();
        if (this.auteaField2.getText().equals("?")){
            this.JTextAreaInfo.setForeground(Color.red);
            int numb = GetErreurNumber("AUTEA");
            String msg = this.Tool.GetMsg("AUTEA", numb);
            this.JTextAreaInfo.setText(msg);
        }else{
            JTextAreaInfo.setForeground(Color.WHITE);
            this.JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AUTONOMIE VIS À VIS DE LA RESSOURCE EN EAU (ENTRE 0 ET 1)."));
        }
    }

    private void auteaField2MouseExited(MouseEvent evt) {
        this.jDialogInfoShow.setVisible(false);
        this.JTextAreaInfo.setText("");
        this.jDialogInfoShow2.setVisible(false);
        this.JTextAreaInfo2.setText("");
    }

    private void ifthField2MouseEntered(MouseEvent evt) {
        this.jDialogOverView.setVisible(false);
        this.afficheDialogInfoRight();
        if (this.ifthField2.getText().equals("?")){
            this.JTextAreaInfo.setForeground(Color.red);
            int numb = GetErreurNumber("IFTH");
            String msg = this.Tool.GetMsg("IFTH", numb);
            this.JTextAreaInfo.setText(msg);
        }else{
            this.JTextAreaInfo.setForeground(Color.WHITE);
            this.JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("INDICATEUR DE FRÉQUENCE DE TRAITEMENT HERBICIDE\t(POINT IFT)."));
        }
    }

    private void ifthField2MouseExited(MouseEvent evt) {
        this.jDialogInfoShow.setVisible(false);
        this.JTextAreaInfo.setText("");
        this.jDialogInfoShow2.setVisible(false);
        this.JTextAreaInfo2.setText("");
    }

    /**
     * This field uses the error code "IFTI", not a name derived from the field.
     */
    private void IFTRavField2MouseEntered(MouseEvent evt) {
        this.jDialogOverView.setVisible(false);
        this.afficheDialogInfoRight();
        if (this.IFTRavField2.getText().equals("?")){
            this.JTextAreaInfo.setForeground(Color.red);
            int numb = GetErreurNumber("IFTI");
            String msg = this.Tool.GetMsg("IFTI", numb);
            this.JTextAreaInfo.setText(msg);
        }else{
            this.JTextAreaInfo.setForeground(Color.WHITE);
            this.JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("INDICATEUR DE FRÉQUENCE DE TRAITEMENT INSECTICIDE ET MOLLUSCICIDE (POINT IFT)."));
        }
    }

    private void IFTRavField2MouseExited(MouseEvent evt) {
        this.jDialogInfoShow.setVisible(false);
        this.JTextAreaInfo.setText("");
        this.jDialogInfoShow2.setVisible(false);
        this.JTextAreaInfo2.setText("");
    }

    private void iftfField2MouseEntered(MouseEvent evt) {
        this.jDialogOverView.setVisible(false);
        this.afficheDialogInfoRight();
        if (this.iftfField2.getText().equals("?")){
            this.JTextAreaInfo.setForeground(Color.red);
            int numb = GetErreurNumber("IFTF");
            String msg = this.Tool.GetMsg("IFTF", numb);
            this.JTextAreaInfo.setText(msg);
        }else{
            this.JTextAreaInfo.setForeground(Color.WHITE);
            this.JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("INDICATEUR DE FRÉQUENCE DE TRAITEMENT FONGICIDE (POINT IFT)."));
        }
    }

    private void iftfField2MouseExited(MouseEvent evt) {
        this.jDialogInfoShow.setVisible(false);
        this.JTextAreaInfo.setText("");
        this.jDialogInfoShow2.setVisible(false);
        this.JTextAreaInfo2.setText("");
    }

    /**
     * The error number is read before the branch because it also selects the orange case. When the
     * value is present and the number is 2, the description and the message go into the small
     * dialog instead of the right-hand one.
     */
    private void QapField2MouseEntered(MouseEvent evt) {
        String msg = "";
        this.jDialogOverView.setVisible(false);
        int numb = GetErreurNumber("QAP");
        if (this.QapField2.getText().equals("?")){
            this.JTextAreaInfo.setForeground(Color.red);
            msg = this.Tool.GetMsg("QAP", numb);
            this.afficheDialogInfoRight();
            this.JTextAreaInfo.setText(msg);
        }else if (numb==2){
            Dimension D = new Dimension();
            msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QAP : QUANTITÉ DE P APPORTÉE EN MOYENNE (KG P2O5/HA/AN)");
            msg = msg+"\n"+this.Tool.GetMsg(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QAP"), numb);
            // The dialog is sized to the text plus a 10 px width and 15 px height margin. For
            // example, text measured at 180x40 gives a 190x55 dialog.
            D = ResizeTextArea(msg,JTextAreaInfo2.getSize());
            InitSmallDialogInfo(D.width+10, D.height+15,D.width,D.height);
            this.afficheSmallDialog();
            this.JTextAreaInfo2.setForeground(Color.ORANGE);            
            this.JTextAreaInfo2.setText(msg);
        }else{
            this.afficheDialogInfoRight();
            this.JTextAreaInfo.setForeground(Color.WHITE);
            this.JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QAP : QUANTITÉ DE P APPORTÉE EN MOYENNE (KG P2O5/HA/AN)"));
        }
    }

    private void QapField2MouseExited(MouseEvent evt) {
        this.jDialogInfoShow.setVisible(false);
        this.JTextAreaInfo.setText("");
        this.jDialogInfoShow2.setVisible(false);
        this.JTextAreaInfo2.setText("");
    }

    /**
     * On "?" only the colour changes. The area keeps the text left by the last exit handler, which
     * is empty.
     */
    private void TVTEField2MouseEntered(MouseEvent evt) {
        this.jDialogOverView.setVisible(false);
        this.afficheDialogInfoRight();
        if (this.TVTEField2.getText().equals("?")){
            this.JTextAreaInfo.setForeground(Color.red);
        }else{
            this.JTextAreaInfo.setForeground(Color.WHITE);
            this.JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("TEMPS DE VEILLE TECHNICO-ÉCONOMIQUE."));
        }
    }

    private void TVTEField2MouseExited(MouseEvent evt) {
        this.jDialogInfoShow.setVisible(false);
        this.JTextAreaInfo.setText("");
        this.jDialogInfoShow2.setVisible(false);
        this.JTextAreaInfo2.setText("");
    }

    private void QsField2MouseEntered(MouseEvent evt) {
        this.jDialogOverView.setVisible(false);
        this.afficheDialogInfoRight();
        if (this.QsField2.getText().equals("?")){
            this.JTextAreaInfo.setForeground(Color.red);
            int numb = GetErreurNumber("QS");
            String msg = this.Tool.GetMsg("QS", numb);
            this.JTextAreaInfo.setText(msg);
        }else{
            this.JTextAreaInfo.setForeground(Color.WHITE);
            this.JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QS : QUALITÉ SANITAIRE (ENTRE 0 ET 5)."));
        }
    }

    private void QsField2MouseExited(MouseEvent evt) {
        this.jDialogInfoShow.setVisible(false);
        this.JTextAreaInfo.setText("");
        this.jDialogInfoShow2.setVisible(false);
        this.JTextAreaInfo2.setText("");
    }

    /**
     * Like TVTE: on "?" only the colour is set.
     */
    private void indField2MouseEntered(MouseEvent evt) {
        this.jDialogOverView.setVisible(false);
        this.afficheDialogInfoRight();
        if (this.indField2.getText().equals("?")){
            this.JTextAreaInfo.setForeground(Color.red);
        }else{
            this.JTextAreaInfo.setForeground(Color.WHITE);
            this.JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("NIVEAU D'INDÉPENDANCE ÉCONOMIQUE (%)."));
        }
    }

    private void indField2MouseExited(MouseEvent evt) {
        this.jDialogInfoShow.setVisible(false);
        this.JTextAreaInfo.setText("");
        this.jDialogInfoShow2.setVisible(false);
        this.JTextAreaInfo2.setText("");
    }

    /**
     * Right-aligned only while hovered; the exit handler puts it back to left.
     */
    private void msnField2MouseEntered(MouseEvent evt) {
        this.jDialogOverView.setVisible(false);
        this.msnField2.setHorizontalAlignment(SwingConstants.RIGHT);
        this.afficheDialogInfoRight();
        if (this.msnField2.getText().equals("?")){
            this.JTextAreaInfo.setForeground(Color.red);
        }else{
            this.JTextAreaInfo.setForeground(Color.WHITE);
            this.JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MARGE SEMI-NETTE (€/HA/AN)."));
        }
    }

    private void msnField2MouseExited(MouseEvent evt) {
        this.jDialogInfoShow.setVisible(false);
        this.JTextAreaInfo.setText("");
        this.jDialogInfoShow2.setVisible(false);
        this.JTextAreaInfo2.setText("");
        this.msnField2.setHorizontalAlignment(SwingConstants.LEFT);
    }

    /**
     * Like TVTE: on "?" only the colour is set.
     */
    private void DFCField2MouseEntered(MouseEvent evt) {
        this.jDialogOverView.setVisible(false);
        this.afficheDialogInfoRight();
        if (this.DFCField2.getText().equals("?")){
            this.JTextAreaInfo.setForeground(Color.red);
        }else{
            this.JTextAreaInfo.setForeground(Color.WHITE);
            this.JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("DIVERSITÉ DES FAMILLES CULTIVÉES."));
        }    
    }

    private void DFCField2MouseExited(MouseEvent evt) {
        this.jDialogInfoShow.setVisible(false);
        this.JTextAreaInfo.setText("");
        this.jDialogInfoShow2.setVisible(false);
        this.JTextAreaInfo2.setText("");
    }

    /**
     * Here "?" means there is no fertilisation input, so a fixed message replaces the error
     * lookup.
     */
    private void MNH3BField2MouseEntered(MouseEvent evt) {
        this.jDialogOverView.setVisible(false);
        this.afficheDialogInfoRight();
        if (this.MNH3BField2.getText().equals("?")){
            this.JTextAreaInfo.setForeground(Color.red);
            this.JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AUCUN APPORT EN FERTILISATION"));
        }else{
            this.JTextAreaInfo.setForeground(Color.WHITE);
            MNH3BField2.setHorizontalAlignment(SwingConstants.RIGHT);
            this.JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QUANTITÉ D’AZOTE VOLATILISÉE SOUS FORME NH3 (KG N-NH3/HA/AN)."));
        }    
    }

    private void MNH3BField2MouseExited(MouseEvent evt) {
        this.jDialogInfoShow.setVisible(false);
        this.JTextAreaInfo.setText("");
        this.jDialogInfoShow2.setVisible(false);
        this.JTextAreaInfo2.setText("");
    }

    /**
     * The small dialog is first reset to 200x40 with a 190x35 area, so ResizeTextArea always
     * starts from the same size, whatever an earlier hover left.
     */
    private void EMPField2MouseEntered(MouseEvent evt) {
        String msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONTRIBUTION À L'EMPLOI (H/HA/AN).");
        int numb=0;
        numb = GetErreurNumber("EMP");
        Dimension D = new Dimension();
        InitSmallDialogInfo(200, 40,190,35);
        JTextAreaInfo2.setSize(190, 35);
        this.jDialogOverView.setVisible(false);
        // In the "?" case only the text area is resized, and the dialog keeps its 200x40 size.
        if (this.EMPField2.getText().equals("?")){
            msg = this.Tool.GetMsg("EMP", numb);
            D = ResizeTextArea(msg,JTextAreaInfo2.getSize());
            JTextAreaInfo2.setSize(D.width, D.height);
            afficheSmallDialog();
            this.JTextAreaInfo2.setForeground(Color.red);
            this.JTextAreaInfo2.setText(msg);
        }else{
            msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("EMP : CONTRIBUTION À L'EMPLOI (H/HA/AN).");
            msg = msg+"\n"+this.Tool.GetMsg("EMP", numb);
            D = ResizeTextArea(msg,JTextAreaInfo2.getSize());
            // A value is present: the dialog grows to the measured text plus a 10/15 px margin.
            InitSmallDialogInfo(D.width+10, D.height+15,D.width,D.height);
            afficheSmallDialog();
            this.JTextAreaInfo2.setForeground(Color.WHITE);
            this.JTextAreaInfo2.setText(msg);
        }
    }

    /**
     * Unlike the other exit handlers, this one also hides the overview dialog.
     */
    private void EMPField2MouseExited(MouseEvent evt) {
        this.jDialogInfoShow.setVisible(false);
        this.JTextAreaInfo.setText("");
        this.jDialogInfoShow2.setVisible(false);
        this.JTextAreaInfo2.setText("");
        this.jDialogOverView.setVisible(false);
    }


    /**
     * Shows the energy consumption help, or its error text, when the pointer enters the CEN field.
     */
    private void cenField2MouseEntered(java.awt.event.MouseEvent evt) {

        int numb = 0;
        numb = GetErreurNumber("CEN");
        String msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").
                getString("CONSOMMATION ÉNERGÉTIQUE (ENTRE 0 ET 10 -> NOTE I-EN).");

        jDialogOverView.setVisible(false);

        // A "?" in the field switches to the error text for code "CEN", shown in red in the small
        // dialog instead of the right-hand dialog.
        if (cenField2.getText().equals("?")) {
            Dimension D = new Dimension();
            InitSmallDialogInfo(200, 75, 190, 65);
            JTextAreaInfo2.setSize(190, 35);
            JTextAreaInfo2.setForeground(Color.red);
            msg = Tool.GetMsg("CEN", numb);
            // The text area takes the size computed for the message, but the dialog keeps the 200
            // x 75 set just above.
            D = ResizeTextArea(msg, JTextAreaInfo2.getSize());
            JTextAreaInfo2.setSize(D.width, D.height);
            afficheSmallDialog();
            JTextAreaInfo2.setForeground(Color.red);
            JTextAreaInfo2.setText(msg);
        } else {
            afficheDialogInfoRight();
            double cen = 0;
            // This key ends with a space and is not the one read at the top of the method; the
            // bundle needs both.
            msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").
                    getString("CONSOMMATION ÉNERGÉTIQUE (ENTRE 0 ET 10 -> NOTE I-EN). ");

            // An unparsable or null text counts as 0, so it falls into the high-consumption branch
            // below.
            try {
                cen = Tool.SetAsAdouble(cenField2.getText());
            } catch (ParseException ex) {
                cen = 0;
            } catch (java.lang.NullPointerException ex) {
                cen = 0;
            }

            // Score bands: below 4 is high consumption, 4 up to but not including 7 is medium, 7
            // and above is low, e.g. "5.5" gives medium.
            if (cen < 4.0) {
                msg = msg + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").
                        getString("LE SCORE (< 4) INDIQUE ICI UNE CONSOMMATION ÉLEVÉE");
            }
            if ((cen >= 4.0) && (cen < 7.0)) {
                msg = msg + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").
                        getString("LE SCORE INDIQUE ICI UNE CONSOMMATION MOYENNE");
            }
            if (cen >= 7.0) {
                msg = msg + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").
                        getString("LE SCORE  (>= 7) INDIQUE ICI UNE CONSOMMATION FAIBLE");
            }

            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(msg);
        }


    }

    private void toxField2MouseEntered(java.awt.event.MouseEvent evt) {

        jDialogOverView.setVisible(false);

        afficheDialogInfoRight();
        if (toxField2.getText().equals("?")) {
            JTextAreaInfo.setForeground(Color.red);
            int numb = GetErreurNumber("TOX");
            String msg = Tool.GetMsg("TOX", numb);
            JTextAreaInfo.setText(msg);
        } else {
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").
                    getString("TOXICITÉ PHYTOSANITAIRE (NB PASSAGE AVEC PRODUIT XN, T OU T+)."));
        }

    }

    private void MSOField2MouseEntered(java.awt.event.MouseEvent evt) {

        jDialogOverView.setVisible(false);

        afficheDialogInfoRight();
        if (MSOField2.getText().equals("?")) {
            JTextAreaInfo.setForeground(Color.red);
            int numb = GetErreurNumber("MSO");
            String msg = Tool.GetMsg("MSO", numb);
            JTextAreaInfo.setText(msg);
        } else {
            // Right alignment is applied only once the field holds a value rather than "?".
            MSOField2.setHorizontalAlignment(SwingConstants.RIGHT);
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").
                    getString("MAITRISE DU STATUT ORGANIQUE (ENTRE 0 ET 10 -> NOTE I-MO)"));
        }

    }

    private void MSOField2MouseExited(java.awt.event.MouseEvent evt) {

        // Exit handlers hide all three dialogs and clear both text areas, so the next hover starts
        // from empty dialogs.
        jDialogOverView.setVisible(false);

        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void jButtonPestAppMouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        jDialogOverView.setVisible(false);
    }

    private void cenField2MouseExited(java.awt.event.MouseEvent evt) {

        jDialogOverView.setVisible(false);

        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void toxField2MouseExited(java.awt.event.MouseEvent evt) {

        jDialogOverView.setVisible(false);

        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void jButtonIrrigMouseExited(java.awt.event.MouseEvent evt) {

        jDialogOverView.setVisible(false);

        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void jButtonPestAppMouseClicked(java.awt.event.MouseEvent evt) {

        jDialogOverView.setVisible(false);

        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void jButtonIrrigMouseClicked(java.awt.event.MouseEvent evt) {

        jDialogOverView.setVisible(false);

        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }


    private void jButtonFertilMouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        jDialogOverView.setVisible(false);
    }

    private void jButtonFertilMouseClicked(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void jButtonTillageMouseClicked(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void jButtonLutteBioMouseClicked(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void jButtonLutteBioMouseExited(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    /**
     * Hovering the harvest button fills the overview table with the harvest rows of the current
     * crop.
     */
    private void jButtonHarvestMouseEntered(java.awt.event.MouseEvent evt) {

        if (jPanelCalcSelect != null) {
            // While the selective calculation panel is displayable, hovering only hides the
            // overview and runs no query.
            if (jPanelCalcSelect.isDisplayable()) {
                jDialogOverView.setVisible(false);
            } else {
                String SqlField = "SELECT h.jour,h.mois,h.culture,h.residus,h.dateResidu,h.outil,h.humiditeRecolte,h.rendement " +
                        "FROM Harvestview h";
                String SqlOverView = "SELECT h FROM Harvestview h ";
                // Builds one OR clause per harvest id of the selected crop, e.g. ids 3 and 7 give
                // "SELECT h FROM Harvestview h WHERE h.idHarvest = 3 OR h.idHarvest = 7".
                List<Object> HarvList = new ArrayList();
                // Runs before IdCDT is read on the next line.
                CtrlSelectionCdt();
                HarvList = ItkTool.getId_Harv(IdCDT);
                boolean FirstIdSet = false;
                if (!HarvList.isEmpty()) {
                    for (Object idHvr : HarvList) {
                        if (!FirstIdSet) {
                            SqlOverView = SqlOverView + "WHERE h.idHarvest = " + idHvr;
                            FirstIdSet = true;
                        } else {
                            SqlOverView = SqlOverView + " OR h.idHarvest = " + idHvr;
                        }

                    }
                } else {
                    // With no harvests, the id -1 is used so the overview gets a query with a
                    // WHERE clause instead of the bare "SELECT h FROM Harvestview h".
                    SqlOverView = "SELECT h FROM Harvestview h WHERE h.idHarvest = -1";
                }
                InitTableOverView(SqlField, SqlOverView);
            }
        }
    }

    private void jButtonHarvestMouseClicked(java.awt.event.MouseEvent evt) {

    }

    private void jButtonHarvestMouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        jDialogOverView.setVisible(false);
    }

    private void jPanelDetailCdtMouseEntered(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        jDialogOverView.setVisible(false);
    }

    private void jButtonSowingMouseClicked(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void jButtonExitMouseEntered(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void jTreeIlotsMouseEntered(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void eenField2MouseEntered(java.awt.event.MouseEvent evt) {

        jDialogOverView.setVisible(false);

        afficheDialogInfoRight();
        if (eenField2.getText().equals("?")) {
            JTextAreaInfo.setForeground(Color.red);
            int numb = GetErreurNumber("EEN");
            String msg = Tool.GetMsg("EEN", numb);
            JTextAreaInfo.setText(msg);
        } else {
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").
                    getString("EFFICIENCE ÉNERGÉTIQUE"));
            eenField2.setHorizontalAlignment(SwingConstants.RIGHT);
        }

    }

    private void eenField2MouseExited(java.awt.event.MouseEvent evt) {

        jDialogOverView.setVisible(false);

        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void jButtonIrrigFocusGained(java.awt.event.FocusEvent evt) {

    }

    private void jButtonInterCropMouseExited(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void MPNO3BField2MouseEntered(java.awt.event.MouseEvent evt) {
        // The wait cursor is set here and put back to the default by MPNO3Preview once the preview
        // is built.
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        jDialogOverView.setVisible(false);

        afficheDialogInfoRight();
        JTextAreaInfo.setForeground(Color.GREEN);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").
                getString("VEUILLEZ PATIENTER..."));

        // A new thread is started on every hover, so each one builds the preview again.
        Thread t = new MPNO3Preview();
        t.start();

    }

    /**
     * Fills the small dialog with the leached nitrate help, or with its error text when the field
     * shows "?".
     */
    private void PreviewMPNO3B() {
        String msg = "";
        msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").
                getString("QUANTITÉ D'AZOTE LESSIVÉE SOUS FORME NO3 (KG N-NO3/HA/AN).");
        int numb = 0;
        int AdjustSize = 0;
        double MPNO3 = 0.;
        jDialogOverView.setVisible(false);

        numb = GetErreurNumber("MPNO3");
        Dimension D = new Dimension();
        if (MPNO3BField2.getText().equals("?")) {
            InitSmallDialogInfo(200, 50, 190, 35);
            JTextAreaInfo2.setSize(190, 35);
            JTextAreaInfo2.setForeground(Color.red);
            msg = Tool.GetMsg("MPNO3", numb);
            D = ResizeTextArea(msg, JTextAreaInfo2.getSize());
            // The dialog is rebuilt around the measured text with a 10 px and 15 px margin, e.g. a
            // 300 x 80 text gives a 310 x 95 dialog.
            InitSmallDialogInfo(D.width + 10, D.height + 15, D.width, D.height);
            afficheSmallDialog();
            JTextAreaInfo2.setText(msg);

        } else {
            msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").
                    getString("QUANTITÉ D'AZOTE LESSIVÉE SOUS FORME NO3 (KG N-NO3/HA/AN).");
            MPNO3BField2.setHorizontalAlignment(SwingConstants.RIGHT);
            JTextAreaInfo2.setText(msg);
            MPNO3Field2.setHorizontalAlignment(SwingConstants.RIGHT);

            Indicator Indic = new Indicator();
            IntermediateCalc IntCalc = new IntermediateCalc();
            double LP = 0.;
            double LH = 0.;

            // BI doubles as the "already computed" marker: the breakdown is computed only while BI
            // is zero, and later hovers reuse the values kept in BI, nabs, nx, ms and mr.
            if (BI == 0.) {
                // LP is needed first because both GetLh and GetValueMPNO3 take it as input.
                LP = IntCalc.GetLp(IdCDT);
                LH = IntCalc.GetLh(IdCDT, LP);
                // The Indicator fields read below are taken from this same instance after
                // GetValueMPNO3 has run on it, so keep this call before them.
                MPNO3 = Indic.GetValueMPNO3(IdCDT, LP);

                try {
                    // If formatting fails, LP keeps its unrounded value and the message still
                    // shows a number.
                    LP = Tool.FormatMyDouble(LP, 2);
                } catch (ParseException ex) {
                    ex.printStackTrace();
                }
                try {
                    LH = Tool.FormatMyDouble(LH, 2);
                } catch (ParseException ex) {
                    ex.printStackTrace();
                }

                // Each value is rounded in its own try, so a parse failure leaves only that field
                // at its previous value and the rest are still updated.
                try {
                    BI = Tool.FormatMyDouble(Indic.BilanI, 2);
                } catch (ParseException ex) {
                    Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                }
                try {
                    nabs = Tool.FormatMyDouble(Indic.Nabs, 2);
                } catch (ParseException ex) {
                    Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                }
                try {
                    nx = Tool.FormatMyDouble(Indic.NX, 2);
                } catch (ParseException ex) {
                    Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                }
                try {
                    ms = Tool.FormatMyDouble(Indic.MineralSol, 2);
                } catch (ParseException ex) {
                    Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                }
                try {
                    mr = Tool.FormatMyDouble(Indic.MineralRes, 2);
                } catch (ParseException ex) {
                    Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                }
            }

            msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").
                    getString("QUANTITÉ D'AZOTE LESSIVÉE SOUS FORME NO3 (KG N-NO3/HA/AN)_LESSIVAGE PRINTANIER :") + LP
                    + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("LESSIVAGE HIVERNAL : ") + LH
                    + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("BILAN INTER-CULTURE : ") + BI
                    + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("SURFERTILISATION : ") + nx
                    + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AZOTE ABSORBÉ : ") + nabs
                    + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MINÉRALISATION DU SOL : ") + ms
                    + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MINÉRALISATION DES RÉSIDUS : ") + mr;
            // The breakdown always goes into a fixed 287 x 180 area inside a 297 x 200 dialog.
            JTextAreaInfo2.setSize(287, 180);
            D = ResizeTextArea(msg, JTextAreaInfo2.getSize());
            InitSmallDialogInfo(297, 200, 287, 180);
            afficheSmallDialog();
            JTextAreaInfo2.setForeground(Color.WHITE);
            JTextAreaInfo2.setText(msg);
        }
    }

    /**
     * Shows the pesticide air emission help in one of the two dialogs, depending on the error
     * number and the field text.
     */
    private void IphyMsgPPA() {
        String msg = "";
        int numb = 0;
        jDialogOverView.setVisible(false);

        numb = GetErreurNumber("Iphy");
        Dimension D = new Dimension();
        InitSmallDialogInfo(200, 50, 190, 35);
        JTextAreaInfo2.setSize(190, 35);
        // A nonzero error number takes precedence over a "?" in the field and is shown in orange
        // together with the general help text.
        if (numb >= 1) {
            msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").
                    getString("MAITRISE ÉMISSIONS DE PESTICIDES DANS L’AIR (ENTRE 0 ET 10 -> NOTE I-PHY)");
            msg = msg + "\n" + Tool.GetMsg("Iphy", numb);
            D = ResizeTextArea(msg, JTextAreaInfo2.getSize());
            InitSmallDialogInfo(D.width + 10, D.height + 15, D.width, D.height);
            afficheSmallDialog();
            JTextAreaInfo2.setForeground(Color.ORANGE);
            JTextAreaInfo2.setText(msg);
        } else if (MpaField2.getText().equals("?")) {
            afficheDialogInfoRight();
            JTextAreaInfo.setForeground(Color.red);
            msg = Tool.GetMsg("Iphy", numb);
            JTextAreaInfo.setText(msg);
        } else {
            afficheDialogInfoRight();
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").
                    getString("MAITRISE ÉMISSIONS DE PESTICIDES DANS L’AIR (ENTRE 0 ET 10 -> NOTE I-PHY)"));
        }
    }

    /**
     * Builds the nitrate preview off the calling thread and then hides the other two dialogs and
     * restores the cursor.
     */
    public class MPNO3Preview extends Thread {

        private boolean pret = false;
        private int IdentifiantParcelle = 0;
        private int IdentCdt = 0;
        ArrayList DataResultsList = new ArrayList();

        @Override
        public void run() {
            // Sets the wait cursor again here, in case this thread is started from somewhere other
            // than the hover handler.
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            if (!pret) {
                PreviewMPNO3B();
                pret = true;
                jDialogOverView.setVisible(false);
                jDialogInfoShow.setVisible(false);
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }

        public boolean pret() {
            return pret;
        }
    }

    
    //FIN*****************************************************************************************************

    
    //##################################################
    private void IphyMsgPEP(){
        // With an error number of 1 or more, the small dialog shows an orange warning plus the
        // leaching potential. A "?" in the field gives a red message in the right dialog.
        // Otherwise a white description is shown with the potential.
        int numb=0;
        double LessivavePot=0.0;
        jDialogOverView.setVisible(false);
        
        numb=GetErreurNumber("Iphy");
        
        
        Dimension D = new Dimension();
        // This 190x35 text area size is the base that ResizeTextArea measures from. The dialog is
        // resized once the message is known.
        InitSmallDialogInfo(200,50,190,35);
        JTextAreaInfo2.setSize(190,35);
        
        if (numb >=1){
            String msg = java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MAITRISE PERTES DE PESTICIDES DANS LES EAUX PROFONDES (ENTRE 0 ET 10 -> NOTE I-PHY)");
            msg=msg+"\n"+Tool.GetMsg("Iphy",numb);
            try{
                SolMod SolTools = new SolMod();
                // If GetPotLessivage throws NullPointerException, a potential of 0 is shown
                // instead.
                LessivavePot = SolTools.GetPotLessivage(IdCDT);
                SolTools=null;
            }
            catch(NullPointerException ex){
                LessivavePot=0;
            }
            msg=msg+java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("POTENTIEL DE LESSIVAGE : ")+LessivavePot;
            D=ResizeTextArea(msg, JTextAreaInfo2.getSize());
            // The dialog is 10 px wider and 15 px taller than the text area. For example, a 300x80
            // text area gives a 310x95 dialog.
            InitSmallDialogInfo(D.width+10,D.height+15,D.width,D.height);
            afficheSmallDialog();
             JTextAreaInfo2.setForeground (Color.ORANGE);
             JTextAreaInfo2.setText(msg);
        }
        else{
             if(MpepField2.getText().equals("?")){
                 afficheDialogInfoRight();
                 JTextAreaInfo.setForeground (Color.red );
                 String msg;
                msg=Tool.GetMsg("Iphy",numb);
                JTextAreaInfo.setText(msg);
            }
            else{
                afficheDialogInfoRight();
                 setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                 try{
                     SolMod SolTools = new SolMod();
                     // Called before IdCDT is read, as in the other handlers. In this method it
                     // runs only in this branch.
                     CtrlSelectionCdt();
                     LessivavePot = SolTools.GetPotLessivage(IdCDT);
                     SolTools=null;
                 }
                 catch(NullPointerException ex){
                     LessivavePot=0;
                 }
                 JTextAreaInfo.setForeground (Color.WHITE );
                 JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MAITRISE PERTES DE PESTICIDES DANS LES EAUX PROFONDES (ENTRE 0 ET 10 -> NOTE I-PHY) POTENTIEL DE LESSIVAGE :")+LessivavePot);
                 setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }
    }
    //##################################################
    private void IphyMsgPES(){
        // Same three cases as IphyMsgPEP, but it reports the drift percentage and the runoff
        // potential.
        int numb=0;
        double PourcentDerive=0.0;
        double PotRuis=0.0;
        jDialogOverView.setVisible(false);
        numb=GetErreurNumber("Iphy");
        
        Dimension D = new Dimension();
        InitSmallDialogInfo(200,50,190,35);
        JTextAreaInfo2.setSize(190,35);
          // Here the selection is checked before either branch reads IdCDT.
          CtrlSelectionCdt();
          
        if (numb >=1){
            String msg = java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MAITRISE_PERTES_PESTICIDES_EAUX_SUPERFICIELLES");
            msg=msg+"\n"+Tool.GetMsg("Iphy",numb);
            SolMod SolTools = new SolMod();
            
            // Drift and runoff each have their own try block. A NullPointerException in one sets
            // only that value to 0.0 and still lets the other be computed.
            try{
                PourcentDerive = SolTools.GetPotDerive(IdCDT);
            }
            catch(NullPointerException ex){
            PourcentDerive=0.0;
            }
            try{
            PotRuis = SolTools.GetPotRuissellement(IdCDT);
            }
            catch(NullPointerException ex){
            PotRuis=0.0;
            }
            SolTools=null;
            msg=msg+java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("% DE DÉRIVE : ")+PourcentDerive;
            msg=msg+java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("POTENTIEL DE RUISSELLEMENT : ")+PotRuis;
            D=ResizeTextArea(msg, JTextAreaInfo2.getSize());
            InitSmallDialogInfo(D.width+10,D.height+15,D.width,D.height);
            afficheSmallDialog();
            JTextAreaInfo2.setForeground (Color.ORANGE);
            JTextAreaInfo2.setText(msg);
        }
        else{
            if(MpesField2.getText().equals("?")){
                 afficheDialogInfoRight();
                 JTextAreaInfo.setForeground (Color.red );
                 String msg;
                msg=Tool.GetMsg("Iphy",numb);
                JTextAreaInfo.setText(msg);
            }
            else{
                 setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                SolMod SolTools = new SolMod();
                
                try{
                    PourcentDerive = SolTools.GetPotDerive(IdCDT);
                }
                catch(NullPointerException ex){
                PourcentDerive=0.0;
                }
                try{
                PotRuis = SolTools.GetPotRuissellement(IdCDT);
                }
                catch(NullPointerException ex){
                PotRuis=0.0;
                }
                SolTools=null;
                String msg;
                msg=java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MPES_POPUP")+java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("POTENTIEL DE RUISSELLEMENT : ")+PotRuis+java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("POURCENTAGE_DÉRIVE")+PourcentDerive;
                D=ResizeTextArea(msg, JTextAreaInfo2.getSize());
                // The margins are wider than in the warning branch. A 300x80 measured area gives a
                // 335x97 dialog with a 325x80 text area.
                InitSmallDialogInfo(D.width+35,D.height+17,D.width+25,D.height);
                afficheSmallDialog();
                 JTextAreaInfo2.setForeground (Color.WHITE);
                 JTextAreaInfo2.setText(msg);
                 setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }
    }
    
    //##################################################
    private void irrcField2MouseEntered(java.awt.event.MouseEvent evt) {
         jDialogOverView.setVisible(false);
         afficheDialogInfoRight();
        if(irrcField2.getText().equals("?")){
             JTextAreaInfo.setForeground (Color.red );
             int numb;
             numb=GetErreurNumber("IRRC");
             String msg = Tool.GetMsg("IRRC",numb);
             JTextAreaInfo.setText(msg);

         }
         else{
             irrcField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
             JTextAreaInfo.setForeground (Color.WHITE );
             JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONSOMMATION D'EAU EN PÉRIODE CRITIQUE (MM/HA/AN)."));
         }
    } 
    //##################################################
    private void MN2OBField2MouseEntered(java.awt.event.MouseEvent evt) {                                                 
        String msg=java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QUANTITÉ D’AZOTE ÉMISE SOUS FORME N2O (KG N-N2O/HA/AN).");
        // The initial 0 is overwritten by the next line.
        int numb=0;jDialogOverView.setVisible(false);
        numb=GetErreurNumber("EN2");
        Dimension D = new Dimension();
        InitSmallDialogInfo(200,45,190,30);
        JTextAreaInfo2.setSize(190,30);
        // The orange warning shows only for error numbers 5 and 14 while a value is displayed.
        // Other numbers fall through to the white description.
        if((!MN2OBField2.getText().equals("?") && numb==5)||(!MN2OBField2.getText().equals("?") && numb==14)){
            msg=java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QUANTITÉ D’AZOTE ÉMISE SOUS FORME N2O (KG N-N2O/HA/AN).");
            msg=msg+"\n"+Tool.GetMsg("MN2OB",numb);
            D=ResizeTextArea(msg, JTextAreaInfo2.getSize());
            InitSmallDialogInfo(D.width+10,D.height+15,D.width,D.height);
            afficheSmallDialog();
            JTextAreaInfo2.setForeground (Color.ORANGE);
            JTextAreaInfo2.setText(msg);
        }else     if(MN2OBField2.getText().equals("?")){
               // The dialog keeps the 200x45 size set above. Only the text area is sized to the
               // message.
               JTextAreaInfo2.setForeground (Color.red );
               msg=Tool.GetMsg("MN2OB",numb);
               D=ResizeTextArea(msg, JTextAreaInfo2.getSize());
               JTextAreaInfo2.setSize(D.width,D.height);
               afficheSmallDialog();
               JTextAreaInfo2.setText(msg);
        }else{
            afficheSmallDialog();
            MN2OBField2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
            // This key ends with two periods, so it is a separate bundle entry from the one at the
            // top of the method.
            msg=java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QUANTITÉ D’AZOTE ÉMISE SOUS FORME N2O (KG N-N2O/HA/AN)..");
            JTextAreaInfo2.setForeground (Color.WHITE);
            JTextAreaInfo2.setText(msg);
        }
    }     
    //##################################################
    private void MN2OBField2MouseExited(java.awt.event.MouseEvent evt) {      
         // Every exit handler hides both info dialogs and empties their text, so the next hover
         // starts from a blank dialog.
         jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }     
    //##################################################
    private void MPNO3BField2MouseExited(java.awt.event.MouseEvent evt) {
         jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }
    //##################################################
     private void jButtonPestAppMousePressed(java.awt.event.MouseEvent evt) {
         // Pressing any of these operation buttons closes the results popup and the small info
         // dialog.
         jDialogOverView.setVisible(false);
         jDialogInfoShow2.setVisible(false);
     }
     
    //##################################################
    private void jButtonSowingMousePressed(java.awt.event.MouseEvent evt) {
         jDialogOverView.setVisible(false);
         jDialogInfoShow2.setVisible(false);
     }
    //##################################################
    private void jButtonTillageMousePressed(java.awt.event.MouseEvent evt) {
         jDialogOverView.setVisible(false);
         jDialogInfoShow2.setVisible(false);
     }
    //##################################################
    private void jButtonIrrigMousePressed(java.awt.event.MouseEvent evt) {
         jDialogOverView.setVisible(false);
         jDialogInfoShow2.setVisible(false);
     }
    //##################################################
    private void jButtonFertilMousePressed(java.awt.event.MouseEvent evt) {
         jDialogOverView.setVisible(false);
         jDialogInfoShow2.setVisible(false);
     }
    //##################################################
    private void jButtonHarvestMousePressed(java.awt.event.MouseEvent evt) {
         jDialogOverView.setVisible(false);
         jDialogInfoShow2.setVisible(false);
     }
    //##################################################
    private void jButtonLutteBioMousePressed(java.awt.event.MouseEvent evt) {
         jDialogOverView.setVisible(false);
         jDialogInfoShow2.setVisible(false);
     }
    //##################################################
    private void jButtonSowingMouseExited(java.awt.event.MouseEvent evt) {
         jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        jDialogOverView.setVisible(false);
     }
   
   
  
    //##################################################
    private void MpepField2MouseEntered(java.awt.event.MouseEvent evt) {                                                 
     IphyMsgPEP();
    }
    //##################################################
    private void MpesField2MouseEntered(java.awt.event.MouseEvent evt) {
        IphyMsgPES();
    }  
    //##################################################
    private void MpaField2MouseEntered(java.awt.event.MouseEvent evt) {
        IphyMsgPPA();
    }   
    
    //##################################################
    private void MpepField2MouseExited(java.awt.event.MouseEvent evt) {                                                 
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }
    //##################################################
    private void MpesField2MouseExited(java.awt.event.MouseEvent evt) {  
         jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }
    //##################################################
    private void MpaField2MouseExited(java.awt.event.MouseEvent evt) {  
         jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }
    
    
    private void jButtonCalcPlotResultsMouseReleased(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        // The mode is chosen by comparing the button label with the bundle text. The label and the
        // bundle entry must match for the plot form to open.
        if (jButtonCalcPlotResults.getText().equals(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AJOUTER UN SYSTÈME DE CULTURE"))) {
            // A block id of 0 means no block is selected, and nothing happens.
            if (IdBlocIlot != 0) {
                ParcelleForm frame = new ParcelleForm(IdBlocIlot,1);
                frame.setVisible(true);
                frame = null;
                // This window is released once the plot form is shown.
                setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
                dispose();
            }

        } else {
            // A full recalculation runs only when the checkbox is ticked and the button is
            // enabled. Otherwise only the system indicator is recalculated after reconnecting.
            if (jCheckBoxRecalc.isSelected() && jButtonCalcPlotResults.isEnabled()){
                // recalcul complet : chaque conduite de la parcelle puis le système
                {
                     jButtonCalcPlotResults.setEnabled(false);
                    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                CalculforEachConduite(IdParcelle) ;
                LasyTools.viderGarbageCollector();
                DataResultsListCdt.clear();
                
                    jButtonCalcPlotResults.setEnabled(true);
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));}
            }else            {
                try {
                                        Reconnect();
                                jButtonCalcPlotResults.setEnabled(false);
                    CalculIndicSystem(IdParcelle);
                    
                    jButtonCalcPlotResults.setEnabled(true);
                } catch (ParseException ex) {
                    Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            // Reached after either calculation path, so the update button is enabled after any
            // run.
            jButtonUpdateIndic.setEnabled(true);
        }
    }
    
    
    /**
     * Calculates every conduite of the plot, then the system indicator for the plot. All conduites
     * are done before the system calculation.
     */
    public void CalculforEachConduite(int IdentifiantParcelle) {
           int IdentCdt = 0;
        Reconnect();
                // The query on id -1 only supplies a list instance. It is cleared and refilled
                // from each plot's conduite collection.
                List<Conduites>CdtDataView=entityManager.createQuery("SELECT c FROM Conduites c WHERE c.idcdt = -1").getResultList();
               jButtonCalcPlotResults.setEnabled(false);
                 // The id is an int, so the query text only ever holds a number.
                 List<Parcelle>PlotDataView=entityManager.createQuery("SELECT p FROM Parcelle p WHERE p.idparcelle = "+IdentifiantParcelle).getResultList();
                    // If no plot matches, no conduite is calculated, but the system calculation
                    // below still runs.
                    if (!PlotDataView.isEmpty()){
                        for(Parcelle P:PlotDataView){
                            CdtDataView.clear();
                             CdtDataView.addAll(P.getConduitesCollection()) ;
                            // The plot name field shows the name from the loaded entity.
                            nameFieldParcelle.setText(P.getNomparcelle());
                            for(Conduites C:CdtDataView){
                                IdentCdt = C.getIdcdt();
                            CalculIndicConduite(IdentCdt);
                            }
                        }
                                      
                    }
                    try {
                       // A ParseException is logged and not passed to the caller.
                       CalculIndicSystem(IdentifiantParcelle);
                } catch (ParseException ex) {
                    Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                }
    }
    
    
    
    private void jMenuIlotsMousePressed(java.awt.event.MouseEvent evt) {
      
        // Opening the block management form closes this window.
        IlotGestionForm frame = new IlotGestionForm();
        frame.setVisible(true);
        frame = null;
        this.dispose();
    }

     //##################################################
    private void PSPHField2MouseEntered(java.awt.event.MouseEvent evt) {
        // A "?" in the field gives a red message. Error number 2 gives an orange warning in the
        // small dialog. Anything else shows the white description.
        String msg="";
        jDialogOverView.setVisible(false);
        int numb=GetErreurNumber("PSPH");
        if(PSPHField2.getText().equals("?")){
               JTextAreaInfo.setForeground (Color.red );
               msg=Tool.GetMsg("PSPH",numb);
               afficheDialogInfoRight();
               JTextAreaInfo.setText(msg);
        }
        
        else if(numb==2 ){
            Dimension D = new Dimension();
               msg=java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("PRESSION PHOSPHORE (KG P2O5/HA/AN).");
               msg=msg+"\n"+Tool.GetMsg("PSPH",numb);
               
                D=ResizeTextArea(msg, JTextAreaInfo2.getSize());
               // Same margins as the other warnings: 10 px wider and 15 px taller than the
               // measured text.
               InitSmallDialogInfo(D.width+10,D.height+15,D.width,D.height);
               afficheSmallDialog();
               JTextAreaInfo2.setForeground (Color.ORANGE);
               JTextAreaInfo2.setText(msg);
        }
        else{
            afficheDialogInfoRight();
            JTextAreaInfo.setForeground (Color.WHITE );
            JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("PRESSION PHOSPHORE (KG P2O5/HA/AN)."));
        }
       
    }
     //##################################################
    private void PSPHField2MouseExited(java.awt.event.MouseEvent evt) {  
          jDialogInfoShow.setVisible(false);
         JTextAreaInfo.setText("");
         jDialogInfoShow2.setVisible(false);
         JTextAreaInfo2.setText("");
    }
  
 
        
    //##################################################
    private void jButtonUpdateIndicMouseReleased(java.awt.event.MouseEvent evt) {
        if (jPanelCalcSelect != null) {
        }
        // The detail tab sits at index 2. Removing it resets the toggle label and returns to the
        // last selected conduite tab.
        if (jTabbedPane1.getTabCount() > 2) //on retire l'onglet de détail
        {
            jTabbedPane1.remove(2);
            jToggleButtonDetMpno3.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AFFICHER RISQUE PAR MAT.ACTIVE"));
            jTabbedPane1.setSelectedIndex(LastCdtPanelSelected);
        }
        CtrlSelectionCdt();
        // Runs only with a selected conduite (non-zero id) and an enabled button.
        if (IdCDT != 0 && jButtonUpdateIndic.isEnabled() == true) {
             ConduiteMod CdtMod = new ConduiteMod() ;
             String NomConduite ;
            NomConduite=CdtMod.NameCdtByID(IdCDT) ;


            // The conduite's name is removed from the list before it is recalculated.
            if (MoveCdtList.contains(NomConduite)) {
                MoveCdtList.remove(NomConduite);
            }

            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            Reconnect();
            CalculIndicConduite(IdCDT);
            jButtonUpdateIndic.setEnabled(true);
            DataResultsListCdt.clear();
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            LasyTools.viderGarbageCollector();
        }
    }

    private void jButtonUpdateIndicMouseEntered(java.awt.event.MouseEvent evt) {
          jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        jDialogOverView.setVisible(false);

    }

    private void jDesktopPaneGeneralMouseEntered(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        jDialogOverView.setVisible(false);
    }

    private void jCheckBoxRecalcMouseEntered(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        String msg=java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("RE-CALCUL COMPLET");
        Dimension D = new Dimension();
        // Fixed size. This message is not measured by ResizeTextArea.
        InitSmallDialogInfo(210,195,200,180);
        afficheSmallDialog();
        JTextAreaInfo2.setForeground (Color.WHITE);
        JTextAreaInfo2.setText(msg);
    }

    private void jCheckBoxRecalcMouseExited(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        jDialogInfoShow2.setVisible(false);
    }

   
    /**
     * Pending changes are flushed before the entity manager is cleared and closed. Verifbase runs
     * afterwards.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {
        entityManager.flush();
        entityManager.clear();
        entityManager.close();
        Verifbase();
        LasyTools.viderGarbageCollector();
        // Ends the whole program, not just this window.
        System.exit(0);
    }


/**
     * <b>Réaffiche le panneau d'aide et la liste des cultures, puis recherche les conduites de la culture choisie</b>
     * @param evt PopupMenuEvent
     * 
     */

private void jCBoxCropListPopupMenuWillBecomeInvisible(PopupMenuEvent evt) {//GEN-FIRST:event_jCBoxCropListPopupMenuWillBecomeInvisible

    // The help panel and the crop list are made visible again before the search, so both are
    // showing when findCdtForCurrentCrop runs.
    this.jPanelCdtHelpInfo.setVisible(true);
    jCBoxCropList.setVisible(true);
    this.findCdtForCurrentCrop();
}//GEN-LAST:event_jCBoxCropListPopupMenuWillBecomeInvisible

/**
 * A click does nothing. The window opens on mouse release.
 */
private void jButtonSetInfocdtMouseClicked(MouseEvent evt) {//GEN-FIRST:event_jButtonSetInfocdtMouseClicked
    
  
}//GEN-LAST:event_jButtonSetInfocdtMouseClicked

private void jButtonSetInfocdtMouseEntered(MouseEvent evt) {//GEN-FIRST:event_jButtonSetInfocdtMouseEntered

    // Hovering the button checks the current selection first, then hides every info dialog and
    // empties both text areas, so no indicator help stays on screen over the button.
    CtrlSelectionCdt();
    this.jDialogOverView.setVisible(false);
    jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
    jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");
     

}//GEN-LAST:event_jButtonSetInfocdtMouseEntered

private void jButtonSetInfocdtMouseExited(MouseEvent evt) {//GEN-FIRST:event_jButtonSetInfocdtMouseExited

    // Leaving the button hides the overview and both info dialogs and clears their text, so the
    // next hover starts empty.
    this.jDialogOverView.setVisible(false);
    jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
    jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");
    this.jDialogOverView.setVisible(false);

}//GEN-LAST:event_jButtonSetInfocdtMouseExited

/**
 * A press does nothing. The action happens on release.
 */
private void jButtonSetInfocdtMousePressed(MouseEvent evt) {

}

/**
 * Ouvre la fenêtre infoCdtFrame de la conduite sélectionnée, après avoir fermé celle déjà ouverte</b>
 * @param evt MouseEvent
 */
private void jButtonSetInfocdtMouseReleased(MouseEvent evt) {//GEN-FIRST:event_jButtonSetInfocdtMouseReleased

  // Nothing happens on release while jButtonUpdateIndic is disabled: no window opens and no
  // message is shown.
  if(this.jButtonUpdateIndic.isEnabled())
   {
       // IdCDT of 0 means no conduite is selected. GetIdForJtree gets one try to fill it, and the
       // value is checked again below because that call can leave it at 0.
       if(IdCDT==0)GetIdForJtree();

      // A non-zero id opens the window. A still-zero id shows a message asking the user to
      // reselect the conduite from the parcelle. Both message texts are the bundle keys
      // themselves, so if a key is missing from InterfacePrincipaleBundle, getString throws
      // MissingResourceException.
      if(IdCDT!=0) {
         
          // Every window named "InfoCdt" is disposed before the new one is built, so repeated
          // releases do not pile up windows. A window with any other name stays open.
          for(Window Fr:SemisFrame.getWindows()){
            if(Fr.getName().equals("InfoCdt")){Fr.repaint();Fr.dispose();;};}

        this.CtrlSelectionCdt();
 // création de la boite de dialogue
        infoCdtFrame frame= new infoCdtFrame(IdCDT);
        frame.setVisible(true);
        // Only the local reference is dropped. The frame is already visible and stays open until
        // it is disposed.
        frame=null;
    }else
    {JOptionPane.showMessageDialog(this,java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("VEUILLEZ RE-SÉLECTIONNER VOTRE CONDUITE À PARTIR DE LA PARCELLE AVANT D'ACTIVER LE BOUTON 'APPLICATIONS PESTICIDES'"),java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONDUITE MAL SÉLECTIONNÉE !"),JOptionPane.PLAIN_MESSAGE);}
  }

}//GEN-LAST:event_jButtonSetInfocdtMouseReleased

/**
 * Affiche l'aide de l'indicateur MPNO3, ou son message d'erreur lorsque la valeur est inconnue</b>
 * @param evt MouseEvent
 */



private void MPNO3Field2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_MPNO3Field2MouseEntered

       // The "?" check comes after CtrlSelectionCdt, so the error lookup runs after that control
       // of the current selection.
       String msg="";
       MPNO3Field2.setHorizontalAlignment(JTextField.RIGHT);
       CtrlSelectionCdt();
       // "?" is the marker for an unknown value and must match exactly. Any other text, including
       // an empty field, shows the help text instead.
       if(MPNO3Field2.getText().equals("?"))
               {
         // The info dialog is shown before the text is filled in, and the same dialog and text
         // area are reused on every hover.
         this.afficheDialogInfoRight();

         // Red marks an error message, and white marks help text. Each branch sets the colour
         // itself because the text area is shared and keeps the last colour used.
         JTextAreaInfo.setForeground(Color.red);
//                            Cherchons à afficher l'erreur en cour.
         // recherche du code erreur
         int numb=this.GetErreurNumber("MPNO3");
         // The error number for code "MPNO3" selects the message that Tool returns. Tool has to be
         // assigned before any field showing "?" is hovered.
         msg=Tool.GetMsg("MPNO3",numb);
        JTextAreaInfo.setText(msg);
              }else
               {
                   // création de la boite de dialogue
                this.afficheDialogInfoRight();

                // The key doubles as the displayed text, so changing the wording here also changes
                // which bundle entry is read.
                msg=java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONCENTRATION EN NITRATES DANS LA LAME DRAINANTE");

                 this.JTextAreaInfo.setText(msg);
                MPNO3Field2.setHorizontalAlignment(JTextField.RIGHT);
               JTextAreaInfo.setForeground(Color.WHITE);
               JTextAreaInfo.setText(msg);
                 }
}//GEN-LAST:event_MPNO3Field2MouseEntered

private void MPNO3Field2MouseExited(MouseEvent evt) {//GEN-FIRST:event_MPNO3Field2MouseExited

    // The dialogs are hidden and emptied on exit so that the next field hovered never shows this
    // field's text, even for a moment.
    jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
    jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");
}//GEN-LAST:event_MPNO3Field2MouseExited

private void CTField2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_CTField2MouseEntered

   String msg="";
  // création de la boite de dialogue
  this.afficheDialogInfoRight();

  CTField2.setHorizontalAlignment(JTextField.RIGHT);
  if(CTField2.getText().equals("?"))
               {
       JTextAreaInfo.setForeground(Color.red);
//                            Cherchons à afficher l'erreur en cour.
        // recherche du code erreur
        int numb=this.GetErreurNumber("CT");
        msg=Tool.GetMsg("CT",numb);
        JTextAreaInfo.setText(msg);
              }else
               {
               JTextAreaInfo.setForeground(Color.WHITE);
               // The help text for CT comes from the bundle under this key. The unit is € per
               // hectare per year.
               JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CHARGE TOTALES (€/HA/AN)."));
                 }
}//GEN-LAST:event_CTField2MouseEntered

private void CTField2MouseExited(MouseEvent evt) {//GEN-FIRST:event_CTField2MouseExited

     jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
    jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");

}//GEN-LAST:event_CTField2MouseExited

private void COField2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_COField2MouseEntered
   String msg="";
  // création de la boite de dialogue
   this.afficheDialogInfoRight();
   COField2.setHorizontalAlignment(JTextField.RIGHT);
if(COField2.getText().equals("?"))
               {
                      JTextAreaInfo.setForeground(Color.red);
//                            Cherchons à afficher l'erreur en cour.
         // recherche du code erreur
                      int numb=this.GetErreurNumber("CO");
                    msg=Tool.GetMsg("CO",numb);
                    JTextAreaInfo.setText(msg);
              }else
               {
                 JTextAreaInfo.setForeground(Color.WHITE);
                 // A negative CoFioul leaves the fuel part out. Zero or more appends it to the
                 // text, so CoFioul = 12.5 gives a line ending in "= 12.5". Since the field starts
                 // at 0, the fuel part shows as 0 until it is set.
                 if (CoFioul>=0)
                   {   JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CHARGES OPÉRATIONNELLES (€/HA/AN).CO FIOUL (€/HA) = ")+ this.CoFioul);
                 }else
                 {
                 JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CHARGES OPÉRATIONNELLES (€/HA/AN)"));
                 }
               }
}//GEN-LAST:event_COField2MouseEntered

private void COField2MouseExited(MouseEvent evt) {//GEN-FIRST:event_COField2MouseExited
     jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
    jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");
}//GEN-LAST:event_COField2MouseExited

private void CMField2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_CMField2MouseEntered
   String msg="";
  // création de la boite de dialogue
   this.afficheDialogInfoRight();
   CMField2.setHorizontalAlignment(JTextField.RIGHT);
if(CMField2.getText().equals("?"))
               {
         JTextAreaInfo.setForeground(Color.red);
//                            Cherchons à afficher l'erreur en cour.
         // recherche du code erreur
                    int numb=this.GetErreurNumber("CM");
                   msg=Tool.GetMsg("CM",numb);
                   JTextAreaInfo.setText(msg);
              }else
               {
                 JTextAreaInfo.setForeground(Color.WHITE);
                 // The bundle key contains a tab character before the unit, and it has to match
                 // the bundle entry exactly, tab included.
                 JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CHARGES DE MÉCANISATION	(€/HA/AN)"));
               }
}//GEN-LAST:event_CMField2MouseEntered

private void CMField2MouseExited(MouseEvent evt) {//GEN-FIRST:event_CMField2MouseExited
     jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
    jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");
}//GEN-LAST:event_CMField2MouseExited

private void PBField2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_PBField2MouseEntered
   String msg="";
  // création de la boite de dialogue
   this.afficheDialogInfoRight();
   PBField2.setHorizontalAlignment(JTextField.RIGHT);
   if(PBField2.getText().equals("?"))
               {
//                            Cherchons à afficher l'erreur en cour.
            JTextAreaInfo.setForeground(Color.red);
         // recherche du code erreur
            int numb=this.GetErreurNumber("PB");
             msg=Tool.GetMsg("PB",numb);
             JTextAreaInfo.setText(msg);
              }else
               {
                 JTextAreaInfo.setForeground(Color.WHITE);
                 JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("PRODUIT BRUT (€/HA/AN)."));
               }

}//GEN-LAST:event_PBField2MouseEntered

private void PBField2MouseExited(MouseEvent evt) {//GEN-FIRST:event_PBField2MouseExited
     jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
    jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");
}//GEN-LAST:event_PBField2MouseExited

private void ADField2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_ADField2MouseEntered
   String msg="";
  // création de la boite de dialogue

   this.afficheDialogInfoRight();
   ADField2.setHorizontalAlignment(JTextField.RIGHT);

if(ADField2.getText().equals("?"))
               {
                  JTextAreaInfo.setForeground(Color.red);
//                            Cherchons à afficher l'erreur en cour.
         // recherche du code erreur
                  int numb=this.GetErreurNumber("AD");
                    msg=Tool.GetMsg("AD",numb);
                    JTextAreaInfo.setText(msg);
              }else
               {
                 JTextAreaInfo.setForeground(Color.WHITE);
                 JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AIDE (€/HA/AN)."));
               }
}//GEN-LAST:event_ADField2MouseEntered

private void ADField2MouseExited(MouseEvent evt) {//GEN-FIRST:event_ADField2MouseExited
     jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
    jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");
}//GEN-LAST:event_ADField2MouseExited

private void CENFERTIBField2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_CENFERTIBField2MouseEntered
   String msg="";
  // création de la boite de dialogue
   this.afficheDialogInfoRight();
   CENFERTIBField2.setHorizontalAlignment(JTextField.RIGHT);
   if(CENFERTIBField2.getText().equals("?"))
               {
          JTextAreaInfo.setForeground(Color.red);
//                            Cherchons à afficher l'erreur en cour.
         // recherche du code erreur

           int numb=this.GetErreurNumber("CEN");
          msg=Tool.GetMsg("CEN",numb);
         JTextAreaInfo.setText(msg);
              }else
               {
                 JTextAreaInfo.setForeground(Color.WHITE);
                 // The key keeps the double space before "PAR". It must match the bundle entry
                 // character for character.
                 JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONSOMMATION ÉNERGÉTIQUE  PAR LA FERTILISATION (GJ/HA/AN)."));
               }

}//GEN-LAST:event_CENFERTIBField2MouseEntered

private void CENFERTIBField2MouseExited(MouseEvent evt) {//GEN-FIRST:event_CENFERTIBField2MouseExited
    jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
    jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");
}//GEN-LAST:event_CENFERTIBField2MouseExited

private void CENPHYTOBField2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_CENPHYTOBField2MouseEntered

  String msg="";
  // création de la boite de dialogue
  this.afficheDialogInfoRight();
  CENPHYTOBField2.setHorizontalAlignment(JTextField.RIGHT);
  if(CENPHYTOBField2.getText().equals("?"))
               {
                 JTextAreaInfo.setForeground(Color.red);
//                            Cherchons à afficher l'erreur en cour.
         // recherche du code erreur
                 int numb=this.GetErreurNumber("CEN");
                 msg=Tool.GetMsg("CEN",numb);
                 JTextAreaInfo.setText(msg);
              }else
               {
                 JTextAreaInfo.setForeground(Color.WHITE);
                 JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONSOMMATION ÉNERGÉTIQUE  PAR LES TRAITEMENTS PHYTOSANITAIRES (GJ/HA/AN)."));
               }

}//GEN-LAST:event_CENPHYTOBField2MouseEntered

private void CENPHYTOBField2MouseExited(MouseEvent evt) {//GEN-FIRST:event_CENPHYTOBField2MouseExited
    jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
    jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");
}//GEN-LAST:event_CENPHYTOBField2MouseExited

private void CENMECABField2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_CENMECABField2MouseEntered
   String msg="";
  // création de la boite de dialogue
   this.afficheDialogInfoRight();
   CENMECABField2.setHorizontalAlignment(JTextField.RIGHT);
if(CENMECABField2.getText().equals("?"))
               {
                JTextAreaInfo.setForeground(Color.red);
//                            Cherchons à afficher l'erreur en cour.
        // recherche du code erreur
                 int numb=this.GetErreurNumber("CEN");
                 msg=Tool.GetMsg("CEN",numb);
                 JTextAreaInfo.setText(msg);
              }else
               {
                 JTextAreaInfo.setForeground(Color.WHITE);
                 JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONSOMMATION ÉNERGÉTIQUE PAR LE MACHINISTE (GJ/HA/AN)."));
               }
}//GEN-LAST:event_CENMECABField2MouseEntered

private void CENMECABField2MouseExited(MouseEvent evt) {//GEN-FIRST:event_CENMECABField2MouseExited
    jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
    jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");
}//GEN-LAST:event_CENMECABField2MouseExited

private void CENSECHAGEBField2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_CENSECHAGEBField2MouseEntered
  String msg="";
  // création de la boite de dialogue

  this.afficheDialogInfoRight();
  CENSECHAGEBField2.setHorizontalAlignment(JTextField.RIGHT);
if(CENSECHAGEBField2.getText().equals("?"))
               {
                 JTextAreaInfo.setForeground(Color.red);
//                            Cherchons à afficher l'erreur en cour.
        // recherche du code erreur
                 int numb=this.GetErreurNumber("CEN");
                 msg=Tool.GetMsg("CEN",numb);
                 JTextAreaInfo.setText(msg);
              }else
               {
                 JTextAreaInfo.setForeground(Color.WHITE);
                 JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONSOMMATION ÉNERGÉTIQUE  PAR LE SÉCHAGE (GJ/HA/AN)."));
               }
}//GEN-LAST:event_CENSECHAGEBField2MouseEntered

private void CENSECHAGEBField2MouseExited(MouseEvent evt) {//GEN-FIRST:event_CENSECHAGEBField2MouseExited
    jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
    jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");
}//GEN-LAST:event_CENSECHAGEBField2MouseExited

private void iftregField2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_iftregField2MouseEntered
   // The overview dialog is hidden first, so that only the info dialog is showing while this field
   // is hovered.
   this.jDialogOverView.setVisible(false);

   this.afficheDialogInfoRight();
   iftregField2.setHorizontalAlignment(JTextField.RIGHT);

if(iftregField2.getText().equals("?"))
               {
//                            Cherchons à afficher l'erreur en cour.
              JTextAreaInfo.setForeground(Color.red);
         // recherche du code erreur
                    int numb=this.GetErreurNumber("IFTREG");
                 // IFTREG uses its own error code, and the message text depends only on the number
                 // GetErreurNumber returns.
                 String msg=Tool.GetMsg("IFTREG",numb);
                 JTextAreaInfo.setText(msg);
              }else
               {
                 JTextAreaInfo.setForeground(Color.WHITE);
                  JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("INDICATEUR DE FRÉQUENCE DE TRAITEMENT RÉGULATEUR (POINT IFT)."));
               }

}//GEN-LAST:event_iftregField2MouseEntered

private void iftregField2MouseExited(MouseEvent evt) {//GEN-FIRST:event_iftregField2MouseExited
   jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
   jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");
}//GEN-LAST:event_iftregField2MouseExited

private void IFTTField2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_IFTTField2MouseEntered
   String msg="";
  // création de la boite de dialogue
   this.afficheDialogInfoRight();
   // Unlike the other indicator fields, IFTT has no "?" branch, so it always shows the help text
   // in white, even when its value is unknown.
   IFTTField2.setHorizontalAlignment(JTextField.RIGHT);
   JTextAreaInfo.setForeground(Color.WHITE);
   JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("IFTT: EFFET DES PESTICIDES (POINT IFT)"));


}//GEN-LAST:event_IFTTField2MouseEntered

private void IFTTField2MouseExited(MouseEvent evt) {//GEN-FIRST:event_IFTTField2MouseExited

   this.jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
   this.jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");

}//GEN-LAST:event_IFTTField2MouseExited

private void CENBField2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_CENBField2MouseEntered
   // Same order as the other indicator fields: the overview closes before the info dialog opens.
   this.jDialogOverView.setVisible(false);


  String msg="";
  // création de la boite de dialogue
 this.afficheDialogInfoRight();
  this.CENBField2.setHorizontalAlignment(JTextField.RIGHT);
if(CENBField2.getText().equals("?"))
               {
                 this.JTextAreaInfo.setForeground(Color.red);
//                            Cherchons à afficher l'erreur en cour.
         // recherche du code erreur
                 int numb=this.GetErreurNumber("CEN");
                 msg=Tool.GetMsg("CEN",numb);
                 this.JTextAreaInfo.setText(msg);
              }else
               {
                 this.JTextAreaInfo.setForeground(Color.WHITE);
                 this.JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONSOMMATION ÉNERGÉTIQUE (GJ/HA/AN)."));
               }
}//GEN-LAST:event_CENBField2MouseEntered

private void CENBField2MouseExited(MouseEvent evt) {//GEN-FIRST:event_CENBField2MouseExited

     this.jDialogInfoShow.setVisible(false);this.JTextAreaInfo.setText("");
    this.jDialogInfoShow2.setVisible(false);this.JTextAreaInfo2.setText("");

}//GEN-LAST:event_CENBField2MouseExited

private void UHSLField2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_UHSLField2MouseEntered
  // The overview is hidden before the info dialog is shown, so the two dialogs never appear
  // together.
  this.jDialogOverView.setVisible(false);

   this.afficheDialogInfoRight();
   UHSLField2.setHorizontalAlignment(JTextField.RIGHT);

if(UHSLField2.getText().equals("?"))
                 {
                       //                            Cherchons à afficher l'erreur en cour.
              JTextAreaInfo.setForeground(Color.red);
         // recherche du code erreur
                    int numb=this.GetErreurNumber("UHSL");
                 // UHSL uses its own error code. Its help text is in IFT points, like IFTT and
                 // IFTREG.
                 String msg=Tool.GetMsg("UHSL",numb);
                 JTextAreaInfo.setText(msg);
              }else
               {
                 JTextAreaInfo.setForeground(Color.WHITE);
                 JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("UHSL: UTILISATION D'HERBICIDES À LARGE SPECTRE (POINT IFT)"));
               }
}//GEN-LAST:event_UHSLField2MouseEntered

private void UHSLField2MouseExited(MouseEvent evt) {//GEN-FIRST:event_UHSLField2MouseExited

    jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
    jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");
}//GEN-LAST:event_UHSLField2MouseExited

private void BCAPField2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_BCAPField2MouseEntered
   // The overview is hidden before the info dialog for the P balance.
   this.jDialogOverView.setVisible(false);


   this.afficheDialogInfoRight();
   BCAPField2.setHorizontalAlignment(JTextField.RIGHT);

if(BCAPField2.getText().equals("?"))
               {
//                            Cherchons à afficher l'erreur en cour.
              JTextAreaInfo.setForeground(Color.red);
         // recherche du code erreur
                    int numb=this.GetErreurNumber("BCAP");
                 // BCAP has its own error code. The help text gives the balance in kg P2O5 per
                 // hectare per year.
                 String msg=Tool.GetMsg("BCAP",numb);
                 JTextAreaInfo.setText(msg);
              }else
               {
                 JTextAreaInfo.setForeground(Color.WHITE);
                 JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("BILAN ANNUEL DE P (KG P2O5/HA/AN)."));
               }

}//GEN-LAST:event_BCAPField2MouseEntered

private void BCAPField2MouseExited(MouseEvent evt) {//GEN-FIRST:event_BCAPField2MouseExited
 jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
    jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");
}//GEN-LAST:event_BCAPField2MouseExited

private void BCAKField2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_BCAKField2MouseEntered
 // The overview is hidden before the info dialog for the K balance.
 this.jDialogOverView.setVisible(false);


   this.afficheDialogInfoRight();
   BCAKField2.setHorizontalAlignment(JTextField.RIGHT);

   if(BCAKField2.getText().equals("?"))
            {
//                            Cherchons à afficher l'erreur en cour.
              JTextAreaInfo.setForeground(Color.red);
         // recherche du code erreur
               int numb=this.GetErreurNumber("BCAK");
               // BCAK has its own error code. The help text gives the balance in kg K2O per
               // hectare per year.
               String msg=Tool.GetMsg("BCAK",numb);
               JTextAreaInfo.setText(msg);
              }else
               {
                 JTextAreaInfo.setForeground(Color.WHITE);
                 JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("BILAN ANNUEL DE K (KG K2O/HA/AN)."));
               }

}//GEN-LAST:event_BCAKField2MouseEntered

private void BCAKField2MouseExited(MouseEvent evt) {//GEN-FIRST:event_BCAKField2MouseExited
    jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
    jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");
}//GEN-LAST:event_BCAKField2MouseExited

private void RIPField2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_RIPField2MouseEntered
   String msg="";

   // RIP does not set its alignment here, unlike the other indicator fields.
   this.afficheDialogInfoRight();

if(RIPField2.getText().equals("?"))
               {
//                            Cherchons à afficher l'erreur en cour.
              JTextAreaInfo.setForeground(Color.red);
         // recherche du code erreur
                    int numb=this.GetErreurNumber("RIP");
                     // RIP has its own error code, and the help text gives kg P2O5 per hectare per
                     // year.
                     msg=Tool.GetMsg("RIP",numb);
                 JTextAreaInfo.setText(msg);
              }else
               {
                 JTextAreaInfo.setForeground(Color.WHITE);
                 JTextAreaInfo.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("RECYCLAGE DE P PAR LES RÉSIDUS DE CULTURE (KG P2O5/HA/AN)."));
               }
}//GEN-LAST:event_RIPField2MouseEntered

private void RIPField2MouseExited(MouseEvent evt) {//GEN-FIRST:event_RIPField2MouseExited
      jDialogInfoShow.setVisible(false);JTextAreaInfo.setText("");
    jDialogInfoShow2.setVisible(false);JTextAreaInfo2.setText("");
}
// End of variables declaration//GEN-END:variables



	private void RIKField2MouseEntered(java.awt.event.MouseEvent evt) {
		String msg = "";
		afficheDialogInfoRight();
		if (RIKField2.getText().equals("?")) {
			JTextAreaInfo.setForeground(Color.red);
			int numb = GetErreurNumber("RIK");
			msg = Tool.GetMsg("RIK", numb);
			JTextAreaInfo.setText(msg);
		} else {
			JTextAreaInfo.setForeground(Color.WHITE);
			// Bundle keys are the display strings themselves, so a key must match the bundle entry
			// exactly, including accents, punctuation, double spaces and tabs. An unknown key
			// makes getString throw MissingResourceException.
			JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("RECYCLAGE DE K PAR LES RÉSIDUS DE CULTURE (KG K2O/HA/AN)."));
		}
	}

	/**
	 * Clearing the text as well as hiding the dialog keeps the previous field's help from showing
	 * when the dialog is shown again.
	 */
	private void RIKField2MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}

	private void FMPField2MouseEntered(java.awt.event.MouseEvent evt) {
		String msg = "";
		afficheDialogInfoRight();
		if (FMPField2.getText().equals("?")) {
			JTextAreaInfo.setForeground(Color.red);
			int numb = GetErreurNumber("FMP");
			msg = Tool.GetMsg("FMP", numb);
			JTextAreaInfo.setText(msg);
		} else {
			JTextAreaInfo.setForeground(Color.WHITE);
			JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("FOURNITURE EN MATIÈRE PREMIÈRE (%)."));
		}
	}

	private void FMPField2MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}

	private void CICField2MouseEntered(java.awt.event.MouseEvent evt) {
		String msg = "";
		afficheDialogInfoRight();
		if (CICField2.getText().equals("?")) {
			JTextAreaInfo.setForeground(Color.red);
			int numb = GetErreurNumber("CIC");
			msg = Tool.GetMsg("CIC", numb);
			JTextAreaInfo.setText(msg);
		} else {
			JTextAreaInfo.setForeground(Color.WHITE);
			JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("COMPLEXITÉ DES INTERVENTIONS CULTURALES (ENTRE 0 ET 3)."));
		}
	}

	private void CICField2MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}

	private void FMPMOField2MouseEntered(java.awt.event.MouseEvent evt) {
		String msg = "";
		afficheDialogInfoRight();
		// The alignment is set to right on hover and is not reset when the mouse leaves.
		FMPMOField2.setHorizontalAlignment(SwingConstants.RIGHT);
		if (FMPMOField2.getText().equals("?")) {
			JTextAreaInfo.setForeground(Color.red);
			int numb = GetErreurNumber("FMPMO");
			msg = Tool.GetMsg("FMPMO", numb);
			JTextAreaInfo.setText(msg);
		} else {
			JTextAreaInfo.setForeground(Color.WHITE);
			JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("FMP MAIN D'ŒUVRE (%)"));
		}
	}

	private void FMPMOField2MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}
	
	private void MN2OBField3MouseEntered(java.awt.event.MouseEvent evt) {
		String msg = "";
		afficheDialogInfoRight();
		MN2OBField3.setHorizontalAlignment(SwingConstants.RIGHT);
		if (MN2OBField3.getText().equals("?")) {
			JTextAreaInfo.setForeground(Color.red);
			int numb = GetErreurNumber("MN2OB");
			msg = Tool.GetMsg("MN2OB", numb);
			JTextAreaInfo.setText(msg);
		} else {
			JTextAreaInfo.setForeground(Color.WHITE);
			JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QUANTITÉ D’AZOTE ÉMISE SOUS FORME N2O (KG N-N2O/HA/AN)."));
		}
	}

	private void MN2OBField3MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}
	
	private void IFTTField3MouseEntered(java.awt.event.MouseEvent evt) {
		String msg = "";
		afficheDialogInfoRight();
		IFTTField3.setHorizontalAlignment(SwingConstants.RIGHT);
		if (IFTTField3.getText().equals("?")) {
			JTextAreaInfo.setForeground(Color.red);
			int numb = GetErreurNumber("IFTT");
			msg = Tool.GetMsg("IFTT", numb);
			JTextAreaInfo.setText(msg);
		} else {
			JTextAreaInfo.setForeground(Color.WHITE);
			JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("IFTT: EFFET DES PESTICIDES (POINT IFT)"));
		}
	}

	private void IFTTField3MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}
	
	private void toxField3MouseEntered(java.awt.event.MouseEvent evt) {
		String msg = "";
		afficheDialogInfoRight();
		toxField3.setHorizontalAlignment(SwingConstants.RIGHT);
		if (toxField3.getText().equals("?")) {
			JTextAreaInfo.setForeground(Color.red);
			int numb = GetErreurNumber("TOX");
			msg = Tool.GetMsg("TOX", numb);
			JTextAreaInfo.setText(msg);
		} else {
			JTextAreaInfo.setForeground(Color.WHITE);
			JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("TOXICITÉ PHYTOSANITAIRE (NB PASSAGE AVEC PRODUIT XN, T OU T+)."));
		}
	}

	private void toxField3MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}
	
	private void eenField3MouseEntered(java.awt.event.MouseEvent evt) {
		String msg = "";
		afficheDialogInfoRight();
		eenField3.setHorizontalAlignment(SwingConstants.RIGHT);
		if (eenField3.getText().equals("?")) {
			JTextAreaInfo.setForeground(Color.red);
			int numb = GetErreurNumber("EEN");
			msg = Tool.GetMsg("EEN", numb);
			JTextAreaInfo.setText(msg);
		} else {
			JTextAreaInfo.setForeground(Color.WHITE);
			JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("EFFICIENCE ÉNERGÉTIQUE"));
		}
	}

	private void eenField3MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}
	
	/**
	 * The handlers that start like this close the overview dialog first, so it is not open
	 * alongside the info dialog. The other handlers leave it as it is.
	 */
	private void QsField3MouseEntered(java.awt.event.MouseEvent evt) {
		jDialogOverView.setVisible(false);
		afficheDialogInfoRight();
		// Only the exact text "?" counts as an error. An empty field or any other text gets the
		// normal description.
		if (QsField3.getText().equals("?")) {
			JTextAreaInfo.setForeground(Color.red);
			int numb = GetErreurNumber("QS");
			String msg = Tool.GetMsg("QS", numb);
			JTextAreaInfo.setText(msg);
		} else {
			JTextAreaInfo.setForeground(Color.WHITE);
			JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QS : QUALITÉ SANITAIRE (ENTRE 0 ET 5)."));
		}
	}

	private void QsField3MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}

	private void EMPField3MouseEntered(java.awt.event.MouseEvent evt) {
		String msg = "";
		afficheDialogInfoRight();
		EMPField3.setHorizontalAlignment(SwingConstants.RIGHT);
		if (EMPField3.getText().equals("?")) {
			JTextAreaInfo.setForeground(Color.red);
			int numb = GetErreurNumber("EMP");
			msg = Tool.GetMsg("EMP", numb);
			JTextAreaInfo.setText(msg);
		} else {
			JTextAreaInfo.setForeground(Color.WHITE);
			JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONTRIBUTION À L'EMPLOI (H/HA/AN)"));
		}
	}

	private void EMPField3MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}

	/**
	 * This field has no "?" check, so it always shows its description and never an error message.
	 * The same holds for FMPField3, ADField3, CENMECABField3, BCAPField3, CENPHYTOBField3 and
	 * CMField3.
	 */
	private void PBField3MouseEntered(java.awt.event.MouseEvent evt) {
		jDialogOverView.setVisible(false);
		afficheDialogInfoRight();
		PBField3.setHorizontalAlignment(SwingConstants.RIGHT);
		JTextAreaInfo.setForeground(Color.WHITE);
		JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("PRODUIT BRUT (€/HA/AN)."));
	}

	private void PBField3MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}

	private void FMPField3MouseEntered(java.awt.event.MouseEvent evt) {
		jDialogOverView.setVisible(false);
		afficheDialogInfoRight();
		FMPField3.setHorizontalAlignment(SwingConstants.RIGHT);
		JTextAreaInfo.setForeground(Color.WHITE);
		JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("FOURNITURE EN MATIÈRE PREMIÈRE (%)"));
	}

	private void FMPField3MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}

	private void ADField3MouseEntered(java.awt.event.MouseEvent evt) {
		afficheDialogInfoRight();
		ADField3.setHorizontalAlignment(SwingConstants.RIGHT);
		JTextAreaInfo.setForeground(Color.WHITE);
		JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AIDE (€/HA/AN)."));
	}

	private void ADField3MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}

	private void CENMECABField3MouseEntered(java.awt.event.MouseEvent evt) {
		afficheDialogInfoRight();
		CENMECABField3.setHorizontalAlignment(SwingConstants.RIGHT);
		JTextAreaInfo.setForeground(Color.WHITE);
		JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONSOMMATION ÉNERGÉTIQUE PAR LE MACHINISTE (GJ/HA/AN)."));
	}

	private void CENMECABField3MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}
	
	private void BCAPField3MouseEntered(java.awt.event.MouseEvent evt) {
		jDialogOverView.setVisible(false);
		afficheDialogInfoRight();
		JTextAreaInfo.setForeground(Color.WHITE);
		BCAPField3.setHorizontalAlignment(SwingConstants.RIGHT);
		JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("BILAN ANNUEL DE P (KG P2O5/HA/AN)."));
	}

	private void BCAPField3MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}

	private void QapField3MouseEntered(java.awt.event.MouseEvent evt) {
		String msg = "";
		jDialogOverView.setVisible(false);
		// The error number is read before the "?" test because it also picks the branch below. A
		// value of 2 on a field that is not "?" moves the help text to the small dialog instead of
		// the right-hand one.
		int numb = GetErreurNumber("QAP");
		if (QapField3.getText().equals("?")) {
			JTextAreaInfo.setForeground(Color.red);
			msg = Tool.GetMsg("QAP", numb);
			afficheDialogInfoRight();
			JTextAreaInfo.setText(msg);
		} else if (numb == 2) {
			Dimension D = new Dimension();
			msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QAP : QUANTITÉ DE P APPORTÉE EN MOYENNE (KG P2O5/HA/AN)");
			// The small dialog shows the field description with the error message on the next
			// line, in orange rather than the red used for "?".
			msg += "\n" + Tool.GetMsg("QAP", numb);
			D = ResizeTextArea(msg, JTextAreaInfo2.getSize());
			// The dialog is made 10 px wider and 15 px taller than the measured text, which leaves
			// a margin around it. For example, text measured at 300x60 gives a 310x75 dialog.
			InitSmallDialogInfo(D.width + 10, D.height + 15, D.width, D.height);
			afficheSmallDialog();
			JTextAreaInfo2.setForeground(Color.ORANGE);
			JTextAreaInfo2.setText(msg);
		} else {
			afficheDialogInfoRight();
			JTextAreaInfo.setForeground(Color.WHITE);
			JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QAP : QUANTITÉ DE P APPORTÉE EN MOYENNE (KG P2O5/HA/AN)"));
		}
	}

	private void QapField3MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}

	private void ifthField3MouseEntered(java.awt.event.MouseEvent evt) {
		jDialogOverView.setVisible(false);
		afficheDialogInfoRight();
		if (ifthField3.getText().equals("?")) {
			JTextAreaInfo.setForeground(Color.red);
			int numb = GetErreurNumber("IFTH");
			String msg = Tool.GetMsg("IFTH", numb);
			JTextAreaInfo.setText(msg);
		} else {
			JTextAreaInfo.setForeground(Color.WHITE);
			// The tab inside this key is part of the key and must stay as it is.
			JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("INDICATEUR DE FRÉQUENCE DE TRAITEMENT HERBICIDE\t(POINT IFT)."));
		}
	}

	private void ifthField3MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}
	
	private void CENPHYTOBField3MouseEntered(java.awt.event.MouseEvent evt) {
		afficheDialogInfoRight();
		CENPHYTOBField3.setHorizontalAlignment(SwingConstants.RIGHT);
		JTextAreaInfo.setForeground(Color.WHITE);
		JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONSOMMATION ÉNERGÉTIQUE  PAR LES TRAITEMENTS PHYTOSANITAIRES (GJ/HA/AN)."));
	}

	private void CENPHYTOBField3MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}

	private void CMField3MouseEntered(java.awt.event.MouseEvent evt) {
		afficheDialogInfoRight();
		CMField3.setHorizontalAlignment(SwingConstants.RIGHT);
		JTextAreaInfo.setForeground(Color.WHITE);
		JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CHARGES DE MÉCANISATION (€/HA/AN)"));
	}

	private void CMField3MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}

	/**
	 * Unlike the other fields, the help text here depends on the numeric score in the field, not
	 * on a "?" marker.
	 */
	private void cenField3MouseEntered(java.awt.event.MouseEvent evt) {
		String msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONSOMMATION ÉNERGÉTIQUE (ENTRE 0 ET 10 -> NOTE I-EN).");
		jDialogOverView.setVisible(false);
		afficheDialogInfoRight();
		double cen = 0;
		// This key ends with a space, which separates the description from the appended verdict
		// sentence.
		msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONSOMMATION ÉNERGÉTIQUE (ENTRE 0 ET 10 -> NOTE I-EN). ");
		// Text that cannot be parsed, or a null pointer from the parse (including one caused by
		// Tool not being set yet), counts as 0. That puts it in the "high consumption" band.
		try {
			cen = Tool.SetAsAdouble(cenField3.getText());
		} catch (ParseException ex) {
			cen = 0;
		} catch (java.lang.NullPointerException ex) {
			cen = 0;
		}
		// The bands are [0,4) high, [4,7) medium and 7 or more low. They do not overlap, so any
		// non-NaN score appends exactly one sentence. For example, 6.5 reads as medium and 7 reads
		// as low.
		if (cen < 4) {
			msg += ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("LE SCORE (< 4) INDIQUE ICI UNE CONSOMMATION ÉLEVÉE");
		}
		if (4 <= cen && cen < 7) {
			msg += ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("LE SCORE INDIQUE ICI UNE CONSOMMATION MOYENNE");
		}
		if (cen >= 7) {
			msg += ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("LE SCORE  (>= 7) INDIQUE ICI UNE CONSOMMATION FAIBLE");
		}
		JTextAreaInfo.setForeground(Color.WHITE);
		JTextAreaInfo.setText(msg);
	}

	private void cenField3MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}
            
    private void iftregField3MouseEntered(java.awt.event.MouseEvent evt) {        
        int numb;
        String msg;        
        // The overview dialog is hidden first so that only the info dialog is visible while
        // hovering.
        jDialogOverView.setVisible(false);   
        afficheDialogInfoRight();         
        // The field is switched to right alignment on entry. No exit handler switches it back.
        iftfField3.setHorizontalAlignment(JTextField.RIGHT);
        // "?" in the field is the marker for a value that could not be computed. The red text
        // comes from Tool.GetMsg for this indicator's error number.
        if(iftfField3.getText().equals("?")){
            JTextAreaInfo.setForeground(Color.red);
            numb = GetErreurNumber("IFTREG");
            msg = Tool.GetMsg("IFT", numb);
            JTextAreaInfo.setText(msg);
        }
        else{
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("INDICATEUR DE FRÉQUENCE DE TRAITEMENT RÉGULATEUR (POINT IFT)."));
        }
    }                                                     

    private void iftregField3MouseExited(java.awt.event.MouseEvent evt) {                                         
        // Entered handlers may open either dialog, so every exit handler hides both and clears
        // both text areas. That way no text is left behind for the next hover.
        jDialogInfoShow.setVisible(false);    
        JTextAreaInfo.setText("");    
        jDialogInfoShow2.setVisible(false);    
        JTextAreaInfo2.setText("");  
    }                                        

    private void FMPMOField3MouseEntered(java.awt.event.MouseEvent evt) {        
        jDialogOverView.setVisible(false);  
        afficheDialogInfoRight();         
        FMPMOField3.setHorizontalAlignment(JTextField.RIGHT);
        JTextAreaInfo.setForeground(Color.WHITE);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("FMP MAIN D'ŒUVRE (%)"));
    }                                                     

    private void FMPMOField3MouseExited(java.awt.event.MouseEvent evt) {                                         
        jDialogInfoShow.setVisible(false);    
        JTextAreaInfo.setText("");    
        jDialogInfoShow2.setVisible(false);    
        JTextAreaInfo2.setText("");  
    }                                        

    private void CENSECHAGEBField3MouseEntered(java.awt.event.MouseEvent evt) {        
        afficheDialogInfoRight();     
        CENSECHAGEBField3.setHorizontalAlignment(JTextField.RIGHT);
        JTextAreaInfo.setForeground(Color.WHITE);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONSOMMATION ÉNERGÉTIQUE  PAR LE SÉCHAGE (GJ/HA/AN)."));
    }                                                   

    private void CENSECHAGEBField3MouseExited(java.awt.event.MouseEvent evt) {                                              
        jDialogInfoShow.setVisible(false);    
        JTextAreaInfo.setText("");    
        jDialogInfoShow2.setVisible(false);    
        JTextAreaInfo2.setText("");  
    } 

    private void UHSLField3MouseEntered(java.awt.event.MouseEvent evt) {     
        
    }
    
    private void UHSLField3MouseExited(java.awt.event.MouseEvent evt) {    
        jDialogInfoShow.setVisible(false);    
        JTextAreaInfo.setText("");    
        jDialogInfoShow2.setVisible(false);    
        JTextAreaInfo2.setText("");  
    }
    
    private void MPNO3Field3MouseEntered(java.awt.event.MouseEvent evt) {        
        int numb;
        Dimension D;
        String msg="";
        MPNO3Field3.setHorizontalAlignment(JTextField.RIGHT);
        // Only a "?" value uses the right dialog, in red. A number uses the small dialog with a
        // fixed size.
        if(MPNO3Field3.getText().equals("?")){
            afficheDialogInfoRight();
            JTextAreaInfo.setForeground(Color.red);
            numb = GetErreurNumber("MPNO3");
            msg = Tool.GetMsg("MPNO3", numb);
            JTextAreaInfo.setText(msg);
        }
        else{
            msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONCENTRATION EN NITRATES DANS LA LAME DRAINANTE");
            JTextAreaInfo2.setText(msg);
            MPNO3Field3.setHorizontalAlignment(JTextField.RIGHT);
            D=new Dimension();
            D= ResizeTextArea(msg, JTextAreaInfo2.getSize() );     
            // Fixed size: the dialog is 10 px wider and 20 px taller than its 227 x 137 text area.
            InitSmallDialogInfo(237, 157, 227,137 );    
            afficheSmallDialog();            
            JTextAreaInfo2.setForeground(Color.WHITE);
            JTextAreaInfo2.setText(msg);
        }
    }                                                 

    private void MPNO3Field3MouseExited(java.awt.event.MouseEvent evt) {                                        
        jDialogInfoShow.setVisible(false);    
        JTextAreaInfo.setText("");    
        jDialogInfoShow2.setVisible(false);    
        JTextAreaInfo2.setText("");   
    }   
    
    private void MPNO3BField3MouseEntered(java.awt.event.MouseEvent evt) {        
        // The label is the same whatever the field holds. It is sized to fit before the dialog is
        // shown.
        String msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QUANTITÉ D'AZOTE LESSIVÉE SOUS FORME NO3");
        Double MPNO3 = 0.00;
        Dimension D;
        MPNO3BField3.setHorizontalAlignment(JTextField.RIGHT);
        try{   
            // Text that cannot be parsed, or is null, falls back to 0.00 instead of stopping the
            // hover.
            MPNO3 = Tool.SetAsAdouble(MPNO3BField3.getText());
        }
        catch (ParseException ex) {
            MPNO3 = 0.00;
        }
        catch (NullPointerException ex) {
            MPNO3 = 0.00;
        }
        D=new Dimension();
        D= ResizeTextArea(msg, JTextAreaInfo2.getSize() );     
        // The dialog is made 10 px wider and 15 px taller than the area ResizeTextArea returns for
        // this label.
        InitSmallDialogInfo(D.width+10, D.height+15, D.width, D.height );    
        afficheSmallDialog();            
        JTextAreaInfo2.setForeground(Color.WHITE);
        JTextAreaInfo2.setText(msg);
    }                                                 

    private void MPNO3BField3MouseExited(java.awt.event.MouseEvent evt) {                                        
        jDialogInfoShow.setVisible(false);    
        JTextAreaInfo.setText("");    
        jDialogInfoShow2.setVisible(false);    
        JTextAreaInfo2.setText("");   
    }   

    private void dmeauField3MouseEntered(java.awt.event.MouseEvent evt) {        
        int numb;
        String msg;
        jDialogOverView.setVisible(false);   
        afficheDialogInfoRight();         
        if(dmeauField3.getText().equals("?")){
            JTextAreaInfo.setForeground(Color.red);
            numb = GetErreurNumber("DMEAU");
            msg=Tool.GetMsg("DMEAU", numb);
            JTextAreaInfo.setText(msg);
        }
        else{
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("DEMANDE EN EAU DES CULTURES (MM/HA/AN)."));
        }
    }                                                     

    private void dmeauField3MouseExited(java.awt.event.MouseEvent evt) {                                        
        // This exit handler also hides the overview dialog, along with both info dialogs.
        jDialogOverView.setVisible(false);  
        jDialogInfoShow.setVisible(false);    
        JTextAreaInfo.setText("");    
        jDialogInfoShow2.setVisible(false);    
        JTextAreaInfo2.setText("");  
    }                                       

    private void CTField3MouseEntered(java.awt.event.MouseEvent evt) {                                      
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        CTField3.setHorizontalAlignment(JTextField.RIGHT);
        JTextAreaInfo.setForeground(Color.WHITE);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CHARGE TOTALES (€/HA/AN)."));
    }                                     

    private void CTField3MouseExited(java.awt.event.MouseEvent evt) {                                     
        jDialogOverView.setVisible(false);  
        jDialogInfoShow.setVisible(false);    
        JTextAreaInfo.setText("");    
        jDialogInfoShow2.setVisible(false);    
        JTextAreaInfo2.setText("");  
    }                                    

    private void indField3MouseEntered(java.awt.event.MouseEvent evt) {    
        jDialogOverView.setVisible(false);     
        afficheDialogInfoRight();         
        if(indField3.getText().equals("?")){
            JTextAreaInfo.setForeground(Color.red);
        }
        else{
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("NIVEAU D'INDÉPENDANCE ÉCONOMIQUE (%)."));
        }
    }                                   

    private void indField3MouseExited(java.awt.event.MouseEvent evt) {                                      
        jDialogOverView.setVisible(false); 
        jDialogInfoShow.setVisible(false);    
        JTextAreaInfo.setText("");    
        jDialogInfoShow2.setVisible(false);    
        JTextAreaInfo2.setText("");  
    }                                     

    private void irrcField3MouseEntered(java.awt.event.MouseEvent evt) {        
        jDialogOverView.setVisible(false);   
        afficheDialogInfoRight();
        irrcField3.setHorizontalAlignment(JTextField.RIGHT);
        JTextAreaInfo.setForeground(Color.WHITE);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONSOMMATION D'EAU EN PÉRIODE CRITIQUE (MM/HA/AN)."));
    }                                      

    private void DFCField3MouseEntered(java.awt.event.MouseEvent evt) {     
        jDialogOverView.setVisible(false);    
        afficheDialogInfoRight();
        DFCField3.setHorizontalAlignment(JTextField.RIGHT);
        JTextAreaInfo.setForeground(Color.WHITE);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("DIVERSITÉ DES FAMILLES CULTIVÉES."));
    }                                     

    private void DFCField3MouseExited(java.awt.event.MouseEvent evt) {                                      
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);    
        JTextAreaInfo.setText("");    
        jDialogInfoShow2.setVisible(false);    
        JTextAreaInfo2.setText("");  
    }                                     

    private void MNH3BField3MouseEntered(java.awt.event.MouseEvent evt) {        
        jDialogOverView.setVisible(false);    
        afficheDialogInfoRight();   
        // For this field "?" means no fertiliser input. A fixed bundle message is shown instead of
        // one looked up by error number.
        if(MNH3BField3.getText().equals("?")){
            JTextAreaInfo.setForeground(Color.red);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AUCUN APPORT EN FERTILISATION"));
        }
        else{
            JTextAreaInfo.setForeground(Color.WHITE);
            MNH3BField3.setHorizontalAlignment(JTextField.RIGHT);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QUANTITÉ D’AZOTE VOLATILISÉE SOUS FORME NH3 (KG N-NH3/HA/AN)."));        
        }
    }                     

    private void MNH3BField3MouseExited(java.awt.event.MouseEvent evt) {                                        
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);  
        JTextAreaInfo.setText("");   
        jDialogInfoShow2.setVisible(false);    
        JTextAreaInfo2.setText("");  
    }                                       

    private void PSPHField3MouseEntered(java.awt.event.MouseEvent evt) {                                        
        jDialogOverView.setVisible(false);  
        PSPHField3.setHorizontalAlignment(JTextField.RIGHT);      
        Dimension D;
        int numb;
        String msg="";
        jDialogOverView.setVisible(false);  
        // The error number is read before the "?" test because the else branch also uses it. A
        // value of 2 adds an orange warning even when a number is displayed.
        numb = GetErreurNumber("PSPH");
        if(PSPHField3.getText().equals("?")){   
            JTextAreaInfo.setForeground(Color.red);
            msg = Tool.GetMsg("PSPH", numb);
            afficheDialogInfoRight();
            JTextAreaInfo.setText(msg);
        }
        else{
            // Error number 2 shows the label and its message together in the small dialog. Any
            // other number shows only the white label in the right dialog.
            if(numb==2){
                D=new Dimension();
                msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("PRESSION PHOSPHORE (KG P2O5/HA/AN).");
                msg = msg + "\n" + Tool.GetMsg("PSPH", numb);  
                D= ResizeTextArea(msg, JTextAreaInfo2.getSize() );     
                // The dialog is 10 px wider and 15 px taller than the resized text area, the same
                // margins used for the other small dialogs.
                InitSmallDialogInfo(D.width+10, D.height+15, D.width, D.height );    
                afficheSmallDialog();
                JTextAreaInfo2.setForeground(Color.ORANGE);
                JTextAreaInfo2.setText(msg);
            }
            else{
                afficheDialogInfoRight();
                JTextAreaInfo.setForeground(Color.WHITE);
                JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("PRESSION PHOSPHORE (KG P2O5/HA/AN)."));
            }
        }
    }                                       

    private void PSPHField3MouseExited(java.awt.event.MouseEvent evt) {                                       
        jDialogInfoShow.setVisible(false);  
        JTextAreaInfo.setText(""); 
        jDialogInfoShow2.setVisible(false);    
        JTextAreaInfo2.setText("");  
    }                                      

    private void MSOField3MouseEntered(java.awt.event.MouseEvent evt) {                                       
        jDialogOverView.setVisible(false);   
        afficheDialogInfoRight();
        JTextAreaInfo.setForeground(Color.WHITE);
        MSOField3.setHorizontalAlignment(JTextField.RIGHT);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MAITRISE DU STATUT ORGANIQUE (ENTRE 0 ET 10 -> NOTE I-MO)."));
    }                                      

    private void MSOField3MouseExited(java.awt.event.MouseEvent evt) {                                      

        jDialogInfoShow.setVisible(false);    
        JTextAreaInfo.setText("");    
        jDialogInfoShow2.setVisible(false);    
        JTextAreaInfo2.setText("");
    }                                     

    private void RIKField3MouseEntered(java.awt.event.MouseEvent evt) {                                       
        String msg="";
        afficheDialogInfoRight();
        JTextAreaInfo.setForeground(Color.WHITE);
        RIKField3.setHorizontalAlignment(JTextField.RIGHT);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("RECYCLAGE DE K PAR LES RÉSIDUS DE CULTURE (KG K2O/HA/AN)."));
    }                                      

    private void RIKField3MouseExited(java.awt.event.MouseEvent evt) {                                      
        jDialogInfoShow.setVisible(false);    
        JTextAreaInfo.setText("");    
        jDialogInfoShow2.setVisible(false);    
        JTextAreaInfo2.setText("");  
    }                                     

    private void BCAKField3MouseEntered(java.awt.event.MouseEvent evt) {                                        
        jDialogOverView.setVisible(false);  
        afficheDialogInfoRight();
        JTextAreaInfo.setForeground(Color.WHITE);
        BCAKField3.setHorizontalAlignment(JTextField.RIGHT);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("BILAN ANNUEL DE K (KG K2O/HA/AN)."));
    }  

    private void BCAKField3MouseExited(java.awt.event.MouseEvent evt) {   
        jDialogInfoShow.setVisible(false);    
        JTextAreaInfo.setText("");    
        jDialogInfoShow2.setVisible(false);    
        JTextAreaInfo2.setText("");    
    }                                         

    private void auteaField3MouseEntered(java.awt.event.MouseEvent evt) {                                         
        jDialogOverView.setVisible(false);  
        afficheDialogInfoRight();      
        // The error number is read only when the field shows "?". In every other case the white
        // label is used.
        if(auteaField3.getText().equals("?")){
            JTextAreaInfo.setForeground(Color.red);
            int numb = GetErreurNumber("AUTEA");
            String msg = Tool.GetMsg("AUTEA", numb);
            JTextAreaInfo.setText(msg);
        }
        else{
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AUTONOMIE VIS À VIS DE LA RESSOURCE EN EAU (ENTRE 0 ET 1)."));
        }
    }                                        

    private void auteaField3MouseExited(java.awt.event.MouseEvent evt) {                                        
        jDialogInfoShow.setVisible(false);    
        JTextAreaInfo.setText("");    
        jDialogInfoShow2.setVisible(false);    
        JTextAreaInfo2.setText("");  
    }                                       

    /**
     * Hovering the pesticide indicator can query the database and average a value over every
     * conduite of the current parcel. A wait cursor is shown for that time. The error number is
     * read before anything else, because it chooses between three displays: orange small dialog,
     * red error, or white label.
     */
    private void MpepField3MouseEntered(java.awt.event.MouseEvent evt) {                                          
        int numb=0;
        int count = 0;
        Dimension D;
        double LessivavePot=0.0;
        jDialogOverView.setVisible(false);
        numb = GetErreurNumber("Iphy");
        D=new Dimension();
        // Sizes the small dialog and its text area to 190 x 35 first. The later ResizeTextArea
        // call starts from JTextAreaInfo2.getSize(), so this sets the base it grows from.
        InitSmallDialogInfo(200, 50, 190, 35);
        JTextAreaInfo2.setSize(190, 35);
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));        
        // Any error number of 1 or more takes this branch, whatever the field shows. The text is
        // the label plus the message for that number, shown in orange in the small dialog.
        if(numb>=1) {               
            String msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MAITRISE PERTES DE PESTICIDES DANS LES EAUX PROFONDES (ENTRE 0 ET 10 -> NOTE I-PHY).");
            msg = msg + "\n" + Tool.GetMsg("Iphy", numb);              
            Collection Cl=entityManager.find(Parcelle.class, IdParcelle).getConduitesCollection();
            // The query result is emptied at once and refilled with the parcel's conduites. The
            // loop therefore runs over exactly the collection of Parcelle IdParcelle.
            List<Conduites> Listcdt=entityManager.createQuery("SELECT c FROM Conduites c WHERE c.idcdt = -1").getResultList();
            Listcdt.clear();
            Listcdt.addAll(Cl);
            for (Conduites o : Listcdt) {
                try{
                    SolMod SolTools = new SolMod();  
                    LessivavePot=LessivavePot + SolTools.GetPotLessivage(o.getIdcdt());
                    SolTools=null;
                }  
                catch (NullPointerException ex) {
                    LessivavePot=0;
                }
                // Every conduite is counted, including one whose computation threw. The average
                // divides by the number of conduites, not by the number of values that were added.
                count++;
            }
            // Skipping the division when the parcel has no conduites keeps 0.0/0 from printing
            // NaN. With potentials 2, 4 and 6 the average is 12/3 = 4.0.
            if (count != 0){
                LessivavePot=LessivavePot/count;
                // The double is appended with its default string form, unrounded. For example 10/3
                // shows as 3.3333333333333335.
                msg = msg + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("POTENTIEL DE LESSIVAGE : ") + LessivavePot;
            }
            D= ResizeTextArea(msg, JTextAreaInfo2.getSize() );     
            // The dialog is made 10 px wider and 15 px taller than the text area computed for the
            // message. A 200 x 60 area gives a 210 x 75 dialog.
            InitSmallDialogInfo(D.width+10, D.height+15, D.width, D.height );    
            afficheSmallDialog();
            JTextAreaInfo2.setForeground(Color.ORANGE);
            JTextAreaInfo2.setText(msg);
        }
        else{                
            if(MpepField3.getText().equals("?")){
                afficheDialogInfoRight();
                JTextAreaInfo.setForeground(Color.red);
                String msg = Tool.GetMsg("Iphy", numb);
                JTextAreaInfo.setText(msg);
            }
            else{
                String msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MAITRISE PERTES DE PESTICIDES DANS LES EAUX PROFONDES (ENTRE 0 ET 10 -> NOTE I-PHY)");
                afficheDialogInfoRight();
                // An IdParcelle of 0 means no parcel is selected. In that case no lookup is made
                // and only the plain label is shown.
                if(IdParcelle!=0){
                    Collection Cl=entityManager.find(Parcelle.class, IdParcelle).getConduitesCollection();
                    List<Conduites> Listcdt=entityManager.createQuery("SELECT c FROM Conduites c WHERE c.idcdt = -1").getResultList();
                    Listcdt.clear();
                    Listcdt.addAll(Cl);
                    for (Conduites o : Listcdt) {
                        try{
                            SolMod SolTools = new SolMod();  
                            LessivavePot=LessivavePot + SolTools.GetPotLessivage(o.getIdcdt());
                            SolTools=null;
                        }  
                        catch (NullPointerException ex) {
                            LessivavePot=0;
                        }
                        count++;
                    }
                    if (count != 0){
                        LessivavePot=LessivavePot/count;
                        msg = msg + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("POTENTIEL DE LESSIVAGE : ") + LessivavePot;
                    }
                }
                JTextAreaInfo.setForeground(Color.WHITE);
                JTextAreaInfo.setText(msg);
            }
        }
        // Both branches end here, so the default cursor comes back after either display.
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));        
    }                                         

    private void MpepField3MouseExited(java.awt.event.MouseEvent evt) {                                       
        jDialogInfoShow.setVisible(false);    
        JTextAreaInfo.setText("");    
        jDialogInfoShow2.setVisible(false);    
        JTextAreaInfo2.setText("");    
    }                                      

    private void RIPField3MouseEntered(java.awt.event.MouseEvent evt) {                                       
        afficheDialogInfoRight();
        RIPField3.setHorizontalAlignment(JTextField.RIGHT);
        JTextAreaInfo.setForeground(Color.WHITE);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("RECYCLAGE DE P PAR LES RÉSIDUS DE CULTURE (KG P2O5/HA/AN)."));
    }


    private void RIPField3MouseExited(java.awt.event.MouseEvent evt) {

        // Enter handlers may fill either info dialog: the pesticide field uses the second one when
        // a plot is selected. Exit therefore hides and clears both, so no stale text shows on the
        // next hover.
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void COField3MouseEntered(java.awt.event.MouseEvent evt) {
        // The overview dialog is hidden first so it does not sit on top of the info dialog about
        // to be shown.
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        COField3.setHorizontalAlignment(JTextField.RIGHT);
        JTextAreaInfo.setForeground(Color.WHITE);
        // The fuel cost is appended only when it is zero or more. Any negative CoFioul shows the
        // header alone. With the initial value the text ends in "= 0.0".
        if (CoFioul >= 0) {
            // Bundle keys are the displayed French text itself, trailing "= " included.
            // ResourceBundle.getString throws MissingResourceException if a key differs in any
            // character.
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CHARGES OPÉRATIONNELLES (€/HA/AN).CO FIOUL (€/HA) = ") + CoFioul);
        } else {
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CHARGES OPÉRATIONNELLES (€/HA/AN)"));
        }
    }

    private void COField3MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void MpaField3MouseEntered(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        JTextAreaInfo.setForeground(Color.WHITE);
        MpaField3.setHorizontalAlignment(JTextField.RIGHT);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MAITRISE ÉMISSIONS DE PESTICIDES DANS L’AIR (ENTRE 0 ET 10 -> NOTE I-PHY)."));

    }

    private void MpaField3MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void TVTEField3MouseEntered(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        JTextAreaInfo.setForeground(Color.WHITE);
        TVTEField3.setHorizontalAlignment(JTextField.RIGHT);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("TEMPS DE VEILLE TECHNICO-ÉCONOMIQUE."));
    }

    private void TVTEField3MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void MpesField3MouseEntered(java.awt.event.MouseEvent evt) {
        // Counts every conduite of the plot, whether or not its lookups succeeded; it is the
        // divisor of both means.
        int count = 0;
        Double d;
        double PourcentDerive = 0;
        double PotRuis = 0;
        jDialogOverView.setVisible(false);
        Dimension D = new Dimension();
        // Starting size of the small dialog, with a 190x35 text area. It is the size
        // ResizeTextArea starts from when the message is measured.
        InitSmallDialogInfo(200, 50, 190, 35);
        JTextAreaInfo2.setSize(190, 35);
        String msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MAITRISE_PERTES_PESTICIDES_EAUX_SUPERFICIELLES");
        // An IdParcelle of 0 skips the database lookup entirely; only the generic help text is
        // then shown, in the right-hand dialog rather than the small one.
        if (IdParcelle != 0) {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            // entityManager.find returns null for an id with no Parcelle row, so this chained call
            // needs IdParcelle to name an existing plot.
            Collection Cl = entityManager.find(Parcelle.class, this.IdParcelle).getConduitesCollection();
            // The query result is emptied on the next line and only used as a typed
            // List<Conduites> holding the plot's collection; whatever the query matched never
            // reaches the loop.
            List<Conduites> Listcdt = (List<Conduites>) entityManager.createQuery("SELECT c FROM Conduites c WHERE c.idcdt = -1").getResultList();
            Listcdt.clear();
            Listcdt.addAll(Cl);
            // Each conduite is scored on its id through a new SolMod, and both potentials are
            // summed for the means below.
            for (Conduites o : Listcdt) {
                SolMod SolTools = new SolMod();
                // A NullPointerException from the derive lookup adds nothing to the sum, but count
                // still grows below, so that conduite pulls the average down. For derives 10 and a
                // failure, the shown mean is 10 / 2 = 5.
                try {
                    PourcentDerive += SolTools.GetPotDerive(o.getIdcdt());
                } catch (NullPointerException ex) {
                }
                try {
                    PotRuis += SolTools.GetPotRuissellement(o.getIdcdt());

                } catch (NullPointerException ex) {
                    PotRuis = 0;
                }

                SolTools = null;
                count++;
            }
            // A plot with no conduites leaves count at 0. This guard avoids dividing by zero; the
            // message then stays the bare header and the small dialog is neither resized nor
            // shown.
            if (count != 0) {
                d = 0.0;
                // Arithmetic mean over the plot's conduites. For example, derives of 10 and 20
                // give d = 30 / 2 = 15.
                d = PourcentDerive / count;
                // The mean is appended through Double.toString, unrounded. 15 shows as "15.0" and
                // 100 / 3 as "33.333333333333336".
                msg = msg + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("% DE DÉRIVE : ") + d;
                d = PotRuis / count;
                msg = msg + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("POTENTIEL DE RUISSELLEMENT : ") + d;
                // The dialog is kept 10 px wider and 15 px taller than the text area, as in the
                // initial 200x50 / 190x35 pair. A measured 300x80 text gives a 310x95 dialog.
                D = ResizeTextArea(msg, JTextAreaInfo2.getSize());
                InitSmallDialogInfo(D.width + 10, D.height + 15, D.width, D.height);

                afficheSmallDialog();

            }
            // The wait cursor set before the database work is restored here, before the text is
            // written.
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            JTextAreaInfo2.setForeground(Color.WHITE);
            JTextAreaInfo2.setText(msg);
        } else {
            // Without a plot the message goes to the large right-hand dialog, so the exit handler
            // has to clear both dialogs.
            afficheDialogInfoRight();
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(msg);
        }
    }

    private void MpesField3MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void CENFERTIBField3MouseEntered(java.awt.event.MouseEvent evt) {
        afficheDialogInfoRight();
        CENFERTIBField3.setHorizontalAlignment(JTextField.RIGHT);
        JTextAreaInfo.setForeground(Color.WHITE);
        // This key contains two spaces after ÉNERGÉTIQUE and must match the bundle entry exactly.
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONSOMMATION ÉNERGÉTIQUE  PAR LA FERTILISATION (GJ/HA/AN)."));
    }

    private void CENFERTIBField3MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void msnField3MouseEntered(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        msnField3.setHorizontalAlignment(JTextField.RIGHT);
        afficheDialogInfoRight();
        // For "?" only the colour changes here; the text area keeps whatever text it already
        // holds.
        if (msnField3.getText().equals("?")) {
            JTextAreaInfo.setForeground(Color.red);
        } else {
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MARGE SEMI-NETTE (€/HA/AN)."));
        }

    }

    private void msnField3MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
         // Unlike the other exit handlers, this one puts the field back to left alignment on exit.
         msnField3.setHorizontalAlignment(JTextField.LEFT);
    }

    private void CICField3MouseEntered(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        CICField3.setHorizontalAlignment(JTextField.RIGHT);
        JTextAreaInfo.setForeground(Color.WHITE);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("COMPLEXITÉ DES INTERVENTIONS CULTURALES (ENTRE 0 ET 3)."));
    }

    private void CICField3MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void CENBField3MouseEntered(java.awt.event.MouseEvent evt) {
         afficheDialogInfoRight();
        CENBField3.setHorizontalAlignment(JTextField.RIGHT);
        JTextAreaInfo.setForeground(Color.WHITE);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONSOMMATION ÉNERGÉTIQUE (GJ/HA/AN)."));
    }

    private void CENBField3MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void IFTRavField3MouseEntered(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
         String msg = "";
        afficheDialogInfoRight();
        IFTRavField3.setHorizontalAlignment(JTextField.RIGHT);
        // A field showing "?" means the indicator could not be computed. The text turns red, and
        // the explanation comes from Tool, keyed by indicator family and error number.
        if (IFTRavField3.getText().equals("?")){
            JTextAreaInfo.setForeground(Color.red);
            // The error number is looked up under "IFTI", while the message family below is "IFT".
            // The two keys are not the same string.
            int numb = GetErreurNumber("IFTI");
            msg = Tool.GetMsg("IFT", numb);
            JTextAreaInfo.setText(msg);

        }else{
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("INDICATEUR DE FRÉQUENCE DE TRAITEMENT INSECTICIDE ET MOLLUSCICIDE (POINT IFT)."));
        }

    }

    private void IFTRavField3MouseExited(java.awt.event.MouseEvent evt) {
         jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void iftfField3MouseEntered(java.awt.event.MouseEvent evt) {
         jDialogOverView.setVisible(false);
        String msg = "";
        afficheDialogInfoRight();
        iftfField3.setHorizontalAlignment(JTextField.RIGHT);
        if (iftfField3.getText().equals("?")){
            JTextAreaInfo.setForeground(Color.red);
            // Error number under "IFTF", message from the shared "IFT" family, as for the
            // insecticide field.
            int numb = GetErreurNumber("IFTF");
            msg = Tool.GetMsg("IFT", numb);
            JTextAreaInfo.setText(msg);

        }else{
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("INDICATEUR DE FRÉQUENCE DE TRAITEMENT FONGICIDE (POINT IFT)."));
        }
        }

    private void iftfField3MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void NPField2MouseEntered(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        String msg = "";
        afficheDialogInfoRight();

        NPField2.setHorizontalAlignment(JTextField.RIGHT);
        if (NPField2.getText().equals("?")){

            JTextAreaInfo.setForeground(Color.red);
            // NPField2 and NPField3 use the same "NP" keys, so both fields give identical
            // explanations.
            int numb = GetErreurNumber("NP");
            msg = Tool.GetMsg("NP", numb);
            JTextAreaInfo.setText(msg);

        }else{

            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("NOMBRE DE PASSAGES"));
        }
    }

    private void NPField2MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void CENSIrrBField2MouseEntered(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        String msg = "";
        afficheDialogInfoRight();
        CENSIrrBField2.setHorizontalAlignment(JTextField.RIGHT);
        if (CENSIrrBField2.getText().equals("?")){
            JTextAreaInfo.setForeground(Color.red);
            int numb = GetErreurNumber("CEN");
            msg = Tool.GetMsg("CEN", numb);
            JTextAreaInfo.setText(msg);

        }else{

            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONSOMMATION ÉNERGÉTIQUE PAR L'IRRIGATION (GJ/HA/AN)."));
        }
    }

    private void CENSIrrBField2MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void MNH3Field2MouseEntered(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        // For this field "?" always gets the fixed no-fertilisation text rather than a numbered
        // error message. The field is right-aligned only in the other branch.
        if (MNH3BField2.getText().equals("?")){
            JTextAreaInfo.setForeground(Color.red);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AUCUN APPORT EN FERTILISATION"));

        }else{

            JTextAreaInfo.setForeground(Color.WHITE);
            MNH3BField2.setHorizontalAlignment(JTextField.RIGHT);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MAITRISE DES ÉMISSIONS DE NH3 (ENTRE 0 ET 10 -> NOTE I-NH3)."));
        }
    }

    private void MNH3Field2MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void MN2OField2MouseEntered(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        String msg = "";
        afficheDialogInfoRight();
        MN2OField2.setHorizontalAlignment(JTextField.RIGHT);
        if (MN2OField2.getText().equals("?")){
            JTextAreaInfo.setForeground(Color.red);
            int numb = GetErreurNumber("MN2O");
            msg = Tool.GetMsg("MN2O", numb);
            JTextAreaInfo.setText(msg);

        }else{
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MAITRISE DES ÉMISSIONS DE N2O (ENTRE 0 ET 10 -> NOTE I-N2O)."));
        }
    }

    private void MN2OField2MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void EPIField2MouseEntered(java.awt.event.MouseEvent evt) {
         jDialogOverView.setVisible(false);
        String msg = "";
        afficheDialogInfoRight();
        EPIField2.setHorizontalAlignment(JTextField.RIGHT);
        if (EPIField2.getText().equals("?")){
            JTextAreaInfo.setForeground(Color.red);
            int numb = GetErreurNumber("EPI");
            msg = Tool.GetMsg("EPI", numb);
            JTextAreaInfo.setText(msg);

        }else{
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("EFFET DE LA DIVERSITÉ DES PÉRIODES D'IMPLANTATION"));
        }
    }

    private void EPIField2MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void SENSField2MouseEntered(java.awt.event.MouseEvent evt) {
        String msg = "";
        afficheDialogInfoRight();
        if (SENSField2.getText().equals("?")){
            JTextAreaInfo.setForeground(Color.red);
            int numb = GetErreurNumber("SENS");
            msg = Tool.GetMsg("SENS", numb);
            JTextAreaInfo.setText(msg);

        }else{
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("SENSIBILITÉ DU MILIEU (ENTRE 0 ET 5)."));
        }
    }

    private void SENSField2MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        msnField3.setHorizontalAlignment(JTextField.LEFT);
    }

    private void BCANField2MouseEntered(java.awt.event.MouseEvent evt) {
         jDialogOverView.setVisible(false);
        String msg = "";
        afficheDialogInfoRight();
        BCANField2.setHorizontalAlignment(JTextField.RIGHT);
        if (BCANField2.getText().equals("?")){
            JTextAreaInfo.setForeground(Color.red);
            int numb = GetErreurNumber("BCAN");
            msg = Tool.GetMsg("BCAN", numb);
            JTextAreaInfo.setText(msg);

         }else{
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("BILAN ANNUEL DE N (KG N/HA/AN)."));
        }
    }

    private void BCANField2MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void CENSIrrBField3MouseEntered(java.awt.event.MouseEvent evt) {
         jDialogOverView.setVisible(false);
         afficheDialogInfoRight();
        CENSIrrBField3.setHorizontalAlignment(JTextField.RIGHT);
        JTextAreaInfo.setForeground(Color.WHITE);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONSOMMATION ÉNERGÉTIQUE PAR L'IRRIGATION (GJ/HA/AN)."));

    }

    private void CENSIrrBField3MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void NPField3MouseEntered(java.awt.event.MouseEvent evt) {
         jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        NPField3.setHorizontalAlignment(JTextField.RIGHT);
        if (NPField3.getText().equals("?")){
            JTextAreaInfo.setForeground(Color.red);
            int numb = GetErreurNumber("NP");
            String msg = Tool.GetMsg("NP", numb);
            JTextAreaInfo.setText(msg);

        }else{
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("NOMBRE DE PASSAGES"));
        }
    }

    private void NPField3MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void MNH3Field3MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        // "?" is the only value treated as special. Any other text, including an empty field,
        // takes the white branch and is right-aligned.
        if (MNH3Field3.getText().equals("?")) {
            JTextAreaInfo.setForeground(Color.red);
            // Bundle keys are the French messages themselves. getString throws
            // MissingResourceException unless a key matches an entry exactly, including accents
            // and the trailing period.
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AUCUN APPORT EN FERTILISATION"));
        } else {
            JTextAreaInfo.setForeground(Color.WHITE);
            // The field is right-aligned only in this branch, so a field showing "?" keeps
            // whatever alignment it had before.
            MNH3Field3.setHorizontalAlignment(SwingConstants.RIGHT);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MAITRISE DES ÉMISSIONS DE NH3 (ENTRE 0 ET 10 -> NOTE I-NH3)."));
        }
    }

    private void MNH3Field3MouseExited(MouseEvent evt) {
        // Both dialogs are hidden and both texts are emptied, whichever one was showing. This way
        // the next hover never briefly shows stale text.
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void MN2OField3MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        String msg = "";
        int numb = 0;
        afficheDialogInfoRight();
        // Unlike the other "?"-aware fields, this one is right-aligned before the branch, so it is
        // right-aligned even while it shows "?".
        MN2OField3.setHorizontalAlignment(SwingConstants.RIGHT);
        if (MN2OField3.getText().equals("?")) {
            JTextAreaInfo.setForeground(Color.red);   
            // The "?" case for MN2O is the only one whose message varies: GetErreurNumber("MN2O")
            // picks a number and Tool.GetMsg turns it into the text. Tool must be set before this
            // field can show "?", or hovering throws a NullPointerException.
            numb = GetErreurNumber("MN2O");
            msg = Tool.GetMsg("MN2O",numb);
            JTextAreaInfo.setText(msg);
        } else {
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MAITRISE DES ÉMISSIONS DE N2O (ENTRE 0 ET 10 -> NOTE I-N2O)."));
        }
    }

    private void MN2OField3MouseExited(MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void EPIField3MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        EPIField3.setHorizontalAlignment(SwingConstants.RIGHT);
        JTextAreaInfo.setForeground(Color.WHITE);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("EPI: EFFET DE LA DIVERSITÉ DES PÉRIODES D'IMPLANTATION"));
    }

    private void EPIField3MouseExited(MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    /**
     * This handler right-aligns EPIField3, not a SENS field.
     */
    private void SENSField3MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        EPIField3.setHorizontalAlignment(SwingConstants.RIGHT);
        JTextAreaInfo.setForeground(Color.WHITE);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("SENSIBILITÉ DU MILIEU (ENTRE 0 ET 5)."));
    }

    private void SENSField3MouseExited(MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void BCANField3MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        JTextAreaInfo.setForeground(Color.WHITE);
        BCANField3.setHorizontalAlignment(SwingConstants.RIGHT);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("BILAN ANNUEL DE N (KG N/HA/AN)"));
    }

    private void BCANField3MouseExited(MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void EPAField3MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        JTextAreaInfo.setForeground(Color.WHITE);
        EPAField3.setHorizontalAlignment(SwingConstants.RIGHT);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("EFFET DES PRATIQUES ACIDIFIANTES (ENTRE 0 ET 10)."));
    }

    private void EPAField3MouseExited(MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void jButtonCalcPlotResultsMouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        // The mode is detected by comparing the button label with the localized bundle string. If
        // the label is set from any other text, this check always falls through to the else
        // branch.
        if (jButtonCalcPlotResults.getText().equals(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AJOUTER UN SYSTÈME DE CULTURE"))) {
            // The two InitSmallDialogInfo calls differ only in their second and fourth arguments.
            // Keep them in step if the dialog layout changes.
            InitSmallDialogInfo(230, 155, 215, 140);
            afficheSmallDialog();
            // The button hint goes into the second text area, not JTextAreaInfo, so the smaller
            // dialog carries it.
            JTextAreaInfo2.setForeground(Color.WHITE);
            JTextAreaInfo2.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CIQUEZ SUR CE BOUTON POUR AJOUTER UNE PARCELLE"));
        } else {
            InitSmallDialogInfo(230, 55, 215, 40);
            afficheSmallDialog();
            JTextAreaInfo2.setForeground(Color.WHITE);
            JTextAreaInfo2.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("LANCEZ LE CALCUL À L'ÉCHELLE DE LA PARCELLE"));
        }
    }

    private void jButtonCalcPlotResultsMouseExited(MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    /**
     * A JDialog is its own top-level window. Without this handler, a tooltip left open when focus
     * moves away would stay on screen over other windows.
     */
    private void jPanelPrincipalFocusLost(FocusEvent evt) {
        jDialogInfoShow.setVisible(false);
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        jDialogOverView.setVisible(false);
    }

    /**
     * Entering this label closes every popup, so moving the pointer off a field onto the label
     * clears any tooltip left open.
     */
    private void jLabel1MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        jDialogOverView.setVisible(false);
    }

    private void QANTOTField3MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        if (QANTOTField3.getText().equals("?")) {
            JTextAreaInfo.setForeground(Color.red);
            // Both branches use the same key, so for this field "?" changes only the colour and
            // the alignment, not the message.
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QUANTITÉ D'AZOTE APPORTÉE TOTALE (KG N/HA/AN)."));
        } else {
            JTextAreaInfo.setForeground(Color.WHITE);
            QANTOTField3.setHorizontalAlignment(SwingConstants.RIGHT);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QUANTITÉ D'AZOTE APPORTÉE TOTALE (KG N/HA/AN)."));
        }
    }

    private void QANTOTField3MouseExited(MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void EffField2MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        JTextAreaInfo.setForeground(Color.WHITE);
        EffField2.setHorizontalAlignment(SwingConstants.RIGHT);
        // This text is a literal rather than a bundle lookup, so it stays the same whatever locale
        // the bundle resolves to.
        JTextAreaInfo.setText("EFF : efficience économique.");
    }

    private void EffField2MouseExited(MouseEvent evt) {
        // This exit handler also closes jDialogOverView, which the "?"-aware fields' exit handlers
        // leave alone.
        jDialogOverView.setVisible(false); 
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void NCField3MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        JTextAreaInfo.setForeground(Color.WHITE);
        NCField3.setHorizontalAlignment(SwingConstants.RIGHT);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("NOMBRE DE CONDUITES"));
    }

    private void NCField3MouseExited(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void PENField3MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        if (PENField3.getText().equals("?")) {
            JTextAreaInfo.setForeground(Color.red);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("PRODUIT ÉNERGÉTIQUE (GJ/HA/AN)."));
        } else {
            JTextAreaInfo.setForeground(Color.WHITE);
            PENField3.setHorizontalAlignment(SwingConstants.RIGHT);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("PRODUIT ÉNERGÉTIQUE (GJ/HA/AN)."));
        }
    }

    private void PENField3MouseExited(MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void jButtonOptionIndicMouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        // Orange marks a notice rather than a value description (white) or a missing value (red).
        JTextAreaInfo.setForeground(Color.ORANGE);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CETTE FONCTIONNALITÉ N'EST PAS DISPONIBLE POUR LA VERSION ACTUELLE DE CRITER."));
    }

    private void jButtonOptionIndicMouseReleased(MouseEvent evt) {
        if (jButtonUpdateIndic.isEnabled()){
        }
    }

    private void jButtonOptionIndicActionPerformed(ActionEvent evt) {

    }

    private void jLabel2MouseEntered(MouseEvent evt) {

    }

    private void EffField3MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        JTextAreaInfo.setForeground(Color.WHITE);
        EffField3.setHorizontalAlignment(SwingConstants.RIGHT);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("EFFICIENCE ÉCONOMIQUE (%)."));
    }

    private void EffField3MouseExited(MouseEvent evt) {
        jDialogOverView.setVisible(false); 
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        jDialogOverView.setVisible(false);        
    }

    private void EABField3MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        JTextAreaInfo.setForeground(Color.WHITE);
        EABField3.setHorizontalAlignment(SwingConstants.RIGHT);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("EFFET DES AMENDEMENTS BASIQUES (ENTRE 1 ET 4)."));
    }

    private void EABField3MouseExited(MouseEvent evt) {
        jDialogOverView.setVisible(false); 
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        jDialogOverView.setVisible(false);        
    }

    private void QANTOTField2MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        if (QANTOTField2.getText().equals("?")) {
            JTextAreaInfo.setForeground(Color.red);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QUANTITÉ D'AZOTE APPORTÉE TOTALE (KG N/HA/AN)."));
        } else {
            JTextAreaInfo.setForeground(Color.WHITE);
            QANTOTField2.setHorizontalAlignment(SwingConstants.RIGHT);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QUANTITÉ D'AZOTE APPORTÉE TOTALE (KG N/HA/AN)."));
        }
    }

    private void QANTOTField2MouseExited(MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void NCField2MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        if (NCField2.getText().equals("?")) {
            JTextAreaInfo.setForeground(Color.red);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("NOMBRE DE CONDUITES"));
        } else {
            JTextAreaInfo.setForeground(Color.WHITE);
            NCField2.setHorizontalAlignment(SwingConstants.RIGHT);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("NOMBRE DE CONDUITES"));
        }
    }

    private void NCField2MouseExited(MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void PENField2MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        if (PENField2.getText().equals("?")) {
            JTextAreaInfo.setForeground(Color.red);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("PRODUIT ÉNERGÉTIQUE (GJ/HA/AN)."));
        } else {
            JTextAreaInfo.setForeground(Color.WHITE);
            PENField2.setHorizontalAlignment(SwingConstants.RIGHT);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("PRODUIT ÉNERGÉTIQUE (GJ/HA/AN)."));
        }
    }

    private void PENField2MouseExited(MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void QANMINField2MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        if (QANMINField2.getText().equals("?")) {
            JTextAreaInfo.setForeground(Color.red);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QUANTITÉ D'AZOTE MINÉRAL APPORTÉE (KG N/HA/AN)."));
        } else {
            JTextAreaInfo.setForeground(Color.WHITE);
            QANMINField2.setHorizontalAlignment(SwingConstants.RIGHT);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QUANTITÉ D'AZOTE MINÉRAL APPORTÉE (KG N/HA/AN)."));
        }
    }

    private void QANMINField2MouseExited(MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        jDialogOverView.setVisible(false);
    }

    private void QANMINField3MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        if (QANMINField3.getText().equals("?")) {
            JTextAreaInfo.setForeground(Color.red);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QUANTITÉ D'AZOTE MINÉRAL APPORTÉE (KG N/HA/AN)."));
        } else {
            JTextAreaInfo.setForeground(Color.WHITE);
            QANMINField3.setHorizontalAlignment(SwingConstants.RIGHT);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QUANTITÉ D'AZOTE MINÉRAL APPORTÉE (KG N/HA/AN)."));
        }
    }

    private void QANMINField3MouseExited(MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        jDialogOverView.setVisible(false);
    }

    /**
     * Same clean-up as the panel focus handlers, for when the whole frame loses focus.
     */
    private void formFocusLost(FocusEvent evt) {
        jDialogInfoShow.setVisible(false);
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        jDialogOverView.setVisible(false);
    }

    private void jPanel1FocusLost(FocusEvent evt) {
        jDialogInfoShow.setVisible(false);
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        jDialogOverView.setVisible(false);
    }

    private void jPanel3FocusLost(FocusEvent evt) {
        jDialogInfoShow.setVisible(false);
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        jDialogOverView.setVisible(false);
    }

    /**
     * Leaving or entering these areas hides the info dialogs and clears their text so no stale
     * tooltip stays on screen.
     */
    private void jPanelDetailCdtMouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void jLabel12MouseEntered(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void jLabel15MouseEntered(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void jTabbedPane1MouseEntered(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void jPanel3MouseEntered(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void jTabbedPane1MouseExited(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void jTabbedPane2MouseEntered(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void irrcField3MouseExited(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void MpesField2MouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * Flattens the results for one CDT into 9 values per matching row, in the order below; two
     * matching rows give 18 entries, and readers must step through in groups of 9. All rows are
     * loaded and filtered here, not in the query.
     */
    private List GetIphyDataFromTable(int idcdt) {
        int i = 0;
        Resultatsiphy Result;
        List ListDetailsMatAct = new ArrayList();
        List<Resultatsiphy> MatActiveList = entityManager.createQuery("SELECT r FROM Resultatsiphy r").getResultList();
        if (!MatActiveList.isEmpty()) {
            for (Object e : MatActiveList) {
                Result = (Resultatsiphy) e;
                if (idcdt == Result.getConduites().getIdcdt()) {
                    ListDetailsMatAct.add(Result.getPesticide());
                    ListDetailsMatAct.add(Result.getMactactname());
                    ListDetailsMatAct.add(Result.getPotlessivage());
                    ListDetailsMatAct.add(Result.getPotruissel());
                    ListDetailsMatAct.add(Result.getPotderive());
                    ListDetailsMatAct.add(Result.getRiskeso());
                    ListDetailsMatAct.add(Result.getRiskesu());
                    ListDetailsMatAct.add(Result.getRiskair());
                    ListDetailsMatAct.add(Result.getCouvsol());
                    i++;
                }
            }
        }
        return ListDetailsMatAct;

    }

    /**
     * The button's own text is the toggle state: the "show" label means the detail tab is absent.
     * Showing needs a computed risk list; the new tab is assumed to land at index 2, after the two
     * fixed tabs, and the current tab is saved so hiding can return to it.
     */
    private void jToggleButtonDetMpno3MousePressed(java.awt.event.MouseEvent evt) {
        DetailMpno3Panel Mpno3Panel;
        if (jToggleButtonDetMpno3.getText().equals(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AFFICHER RISQUE PAR MAT.ACTIVE"))) {
            if (ListDetailsRisk.isEmpty()) {
                JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("POUR AFFICHER LE RISQUE PAR MATIÈRE ACTIVE, VOUS DEVEZ CALCULER LES RÉSULTATS POUR CE SYSTÈME DE CULTURE"), ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("FONCTIONNALITÉ INDISPONIBLE"), JOptionPane.PLAIN_MESSAGE);
            } else {
                CtrlSelectionCdt();
                Mpno3Panel = new DetailMpno3Panel(IdCDT);
                Mpno3Panel.setBackground(new Color(51, 51, 51));
                jTabbedPane1.addTab(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("RISQUE PAR MATIÈRE ACTIVE"), Mpno3Panel);
                jToggleButtonDetMpno3.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MASQUER RISQUE PAR MAT.ACTIVE"));
                LastCdtPanelSelected = jTabbedPane1.getSelectedIndex();
                jTabbedPane1.setSelectedIndex(2);
            }
        } else {
            // Only index 2 is removed, and only if it exists, so a second press without the detail
            // tab does nothing.
            if (jTabbedPane1.getTabCount() > 2) {
                jTabbedPane1.remove(2);
                jToggleButtonDetMpno3.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AFFICHER RISQUE PAR MAT.ACTIVE"));
                jTabbedPane1.setSelectedIndex(LastCdtPanelSelected);
            }
        }
    }

    private void jButtonOptionIndicMouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
    }

    private void jTreeIlotsMouseExited(java.awt.event.MouseEvent evt) {
        CtrlSelectionCdt();
    }

    private void irrcField2MouseExited(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    /**
     * Opens the language frame with the locale string "fr_FR", then disposes this frame.
     */
    private void jMenuItemFRMouseReleased(java.awt.event.MouseEvent evt) {
        SwitchLangFrame frame = new SwitchLangFrame(new Locale("fr", "FR").toString());
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
        frame = null;
        this.dispose();
    }

    /**
     * Same as the French item, with "en_GB".
     */
    private void jMenuItemENMouseReleased(java.awt.event.MouseEvent evt) {
        SwitchLangFrame frame = new SwitchLangFrame(new Locale("en", "GB").toString());
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
        frame = null;
        this.dispose();
    }

    private void AddButtonMouseEntered(java.awt.event.MouseEvent evt) {
    }

    /**
     * Counts the rows sharing one idcdt. This overwrites the shared queryCdt.
     */
    private int NbrCdtWithSameID(int CdtId) {
        queryCdt = entityManager.createNamedQuery("Conduites.findByIdcdt");
        List<Conduites> CdtDataView;
        int count = 0;
        CdtDataView = queryCdt.setParameter("idcdt", CdtId).getResultList();
        if (CdtDataView != null) {
            count = CdtDataView.size();
        }
        CdtDataView = null;
        return count;
    }

    /**
     * Any pending change is rolled back before the reload, then a fresh transaction is opened, so
     * refresh reads database state and one transaction stays open afterwards. An
     * IllegalStateException, e.g. from rolling back when no transaction is active, is handled by
     * reconnecting.
     */
    private void RefreshCdt() {
        try {
            if (!Beans.isDesignTime()) {
                if (!entityManager.getTransaction().isActive()) {
                    entityManager.getTransaction().begin();
                }
            }
            entityManager.getTransaction().rollback();
            entityManager.getTransaction().begin();
            // Runs whatever query is in queryCdt at that moment; NbrCdtWithSameID, RenamCdt and
            // DelCdtBySameId replace it with a query on one idcdt.
            Collection data = queryCdt.getResultList();
            for (Object entity : data) {
                entityManager.refresh(entity);
            }
            listCdt.clear();
            listCdt.addAll(data);
        } catch (IllegalStateException e) {
            Reconnect();
        }
    }

    private void RefreshPlotEntity() {
        if (!Beans.isDesignTime()) {
            if (!entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }
        }
        Parcelle Plot;
        List<Parcelle> PlotView = entityManager.createQuery("SELECT p FROM Parcelle p").getResultList();
        for (Object entity : PlotView) {
            Plot = (Parcelle) entity;
            entityManager.refresh(Plot);
        }
        // Commit then begin again, so the entity manager is left with an open transaction for the
        // next caller.
        entityManager.getTransaction().commit();
        entityManager.getTransaction().begin();
    }

    /**
     * Renames every Conduites row carrying this idcdt, then commits.
     */
    private void RenamCdt(int CdtId, String NewName) {
        List<Conduites> CdtDataView;
        Conduites Cdt = null;
        if (!Beans.isDesignTime()) {
            if (!entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }
        }
        queryCdt = entityManager.createNamedQuery("Conduites.findByIdcdt");
        CdtDataView = queryCdt.setParameter("idcdt", CdtId).getResultList();
        if (CdtDataView != null) {
            for (Object e : CdtDataView) {
                Cdt = (Conduites) e;
                Cdt.setNomcdt(NewName);
                entityManager.merge(Cdt);
            }
            entityManager.getTransaction().commit();
        }
    }

    /**
     * Removes every Conduites row with this idcdt and commits before ItkTool.DelOp runs, then
     * drops the same entities from listCdt so the bound list matches the database.
     */
    private void DelCdtBySameId(int CdtId) {
        List<Conduites> CdtDataView;
        Conduites Cdt = null;
        if (!Beans.isDesignTime()) {
            if (!entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }
        }
        queryCdt = entityManager.createNamedQuery("Conduites.findByIdcdt");
        CdtDataView = queryCdt.setParameter("idcdt", CdtId).getResultList();
        if (CdtDataView != null) {
            for (Object e : CdtDataView) {
                Cdt = (Conduites) e;
                entityManager.remove(Cdt);
            }
            entityManager.getTransaction().commit();
            ItkTool.DelOp(4, 8, CdtId);
            listCdt.removeAll(CdtDataView);
        }
    }

    /**
     * Returns the idcult of the last crop with this name, or 0 if none; as a side effect it shows
     * that crop's abbreviation in jLabelAbrevCult.
     */
    private int IndexCultureByName(String CultName) {
        int HisIndex = 0;
        Crop Cult;
        Query MyQuery;
        List<Crop> CropView;
        MyQuery = entityManager.createNamedQuery("Crop.findByName");
        CropView = MyQuery.setParameter("name", CultName).getResultList();
        if (!CropView.isEmpty()) {
            Iterator i = CropView.iterator();
            while (i.hasNext()) {
                Cult = (Crop) i.next();
                HisIndex = Cult.getIdcult();
                jLabelAbrevCult.setText(Cult.getAbreviation().toString() + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(" <-- ABRÉVIATION"));
            }
        }
        return HisIndex;
    }

    /**
     * The frame is built and shown on the event dispatch thread.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                new InterfacePrincipal().setVisible(true);
            }
        });
    }

    /**
     * Fills the combo box with crop names sorted by name, skipping null crops and null names. At
     * least one crop must be added, since selecting index 0 on an empty combo box throws.
     */
    private void InitCultureListe() {
        Crop Cult;
        Query MyQuery;
        List<Crop> MyListCrop;
        MyQuery = entityManager.createQuery("SELECT c FROM Crop c ORDER BY c.name");
        MyListCrop = MyQuery.getResultList();
        if (jCBoxCropList.getItemCount() != 0) {
            jCBoxCropList.removeAllItems();
        }
        for (Object o : MyListCrop) {
            Cult = (Crop) o;
            if (Cult != null) {
                if (Cult.getName() != null) {
                    jCBoxCropList.addItem(Cult.getName());
                }
            }
        }
        jCBoxCropList.setSelectedIndex(0);
    }

    /**
     * Rebuilds the whole îlot tree from the database. Each îlot and parcelle is refreshed first so
     * its collections reflect stored data.
     */
    public void InitIlotTree() {
        List<Object> v = new ArrayList<Object>();
        List<Ilot> IlotDataView;
        Ilot IlotInfo;
        List<Parcelle> PlotDataView;
        List<Conduites> CdtDataView;
        Conduites Cdt;
        Parcelle P;
        int i = 0;
        String MyVal = null;
        Collection Ic, Pc;
        ParcelleMod MyPlot = new ParcelleMod();
        queryParcelle = entityManager.createQuery("SELECT p FROM Parcelle p");
        queryCdt = entityManager.createQuery("SELECT c FROM Conduites c");
        // With no îlot, a hint is shown and the detail panels are hidden; the tree is still
        // rebuilt, with the root alone.
        IlotDataView = GetDataFromTable("Ilot");
        treeModel = null;
        tront = null;
        jTreeIlots.removeAll();
        jTreeIlots.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        tront = new DefaultMutableTreeNode(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("LISTE DES ÎLOTS"), true);
        PlotDataView = queryParcelle.getResultList();
        CdtDataView = queryCdt.getResultList();
        if (IlotDataView.isEmpty()) {
            JTextAreaInfoNode.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("SÉLECTIONNER LE MENU 'GESTIONNAIRE D'ÎLOT' POUR AJOUTER VOS ÎLOTS"));
            jLayeredPaneCdt.moveToFront(jPanelDetailParcelle);
            jPanelDetailParcelle.setVisible(false);
            jPanelDetailCdt.setVisible(false);
            jPanelAddCdt.setVisible(false);
            jPanelCdtHelpInfo.setVisible(false);

        } else {
            JTextAreaInfoNode.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("SÉLECTIONNER UN ILOT PARMI CEUX PRÉSENTS DANS LA LISTE DE GAUCHE"));
        }

        for (Object o0 : IlotDataView) {
            IlotInfo = (Ilot) o0;
            MyVal = IlotInfo.getName(); // nom de l'îlot
            entityManager.refresh(IlotInfo);
            Ic = IlotInfo.getParcelleCollection();
            // PlotDataView and CdtDataView are reused as scratch lists, cleared and refilled for
            // each îlot and each parcelle.
            PlotDataView.clear();
            PlotDataView.addAll(Ic);
            if (!PlotDataView.isEmpty()) {
                for (Object o1 : PlotDataView) {
                    P = (Parcelle) o1;
                    entityManager.refresh(P);
                    Pc = MyPlot.CdtCollection(P.getIdparcelle());
                    CdtDataView.clear();
                    CdtDataView.addAll(Pc);
                    if (!CdtDataView.isEmpty()) {
                        for (Object o : CdtDataView) {
                            Cdt = (Conduites) o;
                            MyVal = IlotInfo.getName(); // nom de l'îlot
                            v.add(MyVal);
                            MyVal = P.getNomparcelle(); // nom de la  parcelle
                            v.add(MyVal);
                            MyVal = Cdt.getNomcdt(); // nom de la CDT
                            v.add(MyVal);
                            try {
                                // A null crop name throws on isEmpty and is caught below; both
                                // cases show the deleted-crop label.
                                MyVal = GetNameCropWithId(Cdt.getIdculture());
                                if (MyVal.isEmpty() || MyVal == null) {
                                    MyVal = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("<!> CULTURE SUPPRIMÉE <!>");
                                }
                            } catch (NullPointerException rex) {
                                MyVal = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("<!> CULTURE SUPPRIMÉE <!>");
                            }
                            v.add(MyVal);
                            createNodes(tront, v); // ajout du nom de la CDT + nom culture
                            v.clear();
                        }
                    } else {
                        MyVal = IlotInfo.getName(); // nom de l'îlot
                        v.add(MyVal);
                        MyVal = P.getNomparcelle(); // nom de la parcelle
                        v.add(MyVal);
                        createNodes(tront, v); // ajout des noms d'îlot et de parcelles
                        v.clear();
                    }
                }
            } else {
                // Îlot without parcelles: a one-item row.
                v.add(MyVal);
                createNodes(tront, v); // ajout du nom de l'îlot seul
                v.clear();
            }
        }
        treeModel = new DefaultTreeModel(tront);
        jTreeIlots.setModel(treeModel);
        // Reset so the next rebuild starts grouping from scratch.
        LastIlot = "";
        LastParcelle = "";
        jTreeIlots.setVisible(true);
        jTreeIlots.setRootVisible(false);
    }

    /**
     * Adds one row to the tree. DataV holds 1 item (îlot only), 2 items (îlot, parcelle) or 4
     * items (îlot, parcelle, CDT, crop name). Rows of one îlot and of one parcelle must arrive one
     * after another, because grouping compares only with LastIlot and LastParcelle, the names from
     * the previous row.
     */
    private void createNodes(DefaultMutableTreeNode top, List<Object> DataV) {
        DefaultMutableTreeNode IlotNode = null;  // sous-noeud Ïlot
        DefaultMutableTreeNode ParcelleNode = null; // sous-noeud Parcelle
        DefaultMutableTreeNode CultureNode = null; // sous-noeud Culture
        boolean OneItemOnly = false;
        String LastItem = "";
        String FirstItem = "";
        int v = 0;
        /// gestion Ïlot
        if (!LastIlot.equals(DataV.get(0).toString())) { // si l'ilot n'est pas le même
            IlotNode = new DefaultMutableTreeNode(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("EXPLOITATION/TERRITOIRE : ") + DataV.get(0));
            top.add(IlotNode);
            // détermine si premier élément
            try {
                FirstItem = DataV.get(0).toString();
            } catch (NullPointerException rex) {
            }
            // détermine si dernier élément (servira plus bas)
            try {
                v = DataV.size();
                v--;
                LastItem = DataV.get(v).toString();
            } catch (NullPointerException rex) {
                JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CULTURE NON DÉFINI"));
            }
            // True when the row has a single item, e.g. ["A"] gives first = last = "A"; then only
            // the îlot node is made and the parcelle and CDT steps below are skipped.
            if (FirstItem.equals(LastItem)) {
                OneItemOnly = true;
            }
            // gestion parcelle
            if (!OneItemOnly) {
                ParcelleNode = new DefaultMutableTreeNode(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("SYSTÈME DE CULTURE/SOL : ") + DataV.get(1));
                IlotNode.add(ParcelleNode);
            } else {
                if (!OneItemOnly) {
                    ParcelleNode = (DefaultMutableTreeNode) IlotNode.getLastChild();
                    CultureNode = new DefaultMutableTreeNode(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONDUITE DE CULTURE ") + DataV.get(2) + " > " + DataV.get(3));
                    ParcelleNode.add(CultureNode); // ajout de la CDT
                }
            }
        } // même îlot que le précédent
        else {
            // Same îlot as the previous row: reuse its node and open a new parcelle node only when
            // the parcelle name changes; otherwise the CDT goes under the last parcelle node.
            IlotNode = (DefaultMutableTreeNode) top.getLastChild();
            try {
                if (!OneItemOnly && !LastParcelle.equals(DataV.get(1).toString())) {
                    ParcelleNode = new DefaultMutableTreeNode(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("SYSTÈME DE CULTURE/SOL : ") + DataV.get(1));
                    IlotNode.add(ParcelleNode);
                } else {// OneItemOnly is false and IlotName == LastIlot and PlotName == LastPlot
                    if (!OneItemOnly) {
                        ParcelleNode = (DefaultMutableTreeNode) IlotNode.getLastChild();
                    }
                }
            } catch (NullPointerException rex) {
                // Missing data is fatal here: the entity manager is flushed, cleared and closed
                // and the application exits.
                JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("DES DONNÉES DE LA BASE SONT MANQUANTES OU ERRONÉES"), ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("ERREUR - BASE DE DONNÉES"), JOptionPane.PLAIN_MESSAGE);
                entityManager.flush();
                entityManager.clear();
                entityManager.close();
                Tool.viderGarbageCollector();
                System.exit(0);
            }
            OneItemOnly = false;
        }
        // si l'îlot possède au moins un système de culture/sol
        if (!OneItemOnly) {
            //  Gestion des CDT 
            if (DataV.size() != 2) {
                CultureNode = new DefaultMutableTreeNode(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONDUITE DE CULTURE ") + DataV.get(2) + " > " + DataV.get(3));
                ParcelleNode.add(CultureNode);
            }
            // Keep these after the nodes are built; the next row is grouped against them.
            LastParcelle = DataV.get(1).toString(); // garder en mémoire la dernière parcelle
        }
        LastIlot = DataV.get(0).toString(); // garder en mémoire le dernier îlot
    }

    /**
     * Fonction pour obtenir le nom de la culture
     */
    private String GetNameCropWithId(Integer ID) {
        String NameElement = null;
        Crop C;
        Query SQL = entityManager.createNamedQuery("Crop.findByIdcult");
        List<Crop> CultView;
        CultView = SQL.setParameter("idcult", ID).getResultList();
        for (Object w : CultView) {
            C = (Crop) w;
            NameElement = C.getName();
        }
        return NameElement;
    }

    /**
     * TableName must be an entity name; it is placed in the JPQL text as given.
     */
    public List GetDataFromTable(String TableName) {
        Query SQL = entityManager.createQuery("SELECT t FROM " + TableName + " t");
        return SQL.getResultList();
    }

    /**
     * Returns the prepared query without running it; the caller executes it.
     */
    public Query GetIlotData(int idstationmeteo) {
        Query SQL;
        SQL = entityManager.createNamedQuery("Meteo.findByIdstationmeteo")
                .setParameter("idstationmeteo", idstationmeteo);
        return SQL;
    }

    /**
     * Every window named "MAINFORM" is shown again. A new main interface is built only when none
     * exists, so a second one is never opened. The windows that open in its place come back
     * through here.
     */
    static void ShowMainForm() {
        boolean MainFormDetected = false;
        for (Window Fr : getWindows()) {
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
    }

    /**
     * Returns the active state of the last window named "MainForm", or false when there is none.
     */
    private boolean OnShow() {
        boolean IsActive = false;
        for (Window Fr : this.getWindows()) {
            if (Fr.getName().equals("MainForm")) {
                IsActive = Fr.isActive();
            }
        }

        for (Window Fr : this.getWindows()) {
            if (Fr.getName().equals("MainForm")) {
                IsActive = Fr.isActive();
            }
        }

        for (Window Fr : this.getWindows()) {
            if (Fr.getName().equals("MainForm")) {
                IsActive = Fr.isActive();
            }
        }
        for (Window Fr : this.getWindows()) {
            if (Fr.getName().equals("MainForm")) {
                IsActive = Fr.isActive();
            }
        }
        return IsActive;
    }

    private void InitTableOverView(String SqlFields, String SQL) {

        // At design time no query runs and the table binds to an empty list.
        Query QueryOverView = Beans.isDesignTime() ? null : entityManager.createQuery(SQL);
        // The results are wrapped as an observable list so the READ_WRITE binding follows changes
        // to the list.
        OverViewList = Beans.isDesignTime() ? Collections.emptyList() : (List<Pesticideapp>) ObservableCollections.observableList(QueryOverView.getResultList());

        List FieldsList = new ArrayList();
        boolean Myflag = false,//afin d'exclure le champs ID 
                AfficheFenetre = Tool.GetDisableBtn();
        int HeaderSize = 0,
                TableSize = 0;
        String NameColum = "",
                HeaderName = "";

        jScrollPaneOver.setName("ScrollPaneOver");
        masterTableOver.setName("jTableOverView");
        masterTableOver.setSelectionBackground(new java.awt.Color(204, 204, 204));
        JTableBinding jTableBinding = SwingBindings.createJTableBinding(AutoBinding.UpdateStrategy.READ_WRITE, OverViewList, masterTableOver);

        // The column count is the number of names parsed from SqlFields. It must match what SQL
        // selects, since the width loop below indexes exactly FieldsList.size() columns.
        FieldsList = GetFields(SqlFields);
        NameColum = FieldsList.get(0).toString();
        // The first field is bound here once. The loop then skips element 0 through Myflag, so the
        // table ends up with exactly FieldsList.size() columns.
        JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${" + NameColum + "}"));
        // The first column is only renamed when its field name contains the PESTICIDE label.
        // Otherwise it keeps the header the binding gives it.
        if (NameColum.contains(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("PESTICIDE"))) {
            columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("PESTICIDE"));

        }
        for (Object O : FieldsList) {
            NameColum = O.toString();
            if (Myflag) {
                // description des objets dans les colones du tableau
                columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${" + NameColum + "}"));
                HeaderName = NameColum; //garde en memoire le nom d'origine du header
                // Matching is done on a lowercased copy with é replaced by e. HeaderName keeps the
                // original spelling for columns that get no translated label.
                NameColum = NameColum.toLowerCase();
                NameColum = NameColum.replace("é", "e");
                // The branches are tried in order and the first match decides both label and
                // class. A name containing several keys takes the earliest group.
                if (NameColum.equals("name") || NameColum.contains(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("NOM")) || NameColum.contains("unite") || NameColum.contains("nomtypepest") || NameColum.contains("produit")) {
                    if (NameColum.contains("pesticide")) {
                        columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("PESTICIDE"));
                    } else if (NameColum.contains("nomtypepest")) {
                        columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("TYPE DE PESTICIDE"));
                    } else if (NameColum.equals("name")) {
                        columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("NOM"));
                    } else if (NameColum.equals("unitedemesure")) {
                        columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("UNITÉ"));
                    } else if (NameColum.equals("nomproduit")) {
                        columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("PRODUIT"));
                    } else {
                        columnBinding.setColumnName(HeaderName);
                    }
                    columnBinding.setColumnClass(String.class
                    );
                } else {
                    if (NameColum.contains("equipname") || NameColum.contains("acceptable") || NameColum.contains("outil") || NameColum.contains("equipment"))//outils agricoles requis
                    {
                        if (NameColum.contains("equipname") || NameColum.contains("outil") || NameColum.contains("equipment")) {
                            columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("OUTIL"));
                        } else {
                            columnBinding.setColumnName(HeaderName);
                        }
                        columnBinding.setColumnClass(String.class
                        );
                    } else {
                        if (NameColum.contains("typeinterculture") || NameColum.contains("typedesemoir") || NameColum.contains("originedessemences") || NameColum.contains("traitement")) {

                            columnBinding.setColumnName(HeaderName);
                            if (NameColum.contains("typeinterculture")) {
                                columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("TYPE D'INTERCULTURE"));
                            } else if (NameColum.contains("typedesemoir")) {
                                columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("TYPE DE SEMOIR"));
                            } else if (NameColum.contains("originedessemences")) {
                                columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("ORIGINE DES SEMENCES"));
                            } else if (NameColum.contains("traitement")) {
                                columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("TRAITEMENT"));
                            } else {
                                columnBinding.setColumnName(HeaderName);
                            }
                            columnBinding.setColumnClass(String.class
                            );
                        } else {
                            if (NameColum.contains("variete") || NameColum.contains("residus") || NameColum.contains("dateresidu") || NameColum.contains("enfouisdans24h") || NameColum.contains("fertilizer")) {
                                if (NameColum.contains("variete")) {
                                    columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("VARIETÉ"));
                                } else if (NameColum.contains("residus")) {
                                    columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("RÉSIDUS"));
                                } else if (NameColum.contains("dateresidu")) {
                                    columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("DATE RÉSIDU"));
                                } else if (NameColum.contains("enfouisdans24h")) {
                                    columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("ENFOUIS DANS 24H"));
                                } else if (NameColum.contains("fertilizer")) {
                                    columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("FERTILISANT"));
                                } else {
                                    columnBinding.setColumnName(HeaderName);
                                }
                                columnBinding.setColumnClass(String.class
                                );
                            } else {
                                // Day, month, dosage, volume and partial-area fields are bound as
                                // Integer.
                                if (NameColum.contains("jour") || NameColum.contains("mois") || NameColum.contains("dosage") || NameColum.contains("verse") || NameColum.contains("totalepartielle")) {
                                    if (NameColum.contains("totalepartielle")) {
                                        columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("% DE SURFACE TRAITÉE"));
                                    } else {
                                        columnBinding.setColumnName(HeaderName);
                                    }
                                    columnBinding.setColumnClass(Integer.class
                                    );
                                } else {
                                    if (NameColum.contains("culture") || NameColum.contains("outil")) {
                                        columnBinding.setColumnClass(String.class
                                        );
                                    } else {
                                        if (NameColum.contains("frequencedintervention")) {
                                            columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("FRÉQUENCE D'INTERVENTION"));
                                        } else if (NameColum.contains("performancedetravail")) {
                                            columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("PERFORMANCE DE TRAVAIL"));
                                        } else if (NameColum.contains("conso")) {
                                            columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONSOMMATION"));
                                        } else if (NameColum.contains("objectifrdt")) {
                                            columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("OBJECTIF RENDEMENT (T/HA)"));
                                        } else if (NameColum.contains("biomassesortiehiver")) {
                                            columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("BIOMASSE SH (KG/M2)"));
                                        } else if (NameColum.contains("prixsemencesparha")) {
                                            columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("PRIX UNITAIRE (€)"));
                                        } else if (NameColum.contains("couttt")) {
                                            columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("COÛT"));
                                        } else {
                                            columnBinding.setColumnName(HeaderName);
                                        }
                                        // Any name not caught by an earlier group is treated as
                                        // Double. A new text or integer field must be added to one
                                        // of the groups above.
                                        columnBinding.setColumnClass(Double.class
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Myflag = true;
        }
        Myflag = false;
        jTableBinding.bind();

        //scrollPane and table
        jScrollPaneOver.setViewportView(masterTableOver);

        // Sets each column's maximum width from its header length and sums the widths to size the
        // dialog.
        for (int i = 0; i < FieldsList.size(); i++) {
            // automatic size props for JTable
            String Header = masterTableOver.getColumnModel().getColumn(i).getHeaderValue().toString();
            // A header still holding its EL expression, for example "${dosage}", is cut down to
            // "dosage" before measuring.
            if (Header.contains("${")) {
                Header = Header.substring(Header.indexOf("{") + 1, Header.indexOf("}")); // enleve le ${} du nom de header
                masterTableOver.getColumnModel().getColumn(i).setHeaderValue(Header);
            }
            Header = Header.toLowerCase();
            HeaderSize = GetHeaderSize(Header);
            TableSize = TableSize + HeaderSize;
            masterTableOver.getColumnModel().getColumn(i).setMaxWidth(HeaderSize);

        }
        // If the columns fall short of 570 px, the last column absorbs the difference. For
        // example, widths 28+65+140=233 give 233-140=93, so the last column becomes 570-93=477 and
        // the total becomes 570.
        if (TableSize < 570)  //si en resize la taille est inferieur au panel, la dernière colonne prend les 570-tailleTable
        {
            TableSize = TableSize - masterTableOver.getColumnModel().getColumn(FieldsList.size() - 1).getMaxWidth();
            TableSize = 570 - TableSize;
            masterTableOver.getColumnModel().getColumn(FieldsList.size() - 1).setMaxWidth(TableSize);
            TableSize = 570;
        }
        // The dialog height is fixed at 195, whatever the row count.
        SetSizeOverView(TableSize, 195);
        // This part is for "AUCUNE OPERATION DETECTE"
        if (!AfficheFenetre) {
            // An empty result shows only the small red notice, and the overview dialog is not
            // opened.
            if (OverViewList.isEmpty()) {
                InitSmallDialogInfo(200, 45, 190, 30); //definir la taille 
                afficheSmallDialog();

                JTextAreaInfo2.setForeground(Color.RED);
                JTextAreaInfo2.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AUCUNE OPÉRATION DÉTECTÉE"));

            } else {
                PositionFrame();
                // The overview is placed at a fixed offset from the frame's current top-left
                // corner, so PositionFrame must run first.
                jDialogOverView.setLocation(Xloc + 295, Yloc + 242);
                jDialogOverView.pack();
                jDialogOverView.toFront();
                jDialogOverView.setVisible(true);

                // When rows exist, any earlier "no operation" notice is hidden and its text
                // cleared.
                jDialogInfoShow2.setVisible(false);
                JTextAreaInfo2.setText("");
            }
        }
    }

    /**
     * Maps a header's character count to a column width in pixels. For example, "dosage" (6) gives
     * 65. Lengths not listed, such as 7, 8 or 11, get 60. Lengths 4 and 5 depend on the exact
     * header text.
     */
    private int GetHeaderSize(String Header) {
        int HeaderSize = 0;
        switch (Header.length()) {
            case 2:
                HeaderSize = 28;
                break;
            case 3:
                HeaderSize = 35;
                break;
            case 4:
                if (Header.equals(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("JOUR")) || Header.equals(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MOIS")) ) {
                    HeaderSize = 35;
                } else {
                    HeaderSize = 40;
                }
                break;
            case 5:
                if (Header.equals(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("OUTIL"))) {
                    HeaderSize = 80;
                } else if (Header.equals(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("UNITE"))) {
                    HeaderSize = 40;
                } else {
                    HeaderSize = 65;
                }
                break;
            case 6:
                HeaderSize = 65;
                break;
            case 9:
                HeaderSize = 70;
                break;
            case 10:
                HeaderSize = 70;
                break;
            case 12:
                HeaderSize = 100;
                break;
            case 14:
                HeaderSize = 140;
                break;
            case 16:
                HeaderSize = 140;
                break;
            case 17:
                HeaderSize = 140;
                break;
            case 19:
                HeaderSize = 120;
                break;
            case 22:
                HeaderSize = 140;
                break;
            case 24:
                HeaderSize = 140;
                break;
            case 25:
                HeaderSize = 150;
                break;  
            default:
                HeaderSize = 60;
                break;
        }
        return HeaderSize;
    }

    /**
     * Parses the select list of a JPQL string into bare field names. The text from index 7 up to
     * "FROM" is scanned, so the string must start with a seven-character prefix such as "SELECT "
     * and must contain "FROM". Each name is whatever follows the first dot up to the next comma.
     * For example, "SELECT p.id,p.nom FROM P p" gives ["id", "nom "], and the whitespace before
     * FROM stays on the last name. Every field must be alias-qualified with a dot.
     */
    private List GetFields(String SQL) {
        List Colonnes = new ArrayList();
        String Str = SQL,
                TempStr = "",
                Flag = "";
        int StartPosition = 0,
                EndPosition = 0;
        Str = Str.substring(7, Str.indexOf("FROM"));
        StartPosition = Str.indexOf(".");
        while (StartPosition != -1) {
            EndPosition = Str.indexOf(",");
            if (EndPosition == -1) {
                EndPosition = Str.length();
            }
            TempStr = Str.substring(StartPosition + 1, EndPosition);
            Colonnes.add(TempStr);
            // When no comma is left, the last name has been taken, so the loop ends even if a dot
            // remains.
            if (Str.indexOf(",") != -1)  //reste-t-il d'autres noms de colonne ?
            {
                Str = Str.substring(EndPosition + 1);
                StartPosition = Str.indexOf(".");
            } else {
                StartPosition = -1;
            }
        }
        return Colonnes;
    }

    /**
     * Builds the borderless overview dialog at 730x160. Both scroll bars are disabled, so any
     * table area beyond the panel is clipped, not scrolled.
     */
    private void InitDialogOverView() {
        jDialogOverView.setName("jDialogInfo"); // NOI18N
        jDialogOverView.setUndecorated(true);
        jPanelOverView.setBackground(new java.awt.Color(51, 51, 51));
        jPanelOverView.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED, new Color(204, 204, 204), Color.black, new Color(204, 204, 204), new Color(0, 0, 0)));
        jPanelOverView.setName("jPanelOverView"); // NOI18N
        jPanelOverView.setPreferredSize(new Dimension(730, 160));

        jScrollPaneOver.setBorder(null);
        jScrollPaneOver.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPaneOver.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        jScrollPaneOver.setName("jScrollPaneOver"); // NOI18N

        GroupLayout jDialogInfoShowLayout = new GroupLayout(jDialogOverView.getContentPane());
        jDialogOverView.getContentPane().setLayout(jDialogInfoShowLayout);
        jDialogInfoShowLayout.setHorizontalGroup(
                jDialogInfoShowLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanelOverView, GroupLayout.PREFERRED_SIZE, 730, GroupLayout.PREFERRED_SIZE)
        );
        jDialogInfoShowLayout.setVerticalGroup(
                jDialogInfoShowLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanelOverView, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
        );

        GroupLayout jPanelDialogLayout = new GroupLayout(jPanelOverView);
        jPanelOverView.setLayout(jPanelDialogLayout);
        jPanelDialogLayout.setHorizontalGroup(
                jPanelDialogLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanelDialogLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPaneOver, GroupLayout.DEFAULT_SIZE, 730, Short.MAX_VALUE)
                .addContainerGap()
                )
        );
        jPanelDialogLayout.setVerticalGroup(
                jPanelDialogLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanelDialogLayout.createSequentialGroup()
                .addGap(5, 5, 5)
                .addComponent(jScrollPaneOver, GroupLayout.DEFAULT_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }

    /**
     * Rebuilds both layouts with the given size, replacing the fixed 730x160 from
     * InitDialogOverView. The scroll pane keeps a 5 px gap above it.
     */
    private void SetSizeOverView(int x, int y) {
        GroupLayout jDialogInfoShowLayout = new GroupLayout(jDialogOverView.getContentPane());
        jDialogOverView.getContentPane().setLayout(jDialogInfoShowLayout);

        jDialogInfoShowLayout.setHorizontalGroup(
                jDialogInfoShowLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanelOverView, GroupLayout.PREFERRED_SIZE, x, GroupLayout.PREFERRED_SIZE)
        );
        jDialogInfoShowLayout.setVerticalGroup(
                jDialogInfoShowLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanelOverView, GroupLayout.PREFERRED_SIZE, y, GroupLayout.PREFERRED_SIZE)
        );

        GroupLayout jPanelDialogLayout = new GroupLayout(jPanelOverView);
        jPanelOverView.setLayout(jPanelDialogLayout);
        jPanelDialogLayout.setHorizontalGroup(
                jPanelDialogLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanelDialogLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPaneOver, GroupLayout.DEFAULT_SIZE, x, Short.MAX_VALUE)
                .addContainerGap()
                )
        );
        jPanelDialogLayout.setVerticalGroup(
                jPanelDialogLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanelDialogLayout.createSequentialGroup()
                .addGap(5, 5, 5)
                .addComponent(jScrollPaneOver, GroupLayout.DEFAULT_SIZE, y, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

    }

    /**
     * Records the frame's screen position, which is used as the origin for placing dialogs.
     */
    private void PositionFrame() {
        Xloc = this.getLocation().x;
        Yloc = this.getLocation().y;
    }

    /**
     * Estimates the text area size from message length, assuming about 27 characters per line and
     * 12 px per line. For example, 60 characters give 60/27=2 lines, so the height is 24 +
     * d.height and the width is 60/2=30 + d.width. The width is capped at 270.
     */
    private Dimension ResizeTextArea(String msg, Dimension d) {
        Dimension D = new Dimension();
        String Mymsg = "";
        int IndexPoint = 0,
                OccrPointY = 0,
                OccrPointX = 0,
                TempVal = 0;
        Mymsg = msg;
        IndexPoint = Mymsg.length();
        OccrPointY = IndexPoint / 27;  //on devra obtenir les X caractere par ligne
        // Messages shorter than 27 characters, including an empty one, count as one line. This
        // also keeps the later division from dividing by zero.
        if (OccrPointY == 0) {
            OccrPointY = 1;
        }
        TempVal = OccrPointY;
        OccrPointY = OccrPointY * 12;
        OccrPointY += d.height;
        OccrPointX = IndexPoint / TempVal; // on auura alors XLigne nécessaire à la taille X
        OccrPointX = OccrPointX + d.width;
        if (OccrPointX > 270) {
            OccrPointX = 270;
        }
        D.setSize(OccrPointX, OccrPointY);
        return D;
    }

    // pour recuperer les resultats des calculs des indicateurs pour chaque Conduite de la Parcelle et les afficher sous Plotresult et les stocker sous ResultCdt
    public class PlotresultShow extends Thread {

        /**
         * Identifiant is the key of the Parcelle looked up by AffichePlotResult. It stays 0 unless
         * it is assigned before the thread starts.
         */
        int Identifiant = 0;

        /**
         * AffichePlotResult also sets this flag at its end, and run resets it to false afterwards.
         */
        boolean Stoped = false; // pour arreter le calcul par l'action d'utilisateur
        
        public PlotresultShow(int Identifiant) {
            this.Identifiant = Identifiant;
        }

        /**
         * Sums every indicator over the conduites of Parcelle Identifiant, averages them, shows
         * them in the Field3 fields and saves 53 values through ParcelleMod. The method is
         * synchronized on this thread object, so two calls on the same instance do not interleave.
         * When a stop was already requested it only re-enables the button.
         */
        public synchronized void AffichePlotResult() throws ParseException {
            // Every accumulator starts at 0 and is never null, so the additions in the loop never
            // unbox a null.
            Double Indicateur = 0.000, CT = 0.000, NP = 0.000, CO = 0.000, CM = 0.000, PB = 0.000, AD = 0.000, QS = 0.000,
                    MSN = 0.000, IND = 0.000, DFC = 0.000, TOX = 0.000, AUTEA = 0.000, CEN = 0.000, CENB = 0.000, DMEAU = 0.000,
                    EEN = 0.000, MN2O = 0.000, MN2OB = 0.000, IFTT = 0.000, IFTREG = 0.000, IFTF = 0.000, IFTH = 0.000,
                    IFTI = 0.000, EPA = 0.000, UHSL = 0.000, MSO = 0.000, QAP = 0.000, PSPH = 0.000, IRRC = 0.000,
                    MPEP = 0.000, MPES = 0.000, MPA = 0.000, MNH3 = 0.000, MPNO3 = 0.000, MNH3B = 0.000, MPNO3B = 0.000,
                    EMP = 0.000,
                    BCAN = 0.000, BCAP = 0.000, BCAK = 0.000, RIP = 0.000, RIK = 0.000, EPI = 0.000, SENS = 0.000, FMP = 0.000,
                    FMPMO = 0.000, CIC = 0.000,
                    TVTE = 0.000, CENFERTI = 0.000, CENPHYTO = 0.000, CENMECA = 0.000, CENSECH = 0.000, CENIRR = 0.000;
            int countCdt = 0, AnneeRot = 0;
            // A stop request skips all reading, display and saving. The button is still re-enabled
            // below.
            if (!Stoped()) {
                Parcelle P;
                P = entityManager.find(Parcelle.class, Identifiant);
                // AnneeRot is the stored rotation length when one is set, otherwise the number of
                // conduites, in which case the per-year and per-conduite averages are equal. With
                // no conduites and no stored length both divisors are 0. The sums are Double, so
                // the divisions give NaN instead of throwing.
                if (P.getNbanneesrotation() != null) {
                    AnneeRot = P.getNbanneesrotation();
                } else{
                    AnneeRot = P.getConduitesCollection().size();
                }
                // This is a single pass over the conduites. Most indicators are summed, and a few
                // keep a single value as noted below.
                for (Conduites C : P.getConduitesCollection()) {
                    // Each value passes two guards. A NullPointerException thrown while fetching
                    // it counts as 0, and so does a null return. The null check is needed because
                    // the addition below unboxes Indicateur, which would throw on null.
                    try {
                        Indicateur = C.getCt();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    CT = CT + Indicateur;
                    try {
                        Indicateur = C.getNp();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    NP = NP + Indicateur;
                    try {
                        Indicateur = C.getCo();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    CO = CO + Indicateur;
                    try {
                        Indicateur = C.getCm();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    CM = CM + Indicateur;
                    try {
                        Indicateur = C.getPb();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    PB = PB + Indicateur;
                    try {
                        Indicateur = C.getAd();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    AD = AD + Indicateur;
                    try {
                        Indicateur = C.getQs();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    QS = QS + Indicateur;
                    try {
                        Indicateur = C.getMsn();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    MSN = MSN + Indicateur;
                    try {
                        Indicateur = C.getInd();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    IND = IND + Indicateur;
                    try {
                        Indicateur = C.getDfc();
                    } catch (NullPointerException rex) {
                        DFC = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    if (DFC == 0d) {
                        DFC = Indicateur;
                    }
                    try {
                        Indicateur = C.getTvte();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    // TVTE is overwritten, not summed, so it holds the value of the last conduite
                    // iterated.
                    TVTE = Indicateur;
                    try {
                        Indicateur = C.getTox();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    TOX = TOX + Indicateur;
                    try {
                        Indicateur = C.getAutea();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    AUTEA = AUTEA + Indicateur;
                    try {
                        Indicateur = C.getCenmecab();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    CENMECA = CENMECA + Indicateur;
                    try {
                        Indicateur = C.getCenfertib();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    CENFERTI = CENFERTI + Indicateur;
                    try {
                        Indicateur = C.getCenphytob();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    CENPHYTO = CENPHYTO + Indicateur;
                    try {
                        Indicateur = C.getCensecb();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    CENSECH = CENSECH + Indicateur;
                    try {
                        Indicateur = C.getCenirrb();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    CENIRR = CENIRR + Indicateur;
                    try {
                        Indicateur = C.getCenb();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    CENB = CENB + Indicateur;
                    try {
                        Indicateur = C.getCen();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    CEN = CEN + Indicateur;
                    try {
                        Indicateur = C.getDmeau();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    DMEAU = DMEAU + Indicateur;
                    try {
                        Indicateur = C.getEen();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    EEN = EEN + Indicateur;
                    try {
                        Indicateur = C.getMn2ob();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    MN2OB = MN2OB + Indicateur;
                    try {
                        Indicateur = C.getN2o();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    MN2O = MN2O + Indicateur;
                    try {
                        Indicateur = C.getIftf();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    IFTF = IFTF + Indicateur;
                    try {
                        Indicateur = C.getIfth();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    IFTH = IFTH + Indicateur;
                    try {
                        Indicateur = C.getIfti();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    IFTI = IFTI + Indicateur;
                    try {
                        Indicateur = C.getIftregul();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    IFTREG = IFTREG + Indicateur;
                    try {
                        Indicateur = C.getIftt();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    IFTT = IFTT + Indicateur;
                    try {
                        Indicateur = C.getUhsl();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    UHSL = UHSL + Indicateur;
                    try {
                        Indicateur = C.getMso();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    MSO = MSO + Indicateur;
                    try {
                        Indicateur = C.getQap();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    QAP = QAP + Indicateur;
                    try {
                        Indicateur = C.getPsph();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    PSPH = PSPH + Indicateur;
                    try {
                        Indicateur = C.getIrrc();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    IRRC = IRRC + Indicateur;
                    try {
                        // SetAsAdouble converts the value of these three getters before summing. A
                        // NullPointerException raised by it is treated as 0, the same as a missing
                        // value.
                        Indicateur = Tool.SetAsAdouble(C.getMPep());
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    MPEP = MPEP + Indicateur;
                    try {
                        Indicateur = Tool.SetAsAdouble(C.getMPes());
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    MPES = MPES + Indicateur;
                    try {
                        Indicateur = Tool.SetAsAdouble(C.getMpa());
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    MPA = MPA + Indicateur;
                    try {
                        Indicateur = C.getMpno3b();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    MPNO3B = MPNO3B + Indicateur;
                    try {
                        Indicateur = C.getMpno3();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    MPNO3 = MPNO3 + Indicateur;
                    try {
                        Indicateur = C.getEmp();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    EMP = EMP + Indicateur;
                    try {
                        Indicateur = C.getMnh3b();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    MNH3B = MNH3B + Indicateur;
                    try {
                        Indicateur = C.getMnh3();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    MNH3 = MNH3 + Indicateur;
                    try {
                        Indicateur = C.getBcak();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    BCAK = BCAK + Indicateur;
                    try {
                        Indicateur = C.getBcan();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    BCAN = BCAN + Indicateur;
                    try {
                        Indicateur = C.getBcap();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    BCAP = BCAP + Indicateur;
                    try {
                        Indicateur = C.getRip();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    RIP = RIP + Indicateur;
                    try {
                        Indicateur = C.getRik();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    RIK = RIK + Indicateur;
                    try {
                        Indicateur = C.getEpi();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    // EPI keeps the first non-zero value met in iteration order. A later conduite
                    // changes it only while it is still 0.
                    if (EPI == 0d) {
                        EPI = Indicateur;
                    }
                    try {
                        Indicateur = C.getSens();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    // SENS follows the same rule as EPI: the first non-zero value wins.
                    if (SENS == 0d) {
                        SENS = Indicateur;
                    }
                    try {
                        Indicateur = C.getFmp();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    FMP = FMP + Indicateur;
                    try {
                        Indicateur = C.getFmpmo();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    FMPMO = FMPMO + Indicateur;
                    try {
                        Indicateur = C.getCic();
                    } catch (NullPointerException rex) {
                        Indicateur = 0d;
                    }
                    if (Indicateur == null) {
                        Indicateur = 0d;
                    }
                    CIC = CIC + Indicateur;
                    // This counts the conduites actually iterated, so it always equals the size of
                    // the collection.
                    countCdt++;
                    DataResultsListCdt.clear();
                }
                EPA = 0d;
                Indicator Indic = new Indicator();
                try {
                    EPA = Indic.getEPA(IdParcelle);
                    try {
                        EPA = Tool.FormatMyDouble(EPA);
                    } catch (ParseException ex) {
                        Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } catch (NullPointerException rex) {
                    // Only a NullPointerException from the EPA step is caught here. EPA then stays
                    // 0, a message is printed, and the display and save below still run.
                    EPA = 0d;
                    System.out.println(rex + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("SUR CALCUL EPA"));
                }
                // Sums divided by AnneeRot are averages per rotation year, and those divided by
                // countCdt further down are averages per conduite. With three conduites whose CT
                // is 10, 20 and 30 and a rotation of 2 years, CT becomes 60 / 2 = 30. A
                // per-conduite field with the same values becomes 60 / 3 = 20.
                CT = CT / AnneeRot;
                CT = Tool.FormatMyDouble(CT);
                CO = CO / AnneeRot;
                CO = Tool.FormatMyDouble(CO);
                CM = CM / AnneeRot;
                CM = Tool.FormatMyDouble(CM);
                AD = AD / AnneeRot;
                AD = Tool.FormatMyDouble(AD);
                PB = PB / AnneeRot;
                PB = Tool.FormatMyDouble(PB);
                NP = NP / AnneeRot;
                NP = Tool.FormatMyDouble(NP);
                // Per conduite, as in the plot calculation of the main window.
                QS = QS / countCdt;
                QS = Tool.FormatMyDouble(QS);
                // The 999 threshold is checked after averaging. Values above it go through the
                // two-argument FormatMyDouble overload, and smaller ones get the one-argument form
                // like the other indicators.
                if (QS > 999) {
                    QS = Tool.FormatMyDouble(QS, 2);
                } else {
                    QS = Tool.FormatMyDouble(QS);
                }
                IND = IND / AnneeRot;
                IND = Tool.FormatMyDouble(IND);
                MSN = MSN / AnneeRot;
                // MSN is tested against 999 after the per-year division. Unlike QS, it passes
                // through FormatMyDouble only once.
                if (MSN > 999) {
                    MSN = Tool.FormatMyDouble(MSN, 2);
                } else {
                    MSN = Tool.FormatMyDouble(MSN);
                }
                BCAP = BCAP / AnneeRot;
                BCAP = Tool.FormatMyDouble(BCAP);
                BCAK = BCAK / AnneeRot;
                BCAK = Tool.FormatMyDouble(BCAK);
                BCAN = BCAN / AnneeRot;
                BCAN = Tool.FormatMyDouble(BCAN);
                RIP = RIP / AnneeRot;
                RIP = Tool.FormatMyDouble(RIP);
                RIK = RIK / AnneeRot;
                RIK = Tool.FormatMyDouble(RIK);
                QAP = QAP / AnneeRot;
                QAP = Tool.FormatMyDouble(QAP);
                TOX = TOX / AnneeRot;
                TOX = Tool.FormatMyDouble(TOX);
                AUTEA = AUTEA / AnneeRot;
                AUTEA = Tool.FormatMyDouble(AUTEA);
                // CEN, EEN, MSO, MPEP, MPES, MPA, MPNO3, MN2O and MNH3 are averaged per conduite.
                // Every other summed indicator is averaged per rotation year.
                CEN = CEN / countCdt;
                CEN = Tool.FormatMyDouble(CEN);
                CENB = CENB / AnneeRot;
                CENB = Tool.FormatMyDouble(CENB);
                CENFERTI = CENFERTI / AnneeRot;
                CENFERTI = Tool.FormatMyDouble(CENFERTI);
                CENPHYTO = CENPHYTO / AnneeRot;
                CENPHYTO = Tool.FormatMyDouble(CENPHYTO);
                CENMECA = CENMECA / AnneeRot;
                CENMECA = Tool.FormatMyDouble(CENMECA);
                CENSECH = CENSECH / AnneeRot;
                CENSECH = Tool.FormatMyDouble(CENSECH);
                CENIRR = CENIRR / AnneeRot;
                CENIRR = Tool.FormatMyDouble(CENIRR);
                DMEAU = DMEAU / AnneeRot;
                DMEAU = Tool.FormatMyDouble(DMEAU);
                EEN = EEN / countCdt;
                EEN = Tool.FormatMyDouble(EEN);
                IFTF = IFTF / AnneeRot;
                IFTF = Tool.FormatMyDouble(IFTF);
                IFTH = IFTH / AnneeRot;
                IFTH = Tool.FormatMyDouble(IFTH);
                IFTI = IFTI / AnneeRot;
                IFTI = Tool.FormatMyDouble(IFTI);
                IFTT = IFTT / AnneeRot;
                IFTT = Tool.FormatMyDouble(IFTT);
                IFTREG = IFTREG / AnneeRot;
                IFTREG = Tool.FormatMyDouble(IFTREG);
                UHSL = UHSL / AnneeRot;
                UHSL = Tool.FormatMyDouble(UHSL);
                MSO = MSO / countCdt;
                MSO = Tool.FormatMyDouble(MSO);
                PSPH = PSPH / AnneeRot;
                // PSPH follows the same 999 rule as MSN, applied after the per-year division.
                if (PSPH > 999) {
                    PSPH = Tool.FormatMyDouble(PSPH, 2);
                } else {
                    PSPH = Tool.FormatMyDouble(PSPH);
                }

                IRRC = IRRC / AnneeRot;
                IRRC = Tool.FormatMyDouble(IRRC);
                MPEP = MPEP / countCdt;
                MPEP = Tool.FormatMyDouble(MPEP);
                MPES = MPES / countCdt;
                MPES = Tool.FormatMyDouble(MPES);
                MPA = MPA / countCdt;
                MPA = Tool.FormatMyDouble(MPA);
                MPNO3 = MPNO3 / countCdt;
                MPNO3 = Tool.FormatMyDouble(MPNO3);
                MN2O = MN2O / countCdt;
                MN2O = Tool.FormatMyDouble(MN2O);
                MNH3 = MNH3 / countCdt;
                MNH3 = Tool.FormatMyDouble(MNH3);
                MPNO3B = MPNO3B / AnneeRot;
                MPNO3B = Tool.FormatMyDouble(MPNO3B);
                MN2OB = MN2OB / AnneeRot;
                MN2OB = Tool.FormatMyDouble(MN2OB);
                MNH3B = MNH3B / AnneeRot;
                MNH3B = Tool.FormatMyDouble(MNH3B);
                EMP = EMP / AnneeRot;
                if (EMP > 999) {
                    EMP = Tool.FormatMyDouble(EMP, 2);
                } else {
                    EMP = Tool.FormatMyDouble(EMP);
                }
                CIC = CIC / countCdt;
                // A NullPointerException while showing a value leaves that field empty instead of
                // stopping the remaining fields and the save.
                try {
                    CTField3.setText(CT.toString());
                } catch (NullPointerException rex) {
                    CTField3.setText("");
                }
                try {
                    NPField3.setText(NP.toString());
                } catch (NullPointerException rex) {
                    NPField3.setText("");
                }
                try {
                    COField3.setText(CO.toString());
                } catch (NullPointerException rex) {
                    COField3.setText("");
                }
                try {
                    CMField3.setText(CM.toString());
                } catch (NullPointerException rex) {
                    CMField3.setText("");
                }
                try {
                    PBField3.setText(PB.toString());
                } catch (NullPointerException rex) {
                    PBField3.setText("");
                }
                try {
                    ADField3.setText(AD.toString());
                } catch (NullPointerException rex) {
                    ADField3.setText("");
                }
                try {
                    QsField3.setText(QS.toString());
                } catch (NullPointerException rex) {
                    QsField3.setText("");
                }
                try {
                    msnField3.setText(MSN.toString());
                } catch (NullPointerException rex) {
                    msnField3.setText("");
                }
                try {
                    indField3.setText(IND.toString());
                } catch (NullPointerException rex) {
                    indField3.setText("");
                }
                try {
                    DFCField3.setText(DFC.toString());
                } catch (NullPointerException rex) {
                    DFCField3.setText("");
                }
                try {
                    TVTEField3.setText(TVTE.toString());
                } catch (NullPointerException rex) {
                    TVTEField3.setText("");
                }
                try {
                    toxField3.setText(TOX.toString());
                } catch (NullPointerException rex) {
                    toxField3.setText("");
                }
                try {
                    auteaField3.setText(AUTEA.toString());
                } catch (NullPointerException rex) {
                    auteaField3.setText("");
                }
                try {
                    CENMECABField3.setText(CENMECA.toString());
                } catch (NullPointerException rex) {
                    CENMECABField3.setText("");
                }
                try {
                    CENFERTIBField3.setText(CENFERTI.toString());
                } catch (NullPointerException rex) {
                    CENFERTIBField3.setText("");
                }
                try {
                    CENPHYTOBField3.setText(CENPHYTO.toString());
                } catch (NullPointerException rex) {
                    CENPHYTOBField3.setText("");
                }
                try {
                    CENSECHAGEBField3.setText(CENSECH.toString());
                } catch (NullPointerException rex) {
                    CENSECHAGEBField3.setText("");
                }
                try {
                    CENSIrrBField3.setText(CENIRR.toString());
                } catch (NullPointerException rex) {
                    CENSIrrBField3.setText("");
                }
                try {
                    CENBField3.setText(CENB.toString());
                } catch (NullPointerException rex) {
                    CENBField3.setText("");
                }
                try {
                    cenField3.setText(CEN.toString());
                } catch (NullPointerException rex) {
                    cenField3.setText("");
                }
                try {
                    dmeauField3.setText(DMEAU.toString());
                } catch (NullPointerException rex) {
                    dmeauField3.setText("");
                }
                try {
                    eenField3.setText(EEN.toString());
                } catch (NullPointerException rex) {
                    eenField3.setText("");
                }
                try {
                    MN2OBField3.setText(MN2OB.toString());
                } catch (NullPointerException rex) {
                    MN2OBField3.setText("");
                }
                try {
                    MN2OField3.setText(MN2O.toString());
                } catch (NullPointerException rex) {
                    MN2OField3.setText("");
                }
                try {
                    iftfField3.setText(IFTF.toString());
                } catch (NullPointerException rex) {
                    iftfField3.setText("");
                }
                try {
                    ifthField3.setText(IFTH.toString());
                } catch (NullPointerException rex) {
                    ifthField3.setText("");
                }
                try {
                    IFTRavField3.setText(IFTI.toString());
                } catch (NullPointerException rex) {
                    IFTRavField3.setText("");
                }
                try {
                    iftregField3.setText(IFTREG.toString());
                } catch (NullPointerException rex) {
                    iftregField3.setText("");
                }
                try {
                    IFTTField3.setText(IFTT.toString());
                } catch (NullPointerException rex) {
                    IFTTField3.setText("");
                }
                try {
                    UHSLField3.setText(UHSL.toString());
                } catch (NullPointerException rex) {
                    UHSLField3.setText("");
                }
                try {
                    MSOField3.setText(MSO.toString());
                } catch (NullPointerException rex) {
                    MSOField3.setText("");
                }
                try {
                    QapField3.setText(QAP.toString());
                } catch (NullPointerException rex) {
                    QapField3.setText("");
                }
                try {
                    PSPHField3.setText(PSPH.toString());
                } catch (NullPointerException rex) {
                    PSPHField3.setText("");
                }
                try {
                    irrcField3.setText(IRRC.toString());
                } catch (NullPointerException rex) {
                    irrcField3.setText("");
                }
                try {
                    MpepField3.setText(MPEP.toString());
                } catch (NullPointerException rex) {
                    MpepField3.setText("");
                }
                try {
                    MpesField3.setText(MPES.toString());
                } catch (NullPointerException rex) {
                    MpesField3.setText("");
                }
                try {
                    MpaField3.setText(MPA.toString());
                } catch (NullPointerException rex) {
                    MpaField3.setText("");
                }
                try {
                    MPNO3BField3.setText(MPNO3B.toString());
                } catch (NullPointerException rex) {
                    MPNO3BField3.setText("");
                }
                try {
                    MPNO3Field3.setText(MPNO3.toString());
                } catch (NullPointerException rex) {
                    MPNO3Field3.setText("");
                }
                try {
                    EMPField3.setText(EMP.toString());
                } catch (NullPointerException rex) {
                    EMPField3.setText("");
                }
                try {
                    MNH3BField3.setText(MNH3B.toString());
                } catch (NullPointerException rex) {
                    MNH3BField3.setText("");
                }
                try {
                    MNH3Field3.setText(MNH3.toString());
                } catch (NullPointerException rex) {
                    MNH3Field3.setText("");
                }
                try {
                    BCAPField3.setText(BCAP.toString());
                } catch (NullPointerException rex) {
                    BCAPField3.setText("");
                }
                try {
                    BCAKField3.setText(BCAK.toString());
                } catch (NullPointerException rex) {
                    BCAKField3.setText("");
                }
                try {
                    BCANField3.setText(BCAN.toString());
                } catch (NullPointerException rex) {
                    BCANField3.setText("");
                }
                try {
                    RIPField3.setText(RIP.toString());
                } catch (NullPointerException rex) {
                    RIPField3.setText("");
                }
                try {
                    RIKField3.setText(RIK.toString());
                } catch (NullPointerException rex) {
                    RIKField3.setText("");
                }
                try {
                    EPIField3.setText(EPI.toString());
                } catch (NullPointerException rex) {
                    EPIField3.setText("");
                }
                try {
                    SENSField3.setText(SENS.toString());
                } catch (NullPointerException rex) {
                    SENSField3.setText("");
                }
                try {
                    FMPField3.setText(FMP.toString());
                } catch (NullPointerException rex) {
                    FMPField3.setText("");
                }
                try {
                    FMPMOField3.setText(FMPMO.toString());
                } catch (NullPointerException rex) {
                    FMPMOField3.setText("");
                }
                try {
                    CICField3.setText(CIC.toString());
                } catch (NullPointerException rex) {
                    CICField3.setText("");
                }
                try {
                    EPAField3.setText(EPA.toString());
                } catch (NullPointerException rex) {
                    EPAField3.setText("");
                }
                // pour enregistrer ce resultat calculé sous format Double dans la liste DataResultsCdt pour preparer l'operation d'enregistrement au fond, liste contienne 53 elements

                List<Object> DataResultsCdt = new ArrayList<>();

                // The list starts empty and each index equals the current size, so every add
                // appends. That fixes the position of each indicator from 0 to 52. Inserting or
                // removing an entry shifts every later position in what SaveResultPlot receives.
                try {
                    DataResultsCdt.add(0, CT);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(CT);
                }
                try {
                    DataResultsCdt.add(1, NP);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(NP);
                }
                try {
                    DataResultsCdt.add(2, CO);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(CO);
                }
                try {
                    DataResultsCdt.add(3, CM);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(CM);
                }
                try {
                    DataResultsCdt.add(4, PB);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(PB);
                }
                try {
                    DataResultsCdt.add(5, AD);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(AD);
                }
                try {
                    DataResultsCdt.add(6, QS);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(QS);
                }
                try {
                    DataResultsCdt.add(7, MSN);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(MSN);
                }
                try {
                    DataResultsCdt.add(8, IND);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(IND);
                }
                try {
                    DataResultsCdt.add(9, DFC);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(DFC);
                }
                try {
                    DataResultsCdt.add(10, TVTE);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(TVTE);
                }
                try {
                    DataResultsCdt.add(11, TOX);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(TOX);
                }
                try {
                    DataResultsCdt.add(12, AUTEA);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(AUTEA);
                }
                try {
                    DataResultsCdt.add(13, CENMECA);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(CENMECA);
                }
                try {
                    DataResultsCdt.add(14, CENFERTI);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(CENFERTI);
                }
                try {
                    DataResultsCdt.add(15, CENPHYTO);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(CENPHYTO);
                }
                try {
                    DataResultsCdt.add(16, CENSECH);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(CENSECH);
                }
                try {
                    DataResultsCdt.add(17, CENIRR);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(CENIRR);
                }
                try {
                    DataResultsCdt.add(18, CEN);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(CEN);
                }
                try {
                    DataResultsCdt.add(19, DMEAU);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(DMEAU);
                }
                try {
                    DataResultsCdt.add(20, EEN);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(EEN);
                }
                try {
                    DataResultsCdt.add(21, MN2OB);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(MN2OB);
                }
                try {
                    DataResultsCdt.add(22, MN2O);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(MN2O);
                }
                try {
                    DataResultsCdt.add(23, IFTF);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(IFTF);
                }
                try {
                    DataResultsCdt.add(24, IFTH);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(IFTH);
                }
                try {
                    DataResultsCdt.add(25, IFTI);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(IFTI);
                }
                try {
                    DataResultsCdt.add(26, IFTREG);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(IFTREG);
                }
                try {
                    DataResultsCdt.add(27, IFTT);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(IFTT);
                }
                try {
                    DataResultsCdt.add(28, UHSL);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(UHSL);
                }
                try {
                    DataResultsCdt.add(29, MSO);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(MSO);
                }
                try {
                    DataResultsCdt.add(30, QAP);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(QAP);
                }
                try {
                    DataResultsCdt.add(31, PSPH);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(PSPH);
                }
                try {
                    DataResultsCdt.add(32, IRRC);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(IRRC);
                }
                try {
                    DataResultsCdt.add(33, MPEP);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(MPEP);
                }
                try {
                    DataResultsCdt.add(34, MPES);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(QAP);
                }
                try {
                    DataResultsCdt.add(35, MPA);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(PSPH);
                }
                try {
                    DataResultsCdt.add(36, MPNO3B);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(MPNO3B);
                }
                try {
                    DataResultsCdt.add(37, MPNO3);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(MPNO3);
                }
                try {
                    DataResultsCdt.add(38, EMP);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(EMP);
                }
                try {
                    DataResultsCdt.add(39, MNH3B);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(MNH3B);
                }
                try {
                    DataResultsCdt.add(40, MNH3);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(MNH3);
                }
                try {
                    DataResultsCdt.add(41, BCAP);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(BCAP);
                }
                try {
                    DataResultsCdt.add(42, BCAK);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(BCAK);
                }
                try {
                    DataResultsCdt.add(43, BCAN);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(BCAN);
                }
                try {
                    DataResultsCdt.add(44, RIP);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(RIP);
                }
                try {
                    DataResultsCdt.add(45, RIK);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(RIK);
                }
                try {
                    DataResultsCdt.add(46, EPI);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(EPI);
                }
                try {
                    DataResultsCdt.add(47, SENS);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(SENS);
                }
                try {
                    DataResultsCdt.add(48, FMP);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(FMP);
                }
                try {
                    DataResultsCdt.add(49, FMPMO);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(FMPMO);
                }
                try {
                    DataResultsCdt.add(50, CIC);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(CIC);
                }
                try {
                    // CENB and EPA sit at the end of the list, at 51 and 52, not next to the other
                    // CEN values at 13 to 18.
                    DataResultsCdt.add(51, CENB);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(CENB);
                }
                try {
                    DataResultsCdt.add(52, EPA);
                } catch (IndexOutOfBoundsException rex) {
                    DataResultsCdt.add(EPA);
                }

                // enregistrer les resultats de la parcelle
                try {
                    // The list goes to SaveResultPlot in the order built above. A ParseException
                    // from the save is logged and the method carries on.
                    ParcelleMod PlotMod = new ParcelleMod();
                    PlotMod.SaveResultPlot(Identifiant, DataResultsCdt);
                } catch (ParseException ex) {
                    Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                }
                DataResultsListCdt.clear();
            }
            try {
                // The button is re-enabled here whether or not a calculation ran. An interrupt
                // during the short pause skips this line and is only logged; run re-enables the
                // button afterwards anyway.
                sleep(1);
                jButtonCalcPlotResults.setEnabled(true);
            } catch (InterruptedException ex) {
                Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Stoped is set at the end of every call, so run always takes its restore branch
            // afterwards and then clears the flag.
            Stoped = true;
        };

        /**
         * Disables the button and shows the wait cursor, runs the calculation unless a stop was
         * requested, then restores both.
         */
        @Override
        public void run() {
            if (!Stoped) {
                jButtonCalcPlotResults.setEnabled(false);
                // The thread has no setCursor or cursor constants of its own. Both resolve to the
                // enclosing frame, so the wait cursor is shown on the main window.
                setCursor(Cursor.getPredefinedCursor(WAIT_CURSOR));
                try {
                    // Only ParseException is caught here. Any other exception leaves run before
                    // the restore block below.
                    AffichePlotResult();
                } catch (ParseException ex) {
                    Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            // This branch is reached after a finished calculation. It is also reached when Stoped
            // was already true at entry; then no calculation runs, but the button and cursor are
            // still reset.
            if (Stoped == true) {
                jButtonCalcPlotResults.setEnabled(true);
                setCursor(Cursor.getPredefinedCursor(DEFAULT_CURSOR));
                // Clearing the flag lets the next call to run compute again instead of skipping.
                Stoped = false;
            }

        }

        /**
         * AffichePlotResult reads the flag through this method. It returns the same field that run
         * tests directly.
         */
        public boolean Stoped() {
            return this.Stoped;
        }
    }
}
