/*
 * Shows a form for a station name and an optional whole-number index, checks both, and stores one
 * new Stationmeteo row through an entity manager the dialog owns. initComponents opens the JPA
 * factory and manager from the persistence unit named in ParametresExtBundle and sends both
 * buttons' events to one listener. The save handler validates, builds the entity, writes it in one
 * transaction and closes the dialog. The overridden dispose closes the manager and factory, so
 * saving, the close button and the window's close box all release them.
 */
package Interfaces;

import DataBase.Stationmeteo;

import modules.MeteoMod;

/**
 * Adds a weather station (STATIONMETEO). The station takes the last station id + 1, as the weather
 * import numbers the stations it creates. The precipitation index is the one IntermediateCalc
 * matches against SENS.
 */
public class StationJDialog extends javax.swing.JDialog {

    /** Creates new form StationJDialog */
    public StationJDialog(java.awt.Frame parent, boolean modal) {
        // With modal set to true, a caller's setVisible(true) blocks until this dialog is
        // disposed.
        super(parent, modal);
        initComponents();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle"); // NOI18N
        // At design time the factory and manager stay null, so the form builder can render the
        // dialog without a database. At run time the persistence unit name comes from the bundle
        // key, so the bundle decides which database receives the station.
        entityManagerFactory = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory(bundle.getString("CRITERBASE.DB3PU")); // NOI18N
        entityManager = java.beans.Beans.isDesignTime() ? null : entityManagerFactory.createEntityManager();
        jLabelTitle = new javax.swing.JLabel();
        nameLabel = new javax.swing.JLabel();
        nameField = new javax.swing.JTextField();
        indiceLabel = new javax.swing.JLabel();
        indiceField = new javax.swing.JTextField();
        saveButton = new javax.swing.JButton();
        closeButton = new javax.swing.JButton();

        // A single listener serves both buttons and picks the handler by comparing the event
        // source with each button.
        FormListener formListener = new FormListener();

        // DISPOSE_ON_CLOSE makes the window's close box call the overridden dispose, so the entity
        // manager is also closed on that path.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(bundle.getString("AJOUTER UNE STATION")); // NOI18N
        getContentPane().setBackground(new java.awt.Color(51, 51, 51));

        jLabelTitle.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        jLabelTitle.setForeground(new java.awt.Color(255, 255, 255));
        jLabelTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelTitle.setText(bundle.getString("AJOUTER UNE STATION")); // NOI18N
        jLabelTitle.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        nameLabel.setForeground(new java.awt.Color(255, 255, 255));
        nameLabel.setText(bundle.getString("NOM DE LA STATION")); // NOI18N

        indiceLabel.setForeground(new java.awt.Color(255, 255, 255));
        indiceLabel.setText(bundle.getString("INDICE DE PRÉCIPITATION")); // NOI18N

        saveButton.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        // The leading slash makes the icon paths absolute on the classpath. The same pair of
        // images (normal and rollover) is used by both buttons.
        saveButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        saveButton.setText(bundle.getString("ENREGISTRER")); // NOI18N
        saveButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        saveButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        saveButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
        saveButton.addActionListener(formListener);

        closeButton.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        closeButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        closeButton.setText(bundle.getString("FERMER")); // NOI18N
        closeButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        closeButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        closeButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
        closeButton.addActionListener(formListener);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The labels share one column and the fields another. The name field starts at 220 pixels
        // and can grow, the index field stays at 60, and the two 110-pixel buttons sit together on
        // the right.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelTitle, javax.swing.GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(nameLabel)
                            .addComponent(indiceLabel))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(nameField, javax.swing.GroupLayout.DEFAULT_SIZE, 220, Short.MAX_VALUE)
                            .addComponent(indiceField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(saveButton, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(closeButton, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabelTitle, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(nameLabel)
                    .addComponent(nameField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(indiceLabel)
                    .addComponent(indiceField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(saveButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(closeButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // pack sizes the dialog to the preferred sizes that the layout groups declare.
        pack();
    }

    // Code for dispatching events from components to event handlers.

    private class FormListener implements java.awt.event.ActionListener {
        FormListener() {}
        public void actionPerformed(java.awt.event.ActionEvent evt) {
            // Comparing by identity with the two button fields is enough, because this listener is
            // registered on those buttons only.
            if (evt.getSource() == saveButton) {
                StationJDialog.this.saveButtonActionPerformed(evt);
            }
            else if (evt.getSource() == closeButton) {
                StationJDialog.this.closeButtonActionPerformed(evt);
            }
        }
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The name is required and holds at most 40 characters (the NAMESTATION column). The index may
     * stay empty.
     */
    private void saveButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_saveButtonActionPerformed
        // The bundle is looked up again at click time, so the messages follow the default locale
        // in force when the user saves.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle");
        // The name is trimmed before both checks and before it is stored, so a name of spaces
        // counts as empty and outer spaces do not count toward the limit; "  Lyon  " becomes
        // "Lyon", length 4.
        String name = nameField.getText().trim();
        Integer indice = null;

        if (name.isEmpty()) {
            javax.swing.JOptionPane.showMessageDialog(this, bundle.getString("VEUILLEZ SAISIR LE NOM DE LA STATION"), bundle.getString("INFORMATION MANQUANTE"), javax.swing.JOptionPane.DEFAULT_OPTION);
            nameField.requestFocus();
            return;
        }
        // The length is checked after trimming: 41 characters are refused and 40 are accepted.
        if (name.length() > 40) {
            javax.swing.JOptionPane.showMessageDialog(this, bundle.getString("LE NOM DE LA STATION NE DOIT PAS DÉPASSER 40 CARACTÈRES"), bundle.getString("VALEUR INCORRECTE"), javax.swing.JOptionPane.DEFAULT_OPTION);
            nameField.requestFocus();
            return;
        }
        // A blank index field leaves indice null, so the station is stored with no index rather
        // than with 0.
        if (!indiceField.getText().trim().isEmpty()) {
            try {
                // Integer.valueOf accepts an optional sign, so "-3" gives -3. "3.5" or "12a" throw
                // NumberFormatException, and the dialog then stays open with focus on the index
                // field.
                indice = Integer.valueOf(indiceField.getText().trim());
            } catch (NumberFormatException ex) {
                javax.swing.JOptionPane.showMessageDialog(this, bundle.getString("CHAMPS_CARACTERES"), bundle.getString("FORMAT INCORRECT"), javax.swing.JOptionPane.DEFAULT_OPTION);
                indiceField.requestFocus();
                return;
            }
        }

        // The new id is derived from MeteoMod's last station id; if getLastIdstation returns 12,
        // the station is stored with id 13.
        MeteoMod StationMod = new MeteoMod();
        Stationmeteo St = new Stationmeteo(StationMod.getLastIdstation() + 1, name);
        St.setIndice(indice);
        // dispose closes the manager and factory. If this same dialog instance is shown again
        // afterwards, a new factory and manager are created here before writing.
        if (!entityManager.isOpen()) {
            entityManagerFactory = javax.persistence.Persistence.createEntityManagerFactory(bundle.getString("CRITERBASE.DB3PU")); // NOI18N
            entityManager = entityManagerFactory.createEntityManager();
        }
        // The INSERT is sent when commit runs. If commit throws, the exception leaves the handler
        // before the confirmation and dispose, so the dialog stays open.
        entityManager.getTransaction().begin();
        entityManager.persist(St);
        entityManager.getTransaction().commit();
        javax.swing.JOptionPane.showMessageDialog(this, bundle.getString("ENREGISTREMENT REUSSI !"), bundle.getString("CONFIRMATION DE SAUVEGARDE"), javax.swing.JOptionPane.DEFAULT_OPTION);
        // Disposing after a successful save also releases the JPA resources through the override
        // below.
        dispose();
    }//GEN-LAST:event_saveButtonActionPerformed

    private void closeButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_closeButtonActionPerformed
        // Closing writes nothing; any text typed into the fields is dropped with the dialog.
        dispose();
    }//GEN-LAST:event_closeButtonActionPerformed

    @Override
    public void dispose() {
        // The null check covers design time, when no manager was created. The isOpen check turns a
        // second dispose call into a no-op for JPA. The factory is closed only together with an
        // open manager.
        if (entityManager != null && entityManager.isOpen()) {
            entityManager.close();
            entityManagerFactory.close();
        }
        super.dispose();
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton closeButton;
    /**
     * Created in initComponents, possibly recreated in the save handler, and closed in dispose; no
     * other code uses it.
     */
    private javax.persistence.EntityManager entityManager;
    private javax.persistence.EntityManagerFactory entityManagerFactory;
    private javax.swing.JTextField indiceField;
    private javax.swing.JLabel indiceLabel;
    private javax.swing.JLabel jLabelTitle;
    private javax.swing.JTextField nameField;
    private javax.swing.JLabel nameLabel;
    private javax.swing.JButton saveButton;
    // End of variables declaration//GEN-END:variables

}
