package modules;
import DataBase.Conduites;
import DataBase.Fertilization;
import DataBase.Fertilizer;
import DataBase.Harvesting;
import DataBase.Herbicideintercropapp;
import DataBase.Irrigation;
import DataBase.Parcelle;
import DataBase.Pesticideapp;
import DataBase.Produitbioapp;
import DataBase.Qs;
import DataBase.Technicaloperations;
import DataBase.Tillageintercrop;

import java.beans.Beans;
import java.text.ParseException;
import java.util.Collection;
import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;

/**
 * Computes intermediate values for a conduite or a plot: energy needs, Ax over the rotation,
 * pesticide quantities and soil coefficients. Each method opens its own EntityManager and closes
 * it before returning. MsgOption holds 1 or 3 from GetValueCENHerbicide and is reset to 0 by
 * GetRiskQs.
 */
public class IntermediateCalc {

    Query MyQuery;
    /**
     * One factory per instance, for the persistence unit named in the ModulesBundle resource.
     */
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
    LasyTools Tool = new LasyTools();
    //variable globale permettant de lancer des messages correspondants aux options dispo
    public int MsgOption = 0;

    //Besoins energetiques des operations techniques d'une conduite

    private double GetMECA(int idCdte) {
        CultureMod Cr = new CultureMod();
        EntityManager entityManager = emf.createEntityManager();
        List OpList = null;
        double CE1Valeur = 0.0; // Contribution des besoins energetiques des operations de la conduite
        double CoutNRJ = 0.0;  //  La valeur du cout energetique de chaque operation technique
        double VarHumi = 0.0;
        double H = 0.0;

        // Id 0 skips every lookup and returns 0.
        if (idCdte != 0) {
            ItkMod ItkTool = new ItkMod();
            //Lister les operations de la conduite en cours de traitement
            OpList = ItkTool.GetListOfOP(idCdte);
            List<Technicaloperations> ListOp = OpList;
            //Ne traiter que les conduites comportant des operations
            if (!ListOp.isEmpty()) {
                for (Technicaloperations T : ListOp) {
                    String Culture = Cr.GetNameCultByIdCdt(idCdte);
                    //Traitement en minuscules
                    Culture = Culture.toLowerCase();
                    Culture = Culture.replace("ï", "i");

                    //Recolte
                    if (T.getHarvesting() != null) {
                        try {
                            CoutNRJ = 0.0;
                            CoutNRJ = T.getHarvesting().getCoutEnergetiqueH();
                            String LowCaseData = "";
                            LowCaseData = Culture.toLowerCase();
                            LowCaseData = LowCaseData.replace("ï", "i");
                            CE1Valeur += CoutNRJ;
                        } catch (NullPointerException ex) {
                            System.out.println("Erreur dans la méthode GetCE1");
                        }
                    }
                    //Travail du sol

                    if (T.getTillage() != null) {
                        try {
                            CoutNRJ = 0.0;
                            // A null cost or frequency makes the unboxing throw, and the operation
                            // then adds 0.
                            CoutNRJ = T.getTillage().getCoutenergetique() * T.getTillage().getFrequencedintervention();
                        } catch (NullPointerException ex) {
                            CoutNRJ = 0.0;
                        }

                        try {
                            CE1Valeur += CoutNRJ;
                        } catch (NullPointerException ex) {
                            System.out.println("Erreur dans la méthode GetCE1");
                        }

                    }

                    //Semis

                    if (T.getSowing() != null) {
                        try {
                            CoutNRJ = 0.0;
                            CoutNRJ = T.getSowing().getCoutenergetique();
                            CE1Valeur += CoutNRJ;
                        

                        } catch (NullPointerException ex) {
                            System.out.println("valeurs null ou aucunes données Sowing pour calcul GetCE1");
                        }
                    }
                    //Fertilisation
                    if (T.getFertilization() != null) {
                        try {
                            CoutNRJ = 0.0;
                            CoutNRJ = T.getFertilization().getCoutenergetiqueden() * T.getFertilization().getFrequencedintervention();
                        } catch (NullPointerException ex) {
                            CoutNRJ = 0.0;
                        }

                        try {
                            CE1Valeur += CoutNRJ;
                        } catch (NullPointerException ex) {
                            System.out.println("Erreur dans la méthode GetCE1");
                        }
                    }
                    //Irrigation
                    if (T.getIrrigation() != null) {
                        try {
                            CoutNRJ = 0.0;
                            CoutNRJ = T.getIrrigation().getCoutenergetique()* T.getIrrigation().getFrequence();
                        } catch (NullPointerException ex) {
                            CoutNRJ = 0.0;
                        }

                        try {
                            CE1Valeur += CoutNRJ;
                        } catch (NullPointerException ex) {
                            System.out.println("Erreur dans la méthode GetCE1");
                        }
                    }
                    if (T.getPesticideapp() != null) {
                        try {
                            CoutNRJ = 0.0;
                            CoutNRJ = T.getPesticideapp().getCoutenergetique() * T.getPesticideapp().getFrequencedintervention();
                        } catch (NullPointerException ex) {
                            CoutNRJ = 0.0;
                        }

                        try {
                            CE1Valeur += CoutNRJ;
                        } catch (NullPointerException ex) {
                            System.out.println("Erreur dans la méthode GetCE1");
                        }
                    }
                    if (T.getProduitbioapp() != null) {
                        try {
                            CoutNRJ = 0.0;
                            CoutNRJ = T.getProduitbioapp().getCoutNRJ() * T.getProduitbioapp().getFrequence();
                        } catch (NullPointerException ex) {
                            CoutNRJ = 0.0;
                        }

                        try {
                            CE1Valeur += CoutNRJ;
                        } catch (NullPointerException ex) {
                            System.out.println("Erreur dans la méthode GetCE1");
                        }
                    }
                    // An intermediate crop contributes its sowing cost, the sum of its herbicide
                    // applications and the sum of its tillage passes, each in its own block.
                    if (T.getIntermediatecrop() != null) {
                        try {
                            CoutNRJ = 0.0;
                            CoutNRJ = T.getIntermediatecrop().getSowing().getCoutenergetique();
                        } catch (NullPointerException ex) {
                            CoutNRJ = 0.0;
                        }

                        try {
                            CE1Valeur += CoutNRJ;
                        } catch (NullPointerException ex) {
                            System.out.println("Erreur dans la méthode GetCE1");
                        }
                    }

                    if (T.getIntermediatecrop() != null) {
                        try {
                            Collection lc = T.getIntermediatecrop().getHerbicideintercropappCollection();
                            //Conversion de la collection en une liste
                            List<Herbicideintercropapp> HrAppView = entityManager.createQuery("SELECT h FROM Herbicideintercropapp h WHERE h.idherbicideapp = -1").getResultList();
                            HrAppView.clear();
                            HrAppView.addAll(lc);
                            CoutNRJ = 0.0;
                            for (Herbicideintercropapp HrApp : HrAppView) {
                                try {
                                    // An application with a null cost or frequency is left out of
                                    // the sum.
                                    CoutNRJ += HrApp.getCoutenergetique() * HrApp.getFrequencedintervention();
                                } catch (NullPointerException ex) {
                                }
                            }
                        } catch (NullPointerException ex) {
                        }
                        try {
                            CE1Valeur += CoutNRJ;
                        } catch (NullPointerException ex) {
                            System.out.println("Erreur dans la méthode GetCE1");
                        }
                    }
                    if (T.getIntermediatecrop() != null) {
                        try {
                            Collection lc = T.getIntermediatecrop().getTillageintercropCollection();
                            //Conversion de la collection en une liste
                            List<Tillageintercrop> TillageintercropView = entityManager.createQuery("SELECT t FROM Tillageintercrop t WHERE t.idtillageinter = -1").getResultList();
                            TillageintercropView.clear();
                            TillageintercropView.addAll(lc);
                            CoutNRJ = 0.0;
                            for (Tillageintercrop TApp : TillageintercropView) {
                                try {
                                    CoutNRJ += TApp.getTillage().getCoutenergetique() * TApp.getTillage().getFrequencedintervention();
                                } catch (NullPointerException ex) {
                                }
                            }
                        } catch (NullPointerException ex) {
                        }
                        try {
                            CE1Valeur += CoutNRJ;
                        } catch (NullPointerException ex) {
                            System.out.println("Erreur dans la méthode GetCE1");
                        }
                    }
                }
            }
        }
        entityManager.clear();
        entityManager.close();
        return CE1Valeur;
    }

    //CENIphy
    public double GetValueCENIphy(int IndexPestApp) {
        EntityManager entityManager = emf.createEntityManager();
        MactActiveMod DetIphy = new MactActiveMod();
        double CENIphy = 0.0; //Sortie (resultat)
        double conc = 0.0; //Entree (parametre fixe)
        double Dose = 0.0; //Entree (parametre fixe)
        double Freq = 0.0; //Entree (parametre fixe)
        double DoseFreq = 0.0; //Intermediaire (variable)
        double Totalepartielle = 0.0;
        double SurfaceTT = 0.0;
        int countMactAct = 0; //Entree : nombre de matieres actives entrant dans la formulation
        List ConcList = DetIphy.GetListeConcentrationMatActive(IndexPestApp);
        Pesticideapp IphyApp = (Pesticideapp) entityManager.find(Pesticideapp.class, IndexPestApp);
        countMactAct = DetIphy.GetMatActiveCount(IphyApp.getPesticide().getIdpest());
        //Nouvelle lecture si la liste des concentrations est vide
        if (ConcList.isEmpty() && countMactAct > 0) {
            ConcList = DetIphy.GetListeConcentrationMatActive(IndexPestApp);
        }

        //Cumul sur chaque matiere active
        for (int i = 0; i < countMactAct; i++) {
            // The index follows the active-ingredient count of the pesticide, not the list size. A
            // missing or unreadable concentration counts as 0.
            try {
                conc = Tool.SetAsAdouble(ConcList.get(i).toString());
            } catch (ParseException ex) {
                conc = 0;
                System.out.println("Erreur dans la méthode GetValueCENHerbicide : valeur Conc null");
            } catch (IndexOutOfBoundsException ext) {
                conc = 0;
                System.out.println("La base n'a pas été réinitialisée. Veuillez redémarrer le logiciel avant de relancer le calcul");
            }

            try {
                Freq = IphyApp.getFrequencedintervention();
            } catch (NullPointerException ex) {
                // A null frequency counts as a single application.
                Freq = 1;
                System.out.println("Erreur dans la méthode GetValueCENIphy : valeur frequence null");
            }

            try {
                Dose = IphyApp.getDose();
            } catch (NullPointerException ex) {
                Dose = 0;
                System.out.println("Erreur dans la méthode GetValueCENIphy : valeur dose null");
            }

            DoseFreq = Dose * Freq;
            CENIphy += DoseFreq * conc;
        }
        entityManager.clear();
        entityManager.close();
        return CENIphy;
    }

    //CENHerb
    public double GetValueCENHerbicide(int IndexPestApp) {
        EntityManager entityManager = emf.createEntityManager();
        MactActiveMod DetIphy = new MactActiveMod();
        double CENHerb = 0.0; //Sortie (resultat)
        double conc = 0.0; //Entree (parametre fixe)
        double Dose = 0.0; //Entree (parametre fixe)
        double Freq = 1; //Entree (parametre fixe)
        double DoseFreq = 0.0; //Intermediaire (variable)
        double Totalepartielle = 0.0;
        double SurfaceTT = 0.0;
        int countMactAct = 0; //Entree : nombre de matieres actives entrant dans la formulation
        int IdIhy = 0;

        //Application d'herbicide a partir de son id
        Herbicideintercropapp HerbiApp = (Herbicideintercropapp) entityManager.find(Herbicideintercropapp.class, IndexPestApp);
        IdIhy = HerbiApp.getIdpest().getIdpest();

        countMactAct = DetIphy.GetMatActiveCount(IdIhy);
        List ConcList = DetIphy.GetListConcMatActiveHerb(IndexPestApp);
        for (int i = 0; i < countMactAct; i++) {
            try {
                conc = Tool.SetAsAdouble(ConcList.get(i).toString());
            } catch (ParseException ex) {
                conc = 0;
                System.out.println("Erreur dans la méthode GetValueCENHerbicide : valeur Conc null");
            }

            try {
                Freq = HerbiApp.getFrequencedintervention();
            } catch (NullPointerException ex) {
                Freq = 1;
                System.out.println("Erreur dans la méthode GetValueCENHerbicide : valeur frequence null");
            }

            try {
                Dose = HerbiApp.getDose();
            } catch (NullPointerException ex) {
                Dose = 0;
                // MsgOption 3 flags a missing dose. A later missing surface share overwrites it
                // with 1.
                MsgOption = 3;
                System.out.println("Erreur dans la méthode GetValueCENHerbicide : valeur dose null");
            }

            DoseFreq = Dose * Freq;

            //Considerer le pourcentage de la surface totale traitee
            try {
                // intValue drops the fraction, so 33.5 % is taken as 33 %. The division by 100 is
                // then done in double.
                Totalepartielle = HerbiApp.getTotalepartielle().intValue();
                SurfaceTT = Totalepartielle / 100;
            } catch (NullPointerException ex) {
                // Without a share, the whole surface is taken as treated and MsgOption becomes 1.
                SurfaceTT = 1;
                MsgOption = 1;
                System.out.println("Le pourcentage de la surface traitée n'a pas été défini pour le calcul TOX");
            }
            CENHerb += DoseFreq * SurfaceTT * conc;
        }
        entityManager.clear();
        entityManager.close();
        return CENHerb;
    }

    //CENProdBio
    public double GetValueCENProdBio(int IndexProdBio) {
        EntityManager entityManager = emf.createEntityManager();
        double CENProdBio = 0.0; //Sortie
        Produitbioapp ProdBioApp = (Produitbioapp) entityManager.find(Produitbioapp.class, IndexProdBio);
        entityManager.clear();
        entityManager.close();
        return CENProdBio;
    }

    //CENFertil
    public double GetValueCENFertil(int IndexFertilization) {
        EntityManager entityManager = emf.createEntityManager();
        double CENFertil = 0.0; //Sortie
        double Coefenerg = 0.0;
        Fertilization FertilApp = (Fertilization) entityManager.find(Fertilization.class, IndexFertilization);
        try {
            Coefenerg = FertilApp.getFertilizer1().getCoefenerg();
        } catch (NullPointerException rex) {
            Coefenerg = 0.0;
        }
        CENFertil = FertilApp.getDose() * FertilApp.getFrequencedintervention() * Coefenerg;
        entityManager.clear();
        entityManager.close();
        return CENFertil;
    }

    //CENirrig
    public double GetValueCENIrrig(int IndexIrrig) {
        EntityManager entityManager = emf.createEntityManager();
        VarsGlobalMod VarsGlobal = new VarsGlobalMod();
        double CENirrig = 0.0; //Sortie
        Irrigation IrrigApp = (Irrigation) entityManager.find(Irrigation.class, IndexIrrig);

        CENirrig = IrrigApp.getQuantite() * VarsGlobal.CoutEnergieEau * IrrigApp.getFrequence();

        entityManager.clear();
        entityManager.close();
        return CENirrig;
    }

    //Calcul de l'AX pour la conduite seule
    public double GetAxCdtAlone(int Idcdt) {
        String Culture = "";
        double Somme = 0.0;
        AxArMod AxMod = new AxArMod();
        EntityManager entityManager = emf.createEntityManager();
        Conduites Cdt = (Conduites) entityManager.find(Conduites.class, Idcdt);
        //Retrouver l'AX de la conduite
        if (!Cdt.getTechnicaloperationsCollection().isEmpty()) {
            //On isole la liste des operations de cette conduite
            List<Technicaloperations> OpView = entityManager.createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1").getResultList();
            Collection collectOp = Cdt.getTechnicaloperationsCollection();
            OpView.clear();
            OpView.addAll(collectOp);
            for (Technicaloperations Op : OpView) {
                //Recoltes, hors recolte de paille
                if (Op.getHarvesting() != null) {
                    Harvesting Harv = Op.getHarvesting();
                    // The match on "Récolte paille" is case- and accent-sensitive.
                    if (!Harv.getCategorie().contains("Récolte paille")) {
                        try {
                            Somme += (AxMod.GetAxValueWithHarvrest(Harv));
                        } catch (NullPointerException rex) {
                            System.out.println(rex + " sur recherche de la culture pour la procédure GetAxCdtAlone");
                        }
                    }
                }
                //Produits fertilisants non mineraux
                if (Op.getFertilization() != null) {
                    if (Op.getFertilization().getFertilizer1() != null) {
                        Fertilizer Fert = (Fertilizer) Op.getFertilization().getFertilizer1();
                        // Only the exact value "non" counts as non-mineral.
                        if (Fert.getMineral().equals("non")) {
                            // Dose times frequency is divided by 1000: Ax 50, dose 20000 and
                            // frequency 1 add 50 * 20000 / 1000 = 1000.
                            Somme += Fert.getAx() * (Op.getFertilization().getFrequencedintervention() * Op.getFertilization().getDose()) / 1000;
                        }
                    }
                }
                //Semis de cultures intermediaires
                if (Op.getIntermediatecrop() != null) {
                    if (Op.getIntermediatecrop().getSowing() != null) {
                        Somme += 300;
                    }
                }
            }
        }
        entityManager.clear();
        entityManager.close();
        return Somme;
    }

    //Calcul de l'Ax en considerant les conduites precedentes
    public double GetAx(int Idcdt, int Idplot) {
        double Ax = 0.0;
        int RotationNumber = 0;
        int IdConduite = 0;
        // The walk starts at the current conduite, and each pass steps one conduite further back.
        RotationNumber = Idcdt;
        //Conduite actuelle
        Ax = GetAxCdtAlone(Idcdt);

        //Les 3 conduites precedentes de la rotation
        for (int i = 0; i < 3; i++) {
            IdConduite = GetRotation(Idplot, RotationNumber);
            Ax += GetAxCdtAlone(IdConduite);
            RotationNumber = IdConduite;
        }
        //Moyenne sur les 4 conduites
        Ax = Ax / 4;
        return Ax;
    }

    //Conduite precedente dans la rotation de la parcelle
    public int GetRotation(int IdParcelle, int IdCdt) {
        EntityManager entityManager = emf.createEntityManager();
        Parcelle Plot = (Parcelle) entityManager.find(Parcelle.class, IdParcelle);
        // The rows of this query are discarded by clear(); it only supplies the list that receives
        // the plot's conduites.
        List<Conduites> CdtView = entityManager.createQuery("SELECT c FROM Conduites c WHERE c.idcdt = -1").getResultList();
        int Count = 0;
        int IdTempCdt = 0;
        int RotationNbr = 0;
        int PrevRotation = 0;
        //La parcelle n'a encore aucune conduite
        if (Plot.getConduitesCollection().isEmpty()) {
            PrevRotation = IdCdt;
        } else {
            CdtView.clear();
            CdtView.addAll(Plot.getConduitesCollection());


            //Chercher la conduite precedente

            Conduites Cdt = (Conduites) CdtView.get(0);
            IdTempCdt = Cdt.getIdcdt();
            Count = CdtView.size();
            // A plot whose only conduite is IdCdt returns IdCdt, so a one-crop rotation is its own
            // predecessor.
            if (IdCdt == IdTempCdt && Count == 1) {
                //Une seule conduite : elle est sa propre precedente
                RotationNbr = CdtView.size();
                RotationNbr--;
                try {
                    Conduites c = (Conduites) CdtView.get(RotationNbr);
                    PrevRotation = c.getIdcdt();
                    
                } catch (NullPointerException rex) {
                    PrevRotation = Count;
                }
            } else {
                Count = CdtView.size();
                Count--;
                Cdt = (Conduites) CdtView.get(Count);
                IdTempCdt = Cdt.getIdcdt();
                //Trouver la position de la conduite recherchee
                Count = 0;
                // RotationNbr becomes the position of IdCdt minus one. An IdCdt absent from the
                // plot leaves it at 0 and yields the first conduite.
                for (Conduites c : CdtView) {
                    if (IdCdt == c.getIdcdt()) {
                        RotationNbr = Count;
                        RotationNbr--;
                    }
                    Count++;
                }
                try {
                    if (RotationNbr == -1) {
                        //La premiere conduite a pour precedente la derniere
                        RotationNbr = Count - 1;
                    }
                    // Count equals the list size after the loop, so a first conduite wraps to the
                    // last index.
                    Conduites c = (Conduites) CdtView.get(RotationNbr);
                    PrevRotation = c.getIdcdt();
                } catch (NullPointerException rex) {
                    PrevRotation = Count;
                }
            }
        }
        entityManager.clear();
        entityManager.close();
        return PrevRotation;
    }
    
    //Indice Qs de risque fusariose
    public int GetRiskQs(String technic,String variete,int idCulture){
        String FusarioseSensitive = "";
        String Technique = "";     
        String Qstechnic = "";
        int Risk = 0;    
                
        EntityManager em = emf.createEntityManager();
        // Resets the option flag that GetValueCENHerbicide sets.
        MsgOption = 0;

        //Transaction hors mode Design
        if (Beans.isDesignTime() == false) {
            if (!(em.getTransaction().isActive())) {
                em.getTransaction().begin();
            }
        }

        //Obtenir l'indice Qs
        MyQuery = em.createNamedQuery("Qs.findAll");
        List<Qs> ListQs = MyQuery.getResultList();
        for (Qs QS : ListQs) {
            FusarioseSensitive = QS.getFusarioseSensitive();
            FusarioseSensitive = FusarioseSensitive.toLowerCase();
            //Determiner la technique a partir des 6 premiers caracteres
            Technique = technic.substring(0, 6);
            Technique = Technique.toLowerCase();
            if (!(Technique.equals("labour"))) {
                Technique = "sans labour";
            }
            //Ignorer les Qs sans culture
            if (QS.getIdcrop() != null) {
                Qstechnic = QS.getTechnique();
                Qstechnic = Qstechnic.toLowerCase();
                // Qs values are lower-cased but variete is compared as given, so it must be in
                // lower case to match.
                if (idCulture == QS.getIdcrop().getIdcult() && Technique.equals(Qstechnic) && variete.equals(FusarioseSensitive)) {
                    try {
                        // A null risk throws on unboxing; the row is then skipped and the search
                        // goes on.
                        Risk = QS.getRisk();
                        break;
                    } catch (NullPointerException ex) {
                        //Sans risque renseigne on ne retient pas ce Qs
                        Risk = 0;
                    }
                }
            }
        }
        em.clear();
        em.close();
        return Risk;
    }
    
    
    //Par de la parcelle selon les classes d'argile et de calcaire
    
     public double GetPar(int IdParcelle) {
        EntityManager entityManager = emf.createEntityManager();
        AxArMod ArMod = new AxArMod();
        double Par = 0.0;
        double ClayValue = 0.0;
        double LimestoneValue = 0.0;
        int ClassClay = 0;
        int ClassLimestone = 0;
        try {
            ClayValue = ((Parcelle) entityManager.find(Parcelle.class, IdParcelle)).getSoil().getRealclay();
            ClassClay = ArMod.GetClayCl(ClayValue);
        } catch (NullPointerException rex) {
            //Si la teneur en argile est absente
            ClayValue = 0.0;
            ClassClay = ArMod.GetClayCl(ClayValue);
        }

        try {
            LimestoneValue = ((Parcelle) entityManager.find(Parcelle.class, IdParcelle)).getSoil().getReallimestone();
            ClassLimestone = ArMod.GetLimestoneCl(LimestoneValue);
        } catch (NullPointerException rex) {
            LimestoneValue = 0.0;
            ClassLimestone = ArMod.GetLimestoneCl(LimestoneValue);
        }
        //On relie la classe de calcaire de la parcelle avec la classe d'argile
        Par = ArMod.GetLimestoneFromAR(ClassClay, ClassLimestone);
        entityManager.clear();
        entityManager.close();
        return Par;
    }
     
     //calcul de l'Ar en fonction de la teneur en cailloux
     public double GetAr (double Par, double PCailoux){
         double Ar = 0.0;
         Ar = ((100-PCailoux)/100)*Par;
         return Ar;
     }
     
     //Coefficient lie a l'irrigation au cours de la rotation
     public double GetFacteurIrr (int IDcdt,int Idplot){
         int countIrr = 0;
         int RotationNumber = 0;
         int IdConduite = 0;
         double FacteurIrr = 0.0;
         IrrigationMod IrrMod = new IrrigationMod();
         IdConduite = IDcdt;
         
          //Conduite actuelle et 3 conduites precedentes de la rotation
         for (int i = 0; i < 4; i++) {
            //Liste des irrigations de cette conduite
             List<Irrigation> IrrList = IrrMod.GetIrrgIdList(IdConduite);
            try {
                // A null list counts as no irrigation.
                if (IrrList.size() > 0){
                    countIrr ++;
                }
            } catch (NullPointerException rex) {
            }
            RotationNumber = IdConduite;
            IdConduite = GetRotation(Idplot, RotationNumber);
        }
         
         if (countIrr >= 2){
             FacteurIrr = 1.25;
         }else{
             FacteurIrr = 1.0;
         }
         return FacteurIrr;
     }
    
}
