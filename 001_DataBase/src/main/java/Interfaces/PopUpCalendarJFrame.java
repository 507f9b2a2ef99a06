package Interfaces;

import java.util.Calendar;

/**
 * Small window holding a JCalendar. The day and month the user picks are kept in jour and mois,
 * which the Nabs frames read; mois is 0-based, as in java.util.Calendar, so callers add 1.
 */
public class PopUpCalendarJFrame extends javax.swing.JFrame {

    /**
     * Day of the month picked, 1-31.
     */
    public int jour;
    /**
     * Month picked, 0-11.
     */
    public int mois;

    /**
     * Creates new form PopUpCalendarJFrame
     */
    public PopUpCalendarJFrame() {
        initComponents();
        SetDate(jCalendar.getCalendar());
    }

    private void SetDate(Calendar Cal) {
        jour = Cal.get(Calendar.DAY_OF_MONTH);
        mois = Cal.get(Calendar.MONTH);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jCalendar = new com.toedter.calendar.JCalendar();

        setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
        setName("PopUpCalendar"); // NOI18N
        setResizable(false);

        jCalendar.setName("jCalendar"); // NOI18N
        jCalendar.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                jCalendarPropertyChange(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jCalendar, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jCalendar, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jCalendarPropertyChange(java.beans.PropertyChangeEvent evt) {//GEN-FIRST:event_jCalendarPropertyChange
        if ("calendar".equals(evt.getPropertyName())) {
            SetDate(jCalendar.getCalendar());
        }
    }//GEN-LAST:event_jCalendarPropertyChange

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private com.toedter.calendar.JCalendar jCalendar;
    // End of variables declaration//GEN-END:variables
}
