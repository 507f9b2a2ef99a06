package Interfaces;

import DataBase.Conduites;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.beans.Beans;
import java.text.ParseException;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;
import javax.persistence.Query;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import modules.ConduiteMod;
import modules.MeteoMod;
import modules.ParcelleMod;

import org.jdesktop.application.Application;

/**
 * Main window: keeps the current ilot, parcelle and conduite ids and one shared EntityManager used
 * by every query and save made from this frame.
 */
public final class InterfacePrincipal extends JFrame {

    int IdBlocIlot;
    int IdParcelle;
    int IdCDT;
    String MyNewNode;
    JTextArea JTextAreaInfoNode;
    EntityManager entityManager;
    JButton jButtonAddCdt;
    JButton jButtonAddSuccession;
    JButton jButtonAnnuleCdt;
    JButton jButtonCdtDown;
    JButton jButtonCdtUp;
    JComboBox jCBoxCropList;
    JComboBox jComboBoxCopyCdt;
    JLabel jLabelAbrevCult;
    JTextArea jLabelInfoHelpCdt;
    JLayeredPane jLayeredPaneCdt;
    JPanel jPanelAddCdt;
    JPanel jPanelCdtHelpInfo;
    JPanel jPanelDetailCdt;
    JPanel jPanelDetailParcelle;
    JRadioButton jRadioButtonCopyCult;
    JRadioButton jRadioButtonNewCult;
    JScrollPane jScrollPaneCdtOrder;
    JTextField jTextFieldNewCdt;
    JTree jTreeIlots;
    JTextField nameFieldCdt;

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

}
