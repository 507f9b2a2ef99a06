/*
 * Shows a modal, non-resizable dialog with a centred version label and a close button, every text
 * read from the ParametresExtBundle resource bundle. The constructor builds the components, then
 * makes the close button the root pane's default button so that Enter dismisses the dialog. The
 * button's action goes through the inner FormListener to closeButtonActionPerformed, which
 * disposes the window.
 */
package Interfaces;

/**
 * About box opened from the About menu of the main window and of the parameter window.
 */
public class AboutBoxVersion3 extends javax.swing.JDialog {

    /** Creates new form AboutBoxVersion3 */
    public AboutBoxVersion3(javax.swing.JFrame parent) {
        // Passing true makes the dialog modal, so the parent frame takes no input until the dialog
        // is disposed.
        super(parent, true);
        initComponents();
        // Needs the button created by initComponents, so this call must come after it.
        getRootPane().setDefaultButton(closeButton);
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // A key missing from the bundle makes getString throw MissingResourceException, so each
        // key used below has to exist in it.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle"); // NOI18N
        jLabelVersion = new javax.swing.JLabel();
        closeButton = new javax.swing.JButton();

        FormListener formListener = new FormListener();

        // Closing from the title bar disposes the dialog just as the close button does.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(bundle.getString("À PROPOS")); // NOI18N
        setResizable(false);
        getContentPane().setBackground(new java.awt.Color(51, 51, 51));

        jLabelVersion.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        jLabelVersion.setForeground(new java.awt.Color(255, 255, 255));
        jLabelVersion.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelVersion.setText(bundle.getString("VERSION 3")); // NOI18N

        closeButton.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        // The plain icon is drawn behind the centred text; the rollover icon set below replaces it
        // while the pointer is over the button.
        closeButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        closeButton.setText(bundle.getString("FERMER")); // NOI18N
        closeButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        closeButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        closeButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
        closeButton.addActionListener(formListener);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Label and button share one centred column: the label is at least 260 px wide and
        // stretches with the dialog, while the button stays 110 px wide.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(jLabelVersion, javax.swing.GroupLayout.DEFAULT_SIZE, 260, Short.MAX_VALUE)
                    .addComponent(closeButton, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        // From the top: a 24 px gap, the label, another 24 px gap, then the 20 px high button and
        // the default container gap.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(24, 24, 24)
                .addComponent(jLabelVersion)
                .addGap(24, 24, 24)
                .addComponent(closeButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // Sizes the dialog to the preferred sizes of the layout above; the user cannot resize it
        // afterwards.
        pack();
    }

    // Code for dispatching events from components to event handlers.

    private class FormListener implements java.awt.event.ActionListener {
        FormListener() {}
        public void actionPerformed(java.awt.event.ActionEvent evt) {
            // One listener serves the whole form; comparing the event source picks the handler,
            // and events from any other source are ignored.
            if (evt.getSource() == closeButton) {
                AboutBoxVersion3.this.closeButtonActionPerformed(evt);
            }
        }
    }// </editor-fold>//GEN-END:initComponents

    private void closeButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_closeButtonActionPerformed
        // Releases the window; because the dialog is modal, this also lets the caller's
        // setVisible(true) return.
        dispose();
    }//GEN-LAST:event_closeButtonActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton closeButton;
    private javax.swing.JLabel jLabelVersion;
    // End of variables declaration//GEN-END:variables

}
