package modules;

import DataBase.Conduites;
import DataBase.Fertilization;
import DataBase.Harvesting;
import DataBase.Herbicideintercropapp;
import DataBase.Intermediatecrop;
import DataBase.Irrigation;
import DataBase.Pesticideapp;
import DataBase.Produitbioapp;
import DataBase.Sowing;
import DataBase.Technicaloperations;
import DataBase.Tillage;
import DataBase.Tillageintercrop;

import java.beans.Beans;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;

import oracle.toplink.essentials.exceptions.ConversionException;

/**
 * Type codes differ between methods. In AddNewOp and SetNewOp, 1-8 select pesticide, irrigation,
 * fertilization, tillage, sowing, harvesting, intermediate crop and bio product. In GetSql, 4 is
 * tillage and 5 is bio product. In DelOp, 8 removes every operation of the conduite.
 */
public class ItkMod {

    Query MyQuery;
    /**
     * Each ItkMod builds its own factory from the persistence unit named in the bundle.
     */
    EntityManagerFactory emf =
        Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
    LasyTools Tool = new LasyTools();


    /**
     * Returns the array of technical operations according to the id crop. 
     * <br>@param idCdt The crop id.
     *
     * @return List<Technicaloperations>
     */
    public List GetListOfOP(int idCdt) {
        // Returns the result of the -1 query with the conduite's operations appended. For id 0 or
        // an unknown conduite nothing is appended.
        EntityManager em = emf.createEntityManager();
        //create a dumb list of op
        MyQuery = em.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT T FROM TECHNICALOPERATIONS T WHERE T.IDTECHOP = -1"));
        List<Technicaloperations> ListOp = new ArrayList<Technicaloperations>();
        ListOp = MyQuery.getResultList();


        //add the technical operations of the crop
        if (idCdt != 0) {
            Conduites Cdt = em.find(Conduites.class, idCdt);
            if (Cdt != null) {
                // refresh reloads the conduite from the database, so the collection includes rows
                // written through other EntityManagers; every method here uses its own.
                em.refresh(Cdt);
                ListOp.addAll(Cdt.getTechnicaloperationsCollection());
            }
            Cdt = null;
        }

        em.clear();
        em.close();
        // The manager is closed before returning, so callers get operations no longer attached to
        // it.
        return ListOp;
    }


    /**
     * Retourne une chaine de caractères (programme SQL) selon l'id de la conduite et l'id de l'opération technique recherchée.
     * <br>@param idConduite l'id de la conduite etudiée.
     * <br>@param option (1-5) l'id de l'operation technique recherchée
     * <br>-une instruction SQL valide
     *
     * @return String
     */
    public String GetSql(int idConduite, int option) {
        // Any option outside 1-5 returns an empty string.
        String Sql = "";
        switch (option) {
        case 1:
            // idConduite is an int, so only a number is appended. GetSql(12, 4) gives "SELECT t
            // FROM Tillage t WHERE t.technicaloperations.conduites.idcdt = 12".
            Sql =
                      "SELECT p FROM Pesticideapp p WHERE p.technicaloperations.conduites.idcdt = " +
                    idConduite;
            break;
        case 2:
            Sql =
                      "SELECT i FROM Irrigation i WHERE i.technicaloperation.conduites.idcdt = " + idConduite;
            break;
        case 3:
            Sql =
                      "SELECT f FROM Fertilization f WHERE f.technicaloperations.conduites.idcdt = " +
                    idConduite;
            break;
        case 4:
            Sql = "SELECT t FROM Tillage t WHERE t.technicaloperations.conduites.idcdt = " + idConduite;
            break;
        case 5:
            Sql =
                      "SELECT p FROM Produitbioapp p WHERE p.technicaloperation.conduites.idcdt = " +
                    idConduite;
            break;
        default:
            break;
        }
        return Sql;
    }
    
    
    /**
     * Ajouter une nouvelle opération technique à une conduite existante.
     * <ul>
     * <br>@param OrderNumbOp
     * <li>=1 pour pesticide application</li>
     * <li>=2 pour irrigation</li>
     * <li>=3 pour fertilization</li>
     * <li>=4 pour labour du sol/buttage</li>
     * <li>=5 pour semis de la culture</li>
     * <li>=6 pour récolte</li>
     * <li>=7 pour culture intermédiaire</li>
     * <li>=8 pour application de produit bio</li>
     * </ul>
     * <br>@param Id l'id de l'élément rattaché à l'opération
     * <br>@param IdCurrentCdt l'id de la conduite étudiée
     * <br>@throw ParseException Exception de conversion.
     */
    @SuppressWarnings("oracle.jdeveloper.java.semantic-warning")
    public void AddNewOp(int OrderNumbOp, int Id, int IdCurrentCdt) throws ParseException {

        EntityManager em = emf.createEntityManager();
        Technicaloperations OpTec = new Technicaloperations();
        // The id is the lowest free one found by getOpIdDispo. It is probed through a separate
        // EntityManager before this transaction starts.
        int IdCurrentOp = getOpIdDispo();
        OpTec.setIdtechop(IdCurrentOp);
        // em.find returns null for an unknown id, and the operation is then stored with no
        // conduite. Likewise each case below links null when Id names no row.
        OpTec.setConduites(em.find(Conduites.class,
                                               IdCurrentCdt));
        // Codes outside 1-8 store an operation linked only to the conduite.
        switch (OrderNumbOp) {
        case 1:
            OpTec.setPesticideapp(em.find(Pesticideapp.class,
                                                         Id));
            break;
        case 2:
            OpTec.setIrrigation(em.find(Irrigation.class,
                                                     Id));
            break;
        case 3:
            // refresh reloads the fertilization's state from the database before it is linked.
            em.refresh(em.find(Fertilization.class, Id));
            OpTec.setFertilization(em.find(Fertilization.class,
                                                           Id));
            break;
        case 4:
            OpTec.setTillage(em.find(Tillage.class, Id));
            break;
        case 5:
            OpTec.setSowing(em.find(Sowing.class, Id));
            break;
        case 6:
            OpTec.setHarvesting(em.find(Harvesting.class, Id));
            break;
        case 7:
            OpTec.setIntermediatecrop(em.find(Intermediatecrop.class, Id));
            break;
        case 8:
            OpTec.setProduitbioapp(em.find(Produitbioapp.class,
                                         Id));
            break;
        default:
            break;
        }

        // Outside a visual designer a transaction is begun if none is active; flush and commit
        // need one.
        if (!Beans.isDesignTime()) {
            if (!em.getTransaction().isActive())
                em.getTransaction().begin();
        }
        em.flush();

        // No row holds this id yet, so merge inserts the operation.
        em.merge(OpTec);
        em.getTransaction().commit();
        em.clear();
        em.close();


    }
    
    /**
     * Ajouter une nouvelle opération technique à une conduite existante.
     * <ul>
     * <br>@param OrderNumbOp
     * <li>=1 pour pesticide application</li>
     * <li>=2 pour irrigation</li>
     * <li>=3 pour fertilization</li>
     * <li>=4 pour labour du sol/buttage</li>
     * <li>=5 pour semis de la culture</li>
     * <li>=6 pour récolte</li>
     * <li>=7 pour culture intermédiaire</li>
     * <li>=8 pour application de produit bio</li>
     * </ul>
     * <br>@param Id l'id de l'élément rattaché à l'opération
     * <br>@param IdCurrentCdt l'id de la conduite étudiée
     * <br>@throw ParseException Exception de conversion.
     *
     * @return int l'id de la nouvelle opération
     */
   
    public int SetNewOp(int OrderNumbOp, int Id, int IdCurrentCdt) throws ParseException {

        EntityManager em = emf.createEntityManager();
        Technicaloperations OpTec = new Technicaloperations();
        // Same steps as AddNewOp; the chosen id is also returned so the caller can refer to the
        // new operation.
        int IdCurrentOp = getOpIdDispo();
        OpTec.setIdtechop(IdCurrentOp);
        OpTec.setConduites(em.find(Conduites.class,
                                               IdCurrentCdt));
        switch (OrderNumbOp) {
        case 1:
            OpTec.setPesticideapp(em.find(Pesticideapp.class,
                                                         Id));
            break;
        case 2:
            OpTec.setIrrigation(em.find(Irrigation.class,
                                                     Id));
            break;
        case 3:
            em.refresh(em.find(Fertilization.class, Id));
            OpTec.setFertilization(em.find(Fertilization.class,
                                                           Id));
            break;
        case 4:
            OpTec.setTillage(em.find(Tillage.class, Id));
            break;
        case 5:
            OpTec.setSowing(em.find(Sowing.class, Id));
            break;
        case 6:
            OpTec.setHarvesting(em.find(Harvesting.class, Id));
            break;
        case 7:
            OpTec.setIntermediatecrop(em.find(Intermediatecrop.class, Id));
            break;
        case 8:
            OpTec.setProduitbioapp(em.find(Produitbioapp.class,
                                         Id));
            break;
        default:
            break;
        }

        if (!Beans.isDesignTime()) {
            if (!em.getTransaction().isActive())
                em.getTransaction().begin();
        }
        em.flush();

        em.merge(OpTec);
        em.getTransaction().commit();
        em.clear();
        em.close();
        return IdCurrentOp;
    }


    /**
     * Suppression d'une opération technique.
     *
     * @param OrderNumbOp type of the technical operation
     * @param Id id of the item attached to the operation
     * @param IdCurrentCdt current conduite id
     */
    @SuppressWarnings("oracle.jdeveloper.java.semantic-warning")
    public void DelOp(int OrderNumbOp, int Id, int IdCurrentCdt) {
        EntityManager em = emf.createEntityManager();
        // IdCurrentCdt must name an existing conduite; otherwise find returns null and the next
        // call fails.
        Conduites Cdt = em.find(Conduites.class, IdCurrentCdt);
        Collection Cl = Cdt.getTechnicaloperationsCollection();
        List<Technicaloperations> MyListOp
        = em.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT C FROM CONDUITES C WHERE C.IDCDT = -1")).getResultList();
        // The query result serves only as a list to fill. It is emptied and refilled with the
        // conduite's operations, which the cases below walk through.
        MyListOp.clear();
        MyListOp.addAll(Cl);
        // With no operation on the conduite nothing is removed and no transaction is begun.
        if (!MyListOp.isEmpty()) {
            switch (OrderNumbOp) {
            // delete pesticide application
            case (1): {
                if (!Beans.isDesignTime()) {
                    if (!em.getTransaction().isActive())
                        em.getTransaction().begin();
                }
                for (Technicaloperations Op : MyListOp) {
                    // An operation matches when its linked item's id equals Id; a single commit
                    // after the loop covers every match.
                    if (Op.getPesticideapp() != null) {
                        if (Op.getPesticideapp().getIdpestapp().intValue() == Id) {
                            em.remove(Op);
                        }
                    }
                }
                if (em.getTransaction().isActive())
                    em.getTransaction().commit();
                break;
            }
            // delete irrigation
            case (2): {
                // Unlike the other cases, this one begins a transaction even at design time. It
                // also refreshes each operation, so the irrigation link is read from the database.
                if(!em.getTransaction().isActive())
                    em.getTransaction().begin();
                for (Technicaloperations Op : MyListOp) {
                    em.refresh(Op);
                    if (Op.getIrrigation() != null)
                        //if defined into the database
                        if (Op.getIrrigation().getIdirr().intValue() ==
                            Id) {
                            em.remove(Op);
                        }
                }
                if (em.getTransaction().isActive())
                    em.getTransaction().commit();

                break;
            }

            case (3): {
                // delete fertilization
                if (!Beans.isDesignTime()) {
                    if (!em.getTransaction().isActive())
                        em.getTransaction().begin();
                }
                for (Technicaloperations Op : MyListOp) {
                    if (Op.getFertilization() != null)
                        //if defined into the database
                        if (Op.getFertilization().getIdfertilization().intValue() ==
                            Id) {
                            em.remove(Op);
                        }
                }
                if (em.getTransaction().isActive())
                    em.getTransaction().commit();
                break;
            }

            case (4): {
                // delete tillage
                if (!Beans.isDesignTime()) {
                    if (!em.getTransaction().isActive())
                        em.getTransaction().begin();
                }
                for (Technicaloperations Op : MyListOp) {
                    if (Op.getTillage() != null)
                        //if defined into the database
                        if (Op.getTillage().getIdtillage().intValue() ==
                            Id) {
                            em.remove(Op);
                        }
                }
                if (em.getTransaction().isActive())
                    em.getTransaction().commit();
                break;
            }

            case (5): {
                // delete sowing
                if (!Beans.isDesignTime()) {
                    if (!em.getTransaction().isActive())
                        em.getTransaction().begin();
                }
                for (Technicaloperations Op : MyListOp) {
                    if (Op.getSowing() != null)
                        //if defined into the database
                        if (Op.getSowing().getId().intValue() == Id) {
                            em.remove(Op);
                        }
                }
                if (em.getTransaction().isActive())
                    em.getTransaction().commit();
                break;
            }
            case (6): {
                // delete harvesting
                if (!Beans.isDesignTime()) {
                    if (!em.getTransaction().isActive())
                        em.getTransaction().begin();
                }
                for (Technicaloperations Op : MyListOp) {
                    if (Op.getHarvesting() != null)
                        //if defined into the database
                        if (Op.getHarvesting().getIdHarvest().intValue() ==
                            Id) {
                            em.remove(Op);
                        }
                }
                if (em.getTransaction().isActive())
                    em.getTransaction().commit();
                break;
            }
            case (7): {
                // delete intermediate crop
                if (!Beans.isDesignTime()) {
                    if (!em.getTransaction().isActive())
                        em.getTransaction().begin();
                }
                for (Technicaloperations Op : MyListOp) {
                    if (Op.getIntermediatecrop() != null)
                        //if defined into the database
                        if (Op.getIntermediatecrop().getIntercrop().intValue() ==
                            Id) {
                            em.remove(Op);
                        }
                }
                if (em.getTransaction().isActive())
                    em.getTransaction().commit();
                break;
            }

            // delete every operation of the current conduite
            case (8): {
                if (!Beans.isDesignTime()) {
                    if (!em.getTransaction().isActive())
                        em.getTransaction().begin();
                }
                // Id is ignored here. Every operation whose conduite id equals IdCurrentCdt is
                // removed, and a single commit after the loop covers them all.
                for (Technicaloperations Op : MyListOp) {
                    if (Op.getConduites() != null)
                        //if defined into the database
                        if (Op.getConduites().getIdcdt().intValue() ==
                            IdCurrentCdt) {
                            em.remove(Op);
                        }
                }
                em.getTransaction().commit();
                break;
            }
            }
        }
        if (em.getTransaction().isActive())
            em.getTransaction().rollback();
        em.clear();
        em.close();
    }

    /**
     * Retourne l'id de la dernière technical operation saisie dans la base de données.
     *
     * @return int
     */
    @SuppressWarnings("oracle.jdeveloper.java.semantic-warning")
    public int getLastOpId() {
        // Returns 0 when the named query returns nothing. Otherwise it returns the id of the last
        // row in the query's order, e.g. 12 for rows 3, 7, 12.
        int i = 0;
        EntityManager em = emf.createEntityManager();
        MyQuery = em.createNamedQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("TECHNICALOPERATIONS.FINDALL"));
        List<Technicaloperations> OpView = (List<Technicaloperations>) MyQuery.getResultList();

        if (!OpView.isEmpty()) {
            for (Technicaloperations Op : OpView) {
                i = Op.getIdtechop().intValue();
            }
        }
        em.clear();
        em.close();
        return i;
    }


    /**
     * Retourne un id d'une technicalop disponible.
     *
     * @throws ParseException
     * @return int
     */
    public int getOpIdDispo() throws ParseException {
        // Ids are probed upward from 1. For a free id find returns null, and reading its id throws
        // NullPointerException, which ends the search with that id. With 1, 2, 3 and 5 taken, 4 is
        // returned.
        int i = 1;
        int id = 0;
        boolean IdSet = false;
        EntityManager em = emf.createEntityManager();
        // The loop runs once per consecutive taken id, with one database lookup each.
        while (!IdSet) {
            try {
                Technicaloperations Op =
                    em.find(Technicaloperations.class,
                                                  i);
                id = Op.getIdtechop().intValue();
                i++;
            } catch (java.lang.NullPointerException ex) {
                id = i;
                IdSet = true;
            } catch (ConversionException ex) {
                // A ConversionException on id i moves the search on to i + 1, e.g. 4 when probing
                // 3 fails.
                i++;
            }
        }
        em.clear();
        em.close();

        return id;
    }

    /**
     * Retourne l'id de l'élément (labour, semis, récolte, culture intermédiaire) de la conduite selon le type d'opération.
     *
     * @param idcdt Id de la conduite
     * @param Ordernumb Type de l'opération.
     * 4 = labour, 5 = semis, 6 = récolte, 7 = culture intermédiaire, 8 = semis de la culture intermédiaire.
     *
     *
     * @return int
     */
    public int getId_TillageSowingHarv(int idcdt, int Ordernumb) {
        // The last operation of the requested type wins. The result is 0 when the conduite has
        // none or Ordernumb is outside 4-8.
        List<Technicaloperations> OpView = GetListOfOP(idcdt);
        int i = 0, OpId = 0;
        if (!OpView.isEmpty())
            for (Technicaloperations Op : OpView) {
                i = Op.getIdtechop().intValue();
                switch (Ordernumb) {

                case 4:
                    if (Op.getTillage() != null && Op.getTillage().getIdtillage() !=
                        null)
                        OpId =
                                Op.getTillage().getIdtillage().intValue();
                    break;
                case 5:
                    if (Op.getSowing() != null)
                        OpId = Op.getSowing().getId().intValue();
                    break;
                case 6:
                    if (Op.getHarvesting() != null)
                        OpId = Op.getHarvesting().getIdHarvest();
                    break;
                case 7:
                    if (Op.getIntermediatecrop() != null)
                        OpId =
                                Op.getIntermediatecrop().getIntercrop();
                    break;
                // Code 8 returns the id of the sowing held by the intermediate crop.
                case 8:
                    if (Op.getIntermediatecrop() != null && Op.getIntermediatecrop().getSowing() != null)
                        OpId =
                                Op.getIntermediatecrop().getSowing().getId();
                    break;
                }
            }
        return OpId;
    }
    
    /**
     * Retourne un tableau des harvesting de la conduite.
     * <br>@param idcdt Id de la conduite
     * <br>@return ArrayList
     */
    
    public List getId_Harv(int idcdt) {
        // Harvest ids come in operation order; the list is empty for id 0 or when there is no
        // harvest.
        List HarvList = new ArrayList();
        List<Technicaloperations> OpView = GetListOfOP(idcdt);
        if (!OpView.isEmpty())
            for (Technicaloperations Op : OpView) {
                
                if (Op.getHarvesting() != null)
                    HarvList.add(Op.getHarvesting().getIdHarvest());
                                    
            }
        return HarvList;
    }

    /**
     * Retourne le jour de la dernière application d'herbicides ou du dernier travail du sol de la culture intermédiaire
     * <br>@param idcdt Id de la conduite.
     *
     * <br>@return int
     */
    public int getLastDayApp_InterCrop(int idcdt) {
        // The latest date wins, month first, then day: a herbicide on 20 April and a tillage on
        // 28 April return 28; a later tillage on 2 May returns 2. Returns 0 when there is no
        // entry.
        int day = 0, month = 0;
        List<Technicaloperations> OpView = GetListOfOP(idcdt);
        if (!OpView.isEmpty())
            for (Technicaloperations Op : OpView) {

                if (Op.getIntermediatecrop() != null) {
                    if (Op.getIntermediatecrop().getHerbicideintercropappCollection() !=
                        null)
                        for (Herbicideintercropapp h :
                             Op.getIntermediatecrop().getHerbicideintercropappCollection()) {
                            if (month < h.getMois().intValue() || (month == h.getMois().intValue() && day < h.getJour().intValue())){
                                month = h.getMois().intValue();
                                day = h.getJour().intValue();
                            }
                        }
                    if (Op.getIntermediatecrop().getTillageintercropCollection() !=
                    null)
                        for (Tillageintercrop t :
                             Op.getIntermediatecrop().getTillageintercropCollection()) {
                            if (month < t.getTillage().getMois().intValue() || (month == t.getTillage().getMois().intValue() && day < t.getTillage().getJour().intValue())){
                                month = t.getTillage().getMois().intValue();
                                day = t.getTillage().getJour().intValue();
                            }
                        }
                }


            }
        return day;
    }
    
    
    /**
     * Retourne le mois de la dernière application d'herbicides ou du dernier travail du sol de la culture intermédiaire
     * <br>@param idcdt Id de la conduite.
     *
     * <br>@return int
     */
    
    public int getLastMonthApp_InterCrop(int idcdt) {
        // Returns the greatest month across the herbicide applications and tillages of every
        // intermediate crop, or 0 when there is none.
        int month = 0;
        List<Technicaloperations> OpView = GetListOfOP(idcdt);
        if (!OpView.isEmpty())
            for (Technicaloperations Op : OpView) {

                if (Op.getIntermediatecrop() != null) {
                    if (Op.getIntermediatecrop().getHerbicideintercropappCollection() !=
                        null)
                        for (Herbicideintercropapp h :
                             Op.getIntermediatecrop().getHerbicideintercropappCollection()) {
                            if (month < h.getMois().intValue())
                                month = h.getMois().intValue();
                        }
                    if (Op.getIntermediatecrop().getTillageintercropCollection() !=
                        null)
                        for (Tillageintercrop t :
                             Op.getIntermediatecrop().getTillageintercropCollection()) {
                            if (month < t.getTillage().getMois().intValue())
                                month = t.getTillage().getMois().intValue();
                        }
                }


            }
        return month;
        
    }

}
