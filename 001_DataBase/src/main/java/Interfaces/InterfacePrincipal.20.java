package Interfaces;

import DataBase.Conduites;
import DataBase.Crop;
import DataBase.Ilot;
import DataBase.Parcelle;
import DataBase.Resultatsiphy;

import java.awt.Color;
import java.beans.Beans;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;
import modules.ItkMod;
import modules.LasyTools;
import modules.ParcelleMod;

/**
 * Main window: a tree of îlots, parcelles and CDTs on the left and detail panels for the
 * selection, backed by one shared EntityManager.
 */
public final class InterfacePrincipal extends javax.swing.JFrame {

    DefaultMutableTreeNode tront;
    DefaultTreeModel treeModel;
    int IdCDT;
    String LastIlot = "0";
    String LastParcelle = "0";
    List ListDetailsRisk = new ArrayList();
    JDialog jDialogInfoShow = new JDialog();
    JDialog jDialogInfoShow2 = new JDialog();
    JDialog jDialogOverView = new JDialog();
    JTextArea JTextAreaInfo = new JTextArea();
    JTextArea JTextAreaInfo2 = new JTextArea();
    LasyTools Tool;
    ItkMod ItkTool;
    int LastCdtPanelSelected = 0;
    JTextArea JTextAreaInfoNode;
    EntityManager entityManager;
    JComboBox jCBoxCropList;
    JLabel jLabelAbrevCult;
    JLayeredPane jLayeredPaneCdt;
    JPanel jPanelAddCdt;
    JPanel jPanelCdtHelpInfo;
    JPanel jPanelDetailCdt;
    JPanel jPanelDetailParcelle;
    JTabbedPane jTabbedPane1;
    JToggleButton jToggleButtonDetMpno3;
    JTree jTreeIlots;
    private List<Conduites> listCdt;
    Query queryCdt;
    Query queryParcelle;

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
}
