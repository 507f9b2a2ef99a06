package Interfaces;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import org.junit.Test;
import testsupport.TestDatabase;

/** Texts the windows show read as words: no bundle key in their place, no button text cut. */
public class ShownTextsTest {

    static void words(String text) {
        assertFalse(text, text.contains("_"));
    }

    @Test
    public void theMainExportAndParameterWindowsShowWords() throws Exception {
        TestDatabase.fresh();
        InterfacePrincipal main = Gui.mainWindow();
        words(Gui.onEdt(() -> main.jTabbedPane1.getTitleAt(0)));
        ExportSysFrame export = Gui.onEdt(() -> { ExportSysFrame f = new ExportSysFrame(); f.setVisible(true); return f; });
        for (String name : new String[] {"jButtonExport", "jButtonSearch"}) {
            JButton b = Gui.get(export, name);
            assertTrue(b.getText(), Gui.onEdt(() -> b.getWidth() - b.getInsets().left - b.getInsets().right
                    >= b.getFontMetrics(b.getFont()).stringWidth(b.getText())));
        }
        ParametreJFrame parameters = Gui.onEdt(() -> { ParametreJFrame p = new ParametreJFrame(); p.setVisible(true); return p; });
        Thread t = Gui.answer(JOptionPane.CANCEL_OPTION);
        Gui.mouse(Gui.get(parameters, "jButtonExitPara"), MouseEvent.MOUSE_RELEASED);
        Gui.answered(t);
        words(Gui.messages.get(0));
    }
}
