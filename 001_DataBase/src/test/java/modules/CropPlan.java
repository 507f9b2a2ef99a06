/*
 * Fills the database behind the CRITERBASE.DB3PU unit, whose name is read from a resource bundle,
 * with one linked crop plan in a single transaction on one EntityManager. Rows are persisted
 * parents first, so each linking setter points to a row already in the context: station before
 * weather days and îlot, soil and îlot before plot, plot before conduite. Two rows, Varsglobales 1
 * and Pesticidetype 2, are not created here and must already be in the database. The four ItkMod
 * calls come only after the commit and close.
 */
package modules;

import DataBase.*;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * A small crop plan in the test database: îlot "Ferme A" (department 35) with station "Rennes" and
 * a year (2019) of weather rows (ETP 2, rain 1.5, 10 °C a day), plot "P1" (10 ha, soil "Limon"),
 * conduite 1 "C1" of crop 1 "Blé tendre" with a sowing (15/10), a fertilisation (15/3), an
 * herbicide application (1/4) and a grain harvest (15/7), all with the tool "Tracteur".
 */
public class CropPlan {

    public static void build() throws Exception {
        EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        // find returns null when row 1 is absent, and the setters below would then throw a
        // NullPointerException; being managed, the found row needs no persist, and its changes are
        // written at commit.
        Varsglobales vg = em.find(Varsglobales.class, 1);
        vg.setLaborCost(15.0);
        vg.setPrixessence(1.2);
        vg.setPrixeau(0.5);
        Stationmeteo st = new Stationmeteo(1, "Rennes");
        st.setIndice(1);
        em.persist(st);
        int id = 1;
        // GregorianCalendar months start at 0, so (2019, 0, 1) is 1 January; a day is added until
        // the year turns, which gives 365 rows with ids 1 to 365, since 2019 is not a leap year.
        for (Calendar c = new GregorianCalendar(2019, 0, 1); c.get(Calendar.YEAR) == 2019; c.add(Calendar.DAY_OF_MONTH, 1)) {
            Meteo m = new Meteo(id++);
            m.setJour(c.get(Calendar.DAY_OF_MONTH));
            // Calendar.MONTH is 0-based, so adding 1 stores January as 1 and December as 12.
            m.setMois(c.get(Calendar.MONTH) + 1);
            m.setAnnee(2019);
            m.setEtpp(2.0);
            m.setRr(1.5);
            m.setTm(10.0);
            m.setStationmeteo(st);
            em.persist(m);
        }
        Ilot il = new Ilot(1);
        il.setName("Ferme A");
        il.setDepartement("35");
        il.setStationmeteo(st);
        em.persist(il);
        Soil so = new Soil(1);
        so.setName("Limon");
        so.setTexture("limoneux");
        so.setRealdepth(100.0);
        so.setRu(150.0);
        so.setRealclay(20.0);
        so.setReallimestone(0.0);
        so.setRealorganicmatter(2.0);
        so.setPebbles(0.0);
        so.setApparentdensity(1.4);
        em.persist(so);
        Parcelle p = new Parcelle(1);
        p.setNomparcelle("P1");
        p.setSurface(10.0);
        p.setNbanneesrotation(1);
        p.setSoil(so);
        p.setIlot(il);
        em.persist(p);
        Crop cr = new Crop(1);
        cr.setName("Blé tendre");
        cr.setReferenceprix(150.0);
        cr.setRefMsGrainPourcent(85.0);
        em.persist(cr);
        Equipment eq = new Equipment(1);
        eq.setName("Tracteur");
        eq.setConso(10.0);
        eq.setCoututil(20.0);
        eq.setPerformancedetravail(2.0);
        em.persist(eq);
        Fertilizer f = new Fertilizer(1);
        f.setNomfertil("Ammonitrate");
        f.setPn(33.5);
        f.setPrix(0.3);
        f.setUnite("kg");
        f.setMineral("oui");
        em.persist(f);
        // Type 2 is read, not created, so it must already be in the database; the same row is
        // linked both to the pesticide here and later to the application.
        Pesticidetype pt = em.find(Pesticidetype.class, 2);
        Pesticides pe = new Pesticides(1);
        pe.setNompesticide("HerbiX");
        pe.setPrix(20.0);
        pe.setUnite("l");
        pe.setPesticidetype(pt);
        em.persist(pe);
        Activematter am = new Activematter(1);
        am.setName("glyphosate");
        em.persist(am);
        Detailpesticides dp = new Detailpesticides(1);
        dp.setNompesticide("HerbiX");
        dp.setNamematact("glyphosate");
        dp.setDosage(360.0);
        dp.setPesticides(pe);
        dp.setActivematter(am);
        em.persist(dp);
        Conduites cd = new Conduites(1, 1);
        cd.setNomcdt("C1");
        cd.setParcelle(p);
        em.persist(cd);
        Dataconduite dc = new Dataconduite(1);
        dc.setIdcdt(cd);
        dc.setNbhCasualLabor(2.0);
        dc.setAideSpec(100.0);
        dc.setDpu(50.0);
        dc.setClimattype(1);
        em.persist(dc);
        Sowing s = new Sowing(1);
        s.setJour(15);
        s.setMois(10);
        s.setCoutsemencesha(120.0);
        s.setIdequip(eq);
        em.persist(s);
        Fertilization fe = new Fertilization(1);
        fe.setJour(15);
        fe.setMois(3);
        fe.setDose(150.0);
        fe.setFertilizer1(f);
        fe.setEquipment(eq);
        // This flag is a String here, set to the text "false" rather than a boolean.
        fe.setEnfouisdans24h("false");
        fe.setFrequencedintervention(1.0);
        em.persist(fe);
        Pesticideapp pa = new Pesticideapp(1);
        pa.setJour(1);
        pa.setMois(4);
        pa.setDose(2.0);
        pa.setDh(2.0);
        pa.setUnite("l");
        pa.setPesticide(pe);
        pa.setNompesticide("HerbiX");
        pa.setTypepest(pt);
        pa.setNomtypepest("Herbicide");
        pa.setOutil(eq);
        pa.setFrequencedintervention(1.0);
        pa.setTotalepartielle(100);
        pa.setTraitement("en surface");
        em.persist(pa);
        Harvesting h = new Harvesting(1);
        h.setJour(15);
        h.setMois(7);
        h.setRendement(80.0);
        h.setHumiditeRecolte(32.0);
        h.setCategorie("Récolte grain/racine/tubercule");
        h.setIdcrop(cr);
        h.setEquipment(eq);
        em.persist(h);
        // One commit writes every row persisted above together, so a failure at any earlier step
        // leaves none of them committed.
        em.getTransaction().commit();
        em.close();
        // Runs after the commit and close, so the rows above are already stored; the four calls
        // differ only in their first argument, made in the order 5, 3, 1, 6.
        ItkMod itk = new ItkMod();
        itk.AddNewOp(5, 1, 1);
        itk.AddNewOp(3, 1, 1);
        itk.AddNewOp(1, 1, 1);
        itk.AddNewOp(6, 1, 1);
    }
}
