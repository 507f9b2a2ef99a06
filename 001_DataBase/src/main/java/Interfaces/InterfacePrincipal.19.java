package Interfaces;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import modules.LasyTools;

/**
 * Main window. Each indicator field shows a hover tooltip in a separate dialog window. Every enter
 * handler hides jDialogOverView first so only one popup is on screen, and every exit or focus-lost
 * handler hides the info dialogs and clears their text.
 */
public final class InterfacePrincipal extends JFrame {

    /**
     * Shown together with JTextAreaInfo; the exit handlers hide this dialog and empty that text
     * area as a pair.
     */
    JDialog jDialogInfoShow = new JDialog();
    /**
     * Paired the same way with JTextAreaInfo2, which holds the button hints.
     */
    JDialog jDialogInfoShow2 = new JDialog();
    /**
     * Hidden on every hover, so hovering over any field or button closes it.
     */
    JDialog jDialogOverView = new JDialog();
    JTextArea JTextAreaInfo = new JTextArea();
    JTextArea JTextAreaInfo2 = new JTextArea();
    JTextField BCANField3,EABField3,EPAField3,EPIField3,EffField2,EffField3,MN2OField3
            ,MNH3Field3,NCField2,NCField3,PENField2,PENField3,QANMINField2,QANMINField3
            ,QANTOTField2,QANTOTField3;
    JButton jButtonCalcPlotResults,jButtonUpdateIndic;
    /**
     * Read only by MN2OField3MouseEntered, and only when that field shows "?".
     */
    LasyTools Tool;

    private void MNH3Field3MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        // "?" is the only value treated as special. Any other text, including an empty field,
        // takes the white branch and is right-aligned.
        if (MNH3Field3.getText().equals("?")) {
            JTextAreaInfo.setForeground(Color.red);
            // Bundle keys are the French messages themselves. getString throws
            // MissingResourceException unless a key matches an entry exactly, including accents
            // and the trailing period.
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AUCUN APPORT EN FERTILISATION"));
        } else {
            JTextAreaInfo.setForeground(Color.WHITE);
            // 4 is SwingConstants.RIGHT. The field is right-aligned only in this branch, so a
            // field showing "?" keeps whatever alignment it had before.
            MNH3Field3.setHorizontalAlignment(4);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MAITRISE DES ÉMISSIONS DE NH3 (ENTRE 0 ET 10 -> NOTE I-NH3)."));
        }
    }

    private void MNH3Field3MouseExited(MouseEvent evt) {
        // Both dialogs are hidden and both texts are emptied, whichever one was showing. This way
        // the next hover never briefly shows stale text.
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void MN2OField3MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        String msg = "";
        int numb = 0;
        afficheDialogInfoRight();
        // Unlike the other "?"-aware fields, this one is right-aligned before the branch, so it is
        // right-aligned even while it shows "?".
        MN2OField3.setHorizontalAlignment(4);
        if (MN2OField3.getText().equals("?")) {
            JTextAreaInfo.setForeground(Color.red);   
            // The "?" case for MN2O is the only one whose message varies: GetErreurNumber("MN2O")
            // picks a number and Tool.GetMsg turns it into the text. Tool must be set before this
            // field can show "?", or hovering throws a NullPointerException.
            numb = GetErreurNumber("MN2O");
            msg = Tool.GetMsg("MN2O",numb);
            JTextAreaInfo.setText(msg);
        } else {
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MAITRISE DES ÉMISSIONS DE N2O (ENTRE 0 ET 10 -> NOTE I-N2O)."));
        }
    }

    private void MN2OField3MouseExited(MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void EPIField3MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        EPIField3.setHorizontalAlignment(4);
        JTextAreaInfo.setForeground(Color.WHITE);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("EPI: EFFET DE LA DIVERSITÉ DES PÉRIODES D'IMPLANTATION"));
    }

    private void EPIField3MouseExited(MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    /**
     * This handler right-aligns EPIField3, not a SENS field.
     */
    private void SENSField3MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        EPIField3.setHorizontalAlignment(4);
        JTextAreaInfo.setForeground(Color.WHITE);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("SENSIBILITÉ DU MILIEU (ENTRE 0 ET 5)."));
    }

    private void SENSField3MouseExited(MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void BCANField3MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        JTextAreaInfo.setForeground(Color.WHITE);
        BCANField3.setHorizontalAlignment(4);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("BILAN ANNUEL DE N (KG N/HA/AN)"));
    }

    private void BCANField3MouseExited(MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void EPAField3MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        JTextAreaInfo.setForeground(Color.WHITE);
        EPAField3.setHorizontalAlignment(4);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("EFFET DES PRATIQUES ACIDIFIANTES (ENTRE 0 ET 10)."));
    }

    private void EPAField3MouseExited(MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void jButtonCalcPlotResultsMouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        // The mode is detected by comparing the button label with the localized bundle string. If
        // the label is set from any other text, this check always falls through to the else
        // branch.
        if (jButtonCalcPlotResults.getText().equals(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AJOUTER UN SYSTÈME DE CULTURE"))) {
            // The two InitSmallDialogInfo calls differ only in their second and fourth arguments.
            // Keep them in step if the dialog layout changes.
            InitSmallDialogInfo(230, 155, 215, 140);
            afficheSmallDialog();
            // The button hint goes into the second text area, not JTextAreaInfo, so the smaller
            // dialog carries it.
            JTextAreaInfo2.setForeground(Color.WHITE);
            JTextAreaInfo2.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CIQUEZ SUR CE BOUTON POUR AJOUTER UNE PARCELLE"));
        } else {
            InitSmallDialogInfo(230, 55, 215, 40);
            afficheSmallDialog();
            JTextAreaInfo2.setForeground(Color.WHITE);
            JTextAreaInfo2.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("LANCEZ LE CALCUL À L'ÉCHELLE DE LA PARCELLE"));
        }
    }

    private void jButtonCalcPlotResultsMouseExited(MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    /**
     * A JDialog is its own top-level window. Without this handler, a tooltip left open when focus
     * moves away would stay on screen over other windows.
     */
    private void jPanelPrincipalFocusLost(FocusEvent evt) {
        jDialogInfoShow.setVisible(false);
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        jDialogOverView.setVisible(false);
    }

    /**
     * Entering this label closes every popup, so moving the pointer off a field onto the label
     * clears any tooltip left open.
     */
    private void jLabel1MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        jDialogOverView.setVisible(false);
    }

    private void QANTOTField3MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        if (QANTOTField3.getText().equals("?")) {
            JTextAreaInfo.setForeground(Color.red);
            // Both branches use the same key, so for this field "?" changes only the colour and
            // the alignment, not the message.
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QUANTITÉ D'AZOTE APPORTÉE TOTALE (KG N/HA/AN)."));
        } else {
            JTextAreaInfo.setForeground(Color.WHITE);
            QANTOTField3.setHorizontalAlignment(4);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QUANTITÉ D'AZOTE APPORTÉE TOTALE (KG N/HA/AN)."));
        }
    }

    private void QANTOTField3MouseExited(MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void EffField2MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        JTextAreaInfo.setForeground(Color.WHITE);
        EffField2.setHorizontalAlignment(4);
        // This text is a literal rather than a bundle lookup, so it stays the same whatever locale
        // the bundle resolves to.
        JTextAreaInfo.setText("EFF : efficience économique.");
    }

    private void EffField2MouseExited(MouseEvent evt) {
        // This exit handler also closes jDialogOverView, which the "?"-aware fields' exit handlers
        // leave alone.
        jDialogOverView.setVisible(false); 
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void NCField3MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        JTextAreaInfo.setForeground(Color.WHITE);
        NCField3.setHorizontalAlignment(4);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("NOMBRE DE CONDUITES"));
    }

    private void NCField3MouseExited(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void PENField3MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        if (PENField3.getText().equals("?")) {
            JTextAreaInfo.setForeground(Color.red);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("PRODUIT ÉNERGÉTIQUE (GJ/HA/AN)."));
        } else {
            JTextAreaInfo.setForeground(Color.WHITE);
            PENField3.setHorizontalAlignment(4);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("PRODUIT ÉNERGÉTIQUE (GJ/HA/AN)."));
        }
    }

    private void PENField3MouseExited(MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void jButtonOptionIndicMouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        // Orange marks a notice rather than a value description (white) or a missing value (red).
        JTextAreaInfo.setForeground(Color.ORANGE);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CETTE FONCTIONNALITÉ N'EST PAS DISPONIBLE POUR LA VERSION ACTUELLE DE CRITER."));
    }

    private void jButtonOptionIndicMouseReleased(MouseEvent evt) {
        if (jButtonUpdateIndic.isEnabled()){
        }
    }

    private void jButtonOptionIndicActionPerformed(ActionEvent evt) {

    }

    private void jLabel2MouseEntered(MouseEvent evt) {

    }

    private void EffField3MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        JTextAreaInfo.setForeground(Color.WHITE);
        EffField3.setHorizontalAlignment(4);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("EFFICIENCE ÉCONOMIQUE (%)."));
    }

    private void EffField3MouseExited(MouseEvent evt) {
        jDialogOverView.setVisible(false); 
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        jDialogOverView.setVisible(false);        
    }

    private void EABField3MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        JTextAreaInfo.setForeground(Color.WHITE);
        EABField3.setHorizontalAlignment(4);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("EFFET DES AMENDEMENTS BASIQUES (ENTRE 1 ET 4)."));
    }

    private void EABField3MouseExited(MouseEvent evt) {
        jDialogOverView.setVisible(false); 
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        jDialogOverView.setVisible(false);        
    }

    private void QANTOTField2MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        if (QANTOTField2.getText().equals("?")) {
            JTextAreaInfo.setForeground(Color.red);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QUANTITÉ D'AZOTE APPORTÉE TOTALE (KG N/HA/AN)."));
        } else {
            JTextAreaInfo.setForeground(Color.WHITE);
            QANTOTField2.setHorizontalAlignment(4);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QUANTITÉ D'AZOTE APPORTÉE TOTALE (KG N/HA/AN)."));
        }
    }

    private void QANTOTField2MouseExited(MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void NCField2MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        if (NCField2.getText().equals("?")) {
            JTextAreaInfo.setForeground(Color.red);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("NOMBRE DE CONDUITES"));
        } else {
            JTextAreaInfo.setForeground(Color.WHITE);
            NCField2.setHorizontalAlignment(4);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("NOMBRE DE CONDUITES"));
        }
    }

    private void NCField2MouseExited(MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void PENField2MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        if (PENField2.getText().equals("?")) {
            JTextAreaInfo.setForeground(Color.red);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("PRODUIT ÉNERGÉTIQUE (GJ/HA/AN)."));
        } else {
            JTextAreaInfo.setForeground(Color.WHITE);
            PENField2.setHorizontalAlignment(4);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("PRODUIT ÉNERGÉTIQUE (GJ/HA/AN)."));
        }
    }

    private void PENField2MouseExited(MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void QANMINField2MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        if (QANMINField2.getText().equals("?")) {
            JTextAreaInfo.setForeground(Color.red);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QUANTITÉ D'AZOTE MINÉRAL APPORTÉE (KG N/HA/AN)."));
        } else {
            JTextAreaInfo.setForeground(Color.WHITE);
            QANMINField2.setHorizontalAlignment(4);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QUANTITÉ D'AZOTE MINÉRAL APPORTÉE (KG N/HA/AN)."));
        }
    }

    private void QANMINField2MouseExited(MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        jDialogOverView.setVisible(false);
    }

    private void QANMINField3MouseEntered(MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        if (QANMINField3.getText().equals("?")) {
            JTextAreaInfo.setForeground(Color.red);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QUANTITÉ D'AZOTE MINÉRAL APPORTÉE (KG N/HA/AN)."));
        } else {
            JTextAreaInfo.setForeground(Color.WHITE);
            QANMINField3.setHorizontalAlignment(4);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QUANTITÉ D'AZOTE MINÉRAL APPORTÉE (KG N/HA/AN)."));
        }
    }

    private void QANMINField3MouseExited(MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        jDialogOverView.setVisible(false);
    }

    /**
     * Same clean-up as the panel focus handlers, for when the whole frame loses focus.
     */
    private void formFocusLost(FocusEvent evt) {
        jDialogInfoShow.setVisible(false);
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        jDialogOverView.setVisible(false);
    }

    private void jPanel1FocusLost(FocusEvent evt) {
        jDialogInfoShow.setVisible(false);
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        jDialogOverView.setVisible(false);
    }

    private void jPanel3FocusLost(FocusEvent evt) {
        jDialogInfoShow.setVisible(false);
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        jDialogOverView.setVisible(false);
    }
}
