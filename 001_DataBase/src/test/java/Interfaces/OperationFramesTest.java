/*
 * Loads a fresh crop plan, opens the main window and selects one conduite node once, then checks
 * that each operation button opens a window registered under its name, of the expected class. Each
 * window is disposed right after its check, so the next lookup by name can only find one opened by
 * the next button.
 */
package Interfaces;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each operation button of the main window opens its frame for the selected conduite.
 */
public class OperationFramesTest {

    static final ResourceBundle B = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle");
    static InterfacePrincipal main;

    @BeforeClass
    public static void start() throws Exception {
        Gui.freshCropPlan();
        main = Gui.mainWindow();
        // The node label is the bundle's conduite prefix followed by the path C1 > Blé tendre.
        Gui.clickNode(main, B.getString("CONDUITE DE CULTURE ") + "C1 > Blé tendre");
    }

    /** Releases the button and returns the frame of that name it opened, then closes it. */
    static Window opens(Component button, String name) throws Exception {
        Gui.mouse(button, MouseEvent.MOUSE_RELEASED);
        Window w = Gui.window(name);
        assertNotNull(name, w);
        // Disposed on the event thread before returning; the returned window is used only for its
        // class.
        Gui.edt(w::dispose);
        return w;
    }

    @Test
    public void eachOperationButtonOpensItsFrame() throws Exception {
        assertTrue(opens(main.jButtonSowing, "Semis") instanceof SemisFrame);
        assertTrue(opens(main.jButtonTillage, "travailSol") instanceof TravailSolFrame);
        assertTrue(opens(main.jButtonIrrig, "Irrigation") instanceof IrrigationFrame);
        assertTrue(opens(main.jButtonFertil, "Fertilisation") instanceof FertilisationFrame);
        assertTrue(opens(main.jButtonPestApp, "Iphy") instanceof PesticidesAppFrame);
        assertTrue(opens(main.jButtonHarvest, "Harvest") instanceof HarvestFrame);
        assertTrue(opens(main.jButtonLutteBio, "luttebio") instanceof LutteProdBioFrame);
        assertTrue(opens(main.jButtonInterCrop, "InterCulture") instanceof InterCultureFrame);
        assertTrue(opens(main.jButtonSetInfocdt, "InfoCdt") instanceof infoCdtFrame);
    }
}
