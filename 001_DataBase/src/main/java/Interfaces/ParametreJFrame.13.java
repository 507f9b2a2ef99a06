package Interfaces;
import DataBase.Ar;
import DataBase.Arview;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import modules.AxArMod;
import modules.LasyTools;

public final class ParametreJFrame extends JFrame {

    int IdDh;
    int MyNodeIsChild;
    ResourceBundle bundle = ResourceBundle.getBundle("Interfaces/resources/ParametresBundle");

    //////declaration des panels///
    JPanel jPanelDPU;
    JPanel jPanelCIC;
    JPanel jPanelVarG;
    JPanel jPanelEPI;
    JPanel jPanelEPA;
    JPanel jPanelSENS;
    JPanel jPanelSechageGrain;
    JPanel jPanelNmr;
    JDialog jDialogInfoShow = new JDialog();
//Argile Calcaire
    List<Object> ArgileListID = new ArrayList<>();
    List<Object> CalcaireListID = new ArrayList<>();
    LasyTools Tool = new LasyTools();
    //Fin Argile Calcaire
    private JButton deleteButtonAr;
        private JButton deleteButtonSol;
    EntityManager entityManager;

    JComboBox jComboBoxArgile;
    JComboBox jComboBoxCalcaire;
    JComboBox jComboBoxStation;

    JComboBox jComboboxUniteCrop;
    JLayeredPane jLayeredSwitchView;
    JPanel jPanelAr;
    JPanel jPanelAx;
    JPanel jPanelCouvSol;
    JPanel jPanelCulture;
    JPanel jPanelDH;
    JPanel jPanelDefautParametres;
    JPanel jPanelEngrais;
    JPanel jPanelEquip;
    JPanel jPanelFertilizer;
    JPanel jPanelIphy;
    JPanel jPanelMatAct;
    JPanel jPanelMeteoStation;
    JPanel jPanelNabs;
    JPanel jPanelProduitBio;
    JPanel jPanelQS;
    JPanel jPanelSol;
    JTextArea jTextAreaAvertissment;

    JTextField limestoneField;

    private List<Ar> listAr;
    private List<Arview> listArView;
    private JTable masterTableAr;
    private Query queryAr;
    private Query queryArView;
    private Query queryMeteo;
    private JButton saveButtonAr;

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
        jPanelEPA.setBounds(0, 0, 601, 481);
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
