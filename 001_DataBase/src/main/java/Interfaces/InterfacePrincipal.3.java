package Interfaces;

import DataBase.Conduites;
import DataBase.Ilot;
import DataBase.Parcelle;

import java.awt.Color;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import modules.ConduiteMod;
import modules.IlotMod;
import modules.ParcelleMod;

/**
 * Main window. The id fields hold the ilot, plot and CDT of the current tree selection and are
 * rewritten by getValuesFromJtree on each selection.
 */
public final class InterfacePrincipal extends JFrame {
    
     int IdBlocIlot,IdParcelle,IdCDT;
  
     String MyNewNode;
     TreePath treeNodePath;
     Double  BI,nabs=0.0,nx=0.0,ms=0.0,mr=0.0;
     List<Object> MoveCdtList = new ArrayList<>();
     List ListDetailsRisk = new ArrayList();
     boolean BIisSet=false;
     int LastCdtPanelSelected=0;;
     double CoFioul=0.0;
     
    JTextArea JTextAreaInfoNode;
    EntityManager entityManager;
   
    JButton jButtonAddSuccession;
    JButton jButtonCalcPlotResults;
    JButton jButtonCdtDown;
    JButton jButtonCdtUp;
    JButton jButtonDelSuccession;
    JButton jButtonFertil;
    JButton jButtonHarvest;
    JButton jButtonInterCrop;
    JButton jButtonIrrig;
    JButton jButtonLutteBio;
    JButton jButtonOptionIndic;
    JButton jButtonPestApp;
    JButton jButtonRenamSucc;
    JButton jButtonSetInfocdt;
    JButton jButtonSowing;
    JButton jButtonTillage;
    JButton jButtonUpdateIndic;
    JCheckBox jCheckBoxRecalc;
    JLabel jLabelRotation;
    JLayeredPane  jLayeredPaneCdt;
    JPanel jPanelAddCdt;
    JPanel jPanelDetailCdt;
    JPanel jPanelDetailParcelle;
    JScrollPane jScrollPaneCdtOrder;
    JTabbedPane  jTabbedPane1;
    JToggleButton jToggleButtonDetMpno3;
    JTree  jTreeIlots;
    private List<Conduites> listCdt;
    JTextField nameFieldCdt;
    JTextField nameFieldParcelle;
    JLabel  nameLabelParcelle;
        
       
    
    /**
     * Tree depth picks the view: 1 shows the ilot and its plots, 2 shows a plot and its rotation,
     * 3 shows a CDT. All three detail panels are hidden first, so only the branch taken makes one
     * visible again.
     */
    private void getValuesFromJtree() throws ParseException {
        
        ParcelleMod PlotTools = new ParcelleMod();
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTreeIlots.getLastSelectedPathComponent();
        int countNode = 0;//0 = RACINE 1=ILOT 2=PARCELLE 3=CONDUITE
    
        // IdCDT is reset on every selection, so after an ilot or plot is chosen it never keeps the
        // id of a CDT selected earlier.
        IdCDT=0;
    
        if (node != null) {
            countNode = node.getLevel();
        }
        jPanelDetailParcelle.setVisible(false);
        jPanelDetailCdt.setVisible(false);
        jPanelAddCdt.setVisible(false);
        String CdtSelected=null;
        Color Couleur=new Color (102,255,51);
       
        JTextAreaInfoNode.setForeground(Couleur);
        CoFioul = -1;
     
        // With no selection, or the root selected, countNode stays 0 and every panel stays hidden.
        if (countNode != 0) {
        
        node.getParent().toString();
        String IlotSelected = null,ParcelleSelected=null;
        jPanelAddCdt.setVisible(false);
        
         switch (countNode) {             
            
                    case 1://ILOT SELECTION                         
                           IlotSelected = node.toString(); 
                           IlotSelected=IlotSelected.toLowerCase();
                           JTextAreaInfoNode.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CLIQUEZ SUR L")+IlotSelected+ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(" POUR ACCÈDER AUX PARCELLES"));
                           treeNodePath = jTreeIlots.getSelectionPath();
                           String I = IlotSelected.trim();
                            // The label is lowercased first, so this test is case-insensitive.
                            // "farm/territory :" is 16 characters; any other label has 26
                            // characters cut off, and a shorter one throws
                            // StringIndexOutOfBoundsException.
                            if (IlotSelected.contains("farm/territory :")){
                          I = I.substring(16);
                            }else {I = I.substring(26);}
                           I = I.trim();
                     
                          int IlotId =0;
                           
                           // The ilot id is resolved through its first plot, so an ilot with no
                           // plot keeps IlotId at 0. The panel is then not shown, listCdt is not
                           // cleared and no plot list is loaded.
                           if (node.getChildCount() != 0) {                               
                     ParcelleSelected = node.getFirstChild().toString();
                     
                     String Parc = GetPlotNameFromJTree(ParcelleSelected);                    
                     //On récupère l'id de la première parcelle de l'îlot
                       IdParcelle = PlotTools.GetIdParcelleByName(Parc,I);                      
                         // A NullPointerException here leaves IlotId at 0, which skips the plot
                         // list below.
                         try{IlotMod IlotTools = new IlotMod();
                          IlotId = IlotTools.GetIdCurrentIlot(I,IdParcelle);
                          IlotTools=null;}catch(NullPointerException rex){}
                         
                        //On affiche le panneau de détail de l'îlot
                       
                        nameLabelParcelle.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("ILÔT :"));
                        jButtonAddSuccession.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("EXPORTER"));                        
                        jButtonAddSuccession.setVisible(true);                        
                        jLabelRotation.setVisible(false);                       
                        jLayeredPaneCdt.moveToBack(jPanelDetailCdt);                      
                        jLayeredPaneCdt.moveToFront(jPanelDetailParcelle);                        
                        jPanelDetailParcelle.setVisible(true);
                        jPanelDetailCdt.setVisible(false);                        
                        jButtonCalcPlotResults.setVisible(true);
                        jButtonCalcPlotResults.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AJOUTER UN SYSTÈME DE CULTURE"));                      
                        
                        nameFieldParcelle.setText(I); 
                        //on vide la liste des conduites
                       listCdt.clear();
                        
                           }
                           
                          if (IlotId !=0){ IdBlocIlot = IlotId;                                          
                           // The query only provides a list object. It is cleared before the
                           // ilot's plots are added, so any row it returns is discarded.
                           List<Parcelle> ParcelleDataView = entityManager.createQuery("SELECT p FROM Parcelle p WHERE p.idparcelle = -1").getResultList();
                            ParcelleDataView.clear();
                        ParcelleDataView.addAll(entityManager.find(Ilot.class,IlotId).getParcelleCollection());
                        ShowDataResultIlot(ParcelleDataView);   
                          }
                        
                           jButtonCdtUp.setVisible(false);
                           jButtonCdtDown.setVisible(false);
                           jScrollPaneCdtOrder.setVisible(false);
                           
                        break;  

                        case 2://PLOT SELECTION
                        jCheckBoxRecalc.setVisible(true);
                        jCheckBoxRecalc.setSelected(false);
                        treeNodePath = jTreeIlots.getSelectionPath();
                        IlotSelected = node.getParent().toString(); 
                        ParcelleSelected = node.toString();
                        
                        String Il="",P="";
                        // Which language the plot label uses decides how much is cut from the ilot
                        // label: 16 characters for "Cropping system/soil :", otherwise 25.
                        if (ParcelleSelected.contains("Cropping system/soil :")){Il = IlotSelected.substring(16).trim();}
                        else {Il = IlotSelected.substring(25).trim();}
                        P=GetPlotNameFromJTree(ParcelleSelected);
                        nameLabelParcelle.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("SYSTÈME DE CULTURE/SOL :"));
                        nameFieldParcelle.setText(P); 
                        jButtonAddSuccession.setVisible(true);
                        jButtonAddSuccession.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AJOUTER UNE CULTURE À LA SUCCESSION"));
                        jButtonCalcPlotResults.setVisible(true);
                        jButtonCalcPlotResults.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CALCULER"));
                        
                        // A NullPointerException anywhere in this block is swallowed. listCdt then
                        // keeps what it held before, and the rotation label may keep its default
                        // text.
                        try{
                        //On récupère l'id de la parcelle sélectionnée
                           IdParcelle = PlotTools.GetIdParcelleByName(P,Il);   
                                       
                           jLabelRotation.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("*** LA DURÉE DE LA ROTATION POUR LA PARCELLE EN COURS"));
                        
                           initNbrRotationShow();
                           int Ro=0;
                           // A missing plot gives Ro = 0, which shows the "not defined, one year
                           // by default" message.
                           try{Ro=entityManager.find(Parcelle.class,IdParcelle).getNbanneesrotation();
                           }catch(NullPointerException ex){Ro=0;}
                           
                           if (Ro!=0){
                               jLabelRotation.setForeground(Color.GREEN);
                               // One year gets the singular wording; any other non-zero count is
                               // printed as a number of years.
                               if(Ro==1){
                                jLabelRotation.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("*** LA DURÉE DE LA ROTATION POUR LE SYSTÈME DE CULTURE ")+P+ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(" EST EFFECTUÉE SUR UNE ANNÉE "));
                                }else{
                                    jLabelRotation.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("*** LA DURÉE DE LA ROTATION POUR LE SYSTÈME DE CULTURE ")+P+ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(" EST EFFECTUÉE SUR ")+Ro+ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(" ANNÉES"));                              
                                }                              
                           }else{
                                jLabelRotation.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("*** LA DURÉE DE LA ROTATION POUR LE SYSTÈME DE CULTURE ")+P+ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(" N'EST PAS DÉFINI. PAR DÉFAUT, LA DURÉE CORRESPOND À UNE ANNÉE ")); 
                           }
                           jLabelRotation.setVisible(true);    
                           // refresh reloads the plot from the database, so the CDT collection
                           // read below reflects committed changes. With IdParcelle 0 the find
                           // below returns no entity, and the resulting exception is caught.
                           if (IdParcelle != 0)entityManager.refresh(entityManager.find(Parcelle.class, IdParcelle));
                           else {System.out.println("Identifiant parcelle (IdParcelle) non défini");}
                            // Same pattern as for the ilot: the query result is emptied and only
                            // the plot's CDT collection is kept.
                            listCdt = entityManager.createQuery("SELECT c FROM Conduites c WHERE c.idcdt=-1").getResultList();
                            listCdt.clear(); 
                            listCdt.addAll(entityManager.find(Parcelle.class,IdParcelle).getConduitesCollection());
                            
                        }catch(NullPointerException ex){}
                            try {
                                ShowDataResultPlot(IdParcelle);
                            } catch (NullPointerException ex) {
                                Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                            }
                           JTextAreaInfoNode.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("LE ")+ParcelleSelected+ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString(" EST SELECTIONNÉ.VOUS POUVEZ À PRÉSENT CHOISIR UNE CONDUITE OU EN AJOUTER UNE NOUVELLE À L'AIDE DU BOUTON 'AJOUTER UNE CULTURE À LA SUCCESSION' "));
                        
                        // Position 0 puts the plot panel on top within its layer before the two
                        // panels swap order.
                        jLayeredPaneCdt.setPosition( jPanelDetailParcelle,0);  
                        jLayeredPaneCdt.moveToBack(jPanelDetailCdt);                      
                        jLayeredPaneCdt.moveToFront(jPanelDetailParcelle);                        
                        jPanelDetailParcelle.setVisible(true);
                        jPanelDetailCdt.setVisible(false);
                        jButtonCdtUp.setVisible(false);
                        jButtonCdtDown.setVisible(false);
                        jScrollPaneCdtOrder.setVisible(false);
                       
                        break;  
                        case 3://Crop management technique (CDT)SELECTION
                            // Any tab beyond the first two is removed, and the selection goes back
                            // to tab 0.
                            if (this.jTabbedPane1.getTabCount()>2){       
                                this.jTabbedPane1.remove(2); 
                                LastCdtPanelSelected=0;
                                this.jTabbedPane1.setSelectedIndex(LastCdtPanelSelected);
                            }
                        
                      jCheckBoxRecalc.setVisible(false);
                      jCheckBoxRecalc.setSelected(false);
                      jLabelRotation.setVisible(false);
                      jButtonUpdateIndic.setEnabled(true);
                      
                        IlotSelected= node.getParent().getParent().toString(); 
                        ParcelleSelected= node.getParent().toString();
                        
                       String Parcelle1="",Ilo="";
                       
                       // English labels: the ilot prefix is 16 characters and "Cropping
                       // system/soil :" is 22. Other labels cut 25 and 24 characters.
                       if (ParcelleSelected.contains("Cropping system/soil :")){
                           Ilo = IlotSelected.substring(16).trim();
                           Parcelle1 = ParcelleSelected.substring(22).trim();
                       }else {
                           Ilo = IlotSelected.substring(25).trim();
                           Parcelle1 = ParcelleSelected.substring(24).trim();
                       }
                                         
                       
                       
                       treeNodePath = jTreeIlots.getSelectionPath();
                          int ch;
                          ch=0;
                          CdtSelected= node.toString(); 
                          int idx = node.getParent().getIndex(node);
                          
                          // A CDT marked as deleted gets every action button disabled. This
                          // includes jButtonUpdateIndic, which later blanks the info text.
                          if (CdtSelected.contains(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("<!> CULTURE SUPPRIMÉE <!>"))){
                            jButtonFertil.setEnabled(false);
                            jButtonHarvest.setEnabled(false);
                            jButtonInterCrop.setEnabled(false);
                            jButtonIrrig.setEnabled(false);
                            jButtonLutteBio.setEnabled(false);
                            jButtonOptionIndic.setEnabled(false);
                            jButtonPestApp.setEnabled(false);
                            jButtonRenamSucc.setEnabled(false);
                            jButtonSetInfocdt.setEnabled(false);
                            jButtonSowing.setEnabled(false);
                            jButtonTillage.setEnabled(false);
                            jButtonUpdateIndic.setEnabled(false);}
                          else{
                            jButtonFertil.setEnabled(true);
                            jButtonHarvest.setEnabled(true);
                            jButtonInterCrop.setEnabled(true);
                            jButtonIrrig.setEnabled(true);
                            jButtonLutteBio.setEnabled(true);
                            jButtonOptionIndic.setEnabled(true);
                            jButtonPestApp.setEnabled(true);
                            jButtonRenamSucc.setEnabled(true);
                            jButtonSetInfocdt.setEnabled(true);
                            jButtonSowing.setEnabled(true);
                            jButtonTillage.setEnabled(true);
                            jButtonUpdateIndic.setEnabled(true);
                            // This overrides the enable call above, so jButtonOptionIndic ends up
                            // disabled in both branches.
                            jButtonOptionIndic.setEnabled(false);}     
                        
                        CdtSelected = GetCdtNameFromJTree(CdtSelected,1);
                        MyNewNode=CdtSelected;
                              nameFieldCdt.setText(CdtSelected);   
                            ConduiteMod ToolsCdt = new ConduiteMod();
                            // The plot id is looked up again from plot, ilot and CDT name. The CDT
                            // id is then looked up within that plot, so equal CDT names in
                            // different plots give different ids.
                            IdParcelle=PlotTools.GetIdParcelleByConduite(Parcelle1,Ilo,CdtSelected);
                            IdCDT = ToolsCdt.getCdtIdByName(CdtSelected,IdParcelle);                           
                            // clear acts on the previous list object before the reference is
                            // replaced. The per-active-ingredient toggle is enabled only when the
                            // new list has rows.
                            ListDetailsRisk.clear();
                             ListDetailsRisk = GetIphyDataFromTable(IdCDT);
                            jToggleButtonDetMpno3.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AFFICHER RISQUE PAR MAT.ACTIVE"));
                            if (ListDetailsRisk.isEmpty())jToggleButtonDetMpno3.setEnabled(false);
                            else jToggleButtonDetMpno3.setEnabled(true);
                            
                    
                       
                          // These values are zeroed before the CDT's results are shown, so nothing
                          // from the previously selected CDT remains.
                          BIisSet=false;
                          BI=0.0;nabs=0.0;nx=0.0;ms=0.0;mr=0.0;
                            try {   
                          ShowDataResultCdt(IdCDT);
                          ReturnNbOfOp(IdCDT);
                         
                            } catch (NullPointerException ex) {
                                Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                            }
                          
                        // An empty MoveCdtList gives a green summary. Otherwise the CDTs awaiting
                        // recalculation are listed in red.
                        if (MoveCdtList.isEmpty())
                        {
                        JTextAreaInfoNode.setForeground(new Color(102, 255, 51));
                        JTextAreaInfoNode.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("SUCCESSION DE CULTURE : ")+CdtSelected+" => "+ParcelleSelected);                     
                        }else 
                        {JTextAreaInfoNode.setForeground(Color.RED);                        
                        if (MoveCdtList.size() == 2){
                         JTextAreaInfoNode.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("LES CONDUITES  [")+MoveCdtList.get(0).toString()+ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("] ET [")+MoveCdtList.get(1).toString()+ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("DOIVENT ÊTRE RECALCULÉES "));
                        }else{
                          // Any size other than 2, including 1, uses this format. For A, B, C it
                          // builds "[A], [B], [C" followed by the bundle text; a single entry
                          // gives "[A".
                          String cdtListName="";
//affiche le nom des conduites à recalculer                          
                           cdtListName="["+MoveCdtList.get(0).toString();
                          for (int x=1;x<MoveCdtList.size();x++) {
                              cdtListName+="], ["+MoveCdtList.get(x).toString();
                          }
                           JTextAreaInfoNode.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("LES CONDUITES SUIVANTES ")+cdtListName+ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("DOIVENT ÊTRE RECALCULÉES "));
                        }
                        }
                        // For a deleted CDT the info text is blanked, overriding the message set
                        // above.
                        if (jButtonUpdateIndic.isEnabled()==false){JTextAreaInfoNode.setText("");}
                        JTextAreaInfoNode.setVisible(true);
                        // The plot panel goes back and the CDT panel comes forward. Position 0
                        // then puts the CDT panel on top within its layer.
                        jLayeredPaneCdt.moveToBack(jPanelDetailParcelle); 
                        jLayeredPaneCdt.moveToFront(jPanelDetailCdt); 
                        jLayeredPaneCdt.setPosition(jPanelDetailCdt,0);
                        jButtonDelSuccession.setVisible(true); 
                        jPanelDetailCdt.setVisible(true); 
                        jPanelDetailParcelle.setVisible(false);                         
                        jButtonCdtUp.setVisible(true);
                        jButtonCdtDown.setVisible(true);
                        jScrollPaneCdtOrder.setVisible(true);
                        break;  
                        default:
                                
                        break;
          }
         }
    }

}
