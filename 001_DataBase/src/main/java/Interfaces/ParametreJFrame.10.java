package Interfaces;

import DataBase.Activematter;
import DataBase.Crop;
import DataBase.Meteo;
import DataBase.Produitbio;
import DataBase.Soil;
import DataBase.Stationmeteo;
import java.awt.EventQueue;
import java.beans.Beans;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import modules.LasyTools;
import modules.LutteBioMod;
import modules.Parametre;
import modules.SolMod;

public final class ParametreJFrame extends JFrame {

    ResourceBundle bundle = ResourceBundle.getBundle("Interfaces/resources/ParametresBundle");
    List<Stationmeteo> StationData;
    Vector StationInComboxBox = new Vector();
    int CurrentIdStation = 0;
    LasyTools Tool = new LasyTools();
    Parametre Parametrages = new Parametre();
    double realD = 0.0;
    JTextField CoutPBTextField;
    JTextField P50nField;
    JTextField PrixMoyenField;
    JTextField Prix_RefField;
    JTextField Prix_plante_entiereField;
    JTextField ProduitjTextField;
    JTextField RRField;
    JComboBox UnitePBjComboBox;
    JTextField abreviationField;
    JTextField apparentdensityField;
    JTextField bnField;
    private JButton deleteButtonCulture;
    private JButton deleteButtonMeteo;
    private JButton deleteButtonSol;
    EntityManager entityManager;
    JTextField etppField;
    JTextField icField;
    JButton jButtonAddFamily;
    JComboBox jCBoxAnMeteo;
    JComboBox jCBoxJourMeteo;
    JComboBox jCBoxMoisMeteo;
    JComboBox jComboBoxBattance;
    JComboBox jComboBoxDraine;
    JComboBox jComboBoxStation;
    JComboBox jComboBoxTexture;
    JComboBox jComboBoxUniteSem;
    JComboBox jComboBoxhydromorphy;
    JComboBox jComboboxPrairie;
    JComboBox jComboboxUniteCrop;
    JComboBox jComboboxfusariose_Sensitive;
    JComboBox jourprecoceField;
    JComboBox jourtardifField;
    JTextField kcmidField;
    JTextField kg_K2O_OPField1;
    JTextField kg_K2O_PeField;
    JTextField kg_K2O_REField;
    JTextField kg_N_OPField1;
    JTextField kg_N_PeField;
    JTextField kg_N_REPField;
    JTextField kg_P2O5_OPField2;
    JTextField kg_P2O5_PeField1;
    JTextField kg_P2O5_REField;
    private List<Crop> listCulture;
    private List<Activematter> listMatAct;
    private List<Meteo> listMeteo;
    private List<Soil> listSol;
    private JTable masterTableCult;
    private JTable masterTableMeteo;
    private JTable masterTablePB;
    JTable masterTableSols;
    JComboBox moisprecoceField;
    JComboBox moistardifField;
    JTextField nameFieldCult;
    JTextField nameFieldSol;
    JTextField pebblesField;
    JTextField pouvoircalorifiqueField;
    JTextField pouvoircalorifiqueField1;
    JTextField pouvoircalorifiqueField2;
    JTextField prixparkgoudoseField;
    private Query queryCulture;
    private Query queryMatAct;
    private Query queryMeteo;
    private Query querySol;
    JTextField realclayField;
    JTextField realdepthField;
    JTextField reallimestoneField;
    JTextField realorganicmatterField;
    JTextField ref_MS_grain_PourcentField;
    JTextField referenceprixField;
    JTextField ruField;
    private JButton saveButtonCulture;
    private JButton saveButtonMeteo;
    private JButton saveButtonSol;
    JTextField tempMoyenneField;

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
}
