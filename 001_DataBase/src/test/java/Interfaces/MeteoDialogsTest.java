package Interfaces;

import static Interfaces.Gui.edt;
import static Interfaces.Gui.messages;
import static Interfaces.Gui.open;
import static Interfaces.Gui.press;
import static Interfaces.Gui.rows;
import static Interfaces.Gui.sql;
import static Interfaces.Gui.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.junit.BeforeClass;
import org.junit.Test;

import testsupport.TestDatabase;

/**
 * Adding a weather station and importing weather rows from an .xls file into a station, through
 * the dialogs the parameter window opens.
 */
public class MeteoDialogsTest {

    static final ResourceBundle EXT = ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle");
    static File dir;

    @BeforeClass
    public static void database() throws Exception {
        dir = TestDatabase.fresh();
        Gui.answerAll();
    }

    /** A one-sheet .xls file: a title line, then the given rows. */
    static File xls(String name, String[]... rows) throws Exception {
        File f = new File(dir, name);
        WritableWorkbook w = Workbook.createWorkbook(f);
        WritableSheet s = w.createSheet("meteo", 0);
        s.addCell(new Label(0, 0, "Relevés"));
        for (int r = 0; r < rows.length; r++) {
            for (int c = 0; c < rows[r].length; c++) {
                s.addCell(new Label(c, r + 1, rows[r][c]));
            }
        }
        w.write();
        w.close();
        return f;
    }

    static String[] HEADER = {"STATION", "ANNEE", "MOIS", "JOUR", "ETPP", "RR", "TM"};

    /** Picks the file, the station and the erase option, then presses Import. */
    static void importFile(ImportJDialog d, File f, String station, boolean erase) throws Exception {
        Gui.chooserFile = f;
        edt(() -> {
            press(d, "browseButton");
            ((JComboBox) Gui.get(d, "stationComboBox")).setSelectedItem(station);
            ((javax.swing.JCheckBox) Gui.get(d, "eraseCheckBox")).setSelected(erase);
            messages.clear();
            press(d, "importButton");
        });
    }

    @Test
    public void stationJDialogAddsAStationAfterTheLastId() throws Exception {
        sql("INSERT INTO STATIONMETEO (IDSTATIONMETEO, NAMESTATION) VALUES (107, 'Old')");
        int last = Integer.parseInt(value("SELECT MAX(IDSTATIONMETEO) FROM STATIONMETEO"));
        StationJDialog d = open(new StationJDialog(null, true));
        edt(() -> {
            ((JTextField) Gui.get(d, "nameField")).setText("Nouvelle");
            ((JTextField) Gui.get(d, "indiceField")).setText("2");
            press(d, "saveButton");
        });
        assertEquals(String.valueOf(last + 1), value("SELECT IDSTATIONMETEO FROM STATIONMETEO WHERE NAMESTATION = 'Nouvelle' AND INDICE = 2"));
        assertTrue(!d.isDisplayable());
    }

    /** The name is required and holds 40 characters at most; a refused name stores nothing. */
    @Test
    public void stationNameRules() throws Exception {
        String count = value("SELECT COUNT(*) FROM STATIONMETEO");
        StationJDialog d = open(new StationJDialog(null, true));
        String name41 = "12345678901234567890123456789012345678901";
        for (String name : new String[]{"  ", name41}) {
            edt(() -> {
                messages.clear();
                ((JTextField) Gui.get(d, "nameField")).setText(name);
                press(d, "saveButton");
            });
            assertEquals(count, value("SELECT COUNT(*) FROM STATIONMETEO"));
        }
        assertEquals(EXT.getString("LE NOM DE LA STATION NE DOIT PAS DÉPASSER 40 CARACTÈRES"), messages.get(0));
        edt(() -> {
            ((JTextField) Gui.get(d, "nameField")).setText(name41.substring(1));
            press(d, "saveButton");
        });
        assertEquals("1", value("SELECT COUNT(*) FROM STATIONMETEO WHERE NAMESTATION = '" + name41.substring(1) + "'"));
    }

    /**
     * Of a file holding two stations' rows, only the chosen station's rows are imported into it.
     * Imported again with the replace option, a station whose dates another station already
     * holds gets its own rows.
     */
    @Test
    public void importJDialogImportsTheRowsOfOneStation() throws Exception {
        sql("INSERT INTO STATIONMETEO (IDSTATIONMETEO, NAMESTATION) VALUES (21, 'Alpha')");
        sql("INSERT INTO STATIONMETEO (IDSTATIONMETEO, NAMESTATION) VALUES (22, 'Beta')");
        File f = xls("two.xls", HEADER,
                new String[]{"Alpha", "2020", "3", "1", "1.5", "0", "7.2"},
                new String[]{"Beta", "2020", "3", "1", "9.9", "9", "9.9"},
                new String[]{"Alpha", "2020", "3", "2", "1.7", "4.5", "-1.3"});
        ImportJDialog d = open(new ImportJDialog(null, true));
        importFile(d, f, "Alpha", false);
        assertEquals("2", value("SELECT COUNT(*) FROM METEO WHERE IDSTATIONMETEO IN (21, 22)"));
        assertEquals("2", value("SELECT COUNT(*) FROM METEO WHERE IDSTATIONMETEO = 21"));
        assertEquals("4.5", value("SELECT RR FROM METEO WHERE IDSTATIONMETEO = 21 AND JOUR = 2 AND MOIS = 3 AND ANNEE = 2020"));
        assertEquals("-1.3", value("SELECT TM FROM METEO WHERE IDSTATIONMETEO = 21 AND JOUR = 2"));

        importFile(d, f, "Beta", true);
        assertEquals("1", value("SELECT COUNT(*) FROM METEO WHERE IDSTATIONMETEO = 22 AND ETPP = 9.9"));
        assertEquals("2", value("SELECT COUNT(*) FROM METEO WHERE IDSTATIONMETEO = 21"));
    }

    /**
     * With no station chosen, every station of the file is imported and the missing ones are
     * created; replacing a date another station already holds adds the station's own row.
     */
    @Test
    public void importJDialogImportsEveryStationOfTheFile() throws Exception {
        String[] header = {"NUM_POSTE", "AN", "MOIS", "JOUR", "ETPP", "RR", "TM"};
        File f = xls("all.xls", header, new String[]{"P1", "2021", "1", "1", "1.5", "0", "-2.5"});
        File g = xls("all2.xls", header, new String[]{"P1", "2021", "1", "1", "9", "9", "-9"},
                new String[]{"P2", "2021", "1", "1", "7", "7", "7"});
        ImportJDialog d = open(new ImportJDialog(null, true));
        importFile(d, f, EXT.getString("TOUTES LES STATIONS DU FICHIER"), false);
        importFile(d, g, EXT.getString("TOUTES LES STATIONS DU FICHIER"), true);
        assertEquals("-9.0", value("SELECT TM FROM METEO M, STATIONMETEO S WHERE S.IDSTATIONMETEO = M.IDSTATIONMETEO AND NAMESTATION = 'P1'"));
        assertEquals("7.0", value("SELECT TM FROM METEO M, STATIONMETEO S WHERE S.IDSTATIONMETEO = M.IDSTATIONMETEO AND NAMESTATION = 'P2'"));
    }

    /**
     * "All stations" takes only the station headers its import reads; a sheet without one (here
     * headed station, then with no station column) gets that message and nothing is imported.
     */
    @Test
    public void importJDialogSaysWhenAllStationsFindNoStationColumn() throws Exception {
        String count = value("SELECT COUNT(*) FROM METEO");
        File f = xls("station.xls", HEADER, new String[]{"Delta", "2022", "5", "1", "1", "1", "1"});
        File g = xls("nostation.xls", new String[]{"ANNEE", "MOIS", "JOUR", "ETPP", "RR", "TM"}, new String[]{"2022", "5", "1", "1", "1", "1"});
        ImportJDialog d = open(new ImportJDialog(null, true));
        for (File x : new File[]{f, g}) {
            importFile(d, x, EXT.getString("TOUTES LES STATIONS DU FICHIER"), false);
            assertEquals(x.getName(), EXT.getString("LA FEUILLE NE COMPORTE PAS DE COLONNE STATION (ID_POSTE, NUM, NUM_POSTE OU NUMERO)"), messages.get(0));
        }
        assertEquals(count, value("SELECT COUNT(*) FROM METEO"));
    }

    /** A sheet without the day, month and year headers gets the code's message; nothing changes. */
    @Test
    public void importJDialogRefusesASheetWithoutTheHeaders() throws Exception {
        sql("INSERT INTO STATIONMETEO (IDSTATIONMETEO, NAMESTATION) VALUES (31, 'Gamma')");
        File f = xls("noheader.xls", new String[]{"Poste", "Date", "Pluie"},
                new String[]{"Gamma", "2020", "3", "1", "1.5", "0", "7.2"});
        String count = value("SELECT COUNT(*) FROM METEO");
        ImportJDialog d = open(new ImportJDialog(null, true));
        importFile(d, f, "Gamma", false);
        assertEquals(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("VOUS N'AVEZ PAS SÉLECTIONNÉ LA FEUILLE COMPRENNANT LES DONNÉES À IMPORTER"), messages.get(0));
        assertEquals(count, value("SELECT COUNT(*) FROM METEO"));
    }
    /**
     * A rainfall written without decimals keeps all its digits, and a row without a date stores
     * nothing, whether every station or one station is imported.
     */
    @Test
    public void importKeepsWholeValuesAndSkipsRowsWithoutDate() throws Exception {
        sql("INSERT INTO STATIONMETEO (IDSTATIONMETEO, NAMESTATION) VALUES (51, 'Epsilon')");
        String[] header = {"NUM_POSTE", "AN", "MOIS", "JOUR", "ETPP", "RR", "TM"};
        File f = xls("whole.xls", header, new String[]{"P5", "2023", "6", "1", "4", "123", "15"},
                new String[]{"P5", "", "", "", "", "", ""});
        File g = xls("wholestation.xls", HEADER, new String[]{"Epsilon", "2023", "6", "1", "4", "123", "15"},
                new String[]{"Epsilon", "", "", "", "", "", ""});
        ImportJDialog d = open(new ImportJDialog(null, true));
        importFile(d, f, EXT.getString("TOUTES LES STATIONS DU FICHIER"), false);
        importFile(d, g, "Epsilon", false);
        assertEquals("[2023|123.0, 2023|123.0]", rows("SELECT ANNEE, RR FROM METEO M, STATIONMETEO S WHERE S.IDSTATIONMETEO = M.IDSTATIONMETEO AND NAMESTATION IN ('P5', 'Epsilon')").toString());
    }
}
