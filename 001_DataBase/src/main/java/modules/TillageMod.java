/*
 * Creates and repairs rows that link a Tillage to an Intermediatecrop, and stores new Tillage
 * rows. A new id is one more than the last id an ordering query returns, so each insert first
 * reads that whole table through getLastTillageId or getLastTillageintercropId.
 * verifTillageInterCrop finds links that repeat an earlier tillage–crop pair. It gives each repeat
 * a fresh copy of its tillage, saved through SaveTillage, and points the link at that copy. Every
 * method opens and closes its own EntityManager, so entities passed in by a caller are not managed
 * by it.
 */
package modules;

import DataBase.Intermediatecrop;
import DataBase.Tillage;
import DataBase.Tillageintercrop;

import java.beans.Beans;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;
import javax.persistence.RollbackException;

public class TillageMod {

    Query MyQuery;
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
    OutilMod Tool = new OutilMod();

    /**
     * Links the tillage and the intermediate crop with the given ids under a new link id. find
     * returns null for an id with no row, and that side of the link is then left null. The
     * transaction is begun only outside design time.
     */
    public void Add_TillageInterCrop(int IdTillage, int IdInterCult)
    {
        EntityManager entityManager = emf.createEntityManager();
        Tillageintercrop TiCrp = new Tillageintercrop();
        if (!Beans.isDesignTime()) {
            if (!entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
            }
        }

        // getLastTillageintercropId reads through its own entity manager, so the new id is one
        // past the highest committed id; for example, a last id of 7 gives 8.
        TiCrp.setIdtillageinter(getLastTillageintercropId()+1);
        TiCrp.setTillage(entityManager.find(Tillage.class, IdTillage));
        TiCrp.setIntermediatecrop(entityManager.find(Intermediatecrop.class, IdInterCult));

        entityManager.persist(TiCrp);

        entityManager.getTransaction().commit();
        entityManager.getTransaction().begin();
        entityManager.flush();
        entityManager.getTransaction().commit();

        entityManager.clear();
        entityManager.close();

    }


    /**
     * Works like the id-based overload but takes entity objects. merge is used because these
     * objects do not belong to this entity manager. merge stores a managed copy and leaves the
     * arguments unmanaged.
     */
    public void Add_TillageInterCrop(Tillage Tillage, Intermediatecrop InterCult)
    {
        EntityManager entityManager = emf.createEntityManager();
        Tillageintercrop TiCrp = new Tillageintercrop();
        if (!Beans.isDesignTime()) {
            if (!entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
            }
        }

        TiCrp.setIdtillageinter(getLastTillageintercropId()+1);
        TiCrp.setTillage(Tillage);
        TiCrp.setIntermediatecrop(InterCult);

        entityManager.merge(TiCrp);

        entityManager.getTransaction().commit();
        entityManager.getTransaction().begin();
        // After the commit, the new link is loaded by its id and refreshed from the database in a
        // second transaction.
        entityManager.refresh(entityManager.find(Tillageintercrop.class, TiCrp.getIdtillageinter()));
        entityManager.getTransaction().commit();

        entityManager.clear();
        entityManager.close();



    }

    /**
     * Treats a link as a repeat when the text of its tillage and crop, joined by the bundle value
     * for ",", matches the text of an earlier link. If building that text throws
     * NullPointerException, the link is neither recorded nor treated as a repeat.
     */
    public void verifTillageInterCrop()
    {
        List<Object> Listverif = new ArrayList<>();
        boolean delete = false;
        // Holds the id of the most recent copy; 0 means no copy has been made yet.
        int idtillage = 0;
        EntityManager entityManager = emf.createEntityManager();
        // This transaction stays open until the first repeat is committed below.
        if (!Beans.isDesignTime()) {
            if (!entityManager.getTransaction().isActive()) {
            entityManager.getTransaction().begin();
            }
        }

        delete = false;

        List<Tillageintercrop> ListT = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT T FROM TILLAGEINTERCROP T")).getResultList();

        for (Tillageintercrop ti1 : ListT) {
            String str = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
            delete = false;
            try {
                str = ti1.getTillage() + ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(",") + ti1.getIntermediatecrop();
                // Every repeat is split. The first occurrence of a key is kept and recorded.
                if(Listverif.contains(str))
                {
                    delete = true;
                }
                else{ 
                    Listverif.add(str);
                    delete = false;
                }
            } catch (NullPointerException ex) {
                delete = false;
            }
            if (delete != false) {
                // The copy takes the day, month, equipment, consumption, cost, throughput and
                // work-time fields of the shared tillage.
                Tillage NewTillage = new Tillage();
                NewTillage.setJour(ti1.getTillage().getJour());
                NewTillage.setMois(ti1.getTillage().getMois());
                NewTillage.setIdequipment(ti1.getTillage().getIdequipment());
                NewTillage.setConso(ti1.getTillage().getConso());
                NewTillage.setCoutchargesetmecanisations(ti1.getTillage().getCoutchargesetmecanisations());
                NewTillage.setCoutenergetique(ti1.getTillage().getCoutenergetique());
                NewTillage.setDebitdechantier(ti1.getTillage().getDebitdechantier());
                NewTillage.setEquivalentdechaumage(ti1.getTillage().getEquivalentdechaumage());
                NewTillage.setFrequencedintervention(ti1.getTillage().getFrequencedintervention());
                NewTillage.setPerformancedetravail(ti1.getTillage().getPerformancedetravail());
                NewTillage.setTempsdetravail(ti1.getTillage().getTempsdetravail());

                // Only the first copy queries the table; later copies count up from it. With a
                // last tillage id of 10, three repeats get 11, 12 and 13. This holds only if
                // nothing else adds tillages during the scan.
                if(idtillage != 0)
                {
                    idtillage++;
                }
                else{
                    idtillage = getLastTillageId()+1;
                }
                
                NewTillage.setIdtillage(idtillage);

                // SaveTillage commits through its own entity manager, so the copy is already in
                // the database when find loads it for the link below.
                SaveTillage(NewTillage);

                // The repeated link is moved onto the copy. Removing it would also remove the
                // shared tillage and, through it, the link kept above. A failed commit is
                // swallowed, so the loop goes on with the next link.
                ti1.setTillage(entityManager.find(Tillage.class, idtillage));

                // The first repeat reuses the transaction begun before the loop. Once it is
                // committed none is active, so each later repeat begins and commits its own.
                if (!Beans.isDesignTime()) {
                    if (!entityManager.getTransaction().isActive()) {
                   entityManager.getTransaction().begin();
                    }
               }
                
                try {
                    entityManager.getTransaction().commit();
                } catch (RollbackException Ex) {  }

                ListT = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT T FROM TILLAGEINTERCROP T")).getResultList();

            }
            
        }
        entityManager.clear();
        entityManager.close();
    }



    /**
     * Returns the id of the last row in the order the bundle query gives, or 0 when the table is
     * empty; callers add 1 to form a new id.
     */
    public int getLastTillageId(){
        EntityManager entityManager = emf.createEntityManager();
        int i =0;
        List<Tillage> TillageView = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT T FROM TILLAGE T ORDER BY T.IDTILLAGE")).getResultList();

        if(!TillageView.isEmpty()) {
            for (Tillage Ti : TillageView) {
                i = Ti.getIdtillage();
            }
        }
        entityManager.close();
        return i;
    }

    /**
     * Same pattern for link ids; both Add_TillageInterCrop overloads rely on it.
     */
    public int getLastTillageintercropId(){
        EntityManager entityManager = emf.createEntityManager();
        int i =0;
        List<Tillageintercrop> TillageView = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT T FROM TILLAGEINTERCROP T ORDER BY T.IDTILLAGEINTER")).getResultList();

        if(!TillageView.isEmpty()){
            for (Tillageintercrop Ti : TillageView) {
                i = Ti.getIdtillageinter();
            }
        }
        entityManager.close();
        return i;
    }

    /**
     * Persists and commits a Tillage whose id the caller has already set, as verifTillageInterCrop
     * does before calling it.
     */
    public void SaveTillage(Tillage T){
        EntityManager entityManager = emf.createEntityManager();

        if(! entityManager.getTransaction().isActive() ){
            entityManager.getTransaction().begin();
        }

        entityManager.persist(T);
        entityManager.getTransaction().commit();

        entityManager.clear();
        entityManager.close();
    }
}
