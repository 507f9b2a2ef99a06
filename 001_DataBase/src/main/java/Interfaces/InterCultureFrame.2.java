package Interfaces;
import DataBase.Equipment;
import DataBase.Intermediatecrop;
import DataBase.Sowing;
import DataBase.Technicaloperations;
import DataBase.Tillage;
import DataBase.Tillageintercrop;
import java.awt.event.ActionListener;
import java.beans.Beans;
import java.beans.PropertyChangeListener;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceException;
import javax.persistence.Query;
import javax.persistence.RollbackException;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import modules.InterCropMod;
import modules.ItkMod;
import modules.LasyTools;
import modules.OutilMod;
import modules.SowingMod;
import modules.TillageMod;

/**
 * Edits the sowing and tillage operations of one intermediate crop through a single EntityManager
 * whose transaction stays open between user actions.
 */
@SuppressWarnings("serial")
public class InterCultureFrame extends JFrame implements ActionListener, PropertyChangeListener
{
    LasyTools Tool = new LasyTools();
    OutilMod Outil = new OutilMod();
    /**
     * IdInterCult is the intermediate crop being edited. IdTillage is the tillage row whose cost
     * and equipment are written on save.
     */
    int IdInterCult;
    int IdTillage;
    /**
     * True from addTillage until a save commits successfully; it decides whether saving adds the
     * crop link.
     */
    boolean AddTillage = false;
    private EntityManager entityManager;
    private Query queryTillage;
    private List<Tillage> listTillage;
    private JTable masterTableTillage;
    private JButton AddItemButton;
    private JButton DeleteItemButton;
    private JButton DeleteItemButtonSemis;
    private JButton SaveItemButton;
    JTextField jTextFieldTypTracteur;
    JComboBox jourFieldSemis;
    JComboBox moisFieldSemis;
    JTextField DensiteField;
    JTextField PrixUnitaireField;
    JTextField PrixSemenceField;
    JComboBox jComboBoxOutil;
    List Semislist;
    private Query Semisquery;
    JCheckBox VerroujCheckBox;
    JComboBox jComboBoxEquip;
    JComboBox moisTillageField;
    JComboBox jourTillageField;
    JComboBox jComboBoxEquipTillage;
    JTextField frequencedinterventionField;
    JTextField consoField;
    JTextField performancedetravailField;
    int ConduiteID;

    private double GetSemiCoutNRJ()
    {
        double CoutEnergie = 0;
        try
        {
            SowingMod SemisTools = new SowingMod();
            SemisTools.SetCouts(jComboBoxOutil.getSelectedItem().toString());
            boolean AddCout = false;
            int D = Tool.SetAsA_Int(jourTillageField.getSelectedItem().toString());
            int M = Tool.SetAsA_Int(moisTillageField.getSelectedItem().toString());
            String OutilN = "";
            try
            {
                OutilN = jComboBoxOutil.getSelectedItem().toString();
            } catch (NullPointerException ex)
            {
                OutilN = "";
            }
            // The cost comes from SowingMod.SetCouts, but it is returned only when CalculCout
            // returns true. A ParseException is logged and gives 0.
            AddCout = Outil.CalculCout(ConduiteID, D, M, OutilN);
            if (AddCout)
            {
                try
                {
                    CoutEnergie = SemisTools.CoutEnergie;
                } catch (NullPointerException ex)
                {
                    CoutEnergie = 0;
                }
            } else
            {
                CoutEnergie = 0;
            }
        } catch (ParseException ex)
        {
            Logger.getLogger(SemisFrame.class.getName()).log(Level.SEVERE, null, ex);
        }

        return CoutEnergie;
    }

    private double GetSemiCoutEco()
    {
        double CoutEco = 0;
        try
        {
            SowingMod SemisTools = new SowingMod();
            new ItkMod();
            SemisTools.SetCouts(jComboBoxOutil.getSelectedItem().toString());
            boolean AddCout = false;
            int D = Tool.SetAsA_Int(jourTillageField.getSelectedItem().toString());
            int M = Tool.SetAsA_Int(moisTillageField.getSelectedItem().toString());
            String OutilN = "";
            try
            {
                OutilN = jComboBoxOutil.getSelectedItem().toString();
            } catch (NullPointerException ex)
            {
                OutilN = "";
            }
            // Same rule as GetSemiCoutNRJ, returning the economic cost instead.
            AddCout = Outil.CalculCout(ConduiteID, D, M, OutilN);
            if (AddCout)
            {
                try
                {
                    CoutEco = SemisTools.CoutEco;
                } catch (NullPointerException ex)
                {
                    CoutEco = 0;
                }
            } else
            {
                CoutEco = 0;
            }
        } catch (ParseException ex)
        {
            Logger.getLogger(SemisFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
        return CoutEco;
    }

    /**
     * Enables or disables every sowing input together.
     */
    private void SetFreeseSemis(boolean Statut)
    {
        jourFieldSemis.setEnabled(Statut);
        moisFieldSemis.setEnabled(Statut);
        jComboBoxOutil.setEnabled(Statut);
        DensiteField.setEnabled(Statut);
        PrixUnitaireField.setEnabled(Statut);
        PrixSemenceField.setEnabled(Statut);
        VerroujCheckBox.setEnabled(Statut);
    }

    private void refreshDataSemis()
    {
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive())
        {
            entityManager.getTransaction().begin();
        }
        // The transaction begun just above makes sure one is active here. Rolling back discards
        // unsaved edits, including a row persisted by addTillage but not yet saved, and the new
        // transaction lets later commits run.
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();
        Collection data = Semisquery.getResultList();
        for (Object entity : data)
        {
            entityManager.refresh(entity);
        }
        // The list is cleared and refilled in place, so it stays the same object.
        Semislist.clear();
        Semislist.addAll(data);
    }

    private void DeleteSemis() throws ParseException
    {

        int choix = JOptionPane.showConfirmDialog(null, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("CONFIRMER_SUPPRESSION_IRRÉVOCABLE"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION);
        if (choix == JOptionPane.OK_OPTION)
        {
            InterCropMod IT = new InterCropMod();
            List<Sowing> SmView = entityManager.createQuery("SELECT s FROM Sowing s WHERE s.id =" + IT.GetInterCropSemis(IdInterCult)).getResultList();
            if (SmView != null)
            {
                for (Sowing sm : SmView)
                {
                    entityManager.remove(sm);
                }

                if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive())
                {
                    entityManager.getTransaction().begin();
                }
                // The removed sowings leave the displayed list before the commit.
                Semislist.removeAll(SmView);
                entityManager.getTransaction().commit();
                //Supprime la clef etrangere dans Semis
                IT.RemoveInterCrop_Sowing(IdInterCult);
                // After deletion the intermediate crop has no sowing left to delete.
                DeleteItemButtonSemis.setEnabled(false);
            }
        }
    }

    private void refreshDataTillage()
    {
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive())
        {
            entityManager.getTransaction().begin();
        }
        // Same order as refreshDataSemis: make sure a transaction is active, roll it back, then
        // begin again before reloading.
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();
        Collection data = queryTillage.getResultList();
        for (Object entity : data)
        {
            entityManager.refresh(entity);
        }
        listTillage.clear();
        listTillage.addAll(data);
    }

    /**
     * Enables or disables the tillage inputs together with the save and delete buttons.
     */
    private void SetFreeseTillage(boolean Statut)
    {
        jourTillageField.setEnabled(Statut);
        moisTillageField.setEnabled(Statut);
        jComboBoxEquipTillage.setEnabled(Statut);
        frequencedinterventionField.setEnabled(Statut);
        consoField.setEnabled(Statut);
        performancedetravailField.setEnabled(Statut);
        SaveItemButton.setEnabled(Statut);
        DeleteItemButton.setEnabled(Statut);
    }

    private double GetTillageCoutNRJ()
    {
        boolean AddCout = false;
        double CoutEnergie = 0;
        int IdOutil = 0;
        int D = 0;
        int M = 0;
        String OutilN = "";
        try
        {
            // If parsing fails, D and M stay 0 and are still passed to CalculCout.
            D = Tool.SetAsA_Int(jourTillageField.getSelectedItem().toString());
            M = Tool.SetAsA_Int(moisTillageField.getSelectedItem().toString());
        } catch (ParseException ex)
        {
        }
        try
        {
            OutilN = jComboBoxEquipTillage.getSelectedItem().toString();
        } catch (NullPointerException ex)
        {
            OutilN = "";
        }
        // A cost is looked up only when CalculCout returns true; otherwise the result is 0.
        AddCout = Outil.CalculCout(ConduiteID, D, M, OutilN);
        if (AddCout)
        {
            IdOutil = Outil.GetIdOutilByName(OutilN);
            CoutEnergie = Outil.GetEquipCoutNRJ(ConduiteID, IdOutil);
        }
        return CoutEnergie;
    }

    private void addTillage()
    {
        Tillage t = new Tillage();
        TillageMod TL = new TillageMod();
        IdTillage = 0;
        // The id is set by hand before persist as the last stored id plus one, e.g. 41 gives 42.
        // The row is stored only when SaveDataTillage commits.
        IdTillage = TL.getLastTillageId() + 1;
        t.setIdtillage(IdTillage);
        AddTillage = true;
        SetFreeseTillage(true);
        entityManager.persist(t);
        listTillage.add(t);
        // The new row is assumed to be the last row of the table.
        int row = listTillage.size() - 1;
        masterTableTillage.setRowSelectionInterval(row, row);
        masterTableTillage.scrollRectToVisible(masterTableTillage.getCellRect(row, 0, true));
        // Index 0 counts as "no equipment" in SetEquipData.
        jComboBoxEquipTillage.setSelectedIndex(0);
        frequencedinterventionField.setText("1");
        AddItemButton.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("ANNULER"));
        DeleteItemButton.setEnabled(false);
        jourTillageField.requestFocus();
    }

    private void SaveDataTillage() throws ParseException
    {
        try
        {
            if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive())
            {
                entityManager.getTransaction().begin();
            }
            // This first commit writes the row persisted by addTillage before Add_TillageInterCrop
            // links IdTillage to the intermediate crop, so the link refers to a stored tillage. It
            // also ends the transaction, and UpdateDataTillage then begins the one that the commit
            // further down needs.
            entityManager.getTransaction().commit();
            UpdateDataTillage();
            if (AddTillage)
            {
                TillageMod TL = new TillageMod();
                TL.Add_TillageInterCrop(IdTillage, IdInterCult);
                JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("ENREGISTREMENT_REUSSI"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("CONFIRMATION_SAUVEGARDE"), JOptionPane.PLAIN_MESSAGE);
            } else
            {
                JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("MISE_A_JOUR EFFECTUEE"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("CONFIRMATION DE LA MISE À JOUR"), JOptionPane.PLAIN_MESSAGE);
            }

            // Only the row whose id equals IdTillage gets the computed energy cost and the
            // selected equipment.
            for (Tillage t : listTillage)
            {
                if (IdTillage == t.getIdtillage())
                {
                    t.setCoutenergetique(GetTillageCoutNRJ());
                    try
                    {
                        int IDequip;
                        IDequip = Outil.GetIdOutilByName(jComboBoxEquipTillage.getSelectedItem().toString());
                        // With no equipment selected, the row keeps its current equipment.
                        t.setIdequipment((Equipment) entityManager.find(Equipment.class, IDequip));
                    } catch (NullPointerException ex)
                    {
                    }
                    entityManager.merge(t);
                }
            }
            entityManager.getTransaction().commit();
            // Reset only after the second commit succeeds; a RollbackException skips this line.
            AddTillage = false;
        } catch (RollbackException rex)
        {
            rex.printStackTrace();
            // JPA detaches managed entities when a transaction rolls back, so a new transaction is
            // started and every list entry is replaced by the managed copy that merge returns.
            // AddTillage stays true, so a later successful save still links the new row.
            entityManager.getTransaction().begin();
            List<Tillage> merged = new ArrayList<Tillage>(listTillage.size());
            for (Tillage t : listTillage)
            {
                merged.add(entityManager.merge(t));
            }
            listTillage.clear();
            listTillage.addAll(merged);
        }
    }

    private void UpdateDataTillage()
    {
        if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive())
        {
            entityManager.getTransaction().begin();
        }
        for (Tillage t : listTillage)
        {
            int idtormv = t.getIdtillage();
            // Each row is merged and then refreshed, so its in-memory fields are overwritten with
            // the stored values.
            entityManager.merge(entityManager.find(Tillage.class, idtormv));
            entityManager.refresh(entityManager.find(Tillage.class, idtormv));
        }
    }

    private void SetListDataTillage(int idCdte)
    {
        List OpList = null;
        List tillageList = null;
        int IdTravailSol = 0;
        String Sql = "";
        String SqlNext = "";
        boolean firstRun = false;
        ItkMod ItkTool = new ItkMod();
        // With idCdte 0, queryTillage is left as it is and only reloaded.
        if (idCdte != 0)
        {
            OpList = ItkTool.GetListOfOP(idCdte);
            List<Technicaloperations> ListOp = OpList;

            if (ListOp.isEmpty())
            {
                Sql = "SELECT t FROM Tillageintercrop t WHERE t.idtillage =-1";
                queryTillage = entityManager.createQuery(Sql);
                listTillage.clear();
            }
            if (!ListOp.isEmpty())
            {
                listTillage.clear();
                for (Technicaloperations T : ListOp)
                {
                    if (T.getIntermediatecrop() != null)
                    {
                        int IdIntermediatecrop = T.getIntermediatecrop().getIntercrop();
                        Intermediatecrop It = (Intermediatecrop) entityManager.find(Intermediatecrop.class, IdIntermediatecrop);
                        entityManager.refresh(It);
                        Collection Ic = It.getTillageintercropCollection();
                        String SqlInterCrop = "SELECT t FROM Tillageintercrop t";
                        List<Tillageintercrop> TillageintercropList = entityManager.createQuery(SqlInterCrop).getResultList();
                        // The result of the query above is thrown away and replaced by this crop's
                        // own collection, which the refresh above reloaded from the database.
                        TillageintercropList.clear();
                        TillageintercropList.addAll(Ic);
                        for (Tillageintercrop Til : TillageintercropList)
                        {
                            IdTravailSol = Til.getTillage().getIdtillage();
                            if (firstRun == false)
                            {
                                // The first id opens the WHERE clause and each later one is
                                // appended with OR. For ids 4 and 7 this gives "SELECT t FROM
                                // Tillage t WHERE t.idtillage = 4 OR (t.idtillage = 7)".
                                Sql = "SELECT t FROM Tillage t WHERE t.idtillage = " + IdTravailSol;
                                firstRun = true;
                            } else
                            {
                                SqlNext = " OR (t.idtillage = " + IdTravailSol + ")";
                                Sql = Sql + SqlNext;
                            }
                        }
                    }
                }
                // With no linked tillage found, id -1 is used so the query keeps a WHERE clause.
                if (Sql.equals(""))
                {
                    Sql = "SELECT t FROM Tillage t WHERE t.idtillage =-1";
                }
                queryTillage = entityManager.createQuery(Sql);
                tillageList = queryTillage.getResultList();
            }
        }
        firstRun = false;
        refreshDataTillage();
    }

    private void DeleteTillage()
    {
        int choix = JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("CONFIRMER_SUPPRESSION"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION);
        if (masterTableTillage.getSelectedRow() != -1)
        {
            if (choix == JOptionPane.OK_OPTION)
            {
                int[] selected = masterTableTillage.getSelectedRows();
                List<Tillage> toRemove = new ArrayList<Tillage>(selected.length);
                for (int idx = 0; idx < selected.length; idx++)
                {
                    // Selected rows are view indices; converting them to model indices keeps a
                    // sorted or filtered table from deleting the wrong entry. Entries leave
                    // listTillage only after the loop, so the indices stay valid while it runs.
                    Tillage t = listTillage.get(masterTableTillage.convertRowIndexToModel(selected[idx]));
                    // Each row is committed in its own transaction, and the commit below ends it,
                    // so every pass begins a new one.
                    if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive())
                    {
                        entityManager.getTransaction().begin();
                    }
                    int idtormv = t.getIdtillage();
                    toRemove.add(t);
                    entityManager.remove(entityManager.find(Tillage.class, idtormv));
                    entityManager.getTransaction().commit();
                }
                listTillage.removeAll(toRemove);

                SetFreeseTillage(false);
                AddItemButton.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("AJOUTER"));
            }
        } else
        {
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SELECTIONNER_LIGNE_AVANT_SUPPRIMER"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SUPPRESSION IMPOSSIBLE !"), JOptionPane.PLAIN_MESSAGE);
        }
    }

    private void SetEquipData() throws ParseException
    {
        String Sql = "";
        String Outil = "";
        Double MyDoubleVar;
        MyDoubleVar = 0.0;
        try
        {
            if (masterTableTillage.getSelectedRow() != -1)
            {
                Outil = jComboBoxEquipTillage.getSelectedItem().toString();
                // Accented letters become the LIKE wildcard %, so "Réglage" is sent as "R%glage"
                // and matches however the accent is stored.
                Outil = Outil.replace("é", "%");
                Outil = Outil.replace("è", "%");
            }
        } catch (NullPointerException ex)
        {
            Outil = "";
            System.out.println("Outil =null");
        }
        try
        {
            if (jComboBoxEquipTillage.getSelectedIndex() != 0 && (!Outil.equals("")))
            {
                Sql = "SELECT e FROM Equipment e WHERE e.name LIKE :name";
                jComboBoxEquip.removeAll();
                // Both fields are reset to "0" first, so a match without a value shows 0. If
                // several equipments match, the last non-null value wins.
                performancedetravailField.setText("0");
                consoField.setText("0");
                List<Equipment> Eq = entityManager.createQuery(Sql).setParameter("name", Outil).getResultList();
                if (!Eq.isEmpty())
                {
                    for (Equipment E : Eq)
                    {
                        if (E.getPerformancedetravail() != null)
                        {
                            MyDoubleVar = E.getPerformancedetravail();
                            MyDoubleVar = Tool.FormatMyDouble(MyDoubleVar);
                            performancedetravailField.setText(MyDoubleVar + "");
                        }

                        if (E.getConso() != null)
                        {
                            MyDoubleVar = E.getConso();
                            MyDoubleVar = Tool.FormatMyDouble(MyDoubleVar);
                            consoField.setText(MyDoubleVar + "");
                        }

                        if (E.getNbchevaux() != null)
                        {
                            jTextFieldTypTracteur.setText(E.getNbchevaux() + "");
                        }
                    }
                } else
                {
                    // No match, or no equipment chosen, empties the tractor field and sets
                    // consumption to "0.0".
                    jTextFieldTypTracteur.setText("");
                    consoField.setText("0.0");
                }
            } else
            {
                jTextFieldTypTracteur.setText("");
                consoField.setText("0.0");

            }
        } catch (PersistenceException ex)
        {
            Outil = "";
            System.out.println("Outil =null");
        }
    }

}
