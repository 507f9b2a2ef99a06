package modules;
import DataBase.Conduites;
import DataBase.Fertilization;
import DataBase.Soil;
import DataBase.Technicaloperations;
import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

public class IntermediateCalc {

    /**
     * The persistence unit name is read from the ModulesBundle resource. Each instance builds its
     * own factory, and every method opens its own EntityManager from it.
     */
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
    /**
     * This is a status code for the caller: 13 when a conduite has no soil, 6 when it has no
     * fertilization. No method here clears it, so it keeps the last code set.
     */
    public int MsgOption = 0;


    /**
     * Calcul du facteur de travail du sol : valeur la plus forte sur la
     * conduite et les conduites precedentes de la rotation (4 au total).
     * @param IDcdt Identifiant de la conduite
     * @param Idplot Identifiant de la parcelle
     * @return le facteur de travail du sol
     */

    public double GetFacteurTravailSol(int IDcdt, int Idplot) {

        int RotationNumber = 0;
        int IdConduite = 0;
        double WSol = 0.25;
        double FacteurWSol = 0.0;
        String ProfondeurTravSol = "";
        EntityManager entityManager = emf.createEntityManager();

        RotationNumber = IDcdt;
        IdConduite = IDcdt;

        // This walks back through the rotation and keeps the largest factor. It covers the
        // conduite itself, then up to three earlier ones found by GetRotation. Every pass yields
        // at least 0.25, so the result is never below 0.25.
        for (int i = 0; i < 4; i++) {
            try {
                ProfondeurTravSol = entityManager.find(Conduites.class, IdConduite).getProfondeurtravsol();
                if (entityManager.find(Conduites.class, IdConduite).getProfondeurtravsol() != null) {
                    if (ProfondeurTravSol.equals("semis direct")) {
                        WSol = 0.25;
                    } else if (ProfondeurTravSol.equals("techniques culturales simplifiées")) {
                        WSol = 0.4;
                    } else if (ProfondeurTravSol.equals("labour à 15cm")) {
                        WSol = 0.5;
                    } else if (ProfondeurTravSol.equals("labour à 20cm")) {
                        WSol = 0.67;
                    } else if (ProfondeurTravSol.equals("labour à 25cm")) {
                        WSol = 0.83;
                    } else if (ProfondeurTravSol.equals("labour à 30cm")) {
                        WSol = 1;
                    } else {
                        // Any other non-null depth gets the highest factor, 1.17, including a
                        // label spelled differently. The labels must match the stored text
                        // exactly, accents included.
                        WSol = 1.17;
                    }
                } else {
                    WSol = 0.25;
                }
            } catch (NullPointerException rex) {
                WSol = 0.25;
            }

            if (FacteurWSol < WSol) {
                FacteurWSol = WSol;
            }
            // The current id becomes the starting point of the next lookup, so each pass moves one
            // conduite further back.
            RotationNumber = IdConduite;
            IdConduite = GetRotation(Idplot, RotationNumber);
        }
        return FacteurWSol;

    }

    /**
     * Calcul du coefficient de volatilisation selon la periode d'apport,
     * le caractere calcaire du sol et l'enfouissement de l'engrais.
     * @param IDcdt Identifiant de la conduite
     * @param IdFert Identifiant de la fertilisation
     * @return le coefficient de volatilisation (fraction)
     */
    public double GetCvolat(int IDcdt, int IdFert) {
        EntityManager entityManager = emf.createEntityManager();
        LasyTools Tools = new LasyTools();
        Fertilization F = entityManager.find(Fertilization.class, IdFert);
        Conduites C = entityManager.find(Conduites.class, IDcdt);
        int IdSol = 0;
        double Cvolat = 0;
        int DayApp = 0;
        int MonthApp = 0;
        int Periode = 1; //in case of value isn't charge, use the 1st one

        // A null conduite, parcel or soil throws here and is handled like a missing soil.
        try {
            IdSol = C.getParcelle().getSoil().getIdsoil();
        } catch (NullPointerException rex) {
            IdSol = 0;
        }
        if (IdSol != 0) {
            Soil S = entityManager.find(Soil.class, C.getParcelle().getSoil().getIdsoil());
            DayApp = F.getJour();
            MonthApp = F.getMois();
            // The checks run from the latest cutoff to the earliest, and each match overwrites
            // Periode. The earliest cutoff the application date precedes therefore wins, and
            // reordering the checks would change the period. A date that precedes none of the
            // cutoffs keeps the initial period 1.
            if (Tools.FirstDateIsEarly(DayApp, MonthApp, 31, 10)) {
                Periode = 4;
            }
            if (Tools.FirstDateIsEarly(DayApp, MonthApp, 31, 8)) {
                Periode = 3;
            }
            if (Tools.FirstDateIsEarly(DayApp, MonthApp, 31, 5)) {
                Periode = 2;
            }
            if (Tools.FirstDateIsEarly(DayApp, MonthApp, 31, 3)) {
                Periode = 1;
            }

            // Only a value strictly above 5 selects the calcareous columns; a value of exactly 5
            // uses the non-calcareous ones.
            if (S.getReallimestone() > 5) {
                try {
                    switch (Periode) {
                        case 1:
                            // Burial is stored as text, and only the exact string "true" selects
                            // the buried coefficient. A null value throws, and the catch sets
                            // Cvolat to 0.
                            if (F.getEnfouisdans24h().equals("true")) {
                                Cvolat = F.getFertilizer1().getEnfouissolcalcaire1();
                            } else {
                                Cvolat = F.getFertilizer1().getNonenfouissolcalcaire1();
                            }
                            break;
                        case 2:
                            if (F.getEnfouisdans24h().equals("true")) {
                                Cvolat = F.getFertilizer1().getEnfouissolcalcaire2();
                            } else {
                                Cvolat = F.getFertilizer1().getNonenfouissolcalcaire2();
                            }
                            break;
                        case 3:
                            if (F.getEnfouisdans24h().equals("true")) {
                                Cvolat = F.getFertilizer1().getEnfouissolcalcaire3();
                            } else {
                                Cvolat = F.getFertilizer1().getNonenfouissolcalcaire3();
                            }
                            break;
                        case 4:
                            if (F.getEnfouisdans24h().equals("true")) {
                                Cvolat = F.getFertilizer1().getEnfouissolcalcaire2();
                            } else {
                                Cvolat = F.getFertilizer1().getNonenfouissolcalcaire2();
                            }
                            break;
                    }
                } catch (NullPointerException rex) {
                    Cvolat = 0.0;
                }
            } else {
                try {
                    switch (Periode) {
                        case 1:
                            if (F.getEnfouisdans24h().equals("true")) {
                                Cvolat = F.getFertilizer1().getEnfouissolnoncalcaire1();
                            } else {
                                Cvolat = F.getFertilizer1().getNonenfouissolnoncalcaire1();
                            }
                            break;
                        case 2:
                            if (F.getEnfouisdans24h().equals("true")) {
                                Cvolat = F.getFertilizer1().getEnfouissolnoncalcaire2();
                            } else {
                                Cvolat = F.getFertilizer1().getNonenfouissolnoncalcaire2();
                            }
                            break;
                        case 3:
                            if (F.getEnfouisdans24h().equals("true")) {
                                Cvolat = F.getFertilizer1().getEnfouissolnoncalcaire3();
                            } else {
                                Cvolat = F.getFertilizer1().getNonenfouissolnoncalcaire3();
                            }
                            break;
                        case 4:
                            if (F.getEnfouisdans24h().equals("true")) {
                                Cvolat = F.getFertilizer1().getEnfouissolnoncalcaire2();
                            } else {
                                Cvolat = F.getFertilizer1().getNonenfouissolnoncalcaire2();
                            }
                            break;
                    }
                } catch (NullPointerException rex) {
                    Cvolat = 0.0;
                }
            }
            // The fertilizer tables hold percentages, so a stored 20 becomes 0.20.
            Cvolat = Cvolat / 100;
        } else {
            // Without a soil the coefficient stays 0, and MsgOption 13 reports it to the caller.
            MsgOption = 13;
        }
        entityManager.clear();
        entityManager.close();
        return Cvolat;
    }

    /**
     * Calcul de la dose d'azote apporté volatilisé en fonction des parametres
     * de données culturales.
     * @param IDcdt Identifiant de la conduite
     * @return la somme de l'azote volatilisé
     */
    public double GetSommeAzoteVolat(int IDcdt) {
        EntityManager entityManager = emf.createEntityManager();
        Conduites C = entityManager.find(Conduites.class, IDcdt);

        // The query result only serves as a list. It is cleared and refilled with this conduite's
        // own operations before the loop.
        List<Technicaloperations> TecOpList = entityManager.
                createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1").getResultList();

        double sommeazotevolat = 0.0;
        double DoseAndFreq = 0.0;
        double Cvolat = 0.0;
        double Freq = 0.0;
        double Pn = 0.0;
        double PnMin = 0.0;

        TecOpList.clear();
        TecOpList.addAll(C.getTechnicaloperationsCollection());
        for (Technicaloperations Op : TecOpList) {
            if (Op.getFertilization() != null) {

                try {
                    // A null frequency counts as a single application, while a null dose makes the
                    // operation count as zero.
                    Freq = Op.getFertilization().getFrequencedintervention();
                } catch (NullPointerException ex) {
                    Freq = 1;
                }

                try {
                    DoseAndFreq = Op.getFertilization().getDose();
                    DoseAndFreq = DoseAndFreq * Freq;
                } catch (NullPointerException ex) {
                    DoseAndFreq = 0;
                }

                // A fertilization with no fertilizer adds nothing to the sum.
                if (Op.getFertilization().getFertilizer1() != null) {
                    try {
                        Pn = Op.getFertilization().getFertilizer1().getPn();
                    } catch (NullPointerException ex) {
                        Pn = 0;
                    }

                    Cvolat = GetCvolat(IDcdt, Op.getFertilization().getIdfertilization());
                    if (Op.getFertilization().getFertilizer1().getMineral().equals("oui")) {
                        // For mineral fertilizer all of its N can volatilise. Example: dose 200,
                        // frequency 1, Pn 27 and Cvolat 0.1 give 0.1 × 0.27 × 200 = 5.4.
                        sommeazotevolat += (Cvolat * (Pn / 100) * DoseAndFreq);
                    } else {
                        try {
                            PnMin = Op.getFertilization().getFertilizer1().getPnmin();
                        } catch (NullPointerException ex) {
                            PnMin = 0.0;
                        }

                        // For organic fertilizer only the mineral share PnMin of its N
                        // volatilises. Example: dose 40, Pn 5, PnMin 30 and Cvolat 0.2 give 0.2 ×
                        // 0.30 × 0.05 × 40 = 0.12.
                        sommeazotevolat += (Cvolat * (PnMin / 100) * (Pn / 100) * DoseAndFreq);
                    }
                }

            }
        }


        entityManager.clear();
        entityManager.close();

        return sommeazotevolat;
    }
    /**
     * Calcul de la dose d'azote apporté en fonction des parametres
     * de données culturales.
     * @param IDcdt Identifiant de la conduite
     * @param apportTotale True pour la dose apportée totale, sinon la dose
     * en équivalent engrais pour la culture
     * @return la dose d'azote apporté
     */

    public double GetDoseAppTT(int IDcdt, boolean apportTotale) {
        EntityManager entityManager = emf.createEntityManager();
        EngraisEquivMod Eq = new EngraisEquivMod();
        Conduites C = entityManager.find(Conduites.class, IDcdt);

        List<Technicaloperations> TecOpList = entityManager.
                createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1").getResultList();

        double DoseAppTT = 0.0;
        double doseapporteetotale = 0.0;
        double dosecultTotale = 0.0;
        double DoseAndFreq = 0.0;
        double Pn = 0.0;
        double Freq = 0.0;
        double PnMin = 0.0;
        double equival = 0;


        TecOpList.clear();
        TecOpList.addAll(C.getTechnicaloperationsCollection());
        for (Technicaloperations Op : TecOpList) {
            if (Op.getFertilization() != null) {

                try {
                    Freq = Op.getFertilization().getFrequencedintervention();
                } catch (NullPointerException ex) {
                    Freq = 1;
                }

                try {
                    DoseAndFreq = Op.getFertilization().getDose();
                    DoseAndFreq = DoseAndFreq * Freq;
                } catch (NullPointerException ex) {
                    DoseAndFreq = 0;
                }

                if (Op.getFertilization().getFertilizer1() != null) {
                    try {
                        Pn = Op.getFertilization().getFertilizer1().getPn();
                    } catch (NullPointerException ex) {
                        Pn = 0;
                    }

                    // Mineral N counts in full in both totals.
                    if (Op.getFertilization().getFertilizer1().getMineral().equals("oui")) {
                        doseapporteetotale += DoseAndFreq * (Pn / 100);
                        dosecultTotale += DoseAndFreq * (Pn / 100);
                    } else {
                        try {
                            PnMin = Op.getFertilization().getFertilizer1().getPnmin();
                        } catch (NullPointerException ex) {
                            PnMin = 0.0;
                        }

                        // For organic fertilizer, the applied total counts only the mineral share
                        // PnMin. The crop total uses the fertilizer-equivalence rate instead.
                        // Example: dose 40, Pn 5, PnMin 30 and equival 50 add 0.6 to the applied
                        // total and 1.0 to the crop total.
                        doseapporteetotale += (DoseAndFreq * (PnMin / 100) * (Pn / 100));

                        try {
                            // If the equivalence rate cannot be obtained, 50 % is used.
                            equival = Eq.GetEngraisEquiv(Op.getFertilization().getFertilizer1().getNomfertil(),
                                    C.getIdculture(), Op.getFertilization().getMois());
                        } catch (NullPointerException ex) {
                            equival = 50.0;
                        }

                        dosecultTotale += (DoseAndFreq * (equival / 100) * (Pn / 100));
                    }
                }

            }
        }

        if (apportTotale) {
            DoseAppTT = doseapporteetotale;
        } else {
            DoseAppTT = dosecultTotale;
        }


        entityManager.clear();
        entityManager.close();

        return DoseAppTT;
    }

    /**
     * Calcul de l'azote des apports faits avant la récolte de la conduite
     * précédente de la parcelle.
     * @param IDcdt Identifiant de la conduite
     * @param ItsMineral True alors l'engrais est minéral Sinon organique
     * @return la valeur Nx
     */
    public double GetNxValues(int IDcdt, boolean ItsMineral) {
        EntityManager entityManager = emf.createEntityManager();
        ConduiteMod CdtMod = new ConduiteMod();
        LasyTools Tools = new LasyTools();
        new Indicator();
        Conduites Cprev = new Conduites();
        Conduites C = entityManager.find(Conduites.class, IDcdt);
        List<Technicaloperations> TecOpList = entityManager.
                createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1").getResultList();

        double Nx = 0.0;
        double nxm = 0.0;
        double nxo = 0.0;

        double DoseAndFreq = 0.0;
        double Cvolat = 0.0;
        double coeflp = 0.0;
        double ValeurTauxDeCouverture = 0.0;
        double CCetoile = 0.0;

        int IDcdtPrec = 0;
        int DayApp = 0;
        int MonthApp = 0;
        int DayHarvest = 0;
        int MonthHarvest = 0;
        int Periode = 0;

        boolean RecolteOk = false;

        TecOpList.clear();
        TecOpList.addAll(C.getTechnicaloperationsCollection());

        // A null conduite or parcel throws here and is treated as having no previous conduite.
        try {
            IDcdtPrec = CdtMod.findPreviewIdCdt(C.getParcelle().getIdparcelle(), IDcdt);
            Cprev = entityManager.find(Conduites.class, IDcdtPrec);
        } catch (NullPointerException ex) {
            IDcdtPrec = 0;
        }

        if (IDcdtPrec != 0) {
            TecOpList.clear();
            TecOpList.addAll(Cprev.getTechnicaloperationsCollection());
            // If the previous conduite has several harvests, the last one in the collection's
            // iteration order sets the date.
            for (Technicaloperations Op : TecOpList) {
                if (Op.getHarvesting() != null) {
                    RecolteOk = true;
                    DayHarvest = Op.getHarvesting().getJour();
                    MonthHarvest = Op.getHarvesting().getMois();
                }
            }

            TecOpList.clear();
            TecOpList.addAll(C.getTechnicaloperationsCollection());
            // With no previous conduite, or one without a harvest, Nx stays 0.
            if (RecolteOk) {
                for (Technicaloperations Op : TecOpList) {
                    if (Op.getFertilization() != null) {
                        DayApp = Op.getFertilization().getJour();
                        MonthApp = Op.getFertilization().getMois();
                        // Only applications dated before the previous conduite's harvest count.
                        // The comparison uses day and month only, with no year.
                        if (Tools.FirstDateIsEarly(DayApp, MonthApp, DayHarvest, MonthHarvest)) {
                            DoseAndFreq = Op.getFertilization().getDose() * Op.getFertilization().getFrequencedintervention();
                            Cvolat = GetCvolat(IDcdt, Op.getFertilization().getIdfertilization());

                            // The MsgOption value is saved and restored, so any change
                            // GetCouvertureSol makes to it is discarded. Codes set by GetCvolat
                            // and the other calls are kept.
                            int Opt = MsgOption;
                            ValeurTauxDeCouverture = GetCouvertureSol(IDcdt, DayApp, MonthApp, false);
                            MsgOption = Opt;
                            CCetoile = GetCCetoile(ValeurTauxDeCouverture);
                            coeflp = GetCoeflp(IDcdt, Op.getFertilization().getIdfertilization(), CCetoile);

                            if (Op.getFertilization().getFertilizer1().getMineral().equals("oui")) {
                                // Example: dose 100, frequency 1, Pn 30, Cvolat 0.1 and coeflp 0.5
                                // give 0.30 × 100 × 0.9 × 0.5 = 13.5.
                                nxm += (Op.getFertilization().getFertilizer1().getPn() / 100) * DoseAndFreq * (1 - Cvolat) * coeflp;
                            } else {
                                nxo += (Op.getFertilization().getFertilizer1().getPnmin() / 100) * (Op.getFertilization().getFertilizer1().getPn() / 100) * DoseAndFreq * (1 - Cvolat) * coeflp;
                            }
                        }
                    }
                }

                // Both sums are built in the same pass, but only the one matching ItsMineral is
                // returned.
                if (ItsMineral) {
                    Nx = nxm;
                } else {
                    Nx = nxo;
                }
            }
        }


        entityManager.clear();
        entityManager.close();

        return Nx;
    }

    /**
     * Calcul de la dose de libération en fonction des parametres
     * de données culturales.
     * @param IDcdt Identifiant de la conduite
     * @return la valeur Lp
     */
    public double GetLp(int IDcdt) {
        EntityManager entityManager = emf.createEntityManager();
        new Indicator();
        Conduites C = entityManager.find(Conduites.class, IDcdt);
        List<Technicaloperations> TecOpList = entityManager.
                createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1").getResultList();

        double Lp = 0;
        double DoseAndFreq = 0.0;
        double Cvolat = 0.0;
        double coeflp = 0.0;

        //local variable use to escape exception.
        double Dose = 0.0;
        double Freq = 0.0;
        double Pn = 0.0;
        double PnMin = 0.0;
        double ValeurTauxDeCouverture = 0.0;
        double CCetoile = 0.0;
        int fertilCount = 0;
        int IdFertilisation=0;

        TecOpList.clear();
        TecOpList.addAll(C.getTechnicaloperationsCollection());
        // Every fertilization of the conduite counts, whatever its date.
        for (Technicaloperations Op : TecOpList) {
            if (Op.getFertilization() != null) {
                try {
                    Dose = Op.getFertilization().getDose();
                } catch (NullPointerException rex) {
                    Dose = 0.0;
                }

                try {
                    Freq = Op.getFertilization().getFrequencedintervention();
                } catch (NullPointerException rex) {
                    Freq = 0.0;
                }

                DoseAndFreq = Op.getFertilization().getDose() * Op.getFertilization().getFrequencedintervention();
                
                try {
                    IdFertilisation=Op.getFertilization().getIdfertilization();
                } catch (NullPointerException rex) {
                    IdFertilisation = 0;
                }
                Cvolat = this.GetCvolat(IDcdt, IdFertilisation);
                // Any change GetCouvertureSol makes to MsgOption is discarded, as in GetNxValues.
                int Opt = MsgOption;
                ValeurTauxDeCouverture = GetCouvertureSol(IDcdt,
                        Op.getFertilization().getJour(), Op.getFertilization().getMois(), false);
                MsgOption = Opt;
                CCetoile = GetCCetoile(ValeurTauxDeCouverture);
                coeflp = GetCoeflp(IDcdt, Op.getFertilization().getIdfertilization(), CCetoile);
                fertilCount += 1;
                if (Op.getFertilization().getFertilizer1().getMineral().equals("oui")) {
                    try {
                        Pn = Op.getFertilization().getFertilizer1().getPn();
                    } catch (NullPointerException rex) {
                        Pn = 0.0;
                    }
                    // Example: dose 100, frequency 2, Pn 30, Cvolat 0.1 and coeflp 0.4 give 200 ×
                    // 0.30 × 0.9 × 0.4 = 21.6.
                    Lp += DoseAndFreq * (Pn / 100) * (1 - Cvolat) * coeflp;
                } else {
                    try {
                        Pn = Op.getFertilization().getFertilizer1().getPn();
                    } catch (NullPointerException rex) {
                        Pn = 0.0;
                    }
                    try {
                        PnMin = Op.getFertilization().getFertilizer1().getPnmin();
                    } catch (NullPointerException rex) {
                        PnMin = 0.0;
                    }
                    Lp += (DoseAndFreq * (PnMin / 100) * (Pn / 100)) * (1 - Cvolat) * coeflp;
                }


            }
        }
        // If the conduite has no fertilization at all, Lp stays 0 and MsgOption 6 reports it.
        if (fertilCount == 0) {
            MsgOption = 6;
        }



        entityManager.clear();
        entityManager.close();

        return Lp;
    }

    /**
     * Calcul de la dose de libération en fonction des parametres
     * de données culturales.
     * @param IDcdt Identifiant de la conduite
     * @param date non utilisé
     * @return la valeur Lp
     */
    public double GetPastLp(int IDcdt, int date) {
        // This is the same computation as GetLp, and date takes no part in it.
        EntityManager entityManager = emf.createEntityManager();
        new Indicator();
        Conduites C = entityManager.find(Conduites.class, IDcdt);
        List<Technicaloperations> TecOpList = entityManager.
                createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1").getResultList();

        double Lp = 0;
        double DoseAndFreq = 0.0;
        double Cvolat = 0.0;
        double coeflp = 0.0;

        //local variable use to escape exception.
        double Dose = 0.0;
        double Freq = 0.0;
        double Pn = 0.0;
        double PnMin = 0.0;
        double ValeurTauxDeCouverture = 0.0;
        double CCetoile = 0.0;
        int fertilCount = 0;
        int IdFertilisation=0;

        TecOpList.clear();
        TecOpList.addAll(C.getTechnicaloperationsCollection());
        for (Technicaloperations Op : TecOpList) {
            if (Op.getFertilization() != null) {
                try {
                    Dose = Op.getFertilization().getDose();
                } catch (NullPointerException rex) {
                    Dose = 0.0;
                }

                try {
                    Freq = Op.getFertilization().getFrequencedintervention();
                } catch (NullPointerException rex) {
                    Freq = 0.0;
                }

                DoseAndFreq = Op.getFertilization().getDose() * Op.getFertilization().getFrequencedintervention();
                
                try {
                    IdFertilisation=Op.getFertilization().getIdfertilization();
                } catch (NullPointerException rex) {
                    IdFertilisation = 0;
                }
                Cvolat = this.GetCvolat(IDcdt, IdFertilisation);
                int Opt = MsgOption;
                ValeurTauxDeCouverture = GetCouvertureSol(IDcdt, Op.getFertilization().getJour(), Op.getFertilization().getMois(), false);
                MsgOption = Opt;
                CCetoile = GetCCetoile(ValeurTauxDeCouverture);
                coeflp = GetCoeflp(IDcdt, Op.getFertilization().getIdfertilization(), CCetoile);
                fertilCount += 1;
                if (Op.getFertilization().getFertilizer1().getMineral().equals("oui")) {
                    try {
                        Pn = Op.getFertilization().getFertilizer1().getPn();
                    } catch (NullPointerException rex) {
                        Pn = 0.0;
                    }
                    Lp += DoseAndFreq * (Pn / 100) * (1 - Cvolat) * coeflp;
                } else {
                    try {
                        Pn = Op.getFertilization().getFertilizer1().getPn();
                    } catch (NullPointerException rex) {
                        Pn = 0.0;
                    }
                    try {
                        PnMin = Op.getFertilization().getFertilizer1().getPnmin();
                    } catch (NullPointerException rex) {
                        PnMin = 0.0;
                    }
                    Lp += (DoseAndFreq * (PnMin / 100) * (Pn / 100)) * (1 - Cvolat) * coeflp;
                }


            }
        }


        if (fertilCount == 0) {
            MsgOption = 6;
        }


        entityManager.clear();
        entityManager.close();

        return Lp;
    }

    /**
     * Calcul de Lh : bilan interculture multiplié par le coefficient Lh.
     * @param IDcdt Identifiant de la conduite
     * @param lp Dose de libération de la conduite
     * @return la valeur Lh
     */
    public double GetLh(int IDcdt, double lp) {
        double Lh = 0.0;
        double Bl = 0.0;
        double CoefLH = 0;

        try {
            CoefLH = GetCoeflh(IDcdt);
        } catch (NullPointerException rex) {
            CoefLH = 0.0;
        }

        try {
            Bl = GetBilanInterCulture(IDcdt, lp);
        } catch (NullPointerException rex) {
            Bl = 0.0;
        }

        // Lh is 0 whenever either the bilan or the coefficient could not be computed.
        Lh = Bl * CoefLH;

        return Lh;
    }
}
