package Interfaces;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultMutableTreeNode;

import modules.ConduiteMod;
import modules.ItkMod;
import modules.LasyTools;

/**
 * Main window. Each indicator field shows a hover help text in one of two info dialogs, and the
 * overview dialog is hidden whenever a field help opens. A field text of "?" means the indicator
 * has no value; its help then shows, in red, the error message for that indicator's code.
 */
public final class InterfacePrincipal extends javax.swing.JFrame { 
    String MyNewNode;
    JTree jTreeIlots;
    int IdCDT;
    JDialog jDialogInfoShow = new JDialog();
    JDialog jDialogInfoShow2 = new JDialog();
    JDialog jDialogOverView = new JDialog();
    JTextField dmeauField2;
    JTextField auteaField2;
    JTextField MNH3BField2;
    JTextArea JTextAreaInfo = new JTextArea();
    JTextArea JTextAreaInfo2 = new JTextArea();
    CalcSelectifPanel jPanelCalcSelect = new CalcSelectifPanel();
    LasyTools Tool;
    JTextField indField2;
    JTextField TVTEField2;
    JTextField QapField2;
    JTextField IFTRavField2;
    JTextField iftfField2;
    JTextField ifthField2;
    JTextField QsField2;
    JTextField msnField2;
    JTextField DFCField2;
    JTextField EMPField2;
    JButton jButtonUpdateIndic;
    JCheckBox jCheckBoxRecalc;
    List<Object> MoveCdtList = new ArrayList<Object>();

    /**
     * Does nothing while jButtonUpdateIndic is disabled. IdCDT 0 means no conduite is selected, so
     * one attempt is made to recover it from the tree before giving up with a message.
     */
    private void jButtonFertilMouseReleased(MouseEvent evt) {
        if (this.jButtonUpdateIndic.isEnabled()==true){
            if (this.IdCDT==0) {GetIdForJtree();}
            if (this.IdCDT!=0) {
                // getWindows() lists every window of the application, not only fertilisation
                // frames, so the name check picks out the ones to dispose. At most one
                // "Fertilisation" frame stays open, and it is built for the current IdCDT.
                for (Window Fr : FertilisationFrame.getWindows()) {
                    if (Fr.getName().equals("Fertilisation")){
                        Fr.repaint();
                        Fr.dispose();
                    }
                }
                CtrlSelectionCdt();
                javax.swing.JFrame myFrame = new javax.swing.JFrame();
                myFrame = new FertilisationFrame(this.IdCDT);
                myFrame.setVisible(true);
            }else {
                JOptionPane.showMessageDialog(this,ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("VEUILLEZ RE-SÉLECTIONNER VOTRE CONDUITE À PARTIR DE LA PARCELLE AVANT D'ACTIVER LE BOUTON 'FERTILISATION'"), ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONDUITE MAL SÉLECTIONNÉE !"), JOptionPane.PLAIN_MESSAGE);
            }
        }    
    }

    /**
     * While jPanelCalcSelect is displayable, hovering only closes the help dialogs. Otherwise it
     * fills the overview table with the fertilisation rows of the selected conduite, using SQL
     * built from IdCDT.
     */
    private void jButtonFertilMouseEntered(MouseEvent evt) {
        if (this.jPanelCalcSelect != null){
            if (this.jPanelCalcSelect.isDisplayable()){
                this.jDialogOverView.setVisible(false);
                this.jDialogInfoShow.setVisible(false);
                this.JTextAreaInfo.setText("");
                this.jDialogInfoShow2.setVisible(false);
                this.JTextAreaInfo2.setText("");
            }else {
                ItkMod ItkTools = new ItkMod();
                this.CtrlSelectionCdt();
                // These columns are read together with the SQL from GetSql, so changing the column
                // list changes what InitTableOverView receives.
                String SqlField = "SELECT f.jour,f.mois,f.fertilizer,f.equipname,f.dose,f.frequencedintervention,f.enfouisdans24h FROM Fertilization f";
                String SqlOverView = ItkTools.GetSql(this.IdCDT, 3);
                this.InitTableOverView(SqlField, SqlOverView);
            }
        }
    }

    private void jTreeIlotsValueChanged(TreeSelectionEvent evt) {
        
    }

    /**
     * IdCDT is cleared and the recalc box is hidden and unticked before the new node is read, so
     * values from the previous selection never carry over. A parse failure also leaves IdCDT at 0,
     * which then triggers the fallback lookup below.
     */
    private void jTreeIlotsMouseClicked(MouseEvent evt) {
        try {
            this.IdCDT=0;
            jCheckBoxRecalc.setVisible(false);
            jCheckBoxRecalc.setSelected(false);
            getValuesFromJtree();
        } catch (ParseException ex) {
            Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
            this.IdCDT=0;
        }
        if (this.IdCDT==0) {GetIdForJtree();}
    }

    /**
     * The selected node is captured before RefreshCdt and InitIlotTree rebuild the tree, so the
     * same node can be reselected afterwards by its label. With no selection, node is null and the
     * reselect step only logs the NullPointerException.
     */
    private void jButtonCdtDownMouseReleased(MouseEvent evt) {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTreeIlots.getLastSelectedPathComponent();
        ConduiteMod CdtCustom = new ConduiteMod();
        String CdtN = MyNewNode;
        int ThisID=0;
        ThisID = CdtCustom.getCdtIdByName(CdtN);
        try {
            CdtCustom.MoveDownCdt(ThisID);
            // MoveCdtList collects every entry moved during the session, each entry once, however
            // many times it moves.
            for (int x=0;x<CdtCustom.MovethisCdtList.size();x++){
                if (!this.MoveCdtList.contains(CdtCustom.MovethisCdtList.get(x))){
                    this.MoveCdtList.add(CdtCustom.MovethisCdtList.get(x));
                }
            }
        } catch (ParseException ex) {
            System.out.println("erreur sur Id : "+ex);
        }
        this.RefreshCdt();
        this.InitIlotTree();
        try {
            this.SetNodetoSelect(node.getUserObject().toString());
        }catch (NullPointerException ex) {
            System.out.println("erreur sur Id : "+ex);
        }
    }

    /**
     * Same flow as the down button. Here a NullPointerException from the name lookup asks the user
     * to select a conduite, and the tree is then not refreshed.
     */
    private void jButtonCdtUpMouseReleased(MouseEvent evt) {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTreeIlots.getLastSelectedPathComponent();
        ConduiteMod CdtCustom = new ConduiteMod();
        String CdtN = MyNewNode;
        int ThisID=0;
        try {ThisID = CdtCustom.getCdtIdByName(CdtN);
            try {
                CdtCustom.MoveUpCdt(ThisID);
                for (int x=0;x<CdtCustom.MovethisCdtList.size();x++){
                    if (!this.MoveCdtList.contains(CdtCustom.MovethisCdtList.get(x))){
                        this.MoveCdtList.add(CdtCustom.MovethisCdtList.get(x));
                    }
                }                
            } catch (ParseException ex) {
                System.out.println(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("ERREUR SUR ID : ")+ex);
            }
            RefreshCdt();
            InitIlotTree();
            try {
                this.SetNodetoSelect(node.getUserObject().toString());
            } catch (NullPointerException ex) {
                System.out.println("erreur sur Id : "+ex);
            }
        } catch (NullPointerException rex) {
            JOptionPane.showMessageDialog(this,ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("VEUILLEZ SELECTIONNER UNE CONDUITE À DÉPLACER"), ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONDUITE NON SÉLECTIONNÉE"), JOptionPane.PLAIN_MESSAGE);
        }
    }

    private void jButtonExitMouseReleased(MouseEvent evt) {
        // showConfirmDialog returns 0 for OK. Any other choice, including closing the dialog,
        // keeps the program running.
        int choix = JOptionPane.showConfirmDialog(this,ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CETTE ACTION VA ENTRAÎNER LA FERMETURE DU LOGICIEL"), ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("FERMETURE DE CRITER"), JOptionPane.OK_CANCEL_OPTION);
        if (choix == 0) {//Si l'utilisateur clique sur okay
            // Verifbase and the cleanup must run before System.exit, since nothing after exit
            // runs.
            Verifbase();
            LasyTools.viderGarbageCollector();
            System.exit(0);
        }
    }

    private void dmeauField2MouseEntered(MouseEvent evt) {
        this.jDialogOverView.setVisible(false);
        this.afficheDialogInfoRight();
        if (this.dmeauField2.getText().equals("?")){
            this.JTextAreaInfo.setForeground(Color.red);
            int numb = GetErreurNumber("DMEAU");
            String msg = this.Tool.GetMsg("DMEAU", numb);
            this.JTextAreaInfo.setText(msg);
        }else{
            this.JTextAreaInfo.setForeground(Color.WHITE);
            this.JTextAreaInfo.setText("Demande en eau des cultures (mm/ha/an).");
        }
    }

    /**
     * Every exit handler hides both help dialogs and clears their text, so the next hover starts
     * from an empty area.
     */
    private void dmeauField2MouseExited(MouseEvent evt) {
        this.jDialogInfoShow.setVisible(false);
        this.JTextAreaInfo.setText("");
        this.jDialogInfoShow2.setVisible(false);
        this.JTextAreaInfo2.setText("");
    }

    private void auteaField2MouseEntered(MouseEvent evt) {
        this.jDialogOverView.setVisible(false);
        this.afficheDialogInfoRight();
        if (this.auteaField2.getText().equals("?")){
            this.JTextAreaInfo.setForeground(Color.red);
            int numb = GetErreurNumber("AUTEA");
            String msg = this.Tool.GetMsg("AUTEA", numb);
            this.JTextAreaInfo.setText(msg);
        }else{
            JTextAreaInfo.setForeground(Color.WHITE);
            this.JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AUTONOMIE VIS À VIS DE LA RESSOURCE EN EAU (ENTRE 0 ET 1)."));
        }
    }

    private void auteaField2MouseExited(MouseEvent evt) {
        this.jDialogInfoShow.setVisible(false);
        this.JTextAreaInfo.setText("");
        this.jDialogInfoShow2.setVisible(false);
        this.JTextAreaInfo2.setText("");
    }

    private void ifthField2MouseEntered(MouseEvent evt) {
        this.jDialogOverView.setVisible(false);
        this.afficheDialogInfoRight();
        if (this.ifthField2.getText().equals("?")){
            this.JTextAreaInfo.setForeground(Color.red);
            int numb = GetErreurNumber("IFTH");
            String msg = this.Tool.GetMsg("IFTH", numb);
            this.JTextAreaInfo.setText(msg);
        }else{
            this.JTextAreaInfo.setForeground(Color.WHITE);
            this.JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("INDICATEUR DE FRÉQUENCE DE TRAITEMENT HERBICIDE\t(POINT IFT)."));
        }
    }

    private void ifthField2MouseExited(MouseEvent evt) {
        this.jDialogInfoShow.setVisible(false);
        this.JTextAreaInfo.setText("");
        this.jDialogInfoShow2.setVisible(false);
        this.JTextAreaInfo2.setText("");
    }

    /**
     * This field uses the error code "IFTI", not a name derived from the field.
     */
    private void IFTRavField2MouseEntered(MouseEvent evt) {
        this.jDialogOverView.setVisible(false);
        this.afficheDialogInfoRight();
        if (this.IFTRavField2.getText().equals("?")){
            this.JTextAreaInfo.setForeground(Color.red);
            int numb = GetErreurNumber("IFTI");
            String msg = this.Tool.GetMsg("IFTI", numb);
            this.JTextAreaInfo.setText(msg);
        }else{
            this.JTextAreaInfo.setForeground(Color.WHITE);
            this.JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("INDICATEUR DE FRÉQUENCE DE TRAITEMENT INSECTICIDE ET MOLLUSCICIDE (POINT IFT)."));
        }
    }

    private void IFTRavField2MouseExited(MouseEvent evt) {
        this.jDialogInfoShow.setVisible(false);
        this.JTextAreaInfo.setText("");
        this.jDialogInfoShow2.setVisible(false);
        this.JTextAreaInfo2.setText("");
    }

    private void iftfField2MouseEntered(MouseEvent evt) {
        this.jDialogOverView.setVisible(false);
        this.afficheDialogInfoRight();
        if (this.iftfField2.getText().equals("?")){
            this.JTextAreaInfo.setForeground(Color.red);
            int numb = GetErreurNumber("IFTF");
            String msg = this.Tool.GetMsg("IFTF", numb);
            this.JTextAreaInfo.setText(msg);
        }else{
            this.JTextAreaInfo.setForeground(Color.WHITE);
            this.JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("INDICATEUR DE FRÉQUENCE DE TRAITEMENT FONGICIDE (POINT IFT)."));
        }
    }

    private void iftfField2MouseExited(MouseEvent evt) {
        this.jDialogInfoShow.setVisible(false);
        this.JTextAreaInfo.setText("");
        this.jDialogInfoShow2.setVisible(false);
        this.JTextAreaInfo2.setText("");
    }

    /**
     * The error number is read before the branch because it also selects the orange case. When the
     * value is present and the number is 2, the description and the message go into the small
     * dialog instead of the right-hand one.
     */
    private void QapField2MouseEntered(MouseEvent evt) {
        String msg = "";
        this.jDialogOverView.setVisible(false);
        int numb = GetErreurNumber("QAP");
        if (this.QapField2.getText().equals("?")){
            this.JTextAreaInfo.setForeground(Color.red);
            msg = this.Tool.GetMsg("QAP", numb);
            this.afficheDialogInfoRight();
            this.JTextAreaInfo.setText(msg);
        }else if (numb==2){
            Dimension D = new Dimension();
            msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QAP : QUANTITÉ DE P APPORTÉE EN MOYENNE (KG P2O5/HA/AN)");
            msg = msg+"\n"+this.Tool.GetMsg(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QAP"), numb);
            // The dialog is sized to the text plus a 10 px width and 15 px height margin. For
            // example, text measured at 180x40 gives a 190x55 dialog.
            D = ResizeTextArea(msg,JTextAreaInfo2.getSize());
            InitSmallDialogInfo(D.width+10, D.height+15,D.width,D.height);
            this.afficheSmallDialog();
            this.JTextAreaInfo2.setForeground(Color.ORANGE);            
            this.JTextAreaInfo2.setText(msg);
        }else{
            this.afficheDialogInfoRight();
            this.JTextAreaInfo.setForeground(Color.WHITE);
            this.JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QAP : QUANTITÉ DE P APPORTÉE EN MOYENNE (KG P2O5/HA/AN)"));
        }
    }

    private void QapField2MouseExited(MouseEvent evt) {
        this.jDialogInfoShow.setVisible(false);
        this.JTextAreaInfo.setText("");
        this.jDialogInfoShow2.setVisible(false);
        this.JTextAreaInfo2.setText("");
    }

    /**
     * On "?" only the colour changes. The area keeps the text left by the last exit handler, which
     * is empty.
     */
    private void TVTEField2MouseEntered(MouseEvent evt) {
        this.jDialogOverView.setVisible(false);
        this.afficheDialogInfoRight();
        if (this.TVTEField2.getText().equals("?")){
            this.JTextAreaInfo.setForeground(Color.red);
        }else{
            this.JTextAreaInfo.setForeground(Color.WHITE);
            this.JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("TEMPS DE VEILLE TECHNICO-ÉCONOMIQUE."));
        }
    }

    private void TVTEField2MouseExited(MouseEvent evt) {
        this.jDialogInfoShow.setVisible(false);
        this.JTextAreaInfo.setText("");
        this.jDialogInfoShow2.setVisible(false);
        this.JTextAreaInfo2.setText("");
    }

    private void QsField2MouseEntered(MouseEvent evt) {
        this.jDialogOverView.setVisible(false);
        this.afficheDialogInfoRight();
        if (this.QsField2.getText().equals("?")){
            this.JTextAreaInfo.setForeground(Color.red);
            int numb = GetErreurNumber("QS");
            String msg = this.Tool.GetMsg("QS", numb);
            this.JTextAreaInfo.setText(msg);
        }else{
            this.JTextAreaInfo.setForeground(Color.WHITE);
            this.JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QS : QUALITÉ SANITAIRE (ENTRE 0 ET 5)."));
        }
    }

    private void QsField2MouseExited(MouseEvent evt) {
        this.jDialogInfoShow.setVisible(false);
        this.JTextAreaInfo.setText("");
        this.jDialogInfoShow2.setVisible(false);
        this.JTextAreaInfo2.setText("");
    }

    /**
     * Like TVTE: on "?" only the colour is set.
     */
    private void indField2MouseEntered(MouseEvent evt) {
        this.jDialogOverView.setVisible(false);
        this.afficheDialogInfoRight();
        if (this.indField2.getText().equals("?")){
            this.JTextAreaInfo.setForeground(Color.red);
        }else{
            this.JTextAreaInfo.setForeground(Color.WHITE);
            this.JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("NIVEAU D'INDÉPENDANCE ÉCONOMIQUE (%)."));
        }
    }

    private void indField2MouseExited(MouseEvent evt) {
        this.jDialogInfoShow.setVisible(false);
        this.JTextAreaInfo.setText("");
        this.jDialogInfoShow2.setVisible(false);
        this.JTextAreaInfo2.setText("");
    }

    /**
     * Right-aligned only while hovered; the exit handler puts it back to left.
     */
    private void msnField2MouseEntered(MouseEvent evt) {
        this.jDialogOverView.setVisible(false);
        this.msnField2.setHorizontalAlignment(SwingConstants.RIGHT);
        this.afficheDialogInfoRight();
        if (this.msnField2.getText().equals("?")){
            this.JTextAreaInfo.setForeground(Color.red);
        }else{
            this.JTextAreaInfo.setForeground(Color.WHITE);
            this.JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MARGE SEMI-NETTE (€/HA/AN)."));
        }
    }

    private void msnField2MouseExited(MouseEvent evt) {
        this.jDialogInfoShow.setVisible(false);
        this.JTextAreaInfo.setText("");
        this.jDialogInfoShow2.setVisible(false);
        this.JTextAreaInfo2.setText("");
        this.msnField2.setHorizontalAlignment(SwingConstants.LEFT);
    }

    /**
     * Like TVTE: on "?" only the colour is set.
     */
    private void DFCField2MouseEntered(MouseEvent evt) {
        this.jDialogOverView.setVisible(false);
        this.afficheDialogInfoRight();
        if (this.DFCField2.getText().equals("?")){
            this.JTextAreaInfo.setForeground(Color.red);
        }else{
            this.JTextAreaInfo.setForeground(Color.WHITE);
            this.JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("DIVERSITÉ DES FAMILLES CULTIVÉES."));
        }    
    }

    private void DFCField2MouseExited(MouseEvent evt) {
        this.jDialogInfoShow.setVisible(false);
        this.JTextAreaInfo.setText("");
        this.jDialogInfoShow2.setVisible(false);
        this.JTextAreaInfo2.setText("");
    }

    /**
     * Here "?" means there is no fertilisation input, so a fixed message replaces the error
     * lookup.
     */
    private void MNH3BField2MouseEntered(MouseEvent evt) {
        this.jDialogOverView.setVisible(false);
        this.afficheDialogInfoRight();
        if (this.MNH3BField2.getText().equals("?")){
            this.JTextAreaInfo.setForeground(Color.red);
            this.JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AUCUN APPORT EN FERTILISATION"));
        }else{
            this.JTextAreaInfo.setForeground(Color.WHITE);
            MNH3BField2.setHorizontalAlignment(SwingConstants.RIGHT);
            this.JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QUANTITÉ D’AZOTE VOLATILISÉE SOUS FORME NH3 (KG N-NH3/HA/AN)."));
        }    
    }

    private void MNH3BField2MouseExited(MouseEvent evt) {
        this.jDialogInfoShow.setVisible(false);
        this.JTextAreaInfo.setText("");
        this.jDialogInfoShow2.setVisible(false);
        this.JTextAreaInfo2.setText("");
    }

    /**
     * The small dialog is first reset to 200x40 with a 190x35 area, so ResizeTextArea always
     * starts from the same size, whatever an earlier hover left.
     */
    private void EMPField2MouseEntered(MouseEvent evt) {
        String msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONTRIBUTION À L'EMPLOI (H/HA/AN).");
        int numb=0;
        numb = GetErreurNumber("EMP");
        Dimension D = new Dimension();
        InitSmallDialogInfo(200, 40,190,35);
        JTextAreaInfo2.setSize(190, 35);
        this.jDialogOverView.setVisible(false);
        // In the "?" case only the text area is resized, and the dialog keeps its 200x40 size.
        if (this.EMPField2.getText().equals("?")){
            msg = this.Tool.GetMsg("EMP", numb);
            D = ResizeTextArea(msg,JTextAreaInfo2.getSize());
            JTextAreaInfo2.setSize(D.width, D.height);
            afficheSmallDialog();
            this.JTextAreaInfo2.setForeground(Color.red);
            this.JTextAreaInfo2.setText(msg);
        }else{
            msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("EMP : CONTRIBUTION À L'EMPLOI (H/HA/AN).");
            msg = msg+"\n"+this.Tool.GetMsg("EMP", numb);
            D = ResizeTextArea(msg,JTextAreaInfo2.getSize());
            // A value is present: the dialog grows to the measured text plus a 10/15 px margin.
            InitSmallDialogInfo(D.width+10, D.height+15,D.width,D.height);
            afficheSmallDialog();
            this.JTextAreaInfo2.setForeground(Color.WHITE);
            this.JTextAreaInfo2.setText(msg);
        }
    }

    /**
     * Unlike the other exit handlers, this one also hides the overview dialog.
     */
    private void EMPField2MouseExited(MouseEvent evt) {
        this.jDialogInfoShow.setVisible(false);
        this.JTextAreaInfo.setText("");
        this.jDialogInfoShow2.setVisible(false);
        this.JTextAreaInfo2.setText("");
        this.jDialogOverView.setVisible(false);
    }    
}
