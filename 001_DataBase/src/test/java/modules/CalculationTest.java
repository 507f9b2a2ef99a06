package modules;

import static org.junit.Assert.assertEquals;

import DataBase.Resultatsiphy;
import java.util.ArrayList;
import java.util.List;
import javax.persistence.EntityManager;
import org.junit.BeforeClass;
import org.junit.Test;
import testsupport.TestDatabase;

/** The indicators of the crop plan of CropPlan, worked out by hand from the rules. */
public class CalculationTest {

    @BeforeClass
    public static void cropPlan() throws Exception {
        TestDatabase.fresh();
        CropPlan.build();
    }

    @Test
    public void costsProductAndIftFollowTheOperations() throws Exception {
        IntermediateCalc calc = new IntermediateCalc(1);
        // 2 h × 15 + 4 passes × 10 l × 1.2 + seeds 120 + 150 kg × 0.3 + 2 l × 20
        assertEquals(283.0, calc.CO, 1e-9);
        // 4 passes × 20 / 2 ha/h
        assertEquals(40.0, calc.CM, 1e-9);
        // 150 × 80 corrected from 32 % moisture to the reference 85 % dry matter: × 68 / 85
        assertEquals(9600.0, calc.PB, 1e-9);
        // the conduite's own DPU, plus its specific aid
        assertEquals(150.0, calc.GetAD(1) + calc.DPU, 1e-9);
        // treated share 1 × dose 2 / registered dose 2, herbicide (type 2)
        assertEquals(1.0, new Indicator().GetValuesIFT(1, 2), 1e-9);
    }

    @Test
    public void eachComputationReplacesTheActiveIngredientRisks() throws Exception {
        new RisqueIphyMod(1);
        new RisqueIphyMod(1);
        EntityManager em = CropPlan.emf.createEntityManager();
        List<String> rows = new ArrayList<>();
        for (Object o : em.createQuery("SELECT r FROM Resultatsiphy r").getResultList()) {
            Resultatsiphy r = (Resultatsiphy) o;
            rows.add(r.getConduites().getIdcdt() + " " + r.getMactactname() + " " + r.getPesticide());
        }
        em.close();
        assertEquals(java.util.Arrays.asList("1 glyphosate HerbiX"), rows);
    }
}
