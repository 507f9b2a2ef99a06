/*
 * Checks that the texts the windows show are readable words and fit their components. The words
 * method rejects text containing an underscore or a dot directly followed by a letter. The whole
 * method compares the space inside a component's insets with the pixel width of its text. The
 * first test walks the main, export and parameters windows against one inserted ilot, parcelle and
 * crop. The second reads bundle entries under the default locale and under en_GB, and restores the
 * default afterwards.
 */
package Interfaces;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.util.Locale;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import modules.CultureMod;
import org.junit.BeforeClass;
import org.junit.Test;
import testsupport.TestDatabase;

/** Texts the windows show read as words: no bundle key in their place, no button or label text cut. */
public class ShownTextsTest {

    static void words(String text) {
        // A key such as GRAIN_1_2 shown in place of its text fails the underscore check. Text like
        // a.b fails the second check, where (?s) lets the dot match across line breaks.
        assertFalse(text, text.contains("_"));
        assertFalse(text, text.matches("(?s).*\\.\\p{L}.*"));
    }

    static void whole(JComponent c, String text) throws Exception {
        // Example: a 100-pixel label with insets of 4 on each side leaves 92 pixels, so a text
        // measuring 95 pixels in the label's font fails.
        assertTrue(text, Gui.onEdt(() -> c.getWidth() - c.getInsets().left - c.getInsets().right
                >= c.getFontMetrics(c.getFont()).stringWidth(text)));
    }

    @BeforeClass
    public static void database() throws Exception {
        TestDatabase.fresh();
        Gui.sql("INSERT INTO ILOT (IDILOT, NAME) VALUES (1, 'Nord')", "INSERT INTO PARCELLE (IDPARCELLE, NOMPARCELLE, IDILOT) VALUES (1, 'P1', 1)",
                "INSERT INTO CROP (IDCULT, ABREVIATION, NAME) VALUES (1, 'BTH', 'Blé tendre')");
    }

    @Test
    public void theMainExportAndParameterWindowsShowWords() throws Exception {
        InterfacePrincipal main = Gui.mainWindow();
        words(Gui.onEdt(() -> main.jTabbedPane1.getTitleAt(0)));
        for (String name : new String[] {"CENSECHAGEBLabel2", "CENSECHAGEBLabel3"}) {
            JLabel l = Gui.get(main, name);
            whole(l, l.getText());
        }
        // The clicked node is the parcelle P1 inserted above, after which the info area must show
        // words.
        Gui.clickNode(main, "P1");
        words(Gui.onEdt(() -> main.JTextAreaInfoNode.getText()));
        ExportSysFrame export = Gui.onEdt(() -> { ExportSysFrame f = new ExportSysFrame(); f.setVisible(true); return f; });
        for (String name : new String[] {"jButtonExport", "jButtonSearch"}) {
            JButton b = Gui.get(export, name);
            whole(b, b.getText());
        }
        ParametreJFrame parameters = Gui.onEdt(() -> { ParametreJFrame p = new ParametreJFrame(); p.setVisible(true); return p; });
        // The cancel answer is prepared before the release on the exit button opens its dialog,
        // and it is settled through Gui.answered before the first recorded message is checked.
        Thread t = Gui.answer(JOptionPane.CANCEL_OPTION);
        Gui.mouse(Gui.get(parameters, "jButtonExitPara"), MouseEvent.MOUSE_RELEASED);
        Gui.answered(t);
        words(Gui.messages.get(0));
    }

    /** The texts shown for a missing unit or a computed yield type, and the weather panel's month label, in both languages. */
    @Test
    public void missingUnitsYieldTypesAndTheMonthLabelReadAsWordsInBothLanguages() throws Exception {
        // The unit text is taken under the starting locale. The loop leaves en_GB as the default,
        // so the second call must give a different text.
        String undefined = new CultureMod().ReturnUnitSemence(1);
        Locale before = Locale.getDefault();
        try {
            for (Locale l : new Locale[] {before, new Locale("en", "GB")}) {
                Locale.setDefault(l);
                for (String[] k : new String[][] {{"OperationsBundle", "NON_RENSEIGNE"}, {"InfosCdt_VarGlobaleBundle", "GRAIN1"}, {"InfosCdt_VarGlobaleBundle", "GRAIN_1_2"}}) {
                    String text = ResourceBundle.getBundle("Interfaces/resources/" + k[0]).getString(k[1]);
                    assertNotEquals(k[1], text);
                    words(text);
                }
            }
            assertNotEquals(undefined, new CultureMod().ReturnUnitSemence(1));
            ParametreJFrame parameters = Gui.onEdt(() -> new ParametreJFrame());
            JComponent weather = Gui.get(parameters, "jPanelMeteoStation");
            // The weather panel is laid out first, so the month label has its real width when
            // measured.
            Gui.edt(weather::validate);
            JLabel month = Gui.get(parameters, "moisLabel");
            whole(month, month.getText());
        } finally {
            Locale.setDefault(before);
        }
    }
}
