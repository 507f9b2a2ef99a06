package Interfaces;

import DataBase.Activematter;
import DataBase.Crop;
import DataBase.Detailpesticides;
import DataBase.Dh;
import DataBase.Engraisequivalents;
import DataBase.Fertilizer;
import DataBase.Pesticides;
import DataBase.Produitbio;
import java.beans.Beans;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import modules.DhDatabaseMod;
import modules.FertilMod;
import modules.IphyMod;
import modules.MactActiveMod;

public final class ParametreJFrame extends JFrame {
    ResourceBundle bundle = ResourceBundle.getBundle("Interfaces/resources/ParametresBundle");
    EntityManager entityManager;
    /**
     * The fields below carry selection state between the pesticide and detail methods.
     * IdIphyDetail is a pesticide id, IdIphyMatAct a detail-row id, and idMactActFromList an
     * Activematter id.
     */
    Pesticides MyIpest;
    int IdIphyMatAct   = 0;
    int IdIphyDetail   = 0;
    int idMactActFromList   = 0;
    boolean AddPesticideMatAct   = false;
    private Query queryFertil;
    private Query queryEngrais;
    private Query DHquery;
    private Query queryLutteBio;
    
    private void SavePb(){
        // Every save path ends with commit followed by begin, so the editors always work inside an
        // open transaction. A failed commit throws RollbackException and leaves no transaction
        // active, which is why the catch blocks call begin before anything else.
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
        entityManager.getTransaction().begin();
        }
        try{
          entityManager.getTransaction().commit();
        entityManager.getTransaction().begin();
            }catch(javax.persistence.RollbackException rex){

                    entityManager.getTransaction().begin();
                    // Every row goes through merge and the list is refilled with the returned
                    // instances, so the bound table afterwards holds only entities managed by this
                    // EntityManager.
                    List<Produitbio> merged = new ArrayList<>(listLutteBio.size()); 
                    for (Produitbio e : listLutteBio) {
                          merged.add(entityManager.merge(e));
                    }
                    listLutteBio.clear();
                    listLutteBio.addAll(merged);

            }
    }

private void AddNewPb() {   
   Produitbio p = new Produitbio();
     // The new row is persisted at once, so it is written by the next commit in SavePb. The last
     // list index (size - 1) is then selected and scrolled into view.
     entityManager.persist(p);
     listLutteBio.add(p);
    int row = listLutteBio.size() - 1;
        masterTablePB.setRowSelectionInterval(row, row);
        masterTablePB.scrollRectToVisible(masterTablePB.getCellRect(row, 0, true));
        UnitePBjComboBox.setSelectedIndex(0);
}

private void ClearFieldPb() {
ProduitjTextField.setText("");
CoutPBTextField.setText("");
UnitePBjComboBox.setSelectedIndex(0);
}

private void SetFreesePb(boolean Statut) {   
 ProduitjTextField.setEnabled(Statut);
 CoutPBTextField.setEnabled(Statut);
 UnitePBjComboBox.setEnabled(Statut);
 saveButtonPB.setEnabled(Statut);
 deleteButtonPB.setEnabled(Statut);
}

private void refreshDataPB() {
     if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        // rollback throws IllegalStateException when no transaction is active, hence the begin
        // guard above it. Rolling back drops any unsaved edits before the reload.
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();
        queryLutteBio =
            entityManager.createQuery("SELECT p FROM Produitbio p ORDER BY p.nomproduit");
        Collection data = queryLutteBio.getResultList();
        // refresh makes each row show the values stored in the database rather than those cached
        // in the persistence context.
        for (Object entity : data) {
            entityManager.refresh(entity);
        }
        listLutteBio.clear();
        listLutteBio.addAll(data);
  
}

private void InitListDHUnit(){
    new DhDatabaseMod();
    UniteDHjComboBox.removeAllItems();
    // Index 0 is the bundle's "NON DEF" entry, which the other methods select by default.
    UniteDHjComboBox.addItem( bundle.getString("NON DEF"));
    UniteDHjComboBox.addItem("kg/ha");
    UniteDHjComboBox.addItem("l/ha");
}
private void InitCropDHList() {
        CultureDHjComboBox.removeAllItems();
        // The leading empty item lets index 0 mean that no crop is chosen.
        CultureDHjComboBox.addItem("");
        List<Crop> CropList = entityManager.createQuery("SELECT c FROM Crop c ORDER BY c.name").getResultList();
        if (!CropList.isEmpty()) {
            for(Crop Cr:CropList){
                CultureDHjComboBox.addItem(Cr.getName());
            }
        }
        CultureDHjComboBox.setSelectedIndex(0);
    }
private void DeleteDH() {
      // The dialog uses OK_CANCEL_OPTION but is compared with YES_OPTION. Both constants are 0, so
      // OK counts as confirmation. The dialog appears before the selection check, so the user
      // confirms first and only then learns that no row is selected.
      int choix =JOptionPane.showConfirmDialog(this,
                bundle.getString("VEUILLEZ CONFIRMER LA SUPPRESSION DE CET ÉLÉMENT"),bundle.getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION);
            if (masterTableDH.getSelectedRow()!= -1) {
            if(choix==JOptionPane.YES_OPTION){
                if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
                    entityManager.getTransaction().begin();
                }
                int[] selected = masterTableDH.getSelectedRows();
                List<Dh> toRemove = new ArrayList<>(selected.length);
                for (int i = 0; i < selected.length; i++) {
                   // convertRowIndexToModel maps a view row to its list index, so deletion stays
                   // correct when the table is sorted or filtered.
                   Dh D = DHlist.get(masterTableDH.convertRowIndexToModel(selected[i])); 
                 Dh DToDelete=D;
                     toRemove.add(D);
                     // The entity is looked up by id, so remove receives the instance managed by
                     // this EntityManager.
                     entityManager.remove(entityManager.find(Dh.class, DToDelete.getIddh()));  
                  }
                 entityManager.getTransaction().commit();
                 // The list is updated only after a successful commit. If the commit fails, the
                 // rows remain visible.
                 DHlist.removeAll(toRemove);
                 
                 SetFreeseDh(false);
                 DHnewButton.setText(bundle.getString("AJOUTER"));  
            }
                    
        }
        else
        {
            JOptionPane.showMessageDialog(this, 
               bundle.getString("VEUILLEZ SÉLECTIONNER UNE LIGNE AVANT D'ACTIVER LE BOUTON 'SUPPRIMER'"), 
               bundle.getString("SUPPRESSION IMPOSSIBLE !"),JOptionPane.PLAIN_MESSAGE);
           
        }
}
private void InitListIphyDH(){
        Query MyQuery= entityManager.createNamedQuery("Pesticides.findAll");
        PesticideDHjComboBox.removeAllItems();
        // The leading empty item lets index 0 mean that no pesticide is chosen.
        PesticideDHjComboBox.addItem("");
        List<Pesticides> IphyList= MyQuery.getResultList();
        if (!IphyList.isEmpty()) {
            for(Pesticides Iphy:IphyList){
                PesticideDHjComboBox.addItem(Iphy.getNompesticide());
            }
        }
        PesticideDHjComboBox.setSelectedIndex(0);
    
}
   //Refresher
 private void RefreshDH() {
          if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }

        // Same order as refreshDataPB: make sure a transaction is active, roll back pending
        // changes, start a fresh transaction, then reload.
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();

        // Select Valeur DH
        String Sql = "SELECT DISTINCT d FROM Dh d ORDER BY d.idpest.nompesticide";
            DHquery= entityManager.createQuery(Sql);
        Collection data2 = DHquery.getResultList();
        for (Object entity : data2) {
            entityManager.refresh(entity);
        }
        DHlist.clear();
        DHlist.addAll(data2);
   
    }
 
   /**
    * Unlike RefreshDH, this does not roll back, so pending edits survive and only the list
    * contents are reloaded.
    */
   public void UpdateDhData() {
          if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }

        // Select Valeur DH
        String Sql = "SELECT DISTINCT d FROM Dh d ORDER BY d.idpest.nompesticide";
            DHquery= entityManager.createQuery(Sql);
        Collection data2 = DHquery.getResultList();
        for (Object entity : data2) {
            entityManager.refresh(entity);
        }
        DHlist.clear();
        DHlist.addAll(data2);
   
    }
 
 /**
  * enable or disable the DH fields
  * @param statut
  */   
 private void SetFreeseDh(boolean statut) {
PesticideDHjComboBox.setEnabled(statut);
CultureDHjComboBox.setEnabled(statut);
dhField.setEnabled(statut);
UniteDHjComboBox.setEnabled(statut);
    }

private void SetFreeseFertil(boolean Statut) {
nomfertilField.setEnabled(Statut);
uniteFertiljComboBox.setEnabled(Statut);
solideFertiljComboBox.setEnabled(Statut);
mineralFertiljComboBox.setEnabled(Statut);
formepFertiljComboBox.setEnabled(Statut);
axFertilField.setEnabled(Statut);
pnFertilField.setEnabled(Statut);
pnminFertilField.setEnabled(Statut);
p2o5FertilField.setEnabled(Statut);
coefenergFertilField.setEnabled(Statut);
prixFertilField.setEnabled(Statut);
EnfouisSolCalcaireField.setEnabled(Statut);
EnfouisSolCalcaireField1.setEnabled(Statut);
EnfouisSolCalcaireField2.setEnabled(Statut);
EnfouisSolnonCalcaireField.setEnabled(Statut);
EnfouisSolnonCalcaireField1.setEnabled(Statut);
EnfouisSolnonCalcaireField2.setEnabled(Statut);
NonenfouisSolCalcaireField.setEnabled(Statut);
NonenfouisSolCalcaireField1.setEnabled(Statut);
NonenfouisSolCalcaireField2.setEnabled(Statut);
NonenfouisSolnonCalcaireField.setEnabled(Statut);
NonenfouisSolnonCalcaireField1.setEnabled(Statut);
NonenfouisSolnonCalcaireField2.setEnabled(Statut);
acidifiantFertilField.setEnabled(Statut);
alcalinisnateFertilField.setEnabled(Statut);
saveButtonFertil.setEnabled(Statut);
deleteButtonFertil.setEnabled(Statut);
}

 /**
  * refresh the fertilizer table
  */   
private void refreshFertil() {
if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
entityManager.getTransaction().rollback();
entityManager.getTransaction().begin();
queryFertil =
            entityManager.createQuery("SELECT f FROM Fertilizer f ORDER BY f.nomfertil");
Collection data = queryFertil.getResultList();
        for (Object entity : data) {
            entityManager.refresh(entity);
        }
        listFertil.clear();
        listFertil.addAll(data);
    
  
}

private void InitUnitFertilizer() {
List<Fertilizer> FertDataView = entityManager.createQuery("SELECT DISTINCT f FROM Fertilizer f").getResultList();
ArrayList List1= new ArrayList();
uniteFertiljComboBox.removeAllItems();
// List1 removes duplicate units while keeping first-seen order. For example, units kg, l, kg
// produce the items kg, l.
if (!FertDataView.isEmpty()) {
            for(Fertilizer F:FertDataView){
                if (!(F==null)&&!List1.contains(F.getUnite())) {
                    
                    uniteFertiljComboBox.addItem(F.getUnite());
                List1.add(F.getUnite());
                    }
                
            }
        }  
}

private void InitFormPFertilizer() {
FertilMod Fert= new FertilMod();
formepFertiljComboBox.removeAllItems();
// GetFormPList is called twice on the same FertilMod, once for the emptiness test and once for the
// loop.
if (!Fert.GetFormPList().isEmpty()) {
            for(Object F:Fert.GetFormPList()){
                formepFertiljComboBox.addItem(F);
            }
        } 
}
private void UpdateFertilizer() {
    if (FertilmasterTable.getSelectedRow()!=-1) {
         // Update fertilizers in the Data Base
            List<Fertilizer> merged = new ArrayList<>(listFertil.size());
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }

        // Every fertilizer in the list is merged, not only the selected row. The selected row only
        // decides whether anything runs.
        for (Fertilizer f : listFertil) {
                        Fertilizer ft = entityManager.find(Fertilizer.class, f.getIdfertilizer()); 
                        // The instance returned by find is replaced by the list element, so merged
                        // collects the original elements and not the copies that merge returns.
                        ft=f;
                        entityManager.merge(ft);
                        merged.add(ft);  
        }
        listFertil.clear();
        listFertil.addAll(merged);
        entityManager.getTransaction().commit();
        entityManager.getTransaction().begin();
        }
    else
        {
                JOptionPane.showMessageDialog(this, 
                        bundle.getString("VEUILLEZ SÉLECTIONNER UNE LIGNE À MODIFIER"), 
                        bundle.getString("SÉLECTION D'ENREGISTREMENT !"), JOptionPane.PLAIN_MESSAGE);
        }
}
private void SaveFertilizer() {
    
try{
                if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        entityManager.getTransaction().commit();
        entityManager.getTransaction().begin();  
                    }catch(javax.persistence.RollbackException rex){
                    // Same recovery as in SavePb: begin a new transaction, then swap the list
                    // contents for the instances that merge returns.
                    entityManager.getTransaction().begin();
                    List<Fertilizer> merged = new ArrayList<>(listFertil.size());
                    for (Fertilizer f : listFertil) {
                        merged.add(entityManager.merge(f));
                    }
                    listFertil.clear();
                    listFertil.addAll(merged);
            } 
}

private void SetFreeseEngrais(boolean Statut) {
nomEngraisField.setEnabled(Statut);
jCBoxCultureEngrais.setEnabled(Statut);
factpEngraisField.setEnabled(Statut);
factnprinEngraisField.setEnabled(Statut);
// formepFertiljComboBox is shared with the fertilizer fields, so toggling this panel also enables
// or disables it there.
formepFertiljComboBox.setEnabled(Statut);
factnautoEngraisField.setEnabled(Statut);
factnetetotEngraisField.setEnabled(Statut);
factnsorhivEngraisField.setEnabled(Statut);
saveButtonEngrais.setEnabled(Statut);
deleteButtonEngrais.setEnabled(Statut);
   }

/**
 * rollback is called without the active-transaction guard used elsewhere, so a transaction must
 * already be open when this runs.
 */
private void refreshEngrais() {
    entityManager.getTransaction().rollback();
entityManager.getTransaction().begin();
queryEngrais =
            entityManager.createQuery("SELECT e FROM Engraisequivalents e ORDER BY e.nom");
Collection data = queryEngrais.getResultList();
        for (Object entity : data) {
            entityManager.refresh(entity);
        }
        listEngrais.clear();
        listEngrais.addAll(data);
   
}
/**
 *add new Engrais 
 */
private void AddnewEngrais() {
  Engraisequivalents e = new Engraisequivalents();
     entityManager.persist(e);
     listEngrais.add(e);
    int row = listEngrais.size() - 1;
        masterTableEngrais.setRowSelectionInterval(row, row);
        masterTableEngrais.scrollRectToVisible(masterTableEngrais.getCellRect(row, 0, true));

}
/**
 * delete Engrais
 */
private void deleteEngrais() {
    int[] selected = masterTableEngrais.getSelectedRows();
    List<Engraisequivalents> toRemove = new ArrayList<>(selected.length);
        for (int i = 0; i < selected.length; i++) {
             Engraisequivalents e = listEngrais.get(masterTableEngrais.convertRowIndexToModel(selected[i]));
             int IdtoDelete= e.getIdengrais();
                    toRemove.add(e);
               entityManager.remove(entityManager.find(Engraisequivalents.class, IdtoDelete));
        }
    listEngrais.removeAll(toRemove);
    entityManager.getTransaction().commit();
}
/**
 * update Engrais
 */
private void UpdateEngrais() {
if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {entityManager.getTransaction().begin();}
// Every row is merged and the list is refilled with the managed copies before committing and
// reopening a transaction.
List<Engraisequivalents> merged = new ArrayList<>(listEngrais.size());
                    for (Engraisequivalents e : listEngrais) {
                        merged.add(entityManager.merge(e));
                    }
listEngrais.clear();
listEngrais.addAll(merged);
entityManager.getTransaction().commit();
entityManager.getTransaction().begin();  
}

private void SaveEngrais() {
    
    try{
       if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        entityManager.getTransaction().commit();
        entityManager.getTransaction().begin();
         // After a successful commit the list is reloaded, so it is re-sorted by name and shows
         // the stored values.
         refreshEngrais();
           }
    catch(javax.persistence.RollbackException rex)
                {
                    entityManager.getTransaction().begin();
                    List<Engraisequivalents> merged = new ArrayList<>(listEngrais.size());
                    for (Engraisequivalents e : listEngrais) {
                        merged.add(entityManager.merge(e));
                    }
                    listEngrais.clear();
                    listEngrais.addAll(merged);
                }
    
}

private void InitCropEngraisList() {
        jCBoxCultureEngrais.removeAllItems();
        // Index 0 is the empty entry, meaning that no crop is chosen.
        jCBoxCultureEngrais.addItem("");
        List<Crop> CropList = entityManager.createQuery("SELECT c FROM Crop c ORDER BY c.name").getResultList();
        if (!CropList.isEmpty()) {
            for(Crop Cr:CropList){
                jCBoxCultureEngrais.addItem(Cr.getName());
            }
        }
        jCBoxCultureEngrais.setSelectedIndex(0);
    }
    
    public void SaveAffectMatActive() {    
            try{
                // Precondition: a Detailpesticides with id IdIphyMatAct must be findable.
                // Otherwise find returns null and the next line throws NullPointerException, which
                // the RollbackException handler does not catch. A transaction must also be active
                // for the commit.
                Detailpesticides Dt= entityManager.find(Detailpesticides.class,IdIphyMatAct);
                Dt.setActivematter(entityManager.find(Activematter.class,idMactActFromList));
                Dt.setNamematact(entityManager.find(Activematter.class,idMactActFromList).getName());
                Dt.setPesticides(entityManager.find(Pesticides.class,IdIphyDetail));
                Dt.setNompesticide(PesticideMatActField.getText());
                // AddPesticideMatAct selects persist for a new row and merge for an existing one.
                if (AddPesticideMatAct) {
                    entityManager.persist(Dt);
                } else {
                   entityManager.merge(Dt); 
                }
                entityManager.getTransaction().commit();
                entityManager.getTransaction().begin();
                      }catch(javax.persistence.RollbackException rex){      
                    entityManager.getTransaction().begin();
                    List<Detailpesticides> merged = new ArrayList<>(listIpestDetail.size());
                    for (Detailpesticides d : listIpestDetail) {
                        merged.add(entityManager.merge(d));
                    }
                    listIpestDetail.clear();
                    listIpestDetail.addAll(merged);
                }  
    }

    
    public void AffectMatActive() {
                Detailpesticides d = new Detailpesticides();
                MactActiveMod MaTool= new MactActiveMod();
                // The new id is the value from LastIdMatActive plus one. For example, 41 gives 42.
                // The value is kept in IdIphyMatAct so that SaveAffectMatActive can find this row
                // again.
                IdIphyMatAct=MaTool.LastIdMatActive()+1;
                d.setIddetailpest(IdIphyMatAct);
                // The row starts linked to the Activematter with id 0. It is linked to the
                // pesticide whose id was last set in IdIphyDetail.
                d.setActivematter(entityManager.find(Activematter.class,0));
                d.setPesticides(entityManager.find(Pesticides.class,IdIphyDetail));
                entityManager.persist(d);
                listIpestDetail.add(d);
                int row = listIpestDetail.size() - 1;
                masterTableIpestDestail.setRowSelectionInterval(row, row);
                masterTableIpestDestail.scrollRectToVisible(masterTableIpestDestail.getCellRect(row, 0, true));
    }
    
    public void RemoveIpestMatActive() {
    int[] selected = masterTableIpestDestail.getSelectedRows();
    List<Detailpesticides> toRemove = new ArrayList<>(selected.length);
        for (int i = 0; i < selected.length; i++) {
             Detailpesticides d = listIpestDetail.get(masterTableIpestDestail.convertRowIndexToModel(selected[i]));
            toRemove.add(d);
            // remove is given the list element directly, so that element must be managed by this
            // EntityManager.
            entityManager.remove(d);
        }
    listIpestDetail.removeAll(toRemove);
    entityManager.getTransaction().commit();
    entityManager.getTransaction().begin();
    }
    
    
public void AddNewPesticide() {
        MyIpest = new Pesticides();
        IphyMod Iphy =new IphyMod();
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        // IdIphyDetail now holds the id of the new pesticide. AffectMatActive and
        // SaveAffectMatActive use it to attach detail rows to this pesticide.
        IdIphyDetail= Iphy.getLastIpestId()+1;
        MyIpest.setIdpest(IdIphyDetail);
        entityManager.persist(MyIpest);
        listIpest.add(MyIpest);
        int row = listIpest.size() - 1;
        masterTableIpest.setRowSelectionInterval(row, row);
        masterTableIpest.scrollRectToVisible(masterTableIpest.getCellRect(row, 0, true));
    
}

private javax.swing.JButton deleteButtonFertil;
private javax.swing.JButton saveButtonPB;
JTextField p2o5FertilField;
JComboBox mineralFertiljComboBox;
JTextField axFertilField;
JComboBox uniteFertiljComboBox;
JComboBox formepFertiljComboBox;
JTextField EnfouisSolCalcaireField;
private javax.swing.JButton deleteButtonEngrais;
JTextField EnfouisSolnonCalcaireField;
JComboBox PesticideDHjComboBox;
JTextField factnprinEngraisField;
JTable masterTableDH;
JTextField ProduitjTextField;
JTextField factnsorhivEngraisField;
JTextField dhField;
JTextField NonenfouisSolCalcaireField;
private javax.swing.JButton DHnewButton;
JComboBox solideFertiljComboBox;
JTextField EnfouisSolnonCalcaireField1;
JTextField coefenergFertilField;
JTextField alcalinisnateFertilField;
JComboBox UnitePBjComboBox;
JTextField NonenfouisSolCalcaireField1;
JTextField NonenfouisSolCalcaireField2;
JComboBox CultureDHjComboBox;
private javax.swing.JButton saveButtonEngrais;
private javax.swing.JButton saveButtonFertil;
private javax.swing.JTable masterTableIpestDestail;
private javax.swing.JTable FertilmasterTable;
private javax.swing.JTable masterTablePB;
private javax.swing.JTable masterTableEngrais;
private javax.swing.JButton deleteButtonPB;
JTextField factpEngraisField;
private JTable masterTableIpest;
JTextField nomfertilField;
JTextField pnFertilField;
JTextField EnfouisSolnonCalcaireField2;
JTextField NonenfouisSolnonCalcaireField1;
JTextField PesticideMatActField;
JTextField EnfouisSolCalcaireField2;
JTextField acidifiantFertilField;
JTextField CoutPBTextField;
JTextField prixFertilField;
JComboBox jCBoxCultureEngrais;
JTextField pnminFertilField;
JTextField NonenfouisSolnonCalcaireField2;
JTextField factnetetotEngraisField;
JTextField NonenfouisSolnonCalcaireField;
JTextField EnfouisSolCalcaireField1;
private List<Dh> DHlist;
private List<Produitbio> listLutteBio;
List<Pesticides> listIpest;
JComboBox UniteDHjComboBox;
JTextField nomEngraisField;
JTextField factnautoEngraisField;
private List<Detailpesticides> listIpestDetail;
private List<Fertilizer> listFertil;
private List<Engraisequivalents> listEngrais;
}
