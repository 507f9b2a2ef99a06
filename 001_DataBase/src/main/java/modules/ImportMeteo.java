package modules;

import DataBase.Meteo;
import DataBase.Stationmeteo;

import java.beans.Beans;
import java.io.File;
import java.io.IOException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.swing.JOptionPane;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.format.CellFormat;
import jxl.read.biff.BiffException;

public class ImportMeteo 
{
LasyTools Outils = new LasyTools ();

  /**
   * Each ImportMeteo builds its own EntityManagerFactory when it is constructed, using the
   * persistence-unit name stored under the CRITERBASE.DB3PU bundle key. Each import call opens a
   * fresh EntityManager from this factory and clears and closes that manager in its finally block.
   */
  EntityManagerFactory emf = Persistence.createEntityManagerFactory (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("CRITERBASE.DB3PU"));
  /**
   * Holds the value of the system property whose name is stored under the USER.DIR bundle key,
   * read once at construction. Because toString is called on the result, construction needs that
   * property to be set.
   */
  String CurrentPath = System.getProperty (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("USER.DIR")).toString ();
  /**
   * Sheet chosen by the last import or GetNumberLine call. GetDay, GetMonth and GetYear read from
   * it, so they only give results after an import has selected a sheet.
   */
  Sheet SelectedSheet;
  String PathXLS;
  /**
   * Workbook opened by the last import or GetNumberLine call. The import methods close it in their
   * finally block only when it is not null, and on a BiffException they set it to null before
   * returning so that block skips the close.
   */
  Workbook ExcelFile;
  Cell CellFromIpest;
  ArrayList List = new ArrayList ();
  ArrayList SubList = new ArrayList ();
  ArrayList IphyBlockCount = new ArrayList ();
  int IngredientIndex;
  int DataFromIpest;
  /**
   * Also reused in the import methods to hold the station cell text; GetDataMeteo stores that text
   * as the name of each station it creates.
   */
  String CurrentLine; //Contient le rang en cours
  String NumbDivision;
  String NumbBlock;
  String ApplicationDate;
  String ActivIngredient;
  Vector IpestListFull;
  CellFormat Format;

  /**
   * Returns the path captured in CurrentPath at construction; the system property is not read
   * again, so later changes to it are not seen here.
   */
  public String ShowMyPath ()
  {
     String MyPath = CurrentPath;
     return MyPath;
  }

  //Programme la suppression du fichier à la fermeture de l'application
  public void deleteExcelFile (File path)
  {
    // Only a file that exists at call time is registered. The deletion happens when the JVM ends
    // normally, not now, so the file stays readable until exit. A path that does not exist is
    // ignored without any message.
    if (path.exists ())
    {
     path.deleteOnExit ();
    }
 }

/**
 * Rounds data to exactly setVirguleAt decimals by formatting it with a NumberFormat for the
 * default locale and parsing that text back with the same format. For example, 3.14159 with 2
 * becomes the text 3.14, written with the locale's decimal separator, and parses back to 3.14.
 * Using one format object for both steps keeps the decimal and grouping separators consistent
 * between format and parse. A ParseException from the parse is passed on to the caller.
 */
public double AutoRoundData (double data, int setVirguleAt) throws ParseException
{
String DataVar = ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("");
double DataRound = 0;
    NumberFormat PlaceMaVirgule = NumberFormat.getInstance ();
                 // Setting both limits to the same value fixes the count of decimals, so a value
                 // with fewer decimals is padded with zeros in the text, e.g. 2.5 with 2 gives
                 // 2.50 before it is parsed back.
                 PlaceMaVirgule.setMinimumFractionDigits (setVirguleAt);
                 PlaceMaVirgule.setMaximumFractionDigits (setVirguleAt);
                 DataVar = PlaceMaVirgule.format (data);
                 DataRound = PlaceMaVirgule.parse (DataVar).doubleValue ();
                 return DataRound;
}

//Get Data Meteo From Excel Sheet (ColonneListe contient le libellé des colonnes)
public void GetDataMeteo (File f, int numerofeuille,int numbFirstColumn,List ColonneListe , boolean Erase)
{
// GetDataMeteo imports every data row of sheet numerofeuille. Each ColonneListe entry holds a
// label, the separator stored under the ':' bundle key, and a 1-based column number counted from
// numbFirstColumn. Labels containing the STATION, JOUR, MOIS or ANNÉE entries describe the row's
// station and date, the others its values. With Erase false, a row whose date already has data for
// the same station is counted as a duplicate and skipped; with Erase true it overwrites that
// station's row for the date.
LasyTools T = new LasyTools ();
// MeteoMod supplies the starting values of the station and Meteo id counters below; from there the
// method numbers new rows itself by counting up from those values.
MeteoMod StationMod = new MeteoMod ();
ArrayList ColonneListeStation = new ArrayList ();
ArrayList ColonneListedata = new ArrayList ();
// One EntityManager serves the whole import, receives every merge and commit of the method, and is
// cleared and closed in the finally block at the end.
EntityManager entityManager = emf.createEntityManager ();
String SubListChaine = ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("");
// etpp, rr and tm are declared before the line loop, so a row keeps the previous row's value for
// any of the three that has no column in ColonneListe, or for tm when an empty TM cell triggers
// the continue. tm is a boxed Double so an empty TM cell can be stored as null rather than 0.
double etpp = 0.0;   double rr = 0.0;   Double tm = 0.0;  int i = 0;
int line = 0;  int col = numbFirstColumn ;
// EnteteDetect becomes 1 once the header line has been found and never goes back to 0, while
// EnteteIsDetect is reset on every line and is true only on the header line itself, which is then
// skipped. doublonsCount chooses the closing message.
int doublonsCount = 0;  int RowStationCount = 0; int EnteteDetect = 0;
int StationlistfullNbr = 0 ; boolean EnteteIsDetect = false; boolean Advalues = false;

    try
    {
        try
        {
            // Opens the workbook. An IOException goes to the catch near the end, whose message
            // names f, while a BiffException from jxl is logged and shown here before returning;
            // the finally block still runs on that return and closes the EntityManager.
            ExcelFile = Workbook.getWorkbook (f);
        }
        catch (BiffException ex)
        {
            Logger.getLogger (ImportMeteo.class.getName ()).log (Level.SEVERE, null, ex);
            ExcelFile = null;
            JOptionPane.showMessageDialog (null, ex.getMessage (), ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("ERREURR"), JOptionPane.ERROR_MESSAGE);
            return;
        }
        SelectedSheet = ExcelFile.getSheet (numerofeuille); //selectionne la feuille

        // Beans.isDesignTime is true inside a GUI builder, where no transaction is started;
        // otherwise a transaction is begun unless one is already active, so the first merge of the
        // import has one.
        if (!java.beans.Beans.isDesignTime ()
                && !entityManager.getTransaction ().isActive ())
        {
            entityManager.getTransaction ().begin ();
        }
                      // Splits the requested columns: an entry whose text contains any of the
                      // STATION, JOUR, MOIS or ANNÉE entries goes to ColonneListeStation, every
                      // other entry to ColonneListedata. Containment rather than equality is
                      // tested, so an entry holding one of those texts anywhere in its label is
                      // treated as a station or date column.
                      for (Object l : ColonneListe)
                      {
                           String value = l.toString ();
                           if (!value.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("STATION"))&&
                               !value.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("JOUR"))&&
                               !value.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("MOIS"))&&
                               !value.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("ANNÉE")))
                           {
                               ColonneListedata.add (l);
                           }
                           else
                           {
                               ColonneListeStation.add(l);
                           }
                      i++;
                      }
                      i = 0;
// getRows gives the number of rows, so valid row indexes run from 0 to maxligne - 1. The loop
// below also visits index maxligne, and the per-line catch absorbs an
// ArrayIndexOutOfBoundsException raised by cell lookups on that or any other line.
int maxligne = SelectedSheet.getRows ();
// New Meteo and Stationmeteo rows take their ids from these two values, each new row one more than
// the previous: if getLastMeteoId returns 120, the first imported row gets 121 and the next 122.
int LastIdMeteo = StationMod.getLastMeteoId ();
StationlistfullNbr = StationMod.getLastIdstation ();

    // Each pass handles one sheet row: header detection until the header is found, then for each
    // later row the station and date columns, the duplicate test and finally the insert or update,
    // which is committed before the next pass.
    for (line = 0; line < maxligne + 1; line++)
    {
       try
       {
            // Reads the cell of the first requested column; if the row does not reach that column
            // or lies past the sheet, the lookup throws and the rest of the line is skipped by the
            // catch at the end of the loop body.
            CurrentLine = SelectedSheet.getCell (col, line).getContents (); //Ligne en cours
            SubListChaine = CurrentLine.toLowerCase ();
             EnteteIsDetect = false;

          // A transaction is begun again at the top of each line because every stored row or
          // station ends with a commit, which leaves no active transaction behind.
          if (!java.beans.Beans.isDesignTime ()
                   && !entityManager.getTransaction ().isActive ())
          {
              entityManager.getTransaction ().begin ();
          }

           if (EnteteDetect != 1) //tant que l'entete n'est pas detectée
             {
               //L'entete est detectée lorsque 7 libellés sont présents sur la ligne
               int countEntete = 0;
               // The header is the first line on which 7 cells, after lowercasing and replacing
               // the É entry with the E entry, equal one of the listed label entries; the scan
               // covers every column of the sheet, not only the requested ones. Example: a line
               // with matching cells in 6 columns counts to 6 and is treated as data while
               // EnteteDetect is still 0, so it is not imported either; if no line ever reaches 7,
               // nothing in the sheet is imported.
               for (int c = 0; c < SelectedSheet.getColumns (); c++)
               {
               String cellule = SelectedSheet.getCell (c, line).getContents ();
               cellule = cellule.toLowerCase ();
               // The replacement happens after lowercasing, so header cells are compared with the
               // label entries in that folded form; the sheet itself is not changed.
               cellule = cellule.replaceAll (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("É"), ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("E"));
                   if (cellule.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("ID_POSTE"))||
                       cellule.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("NUM"))||
                       cellule.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("NUM_POSTE"))||
                       cellule.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("AN"))||
                       cellule.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("ANNEE"))||
                       cellule.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("NUMERO"))||
                       cellule.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("JOUR"))||
                       cellule.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("MOIS"))||
                       cellule.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("JOURS"))||
                       cellule.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("ETPP"))||
                       cellule.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("TM"))||
                       cellule.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("RR")))
                   {
                       countEntete = countEntete + 1;
                       // The flags are set only when the count is exactly 7; further matches on
                       // the same line raise the count without effect. The line that reaches 7 is
                       // itself skipped as data because EnteteIsDetect is true for it.
                       if (countEntete == 7)
                       {
                        EnteteDetect = 1;
                        EnteteIsDetect = true;
                       }
                   }
               }
           countEntete = 0;
           }


          //IMPORTE LES DONNÉES
         if (!EnteteIsDetect)
         {
          if (EnteteDetect == 1) //si l'entete a été detectée
            {
             //Récupère les informations stations
             int idStation = 0;
             int day = 0 ; int month = 0; int year = 0;
             Advalues = false;

                  // The station and date columns are visited in ColonneListe order: the STATION
                  // column sets idStation, and the JOUR, MOIS and ANNÉE columns fill the date. The
                  // duplicate test sits inside this loop, so once all three date parts are
                  // non-zero it runs again after every later column, and the last run decides
                  // Advalues.
                  for (Object l : ColonneListeStation)
                  {
                   String colonneName =  l.toString ();
                   int indexCol = 0; //index de colonne
                     try
                     { //Récupère l'index placé après le ":"
                         // Takes the text after the first separator and turns it into a sheet
                         // column as numbFirstColumn + n - 1, floored at 0. Example:
                         // numbFirstColumn 2 and an entry ending in 3 give column 4; an entry
                         // ending in 0 with numbFirstColumn 0 gives -1, raised to 0. A number
                         // SetAsA_Int cannot parse also falls back to column 0.
                         String str = colonneName.substring (colonneName.indexOf (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (":")) + 1);
                         indexCol = T.SetAsA_Int (str);
                         indexCol = numbFirstColumn + indexCol - 1;
                         indexCol = Math.max (indexCol,0);
                     }
                     catch (ParseException ex)
                     {
                        indexCol = 0;
                     }
                     // Keeps only the label before the separator so it can be compared with the
                     // bundle entries by equality. Every ColonneListe entry must contain the
                     // separator: without it indexOf gives -1 and substring(0, -1) throws a
                     // StringIndexOutOfBoundsException that no catch in this method handles.
                     colonneName = colonneName.substring (0,colonneName.indexOf (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (":")));

                     if (colonneName.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("STATION")))
                     {
                      // The station cell text stays in CurrentLine as the name to store. tempStr
                      // is a copy prepared for the query: the É and È entries are replaced with
                      // the '%' entry and the quote entry with the doubled-quote entry, and the
                      // result is placed between the query prefix and suffix entries.
                      CurrentLine = SelectedSheet.getCell (indexCol, line).getContents ();
                      String tempStr = CurrentLine.replaceAll (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("É"), ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("%"));
                      tempStr = tempStr.replaceAll (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("È"), ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("%"));
                      tempStr = tempStr.replace (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("'"), ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("''"));
                      // The query text is built by plain concatenation and all matching stations
                      // are returned; when several match, the loops below leave idStation at the
                      // id of the last one in the result list.
                      List<Stationmeteo> StationList = entityManager.createQuery (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("SELECT S FROM STATIONMETEO S WHERE S.NAMESTATION LIKE '") + tempStr + ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("'")).getResultList ();


                             // Without Erase a known station is only looked up for its id. A name
                             // with no match becomes a new station numbered StationlistfullNbr +
                             // 1, and the counter advances, so unknown names in later rows get the
                             // next numbers, e.g. 14 then 15 after a last id of 13.
                             if (!Erase)
                             {
                                if (StationList.isEmpty ())
                                // La station n'est pas enregistrée
                                {
                                //Créé une nouvelle station
                                Stationmeteo St = new Stationmeteo ();
                                idStation = StationlistfullNbr + 1;
                                StationlistfullNbr = idStation;
                                St.setIdstationmeteo (idStation);
                                St.setNamestation (CurrentLine);
                                // The new station is merged and committed right away, before the
                                // Meteo row of this line refers to it, and a transaction is begun
                                // again so the following writes on this line have one.
                                entityManager.merge (St);
                                entityManager.getTransaction ().commit (); //on valide la transaction
                                   if (!java.beans.Beans.isDesignTime ()
                                           && !entityManager.getTransaction ().isActive ())
                                   {
                                       entityManager.getTransaction ().begin ();
                                   }
                                }
                                else
                                {
                                  for (Stationmeteo s : StationList)
                                  {
                                     idStation = s.getIdstationmeteo ();
                                  }
                                }
                            }
                            else
                            {
                                // With Erase, each matching station is renamed to the exact cell
                                // text and then persisted and committed one at a time, so each
                                // station is written in its own transaction; idStation ends as the
                                // id of the last match. With no match a new station is created
                                // exactly as without Erase.
                                if (!StationList.isEmpty ())
                                {
                                 for (Stationmeteo s : StationList)
                                 {
                                     s.setNamestation (CurrentLine);
                                     idStation = s.getIdstationmeteo ();
                                     if (!java.beans.Beans.isDesignTime ()
                                                && !entityManager.getTransaction ().isActive ())
                                     {
                                         entityManager.getTransaction ().begin ();
                                     }
                                     entityManager.persist (s);
                                     entityManager.getTransaction ().commit (); //on valide la transaction
                                     if (!java.beans.Beans.isDesignTime ()
                                               && !entityManager.getTransaction ().isActive ())
                                     {
                                         entityManager.getTransaction ().begin ();
                                     }
                                 }
                                }
                                else
                                {
                                //Créé une nouvelle station
                                Stationmeteo St = new Stationmeteo ();
                                idStation = StationlistfullNbr + 1;
                                StationlistfullNbr = idStation;
                                St.setIdstationmeteo (idStation);
                                St.setNamestation (CurrentLine);
                                entityManager.merge (St);
                                entityManager.getTransaction ().commit (); //on valide la transaction
                                   if (!java.beans.Beans.isDesignTime ()
                                           && !entityManager.getTransaction ().isActive ())
                                   {
                                       entityManager.getTransaction ().begin ();
                                   }
                                }
                            }
                     }
               //DATE
                     if (colonneName.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("JOUR")))
                     {
                             try
                             {
                                // Day, month and year follow the same rule: a cell that IsaNumber
                                // rejects or that SetAsA_Int cannot parse gives 0, and 0 in any of
                                // the three makes the date test below fail, so the row is not
                                // stored.
                                String str = SelectedSheet.getCell (indexCol, line).getContents ();
                                if (IsaNumber (str))
                                {
                                day = T.SetAsA_Int (str);
                                }
                                else
                                {
                                day = 0;
                                }
                             }
                             catch (ParseException ex)
                             {
                                  day =0;
                             }
                     }
                     if (colonneName.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("MOIS")))
                     {
                             try
                             {
                                String str = SelectedSheet.getCell (indexCol, line).getContents ();
                                if (IsaNumber (str))
                                {
                                month = T.SetAsA_Int (str);
                                }
                                else
                                {
                                month = 0;
                                }
                             }
                             catch (ParseException ex)
                             {
                                  month =0;
                             }
                     }
                     if (colonneName.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("ANNÉE")))
                     {
                             try
                             {
                                String str = SelectedSheet.getCell (indexCol, line).getContents ();
                                if (IsaNumber (str))
                                {
                                year = T.SetAsA_Int (str);
                                }
                                else
                                {
                                year = 0;
                                }
                             }
                             catch (ParseException ex)
                             {
                                  year =0;
                             }
                     }

         //Test si des donnees à la date correspondante sont déjà enregistrer et si oui vérifier la station associée

         if (day != 0 && month != 0 && year != 0)
         {
            // Fetches every Meteo row of that date, for all stations. With none, the row is
            // accepted. With some, the row is first marked accepted, then, when Erase is false,
            // any stored row with the same station id marks it rejected and adds one to
            // doublonsCount. A stored row without a station gives id 0 through the
            // NullPointerException catch, which matches only when idStation is also 0.
            List<Meteo> DataMeteolist = entityManager.createQuery (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("SELECT M FROM METEO M WHERE M.JOUR = ") + day + ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (" AND M.MOIS = ") + month + ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (" AND M.ANNEE = ") + year).getResultList ();

            if (!DataMeteolist.isEmpty ())
            {
                Advalues = true;
                //compte comme doublon une donnée déjà enregistrée pour la même station
                for (Meteo m : DataMeteolist)
                {
                    int Idst = 0;
                    try
                    {
                      Idst =  m.getStationmeteo ().getIdstationmeteo ();
                    }
                     catch (NullPointerException ex)
                     {
                         Idst = 0;
                     }
                        // Example: rows stored for stations 3 and 5 on that date with idStation 5
                        // set Advalues back to false and count one duplicate; with idStation 7
                        // nothing matches, Advalues stays true and the row is imported. With Erase
                        // the test never matches, so any complete date leads to the Erase branch
                        // below.
                        if (Idst == idStation && !Erase)
                        {
                         Advalues = false;
                         doublonsCount = doublonsCount + 1;
                        }
                }
            }
            else
            {
                Advalues = true;
            }
         }
        }
        // Advalues is true only on a data line whose date is complete and, without Erase, whose
        // station has no row stored for that date yet.
        if (Advalues)
        {
            if (!Erase)
            {
               // Each data column gets its sheet column by the same separator rule as the station
               // columns; only labels equal to the ETPP, RR or TM entries are read, and any other
               // data label is passed over.
               for (Object l : ColonneListedata)
               {
               String colonneName =  l.toString ();
               int indexCol = 0; //index de colonne
                 try
                 { //Récupère l'index placé après le ":"
                 String str = colonneName.substring (colonneName.indexOf (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (":")) + 1);
                 indexCol = T.SetAsA_Int (str);
                 indexCol = numbFirstColumn + indexCol - 1;
                 indexCol = Math.max (indexCol,0);
                 }
                 catch (ParseException ex)
                 {
                 indexCol = 0;
                 }
               colonneName = colonneName.substring (0,colonneName.indexOf (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (":")));

                if ((colonneName.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("ETPP")))||
                    (colonneName.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("RR")))||
                    (colonneName.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("TM"))))
                {
                //DONNEES NUMERIQUES
                //ETPP
                 if (colonneName.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("ETPP")))
                 {
                         try
                         {
                         String str = SelectedSheet.getCell (indexCol, line).getContents ();

                                 // The text under the ',' key is replaced by the text under the
                                 // '.' key through replaceAll, which reads the first as a regular
                                 // expression. If the result passes IsaNumber and the '.' text
                                 // sits after index 0, the value is cut to the separator plus two
                                 // characters, but only when the text reaches that far. Text
                                 // rejected by IsaNumber becomes the '0' entry.
                                 str = str.replaceAll (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (","),ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("."));
                                 int indexdot = str.indexOf (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("."));
                                 if (IsaNumber (str))
                                 {
                                     if (indexdot > 0)
                                     {
                                      indexdot = indexdot + 3;
                                      if (indexdot <= str.length ())
                                      {
                                          str = str.substring (0,indexdot);
                                      }
                                     }
                                 }
                                 else
                                 {
                                 str = ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("0");
                                 }
                         // SetAsAdouble turns the prepared text into etpp; a ParseException or
                         // NullPointerException gives 0.0, so an unreadable cell is stored as zero
                         // rather than ending the import.
                         etpp = T.SetAsAdouble (str);
                         }
                         catch (ParseException ex)
                         {
                         etpp = 0.0;
                         }
                         catch (NullPointerException ex)
                         {
                         etpp = 0.0;
                         }
                 }
                     //RR
                      if (colonneName.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("RR")))
                      {
                              try
                              {
                                 // RR goes through the same steps as ETPP: separator replacement,
                                 // the two-character cut, the '0' entry for rejected text and 0.0
                                 // on a failed parse.
                                 String str = SelectedSheet.getCell (indexCol, line).getContents ();

                                 str = str.replaceAll (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (","),ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("."));
                                 int indexdot = str.indexOf (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("."));
                                 if (IsaNumber (str))
                                 {
                                 if (indexdot > 0)
                                 {
                                  indexdot = indexdot + 3;
                                  if (indexdot <= str.length ())
                                  {
                                      str = str.substring (0,indexdot);
                                  }
                                 }
                                 }
                                 else
                                 {
                                 str = ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("0");
                                 }
                              rr = T.SetAsAdouble (str);
                              }
                              catch (ParseException ex)
                              {
                              rr = 0.0;
                              }
                              catch (NullPointerException ex)
                              {
                              rr = 0.0;
                              }
                      }
                          //TM
                           if (colonneName.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("TM")))
                           {
                                   try
                                   {
                                  String str = SelectedSheet.getCell (indexCol, line).getContents ();
                                          // An empty TM cell is stored as null: tm is set to null
                                          // and continue moves straight to the next data column,
                                          // skipping the cut and the parse for it.
                                          if (str == null || str.isEmpty ())
                                          {
                                          tm = null;
                                          continue;
                                          }
                                          str = str.replaceAll (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (","),ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("."));
                                          int indexdot = str.indexOf (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("."));
                                          if (IsaNumber (str))
                                          {
                                          if (indexdot > 0)
                                          {
                                           indexdot = indexdot + 3;
                                           if (indexdot <= str.length ())
                                           {
                                               str = str.substring (0,indexdot);
                                           }
                                          }
                                          }
                                          else if (!str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("-")))
                                          {
                                          // Unlike ETPP and RR, text that IsaNumber rejects is
                                          // kept when it contains the '-' entry and is handed to
                                          // SetAsAdouble as it is, without the cut; only other
                                          // rejected text becomes the '0' entry. A failed parse
                                          // still gives 0.0, not null.
                                          str = ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("0");
                                          }

                                          tm = T.SetAsAdouble (str);
                                   }
                                   catch (ParseException ex)
                                   {
                                   tm = 0.0;
                                   }
                                   catch (NullPointerException ex)
                                   {
                                   tm = 0.0;
                                   }
                           }
               }
             }
              //Créé un nouvelle element METEO
             Meteo M = new Meteo ();
             // The new Meteo gets the next id from the local counter, the parsed date and values,
             // and a Stationmeteo built from idStation. merge stores it, find then looks the same
             // id up in this EntityManager and merges the result again, and the commit writes the
             // row before the next line starts.
             int idM = LastIdMeteo + 1;
             LastIdMeteo = idM;
             M.setId (idM);
             M.setJour (day);
             M.setMois (month);
             M.setAnnee (year);
             M.setEtpp (etpp);
             M.setRr (rr);
             M.setTm (tm);
             // idStation is 0 here when the list held no STATION column, since it is reset at the
             // start of every line; the Meteo row is then linked through a Stationmeteo built from
             // 0.
             Stationmeteo S = new Stationmeteo (idStation);
             M.setStationmeteo (S);
             entityManager.merge (M);
             entityManager.merge (entityManager.find (Meteo.class, idM));
             // Committing per row means rows already imported stay stored even if a later line
             // raises an exception that leaves the method.
             entityManager.getTransaction ().commit (); //on valide la transaction
                if (!java.beans.Beans.isDesignTime ()
                        && !entityManager.getTransaction ().isActive ())
                {
                    entityManager.getTransaction ().begin ();
                }
              M = null;
          }
         else //si Oui on met à jour les données
         {

             // Erase branch: all rows of the date are fetched and KeepStationRows narrows the
             // list, in place, to those of idStation. An empty result means this station has
             // nothing for that date and a new row is inserted as without Erase; otherwise the
             // stored row is overwritten.
             List<Meteo> DataMeteoListSet = entityManager.createQuery (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("SELECT M FROM METEO M WHERE M.JOUR = ") + day + ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (" AND M.MOIS = ") + month + ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (" AND M.ANNEE = ") + year).getResultList ();
             KeepStationRows (DataMeteoListSet, idStation);
             // M starts as a Meteo with no id; in the update path it is replaced by a Meteo built
             // from the stored row's id before any field is set.
             Meteo M = new Meteo ();
             if (DataMeteoListSet.isEmpty ()) //si la liste est vide
             {
              //on créer un nouvel élément
               for (Object l : ColonneListedata)
               {
                String colonneName =  l.toString ();
                int indexCol = 0; //index de colonne
                  try
                  { //Récupère l'index placé après le ":"
                  String str = colonneName.substring (colonneName.indexOf (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (":")) + 1);
                  indexCol = T.SetAsA_Int (str);
                  indexCol = numbFirstColumn + indexCol - 1;
                  indexCol = Math.max (indexCol,0);
                  }
                  catch (ParseException ex)
                  {
                  indexCol = 0;
                  }
                 colonneName = colonneName.substring (0,colonneName.indexOf (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (":")));

                      //DONNEES NUMERIQUES
                      //ETPP
                       if (colonneName.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("ETPP")))
                       {
                               try
                               {
                               String str = SelectedSheet.getCell (indexCol, line).getContents ();

                                       str = str.replaceAll (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (","),ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("."));
                                       int indexdot = str.indexOf (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("."));
                                       if (IsaNumber (str))
                                       {
                                           if (indexdot > 0)
                                           {
                                           indexdot = indexdot + 3;
                                           if (indexdot <= str.length ())
                                           {
                                               str = str.substring (0,indexdot);
                                           }
                                           }
                                       }
                                       else
                                       {
                                       str = ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("0");
                                       }
                               etpp = T.SetAsAdouble (str);
                               }
                               catch (ParseException ex)
                               {
                               etpp = 0.0;
                               }
                       }
                           //RR
                            if (colonneName.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("RR")))
                            {
                                    try
                                    {
                                       String str = SelectedSheet.getCell (indexCol, line).getContents ();

                                       str = str.replaceAll (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (","),ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("."));
                                       int indexdot = str.indexOf (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("."));
                                       if (IsaNumber (str))
                                       {
                                       if (indexdot > 0)
                                       {
                                       indexdot = indexdot + 3;
                                       if (indexdot <= str.length ())
                                       {
                                           str = str.substring (0,indexdot);
                                       }
                                       }
                                       }
                                       else
                                       {
                                       str = ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("0");
                                       }
                                    rr = T.SetAsAdouble (str);
                                    }
                                    catch (ParseException ex)
                                    {
                                    rr = 0.0;
                                    }
                            }
                                //TM
                                 if (colonneName.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("TM")))
                                 {
                                         try
                                         {
                                             String str = SelectedSheet.getCell (indexCol, line).getContents ();

                                             str = str.replaceAll (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (","),ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("."));
                                             int indexdot = str.indexOf (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("."));
                                             if (IsaNumber (str))
                                             {
                                             if (indexdot > 0)
                                             {
                                             indexdot = indexdot + 3;
                                             if (indexdot <= str.length ())
                                             {
                                                 str = str.substring (0,indexdot);
                                             }
                                             }
                                             }
                                             else if (!str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("-")))
                                             {
                                             str = ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("0");
                                             }

                                         tm = T.SetAsAdouble (str);
                                         }
                                         catch (ParseException ex)
                                         {
                                         tm = 0.0;
                                         }
                                 }
                             }

                 // The id comes from the same local counter as the plain insert, so within one
                 // import the two paths do not hand out the same number twice.
                 int idM = LastIdMeteo + 1;
                 LastIdMeteo = idM;
                 M.setId (idM);
                 M.setJour (day);
                 M.setMois (month);
                 M.setAnnee (year);
                 M.setEtpp (etpp);
                 M.setRr (rr);
                 M.setTm (tm);
                 Stationmeteo S = new Stationmeteo (idStation);
                 M.setStationmeteo (S);
                 entityManager.merge (M);
                 entityManager.merge (entityManager.find (Meteo.class, idM));
                 entityManager.getTransaction ().commit (); //on valide la transaction
                    if (!java.beans.Beans.isDesignTime ()
                            && !entityManager.getTransaction ().isActive ())
                    {
                        entityManager.getTransaction ().begin ();
                    }
                  M = null;
             }
             else
             {
            for (Meteo m : DataMeteoListSet)
            {
            // Chooses the stored row to overwrite. After KeepStationRows every entry has idStation
            // and a non-null station, so the comparison holds for each one, and when the date has
            // several rows for this station the last entry's id is used.
            int StStation = m.getStationmeteo ().getIdstationmeteo ();
             if (StStation == idStation)
             {
             // Only the id is carried over; date, values and station are set from the sheet below,
             // so merge replaces that stored row's contents.
             M  = new Meteo (m.getId ());
             }
            }

               // The update path reads ETPP, RR and TM with the same rules; here only ETPP also
               // catches NullPointerException, and an empty TM cell is parsed rather than stored
               // as null.
               for (Object l : ColonneListedata)
               {
                String colonneName =  l.toString ();
                int indexCol = 0; //index de colonne
                  try
                  { //Récupère l'index placé après le ":"
                  String str = colonneName.substring (colonneName.indexOf (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (":")) + 1);
                  indexCol = T.SetAsA_Int (str);
                  indexCol = numbFirstColumn + indexCol - 1;
                  indexCol = Math.max (indexCol,0);
                  }
                  catch (ParseException ex)
                  {
                  indexCol = 0;
                  }
                 colonneName = colonneName.substring (0,colonneName.indexOf (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (":")));

                //DONNEES NUMERIQUES
                      //ETPP
                       if (colonneName.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("ETPP")))
                       {
                               try
                               {
                               String str = SelectedSheet.getCell (indexCol, line).getContents ();

                                       str = str.replaceAll (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (","),ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("."));
                                       int indexdot = str.indexOf (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("."));
                                       if (IsaNumber (str))
                                       {
                                       if (indexdot > 0)
                                       {
                                       indexdot = indexdot + 3;
                                       if (indexdot <= str.length ())
                                       {
                                           str = str.substring (0,indexdot);
                                       }
                                       }
                                       }
                                       else
                                       {
                                       str = ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("0");
                                       }
                               etpp = T.SetAsAdouble (str);
                               }
                               catch (ParseException ex)
                               {
                               etpp = 0.0;
                               }
                               catch (NullPointerException ex)
                               {
                               etpp = 0.0;
                               }
                       }
                           //RR
                            if (colonneName.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("RR")))
                            {
                                    try
                                    {
                                       String str = SelectedSheet.getCell (indexCol, line).getContents ();

                                       str = str.replaceAll (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (","),ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("."));
                                       int indexdot = str.indexOf (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("."));
                                       if (IsaNumber (str))
                                       {
                                       if (indexdot > 0)
                                       {
                                       indexdot = indexdot + 3;
                                       if (indexdot <= str.length ())
                                       {
                                           str = str.substring (0,indexdot);
                                       }
                                       }
                                       }
                                       else
                                       {
                                       str = ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("0");
                                       }
                                    rr = T.SetAsAdouble (str);
                                    }
                                    catch (ParseException ex)
                                    {
                                    rr = 0.0;
                                    }
                            }
                                //TM
                                 if (colonneName.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("TM")))
                                 {
                                         try
                                         {
                                             String str = SelectedSheet.getCell (indexCol, line).getContents ();

                                             str = str.replaceAll (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (","),ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("."));
                                             int indexdot = str.indexOf (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("."));
                                             if (IsaNumber (str))
                                             {
                                             if (indexdot > 0)
                                             {
                                             indexdot = indexdot + 3;
                                             if (indexdot <= str.length ())
                                             {
                                                 str = str.substring (0,indexdot);
                                             }
                                             }
                                             }
                                             else if (!str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("-")))
                                             {
                                             str = ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("0");
                                             }
                                         tm = T.SetAsAdouble (str);
                                         }
                                         catch (ParseException ex)
                                         {
                                         tm = 0.0;
                                         }
                                 }
                  }
                   // A transaction is begun if the previous commit left none, then the row is
                   // merged under the stored id and committed like an inserted row.
                   if (!java.beans.Beans.isDesignTime ()
                           && !entityManager.getTransaction ().isActive ())
                   {
                       entityManager.getTransaction ().begin ();
                   }
                    M.setJour (day);
                    M.setMois (month);
                    M.setAnnee (year);
                    M.setEtpp (etpp);
                    M.setRr (rr);
                    M.setTm (tm);
                    Stationmeteo S = new Stationmeteo (idStation);
                    M.setStationmeteo (S);
                    entityManager.merge (M);
                    entityManager.merge (entityManager.find (Meteo.class, M.getId ()));
                    entityManager.getTransaction ().commit (); //on valide la transaction
                       if (!java.beans.Beans.isDesignTime ()
                               && !entityManager.getTransaction ().isActive ())
                       {
                           entityManager.getTransaction ().begin ();
                       }
                  M = null;
             }
         }
        }
       } //fin EnteteDetect
        }
       }
       catch (ArrayIndexOutOfBoundsException FIN)
       {
       }
      }
//Fermeture et enregistrements
     if (!Erase)
     {
        // Without Erase the closing message depends on doublonsCount: 0 gives the plain completion
        // message, 1 the single-duplicate message, and any larger count is placed between two
        // message entries, e.g. 4 duplicates show the number 4 inside the text.
        if (doublonsCount == 0)
        {
        JOptionPane.showMessageDialog (null,ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("IMPORTATION DES DONNÉES TERMINÉE"),ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("IMPORTATION RÉUSSI"),JOptionPane.INFORMATION_MESSAGE);
        }
        else
        {
            if (doublonsCount == 1)
            {
             JOptionPane.showMessageDialog (null,ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("IMPORTATION DES DONNÉES PARTIELLEMENT RÉUSSIE_ENREGISTREMENT_IDENTIFIÉ_DOUBLON"),ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("IMPORTATION RÉUSSI"),JOptionPane.INFORMATION_MESSAGE);
            }
            else
            {
              JOptionPane.showMessageDialog (null,ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("IMPORTATION DES DONNÉES PARTIELLEMENT RÉUSSIE EN EFFET,") + doublonsCount + ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("ENREGISTREMENTS SONT IDENTIFIÉS COMME DOUBLONS"),ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("IMPORTATION RÉUSSI"),JOptionPane.INFORMATION_MESSAGE);
            }
        }
     }
     else
     {
     // With Erase doublonsCount stays 0, since the duplicate test requires Erase to be false, and
     // the plain completion message is shown.
     JOptionPane.showMessageDialog (null,ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("IMPORTATION DES DONNÉES TERMINÉE"),ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("IMPORTATION RÉUSSI"),JOptionPane.INFORMATION_MESSAGE);
     }
    }
    catch (IOException e1)
    {
    // Reached on an IOException, such as one from Workbook.getWorkbook when f cannot be read; the
    // message joins the exception text with the file path.
    JOptionPane.showMessageDialog (null,ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("FICHIER ==> ") + e1.getMessage () + ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (" INTROUVABLE DANS ") + f.toString (),ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("ERREURR"),JOptionPane.ERROR_MESSAGE);
    }
    catch (ArrayIndexOutOfBoundsException FIN)
    {
     // Any ArrayIndexOutOfBoundsException thrown outside the per-line try ends the import here
     // with the wrong-sheet message and title.
     JOptionPane.showMessageDialog (null,ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("VOUS N'AVEZ PAS SÉLECTIONNÉ LA FEUILLE COMPRENNANT LES DONNÉES À IMPORTER"),ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("NUMÉRO DE FEUILLE INCORRECT"),JOptionPane.ERROR_MESSAGE);
    }
    finally
    {
      // The finally block runs on every exit, including the early return after a BiffException:
      // the workbook is closed only when one was opened, and the EntityManager is cleared and
      // closed so no managed entities outlive the call.
      if (ExcelFile != null)
      {
        ExcelFile.close ();
      }
      entityManager.clear ();
      entityManager.close ();
    }
}

public void GetDataMeteoFromStation (File f, String stationM, int numerofeuille,int numbFirstColumn,List ColonneListe , boolean Erase, boolean IndicStation)
{
// GetDataMeteoFromStation imports rows for the stored station whose name matches stationM. Unlike
// GetDataMeteo, the first four ColonneListe entries are taken as station and date columns by
// position and the rest as data columns, no station is created, and each new Meteo id is asked
// from MeteoMod rather than counted locally. With IndicStation a row is taken only when its
// STATION cell equals stationM exactly; without it every row with a complete date is taken for the
// stored station.
LasyTools T = new LasyTools ();
MeteoMod StationMod = new MeteoMod ();
ArrayList ColonneListeStation = new ArrayList ();
ArrayList ColonneListedata = new ArrayList ();
EntityManager entityManager = emf.createEntityManager ();
// idStation is declared outside the line loop and set from the stored station on each line; when
// no station matched stationM it stays 0, so rows accepted by an exact STATION cell match are then
// stored with station id 0.
double etpp = 0.0;   double rr = 0.0;   Double tm = 0.0;  int i = 0; int idStation = 0;
int line = 0;  int col = numbFirstColumn ;
// RowStationCount counts lines whose STATION column was examined and RowfailedCount those whose
// cell differed from stationM. Example: 30 station cells read with 30 mismatches gives the no-data
// message at the end; 30 read with 28 mismatches gives the normal completion message.
int doublonsCount = 0;  int RowStationCount = 0; int RowfailedCount = 0; int EnteteDetect = 0;
boolean EnteteIsDetect = false; boolean Advalues = false;

    try
    {
        try
        {
            ExcelFile = Workbook.getWorkbook (f);
        }
        catch (BiffException ex)
        {
            Logger.getLogger (ImportMeteo.class.getName ()).log (Level.SEVERE, null, ex);
            ExcelFile = null;
            JOptionPane.showMessageDialog (null, ex.getMessage (), ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("ERREURR"), JOptionPane.ERROR_MESSAGE);
            return;
        }
        SelectedSheet = ExcelFile.getSheet (numerofeuille); //selectionne la feuille

        if (!java.beans.Beans.isDesignTime ()
                && !entityManager.getTransaction ().isActive ())
        {
            entityManager.getTransaction ().begin ();
        }
                      // Splits ColonneListe by position: entries 0 to 3 become station and date
                      // columns and every later entry a data column, whatever their labels say. If
                      // JOUR, MOIS or ANNÉE is not among the first four, that date part stays 0
                      // and no row is stored.
                      for (Object l : ColonneListe)
                      {
                      if (i < 4)
                           {
                           ColonneListeStation.add (l);
                           }
                      else {
                           ColonneListedata.add(l);
                           }
                      i++;
                      }
                      i = 0;
int maxligne = SelectedSheet.getRows ();
// The station is looked up once, before the loop, with the same preparation as in GetDataMeteo:
// the É and È entries become the '%' entry and the quote entry is doubled. The resulting list
// decides idStation and the starting value of Advalues on every line.
String tempStr =  stationM;
tempStr = tempStr.replaceAll (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("É"), ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("%"));
tempStr = tempStr.replaceAll (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("È"), ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("%"));
tempStr = tempStr.replace (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("'"), ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("''"));
List<Stationmeteo> StationList = entityManager.createQuery (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("SELECT S FROM STATIONMETEO S WHERE S.NAMESTATION LIKE '") + tempStr + ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("'")).getResultList ();

    for (line = 0; line < maxligne + 1; line++)
    {
       try
       {
            // As in GetDataMeteo, this lookup in the first requested column must succeed, or the
            // rest of the line is skipped by the per-line catch.
            CurrentLine = SelectedSheet.getCell (col, line).getContents (); //Ligne en cours
            CurrentLine.toLowerCase ();
            if (!java.beans.Beans.isDesignTime ()
                   && !entityManager.getTransaction ().isActive ())
          {
              entityManager.getTransaction ().begin ();
          }
//Test si la station est enregistrée
            if (!StationList.isEmpty ())
            {
                for (Stationmeteo s : StationList)
                {
                   idStation = s.getIdstationmeteo ();
                }
              Advalues = true;
            }
            else
            {
              Advalues = false;
            }
             EnteteIsDetect = false;

           if (EnteteDetect != 1) //tant que l'entete n'est pas detectée
             {
               //Une ligne contenant un des libellés est considérée comme l'entete

               for (int c = 0; c < SelectedSheet.getColumns (); c++)
               {
               // Here a single cell equal to one of the label entries, after lowercasing and
               // replacing the É entry with the E entry, marks the line as the header, and the
               // list also includes the ID, STATION and STATIONS entries. A data line holding such
               // a text in any column before the header is found is taken as the header and
               // skipped.
               String cellule = SelectedSheet.getCell (c, line).getContents ();
               cellule = cellule.toLowerCase ();
               cellule = cellule.replaceAll (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("É"), ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("E"));
                   if (cellule.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("ID"))||
                       cellule.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("NUM"))||
                       cellule.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("NUM_POSTE"))||
                       cellule.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("AN"))||
                       cellule.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("ANNEE"))||
                       cellule.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("NUMERO"))||
                       cellule.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("STATION"))||
                       cellule.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("JOUR"))||
                       cellule.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("MOIS"))||
                       cellule.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("JOURS"))||
                       cellule.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("STATIONS"))||
                       cellule.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("ETPP"))||
                       cellule.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("TM"))||
                       cellule.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("RR")))
                       {
                        EnteteDetect = 1;
                        EnteteIsDetect = true;
                       }
               }
           }


          //IMPORTE LES DONNÉES
         if (!EnteteIsDetect)
         {
             //Récupère les informations stations
             int day = 0 ; int month = 0; int year = 0;

             // Only the header line itself is skipped: lines above it also go through the import
             // and are stored when their date parts parse to non-zero values and the station test
             // passes. day, month and year restart at 0 on every line.
             for (Object l : ColonneListeStation)
               {
               String colonneName =  l.toString ();
               int indexCol = 0; //index de colonne
                 try
                 { //Récupère l'index placé après le ":"
                     String str = colonneName.substring (colonneName.indexOf (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (":")) + 1);
                     indexCol = T.SetAsA_Int (str);
                     indexCol = numbFirstColumn + indexCol - 1;
                     indexCol = Math.max (indexCol,0);
                 }
                 catch (ParseException ex)
                 {
                 indexCol = 0;
                 }
                 colonneName = colonneName.substring (0,colonneName.indexOf (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (":")));


                     // Station
                 if (colonneName.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("STATION")) && IndicStation)
                 {
                 // With IndicStation the STATION cell decides Advalues for this line: exact
                 // equality with stationM, with no case or accent folding, accepts it, while
                 // anything else rejects it and adds one to RowfailedCount. This overrides the
                 // value set from StationList.
                 RowStationCount = RowStationCount + 1 ;

                 CurrentLine = SelectedSheet.getCell (indexCol, line).getContents ();
                 if (CurrentLine.equals (stationM))
                 {
                 Advalues = true;
                 }
                 else
                 {
                   Advalues = false;
                 }
                 if (IndicStation)
                  {
                    if (!Advalues)
                    {
                    RowfailedCount =  RowfailedCount + 1;
                    }
                  }
                 }
                                 else
                                 {
                                        // Every other column, and the STATION column when
                                        // IndicStation is false, is offered to the three helpers;
                                        // each returns 0 unless the label is its own, and a part
                                        // already found is kept because its helper is called only
                                        // while that part is still 0. Example: for a JOUR column
                                        // GetDay returns the day while month and year stay unset.
                                        if (day == 0)
                                        {
                                        day = GetDay (colonneName, indexCol, line, T);
                                        }
                                        if (month == 0)
                                        {
                                       month = GetMonth (colonneName, indexCol, line, T);
                                       }
                                       if (year == 0)
                                       {
                                       year = GetYear (colonneName, indexCol, line, T);
                                       }
                                 }


                 if (day != 0 && month != 0 && year != 0 && Advalues)
                 {
                    // Duplicate test, inside the column loop as in GetDataMeteo, run only while
                    // Advalues is true and the date is complete: without Erase any stored row of
                    // that date with idStation rejects the line and adds one to doublonsCount. An
                    // empty result leaves Advalues as it was.
                    List<Meteo> DataMeteolist = entityManager.createQuery (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("SELECT M FROM METEO M WHERE M.JOUR = ") + day + ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (" AND M.MOIS = ") + month + ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (" AND M.ANNEE = ") + year).getResultList ();

                    if (!DataMeteolist.isEmpty ())
                    {
                        //compte comme doublon une donnée déjà enregistrée pour la même station
                        for (Meteo m : DataMeteolist)
                        {
                            int Idst = 0;
                            try
                            {
                              Idst =  m.getStationmeteo ().getIdstationmeteo ();
                            }
                             catch (NullPointerException ex)
                             {
                                 Idst = 0;
                             }
                                if (Idst == idStation && !Erase)
                                {
                                 Advalues = false;
                                 doublonsCount = doublonsCount + 1;
                                }
                        }
                    }
                 }
             }
           // A line is written only when it passed the station and duplicate tests and all three
           // date parts are non-zero; with Erase the duplicate test never rejects, so a complete
           // date reaches the Erase branch.
           if (Advalues && day != 0 && month != 0 && year != 0)
                 {
                    if (!Erase)
                    {
                       for (Object l : ColonneListedata)
                       {
                       String colonneName =  l.toString ();
                       int indexCol = 0; //index de colonne
                         try
                         { //Récupère l'index placé après le ":"
                         String str = colonneName.substring (colonneName.indexOf (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (":")) + 1);
                         indexCol = T.SetAsA_Int (str);
                         indexCol = numbFirstColumn + indexCol - 1;
                         indexCol = Math.max (indexCol,0);
                         }
                         catch (ParseException ex)
                         {
                         indexCol = 0;
                         }
                         colonneName = colonneName.substring (0,colonneName.indexOf (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (":")));

                        if ((colonneName.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("ETPP")))||
                            (colonneName.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("RR")))||
                            (colonneName.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("TM"))))
                        {
                        //DONNEES NUMERIQUES
                        //ETPP
                         if (colonneName.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("ETPP")))
                         {
                                 try
                                 {
                                 String str = SelectedSheet.getCell (indexCol, line).getContents ();

                                         // Here the separators are literal: 3,14159 becomes
                                         // 3.14159, the dot sits at index 1, 1 + 3 = 4 is within
                                         // the length 7, and 3.14 is kept; 2,5 becomes 2.5 and
                                         // stays whole because 4 exceeds its length 3. The cut
                                         // drops digits rather than rounding, so 0,999 gives 0.99,
                                         // and .567, with its dot at index 0, is left uncut.
                                         str = str.replaceAll (",",".");
                                         int indexdot = str.indexOf (".");
                                         if (IsaNumber (str))
                                         {
                                         if (indexdot > 0)
                                         {
                                         indexdot = indexdot + 3;
                                         if (indexdot <= str.length ())
                                         {
                                             str = str.substring (0,indexdot);
                                         }
                                         }
                                         }
                                         else
                                         {
                                         str = "0";
                                         }
                                 // etpp falls back to 0.0 on a ParseException or
                                 // NullPointerException and, like rr and tm, keeps the previous
                                 // row's value when its column is not listed.
                                 etpp = T.SetAsAdouble (str);
                                 }
                                 catch (ParseException ex)
                                 {
                                 etpp = 0.0;
                                 }
                                 catch (NullPointerException ex)
                                 {
                                 etpp = 0.0;
                                 }
                         }
                             //RR
                              if (colonneName.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("RR")))
                              {
                                      try
                                      {
                                         String str = SelectedSheet.getCell (indexCol, line).getContents ();

                                         str = str.replaceAll (",",".");
                                         int indexdot = str.indexOf (".");
                                         if (IsaNumber (str))
                                         {
                                         if (indexdot > 0)
                                         {
                                         indexdot = indexdot + 3;
                                         if (indexdot <= str.length ())
                                         {
                                             str = str.substring (0,indexdot);
                                         }
                                         }
                                         }
                                         else
                                         {
                                         str = ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("0");
                                         }
                                      rr = T.SetAsAdouble (str);
                                      }
                                      catch (ParseException ex)
                                      {
                                      rr = 0.0;
                                      }
                                      catch (NullPointerException ex)
                                      {
                                      rr = 0.0;
                                      }
                              }
                                  //TM
                                   if (colonneName.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("TM")))
                                   {
                                           try
                                           {
                                          String str = SelectedSheet.getCell (indexCol, line).getContents ();
                                                  // An empty TM cell stores null and continue jumps to
                                                  // the next data column, so neither the cut nor the
                                                  // parse runs for it.
                                                  if (str == null || str.isEmpty ())
                                                  {
                                                  tm = null;
                                                  continue;
                                                  }
                                                  str = str.replaceAll (",",".");
                                                  int indexdot = str.indexOf (".");
                                                  if (IsaNumber (str))
                                                  {
                                                  if (indexdot > 0)
                                                  {
                                                  indexdot = indexdot + 3;
                                                  if (indexdot <= str.length ())
                                                  {
                                                      str = str.substring (0,indexdot);
                                                  }
                                                  }
                                                  }
                                                  else if (!str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("-")))
                                                  {
                                                  str = ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("0");
                                                  }

                                              tm = T.SetAsAdouble (str);
                                           }
                                           catch (ParseException ex)
                                           {
                                           tm = 0.0;
                                           }
                                           catch (NullPointerException ex)
                                           {
                                           tm = 0.0;
                                           }
                                   }
                       }
                     }
                      //Créé un nouvelle element METEO
                     Meteo M = new Meteo ();
                     // Each new row takes getLastMeteoId() + 1 at the time it is written, with no
                     // local counter in between, then is merged, looked up again and committed as
                     // in GetDataMeteo.
                     int idM = StationMod.getLastMeteoId () + 1;
                     M.setId (idM);
                     M.setJour (day);
                     M.setMois (month);
                     M.setAnnee (year);
                     M.setEtpp (etpp);
                     M.setRr (rr);
                     M.setTm (tm);
                     // Without IndicStation, Advalues can only be true when StationList is not
                     // empty, so a row written in that mode is linked to the stored station's id.
                     Stationmeteo S = new Stationmeteo (idStation);
                     M.setStationmeteo (S);
                     entityManager.merge (M);
                     entityManager.merge (entityManager.find (Meteo.class, idM));
                     entityManager.getTransaction ().commit (); //on valide la transaction
                        if (!java.beans.Beans.isDesignTime ()
                                && !entityManager.getTransaction ().isActive ())
                        {
                            entityManager.getTransaction ().begin ();
                        }
                      M = null;
                 }
                 else //si Oui on met à jour les données
                 {

                     // Erase branch, as in GetDataMeteo: the date's rows are narrowed to idStation
                     // by KeepStationRows; none left means a new row with the next MeteoMod id,
                     // otherwise the kept row is overwritten.
                     List<Meteo> DataMeteoList = entityManager.createQuery (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("SELECT M FROM METEO M WHERE M.JOUR = ") + day + ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (" AND M.MOIS = ") + month + ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (" AND M.ANNEE = ") + year).getResultList ();
                     KeepStationRows (DataMeteoList, idStation);
                     Meteo M = new Meteo ();
                     if (DataMeteoList.isEmpty ()) //si la liste est vide
                     {
                      //on créer un nouvel élément
                       for (Object l : ColonneListedata)
                       {
                        String colonneName =  l.toString ();
                        int indexCol = 0; //index de colonne
                          try
                          { //Récupère l'index placé après le ":"
                          String str = colonneName.substring (colonneName.indexOf (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (":")) + 1);
                          indexCol = T.SetAsA_Int (str);
                          indexCol = numbFirstColumn + indexCol - 1;
                          indexCol = Math.max (indexCol,0);
                          }
                          catch (ParseException ex)
                          {
                          indexCol = 0;
                          }
                         colonneName = colonneName.substring (0,colonneName.indexOf (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (":")));

                              //DONNEES NUMERIQUES
                              //ETPP
                               if (colonneName.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("ETPP")))
                               {
                                       try
                                       {
                                       String str = SelectedSheet.getCell (indexCol, line).getContents ();

                                               str = str.replaceAll (",",".");
                                               int indexdot = str.indexOf (".");
                                               if (IsaNumber (str))
                                               {
                                               if (indexdot > 0)
                                               {
                                               indexdot = indexdot + 3;
                                               if (indexdot <= str.length ())
                                               {
                                                   str = str.substring (0,indexdot);
                                               }
                                               }
                                               }
                                               else
                                               {
                                               str = ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("0");
                                               }
                                       etpp = T.SetAsAdouble (str);
                                       }
                                       catch (ParseException ex)
                                       {
                                       etpp = 0.0;
                                       }
                               }
                                   //RR
                                    if (colonneName.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("RR")))
                                    {
                                            try
                                            {
                                               String str = SelectedSheet.getCell (indexCol, line).getContents ();

                                               str = str.replaceAll (",",".");
                                               int indexdot = str.indexOf (".");
                                               if (IsaNumber (str))
                                               {
                                               if (indexdot > 0)
                                               {
                                               indexdot = indexdot + 3;
                                               if (indexdot <= str.length ())
                                               {
                                                   str = str.substring (0,indexdot);
                                               }
                                               }
                                               }
                                               else
                                               {
                                               str = "0";
                                               }
                                            rr = T.SetAsAdouble (str);
                                            }
                                            catch (ParseException ex)
                                            {
                                            rr = 0.0;
                                            }
                                    }
                                        //TM
                                         if (colonneName.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("TM")))
                                         {
                                                 try
                                                 {
                                                     String str = SelectedSheet.getCell (indexCol, line).getContents ();

                                                     str = str.replaceAll (",",".");
                                                     int indexdot = str.indexOf (".");
                                                     if (IsaNumber (str))
                                                     {
                                                     if (indexdot > 0)
                                                     {
                                                     indexdot = indexdot + 3;
                                                     if (indexdot <= str.length ())
                                                     {
                                                         str = str.substring (0,indexdot);
                                                     }
                                                     }
                                                     }
                                                     else if (!str.contains ("-"))
                                                     {
                                                     str = "0";
                                                     }
                                                 tm = T.SetAsAdouble (str);
                                                 }
                                                 catch (ParseException ex)
                                                 {
                                                 tm = 0.0;
                                                 }
                                         }
                                     }

                         // The id is taken from MeteoMod at this moment, after any earlier commits
                         // of the same import.
                         int idM = StationMod.getLastMeteoId () + 1;
                         M.setId (idM);
                         M.setJour (day);
                         M.setMois (month);
                         M.setAnnee (year);
                         M.setEtpp (etpp);
                         M.setRr (rr);
                         M.setTm (tm);
                         Stationmeteo S = new Stationmeteo (idStation);
                         M.setStationmeteo (S);
                         entityManager.merge (M);
                         entityManager.merge (entityManager.find (Meteo.class, idM));
                         entityManager.getTransaction ().commit (); //on valide la transaction
                            if (!java.beans.Beans.isDesignTime ()
                                    && !entityManager.getTransaction ().isActive ())
                            {
                                entityManager.getTransaction ().begin ();
                            }
                          M = null;
                     }
                     else
                     {
                       for (Object l : ColonneListedata)
                       {
                        String colonneName =  l.toString ();
                        int indexCol = 0; //index de colonne
                          try
                          { //Récupère l'index placé après le ":"
                          // This branch finds the separator with a literal ':' instead of the
                          // bundle entry used elsewhere, so in this path each entry must contain a
                          // literal colon or the substring below throws.
                          String str = colonneName.substring (colonneName.indexOf (":") + 1);
                          indexCol = T.SetAsA_Int (str);
                          indexCol = numbFirstColumn + indexCol - 1;
                          indexCol = Math.max (indexCol,0);
                          }
                          catch (ParseException ex)
                          {
                          indexCol = 0;
                          }
                         colonneName = colonneName.substring (0,colonneName.indexOf (":"));

                              // The row to overwrite is chosen again for every data column;
                              // because KeepStationRows kept only rows of idStation, M ends with
                              // the last one's id, the same on each pass.
                              for (Meteo m:DataMeteoList)
                              {
                                  M  = new Meteo (m.getId ());
                              }
                        //DONNEES NUMERIQUES
                         //ETPP
                          if (colonneName.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("ETPP")))
                          {
                                  try
                                  {
                                  String str = SelectedSheet.getCell (indexCol, line).getContents ();

                                          str = str.replaceAll (",",".");
                                          int indexdot = str.indexOf (".");
                                          if (IsaNumber (str))
                                          {
                                          if (indexdot > 0)
                                          {
                                          indexdot = indexdot + 3;
                                          if (indexdot <= str.length ())
                                          {
                                              str = str.substring (0,indexdot);
                                          }
                                          }
                                          }
                                          else
                                          {
                                          str = ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("0");
                                          }
                                  etpp = T.SetAsAdouble (str);
                                  }
                                  catch (ParseException ex)
                                  {
                                  etpp = 0.0;
                                  }
                                  catch (NullPointerException ex)
                                  {
                                  etpp = 0.0;
                                  }
                          }
                              //RR
                               if (colonneName.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("RR")))
                               {
                                       try
                                       {
                                          String str = SelectedSheet.getCell (indexCol, line).getContents ();

                                          str = str.replaceAll (",",".");
                                          int indexdot = str.indexOf (".");
                                          if (IsaNumber (str))
                                          {
                                          if (indexdot > 0)
                                          {
                                          indexdot = indexdot + 3;
                                          if (indexdot <= str.length ())
                                          {
                                              str = str.substring (0,indexdot);
                                          }
                                          }
                                          }
                                          else
                                          {
                                          str = ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("0");
                                          }
                                       rr = T.SetAsAdouble (str);
                                       }
                                       catch (ParseException ex)
                                       {
                                       rr = 0.0;
                                       }
                               }
                                   //TM
                                    if (colonneName.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("TM")))
                                    {
                                            try
                                            {
                                                String str = SelectedSheet.getCell (indexCol, line).getContents ();

                                                str = str.replaceAll (",",".");
                                                int indexdot = str.indexOf (".");
                                                if (IsaNumber (str))
                                                {
                                                if (indexdot > 0)
                                                {
                                                indexdot = indexdot + 3;
                                                if (indexdot <= str.length ())
                                                {
                                                    str = str.substring (0,indexdot);
                                                }
                                                }
                                                }
                                                else if (!str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("-")))
                                                {
                                                str = ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("0");
                                                }
                                            tm = T.SetAsAdouble (str);
                                            }
                                            catch (ParseException ex)
                                            {
                                            tm = 0.0;
                                            }
                                    }
                         }
                          // A transaction is begun if the previous commit left none, then the
                          // stored row is overwritten by merge and committed.
                          if (!java.beans.Beans.isDesignTime ()
                                  && !entityManager.getTransaction ().isActive ())
                          {
                              entityManager.getTransaction ().begin ();
                          }
                           M.setJour (day);
                           M.setMois (month);
                           M.setAnnee (year);
                           M.setEtpp (etpp);
                           M.setRr (rr);
                           M.setTm (tm);
                           Stationmeteo S = new Stationmeteo (idStation);
                           M.setStationmeteo (S);
                           entityManager.merge (M);
                           entityManager.merge (entityManager.find (Meteo.class, M.getId ()));
                           entityManager.getTransaction ().commit (); //on valide la transaction
                              if (!java.beans.Beans.isDesignTime ()
                                      && !entityManager.getTransaction ().isActive ())
                              {
                                  entityManager.getTransaction ().begin ();
                              }
                         M = null;
                     }
                 }
                }
               }
       }
       catch (ArrayIndexOutOfBoundsException FIN)
       {

       }
      }
//Fermeture et enregistrements
 if (RowfailedCount == RowStationCount && IndicStation)
  {
  // The no-data message, with the wrong-sheet title, is shown when every examined STATION cell
  // differed from stationM, and also when none was examined at all, since the two counts are then
  // both 0. Otherwise the duplicate count chooses among three messages, each with stationM
  // inserted.
  JOptionPane.showMessageDialog (null,ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("VOTRE FICHIER NE CONTIENT PAS DE DONNÉES POUR LA STATION "), ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("NUMÉRO DE FEUILLE INCORRECT"),JOptionPane.ERROR_MESSAGE);
  }
 else
 {
   if (IndicStation)
   {
     if (doublonsCount == 0)
     {
     JOptionPane.showMessageDialog (null,ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("IMPORTATION DES DONNÉES POUR LA STATION ") + stationM + ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (" TERMINÉE "), ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("IMPORTATION RÉUSSI"),JOptionPane.INFORMATION_MESSAGE);
     }
     else
     {
         if (doublonsCount == 1)
         {
         JOptionPane.showMessageDialog (null,ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("IMPORTATION DES DONNÉES POUR LA STATION ") + stationM + ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("PARTIELLEMENT RÉUSSIE_ENREGISTREMENTS SONT IDENTIFIÉS COMME DOUBLONS"),ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("IMPORTATION RÉUSSI"),JOptionPane.INFORMATION_MESSAGE);
         }
         else
         {
         JOptionPane.showMessageDialog (null,ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("IMPORTATION DES DONNÉES POUR LA STATION ") + stationM + ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("PARTIELLEMENT RÉUSSIE_EN EFFET") + doublonsCount  + ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("PARTIELLEMENT RÉUSSIE_ENREGISTREMENTS SONT IDENTIFIÉS COMME DOUBLONS"),ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("IMPORTATION RÉUSSI"),JOptionPane.INFORMATION_MESSAGE);
         }
     }
   }
   else
   {
    // Without IndicStation neither count is used and the plain completion message appears, whether
    // or not any row was stored.
    JOptionPane.showMessageDialog (null,ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("IMPORTATION DES DONNÉES TERMINÉE"),ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("IMPORTATION RÉUSSI"),JOptionPane.INFORMATION_MESSAGE);
   }
 }
    }
    catch (IOException e1)
    {
    // Reached on an IOException, such as one from opening f; the message joins the exception text
    // with the file path.
    JOptionPane.showMessageDialog (null,ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("FICHIER ==> ") + e1.getMessage () + ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (" INTROUVABLE DANS ") + f.toString (),ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("ERREURR"),JOptionPane.ERROR_MESSAGE);
    }
    catch (ArrayIndexOutOfBoundsException FIN)
    {
     JOptionPane.showMessageDialog (null,ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("VOUS N'AVEZ PAS SÉLECTIONNÉ LA FEUILLE COMPRENNANT LES DONNÉES À IMPORTER"),ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("NUMÉRO DE FEUILLE INCORRECT"),JOptionPane.ERROR_MESSAGE);
    }
    finally
    {
      // The workbook is closed only when one was opened, and the EntityManager is cleared and
      // closed on every exit, including the early return after a BiffException.
      if (ExcelFile != null)
      {
        ExcelFile.close ();
      }
      entityManager.clear ();
      entityManager.close ();
    }
}


private int GetYear (String colonneName, int indexCol, int line, LasyTools T)
{
// GetYear returns the value of cell (indexCol, line) when colonneName equals the ANNÉE entry and
// the text passes IsaNumber and SetAsA_Int; any other label, rejected text or ParseException gives
// 0, which the caller treats as not found yet. It reads the shared SelectedSheet, so it only works
// after an import has selected the sheet.
int year = 0;
                     if (colonneName.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("ANNÉE")))
                     {
                             try
                             {
                                String str = SelectedSheet.getCell (indexCol, line).getContents ();
                                if (IsaNumber (str))
                                {
                                year = T.SetAsA_Int (str);
                                }
                                else
                                {
                                year = 0 ;
                                }
                             }
                             catch (ParseException ex)
                             {
                                  year = 0;
                             }
                     }
return year;
}

private int GetMonth (String colonneName, int indexCol, int line, LasyTools T)
{
// GetMonth applies the same rule to the MOIS entry: the parsed cell value for that label, 0 for
// any other label, for text IsaNumber rejects, or on a ParseException.
int month = 0;

                     if (colonneName.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("MOIS")))
                     {
                             try
                             {
                             String str = SelectedSheet.getCell (indexCol, line).getContents ();
                                    if (IsaNumber (str))
                            {
                             month = T.SetAsA_Int (str);
                            }
                             else
                            {
                              month = 0;
                             }
                             }
                                catch (ParseException ex)
                             {
                                  month = 0;
                             }
                     }

return month;
}

private int GetDay (String colonneName, int indexCol, int line, LasyTools T)
{
// GetDay applies the rule to the JOUR entry. An ArrayIndexOutOfBoundsException from getCell is not
// caught here; it reaches the caller's per-line catch, which skips the line.
int day = 0;

            if (colonneName.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("JOUR")))
             {
                    try
                    {
                    String str = SelectedSheet.getCell (indexCol, line).getContents ();
                      if (IsaNumber (str))
                       {
                             day = T.SetAsA_Int (str);
                       }
                      else
                       {
                              day = 0;
                       }
                    }
                    catch (ParseException ex)
                    {
                        day = 0;
                    }
             }

return day;
}

private boolean IsaNumber (String str) // teste si la chaine est un nombre, une chaine vide est un nombre
{
// IsaNumber starts from true and ends false if the lowercased text contains any of the listed
// bundle entries; the five groups only split the long test and their order has no effect. It never
// checks that the rest forms a number, so accepted text can still fail in SetAsA_Int or
// SetAsAdouble, where the callers catch the ParseException.
boolean IsaNumber = true;
// Lowercasing happens before the tests, so each entry is matched against the lowercase form of the
// text.
str = str.toLowerCase ();

if (str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("A")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("B")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("C")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("D")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("E")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("F")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("G")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("H")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("I")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("J")))
{
IsaNumber = false;
}
if (str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("K")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("L")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("M")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("N")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("O")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("P")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("R")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("S")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("T")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("U")))
{
IsaNumber = false;
}
if (str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("V")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("W")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("X")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("Y")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("Z")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("!")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("?")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("/")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (":")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("&")))
{
IsaNumber = false;
}
// Because the '-' entry is tested here, text containing it is rejected; the TM parsing in the
// import methods is the one place that keeps such text and parses it anyway.
if (str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("É")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("È")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("À")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("Ç")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("&")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("%")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("*")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("=")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("+")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("-")))
{
IsaNumber = false;
}
if (str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("_")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("(")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (")")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("<")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString (">")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("\u039c")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("$")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("£")) || str.contains (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("²")))
{
IsaNumber = false;
}

return IsaNumber;
}

  //Compte les lignes de la deuxième feuille à partir de la dixième ligne, jusqu'à la première cellule vide de la première colonne
  public int GetNumberLine (File f) throws IOException, BiffException
  {

    // GetNumberLine starts at row index 9, the tenth row, of the sheet at index 1, the second one,
    // and counts rows until the column-0 cell equals the text stored under the empty bundle key,
    // or until a read leaves the sheet. Example: non-matching cells in rows 9, 10 and 11 and a
    // matching one in row 12 give 3.
    int NumberLine = 0 ,line = 9,col = 0;
    String ActualLine = null, MyDivision = null;
    // The workbook and sheet replace whatever an import left in the shared fields; a BiffException
    // or IOException is thrown to the caller, since only ArrayIndexOutOfBoundsException is caught
    // below.
    ExcelFile = Workbook.getWorkbook (f);
    SelectedSheet = ExcelFile.getSheet (1);  //selectionne la deuxième feuille
    // This first read of row 9 is outside the try below, so an exception it raises is not absorbed
    // by that catch.
    CurrentLine = SelectedSheet.getCell (col,line).getContents (); //Ligne en cours
    try
    {
      while (!CurrentLine.equals (ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("")))
      {
      CurrentLine = SelectedSheet.getCell (0,line).getContents (); //Ligne en cours
      MyDivision = CurrentLine;
      ActualLine = SelectedSheet.getCell (1,line).getContents (); //Ligne en cours
      NumberLine = NumberLine + 1;
      // Each pass counts the current row, then advances and reads the next row's column 0, which
      // the loop test compares.
      line = line + 1;
      CurrentLine = SelectedSheet.getCell (0,line).getContents (); //Ligne suivante
      }

    }
    catch (ArrayIndexOutOfBoundsException FIN) {FIN = null;}

    // An ArrayIndexOutOfBoundsException from a read past the sheet ends the loop in the catch
    // above with the count reached so far. The workbook is then closed and the field set to null,
    // so a later import that fails while opening its own file finds null in its finally block
    // instead of this closed workbook.
    ExcelFile.close ();
    ExcelFile = null;
    ActualLine = ResourceBundle.getBundle ("Interfaces/resources/ModulesBundle").getString ("");
    return NumberLine;
   }

  // Only this station's row for a date is replaced; the rows of other stations stay.
  private static void KeepStationRows (List<Meteo> rows, int idStation)
  {
    // Removes, through the iterator so the list can change while it is walked, every row with no
    // station or with a different station id; the list passed in is changed in place, and the
    // callers then use its size and entries. Example: rows for stations 3, none and 5 with
    // idStation 5 leave only the station-5 row.
    for (java.util.Iterator<Meteo> it = rows.iterator (); it.hasNext ();)
    {
      Meteo m = it.next ();
      // The null check comes first so a row without a station is dropped instead of raising a
      // NullPointerException on getIdstationmeteo.
      if (m.getStationmeteo () == null || m.getStationmeteo ().getIdstationmeteo () != idStation)
      {
        it.remove ();
      }
    }
  }
}
