package Interfaces;
import DataBase.Pesticideapp;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Window;
import java.beans.Beans;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.border.SoftBevelBorder;
import modules.LasyTools;
import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.ELProperty;
import org.jdesktop.observablecollections.ObservableCollections;
import org.jdesktop.swingbinding.JTableBinding;
import org.jdesktop.swingbinding.SwingBindings;

public final class InterfacePrincipal extends JFrame {

    EntityManager entityManager;
    JDialog jDialogInfoShow = new JDialog();
    JDialog jDialogInfoShow2 = new JDialog();
    JDialog jDialogOverView = new JDialog();
    JPanel jPanelOverView = new JPanel(); // panel principal du overview
    JScrollPane jScrollPaneOver = new JScrollPane();
    JTextArea JTextAreaInfo2 = new JTextArea();
    JTable masterTableOver = new JTable();
    List<Pesticideapp> OverViewList;
    LasyTools Tool;
    int Xloc, Yloc;

    /**
     * Returns the active state of the last window named "MainForm", or false when there is none.
     */
    private boolean OnShow() {
        boolean IsActive = false;
        for (Window Fr : this.getWindows()) {
            if (Fr.getName().equals("MainForm")) {
                IsActive = Fr.isActive();
            }
        }

        for (Window Fr : this.getWindows()) {
            if (Fr.getName().equals("MainForm")) {
                IsActive = Fr.isActive();
            }
        }

        for (Window Fr : this.getWindows()) {
            if (Fr.getName().equals("MainForm")) {
                IsActive = Fr.isActive();
            }
        }
        for (Window Fr : this.getWindows()) {
            if (Fr.getName().equals("MainForm")) {
                IsActive = Fr.isActive();
            }
        }
        return IsActive;
    }

    private void InitTableOverView(String SqlFields, String SQL) {

        // At design time no query runs and the table binds to an empty list.
        Query QueryOverView = Beans.isDesignTime() ? null : entityManager.createQuery(SQL);
        // The results are wrapped as an observable list so the READ_WRITE binding follows changes
        // to the list.
        OverViewList = Beans.isDesignTime() ? Collections.emptyList() : (List<Pesticideapp>) ObservableCollections.observableList(QueryOverView.getResultList());

        List FieldsList = new ArrayList();
        boolean Myflag = false,//afin d'exclure le champs ID 
                AfficheFenetre = Tool.GetAvailableBtn();
        int HeaderSize = 0,
                TableSize = 0;
        String NameColum = "",
                HeaderName = "";

        jScrollPaneOver.setName("ScrollPaneOver");
        masterTableOver.setName("jTableOverView");
        masterTableOver.setSelectionBackground(new java.awt.Color(204, 204, 204));
        JTableBinding jTableBinding = SwingBindings.createJTableBinding(AutoBinding.UpdateStrategy.READ_WRITE, OverViewList, masterTableOver);

        // The column count is the number of names parsed from SqlFields. It must match what SQL
        // selects, since the width loop below indexes exactly FieldsList.size() columns.
        FieldsList = GetFields(SqlFields);
        NameColum = FieldsList.get(0).toString();
        // The first field is bound here once. The loop then skips element 0 through Myflag, so the
        // table ends up with exactly FieldsList.size() columns.
        JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${" + NameColum + "}"));
        // The first column is only renamed when its field name contains the PESTICIDE label.
        // Otherwise it keeps the header the binding gives it.
        if (NameColum.contains(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("PESTICIDE"))) {
            columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("PESTICIDE"));

        }
        for (Object O : FieldsList) {
            NameColum = O.toString();
            if (Myflag) {
                // description des objets dans les colones du tableau
                columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${" + NameColum + "}"));
                HeaderName = NameColum; //garde en memoire le nom d'origine du header
                // Matching is done on a lowercased copy with é replaced by e. HeaderName keeps the
                // original spelling for columns that get no translated label.
                NameColum = NameColum.toLowerCase();
                NameColum = NameColum.replace("é", "e");
                // The branches are tried in order and the first match decides both label and
                // class. A name containing several keys takes the earliest group.
                if (NameColum.equals("name") || NameColum.contains(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("NOM")) || NameColum.contains("unite") || NameColum.contains("nomtypepest") || NameColum.contains("produit")) {
                    if (NameColum.contains("pesticide")) {
                        columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("PESTICIDE"));
                    } else if (NameColum.contains("nomtypepest")) {
                        columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("TYPE DE PESTICIDE"));
                    } else if (NameColum.equals("name")) {
                        columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("NOM"));
                    } else if (NameColum.equals("unitedemesure")) {
                        columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("UNITÉ"));
                    } else if (NameColum.equals("nomproduit")) {
                        columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("PRODUIT"));
                    } else {
                        columnBinding.setColumnName(HeaderName);
                    }
                    columnBinding.setColumnClass(String.class
                    );
                } else {
                    if (NameColum.contains("equipname") || NameColum.contains("acceptable") || NameColum.contains("outil") || NameColum.contains("equipment"))//outils agricoles requis
                    {
                        if (NameColum.contains("equipname") || NameColum.contains("outil") || NameColum.contains("equipment")) {
                            columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("OUTIL"));
                        } else {
                            columnBinding.setColumnName(HeaderName);
                        }
                        columnBinding.setColumnClass(String.class
                        );
                    } else {
                        if (NameColum.contains("typeinterculture") || NameColum.contains("typedesemoir") || NameColum.contains("originedessemences") || NameColum.contains("traitement")) {

                            columnBinding.setColumnName(HeaderName);
                            if (NameColum.contains("typeinterculture")) {
                                columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("TYPE D'INTERCULTURE"));
                            } else if (NameColum.contains("typedesemoir")) {
                                columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("TYPE DE SEMOIR"));
                            } else if (NameColum.contains("originedessemences")) {
                                columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("ORIGINE DES SEMENCES"));
                            } else if (NameColum.contains("traitement")) {
                                columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("TRAITEMENT"));
                            } else {
                                columnBinding.setColumnName(HeaderName);
                            }
                            columnBinding.setColumnClass(String.class
                            );
                        } else {
                            if (NameColum.contains("variete") || NameColum.contains("residus") || NameColum.contains("dateresidu") || NameColum.contains("enfouisdans24h") || NameColum.contains("fertilizer")) {
                                if (NameColum.contains("variete")) {
                                    columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("VARIETÉ"));
                                } else if (NameColum.contains("residus")) {
                                    columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("RÉSIDUS"));
                                } else if (NameColum.contains("dateresidu")) {
                                    columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("DATE RÉSIDU"));
                                } else if (NameColum.contains("enfouisdans24h")) {
                                    columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("ENFOUIS DANS 24H"));
                                } else if (NameColum.contains("fertilizer")) {
                                    columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("FERTILISANT"));
                                } else {
                                    columnBinding.setColumnName(HeaderName);
                                }
                                columnBinding.setColumnClass(String.class
                                );
                            } else {
                                // Day, month, dosage, volume and partial-area fields are bound as
                                // Integer.
                                if (NameColum.contains("jour") || NameColum.contains("mois") || NameColum.contains("dosage") || NameColum.contains("verse") || NameColum.contains("totalepartielle")) {
                                    if (NameColum.contains("totalepartielle")) {
                                        columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("% DE SURFACE TRAITÉE"));
                                    } else {
                                        columnBinding.setColumnName(HeaderName);
                                    }
                                    columnBinding.setColumnClass(Integer.class
                                    );
                                } else {
                                    if (NameColum.contains("culture") || NameColum.contains("outil")) {
                                        columnBinding.setColumnClass(String.class
                                        );
                                    } else {
                                        if (NameColum.contains("frequencedintervention")) {
                                            columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("FRÉQUENCE D'INTERVENTION"));
                                        } else if (NameColum.contains("performancedetravail")) {
                                            columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("PERFORMANCE DE TRAVAIL"));
                                        } else if (NameColum.contains("conso")) {
                                            columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("CONSOMMATION"));
                                        } else if (NameColum.contains("objectifrdt")) {
                                            columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("OBJECTIF RENDEMENT (T/HA)"));
                                        } else if (NameColum.contains("biomassesortiehiver")) {
                                            columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("BIOMASSE SH (KG/M2)"));
                                        } else if (NameColum.contains("prixsemencesparha")) {
                                            columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("PRIX UNITAIRE (€)"));
                                        } else if (NameColum.contains("couttt")) {
                                            columnBinding.setColumnName(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("COÛT"));
                                        } else {
                                            columnBinding.setColumnName(HeaderName);
                                        }
                                        // Any name not caught by an earlier group is treated as
                                        // Double. A new text or integer field must be added to one
                                        // of the groups above.
                                        columnBinding.setColumnClass(Double.class
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Myflag = true;
        }
        Myflag = false;
        jTableBinding.bind();

        //scrollPane and table
        jScrollPaneOver.setViewportView(masterTableOver);

        // Sets each column's maximum width from its header length and sums the widths to size the
        // dialog.
        for (int i = 0; i < FieldsList.size(); i++) {
            // automatic size props for JTable
            String Header = masterTableOver.getColumnModel().getColumn(i).getHeaderValue().toString();
            // A header still holding its EL expression, for example "${dosage}", is cut down to
            // "dosage" before measuring.
            if (Header.contains("${")) {
                Header = Header.substring(Header.indexOf("{") + 1, Header.indexOf("}")); // enleve le ${} du nom de header
                masterTableOver.getColumnModel().getColumn(i).setHeaderValue(Header);
            }
            Header = Header.toLowerCase();
            HeaderSize = GetHeaderSize(Header);
            TableSize = TableSize + HeaderSize;
            masterTableOver.getColumnModel().getColumn(i).setMaxWidth(HeaderSize);

        }
        // If the columns fall short of 570 px, the last column absorbs the difference. For
        // example, widths 28+65+140=233 give 233-140=93, so the last column becomes 570-93=477 and
        // the total becomes 570.
        if (TableSize < 570)  //si en resize la taille est inferieur au panel, la dernière colonne prend les 570-tailleTable
        {
            TableSize = TableSize - (int) masterTableOver.getColumnModel().getColumn(FieldsList.size() - 1).getMaxWidth();
            TableSize = 570 - TableSize;
            masterTableOver.getColumnModel().getColumn(FieldsList.size() - 1).setMaxWidth(TableSize);
            TableSize = 570;
        }
        // The dialog height is fixed at 195, whatever the row count.
        SetSizeOverView(TableSize, 195);
        // This part is for "AUCUNE OPERATION DETECTE"
        if (!AfficheFenetre) {
            // An empty result shows only the small red notice, and the overview dialog is not
            // opened.
            if (OverViewList.isEmpty()) {
                InitSmallDialogInfo(200, 45, 190, 30); //definir la taille 
                afficheSmallDialog();

                JTextAreaInfo2.setForeground(Color.RED);
                JTextAreaInfo2.setText(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("AUCUNE OPÉRATION DÉTECTÉE"));

            } else {
                PositionFrame();
                // The overview is placed at a fixed offset from the frame's current top-left
                // corner, so PositionFrame must run first.
                jDialogOverView.setLocation(Xloc + 295, Yloc + 242);
                jDialogOverView.pack();
                jDialogOverView.toFront();
                jDialogOverView.setVisible(true);

                // When rows exist, any earlier "no operation" notice is hidden and its text
                // cleared.
                jDialogInfoShow2.setVisible(false);
                JTextAreaInfo2.setText("");
            }
        }
    }

    /**
     * Maps a header's character count to a column width in pixels. For example, "dosage" (6) gives
     * 65. Lengths not listed, such as 7, 8 or 11, get 60. Lengths 4 and 5 depend on the exact
     * header text.
     */
    private int GetHeaderSize(String Header) {
        int HeaderSize = 0;
        switch (Header.length()) {
            case 2:
                HeaderSize = 28;
                break;
            case 3:
                HeaderSize = 35;
                break;
            case 4:
                if (Header.equals(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("JOUR")) || Header.equals(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("MOIS")) ) {
                    HeaderSize = 35;
                } else {
                    HeaderSize = 40;
                }
                break;
            case 5:
                if (Header.equals(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("OUTIL"))) {
                    HeaderSize = 80;
                } else if (Header.equals(ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle").getString("UNITE"))) {
                    HeaderSize = 40;
                } else {
                    HeaderSize = 65;
                }
                break;
            case 6:
                HeaderSize = 65;
                break;
            case 9:
                HeaderSize = 70;
                break;
            case 10:
                HeaderSize = 70;
                break;
            case 12:
                HeaderSize = 100;
                break;
            case 14:
                HeaderSize = 140;
                break;
            case 16:
                HeaderSize = 140;
                break;
            case 17:
                HeaderSize = 140;
                break;
            case 19:
                HeaderSize = 120;
                break;
            case 22:
                HeaderSize = 140;
                break;
            case 24:
                HeaderSize = 140;
                break;
            case 25:
                HeaderSize = 150;
                break;  
            default:
                HeaderSize = 60;
                break;
        }
        return HeaderSize;
    }

    /**
     * Parses the select list of a JPQL string into bare field names. The text from index 7 up to
     * "FROM" is scanned, so the string must start with a seven-character prefix such as "SELECT "
     * and must contain "FROM". Each name is whatever follows the first dot up to the next comma.
     * For example, "SELECT p.id,p.nom FROM P p" gives ["id", "nom "], and the whitespace before
     * FROM stays on the last name. Every field must be alias-qualified with a dot.
     */
    private List GetFields(String SQL) {
        List Colonnes = new ArrayList();
        String Str = SQL,
                TempStr = "",
                Flag = "";
        int StartPosition = 0,
                EndPosition = 0;
        Str = Str.substring(7, Str.indexOf("FROM"));
        StartPosition = Str.indexOf(".");
        while (StartPosition != -1) {
            EndPosition = Str.indexOf(",");
            if (EndPosition == -1) {
                EndPosition = Str.length();
            }
            TempStr = Str.substring(StartPosition + 1, EndPosition);
            Colonnes.add(TempStr);
            // When no comma is left, the last name has been taken, so the loop ends even if a dot
            // remains.
            if (Str.indexOf(",") != -1)  //reste-t-il d'autres noms de colonne ?
            {
                Str = Str.substring(EndPosition + 1);
                StartPosition = Str.indexOf(".");
            } else {
                StartPosition = -1;
            }
        }
        return Colonnes;
    }

    /**
     * Builds the borderless overview dialog at 730x160. Both scroll bars are disabled, so any
     * table area beyond the panel is clipped, not scrolled.
     */
    private void InitDialogOverView() {
        jDialogOverView.setName("jDialogInfo"); // NOI18N
        jDialogOverView.setUndecorated(true);
        jPanelOverView.setBackground(new java.awt.Color(51, 51, 51));
        jPanelOverView.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED, new Color(204, 204, 204), Color.black, new Color(204, 204, 204), new Color(0, 0, 0)));
        jPanelOverView.setName("jPanelOverView"); // NOI18N
        jPanelOverView.setPreferredSize(new Dimension(730, 160));

        jScrollPaneOver.setBorder(null);
        jScrollPaneOver.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPaneOver.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        jScrollPaneOver.setName("jScrollPaneOver"); // NOI18N

        GroupLayout jDialogInfoShowLayout = new GroupLayout(jDialogOverView.getContentPane());
        jDialogOverView.getContentPane().setLayout(jDialogInfoShowLayout);
        jDialogInfoShowLayout.setHorizontalGroup(
                jDialogInfoShowLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanelOverView, GroupLayout.PREFERRED_SIZE, 730, GroupLayout.PREFERRED_SIZE)
        );
        jDialogInfoShowLayout.setVerticalGroup(
                jDialogInfoShowLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanelOverView, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
        );

        GroupLayout jPanelDialogLayout = new GroupLayout(jPanelOverView);
        jPanelOverView.setLayout(jPanelDialogLayout);
        jPanelDialogLayout.setHorizontalGroup(
                jPanelDialogLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanelDialogLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPaneOver, GroupLayout.DEFAULT_SIZE, 730, Short.MAX_VALUE)
                .addContainerGap()
                )
        );
        jPanelDialogLayout.setVerticalGroup(
                jPanelDialogLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanelDialogLayout.createSequentialGroup()
                .addGap(5, 5, 5)
                .addComponent(jScrollPaneOver, GroupLayout.DEFAULT_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }

    /**
     * Rebuilds both layouts with the given size, replacing the fixed 730x160 from
     * InitDialogOverView. The scroll pane keeps a 5 px gap above it.
     */
    private void SetSizeOverView(int x, int y) {
        GroupLayout jDialogInfoShowLayout = new GroupLayout(jDialogOverView.getContentPane());
        jDialogOverView.getContentPane().setLayout(jDialogInfoShowLayout);

        jDialogInfoShowLayout.setHorizontalGroup(
                jDialogInfoShowLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanelOverView, GroupLayout.PREFERRED_SIZE, x, GroupLayout.PREFERRED_SIZE)
        );
        jDialogInfoShowLayout.setVerticalGroup(
                jDialogInfoShowLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanelOverView, GroupLayout.PREFERRED_SIZE, y, GroupLayout.PREFERRED_SIZE)
        );

        GroupLayout jPanelDialogLayout = new GroupLayout(jPanelOverView);
        jPanelOverView.setLayout(jPanelDialogLayout);
        jPanelDialogLayout.setHorizontalGroup(
                jPanelDialogLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanelDialogLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPaneOver, GroupLayout.DEFAULT_SIZE, x, Short.MAX_VALUE)
                .addContainerGap()
                )
        );
        jPanelDialogLayout.setVerticalGroup(
                jPanelDialogLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanelDialogLayout.createSequentialGroup()
                .addGap(5, 5, 5)
                .addComponent(jScrollPaneOver, GroupLayout.DEFAULT_SIZE, y, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

    }

    /**
     * Records the frame's screen position, which is used as the origin for placing dialogs.
     */
    private void PositionFrame() {
        Xloc = this.getLocation().x;
        Yloc = this.getLocation().y;
    }

    /**
     * Estimates the text area size from message length, assuming about 27 characters per line and
     * 12 px per line. For example, 60 characters give 60/27=2 lines, so the height is 24 +
     * d.height and the width is 60/2=30 + d.width. The width is capped at 270.
     */
    private Dimension ResizeTextArea(String msg, Dimension d) {
        Dimension D = new Dimension();
        String Mymsg = "";
        int IndexPoint = 0,
                OccrPointY = 0,
                OccrPointX = 0,
                TempVal = 0;
        Mymsg = msg;
        IndexPoint = Mymsg.length();
        OccrPointY = IndexPoint / 27;  //on devra obtenir les X caractere par ligne
        // Messages shorter than 27 characters, including an empty one, count as one line. This
        // also keeps the later division from dividing by zero.
        if (OccrPointY == 0) {
            OccrPointY = 1;
        }
        TempVal = OccrPointY;
        OccrPointY = OccrPointY * 12;
        OccrPointY += d.height;
        OccrPointX = IndexPoint / TempVal; // on auura alors XLigne nécessaire à la taille X
        OccrPointX = OccrPointX + d.width;
        if (OccrPointX > 270) {
            OccrPointX = 270;
        }
        D.setSize(OccrPointX, OccrPointY);
        return D;
    }

    /**
     * Holds an identifier and a stop flag for a plot display thread.
     */
    public class PlotresultShow extends Thread {

        int Identifiant = 0;
        boolean Stoped = false;

        public PlotresultShow(int Identifiant) {
            this.Identifiant = Identifiant;
        }

    }

    /**
     * Worker that runs PreviewMPNO3B with the frame's cursor set to wait. After that it hides the
     * overview and info dialogs.
     */
    public class MPNO3Preview extends Thread {

        private boolean pret = false;
        private int IdentifiantParcelle = 0;
        private int IdentCdt = 0;
        ArrayList DataResultsList = new ArrayList();

        @Override
        public void run() {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            // The preview runs only once per instance. After it finishes, pret() returns true so
            // callers can poll for completion.
            if (!pret) {
                PreviewMPNO3B();
                pret = true;
                jDialogOverView.setVisible(false);
                jDialogInfoShow.setVisible(false);
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }

        public boolean pret() {
            return pret;
        }
    }
}
