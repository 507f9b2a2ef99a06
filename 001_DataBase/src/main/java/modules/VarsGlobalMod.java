/*
 * Loads global parameters from the Varsglobales row with primary key 1 once, at construction, and
 * serves them through plain getters. Each field starts with a default. The constructor overwrites
 * the defaults only when the table has at least one row, and each loader falls back to a default
 * when row 1 cannot be read. Every loader opens and closes its own EntityManager. The factory is
 * closed at the end of the constructor, so the object holds a fixed snapshot.
 */
package modules;

import DataBase.Varsglobales;

import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;

public class VarsGlobalMod {

    Query MyQuery;
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
    /**
     * These values stay in effect when the table is empty. The loaders restore the same values on
     * failure, except LaborCost, which starts at 0 here but falls back to 2.
     */
    double PrixCarburant = 0.75;
    double E1 = 47.46;
    double Micro = 0.84;
    double Day1 = 0;
    double Day2 = 0;
    double Month1 = 0;
    double Month2 = 0;
    double PrixEau = 2;
    double CoutEnergieEau = 2;
    double AP = 55.57;
    double LaborCost = 0;

    /**
     * Each loader reads a separate column of row 1, so their order does not matter. All of them
     * must run before emf.close, because a closed factory cannot create entity managers.
     */
    public VarsGlobalMod(){
        if(! VerifVarsEmpty())
        {
            SetDay1();
            SetDay2();
            SetMonth1();
            SetMonth2();
            SetE1();
            SetMicro();
            SetPrixEau();
            SetPrixEss();
            SetCoutEnergieEau();
            SetAP();
            SetLaborCost();
        }
        // After this close, a later call to any loader would throw; only the constructor calls
        // them.
        emf.close();
    }

    /**
     * Returns true when the query finds no rows. Only an empty table keeps all defaults. A table
     * without a row 1 still runs every loader, and each then falls back on its own.
     */
    private boolean VerifVarsEmpty()
    {
        EntityManager entityManager = emf.createEntityManager();
        List<Varsglobales> VarsView = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT V FROM VARSGLOBALES V")).getResultList();
        boolean VarEmpty = false;
        try {
            VarEmpty = VarsView.isEmpty();
        } catch (NullPointerException ex) {
            VarEmpty = true;
        }
        entityManager.clear();
        entityManager.close();
        return VarEmpty;
    }

    /**
     * find returns null when no row has id 1, so the getJour1 call throws NullPointerException and
     * Day1 becomes 0; a null Jour1 does the same. intValue drops any fractional part before the
     * value is widened back to double.
     */
    private void SetDay1()
    {
        EntityManager entityManager = emf.createEntityManager();
        try {
            Day1 = entityManager.find(Varsglobales.class, 1).getJour1().intValue();
        } catch (NullPointerException ex) {
            Day1 = 0;
        }
        entityManager.clear();
        entityManager.close();
    }

    /**
     * Same pattern as SetDay1 for Jour2.
     */
    private void SetDay2()
    {
        EntityManager entityManager = emf.createEntityManager();
        try {
            Day2 = entityManager.find(Varsglobales.class, 1).getJour2().intValue();
        } catch (NullPointerException ex) {
            Day2 = 0;
        }
        entityManager.clear();
        entityManager.close();
    }

    /**
     * Same pattern as SetDay1 for Mois1, with 0 on failure.
     */
    private void SetMonth1()
    {
        EntityManager entityManager = emf.createEntityManager();
        try {
            Month1 = entityManager.find(Varsglobales.class, 1).getMois1().intValue();
        } catch (NullPointerException ex) {
            Month1 = 0;
        }
        entityManager.clear();
        entityManager.close();
    }

    /**
     * Same pattern for Mois2.
     */
    private void SetMonth2()
    {
        EntityManager entityManager = emf.createEntityManager();
        try {
            Month2 = entityManager.find(Varsglobales.class, 1).getMois2().intValue();
        } catch (NullPointerException ex) {
            Month2 = 0;
        }
        entityManager.clear();
        entityManager.close();
    }

    /**
     * If row 1 is absent, the NullPointerException restores 47.46, the field's initial value.
     */
    private void SetE1()
    {
        EntityManager entityManager = emf.createEntityManager();
        try {
            E1 = entityManager.find(Varsglobales.class, 1).getE1();
        } catch (NullPointerException ex) {
            E1 = 47.46;
        }
        entityManager.clear();
        entityManager.close();
    }

    /**
     * Same fallback rule: on failure Micro returns to its initial value.
     */
    private void SetMicro()
    {
        EntityManager entityManager = emf.createEntityManager();
        try {
            Micro = entityManager.find(Varsglobales.class, 1).getMicro();
        } catch (NullPointerException ex) {
            Micro = 0.84;
        }
        entityManager.clear();
        entityManager.close();
    }

    /**
     * On failure PrixEau returns to 2, its initial value.
     */
    private void SetPrixEau()
    {
        EntityManager entityManager = emf.createEntityManager();
        try {
            PrixEau = entityManager.find(Varsglobales.class, 1).getPrixeau();
        } catch (NullPointerException ex) {
            PrixEau = 2;
        }
        entityManager.clear();
        entityManager.close();
    }

    /**
     * Fills PrixCarburant from the prixessence column, falling back to 0.75.
     */
    private void SetPrixEss()
    {
        EntityManager entityManager = emf.createEntityManager();
        try {
            PrixCarburant = entityManager.find(Varsglobales.class, 1).getPrixessence();
        } catch (NullPointerException ex) {
            PrixCarburant = 0.75;
        }
        entityManager.clear();
        entityManager.close();
    }

    private void SetPrixEss(int idcdt)
    {
        EntityManager entityManager = emf.createEntityManager();
        try {
            PrixCarburant = entityManager.find(Varsglobales.class, 1).getPrixessence();
        } catch (NullPointerException ex) {
            PrixCarburant = 0.75;
        }
        entityManager.clear();
        entityManager.close();
    }

    /**
     * On failure CoutEnergieEau returns to 2, its initial value.
     */
    private void SetCoutEnergieEau()
    {
        EntityManager entityManager = emf.createEntityManager();
        try {
            CoutEnergieEau = entityManager.find(Varsglobales.class, 1).getCoutenergieeau();
        } catch (NullPointerException ex) {
            CoutEnergieEau = 2;
        }
        entityManager.clear();
        entityManager.close();
    }

    /**
     * On failure AP returns to 55.57, its initial value.
     */
    private void SetAP()
    {
        EntityManager entityManager = emf.createEntityManager();
        try {
            AP = entityManager.find(Varsglobales.class, 1).getAp();
        } catch (NullPointerException ex) {
            AP = 55.57;
        }
        entityManager.clear();
        entityManager.close();
    }

    /**
     * Unlike the other loaders, this one also returns the value it sets; the constructor ignores
     * that return. On failure LaborCost becomes 2 rather than its initial 0.
     */
    private double SetLaborCost()
    {
        EntityManager entityManager = emf.createEntityManager();
        try {
            LaborCost = entityManager.find(Varsglobales.class, 1).getLaborCost();
        } catch (NullPointerException ex) {
            LaborCost = 2;
        }
        entityManager.clear();
        entityManager.close();

        return LaborCost;
    }
 
    /**
     * The getters return the snapshot taken in the constructor, and none of them reads the
     * database.
     */
    public double GetDay1() {
        return Day1;
    }

    public double GetDay2() {
        return Day2;
    }

    public double GetMonth1() {
        return Month1;
    }

    public double GetMonth2() {
        return Month2;
    }

    public double GetE1() {
        return E1;
    }

    public double GetMicro() {
        return Micro;
    }

    public double GetPrixEau() {
        return PrixEau;
    }

    public double GetPrixEss() {
        return PrixCarburant;
    }

    public double GetCoutEnergieEau() {
        return CoutEnergieEau;
    }

    public double GetAP() {
        return AP;
    }

    public double GetLaborCost() {
        return LaborCost;
    }
}
