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

/**
 * Frame that edits the intermediate crop of one conduite: its crop, sowing, herbicide and tillage
 * data.
 */
public class InterCultureFrame extends JFrame implements ActionListener, PropertyChangeListener {

    private EntityManager entityManager;
    private Query Herbicidequery;
    private Query queryTillage;
    private List<Tillage> listTillage;

    private List<Herbicideintercropapp> Herbicidelist;

    List Semislist;
    private Query Semisquery;
    LasyTools Tool = new LasyTools();
    OutilMod Outil = new OutilMod();
    int IdIphySelected;
    int ConduiteID;
    int idCultureSelect;
    int IdInterCult;
    int IdTillage;
    int IdIphyApp;
    int idSm;
    double densite;
    double CoutSem;
    double prix;
    double DH = 0.00;
    String UniteDH = "";
    boolean AddSemis = false;
    boolean AddIpest = false;
    boolean ExitMsg = false;
    boolean AddTillage = false;
    private Task task;
    private JButton AddItemButton;
    private JButton AddItemButtonSemis;
    private JButton CloseButton;
    private JButton DeleteItemButton;
    private JButton DeleteItemButtonSemis;
    JTextField DensiteField;
    JLabel DensiteLabel;
    JTextField FreqInterField;
    JLabel FreqInterLabel;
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
    JLabel rendementLabel1;
    private BindingGroup bindingGroup;

    class Task extends SwingWorker<Void, Void> {

        /**
         * Calcule les champs DH en tâche de fond en faisant avancer la progression.
         */
        @Override
        public Void doInBackground() {
            Random random = new Random();
            int progress = 0;
            //Initialiser la progression à 0 :
            setProgress(0);

            // DH and UniteDH are computed once, before the progress loop. The loop only animates
            // the bar and changes neither value.
            SetDhFields();
            double dh = DH;
            String Unit = UniteDH;

            // The bar starts at the current stack depth rather than 0. If that depth is already
            // 100 or more, the loop below is skipped.
            int fib = ((Thread.currentThread().getStackTrace().length));
            progress = fib;

            // Each pass sleeps 50 ms and adds 0 to 9. From 0 that averages about 22 passes,
            // roughly 1.1 s. The value is clamped because SwingWorker.setProgress rejects anything
            // above 100.
            while (progress < 100) {
                //Sommeil de 50ms :
                try {
                    // An interrupt is swallowed so that the bar still runs to 100.
                    Thread.sleep(50);
                } catch (InterruptedException ignore) {
                }
                progress += random.nextInt(10);
                setProgress(Math.min(progress, 100));
            }

            jTextFieldUniteDH.getText();
            jTextFieldUniteDH.setText(Unit);
            dhField.setText("" + dh);
            // Clears any interrupt status left on the worker thread before returning.
            Thread.interrupted();
            return null;
        }

        /**
         * Exécuté sur EDT
         */
        @Override
        public void done() {
            // A null cursor restores the one inherited from the parent.
            InterCultureFrame.this.setCursor(null);
        }
    }

    /**
     * Builds the components only; ConduiteID stays 0 and no data is loaded.
     */
    public InterCultureFrame() {
        initComponents();
    }

    /**
     * Order matters here. The crop combo is filled before the stored intermediate crop is
     * selected. IdInterCult and idCultureSelect are set before InitSemisData reads them, and the
     * sowing tool list is filled before a tool is picked by name.
     */
    public InterCultureFrame(int idcdt) throws ParseException {
        initComponents();
        ConduiteID = idcdt;
        this.setLocation(Tool.CentreFrame(this));

        AfficheCdtSelect();
        InitCropList();
        InitInterCrop();
        SetCultureSelect();
        SetListDataTillage(ConduiteID);
        UpdateListData();
        InitListOutilSemis();
        InitListEquip();
        InitListIphy();
        jTextFieldUniteDH.setText("");
        // The lock is set before InitSemisData so that a stored sowing keeps its saved unit price.
        // InitSemisData clears the lock when no sowing exists.
        VerroujCheckBox.setSelected(true);
        InitSemisData();
        SetFreeseHerbicides(false);
        SetFreeseTillage(false);
        jDialogInfo.setVisible(false);
    }

    /**
     * Requires a Conduites row for ConduiteID.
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

    private void InitInterCrop() throws ParseException {
        InterCropMod IT = new InterCropMod();
        String Cultrecup = "";
        // An id of 0 means the conduite has no intermediate crop yet, so one is created.
        IdInterCult = IT.GetInterCropID(ConduiteID);
        if (IdInterCult == 0) {
            AddInterCrop();
        } else {
            String VarCrop = entityManager.find(Intermediatecrop.class, IdInterCult).getTypeinterculture();
            // On a non-editable combo an unknown name leaves the previous selection, here the
            // "AUCUNE" entry.
            jComboBoxListInterCrops.setSelectedItem(VarCrop);
        }
        try {
            Cultrecup = jComboBoxListInterCrops.getSelectedItem().toString();
        } catch (NullPointerException ex) {
            Cultrecup = "";
        }
        // Falls back to index 0, so InitCropList must have filled the combo first.
        if (Cultrecup.equals("")) {
            jComboBoxListInterCrops.setSelectedIndex(0);
        }

    }

  
    private void AddInterCrop() throws ParseException {
        InterCropMod IT = new InterCropMod();
        IT.AddInterCrop(ConduiteID, entityManager);
        IdInterCult = IT.IdInterCrop;
    }

    /**
     * Does nothing when the combo has no selection. The crop stored is idCultureSelect as last set
     * by SetCultureSelect, not re-read from the combo, so call that first after the selection
     * changes.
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
            // A transaction that is already open is reused; the commit below ends it either way.
            if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }
            IT.setTypeinterculture(CropSelect);
            IT.setCrop(entityManager.find(Crop.class, idCultureSelect));

            entityManager.persist(IT);
            entityManager.getTransaction().commit();

        }

    }

    /**
     * Places the dialog 100 px up and left of the pointer; pack sizes it before it is shown.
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
     * Places the dialog 50 px right of and 25 px below the pointer.
     */
    private void afficheDialogInfoRight() {
        PointerInfo P = MouseInfo.getPointerInfo();
        Point Location = P.getLocation();
        jDialogInfo.setLocation(Location.x + 50, Location.y + 25);
        jDialogInfo.pack();
        jDialogInfo.toFront();
        jDialogInfo.setVisible(true);
    }

  
    
    private void InitCropList() {
        jComboBoxListInterCrops.removeAllItems();
        // Index 0 is always "AUCUNE", so a crop's index is its position in the query result plus
        // one.
        jComboBoxListInterCrops.addItem(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("AUCUNE"));
        List<Crop> CropList = (List<Crop>) entityManager.createQuery("SELECT c FROM Crop c").getResultList();

        if (!CropList.isEmpty()) {
            for (Crop Cr : CropList) {
                jComboBoxListInterCrops.addItem(Cr.getName());
            }
        }
        jComboBoxListInterCrops.setSelectedIndex(0);
    }

    private void OnClose() throws ParseException {
        // The button captions act as edit-state flags: a pending add or reset asks for
        // confirmation, otherwise the frame closes at once. The test only works while the captions
        // match these bundle strings exactly.
        if (AddItemButton.getText().equals(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("ANNULER"))
                || DeleteItemButtonSemis.getText().equals(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("RÉINITIALISER"))) {

            int choix = JOptionPane.showConfirmDialog(null, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("QUITTER_SANS_SAUVEGARDER"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION);
            // Cancel keeps the frame open.
            if (choix == JOptionPane.OK_OPTION) {
                dispose();
            }
        } else {
            this.dispose();
        }

    }
     /**
      * With no selection, or with "AUCUNE" selected, idCultureSelect keeps its previous value (0
      * until first set). A failed lookup sets it to 0.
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

    private void InitListEquip() {
        int IndexOutilDefaut = 0;
        jComboBoxEquip.removeAllItems();
        jComboBoxEquipTillage.removeAllItems();
        // The tillage combo starts with an "AUCUN" entry, so its indices run one ahead of
        // jComboBoxEquip for the same equipment.
        jComboBoxEquipTillage.addItem(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("AUCUN"));
        List<Equipment> Eq = Outil.GetListOfOutil();
         
        if (!Eq.isEmpty()) {
            for (Equipment E : Eq) {
                jComboBoxEquip.addItem(E.getName());
                jComboBoxEquipTillage.addItem(E.getName());

            }
          
        }
         // The default index applies to jComboBoxEquip only; the tillage combo always starts on
         // "AUCUN".
         IndexOutilDefaut = Outil.GetOutilDefaultIndex();
        jComboBoxEquip.setSelectedIndex(IndexOutilDefaut);
        jComboBoxEquipTillage.setSelectedIndex(0);
    }

    /**
     * Loads the sowing linked to IdInterCult into the form. Semislist must already exist; it is
     * emptied and refilled with the query result.
     */
    private void InitSemisData() throws ParseException {
        CultureMod CropTools = new CultureMod();
        InterCropMod IT = new InterCropMod();
        SowingMod SemisTools = new SowingMod();
        String OutilName = "";
        String D = "";
        String UnitSem = CropTools.ReturnUnitSemence(idCultureSelect);

        idSm = IT.GetInterCropSemis(IdInterCult);

        Semisquery = entityManager.createQuery("SELECT s FROM Sowing s WHERE s.id = " + idSm);
        List<Sowing> listSm = Semisquery.getResultList();
        Semislist.clear();

        Semislist.addAll(listSm);
        UnitSemField.setText(UnitSem);

        DeleteItemButtonSemis.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SUPPRIMER"));
        if (!listSm.isEmpty()) {

            // If several rows came back, the last one fills the form.
            for (Sowing Sm : listSm) {
                DeleteItemButtonSemis.setEnabled(true);
                jourFieldSemis.setSelectedItem(Sm.getJour().toString());
                moisFieldSemis.setSelectedItem(Sm.getMois().toString());
                OutilName = Sm.getIdequip().getName();
                jComboBoxOutil.setSelectedItem(OutilName);

                // When locked, the stored unit price is shown and saving is disabled. When
                // unlocked, saving is enabled, and the delete button turns into a reset button
                // once adding is off.
                if (VerroujCheckBox.isSelected()) {
                    PrixUnitaireField.setText(Sm.getPrixsemencesparha().toString());
                    DeleteItemButtonSemis.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SUPPRIMER"));
                    SaveItemBtnSemis.setEnabled(false);

                } else {
                    SaveItemBtnSemis.setEnabled(true);
                    if (!AddItemButtonSemis.isEnabled()) {
                        DeleteItemButtonSemis.setEnabled(true);
                        DeleteItemButtonSemis.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("REINITIALISER"));
                    }

                }
                densite = Sm.getDensite();
                DensiteField.setText(Sm.getDensite().toString());
                PrixSemenceField.setText(Sm.getCoutsemencesha().toString());
                AddItemButtonSemis.setEnabled(false);
                // AddSemis false means the next save updates this sowing instead of inserting one.
                AddSemis = false;
            }
          
        } else {
            // No sowing is stored, so the form is reset, the lock is cleared and the tool defaults
            // to the "SEMOIR 4 M" entry. AddSemis makes the next save insert a new row.
            VerroujCheckBox.setSelected(false);
            jourFieldSemis.setSelectedIndex(0);
            moisFieldSemis.setSelectedIndex(0);
            jComboBoxOutil.setSelectedIndex(Outil.GetOutilDefaultIndex(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SEMOIR 4 M")));
            DensiteField.setText("");
            PrixSemenceField.setText("");
            DeleteItemButtonSemis.setEnabled(false);
            SetFreeseSemis(false);
            AddItemButtonSemis.setEnabled(true);
            AddSemis = true;
            SaveItemBtnSemis.setEnabled(false);
        }
        // This runs after both branches. An unlocked form therefore always shows the current crop
        // price, and a cost derived from the density field, which is empty for a new sowing.
        if (!VerroujCheckBox.isSelected()) {
            PrixUnitaireField.setText("" + CropTools.GetPriceCulture(idCultureSelect));
            try {
                D = DensiteField.getText();
            } catch (NullPointerException ex) {
                D = "0.0";
            }
            try {
                prix = SemisTools.Getprix(PrixUnitaireField.getText());
                CoutSem = SemisTools.GetCoutSemence(D, PrixUnitaireField.getText());
                PrixSemenceField.setText("" + CoutSem);
            } catch (ParseException ex) {
                Logger.getLogger(InterCultureFrame.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

    }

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
     * Inserts or updates the sowing depending on AddSemis. densite and CoutSem are the last
     * computed values, not re-read from their fields, while the unit price is parsed again from
     * PrixUnitaireField.
     */
    private void SaveSemisData() throws ParseException {
        Sowing Sm = new Sowing();
        int IdCurrentSm = 0;
        SowingMod SemisTools = new SowingMod();
        SemisTools.SetCouts(jComboBoxOutil.getSelectedItem().toString());
        double CoutEnergie = 0.0;
        int IdOutil;
        try {
            // A missing energy cost is saved as 0.0.
            CoutEnergie = GetSemiCoutNRJ();
        } catch (NullPointerException ex) {

               CoutEnergie = 0.0;
        }

        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        if (AddSemis) {
            // A new id is the highest existing sowing id plus one. idSm takes it so that the link
            // below and later edits use the same row.
            IdCurrentSm = SemisTools.getLastSemisId() + 1;
            Sm.setId(IdCurrentSm);
            idSm = IdCurrentSm;

        } else {
           Sm = entityManager.find(Sowing.class, idSm);
        }
        Sm.setJour(Tool.SetAsA_Int( jourFieldSemis.getSelectedItem().toString()));
        Sm.setMois(Tool.SetAsA_Int(moisFieldSemis.getSelectedItem().toString()));
        IdOutil = Outil.GetIdOutilByName(jComboBoxOutil.getSelectedItem().toString());
        Equipment OutilE = entityManager.find(Equipment.class, IdOutil);
        Sm.setIdequip(OutilE);
        prix = SemisTools.Getprix(PrixUnitaireField.getText());
        Sm.setPrixsemencesparha(prix);
        Sm.setDensite(densite);
        Sm.setCoutsemencesha(CoutSem);
        Sm.setCoutenergetique(CoutEnergie);
        entityManager.persist(Sm);
        entityManager.getTransaction().commit();
        // Reloads the row as stored after the commit.
        entityManager.refresh(Sm);
        // The sowing is linked to the intermediate crop only when it is new, and only after its
        // commit. AddSemis is not cleared here; InitSemisData clears it once it finds the stored
        // sowing.
        if (AddSemis) {
            InterCropMod IT = new InterCropMod();
            IT.AddInterCropSemis(IdInterCult, idSm);

        }

    }

}
