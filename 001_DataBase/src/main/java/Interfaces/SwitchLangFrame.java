package Interfaces;

import java.awt.Window;
import java.util.Locale;
import javax.swing.JFrame;
import modules.I18n;

/**
 * Switches the language ("fr_FR" or "en_GB"): stores the code through I18n, makes it the default
 * locale (which the main window reads when it starts and the bundles follow) and opens the main
 * window again once this frame is shown.
 */
public class SwitchLangFrame extends JFrame {

    String I18nCode;

    public SwitchLangFrame(String code) {
        I18nCode = code;
        String[] Parts = code.split("_");
        Locale.setDefault(Parts.length > 1 ? new Locale(Parts[0], Parts[1]) : new Locale(Parts[0]));
        I18n Lang = new I18n();
        Lang.SetI18nCode(code);
        initComponents();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jLabelLang = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setName("SwitchLang"); // NOI18N
        setUndecorated(true);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });

        jLabelLang.setBackground(new java.awt.Color(51, 51, 51));
        jLabelLang.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabelLang.setForeground(new java.awt.Color(255, 255, 255));
        jLabelLang.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelLang.setText(java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("LANGUE") + " : " + I18nCode); // NOI18N
        jLabelLang.setName("jLabelLang"); // NOI18N
        jLabelLang.setOpaque(true);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jLabelLang, javax.swing.GroupLayout.DEFAULT_SIZE, 260, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jLabelLang, javax.swing.GroupLayout.DEFAULT_SIZE, 60, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>

    /**
     * The main window that asked for the switch disposes itself right after showing this frame;
     * a new one is built here so that everything it reads at start follows the new language. The
     * old one gives up its name, so that only the new one is found and shown again as "MAINFORM".
     */
    private void formWindowOpened(java.awt.event.WindowEvent evt) {
        for (Window Fr : SwitchLangFrame.getWindows()) {
            if (Fr.getName().equals("MAINFORM")) {
                Fr.dispose();
                Fr.setName("");
            }
        }
        JFrame Main = new InterfacePrincipal();
        Main.setVisible(true);
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        dispose();
    }

    private javax.swing.JLabel jLabelLang;
}
