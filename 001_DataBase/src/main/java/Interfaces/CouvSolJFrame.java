/*
 * Shows Couverturedesol entities in a table and lets the user add, edit, save and delete them.
 * initComponents opens an EntityManager, loads every record into an observable list bound to
 * masterTableCouvSol, and binds the culture, date, precocity and rate widgets to the selected row,
 * so widget changes land directly in the managed entities. Edits pile up in an open transaction
 * until a save or delete commits them or a cancel rolls them back. CouvSolnewButton persists a new
 * entity under the first free id, CouvSolsaveButton checks the rate and commits, and
 * CouvSoldeleteButton1 removes the selected rows. A row click enables editing and sets IdCouvSol
 * for SaveCouvSol.
 */
package Interfaces;

import DataBase.Couverturedesol;
import DataBase.Crop;

import java.awt.Color;
import java.awt.Font;
import java.beans.Beans;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.RollbackException;
import javax.swing.JOptionPane;

import modules.CultureMod;
import modules.LasyTools;

/**
 * The frame owns one EntityManager and one observable list for its whole life; every handler below
 * works on that same persistence context and its current transaction, so an edit made through any
 * widget is visible to the next commit.
 */
public class CouvSolJFrame extends javax.swing.JFrame 
{
/**
 * Id of the record the form is editing: set from hidden column 9 when a row is clicked, or from
 * getPlotIdDispo when a row is added, and read by SaveCouvSol to find the entity to merge. Stays 0
 * until one of those happens.
 */
int IdCouvSol;  
/**
 * True from the moment a new row is added until it is saved or cancelled; SaveCouvSol reads it
 * only to choose between the insert and the update confirmation message.
 */
boolean AddCouvSol=false; 

/**
 * Shared helper used here for turning text into numbers, building month text, centring the frame
 * and reworking the rate text.
 */
LasyTools tools = new LasyTools();

    /**
     * Second factory for the same persistence unit key that initComponents uses; only
     * getPlotIdDispo draws on it, taking a short-lived EntityManager so the id scan stays out of
     * the frame's own persistence context and open transaction. As a field initializer it is built
     * before the constructor body runs.
     */
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("CRITERBASE.DB3PU"));
    private javax.swing.JButton CouvSoldeleteButton1;
    private javax.swing.JButton CouvSolnewButton;
    private javax.swing.JButton CouvSolquitButton;
    private javax.swing.JButton CouvSolsaveButton;
    private javax.swing.JComboBox CultureCouvSoljComboBox;
    private javax.swing.JLabel CultureDHjLabel1;
    private javax.swing.JLabel DebInterLabel;
    private javax.swing.JLabel DebInterLabel1;
    private javax.swing.JLabel FinInterLabel;
    private javax.swing.JLabel FinInterLabel2;
    private javax.swing.JLabel InfoCropCouvSolLabel;
    private javax.swing.JLabel JourDebInterLabel;
    private javax.swing.JLabel JourDebInterLabel1;
    private javax.swing.JLabel JourFinInterLabel;
    private javax.swing.JLabel MoisFinInterLabel;
    private javax.swing.JLabel PrécositeLabel;
    private javax.swing.JTextField TxCouvSolField;
    private javax.swing.JLabel TxCouvSolLabel;
    /**
     * Frame-wide EntityManager created in initComponents; it is null at design time, which is why
     * the transaction guards test Beans.isDesignTime() before touching it.
     */
    private javax.persistence.EntityManager entityManager;
    private javax.swing.JComboBox jComboBoxJourDebutInt;
    private javax.swing.JComboBox jComboBoxJourFinInt;
    private javax.swing.JComboBox jComboBoxMoisDebutInt;
    private javax.swing.JComboBox jComboBoxMoisFinInt;
    private javax.swing.JComboBox jComboBoxPrecocite;
    private javax.swing.JLabel jLabelCouvSolTitle;
    private javax.swing.JPanel jPanelCouvSol;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JSeparator jSeparator3;
    private javax.swing.JSeparator jSeparator4;
    /**
     * Observable wrapper around the query results; the table binding watches it, so add, remove,
     * clear and addAll on this list change the table's rows at once.
     */
    private java.util.List<Couverturedesol> listCouvSol;
    private javax.swing.JScrollPane masterScrollPaneCouvSol;
    /**
     * Columns, by index, show culture, jour1, mois1, debutinter, jour2, mois2, fininter, precoce,
     * tauxdecouverture and idcouvertsol; the handlers read and write cells by these fixed indices.
     */
    private javax.swing.JTable masterTableCouvSol;
    /**
     * Query for all records ordered by culture; RefreshCouvSol runs it again to reload the list.
     */
    private javax.persistence.Query queryCouvSol;
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
    

    public CouvSolJFrame() 
{
    // Must run first: it creates the EntityManager, the list, the widgets and the bindings that
    // every following call relies on.
    initComponents(); 
  
    // Fills the culture combo from the Crop table, which needs the EntityManager created just
    // above.
    InitCropCouvSolList();
    InfoCropCouvSolLabel.setForeground(Color.green);
    InfoCropCouvSolLabel.setText(ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("SÉLECTIONNEZ UNE CULTURE À L'AIDE DE LA LISTE DÉROULANTE"));
    // Places the window at the point tools.CentreFrame computes for it, after pack has fixed its
    // size.
    this.setLocation(tools.CentreFrame(this));
    // Edit widgets start locked; a row click or an add opens them.
    SetFreeseCouvSol(false);
    
    jComboBoxPrecocite.setFont(new Font("Arial", Font.PLAIN, 12));
    // Delete stays off until a row has been clicked, since DeleteCouvSol acts on the table
    // selection.
    CouvSoldeleteButton1.setEnabled(false);
}

/**
 * Commits the form's pending edits and locks the form again. The first commit writes every change
 * the bindings have already pushed into managed entities, including a row persisted by the add
 * button; the record with id IdCouvSol is then found, merged and committed again. Each commit is
 * followed by begin so a transaction stays open for later edits. A RollbackException rebuilds the
 * list from freshly merged entities. Whatever the outcome, the add button text returns to the add
 * label, ending add/cancel mode.
 */
private void SaveCouvSol()
{ 
    String CultureAbrev="";
    boolean NoCulture=false;
    
    try
    {
    // A null selection makes toString throw; that is caught and treated as no culture, which
    // blocks the save below.
    CultureAbrev =CultureCouvSoljComboBox.getSelectedItem().toString();
    }catch(NullPointerException ex){CultureAbrev=""; NoCulture=true;}
    
    try
    {    
    // Both a null selection and the blank first entry that InitCropCouvSolList puts at index 0
    // count as no culture, and only a warning is shown.
    if (!NoCulture && !CultureAbrev.equals(""))
    {
    // A transaction is started when none is active, for instance after DeleteCouvSol has
    // committed, so the commit on the next line has one to end; the design-time test comes first
    // because the EntityManager is null then.
    if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) 
    {
      entityManager.getTransaction().begin();
    }
   		// This commit writes all edits already pushed into the entities by the bindings and is
   		// where a constraint failure raises the RollbackException handled below. Beginning again
   		// keeps the manager inside a transaction for the find and merge.
   		entityManager.getTransaction().commit();
        entityManager.getTransaction().begin();
  		
        
    // Looks up the record being edited by the id taken from the clicked row or from the add
    // button, within the current persistence context.
    Couverturedesol currentCvsl = entityManager.find(Couverturedesol.class, IdCouvSol);
        
                
        // AddCouvSol only selects which of the two confirmation texts is shown; both paths go on
        // to the same merge and commit.
        if (AddCouvSol)
            { JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("ENREGISTREMENT REUSSI !"), ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("CONFIRMATION DE SAUVEGARDE"), JOptionPane.PLAIN_MESSAGE);
            } 
            else
            { JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("MISE À JOUR EFFECTUÉE !"), ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("CONFIRMATION DE LA MISE À JOUR"), JOptionPane.PLAIN_MESSAGE);
            }
    // Merging the found instance and committing writes any remaining change to it; begin then
    // reopens a transaction for the user's next edits.
    entityManager.merge(currentCvsl);
    entityManager.getTransaction().commit();
    entityManager.getTransaction().begin();
    
    // The save ends add mode whichever message was shown.
    AddCouvSol=false;
   
    // Re-selects the row that is selected now, keeping the saved record highlighted before the
    // edit widgets are locked.
    int row = masterTableCouvSol.getSelectedRow(); 
    
    masterTableCouvSol.setRowSelectionInterval(row, row);
    SetFreeseCouvSol(false);
    }
    else
    {
    JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("VEUILLEZ SÉLECTIONNER UNE CULTURE !"), ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("DONNÉES INCOMPLÈTES"), JOptionPane.PLAIN_MESSAGE);
    }
    }
    
    catch (RollbackException rex) 
        {
        // The provider's message is shown with the save button's label as the dialog title.
        JOptionPane.showMessageDialog(this, rex.getLocalizedMessage(), CouvSolsaveButton.getText(), JOptionPane.ERROR_MESSAGE);
        // After a RollbackException the transaction is no longer active, so a new one is begun
        // before the entities are merged back.
        entityManager.getTransaction().begin();
       // Merges each list entry into the persistence context and swaps the managed copies into the
       // observable list, so the table and the bound widgets keep working on instances the manager
       // tracks. Example: with three rows, three merge calls yield three managed objects that
       // replace the originals in the same order.
       List<Couverturedesol> merged = new ArrayList<Couverturedesol>(listCouvSol.size());
        for (Couverturedesol c : listCouvSol) 
        {
            merged.add(entityManager.merge(c));
        }
        listCouvSol.clear();
       listCouvSol.addAll(merged);
        }
    
    // Reached on success, on a missing culture and after a rollback, so the add button leaves
    // cancel mode on each of these paths.
    CouvSolnewButton.setText(ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("AJOUTER"));
 }
 
/**
 * Checks the rate text before SaveCouvSol runs and returns true only when the text is non-empty,
 * parses through tools.SetAsAdouble and lies in the closed range 0 to 1. Each failing case shows
 * the same range message and returns false. Example: text parsing to 0 or to 1 passes, text
 * parsing to 1.2 or -0.1 fails, and an empty field fails without any parse.
 */
private boolean  TxCouvSolIsOk()
{
    String Str= TxCouvSolField.getText();
    boolean test = true ;
    double TxCouvSol= 0;
    
    
    if (!Str.isEmpty())
    {
    try
    {
    TxCouvSol =tools.SetAsAdouble(Str);
    
    // The bounds are inclusive; the single bar evaluates both comparisons and yields the same
    // result as an or.
    if (TxCouvSol < 0 | TxCouvSol > 1)
    {   
        JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("LE TAUX DE COUVERTURE DOIT ÊTRE COMPRIS ENTRE 0 ET 1"), ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("MAUVAIS FORMAT"), JOptionPane.ERROR_MESSAGE);
        test= false;
    }
    }
    catch(java.text.ParseException ex)
    {   
        // Unparsable text gets the same message as an out-of-range value.
        JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("LE TAUX DE COUVERTURE DOIT ÊTRE COMPRIS ENTRE 0 ET 1"), ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("MAUVAIS FORMAT"), JOptionPane.ERROR_MESSAGE);
        test=false;
    } 
    }
 else
    {
         // An empty field is rejected too, so a rate is required for every save.
         JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("LE TAUX DE COUVERTURE DOIT ÊTRE COMPRIS ENTRE 0 ET 1"), ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("MAUVAIS FORMAT"), JOptionPane.ERROR_MESSAGE);
         test=false;       
    }    
return test;
}        
        
  /**
   * Rebuilds the culture combo from every Crop abbreviation. A blank item always goes first,
   * making index 0 the no-culture choice that SaveCouvSol refuses and that
   * masterTableCouvSolMouseClicked uses as a reset. Null or empty abbreviations are skipped, the
   * rest pass through tools.SetFirstLettreUppercase, and a name whose conversion throws
   * ParseException is dropped silently.
   */
  private void InitCropCouvSolList()
{
List AlphaCropList = new ArrayList();
String NewCropName="";

    CultureCouvSoljComboBox.removeAllItems();
    CultureCouvSoljComboBox.addItem("");
   
      // Runs on the frame's EntityManager; its ORDER BY only sets the loop order, since the names
      // are sorted again below.
      List<Crop> CropList = entityManager.createQuery("SELECT c FROM Crop c ORDER BY c.abreviation").getResultList();
    
      if (!CropList.isEmpty())
    {
    for( Crop Cr : CropList)
    {
        try
        {
        // A null abbreviation ends up as an empty name and is skipped by the test below.
        NewCropName= Cr.getAbreviation();
        }catch(NullPointerException ex){NewCropName="";}
        
        
        if (NewCropName != null  && !NewCropName.equals("")  && !NewCropName.isEmpty() )
        {
            try
            {
         NewCropName =tools.SetFirstLettreUppercase(NewCropName);
        
         AlphaCropList.add(NewCropName);
            }catch(java.text.ParseException ex){}
        }
    }    
 
// Sorting after the conversion orders the combo by the displayed text rather than by the stored
// abbreviation, using natural String order.
Collections.sort(AlphaCropList);

    for (Object o : AlphaCropList)
    {
        CultureCouvSoljComboBox.addItem(o);
    }
    }

    // Leaves the blank entry selected, so no culture is chosen until the user or a row click picks
    // one.
    CultureCouvSoljComboBox.setSelectedIndex(0);
}
    
      
    
    
    /**
     * Deletes the selected table rows from the database and from the list after a confirmation.
     * Confirmation is asked before the selection is checked, so with no row selected the user
     * confirms first and then sees the select-a-row notice. The commit closes the current
     * transaction without opening a new one; SaveCouvSol, RefreshCouvSol and
     * jPanelCouvSolComponentShown begin one when none is active.
     */
    private void DeleteCouvSol()
{    
    int choix = JOptionPane.showConfirmDialog(this,ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("VEUILLEZ CONFIRMER LA SUPPRESSION DE CET ÉLÉMENT"), ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION);

if (masterTableCouvSol.getSelectedRow() != -1)
{
  // OK_CANCEL_OPTION returns OK_OPTION for the OK button, and OK_OPTION has the same value 0 as
  // YES_OPTION, so this test matches OK.
  if (choix == JOptionPane.YES_OPTION)
  {
      if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
      entityManager.getTransaction().begin();
    }
    
      Couverturedesol c;
      // The table is in single-selection mode, so this array normally holds one index, but the
      // loop handles any count.
      final int[] selected = masterTableCouvSol.getSelectedRows();
      final List<Couverturedesol> toRemove = new ArrayList<Couverturedesol>(selected.length);
     
      for (int idx = 0; idx < selected.length; idx++) 
      {
     // View indices are converted to model indices before indexing listCouvSol, keeping the
     // mapping right if the view order ever differs from the list.
     c = listCouvSol.get(masterTableCouvSol.convertRowIndexToModel(selected[idx]));
     toRemove.add(c);
      // The entity is fetched by its id in the persistence context before removal, since remove
      // takes a managed instance.
      entityManager.remove(entityManager.find(Couverturedesol.class, c.getIdcouvertsol()));
     }
      // The removal reaches the database only at this commit, and rows leave listCouvSol, and so
      // the table, only after the commit has returned.
      entityManager.getTransaction().commit();
      listCouvSol.removeAll(toRemove);
       SetFreeseCouvSol(false);
      CouvSolnewButton.setText(ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("AJOUTER"));
    }
}
else
{
    JOptionPane.showMessageDialog(null, ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("VEUILLEZ SÉLECTIONNER UNE LIGNE AVANT D'ACTIVER LE BOUTON 'SUPPRIMER'"), ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("SUPPRESSION IMPOSSIBLE !"), JOptionPane.PLAIN_MESSAGE);
  
}
}

    /**
     * Enables or disables the seven edit widgets together; buttons are left alone. False locks the
     * form after construction, save, delete and cancel; true opens it on a row click or an add.
     */
    private void SetFreeseCouvSol(boolean statut)
{    
    CultureCouvSoljComboBox.setEnabled(statut);
    jComboBoxPrecocite.setEnabled(statut);
    TxCouvSolField.setEnabled(statut);
    jComboBoxJourDebutInt.setEnabled(statut);
    jComboBoxMoisDebutInt.setEnabled(statut);
    jComboBoxJourFinInt.setEnabled(statut);
    jComboBoxMoisFinInt.setEnabled(statut);
    
    
}
  
  /**
   * Throws away every unsaved change, including an added row, and reloads the list. A transaction
   * is started if needed only so that rollback has one to end; afterwards a new one is begun, the
   * query is run again, each result is refreshed from the database and the list contents are
   * replaced, which redraws the table.
   */
  private void RefreshCouvSol()
{
      if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
      entityManager.getTransaction().begin();
    }
      
      // Rolls back all pending edits made through the bindings and the entity persisted by the add
      // button.
      entityManager.getTransaction().rollback();
      entityManager.getTransaction().begin();
    
      
      Collection data = queryCouvSol.getResultList();
        for (Object entity :  data) 
        {
            // refresh overwrites each instance's state with the stored values, so no edited state
            // survives in an instance the query hands back.
            entityManager.refresh(entity);
        }
       listCouvSol.clear();
        listCouvSol.addAll(data);
}

/**
 * Builds the widgets, the JPA objects and all bindings, then lays out the panel. The order
 * matters: the EntityManager must exist before the query, the query before the list, the list
 * before the table binding, and the table binding must be bound before its columns are sized.
 */
private void initComponents() 
{
 
     bindingGroup = new org.jdesktop.beansbinding.BindingGroup();
java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle");
       // At design time no database is opened and the list is an empty immutable list; at run time
       // a new factory is created from the bundle's persistence unit key, separate from the emf
       // field.
       entityManager =
    java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory(bundle.getString("CRITERBASE.DB3PU")).createEntityManager();
        queryCouvSol =
    java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT c FROM Couverturedesol c ORDER BY c.culture");
       // Wrapping the results in an observable list is what lets later add, remove and addAll
       // calls update the table without a manual model refresh.
       listCouvSol =
    java.beans.Beans.isDesignTime() ? java.util.Collections.<Couverturedesol>emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(queryCouvSol.getResultList());
        jPanelCouvSol = new javax.swing.JPanel();
        PrécositeLabel = new javax.swing.JLabel();
        CouvSolsaveButton = new javax.swing.JButton();
        CouvSolnewButton = new javax.swing.JButton();
        CouvSoldeleteButton1 = new javax.swing.JButton();
        CultureCouvSoljComboBox = new javax.swing.JComboBox();
        CultureDHjLabel1 = new javax.swing.JLabel();
        jLabelCouvSolTitle = new javax.swing.JLabel();
        masterScrollPaneCouvSol = new javax.swing.JScrollPane();
        masterTableCouvSol = new javax.swing.JTable();
        jComboBoxJourDebutInt = new javax.swing.JComboBox();
        jComboBoxMoisDebutInt = new javax.swing.JComboBox();
        DebInterLabel = new javax.swing.JLabel();
        JourDebInterLabel = new javax.swing.JLabel();
        JourDebInterLabel1 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        FinInterLabel = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        JourFinInterLabel = new javax.swing.JLabel();
        jComboBoxJourFinInt = new javax.swing.JComboBox();
        MoisFinInterLabel = new javax.swing.JLabel();
        jComboBoxMoisFinInt = new javax.swing.JComboBox();
        TxCouvSolLabel = new javax.swing.JLabel();
        TxCouvSolField = new javax.swing.JTextField();
        DebInterLabel1 = new javax.swing.JLabel();
        jSeparator3 = new javax.swing.JSeparator();
        FinInterLabel2 = new javax.swing.JLabel();
        jSeparator4 = new javax.swing.JSeparator();
        InfoCropCouvSolLabel = new javax.swing.JLabel();
        CouvSolquitButton = new javax.swing.JButton();
        jComboBoxPrecocite = new javax.swing.JComboBox();

        // Closing disposes this frame rather than exiting the program, the same effect as
        // CouvSolquitButton.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        
        jPanelCouvSol.setBackground(new java.awt.Color(51, 51, 51));
        jPanelCouvSol.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanelCouvSol.setName("jPanelCouvSol"); // NOI18N
        // Each shown event reloads the crop list and opens a transaction through
        // jPanelCouvSolComponentShown.
        jPanelCouvSol.addComponentListener(new java.awt.event.ComponentAdapter()
        {
            public void componentShown(java.awt.event.ComponentEvent evt)
            {
                jPanelCouvSolComponentShown(evt);
            }
        });
         
        PrécositeLabel.setFont(new java.awt.Font("Arial", 0, 12));
        PrécositeLabel.setForeground(new java.awt.Color(255, 254, 255));
        PrécositeLabel.setText(bundle.getString("PRÉCOCITÉ:")); // NOI18N
        PrécositeLabel.setName("PrécositeLabel"); // NOI18N

        CouvSolsaveButton.setFont(new java.awt.Font("Arial", 0, 12));
        CouvSolsaveButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        CouvSolsaveButton.setText(bundle.getString("ENREGISTRER")); // NOI18N
        CouvSolsaveButton.setToolTipText(bundle.getString("ENREGISTRER")); // NOI18N
        CouvSolsaveButton.setBorderPainted(false);
        CouvSolsaveButton.setContentAreaFilled(false);
        CouvSolsaveButton.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        CouvSolsaveButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        CouvSolsaveButton.setName("CouvSolsaveButton"); // NOI18N
        CouvSolsaveButton.setRolloverSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        CouvSolsaveButton.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        CouvSolsaveButton.addMouseListener(new java.awt.event.MouseAdapter() 
        {
            public void mouseReleased(java.awt.event.MouseEvent evt) 
            {
                CouvSolsaveButtonMouseReleased(evt);
             }
        });

        CouvSolnewButton.setFont(new java.awt.Font("Arial", 0, 12));
        CouvSolnewButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        CouvSolnewButton.setText(bundle.getString("AJOUTER")); // NOI18N
        CouvSolnewButton.setToolTipText(bundle.getString("AJOUTER")); // NOI18N
        CouvSolnewButton.setBorderPainted(false);
        CouvSolnewButton.setContentAreaFilled(false);
        CouvSolnewButton.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        CouvSolnewButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        CouvSolnewButton.setName("CouvSolnewButton"); // NOI18N
        CouvSolnewButton.setRolloverSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        CouvSolnewButton.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        CouvSolnewButton.addMouseListener(new java.awt.event.MouseAdapter() 
        {
            public void mouseReleased(java.awt.event.MouseEvent evt) 
            {
                CouvSolnewButtonMouseReleased(evt);
            }
        });
        CouvSolnewButton.addActionListener(new java.awt.event.ActionListener() 
        {
            public void actionPerformed(java.awt.event.ActionEvent evt) 
            {
                CouvSolnewButtonActionPerformed(evt);
            }
        });

        CouvSoldeleteButton1.setFont(new java.awt.Font("Arial", 0, 12));
        CouvSoldeleteButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        CouvSoldeleteButton1.setText(bundle.getString("SUPPRIMER")); // NOI18N
        CouvSoldeleteButton1.setToolTipText(bundle.getString("SUPPRIMER L'ÉLÉMENT SÉLECTIONNÉ")); // NOI18N
        CouvSoldeleteButton1.setBorderPainted(false);
        CouvSoldeleteButton1.setContentAreaFilled(false);
        CouvSoldeleteButton1.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        CouvSoldeleteButton1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        CouvSoldeleteButton1.setName("CouvSoldeleteButton1"); // NOI18N
        CouvSoldeleteButton1.setRolloverSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        CouvSoldeleteButton1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        CouvSoldeleteButton1.addMouseListener(new java.awt.event.MouseAdapter() 
        {
            public void mouseReleased(java.awt.event.MouseEvent evt) 
            {
                CouvSoldeleteButton1MouseReleased(evt);
            }
        });
        CultureCouvSoljComboBox.setFont(new java.awt.Font("Arial", 0, 13));
        CultureCouvSoljComboBox.setToolTipText(bundle.getString("CULTURE")); // NOI18N
        CultureCouvSoljComboBox.setName("CultureCouvSoljComboBox"); // NOI18N

        // Two-way link between the selected row's culture and the combo's selected item: choosing
        // a row shows its culture, and a new pick is written back to that entity.
        org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCouvSol, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.culture}"), CultureCouvSoljComboBox, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);

        // Only the closing of the popup is handled, so the table cell is updated once the user has
        // finished choosing.
        CultureCouvSoljComboBox.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                CultureCouvSoljComboBoxPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });
        
        CultureDHjLabel1.setFont(new java.awt.Font("Arial", 0, 12));
        CultureDHjLabel1.setForeground(new java.awt.Color(255, 254, 255));
        CultureDHjLabel1.setText(bundle.getString("CULTURE :")); // NOI18N
        CultureDHjLabel1.setName("CultureDHjLabel1"); // NOI18N

        jLabelCouvSolTitle.setFont(new java.awt.Font("Arial", 0, 14));
        jLabelCouvSolTitle.setForeground(new java.awt.Color(255, 254, 255));
        jLabelCouvSolTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelCouvSolTitle.setText(bundle.getString("COUVERTURE DE SOL")); // NOI18N
        jLabelCouvSolTitle.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jLabelCouvSolTitle.setName("jLabelCouvSolTitle"); // NOI18N

        masterScrollPaneCouvSol.setName("masterScrollPaneCouvSol"); // NOI18N

        masterTableCouvSol.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        masterTableCouvSol.setName("masterTableCouvSol"); // NOI18N
        // Single selection keeps IdCouvSol and the detail widgets tied to one record.
        masterTableCouvSol.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // Column reordering is off so view column indices stay equal to the fixed indices the
        // handlers pass to getValueAt and setValueAt.
        masterTableCouvSol.getTableHeader().setReorderingAllowed(false);

        // READ_WRITE table binding over listCouvSol: each list element is a row, and edits in
        // editable cells are written into the entity.
        org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, listCouvSol, masterTableCouvSol);
        // Ten columns are bound in this order; culture, precoce and tauxdecouverture accept
        // in-cell edits, while the day, month, date text and id columns are marked non-editable
        // and change through the combos and the SetDate methods.
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${culture}"));
        columnBinding.setColumnName("Culture");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${jour1}"));
        columnBinding.setColumnName("j1");
        columnBinding.setColumnClass(Integer.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${mois1}"));
        columnBinding.setColumnName("m1");
        columnBinding.setColumnClass(Integer.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${debutinter}"));
        columnBinding.setColumnName("Début d'intervention");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${jour2}"));
        columnBinding.setColumnName("j2");
        columnBinding.setColumnClass(Integer.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${mois2}"));
        columnBinding.setColumnName("m2");
        columnBinding.setColumnClass(Integer.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${fininter}"));
        columnBinding.setColumnName("Fin d'intervention");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${precoce}"));
        columnBinding.setColumnName("Précocité");
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${tauxdecouverture}"));
        columnBinding.setColumnName("Taux de couverture");
        columnBinding.setColumnClass(Double.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idcouvertsol}"));
        columnBinding.setColumnName("id");
        columnBinding.setColumnClass(Integer.class);
        columnBinding.setEditable(false);
        bindingGroup.addBinding(jTableBinding);
        // Bound here, ahead of the group bind at the end, because the column model only gets its
        // ten columns once the table binding is bound; the width settings below depend on them.
        jTableBinding.bind();
        // A click loads the clicked row into the form and opens it for editing.
        masterTableCouvSol.addMouseListener(new java.awt.event.MouseAdapter()
         {
            public void mouseClicked(java.awt.event.MouseEvent evt)
            {
                masterTableCouvSolMouseClicked(evt);
            }
        });
        masterScrollPaneCouvSol.setViewportView(masterTableCouvSol);
        masterTableCouvSol.getColumnModel().getColumn(0).setResizable(false);
        masterTableCouvSol.getColumnModel().getColumn(0).setPreferredWidth(100);
        // Columns 1, 2, 4, 5 and 9 are squeezed to one pixel: practically hidden, yet still
        // readable through getValueAt, which is how masterTableCouvSolMouseClicked gets the day,
        // month and id values.
        masterTableCouvSol.getColumnModel().getColumn(1).setMinWidth(1);
        masterTableCouvSol.getColumnModel().getColumn(1).setPreferredWidth(1);
        masterTableCouvSol.getColumnModel().getColumn(1).setMaxWidth(1);
        masterTableCouvSol.getColumnModel().getColumn(2).setMinWidth(1);
        masterTableCouvSol.getColumnModel().getColumn(2).setPreferredWidth(1);
        masterTableCouvSol.getColumnModel().getColumn(2).setMaxWidth(1);
        masterTableCouvSol.getColumnModel().getColumn(3).setMinWidth(145);
        masterTableCouvSol.getColumnModel().getColumn(3).setPreferredWidth(145);
        masterTableCouvSol.getColumnModel().getColumn(3).setMaxWidth(145);
        masterTableCouvSol.getColumnModel().getColumn(4).setMinWidth(1);
        masterTableCouvSol.getColumnModel().getColumn(4).setPreferredWidth(1);
        masterTableCouvSol.getColumnModel().getColumn(4).setMaxWidth(1);
        masterTableCouvSol.getColumnModel().getColumn(5).setMinWidth(1);
        masterTableCouvSol.getColumnModel().getColumn(5).setPreferredWidth(1);
        masterTableCouvSol.getColumnModel().getColumn(5).setMaxWidth(1);
        masterTableCouvSol.getColumnModel().getColumn(6).setMinWidth(130);
        masterTableCouvSol.getColumnModel().getColumn(6).setPreferredWidth(130);
        masterTableCouvSol.getColumnModel().getColumn(6).setMaxWidth(130);
        masterTableCouvSol.getColumnModel().getColumn(7).setMinWidth(70);
        masterTableCouvSol.getColumnModel().getColumn(7).setPreferredWidth(70);
        masterTableCouvSol.getColumnModel().getColumn(7).setMaxWidth(70);
        masterTableCouvSol.getColumnModel().getColumn(8).setMinWidth(138);
        masterTableCouvSol.getColumnModel().getColumn(8).setPreferredWidth(138);
        masterTableCouvSol.getColumnModel().getColumn(8).setMaxWidth(138);
        masterTableCouvSol.getColumnModel().getColumn(9).setMinWidth(1);
        masterTableCouvSol.getColumnModel().getColumn(9).setPreferredWidth(1);
        masterTableCouvSol.getColumnModel().getColumn(9).setMaxWidth(1);

        jComboBoxJourDebutInt.setFont(new java.awt.Font("Arial", 0, 12));
        // Day choices are the strings 1 to 31 for every month; nothing here checks a day against
        // its month's length.
        jComboBoxJourDebutInt.setModel(new javax.swing.DefaultComboBoxModel(new String[] {  "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31" }));
        jComboBoxJourDebutInt.setName("jComboBoxJourDebutInt"); // NOI18N

        // Links the start-day combo to jour1 of the selected row in both directions.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCouvSol, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.jour1}"), jComboBoxJourDebutInt, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);

        // Closing the popup rebuilds the start-date text in column 3 from the day and month
        // combos.
        jComboBoxJourDebutInt.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                jComboBoxJourDebutIntPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        jComboBoxMoisDebutInt.setFont(new java.awt.Font("Arial", 0, 12));
        jComboBoxMoisDebutInt.setModel(new javax.swing.DefaultComboBoxModel(new String[] {  "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12" }));
        jComboBoxMoisDebutInt.setName("jComboBoxMoisDebutInt"); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCouvSol, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.mois1}"), jComboBoxMoisDebutInt, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);

        jComboBoxMoisDebutInt.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                jComboBoxMoisDebutIntPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });
        
        DebInterLabel.setFont(new java.awt.Font("Arial", 0, 12));
        DebInterLabel.setForeground(new java.awt.Color(255, 254, 255));
        DebInterLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        DebInterLabel.setText(bundle.getString("DÉBUT D'INTERVENTION")); // NOI18N
        DebInterLabel.setName("DebInterLabel"); // NOI18N

        JourDebInterLabel.setFont(new java.awt.Font("Arial", 0, 12));
        JourDebInterLabel.setForeground(new java.awt.Color(255, 254, 255));
        JourDebInterLabel.setText("Jour:"); // NOI18N
        JourDebInterLabel.setName("JourDebInterLabel"); // NOI18N

        JourDebInterLabel1.setFont(new java.awt.Font("Arial", 0, 12));
        JourDebInterLabel1.setForeground(new java.awt.Color(255, 254, 255));
        JourDebInterLabel1.setText("Mois:"); // NOI18N
        JourDebInterLabel1.setName("JourDebInterLabel1"); // NOI18N

        jSeparator1.setName("jSeparator1"); // NOI18N

        FinInterLabel.setFont(new java.awt.Font("Arial", 0, 12));
        FinInterLabel.setForeground(new java.awt.Color(255, 254, 255));
        FinInterLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        FinInterLabel.setText(bundle.getString("FIN D'INTERVENTION")); // NOI18N
        FinInterLabel.setName("FinInterLabel"); // NOI18N

        jSeparator2.setName("jSeparator2"); // NOI18N

        JourFinInterLabel.setFont(new java.awt.Font("Arial", 0, 12));
        JourFinInterLabel.setForeground(new java.awt.Color(255, 254, 255));
        JourFinInterLabel.setText("Jour:"); // NOI18N
        JourFinInterLabel.setName("JourFinInterLabel"); // NOI18N

        jComboBoxJourFinInt.setFont(new java.awt.Font("Arial", 0, 12));
        jComboBoxJourFinInt.setModel(new javax.swing.DefaultComboBoxModel(new String[] {  "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31" }));
        jComboBoxJourFinInt.setName("jComboBoxJourFinInt"); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCouvSol, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.jour2}"), jComboBoxJourFinInt, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);

        jComboBoxJourFinInt.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                jComboBoxJourFinIntPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        MoisFinInterLabel.setFont(new java.awt.Font("Arial", 0, 12));
        MoisFinInterLabel.setForeground(new java.awt.Color(255, 254, 255));
        MoisFinInterLabel.setText("Mois:"); // NOI18N
        MoisFinInterLabel.setName("MoisFinInterLabel"); // NOI18N

        jComboBoxMoisFinInt.setFont(new java.awt.Font("Arial", 0, 12));
        jComboBoxMoisFinInt.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12" }));
        jComboBoxMoisFinInt.setName("jComboBoxMoisFinInt"); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCouvSol, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.mois2}"), jComboBoxMoisFinInt, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);

        jComboBoxMoisFinInt.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
            }
            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                jComboBoxMoisFinIntPopupMenuWillBecomeInvisible(evt);
            }
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        TxCouvSolLabel.setFont(new java.awt.Font("Arial", 0, 12));
        TxCouvSolLabel.setForeground(new java.awt.Color(255, 254, 255));
        TxCouvSolLabel.setText("Taux de couverture"); // NOI18N
        TxCouvSolLabel.setName("TxCouvSolLabel"); // NOI18N

        TxCouvSolField.setFont(new java.awt.Font("Arial", 0, 12));
        TxCouvSolField.setToolTipText("Taux de couverture");
        TxCouvSolField.setName("TxCouvSolField"); // NOI18N

        // The rate field's text is bound to tauxdecouverture of the selected row; TxCouvSolIsOk
        // checks this text before a save.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCouvSol, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.tauxdecouverture}"), TxCouvSolField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        // On focus loss the text is reworked by TxCouvSolFieldFocusLost.
        TxCouvSolField.addFocusListener(new java.awt.event.FocusAdapter()
        {
            public void focusLost(java.awt.event.FocusEvent evt)
            {
                TxCouvSolFieldFocusLost(evt);
            }
        });
        DebInterLabel1.setFont(new java.awt.Font("Arial", 0, 10));
        DebInterLabel1.setForeground(new java.awt.Color(255, 254, 255));
        DebInterLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        DebInterLabel1.setText("Début d'intervention"); // NOI18N
        DebInterLabel1.setName("DebInterLabel1"); // NOI18N

        jSeparator3.setName("jSeparator3"); // NOI18N

        FinInterLabel2.setFont(new java.awt.Font("Arial", 0, 10));
        FinInterLabel2.setForeground(new java.awt.Color(255, 254, 255));
        FinInterLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        FinInterLabel2.setText("Fin d'intervention"); // NOI18N
        FinInterLabel2.setName("FinInterLabel2"); // NOI18N

        jSeparator4.setName("jSeparator4"); // NOI18N

        InfoCropCouvSolLabel.setFont(new java.awt.Font("Arial", 0, 12));
        InfoCropCouvSolLabel.setForeground(new java.awt.Color(240, 7, 7));
        InfoCropCouvSolLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // This initial red text is replaced in the constructor by a green prompt and cleared when
        // the panel is shown.
        InfoCropCouvSolLabel.setText("La culture sélectionnée n'existe pas dans la base de données"); // NOI18N
        InfoCropCouvSolLabel.setName("InfoCropCouvSolLabel"); // NOI18N

        CouvSolquitButton.setFont(new java.awt.Font("Arial", 0, 12));
        CouvSolquitButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        CouvSolquitButton.setText("Fermer"); // NOI18N
        CouvSolquitButton.setToolTipText("enregistrer"); // NOI18N
        CouvSolquitButton.setBorderPainted(false);
        CouvSolquitButton.setContentAreaFilled(false);
        CouvSolquitButton.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        CouvSolquitButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        CouvSolquitButton.setName("CouvSolquitButton"); // NOI18N
        CouvSolquitButton.setRolloverSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        CouvSolquitButton.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        CouvSolquitButton.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseReleased(java.awt.event.MouseEvent evt)
            {
                CouvSolquitButtonMouseReleased(evt);
            }
        });

        // Precocity choices are 1, 2 and 3; this combo has no popup listener, so only its binding
        // carries the choice to the entity.
        jComboBoxPrecocite.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "1", "2", "3" }));
        jComboBoxPrecocite.setToolTipText(bundle.getString("PRÉCOCITÉ")); // NOI18N
        jComboBoxPrecocite.setName("jComboBoxPrecocite"); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, masterTableCouvSol, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.precoce}"), jComboBoxPrecocite, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);

        // Horizontal arrangement: the table spans the width and may grow, while the other widgets
        // keep fixed or preferred widths.
        javax.swing.GroupLayout jPanelCouvSolLayout = new javax.swing.GroupLayout(jPanelCouvSol);
        jPanelCouvSol.setLayout(jPanelCouvSolLayout);
        jPanelCouvSolLayout.setHorizontalGroup(
            jPanelCouvSolLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelCouvSolLayout.createSequentialGroup()
                .addGroup(jPanelCouvSolLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanelCouvSolLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(jPanelCouvSolLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(masterScrollPaneCouvSol, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 752, Short.MAX_VALUE)
                            .addGroup(javax.swing.GroupLayout.Alignment.LEADING, jPanelCouvSolLayout.createSequentialGroup()
                                .addComponent(CultureDHjLabel1)
                                .addGap(13, 13, 13)
                                .addComponent(CultureCouvSoljComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, 252, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 51, Short.MAX_VALUE)
                                .addComponent(InfoCropCouvSolLabel)
                                .addGap(50, 50, 50))
                            .addGroup(javax.swing.GroupLayout.Alignment.LEADING, jPanelCouvSolLayout.createSequentialGroup()
                                .addGroup(jPanelCouvSolLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, jPanelCouvSolLayout.createSequentialGroup()
                                        .addGroup(jPanelCouvSolLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanelCouvSolLayout.createSequentialGroup()
                                                .addComponent(JourDebInterLabel)
                                                .addGap(1, 1, 1)
                                                .addComponent(jComboBoxJourDebutInt, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(JourDebInterLabel1)
                                                .addGap(0, 0, 0)
                                                .addComponent(jComboBoxMoisDebutInt, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
                                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanelCouvSolLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                                .addComponent(jSeparator1, javax.swing.GroupLayout.Alignment.TRAILING)
                                                .addComponent(DebInterLabel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 159, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                        .addGap(83, 83, 83)
                                        .addGroup(jPanelCouvSolLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanelCouvSolLayout.createSequentialGroup()
                                                .addComponent(JourFinInterLabel)
                                                .addGap(1, 1, 1)
                                                .addComponent(jComboBoxJourFinInt, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(MoisFinInterLabel)
                                                .addGap(0, 0, 0)
                                                .addComponent(jComboBoxMoisFinInt, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
                                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanelCouvSolLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                                .addComponent(jSeparator2, javax.swing.GroupLayout.Alignment.TRAILING)
                                                .addComponent(FinInterLabel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 159, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                        .addGap(32, 32, 32)
                                        .addComponent(PrécositeLabel)
                                        .addGap(12, 12, 12)
                                        .addComponent(jComboBoxPrecocite, 0, -1, Short.MAX_VALUE))
                                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, jPanelCouvSolLayout.createSequentialGroup()
                                        .addComponent(CouvSolnewButton, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addGap(63, 63, 63)
                                        .addComponent(CouvSoldeleteButton1, javax.swing.GroupLayout.PREFERRED_SIZE, 138, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addGap(69, 69, 69)
                                        .addComponent(CouvSolsaveButton, javax.swing.GroupLayout.PREFERRED_SIZE, 136, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                .addGroup(jPanelCouvSolLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGroup(jPanelCouvSolLayout.createSequentialGroup()
                                        .addGap(69, 69, 69)
                                        .addComponent(CouvSolquitButton, javax.swing.GroupLayout.PREFERRED_SIZE, 136, javax.swing.GroupLayout.PREFERRED_SIZE))
                                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanelCouvSolLayout.createSequentialGroup()
                                        .addGap(42, 42, 42)
                                        .addComponent(TxCouvSolLabel)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(TxCouvSolField, javax.swing.GroupLayout.PREFERRED_SIZE, 38, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addGap(18, 18, 18))))))
                    .addGroup(jPanelCouvSolLayout.createSequentialGroup()
                        .addGap(234, 234, 234)
                        .addComponent(jLabelCouvSolTitle, javax.swing.GroupLayout.PREFERRED_SIZE, 284, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelCouvSolLayout.createSequentialGroup()
                        .addGap(311, 311, 311)
                        .addGroup(jPanelCouvSolLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                            .addComponent(jSeparator3, javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(DebInterLabel1, javax.swing.GroupLayout.Alignment.LEADING))
                        .addGap(26, 26, 26)
                        .addGroup(jPanelCouvSolLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                            .addComponent(jSeparator4, javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(FinInterLabel2, javax.swing.GroupLayout.Alignment.LEADING))))
                .addContainerGap(-1, Short.MAX_VALUE))
        );
        // Vertical order: title, small date captions, table (the only part that grows), culture
        // row, date, precocity and rate row, then the button row.
        jPanelCouvSolLayout.setVerticalGroup(
            jPanelCouvSolLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelCouvSolLayout.createSequentialGroup()
                .addGap(25, 25, 25)
                .addComponent(jLabelCouvSolTitle, javax.swing.GroupLayout.PREFERRED_SIZE, 35, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(28, 28, 28)
                .addGroup(jPanelCouvSolLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanelCouvSolLayout.createSequentialGroup()
                        .addComponent(FinInterLabel2)
                        .addGap(0, 0, 0)
                        .addComponent(jSeparator4, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelCouvSolLayout.createSequentialGroup()
                        .addComponent(DebInterLabel1)
                        .addGap(0, 0, 0)
                        .addComponent(jSeparator3, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGap(2, 2, 2)
                .addComponent(masterScrollPaneCouvSol, javax.swing.GroupLayout.DEFAULT_SIZE, 204, Short.MAX_VALUE)
                .addGap(10, 10, 10)
                .addGroup(jPanelCouvSolLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(CultureDHjLabel1)
                    .addComponent(CultureCouvSoljComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(InfoCropCouvSolLabel))
                .addGap(18, 18, 18)
                .addGroup(jPanelCouvSolLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanelCouvSolLayout.createSequentialGroup()
                        .addComponent(DebInterLabel)
                        .addComponent(jSeparator1, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, 0)
                        .addGroup(jPanelCouvSolLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                            .addComponent(JourDebInterLabel)
                            .addComponent(jComboBoxJourDebutInt, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(JourDebInterLabel1)
                            .addComponent(jComboBoxMoisDebutInt, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(jPanelCouvSolLayout.createSequentialGroup()
                        .addComponent(FinInterLabel)
                        .addComponent(jSeparator2, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, 0)
                        .addGroup(jPanelCouvSolLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                            .addComponent(JourFinInterLabel)
                            .addComponent(jComboBoxJourFinInt, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(MoisFinInterLabel)
                            .addComponent(jComboBoxMoisFinInt, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(PrécositeLabel)
                            .addComponent(jComboBoxPrecocite, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(TxCouvSolField, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(TxCouvSolLabel))))
                .addGap(34, 34, 34)
                .addGroup(jPanelCouvSolLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(CouvSolnewButton, javax.swing.GroupLayout.PREFERRED_SIZE, 19, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CouvSoldeleteButton1, javax.swing.GroupLayout.PREFERRED_SIZE, 19, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CouvSolquitButton, javax.swing.GroupLayout.PREFERRED_SIZE, 19, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CouvSolsaveButton, javax.swing.GroupLayout.PREFERRED_SIZE, 19, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // The content pane holds only the panel, at its preferred size.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanelCouvSol, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanelCouvSol, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        // Activates all detail bindings at once; before this the combos and the rate field are not
        // linked to the table selection.
        bindingGroup.bind();

        // Sizes the frame to the panel's preferred size; the constructor centres it afterwards.
        pack();
    }

    /**
     * SaveCouvSol runs only when the rate text passes TxCouvSolIsOk; otherwise the error is shown,
     * the form stays open and nothing is committed.
     */
    private void CouvSolsaveButtonMouseReleased(java.awt.event.MouseEvent evt) 
{
    
 if (TxCouvSolIsOk())
 {
    SaveCouvSol();
    
 }
 

}

    /**
     * After a culture is picked, copies it into column 0 of the selected row, which writes it into
     * that entity through the table binding. Nothing happens when no row is selected or the blank
     * entry was picked.
     */
    private void CultureCouvSoljComboBoxPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) 
{
 int row= 0;
String NomCulture="";

try
{
NomCulture =CultureCouvSoljComboBox.getSelectedItem().toString();
}catch(NullPointerException ex){NomCulture="";}

 if  (masterTableCouvSol.getSelectedRow()!= -1 && !NomCulture.equals(""))
{ 
row=masterTableCouvSol.getSelectedRow();
masterTableCouvSol.setValueAt(NomCulture,row,0 );
 }
}


    /**
     * Loads the selected row into the form: opens editing, selects the culture and reports whether
     * it is known, copies the hidden day and month values and the precocity into their combos, and
     * stores the row's id in IdCouvSol. Each value is read in its own try block, so a null cell
     * skips only that value and the others still load. Delete is enabled at the end.
     */
    private void masterTableCouvSolMouseClicked(java.awt.event.MouseEvent evt)
    {
          SetFreeseCouvSol(true);
          int row= 0;
          String Val= "";
          
          // The combo is made uneditable first so setSelectedItem below can only pick an entry
          // already in the list.
          CultureCouvSoljComboBox.setEditable(false);
        
        
          try
          {
          row= masterTableCouvSol.getSelectedRow ();
          
         Val =masterTableCouvSol.getValueAt(row,0).toString();
           
          // Resetting to the blank entry first matters: on a non-editable combo setSelectedItem
          // ignores a value not in the list, so an unknown culture leaves the blank entry instead
          // of the previous row's culture.
          CultureCouvSoljComboBox.setSelectedIndex(0);
          CultureCouvSoljComboBox.setSelectedItem(Val);
          
          String SelectedCrop= CultureCouvSoljComboBox.getSelectedItem().toString();
          
          CultureMod Cult= new CultureMod();
          // The selected item read above is replaced by a lookup through CultureMod: the
          // abbreviation is mapped to an id and the id to a name, and an empty result is taken as
          // a culture not found in the database.
          SelectedCrop =Cult.ReturnCultureName(Cult.GetIdCultByAbrevCult(Val));
 
          if(!SelectedCrop.equals(""))
            {   
            InfoCropCouvSolLabel.setForeground(Color.green);
            InfoCropCouvSolLabel.setText(ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("VOUS AVEZ SÉLECTIONNÉ LA CULTURE '") +SelectedCrop +"'");
            }
            else
            {
            InfoCropCouvSolLabel.setForeground(Color.red);    
            InfoCropCouvSolLabel.setText(ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("LA CULTURE SÉLECTIONNÉE N'EXISTE PAS DANS LA BASE DE DONNÉES"));
            // When the culture is not found the combo becomes editable so a value can be typed in.
            CultureCouvSoljComboBox.setEditable(true);
            }
          }catch(NullPointerException ex){}
          
          try
         {
         row= masterTableCouvSol.getSelectedRow ();
          
          // Column 1 holds jour1, which is put into the start-day combo; the next blocks do the
          // same for columns 2, 4 and 5.
          Val =masterTableCouvSol.getValueAt(row,1).toString();
          jComboBoxJourDebutInt.setSelectedItem(Val);
         }catch(NullPointerException ex){}
 
          try
         {
         row= masterTableCouvSol.getSelectedRow ();
          
          Val =masterTableCouvSol.getValueAt(row,2).toString();
          jComboBoxMoisDebutInt.setSelectedItem(Val);
         }catch(NullPointerException ex){}
          
           try
         {
         row= masterTableCouvSol.getSelectedRow ();
          
          Val =masterTableCouvSol.getValueAt(row,4).toString();
          jComboBoxJourFinInt.setSelectedItem(Val);
         }catch(NullPointerException ex){}
          
          try
         {
         row= masterTableCouvSol.getSelectedRow ();
          
          Val =masterTableCouvSol.getValueAt(row,5).toString();
          jComboBoxMoisFinInt.setSelectedItem(Val);
         }catch(NullPointerException ex){}
          
          try
         {
         row= masterTableCouvSol.getSelectedRow ();
          
          // Precocity comes from visible column 7.
          Val =masterTableCouvSol.getValueAt(row,7).toString();
          jComboBoxPrecocite.setSelectedItem(Val);
         }catch(NullPointerException ex){}
       
         try
         {
         row= masterTableCouvSol.getSelectedRow ();
          
          Val =masterTableCouvSol.getValueAt(row,9).toString();
          // The id is read from hidden column 9; on a parse failure IdCouvSol keeps its previous
          // value.
          IdCouvSol= tools.SetAsA_Int(Val);
         }catch(NullPointerException ex){}
         catch(java.text.ParseException ex){}
          
        // Delete becomes available only once a row has been loaded this way.
        CouvSoldeleteButton1.setEnabled(true);  
        
  }   

    /**
     * On each show of the panel, opens a transaction if none is active, reloads the culture combo
     * and clears the information label, removing the prompt set by the constructor.
     */
    private void jPanelCouvSolComponentShown(java.awt.event.ComponentEvent evt) 
{
     
 if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive())
 {
     entityManager.getTransaction().begin();
 }
 
InitCropCouvSolList();
InfoCropCouvSolLabel.setText("");
}

    /**
     * After the delete attempt, confirmed or not, focus moves to the add button and delete is
     * disabled until another row is clicked.
     */
    private void CouvSoldeleteButton1MouseReleased(java.awt.event.MouseEvent evt) {
    DeleteCouvSol();
    CouvSolnewButton.requestFocus();
    CouvSoldeleteButton1.setEnabled(false);
    }
    
    // Returns the first free id, scanning the ids in ascending order
    public int getPlotIdDispo() throws ParseException 
    {    
     // Reads the stored ids in ascending order while j holds the next expected value: when an id
     // equals j, j moves past it; when it differs, j is a gap and never moves again, because later
     // ids are larger. The result is j. Example: ids 1, 2, 3 give 4; ids 1, 3, 4 give 2; ids 2, 3
     // give 1; no records give 1; duplicates such as 1, 1, 2 give 3.
     LasyTools HelpTool= new LasyTools();
    
      int i= 0;
      int j= 1;
      int id= 1;
      List L =new ArrayList();
       
        // Reads through its own EntityManager from emf, cleared and closed before the method
        // returns.
        EntityManager em = emf.createEntityManager();
         
        List<Couverturedesol> CouverturedesolView = em.createQuery("SELECT c FROM Couverturedesol c ORDER BY c.idcouvertsol").getResultList();
        
        if (!CouverturedesolView.isEmpty()) 
    {
        for (Couverturedesol c : CouverturedesolView) 
        {
       L.add(c.getIdcouvertsol());
        }
        
        for(int x=0; x< L.size(); x++)
        {
            // Each id is converted through its text form by SetAsA_Int; a ParseException leaves
            // this method and is caught by the add button handler.
            i= HelpTool.SetAsA_Int( L.get(x).toString());
            if (j != i)
            id= j;
            else
            j= ++i;
        }
       
    }
        // The result is j whether or not a gap was met in the loop.
        id= j;
        em.clear();
        em.close();
        
        return id;
    }
    
    /**
     * Toggles between add and cancel, using the button's label as the mode. In add mode it opens
     * editing, persists a new empty entity, gives it the first free id, appends it to the list,
     * selects and scrolls to its row, switches the label to cancel and sets AddCouvSol. In cancel
     * mode it restores the label, calls RefreshCouvSol and locks the form. A second press before a
     * save therefore runs the cancel branch, not another add.
     */
    private void CouvSolnewButtonMouseReleased(java.awt.event.MouseEvent evt) 
{
 if (CouvSolnewButton.isEnabled())
 {
     if (CouvSolnewButton.getText().equals(ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("AJOUTER")))
    {       
    SetFreeseCouvSol(true);
    Couverturedesol c = new Couverturedesol(); 
    // The new entity is managed from here on, so a later commit writes it and the rollback in
    // RefreshCouvSol discards it.
    entityManager.persist(c);
        try
        {
        // If the id scan fails, the error is logged and IdCouvSol keeps its previous value.
        IdCouvSol= getPlotIdDispo();
        c.setIdcouvertsol(IdCouvSol);
      
        } catch (ParseException ex) 
      {Logger.getLogger(CouvSolJFrame.class.getName()).log(Level.SEVERE, null, ex);}
  
    listCouvSol.add(c);
	// The new element is last in listCouvSol and table rows follow list order, so size minus one
	// is its row; with 5 records already shown the new row is 5.
	int row = listCouvSol.size() - 1;
    masterTableCouvSol.setRowSelectionInterval(row, row);
     masterTableCouvSol.scrollRectToVisible( masterTableCouvSol.getCellRect(row, 0, true));
    // The label change sends the next press to the cancel branch.
    CouvSolnewButton.setText(ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("ANNULER"));
    CouvSoldeleteButton1.setEnabled(false);
    
    // Day and month combos go back to their first entry, 1, and the bindings carry this into the
    // new entity. Columns 3 and 6 are not rebuilt here; they fill only when a date popup is
    // closed.
    jComboBoxJourDebutInt.setSelectedIndex(0);
    jComboBoxMoisDebutInt.setSelectedIndex(0);
    jComboBoxJourFinInt.setSelectedIndex(0);
    jComboBoxMoisFinInt.setSelectedIndex(0);
    
    AddCouvSol=true;
    
    }
    else
    {
    CouvSolnewButton.setText(ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("AJOUTER"));
    // Rolls back every unsaved change, not only the added row, and reloads the table.
    RefreshCouvSol(); 

    SetFreeseCouvSol(false);
    
    AddCouvSol=false;
    }
 }
}
    /**
     * Closes only this window by disposing it.
     */
    private void CouvSolquitButtonMouseReleased(java.awt.event.MouseEvent evt) 
{
    this.dispose();
}

    /**
     * When the field loses focus with text in it, puts tools.RemplaceVirgule's result back unless
     * that result ends with a dot. The test compares the length with the position after the last
     * dot: for 0.5 it is 3 against 2, so the text is updated; for 0. it is 2 against 2, so the
     * field is left as typed; with no dot the position is 0, so any non-empty result is used.
     */
    private void TxCouvSolFieldFocusLost(java.awt.event.FocusEvent evt) 
    {
        
    
    if (!TxCouvSolField.getText().isEmpty())
    {
     String ValueGet= tools.RemplaceVirgule(TxCouvSolField.getText());
     
     if (ValueGet.length() != ValueGet.lastIndexOf(".")+1 )
        TxCouvSolField.setText(ValueGet);
     }
    }
    private void CouvSolnewButtonActionPerformed(java.awt.event.ActionEvent evt) 
    {

    }


    /**
     * Each date combo's popup close rebuilds the matching text column: the two start combos update
     * column 3 and the two end combos update column 6.
     */
    private void jComboBoxJourDebutIntPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt)
    {
        SetDateDebutInterStr(); 
    }
    
    private void jComboBoxMoisDebutIntPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt)
    {
        SetDateDebutInterStr();
    }

    private void jComboBoxJourFinIntPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) 
    {
        SetDateFinInterStr();
    }

    private void jComboBoxMoisFinIntPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt)
    {
        SetDateFinInterStr();
    }
   
      /**
       * Builds the start-date text from the start day and month combos and writes it into column 3
       * of the selected row. ThisMonth 0 marks a null or unparsable month; as the combo holds only
       * 1 to 12, a valid pick is never 0. Example: day 5 and month 3 give 5, a dash, then the text
       * tools.GetMonthStr returns for 3.
       */
      private void SetDateDebutInterStr()
    {
       String ThisDay= "";
       int ThisMonth= 0;
       int row= 0;
        
       String ThisDate= "";
       
        try
         {
          ThisDay= jComboBoxJourDebutInt.getSelectedItem().toString();
         }catch(NullPointerException ex){ThisDay= "";}
        
        try
         {
          ThisMonth= tools.SetAsA_Int(jComboBoxMoisDebutInt.getSelectedItem().toString());
         }catch(NullPointerException ex){ThisMonth= 0;}
          catch(java.text.ParseException ex){ThisMonth= 0;}
        
          
        if (!ThisDay.equals("") && ThisMonth!= 0)
        {
         ThisDate=ThisDay +"-" +tools.GetMonthStr(ThisMonth);
         
         try
         {
        // Nothing is written when no row is selected.
        if (masterTableCouvSol.getSelectedRow()!= -1)
          {      
          row=masterTableCouvSol.getSelectedRow();
          // setValueAt on the table goes through the table binding into the selected entity's
          // debutinter.
          masterTableCouvSol.setValueAt(ThisDate, row, 3);
          }
         }
         catch(NullPointerException rex){} 
        }
    }
    
    /**
     * Works like SetDateDebutInterStr but reads the end combos and writes column 6, fininter.
     */
    private void SetDateFinInterStr()
    {
       String ThisDay= "";
       int ThisMonth= 0;
       int row= 0;
        
       String ThisDate= "";
       
        try
         {
          ThisDay= jComboBoxJourFinInt.getSelectedItem().toString();
         }catch(NullPointerException ex){ThisDay= "";}
        
        try
         {
          ThisMonth= tools.SetAsA_Int(jComboBoxMoisFinInt.getSelectedItem().toString());
         }catch(NullPointerException ex){ThisMonth= 0;}
          catch(java.text.ParseException ex){ThisMonth= 0;}
        
          
        if (!ThisDay.equals("") && ThisMonth!= 0)
        {
         ThisDate=ThisDay +"-" +tools.GetMonthStr(ThisMonth);
         
         try
         {
        if (masterTableCouvSol.getSelectedRow()!= -1)
          {      
          row=masterTableCouvSol.getSelectedRow();
          masterTableCouvSol.setValueAt(ThisDate, row, 6);
          }
         }
         catch(NullPointerException rex){} 
        }
    }
    
/**
 * Standalone entry point: tries the Nimbus look and feel, keeping the default one if it is absent
 * or fails to load, then opens the frame.
 */
public static void main(String args[])
{
    try
    {
        for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels())
        {
            if ("Nimbus".equals(info.getName()))
            {
                javax.swing.UIManager.setLookAndFeel(info.getClassName());
                break;
            }
        }
    }
    catch (ClassNotFoundException ex)
    {
        java.util.logging.Logger.getLogger(CouvSolJFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
    }
    catch (InstantiationException ex)
    {
        java.util.logging.Logger.getLogger(CouvSolJFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
    }
    catch (IllegalAccessException ex)
    {
        java.util.logging.Logger.getLogger(CouvSolJFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
    }
    catch (javax.swing.UnsupportedLookAndFeelException ex)
    {
        java.util.logging.Logger.getLogger(CouvSolJFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
    }


        // The frame is created and shown on the event dispatch thread, where Swing components are
        // meant to be built.
        java.awt.EventQueue.invokeLater(new Runnable()
        { 
        public void run()
        {
            new CouvSolJFrame().setVisible(true);
        }
    });
     
}


}
