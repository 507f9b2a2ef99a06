/*
 * Edits the single Sowing record linked to one Conduites entry through a Swing form backed by a
 * JPA entity manager. The two-argument constructor builds the widgets and fills the tool list,
 * then shows the conduite and crop names. InitSemisData then loads the stored sowing, or default
 * values, and sets AddSemis. SaveSemisData either inserts a new Sowing and registers it under
 * operation code 5, or updates the existing one. The delete button's text is the shared
 * unsaved-changes flag: edit handlers switch it to the reset label, while save, reset and the
 * close paths read it or restore it.
 */
package Interfaces;

import DataBase.Conduites;
import DataBase.Equipment;
import DataBase.Sowing;
import DataBase.Technicaloperations;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.Query;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JOptionPane;

import modules.CultureMod;
import modules.ItkMod;
import modules.LasyTools;
import modules.OutilMod;
import modules.SowingMod;

public class SemisFrame extends javax.swing.JFrame {
    /**
     * Shared equipment helper. It supplies the tool list, the default tool index, the name-to-id
     * lookup and the CalculCout check that SetCouts uses to decide whether costs apply.
     */
    OutilMod    Outil = new OutilMod();
    /**
     * Shared parsing and positioning helper for the whole frame; ControlDate and the two date
     * popup handlers create a local LasyTools that hides this field inside those methods.
     */
    LasyTools   Tool = new LasyTools();
    Query MyQuery;
    //Divers variables
    int ConduiteID;
    /**
     * Crop id passed in by the caller; it is read only to fetch the seed unit and the default seed
     * price in InitSemisData.
     */
    int idCulture;
    int IdOutil;
    /**
     * Id of the sowing shown in the form. InitSemisData points it at the kept record,
     * SaveSemisData sets it to the new id on insert, and DeleteSemis and updates act on whatever
     * it holds.
     */
    int idSm;
    /**
     * Density and seed cost as numbers. The focus and key handlers update them, and SaveSemisData
     * writes them as they are without re-reading the text fields, so they must track the visible
     * text.
     */
    double densite;
    double CoutSem;
    /**
     * Last parsed unit price, refreshed by the price focus handler and parsed again from the field
     * inside SaveSemisData.
     */
    double prix;
    //Couts
    double CoutEnergie; double CoutEco;
    /**
     * True when no stored sowing was found, so the next save inserts a new record with a fresh id
     * and links it to the conduite; SaveSemisData clears it after that insert so later saves
     * update the same record.
     */
    boolean AddSemis = false;
    boolean OnUpdate = false;
    /**
     * Set when the user cancels the unsaved-changes prompt in formWindowClosing; formWindowClosed
     * reads and clears it to show the frame again instead of closing the persistence objects.
     */
    boolean ExitMsg = false;
    
    
    //Declarations complementaire
    
    private javax.swing.JButton CloseButton;
    javax.swing.JTextField CoutSemField;
    javax.swing.JLabel CoutSemLabel;
    javax.swing.JTextField DensiteField;
    javax.swing.JLabel DensiteLabel;
    javax.swing.JTextArea JTextAreaInfoNode;
    javax.swing.JTextField ObjRendementField;
    javax.swing.JLabel ObjrendementLabel;
    javax.swing.JTextField PrixField;
    javax.swing.JLabel PrixLabel;
    javax.swing.JTextField UnitSemField;
    javax.swing.JLabel UnitSemLabel;
    private javax.swing.JButton deleteButton;
    /**
     * Created in initComponents and null at design time. Every read, save and delete goes through
     * it, and each write method begins a transaction only when none is already active.
     */
    private javax.persistence.EntityManager entityManager;
    private javax.persistence.EntityManagerFactory entityManagerFactory;
    javax.swing.JMenuItem exitMenuItem;
    javax.swing.JMenu fileMenu;
    javax.swing.JComboBox jComboBoxFusariose;
    javax.swing.JComboBox jComboBoxOutil;
    javax.swing.JComboBox jComboBoxTypeSem;
    javax.swing.JLabel jLabelControlDate;
    javax.swing.JLabel jLabelCurrentCdt;
    javax.swing.JLabel jLabelCurrentCrop;
    javax.swing.JLabel jLabelFusariose;
    javax.swing.JLabel jLabelTypSem;
    javax.swing.JTextPane jLabelWarning;
    javax.swing.JPanel jPanel1;
    javax.swing.JScrollPane jScrollPane1;
    javax.swing.JScrollPane jScrollPaneInfoNode;
    javax.swing.JComboBox jourField;
    javax.swing.JLabel jourLabel;
    /**
     * Observable list of Sowing entities, first filled with every sowing in initComponents.
     * InitSemisData replaces its content with the looked-up record, and both delete methods remove
     * the deleted rows from it.
     */
    java.util.List list;
    javax.swing.JMenuBar menuBar;
    javax.swing.JComboBox moisField;
    javax.swing.JLabel moisLabel;
    /**
     * Reused query. It starts as the all-sowings query and is overwritten by each delete method,
     * so refresh re-runs whichever query was assigned last.
     */
    private javax.persistence.Query query;
    javax.swing.JLabel rendementLabel1;
    private javax.swing.JButton saveButton;
    javax.swing.JMenuItem saveMenuItem;
    // Fin de la Declaration

    /**
     * MAIN CONSTRUCTOR
     */
    public SemisFrame() {
        // Only the widgets and the tool list are set up here. ConduiteID stays 0 and InitSemisData
        // is not run, so the designer lists and empty fields stay as built; main opens the frame
        // this way.
        initComponents();
        InitListOutil();
        jLabelWarning.setText(""); 
    }
    /**
     *
     * @param idcdt
     * @param idculture
     * @throws ParseException
     */
    public SemisFrame(int idcdt, int idculture) throws ParseException {
        // Order matters. initComponents creates the entity manager and widgets that every later
        // step uses, and InitListOutil must fill the tool combo before InitSemisData selects the
        // stored tool name in it.
        initComponents();
        InitListOutil();
        // Both ids must be set before AfficheCdtSelect and InitSemisData, which query by
        // ConduiteID and idCulture.
        ConduiteID=idcdt; 
        idCulture = idculture;
        // The position returned by CentreFrame replaces the platform placement requested in
        // initComponents.
        this.setLocation(Tool.CentreFrame(this));
        AfficheCdtSelect();
        // The harvest-date warning starts hidden; only ControlDate makes it visible.
        jLabelControlDate.setVisible(false);
        
        //Codes complemtaires
        ResourceBundle B = ResourceBundle.getBundle("Interfaces/resources/SemisBundle");
        // The seed-type and fusarium lists are replaced with the five and three strings from
        // SemisBundle, before InitSemisData selects the stored values in them. The designer lists
        // remain only in the no-arg constructor.
        jComboBoxTypeSem.setModel(new DefaultComboBoxModel<>(new String[]{B.getString("Type_semences1"), B.getString("Type_semences2"),B.getString("Type_semences3"),B.getString("Type_semences4"),B.getString("Type_semences5") }));
        jComboBoxFusariose.setModel(new DefaultComboBoxModel<>(new String[] { B.getString("fusariose1"),B.getString("fusariose2"),B.getString("fusariose3")}));
        // Loads the stored sowing or the defaults and disables save, so the form opens in its
        // unchanged state with the delete button text set to the delete label.
        InitSemisData();
        
        jLabelWarning.setText("");
    }
    /**
     * AfficheCdtSelect()
     */
    private void AfficheCdtSelect() {
        // The conduite name comes from entityManager.find, which returns null when no row has
        // ConduiteID, so the conduite must exist or getNomcdt throws. The crop name comes from
        // CultureMod using the same conduite id.
        CultureMod CropT = new CultureMod();
        jLabelCurrentCdt.setText(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("CONDUITE : ") + entityManager.find(Conduites.class,ConduiteID).getNomcdt());
        jLabelCurrentCrop.setText(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("CULTURE : ") + CropT.GetNameCultByIdCdt(ConduiteID));
    }
    /**
     * InitSemisData()
     */
    private void InitSemisData() throws ParseException {
        // Reloads the form from the database. When a sowing exists, it also cuts the conduite's
        // operations down to a single sowing. Both branches end with save disabled; AddSemis ends
        // false after loading a record and true after falling back to defaults.
        CultureMod CropTools  = new CultureMod();
        ItkMod ItkTool = new ItkMod();
        String OutilName = "";
        String UnitSem = CropTools.ReturnUnitSemence(idCulture);
        int LastSemisId = 0;
        // The sowing id is looked up through ItkMod with the conduite and code 5, the same code
        // SaveSemisData passes to AddNewOp when it registers a new sowing.
        idSm = ItkTool.getId_TillageSowingHarv(ConduiteID, 5);
        // The query text is the bundle string under that key with the id appended, so the result
        // holds at most the sowing with that id.
        List<Sowing> listSm = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("SELECT S FROM SOWING S WHERE S.ID = ") + idSm).getResultList();
        // The observable list is emptied and refilled so it mirrors only the record being edited.
        list.clear();
        list.addAll(listSm);
        UnitSemField.setText(UnitSem);
        deleteButton.setText(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("SUPPRIMER"));

        // The branch depends only on whether the looked-up sowing exists; an empty result goes to
        // the defaults branch below.
        if(!(listSm.isEmpty())){
            List<Technicaloperations> listItk = ItkTool.GetListOfOP(ConduiteID);
            List<Object> listElement = new ArrayList<>();
            int identifiantSemis;
        /*
        * Ne garder que le dernier semis de l'ITK, supprimer les autres
        */
        for (Technicaloperations Itk : listItk) {
            // Operations without a sowing are skipped. LastSemisId ends as the sowing id of the
            // last operation, in GetListOfOP order, that has one.
            if(Itk.getSowing() != null) {
                    LastSemisId=Itk.getSowing().getId();
                    // For operations carrying sowings 3, 7 and 9 in that order, listElement
                    // becomes [3, 7, 9] and LastSemisId ends at 9.
                    listElement.add(LastSemisId);
            }
        }
        
        // Each collected id other than LastSemisId is deleted. In the example above, sowings 3 and
        // 7 are removed and 9 is kept; an id equal to 9 that appears twice is skipped both times.
        for (int i = 0; i < listElement.size(); i++) {
            // The ids were stored boxed in a List<Object>, so each one is turned back into an int
            // through its text.
            identifiantSemis = Tool.SetAsA_Int(listElement.get(i).toString());
            if(identifiantSemis != LastSemisId){
                // Each call opens and commits its own transaction and disables the delete button;
                // the loop below enables the button again when it loads the kept record.
                DelSemisWithoutPromptMsg(identifiantSemis);
            }
        }  
            
            // Queries by LastSemisId, the kept record, and points idSm at it.
            idSm = LastSemisId;
            // The form is filled from this second query rather than the first result, because the
            // kept record may differ from the one found by the first lookup.
            listSm = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("SELECT S FROM SOWING S WHERE S.ID = ") + LastSemisId).getResultList();
            for (Sowing Sm : listSm) {
                // Restores the day combo to black text on a white background before its value is
                // set.
                jourField.setBackground(new java.awt.Color(255, 255, 255)); jourField.setForeground(new java.awt.Color(0, 0, 0));
                deleteButton.setEnabled(true);
                // Day and month are selected by their text, matching the "1".."31" and "1".."12"
                // items; a stored value outside those lists leaves the non-editable combo's
                // selection unchanged.
                jourField.setSelectedItem(Sm.getJour().toString());
                moisField.setSelectedItem(Sm.getMois().toString());
                try {
                    // A sowing with no equipment makes getIdequip() return null. The catch maps
                    // this to an empty name, which matches no item and so leaves the tool
                    // selection unchanged.
                    OutilName = Sm.getIdequip().getName();
                } catch (NullPointerException ex) {
                    OutilName = "";
                }
                jComboBoxOutil.setSelectedItem(OutilName);
                ObjRendementField.setText(Sm.getObjectifrdt().toString());
                // The stored strings are matched against the bundle lists set in the constructor;
                // a value missing from a list leaves that combo on its current item.
                jComboBoxFusariose.setSelectedItem(Sm.getVariete());
                jComboBoxTypeSem.setSelectedItem(Sm.getTypedesemoir());
                PrixField.setText(Sm.getPrixsemencesparha().toString()); 
                // The numeric fields are loaded as well as the text, because SaveSemisData writes
                // densite and CoutSem directly instead of parsing the fields again.
                densite = Sm.getDensite(); DensiteField.setText(Sm.getDensite().toString());
                CoutSem = Sm.getCoutsemencesha(); CoutSemField.setText(Sm.getCoutsemencesha().toString());
                // A loaded record means the next save updates it instead of inserting.
                AddSemis = false;
            }
        }else{
            // Index 0 selects day "1" and month "1" in the designer lists.
            jourField.setSelectedIndex(0); 
            moisField.setSelectedIndex(0);
            // The default tool is the index that Outil returns for the bundle string under the key
            // "SEMOIR 4 M".
            jComboBoxOutil.setSelectedIndex(Outil.GetOutilDefaultIndex(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("SEMOIR 4 M")));
            ObjRendementField.setText("");
            jComboBoxFusariose.setSelectedIndex(0); jComboBoxTypeSem.setSelectedIndex(0);
            // A new record starts with the crop's price from CultureMod; density and seed cost
            // start empty in the fields and at 0 in the matching numbers.
            PrixField.setText(""+CropTools.GetPriceCulture(idCulture));
            DensiteField.setText(""); densite = 0;
            CoutSemField.setText(""); CoutSem = 0;
            // There is no stored record yet, so delete is off and the next save inserts.
            deleteButton.setEnabled(false);
            jourField.requestFocus();
            AddSemis = true;
        }
        // Save stays off until an edit handler enables it.
        saveButton.setEnabled(false);
    }
    /**
     * InitListOutil()
     */
    private void InitListOutil() {
        // Fills the tool combo with equipment names in GetListOfOutil order. The combo is cleared
        // first, so repeated calls do not duplicate entries. With no equipment it stays empty with
        // a null selection, and SaveSemisData catches the resulting NullPointerException to use an
        // empty tool name.
        List<Equipment> OutilList = Outil.GetListOfOutil();
        jComboBoxOutil.removeAllItems();
        if(!(OutilList.isEmpty())){ 
            for(Equipment Eq :OutilList){jComboBoxOutil.addItem(Eq.getName());}
        }
    }
    /**
     * ControlDate()
     * @param j
     * @param m
     */
    private void ControlDate(int j, int m){
        // Compares a sowing day and month with this conduite's harvest date and shows the red
        // warning label when FirstDateIsEarly reports that the sowing is not earlier.
        LasyTools Tool = new LasyTools(); ItkMod ItkTool = new ItkMod();
        boolean Before=false;
        // j2 and m2 stay 0 when no operation carries a harvest, so the comparison then runs
        // against day 0 of month 0.
        int j2=0; int m2=0;
        
        List<Technicaloperations> listItk = ItkTool.GetListOfOP(ConduiteID);
        // When several operations carry a harvest, the last one in list order provides the date.
        for (Technicaloperations Itk : listItk) {if(Itk.getHarvesting() != null) {j2=Itk.getHarvesting().getJour();m2=Itk.getHarvesting().getMois();} }
        // Label visibility depends only on this result: false shows the warning and true hides it
        // again.
        Before=Tool.FirstDateIsEarly(j, m, j2, m2);
        if(Before==false){jLabelControlDate.setVisible(true); }else{jLabelControlDate.setVisible(false);
        }
    }
    /**
     * SaveSemisData()
     */
    private void SaveSemisData() throws ParseException {
        // Sm starts as a new entity and is replaced by the managed record in update mode.
        Sowing Sm = new Sowing();
        String OutilN = "";
        int IdCurrentSm = 0;
        double Bio=0.0;
        double Rdt=0.0;
        SowingMod SemisTools = new SowingMod(); 
        ItkMod ItkTool = new ItkMod();
        
        // Costs are recomputed first so CoutEnergie matches the tool and date currently selected
        // before it is written.
        SetCouts();
        // A transaction is begun only if none is open, because beginning an already active one
        // throws; at design time nothing is started.
        if (!java.beans.Beans.isDesignTime() && !entityManager.getTransaction().isActive()){
            entityManager.getTransaction().begin();
        }
        if(AddSemis==true){
            // A new id is one more than SowingMod's last sowing id. For example, a last id of 41
            // gives 42, which also becomes idSm so later deletes and updates target the new
            // record.
            IdCurrentSm = SemisTools.getLastSemisId()+1;
            Sm.setId(IdCurrentSm);
            idSm = IdCurrentSm;
        } else{Sm = entityManager.find(Sowing.class, idSm);}

        // Day and month are parsed from the combo text; text that cannot be parsed makes
        // SetAsA_Int throw ParseException, which the save handlers catch and log.
        Sm.setJour(Tool.SetAsA_Int(jourField.getSelectedItem().toString())); 
        Sm.setMois(Tool.SetAsA_Int(moisField.getSelectedItem().toString()));
        // An empty tool combo has a null selection, so toString throws; the catch turns this into
        // an empty name.
        try { OutilN = jComboBoxOutil.getSelectedItem().toString();} 
        catch(java.lang.NullPointerException rex){OutilN = "";}
        // The tool name is mapped to an id and then to the Equipment entity. When find matches no
        // row it returns null, and the sowing is then stored with a null equipment.
        IdOutil=Outil.GetIdOutilByName(OutilN);  
        Equipment OutilE = entityManager.find(Equipment.class,IdOutil);
        Sm.setIdequip(OutilE);
        // The yield objective is parsed from its field at save time, so edits the focus handler
        // has not yet normalized are still read.
        Rdt=Tool.SetAsAdouble(ObjRendementField.getText());
        Sm.setObjectifrdt(Rdt);
        Sm.setTypedesemoir(jComboBoxTypeSem.getSelectedItem().toString());
        // The price is parsed again from the field here, so text typed since the last focus change
        // is still saved.
        prix = SemisTools.Getprix(PrixField.getText());
        Sm.setPrixsemencesparha(prix);
        // Density and seed cost are the values the field handlers computed last, not values parsed
        // here.
        Sm.setDensite(densite);  
        Sm.setCoutsemencesha(CoutSem);
        Sm.setCoutenergetique(CoutEnergie); 
        Sm.setVariete(jComboBoxFusariose.getSelectedItem().toString());
        // persist is ignored for an entity that is already managed, so one call covers both insert
        // and update. commit writes the change, and refresh reloads the stored row state into Sm.
        entityManager.persist(Sm); entityManager.getTransaction().commit(); entityManager.refresh(Sm);
        // Only a new record is linked to the conduite, as operation code 5. AddSemis is then
        // cleared, so a second save updates this record instead of inserting another.
        if(AddSemis==true){
            ItkTool.AddNewOp(5, Sm.getId(), ConduiteID);AddSemis = false;
        }
    }
    /**
     * DeleteSemis()
     */
    private void DeleteSemis() throws ParseException {
        // Asks for confirmation and, on OK, deletes every Sowing whose id equals idSm in one
        // transaction. Cancel or closing the dialog leaves the data and the buttons as they were.
        int choix;
        choix = (JOptionPane.showConfirmDialog(null, ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("CONFIRMER_LA_SUPPRESSION"), ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION));
        if (choix == JOptionPane.OK_OPTION) {
            if (!java.beans.Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }
            // The query text is the bundle string under the key with idSm appended. It overwrites
            // the query field, so a later refresh re-runs this delete query.
            query = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("SELECT S FROM SOWING S WHERE S.ID = ") + idSm);
            java.util.List<Sowing> SmView = query.getResultList();
            // getResultList returns a list, possibly empty. An empty result still commits the
            // transaction and disables the delete button.
            if (SmView != null) {
                for (DataBase.Sowing sm : SmView) {
                    // Each matched entity is marked for removal; the rows go away only at the
                    // commit below, and the same entities are also dropped from the observable
                    // list.
                    entityManager.remove(sm);
                }list.removeAll(SmView);
                entityManager.getTransaction().commit();
                deleteButton.setEnabled(false);
            }
        }
    }
    /**
     * DelSemisWithoutPromptMsg()
     * @param identifiantSemis
     */
    private void DelSemisWithoutPromptMsg(int identifiantSemis) throws ParseException {
            // Runs the same delete as DeleteSemis for the given id but skips the confirmation;
            // InitSemisData's pruning loop calls it. Each call commits separately, so deletions
            // from earlier calls stay committed if a later call fails.
            if (!java.beans.Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }
            // The query field is overwritten here too, so after pruning it holds the delete query
            // for the last removed id.
            query = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("SELECT S FROM SOWING S WHERE S.ID = ") + identifiantSemis);
            java.util.List<Sowing> SmView = query.getResultList();
            if (SmView != null) {
                for (DataBase.Sowing sm : SmView) {
                    entityManager.remove(sm);
                }list.removeAll(SmView);
                entityManager.getTransaction().commit();
                deleteButton.setEnabled(false);
            }
    }
    //GetCoutEnergeParIntervention
    private void SetCouts() {
        // Computes the energy and economic costs of the selected tool. SemisTools.SetCouts fills
        // its CoutEnergie and CoutEco from the tool name, then Outil.CalculCout decides from the
        // conduite, date and tool whether they apply; if not, both costs are 0.
        try {
            SowingMod SemisTools = new SowingMod();
            ItkMod ItkTool = new ItkMod();
            SemisTools.SetCouts(jComboBoxOutil.getSelectedItem().toString());
            boolean AddCout = false; int D=0; int M=0; String OutilN=""; 
            // The date is read from the combos; text that cannot be parsed throws ParseException,
            // which is logged at the end, leaving both costs at their previous values.
            D=Tool.SetAsA_Int(jourField.getSelectedItem().toString()); M=Tool.SetAsA_Int(moisField.getSelectedItem().toString());
            try {OutilN = jComboBoxOutil.getSelectedItem().toString();} catch(java.lang.NullPointerException ex){OutilN="";};
            // A true result copies the helper's costs into this frame's fields; a false one zeroes
            // them.
            AddCout=Outil.CalculCout(ConduiteID, D, M, OutilN);
            if (AddCout){
                // Each cost is read in its own try, so a NullPointerException while reading one
                // sets only that cost to 0.
                try{CoutEnergie=SemisTools.CoutEnergie;}catch(NullPointerException ex){CoutEnergie=0;}
                try{CoutEco=SemisTools.CoutEco;}catch(NullPointerException ex){CoutEco=0;}
            } else { CoutEnergie=0;CoutEco=0; }

        } catch (ParseException ex) {Logger.getLogger(SemisFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Discards pending changes and reloads whatever the query field holds. rollback requires an
     * active transaction, so one must be open on entry; a new transaction is then begun and left
     * open for later writes.
     */
    private void refresh() {
        //refreshing , so cancel any pending changes on entities
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();

        // Each returned entity is refreshed from the database, overwriting in-memory changes,
        // before the observable list is replaced with the fresh results.
        Collection data = query.getResultList();
        for (Object entity : data) {
            entityManager.refresh(entity);
        }
        list.clear();
        list.addAll(data);
    }
    /**
     * Onclose()
     */
    private void Onclose() {
        // The reset label on the delete button means there are unsaved edits. OK reloads the saved
        // values and disposes the frame; Cancel or closing the dialog keeps the frame open with
        // the edits.
        if(deleteButton.getText().equals(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("RÉINITIALISER"))){
            int choix = (JOptionPane.showConfirmDialog(null, ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("MODIFICATIONS_NON_ENREGISTRÉES"), ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION));
            if(choix==JOptionPane.OK_OPTION){
                try {
                    // Reloading before dispose also runs InitSemisData's pruning of extra sowings
                    // on the way out.
                    InitSemisData();
                } catch (ParseException ex) {
                    Logger.getLogger(SemisFrame.class.getName()).log(Level.SEVERE, null, ex);
                }
                // dispose fires windowClosed; ExitMsg is false here, so the entity manager and its
                // factory are closed there.
                dispose();
            }
        }else{
            try {
                // With no unsaved edits, the frame reloads and closes without asking.
                InitSemisData();
            } catch (ParseException ex) {
                Logger.getLogger(SemisFrame.class.getName()).log(Level.SEVERE, null, ex);
            }
            dispose();
        }       
    }
    //Fin Declaration methodes
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // The one bundle provides both the widget texts and the persistence unit name read below.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("Interfaces/resources/SemisBundle"); // NOI18N
        // At design time the factory, entity manager and query are null and the list is empty, so
        // the GUI builder can show the form without a database.
        entityManagerFactory = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory(bundle.getString("CRITERBASE.DB3PU")); // NOI18N
        entityManager = java.beans.Beans.isDesignTime() ? null : entityManagerFactory.createEntityManager();
        // The initial all-sowings query, whose result seeds the observable list.
        query = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT s FROM Sowing s");
        // The observable wrapper reports list changes to any listener that binds to it.
        list = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(query.getResultList());
        jPanel1 = new javax.swing.JPanel();
        CloseButton = new javax.swing.JButton();
        jourField = new javax.swing.JComboBox();
        moisLabel = new javax.swing.JLabel();
        saveButton = new javax.swing.JButton();
        deleteButton = new javax.swing.JButton();
        jComboBoxOutil = new javax.swing.JComboBox();
        moisField = new javax.swing.JComboBox();
        jourLabel = new javax.swing.JLabel();
        rendementLabel1 = new javax.swing.JLabel();
        ObjrendementLabel = new javax.swing.JLabel();
        ObjRendementField = new javax.swing.JTextField();
        jComboBoxTypeSem = new javax.swing.JComboBox();
        jLabelTypSem = new javax.swing.JLabel();
        PrixLabel = new javax.swing.JLabel();
        PrixField = new javax.swing.JTextField();
        DensiteLabel = new javax.swing.JLabel();
        DensiteField = new javax.swing.JTextField();
        CoutSemLabel = new javax.swing.JLabel();
        CoutSemField = new javax.swing.JTextField();
        UnitSemLabel = new javax.swing.JLabel();
        UnitSemField = new javax.swing.JTextField();
        jLabelCurrentCdt = new javax.swing.JLabel();
        jLabelCurrentCrop = new javax.swing.JLabel();
        jScrollPaneInfoNode = new javax.swing.JScrollPane();
        JTextAreaInfoNode = new javax.swing.JTextArea();
        jLabelControlDate = new javax.swing.JLabel();
        jLabelFusariose = new javax.swing.JLabel();
        jComboBoxFusariose = new javax.swing.JComboBox();
        jScrollPane1 = new javax.swing.JScrollPane();
        jLabelWarning = new javax.swing.JTextPane();
        menuBar = new javax.swing.JMenuBar();
        fileMenu = new javax.swing.JMenu();
        saveMenuItem = new javax.swing.JMenuItem();
        exitMenuItem = new javax.swing.JMenuItem();

        // DISPOSE_ON_CLOSE disposes the frame once windowClosing returns, so cancelling the prompt
        // cannot stop the close and instead relies on ExitMsg and windowClosed to show the frame
        // again.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setLocationByPlatform(true);
        setName("Semis"); // NOI18N
        // windowClosing runs the unsaved-changes prompt and windowClosed does the cleanup or the
        // reopen.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(java.awt.event.WindowEvent evt) {
                formWindowClosed(evt);
            }
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        jPanel1.setBackground(new java.awt.Color(51, 51, 51));
        jPanel1.setName("jPanel1"); // NOI18N

        CloseButton.setBackground(new java.awt.Color(51, 51, 51));
        CloseButton.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        CloseButton.setForeground(new java.awt.Color(0, 1, 0));
        CloseButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple chrome2.png"))); // NOI18N
        CloseButton.setText(bundle.getString("FERMER")); // NOI18N
        CloseButton.setToolTipText(bundle.getString("FERMER CE MENU")); // NOI18N
        CloseButton.setBorder(null);
        CloseButton.setBorderPainted(false);
        CloseButton.setContentAreaFilled(false);
        CloseButton.setFocusPainted(false);
        CloseButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        CloseButton.setName("CloseButton"); // NOI18N
        CloseButton.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        CloseButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        CloseButton.setRolloverSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        CloseButton.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        CloseButton.setVerifyInputWhenFocusTarget(false);
        // Close reacts to mouse release instead of an action event, so pressing the button with
        // the keyboard does not run Onclose.
        CloseButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                CloseButtonMouseReleased(evt);
            }
        });

        jourField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // Day items are strings that SetAsA_Int parses back into ints; the combos do not check the
        // day against the length of the month.
        jourField.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31" }));
        jourField.setName("jourField"); // NOI18N
        // Only the popup closing is handled; it validates the date text and marks the form as
        // changed.
        jourField.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                jourFieldPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        moisLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        moisLabel.setForeground(new java.awt.Color(255, 254, 255));
        moisLabel.setText(bundle.getString("MOIS:")); // NOI18N
        moisLabel.setName("moisLabel"); // NOI18N

        saveButton.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        saveButton.setForeground(new java.awt.Color(0, 1, 0));
        saveButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple chrome2.png"))); // NOI18N
        saveButton.setText(bundle.getString("ENREGISTRER")); // NOI18N
        saveButton.setBorder(null);
        saveButton.setContentAreaFilled(false);
        saveButton.setDisabledIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple Black.png"))); // NOI18N
        saveButton.setDisabledSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple Black.png"))); // NOI18N
        saveButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        saveButton.setName("saveButton"); // NOI18N
        saveButton.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        saveButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        saveButton.setRolloverSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        saveButton.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        // Hovering shows the unsaved-data warning, while the click itself goes through the action
        // listener below.
        saveButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                saveButtonMouseEntered(evt);
            }
        });
        saveButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                saveButtonActionPerformed(evt);
            }
        });

        deleteButton.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        deleteButton.setForeground(new java.awt.Color(0, 1, 0));
        deleteButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple chrome2.png"))); // NOI18N
        deleteButton.setText(bundle.getString("SUPPRIMER")); // NOI18N
        deleteButton.setBorder(null);
        deleteButton.setContentAreaFilled(false);
        deleteButton.setDisabledIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple Black.png"))); // NOI18N
        deleteButton.setDisabledSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple Black.png"))); // NOI18N
        deleteButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        deleteButton.setName("deleteButton"); // NOI18N
        deleteButton.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        deleteButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        deleteButton.setRolloverSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        deleteButton.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/oval simple white.png"))); // NOI18N
        // Delete acts on mouse release, and entering or leaving the button updates its help text
        // and tooltip.
        deleteButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                deleteButtonMouseReleased(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                deleteButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                deleteButtonMouseExited(evt);
            }
        });

        jComboBoxOutil.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jComboBoxOutil.setName("jComboBoxOutil"); // NOI18N
        // Closing the tool popup marks the form as changed and recomputes the costs for the chosen
        // tool.
        jComboBoxOutil.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                jComboBoxOutilPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        moisField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // Month items "1" to "12", parsed back with SetAsA_Int.
        moisField.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12" }));
        moisField.setName("moisField"); // NOI18N
        moisField.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                moisFieldPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        jourLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jourLabel.setForeground(new java.awt.Color(255, 254, 255));
        jourLabel.setText(bundle.getString("JOUR:")); // NOI18N
        jourLabel.setName("jourLabel"); // NOI18N
        jourLabel.setForeground(new java.awt.Color(255, 255, 255));

        rendementLabel1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        rendementLabel1.setForeground(new java.awt.Color(255, 254, 255));
        rendementLabel1.setText(bundle.getString("OUTIL:")); // NOI18N
        rendementLabel1.setName("rendementLabel1"); // NOI18N
        rendementLabel1.setForeground(new java.awt.Color(255, 255, 255));

        ObjrendementLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        ObjrendementLabel.setForeground(new java.awt.Color(255, 254, 255));
        ObjrendementLabel.setText(bundle.getString("OBJECTIF RENDEMENT (T/HA, À LA NORME) :")); // NOI18N
        ObjrendementLabel.setName("ObjrendementLabel"); // NOI18N
        ObjrendementLabel.setForeground(new java.awt.Color(255, 255, 255));

        ObjRendementField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        ObjRendementField.setName("ObjRendementField"); // NOI18N
        // Losing focus normalizes the yield text, and typing marks the form as changed.
        ObjRendementField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                ObjRendementFieldFocusLost(evt);
            }
        });
        ObjRendementField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                ObjRendementFieldKeyTyped(evt);
            }
        });

        jComboBoxTypeSem.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jComboBoxTypeSem.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Certifiées", "traitement standard", "Certifiées", "traitement haut de gamme", "Ferme", "non traitées", "Ferme", "traitement standard", "Ferme", "traitement haut de gamme" }));
        jComboBoxTypeSem.setName("jComboBoxTypeSem"); // NOI18N
        jComboBoxTypeSem.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                jComboBoxTypeSemPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        jLabelTypSem.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jLabelTypSem.setForeground(new java.awt.Color(255, 254, 255));
        jLabelTypSem.setText(bundle.getString("TYPE DE SEMENCES")); // NOI18N
        jLabelTypSem.setName("jLabelTypSem"); // NOI18N
        jLabelTypSem.setForeground(new java.awt.Color(255, 255, 255));

        PrixLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        PrixLabel.setForeground(new java.awt.Color(255, 254, 255));
        PrixLabel.setText(bundle.getString("PRIX(€) UNITAIRE:")); // NOI18N
        PrixLabel.setFocusable(false);
        PrixLabel.setName("PrixLabel"); // NOI18N
        PrixLabel.setRequestFocusEnabled(false);
        PrixLabel.setForeground(new java.awt.Color(255, 255, 255));

        PrixField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        PrixField.setName("PrixField"); // NOI18N
        // Losing focus parses the price and recomputes the seed cost; typing recomputes the cost
        // and marks the form as changed.
        PrixField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                PrixFieldFocusLost(evt);
            }
        });
        PrixField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                PrixFieldKeyTyped(evt);
            }
        });

        DensiteLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        DensiteLabel.setForeground(new java.awt.Color(255, 254, 255));
        DensiteLabel.setText(bundle.getString("DENSITÉ (HA):")); // NOI18N
        DensiteLabel.setFocusable(false);
        DensiteLabel.setName("DensiteLabel"); // NOI18N
        DensiteLabel.setRequestFocusEnabled(false);
        DensiteLabel.setForeground(new java.awt.Color(255, 255, 255));

        DensiteField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        DensiteField.setName("DensiteField"); // NOI18N
        // A container listener fires only when a child component is added to the text field, and
        // it then marks the form as changed.
        DensiteField.addContainerListener(new java.awt.event.ContainerAdapter() {
            public void componentAdded(java.awt.event.ContainerEvent evt) {
                DensiteFieldComponentAdded(evt);
            }
        });
        DensiteField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                DensiteFieldFocusLost(evt);
            }
        });
        DensiteField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                DensiteFieldKeyTyped(evt);
            }
        });

        CoutSemLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CoutSemLabel.setForeground(new java.awt.Color(255, 254, 255));
        CoutSemLabel.setText(bundle.getString("COÛT SEMENCES (€/HA):")); // NOI18N
        CoutSemLabel.setFocusable(false);
        CoutSemLabel.setName("CoutSemLabel"); // NOI18N
        CoutSemLabel.setRequestFocusEnabled(false);
        CoutSemLabel.setForeground(new java.awt.Color(255, 255, 255));

        // The seed cost field is read-only; only the density and price handlers and InitSemisData
        // write its text.
        CoutSemField.setEditable(false);
        CoutSemField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        CoutSemField.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        CoutSemField.setName("CoutSemField"); // NOI18N
        CoutSemField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                CoutSemFieldKeyTyped(evt);
            }
        });

        UnitSemLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        UnitSemLabel.setForeground(new java.awt.Color(255, 254, 255));
        UnitSemLabel.setText(bundle.getString("UNITÉ DE LA SEMENCE :")); // NOI18N
        UnitSemLabel.setFocusable(false);
        UnitSemLabel.setName("UnitSemLabel"); // NOI18N
        UnitSemLabel.setRequestFocusEnabled(false);
        UnitSemLabel.setForeground(new java.awt.Color(255, 255, 255));

        // The unit field is neither editable nor focusable and shows the seed unit that CultureMod
        // returns for idCulture.
        UnitSemField.setEditable(false);
        UnitSemField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        UnitSemField.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        UnitSemField.setFocusable(false);
        UnitSemField.setName("UnitSemField"); // NOI18N
        UnitSemField.setRequestFocusEnabled(false);
        UnitSemField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                UnitSemFieldKeyTyped(evt);
            }
        });

        jLabelCurrentCdt.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabelCurrentCdt.setForeground(new java.awt.Color(204, 255, 204));
        jLabelCurrentCdt.setText(bundle.getString("CONDUITE : ")); // NOI18N
        jLabelCurrentCdt.setName("jLabelCurrentCdt"); // NOI18N

        jLabelCurrentCrop.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabelCurrentCrop.setForeground(new java.awt.Color(204, 255, 204));
        jLabelCurrentCrop.setText(bundle.getString("CULTURE : ")); // NOI18N
        jLabelCurrentCrop.setName("jLabelCurrentCrop"); // NOI18N

        jScrollPaneInfoNode.setBackground(new java.awt.Color(51, 51, 51));
        jScrollPaneInfoNode.setBorder(null);
        jScrollPaneInfoNode.setForeground(new java.awt.Color(51, 51, 51));
        jScrollPaneInfoNode.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPaneInfoNode.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        jScrollPaneInfoNode.setFocusable(false);
        jScrollPaneInfoNode.setName("jScrollPaneInfoNode"); // NOI18N
        jScrollPaneInfoNode.setRequestFocusEnabled(false);

        JTextAreaInfoNode.setBackground(new java.awt.Color(51, 51, 51));
        JTextAreaInfoNode.setColumns(20);
        JTextAreaInfoNode.setEditable(false);
        JTextAreaInfoNode.setFont(new java.awt.Font("Arial", 0, 10)); // NOI18N
        JTextAreaInfoNode.setForeground(new java.awt.Color(102, 255, 51));
        JTextAreaInfoNode.setLineWrap(true);
        JTextAreaInfoNode.setRows(1);
        JTextAreaInfoNode.setWrapStyleWord(true);
        JTextAreaInfoNode.setFocusable(false);
        JTextAreaInfoNode.setName("JTextAreaInfoNode"); // NOI18N
        JTextAreaInfoNode.setRequestFocusEnabled(false);
        JTextAreaInfoNode.setSelectedTextColor(new java.awt.Color(51, 255, 51));
        JTextAreaInfoNode.setSelectionColor(new java.awt.Color(153, 153, 153));
        jScrollPaneInfoNode.setViewportView(JTextAreaInfoNode);

        jLabelControlDate.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        jLabelControlDate.setForeground(java.awt.Color.red);
        // Warning text shown by ControlDate when the sowing date is not before the harvest date.
        jLabelControlDate.setText(bundle.getString("DATE DE SEMIS POSTÉRIEUR À LA DATE DE RÉCOLTE")); // NOI18N
        jLabelControlDate.setName("jLabelControlDate"); // NOI18N

        jLabelFusariose.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jLabelFusariose.setForeground(new java.awt.Color(255, 254, 255));
        jLabelFusariose.setText(bundle.getString("SENSIBILITÉ DE LA VARIÉTÉ À LA FUSARIOSE")); // NOI18N
        jLabelFusariose.setName("jLabelFusariose"); // NOI18N
        jLabelTypSem.setForeground(new java.awt.Color(255, 255, 255));

        jComboBoxFusariose.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jComboBoxFusariose.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Peu sensible", "Moyennement sensible", "Sensible" }));
        jComboBoxFusariose.setName("jComboBoxFusariose"); // NOI18N
        jComboBoxFusariose.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                jComboBoxFusariosePopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        jScrollPane1.setBackground(new java.awt.Color(64, 64, 64));
        jScrollPane1.setBorder(null);
        jScrollPane1.setName("jScrollPane1"); // NOI18N

        jLabelWarning.setBackground(new java.awt.Color(51, 51, 51));
        jLabelWarning.setBorder(null);
        jLabelWarning.setFont(new java.awt.Font("Dialog", 0, 10)); // NOI18N
        jLabelWarning.setForeground(new java.awt.Color(255, 255, 0));
        jLabelWarning.setName("jLabelWarning"); // NOI18N
        jScrollPane1.setViewportView(jLabelWarning);

        // Horizontal layout: each row is a sequential group of label and field, with the rows
        // stacked in a parallel group, and the buttons and the two text panes placed in a second
        // block below.
        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(DensiteLabel)
                                .addGap(15, 15, 15)
                                .addComponent(DensiteField, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(10, 10, 10)
                                .addComponent(UnitSemLabel)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(UnitSemField, javax.swing.GroupLayout.PREFERRED_SIZE, 81, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(10, 10, 10)
                                .addComponent(PrixLabel)
                                .addGap(15, 15, 15)
                                .addComponent(PrixField, javax.swing.GroupLayout.PREFERRED_SIZE, 81, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(jLabelFusariose)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jComboBoxFusariose, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(jLabelTypSem)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jComboBoxTypeSem, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                                .addComponent(jLabelCurrentCdt, javax.swing.GroupLayout.DEFAULT_SIZE, 315, Short.MAX_VALUE)
                                .addGap(18, 18, 18)
                                .addComponent(jLabelCurrentCrop, javax.swing.GroupLayout.PREFERRED_SIZE, 269, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(10, 10, 10))
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, jPanel1Layout.createSequentialGroup()
                                        .addComponent(rendementLabel1)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addComponent(jComboBoxOutil, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, jPanel1Layout.createSequentialGroup()
                                        .addComponent(jourLabel)
                                        .addGap(45, 45, 45)
                                        .addComponent(jourField, javax.swing.GroupLayout.PREFERRED_SIZE, 65, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addGap(37, 37, 37)
                                        .addComponent(moisLabel)
                                        .addGap(44, 44, 44)
                                        .addComponent(moisField, javax.swing.GroupLayout.PREFERRED_SIZE, 65, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                .addGap(18, 18, 18)
                                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGroup(jPanel1Layout.createSequentialGroup()
                                        .addComponent(ObjrendementLabel)
                                        .addGap(18, 18, 18)
                                        .addComponent(ObjRendementField, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE))
                                    .addComponent(jLabelControlDate, javax.swing.GroupLayout.PREFERRED_SIZE, 223, javax.swing.GroupLayout.PREFERRED_SIZE)))
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(CoutSemLabel)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(CoutSemField, javax.swing.GroupLayout.PREFERRED_SIZE, 81, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addContainerGap())
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                            .addGroup(javax.swing.GroupLayout.Alignment.LEADING, jPanel1Layout.createSequentialGroup()
                                .addComponent(deleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, 115, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(130, 130, 130)
                                .addComponent(saveButton, javax.swing.GroupLayout.PREFERRED_SIZE, 119, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(CloseButton, javax.swing.GroupLayout.PREFERRED_SIZE, 116, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jScrollPaneInfoNode, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 602, Short.MAX_VALUE))
                        .addContainerGap())))
        );
        // Vertical order from top to bottom: names, info line, date row with its warning, tool and
        // yield, seed type, variety, density, unit and price, seed cost, warning pane, then the
        // three buttons.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelCurrentCdt)
                    .addComponent(jLabelCurrentCrop))
                .addGap(1, 1, 1)
                .addComponent(jScrollPaneInfoNode, javax.swing.GroupLayout.PREFERRED_SIZE, 26, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(1, 1, 1)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(jourLabel)
                    .addComponent(jourField, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(moisLabel)
                    .addComponent(moisField, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelControlDate))
                .addGap(15, 15, 15)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(jComboBoxOutil, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(rendementLabel1))
                    .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                        .addComponent(ObjrendementLabel)
                        .addComponent(ObjRendementField, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGap(15, 15, 15)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelTypSem)
                    .addComponent(jComboBoxTypeSem, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(15, 15, 15)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelFusariose)
                    .addComponent(jComboBoxFusariose, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(DensiteLabel)
                    .addComponent(DensiteField, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(UnitSemLabel)
                    .addComponent(UnitSemField, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(PrixLabel)
                    .addComponent(PrixField, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(CoutSemLabel)
                    .addComponent(CoutSemField, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(1, 1, 1)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(deleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, 49, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(saveButton, javax.swing.GroupLayout.PREFERRED_SIZE, 49, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CloseButton, javax.swing.GroupLayout.PREFERRED_SIZE, 52, javax.swing.GroupLayout.PREFERRED_SIZE)))
        );

        menuBar.setName("menuBar"); // NOI18N

        fileMenu.setText(bundle.getString("DONNÉES SEMIS")); // NOI18N
        fileMenu.setName("fileMenu"); // NOI18N
        // Clicking the menu title itself puts the form into edit mode through
        // fileMenuMouseClicked.
        fileMenu.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                fileMenuMouseClicked(evt);
            }
        });

        saveMenuItem.setText(bundle.getString("ENREGISTRER")); // NOI18N
        saveMenuItem.setName("saveMenuItem"); // NOI18N
        // The save item reacts to mouse clicks, so choosing it from the keyboard does not save.
        saveMenuItem.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                saveMenuItemMouseClicked(evt);
            }
        });
        fileMenu.add(saveMenuItem);

        exitMenuItem.setText(bundle.getString("FERMER")); // NOI18N
        // A click runs exitMenuItemMouseClicked, which goes through the same Onclose path as the
        // Close button.
        exitMenuItem.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                exitMenuItemMouseClicked(evt);
            }
        });
        fileMenu.add(exitMenuItem);

        menuBar.add(fileMenu);

        setJMenuBar(menuBar);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        // pack sizes the frame from the preferred sizes set by the layouts above.
        pack();
    }

    private void CloseButtonMouseReleased(java.awt.event.MouseEvent evt) {                                          
        // The Close button shares Onclose with the exit menu item.
        Onclose();
    }

    private void saveButtonActionPerformed(java.awt.event.ActionEvent evt) {                                           
        try {
            // A new record is saved without a prompt, and an existing one only after confirmation.
            // After a save the delete button text returns to the delete label, which marks the
            // form as clean, while save stays enabled.
            if(AddSemis==true){SaveSemisData();JOptionPane.showMessageDialog(this,ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("ENREGISTREMENT REUSSI !"),ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("CONFIRMATION DE SAUVEGARDE"),JOptionPane.PLAIN_MESSAGE);deleteButton.setText(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("SUPPRIMER"));}
            else{int choix = JOptionPane.showConfirmDialog(this,ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("CONFIRMER_ENREGISTREMENT"),ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("CONFIRMATION DE SAUVEGARDE"),JOptionPane.OK_CANCEL_OPTION);
                // Cancel only shows a message; the edits and the reset label stay, so the close
                // paths still warn about them.
                if(choix==JOptionPane.OK_OPTION){SaveSemisData();JOptionPane.showMessageDialog(this,ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("MISE À JOUR EFFECTUÉE !"),ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("CONFIRMATION DE LA MISE À JOUR"),JOptionPane.PLAIN_MESSAGE);deleteButton.setText(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("SUPPRIMER"));}
                else{JOptionPane.showMessageDialog(this,ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("OPÉRATION ANNULÉE"),ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("ANNULATION"),JOptionPane.PLAIN_MESSAGE);}
            }
        } catch (ParseException ex) { Logger.getLogger(HarvestFrame.class.getName()).log(Level.SEVERE, null, ex); }
        // The warning pane is cleared on every path, including after a logged ParseException.
        jLabelWarning.setText("");
    }                                          

    private void deleteButtonMouseReleased(java.awt.event.MouseEvent evt) {                                           
        
        // Mouse listeners run even on a disabled button, so the isEnabled check below is what
        // blocks the action when there is nothing to delete or reset.
        String TxtBtn = deleteButton.getText(); jLabelWarning.setText("");
        //Dans le cas où le boutton n'est pas desactivé
        if(deleteButton.isEnabled()){
            //Dans le cas ou il indique RAZ
            try {
                // Reset mode restores the delete label and reloads the saved values, discarding
                // the edits. Delete mode removes the record after confirmation and reloads, which
                // shows the remaining record or the defaults with AddSemis set.
                if (TxtBtn.equals(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("RÉINITIALISER"))){
                    deleteButton.setText(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("SUPPRIMER"));
                    InitSemisData();}
                //Dans le cas où il indique "supprimer"
                else{DeleteSemis();InitSemisData(); }
                // Either way the form is back in its saved state, so save is disabled.
                saveButton.setEnabled(false);
            } catch (ParseException ex) {
                Logger.getLogger(SemisFrame.class.getName()).log(Level.SEVERE, null, ex);
            }  
        }
    }                                          

    private void jComboBoxOutilPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {                                                            
        // Closing the tool popup counts as an edit even when the selection did not change, and the
        // costs are recomputed for the now-selected tool.
        deleteButton.setEnabled(true); saveButton.setEnabled(true);
        deleteButton.setText(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("RÉINITIALISER"));
        jLabelWarning.setText("");
        SetCouts();
    }                                                           

    private void saveMenuItemMouseClicked(java.awt.event.MouseEvent evt) {                                          
        // Same flow as the save button but with its own confirmation text; it does not clear the
        // warning pane afterwards.
        try {
            if(AddSemis==true){SaveSemisData();JOptionPane.showMessageDialog(this,ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("ENREGISTREMENT REUSSI !"),ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("CONFIRMATION DE SAUVEGARDE"),JOptionPane.PLAIN_MESSAGE);deleteButton.setText(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("SUPPRIMER"));}
            else{int choix = JOptionPane.showConfirmDialog(this,ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("MODIFICATIONS_NON_ENREGISTRÉES2"),ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("CONFIRMATION DE SAUVEGARDE"),JOptionPane.OK_CANCEL_OPTION);
                if(choix==JOptionPane.OK_OPTION){SaveSemisData();JOptionPane.showMessageDialog(this,ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("MISE À JOUR EFFECTUÉE !"),ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("CONFIRMATION DE LA MISE À JOUR"),JOptionPane.PLAIN_MESSAGE);deleteButton.setText(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("SUPPRIMER"));}
                else{JOptionPane.showMessageDialog(this,ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("OPÉRATION ANNULÉE"),ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("ANNULATION"),JOptionPane.PLAIN_MESSAGE);}
            }
        } catch (ParseException ex) { Logger.getLogger(HarvestFrame.class.getName()).log(Level.SEVERE, null, ex); }
    }                                         

    /**
     * Unlike Onclose, this path clears and closes the entity manager itself before disposing;
     * windowClosed then finds it closed and skips its own closing of the entity manager and
     * factory.
     */
    private void exitMenuItemActionPerformed(java.awt.event.ActionEvent evt) {                                             
        if(deleteButton.getText().equals(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("RÉINITIALISER"))){
            // Cancel or closing the dialog keeps the frame open with the edits.
            int choix = (JOptionPane.showConfirmDialog(null, ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("QUITTER_SANS_SAUVEGARDER"), ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION));
            if(choix==JOptionPane.OK_OPTION){
                try {
                    InitSemisData();
                } catch (ParseException ex) {
                    Logger.getLogger(SemisFrame.class.getName()).log(Level.SEVERE, null, ex);
                }
                // clear detaches every managed entity before close, so nothing pending is written
                // later.
                entityManager.clear();
                entityManager.close();
                dispose();
            }
        }else{
            try {
                InitSemisData();
            } catch (ParseException ex) {
                Logger.getLogger(SemisFrame.class.getName()).log(Level.SEVERE, null, ex);
            }
            entityManager.clear();
            entityManager.close();
            dispose();
        }
    }                                            

    private void fileMenuMouseClicked(java.awt.event.MouseEvent evt) {                                      
        // The form is marked as edited and save is enabled, but delete stays disabled, so the
        // reset label cannot be clicked until another edit enables the button.
        deleteButton.setEnabled(false); saveButton.setEnabled(true);
        jourField.requestFocus();
        deleteButton.setText(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("RÉINITIALISER"));
        jLabelWarning.setText("");
    }                                     

    private void PrixFieldFocusLost(java.awt.event.FocusEvent evt) {                                    
        SowingMod SemisTools = new SowingMod();
        String ValueGet;
        
        // Empty text is left as it is before parsing; the separator check below runs only on
        // non-empty input.
        if (!(PrixField.getText().isEmpty())){
            ValueGet=Tool.RemplaceVirgule(PrixField.getText());
             // The normalized text is written back unless the bundle separator is its last
             // character. For a text of length 4 with the separator at index 3, 4 equals 3 + 1 and
             // the typed text is kept; with no separator, lastIndexOf gives -1, so 0 differs and
             // the text is written back.
             if (ValueGet.length() != (ValueGet.lastIndexOf(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString(".")) +1)) {
                 PrixField.setText(ValueGet);
             }
        }
        try {
            // Both the price and the cost are parsed from the current text; a ParseException is
            // logged and leaves prix and CoutSem at their previous values.
            prix = SemisTools.Getprix(PrixField.getText());
            CoutSem = SemisTools.GetCoutSemence(DensiteField.getText(), PrixField.getText());
            // String concatenation formats the double, so a cost of 150 shows as "150.0".
            CoutSemField.setText(""+CoutSem);
            jLabelWarning.setText("");
        } catch (ParseException ex) {
            Logger.getLogger(InterCultureFrame.class.getName()).log(Level.SEVERE, null, ex);jLabelWarning.setText("");
        }
    }                                   

    private void DensiteFieldFocusLost(java.awt.event.FocusEvent evt) {                                       
        SowingMod SemisTools = new SowingMod();
        String ValueGet;
        // Same normalization as the price field, using the same last-character separator test.
        if (!(DensiteField.getText().isEmpty())){
            ValueGet=Tool.RemplaceVirgule(DensiteField.getText());
             if (ValueGet.length() != (ValueGet.lastIndexOf(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString(".")) +1)) {
                 DensiteField.setText(ValueGet);
             }
        }
        try {
            // The density and the cost are recomputed together; a ParseException leaves densite
            // and CoutSem at their previous values.
            densite = SemisTools.Getdensite(DensiteField.getText());
            CoutSem = SemisTools.GetCoutSemence(DensiteField.getText(), PrixField.getText());
            CoutSemField.setText(""+CoutSem);
        } catch (ParseException ex) {
            Logger.getLogger(InterCultureFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
    }                                      

    private void DensiteFieldComponentAdded(java.awt.event.ContainerEvent evt) {                                            
        // Marks the form as changed with both buttons enabled and the reset label shown.
        deleteButton.setEnabled(true); saveButton.setEnabled(true);
        deleteButton.setText(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("RÉINITIALISER"));
    }                                           

    private void jourFieldPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {                                                       
        LasyTools Tool = new LasyTools();
        //Vérifie que le jour et le mois sélectionnés sont des entiers
        try {
            // Both values are parsed only to detect bad text; the results are discarded.
            Tool.SetAsA_Int(jourField.getSelectedItem().toString());
            Tool.SetAsA_Int(moisField.getSelectedItem().toString());
        } catch (ParseException ex) {
            // The message only informs the user; the form is still marked as changed below.
            JOptionPane.showMessageDialog(this,ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("CHAMPS DATE INCORRECT"), ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("VÉRIFICATION DE LA DATE"), JOptionPane.PLAIN_MESSAGE);
        }
        
        // Any date choice enables reset and save and shows the reset label, which the close paths
        // treat as unsaved edits.
        deleteButton.setEnabled(true); saveButton.setEnabled(true);
        deleteButton.setText(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("RÉINITIALISER"));
        jLabelWarning.setText("");
    }                                                      

    private void moisFieldPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {                                                       
        LasyTools Tool = new LasyTools();
        //Vérifie que le jour et le mois sélectionnés sont des entiers
        try {
            // The same check as for the day popup, since either combo can hold the value that does
            // not parse.
            Tool.SetAsA_Int(jourField.getSelectedItem().toString());
            Tool.SetAsA_Int(moisField.getSelectedItem().toString());
        } catch (ParseException ex) {
            JOptionPane.showMessageDialog(this,ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("CHAMPS DATE INCORRECT"), ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("VÉRIFICATION DE LA DATE"), JOptionPane.PLAIN_MESSAGE);
        }
        
        deleteButton.setEnabled(true); saveButton.setEnabled(true);
        deleteButton.setText(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("RÉINITIALISER"));
        jLabelWarning.setText("");
    }                                                      

    private void jComboBoxTypeSemPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {                                                              
        // Choosing a seed type only marks the form as changed; the value is read at save time.
        deleteButton.setEnabled(true); saveButton.setEnabled(true);
        deleteButton.setText(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("RÉINITIALISER"));
        jLabelWarning.setText("");
    }                                                             

    private void ObjRendementFieldFocusLost(java.awt.event.FocusEvent evt) {                                            
        String ValueGet = "";
        // Only the yield text is normalized here; the number is parsed at save time.
        if (!(ObjRendementField.getText().isEmpty())){
            ValueGet=Tool.RemplaceVirgule(ObjRendementField.getText());
             if (ValueGet.length() != (ValueGet.lastIndexOf(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString(".")) +1)) {
                 ObjRendementField.setText(ValueGet);
             }
        }
    }                                           

    private void PrixFieldKeyTyped(java.awt.event.KeyEvent evt) {                                   
        SowingMod SemisTools = new SowingMod();
        try {
            // Key listeners run before the text field inserts the typed character, so this cost
            // uses the text from before this keystroke; losing focus recomputes it from the full
            // text.
            CoutSem = SemisTools.GetCoutSemence(DensiteField.getText(), PrixField.getText());
            CoutSemField.setText(""+CoutSem);
        } catch (ParseException ex) {
            Logger.getLogger(InterCultureFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Every key typed in the price field marks the form as changed.
        deleteButton.setEnabled(true); saveButton.setEnabled(true);
        deleteButton.setText(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("RÉINITIALISER"));
    }                                  

    private void CoutSemFieldKeyTyped(java.awt.event.KeyEvent evt) {                                      
        // The cost field is read-only, but a key typed in it still marks the form as changed.
        deleteButton.setEnabled(true); saveButton.setEnabled(true);
        deleteButton.setText(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("RÉINITIALISER"));
    }                                     

    private void DensiteFieldKeyTyped(java.awt.event.KeyEvent evt) {                                      
        SowingMod SemisTools = new SowingMod();
        try {
            // Only the seed cost is updated on each key; densite is parsed only when the field
            // loses focus, and the text seen here lacks the character just typed.
            CoutSem = SemisTools.GetCoutSemence(DensiteField.getText(), PrixField.getText());
            CoutSemField.setText(""+CoutSem);
        } catch (ParseException ex) {
            Logger.getLogger(InterCultureFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
        deleteButton.setEnabled(true); saveButton.setEnabled(true);
        deleteButton.setText(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("RÉINITIALISER"));
    }                                     

    private void ObjRendementFieldKeyTyped(java.awt.event.KeyEvent evt) {                                           
        // Typing in the yield field marks the form as changed without parsing anything.
        deleteButton.setEnabled(true); saveButton.setEnabled(true);
        deleteButton.setText(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("RÉINITIALISER"));
    }                                          

    private void UnitSemFieldKeyTyped(java.awt.event.KeyEvent evt) {                                      
        
    }                                     

    private void deleteButtonMouseEntered(java.awt.event.MouseEvent evt) {                                          
        // The help line and tooltip depend on the mode: reset text when the reset label is shown
        // and enabled, delete text when enabled otherwise, and nothing new when disabled.
        String BtnTxt = deleteButton.getText();
        if(BtnTxt.equals(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("RÉINITIALISER"))&&deleteButton.isEnabled()){
            JTextAreaInfoNode.setText(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("CLIQUEZ SUR 'RÉINITIALISER' POUR ANNULATION DE LA SAISIE"));
            deleteButton.setToolTipText(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("ANNULATION DE LA SAISIE"));
        }else if(deleteButton.isEnabled()){
            JTextAreaInfoNode.setText(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("CLIQUEZ SUR 'SUPPRIMER' POUR EFFACER LES DONNÉES"));
            deleteButton.setToolTipText(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("SUPPRESSION DES DONNÉES"));
        }jLabelWarning.setText("");
    }                                         

    private void deleteButtonMouseExited(java.awt.event.MouseEvent evt) {                                         
        // Leaving the button clears the help line and sets the tooltip to the bundle text under
        // that key.
        JTextAreaInfoNode.setText("");
        deleteButton.setToolTipText(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("CONFIRMER_ENREGISTREMENT_NOUVELLES DONNÉES"));
    }                                        

    private void exitMenuItemMouseClicked(java.awt.event.MouseEvent evt) {                                          
        // The exit item shares the Close button's path.
        Onclose();
    }                                         

    private void formWindowClosing(java.awt.event.WindowEvent evt) {                                   
        // The prompt appears only when there are unsaved edits. OK reloads the saved values and
        // the close proceeds; Cancel sets ExitMsg so windowClosed shows the frame again; closing
        // the dialog returns neither option, so the frame closes.
        if(deleteButton.getText().equals(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("RÉINITIALISER"))){
            int choix = (JOptionPane.showConfirmDialog(null, ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("quitter_sans_sauvegarder"), ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION));
            if(choix==JOptionPane.OK_OPTION){
                try {
                    InitSemisData();
                } catch (ParseException ex) {
                    Logger.getLogger(SemisFrame.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            if(choix==JOptionPane.CANCEL_OPTION){
                ExitMsg = true;
            }
        }
    }                                  

    private void formWindowClosed(java.awt.event.WindowEvent evt) {                                  
        // After dispose, setVisible(true) shows the same frame again with its fields intact.
        // Otherwise the entity manager and factory are closed, and the isOpen check skips this
        // when the manager was already closed.
        if(ExitMsg==true){ExitMsg=false;this.setVisible(true);}
        else if(entityManager != null && entityManager.isOpen()){
            entityManager.close(); entityManagerFactory.close();
        }
    }                                 

    private void jComboBoxFusariosePopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {                                                                
        // Choosing a variety only marks the form as changed; the value is read at save time.
        deleteButton.setEnabled(true); saveButton.setEnabled(true);
        deleteButton.setText(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("RÉINITIALISER"));
    }                                                               

    private void saveButtonMouseEntered(java.awt.event.MouseEvent evt) {                                        
        // The unsaved-data warning appears only when edits exist and the delete button is enabled.
        String BtnTxt = deleteButton.getText();
        if(BtnTxt.equals(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("RÉINITIALISER"))&&deleteButton.isEnabled()){
            jLabelWarning.setText(ResourceBundle.getBundle("Interfaces/resources/SemisBundle").getString("CONFIRMER_ENREGISTREMENT_NOUVELLES_DONNÉES"));
        }
    }                                       

    /**
    * @param args the command line arguments
    */
    
    public static void main(String args[]) {
        // The frame is built on the event dispatch thread with the no-argument constructor, so no
        // conduite or sowing is loaded.
        java.awt.EventQueue.invokeLater(new Runnable() {
            
            public void run() {
                new SemisFrame().setVisible(true);
            }
        });
    }
    
}
