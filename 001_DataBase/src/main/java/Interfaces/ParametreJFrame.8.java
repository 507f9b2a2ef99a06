package Interfaces;
import DataBase.Argilecl;
import DataBase.Calcairecl;
import DataBase.Crop;
import DataBase.Soil;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.beans.Beans;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.RollbackException;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.CaretEvent;
import javax.swing.event.PopupMenuEvent;
import modules.LasyTools;
import modules.OutilMod;
import modules.Parametre;
import modules.SolMod;

public final class ParametreJFrame extends JFrame {

    /**
     * Declarations Globales
     */
    JComboBox jComboBoxStation;
    JTextField ruField;
    JTextField reallimestoneField;
    JTextField realorganicmatterField;

    JTextField realclayField;
    JTextField realdepthField;
    JTextField apparentdensityField;
    JTextField nameField;
    JTextField limestoneField;
    JTextField valeurField;
    JTextField endyieldField;
    JTextField startyieldField;
    JTextField cropabrevField;
    private JButton newButtonCulture;
    private JButton newButtonSol;
    private JButton deleteButtonCulture;
    private JButton deleteButtonEquip;
    private JButton deleteButtonMeteo;
    EntityManager entityManager;
    private List<Crop> listCulture;
    private List<Soil> listSol;
    private JTable masterTableAr;
    private JTable masterTableAx;
    private JTable masterTableCult;
    private JTable masterTableEquip;
    private JTable masterTableMeteo;
    JTextField tempMoyenneField;
    JTextField RRField;
    JTextField etppField;
    JComboBox jCBoxJourMeteo;
    JComboBox jCBoxMoisMeteo;
    JComboBox jCBoxAnMeteo;
    LasyTools Tool = new LasyTools();
    JComboBox jCBoxDevResAx;
    JTextField TracteurField;
    Parametre Parametrages = new Parametre();
    JTextField PerformanceTField;
    JTextField consoField;
    JTextField pebblesField;
    JComboBox jComboBoxCalcaire;
    JComboBox jComboBoxArgile;
    JComboBox jComboBoxBattance;
    JComboBox jComboBoxDraine;
    JComboBox jComboBoxhydromorphy;
    JComboBox jComboBoxTexture;
    JTextField nameFieldCult;
    JTextField nameFieldSol;
    /**
     * Bounds of the limestone and clay classes last chosen in the combo boxes, and the id of the
     * row last clicked in the plot table.
     */
    int CalcMinField;
    int CalcMaxField;
    int startclayField;
    int endclayField;
    int IdAr;
    /**
     * Dialog texts are looked up by their French upper-case keys, which must match the properties
     * file exactly; a missing key throws MissingResourceException.
     */
    ResourceBundle bundle = ResourceBundle.getBundle("Interfaces/resources/ParametresBundle");

    /**
     * Evenement a la fermeture de la liste deroulante des annees
     * @param evt
     * reporte l'annee choisie dans la ligne selectionnee de la table meteo
     */
    private void jCBoxAnMeteoPopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
        int row = 0;
        String Val = "";
        try {
            // Caret events fire on every keystroke and caret move, so these handlers keep the
            // selected table cell in step with the field as the user types; only a
            // NullPointerException is ignored.
            row = masterTableMeteo.getSelectedRow();
            Val = jCBoxAnMeteo.getSelectedItem().toString();
            // Weather table columns: 0 year, 1 month, 2 day, 3 etpp, 4 RR, 5 mean temperature.
            masterTableMeteo.setValueAt(Val, row, 0);
        } catch (NullPointerException ex) {

        }
    }

    /**
     * Evenement a la fermeture de la liste deroulante des mois
     * @param evt
     * reporte le mois choisi dans la ligne selectionnee de la table meteo
     */
    private void jCBoxMoisMeteoPopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
        int row = 0;
        String Val = "";
        try {
            row = masterTableMeteo.getSelectedRow();
            Val = jCBoxMoisMeteo.getSelectedItem().toString();
            masterTableMeteo.setValueAt(Val, row, 1);
        } catch (NullPointerException ex) {

        }
    }

    /**
     * Evenement a la fermeture de la liste deroulante des jours
     * @param evt
     * reporte le jour choisi dans la ligne selectionnee de la table meteo
     */
    private void jCBoxJourMeteoPopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
        int row = 0;
        String Val = "";
        try {
            row = masterTableMeteo.getSelectedRow();
            Val = jCBoxJourMeteo.getSelectedItem().toString();
            masterTableMeteo.setValueAt(Val, row, 2);
        } catch (NullPointerException ex) {

        }
    }

    /**
     * Evenement lors de la selection d'une ligne
     * @param evt
     * ne fait rien
     */
    private void masterTableAxMouseClicked(MouseEvent evt) {
    }

    /**
     * Evenement a la fermeture de la liste deroulante
     * @param evt
     * permet de choisir une autre valeur pour la devResidu
     */
    private void jCBoxDevResAxPopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
        try {
            int row = masterTableAx.getSelectedRow();
            String Val = jCBoxDevResAx.getSelectedItem().toString();
            // Crop rotation table columns: 0 abbreviation, 1 start target, 2 saturation target, 3
            // residue value, 4 residue fate.
            masterTableAx.setValueAt(Val, row, 4);
        } catch (NullPointerException ex) {

        }
    }

    /**
     * Evenement lors de la saisie dans la case
     * @param evt
     * permet de changer l'abreviation de la culture
     */
    private void cropabrevFieldCaretUpdate(CaretEvent evt) {
        try {
            int row = masterTableAx.getSelectedRow();
            String Val = cropabrevField.getText();
            masterTableAx.setValueAt(Val, row, 0);
        } catch (NullPointerException ex) {

        }
    }

    /**
     * Evenement lors de la saisie dans la case
     * @param evt
     * permet de changer la valeur de la cible de départ
     */
    private void startyieldFieldCaretUpdate(CaretEvent evt) {
        try {
            int row = masterTableAx.getSelectedRow();
            String Val = startyieldField.getText();
            masterTableAx.setValueAt(Val, row, 1);
        } catch (NullPointerException ex) {

        }
    }

    /**
     * Evenement lors de la saisie dans la case
     * @param evt
     * permet de changer la valeur de la cible de saturation
     */
    private void endyieldFieldCaretUpdate(CaretEvent evt) {
        try {
            int row = masterTableAx.getSelectedRow();
            String Val = endyieldField.getText();
            masterTableAx.setValueAt(Val, row, 2);
        } catch (NullPointerException ex) {

        }
    }

    /**
     * Evenement lors de la saisie dans la case
     * @param evt
     * permet de changer la valeur du résidu
     */
    private void valeurFieldCaretUpdate(CaretEvent evt) {
        try {
            int row = masterTableAx.getSelectedRow();
            String Val = valeurField.getText();
            masterTableAx.setValueAt(Val, row, 3);
        } catch (NullPointerException ex) {

        }
    }

    /**
     * Evenement Lorsqu'un ligne de la table est sélectionnée
     * @param evt
     * lorsqu'on relache le bouton de la souris, on permet de modifier les cases
     */
    private void masterTableAxMouseReleased(MouseEvent evt) {
        SetFreeseAx(true);
    }

    /**
     * Evenement lors de la selection d'une ligne dans le composant graphique
     * @param evt
     * permet de determiner l'argile et calcaire contenues dans la parcelle
     */
    private void masterTableArMouseClicked(MouseEvent evt) {
        int row = 0;
        int LimestoneId = 0;
        int ClayClId = 0;
        SetFreeseAr(true);
        try {
            row = masterTableAr.getSelectedRow();
            // Column 5 holds the row id, column 6 the limestone class id and column 7 the clay
            // class id; if a cell is missing or cannot be parsed, the id keeps its previous value,
            // or 0 for the class ids.
            IdAr = Tool.SetAsA_Int(masterTableAr.getValueAt(row, 5).toString());
        } catch (NullPointerException ex) {

        } catch (ParseException ex) {
            Logger.getLogger(ParametreJFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
            row = masterTableAr.getSelectedRow();
            LimestoneId = Tool.SetAsA_Int(masterTableAr.getValueAt(row, 6).toString());
        } catch (NullPointerException ex) {

        } catch (ParseException ex) {
            Logger.getLogger(ParametreJFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
        // entityManager.find returns null when no class has this id.
        Calcairecl LimCl = entityManager.find(Calcairecl.class, LimestoneId);
        // The text is built as min + " - " + max, for example "10 - 25", and must equal an item of
        // the combo box exactly; otherwise setSelectedItem leaves the selection unchanged.
        String Cbox = LimCl.getPcalcairemin() + " - " + LimCl.getPcalcairemax();
        jComboBoxCalcaire.setSelectedItem(Cbox);
        try {
            row = masterTableAr.getSelectedRow();
            ClayClId = Tool.SetAsA_Int(masterTableAr.getValueAt(row, 7).toString());
        } catch (NullPointerException ex) {

        } catch (ParseException ex) {
            Logger.getLogger(ParametreJFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
        Argilecl AgCl = entityManager.find(Argilecl.class, ClayClId);
        String CboxAgcl = AgCl.getPargilemin() + " - " + AgCl.getPargilemax();
        jComboBoxArgile.setSelectedItem(CboxAgcl);
    }

    /**
     * Evenement Lorsque le bouton de suppression est actif et que l'utilisateur selectionne une ligne
     * @param evt
     */
    private void deleteButtonMeteoMouseReleased(MouseEvent evt) {
        // A mouse listener is still called when the button is disabled, so the enabled state is
        // checked here.
        if (deleteButtonMeteo.isEnabled()) {
            // The confirmation is asked before the selection check, so with no row selected the
            // user first answers and then gets the message whatever the answer was.
            int choix = JOptionPane.showConfirmDialog(ParametreJFrame.this, bundle.getString("VEUILLEZ CONFIRMER LA SUPPRESSION DE CET ÉLÉMENT"), bundle.getString("SUPPRESSION"),
                    JOptionPane.OK_CANCEL_OPTION);
            if (masterTableMeteo.getSelectedRow() != -1) {
                if (choix == JOptionPane.OK_OPTION) {
                    RemoveDataMeteo();
                    try {
                        // Reloads the weather rows so the table matches the database after the
                        // removal.
                        InitListByStation();
                    } catch (ParseException ex) {
                        Logger.getLogger(ParametreJFrame.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            } else {
                JOptionPane.showMessageDialog(ParametreJFrame.this,
                        bundle.getString("VEUILLEZ SÉLECTIONNER UNE LIGNE AVANT D'ACTIVER LE BOUTON 'SUPPRIMER'"), bundle.getString("SUPPRESSION IMPOSSIBLE !"),
                        JOptionPane.PLAIN_MESSAGE);
            }
        }
    }

    /**
     * Evenement lors de la saisie dans la case
     * @param evt
     * permet de changer la valeur des évapo-transpirations
     */
    private void etppFieldCaretUpdate(CaretEvent evt) {
        int row = 0;
        String Val = "";
        try {
            row = masterTableMeteo.getSelectedRow();
            Val = etppField.getText();
            masterTableMeteo.setValueAt(Val, row, 3);
        } catch (NullPointerException ex) {

        }
    }

    /**
     * Evenement lors de la saisie dans la case
     * @param evt
     * permet de changer la valeur des précipitations
     */
    private void RRFieldCaretUpdate(CaretEvent evt) {
        int row = 0;
        String Val = "";
        try {
            row = masterTableMeteo.getSelectedRow();
            Val = RRField.getText();
            masterTableMeteo.setValueAt(Val, row, 4);
        } catch (NullPointerException ex) {

        }
    }

    /**
     * Evenement lors de la saisie dans la case
     * @param evt
     * permet de changer la valeur de la température moyenne
     */
    private void tempMoyenneFieldCaretUpdate(CaretEvent evt) {
        int row = 0;
        String Val = "";
        try {
            row = masterTableMeteo.getSelectedRow();
            Val = tempMoyenneField.getText();
            masterTableMeteo.setValueAt(Val, row, 5);
        } catch (NullPointerException ex) {

        }
    }

    /**
     * Evenement lors d'un clic sur la case contenant les nom des stations
     * @param evt
     * ne fait rien
     */
    private void jComboBoxStationMouseClicked(MouseEvent evt) {
    }

    /**
     * Evenement Lorsque la souris passe sur la case contenant les nom des stations
     * @param evt
     * recharge la liste des stations a partir de la station selectionnee
     */
    private void jComboBoxStationMouseEntered(MouseEvent evt) {
        // Runs each time the pointer enters the box, not only on a click, so the station list is
        // reloaded often.
        init_listStation(this.jComboBoxStation.getSelectedItem().toString());
    }

    /**
     * Evenement lors du relachement du bouton de suppression
     * @param evt
     * Permet de supprimer les cultures selectionnées
     */
    private void deleteButtonCultureMouseReleased(MouseEvent evt) {
        if (deleteButtonCulture.isEnabled()) {
            int choix = JOptionPane.showConfirmDialog(ParametreJFrame.this,
                    bundle.getString("VEUILLEZ CONFIRMER LA SUPPRESSION DE CET ÉLÉMENT"), bundle.getString("SUPPRESSION"),
                    JOptionPane.OK_CANCEL_OPTION);
            if (choix == JOptionPane.OK_OPTION) {
                int[] selected = masterTableCult.getSelectedRows();
                List<Crop> toRemove = new ArrayList<>(selected.length);
                for (int idx = 0; idx < selected.length; idx++) {
                    // Selected rows are view indices; they are converted to model indices because
                    // the table may be sorted or filtered, and only the model index matches the
                    // position in listCulture.
                    final Crop c = listCulture.get(masterTableCult.convertRowIndexToModel(selected[idx]));
                    toRemove.add(c);
                    entityManager.remove(c);
                }
                // Removal from the list happens after the loop so the model indices used inside it
                // still point to the same crops.
                listCulture.removeAll(toRemove);
                // Commit and an immediate begin keep the shared transaction open for the next
                // edit.
                entityManager.getTransaction().commit();
                entityManager.getTransaction().begin();
                FreeseCultFields(false);
                newButtonCulture.requestFocus();
            }
        }
    }

    /**
     * Evenement Lorsqu'on passe sur l'onglet de l'assolement
     * @param evt
     * rafraichit la liste de la table des assolements
     */
    private void jPanelAxComponentShown(ComponentEvent evt) {
        // The database is not touched while the form is shown in a GUI builder, and begin is
        // called only when no transaction is active, because begin on an active transaction throws
        // IllegalStateException.
        if (!Beans.isDesignTime()) {
            if (!entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }
        }
        refreshAx();
    }

    /**
     * Evenement Lorsqu'on passe sur l'onglet des paramètres d'une parcelle
     * @param evt
     * rafraichit la liste de la table des paramètres d'une parcelle
     */
    private void jPanelArComponentShown(ComponentEvent evt) {
        if (!Beans.isDesignTime()) {
            if (!entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }
        }
        refreshAr();
    }

    /**
     * Evenement lorsqu'on appuie sur le bouton de sauvegarde de la table d'un sol
     * @param evt
     * enregistre les valeurs saisies pour le sol portant le nom indiqué
     */
    private void saveButtonSolMouseReleased(MouseEvent evt) {
        if (nameFieldSol.getText().isEmpty()) {
            JOptionPane.showMessageDialog(ParametreJFrame.this, bundle.getString("VEUILLEZ SAISIR UN NOM POUR VOTRE SOL"),
                    bundle.getString("INFORMATION MANQUANTE"), JOptionPane.PLAIN_MESSAGE);
        } else {
            try {
                if (!Beans.isDesignTime()) {
                    if (!entityManager.getTransaction().isActive()) {
                        entityManager.getTransaction().begin();
                    }
                }
                // Pending edits are committed first and a new transaction is started right away;
                // the form keeps one transaction open at all times, so every commit here is
                // followed by begin.
                entityManager.getTransaction().commit();
                entityManager.getTransaction().begin();
                SolMod SolTools = new SolMod();
                int IdSoil = SolTools.GetSolByName(nameFieldSol.getText());
                // Reloads the soil from the database before the field values are written onto it,
                // so stale cached state is not merged back.
                entityManager.refresh(entityManager.find(Soil.class, IdSoil));
                SetSolsValues(IdSoil);
                SetRar(IdSoil);
                SetMo(IdSoil);
                SetH(IdSoil);
                SetVm(IdSoil);

                try {
                    int bat = 0;
                    // The battance level is read as an int from the combo text; a parse failure or
                    // an empty selection leaves the value unchanged.
                    String CbBattance = jComboBoxBattance.getSelectedItem().toString();
                    bat = Tool.SetAsA_Int(CbBattance);
                    Parametrages.SetBattanceValue(bat, IdSoil);
                } catch (ParseException ex) {
                    Logger.getLogger(ParametreJFrame.class.getName()).log(Level.SEVERE, null, ex);
                } catch (NullPointerException ex) {

                }
                newButtonSol.setText(bundle.getString("AJOUTER"));
                refreshSols();
                FreeseSolFields(false);
                JOptionPane.showMessageDialog(ParametreJFrame.this, bundle.getString("ENREGISTREMENT REUSSI !"),
                        bundle.getString("CONFIRMATION DE SAUVEGARDE"), JOptionPane.PLAIN_MESSAGE);
            } catch (RollbackException rex) {
                // After a RollbackException the transaction is no longer active, so a new one is
                // opened before merging.
                if (!Beans.isDesignTime()) {
                    if (!entityManager.getTransaction().isActive()) {
                        entityManager.getTransaction().begin();
                    }
                }
                // A failed commit rolls back, and rollback detaches the managed soils, so each one
                // is merged back and the managed copy replaces it; the same list object is
                // refilled so anything holding it sees the new entries.
                List<Soil> merged = new ArrayList<>(listSol.size());
                for (Soil s : listSol) {
                    merged.add(entityManager.merge(s));
                }
                listSol.clear();
                listSol.addAll(merged);
            }
        }
    }

    /**
     * permet de définir les valeurs des sols
     * @param idSol l'identifiant du sol
     */
    private void SetSolsValues(int idSol) {
        // Each field is parsed on its own; an empty or unparsable field is skipped and the stored
        // value for it stays as it was, so a single bad entry does not stop the others from being
        // saved.
        Soil S = (Soil) entityManager.find(Soil.class, idSol);
        LasyTools Tools = new LasyTools();
        try {
            String str = "";
            str = nameFieldSol.getText();
            S.setName(str);
        } catch (NullPointerException ex) {

        }
        try {
            String str = apparentdensityField.getText();
            double val = 0;
            val = Tools.SetAsABigdouble(str);
            S.setApparentdensity(val);
        } catch (NullPointerException | ParseException ex) {

        }
        try {
            String str = ruField.getText();
            double val = 0;
            val = Tools.SetAsABigdouble(str);
            S.setRu(val);
        } catch (NullPointerException | ParseException ex) {

        }
        try {
            String str = realdepthField.getText();
            double val = 0;
            val = Tools.SetAsABigdouble(str);
            S.setRealdepth(val);
        } catch (NullPointerException | ParseException ex) {

        }
        try {
            String str = realclayField.getText();
            double val = 0;
            val = Tools.SetAsABigdouble(str);
            S.setRealclay(val);
        } catch (NullPointerException | ParseException ex) {

        }
        try {
            String str = realorganicmatterField.getText();
            double val = 0;
            val = Tools.SetAsABigdouble(str);
            S.setRealorganicmatter(val);
        } catch (NullPointerException | ParseException ex) {

        }
        try {
            String str = reallimestoneField.getText();
            double val = 0;
            val = Tools.SetAsABigdouble(str);
            S.setReallimestone(val);
        } catch (NullPointerException | ParseException ex) {

        }
        try {
            String str = pebblesField.getText();
            double val = 0;
            val = Tools.SetAsABigdouble(str);
            S.setPebbles(val);
        } catch (NullPointerException | ParseException ex) {

        }
        try {
            String str = jComboBoxDraine.getSelectedItem().toString();
            S.setDraine(str);
        } catch (NullPointerException ex) {

        }
        try {
            String str = jComboBoxhydromorphy.getSelectedItem().toString();
            S.setDraine(str);
        } catch (NullPointerException ex) {

        }
        try {
            String str = jComboBoxTexture.getSelectedItem().toString();
            S.setDraine(str);
        } catch (NullPointerException ex) {

        }
        try {
            String str = jComboBoxBattance.getSelectedItem().toString();
            int val = 0;
            val = Tools.SetAsA_Int(str);
            S.setBattance(val);
        } catch (NullPointerException | ParseException ex) {

        }
        if (!Beans.isDesignTime()) {
            if (!entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }
        }
        // The soil is merged and committed here, and a new transaction is opened at once so later
        // setters run inside one.
        entityManager.merge(S);
        entityManager.getTransaction().commit();
        entityManager.getTransaction().begin();
    }

    /**
     * Evenement lorsuq'on passe sur l'onglet concernant la couverture du sol
     * @param evt
     * ne fait rien
     */
    private void jPanelCouvSolComponentShown(ComponentEvent evt) {
    }

    /**
     * Evenement lorsqu'on selectionne une ligne dans la table
     * @param evt
     * bloque les cases du panel si la ligne contient "AUCUN OUTIL" ou correspond a l'outil d'identifiant 87
     */
    private void masterTableEquipMouseClicked(MouseEvent evt) {
        int row = 0;
        int Id = 0;
        String NomEquip = "";
        if (masterTableEquip.getSelectedRow() != -1) {
            OutilMod OutilTools = new OutilMod();
            row = masterTableEquip.getSelectedRow();
            NomEquip = masterTableEquip.getValueAt(row, 0).toString();
            Id = OutilTools.GetOutilIdByName(NomEquip);
            // The label is read from the bundle, so the test matches the name text shown under the
            // current locale.
            if (NomEquip.contains(bundle.getString("AUCUN OUTIL")) || Id == 87) {
                SetFreeseEquip(false);
            } else {
                SetFreeseEquip(true);
            }
        }
    }

    /**
     * Evenement lors de la saisie dans la case
     * @param evt
     * permet de changer le nom de la ligne de la table courante
     */
    private void nameFieldCaretUpdate(CaretEvent evt) {
        int row = 0;
        String NomEquip = "";
        try {
            NomEquip = nameField.getText().toString();
        } catch (NullPointerException ex) {
            NomEquip = "";
        }
        // An empty name is never written, so clearing the field keeps the last name in the table.
        if (masterTableEquip.getSelectedRow() != -1 && !NomEquip.equals("")) {
            row = masterTableEquip.getSelectedRow();
            masterTableEquip.setValueAt(NomEquip, row, 0);
            // Typing the no-tool label locks the other fields and disables deletion for that row.
            if (NomEquip.contains(bundle.getString("AUCUN OUTIL"))) {
                SetFreeseEquip(false);
                deleteButtonEquip.setEnabled(false);
            } else {
                SetFreeseEquip(true);
                deleteButtonEquip.setEnabled(true);
            }
        }
    }

    /**
     * Evenement lors de la saisie dans la case
     * @param evt
     * permet de changer le nom du tracteur de la ligne courante du composant
     */
    private void TracteurFieldCaretUpdate(CaretEvent evt) {
        int row = 0;
        String NomTracteur = "";
        try {
            NomTracteur = TracteurField.getText().toString();
        } catch (NullPointerException ex) {
            NomTracteur = "";
        }
        // The same empty-text rule applies: an empty tractor name leaves the cell as it was.
        if (masterTableEquip.getSelectedRow() != -1 && !NomTracteur.equals("")) {
            row = masterTableEquip.getSelectedRow();
            masterTableEquip.setValueAt(NomTracteur, row, 1);
        }
    }

    /**
     * Evenement lors de la saisie dans la case
     * @param evt
     *permet de changer la performance de la ligne courante du composant
     */
    private void PerformanceTFieldCaretUpdate(CaretEvent evt) {
        int row = 0;
        String Perf = "";
        try {
            Perf = PerformanceTField.getText().toString();
        } catch (NullPointerException ex) {
            Perf = "";
        }
        // An empty performance value leaves the cell unchanged.
        if (masterTableEquip.getSelectedRow() != -1 && !Perf.equals("")) {
            row = masterTableEquip.getSelectedRow();
            masterTableEquip.setValueAt(Perf, row, 2);
        }
    }

    /**
     * Evenement lors de la saisie dans la case
     * @param evt
     * permet de changer la consommation de la ligne courante du composant
     */
    private void consoFieldCaretUpdate(CaretEvent evt) {
        int row = 0;
        String ConsoOutil = "";
        try {
            ConsoOutil = consoField.getText().toString();
        } catch (NullPointerException ex) {
            ConsoOutil = "";
        }
        // An empty consumption value leaves the cell unchanged.
        if (masterTableEquip.getSelectedRow() != -1 && !ConsoOutil.equals("")) {
            row = masterTableEquip.getSelectedRow();
            masterTableEquip.setValueAt(ConsoOutil, row, 3);
        }
    }

    /**
     * Evenement lors de la saisie dans la case du calcaire
     * @param evt
     * lit la valeur saisie sans modifier la table
     */
    private void limestoneFieldCaretUpdate(CaretEvent evt) {
        int row = 0;
        String Val = "";
        try {
            row = masterTableAr.getSelectedRow();
            Val = limestoneField.getText();
        } catch (NullPointerException ex) {

        }
    }

    /**
     * Evenement La combobox contenant la liste déroulante des gammes des argiles
     * @param evt
     * permet de définir les bornes de l'argile contenue dans la parcelle
     */
    private void jComboBoxArgilePopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
        int row = 0;
        // The selected index is turned into a clay class id; the list is refilled each time the
        // popup opens, so the index refers to the list as it was just loaded.
        int ClayId = returnClassClayId((int) jComboBoxArgile.getSelectedIndex());
        Argilecl ArgCl = entityManager.find(Argilecl.class, ClayId);
        // The class bounds are kept in startclayField and endclayField; the table itself is not
        // changed here.
        startclayField = ArgCl.getPargilemin();
        endclayField = ArgCl.getPargilemax();
        try {
            row = masterTableAr.getSelectedRow();
        } catch (NullPointerException ex) {

        }
        try {
            row = masterTableAr.getSelectedRow();
        } catch (NullPointerException ex) {

        }
    }

    /**
     * Evenement La combobox contenant la liste déroulante des gammes des calcaires
     * @param evt
     * permet de définir les bornes du calcaire contenu dans la parcelle
     */
    private void jComboBoxCalcairePopupMenuWillBecomeInvisible(PopupMenuEvent evt) {
        int row = 0;
        int LimestoneId = returnClLimestoneId((int) jComboBoxCalcaire.getSelectedIndex());
        Calcairecl LimCl = entityManager.find(Calcairecl.class, LimestoneId);
        // The class bounds are kept in CalcMinField and CalcMaxField; the table itself is not
        // changed here.
        CalcMinField = LimCl.getPcalcairemin();
        CalcMaxField = LimCl.getPcalcairemax();
        try {
            row = masterTableAr.getSelectedRow();
        } catch (NullPointerException ex) {

        }
        try {
            row = masterTableAr.getSelectedRow();
        } catch (NullPointerException ex) {

        }
    }

    /**
     * Evenement pour le bouton permettant de définir la classe d'argile
     * @param evt
     * ouvre une fenetre modale sur l'interface courante
     */
    private void jButtonClassClayMouseReleased(MouseEvent evt) {
        JDialog ClassForm = null;
        // The dialog is modal, so setVisible(true) blocks until it is closed; it is positioned
        // before being shown so it opens over this frame.
        ClassForm = new ClassClayJDialog(this, true);
        ClassForm.setLocationRelativeTo(this);
        ClassForm.setVisible(true);
    }

    /**
     * Evenement pour le bouton permettant de définir la classe de calcaire
     * @param evt
     * ouvre une fenetre modale sur l'interface courante
     */
    private void jButtonLimClassMouseReleased(MouseEvent evt) {
        JDialog ClassForm = null;
        ClassForm = new ClassLimestoneDialog(this, true);
        ClassForm.setLocationRelativeTo(this);
        ClassForm.setVisible(true);

    }

    /**
     * Evenement a l'ouverture de la liste deroulante des argiles
     * @param evt
     * remplit la liste des gammes d'argile
     */
    private void jComboBoxArgilePopupMenuWillBecomeVisible(PopupMenuEvent evt) {
        initListArgile();
    }

    /**
     * Evenement a l'ouverture de la liste deroulante des calcaires
     * @param evt
     * remplit la liste des gammes de calcaire
     */
    private void jComboBoxCalcairePopupMenuWillBecomeVisible(PopupMenuEvent evt) {
        initListCalcaire();
    }

    /**
     * Evenement lors de la saisie dans la case
     * @param evt
     * permet de changer le nom de la culture courante
     */
    private void nameFieldCultCaretUpdate(CaretEvent evt) {
        int row = 0;
        try {
            row = masterTableCult.getSelectedRow();
            // getSelectedRow returns -1 when no row is selected, so nothing is written then.
            if (row >= 0) {
                masterTableCult.setValueAt(nameFieldCult.getText(), row, 0);
            }
        } catch (NullPointerException ex) {
        }

    }

    /**
     * Evenement Lorsue l'utilisateur appuie sur le bouton d'import des fichiers à données
     * @param evt
     * permet d'ouvrir l'interface d'import
     */
    private void ImportButtonMeteoMouseReleased(MouseEvent evt) {
        JDialog Importmeteo = null;
        // Modal as well; this handler returns only after the import dialog is closed.
        Importmeteo = new ImportJDialog(this, true);
        Importmeteo.setLocationRelativeTo(this);
        Importmeteo.setVisible(true);
    }

}
