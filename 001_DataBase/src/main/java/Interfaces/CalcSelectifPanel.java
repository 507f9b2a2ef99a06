package Interfaces;

/**
 * Panel of the selective calculation. The main window only asks whether it is displayable or
 * visible: while it is shown, the hover previews of the conduite's operations stay hidden.
 */
public class CalcSelectifPanel extends javax.swing.JPanel {
}
