/*
 * Reads weather data through JPA: the Etpp value of one meteo row, the station linked to an ilot,
 * the last meteo and station ids in query order, the years of data held by a station (reached
 * directly or from a conduite through its parcelle and ilot), and one station's meteo rows for a
 * year or a year range. Each method opens its own EntityManager from the shared factory, reads,
 * then clears and closes it before returning, so returned entities are detached. Query text is
 * looked up by key in the ModulesBundle resource bundle. The MyQuery field is overwritten by
 * whichever method ran last.
 */
package modules;

import DataBase.Conduites;
import DataBase.Ilot;
import DataBase.Meteo;
import DataBase.Parcelle;
import DataBase.Stationmeteo;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;

public class MeteoMod {
    /**
     * Shared by every method that builds a query, so its value only reflects the most recent call.
     */
    Query MyQuery;
    /**
     * Built once per MeteoMod instance from the persistence unit name stored in the bundle; every
     * method draws a fresh EntityManager from it.
     */
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
    OutilMod Tool = new OutilMod();
    /**
     * Supplies SetAsA_Int, which parses the year bounds in getListOrderDataByIdStation.
     */
    LasyTools Tools = new LasyTools();
    
    public MeteoMod(){
         
    }
    
    public void MeteoTools(){
        
    }
    
    public double GetEtpp(int idMeteo) throws ParseException{
        double Etpp = 0;
        EntityManager entityManager = emf.createEntityManager();
        try {
           Meteo M = entityManager.find(Meteo.class, idMeteo);
           Etpp = M.getEtpp();
        } 
        catch(NullPointerException ex){
            // When no row has that id, find returns null and the getter call throws. The catch
            // turns that into 0 with a message, so callers cannot tell a missing row from a stored
            // 0.
            Etpp = 0;
            System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("L'IDENTIFIANT METEO EST NULL OU AUCUNE DONNÉE 'ETPP'"));
        }
        // The double has already been copied out, so detaching and closing here cannot affect the
        // returned value.
        entityManager.clear();
        entityManager.close();
        return Etpp;
    }
    
    /**
     * Scans all stations and returns the id of one whose ilot collection holds an ilot with the
     * given id, or 0 if none does. When several stations hold it, the last one in the station list
     * wins.
     */
    public int GetStationMeteoByIlot(int IdIlot) throws ParseException{
        
        EntityManager entityManager = emf.createEntityManager();
        int IdStation = 0;
        MyQuery = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT S FROM STATIONMETEO S"));
        List<Stationmeteo> StationDataView = MyQuery.getResultList();
        MyQuery = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT P FROM PARCELLE P"));
        // The list only serves as a buffer: the loop clears it and refills it with each station's
        // ilots, so these query results are discarded.
        List<Ilot> IlotDataView = MyQuery.getResultList();
        Ilot I = entityManager.find(Ilot.class, IdIlot);
        if(I != null){entityManager.refresh(I);}
            
        for (Stationmeteo S : StationDataView) {
            try{
                
                Collection Ic = S.getIlotCollection();
                    IlotDataView.clear();
                    IlotDataView.addAll(Ic);
                    	
                    if(!IlotDataView.isEmpty()){
                        for (Ilot i : IlotDataView){
                            if(i.getIdilot() == IdIlot){
                                // The matching station is re-read and refreshed before its id is
                                // recorded. The search continues afterwards, so a later match
                                // overwrites IdStation.
                                Stationmeteo Sx = entityManager.find(Stationmeteo.class, S.getIdstationmeteo());
                                entityManager.refresh(Sx);
                                IdStation = S.getIdstationmeteo();
                            }
                        }
                    }
                }
                catch(NullPointerException ex){
                    // A station whose ilot collection is null is skipped and the search goes on.
                    System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("L'IDENTIFIANT ILOT EST NULL OU INTROUVABLE"));
                
            }
        }
        entityManager.clear();
        entityManager.close();
        return IdStation;
    }
    
    /**
     * Walks the whole result list and keeps the id of the last row, so the answer depends on the
     * query's ordering. With no rows it returns 0.
     */
    public int getLastMeteoId(){
        EntityManager entityManager = emf.createEntityManager();
        int i = 0;
        MyQuery = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT M FROM METEO M ORDER BY M.ID"));
        List<Meteo> MView = MyQuery.getResultList();
        if(!MView.isEmpty()){
            for(Meteo m : MView){
                 i = m.getId();
            }
        }
        entityManager.clear();
        entityManager.close();
        return i;
    }
    
    /**
     * Same pattern for stations: returns the last row's station id, or 0 when nothing comes back.
     */
    public int getLastIdstation(){
        EntityManager entityManager = emf.createEntityManager();
        int i = 0;
        List<Stationmeteo> StView = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT S FROM STATIONMETEO S ORDER BY S.IDSTATIONMETEO")).getResultList();
        if(!StView.isEmpty()){
            for(Stationmeteo st : StView){
                i = st.getIdstationmeteo();
            }
        }
        entityManager.clear();
        entityManager.close();
        return i;
    }
    
    /**
     * Follows conduite, parcelle, ilot and station, then collects the distinct years of that
     * station's meteo rows in first-seen order. For years 2001, 2001, 2002 the result is [2001,
     * 2002].
     */
    public List<Object> GetAnneeClimat(int IdConduite){
        List<Object> AnneeList = new ArrayList();
        EntityManager entityManager = emf.createEntityManager();
        Conduites C = entityManager.find(Conduites.class, IdConduite);
        Parcelle Plot = C.getParcelle();
        Stationmeteo St = Plot.getIlot().getStationmeteo();
        // The result is cleared on the next line, so this query only provides a mutable list to
        // fill. A null station leaves the list empty and an empty list is returned.
        List<Meteo> MeteoDataView = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT M FROM METEO M WHERE M.ID = -1")).getResultList();
        MeteoDataView.clear();
        if(St != null){MeteoDataView.addAll(St.getMeteoCollection());}
        
        St = null;
                    	
        if(!MeteoDataView.isEmpty()){
            for (Meteo m : MeteoDataView){
                // contains compares the boxed years with equals, so each year is added once.
                if(!AnneeList.contains(m.getAnnee())){
                    AnneeList.add(m.getAnnee());
                }
            }
        }
        entityManager.clear();
        entityManager.close();
        return AnneeList;
    }
    
    /**
     * Same as GetAnneeClimat, but starts from a station id; an unknown station gives an empty
     * list.
     */
    public List<Object> GetAnneeClimatByIdStation(int IdStation){
        List<Object> AnneeList = new ArrayList();
        EntityManager entityManager = emf.createEntityManager();
        Stationmeteo St = entityManager.find(Stationmeteo.class, IdStation);
        
        List<Meteo> MeteoDataView = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT M FROM METEO M WHERE M.ID = -1")).getResultList();
        MeteoDataView.clear();
        if(St != null){MeteoDataView.addAll(St.getMeteoCollection());}
        
        St = null;
                    	
        if(!MeteoDataView.isEmpty()){
            for (Meteo m : MeteoDataView){
                if(!AnneeList.contains(m.getAnnee())){
                    AnneeList.add(m.getAnnee());
                }
            }
        }
        entityManager.clear();
        entityManager.close();
        return AnneeList;
    }
    
    /**
     * Returns the year of the last meteo row in the station's collection iteration order. That is
     * the latest year only if the collection is ordered that way. Returns 0 when the station is
     * null or has no rows.
     */
    public int getLastAnneeClimat(int IdConduite){
        EntityManager entityManager = emf.createEntityManager();
        Conduites C = entityManager.find(Conduites.class, IdConduite);
        Parcelle Plot = C.getParcelle();
        Stationmeteo St = Plot.getIlot().getStationmeteo();
        int a = 0;
        List<Meteo> MeteoDataView = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT M FROM METEO M WHERE M.ID = -1")).getResultList();
        MeteoDataView.clear();
        if(St != null){MeteoDataView.addAll(St.getMeteoCollection());}
        
        St = null;
                    	
        if(!MeteoDataView.isEmpty()){
            for (Meteo m : MeteoDataView){
                a = m.getAnnee();
            }
        }
        entityManager.clear();
        entityManager.close();
        return a;
    }
    
    /**
     * Station-id variant of getLastAnneeClimat; an unknown station gives 0.
     */
    public int getLastAnneeClimatByIdStation(int IdStation){
        EntityManager entityManager = emf.createEntityManager();
        Stationmeteo St = entityManager.find(Stationmeteo.class, IdStation);
        int a = 0;
        List<Meteo> MeteoDataView = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT M FROM METEO M WHERE M.ID = -1")).getResultList();
        MeteoDataView.clear();
        if(St != null){MeteoDataView.addAll(St.getMeteoCollection());}
        
        St = null;
                    	
        if(!MeteoDataView.isEmpty()){
            for (Meteo m : MeteoDataView){
                a = m.getAnnee();
            }
        }
        entityManager.clear();
        entityManager.close();
        return a;
    }
    
    /**
     * Returns meteo rows of one station, either for a single year such as "2003" or for an
     * inclusive range written with a dash such as "2001-2003". Matching rows are appended to the
     * list the first query returns.
     */
    public List<Meteo> getListOrderDataByIdStation(int IdStationFilter, String YearsFilter){
        EntityManager entityManager = emf.createEntityManager();
        List<Meteo> MeteoDataView = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT M FROM METEO M WHERE M.ID = -1")).getResultList();
        // Both branches below replace this value.
        String Sql = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        int a = 0;
        int StartYear = 0;
        int EndYear = 0;
        
        // A dash selects range mode. Without one, the whole filter must be a plain integer;
        // otherwise Integer.parseInt in the else branch throws NumberFormatException out of the
        // method.
        if(YearsFilter.contains(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("-"))){
            String[] str = YearsFilter.split(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("-"));
            // Each bound is widened by one so the query's strict comparisons include both ends.
            // For "2001-2003", StartYear becomes 2000 and EndYear becomes 2004, which selects 2001
            // to 2003.
            try {StartYear = Tools.SetAsA_Int(str[0].toString());
                StartYear--;
            } catch (ParseException ex) {
                Logger.getLogger(IntermediateCalc.class.getName()).log(Level.SEVERE, null, ex);
            }
            // The last dash-separated part, trimmed, is taken as the end year.
            try {EndYear = Tools.SetAsA_Int(str[str.length-1].toString().trim());
                EndYear++;
            } catch (ParseException ex) {
                Logger.getLogger(IntermediateCalc.class.getName()).log(Level.SEVERE, null, ex);
            }
            // If either bound failed to parse, it stays 0 and the query fetches all years.
            if(StartYear != 0 && EndYear != 0){
                Sql = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT M FROM METEO M WHERE M.ANNEE>")+StartYear+ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(" AND M.ANNEE<")+EndYear+ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(" ORDER BY M.ANNEE, M.MOIS");
            }
            else{
                Sql = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT M FROM METEO M ORDER BY M.ANNEE, M.MOIS");
            }
            // Undoes the widening so the loop below compares against the real bounds, 2001 and
            // 2003 in the example.
            StartYear++;
            EndYear--;
        }
        else{
            // the year is parsed so that only a number reaches the query text
            Sql = ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT M FROM METEO M WHERE M.ANNEE=")+Integer.parseInt(YearsFilter.trim())+ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(" ORDER BY M.ANNEE, M.MOIS");
        }
        
        List<Meteo> TmpMeteoDataView = entityManager.createQuery(Sql).getResultList();
        
        if(!TmpMeteoDataView.isEmpty()){
            for (Meteo m : TmpMeteoDataView){
                try{
                    // Keeps only rows of the requested station. A row with no station throws here
                    // and is dropped by the empty catch.
                    if(m.getStationmeteo().getIdstationmeteo() == IdStationFilter){
                        if(YearsFilter.contains(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("-"))){
                            // In range mode the year is checked again, inclusively, against the
                            // restored bounds. Single-year mode relies on the query's equality
                            // filter.
                            if(StartYear == m.getAnnee() || EndYear == m.getAnnee() || (StartYear < m.getAnnee() && m.getAnnee() < EndYear)){
                                MeteoDataView.add(m);
                            }
                        }
                        else{
                            MeteoDataView.add(m);
                        }
                    }
                }
                catch(NullPointerException rex){
                }	
            }
        }
        // Entities in the returned list are detached once the manager is cleared and closed.
        entityManager.clear();
        entityManager.close();
        return MeteoDataView;
    }
}
