package modules;
import DataBase.Crop;
import DataBase.Herbicideintercropapp;
import DataBase.Technicaloperations;
import DataBase.Tillageintercrop;

import java.beans.Beans;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * Computes two per-crop-management totals, GetCM and GetPB, from the technical operations of one
 * conduite id, reading entities through the persistence unit named in the ModulesBundle resource.
 */
public class IntermediateCalc {

    /**
     * Each instance creates its own factory at construction, so building an IntermediateCalc opens
     * the persistence unit every time.
     */
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
    
    /**
     * Holds a code for the last operation type whose equipment name could not be read in GetCM (2
     * to 10). It is never reset to 0 here, so it keeps the last code set by any earlier call on
     * this instance.
     */
    public int MsgOption = 0;

    /**
     * Sums equipment use cost over all operations of conduite idCdte. Returns 0 for idCdte 0 or an
     * empty operation list. Operations that carry none of the known parts are deleted from the
     * database during the loop.
     */
    private double GetCM(int idCdte) {
        new VarsGlobalMod();
        String EquipOutil = "", StrOutil;
        double CmValeur = 0, CoutUtilEquip = 0, Performancedetravail = 0;
        boolean ExecuteCM = false, error = false, noOp = true;
        // Keys already costed in this call, shared by every operation type. One piece of equipment
        // used on the same day and month is costed once, even if it appears under several
        // operations or types.
        List<String> CalculSet = new ArrayList<String>();
        List OpList = null;
        EntityManager entityManager = emf.createEntityManager();

        // Id 0 means no conduite, so nothing is queried and the result stays 0.
        if (idCdte != 0) {
            ItkMod ItkTool = new ItkMod();
            new OutilMod();
            OpList = ItkTool.GetListOfOP(idCdte);
            // GetListOfOP returns a raw list that is treated as Technicaloperations.
            List<Technicaloperations> ListOp = OpList;
            if (!ListOp.isEmpty()) {

                for (Technicaloperations T : ListOp) {

                    int Crop1 = T.getConduites().getIdculture();
                    String thisCrop = entityManager.<Crop>find(Crop.class, Crop1).getName();
                    String LowCaseData = "";
                    // An operation may carry several parts (harvesting, tillage, and so on). Each
                    // non-null part is checked and costed on its own, and any of them marks the
                    // operation as non-empty.
                    if (T.getHarvesting() != null) {
                        noOp = false;

                        try {
                            // Reset for each part, so a missing name on an earlier part does not
                            // block this one.
                            error = false;
                            EquipOutil = T.getHarvesting().getEquipment().getName();
                        } catch (NullPointerException ex) {
                            EquipOutil = "";
                            error = true;
                            MsgOption = 2;
                        }

                        try {
                            // Example key: day 12, month 4, equipment "X" gives "j12m4outilX". A
                            // null equipment throws here, and the catch leaves the entry uncosted.
                            StrOutil = "j" + T.getHarvesting().getJour() + "m" + T.getHarvesting().getMois() + "outil"
                                    + T.getHarvesting().getEquipment().getName();

                            // A key is recorded before the work rate is checked. An entry later
                            // skipped for a zero rate therefore still blocks later entries with
                            // the same key.
                            if (CalculSet.contains(StrOutil) || error == true) {
                                ExecuteCM = false;
                            } else {
                                CalculSet.add(StrOutil);
                                ExecuteCM = true;
                            }

                        } catch (NullPointerException ex) {
                            ExecuteCM = false;
                        }

                        LowCaseData = thisCrop.toLowerCase();
                        LowCaseData = LowCaseData.replace("ï", "i");
                        // *** harvesting ***
                        
                        try{
                         // If this getter throws, Performancedetravail keeps the value from the
                         // previous part, but ExecuteCM is already false, so that stale value is
                         // never used.
                         Performancedetravail = T.getHarvesting().getEquipment().getPerformancedetravail();
                        }catch(NullPointerException ex){
                            ExecuteCM = false;
                        }                     
                        
                        // A zero work rate would be the divisor below, so the entry is skipped
                        // instead.
                        if (Performancedetravail==0){
                            ExecuteCM=false;
                        }

                            if (ExecuteCM == true) {
                                try {
                                    // Harvesting has no frequency factor. Cost 30 with work rate
                                    // 1.5 adds 20.
                                    CoutUtilEquip += T.getHarvesting().getEquipment().getCoututil() / T.getHarvesting().getEquipment().getPerformancedetravail();
                                } catch (NullPointerException ex) {

                                }
                            }
                    }
                    
                    // *** TILLAGE ***

                    
                    if (T.getTillage() != null) {
                        noOp = false;

                        try {
                            error = false;
                            EquipOutil = T.getTillage().getIdequipment().getName();
                        } catch (NullPointerException ex) {
                            EquipOutil = "";
                            error = true;
                            MsgOption = 3;
                        }

                        try {
                            StrOutil = "j" + T.getTillage().getJour() + "m" + T.getTillage().getMois() + "outil"
                                    + T.getTillage().getIdequipment().getName();

                            if (CalculSet.contains(StrOutil) || error == true) {
                                ExecuteCM = false;
                            } else {
                                CalculSet.add(StrOutil);
                                ExecuteCM = true;
                            }

                        } catch (NullPointerException ex) {
                            ExecuteCM = false;
                        }

                        try {
                            Performancedetravail = T.getTillage().getIdequipment().getPerformancedetravail();
                        } catch (NullPointerException ex) {
                            ExecuteCM = false;
                        }

                        if (Performancedetravail == 0) {
                            ExecuteCM = false;
                        }

                        if (ExecuteCM == true) {
                            try {
                                // Tillage is scaled by intervention frequency. Cost 30, frequency
                                // 2 and work rate 1.5 add 30*2/1.5 = 40.
                                CoutUtilEquip += T.getTillage().getIdequipment().getCoututil() * T.getTillage().getFrequencedintervention()
                                        / T.getTillage().getIdequipment().getPerformancedetravail();
                            } catch (NullPointerException ex) {

                            }
                        }

                    }

                    // *** IRRIGATION ***               
                    if (T.getIrrigation() != null) {
                        noOp = false;

                        try {
                            error = false;
                            EquipOutil = T.getIrrigation().getEquipment().getName();
                        } catch (NullPointerException ex) {
                            EquipOutil = "";
                            error = true;
                            MsgOption = 3;
                        }

                        try {
                            StrOutil = "j" + T.getIrrigation().getJour() + "m" + T.getIrrigation().getMois() + "outil"
                                    + T.getIrrigation().getEquipment().getName();

                            if (CalculSet.contains(StrOutil) || error == true) {
                                ExecuteCM = false;
                            } else {
                                CalculSet.add(StrOutil);
                                ExecuteCM = true;
                            }

                        } catch (NullPointerException ex) {
                            ExecuteCM = false;
                        }

                        try {
                            Performancedetravail = T.getIrrigation().getEquipment().getPerformancedetravail();
                        } catch (NullPointerException ex) {
                            ExecuteCM = false;
                        }

                        if (Performancedetravail == 0) {
                            ExecuteCM = false;
                        }

                        if (ExecuteCM == true) {
                            try {
                                // Irrigation uses getFrequence as its multiplier.
                                CoutUtilEquip += T.getIrrigation().getEquipment().getCoututil() * T.getIrrigation().getFrequence()
                                        / T.getIrrigation().getEquipment().getPerformancedetravail();
                            } catch (NullPointerException ex) {

                            }
                        }

                    }

                    // *** SOWING ***
                    if (T.getSowing() != null) {
                        noOp = false;

                        try {
                            error = false;
                            EquipOutil = T.getSowing().getIdequip().getName();
                        } catch (NullPointerException ex) {
                            EquipOutil = "";
                            error = true;
                            MsgOption = 4;
                        }

                        try {
                            // The key uses EquipOutil, which is "" when the name was missing.
                            // error is then true, so that entry is still skipped.
                            StrOutil = "j" + T.getSowing().getJour() + "m" + T.getSowing().getMois() + "outil"
                                    + EquipOutil;

                            if (CalculSet.contains(StrOutil) || error == true) {
                                ExecuteCM = false;
                            } else {
                                CalculSet.add(StrOutil);
                                ExecuteCM = true;
                            }

                        } catch (NullPointerException ex) {
                            ExecuteCM = false;
                        }

                        try {
                            Performancedetravail = T.getSowing().getIdequip().getPerformancedetravail();
                        } catch (NullPointerException ex) {
                            ExecuteCM = false;
                        }

                        if (Performancedetravail == 0) {
                            ExecuteCM = false;
                        }

                        if (ExecuteCM == true) {
                            try {
                                // Sowing, like harvesting, is not multiplied by a frequency.
                                CoutUtilEquip += T.getSowing().getIdequip().getCoututil() / T.getSowing().getIdequip().getPerformancedetravail();
                            } catch (NullPointerException ex) {

                            }
                        }

                    }

                    // *** FERTILIZATION ***
                    if (T.getFertilization() != null) {
                        noOp = false;

                        try {
                            error = false;
                            EquipOutil = T.getFertilization().getEquipment().getName();
                        } catch (NullPointerException ex) {
                            EquipOutil = "";
                            error = true;
                            MsgOption = 5;
                        }

                        try {
                            StrOutil = "j" + T.getFertilization().getJour() + "m" + T.getFertilization().getMois() + "outil"
                                    + T.getFertilization().getEquipment().getName();

                            if (CalculSet.contains(StrOutil) || error == true) {
                                ExecuteCM = false;
                            } else {
                                CalculSet.add(StrOutil);
                                ExecuteCM = true;
                            }

                        } catch (NullPointerException ex) {
                            ExecuteCM = false;
                        }

                        try {
                            Performancedetravail = T.getFertilization().getEquipment().getPerformancedetravail();
                        } catch (NullPointerException ex) {
                            ExecuteCM = false;
                        }

                        if (Performancedetravail == 0) {
                            ExecuteCM = false;
                        }

                        if (ExecuteCM == true) {
                            try {
                                CoutUtilEquip += T.getFertilization().getEquipment().getCoututil() * T.getFertilization().getFrequencedintervention()
                                        / T.getFertilization().getEquipment().getPerformancedetravail();
                            } catch (NullPointerException ex) {

                            }
                        }

                    }

                    // *** Pesticideapp ***
                    if (T.getPesticideapp() != null) {

                        noOp = false;

                        try {
                            error = false;
                            EquipOutil = T.getPesticideapp().getOutil().getName();
                        } catch (NullPointerException ex) {
                            EquipOutil = "";
                            error = true;
                            MsgOption = 6;
                        }

                        try {
                            StrOutil = "j" + T.getPesticideapp().getJour() + "m" + T.getPesticideapp().getMois() + "outil"
                                    + T.getPesticideapp().getOutil().getName();

                            if (CalculSet.contains(StrOutil) || error == true) {
                                ExecuteCM = false;
                            } else {
                                CalculSet.add(StrOutil);
                                ExecuteCM = true;
                            }

                        } catch (NullPointerException ex) {
                            ExecuteCM = false;
                        }

                        try {
                            Performancedetravail = T.getPesticideapp().getOutil().getPerformancedetravail();
                        } catch (NullPointerException ex) {
                            ExecuteCM = false;
                        }

                        if (Performancedetravail == 0) {
                            ExecuteCM = false;
                        }

                        if (ExecuteCM == true) {
                            try {
                                CoutUtilEquip += T.getPesticideapp().getOutil().getCoututil() * T.getPesticideapp().getFrequencedintervention()
                                        / T.getPesticideapp().getOutil().getPerformancedetravail();
                            } catch (NullPointerException ex) {
                            }
                        }
                    }

                    // *** Produitbioapp ***
                    if (T.getProduitbioapp() != null) {

                        noOp = false;

                        try {
                            error = false;
                            // For this part the key comes from the plain getOutil string, while
                            // the work rate and cost come from getIdequip. Both must be set for
                            // the entry to be costed.
                            EquipOutil = T.getProduitbioapp().getOutil();
                        } catch (NullPointerException ex) {
                            EquipOutil = "";
                            error = true;
                            MsgOption = 7;
                        }

                        try {
                            StrOutil = "j" + T.getProduitbioapp().getJour() + "m" + T.getProduitbioapp().getMois() + "outil"
                                    + T.getProduitbioapp().getOutil();

                            if (CalculSet.contains(StrOutil) || error == true) {
                                ExecuteCM = false;
                            } else {
                                CalculSet.add(StrOutil);
                                ExecuteCM = true;
                            }

                        } catch (NullPointerException ex) {
                            ExecuteCM = false;
                        }

                        try {
                            Performancedetravail = T.getProduitbioapp().getIdequip().getPerformancedetravail();
                        } catch (NullPointerException ex) {
                            ExecuteCM = false;
                        }

                        if (Performancedetravail == 0) {
                            ExecuteCM = false;
                        }

                        if (ExecuteCM == true) {
                            try {
                                CoutUtilEquip += T.getProduitbioapp().getIdequip().getCoututil() * T.getProduitbioapp().getFrequence()
                                        / T.getProduitbioapp().getIdequip().getPerformancedetravail();
                            } catch (NullPointerException ex) {
                            }
                        }
                    }

                    // *** Intermediatecrop ***
                    if (T.getIntermediatecrop() != null) {

                        noOp = false;

                        // *** Intermediatecrop/sowing ***
                        if (T.getIntermediatecrop().getSowing() != null) {
                            try {

                                error = false;
                                EquipOutil = T.getIntermediatecrop().getSowing().getIdequip().getName();
                            } catch (NullPointerException ex) {
                                EquipOutil = "";
                                error = true;
                                MsgOption = 8;
                            }

                            try {
                                StrOutil = "j" + T.getIntermediatecrop().getSowing().getJour() + "m" + T.getIntermediatecrop().getSowing().getMois() + "outil"
                                        + EquipOutil;

                                if (CalculSet.contains(StrOutil) || error == true) {
                                    ExecuteCM = false;
                                } else {
                                    CalculSet.add(StrOutil);
                                    ExecuteCM = true;
                                }

                            } catch (NullPointerException ex) {
                                ExecuteCM = false;
                            }

                            try {
                                Performancedetravail = T.getIntermediatecrop().getSowing().getIdequip().getPerformancedetravail();
                            } catch (NullPointerException ex) {
                                ExecuteCM = false;
                            }

                            if (Performancedetravail == 0) {
                                ExecuteCM = false;
                            }

                            if (ExecuteCM == true) {
                                try {
                                    CoutUtilEquip += T.getIntermediatecrop().getSowing().getIdequip().getCoututil() / T.getIntermediatecrop().getSowing().getIdequip().getPerformancedetravail();
                                } catch (NullPointerException ex) {

                                }
                            }

                        }

                        // *** Intermediatecrop/Herbicideintercropappp ***
                        List<Herbicideintercropapp> ListHerbi = entityManager.createQuery("SELECT h FROM Herbicideintercropapp h WHERE h.idherbicideapp = -1", Herbicideintercropapp.class).getResultList();

                        Collection lc = T.getIntermediatecrop().getHerbicideintercropappCollection();
                        ListHerbi.clear();
                        // A null collection makes addAll throw, which is not caught here.
                        ListHerbi.addAll(lc);

                        // Every herbicide application of the intermediate crop is costed
                        // separately with frequency, subject to the same day/month/tool key.
                        for (Herbicideintercropapp Hb : ListHerbi) {

                            try {
                                error = false;
                                EquipOutil = Hb.getEquipname();
                            } catch (NullPointerException ex) {
                                EquipOutil = "";
                                error = true;
                                MsgOption = 9;
                                ExecuteCM = false;
                            }

                            try {
                                StrOutil = "j" + Hb.getJour() + "m" + Hb.getMois() + "outil"
                                        + EquipOutil;

                                if (CalculSet.contains(StrOutil) || error == true) {
                                    ExecuteCM = false;
                                } else {
                                    CalculSet.add(StrOutil);
                                    ExecuteCM = true;
                                }

                            } catch (NullPointerException ex) {
                                ExecuteCM = false;
                            }

                            try {
                                Performancedetravail = Hb.getIdequip().getPerformancedetravail();
                                if (Performancedetravail == 0) {
                                    ExecuteCM = false;
                                }
                            } catch (NullPointerException ex) {
                                ExecuteCM = false;
                            }

                            if (Performancedetravail == 0) {
                                ExecuteCM = false;
                            }

                            if (ExecuteCM == true) {
                                try {
                                    CoutUtilEquip += Hb.getIdequip().getCoututil() * Hb.getFrequencedintervention()
                                            / Hb.getIdequip().getPerformancedetravail();
                                } catch (NullPointerException ex) {

                                }
                            }
                        }

                        // *** Intermediatecrop/Tillageintercrop ***
                        List<Tillageintercrop> ListTillageInter = entityManager.createQuery("SELECT t FROM Tillageintercrop t WHERE t.idtillageinter = -1", Tillageintercrop.class).getResultList();

                        lc = T.getIntermediatecrop().getTillageintercropCollection();
                        ListTillageInter.clear();
                        ListTillageInter.addAll(lc);

                        // Each intermediate tillage reads day, month, frequency and equipment from
                        // its linked Tillage entity.
                        for (Tillageintercrop Tl : ListTillageInter) {

                            try {
                                error = false;
                                EquipOutil = Tl.getTillage().getIdequipment().getName();
                            } catch (NullPointerException ex) {
                                EquipOutil = "";
                                error = true;
                                MsgOption = 10;
                            }

                            try {
                                StrOutil = "j" + Tl.getTillage().getJour() + "m" + Tl.getTillage().getMois() + "outil"
                                        + EquipOutil;

                                if (CalculSet.contains(StrOutil) || error == true) {
                                    ExecuteCM = false;
                                } else {
                                    CalculSet.add(StrOutil);
                                    ExecuteCM = true;
                                }

                            } catch (NullPointerException ex) {
                                ExecuteCM = false;
                            }

                            try {
                                Performancedetravail = Tl.getTillage().getIdequipment().getPerformancedetravail();
                            } catch (NullPointerException ex) {
                                ExecuteCM = false;
                            }

                            if (Performancedetravail == 0) {
                                ExecuteCM = false;
                            }

                            if (ExecuteCM == true) {
                                try {
                                    CoutUtilEquip += Tl.getTillage().getIdequipment().getCoututil() * Tl.getTillage().getFrequencedintervention()
                                            / Tl.getTillage().getIdequipment().getPerformancedetravail();
                                } catch (NullPointerException ex) {

                                }
                            }
                        }

                    }

                    // an operation without any recognised content is removed from the database
                    if (noOp == true) {
                        if (!Beans.isDesignTime()) {
                            if (!entityManager.getTransaction().isActive()) {
                                entityManager.getTransaction().begin();
                            }
                        }

                        // T was loaded by another entity manager, so it is fetched again by id
                        // here. JPA remove only accepts an instance managed by this manager.
                        entityManager.remove(entityManager.<Technicaloperations>find(Technicaloperations.class, T.getIdtechop()));
                        entityManager.getTransaction().commit();
                    }

                    // Reset so that each operation starts as empty until one of its parts is
                    // found.
                    noOp = true;

                }

            }
        }
        // The total is the sum of all costed entries, with duplicates, missing names and zero work
        // rates left out.
        CmValeur = CoutUtilEquip;
        // Detaching and closing releases the entities read during this call. The manager is
        // created anew on every call.
        entityManager.clear();
        entityManager.close();
        return CmValeur;
    }

    /**
     * Sums price times corrected yield over the harvesting operations of conduite idCdte. Returns
     * 0 for idCdte 0, an empty list or no harvesting.
     */
    private double GetPB(int idCdte) {
        new CultureMod();
        EntityManager entityManager = emf.createEntityManager();

        List OpList = new ArrayList();
        double PBVal = 0, Rendement = 0, prixMoyenneVente = 0, HumiRef = 0, HumiRec = 0;
        int IdClt = 0;
        if (idCdte != 0) {

            ItkMod ItkTool = new ItkMod();
            OpList = ItkTool.GetListOfOP(idCdte);

            List<Technicaloperations> ListOp = OpList;

            if (!ListOp.isEmpty()) {
                for (Technicaloperations T : ListOp) {
                    if (T.getHarvesting() != null) {

                        // The crop comes from the harvesting's own crop reference, not from the
                        // operation's conduite.
                        IdClt = T.getHarvesting().getIdcrop().getIdcult();
                        Crop ThisCrop = entityManager.<Crop>find(Crop.class, IdClt);
                        try {
                        // The price field depends on the harvesting category. "Récolte plante
                        // entière" uses the whole-plant price, the two grain categories use
                        // getReferenceprix, and any other text uses getPrixRef.
                        if (T.getHarvesting().getCategorie().equals("Récolte plante entière")) {
                            prixMoyenneVente = ThisCrop.getPrixPlanteEntiere();
                        } else if (T.getHarvesting().getCategorie().equals("Récolte grain/racine/tubercule")) {
                            prixMoyenneVente = ThisCrop.getReferenceprix();
                        } else if (T.getHarvesting().getCategorie().equals("Récolte grain 2")) {
                            prixMoyenneVente = ThisCrop.getReferenceprix();
                        } else {
                            prixMoyenneVente = ThisCrop.getPrixRef();
                        }
                        } catch (NullPointerException ex) {
                            prixMoyenneVente = 0;
                            System.out.println("aucune donnée 'prix de vente de la culture' pour calcul PB");
                        }
                        
                        try{
                            // A reference of 0, whether stored or due to a missing value, turns
                            // off the moisture correction below.
                            HumiRef = ThisCrop.getRefMsGrainPourcent();
                        }catch(NullPointerException ex){
                            HumiRef = 0;
                            System.out.println("aucune donnée 'Humidité de référence' pour calcul PB");
                        }
                        
                            try{
                                // A missing yield counts as 0, so this harvest adds nothing.
                                Rendement=T.getHarvesting().getRendement();
                            }catch(NullPointerException ex){
                                Rendement=0;
                                System.out.println("la valeur 'Rendement' est null ou aucune donnée 'Rendement' Irrigation pour calcul PB");
                            }

                            try{
                                HumiRec= T.getHarvesting().getHumiditeRecolte();
                                // A harvest moisture below 100 - HumiRef is set to 0, which turns
                                // the correction off. With HumiRef 85, a moisture of 10 (below 15)
                                // leaves the yield unchanged.
                                if((HumiRef!=0)&&(HumiRec < 100-HumiRef)){
                                    HumiRec=0;
                                }
                            }catch(NullPointerException ex){
                                // A missing harvest moisture is set to 100 - HumiRef, which makes
                                // the factor (100 - HumiRec) / HumiRef exactly 1.
                                if(HumiRef!=0)HumiRec=100-HumiRef;
                                System.out.println("la valeur 'HumiditeRecolte' est null ou aucune donnée 'Rendement' Irrigation pour calcul PB");
                            }

                            if((HumiRec!=0)&&(HumiRef!=0)){
                                // Yield 80, harvest moisture 20 and HumiRef 85 give 80*80/85 ≈
                                // 75.3.
                                Rendement=Rendement*(100-HumiRec)/HumiRef;
                            }

                            // The three named categories always add price times yield. Other
                            // categories also need a positive work rate on the harvesting
                            // equipment.
                            if (T.getHarvesting().getCategorie().equals("Récolte grain/racine/tubercule")) {

                                PBVal += prixMoyenneVente * Rendement;

                            } else if (T.getHarvesting().getCategorie().equals("Récolte grain 2")) {

                                PBVal += prixMoyenneVente * Rendement;

                            } else if (T.getHarvesting().getCategorie().equals("Récolte plante entière")) {

                                PBVal += prixMoyenneVente * Rendement;

                            } else {

                                // A zero or negative work rate leaves this harvest out of the
                                // total.
                                if (T.getHarvesting().getEquipment().getPerformancedetravail() > 0) {
                                    PBVal += prixMoyenneVente * Rendement;
                                }

                            }

                        
                    }

                }
            }
        }
        return PBVal;

    }

}
