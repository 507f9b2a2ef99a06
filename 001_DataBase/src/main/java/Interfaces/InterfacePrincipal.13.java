package Interfaces;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import modules.Indicator;
import modules.IntermediateCalc;
import modules.ItkMod;
import modules.LasyTools;

@SuppressWarnings("serial")
public final class InterfacePrincipal extends JFrame {

    /**
     * IdCDT selects the crop whose data the handlers and the preview query.
     */
    int IdCDT;
    Double BI;
    /**
     * These hold the rounded nitrogen breakdown from the last computation and stay 0.0 until
     * PreviewMPNO3B first computes them.
     */
    Double nabs = 0.0;
    Double nx = 0.0;
    Double ms = 0.0;
    Double mr = 0.0;
    /**
     * jDialogInfoShow shows JTextAreaInfo on the right and jDialogInfoShow2 shows JTextAreaInfo2
     * as the small dialog.
     */
    JDialog jDialogInfoShow = new JDialog();
    JDialog jDialogInfoShow2 = new JDialog();
    JDialog jDialogOverView = new JDialog();
    JTextArea JTextAreaInfo = new JTextArea();
    JTextArea JTextAreaInfo2 = new JTextArea();
    CalcSelectifPanel jPanelCalcSelect = new CalcSelectifPanel();
    LasyTools Tool;
    ItkMod ItkTool;
    JTextField MPNO3BField2;
    JTextField MPNO3Field2;
    JTextField MSOField2;
    JTextField MpaField2;
    JTextField cenField2;
    JTextField eenField2;
    JTextField toxField2;


    /**
     * Shows the energy consumption help, or its error text, when the pointer enters the CEN field.
     */
    private void cenField2MouseEntered(java.awt.event.MouseEvent evt) {

        int numb = 0;
        numb = GetErreurNumber("CEN");
        String msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").
                getString("CONSOMMATION ÉNERGÉTIQUE (ENTRE 0 ET 10 -> NOTE I-EN).");

        jDialogOverView.setVisible(false);

        // A "?" in the field switches to the error text for code "CEN", shown in red in the small
        // dialog instead of the right-hand dialog.
        if (cenField2.getText().equals("?")) {
            Dimension D = new Dimension();
            InitSmallDialogInfo(200, 75, 190, 65);
            JTextAreaInfo2.setSize(190, 35);
            JTextAreaInfo2.setForeground(Color.red);
            msg = Tool.GetMsg("CEN", numb);
            // The text area takes the size computed for the message, but the dialog keeps the 200
            // x 75 set just above.
            D = ResizeTextArea(msg, JTextAreaInfo2.getSize());
            JTextAreaInfo2.setSize(D.width, D.height);
            afficheSmallDialog();
            JTextAreaInfo2.setForeground(Color.red);
            JTextAreaInfo2.setText(msg);
        } else {
            afficheDialogInfoRight();
            double cen = 0;
            // This key ends with a space and is not the one read at the top of the method; the
            // bundle needs both.
            msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").
                    getString("CONSOMMATION ÉNERGÉTIQUE (ENTRE 0 ET 10 -> NOTE I-EN). ");

            // An unparsable or null text counts as 0, so it falls into the high-consumption branch
            // below.
            try {
                cen = Tool.SetAsAdouble(cenField2.getText());
            } catch (ParseException ex) {
                cen = 0;
            } catch (java.lang.NullPointerException ex) {
                cen = 0;
            }

            // Score bands: below 4 is high consumption, 4 up to but not including 7 is medium, 7
            // and above is low, e.g. "5.5" gives medium.
            if (cen < 4.0) {
                msg = msg + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").
                        getString("LE SCORE (< 4) INDIQUE ICI UNE CONSOMMATION ÉLEVÉE");
            }
            if ((cen >= 4.0) && (cen < 7.0)) {
                msg = msg + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").
                        getString("LE SCORE INDIQUE ICI UNE CONSOMMATION MOYENNE");
            }
            if (cen >= 7.0) {
                msg = msg + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").
                        getString("LE SCORE  (>= 7) INDIQUE ICI UNE CONSOMMATION FAIBLE");
            }

            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(msg);
        }


    }

    private void toxField2MouseEntered(java.awt.event.MouseEvent evt) {

        jDialogOverView.setVisible(false);

        afficheDialogInfoRight();
        if (toxField2.getText().equals("?")) {
            JTextAreaInfo.setForeground(Color.red);
            int numb = GetErreurNumber("TOX");
            String msg = Tool.GetMsg("TOX", numb);
            JTextAreaInfo.setText(msg);
        } else {
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").
                    getString("TOXICITÉ PHYTOSANITAIRE (NB PASSAGE AVEC PRODUIT XN, T OU T+)."));
        }

    }

    private void MSOField2MouseEntered(java.awt.event.MouseEvent evt) {

        jDialogOverView.setVisible(false);

        afficheDialogInfoRight();
        if (MSOField2.getText().equals("?")) {
            JTextAreaInfo.setForeground(Color.red);
            int numb = GetErreurNumber("MSO");
            String msg = Tool.GetMsg("MSO", numb);
            JTextAreaInfo.setText(msg);
        } else {
            // Right alignment is applied only once the field holds a value rather than "?".
            MSOField2.setHorizontalAlignment(SwingConstants.RIGHT);
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").
                    getString("MAITRISE DU STATUT ORGANIQUE (ENTRE 0 ET 10 -> NOTE I-MO)"));
        }

    }

    private void MSOField2MouseExited(java.awt.event.MouseEvent evt) {

        // Exit handlers hide all three dialogs and clear both text areas, so the next hover starts
        // from empty dialogs.
        jDialogOverView.setVisible(false);

        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void jButtonPestAppMouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        jDialogOverView.setVisible(false);
    }

    private void cenField2MouseExited(java.awt.event.MouseEvent evt) {

        jDialogOverView.setVisible(false);

        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void toxField2MouseExited(java.awt.event.MouseEvent evt) {

        jDialogOverView.setVisible(false);

        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void jButtonIrrigMouseExited(java.awt.event.MouseEvent evt) {

        jDialogOverView.setVisible(false);

        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void jButtonPestAppMouseClicked(java.awt.event.MouseEvent evt) {

        jDialogOverView.setVisible(false);

        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void jButtonIrrigMouseClicked(java.awt.event.MouseEvent evt) {

        jDialogOverView.setVisible(false);

        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }


    private void jButtonFertilMouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        jDialogOverView.setVisible(false);
    }

    private void jButtonFertilMouseClicked(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void jButtonTillageMouseClicked(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void jButtonLutteBioMouseClicked(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void jButtonLutteBioMouseExited(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    /**
     * Hovering the harvest button fills the overview table with the harvest rows of the current
     * crop.
     */
    private void jButtonHarvestMouseEntered(java.awt.event.MouseEvent evt) {

        if (jPanelCalcSelect != null) {
            // While the selective calculation panel is displayable, hovering only hides the
            // overview and runs no query.
            if (jPanelCalcSelect.isDisplayable()) {
                jDialogOverView.setVisible(false);
            } else {
                String SqlField = "SELECT h.jour,h.mois,h.culture,h.residus,h.dateResidu,h.outil,h.humiditeRecolte,h.rendement " +
                        "FROM Harvestview h";
                String SqlOverView = "SELECT h FROM Harvestview h ";
                // Builds one OR clause per harvest id of the selected crop, e.g. ids 3 and 7 give
                // "SELECT h FROM Harvestview h WHERE h.idHarvest = 3 OR h.idHarvest = 7".
                List<Object> HarvList = new ArrayList();
                // Runs before IdCDT is read on the next line.
                CtrlSelectionCdt();
                HarvList = ItkTool.getId_Harv(IdCDT);
                boolean FirstIdSet = false;
                if (!HarvList.isEmpty()) {
                    for (Object idHvr : HarvList) {
                        if (!FirstIdSet) {
                            SqlOverView = SqlOverView + "WHERE h.idHarvest = " + idHvr;
                            FirstIdSet = true;
                        } else {
                            SqlOverView = SqlOverView + " OR h.idHarvest = " + idHvr;
                        }

                    }
                } else {
                    // With no harvests, the id -1 is used so the overview gets a query with a
                    // WHERE clause instead of the bare "SELECT h FROM Harvestview h".
                    SqlOverView = "SELECT h FROM Harvestview h WHERE h.idHarvest = -1";
                }
                InitTableOverView(SqlField, SqlOverView);
            }
        }
    }

    private void jButtonHarvestMouseClicked(java.awt.event.MouseEvent evt) {

    }

    private void jButtonHarvestMouseExited(java.awt.event.MouseEvent evt) {
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        jDialogOverView.setVisible(false);
    }

    private void jPanelDetailCdtMouseEntered(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
        jDialogOverView.setVisible(false);
    }

    private void jButtonSowingMouseClicked(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void jButtonExitMouseEntered(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void jTreeIlotsMouseEntered(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void eenField2MouseEntered(java.awt.event.MouseEvent evt) {

        jDialogOverView.setVisible(false);

        afficheDialogInfoRight();
        if (eenField2.getText().equals("?")) {
            JTextAreaInfo.setForeground(Color.red);
            int numb = GetErreurNumber("EEN");
            String msg = Tool.GetMsg("EEN", numb);
            JTextAreaInfo.setText(msg);
        } else {
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").
                    getString("EFFICIENCE ÉNERGÉTIQUE"));
            eenField2.setHorizontalAlignment(SwingConstants.RIGHT);
        }

    }

    private void eenField2MouseExited(java.awt.event.MouseEvent evt) {

        jDialogOverView.setVisible(false);

        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");

    }

    private void jButtonIrrigFocusGained(java.awt.event.FocusEvent evt) {

    }

    private void jButtonInterCropMouseExited(java.awt.event.MouseEvent evt) {
        jDialogOverView.setVisible(false);
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
        jDialogInfoShow2.setVisible(false);
        JTextAreaInfo2.setText("");
    }

    private void MPNO3BField2MouseEntered(java.awt.event.MouseEvent evt) {
        // The wait cursor is set here and put back to the default by MPNO3Preview once the preview
        // is built.
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        jDialogOverView.setVisible(false);

        afficheDialogInfoRight();
        JTextAreaInfo.setForeground(Color.GREEN);
        JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").
                getString("VEUILLEZ PATIENTER..."));

        // A new thread is started on every hover, so each one builds the preview again.
        Thread t = new MPNO3Preview();
        t.start();

    }

    /**
     * Fills the small dialog with the leached nitrate help, or with its error text when the field
     * shows "?".
     */
    private void PreviewMPNO3B() {
        String msg = "";
        msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").
                getString("QUANTITÉ D'AZOTE LESSIVÉE SOUS FORME NO3 (KG N-NO3/HA/AN).");
        int numb = 0;
        int AdjustSize = 0;
        double MPNO3 = 0.;
        jDialogOverView.setVisible(false);

        numb = GetErreurNumber("MPNO3");
        Dimension D = new Dimension();
        if (MPNO3BField2.getText().equals("?")) {
            InitSmallDialogInfo(200, 50, 190, 35);
            JTextAreaInfo2.setSize(190, 35);
            JTextAreaInfo2.setForeground(Color.red);
            msg = Tool.GetMsg("MPNO3", numb);
            D = ResizeTextArea(msg, JTextAreaInfo2.getSize());
            // The dialog is rebuilt around the measured text with a 10 px and 15 px margin, e.g. a
            // 300 x 80 text gives a 310 x 95 dialog.
            InitSmallDialogInfo(D.width + 10, D.height + 15, D.width, D.height);
            afficheSmallDialog();
            JTextAreaInfo2.setText(msg);

        } else {
            msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").
                    getString("QUANTITÉ D'AZOTE LESSIVÉE SOUS FORME NO3 (KG N-NO3/HA/AN).");
            MPNO3BField2.setHorizontalAlignment(SwingConstants.RIGHT);
            JTextAreaInfo2.setText(msg);
            MPNO3Field2.setHorizontalAlignment(SwingConstants.RIGHT);

            Indicator Indic = new Indicator();
            IntermediateCalc IntCalc = new IntermediateCalc();
            double LP = 0.;
            double LH = 0.;

            // BI doubles as the "already computed" marker: the breakdown is computed only while BI
            // is zero, and later hovers reuse the values kept in BI, nabs, nx, ms and mr.
            if (BI == 0.) {
                // LP is needed first because both GetLh and GetValueMPNO3 take it as input.
                LP = IntCalc.GetLp(IdCDT);
                LH = IntCalc.GetLh(IdCDT, LP);
                // The Indicator fields read below are taken from this same instance after
                // GetValueMPNO3 has run on it, so keep this call before them.
                MPNO3 = Indic.GetValueMPNO3(IdCDT, LP);

                try {
                    // If formatting fails, LP keeps its unrounded value and the message still
                    // shows a number.
                    LP = Tool.FormatMyDouble(LP, 2);
                } catch (ParseException ex) {
                    ex.printStackTrace();
                }
                try {
                    LH = Tool.FormatMyDouble(LH, 2);
                } catch (ParseException ex) {
                    ex.printStackTrace();
                }

                // Each value is rounded in its own try, so a parse failure leaves only that field
                // at its previous value and the rest are still updated.
                try {
                    BI = Tool.FormatMyDouble(Indic.BilanI, 2);
                } catch (ParseException ex) {
                    Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                }
                try {
                    nabs = Tool.FormatMyDouble(Indic.Nabs, 2);
                } catch (ParseException ex) {
                    Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                }
                try {
                    nx = Tool.FormatMyDouble(Indic.NX, 2);
                } catch (ParseException ex) {
                    Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                }
                try {
                    ms = Tool.FormatMyDouble(Indic.MineralSol, 2);
                } catch (ParseException ex) {
                    Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                }
                try {
                    mr = Tool.FormatMyDouble(Indic.MineralRes, 2);
                } catch (ParseException ex) {
                    Logger.getLogger(InterfacePrincipal.class.getName()).log(Level.SEVERE, null, ex);
                }
            }

            msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").
                    getString("QUANTITÉ D'AZOTE LESSIVÉE SOUS FORME NO3 (KG N-NO3/HA/AN)_LESSIVAGE PRINTANIER :") + LP
                    + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("LESSIVAGE HIVERNAL : ") + LH
                    + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("BILAN INTER-CULTURE : ") + BI
                    + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("SURFERTILISATION : ") + nx
                    + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AZOTE ABSORBÉ : ") + nabs
                    + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MINÉRALISATION DU SOL : ") + ms
                    + ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MINÉRALISATION DES RÉSIDUS : ") + mr;
            // The breakdown always goes into a fixed 287 x 180 area inside a 297 x 200 dialog.
            JTextAreaInfo2.setSize(287, 180);
            D = ResizeTextArea(msg, JTextAreaInfo2.getSize());
            InitSmallDialogInfo(297, 200, 287, 180);
            afficheSmallDialog();
            JTextAreaInfo2.setForeground(Color.WHITE);
            JTextAreaInfo2.setText(msg);
        }
    }

    /**
     * Shows the pesticide air emission help in one of the two dialogs, depending on the error
     * number and the field text.
     */
    private void IphyMsgPPA() {
        String msg = "";
        int numb = 0;
        jDialogOverView.setVisible(false);

        numb = GetErreurNumber("Iphy");
        Dimension D = new Dimension();
        InitSmallDialogInfo(200, 50, 190, 35);
        JTextAreaInfo2.setSize(190, 35);
        // A nonzero error number takes precedence over a "?" in the field and is shown in orange
        // together with the general help text.
        if (numb >= 1) {
            msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").
                    getString("MAITRISE ÉMISSIONS DE PESTICIDES DANS L’AIR (ENTRE 0 ET 10 -> NOTE I-PHY)");
            msg = msg + "\n" + Tool.GetMsg("Iphy", numb);
            D = ResizeTextArea(msg, JTextAreaInfo2.getSize());
            InitSmallDialogInfo(D.width + 10, D.height + 15, D.width, D.height);
            afficheSmallDialog();
            JTextAreaInfo2.setForeground(Color.ORANGE);
            JTextAreaInfo2.setText(msg);
        } else if (MpaField2.getText().equals("?")) {
            afficheDialogInfoRight();
            JTextAreaInfo.setForeground(Color.red);
            msg = Tool.GetMsg("Iphy", numb);
            JTextAreaInfo.setText(msg);
        } else {
            afficheDialogInfoRight();
            JTextAreaInfo.setForeground(Color.WHITE);
            JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").
                    getString("MAITRISE ÉMISSIONS DE PESTICIDES DANS L’AIR (ENTRE 0 ET 10 -> NOTE I-PHY)"));
        }
    }

    /**
     * Builds the nitrate preview off the calling thread and then hides the other two dialogs and
     * restores the cursor.
     */
    public class MPNO3Preview extends Thread {

        private boolean pret = false;
        private int IdentifiantParcelle = 0;
        private int IdentCdt = 0;
        ArrayList DataResultsList = new ArrayList();

        @Override
        public void run() {
            // Sets the wait cursor again here, in case this thread is started from somewhere other
            // than the hover handler.
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            if (!pret) {
                PreviewMPNO3B();
                pret = true;
                jDialogOverView.setVisible(false);
                jDialogInfoShow.setVisible(false);
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }

        public boolean pret() {
            return pret;
        }
    }

}
