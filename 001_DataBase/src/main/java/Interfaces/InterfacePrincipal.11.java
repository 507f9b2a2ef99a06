package Interfaces;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Window;
import java.text.ParseException;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import modules.ConduiteMod;
import modules.CultureMod;
import modules.ItkMod;

/**
 * Fenêtre graphique principale de l'application.
 */

public final class  InterfacePrincipal extends JFrame 
    {
/**
 * IdCDT 0 means no conduite has been resolved yet. Handlers try GetIdForJtree once and show a
 * message if it is still 0.
 */
int IdCDT, IdCulT, IdParcelle;
String MyNewNode;
JDialog jDialogInfoShow= new JDialog();
JDialog jDialogInfoShow2= new JDialog();
JDialog jDialogOverView= new JDialog();
JTextArea JTextAreaInfo= new JTextArea(); 
JTextArea JTextAreaInfo2= new JTextArea(); 
/**
 * While this panel is displayable, hovering a button hides the overview dialog instead of building
 * a preview table.
 */
CalcSelectifPanel jPanelCalcSelect =new CalcSelectifPanel();
ItkMod ItkTool;
JButton jButtonCdtDown;
JButton jButtonCdtUp;
JButton jButtonInterCrop;
JButton jButtonUpdateIndic;
JScrollPane jScrollPaneCdtOrder;
JTree jTreeIlots;
JTextField nameFieldCdt;

/**
 * A cancelled input dialog returns null. The first replace then throws NullPointerException, and
 * the catch below reports it as an invalid name.
 */
private void jButtonRenamSuccMouseReleased(java.awt.event.MouseEvent evt) {
String NewNomCdt = JOptionPane.showInputDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("VEUILLEZ SAISIR LE NOM DE LA NOUVELLE CONDUITE"));
DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTreeIlots.getLastSelectedPathComponent();//要记下oldNode中的值
ConduiteMod CdtTool =new ConduiteMod();
try{
    // Only ê and â are folded to e and a. This runs before the name lookup, so the duplicate test
    // uses the folded name.
    NewNomCdt=NewNomCdt.replace("ê", "e");
    NewNomCdt=NewNomCdt.replace("â", "a");
    // A non-zero id means a conduite with this name already exists. The test below rejects it
    // together with the empty name.
    int IdFound=CdtTool.getCdtIdByName(NewNomCdt);
    // Names containing any of these ten characters are refused before any rename is attempted.
    if ((NewNomCdt.contains("*")==true) || (NewNomCdt.contains("/")==true) || (NewNomCdt.contains("'")==true) || (NewNomCdt.contains("{")==true) || (NewNomCdt.contains("[")==true) || (NewNomCdt.contains("}")==true)|| (NewNomCdt.contains("]")==true) || (NewNomCdt.contains("#")==true) || (NewNomCdt.contains("^")==true) || (NewNomCdt.contains("+")==true))
        {
        JOptionPane.showMessageDialog(this ,java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("VEUILLEZ INSÉRER UN NOM DE CONDUITE VALIDE"), java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("ERREUR SUR L'APPELATION DE LA CONDUITE"), JOptionPane.PLAIN_MESSAGE);
        }
    else if ((NewNomCdt.equals("")==true) || (IdFound!=0))
        {
        JOptionPane.showMessageDialog(this ,java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("NOM DE CONDUITE INVALIDE"),java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("ERREUR SUR L'APPELATION DE LA CONDUITE") , JOptionPane.PLAIN_MESSAGE);
        }
    else
        {   
        // RenamCdt reads IdCDT, so the id must be refreshed from the current selection first.
        CtrlSelectionCdt();// je récupere l'Id de la conduite
        RenamCdt(IdCDT, NewNomCdt);
        JOptionPane.showMessageDialog(null, java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MODIFICATION EFFECTUÉE !"), java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("NOUVELLE APPELATION DE LA CONDUITE"), JOptionPane.PLAIN_MESSAGE);
        // The tree is rebuilt here, so the node read before the rename is only used for its stored
        // user object to reselect an entry.
        InitIlotTree();
        MyNewNode= NewNomCdt;
        jTreeIlots.requestFocus();    
        SetNodetoSelect(node.getUserObject().toString());
        nameFieldCdt.setText(NewNomCdt);
        }
   }
catch(NullPointerException  e)
    {
    JOptionPane.showMessageDialog(this ,java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("NOM DE CONDUITE INVALIDE"),java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("ERREUR SUR L'APPELATION DE LA CONDUITE"), JOptionPane.PLAIN_MESSAGE);
    }    
}          
private void jButtonRenamSuccMouseEntered(java.awt.event.MouseEvent evt) {
}                                            
private void jButtonLutteBioMouseReleased(java.awt.event.MouseEvent evt) {                                              
 
// Swing still delivers mouse events to a disabled button, so each release handler tests isEnabled
// itself before acting.
if(jButtonUpdateIndic.isEnabled()==true)
    {
    if(IdCDT==0)
        {
        GetIdForJtree();
        }
    if (IdCDT!=0)
        {
        // getWindows is static on Window, so this loop scans every window of the application, not
        // only IrrigationFrame ones. Only the window name picks which one to dispose, so at most
        // one "luttebio" window stays open.
        for (Window Fr : IrrigationFrame.getWindows())//reset des fenetres 
            {
            if (Fr.getName().equals("luttebio"))
                {
                Fr.repaint();
                Fr.dispose();   
                }       
            }
        // The id is read again from the selection just before the frame is built, so the frame
        // gets the conduite selected at click time.
        CtrlSelectionCdt();          
        JFrame frame= new JFrame();
        frame= new LutteProdBioFrame(IdCDT);
        frame.setVisible(true);
        frame=null;
        }
     else 
             {
            JOptionPane.showMessageDialog(this ,java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("VEUILLEZ RE-SÉLECTIONNER VOTRE CONDUITE À PARTIR DE LA PARCELLE AVANT D'ACTIVER LE BOUTON 'IRRIGATION'"),java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONDUITE MAL SÉLECTIONNÉE !"), JOptionPane.PLAIN_MESSAGE);
             }
    }  
}                                             

/**
 * Hover preview. The second GetSql argument pairs with the table queried: 5 with Produitbioapp, 2
 * with Irrigation, 1 with Pesticideapp, 4 with Tillage.
 */
private void jButtonLutteBioMouseEntered(java.awt.event.MouseEvent evt) {                                              
        
        if (jPanelCalcSelect!=null)
            {
            if(jPanelCalcSelect.isDisplayable())
                {
                jDialogOverView.setVisible(false);
                }
            else
                {
                CtrlSelectionCdt();
                ItkMod ItkTools=new ItkMod();
                String SqlField="SELECT p.jour,p.mois,p.nomproduit,p.outil,p.couttt,p.unitemesure,p.quantite FROM Produitbioapp p";
                String SqlOverView=ItkTools.GetSql(IdCDT,5);//on construit la table à partir de l'id calculé à partir de la sélection
                InitTableOverView(SqlField, SqlOverView);
                }
            }
}                                             
        
private void jButtonIrrigMouseReleased(java.awt.event.MouseEvent evt) {                                           
if(jButtonUpdateIndic.isEnabled()==true)
    {
    if(IdCDT==0)
        {
        GetIdForJtree();
        }
    if(IdCDT!=0)
        {
        for (Window Fr : IrrigationFrame.getWindows())//reset des fenetres 
            {
            if (Fr.getName().equals("Irrigation"))
                {
                Fr.repaint();
                Fr.dispose();   
                }       
            }
            CtrlSelectionCdt();          
            JFrame frame= new JFrame();
            frame= new IrrigationFrame(IdCDT);
            frame.setVisible(true);
            frame=null;
        }
        
  
    else 
        {
        JOptionPane.showMessageDialog(this ,java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("VEUILLEZ RE-SÉLECTIONNER VOTRE CONDUITE À PARTIR DE LA PARCELLE AVANT D'ACTIVER LE BOUTON 'IRRIGATION'"),java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONDUITE MAL SÉLECTIONNÉE !"), JOptionPane.PLAIN_MESSAGE);
        }
    }
}                                           
private void jButtonIrrigMouseEntered(java.awt.event.MouseEvent evt) {
    if (jPanelCalcSelect!=null)
        {
        if(jPanelCalcSelect.isDisplayable())
            {
                jDialogOverView.setVisible(false);
            }
        else
            {
            ItkMod ItkTools=new ItkMod();
            String SqlField="SELECT i.jour,i.mois,i.quantite FROM Irrigation i";
            CtrlSelectionCdt();
            String SqlOverView=ItkTools.GetSql(IdCDT,2);//on construit la table à partir de l'id calculé à partir de la sélection
            InitTableOverView(SqlField, SqlOverView);
            }
        }
}                                          

private void jButtonDelSuccessionMouseReleased(java.awt.event.MouseEvent evt) {                                               
Object[] options = {java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("OUI, POUR L'ENSEMBLE DES PARCELLE"),java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("NON, POUR CETTE PARCELLE UNIQUEMENT")};
int countCdt=0, choix;
ConduiteMod CdtTool=new ConduiteMod();
CtrlSelectionCdt();
// The count is taken before confirmation. Above 1, the same conduite is used on several parcelles
// and the user is asked how far to delete.
countCdt= NbrCdtWithSameID(IdCDT);
choix= JOptionPane.showConfirmDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("VEUILLEZ CONFIRMER LA SUPPRESSION DE CET ÉLÉMENT"), java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION);
// OK_OPTION and YES_OPTION share the value 0, so this tests whether the user pressed OK on the
// confirm dialog.
if(choix==JOptionPane.YES_OPTION)
    {
    if (countCdt>1)
        {
        choix= JOptionPane.showOptionDialog(this, java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("SOUHAITEZ VOUS SUPPRIMER CETTE CONDUITE POUR L'ENSEMBLE DES PARCELLE ?"),java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("SUPPRESSION"), JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null , options, options[1]);
       // showOptionDialog returns the index of the chosen option, so 0 (YES_OPTION) means the
       // first option, deleting for all parcelles. Closing the dialog returns -1 and takes the
       // per-parcelle branch.
       if(choix== JOptionPane.YES_OPTION)
           DelCdtBySameId(IdCDT);
       else
           CdtTool.DelCdt(IdCDT,IdParcelle);// on supprime uniquement pour cette parcelle
       // Whichever delete ran, the panel is removed, the conduite list refreshed and the tree
       // rebuilt, in this order.
       RemoveCdtPanel();
       RefreshCdt();
       InitIlotTree();
       }
    else
        {
        CdtTool.DelCdt(IdCDT,IdParcelle);
        RemoveCdtPanel();
        RefreshCdt();
        InitIlotTree();
        }
    }
// The order buttons and list are hidden even when the deletion was cancelled.
jButtonCdtUp.setVisible(false);
jButtonCdtDown.setVisible(false);
jScrollPaneCdtOrder.setVisible(false);
      
}                                              
/**
 * Hovering the delete button hides all three preview dialogs so none stays over the confirmation.
 */
private void jButtonDelSuccessionMouseEntered(java.awt.event.MouseEvent evt) {                                              
jDialogInfoShow.setVisible(false);
jDialogOverView.setVisible(false);
jDialogInfoShow2.setVisible(false);
}                                             

private void jButtonPestAppMouseReleased(java.awt.event.MouseEvent evt) {                                             
if(jButtonUpdateIndic.isEnabled()==true)
    {
    if(IdCDT==0)
        {
        GetIdForJtree();
        }
    if (IdCDT!=0)
        {
        for (Window Fr : PesticidesAppFrame.getWindows())//reset des fenetres 
            {
            if(Fr.getName().equals("Iphy") )
                {
                Fr.repaint();
                Fr.dispose();   
                }       
            }
        CtrlSelectionCdt(); 
        JFrame frame= new JFrame();
        // MyNewNode holds the latest name set by the rename handler and is passed along with the
        // id.
        frame= new PesticidesAppFrame(IdCDT,MyNewNode);
        frame.setVisible(true);
        frame=null;
        }
    else 
            {
           JOptionPane.showMessageDialog(this ,java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("VEUILLEZ RE-SÉLECTIONNER VOTRE CONDUITE À PARTIR DE LA PARCELLE AVANT D'ACTIVER LE BOUTON 'APPLICATIONS PESTICIDES'"),java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONDUITE MAL SÉLECTIONNÉE !"), JOptionPane.PLAIN_MESSAGE);
            }
    }
}                                            

private void jButtonPestAppMouseEntered(java.awt.event.MouseEvent evt) {                                            
jDialogInfoShow.setVisible(false);
JTextAreaInfo.setText("");
        if (jPanelCalcSelect!=null)
            {
            if(jPanelCalcSelect.isDisplayable())
                {
                jDialogOverView.setVisible(false);
                }
            else
                {            
                ItkMod ItkTools=new ItkMod();
                CtrlSelectionCdt();
                String SqlField="SELECT p.nompesticide,p.nomtypepest,p.jour,p.mois,p.equipname,p.dose,p.dh,p.frequencedintervention,p.totalepartielle,p.traitement FROM Pesticideapp p";
                String SqlOverView=ItkTools.GetSql(IdCDT,1);//on construit la table à partir de l'id calculé à partir de la sélection
                InitTableOverView(SqlField, SqlOverView);
                }
            }
}                                           

private void jButtonInterCropMouseReleased(java.awt.event.MouseEvent evt) {                                               
if(jButtonInterCrop.isEnabled()==true)
    {
    if(IdCDT==0)
        {
        GetIdForJtree();
        }
    if (IdCDT!=0)
        {
        Cursor Cursor1=null;
        // The wait cursor covers the frame construction and is restored after the frame is shown.
        // The ParseException is caught, so the restore is still reached.
        this.setCursor(java.awt.Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        for (Window Fr : InterCultureFrame.getWindows())//reset des fenetres 
            {
            if(Fr.getName().equals("InterCulture"))
                {
                Fr.repaint();
                Fr.dispose();   
                }       
            }
        
        JFrame frame= new JFrame();
        try {
            CultureMod CropT= new CultureMod();
            CtrlSelectionCdt();
            frame= new InterCultureFrame(IdCDT);
            
        } catch (ParseException ex) {
            JOptionPane.showMessageDialog(this ,java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("VOTRE CONDUITE (OU VOTRE CULTURE) N'A PAS ÉTÉ RENSEIGNÉ"),java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("OUVERTURE DE L'INTERFACE INTER-CULTURE IMPOSSIBLE"), JOptionPane.PLAIN_MESSAGE);
        }
        frame.setVisible(true);
        frame=null;
        this.setCursor(java.awt.Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    else 
            {
           JOptionPane.showMessageDialog(this ,java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("VEUILLEZ RE-SÉLECTIONNER VOTRE CONDUITE À PARTIR DE LA PARCELLE AVANT D'ACTIVER LE BOUTON 'CULTURE INTERMÉDIAIRE'"),java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONDUITE MAL SÉLECTIONNÉE !"), JOptionPane.PLAIN_MESSAGE);
            }
    }   
}                                              

private void jButtonInterCropMouseEntered(java.awt.event.MouseEvent evt) {                                              
// The id is refreshed on hover, so the release handler that follows sees the current selection.
CtrlSelectionCdt();//afin de sytématiquement récupérer l'Id de la conduite
if (jPanelCalcSelect!=null)
    {
    if(jPanelCalcSelect.isDisplayable())
        {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        }
    else
        {
        // Intercrops have no preview table, so only a short white text message is shown in the
        // small dialog.
        InitSmallDialogInfo(230,55,215,40);
        afficheSmallDialog();
        JTextAreaInfo2.setForeground(Color.WHITE);
        JTextAreaInfo2.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("APERÇU NON DISPONIBLE POUR LES INTERCULTURES"));
        }
    }
}                                              

private void jButtonHarvestMouseReleased(java.awt.event.MouseEvent evt) {                                             
if(jButtonUpdateIndic.isEnabled()==true)
    {
    jDialogInfoShow.setVisible(false);
    JTextAreaInfo.setText("");
    // Unlike the other release handlers, this one also hides the previews before opening its
    // frame.
    if (jPanelCalcSelect!=null && jPanelCalcSelect.isVisible())
        {
        jDialogOverView.setVisible(false);
        }
    if(IdCDT==0)
        {
        GetIdForJtree();
        }
        
    if (IdCDT!=0)
        {
        
        for (Window Fr : HarvestFrame.getWindows())//reset des fenetres 
            {
            if(Fr.getName().equals("Harvest"))
                {
                // Existing harvest windows are disposed without a repaint before a new one is
                // opened.
                Fr.dispose();
                }       
            }
            JFrame frame= new JFrame();
            CultureMod CropT= new CultureMod();
            CtrlSelectionCdt();
            // IdCulT is overwritten with the current culture of the refreshed conduite. The
            // harvest and sowing frames take both ids.
            IdCulT=CropT.GetCurrentIdCult(IdCDT);       
            frame= new HarvestFrame(IdCDT,IdCulT);
            
            // JFrame hides on close by default. Here closing releases the harvest window.
            frame.setDefaultCloseOperation(HarvestFrame.DISPOSE_ON_CLOSE);
            frame.setVisible(true);
            frame=null;
        }
        
  
    else 
            {
           JOptionPane.showMessageDialog(this ,java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("VEUILLEZ RE-SÉLECTIONNER VOTRE CONDUITE À PARTIR DE LA PARCELLE AVANT D'ACTIVER LE BOUTON 'RÉCOLTE'"),java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONDUITE MAL SÉLECTIONNÉE !"), JOptionPane.PLAIN_MESSAGE);
            }
    }
}                                            

private void jButtonTillageMouseReleased(java.awt.event.MouseEvent evt) {                                             
if(jButtonUpdateIndic.isEnabled()==true)
    {
    if(IdCDT==0)
        {
        GetIdForJtree();
        }
    if(IdCDT!=0)
        {                     
        for (Window Fr : TravailSolFrame.getWindows())//reset des fenetres 
            {
            if(Fr.getName().equals("travailSol"))
                {
                Fr.repaint();
                Fr.dispose();   
                }       
            }
        CtrlSelectionCdt();
        JFrame frame= new JFrame();
        frame= new TravailSolFrame(IdCDT);
        frame.setVisible(true);
        
        }
        else 
            {
           JOptionPane.showMessageDialog(null ,java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("VEUILLEZ RE-SÉLECTIONNER VOTRE CONDUITE À PARTIR DE LA PARCELLE AVANT D'ACTIVER LE BOUTON 'TRAVAIL DU SOL'"),java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONDUITE MAL SÉLECTIONNÉE !"), JOptionPane.PLAIN_MESSAGE);
            }
    }
}                                            

/**
 * Leaving the tillage button hides its preview table.
 */
private void jButtonTillageMouseExited(java.awt.event.MouseEvent evt) {                                           
jDialogOverView.setVisible(false);
}                                          

private void jButtonTillageMouseEntered(java.awt.event.MouseEvent evt) {                                            
jDialogInfoShow.setVisible(false);
JTextAreaInfo.setText("");
if (jPanelCalcSelect!=null)
    {
        if(jPanelCalcSelect.isDisplayable())
                {
                jDialogOverView.setVisible(false);
                }
        else
            { 
            ItkMod ItkTools=new ItkMod();
            CtrlSelectionCdt();
            String SqlField="SELECT t.jour,t.mois,e.equipment.name,t.performancedetravail,t.conso,t.frequencedintervention FROM Tillage t";
            String SqlOverView=ItkTools.GetSql(IdCDT,4);//on construit la table à partir de l'id calculé à partir de la sélection
            InitTableOverView(SqlField, SqlOverView);
            }
    }
}                                           

private void jButtonSowingMouseReleased(java.awt.event.MouseEvent evt) {                                            
if(jButtonUpdateIndic.isEnabled()==true)
    {
    if(IdCDT==0)
        {
        GetIdForJtree();
        }
     if(IdCDT!=0)
        {         
        for (Window Fr : SemisFrame.getWindows())//reset des fenetres 
            {
            if (Fr.getName().equals("Semis"))
                {
                Fr.repaint();
                Fr.dispose();   
                }       
            }
        JFrame frame= new JFrame();
            CultureMod CropT= new CultureMod();
            CtrlSelectionCdt();
            IdCulT=CropT.GetCurrentIdCult(IdCDT);  
            try 
                {
                frame= new SemisFrame(IdCDT,IdCulT);
                } 
            catch (ParseException ex)
                {
                Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                }
        frame.setVisible(true);
        }
    else 
            {
           JOptionPane.showMessageDialog(this ,java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("VEUILLEZ RE-SÉLECTIONNER VOTRE CONDUITE À PARTIR DE LA PARCELLE AVANT D'ACTIVER LE BOUTON 'SEMIS'"),java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONDUITE MAL SÉLECTIONNÉE !"), JOptionPane.PLAIN_MESSAGE);
            }
    }
}                                           

private void jButtonSowingMouseEntered(java.awt.event.MouseEvent evt) {                                           
jDialogInfoShow.setVisible(false);
JTextAreaInfo.setText("");
jDialogInfoShow2.setVisible(false);
JTextAreaInfo2.setText("");
if (jPanelCalcSelect!=null)
    {
    if(jPanelCalcSelect.isDisplayable())
        {
        jDialogOverView.setVisible(false);
        }
    else
        {
        CtrlSelectionCdt();             
        // The sowing row id is looked up from the conduite with selector 5, then used to query
        // that single row.
        int idSm=ItkTool.getId_TillageSowingHarv(IdCDT,5);
        String SqlField ="SELECT s.jour,s.mois,s.objectifrdt,s.biomassesortiehiver,s.densite,s.typedesemoir,s.variete,s.originedessemences,s.prixsemencesparha FROM Harvesting h";            
        // idSm is an int, so only a number can be concatenated into this query.
        String SqlOverView="SELECT s FROM Sowing s WHERE s.id = "+idSm;
       InitTableOverView(SqlField,SqlOverView);
        }
    }
}                    
}
