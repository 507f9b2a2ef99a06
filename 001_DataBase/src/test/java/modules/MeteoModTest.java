/*
 * Checks MeteoMod's weather queries on rows of three stations: the list for one station and year
 * leaves out other years and stations, a station's last climate year comes from its rows, and a
 * range written "2012-2014" takes in every year it spans.
 */
package modules;

import static org.junit.Assert.assertEquals;

import DataBase.Meteo;
import DataBase.Stationmeteo;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import testsupport.TestDatabase;

public class MeteoModTest {

    @BeforeClass
    public static void database() throws Exception {
        TestDatabase.fresh();
    }

    private static Meteo day(int id, Stationmeteo station, int jour, int mois, int annee) {
        Meteo m = new Meteo(id);
        m.setStationmeteo(station);
        m.setJour(jour);
        m.setMois(mois);
        m.setAnnee(annee);
        m.setRr(1.5);
        return m;
    }

    @Test
    public void listsTheWeatherOfOneStationAndYear() {
        Stationmeteo toulouse = new Stationmeteo(1, "Toulouse");
        Stationmeteo auch = new Stationmeteo(2, "Auch");
        TestDatabase.persist(toulouse, auch, day(1, toulouse, 1, 1, 2010), day(2, toulouse, 2, 1, 2010),
                day(3, toulouse, 1, 1, 2011), day(4, auch, 1, 1, 2010));
        MeteoMod mod = new MeteoMod();
        List<Meteo> rows = mod.getListOrderDataByIdStation(1, "2010");
        // Station 1 has three rows but only two dated 2010; its 2011 row and Auch's 2010 row are
        // left out.
        assertEquals(2, rows.size());
        assertEquals(Integer.valueOf(1), rows.get(0).getStationmeteo().getIdstationmeteo());
        assertEquals(2010, mod.getLastAnneeClimatByIdStation(2));
        Stationmeteo mons = new Stationmeteo(3, "Mons");
        TestDatabase.persist(mons, day(11, mons, 1, 1, 2012), day(12, mons, 1, 1, 2013), day(13, mons, 1, 1, 2014));
        // Both bounds count: the rows dated 2012, 2013 and 2014 all come back.
        assertEquals(3, mod.getListOrderDataByIdStation(3, "2012-2014").size());
    }
}
