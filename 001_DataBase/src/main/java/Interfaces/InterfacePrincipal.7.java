package Interfaces;

import DataBase.Conduites;
import DataBase.Herbicideintercropapp;
import DataBase.Technicaloperations;
import DataBase.Tillageintercrop;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.persistence.EntityManager;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.Timer;

public final class InterfacePrincipal extends JFrame {

    private Timer t = null;
    EntityManager entityManager;
    JLabel jLabelOpCount;
    JLabel jLabelRotation;

    /**
     * Counts the technical operations of a crop management. Operations that share
     * the same day, month and tool are counted only once; incomplete records are skipped.
     */
    private double GetNbOfOp(int idCdt) {
        // This query result is only the mutable list that the operations get appended to. Any
        // stored operation whose id is -1 would be counted as well.
        List<Technicaloperations> MyListOp = entityManager.createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1").getResultList();
        // idCdt must name an existing Conduites: find returns null for an unknown id, and this
        // call then throws NullPointerException, which nothing here catches.
        MyListOp.addAll(((Conduites) (entityManager.find(Conduites.class, Integer.valueOf(idCdt)))).getTechnicaloperationsCollection());

        // These are dedup keys shared by every operation type. Day 12, month 3 and tool "Plough"
        // give "j12m3outilPlough", so a tillage and a spraying with that day, month and tool name
        // are counted only once.
        List<Object> CalculSet = new ArrayList<Object>();
        String StrOutil = "";

        jLabelOpCount.setForeground(Color.GREEN);
        double count = 0;
        if (!MyListOp.isEmpty()) {
            for (Technicaloperations t : MyListOp) {

                // The else-if chain counts at most one category per operation. With an
                // intermediate crop, its tillage, pesticide or other fields are never looked at.
                if (t.getIntermediatecrop() != null) {
                    if (t.getIntermediatecrop().getSowing() != null) {
                        // A record missing its equipment, date or tool throws NullPointerException
                        // here. It is swallowed, so only that record is skipped.
                        try {
                            // Equipment with a work rate of zero or less is never counted.
                            if (t.getIntermediatecrop().getSowing().getIdequip().getPerformancedetravail() > 0) {
                                StrOutil = "j" + t.getIntermediatecrop().getSowing().getJour() + "m" + t.getIntermediatecrop().getSowing().getMois() + "outil" + t.getIntermediatecrop().getSowing().getIdequip().getName();
                                if (!CalculSet.contains(StrOutil)) {
                                    CalculSet.add(StrOutil);
                                    // Sowings count 1, while most other types add their
                                    // intervention frequency. That is why the total is a double
                                    // and can be fractional.
                                    count += 1.0;
                                }
                            }
                        } catch (NullPointerException rex) {
                        }
                    }
                    List<Herbicideintercropapp> ListHerbi = entityManager.createQuery("SELECT h FROM Herbicideintercropapp h WHERE h.idherbicideapp = -1").getResultList();
                    Collection lc = t.getIntermediatecrop().getHerbicideintercropappCollection();
                    // The query rows are dropped, so only the intermediate crop's herbicide
                    // applications are iterated.
                    ListHerbi.clear();
                    ListHerbi.addAll(lc);
                    for (Herbicideintercropapp Hb : ListHerbi) {
                        try {
                            if (Hb.getIdequip().getPerformancedetravail() > 0) {
                                // The key uses the stored equipment name, not the name of
                                // getIdequip(). It only matches other keys when those strings are
                                // equal.
                                StrOutil = "j" + Hb.getJour() + "m" + Hb.getMois() + "outil" + Hb.getEquipname();
                                if (!CalculSet.contains(StrOutil)) {
                                    CalculSet.add(StrOutil);
                                    count += Hb.getFrequencedintervention();
                                }
                            }
                        } catch (NullPointerException rex) {
                        }
                    }
                    List<Tillageintercrop> ListTillageInter = entityManager.createQuery("SELECT t FROM Tillageintercrop t WHERE t.idtillageinter = -1").getResultList();
                    lc = t.getIntermediatecrop().getTillageintercropCollection();
                    // The query rows are dropped, so only the intermediate crop's tillages are
                    // iterated.
                    ListTillageInter.clear();
                    ListTillageInter.addAll(lc);
                    for (Tillageintercrop Tl : ListTillageInter) {
                        try {
                            if (Tl.getTillage().getPerformancedetravail() > 0) {
                                StrOutil = "j" + Tl.getTillage().getJour() + "m" + Tl.getTillage().getMois() + "outil" + Tl.getTillage().getIdequipment().getName();
                                if (!CalculSet.contains(StrOutil)) {
                                    CalculSet.add(StrOutil);
                                    count += Tl.getTillage().getFrequencedintervention();
                                }
                            }
                        } catch (NullPointerException rex) {
                        }
                    }
                } else if (t.getTillage() != null) {
                    try {
                        if (t.getTillage().getPerformancedetravail() > 0) {
                            StrOutil = "j" + t.getTillage().getJour() + "m" + t.getTillage().getMois() + "outil" + t.getTillage().getIdequipment().getName();
                            if (!CalculSet.contains(StrOutil)) {
                                CalculSet.add(StrOutil);
                                count += t.getTillage().getFrequencedintervention();
                            }
                        }
                    } catch (NullPointerException rex) {
                    }
                } else if (t.getPesticideapp() != null) {
                    try {
                        if (t.getPesticideapp().getOutil().getPerformancedetravail() > 0) {
                            StrOutil = "j" + t.getPesticideapp().getJour() + "m" + t.getPesticideapp().getMois() + "outil" + t.getPesticideapp().getOutil().getName();
                            if (!CalculSet.contains(StrOutil)) {
                                CalculSet.add(StrOutil);
                                count += t.getPesticideapp().getFrequencedintervention();
                            }
                        }
                    } catch (NullPointerException rex) {
                    }
                } else if (t.getFertilization() != null) {
                    try {
                        if (t.getFertilization().getEquipment().getPerformancedetravail() > 0) {
                            StrOutil = "j" + t.getFertilization().getJour() + "m" + t.getFertilization().getMois() + "outil" + t.getFertilization().getEquipname();
                            if (!CalculSet.contains(StrOutil)) {
                                CalculSet.add(StrOutil);
                                count += t.getFertilization().getFrequencedintervention();
                            }
                        }
                    } catch (NullPointerException rex) {
                    }
                } else if (t.getIrrigation() != null) {
                    try {
                        // Irrigation is neither deduplicated nor checked for equipment. Each one
                        // adds its frequency.
                        count += t.getIrrigation().getFrequence();
                    } catch (NullPointerException rex) {
                    }
                } else if (t.getProduitbioapp() != null) {
                    try {
                        if (t.getProduitbioapp().getIdequip().getPerformancedetravail() > 0) {
                            StrOutil = "j" + t.getProduitbioapp().getJour() + "m" + t.getProduitbioapp().getMois() + "outil" + t.getProduitbioapp().getIdequip().getName();
                            if (!CalculSet.contains(StrOutil)) {
                                CalculSet.add(StrOutil);
                                count += t.getProduitbioapp().getFrequence();
                            }
                        }
                    } catch (NullPointerException rex) {
                    }
                } else if (t.getSowing() != null) {
                    try {
                        if (t.getSowing().getIdequip().getPerformancedetravail() > 0) {
                            StrOutil = "j" + t.getSowing().getJour() + "m" + t.getSowing().getMois() + "outil" + t.getSowing().getIdequip().getName();
                            if (!CalculSet.contains(StrOutil)) {
                                CalculSet.add(StrOutil);
                                count += 1.0;
                            }
                        }
                    } catch (NullPointerException rex) {
                    }
                } else if (t.getHarvesting() != null) {
                    try {
                        if (t.getHarvesting().getEquipment().getPerformancedetravail() > 0) {
                            // Harvests are not deduplicated, so every harvest with positive
                            // equipment work rate adds 1.
                            count += 1.0;
                        }
                    } catch (NullPointerException rex) {
                    }
                } else {
                    // An operation with none of the known parts still counts as 1.
                    count += 1.0;
                }
            }

        }
        return count;
    }

    /**
     * Rotates the label text by one character to make it scroll. For example, "abc" becomes "bca".
     * Empty text makes charAt(0) throw.
     */
    private void moveText() {
        String s = jLabelOpCount.getText();
        StringBuffer sb = new StringBuffer(s);

        char temp = sb.charAt(0);
        sb.deleteCharAt(0);
        // Growing by one adds a slot at the end, which then receives the removed first character.
        sb.setLength(sb.length() + 1);
        sb.setCharAt(sb.length() - 1, temp);

        jLabelOpCount.setText(sb.toString());
    }

    /**
     * Same one-character rotation as moveText, applied to the rotation label.
     */
    private void moveTextRotation() {
        String s = jLabelRotation.getText();
        StringBuffer sb = new StringBuffer(s);
        char temp = sb.charAt(0);
        sb.deleteCharAt(0);
        sb.setLength(sb.length() + 1);
        sb.setCharAt(sb.length() - 1, temp);
        jLabelRotation.setText(sb.toString());
    }

}
