package Interfaces;
import DataBase.Ar;
import DataBase.Argilecl;
import DataBase.Arview;
import DataBase.Ax;
import DataBase.Calcairecl;
import DataBase.Detailpesticides;
import DataBase.Pesticides;
import DataBase.Pesticidetype;
import java.beans.Beans;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.RollbackException;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import modules.IphyMod;
import modules.LasyTools;
import modules.MactActiveMod;

@SuppressWarnings("serial")
public final class ParametreJFrame extends JFrame {

     ResourceBundle bundle = ResourceBundle.getBundle("Interfaces/resources/ParametresBundle");
     Pesticides MyIpest;
     int IdIphyDetail = 0;
     int idTypIpestMatAct = 0;

     int IdAr;
     boolean AddAr = false;
     javax.persistence.Query queryIpest;
     private javax.persistence.Query queryIpestDetail;
     String UnitIpestMatAct = "";
     List<Pesticides> listIpest;
     private List<Detailpesticides> listIpestDetail;
     private List<Ax> listAx;
     private List<Ar> listAr;
     private List<Arview> listArView;
     List<Object> ArgileListID = new ArrayList<>();
     List<Object> CalcaireListID = new ArrayList<>();
     LasyTools Tool = new LasyTools();
     public void savePesticide() {
        try {
            // The entity manager always keeps a transaction open. Each commit is followed at once
            // by begin so later edits and refreshes have one to work in.
            entityManager.merge(MyIpest);
            entityManager.getTransaction().commit();
            entityManager.getTransaction().begin();
            // This writes the price text into the selected table row before the type is set and
            // committed.
            SetIpestPrice();
            SetIdTypeIphyMatAct();
            // The pesticide is looked up again by IdIphyDetail, so the type goes on the managed
            // instance and not on MyIpest.
            Pesticides P = entityManager.find(Pesticides.class, IdIphyDetail);
            P.setPesticidetype(entityManager.find(Pesticidetype.class, idTypIpestMatAct));
            entityManager.getTransaction().commit();
            entityManager.getTransaction().begin();
        } catch (RollbackException rex) {
            // A failed commit leaves no transaction, so one is begun before the list entities are
            // merged back. The list then holds managed copies.
            entityManager.getTransaction().begin();
            List<Pesticides> merged = new ArrayList<>(listIpest.size());
            for (Pesticides p : listIpest) {
                merged.add(entityManager.merge(p));
            }
            listIpest.clear();
            listIpest.addAll(merged);
        }
    }

    ///==========================================================================
    
    /*
     Cette fonction permet de mettre à jour le pesticide en cours de modification 
     Elle est différente de la fonction savePesticide car elle utilise le formulaire afin de modifier les champs du pesticide. Elle retrouve donc le pesticide en cours de modification par son ID
     */
    public void UpdatePesticide() throws ParseException {
        String NameP = "";
        try {
            SetIpestPrice();
            SetIdTypeIphyMatAct();
            Pesticides P = entityManager.find(Pesticides.class, IdIphyDetail);
            P.setPesticidetype(entityManager.find(Pesticidetype.class, idTypIpestMatAct));
            //UPDATE NAME
            try {
                // If the name field gives null, NameP stays "" and that empty name is still passed
                // to AddNew_IphyNameForMatActive.
                NameP = PesticideMatActField.getText().toString();
                P.setNompesticide(NameP);
            } catch (NullPointerException ex) {
                NameP = "";
                System.out.println("nom pesticide null");
            }
            // Correspondant nom iphy matact
            MactActiveMod ToolMatAct = new MactActiveMod();
            ToolMatAct.AddNew_IphyNameForMatActive(IdIphyDetail, NameP);
            //UPDATE PRIX
            try {
                String Price = prixIpestField.getText().toString();
                // A ParseException from the price escapes to the caller. The name and type already
                // set on P stay pending in the open transaction.
                double Px = Tool.SetAsAdouble(Price);
                P.setPrix(Px);
            } catch (NullPointerException ex) {
                System.out.println("prix pesticide null");
            }
            P.setClassetnx(jCBoxclassetnxIpest.getSelectedItem().toString());
            try {
                // An empty selection is stored as null, and no selection at all is stored as the
                // bundle's "NON" text.
                if (jCBoxlargespectre.getSelectedItem().toString().isEmpty()) {
                    P.setLargespectre(null);
                } else {
                    P.setLargespectre(jCBoxlargespectre.getSelectedItem().toString());
                }
            } catch (NullPointerException ex) {
                P.setLargespectre(bundle.getString("NON"));
            }
            entityManager.merge(P);
            entityManager.getTransaction().commit();
            entityManager.getTransaction().begin();
        } catch (RollbackException rex) {
            entityManager.getTransaction().begin();
            List<Pesticides> merged = new ArrayList<>(listIpest.size());
            for (Pesticides p : listIpest) {
                merged.add(entityManager.merge(p));
            }
            listIpest.clear();
            listIpest.addAll(merged);
        }
    }

    ///==========================================================================
    
    /*
     Cette fonction permet de supprimer un pesticide de la base de données
     */
    public void deletePesticide() {
        int[] selected = masterTableIpest.getSelectedRows();
        List<Pesticides> toRemove = new ArrayList<>(selected.length);
        for (int idx = 0; idx < selected.length; idx++) {
            // The selected rows are view indexes. Converting them to model indexes picks the right
            // list entry when the table is sorted or filtered.
            Pesticides p = listIpest.get(masterTableIpest.convertRowIndexToModel(selected[idx]));
            toRemove.add(p);
            // The entity is found again by id before removal, because remove only accepts a
            // managed instance.
            entityManager.remove(entityManager.find(Pesticides.class, p.getIdpest()));
        }
        // Rows are taken out of the list only after the loop, so the indexes stay valid while it
        // runs. With no selection, it just commits and begins again.
        listIpest.removeAll(toRemove);
        entityManager.getTransaction().commit();
        entityManager.getTransaction().begin();
    }

    ///==========================================================================
     
    private void DefaultIpestMactActUnit() {
        uniteIpestMatActField.removeAllItems();
        // The blank first entry stands for no unit, which VerifMatActField reports as missing.
        uniteIpestMatActField.addItem("");
        uniteIpestMatActField.addItem("g/l");
        uniteIpestMatActField.addItem("g/kg");
        uniteIpestMatActField.setSelectedIndex(0);
    }

//===================================================================================================
    /*Cette fonction retrouve l'identifiant du type de pesticide sélectionné dans la combobox
     */

    public void SetIdTypeIphyMatAct() {
        IphyMod Iphy = new IphyMod();
        String TypNom = "";
        try {
            TypNom = jCBoxTypIpestMatact.getSelectedItem().toString();
            // If nothing is selected, idTypIpestMatAct keeps its previous value.
            idTypIpestMatAct = Iphy.GetIdTypPestByName(TypNom);
        } catch (NullPointerException ex) {
            TypNom = "";
        }
    }

    //==========================================================================
    /*
     Cette fonction permet de mettre à jour le prix du pesticide dans la ligne sélectionnée de la table
     */
    public void SetIpestPrice() {
        int row = 0;
        String PrixIpest = "";
        try {
            PrixIpest = prixIpestField.getText().toString();
        } catch (NullPointerException ex) {
            PrixIpest = "";
        }
        // The price is written only when a row is selected and the text is not empty.
        if ((masterTableIpest.getSelectedRow() != -1) && (!PrixIpest.equals(""))) {
            row = masterTableIpest.getSelectedRow();
            // setValueAt takes view coordinates. Column 1 receives the raw text, not a parsed
            // number.
            masterTableIpest.setValueAt(PrixIpest, row, 1);
        }
    }

    //==========================================================================
    /*
     Cette fonction permet de vérifier que tous les champs importants relatifs aux pesticides sont remplis
     */
    public boolean VerifIpestDetailField() {
        String PesticideMatAct = "";
        String prixIpest = "";
        String classetnxIpest = "";
        String MsgAlert = "";
        int countNull = 0;
        boolean MissingField = false;
        String TyP = "";
        try {
            TyP = jCBoxTypIpestMatact.getSelectedItem().toString();
            // The type is lower-cased and trimmed, so the bundle's HERBICIDE and ADJUVANT texts
            // must be lower-case to match.
            TyP = TyP.toLowerCase();
            TyP = TyP.trim();
        } catch (NullPointerException ex) {
            TyP = "";
        }
        //=============================
        try {
            PesticideMatAct = PesticideMatActField.getText().toString();
            if (PesticideMatAct.equals("")) {
                countNull++;
            }
        } catch (NullPointerException ex) {
            PesticideMatAct = "";
            countNull++;
        }
        //==================
        try {
            prixIpest = prixIpestField.getText().toString();
            if (prixIpest.equals("")) {
                countNull++;
            }
        } catch (NullPointerException ex) {
            prixIpest = "";
            countNull++;
        }
        //==================
        if (TyP.equals(bundle.getString("HERBICIDE"))) {
            try {
                classetnxIpest = jCBoxclassetnxIpest.getSelectedItem().toString();
                if (classetnxIpest.equals("")) {
                    countNull++;
                }
            } catch (NullPointerException ex) {
                classetnxIpest = "";
                countNull++;
            }
        }
        if (countNull != 0) {
            // One missing field gives a single phrase such as "please fill in the price". Two or
            // more give a heading followed by "- name", "- price" entries.
            if (countNull == 1) {
                MsgAlert = bundle.getString("VEUILLEZ RENSEIGNER ");
            } else {
                MsgAlert = bundle.getString("LES CHAMPS SUIVANTS DOIVENT ÊTRE RENSEIGNÉS");
            }
            if (PesticideMatAct.equals("")) {
                if (countNull == 1) {
                    MsgAlert = MsgAlert + bundle.getString("LE NOM DU PESTICIDE");
                } else {
                    MsgAlert = MsgAlert + bundle.getString("- NOM DU PESTICIDE");
                }
                PesticideMatActField.requestFocus();
            }
            if (prixIpest.equals("")) {
                if (countNull == 1) {
                    MsgAlert = MsgAlert + bundle.getString("LE PRIX DU PESTICIDE");
                } else {
                    MsgAlert = MsgAlert + bundle.getString("- PRIX DU PESTICIDE");
                }
                // When both fields are empty, this later requestFocus wins and the price field
                // ends up focused.
                prixIpestField.requestFocus();
            }
            if (classetnxIpest.equals("") && (!TyP.equals(bundle.getString("ADJUVANT")))) {
                if (countNull == 1) {
                    MsgAlert = MsgAlert + bundle.getString("LA CLASSE TNX");
                } else {
                    MsgAlert = MsgAlert + bundle.getString("- CLASSE TNX");
                }
            }
            JOptionPane.showMessageDialog(ParametreJFrame.this, MsgAlert, bundle.getString("CHAMPS MANQUANTS"), JOptionPane.PLAIN_MESSAGE);
            MissingField = true;
        } else {
            MissingField = false;
        }
        return MissingField;
    }

    //==========================================================================
    /*
     Cette fonction permet de vérifier que les champs importants relatifs à la matière active sont remplis
     */
    public boolean VerifMatActField() {
        String MatactIpest = "";
        String dosageIpest = "";
        String uniteIpestMatActVar = "";
        String MsgAlert = "";
        int countNull = 0;
        boolean MissingField = false;
        //=============================
        try {
            MatactIpest = jCBoxMatactIpest.getSelectedItem().toString();
            if (MatactIpest.equals("")) {
                countNull++;
            }
        } catch (NullPointerException ex) {
            MatactIpest = "";
            countNull++;
        }
        //==================
        try {
            dosageIpest = dosageIpestField.getText().toString();
            if (dosageIpest.equals("")) {
                countNull++;
            }
        } catch (NullPointerException ex) {
            dosageIpest = "";
            countNull++;
        }
        //==================
        try {
            uniteIpestMatActVar = uniteIpestMatActField.getSelectedItem().toString();
            if (uniteIpestMatActVar.equals("")) {
                countNull++;
            }
        } catch (NullPointerException ex) {
            uniteIpestMatActVar = "";
            countNull++;
        }
        if (countNull != 0) {
            if (countNull == 1) {
                MsgAlert = bundle.getString("VEUILLEZ RENSEIGNER ");
            } else {
                MsgAlert = bundle.getString("LES CHAMPS SUIVANTS DOIVENT ÊTRE RENSEIGNÉS :");
            }
            if (MatactIpest.equals("")) {
                if (countNull == 1) {
                    MsgAlert = MsgAlert + bundle.getString("LE NOM DE LA MATIÈRE ACTIVE");
                } else {
                    MsgAlert = MsgAlert + bundle.getString("- NOM DE LA MATIÈRE ACTIVE");
                }
            }
            if (dosageIpest.equals("")) {
                if (countNull == 1) {
                    MsgAlert = MsgAlert + bundle.getString("LE DOSAGE");
                } else {
                    MsgAlert = MsgAlert + bundle.getString("- DOSAGE");
                }
            }
            if (uniteIpestMatActVar.equals("")) {
                if (countNull == 1) {
                    MsgAlert = MsgAlert + bundle.getString("L'UNITÉ DE LA MATIÈRE");
                } else {
                    MsgAlert = MsgAlert + bundle.getString("- UNITÉ DE LA MATIÈRE ACTIVE");
                }
            }
            JOptionPane.showMessageDialog(ParametreJFrame.this, MsgAlert, bundle.getString("CHAMPS MANQUANTS"), JOptionPane.PLAIN_MESSAGE);
            MissingField = true;
        } else {
            MissingField = false;
        }
        return MissingField;
    }

    //==========================================================================
    /*
     Cette fonction permet de dévérouiller les champs relatifs aux informations générales des pesticides (composant du panel informations pesticides)
     */
    private void SetFreesePestidesDet(boolean Statut) {
        PesticideMatActField.setEnabled(Statut);
        prixIpestField.setEnabled(Statut);
        jCBoxclassetnxIpest.setEnabled(Statut);
        String TyP = "";
        try {
            TyP = jCBoxTypIpestMatact.getSelectedItem().toString();
            // Unlike VerifIpestDetailField, the type is not trimmed here before comparing with
            // HERBICIDE.
            TyP = TyP.toLowerCase();
        } catch (NullPointerException ex) {
            TyP = "";
        }
        if (TyP.equals(bundle.getString("HERBICIDE"))) {
            // For herbicides, wide spectrum is enabled whatever Statut is. For other types it is
            // reset to the first item and locked, which requires the combo to hold at least one
            // item.
            jCBoxlargespectre.setEnabled(true);
        } else {
            jCBoxlargespectre.setSelectedIndex(0);
            jCBoxlargespectre.setEnabled(false);
        }
        saveButtonIpest.setEnabled(Statut);
        deleteButtonIpest.setEnabled(Statut);
    }

    //==========================================================================
    /*
     Cette fonction permet de dévérouiller les champs relatifs aux matières actives (composant du panel informations pesticides)
     */
    private void SetFreesePestidesMatAct(boolean Statut) {
        jCBoxMatactIpest.setEnabled(Statut);
        dosageIpestField.setEnabled(Statut);
        uniteIpestMatActField.setEnabled(Statut);
        AddMatActButton.setEnabled(Statut);
        RemoveButtonIpest.setEnabled(Statut);
    }

    //==========================================================================
    /*
     Cette fonction rafraichit la liste des matières actives du pesticide sélectionné
     */

    private void refreshIpestDet() {
        // Rolling back discards every uncommitted change in the shared entity manager, not just
        // detail rows. It needs an active transaction, which the commit-then-begin pattern
        // elsewhere keeps open.
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();
        // IdIphyDetail is an int, so joining it into the JPQL text needs no quoting.
        queryIpestDetail = entityManager.createQuery("SELECT d FROM Detailpesticides d WHERE d.pesticides.idpest=" + IdIphyDetail);
        Collection data = queryIpestDetail.getResultList();
        for (Object entity : data) {
            // Refresh overwrites cached entity state with database values, so earlier discarded
            // edits do not reappear.
            entityManager.refresh(entity);
        }
        // The same list object is cleared and refilled, so anything holding a reference to it sees
        // the new rows.
        listIpestDetail.clear();
        listIpestDetail.addAll(data);
    }

    //==========================================================================
    /*
     Cette fonction rafraichit la liste des pesticides proposés (jTAble)
     */

    private void refreshIpest() {
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();
        queryIpest = entityManager.createQuery("SELECT p FROM Pesticides p ORDER BY p.nompesticide");
        Collection data = queryIpest.getResultList();
        for (Object entity : data) {
            entityManager.refresh(entity);
        }
        listIpest.clear();
        listIpest.addAll(data);
    }

    //==========================================================================
    /*
     Cette fonction initialise la liste des matières actives (liste déroulante)
     */
    private void InitMatActComboList() {
        jCBoxMatactIpest.removeAllItems();
        // The blank first entry keeps any real active matter from being selected by default.
        jCBoxMatactIpest.addItem("");
        List<Object> MatActList = entityManager.createQuery("SELECT DISTINCT a.name FROM Activematter a ORDER BY a.name").getResultList();
        if (!MatActList.isEmpty()) {
            for (Object Cr : MatActList) {
                jCBoxMatactIpest.addItem(Cr);
            }
        }
        jCBoxMatactIpest.setSelectedIndex(0);
    }

    //==========================================================================
    /*
     Cete fonction permet d'initialiser la liste des matière active en fonction du pesticides séléctionné dans la jTable
     */
    private void InitDetailIpestList(String Pesticide) {
        int count = 0;
        boolean ValeurIsNull = false;
        String NomPesticide = "";
        UnitIpestMatAct = "";
        try {
            // Each accented é or è becomes the LIKE wildcard %, so "pyréthrine" is matched as
            // "pyr%thrine" and may also match other names with any text in that place.
            NomPesticide = Pesticide.replace("é", "%");
            NomPesticide = NomPesticide.replace("è", "%");
        } catch (NullPointerException ex) {
            ValeurIsNull = true;
        }
        if (ValeurIsNull) {
            // With no pesticide name, the query filters on iddetailpest = -1 instead of matching
            // by name.
            queryIpestDetail = entityManager.createQuery("SELECT d FROM Detailpesticides d WHERE d.iddetailpest = -1");
        } else {
            queryIpestDetail = entityManager.createQuery("SELECT d FROM Detailpesticides d WHERE d.nompesticide LIKE :nomPesticide");
            queryIpestDetail.setParameter("nomPesticide", NomPesticide);
        }
        List<Detailpesticides> MatActList = queryIpestDetail.getResultList();
        RemoveButtonIpest.setEnabled(false);
        if (!MatActList.isEmpty()) {
            for (Detailpesticides Cr : MatActList) {
                try {
                    UnitIpestMatAct = Cr.getUnite();
                } catch (NullPointerException ex) {
                    UnitIpestMatAct = "";
                }
                // The unit combo is set once per matching row, so the last row's unit is the one
                // left selected.
                uniteIpestMatActField.setSelectedItem(UnitIpestMatAct);
            }
        }
        AddMatActButton.setEnabled(true);
        // The message shows the name after the % substitution, or an empty name when none was
        // given.
        jTextAreaInfoMatAct.setText(bundle.getString("AJOUTER UNE MATIÈRE ACTIVE AU PESTICIDE '") + NomPesticide + bundle.getString("À L'AIDE DU MENU CI-DESSOUS"));
    }

    //==========================================================================
    /*
     Initialiser la liste des types (combobox) de matière active des pesticides
     */
    private void InitListTypIpestMatAct() {
        jCBoxTypIpestMatact.removeAllItems();
        List<Object> IphyList = entityManager.createQuery("SELECT p.nomtypepest FROM Pesticidetype p ORDER BY p.nomtypepest").getResultList();
        if (!IphyList.isEmpty()) {
            for (Object IphyT : IphyList) {
                jCBoxTypIpestMatact.addItem(IphyT);
            }
        }
        // setSelectedIndex(0) throws IllegalArgumentException when no pesticide types exist.
        jCBoxTypIpestMatact.setSelectedIndex(0);
    }
    
    //==========================================================================
    /*Cete fonction permet de sauvegarder un axe (culture) dans la base de données après avoir été modifié dans le formulaire */
    private void SaveAx() {
        try {
            // This commits every pending change in the entity manager, including those made
            // through other lists.
            entityManager.getTransaction().commit();
            entityManager.getTransaction().begin();
        } catch (RollbackException rex) {
            entityManager.getTransaction().begin();
            List<Ax> merged = new ArrayList<>(listAx.size());
            for (Ax a : listAx) {
                merged.add(entityManager.merge(a));
            }
            listAx.clear();
            listAx.addAll(merged);
        }
    }

    //==========================================================================  
    /*Cete fonction permet de créer un axe (culture) dans la base de données */
    private void NewAx() {
        Ax a = new Ax();
        // The new entity is only persisted here. It reaches the database on the next commit.
        entityManager.persist(a);
        listAx.add(a);
        // The new entity is appended, so it is the last row of the list.
        int row = listAx.size() - 1;
        masterTableAx.setRowSelectionInterval(row, row);
        masterTableAx.scrollRectToVisible(masterTableAx.getCellRect(row, 0, true));
    }

    //==========================================================================
    /*Cete fonction permet de supprimer un axe (culture) dans la base de données */
    private void DeleteAx() {
        int[] selected = masterTableAx.getSelectedRows();
        List<Ax> toRemove = new ArrayList<>(selected.length);
        for (int idx = 0; idx < selected.length; idx++) {
            Ax a = listAx.get(masterTableAx.convertRowIndexToModel(selected[idx]));
            toRemove.add(a);
            // The list instance is removed directly, so it must still be managed by this entity
            // manager.
            entityManager.remove(a);
        }
        listAx.removeAll(toRemove);
        entityManager.getTransaction().commit();
        entityManager.getTransaction().begin();
    }

    //==========================================================================
    /*Cette fonction permet dévérouiller les champs relatifs à un 'Ax'*/
    private void SetFreeseAx(boolean Statut) {
        cropabrevField.setEnabled(Statut);
        startyieldField.setEnabled(Statut);
        endyieldField.setEnabled(Statut);
        valeurField.setEnabled(Statut);
        jCBoxDevResAx.setEnabled(Statut);
        saveButtonAx.setEnabled(Statut);
        deleteButtonAx.setEnabled(Statut);
    }

    //==========================================================================
    /*
    Cette fonction rafraichit la liste des axes (cultures)
    */
    private void refreshAx() {
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();
        queryAx = entityManager.createQuery("SELECT a FROM Ax a");
        Collection data = queryAx.getResultList();
        for (Object entity : data) {
            entityManager.refresh(entity);
        }
        listAx.clear();
        listAx.addAll(data);
    }

    //==========================================================================
    /*Cette fonction permet de sauvegarder la liaison entre les classes argiles et calcaires après avoir été modifié dans le formulaire */

    private void SaveAr() {
        // At design time no transaction is started. Otherwise one is begun only when none is
        // active.
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        // Combo indexes are turned into ids through ArgileListID and CalcaireListID, which are
        // filled in the same order as the combos.
        int LimestoneId = returnClLimestoneId(jComboBoxCalcaire.getSelectedIndex());
        int ClayId = returnClassClayId(jComboBoxArgile.getSelectedIndex());
        double ArVal = 0;
        try {
            ArVal = Tool.SetAsAdouble(limestoneField.getText());
        } catch (ParseException ex) {
            // On a parse error the failure is only logged and ArVal stays 0, which is then saved.
            Logger.getLogger(ParametreJFrame.class.getName()).log(Level.SEVERE, null, ex);
        }

        try {
            // When AddAr is false, the existing Ar whose id equals IdAr is updated. When it is
            // true, a new Ar is persisted instead.
            if (!AddAr) {
                for (Ar a2 : listAr) {
                    if (a2.getIdar() == IdAr) {
                        a2.setArgilecl(entityManager.find(Argilecl.class, ClayId));
                        a2.setCalcairecl(entityManager.find(Calcairecl.class, LimestoneId));
                        a2.setLimestone(ArVal);
                        entityManager.merge(a2);
                    }
                }
            } else {
                Ar a = new Ar();
                a.setArgilecl(entityManager.find(Argilecl.class, ClayId));
                a.setCalcairecl(entityManager.find(Calcairecl.class, LimestoneId));
                a.setLimestone(ArVal);
                entityManager.persist(a);
            }
            entityManager.getTransaction().commit();
            entityManager.getTransaction().begin();
        } catch (RollbackException rex) {
            entityManager.getTransaction().begin();
            // After a failed commit, the view rows in listArView are merged back, not listAr.
            List<Arview> merged = new ArrayList<>(listArView.size());
            for (Arview a : listArView) {
                merged.add(entityManager.merge(a));
            }
            listArView.clear();
            listArView.addAll(merged);
        }
    }
    //==========================================================================
    /*
    Cette fonction permet d'initialiser la liste (combo box) des classes d'argile 
    */

    private void initListArgile() {
        List<Argilecl> ArgileView = entityManager.createQuery("SELECT a FROM Argilecl a").getResultList();
        jComboBoxArgile.removeAllItems();
        // ArgileListID.get(i) holds the id of combo item i. Both are cleared and refilled together
        // to keep that pairing.
        ArgileListID.clear();
        for (Argilecl Acl : ArgileView) {
            // Each class is shown as "min - max".
            String ArgilClass = Acl.getPargilemin() + " - " + Acl.getPargilemax();
            jComboBoxArgile.addItem(ArgilClass);
            ArgileListID.add(Acl.getIdargile());
        }
    }
    //==========================================================================
    /*
    Cette fonction permet d'initialiser la liste (combo box) des classes de calcaire 
    */

    private void initListCalcaire() {
        List<Calcairecl> CalcaireView = entityManager.createQuery("SELECT c FROM Calcairecl c").getResultList();
        jComboBoxCalcaire.removeAllItems();
        // CalcaireListID.get(i) holds the id of combo item i, just as ArgileListID does for the
        // clay classes.
        CalcaireListID.clear();
        for (Calcairecl Ccl : CalcaireView) {
            String ArgilClass = Ccl.getPcalcairemin() + " - " + Ccl.getPcalcairemax();
            jComboBoxCalcaire.addItem(ArgilClass);
            CalcaireListID.add(Ccl.getIdcalcaire());
        }
    }

    //==========================================================================
    // Variables declaration - do not modify
    private JButton AddMatActButton;
    JTextField PesticideMatActField;
    private JButton RemoveButtonIpest;
    JTextField cropabrevField;
    private JButton deleteButtonAx;
    private JButton deleteButtonIpest;
    JTextField dosageIpestField;
    JComboBox jCBoxMatactIpest;
    private JTable masterTableAx;
    private JTable masterTableIpest;
    EntityManager entityManager;
    JComboBox jCBoxDevResAx;
    JTextField endyieldField;
    JTextField startyieldField;
    JComboBox jCBoxclassetnxIpest;
    JComboBox jCBoxlargespectre;
    JComboBox jComboBoxArgile;
    JComboBox jComboBoxCalcaire;
    JTextField prixIpestField;
    private javax.persistence.Query queryAx;
    private JButton saveButtonAx;
    private JButton saveButtonIpest;
    JTextArea jTextAreaInfoMatAct;
    JTextField limestoneField;
    JComboBox jCBoxTypIpestMatact;
    JComboBox uniteIpestMatActField;
    JTextField valeurField;


}
