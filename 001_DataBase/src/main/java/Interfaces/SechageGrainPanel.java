/*
 * Shows, per crop, the grain-drying cost rows (minimum humidity, maximum humidity, cost) stored as
 * Fraissechagemais entities, and lets the user add, edit and delete them through one JPA
 * EntityManager. The left table lists the crops loaded at start-up. Clicking one resolves its id
 * and re-queries that crop's rows, which the right table and the three text fields show through
 * Beans Binding on one shared observable list. One transaction is kept open while the panel is in
 * use: Refresh rolls it back and restarts it to drop unsaved work, while Save and Delete commit it
 * and start a new one, so these methods expect a transaction to be active. Input is checked on
 * every caret move (numeric format), on focus loss (min below max, min against the crop's
 * reference humidity) and again before saving, where FraisSechageMod decides whether the commit
 * happens; a cap of 85 rows per crop, kept in LimitMax, blocks additions and drives the info text
 * and panel height.
 */
package Interfaces;

import DataBase.Crop;
import DataBase.Fraissechagemais;

import java.awt.Color;

import modules.CultureMod;
import modules.FraisSechageMod;
import modules.LasyTools;

public class SechageGrainPanel extends javax.swing.JPanel {

    /**
     * Recomputed on every AjustElements call from the row count of the selected crop: true for 85
     * rows or more (compteur > 84), false for 84 or fewer. newButtonActionPerformed reads it to
     * refuse New(), so it must be refreshed after any count change, which SetCurrentData does.
     */
    boolean LimitMax=false;//true si la culture atteint ou dépasse les 85 lignes, false sinon

    /** Creates new form SechageGrainPanel */
    public SechageGrainPanel() {
        // Must run first: it creates entityManager, query, list, listcrop and every widget that
        // the calls below use.
        initComponents();

        // Refresh, reached through SetTableData on the next lines, starts with a rollback, and JPA
        // only allows that on an active transaction, so one is opened here. At design time
        // entityManager is null and this step is skipped.
        if (!java.beans.Beans.isDesignTime()) entityManager.getTransaction().begin();

        // Clears the placeholder text given to the label in initComponents; CoutIsHumiditeOk fills
        // it only when the minimum entered is below the reference humidity.
        jLabelInfoHumiRef.setText("");
        // With id -1 the query matches only rows whose crop id is -1. No crop row is selected yet,
        // so AjustElements replaces the count message with the prompt to pick a crop and sets the
        // compact 420-pixel layout.
        SetTableData(-1);
        // SetTableData has just enabled newButton and this disables it again, so nothing can be
        // edited until a crop is clicked (which re-enables Ajouter) or a cost row is clicked.
        EnableElements(false);
    }

    /**
     * Besides the constructor, this is the reload path used after clicks, Save and Delete. It
     * takes the crop by its name in column 0 and turns the name into an id through
     * CultureMod.GetIdCultByNameCult. New, CoutIsHumiditeOk and the save handler instead read the
     * hidden id in column 1.
     */
    private void SetCurrentData() {//cette fonction se charge de récupérer l'id de la culture sélectionnée avant d'appeler la fonction SetTableData(idcrop) pour actualiser et charger les données dans le tableau
        String CropSelected = "";
        int CropIdSelected = 0;
        try {
            // With no selection getSelectedRow() returns -1. If the read then throws one of the
            // two caught exceptions, the name falls back to the empty string, and that string is
            // what gets looked up. The id returned for it is decided by CultureMod.
            CropSelected = masterTableA.getValueAt(masterTableA.getSelectedRow(), 0).toString();
        }
        catch(NullPointerException|ArrayIndexOutOfBoundsException ext) {
            CropSelected="";
        }
        CultureMod CropT = new CultureMod();
        CropIdSelected = CropT.GetIdCultByNameCult(CropSelected);
        SetTableData(CropIdSelected);
    }

    /**
     * Replaces the shared query field with one filtered on the crop id, so later Refresh calls
     * (from Cancel, the limit path, Save, Delete) keep reloading only this crop. It then fills
     * list and passes the new size to AjustElements. Example: crop 7 with 12 rows gives the filter
     * idcult=7, list ends with 12 entities, and AjustElements(12) shows "12" followed by the
     * plural message.
     */
    private void SetTableData(int CropIdSelected) {//cette fonction actualise les données de la table masterTableB selon la culture sélectionnée

            int compteur=0;

            String SQL = "";
            // The int id is concatenated into the JPQL text; f.crop.idcult follows each row's crop
            // relation to the Crop id.
            SQL = "SELECT f FROM Fraissechagemais f WHERE f.crop.idcult=" + CropIdSelected;

            // Enabled before the count is known, so even at the 85-row limit the button stays
            // clickable; the refusal is made later in newButtonActionPerformed through LimitMax.
            newButton.setEnabled(true);//bouton ajouter actif
            query = entityManager.createQuery(SQL);
            // The rollback inside Refresh discards unsaved edits and uncommitted new rows from the
            // previously shown crop before the new query runs.
            Refresh();

            compteur = list.size();//je récupère le nombre d'enregistrement suite à l'actualisation de la table

            AjustElements(compteur);//active ou désactive différents éléments de l'interface selon le nb d'enregistrements

    }

    /**
     * The first matching branch sets the message, its colour and LimitMax. 86 or more rows:
     * LimitMax true, four warning texts joined in red, panel enlarged. Exactly 85: LimitMax true,
     * limit text in red. 84: one-more text in green. 0: none-found text. 1: "1" followed by the
     * single-row text. 2 to 83: the count followed by the plural text. A missing crop selection
     * then overrides only the message, its colour and the layout, never LimitMax.
     */
    private void AjustElements(int compteur) {//cette fonction est un complément de SetTableData(); elle active ou désactive différents éléments selon le résultat de cette dernière
        
        String msg="";

        // The info pane is made visible for every count, including zero.
        jScrollPaneInfo.setVisible(true);//j'active la zone de texte d'informations

        // Branch order matters. 85 fails this test and falls through to compteur > 84, which
        // therefore catches only 85. If the two were swapped, 86 and above would get the short
        // limit text and the panel would not be enlarged.
        if (compteur>85) {//si on dépasse les 85 lignes, le restriction est enclenchée puis enregistrée dans LimitMax (qui détermine si on peut agir ou non sur la table)

            LimitMax = true;
            // The four bundle texts are appended with no separator between them. The enlarged
            // 80-pixel-high info pane set by SetDimensions(true) gives room for this longer
            // message.
            msg=java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("SEULES LES 85 PREMIÈRES LIGNES PEUVENT ÊTRE AFFICHÉES (LIMITE DE L'INTERFACE)");
            msg +=java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("TANT QUE CETTE CULTURE COMPORTE PLUS DE 85 LIGNES, IL EST POSSIBLE DE SUPPRIMER MAIS PAS D'ENREGISTRER");
            msg +=java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("(VEUILLEZ UTILISER UN GESTIONNAIRE DE BASE DE DONNÉES)");
            msg +=java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("CETTE RESTRICTION D'AFFICHAGE N'AFFECTE EN RIEN LES CALCULS DE CRITER MOBILISANT CES INFORMATIONS");
            jTextPaneInfo.setForeground(Color.red);
            // This is the only call that enlarges the panel; it returns to 420 pixels only through
            // the no-selection check below.
            SetDimensions(true);

        }
        else if (compteur > 84)  //si on atteint le maximum, un message s'affiche et LimitMax empêche l'ajout
        {
            LimitMax = true;
            msg= java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("VOUS AVEZ ATTEINT LE NOMBRE LIMITE D'ENREGISTREMENTS (85) POUR CETTE CULTURE.");
            jTextPaneInfo.setForeground(Color.red);


        }
        //Zone de condition affinant les informations affichées à l'utilisateur
        else if (compteur==84){
            msg= java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("VOUS POUVEZ AJOUTER ENCORE 1 ENREGISTREMENT AVANT D'ATTEINDRE LA LIMITE POUR CETTE CULTURE.");
            jTextPaneInfo.setForeground(Color.GREEN);
            LimitMax = false;
        }
        else if(compteur==0)
        {
            msg= java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("AUCUN ENREGISTREMENT POUR CETTE CULTURE.");
            jTextPaneInfo.setForeground(Color.white);
            LimitMax = false;
        }
        else if(compteur==1)
        {
            // The int count is prefixed directly to the bundle text, e.g. "1" + the single-row
            // text.
            msg = compteur+java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("SEUL ENREGISTREMENT DÉTECTÉ POUR CETTE CULTURE.");
            jTextPaneInfo.setForeground(Color.white);
            LimitMax = false;
        }
        else
        {
            // Example: 12 rows produce "12" immediately followed by the plural text; the bundle
            // text is expected to carry its own leading space, none is added here.
            msg = compteur+java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("ENREGISTREMENTS DÉTECTÉS POUR CETTE CULTURE.");
            jTextPaneInfo.setForeground(Color.white);
            LimitMax = false;
        }

        // Tested after the count branches so that its prompt replaces whatever they chose.
        // LimitMax keeps the value the count gave, as in the constructor's call with id -1.
        if(masterTableA.getSelectedRow()<0){
            msg= java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("SÉLECTIONNEZ UNE CULTURE POUR MODIFIER SES VALEURS OU RENSEIGNER DES NOUVELLES DONNÉES À L'AIDE DU BOUTON [AJOUTER].");
            jTextPaneInfo.setForeground(Color.white);
            SetDimensions(false);
        }

        // The message is written once here, after all overrides, so only the final choice is ever
        // shown.
        jTextPaneInfo.setText(msg);

    }

    /**
     * Sizes are set with setBounds directly over the GroupLayout built in initComponents. Large:
     * panel 640×450, info pane at x 12, y 320, 544×80, buttons at y 410. Compact: panel 640×420,
     * info pane at x 15, y 335, 544×33, buttons at y 385. Only each button's y changes; its x,
     * width and height are read back from its current bounds.
     */
    private void SetDimensions(boolean SetLarge) {//si [SetLarge] est VRAI, cette fonction met l'interface à une hauteur de 450 pixels ainsi que les éléments correspondants (sinon: 420 pixels)
        if (SetLarge)
        {
            setBounds(0, 0, 640, 450);

            jScrollPaneInfo.setBounds(12, 320, 544, 80);

            newButton.setBounds(newButton.getBounds().x, 410, newButton.getBounds().width, newButton.getBounds().height);
            deleteButton.setBounds(deleteButton.getBounds().x, 410, deleteButton.getBounds().width, deleteButton.getBounds().height);
            refreshButton.setBounds(refreshButton.getBounds().x, 410, refreshButton.getBounds().width, refreshButton.getBounds().height);
            saveButton.setBounds(saveButton.getBounds().x, 410, saveButton.getBounds().width, saveButton.getBounds().height);
        }
        else
        {
            setBounds(0, 0, 640, 420);
            jScrollPaneInfo.setBounds(15, 335, 544, 33);
            
            newButton.setBounds(newButton.getBounds().x, 385, newButton.getBounds().width, newButton.getBounds().height);
            deleteButton.setBounds(deleteButton.getBounds().x, 385, deleteButton.getBounds().width, deleteButton.getBounds().height);
            refreshButton.setBounds(refreshButton.getBounds().x, 385, refreshButton.getBounds().width, refreshButton.getBounds().height);
            saveButton.setBounds(saveButton.getBounds().x, 385, saveButton.getBounds().width, saveButton.getBounds().height);
        }
    }

    /**
     * Needs an active transaction, since JPA throws IllegalStateException on rollback of an
     * inactive one. The rollback drops every uncommitted change: entities persisted by New, values
     * written into entities by the text-field bindings, and pending removals. After the reload,
     * list holds the current crop's stored rows only.
     */
    private void Refresh() {
        entityManager.getTransaction().rollback();//(j'annule d'abord les actions possibles afin d'avoir un contrôle total sur les données
        entityManager.getTransaction().begin();//je relance une transaction pour permettre d'autres actions
        // Runs whatever query SetTableData last installed, so only the rows of the last loaded
        // crop come back.
        java.util.Collection data = query.getResultList();//je récupère les nouvelles données correspondant à la requête
        for (Object entity : data) {//je "rafraichis" les données
            // Each result is re-read from the database so any state cached in the EntityManager
            // matches what is stored.
            entityManager.refresh(entity);
        }
        // The list is emptied and refilled in place rather than replaced, because masterTableB's
        // binding observes this exact list object; a new list would leave the table showing the
        // old rows.
        list.clear();
        list.addAll(data);
    }

    /**
     * Commits everything pending in the transaction: rows added by New, values written by the
     * field bindings, and any other change not yet rolled back. On success it opens a new
     * transaction, reloads and recounts the crop through SetCurrentData, and shows a confirmation.
     * Callers must have validated the fields beforehand; nothing is checked here.
     */
    private void Save() {
        try
        {
            entityManager.getTransaction().commit();
            // Begun before Refresh because Refresh immediately rolls back, which requires an
            // active transaction.
            entityManager.getTransaction().begin();
            Refresh();
            SetCurrentData();//je mets à jour le contenu des champs et limites
            javax.swing.JOptionPane.showMessageDialog(this,java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("ENREGISTREMENT REUSSI !"), java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("CONFIRMATION DE SAUVEGARDE"), javax.swing.JOptionPane.DEFAULT_OPTION);
        }
        catch (javax.persistence.RollbackException rex) {
            rex.printStackTrace();
            javax.swing.JOptionPane.showMessageDialog(this, rex.getLocalizedMessage(), java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("INFORMATION ERRONÉE"), javax.swing.JOptionPane.ERROR_MESSAGE);
            entityManager.getTransaction().begin();
            java.util.List<Fraissechagemais> merged = new java.util.ArrayList<Fraissechagemais>(list.size());
            for (Fraissechagemais f : list) {
                merged.add(entityManager.merge(f));
            }
            list.clear();
            list.addAll(merged);
        }
    }

    /**
     * persist makes the blank entity managed but writes it only at the next commit. list.add makes
     * it appear as the last row of masterTableB through the binding, and selecting that row points
     * the three field bindings at it. Example: with 5 rows shown, the new entity is at index 5,
     * and row 5 is selected and scrolled into view.
     */
    private void New() {
        //newButtonActionPerformed n'appelle cette fonction que si LimitMax est faux
        Fraissechagemais f = new Fraissechagemais();
        entityManager.persist(f);
        list.add(f);
        // The list index is used directly as the view row index for selection and scrolling.
        int row = list.size() - 1;
        masterTableB.setRowSelectionInterval(row, row);
        masterTableB.scrollRectToVisible(masterTableB.getCellRect(row, 0, true));

        int idcrop = 0;
        try
        {
            LasyTools tools= new LasyTools();
            // Column 1 is the hidden idcult column of the crop table. SetAsA_Int parses its text;
            // a missing selection or a parse error leaves idcrop at 0, which skips the crop
            // assignment below.
            idcrop = tools.SetAsA_Int(masterTableA.getValueAt(masterTableA.getSelectedRow(), 1).toString());
            //je récupère l'id de la culture sélectionnée
        }
        catch(NullPointerException|ArrayIndexOutOfBoundsException|java.text.ParseException ext) {
            idcrop=0;
        }

        if (idcrop!=0){
            new CultureMod();
            // The Crop is loaded through the same EntityManager, so the new row refers to an
            // instance managed in the current persistence context.
            Crop crop = entityManager.find(Crop.class, idcrop);


            try{
                // Column 4 is the hidden crop column. Writing through the table's READ_WRITE
                // binding sets the entity's crop property, which the f.crop.idcult filter in
                // SetTableData relies on to list the row under this crop after saving.
                masterTableB.setValueAt(crop, row, 4);//j'assigne la culture à l'enregistrement
            }
            catch (NullPointerException|ArrayIndexOutOfBoundsException ext) {
                // A failure is only printed to standard output; the new row stays in list without
                // a crop.
                System.out.println (java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("LA CULTURE N'A PAS ÉTÉ RÉCUPÉRÉE LORS DE LA SELECTION (INTERFACE SÉCHAGE GRAIN)"));
            }
        }

        // Fields and all four buttons are enabled so the user can type values, then save or
        // cancel.
        EnableElements(true);

    }

    /**
     * Deletes the selected rows of masterTableB after an OK confirmation, in a commit of its own.
     * A transaction is begun only if none is active. Each view index is converted to a model index
     * before list.get, each entity is removed from the EntityManager, and list is updated in one
     * removeAll before the commit. The commit also writes any other uncommitted change still in
     * the transaction, such as values typed into the fields.
     */
    private void Delete() {
        if (deleteButton.isEnabled())
        {
            int choix;
            choix = javax.swing.JOptionPane.showConfirmDialog (this, java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("VEUILLEZ CONFIRMER LA SUPPRESSION DE CET ENREGISTREMENT"), java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("SUPPRESSION"), javax.swing.JOptionPane.OK_CANCEL_OPTION);
            // Cancel or closing the dialog deletes nothing.
            if (choix==javax.swing.JOptionPane.OK_OPTION)
            {
                if (!java.beans.Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
                    entityManager.getTransaction().begin();
                }
                // Single selection mode means this array holds at most one index. When it is
                // empty, nothing is removed but the commit still runs.
                int[] selected = masterTableB.getSelectedRows();
                java.util.List<Fraissechagemais> toRemove = new java.util.ArrayList<Fraissechagemais>(selected.length);
                for (int idx = 0; idx < selected.length; idx++) {
                    // convertRowIndexToModel maps the view row to its index in list, so the right
                    // entity is taken even if the view order differs from the model.
                    Fraissechagemais f = list.get(masterTableB.convertRowIndexToModel(selected[idx]));
                    toRemove.add(f);
                    entityManager.remove(f);
                }
                // Removal from list happens after the loop so the indices read above are not
                // shifted while iterating; the observable list drops the rows from the table.
                list.removeAll(toRemove);
                try {
                    entityManager.getTransaction().commit();
                }
                catch (javax.persistence.RollbackException rex) {
                    rex.printStackTrace();
                    javax.swing.JOptionPane.showMessageDialog(this, rex.getLocalizedMessage(), java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("SUPPRESSION"), javax.swing.JOptionPane.ERROR_MESSAGE);
                }
                // Begun whatever the commit's outcome, so that Refresh and Save later find an
                // active transaction.
                entityManager.getTransaction().begin();
                // Disables everything, newButton included; when rows were removed the handler's
                // SetCurrentData goes through SetTableData, which re-enables newButton.
                EnableElements(false);
            }
        }
    }

    /**
     * Only the text is cleared. Every caller follows it with Refresh, directly or through
     * SetCurrentData, which rolls back whatever these fields wrote into the selected entity.
     */
    private void ReinitElements() {
        jTextFieldHumiMin.setText("");
        jTextFieldHumiMax.setText("");
        jTextFieldPrix.setText ("");
    }

    /**
     * deleteButton's enabled state is also driven by the selectedElement binding from
     * initComponents, so the next selection change in masterTableB may override what is set here.
     */
    private void EnableElements(boolean Statut) {//cette focntion (Statut) active ou désactive tous les composants de l'interface suivant la valeur de [Statut]
        jTextFieldHumiMin.setEnabled(Statut);
        jTextFieldHumiMax.setEnabled(Statut);
        jTextFieldPrix.setEnabled(Statut);

        newButton.setEnabled(Statut);
        refreshButton.setEnabled(Statut);
        saveButton.setEnabled(Statut);
        deleteButton.setEnabled(Statut);
    }

    /**
     * Checks all three fields on every caret event from any one of them, not only the field being
     * edited. A non-empty field that fails LasyTools.ThisFieldIsNumeric gets a dialog, red text
     * and focus; one that passes gets black text; empty fields are skipped and keep their colour.
     * Example: min "12", max "abc" gives black min, a dialog, and red, focused max.
     */
    private void TestContentField() {
        LasyTools tool= new LasyTools();

        String msgTitle =java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("CHAMPS_NUMÉRIQUE"),
        msgStr = java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("CHAMPS_CARACTERES");
        if (!jTextFieldHumiMin.getText().isEmpty())//si le contenu n'est pas vide
        {
            if (!tool.ThisFieldIsNumeric(jTextFieldHumiMin))
            {
                javax.swing.JOptionPane.showMessageDialog (this, msgStr, java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("FORMAT INCORRECT"), javax.swing.JOptionPane.DEFAULT_OPTION);
                jTextFieldHumiMin.setForeground(Color.red);//si il s'agit de caractères, une boite de dialogue s'affiche
                jTextFieldHumiMin.requestFocus();
            }
            else
            jTextFieldHumiMin.setForeground(Color.BLACK);
        }
       
        if (!jTextFieldHumiMax.getText().isEmpty())//si le contenu n'est pas vide
        {
            if (!tool.ThisFieldIsNumeric(jTextFieldHumiMax))
            {
                javax.swing.JOptionPane.showMessageDialog (this, msgStr, java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("FORMAT INCORRECT"), javax.swing.JOptionPane.DEFAULT_OPTION);
                jTextFieldHumiMax.setForeground(Color.red);//si il s'agit de caractères, une boite de dialogue s'affiche
                jTextFieldHumiMax.requestFocus();
            }
            else
            jTextFieldHumiMax.setForeground(Color.BLACK);
        }

        if (!jTextFieldPrix.getText().isEmpty())//si le contenu n'est pas vide
        {
            if (!tool.ThisFieldIsNumeric(jTextFieldPrix))
            {
                javax.swing.JOptionPane.showMessageDialog (this, msgStr, java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("FORMAT INCORRECT"), javax.swing.JOptionPane.DEFAULT_OPTION);
                jTextFieldPrix.setForeground(Color.red);//si il s'agit de caractères, une boite de dialogue s'affiche
                jTextFieldPrix.requestFocus();
            }
            else
            jTextFieldPrix.setForeground(Color.BLACK);
        }
    }

    /**
     * Only the minimum humidity field is tested. The crop id comes from the hidden column 1 and
     * the reference humidity from CultureMod.GetHumiditeRef. Example: reference 15 and min "14"
     * give a dialog, false, red focused min and the reference shown in the label; min "15" gives
     * true, green min and a cleared label. An empty minimum returns true with no dialog.
     */
    private boolean CoutIsHumiditeOk(){
        /*cette fonction vérifie que l'humidité minimum saisie est supérieure ou égale à l'humidité de référence de la culture
         * (retourne VRAI si c'est le cas ou si le champ est vide)*/
        double Humiref =0,
        Cout =0;


        boolean CoutHumidite = true;
        CultureMod CropTools= new CultureMod();
        LasyTools tools = new LasyTools();
        
        int idcrop =0;

        try
        {
            // If the selection or the parse fails, idcrop stays 0 and is passed on as is to the
            // reference lookup.
            idcrop = tools.SetAsA_Int(masterTableA.getValueAt(masterTableA.getSelectedRow(), 1).toString());//je récupère l'id de la culture
        }
        catch(NullPointerException|ArrayIndexOutOfBoundsException|java.text.ParseException ext) {
            idcrop=0;
        }

        try
        {
        Humiref = CropTools.GetHumiditeRef(idcrop);//je récupère la valeur de l'humidité de référence pour la culture correspondante
        }
        catch(NullPointerException|java.text.ParseException ex)
        {
            // When the reference cannot be read it is taken as 0, so any minimum of 0 or more then
            // passes.
            Humiref=0;
        }

        if (!jTextFieldHumiMin.getText().isEmpty()) {//je ne fais ce test que uniquement si le champ n'est pas vide
            try
            {
                Cout = tools.SetAsAdouble(jTextFieldHumiMin.getText());
            }
            catch(NullPointerException|java.text.ParseException ex)
            {
                // An unparsable minimum counts as 0, which fails against any positive reference.
                Cout=0;
            }
            // The comparison is strict, so a minimum equal to the reference passes.
            if (Cout < Humiref) /*si la valeure est inférieure à la valeur de l'humidité de référence, une boîte de dialogue alerte à ce sujet et l'utilisateur (ne peut pas valider) */ {
                javax.swing.JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("L'HUMIDITÉ MINIMUM DOIT ÊTRE SUPÉRIEURE OU ÉGALE À L'HUMIDITÉ DE RÉFÉRENCE DE LA CULTURE RÉCOLTÉE."), java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("VALEUR INCORRECTE"), javax.swing.JOptionPane.DEFAULT_OPTION);
                CoutHumidite = false;
                jTextFieldHumiMin.requestFocus();
                jTextFieldHumiMin.setForeground(Color.red);
                jLabelInfoHumiRef.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("HUMIDITÉ DE RÉFÉRENCE: ") + Humiref);
                jLabelInfoHumiRef.setForeground(Color.CYAN);
            }
            else {
                jTextFieldHumiMin.setForeground(Color.green);
                jLabelInfoHumiRef.setText("");
            }
        }

        return CoutHumidite;
        
    }

    /**
     * Returns true when the max field is empty or max > min, both parsed with
     * LasyTools.SetAsABigdouble; a field that is empty or fails to parse counts as 0. Examples:
     * min 14, max 20 gives true; min 20, max 20 gives false, since equal values fail; min empty,
     * max 5 gives 0 < 5, true; min 14, max empty gives true.
     */
    private boolean IsMax() {//cette fonction (privée) teste si le champ jTextFieldHumiMin est bien la valeur la plus basse (retourne un booléen)
        boolean Statut = false;
        double min=0,max=0;
        LasyTools tool= new LasyTools();

        if (!jTextFieldHumiMin.getText().isEmpty())
        {
            try
            {
                min=tool.SetAsABigdouble(jTextFieldHumiMin.getText());
            }
            catch(NullPointerException|java.text.ParseException ext) {
                min=0.0;
            }
        }

        if (!jTextFieldHumiMax.getText().isEmpty())
        {
            try
            {
                max=tool.SetAsABigdouble(jTextFieldHumiMax.getText());
            }
            catch(NullPointerException|java.text.ParseException ext) {
                max=0.0;
            }
        }

        //si il est valide (true)
        if (jTextFieldHumiMax.getText().isEmpty())
        {
            Statut=true;//Si l'info sur jTextFieldHumiMax est nulle, il ne doit pas y avoir d'erreur (à condition d'avoir un minimum...)
        }
        else
        {
            if (max>min)
                Statut=true;//Si il y a une info, je teste la valeur min par à la valeur de max
            else
                    Statut=false;
        }

        //alerte visuelle de l'utilisateur
        if (Statut)
        {
            jTextFieldHumiMax.setForeground(Color.GREEN);
            jTextFieldHumiMin.setForeground(Color.GREEN);
        }
        else
        {
            jTextFieldHumiMax.setForeground(Color.red);
            jTextFieldHumiMin.setForeground(Color.red);
        }


        return Statut;
    }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle"); // NOI18N
        // The persistence unit name is read from the bundle key CRITERBASE.DB3PU. A new
        // EntityManagerFactory and EntityManager are created for each panel; at design time the
        // manager and both queries stay null and both lists are empty.
        entityManager = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory(bundle.getString("CRITERBASE.DB3PU")).createEntityManager(); // NOI18N
        // This unfiltered query only fills the initial list; the constructor's SetTableData
        // replaces it before the first Refresh.
        query = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT f FROM Fraissechagemais f"); // NOI18N
        querycrop = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT c FROM Crop c ORDER BY c.name"); // NOI18N
        // The ObservableCollections wrappers let the table bindings react to add, remove, clear
        // and addAll, which is how New, Delete and Refresh update the tables without touching the
        // table models.
        list = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(query.getResultList());
        // Crops are read once here, ordered by name; Refresh never reloads listcrop.
        listcrop = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(querycrop.getResultList());
        masterScrollPaneCrop = new javax.swing.JScrollPane();
        masterTableA = new javax.swing.JTable();
        masterScrollPane = new javax.swing.JScrollPane();
        masterTableB = new javax.swing.JTable();
        saveButton = new javax.swing.JButton();
        refreshButton = new javax.swing.JButton();
        newButton = new javax.swing.JButton();
        deleteButton = new javax.swing.JButton();
        jTextFieldHumiMin = new javax.swing.JTextField();
        jTextFieldHumiMax = new javax.swing.JTextField();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabelCICTitle = new javax.swing.JLabel();
        jTextFieldPrix = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jLabelInfoHumiRef = new javax.swing.JLabel();
        jScrollPaneInfo = new javax.swing.JScrollPane();
        jTextPaneInfo = new javax.swing.JTextPane();

        FormListener formListener = new FormListener();
        org.jdesktop.beansbinding.Binding binding;

        setBackground(new java.awt.Color(51, 51, 51));
        setName("Séchage grain"); // NOI18N

        masterScrollPaneCrop.setName("masterScrollPaneCrop"); // NOI18N

        masterTableA.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        masterTableA.setName("masterTableA"); // NOI18N
        // Single selection guarantees getSelectedRow names the one crop that the other methods
        // use.
        masterTableA.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        masterTableA.getTableHeader().setReorderingAllowed(false);

        // Column 0 is the crop name (read by SetCurrentData) and column 1 its idcult (read by New,
        // CoutIsHumiditeOk and the save handler); both are read-only.
        org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, listcrop, masterTableA);
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${name}"));
        columnBinding.setColumnName("Culture");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idcult}"));
        columnBinding.setColumnName("id");
        columnBinding.setColumnClass(Integer.class);
        columnBinding.setEditable(false);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        masterTableA.addMouseListener(formListener);
        masterScrollPaneCrop.setViewportView(masterTableA);
        // A width of 1 keeps the id column practically invisible while getValueAt can still read
        // it.
        masterTableA.getColumnModel().getColumn(1).setMinWidth(1);
        masterTableA.getColumnModel().getColumn(1).setPreferredWidth(1);
        masterTableA.getColumnModel().getColumn(1).setMaxWidth(1);

        masterTableB.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        masterTableB.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // Header reordering is disabled, so view column numbers equal model column numbers, which
        // New relies on when it writes column 4 by index.
        masterTableB.getTableHeader().setReorderingAllowed(false);

        // Column order is fixed here: 0 minimum humidity, 1 maximum, 2 cost, 3 id (read-only), 4
        // crop. New writes column 4 by number, so changing this order would make it write another
        // property.
        jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, list, masterTableB);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${fraissechagemaisHummin}"));
        columnBinding.setColumnName("Humidité minimum ");
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${fraissechagemaisHummax}"));
        columnBinding.setColumnName("Humidité maximum ");
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${fraissechagemaisPrix}"));
        columnBinding.setColumnName("Coût séchage");
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${id}"));
        columnBinding.setColumnName("id");
        columnBinding.setColumnClass(Integer.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${crop}"));
        columnBinding.setColumnName("crop");
        columnBinding.setColumnClass(Crop.class);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        masterTableB.addMouseListener(formListener);
        masterScrollPane.setViewportView(masterTableB);
        masterTableB.getColumnModel().getColumn(0).setMinWidth(125);
        masterTableB.getColumnModel().getColumn(0).setPreferredWidth(125);
        masterTableB.getColumnModel().getColumn(0).setMaxWidth(125);
        masterTableB.getColumnModel().getColumn(1).setMinWidth(125);
        masterTableB.getColumnModel().getColumn(1).setPreferredWidth(125);
        masterTableB.getColumnModel().getColumn(1).setMaxWidth(125);
        // Columns 3 and 4 (id and crop) are narrowed to 1 pixel, hidden in effect but still
        // readable and writable.
        masterTableB.getColumnModel().getColumn(3).setMinWidth(1);
        masterTableB.getColumnModel().getColumn(3).setPreferredWidth(1);
        masterTableB.getColumnModel().getColumn(3).setMaxWidth(1);
        masterTableB.getColumnModel().getColumn(4).setMinWidth(1);
        masterTableB.getColumnModel().getColumn(4).setPreferredWidth(1);
        masterTableB.getColumnModel().getColumn(4).setMaxWidth(1);

        saveButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome 2.png"))); // NOI18N
        saveButton.setText(bundle.getString("ENREGISTRER")); // NOI18N
        saveButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        saveButton.addActionListener(formListener);

        refreshButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome 2.png"))); // NOI18N
        refreshButton.setText(bundle.getString("ANNULER")); // NOI18N
        refreshButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        refreshButton.setName("refreshButton"); // NOI18N
        refreshButton.addActionListener(formListener);

        newButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome 2.png"))); // NOI18N
        newButton.setText(bundle.getString("AJOUTER")); // NOI18N
        newButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        newButton.addActionListener(formListener);

        deleteButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome 2.png"))); // NOI18N
        deleteButton.setText(bundle.getString("SUPPRIMER")); // NOI18N
        deleteButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        // READ binding from table to button: Supprimer is enabled only while masterTableB has a
        // selected element.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, masterTableB, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), deleteButton, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        deleteButton.addActionListener(formListener);

        jTextFieldHumiMin.setName("jTextFieldHumiMin"); // NOI18N
        // READ_WRITE binding: the field shows the selected entity's value, and edits are written
        // back into that entity. Save commits them and Refresh's rollback discards them; the max
        // and cost fields below follow the same pattern.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableB, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.fraissechagemaisHummin}"), jTextFieldHumiMin, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        // Caret updates run TestContentField; focus loss runs IsMax for the two humidity fields
        // and CoutIsHumiditeOk for the cost field.
        jTextFieldHumiMin.addCaretListener(formListener);
        jTextFieldHumiMin.addFocusListener(formListener);

        jTextFieldHumiMax.setName("jTextFieldHumiMax"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableB, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.fraissechagemaisHummax}"), jTextFieldHumiMax, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        jTextFieldHumiMax.addCaretListener(formListener);
        jTextFieldHumiMax.addFocusListener(formListener);

        jSeparator1.setName("jSeparator1"); // NOI18N

        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText(bundle.getString("MINIMUM")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N

        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText(bundle.getString("MAXIMUM")); // NOI18N
        jLabel3.setName("jLabel3"); // NOI18N

        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText(bundle.getString("HUMIDITÉ (%)")); // NOI18N
        jLabel4.setName("jLabel4"); // NOI18N

        jLabelCICTitle.setFont(new java.awt.Font("Arial", 1, 13));
        jLabelCICTitle.setForeground(new java.awt.Color(255, 255, 255));
        jLabelCICTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelCICTitle.setText(bundle.getString("SÉCHAGE GRAIN")); // NOI18N
        jLabelCICTitle.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLabelCICTitle.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabelCICTitle.setName("jLabelCICTitle"); // NOI18N

        jTextFieldPrix.setName("jTextFieldPrix"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableB, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.fraissechagemaisPrix}"), jTextFieldPrix, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        jTextFieldPrix.addCaretListener(formListener);
        jTextFieldPrix.addFocusListener(formListener);

        jLabel5.setFont(new java.awt.Font("Dialog", 0, 10));
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText(bundle.getString("COÛT DE SÉCHAGE : (€/T, POUR ATTEINDRE LE % D'HUMIDITÉ DE RÉFÉRENCE) ")); // NOI18N
        jLabel5.setName("jLabel5"); // NOI18N

        jLabelInfoHumiRef.setFont(new java.awt.Font("Serif", 2, 12));
        // Placeholder text, cleared by the constructor right after initComponents.
        jLabelInfoHumiRef.setText("jLabel1");
        jLabelInfoHumiRef.setName("jLabelInfoHumiRef"); // NOI18N

        jScrollPaneInfo.setBackground(new java.awt.Color(51, 51, 51));
        jScrollPaneInfo.setBorder(null);
        jScrollPaneInfo.setForeground(new java.awt.Color(255, 255, 255));
        jScrollPaneInfo.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPaneInfo.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        jScrollPaneInfo.setFocusable(false);
        jScrollPaneInfo.setName("jScrollPaneInfo"); // NOI18N
        jScrollPaneInfo.setOpaque(false);

        jTextPaneInfo.setBackground(new java.awt.Color(51, 51, 51));
        jTextPaneInfo.setEditable(false);
        jTextPaneInfo.setFont(new java.awt.Font("Monospaced", 0, 10));
        jTextPaneInfo.setForeground(new java.awt.Color(255, 255, 255));
        jTextPaneInfo.setAutoscrolls(false);
        jTextPaneInfo.setFocusable(false);
        jTextPaneInfo.setName("jTextPaneInfo"); // NOI18N
        jTextPaneInfo.setRequestFocusEnabled(false);
        jScrollPaneInfo.setViewportView(jTextPaneInfo);

        // GroupLayout fixes the initial positions; SetDimensions later moves the info pane and the
        // four buttons with setBounds.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addGap(189, 189, 189)
                                .addComponent(deleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(42, 42, 42)
                                .addComponent(refreshButton, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(39, 39, 39)
                                .addComponent(saveButton, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                .addComponent(masterScrollPaneCrop, javax.swing.GroupLayout.DEFAULT_SIZE, 202, Short.MAX_VALUE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(masterScrollPane, javax.swing.GroupLayout.PREFERRED_SIZE, 397, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addGroup(layout.createSequentialGroup()
                                        .addGap(10, 10, 10)
                                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                            .addComponent(jTextFieldPrix, javax.swing.GroupLayout.PREFERRED_SIZE, 45, javax.swing.GroupLayout.PREFERRED_SIZE)
                                            .addComponent(jLabel5, javax.swing.GroupLayout.PREFERRED_SIZE, 342, javax.swing.GroupLayout.PREFERRED_SIZE)
                                            .addComponent(jLabelInfoHumiRef, javax.swing.GroupLayout.PREFERRED_SIZE, 316, javax.swing.GroupLayout.PREFERRED_SIZE)))))))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(41, 41, 41)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(jLabel2)
                                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(jLabel3))
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(jTextFieldHumiMin, javax.swing.GroupLayout.PREFERRED_SIZE, 48, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(jTextFieldHumiMax, javax.swing.GroupLayout.PREFERRED_SIZE, 48, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addComponent(jSeparator1, javax.swing.GroupLayout.PREFERRED_SIZE, 125, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addGap(32, 32, 32)
                                .addComponent(jLabel4))))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(19, 19, 19)
                        .addComponent(newButton, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(157, 157, 157)
                        .addComponent(jLabelCICTitle, javax.swing.GroupLayout.PREFERRED_SIZE, 296, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jScrollPaneInfo, javax.swing.GroupLayout.PREFERRED_SIZE, 589, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabelCICTitle, javax.swing.GroupLayout.PREFERRED_SIZE, 32, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(masterScrollPane, 0, 0, Short.MAX_VALUE)
                    .addComponent(masterScrollPaneCrop, javax.swing.GroupLayout.DEFAULT_SIZE, 162, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel4)
                    .addComponent(jLabel5))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jSeparator1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(5, 5, 5)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(jTextFieldHumiMin, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jTextFieldHumiMax, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel2)
                            .addComponent(jLabel3)))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jTextFieldPrix, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabelInfoHumiRef)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPaneInfo, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(newButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(deleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(saveButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(refreshButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        getAccessibleContext().setAccessibleName("Séchage grain");
        getAccessibleContext().setAccessibleDescription("Séchage grain");

        // Activates the button and text-field bindings collected in the group; the two table
        // bindings were bound individually above.
        bindingGroup.bind();
    }// </editor-fold>//GEN-END:initComponents

/**
 * One listener object serves every widget. Each callback compares the event source with the
 * panel's fields and forwards to the matching handler; sources with no handler are ignored.
 */
private class FormListener implements java.awt.event.ActionListener, java.awt.event.FocusListener, java.awt.event.MouseListener, javax.swing.event.CaretListener {
    FormListener() {}
    public void actionPerformed(java.awt.event.ActionEvent evt) {
        if (evt.getSource() == saveButton) {
            SechageGrainPanel.this.saveButtonActionPerformed(evt);
        }
        else if (evt.getSource() == refreshButton) {
            SechageGrainPanel.this.refreshButtonActionPerformed(evt);
        }
        else if (evt.getSource() == newButton) {
            SechageGrainPanel.this.newButtonActionPerformed(evt);
        }
        else if (evt.getSource() == deleteButton) {
            SechageGrainPanel.this.deleteButtonActionPerformed(evt);
        }
    }

    public void focusGained(java.awt.event.FocusEvent evt) {
    }

    public void focusLost(java.awt.event.FocusEvent evt) {
        if (evt.getSource() == jTextFieldHumiMin) {
            SechageGrainPanel.this.jTextFieldHumiMinFocusLost(evt);
        }
        else if (evt.getSource() == jTextFieldHumiMax) {
            SechageGrainPanel.this.jTextFieldHumiMaxFocusLost(evt);
        }
        else if (evt.getSource() == jTextFieldPrix) {
            SechageGrainPanel.this.jTextFieldPrixFocusLost(evt);
        }
    }

    /**
     * Only clicks reach the table handlers, so a selection changed with the keyboard triggers
     * neither a reload nor the enabling of the fields.
     */
    public void mouseClicked(java.awt.event.MouseEvent evt) {
        if (evt.getSource() == masterTableA) {
            SechageGrainPanel.this.masterTableAMouseClicked(evt);
        }
        else if (evt.getSource() == masterTableB) {
            SechageGrainPanel.this.masterTableBMouseClicked(evt);
        }
    }

    public void mouseEntered(java.awt.event.MouseEvent evt) {
    }

    public void mouseExited(java.awt.event.MouseEvent evt) {
    }

    public void mousePressed(java.awt.event.MouseEvent evt) {
    }

    public void mouseReleased(java.awt.event.MouseEvent evt) {
    }

    public void caretUpdate(javax.swing.event.CaretEvent evt) {
        if (evt.getSource() == jTextFieldHumiMin) {
            SechageGrainPanel.this.jTextFieldHumiMinCaretUpdate(evt);
        }
        else if (evt.getSource() == jTextFieldHumiMax) {
            SechageGrainPanel.this.jTextFieldHumiMaxCaretUpdate(evt);
        }
        else if (evt.getSource() == jTextFieldPrix) {
            SechageGrainPanel.this.jTextFieldPrixCaretUpdate(evt);
        }
    }
}

    /**
     * The size comparison detects an actual deletion: Cancel leaves list unchanged and nothing is
     * reloaded. Example: 10 rows and one deleted gives 9 ≠ 10, so Refresh runs, then
     * SetCurrentData recounts, resets the message and updates LimitMax.
     */
    private void deleteButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_deleteButtonActionPerformed
        if (deleteButton.isEnabled())
        {
            int before = list.size();
            Delete();
            if (list.size() != before) {
                Refresh();
                SetCurrentData();
            }
        }
    }//GEN-LAST:event_deleteButtonActionPerformed

    /**
     * At the limit, the unsaved changes are rolled back, the fields cleared and everything
     * disabled except Ajouter. Otherwise a blank row is added and focus moves to the minimum
     * humidity field.
     */
    private void newButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_newButtonActionPerformed

        if(LimitMax){//si le nombre d'enregistrements max imposé par l'interface est atteint (85 lignes possibles)
            javax.swing.JOptionPane.showMessageDialog (this, java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("VOUS AVEZ ATTEINT LE NOMBRE LIMITE D'ENREGISTREMENTS (85) POUR CETTE CULTURE."), java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("LIMITATION DES ENREGISTREMENTS"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
            Refresh();
            ReinitElements();
            EnableElements(false);
            newButton.setEnabled(true);
        }
        else{
            
            New();
            jTextFieldHumiMin.requestFocus();
        }
    }//GEN-LAST:event_newButtonActionPerformed

    /**
     * IsMax runs first and, because && short-circuits, CoutIsHumiditeOk runs only if it passed.
     * Then the min, max and cost fields must be non-empty, in that order, and only the first empty
     * one is reported. Min and max are parsed (a failure gives 0) and, with the crop id, handed to
     * FraisSechageMod.AuthorizeRecord; only a true result leads to Save. Example: min 15, max 20
     * for crop 3 with reference 14 passes both checks, and AuthorizeRecord(15.0, 20.0, 3) decides.
     */
    private void saveButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_saveButtonActionPerformed
        FraisSechageMod frsMod = new FraisSechageMod();//déclaration d'un outil de contrôle des plages de données
        LasyTools tool= new LasyTools();//déclaration d'un outil de conversion des valeur et correction des formats de nombres

        double MyMinValue =0,
                MyMaxValue =0;
        int idcrop=0;
        if (IsMax()==true && CoutIsHumiditeOk()==true)//ici, on vérifie que les interactions sur jTextFieldHumiMin et jTextFieldHumiMax sont permises, de même que l'humidité min par rapport à l'humidité de référence
        {

            if (jTextFieldHumiMin.getText().isEmpty()){//message d'avertissement si aucune valeur sur jTextFieldHumiMin
                javax.swing.JOptionPane.showMessageDialog (this, java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("VEUILLEZ SAISIR UNE VALEUR MINIMALE"), java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("INFORMATION MANQUANTE"), javax.swing.JOptionPane.DEFAULT_OPTION);
                jTextFieldHumiMin.requestFocus();
            }
            else if (jTextFieldHumiMax.getText().isEmpty()){//message d'avertissement si aucune valeur sur jTextFieldHumiMax
                javax.swing.JOptionPane.showMessageDialog (this, java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("VEUILLEZ SAISIR UNE VALEUR MAXIMALE"), java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("INFORMATION MANQUANTE"), javax.swing.JOptionPane.DEFAULT_OPTION);
                jTextFieldHumiMax.requestFocus();
            }
            else if (jTextFieldPrix.getText().isEmpty()){//message d'avertissement si aucune valeur sur jTextFieldPrix
                javax.swing.JOptionPane.showMessageDialog (this, java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("VEUILLEZ SAISIR UNE VALEUR POUR LE CHAMPS [COÛT SÉCHAGE]"), java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("INFORMATION MANQUANTE"), javax.swing.JOptionPane.DEFAULT_OPTION);
                jTextFieldPrix.requestFocus();
            }
            else{
                try
                {
                    MyMinValue = tool.SetAsABigdouble(jTextFieldHumiMin.getText());
                }
                catch(NullPointerException|java.text.ParseException ext) {
                    MyMinValue=0;
                }

                try
                {
                    MyMaxValue = tool.SetAsABigdouble(jTextFieldHumiMax.getText());
                }
                catch(NullPointerException|java.text.ParseException ext) {
                    MyMaxValue=0;
                }

                try
                {
                    // Same hidden column 1 as in New; with no selection idcrop stays 0 and
                    // AuthorizeRecord receives 0.
                    idcrop = tool.SetAsA_Int(masterTableA.getValueAt(masterTableA.getSelectedRow(), 1).toString());//je récupère l'id de la culture
                }
                catch(NullPointerException|ArrayIndexOutOfBoundsException|java.text.ParseException ext) {
                    idcrop=0;
                }

                if (frsMod.AuthorizeRecord(MyMinValue, MyMaxValue, idcrop))//si la plage de données minimum/maximum donnée par l'utilisateur est autorisée
                {
                    // On success these repeat the reload Save already did; in every case, Refresh
                    // leaves an active transaction and the crop's rows as stored.
                    Save();
                    Refresh();
                    SetCurrentData();

                }
                else
                {
                    // A rejected range: the dialog is shown, the rollback drops the unsaved row or
                    // edits, the fields are blanked, and only Ajouter stays enabled.
                    javax.swing.JOptionPane.showMessageDialog (this, java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("LA PLAGE DE DONNÉE (MINIMALE/MAXIMALE) RENSEIGNÉE EST INCORRECTE"), java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("INFORMATION INCOHÉRENTE"), javax.swing.JOptionPane.DEFAULT_OPTION);
                    Refresh();
                    ReinitElements();
                    EnableElements(false);
                    newButton.setEnabled(true);//je réactive le bouton ajouter
                }
            }
        }
    }//GEN-LAST:event_saveButtonActionPerformed

    private void masterTableBMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_masterTableBMouseClicked
        // The field bindings already follow the selection; the click only makes the fields and
        // buttons usable.
        EnableElements(true);
    }//GEN-LAST:event_masterTableBMouseClicked

    private void masterTableAMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_masterTableAMouseClicked

        // Fields are cleared first, then SetCurrentData reloads the clicked crop; its Refresh also
        // rolls back any unsaved edits from the previous crop.
        ReinitElements();
        SetCurrentData();
    }//GEN-LAST:event_masterTableAMouseClicked

    private void refreshButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_refreshButtonActionPerformed
        // This is the Cancel action (its label comes from the ANNULER key): rollback and reload of
        // the current crop's rows. AjustElements is not called, so the message and LimitMax keep
        // their last values.
        Refresh();
        ReinitElements();
        EnableElements(false);
        newButton.setEnabled(true);//je réactive le bouton ajouter
    }//GEN-LAST:event_refreshButtonActionPerformed

    private void jTextFieldHumiMaxCaretUpdate(javax.swing.event.CaretEvent evt) {//GEN-FIRST:event_jTextFieldHumiMaxCaretUpdate
        // The three caret handlers all run the same full check of every field; TestContentField
        // does not depend on which field fired.
        TestContentField();
    }//GEN-LAST:event_jTextFieldHumiMaxCaretUpdate

    private void jTextFieldHumiMinCaretUpdate(javax.swing.event.CaretEvent evt) {//GEN-FIRST:event_jTextFieldHumiMinCaretUpdate
        TestContentField();
    }//GEN-LAST:event_jTextFieldHumiMinCaretUpdate

    private void jTextFieldHumiMinFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldHumiMinFocusLost
        // Leaving either humidity field runs IsMax, which recolours both fields; the dialog
        // appears only when it returns false.
        if (IsMax()==false)
        {//Zone de signal d'alerte pour informer l'utilisateur des incohérences rentrées par l'utilisateur
            String msg =java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("L'HUMIDITÉ MAXIMUM DOIT ÊTRE SUPÉRIEURE OU ÉGALE À L'HUMIDITÉ MINIMUM");
            javax.swing.JOptionPane.showMessageDialog (this, msg, java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("INFORMATION ERRONÉE"), javax.swing.JOptionPane.DEFAULT_OPTION);
        }
    }//GEN-LAST:event_jTextFieldHumiMinFocusLost

    private void jTextFieldHumiMaxFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldHumiMaxFocusLost
        if (IsMax()==false)
        {//Zone de signal d'alerte pour informer l'utilisateur des incohérences rentrées par l'utilisateur
            String msg =java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("L'HUMIDITÉ MAXIMUM DOIT ÊTRE SUPÉRIEURE OU ÉGALE À L'HUMIDITÉ MINIMUM");
            javax.swing.JOptionPane.showMessageDialog (this, msg, java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("INFORMATION ERRONÉE"), javax.swing.JOptionPane.DEFAULT_OPTION);
        }
    }//GEN-LAST:event_jTextFieldHumiMaxFocusLost

    private void jTextFieldPrixCaretUpdate(javax.swing.event.CaretEvent evt) {//GEN-FIRST:event_jTextFieldPrixCaretUpdate
        TestContentField();
    }//GEN-LAST:event_jTextFieldPrixCaretUpdate

    private void jTextFieldPrixFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPrixFocusLost
        // Leaving the cost field re-runs the reference check on the minimum; the result is
        // ignored, and only its dialog, colours and label take effect.
        CoutIsHumiditeOk();
    }//GEN-LAST:event_jTextFieldPrixFocusLost



    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton deleteButton;
    /**
     * The panel's only EntityManager; every query, persist, remove, merge, refresh and transaction
     * in this class goes through it.
     */
    private javax.persistence.EntityManager entityManager;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabelCICTitle;
    private javax.swing.JLabel jLabelInfoHumiRef;
    private javax.swing.JScrollPane jScrollPaneInfo;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTextField jTextFieldHumiMax;
    private javax.swing.JTextField jTextFieldHumiMin;
    private javax.swing.JTextField jTextFieldPrix;
    private javax.swing.JTextPane jTextPaneInfo;
    /**
     * Observable list bound to masterTableB and to the field bindings through the selected row; it
     * is only ever changed in place.
     */
    private java.util.List<Fraissechagemais> list;
    private java.util.List<Crop> listcrop;
    private javax.swing.JScrollPane masterScrollPane;
    private javax.swing.JScrollPane masterScrollPaneCrop;
    private javax.swing.JTable masterTableA;
    private javax.swing.JTable masterTableB;
    private javax.swing.JButton newButton;
    /**
     * Replaced by SetTableData for each crop load and re-run by every Refresh.
     */
    private javax.persistence.Query query;
    private javax.persistence.Query querycrop;
    private javax.swing.JButton refreshButton;
    private javax.swing.JButton saveButton;
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
    // End of variables declaration//GEN-END:variables

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Nimbus is used when installed, otherwise the default look and feel stays; each failure
        // is only logged and the panel is still shown.
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(SechageGrainPanel.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(SechageGrainPanel.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(SechageGrainPanel.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(SechageGrainPanel.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        
        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                javax.swing.JFrame frame = new javax.swing.JFrame();
                // The panel is built on the event thread, so its EntityManager and first
                // transaction are created there; pack then sizes the frame from the layout's
                // preferred sizes.
                frame.setContentPane(new SechageGrainPanel());
                frame.setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
                frame.pack();
                frame.setVisible(true);
            }
        });
    }

}
