package modules;
import DataBase.Conduites;
import DataBase.Crop;
import DataBase.Rar;
import DataBase.Soil;
import DataBase.Technicaloperations;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * Every Get method opens its own EntityManager from emf and closes it before returning.
 * Missing-data cases are reported through MsgOption, where a later code overwrites an earlier one.
 */
public class IntermediateCalc {

    /**
     * Each instance builds its own factory from the persistence unit named in the bundle.
     */
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
    public double ValNabs = 0;
    public double BilanInterCulture = 0;
    double MineralRes = 0;
    double MineralSol = 0;
    public double XRE = 0;

    int CurrentCdt = 0;
    public int MsgOption = 0;

    /**
     * Computes the intercrop balance for one conduite. It also overwrites the public fields
     * ValNabs, XRE and BilanInterCulture, which callers read afterwards.
     */
    public double GetBilanInterCulture(int idCdt, double Lp) {
        double XRN = 0;
        double ResultatRAR = 0;
        double nxo = 0;
        double nxm = 0;
        double valNres = 0;
        double valNIC = 0;
        double resultatMinHumusHiver = 0;
        double valNresIc = 0;
        double RARmin = 0;
        ConduiteMod CdtMod = new ConduiteMod();
        EntityManager entityManager = emf.createEntityManager();
        Conduites C = entityManager.find(Conduites.class, idCdt);
        ItkMod ItkTool = new ItkMod();
        List OpList = new ArrayList();
        String DevenirRes = "";

        CurrentCdt = idCdt;
        try {
            // XRN must be computed first because GetResultatRAR depends on it. Each step falls
            // back to 0 on NullPointerException, so missing data lowers the balance instead of
            // aborting.
            XRN = GetXRN(idCdt);
        } catch (NullPointerException rex) {
            XRN = 0;
        }
        try {
            ResultatRAR = GetResultatRAR(XRN, idCdt, Lp);
        } catch (NullPointerException rex) {
            ResultatRAR = 0;
        }
        try {
            // MineralSol is only updated when annual mineralisation succeeds. Otherwise it keeps
            // the value from an earlier call.
            resultatMinHumusHiver = GetMinHumusAnnuel(idCdt);
            MineralSol = resultatMinHumusHiver;
        } catch (NullPointerException rex) {
            resultatMinHumusHiver = 0;
        }
        try {
            int id = 0;
            // When idCdt is the last conduite of the parcel, the rotation wraps to the first one.
            // An id of 0 leaves the value at 0.
            if (!CdtMod.IsLastCdtIndex(idCdt, C.getParcelle().getIdparcelle())) {
                id = CdtMod.findNextIdCdt(C.getParcelle().getIdparcelle(), idCdt);
            } else {
                id = CdtMod.getFirstCdtIndex(C.getParcelle().getIdparcelle());
            }
            if(id!=0)
            nxm = GetNxValues(id, true);
        } catch (NullPointerException ex) {
            nxm = 0;
        }

        try {
            int id = 0;
            if (!CdtMod.IsLastCdtIndex(idCdt, C.getParcelle().getIdparcelle())) {
                id = CdtMod.findNextIdCdt(C.getParcelle().getIdparcelle(), idCdt);
            } else {
                id = CdtMod.getFirstCdtIndex(C.getParcelle().getIdparcelle());
            }
            if(id!=0)
            nxo = GetNxValues(id, false);
        } catch (NullPointerException ex) {
            nxo = 0;
        }
        try {
            int id = 0;
            if (!CdtMod.IsLastCdtIndex(idCdt, C.getParcelle().getIdparcelle())) {
                id = CdtMod.findNextIdCdt(C.getParcelle().getIdparcelle(), idCdt);
            } else {
                id = CdtMod.getFirstCdtIndex(C.getParcelle().getIdparcelle());
            }
            if(id!=0)
            ValNabs = GetNabs(id);
        } catch (NullPointerException ex) {
            ValNabs = 0;
        }
        try {
            int id = 0;
            if (!CdtMod.IsLastCdtIndex(idCdt, C.getParcelle().getIdparcelle())) {
                id = CdtMod.findNextIdCdt(C.getParcelle().getIdparcelle(), idCdt);
            } else {
                id = CdtMod.getFirstCdtIndex(C.getParcelle().getIdparcelle());
            }
             if(id!=0)
                 valNIC = GetNIC(id);
        } catch (NullPointerException ex) {
            valNIC = 0;
        }
        try {
            valNresIc = 0;
        } catch (NullPointerException rex) {
            valNresIc = 0;
        }
        try {
            RARmin = GetRAR(idCdt);
        } catch (NullPointerException rex) {
            RARmin = 0;
        }
        // valNres is still 0 here, since it is assigned only in the branches below, so MineralRes
        // equals valNresIc.
        MineralRes = valNres + valNresIc;
        XRE = ResultatRAR - RARmin;
        OpList = ItkTool.GetListOfOP(idCdt);
        List<Technicaloperations> ListOp = OpList;
        if (!ListOp.isEmpty()) {
            // As in GetResultatRAR, the last harvesting operation decides the residue fate. The
            // comparison is case-sensitive.
            for (Technicaloperations T : ListOp) {
                if (T.getHarvesting() != null) {
                    DevenirRes = T.getHarvesting().getResidus();
                }
            }
            if (DevenirRes.equals("fauché ou pâturé") || DevenirRes.equals("jachère mulch") || DevenirRes.equals("fauché")) {
                BilanInterCulture = ResultatRAR;
            } else {
                // Nitrogen taken up by the intercrop is capped at what is available. For example,
                // with ResultatRAR 40, RARmin 20, winter humus 30, nxo 10 and nxm 0, 60 is
                // available, so a valNIC of 80 becomes 60 and ValNabs is then capped at 0.
                valNIC = Math.min(valNIC, ResultatRAR - RARmin + valNresIc + resultatMinHumusHiver + nxo + nxm);
                valNres = GetValeurMr(idCdt);
                ValNabs = Math.min(ValNabs, ResultatRAR - RARmin + valNresIc + resultatMinHumusHiver + nxo + nxm - valNIC);
                BilanInterCulture = ResultatRAR + valNresIc + resultatMinHumusHiver + valNres + nxo + nxm - valNIC - ValNabs;
            }
        } else {
            valNIC = Math.min(valNIC, ResultatRAR - RARmin + valNresIc + resultatMinHumusHiver + nxo + nxm);
            valNres = GetValeurMr(idCdt);
            ValNabs = Math.min(ValNabs, ResultatRAR - RARmin + valNresIc + resultatMinHumusHiver + nxo + nxm - valNIC);
            BilanInterCulture = ResultatRAR + valNresIc + resultatMinHumusHiver + valNres + nxo + nxm - valNIC - ValNabs;
        }
        // The balance never drops below the soil's minimum RAR, whichever branch ran.
        BilanInterCulture = Math.max(RARmin, BilanInterCulture);
        entityManager.clear();
        entityManager.close();
        return BilanInterCulture;

    }

    public double GetRAR(int idCdt) {
        EntityManager entityManager = emf.createEntityManager();
        Conduites C = entityManager.find(Conduites.class, idCdt);
        // A parcel without a soil throws NullPointerException here. Callers catch it and use 0.
        int IdSoil = C.getParcelle().getSoil().getIdsoil();
        Soil S = entityManager.find(Soil.class, IdSoil);
        double Realdepth = 0;
        double RAR = 0;
        String Texture = "";
        String drainstatut = "";
        try {
            Realdepth = S.getRealdepth();
        } catch (NullPointerException rex) {
            Realdepth = 0;
        }
        try {
            drainstatut = S.getDraine();
        } catch (NullPointerException rex) {
            drainstatut = "";
        }

        try {
            Texture = S.getTexture();
            Texture = Texture.toLowerCase();
        } catch (NullPointerException rex) {
            Texture = "";
        }
        // Texture is lowercased but the drainage status is not, so both must match the stored Rar
        // values exactly. If no row matches, RAR stays 0.
        List<Rar> RarList = entityManager.createQuery("SELECT r FROM Rar r WHERE r.texture = :texture AND r.drainstatut = :drainstatut")
                .setParameter("texture", Texture)
                .setParameter("drainstatut", drainstatut)
                .getResultList();
        // Entries without a depth class only set a fallback value; the first depth class matching the soil depth wins
        for (Rar r : RarList) {
            // Rows are taken in query order. A row with a depth maximum matches when the soil
            // depth is at or below it. A row with only a minimum matches when the depth is
            // strictly above it. Values are truncated to int before comparing.
            if (r.getIdprofondeur() == null) {
                RAR = r.getRarvalue().intValue();
                continue;
            } else {
                if (r.getIdprofondeur().getProfondeurmax() != null) {
                    if (Realdepth <= r.getIdprofondeur().getProfondeurmax().intValue()) {
                        RAR = r.getRarvalue().intValue();
                        break;
                    } else {
                        continue;
                    }
                } else {
                    double Rarvaluemin = r.getIdprofondeur().getProfondeurmin().intValue();
                    if (Rarvaluemin < Realdepth) {
                        RAR = r.getRarvalue().intValue();
                        break;
                    }
                }
            }
        }
        entityManager.clear();
        entityManager.close();
        return RAR;
    }

    public double GetResultatRAR(double XRN, int idCdt, double lp) {
        EntityManager entityManager = emf.createEntityManager();
        List OpList = new ArrayList();
        Conduites C = entityManager.find(Conduites.class, idCdt);
        int IdSoil = C.getParcelle().getSoil().getIdsoil();
        Soil S = entityManager.find(Soil.class, IdSoil);
        double resultatRAR = 0;
        double sommeAzoteVolat = 0;
        double doseApporteeTotale = 0;
        double RARmin = 0;
        String DevenirRes = "";
        try {
            sommeAzoteVolat = GetSommeAzoteVolat(idCdt);
        } catch (NullPointerException rex) {
            sommeAzoteVolat = 0;
        }
        try {
            doseApporteeTotale = GetDoseAppTT(idCdt, false);
        } catch (NullPointerException rex) {
            doseApporteeTotale = 0;
        }
        try {
            RARmin = GetRAR(idCdt);
        } catch (NullPointerException rex) {
            RARmin = 0;
        }
        // Below or at the XRN threshold the applied dose leaves only the baseline RAR. The surplus
        // is the dose minus volatilised nitrogen, lp and XRN.
        if (doseApporteeTotale <= XRN) {
            resultatRAR = RARmin;
        } else {
            ItkMod ItkTool = new ItkMod();
            OpList = ItkTool.GetListOfOP(idCdt);
            List<Technicaloperations> ListOp = OpList;
            if (!ListOp.isEmpty()) {
                for (Technicaloperations T : ListOp) {
                    if (T.getHarvesting() != null) {
                        DevenirRes = T.getHarvesting().getResidus();
                    }
                }
                if (DevenirRes.equals("fauché ou pâturé") || DevenirRes.equals("jachère mulch") || DevenirRes.equals("fauché")) {
                    // For mown, grazed or mulched residues the surplus is squared rather than
                    // halved. A surplus of 100 adds 0.000924 * 10000 = 9.24, where the other
                    // branch would add 50.
                    resultatRAR = RARmin + (Math.max(0, 0.000924 * Math.pow((doseApporteeTotale - sommeAzoteVolat - lp - XRN), 2)));
                } else {
                    resultatRAR = RARmin + (Math.max(0, 0.5 * (doseApporteeTotale - sommeAzoteVolat - lp - XRN)));
                }
            } else {
                resultatRAR = RARmin + (Math.max(0, 0.5 * (doseApporteeTotale - sommeAzoteVolat - lp - XRN)));
            }
        }
        entityManager.clear();
        entityManager.close();
        return resultatRAR;
    }

    public double GetXRN(int idCdt) {
        double RARmin = 0;
        double ymax = 0;
        double coeffB = 0;
        double valNIC = 0;
        double valMr = 0;
        double valNabs = 0;
        double CoeffRsh = 0;
        double resultatMinHumusPrintemps = 0;
        double XRN = 0;
        double bntot = 0;
        EntityManager entityManager = emf.createEntityManager();
        ConduiteMod CdtMod = new ConduiteMod();
        Conduites C = entityManager.find(Conduites.class, idCdt);
        int IdCrop = C.getIdculture();
        int IdSoil = 0;
        if (C.getParcelle().getSoil() != null) {
            IdSoil = C.getParcelle().getSoil().getIdsoil();
            Soil S = entityManager.find(Soil.class, IdSoil);
            try {
                RARmin = GetRAR(idCdt);
            } catch (NullPointerException ex) {
                RARmin = 0;
            }
        } else {
            MsgOption = 13;
        }
        try {
            coeffB = entityManager.find(Crop.class, IdCrop).getBn();
        } catch (NullPointerException ex) {
            // A missing crop or Bn falls back to 1, so ymax is used unscaled.
            coeffB = 1;
        }
        try {
            valNIC = GetNIC(idCdt);
        } catch (NullPointerException ex) {
            valNIC = 0;
        }
        try {
            // Residue mineralisation comes from the previous conduite of the parcel. The first
            // conduite gets none.
            if (!CdtMod.IsFirstCdtIndex(idCdt, C.getParcelle().getIdparcelle())) {
                int id = CdtMod.findPreviewIdCdt(C.getParcelle().getIdparcelle(), idCdt);
                valMr = GetValeurMr(id);
            }
        } catch (NullPointerException ex) {
            valMr = 0;
        }
        try {
            valNabs = GetNabs(idCdt);
        } catch (NullPointerException ex) {
            valNabs = 0;
        }
        try {
            bntot = entityManager.find(Crop.class, IdCrop).getbntot().intValue();
        } catch (NullPointerException ex) {
            bntot = 0;
        }
        CoeffRsh = GetCoeffRsh(idCdt);
        resultatMinHumusPrintemps = GetMinHumusPrintemps(idCdt);
        // When bntot is 0, need is estimated as Bn times the crop's ymax. For example, bntot 200,
        // CoeffRsh 20, valNIC 50, spring humus 30, valMr 10, RARmin 20 and valNabs 5 give 200 -
        // (20 + 15 + 30 + 10 - 20) - 5 = 140.
        if (bntot == 0) {
            ymax = GetyMax(idCdt);
            XRN = coeffB * ymax - (CoeffRsh + (0.3 * valNIC) + resultatMinHumusPrintemps + valMr - RARmin) - valNabs;
        } else {
            XRN = bntot - (CoeffRsh + (0.3 * valNIC) + resultatMinHumusPrintemps + valMr - RARmin) - valNabs;
        }
        // Negative results are clamped to 0, so GetResultatRAR never sees a negative threshold.
        XRN = Math.max(XRN, 0);
        entityManager.clear();
        entityManager.close();
        return XRN;
    }

    public double GetMinHumusPrintemps(int IdCdt) {
        EntityManager entityManager = emf.createEntityManager();
        Conduites C = entityManager.find(Conduites.class, IdCdt);
        int IdSoil = 0;
        double MinHumusPrintemps = 0;
        double CSdC = 0;
        double MO = 0;
        double CminWsol = 0;
        double Csol = 0;
        double CaCo3 = 0;
        double argile = 0;
        double TxCailloux = 0;
        double da = 0;
        double Icc = 0;
        double TempMoy = 0;
        boolean IsException = false;

        CSdC = 1;
        CminWsol = 1;

        if (C.getParcelle().getSoil() != null) {
            IdSoil = C.getParcelle().getSoil().getIdsoil();
            Soil S = entityManager.find(Soil.class, IdSoil);

            try {
                MO = S.getRealorganicmatter();
            } catch (NullPointerException rex) {
                MO = 0;
            }
            try {
                da = S.getApparentdensity();
            } catch (NullPointerException rex) {
                da = 0;
            }
            try {
                TxCailloux = S.getPebbles();
            } catch (NullPointerException rex) {
                // MsgOption codes used here are 8 for pebbles, 9 for clay, 10 for limestone and 13
                // for a parcel without soil.
                MsgOption = 8;
                TxCailloux = 0;
            }
            try {
                argile = S.getRealclay();
                if (argile == 0) {
                    IsException = true;
                } else {
                    IsException = false;
                }
            } catch (NullPointerException rex) {
                argile = 0;
                MsgOption = 9;
                IsException = true;
            }

            try {
                CaCo3 = S.getReallimestone();
                // This check runs after the clay check and sets IsException again, so the
                // limestone reading decides its final value.
                if (CaCo3 == 0) {
                    IsException = true;
                } else {
                    IsException = false;
                }
            } catch (NullPointerException rex) {
                CaCo3 = 0;
                MsgOption = 10;
                IsException = true;
            }

        } else {
            MsgOption = 13;
        }

        try {
            Icc = entityManager.find(Crop.class, C.getIdculture()).getIc();
        } catch (NullPointerException rex) {
            Icc = 0;
        }
        try {
            CminWsol = 1;
        } catch (NullPointerException rex) {
            CminWsol = 0;
        }
        try {
            TempMoy = GetTempMoy(IdCdt);
        } catch (NullPointerException rex) {
            TempMoy = 0;
        }
        // Code 11 replaces any earlier MsgOption from this call.
        if (IsException) {
            MsgOption = 11;
            IsException = false;
        }

        // Below a mean temperature of 5 the factor (0.2 * TempMoy - 1) is negative, so the result
        // goes negative, and nothing here clamps it.
        MinHumusPrintemps = ((12 * (0.2 * TempMoy - 1) * CSdC * MO * 27 * da * 1.3 * (100 - TxCailloux) * (1 - Icc) * CminWsol) * 1000) / ((0.3 * CaCo3 + 20) * (argile + 20) * 1.72 * 9 * 100);

        entityManager.clear();
        entityManager.close();
        return MinHumusPrintemps;
    }

    public double GetMinHumusAnnuel(int IdCdt) {
        EntityManager entityManager = emf.createEntityManager();
        Conduites C = entityManager.find(Conduites.class, IdCdt);
        int IdSoil = C.getParcelle().getSoil().getIdsoil();
        Soil S = entityManager.find(Soil.class, IdSoil);
        double MinHumusAnnuel = 0;
        double CSdC = 0;
        double MO = 0;
        double CminWsol = 0;
        double Csol = 0;
        double CaCo3 = 0;
        double argile = 0;
        double TxCailloux = 0;
        double da = 0;
        double Icc = 0;
        double TempMoy = 0;
        int IdConduitePrec = 0;
        int IdCultPrec = 0;
        String DevenirRes = "";
        String DateRes = "";
        List OpList = new ArrayList();
        ItkMod ItkTool = new ItkMod();
        String Prairie = "";
        CSdC = 1;
        CminWsol = 1;
        try {
            MO = S.getRealorganicmatter();
        } catch (NullPointerException rex) {
            MO = 0;
        }
        try {
            da = S.getApparentdensity();
        } catch (NullPointerException rex) {
            da = 0;
        }
        try {
            TxCailloux = S.getPebbles();
        } catch (NullPointerException rex) {
            TxCailloux = 0;
        }
        try {
            argile = S.getRealclay();
        } catch (NullPointerException rex) {
            argile = 0;
        }
        try {
            CaCo3 = S.getReallimestone();
        } catch (NullPointerException rex) {
            CaCo3 = 0;
        }

        try {
            Icc = entityManager.find(Crop.class, C.getIdculture()).getIc();
        } catch (NullPointerException rex) {
            Icc = 0;
        }
        try {
            CminWsol = 1;
        } catch (NullPointerException rex) {
            Csol = 0;
        }
        try {
            TempMoy = GetTempMoy(IdCdt);
        } catch (NullPointerException rex) {
            TempMoy = 0;
        }
        OpList = ItkTool.GetListOfOP(IdCdt);
        List<Technicaloperations> ListOp = OpList;
        if (!ListOp.isEmpty()) {
            // When several operations have a harvest, the last one in the list decides the residue
            // fate and date.
            for (Technicaloperations T : ListOp) {
                if (T.getHarvesting() != null) {
                    DevenirRes = T.getHarvesting().getResidus();
                    DevenirRes = DevenirRes.toLowerCase();
                    DateRes = T.getHarvesting().getDateResidu();
                }
            }
        }
        // With TempMoy 10, MO 2, da 1.3, no pebbles, clay 20 and CaCO3 0, this gives about
        // 121680000 / 1238400 = 98.3. The 250 cap applies before scaling by Icc.
        MinHumusAnnuel = ((12 * (0.2 * TempMoy - 1) * CSdC * MO * 30 * da * 1.3 * (100 - TxCailloux) * CminWsol) * 1000) / ((0.3 * CaCo3 + 20) * (argile + 20) * 1.72 * 9 * 100);
        if (MinHumusAnnuel > 250) {
            MinHumusAnnuel = 250;
        }
        MinHumusAnnuel = MinHumusAnnuel * Icc;
        // Residue status and the Aides flag come from the conduite GetRotation returns. Tillage
        // depth comes from the current one.
        IdConduitePrec = GetRotation(entityManager.find(Conduites.class, IdCdt).getParcelle().getIdparcelle(), IdCdt);
        IdCultPrec = entityManager.find(Conduites.class, IdConduitePrec).getIdculture();
        Prairie = entityManager.find(Crop.class, IdCultPrec).getAides();
        OpList = ItkTool.GetListOfOP(IdConduitePrec);
        String ProfondeurTravSol = "";

        try {
            ProfondeurTravSol = entityManager.find(Conduites.class, IdCdt).getProfondeurtravsol();
            // Tillage labels are compared exactly. Direct seeding halves mineralisation and
            // simplified tillage keeps 80 percent.
            if (ProfondeurTravSol.equals("semis direct")) {
                MinHumusAnnuel = 0.5 * MinHumusAnnuel;
            }
            if (ProfondeurTravSol.equals("techniques culturales simplifiées")) {
                MinHumusAnnuel = 0.8 * MinHumusAnnuel;
            }
        } catch (NullPointerException rex) {
            ProfondeurTravSol = "";
        }
        // The grassland bonus only applies when the previous crop's Aides value is exactly "oui".
        if (Prairie.equals("oui")) {
            if (DateRes.equals("enfouis+repousses") || DateRes.equals("Enfouis, repousses favorisées") || DateRes.equals("Jachère enfouie ")) {
                if (DateRes.equals("printemps")) {
                    MinHumusAnnuel = MinHumusAnnuel + 200;
                } else {
                    MinHumusAnnuel = MinHumusAnnuel + 100;
                }
            }
        }
        entityManager.clear();
        entityManager.close();
        return MinHumusAnnuel;
    }

    public double GetCsol(int IdCdt) {
        EntityManager entityManager = emf.createEntityManager();
        Conduites C = entityManager.find(Conduites.class, IdCdt);
        int IdSoil = 0;
        double Csol = 0;
        double RealOrganic = 0;
        String Hydromorphy = "";
        if (C.getParcelle().getSoil() != null) {
            IdSoil = C.getParcelle().getSoil().getIdsoil();
            Soil S = entityManager.find(Soil.class, IdSoil);
            try {
                RealOrganic = S.getRealorganicmatter();
            } catch (NullPointerException rex) {
                RealOrganic = 0;
            }
            try {
                Hydromorphy = S.getHydromorphy();
            } catch (NullPointerException rex) {
                Hydromorphy = "non";
            }
            // Csol is 1 for non-hydromorphic soil and 1.25 for hydromorphic soil when organic
            // matter is below 5, and 2 from 5 upward. Any other hydromorphy value below 5 leaves
            // 0.
            if (Hydromorphy.equals("non") && RealOrganic < 5) {
                Csol = 1;
            }
            if (Hydromorphy.equals("oui") && RealOrganic < 5) {
                Csol = 1.25;
            }
            if (RealOrganic >= 5) {
                Csol = 2;
            }
        } else {
            // Without a soil, Csol stays 0 and code 13 is reported.
            MsgOption = 13;
        }
        entityManager.clear();
        entityManager.close();
        return Csol;
    }

}
