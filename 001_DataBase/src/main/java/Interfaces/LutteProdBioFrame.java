/*
 * Swing window that lists, adds, edits and deletes Produitbioapp records for one Conduites id,
 * reading and writing them through a JPA EntityManager the frame creates for itself. Its table is
 * bound read-write to an observable list filled by produitbioappQuery, and the editing controls
 * are bound to the selected row, so most handlers write control values into table columns by index
 * (0 day up to 9 Id). The int constructor depends on its call order: build the components, show
 * the header labels, build the query from the conduite's technical operations, fill the combo
 * lists, then lock the editing controls. Adding persists an empty entity under a reserved id held
 * in IdPB. Saving fills that entity, commits it, records a technical operation for it, then
 * rebuilds and reloads the list; cancelling reloads the list after a rollback.
 */
package Interfaces;

import DataBase.Conduites;
import DataBase.Equipment;
import DataBase.Produitbio;
import DataBase.Produitbioapp;
import DataBase.Technicaloperations;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.beans.Beans;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle;

import modules.CultureMod;
import modules.ItkMod;
import modules.LasyTools;
import modules.LutteBioMod;
import modules.OutilMod;

public class LutteProdBioFrame extends javax.swing.JFrame {

    /**
     * Conduite whose rows are shown and whose operations feed the query. It stays 0 with the
     * no-argument constructor, and UpdateListData then leaves the query as initComponents created
     * it.
     */
    int idConduite;
    /**
     * Id of the Produitbioapp row being added or edited. The add button sets it from a reserved id
     * and a table click reads it from column 9. SaveData uses it to pick the list entry to fill,
     * and the save handler uses it for the new technical operation.
     */
    int IdPB;
    /**
     * IdOutil and CoutEnergie are outputs of SetCoutNRJ: the equipment id looked up by name and
     * its energy cost. SaveData copies CoutEnergie into each row it fills, and CoutEnergie falls
     * back to 0 when OutilMod.CalculCout returns false.
     */
    int IdOutil = 0;
    double CoutEnergie = 0;
    double CoutEco = 0;
    /**
     * True from an add click until a save succeeds or the add is cancelled. The save handler
     * records a new technical operation only while it is true, and reports an update otherwise.
     */
    boolean AddBioP;

    /**
     * Builds the form only: no conduite, no header text, empty combo lists and editing controls
     * left enabled. main uses this constructor.
     */
    public LutteProdBioFrame() {
        initComponents();

    }

    /**
     * initComponents must come first because UpdateListData replaces the query that initComponents
     * created. UpdateListData also ends in refreshDataPB, which leaves a transaction open for the
     * later persist, merge and remove calls.
     */
    public LutteProdBioFrame(int cdt) {
        initComponents();
        idConduite = cdt;
        // résultat requêtes
        AfficheCdtSelect();

        UpdateListData(idConduite);
        InitListPB();
        InitListOutil();

        // The editing controls, save and delete stay disabled until a row is clicked or the add
        // button is pressed.
        SetFreesePb(false);

        LasyTools Tool = new LasyTools();
        // CentreFrame receives the frame after pack() in initComponents has sized it.
        setLocation(Tool.CentreFrame(this));
    }

    /**
     * Fills the header labels with bundle prefixes: the conduite name comes from
     * entityManager.find and the crop name from CultureMod. find returns null for an unknown id,
     * so idConduite must name an existing Conduites row before getNomcdt is called.
     */
    private void AfficheCdtSelect() {
        CultureMod CropT = new CultureMod();
        jLabelCurrentCdt.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("CONDUITE")
                + entityManager.find(Conduites.class, idConduite).getNomcdt());
        jLabelCurrentCrop.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("CULTURE ")
                + CropT.GetNameCultByIdCdt(idConduite));

    }

    /**
     * Rebuilds the product combo with a blank first entry, which the add button selects as index
     * 0. Each name from LutteBioMod.ListProduits that is neither null nor empty follows in the
     * order given.
     */
    private void InitListPB() {
        LutteBioMod Bio = new LutteBioMod();
        ProduitjComboBox.removeAllItems();
        ProduitjComboBox.addItem("");
        for (Object i : Bio.ListProduits()) {
            if (i != null && !i.equals("")) {
                ProduitjComboBox.addItem(i);
            }
        }

    }

    /**
     * Rebuilds produitbioappQuery so that it selects only the Produitbioapp rows reached through
     * this conduite's technical operations, then reloads the table through refreshDataPB. The
     * query is written as a JPQL string with one id test per operation that has a product.
     */
    private void UpdateListData(int idConduite) {
        List OpList = null;
        int IdIpPbAp = 0;
        String Sql = "";
        String SqlNext = "";
        boolean firstRun = false; // signale la première occurence de la boucle
        OutilMod Equip = new OutilMod();

        // With id 0 nothing is rebuilt, and the final refreshDataPB simply re-runs the query
        // already in place.
        if (idConduite != 0) {
            ItkMod ItkTool = new ItkMod();
            //Récupération de la liste de toutes les Opérations Techniques de la conduite sélectionnée
            OpList = ItkTool.GetListOfOP(idConduite);

            List<Technicaloperations> ListOp = OpList;
            // When there are no operations, the query is pointed at id -1, which the code's own
            // fallback treats as returning nothing. Its empty result then replaces ListOp, so the
            // block below is skipped and the -1 query stays in place.
            if (ListOp == null || ListOp.isEmpty()) {
                Sql = "SELECT p FROM Produitbioapp p WHERE p.idprodapp =-1";
                produitbioappQuery = entityManager.createQuery(Sql); // NOI18N
                ListOp = produitbioappQuery.getResultList();
                produitbioappList.clear();
            }
            if (!ListOp.isEmpty()) {
                //Si une liste existe la requête est actualisée sinon la requête ne retourne rien

                produitbioappList.clear();
                // Operations carrying products 5 and 9 give SELECT p FROM Produitbioapp p WHERE
                // p.idprodapp = 5 OR (p.idprodapp = 9). An operation without a product adds
                // nothing, and a repeated id only repeats its OR term.
                for (Technicaloperations T : ListOp) {
                    if (T.getProduitbioapp() != null) {

                        IdIpPbAp = T.getProduitbioapp().getIdprodapp();

                        if (!firstRun) {
                            Sql = "SELECT p FROM Produitbioapp p WHERE p.idprodapp = " + IdIpPbAp;
                            firstRun = true;
                        } else {
                            SqlNext = " OR (p.idprodapp = " + IdIpPbAp + ")";
                            Sql = Sql + SqlNext;
                        }
                    }
                }
                //si une requete est vide on déclare une requete qui ne retourne rien
                if (Sql.equals("")) {
                    // Reached when operations exist but none has a product, so the loop left Sql
                    // empty.
                    Sql = "SELECT p FROM Produitbioapp p WHERE p.idprodapp =-1";
                }
                produitbioappQuery = entityManager.createQuery(Sql); // NOI18N

            }

        }//fin si
        firstRun = false;
        // This runs on every path, so after the call the table always holds the current query's
        // rows.
        refreshDataPB();
    }

    /**
     * Uses the same blank-first pattern as the product combo, then selects the index from
     * OutilMod.GetOutilDefaultIndex. Index 0 is the blank entry, so the default must lie between 0
     * and the number of equipments. JComboBox rejects any index beyond that.
     */
    private void InitListOutil() {
        OutilMod Tool = new OutilMod();
        int IndexOutilDefaut = 0;
        OutiljComboBox.removeAllItems();
        OutiljComboBox.addItem("");

        List<Equipment> Eq = Tool.GetListOfOutil();
        if (!Eq.isEmpty()) {
            for (Equipment E : Eq) {
                OutiljComboBox.addItem(E.getName());
            }
        }
        IndexOutilDefaut = Tool.GetOutilDefaultIndex();
        OutiljComboBox.setSelectedIndex(IndexOutilDefaut);

    }

    /**
     * Enables or disables all nine editing controls, save and delete together. The add button and
     * the table are never touched here, so the user can always start an add or pick a row.
     */
    private void SetFreesePb(boolean Statut) {
        jComboBoxjour.setEnabled(Statut);
        jComboBoxmois.setEnabled(Statut);
        ProduitjComboBox.setEnabled(Statut);
        OutiljComboBox.setEnabled(Statut);
        QuantitejTextField.setEnabled(Statut);
        CoutjTextField.setEnabled(Statut);
        FreqjTextField.setEnabled(Statut);
        saveButton.setEnabled(Statut);
        deleteButton.setEnabled(Statut);
    }

    /**
     * Reloads the list after throwing away everything pending in the current transaction. The
     * rollback undoes uncommitted work, such as an entity persisted by the add button. The
     * transaction begun right after it stays open, so later persist, merge and remove calls have
     * one to join.
     */
    private void refreshDataPB() {
        // Rollback requires an active transaction, so one is begun first when none is open.
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();
        // Each result is refreshed so that its fields match the database rather than values cached
        // in the EntityManager from earlier edits.
        java.util.Collection data = produitbioappQuery.getResultList();
        for (Object entity : data) {
            entityManager.refresh(entity);
        }
        // The list is emptied and refilled in place rather than replaced, because the table
        // binding watches this observable list instance.
        produitbioappList.clear();
        produitbioappList.addAll(data);

    }

    /**
     * Performs the same reload as refreshDataPB but without the rollback, so the open transaction
     * and any pending changes are kept. The save handler calls it after a commit; no transaction
     * is active then, so a new one is begun here.
     */
    private void UpdateData() {
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        java.util.Collection data = produitbioappQuery.getResultList();
        for (Object entity : data) {
            entityManager.refresh(entity);
        }
        produitbioappList.clear();
        produitbioappList.addAll(data);

    }

    /**
     * Normalises the quantity and unit-price texts and sets the unit-price label. It then fills
     * the cost field with quantity times unit price. A ParseException from SetAsAdouble propagates
     * to the caller, and every caller logs it.
     */
    private void SetCout() throws ParseException {
        LasyTools Tool = new LasyTools();

        /*vérification si le remplissage est décimal*/
        String VarStr;
        VarStr = "";

        // An empty quantity leaves every field untouched.
        if (!QuantitejTextField.getText().equals("")) {
            //correction d'erreur de frappe
            VarStr = Tool.RemplaceVirgule(QuantitejTextField.getText());
            // A text ending in a dot is treated as still being typed. For example, "12." has
            // length 3 and its last dot at index 2, and 2 + 1 = 3, so the cost shows 0.0 and the
            // quantity text is not rewritten.
            if (VarStr.length() == VarStr.lastIndexOf(".") + 1) {
                CoutjTextField.setText("0.0");
            } else {

                // The normalised text is written back, and the read-write binding carries it into
                // the selected row's quantity.
                QuantitejTextField.setText(VarStr);
                double quantite = Tool.SetAsAdouble(VarStr);

                VarStr = Tool.RemplaceVirgule(CoutUnitjTextField.getText());
                CoutUnitjTextField.setText(VarStr);
                // A blank unit, or the NON_RENSEIGNE text set by the product handler, gives
                // NON_RENSEIGNE as the unit-price label. Any other unit is appended to the EUROS
                // prefix.
                if (UnitePBjTextField.getText().isEmpty() || UnitePBjTextField.getText().equals(java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("NON_RENSEIGNE"))) {
                    UniteCUjTextField.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("NON_RENSEIGNE"));
                } else {
                    UniteCUjTextField.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("EUROS") + UnitePBjTextField.getText());
                }
                double Cout;
                double prix = Tool.SetAsAdouble(VarStr);
                // Cost is price times quantity: 2.5 units at 4 per unit gives 10.0 before
                // FormatMyDouble rounds it. A zero price leaves whatever cost text was already
                // shown.
                if (prix != 0.0) {
                    Cout = prix * quantite;
                    Cout = Tool.FormatMyDouble(Cout);
                    CoutjTextField.setText(Cout + "");
                }
            }

        }
    }

    /**
     * Computes the energy cost for the selected tool on the selected day and month, storing the
     * results in IdOutil and CoutEnergie. SaveData calls it once for each row it fills.
     */
    private void SetCoutNRJ() {
        //Initialisation
        OutilMod Outil = new OutilMod();
        LasyTools Tool = new LasyTools();
        String outilName = "";
        boolean AddCout = false;

        /*Récupération d'une date correcte*/
        int D = 0;
        int M = 0;

        try {

            // A failed parse is logged and leaves the day or month at 0, and that 0 is still
            // passed to CalculCout.
            D = Tool.SetAsA_Int(jComboBoxjour.getSelectedItem().toString());

        } catch (ParseException ex) {
            Logger.getLogger(LutteProdBioFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
            M = Tool.SetAsA_Int(jComboBoxmois.getSelectedItem().toString());

        } catch (ParseException ex) {
            Logger.getLogger(LutteProdBioFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
            // A null tool selection becomes an empty name before the call to CalculCout.
            outilName = OutiljComboBox.getSelectedItem().toString();
        } catch (NullPointerException ex) {
            outilName = "";
            System.out.println("Produit =null");
        }

        //Appel de la tache de calcul pour récupérer les informations
        AddCout = Outil.CalculCout(idConduite, D, M, outilName);

        if (AddCout) {
            // The tool name is read from the combo again here, so this branch expects a tool to be
            // selected.
            IdOutil = Outil.GetIdOutilByName(OutiljComboBox.getSelectedItem().toString());
            CoutEnergie = Outil.GetEquipCoutNRJ(idConduite, IdOutil);
        } else {
            CoutEnergie = (double) 0;
        }
    }

    /**
     * Returns true once the rows are committed, false when a missing value stops the save or the
     * commit fails.
     */
    private boolean SaveData() {
        //Initialisation
        String ProdName = "";
        String outilName = "";
        String jour = "";
        String mois = "";
        LasyTools T = new LasyTools();

        int j = 0;
        int row = 0;
        int m = 0;
        boolean dateNodef = false;

        try {

            // Outside design time, a transaction is opened if none is active. When a missing value
            // stops the save, that transaction is left open.
            if (!java.beans.Beans.isDesignTime()) {
                if (!entityManager.getTransaction().isActive()) {
                    entityManager.getTransaction().begin();
                }
            }
            try {
                // Only a selected row can be saved. Without one, a message is shown and false is
                // returned.
                if (ProduitBjTable.getSelectedRow() != -1) {
                    row = ProduitBjTable.getSelectedRow();

                    // réaffecte l'identifiant dans la colonne Id de la ligne sélectionnée
                    ProduitBjTable.setValueAt(IdPB, row, 9);
                    try {
                        ProdName = ProduitjComboBox.getSelectedItem().toString();
                    } catch (NullPointerException ex) {
                        ProdName = "";
                        System.out.println("Produit =null");
                    }

                    try {
                        outilName = OutiljComboBox.getSelectedItem().toString();
                    } catch (NullPointerException ex) {
                        outilName = "";
                        System.out.println("outil =null");
                    }

                    try {
                        // A null day or month selection marks the date as missing. A parse failure
                        // is only logged and keeps 0 as the value.
                        jour = jComboBoxjour.getSelectedItem().toString();
                        j = T.SetAsA_Int(jour);

                    } catch (java.lang.NullPointerException ex) {
                        j = 0;
                        dateNodef = true;
                    } catch (ParseException ex) {
                        Logger.getLogger(LutteProdBioFrame.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    try {
                        mois = jComboBoxmois.getSelectedItem().toString();
                        m = T.SetAsA_Int(mois);

                    } catch (java.lang.NullPointerException ex) {
                        m = 0;
                        dateNodef = true;
                    } catch (ParseException ex) {
                        Logger.getLogger(LutteProdBioFrame.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    // The save goes ahead only when a product, a tool and a date are all present.
                    if (!ProdName.isEmpty() && !outilName.isEmpty() && (!dateNodef)) {

                        OutilMod EquipMod = new OutilMod();
                        int IdEq = EquipMod.GetIdOutilByName(outilName);

                        LutteBioMod BioP = new LutteBioMod();
                        int IdPro = BioP.GetProduitIdByName(ProdName);

                        // Only the entry whose id equals IdPB, or an entry with no id yet, is
                        // filled; every other row is skipped. Each filled entry gets the equipment
                        // and product looked up by name and a freshly computed energy cost. merge
                        // then hands it to the EntityManager for the commit.
                        List<Produitbioapp> merged = new ArrayList<Produitbioapp>(produitbioappList.size());
                        for (Produitbioapp p : produitbioappList) {
                            if (p.getIdprodapp() != null && p.getIdprodapp().intValue() != IdPB) {
                                continue;
                            }
                            p.setIdprodapp(IdPB);
                            p.setIdequip(entityManager.find(Equipment.class, IdEq));
                            p.setProduitbio(entityManager.find(Produitbio.class, IdPro));
                            SetCoutNRJ();
                            p.setCoutNRJ(CoutEnergie);
                            merged.add(entityManager.merge(p));
                        }

                        // commit writes every pending change in the transaction, including the
                        // empty entity the add button persisted, which the loop has just filled.
                        entityManager.getTransaction().commit();
                        return true;

                    } else if (!dateNodef) {
                        JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("SELECTIONNER_OUTIL"), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("VALEUR MANQUANTE"), JOptionPane.PLAIN_MESSAGE);
                    } else {
                        JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("SÉLECTIONNER_DATE"), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("VALEUR MANQUANTE"), JOptionPane.PLAIN_MESSAGE);
                    }
                } else {
                    JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("SELECTIONNER_LIGNE"), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("ENREGISTREMENT_ANNULE !"), JOptionPane.PLAIN_MESSAGE);
                }
            } catch (NullPointerException ex) {
                // A NullPointerException anywhere in the selected-row path ends here. It is only
                // printed to the console, and false is returned.
                System.out.println("ID =null");
            }
        } catch (javax.persistence.RollbackException rex) {

            // A failed commit throws RollbackException and leaves no transaction active, so a new
            // one is begun. Every list row is merged back, and the list is refilled with the
            // managed copies that merge returns. The method then returns false.
            entityManager.getTransaction().begin();
            List<Produitbioapp> merged = new ArrayList<Produitbioapp>(produitbioappList.size());
            for (Produitbioapp p : produitbioappList) {
                merged.add(entityManager.merge(p));
            }
            produitbioappList.clear();
            produitbioappList.addAll(merged);
        }
        return false;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle");
        // One EntityManager per frame, created from the persistence unit named by a bundle key. It
        // is null at design time in a GUI builder, as is the query, and the row list is then an
        // empty list.
        entityManager = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory(bundle.getString("CRITERBASE.DB3PU")).createEntityManager(); // NOI18N
        // The starting query filters on id -1. UpdateListData replaces it once a conduite is
        // known.
        produitbioappQuery = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT p FROM Produitbioapp p WHERE p.idprodapp =-1"); // NOI18N
        // observableList wraps the query result so that the table binding is notified of every
        // add, remove and clear the handlers make.
        produitbioappList = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(produitbioappQuery.getResultList());

        ProduitBjPanel = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        ProduitBjTable = new javax.swing.JTable();
        ProduitjComboBox = new javax.swing.JComboBox();
        OutiljComboBox = new javax.swing.JComboBox();
        ProduitjLabel = new javax.swing.JLabel();
        OutilsjLabel = new javax.swing.JLabel();
        jLabelCurrentCdt = new javax.swing.JLabel();
        jLabelCurrentCrop = new javax.swing.JLabel();
        QuantitejTextField = new javax.swing.JTextField();
        QuantitejLabel = new javax.swing.JLabel();
        CoutjLabel = new javax.swing.JLabel();
        CoutUnitjTextField = new javax.swing.JTextField();
        UnitePBjTextField = new javax.swing.JTextField();
        newButton = new javax.swing.JButton();
        deleteButton = new javax.swing.JButton();
        saveButton = new javax.swing.JButton();
        CloseButton = new javax.swing.JButton();
        CoutjLabel1 = new javax.swing.JLabel();
        CoutjTextField = new javax.swing.JTextField();
        jourLabel = new javax.swing.JLabel();
        jComboBoxjour = new javax.swing.JComboBox();
        moisLabel = new javax.swing.JLabel();
        jComboBoxmois = new javax.swing.JComboBox();
        FreqjLabel = new javax.swing.JLabel();
        FreqjTextField = new javax.swing.JTextField();
        UniteCoutjTextField = new javax.swing.JTextField();
        UniteCUjTextField = new javax.swing.JTextField();
        menuBar = new javax.swing.JMenuBar();
        fileMenu = new javax.swing.JMenu();
        AddMenuItem = new javax.swing.JMenuItem();
        DeleteMenuItem = new javax.swing.JMenuItem();
        saveMenuItem = new javax.swing.JMenuItem();
        exitMenuItem = new javax.swing.JMenuItem();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setBackground(new java.awt.Color(51, 51, 51));
        setLocationByPlatform(true);
        setName("luttebio"); // NOI18N

        ProduitBjPanel.setBackground(new java.awt.Color(51, 51, 51));
        ProduitBjPanel.setName("ProduitBjPanel"); // NOI18N

        jScrollPane1.setName("jScrollPane1"); // NOI18N

        ProduitBjTable.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        ProduitBjTable.setForeground(new java.awt.Color(0, 1, 0));
        ProduitBjTable.setName("ProduitBjTable"); // NOI18N
        ProduitBjTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        ProduitBjTable.getTableHeader().setReorderingAllowed(false);
        // Columns are bound in this order, and handlers address them by index: 0 day, 1 month, 2
        // product name, 3 tool, 4 frequency, 5 quantity, 6 unit, 7 cost, 8 product unit price, 9
        // Id. Reordering them means changing every getValueAt and setValueAt index below.
        org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, produitbioappList, ProduitBjTable);
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${jour}"));
        columnBinding.setColumnName(bundle.getString("JOUR")); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${mois}"));
        columnBinding.setColumnName(bundle.getString("MOIS")); // NOI18N
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${nomproduit}"));
        columnBinding.setColumnName(bundle.getString("PRODUIT")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${outil}"));
        columnBinding.setColumnName(bundle.getString("OUTIL")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${frequence}"));
        columnBinding.setColumnName(bundle.getString("FREQUENCE")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${quantite}"));
        columnBinding.setColumnName(bundle.getString("QUANTITE")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${unitemesure}"));
        columnBinding.setColumnName(bundle.getString("UNITE")); // NOI18N
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${couttt}"));
        columnBinding.setColumnName(bundle.getString("COUT")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${produitbio.couteuros}"));
        columnBinding.setColumnName(bundle.getString("COUT_UNIT")); // NOI18N
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idprodapp}"));
        columnBinding.setColumnName("Id");
        columnBinding.setColumnClass(Integer.class);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        // A row click copies that row's cells into the editing controls, stores its Id in IdPB and
        // unlocks the controls.
        ProduitBjTable.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                ProduitBjTableMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(ProduitBjTable);
        // Fixed widths are set for the short numeric columns. Columns 8 and 9 are held at 1 pixel,
        // which hides them while keeping them readable and writable by index.
        ProduitBjTable.getColumnModel().getColumn(0).setMinWidth(40);
        ProduitBjTable.getColumnModel().getColumn(0).setPreferredWidth(40);
        ProduitBjTable.getColumnModel().getColumn(0).setMaxWidth(40);
        ProduitBjTable.getColumnModel().getColumn(1).setMinWidth(40);
        ProduitBjTable.getColumnModel().getColumn(1).setPreferredWidth(40);
        ProduitBjTable.getColumnModel().getColumn(1).setMaxWidth(40);
        ProduitBjTable.getColumnModel().getColumn(4).setMinWidth(65);
        ProduitBjTable.getColumnModel().getColumn(4).setPreferredWidth(65);
        ProduitBjTable.getColumnModel().getColumn(4).setMaxWidth(65);
        ProduitBjTable.getColumnModel().getColumn(5).setMinWidth(60);
        ProduitBjTable.getColumnModel().getColumn(5).setPreferredWidth(60);
        ProduitBjTable.getColumnModel().getColumn(5).setMaxWidth(60);
        ProduitBjTable.getColumnModel().getColumn(6).setMinWidth(95);
        ProduitBjTable.getColumnModel().getColumn(6).setPreferredWidth(95);
        ProduitBjTable.getColumnModel().getColumn(6).setMaxWidth(95);
        ProduitBjTable.getColumnModel().getColumn(7).setMinWidth(40);
        ProduitBjTable.getColumnModel().getColumn(7).setPreferredWidth(40);
        ProduitBjTable.getColumnModel().getColumn(7).setMaxWidth(40);
        ProduitBjTable.getColumnModel().getColumn(8).setMinWidth(1);
        ProduitBjTable.getColumnModel().getColumn(8).setPreferredWidth(1);
        ProduitBjTable.getColumnModel().getColumn(8).setMaxWidth(1);
        ProduitBjTable.getColumnModel().getColumn(9).setMinWidth(1);
        ProduitBjTable.getColumnModel().getColumn(9).setPreferredWidth(1);
        ProduitBjTable.getColumnModel().getColumn(9).setMaxWidth(1);

        ProduitjComboBox.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        ProduitjComboBox.setForeground(new java.awt.Color(0, 1, 0));
        ProduitjComboBox.setName("ProduitjComboBox"); // NOI18N
        // Each editing control is bound read-write to a property of the table's selected row.
        // Picking a row therefore fills the control, and editing the control writes back to that
        // row. The listeners add explicit copies into table cells on top of these bindings.
        org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, ProduitBjTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.nomproduit}"), ProduitjComboBox, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);

        // Closing the product list loads that product's unit and price into the fields and pushes
        // them into the selected row.
        ProduitjComboBox.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                ProduitjComboBoxPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        OutiljComboBox.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        OutiljComboBox.setForeground(new java.awt.Color(0, 1, 0));
        OutiljComboBox.setName("OutiljComboBox"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, ProduitBjTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.outil}"), OutiljComboBox, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);

        OutiljComboBox.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                OutiljComboBoxPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        ProduitjLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        ProduitjLabel.setForeground(new java.awt.Color(255, 254, 255));
        ProduitjLabel.setText(bundle.getString("PRODUIT")); // NOI18N
        ProduitjLabel.setName("ProduitjLabel"); // NOI18N

        OutilsjLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        OutilsjLabel.setForeground(new java.awt.Color(255, 254, 255));
        OutilsjLabel.setText(bundle.getString("OUTIL")); // NOI18N
        OutilsjLabel.setName("OutilsjLabel"); // NOI18N

        jLabelCurrentCdt.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabelCurrentCdt.setForeground(new java.awt.Color(204, 255, 204));
        jLabelCurrentCdt.setText(bundle.getString("CONDUITE") + " : "); // NOI18N
        jLabelCurrentCdt.setName("jLabelCurrentCdt"); // NOI18N

        jLabelCurrentCrop.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabelCurrentCrop.setForeground(new java.awt.Color(204, 255, 204));
        jLabelCurrentCrop.setText(bundle.getString("CULTURE")); // NOI18N
        jLabelCurrentCrop.setName("jLabelCurrentCrop"); // NOI18N

        QuantitejTextField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        QuantitejTextField.setForeground(new java.awt.Color(0, 1, 0));
        QuantitejTextField.setName("QuantitejTextField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, ProduitBjTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.quantite}"), QuantitejTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        // Moving the mouse out of the field recomputes the cost. Each key release copies the text
        // into column 5 and recomputes; the action and key-typed handlers do nothing.
        QuantitejTextField.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseExited(java.awt.event.MouseEvent evt) {
                QuantitejTextFieldMouseExited(evt);
            }
        });
        QuantitejTextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                QuantitejTextFieldActionPerformed(evt);
            }
        });
        QuantitejTextField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                QuantitejTextFieldKeyReleased(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                QuantitejTextFieldKeyTyped(evt);
            }
        });

        QuantitejLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        QuantitejLabel.setForeground(new java.awt.Color(255, 254, 255));
        QuantitejLabel.setText(bundle.getString("QUANTITE")); // NOI18N
        QuantitejLabel.setName("QuantitejLabel"); // NOI18N

        CoutjLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CoutjLabel.setForeground(new java.awt.Color(255, 254, 255));
        CoutjLabel.setText(bundle.getString("COUT_UNIT")); // NOI18N
        CoutjLabel.setName("CoutjLabel"); // NOI18N

        // The unit price is display-only, neither editable nor focusable. The product handlers
        // fill it from LutteBioMod.
        CoutUnitjTextField.setBackground(new java.awt.Color(51, 51, 51));
        CoutUnitjTextField.setEditable(false);
        CoutUnitjTextField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CoutUnitjTextField.setForeground(new java.awt.Color(5, 232, 146));
        CoutUnitjTextField.setFocusable(false);
        CoutUnitjTextField.setName("CoutUnitjTextField"); // NOI18N
        CoutUnitjTextField.setRequestFocusEnabled(false);
        CoutUnitjTextField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                CoutUnitjTextFieldCaretUpdate(evt);
            }
        });

        UnitePBjTextField.setBackground(new java.awt.Color(51, 51, 51));
        UnitePBjTextField.setFont(new java.awt.Font("Verdana", 0, 10)); // NOI18N
        UnitePBjTextField.setForeground(new java.awt.Color(255, 254, 255));
        UnitePBjTextField.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        UnitePBjTextField.setBorder(null);
        UnitePBjTextField.setName("UnitePBjTextField"); // NOI18N
        // Each caret change copies the unit text into column 6 of the selected row.
        UnitePBjTextField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                UnitePBjTextFieldCaretUpdate(evt);
            }
        });
        UnitePBjTextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                UnitePBjTextFieldActionPerformed(evt);
            }
        });

        // All four buttons use the same icon set. newButton's text switches between the add and
        // cancel labels, and its handler reads that text to choose a branch.
        newButton.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        newButton.setForeground(new java.awt.Color(0, 1, 0));
        newButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple chrome2.png"))); // NOI18N
        newButton.setText(bundle.getString("AJOUTER")); // NOI18N
        newButton.setBorder(null);
        newButton.setBorderPainted(false);
        newButton.setContentAreaFilled(false);
        newButton.setDisabledIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple Black.png"))); // NOI18N
        newButton.setDisabledSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple Black.png"))); // NOI18N
        newButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        newButton.setName("newButton"); // NOI18N
        newButton.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        newButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        newButton.setRolloverSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        newButton.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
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
        deleteButton.setDisabledSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple Black.png"))); // NOI18N
        deleteButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        deleteButton.setName("deleteButton"); // NOI18N
        deleteButton.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        deleteButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        deleteButton.setRolloverSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        deleteButton.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        deleteButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                deleteButtonActionPerformed(evt);
            }
        });

        saveButton.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        saveButton.setForeground(new java.awt.Color(0, 1, 0));
        saveButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple chrome2.png"))); // NOI18N
        saveButton.setText(bundle.getString("ENREGISTER")); // NOI18N
        saveButton.setBorder(null);
        saveButton.setBorderPainted(false);
        saveButton.setContentAreaFilled(false);
        saveButton.setDisabledIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple Black.png"))); // NOI18N
        saveButton.setDisabledSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple Black.png"))); // NOI18N
        saveButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        saveButton.setName("saveButton"); // NOI18N
        saveButton.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        saveButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        saveButton.setRolloverSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        saveButton.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        saveButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                saveButtonActionPerformed(evt);
            }
        });

        CloseButton.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        CloseButton.setForeground(new java.awt.Color(0, 1, 0));
        CloseButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple chrome2.png"))); // NOI18N
        CloseButton.setText("Fermer");
        CloseButton.setBorder(null);
        CloseButton.setBorderPainted(false);
        CloseButton.setContentAreaFilled(false);
        CloseButton.setDisabledIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple Black.png"))); // NOI18N
        CloseButton.setDisabledSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple Black.png"))); // NOI18N
        CloseButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        CloseButton.setName("CloseButton"); // NOI18N
        CloseButton.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        CloseButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        CloseButton.setRolloverSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        CloseButton.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        // Close reacts to a mouse release and disposes the frame without saving.
        CloseButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                CloseButtonMouseReleased(evt);
            }
        });

        CoutjLabel1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CoutjLabel1.setForeground(new java.awt.Color(255, 254, 255));
        CoutjLabel1.setText(bundle.getString("COUT")); // NOI18N
        CoutjLabel1.setName("CoutjLabel1"); // NOI18N

        CoutjTextField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CoutjTextField.setForeground(new java.awt.Color(0, 1, 0));
        CoutjTextField.setName("CoutjTextField"); // NOI18N
        // The total cost is bound to couttt, and each key typed also copies the field text into
        // column 7.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, ProduitBjTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.couttt}"), CoutjTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        CoutjTextField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                CoutjTextFieldKeyTyped(evt);
            }
        });

        jourLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jourLabel.setForeground(new java.awt.Color(255, 254, 255));
        jourLabel.setText(bundle.getString("JOUR") + ":"); // NOI18N
        jourLabel.setName("jourLabel"); // NOI18N

        jComboBoxjour.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jComboBoxjour.setForeground(new java.awt.Color(0, 1, 0));
        // The day list holds 1 to 31 and the month list holds 1 to 12, stored as strings that
        // SetAsA_Int parses.
        jComboBoxjour.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31" }));
        jComboBoxjour.setName("jComboBoxjour"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, ProduitBjTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.jour}"), jComboBoxjour, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);

        jComboBoxjour.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                jComboBoxjourPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        moisLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        moisLabel.setForeground(new java.awt.Color(255, 254, 255));
        moisLabel.setText(bundle.getString("MOIS") + ":"); // NOI18N
        moisLabel.setName("moisLabel"); // NOI18N

        jComboBoxmois.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jComboBoxmois.setForeground(new java.awt.Color(0, 1, 0));
        jComboBoxmois.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12" }));
        jComboBoxmois.setName("jComboBoxmois"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, ProduitBjTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.mois}"), jComboBoxmois, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);

        jComboBoxmois.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                jComboBoxmoisPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });
        jComboBoxmois.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxmoisActionPerformed(evt);
            }
        });

        FreqjLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        FreqjLabel.setForeground(new java.awt.Color(255, 254, 255));
        FreqjLabel.setText(bundle.getString("FRÉQUENCE")); // NOI18N
        FreqjLabel.setName("FreqjLabel"); // NOI18N

        FreqjTextField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        FreqjTextField.setForeground(new java.awt.Color(0, 1, 0));
        FreqjTextField.setName("FreqjTextField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, ProduitBjTable, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.frequence}"), FreqjTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        // Losing focus runs the same frequency check as the save button, so a bad value is flagged
        // before any save.
        FreqjTextField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                FreqjTextFieldFocusLost(evt);
            }
        });
        FreqjTextField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                FreqjTextFieldKeyTyped(evt);
            }
        });

        UniteCoutjTextField.setBackground(new java.awt.Color(51, 51, 51));
        UniteCoutjTextField.setEditable(false);
        UniteCoutjTextField.setFont(new java.awt.Font("Verdana", 0, 10)); // NOI18N
        UniteCoutjTextField.setForeground(new java.awt.Color(255, 255, 255));
        // Fixed text for the cost unit, which SetCout never changes.
        UniteCoutjTextField.setText("euros/ha");
        UniteCoutjTextField.setToolTipText("");
        UniteCoutjTextField.setBorder(null);
        UniteCoutjTextField.setName("UniteCoutjTextField"); // NOI18N
        UniteCoutjTextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                UniteCoutjTextFieldActionPerformed(evt);
            }
        });

        UniteCUjTextField.setBackground(new java.awt.Color(51, 51, 51));
        UniteCUjTextField.setFont(new java.awt.Font("Verdana", 0, 10)); // NOI18N
        UniteCUjTextField.setForeground(new java.awt.Color(255, 254, 255));
        UniteCUjTextField.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        // Starting text of the unit-price label, which SetCout replaces once a quantity is
        // present.
        UniteCUjTextField.setText("euros/");
        UniteCUjTextField.setBorder(null);
        UniteCUjTextField.setName("UniteCUjTextField"); // NOI18N
        UniteCUjTextField.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                UniteCUjTextFieldCaretUpdate(evt);
            }
        });
        UniteCUjTextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                UniteCUjTextFieldActionPerformed(evt);
            }
        });

        // Layout only: fixed gaps and sizes stack the header labels, the table, the date row, the
        // product row, the tool and frequency row, the quantity and cost row, and then the
        // buttons.
        GroupLayout ProduitBjPanelLayout = new GroupLayout(ProduitBjPanel);
        ProduitBjPanel.setLayout(ProduitBjPanelLayout);
        ProduitBjPanelLayout.setHorizontalGroup(
            ProduitBjPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(ProduitBjPanelLayout.createSequentialGroup()
                .addGroup(ProduitBjPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(ProduitBjPanelLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(newButton, GroupLayout.PREFERRED_SIZE, 116, GroupLayout.PREFERRED_SIZE)
                        .addGap(102, 102, 102)
                        .addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 116, GroupLayout.PREFERRED_SIZE)
                        .addGap(102, 102, 102)
                        .addComponent(saveButton, GroupLayout.PREFERRED_SIZE, 116, GroupLayout.PREFERRED_SIZE)
                        .addGap(100, 100, 100)
                        .addComponent(CloseButton, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                    .addGroup(ProduitBjPanelLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 774, GroupLayout.PREFERRED_SIZE))
                    .addGroup(ProduitBjPanelLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addGroup(ProduitBjPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jourLabel)
                            .addGroup(ProduitBjPanelLayout.createSequentialGroup()
                                .addGap(50, 50, 50)
                                .addGroup(ProduitBjPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(ProduitjComboBox, GroupLayout.PREFERRED_SIZE, 289, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jComboBoxjour, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE))))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(moisLabel)
                        .addGap(34, 34, 34)
                        .addComponent(jComboBoxmois, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE))
                    .addGroup(ProduitBjPanelLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(jLabelCurrentCdt, GroupLayout.PREFERRED_SIZE, 203, GroupLayout.PREFERRED_SIZE)
                        .addGap(32, 32, 32)
                        .addComponent(jLabelCurrentCrop, GroupLayout.PREFERRED_SIZE, 224, GroupLayout.PREFERRED_SIZE))
                    .addGroup(ProduitBjPanelLayout.createSequentialGroup()
                        .addGroup(ProduitBjPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(ProduitBjPanelLayout.createSequentialGroup()
                                .addGap(60, 60, 60)
                                .addComponent(QuantitejTextField, GroupLayout.PREFERRED_SIZE, 39, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(UnitePBjTextField, GroupLayout.PREFERRED_SIZE, 104, GroupLayout.PREFERRED_SIZE)
                                .addGap(15, 15, 15)
                                .addComponent(CoutjLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(CoutUnitjTextField, GroupLayout.PREFERRED_SIZE, 39, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(UniteCUjTextField, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE))
                            .addGroup(ProduitBjPanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(ProduitBjPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(QuantitejLabel)
                                    .addGroup(ProduitBjPanelLayout.createSequentialGroup()
                                        .addComponent(OutilsjLabel)
                                        .addGap(18, 18, 18)
                                        .addComponent(OutiljComboBox, GroupLayout.PREFERRED_SIZE, 303, GroupLayout.PREFERRED_SIZE))
                                    .addComponent(ProduitjLabel))))
                        .addGap(18, 18, 18)
                        .addGroup(ProduitBjPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(CoutjLabel1)
                            .addComponent(FreqjLabel))
                        .addGap(18, 18, 18)
                        .addGroup(ProduitBjPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(ProduitBjPanelLayout.createSequentialGroup()
                                .addComponent(CoutjTextField, GroupLayout.PREFERRED_SIZE, 39, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(UniteCoutjTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addComponent(FreqjTextField, GroupLayout.PREFERRED_SIZE, 39, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        ProduitBjPanelLayout.setVerticalGroup(
            ProduitBjPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(ProduitBjPanelLayout.createSequentialGroup()
                .addGap(22, 22, 22)
                .addGroup(ProduitBjPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelCurrentCdt)
                    .addComponent(jLabelCurrentCrop))
                .addGap(15, 15, 15)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 218, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(ProduitBjPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(jourLabel)
                    .addComponent(jComboBoxjour, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(moisLabel)
                    .addComponent(jComboBoxmois, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addGap(19, 19, 19)
                .addGroup(ProduitBjPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(ProduitjLabel)
                    .addComponent(ProduitjComboBox, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addGap(15, 15, 15)
                .addGroup(ProduitBjPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(OutilsjLabel)
                    .addComponent(OutiljComboBox, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(FreqjLabel)
                    .addComponent(FreqjTextField, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(ProduitBjPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(QuantitejLabel)
                    .addComponent(QuantitejTextField, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(CoutjLabel)
                    .addComponent(CoutUnitjTextField, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(UnitePBjTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(UniteCUjTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(CoutjLabel1)
                    .addComponent(CoutjTextField, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(UniteCoutjTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(26, 26, 26)
                .addGroup(ProduitBjPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(newButton, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(CloseButton, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
                    .addComponent(saveButton, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        menuBar.setName("menuBar"); // NOI18N

        // The menu items forward to the button handlers with a null event, which those handlers
        // never read.
        fileMenu.setText(bundle.getString("LUTTE_BIO")); // NOI18N
        fileMenu.setName("fileMenu"); // NOI18N
        fileMenu.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                fileMenuMouseClicked(evt);
            }
        });

        AddMenuItem.setText(bundle.getString("AJOUTER")); // NOI18N
        AddMenuItem.setName("AddMenuItem"); // NOI18N
        // The add item listens for menu key presses rather than action events.
        AddMenuItem.addMenuKeyListener(new javax.swing.event.MenuKeyListener() {
            public void menuKeyPressed(javax.swing.event.MenuKeyEvent evt) {
                AddMenuItemMenuKeyPressed(evt);
            }
            public void menuKeyReleased(javax.swing.event.MenuKeyEvent evt) {
            }
            public void menuKeyTyped(javax.swing.event.MenuKeyEvent evt) {
            }
        });
        fileMenu.add(AddMenuItem);

        DeleteMenuItem.setText(bundle.getString("SUPPRIMER")); // NOI18N
        DeleteMenuItem.setName("DeleteMenuItem"); // NOI18N
        DeleteMenuItem.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                DeleteMenuItemMouseClicked(evt);
            }
        });
        fileMenu.add(DeleteMenuItem);

        saveMenuItem.setText(bundle.getString("ENREGISTRER")); // NOI18N
        saveMenuItem.setName("saveMenuItem"); // NOI18N
        saveMenuItem.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                saveMenuItemMouseClicked(evt);
            }
        });
        fileMenu.add(saveMenuItem);

        exitMenuItem.setText(bundle.getString("FERMER")); // NOI18N
        exitMenuItem.setName("exitMenuItem"); // NOI18N
        exitMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                exitMenuItemActionPerformed(evt);
            }
        });
        fileMenu.add(exitMenuItem);

        menuBar.add(fileMenu);

        setJMenuBar(menuBar);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(ProduitBjPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(ProduitBjPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        getAccessibleContext().setAccessibleName("luttebio");

        // Binding the group once every binding has been added starts them all together. pack then
        // sizes the frame that the constructor centres.
        bindingGroup.bind();

        pack();
    }

    private void AddMenuItemMenuKeyPressed(javax.swing.event.MenuKeyEvent evt) {
        ActionEvent ev = null;
        // Forwards to the add/cancel toggle, so the same item cancels when an add is pending.
        newButtonActionPerformed(ev);
    }

    private void DeleteMenuItemMouseClicked(java.awt.event.MouseEvent evt) {
        ActionEvent ev = null;
        // Goes through the same confirmation and selection checks as the delete button.
        deleteButtonActionPerformed(ev);
    }

    private void saveMenuItemMouseClicked(java.awt.event.MouseEvent evt) {
        ActionEvent ev = null;
        // Runs the full save path, including the frequency check.
        saveButtonActionPerformed(ev);
    }

    private void exitMenuItemActionPerformed(java.awt.event.ActionEvent evt) {
        // Fermer sans enregistrer les modifications en base et sans affichage de messages.
        this.dispose();
    }

    private void fileMenuMouseClicked(java.awt.event.MouseEvent evt) {

        // Clicking the menu title disables delete and enables save, whether or not a row is
        // selected.
        deleteButton.setEnabled(false);

        saveButton.setEnabled(true);
        ProduitjComboBox.requestFocus();
    }

    private void UnitePBjTextFieldActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Fires when the product list closes. It loads the chosen product's unit and price, updates
     * the selected row and recomputes the cost.
     */
    private void ProduitjComboBoxPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
        LutteBioMod Bio = new LutteBioMod();
        int row = 0;

        try {
            // A null selection, or a null unit from GetUnitePB, falls into the catch and leaves
            // the unit and price fields as they were.
            String Unit = Bio.GetUnitePB(ProduitjComboBox.getSelectedItem().toString());
            Unit = Unit.toLowerCase();
            UnitePBjTextField.setText(Unit);
            CoutUnitjTextField.setText("" + Bio.GetPrixUnitePB(ProduitjComboBox.getSelectedItem().toString()));

        } catch (NullPointerException ex) {
            System.out.println(java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("IMPOSSIBLE_RECUPERER_PRODUIT"));
        }
        // A blank unit is shown as NON_RENSEIGNE, which SetCout then treats as having no unit.
        if (UnitePBjTextField.getText().isEmpty()) {
            UnitePBjTextField.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("NON_RENSEIGNE"));
        }
        try {

            if (ProduitBjTable.getSelectedRow() != -1) {
                row = ProduitBjTable.getSelectedRow();
                // Column 8 shows the price of the row's product, so the row takes the chosen
                // product first.
                produitbioappList.get(ProduitBjTable.convertRowIndexToModel(row)).setProduitbio(entityManager.find(Produitbio.class, Bio.GetProduitIdByName(ProduitjComboBox.getSelectedItem().toString())));
                // Name, unit, cost and unit price then go into columns 2, 6, 7 and 8 of the
                // selected view row.
                ProduitBjTable.setValueAt(ProduitjComboBox.getSelectedItem().toString(), row, 2);
                ProduitBjTable.setValueAt(UnitePBjTextField.getText().toString(), row, 6);
                ProduitBjTable.setValueAt(CoutjTextField.getText().toString(), row, 7);
                ProduitBjTable.setValueAt(CoutUnitjTextField.getText().toString(), row, 8);

            }

        } catch (NullPointerException ex) {
            System.out.println(java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("IMPOSSIBLE_RECUPERER_PRODUIT2"));
        }

        try {
            // Recomputes the cost with the new unit price.
            SetCout();
        } catch (ParseException ex) {
            Logger.getLogger(LutteProdBioFrame.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Toggles between starting an add and cancelling it.
     */
    private void newButtonActionPerformed(java.awt.event.ActionEvent evt) {

        // The button's own text selects the branch. The add label starts an add, and any other
        // text, such as the cancel label set below, cancels.
        if (newButton.getText().equals(java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("AJOUTER"))) {
            AddBioP = true;
            SetFreesePb(true);

            Produitbioapp p = new Produitbioapp();
            LutteBioMod Bio = new LutteBioMod();
            try {
                // getPbIdDispo supplies the id. If it throws ParseException, the id becomes the
                // last id plus one, for example 42 after 41.
                IdPB = Bio.getPbIdDispo();
            } catch (ParseException ex) {
                IdPB = Bio.getLastIdPBapp() + 1;
            }

            // The entity is persisted with the reserved id and no data. SaveData later fills it,
            // finding it by IdPB.
            p.setIdprodapp(IdPB);
            // The entity is only persisted here; SaveData's commit writes it. Cancelling calls
            // refreshDataPB, which rolls back and refills the list from the query, so the unsaved
            // row leaves the table.
            entityManager.persist(p);
            produitbioappList.add(p);
            // The new entity is the last list entry, so the last row is selected and scrolled into
            // view, and the bindings point the controls at it.
            int row = produitbioappList.size() - 1;
            ProduitBjTable.setRowSelectionInterval(row, row);
            ProduitBjTable.scrollRectToVisible(ProduitBjTable.getCellRect(row, 0, true));

            // Index 0 is the blank entry each combo list starts with. Frequency starts at 1.
            ProduitjComboBox.setSelectedIndex(0);
            OutiljComboBox.setSelectedIndex(0);
            FreqjTextField.setText("1");

            newButton.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("ANNULER"));
            deleteButton.setEnabled(false);
            ProduitjComboBox.requestFocus();
        } else {
            // Cancel: the rollback and reload drop the pending row, then the controls are locked
            // again and the add label is restored.
            refreshDataPB();
            SetFreesePb(false);
            AddBioP = false;
            newButton.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("AJOUTER"));
        }

    }

    private void deleteButtonActionPerformed(java.awt.event.ActionEvent evt) {

        int choix;
        // The confirmation comes before the selection check. Without a selected row, the user
        // confirms and then sees the no-selection message.
        choix = JOptionPane.showConfirmDialog(null, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("CONFIRMER_SUPPRESSION"), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION);

        if (ProduitBjTable.getSelectedRow() != -1) {
            if (choix == JOptionPane.OK_OPTION) {
                int[] selected = ProduitBjTable.getSelectedRows();
                List<Produitbioapp> toRemove = new ArrayList<Produitbioapp>(selected.length);
                // The table allows a single selection, so this loop removes at most one entity.
                // The view row is mapped to its list entry through convertRowIndexToModel.
                for (int idx = 0; idx < selected.length; idx++) {
                    Produitbioapp p = produitbioappList.get(ProduitBjTable.convertRowIndexToModel(selected[idx]));
                    if (!entityManager.getTransaction().isActive()) {
                        entityManager.getTransaction().begin();
                    }
                    toRemove.add(p);
                    entityManager.remove(p);
                }
                produitbioappList.removeAll(toRemove);
                // commit writes every pending change in the transaction, not only these removals.
                // No new transaction is begun afterwards.
                entityManager.getTransaction().commit();

                SetFreesePb(false);
                newButton.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("AJOUTER"));

            }
        } else {
            JOptionPane.showMessageDialog(null, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("SELECTIONNER_LIGNE"), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("SUPPRESSION IMPOSSIBLE"), JOptionPane.PLAIN_MESSAGE);
        }
    }

    private void saveButtonActionPerformed(java.awt.event.ActionEvent evt) {
        OutilMod Outil = new OutilMod();

        // The frequency is checked first. A rejected value turns the field red, shows a message
        // and saves nothing.
        if (!Outil.VerifFrequence(FreqjTextField)) {
            FreqjTextField.setForeground(Color.red);
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("VALEUR_INFÉRIEURE_ÉGALE_1_FREQUENCE"), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("VALEUR INCORRECTE"), JOptionPane.PLAIN_MESSAGE);
        } else {
            // #000100 is the same near-black as the Color(0, 1, 0) used for the other fields.
            FreqjTextField.setForeground(Color.decode("#000100"));

            // A false result means SaveData has already shown a message or printed an error, and
            // the form is left exactly as it is.
            if (!SaveData()) {
                return;
            }
            String ProdName = "";
            try {
                ProdName = ProduitjComboBox.getSelectedItem().toString();
            } catch (NullPointerException ex) {
                ProdName = "";
                System.out.println("Produit =null");
            }

            // SaveData already required a non-empty product, so this repeats that test on the same
            // combo.
            if (!ProdName.isEmpty()) {

                if (AddBioP) {
                    try {
                        OutilMod EquipMod = new OutilMod();
                        ItkMod ItkTool = new ItkMod();
                        // An add records a technical operation with 8, the new IdPB and this
                        // conduite. UpdateListData lists only rows reached through the conduite's
                        // technical operations.
                        ItkTool.AddNewOp(8, IdPB, idConduite);
                    } catch (ParseException ex) {
                        Logger.getLogger(IrrigationFrame.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    JOptionPane.showMessageDialog(null, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("ENREGISTREMENT REUSSI "), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("CONFIRMATION DE SAUVEGARDE"), JOptionPane.PLAIN_MESSAGE);
                    //initialisation
                    AddBioP = false;

                } else {
                    JOptionPane.showMessageDialog(null, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("MISE À JOUR EFFECTUÉE !"), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("CONFIRMATION_MISE_A_JOUR"), JOptionPane.PLAIN_MESSAGE);

                }
            }
            // UpdateListData rebuilds the query from the operations and reloads through
            // refreshDataPB. UpdateData then re-runs the query with a refresh, keeping the
            // transaction refreshDataPB opened.
            UpdateListData(idConduite);
            UpdateData();
            SetFreesePb(false);
            newButton.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("AJOUTER"));
        }
    }

    private void CloseButtonMouseReleased(java.awt.event.MouseEvent evt) {
        dispose();

    }

    /**
     * Copies the clicked row's cells into the editing controls, records the row's Id, recomputes
     * the cost and unlocks the controls.
     */
    private void ProduitBjTableMouseClicked(java.awt.event.MouseEvent evt) {

        // RowSelect is a view index and is passed straight to getValueAt.
        int RowSelect = ProduitBjTable.getSelectedRow();

        try {
            // Each cell is read in its own try block, so a null cell blanks only the matching
            // control.
            ProduitjComboBox.setSelectedItem(ProduitBjTable.getValueAt(RowSelect, 2).toString());

            LutteBioMod Bio = new LutteBioMod();
            // The unit price is looked up from the product name rather than read from hidden
            // column 8.
            CoutUnitjTextField.setText("" + Bio.GetPrixUnitePB(ProduitjComboBox.getSelectedItem().toString()));

        } catch (NullPointerException ex) {
            ProduitjComboBox.setSelectedItem("");
        }
        try {
            OutiljComboBox.setSelectedItem(ProduitBjTable.getValueAt(RowSelect, 3).toString());
        } catch (NullPointerException ex) {
            OutiljComboBox.setSelectedItem("");
        }
        try {
            FreqjTextField.setText(ProduitBjTable.getValueAt(RowSelect, 4).toString());
        } catch (NullPointerException ex) {
            FreqjTextField.setText("");
        }
        try {
            QuantitejTextField.setText(ProduitBjTable.getValueAt(RowSelect, 5).toString());
        } catch (NullPointerException ex) {
            QuantitejTextField.setText("");
        }
        try {
            String Unit = ProduitBjTable.getValueAt(RowSelect, 6).toString();
            // Units are lowercased on display, the same as in the product handler.
            Unit = Unit.toLowerCase();
            UnitePBjTextField.setText(Unit);
        } catch (NullPointerException ex) {
            UnitePBjTextField.setText("");
        }

        try {
            CoutjTextField.setText(ProduitBjTable.getValueAt(RowSelect, 7).toString());

        } catch (NullPointerException ex) {
            CoutjTextField.setText("");
        }
        try {

            LasyTools Tool = new LasyTools();
            try {
                // Column 9 holds the Id. A null or unparsable value sets IdPB to 0.
                IdPB = Tool.SetAsA_Int(ProduitBjTable.getValueAt(RowSelect, 9).toString());

            } catch (ParseException ex) {
                IdPB = 0;
            }
            Tool = null;
        } catch (NullPointerException ex) {
            IdPB = 0;
        }

        if (UnitePBjTextField.getText().isEmpty()) {
            // A blank unit is shown as the literal text non renseigné.
            UnitePBjTextField.setText("non renseigné");
        }
        try {
            SetCout();
        } catch (ParseException ex) {
            Logger.getLogger(LutteProdBioFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
        // A click on any row unlocks the editing controls, save and delete included.
        SetFreesePb(true);
    }

    private void QuantitejTextFieldKeyTyped(java.awt.event.KeyEvent evt) {

    }

    /**
     * Copies the chosen tool name into column 3 of the selected row. A null selection is only
     * printed to the console.
     */
    private void OutiljComboBoxPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
        int row = 0;
        try {
            if (ProduitBjTable.getSelectedRow() != -1) {
                row = ProduitBjTable.getSelectedRow();

                ProduitBjTable.setValueAt(OutiljComboBox.getSelectedItem().toString(), row, 3);

            }
        } catch (NullPointerException ex) {
            System.out.println("outil =null");
        }
    }

    /**
     * Keeps column 6 of the selected row equal to the unit field after every caret change.
     */
    private void UnitePBjTextFieldCaretUpdate(javax.swing.event.CaretEvent evt) {

        int row = 0;
        try {
            if (ProduitBjTable.getSelectedRow() != -1) {
                row = ProduitBjTable.getSelectedRow();

                ProduitBjTable.setValueAt(UnitePBjTextField.getText().toString(), row, 6);

            }
        } catch (NullPointerException ex) {
            System.out.println("unité =null");
        }
    }

    /**
     * Recomputes the cost when the mouse leaves the quantity field. A ParseException from SetCout
     * is logged.
     */
    private void QuantitejTextFieldMouseExited(java.awt.event.MouseEvent evt) {

        try {
            SetCout();
        } catch (ParseException ex) {
            Logger.getLogger(LutteProdBioFrame.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Copies the chosen day into column 0 of the selected row when the list closes.
     */
    private void jComboBoxjourPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
        int row = 0;
        try {
            if (ProduitBjTable.getSelectedRow() != -1) {
                row = ProduitBjTable.getSelectedRow();

                ProduitBjTable.setValueAt(jComboBoxjour.getSelectedItem().toString(), row, 0);

            }
        } catch (NullPointerException ex) {
            System.out.println("jour =null");
        }
    }

    /**
     * Copies the chosen month into column 1 of the selected row when the list closes.
     */
    private void jComboBoxmoisPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
        int row = 0;
        try {
            if (ProduitBjTable.getSelectedRow() != -1) {
                row = ProduitBjTable.getSelectedRow();

                ProduitBjTable.setValueAt(jComboBoxmois.getSelectedItem().toString(), row, 1);

            }
        } catch (NullPointerException ex) {
            System.out.println("mois =null");
        }
    }

    private void jComboBoxmoisActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Copies the cost field text into column 7 of the selected row on each key typed.
     */
    private void CoutjTextFieldKeyTyped(java.awt.event.KeyEvent evt) {
        int row = 0;
        try {
            if (ProduitBjTable.getSelectedRow() != -1) {
                row = ProduitBjTable.getSelectedRow();

                ProduitBjTable.setValueAt(CoutjTextField.getText().toString(), row, 7);

            }
        } catch (NullPointerException ex) {
            System.out.println("cout =null");
        }
    }

    private void QuantitejTextFieldActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void CoutUnitjTextFieldCaretUpdate(javax.swing.event.CaretEvent evt) {
    }

    /**
     * The released key is already in the text, so column 5 receives the full quantity before
     * SetCout recomputes the cost from it.
     */
    private void QuantitejTextFieldKeyReleased(java.awt.event.KeyEvent evt) {
        int row = 0;
        try {
            if (ProduitBjTable.getSelectedRow() != -1) {
                row = ProduitBjTable.getSelectedRow();

                ProduitBjTable.setValueAt(QuantitejTextField.getText().toString(), row, 5);

            }
        } catch (NullPointerException ex) {
            System.out.println("quantité =null");
        }

        try {
            SetCout();
        } catch (ParseException ex) {
            Logger.getLogger(LutteProdBioFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void FreqjTextFieldKeyTyped(java.awt.event.KeyEvent evt) {
    }

    /**
     * Turns the field red and shows a message when VerifFrequence rejects it, and restores the
     * near-black colour when it passes.
     */
    private void FreqjTextFieldFocusLost(java.awt.event.FocusEvent evt) {
        OutilMod Outil = new OutilMod();

        if (!Outil.VerifFrequence(FreqjTextField)) {
            FreqjTextField.setForeground(Color.red);
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("VALEUR_INFÉRIEURE_ÉGALE_1_FREQUENCE"), java.util.ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("VALEUR INCORRECTE"), JOptionPane.PLAIN_MESSAGE);
        } else {
            FreqjTextField.setForeground(Color.decode("#000100"));
        }
    }

    private void UniteCoutjTextFieldActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void UniteCUjTextFieldCaretUpdate(javax.swing.event.CaretEvent evt) {
    }

    private void UniteCUjTextFieldActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Uses the no-argument constructor, so the window opens with no conduite, empty
                // combo lists and editing controls enabled.
                new LutteProdBioFrame().setVisible(true);
            }
        });

    }
    private javax.swing.JMenuItem AddMenuItem;
    private javax.swing.JButton CloseButton;
    private javax.swing.JTextField CoutUnitjTextField;
    private javax.swing.JLabel CoutjLabel;
    private javax.swing.JLabel CoutjLabel1;
    private javax.swing.JTextField CoutjTextField;
    private javax.swing.JMenuItem DeleteMenuItem;
    private javax.swing.JLabel FreqjLabel;
    private javax.swing.JTextField FreqjTextField;
    private javax.swing.JComboBox OutiljComboBox;
    private javax.swing.JLabel OutilsjLabel;
    private javax.swing.JPanel ProduitBjPanel;
    private javax.swing.JTable ProduitBjTable;
    private javax.swing.JComboBox ProduitjComboBox;
    private javax.swing.JLabel ProduitjLabel;
    private javax.swing.JLabel QuantitejLabel;
    private javax.swing.JTextField QuantitejTextField;
    private javax.swing.JTextField UniteCUjTextField;
    private javax.swing.JTextField UniteCoutjTextField;
    private javax.swing.JTextField UnitePBjTextField;
    private javax.swing.JButton deleteButton;
    /**
     * Created in initComponents and shared by every method that reads, persists, merges or removes
     * rows.
     */
    private javax.persistence.EntityManager entityManager;
    private javax.swing.JMenuItem exitMenuItem;
    private javax.swing.JMenu fileMenu;
    private javax.swing.JComboBox jComboBoxjour;
    private javax.swing.JComboBox jComboBoxmois;
    private javax.swing.JLabel jLabelCurrentCdt;
    private javax.swing.JLabel jLabelCurrentCrop;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel jourLabel;
    private javax.swing.JMenuBar menuBar;
    private javax.swing.JLabel moisLabel;
    private javax.swing.JButton newButton;
    /**
     * Observable list that the table displays. It is always refilled in place, so the table
     * binding keeps watching the same instance.
     */
    private java.util.List<Produitbioapp> produitbioappList;
    /**
     * Current row query. UpdateListData replaces it, and refreshDataPB and UpdateData re-run it.
     */
    private javax.persistence.Query produitbioappQuery;
    private javax.swing.JButton saveButton;
    private javax.swing.JMenuItem saveMenuItem;
    /**
     * Holds the table binding and the control bindings, which are all bound together at the end of
     * initComponents.
     */
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
}
