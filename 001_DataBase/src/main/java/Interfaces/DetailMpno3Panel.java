/*
 * Shows, read-only, the risk results stored for one conduite: the constructor first keeps the
 * conduite id, then initComponents loads that conduite's Resultatsiphy rows through JPA into list
 * and builds an empty nine-column table. InitResultTable then copies each loaded row into the
 * table model. The order matters, because the query binds IdCdt and InitResultTable needs both
 * list and jTableRisk to exist. The entity manager and its factory are closed as soon as the rows
 * are read, so the panel holds no database connection while it is shown.
 */
package Interfaces;

import DataBase.Resultatsiphy;
import java.util.List;
import javax.swing.table.DefaultTableModel;

/**
 * Risk per active ingredient for one conduite: its RESULTATSIPHY rows, one line each, with the
 * nine values the main window reads for it (pesticide, active ingredient, leaching, runoff and
 * drift potentials, risks for groundwater, surface water and air, soil cover).
 */
public class DetailMpno3Panel extends javax.swing.JPanel {

    /**
     * Conduite id used as the :idcdt parameter of the query; it must be set before initComponents
     * runs.
     */
    int IdCdt;

    public DetailMpno3Panel(int idcdt) {
        // Set first, because initComponents reads IdCdt when it builds the query.
        IdCdt = idcdt;
        initComponents();
        // Runs after initComponents, which creates both the loaded list and the table model this
        // method fills.
        InitResultTable();
    }

    /**
     * Fills the table with the conduite's rows, in the order of the main window's
     * GetIphyDataFromTable.
     */
    private void InitResultTable() {
        // The cast holds because initComponents installs a DefaultTableModel subclass; rows are
        // appended, so calling this again would duplicate every line.
        DefaultTableModel Model = (DefaultTableModel) jTableRisk.getModel();
        // At design time list is empty, so the table stays empty.
        for (Object e : list) {
            // list is a raw List, so each element is cast back to the entity type.
            Resultatsiphy Result = (Resultatsiphy) e;
            Model.addRow(new Object[]{Result.getPesticide(), Result.getMactactname(), Result.getPotlessivage(),
                Result.getPotruissel(), Result.getPotderive(), Result.getRiskeso(), Result.getRiskesu(),
                Result.getRiskair(), Result.getCouvsol()});
        }
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle"); // NOI18N
        // At design time no factory is created, and entityManager, query and list fall back to
        // null or an empty list.
        javax.persistence.EntityManagerFactory factory = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory(bundle.getString("entityManager.persistenceUnit")); // NOI18N
        entityManager = factory == null ? null : factory.createEntityManager();
        query = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT r FROM Resultatsiphy r WHERE r.conduites.idcdt = :idcdt").setParameter("idcdt", IdCdt);
        // The results are read here, while the manager is still open; after the close below the
        // panel only reads their values.
        list = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : query.getResultList();
        // factory is null only at design time, when there is nothing to close.
        if (factory != null) {
            entityManager.close();
            factory.close();
        }
        jScrollPaneRisk = new javax.swing.JScrollPane();
        jTableRisk = new javax.swing.JTable();

        setName("DetailMpno3Panel"); // NOI18N

        jScrollPaneRisk.setName("jScrollPaneRisk"); // NOI18N

        // The header order must match the order of values passed to addRow in InitResultTable.
        jTableRisk.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                bundle.getString("PESTICIDE"), bundle.getString("MATIÈRE ACTIVE"), bundle.getString("POTENTIEL DE LESSIVAGE : "), bundle.getString("POTENTIEL DE RUISSELLEMENT : "), bundle.getString("% DE DÉRIVE : "), bundle.getString("RISQUE EAUX SOUTERRAINES"), bundle.getString("RISQUE EAUX SUPERFICIELLES"), bundle.getString("RISQUE AIR"), bundle.getString("COUVERTURE DU SOL")
            }
        ) {
            // Every cell is read-only; the table only displays stored results.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        jTableRisk.setName("jTableRisk"); // NOI18N
        jScrollPaneRisk.setViewportView(jTableRisk);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPaneRisk, javax.swing.GroupLayout.DEFAULT_SIZE, 860, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPaneRisk, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
                .addContainerGap())
        );
    }// </editor-fold>

    private javax.persistence.EntityManager entityManager;
    private javax.persistence.Query query;
    /**
     * Raw list of Resultatsiphy rows, filled once in initComponents.
     */
    private List list;
    private javax.swing.JScrollPane jScrollPaneRisk;
    private javax.swing.JTable jTableRisk;
}
