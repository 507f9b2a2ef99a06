package Interfaces;

import DataBase.Conduites;
import DataBase.Parcelle;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.util.Collection;
import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import modules.LasyTools;
import modules.SolMod;

/*
 * Mouse-enter and mouse-exit handlers for the indicator fields: they show the help text
 * of each indicator in the info dialogs and, for the pesticide field, compute the mean
 * drift and runoff potentials of the selected plot.
 */
public final class InterfacePrincipal extends JFrame {

    /**
     * Id of the selected plot, used as the Parcelle primary key; 0 makes the pesticide handler
     * skip the lookup.
     */
    int IdParcelle;
    JDialog jDialogInfoShow = new JDialog();
    JDialog jDialogInfoShow2 = new JDialog();
    JDialog jDialogOverView = new JDialog();

    JTextArea JTextAreaInfo = new JTextArea();
    JTextArea JTextAreaInfo2 = new JTextArea();

    LasyTools Tool ;

    /**
     * Fuel operating cost shown in the CO tooltip; only values of zero or more are displayed.
     */
    double CoFioul = 0;

    javax.swing.JTextField BCANField2;
    javax.swing.JTextField CENBField3;
    javax.swing.JTextField CENFERTIBField3;
    javax.swing.JTextField CENSIrrBField2;
    javax.swing.JTextField CENSIrrBField3;
    javax.swing.JTextField CICField3;
    javax.swing.JTextField COField3;
    javax.swing.JTextField EPIField2;
    javax.swing.JTextField IFTRavField3;
    javax.swing.JTextField MN2OField2;
    javax.swing.JTextField MNH3BField2;
    javax.swing.JTextField MpaField3;
    javax.swing.JTextField NPField2;
    javax.swing.JTextField NPField3;
    javax.swing.JTextField SENSField2;
    javax.swing.JTextField TVTEField3;


    EntityManager entityManager;

    javax.swing.JTextField iftfField3;
    javax.swing.JTextField msnField3;


    private void RIPField3MouseExited(java.awt.event.MouseEvent evt) {

        // Enter handlers may fill either info dialog: the pesticide field uses the second one when
        // a plot is selected. Exit therefore hides and clears both, so no stale text shows on the
        // next hover.
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void COField3MouseEntered(java.awt.event.MouseEvent evt) {
        // The overview dialog is hidden first so it does not sit on top of the info dialog about
        // to be shown.
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        COField3.setHorizontalAlignment(JTextField.RIGHT);
        JTextAreaInfo.setForeground(Color.WHITE);
        // The fuel cost is appended only when it is zero or more. Any negative CoFioul shows the
        // header alone. With the initial value the text ends in "= 0.0".
        if (CoFioul >= 0) {
            // Bundle keys are the displayed French text itself, trailing "= " included.
            // ResourceBundle.getString throws MissingResourceException if a key differs in any
            // character.
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CHARGES OPÉRATIONNELLES (€/HA/AN).CO FIOUL (€/HA) = ") + CoFioul);
        } else {
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CHARGES OPÉRATIONNELLES (€/HA/AN)"));
        }
    }

    private void COField3MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void MpaField3MouseEntered(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        JTextAreaInfo.setForeground(Color.WHITE);
        MpaField3.setHorizontalAlignment(JTextField.RIGHT);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MAITRISE ÉMISSIONS DE PESTICIDES DANS L’AIR (ENTRE 0 ET 10 -> NOTE I-PHY)."));

    }

    private void MpaField3MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void TVTEField3MouseEntered(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        JTextAreaInfo.setForeground(Color.WHITE);
        TVTEField3.setHorizontalAlignment(JTextField.RIGHT);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("TEMPS DE VEILLE TECHNICO-ÉCONOMIQUE."));
    }

    private void TVTEField3MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void MpesField3MouseEntered(java.awt.event.MouseEvent evt) {
        // Counts every conduite of the plot, whether or not its lookups succeeded; it is the
        // divisor of both means.
        int count = 0;
        Double d;
        double PourcentDerive = 0;
        double PotRuis = 0;
        jDialogOverView.setVisible(false);
        Dimension D = new Dimension();
        // Starting size of the small dialog, with a 190x35 text area. It is the size
        // ResizeTextArea starts from when the message is measured.
        InitSmallDialogInfo(200, 50, 190, 35);
        JTextAreaInfo2.setSize(190, 35);
        String msg = (String) ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MAITRISE_PERTES_PESTICIDES_EAUX_SUPERFICIELLES");
        // An IdParcelle of 0 skips the database lookup entirely; only the generic help text is
        // then shown, in the right-hand dialog rather than the small one.
        if (IdParcelle != 0) {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            // entityManager.find returns null for an id with no Parcelle row, so this chained call
            // needs IdParcelle to name an existing plot.
            Collection Cl = ((Parcelle) entityManager.find(Parcelle.class, this.IdParcelle)).getConduitesCollection();
            // The query result is emptied on the next line and only used as a typed
            // List<Conduites> holding the plot's collection; whatever the query matched never
            // reaches the loop.
            List<Conduites> Listcdt = (List<Conduites>) entityManager.createQuery("SELECT c FROM Conduites c WHERE c.idcdt = -1").getResultList();
            Listcdt.clear();
            Listcdt.addAll(Cl);
            // Each conduite is scored on its id through a new SolMod, and both potentials are
            // summed for the means below.
            for (Conduites o : Listcdt) {
                SolMod SolTools = new SolMod();
                // A NullPointerException from the derive lookup adds nothing to the sum, but count
                // still grows below, so that conduite pulls the average down. For derives 10 and a
                // failure, the shown mean is 10 / 2 = 5.
                try {
                    PourcentDerive += SolTools.GetPotDerive(o.getIdcdt());
                } catch (NullPointerException ex) {
                }
                try {
                    PotRuis += SolTools.GetPotRuissellement(o.getIdcdt());

                } catch (NullPointerException ex) {
                    PotRuis = 0;
                }

                SolTools = null;
                count++;
            }
            // A plot with no conduites leaves count at 0. This guard avoids dividing by zero; the
            // message then stays the bare header and the small dialog is neither resized nor
            // shown.
            if (count != 0) {
                d = 0.0;
                // Arithmetic mean over the plot's conduites. For example, derives of 10 and 20
                // give d = 30 / 2 = 15.
                d = PourcentDerive / count;
                // The mean is appended through Double.toString, unrounded. 15 shows as "15.0" and
                // 100 / 3 as "33.333333333333336".
                msg = msg + ((String) ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("% DE DÉRIVE : ")) + d;
                d = PotRuis / count;
                msg = msg + ((String) ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("POTENTIEL DE RUISSELLEMENT : ")) + d;
                // The dialog is kept 10 px wider and 15 px taller than the text area, as in the
                // initial 200x50 / 190x35 pair. A measured 300x80 text gives a 310x95 dialog.
                D = ResizeTextArea(msg, JTextAreaInfo2.getSize());
                InitSmallDialogInfo(D.width + 10, D.height + 15, D.width, D.height);

                afficheSmallDialog();

            }
            // The wait cursor set before the database work is restored here, before the text is
            // written.
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            JTextAreaInfo2.setForeground(Color.WHITE);
            JTextAreaInfo2.setText(msg);
        } else {
            // Without a plot the message goes to the large right-hand dialog, so the exit handler
            // has to clear both dialogs.
            afficheDialogInfoRight();
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(msg);
        }
    }

    private void MpesField3MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void CENFERTIBField3MouseEntered(java.awt.event.MouseEvent evt) {
        afficheDialogInfoRight();
        CENFERTIBField3.setHorizontalAlignment(JTextField.RIGHT);
        JTextAreaInfo.setForeground(Color.WHITE);
        // This key contains two spaces after ÉNERGÉTIQUE and must match the bundle entry exactly.
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONSOMMATION ÉNERGÉTIQUE  PAR LA FERTILISATION (GJ/HA/AN)."));
    }

    private void CENFERTIBField3MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void msnField3MouseEntered(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        msnField3.setHorizontalAlignment(JTextField.RIGHT);
        afficheDialogInfoRight();
        // For "?" only the colour changes here; the text area keeps whatever text it already
        // holds.
        if (msnField3.getText().equals("?")) {
            JTextAreaInfo.setForeground(Color.red);
        } else {
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MARGE SEMI-NETTE (€/HA/AN)."));
        }

    }

    private void msnField3MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
         // Unlike the other exit handlers, this one puts the field back to left alignment on exit.
         msnField3.setHorizontalAlignment(JTextField.LEFT);
    }

    private void CICField3MouseEntered(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        CICField3.setHorizontalAlignment(JTextField.RIGHT);
        JTextAreaInfo.setForeground(Color.WHITE);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("COMPLEXITÉ DES INTERVENTIONS CULTURALES (ENTRE 0 ET 3)."));
    }

    private void CICField3MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void CENBField3MouseEntered(java.awt.event.MouseEvent evt) {
         afficheDialogInfoRight();
        CENBField3.setHorizontalAlignment(JTextField.RIGHT);
        JTextAreaInfo.setForeground(Color.WHITE);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONSOMMATION ÉNERGÉTIQUE (GJ/HA/AN)."));
    }

    private void CENBField3MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void IFTRavField3MouseEntered(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
         String msg = "";
        afficheDialogInfoRight();
        IFTRavField3.setHorizontalAlignment(JTextField.RIGHT);
        // A field showing "?" means the indicator could not be computed. The text turns red, and
        // the explanation comes from Tool, keyed by indicator family and error number.
        if (IFTRavField3.getText().equals("?")){
            JTextAreaInfo.setForeground(Color.red);
            // The error number is looked up under "IFTI", while the message family below is "IFT".
            // The two keys are not the same string.
            int numb = GetErreurNumber("IFTI");
            msg = Tool.GetMsg("IFT", numb);
            JTextAreaInfo.setText(msg);

        }else{
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("INDICATEUR DE FRÉQUENCE DE TRAITEMENT INSECTICIDE ET MOLLUSCICIDE (POINT IFT)."));
        }

    }

    private void IFTRavField3MouseExited(java.awt.event.MouseEvent evt) {
         jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void iftfField3MouseEntered(java.awt.event.MouseEvent evt) {
         jDialogOverView.setVisible(false);
        String msg = "";
        afficheDialogInfoRight();
        iftfField3.setHorizontalAlignment(JTextField.RIGHT);
        if (iftfField3.getText().equals("?")){
            JTextAreaInfo.setForeground(Color.red);
            // Error number under "IFTF", message from the shared "IFT" family, as for the
            // insecticide field.
            int numb = GetErreurNumber("IFTF");
            msg = Tool.GetMsg("IFT", numb);
            JTextAreaInfo.setText(msg);

        }else{
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("INDICATEUR DE FRÉQUENCE DE TRAITEMENT FONGICIDE (POINT IFT)."));
        }
        }

    private void iftfField3MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void NPField2MouseEntered(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        String msg = "";
        afficheDialogInfoRight();

        NPField2.setHorizontalAlignment(JTextField.RIGHT);
        if (NPField2.getText().equals("?")){

            JTextAreaInfo.setForeground(Color.red);
            // NPField2 and NPField3 use the same "NP" keys, so both fields give identical
            // explanations.
            int numb = GetErreurNumber("NP");
            msg = Tool.GetMsg("NP", numb);
            JTextAreaInfo.setText(msg);

        }else{

            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("NOMBRE DE PASSAGES"));
        }
    }

    private void NPField2MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void CENSIrrBField2MouseEntered(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        String msg = "";
        afficheDialogInfoRight();
        CENSIrrBField2.setHorizontalAlignment(JTextField.RIGHT);
        if (CENSIrrBField2.getText().equals("?")){
            JTextAreaInfo.setForeground(Color.red);
            int numb = GetErreurNumber("CEN");
            msg = Tool.GetMsg("CEN", numb);
            JTextAreaInfo.setText(msg);

        }else{

            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONSOMMATION ÉNERGÉTIQUE PAR L'IRRIGATION (GJ/HA/AN)."));
        }
    }

    private void CENSIrrBField2MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void MNH3Field2MouseEntered(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        // For this field "?" always gets the fixed no-fertilisation text rather than a numbered
        // error message. The field is right-aligned only in the other branch.
        if (MNH3BField2.getText().equals("?")){
            JTextAreaInfo.setForeground(Color.red);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AUCUN APPORT EN FERTILISATION"));

        }else{

            JTextAreaInfo.setForeground(Color.WHITE);
            MNH3BField2.setHorizontalAlignment(JTextField.RIGHT);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MAITRISE DES ÉMISSIONS DE NH3 (ENTRE 0 ET 10 -> NOTE I-NH3)."));
        }
    }

    private void MNH3Field2MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void MN2OField2MouseEntered(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        String msg = "";
        afficheDialogInfoRight();
        MN2OField2.setHorizontalAlignment(JTextField.RIGHT);
        if (MN2OField2.getText().equals("?")){
            JTextAreaInfo.setForeground(Color.red);
            int numb = GetErreurNumber("MN2O");
            msg = Tool.GetMsg("MN2O", numb);
            JTextAreaInfo.setText(msg);

        }else{
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MAITRISE DES ÉMISSIONS DE N2O (ENTRE 0 ET 10 -> NOTE I-N2O)."));
        }
    }

    private void MN2OField2MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void EPIField2MouseEntered(java.awt.event.MouseEvent evt) {
         jDialogOverView.setVisible(false);
        String msg = "";
        afficheDialogInfoRight();
        EPIField2.setHorizontalAlignment(JTextField.RIGHT);
        if (EPIField2.getText().equals("?")){
            JTextAreaInfo.setForeground(Color.red);
            int numb = GetErreurNumber("EPI");
            msg = Tool.GetMsg("EPI", numb);
            JTextAreaInfo.setText(msg);

        }else{
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("EFFET DE LA DIVERSITÉ DES PÉRIODES D'IMPLANTATION"));
        }
    }

    private void EPIField2MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void SENSField2MouseEntered(java.awt.event.MouseEvent evt) {
        String msg = "";
        afficheDialogInfoRight();
        if (SENSField2.getText().equals("?")){
            JTextAreaInfo.setForeground(Color.red);
            int numb = GetErreurNumber("SENS");
            msg = Tool.GetMsg("SENS", numb);
            JTextAreaInfo.setText(msg);

        }else{
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("SENSIBILITÉ DU MILIEU (ENTRE 0 ET 5)."));
        }
    }

    private void SENSField2MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        msnField3.setHorizontalAlignment(JTextField.LEFT);
    }

    private void BCANField2MouseEntered(java.awt.event.MouseEvent evt) {
         jDialogOverView.setVisible(false);
        String msg = "";
        afficheDialogInfoRight();
        BCANField2.setHorizontalAlignment(JTextField.RIGHT);
        if (BCANField2.getText().equals("?")){
            JTextAreaInfo.setForeground(Color.red);
            int numb = GetErreurNumber("BCAN");
            msg = Tool.GetMsg("BCAN", numb);
            JTextAreaInfo.setText(msg);

         }else{
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("BILAN ANNUEL DE N (KG N/HA/AN)."));
        }
    }

    private void BCANField2MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void CENSIrrBField3MouseEntered(java.awt.event.MouseEvent evt) {
         jDialogOverView.setVisible(false);
         afficheDialogInfoRight();
        CENSIrrBField3.setHorizontalAlignment(JTextField.RIGHT);
        JTextAreaInfo.setForeground(Color.WHITE);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONSOMMATION ÉNERGÉTIQUE PAR L'IRRIGATION (GJ/HA/AN)."));

    }

    private void CENSIrrBField3MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void NPField3MouseEntered(java.awt.event.MouseEvent evt) {
         jDialogOverView.setVisible(false);
        afficheDialogInfoRight();
        NPField3.setHorizontalAlignment(JTextField.RIGHT);
        if (NPField3.getText().equals("?")){
            JTextAreaInfo.setForeground(Color.red);
            int numb = GetErreurNumber("NP");
            String msg = Tool.GetMsg("NP", numb);
            JTextAreaInfo.setText(msg);

        }else{
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("NOMBRE DE PASSAGES"));
        }
    }

    private void NPField3MouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }
}
