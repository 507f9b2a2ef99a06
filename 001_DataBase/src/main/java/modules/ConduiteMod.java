/*
 * Manages Conduites rows through JPA. It can copy one conduite, with all its technical operations
 * and their sub-records, onto a plot, and it can create and delete conduites. It also reads and
 * writes single values, stores computed indicator results, and moves a conduite up or down among
 * those of its plot. Most methods open their own EntityManager from the shared factory emf and
 * begin a transaction only outside design time and when none is active; they close the manager at
 * the end. New ids come from getCdtIdDispo or from a "last stored id plus one" lookup in the other
 * modules. A move keeps both conduite ids in place and swaps everything attached to them:
 * operations, fields, soil depth, Resultatsiphy rows and Dataconduite rows.
 */
package modules;

import DataBase.Conduites;
import DataBase.Dataconduite;
import DataBase.Fertilization;
import DataBase.Harvesting;
import DataBase.Herbicideintercropapp;
import DataBase.Intermediatecrop;
import DataBase.Irrigation;
import DataBase.Parcelle;
import DataBase.Pesticideapp;
import DataBase.Produitbioapp;
import DataBase.Resultatsiphy;
import DataBase.Sowing;
import DataBase.Technicaloperations;
import DataBase.Tillage;
import DataBase.Tillageintercrop;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;
import javax.persistence.RollbackException;
import javax.swing.JOptionPane;

public class ConduiteMod {

    /**
     * Several methods share this field. Each assigns a new query to it just before reading the
     * results, so no value carries from one call to the next.
     */
    Query MyQuery;
    /**
     * The factory is created once per instance, using the persistence-unit name read from the
     * ModulesBundle resource bundle. Every EntityManager opened in this class comes from it. If
     * the bundle or the key is missing, ResourceBundle throws MissingResourceException and the
     * class cannot be constructed.
     */
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
    /**
     * Helper used here for text-to-number parsing (SetAsA_Int, SetAsAdouble, SetAsABigdouble) and
     * for SaveInCriterDB, which receives an open entity manager.
     */
    LasyTools Tool = new LasyTools();
    /**
     * Holds the names of the conduites touched by MoveUpCdt and MoveDownCdt. A name is added only
     * if absent, so each appears once. Nothing in this class reads or clears the list, so it grows
     * for the life of the instance and is exposed for callers.
     */
    public List<Object> MovethisCdtList = new ArrayList<Object>();

    /**
     * Copies in three transactions on one entity manager. First the new conduite row is persisted
     * and committed. Then every source operation is rebuilt with fresh ids and registered through
     * Itk.SetNewOp under the new conduite id. Finally the intercrop tillage links and herbicide
     * applications, held back until the crop copies exist, are saved. SaveInfoCdt then copies the
     * Dataconduite values. A ParseException from getCdtIdDispo or the helpers stops the copy
     * part-way, and whatever was already committed stays in place.
     */
    public void CopyCdt(Conduites Cdt, String NewNameCdt, int IdParcelle) throws ParseException {
        EntityManager entityManager = emf.createEntityManager();
        // Replaced at the start of every intermediate-crop block, so each copied crop gets its own
        // sowing object.
        Sowing NewSowingInter = new Sowing();
        ItkMod Itk = new ItkMod();
        IphyMod Iphy = new IphyMod();
        // Kind code passed to Itk.SetNewOp: pesticide 1, irrigation 2, fertilization 3, tillage 4,
        // sowing 5, harvest 6, intermediate crop 7, biological product 8.
        int OrderNumbOp = 0;
        int CurrentOpId = 0;
        int FirstOP = 0;
        // Per-kind id counters, where 0 means not fetched yet. On first use a counter asks its
        // module for the last stored id and adds one. After that it just increments, so the copies
        // made in one call get consecutive ids without further lookups. For example, a last
        // fertilization id of 41 gives 42, then 43.
        int idIphy = 0;
        int idferti = 0;
        int idirr = 0;
        int idsowing = 0;
        int idharv = 0;
        int idprobio = 0;
        int idtillage = 0;
        int idInterCrp = 0;
        int idHerb = 0;
        // AddSowingInter records whether the current intermediate crop got a copied sowing.
        // firstTchOpSet is declared but not read.
        boolean AddSowingInter = false;
        boolean firstTchOpSet = false;

        // Begins the first transaction only when not running inside a GUI builder
        // (Beans.isDesignTime) and no transaction is already active.
        if ((!java.beans.Beans.isDesignTime()) && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        List<Technicaloperations> ListOP = entityManager.createQuery("SELECT t FROM Technicaloperations t").getResultList();
        List<Tillageintercrop> ListTillageI = entityManager.createQuery("SELECT t FROM Tillageintercrop t").getResultList();
        List<Herbicideintercropapp> ListHerbicide = entityManager.createQuery("SELECT h FROM Herbicideintercropapp h").getResultList();

        // The query results are emptied at once. From here on the three lists are only containers
        // for the records built in the loop below.
        ListHerbicide.clear();
        ListOP.clear();
        ListTillageI.clear();

        // Only scalar values are taken from the source: culture id, hourly wage, soil-work depth
        // and dose. The plot comes from IdParcelle, so the copy can land on a different plot.
        // Result indicators are not copied.
        Conduites CopyCdt = new Conduites();
        CopyCdt.setIdcdt(getCdtIdDispo());
        CopyCdt.setNomcdt(NewNameCdt);
        CopyCdt.setParcelle(entityManager.find(Parcelle.class, IdParcelle));
        CopyCdt.setIdculture(Cdt.getIdculture());
        CopyCdt.setSalairehoraire(Cdt.getSalairehoraire());//recupere le cout de la main oeuvre de la conduite d'origine
        CopyCdt.setProfondeurtravsol(Cdt.getProfondeurtravsol());
        CopyCdt.setDosep(Cdt.getDosep());
        entityManager.persist(CopyCdt);
        // The commit makes the new conduite row exist before the loop, whose SetNewOp calls
        // receive its id.
        entityManager.getTransaction().commit();

        entityManager.getTransaction().begin();

        // A source operation may carry several sub-records, and every one that is present gets
        // copied. When more than one is present, later blocks overwrite OrderNumbOp and
        // CurrentOpId. The last kind in block order therefore decides the code and id given to
        // SetNewOp.
        for (Technicaloperations T : Cdt.getTechnicaloperationsCollection()) {
            Technicaloperations TecNew = new Technicaloperations();
            if (T.getFertilization() != null) {
                Fertilization New = new Fertilization();
                FertilMod FertilTool = new FertilMod();
                // The equipment and fertilizer references are assigned as they are, so the copy
                // points at the same referenced objects as the source. Only the Fertilization row
                // itself is new.
                New.setCout(T.getFertilization().getCout());
                New.setCoutenergetiqueden(T.getFertilization().getCoutenergetiqueden());
                New.setDose(T.getFertilization().getDose());
                New.setEnfouisdans24h(T.getFertilization().getEnfouisdans24h());
                New.setEquipment(T.getFertilization().getEquipment());
                New.setEquipname(T.getFertilization().getEquipname());
                New.setFertilizer(T.getFertilization().getFertilizer());
                New.setFertilizer1(T.getFertilization().getFertilizer1());
                New.setFrequencedintervention(T.getFertilization().getFrequencedintervention());
                New.setJour(T.getFertilization().getJour());
                New.setMois(T.getFertilization().getMois());
                if (idferti != 0) {
                    idferti++;
                } else {
                    idferti = FertilTool.getLastFertilisationId();
                    idferti++;
                }
                New.setIdfertilization(idferti);
                CurrentOpId = idferti;
                // Saved through FertilMod with the explicit id, then attached to the new
                // operation.
                FertilTool.SaveFertilisation(New);
                TecNew.setFertilization(New);
                OrderNumbOp = 3;
            }
            if (T.getHarvesting() != null) {
                Harvesting New = new Harvesting();
                HarvestMod HarvestTool = new HarvestMod();
                New.setJour(T.getHarvesting().getJour());
                New.setMois(T.getHarvesting().getMois());
                New.setJourVerse(T.getHarvesting().getJourVerse());
                New.setMoisVerse(T.getHarvesting().getMoisVerse());
                New.setCoutSechage(T.getHarvesting().getCoutSechage());
                New.setCoutEconomique(T.getHarvesting().getCoutEconomique());
                New.setCoutEnergetiqueH(T.getHarvesting().getCoutEnergetiqueH());
                New.setDateResidu(T.getHarvesting().getDateResidu());
                New.setEnergieCulture(T.getHarvesting().getEnergieCulture());
                New.setHumiditeRecolte(T.getHarvesting().getHumiditeRecolte());
                New.setNRJsechage(T.getHarvesting().getNRJsechage());
                New.setPmg(T.getHarvesting().getPmg());
                New.setPSurfaceVersee(T.getHarvesting().getPSurfaceVersee());
                New.setRendement(T.getHarvesting().getRendement());
                New.setResidus(T.getHarvesting().getResidus());
                New.setVerse(T.getHarvesting().getVerse());
                New.setEquipment(T.getHarvesting().getEquipment());
                New.setCategorie(T.getHarvesting().getCategorie());
                New.setIdcrop(T.getHarvesting().getIdcrop());
                // Unlike the other kinds, harvest keeps no counter. It re-reads the last stored id
                // for every harvest copy, so consecutive ids depend on SaveHarvest having stored
                // the previous copy before the next lookup.
                idharv = HarvestTool.getLastHarvestId();
                idharv++;
                New.setIdHarvest(idharv);
                CurrentOpId = idharv;
                HarvestTool.SaveHarvest(New);
                TecNew.setHarvesting(New);
                OrderNumbOp = 6;
            }
            if (T.getIrrigation() != null) {
                Irrigation New = new Irrigation();
                IrrigationMod IrrigTool = new IrrigationMod();
                New.setJour(T.getIrrigation().getJour());
                New.setMois(T.getIrrigation().getMois());
                New.setCouteconomique(T.getIrrigation().getCouteconomique());
                New.setCoutenergetique(T.getIrrigation().getCoutenergetique());
                New.setEquipment(T.getIrrigation().getEquipment());
                New.setQuantite(T.getIrrigation().getQuantite());
                New.setFrequence(T.getIrrigation().getFrequence());
                if (idirr != 0) {
                    idirr++;
                } else {
                    idirr = IrrigTool.getLastIrrigId();
                    idirr++;
                }
                New.setIdirr(idirr);
                CurrentOpId = idirr;
                IrrigTool.SaveIrrigation(New);
                TecNew.setIrrigation(New);
                OrderNumbOp = 2;
            }
            if (T.getPesticideapp() != null) {
                Pesticideapp New = new Pesticideapp();
                New.setJour(T.getPesticideapp().getJour());
                New.setMois(T.getPesticideapp().getMois());
                New.setNompesticide(T.getPesticideapp().getNompesticide());
                New.setNomtypepest(T.getPesticideapp().getNomtypepest());
                New.setCoutenergetique(T.getPesticideapp().getCoutenergetique());
                New.setDose(T.getPesticideapp().getDose());
                New.setDh(T.getPesticideapp().getDh());
                New.setOutil(T.getPesticideapp().getOutil());
                New.setFrequencedintervention(T.getPesticideapp().getFrequencedintervention());
                New.setPesticide(T.getPesticideapp().getPesticide());
                New.setTypepest(T.getPesticideapp().getTypepest());
                New.setTotalepartielle(T.getPesticideapp().getTotalepartielle());
                New.setTraitement(T.getPesticideapp().getTraitement());
                New.setUnite(T.getPesticideapp().getUnite());
                // The pesticide counter uses the IphyMod instance created once at the top. The
                // same instance serves the herbicide ids and the herbicide saves later on.
                if (idIphy != 0) {
                    idIphy++;
                } else {
                    idIphy = Iphy.getLastIpestAppId();
                    idIphy++;
                }
                New.setIdpestapp(idIphy);
                CurrentOpId = idIphy;
                Iphy.SavePesticide(New);
                TecNew.setPesticideapp(New);
                OrderNumbOp = 1;
            }
            if (T.getProduitbioapp() != null) {
                Produitbioapp New = new Produitbioapp();
                LutteBioMod BioTool = new LutteBioMod();
                New.setJour(T.getProduitbioapp().getJour());
                New.setMois(T.getProduitbioapp().getMois());
                New.setNomproduit(T.getProduitbioapp().getNomproduit());
                New.setOutil(T.getProduitbioapp().getOutil());
                New.setCoutNRJ(T.getProduitbioapp().getCoutNRJ());
                New.setCouttt(T.getProduitbioapp().getCouttt());
                New.setProduitbio(T.getProduitbioapp().getProduitbio());
                New.setQuantite(T.getProduitbioapp().getQuantite());
                New.setUnitemesure(T.getProduitbioapp().getUnitemesure());
                New.setFrequence(T.getProduitbioapp().getFrequence());
                // The equipment id is copied as a plain value along with the product fields.
                New.setIdequip(T.getProduitbioapp().getIdequip());
                if (idprobio != 0) {
                    idprobio++;
                } else {
                    idprobio = BioTool.getLastIdPBapp();
                    idprobio++;
                }
                New.setIdprodapp(idprobio);
                CurrentOpId = idprobio;
                BioTool.SaveProduitbioapp(New);
                TecNew.setProduitbioapp(New);
                OrderNumbOp = 8;
            }
            if (T.getSowing() != null) {
                // Reset for each sowing, so a missing value in one sowing cannot leak the number
                // from the previous one.
                double Prixsemencesparha = 0;
                double Densite = 0;
                double Coutsemencesha = 0;
                Sowing New = new Sowing();
                SowingMod SowingTool = new SowingMod();
                New.setJour(T.getSowing().getJour());
                New.setMois(T.getSowing().getMois());
                New.setObjectifrdt(T.getSowing().getObjectifrdt());
                New.setOriginedessemences(T.getSowing().getOriginedessemences());
                // Reading the price can throw NullPointerException, as unboxing a null wrapper
                // would. The price then counts as 0 instead of aborting the copy.
                try {
                    Prixsemencesparha = T.getSowing().getPrixsemencesparha();
                } catch (NullPointerException ex) {
                    Prixsemencesparha = 0;
                }
                New.setPrixsemencesparha(Prixsemencesparha);
                New.setTypedesemoir(T.getSowing().getTypedesemoir());
                New.setVariete(T.getSowing().getVariete());
                New.setBiomassesortiehiver(T.getSowing().getBiomassesortiehiver());
                New.setCoutenergetique(T.getSowing().getCoutenergetique());
                try {
                    Densite = T.getSowing().getDensite();
                } catch (NullPointerException ex) {
                    Densite = 0;
                }
                New.setDensite(Densite);
                // The seed cost per hectare is recomputed rather than copied. For example, density
                // 250 and price 0.4 give 100. If either value was missing, it was set to 0 above,
                // so the cost becomes 0.
                Coutsemencesha = (Densite * Prixsemencesparha);
                New.setCoutsemencesha(Coutsemencesha);

                New.setEcartement(T.getSowing().getEcartement());
                New.setIdequip(T.getSowing().getIdequip());
                // idsowing is shared with the intermediate-crop sowing copies below, so main and
                // intercrop sowings get one unbroken run of ids.
                if (idsowing != 0) {
                    idsowing++;
                } else {
                    idsowing = SowingTool.getLastSemisId();
                    idsowing++;
                }
                New.setId(idsowing);
                CurrentOpId = idsowing;
                // Saved through SowingMod with the explicit id. The kind code 5 is set after the
                // save.
                SowingTool.SaveSowing(New);
                OrderNumbOp = 5;
            }
            if (T.getTillage() != null) {
                Tillage New = new Tillage();
                TillageMod TillageTool = new TillageMod();
                New.setJour(T.getTillage().getJour());
                New.setMois(T.getTillage().getMois());
                New.setIdequipment(T.getTillage().getIdequipment());
                New.setConso(T.getTillage().getConso());
                New.setCoutchargesetmecanisations(T.getTillage().getCoutchargesetmecanisations());
                New.setCoutenergetique(T.getTillage().getCoutenergetique());
                New.setDebitdechantier(T.getTillage().getDebitdechantier());
                New.setEquivalentdechaumage(T.getTillage().getEquivalentdechaumage());
                New.setFrequencedintervention(T.getTillage().getFrequencedintervention());
                New.setPerformancedetravail(T.getTillage().getPerformancedetravail());
                New.setTempsdetravail(T.getTillage().getTempsdetravail());
                // idtillage is shared with the intercrop tillage copies further down, which are
                // also plain Tillage rows.
                if (idtillage != 0) {
                    idtillage++;
                } else {
                    idtillage = TillageTool.getLastTillageId();
                    idtillage++;
                }
                New.setIdtillage(idtillage);
                CurrentOpId = idtillage;
                TillageTool.SaveTillage(New);
                OrderNumbOp = 4;
            }
            if (T.getIntermediatecrop() != null) {
                // Reset before each crop. A crop without a sowing then leaves AddSowingInter false
                // and does not pick up the previous crop's sowing.
                NewSowingInter = new Sowing();
                AddSowingInter = false;
                InterCropMod InterCropTool = new InterCropMod();
                Intermediatecrop New = new Intermediatecrop();
                // The intermediate-crop copies are saved only after the loop, so the id goes on
                // from the one given to the previous copy when it is above the last stored id.
                idInterCrp = Math.max(idInterCrp, InterCropTool.getLastInterCropId());
                idInterCrp = idInterCrp + 1;
                New.setIntercrop(idInterCrp);
                if (T.getIntermediatecrop().getSowing() != null) {
                    double CoutsemenceshaInt = 0;
                    SowingMod SowingTool = new SowingMod();
                    NewSowingInter.setJour(T.getIntermediatecrop().getSowing().getJour());
                    NewSowingInter.setMois(T.getIntermediatecrop().getSowing().getMois());
                    NewSowingInter.setObjectifrdt(T.getIntermediatecrop().getSowing().getObjectifrdt());
                    NewSowingInter.setOriginedessemences(T.getIntermediatecrop().getSowing().getOriginedessemences());
                    NewSowingInter.setPrixsemencesparha(T.getIntermediatecrop().getSowing().getPrixsemencesparha());
                    NewSowingInter.setTypedesemoir(T.getIntermediatecrop().getSowing().getTypedesemoir());
                    NewSowingInter.setVariete(T.getIntermediatecrop().getSowing().getVariete());
                    NewSowingInter.setBiomassesortiehiver(T.getIntermediatecrop().getSowing().getBiomassesortiehiver());
                    NewSowingInter.setCoutenergetique(T.getIntermediatecrop().getSowing().getCoutenergetique());
                    // A stored cost of 0 is recomputed as density times price; any other stored
                    // cost is kept. For example, cost 0 with density 20 and price 3 gives 60,
                    // while a stored cost of 75 stays 75. A NullPointerException during the
                    // multiplication gives 0.
                    if (T.getIntermediatecrop().getSowing().getCoutsemencesha() == 0) {
                        try {
                            CoutsemenceshaInt = (T.getIntermediatecrop().getSowing().getDensite() * T.getIntermediatecrop().getSowing().getPrixsemencesparha());
                        } catch (NullPointerException ex) {
                            CoutsemenceshaInt = 0;
                        }

                    } else {
                        CoutsemenceshaInt = T.getIntermediatecrop().getSowing().getCoutsemencesha();
                    }
                    NewSowingInter.setCoutsemencesha(CoutsemenceshaInt);
                    NewSowingInter.setDensite(T.getIntermediatecrop().getSowing().getDensite());
                    NewSowingInter.setEcartement(T.getIntermediatecrop().getSowing().getEcartement());
                    NewSowingInter.setIdequip(T.getIntermediatecrop().getSowing().getIdequip());
                    // Same counter as the main sowing copies. After two main sowings at 30 and 31,
                    // an intercrop sowing gets 32.
                    if (idsowing != 0) {
                        idsowing++;
                    } else {
                        idsowing = SowingTool.getLastSemisId();
                        idsowing++;
                    }
                    NewSowingInter.setId(idsowing);
                    CurrentOpId = idsowing;
                    SowingTool.SaveSowing(NewSowingInter);
                    AddSowingInter = true;
                }

                // Herbicide copies get ids and their copied intermediate crop here but are not saved
                // yet. They are collected in ListHerbicide and saved after the commit, attached to
                // that crop.
                for (Herbicideintercropapp H : T.getIntermediatecrop().getHerbicideintercropappCollection()) {
                    Herbicideintercropapp NewHerbicide = new Herbicideintercropapp();
                    NewHerbicide.setJour(H.getJour());
                    NewHerbicide.setMois(H.getMois());
                    NewHerbicide.setNompesticide(H.getNompesticide());
                    NewHerbicide.setNomtypepest(H.getNomtypepest());
                    NewHerbicide.setCoutenergetique(H.getCoutenergetique());
                    NewHerbicide.setDh(H.getDh());
                    NewHerbicide.setDose(H.getDose());
                    NewHerbicide.setEquipname(H.getEquipname());
                    NewHerbicide.setFrequencedintervention(H.getFrequencedintervention());
                    // The pesticide id is carried over as a value. Only the application row is
                    // new.
                    NewHerbicide.setIdpest(H.getIdpest());
                    NewHerbicide.setTotalepartielle(H.getTotalepartielle());
                    NewHerbicide.setTraitement(H.getTraitement());
                    NewHerbicide.setUnite(H.getUnite());
                    if (idHerb != 0) {
                        idHerb++;
                    } else {
                        idHerb = Iphy.getLastHerbicideId();
                        idHerb++;
                    }
                    NewHerbicide.setIdherbicideapp(idHerb);
                    // The herbicide keeps a reference to the very crop object New. The post-commit
                    // loop matches herbicides to crops by this reference, not by id.
                    NewHerbicide.setIdintercrop(New);
                    CurrentOpId = idHerb;
                    ListHerbicide.add(NewHerbicide);
                }

                // Intercrop tillages are copied as plain Tillage rows and saved at once. They
                // share the idtillage counter with the main tillage copies. Their link to the
                // copied intermediate crop is kept in ListTillageI and saved after the commit.
                for (Tillageintercrop Till : T.getIntermediatecrop().getTillageintercropCollection()) {
                    Tillage NewTillage = new Tillage();
                    TillageMod TillageTool = new TillageMod();
                    // Each Tillageintercrop is assumed to have a tillage; its values are read
                    // straight from getTillage().
                    NewTillage.setJour(Till.getTillage().getJour());
                    NewTillage.setMois(Till.getTillage().getMois());
                    NewTillage.setIdequipment(Till.getTillage().getIdequipment());
                    NewTillage.setConso(Till.getTillage().getConso());
                    NewTillage.setCoutchargesetmecanisations(Till.getTillage().getCoutchargesetmecanisations());
                    NewTillage.setCoutenergetique(Till.getTillage().getCoutenergetique());
                    NewTillage.setDebitdechantier(Till.getTillage().getDebitdechantier());
                    NewTillage.setEquivalentdechaumage(Till.getTillage().getEquivalentdechaumage());
                    NewTillage.setFrequencedintervention(Till.getTillage().getFrequencedintervention());
                    NewTillage.setPerformancedetravail(Till.getTillage().getPerformancedetravail());
                    NewTillage.setTempsdetravail(Till.getTillage().getTempsdetravail());
                    if (idtillage != 0) {
                        idtillage++;
                    } else {
                        idtillage = TillageTool.getLastTillageId();
                        idtillage++;
                    }
                    NewTillage.setIdtillage(idtillage);
                    CurrentOpId = idtillage;
                    // The link holds the new tillage and the copied crop object and waits in
                    // ListTillageI until the crop has been committed with its operation.
                    Tillageintercrop NewLink = new Tillageintercrop();
                    NewLink.setTillage(NewTillage);
                    NewLink.setIntermediatecrop(New);
                    ListTillageI.add(NewLink);
                    TillageTool.SaveTillage(NewTillage);
                }
                // The crop and intercrop-type references are reused as they are, the same way the
                // main sub-records reuse equipment references.
                New.setCrop(T.getIntermediatecrop().getCrop());
                New.setTypeinterculture(T.getIntermediatecrop().getTypeinterculture());
                // The sowing is attached only if one was copied for this crop, so the new crop's
                // sowing stays unset otherwise.
                if (AddSowingInter) {
                    New.setSowing(NewSowingInter);
                }

                TecNew.setIntermediatecrop(New);
                TecNew.setConduites(CopyCdt);
                OrderNumbOp = 7;
                // Overrides the id left behind by the sowing, herbicide or tillage copies in this
                // block, so SetNewOp gets the crop id.
                CurrentOpId = idInterCrp;
            }
            // CurrentOpId is above 0 only when a block above set it for this operation: the id of
            // its sub-record, or for an intermediate crop the crop's own id, not that of its
            // sowing, herbicide or tillage copies. Otherwise idInterCrp is used.
            if (CurrentOpId > 0) {
                // SetNewOp receives the kind code, the sub-record id and the new conduite id. It
                // returns the id used for the new operation.
                FirstOP = Itk.SetNewOp(OrderNumbOp, CurrentOpId, CopyCdt.getIdcdt());
            } else {
                FirstOP = Itk.SetNewOp(OrderNumbOp, idInterCrp, CopyCdt.getIdcdt());
            }
            // The new operation takes the id returned by SetNewOp rather than one computed here.
            TecNew.setIdtechop(FirstOP);
            CurrentOpId = -1;
            // Every new operation is collected so the third transaction can find those holding an
            // intermediate crop.
            ListOP.add(TecNew);
        }
        // Merging the conduite and committing ends the second transaction, which holds all the
        // operation copies.
        entityManager.merge(CopyCdt);
        entityManager.getTransaction().commit();

        // Begins the third transaction, for the intercrop tillage links and herbicides. The
        // design-time check below then finds it already active.
        entityManager.getTransaction().begin();

        if ((!java.beans.Beans.isDesignTime()) && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        // Every copied operation that has an intermediate crop gets the tillages and herbicides
        // copied from its own source crop. A crop without herbicide copies keeps its herbicide
        // collection unchanged.
        for (Technicaloperations T : ListOP) {
            if (T.getIntermediatecrop() != null) {
                List<Herbicideintercropapp> CropHerbicides = new ArrayList<Herbicideintercropapp>();
                for (Tillageintercrop Till : ListTillageI) {
                    // The == test works because the link and the operation hold the same New
                    // instance, set when the link was built and when the crop was attached to the
                    // operation.
                    if (Till.getIntermediatecrop() == T.getIntermediatecrop()) {
                        TillageMod TillageTool = new TillageMod();
                        TillageTool.Add_TillageInterCrop(Till.getTillage(), T.getIntermediatecrop());
                    }
                }
                for (Herbicideintercropapp h : ListHerbicide) {
                    if (h.getIdintercrop() == T.getIntermediatecrop()) {
                        // Each herbicide is saved with the crop it was built for, and is also
                        // gathered into the list that replaces the crop's collection.
                        Iphy.SaveHerbicide(h, T.getIntermediatecrop());
                        CropHerbicides.add(h);
                    }
                }
                if (!CropHerbicides.isEmpty()) {
                    T.getIntermediatecrop().setHerbicideintercropappCollection(CropHerbicides);
                }
                // Merging writes the operation with its crop, including any replaced herbicide
                // collection.
                entityManager.merge(T);
            }

        }
        entityManager.getTransaction().commit();
        // Runs after the last commit and uses its own entity manager and transaction.
        SaveInfoCdt(Cdt, CopyCdt);
    }

    /**
     * Creates one new Dataconduite row for the copy. Its id is the last stored id plus one, and
     * its six values come from the source conduite's Dataconduite rows. If the source has none,
     * the new row is still created with only its id and conduite link set.
     */
    private void SaveInfoCdt(Conduites Cdt, Conduites CopyCdt) throws ParseException {
        infoCdtMod infoConduitMod = new infoCdtMod();
        Dataconduite InfoCdt = new Dataconduite();
        EntityManager entityManager = emf.createEntityManager();
        int IdCurrentHr = 0;
        List<Dataconduite> DataconduiteView = entityManager.createQuery("SELECT d FROM Dataconduite d").getResultList();

        // For example, a last Dataconduite id of 57 gives the new row id 58.
        IdCurrentHr = infoConduitMod.getLastDataconduiteId();
        IdCurrentHr = IdCurrentHr + 1;
        InfoCdt.setIddata(IdCurrentHr);

        // The query result is emptied and refilled with the source's rows, so the loop sees only
        // those.
        Collection Pc = Cdt.getDataconduiteCollection();
        DataconduiteView.clear();
        DataconduiteView.addAll(Pc);

        if (!DataconduiteView.isEmpty()) {
            // Each row overwrites the same six fields. With several source rows, the one iterated
            // last decides the copied values.
            for (Dataconduite dt : DataconduiteView) {
                InfoCdt.setNbhJobReq(dt.getNbhJobReq());
                InfoCdt.setNbhCasualLabor(dt.getNbhCasualLabor());
                InfoCdt.setIri(dt.getIri());
                InfoCdt.setAideSpec(dt.getAideSpec());
                InfoCdt.setPrixessence(dt.getPrixessence());
                InfoCdt.setDpu(dt.getDpu());
            }

        }

        // The new row is linked to the copy, never to the source conduite.
        InfoCdt.setIdcdt(CopyCdt);

        if ((!java.beans.Beans.isDesignTime()) && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        entityManager.persist(InfoCdt);
        entityManager.getTransaction().commit();
        entityManager.clear();
        entityManager.close();
    }

    /**
     * Looks up by a LIKE pattern in which é, è and the apostrophe are each replaced by the %
     * wildcard, which lets a name match whatever accent or quote form the database stored. For
     * example, a name of the form Blé d'hiver becomes Bl% d%hiver. It returns the id of the last
     * match in result order, or 0 if none.
     */
    public int getCdtIdByName(String NomCdt) {
        EntityManager entityManager = emf.createEntityManager();
        String NameCdt = NomCdt.replace("é", "%");
        NameCdt = NameCdt.replace("è", "%");
        NameCdt = NameCdt.replace("'", "%");

        int i = 0;
        // The prepared name is placed inside the quoted LIKE pattern. With the apostrophes already
        // turned into %, none remains to end the quoted text early.
        MyQuery = entityManager.createQuery("SELECT c FROM Conduites c WHERE c.nomcdt LIKE '" + NameCdt + "'");

        List<Conduites> CdtView = MyQuery.getResultList();
        if (!CdtView.isEmpty()) {
            for (Conduites Cdt : CdtView) {
                i = Cdt.getIdcdt();
            }
        }
        entityManager.clear();
        entityManager.close();
        return i;
    }

    /**
     * Exact-name lookup with a bound parameter, keeping only conduites on the plot idparcelle.
     * When several conduites on that plot share the name, the last one in result order wins. It
     * returns 0 if none matches.
     */
    public int getCdtIdByName(String NomCdt, int idparcelle) {
        EntityManager entityManager = emf.createEntityManager();
       String NameCdt = NomCdt;
        int i = 0;
        MyQuery = entityManager.createQuery("SELECT c FROM Conduites c WHERE c.nomcdt = :nomcdt").setParameter("nomcdt", NameCdt);

        List<Conduites> CdtView = MyQuery.getResultList();
        if (!CdtView.isEmpty()) {
            for (Conduites Cdt : CdtView) {
                if (idparcelle == Cdt.getParcelle().getIdparcelle()) {
                    i = Cdt.getIdcdt();
                }
            }
        }
        entityManager.clear();
        entityManager.close();
        return i;
    }

    /**
     * Returns the id of the last conduite in the plot's collection in iteration order, or 0 if the
     * plot has none. The named query only supplies a list object, which is emptied straight away.
     * If no plot has that id, find returns null and the collection call throws
     * NullPointerException.
     */
    public int getLastCdtIndex(int idParcelle) {
        EntityManager entityManager = emf.createEntityManager();
        int i = 0;
        List<Conduites> CdtView = entityManager.createNamedQuery("Conduites.findAll").getResultList();
        CdtView.clear();
        CdtView.addAll(entityManager.find(Parcelle.class, idParcelle).getConduitesCollection());
        if (!CdtView.isEmpty()) {
            for (Conduites Cdt : CdtView) {
                i = Cdt.getIdcdt();
            }
        }
        entityManager.clear();
        entityManager.close();
        return i;
    }

    /**
     * Returns the id of the first conduite in the plot's collection in iteration order, or 0 if it
     * has none. A missing plot throws NullPointerException, the same as in getLastCdtIndex.
     */
    public int getFirstCdtIndex(int idParcelle) {
        EntityManager entityManager = emf.createEntityManager();
        boolean FirstIdSet = false;
        int i = 0;
        List<Conduites> CdtView = entityManager.createNamedQuery("Conduites.findAll").getResultList();
        CdtView.clear();
        CdtView.addAll(entityManager.find(Parcelle.class, idParcelle).getConduitesCollection());
        if (!CdtView.isEmpty()) {
            for (Conduites Cdt : CdtView) {
                if (!FirstIdSet) {
                    i = Cdt.getIdcdt();
                    FirstIdSet = true;
                }
            }
        }
        entityManager.clear();
        entityManager.close();
        return i;
    }

    /**
     * Compares idcdt with getFirstCdtIndex. A missing plot is caught as NullPointerException and
     * counts as first id 0, so the answer is then true only for idcdt 0. For example, with ids 3,
     * 5, 8 on the plot, idcdt 3 gives true and 5 gives false.
     */
    public boolean IsFirstCdtIndex(int idcdt, int IdParcelle) {
        boolean IsFirstId = false;
        int FirstID = 0;
        try {
            FirstID = getFirstCdtIndex(IdParcelle);
        } catch (NullPointerException rex) {
            FirstID = 0;
        }
        if (FirstID == idcdt) {
            IsFirstId = true;
        } else {
            IsFirstId = false;
        }
        return IsFirstId;
    }

    /**
     * Compares idcdt with getLastCdtIndex, treating a missing plot as last id 0. For example, with
     * ids 3, 5, 8, idcdt 8 gives true.
     */
    public boolean IsLastCdtIndex(int idcdt, int IdParcelle) {
        boolean IsLastId = false;
        int LastID = 0;
        try {
            LastID = getLastCdtIndex(IdParcelle);
        } catch (NullPointerException rex) {
            LastID = 0;
        }
        if (LastID == idcdt) {
            IsLastId = true;
        } else {
            IsLastId = false;
        }
        return IsLastId;
    }

    /**
     * Returns the stored dosep value. It returns 0 when no conduite has that id, because find
     * gives null and the NullPointerException is caught, or when reading the value itself throws
     * that exception.
     */
    public double getDoseP(int IdCdt) {
        EntityManager entityManager = emf.createEntityManager();
        double i = 0;
        try {
            i = entityManager.find(Conduites.class, IdCdt).getDosep();
        } catch (NullPointerException ex) {
            i = 0;
        }
        entityManager.clear();
        entityManager.close();
        return i;
    }

    /**
     * Writes dosep in its own transaction. If no conduite has that id, find returns null and the
     * setter throws NullPointerException before any transaction begins.
     */
    public void SaveDoseP(int IdCdt, double DoseP) {
        EntityManager entityManager = emf.createEntityManager();
        Conduites CdtDP = entityManager.find(Conduites.class, IdCdt);
        CdtDP.setDosep(DoseP);
        if ((!java.beans.Beans.isDesignTime()) && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        entityManager.merge(CdtDP);
        entityManager.getTransaction().commit();

        entityManager.clear();
        entityManager.close();
    }

    /**
     * Returns the stored salairehoraire value, or 0 when the conduite is missing or reading the
     * value throws NullPointerException.
     */
    public double getNbrHeures(int IdCdt) {
        EntityManager entityManager = emf.createEntityManager();
        double i = 0;
        try {
            i = entityManager.find(Conduites.class, IdCdt).getSalairehoraire();
        } catch (NullPointerException ex) {
            i = 0;
        }
        entityManager.clear();
        entityManager.close();
        return i;
    }

    /**
     * Stores the given value into salairehoraire and commits. A missing conduite id throws
     * NullPointerException on the setter.
     */
    public void SaveNbrHeures(int IdCdt, double NbrHeures) {
        EntityManager entityManager = emf.createEntityManager();
        Conduites CdtNH = entityManager.find(Conduites.class, IdCdt);
        CdtNH.setSalairehoraire(NbrHeures);
        if ((!java.beans.Beans.isDesignTime()) && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        entityManager.merge(CdtNH);
        entityManager.getTransaction().commit();

        entityManager.clear();
        entityManager.close();
    }

    /**
     * Returns the matching conduite, or a new, empty Conduites rather than null when nothing
     * matches. Since idcdt is the entity id, at most one row can match.
     */
    public Conduites GetConduite(int idcdt) {
        EntityManager entityManager = emf.createEntityManager();
        MyQuery = entityManager.createQuery("SELECT c FROM Conduites c WHERE c.idcdt =" + idcdt);
        Conduites Conduite = new Conduites();
        List<Conduites> CdtDataView = MyQuery.getResultList();
        if (CdtDataView != null) {
            for (Conduites Cdt : CdtDataView) {
                Conduite = Cdt;
            }
        }
        entityManager.clear();
        entityManager.close();
        return Conduite;
    }

    /**
     * Moves a conduite up by swapping its content with its previous neighbour on the same plot, or
     * with the plot's last conduite when it is already first. Both ids stay where they are. The
     * operations, name, plot, culture, wage, dose, soil depth, Resultatsiphy rows and Dataconduite
     * rows trade places between them. Each step commits on its own, so a failure part-way leaves a
     * partial swap.
     */
    public void MoveUpCdt(int CurrentCdt) throws ParseException {
        EntityManager entityManager = emf.createEntityManager();
        int idTmp = 0;
        int idTmp2 = 0;
        int i = 0;
        ArrayList Lcdt = new ArrayList();
        ArrayList Lcdt2 = new ArrayList();

        entityManager.createNamedQuery("Technicaloperations.findAll").getResultList();
        if ((!java.beans.Beans.isDesignTime()) && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }

        // The conduite is read once through GetConduite, then found again by id and refreshed in
        // this entity manager so the values read below are managed and current.
        Conduites CdtCurrent = GetConduite(CurrentCdt);
        // The operations are captured before any swap. Later reassignments then cannot change
        // which operations move to which conduite.
        Collection Cl = OpTechCollection(CdtCurrent.getIdcdt());
        i = CdtCurrent.getIdcdt();
        CdtCurrent = entityManager.find(Conduites.class, i);
        entityManager.refresh(CdtCurrent);
        // Lcdt layout, consumed by PermuteCdt: 0 name, 1 plot id, 2 culture id, 3 hourly wage, 4
        // dose.
        Lcdt.add(CdtCurrent.getNomcdt());
        Lcdt.add(CdtCurrent.getParcelle().getIdparcelle());
        Lcdt.add(CdtCurrent.getIdculture());
        Lcdt.add(CdtCurrent.getSalairehoraire());
        Lcdt.add(CdtCurrent.getDosep());
        // Choice of neighbour with wrap-around. For example, with ids 3, 5, 8 on the plot, moving
        // 5 up swaps with 3, and moving 3 up swaps with 8.
        if (!IsFirstCdtIndex(CdtCurrent.getIdcdt(), CdtCurrent.getParcelle().getIdparcelle())) {
            idTmp = findPreviewIdCdt(CdtCurrent.getParcelle().getIdparcelle(), CdtCurrent.getIdcdt());
        } else {
            idTmp = getLastCdtIndex(CdtCurrent.getParcelle().getIdparcelle());
        }

        // The current name is recorded even if no neighbour is found below.
        if (!MovethisCdtList.contains(CdtCurrent.getNomcdt())) {
            MovethisCdtList.add(CdtCurrent.getNomcdt());
        }


        // An id of 0 means no neighbour was found. Nothing is then swapped and only the current
        // name has been recorded.
        if (idTmp != 0) {
            Conduites CdtToUp = entityManager.find(Conduites.class, idTmp);
            // The neighbour is found again by its own id and refreshed before its values are read
            // into Lcdt2.
            int j = CdtToUp.getIdcdt();
            CdtToUp = entityManager.find(Conduites.class, j);
            entityManager.refresh(CdtToUp);
            Collection Cl2 = OpTechCollection(CdtToUp.getIdcdt());
            Lcdt2.add(CdtToUp.getNomcdt());
            Lcdt2.add(CdtToUp.getParcelle().getIdparcelle());
            Lcdt2.add(CdtToUp.getIdculture());
            Lcdt2.add(CdtToUp.getSalairehoraire());
            Lcdt2.add(CdtToUp.getDosep());

            if (!MovethisCdtList.contains(CdtToUp.getNomcdt())) {
                MovethisCdtList.add(CdtToUp.getNomcdt());
            }

            // Both query results are emptied and refilled from the collections captured earlier,
            // giving two plain lists of the operations to move.
            List<Technicaloperations> OpListA = entityManager.createQuery("SELECT t FROM Technicaloperations t").getResultList();
            List<Technicaloperations> OpListB = entityManager.createQuery("SELECT t FROM Technicaloperations t").getResultList();
            OpListA.clear();
            OpListB.clear();
            OpListA.addAll(Cl);
            OpListB.addAll(Cl2);
            // The neighbour's operations go to the current id and the current's go to the
            // neighbour id. Each call uses its own entity manager and commits.
            PermuteCollectionOP(OpListB, CdtCurrent.getIdcdt());
            PermuteCollectionOP(OpListA, CdtToUp.getIdcdt());
            // The snapshots were taken before any write, so each conduite receives the other's
            // original values.
            PermuteCdt(Lcdt2, CdtCurrent.getIdcdt());
            PermuteCdt(Lcdt, CdtToUp.getIdcdt());


            //les profondeurs de travail du sol
            String TravailSolA = "", TravailSolB = "";
            // The depths are read from this manager's instances, loaded before the permutations
            // committed elsewhere, so they still hold the original values.
            TravailSolA = CdtCurrent.getProfondeurtravsol();
            TravailSolB = CdtToUp.getProfondeurtravsol();
            PermuteCdt_TravailSol(TravailSolB, CdtCurrent.getIdcdt());
            PermuteCdt_TravailSol(TravailSolA, CdtToUp.getIdcdt());
            //les resultats iphy
            PermuteCdt_Resultatsiphy(CdtCurrent.getIdcdt(), CdtToUp.getIdcdt());

            // Both Dataconduite lists are read before any row is reassigned. The second loop then
            // moves only the rows that first belonged to the neighbour.
            String Sql = "SELECT d FROM Dataconduite d WHERE d.idcdt.idcdt = " + CdtCurrent.getIdcdt();
            List<Dataconduite> DtCollection = entityManager.createQuery(Sql).getResultList();
            Sql = "SELECT d FROM Dataconduite d WHERE d.idcdt.idcdt = " + CdtToUp.getIdcdt();
            List<Dataconduite> DtCollection2 = entityManager.createQuery(Sql).getResultList();

            // Changing the link on these managed rows is what gets written at commit. The persist
            // call on an already managed entity adds nothing more.
            for (Dataconduite dt : DtCollection) {
                dt.setIdcdt(CdtToUp);
                entityManager.persist(dt);
            }
            entityManager.getTransaction().commit();
            // Opens a new transaction if the commit above left none active.
            if ((!java.beans.Beans.isDesignTime()) && !entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }
            for (Dataconduite dt : DtCollection2) {
                dt.setIdcdt(CdtCurrent);
                entityManager.persist(dt);
            }
            // Ends the second Dataconduite transaction. After this, both conduites hold each
            // other's rows.
            entityManager.getTransaction().commit();
            Lcdt.clear();
            Lcdt2.clear();
        }
        entityManager.clear();
        entityManager.close();
    }

    /**
     * Mirror of MoveUpCdt: the conduite swaps content with its next neighbour, or with the plot's
     * first conduite when it is already last. Here CdtToUp holds the conduite being moved and
     * CdtToDown its neighbour. For example, with ids 3, 5, 8, moving 5 down swaps with 8, and
     * moving 8 down swaps with 3.
     */
    public void MoveDownCdt(int CurrentCdt) throws ParseException {
        EntityManager entityManager = emf.createEntityManager();
        int idTmp = 0;
        int i = 0;
        ArrayList Lcdt = new ArrayList();
        ArrayList Lcdt2 = new ArrayList();

        entityManager.createNamedQuery("Technicaloperations.findAll").getResultList();
        if ((!java.beans.Beans.isDesignTime()) && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }

        // The conduite is found directly by id and refreshed, without the extra GetConduite read
        // used in MoveUpCdt.
        Conduites CdtToUp = entityManager.find(Conduites.class, CurrentCdt);
        entityManager.refresh(CdtToUp);
        Collection Cl = OpTechCollection(CdtToUp.getIdcdt());
        Lcdt.add(CdtToUp.getNomcdt());
        Lcdt.add(CdtToUp.getParcelle().getIdparcelle());
        Lcdt.add(CdtToUp.getIdculture());
        Lcdt.add(CdtToUp.getSalairehoraire());
        Lcdt.add(CdtToUp.getDosep());
        // findNextIdCdt returns 0 when no larger id follows, and the swap below is then skipped.
        if (!IsLastCdtIndex(CdtToUp.getIdcdt(), CdtToUp.getParcelle().getIdparcelle())) {
            idTmp = findNextIdCdt(CdtToUp.getParcelle().getIdparcelle(), CdtToUp.getIdcdt());
        } else {
            idTmp = getFirstCdtIndex(CdtToUp.getParcelle().getIdparcelle());
        }

        if (!MovethisCdtList.contains(CdtToUp.getNomcdt())) {
            MovethisCdtList.add(CdtToUp.getNomcdt());
        }
        // As in MoveUpCdt, a zero neighbour id ends the method after only the moving conduite's
        // name was recorded.
        if (idTmp != 0) {
            Conduites CdtToDown = entityManager.find(Conduites.class, idTmp);
            entityManager.refresh(CdtToDown);
            Collection Cl2 = OpTechCollection(CdtToDown.getIdcdt());
            Lcdt2.add(CdtToDown.getNomcdt());
            Lcdt2.add(CdtToDown.getParcelle().getIdparcelle());
            Lcdt2.add(CdtToDown.getIdculture());
            Lcdt2.add(CdtToDown.getSalairehoraire());
            Lcdt2.add(CdtToDown.getDosep());

            if (!MovethisCdtList.contains(CdtToDown.getNomcdt())) {
                MovethisCdtList.add(CdtToDown.getNomcdt());
            }
            List<Technicaloperations> OpListA = entityManager.createQuery("SELECT t FROM Technicaloperations t").getResultList();
            List<Technicaloperations> OpListB = entityManager.createQuery("SELECT t FROM Technicaloperations t").getResultList();
            OpListA.clear();

            OpListB.clear();
            OpListA.addAll(Cl);
            OpListB.addAll(Cl2);
            // The neighbour's operations go to the moving conduite's id and the moving conduite's
            // operations go to the neighbour.
            PermuteCollectionOP(OpListB, CdtToUp.getIdcdt());
            PermuteCollectionOP(OpListA, CdtToDown.getIdcdt());
            PermuteCdt(Lcdt2, CdtToUp.getIdcdt());
            PermuteCdt(Lcdt, CdtToDown.getIdcdt());


            //les profondeurs de travail du sol
            String TravailSolA = "", TravailSolB = "";
            // Both depths come from instances loaded before the swaps, so each conduite receives
            // the other's original depth.
            TravailSolA = CdtToDown.getProfondeurtravsol();
            TravailSolB = CdtToUp.getProfondeurtravsol();
            PermuteCdt_TravailSol(TravailSolB, CdtToDown.getIdcdt());
            PermuteCdt_TravailSol(TravailSolA, CdtToUp.getIdcdt());
            //les resultats iphy
            PermuteCdt_Resultatsiphy(CdtToDown.getIdcdt(), CdtToUp.getIdcdt());

            // Both lists are read before either loop reassigns rows, so no row is moved twice.
            String Sql = "SELECT d FROM Dataconduite d WHERE d.idcdt.idcdt = " + CdtToDown.getIdcdt();
            List<Dataconduite> DtCollection = entityManager.createQuery(Sql).getResultList();
            Sql = "SELECT d FROM Dataconduite d WHERE d.idcdt.idcdt = " + CdtToUp.getIdcdt();
            List<Dataconduite> DtCollection2 = entityManager.createQuery(Sql).getResultList();

            for (Dataconduite dt : DtCollection) {
                dt.setIdcdt(CdtToUp);
                entityManager.persist(dt);
            }
            entityManager.getTransaction().commit();
            if ((!java.beans.Beans.isDesignTime()) && !entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }
            for (Dataconduite dt : DtCollection2) {
                dt.setIdcdt(CdtToDown);
                entityManager.persist(dt);
            }
            entityManager.getTransaction().commit();
            Lcdt.clear();
            Lcdt2.clear();
        }
        entityManager.clear();
        entityManager.close();
    }

    /**
     * Overwrites the conduite idcdt with values from a five-entry list laid out as name, plot id,
     * culture id, hourly wage, dose. Plot and culture are parsed from their text form. A null wage
     * or dose leaves the target's current value unchanged instead of clearing it.
     */
    private void PermuteCdt(ArrayList Lcdt, int idcdt) throws ParseException {
        EntityManager entityManager = emf.createEntityManager();
        if ((!java.beans.Beans.isDesignTime()) && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        Conduites CdtP = entityManager.find(Conduites.class, idcdt);
        entityManager.refresh(CdtP);
        CdtP.setNomcdt(Lcdt.get(0).toString());
        // The plot id is parsed from text and looked up again in this entity manager so the
        // conduite gets a managed Parcelle.
        CdtP.setParcelle(entityManager.find(Parcelle.class, Tool.SetAsA_Int(Lcdt.get(1).toString())));
        CdtP.setIdculture(Tool.SetAsA_Int(Lcdt.get(2).toString()));
        if (Lcdt.get(3) != null) {
            CdtP.setSalairehoraire(Tool.SetAsAdouble(Lcdt.get(3).toString()));
        }
        if (Lcdt.get(4) != null) {
            CdtP.setDosep(Tool.SetAsAdouble(Lcdt.get(4).toString()));
        }

        entityManager.merge(CdtP);
        entityManager.getTransaction().commit();

        entityManager.getTransaction().begin();
        entityManager.clear();
        entityManager.close();
    }

    /**
     * Sets only the soil-work depth of conduite idcdt and commits, in its own entity manager.
     */
    private void PermuteCdt_TravailSol(String travailSol, int idcdt) throws ParseException {
        EntityManager entityManager = emf.createEntityManager();

        if ((!java.beans.Beans.isDesignTime()) && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        Conduites CdtP = entityManager.find(Conduites.class, idcdt);
        entityManager.refresh(CdtP);
        CdtP.setProfondeurtravsol(travailSol);

        entityManager.merge(CdtP);
        entityManager.getTransaction().commit();

        entityManager.getTransaction().begin();
        entityManager.clear();
        entityManager.close();
    }

    /**
     * Swaps the Resultatsiphy rows between two conduites. Both lists are read before any change,
     * so rows moved by the first loop are not picked up by the second. For example, rows 10 and 11
     * on OldIdCdt and row 20 on idcdt end as 10 and 11 on idcdt and 20 on OldIdCdt. Each row is
     * committed separately.
     */
    private void PermuteCdt_Resultatsiphy(int OldIdCdt, int idcdt) throws ParseException {
        EntityManager entityManager = emf.createEntityManager();
        List<Resultatsiphy> MatActiveList = entityManager.createQuery("SELECT r FROM Resultatsiphy r WHERE r.conduites.idcdt = " + OldIdCdt).getResultList();
        List<Resultatsiphy> MatActiveList2 = entityManager.createQuery("SELECT r FROM Resultatsiphy r WHERE r.conduites.idcdt = " + idcdt).getResultList();
        for (Resultatsiphy Result : MatActiveList) {
            if ((!java.beans.Beans.isDesignTime()) && !entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }
            Result.setConduites(entityManager.find(Conduites.class, idcdt));
            entityManager.merge(Result);
            entityManager.getTransaction().commit();
        }
        for (Resultatsiphy Result : MatActiveList2) {
            if ((!java.beans.Beans.isDesignTime()) && !entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }
            Result.setConduites(entityManager.find(Conduites.class, OldIdCdt));
            entityManager.merge(Result);
            entityManager.getTransaction().commit();
            entityManager.getTransaction().begin();
        }
        entityManager.clear();
        entityManager.close();
    }

    /**
     * Assigns every operation in OpList to conduite idcdt in one transaction. The list elements
     * come from other entity managers, so each operation is found again by its id and refreshed
     * here before being changed.
     */
    private void PermuteCollectionOP(List<Technicaloperations> OpList, int idcdt) throws ParseException {
        EntityManager entityManager = emf.createEntityManager();
        if ((!java.beans.Beans.isDesignTime()) && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }

        for (Technicaloperations T : OpList) {
            Technicaloperations Tmp = entityManager.find(Technicaloperations.class, T.getIdtechop());
            entityManager.refresh(Tmp);
            Conduites CdtP = entityManager.find(Conduites.class, idcdt);
            entityManager.refresh(CdtP);
            Tmp.setConduites(CdtP);
            entityManager.merge(Tmp);
        }
        entityManager.getTransaction().commit();
        entityManager.getTransaction().begin();
        entityManager.clear();
        entityManager.close();
    }

    /**
     * Returns the id just before idcdt in the plot's collection order. The last id seen before
     * reaching idcdt that is also smaller than it is kept. For example, with ids 3, 5, 8, idcdt 8
     * gives 5, and idcdt 3 gives 0 since nothing precedes it. An empty plot gives 0.
     */
    public int findPreviewIdCdt(int idParcelle, int idcdt) {
        EntityManager entityManager = emf.createEntityManager();
        boolean NextIdSet = false;
        int Idcdt = 0;
        List<Conduites> CdtView = entityManager.createNamedQuery("Conduites.findAll").getResultList();

        CdtView.clear();
        CdtView.addAll(entityManager.find(Parcelle.class, idParcelle).getConduitesCollection());

        if (!CdtView.isEmpty()) {
            for (Conduites Cdt : CdtView) {
                if (idcdt == Cdt.getIdcdt()) {
                    NextIdSet = true;
                }
                if (!NextIdSet) {
                    if (Cdt.getIdcdt() < idcdt) {
                        Idcdt = Cdt.getIdcdt();
                    }

                }
            }
            //next Idcdt not set 
            if (!NextIdSet) {
                // When idcdt is not on the plot at all, the method returns idcdt itself. For
                // example, with ids 3, 5, 8, asking for 6 gives 6.
                Idcdt = idcdt;
            }
        }
        entityManager.clear();
        entityManager.close();
        return Idcdt;
    }

    /**
     * Returns the first id, in the plot's collection order, that is larger than idcdt, or 0 if
     * none is. For example, with ids 3, 5, 8, idcdt 5 gives 8 and idcdt 8 gives 0.
     */
    public int findNextIdCdt(int idParcelle, int idcdt) {
        EntityManager entityManager = emf.createEntityManager();
        boolean NextIdSet = false;
        int Idcdt = 0;
        List<Conduites> CdtView = entityManager.createNamedQuery("Conduites.findAll").getResultList();

        CdtView.clear();
        CdtView.addAll(entityManager.find(Parcelle.class, idParcelle).getConduitesCollection());

        if (!CdtView.isEmpty()) {
            for (Conduites Cdt : CdtView) {
                if (!NextIdSet) {
                    if (Cdt.getIdcdt() > idcdt) {
                        Idcdt = Cdt.getIdcdt();
                        NextIdSet = true;
                    }

                }
            }
        }
        entityManager.clear();
        entityManager.close();
        return Idcdt;
    }

    /**
     * Returns the name of the conduite with that id, or an empty string when none matches. The id
     * is a number placed into the query text.
     */
    public String NameCdtByID(int idcdt) {
        EntityManager entityManager = emf.createEntityManager();
        boolean NextIdSet = false;
        String cdt = "";
        List<Conduites> CdtView = entityManager.createQuery("SELECT c FROM Conduites c WHERE c.idcdt = " + idcdt).getResultList();

        if (!CdtView.isEmpty()) {
            for (Conduites Cdt : CdtView) {
                if (!NextIdSet) {
                    if (Cdt.getIdcdt() == idcdt) {
                        cdt = Cdt.getNomcdt();
                        NextIdSet = true;
                    }

                }
            }
        }
        entityManager.clear();
        entityManager.close();
        return cdt;
    }

    /**
     * Creates a conduite with the first free id from getCdtIdDispo, the given name, plot and
     * culture id. All other values stay at their defaults. An unknown plot id leaves the plot
     * unset, because find returns null.
     */
    public void AddCdt(String CdtName, int IdParcelle, int Idcult) throws ParseException {
        int IndexCdt = 0;
        Conduites Cdt = new Conduites();

        EntityManager entityManager = emf.createEntityManager();
        if ((!java.beans.Beans.isDesignTime()) && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }

        MyQuery = entityManager.createNamedQuery("Conduites.findAll");

        List<Conduites> CdtView = MyQuery.getResultList();

        Cdt.setNomcdt(CdtName);
        IndexCdt = getCdtIdDispo();

        Cdt.setIdcdt(IndexCdt);
        Cdt.setParcelle(entityManager.find(Parcelle.class, IdParcelle));
        Cdt.setIdculture(Idcult);

        entityManager.persist(Cdt);
        CdtView.add(Cdt);
        // The new row is only persisted here. The open entity manager is handed to
        // Tool.SaveInCriterDB before being closed.
        Tool.SaveInCriterDB(entityManager);
        entityManager.clear();
        entityManager.close();
    }

    /**
     * Maps an indicator code, in any letter case, to its position in the results list read by
     * SaveResultCdt. For example, MN2O gives 22, drainage gives 57 and eab gives 59. An unknown
     * code gives 200, and a null code throws NullPointerException on toLowerCase.
     */
    public int IndexResultsIndicateurs(String Indicateur) {
        int index = 0;
        switch (Indicateur.toLowerCase()) {
            case "np":
                index = 0;//"np"
                break;
            case "co":
                index = 1;//"co"
                break;
            case "cm":
                index = 2;//"cm"
                break;
            case "ct":
                index = 3;//"ct"
                break;
            case "pb":
                index = 4;//"pb"
                break;
            case "ad":
                index = 5;//"ad"
                break;
            case "qs":
                index = 6;//"qs"
                break;
            case "msn":
                index = 7;//"msn"
                break;
            case "ind":
                index = 8;//"ind"
                break;
            case "dfc":
                index = 9;//"dfc"
                break;
            case "tvte":
                index = 10;//"tvte"
                break;
            case "tox":
                index = 11;//"tox"
                break;
            case "cenmecab":
                index = 12;//cenmecab
                break;
            case "cenfertib":
                index = 13;//cenfertib
                break;
            case "cenphytob":
                index = 14;//cenphytob
                break;
            case "censechageb":
                index = 15;//censechageb
                break;
            case "cenirrigb":
                index = 16;//cenirrigb
                break;
            case "cen":
                index = 17;//"cen"
                break;
            case "cenb":
                index = 18;//"cenb"
                break;
            case "dmeau":
                index = 19;//"dmeau"
                break;
            case "autea":
                index = 20;//"autea"
                break;
            case "mn2ob":
                index = 21;//"mn2ob"
                break;
            case "mn2o":
                index = 22;//"mn2o"
                break;
            case "iftf":
                index = 23;//"iftf"
                break;
            case "ifth":
                index = 24;//"ifth"
                break;
            case "ifti":
                index = 25;//"ifti"
                break;
            case "iftreg":
                index = 26;//"iftreg"
                break;
            case "ift":
                index = 27;//"ift"
                break;
            case "uhsl":
                index = 28;//"uhsl"
                break;
            case "mso":
                index = 29;//"mso"
                break;
            case "qap":
                index = 30;//"qap"
                break;
            case "psph":
                index = 31;//"psph"
                break;
            case "irrc":
                index = 32;//"irrc"
                break;
            case "mpep":
                index = 33;//"mpep"
                break;
            case "mpes":
                index = 34;//"mpes"
                break;
            case "mpa":
                index = 35;//"mpa"
                break;
            case "mpno3b":
                index = 36;//"mpno3b"
                break;
            case "mpno3":
                index = 37;//"mpno3"
                break;
            case "emp":
                index = 38;//"emp"
                break;
            case "mnh3b":
                index = 39;//"mnh3b"
                break;
            case "mnh3":
                index = 40;//"mnh3"
                break;
            case "bcap":
                index = 41;//"bcap"
                break;
            case "bcak":
                index = 42;//"bcak"
                break;
            case "bcan":
                index = 43;//"bcan"
                break;
            case "rip":
                index = 44;//"rip"
                break;
            case "rik":
                index = 45;//"rik"
                break;
            case "epi":
                index = 46;//"epi"
                break;
            case "sens":
                index = 47;//"sens"
                break;
            case "fmp":
                index = 48;//"fmp"
                break;
            case "fmpmo":
                index = 49;//"fmpmo"
                break;
            case "cic":
                index = 50;//"cic"
                break;
            case "qanmin":
                index = 51;//"qanmin"
                break;
            case "qantot":
                index = 52;//"qantot"
                break;
            case "eff":
                index = 53;//"eff"
                break;
            case "nc":
                index = 54;//"nc"
                break;
            case "een":
                index = 55;//"een"
                break;
            case "pen":
                index = 56;//"pen"
                break;
            case "drainage":
                index = 57;//"drainage"
                break;
            case "epa":
                index = 58;//"epa"
                break;
            case "eab":
                index = 59;//eab
                break;
            default:
                index = 200;
                break;

        }
        return index;
    }

    /**
     * Writes the indicator results in DataResultsList to the conduite whose id is Idcult. Each
     * indicator is read at the position given by IndexResultsIndicateurs. The highest position
     * read is 57 (drainage), so a non-empty list needs at least 58 entries, or List.get throws
     * IndexOutOfBoundsException. An empty list changes nothing.
     */
    public void SaveResultCdt(int Idcult, List<Object> DataResultsList) throws ParseException {
        EntityManager entityManager = emf.createEntityManager();
        Conduites CdtToSave = entityManager.find(Conduites.class, Idcult);
        if ((!java.beans.Beans.isDesignTime()) && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }
        // Queries by id and then checks the id again inside the loop, so at most one conduite is
        // updated.
        List<Conduites> CdtDataView = entityManager.createQuery("SELECT c FROM Conduites c WHERE c.idcdt = " + Idcult).getResultList();

        if (CdtDataView != null) {
            for (Conduites Cdt : CdtDataView) {
                // The conduite is refreshed first so the merge below starts from the stored row,
                // not from any cached state.
                entityManager.refresh(Cdt);
                if (Cdt.getIdcdt() == Idcult && (!DataResultsList.isEmpty())) {
                    entityManager.refresh(entityManager.find(Conduites.class, Cdt.getIdcdt()));

                    // Rule for every indicator below: a non-null entry with non-empty text is
                    // parsed with SetAsABigdouble, and a null or empty entry stores null. A blank
                    // result therefore clears the stored value instead of keeping the old one.
                    if (DataResultsList.get(IndexResultsIndicateurs("NP")) != null && !DataResultsList.get(IndexResultsIndicateurs("NP")).toString().equals("")) {
                        Cdt.setNp(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("NP")).toString()));
                    }else{
                          Cdt.setNp(null);                        
                    }
                    if (DataResultsList.get(IndexResultsIndicateurs("CO")) != null && !DataResultsList.get(IndexResultsIndicateurs("CO")).toString().equals("")) {
                        Cdt.setCo(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("CO")).toString()));
                    }else{
                         Cdt.setCo(null);
                    }
                    if (DataResultsList.get(IndexResultsIndicateurs("CM")) != null && !DataResultsList.get(IndexResultsIndicateurs("CM")).toString().equals("")) {
                        Cdt.setCm(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("CM")).toString()));
                    }else{
                         Cdt.setCm(null);
                    }
                    if (DataResultsList.get(IndexResultsIndicateurs("CT")) != null && !DataResultsList.get(IndexResultsIndicateurs("CT")).toString().equals("")) {
                        Cdt.setCt(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("CT")).toString()));
                    }else{
                        Cdt.setCt(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("PB")) != null && !DataResultsList.get(IndexResultsIndicateurs("PB")).toString().equals("")) {
                        Cdt.setPb(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("PB")).toString()));
                    }else{
                         Cdt.setPb(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("AD")) != null && !DataResultsList.get(IndexResultsIndicateurs("AD")).toString().equals("")) {
                        Cdt.setAd(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("AD")).toString()));
                    }else{
                        Cdt.setAd(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("QS")) != null && !DataResultsList.get(IndexResultsIndicateurs("QS")).toString().equals("")) {
                        Cdt.setQs(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("QS")).toString()));
                    }else{
                        Cdt.setQs(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("MSN")) != null && !DataResultsList.get(IndexResultsIndicateurs("MSN")).toString().equals("")) {
                        Cdt.setMsn(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("MSN")).toString()));
                    }else{
                         Cdt.setMsn(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("IND")) != null && !DataResultsList.get(IndexResultsIndicateurs("IND")).toString().equals("")) {
                        Cdt.setInd(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("IND")).toString()));
                    }else{
                         Cdt.setInd(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("DFC")) != null && !DataResultsList.get(IndexResultsIndicateurs("DFC")).toString().equals("")) {
                        Cdt.setDfc(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("DFC")).toString()));
                    }else{
                         Cdt.setDfc(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("TVTE")) != null && !DataResultsList.get(IndexResultsIndicateurs("TVTE")).toString().equals("")) {
                        Cdt.setTvte(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("TVTE")).toString()));
                    }else{
                         Cdt.setTvte(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("TOX")) != null && !DataResultsList.get(IndexResultsIndicateurs("TOX")).toString().equals("")) {
                        Cdt.setTox(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("TOX")).toString()));
                    }else{
                         Cdt.setTox(null);
                    }

                    // Indicators are not written in index order. Position 20 (AUTEA) is handled
                    // before 12 to 16, but each reads its own fixed position, so the order has no
                    // effect.
                    if (DataResultsList.get(IndexResultsIndicateurs("AUTEA")) != null && !DataResultsList.get(IndexResultsIndicateurs("AUTEA")).toString().equals("")) {
                        Cdt.setAutea(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("AUTEA")).toString()));
                    }else{
                         Cdt.setAutea(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("CENMECAB")) != null && !DataResultsList.get(IndexResultsIndicateurs("CENMECAB")).toString().equals("")) {
                        Cdt.setCenmecab(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("CENMECAB")).toString()));
                    }else{
                         Cdt.setCenmecab(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("CENFERTIB")) != null && !DataResultsList.get(IndexResultsIndicateurs("CENFERTIB")).toString().equals("")) {
                        Cdt.setCenfertib(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("CENFERTIB")).toString()));
                    }else{
                         Cdt.setCenfertib(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("CENPHYTOB")) != null && !DataResultsList.get(IndexResultsIndicateurs("CENPHYTOB")).toString().equals("")) {
                        Cdt.setCenphytob(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("CENPHYTOB")).toString()));
                    }else{
                         Cdt.setCenphytob(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("CENSECHAGEB")) != null && !DataResultsList.get(IndexResultsIndicateurs("CENSECHAGEB")).toString().equals("")) {
                        // The code CENSECHAGEB is stored through setCensecb, and CENIRRIGB below
                        // through setCenirrb.
                        Cdt.setCensecb(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("CENSECHAGEB")).toString()));
                    }else{
                         Cdt.setCensecb(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("CENIRRIGB")) != null && !DataResultsList.get(IndexResultsIndicateurs("CENIRRIGB")).toString().equals("")) {
                        Cdt.setCenirrb(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("CENIRRIGB")).toString()));
                    }else{
                        Cdt.setCenirrb(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("CEN")) != null && !DataResultsList.get(IndexResultsIndicateurs("CEN")).toString().equals("")) {
                        Cdt.setCen(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("CEN")).toString()));
                    }else{
                        Cdt.setCen(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("DMEAU")) != null && !DataResultsList.get(IndexResultsIndicateurs("DMEAU")).toString().equals("")) {
                        Cdt.setDmeau(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("DMEAU")).toString()));
                    }else{
                        Cdt.setDmeau(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("EEN")) != null && !DataResultsList.get(IndexResultsIndicateurs("EEN")).toString().equals("")) {
                        Cdt.setEen(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("EEN")).toString()));
                    }else{
                         Cdt.setEen(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("MN2OB")) != null && !DataResultsList.get(IndexResultsIndicateurs("MN2OB")).toString().equals("")) {
                        Cdt.setMn2ob(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("MN2OB")).toString()));
                    }else{
                         Cdt.setMn2ob(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("MN2O")) != null && !DataResultsList.get(IndexResultsIndicateurs("MN2O")).toString().equals("")) {
                        // The code MN2O is stored through setN2o. Below, IFTREG goes to
                        // setIftregul and IFT to setIftt.
                        Cdt.setN2o(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("MN2O")).toString()));
                    }else{
                        Cdt.setN2o(null);
                    }
                    if (DataResultsList.get(IndexResultsIndicateurs("IFTF")) != null && !DataResultsList.get(IndexResultsIndicateurs("IFTF")).toString().equals("")) {
                        Cdt.setIftf(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("IFTF")).toString()));
                    }else{
                         Cdt.setIftf(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("IFTH")) != null && !DataResultsList.get(IndexResultsIndicateurs("IFTH")).toString().equals("")) {
                        Cdt.setIfth(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("IFTH")).toString()));
                    }else{
                        Cdt.setIfth(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("IFTI")) != null && !DataResultsList.get(IndexResultsIndicateurs("IFTI")).toString().equals("")) {
                        Cdt.setIfti(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("IFTI")).toString()));
                    }else{
                         Cdt.setIfti(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("IFTREG")) != null && !DataResultsList.get(IndexResultsIndicateurs("IFTREG")).toString().equals("")) {
                        Cdt.setIftregul(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("IFTREG")).toString()));
                    }else{
                        Cdt.setIftregul(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("IFT")) != null && !DataResultsList.get(IndexResultsIndicateurs("IFT")).toString().equals("")) {
                        Cdt.setIftt(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("IFT")).toString()));
                    }else{
                        Cdt.setIftt(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("UHSL")) != null && !DataResultsList.get(IndexResultsIndicateurs("UHSL")).toString().equals("")) {
                        Cdt.setUhsl(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("UHSL")).toString()));
                    }else{
                         Cdt.setUhsl(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("MSO")) != null && !DataResultsList.get(IndexResultsIndicateurs("MSO")).toString().equals("")) {
                        Cdt.setMso(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("MSO")).toString()));
                    }else{
                         Cdt.setMso(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("QAP")) != null && !DataResultsList.get(IndexResultsIndicateurs("QAP")).toString().equals("")) {
                        Cdt.setQap(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("QAP")).toString()));
                    }else{
                          Cdt.setQap(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("PSPH")) != null && !DataResultsList.get(IndexResultsIndicateurs("PSPH")).toString().equals("")) {
                        Cdt.setPsph(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("PSPH")).toString()));
                    }else{
                        Cdt.setPsph(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("IRRC")) != null && !DataResultsList.get(IndexResultsIndicateurs("IRRC")).toString().equals("")) {
                        Cdt.setIrrc(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("IRRC")).toString()));
                    }else{
                         Cdt.setIrrc(null);
                    }

                    // MPEP, MPES and MPA are stored as their raw text, without numeric parsing.
                    // Only null or empty text clears them.
                    if (DataResultsList.get(IndexResultsIndicateurs("MPEP")) != null && !DataResultsList.get(IndexResultsIndicateurs("MPEP")).toString().equals("")) {
                        Cdt.setMPep(DataResultsList.get(IndexResultsIndicateurs("MPEP")).toString());
                    }else{
                        Cdt.setMPep(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("MPES")) != null && !DataResultsList.get(IndexResultsIndicateurs("MPES")).toString().equals("")) {
                        Cdt.setMPes(DataResultsList.get(IndexResultsIndicateurs("MPES")).toString());
                    }else{
                          Cdt.setMPes(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("MPA")) != null && !DataResultsList.get(IndexResultsIndicateurs("MPA")).toString().equals("")) {
                        Cdt.setMpa(DataResultsList.get(IndexResultsIndicateurs("MPA")).toString());
                    }else{
                          Cdt.setMpa(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("MPNO3B")) != null && !DataResultsList.get(IndexResultsIndicateurs("MPNO3B")).toString().equals("")) {
                        Cdt.setMpno3b(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("MPNO3B")).toString()));
                    }else{
                         Cdt.setMpno3b(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("MPNO3")) != null && !DataResultsList.get(IndexResultsIndicateurs("MPNO3")).toString().equals("")) {
                        Cdt.setMpno3(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("MPNO3")).toString()));
                    }else{
                          Cdt.setMpno3(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("EMP")) != null && !DataResultsList.get(IndexResultsIndicateurs("EMP")).toString().equals("")) {
                        Cdt.setEmp(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("EMP")).toString()));
                    }else{
                         Cdt.setEmp(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("MNH3B")) != null && !DataResultsList.get(IndexResultsIndicateurs("MNH3B")).toString().equals("")) {
                        Cdt.setMnh3b(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("MNH3B")).toString()));
                    }else{
                         Cdt.setMnh3b(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("MNH3")) != null && !DataResultsList.get(IndexResultsIndicateurs("MNH3")).toString().equals("")) {
                        Cdt.setMnh3(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("MNH3")).toString()));
                    }else{
                          Cdt.setMnh3(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("BCAP")) != null && !DataResultsList.get(IndexResultsIndicateurs("BCAP")).toString().equals("")) {
                        Cdt.setBcap(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("BCAP")).toString()));
                    }else{
                          Cdt.setBcap(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("BCAK")) != null && !DataResultsList.get(IndexResultsIndicateurs("BCAK")).toString().equals("")) {
                        Cdt.setBcak(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("BCAK")).toString()));
                    }else{
                          Cdt.setBcak(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("BCAN")) != null && !DataResultsList.get(IndexResultsIndicateurs("BCAN")).toString().equals("")) {
                        Cdt.setBcan(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("BCAN")).toString()));
                    }else{
                          Cdt.setBcan(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("RIP")) != null && !DataResultsList.get(IndexResultsIndicateurs("RIP")).toString().equals("")) {
                        Cdt.setRip(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("RIP")).toString()));
                    }else{
                        Cdt.setRip(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("RIK")) != null && !DataResultsList.get(IndexResultsIndicateurs("RIK")).toString().equals("")) {
                        Cdt.setRik(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("RIK")).toString()));
                    }else{
                         Cdt.setRik(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("EPI")) != null && !DataResultsList.get(IndexResultsIndicateurs("EPI")).toString().equals("")) {
                        Cdt.setEpi(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("EPI")).toString()));
                    }else{
                         Cdt.setEpi(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("SENS")) != null && !DataResultsList.get(IndexResultsIndicateurs("SENS")).toString().equals("")) {
                        Cdt.setSens(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("SENS")).toString()));
                    }else{
                         Cdt.setSens(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("FMP")) != null && !DataResultsList.get(IndexResultsIndicateurs("FMP")).toString().equals("")) {
                        Cdt.setFmp(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("FMP")).toString()));
                    }else{
                         Cdt.setFmp(null);
                    }

                    // From FMPMO on, the text NaN also counts as missing and stores null. For
                    // example, an FMPMO entry of NaN clears the field, while 1.5 is parsed and
                    // stored.
                    if (DataResultsList.get(IndexResultsIndicateurs("FMPMO")) != null && !DataResultsList.get(IndexResultsIndicateurs("FMPMO")).toString().equals("") && !DataResultsList.get(IndexResultsIndicateurs("FMPMO")).toString().equals("NaN")) {
                        Cdt.setFmpmo(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("FMPMO")).toString()));
                    }else{
                         Cdt.setFmpmo(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("CIC")) != null && !DataResultsList.get(IndexResultsIndicateurs("CIC")).toString().equals("") && !DataResultsList.get(IndexResultsIndicateurs("CIC")).toString().equals("NaN")) {
                        Cdt.setCic(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("CIC")).toString()));
                    }else{
                          Cdt.setCic(null);
                    }

                    // CENB, at position 18, is handled here with the NaN check rather than beside
                    // CEN.
                    if (DataResultsList.get(IndexResultsIndicateurs("CENB")) != null && !DataResultsList.get(IndexResultsIndicateurs("CENB")).toString().equals("") && !DataResultsList.get(IndexResultsIndicateurs("CENB")).toString().equals("NaN")) {
                        Cdt.setCenb(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("CENB")).toString()));
                    }else{
                         Cdt.setCenb(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("QANTOT")) != null && !DataResultsList.get(IndexResultsIndicateurs("QANTOT")).toString().equals("") && !DataResultsList.get(IndexResultsIndicateurs("QANTOT")).toString().equals("NaN")) {
                        Cdt.setQantot(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("QANTOT")).toString()));
                    }else{
                        Cdt.setQantot(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("QANMIN")) != null && !DataResultsList.get(IndexResultsIndicateurs("QANMIN")).toString().equals("") && !DataResultsList.get(IndexResultsIndicateurs("QANMIN")).toString().equals("NaN")) {
                        Cdt.setQanmin(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("QANMIN")).toString()));
                    }else{
                          Cdt.setQanmin(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("EFF")) != null && !DataResultsList.get(IndexResultsIndicateurs("EFF")).toString().equals("") && !DataResultsList.get(IndexResultsIndicateurs("EFF")).toString().equals("NaN")) {
                        Cdt.setEff(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("EFF")).toString()));
                    }else{
                         Cdt.setEff(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("NC")) != null && !DataResultsList.get(IndexResultsIndicateurs("NC")).toString().equals("") && !DataResultsList.get(IndexResultsIndicateurs("NC")).toString().equals("NaN")) {
                        Cdt.setNc(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("NC")).toString()));
                    }else{
                         Cdt.setNc(null);
                    }

                    if (DataResultsList.get(IndexResultsIndicateurs("PEN")) != null && !DataResultsList.get(IndexResultsIndicateurs("PEN")).toString().equals("") && !DataResultsList.get(IndexResultsIndicateurs("PEN")).toString().equals("NaN")) {
                        Cdt.setPen(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("PEN")).toString()));
                    }else{
                         Cdt.setPen(null);
                    }

                    // The code drainage is stored through setBen.
                    if (DataResultsList.get(IndexResultsIndicateurs("drainage")) != null && !DataResultsList.get(IndexResultsIndicateurs("drainage")).toString().equals("") && !DataResultsList.get(IndexResultsIndicateurs("drainage")).toString().equals("NaN")) {
                        Cdt.setBen(Tool.SetAsABigdouble(DataResultsList.get(IndexResultsIndicateurs("drainage")).toString()));
                    }else{
                         Cdt.setBen(null);
                    }

                    // The merge and commit follow every indicator assignment, so all of them are
                    // written in one transaction.
                    entityManager.merge(Cdt);
                    if ((!java.beans.Beans.isDesignTime()) && !entityManager.getTransaction().isActive()) {
                        entityManager.getTransaction().begin();
                    }

                    // If the commit fails with RollbackException, a localized message dialog is
                    // shown and none of the indicator values are saved. Other exceptions
                    // propagate.
                    try {
                        entityManager.getTransaction().commit();
                    } catch (RollbackException Ex) {
                        JOptionPane.showMessageDialog(null, java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("USAGE DE LOGICIELS DE GESTION DE BASE DE DONNÉES REND IMPOSSIBLE LA MODIFICATION DES DONNÉES DE CRITER"), java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ACCÈS MULLTIPLES DE LA BASE NON AUTORISÉS"), JOptionPane.PLAIN_MESSAGE);
                    }
                }
            }
        }
        entityManager.clear();
        entityManager.close();
    }

    /**
     * Deletes the conduite CdtId, but only if it belongs to plot PlotId. First the conduite is
     * dropped from the plot's in-memory collection, then the entity is removed. A plot mismatch
     * removes nothing.
     */
    public void DelCdt(int CdtId, int PlotId) {
        EntityManager entityManager = emf.createEntityManager();

        if ((!java.beans.Beans.isDesignTime()) && !entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
        }

        // The lookup uses the named query Conduites.findByIdcdt with a bound id, so at most one
        // conduite comes back.
        List<Conduites> CdtDataView = entityManager.createNamedQuery("Conduites.findByIdcdt").setParameter("idcdt", CdtId).getResultList();
        List<Conduites> Tmp = entityManager.createQuery("SELECT c FROM Conduites c").getResultList();
        List<Conduites> NewCollection = entityManager.createQuery("SELECT c FROM Conduites c").getResultList();

        if (CdtDataView != null) {
            for (Conduites Cdt : CdtDataView) {
                entityManager.refresh(Cdt);
                if (Cdt.getParcelle().getIdparcelle() == PlotId) {                    
                    Parcelle Parc = entityManager.find(Parcelle.class, PlotId);
                    entityManager.refresh(Parc);
                    Collection C = Parc.getConduitesCollection();
                    Tmp.clear();
                    NewCollection.clear();
                    Tmp.addAll(C);
                    C.clear();
                    // Rebuilds the plot's collection with every conduite except the one being
                    // deleted, comparing by id.
                    for (Conduites I : Tmp) {
                        if (I.getIdcdt() != Cdt.getIdcdt()) {
                            NewCollection.add(I);
                        }
                    }
                    Parc.setConduitesCollection(NewCollection);
                    entityManager.refresh(Parc);

                    // The conduite is removed after it has been taken out of the plot's
                    // collection.
                    entityManager.remove(Cdt);
                }       
            }
            
            // SaveInCriterDB is called even when no conduite matched the plot.
            Tool.SaveInCriterDB(entityManager);
        }
        entityManager.clear();
        entityManager.close();
    }

    /**
     * Returns the lowest free id. The sorted ids are walked while j tracks the id expected next.
     * The first gap wins; with no gap, the result is the largest id plus one. For example, ids 1,
     * 2, 4 give 3, ids 1, 2, 3 give 4, ids 2, 3 give 1, and no rows give 1.
     */
    public int getCdtIdDispo() throws ParseException {
        EntityManager entityManager = emf.createEntityManager();
        int i = 0;
        int j = 1;
        int id = 0;
        boolean IdSet = false;
        ArrayList L = new ArrayList();
        MyQuery = entityManager.createQuery("SELECT c FROM Conduites c ORDER BY c.idcdt");
        List<Conduites> CdtView = MyQuery.getResultList();
        //premier trou dans la suite des identifiants, sinon identifiant suivant le plus grand
        if (!CdtView.isEmpty()) {
            for (Conduites Op : CdtView) {
                L.add(Op.getIdcdt());
            }
            for (int x = 0; x < L.size(); x++) {
                // Each id is converted back from text to int. j then becomes that id plus one, the
                // value expected at the next position.
                i = Tool.SetAsA_Int(L.get(x).toString());
                if (j != i && !IdSet) {
                    id = j;
                    IdSet = true;
                }
                j = i + 1;
            }
        }
        // id is still 0 only if no gap was found. j then holds the largest id plus one, or 1 for
        // an empty table.
        if (id == 0) {
            id = j;
        }
        entityManager.clear();
        entityManager.close();
        return id;
    }

    /**
     * Returns the technical-operations collection of conduite Idcdt, taken before the entity
     * manager is closed. Callers here copy its elements into lists right away. A missing conduite
     * id makes find return null and throws NullPointerException.
     */
    public Collection OpTechCollection(int Idcdt) {
        EntityManager entityManager = emf.createEntityManager();
        Collection CdtCollect = entityManager.find(Conduites.class, Idcdt).getTechnicaloperationsCollection();
        entityManager.clear();
        entityManager.close();
        return CdtCollect;
    }
}
