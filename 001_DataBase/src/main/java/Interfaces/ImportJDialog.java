/*
 * Lets the user pick an Excel workbook, choose one of its sheets and a target station, then hands
 * ImportMeteo the file, the sheet index, a column list built from the sheet's header row and the
 * replace flag. The browse handler reads only the sheet names, and it keeps the file in
 * SelectedFile only when that read succeeds. The import handler reads the chosen sheet again
 * through GetColumnList, which also sets StationColumn, and then chooses which ImportMeteo call to
 * make. The database is used only while the constructor fills the station list, and the
 * persistence objects are then closed. The combo indexes double as positions: the sheet index for
 * jxl, and index 0 of the station list for the whole file.
 */
package Interfaces;

import DataBase.Stationmeteo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

import modules.ImportMeteo;

/**
 * Imports weather data (METEO) from a sheet of an Excel (.xls) file through ImportMeteo. The
 * columns are found from the sheet's header row, named as ImportMeteo names them. With a station
 * chosen, only the rows of that station go into it (all rows when the sheet has no station
 * column); otherwise every station of the file is imported and the missing ones are created.
 */
public class ImportJDialog extends javax.swing.JDialog {

    /**
     * The file picked with the browse button.
     */
    File SelectedFile;
    /**
     * True when the header row last read holds a station column.
     */
    boolean StationColumn = false;

    /** Creates new form ImportJDialog */
    public ImportJDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // Must run after initComponents, which creates entityManager, and before the two close
        // calls below, because it queries through that manager.
        InitStationList();
        // The manager and its factory are closed as soon as the station list is built, so no later
        // method of the dialog may use entityManager.
        entityManager.close();
        entityManagerFactory.close();
    }

    /**
     * Item 0 stands for every station of the file; the stored stations follow by name.
     */
    private void InitStationList() {
        // Clearing first means a second call does not duplicate the entries.
        stationComboBox.removeAllItems();
        // importButtonActionPerformed reads a selected index of 0 or below as all stations, so no
        // real station may be inserted before this entry.
        stationComboBox.addItem(ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("TOUTES LES STATIONS DU FICHIER"));
        // Sorted by station name, so the stored stations appear in alphabetical order after item
        // 0.
        List<Stationmeteo> StationList = entityManager.createQuery("SELECT s FROM Stationmeteo s ORDER BY s.namestation").getResultList();
        for (Stationmeteo s : StationList) {
            // Only the name goes into the list, and that string is what GetDataMeteoFromStation
            // later receives to identify the station.
            stationComboBox.addItem(s.getNamestation());
        }
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle"); // NOI18N
        // At design time no persistence unit is opened; otherwise the unit name is read from the
        // bundle when the dialog is constructed.
        entityManagerFactory = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory(bundle.getString("CRITERBASE.DB3PU")); // NOI18N
        entityManager = java.beans.Beans.isDesignTime() ? null : entityManagerFactory.createEntityManager();
        jLabelTitle = new javax.swing.JLabel();
        fileLabel = new javax.swing.JLabel();
        fileField = new javax.swing.JTextField();
        browseButton = new javax.swing.JButton();
        sheetLabel = new javax.swing.JLabel();
        sheetComboBox = new javax.swing.JComboBox<>();
        stationLabel = new javax.swing.JLabel();
        stationComboBox = new javax.swing.JComboBox<>();
        eraseCheckBox = new javax.swing.JCheckBox();
        importButton = new javax.swing.JButton();
        closeButton = new javax.swing.JButton();

        // One listener instance serves the three buttons; FormListener tells them apart by the
        // event source.
        FormListener formListener = new FormListener();

        // Closing disposes this dialog only and does not end the application.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(bundle.getString("IMPORTATION DES DONNÉES MÉTÉOROLOGIQUES")); // NOI18N
        getContentPane().setBackground(new java.awt.Color(51, 51, 51));

        jLabelTitle.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        jLabelTitle.setForeground(new java.awt.Color(255, 255, 255));
        jLabelTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelTitle.setText(bundle.getString("IMPORTATION DES DONNÉES MÉTÉOROLOGIQUES")); // NOI18N
        jLabelTitle.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        fileLabel.setForeground(new java.awt.Color(255, 255, 255));
        fileLabel.setText(bundle.getString("FICHIER")); // NOI18N

        // Read-only, so the path shown can only come from the browse handler.
        fileField.setEditable(false);

        browseButton.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        browseButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        browseButton.setText(bundle.getString("PARCOURIR")); // NOI18N
        browseButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        browseButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        browseButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
        browseButton.addActionListener(formListener);

        sheetLabel.setForeground(new java.awt.Color(255, 255, 255));
        sheetLabel.setText(bundle.getString("FEUILLE")); // NOI18N

        stationLabel.setForeground(new java.awt.Color(255, 255, 255));
        stationLabel.setText(bundle.getString("STATION")); // NOI18N

        eraseCheckBox.setForeground(new java.awt.Color(255, 255, 255));
        eraseCheckBox.setText(bundle.getString("REMPLACER LES DONNÉES DÉJÀ ENREGISTRÉES")); // NOI18N
        eraseCheckBox.setOpaque(false);

        importButton.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        importButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        importButton.setText(bundle.getString("IMPORTER")); // NOI18N
        importButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        importButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        importButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
        importButton.addActionListener(formListener);

        closeButton.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        closeButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        closeButton.setText(bundle.getString("FERMER")); // NOI18N
        closeButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        closeButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        closeButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
        closeButton.addActionListener(formListener);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelTitle, javax.swing.GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(fileLabel)
                            .addComponent(sheetLabel)
                            .addComponent(stationLabel))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(fileField, javax.swing.GroupLayout.DEFAULT_SIZE, 260, Short.MAX_VALUE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(browseButton, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addComponent(sheetComboBox, 0, 200, Short.MAX_VALUE)
                            .addComponent(stationComboBox, 0, 200, Short.MAX_VALUE)
                            .addComponent(eraseCheckBox)))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(importButton, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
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
                    .addComponent(fileLabel)
                    .addComponent(fileField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(browseButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(sheetLabel)
                    .addComponent(sheetComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(stationLabel)
                    .addComponent(stationComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(eraseCheckBox)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(importButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(closeButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        pack();
    }

    // Code for dispatching events from components to event handlers.

    private class FormListener implements java.awt.event.ActionListener {
        FormListener() {}
        /**
         * Dispatches by comparing the source with each button field; a component that uses this
         * listener but has no branch here is ignored.
         */
        public void actionPerformed(java.awt.event.ActionEvent evt) {
            if (evt.getSource() == browseButton) {
                ImportJDialog.this.browseButtonActionPerformed(evt);
            }
            else if (evt.getSource() == importButton) {
                ImportJDialog.this.importButtonActionPerformed(evt);
            }
            else if (evt.getSource() == closeButton) {
                ImportJDialog.this.closeButtonActionPerformed(evt);
            }
        }
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Picks the .xls file and lists its sheets.
     */
    private void browseButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_browseButtonActionPerformed
        javax.swing.JFileChooser chooser = new javax.swing.JFileChooser();
        chooser.setFileFilter(new javax.swing.filechooser.FileNameExtensionFilter("Excel (*.xls)", "xls"));
        // Cancelling the chooser leaves the previous file, sheet list and path as they were.
        if (chooser.showOpenDialog(this) != javax.swing.JFileChooser.APPROVE_OPTION) {
            return;
        }
        // The sheet list and the remembered file are cleared before reading, so a failed read
        // leaves nothing to import and the import handler then asks for a file.
        sheetComboBox.removeAllItems();
        SelectedFile = null;
        // The path is displayed even when the workbook turns out to be unreadable below.
        fileField.setText(chooser.getSelectedFile().getPath());
        try {
            // jxl reads .xls workbooks; a file it cannot parse raises BiffException, which is
            // caught below together with IOException.
            Workbook ExcelFile = Workbook.getWorkbook(chooser.getSelectedFile());
            // Names are added in workbook order, so the combo index equals the sheet index that
            // GetColumnList and ImportMeteo later use.
            for (String name : ExcelFile.getSheetNames()) {
                sheetComboBox.addItem(name);
            }
            // Releases the workbook; only the sheet names are kept.
            ExcelFile.close();
            // Set last, so SelectedFile is non-null only when the sheet names were read.
            SelectedFile = chooser.getSelectedFile();
        } catch (IOException | BiffException ex) {
            javax.swing.JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("FICHIER ==> ") + ex.getMessage(), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ERREURR"), javax.swing.JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_browseButtonActionPerformed

    /**
     * A sheet whose header row has no day, month and year columns gets ImportMeteo's message for
     * a sheet without the data, and nothing is imported.
     */
    private void importButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_importButtonActionPerformed
        ResourceBundle M = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle");
        // Either no file was ever chosen or the last chosen file could not be read.
        if (SelectedFile == null) {
            javax.swing.JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("VEUILLEZ SÉLECTIONNER UN FICHIER"), ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("INFORMATION MANQUANTE"), javax.swing.JOptionPane.DEFAULT_OPTION);
            return;
        }
        // Position of the chosen sheet, or -1 when the list is empty; GetColumnList reads the
        // first sheet in that case.
        int sheet = sheetComboBox.getSelectedIndex();
        // True both for item 0 and for no selection (-1).
        boolean AllStations = stationComboBox.getSelectedIndex() <= 0;
        // GetColumnList fills this with the column entries that ImportMeteo reads.
        List<Object> ColonneListe = new ArrayList<Object>();
        // This call also sets StationColumn for the chosen sheet, and the check below reads that
        // field.
        int FirstColumn = GetColumnList(sheet, ColonneListe, AllStations);
        // GetColumnList has already shown the read error.
        if (FirstColumn == -2) {
            return;
        }
        // -1 means that no row of the sheet holds day, month and year headers.
        if (FirstColumn < 0) {
            javax.swing.JOptionPane.showMessageDialog(this, M.getString("VOUS N'AVEZ PAS SÉLECTIONNÉ LA FEUILLE COMPRENNANT LES DONNÉES À IMPORTER"), M.getString("NUMÉRO DE FEUILLE INCORRECT"), javax.swing.JOptionPane.ERROR_MESSAGE);
            return;
        }
        // Every station of the file can only be imported from the file's station column.
        if (AllStations && !StationColumn) {
            javax.swing.JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("LA FEUILLE NE COMPORTE PAS DE COLONNE STATION (ID_POSTE, NUM, NUM_POSTE OU NUMERO)"), ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString("INFORMATION MANQUANTE"), javax.swing.JOptionPane.ERROR_MESSAGE);
            return;
        }
        ImportMeteo Import = new ImportMeteo();
        // Shows the wait cursor while the import runs; the cursor is restored after the call
        // returns.
        setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
        if (AllStations) {
            // For all stations, ImportMeteo takes the station of each row from the sheet's station
            // column.
            Import.GetDataMeteo(SelectedFile, sheet, FirstColumn, ColonneListe, eraseCheckBox.isSelected());
        } else {
            // For one station, ImportMeteo gets its listed name and whether the sheet has a
            // station column, so it knows whether to filter the rows by that column.
            Import.GetDataMeteoFromStation(SelectedFile, stationComboBox.getSelectedItem().toString(), sheet, FirstColumn, ColonneListe, eraseCheckBox.isSelected(), StationColumn);
        }
        setCursor(java.awt.Cursor.getDefaultCursor());
    }//GEN-LAST:event_importButtonActionPerformed

    private void closeButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_closeButtonActionPerformed
        dispose();
    }//GEN-LAST:event_closeButtonActionPerformed

    /**
     * Finds the header row of the sheet: the first row naming a day, a month and a year column,
     * read with the labels ImportMeteo recognises. Fills ColonneListe with "NAME:col" entries in
     * the order ImportMeteo reads them (station, day, month, year, then etpp, rr, tm) and returns
     * the first column, the station column when there is one. Columns are counted from 1 at the
     * first column. Returns -1 when no row qualifies, -2 when the file cannot be read (the error
     * is shown). The station headers are those the chosen
     * path of ImportMeteo reads: GetDataMeteo (AllStations) or GetDataMeteoFromStation.
     */
    private int GetColumnList(int sheet, List<Object> ColonneListe, boolean AllStations) {
        ResourceBundle M = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle");
        // Output names, position for position with the label groups below: 0 station, 1 day, 2
        // month, 3 year, then 4 to 6 the optional ETPP, RR and TM columns.
        String[] Names = {M.getString("STATION"), M.getString("JOUR"), M.getString("MOIS"), M.getString("ANNÉE"), M.getString("ETPP"), M.getString("RR"), M.getString("TM")};
        // Accepted header texts for each column. The station group depends on which import path
        // will run. A cell matches only when its trimmed, lower-cased and accent-replaced text
        // equals a label exactly, so each label is compared in that form.
        String[][] Labels = {
            AllStations ? new String[] {M.getString("ID_POSTE"), M.getString("NUM"), M.getString("NUM_POSTE"), M.getString("NUMERO")}
                : new String[] {M.getString("STATION"), M.getString("STATIONS"), M.getString("ID"), M.getString("NUM"), M.getString("NUM_POSTE"), M.getString("NUMERO")},
            {M.getString("JOUR"), M.getString("JOURS")},
            {M.getString("MOIS")},
            {M.getString("AN"), M.getString("ANNEE")},
            {M.getString("ETPP")},
            {M.getString("RR")},
            {M.getString("TM")}};
        // Stays -1 unless a header row is found.
        int FirstColumn = -1;
        // Resetting here keeps entries and the flag from an earlier call out of the result for a
        // sheet without a header row.
        ColonneListe.clear();
        StationColumn = false;
        try {
            Workbook ExcelFile = Workbook.getWorkbook(SelectedFile);
            // Math.max turns the -1 of an empty sheet list into the first sheet.
            Sheet S = ExcelFile.getSheet(Math.max(sheet, 0));
            // Rows are scanned from the top, and the loop stops at the first qualifying row
            // because FirstColumn then becomes 0 or more.
            for (int line = 0; line < S.getRows() && FirstColumn < 0; line++) {
                // One slot per label group, reset for each row; -1 means the group is not found in
                // this row.
                int[] Col = {-1, -1, -1, -1, -1, -1, -1};
                for (int c = 0; c < S.getColumns(); c++) {
                    // The cell's displayed text is trimmed, lower-cased and given the accent
                    // replacement, so headers that differ only in case or padding still match.
                    String cellule = S.getCell(c, line).getContents().trim().toLowerCase().replaceAll(M.getString("É"), M.getString("E"));
                    for (int n = 0; n < Labels.length; n++) {
                        for (String l : Labels[n]) {
                            // The Col[n] < 0 test keeps the leftmost matching cell of the row for
                            // each group, so later repeats of the same header are ignored.
                            if (cellule.equals(l) && Col[n] < 0) {
                                Col[n] = c;
                            }
                        }
                    }
                }
                // Day, month and year are required; station, ETPP, RR and TM are optional.
                if (Col[1] >= 0 && Col[2] >= 0 && Col[3] >= 0) {
                    StationColumn = Col[0] >= 0;
                    // Example: station at column index 2, day 3, month 4, year 5 and RR 7 give
                    // FirstColumn 2 and the entries station 1, day 2, month 3, year 4, RR 6.
                    // Without a station column, with year at 0, day at 1 and month at 2, the
                    // smallest of the three, 0, is taken.
                    FirstColumn = StationColumn ? Col[0] : Math.min(Col[1], Math.min(Col[2], Col[3]));
                    // Without a station column the station entry points at the first column; it
                    // is read only when the sheet has one.
                    if (!StationColumn) {
                        Col[0] = FirstColumn;
                    }
                    // Entries follow the fixed order of Names, not the order of the columns in the
                    // sheet. Groups that were not found are left out, so the list holds between 4
                    // and 7 entries.
                    for (int n = 0; n < Names.length; n++) {
                        if (Col[n] >= 0) {
                            // Position relative to FirstColumn, counted from 1: column index c
                            // becomes c - FirstColumn + 1.
                            ColonneListe.add(Names[n] + M.getString(":") + (Col[n] - FirstColumn + 1));
                        }
                    }
                }
            }
            ExcelFile.close();
        } catch (IOException | BiffException ex) {
            javax.swing.JOptionPane.showMessageDialog(this, M.getString("FICHIER ==> ") + ex.getMessage(), M.getString("ERREURR"), javax.swing.JOptionPane.ERROR_MESSAGE);
            // -2 tells the caller that the error has already been shown, so the caller shows no
            // second message.
            FirstColumn = -2;
        } catch (IndexOutOfBoundsException ex) {
            // An index error while reading the sheet is reported as no header row, not as a read
            // error.
            FirstColumn = -1;
        }
        return FirstColumn;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton browseButton;
    private javax.swing.JButton closeButton;
    /**
     * Used only during construction and closed at the end of the constructor.
     */
    private javax.persistence.EntityManager entityManager;
    private javax.persistence.EntityManagerFactory entityManagerFactory;
    private javax.swing.JCheckBox eraseCheckBox;
    private javax.swing.JTextField fileField;
    private javax.swing.JLabel fileLabel;
    private javax.swing.JButton importButton;
    private javax.swing.JLabel jLabelTitle;
    private javax.swing.JComboBox<String> sheetComboBox;
    private javax.swing.JLabel sheetLabel;
    private javax.swing.JComboBox<String> stationComboBox;
    private javax.swing.JLabel stationLabel;
    // End of variables declaration//GEN-END:variables

}
