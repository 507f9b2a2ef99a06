package Interfaces;

import DataBase.Conduites;
import DataBase.Parcelle;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.text.ParseException;
import java.util.Collection;
import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.swing.JDialog;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import modules.LasyTools;
import modules.SolMod;

/**
 * Main frame of the program. The hover handlers shown here put a one-line help text beside each
 * result field. A field that shows "?" gets a red message instead, picked from the error number of
 * its indicator. The bundle keys are the French labels themselves, so any key edited here must
 * match the InterfacePrincipaleBundle file exactly.
 */
public final class InterfacePrincipal extends javax.swing.JFrame {
    
    LasyTools Tool;
    int IdParcelle;
    JDialog jDialogInfoShow=new JDialog();
    JDialog jDialogInfoShow2=new JDialog();     
    JDialog jDialogOverView=new JDialog();
    JTextArea JTextAreaInfo=new JTextArea();
    JTextArea JTextAreaInfo2=new JTextArea();  
    EntityManager entityManager;
    JTextField BCAKField3;
    JTextField CENSECHAGEBField3;
    JTextField CTField3;
    JTextField DFCField3;
    JTextField FMPMOField3;
    JTextField MNH3BField3;
    JTextField MPNO3BField3;
    JTextField MPNO3Field3;
    JTextField MSOField3;
    JTextField MpepField3;
    JTextField PSPHField3;
    JTextField RIKField3;
    JTextField RIPField3;
    JTextField auteaField3;
    JTextField dmeauField3;
    JTextField iftfField3;
    JTextField indField3;
    JTextField irrcField3;
            
    private void iftregField3MouseEntered(java.awt.event.MouseEvent evt) {        
        int numb;
        String msg;        
        // The overview dialog is hidden first so that only the info dialog is visible while
        // hovering.
        jDialogOverView.setVisible(false);   
        afficheDialogInfoRight();         
        // The field is switched to right alignment on entry. No exit handler switches it back.
        iftfField3.setHorizontalAlignment(JTextField.RIGHT);
        // "?" in the field is the marker for a value that could not be computed. The red text
        // comes from Tool.GetMsg for this indicator's error number.
        if(iftfField3.getText().equals("?")){
            JTextAreaInfo.setForeground(Color.red);
            numb = GetErreurNumber("IFTREG");
            msg = Tool.GetMsg("IFT", numb);
            JTextAreaInfo.setText(msg);
        }
        else{
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("INDICATEUR DE FRÉQUENCE DE TRAITEMENT RÉGULATEUR (POINT IFT)."));
        }
    }                                                     

    private void iftregField3MouseExited(java.awt.event.MouseEvent evt) {                                         
        // Entered handlers may open either dialog, so every exit handler hides both and clears
        // both text areas. That way no text is left behind for the next hover.
        jDialogInfoShow.setVisible(false);    
        JTextAreaInfo.setText("");    
        jDialogInfoShow2.setVisible(false);    
        JTextAreaInfo2.setText("");  
    }                                        

    private void FMPMOField3MouseEntered(java.awt.event.MouseEvent evt) {        
        jDialogOverView.setVisible(false);  
        afficheDialogInfoRight();         
        FMPMOField3.setHorizontalAlignment(JTextField.RIGHT);
        JTextAreaInfo.setForeground(Color.WHITE);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("FMP MAIN D'ŒUVRE (%)"));
    }                                                     

    private void FMPMOField3MouseExited(java.awt.event.MouseEvent evt) {                                         
        jDialogInfoShow.setVisible(false);    
        JTextAreaInfo.setText("");    
        jDialogInfoShow2.setVisible(false);    
        JTextAreaInfo2.setText("");  
    }                                        

    private void CENSECHAGEBField3MouseEntered(java.awt.event.MouseEvent evt) {        
        afficheDialogInfoRight();     
        CENSECHAGEBField3.setHorizontalAlignment(JTextField.RIGHT);
        JTextAreaInfo.setForeground(Color.WHITE);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONSOMMATION ÉNERGÉTIQUE  PAR LE SÉCHAGE (GJ/HA/AN)."));
    }                                                   

    private void CENSECHAGEBField3MouseExited(java.awt.event.MouseEvent evt) {                                              
        jDialogInfoShow.setVisible(false);    
        JTextAreaInfo.setText("");    
        jDialogInfoShow2.setVisible(false);    
        JTextAreaInfo2.setText("");  
    } 

    private void UHSLField3MouseEntered(java.awt.event.MouseEvent evt) {     
        
    }
    
    private void UHSLField3MouseExited(java.awt.event.MouseEvent evt) {    
        jDialogInfoShow.setVisible(false);    
        JTextAreaInfo.setText("");    
        jDialogInfoShow2.setVisible(false);    
        JTextAreaInfo2.setText("");  
    }
    
    private void MPNO3Field3MouseEntered(java.awt.event.MouseEvent evt) {        
        int numb;
        Dimension D;
        String msg="";
        MPNO3Field3.setHorizontalAlignment(JTextField.RIGHT);
        // Only a "?" value uses the right dialog, in red. A number uses the small dialog with a
        // fixed size.
        if(MPNO3Field3.getText().equals("?")){
            afficheDialogInfoRight();
            JTextAreaInfo.setForeground(Color.red);
            numb = GetErreurNumber("MPNO3");
            msg = Tool.GetMsg("MPNO3", numb);
            JTextAreaInfo.setText(msg);
        }
        else{
            msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONCENTRATION EN NITRATES DANS LA LAME DRAINANTE");
            JTextAreaInfo2.setText(msg);
            MPNO3Field3.setHorizontalAlignment(JTextField.RIGHT);
            D=new Dimension();
            D= ResizeTextArea(msg, JTextAreaInfo2.getSize() );     
            // Fixed size: the dialog is 10 px wider and 20 px taller than its 227 x 137 text area.
            InitSmallDialogInfo(237, 157, 227,137 );    
            afficheSmallDialog();            
            JTextAreaInfo2.setForeground(Color.WHITE);
            JTextAreaInfo2.setText(msg);
        }
    }                                                 

    private void MPNO3Field3MouseExited(java.awt.event.MouseEvent evt) {                                        
        jDialogInfoShow.setVisible(false);    
        JTextAreaInfo.setText("");    
        jDialogInfoShow2.setVisible(false);    
        JTextAreaInfo2.setText("");   
    }   
    
    private void MPNO3BField3MouseEntered(java.awt.event.MouseEvent evt) {        
        // The label is the same whatever the field holds. It is sized to fit before the dialog is
        // shown.
        String msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QUANTITÉ D'AZOTE LESSIVÉE SOUS FORME NO3");
        Double MPNO3 = 0.00;
        Dimension D;
        MPNO3BField3.setHorizontalAlignment(JTextField.RIGHT);
        try{   
            // Text that cannot be parsed, or is null, falls back to 0.00 instead of stopping the
            // hover.
            MPNO3 = Tool.SetAsAdouble(MPNO3BField3.getText());
        }
        catch (ParseException ex) {
            MPNO3 = 0.00;
        }
        catch (NullPointerException ex) {
            MPNO3 = 0.00;
        }
        D=new Dimension();
        D= ResizeTextArea(msg, JTextAreaInfo2.getSize() );     
        // The dialog is made 10 px wider and 15 px taller than the area ResizeTextArea returns for
        // this label.
        InitSmallDialogInfo(D.width+10, D.height+15, D.width, D.height );    
        afficheSmallDialog();            
        JTextAreaInfo2.setForeground(Color.WHITE);
        JTextAreaInfo2.setText(msg);
    }                                                 

    private void MPNO3BField3MouseExited(java.awt.event.MouseEvent evt) {                                        
        jDialogInfoShow.setVisible(false);    
        JTextAreaInfo.setText("");    
        jDialogInfoShow2.setVisible(false);    
        JTextAreaInfo2.setText("");   
    }   

    private void dmeauField3MouseEntered(java.awt.event.MouseEvent evt) {        
        int numb;
        String msg;
        jDialogOverView.setVisible(false);   
        afficheDialogInfoRight();         
        if(dmeauField3.getText().equals("?")){
            JTextAreaInfo.setForeground(Color.red);
            numb = GetErreurNumber("DMEAU");
            msg=Tool.GetMsg("DMEAU", numb);
            JTextAreaInfo.setText(msg);
        }
        else{
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("DEMANDE EN EAU DES CULTURES (MM/HA/AN)."));
        }
    }                                                     

    private void dmeauField3MouseExited(java.awt.event.MouseEvent evt) {                                        
        // This exit handler also hides the overview dialog, along with both info dialogs.
        jDialogOverView.setVisible(false);  
        jDialogInfoShow.setVisible(false);    
        JTextAreaInfo.setText("");    
        jDialogInfoShow2.setVisible(false);    
        JTextAreaInfo2.setText("");  
    }                                       

    private void CTField3MouseEntered(java.awt.event.MouseEvent evt) {                                      
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        CTField3.setHorizontalAlignment(JTextField.RIGHT);
        JTextAreaInfo.setForeground(Color.WHITE);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CHARGE TOTALES (€/HA/AN)."));
    }                                     

    private void CTField3MouseExited(java.awt.event.MouseEvent evt) {                                     
        jDialogOverView.setVisible(false);  
        jDialogInfoShow.setVisible(false);    
        JTextAreaInfo.setText("");    
        jDialogInfoShow2.setVisible(false);    
        JTextAreaInfo2.setText("");  
    }                                    

    private void indField3MouseEntered(java.awt.event.MouseEvent evt) {    
        jDialogOverView.setVisible(false);     
        afficheDialogInfoRight();         
        if(indField3.getText().equals("?")){
            JTextAreaInfo.setForeground(Color.red);
        }
        else{
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("NIVEAU D'INDÉPENDANCE ÉCONOMIQUE (%)."));
        }
    }                                   

    private void indField3MouseExited(java.awt.event.MouseEvent evt) {                                      
        jDialogOverView.setVisible(false); 
        jDialogInfoShow.setVisible(false);    
        JTextAreaInfo.setText("");    
        jDialogInfoShow2.setVisible(false);    
        JTextAreaInfo2.setText("");  
    }                                     

    private void irrcField3MouseEntered(java.awt.event.MouseEvent evt) {        
        jDialogOverView.setVisible(false);   
        afficheDialogInfoRight();
        irrcField3.setHorizontalAlignment(JTextField.RIGHT);
        JTextAreaInfo.setForeground(Color.WHITE);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONSOMMATION D'EAU EN PÉRIODE CRITIQUE (MM/HA/AN)."));
    }                                      

    private void DFCField3MouseEntered(java.awt.event.MouseEvent evt) {     
        jDialogOverView.setVisible(false);    
        afficheDialogInfoRight();
        DFCField3.setHorizontalAlignment(JTextField.RIGHT);
        JTextAreaInfo.setForeground(Color.WHITE);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("DIVERSITÉ DES FAMILLES CULTIVÉES."));
    }                                     

    private void DFCField3MouseExited(java.awt.event.MouseEvent evt) {                                      
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);    
        JTextAreaInfo.setText("");    
        jDialogInfoShow2.setVisible(false);    
        JTextAreaInfo2.setText("");  
    }                                     

    private void MNH3BField3MouseEntered(java.awt.event.MouseEvent evt) {        
        jDialogOverView.setVisible(false);    
        afficheDialogInfoRight();   
        // For this field "?" means no fertiliser input. A fixed bundle message is shown instead of
        // one looked up by error number.
        if(MNH3BField3.getText().equals("?")){
            JTextAreaInfo.setForeground(Color.red);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AUCUN APPORT EN FERTILISATION"));
        }
        else{
            JTextAreaInfo.setForeground(Color.WHITE);
            MNH3BField3.setHorizontalAlignment(JTextField.RIGHT);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QUANTITÉ D’AZOTE VOLATILISÉE SOUS FORME NH3 (KG N-NH3/HA/AN)."));        
        }
    }                     

    private void MNH3BField3MouseExited(java.awt.event.MouseEvent evt) {                                        
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);  
        JTextAreaInfo.setText("");   
        jDialogInfoShow2.setVisible(false);    
        JTextAreaInfo2.setText("");  
    }                                       

    private void PSPHField3MouseEntered(java.awt.event.MouseEvent evt) {                                        
        jDialogOverView.setVisible(false);  
        PSPHField3.setHorizontalAlignment(JTextField.RIGHT);      
        Dimension D;
        int numb;
        String msg="";
        jDialogOverView.setVisible(false);  
        // The error number is read before the "?" test because the else branch also uses it. A
        // value of 2 adds an orange warning even when a number is displayed.
        numb = GetErreurNumber("PSPH");
        if(PSPHField3.getText().equals("?")){   
            JTextAreaInfo.setForeground(Color.red);
            msg = Tool.GetMsg("PSPH", numb);
            afficheDialogInfoRight();
            JTextAreaInfo.setText(msg);
        }
        else{
            // Error number 2 shows the label and its message together in the small dialog. Any
            // other number shows only the white label in the right dialog.
            if(numb==2){
                D=new Dimension();
                msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("PRESSION PHOSPHORE (KG P2O5/HA/AN).");
                msg = msg + "\n" + Tool.GetMsg("PSPH", numb);  
                D= ResizeTextArea(msg, JTextAreaInfo2.getSize() );     
                // The dialog is 10 px wider and 15 px taller than the resized text area, the same
                // margins used for the other small dialogs.
                InitSmallDialogInfo(D.width+10, D.height+15, D.width, D.height );    
                afficheSmallDialog();
                JTextAreaInfo2.setForeground(Color.ORANGE);
                JTextAreaInfo2.setText(msg);
            }
            else{
                afficheDialogInfoRight();
                JTextAreaInfo.setForeground(Color.WHITE);
                JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("PRESSION PHOSPHORE (KG P2O5/HA/AN)."));
            }
        }
    }                                       

    private void PSPHField3MouseExited(java.awt.event.MouseEvent evt) {                                       
        jDialogInfoShow.setVisible(false);  
        JTextAreaInfo.setText(""); 
        jDialogInfoShow2.setVisible(false);    
        JTextAreaInfo2.setText("");  
    }                                      

    private void MSOField3MouseEntered(java.awt.event.MouseEvent evt) {                                       
        jDialogOverView.setVisible(false);   
        afficheDialogInfoRight();
        JTextAreaInfo.setForeground(Color.WHITE);
        MSOField3.setHorizontalAlignment(JTextField.RIGHT);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MAITRISE DU STATUT ORGANIQUE (ENTRE 0 ET 10 -> NOTE I-MO)."));
    }                                      

    private void MSOField3MouseExited(java.awt.event.MouseEvent evt) {                                      

        jDialogInfoShow.setVisible(false);    
        JTextAreaInfo.setText("");    
        jDialogInfoShow2.setVisible(false);    
        JTextAreaInfo2.setText("");
    }                                     

    private void RIKField3MouseEntered(java.awt.event.MouseEvent evt) {                                       
        String msg="";
        afficheDialogInfoRight();
        JTextAreaInfo.setForeground(Color.WHITE);
        RIKField3.setHorizontalAlignment(JTextField.RIGHT);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("RECYCLAGE DE K PAR LES RÉSIDUS DE CULTURE (KG K2O/HA/AN)."));
    }                                      

    private void RIKField3MouseExited(java.awt.event.MouseEvent evt) {                                      
        jDialogInfoShow.setVisible(false);    
        JTextAreaInfo.setText("");    
        jDialogInfoShow2.setVisible(false);    
        JTextAreaInfo2.setText("");  
    }                                     

    private void BCAKField3MouseEntered(java.awt.event.MouseEvent evt) {                                        
        jDialogOverView.setVisible(false);  
        afficheDialogInfoRight();
        JTextAreaInfo.setForeground(Color.WHITE);
        BCAKField3.setHorizontalAlignment(JTextField.RIGHT);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("BILAN ANNUEL DE K (KG K2O/HA/AN)."));
    }  

    private void BCAKField3MouseExited(java.awt.event.MouseEvent evt) {   
        jDialogInfoShow.setVisible(false);    
        JTextAreaInfo.setText("");    
        jDialogInfoShow2.setVisible(false);    
        JTextAreaInfo2.setText("");    
    }                                         

    private void auteaField3MouseEntered(java.awt.event.MouseEvent evt) {                                         
        jDialogOverView.setVisible(false);  
        afficheDialogInfoRight();      
        // The error number is read only when the field shows "?". In every other case the white
        // label is used.
        if(auteaField3.getText().equals("?")){
            JTextAreaInfo.setForeground(Color.red);
            int numb = GetErreurNumber("AUTEA");
            String msg = Tool.GetMsg("AUTEA", numb);
            JTextAreaInfo.setText(msg);
        }
        else{
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AUTONOMIE VIS À VIS DE LA RESSOURCE EN EAU (ENTRE 0 ET 1)."));
        }
    }                                        

    private void auteaField3MouseExited(java.awt.event.MouseEvent evt) {                                        
        jDialogInfoShow.setVisible(false);    
        JTextAreaInfo.setText("");    
        jDialogInfoShow2.setVisible(false);    
        JTextAreaInfo2.setText("");  
    }                                       

    /**
     * Hovering the pesticide indicator can query the database and average a value over every
     * conduite of the current parcel. A wait cursor is shown for that time. The error number is
     * read before anything else, because it chooses between three displays: orange small dialog,
     * red error, or white label.
     */
    private void MpepField3MouseEntered(java.awt.event.MouseEvent evt) {                                          
        int numb=0;
        int count = 0;
        Dimension D;
        double LessivavePot=0.0;
        jDialogOverView.setVisible(false);
        numb = GetErreurNumber("Iphy");
        D=new Dimension();
        // Sizes the small dialog and its text area to 190 x 35 first. The later ResizeTextArea
        // call starts from JTextAreaInfo2.getSize(), so this sets the base it grows from.
        InitSmallDialogInfo(200, 50, 190, 35);
        JTextAreaInfo2.setSize(190, 35);
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));        
        // Any error number of 1 or more takes this branch, whatever the field shows. The text is
        // the label plus the message for that number, shown in orange in the small dialog.
        if(numb>=1) {               
            String msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MAITRISE PERTES DE PESTICIDES DANS LES EAUX PROFONDES (ENTRE 0 ET 10 -> NOTE I-PHY).");
            msg = msg + "\n" + Tool.GetMsg("Iphy", numb);              
            Collection Cl=((Parcelle)entityManager.find(Parcelle.class, IdParcelle)).getConduitesCollection();
            // The query result is emptied at once and refilled with the parcel's conduites. The
            // loop therefore runs over exactly the collection of Parcelle IdParcelle.
            List<Conduites> Listcdt=entityManager.createQuery("SELECT c FROM Conduites c WHERE c.idcdt = -1").getResultList();
            Listcdt.clear();
            Listcdt.addAll(Cl);
            for (Conduites o : Listcdt) {
                try{
                    SolMod SolTools = new SolMod();  
                    LessivavePot=LessivavePot + SolTools.GetPotLessivage(o.getIdcdt());
                    SolTools=null;
                }  
                catch (NullPointerException ex) {
                    LessivavePot=0;
                }
                // Every conduite is counted, including one whose computation threw. The average
                // divides by the number of conduites, not by the number of values that were added.
                count++;
            }
            // Skipping the division when the parcel has no conduites keeps 0.0/0 from printing
            // NaN. With potentials 2, 4 and 6 the average is 12/3 = 4.0.
            if (count != 0){
                LessivavePot=LessivavePot/count;
                // The double is appended with its default string form, unrounded. For example 10/3
                // shows as 3.3333333333333335.
                msg = msg + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("POTENTIEL DE LESSIVAGE : ") + LessivavePot;
            }
            D= ResizeTextArea(msg, JTextAreaInfo2.getSize() );     
            // The dialog is made 10 px wider and 15 px taller than the text area computed for the
            // message. A 200 x 60 area gives a 210 x 75 dialog.
            InitSmallDialogInfo(D.width+10, D.height+15, D.width, D.height );    
            afficheSmallDialog();
            JTextAreaInfo2.setForeground(Color.ORANGE);
            JTextAreaInfo2.setText(msg);
        }
        else{                
            if(MpepField3.getText().equals("?")){
                afficheDialogInfoRight();
                JTextAreaInfo.setForeground(Color.red);
                String msg = Tool.GetMsg("Iphy", numb);
                JTextAreaInfo.setText(msg);
            }
            else{
                String msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MAITRISE PERTES DE PESTICIDES DANS LES EAUX PROFONDES (ENTRE 0 ET 10 -> NOTE I-PHY)");
                afficheDialogInfoRight();
                // An IdParcelle of 0 means no parcel is selected. In that case no lookup is made
                // and only the plain label is shown.
                if(IdParcelle!=0){
                    Collection Cl=((Parcelle)entityManager.find(Parcelle.class, IdParcelle)).getConduitesCollection();
                    List<Conduites> Listcdt=entityManager.createQuery("SELECT c FROM Conduites c WHERE c.idcdt = -1").getResultList();
                    Listcdt.clear();
                    Listcdt.addAll(Cl);
                    for (Conduites o : Listcdt) {
                        try{
                            SolMod SolTools = new SolMod();  
                            LessivavePot=LessivavePot + SolTools.GetPotLessivage(o.getIdcdt());
                            SolTools=null;
                        }  
                        catch (NullPointerException ex) {
                            LessivavePot=0;
                        }
                        count++;
                    }
                    if (count != 0){
                        LessivavePot=LessivavePot/count;
                        msg = msg + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("POTENTIEL DE LESSIVAGE : ") + LessivavePot;
                    }
                }
                JTextAreaInfo.setForeground(Color.WHITE);
                JTextAreaInfo.setText(msg);
            }
        }
        // Both branches end here, so the default cursor comes back after either display.
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));        
    }                                         

    private void MpepField3MouseExited(java.awt.event.MouseEvent evt) {                                       
        jDialogInfoShow.setVisible(false);    
        JTextAreaInfo.setText("");    
        jDialogInfoShow2.setVisible(false);    
        JTextAreaInfo2.setText("");    
    }                                      

    private void RIPField3MouseEntered(java.awt.event.MouseEvent evt) {                                       
        afficheDialogInfoRight();
        RIPField3.setHorizontalAlignment(JTextField.RIGHT);
        JTextAreaInfo.setForeground(Color.WHITE);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("RECYCLAGE DE P PAR LES RÉSIDUS DE CULTURE (KG P2O5/HA/AN)."));
    }     

}
