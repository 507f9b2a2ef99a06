package Interfaces;

import static org.junit.Assert.assertEquals;
import static Interfaces.Gui.*;

import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

public class infoCdtFrameTest {

    @BeforeClass
    public static void cropPlan() throws Exception {
        freshCropPlan();
    }

    @Test
    public void saveConduiteData() throws Exception {
        infoCdtFrame f = onEdt(() -> new infoCdtFrame(1));
        onEdt(() -> {
            ((JTextField) get(f, "nbhJobReqField")).setText("120");
            ((JTextField) get(f, "prixessenceField")).setText("1.5");
            return null;
        });
        handler(f, "saveButtonActionPerformed");
        assertEquals(1, rows("SELECT * FROM DATACONDUITE WHERE IDCDT = 1 AND NBH_JOB_REQ = 120 AND PRIXESSENCE = 1.5").size());
    }
}
