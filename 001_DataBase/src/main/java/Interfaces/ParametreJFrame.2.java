package Interfaces;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public final class ParametreJFrame extends JFrame {

    /**
     * This bundle must hold "entityManager.persistenceUnit", or getString throws
     * MissingResourceException in Reconnect.
     */
    ResourceBundle bundle = ResourceBundle.getBundle("Interfaces/resources/ParametresBundle");
    JDialog jDialogInfoShow = new JDialog();
    JPanel jPanelDialog = new JPanel();
    JScrollPane jScrollPaneInfo = new JScrollPane();
    JTextArea JTextAreaInfo = new JTextArea();
    javax.persistence.EntityManager entityManager;

    private void InitDialogInfo() {
        jDialogInfoShow.setName("jDialogInfo"); // NOI18N
        jDialogInfoShow.setUndecorated(true);

        jPanelDialog.setBackground(new java.awt.Color(0, 0, 0));
        jPanelDialog.setName("jPanelDialog"); // NOI18N
        jPanelDialog.setPreferredSize(new java.awt.Dimension(210, 78));

        jScrollPaneInfo.setBorder(null);
        jScrollPaneInfo.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPaneInfo.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        jScrollPaneInfo.setName("jScrollPaneInfo"); // NOI18N

        JTextAreaInfo.setBackground(new java.awt.Color(51, 51, 51));
        JTextAreaInfo.setColumns(15);
        JTextAreaInfo.setEditable(false);
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance().getContext().getResourceMap(ParametreJFrame.class);
        JTextAreaInfo.setForeground(resourceMap.getColor("JTextAreaInfo.foreground")); // NOI18N
        JTextAreaInfo.setLineWrap(true);
        JTextAreaInfo.setRows(5);
        JTextAreaInfo.setWrapStyleWord(true);
        JTextAreaInfo.setAutoscrolls(false);
        JTextAreaInfo.setBorder(null);
        // This replaces the foreground read from the resource map above, so the text shows in
        // green.
        JTextAreaInfo.setForeground(new java.awt.Color(0, 255, 0));
        JTextAreaInfo.setFocusable(false);
        JTextAreaInfo.setMargin(new java.awt.Insets(5, 5, 5, 5));
        JTextAreaInfo.setName("JTextAreaInfo"); // NOI18N
        JTextAreaInfo.setRequestFocusEnabled(false);
        jScrollPaneInfo.setViewportView(JTextAreaInfo);

        javax.swing.GroupLayout jPanelDialogLayout = new javax.swing.GroupLayout(jPanelDialog);
        jPanelDialog.setLayout(jPanelDialogLayout);
        jPanelDialogLayout.setHorizontalGroup(
                jPanelDialogLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(jPanelDialogLayout.createSequentialGroup().addContainerGap().addComponent(jScrollPaneInfo, javax.swing.GroupLayout.DEFAULT_SIZE, 253, Short.MAX_VALUE).addContainerGap()));
        jPanelDialogLayout.setVerticalGroup(
                jPanelDialogLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(jPanelDialogLayout.createSequentialGroup().addGap(5, 5, 5).addComponent(jScrollPaneInfo, javax.swing.GroupLayout.PREFERRED_SIZE, 68, javax.swing.GroupLayout.PREFERRED_SIZE).addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        javax.swing.GroupLayout jDialogInfoShowLayout = new javax.swing.GroupLayout(jDialogInfoShow.getContentPane());
        jDialogInfoShow.getContentPane().setLayout(jDialogInfoShowLayout);
        jDialogInfoShowLayout.setHorizontalGroup(
                jDialogInfoShowLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(jPanelDialog, javax.swing.GroupLayout.PREFERRED_SIZE, 273, javax.swing.GroupLayout.PREFERRED_SIZE));
        jDialogInfoShowLayout.setVerticalGroup(
                jDialogInfoShowLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(jPanelDialog, javax.swing.GroupLayout.PREFERRED_SIZE, 76, javax.swing.GroupLayout.PREFERRED_SIZE));
    }

    // <editor-fold defaultstate="collapsed" desc="retour a l'interface principale">
    private void ConfigParametresPanel() {

        // Reconnect swaps in a new manager with an open transaction. Closing it straight after
        // releases that connection before this window is disposed.
        Reconnect();
        entityManager.close();    //ferme la connection
        boolean MainFormDetected = false;

        // Every window named "MAINFORM" is shown again. A new main interface is built only when
        // none exists, so a second one is never opened.
        for (Window Fr : InterfacePrincipal.getWindows()) {
            if (Fr.getName().equals("MAINFORM")) {
                Fr.repaint();
                Fr.setVisible(true);
                MainFormDetected = true;
            }
        }

        if (!MainFormDetected) {
            JFrame Main = new InterfacePrincipal();
            Main.setVisible(true);    //Interface de lancement
        }

        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        dispose();
    }
    // </editor-fold>

    // utilisée pour centrer la fenetre
    public void CentreFrame() {
        // Centre la fenetre
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = this.getSize();
        // Only the local size is clamped, and the frame keeps its real size. A 2500-wide frame on
        // a 1920 screen gets x = 0 instead of a negative offset.
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }
        // An 800-wide frame on a 1920 screen gets x = (1920 - 800) / 2 = 560.
        this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
    }
    // Reconnect
    private void Reconnect() {
        // The current manager must already be set, since it is closed before being replaced.
        entityManager.close();
        org.jdesktop.application.Application.getInstance().getContext().getResourceMap(ParametreJFrame.class);
        // A new manager is built from the persistence unit named in the bundle. At design time it
        // stays null, and the transaction calls below still dereference it.
        entityManager = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory(bundle.getString("entityManager.persistenceUnit")).createEntityManager();
        if (!java.beans.Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        // Whether or not the new transaction was just started, it is committed and a fresh one
        // begun, so the manager always leaves here with an active transaction.
        entityManager.getTransaction().commit();
        entityManager.getTransaction().begin();
    }
}
