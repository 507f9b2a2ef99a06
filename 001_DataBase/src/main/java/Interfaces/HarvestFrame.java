/*
 * Shows and edits the harvest records of one conduite and crop in a Swing window backed by a
 * single JPA EntityManager. The constructor fills the table with a query that joins the conduite's
 * technical operations to their harvests. It also fills the tool, residue fate and residue date
 * combos. Selecting a row copies it into the edit fields, and Add appends an unsaved Harvesting to
 * the same observable list the table is bound to. Saving copies the fields back, computes drying
 * and tool costs through the shared cost fields, merges and commits an existing row or hands a new
 * one to HarvestMod and ItkMod, then reloads the list. Each reload rolls back the open transaction
 * and starts a new one, so edits left in managed entities are dropped.
 */
package Interfaces;

import DataBase.Crop;
import DataBase.Equipment;
import DataBase.Harvesting;
import DataBase.Nmr;

import java.beans.Beans;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle;

import modules.CultureMod;
import modules.FraisSechageMod;
import modules.HarvestMod;
import modules.ItkMod;
import modules.LasyTools;
import modules.NmrMod;
import modules.OutilMod;

/**
 * Edits the harvests (HARVESTING) of one conduite and crop. The table lists the harvests linked to
 * the conduite's technical operations; the fields below it edit the selected row. A new harvest
 * is stored through HarvestMod and linked to the conduite by a technical operation of code 6.
 * The residue fate and its date are offered from the NMR rows of the crop, and the drying cost
 * comes from the crop's drying price ranges.
 */
public class HarvestFrame extends javax.swing.JFrame {

    /**
     * Id of the conduite whose harvests are listed. Only the two-argument constructor sets it. It
     * is used by the list query, the header label, the tool cost lookups and the link made for a
     * new harvest; the no-argument constructor leaves it at 0.
     */
    int ConduiteID;
    /**
     * Id of the Crop row. It gives the crop name and abbreviation for the label and the NMR lists,
     * the key for the drying price lookup, and the crop stored on every harvest saved here.
     */
    int idCulture;
    /**
     * Id of the harvest shown in the fields; reserved at save time for a new one.
     */
    int IdHarvest;
    /**
     * True between Add and the next save or cancel.
     */
    boolean AddHarvest = false;
    /**
     * The harvest created by Add, not yet stored.
     */
    Harvesting NewHarvest;
    /**
     * Tool energy and economic costs. SetCouts sets both in each of its branches, and SaveData
     * reads them into the entity right after that call, so they never carry a value over from an
     * earlier save.
     */
    double CoutEnergie = 0;
    double CoutEco = 0;
    /**
     * Drying cost and drying energy. SetCoutSechage resets both to 0 at its start and fills them;
     * SaveData and the focus listeners on humidity and yield are its callers.
     */
    double CoutSechage = 0;
    double NRJSechage = 0;

    /**
     * Leaves ConduiteID and idCulture at 0 and runs none of the loaders, so the table keeps the
     * placeholder query's result and the tool, residue and date combos stay empty; main uses this
     * constructor.
     */
    public HarvestFrame() {
        initComponents();
    }

    /**
     * Order matters: initComponents creates the EntityManager that the label, list and combo
     * loaders below use. It also binds the table to harvestingList before UpdateListData fills
     * that list.
     */
    public HarvestFrame(int idcdt, int idculture) {
        initComponents();
        ConduiteID = idcdt;
        idCulture = idculture;
        AfficheCdtSelect();
        UpdateListData();
        InitListOutil();
        InitListResidus();
        // The fields start locked; selecting a row or pressing Add unlocks them.
        SetFreeseHarvest(false);
        LasyTools Tool = new LasyTools();
        // Moves the window to the point LasyTools.CentreFrame returns; pack has already run inside
        // initComponents, so the frame's size is set by then.
        setLocation(Tool.CentreFrame(this));
    }

    /**
     * Sets the two header labels from a bundle prefix plus the conduite and crop names. ConduiteID
     * must name an existing Conduites row, because find returns null for an unknown id and
     * getNomcdt is then called on null.
     */
    private void AfficheCdtSelect() {
        CultureMod CropT = new CultureMod();
        jLabelCurrentCdt.setText(ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("CONDUITE")
                + entityManager.find(DataBase.Conduites.class, ConduiteID).getNomcdt());
        jLabelCurrentCrop.setText(ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("CULTURE ")
                + CropT.ReturnCultureName(idCulture));
    }

    /**
     * Index 0 is the blank entry, which the save treats as no tool.
     */
    private void InitListOutil() {
        OutilMod Tool = new OutilMod();
        jComboBoxOutil.removeAllItems();
        jComboBoxOutil.addItem("");
        // Names are added in the order GetListOfOutil returns them. The combo keeps only names, so
        // SaveData and SetCouts turn the chosen name back into an id with GetIdOutilByName.
        List<Equipment> Eq = Tool.GetListOfOutil();
        for (Equipment E : Eq) {
            jComboBoxOutil.addItem(E.getName());
        }
    }

    /**
     * The residue fates are those the NMR table holds for the crop's abbreviation, each once.
     */
    private void InitListResidus() {
        CultureMod CropT = new CultureMod();
        // NMR rows are looked up by the crop abbreviation, not by idCulture.
        String Abrev = CropT.ReturnCultureAbrev(idCulture);
        jComboBoxResidus.removeAllItems();
        jComboBoxResidus.addItem("");
        // Runs the named query Nmr.findByCulture with the abbreviation as parameter culture. Each
        // row carries one residue fate, and several rows may share it.
        List<Nmr> NmrList = entityManager.createNamedQuery("Nmr.findByCulture").setParameter("culture", Abrev).getResultList();
        for (Nmr N : NmrList) {
            // getIndexOf compares with equals, so a fate already in the model is skipped and null
            // fates are never added. Rows with fates X, X and null leave the combo holding the
            // blank entry, then X.
            if (N.getDevenirresidus() != null && ((javax.swing.DefaultComboBoxModel) jComboBoxResidus.getModel()).getIndexOf(N.getDevenirresidus()) == -1) {
                jComboBoxResidus.addItem(N.getDevenirresidus());
            }
        }
    }

    /**
     * The residue dates are those NmrMod gives for the crop and the chosen residue fate.
     */
    private void InitListDateResidu() {
        CultureMod CropT = new CultureMod();
        NmrMod Nmr = new NmrMod();
        // A combo with no selection returns null; it becomes the empty string here, so the date
        // list keeps only its blank entry.
        String Residu = jComboBoxResidus.getSelectedItem() == null ? "" : jComboBoxResidus.getSelectedItem().toString();
        jComboBoxDateResidu.removeAllItems();
        jComboBoxDateResidu.addItem("");
        // Without a chosen fate no dates are offered; with one, GetDateDevenirRes is asked for the
        // dates of the crop abbreviation and that fate.
        if (!Residu.equals("")) {
            for (Object D : Nmr.GetDateDevenirRes(CropT.ReturnCultureAbrev(idCulture), Residu)) {
                // The same filter as for the fates: null and repeated dates are dropped, and the
                // first-seen order is kept.
                if (D != null && ((javax.swing.DefaultComboBoxModel) jComboBoxDateResidu.getModel()).getIndexOf(D) == -1) {
                    jComboBoxDateResidu.addItem(D);
                }
            }
        }
    }

    /**
     * Lists the harvests linked to the conduite's operations.
     */
    private void UpdateListData() {
        // Replaces the placeholder query with one that starts from the conduite's
        // Technicaloperations and joins their harvest, sorted by harvest id. The JPQL join has no
        // DISTINCT, so a harvest linked by two operations of this conduite would appear once per
        // operation.
        harvestingQuery = entityManager.createQuery("SELECT h FROM Technicaloperations t JOIN t.harvesting h WHERE t.conduites.idcdt = :idcdt ORDER BY h.idHarvest").setParameter("idcdt", ConduiteID);
        refreshDataHarvest();
    }

    /**
     * Drops unsaved changes and reloads the rows from the database.
     */
    private void refreshDataHarvest() {
        // rollback below needs an active transaction, so one is begun first when none is open.
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        // Rolling back drops any change still pending in this EntityManager, such as a row half
        // written by a failed save. A new transaction is then begun and stays open for the next
        // save or delete.
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();
        // The rows are refreshed one by one so each shows the database state rather than values
        // cached in the persistence context.
        java.util.Collection data = harvestingQuery.getResultList();
        for (Object entity : data) {
            entityManager.refresh(entity);
        }
        // The list object is emptied and refilled, not replaced, because the table binding
        // observes this very instance. clear then addAll makes the table drop and re-add every
        // row.
        harvestingList.clear();
        harvestingList.addAll(data);
    }

    /**
     * Enables or disables every edit field plus the save and delete buttons together; the Add
     * button and the menu items are left as they are. It is called with false after load, save,
     * delete and cancel, and with true while a row is shown or being added.
     */
    private void SetFreeseHarvest(boolean Statut) {
        jComboBoxjour.setEnabled(Statut);
        jComboBoxmois.setEnabled(Statut);
        jComboBoxCategorie.setEnabled(Statut);
        jComboBoxOutil.setEnabled(Statut);
        RendementField.setEnabled(Statut);
        HumiditeField.setEnabled(Statut);
        PmgField.setEnabled(Statut);
        jComboBoxResidus.setEnabled(Statut);
        jComboBoxDateResidu.setEnabled(Statut);
        jCheckBoxVerse.setEnabled(Statut);
        jComboBoxjourVerse.setEnabled(Statut);
        jComboBoxmoisVerse.setEnabled(Statut);
        SurfaceVerseeField.setEnabled(Statut);
        CommentaireField.setEnabled(Statut);
        saveButton.setEnabled(Statut);
        deleteButton.setEnabled(Statut);
    }

    /**
     * Shows the selected harvest in the fields.
     */
    private void ShowSelectedData() {
        // getSelectedRow gives a view index; it is converted to a model index before
        // harvestingList is read.
        int row = HarvestjTable.getSelectedRow();
        if (row == -1) {
            return;
        }
        Harvesting H = harvestingList.get(HarvestjTable.convertRowIndexToModel(row));
        // A null day or month shows as the first entry, 1.
        jComboBoxjour.setSelectedItem(H.getJour() == null ? "1" : H.getJour().toString());
        jComboBoxmois.setSelectedItem(H.getMois() == null ? "1" : H.getMois().toString());
        // A null category leaves the category combo on whatever it showed before.
        if (H.getCategorie() != null) {
            jComboBoxCategorie.setSelectedItem(H.getCategorie());
        }
        // These combos are not editable, so setSelectedItem ignores a value missing from their
        // list. A tool name absent from the combo therefore leaves the previous tool selected.
        jComboBoxOutil.setSelectedItem(H.getEquipment() == null ? "" : H.getEquipment().getName());
        RendementField.setText(H.getRendement() == null ? "" : H.getRendement().toString());
        HumiditeField.setText(H.getHumiditeRecolte() == null ? "" : H.getHumiditeRecolte().toString());
        PmgField.setText(H.getPmg() == null ? "" : H.getPmg().toString());
        jComboBoxResidus.setSelectedItem(H.getResidus() == null ? "" : H.getResidus());
        // The date list depends on the fate just selected, so it is rebuilt before the stored date
        // is selected. In the other order the date would not yet be in the list and the selection
        // would be ignored.
        InitListDateResidu();
        jComboBoxDateResidu.setSelectedItem(H.getDateResidu() == null ? "" : H.getDateResidu());
        // Only a stored value of exactly 1 ticks the box; null or any other number leaves it
        // clear.
        jCheckBoxVerse.setSelected(H.getVerse() != null && H.getVerse() == 1);
        jComboBoxjourVerse.setSelectedItem(H.getJourVerse() == null ? "1" : H.getJourVerse().toString());
        jComboBoxmoisVerse.setSelectedItem(H.getMoisVerse() == null ? "1" : H.getMoisVerse().toString());
        SurfaceVerseeField.setText(H.getPSurfaceVersee() == null ? "" : H.getPSurfaceVersee().toString());
        CommentaireField.setText(H.getCommentaire() == null ? "" : H.getCommentaire());
        // Shows the stored drying cost; nothing is recomputed here.
        CoutSechageField.setText(H.getCoutSechage() == null ? "" : H.getCoutSechage().toString());
        // A harvest not yet saved has a null id, so IdHarvest keeps the previous row's id; in that
        // case SaveData uses NewHarvest instead.
        if (H.getIdHarvest() != null) {
            IdHarvest = H.getIdHarvest();
        }
    }

    /**
     * Drying cost and drying energy of the harvest. Straw and whole-plant harvests are not dried.
     * The cost is the price of the crop's humidity range times the yield, 0 when no range holds
     * the humidity.
     */
    private void SetCoutSechage() {
        LasyTools T = new LasyTools();
        FraisSechageMod Frs = new FraisSechageMod();
        // The category model always holds four entries, so the selected item is not null here.
        String Categorie = jComboBoxCategorie.getSelectedItem().toString();
        double Humi = 0;
        double Rdt = 0;
        CoutSechage = 0;
        NRJSechage = 0;
        // If either text fails to parse, both values go back to 0. Humidity "18" with yield "x"
        // therefore gives 0 and 0, not 18 and 0.
        try {
            Humi = T.SetAsAdouble(HumiditeField.getText());
            Rdt = T.SetAsAdouble(RendementField.getText());
        } catch (ParseException | NumberFormatException ex) {
            Humi = 0;
            Rdt = 0;
        }
        // Both texts are read from the bundle on each call; only the two grain entries of the
        // category combo go on to the drying lookup.
        if (!Categorie.equals(ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("RÉCOLTE PAILLE"))
                && !Categorie.equals(ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("RÉCOLTE PLANTE ENTIÈRE"))) {
            try {
                // The cost is only asked for when FraisSechageMod reports a price for this
                // humidity and crop; otherwise CoutSechage stays 0. With humidity 18 and yield 9,
                // those two numbers and idCulture go to GetFraisSechage.
                if (Frs.HumiPriceExist(Humi, idCulture)) {
                    CoutSechage = Frs.GetFraisSechage(Humi, Rdt, idCulture);
                }
            } catch (NullPointerException ex) {
                CoutSechage = 0;
            }
            // The energy is computed whatever HumiPriceExist answered, so a dried harvest can get
            // an energy value alongside a cost of 0.
            NRJSechage = Frs.GetNRJ_Sechage(Humi, Rdt, idCulture);
        }
        // String concatenation prints the double in Java's default form, so a cost of 0 shows as
        // 0.0.
        CoutSechageField.setText("" + CoutSechage);
    }

    /**
     * Energy and economic costs of the selected tool on the selected date, 0 when
     * OutilMod.CalculCout refuses it.
     */
    private void SetCouts() {
        OutilMod Outil = new OutilMod();
        LasyTools Tool = new LasyTools();
        String outilName = "";
        // Day and month start at 0. A parse failure is only logged, so either may still be 0 when
        // passed to CalculCout.
        int D = 0;
        int M = 0;
        try {
            D = Tool.SetAsA_Int(jComboBoxjour.getSelectedItem().toString());
            M = Tool.SetAsA_Int(jComboBoxmois.getSelectedItem().toString());
        } catch (ParseException ex) {
            Logger.getLogger(HarvestFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
            // A combo with no selection, as when no tools were loaded, yields a null item and so
            // an empty name.
            outilName = jComboBoxOutil.getSelectedItem().toString();
        } catch (NullPointerException ex) {
            outilName = "";
        }
        // CalculCout decides from conduite, day, month and tool name whether costs apply; only
        // then is the name turned into an id for the two lookups. The energy cost also depends on
        // the conduite, while the economic cost depends only on the tool.
        if (Outil.CalculCout(ConduiteID, D, M, outilName)) {
            int IdOutil = Outil.GetIdOutilByName(outilName);
            CoutEnergie = Outil.GetEquipCoutNRJ(ConduiteID, IdOutil);
            CoutEco = Outil.GetEquipCoutEco(IdOutil);
        } else {
            CoutEnergie = 0;
            CoutEco = 0;
        }
    }

    /**
     * Writes the fields into the selected harvest. A tool is required; without one a message is
     * shown and nothing is written. Returns true when stored.
     */
    private boolean SaveData() throws ParseException {
        LasyTools T = new LasyTools();
        String outilName = "";
        // Checked before anything is written. A new row counts as selected, because Add selects
        // it.
        if (HarvestjTable.getSelectedRow() == -1) {
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("SELECTIONNER_LIGNE"), ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("ENREGISTREMENT_ANNULE !"), JOptionPane.PLAIN_MESSAGE);
            return false;
        }
        try {
            outilName = jComboBoxOutil.getSelectedItem().toString();
        } catch (NullPointerException ex) {
            outilName = "";
        }
        // Add resets the tool to the blank entry, so a new row whose tool was never chosen stops
        // here with a message.
        if (outilName.isEmpty()) {
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("SELECTIONNER_OUTIL"), ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("VALEUR MANQUANTE"), JOptionPane.PLAIN_MESSAGE);
            return false;
        }
        OutilMod EquipMod = new OutilMod();
        // Writes need an active transaction; after a reload one is normally already open.
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        // An existing row is found by IdHarvest, which ShowSelectedData took from the selected
        // row. find returns the managed instance, so the setters below change it in place.
        Harvesting H = AddHarvest ? NewHarvest : entityManager.find(Harvesting.class, IdHarvest);
        // A parse exception from any of these calls ends the method at that field: earlier fields
        // are already written and later ones are not. saveButtonActionPerformed reports the error.
        H.setJour(T.SetAsA_Int(jComboBoxjour.getSelectedItem().toString()));
        H.setMois(T.SetAsA_Int(jComboBoxmois.getSelectedItem().toString()));
        H.setCategorie(jComboBoxCategorie.getSelectedItem().toString());
        // The crop comes from idCulture on every save, so each harvest saved here gets this
        // frame's crop.
        H.setIdcrop(entityManager.find(Crop.class, idCulture));
        // The tool name is resolved to its id, then to the Equipment entity.
        H.setEquipment(entityManager.find(Equipment.class, EquipMod.GetIdOutilByName(outilName)));
        H.setRendement(T.SetAsAdouble(RendementField.getText()));
        H.setHumiditeRecolte(T.SetAsAdouble(HumiditeField.getText()));
        H.setPmg(T.SetAsAdouble(PmgField.getText()));
        // An empty combo stores an empty string rather than null.
        H.setResidus(jComboBoxResidus.getSelectedItem() == null ? "" : jComboBoxResidus.getSelectedItem().toString());
        H.setDateResidu(jComboBoxDateResidu.getSelectedItem() == null ? "" : jComboBoxDateResidu.getSelectedItem().toString());
        // The lodging flag is stored as 1 or 0.
        H.setVerse(jCheckBoxVerse.isSelected() ? 1 : 0);
        // The lodging day, month and surface are stored even when the box is clear.
        H.setJourVerse(T.SetAsA_Int(jComboBoxjourVerse.getSelectedItem().toString()));
        H.setMoisVerse(T.SetAsA_Int(jComboBoxmoisVerse.getSelectedItem().toString()));
        H.setPSurfaceVersee(T.SetAsAdouble(SurfaceVerseeField.getText()));
        H.setCommentaire(CommentaireField.getText());
        // CoutSechageField is only for display; the stored drying cost and energy come from this
        // fresh computation on the current field texts.
        SetCoutSechage();
        H.setCoutSechage(CoutSechage);
        H.setNRJsechage(NRJSechage);
        // The tool costs are also recomputed here, so they match the tool and date being saved.
        SetCouts();
        H.setCoutEnergetiqueH(CoutEnergie);
        H.setCoutEconomique(CoutEco);
        if (AddHarvest) {
            // New ids are the last harvest id plus one, stored through HarvestMod, then linked to
            // the conduite as operation code 6.
            HarvestMod HarvestTool = new HarvestMod();
            // With a last harvest id of 41 the new harvest gets 42, and the operation below refers
            // to the same 42.
            IdHarvest = HarvestTool.getLastHarvestId() + 1;
            H.setIdHarvest(IdHarvest);
            // On this path the entity goes to HarvestMod, not to this EntityManager, and the
            // transaction begun above stays open. The reload after a successful save rolls it
            // back.
            HarvestTool.SaveHarvest(H);
            ItkMod ItkTool = new ItkMod();
            ItkTool.AddNewOp(6, IdHarvest, ConduiteID);
        } else {
            // H is already managed, so merge works on the same instance, and the commit writes the
            // changes.
            entityManager.merge(H);
            entityManager.getTransaction().commit();
        }
        return true;
    }

    /**
     * Creates the persistence objects, the table binding, every widget and listener and both
     * layouts, then binds and packs. Nothing here reads ConduiteID or idCulture, which is why the
     * constructor can set them afterwards.
     */
    private void initComponents() {

        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle");
        // One EntityManager per frame, built from the persistence unit named by the bundle key. It
        // is null inside a GUI designer, where the data lines below are skipped as well.
        entityManager = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory(bundle.getString("CRITERBASE.DB3PU")).createEntityManager(); // NOI18N
        // Placeholder query for id -1. It only seeds the list the table is bound to, and
        // UpdateListData replaces it.
        harvestingQuery = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT h FROM Harvesting h WHERE h.idHarvest =-1"); // NOI18N
        // The list is wrapped as observable so that adds and removes from Add, cancel, delete and
        // reloads show in the table through the binding.
        harvestingList = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(harvestingQuery.getResultList());

        HarvestjPanel = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        HarvestjTable = new javax.swing.JTable();
        jLabelCurrentCdt = new javax.swing.JLabel();
        jLabelCurrentCrop = new javax.swing.JLabel();
        jourLabel = new javax.swing.JLabel();
        jComboBoxjour = new javax.swing.JComboBox();
        moisLabel = new javax.swing.JLabel();
        jComboBoxmois = new javax.swing.JComboBox();
        CategoriejLabel = new javax.swing.JLabel();
        jComboBoxCategorie = new javax.swing.JComboBox();
        OutiljLabel = new javax.swing.JLabel();
        jComboBoxOutil = new javax.swing.JComboBox();
        RendementLabel = new javax.swing.JLabel();
        RendementField = new javax.swing.JTextField();
        HumiditeLabel = new javax.swing.JLabel();
        HumiditeField = new javax.swing.JTextField();
        PmgLabel = new javax.swing.JLabel();
        PmgField = new javax.swing.JTextField();
        CoutSechageLabel = new javax.swing.JLabel();
        CoutSechageField = new javax.swing.JTextField();
        ResidusLabel = new javax.swing.JLabel();
        jComboBoxResidus = new javax.swing.JComboBox();
        DateResiduLabel = new javax.swing.JLabel();
        jComboBoxDateResidu = new javax.swing.JComboBox();
        jCheckBoxVerse = new javax.swing.JCheckBox();
        jComboBoxjourVerse = new javax.swing.JComboBox();
        jComboBoxmoisVerse = new javax.swing.JComboBox();
        SurfaceVerseeLabel = new javax.swing.JLabel();
        SurfaceVerseeField = new javax.swing.JTextField();
        CommentaireLabel = new javax.swing.JLabel();
        CommentaireField = new javax.swing.JTextField();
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
        setTitle(bundle.getString("RÉCOLTE")); // NOI18N
        setBackground(new java.awt.Color(51, 51, 51));
        setLocationByPlatform(true);
        setName("Harvest"); // NOI18N

        HarvestjPanel.setBackground(new java.awt.Color(51, 51, 51));
        HarvestjPanel.setName("HarvestjPanel"); // NOI18N

        jScrollPane1.setName("jScrollPane1"); // NOI18N

        HarvestjTable.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        HarvestjTable.setForeground(new java.awt.Color(0, 1, 0));
        HarvestjTable.setName("HarvestjTable"); // NOI18N
        // Single selection, so delete and the edit fields deal with one row at a time.
        HarvestjTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        HarvestjTable.getTableHeader().setReorderingAllowed(false);
        // Column order: 0 jour, 1 mois, 2 categorie, 3 culture, 4 outil, 5 rendement, 6 humidite,
        // 7 residus, 8 date residus, 9 cout sechage, 10 id.
        org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, harvestingList, HarvestjTable);
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${jour}"));
        columnBinding.setColumnName(bundle.getString("JOUR")); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${mois}"));
        columnBinding.setColumnName(bundle.getString("MOIS")); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${categorie}"));
        columnBinding.setColumnName(bundle.getString("CATÉGORIE")); // NOI18N
        columnBinding.setColumnClass(String.class);
        // The crop and tool columns read through the entity's relations and show their names.
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idcrop.name}"));
        columnBinding.setColumnName(bundle.getString("CULTURE")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${equipment.name}"));
        columnBinding.setColumnName(bundle.getString("OUTIL")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${rendement}"));
        columnBinding.setColumnName(bundle.getString("RENDEMENT (T/HA)")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${humiditeRecolte}"));
        columnBinding.setColumnName(bundle.getString("HUMIDITÉ (%)")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${residus}"));
        columnBinding.setColumnName(bundle.getString("DEVENIR DES RÉSIDUS")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${dateResidu}"));
        columnBinding.setColumnName(bundle.getString("DATE DES RÉSIDUS")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${coutSechage}"));
        columnBinding.setColumnName(bundle.getString("COÛT SÉCHAGE (€/HA)")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idHarvest}"));
        columnBinding.setColumnName("Id");
        columnBinding.setColumnClass(Integer.class);
        bindingGroup.addBinding(jTableBinding);
        // Binding creates the table's columns, which the width settings below rely on.
        jTableBinding.bind();
        // Every selection change goes to HarvestjTableValueChanged, including the one Add makes.
        HarvestjTable.getSelectionModel().addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
                HarvestjTableValueChanged(evt);
            }
        });
        jScrollPane1.setViewportView(HarvestjTable);
        // The day and month columns are held at 40 pixels.
        HarvestjTable.getColumnModel().getColumn(0).setMinWidth(40);
        HarvestjTable.getColumnModel().getColumn(0).setPreferredWidth(40);
        HarvestjTable.getColumnModel().getColumn(0).setMaxWidth(40);
        HarvestjTable.getColumnModel().getColumn(1).setMinWidth(40);
        HarvestjTable.getColumnModel().getColumn(1).setPreferredWidth(40);
        HarvestjTable.getColumnModel().getColumn(1).setMaxWidth(40);
        // The id column stays in the model but is squeezed to 1 pixel.
        HarvestjTable.getColumnModel().getColumn(10).setMinWidth(1);
        HarvestjTable.getColumnModel().getColumn(10).setPreferredWidth(1);
        HarvestjTable.getColumnModel().getColumn(10).setMaxWidth(1);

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

        moisLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        moisLabel.setForeground(new java.awt.Color(255, 254, 255));
        moisLabel.setText(bundle.getString("MOIS") + ":"); // NOI18N
        moisLabel.setName("moisLabel"); // NOI18N

        CategoriejLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CategoriejLabel.setForeground(new java.awt.Color(255, 254, 255));
        CategoriejLabel.setText(bundle.getString("CATÉGORIE")); // NOI18N
        CategoriejLabel.setName("CategoriejLabel"); // NOI18N

        OutiljLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        OutiljLabel.setForeground(new java.awt.Color(255, 254, 255));
        OutiljLabel.setText(bundle.getString("OUTIL")); // NOI18N
        OutiljLabel.setName("OutiljLabel"); // NOI18N

        RendementLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        RendementLabel.setForeground(new java.awt.Color(255, 254, 255));
        RendementLabel.setText(bundle.getString("RENDEMENT (T/HA)")); // NOI18N
        RendementLabel.setName("RendementLabel"); // NOI18N

        HumiditeLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        HumiditeLabel.setForeground(new java.awt.Color(255, 254, 255));
        HumiditeLabel.setText(bundle.getString("HUMIDITÉ (%)")); // NOI18N
        HumiditeLabel.setName("HumiditeLabel"); // NOI18N

        PmgLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        PmgLabel.setForeground(new java.awt.Color(255, 254, 255));
        PmgLabel.setText(bundle.getString("PMG")); // NOI18N
        PmgLabel.setName("PmgLabel"); // NOI18N

        CoutSechageLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CoutSechageLabel.setForeground(new java.awt.Color(255, 254, 255));
        CoutSechageLabel.setText(bundle.getString("COÛT SÉCHAGE (€/HA)")); // NOI18N
        CoutSechageLabel.setName("CoutSechageLabel"); // NOI18N

        ResidusLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        ResidusLabel.setForeground(new java.awt.Color(255, 254, 255));
        ResidusLabel.setText(bundle.getString("DEVENIR DES RÉSIDUS")); // NOI18N
        ResidusLabel.setName("ResidusLabel"); // NOI18N

        DateResiduLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        DateResiduLabel.setForeground(new java.awt.Color(255, 254, 255));
        DateResiduLabel.setText(bundle.getString("DATE DES RÉSIDUS")); // NOI18N
        DateResiduLabel.setName("DateResiduLabel"); // NOI18N

        SurfaceVerseeLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        SurfaceVerseeLabel.setForeground(new java.awt.Color(255, 254, 255));
        SurfaceVerseeLabel.setText(bundle.getString("SURFACE VERSÉE (%)")); // NOI18N
        SurfaceVerseeLabel.setName("SurfaceVerseeLabel"); // NOI18N

        CommentaireLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CommentaireLabel.setForeground(new java.awt.Color(255, 254, 255));
        CommentaireLabel.setText(bundle.getString("COMMENTAIRE")); // NOI18N
        CommentaireLabel.setName("CommentaireLabel"); // NOI18N

        jComboBoxjour.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jComboBoxjour.setForeground(new java.awt.Color(0, 1, 0));
        jComboBoxjour.setName("jComboBoxjour"); // NOI18N

        jComboBoxmois.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jComboBoxmois.setForeground(new java.awt.Color(0, 1, 0));
        jComboBoxmois.setName("jComboBoxmois"); // NOI18N

        jComboBoxCategorie.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jComboBoxCategorie.setForeground(new java.awt.Color(0, 1, 0));
        jComboBoxCategorie.setName("jComboBoxCategorie"); // NOI18N

        jComboBoxOutil.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jComboBoxOutil.setForeground(new java.awt.Color(0, 1, 0));
        jComboBoxOutil.setName("jComboBoxOutil"); // NOI18N

        RendementField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        RendementField.setForeground(new java.awt.Color(0, 1, 0));
        RendementField.setName("RendementField"); // NOI18N

        HumiditeField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        HumiditeField.setForeground(new java.awt.Color(0, 1, 0));
        HumiditeField.setName("HumiditeField"); // NOI18N

        PmgField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        PmgField.setForeground(new java.awt.Color(0, 1, 0));
        PmgField.setName("PmgField"); // NOI18N

        CoutSechageField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CoutSechageField.setName("CoutSechageField"); // NOI18N

        jComboBoxResidus.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jComboBoxResidus.setForeground(new java.awt.Color(0, 1, 0));
        jComboBoxResidus.setName("jComboBoxResidus"); // NOI18N

        jComboBoxDateResidu.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jComboBoxDateResidu.setForeground(new java.awt.Color(0, 1, 0));
        jComboBoxDateResidu.setName("jComboBoxDateResidu"); // NOI18N

        jCheckBoxVerse.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jCheckBoxVerse.setName("jCheckBoxVerse"); // NOI18N

        jComboBoxjourVerse.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jComboBoxjourVerse.setForeground(new java.awt.Color(0, 1, 0));
        jComboBoxjourVerse.setName("jComboBoxjourVerse"); // NOI18N

        jComboBoxmoisVerse.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jComboBoxmoisVerse.setForeground(new java.awt.Color(0, 1, 0));
        jComboBoxmoisVerse.setName("jComboBoxmoisVerse"); // NOI18N

        SurfaceVerseeField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        SurfaceVerseeField.setForeground(new java.awt.Color(0, 1, 0));
        SurfaceVerseeField.setName("SurfaceVerseeField"); // NOI18N

        CommentaireField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CommentaireField.setForeground(new java.awt.Color(0, 1, 0));
        CommentaireField.setName("CommentaireField"); // NOI18N

        // The day combos hold "1" to "31" for every month and the month combos "1" to "12";
        // SaveData stores the number parsed from the chosen text.
        jComboBoxjour.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31" }));
        jComboBoxmois.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12" }));
        jComboBoxjourVerse.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31" }));
        jComboBoxmoisVerse.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12" }));
        // The stored category is the text of the chosen entry; the computations compare it with
        // these same texts.
        jComboBoxCategorie.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { bundle.getString("RÉCOLTE GRAIN/RACINE/TUBERCULE"), bundle.getString("RÉCOLTE GRAIN 2"), bundle.getString("RÉCOLTE PLANTE ENTIÈRE"), bundle.getString("RÉCOLTE PAILLE") }));
        // Only the closing of the popup matters: once a fate is picked, the date list is rebuilt
        // for it.
        jComboBoxResidus.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                jComboBoxResidusPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });
        // Leaving the humidity field recomputes the displayed drying cost.
        HumiditeField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                HumiditeFieldFocusLost(evt);
            }
        });
        // The yield field shares the humidity handler, since the drying cost depends on both.
        RendementField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                HumiditeFieldFocusLost(evt);
            }
        });
        // The drying cost field is display-only and is skipped when tabbing.
        CoutSechageField.setBackground(new java.awt.Color(51, 51, 51));
        CoutSechageField.setEditable(false);
        CoutSechageField.setForeground(new java.awt.Color(5, 232, 146));
        CoutSechageField.setFocusable(false);
        jCheckBoxVerse.setBackground(new java.awt.Color(51, 51, 51));
        jCheckBoxVerse.setForeground(new java.awt.Color(255, 254, 255));
        jCheckBoxVerse.setText(bundle.getString("VERSE")); // NOI18N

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
        // Close reacts to a mouse release, not to an action event, so the space key does not
        // trigger it. Swing delivers the release to the pressed button even when the pointer has
        // left it.
        CloseButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                CloseButtonMouseReleased(evt);
            }
        });

        // Four columns, left labels and fields and then right labels and fields, sit under the
        // header labels and the table, with the button row last.
        GroupLayout HarvestjPanelLayout = new GroupLayout(HarvestjPanel);
        HarvestjPanel.setLayout(HarvestjPanelLayout);
        HarvestjPanelLayout.setHorizontalGroup(
            HarvestjPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(HarvestjPanelLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(HarvestjPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(HarvestjPanelLayout.createSequentialGroup()
                        .addComponent(jLabelCurrentCdt, GroupLayout.PREFERRED_SIZE, 300, GroupLayout.PREFERRED_SIZE)
                        .addGap(32, 32, 32)
                        .addComponent(jLabelCurrentCrop, GroupLayout.PREFERRED_SIZE, 300, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 860, GroupLayout.PREFERRED_SIZE)
                    .addGroup(HarvestjPanelLayout.createSequentialGroup()
                        .addGroup(HarvestjPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jourLabel)
                            .addComponent(CategoriejLabel)
                            .addComponent(OutiljLabel)
                            .addComponent(RendementLabel)
                            .addComponent(HumiditeLabel)
                            .addComponent(PmgLabel)
                            .addComponent(CommentaireLabel))
                        .addGap(18, 18, 18)
                        .addGroup(HarvestjPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(HarvestjPanelLayout.createSequentialGroup()
                                .addComponent(jComboBoxjour, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(moisLabel)
                                .addGap(18, 18, 18)
                                .addComponent(jComboBoxmois, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE))
                            .addComponent(jComboBoxCategorie, GroupLayout.PREFERRED_SIZE, 250, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jComboBoxOutil, GroupLayout.PREFERRED_SIZE, 303, GroupLayout.PREFERRED_SIZE)
                            .addComponent(RendementField, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                            .addComponent(HumiditeField, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                            .addComponent(PmgField, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                            .addComponent(CommentaireField, GroupLayout.PREFERRED_SIZE, 303, GroupLayout.PREFERRED_SIZE))
                        .addGap(40, 40, 40)
                        .addGroup(HarvestjPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(ResidusLabel)
                            .addComponent(DateResiduLabel)
                            .addComponent(jCheckBoxVerse)
                            .addComponent(SurfaceVerseeLabel)
                            .addComponent(CoutSechageLabel))
                        .addGap(18, 18, 18)
                        .addGroup(HarvestjPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jComboBoxResidus, GroupLayout.PREFERRED_SIZE, 220, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jComboBoxDateResidu, GroupLayout.PREFERRED_SIZE, 220, GroupLayout.PREFERRED_SIZE)
                            .addGroup(HarvestjPanelLayout.createSequentialGroup()
                                .addComponent(jComboBoxjourVerse, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jComboBoxmoisVerse, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE))
                            .addComponent(SurfaceVerseeField, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                            .addComponent(CoutSechageField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(HarvestjPanelLayout.createSequentialGroup()
                        .addComponent(newButton, GroupLayout.PREFERRED_SIZE, 116, GroupLayout.PREFERRED_SIZE)
                        .addGap(120, 120, 120)
                        .addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 116, GroupLayout.PREFERRED_SIZE)
                        .addGap(120, 120, 120)
                        .addComponent(saveButton, GroupLayout.PREFERRED_SIZE, 116, GroupLayout.PREFERRED_SIZE)
                        .addGap(120, 120, 120)
                        .addComponent(CloseButton, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Rows pair a left field with a right one from top to bottom: date with fate, category
        // with residue date, tool with lodging, yield with lodged surface, humidity with drying
        // cost, then PMG and comment alone.
        HarvestjPanelLayout.setVerticalGroup(
            HarvestjPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(HarvestjPanelLayout.createSequentialGroup()
                .addGap(22, 22, 22)
                .addGroup(HarvestjPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelCurrentCdt)
                    .addComponent(jLabelCurrentCrop))
                .addGap(15, 15, 15)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                .addGap(15, 15, 15)
                .addGroup(HarvestjPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(jourLabel)
                    .addComponent(jComboBoxjour, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(moisLabel)
                    .addComponent(jComboBoxmois, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(ResidusLabel)
                    .addComponent(jComboBoxResidus, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addGap(12, 12, 12)
                .addGroup(HarvestjPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(CategoriejLabel)
                    .addComponent(jComboBoxCategorie, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(DateResiduLabel)
                    .addComponent(jComboBoxDateResidu, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addGap(12, 12, 12)
                .addGroup(HarvestjPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(OutiljLabel)
                    .addComponent(jComboBoxOutil, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jCheckBoxVerse)
                    .addComponent(jComboBoxjourVerse, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jComboBoxmoisVerse, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addGap(12, 12, 12)
                .addGroup(HarvestjPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(RendementLabel)
                    .addComponent(RendementField, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(SurfaceVerseeLabel)
                    .addComponent(SurfaceVerseeField, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addGap(12, 12, 12)
                .addGroup(HarvestjPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(HumiditeLabel)
                    .addComponent(HumiditeField, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(CoutSechageLabel)
                    .addComponent(CoutSechageField, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addGap(12, 12, 12)
                .addGroup(HarvestjPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(PmgLabel)
                    .addComponent(PmgField, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addGap(12, 12, 12)
                .addGroup(HarvestjPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(CommentaireLabel)
                    .addComponent(CommentaireField, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addGap(26, 26, 26)
                .addGroup(HarvestjPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(newButton, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(saveButton, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(CloseButton, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        menuBar.setName("menuBar"); // NOI18N

        fileMenu.setText(bundle.getString("RÉCOLTE")); // NOI18N
        fileMenu.setName("fileMenu"); // NOI18N

        AddMenuItem.setText(bundle.getString("AJOUTER")); // NOI18N
        AddMenuItem.setName("AddMenuItem"); // NOI18N
        // The menu items call the same handlers as the buttons, but SetFreeseHarvest never
        // disables them.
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
        // Disposes the frame, as the Close button does.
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
            .addComponent(HarvestjPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(HarvestjPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        bindingGroup.bind();

        // pack sizes the frame to its layouts before the constructor centres it.
        pack();
    }

    /**
     * Acts on each settled selection change that leaves a row selected.
     */
    private void HarvestjTableValueChanged(javax.swing.event.ListSelectionEvent evt) {
        // Skips intermediate events and cleared selections, such as those during a reload.
        if (evt.getValueIsAdjusting() || HarvestjTable.getSelectedRow() == -1) {
            return;
        }
        // Leaving the row being added drops it.
        if (AddHarvest && harvestingList.get(HarvestjTable.convertRowIndexToModel(HarvestjTable.getSelectedRow())) != NewHarvest) {
            // NewHarvest was never stored, so taking it out of the list is enough.
            harvestingList.remove(NewHarvest);
            AddHarvest = false;
            newButton.setText(ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("AJOUTER"));
        }
        // Shows the row and unlocks the fields; delete stays off while a new row is pending.
        ShowSelectedData();
        SetFreeseHarvest(true);
        deleteButton.setEnabled(!AddHarvest);
    }

    /**
     * The residue fate chosen sets the residue dates offered.
     */
    private void jComboBoxResidusPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
        InitListDateResidu();
    }

    /**
     * Humidity and yield set the drying cost shown.
     */
    private void HumiditeFieldFocusLost(java.awt.event.FocusEvent evt) {
        SetCoutSechage();
    }

    /**
     * Toggles between starting an add and cancelling it; the button text names the next action.
     */
    private void newButtonActionPerformed(java.awt.event.ActionEvent evt) {
        if (!AddHarvest) {
            // AddHarvest is set before the row is added and selected. The selection event
            // therefore sees the new row as the one being added and does not drop it.
            NewHarvest = new Harvesting();
            AddHarvest = true;
            harvestingList.add(NewHarvest);
            // The new row is last in the model, and its model index is used as the view index,
            // which holds while the table has no row sorter.
            int row = harvestingList.size() - 1;
            HarvestjTable.setRowSelectionInterval(row, row);
            HarvestjTable.scrollRectToVisible(HarvestjTable.getCellRect(row, 0, true));
            // The selection handler has already shown the empty entity, but some fields keep
            // earlier values; these resets start every field blank or at its first entry.
            jComboBoxjour.setSelectedIndex(0);
            jComboBoxmois.setSelectedIndex(0);
            jComboBoxCategorie.setSelectedIndex(0);
            jComboBoxOutil.setSelectedIndex(0);
            RendementField.setText("");
            HumiditeField.setText("");
            PmgField.setText("");
            // Selecting the blank fate and rebuilding the date list leaves only the blank date
            // entry.
            jComboBoxResidus.setSelectedIndex(0);
            InitListDateResidu();
            jCheckBoxVerse.setSelected(false);
            jComboBoxjourVerse.setSelectedIndex(0);
            jComboBoxmoisVerse.setSelectedIndex(0);
            SurfaceVerseeField.setText("");
            CommentaireField.setText("");
            CoutSechageField.setText("");
            SetFreeseHarvest(true);
            newButton.setText(ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("ANNULER"));
            deleteButton.setEnabled(false);
            // Focus goes to the tool, the one field SaveData requires.
            jComboBoxOutil.requestFocus();
        } else {
            // Cancel: the unsaved row leaves the list and the table, and the fields lock again.
            harvestingList.remove(NewHarvest);
            AddHarvest = false;
            SetFreeseHarvest(false);
            newButton.setText(ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("AJOUTER"));
        }
    }

    /**
     * Asks for confirmation, removes the selected harvests in the open transaction and commits.
     */
    private void deleteButtonActionPerformed(java.awt.event.ActionEvent evt) {
        if (HarvestjTable.getSelectedRow() != -1) {
            int choix = JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("CONFIRMER_SUPPRESSION"), ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION);
            if (choix == JOptionPane.OK_OPTION) {
                // With single selection this array holds one index.
                int[] selected = HarvestjTable.getSelectedRows();
                List<Harvesting> toRemove = new ArrayList<Harvesting>(selected.length);
                // After a reload a transaction is normally open; one is begun if not.
                if (!entityManager.getTransaction().isActive()) {
                    entityManager.getTransaction().begin();
                }
                // Entities are collected first and taken out of harvestingList after the loop.
                // Removing them during the loop would shift the model indices that are still to be
                // converted.
                for (int idx = 0; idx < selected.length; idx++) {
                    Harvesting h = harvestingList.get(HarvestjTable.convertRowIndexToModel(selected[idx]));
                    toRemove.add(h);
                    // The operation linking the harvest to the conduite goes with it (cascade on
                    // Harvesting.technicaloperationsCollection).
                    entityManager.remove(h);
                }
                harvestingList.removeAll(toRemove);
                // The commit writes the removals to the database.
                entityManager.getTransaction().commit();
                // The fields lock, since no row is shown any more.
                SetFreeseHarvest(false);
                newButton.setText(ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("AJOUTER"));
            }
        } else {
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("SELECTIONNER_LIGNE"), ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("SUPPRESSION IMPOSSIBLE"), JOptionPane.PLAIN_MESSAGE);
        }
    }

    /**
     * Saves, reports the result and reloads. After a refused or failed save the fields stay
     * unlocked for correction.
     */
    private void saveButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // Read before SaveData so the message below matches the kind of save.
        boolean Added = AddHarvest;
        try {
            if (!SaveData()) {
                return;
            }
        } catch (ParseException | NumberFormatException ex) {
            // A bad number in any field lands here. Nothing is stored for a new row, which stays
            // in the list with AddHarvest still true.
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("VALEUR INCORRECTE"), ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("ENREGISTREMENT_ANNULE !"), JOptionPane.PLAIN_MESSAGE);
            // The stored row drops what SaveData wrote into it, so no later commit stores it.
            if (!Added) {
                entityManager.refresh(entityManager.find(Harvesting.class, IdHarvest));
            }
            return;
        }
        if (Added) {
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("ENREGISTREMENT REUSSI "), ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("CONFIRMATION DE SAUVEGARDE"), JOptionPane.PLAIN_MESSAGE);
        } else {
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("MISE À JOUR EFFECTUÉE !"), ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("CONFIRMATION_MISE_A_JOUR"), JOptionPane.PLAIN_MESSAGE);
        }
        // After success the add state is cleared and the list is reloaded. The reload shows a new
        // harvest through its operation link and rolls back the open transaction.
        AddHarvest = false;
        NewHarvest = null;
        UpdateListData();
        SetFreeseHarvest(false);
        newButton.setText(ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("AJOUTER"));
    }

    private void CloseButtonMouseReleased(java.awt.event.MouseEvent evt) {
        dispose();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // The frame is built on the event dispatch thread, as Swing requires; with no conduite or
        // crop it shows no harvests or tools.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new HarvestFrame().setVisible(true);
            }
        });
    }

    private javax.swing.JMenuItem AddMenuItem;
    private javax.swing.JLabel CategoriejLabel;
    private javax.swing.JButton CloseButton;
    private javax.swing.JTextField CommentaireField;
    private javax.swing.JLabel CommentaireLabel;
    private javax.swing.JTextField CoutSechageField;
    private javax.swing.JLabel CoutSechageLabel;
    private javax.swing.JLabel DateResiduLabel;
    private javax.swing.JMenuItem DeleteMenuItem;
    private javax.swing.JPanel HarvestjPanel;
    private javax.swing.JTable HarvestjTable;
    private javax.swing.JTextField HumiditeField;
    private javax.swing.JLabel HumiditeLabel;
    private javax.swing.JLabel OutiljLabel;
    private javax.swing.JTextField PmgField;
    private javax.swing.JLabel PmgLabel;
    private javax.swing.JTextField RendementField;
    private javax.swing.JLabel RendementLabel;
    private javax.swing.JLabel ResidusLabel;
    private javax.swing.JTextField SurfaceVerseeField;
    private javax.swing.JLabel SurfaceVerseeLabel;
    private javax.swing.JButton deleteButton;
    /**
     * The EntityManager that every method here shares. Reloads, saves and deletes each begin a
     * transaction on it when none is active.
     */
    private javax.persistence.EntityManager entityManager;
    private javax.swing.JMenuItem exitMenuItem;
    private javax.swing.JMenu fileMenu;
    /**
     * Observable list the table is bound to; its order is the model order, and a pending new
     * harvest is its last entry.
     */
    private java.util.List<Harvesting> harvestingList;
    /**
     * Query run by each reload; UpdateListData swaps the placeholder for the conduite's query.
     */
    private javax.persistence.Query harvestingQuery;
    private javax.swing.JCheckBox jCheckBoxVerse;
    private javax.swing.JComboBox jComboBoxCategorie;
    private javax.swing.JComboBox jComboBoxDateResidu;
    /**
     * Blank entry first, then the tool names.
     */
    private javax.swing.JComboBox jComboBoxOutil;
    private javax.swing.JComboBox jComboBoxResidus;
    private javax.swing.JComboBox jComboBoxjour;
    private javax.swing.JComboBox jComboBoxjourVerse;
    private javax.swing.JComboBox jComboBoxmois;
    private javax.swing.JComboBox jComboBoxmoisVerse;
    private javax.swing.JLabel jLabelCurrentCdt;
    private javax.swing.JLabel jLabelCurrentCrop;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel jourLabel;
    private javax.swing.JMenuBar menuBar;
    private javax.swing.JLabel moisLabel;
    private javax.swing.JButton newButton;
    private javax.swing.JButton saveButton;
    private javax.swing.JMenuItem saveMenuItem;
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
}
