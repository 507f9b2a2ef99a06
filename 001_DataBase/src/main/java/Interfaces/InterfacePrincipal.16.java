package Interfaces;

import java.awt.Color;
import java.awt.Dimension;
import java.text.ParseException;
import java.util.ResourceBundle;
import javax.swing.JDialog;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import modules.LasyTools;

/**
 * Main window. Its hover handlers show help for each indicator field in an info dialog. A field
 * holding exactly "?" shows, in red, the error message that Tool returns for that field's code.
 * Any other text shows the plain description in white.
 */
public final class InterfacePrincipal extends javax.swing.JFrame {
	
	/**
	 * The Exited handlers treat these as two pairs, dialog plus text area, and always hide and
	 * clear both, since an Entered handler may have used either one.
	 */
	JDialog jDialogInfoShow = new JDialog();
	JDialog jDialogInfoShow2 = new JDialog();
	JDialog jDialogOverView = new JDialog();
	JTextArea JTextAreaInfo = new JTextArea();
	JTextArea JTextAreaInfo2 = new JTextArea();
	/**
	 * This must be set before any field is hovered. Every "?" branch calls it directly.
	 */
	LasyTools Tool;
	JTextField ADField3, BCAPField3, CENMECABField3 , CENPHYTOBField3, CICField2,  CMField3, EMPField3,FMPField2 ,FMPField3, 
				FMPMOField2,IFTTField3,MN2OBField3,PBField3, QapField3,QsField3, RIKField2,ifthField3,cenField3,eenField3,toxField3;

	private void RIKField2MouseEntered(java.awt.event.MouseEvent evt) {
		String msg = "";
		afficheDialogInfoRight();
		if (RIKField2.getText().equals("?")) {
			JTextAreaInfo.setForeground(Color.red);
			int numb = GetErreurNumber("RIK");
			msg = Tool.GetMsg("RIK", numb);
			JTextAreaInfo.setText(msg);
		} else {
			JTextAreaInfo.setForeground(Color.WHITE);
			// Bundle keys are the display strings themselves, so a key must match the bundle entry
			// exactly, including accents, punctuation, double spaces and tabs. An unknown key
			// makes getString throw MissingResourceException.
			JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("RECYCLAGE DE K PAR LES RÉSIDUS DE CULTURE (KG K2O/HA/AN)."));
		}
	}

	/**
	 * Clearing the text as well as hiding the dialog keeps the previous field's help from showing
	 * when the dialog is shown again.
	 */
	private void RIKField2MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}

	private void FMPField2MouseEntered(java.awt.event.MouseEvent evt) {
		String msg = "";
		afficheDialogInfoRight();
		if (FMPField2.getText().equals("?")) {
			JTextAreaInfo.setForeground(Color.red);
			int numb = GetErreurNumber("FMP");
			msg = Tool.GetMsg("FMP", numb);
			JTextAreaInfo.setText(msg);
		} else {
			JTextAreaInfo.setForeground(Color.WHITE);
			JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("FOURNITURE EN MATIÈRE PREMIÈRE (%)."));
		}
	}

	private void FMPField2MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}

	private void CICField2MouseEntered(java.awt.event.MouseEvent evt) {
		String msg = "";
		afficheDialogInfoRight();
		if (CICField2.getText().equals("?")) {
			JTextAreaInfo.setForeground(Color.red);
			int numb = GetErreurNumber("CIC");
			msg = Tool.GetMsg("CIC", numb);
			JTextAreaInfo.setText(msg);
		} else {
			JTextAreaInfo.setForeground(Color.WHITE);
			JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("COMPLEXITÉ DES INTERVENTIONS CULTURALES (ENTRE 0 ET 3)."));
		}
	}

	private void CICField2MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}

	private void FMPMOField2MouseEntered(java.awt.event.MouseEvent evt) {
		String msg = "";
		afficheDialogInfoRight();
		// The alignment is set to right on hover and is not reset when the mouse leaves.
		FMPMOField2.setHorizontalAlignment(SwingConstants.RIGHT);
		if (FMPMOField2.getText().equals("?")) {
			JTextAreaInfo.setForeground(Color.red);
			int numb = GetErreurNumber("FMPMO");
			msg = Tool.GetMsg("FMPMO", numb);
			JTextAreaInfo.setText(msg);
		} else {
			JTextAreaInfo.setForeground(Color.WHITE);
			JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("FMP MAIN D'ŒUVRE (%)"));
		}
	}

	private void FMPMOField2MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}
	
	private void MN2OBField3MouseEntered(java.awt.event.MouseEvent evt) {
		String msg = "";
		afficheDialogInfoRight();
		MN2OBField3.setHorizontalAlignment(SwingConstants.RIGHT);
		if (MN2OBField3.getText().equals("?")) {
			JTextAreaInfo.setForeground(Color.red);
			int numb = GetErreurNumber("MN2OB");
			msg = Tool.GetMsg("MN2OB", numb);
			JTextAreaInfo.setText(msg);
		} else {
			JTextAreaInfo.setForeground(Color.WHITE);
			JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QUANTITÉ D’AZOTE ÉMISE SOUS FORME N2O (KG N-N2O/HA/AN)."));
		}
	}

	private void MN2OBField3MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}
	
	private void IFTTField3MouseEntered(java.awt.event.MouseEvent evt) {
		String msg = "";
		afficheDialogInfoRight();
		IFTTField3.setHorizontalAlignment(SwingConstants.RIGHT);
		if (IFTTField3.getText().equals("?")) {
			JTextAreaInfo.setForeground(Color.red);
			int numb = GetErreurNumber("IFTT");
			msg = Tool.GetMsg("IFTT", numb);
			JTextAreaInfo.setText(msg);
		} else {
			JTextAreaInfo.setForeground(Color.WHITE);
			JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("IFTT: EFFET DES PESTICIDES (POINT IFT)"));
		}
	}

	private void IFTTField3MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}
	
	private void toxField3MouseEntered(java.awt.event.MouseEvent evt) {
		String msg = "";
		afficheDialogInfoRight();
		toxField3.setHorizontalAlignment(SwingConstants.RIGHT);
		if (toxField3.getText().equals("?")) {
			JTextAreaInfo.setForeground(Color.red);
			int numb = GetErreurNumber("TOX");
			msg = Tool.GetMsg("TOX", numb);
			JTextAreaInfo.setText(msg);
		} else {
			JTextAreaInfo.setForeground(Color.WHITE);
			JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("TOXICITÉ PHYTOSANITAIRE (NB PASSAGE AVEC PRODUIT XN, T OU T+)."));
		}
	}

	private void toxField3MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}
	
	private void eenField3MouseEntered(java.awt.event.MouseEvent evt) {
		String msg = "";
		afficheDialogInfoRight();
		eenField3.setHorizontalAlignment(SwingConstants.RIGHT);
		if (eenField3.getText().equals("?")) {
			JTextAreaInfo.setForeground(Color.red);
			int numb = GetErreurNumber("EEN");
			msg = Tool.GetMsg("EEN", numb);
			JTextAreaInfo.setText(msg);
		} else {
			JTextAreaInfo.setForeground(Color.WHITE);
			JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("EFFICIENCE ÉNERGÉTIQUE"));
		}
	}

	private void eenField3MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}
	
	/**
	 * The handlers that start like this close the overview dialog first, so it is not open
	 * alongside the info dialog. The other handlers leave it as it is.
	 */
	private void QsField3MouseEntered(java.awt.event.MouseEvent evt) {
		jDialogOverView.setVisible(false);
		afficheDialogInfoRight();
		// Only the exact text "?" counts as an error. An empty field or any other text gets the
		// normal description.
		if (QsField3.getText().equals("?")) {
			JTextAreaInfo.setForeground(Color.red);
			int numb = GetErreurNumber("QS");
			String msg = Tool.GetMsg("QS", numb);
			JTextAreaInfo.setText(msg);
		} else {
			JTextAreaInfo.setForeground(Color.WHITE);
			JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QS : QUALITÉ SANITAIRE (ENTRE 0 ET 5)."));
		}
	}

	private void QsField3MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}

	private void EMPField3MouseEntered(java.awt.event.MouseEvent evt) {
		String msg = "";
		afficheDialogInfoRight();
		EMPField3.setHorizontalAlignment(SwingConstants.RIGHT);
		if (EMPField3.getText().equals("?")) {
			JTextAreaInfo.setForeground(Color.red);
			int numb = GetErreurNumber("EMP");
			msg = Tool.GetMsg("EMP", numb);
			JTextAreaInfo.setText(msg);
		} else {
			JTextAreaInfo.setForeground(Color.WHITE);
			JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONTRIBUTION À L'EMPLOI (H/HA/AN)"));
		}
	}

	private void EMPField3MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}

	/**
	 * This field has no "?" check, so it always shows its description and never an error message.
	 * The same holds for FMPField3, ADField3, CENMECABField3, BCAPField3, CENPHYTOBField3 and
	 * CMField3.
	 */
	private void PBField3MouseEntered(java.awt.event.MouseEvent evt) {
		jDialogOverView.setVisible(false);
		afficheDialogInfoRight();
		PBField3.setHorizontalAlignment(SwingConstants.RIGHT);
		JTextAreaInfo.setForeground(Color.WHITE);
		JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("PRODUIT BRUT (€/HA/AN)."));
	}

	private void PBField3MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}

	private void FMPField3MouseEntered(java.awt.event.MouseEvent evt) {
		jDialogOverView.setVisible(false);
		afficheDialogInfoRight();
		FMPField3.setHorizontalAlignment(SwingConstants.RIGHT);
		JTextAreaInfo.setForeground(Color.WHITE);
		JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("FOURNITURE EN MATIÈRE PREMIÈRE (%)"));
	}

	private void FMPField3MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}

	private void ADField3MouseEntered(java.awt.event.MouseEvent evt) {
		afficheDialogInfoRight();
		ADField3.setHorizontalAlignment(SwingConstants.RIGHT);
		JTextAreaInfo.setForeground(Color.WHITE);
		JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AIDE (€/HA/AN)."));
	}

	private void ADField3MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}

	private void CENMECABField3MouseEntered(java.awt.event.MouseEvent evt) {
		afficheDialogInfoRight();
		CENMECABField3.setHorizontalAlignment(SwingConstants.RIGHT);
		JTextAreaInfo.setForeground(Color.WHITE);
		JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONSOMMATION ÉNERGÉTIQUE PAR LE MACHINISTE (GJ/HA/AN)."));
	}

	private void CENMECABField3MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}
	
	private void BCAPField3MouseEntered(java.awt.event.MouseEvent evt) {
		jDialogOverView.setVisible(false);
		afficheDialogInfoRight();
		JTextAreaInfo.setForeground(Color.WHITE);
		BCAPField3.setHorizontalAlignment(SwingConstants.RIGHT);
		JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("BILAN ANNUEL DE P (KG P2O5/HA/AN)."));
	}

	private void BCAPField3MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}

	private void QapField3MouseEntered(java.awt.event.MouseEvent evt) {
		String msg = "";
		jDialogOverView.setVisible(false);
		// The error number is read before the "?" test because it also picks the branch below. A
		// value of 2 on a field that is not "?" moves the help text to the small dialog instead of
		// the right-hand one.
		int numb = GetErreurNumber("QAP");
		if (QapField3.getText().equals("?")) {
			JTextAreaInfo.setForeground(Color.red);
			msg = Tool.GetMsg("QAP", numb);
			afficheDialogInfoRight();
			JTextAreaInfo.setText(msg);
		} else if (numb == 2) {
			Dimension D = new Dimension();
			msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QAP : QUANTITÉ DE P APPORTÉE EN MOYENNE (KG P2O5/HA/AN)");
			// The small dialog shows the field description with the error message on the next
			// line, in orange rather than the red used for "?".
			msg += "\n" + Tool.GetMsg("QAP", numb);
			D = ResizeTextArea(msg, JTextAreaInfo2.getSize());
			// The dialog is made 10 px wider and 15 px taller than the measured text, which leaves
			// a margin around it. For example, text measured at 300x60 gives a 310x75 dialog.
			InitSmallDialogInfo(D.width + 10, D.height + 15, D.width, D.height);
			afficheSmallDialog();
			JTextAreaInfo2.setForeground(Color.ORANGE);
			JTextAreaInfo2.setText(msg);
		} else {
			afficheDialogInfoRight();
			JTextAreaInfo.setForeground(Color.WHITE);
			JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("QAP : QUANTITÉ DE P APPORTÉE EN MOYENNE (KG P2O5/HA/AN)"));
		}
	}

	private void QapField3MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}

	private void ifthField3MouseEntered(java.awt.event.MouseEvent evt) {
		jDialogOverView.setVisible(false);
		afficheDialogInfoRight();
		if (ifthField3.getText().equals("?")) {
			JTextAreaInfo.setForeground(Color.red);
			int numb = GetErreurNumber("IFTH");
			String msg = Tool.GetMsg("IFTH", numb);
			JTextAreaInfo.setText(msg);
		} else {
			JTextAreaInfo.setForeground(Color.WHITE);
			// The tab inside this key is part of the key and must stay as it is.
			JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("INDICATEUR DE FRÉQUENCE DE TRAITEMENT HERBICIDE\t(POINT IFT)."));
		}
	}

	private void ifthField3MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}
	
	private void CENPHYTOBField3MouseEntered(java.awt.event.MouseEvent evt) {
		afficheDialogInfoRight();
		CENPHYTOBField3.setHorizontalAlignment(SwingConstants.RIGHT);
		JTextAreaInfo.setForeground(Color.WHITE);
		JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONSOMMATION ÉNERGÉTIQUE  PAR LES TRAITEMENTS PHYTOSANITAIRES (GJ/HA/AN)."));
	}

	private void CENPHYTOBField3MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}

	private void CMField3MouseEntered(java.awt.event.MouseEvent evt) {
		afficheDialogInfoRight();
		CMField3.setHorizontalAlignment(SwingConstants.RIGHT);
		JTextAreaInfo.setForeground(Color.WHITE);
		JTextAreaInfo.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CHARGES DE MÉCANISATION (€/HA/AN)"));
	}

	private void CMField3MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}

	/**
	 * Unlike the other fields, the help text here depends on the numeric score in the field, not
	 * on a "?" marker.
	 */
	private void cenField3MouseEntered(java.awt.event.MouseEvent evt) {
		String msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONSOMMATION ÉNERGÉTIQUE (ENTRE 0 ET 10 -> NOTE I-EN).");
		jDialogOverView.setVisible(false);
		afficheDialogInfoRight();
		double cen = 0;
		// This key ends with a space, which separates the description from the appended verdict
		// sentence.
		msg = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONSOMMATION ÉNERGÉTIQUE (ENTRE 0 ET 10 -> NOTE I-EN). ");
		// Text that cannot be parsed, or a null pointer from the parse (including one caused by
		// Tool not being set yet), counts as 0. That puts it in the "high consumption" band.
		try {
			cen = Tool.SetAsAdouble(cenField3.getText());
		} catch (ParseException ex) {
			cen = 0;
		} catch (java.lang.NullPointerException ex) {
			cen = 0;
		}
		// The bands are [0,4) high, [4,7) medium and 7 or more low. They do not overlap, so any
		// non-NaN score appends exactly one sentence. For example, 6.5 reads as medium and 7 reads
		// as low.
		if (cen < 4) {
			msg += ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("LE SCORE (< 4) INDIQUE ICI UNE CONSOMMATION ÉLEVÉE");
		}
		if (4 <= cen && cen < 7) {
			msg += ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("LE SCORE INDIQUE ICI UNE CONSOMMATION MOYENNE");
		}
		if (cen >= 7) {
			msg += ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("LE SCORE  (>= 7) INDIQUE ICI UNE CONSOMMATION FAIBLE");
		}
		JTextAreaInfo.setForeground(Color.WHITE);
		JTextAreaInfo.setText(msg);
	}

	private void cenField3MouseExited(java.awt.event.MouseEvent evt) {
		jDialogInfoShow.setVisible(false);
		JTextAreaInfo.setText("");
		jDialogInfoShow2.setVisible(false);
		JTextAreaInfo2.setText("");
	}

	}
