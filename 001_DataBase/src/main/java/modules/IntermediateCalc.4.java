package modules;
import DataBase.Herbicideintercropapp;
import DataBase.Technicaloperations;
import DataBase.Tillageintercrop;
import DataBase.Varsglobales;

import java.beans.Beans;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

public class IntermediateCalc {

    /**
     * One factory is built per IntermediateCalc instance, and each GetCO call opens its own entity
     * manager from it and closes it before returning.
     */
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));

    /**
     * Reset to zero at the start of every GetCO call, so it only reflects the last call.
     */
    public double CoFioul = 0.00d;

    /**
     * Set to a code naming the kind of operation whose tool could not be read: 2 harvest, 3
     * tillage, 4 sowing, 12 irrigation, 5 fertilisation, 6 pesticide, 7 biological product, 8
     * intermediate crop sowing, 9 intermediate crop herbicide, 10 intermediate crop tillage. GetCO
     * never resets it, so it keeps the last code across calls.
     */
    public int MsgOption = 0;

    /**
     * Sums one cost figure for the operations of idCdte: labour cost, fuel cost of each tool and
     * the cost of seeds, water, fertiliser, pesticide and biological products. It also deletes,
     * with a commit, every operation that has none of these parts. When idCdte is 0 only the
     * labour cost is returned.
     */
    private double GetCO(int idCdte) {

        infoCdtMod VarCdt = new infoCdtMod();
        new VarsGlobalMod();
        String EquipOutil = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        double CoValeur = 0.0;
        CoFioul = 0.0d;
        boolean ExecuteCO = false;
        boolean error = false;
        boolean noOp = true;

        double ConsoEquip = 0.0;
        double Coutsemencesha = 0.0;
        double Densite = 0.0;
        double Prixsemencesparha = 0.0;
        double NbrMainOeuvre = 0.0;
        double prixEssence = 0.0;
        double prixEau = 0.0;
        double prixFertilisant = 0.0;
        double Freq = 0.0;
        double cout = 0.0;
        double rdt = 0.0;
        // keys "day/month/tool": the fuel of a tool used several times on the same day is counted once
        List<Object> CalculSet = new ArrayList<>();

        EntityManager entityManager = emf.createEntityManager();
        Varsglobales VarG = entityManager.find(Varsglobales.class, 1);

        // VarG is null when no global row with id 1 exists. The global prices then default to 0.
        try {
            prixEssence = VarG.getPrixessence();
        } catch (NullPointerException ex) {
            prixEssence = 0.0;
        }

        // A fuel price set for this condition replaces the global one, but only when it is
        // non-zero.
        try {
            if (VarCdt.getPrixfioul(idCdte) != 0.0) {
                prixEssence = VarCdt.getPrixfioul(idCdte);
            }
        } catch (NullPointerException ex) {
        }

        try {
            if (VarCdt.getLaborNbr(idCdte) != 0.0) {
                NbrMainOeuvre = VarCdt.getLaborNbr(idCdte);
            } else {
                NbrMainOeuvre = 0.0;
            }
        } catch (NullPointerException ex) {
        }

        try {
            prixEau = VarG.getPrixeau();
        } catch (NullPointerException ex) {
            prixEau = 0.0;
            System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LA VALEUR 'PRIXEAU' EST NULL POUR CALCUL CO"));
        }
        // Labour cost is workers × unit cost, e.g. 2 × 15 = 30. If VarG is null, labour adds
        // nothing.
        try {
            Double M = NbrMainOeuvre * VarG.getLaborCost();
            CoValeur += M.doubleValue();
        } catch (NullPointerException ex) {
            NbrMainOeuvre = 0.0;
            System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LA VALEUR PAR DÉFAUT 'NBRMAINOEUVRE' EST NULL POUR CALCUL CO"));
        }

        // With idCdte 0 no operations are read and only the labour cost is returned.
        if (idCdte != 0) {
            ItkMod ItkTool = new ItkMod();
            OutilMod Outil = new OutilMod();
            List OpList = ItkTool.GetListOfOP(idCdte);
            List<Technicaloperations> ListOp = OpList;
            if (!ListOp.isEmpty()) {
                for (Technicaloperations T : ListOp) {

                    if (T.getHarvesting() != null) {
                        rdt = 0.0;
                        noOp = false;
                        int IdClt = 0;
                        try {
                            IdClt = T.getHarvesting().getIdcrop().getIdcult();
                        } catch (NullPointerException ex) {
                            IdClt = 0;
                            System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LA CULTURE N'EST PAS RENSEIGNÉ POUR L'OPÉRATION DE ") + T.getHarvesting().getCategorie());
                        }
                        try {
                            error = false;
                            EquipOutil = T.getHarvesting().getEquipment().getName();
                        } catch (NullPointerException ex) {
                            EquipOutil = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
                            MsgOption = 2;
                            error = true;
                        }
                        try {
                            // If the equipment is null this line throws before the key is built,
                            // and the catch turns ExecuteCO off.
                            String StrOutil = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("J") + T.getHarvesting().getJour() + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("M") + T.getHarvesting().getMois() + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("OUTIL") + T.getHarvesting().getEquipment().getName();
                            // error is true when the tool name could not be read, so the key is
                            // not recorded and this tool's fuel is not counted.
                            if (!CalculSet.contains(StrOutil) && !error) {
                                CalculSet.add(StrOutil);
                                ExecuteCO = true;
                            } else {
                                ExecuteCO = false;
                            }
                        } catch (NullPointerException ex) {
                            ExecuteCO = false;
                        }

                        if (ExecuteCO) {
                            try {
                                // For harvest, fuel is consumption times price with no frequency,
                                // e.g. 20 × 1.5 = 30 added to the total.
                                ConsoEquip = T.getHarvesting().getEquipment().getConso();
                                CoFioul += ConsoEquip;
                                CoValeur += (ConsoEquip * prixEssence);
                            } catch (NullPointerException ex) {
                                ConsoEquip = 0.00;
                                System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LA VALEUR 'CONSO' EST NULL OU AUCUNE DONNÉE 'CONSO' IRRIGATION POUR CALCUL CO"));
                            }

                            try {
                                // Drying cost is added only for this harvest category. Both
                                // branches add it, so it is counted even when the tool's fuel was
                                // already counted that day.
                                if(T.getHarvesting().getCategorie().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("RÉCOLTE GRAIN/RACINE/TUBERCULE")))
                                CoValeur += T.getHarvesting().getCoutSechage();
                            } catch (NullPointerException ex) {
                            }
                        }
                        else {
                            try {
                                if(T.getHarvesting().getCategorie().equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("RÉCOLTE GRAIN/RACINE/TUBERCULE")))
                                CoValeur += T.getHarvesting().getCoutSechage();
                            } catch (NullPointerException ex) {
                            }
                        }
                    }
                    //fin récolte
                    if (T.getTillage() != null) {
                        noOp = false;
                        try {
                            error = false;
                            EquipOutil = T.getTillage().getIdequipment().getName();
                        } catch (NullPointerException ex) {
                            EquipOutil = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
                            MsgOption = 3;
                            error = true;
                        }
                        try {
                            String StrOutil = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("J") + T.getTillage().getJour() + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("M") + T.getTillage().getMois() + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("OUTIL") + T.getTillage().getIdequipment().getName();
                            if (!CalculSet.contains(StrOutil) && !error) {
                                CalculSet.add(StrOutil);
                                ExecuteCO = true;
                            } else {
                                ExecuteCO = false;
                            }
                        } catch (NullPointerException ex) {
                            ExecuteCO = false;
                        }
                        if (ExecuteCO) {
                            try {
                                ConsoEquip = T.getTillage().getConso();
                                // For tillage, the consumption comes from the tillage itself, not
                                // from its equipment, and is scaled by frequency: 15 × 1.2 × 2 =
                                // 36.
                                ConsoEquip = ConsoEquip * prixEssence * T.getTillage().getFrequencedintervention();
                                CoFioul += ConsoEquip;
                            } catch (NullPointerException ex) {
                                // Zeroing here makes the unconditional addition below add nothing
                                // when a value was null.
                                ConsoEquip = 0.0d;
                                System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LA VALEUR 'CONSO' EST NULL OU AUCUNE DONNÉE 'CONSO' TILLAGE POUR CALCUL CO"));
                            }
                            CoValeur += ConsoEquip;
                        }
                    }
                    //fin de tillage

                    if (T.getSowing() != null) {
                        noOp = false;
                        try {
                            error = false;
                            EquipOutil = T.getSowing().getIdequip().getName();
                        } catch (NullPointerException ex) {
                            EquipOutil = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
                            MsgOption = 4;
                            error = true;
                        }
                        try {
                            String StrOutil = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("J") + T.getSowing().getJour() + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("M") + T.getSowing().getMois() + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("OUTIL") + EquipOutil;
                            if (!CalculSet.contains(StrOutil) && !error) {
                                CalculSet.add(StrOutil);
                                ExecuteCO = true;
                            } else {
                                ExecuteCO = false;
                            }
                        } catch (NullPointerException ex) {
                            ExecuteCO = false;
                        }
                        if (ExecuteCO) {
                            try {
                                ConsoEquip = T.getSowing().getIdequip().getConso();
                                ConsoEquip = ConsoEquip * prixEssence;
                                CoFioul += ConsoEquip;
                                Coutsemencesha = T.getSowing().getCoutsemencesha();
                            } catch (NullPointerException ex) {
                                ConsoEquip = 0.0;
                                System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("VALEURS ' NULL OU AUCUNES DONNÉES SOWING POUR CALCUL CO"));
                            }
                            // A stored seed cost of 0 falls back to density times price per
                            // hectare, e.g. 2.5 × 80 = 200.
                            if (Coutsemencesha == 0.0) {
                                try {
                                    Densite = T.getSowing().getDensite();
                                } catch (NullPointerException ex) {
                                    Densite = 0.0;
                                }
                                try {
                                    Prixsemencesparha = T.getSowing().getPrixsemencesparha();
                                } catch (NullPointerException ex) {
                                    Prixsemencesparha = 0.0;
                                }
                                try {
                                    Coutsemencesha = Densite * Prixsemencesparha;
                                } catch (NullPointerException ex) {
                                    Coutsemencesha = 0.0;
                                }
                            }
                            CoValeur += Coutsemencesha + ConsoEquip;
                            // Cleared so the fuel of this sowing is not added again by a later
                            // block.
                            ConsoEquip = 0.00d;
                        } else {
                            try {
                                Coutsemencesha = T.getSowing().getCoutsemencesha();
                            } catch (NullPointerException ex) {
                                ConsoEquip = 0.0d;
                                System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("VALEURS ' NULL OU AUCUNES DONNÉES SOWING POUR CALCUL CO"));
                            }
                            if (Coutsemencesha == 0.0) {
                                try {
                                    Densite = T.getSowing().getDensite();
                                } catch (NullPointerException ex) {
                                    Densite = 0.0;
                                }
                                try {
                                    Prixsemencesparha = T.getSowing().getPrixsemencesparha();
                                } catch (NullPointerException ex) {
                                    Prixsemencesparha = 0.0;
                                }
                                try {
                                    Coutsemencesha = Densite * Prixsemencesparha;
                                } catch (NullPointerException ex) {
                                    Coutsemencesha = 0.0;
                                }
                            }
                            CoValeur += Coutsemencesha;
                        }
                    }

                    //fin semis
                    //debut irrigation
                    if (T.getIrrigation() != null) {
                        noOp = false;
                        try {
                            error = false;
                            EquipOutil = T.getIrrigation().getEquipment().getName();
                        } catch (NullPointerException ex) {
                            EquipOutil = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
                            MsgOption = 12;
                            error = true;
                        }
                        try {
                            String StrOutil = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("J") + T.getIrrigation().getJour() + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("M") + T.getIrrigation().getMois() + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("OUTIL") + EquipOutil;
                            if (!CalculSet.contains(StrOutil) && !error) {
                                CalculSet.add(StrOutil);
                                ExecuteCO = true;
                            } else {
                                ExecuteCO = false;
                            }
                        } catch (NullPointerException ex) {
                            ExecuteCO = false;
                        }
                        Double FreqIrr = 0.0;
                        if (ExecuteCO) {
                            try {
                                FreqIrr = T.getIrrigation().getFrequence();
                            } catch (NullPointerException ex) {
                                // A missing irrigation frequency is treated as a single pass.
                                FreqIrr = 1.0;
                                System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("VALEUR FRÉQUENCE IRRIGATION NULL OU AUCUNES DONNÉES IRRIGATION POUR CALCUL CO"));
                            }
                            try {
                                ConsoEquip = T.getIrrigation().getEquipment().getConso();
                                ConsoEquip *= prixEssence;
                                ConsoEquip *= FreqIrr;
                                CoFioul += ConsoEquip;
                            } catch (NullPointerException ex) {
                                ConsoEquip = 0.0;
                                System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("VALEURS ' NULL OU AUCUNES DONNÉES IRRIGATION POUR CALCUL CO"));
                            }

                        }

                        try {
                            // Water cost is quantity × water price / 10 × frequency, e.g. 300 ×
                            // 0.5 / 10 × 2 = 30. This is added together with the fuel cost
                            // computed above.
                            CoValeur = CoValeur + ConsoEquip + T.getIrrigation().getQuantite() * prixEau / 10.0 * FreqIrr;
                            ConsoEquip = 0.00d;
                        } catch (NullPointerException ex) {
                            ConsoEquip = 0.00d;
                            System.out.println("la valeur 'Conso' est null ou aucune donnée 'quantité' Irrigation pour calcul CO");
                        }
                    }
                    //fin irrigation
                    //debut fertilization
                    if (T.getFertilization() != null) {
                        noOp = false;
                        try {
                            error = false;
                            EquipOutil = T.getFertilization().getEquipment().getName();
                        } catch (NullPointerException ex) {
                            EquipOutil = "";
                            MsgOption = 5;
                            error = true;
                        }
                        try {
                            String StrOutil = "j" + T.getFertilization().getJour() + "m" + T.getFertilization().getMois() + "outil" + T.getFertilization().getEquipment().getName();
                            if (!CalculSet.contains(StrOutil) && !error) {
                                CalculSet.add(StrOutil);
                                ExecuteCO = true;
                            } else {
                                ExecuteCO = false;
                            }
                        } catch (NullPointerException ex) {
                            ExecuteCO = false;
                        }
                        if (ExecuteCO) {
                            // Turned off at once so a later block cannot inherit it if its own key
                            // test throws before setting it.
                            ExecuteCO = false;
                            try {
                                // recupération du coût du produit
                                try {
                                    // A missing fertiliser or price counts as a free product, not
                                    // as an error.
                                    prixFertilisant = T.getFertilization().getFertilizer1().getPrix();
                                } catch (NullPointerException ex) {
                                    prixFertilisant = 0.00;
                                }
                                //FERTILISANT PRIMAIRE
                                ConsoEquip = T.getFertilization().getEquipment().getConso();
                                ConsoEquip = ConsoEquip * prixEssence;
                                ConsoEquip = ConsoEquip * (T.getFertilization().getFrequencedintervention());
                                CoFioul += ConsoEquip;
                                try {
                                    // Product cost is price × dose × frequency, e.g. 0.8 × 150 × 2
                                    // = 240.
                                    cout = (prixFertilisant * T.getFertilization().getDose()) * T.getFertilization().getFrequencedintervention();
                                } catch (NullPointerException ex) {
                                    cout = 0.00;
                                    Logger.getLogger(IntermediateCalc.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                CoValeur = CoValeur + ConsoEquip + cout;

                                ConsoEquip = 0.00d;
                            } catch (NullPointerException ex) {
                                ConsoEquip = 0.00d;
                                System.out.println("la valeur 'Conso' est null ou aucune donnée 'Conso' Fertilization pour calcul CO");
                            }

                        } else {
                            try {
                                // recupération du coût du produit
                                try {
                                    prixFertilisant = T.getFertilization().getFertilizer1().getPrix();
                                } catch (NullPointerException ex) {
                                    prixFertilisant = 0.00;
                                }
                                // FERTILISANT PRIMAIRE
                                try {
                                    cout = (prixFertilisant * T.getFertilization().getDose()) * T.getFertilization().getFrequencedintervention();
                                } catch (NullPointerException ex) {
                                    cout = 0.00;
                                    Logger.getLogger(IntermediateCalc.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                CoValeur += cout;
                            } catch (NullPointerException ex) {
                                ConsoEquip = 0.00d;
                                System.out.println("la valeur 'Conso' est null ou aucune donnée 'Conso' Fertilization pour calcul CO");
                            }
                        }
                    }
                    // fin FERTILIZATION
                    // debut phyto
                    if (T.getPesticideapp() != null) {
                        noOp = false;
                        try {
                            error = false;
                            EquipOutil = T.getPesticideapp().getOutil().getName();
                        } catch (NullPointerException ex) {
                            EquipOutil = "";
                            MsgOption = 6;
                            error = true;
                        }
                        try {
                            String StrOutil = "j" + T.getPesticideapp().getJour() + "m" + T.getPesticideapp().getMois() + "outil" + T.getPesticideapp().getOutil().getName();
                            if (!CalculSet.contains(StrOutil) && !error) {
                                CalculSet.add(StrOutil);
                                ExecuteCO = true;
                            } else {
                                ExecuteCO = false;
                            }
                        } catch (NullPointerException ex) {
                            ExecuteCO = false;
                        }
                        if (ExecuteCO) {
                            ExecuteCO = false;
                            // Default of one pass, used when the frequency is null.
                            Freq = 1;
                            try {
                                String NameOutil = T.getPesticideapp().getOutil().getName();
                                // The pesticide tool's consumption is looked up by tool name
                                // through OutilMod, not read from the equipment entity.
                                int OutilID = Outil.GetIdOutilByName(NameOutil);
                                ConsoEquip = Outil.GetEquipConso(OutilID);
                                try {
                                    Freq = T.getPesticideapp().getFrequencedintervention();
                                } catch (NullPointerException ex) {
                                    Freq = 1;
                                }
                                double price = T.getPesticideapp().getPesticide().getPrix();
                                // Pesticide cost is dose × frequency × price, e.g. 2 × 3 × 10 =
                                // 60. The fuel on the next line uses the same frequency.
                                cout = (T.getPesticideapp().getDose()) * Freq * price;
                                ConsoEquip = ConsoEquip * prixEssence * Freq;
                                CoFioul += ConsoEquip;
                                CoValeur = CoValeur + ConsoEquip + cout;
                                ConsoEquip = 0.0;
                            } catch (NullPointerException ex) {
                                ConsoEquip = 0.00d;
                            }
                        } else {
                            // When the tool was already counted, the product cost is still added.
                            // Any null along the way drops this operation's product cost without a
                            // message.
                            try {
                                double price = T.getPesticideapp().getPesticide().getPrix();
                                try {
                                    Freq = T.getPesticideapp().getFrequencedintervention();
                                } catch (NullPointerException ex) {
                                    Freq = 1;
                                }
                                cout = (T.getPesticideapp().getDose()) * Freq * price;
                                CoValeur += cout;
                            } catch (NullPointerException ex) {
                            }
                        }
                    }
                    // fin phyto
                    // debut TTBIO
                    if (T.getProduitbioapp() != null) {
                        noOp = false;
                        try {
                            error = false;
                            EquipOutil = T.getProduitbioapp().getOutil();
                        } catch (NullPointerException ex) {
                            EquipOutil = "";
                            MsgOption = 7;
                            error = true;
                        }
                        try {
                            String StrOutil = "j" + T.getProduitbioapp().getJour() + "m" + T.getProduitbioapp().getMois() + "outil" + T.getProduitbioapp().getOutil();
                            if (!CalculSet.contains(StrOutil) && !error) {
                                CalculSet.add(StrOutil);
                                ExecuteCO = true;
                            } else {
                                ExecuteCO = false;
                            }
                        } catch (NullPointerException ex) {
                            ExecuteCO = false;
                        }
                        if (ExecuteCO) {
                            ExecuteCO = false;
                            try {
                                String NameOutil = T.getProduitbioapp().getOutil();
                                int OutilID = Outil.GetIdOutilByName(NameOutil);
                                ConsoEquip = Outil.GetEquipConso(OutilID);
                                double FreqProduitBio = 0.0;
                                try {
                                    // A missing frequency counts as one application.
                                    FreqProduitBio = T.getProduitbioapp().getFrequence();
                                } catch (NullPointerException ex) {
                                    FreqProduitBio = 1.00d;
                                    System.out.println("la fréquence d'une application de produite de lutte biologique n'est pas renseignéé pour calcul de CO");
                                }
                                double price = T.getProduitbioapp().getProduitbio().getCouteuros();
                                // Cost is quantity × unit cost × frequency, e.g. 4 × 12 × 2 = 96.
                                cout = T.getProduitbioapp().getQuantite() * price * FreqProduitBio;
                                ConsoEquip = ConsoEquip * prixEssence * FreqProduitBio;
                                CoFioul += ConsoEquip;
                                CoValeur += ConsoEquip + cout;
                                ConsoEquip = 0.0;
                            } catch (NullPointerException ex) {
                                ConsoEquip = 0.00d;
                                System.out.println("la valeur 'Conso' est null ou aucune donnée 'Conso' Fertilization pour calcul CO");
                            }
                        } else {
                            try {
                                double price = T.getProduitbioapp().getProduitbio().getCouteuros();
                                cout = T.getProduitbioapp().getQuantite() * price;
                                CoValeur += cout;
                            } catch (NullPointerException ex) {
                            }
                        }
                    }
                    // fin ttbio
                    // debut intermediatecrop
                    if (T.getIntermediatecrop() != null) {
                        noOp = false;
                        // An intermediate crop may have no sowing. Its herbicide and tillage
                        // applications are still costed below.
                        if (T.getIntermediatecrop().getSowing() != null) {
                            try {
                                error = false;
                                EquipOutil = T.getIntermediatecrop().getSowing().getIdequip().getName();
                            } catch (NullPointerException ex) {
                                EquipOutil = "";
                                MsgOption = 8;
                                error = true;
                            }
                            try {
                                String StrOutil = "j" + T.getIntermediatecrop().getSowing().getJour() + "m" + T.getIntermediatecrop().getSowing().getMois() + "outil" + EquipOutil;
                                if (!CalculSet.contains(StrOutil) && !error) {
                                    CalculSet.add(StrOutil);
                                    ExecuteCO = true;
                                } else {
                                    ExecuteCO = false;
                                }
                            } catch (NullPointerException ex) {
                                ExecuteCO = false;
                            }
                            if (ExecuteCO) {
                                ExecuteCO = false;
                                try {
                                    ConsoEquip = T.getIntermediatecrop().getSowing().getIdequip().getConso();
                                    ConsoEquip = ConsoEquip * prixEssence;
                                    CoFioul += ConsoEquip;
                                    // Unlike the main sowing, there is no fallback to density
                                    // times price here. A zero stored cost adds nothing.
                                    Coutsemencesha = T.getIntermediatecrop().getSowing().getCoutsemencesha();
                                    CoValeur += Coutsemencesha + ConsoEquip;
                                    ConsoEquip = 0.00d;
                                } catch (NullPointerException ex) {
                                    ConsoEquip = 0.00d;
                                    System.out.println("la valeur 'Conso' est null ou aucune donnée 'Conso' semi de la culture inter pour calcul CO");
                                }
                            } else {
                                try {
                                    Coutsemencesha = T.getIntermediatecrop().getSowing().getCoutsemencesha();
                                    CoValeur += Coutsemencesha;
                                } catch (NullPointerException ex) {
                                    ConsoEquip = 0.00d;
                                    System.out.println("la valeur 'Conso' est null ou aucune donnée 'Conso' semi de la culture inter pour calcul CO");
                                }
                            }
                        }
                        // The rows this query returns are thrown away by clear(). The list is only
                        // a container that receives a copy of the intermediate crop's herbicide
                        // applications.
                        javax.persistence.Query q = entityManager.createQuery("SELECT h FROM Herbicideintercropapp h WHERE h.idherbicideapp = -1");
                        List<Herbicideintercropapp> ListHerbi = q.getResultList();
                        Collection lc = T.getIntermediatecrop().getHerbicideintercropappCollection();
                        ListHerbi.clear();
                        ListHerbi.addAll(lc);
                        //herbicide et dissecation
                        for (Herbicideintercropapp Hb : ListHerbi) {
                            try {
                                error = false;
                                EquipOutil = Hb.getEquipname();
                            } catch (NullPointerException ex) {
                                EquipOutil = "";
                                MsgOption = 9;
                                error = true;
                            }
                            try {
                                String StrOutil = "j" + Hb.getJour() + "m" + Hb.getMois() + "outil" + EquipOutil;
                                if (!CalculSet.contains(StrOutil) && !error) {
                                    CalculSet.add(StrOutil);
                                    ExecuteCO = true;
                                } else {
                                    ExecuteCO = false;
                                }
                            } catch (NullPointerException ex) {
                                ExecuteCO = false;
                            }
                            if (ExecuteCO) {
                                ExecuteCO = false;
                                try {
                                    String NameOutil = EquipOutil;
                                    int OutilID = Outil.GetIdOutilByName(NameOutil);
                                    ConsoEquip = Hb.getIdequip().getConso();
                                    double price = Hb.getIdpest().getPrix();
                                    cout = Hb.getDose() * price;
                                    cout = cout * Hb.getFrequencedintervention();
                                    // Fuel is consumption × price × frequency, with the
                                    // consumption taken from the application's equipment.
                                    ConsoEquip = ConsoEquip * prixEssence * Hb.getFrequencedintervention();
                                    CoFioul += ConsoEquip;
                                    CoValeur = CoValeur + ConsoEquip + cout;
                                    ConsoEquip = 0.0;
                                } catch (NullPointerException ex) {
                                    ConsoEquip = 0.00d;
                                }
                            } else {
                                try {
                                    double price = Hb.getIdpest().getPrix();
                                    cout = Hb.getDose() * price;
                                    try {
                                        // A null frequency keeps the cost at one application.
                                        cout = cout * Hb.getFrequencedintervention();
                                    } catch (NullPointerException ex) {
                                        cout = cout * 1;
                                    }
                                    CoValeur += cout;
                                } catch (NullPointerException ex) {
                                }
                            }
                        }
                        //labour
                        javax.persistence.Query q2 = entityManager.createQuery("SELECT t FROM Tillageintercrop t WHERE t.idtillageinter = -1");
                        List<Tillageintercrop> ListTillageInter = q2.getResultList();
                        lc = T.getIntermediatecrop().getTillageintercropCollection();
                        ListTillageInter.clear();
                        ListTillageInter.addAll(lc);
                        // Intermediate crop tillage shares the day/tool keys with every other
                        // operation, so a tool already counted that day adds no fuel here.
                        for (Tillageintercrop Tl : ListTillageInter) {
                            try {
                                error = false;
                                EquipOutil = Tl.getTillage().getIdequipment().getName();
                            } catch (NullPointerException ex) {
                                EquipOutil = "";
                                MsgOption = 10;
                                error = true;
                            }
                            try {
                                String StrOutil = "j" + Tl.getTillage().getJour() + "m" + Tl.getTillage().getMois() + "outil" + EquipOutil;
                                if (!CalculSet.contains(StrOutil) && !error) {
                                    CalculSet.add(StrOutil);
                                    ExecuteCO = true;
                                } else {
                                    ExecuteCO = false;
                                }
                            } catch (NullPointerException ex) {
                                ExecuteCO = false;
                            }
                            if (ExecuteCO) {
                                ExecuteCO = false;
                                try {
                                    ConsoEquip = Tl.getTillage().getConso();
                                    ConsoEquip = ConsoEquip * prixEssence * Tl.getTillage().getFrequencedintervention();
                                    CoFioul += ConsoEquip;
                                } catch (NullPointerException ex) {
                                    ConsoEquip = 0.0d;
                                }
                                // ConsoEquip is 0 here if a value was null, so nothing is added in
                                // that case.
                                CoValeur += ConsoEquip;
                                ConsoEquip = 0.0d;
                            }
                        }
                    }
                    // an operation without any content is deleted from the database
                    if (noOp) {
                        // Outside design time a transaction is started if none is active. The
                        // commit below runs in both cases.
                        if (!Beans.isDesignTime()) {
                            if (!entityManager.getTransaction().isActive()) {
                                entityManager.getTransaction().begin();
                            }
                        }
                        entityManager.remove(entityManager.find(Technicaloperations.class, T.getIdtechop()));
                        entityManager.getTransaction().commit();
                    }
                    // These flags are per operation and must be restored before the next one, or a
                    // non-empty operation would keep an empty one from being deleted.
                    noOp = true;
                    EquipOutil = "";
                }

            }
        }
        // Entities are detached before closing, so nothing loaded here stays managed after the
        // call.
        entityManager.clear();
        entityManager.close();
        return CoValeur;
    }
}
