/*
 * Swing dialog that lets a user pick which categories of data to export for one record, identified
 * by an integer id, choose an output directory, and pass both to ExportSystem. The int constructor
 * sets the id and the starting directory, which is the user's home. The browse button replaces
 * that directory through a directory-only chooser and shows it on a label. Six category check
 * boxes stay in step with a global box: ticking the global box ticks all six, and unticking any
 * one clears it. The export button gathers the ticked categories as their localized labels, runs
 * the export, reports the boolean result in a message dialog and closes the frame.
 */
package Interfaces;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import modules.ExportSystem;

/**
 * Undecorated popup frame. Its two fields carry the export target between construction, the browse
 * handler and the export handler.
 */
public class ExportSysFrame extends javax.swing.JFrame {

    /**
     * Identifier passed unchanged as the second argument of the export call. It stays 0 when the
     * no-argument constructor is used, as it is from main.
     */
    int IlotId = 0;
    /**
     * Output directory handed to the export call and shown on the directory label. The int
     * constructor and the browse handler set it; with the no-argument constructor it stays the
     * empty string.
     */
    String CurrentDir="";

    /**
     * Creates new form ExportSysFrame
     */
    public ExportSysFrame() {
        // Builds the widgets only. IlotId keeps 0, CurrentDir keeps "" and the directory label
        // keeps its bundle text without a path.
        initComponents();
    }
    /**
     * Use this constructor to open the dialog for a real record: it sets the id and the home
     * directory before the user can press export.
     */
    public ExportSysFrame(int IdIlot) {
        // Widgets must exist before the label below is written, so initComponents runs first.
        initComponents();
            IlotId = IdIlot;
            CurrentDir=System.getProperty("user.home").toString();
            // Shows the localized prefix followed by the home directory, so the label matches
            // CurrentDir from the start. The browse handler later rewrites it the same way.
            jLabelDefaultDirectory.setText(ResourceBundle.getBundle("Interfaces/resources/ImportExportBundle").getString("RÉPERTOIRE PAR DÉFAUT: ")+CurrentDir);
    }
           
    /**
     * Change the working directory
     * @return a string 
     */
    private String ChangeDefaultDirectory(){
            //To change the default directory
            String Dir = "";
            // Restricts the shared chooser to folders, so the returned file is a directory and not
            // a file to write.
            jFileChooser1.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            // Only an approved dialog keeps the selection. Cancel or closing the dialog falls
            // through to the else branch and returns the home directory, not the previous choice.
            // For example, if the user first picks /data and then browses again and cancels,
            // CurrentDir goes back to user.home.
            if (jFileChooser1.showSaveDialog(this) == JFileChooser.APPROVE_OPTION){ 
                try {
                    // The canonical path resolves relative segments and symbolic links into one
                    // absolute form. If resolving throws, the trace is printed and Dir keeps "",
                    // which the caller then stores as the directory.
                    Dir = jFileChooser1.getSelectedFile().getCanonicalPath().toString();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }else{Dir=System.getProperty("user.home").toString();}
        // The caller assigns this value straight to CurrentDir and the label, so whatever is
        // returned becomes the export target.
        return Dir;
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Generated setup: every widget is created first, then configured, then placed by the two
        // GroupLayouts below.
        jFileChooser1 = new javax.swing.JFileChooser();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jButtonExport = new javax.swing.JButton();
        jCheckBoxResultats = new javax.swing.JCheckBox();
        jCheckBoxTechnical = new javax.swing.JCheckBox();
        jCheckBoxGeneralInfo = new javax.swing.JCheckBox();
        jCheckBoxPlotSys = new javax.swing.JCheckBox();
        jCheckBoxIlotSys = new javax.swing.JCheckBox();
        jCheckBoxContext = new javax.swing.JCheckBox();
        jCheckBoxImportAll = new javax.swing.JCheckBox();
        jSeparator1 = new javax.swing.JSeparator();
        jCheckBoxRedondancy = new javax.swing.JCheckBox();
        jLabelDefaultDirectory = new javax.swing.JLabel();
        jButtonSearch = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();

        jFileChooser1.setName("jFileChooser1"); // NOI18N

        // Closing disposes only this frame and leaves the rest of the application running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setBackground(new java.awt.Color(51, 51, 51, 255));
        setLocationByPlatform(true);
        setName("ExportSysFrame"); // NOI18N
        setResizable(false);
        // With the popup type and no decorations there is no title bar. The "X" label set up
        // further down is the frame's only close control, and it calls dispose.
        setType(javax.swing.JFrame.Type.POPUP);
        setUndecorated(true);

        // Dark background with a black line border; the labels and check boxes use light
        // foregrounds to stay readable on it.
        jPanel1.setBackground(new java.awt.Color(51, 51, 51, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0, 255)));
        jPanel1.setName("jPanel1"); // NOI18N

        jLabel1.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255, 255));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("Exportation des systèmes");
        jLabel1.setName("jLabel1"); // NOI18N

        jButtonExport.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        // Both action buttons use the same classpath images, a normal one and a pressed one, with
        // the text centred over the icon.
        jButtonExport.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        // One bundle lookup serves all widget labels here. The event handlers fetch the same
        // bundle again by name for their own strings.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("Interfaces/resources/ImportExportBundle"); // NOI18N
        jButtonExport.setText(bundle.getString("EXPORTER")); // NOI18N
        jButtonExport.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jButtonExport.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jButtonExport.setName("jButtonExport"); // NOI18N
        jButtonExport.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
        // Export starts on mouse release over the button, not through an action listener.
        jButtonExport.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jButtonExportMouseReleased(evt);
            }
        });

        // Each category box uses a mouse-release listener that only clears the global box; none of
        // them sets it again when all six are ticked by hand.
        jCheckBoxResultats.setForeground(new java.awt.Color(255, 255, 255, 255));
        jCheckBoxResultats.setText(bundle.getString("RÉSULTATS")); // NOI18N
        jCheckBoxResultats.setName("jCheckBoxResultats"); // NOI18N
        // Non-opaque check boxes let the dark panel show through behind their text.
        jCheckBoxResultats.setOpaque(false);
        jCheckBoxResultats.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jCheckBoxResultatsMouseClicked(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jCheckBoxResultatsMouseReleased(evt);
            }
        });

        jCheckBoxTechnical.setForeground(new java.awt.Color(255, 255, 255, 255));
        jCheckBoxTechnical.setText(bundle.getString("ITINÉRAIRE TECHNIQUE")); // NOI18N
        jCheckBoxTechnical.setName("jCheckBoxTechnical"); // NOI18N
        jCheckBoxTechnical.setOpaque(false);
        jCheckBoxTechnical.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jCheckBoxTechnicalMouseReleased(evt);
            }
        });

        jCheckBoxGeneralInfo.setForeground(new java.awt.Color(255, 255, 255, 255));
        jCheckBoxGeneralInfo.setText(bundle.getString("INFORMATIONS GÉNÉRALES")); // NOI18N
        jCheckBoxGeneralInfo.setName("jCheckBoxGeneralInfo"); // NOI18N
        jCheckBoxGeneralInfo.setOpaque(false);
        jCheckBoxGeneralInfo.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jCheckBoxGeneralInfoMouseReleased(evt);
            }
        });

        jCheckBoxPlotSys.setForeground(new java.awt.Color(255, 255, 255, 255));
        jCheckBoxPlotSys.setText(bundle.getString("INFORMATIONS SYSTÈME-SOL")); // NOI18N
        jCheckBoxPlotSys.setName("jCheckBoxPlotSys"); // NOI18N
        jCheckBoxPlotSys.setOpaque(false);
        jCheckBoxPlotSys.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jCheckBoxPlotSysMouseReleased(evt);
            }
        });

        jCheckBoxIlotSys.setForeground(new java.awt.Color(255, 255, 255, 255));
        jCheckBoxIlotSys.setText(bundle.getString("INFORMATIONS EXPLOITATION-TERRITOIRE")); // NOI18N
        jCheckBoxIlotSys.setName("jCheckBoxIlotSys"); // NOI18N
        jCheckBoxIlotSys.setOpaque(false);
        jCheckBoxIlotSys.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jCheckBoxIlotSysMouseReleased(evt);
            }
        });

        jCheckBoxContext.setForeground(new java.awt.Color(255, 255, 255, 255));
        jCheckBoxContext.setText(bundle.getString("CONTEXTE PÉDOLOGIQUE")); // NOI18N
        jCheckBoxContext.setName("jCheckBoxContext"); // NOI18N
        jCheckBoxContext.setOpaque(false);
        jCheckBoxContext.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jCheckBoxContextMouseReleased(evt);
            }
        });

        // The global box uses an action listener, so its handler runs after the box has changed
        // state and reads the new value.
        jCheckBoxImportAll.setForeground(new java.awt.Color(255, 255, 255, 255));
        jCheckBoxImportAll.setText(bundle.getString("EXPORTATION GLOBALE")); // NOI18N
        jCheckBoxImportAll.setName("jCheckBoxImportAll"); // NOI18N
        jCheckBoxImportAll.setOpaque(false);
        jCheckBoxImportAll.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBoxImportAllActionPerformed(evt);
            }
        });

        jSeparator1.setName("jSeparator1"); // NOI18N

        jCheckBoxRedondancy.setForeground(new java.awt.Color(255, 255, 255, 255));
        // Redundancy starts ticked, so the export receives true unless the user unticks it.
        jCheckBoxRedondancy.setSelected(true);
        jCheckBoxRedondancy.setText(bundle.getString("AVEC REDONDANCE")); // NOI18N
        jCheckBoxRedondancy.setName("jCheckBoxRedondancy"); // NOI18N
        jCheckBoxRedondancy.setOpaque(false);

        // Small green text keeps the directory path visible against the dark panel.
        jLabelDefaultDirectory.setFont(new java.awt.Font("Dialog", 0, 10)); // NOI18N
        jLabelDefaultDirectory.setForeground(new java.awt.Color(0, 255, 0, 255));
        jLabelDefaultDirectory.setText(bundle.getString("RÉPERTOIRE PAR DÉFAUT:")); // NOI18N
        jLabelDefaultDirectory.setName("jLabelDefaultDirectory"); // NOI18N

        jButtonSearch.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        jButtonSearch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        jButtonSearch.setText(bundle.getString("PARCOURIR")); // NOI18N
        jButtonSearch.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jButtonSearch.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jButtonSearch.setName("jButtonSearch"); // NOI18N
        jButtonSearch.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc.png"))); // NOI18N
        jButtonSearch.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jButtonSearchMouseReleased(evt);
            }
        });

        // Grey "X" in the top-right corner; a mouse click on it disposes the frame.
        jLabel2.setForeground(new java.awt.Color(192, 192, 192, 255));
        jLabel2.setText("X");
        jLabel2.setName("jLabel2"); // NOI18N
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Horizontal layout: the title centred near the top, the close label pushed right by a
        // flexible gap of at least 416, the category boxes in two columns, and the directory,
        // global and redundancy controls beside the browse and export buttons.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGap(12, 12, 12)
                                .addComponent(jCheckBoxImportAll)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jCheckBoxRedondancy, javax.swing.GroupLayout.DEFAULT_SIZE, 156, Short.MAX_VALUE)
                                .addGap(27, 27, 27))
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(jLabelDefaultDirectory, javax.swing.GroupLayout.DEFAULT_SIZE, 308, Short.MAX_VALUE)
                                .addGap(12, 12, 12)))
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(jButtonSearch, javax.swing.GroupLayout.Alignment.TRAILING, 0, 0, Short.MAX_VALUE)
                            .addComponent(jButtonExport, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 135, Short.MAX_VALUE)))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                        .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(jSeparator1)
                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(jCheckBoxGeneralInfo)
                                    .addComponent(jCheckBoxTechnical)
                                    .addComponent(jCheckBoxResultats))
                                .addGap(18, 18, 18)
                                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(jCheckBoxContext)
                                    .addComponent(jCheckBoxIlotSys)
                                    .addComponent(jCheckBoxPlotSys))))))
                .addContainerGap())
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap(416, Short.MAX_VALUE)
                .addComponent(jLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 16, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(98, 98, 98)
                .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 218, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(116, Short.MAX_VALUE))
        );
        // Vertical order: close label, title, two columns of three category boxes, separator,
        // directory row with browse, then a row with global, redundancy and export. A flexible gap
        // is left at the bottom.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jLabel2)
                .addGap(6, 6, 6)
                .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jCheckBoxResultats)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jCheckBoxTechnical)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jCheckBoxGeneralInfo))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jCheckBoxPlotSys)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jCheckBoxIlotSys)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jCheckBoxContext)))
                .addGap(18, 18, 18)
                .addComponent(jSeparator1, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(5, 5, 5)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelDefaultDirectory)
                    .addComponent(jButtonSearch, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jCheckBoxImportAll)
                    .addComponent(jCheckBoxRedondancy)
                    .addComponent(jButtonExport, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The content pane holds only jPanel1 at its preferred size, so the panel's layout alone
        // sets the frame size.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        // Sizes the frame to the preferred layout. Because it is not resizable, this size is
        // final.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Builds the category list from the ticked boxes, runs the export with the current directory
     * and id, shows success or failure, and always closes the frame afterwards.
     */
    private void jButtonExportMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jButtonExportMouseReleased
        ExportSystem ExpSys = new ExportSystem();
        // Raw list of the localized label strings, the same keys used for the check box texts, so
        // the export receives the wording shown to the user. If no box is ticked, it is passed
        // empty.
        List OptionList = new ArrayList();
        boolean ExportOk = false;
        // Read from its own box and passed separately from the category list.
        boolean redondancy = false;

        // The categories are added in a fixed order: context, territory, soil system, general
        // information, technical route, results. For example, ticking only context and results
        // gives a two-element list with the context label first.
        if(jCheckBoxContext.isSelected())
            OptionList.add(ResourceBundle.getBundle("Interfaces/resources/ImportExportBundle").getString("CONTEXTE PÉDOLOGIQUE"));
        if(jCheckBoxIlotSys.isSelected() )
            OptionList.add(ResourceBundle.getBundle("Interfaces/resources/ImportExportBundle").getString("INFORMATIONS EXPLOITATION-TERRITOIRE"));
        if(jCheckBoxPlotSys.isSelected() )
            OptionList.add(ResourceBundle.getBundle("Interfaces/resources/ImportExportBundle").getString("INFORMATIONS SYSTÈME-SOL"));
        if(jCheckBoxGeneralInfo.isSelected() )
            OptionList.add(ResourceBundle.getBundle("Interfaces/resources/ImportExportBundle").getString("INFORMATIONS GÉNÉRALES"));
        if(jCheckBoxTechnical.isSelected())
            OptionList.add(ResourceBundle.getBundle("Interfaces/resources/ImportExportBundle").getString("ITINÉRAIRE TECHNIQUE"));
        if(jCheckBoxResultats.isSelected() )
            OptionList.add(ResourceBundle.getBundle("Interfaces/resources/ImportExportBundle").getString("RÉSULTATS") );
        if(jCheckBoxRedondancy.isSelected())
            redondancy = true;

        //Export selected options
        ExportOk=ExpSys.ExportSystem(CurrentDir, IlotId,  OptionList , redondancy);
        // A false result shows an error dialog with the bundle's messages for a closed export file
        // and a cancelled export. Nothing else is retried.
        if(ExportOk == false){
            JOptionPane.showMessageDialog(this,
                    ResourceBundle.getBundle("Interfaces/resources/ImportExportBundle").getString("FERMER_FICHIER_EXPORTATION"),
                    ResourceBundle.getBundle("Interfaces/resources/ImportExportBundle").getString("EXPORTATION ANNULÉE"),
                    javax.swing.JOptionPane.ERROR_MESSAGE);
        }else{
            // Exact string comparison with user.home selects the message without a path. Any other
            // directory uses the message that appends CurrentDir followed by a closing quote.
            if(CurrentDir.equals(System.getProperty("user.home").toString()))
                JOptionPane.showMessageDialog(this,
                    ResourceBundle.getBundle("Interfaces/resources/ImportExportBundle").getString("EXPORTATION TERMINÉE2"),
                    ResourceBundle.getBundle("Interfaces/resources/ImportExportBundle").getString("EXPORTATION"),
                    javax.swing.JOptionPane.INFORMATION_MESSAGE);
            else
                JOptionPane.showMessageDialog(this,
                    ResourceBundle.getBundle("Interfaces/resources/ImportExportBundle").getString("EXPORTATION_TERMINÉE")+ CurrentDir+"'",
                    ResourceBundle.getBundle("Interfaces/resources/ImportExportBundle").getString("EXPORTATION"),
                    javax.swing.JOptionPane.INFORMATION_MESSAGE);
        }
        // The frame is disposed after success and after failure alike, so another attempt needs a
        // new frame.
        dispose();
    }//GEN-LAST:event_jButtonExportMouseReleased

    /**
     * Copies the global box's new state to all six category boxes. Ticking it selects every
     * category; unticking it deselects every one.
     */
    private void jCheckBoxImportAllActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBoxImportAllActionPerformed
        boolean status = false;
        if(jCheckBoxImportAll.isSelected())
            status = true;
        else
            status = false;
        // Only the six category boxes change; the redundancy box keeps its state.
        jCheckBoxContext.setSelected(status);
        jCheckBoxIlotSys.setSelected(status);
        jCheckBoxPlotSys.setSelected(status);
        jCheckBoxGeneralInfo.setSelected(status);
        jCheckBoxTechnical.setSelected(status);
        jCheckBoxResultats.setSelected(status);
    }//GEN-LAST:event_jCheckBoxImportAllActionPerformed

    /**
     * Replaces the export directory with the chooser result, which is the home directory on
     * cancel, and refreshes the label with the same prefix used by the constructor.
     */
    private void jButtonSearchMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jButtonSearchMouseReleased
        CurrentDir = ChangeDefaultDirectory();
        jLabelDefaultDirectory.setText(ResourceBundle.getBundle("Interfaces/resources/ImportExportBundle").getString("RÉPERTOIRE PAR DÉFAUT: ")+CurrentDir);
    }//GEN-LAST:event_jButtonSearchMouseReleased

    private void jCheckBoxResultatsMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jCheckBoxResultatsMouseClicked
    }//GEN-LAST:event_jCheckBoxResultatsMouseClicked

    /**
     * After a mouse release, an unticked results box clears the global box so it does not show
     * everything as selected. The other five category handlers below follow the same rule for
     * their own boxes.
     */
    private void jCheckBoxResultatsMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jCheckBoxResultatsMouseReleased
        if(!jCheckBoxResultats.isSelected())
            jCheckBoxImportAll.setSelected(false);
    }//GEN-LAST:event_jCheckBoxResultatsMouseReleased

    private void jCheckBoxTechnicalMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jCheckBoxTechnicalMouseReleased
        if(!jCheckBoxTechnical.isSelected())
            jCheckBoxImportAll.setSelected(false);
    }//GEN-LAST:event_jCheckBoxTechnicalMouseReleased

    private void jCheckBoxGeneralInfoMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jCheckBoxGeneralInfoMouseReleased
        if(!jCheckBoxGeneralInfo.isSelected())
            jCheckBoxImportAll.setSelected(false);
    }//GEN-LAST:event_jCheckBoxGeneralInfoMouseReleased

    private void jCheckBoxPlotSysMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jCheckBoxPlotSysMouseReleased
        if(!jCheckBoxPlotSys.isSelected())
            jCheckBoxImportAll.setSelected(false);
    }//GEN-LAST:event_jCheckBoxPlotSysMouseReleased

    private void jCheckBoxIlotSysMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jCheckBoxIlotSysMouseReleased
        if(!jCheckBoxIlotSys.isSelected())
            jCheckBoxImportAll.setSelected(false);
    }//GEN-LAST:event_jCheckBoxIlotSysMouseReleased

    private void jCheckBoxContextMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jCheckBoxContextMouseReleased
        if(!jCheckBoxContext.isSelected())
            jCheckBoxImportAll.setSelected(false);
    }//GEN-LAST:event_jCheckBoxContextMouseReleased

    /**
     * Close control for the undecorated frame; disposing it releases its resources without any
     * export.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        dispose();
    }//GEN-LAST:event_jLabel2MouseClicked

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Looks for Nimbus among the installed look-and-feels and stops at the first match. If
            // it is absent, the default stays in place.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each look-and-feel failure is logged at SEVERE and startup continues with the
            // default look.
            java.util.logging.Logger.getLogger(ExportSysFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(ExportSysFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(ExportSysFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(ExportSysFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Creates the frame on the event dispatch thread through the no-argument constructor,
            // so id 0 and an empty directory are used unless the user browses.
            public void run() {
                new ExportSysFrame().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButtonExport;
    /**
     * The browse button; its release handler replaces CurrentDir.
     */
    private javax.swing.JButton jButtonSearch;
    private javax.swing.JCheckBox jCheckBoxContext;
    private javax.swing.JCheckBox jCheckBoxGeneralInfo;
    private javax.swing.JCheckBox jCheckBoxIlotSys;
    /**
     * The global box; it is kept in step with the six category boxes by the handlers above.
     */
    private javax.swing.JCheckBox jCheckBoxImportAll;
    private javax.swing.JCheckBox jCheckBoxPlotSys;
    /**
     * Redundancy option, read only when export runs.
     */
    private javax.swing.JCheckBox jCheckBoxRedondancy;
    private javax.swing.JCheckBox jCheckBoxResultats;
    private javax.swing.JCheckBox jCheckBoxTechnical;
    /**
     * Single chooser reused by every browse, so the last mode set stays in effect.
     */
    private javax.swing.JFileChooser jFileChooser1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    /**
     * Shows the localized prefix and the current export directory.
     */
    private javax.swing.JLabel jLabelDefaultDirectory;
    /**
     * The bordered dark container that holds all visible widgets.
     */
    private javax.swing.JPanel jPanel1;
    /**
     * Visual divider between the category boxes and the directory and export rows.
     */
    private javax.swing.JSeparator jSeparator1;
    // End of variables declaration//GEN-END:variables

}
