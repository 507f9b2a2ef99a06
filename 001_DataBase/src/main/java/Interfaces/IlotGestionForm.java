/*
 * Swing window that keeps îlot rows in a database through one JPA EntityManager and
 * EntityManagerFactory, both created in initComponents. The constructor builds the widgets, fills
 * the station combo (a blank entry first) and the îlot list (sorted by name), then clears the
 * fields. Picking a list row calls ShowIlot, which works out CurrentIdIlot, and Save, Delete and
 * Add Plot all act on that id. Save and delete begin a transaction when none is active, pass the
 * manager to Tool.SaveInCriterDB, then rebuild the list. Leaving through Back, the window close
 * box or Add Plot closes the manager and factory before the window is disposed.
 */
package Interfaces;

import DataBase.Ilot;
import DataBase.Stationmeteo;
import java.beans.Beans;
import java.text.ParseException;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.DefaultListModel;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import modules.IlotMod;
import modules.LasyTools;

/**
 * Îlot manager: creates, edits and deletes îlots (name, address, city, phone, department, area,
 * weather station) and opens the plot form for the selected îlot. A name already given to another
 * îlot is refused. Deleting an îlot deletes its plots with it (Ilot.parcelleCollection cascades).
 */
public class IlotGestionForm extends JFrame {

    /**
     * Every visible text, and the persistence unit name read in initComponents, come from this
     * bundle. Field initializers run before the constructor body, so the bundle is ready when
     * initComponents reads it.
     */
    ResourceBundle bundle = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle");
    /**
     * Used for the duplicate-name check and for finding an îlot's id from its name, station id and
     * department.
     */
    IlotMod IlotTool = new IlotMod();
    /**
     * Used for centering the frame, checking and parsing the area field, and handing the entity
     * manager over for saving.
     */
    LasyTools Tool = new LasyTools();
    /**
     * Id of the îlot shown in the fields; 0 while a new îlot is being entered.
     */
    int CurrentIdIlot = 0;
    /**
     * Same order as the list model built from it, so list row i is IlotData.get(i). It must be
     * reloaded whenever the model is rebuilt, or rows and îlots fall out of step.
     */
    List<Ilot> IlotData;
    /**
     * The combo has a blank entry at index 0, so combo index k > 0 maps to StationData.get(k - 1).
     */
    List<Stationmeteo> StationData;

    public IlotGestionForm() {
        // initComponents must run first: it creates entityManager, which both Init methods query.
        // NewIlot selects combo index 0, so it needs InitStationList to have added the blank
        // entry, or setSelectedIndex(0) on an empty combo throws.
        initComponents();
        InitStationList();
        InitIlotList();
        NewIlot();
        // Placed after initComponents, whose pack() has already set the frame size that centering
        // depends on.
        setLocation(Tool.CentreFrame(this));
    }

    private void InitStationList() {
        // Loads every station, sorted by name, so the combo order matches StationData.
        StationData = entityManager.createQuery("SELECT s FROM Stationmeteo s ORDER BY s.namestation").getResultList();
        jComboBoxStation.removeAllItems();
        // The blank first entry means "no station"; SaveIlot maps index 0 to a null station.
        jComboBoxStation.addItem("");
        for (Stationmeteo S : StationData) {
            jComboBoxStation.addItem(S.getNamestation());
        }
    }

    /**
     * Rebuilds the list from a fresh name-sorted query, so rows show names only and the index
     * links each row back to IlotData.
     */
    private void InitIlotList() {
        IlotData = entityManager.createQuery("SELECT i FROM Ilot i ORDER BY i.name").getResultList();
        DefaultListModel Model = new DefaultListModel();
        for (Ilot I : IlotData) {
            Model.addElement(I.getName());
        }
        // Replacing the model drops any selection. An event with no selected index is ignored by
        // jListIlotsValueChanged, so the fields stay as they are.
        jListIlots.setModel(Model);
    }

    /**
     * Empties the fields for a new îlot.
     */
    private void NewIlot() {
        // Id 0 marks a new îlot: SaveIlot then creates a row, and DeleteIlot and the plot button
        // do nothing.
        CurrentIdIlot = 0;
        // The event this fires has no selected index, so the listener does not refill the fields
        // being cleared here.
        jListIlots.clearSelection();
        nameField.setText("");
        addressField.setText("");
        cityField.setText("");
        phoneField.setText("");
        departementField.setText("");
        areaField.setText("");
        jComboBoxStation.setSelectedIndex(0);
        // Delete and Add Plot need a stored îlot, so they stay off until ShowIlot finds a non-zero
        // id.
        jButtonDelete.setEnabled(false);
        jButtonAddPlot.setEnabled(false);
    }

    /**
     * Shows the îlot picked in the list; its id is found back from its name, station and
     * department.
     */
    private void ShowIlot(Ilot I) {
        nameField.setText(I.getName());
        addressField.setText(I.getAddress());
        cityField.setText(I.getCity());
        phoneField.setText(I.getPhone());
        departementField.setText(I.getDepartement());
        // A null area shows as an empty field. SaveIlot maps an empty field back to null.
        areaField.setText(I.getArea() == null ? "" : I.getArea().toString());
        // Stays 0 when the îlot has no station; that 0 is what GetIdCurrentIlot receives.
        int IdStation = 0;
        if (I.getStationmeteo() != null) {
            // Selects by name, so the combo entry must equal the station's name as loaded by
            // InitStationList.
            jComboBoxStation.setSelectedItem(I.getStationmeteo().getNamestation());
            IdStation = I.getStationmeteo().getIdstationmeteo();
        } else {
            jComboBoxStation.setSelectedIndex(0);
        }
        // The id comes from IlotTool's lookup on name, station id and department, not from the
        // entity itself. If the lookup returns 0, the two buttons below stay disabled.
        CurrentIdIlot = IlotTool.GetIdCurrentIlot(I.getName(), IdStation, I.getDepartement());
        jButtonDelete.setEnabled(CurrentIdIlot != 0);
        jButtonAddPlot.setEnabled(CurrentIdIlot != 0);
    }

    private int GetNewIdIlot() {
        // MAX over an empty table yields null, so the first îlot gets id 1. If the highest id is
        // 7, the new id is 8.
        Object Max = entityManager.createQuery("SELECT MAX(i.idilot) FROM Ilot i").getSingleResult();
        return Max == null ? 1 : ((Integer) Max) + 1;
    }

    private void BeginTransaction() {
        // Reuses a transaction that is already open instead of starting a second one. At design
        // time entityManager is null, so nothing is touched.
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
    }

    /**
     * Saves the fields into the îlot shown, or into a new îlot. The name must not be empty and
     * must not be the name of another îlot.
     */
    private void SaveIlot() {
        // The trimmed name is used both for the checks and for the stored value, so "  Nord " is
        // saved as "Nord".
        String Name = nameField.getText().trim();
        // Reloads the îlot shown from the manager. It is null when a new îlot is being entered.
        Ilot I = CurrentIdIlot == 0 ? null : entityManager.find(Ilot.class, CurrentIdIlot);
        if (Name.isEmpty()) {
            JOptionPane.showMessageDialog(this, bundle.getString("NOM D'ÎLOT INVALIDE"), bundle.getString("APPELLATION ERRONÉE"), JOptionPane.PLAIN_MESSAGE);
            return;
        }
        // Keeping an existing îlot's own name skips the check, so saving "Nord" again works. A new
        // îlot, or a rename to a name IlotNameExist reports (for example "Sud" when it already
        // exists), is refused.
        if ((I == null || !Name.equals(I.getName())) && IlotTool.IlotNameExist(Name)) {
            JOptionPane.showMessageDialog(this, bundle.getString("CET ÎLOT EXISTE DÉJÀ"), bundle.getString("APPELLATION ERRONÉE"), JOptionPane.PLAIN_MESSAGE);
            return;
        }
        boolean AreaOk;
        try {
            // An empty area is allowed and stored as null. Otherwise ThisFieldIsNumeric decides,
            // and a NumberFormatException from it counts as invalid.
            AreaOk = areaField.getText().trim().isEmpty() || Tool.ThisFieldIsNumeric(areaField);
        } catch (NumberFormatException ex) {
            AreaOk = false;
        }
        // Every refusal returns before BeginTransaction, so failed input leaves no transaction
        // opened by this call.
        if (!AreaOk) {
            JOptionPane.showMessageDialog(this, bundle.getString("VALEUR NUMÉRIQUE INVALIDE"), bundle.getString("SURFACE (HA) :"), JOptionPane.PLAIN_MESSAGE);
            return;
        }
        BeginTransaction();
        if (I == null) {
            // The new îlot gets max id + 1 and is persisted before its fields are set. The setters
            // below then change an entity the manager already tracks.
            I = new Ilot(GetNewIdIlot());
            entityManager.persist(I);
        }
        I.setName(Name);
        I.setAddress(addressField.getText());
        I.setCity(cityField.getText());
        I.setPhone(phoneField.getText());
        // Name and department are trimmed, because both go into GetIdCurrentIlot; address, city
        // and phone are stored as typed.
        I.setDepartement(departementField.getText().trim());
        try {
            // SetAsAdouble runs before setArea, so if it throws ParseException the area keeps its
            // previous value, the error is only logged, and the save goes on.
            I.setArea(areaField.getText().trim().isEmpty() ? null : Tool.SetAsAdouble(areaField.getText()));
        } catch (ParseException ex) {
            Logger.getLogger(IlotGestionForm.class.getName()).log(Level.SEVERE, null, ex);
        }
        int Index = jComboBoxStation.getSelectedIndex();
        // Example: combo index 0 gives no station; index 3 gives StationData.get(2).
        Stationmeteo Station = Index > 0 ? StationData.get(Index - 1) : null;
        I.setStationmeteo(Station);
        Tool.SaveInCriterDB(entityManager);
        // Recomputes the id with the same lookup ShowIlot uses, so a newly created îlot has a
        // non-zero id for delete and plot.
        CurrentIdIlot = IlotTool.GetIdCurrentIlot(Name, Station == null ? 0 : Station.getIdstationmeteo(), I.getDepartement());
        InitIlotList();
        // Names are unique, so this selects exactly one row. Selecting it fires the list listener,
        // which runs ShowIlot and turns the buttons on for a new îlot.
        jListIlots.setSelectedValue(Name, true);
        JOptionPane.showMessageDialog(this, bundle.getString("ENREGISTREMENT REUSSI !"), bundle.getString("CONFIRMATION DE SAUVEGARDE"), JOptionPane.PLAIN_MESSAGE);
    }

    /**
     * Deletes the îlot shown, and with it its plots, after confirmation.
     */
    private void DeleteIlot() {
        // Nothing is stored yet when the id is 0, so there is nothing to delete.
        if (CurrentIdIlot == 0) {
            return;
        }
        int choix = JOptionPane.showConfirmDialog(this, bundle.getString("VEUILLEZ CONFIRMER LA SUPPRESSION DE CET ÉLÉMENT"), bundle.getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION);
        // Only OK deletes; Cancel or closing the dialog leaves everything as it was.
        if (choix == JOptionPane.OK_OPTION) {
            BeginTransaction();
            Ilot I = entityManager.find(Ilot.class, CurrentIdIlot);
            // Reloads the entity from the database so the removal works on its current stored
            // state.
            entityManager.refresh(I);
            entityManager.remove(I);
            Tool.SaveInCriterDB(entityManager);
            InitIlotList();
            // Clears the fields and resets the id to 0, which disables Delete and Add Plot again.
            NewIlot();
        }
    }

    // <editor-fold defaultstate="collapsed" desc="retour a l'interface principale">
    private void BackToMainFrame() {
        // The manager and factory are closed before leaving; this window can make no further
        // database call after this.
        entityManager.close();
        entityManagerFactory.close();
        InterfacePrincipal.ShowMainForm();
        // Replaces the DO_NOTHING_ON_CLOSE set in initComponents before the window is disposed.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        dispose();
    }
    // </editor-fold>

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        // At design time both persistence objects stay null. Otherwise the persistence unit named
        // in the bundle is opened, and one manager serves the whole window.
        entityManagerFactory = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory(bundle.getString("entityManager.persistenceUnit")); // NOI18N
        entityManager = java.beans.Beans.isDesignTime() ? null : entityManagerFactory.createEntityManager();
        jPanel1 = new javax.swing.JPanel();
        jLabelList = new javax.swing.JLabel();
        jScrollPaneIlots = new javax.swing.JScrollPane();
        jListIlots = new javax.swing.JList();
        nameLabel = new javax.swing.JLabel();
        nameField = new javax.swing.JTextField();
        addressLabel = new javax.swing.JLabel();
        addressField = new javax.swing.JTextField();
        cityLabel = new javax.swing.JLabel();
        cityField = new javax.swing.JTextField();
        phoneLabel = new javax.swing.JLabel();
        phoneField = new javax.swing.JTextField();
        departementLabel = new javax.swing.JLabel();
        departementField = new javax.swing.JTextField();
        areaLabel = new javax.swing.JLabel();
        areaField = new javax.swing.JTextField();
        stationLabel = new javax.swing.JLabel();
        jComboBoxStation = new javax.swing.JComboBox();
        jButtonNew = new javax.swing.JButton();
        jButtonSave = new javax.swing.JButton();
        jButtonDelete = new javax.swing.JButton();
        jButtonAddPlot = new javax.swing.JButton();
        jButtonBack = new javax.swing.JButton();

        // The close box does nothing by itself; formWindowClosing routes it to BackToMainFrame, so
        // persistence is closed and the main form is shown again.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle(bundle.getString("GESTIONNAIRE D'ÎLOT")); // NOI18N
        setName("IlotGestionForm"); // NOI18N
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        jPanel1.setBackground(new java.awt.Color(51, 51, 51));
        jPanel1.setName("jPanel1"); // NOI18N

        // Gives every label bold Arial 12 (style 1 is bold) in white, so it stays readable on the
        // dark panel background set above.
        for (javax.swing.JLabel L : new javax.swing.JLabel[]{jLabelList, nameLabel, addressLabel, cityLabel, phoneLabel, departementLabel, areaLabel, stationLabel}) {
            L.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
            L.setForeground(new java.awt.Color(255, 255, 255));
        }
        jLabelList.setText(bundle.getString("LISTE DES ÎLOTS")); // NOI18N
        jLabelList.setName("jLabelList"); // NOI18N

        jScrollPaneIlots.setName("jScrollPaneIlots"); // NOI18N

        // Single selection makes getSelectedIndex the one row that ShowIlot displays.
        jListIlots.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jListIlots.setName("jListIlots"); // NOI18N
        jListIlots.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
                jListIlotsValueChanged(evt);
            }
        });
        jScrollPaneIlots.setViewportView(jListIlots);

        nameLabel.setText(bundle.getString("NOM :")); // NOI18N
        nameLabel.setName("nameLabel"); // NOI18N

        nameField.setName("nameField"); // NOI18N

        addressLabel.setText(bundle.getString("ADRESSE :")); // NOI18N
        addressLabel.setName("addressLabel"); // NOI18N

        addressField.setName("addressField"); // NOI18N

        cityLabel.setText(bundle.getString("VILLE :")); // NOI18N
        cityLabel.setName("cityLabel"); // NOI18N

        cityField.setName("cityField"); // NOI18N

        phoneLabel.setText(bundle.getString("TÉLÉPHONE :")); // NOI18N
        phoneLabel.setName("phoneLabel"); // NOI18N

        phoneField.setName("phoneField"); // NOI18N

        departementLabel.setText(bundle.getString("DÉPARTEMENT :")); // NOI18N
        departementLabel.setName("departementLabel"); // NOI18N

        departementField.setName("departementField"); // NOI18N

        areaLabel.setText(bundle.getString("SURFACE (HA) :")); // NOI18N
        areaLabel.setName("areaLabel"); // NOI18N

        areaField.setName("areaField"); // NOI18N

        stationLabel.setText(bundle.getString("STATION MÉTÉO :")); // NOI18N
        stationLabel.setName("stationLabel"); // NOI18N

        jComboBoxStation.setName("jComboBoxStation"); // NOI18N

        jButtonNew.setText(bundle.getString("NOUVEL ÎLOT")); // NOI18N
        jButtonNew.setName("jButtonNew"); // NOI18N
        jButtonNew.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonNewActionPerformed(evt);
            }
        });

        jButtonSave.setText(bundle.getString("ENREGISTRER")); // NOI18N
        jButtonSave.setName("jButtonSave"); // NOI18N
        jButtonSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonSaveActionPerformed(evt);
            }
        });

        jButtonDelete.setText(bundle.getString("SUPPRIMER")); // NOI18N
        jButtonDelete.setName("jButtonDelete"); // NOI18N
        jButtonDelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonDeleteActionPerformed(evt);
            }
        });

        jButtonAddPlot.setText(bundle.getString("AJOUTER UN SYSTÈME DE CULTURE")); // NOI18N
        jButtonAddPlot.setName("jButtonAddPlot"); // NOI18N
        jButtonAddPlot.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonAddPlotActionPerformed(evt);
            }
        });

        jButtonBack.setText(bundle.getString("RETOUR")); // NOI18N
        jButtonBack.setName("jButtonBack"); // NOI18N
        jButtonBack.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonBackActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Two columns: the list, 200 px wide, on the left; on the right the labels, the fields
        // (name, address, city, phone and station 250 px, department 60 px, area 100 px) and two
        // button rows.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelList)
                    .addComponent(jScrollPaneIlots, javax.swing.GroupLayout.PREFERRED_SIZE, 200, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(nameLabel)
                            .addComponent(addressLabel)
                            .addComponent(cityLabel)
                            .addComponent(phoneLabel)
                            .addComponent(departementLabel)
                            .addComponent(areaLabel)
                            .addComponent(stationLabel))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(nameField, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(addressField, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(cityField, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(phoneField, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(departementField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(areaField, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jComboBoxStation, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jButtonNew)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButtonSave)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButtonDelete))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jButtonAddPlot)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButtonBack)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The list is 300 px tall, beside the label/field rows, which are followed by an 18 px gap
        // and the two button rows.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabelList)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPaneIlots, javax.swing.GroupLayout.PREFERRED_SIZE, 300, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(nameLabel)
                            .addComponent(nameField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(addressLabel)
                            .addComponent(addressField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(cityLabel)
                            .addComponent(cityField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(phoneLabel)
                            .addComponent(phoneField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(departementLabel)
                            .addComponent(departementField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(areaLabel)
                            .addComponent(areaField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(stationLabel)
                            .addComponent(jComboBoxStation, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(18, 18, 18)
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(jButtonNew)
                            .addComponent(jButtonSave)
                            .addComponent(jButtonDelete))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(jButtonAddPlot)
                            .addComponent(jButtonBack))))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // Sizes the frame to its preferred layout; the constructor centers it afterwards.
        pack();
    }// </editor-fold>

    private void jListIlotsValueChanged(javax.swing.event.ListSelectionEvent evt) {
        int Index = jListIlots.getSelectedIndex();
        // Intermediate events during a mouse drag are skipped. Index -1, seen after clearSelection
        // or a model change, is ignored. The index is valid in IlotData because both come from the
        // same query order.
        if (!evt.getValueIsAdjusting() && Index >= 0) {
            ShowIlot(IlotData.get(Index));
        }
    }

    private void jButtonNewActionPerformed(java.awt.event.ActionEvent evt) {
        NewIlot();
    }

    private void jButtonSaveActionPerformed(java.awt.event.ActionEvent evt) {
        SaveIlot();
    }

    private void jButtonDeleteActionPerformed(java.awt.event.ActionEvent evt) {
        DeleteIlot();
    }

    /**
     * Opens the plot form on the îlot shown, in place of this window.
     */
    private void jButtonAddPlotActionPerformed(java.awt.event.ActionEvent evt) {
        // Does nothing while a new, unsaved îlot is being entered.
        if (CurrentIdIlot != 0) {
            // The persistence objects are closed before the plot form opens. ParcelleForm receives
            // the îlot id together with the constant 1.
            entityManager.close();
            entityManagerFactory.close();
            ParcelleForm frame = new ParcelleForm(CurrentIdIlot, 1);
            frame.setVisible(true);
            setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            dispose();
        }
    }

    private void jButtonBackActionPerformed(java.awt.event.ActionEvent evt) {
        BackToMainFrame();
    }

    /**
     * The close box leaves the same way as the Back button.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {
        BackToMainFrame();
    }

    /**
     * Shared by every query, save and delete in this window. It is created in initComponents and
     * closed by BackToMainFrame or the plot button.
     */
    private javax.persistence.EntityManager entityManager;
    private javax.persistence.EntityManagerFactory entityManagerFactory;
    private javax.swing.JTextField addressField;
    private javax.swing.JLabel addressLabel;
    private javax.swing.JTextField areaField;
    private javax.swing.JLabel areaLabel;
    private javax.swing.JTextField cityField;
    private javax.swing.JLabel cityLabel;
    private javax.swing.JTextField departementField;
    private javax.swing.JLabel departementLabel;
    private javax.swing.JButton jButtonAddPlot;
    private javax.swing.JButton jButtonBack;
    private javax.swing.JButton jButtonDelete;
    private javax.swing.JButton jButtonNew;
    private javax.swing.JButton jButtonSave;
    private javax.swing.JComboBox jComboBoxStation;
    private javax.swing.JLabel jLabelList;
    private javax.swing.JList jListIlots;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPaneIlots;
    private javax.swing.JTextField nameField;
    private javax.swing.JLabel nameLabel;
    private javax.swing.JTextField phoneField;
    private javax.swing.JLabel phoneLabel;
    private javax.swing.JLabel stationLabel;
}
