package modules;
import DataBase.Conduites;
import DataBase.Crop;
import DataBase.Fertilization;
import DataBase.Meteo;
import DataBase.Nabsintercrop;
import DataBase.Nabswintercrop;
import DataBase.Nmr;
import DataBase.Soil;
import DataBase.Technicaloperations;
import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * Each method opens its own EntityManager from the shared factory and closes it before returning.
 * The methods share no entity state, only the MsgOption and Drainage fields.
 */
public class IntermediateCalc
{
    // Entite manager
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
    
    // Variables communes
    public double Drainage = 0;                                                         // Drainage retenu
    /**
     * Set to 13 by GetCoeffRsh when the parcelle has no soil, and otherwise left as it is.
     */
    public int MsgOption = 0;                                                           // Valeur du message d'erreur
    
    // Calcul du coefficient d'augmentation de la solubilisation lié au mode d'apport du fertilisant
    // Arguments : IdFert = Indice de l'objet fertilization à traiter ; cdtid = Indice de la conduite concernée ;
    // Valeurs : 1.0, 1.1 ; Valeur = 1.1 si le fertilisant organique est enfoui dans les 24h, sinon, 1
    public double GetCmodeapport(int IdFert, int cdtid)
    {
        // IdFert must name an existing Fertilization, because F is dereferenced below without a
        // check.
        EntityManager entityManager = emf.createEntityManager();
        Fertilization F = entityManager.find(Fertilization.class, IdFert);
        double Cmodeapport = 0;
        // Only the exact string "true" marks the application as buried. A null value or any other
        // text, such as "TRUE", counts as not buried.
        boolean Enfouis24H = false, Mineral = false;
        int IdFertilizer = 0;
        
        // Vérification de si la valeur du champ "enfouis dans les 24h" n'est pas nulle
        if(F.getEnfouisdans24h() != null)
        {
            // Vérification de si l'opération de fertilisation est enfousie ou non
            if(F.getEnfouisdans24h().equals("true"))
                Enfouis24H = true;
            else
                Enfouis24H = false;
        }
        // Si le champ est vide, alors false = non enfoui
        else
            Enfouis24H = false;
        
        // Vérification de si le fertilisant n'est pas nul
        try
	{
            // A fertilization without a fertilizer raises here. The catch maps it to id 0, which
            // is then handled as not mineral.
            IdFertilizer = F.getFertilizer1().getIdfertilizer();
        }
	catch(NullPointerException rex)
	{
            // cdtid is used only to name the conduite in this message.
            System.out.println("Fertilisant non d\u00e9fini pour l'op\u00e9ration de fertilisation n\u00b0"+F.getIdfertilization()+" de la conduite "+entityManager.find(Conduites.class, cdtid).getNomcdt());
            IdFertilizer = 0;
	}
        
        // Vérification de si le fertilisant est minéral
        if(IdFertilizer != 0)
	{
            // Only the exact string "oui" marks the fertilizer as mineral. The coefficient is 1.1
            // only for a buried, non-mineral application.
            if(F.getFertilizer1().getMineral().equals("oui"))
                Mineral = true;
            else
                Mineral = false;
        }
        else
            Mineral = false;
        
        // Si l'engrais est organique et qu'il est enfouis, alors le coefficient = 1.1. Sinon, 1
        if(Enfouis24H == true && Mineral == false)
            Cmodeapport = 1.1;
        else
            Cmodeapport = 1;
        
        // Nettoyage des entités
        entityManager.clear();
        // Only primitive values leave the method, so nothing depends on entities after the manager
        // is closed.
        entityManager.close();
        
        // Retour du résultat
        return Cmodeapport;
    }
    
    // Calcul du coefficient d'augmentation de la solubilisation lié au mode d'apport de l'eau
    // Arguments : IDcdt = Indice de l'objet conduite à traiter
    // Valeurs : 1.0, 1.2 ; Valeur = 1.2 si il y a de l'irrigation, sinon, 1
    public double GetCirr(int IDcdt)
    {
        // Variables liées aux donnés de la conduite à calculer
        EntityManager entityManager = emf.createEntityManager();
        LasyTools TB = new LasyTools();
        Conduites C = entityManager.find(Conduites.class, IDcdt);
        
        // List des opérations culturales
        List<Technicaloperations> TecOpList = entityManager.createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1").getResultList();
        double Cirr = 0;
        boolean NotEmpty = false;
        
        // Obtention des données nécessaires au calcul
        TecOpList.clear();
        // The query result is emptied before use, so only the conduite's own technical operations
        // are examined.
        TecOpList.addAll(C.getTechnicaloperationsCollection());
        
        // Calcul de la valeur Cirr suivant la présence ou non d'irrigation
        for(Technicaloperations Op : TecOpList)
        {
            // A single operation with irrigation is enough to return 1.2. The number of
            // irrigations does not change the value.
            if(Op.getIrrigation() != null)
                NotEmpty = true;
        }
        
        if(NotEmpty == true)
            Cirr = 1.2;
        else
            Cirr = 1;
        
        // Nettoyage des entités
        entityManager.clear();
        entityManager.close();
        
        // Retour du résultat
        return Cirr;
    }
    
    // Obtention de la valeur de la température moyenne des données météo de la station
    // Arguments : IdCdt = Indice de l'objet conduite à traiter
    // Valeurs : 0, ?+ ; Valeur = La moyenne des températures (tm) des données météo de la conduite
    public double GetTempMoy(int IdCdt)
    {
        // Variables liées aux donnés de la conduite à calculer
        EntityManager entityManager = emf.createEntityManager();
        Conduites C = entityManager.find(Conduites.class, IdCdt);
        List<Meteo> MeteoDataList = entityManager.createQuery("SELECT m FROM Meteo m WHERE m.id = -1").getResultList();
        double TempMoy = 0, TempSomme = 0;
        int Count = 0;
        
        // Obtention de la list des données Météo
        try
        {
            MeteoDataList.clear();
            // Any missing link from conduite to station leaves the list empty, since it was
            // cleared just before, so the mean is 0.
            MeteoDataList.addAll(C.getParcelle().getIlot().getStationmeteo().getMeteoCollection());
        }
        catch(NullPointerException rex)
        {
        }
        
        // Calcul de la température moyenne
        if(!MeteoDataList.isEmpty())
        {
            // Count includes rows whose tm is missing, so those rows weigh as 0 in the mean. For
            // example, tm values 10, missing and 20 give 30 / 3 = 10, not 15.
            Count = MeteoDataList.size();
            for(Meteo M : MeteoDataList)
            {
                try
                {
                    TempSomme += M.getTm();
                }
                catch(NullPointerException rex)
                {
                }
            }
            // Count is at least 1 here because the list was checked non-empty.
            TempMoy = TempSomme/Count;
        }
        else
            TempMoy = 0;
        
        // Nettoyage des entités
        entityManager.clear();
        entityManager.close();
        
        // Retour du résultat
        return TempMoy;
    }
    
    // Obtention de la valeur Rsh du sol
    // Arguments : IdCdt = Indice de la conduite à traiter
    // Valeurs : 0 , ?+ ; = 0 si la valeur Rsh du sol est inconnue, sinon, la valeur Rsh du sol
    public double GetCoeffRsh(int IdCdt)
    {
        // Variables liées aux donnés de la conduite à calculer
        EntityManager entityManager = emf.createEntityManager();
        ConduiteMod CdtMod = new ConduiteMod();
        Conduites C = entityManager.find(Conduites.class, IdCdt);
        int IdSoil = 0;
        double CoeffRsh = 0;
        // IsFirstCdtIndex runs before the soil check, so the conduite must have a parcelle.
        boolean IsFirstConduite = false;
        
        // Si la conduite est la première de la parcelle, alors CoeffRsh = 25, sinon, il cherche la valeur Rsh dans l'objet sol
        IsFirstConduite = CdtMod.IsFirstCdtIndex(IdCdt, C.getParcelle().getIdparcelle());
        
        // Obtention du sol
        if(C.getParcelle().getSoil() != null)
        {
            // The fixed value 25 for the first conduite applies only when the parcelle has a soil.
            // Without a soil even the first conduite gets 0.
            IdSoil = C.getParcelle().getSoil().getIdsoil();
            Soil S = entityManager.find(Soil.class, IdSoil);

            // Dans le cas ou la conduite est la premiere de la parcelle
            if(IsFirstConduite == true)
                CoeffRsh = 25;
            // Dans le cas ou la conduite n'est pas la première
            else
            {
                // Recherche de la valeur Rsh dans le sol de la parcelle
                try
                {
                    // A soil without an Rsh value gives 0, the same as no soil, but without
                    // setting MsgOption.
                    CoeffRsh = S.getRsh();
                }
                catch(NullPointerException rex)
                {
                    CoeffRsh = 0;
                }
            }
        }
        // Si aucun sol n'est défini, en message d'erreur est préparé
        else
        {
            // This is the only place in the class that sets MsgOption. It is never reset here, so
            // it keeps 13 across later calls on the same instance.
            MsgOption = 13;
            CoeffRsh = 0;
        }
        
        // Nettoyage des entités
        entityManager.clear();
        entityManager.close();
        
        // Retour du résultat
        return CoeffRsh;
    }
    
    // Calcul de Ymax de la culture
    // Arguments : IdCdt = Indice de la conduite à traiter
    // Valeurs : 0, ?+ ; 0 si aucune donnée, sinon, l'objectif de rendement multiplié par 10
    public double GetyMax(int IdCdt)
    {
        // Variables liées aux donnés de la conduite à calculer
        EntityManager entityManager = emf.createEntityManager();
        Conduites C = entityManager.find(Conduites.class, IdCdt);
        
        // Variables liées aux opérations techniques de la conduite
        List<Technicaloperations> TecOpList = entityManager.createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1").getResultList();
        double yMax = 0;
        
        // Obtention des données
        TecOpList.clear();
        TecOpList.addAll(C.getTechnicaloperationsCollection());
        
        // Recupération de l'objectif de rendement propre à la conduite via l'opération culturale sowing
        for(Technicaloperations Op : TecOpList)
        {
            // The last sowing in collection order sets yMax. A later sowing without an objective
            // resets it to 0.
            if(Op.getSowing() != null)
            {
                // Calcul de la valeur yMax avec ce rendement
                try
                {
                    // For example, an objective of 8 gives a yMax of 80.
                    yMax = Op.getSowing().getObjectifrdt() * 10;
                }
                catch(NullPointerException rex)
                {
                    yMax = 0;
                }
            }
        }

        // Nettoyage des entités
        entityManager.clear();
        entityManager.close();
        
        // Retour du résultat
        return yMax;
    }
    
    // Récupération de la valeur Nabs
    // Arguments : idcdt = Indice de la conduite à calculer
    // Valeurs : 0, ?+ ; 0 si aucune correspondance n'est trouvée, sinon, la valeur Nabs correspondante
    public double GetNabs(int idcdt)
    {
        // Entitymanager et tools
        LasyTools TB = new LasyTools();
        EntityManager entityManager = emf.createEntityManager();
        
        // Variables liées aux donnés de la conduite à calculer
        Conduites C = entityManager.find(Conduites.class, idcdt);
        // IdCrop is the conduite's main crop, so only Nabswintercrop rows of that crop are
        // considered.
        int jourSemi = 0, SemiJourCalendar = 0, MoisSemi = 0, jourNabs = 0, MoisNabs = 0, j1 = 0, j2 = 0, IdCrop = C.getIdculture();
        double ValeurNabs = 0;
        
        // Liste des opérations techniques
        List<Technicaloperations> TecOpList = entityManager.createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1").getResultList();
        
        // On obtient la liste des opérations techniques de la conduite
        TecOpList.clear();
        TecOpList.addAll(C.getTechnicaloperationsCollection());
        
        // Obtention de la date de semis, sowing est facultatif dans d'autres opérations techniques
        for(Technicaloperations Op : TecOpList)
        {
            // If several operations carry a sowing, the last one in collection order sets the
            // date. Without any sowing, day 0 and month 0 are passed to GetActualDayCalendar.
            if(Op.getSowing() != null)
            {
                // Jour et mois de semis
                jourSemi = Op.getSowing().getJour();
                MoisSemi = Op.getSowing().getMois();
            }
        }
        
        // Obtention du résultat de la date de semi au format calendaire
        SemiJourCalendar = TB.GetActualDayCalendar(jourSemi, MoisSemi);
        
        // On obtient la liste des entités Nabswintercrop
        List<Nabswintercrop> NabsList = entityManager.createQuery("SELECT n FROM Nabswintercrop n").getResultList();
        // Every row of the conduite's crop is tested and a match overwrites ValeurNabs, so the
        // last matching row in list order wins. Without a match the result stays 0.
        for(Nabswintercrop N : NabsList)
        {
            // Si la culture trouvé correspond à celle cherché dans la conduite
            if(N.getCrop().getIdcult() == IdCrop)
            {
                // On calcul l'intervalle de temps possible pour prendre la valeur Nabs
                // j1
                jourNabs = N.getJoursemis1();
                MoisNabs = N.getMoissemis1();
                j1 = TB.GetActualDayCalendar(jourNabs, MoisNabs);
                // j2
                jourNabs = N.getJoursemis2();
                MoisNabs = N.getMoissemis2();
                // A start day of 335 or later is reset to 0, so that row's interval becomes day 0
                // up to j2. For example, j1 = 340 and j2 = 30 gives [0, 30). The interval is
                // half-open: a sowing on day j2 does not match. A sowing on day 345 no longer
                // falls in that row's interval.
                j2 = TB.GetActualDayCalendar(jourNabs, MoisNabs);
                
                // Un intervalle débutant à partir du 335e jour est ramené au début de l'année
                if(j1 >= 335)
                    j1 = 0;
                // On renvoit la valeur
                if(j1 <= SemiJourCalendar && SemiJourCalendar < j2)
                    ValeurNabs = N.getValeurnabs();
            }
        }
        
        // Nettoyage des entités
        entityManager.clear();
        entityManager.close();
        
        // Retour du résultat
        return ValeurNabs;
    }
    
    // Récupération de la valeur Eau consommée Nabs
    // Arguments : idcdt = Indice de la conduite à calculer
    // Valeurs : 0, ?+ ; 0 si aucune correspondance n'est trouvée, sinon, la valeur eau correspondante
    public double GetConsEauNabs(int idcdt)
    {
        // Entitymanager et tools
        LasyTools TB = new LasyTools();
        EntityManager entityManager = emf.createEntityManager();
        
        // Variables liées aux donnés de la conduite à calculer
        Conduites C = entityManager.find(Conduites.class, idcdt);
        int jourSemi = 0, SemiJourCalendar = 0, MoisSemi = 0, jourNabs = 0, MoisNabs = 0, j1 = 0, j2 = 0, IdCrop = C.getIdculture();
        double ConsEau = 0;
        
        // Liste des opérations techniques et table NABSWINTERCROP
        List<Technicaloperations> TecOpList = entityManager.createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1").getResultList();
        List<Nabswintercrop> NabsList = entityManager.createQuery("SELECT n FROM Nabswintercrop n").getResultList();
        
        // On obtient la liste des opérations techniques de la conduite
        TecOpList.clear();
        TecOpList.addAll(C.getTechnicaloperationsCollection());
        
        // Obtention de la date de semis, sowing est facultatif dans d'autres opérations techniques
        for(Technicaloperations Op : TecOpList)
        {
            if(Op.getSowing() != null)
            {
                // Jour et mois de semis
                jourSemi = Op.getSowing().getJour();
                MoisSemi = Op.getSowing().getMois();
            }
        }
        
        // Obtention du résultat de la date de semi au format calendaire
        SemiJourCalendar = TB.GetActualDayCalendar(jourSemi, MoisSemi);
        
        // Parcours des entités Nabswintercrop
        for(Nabswintercrop N : NabsList)
        {
            // Si la culture trouvé correspond à celle cherché dans la conduite
            if(N.getCrop().getIdcult() == IdCrop)
            {
                // On calcul l'intervalle de temps possible pour prendre la valeur ConsEauNabs
                // j1
                jourNabs = N.getJoursemis1();
                MoisNabs = N.getMoissemis1();
                // Same interval rule as GetNabs: a start day of 335 or later becomes 0, the end
                // day is excluded, and the last match wins.
                j1 = TB.GetActualDayCalendar(jourNabs, MoisNabs);
                // j2
                jourNabs = N.getJoursemis2();
                MoisNabs = N.getMoissemis2();
                j2 = TB.GetActualDayCalendar(jourNabs, MoisNabs);
                
                // Un intervalle débutant à partir du 335e jour est ramené au début de l'année
                if(j1 >= 335)
                    j1 = 0;
                // On renvoit la valeur
                if(j1 <= SemiJourCalendar && SemiJourCalendar < j2)
                    ConsEau = N.getConseau();
            }
        }
        
        // Nettoyage des entités
        entityManager.clear();
        entityManager.close();
        
        // Retour du résultat
        return ConsEau;
    }
    
    // Récupération de la valeur Eau consommée Nic
    // Arguments : idcdt = Indice de la conduite à calculer
    // Valeurs : 0, ?+ ; 0 si aucune correspondance n'est trouvée, sinon, la valeur eau correspondante
    public double GetConsEauNic(int idcdt)
    {
        // Entitymanager et tools
        LasyTools TB = new LasyTools();
        EntityManager entityManager = emf.createEntityManager();
        
        // Variables liées aux donnés de la conduite à calculer
        Conduites C = entityManager.find(Conduites.class, idcdt);
        int jourSemi = 0, SemiJourCalendar = 0, MoisSemi = 0, jourNabs = 0, MoisNabs = 0, j1 = 0, j2 = 0, IdCrop = C.getIdculture();
        double ConsEau = 0;
        
        // Liste des opérations techniques et table NABSINTERCROP
        List<Technicaloperations> TecOpList = entityManager.createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1").getResultList();
        // The sowing date tested against Nabsintercrop is the main crop's sowing, not an
        // intermediate crop's.
        List<Nabsintercrop> NabsList = entityManager.createQuery("SELECT n FROM Nabsintercrop n").getResultList();
        
        // On obtient la liste des opérations techniques de la conduite
        TecOpList.clear();
        TecOpList.addAll(C.getTechnicaloperationsCollection());
        
        // Obtention de la date de semis, sowing est facultatif dans d'autres opérations techniques
        for(Technicaloperations Op : TecOpList)
        {
            if(Op.getSowing() != null)
            {
                // Jour et mois de semis
                jourSemi = Op.getSowing().getJour();
                MoisSemi = Op.getSowing().getMois();
            }
        }
        
        // Obtention du résultat de la date de semi au format calendaire
        SemiJourCalendar = TB.GetActualDayCalendar(jourSemi, MoisSemi);
        
        // Parcours des entités Nabsintercrop
        for(Nabsintercrop N : NabsList)
        {
            // Si la culture trouvé correspond à celle cherché dans la conduite
            if(N.getCrop().getIdcult() == IdCrop)
            {
                // On calcul l'intervalle de temps possible pour prendre la valeur ConsEauNic
                // j1
                jourNabs = N.getJoursemis1();
                MoisNabs = N.getMoissemis1();
                j1 = TB.GetActualDayCalendar(jourNabs, MoisNabs);
                // j2
                jourNabs = N.getJoursemis2();
                MoisNabs = N.getMoissemis2();
                // Same interval rule as GetNabs, returning conseau of the last matching row.
                j2 = TB.GetActualDayCalendar(jourNabs, MoisNabs);
                
                // Un intervalle débutant à partir du 335e jour est ramené au début de l'année
                if(j1 >= 335)
                    j1 = 0;
                // On renvoit la valeur
                if(j1 <= SemiJourCalendar && SemiJourCalendar < j2)
                    ConsEau = N.getConseau();
            }
        }
        
        // Nettoyage des entités
        entityManager.clear();
        entityManager.close();
        
        // Retour du résultat
        return ConsEau;
    }
    
    // Récupération de Nic lié à l'intercrop
    // Arguments : IDcdt = Indice de la conduite à traiter
    // Valeur : 0, ?+ ; 0 par défaut ou si rien à retranscrire, sinon, la valeur Nic correspondante
    public double GetNIC(int IDcdt)
    {
        EntityManager entityManager = emf.createEntityManager();
        LasyTools Tools = new LasyTools();
        Conduites C = entityManager.find(Conduites.class, IDcdt);
        // The bundle key here is the query text itself. The JPQL actually run is whatever the
        // bundle maps that key to.
        List<Technicaloperations> TecOpList = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT T FROM TECHNICALOPERATIONS T WHERE T.IDTECHOP = -1")).getResultList();
        List<Nabsintercrop> NabsintercropList = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT N FROM NABSINTERCROP N")).getResultList();
        double valeurNIC = 0;
        int j1 = 0, j2 = 0, SemiJourCalendar = 0;
        // IdCrop starts as the conduite's main crop but is read below only when count is non-zero,
        // by which time it holds the intermediate crop id.
        int count = 0, IdCrop = C.getIdculture();

        // Recherche des données sur les entités de la conduite jusqu'à trouver la dernière Technicaloperations qui contient une culture intermédiaire semée
        TecOpList.clear();
        TecOpList.addAll(C.getTechnicaloperationsCollection()); 
        for(Technicaloperations Op : TecOpList)
        {
            // Only operations with both an intermediate crop and its sowing count. The last such
            // operation sets both the crop id and the sowing day.
            if(Op.getIntermediatecrop() != null && Op.getIntermediatecrop().getSowing() != null)
            {
                // Mise à jour des valeurs utiles à la recherche de la Nic sur l'entité Sowing de Intercropping et obtention de l'indice de la culture
                IdCrop = Op.getIntermediatecrop().getCrop().getIdcult();
                SemiJourCalendar = Tools.GetActualDayCalendar(Op.getIntermediatecrop().getSowing().getJour(), Op.getIntermediatecrop().getSowing().getMois());
                count += 1;
            }
        }

        // Si le compteur est égal à 0 alors aucune entité Sowing de Intercropping n'a été détectée
        if(count!=0)
        {
            for(Nabsintercrop Nb : NabsintercropList)
            {
                if(Nb.getCrop().getIdcult() == IdCrop)
                {
                    // Récuperation des valeurs j1 et j2 de la table Nabsintercrop
                    j1 = Tools.GetActualDayCalendar(Nb.getJoursemis1(), Nb.getMoissemis1());
                    j2 = Tools.GetActualDayCalendar(Nb.getJoursemis2(), Nb.getMoissemis2());
                    // Un intervalle débutant à partir du 335e jour est ramené au début de l'année
                    if(j1 >= 335)
                    j1 = 0;

                    // The value returned is the valeurnabs column of Nabsintercrop, not conseau.
                    if(j1 <= SemiJourCalendar && SemiJourCalendar < j2)
                        valeurNIC = Nb.getValeurnabs();
                }
            }
        }
        
        // Nettoyage les entités
        entityManager.clear();
        entityManager.close();
        
        // Retour du résultat
        return valeurNIC;

    }
    
    // Obtention de la valeur Mr du résidu de récolte
    // Arguments : idCdt : Indice de la conduite à traiter
    // Valeurs : 0, ?+ ; 0 par défaut ou si rien à retranscrire, sinon, la Mr du résidu de récolte
    public double GetValeurMr(int idCdt)
    {
        // Variables liées aux donnés de la conduite à calculer
        EntityManager entityManager = emf.createEntityManager();
        Conduites C = entityManager.find(Conduites.class, idCdt);
        int IdCrop = C.getIdculture();
        // These defaults are read from the bundle under an empty key. A missing key makes
        // getString throw MissingResourceException.
        String Residu = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(""), DateResidu = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(""), CultAbrev = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        double ValeurMr = 0;
        
        // Variables adaptées aux entités Crop
        try
        {
            // find returns null when no Crop has this id, which the catch turns into the bundle
            // default.
            CultAbrev = entityManager.find(Crop.class, IdCrop).getAbreviation();
        }
        catch (NullPointerException rex)
        {
            CultAbrev = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        }
        
        // Variables liées aux opérations techniques de la conduite
        List<Technicaloperations> TecOpList = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT T FROM TECHNICALOPERATIONS T WHERE T.IDTECHOP = -1")).getResultList();
        
        // Variables adaptées aux entités Nmr
        List<Nmr> NmrList = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT N FROM NMR N")).getResultList();
        
        // Obtention des données
        TecOpList.clear();
        // The harvesting data collected here feed the Nmr match below. The Nmr culture is compared
        // to the crop abbreviation ignoring case. The residue fate must equal Residu, unless
        // Residu equals the INDIFFERENT bundle value. The date must equal DateResidu exactly. The
        // last matching row wins.
        TecOpList.addAll(C.getTechnicaloperationsCollection());
        for(Technicaloperations Op : TecOpList)
        {
            // If several harvesting operations exist, the last one sets both Residu and
            // DateResidu.
            if(Op.getHarvesting() != null)
            {
                // Récupération des données harvesting
                try
                {
                    Residu = Op.getHarvesting().getResidus();
                }
                catch (NullPointerException rex)
                {
                    Residu = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
                }

                try
                {
                    DateResidu = Op.getHarvesting().getDateResidu();
                }
                catch (NullPointerException rex)
                {
                    DateResidu = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
                }
            }
        }
        
        // Récupération de la valeur Mr du résidu de récolte correspondant aux données précédemment collectées
        for(Nmr N : NmrList)
        {
            // Vérification selon le code culture, du devenir du résidu et de la date du résidu, de si la valeur Mr du résidu correspond aux critères de la conduite
            if(N.getCulture().toLowerCase().equals(CultAbrev.toLowerCase()) && (Residu.equals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("INDIFFERENT")) || N.getDevenirresidus().equals(Residu)) && DateResidu.equals(N.getDatenres()))
                ValeurMr = N.getValeurnres();
        }
        
        // Nettoyage les entités
        entityManager.clear();
        entityManager.close();
        
        // Retour du résultat
        return ValeurMr;
    }
    
    // Obtention de la valeur Mr du résidu issue de la tab nmr pour l'analyse de la culture intermédiaire
    // Arguments : idCdt = Indice de la conduite à traiter
    // Valeurs : 0, ?+ ; 0 par défaut ou si rien à retranscrire, sinon, la Mr du résidu de culture intermédiaire
    public double GetValeurNresIC(int idCdt)
    {
        // Variables liées aux donnés de la conduite à calculer
        EntityManager entityManager = emf.createEntityManager();
        Conduites C = entityManager.find(Conduites.class, idCdt);
        LasyTools Tools = new LasyTools();
        NmrMod NmrTools = new NmrMod();
        int IdCrop = C.getIdculture(), j1 = 0, j2 = 0, SemiJourCalendar = 0;
        double ValeurMrIC = 0;
        boolean CultSet = false;
        String CultAbrev = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        
        // Variables liées aux données des opérations techniques et de la table nmr
        List<Technicaloperations> TecOpList = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT T FROM TECHNICALOPERATIONS T WHERE T.IDTECHOP = -1")).getResultList();
        List<Nmr> NmrList = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT N FROM NMR N")).getResultList();
        
        // Obtention des données de calcul dans les entités sowing de intercropping
        TecOpList.clear();
        TecOpList.addAll(C.getTechnicaloperationsCollection());
        for(Technicaloperations Op : TecOpList)
        {
            // Recherche des données sur les entités de la conduite qui contiennent une culture intermédiaire
            if(Op.getIntermediatecrop() != null)
            {
                // Récupération de l'abréviation de la première culture intermédiaire trouvée
                try
                {
                    // CultAbrev comes from the first intermediate crop that resolves, while
                    // SemiJourCalendar is overwritten by every intermediate-crop operation. The
                    // date compared can therefore come from a later operation than the crop.
                    if(!CultSet)
                    {
                        CultAbrev = entityManager.find(Crop.class, Op.getIntermediatecrop().getCrop().getIdcult()).getAbreviation();
                        CultSet = true;
                    }
                }
                catch (NullPointerException rex)
                {
                    // When the crop lookup fails, CultSet stays false, so a later
                    // intermediate-crop operation can still set the abbreviation.
                    CultAbrev = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
                }
                
                // Obtention de la date de semis de intercropping au format calendaire
                try
                {
                    SemiJourCalendar = Tools.GetActualDayCalendar(Op.getIntermediatecrop().getSowing().getJour(), Op.getIntermediatecrop().getSowing().getMois());
                }
                catch(NullPointerException rex)
                {
                    // An intermediate crop without a sowing sets the day to 0, which then matches
                    // any Nmr row whose lower bound is 0.
                    SemiJourCalendar = 0;
                }
            }
        }
        
        // Recherche de la Valeur Mr issue la table NMR en comparant les bornes de l'intervalle avec la date de semis
        for(Nmr N : NmrList)
        {
            if(N.getCulture().toLowerCase().equals(CultAbrev.toLowerCase()))
            {
                // Obtention de j1 et j2
                j1 = NmrTools.GetDateCalendarResMin(N.getDatenres());
                // A bound equal to 0 is treated as open. With j1 = 0 and j2 = 0 any sowing day
                // matches. With j1 = 100 and j2 = 0 any day from 100 on matches. With j1 = 0 and
                // j2 = 60 any day before 60 matches. The last matching Nmr row wins.
                j2 = NmrTools.GetDateCalendarResMax(N.getDatenres());
                // Une borne à 0 n'est pas prise en compte dans la comparaison
                if(((j1 == 0 && j2 == 0) || (j1 == 0 && SemiJourCalendar < j2) || (j1 <= SemiJourCalendar && j2 == 0) || (j1 <= SemiJourCalendar && SemiJourCalendar < j2)))
                    ValeurMrIC = N.getValeurnres();
            }
        }
        
        // Nettoyage les entités
        entityManager.clear();
        entityManager.close();
        
        // Retour du résultat
        return ValeurMrIC;
    }
    
    // Obtention de la valeur Drainage
    // Arguments : Aucun ; Obtention de la valeure drainage de la classe
    // Valeurs : 0, ?+ ; 0 par défaut ou si rien à retranscrire, sinon, la valeur Drainage
    public double GetDrainage()
    {
        // Nothing in this class assigns Drainage beyond its initial 0, so the value comes from
        // callers setting the public field.
        return Drainage;
    }
}
