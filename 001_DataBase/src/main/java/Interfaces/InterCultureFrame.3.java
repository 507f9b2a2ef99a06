package Interfaces;
import DataBase.Equipment;
import DataBase.Herbicideintercropapp;
import DataBase.Intermediatecrop;
import DataBase.Pesticides;
import DataBase.Pesticidetype;
import java.awt.Cursor;
import java.awt.event.ActionListener;
import java.beans.Beans;
import java.beans.PropertyChangeListener;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.FlushModeType;
import javax.persistence.Query;
import javax.persistence.RollbackException;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import modules.DhApplicationMod;
import modules.IphyMod;
import modules.ItkMod;
import modules.LasyTools;
import modules.OutilMod;

public class InterCultureFrame extends JFrame implements ActionListener, PropertyChangeListener
{
    LasyTools Tool = new LasyTools();
    OutilMod Outil = new OutilMod();

    boolean AddIpest = false; //used to check the operation: adding or editing

    private JButton AddItemButton;
    private JButton SaveItemButton;
    private JButton DeleteItemButton;
    JTextField FreqInterField;
    JTextField TotalePField;
    JTextField doseField;
    JTextField dhField;
    JComboBox jComboBoxEquip;
    JComboBox jComboBoxListInterCrops;
    JComboBox jComboBoxListIphy;
    JComboBox jComboBoxTraitement;
    JTextField jTextFieldUniteDH;

    private JTable IPHYmasterTable;
    JComboBox jComboBoxjour;
    JComboBox jComboBoxmois;

    private EntityManager entityManager;

    private Query Herbicidequery;

    private List<Herbicideintercropapp> Herbicidelist;

    int IdIphySelected;
    int ConduiteID;
    int IdInterCult;
    int IdIphyApp;
    double DH = 0.00;
    String UniteDH = "";

    // background DH computation...................................
    JProgressBar jProgressBarForDH;
    private Task task;

    private void AddHerbicide()
    {
        String Nom = "";
        int IDequip = 0;
        String OutilN = "";

        //flush only on commit while the new row is being built
        entityManager.setFlushMode(FlushModeType.COMMIT);

        // create new object............
        Herbicideintercropapp H = new Herbicideintercropapp();

        // enable herbicides fields
        SetFreeseHerbicides(true);

        //set default values
        IdIphyApp = getLastHerbicideAppId() + 1;
        // The new id is the last id from findAll plus one. For example, if the last row has id 41,
        // the new row gets 42.
        H.setIdherbicideapp(IdIphyApp);
        H.setIdintercrop(entityManager.find(Intermediatecrop.class, IdInterCult));
        // Index 1 is the first herbicide name, because InitListIphy always puts an empty entry at
        // index 0.
        Nom = jComboBoxListIphy.getItemAt(1).toString();
        if (!Nom.equals(""))
        {
            H.setIdpest(GetPesticide(Nom));
        }
        // When no equipment is selected, the NullPointerException is swallowed and the new row
        // keeps no equipment.
        jComboBoxEquip.setSelectedIndex(Outil.GetOutilDefaultIndex());
        try
        {
            OutilN = jComboBoxEquip.getSelectedItem().toString();
            IDequip = Outil.GetIdOutilByName(jComboBoxEquip.getSelectedItem().toString());
            H.setIdequip((Equipment) entityManager.find(Equipment.class, IDequip));
        } catch (java.lang.NullPointerException ex)
        {
        }

        // The row is persisted and appended before the table is touched, so that row = size - 1
        // selects it.
        entityManager.persist(H);
        Herbicidelist.add(H);
        int row = Herbicidelist.size() - 1;
        IPHYmasterTable.setRowSelectionInterval(row, row);
        // Scroll the IPHY master table to selection
        IPHYmasterTable.scrollRectToVisible(IPHYmasterTable.getCellRect(row, 0, true));
        // default values of the new table row
        IPHYmasterTable.setValueAt("", IPHYmasterTable.getSelectedRow(), 2);
        IPHYmasterTable.setValueAt("", IPHYmasterTable.getSelectedRow(), 3);
        // The defaults written here (surface treatment, frequency 1, total 100) match the entry
        // fields set below.
        IPHYmasterTable.setValueAt(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("EN SURFACE"), row, 4);
        IPHYmasterTable.setValueAt("1", row, 5);
        IPHYmasterTable.setValueAt("100", row, 6);
        IPHYmasterTable.setValueAt("", row, 7);
        IPHYmasterTable.setValueAt("", row, 8);
        IPHYmasterTable.setValueAt("", IPHYmasterTable.getSelectedRow(), 9);

        //set default herbicide data in data entry fields
        jComboBoxListIphy.setSelectedIndex(0);
        jComboBoxjour.setSelectedIndex(0);
        jComboBoxmois.setSelectedIndex(0);
        TotalePField.setText("100");
        FreqInterField.setText("1");
        jComboBoxTraitement.setSelectedIndex(0);
        //restore automatic flushing
        entityManager.setFlushMode(FlushModeType.AUTO);

        // The add button becomes a cancel button, and deletion is disabled until the new row is
        // saved or dropped.
        AddIpest = true;
        AddItemButton.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("ANNULER"));
        DeleteItemButton.setEnabled(false);
    }

    private int getLastHerbicideAppId()
    {
        int i = 0;
        List<Herbicideintercropapp> IphyView = entityManager.createNamedQuery("Herbicideintercropapp.findAll").getResultList();
        if (!IphyView.isEmpty())
        {
            for (Herbicideintercropapp Ip : IphyView)
            {
                // This keeps the id of the last row in the query's result order. An empty table
                // gives 0.
                i = Ip.getIdherbicideapp();
            }
        }
        return i;
    }

    private double GetHerbicidesCoutNRJ()
    {
        boolean AddCout = false;
        double CoutEnergie = 0.00;
        int IdOutil = 0;
        int D = 0;
        int M = 0;
        String OutilN = "";
        try
        {
            D = Tool.SetAsA_Int(jComboBoxjour.getSelectedItem().toString());
            M = Tool.SetAsA_Int(jComboBoxmois.getSelectedItem().toString());
        } catch (ParseException ex)
        {
        }

        try
        {
            OutilN = jComboBoxEquip.getSelectedItem().toString();
        } catch (java.lang.NullPointerException ex)
        {
            OutilN = "";
        }

        AddCout = Outil.CalculCout(ConduiteID, D, M, OutilN);

        // The cost is looked up only when OutilMod.CalculCout accepts the date and equipment.
        // Otherwise the result is 0.0.
        if (AddCout)
        {
            IdOutil = Outil.GetIdOutilByName(OutilN);
            CoutEnergie = Outil.GetEquipCoutNRJ(ConduiteID, IdOutil);
        }
        return CoutEnergie;
    }

    private void SaveDataHerbicides() throws ParseException
    {
        int IDequip = 0;
        try
        {
            String Iphy = jComboBoxListIphy.getSelectedItem().toString();
            if (!Iphy.equals(""))
            {
                // An empty herbicide name only shows a message: no transaction is started and
                // nothing is saved.
                if (!Beans.isDesignTime())
                {
                    if (!entityManager.getTransaction().isActive())
                    {
                        entityManager.getTransaction().begin();
                    }
                }
                // fill the colum 'Date' of IPHYes table
                try
                {
                    IPHYmasterTable.setValueAt(jComboBoxjour.getSelectedItem().toString(), IPHYmasterTable.getSelectedRow(), 1);
                } catch (java.lang.NullPointerException ex)
                {
                }
                // fill the colum 'Date' of IPHYes table
                try
                {
                    IPHYmasterTable.setValueAt(jComboBoxmois.getSelectedItem().toString(), IPHYmasterTable.getSelectedRow(), 2);
                } catch (java.lang.NullPointerException ex)
                {
                }

                // fill the colum 'Equip' of IPHYes table
                try
                {
                    IPHYmasterTable.setValueAt(jComboBoxEquip.getSelectedItem().toString(), IPHYmasterTable.getSelectedRow(), 3);
                } catch (java.lang.NullPointerException ex)
                {
                }

                // set the colum 'Traitement' of IPHY application table
                IPHYmasterTable.setValueAt(jComboBoxTraitement.getSelectedItem().toString(), IPHYmasterTable.getSelectedRow(), 4);
                
                // This first commit writes the table cell edits. Every later step begins a new
                // transaction because commit leaves none active.
                entityManager.getTransaction().commit();

                if (!Beans.isDesignTime())
                {
                    if (!entityManager.getTransaction().isActive())
                    {
                        entityManager.getTransaction().begin();
                    }
                }
                entityManager.merge(entityManager.find(Herbicideintercropapp.class, IdIphyApp));

                // Save data.............................................
                entityManager.getTransaction().commit();
                if (!Beans.isDesignTime())
                {
                    if (!entityManager.getTransaction().isActive())
                    {
                        entityManager.getTransaction().begin();
                    }
                }
                // AddIpest is true only while a row made by AddHerbicide is unsaved. The operation
                // is then registered through ItkMod, and the flag is cleared below after the last
                // commit.
                if (AddIpest)
                {
                    ItkMod ItkTool = new ItkMod();
                    ItkTool.AddNewOp(1, IdIphyApp, ConduiteID);
                    JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("ENREGISTREMENT_REUSSI"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("CONFIRMATION_SAUVEGARDE"), JOptionPane.PLAIN_MESSAGE);
                    entityManager.refresh(entityManager.find(Herbicideintercropapp.class, IdIphyApp));
                } else
                {
                    JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("MISE_A_JOUR EFFECTUEE"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("CONFIRMATION DE LA MISE \u00c0 JOUR"), JOptionPane.PLAIN_MESSAGE);
                }

                // recalculate and set COUT.....................

                Herbicideintercropapp H = entityManager.find(Herbicideintercropapp.class, IdIphyApp);
                // Cost, pesticide and equipment are written in a third transaction, after the save
                // message has been shown.
                H.setCoutenergetique(GetHerbicidesCoutNRJ());
                //get the selected pesticide ID and set it on the application
                IphyMod IphyModule = new IphyMod();
                IdIphySelected = IphyModule.GetIdPestByName(Iphy);
                H.setIdpest(entityManager.find(Pesticides.class, IdIphySelected));
                try
                {
                    IDequip = Outil.GetIdOutilByName(jComboBoxEquip.getSelectedItem().toString());
                    H.setIdequip((Equipment) entityManager.find(Equipment.class, IDequip));
                } catch (java.lang.NullPointerException ex)
                {
                }
                entityManager.merge(H);
                entityManager.getTransaction().commit();

                jTextFieldUniteDH.setText("");
                AddIpest = false;
            } else
            {
                JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("NO_SELECTION_HERBICIDE !"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("AUCUN HERBICIDE"), JOptionPane.PLAIN_MESSAGE);
            }
        } catch (RollbackException rex)
        {
            rex.printStackTrace();
            entityManager.getTransaction().begin();
            // After a failed commit, a new transaction is opened and each list element is replaced
            // by its merged copy, so the list holds instances managed by this entity manager
            // again.
            List<Herbicideintercropapp> merged = new ArrayList<>(Herbicidelist.size());
            for (Herbicideintercropapp iphy : Herbicidelist)
            {
                merged.add(entityManager.merge(iphy));
            }
            Herbicidelist.clear();
            Herbicidelist.addAll(merged);
        }
    }

    private void UpdateListData()
    {
        //Build the SQL Query
        String Sql = "SELECT h FROM Herbicideintercropapp h WHERE h.intermediatecrop.idintercrop =" + IdInterCult;
        // The query is kept in Herbicidequery because refreshDataIPHY runs it again, so this
        // method must run first.
        Herbicidequery = entityManager.createQuery(Sql);

        if (!Beans.isDesignTime())
        {
            if (!entityManager.getTransaction().isActive())
            {
                entityManager.getTransaction().begin();
            }
        }
        Collection<Herbicideintercropapp> data = Herbicidequery.getResultList();
        for (Herbicideintercropapp entity : data)
        {
            // Each entity is refreshed so the list shows database values instead of cached state.
            entityManager.refresh(entity);
        }
        Herbicidelist.clear();
        Herbicidelist.addAll(data);
    }

    private void DeleteHerbicide()
    {
        int choix;
        if (IPHYmasterTable.getSelectedRow() != -1)
        {
            choix = JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("CONFIRMER_SUPPRESSION"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION);

            if (choix == JOptionPane.OK_OPTION)
            {
                int[] selected = IPHYmasterTable.getSelectedRows();
                List<Herbicideintercropapp> toRemove = new ArrayList<>(selected.length);
                for (int idx = 0; idx < selected.length; idx++)
                {

                    if (!Beans.isDesignTime())
                    {
                        if (!entityManager.getTransaction().isActive())
                        {
                            entityManager.getTransaction().begin();
                        }
                    }

                    // The view row is mapped to the model index so that a sorted or filtered table
                    // still removes the matching list entry.
                    Herbicideintercropapp Ap = Herbicidelist.get(IPHYmasterTable.convertRowIndexToModel(selected[idx]));
                    int Id = Ap.getIdherbicideapp();
                    toRemove.add(Ap);
                    // Remove Herbicide Application
                    entityManager.remove(entityManager.find(Herbicideintercropapp.class, Id));
                    // Finally, commit the transaction to the database
                    entityManager.getTransaction().commit();
                    jTextFieldUniteDH.setText("");
                }
                // Entries are collected during the loop and dropped afterwards, so the list
                // indices used inside the loop stay valid.
                Herbicidelist.removeAll(toRemove);
                SetFreeseHerbicides(false);
                AddItemButton.setText(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("AJOUTER"));
            }
        } else
        {
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SELECTIONNER_LIGNE_AVANT_SUPPRIMER"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SUPPRESSION IMPOSSIBLE !"), JOptionPane.PLAIN_MESSAGE);
        }
    }

    // background DH computation...................................
    class Task extends SwingWorker<Void, Void>
    {

        @Override
        public Void doInBackground()
        {
            Random random = new Random();
            int progress = 0;

            //Initialize progress property.
            setProgress(0);

            SetDhFields();
            double dh = DH;
            String Unit = UniteDH;

            progress = Thread.currentThread().getStackTrace().length;
            while (progress < 100)
            {
                //Sleep briefly.
                try
                {
                    Thread.sleep(50);
                } catch (InterruptedException ignore)
                {
                }
                progress += random.nextInt(10);
                setProgress(Math.min(progress, 100));
            }
            jTextFieldUniteDH.getText();

            jTextFieldUniteDH.setText(Unit);
            dhField.setText(dh + "");

            Thread.interrupted();
            return null;
        }

        @Override
        public void done()
        {
            // done() runs when the worker finishes and restores the cursor.
            setCursor(null); //turn off the wait cursor
        }
    }

    private void ShowDhValues()
    {
        Cursor Cursor1 = null;
        // calculate and show the DH values of the selected pesticide
        task = new Task();
        setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));

        jProgressBarForDH.setVisible(true);
        jProgressBarForDH.setIndeterminate(true);

        // This frame receives the worker's progress property changes.
        task.addPropertyChangeListener(this);
        task.execute();

        setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));

    }

    private void SetDhFields()
    {
        String NomCulture = "";

        try
        {
            NomCulture = jComboBoxListInterCrops.getSelectedItem().toString();
        } catch (java.lang.NullPointerException ex)
        {
            NomCulture = "";
        }
        // The lower-cased crop name is compared with the bundle's "none" text. Choosing none shows
        // a message and leaves DH and UniteDH unchanged.
        if (!NomCulture.toLowerCase().equals(ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("AUCUNE")))
        {

            DhApplicationMod DhT = new DhApplicationMod(NomCulture, jComboBoxListIphy.getSelectedItem().toString());

            String Unite = "";
            DH = DhT.GetDH();
            // A null unit keeps the previous UniteDH.
            if (DhT.GetUnit() != null)
            {
                UniteDH = DhT.GetUnit();
            }
        } else
        {
            JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("SELECTIONNER_INTER-CULTURE"), ResourceBundle.getBundle("Interfaces/resources/InterCropBundle").getString("CALCUL DE LA DOSE HOMOLOGU\u00c9E IMPOSSIBLE"), JOptionPane.PLAIN_MESSAGE);
        }
    }

    // set herbicides data fields, IPHY list and main avant recolte fields.... ...............................

    private void refreshDataIPHY()
    {
        if (!Beans.isDesignTime())
        {
            // A transaction is opened if none is active, so that the rollback always has one to
            // discard. This drops uncommitted edits before reloading.
            if (!entityManager.getTransaction().isActive())
            {
                entityManager.getTransaction().begin();
            }
        }
        entityManager.getTransaction().rollback();
        // Start a new transaction
        entityManager.getTransaction().begin();
        Collection<Herbicideintercropapp> data = Herbicidequery.getResultList();
        for (Herbicideintercropapp entity : data)
        {
            entityManager.refresh(entity);
        }
        Herbicidelist.clear();
        Herbicidelist.addAll(data);
    }

    private void SetFreeseHerbicides(boolean Statut)
    {
        // These fields, together with the save and delete buttons and the pesticide list, are
        // enabled or disabled together.
        jComboBoxjour.setEnabled(Statut);
        jComboBoxmois.setEnabled(Statut);
        doseField.setEnabled(Statut);
        dhField.setEnabled(Statut);
        TotalePField.setEnabled(Statut);
        FreqInterField.setEnabled(Statut);
        jComboBoxTraitement.setEnabled(Statut);
        jComboBoxEquip.setEnabled(Statut);
        SaveItemButton.setEnabled(Statut);
        DeleteItemButton.setEnabled(Statut);
        jComboBoxListIphy.setEnabled(Statut);
    }

    private Pesticides GetPesticide(String Nom)
    {
        Pesticides Pest = new Pesticides();
        // accented letters are matched by a LIKE wildcard
        String HerbiName = Nom.replace("\u00e9", "%");
        HerbiName = HerbiName.replace("\u00e8", "%");
        List<Pesticides> IphyList = entityManager.createQuery("SELECT p FROM Pesticides p WHERE p.nompesticide LIKE :nom").setParameter("nom", HerbiName).getResultList();
        if (!IphyList.isEmpty())
        {
            // When several rows match, the last one wins. When none match, a new unsaved
            // Pesticides object is returned.
            for (Pesticides IphyT : IphyList)
            {
                Pest = IphyT;
            }
        }
        return Pest;
    }

    private void InitListIphy()
    {
        // This query serves only as a list to fill; its rows are cleared and replaced by the
        // herbicide-type collection.
        List<Pesticides> IphyList = entityManager.createQuery("SELECT p FROM Pesticides p WHERE p.idpest =-1").getResultList();

        IphyMod Ip = new IphyMod();
        int IdType = Ip.GetIdTypPestByName("Herbicide");
        Collection<Pesticides> Ic = entityManager.find(Pesticidetype.class, IdType).getPesticidesCollection();

        IphyList.clear();
        IphyList.addAll(Ic);
        jComboBoxListIphy.removeAllItems();
        // The blank first entry keeps index 0 as "no herbicide". SaveDataHerbicides rejects it,
        // and other code relies on names starting at index 1.
        jComboBoxListIphy.addItem("");
        if (!IphyList.isEmpty())
        {
            for (Pesticides Iphy : IphyList)
            {
                jComboBoxListIphy.addItem(Iphy.getNompesticide());
            }
        }
        jComboBoxListIphy.setSelectedIndex(0);
    }

}
