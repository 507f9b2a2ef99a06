package Interfaces;
import DataBase.Herbicideintercropapp;
import DataBase.Tillage;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ContainerEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.event.CaretEvent;
import javax.swing.event.PopupMenuEvent;

/**
 * Editing window for intercrop data. A sowing panel sits above a tabbed area with one tab for
 * herbicide applications and one for tillage operations. The two tables show JPA entity lists
 * through Beans Binding, and the detail fields below each table are bound to that table's selected
 * row.
 */
public class InterCultureFrame extends JFrame implements ActionListener, PropertyChangeListener {

	private JButton AddItemButton;
	private JButton AddItemButtonSemis;
	private JButton CloseButton;
	private JButton DeleteItemButton;
	private JButton DeleteItemButtonSemis;
	JTextField DensiteField;
	JLabel DensiteLabel;
	JTextField FreqInterField;
	JLabel FreqInterLabel;
	private List<Herbicideintercropapp> Herbicidelist;
	private Query Herbicidequery;
	JPanel IPHYjPanel;
	private JTable IPHYmasterTable;
	JTextArea JTextAreaInfo;
	JPanel MainjPanel;
	JTextField PrixSemenceField;
	JLabel PrixSemencejLabel;
	JLabel PrixSemencejLabel1;
	JTextField PrixUnitaireField;
	private JButton SaveItemBtnSemis;
	private JButton SaveItemButton;
	List Semislist;
	private Query Semisquery;
	JPanel TillagejPanel;
	JTextField TotalePField;
	JLabel TotalePLabel;
	JTextField UnitSemField;
	JLabel UnitSemLabel;
	JCheckBox VerroujCheckBox;
	JTextField consoField;
	JLabel consoLabel;
	JTextField dhField;
	JLabel dhLabel;
	JTextField doseField;
	JLabel doseLabel;
	private EntityManager entityManager;
	JLabel equipmentLabel;
	JMenuItem exitMenuItem;
	JMenu fileMenu;
	JTextField frequencedinterventionField;
	JLabel frequencedinterventionLabel;
	JComboBox jComboBoxEquip;
	JComboBox jComboBoxEquipTillage;
	JComboBox jComboBoxListInterCrops;
	JComboBox jComboBoxListIphy;
	JComboBox jComboBoxOutil;
	JComboBox jComboBoxTraitement;
	JComboBox jComboBoxjour;
	JComboBox jComboBoxmois;
	JDialog jDialogInfo;
	JLabel jLabel1;
	JLabel jLabel2;
	JLabel jLabelCurrentCdt;
	JLabel jLabelCurrentCrop;
	JLabel jLabelInterCrops;
	JLabel jLabelInterCrops1;
	JLabel jLabelOutil;
	JLabel jLabelPesticides;
	JLabel jLabelPrixProduit;
	JLabel jLabelSep;
	JLabel jLabelTraitement;
	JPanel jPanel1;
	JPanel jPanelDialog;
	JPanel jPanelSowing;
	JPanel jPanelTraitement;
	JProgressBar jProgressBarForDH;
	JScrollPane jScrollPaneInfo;
	JTabbedPane jTabbedPaneHerbicide;
	JTextField jTextFieldTraitement;
	JTextField jTextFieldTypTracteur;
	JTextField jTextFieldUniteDH;
	JComboBox jourFieldSemis;
	JLabel jourLabel;
	JLabel jourLabel1;
	JLabel jourLabelSemis;
	JComboBox jourTillageField;
	private List<Tillage> listTillage;
	JScrollPane masterScrollPane;
	JScrollPane masterScrollPane1;
	private JTable masterTableTillage;
	JMenuBar menuBar;
	JComboBox moisFieldSemis;
	JLabel moisLabel;
	JLabel moisLabel1;
	JLabel moisLabelSemis;
	JComboBox moisTillageField;
	JTextField performancedetravailField;
	JLabel performancedetravailLabel;
	private Query queryTillage;
	JLabel rendementLabel1;
	private org.jdesktop.beansbinding.BindingGroup bindingGroup;

	/**
	 * Builds every widget, binding and layout of the frame in one pass and ends with pack(). It
	 * opens a persistence unit and runs three queries, so a database or configuration failure
	 * throws from here and the frame is never laid out. At design time (Beans.isDesignTime()) no
	 * database is touched and the lists are empty.
	 */
	private void initComponents() {

		// The group is created first so that each binding can be added to it as it is built, and
		// everything is bound together at the end.
		bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

		// Bundle keys here are the French display texts themselves. "JOUR" and "JOUR:" are
		// separate keys, and a key missing from InterCropBundle throws MissingResourceException
		// while the frame is being built.
		ResourceBundle bundle = ResourceBundle.getBundle("Interfaces/resources/InterCropBundle");
		// Outside design time this opens a new EntityManagerFactory for the persistence unit named
		// by the bundle key, so that key must exist and name a configured unit. Every query below
		// dereferences entityManager without a null check, which holds only because each uses the
		// same isDesignTime() guard.
		entityManager = java.beans.Beans.isDesignTime() ? null
				: javax.persistence.Persistence.createEntityManagerFactory(bundle.getString("CRITERBASE.DB3PU"))
						.createEntityManager();
		// These queries select only rows whose id equals -1, so each list starts with whatever
		// rows carry that id and is empty if none do. The query runs once here; later rows reach
		// the tables only through changes to the observable lists.
		Herbicidequery = java.beans.Beans.isDesignTime() ? null : entityManager
				.createQuery("SELECT h FROM Herbicideintercropapp h WHERE h.idherbicideapp =-1");
		Semisquery = java.beans.Beans.isDesignTime() ? null
				: entityManager.createQuery("SELECT s FROM Sowing s WHERE s.id = -1");
		queryTillage = java.beans.Beans.isDesignTime() ? null
				: entityManager.createQuery("SELECT t FROM Tillage t WHERE t.idtillage =-1");
		// The query result is wrapped in an observable list, so adds and removes made through
		// Herbicidelist are pushed to IPHYmasterTable by the table binding. The design-time branch
		// uses Collections.emptyList(), which is immutable, so any add on it throws
		// UnsupportedOperationException.
		Herbicidelist = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList()
				: org.jdesktop.observablecollections.ObservableCollections
						.observableList(Herbicidequery.getResultList());
		Semislist = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList()
				: org.jdesktop.observablecollections.ObservableCollections.observableList(Semisquery.getResultList());
		// listTillage feeds masterTableTillage the same way. Only changes made through this
		// wrapper reach the table; a change made to the raw result list is not reported to the
		// binding.
		listTillage = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList()
				: org.jdesktop.observablecollections.ObservableCollections
						.observableList(queryTillage.getResultList());

		
		// Every component is constructed before any is configured, because the bindings and
		// layouts that follow refer to widgets configured further down, such as IPHYmasterTable
		// from the detail-field bindings. Moving a constructor call below its first use leaves a
		// null reference there.
		jDialogInfo = new JDialog();
		jPanelDialog = new JPanel();
		jScrollPaneInfo = new JScrollPane();
		JTextAreaInfo = new JTextArea();
		MainjPanel = new JPanel();
		jComboBoxListInterCrops = new JComboBox<>();
		jLabelInterCrops = new JLabel();
		jPanelSowing = new JPanel();
		jourLabelSemis = new JLabel();
		jourFieldSemis = new JComboBox<>();
		moisLabelSemis = new JLabel();
		moisFieldSemis = new JComboBox<>();
		DensiteLabel = new JLabel();
		DensiteField = new JTextField();
		jLabel1 = new JLabel();
		PrixSemencejLabel = new JLabel();
		PrixSemenceField = new JTextField();
		PrixSemencejLabel1 = new JLabel();
		PrixUnitaireField = new JTextField();
		rendementLabel1 = new JLabel();
		jComboBoxOutil = new JComboBox<>();
		SaveItemBtnSemis = new JButton();
		AddItemButtonSemis = new JButton();
		DeleteItemButtonSemis = new JButton();
		UnitSemField = new JTextField();
		UnitSemLabel = new JLabel();
		VerroujCheckBox = new JCheckBox();
		CloseButton = new JButton();
		jLabelCurrentCdt = new JLabel();
		jLabelCurrentCrop = new JLabel();
		jPanel1 = new JPanel();
		jTabbedPaneHerbicide = new JTabbedPane();
		IPHYjPanel = new JPanel();
		masterScrollPane = new JScrollPane();
		IPHYmasterTable = new JTable();
		jComboBoxEquip = new JComboBox<>();
		jComboBoxListIphy = new JComboBox<>();
		jComboBoxjour = new JComboBox<>();
		doseLabel = new JLabel();
		dhLabel = new JLabel();
		dhField = new JTextField();
		jLabelOutil = new JLabel();
		moisLabel = new JLabel();
		jComboBoxmois = new JComboBox<>();
		jTextFieldUniteDH = new JTextField();
		jourLabel = new JLabel();
		jLabelPesticides = new JLabel();
		FreqInterLabel = new JLabel();
		jPanelTraitement = new JPanel();
		jLabelTraitement = new JLabel();
		jTextFieldTraitement = new JTextField();
		jComboBoxTraitement = new JComboBox<>();
		FreqInterField = new JTextField();
		TotalePField = new JTextField();
		doseField = new JTextField();
		TotalePLabel = new JLabel();
		jProgressBarForDH = new JProgressBar();
		jLabelPrixProduit = new JLabel();
		jLabelSep = new JLabel();
		TillagejPanel = new JPanel();
		masterScrollPane1 = new JScrollPane();
		masterTableTillage = new JTable();
		frequencedinterventionLabel = new JLabel();
		frequencedinterventionField = new JTextField();
		jComboBoxEquipTillage = new JComboBox<>();
		performancedetravailField = new JTextField();
		consoField = new JTextField();
		equipmentLabel = new JLabel();
		performancedetravailLabel = new JLabel();
		consoLabel = new JLabel();
		jourLabel1 = new JLabel();
		jourTillageField = new JComboBox<>();
		moisLabel1 = new JLabel();
		moisTillageField = new JComboBox<>();
		jLabel2 = new JLabel();
		jTextFieldTypTracteur = new JTextField();
		jLabelInterCrops1 = new JLabel();
		AddItemButton = new JButton();
		DeleteItemButton = new JButton();
		SaveItemButton = new JButton();
		menuBar = new JMenuBar();
		fileMenu = new JMenu();
		exitMenuItem = new JMenuItem();

		jDialogInfo.setBackground(new java.awt.Color(0, 0, 0));
		jDialogInfo.setName("jDialogInfo"); // NOI18N
		jDialogInfo.setResizable(false);
		// An undecorated, non-resizable dialog used as an information popup, with no title bar or
		// border of its own.
		jDialogInfo.setUndecorated(true);

		jPanelDialog.setName("jPanelDialog"); // NOI18N
		// This preferred size is overridden by the fixed 200 x 76 the dialog layout assigns
		// further down.
		jPanelDialog.setPreferredSize(new java.awt.Dimension(210, 78));

		jScrollPaneInfo.setBorder(null);
		jScrollPaneInfo.setHorizontalScrollBarPolicy(
				javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		// Both scrollbars are disabled. Text that wraps past the visible area is cut off rather
		// than made scrollable.
		jScrollPaneInfo.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		jScrollPaneInfo.setName("jScrollPaneInfo"); // NOI18N

		JTextAreaInfo.setBackground(new java.awt.Color(51, 51, 51));
		JTextAreaInfo.setColumns(15);
		JTextAreaInfo.setEditable(false);
		JTextAreaInfo.setForeground(new java.awt.Color(102, 255, 51));
		// Line wrap on word boundaries keeps long messages within the 15-column width instead of
		// widening the area.
		JTextAreaInfo.setLineWrap(true);
		JTextAreaInfo.setRows(5);
		JTextAreaInfo.setWrapStyleWord(true);
		JTextAreaInfo.setBorder(null);
		// The text area cannot take focus, so showing the popup does not pull focus away from the
		// field being edited or trigger that field's focusLost handler.
		JTextAreaInfo.setFocusable(false);
		JTextAreaInfo.setMargin(new java.awt.Insets(5, 5, 5, 5));
		JTextAreaInfo.setName("JTextAreaInfo"); // NOI18N
		JTextAreaInfo.setRequestFocusEnabled(false);
		jScrollPaneInfo.setViewportView(JTextAreaInfo);

		GroupLayout jPanelDialogLayout = new GroupLayout(jPanelDialog);
		jPanelDialog.setLayout(jPanelDialogLayout);
		jPanelDialogLayout.setHorizontalGroup(jPanelDialogLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(jPanelDialogLayout.createSequentialGroup().addGap(5, 5, 5)
						.addComponent(jScrollPaneInfo, GroupLayout.DEFAULT_SIZE, 190, Short.MAX_VALUE).addGap(10, 10, 10)));
		jPanelDialogLayout.setVerticalGroup(jPanelDialogLayout.createParallelGroup(Alignment.LEADING).addGroup(jPanelDialogLayout
				.createSequentialGroup().addGap(5, 5, 5).addComponent(jScrollPaneInfo, GroupLayout.PREFERRED_SIZE, 68,
						GroupLayout.PREFERRED_SIZE)
				.addGap(5, 5, 5)));

		GroupLayout jDialogInfoLayout = new GroupLayout(jDialogInfo.getContentPane());
		jDialogInfo.getContentPane().setLayout(jDialogInfoLayout);
		// The dialog pins jPanelDialog to exactly 200 x 76 pixels, which overrides the 210 x 78
		// preferred size set above.
		jDialogInfoLayout.setHorizontalGroup(jDialogInfoLayout.createParallelGroup(Alignment.LEADING)
				.addComponent(jPanelDialog, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE));
		jDialogInfoLayout.setVerticalGroup(jDialogInfoLayout.createParallelGroup(Alignment.LEADING)
				.addComponent(jPanelDialog, GroupLayout.PREFERRED_SIZE, 76, GroupLayout.PREFERRED_SIZE));

		// DISPOSE_ON_CLOSE fires windowClosing first, then windowClosed after disposal, so both
		// handlers below run when the user closes the window.
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

		setName("InterCulture"); // NOI18N
		addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosed(WindowEvent evt) {
				formWindowClosed(evt);
			}

			public void windowClosing(WindowEvent evt) {
				formWindowClosing(evt);
			}
		});

		MainjPanel.setBackground(new java.awt.Color(51, 51, 51));
		MainjPanel.setName("MainjPanel"); // NOI18N

		jComboBoxListInterCrops.setFont(new java.awt.Font("Arial", 0, 12));
		jComboBoxListInterCrops.setName("jComboBoxListInterCrops"); // NOI18N
		jComboBoxListInterCrops.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseEntered(MouseEvent evt) {
				jComboBoxListInterCropsMouseEntered(evt);
			}

			public void mouseExited(MouseEvent evt) {
				jComboBoxListInterCropsMouseExited(evt);
			}
		});
		// popupMenuWillBecomeInvisible fires whenever the list closes, including after a cancel.
		// popupMenuCanceled comes first in that case. Changing the selection with the arrow keys
		// while the popup is closed does not fire it, so that path skips the handler.
		jComboBoxListInterCrops.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
			public void popupMenuCanceled(PopupMenuEvent evt) {
			}

			public void popupMenuWillBecomeInvisible(PopupMenuEvent evt) {
				jComboBoxListInterCropsPopupMenuWillBecomeInvisible(evt);
			}

			public void popupMenuWillBecomeVisible(PopupMenuEvent evt) {
			}
		});

		jLabelInterCrops.setFont(new java.awt.Font("Arial", 1, 12));
		jLabelInterCrops.setForeground(new java.awt.Color(255, 254, 255));
		jLabelInterCrops.setText(bundle.getString("TYPE D'INTERCULTURE")); // NOI18N
		jLabelInterCrops.setName("jLabelInterCrops"); // NOI18N

		jPanelSowing.setBackground(new java.awt.Color(102, 102, 102));
		jPanelSowing.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
		jPanelSowing.setName("jPanelSowing"); // NOI18N

		jourLabelSemis.setFont(new java.awt.Font("Arial", 0, 12));
		jourLabelSemis.setForeground(new java.awt.Color(255, 254, 255));
		jourLabelSemis.setText(bundle.getString("JOUR:")); // NOI18N
		jourLabelSemis.setName("jourLabelSemis"); // NOI18N

		jourFieldSemis.setFont(new java.awt.Font("Arial", 0, 12));
		jourFieldSemis.setForeground(new java.awt.Color(0, 1, 0));
		jourFieldSemis
				.setModel(new DefaultComboBoxModel<>(new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
						"11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26",
						"27", "28", "29", "30", "31" }));
		jourFieldSemis.setName("jourFieldSemis"); // NOI18N
		jourFieldSemis.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
			public void popupMenuCanceled(PopupMenuEvent evt) {
			}

			public void popupMenuWillBecomeInvisible(PopupMenuEvent evt) {
				jourFieldSemisPopupMenuWillBecomeInvisible(evt);
			}

			public void popupMenuWillBecomeVisible(PopupMenuEvent evt) {
			}
		});

		moisLabelSemis.setFont(new java.awt.Font("Arial", 0, 12));
		moisLabelSemis.setForeground(new java.awt.Color(255, 254, 255));
		moisLabelSemis.setText(bundle.getString("MOIS:")); // NOI18N
		moisLabelSemis.setName("moisLabelSemis"); // NOI18N

		moisFieldSemis.setFont(new java.awt.Font("Arial", 0, 12));
		moisFieldSemis.setForeground(new java.awt.Color(0, 1, 0));
		moisFieldSemis.setModel(new javax.swing.DefaultComboBoxModel(
				new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12" }));
		moisFieldSemis.setName("moisFieldSemis"); // NOI18N
		moisFieldSemis.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
			public void popupMenuCanceled(PopupMenuEvent evt) {
			}

			public void popupMenuWillBecomeInvisible(PopupMenuEvent evt) {
				moisFieldSemisPopupMenuWillBecomeInvisible(evt);
			}

			public void popupMenuWillBecomeVisible(PopupMenuEvent evt) {
			}
		});

		DensiteLabel.setFont(new java.awt.Font("Arial", 0, 12));
		DensiteLabel.setForeground(new java.awt.Color(255, 254, 255));
		DensiteLabel.setText(bundle.getString("DENSITÉ À L'HA:")); // NOI18N
		DensiteLabel.setFocusable(false);
		DensiteLabel.setName("DensiteLabel"); // NOI18N
		DensiteLabel.setRequestFocusEnabled(false);

		DensiteField.setFont(new java.awt.Font("Arial", 0, 12));
		DensiteField.setName("DensiteField"); // NOI18N
		// Focus loss is the point at which the typed density is handled. Closing the window by a
		// route that never moves focus away from this field skips it.
		DensiteField.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(FocusEvent evt) {
				DensiteFieldFocusLost(evt);
			}
		});
		// keyTyped fires before the typed character is inserted. The handler sees the previous
		// text and can consume the event to block the character.
		DensiteField.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyTyped(KeyEvent evt) {
				DensiteFieldKeyTyped(evt);
			}
		});

		jLabel1.setFont(new java.awt.Font("Arial", 1, 12));
		jLabel1.setForeground(new java.awt.Color(255, 254, 255));
		jLabel1.setText(bundle.getString("DONNÉES SEMIS")); // NOI18N
		jLabel1.setName("jLabel1"); // NOI18N

		PrixSemencejLabel.setFont(new java.awt.Font("Arial", 0, 12));
		PrixSemencejLabel.setForeground(new java.awt.Color(255, 254, 255));
		PrixSemencejLabel.setText(bundle.getString("CO\u00dbT DES SEMENCES (\u20ac/HA):")); // NOI18N
		PrixSemencejLabel.setName("PrixSemencejLabel"); // NOI18N

		PrixSemenceField.setFont(new java.awt.Font("Arial", 0, 12));
		PrixSemenceField.setName("PrixSemenceField"); // NOI18N
		PrixSemenceField.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(FocusEvent evt) {
				PrixSemenceFieldFocusLost(evt);
			}
		});
		PrixSemenceField.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyTyped(KeyEvent evt) {
				PrixSemenceFieldKeyTyped(evt);
			}
		});

		PrixSemencejLabel1.setFont(new java.awt.Font("Arial", 0, 12));
		PrixSemencejLabel1.setForeground(new java.awt.Color(255, 254, 255));
		PrixSemencejLabel1.setText(bundle.getString("PRIX UNITAIRE (€):")); // NOI18N
		PrixSemencejLabel1.setName("PrixSemencejLabel1"); // NOI18N

		PrixUnitaireField.setFont(new java.awt.Font("Tahoma", 0, 12));
		PrixUnitaireField.setName("PrixUnitaireField"); // NOI18N
		// Fires only when a child component is added to the text field.
		PrixUnitaireField.addContainerListener(new java.awt.event.ContainerAdapter() {
			public void componentAdded(ContainerEvent evt) {
				PrixUnitaireFieldComponentAdded(evt);
			}
		});
		PrixUnitaireField.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(FocusEvent evt) {
				PrixUnitaireFieldFocusLost(evt);
			}
		});
		PrixUnitaireField.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyTyped(KeyEvent evt) {
				PrixUnitaireFieldKeyTyped(evt);
			}
		});

		rendementLabel1.setFont(new java.awt.Font("Arial", 0, 12));
		rendementLabel1.setForeground(new java.awt.Color(255, 254, 255));
		rendementLabel1.setText(bundle.getString("OUTIL:")); // NOI18N
		rendementLabel1.setName("rendementLabel1"); // NOI18N

		// No model is set here; the combo starts empty and has nothing to select until items are
		// added.
		jComboBoxOutil.setFont(new java.awt.Font("Arial", 0, 12));
		jComboBoxOutil.setForeground(new java.awt.Color(0, 1, 0));
		jComboBoxOutil.setName("jComboBoxOutil"); // NOI18N
		jComboBoxOutil.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
			public void popupMenuCanceled(PopupMenuEvent evt) {
			}

			public void popupMenuWillBecomeInvisible(PopupMenuEvent evt) {
				jComboBoxOutilPopupMenuWillBecomeInvisible(evt);
			}

			public void popupMenuWillBecomeVisible(PopupMenuEvent evt) {
			}
		});

		SaveItemBtnSemis.setBackground(new java.awt.Color(51, 51, 51));
		SaveItemBtnSemis.setFont(new java.awt.Font("Arial", 1, 12));
		// getResource returns null for a missing file, and new ImageIcon(null URL) throws
		// NullPointerException. Every icon path in this method has to exist on the classpath,
		// spaces included, or the frame cannot be built.
		SaveItemBtnSemis.setIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
		SaveItemBtnSemis.setText(bundle.getString("ENREGISTER")); // NOI18N
		SaveItemBtnSemis.setBorder(null);
		SaveItemBtnSemis.setBorderPainted(false);
		SaveItemBtnSemis.setContentAreaFilled(false);
		SaveItemBtnSemis.setFocusPainted(false);
		SaveItemBtnSemis.setHorizontalTextPosition(SwingConstants.CENTER);
		SaveItemBtnSemis.setName("SaveItemBtnSemis"); // NOI18N
		SaveItemBtnSemis.setPressedIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
		SaveItemBtnSemis.setRolloverIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
		SaveItemBtnSemis.setRolloverSelectedIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
		SaveItemBtnSemis.setSelectedIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
		// The buttons in this frame act on mouseReleased, not through an ActionListener. AWT
		// delivers a release to the component that received the press, so the handler runs even if
		// the pointer is moved off the button before release. Keyboard activation with Space or
		// Enter never triggers it.
		SaveItemBtnSemis.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(MouseEvent evt) {
				SaveItemBtnSemisMouseReleased(evt);
			}
		});

		AddItemButtonSemis.setBackground(new java.awt.Color(51, 51, 51));
		AddItemButtonSemis.setFont(new java.awt.Font("Arial", 1, 12));
		AddItemButtonSemis.setIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
		AddItemButtonSemis.setText(bundle.getString("AJOUTER")); // NOI18N
		AddItemButtonSemis.setBorder(null);
		AddItemButtonSemis.setBorderPainted(false);
		AddItemButtonSemis.setContentAreaFilled(false);
		AddItemButtonSemis.setFocusPainted(false);
		AddItemButtonSemis.setHorizontalTextPosition(SwingConstants.CENTER);
		AddItemButtonSemis.setName("AddItemButtonSemis"); // NOI18N
		AddItemButtonSemis.setPressedIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
		AddItemButtonSemis.setRolloverIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
		AddItemButtonSemis.setRolloverSelectedIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
		AddItemButtonSemis.setSelectedIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
		AddItemButtonSemis.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(MouseEvent evt) {
				AddItemButtonSemisMouseReleased(evt);
			}
		});

		DeleteItemButtonSemis.setBackground(new java.awt.Color(51, 51, 51));
		DeleteItemButtonSemis.setFont(new java.awt.Font("Arial", 1, 12));
		DeleteItemButtonSemis.setIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
		DeleteItemButtonSemis.setText(bundle.getString("SUPPRIMER")); // NOI18N
		DeleteItemButtonSemis.setBorder(null);
		DeleteItemButtonSemis.setBorderPainted(false);
		DeleteItemButtonSemis.setContentAreaFilled(false);
		DeleteItemButtonSemis.setFocusPainted(false);
		DeleteItemButtonSemis.setHorizontalTextPosition(SwingConstants.CENTER);
		DeleteItemButtonSemis.setName("DeleteItemButtonSemis"); // NOI18N
		DeleteItemButtonSemis.setPressedIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
		DeleteItemButtonSemis.setRolloverIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
		DeleteItemButtonSemis.setRolloverSelectedIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
		DeleteItemButtonSemis.setSelectedIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
		DeleteItemButtonSemis.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseEntered(MouseEvent evt) {
				DeleteItemButtonSemisMouseEntered(evt);
			}

			public void mouseExited(MouseEvent evt) {
				DeleteItemButtonSemisMouseExited(evt);
			}

			public void mouseReleased(MouseEvent evt) {
				DeleteItemButtonSemisMouseReleased(evt);
			}
		});

		UnitSemField.setBackground(new java.awt.Color(102, 102, 102));
		UnitSemField.setEditable(false);
		UnitSemField.setFont(new java.awt.Font("Segoe Print", 0, 12));
		UnitSemField.setForeground(new java.awt.Color(255, 255, 255));
		UnitSemField.setHorizontalAlignment(SwingConstants.LEFT);
		// Not editable and not focusable, so this field only displays the unit set in code.
		UnitSemField.setFocusable(false);
		UnitSemField.setName("UnitSemField"); // NOI18N
		UnitSemField.setRequestFocusEnabled(false);
		UnitSemField.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyTyped(KeyEvent evt) {
				UnitSemFieldKeyTyped(evt);
			}
		});

		UnitSemLabel.setFont(new java.awt.Font("Arial", 0, 12));
		UnitSemLabel.setForeground(new java.awt.Color(255, 254, 255));
		UnitSemLabel.setText(bundle.getString("UNITÉ DE LA SEMENCE :")); // NOI18N
		UnitSemLabel.setFocusable(false);
		UnitSemLabel.setName("UnitSemLabel"); // NOI18N
		UnitSemLabel.setRequestFocusEnabled(false);

		VerroujCheckBox.setBackground(new java.awt.Color(51, 51, 51));
		VerroujCheckBox.setFont(new java.awt.Font("Arial", 0, 12));
		VerroujCheckBox.setForeground(new java.awt.Color(255, 254, 255));
		VerroujCheckBox.setText(bundle.getString("VERROUILLER")); // NOI18N
		VerroujCheckBox.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
		VerroujCheckBox.setName("VerroujCheckBox"); // NOI18N
		VerroujCheckBox.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseEntered(MouseEvent evt) {
				VerroujCheckBoxMouseEntered(evt);
			}

			public void mouseExited(MouseEvent evt) {
				VerroujCheckBoxMouseExited(evt);
			}

			public void mouseReleased(MouseEvent evt) {
				VerroujCheckBoxMouseReleased(evt);
			}
		});

		// Fixed widths: density, unit price and seed cost fields 40, unit 81, tool combo 330,
		// buttons 135. The three buttons stack in a column to the right of the data fields.
		GroupLayout jPanelSowingLayout = new GroupLayout(jPanelSowing);
		jPanelSowing.setLayout(jPanelSowingLayout);
		jPanelSowingLayout.setHorizontalGroup(jPanelSowingLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(jPanelSowingLayout.createSequentialGroup().addContainerGap()
						.addGroup(jPanelSowingLayout.createParallelGroup(Alignment.LEADING).addComponent(jLabel1)
								.addGroup(jPanelSowingLayout.createSequentialGroup()
										.addGroup(jPanelSowingLayout.createParallelGroup(Alignment.LEADING)
												.addGroup(jPanelSowingLayout.createSequentialGroup()
														.addGroup(jPanelSowingLayout.createParallelGroup(Alignment.LEADING).addComponent(PrixSemencejLabel1)
																.addComponent(DensiteLabel))
														.addGap(18, 18, 18)
														.addGroup(jPanelSowingLayout
																.createParallelGroup(Alignment.LEADING)
																.addComponent(DensiteField, Alignment.TRAILING,
																		GroupLayout.PREFERRED_SIZE, 40,
																		GroupLayout.PREFERRED_SIZE)
																.addComponent(PrixUnitaireField, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE,
																		40, GroupLayout.PREFERRED_SIZE))
														.addPreferredGap(ComponentPlacement.RELATED)
														.addComponent(VerroujCheckBox).addPreferredGap(ComponentPlacement.RELATED)
														.addGroup(jPanelSowingLayout
																.createParallelGroup(Alignment.LEADING)
																.addGroup(jPanelSowingLayout.createSequentialGroup()
																		.addComponent(UnitSemLabel)
																		.addPreferredGap(ComponentPlacement.RELATED)
																		.addComponent(UnitSemField, GroupLayout.PREFERRED_SIZE, 81,
																				GroupLayout.PREFERRED_SIZE))
																.addGroup(jPanelSowingLayout.createSequentialGroup().addComponent(PrixSemencejLabel)
																		.addPreferredGap(ComponentPlacement.UNRELATED)
																		.addComponent(PrixSemenceField, GroupLayout.PREFERRED_SIZE, 40,
																				GroupLayout.PREFERRED_SIZE))))
												.addGroup(jPanelSowingLayout.createSequentialGroup().addComponent(jourLabelSemis)
														.addPreferredGap(ComponentPlacement.RELATED)
														.addComponent(jourFieldSemis, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addGap(18, 18, 18).addComponent(moisLabelSemis).addPreferredGap(ComponentPlacement.RELATED)
														.addComponent(moisFieldSemis, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addPreferredGap(ComponentPlacement.RELATED)
														.addComponent(rendementLabel1).addGap(18, 18, 18).addComponent(
																jComboBoxOutil, GroupLayout.PREFERRED_SIZE, 330,
																GroupLayout.PREFERRED_SIZE)))
										.addGap(18, 18, 18)
										.addGroup(jPanelSowingLayout.createParallelGroup(Alignment.TRAILING)
												.addGroup(jPanelSowingLayout.createParallelGroup(Alignment.LEADING)
														.addComponent(DeleteItemButtonSemis, GroupLayout.PREFERRED_SIZE, 135,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(SaveItemBtnSemis, GroupLayout.PREFERRED_SIZE, 135,
																GroupLayout.PREFERRED_SIZE))
												.addComponent(AddItemButtonSemis, GroupLayout.PREFERRED_SIZE, 135,
														GroupLayout.PREFERRED_SIZE))))
						.addGap(116, 116, 116)));
		jPanelSowingLayout.setVerticalGroup(jPanelSowingLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(jPanelSowingLayout.createSequentialGroup()
						.addGroup(jPanelSowingLayout.createParallelGroup(Alignment.LEADING)
								.addGroup(jPanelSowingLayout.createSequentialGroup().addContainerGap().addComponent(jLabel1)
										.addGap(12, 12, 12)
										.addGroup(jPanelSowingLayout
												.createParallelGroup(Alignment.CENTER).addComponent(jourLabelSemis).addComponent(jourFieldSemis,
														GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
												.addComponent(moisLabelSemis)
												.addComponent(moisFieldSemis, GroupLayout.PREFERRED_SIZE, 20,
														GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(ComponentPlacement.UNRELATED)
										.addGroup(jPanelSowingLayout.createParallelGroup(Alignment.TRAILING)
												.addGroup(jPanelSowingLayout.createSequentialGroup()
														.addComponent(DensiteLabel)
														.addGap(3, 3, 3))
												.addComponent(DensiteField, GroupLayout.PREFERRED_SIZE, 20,
														GroupLayout.PREFERRED_SIZE))
										.addGap(9, 9, 9)
										.addGroup(jPanelSowingLayout.createParallelGroup(Alignment.TRAILING)
												.addGroup(jPanelSowingLayout.createParallelGroup(Alignment.CENTER).addComponent(PrixSemencejLabel1)
														.addComponent(VerroujCheckBox).addComponent(PrixSemencejLabel).addComponent(
																PrixSemenceField, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
												.addComponent(PrixUnitaireField, GroupLayout.PREFERRED_SIZE, 20,
														GroupLayout.PREFERRED_SIZE)))
								.addGroup(jPanelSowingLayout.createSequentialGroup()
										.addGap(37, 37, 37)
										.addGroup(jPanelSowingLayout
												.createParallelGroup(Alignment.LEADING)
												.addGroup(jPanelSowingLayout.createSequentialGroup()
														.addComponent(AddItemButtonSemis, GroupLayout.PREFERRED_SIZE, 20,
																GroupLayout.PREFERRED_SIZE)
														.addGap(9, 9, 9).addComponent(DeleteItemButtonSemis,
																GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
														.addGap(9, 9, 9).addComponent(SaveItemBtnSemis, GroupLayout.PREFERRED_SIZE, 20,
																GroupLayout.PREFERRED_SIZE))
												.addGroup(jPanelSowingLayout.createSequentialGroup()
														.addGroup(jPanelSowingLayout.createParallelGroup(Alignment.BASELINE)
																.addComponent(rendementLabel1).addComponent(jComboBoxOutil, GroupLayout.PREFERRED_SIZE,
																		20, GroupLayout.PREFERRED_SIZE))
														.addGap(9, 9, 9)
														.addGroup(jPanelSowingLayout.createParallelGroup(Alignment.CENTER)
																.addComponent(UnitSemField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
																		GroupLayout.PREFERRED_SIZE)
																.addComponent(UnitSemLabel)
)))))
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		CloseButton.setBackground(new java.awt.Color(51, 51, 51));
		CloseButton.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
		CloseButton.setForeground(new java.awt.Color(0, 1, 0));
		CloseButton.setIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/oval simple chrome2.png"))); // NOI18N
		CloseButton.setText(bundle.getString("FERMER")); // NOI18N
		CloseButton.setToolTipText(bundle.getString("FERMER CE MENU")); // NOI18N
		CloseButton.setBorder(null);
		CloseButton.setBorderPainted(false);
		CloseButton.setContentAreaFilled(false);
		CloseButton.setFocusPainted(false);
		CloseButton.setHorizontalTextPosition(SwingConstants.CENTER);
		CloseButton.setName("CloseButton"); // NOI18N
		CloseButton.setPressedIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
		CloseButton.setRolloverIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
		CloseButton.setRolloverSelectedIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
		CloseButton.setSelectedIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
		// With input verification off for this button, clicking Close does not run an
		// InputVerifier on the field that currently has focus, so the window can be closed while a
		// field holds a value its verifier would reject.
		CloseButton.setVerifyInputWhenFocusTarget(false);
		// Same as the other buttons: mouseReleased only, so keyboard activation of Close does
		// nothing, and releasing outside the button after pressing on it still closes.
		CloseButton.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(MouseEvent evt) {
				CloseButtonMouseReleased(evt);
			}
		});

		jLabelCurrentCdt.setFont(new java.awt.Font("Arial", 1, 12));
		jLabelCurrentCdt.setForeground(new java.awt.Color(204, 255, 204));
		jLabelCurrentCdt.setText(bundle.getString("CONDUITE : ")); // NOI18N
		jLabelCurrentCdt.setName("jLabelCurrentCdt"); // NOI18N

		jLabelCurrentCrop.setFont(new java.awt.Font("Arial", 1, 12));
		jLabelCurrentCrop.setForeground(new java.awt.Color(204, 255, 204));
		jLabelCurrentCrop.setText(bundle.getString("CULTURE : ")); // NOI18N
		jLabelCurrentCrop.setName("jLabelCurrentCrop"); // NOI18N

		// The packed ARGB value -10066330 is 0xFF666666: alpha 255, RGB 102,102,102, the same
		// opaque gray as jPanelSowing.
		jPanel1.setBackground(new java.awt.Color(-10066330, true));
		jPanel1.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
		jPanel1.setName("jPanel1"); // NOI18N

		jTabbedPaneHerbicide.setBackground(new java.awt.Color(255, 255, 255));
		jTabbedPaneHerbicide.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
		jTabbedPaneHerbicide.setName("jTabbedPaneHerbicide"); // NOI18N
		// mouseClicked fires only for clicks with the mouse. Switching tabs with the keyboard does
		// not reach this handler; the componentShown listeners on the tab panels do fire then.
		jTabbedPaneHerbicide.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				jTabbedPaneHerbicideMouseClicked(evt);
			}
		});

		IPHYjPanel.setBackground(new java.awt.Color(51, 51, 51));
		IPHYjPanel.setName("IPHYjPanel"); // NOI18N
		// Fires when this tab becomes visible again after the other tab was selected.
		IPHYjPanel.addComponentListener(new java.awt.event.ComponentAdapter() {
			public void componentShown(ComponentEvent evt) {
				IPHYjPanelComponentShown(evt);
			}
		});

		masterScrollPane.setName("masterScrollPane"); // NOI18N

		IPHYmasterTable.setName("IPHYmasterTable"); // NOI18N
		// Header drag-reordering is off, so view column positions stay equal to the binding order
		// that the width settings below index by.
		IPHYmasterTable.getTableHeader().setReorderingAllowed(false);

		org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings
				.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, Herbicidelist,
						IPHYmasterTable);
		org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding
				.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${nompesticide}"));
		columnBinding.setColumnName(bundle.getString("HERBICIDES"));
		columnBinding.setColumnClass(String.class);
		columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${jour}"));
		columnBinding.setColumnName(bundle.getString("JOUR"));
		columnBinding.setColumnClass(Integer.class);
		columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${mois}"));
		columnBinding.setColumnName(bundle.getString("MOIS"));
		columnBinding.setColumnClass(Integer.class);
		columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${equipname}"));
		columnBinding.setColumnName(bundle.getString("OUTIL"));
		columnBinding.setColumnClass(String.class);
		columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${traitement}"));
		columnBinding.setColumnName(bundle.getString("TRAITEMENT"));
		columnBinding.setColumnClass(String.class);
		columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${frequencedintervention}"));
		columnBinding.setColumnName(bundle.getString("FREQUENCE"));
		columnBinding.setColumnClass(Double.class);
		columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${totalepartielle}"));
		columnBinding.setColumnName(bundle.getString("% SURFACE TRAITÉE"));
		columnBinding.setColumnClass(Integer.class);
		columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${dh}"));
		columnBinding.setColumnName(bundle.getString("DOSE HOMOLOGUEE"));
		columnBinding.setColumnClass(Double.class);
		columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${dose}"));
		columnBinding.setColumnName(bundle.getString("DOSE"));
		columnBinding.setColumnClass(Double.class);
		columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${unite}"));
		columnBinding.setColumnName(bundle.getString("UNITÉ"));
		columnBinding.setColumnClass(String.class);
		columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idherbicideapp}"));
		// The id column header is a literal, not a bundle key; the column is shrunk to 1 pixel
		// below.
		columnBinding.setColumnName("IdHerbicide"); // NOI18N
		columnBinding.setColumnClass(Integer.class);
		bindingGroup.addBinding(jTableBinding);
		// bind() installs the table model, and JTable only builds its columns from that model at
		// this point. Before this call the column model is empty, so the getColumn(n) width calls
		// below would throw ArrayIndexOutOfBoundsException if they were moved above this line.
		jTableBinding.bind();
		IPHYmasterTable.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				IPHYmasterTableMouseClicked(evt);
			}
		});
		masterScrollPane.setViewportView(IPHYmasterTable);
		// Column indices follow the order of the addColumnBinding calls above: 0 herbicide, 1 day,
		// 2 month, 3 tool, 4 treatment, 5 frequency, 6 % surface, 7 approved dose, 8 dose, 9 unit,
		// 10 id. Each sized column has equal min, preferred and max, so only column 3 absorbs
		// spare width. The fixed widths sum to 120+40+40+70+65+100+100+40+40+1 = 616, which leaves
		// column 3 about 757 - 616 = 141 pixels of the 757-wide scroll pane, less borders and any
		// scrollbar. Inserting or reordering a column binding shifts every index here.
		IPHYmasterTable.getColumnModel().getColumn(0).setMinWidth(120);
		IPHYmasterTable.getColumnModel().getColumn(0).setPreferredWidth(120);
		IPHYmasterTable.getColumnModel().getColumn(0).setMaxWidth(120);
		IPHYmasterTable.getColumnModel().getColumn(1).setMinWidth(40);
		IPHYmasterTable.getColumnModel().getColumn(1).setPreferredWidth(40);
		IPHYmasterTable.getColumnModel().getColumn(1).setMaxWidth(40);
		IPHYmasterTable.getColumnModel().getColumn(2).setMinWidth(40);
		IPHYmasterTable.getColumnModel().getColumn(2).setPreferredWidth(40);
		IPHYmasterTable.getColumnModel().getColumn(2).setMaxWidth(40);
		IPHYmasterTable.getColumnModel().getColumn(4).setMinWidth(70);
		IPHYmasterTable.getColumnModel().getColumn(4).setPreferredWidth(70);
		IPHYmasterTable.getColumnModel().getColumn(4).setMaxWidth(70);
		IPHYmasterTable.getColumnModel().getColumn(5).setMinWidth(65);
		IPHYmasterTable.getColumnModel().getColumn(5).setPreferredWidth(65);
		IPHYmasterTable.getColumnModel().getColumn(5).setMaxWidth(65);
		IPHYmasterTable.getColumnModel().getColumn(6).setMinWidth(100);
		IPHYmasterTable.getColumnModel().getColumn(6).setPreferredWidth(100);
		IPHYmasterTable.getColumnModel().getColumn(6).setMaxWidth(100);
		IPHYmasterTable.getColumnModel().getColumn(7).setMinWidth(100);
		IPHYmasterTable.getColumnModel().getColumn(7).setPreferredWidth(100);
		IPHYmasterTable.getColumnModel().getColumn(7).setMaxWidth(100);
		IPHYmasterTable.getColumnModel().getColumn(8).setMinWidth(40);
		IPHYmasterTable.getColumnModel().getColumn(8).setPreferredWidth(40);
		IPHYmasterTable.getColumnModel().getColumn(8).setMaxWidth(40);
		IPHYmasterTable.getColumnModel().getColumn(9).setMinWidth(40);
		IPHYmasterTable.getColumnModel().getColumn(9).setPreferredWidth(40);
		IPHYmasterTable.getColumnModel().getColumn(9).setMaxWidth(40);
		// The id column is pinned to 1 pixel. It stays in the table model and can still be read by
		// model index, but it is practically invisible.
		IPHYmasterTable.getColumnModel().getColumn(10).setMinWidth(1);
		IPHYmasterTable.getColumnModel().getColumn(10).setPreferredWidth(1);
		IPHYmasterTable.getColumnModel().getColumn(10).setMaxWidth(1);

		jComboBoxEquip.setFont(new java.awt.Font("Arial", 0, 12));
		jComboBoxEquip.setForeground(new java.awt.Color(0, 1, 0));
		// The model holds a single entry. A non-editable JComboBox ignores setSelectedItem with a
		// value not in its model, so when the bound equipname differs from this entry, the combo
		// keeps its current selection.
		jComboBoxEquip.setModel(new DefaultComboBoxModel<>(new String[] { bundle.getString("PULVE_24_M") }));
		jComboBoxEquip.setName("jComboBoxEquip"); // NOI18N
		// READ_WRITE: the combo follows selectedElement.equipname of the herbicide table, and a
		// new selection in the combo is written back into that row's entity.
		org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings
				.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, IPHYmasterTable,
						org.jdesktop.beansbinding.ELProperty.create("${selectedElement.equipname}"), jComboBoxEquip,
						org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
		bindingGroup.addBinding(binding);

		jComboBoxEquip.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
			public void popupMenuCanceled(PopupMenuEvent evt) {
			}

			public void popupMenuWillBecomeInvisible(PopupMenuEvent evt) {
				jComboBoxEquipPopupMenuWillBecomeInvisible(evt);
			}

			public void popupMenuWillBecomeVisible(PopupMenuEvent evt) {
			}
		});
		// Unlike the popup listener, actionPerformed also fires when the selection is set in code.
		// That includes the selectedItem binding above, once the group is bound, whenever the
		// selected herbicide row changes.
		jComboBoxEquip.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jComboBoxEquipActionPerformed(evt);
			}
		});

		jComboBoxListIphy.setFont(new java.awt.Font("Arial", 0, 12));
		jComboBoxListIphy.setForeground(new java.awt.Color(0, 1, 0));
		// Single-entry model. A bound nompesticide that is not in the model leaves the selection
		// unchanged, because the combo is not editable.
		jComboBoxListIphy.setModel(new DefaultComboBoxModel<>(new String[] { "Althrine" }));
		jComboBoxListIphy.setName("jComboBoxListIphy"); // NOI18N
		// binding is reused for each detail field; every instance is added to the group before the
		// variable is reassigned, and all are bound together at the end.
		binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(
				org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, IPHYmasterTable,
				org.jdesktop.beansbinding.ELProperty.create("${selectedElement.nompesticide}"), jComboBoxListIphy,
				org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
		bindingGroup.addBinding(binding);

		jComboBoxListIphy.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
			public void popupMenuCanceled(PopupMenuEvent evt) {
			}

			public void popupMenuWillBecomeInvisible(PopupMenuEvent evt) {
				jComboBoxListIphyPopupMenuWillBecomeInvisible(evt);
			}

			public void popupMenuWillBecomeVisible(PopupMenuEvent evt) {
			}
		});
		// Also fires on programmatic selection, including the binding updating the combo when
		// another table row is selected.
		jComboBoxListIphy.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jComboBoxListIphyActionPerformed(evt);
			}
		});

		jComboBoxjour.setFont(new java.awt.Font("Arial", 0, 12));
		jComboBoxjour.setForeground(new java.awt.Color(0, 1, 0));
		// Entries are the Strings "1" to "31". A value from the selectedItem binding is selected
		// only if it equals one of these entries; any other value leaves the combo as it was.
		jComboBoxjour
				.setModel(new DefaultComboBoxModel<>(new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
						"11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26",
						"27", "28", "29", "30", "31" }));
		jComboBoxjour.setName("jComboBoxjour"); // NOI18N
		binding = org.jdesktop.beansbinding.Bindings
				.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, IPHYmasterTable,
						org.jdesktop.beansbinding.ELProperty.create("${selectedElement.jour}"), jComboBoxjour,
						org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
		bindingGroup.addBinding(binding);

		jComboBoxjour.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
			public void popupMenuCanceled(PopupMenuEvent evt) {
			}

			public void popupMenuWillBecomeInvisible(PopupMenuEvent evt) {
				jComboBoxjourPopupMenuWillBecomeInvisible(evt);
			}

			public void popupMenuWillBecomeVisible(PopupMenuEvent evt) {
			}
		});

		doseLabel.setFont(new java.awt.Font("Arial", 0, 12));
		doseLabel.setForeground(new java.awt.Color(255, 254, 255));
		doseLabel.setText(bundle.getString("DOSE") + ":"); // NOI18N
		doseLabel.setName("doseLabel"); // NOI18N

		dhLabel.setFont(new java.awt.Font("Arial", 0, 12));
		dhLabel.setForeground(new java.awt.Color(255, 254, 255));
		dhLabel.setText(bundle.getString("DOSE HOMOLOGUEE")); // NOI18N
		dhLabel.setName("dhLabel"); // NOI18N

		dhField.setFont(new java.awt.Font("Tahoma", 1, 11));
		dhField.setForeground(new java.awt.Color(0, 1, 0));
		dhField.setName("dhField"); // NOI18N
		dhField.setSelectedTextColor(new java.awt.Color(0, 0, 0));
		dhField.setSelectionColor(new java.awt.Color(204, 204, 204));
		// Text bindings to numeric properties go through Beans Binding's default converters. Text
		// that cannot be converted to the property type is not written back, and the entity keeps
		// its previous value.
		binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(
				org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, IPHYmasterTable,
				org.jdesktop.beansbinding.ELProperty.create("${selectedElement.dh}"), dhField,
				org.jdesktop.beansbinding.BeanProperty.create("text"));
		bindingGroup.addBinding(binding);

		dhField.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				dhFieldMouseClicked(evt);
			}
		});
		dhField.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(FocusEvent evt) {
				dhFieldFocusLost(evt);
			}
		});
		dhField.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyTyped(KeyEvent evt) {
				dhFieldKeyTyped(evt);
			}
		});

		jLabelOutil.setFont(new java.awt.Font("Arial", 0, 12));
		jLabelOutil.setForeground(new java.awt.Color(255, 254, 255));
		jLabelOutil.setText(bundle.getString("OUTIL:")); // NOI18N
		jLabelOutil.setName("jLabelOutil"); // NOI18N

		moisLabel.setFont(new java.awt.Font("Arial", 0, 12));
		moisLabel.setForeground(new java.awt.Color(255, 254, 255));
		moisLabel.setText(bundle.getString("MOIS:")); // NOI18N
		moisLabel.setName("moisLabel"); // NOI18N

		jComboBoxmois.setFont(new java.awt.Font("Arial", 0, 12));
		jComboBoxmois.setForeground(new java.awt.Color(0, 1, 0));
		jComboBoxmois.setModel(new DefaultComboBoxModel<>(new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9",
				"10", "11", "12" }));
		jComboBoxmois.setName("jComboBoxmois"); // NOI18N
		binding = org.jdesktop.beansbinding.Bindings
				.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, IPHYmasterTable,
						org.jdesktop.beansbinding.ELProperty.create("${selectedElement.mois}"), jComboBoxmois,
						org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
		bindingGroup.addBinding(binding);

		jComboBoxmois.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
			public void popupMenuCanceled(PopupMenuEvent evt) {
			}

			public void popupMenuWillBecomeInvisible(PopupMenuEvent evt) {
				jComboBoxmoisPopupMenuWillBecomeInvisible(evt);
			}

			public void popupMenuWillBecomeVisible(PopupMenuEvent evt) {
			}
		});
		// Fires for user choices and for selection set in code, such as by the month binding when
		// the selected row changes.
		jComboBoxmois.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jComboBoxmoisActionPerformed(evt);
			}
		});

		jTextFieldUniteDH.setBackground(new java.awt.Color(51, 51, 51));
		jTextFieldUniteDH.setEditable(false);
		jTextFieldUniteDH.setFont(new java.awt.Font("Segoe Print", 0, 10));
		jTextFieldUniteDH.setForeground(new java.awt.Color(255, 255, 255));
		jTextFieldUniteDH.setBorder(null);
		// Display-only field for the unit of the approved dose. It cannot be edited or focused.
		jTextFieldUniteDH.setFocusable(false);
		jTextFieldUniteDH.setName("jTextFieldUniteDH"); // NOI18N
		jTextFieldUniteDH.setRequestFocusEnabled(false);

		jourLabel.setFont(new java.awt.Font("Arial", 0, 12));
		jourLabel.setForeground(new java.awt.Color(255, 254, 255));
		jourLabel.setText(bundle.getString("JOUR:")); // NOI18N
		jourLabel.setName("jourLabel"); // NOI18N

		jLabelPesticides.setFont(new java.awt.Font("Arial", 0, 12));
		jLabelPesticides.setForeground(new java.awt.Color(255, 254, 255));
		jLabelPesticides.setText(bundle.getString("HERBICIDES")); // NOI18N
		jLabelPesticides.setName("jLabelPesticides"); // NOI18N

		FreqInterLabel.setFont(new java.awt.Font("Arial", 0, 12));
		FreqInterLabel.setForeground(new java.awt.Color(255, 254, 255));
		FreqInterLabel.setText(bundle.getString("FRÉQUENCE D'INTERVENTION")); // NOI18N
		FreqInterLabel.setFocusable(false);
		FreqInterLabel.setName("FreqInterLabel"); // NOI18N

		jPanelTraitement.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
		jPanelTraitement.setFocusable(false);
		jPanelTraitement.setName("jPanelTraitement"); // NOI18N
		// Non-opaque, so the darker IPHYjPanel background shows through behind the treatment
		// controls.
		jPanelTraitement.setOpaque(false);

		jLabelTraitement.setFont(new java.awt.Font("Arial", 0, 12));
		jLabelTraitement.setForeground(new java.awt.Color(255, 254, 255));
		jLabelTraitement.setText(bundle.getString("TRAITEMENT") + ":"); // NOI18N
		jLabelTraitement.setName("jLabelTraitement"); // NOI18N

		jTextFieldTraitement.setBackground(new java.awt.Color(51, 51, 51));
		jTextFieldTraitement.setEditable(false);
		jTextFieldTraitement.setForeground(new java.awt.Color(0, 1, 0));
		jTextFieldTraitement.setBorder(null);
		jTextFieldTraitement.setFocusable(false);
		jTextFieldTraitement.setName("jTextFieldTraitement"); // NOI18N
		jTextFieldTraitement.setOpaque(false);
		jTextFieldTraitement.setRequestFocusEnabled(false);
		jTextFieldTraitement.setSelectedTextColor(new java.awt.Color(51, 51, 51));
		jTextFieldTraitement.setSelectionColor(new java.awt.Color(51, 51, 51));

		jComboBoxTraitement.setFont(new java.awt.Font("Arial", 0, 12));
		jComboBoxTraitement.setForeground(new java.awt.Color(0, 1, 0));
		// Two fixed choices, both taken from the bundle, so the texts the handler sees depend on
		// the locale.
		jComboBoxTraitement.setModel(new DefaultComboBoxModel<>(new String[] { bundle.getString("SURFACE"), bundle.getString("INCORPORE") }));
		jComboBoxTraitement.setName("jComboBoxTraitement"); // NOI18N
		jComboBoxTraitement.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
			public void popupMenuCanceled(PopupMenuEvent evt) {
			}

			public void popupMenuWillBecomeInvisible(PopupMenuEvent evt) {
				jComboBoxTraitementPopupMenuWillBecomeInvisible(evt);
			}

			public void popupMenuWillBecomeVisible(PopupMenuEvent evt) {
			}
		});

		GroupLayout jPanelTraitementLayout = new GroupLayout(jPanelTraitement);
		jPanelTraitement.setLayout(jPanelTraitementLayout);
		jPanelTraitementLayout.setHorizontalGroup(jPanelTraitementLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(jPanelTraitementLayout.createSequentialGroup().addContainerGap()
						.addGroup(jPanelTraitementLayout.createParallelGroup(Alignment.LEADING)
								.addComponent(jComboBoxTraitement, 0, 88, Short.MAX_VALUE)
								.addComponent(jLabelTraitement)
								.addComponent(jTextFieldTraitement, GroupLayout.PREFERRED_SIZE,
										10, GroupLayout.PREFERRED_SIZE))
						.addContainerGap()));
		jPanelTraitementLayout.setVerticalGroup(jPanelTraitementLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(jPanelTraitementLayout.createSequentialGroup().addContainerGap()
						.addComponent(jLabelTraitement).addGap(1, 1, 1)
						.addComponent(jTextFieldTraitement, GroupLayout.PREFERRED_SIZE, 10,
								GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(ComponentPlacement.UNRELATED)
						.addComponent(jComboBoxTraitement, GroupLayout.PREFERRED_SIZE, 20,
								GroupLayout.PREFERRED_SIZE)
						.addContainerGap(25, Short.MAX_VALUE)));

		FreqInterField.setFont(new java.awt.Font("Arial", 0, 12));
		FreqInterField.setName("FreqInterField"); // NOI18N
		FreqInterField.setSelectedTextColor(new java.awt.Color(0, 0, 0));
		FreqInterField.setSelectionColor(new java.awt.Color(204, 204, 204));
		// Same conversion rule as dhField: a non-numeric frequency is not written into the
		// selected row.
		binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(
				org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, IPHYmasterTable,
				org.jdesktop.beansbinding.ELProperty.create("${selectedElement.frequencedintervention}"), FreqInterField,
				org.jdesktop.beansbinding.BeanProperty.create("text"));
		bindingGroup.addBinding(binding);

		FreqInterField.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(FocusEvent evt) {
				FreqInterFieldFocusLost(evt);
			}
		});
		FreqInterField.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyTyped(KeyEvent evt) {
				FreqInterFieldKeyTyped(evt);
			}
		});

		TotalePField.setFont(new java.awt.Font("Arial", 0, 12));
		TotalePField.setForeground(new java.awt.Color(0, 1, 0));
		TotalePField.setName("TotalePField"); // NOI18N
		TotalePField.setSelectedTextColor(new java.awt.Color(0, 0, 0));
		TotalePField.setSelectionColor(new java.awt.Color(204, 204, 204));
		// Bound to totalepartielle, whose table column is declared as Integer. Text such as "50.5"
		// fails that conversion and is not written back.
		binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(
				org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, IPHYmasterTable,
				org.jdesktop.beansbinding.ELProperty.create("${selectedElement.totalepartielle}"), TotalePField,
				org.jdesktop.beansbinding.BeanProperty.create("text"));
		bindingGroup.addBinding(binding);

		TotalePField.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(FocusEvent evt) {
				TotalePFieldFocusLost(evt);
			}
		});
		TotalePField.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyTyped(KeyEvent evt) {
				TotalePFieldKeyTyped(evt);
			}
		});

		doseField.setFont(new java.awt.Font("Arial", 0, 12));
		doseField.setForeground(new java.awt.Color(0, 1, 0));
		doseField.setName("doseField"); // NOI18N
		doseField.setSelectedTextColor(new java.awt.Color(0, 0, 0));
		doseField.setSelectionColor(new java.awt.Color(204, 204, 204));
		binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(
				org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, IPHYmasterTable,
				org.jdesktop.beansbinding.ELProperty.create("${selectedElement.dose}"), doseField,
				org.jdesktop.beansbinding.BeanProperty.create("text"));
		bindingGroup.addBinding(binding);

		doseField.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(FocusEvent evt) {
				doseFieldFocusLost(evt);
			}
		});
		doseField.addKeyListener(new java.awt.event.KeyAdapter() {
			// Key listeners run before the text field processes the key, so when this handler
			// runs, getText() still returns the text from before the key. keyPressed also sees
			// keys that produce no character, such as Enter and the arrow keys.
			public void keyPressed(KeyEvent evt) {
				doseFieldKeyPressed(evt);
			}
		});

		TotalePLabel.setFont(new java.awt.Font("Arial", 0, 12));
		TotalePLabel.setForeground(new java.awt.Color(255, 254, 255));
		TotalePLabel.setText(bundle.getString("% SURFACE TRAITÉE")); // NOI18N
		TotalePLabel.setName("TotalePLabel"); // NOI18N

		jProgressBarForDH.setFont(new java.awt.Font("Arial", 0, 12));
		jProgressBarForDH.setForeground(new java.awt.Color(255, 254, 255));
		jProgressBarForDH.setName("jProgressBarForDH"); // NOI18N
		// Only bound properties of the progress bar reach this listener. Its value lives in the
		// BoundedRangeModel and is reported as a ChangeEvent, so setValue alone does not call
		// jProgressBarForDHPropertyChange. The font and foreground were set before the listener
		// was added and did not reach it either.
		jProgressBarForDH.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				jProgressBarForDHPropertyChange(evt);
			}
		});

		jLabelPrixProduit.setFont(new java.awt.Font("Dialog", 0, 10));
		jLabelPrixProduit.setForeground(new java.awt.Color(255, 255, 255));
		// A single space rather than empty text keeps the label at one text line of preferred
		// height, so the layout reserves its row before a price is written into it. An empty
		// JLabel with no icon has a preferred height of zero.
		jLabelPrixProduit.setText(" ");
		jLabelPrixProduit.setHorizontalTextPosition(SwingConstants.LEFT);
		jLabelPrixProduit.setName("jLabelPrixProduit"); // NOI18N

		jLabelSep.setFont(new java.awt.Font("Dialog", 0, 36));
		// -8355712 is 0xFF808080, an opaque mid gray with RGB 128,128,128.
		jLabelSep.setForeground(new java.awt.Color(-8355712, true));
		jLabelSep.setHorizontalAlignment(SwingConstants.CENTER);
		// A 36-point "|" serves as a vertical divider between the dose fields and the unit field.
		// Its vertical layout slot of 36 pixels matches the font size.
		jLabelSep.setText("|");
		jLabelSep.setName("jLabelSep"); // NOI18N

		GroupLayout IPHYjPanelLayout = new GroupLayout(IPHYjPanel);
		IPHYjPanel.setLayout(IPHYjPanelLayout);
		// The table's scroll pane is fixed at 757 pixels wide inside a tab pane of 779. The detail
		// rows under it keep preferred sizes, except the gap before jComboBoxEquip, which
		// stretches.
		IPHYjPanelLayout.setHorizontalGroup(IPHYjPanelLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(IPHYjPanelLayout.createSequentialGroup().addContainerGap()
						.addGroup(IPHYjPanelLayout.createParallelGroup(Alignment.LEADING)
								.addComponent(masterScrollPane, GroupLayout.PREFERRED_SIZE, 757, GroupLayout.PREFERRED_SIZE)
								.addGroup(IPHYjPanelLayout.createSequentialGroup().addGroup(IPHYjPanelLayout
										.createParallelGroup(Alignment.LEADING, false)
										.addGroup(IPHYjPanelLayout.createSequentialGroup()
												.addGroup(IPHYjPanelLayout.createParallelGroup(Alignment.LEADING)
														.addComponent(jLabelPesticides)
														.addComponent(jourLabel))
												.addPreferredGap(ComponentPlacement.RELATED).addGroup(
														IPHYjPanelLayout.createParallelGroup(Alignment.TRAILING)
																.addGroup(Alignment.LEADING,
																		IPHYjPanelLayout
																				.createSequentialGroup()
																				.addComponent(jComboBoxjour,
																						GroupLayout.PREFERRED_SIZE, 40,
																						GroupLayout.PREFERRED_SIZE)
																				.addGap(18, 18, 18).addComponent(moisLabel).addGap(18, 18, 18)
																				.addComponent(jComboBoxmois,
																						GroupLayout.PREFERRED_SIZE, 40,
																						GroupLayout.PREFERRED_SIZE))
																.addGroup(
																		Alignment.LEADING,
																		IPHYjPanelLayout
																				.createSequentialGroup()
																				.addComponent(
																						jComboBoxListIphy,
																						GroupLayout.PREFERRED_SIZE, 159,
																						GroupLayout.PREFERRED_SIZE)
																				.addGap(18, 18, 18).addComponent(
																						jProgressBarForDH,
																						GroupLayout.PREFERRED_SIZE, 98,
																						GroupLayout.PREFERRED_SIZE))))
										.addGroup(IPHYjPanelLayout.createSequentialGroup().addComponent(jLabelOutil)
												.addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE,
														Short.MAX_VALUE)
												.addComponent(jComboBoxEquip, GroupLayout.PREFERRED_SIZE, 295,
														GroupLayout.PREFERRED_SIZE)))
										.addGap(15, 15, 15)
										.addComponent(jPanelTraitement, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(ComponentPlacement.UNRELATED)
										.addGroup(IPHYjPanelLayout.createParallelGroup(Alignment.LEADING)
												.addComponent(jLabelPrixProduit, Alignment.TRAILING,
														GroupLayout.DEFAULT_SIZE, 272, Short.MAX_VALUE)
												.addGroup(IPHYjPanelLayout.createSequentialGroup().addGroup(
														IPHYjPanelLayout.createParallelGroup(
																Alignment.LEADING)
																.addComponent(dhLabel)
																.addComponent(TotalePLabel)
																.addComponent(FreqInterLabel)
																.addComponent(doseLabel))
														.addPreferredGap(ComponentPlacement.RELATED)
														.addGroup(IPHYjPanelLayout.createParallelGroup(
																Alignment.LEADING)
																.addGroup(IPHYjPanelLayout
																		.createSequentialGroup()
																		.addGroup(IPHYjPanelLayout
																				.createParallelGroup(
																						Alignment.LEADING)
																				.addComponent(doseField,
																						GroupLayout.PREFERRED_SIZE, 30,
																						GroupLayout.PREFERRED_SIZE)
																				.addComponent(dhField,
																						GroupLayout.PREFERRED_SIZE, 30,
																						GroupLayout.PREFERRED_SIZE))
																		.addGap(5, 5, 5)
																		.addComponent(jLabelSep,
																				GroupLayout.PREFERRED_SIZE, 9,
																				GroupLayout.PREFERRED_SIZE)
																		.addGap(5, 5, 5)
																		.addComponent(jTextFieldUniteDH,
																				GroupLayout.PREFERRED_SIZE, 61,
																				GroupLayout.PREFERRED_SIZE))
																.addComponent(TotalePField, GroupLayout.PREFERRED_SIZE,
																		30, GroupLayout.PREFERRED_SIZE)
																.addComponent(FreqInterField, GroupLayout.PREFERRED_SIZE,
																		30, GroupLayout.PREFERRED_SIZE))
														.addPreferredGap(ComponentPlacement.RELATED, 23,
																Short.MAX_VALUE)))))
								.addGap(7, 7, 7)));
		// The table area is fixed at 123 pixels high. The rows below it stack the herbicide, date
		// and tool fields on the left and frequency, surface, approved dose and dose on the right,
		// with the price label last.
		IPHYjPanelLayout.setVerticalGroup(IPHYjPanelLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(Alignment.TRAILING, IPHYjPanelLayout.createSequentialGroup().addContainerGap()
						.addComponent(masterScrollPane, GroupLayout.PREFERRED_SIZE, 123, GroupLayout.PREFERRED_SIZE)
						.addGap(17, 17, 17)
						.addGroup(IPHYjPanelLayout.createParallelGroup(Alignment.TRAILING)
								.addGroup(IPHYjPanelLayout.createSequentialGroup()
										.addGroup(IPHYjPanelLayout.createParallelGroup(Alignment.LEADING, false)
												.addGroup(IPHYjPanelLayout.createSequentialGroup()
														.addGroup(IPHYjPanelLayout.createParallelGroup(Alignment.LEADING)
																.addGroup(IPHYjPanelLayout.createSequentialGroup()
																		.addGroup(IPHYjPanelLayout.createParallelGroup(Alignment.LEADING)
																				.addComponent(jLabelPesticides)
																				.addComponent(jComboBoxListIphy,
																						GroupLayout.PREFERRED_SIZE,
																						20, GroupLayout.PREFERRED_SIZE))
																		.addPreferredGap(ComponentPlacement.RELATED)
																		.addGroup(IPHYjPanelLayout.createParallelGroup(Alignment.CENTER)
																				.addComponent(jourLabel)
																				.addComponent(jComboBoxjour,
																						GroupLayout.PREFERRED_SIZE, 20,
																						GroupLayout.PREFERRED_SIZE)
																				.addComponent(moisLabel)
																				.addComponent(jComboBoxmois,
																						GroupLayout.PREFERRED_SIZE, 20,
																						GroupLayout.PREFERRED_SIZE)))
																.addComponent(jProgressBarForDH, GroupLayout.PREFERRED_SIZE,
																		GroupLayout.DEFAULT_SIZE,
																		GroupLayout.PREFERRED_SIZE))
														.addGap(18, 18, 18)
														.addGroup(IPHYjPanelLayout.createParallelGroup(Alignment.LEADING)
																.addComponent(jComboBoxEquip,
																		GroupLayout.PREFERRED_SIZE, 20,
																		GroupLayout.PREFERRED_SIZE)
																.addComponent(jLabelOutil)))
												.addComponent(jPanelTraitement, GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addGroup(IPHYjPanelLayout.createSequentialGroup().addGroup(IPHYjPanelLayout
												.createParallelGroup(Alignment.BASELINE).addComponent(FreqInterLabel)
												.addComponent(FreqInterField, GroupLayout.PREFERRED_SIZE, 20,
														GroupLayout.PREFERRED_SIZE))
												.addPreferredGap(ComponentPlacement.RELATED).addGroup(
														IPHYjPanelLayout.createParallelGroup(Alignment.BASELINE)
																.addComponent(TotalePField,
																		GroupLayout.PREFERRED_SIZE, 20,
																		GroupLayout.PREFERRED_SIZE)
																.addComponent(TotalePLabel))
												.addPreferredGap(ComponentPlacement.RELATED)
												.addGroup(IPHYjPanelLayout.createParallelGroup(Alignment.LEADING)
														.addGroup(Alignment.TRAILING, IPHYjPanelLayout
																.createSequentialGroup()
																.addComponent(jLabelSep,
																		GroupLayout.PREFERRED_SIZE, 36,
																		Short.MAX_VALUE)
																.addGap(13, 13, 13))
														.addGroup(IPHYjPanelLayout.createSequentialGroup()
																.addGroup(IPHYjPanelLayout.createParallelGroup(Alignment.BASELINE)
																		.addComponent(dhField, GroupLayout.PREFERRED_SIZE, 20,
																				GroupLayout.PREFERRED_SIZE)
																		.addComponent(dhLabel))
																.addPreferredGap(ComponentPlacement.RELATED)
																.addGroup(IPHYjPanelLayout.createParallelGroup(Alignment.BASELINE)
																		.addComponent(doseLabel)
																		.addComponent(doseField,
																				GroupLayout.PREFERRED_SIZE, 20,
																				GroupLayout.PREFERRED_SIZE))))))
										.addGap(2, 2, 2))
								.addGroup(
										IPHYjPanelLayout.createSequentialGroup()
												.addComponent(jTextFieldUniteDH, GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
												.addGap(22, 22, 22)))
						.addComponent(jLabelPrixProduit).addGap(10, 10, 10)));

		// The herbicide tab is added first and sits at index 0; the tillage tab added below is
		// index 1.
		jTabbedPaneHerbicide.addTab(bundle.getString("APPLICATION_HERBICIDES"), IPHYjPanel);

		TillagejPanel.setBackground(new java.awt.Color(51, 51, 51));
		// Caps the tillage panel at 815 x 265, the size it may reach inside the tab pane.
		TillagejPanel.setMaximumSize(new java.awt.Dimension(815, 265));
		TillagejPanel.setName("TillagejPanel"); // NOI18N
		// JTabbedPane hides unselected tab components and shows the selected one, so
		// componentShown fires each time the user switches to this tab.
		TillagejPanel.addComponentListener(new java.awt.event.ComponentAdapter() {
			public void componentShown(ComponentEvent evt) {
				TillagejPanelComponentShown(evt);
			}
		});

		masterScrollPane1.setName("masterScrollPane1"); // NOI18N

		// Header reordering is left enabled on this table, so after the user drags a header, view
		// column positions can differ from the order of the column bindings below.
		masterTableTillage.setName("masterTableTillage"); // NOI18N
		// jTableBinding and columnBinding are reused from the herbicide table. The herbicide
		// binding has already been added to the group and bound, so reassigning the variables does
		// not affect it.
		jTableBinding = org.jdesktop.swingbinding.SwingBindings
				.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, listTillage,
						masterTableTillage);
		columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${jour}"));
		columnBinding.setColumnName(bundle.getString("JOUR"));
		columnBinding.setColumnClass(Integer.class);
		columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${mois}"));
		columnBinding.setColumnName(bundle.getString("MOIS"));
		columnBinding.setColumnClass(Integer.class);
		columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idequipment.name}"));
		columnBinding.setColumnName(bundle.getString("OUTIL"));
		columnBinding.setColumnClass(String.class);
		columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${performancedetravail}"));
		columnBinding.setColumnName(bundle.getString("PERFORMANCE_DE_TRAVAIL"));
		columnBinding.setColumnClass(Double.class);
		columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${conso}"));
		columnBinding.setColumnName(bundle.getString("CONSO"));
		columnBinding.setColumnClass(Double.class);
		columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${frequencedintervention}"));
		columnBinding.setColumnName(bundle.getString("FRÉQUENCE D'INTERVENTION"));
		columnBinding.setColumnClass(Double.class);
		columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idtillage}"));
		// The column header is the literal "t", not a bundle key, since the column is practically
		// hidden.
		columnBinding.setColumnName("t"); // NOI18N
		columnBinding.setColumnClass(Integer.class);
		bindingGroup.addBinding(jTableBinding);
		// Same ordering rule as the herbicide table: the tillage columns exist only after this
		// bind(), so the width settings below must stay after it.
		jTableBinding.bind();
		masterTableTillage.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				masterTableTillageMouseClicked(evt);
			}
		});
		masterScrollPane1.setViewportView(masterTableTillage);
		// Indices follow the column bindings above: 0 day, 1 month, 2 tool, 3 work rate, 4 fuel
		// use, 5 frequency, 6 id. Column 2 has no fixed width and takes the rest. The fixed widths
		// sum to 50+50+140+100+140+1 = 481, so column 2 gets roughly 753 - 481 = 272 pixels of the
		// 753-wide scroll pane, less borders and any scrollbar.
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
		// The id column (binding name "t") is pinned to 1 pixel. Its value stays in the model but
		// the column is practically hidden.
		masterTableTillage.getColumnModel().getColumn(6).setMinWidth(1);
		masterTableTillage.getColumnModel().getColumn(6).setPreferredWidth(1);
		masterTableTillage.getColumnModel().getColumn(6).setMaxWidth(1);

		frequencedinterventionLabel.setBackground(new java.awt.Color(51, 51, 51));
		frequencedinterventionLabel.setFont(new java.awt.Font("Arial", 0, 12));
		frequencedinterventionLabel.setForeground(new java.awt.Color(255, 254, 255));
		frequencedinterventionLabel.setText(bundle.getString("FRÉQUENCE D'INTERVENTION") + ":"); // NOI18N
		frequencedinterventionLabel.setName("frequencedinterventionLabel"); // NOI18N

		frequencedinterventionField.setName("frequencedinterventionField"); // NOI18N
		// READ_WRITE on the selected tillage row. Edits that convert to the property's number type
		// are written into that row's entity.
		binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(
				org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableTillage,
				org.jdesktop.beansbinding.ELProperty.create("${selectedElement.frequencedintervention}"), frequencedinterventionField,
				org.jdesktop.beansbinding.BeanProperty.create("text"));
		bindingGroup.addBinding(binding);

		// caretUpdate fires on every caret move and every edit, including text set by the binding
		// when another row is selected. The handler cannot assume the user typed.
		frequencedinterventionField.addCaretListener(new javax.swing.event.CaretListener() {
			public void caretUpdate(CaretEvent evt) {
				frequencedinterventionFieldCaretUpdate(evt);
			}
		});
		frequencedinterventionField.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(FocusEvent evt) {
				frequencedinterventionFieldFocusLost(evt);
			}
		});

		jComboBoxEquipTillage.setFont(new java.awt.Font("Arial", 0, 12));
		jComboBoxEquipTillage.setForeground(new java.awt.Color(0, 1, 0));
		jComboBoxEquipTillage.setName("jComboBoxEquipTillage"); // NOI18N
		// No model is set, so the combo starts with an empty default model. Until items are added
		// elsewhere, the non-editable combo ignores every value this binding supplies.
		binding = org.jdesktop.beansbinding.Bindings
				.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableTillage,
						org.jdesktop.beansbinding.ELProperty.create("${selectedElement.equipment}"), jComboBoxEquipTillage,
						org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
		bindingGroup.addBinding(binding);

		jComboBoxEquipTillage.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
			public void popupMenuCanceled(PopupMenuEvent evt) {
			}

			public void popupMenuWillBecomeInvisible(PopupMenuEvent evt) {
				jComboBoxEquipTillagePopupMenuWillBecomeInvisible(evt);
			}

			public void popupMenuWillBecomeVisible(PopupMenuEvent evt) {
			}
		});

		performancedetravailField.setName("performancedetravailField"); // NOI18N
		binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(
				org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableTillage,
				org.jdesktop.beansbinding.ELProperty.create("${selectedElement.performancedetravail}"), performancedetravailField,
				org.jdesktop.beansbinding.BeanProperty.create("text"));
		bindingGroup.addBinding(binding);

		// Like the frequency field, this fires on every caret change, programmatic ones included.
		performancedetravailField.addCaretListener(new javax.swing.event.CaretListener() {
			public void caretUpdate(CaretEvent evt) {
				performancedetravailFieldCaretUpdate(evt);
			}
		});
		performancedetravailField.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(FocusEvent evt) {
				performancedetravailFieldFocusLost(evt);
			}
		});

		consoField.setName("consoField"); // NOI18N
		binding = org.jdesktop.beansbinding.Bindings
				.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableTillage,
						org.jdesktop.beansbinding.ELProperty.create("${selectedElement.conso}"), consoField,
						org.jdesktop.beansbinding.BeanProperty.create("text"));
		bindingGroup.addBinding(binding);

		// Fires on every caret change, including binding updates on row selection.
		consoField.addCaretListener(new javax.swing.event.CaretListener() {
			public void caretUpdate(CaretEvent evt) {
				consoFieldCaretUpdate(evt);
			}
		});
		consoField.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(FocusEvent evt) {
				consoFieldFocusLost(evt);
			}
		});

		equipmentLabel.setBackground(new java.awt.Color(51, 51, 51));
		equipmentLabel.setFont(new java.awt.Font("Arial", 0, 12));
		equipmentLabel.setForeground(new java.awt.Color(255, 254, 255));
		equipmentLabel.setText(bundle.getString("OUTIL:")); // NOI18N
		equipmentLabel.setName("equipmentLabel"); // NOI18N

		performancedetravailLabel.setBackground(new java.awt.Color(51, 51, 51));
		performancedetravailLabel.setFont(new java.awt.Font("Arial", 0, 12));
		performancedetravailLabel.setForeground(new java.awt.Color(255, 254, 255));
		// This text is set directly rather than read from the bundle, so it stays the same in
		// every locale.
		performancedetravailLabel.setText("Performance de travail (ha/h):"); // NOI18N
		performancedetravailLabel.setName("performancedetravailLabel"); // NOI18N

		consoLabel.setBackground(new java.awt.Color(51, 51, 51));
		consoLabel.setFont(new java.awt.Font("Arial", 0, 12));
		consoLabel.setForeground(new java.awt.Color(255, 254, 255));
		consoLabel.setText(bundle.getString("CONSOMMATION DE CARBURANT (L/HA)")); // NOI18N
		consoLabel.setName("consoLabel"); // NOI18N

		jourLabel1.setBackground(new java.awt.Color(51, 51, 51));
		jourLabel1.setFont(new java.awt.Font("Arial", 0, 12));
		jourLabel1.setForeground(new java.awt.Color(255, 254, 255));
		jourLabel1.setText(bundle.getString("JOUR:")); // NOI18N
		jourLabel1.setFocusable(false);
		jourLabel1.setName("jourLabel1"); // NOI18N
		jourLabel1.setRequestFocusEnabled(false);

		jourTillageField.setFont(new java.awt.Font("Arial", 0, 12));
		jourTillageField
				.setModel(new DefaultComboBoxModel<>(new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9",
						"10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25",
						"26", "27", "28", "29", "30", "31" }));
		jourTillageField.setName("jourTillageField"); // NOI18N
		binding = org.jdesktop.beansbinding.Bindings
				.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableTillage,
						org.jdesktop.beansbinding.ELProperty.create("${selectedElement.jour}"), jourTillageField,
						org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
		bindingGroup.addBinding(binding);

		jourTillageField.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
			public void popupMenuCanceled(PopupMenuEvent evt) {
			}

			public void popupMenuWillBecomeInvisible(PopupMenuEvent evt) {
				jourTillageFieldPopupMenuWillBecomeInvisible(evt);
			}

			public void popupMenuWillBecomeVisible(PopupMenuEvent evt) {
			}
		});

		moisLabel1.setBackground(new java.awt.Color(51, 51, 51));
		moisLabel1.setFont(new java.awt.Font("Arial", 0, 12));
		moisLabel1.setForeground(new java.awt.Color(255, 254, 255));
		moisLabel1.setText(bundle.getString("MOIS:")); // NOI18N
		moisLabel1.setFocusable(false);
		moisLabel1.setName("moisLabel1"); // NOI18N
		moisLabel1.setRequestFocusEnabled(false);

		moisTillageField.setFont(new java.awt.Font("Arial", 0, 12));
		moisTillageField.setModel(new javax.swing.DefaultComboBoxModel(
				new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12" }));
		moisTillageField.setName("moisTillageField"); // NOI18N
		binding = org.jdesktop.beansbinding.Bindings
				.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableTillage,
						org.jdesktop.beansbinding.ELProperty.create("${selectedElement.mois}"), moisTillageField,
						org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
		bindingGroup.addBinding(binding);

		moisTillageField.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
			public void popupMenuCanceled(PopupMenuEvent evt) {
			}

			public void popupMenuWillBecomeInvisible(PopupMenuEvent evt) {
				moisTillageFieldPopupMenuWillBecomeInvisible(evt);
			}

			public void popupMenuWillBecomeVisible(PopupMenuEvent evt) {
			}
		});

		jLabel2.setFont(new java.awt.Font("Arial", 0, 12));
		jLabel2.setForeground(new java.awt.Color(255, 254, 255));
		jLabel2.setText(bundle.getString("TYPE DE TRACTEUR")); // NOI18N
		jLabel2.setName("jLabel2"); // NOI18N

		jTextFieldTypTracteur.setBackground(new java.awt.Color(51, 51, 51));
		jTextFieldTypTracteur.setFont(new java.awt.Font("Arial", 0, 12));
		jTextFieldTypTracteur.setForeground(new java.awt.Color(255, 254, 255));
		jTextFieldTypTracteur.setName("jTextFieldTypTracteur"); // NOI18N

		GroupLayout TillagejPanelLayout = new GroupLayout(TillagejPanel);
		TillagejPanel.setLayout(TillagejPanelLayout);
		TillagejPanelLayout.setHorizontalGroup(TillagejPanelLayout
				.createParallelGroup(Alignment.LEADING)
				.addGroup(
						TillagejPanelLayout.createSequentialGroup().addGap(22, 22, 22)
								.addGroup(
										TillagejPanelLayout.createParallelGroup(
												Alignment.LEADING).addComponent(jLabel2)
												.addComponent(jTextFieldTypTracteur,
														GroupLayout.DEFAULT_SIZE, 363,
														Short.MAX_VALUE)
												.addGroup(
														TillagejPanelLayout
																.createSequentialGroup()
																.addGroup(
																		TillagejPanelLayout
																				.createParallelGroup(
																						Alignment.LEADING)
																				.addComponent(
																						jourLabel1)
																				.addComponent(
																						equipmentLabel))
																.addGap(25, 25, 25)
																.addGroup(
																		TillagejPanelLayout
																				.createParallelGroup(
																						Alignment.LEADING)
																				.addGroup(
																						TillagejPanelLayout
																								.createSequentialGroup()
																								.addComponent(
																										jourTillageField,
																										GroupLayout.PREFERRED_SIZE,
																										65,
																										GroupLayout.PREFERRED_SIZE)
																								.addGap(28,
																										28,
																										28)
																								.addComponent(
																										moisLabel1)
																								.addGap(26,
																										26,
																										26)
																								.addComponent(
																										moisTillageField,
																										GroupLayout.PREFERRED_SIZE,
																										65,
																										GroupLayout.PREFERRED_SIZE))
																				.addComponent(
																						jComboBoxEquipTillage,
																						GroupLayout.PREFERRED_SIZE,
																						310,
																						GroupLayout.PREFERRED_SIZE))))
								.addGap(99, 99, 99)
								.addGroup(
										TillagejPanelLayout
												.createParallelGroup(
														Alignment.TRAILING, false)
												.addGroup(
														TillagejPanelLayout
																.createSequentialGroup()
																.addGroup(
																		TillagejPanelLayout
																				.createParallelGroup(
																						Alignment.LEADING)
																				.addComponent(
																						performancedetravailLabel)
																				.addComponent(
																						consoLabel))
																.addPreferredGap(
																		ComponentPlacement.RELATED)
																.addGroup(
																		TillagejPanelLayout
																				.createParallelGroup(
																						Alignment.LEADING)
																				.addComponent(
																						performancedetravailField,
																						GroupLayout.PREFERRED_SIZE,
																						40,
																						GroupLayout.PREFERRED_SIZE)
																				.addComponent(
																						consoField,
																						GroupLayout.PREFERRED_SIZE,
																						40,
																						GroupLayout.PREFERRED_SIZE)))
												.addGroup(
														TillagejPanelLayout
																.createSequentialGroup()
																.addComponent(
																		frequencedinterventionLabel)
																.addPreferredGap(
																		ComponentPlacement.RELATED,
																		GroupLayout.DEFAULT_SIZE,
																		Short.MAX_VALUE)
																.addComponent(
																		frequencedinterventionField,
																		GroupLayout.PREFERRED_SIZE,
																		40,
																		GroupLayout.PREFERRED_SIZE)))
								.addGap(62, 62, 62))
				.addGroup(
						TillagejPanelLayout
								.createSequentialGroup()
								.addContainerGap()
								.addComponent(masterScrollPane1,
										GroupLayout.PREFERRED_SIZE, 753,
										GroupLayout.PREFERRED_SIZE)
								.addContainerGap(GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE)));
		TillagejPanelLayout.setVerticalGroup(TillagejPanelLayout
				.createParallelGroup(Alignment.LEADING)
				.addGroup(
						TillagejPanelLayout
								.createSequentialGroup()
								.addContainerGap()
								.addComponent(masterScrollPane1,
										GroupLayout.PREFERRED_SIZE, 122,
										GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(ComponentPlacement.UNRELATED)
								.addGroup(
										TillagejPanelLayout
												.createParallelGroup(
														Alignment.LEADING)
												.addGroup(
														TillagejPanelLayout
																.createSequentialGroup()
																.addGroup(
																		TillagejPanelLayout
																				.createParallelGroup(
																						Alignment.CENTER)
																				.addComponent(
																						performancedetravailLabel)
																				.addComponent(
																						performancedetravailField,
																						GroupLayout.PREFERRED_SIZE,
																						20,
																						GroupLayout.PREFERRED_SIZE))
																.addPreferredGap(
																		ComponentPlacement.RELATED)
																.addGroup(
																		TillagejPanelLayout
																				.createParallelGroup(
																						Alignment.BASELINE)
																				.addComponent(
																						consoLabel)
																				.addComponent(
																						consoField,
																						GroupLayout.PREFERRED_SIZE,
																						20,
																						GroupLayout.PREFERRED_SIZE))
																.addPreferredGap(
																		ComponentPlacement.RELATED)
																.addGroup(
																		TillagejPanelLayout
																				.createParallelGroup(
																						Alignment.BASELINE)
																				.addComponent(
																						frequencedinterventionField,
																						GroupLayout.PREFERRED_SIZE,
																						20,
																						GroupLayout.PREFERRED_SIZE)
																				.addComponent(
																						frequencedinterventionLabel)))
												.addGroup(
														TillagejPanelLayout
																.createSequentialGroup()
																.addGroup(
																		TillagejPanelLayout
																				.createParallelGroup(
																						Alignment.CENTER)
																				.addComponent(
																						jourLabel1)
																				.addComponent(
																						jourTillageField,
																						GroupLayout.PREFERRED_SIZE,
																						20,
																						GroupLayout.PREFERRED_SIZE)
																				.addComponent(
																						moisLabel1)
																				.addComponent(
																						moisTillageField,
																						GroupLayout.PREFERRED_SIZE,
																						20,
																						GroupLayout.PREFERRED_SIZE))
																.addPreferredGap(
																		ComponentPlacement.RELATED)
																.addGroup(
																		TillagejPanelLayout
																				.createParallelGroup(
																						Alignment.BASELINE)
																				.addComponent(
																						equipmentLabel)
																				.addComponent(
																						jComboBoxEquipTillage,
																						GroupLayout.PREFERRED_SIZE,
																						20,
																						GroupLayout.PREFERRED_SIZE))
																.addPreferredGap(
																		ComponentPlacement.RELATED)
																.addComponent(jLabel2)
																.addPreferredGap(
																		ComponentPlacement.RELATED)
																.addComponent(jTextFieldTypTracteur, GroupLayout.PREFERRED_SIZE, 20,
																		GroupLayout.PREFERRED_SIZE)))
								.addGap(33, 33, 33)));

		// Index 1 of jTabbedPaneHerbicide, after the herbicide tab.
		jTabbedPaneHerbicide.addTab(bundle.getString("TRAVAIL_SOL"), TillagejPanel);

		// Same packed color as jPanel1, 0xFF666666. It only shows because the label is made opaque
		// below.
		jLabelInterCrops1.setBackground(new java.awt.Color(-10066330, true));
		jLabelInterCrops1.setFont(new java.awt.Font("Arial", 1, 12));
		jLabelInterCrops1.setForeground(new java.awt.Color(255, 254, 255));
		jLabelInterCrops1.setText(bundle.getString("DONNÉES DE DESTRUCTION DE L'INTERCULTURE")); // NOI18N
		jLabelInterCrops1.setName("jLabelInterCrops1"); // NOI18N
		jLabelInterCrops1.setOpaque(true);

		AddItemButton.setBackground(new java.awt.Color(51, 51, 51));
		AddItemButton.setFont(new java.awt.Font("Arial", 1, 12));
		AddItemButton.setForeground(new java.awt.Color(0, 1, 0));
		AddItemButton.setIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
		AddItemButton.setText(bundle.getString("AJOUTER")); // NOI18N
		AddItemButton.setBorder(null);
		AddItemButton.setBorderPainted(false);
		AddItemButton.setContentAreaFilled(false);
		AddItemButton.setFocusPainted(false);
		AddItemButton.setHorizontalTextPosition(SwingConstants.CENTER);
		AddItemButton.setName("AddItemButton"); // NOI18N
		AddItemButton.setPressedIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
		AddItemButton.setRolloverIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
		AddItemButton.setRolloverSelectedIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
		AddItemButton.setSelectedIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
		AddItemButton.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(MouseEvent evt) {
				AddItemButtonMouseReleased(evt);
			}
		});

		DeleteItemButton.setBackground(new java.awt.Color(51, 51, 51));
		DeleteItemButton.setFont(new java.awt.Font("Arial", 1, 12));
		DeleteItemButton.setForeground(new java.awt.Color(0, 1, 0));
		DeleteItemButton.setIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
		DeleteItemButton.setText(bundle.getString("SUPPRIMER")); // NOI18N
		DeleteItemButton.setBorder(null);
		DeleteItemButton.setBorderPainted(false);
		DeleteItemButton.setContentAreaFilled(false);
		DeleteItemButton.setFocusPainted(false);
		DeleteItemButton.setHorizontalTextPosition(SwingConstants.CENTER);
		DeleteItemButton.setName("DeleteItemButton"); // NOI18N
		DeleteItemButton.setPressedIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
		DeleteItemButton.setRolloverIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
		DeleteItemButton.setRolloverSelectedIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
		DeleteItemButton.setSelectedIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
		DeleteItemButton.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(MouseEvent evt) {
				DeleteItemButtonMouseReleased(evt);
			}
		});

		SaveItemButton.setBackground(new java.awt.Color(51, 51, 51));
		SaveItemButton.setFont(new java.awt.Font("Arial", 1, 12));
		SaveItemButton.setForeground(new java.awt.Color(0, 1, 0));
		SaveItemButton.setIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
		SaveItemButton.setText(bundle.getString("ENREGISTRER")); // NOI18N
		SaveItemButton.setBorder(null);
		SaveItemButton.setBorderPainted(false);
		SaveItemButton.setContentAreaFilled(false);
		SaveItemButton.setFocusPainted(false);
		SaveItemButton.setHorizontalTextPosition(SwingConstants.CENTER);
		SaveItemButton.setName("SaveItemButton"); // NOI18N
		SaveItemButton.setPressedIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
		SaveItemButton.setRolloverIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
		SaveItemButton.setRolloverSelectedIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
		SaveItemButton.setSelectedIcon(new javax.swing.ImageIcon(
				getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
		SaveItemButton.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(MouseEvent evt) {
				SaveItemButtonMouseReleased(evt);
			}
		});

		GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
		jPanel1.setLayout(jPanel1Layout);
		// The tab pane is fixed at 779 x 298, and the three action buttons of 135 pixels each are
		// aligned to its trailing edge.
		jPanel1Layout.setHorizontalGroup(
			jPanel1Layout.createParallelGroup(Alignment.LEADING)
				.addGroup(jPanel1Layout.createSequentialGroup()
					.addContainerGap()
					.addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
						.addComponent(jLabelInterCrops1, GroupLayout.PREFERRED_SIZE, 286, GroupLayout.PREFERRED_SIZE)
						.addGroup(jPanel1Layout.createParallelGroup(Alignment.TRAILING)
							.addGroup(jPanel1Layout.createSequentialGroup()
								.addComponent(AddItemButton, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(ComponentPlacement.RELATED)
								.addComponent(DeleteItemButton, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(ComponentPlacement.RELATED)
								.addComponent(SaveItemButton, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE))
							.addComponent(jTabbedPaneHerbicide, GroupLayout.PREFERRED_SIZE, 779, GroupLayout.PREFERRED_SIZE)))
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		jPanel1Layout.setVerticalGroup(
			jPanel1Layout.createParallelGroup(Alignment.LEADING)
				.addGroup(jPanel1Layout.createSequentialGroup()
					.addGap(14, 14, 14)
					.addComponent(jLabelInterCrops1)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(jTabbedPaneHerbicide, GroupLayout.PREFERRED_SIZE, 298, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED, 19, Short.MAX_VALUE)
					.addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
						.addComponent(DeleteItemButton, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
						.addComponent(AddItemButton, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
						.addComponent(SaveItemButton, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
					.addContainerGap())
		);

		GroupLayout MainjPanelLayout = new GroupLayout(MainjPanel);
		MainjPanel.setLayout(MainjPanelLayout);
		// jLabelCurrentCrop is placed in its own parallel group starting 308 pixels from the left.
		// Both groups start with a container gap, so it shares the top row with jLabelCurrentCdt,
		// which is 233 wide and ends before it.
		MainjPanelLayout.setHorizontalGroup(
			MainjPanelLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(MainjPanelLayout.createSequentialGroup()
					.addContainerGap()
					.addGroup(MainjPanelLayout.createParallelGroup(Alignment.LEADING)
						.addComponent(jLabelCurrentCdt, GroupLayout.PREFERRED_SIZE, 233, GroupLayout.PREFERRED_SIZE)
						.addGroup(MainjPanelLayout.createSequentialGroup()
							.addComponent(jLabelInterCrops)
							.addGap(18, 18, 18)
							.addComponent(jComboBoxListInterCrops, GroupLayout.PREFERRED_SIZE, 291, GroupLayout.PREFERRED_SIZE))
						.addComponent(jPanelSowing, GroupLayout.PREFERRED_SIZE, 807, GroupLayout.PREFERRED_SIZE)
						.addGroup(MainjPanelLayout.createParallelGroup(Alignment.TRAILING)
							.addComponent(CloseButton, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE)
							.addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				.addGroup(MainjPanelLayout.createParallelGroup(Alignment.LEADING)
					.addGroup(MainjPanelLayout.createSequentialGroup()
						.addGap(308, 308, 308)
						.addComponent(jLabelCurrentCrop, GroupLayout.PREFERRED_SIZE, 247, GroupLayout.PREFERRED_SIZE)
						.addContainerGap(278, Short.MAX_VALUE)))
		);
		// The crop label is laid out vertically beside the main column, so it sits level with
		// jLabelCurrentCdt.
		MainjPanelLayout.setVerticalGroup(
			MainjPanelLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(MainjPanelLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(jLabelCurrentCdt)
					.addGap(18, 18, 18)
					.addGroup(MainjPanelLayout.createParallelGroup(Alignment.CENTER)
						.addComponent(jLabelInterCrops)
						.addComponent(jComboBoxListInterCrops, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
					.addGap(10, 10, 10)
					.addComponent(jPanelSowing, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(18, 18, 18)
					.addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(18, 18, 18)
					.addComponent(CloseButton, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
					.addContainerGap())
				.addGroup(MainjPanelLayout.createParallelGroup(Alignment.LEADING)
					.addGroup(MainjPanelLayout.createSequentialGroup()
						.addContainerGap()
						.addComponent(jLabelCurrentCrop)
						.addContainerGap(677, Short.MAX_VALUE)))
		);

		menuBar.setName("menuBar"); // NOI18N

		// The top-level menu has a mouse listener. A click on the menu title reaches
		// fileMenuMouseClicked; opening the menu from the keyboard does not.
		fileMenu.setText(bundle.getString("DONNÉES POUR L'INTERCULTURE PRÉCÉDENTE")); // NOI18N
		fileMenu.setName("fileMenu"); // NOI18N
		fileMenu.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				fileMenuMouseClicked(evt);
			}
		});

		// Uses the same "FERMER" key as the Close button, so both show the same text.
		exitMenuItem.setText(bundle.getString("FERMER")); // NOI18N
		exitMenuItem.setName("exitMenuItem"); // NOI18N
		exitMenuItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				exitMenuItemActionPerformed(evt);
			}
		});
		fileMenu.add(exitMenuItem);

		menuBar.add(fileMenu);

		// The menu bar is installed before pack(), so its height is part of the packed frame size.
		setJMenuBar(menuBar);

		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		// Min, preferred and max are all the preferred size, so MainjPanel does not grow when the
		// frame is resized.
		layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING)
				.addComponent(MainjPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
						GroupLayout.PREFERRED_SIZE));
		layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING)
				.addComponent(MainjPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
						GroupLayout.PREFERRED_SIZE));

		// Binds every auto binding added to the group above: combo selections and text fields that
		// follow the selected table row. The two table bindings were already bound by hand so
		// their columns could be sized, and the group skips bindings that are already bound. A
		// binding added to the group after this line is not bound by this call.
		bindingGroup.bind();

		// pack() sizes the frame from the preferred sizes of the finished layouts. It must stay
		// after every setLayout and setJMenuBar call above, or the frame is sized without them.
		pack();
	}

}
