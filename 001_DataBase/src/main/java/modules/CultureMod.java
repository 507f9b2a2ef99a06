package modules;

import DataBase.Conduites;
import DataBase.Crop;
import DataBase.Famille;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;

/**
 *
 * Classe servant d'outil pour la manipulation des cultures
 *
 */

public class CultureMod {
    // Variables de connexion à la base
    Query MyQuery;
    /**
     * Each instance builds its own factory from the persistence-unit name stored under this bundle
     * key. Every method below opens a short-lived EntityManager from it and closes it before
     * returning.
     */
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));

    // Entité outil
    LasyTools Tool = new LasyTools();

    public CultureMod() {
    }

    /**
     * Renvoie l'identifiant culture en fonction de l'identifiant conduite passé en paramètre
     * 
     * @param IDcdt
     * @return 
     */
    public int GetCurrentIdCult(int IDcdt) {
        // Returns 0 when no conduite has this id. If several rows come back, the last one's crop
        // id wins.
        EntityManager entityManager = emf.createEntityManager();
        int ID = 0;
        MyQuery = entityManager.createNamedQuery("Conduites.findByIdcdt");
        List<Conduites> CdtView = MyQuery.setParameter("idcdt", IDcdt).getResultList();
        if (!CdtView.isEmpty()) {
            for (Conduites Cdt : CdtView) {
                ID = Cdt.getIdculture();
            }
        }
        entityManager.clear();
        entityManager.close();
        return ID;
    }

    /**
     * Renvoie une Famille en fonction du nom passé en paramètre
     * 
     * @param NameFamily
     * @return 
     */
    public Famille GetFamilleByName(String NameFamily) {
        // Compares names exactly and case-sensitively across every family. With no match the
        // result is a new, empty Famille rather than null; with several matches the last one wins.
        EntityManager entityManager = emf.createEntityManager();
        Famille Fam = new Famille();
        MyQuery = entityManager.createQuery("SELECT f FROM Famille f");
        List<Famille> FaDataView = MyQuery.getResultList();
        for (Famille Fa : FaDataView) {
            if (Fa.getNamef().equals(NameFamily)) {
                Fam = Fa;
            }
        }
        // Clearing and closing detaches the returned Famille, so later changes to it are not
        // written back unless it is merged into another EntityManager.
        entityManager.clear();
        entityManager.close();
        return Fam;
    }

    /**
     * Vérifie l'existence d'une culture #NameCult# dans la base
     * 
     * @param NameCult
     * @return 
     */
    public boolean CultNameExist(String NameCult) {
        // Exact, case-sensitive match against every crop name. An empty table gives false.
        EntityManager entityManager = emf.createEntityManager();
        boolean Exist = false;
        MyQuery = entityManager.createQuery("SELECT c FROM Crop c");
        List<Crop> CultDataView = MyQuery.getResultList();
        for (Crop Cr : CultDataView) {
            if (Cr.getName().equals(NameCult)) {
                Exist = true;
            }
        }
        entityManager.clear();
        entityManager.close();
        return Exist;
    }

    /**
     * Renvoie la liste des cultures sous la forme d'une liste
     * 
     * @return 
     */
    public List GetCultureList() {
        EntityManager entityManager = emf.createEntityManager();

        // The query selects the name column, so the returned list holds name values rather than
        // Crop entities, whatever its declared type.
        MyQuery = entityManager.createQuery("SELECT c.name FROM Crop c");
        List<Crop> CultDataView = MyQuery.getResultList();
        
        entityManager.clear();
        entityManager.close();
        
        return CultDataView;
    }

    /**
     * Renvoie l'ID de la famille en fonction d'un identifiant culture passé en paramètre
     * 
     * @param idcult
     * @return 
     */
    public int ReturnFamilyIdByIdCult(int idcult) {
        // The crop id must exist in the table. A crop without a family gives 0.
        EntityManager entityManager = emf.createEntityManager();
        int id = 0;
        if (entityManager.find(Crop.class, idcult).getFamille() != null) {
            id = entityManager.find(Crop.class, idcult).getFamille().getIdfa();
        }
        entityManager.clear();
        entityManager.close();
        return id;
    }

    /**
     * Renvoie le nom de la famille en fonction de l'identifiant culture passé en paramètre
     * 
     * @param idcult
     * @return 
     */
    public String ReturnFamilyNameByIdCult(int idcult) {
        int idFamily = 0;
        String FaName = "";

        // A crop without a family yields id 0, which then gives an empty name unless a family is
        // stored under id 0.
        idFamily = ReturnFamilyIdByIdCult(idcult);
        FaName = ReturnFamilyName(idFamily);

        return FaName;
    }

    /**
     * Renvoie le nom de la famille en fonction de l'ID de la famille passé en paramètre
     * 
     * @param idFa
     * @return 
     */
    public String ReturnFamilyName(int idFa) {
        EntityManager entityManager = emf.createEntityManager();
        String FaName = "";
        // With no family for this id the name stays empty; if several rows come back, the last one
        // wins.
        MyQuery = entityManager.createQuery("SELECT f FROM Famille f WHERE f.idfa=" + idFa);
        List<Famille> FaDataView = MyQuery.getResultList();
        for (Famille Fa : FaDataView) {
            FaName = Fa.getNamef();
        }

        entityManager.clear();
        entityManager.close();
        
        return FaName;
    }

    /**
     * Renvoie l'id de la famille en fonction du nom passé en paramètre
     * 
     * @param Famille1
     * @return 
     */
    public int ReturnFamilyId(String Famille1) {
        EntityManager entityManager = emf.createEntityManager();
        int IdFamille = 0;
        // Accented e's become LIKE wildcards and single quotes are doubled so the name fits inside
        // the quoted JPQL literal. For example, "Légumineuses" becomes the pattern "L%gumineuses".
        // Because % matches any run of characters, several families can match and the last one
        // returned wins; no match gives 0.
        String FaName = Famille1.replace("é", "%");
        FaName = FaName.replace("è", "%");
        FaName = FaName.replace("'", "''");
        List<Famille> FaDataView = entityManager.createQuery("SELECT f FROM Famille f WHERE f.namef LIKE '" + FaName + "'").getResultList();
        
        for (Famille Fa : FaDataView) {
            IdFamille = Fa.getIdfa();
        }
        
        entityManager.clear();
        entityManager.close();
        
        return IdFamille;
    }

    /**
     * Renvoie l'abrévation de la culture en fonction de l'identifiant culture passé en paramètre
     * 
     * @param idCult
     * @return 
     */
    public String ReturnCultureAbrev(int idCult) {
        // An empty string is returned when no crop has this id.
        EntityManager entityManager = emf.createEntityManager();

        String CultAbrev = "";

        MyQuery = entityManager.createQuery("SELECT c FROM Crop c WHERE c.idcult = " + idCult);
        List<Crop> CultDataView = MyQuery.getResultList();

        for (Crop C : CultDataView) {
            CultAbrev = C.getAbreviation();
        }

        entityManager.clear();
        entityManager.close();

        return CultAbrev;
    }

    /**
     * Renvoie l'abréviation de la culture en fonction du nom de la culture passé en paramètre
     * 
     * @param CropName
     * @return 
     */
    public String ReturnCultureAbrev(String CropName) {
        EntityManager entityManager = emf.createEntityManager();

        String CultAbrev = "";

        // Exact match through a bound parameter, so quotes and accents in the name need no
        // escaping, unlike the LIKE lookups.
        MyQuery = entityManager.createQuery("SELECT c FROM Crop c WHERE c.name = :name").setParameter("name", CropName);
        List<Crop> CultDataView = MyQuery.getResultList();

        for (Crop C : CultDataView) {
            CultAbrev = C.getAbreviation();
        }

        entityManager.clear();
        entityManager.close();

        return CultAbrev;
    }

    /**
     * Renvoie le nom de la culture en fonction de l'identifiant culture passé en paramètre
     * 
     * @param idCult
     * @return 
     */
    public String ReturnCultureName(int idCult) {
        // An empty string is returned when no crop has this id.
        EntityManager entityManager = emf.createEntityManager();

        String CultAbrev = "";

        List<Crop> CultDataView = entityManager.createQuery("SELECT c FROM Crop c WHERE c.idcult = " + idCult).getResultList();

        for (Crop C : CultDataView) {
            CultAbrev = C.getName();
        }

        CultDataView = null;

        entityManager.clear();
        entityManager.close();

        return CultAbrev;
    }

    /**
     * Renvoie l'unité de la semence en fonction de l'identifiant culture passé en paramètre
     * 
     * @param idCult
     * @return 
     */
    public String ReturnUnitSemence(int idCult) {
        EntityManager entityManager = emf.createEntityManager();

        String UnitSemence = "";

        MyQuery = entityManager.createQuery("SELECT c FROM Crop c WHERE c.idcult = " + idCult);
        List<Crop> CultDataView = MyQuery.getResultList();

        for (Crop C : CultDataView) {
            UnitSemence = C.getUnitesemence();
        }

        entityManager.clear();
        entityManager.close();

        // An empty value, the literal text "null", or a null field (caught as
        // NullPointerException) all fall back to the bundle's undefined label. This runs after the
        // EntityManager is closed because it only reads the local string.
        try {
            if (UnitSemence.equals("") || UnitSemence.equals("null")) {
                UnitSemence = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NON DÉFINI");
            }
        } catch (NullPointerException ex) {
            UnitSemence = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NON DÉFINI");
        }

        return UnitSemence;
    }

    /**
     * Renvoie uen valeur correspondant à un id culture disponible
     * 
     * @return
     * @throws ParseException 
     */
    public int getCultureIdDispo() throws ParseException {
        // Finds the smallest free crop id by walking the ids in ascending order. j holds the id
        // expected next; when the current id differs from j, j is free.
        EntityManager entityManager = emf.createEntityManager();

        int i = 0;
        int j = 1;
        int id = 0;

        boolean IdSet = false;

        ArrayList L = new ArrayList();

        MyQuery = entityManager.createQuery("SELECT c FROM Crop c ORDER BY c.idcult");
        List<Crop> CultView = MyQuery.getResultList();
        if (!CultView.isEmpty()) {
            for (Crop Cult : CultView) {
                L.add(Cult.getIdcult());
            }

            for (int x = 0; x < L.size(); x++) {
                // Example: ids 1, 2, 4 give 3; ids 1, 2, 3 have no gap and give 4; an empty table
                // gives 1.
                i = Tool.SetAsA_Int(L.get(x).toString());
                // Only the first gap is kept, but later iterations still advance j.
                if (j != i && !IdSet) {
                    id = j;
                    IdSet = true;
                }
                j = i + 1;
            }
        }
        // id is still 0 only when no gap was found, so the value one past the highest id is used.
        if (id == 0) {
            id = j;
        }

        entityManager.clear();
        entityManager.close();
        
        return id;
    }

    /**
     * Renvoie l'id culture associé à l'id de la conduite passé en paramètre
     * 
     * @param IDcdt
     * @return 
     */
    public int GetIdCultByIdCdt(int IDcdt) {
        // Same lookup as GetCurrentIdCult: 0 when the conduite is missing, and the last row wins.
        EntityManager entityManager = emf.createEntityManager();
        int ID = 0;
        MyQuery = entityManager.createNamedQuery("Conduites.findByIdcdt");
        List<Conduites> CdtView = MyQuery.setParameter("idcdt", IDcdt).getResultList();
        if (!CdtView.isEmpty()) {
            for (Conduites Cdt : CdtView) {
                ID = Cdt.getIdculture();
            }
        }

        entityManager.clear();
        entityManager.close();

        return ID;
    }

    /**
     * Renvoie l'id culture associé au nom d'une culture passé en paramètre
     * 
     * @param Name
     * @return 
     */
    public int GetIdCultByNameCult(String Name) {
        EntityManager entityManager = emf.createEntityManager();
        // Same wildcard and quote handling as ReturnFamilyId. "Blé" becomes "Bl%", which also
        // matches any other name starting with "Bl". The last match wins and no match gives 0.
        String cultName = Name.replace("é", "%");
        cultName = cultName.replace("è", "%");
        cultName = cultName.replace("'", "''");

        int ID = 0;

        MyQuery = entityManager.createQuery("SELECT c FROM Crop c WHERE c.name LIKE '" + cultName + "'");

        List<Crop> CultView = MyQuery.getResultList();
        if (!CultView.isEmpty()) {
            for (Crop Cult : CultView) {
                ID = Cult.getIdcult();
            }
        }

        entityManager.clear();
        entityManager.close();

        return ID;
    }

    /**
     * Renvoie l'id culture associé à l'abréviation d'une culture passé en paramètre
     * 
     * @param Name
     * @return 
     */
    public int GetIdCultByAbrevCult(String Name) {
        EntityManager entityManager = emf.createEntityManager();
        // Abbreviations get the same wildcard and quote treatment. The last match wins and no
        // match gives 0.
        String cultName = Name.replace("é", "%");
        cultName = cultName.replace("è", "%");
        cultName = cultName.replace("'", "''");

        int ID = 0;

        MyQuery = entityManager.createQuery("SELECT c FROM Crop c WHERE c.abreviation LIKE '" + cultName + "'");

        List<Crop> CultView = MyQuery.getResultList();
        if (!CultView.isEmpty()) {
            for (Crop Cult : CultView) {
                ID = Cult.getIdcult();
            }
        }

        entityManager.clear();
        entityManager.close();

        return ID;
    }

    /**
     * Renvoie le nom de la culture associé à l'identifiant conduite passé en paramètre
     * 
     * @param IDcdt
     * @return 
     */
    public String GetNameCultByIdCdt(int IDcdt) {
        EntityManager entityManager = emf.createEntityManager();
        int ID = 0;
        String Name = "";
        MyQuery = entityManager.createNamedQuery("Conduites.findByIdcdt");
        List<Conduites> CdtView = MyQuery.setParameter("idcdt", IDcdt).getResultList();
        if (!CdtView.isEmpty()) {
            for (Conduites Cdt : CdtView) {
                ID = Cdt.getIdculture();
            }
        }
        // A missing conduite leaves ID at 0, so the name is then normally empty. ReturnCultureName
        // opens its own EntityManager; this one only serves the conduite query.
        Name = ReturnCultureName(ID);
        
        entityManager.clear();
        entityManager.close();
        
        return Name;
    }

    /**
     * Retourne l'humidité de référence de la culture passé en paramètre
     * 
     * @param idCre
     * @return
     * @throws ParseException 
     */
    public double GetHumiditeRef(int idCre) throws ParseException {
        // A crop id with no row makes find return null. The NullPointerException path then sets 0,
        // which the step below turns into 100.
        double H = 0;
        EntityManager entityManager = emf.createEntityManager();
        try {
            H = entityManager.find(Crop.class, idCre).getRefMsGrainPourcent();
        } catch (NullPointerException ex) {
            H = 0;
            System.out.println("Impossible de détecter l'humidité de référence, l'identifiant culture est null");
        }

        // The stored value is converted to its complement out of 100, so a stored 85 gives 15.
        // Negative values pass through unchanged.
        if (H >= 0) {
            H = 100.0 - H;
        }

        entityManager.clear();
        entityManager.close();
        return H;
    }

    /**
     * Retourne le prix de la culture passé en paramètre
     * 
     * @param idCrop
     * @return
     * @throws ParseException 
     */
    public double GetPriceCulture(int idCrop) throws ParseException {
        double P = 0;
        EntityManager entityManager = emf.createEntityManager();
        try {
            // A missing crop gives 0 here, while the whole-plant price below gives -1.
            P = entityManager.find(Crop.class, idCrop).getPrixparkgoudose();
        } catch (NullPointerException ex) {
            P = 0;
            System.out.println("l'identifiant culture est null");
        }

        String N = P + "";
        entityManager.clear();
        entityManager.close();
        return Tool.SetAsAdouble(N);
    }

    /**
     * Retourne le prix d'une plante entière
     * 
     * @param idCrop
     * @return
     * @throws ParseException 
     */
    public double GetPrixPlanteEntiere(int idCrop) throws ParseException {
        double P = 0;
        EntityManager entityManager = emf.createEntityManager();
        try {
            P = entityManager.find(Crop.class, idCrop).getPrixPlanteEntiere();
        } catch (NullPointerException ex) {
            // -1 marks a missing crop so callers can tell it apart from a stored price of 0. The
            // grain and straw prices below use the same marker.
            P = -1;
            System.out.println("l'identifiant culture est null");
        }

        String N = P + "";
        entityManager.clear();
        entityManager.close();
        return Tool.SetAsAdouble(N);
    }

    /**
     * Retourne le prix d'une unité de grain ou de paille
     * 
     * @param idCrop
     * @return
     * @throws ParseException 
     */
    public double GetPrixEspeceRecolteGrain(int idCrop) throws ParseException {
        double P = 0;
        EntityManager entityManager = emf.createEntityManager();
        try {
            P = entityManager.find(Crop.class, idCrop).getReferenceprix();
        } catch (NullPointerException ex) {
            P = -1;
            System.out.println("l'identifiant culture est null ou aucune donnée 'Jour précédent'");
        }
        entityManager.clear();
        entityManager.close();
        return P;
    }

    /**
     * Retourne le prix d'une unité de grain ou de paille
     * 
     * @param idCrop
     * @return
     * @throws ParseException 
     */
    public double GetPrixEspeceRecoltePaille(int idCrop) throws ParseException {
        double P = 0;
        EntityManager entityManager = emf.createEntityManager();
        try {
            P = entityManager.find(Crop.class, idCrop).getPrixRef();
        } catch (NullPointerException ex) {
            P = -1;
            System.out.println("l'identifiant culture est null ou aucune donnée 'Jour précédent'");
        }
        entityManager.clear();
        entityManager.close();
        return P;
    }

    /**
     * Retourne le jour précoce
     * 
     * @param idCre
     * @return
     * @throws ParseException 
     */
    public int GetJourPrecCulture(int idCre) throws ParseException {
        int P = 0;
        EntityManager entityManager = emf.createEntityManager();
        try {
            // The day and month getters, and the Kc mid getter, return 0 for a missing crop.
            P = entityManager.find(Crop.class, idCre).getJourprecoce();
        } catch (NullPointerException ex) {
            P = 0;
            System.out.println("l'identifiant culture est null ou aucune donnée 'Jour précédent'");
        }
        entityManager.clear();
        entityManager.close();
        return P;
    }

    /**
     * Retourne le mois précoce
     * 
     * @param idCre
     * @return
     * @throws ParseException 
     */
    public int GetMoisPrecCulture(int idCre) throws ParseException {
        int P = 0;
        EntityManager entityManager = emf.createEntityManager();
        try {
            P = entityManager.find(Crop.class, idCre).getMoisprecoce();
        } catch (NullPointerException ex) {
            P = 0;
            System.out.println("l'identifiant culture est null ou aucune donnée 'Mois précédent'");
        }
        entityManager.clear();
        entityManager.close();
        return P;
    }

    /**
     * Retourne le jour tardif
     * 
     * @param idCre
     * @return
     * @throws ParseException 
     */
    public int GetJourTardifCulture(int idCre) throws ParseException {
        int P = 0;
        EntityManager entityManager = emf.createEntityManager();
        try {
            P = entityManager.find(Crop.class, idCre).getJourtardif();
        } catch (NullPointerException ex) {
            P = 0;
            System.out.println("l'identifiant culture est null ou aucune donnée 'Jour tardif'");
        }
        entityManager.clear();
        entityManager.close();
        return P;
    }

    /**
     * Retourne le mois tardif
     * 
     * @param idCre
     * @return
     * @throws ParseException 
     */
    public int GetMoisTardifCulture(int idCre) throws ParseException {
        int P = 0;
        EntityManager entityManager = emf.createEntityManager();
        try {
            P = entityManager.find(Crop.class, idCre).getMoistardif();
        } catch (NullPointerException ex) {
            P = 0;
            System.out.println("l'identifiant culture est null ou aucune donnée 'Mois tardif'");
        }
        entityManager.clear();
        entityManager.close();
        return P;
    }

    /**
     * Retourne le coefficient Kc mid de la culture
     * 
     * @param idCre
     * @return
     * @throws ParseException 
     */
    public double GetKcmidCulture(int idCre) throws ParseException {
        double k = 0.0;
        EntityManager entityManager = emf.createEntityManager();
        try {
            k = entityManager.find(Crop.class, idCre).getKcmid();
        } catch (NullPointerException ex) {
            k = 0;
            System.out.println("l'identifiant culture est null ou aucune donnée 'Mois tardif'");
        }
        entityManager.clear();
        entityManager.close();
        return k;
    }

    /**
     * Retourne les aides concernant les prairies
     * 
     * @param idCre
     * @return
     * @throws ParseException 
     */
    public String GetPrairieVal(int idCre) throws ParseException {
        String Aides = "";
        EntityManager entityManager = emf.createEntityManager();
        try {
            // A missing crop gives an empty string.
            Aides = entityManager.find(Crop.class, idCre).getAides();
        } catch (NullPointerException ex) {
            Aides = "";
            System.out.println("l'identifiant culture est null ou aucune donnée 'Aides'");
        }
        entityManager.clear();
        entityManager.close();
        return Aides;
    }
}
