/*
 * Opens the main window once on a fresh database and checks, on that shared window, its start
 * text, the parameter window that takes its place, the About box, the language switch and both
 * ways to quit. Windows are found by name through Gui.window and mostly driven by synthetic mouse
 * events; the Quit menu test uses a real Robot click. Message boxes are answered by helper threads
 * started before the action that shows them and joined after it. The language test reassigns main,
 * so later tests use the reopened window.
 */
package Interfaces;

import static org.junit.Assert.*;

import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.security.Permission;
import java.util.Collections;
import java.util.Locale;
import java.util.ResourceBundle;
import javax.swing.JOptionPane;
import org.junit.BeforeClass;
import org.junit.Test;
import testsupport.TestDatabase;

/**
 * The main window on a fresh database: its start, the parameter window and back, About, the
 * language switch and Quit.
 */
public class MainWindowTest {

    /**
     * Loaded once with the locale current at class load; the French checks made after switching
     * back still compare against it.
     */
    static final ResourceBundle B = ResourceBundle.getBundle("Interfaces/resources/InterfacePrincipaleBundle");
    static InterfacePrincipal main;

    @BeforeClass
    public static void start() throws Exception {
        TestDatabase.fresh();
        main = Gui.mainWindow();
    }

    @Test
    public void startsOnAnEmptyDatabaseAsmainform() throws Exception {
        assertSame(main, Gui.window("MAINFORM"));
        // A fresh database has no ilots, so the tree root has no children.
        assertEquals(0, main.jTreeIlots.getModel().getChildCount(main.jTreeIlots.getModel().getRoot()));
        assertEquals(B.getString("SÉLECTIONNER LE MENU 'GESTIONNAIRE D'ÎLOT' POUR AJOUTER VOS ÎLOTS"), main.JTextAreaInfoNode.getText());
    }

    @Test
    public void theParameterWindowOpensInPlaceOfTheMainWindowAndComesBack() throws Exception {
        InterfacePrincipal m = (InterfacePrincipal) Gui.window("MAINFORM");
        Gui.mouse(m.jMenuParametres, MouseEvent.MOUSE_PRESSED);
        ParametreJFrame parameters = (ParametreJFrame) Gui.window("ParametreForm");
        assertNotNull(parameters);
        // The main window is hidden, not disposed; Back must bring back this same instance and
        // dispose the parameter window.
        assertFalse(m.isShowing());
        Gui.mouse(Gui.get(parameters, "jButtonBack"), MouseEvent.MOUSE_RELEASED);
        assertSame(m, Gui.window("MAINFORM"));
        assertFalse(parameters.isDisplayable());
    }

    @Test
    public void aboutShowsTheAboutBox() throws Exception {
        // One-element array so the closer thread can hand the found box back to the test thread.
        AboutBoxVersion3[] shown = new AboutBoxVersion3[1];
        // The box is found and closed from another thread so the menu press below can return; it
        // polls at most 200 times, 50 ms apart, about 10 s.
        Thread closer = new Thread(() -> {
            for (int i = 0; i < 200 && shown[0] == null; i++) {
                for (Window w : Window.getWindows()) {
                    if (w instanceof AboutBoxVersion3 && w.isShowing()) {
                        shown[0] = (AboutBoxVersion3) w;
                    }
                }
                Gui.sleep(50);
            }
            if (shown[0] != null) {
                javax.swing.SwingUtilities.invokeLater(shown[0]::dispose);
            }
        });
        closer.start();
        Gui.mouse(((InterfacePrincipal) Gui.window("MAINFORM")).jMenu3, MouseEvent.MOUSE_PRESSED);
        // Waits at most 15 s, longer than the closer's polling.
        closer.join(15000);
        assertNotNull(shown[0]);
    }

    @Test
    public void theLanguageSwitchReopensTheMainWindowInTheOtherLanguage() throws Exception {
        Locale before = Locale.getDefault();
        try {
            main = switchTo(true);
            assertEquals(new Locale("en", "GB"), Locale.getDefault());
            assertEquals("SELECT THE MENU 'BLOCK MANAGER' TO ADD YOUR BLOCKS", main.JTextAreaInfoNode.getText());
            // a value stored in the database stays French
            assertEquals("Récolte paille", ResourceBundle.getBundle("Interfaces/resources/OperationsBundle").getString("RÉCOLTE PAILLE"));
            main = switchTo(false);
            assertEquals(B.getString("SÉLECTIONNER LE MENU 'GESTIONNAIRE D'ÎLOT' POUR AJOUTER VOS ÎLOTS"), main.JTextAreaInfoNode.getText());
        } finally {
            // Restored in finally so a failed assertion does not leave the JVM in English.
            Locale.setDefault(before);
        }
    }

    /** Clicks OPTIONS > Langue > English (or Français) of the main window; returns the main window opened again. */
    static InterfacePrincipal switchTo(boolean english) throws Exception {
        // Looked up by name because each switch replaces the MAINFORM window.
        InterfacePrincipal old = (InterfacePrincipal) Gui.window("MAINFORM");
        Gui.mouse(english ? old.jMenuItemEN : old.jMenuItemFR, MouseEvent.MOUSE_RELEASED);
        Window reopened = null;
        // Polls at most 100 times, 50 ms apart, until a MAINFORM window other than the old one is
        // found.
        for (int i = 0; i < 100 && (reopened == null || reopened == old); i++) {
            reopened = Gui.window("MAINFORM");
            Gui.sleep(50);
        }
        assertNotSame(old, reopened);
        assertFalse(old.isDisplayable());
        return (InterfacePrincipal) reopened;
    }

    @Test
    public void aClickOnTheQuitMenuAsksWhetherToClose() throws Exception {
        // Started before the click so the confirmation is answered Cancel and the program keeps
        // running.
        Thread t = Gui.answer(JOptionPane.CANCEL_OPTION);
        Robot r = new Robot();
        // a user holds the button a moment; a window shown again just before is mapped later
        r.setAutoDelay(100);
        // Brought to front and waited on so the screen click below lands on this window's menu, 5
        // px inside its corner.
        Gui.edt(main::toFront);
        r.waitForIdle();
        Point p = main.jMenuQuitter.getLocationOnScreen();
        r.mouseMove(p.x + 5, p.y + 5);
        r.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        r.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        Gui.answered(t);
        assertTrue(Gui.messages.contains(B.getString("CETTE ACTION VA ENTRAÎNER LA FERMETURE DU LOGICIEL")));
    }

    @Test
    public void quitChecksTheDatabaseThenEnds() throws Exception {
        // a fertilisation whose fertiliser is gone is removed by the check Quit runs
        Gui.sql("INSERT INTO FERTILIZATION (IDFERTILIZATION, DOSE) VALUES (1, 50)");
        // Receives the status passed to System.exit; stays null while no exit is attempted.
        Integer[] status = new Integer[1];
        // checkExit records the status and throws, so the exit call returns control to the test
        // instead of ending the JVM; the empty checkPermission lets every other check pass.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit");
            }
        });
        try {
            // Cancel first: no exit may be attempted.
            Thread t = Gui.answer(JOptionPane.CANCEL_OPTION);
            Gui.mouse(main.jButtonExit, MouseEvent.MOUSE_RELEASED);
            Gui.answered(t);
            assertNull(status[0]);
            // Then OK: the SecurityException thrown by checkExit is caught here when it propagates
            // through the mouse helper.
            t = Gui.answer(JOptionPane.OK_OPTION);
            try {
                Gui.mouse(main.jButtonExit, MouseEvent.MOUSE_RELEASED);
            } catch (SecurityException expected) {
            }
            Gui.answered(t);
        } finally {
            // Removed in finally so later tests run without the manager.
            System.setSecurityManager(null);
        }
        // Status 0, and the orphan fertilisation gone, show the database check ran before the exit
        // call.
        assertEquals(Integer.valueOf(0), status[0]);
        assertEquals(Collections.emptyList(), Gui.rows("SELECT IDFERTILIZATION FROM FERTILIZATION"));
    }
}
