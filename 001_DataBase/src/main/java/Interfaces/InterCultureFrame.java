/*
 * Swing window that edits, for one conduite id, its intermediate crop, the single sowing linked to
 * that crop, a list of herbicide applications and a list of tillage operations, all through one
 * JPA EntityManager opened in initComponents. The int constructor fills combos and lists in a
 * fixed order, because later steps read fields set by earlier ones, such as IdInterCult and
 * idCultureSelect. Beans Binding ties the observable lists Herbicidelist and listTillage to the
 * two tables, and ties the entry fields to each table's selected element, so most handlers write
 * table cells and the save methods commit the shared transaction. The Add, Delete and Save buttons
 * under the tabs act on whichever tab is showing, and button captions (AJOUTER/ANNULER,
 * SUPPRIMER/REINITIALISER) also hold the editing state. Closing disposes the frame; unless ExitMsg
 * asks for it to be shown again, the open transaction is rolled back and the EntityManager and
 * factory are closed.
 */
package Interfaces;

import DataBase.Conduites;
import DataBase.Crop;
import DataBase.Equipment;
import DataBase.Herbicideintercropapp;
import DataBase.Intermediatecrop;
import DataBase.Sowing;
import DataBase.Tillage;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.PointerInfo;
import java.awt.event.ActionListener;
import java.beans.Beans;
import java.beans.PropertyChangeListener;
import java.text.ParseException;
import java.util.List;
import java.util.Random;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import modules.CultureMod;
import modules.InterCropMod;
import modules.LasyTools;
import modules.OutilMod;
import modules.SowingMod;
import org.jdesktop.beansbinding.BindingGroup;
import DataBase.Technicaloperations;
import DataBase.Tillageintercrop;
import java.util.ArrayList;
import java.util.Collection;
import javax.persistence.PersistenceException;
import javax.persistence.RollbackException;
import modules.ItkMod;
import modules.TillageMod;
import DataBase.Pesticides;
import DataBase.Pesticidetype;
import java.awt.Cursor;
import javax.persistence.FlushModeType;
import modules.DhApplicationMod;
import modules.IphyMod;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.ContainerEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.event.CaretEvent;
import javax.swing.event.PopupMenuEvent;
import java.awt.Color;
import java.awt.EventQueue;

/**
 * The frame is its own ActionListener, called directly by the herbicide combo handler to start the
 * registered-dose lookup. It is also the PropertyChangeListener of each Task, and drives the
 * progress bar from the worker's "progress" events.
 */
public class InterCultureFrame extends JFrame implements ActionListener, PropertyChangeListener {

    /**
     * The one EntityManager used by every method. Save and delete paths begin a transaction when
     * none is active and then commit it. The refresh paths roll back and begin a new one, so a
     * transaction is often left open between user actions. formWindowClosed closes it.
     */
    private EntityManager entityManager;
    /**
     * Built from the persistence unit name read from the resource bundle, and closed together with
     * entityManager when the window closes for good.
     */
    private javax.persistence.EntityManagerFactory entityManagerFactory;
    /**
     * Starts as a query on id -1 so the bound list begins empty. UpdateListData replaces it with a
     * query filtered on IdInterCult, and refreshDataIPHY reruns whichever query is current.
     */
    private Query Herbicidequery;
    /**
     * Starts as the -1 query as well. SetListDataTillage rebuilds it from the tillage ids linked
     * to the conduite's intermediate crops, and refreshDataTillage reruns it.
     */
    private Query queryTillage;
    /**
     * Observable list bound to masterTableTillage. Code that changes its contents with
     * clear/addAll keeps the same instance, so the table binding made in initComponents stays
     * attached. Table rows map to list entries through convertRowIndexToModel.
     */
    private List<Tillage> listTillage;

    /**
     * Observable list bound to IPHYmasterTable, and to the herbicide entry fields through the
     * table's selectedElement. It is kept as the same instance for the same reason as listTillage.
     */
    private List<Herbicideintercropapp> Herbicidelist;

    /**
     * Raw list of Sowing rows read through Semisquery, which selects by one id. It is filled by
     * InitSemisData and refreshDataSemis; no table is bound to it.
     */
    List Semislist;
    private Query Semisquery;
    /**
     * Helper used for parsing combo strings to int (SetAsA_Int), centring the frame, formatting
     * doubles and the comma replacement in the focus-lost handlers.
     */
    LasyTools Tool = new LasyTools();
    /**
     * Equipment helper: lists tools, maps names to ids, gives the default tool index, checks
     * frequency fields, and decides through CalculCout whether an energy cost applies.
     */
    OutilMod Outil = new OutilMod();
    /**
     * Id of the pesticide chosen in the herbicide combo, resolved by name in SaveDataHerbicides
     * just before it is linked to the application.
     */
    int IdIphySelected;
    /**
     * Key for everything the frame loads or saves. Only the int constructor sets it; the no-arg
     * constructor leaves it at 0.
     */
    int ConduiteID;
    /**
     * Crop id matching the name selected in the intercrop combo, set by SetCultureSelect. While
     * the placeholder entry is selected it keeps its previous value, 0 before any crop has been
     * chosen.
     */
    int idCultureSelect;
    /**
     * Id of the Intermediatecrop of this conduite. InitInterCrop finds it, or creates the record
     * through AddInterCrop when the lookup returns 0. Sowing, herbicide and tillage links all hang
     * on it.
     */
    int IdInterCult;
    /**
     * Tillage row being added (set by addTillage) or last clicked (read from hidden column 6).
     * SaveDataTillage updates cost and equipment only on the row with this id.
     */
    int IdTillage;
    /**
     * Herbicide application id of the row being added, or of the row last clicked (read from
     * hidden column 10). The save path finds and merges the entity by this id.
     */
    int IdIphyApp;
    /**
     * Sowing id linked to the intercrop, refreshed by InitSemisData and set to the new id by
     * SaveSemisData on insert. VerroujCheckBoxMouseReleased treats 0 as no stored sowing.
     */
    int idSm;
    /**
     * densite, CoutSem and prix hold the last values parsed or computed by the sowing field
     * handlers. SaveSemisData writes these fields, not the text boxes, so a value is saved only
     * after its handler has run.
     */
    double densite;
    double CoutSem;
    double prix;
    /**
     * DH and UniteDH are filled on the event thread by SetDhFields and copied into dhField and
     * jTextFieldUniteDH by Task.done. UniteDH keeps its previous text when the lookup returns no
     * unit.
     */
    double DH = 0.00;
    String UniteDH = "";
    /**
     * True while the sowing block is in add mode. SaveSemisData then assigns a new id and links
     * the sowing to the intercrop after committing; otherwise it updates the sowing found by idSm.
     */
    boolean AddSemis = false;
    /**
     * True only while a row made by AddHerbicide is unsaved. It decides which confirmation
     * SaveDataHerbicides shows, and is cleared on save and on cancel.
     */
    boolean AddIpest = false;
    /**
     * Set when the user cancels the quit prompt in formWindowClosing. formWindowClosed then shows
     * the frame again instead of closing the EntityManager, and resets the flag.
     */
    boolean ExitMsg = false;
    /**
     * True between addTillage and a successful save or a cancel. SaveDataTillage uses it to create
     * the Tillageintercrop link only for a new row.
     */
    boolean AddTillage = false;
    /**
     * Worker created fresh for each lookup in ShowDhValues, because a SwingWorker can be executed
     * only once.
     */
    private Task task;
    /**
     * Caption doubles as state: AJOUTER means idle; ANNULER means a herbicide or tillage row is
     * being added and the next click cancels it. OnClose reads the caption to detect unsaved work.
     */
    private JButton AddItemButton;
    private JButton AddItemButtonSemis;
    private JButton CloseButton;
    private JButton DeleteItemButton;
    /**
     * Caption doubles as state: SUPPRIMER deletes the stored sowing, while a
     * REINITIALISER/RÉINITIALISER caption means unsaved edits and the next click reloads the
     * stored values.
     */
    private JButton DeleteItemButtonSemis;
    JTextField DensiteField;
    JLabel DensiteLabel;
    JTextField FreqInterField;
    JLabel FreqInterLabel;
    JPanel IPHYjPanel;
    /**
     * Eleven bound columns: name, day, month, tool, treatment, frequency, % surface, registered
     * dose, dose, unit, and the application id in column 10 at width 1. Handlers address cells by
     * these indices.
     */
    private JTable IPHYmasterTable;
    JTextArea JTextAreaInfo;
    JPanel MainjPanel;
    JTextField PrixSemenceField;
    JLabel PrixSemencejLabel;
    JLabel PrixSemencejLabel1;
    JTextField PrixUnitaireField;
    private JButton SaveItemBtnSemis;
    private JButton SaveItemButton;
    JPanel TillagejPanel;
    JTextField TotalePField;
    JLabel TotalePLabel;
    JTextField UnitSemField;
    JLabel UnitSemLabel;
    /**
     * When selected, the unit seed price shown comes from the stored sowing. When cleared,
     * InitSemisData reloads the price of the selected crop and recomputes the seed cost.
     */
    JCheckBox VerroujCheckBox;
    JTextField consoField;
    JLabel consoLabel;
    JTextField dhField;
    JLabel dhLabel;
    JTextField doseField;
    JLabel doseLabel;
    JLabel equipmentLabel;
    JMenuItem exitMenuItem;
    JMenu fileMenu;
    JTextField frequencedinterventionField;
    JLabel frequencedinterventionLabel;
    JComboBox jComboBoxEquip;
    JComboBox jComboBoxEquipTillage;
    /**
     * Index 0 is the placeholder entry added by InitCropList. Several handlers treat index 0 as no
     * intermediate crop chosen, and the close path then deletes the intercrop record.
     */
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
    JScrollPane masterScrollPane;
    JScrollPane masterScrollPane1;
    /**
     * Seven bound columns: day, month, equipment name, work rate, consumption, frequency, and the
     * tillage id in hidden column 6, which the click handler reads into IdTillage.
     */
    private JTable masterTableTillage;
    JMenuBar menuBar;
    JComboBox moisFieldSemis;
    JLabel moisLabel;
    JLabel moisLabel1;
    JLabel moisLabelSemis;
    JComboBox moisTillageField;
    JTextField performancedetravailField;
    JLabel performancedetravailLabel;
    JLabel rendementLabel1;
    /**
     * Holds the table bindings and every field-to-selectedElement binding. It is bound once, at
     * the end of initComponents, after all bindings have been added.
     */
    private BindingGroup bindingGroup;

    /**
     * Worker that does no lookup itself. It animates jProgressBarForDH while the dose already
     * computed on the event thread waits to be shown, then writes DH and UniteDH into the fields
     * in done.
     */
    class Task extends SwingWorker<Void, Void> {

        /**
         * Calcule les champs DH en tâche de fond en faisant avancer la progression.
         */
        @Override
        public Void doInBackground() {
            Random random = new Random();
            // progress starts at the depth of the worker thread's current call stack, not at 0. If
            // that depth is already 100 or more, the loop is skipped and only done runs.
            int progress = 0;
            //Initialiser la progression à 0 :
            setProgress(0);

            // DH and UniteDH are computed on the event thread before the worker starts. The loop
            // only animates the bar and changes neither value.

            progress = Thread.currentThread().getStackTrace().length;

            // Each pass adds a random step of 0 to 9 and reports the capped value. Starting at 15
            // with steps 9, 4 and 7, the bar shows 24, 28, 35 and so on, until a step carries the
            // total past 100 and 100 is sent.
            while (progress < 100) {
                //Sommeil de 50ms :
                try {
                    // The 50 ms pause spaces progress events out; an interrupt during the sleep is
                    // swallowed and the loop carries on.
                    Thread.sleep(50);
                } catch (InterruptedException ignore) {
                }
                progress += random.nextInt(10);
                setProgress(Math.min(progress, 100));
            }

            // Clears any interrupt flag left on the pooled worker thread before returning.
            Thread.interrupted();
            return null;
        }

        /**
         * Exécuté sur EDT
         */
        @Override
        public void done() {
            // done runs on the event thread. Because dhField is bound READ_WRITE to the selected
            // row's dh, setting its text also pushes the value into that row.
            jTextFieldUniteDH.setText(UniteDH);
            dhField.setText("" + DH);
            // A null cursor makes the frame use its parent's cursor again, ending the wait cursor
            // set in ShowDhValues.
            InterCultureFrame.this.setCursor(null);
        }
    }

    /**
     * Used by main: the components and EntityManager are built, but ConduiteID stays 0 and none of
     * the loading steps run.
     */
    public InterCultureFrame() {
        initComponents();
    }

    /**
     * Loading order matters: the crop combo must be filled before InitInterCrop selects a name in
     * it, SetCultureSelect must follow that selection, and the tillage, herbicide and sowing loads
     * read IdInterCult and idCultureSelect.
     */
    public InterCultureFrame(int idcdt) throws ParseException {
        initComponents();
        ConduiteID = idcdt;
        this.setLocation(Tool.CentreFrame(this));

        // Needs entityManager and ConduiteID. find returns null for an unknown id, and the label
        // call then throws.
        AfficheCdtSelect();
        InitCropList();
        // May create the intermediate crop record when none exists yet, so IdInterCult is non-zero
        // after this call whenever InterCropMod succeeds.
        InitInterCrop();
        SetCultureSelect();
        SetListDataTillage(ConduiteID);
        // Loads the herbicide applications of IdInterCult into the bound list, so it must run
        // after InitInterCrop.
        UpdateListData();
        InitListOutilSemis();
        InitListEquip();
        InitListIphy();
        jTextFieldUniteDH.setText("");
        // Locked first, so InitSemisData shows the stored unit price of an existing sowing; it
        // clears the box itself when no sowing is found.
        VerroujCheckBox.setSelected(true);
        InitSemisData();
        // Both entry areas start read-only until the user adds a row or clicks one; this also
        // disables the shared Save and Delete buttons.
        SetFreeseHerbicides(false);
        SetFreeseTillage(false);
        jDialogInfo.setVisible(false);
    }

    /**
     * Writes the conduite name and its crop name into the two header labels, each behind a bundle
     * prefix.
     */
    private void AfficheCdtSelect() {
        String NameCrop;
        CultureMod CropT = new CultureMod();
        //Affiche le nom de la conduite selectionnée:
        jLabelCurrentCdt.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("CONDUITE") + entityManager.find(Conduites.class, ConduiteID).getNomcdt());
        //Affiche la culture selectionnée:
        NameCrop = CropT.GetNameCultByIdCdt(ConduiteID);
        jLabelCurrentCrop.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("CULTURE ") + NameCrop);
    }

    /**
     * Finds the intercrop of the conduite and shows its type in the combo. A returned id of 0
     * means none exists, so one is created. If the stored type is not one of the combo's items,
     * JComboBox keeps the current selection, which is the placeholder set by InitCropList.
     */
    private void InitInterCrop() throws ParseException {
        InterCropMod IT = new InterCropMod();
        String Cultrecup = "";
        IdInterCult = IT.GetInterCropID(ConduiteID);
        if (IdInterCult == 0) {
            AddInterCrop();
        } else {
            String VarCrop = entityManager.find(Intermediatecrop.class, IdInterCult).getTypeinterculture();
            jComboBoxListInterCrops.setSelectedItem(VarCrop);
        }
        try {
            Cultrecup = jComboBoxListInterCrops.getSelectedItem().toString();
        } catch (NullPointerException ex) {
            Cultrecup = "";
        }
        // Falls back to the placeholder when nothing readable is selected; a null selection is
        // caught above and treated as empty.
        if (Cultrecup.equals("")) {
            jComboBoxListInterCrops.setSelectedIndex(0);
        }

    }

  
    /**
     * Delegates creation to InterCropMod with this frame's EntityManager and reads the new id from
     * its IdInterCrop field afterwards.
     */
    private void AddInterCrop() throws ParseException {
        InterCropMod IT = new InterCropMod();
        IT.AddInterCrop(ConduiteID, entityManager);
        IdInterCult = IT.IdInterCrop;
    }

    /**
     * Stores the selected combo text as the intercrop type and links the Crop found by
     * idCultureSelect. An empty selection skips the save.
     */
    public void SaveInterCrop(int IdInterCrop) throws ParseException {

        String CropSelect = "";
        try {
            CropSelect = jComboBoxListInterCrops.getSelectedItem().toString();
        } catch (NullPointerException ex) {
            CropSelect = "";
        }
        if (!CropSelect.equals("")) {
            Intermediatecrop IT = entityManager.find(Intermediatecrop.class, IdInterCrop);
            // Starts a transaction only when none is open, since the shared EntityManager may
            // already be inside one left by a refresh.
            if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }
            IT.setTypeinterculture(CropSelect);
            IT.setCrop(entityManager.find(Crop.class, idCultureSelect));

            // IT came from find and is already managed; persist leaves it managed and the commit
            // writes the changes.
            entityManager.persist(IT);
            entityManager.getTransaction().commit();

        }

    }

    /**
     * Shows the undecorated hint dialog offset 100 px up and left of the mouse pointer. The layout
     * fixes the dialog at 200 by 76, so callers can set the text after it is shown.
     */
    private void afficheDialogInfoLeft() {
        PointerInfo P = MouseInfo.getPointerInfo();
        Point Location = P.getLocation();
        jDialogInfo.setLocation(Location.x - 100, Location.y - 100);
        jDialogInfo.pack();
        jDialogInfo.toFront();
        jDialogInfo.setVisible(true);
    }

    /**
     * Same as afficheDialogInfoLeft, but placed 50 px right and 25 px below the pointer.
     */
    private void afficheDialogInfoRight() {
        PointerInfo P = MouseInfo.getPointerInfo();
        Point Location = P.getLocation();
        jDialogInfo.setLocation(Location.x + 50, Location.y + 25);
        jDialogInfo.pack();
        jDialogInfo.toFront();
        jDialogInfo.setVisible(true);
    }

  
    
    /**
     * Rebuilds the intercrop combo: the placeholder at index 0, then every Crop name in query
     * order.
     */
    private void InitCropList() {
        jComboBoxListInterCrops.removeAllItems();
        jComboBoxListInterCrops.addItem(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("AUCUNE"));
        List<Crop> CropList = (List<Crop>) entityManager.createQuery("SELECT c FROM Crop c").getResultList();

        if (!CropList.isEmpty()) {
            for (Crop Cr : CropList) {
                jComboBoxListInterCrops.addItem(Cr.getName());
            }
        }
        // Leaves the placeholder selected; InitInterCrop then selects the stored type, if any.
        jComboBoxListInterCrops.setSelectedIndex(0);
    }

    /**
     * Asks before closing only when the caption state shows unsaved work: AddItemButton reading
     * ANNULER, or the sowing delete button reading the RÉINITIALISER text. Otherwise the frame is
     * disposed at once.
     */
    private void OnClose() throws ParseException {
        if (AddItemButton.getText().equals(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("ANNULER"))
                || DeleteItemButtonSemis.getText().equals(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("RÉINITIALISER"))) {

            // OK disposes the frame. Cancel or dismissing the dialog leaves it open.
            int choix = JOptionPane.showConfirmDialog(null, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("QUITTER_SANS_SAUVEGARDER"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION);
            if (choix == JOptionPane.OK_OPTION) {
                dispose();
            }
        } else {
            this.dispose();
        }

    }
     /**
      * Maps the selected crop name to its id through CultureMod. An empty selection or the
      * placeholder leaves idCultureSelect unchanged.
      */
     private void SetCultureSelect() {
        CultureMod CropTools = new CultureMod();
        String CultSelect = "";
        try {
            CultSelect = jComboBoxListInterCrops.getSelectedItem().toString();
        } catch (NullPointerException ex) {
            CultSelect = "";
        }

        if (!CultSelect.equals("")
                && !CultSelect.equals(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("AUCUNE"))) {
            try {
                idCultureSelect = CropTools.GetIdCultByNameCult(CultSelect);
            } catch (NullPointerException ex) {
                idCultureSelect = 0;
                System.out.println("Identifiant culture introuvable");
            }

        }
        
    }

    /**
     * Fills both equipment combos from one tool list. The tillage combo gets an extra first entry,
     * so its indices are one higher than those of jComboBoxEquip for the same tool.
     */
    private void InitListEquip() {
        int IndexOutilDefaut = 0;
        jComboBoxEquip.removeAllItems();
        jComboBoxEquipTillage.removeAllItems();
        // This first entry is what SetEquipData treats as index 0, meaning no equipment chosen.
        jComboBoxEquipTillage.addItem(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("AUCUN"));
        List<Equipment> Eq = Outil.GetListOfOutil();
         
        if (!Eq.isEmpty()) {
            for (Equipment E : Eq) {
                jComboBoxEquip.addItem(E.getName());
                jComboBoxEquipTillage.addItem(E.getName());

            }
          
        }
         // OutilMod's default index applies to the herbicide combo only; the tillage combo starts
         // on the no-equipment entry.
         IndexOutilDefaut = Outil.GetOutilDefaultIndex();
        jComboBoxEquip.setSelectedIndex(IndexOutilDefaut);
        jComboBoxEquipTillage.setSelectedIndex(0);
    }

    /**
     * Loads the sowing linked to the intercrop into the sowing fields and sets the sowing buttons,
     * or resets the block to add mode when none is linked. When the lock box is clear, the unit
     * price and seed cost are then recomputed from the crop's price.
     */
    private void InitSemisData() throws ParseException {
        CultureMod CropTools = new CultureMod();
        InterCropMod IT = new InterCropMod();
        SowingMod SemisTools = new SowingMod();
        String OutilName = "";
        String D = "";
        // The seed unit comes from the selected crop, so SetCultureSelect must have run first.
        String UnitSem = CropTools.ReturnUnitSemence(idCultureSelect);

        // The query that follows selects the sowing with this id.
        idSm = IT.GetInterCropSemis(IdInterCult);

        Semisquery = entityManager.createQuery("SELECT s FROM Sowing s WHERE s.id = " + idSm);
        List<Sowing> listSm = Semisquery.getResultList();
        // Replaces the contents rather than the list, so the observable instance created in
        // initComponents is kept.
        Semislist.clear();

        Semislist.addAll(listSm);
        UnitSemField.setText(UnitSem);

        DeleteItemButtonSemis.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SUPPRIMER"));
        // With a stored sowing, its date, tool, density and cost are shown, and Add is disabled
        // because the intercrop already has one.
        if (!listSm.isEmpty()) {

            for (Sowing Sm : listSm) {
                DeleteItemButtonSemis.setEnabled(true);
                jourFieldSemis.setSelectedItem(Sm.getJour().toString());
                moisFieldSemis.setSelectedItem(Sm.getMois().toString());
                OutilName = Sm.getIdequip().getName();
                jComboBoxOutil.setSelectedItem(OutilName);

                // Locked: the stored unit price is shown and Save stays off until some field
                // changes.
                if (VerroujCheckBox.isSelected()) {
                    PrixUnitaireField.setText(Sm.getPrixsemencesparha().toString());
                    DeleteItemButtonSemis.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SUPPRIMER"));
                    SaveItemBtnSemis.setEnabled(false);

                } else {
                    // Unlocked: Save is enabled. When Add is disabled, a stored sowing exists, so
                    // the delete button becomes a reset.
                    SaveItemBtnSemis.setEnabled(true);
                    if (!AddItemButtonSemis.isEnabled()) {
                        DeleteItemButtonSemis.setEnabled(true);
                        DeleteItemButtonSemis.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("REINITIALISER"));
                    }

                }
                // densite is taken from the record, so a save without touching the density field
                // keeps the stored value.
                densite = Sm.getDensite();
                DensiteField.setText(Sm.getDensite().toString());
                PrixSemenceField.setText(Sm.getCoutsemencesha().toString());
                AddItemButtonSemis.setEnabled(false);
                AddSemis = false;
            }
          
        } else {
            // No sowing linked: the block is reset to defaults, unlocked, frozen, and only Add is
            // enabled, with AddSemis set so the next save inserts.
            VerroujCheckBox.setSelected(false);
            jourFieldSemis.setSelectedIndex(0);
            moisFieldSemis.setSelectedIndex(0);
            // The default tool is looked up by a name held in the bundle, so the default follows
            // the bundle text.
            jComboBoxOutil.setSelectedIndex(Outil.GetOutilDefaultIndex(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SEMOIR 4 M")));
            DensiteField.setText("");
            PrixSemenceField.setText("");
            DeleteItemButtonSemis.setEnabled(false);
            SetFreeseSemis(false);
            AddItemButtonSemis.setEnabled(true);
            AddSemis = true;
            SaveItemBtnSemis.setEnabled(false);
        }
        if (!VerroujCheckBox.isSelected()) {
            // Unlocked prices follow the crop's current unit price, and the seed cost is
            // recomputed by SowingMod from the density text and that price.
            PrixUnitaireField.setText("" + CropTools.GetPriceCulture(idCultureSelect));
            try {
                D = DensiteField.getText();
            } catch (NullPointerException ex) {
                D = "0.0";
            }
            try {
                prix = SemisTools.Getprix(PrixUnitaireField.getText());
                // A ParseException from either conversion is logged and leaves the seed cost field
                // as it was before this block.
                CoutSem = SemisTools.GetCoutSemence(D, PrixUnitaireField.getText());
                PrixSemenceField.setText("" + CoutSem);
            } catch (ParseException ex) {
                Logger.getLogger(InterCultureFrame.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

    }

    /**
     * Fills the sowing tool combo with every tool name and no placeholder, so index 0 is the first
     * tool.
     */
    private void InitListOutilSemis() {
        List<Equipment> OutilList = Outil.GetListOfOutil();

        jComboBoxOutil.removeAllItems();
        if (!OutilList.isEmpty()) {
            for (Equipment Eq : OutilList) {
                jComboBoxOutil.addItem(Eq.getName());
            }

        }

    }

    /**
     * Writes the sowing block to the database. A new sowing gets the next id and is linked to the
     * intercrop after the commit; an existing one is found by idSm and updated in place.
     */
    private void SaveSemisData() throws ParseException {
        Sowing Sm = new Sowing();
        int IdCurrentSm = 0;
        SowingMod SemisTools = new SowingMod();
        // SetCouts loads the cost figures for the selected tool into this SowingMod instance.
        SemisTools.SetCouts(jComboBoxOutil.getSelectedItem().toString());
        double CoutEnergie = 0.0;
        int IdOutil;
        try {
            // GetSemiCoutNRJ returns 0 when the cost does not apply or a date cannot be parsed; a
            // NullPointerException from a missing selection also falls back to 0.
            CoutEnergie = GetSemiCoutNRJ();
        } catch (NullPointerException ex) {

               CoutEnergie = 0.0;
        }

        // The transaction is opened before the new id is assigned, so the insert and the field
        // writes go into one commit.
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        if (AddSemis) {
            // The new id is one more than the last id reported by SowingMod; for example, last id
            // 41 gives 42. idSm is updated so the link below uses it.
            IdCurrentSm = SemisTools.getLastSemisId() + 1;
            Sm.setId(IdCurrentSm);
            idSm = IdCurrentSm;

        } else {
           // Update path: the sowing must already exist under idSm, or find returns null and the
           // setters that follow throw.
           Sm = entityManager.find(Sowing.class, idSm);
        }
        // Day and month combos hold strings such as "7", which SetAsA_Int turns into the stored
        // ints.
        Sm.setJour(Tool.SetAsA_Int( jourFieldSemis.getSelectedItem().toString()));
        Sm.setMois(Tool.SetAsA_Int(moisFieldSemis.getSelectedItem().toString()));
        IdOutil = Outil.GetIdOutilByName(jComboBoxOutil.getSelectedItem().toString());
        Equipment OutilE = entityManager.find(Equipment.class, IdOutil);
        Sm.setIdequip(OutilE);
        // prix is re-parsed from the text here, while densite and CoutSem come from the fields
        // last set by the focus and key handlers.
        prix = SemisTools.Getprix(PrixUnitaireField.getText());
        Sm.setPrixsemencesparha(prix);
        Sm.setDensite(densite);
        Sm.setCoutsemencesha(CoutSem);
        Sm.setCoutenergetique(CoutEnergie);
        // persist inserts a new entity, or has no effect on the managed one found by idSm; the
        // commit writes either.
        entityManager.persist(Sm);
        entityManager.getTransaction().commit();
        // refresh reloads the row, so values changed by the database are seen before the link is
        // made.
        entityManager.refresh(Sm);
        // The intercrop link is written only after the sowing row is committed, so the id it
        // points to exists.
        if (AddSemis) {
            InterCropMod IT = new InterCropMod();
            IT.AddInterCropSemis(IdInterCult, idSm);

        }

    }

    /**
     * Energy cost of sowing: OutilMod.CalculCout decides from the conduite, day, month and tool
     * name whether a cost applies; if it does, the value comes from the SowingMod loaded for the
     * tool, otherwise 0.
     */
    private double GetSemiCoutNRJ()
    {
        double CoutEnergie = 0;
        try
        {
            SowingMod SemisTools = new SowingMod();
            SemisTools.SetCouts(jComboBoxOutil.getSelectedItem().toString());
            boolean AddCout = false;
            int D = Tool.SetAsA_Int(jourFieldSemis.getSelectedItem().toString());
            int M = Tool.SetAsA_Int(moisFieldSemis.getSelectedItem().toString());
            String OutilN = "";
            try
            {
                OutilN = jComboBoxOutil.getSelectedItem().toString();
            } catch (NullPointerException ex)
            {
                OutilN = "";
            }
            // A ParseException from the day or month conversion skips this test and leaves the
            // result at 0.
            AddCout = Outil.CalculCout(ConduiteID, D, M, OutilN);
            if (AddCout)
            {
                try
                {
                    CoutEnergie = SemisTools.CoutEnergie;
                } catch (NullPointerException ex)
                {
                    CoutEnergie = 0;
                }
            } else
            {
                CoutEnergie = 0;
            }
        } catch (ParseException ex)
        {
            // The logger is named after SemisFrame; the error is logged and 0 is returned.
            Logger.getLogger(SemisFrame.class.getName()).log(Level.SEVERE, null, ex);
        }

        return CoutEnergie;
    }

    /**
     * Mirrors GetSemiCoutNRJ and returns the SowingMod economic cost. The day and month here come
     * from the tillage combos, while the tool comes from the sowing combo.
     */
    private double GetSemiCoutEco()
    {
        double CoutEco = 0;
        try
        {
            SowingMod SemisTools = new SowingMod();
            new ItkMod();
            SemisTools.SetCouts(jComboBoxOutil.getSelectedItem().toString());
            boolean AddCout = false;
            int D = Tool.SetAsA_Int(jourTillageField.getSelectedItem().toString());
            int M = Tool.SetAsA_Int(moisTillageField.getSelectedItem().toString());
            String OutilN = "";
            try
            {
                OutilN = jComboBoxOutil.getSelectedItem().toString();
            } catch (NullPointerException ex)
            {
                OutilN = "";
            }
            AddCout = Outil.CalculCout(ConduiteID, D, M, OutilN);
            if (AddCout)
            {
                try
                {
                    CoutEco = SemisTools.CoutEco;
                } catch (NullPointerException ex)
                {
                    CoutEco = 0;
                }
            } else
            {
                CoutEco = 0;
            }
        } catch (ParseException ex)
        {
            Logger.getLogger(SemisFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
        return CoutEco;
    }

    /**
     * Toggles only the sowing inputs and the lock box; callers set the sowing buttons themselves.
     */
    private void SetFreeseSemis(boolean Statut)
    {
        jourFieldSemis.setEnabled(Statut);
        moisFieldSemis.setEnabled(Statut);
        jComboBoxOutil.setEnabled(Statut);
        DensiteField.setEnabled(Statut);
        PrixUnitaireField.setEnabled(Statut);
        PrixSemenceField.setEnabled(Statut);
        VerroujCheckBox.setEnabled(Statut);
    }

    /**
     * Discards pending sowing changes. A transaction is opened if needed so rollback has one to
     * end, then a fresh one is begun and every sowing of the current query is refreshed from the
     * database.
     */
    private void refreshDataSemis()
    {
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive())
        {
            entityManager.getTransaction().begin();
        }
        // Rolling back undoes anything written but not committed in the shared transaction,
        // including unsaved herbicide or tillage edits.
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();
        // The result is refreshed before it goes back into Semislist, so the list shows database
        // state.
        Collection data = Semisquery.getResultList();
        for (Object entity : data)
        {
            entityManager.refresh(entity);
        }
        Semislist.clear();
        Semislist.addAll(data);
    }

    /**
     * Deletes the sowing linked to the intercrop after confirmation, then clears the link through
     * InterCropMod once the delete is committed.
     */
    private void DeleteSemis() throws ParseException
    {

        int choix = JOptionPane.showConfirmDialog(null, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("CONFIRMER_SUPPRESSION_IRRÉVOCABLE"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION);
        if (choix == JOptionPane.OK_OPTION)
        {
            InterCropMod IT = new InterCropMod();
            // The linked id is read again from InterCropMod, not from idSm. The query yields no
            // rows when nothing is linked, and the commit and link removal still run.
            List<Sowing> SmView = entityManager.createQuery("SELECT s FROM Sowing s WHERE s.id =" + IT.GetInterCropSemis(IdInterCult)).getResultList();
            if (SmView != null)
            {
                for (Sowing sm : SmView)
                {
                    // Removals are queued on the EntityManager before the transaction is opened
                    // below, and are written by its commit.
                    entityManager.remove(sm);
                }

                if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive())
                {
                    entityManager.getTransaction().begin();
                }
                Semislist.removeAll(SmView);
                entityManager.getTransaction().commit();
                //Supprime la clef etrangere dans Semis
                IT.RemoveInterCrop_Sowing(IdInterCult);
                // Delete stays off until InitSemisData, called by the button handler, resets the
                // block to add mode.
                DeleteItemButtonSemis.setEnabled(false);
            }
        }
    }

    /**
     * Same rollback-and-reload pattern as refreshDataSemis, for tillage. Used to cancel an add
     * (the rollback drops the persisted new row) and after the tillage query is rebuilt.
     */
    private void refreshDataTillage()
    {
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive())
        {
            entityManager.getTransaction().begin();
        }
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();
        Collection data = queryTillage.getResultList();
        for (Object entity : data)
        {
            entityManager.refresh(entity);
        }
        listTillage.clear();
        listTillage.addAll(data);
    }

    /**
     * Also toggles the shared Save and Delete buttons, so freezing the tillage fields disables
     * those buttons for the herbicide tab too.
     */
    private void SetFreeseTillage(boolean Statut)
    {
        jourTillageField.setEnabled(Statut);
        moisTillageField.setEnabled(Statut);
        jComboBoxEquipTillage.setEnabled(Statut);
        frequencedinterventionField.setEnabled(Statut);
        consoField.setEnabled(Statut);
        performancedetravailField.setEnabled(Statut);
        // Save and Delete sit under the tab pane and serve whichever tab is showing.
        SaveItemButton.setEnabled(Statut);
        DeleteItemButton.setEnabled(Statut);
    }

    /**
     * Energy cost of a tillage row: if CalculCout accepts the conduite, date and tool, the tool's
     * cost comes from OutilMod for this conduite; otherwise 0.
     */
    private double GetTillageCoutNRJ()
    {
        boolean AddCout = false;
        double CoutEnergie = 0;
        int IdOutil = 0;
        int D = 0;
        int M = 0;
        String OutilN = "";
        try
        {
            // A parse failure is swallowed, leaving day and month at 0 for the CalculCout check.
            D = Tool.SetAsA_Int(jourTillageField.getSelectedItem().toString());
            M = Tool.SetAsA_Int(moisTillageField.getSelectedItem().toString());
        } catch (ParseException ex)
        {
        }
        try
        {
            OutilN = jComboBoxEquipTillage.getSelectedItem().toString();
        } catch (NullPointerException ex)
        {
            OutilN = "";
        }
        // The no-equipment entry is passed on as a tool name like any other.
        AddCout = Outil.CalculCout(ConduiteID, D, M, OutilN);
        if (AddCout)
        {
            IdOutil = Outil.GetIdOutilByName(OutilN);
            CoutEnergie = Outil.GetEquipCoutNRJ(ConduiteID, IdOutil);
        }
        return CoutEnergie;
    }

    /**
     * Starts a new tillage row: it takes the next id, persists an empty Tillage, appends it to the
     * bound list so it shows as the last row, selects that row and puts the form in add mode.
     */
    private void addTillage()
    {
        Tillage t = new Tillage();
        TillageMod TL = new TillageMod();
        IdTillage = 0;
        // New id is the last id reported by TillageMod plus one.
        IdTillage = TL.getLastTillageId() + 1;
        t.setIdtillage(IdTillage);
        AddTillage = true;
        SetFreeseTillage(true);
        // The new row is only persisted, not committed, so the rollback in refreshDataTillage
        // removes it if the user cancels.
        entityManager.persist(t);
        listTillage.add(t);
        // The last list index is used as the view row, and the table is scrolled so the new row is
        // visible.
        int row = listTillage.size() - 1;
        masterTableTillage.setRowSelectionInterval(row, row);
        masterTableTillage.scrollRectToVisible(masterTableTillage.getCellRect(row, 0, true));
        jComboBoxEquipTillage.setSelectedIndex(0);
        // Frequency defaults to 1; the field is bound to the selected row, so the row receives it
        // too.
        frequencedinterventionField.setText("1");
        // The ANNULER caption makes the next click on this button cancel the add.
        AddItemButton.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("ANNULER"));
        DeleteItemButton.setEnabled(false);
        jourTillageField.requestFocus();
    }

    /**
     * Saves the tillage tab. The first commit writes the bound edits and any new row. The rows are
     * then merged and refreshed, a new row is linked to the intercrop, the energy cost and
     * equipment of the row whose id is IdTillage are set, and a second commit stores them.
     */
    private void SaveDataTillage() throws ParseException
    {
        try
        {
            if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive())
            {
                entityManager.getTransaction().begin();
            }
            // Commits whatever the bindings wrote into the Tillage entities, including the
            // persisted new row.
            entityManager.getTransaction().commit();
            // Reopens a transaction and reloads each row from the database; the cost and equipment
            // set below go into that transaction.
            UpdateDataTillage();
            // Only a new row needs its Tillageintercrop link, made after the row is committed so
            // its id exists.
            if (AddTillage)
            {
                TillageMod TL = new TillageMod();
                TL.Add_TillageInterCrop(IdTillage, IdInterCult);
                JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("ENREGISTREMENT_REUSSI"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("CONFIRMATION_SAUVEGARDE"), JOptionPane.PLAIN_MESSAGE);
            } else
            {
                JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("MISE_A_JOUR EFFECTUEE"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("CONFIRMATION DE LA MISE À JOUR"), JOptionPane.PLAIN_MESSAGE);
            }

            // Cost and equipment are recalculated only for the row with IdTillage, using the
            // current combo values.
            for (Tillage t : listTillage)
            {
                if (IdTillage == t.getIdtillage())
                {
                    t.setCoutenergetique(GetTillageCoutNRJ());
                    try
                    {
                        int IDequip;
                        IDequip = Outil.GetIdOutilByName(jComboBoxEquipTillage.getSelectedItem().toString());
                        t.setIdequipment(entityManager.find(Equipment.class, IDequip));
                    } catch (NullPointerException ex)
                    {
                    }
                    entityManager.merge(t);
                }
            }
            // Second commit, for the cost and equipment just merged. AddTillage is cleared only
            // when it succeeds.
            entityManager.getTransaction().commit();
            AddTillage = false;
        } catch (RollbackException rex)
        {
            // On rollback, a new transaction is begun and every row is merged back, and the list
            // is refilled with the managed copies so the table keeps editing managed entities.
            rex.printStackTrace();
            entityManager.getTransaction().begin();
            List<Tillage> merged = new ArrayList<Tillage>(listTillage.size());
            for (Tillage t : listTillage)
            {
                merged.add(entityManager.merge(t));
            }
            listTillage.clear();
            listTillage.addAll(merged);
        }
    }

    /**
     * Opens a transaction if needed, then for each listed row finds the entity by id, merges it
     * and reloads it from the database. Anything changed on a row after the last commit is
     * overwritten by the refresh.
     */
    private void UpdateDataTillage()
    {
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive())
        {
            entityManager.getTransaction().begin();
        }
        for (Tillage t : listTillage)
        {
            int idtormv = t.getIdtillage();
            // find reloads by id, so a row whose database record no longer exists would give find
            // a null result.
            entityManager.merge(entityManager.find(Tillage.class, idtormv));
            entityManager.refresh(entityManager.find(Tillage.class, idtormv));
        }
    }

    /**
     * Rebuilds queryTillage for the conduite. For each technical operation that has an
     * intermediate crop, the tillage ids in its Tillageintercrop collection are OR-joined into one
     * JPQL query, and refreshDataTillage then reloads listTillage from it.
     */
    private void SetListDataTillage(int idCdte)
    {
        List OpList = null;
        List tillageList = null;
        int IdTravailSol = 0;
        String Sql = "";
        String SqlNext = "";
        boolean firstRun = false;
        ItkMod ItkTool = new ItkMod();
        // With id 0 the query is left unchanged, and the refresh at the end reruns whichever query
        // was current.
        if (idCdte != 0)
        {
            OpList = ItkTool.GetListOfOP(idCdte);
            List<Technicaloperations> ListOp = OpList;

            // Without operations, the query becomes a Tillageintercrop query on id -1 and the list
            // is emptied.
            if (ListOp.isEmpty())
            {
                // The -1 sentinel query stands for an empty result set.
                Sql = "SELECT t FROM Tillageintercrop t WHERE t.idtillage =-1";
                queryTillage = entityManager.createQuery(Sql);
                listTillage.clear();
            }
            if (!ListOp.isEmpty())
            {
                listTillage.clear();
                for (Technicaloperations T : ListOp)
                {
                    // Only operations carrying an intermediate crop add tillage ids.
                    if (T.getIntermediatecrop() != null)
                    {
                        int IdIntermediatecrop = T.getIntermediatecrop().getIntercrop();
                        Intermediatecrop It = entityManager.find(Intermediatecrop.class, IdIntermediatecrop);
                        // Refresh so the tillage collection reflects links committed through
                        // TillageMod in other code.
                        entityManager.refresh(It);
                        Collection Ic = It.getTillageintercropCollection();
                        String SqlInterCrop = "SELECT t FROM Tillageintercrop t";
                        List<Tillageintercrop> TillageintercropList = entityManager.createQuery(SqlInterCrop).getResultList();
                        // The query result is discarded; only this intercrop's own collection is
                        // walked.
                        TillageintercropList.clear();
                        TillageintercropList.addAll(Ic);
                        for (Tillageintercrop Til : TillageintercropList)
                        {
                            IdTravailSol = Til.getTillage().getIdtillage();
                            // The first id opens the WHERE clause and later ids add OR terms. Ids
                            // 3 then 7 give "SELECT t FROM Tillage t WHERE t.idtillage = 3 OR
                            // (t.idtillage = 7)".
                            if (firstRun == false)
                            {
                                Sql = "SELECT t FROM Tillage t WHERE t.idtillage = " + IdTravailSol;
                                firstRun = true;
                            } else
                            {
                                SqlNext = " OR (t.idtillage = " + IdTravailSol + ")";
                                Sql = Sql + SqlNext;
                            }
                        }
                    }
                }
                // When no operation had linked tillages, the -1 sentinel keeps the query valid and
                // the result empty.
                if (Sql.equals(""))
                {
                    Sql = "SELECT t FROM Tillage t WHERE t.idtillage =-1";
                }
                queryTillage = entityManager.createQuery(Sql);
                tillageList = queryTillage.getResultList();
            }
        }
        firstRun = false;
        // Reruns the new query into the bound list. Its rollback also discards unsaved edits in
        // the shared transaction.
        refreshDataTillage();
    }

    /**
     * Deletes the selected tillage rows. The confirmation is asked before the selection is
     * checked, so with no row selected the user is asked first and then told to pick a row.
     */
    private void DeleteTillage()
    {
        int choix = JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("CONFIRMER_SUPPRESSION"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION);
        if (masterTableTillage.getSelectedRow() != -1)
        {
            if (choix == JOptionPane.OK_OPTION)
            {
                // Several rows can be selected; each view index is converted to a list index
                // before the entity is read.
                int[] selected = masterTableTillage.getSelectedRows();
                List<Tillage> toRemove = new ArrayList<Tillage>(selected.length);
                for (int idx = 0; idx < selected.length; idx++)
                {
                    Tillage t = listTillage.get(masterTableTillage.convertRowIndexToModel(selected[idx]));
                    if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive())
                    {
                        entityManager.getTransaction().begin();
                    }
                    int idtormv = t.getIdtillage();
                    toRemove.add(t);
                    // Each row is removed and committed in its own transaction, so rows deleted
                    // before a failure stay deleted.
                    entityManager.remove(entityManager.find(Tillage.class, idtormv));
                    entityManager.getTransaction().commit();
                }
                // The list is changed only after all commits, so table indices stay valid while
                // the loop reads them.
                listTillage.removeAll(toRemove);

                SetFreeseTillage(false);
                AddItemButton.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("AJOUTER"));
            }
        } else
        {
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SELECTIONNER_LIGNE_AVANT_SUPPRIMER"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SUPPRESSION IMPOSSIBLE !"), JOptionPane.PLAIN_MESSAGE);
        }
    }

    /**
     * Fills the tillage work rate, fuel use and horsepower fields from the Equipment row whose
     * name matches the selected tool. The no-equipment entry, or a missing selection, clears the
     * horsepower field and sets fuel use to 0.0.
     */
    private void SetEquipData() throws ParseException
    {
        String Sql = "";
        String Outil = "";
        Double MyDoubleVar;
        MyDoubleVar = 0.0;
        try
        {
            // The tool name is read only while a tillage row is selected; otherwise it stays empty
            // and the no-equipment branch runs.
            if (masterTableTillage.getSelectedRow() != -1)
            {
                Outil = jComboBoxEquipTillage.getSelectedItem().toString();
                // Accented letters become LIKE wildcards, so "Herse étrille" is matched as "Herse
                // %trille" whatever the stored form of the accent.
                Outil = Outil.replace("é", "%");
                Outil = Outil.replace("è", "%");
            }
        } catch (NullPointerException ex)
        {
            Outil = "";
            System.out.println("Outil =null");
        }
        try
        {
            // Index 0 is the no-equipment entry added by InitListEquip.
            if (jComboBoxEquipTillage.getSelectedIndex() != 0 && (!Outil.equals("")))
            {
                Sql = "SELECT e FROM Equipment e WHERE e.name LIKE :name";
                // Both fields are set to "0" first, so a match with a null value shows 0 rather
                // than the previous tool's figure.
                performancedetravailField.setText("0");
                consoField.setText("0");
                List<Equipment> Eq = entityManager.createQuery(Sql).setParameter("name", Outil).getResultList();
                if (!Eq.isEmpty())
                {
                    for (Equipment E : Eq)
                    {
                        if (E.getPerformancedetravail() != null)
                        {
                            // These fields are bound to the selected row, and their caret
                            // listeners also write columns 3 and 4, so setting the text updates
                            // the row.
                            MyDoubleVar = E.getPerformancedetravail();
                            MyDoubleVar = Tool.FormatMyDouble(MyDoubleVar);
                            performancedetravailField.setText(MyDoubleVar + "");
                        }

                        if (E.getConso() != null)
                        {
                            MyDoubleVar = E.getConso();
                            MyDoubleVar = Tool.FormatMyDouble(MyDoubleVar);
                            consoField.setText(MyDoubleVar + "");
                        }

                        if (E.getNbchevaux() != null)
                        {
                            jTextFieldTypTracteur.setText(E.getNbchevaux() + "");
                        }
                    }
                } else
                {
                    // No Equipment row matched the pattern, so only the horsepower and fuel use
                    // fields are reset.
                    jTextFieldTypTracteur.setText("");
                    consoField.setText("0.0");
                }
            } else
            {
                jTextFieldTypTracteur.setText("");
                consoField.setText("0.0");

            }
        } catch (PersistenceException ex)
        {
            // A query failure is printed and the fields keep whatever the code above had set.
            Outil = "";
            System.out.println("Outil =null");
        }
    }

    /**
     * Starts a new herbicide application row: next id, link to the intercrop, first herbicide of
     * the list and the default sprayer as defaults. The row is persisted without a commit,
     * appended and selected, default cells are written, the entry fields are reset and the form is
     * switched to add mode.
     */
    private void AddHerbicide()
    {
        String Nom = "";
        int IDequip = 0;
        String OutilN = "";

        //flush only on commit while the new row is being built
        entityManager.setFlushMode(FlushModeType.COMMIT);

        // create new object............
        Herbicideintercropapp H = new Herbicideintercropapp();

        // enable herbicides fields
        SetFreeseHerbicides(true);

        //set default values
        IdIphyApp = getLastHerbicideAppId() + 1;
        H.setIdherbicideapp(IdIphyApp);
        H.setIdintercrop(entityManager.find(Intermediatecrop.class, IdInterCult));
        // Index 1 is the first real herbicide, because InitListIphy puts a blank entry at index 0.
        // With only the blank entry, getItemAt returns null and toString throws.
        Nom = jComboBoxListIphy.getItemAt(1).toString();
        if (!Nom.equals(""))
        {
            H.setIdpest(GetPesticide(Nom));
        }
        // Default tool from OutilMod, read back so the tool id can be resolved by name.
        jComboBoxEquip.setSelectedIndex(Outil.GetOutilDefaultIndex());
        try
        {
            OutilN = jComboBoxEquip.getSelectedItem().toString();
            IDequip = Outil.GetIdOutilByName(jComboBoxEquip.getSelectedItem().toString());
            H.setIdequip(entityManager.find(Equipment.class, IDequip));
        } catch (java.lang.NullPointerException ex)
        {
        }

        // Persisted only; the row is written by the first commit in SaveDataHerbicides, or dropped
        // by the rollback in refreshDataIPHY on cancel.
        entityManager.persist(H);
        Herbicidelist.add(H);
        int row = Herbicidelist.size() - 1;
        IPHYmasterTable.setRowSelectionInterval(row, row);
        // Scroll the IPHY master table to selection
        IPHYmasterTable.scrollRectToVisible(IPHYmasterTable.getCellRect(row, 0, true));
        // default values of the new table row
        IPHYmasterTable.setValueAt("", IPHYmasterTable.getSelectedRow(), 2);
        IPHYmasterTable.setValueAt("", IPHYmasterTable.getSelectedRow(), 3);
        // By column index: 4 treatment, 5 frequency 1, 6 treated surface 100 %, 7 registered dose,
        // 8 dose, 9 unit. The blank cells wait for the lookup and user entry.
        IPHYmasterTable.setValueAt(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("EN SURFACE"), row, 4);
        IPHYmasterTable.setValueAt("1", row, 5);
        IPHYmasterTable.setValueAt("100", row, 6);
        IPHYmasterTable.setValueAt("", row, 7);
        IPHYmasterTable.setValueAt("", row, 8);
        IPHYmasterTable.setValueAt("", IPHYmasterTable.getSelectedRow(), 9);

        //set default herbicide data in data entry fields
        jComboBoxListIphy.setSelectedIndex(0);
        jComboBoxjour.setSelectedIndex(0);
        jComboBoxmois.setSelectedIndex(0);
        TotalePField.setText("100");
        FreqInterField.setText("1");
        jComboBoxTraitement.setSelectedIndex(0);
        //restore automatic flushing
        entityManager.setFlushMode(FlushModeType.AUTO);

        // Marks the row as new, so the save shows the creation message and refreshes the entity.
        AddIpest = true;
        AddItemButton.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("ANNULER"));
        DeleteItemButton.setEnabled(false);
    }

    /**
     * Returns the id of the last application in the order Herbicideintercropapp.findAll yields, or
     * 0 when the table is empty. AddHerbicide adds one to it for the new id.
     */
    private int getLastHerbicideAppId()
    {
        int i = 0;
        List<Herbicideintercropapp> IphyView = entityManager.createNamedQuery("Herbicideintercropapp.findAll").getResultList();
        if (!IphyView.isEmpty())
        {
            for (Herbicideintercropapp Ip : IphyView)
            {
                // Each pass overwrites i, so only the final row's id is kept.
                i = Ip.getIdherbicideapp();
            }
        }
        return i;
    }

    /**
     * Same cost rule as GetTillageCoutNRJ, using the herbicide day, month and tool combos.
     */
    private double GetHerbicidesCoutNRJ()
    {
        boolean AddCout = false;
        double CoutEnergie = 0.00;
        int IdOutil = 0;
        int D = 0;
        int M = 0;
        String OutilN = "";
        try
        {
            D = Tool.SetAsA_Int(jComboBoxjour.getSelectedItem().toString());
            M = Tool.SetAsA_Int(jComboBoxmois.getSelectedItem().toString());
        } catch (ParseException ex)
        {
        }

        try
        {
            OutilN = jComboBoxEquip.getSelectedItem().toString();
        } catch (java.lang.NullPointerException ex)
        {
            OutilN = "";
        }

        // A missing tool selection is passed on as an empty name.
        AddCout = Outil.CalculCout(ConduiteID, D, M, OutilN);

        if (AddCout)
        {
            IdOutil = Outil.GetIdOutilByName(OutilN);
            CoutEnergie = Outil.GetEquipCoutNRJ(ConduiteID, IdOutil);
        }
        return CoutEnergie;
    }

    /**
     * Saves the selected herbicide application in three commits: bound cell edits and any new row,
     * a merge of the entity found by IdIphyApp, then cost, pesticide and tool. A blank herbicide
     * selection only shows a message. IdIphyApp must point at the row being edited.
     */
    private void SaveDataHerbicides() throws ParseException
    {
        int IDequip = 0;
        try
        {
            String Iphy = jComboBoxListIphy.getSelectedItem().toString();
            // The blank entry at index 0 means no herbicide chosen.
            if (!Iphy.equals(""))
            {
                if (!Beans.isDesignTime())
                {
                    if (!entityManager.getTransaction().isActive())
                    {
                        entityManager.getTransaction().begin();
                    }
                }
                // fill the colum 'Date' of IPHYes table
                try
                {
                    IPHYmasterTable.setValueAt(jComboBoxjour.getSelectedItem().toString(), IPHYmasterTable.getSelectedRow(), 1);
                } catch (java.lang.NullPointerException ex)
                {
                }
                // fill the colum 'Date' of IPHYes table
                try
                {
                    IPHYmasterTable.setValueAt(jComboBoxmois.getSelectedItem().toString(), IPHYmasterTable.getSelectedRow(), 2);
                } catch (java.lang.NullPointerException ex)
                {
                }

                // fill the colum 'Equip' of IPHYes table
                try
                {
                    IPHYmasterTable.setValueAt(jComboBoxEquip.getSelectedItem().toString(), IPHYmasterTable.getSelectedRow(), 3);
                } catch (java.lang.NullPointerException ex)
                {
                }

                // set the colum 'Traitement' of IPHY application table
                IPHYmasterTable.setValueAt(jComboBoxTraitement.getSelectedItem().toString(), IPHYmasterTable.getSelectedRow(), 4);
                
                // First commit: writes the cells just set and the row persisted by AddHerbicide,
                // so it exists before it is merged and refreshed.
                entityManager.getTransaction().commit();

                if (!Beans.isDesignTime())
                {
                    if (!entityManager.getTransaction().isActive())
                    {
                        entityManager.getTransaction().begin();
                    }
                }
                // find returns the managed instance; merging it keeps it in the new transaction.
                entityManager.merge(entityManager.find(Herbicideintercropapp.class, IdIphyApp));

                // Save data.............................................
                entityManager.getTransaction().commit();
                if (!Beans.isDesignTime())
                {
                    if (!entityManager.getTransaction().isActive())
                    {
                        entityManager.getTransaction().begin();
                    }
                }
                // AddIpest is true only while a row made by AddHerbicide is unsaved; the flag is
                // cleared below after the last commit. The application belongs to the intermediate
                // crop, which its operation (code 7) links to the conduite, as for its tillages.
                if (AddIpest)
                {
                    JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("ENREGISTREMENT_REUSSI"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("CONFIRMATION_SAUVEGARDE"), JOptionPane.PLAIN_MESSAGE);
                    // A new row is reloaded from the database after the commit, so the table shows
                    // its stored state.
                    entityManager.refresh(entityManager.find(Herbicideintercropapp.class, IdIphyApp));
                } else
                {
                    JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("MISE_A_JOUR EFFECTUEE"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("CONFIRMATION DE LA MISE \u00c0 JOUR"), JOptionPane.PLAIN_MESSAGE);
                }

                // recalculate and set COUT.....................

                Herbicideintercropapp H = entityManager.find(Herbicideintercropapp.class, IdIphyApp);
                // The energy cost is recomputed from the current day, month and tool at every
                // save.
                H.setCoutenergetique(GetHerbicidesCoutNRJ());
                //get the selected pesticide ID and set it on the application
                IphyMod IphyModule = new IphyMod();
                IdIphySelected = IphyModule.GetIdPestByName(Iphy);
                H.setIdpest(entityManager.find(Pesticides.class, IdIphySelected));
                try
                {
                    IDequip = Outil.GetIdOutilByName(jComboBoxEquip.getSelectedItem().toString());
                    H.setIdequip(entityManager.find(Equipment.class, IDequip));
                } catch (java.lang.NullPointerException ex)
                {
                }
                // Merge and commit store cost, pesticide and tool. AddIpest is cleared only after
                // this commit succeeds.
                entityManager.merge(H);
                entityManager.getTransaction().commit();

                jTextFieldUniteDH.setText("");
                AddIpest = false;
            } else
            {
                JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("NO_SELECTION_HERBICIDE !"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("AUCUN HERBICIDE"), JOptionPane.PLAIN_MESSAGE);
            }
        } catch (RollbackException rex)
        {
            rex.printStackTrace();
            // Same recovery as the tillage save: a new transaction, every row merged back, and the
            // list refilled with the managed copies.
            entityManager.getTransaction().begin();
            List<Herbicideintercropapp> merged = new ArrayList<>(Herbicidelist.size());
            for (Herbicideintercropapp iphy : Herbicidelist)
            {
                merged.add(entityManager.merge(iphy));
            }
            Herbicidelist.clear();
            Herbicidelist.addAll(merged);
        }
    }

    /**
     * Loads the applications of IdInterCult into the bound herbicide list, each refreshed from the
     * database.
     */
    private void UpdateListData()
    {
        //Build the SQL Query
        String Sql = "SELECT h FROM Herbicideintercropapp h WHERE h.intermediatecrop.idintercrop =" + IdInterCult;
        // The query follows h.intermediatecrop.idintercrop, so only rows linked to this frame's
        // intercrop are listed.
        Herbicidequery = entityManager.createQuery(Sql);

        if (!Beans.isDesignTime())
        {
            if (!entityManager.getTransaction().isActive())
            {
                entityManager.getTransaction().begin();
            }
        }
        Collection<Herbicideintercropapp> data = Herbicidequery.getResultList();
        for (Herbicideintercropapp entity : data)
        {
            entityManager.refresh(entity);
        }
        // Contents are replaced in place to keep the observable list that IPHYmasterTable is bound
        // to.
        Herbicidelist.clear();
        Herbicidelist.addAll(data);
    }

    /**
     * Deletes the selected herbicide rows after confirmation; here the selection is checked before
     * the question is asked.
     */
    private void DeleteHerbicide()
    {
        int choix;
        if (IPHYmasterTable.getSelectedRow() != -1)
        {
            choix = JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("CONFIRMER_SUPPRESSION"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION);

            if (choix == JOptionPane.OK_OPTION)
            {
                int[] selected = IPHYmasterTable.getSelectedRows();
                List<Herbicideintercropapp> toRemove = new ArrayList<>(selected.length);
                // Each row is found by id, removed and committed on its own, as in DeleteTillage.
                for (int idx = 0; idx < selected.length; idx++)
                {

                    if (!Beans.isDesignTime())
                    {
                        if (!entityManager.getTransaction().isActive())
                        {
                            entityManager.getTransaction().begin();
                        }
                    }

                    // View index to list index, so a sorted or moved view still deletes the right
                    // entity.
                    Herbicideintercropapp Ap = Herbicidelist.get(IPHYmasterTable.convertRowIndexToModel(selected[idx]));
                    int Id = Ap.getIdherbicideapp();
                    toRemove.add(Ap);
                    // Remove Herbicide Application
                    entityManager.remove(entityManager.find(Herbicideintercropapp.class, Id));
                    // Finally, commit the transaction to the database
                    entityManager.getTransaction().commit();
                    jTextFieldUniteDH.setText("");
                }
                // The bound list changes after all commits, so the table refreshes once.
                Herbicidelist.removeAll(toRemove);
                SetFreeseHerbicides(false);
                AddItemButton.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("AJOUTER"));
            }
        } else
        {
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SELECTIONNER_LIGNE_AVANT_SUPPRIMER"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SUPPRESSION IMPOSSIBLE !"), JOptionPane.PLAIN_MESSAGE);
        }
    }


    /**
     * Looks up the registered dose on the event thread, then starts a Task that only animates the
     * progress bar before done shows the value.
     */
    private void ShowDhValues()
    {
        Cursor Cursor1 = null;
        // calculate and show the DH values of the selected pesticide
        SetDhFields();
        // A new worker each time, because SwingWorker.execute runs a given instance only once.
        task = new Task();
        setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));

        jProgressBarForDH.setVisible(true);
        // Indeterminate until the first progress event, when propertyChange switches the bar to
        // determinate.
        jProgressBarForDH.setIndeterminate(true);

        // This frame receives the worker's progress events through propertyChange.
        task.addPropertyChangeListener(this);
        task.execute();

        // execute returns at once, so the cursor is reset straight away; done resets it again when
        // the worker ends.
        setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));

    }

    /**
     * Fetches the registered dose and its unit for the selected intercrop and herbicide from
     * DhApplicationMod into DH and UniteDH. When the intercrop is the placeholder, a message is
     * shown and DH and UniteDH keep their previous values.
     */
    private void SetDhFields()
    {
        String NomCulture = "";

        try
        {
            NomCulture = jComboBoxListInterCrops.getSelectedItem().toString();
        } catch (java.lang.NullPointerException ex)
        {
            NomCulture = "";
        }
        // The selected name is lower-cased before it is compared with the bundle's placeholder
        // text.
        if (!NomCulture.toLowerCase().equals(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("AUCUNE")))
        {

            // The herbicide combo must have a selection here, or toString throws.
            DhApplicationMod DhT = new DhApplicationMod(NomCulture, jComboBoxListIphy.getSelectedItem().toString());

            String Unite = "";
            DH = DhT.GetDH();
            // A null unit leaves the previous UniteDH in place.
            if (DhT.GetUnit() != null)
            {
                UniteDH = DhT.GetUnit();
            }
        } else
        {
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SELECTIONNER_INTER-CULTURE"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("CALCUL DE LA DOSE HOMOLOGU\u00c9E IMPOSSIBLE"), JOptionPane.PLAIN_MESSAGE);
        }
    }

    // set herbicides data fields, IPHY list and main avant recolte fields.... ...............................

    private void refreshDataIPHY()
    {
        if (!Beans.isDesignTime())
        {
            if (!entityManager.getTransaction().isActive())
            {
                entityManager.getTransaction().begin();
            }
        }
        // Cancel path for the herbicide tab: rollback drops the row persisted by AddHerbicide and
        // any unsaved edits, then a new transaction is begun and the list is reloaded from
        // Herbicidequery.
        entityManager.getTransaction().rollback();
        // Start a new transaction
        entityManager.getTransaction().begin();
        // Each entity is refreshed so the table shows database values rather than edits that were
        // rolled back.
        Collection<Herbicideintercropapp> data = Herbicidequery.getResultList();
        for (Herbicideintercropapp entity : data)
        {
            entityManager.refresh(entity);
        }
        Herbicidelist.clear();
        Herbicidelist.addAll(data);
    }

    /**
     * Toggles the herbicide inputs together with the shared Save and Delete buttons.
     */
    private void SetFreeseHerbicides(boolean Statut)
    {
        jComboBoxjour.setEnabled(Statut);
        jComboBoxmois.setEnabled(Statut);
        doseField.setEnabled(Statut);
        dhField.setEnabled(Statut);
        TotalePField.setEnabled(Statut);
        FreqInterField.setEnabled(Statut);
        jComboBoxTraitement.setEnabled(Statut);
        jComboBoxEquip.setEnabled(Statut);
        SaveItemButton.setEnabled(Statut);
        // Delete is re-enabled with the fields; AddHerbicide turns it off again for a new row.
        DeleteItemButton.setEnabled(Statut);
        jComboBoxListIphy.setEnabled(Statut);
    }

    /**
     * Finds a pesticide by name with LIKE. If several match, the last one wins; if none match, a
     * new, unsaved Pesticides is returned.
     */
    private Pesticides GetPesticide(String Nom)
    {
        Pesticides Pest = new Pesticides();
        // accented letters are matched by a LIKE wildcard
        String HerbiName = Nom.replace("\u00e9", "%");
        HerbiName = HerbiName.replace("\u00e8", "%");
        // Bound as a parameter, so the name with its % wildcards is passed as a pattern value.
        List<Pesticides> IphyList = entityManager.createQuery("SELECT p FROM Pesticides p WHERE p.nompesticide LIKE :nom").setParameter("nom", HerbiName).getResultList();
        if (!IphyList.isEmpty())
        {
            for (Pesticides IphyT : IphyList)
            {
                Pest = IphyT;
            }
        }
        return Pest;
    }

    /**
     * Refills the herbicide combo with the pesticides of the type named "Herbicide", behind a
     * blank entry at index 0 that the save and add paths rely on.
     */
    private void InitListIphy()
    {
        // The -1 query only supplies a List instance; its contents are replaced with the type's
        // collection.
        List<Pesticides> IphyList = entityManager.createQuery("SELECT p FROM Pesticides p WHERE p.idpest =-1").getResultList();

        IphyMod Ip = new IphyMod();
        // The type id is looked up by name, so that name must exist in the pesticide type table,
        // or the find below returns null.
        int IdType = Ip.GetIdTypPestByName("Herbicide");
        Collection<Pesticides> Ic = entityManager.find(Pesticidetype.class, IdType).getPesticidesCollection();

        IphyList.clear();
        IphyList.addAll(Ic);
        jComboBoxListIphy.removeAllItems();
        // Blank first entry: index 0 means no herbicide selected.
        jComboBoxListIphy.addItem("");
        if (!IphyList.isEmpty())
        {
            for (Pesticides Iphy : IphyList)
            {
                jComboBoxListIphy.addItem(Iphy.getNompesticide());
            }
        }
        jComboBoxListIphy.setSelectedIndex(0);
    }

	/**
	 * Builds the persistence objects, the observable lists and every component, wires the
	 * listeners, binds the tables and fields, and lays out the window. The lists must exist before
	 * the table bindings that wrap them.
	 */
	private void initComponents() {

		// Bindings are collected here and activated together at the end.
		bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

		ResourceBundle bundle = ResourceBundle.getBundle("Interfaces/resources/InterCropBundle");
		// At design time no persistence unit is opened, and the queries and lists fall back to
		// null and empty lists.
		entityManagerFactory = java.beans.Beans.isDesignTime() ? null
				: javax.persistence.Persistence.createEntityManagerFactory(bundle.getString("CRITERBASE.DB3PU"));
		entityManager = java.beans.Beans.isDesignTime() ? null
				: entityManagerFactory.createEntityManager();
		// Each query starts on id -1 so the bound lists begin empty until the loading methods
		// replace the queries.
		Herbicidequery = java.beans.Beans.isDesignTime() ? null : entityManager
				.createQuery("SELECT h FROM Herbicideintercropapp h WHERE h.idherbicideapp =-1");
		Semisquery = java.beans.Beans.isDesignTime() ? null
				: entityManager.createQuery("SELECT s FROM Sowing s WHERE s.id = -1");
		queryTillage = java.beans.Beans.isDesignTime() ? null
				: entityManager.createQuery("SELECT t FROM Tillage t WHERE t.idtillage =-1");
		// Wrapping the results in observable lists lets the table bindings see adds and removes
		// made later by the handlers.
		Herbicidelist = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList()
				: org.jdesktop.observablecollections.ObservableCollections
						.observableList(Herbicidequery.getResultList());
		Semislist = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList()
				: org.jdesktop.observablecollections.ObservableCollections.observableList(Semisquery.getResultList());
		listTillage = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList()
				: org.jdesktop.observablecollections.ObservableCollections
						.observableList(queryTillage.getResultList());

		
		// Hint dialog shown next to the mouse by afficheDialogInfoLeft/Right; undecorated and not
		// resizable, its text is set by the hover handlers.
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
		// Without decorations the dialog has no title bar, so the hover-exit handlers are what
		// hide it.
		jDialogInfo.setUndecorated(true);

		jPanelDialog.setName("jPanelDialog"); // NOI18N
		jPanelDialog.setPreferredSize(new java.awt.Dimension(210, 78));

		jScrollPaneInfo.setBorder(null);
		jScrollPaneInfo.setHorizontalScrollBarPolicy(
				javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		jScrollPaneInfo.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		jScrollPaneInfo.setName("jScrollPaneInfo"); // NOI18N

		JTextAreaInfo.setBackground(new java.awt.Color(51, 51, 51));
		JTextAreaInfo.setColumns(15);
		JTextAreaInfo.setEditable(false);
		JTextAreaInfo.setForeground(new java.awt.Color(102, 255, 51));
		JTextAreaInfo.setLineWrap(true);
		JTextAreaInfo.setRows(5);
		JTextAreaInfo.setWrapStyleWord(true);
		JTextAreaInfo.setBorder(null);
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
		jDialogInfoLayout.setHorizontalGroup(jDialogInfoLayout.createParallelGroup(Alignment.LEADING)
				.addComponent(jPanelDialog, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE));
		jDialogInfoLayout.setVerticalGroup(jDialogInfoLayout.createParallelGroup(Alignment.LEADING)
				.addComponent(jPanelDialog, GroupLayout.PREFERRED_SIZE, 76, GroupLayout.PREFERRED_SIZE));

		// Closing disposes the frame, which fires windowClosed; formWindowClosed then decides
		// between showing it again and closing the persistence objects.
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

		setName("InterCulture"); // NOI18N
		// windowClosing runs the intercrop clean-up and the unsaved-change prompt before disposal.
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
		// Hovering over the intercrop combo shows a hint only while the sowing panel is disabled.
		jComboBoxListInterCrops.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseEntered(MouseEvent evt) {
				jComboBoxListInterCropsMouseEntered(evt);
			}

			public void mouseExited(MouseEvent evt) {
				jComboBoxListInterCropsMouseExited(evt);
			}
		});
		// Choosing a crop acts when the popup closes, not on every selection change.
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
		// Day values are strings "1" to "31"; they are converted with SetAsA_Int when saved.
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
		// Losing focus parses the density and recomputes the seed cost; typing only recomputes the
		// cost.
		DensiteField.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(FocusEvent evt) {
				DensiteFieldFocusLost(evt);
			}
		});
		// keyTyped is delivered before the typed character reaches the field, so this handler
		// computes from the text as it was before the key.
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
		// Price field handlers: focus loss re-parses the price and cost, and typing recomputes the
		// cost and marks the sowing block changed.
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
		// These buttons use MouseListeners rather than ActionListeners, so the handlers run on
		// mouse release and not from the keyboard.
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
		// Entering and leaving the delete button show and hide the hint dialog, with text that
		// depends on its caption.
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
		// Hover shows a hint about the lock; release reloads the stored price when the box is
		// selected.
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

		// GroupLayout of the sowing panel: date and tool row, density and price rows with the lock
		// box, seed unit and cost, and the Add/Delete/Save buttons on the right.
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
		CloseButton.setVerifyInputWhenFocusTarget(false);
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

		jPanel1.setBackground(new java.awt.Color(-10066330, true));
		jPanel1.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
		jPanel1.setName("jPanel1"); // NOI18N

		jTabbedPaneHerbicide.setBackground(new java.awt.Color(255, 255, 255));
		jTabbedPaneHerbicide.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
		jTabbedPaneHerbicide.setName("jTabbedPaneHerbicide"); // NOI18N
		// The tab pane click handler is empty; tab switching is detected by the buttons through
		// TillagejPanel.isShowing.
		jTabbedPaneHerbicide.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				jTabbedPaneHerbicideMouseClicked(evt);
			}
		});

		IPHYjPanel.setBackground(new java.awt.Color(51, 51, 51));
		IPHYjPanel.setName("IPHYjPanel"); // NOI18N
		IPHYjPanel.addComponentListener(new java.awt.event.ComponentAdapter() {
			public void componentShown(ComponentEvent evt) {
				IPHYjPanelComponentShown(evt);
			}
		});

		masterScrollPane.setName("masterScrollPane"); // NOI18N

		IPHYmasterTable.setName("IPHYmasterTable"); // NOI18N
		IPHYmasterTable.getTableHeader().setReorderingAllowed(false);

		// READ_WRITE table binding on Herbicidelist: cell edits go to the entity properties, and
		// list changes add or remove rows.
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
		// The application id is bound last so it sits in column 10, which the click handler reads
		// to set IdIphyApp.
		columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idherbicideapp}"));
		columnBinding.setColumnName("IdHerbicide"); // NOI18N
		columnBinding.setColumnClass(Integer.class);
		bindingGroup.addBinding(jTableBinding);
		jTableBinding.bind();
		IPHYmasterTable.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				IPHYmasterTableMouseClicked(evt);
			}
		});
		masterScrollPane.setViewportView(IPHYmasterTable);
		// Column 3 (tool) gets no fixed width and takes the remaining space.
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
		// Width 1 keeps the id column practically invisible while getValueAt can still read it.
		IPHYmasterTable.getColumnModel().getColumn(10).setMinWidth(1);
		IPHYmasterTable.getColumnModel().getColumn(10).setPreferredWidth(1);
		IPHYmasterTable.getColumnModel().getColumn(10).setMaxWidth(1);

		jComboBoxEquip.setFont(new java.awt.Font("Arial", 0, 12));
		jComboBoxEquip.setForeground(new java.awt.Color(0, 1, 0));
		// This one-entry model is replaced by InitListEquip.
		jComboBoxEquip.setModel(new DefaultComboBoxModel<>(new String[] { bundle.getString("PULVE_24_M") }));
		jComboBoxEquip.setName("jComboBoxEquip"); // NOI18N
		// The tool combo follows the selected row's equipname, and a new selection writes back to
		// that row.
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
		jComboBoxEquip.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jComboBoxEquipActionPerformed(evt);
			}
		});

		jComboBoxListIphy.setFont(new java.awt.Font("Arial", 0, 12));
		jComboBoxListIphy.setForeground(new java.awt.Color(0, 1, 0));
		// Placeholder model, replaced by InitListIphy with the herbicide names.
		jComboBoxListIphy.setModel(new DefaultComboBoxModel<>(new String[] { "Althrine" }));
		jComboBoxListIphy.setName("jComboBoxListIphy"); // NOI18N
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
		jComboBoxListIphy.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jComboBoxListIphyActionPerformed(evt);
			}
		});

		jComboBoxjour.setFont(new java.awt.Font("Arial", 0, 12));
		jComboBoxjour.setForeground(new java.awt.Color(0, 1, 0));
		jComboBoxjour
				.setModel(new DefaultComboBoxModel<>(new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
						"11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26",
						"27", "28", "29", "30", "31" }));
		jComboBoxjour.setName("jComboBoxjour"); // NOI18N
		// Day and month combos are bound both ways to the selected row's jour and mois, as are the
		// frequency, surface, dose and registered dose fields below.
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
		// Setting dhField's text, as Task.done does, also updates the selected row's dh through
		// this binding.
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
		// The two treatment choices; AddHerbicide writes a bundle text of its own into column 4 as
		// the default.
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
		// Frequency text and the row's frequencedintervention stay in step both ways; the focus
		// handler also validates it.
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
		// The bar's own property handler is empty; progress comes through the frame's
		// propertyChange.
		jProgressBarForDH.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				jProgressBarForDHPropertyChange(evt);
			}
		});

		jLabelPrixProduit.setFont(new java.awt.Font("Dialog", 0, 10));
		jLabelPrixProduit.setForeground(new java.awt.Color(255, 255, 255));
		jLabelPrixProduit.setText(" ");
		jLabelPrixProduit.setHorizontalTextPosition(SwingConstants.LEFT);
		jLabelPrixProduit.setName("jLabelPrixProduit"); // NOI18N

		jLabelSep.setFont(new java.awt.Font("Dialog", 0, 36));
		jLabelSep.setForeground(new java.awt.Color(-8355712, true));
		jLabelSep.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelSep.setText("|");
		jLabelSep.setName("jLabelSep"); // NOI18N

		// GroupLayout of the herbicide tab: table on top, then herbicide/date/tool inputs, the
		// treatment panel, and frequency, surface, registered dose, dose and unit fields.
		GroupLayout IPHYjPanelLayout = new GroupLayout(IPHYjPanel);
		IPHYjPanel.setLayout(IPHYjPanelLayout);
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

		// The herbicide tab is added first and the tillage tab second; the buttons tell them apart
		// with TillagejPanel.isShowing.
		jTabbedPaneHerbicide.addTab(bundle.getString("APPLICATION_HERBICIDES"), IPHYjPanel);

		TillagejPanel.setBackground(new java.awt.Color(51, 51, 51));
		TillagejPanel.setMaximumSize(new java.awt.Dimension(815, 265));
		TillagejPanel.setName("TillagejPanel"); // NOI18N
		TillagejPanel.addComponentListener(new java.awt.event.ComponentAdapter() {
			public void componentShown(ComponentEvent evt) {
				TillagejPanelComponentShown(evt);
			}
		});

		masterScrollPane1.setName("masterScrollPane1"); // NOI18N

		masterTableTillage.setName("masterTableTillage"); // NOI18N
		// READ_WRITE binding of listTillage to the tillage table, built like the herbicide one.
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
		// The tillage id is bound last, in column 6, which masterTableTillageMouseClicked reads
		// into IdTillage.
		columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idtillage}"));
		columnBinding.setColumnName("t"); // NOI18N
		columnBinding.setColumnClass(Integer.class);
		bindingGroup.addBinding(jTableBinding);
		jTableBinding.bind();
		masterTableTillage.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				masterTableTillageMouseClicked(evt);
			}
		});
		masterScrollPane1.setViewportView(masterTableTillage);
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
		// Width 1 keeps the id column effectively hidden while it stays readable.
		masterTableTillage.getColumnModel().getColumn(6).setMinWidth(1);
		masterTableTillage.getColumnModel().getColumn(6).setPreferredWidth(1);
		masterTableTillage.getColumnModel().getColumn(6).setMaxWidth(1);

		frequencedinterventionLabel.setBackground(new java.awt.Color(51, 51, 51));
		frequencedinterventionLabel.setFont(new java.awt.Font("Arial", 0, 12));
		frequencedinterventionLabel.setForeground(new java.awt.Color(255, 254, 255));
		frequencedinterventionLabel.setText(bundle.getString("FRÉQUENCE D'INTERVENTION") + ":"); // NOI18N
		frequencedinterventionLabel.setName("frequencedinterventionLabel"); // NOI18N

		frequencedinterventionField.setName("frequencedinterventionField"); // NOI18N
		// Frequency, work rate, fuel use, day and month fields are bound to the selected tillage
		// row; caret listeners also copy the text into the table cells as it changes.
		binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(
				org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableTillage,
				org.jdesktop.beansbinding.ELProperty.create("${selectedElement.frequencedintervention}"), frequencedinterventionField,
				org.jdesktop.beansbinding.BeanProperty.create("text"));
		bindingGroup.addBinding(binding);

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
		// The equipment combo is bound to the row's equipment property, while table column 2 shows
		// idequipment.name; the popup handler sets idequipment directly.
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
		// Day and month combos write to the selected row through the binding and, on popup close,
		// through the cells too.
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

		// Second tab: soil work for destroying the intercrop.
		jTabbedPaneHerbicide.addTab(bundle.getString("TRAVAIL_SOL"), TillagejPanel);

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
		// Add, Delete and Save each check which tab is showing and act on that tab's data.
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

		// The menu text is a label; only the exit item has behaviour.
		fileMenu.setText(bundle.getString("DONNÉES POUR L'INTERCULTURE PRÉCÉDENTE")); // NOI18N
		fileMenu.setName("fileMenu"); // NOI18N
		fileMenu.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				fileMenuMouseClicked(evt);
			}
		});

		exitMenuItem.setText(bundle.getString("FERMER")); // NOI18N
		exitMenuItem.setName("exitMenuItem"); // NOI18N
		// The menu exit goes straight to OnClose without the intercrop clean-up that the Close
		// button runs first.
		exitMenuItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				exitMenuItemActionPerformed(evt);
			}
		});
		fileMenu.add(exitMenuItem);

		menuBar.add(fileMenu);

		setJMenuBar(menuBar);

		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING)
				.addComponent(MainjPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
						GroupLayout.PREFERRED_SIZE));
		layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING)
				.addComponent(MainjPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
						GroupLayout.PREFERRED_SIZE));

		// All bindings start at once, after the components and both lists exist.
		bindingGroup.bind();

		// pack sizes the frame to the layout; the int constructor then centres it.
		pack();
	}

    /**
     * Closes through OnClose and logs a ParseException from it.
     */
    private void exitMenuItemActionPerformed(ActionEvent evt) {
        try {
           OnClose();
        } catch (ParseException ex) {
            Logger.getLogger(InterCultureFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void fileMenuMouseClicked(MouseEvent evt) {

    }

    /**
     * Reacts to a new intercrop choice. Fallow types (the lower-cased, accent-stripped name
     * contains the JACHERE text) disable the sowing block. Other crops enable it, set Add by
     * whether a sowing is linked, reload the crop id and sowing data, and save the intercrop type
     * unless the placeholder is chosen.
     */
    private void jComboBoxListInterCropsPopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
        String CultVal=jComboBoxListInterCrops.getSelectedItem().toString();
        // Lower-casing and replacing é and è turn "Jachère" into "jachere" before the search.
        CultVal=CultVal.toLowerCase();
        CultVal=CultVal.replace("é", "e");
        CultVal=CultVal.replace("è", "e");
        if(CultVal.indexOf(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("JACHERE"))!=-1){
            jPanelSowing.setEnabled(false);
            SetFreeseSemis(false);
            AddItemButtonSemis.setEnabled(false);
            DeleteItemButtonSemis.setEnabled(false);
        }else{
            jPanelSowing.setEnabled(true);

            SetFreeseSemis(true);
             InterCropMod IT=new InterCropMod();
            int IDValeur=0;
            try {
                // The intercrop id is looked up again; 0 means the conduite has none yet, so Add
                // is enabled.
                IDValeur = IT.GetInterCropID(ConduiteID);
            } catch (ParseException ex) {
                Logger.getLogger(InterCultureFrame.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(IDValeur!=0){
                int IdSemis=0;
                try{
                    // A missing sowing link throws, which is caught and read as no sowing.
                    IdSemis=entityManager.find(Intermediatecrop.class,IDValeur).getSowing().getId();
                }catch(NullPointerException ex){
                    IdSemis=0;
                }
                
                if(IdSemis!=0){
                    AddItemButtonSemis.setEnabled(false);
                }else{
                    AddItemButtonSemis.setEnabled(true);
                }
            }else{
                AddItemButtonSemis.setEnabled(true);
            }
            
            
            // The crop id must be updated before InitSemisData reads the seed unit and price of
            // the crop.
            SetCultureSelect();
            try {
                InitSemisData();
            } catch (ParseException ex) {
                Logger.getLogger(InterCultureFrame.class.getName()).log(Level.SEVERE, null, ex);
            }
            // The placeholder is never written as the intercrop type.
            if(jComboBoxListInterCrops.getSelectedIndex()!=0){
                try {
                    SaveInterCrop(IdInterCult);
                } catch (ParseException ex) {
                    Logger.getLogger(InterCultureFrame.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
       

    }

    /**
     * Parses the density and recomputes the seed cost. A NumberFormatException shows an error,
     * clears the field and sends focus back to it; a ParseException is ignored.
     */
    private void DensiteFieldFocusLost(FocusEvent evt) {
        SowingMod SemisTools=new SowingMod();
        try {
            densite=SemisTools.Getdensite(DensiteField.getText());
            CoutSem=SemisTools.GetCoutSemence(DensiteField.getText(), PrixUnitaireField.getText());
            PrixSemenceField.setText(""+CoutSem);
        } catch (ParseException ex) {
        }catch(NumberFormatException ex){
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("CARACTÈRE INCORRECT DANS LE CHAMPS DENSITÉ"),ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("ERREUR DE SAISIE"),JOptionPane.PLAIN_MESSAGE);
            DensiteField.setText("");
            DensiteField.requestFocus();
        }
    }

    private void PrixSemenceFieldFocusLost(FocusEvent evt) {

    }

    private void PrixUnitaireFieldComponentAdded(ContainerEvent evt) {

    }

    /**
     * Re-parses the unit price and recomputes the seed cost; parse failures are logged.
     */
    private void PrixUnitaireFieldFocusLost(FocusEvent evt) {
        SowingMod SemisTools=new SowingMod();
        try {
            prix=SemisTools.Getprix(PrixUnitaireField.getText());
            CoutSem=SemisTools.GetCoutSemence(DensiteField.getText(), PrixUnitaireField.getText());
            PrixSemenceField.setText(""+CoutSem);
            
        } catch (ParseException ex) {
            Logger.getLogger(InterCultureFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
        

        
    }

    /**
     * Changing the sowing tool marks the block as changed: Save is enabled, and with a stored
     * sowing the delete button becomes a reset.
     */
    private void jComboBoxOutilPopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
        SaveItemBtnSemis.setEnabled(true);
        if(!AddItemButtonSemis.isEnabled()){
            DeleteItemButtonSemis.setEnabled(true);
            DeleteItemButtonSemis.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("REINITIALISER"));
        }

      
    }

    /**
     * Insert path: save, confirm, lock and leave add mode. Update path: ask first, then save or
     * report the cancel. InitSemisData always reloads the fields afterwards, so a cancelled update
     * falls back to the stored values.
     */
    private void SaveItemBtnSemisMouseReleased(MouseEvent evt) {
        try {
            if(AddSemis){
                SaveSemisData();
                InterCropMod SemisTools=new InterCropMod();
                
                JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("ENREGISTREMENT_REUSSI"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("CONFIRMATION_SAUVEGARDE"), JOptionPane.PLAIN_MESSAGE);
                
                DeleteItemButtonSemis.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SUPPRIMER"));
                AddItemButtonSemis.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("AJOUTER"));
                AddItemButtonSemis.setEnabled(false);
                AddSemis=false;
                VerroujCheckBox.setSelected(true);

            }else{
                int choix=JOptionPane.showConfirmDialog(this,ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("MSG_AVANT_SAUVEGARDE"),ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("CONFIRMATION DE SAUVEGARDE"), JOptionPane.OK_CANCEL_OPTION);
                if (choix == JOptionPane.OK_OPTION) {
                    SaveSemisData();
                    JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("MISE_A_JOUR EFFECTUEE"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("CONFIRMATION DE LA MISE À JOUR"), JOptionPane.PLAIN_MESSAGE);
                    DeleteItemButtonSemis.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SUPPRIMER"));
                    VerroujCheckBox.setSelected(true);
                }else{
                    JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("OPÉRATION ANNULÉE"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("ANNULATION"), JOptionPane.PLAIN_MESSAGE);
                }
            }
            InitSemisData();
        } catch (ParseException ex) {
            Logger.getLogger(HarvestFrame.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    private void AddItemButtonSemisMouseReleased(MouseEvent evt) {
       // Index 0 is the placeholder; a sowing can be added only once a real intermediate crop is
       // chosen.
       if (jComboBoxListInterCrops.getSelectedIndex() !=0) {

            // AJOUTER starts add mode; the other caption (ANNULER) rolls back and reloads the
            // stored sowing.
            if (AddItemButtonSemis.getText().equals(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("AJOUTER"))) {
                SetFreeseSemis(true);
                AddSemis = true;
                DeleteItemButtonSemis.setEnabled(false);
                AddItemButtonSemis.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("ANNULER"));
            } else {
                refreshDataSemis();
                try {
                    InitSemisData();
                } catch (ParseException ex) {
                    Logger.getLogger(InterCultureFrame.class.getName()).log(Level.SEVERE, null, ex);
                }
                SetFreeseSemis(false);
                AddSemis = false;
                AddItemButtonSemis.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("AJOUTER"));
            }

        } else {
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SELECTIONNER_CULTURE_INTERMÉDIAIRE"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("ANNULATION D'AJOUT"), JOptionPane.PLAIN_MESSAGE);
             jComboBoxListInterCrops.requestFocus();
        }
        


    }

    /**
     * The handler checks isEnabled itself, because a mouse listener still receives releases on a
     * disabled button. The RÉINITIALISER caption reloads the stored values; otherwise the sowing
     * is deleted and the block returns to add mode.
     */
    private void DeleteItemButtonSemisMouseReleased(MouseEvent evt) {
        String TxtBtn=DeleteItemButtonSemis.getText();
        if(DeleteItemButtonSemis.isEnabled()){
            try {
                if(TxtBtn.equals(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("RÉINITIALISER"))){
                    DeleteItemButtonSemis.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SUPPRIMER"));
                    VerroujCheckBox.setSelected(true);
                    InitSemisData();
                    SetFreeseSemis(true);
                }else{
                    DeleteSemis();
                    InitSemisData();
                }
                // Either way the block no longer has unsaved edits, so Save is switched off.
                SaveItemBtnSemis.setEnabled(false);
            } catch (ParseException ex) {
                Logger.getLogger(SemisFrame.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

    }

    /**
     * On a row click: shows the price of the selected herbicide, starts the dose lookup, writes
     * the name and type into the row, reads the row's id from column 10 into IdIphyApp and unlocks
     * the herbicide fields.
     */
    private void IPHYmasterTableMouseClicked(MouseEvent evt) {
        int row = 0;
        String NomType = "";
        IphyMod Iphy = new IphyMod();
        String NomIpest = "";
        
        try {
            NomIpest = jComboBoxListIphy.getSelectedItem().toString();
            
            if (!NomIpest.equals("")) {
                // Price is rounded to two decimals by FormatMyDouble before display.
                double prixProd = Iphy.GetPrix(NomIpest);
                prixProd=Tool.FormatMyDouble(prixProd, 2);
                jLabelPrixProduit.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("PRIX (€/UNITÉ) : ")+prixProd);
            }else{
                jLabelPrixProduit.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("PRIX NON RENSEIGNÉ"));
            }
            ShowDhValues();

        } catch (NullPointerException|ParseException ex) {
            NomIpest = "";
        }
        // Column 0 takes the combo's herbicide name, and the entity gets the matching pesticide
        // type name.
        if (IPHYmasterTable.getSelectedRow() != -1&&!NomIpest.equals("")) {
            row = IPHYmasterTable.getSelectedRow();
            IPHYmasterTable.setValueAt(jComboBoxListIphy.getSelectedItem().toString(), row, 0);
            NomType = Iphy.GetNomTypPest(jComboBoxListIphy.getSelectedItem().toString());
            Herbicidelist.get(IPHYmasterTable.convertRowIndexToModel(row)).setNomtypepest(NomType);
        }
        
        try{

            
            if(IPHYmasterTable.getSelectedRow()!= -1){
                row=IPHYmasterTable.getSelectedRow();
                // Column 10 holds the application id; a parse failure leaves IdIphyApp at its
                // previous value.
                String H=IPHYmasterTable.getValueAt(row, 10).toString();
                
                try {
                    IdIphyApp=Tool.SetAsA_Int(H);
                } catch (ParseException ex) {
                }
                
            }

        }catch(NullPointerException ex){
            System.out.println(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("IDENTIFIANT HERBICIDE INTROUVABLE"));
        }
        SetFreeseHerbicides(true);
        
    }

    /**
     * Writes the chosen tool into column 3 of the selected row and hides the dose progress bar.
     */
    private void jComboBoxEquipPopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
        int row = 0;
        String outilN="";
        jProgressBarForDH.setVisible(false);
        try {
            outilN = jComboBoxEquip.getSelectedItem().toString();
            if (IPHYmasterTable.getSelectedRow() != -1) {
                row = IPHYmasterTable.getSelectedRow();
                IPHYmasterTable.setValueAt(outilN,row, 3);
            }
        } catch (NullPointerException ex) {
             
        }

    }

    private void jComboBoxEquipActionPerformed(ActionEvent evt) {

    }

    /**
     * Same price display as the row click, then writes the herbicide name and type into the row
     * and calls actionPerformed, which starts the dose lookup while the combo still has focus.
     */
    private void jComboBoxListIphyPopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
        int row = 0;
        String NomType = "";
        IphyMod Iphy = new IphyMod();
        String NomIpest = "";
        try {
            NomIpest = jComboBoxListIphy.getSelectedItem().toString();
            if (!NomIpest.equals("")) {
                double prixProd = Iphy.GetPrix(NomIpest);
                prixProd=Tool.FormatMyDouble(prixProd, 2);
                jLabelPrixProduit.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("PRIX (€/UNITÉ) : ")+prixProd);
            }else{
                jLabelPrixProduit.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("PRIX NON RENSEIGNÉ"));
            }

        } catch (NullPointerException|ParseException ex) {
            NomIpest = "";
        }
        if (IPHYmasterTable.getSelectedRow() != -1&&!NomIpest.equals("")) {
            row = IPHYmasterTable.getSelectedRow();
            // Column 0 takes the product name, and the row's herbicide its type.
            IPHYmasterTable.setValueAt(jComboBoxListIphy.getSelectedItem().toString(), row, 0);
            NomType = Iphy.GetNomTypPest(jComboBoxListIphy.getSelectedItem().toString());
            Herbicidelist.get(IPHYmasterTable.convertRowIndexToModel(row)).setNomtypepest(NomType);
            ActionEvent ev=null;
            // A null event is enough, because actionPerformed reads only the combo's state.
            actionPerformed(ev);
        }

    }

    private void jComboBoxListIphyActionPerformed(ActionEvent evt) {

    }

    /**
     * Day and month popups copy the chosen value into columns 1 and 2 of the selected row.
     */
    private void jComboBoxjourPopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
        int row = 0;
        jProgressBarForDH.setVisible(false);
        if (IPHYmasterTable.getSelectedRow() != -1) {
            row = IPHYmasterTable.getSelectedRow();
            IPHYmasterTable.setValueAt(jComboBoxjour.getSelectedItem().toString(),row, 1);
        }

    }

    private void dhFieldMouseClicked(MouseEvent evt) {

    }

    /**
     * Copies the registered dose text into column 7 on each key; keyTyped runs before the new
     * character is in the field.
     */
    private void dhFieldKeyTyped(KeyEvent evt) {
        int row = 0;
        jProgressBarForDH.setVisible(false);
        if (IPHYmasterTable.getSelectedRow() != -1) {
            row = IPHYmasterTable.getSelectedRow();
            IPHYmasterTable.setValueAt(dhField.getText(), row, 7);
        }

    }

    private void jComboBoxmoisPopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
        int row = 0;
        jProgressBarForDH.setVisible(false);
        if (IPHYmasterTable.getSelectedRow() != -1) {
            row = IPHYmasterTable.getSelectedRow();
            IPHYmasterTable.setValueAt(jComboBoxmois.getSelectedItem().toString(),row, 2);
        }

    }

    private void jComboBoxmoisActionPerformed(ActionEvent evt) {

    }

    /**
     * Treatment choice goes to column 4 of the selected row.
     */
    private void jComboBoxTraitementPopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
        int row = 0;
        jProgressBarForDH.setVisible(false);
        if (IPHYmasterTable.getSelectedRow() != -1) {
            row = IPHYmasterTable.getSelectedRow();
            IPHYmasterTable.setValueAt(jComboBoxTraitement.getSelectedItem().toString(), row, 4);
        }

    }
    
    /**
     * Normalises the frequency, validates it with OutilMod and, if valid, writes it to column 5.
     * Text is written back only when it does not end in a dot and is not "1": "1.5" gives
     * lastIndexOf 1, 1+1=2 not 3, written; "3." gives 2 equal 2, skipped; "12" gives 0 not 2,
     * written.
     */
    private void FreqInterFieldFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_FreqInterFieldFocusLost
        String ValueGet = "";
        int row = 0;
        
        if (!FreqInterField.getText().isEmpty()) {
            ValueGet = Tool.RemplaceVirgule(FreqInterField.getText());
            if (ValueGet.length() != ValueGet.lastIndexOf(".") + 1 && !ValueGet.equals("1")) {
                FreqInterField.setText(ValueGet);
            }
        }
         if (!Outil.VerifFrequence(FreqInterField)) {
           // An invalid value turns red and shows a message; nothing is written to the table.
           FreqInterField.setForeground(Color.red);
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("VALEUR_INFERIEURE_OU_1_FREQUENCE"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("VALEUR INCORRECTE !"), JOptionPane.DEFAULT_OPTION);
          
        } else {
           // "#000100" is the same colour (0,1,0) the fields use as their normal foreground.
           FreqInterField.setForeground(Color.decode("#000100"));
           if (IPHYmasterTable.getSelectedRow()!= -1) {
                row=IPHYmasterTable.getSelectedRow();
                IPHYmasterTable.setValueAt(FreqInterField.getText(), row, 5);
            }
         
        }
    }//GEN-LAST:event_FreqInterFieldFocusLost

    /**
     * Keeps column 5 in step while typing, using the text as it was before the typed key.
     */
    private void FreqInterFieldKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_FreqInterFieldKeyTyped
        
        int row = 0;
        jProgressBarForDH.setVisible(false);
          if (IPHYmasterTable.getSelectedRow()!= -1) {
                row=IPHYmasterTable.getSelectedRow();
                IPHYmasterTable.setValueAt(FreqInterField.getText(), row, 5);
            }
    }//GEN-LAST:event_FreqInterFieldKeyTyped

    /**
     * Same normalisation rule as the frequency, with "100" left untouched, and no range check
     * before writing column 6.
     */
    private void TotalePFieldFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_TotalePFieldFocusLost
        String ValueGet = "";
        int row = 0;
        if (!TotalePField.getText().isEmpty()) {
            ValueGet = Tool.RemplaceVirgule(TotalePField.getText());
            if ((ValueGet.length() != ValueGet.lastIndexOf(".") + 1 && !ValueGet.equals("100"))) {
                TotalePField.setText(ValueGet);
                
            }
        }
        if (IPHYmasterTable.getSelectedRow()!= -1) {
                row=IPHYmasterTable.getSelectedRow();
                IPHYmasterTable.setValueAt(TotalePField.getText(), row, 6);
            }
    }//GEN-LAST:event_TotalePFieldFocusLost

    private void TotalePFieldKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_TotalePFieldKeyTyped
         int row = 0;
        jProgressBarForDH.setVisible(false);
          if (IPHYmasterTable.getSelectedRow()!= -1) {
                row=IPHYmasterTable.getSelectedRow();
                IPHYmasterTable.setValueAt(TotalePField.getText(), row, 6);
            }
    }//GEN-LAST:event_TotalePFieldKeyTyped

    /**
     * Normalises the dose, writes it into column 8, and writes an empty string into the unit
     * column 9.
     */
    private void doseFieldFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_doseFieldFocusLost
        
        String ValueGet = "";
        String ComboB = "";
        int row = 0;
        if (!doseField.getText().isEmpty()) {
            ValueGet = Tool.RemplaceVirgule(doseField.getText());
            
            if (ValueGet.length() != ValueGet.lastIndexOf(".") + 1) {
                doseField.setText(ValueGet);
                
            }
        }
       
        if (IPHYmasterTable.getSelectedRow()!= -1) {
            row = IPHYmasterTable.getSelectedRow();
            IPHYmasterTable.setValueAt(doseField.getText(), row, 8);
        }
        
        if (IPHYmasterTable.getSelectedRow()!= -1) {
            row = IPHYmasterTable.getSelectedRow();
            IPHYmasterTable.setValueAt(ComboB, row, 9);
        }
    }//GEN-LAST:event_doseFieldFocusLost

    private void jProgressBarForDHPropertyChange(java.beans.PropertyChangeEvent evt) {//GEN-FIRST:event_jProgressBarForDHPropertyChange

    }//GEN-LAST:event_jProgressBarForDHPropertyChange

    private void IPHYjPanelComponentShown(java.awt.event.ComponentEvent evt) {//GEN-FIRST:event_IPHYjPanelComponentShown

    }//GEN-LAST:event_IPHYjPanelComponentShown

    /**
     * On a tillage row click: unlocks the fields, reads the row id from column 6 into IdTillage,
     * copies day, month and equipment name into the combos, then refreshes the equipment figures.
     */
    private void masterTableTillageMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_masterTableTillageMouseClicked
        int row = 0;
        String T ;
         SetFreeseTillage(true);
        try {
         if (masterTableTillage.getSelectedRow()!= -1) {
                row=masterTableTillage.getSelectedRow();
                T=masterTableTillage.getValueAt(row, 6).toString();
            try {
                IdTillage =Tool.SetAsA_Int(T);
            } catch (ParseException ex) { }
            }
         } catch (NullPointerException ex) { System.out.println("Identifiant tillage introuvable");}
        try {
         if (masterTableTillage.getSelectedRow()!= -1) {
                row=masterTableTillage.getSelectedRow();
                // Cells are copied as strings because the combos hold string items; a null cell
                // throws and the copy stops, which is caught.
                jourTillageField.setSelectedItem(masterTableTillage.getValueAt(row, 0).toString());
                moisTillageField.setSelectedItem(masterTableTillage.getValueAt(row, 1).toString());
                jComboBoxEquipTillage.setSelectedItem(masterTableTillage.getValueAt(row, 2).toString());
            }
         } catch (NullPointerException ex) { }
        
        try {
            SetEquipData();
        } catch (ParseException ex) {
            Logger.getLogger(TravailSolFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_masterTableTillageMouseClicked

    /**
     * Every caret move copies the frequency text into column 5, including moves caused by the
     * binding setting the text.
     */
    private void frequencedinterventionFieldCaretUpdate(javax.swing.event.CaretEvent evt) {//GEN-FIRST:event_frequencedinterventionFieldCaretUpdate
         int row = 0;
        try {
            if (masterTableTillage.getSelectedRow()!= -1) {
                row=masterTableTillage.getSelectedRow();
                masterTableTillage.setValueAt((frequencedinterventionField.getText()).toString(), row, 5);
            }
        } catch (NullPointerException ex) {System.out.println("frequencedinterventionField =null");}
    }//GEN-LAST:event_frequencedinterventionFieldCaretUpdate

    /**
     * Normalised and validated like the herbicide frequency; a valid value goes to column 5.
     */
    private void frequencedinterventionFieldFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_frequencedinterventionFieldFocusLost
         String ValueGet = "";
        int row = 0;
        if (!frequencedinterventionField.getText().isEmpty()) {
            ValueGet = Tool.RemplaceVirgule(frequencedinterventionField.getText());
            if (ValueGet.length()!= ValueGet.lastIndexOf(".") + 1) {
                frequencedinterventionField.setText(ValueGet);
            }
        }

     if (!Outil.VerifFrequence(frequencedinterventionField)) {
           frequencedinterventionField.setForeground(Color.red);
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("VALEUR_INFERIEURE_OU_1_FREQUENCE"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("VALEUR INCORRECTE !"), JOptionPane.DEFAULT_OPTION);
          
        } else {
           frequencedinterventionField.setForeground(Color.decode("#000100"));
           try {
            if (masterTableTillage.getSelectedRow()!= -1) {
                row=masterTableTillage.getSelectedRow();
                masterTableTillage.setValueAt((frequencedinterventionField.getText()).toString(), row, 5);
            }
        } catch (NullPointerException ex) {System.out.println("frequencedinterventionField =null");}
         
        }
    }//GEN-LAST:event_frequencedinterventionFieldFocusLost

    /**
     * Sets the chosen Equipment on the selected row's entity and repaints so column 2 shows its
     * name, then reloads the work rate, fuel and horsepower fields from that equipment.
     */
    private void jComboBoxEquipTillagePopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {//GEN-FIRST:event_jComboBoxEquipTillagePopupMenuWillBecomeInvisible
         int row = 0;
        try {
            if (masterTableTillage.getSelectedRow()!= -1) {
                row=masterTableTillage.getSelectedRow();
                Tillage t = listTillage.get(masterTableTillage.convertRowIndexToModel(row));
                t.setIdequipment(entityManager.find(Equipment.class, Outil.GetIdOutilByName((jComboBoxEquipTillage.getSelectedItem()).toString())));
                masterTableTillage.repaint();
            }
        } catch (NullPointerException ex) {System.out.println("JComoBoxEquip =null");}
       try {
            SetEquipData();
        } catch (ParseException ex) {
            Logger.getLogger(TravailSolFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jComboBoxEquipTillagePopupMenuWillBecomeInvisible

    /**
     * Work rate text is mirrored into column 3 on each caret move and again on focus loss.
     */
    private void performancedetravailFieldCaretUpdate(javax.swing.event.CaretEvent evt) {//GEN-FIRST:event_performancedetravailFieldCaretUpdate
         int row = 0;
        try {
            if (masterTableTillage.getSelectedRow()!= -1) {
                row=masterTableTillage.getSelectedRow();
                masterTableTillage.setValueAt((performancedetravailField.getText()).toString(), row, 3);
            }
        } catch (NullPointerException ex) {System.out.println("performancedetravailField =null");}
        
    }//GEN-LAST:event_performancedetravailFieldCaretUpdate

    private void performancedetravailFieldFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_performancedetravailFieldFocusLost
        String ValueGet = "";
        int row = 0;
        if (!performancedetravailField.getText().isEmpty()) {
            ValueGet = Tool.RemplaceVirgule(performancedetravailField.getText());
            if (ValueGet.length() != ValueGet.lastIndexOf(".") + 1) {
                performancedetravailField.setText(ValueGet);
            }
        }
       
         try {
            if (masterTableTillage.getSelectedRow()!= -1) {
                row=masterTableTillage.getSelectedRow();
                masterTableTillage.setValueAt((performancedetravailField.getText()).toString(), row, 3);
            }
        } catch (NullPointerException ex) {System.out.println("performancedetravailField =null");}
        
       
    }//GEN-LAST:event_performancedetravailFieldFocusLost

    /**
     * Fuel use text is mirrored into column 4 the same way.
     */
    private void consoFieldCaretUpdate(javax.swing.event.CaretEvent evt) {//GEN-FIRST:event_consoFieldCaretUpdate
         int row = 0;
          try {
            if (masterTableTillage.getSelectedRow()!= -1) {
                row=masterTableTillage.getSelectedRow();
                masterTableTillage.setValueAt((consoField.getText()).toString(), row, 4);
            }
          } catch (NullPointerException ex) {System.out.println("consoField =null");}
    }//GEN-LAST:event_consoFieldCaretUpdate

    private void consoFieldFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_consoFieldFocusLost
         String ValueGet = "";
         int row = 0;
        if (!consoField.getText().isEmpty()) {
            ValueGet = Tool.RemplaceVirgule(consoField.getText());
            if (ValueGet.length() != ValueGet.lastIndexOf(".") + 1) {
                consoField.setText(ValueGet);
            }
        }
        
        try {
            if (masterTableTillage.getSelectedRow()!= -1) {

                row=masterTableTillage.getSelectedRow();
                masterTableTillage.setValueAt((consoField.getText()).toString(), row, 4);
            }
        } catch (NullPointerException ex) {System.out.println("consoField =null");}
    }//GEN-LAST:event_consoFieldFocusLost

    /**
     * Day and month popups write columns 0 and 1 of the selected tillage row.
     */
    private void jourTillageFieldPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {//GEN-FIRST:event_jourTillageFieldPopupMenuWillBecomeInvisible
         int row = 0;
        try {
            if (masterTableTillage.getSelectedRow()!= -1) {
                row=masterTableTillage.getSelectedRow();
                masterTableTillage.setValueAt(jourTillageField.getSelectedItem().toString(), row, 0);
            }
          } catch (NullPointerException ex) {System.out.println("jourField =null");}
    }//GEN-LAST:event_jourTillageFieldPopupMenuWillBecomeInvisible

    private void moisTillageFieldPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {//GEN-FIRST:event_moisTillageFieldPopupMenuWillBecomeInvisible
         int row = 0;
        try {
            if (masterTableTillage.getSelectedRow()!= -1) {
                row=masterTableTillage.getSelectedRow();
                masterTableTillage.setValueAt(moisTillageField.getSelectedItem().toString(), row, 1);
            }
        } catch (NullPointerException ex) {System.out.println("moisField =null");}
    }//GEN-LAST:event_moisTillageFieldPopupMenuWillBecomeInvisible

    private void TillagejPanelComponentShown(java.awt.event.ComponentEvent evt) {//GEN-FIRST:event_TillagejPanelComponentShown

    }//GEN-LAST:event_TillagejPanelComponentShown

    private void jTabbedPaneHerbicideMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTabbedPaneHerbicideMouseClicked
          
   
        
    }//GEN-LAST:event_jTabbedPaneHerbicideMouseClicked

    /**
     * Removes an intercrop left on the placeholder before running the unsaved-change check and
     * closing.
     */
    private void CloseButtonMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_CloseButtonMouseReleased
        try {
           DeleteIntercropIfNotSet();
           OnClose();
        } catch (ParseException ex) {
            Logger.getLogger(InterCultureFrame.class.getName()).log(Level.SEVERE, null, ex);
          }    
    }//GEN-LAST:event_CloseButtonMouseReleased

      /**
       * When no intermediate crop is chosen (index 0), removes every Intermediatecrop referenced
       * by the conduite's operations, each in its own commit. A RollbackException shows the
       * bundle's database-access message.
       */
      private void DeleteIntercropIfNotSet(){
      if (jComboBoxListInterCrops.getSelectedIndex()==0) {
          ItkMod Itk=new ItkMod();
          List<Technicaloperations> oplist=Itk.GetListOfOP(ConduiteID);
          if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()){
            entityManager.getTransaction().begin();
         }
          if(!oplist.isEmpty())
            for (Technicaloperations t: oplist) {
                     if (t.getIntermediatecrop()!=null) {
                         int idInterCult=t.getIntermediatecrop().getIntercrop();

                         Intermediatecrop InterC=entityManager.find(Intermediatecrop.class, idInterCult);
                        // Removal of a managed entity; the commit below deletes it in the
                        // database.
                        entityManager.remove(InterC);
  
                         if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()){
                                                entityManager.getTransaction().begin();
                          }try{
                       entityManager.getTransaction().commit();
                       // clear detaches every managed entity, including the table rows, so the
                       // next find loads fresh objects.
                       entityManager.clear();
                       }catch(RollbackException  Ex){
                        JOptionPane.showMessageDialog(null, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("NO_SGBD"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("ACCES_MULLTIPLES_NON_AUTORISES"), JOptionPane.DEFAULT_OPTION);
                       }
                      }
                 }
           }
         }

    /**
     * Save for the tab showing. Tillage needs a valid frequency, then saves and reloads the list.
     * Herbicide needs a valid frequency and a registered dose other than "0", "0.0" or empty, then
     * saves and reloads the list. A saved tab is locked and the Add caption reset.
     */
    private void SaveItemButtonMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_SaveItemButtonMouseReleased
        
         if (TillagejPanel.isShowing()) {
            if (!Outil.VerifFrequence(frequencedinterventionField)) {
                frequencedinterventionField.setForeground(Color.red);
                JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("VALEUR_INFERIEURE_OU_1_FREQUENCE"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("VALEUR INCORRECTE !"), JOptionPane.DEFAULT_OPTION);

            } else {
                frequencedinterventionField.setForeground(Color.decode("#000100"));
                 try {
                    SaveDataTillage();
                     // Rebuilding the query picks up a newly linked tillage through its intercrop
                     // collection.
                     SetListDataTillage(this.ConduiteID);
                } catch (ParseException ex) {
                    Logger.getLogger(InterCultureFrame.class.getName()).log(Level.SEVERE, null, ex);
                }
                 
                SetFreeseTillage(false);
                AddItemButton.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("AJOUTER"));
            }
        } else {

            if (!Outil.VerifFrequence(FreqInterField)) {
                FreqInterField.setForeground(Color.red);
                JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("VALEUR_INFERIEURE_OU_1_FREQUENCE"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("VALEUR INCORRECTE !"), JOptionPane.DEFAULT_OPTION);

            } else {
                if (dhField.getText().equals("0") || dhField.getText().equals("0.0") || dhField.getText().isEmpty()) {
                    dhField.setForeground(Color.red);
                    JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("VALEUR_SUPERIEURE_0_DOSE_HOMOLOGUÉE"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("VALEUR INCORRECTE !"), JOptionPane.DEFAULT_OPTION);

                } else {
                    dhField.setForeground(Color.decode("#000100"));
                    FreqInterField.setForeground(Color.decode("#000100"));
                    try {
                        SaveDataHerbicides();
                        
                        // Reloading after the save shows the committed rows, including a new one.
                        UpdateListData();
                    } catch (ParseException ex) {
                        Logger.getLogger(InterCultureFrame.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    
                    
                    SetFreeseHerbicides(false);
                    AddItemButton.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("AJOUTER"));
                }
            }
        }
    }//GEN-LAST:event_SaveItemButtonMouseReleased

    

    /**
     * Deletes from the tab that is showing.
     */
    private void DeleteItemButtonMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_DeleteItemButtonMouseReleased
        if ( TillagejPanel.isShowing()) {
            DeleteTillage();
        } else {
            DeleteHerbicide();
            
        }
    }//GEN-LAST:event_DeleteItemButtonMouseReleased

    /**
     * Toggles add mode for the tab showing. AJOUTER starts a new row. The other caption cancels:
     * the rollback drops the persisted new row, the fields are locked and the caption reset.
     */
    private void AddItemButtonMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_AddItemButtonMouseReleased
       if (TillagejPanel.isShowing()) {
            
            if (AddItemButton.getText().equals(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("AJOUTER"))) {
                addTillage();
            } else {
                refreshDataTillage();
                
                SetFreeseTillage(false);
                AddTillage=false;
                jTextFieldTypTracteur.setText("");
                AddItemButton.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("AJOUTER"));
                
            } 
        } else {
            if (AddItemButton.getText().equals(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("AJOUTER"))) {
                AddHerbicide();
               
                
            } else {
                AddIpest=false;
                IdIphyApp=0;
               // Clearing IdIphyApp first keeps a later save from acting on the cancelled row id.
               refreshDataIPHY();
              
                SetFreeseHerbicides(false);
                AddItemButton.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("AJOUTER"));
                // COMMIT flush mode is set before reloading the herbicide list; AddHerbicide sets
                // AUTO again when it ends.
                entityManager.setFlushMode(javax.persistence.FlushModeType.COMMIT);
                InitListIphy();
            }
        }
    }//GEN-LAST:event_AddItemButtonMouseReleased

    private void UnitSemFieldKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_UnitSemFieldKeyTyped
      
    }
    // End of variables declaration//GEN-END:variables

       
private void DensiteFieldKeyTyped(java.awt.event.KeyEvent evt) {                                      
      
        // Recomputes the seed cost as the density is typed and marks the block as changed; the
        // figure comes from the text before the typed key, and focus loss recomputes it with the
        // full text.
        SowingMod SemisTools=new SowingMod();
    try {
        
        CoutSem=SemisTools.GetCoutSemence(DensiteField.getText(),PrixUnitaireField.getText());
        PrixSemenceField.setText(""+CoutSem);
    } catch (ParseException ex) {
        Logger.getLogger(InterCultureFrame.class.getName()).log(Level.SEVERE, null, ex);
    }
        SaveItemBtnSemis.setEnabled(true);
        // With a stored sowing (Add disabled), the delete button turns into a reset of the unsaved
        // edits.
        if(!AddItemButtonSemis.isEnabled()){
            DeleteItemButtonSemis.setEnabled(true);
            DeleteItemButtonSemis.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("REINITIALISER"));}

     
        
    }                                     

    /**
     * Same live recomputation and change marking as the density key handler, for the unit price.
     */
    private void PrixUnitaireFieldKeyTyped(java.awt.event.KeyEvent evt) {                                           
      SowingMod SemisTools=new SowingMod();
      try {
          CoutSem=SemisTools.GetCoutSemence(DensiteField.getText(),PrixUnitaireField.getText());
          PrixSemenceField.setText(""+CoutSem);
      } catch (ParseException ex) {
          Logger.getLogger(InterCultureFrame.class.getName()).log(Level.SEVERE, null, ex);
      }
       
        SaveItemBtnSemis.setEnabled(true);
        if(!AddItemButtonSemis.isEnabled()){
            DeleteItemButtonSemis.setEnabled(true);
            DeleteItemButtonSemis.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("REINITIALISER"));}

        } 

    
    /**
     * Shows the hint that matches the current caption, but only while the button is enabled.
     */
    private void DeleteItemButtonSemisMouseEntered(java.awt.event.MouseEvent evt) {                                                   
        
       String BtnTxt= DeleteItemButtonSemis.getText();
        if(BtnTxt.equals(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("REINITIALISER")) && DeleteItemButtonSemis.isEnabled()){
            afficheDialogInfoLeft();
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("INFO_REINITIALISER"));
        }else if(DeleteItemButtonSemis.isEnabled()){
            afficheDialogInfoLeft();
         JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("INFO_SUPPRIMER")); 
        }
    }                                                  

    /**
     * Leaving the button hides the hint and clears its text.
     */
    private void DeleteItemButtonSemisMouseExited(java.awt.event.MouseEvent evt) {                                                  
        
        DeleteItemButtonSemis.setToolTipText("");
        JTextAreaInfo.setText("");
        jDialogInfo.setVisible(false);
    }                                                 

  
    /**
     * Tells the user, while the sowing panel is disabled, why it is.
     */
    private void jComboBoxListInterCropsMouseEntered(java.awt.event.MouseEvent evt) { 
        
         if(!jPanelSowing.isEnabled() ){
            afficheDialogInfoRight();
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SEMIS_PAS_ACTIVEE"));} 
         PrixUnitaireField.getText();
        
    }                                                 

    /**
     * Hides the hint when the pointer leaves the combo.
     */
    private void jComboBoxListInterCropsMouseExited(java.awt.event.MouseEvent evt) {                                                
          jDialogInfo.setVisible(false);
         JTextAreaInfo.setText("");
    }                                               
    
    
    /**
     * Date and cost field changes mark the sowing block as changed with the RÉINITIALISER caption,
     * the text OnClose and formWindowClosing look for.
     */
    private void jourFieldSemisPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {                                                            
        SaveItemBtnSemis.setEnabled(true);
        if(!AddItemButtonSemis.isEnabled()){
            DeleteItemButtonSemis.setEnabled(true);
            DeleteItemButtonSemis.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("RÉINITIALISER"));}
        
       
    }                                                           

    private void moisFieldSemisPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {                                                            
        SaveItemBtnSemis.setEnabled(true);
        if(!AddItemButtonSemis.isEnabled()){
            DeleteItemButtonSemis.setEnabled(true);
            DeleteItemButtonSemis.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("RÉINITIALISER"));}
       
    }                                                           

    private void PrixSemenceFieldKeyTyped(java.awt.event.KeyEvent evt) {                                          
     
        SaveItemBtnSemis.setEnabled(true);
        if(!AddItemButtonSemis.isEnabled()){
            DeleteItemButtonSemis.setEnabled(true);
            DeleteItemButtonSemis.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("RÉINITIALISER"));
            }
        
    }                                         

    /**
     * Runs before disposal: removes an intercrop left on the placeholder, then asks about unsaved
     * sowing edits when the delete button shows the RÉINITIALISER text.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {                                   
        //supprime l'intercrop si au moins l'un des champs obligatoires n'a pas été remplis.
       DeleteIntercropIfNotSet() ;
       if(DeleteItemButtonSemis.getText().equals(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("RÉINITIALISER"))){
       int choix=JOptionPane.showConfirmDialog(null,ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("QUITTER_SANS_SAUVEGARDER"),
       ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SUPPRESSION"),
               JOptionPane.OK_CANCEL_OPTION);
         // OK clears ExitMsg so the close goes ahead. Cancel sets it so formWindowClosed shows
         // the frame again. Dismissing the dialog (CLOSED_OPTION) leaves ExitMsg unchanged.
         if(choix==JOptionPane.OK_OPTION)ExitMsg=false;
         if(choix==JOptionPane.CANCEL_OPTION)ExitMsg=true;
        }
       
    }                                  

    /**
     * If the quit prompt was cancelled, shows the frame again. Otherwise rolls back any open
     * transaction and closes the EntityManager and the factory, so this frame's persistence
     * objects are no longer usable.
     */
    private void formWindowClosed(java.awt.event.WindowEvent evt) {                                  
       if(ExitMsg){ExitMsg=false;setVisible(true);}
       else if(entityManager!=null && entityManager.isOpen()){
           if(entityManager.getTransaction().isActive()){entityManager.getTransaction().rollback();}
           entityManager.close();
           entityManagerFactory.close();
       }
      
    }                                 

    /**
     * Normalises the registered dose with the same trailing-dot rule as the other fields and
     * writes it into column 7.
     */
    private void dhFieldFocusLost(java.awt.event.FocusEvent evt) {                                  
        String ValueGet="";
        int row=0;
        if(!dhField.getText().isEmpty()){
            ValueGet=Tool.RemplaceVirgule(dhField.getText()); 
            if(ValueGet.length()!=ValueGet.lastIndexOf(".")+1){
                dhField.setText(ValueGet);
            }
       } 
      if(IPHYmasterTable.getSelectedRow()!=-1){
        row=IPHYmasterTable.getSelectedRow(); 
       IPHYmasterTable.setValueAt(dhField.getText(),row,7); 
        }
    } 

    /**
     * Mirrors the dose into column 8 on key press, before the key changes the text.
     */
    private void doseFieldKeyPressed(java.awt.event.KeyEvent evt) {                                 
        int row=0;
        jProgressBarForDH.setVisible(false);
        if(IPHYmasterTable.getSelectedRow()!=-1){
        row=IPHYmasterTable.getSelectedRow(); 
       IPHYmasterTable.setValueAt(doseField.getText(),row,8); 
        }
    } 
    
    
    /**
     * The lock hint is shown only while the sowing panel is enabled.
     */
    private void VerroujCheckBoxMouseEntered(java.awt.event.MouseEvent evt) {                                             
         if(jPanelSowing.isEnabled() ){
            afficheDialogInfoRight();
         JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("CONSERVE_VALEUR INITIALE_PRIX_UNITAIRE"));
         }
    }                                            

    private void VerroujCheckBoxMouseExited(java.awt.event.MouseEvent evt) {                                            
        
         jDialogInfo.setVisible(false);
         JTextAreaInfo.setText("");
    }                                           

    /**
     * With a stored sowing and the box selected, reloads the stored unit price and recomputes the
     * seed cost from the density text. Clearing the box leaves the current price in place.
     */
    private void VerroujCheckBoxMouseReleased(java.awt.event.MouseEvent evt) {                                              
     String D="";
        if(idSm!=0 && VerroujCheckBox.isSelected()){
            
            
           Sowing Sw= entityManager.find(Sowing.class,idSm);
            // The stored unit price replaces whatever was typed, so locking undoes price edits.
            PrixUnitaireField.setText(Sw.getPrixsemencesparha().toString());
           try{
             D=DensiteField.getText();
           } catch (java.lang.NullPointerException ex) {
              D="0.0"; //pr prévenir si la densité est nulle
           }
           
         try {  
            SowingMod SemisTools=new SowingMod();
              prix= SemisTools.Getprix(PrixUnitaireField.getText());
              CoutSem=SemisTools.GetCoutSemence(D,PrixUnitaireField.getText());
              PrixSemenceField.setText(""+CoutSem);
          } catch (ParseException ex) {
              Logger.getLogger(InterCultureFrame.class.getName()).log(Level.SEVERE, null, ex);
          }
       }
    }
    
    /**
     * Opens a frame with the no-arg constructor on the event thread; no conduite is loaded.
     */
    public static void main(String args[]) {
       
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new InterCultureFrame().setVisible(true);
            }
        });
    }

	/**
	 * Starts the dose lookup only while the herbicide combo owns focus and holds a non-blank
	 * selection, so calls made during programmatic changes do nothing.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		Cursor Cursor1 = null;
		try{
		
		if( jComboBoxListIphy.getModel().getSelectedItem()!=null&&jComboBoxListIphy.isFocusOwner()&& !jComboBoxListIphy.getSelectedItem().equals("")){
		  ShowDhValues();        
		}
		

		}catch (java.lang.UnsupportedOperationException ev) {
			
			// An UnsupportedOperationException from the lookup only resets the cursor.
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	    
	} 
	}
	
	/**
	 * Receives the Task's events; only "progress" is handled. Each value makes the bar
	 * determinate, sets its value and shows the dose label followed by the number, for example 35.
	 */
	@Override
	 public void propertyChange(PropertyChangeEvent evt) {
      
        String P = evt.getPropertyName();
        if (P.equals("progress")) {
            try{
             int progress = (Integer) evt.getNewValue();
              jProgressBarForDH.setIndeterminate(false);
             jProgressBarForDH.setValue(progress);  
             jProgressBarForDH.setString(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("DOSE HOMOLOGUEE")+progress);
             jProgressBarForDH.setStringPainted(true);
        
            }catch (java.lang.UnsupportedOperationException e) {

                 
                }
        }

    }
}
