package Interfaces;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.PointerInfo;
import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.SoftBevelBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import modules.ConduiteMod;

public final class InterfacePrincipal extends  JFrame  {
    int IdParcelle,IdCDT;
    String MyNewNode;
    JDialog jDialogInfoShow = new  JDialog();
    JDialog jDialogInfoShow2 = new  JDialog();
    JPanel jPanelDialog  = new JPanel();
    JPanel jPanelDialog2  = new JPanel();
    JScrollPane jScrollPaneInfo=new JScrollPane();
    JScrollPane jScrollPaneInfo2=new JScrollPane();
    JTextArea JTextAreaInfo=new JTextArea();
    JTextArea JTextAreaInfo2=new JTextArea();
    JTree jTreeIlots;
    JTextField nameFieldCdt;
    private void InitDialogInfo() {
        this.jDialogInfoShow.setName("jDialogInfo");
        this.jDialogInfoShow.setUndecorated(true);
        this.jPanelDialog.setBackground(new Color(0, 0, 0));
        this.jPanelDialog.setName("jPanelDialog");
        this.jPanelDialog.setPreferredSize(new Dimension(250, 78));
        this.jPanelDialog.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED, new Color(204, 204, 204), Color.black, new Color(204, 204, 204), new Color(0, 0, 0)));
        this.jScrollPaneInfo.setBorder(BorderFactory.createEtchedBorder(new Color(102, 102, 102), new Color(0, 0, 0)));
        this.jScrollPaneInfo.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        this.jScrollPaneInfo.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        this.jScrollPaneInfo.setName("jScrollPaneInfo");
        this.JTextAreaInfo.setBackground(new Color(51, 51, 51));
        this.JTextAreaInfo.setColumns(15);
        this.JTextAreaInfo.setEditable(false);
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance().getContext().getResourceMap(InterfacePrincipal.class);
        this.JTextAreaInfo.setForeground(resourceMap.getColor("JTextAreaInfo.foreground")); // NOI18N
        this.JTextAreaInfo.setLineWrap(true);
        this.JTextAreaInfo.setRows(5);
        this.JTextAreaInfo.setWrapStyleWord(true);
        this.JTextAreaInfo.setAutoscrolls(false);
        this.JTextAreaInfo.setBorder(null);
        this.JTextAreaInfo.setFocusable(false);
        this.JTextAreaInfo.setMargin(new Insets(10,20,10,10));
        this.JTextAreaInfo.setName("JTextAreaInfo");
        this.JTextAreaInfo.setRequestFocusEnabled(false);
        this.jScrollPaneInfo.setViewportView(JTextAreaInfo);

        GroupLayout jPanelDialogLayout = new GroupLayout(jPanelDialog);
        this.jPanelDialog.setLayout(jPanelDialogLayout);
        jPanelDialogLayout.setHorizontalGroup(
            jPanelDialogLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
            .addGroup(jPanelDialogLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPaneInfo,javax.swing.GroupLayout.DEFAULT_SIZE,250,Short.MAX_VALUE)
                .addContainerGap()
                )
        );
        jPanelDialogLayout.setVerticalGroup(
            jPanelDialogLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
            .addGroup(jPanelDialogLayout.createSequentialGroup()
                .addGap(5,5,5)
                .addComponent(jScrollPaneInfo,javax.swing.GroupLayout.PREFERRED_SIZE,60,javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE,Short.MAX_VALUE)
                )
        );
        GroupLayout jDialogInfoShowLayout  = new GroupLayout(this.jDialogInfoShow.getContentPane());
        this.jDialogInfoShow.getContentPane().setLayout(jDialogInfoShowLayout);
        jDialogInfoShowLayout.setHorizontalGroup(
            jDialogInfoShowLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
            .addComponent(jPanelDialog,GroupLayout.PREFERRED_SIZE,250,GroupLayout.PREFERRED_SIZE)
        );
        jDialogInfoShowLayout.setVerticalGroup(
            jDialogInfoShowLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
            .addComponent(jPanelDialog,GroupLayout.PREFERRED_SIZE,78,GroupLayout.PREFERRED_SIZE)
        );
    }
    private void InitSmallDialogInfo(int xPanel, int yPanel, int xScrollPane, int yScrollPane) {
        GroupLayout jPanelDialogLayout = new GroupLayout(jPanelDialog2);
        this.jPanelDialog2.setLayout(jPanelDialogLayout);
        jPanelDialogLayout.setHorizontalGroup(
            jPanelDialogLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
            .addGroup(jPanelDialogLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPaneInfo2,javax.swing.GroupLayout.DEFAULT_SIZE,xScrollPane,Short.MAX_VALUE)
                .addContainerGap()
                )
        );
        jPanelDialogLayout.setVerticalGroup(
            jPanelDialogLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
            .addGroup(jPanelDialogLayout.createSequentialGroup()
                .addGap(5,5,5)
                .addComponent(jScrollPaneInfo2,javax.swing.GroupLayout.PREFERRED_SIZE,yScrollPane,javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE,Short.MAX_VALUE)
                )
        );
        GroupLayout jDialogInfoShowLayout  = new GroupLayout(this.jDialogInfoShow2.getContentPane());
        this.jDialogInfoShow2.getContentPane().setLayout(jDialogInfoShowLayout);
        jDialogInfoShowLayout.setHorizontalGroup(
            jDialogInfoShowLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
            .addComponent(jPanelDialog2,GroupLayout.PREFERRED_SIZE,xPanel,GroupLayout.PREFERRED_SIZE)
        );
        jDialogInfoShowLayout.setVerticalGroup(
            jDialogInfoShowLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
            .addComponent(jPanelDialog2,GroupLayout.PREFERRED_SIZE,yPanel,GroupLayout.PREFERRED_SIZE)
        );
    }
    private void InitSmallDialogInfo() {
        this.jDialogInfoShow2.setName("jDialogInfo");
        this.jDialogInfoShow2.setUndecorated(true);
        this.jPanelDialog2.setBackground(new Color(0, 0, 0));
        this.jPanelDialog2.setName("jPanelDialog");
        this.jPanelDialog2.setPreferredSize(new Dimension(250, 50));
        this.jPanelDialog2.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED, new Color(204, 204, 204), Color.black, new Color(204, 204, 204), new Color(0, 0, 0)));
        this.jScrollPaneInfo2.setBorder(BorderFactory.createEtchedBorder(new Color(102, 102, 102), new Color(0, 0, 0)));
        this.jScrollPaneInfo2.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        this.jScrollPaneInfo2.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        this.jScrollPaneInfo2.setName("jScrollPaneInfo");
        this.JTextAreaInfo2.setBackground(new Color(51, 51, 51));
        this.JTextAreaInfo2.setColumns(15);
        this.JTextAreaInfo2.setEditable(false);
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance().getContext().getResourceMap(InterfacePrincipal.class);
        this.JTextAreaInfo2.setForeground(resourceMap.getColor("JTextAreaInfo.foreground")); // NOI18N
        this.JTextAreaInfo2.setLineWrap(true);
        this.JTextAreaInfo2.setRows(5);
        this.JTextAreaInfo2.setWrapStyleWord(true);
        this.JTextAreaInfo2.setAutoscrolls(false);
        this.JTextAreaInfo2.setBorder(null);
        this.JTextAreaInfo2.setFocusable(false);
        this.JTextAreaInfo2.setMargin(new Insets(10,20,10,10));
        this.JTextAreaInfo2.setName("JTextAreaInfo");
        this.JTextAreaInfo2.setRequestFocusEnabled(false);
        this.jScrollPaneInfo2.setViewportView(JTextAreaInfo2);
        GroupLayout jPanelDialogLayout = new GroupLayout(jPanelDialog2);
        this.jPanelDialog2.setLayout(jPanelDialogLayout);
        jPanelDialogLayout.setHorizontalGroup(
            jPanelDialogLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
            .addGroup(jPanelDialogLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPaneInfo2,javax.swing.GroupLayout.DEFAULT_SIZE,235,Short.MAX_VALUE)
                .addContainerGap()
                )
        );
        jPanelDialogLayout.setVerticalGroup(
            jPanelDialogLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
            .addGroup(jPanelDialogLayout.createSequentialGroup()
                .addGap(5,5,5)
                .addComponent(jScrollPaneInfo2,javax.swing.GroupLayout.PREFERRED_SIZE,40,javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE,Short.MAX_VALUE)
                )
        );
        GroupLayout jDialogInfoShowLayout  = new GroupLayout(this.jDialogInfoShow2.getContentPane());
        this.jDialogInfoShow2.getContentPane().setLayout(jDialogInfoShowLayout);
        jDialogInfoShowLayout.setHorizontalGroup(
            jDialogInfoShowLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
            .addComponent(jPanelDialog2,GroupLayout.PREFERRED_SIZE,250,GroupLayout.PREFERRED_SIZE)
        );
        jDialogInfoShowLayout.setVerticalGroup(
            jDialogInfoShowLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
            .addComponent(jPanelDialog2,GroupLayout.PREFERRED_SIZE,55,GroupLayout.PREFERRED_SIZE)
        );
    }
    private void afficheDialogInfoRight() {
        PointerInfo P=MouseInfo.getPointerInfo();
        Point Location;
        Location= P.getLocation();
        this.jDialogInfoShow.setLocation(Location.x+48,Location.y);
        this.jDialogInfoShow.pack();
        this.jDialogInfoShow.toFront();
        this.jDialogInfoShow.setVisible(true);

    }

    private void afficheSmallDialog() {
        PointerInfo P=MouseInfo.getPointerInfo();
        Point Location;
        Location = P.getLocation();
        this.jDialogInfoShow2.setLocation(Location.x+2, Location.y+20);
        this.jDialogInfoShow2.pack();
        this.jDialogInfoShow2.toFront();
        this.jDialogInfoShow2.setVisible(true);
    }

    private void GetIdForJtree() {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTreeIlots.getLastSelectedPathComponent();
        String CdtSelected="",ParcelleSelected="";
        char Chr='\u0000',Chr2='>';
        new ConduiteMod();
        int fin=0,debut=0;
        int countNode = 0,ch=0;
        IdCDT = 0;
        if (jTreeIlots.isCollapsed(jTreeIlots.getSelectionPath()))
            jTreeIlots.expandPath(jTreeIlots.getSelectionPath());
        else
            jTreeIlots.collapsePath(jTreeIlots.getSelectionPath());

        if (node != null) {
            countNode = node.getLevel();
            CdtSelected = jTreeIlots.getSelectionPath().toString();
            MouseInfo.getPointerInfo();
            MyNewNode=node.getUserObject().toString();
            switch (countNode) {
                case (3):

                    CdtSelected=GetCdtNameFromJTree(CdtSelected,2);
                    this.nameFieldCdt.setText(CdtSelected);
                    MyNewNode=CdtSelected;
                    IdCDT = this.GetRightCdtId(CdtSelected);
                    if (IdCDT == 0) {
                        ParcelleSelected = node.getParent().toString();
                        Chr = '\u0000';
                        Chr2 = ':';
                        ch = 0;
                        debut = 0;
                        // Locate the last ':' in the parent label; the plot name follows it
                        for (ch = 0; ch != (ParcelleSelected.length() - 1); ++ch) {
                            Chr = ParcelleSelected.charAt(ch);
                            if (Chr == Chr2)
                                debut = ch;
                        }
                        debut=debut+1;
                        ParcelleSelected = ParcelleSelected.substring(debut);
                        ParcelleSelected=ParcelleSelected.trim();
                        IdParcelle=this.SetRightPlotId(ParcelleSelected);
                        IdCDT = this.GetRightCdtId(CdtSelected);
                    }

                default:
                    break;
            }
        }

    }

    private String GetCdtNameFromJTree(String NodeTxt, int cas) {
        String CdtN = "";    try {
            if (cas == 1) {
                if (NodeTxt.contains("Crop management"))
                    CdtN = NodeTxt.substring(15,NodeTxt.indexOf(">"));
                else
                    CdtN = NodeTxt.substring(20,NodeTxt.indexOf(">"));
            } else {
                if (NodeTxt.contains("Crop management"))
                    CdtN = NodeTxt.substring(NodeTxt.lastIndexOf(",")+15,NodeTxt.indexOf(">"));
                else
                    CdtN = NodeTxt.substring(NodeTxt.lastIndexOf(",")+20,NodeTxt.indexOf(">"));
            }
            CdtN = CdtN.trim();
        } catch(java.lang.StringIndexOutOfBoundsException | java.lang.NullPointerException Ex) {

        }
        return CdtN;
    }

    private String GetPlotNameFromJTree(String NodeTxt) {
        /* Récupèere le nom de la Parcelle à partir d'un Noeud du JTree*/
        String P="";
        if (NodeTxt.contains("Cropping system/soil :"))
            P=NodeTxt.substring(22).trim();
        else
            P=NodeTxt.substring(24);
        P=P.trim();
        return P;


    }

    private void SetNodetoSelect(String MyNode) {
        String NodeOnselect="";
        TreePath Tpath;
        int ItemNode=0;


        //Déployer tous les noeuds dans le JTree

        for (int x=0;x<jTreeIlots.getRowCount();x++) {
            jTreeIlots.expandRow(x);
        }
        // Rechercher le noeud MyNode
        for (int x=0;x<jTreeIlots.getRowCount();x++) {

            Tpath=jTreeIlots.getPathForRow(x);
            NodeOnselect=Tpath.toString();

            if (NodeOnselect.contains(">"))
                NodeOnselect=GetCdtNameFromJTree(NodeOnselect,2);

            if (NodeOnselect.equals(MyNode))
            {ItemNode=x;}

        }


        for (int x=ItemNode +1 ;x<jTreeIlots.getRowCount();x++) {
            jTreeIlots.collapseRow(x);

        }

        jTreeIlots.setSelectionInterval(ItemNode,ItemNode);
    }

}
