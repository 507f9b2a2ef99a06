/*
 * Exports îlot 1 of the crop plan that CropPlan.build writes, with CO set on conduite 1, and reads
 * the resulting Exportsystem.xls back with jxl. export opens the window on the EDT, ticks every
 * section, sets the redundancy option, confirms the dialog, checks that the last message is the
 * completion text, and then opens the workbook from a new temporary folder. The tests compare cell
 * contents sheet by sheet: once with redundancy, once without it, and once under an English
 * default locale.
 */
package Interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import jxl.Sheet;
import jxl.Workbook;
import modules.CropPlan;
import org.junit.BeforeClass;
import org.junit.Test;
import testsupport.TestDatabase;

/** Export of an îlot through the export window, read back with jxl. */
public class ExportSysFrameTest {

    @BeforeClass
    public static void cropPlan() throws Exception {
        TestDatabase.fresh();
        CropPlan.build();
        // The value 283 is set so that a stored result can be found in the results sheet, at
        // column 44 of the conduite's row.
        Gui.sql("UPDATE CONDUITES SET CO = 283 WHERE IDCDT = 1");
    }

    /**
     * Takes row r from column from, inclusive, to column to, exclusive; jxl's getCell takes the
     * column first. For example, row(s, 4, 0, 6) gives the six cells in columns 0 to 5.
     */
    static String[] row(Sheet s, int r, int from, int to) {
        String[] v = new String[to - from];
        for (int c = from; c < to; c++) {
            v[c - from] = s.getCell(c, r).getContents();
        }
        return v;
    }

    /** Exports îlot 1 through the window's own button, with every section, into a new folder. */
    static Workbook export(boolean redundancy) throws Exception {
        // Each call gets its own folder, so one test's workbook never stands in for another's.
        File dir = Files.createTempDirectory("export").toFile();
        // The window exports into the home folder until another one is chosen
        System.setProperty("user.home", dir.getPath());
        // The one-element array lets the lambda hand the window back, since a local variable used
        // in a lambda must be effectively final.
        ExportSysFrame[] frame = new ExportSysFrame[1];
        Gui.edt(() -> {
            frame[0] = new ExportSysFrame(1);
            frame[0].setVisible(true);
            // doClick fires the select-all checkbox's listeners as a user click would, while
            // setSelected only sets the redundancy state.
            Gui.<AbstractButton>get(frame[0], "jCheckBoxImportAll").doClick();
            Gui.<AbstractButton>get(frame[0], "jCheckBoxRedondancy").setSelected(redundancy);
        });
        Thread t = Gui.answer(JOptionPane.OK_OPTION);
        Gui.mouse(Gui.get(frame[0], "jButtonExport"), MouseEvent.MOUSE_RELEASED);
        Gui.answered(t);
        assertEquals(ResourceBundle.getBundle("Interfaces/resources/ImportExportBundle").getString("EXPORTATION TERMINÉE2"),
                Gui.messages.get(Gui.messages.size() - 1));
        // A window that is no longer displayable has been disposed once the export finished.
        assertTrue(!frame[0].isDisplayable());
        return Workbook.getWorkbook(new File(dir, "Exportsystem.xls"));
    }

    @Test
    public void exportButtonWritesTheIlotIntoTheChosenFolder() throws Exception {
        Workbook w = export(true);
        assertEquals(Arrays.asList("Résultats", "Itinéraire technique", "Informations générales",
                "Information Système-Sol", "Informations Exploitation-Territoire", "Contexte pédologique", "Lexique"),
                Arrays.asList(w.getSheetNames()).subList(0, 7));
        // Results: the plot's row, then the conduite's, from row 4
        Sheet s = w.getSheet(0);
        // Row 4 is the plot's row, with " ~ " in the conduite column; row 5 is conduite C1's row.
        assertEquals(Arrays.asList("Ferme A", "Rennes", "2019", "P1", "Limon", " ~ "), Arrays.asList(row(s, 4, 0, 6)));
        assertEquals(Arrays.asList("Ferme A", "Rennes", "2019", "P1", "Limon", "C1"), Arrays.asList(row(s, 5, 0, 6)));
        assertEquals("283.0", s.getCell(44, 5).getContents());
        // Operations: one row each, from row 2, columns 1 to 29
        s = w.getSheet(1);
        List<String> ops = new ArrayList<>();
        // Rows 2 to 5 hold the four operations; their names are sorted before comparing so that
        // the check does not rest on their row order.
        for (int r = 2; r < 6; r++) {
            assertEquals(Arrays.asList("Ferme A", "P1", "C1", "Blé tendre"), Arrays.asList(row(s, r, 1, 5)));
            ops.add(s.getCell(6, r).getContents() + "/" + s.getCell(11, r).getContents());
        }
        ops.sort(null);
        assertEquals(Arrays.asList("Fertilisation/Ammonitrate", "Lutte chimique/HerbiX", "Récolte/", "Semis culture principale/"), ops);
        // A row count of 6 shows that nothing follows the four operations.
        assertEquals(6, s.getRows());
        // Each remaining sheet holds its first data at row 2.
        assertEquals(Arrays.asList("Ferme A", "P1", "C1", "Blé tendre", "", "", "2.0", "35", "50.0", "100.0"), Arrays.asList(row(w.getSheet(2), 2, 0, 10)));
        assertEquals(Arrays.asList("Ferme A", "P1", "Limon", "10.0", "1"), Arrays.asList(row(w.getSheet(3), 2, 0, 5)));
        assertEquals(Arrays.asList("Ferme A", "35", "", "", "Rennes", "1"), Arrays.asList(row(w.getSheet(4), 2, 0, 6)));
        assertEquals(Arrays.asList("Limon", "limoneux", "1.4"), Arrays.asList(row(w.getSheet(5), 2, 0, 3)));
        w.close();
    }

    @Test
    public void withoutRedundancyRepeatedNamesAreLeftBlank() throws Exception {
        Workbook w = export(false);
        // the conduite's row under its plot's row: îlot and station left blank
        assertEquals(Arrays.asList("Ferme A", "Rennes", "2019"), Arrays.asList(row(w.getSheet(0), 4, 0, 3)));
        assertEquals(Arrays.asList("", "", "2019"), Arrays.asList(row(w.getSheet(0), 5, 0, 3)));
        // operations after the first: îlot and plot left blank
        assertEquals(Arrays.asList("Ferme A", "P1", "C1"), Arrays.asList(row(w.getSheet(1), 2, 1, 4)));
        assertEquals(Arrays.asList("", "", "C1"), Arrays.asList(row(w.getSheet(1), 3, 1, 4)));
        w.close();
    }

    @Test
    public void inEnglishTheSameSheetsAreFilled() throws Exception {
        // The default locale is restored in finally so that later tests keep the locale they
        // started with.
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("en", "GB"));
        try {
            Workbook w = export(true);
            assertEquals(Arrays.asList("Ferme A", "Rennes", "2019", "P1", "Limon", "C1"), Arrays.asList(row(w.getSheet(0), 5, 0, 6)));
            assertEquals(Arrays.asList("Limon", "limoneux", "1.4"), Arrays.asList(row(w.getSheet(5), 2, 0, 3)));
            w.close();
        } finally {
            Locale.setDefault(before);
        }
    }
}
