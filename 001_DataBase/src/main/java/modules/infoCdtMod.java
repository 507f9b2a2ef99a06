/*
 * Reads and writes the per-conduct data rows (Dataconduite) through JPA, using a shared factory
 * and opening and closing a new EntityManager in each method. Each getter loads every Dataconduite
 * row in the order the bundled query returns them. It scans for rows whose linked Conduites has
 * the requested id and returns the value from the last match, or 0 when nothing matches or a
 * DatabaseException is swallowed. SetModeAnneeClimat uses these lookups, MeteoMod's station years
 * and the parcel's rotation length to pick a climate-year label and type, then persists or merges
 * the row. Query texts and report messages are resolved through the ModulesBundle resource bundle.
 */
package modules;

import DataBase.Conduites;
import DataBase.Dataconduite;
import DataBase.Parcelle;
import DataBase.Varsglobales;

import java.beans.Beans;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;

import oracle.toplink.essentials.exceptions.DatabaseException;

//LES INFORMATIONS SP?CIFIQUES AUX CONDUITES CULTURELLES
public class infoCdtMod {

    Query MyQuery;
    /**
     * Built once per instance, at construction, from the persistence-unit name stored in the
     * bundle; every method below creates its own short-lived EntityManager from it.
     */
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));

    /**
     * Returns the Iddata of the last row in query order whose linked conduct id equals idcdt, or 0
     * if none matches; for example, rows with Iddata 3 and 7 both linked to conduct 5 give 7.
     * SetModeAnneeClimat passes this id to find().
     */
    public int GetinfoCdtByIdCdt(int idcdt) {
        EntityManager entityManager = emf.createEntityManager();
        // This placeholder is overwritten by the query result, and is not read again when the
        // query throws.
        List<Dataconduite> DataconduiteList = new ListImpl();
        int IdinfoCdt = 0;
        try {
            DataconduiteList = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT D FROM DATACONDUITE D ORDER BY D.IDDATA")).getResultList();
            if (!DataconduiteList.isEmpty()) {
                for (Dataconduite D : DataconduiteList) {
                    try {
                        // A row with no linked conduct is skipped; a NullPointerException from a
                        // null inner id or a null Iddata is caught per row, so the scan goes on
                        // and the previous match is kept.
                        if (D.getIdcdt() != null) {
                            if (D.getIdcdt().getIdcdt().intValue() == idcdt) {
                                IdinfoCdt = D.getIddata();
                            }
                        }
                    } catch (NullPointerException rex) {
                    }
                }
            }
        } catch (DatabaseException ex) {
        }
        // Clearing and closing run after a normal scan and after a swallowed DatabaseException
        // alike.
        entityManager.clear();
        entityManager.close();
        return IdinfoCdt;
    }

    /**
     * Same scan as GetinfoCdtByIdCdt, but returns the Iri value of the last matching row, or 0
     * when no row matches.
     */
    public double GetRdtCdtIntensive(int Idcdt) {
        EntityManager entityManager = emf.createEntityManager();
        double i = 0;
        try {
            List<Dataconduite> DataconduiteView = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT D FROM DATACONDUITE D ORDER BY D.IDDATA")).getResultList();
            if (!DataconduiteView.isEmpty()) {
                for (Dataconduite Dcdt : DataconduiteView) {
                    if (Dcdt.getIdcdt() != null && Dcdt.getIdcdt().getIdcdt().intValue() == Idcdt) {
                        try {
                            // A null Iri fails on unboxing to double; the catch then files a
                            // level-2 report and keeps the value from any earlier match.
                            i = Dcdt.getIri();
                        } catch (NullPointerException rex) {
                            LasyTools tool = new LasyTools();
                            tool.SetReport(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LE RENDEMENT PERMIS EN CONDUITE INTENSIVE N'EST PAS DÉFINI"), 2);
                        }
                    }
                }
            }
        } catch (DatabaseException ex) {
        }
        entityManager.clear();
        entityManager.close();
        return i;
    }

    /**
     * Returns NbhCasualLabor from the last row linked to Idcdt, or 0.
     */
    public double getLaborNbr(int Idcdt) {
        EntityManager entityManager = emf.createEntityManager();
        double i = 0;
        try {
            List<Dataconduite> DataconduiteView = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT D FROM DATACONDUITE D ORDER BY D.IDDATA")).getResultList();
            if (!DataconduiteView.isEmpty()) {
                for (Dataconduite Dcdt : DataconduiteView) {
                    // The try covers the whole row test, so a null inner conduct id on any row,
                    // even a row that does not match, also triggers the report below.
                    try {
                        if (Dcdt.getIdcdt() != null) {
                            if (Dcdt.getIdcdt().getIdcdt().intValue() == Idcdt) {
                                i = Dcdt.getNbhCasualLabor();
                            }
                        }
                    } catch (NullPointerException rex) {
                        LasyTools tool = new LasyTools();
                        tool.SetReport(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LE NOMBRE D’HEURES DE MAIN D’ŒUVRE OCCASIONNELLE N'EST PAS DÉFINI"), 2);
                    }
                }
            }
        } catch (DatabaseException ex) {
        }
        entityManager.clear();
        entityManager.close();
        return i;

    }

    /**
     * Returns the conduct-specific Prixessence from the last matching row, or 0; GetFuelPriceUser
     * uses it as an override.
     */
    public double getPrixfioul(int Idcdt) {

        EntityManager entityManager = emf.createEntityManager();
        double i = 0;
        try {
            List<Dataconduite> DataconduiteView = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT D FROM DATACONDUITE D ORDER BY D.IDDATA")).getResultList();
            if (!DataconduiteView.isEmpty()) {
                for (Dataconduite Dcdt : DataconduiteView) {
                    try {

                        if (Dcdt.getIdcdt() != null) {
                            if (Dcdt.getIdcdt().getIdcdt().intValue() == Idcdt) {
                                i = Dcdt.getPrixessence();
                            }
                        }
                    } catch (NullPointerException rex) {
                        LasyTools tool = new LasyTools();
                        tool.SetReport(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LE PRIX DU FIOUL N'EST PAS DÉFINI"), 2);
                    }
                }
            }
        } catch (DatabaseException ex) {
        }
        entityManager.clear();
        entityManager.close();
        return i;

    }

    /**
     * Resolves the fuel price: it starts from the global Varsglobales row with primary key 1 and
     * replaces it with the conduct's own price when that price is nonzero. For example, a global
     * 1.2 with a conduct price of 0 gives 1.2, and a conduct price of 1.5 gives 1.5.
     */
    public double GetFuelPriceUser(int idcdt) {
        EntityManager entityManager = emf.createEntityManager();
        // find() returns null when no row has key 1; the NullPointerException this causes at the
        // next read is caught and leaves the price at 0.
        Varsglobales VarG = entityManager.find(Varsglobales.class, 1);
        double FuelPrice = 0;

        try {
            FuelPrice = VarG.getPrixessence();
        } catch (NullPointerException ex) {
            FuelPrice = 0;
        }

        try {
            // Only a nonzero value counts as defined, so a conduct price of exactly 0 cannot
            // override the global one. getPrixfioul runs twice here, each time with a full table
            // scan and its own EntityManager.
            if (getPrixfioul(idcdt) != 0) {
                FuelPrice = getPrixfioul(idcdt);
            }
        } catch (NullPointerException ex) {
        }

        entityManager.clear();
        entityManager.close();
        return FuelPrice;
    }

    /**
     * Returns the Dpu amount of the last row linked to Idcdt, or 0; a null Dpu or a null inner id
     * is reported at level 2.
     */
    public double getDPU(int Idcdt) {

        EntityManager entityManager = emf.createEntityManager();
        double i = 0;
        try {
            List<Dataconduite> DataconduiteView = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT D FROM DATACONDUITE D ORDER BY D.IDDATA")).getResultList();
            if (!DataconduiteView.isEmpty()) {
                for (Dataconduite Dcdt : DataconduiteView) {
                    try {

                        if (Dcdt.getIdcdt() != null) {
                            if (Dcdt.getIdcdt().getIdcdt().intValue() == Idcdt) {
                                i = Dcdt.getDpu();
                            }
                        }

                    } catch (NullPointerException rex) {
                        LasyTools tool = new LasyTools();
                        tool.SetReport(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LE MONTANT DPU N'EST PAS DÉFINI"), 2);
                    }
                }
            }
        } catch (DatabaseException ex) {
        }
        entityManager.clear();
        entityManager.close();
        return i;

    }

    /**
     * Returns NbhJobReq from the last row linked to Idcdt, or 0, reporting nulls at level 2 like
     * the other getters.
     */
    public double getNbhJobReq(int Idcdt) {

        EntityManager entityManager = emf.createEntityManager();
        double i = 0;
        try {
            List<Dataconduite> DataconduiteView = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT D FROM DATACONDUITE D ORDER BY D.IDDATA")).getResultList();
            if (!DataconduiteView.isEmpty()) {
                for (Dataconduite Dcdt : DataconduiteView) {
                    try {

                        if (Dcdt.getIdcdt() != null) {
                            if (Dcdt.getIdcdt().getIdcdt().intValue() == Idcdt) {
                                i = Dcdt.getNbhJobReq();
                            }
                        }

                    } catch (NullPointerException rex) {
                        LasyTools tool = new LasyTools();
                        tool.SetReport(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LE NOMBRE D’HEURES DE TRAVAIL REQUIS N'EST PAS DÉFINI"), 2);
                    }
                }
            }
        } catch (DatabaseException ex) {
        }
        entityManager.clear();
        entityManager.close();
        return i;
    }

    /**
     * Returns the Iddata of the last row the query yields. SetModeAnneeClimat adds 1 to it for a
     * new row's id, so that id is above every existing one only if the query returns rows in
     * ascending Iddata order.
     */
    public int getLastDataconduiteId() {
        EntityManager entityManager = emf.createEntityManager();
        int i = 0;
        try {
            List<Dataconduite> DataconduiteView = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT D FROM DATACONDUITE D ORDER BY D.IDDATA")).getResultList();
            if (!DataconduiteView.isEmpty()) {
                for (Dataconduite Dcdt : DataconduiteView) {
                    // Each row's Iddata is taken here, whether or not the row has a conduct.
                    i = Dcdt.getIddata();
                    try {
                        if (Dcdt.getIdcdt() != null) {
                            i = Dcdt.getIddata();
                        }
                    } catch (NullPointerException rex) {
                    }
                }
            }
        } catch (DatabaseException ex) {
        }
        entityManager.clear();
        entityManager.close();
        // 0 stands for an empty table, a swallowed DatabaseException or a last row whose id is 0;
        // all three are reported at level 3.
        if (i == 0) {
            LasyTools tool = new LasyTools();
            tool.SetReport(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IMPOSSIBLE DE RÉCUPÉRER LE DERNIER ENREGISTREMENT DE LA TABLE DATACONDUITE"), 3);
        }
        return i;

    }

    //Choisit l'année (ou les années) climatique(s) de référence de la conduite selon la rotation de la parcelle
    public void SetModeAnneeClimat(int IdStation, Conduites Cdt, Parcelle parcelle) {
        // Finds or creates the Dataconduite row of Cdt, chooses its climate label and type from
        // how many station years there are and how many rotation years the parcel has, then writes
        // the row in its own transaction. With one station year it stores type 1. With one year
        // per rotation year it stores type 2, with two years per rotation year type 3, and
        // otherwise type 2 with the station's last year.
        EntityManager entityManager = emf.createEntityManager();
        Dataconduite InfoCdt = new Dataconduite();
        MeteoMod MeteoFunction = new MeteoMod();
        new LasyTools();
        boolean AddInfoCdt = false;



        //Chaque conduite culturelle détiens son propre mode annéeclimatitype lié
        try {
            // When no row is linked, GetinfoCdtByIdCdt gives 0 and find() usually returns null,
            // which the check below handles; a NullPointerException here builds a new row the same
            // way.
            InfoCdt = entityManager.find(Dataconduite.class, GetinfoCdtByIdCdt(Cdt.getIdcdt()));
        } catch (NullPointerException rex) {
            InfoCdt = new Dataconduite();
            int IdCurrentHr = getLastDataconduiteId() + 1;
            InfoCdt.setIddata(IdCurrentHr);
            InfoCdt.setIdcdt(Cdt);
            AddInfoCdt = true;
        } catch (DatabaseException ex) {
            // On a database error the method returns without writing anything.
            entityManager.close();
            return;
        }

        // A new row takes the last id plus one and is linked to Cdt; AddInfoCdt later selects
        // persist rather than merge.
        if (InfoCdt == null) {
            InfoCdt = new Dataconduite();
            int IdCurrentHr = getLastDataconduiteId() + 1;
            InfoCdt.setIddata(IdCurrentHr);
            InfoCdt.setIdcdt(Cdt);
            AddInfoCdt = true;
        }

        List<Object> AnneeClimStList = new ArrayList<>();
        // The order of this list decides which year each position-based branch picks.
        AnneeClimStList = MeteoFunction.GetAnneeClimatByIdStation(IdStation);
        String ModClimat = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");

        int typClimat = 1;

        int AnneeRotation = 1;
        try {
            // A rotation length of 0, or a NullPointerException from a null parcel or value, is
            // treated as a one-year rotation.
            AnneeRotation = parcelle.getNbanneesrotation();
            if (AnneeRotation == 0) {
                AnneeRotation = 1;
            }
        } catch (NullPointerException rex) {
            AnneeRotation = 1;
        }


        if (!AnneeClimStList.isEmpty()) {
            // This sentence label survives only when a per-position branch below fails to find Cdt
            // in the parcel's conducts, since every other branch overwrites it.
            ModClimat = MeteoFunction.getLastAnneeClimatByIdStation(IdStation) + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(" SERA L'ANNÉE CLIMATIQUE DE RÉFÉRENCE POUR TOUTE LA ROTATION");
        } else {
            LasyTools tool = new LasyTools();
            tool.SetReport(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("LA STATION SÉLECTIONNÉE NE COMPORTE PAS D'ANNÉE CLIMATIQUE"), 3);

        }

        // A single station year is used as is, whatever the rotation length.
        if (AnneeClimStList.size() == 1) {
            ModClimat = AnneeClimStList.get(0).toString();
            typClimat = 1;
        } else {
            // One year per rotation year: the conduct's 1-based position in the parcel's conduct
            // collection selects the year at the same position. For example, with rotation 3,
            // years [y1, y2, y3] and Cdt second in the collection, the label is y2.
            if (AnneeClimStList.size() == AnneeRotation) {
                //MEME ANNEE CLIMATIQUE QUE L'ANNEE DE LA CONDUITE
                List<Conduites> CdtList = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT C FROM CONDUITES C WHERE C.IDCDT = -1")).getResultList();
                // The list the query returns is emptied and refilled from the parcel, so the
                // iteration order of the parcel's collection sets the positions.
                CdtList.clear();
                CdtList.addAll(parcelle.getConduitesCollection());
                int position = 0;
                int i = 1;
                int id;
                if (!CdtList.isEmpty()) {
                    for (Conduites cd : CdtList) {
                        id = cd.getIdcdt();
                        if (id == Cdt.getIdcdt()) {
                            position = i;
                        }
                        i++;
                    }
                }
                i = 1;
                for (Object o : AnneeClimStList) {
                    // If Cdt is not among the parcel's conducts, position stays 0, nothing matches
                    // and the earlier label is kept.
                    if (i == position) {
                        ModClimat = o.toString();
                    }
                    i++;
                }
                typClimat = 2;
            } else {
                // Integer division, so both 6 and 7 station years match a 3-year rotation. The
                // conduct at position p gets years p and 2p joined by the bundled separator; p=2
                // gives years 2 and 4, p=3 gives 3 and 6.
                if ((AnneeClimStList.size() / 2) == AnneeRotation) {
                    //DEUX ANNEES CLIMATIQUES PAR CONDUITE CULTURELLE

                    List<Conduites> CdtList = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT C FROM CONDUITES C WHERE C.IDCDT = -1")).getResultList();
                    CdtList.clear();
                    CdtList.addAll(parcelle.getConduitesCollection());
                    int position1 = 0;
                    int position2 = 0;
                    int i = 1;
                    int id;
                    if (!CdtList.isEmpty()) {
                        for (Conduites cd : CdtList) {
                            id = cd.getIdcdt();
                            if (id == Cdt.getIdcdt()) {
                                position1 = i;
                                position2 = i * 2;
                            }
                            i++;
                        }
                    }

                    i = 1;
                    for (Object o : AnneeClimStList) {
                        // position1 is tested first, so when the two positions coincide for a year
                        // only the first assignment applies.
                        if (i == position1) {
                            ModClimat = o.toString();
                        } else {
                            if (i == position2) {
                                ModClimat = ModClimat + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(" - ") + o.toString();
                            }
                        }
                        i++;
                    }
                    typClimat = 3;
                } else {
                    // Also reached when the station has no years, since 0 is neither 1, nor the
                    // rotation length, nor half of it (the rotation is at least 1 unless the
                    // parcel stores a negative value).
                    ModClimat = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("") + MeteoFunction.getLastAnneeClimatByIdStation(IdStation);
                    typClimat = 2;
                }
            }
        }

        InfoCdt.setClimatperiod(ModClimat);
        InfoCdt.setClimattype(typClimat);

        // The transaction is begun only outside design time and only if none is already active on
        // this fresh EntityManager.
        if (!Beans.isDesignTime()) {
            if (!entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }
        }

        // A row found by find() is already managed by this same EntityManager, so merge keeps its
        // new label and type; a new row must be persisted.
        if (AddInfoCdt == true) {
            entityManager.persist(InfoCdt);
        } else {
            entityManager.merge(InfoCdt);
        }

        if (InfoCdt != null) {
            if (InfoCdt.getIddata() != null) {
                // The commit depends on the row having an id, which both the found and the newly
                // built rows have here.
                entityManager.getTransaction().commit();
            }
        }
        entityManager.clear();
        entityManager.close();

    }

    /**
     * A List whose every operation throws UnsupportedOperationException with a bundled message; it
     * serves only as the starting value in GetinfoCdtByIdCdt, which replaces it before any read.
     */
    private static class ListImpl implements List<Dataconduite> {

        public ListImpl() {
        }

        @Override
        public int size() {
            // Even size() throws, so any call on an instance fails; callers must replace the
            // instance before they use it.
            throw new UnsupportedOperationException(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NOT SUPPORTED YET."));
        }

        @Override
        public boolean isEmpty() {
            throw new UnsupportedOperationException(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NOT SUPPORTED YET."));
        }

        @Override
        public boolean contains(Object o) {
            throw new UnsupportedOperationException(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NOT SUPPORTED YET."));
        }

        @Override
        public Iterator<Dataconduite> iterator() {
            // Iteration also throws, so a for-each over an instance fails at once.
            throw new UnsupportedOperationException(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NOT SUPPORTED YET."));
        }

        @Override
        public Object[] toArray() {
            throw new UnsupportedOperationException(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NOT SUPPORTED YET."));
        }

        @Override
        public <T> T[] toArray(T[] a) {
            throw new UnsupportedOperationException(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NOT SUPPORTED YET."));
        }

        @Override
        public boolean add(Dataconduite e) {
            throw new UnsupportedOperationException(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NOT SUPPORTED YET."));
        }

        @Override
        public boolean remove(Object o) {
            throw new UnsupportedOperationException(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NOT SUPPORTED YET."));
        }

        @Override
        public boolean containsAll(Collection<?> c) {
            throw new UnsupportedOperationException(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NOT SUPPORTED YET."));
        }

        @Override
        public boolean addAll(Collection<? extends Dataconduite> c) {
            throw new UnsupportedOperationException(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NOT SUPPORTED YET."));
        }

        @Override
        public boolean addAll(int index, Collection<? extends Dataconduite> c) {
            throw new UnsupportedOperationException(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NOT SUPPORTED YET."));
        }

        @Override
        public boolean removeAll(Collection<?> c) {
            throw new UnsupportedOperationException(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NOT SUPPORTED YET."));
        }

        @Override
        public boolean retainAll(Collection<?> c) {
            throw new UnsupportedOperationException(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NOT SUPPORTED YET."));
        }

        @Override
        public void clear() {
            throw new UnsupportedOperationException(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NOT SUPPORTED YET."));
        }

        /**
         * Indexed reads throw as well, so no element can be read by position.
         */
        @Override
        public Dataconduite get(int index) {
            throw new UnsupportedOperationException(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NOT SUPPORTED YET."));
        }

        @Override
        public Dataconduite set(int index, Dataconduite element) {
            throw new UnsupportedOperationException(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NOT SUPPORTED YET."));
        }

        @Override
        public void add(int index, Dataconduite element) {
            throw new UnsupportedOperationException(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NOT SUPPORTED YET."));
        }

        @Override
        public Dataconduite remove(int index) {
            throw new UnsupportedOperationException(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NOT SUPPORTED YET."));
        }

        @Override
        public int indexOf(Object o) {
            throw new UnsupportedOperationException(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NOT SUPPORTED YET."));
        }

        @Override
        public int lastIndexOf(Object o) {
            throw new UnsupportedOperationException(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NOT SUPPORTED YET."));
        }

        @Override
        public ListIterator<Dataconduite> listIterator() {
            throw new UnsupportedOperationException(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NOT SUPPORTED YET."));
        }

        @Override
        public ListIterator<Dataconduite> listIterator(int index) {
            throw new UnsupportedOperationException(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NOT SUPPORTED YET."));
        }

        /**
         * subList throws too and returns no view.
         */
        @Override
        public List<Dataconduite> subList(int fromIndex, int toIndex) {
            throw new UnsupportedOperationException(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NOT SUPPORTED YET."));
        }
    }
}
