/*
 * Computes seed cost from form text and reads or stores Sowing rows through JPA. Text values pass
 * through LasyTools before any arithmetic. Per-tool energy and economic costs come from OutilMod
 * by tool name and are kept in the public CoutEnergie and CoutEco fields. Each query method opens
 * its own EntityManager from the shared factory and closes it before returning, so no entity stays
 * managed between calls. Sowing day and month can be read by sowing id or found by walking the
 * operations that ItkMod.GetListOfOP returns.
 */
package modules;

import DataBase.Sowing;
import DataBase.Technicaloperations;

import java.text.ParseException;
import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;

public class SowingMod {

    Query MyQuery;
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
    LasyTools HelpTool = new LasyTools();
    OutilMod Tool = new OutilMod();
    double densite;
    double CoutSem;
    double prix;
    public double CoutEnergie, CoutEco;

    /**
     * Multiplies price by density after each field passes through RemplaceVirgule and
     * SetAsAdouble, then rounds with FormatMyDouble; density 2 and price 3 give 6 before
     * formatting. When both fields are empty nothing is computed, and the value left in CoutSem by
     * an earlier call (0 at first) is returned.
     */
    public double GetCoutSemence(String DensiteField , String PrixUnitaireField) throws ParseException{
        String VarStr = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");

        if(!DensiteField.isEmpty() || !PrixUnitaireField.isEmpty())
        {
            VarStr = HelpTool.RemplaceVirgule(DensiteField);
            // Computes only when the last occurrence of the bundle entry keyed "." does not start
            // on the final character of the density text. An empty density makes both sides 0
            // (length 0, and -1 + 1), so an empty density with a filled price yields 0 instead of
            // a parse.
            if(VarStr.length() != VarStr.lastIndexOf(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("."))+1)
            {
                
                DensiteField = VarStr;
                double VarDensite = 0 ;
                VarDensite = HelpTool.SetAsAdouble(VarStr);
                VarStr = HelpTool.RemplaceVirgule(PrixUnitaireField);
                PrixUnitaireField = VarStr;
                double VarPrix = 0;
                VarPrix = HelpTool.SetAsAdouble(VarStr);
                CoutSem = VarPrix*VarDensite;
                CoutSem = HelpTool.FormatMyDouble(CoutSem);
            }
            else CoutSem = 0;
        }
        return CoutSem;
    }

    /**
     * Parses the same way as GetCoutSemence and also keeps the result in densite.
     */
    public double Getdensite(String DensiteField) throws ParseException{
        String VarStr = HelpTool.RemplaceVirgule(DensiteField);
        densite = HelpTool.SetAsAdouble(VarStr);
        return densite;
    }

    /**
     * Same parsing as Getdensite, kept in prix.
     */
    public double Getprix(String PrixUnitaireField) throws ParseException{
        String VarStr = HelpTool.RemplaceVirgule(PrixUnitaireField);
        prix = HelpTool.SetAsAdouble(VarStr);
        return prix;
    }

    //------------------ COUT TRAVAUX ------------------------//
    public void SetCouts(String Outil)
    {
        // Each setter resolves the tool id by name on its own, so the name lookup runs twice.
        SetCoutEnergie(Outil);
        SetCoutEco(Outil);
    }

    /**
     * Recomputes through SetCoutEnergie on every call instead of returning what an earlier
     * SetCouts stored.
     */
    public double GetCoutEnergie(String Outil)
    {
        SetCoutEnergie(Outil);
        return CoutEnergie;
    }

    public double GetCoutEco(String Outil)
    {
        SetCoutEco(Outil);
        return CoutEco;
    }

    public void SetCoutEnergie(String Outil)
    {
        int IdOutil = Tool.GetIdOutilByName(Outil);
        CoutEnergie = Tool.GetEquipCoutNRJ(IdOutil);
    }

    public void SetCoutEco(String Outil)
    {
        int IdOutil = Tool.GetIdOutilByName(Outil);
        CoutEco = Tool.GetEquipCoutEco(IdOutil);
    }

    /**
     * Keeps the id of the last row in the order the bundle query returns them. That is the highest
     * id only if the query sorts ascending. Returns 0 when the table is empty.
     */
    public int getLastSemisId(){
        EntityManager entityManager = emf.createEntityManager();
        int i =0;
        MyQuery = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT S FROM SOWING S ORDER BY S.ID"));
        List<Sowing> SmView = MyQuery.getResultList();

        if(!SmView.isEmpty()){
            for (Sowing Sm : SmView) {
                i = Sm.getId();
            }
        }

        entityManager.clear();
        entityManager.close();

        return i;
    }

    /**
     * Returns the day of the sowing on the last operation in the list that has one, or 0 when no
     * operation has a sowing.
     */
    public int GetSemiDayByCdt(int Idcdt)
    {
        EntityManager entityManager = emf.createEntityManager();
        ItkMod Itk = new ItkMod();
        int i =0;
        List<Technicaloperations> OpList = Itk.GetListOfOP(Idcdt);
        for (Technicaloperations T : OpList) {
            if(T.getSowing() != null)
            {
                i = T.getSowing().getJour();
            }
        }
        entityManager.clear();
        entityManager.close();

        return i;
    }

    /**
     * The id is appended to the bundle query text; the last matching row's day is returned, or 0
     * when none matches.
     */
    public int GetSemiDay(int IdSemi){
        EntityManager entityManager = emf.createEntityManager();
        int i =0;
        MyQuery = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT S FROM SOWING S WHERE S.ID = ") + IdSemi);
        List<Sowing> SmView = MyQuery.getResultList();

        if(!SmView.isEmpty()){
            for (Sowing Sm : SmView) {
                i = Sm.getJour();
            }
        }

        entityManager.clear();
        entityManager.close();

        return i;
    }

    /**
     * Same lookup as GetSemiDay, returning the month.
     */
    public int GetSemiMonth(int IdSemi){
        EntityManager entityManager = emf.createEntityManager();
        int i =0;
        MyQuery = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT S FROM SOWING S WHERE S.ID = ") + IdSemi);
        List<Sowing> SmView = MyQuery.getResultList();

        if(!SmView.isEmpty()){
            for (Sowing Sm : SmView) {
                i = Sm.getMois();
            }
        }

        entityManager.clear();
        entityManager.close();

        return i;
    }

    /**
     * Month counterpart of GetSemiDayByCdt: the last operation with a sowing decides, and 0 is
     * returned when none has one.
     */
    public int GetSemiMonthByCdt(int Idcdt)
    {
        EntityManager entityManager = emf.createEntityManager();
        ItkMod Itk = new ItkMod();
        int i =0;
        List<Technicaloperations> OpList = Itk.GetListOfOP(Idcdt);
        for (Technicaloperations T : OpList) {
            if(T.getSowing() != null)
            {
                i = T.getSowing().getMois();
            }
        }
        entityManager.clear();
        entityManager.close();

        return i;
    }

    /**
     * Persists in its own transaction. If persist or commit throws, the finally block finds the
     * transaction still active and rolls it back before closing, and the exception still reaches
     * the caller.
     */
    public void SaveSowing(Sowing S){
        EntityManager entityManager = emf.createEntityManager();

        if(! entityManager.getTransaction().isActive() ){
            entityManager.getTransaction().begin();
        }

        try {
            entityManager.persist(S);
            entityManager.getTransaction().commit();
        } finally {
            if (entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().rollback();
            }
            entityManager.clear();
            entityManager.close();
        }
    }
}
