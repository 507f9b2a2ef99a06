/*
 * Builds an Excel export for one ilot. It copies a .xls template with JExcelApi, renames its first
 * seven sheets, and fills sheets 0 to 5 with rows read through JPA for the ilot, its plots, their
 * soils and their conduites. The public ExportSystem method drives the work: each Insert method
 * asks GenerateDataSet or GenerateResults for an integer-keyed map and writes its values left to
 * right into one sheet, advancing that sheet's row counter held in a field. outWorkbook must be
 * opened by ExportSystem before any Insert method runs. NoRedundancySolList and CalculSet are
 * shared across calls and suppress repeated soils and repeated day/month/tool entries.
 */
package modules;

import DataBase.Conduites;
import DataBase.Crop;
import DataBase.Dataconduite;
import DataBase.Dpu;
import DataBase.Herbicideintercropapp;
import DataBase.Ilot;
import DataBase.Meteo;
import DataBase.Parcelle;
import DataBase.Soil;
import DataBase.Sowing;
import DataBase.Technicaloperations;
import DataBase.Tillage;
import DataBase.Tillageintercrop;
import DataBase.Varsglobales;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.read.biff.BiffException;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

/**
 * An instance keeps the output workbook, the current sheet, one next-row counter per sheet and two
 * duplicate-tracking lists in fields, so the Insert and Generate helpers depend on the state left
 * by earlier calls on the same instance.
 */
public class ExportSystem {
    
    
    /**
     * The persistence unit name is read from the ModulesBundle resource bundle under the key
     * CRITERBASE.DB3PU. The factory is built with the instance, so a missing bundle or key makes
     * construction throw, and every EntityManager opened below comes from this one factory.
     */
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
    /**
     * Soils already written to the soil sheet during the current export. GenerateDataSet case 1
     * returns an empty map for a soil found here, and ExportSystem empties the list after a
     * successful write.
     */
    List NoRedundancySolList = new ArrayList();
    /**
     * Holds keys built as j<day>m<month>outil<tool name>. The first operation with a given key
     * shows its tool; later main-crop ones show *Aucun outil and later intercrop herbicides are
     * left out. GenerateDataSet case 5 clears it at its end, so the check spans one conduite.
     */
    List<Object> CalculSet = new ArrayList();

    String CurrentPath = System.getProperty("user.dir").toString();  // Répertoir du logiciel
    String DesktopPath = System.getProperty("user.home").toString();  // Répertoir du bureau
    /**
     * The template is System/Export_Template.xls under the working directory.
     */
    String templateFileName = CurrentPath + File.separator + "System" + File.separator + "Export_Template.xls"; // Nom et chemin du template      
    WritableSheet SelectedSheet;  // Feuille Excel selectionné
    
    WritableWorkbook outWorkbook; // FileExcel selectionnée

    /**
     * Next row to write on each sheet, 0-based. Zero means not yet used: each Insert method moves
     * it to its first data row (2, or 4 for results) on first call. ExportSystem does not reset
     * these, so a second export on the same instance starts where the first one stopped.
     */
    int lineSoilData = 0;
    int lineIlotData = 0;
    int linePlotData = 0;
    int lineCdtData = 0;
    int lineItineraire = 0;
    int lineResults = 0;
    
    /**
     * Exports the plots of ilot ilotId into CurrentDir\Exportsystem.xls, built from the template.
     * Returns false when the template cannot be opened or has no first sheet, or when writing the
     * file fails. Returns true otherwise. The ilotId must exist, or the cast result is null
     * and getParcelleCollection throws.
     */
    public boolean ExportSystem(String CurrentDir,int ilotId,List OptionList,boolean redondancy){
    // A separate EntityManager for this export; each of the method's return statements closes it
    // first.
    EntityManager entityManager = emf.createEntityManager();
        // The query with id -1 only serves to obtain a List<Parcelle> to fill; it is cleared and
        // then loaded from the ilot's plot collection.
        List<Parcelle> ParcelleDataView = entityManager.createQuery("SELECT p FROM Parcelle p WHERE p.idparcelle = -1").getResultList();
        ParcelleDataView.clear();
            ParcelleDataView.addAll(entityManager.find(Ilot.class, ilotId).getParcelleCollection());
        // The caller's directory replaces the home directory set at construction and stays in the
        // field after the call.
        DesktopPath = CurrentDir;

        String destFileName = DesktopPath + File.separator + "Exportsystem.xls";
        Workbook ThisWorkbook = null;
        File fileXls = null;

        boolean addLine =false;
    	
    	int item=0;
    	
        try {
                // Text in the template is decoded with the Cp1252 character set.
                WorkbookSettings ws = new WorkbookSettings();
                ws.setEncoding("Cp1252");
                InputStream xlsRefStream = new FileInputStream(templateFileName);    
                // The input stream is closed in finally whether or not getWorkbook throws.
                try {
                    ThisWorkbook = Workbook.getWorkbook(xlsRefStream, ws);
                } finally {
                    xlsRefStream.close();
                }
                fileXls = new File(destFileName);
                // createWorkbook copies the template's sheets into a new writable workbook bound
                // to destFileName; nothing reaches the disk until write() near the end.
                outWorkbook = Workbook.createWorkbook(fileXls, ThisWorkbook);         
        } catch (IOException | BiffException ex) {
        }
        
            item = 0;

    // A read or copy failure above is swallowed, so this check is what reports it: a null
    // outWorkbook makes getSheet throw NullPointerException and the method returns false, as it
    // does when there is no first sheet.
    try {         
                    if(outWorkbook.getSheet(0) == null){
                    	entityManager.close();
                    	return false;
                    }
            } catch (NullPointerException ex) {
            	entityManager.close();
            	return false;
            }           
    	
 	   // Sheets 0 to 6 are renamed in this order, so the template must provide at least seven
 	   // sheets. The indexes the Insert methods write to follow this list: 0 results, 1 itinerary,
 	   // 2 general information, 3 system-soil, 4 farm-territory, 5 soil context.
 	   List SheetListNames = new ArrayList();
 	  SheetListNames.add("Résultats");
 	  SheetListNames.add("Itinéraire technique");
 	  SheetListNames.add("Informations générales");
 	  SheetListNames.add("Information Système-Sol");
 	  SheetListNames.add("Informations Exploitation-Territoire");
 	  SheetListNames.add("Contexte pédologique");
 	  SheetListNames.add("Lexique");
 	  for(Object s:SheetListNames){
    		SelectedSheet = outWorkbook.getSheet(item);
    		SelectedSheet.setName(s.toString());
    		item++;
    	}

            // OptionList holds sheet titles chosen by the caller, and each section below runs only
            // when its title is present. The ilot sheet gets one row per export, written before
            // the per-plot loop.
            if(OptionList.contains("Informations Exploitation-Territoire")){
        		InsertIlotData(ilotId);
        	}
        		
           
                // Plots are handled one at a time, and each plot writes to several sheets in turn,
                // so rows on each sheet stay grouped by plot in the collection's iteration order.
                if(!ParcelleDataView.isEmpty()){
                    
                    for(Parcelle P: ParcelleDataView){
                        Soil S = P.getSoil();
                	
                    	// A soil shared by several plots is written once; GenerateDataSet case 1
                    	// returns nothing for a repeat.
                    	if(OptionList.contains("Contexte pédologique")){
                    		InsertSoilData(S);
                    	}
                    	
                    	if(OptionList.contains("Informations Système-Sol")){
                    		InsertPlotData(P.getIdparcelle());
                    	}
                        
                            if(OptionList.contains("Informations générales")){
                            		            		
								// The same empty-query trick yields a list that is then filled
								// with the plot's conduites; each conduite gets one
								// general-information row.
								List<Conduites> CdtView = entityManager.createQuery("SELECT c FROM Conduites c WHERE c.idcdt = -1").getResultList();
								CdtView.clear();
                    			CdtView.addAll(P.getConduitesCollection());    
                    			for(Conduites cdt: CdtView){
                    			InsertCdtData(cdt.getIdcdt());
                    			}	                    
                            }
                            
                            if(OptionList.contains("Itinéraire technique")){
								// The conduite list is rebuilt for the itinerary sheet, where a
								// single conduite may span several 29-cell rows, one per exported
								// operation block.
								List<Conduites> CdtView = entityManager.createQuery("SELECT c FROM Conduites c WHERE c.idcdt = -1").getResultList();
								CdtView.clear();
                    			CdtView.addAll(P.getConduitesCollection());        
                    			for(Conduites cdt: CdtView){
                    			InsertItineraireData(cdt.getIdcdt(),redondancy);
                    			}	 
                            }
                            
                            // addLine is false for the first plot that reaches this point and true
                            // for all later ones; InsertResultsData uses it to leave blank spacer
                            // rows around the summary row of later plots.
                            if(OptionList.contains("Résultats")){
                            		InsertResultsData(P,redondancy,addLine);                    		
                            	if(!addLine){
                            		addLine=true;
                            	}
                            }
                          
                    }
                 }                      

		    // The template Workbook is released, then write() saves the copy to destFileName;
		    // close() has to follow write() to finish the file.
		    try {
                        ThisWorkbook.close();
                        outWorkbook.write();
                        outWorkbook.close();
                	} catch (IOException | WriteException ex) {
						entityManager.close();
						return false;
					}
	    entityManager.clear();
	    entityManager.close();
	    // The two duplicate-tracking lists are emptied so a later export starts fresh; the row
	    // counters are left as they are.
	    NoRedundancySolList.clear();
	    CalculSet.clear();
	    	return true;
	}
    
    /**
     * Writes one soil row to sheet 5 from GenerateDataSet case 1, starting at column 0. A null
     * value leaves its cell empty but still takes a column, so later fields keep their place. For
     * a soil already exported the map is empty and the row counter does not move.
     */
    private void InsertSoilData(Soil Sol){
        int col =0;
    String Val = "";
       HashMap DataSet = new HashMap();
       // Row 2 is the first data row on the first call; the rows above it stay as the template has
       // them.
       if(lineSoilData==0){
    	   lineSoilData=2;
       }

          DataSet.putAll(GenerateDataSet(Sol.getIdsoil(),1));
                            		
             	SelectedSheet = outWorkbook.getSheet(5);
                    // Nothing is written if column 0 of the target row already holds text in the
                    // template; the row counter still advances when the map has data.
                    Val = SelectedSheet.getCell(col,lineSoilData).getContents();
                                        if(Val.isEmpty()){
                                                                   Iterator keySetIterator = DataSet.keySet().iterator();
                                                                try {
                                                                       while(keySetIterator.hasNext())
                                                                        {
                                                                        // Keys are the Integers 1 to 12 set by
                                                                        // GenerateDataSet case 1; col follows the iteration,
                                                                        // not the key value.
                                                                        final Integer key = (Integer)keySetIterator.next();
                                                                                try{
                                                                                        final Label label = new Label(col,lineSoilData, DataSet.get(key).toString());
                                                                                        SelectedSheet.addCell(label);
                                                                                }
                                                                                catch(NullPointerException ex){};
                                                                        col++;             
                                                                        }
                                                                }
                                                        catch (WriteException ex){};}     
    if(!DataSet.isEmpty()){                   
   lineSoilData++;
    	}
                        
}
	    
    /**
     * Writes the ilot's row to sheet 4 from GenerateDataSet case 2: name, department, two dates,
     * weather station name and its index. Unlike the soil row, empty strings are also left
     * unwritten, and the row counter advances even when nothing was written.
     */
    private void InsertIlotData(int ilot_Id){
        int col =0;
    String Val = "";
       HashMap DataSet = new HashMap();
       if(lineIlotData==0){
    	   lineIlotData=2;
       }
                            		
          // Case 2 reads the ilot's weather station, so the ilot must have one or the lookup
          // throws.
          DataSet.putAll(GenerateDataSet(ilot_Id,2));
             	SelectedSheet = outWorkbook.getSheet(4);
                    Val = SelectedSheet.getCell(col,lineIlotData).getContents();
                                        if(Val.isEmpty()){
                                                                   Iterator keySetIterator = DataSet.keySet().iterator();
                                                                try {
                                                                       while(keySetIterator.hasNext())
                                                                        {
                                                                        final Integer key = (Integer)keySetIterator.next();
                                                                                try{  
                                                                                	// An empty or null value leaves the cell blank while
                                                                                	// col still increases, keeping each field in its own
                                                                                	// column.
                                                                                	if(!DataSet.get(key).toString().isEmpty()){
                                                                                        final Label label = new Label(col,lineIlotData, DataSet.get(key).toString());
                                                                                        SelectedSheet.addCell(label);
                                                                                	}
                                                                                }
                                                                                catch(NullPointerException ex){};
                                                                        col++;             
                                                                        }
                                                                }
                                                        catch (WriteException ex){};}
                                                        
                   lineIlotData++;
    	                        
}
	    
    /**
     * Same pattern as InsertIlotData for one plot on sheet 3, using the nine fields of
     * GenerateDataSet case 3 (ilot, plot name, soil name, surface and the slope, river, strip and
     * erodibility getters).
     */
    private void InsertPlotData(int plot_Id){
        int col =0;
    String Val = "";
       HashMap DataSet = new HashMap();
       if(linePlotData==0){
    	   linePlotData=2;
       }
                            		
          DataSet.putAll(GenerateDataSet(plot_Id,3));
             	SelectedSheet = outWorkbook.getSheet(3);
                    Val = SelectedSheet.getCell(col,linePlotData).getContents();
                                        if(Val.isEmpty()){
                                                                   Iterator keySetIterator = DataSet.keySet().iterator();
                                                                try {
                                                                       while(keySetIterator.hasNext())
                                                                        {
                                                                        final Integer key = (Integer)keySetIterator.next();
                                                                                try{  
                                                                                	if(!DataSet.get(key).toString().isEmpty()){
                                                                                        final Label label = new Label(col,linePlotData, DataSet.get(key).toString());
                                                                                        SelectedSheet.addCell(label);
                                                                                	}
                                                                                }
                                                                                catch(NullPointerException ex){};
                                                                        col++;             
                                                                        }
                                                                }
                                                        catch (WriteException ex){};}
                                                        
                   linePlotData++;
    	                        
}
	
    /**
     * Writes one conduite row on sheet 2 from the sixteen keys of GenerateDataSet case 4, starting
     * at row 2 on first use and moving one row down per call.
     */
    private void InsertCdtData(int cdt_Id){
         int col =0;
    String Val = "";
       HashMap DataSet = new HashMap();
       if(lineCdtData==0){
    	   lineCdtData=2;
       }
                            		
          DataSet.putAll(GenerateDataSet(cdt_Id,4));
             	SelectedSheet = outWorkbook.getSheet(2);
                    Val = SelectedSheet.getCell(col,lineCdtData).getContents();
                                        if(Val.isEmpty()){
                                                                   Iterator keySetIterator = DataSet.keySet().iterator();
                                                                try {
                                                                       while(keySetIterator.hasNext())
                                                                        {
                                                                        final Integer key = (Integer)keySetIterator.next();
                                                                                try{  
                                                                                	if(!DataSet.get(key).toString().isEmpty()){
                                                                                        final Label label = new Label(col,lineCdtData, DataSet.get(key).toString());
                                                                                        SelectedSheet.addCell(label);
                                                                                	}
                                                                                }
                                                                                catch(NullPointerException ex){};
                                                                        col++;             
                                                                        }
                                                                }
                                                        catch (WriteException ex){};}
                                                        
                   lineCdtData++;
}
	
    /**
     * Writes a conduite's operations to sheet 1 as rows of 29 cells in columns 1 to 29, starting
     * at row 2 on first use. Values are read with DataSet.get(item), a counter from 1, instead of
     * the iterator's key; this matches GenerateDataSet case 5, which numbers its keys 1, 2, 3
     * without gaps. Each block from case 5 holds 5 header cells and 24 values, so it fills one
     * row.
     */
    private void InsertItineraireData(int cdt_Id,boolean redondancy){


    	int col =1;
    	int item = 1;
    String Val = "";
       HashMap DataSet = new HashMap();
       if(lineItineraire==0){lineItineraire=2;}
           

                    
          DataSet.putAll(GenerateDataSet(cdt_Id,5));

             	SelectedSheet = outWorkbook.getSheet(1);
                    // If column 1 of the target row already holds text in the template, the whole
                    // conduite is skipped and the counter does not move.
                    Val = SelectedSheet.getCell(col,lineItineraire).getContents();
                                        if(Val.isEmpty()){
                                                                   Iterator keySetIterator = DataSet.keySet().iterator();
                                                                try {
                                                                       while(keySetIterator.hasNext())
                                                                        {                                                                        
                                                                        	final Integer key = (Integer)keySetIterator.next();
                                                                                try{  
                                                                                	if(!DataSet.get(item).toString().isEmpty()){
                                                                                		
                                                                                		// With redondancy false, the ilot cell (column 1)
                                                                                		// and plot cell (column 2) are blanked when they
                                                                                		// equal the value 29 items back, the same column one
                                                                                		// row up. Example: item 30 lands in column 1 of the
                                                                                		// second row and is compared with item 1. The first
                                                                                		// row of each conduite shows both because item
                                                                                		// restarts at 1 on each call.
                                                                                		if(!redondancy){
                                                                                	if((col==1)&&(item>28)&&(DataSet.get(item).equals(DataSet.get(item-29).toString()))){
                                                                                    final Label label = new Label(col,lineItineraire, "");
                                                                                    SelectedSheet.addCell(label);
                                                                               	}
                                                                               	else if((col==2)&&(item>29)&&( DataSet.get(item).equals(DataSet.get(item-29).toString()))){
                                                                                    final Label label = new Label(col,lineItineraire, "");
                                                                                    SelectedSheet.addCell(label);
                                                                               	}
                                                                               	else{
                                                                                    final Label label = new Label(col,lineItineraire, DataSet.get(item).toString());
                                                                                    SelectedSheet.addCell(label);
                                                                      			}
                                                                		}
                                                                		else{
                                                                            final Label label = new Label(col,lineItineraire, DataSet.get(item).toString());
                                                                            SelectedSheet.addCell(label);
                                                                			
                                                                		}
                                                                	}
                                                                }
                                                                catch(NullPointerException ex){};
                                                                col++;
                                                                // After column 29 the next item starts a new row;
                                                                // when the last block is full, the counter already
                                                                // points at a fresh row for the next conduite.
                                                                if(col==30){
                                                                	col=1;
                                                                lineItineraire++;
                                                                }
                                                                item++;
                                                                        }
                                                                }
                                            catch (WriteException ex){};}
                                          
}
	                                    
/**
 * Writes a plot's results to sheet 0 as rows of 67 cells, starting at row 4 on first use: first
 * the plot's own row, then one row per conduite, as built by GenerateResults. Like
 * InsertItineraireData it reads values with a running item index, matching GenerateResults' keys
 * 0, 1, 2. ExportSystem passes AddLine false for the first plot and true for the rest.
 */
private void InsertResultsData(Parcelle P,boolean redondancy,boolean AddLine){
     int col =0;
     int item = 0;
     String Val = "";
     HashMap DataSet = new HashMap();
     boolean InsertLine = false;
     
     InsertLine = AddLine;
     if(lineResults==0){
		  lineResults=4;
     }


    DataSet.putAll(GenerateResults(P));
    SelectedSheet = outWorkbook.getSheet(0);
    // The plot is skipped when column 0 of the target row already holds text in the template.
    Val = SelectedSheet.getCell(col,lineResults).getContents();
                                        if(Val.isEmpty()){
                                                                   Iterator keySetIterator = DataSet.keySet().iterator();
                                                                try {
                                                                       while(keySetIterator.hasNext())
                                                                        {
                                                                        final Integer key = (Integer)keySetIterator.next();
                                                                                try{  
                                                                                 	if(!DataSet.get(item).toString().isEmpty()){
                                                                                        
                                                                                        
                                                                                        
                                                                                        if(!redondancy){
                                                                                    	// Columns 0 and 1 (ilot, station) are blanked when
                                                                                    	// they equal the value 67 items earlier, which is the
                                                                                    	// same column one row up. Every plot starts at item 0,
                                                                                    	// so its first row always shows them.
                                                                                    	if((col==0)&&(item>66)&&(DataSet.get(item).equals(DataSet.get(item-67).toString()))){
                                                                                    		if(InsertLine){		                                                                               		
                                                                                			lineResults++;                                                                                                		
                                                                                    		}
                                                                                            final Label label = new Label(col,lineResults, "");
                                                                                            SelectedSheet.addCell(label);
                                                                                       	}
                                                                                       	else if((col==1)&&(item>67)&&( DataSet.get(item).equals(DataSet.get(item-67).toString()))){
                                                                                            final Label label = new Label(col,lineResults, "");
                                                                                            SelectedSheet.addCell(label);
                                                                                       	}
                                                                                       	else{
                                                                                            final Label label = new Label(col,lineResults, DataSet.get(item).toString());
                                                                                            SelectedSheet.addCell(label);
                                                                              			}
                                                                        		}
                                                                        		else{
                                                                    		// With redondancy true, a later plot moves down one
                                                                    		// row before its first cell, leaving a blank row
                                                                    		// above its summary row.
                                                                    		if(col==0&&InsertLine){
                                                                        		lineResults++;
                                                                    		}
                                                                            final Label label = new Label(col,lineResults, DataSet.get(item).toString());
                                                                            SelectedSheet.addCell(label);
                                                                        			
                                                                        		}
                                                                        }
                                                                 }
                                                                catch(NullPointerException ex){};
                                                                
                                                                
                                                             	// At column 67 the row is complete. For a later plot
                                                             	// the first wrap skips one more row, so a blank row
                                                             	// separates its summary from its conduite rows.
                                                             	// Example with redondancy true and the counter at
                                                             	// 10: the second plot writes its summary at row 11
                                                             	// and its first conduite at row 13; with redondancy
                                                             	// false, at rows 10 and 12.
                                                             	col++;
                                                                if(col==67){
                                                                	col=0;
                                                                lineResults++;                                                              
                                                               if(InsertLine){
                                                            	   InsertLine=false;                                                                                                  
                                                                lineResults++;
                                                               }
                                                                }
                                                                item++;
                                                                        }
                                                                }
                                            catch (WriteException ex){};}
                                          
  
  




                            
}
	    
    /**
     * Builds the integer-keyed map that one Insert method turns into cells: case 1 soil, 2 ilot, 3
     * plot, 4 conduite general information, 5 conduite operations. id is the primary key of the
     * entity for that case, loaded with find, so an unknown id makes the first getter throw. A
     * case number outside 1 to 5 returns an empty map.
     */
    private HashMap GenerateDataSet(int id,int CaseNumber){
		EntityManager entityManager = emf.createEntityManager();
          List ListDataConduite = new ArrayList();
          HashMap DataSet = new HashMap();
          HashMap TempDataSet = new HashMap();
          int count=0;
          int Item=0;
    	switch (CaseNumber) {
    	case 1:
			Soil S = entityManager.find(Soil.class, id);
			// The soil is compared with contains, using the entity's equals, against the soils
			// written earlier in this export; a repeat returns an empty map.
			if(!NoRedundancySolList.contains(S)){
				NoRedundancySolList.add(S);
     		DataSet.put(1, S.getName());
			DataSet.put(2, S.getTexture());
			DataSet.put(3, S.getApparentdensity());
			DataSet.put(4, S.getBattance());
			DataSet.put(5, S.getDraine());
			DataSet.put(6, S.getHydromorphy());
			DataSet.put(7, S.getRealdepth());
			DataSet.put(8, S.getRu());
			DataSet.put(9, S.getRealclay());
			DataSet.put(10, S.getReallimestone());
			DataSet.put(11, S.getRealorganicmatter());
			DataSet.put(12, S.getPebbles());
			}
			
			break;
    	case 2:
 		Ilot item = entityManager.find(Ilot.class, id);
 		DataSet.put(1, item.getName());
 		DataSet.put(2, item.getDepartement());
 		DataSet.put(3, item.getDatepsechedebut());
 		DataSet.put(4, item.getDatepsechefin());
 		DataSet.put(5, item.getStationmeteo().getNamestation());
 		DataSet.put(6, item.getStationmeteo().getIndice());
			break;
    	case 3:
			Parcelle parcelle = entityManager.find(Parcelle.class, id);
			DataSet.put(1, parcelle.getIlot().getName());
			DataSet.put(2, parcelle.getNomparcelle());
			DataSet.put(3, parcelle.getSoil().getName());
			DataSet.put(4, parcelle.getSurface());
			DataSet.put(5, parcelle.getNbanneesrotation());
			DataSet.put(6, parcelle.getGradient());
			DataSet.put(7, parcelle.getDistancetoriver());
			DataSet.put(8, parcelle.getLargeurbandeenherbee());
			DataSet.put(9, parcelle.getErodabilite());
			break;
    	case 4:
			Conduites InfoGeneral = entityManager.find(Conduites.class, id);
			HashMap DataSetVarsGlobales = new HashMap();
 			// Global labour, water and fuel prices fill fixed columns of this row or stand in for
 			// missing conduite values.
 			DataSetVarsGlobales = GenerateVarsGlobales();
 			DataSet.put(1, InfoGeneral.getParcelle().getIlot().getName());
			DataSet.put(2, InfoGeneral.getParcelle().getNomparcelle());
			DataSet.put(3, InfoGeneral.getNomcdt());
			DataSet.put(4, entityManager.find(Crop.class, InfoGeneral.getIdculture()).getName());
			DataSet.put(5, "");
			DataSet.put(6, InfoGeneral.getProfondeurtravsol());
 			// GenerateDataConduite gives seven values per Dataconduite record in this order:
 			// casual labour hours, DPU, specific aid, fuel price, Iri, required job hours, climate
 			// period. Only indexes 0 to 6 are read, which are the values of the first record.
 			ListDataConduite = GenerateDataConduite(InfoGeneral);
 			DataSet.put(7, ListDataConduite.get(0));
			DataSet.put(8, InfoGeneral.getParcelle().getIlot().getDepartement());
 			// The conduite's own DPU takes priority; when it is empty, the DPU is looked up from
 			// the ilot's department, and key 9 stays unset when the department is empty.
 			if(!ListDataConduite.get(1).toString().isEmpty()){
 				DataSet.put(9, ListDataConduite.get(1));
 			}
 			else{
 				String Dpt="";
 				Dpt=InfoGeneral.getParcelle().getIlot().getDepartement();
 				if(!Dpt.isEmpty()&&!Dpt.equals("")){
 				DataSet.put(9,GetDPU(Dpt));
 				}
 			}
 			DataSet.put(10, ListDataConduite.get(2));
 			// An empty fuel price on the conduite likewise falls back to the global Prixessence
 			// value.
 			if(!ListDataConduite.get(3).toString().isEmpty()){
 				DataSet.put(11, ListDataConduite.get(3));
 			}
 			else{
 				DataSet.put(11, DataSetVarsGlobales.get("Prixessence"));
 			}
 			DataSet.put(12, DataSetVarsGlobales.get("LaborCost"));
 			DataSet.put(13, DataSetVarsGlobales.get("Prixeau"));
 			DataSet.put(14, ListDataConduite.get(4));
 			DataSet.put(15, ListDataConduite.get(5));
 			DataSet.put(16, ListDataConduite.get(6));
 			ListDataConduite.clear();
			break;
    	case 5:
			Conduites InfoCdt = entityManager.find(Conduites.class, id);
			// Each technical operation of the conduite adds zero or more 29-entry blocks: 5 header
			// values (ilot, plot, conduite, crop name, one empty cell) and then 24 operation
			// values. count numbers every entry from 1 without gaps, as InsertItineraireData
			// expects.
			List<Technicaloperations> oplist = entityManager.createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1").getResultList();
			oplist.clear();
			oplist.addAll(entityManager.find(Conduites.class, id ).getTechnicaloperationsCollection());
			count=1;
			for (Technicaloperations o : oplist) { 
				// Operations without an intermediate crop are main-crop interventions. They are
				// exported only when the conduite has a crop (idculture not 0) and
				// GenerateInterventions recognised the operation type.
				if(o.getIntermediatecrop()==null){
					 if( InfoCdt.getIdculture()!= 0){
						 TempDataSet = GenerateInterventions(o.getIdtechop(),InfoCdt.getIdculture());
         		 } 
         	 if(!TempDataSet.isEmpty()){
 			               DataSet.put(count,InfoCdt.getParcelle().getIlot().getName());
 			               count++;
         	 DataSet.put(count,InfoCdt.getParcelle().getNomparcelle());
 			               count++;
				          DataSet.put(count,InfoCdt.getNomcdt());
 			               count++;
                     DataSet.put(count, entityManager.find(Crop.class, InfoCdt.getIdculture()).getName());
 			               count++;
                     DataSet.put(count, "");
 			               count++; 
					Item = 5;
					// The key set only fixes how many values to copy; they are read by Item from 5
					// upward, so keys 5 to 28 come out in order. A null value leaves its key
					// unset, yet count still moves, which keeps the later entries in step.
					for(Object b:TempDataSet.keySet()){
                                               try{
                                               DataSet.put(count, TempDataSet.get(Item).toString());
						}catch(NullPointerException ex){};
						Item++;
						count++;
				 	}
				 	
         	 }
         	 // Cleared so the next operation starts from an empty map.
         	 TempDataSet.clear();	
				}
				else{
				
				// An intermediate crop can add three kinds of blocks, in this order: its sowing,
				// its herbicide applications and its tillage passes.
				if(o.getIntermediatecrop().getSowing() != null){
 			               DataSet.put(count,InfoCdt.getParcelle().getIlot().getName());
 			               count++;
         	 DataSet.put(count,InfoCdt.getParcelle().getNomparcelle());
 			               count++;
				          DataSet.put(count,InfoCdt.getNomcdt());
 			               count++;
                     DataSet.put(count, entityManager.find(Crop.class, InfoCdt.getIdculture()).getName());
 			               count++;
                     DataSet.put(count, "");
 			               count++; 
   				int IntercropId=0;
   				// A crop id of 0 tells GenerateInterCropSemis that no crop is set, and it then
   				// writes No def as the crop name.
   				if(	o.getIntermediatecrop().getCrop()!=null){
   					IntercropId= o.getIntermediatecrop().getCrop().getIdcult();
   				}
 					TempDataSet = GenerateInterCropSemis(o.getIntermediatecrop().getSowing().getId(),IntercropId);
					Iterator keySetIterator = TempDataSet.keySet().iterator();
					while(keySetIterator.hasNext()){
					final Integer key = (Integer)keySetIterator.next();
					try{
                        DataSet.put(count, TempDataSet.get(key).toString());
					}catch(NullPointerException ex){};
					count++;
				 	}
					TempDataSet.clear();
				}
				if(!o.getIntermediatecrop().getHerbicideintercropappCollection().isEmpty()){
					List<Herbicideintercropapp> Hblist = entityManager.createQuery("SELECT h FROM Herbicideintercropapp h WHERE h.idherbicideapp = -1").getResultList();
					Hblist.addAll(o.getIntermediatecrop().getHerbicideintercropappCollection());
					for(Herbicideintercropapp h:Hblist){
						// A herbicide application with the same day, month and tool as one already
						// exported in this conduite is left out entirely. CalculSet is shared with
						// GenerateInterventions, so an earlier main-crop pesticide, biological or
						// fertilisation pass with the same key also counts.
						String StrOutil = "j"+h.getJour()+"m"+h.getMois()+"outil"+h.getIdequip().getName();
						if(!CalculSet.contains(StrOutil)){
				                CalculSet.add(StrOutil);
						DataSet.put(count,InfoCdt.getParcelle().getIlot().getName());
						count++;
						DataSet.put(count,InfoCdt.getParcelle().getNomparcelle());
						count++;
						DataSet.put(count,InfoCdt.getNomcdt());
						count++;
						DataSet.put(count, entityManager.find(Crop.class, InfoCdt.getIdculture()).getName());
						count++;
						DataSet.put(count, "");
						count++; 
						TempDataSet = GenerateInterCropHerbicides(h.getIdherbicideapp());
						Iterator keySetIterator = TempDataSet.keySet().iterator();
						keySetIterator = TempDataSet.keySet().iterator();
						// Values are copied starting at the first key the iterator returns, for as
						// many keys as the map holds; with keys 5 to 28 that is 24 values.
						int StartItemkey = (Integer) keySetIterator.next();
						int EndItemkey = StartItemkey + TempDataSet.size();
						for(int k = StartItemkey; k<EndItemkey; k++){
                                    try{DataSet.put(count, TempDataSet.get(k).toString());
							}catch(NullPointerException ex){};
							count++;
						 	}
							TempDataSet.clear();
						}
					}
					
				}

				if(!o.getIntermediatecrop().getTillageintercropCollection().isEmpty()){
					List<Tillageintercrop> Tlist = entityManager.createQuery("SELECT t FROM Tillageintercrop t WHERE t.idtillageinter = -1").getResultList();
					Tlist.addAll(o.getIntermediatecrop().getTillageintercropCollection());
					// Each tillage pass on the intermediate crop is exported, with no duplicate
					// check.
					for(Tillageintercrop t:Tlist){
					DataSet.put(count,InfoCdt.getParcelle().getIlot().getName());
					count++;
					DataSet.put(count,InfoCdt.getParcelle().getNomparcelle());
					count++;
					DataSet.put(count,InfoCdt.getNomcdt());
					count++;
					DataSet.put(count, entityManager.find(Crop.class, InfoCdt.getIdculture()).getName());
					count++;
					DataSet.put(count, "");
					count++; 
					TempDataSet = GenerateInterCropTillage(t.getTillage().getIdtillage());
					Iterator keySetIterator = TempDataSet.keySet().iterator();
					keySetIterator = TempDataSet.keySet().iterator();
					int StartItemkey = (Integer) keySetIterator.next();
					int EndItemkey = StartItemkey + TempDataSet.size();
					for(int k = StartItemkey; k<EndItemkey; k++){
                                            try{DataSet.put(count, TempDataSet.get(k).toString());
						}catch(NullPointerException ex){};
						count++;
					 	}
						TempDataSet.clear();
					}
					
				}
			}
         	
			}
			// Clearing here limits the tool check to the operations of one conduite.
			CalculSet.clear();
			break;
    		}
    	entityManager.close();
    	return DataSet;
    	}

    /**
     * Returns the Résultats rows of one plot as one map keyed 0, 1, 2: 67 entries for the plot
     * itself, then 67 for each of its conduites, so a plot with two conduites gives 201 entries.
     * Each row is built as a semicolon-joined string and split back into cells. A missing ilot,
     * station or soil gives an empty name or year 0 instead of an exception.
     */
    private HashMap GenerateResults(Parcelle N){
        EntityManager entityManager = emf.createEntityManager();
        HashMap ResultList = new HashMap();
        String IlotName ="";
        String StationName ="";
        String sol="";
        int AnneeMeteo = 0;
        int i = 0;
        
                try {
                        IlotName = N.getIlot().getName();
                }
                catch (NullPointerException rex) {
                        IlotName = "";
                }
                
                			try {
        					StationName = N.getIlot().getStationmeteo().getNamestation();
                			}
                			catch (NullPointerException rex) {
        					StationName = "";
                			}
                			
        					try {
                // The year shown is that of the last Meteo record in the station's collection, in
                // the collection's order; it is 0 when the station has no record.
                List<Meteo> Meteolist = entityManager.createQuery("SELECT m FROM Meteo m WHERE m.id = -1").getResultList();
            		Meteolist.clear();
                Meteolist.addAll(N.getIlot().getStationmeteo().getMeteoCollection());
                        if (!Meteolist.isEmpty()) {
                                Meteo M = Meteolist.get(Meteolist.size() - 1);
                                AnneeMeteo = M.getAnnee();

                        } else {
                                AnneeMeteo = 0;
                        }
                }
                catch (NullPointerException rex) {
                        AnneeMeteo = 0;
                }
                
        		try {
                    sol = N.getSoil().getName();
    			}
    			catch (NullPointerException rex) {
    				sol = "";
    			}
         	   
            		List<Conduites> CdtDataView = entityManager.createQuery("SELECT c FROM Conduites c WHERE c.idcdt = -1").getResultList();
        		CdtDataView.clear();
           	 	CdtDataView.addAll(N.getConduitesCollection());
        		String Str = "";
                                	         
                        // Column 6 holds ' ~ ' on the plot row, where conduite rows carry the
                        // conduite name, and ';;' leaves column 7 empty. The string has 67 fields
                        // and no trailing separator.
                        Str = IlotName + ";"+ StationName+ ";" + AnneeMeteo + ";" + N.getNomparcelle()+";"+sol+";"+" ~ "+";;"+N.getMsn() + ";" + N.getInd() + ";" + N.getEff() + ";"
                                + N.getQs() + ";"+ N.getEmp() + ";"+ N.getFmp() + ";" + N.getFmpmo() + ";" 
                        		+ N.getCic() + ";" + N.getTvte() + ";"+ N.getTox() + ";" + N.getMPep() + ";" 
                        		+ N.getMPes() + ";" + N.getMpno3b() + ";"  +N.getMnh3b() + ";" + N.getMn2ob() + ";" 
                        		+ N.getMpa()+ ";" + N.getMso() + ";" + N.getIrrc() + ";"+ N.getCenb() + ";" 
                        		+ N.getEen() + ";" + N.getPsph() + ";" + N.getEpa() + ";" + N.getEab() + ";" 
                        		+ N.getBcap() + ";" + N.getRip() + ";"+ N.getBcak() + ";" + N.getRik() + ";" 
                        		+ N.getQap() + ";" + N.getSens() + ";" + N.getDmeau() + ";" + N.getAutea() + ";"
                        		+ N.getIfti() + ";" + N.getEpi() + ";" +  N.getUhsl() + ";" + N.getIftt() + ";" 
                        		+ N.getDfc() + ";" + N.getCt() + ";"+ N.getCo() + ";" + N.getCm() + ";" 
                        		+ N.getPb() + ";"+ N.getAd() + ";" + N.getNp() + ";" + N.getPen() + ";" 
                        		+ N.getCen() + ";" + N.getCenmecab() + ";" + N.getCenfertib() + ";" 
                        		+ N.getCenphytob() + ";" + N.getCensecb() + ";"+ N.getCenirrb()+ ";" 
                        		+ N.getIfth() + ";" + N.getIfti() + ";" + N.getIftf() + ";" + N.getIftregul() + ";" 
                        		+ N.getBcan() + ";" + N.getQantot() + ";" + N.getQanmin() + ";" 
                        		+ N.getMpno3() + ";" + N.getMnh3() + ";" + N.getMn2o() + ";" + N.getNc() + ""+ "";
                         
                        // A null getter prints as the word null; each occurrence of that text,
                        // even inside a name, becomes one space, so such cells are not empty.
                        // split keeps the empty field at column 7 because it is not trailing.
                        Str = Str.replace("null", " ");
                        String[] parts = Str.split(";");

                       // Keys continue from i, so the conduite rows appended below follow the plot
                       // row without gaps.
                       for(Object o:parts){
                       ResultList.put(i, o);
                       i++;
                       }
                        if (!CdtDataView.isEmpty()) {
                                for (Conduites c : CdtDataView) {
                        			// The conduite row puts ' ~ ' in the columns where the plot
                        			// row shows Epa, Eab, Sens, Epi, Dfc and Nc. The string ends
                        			// with a separator; split drops that final empty field,
                        			// leaving 67 cells.
                        			Str =  IlotName + ";"+ StationName+ ";" + AnneeMeteo + ";" + N.getNomparcelle()+";"+sol+";"
                        					+c.getNomcdt()+";;"+c.getMsn() + ";" + c.getInd() + ";" + c.getEff() + ";"
                                + c.getQs() + ";"+ c.getEmp() + ";"+ c.getFmp() + ";" + c.getFmpmo() + ";" 
                        		+ c.getCic() + ";" + c.getTvte() + ";"+ c.getTox() + ";" + c.getMPep() + ";" 
                        		+ c.getMPes() + ";" + c.getMpno3b() + ";"  +c.getMnh3b() + ";" + c.getMn2ob() + ";" 
                        		+ c.getMpa()+ ";" + c.getMso() + ";" + c.getIrrc() + ";"+ c.getCenb() + ";" 
                        		+ c.getEen() + ";" + c.getPsph() + ";"+" ~ "+";"+" ~ "+";"+c.getBcap() + ";" + c.getRip() + ";"+ c.getBcak() + ";" + c.getRik() + ";" 
                        		+ c.getQap() + ";"+" ~ "+";" + c.getDmeau() + ";" + c.getAutea() + ";"
                        		+ c.getIfti() + ";" +" ~ "+";"+ c.getUhsl() + ";" + c.getIftt() + ";"+" ~ "+";" 
                        		+ c.getCt() + ";"+ c.getCo() + ";" + c.getCm() + ";" 
                        		+ c.getPb() + ";"+ c.getAd() + ";" + c.getNp() + ";" + c.getPen() + ";" 
                        		+ c.getCen() + ";" + c.getCenmecab() + ";" + c.getCenfertib() + ";" 
                        		+ c.getCenphytob() + ";" + c.getCensecb() + ";"+ c.getCenirrb()+ ";" 
                        		+ c.getIfth() + ";" + c.getIfti() + ";" + c.getIftf() + ";" + c.getIftregul() + ";" 
                        		+ c.getBcan() + ";" + c.getQantot() + ";" + c.getQanmin() + ";" 
                        		+ c.getMpno3() + ";" + c.getMnh3() + ";" + c.getN2o() + ";"+" ~ "+";" + "";
                                	         
                                	Str = Str.replace("null", " ");
                                	String[] partsCdt = Str.split(";");

                                       for(Object o:partsCdt){
                                       ResultList.put(i, o);
                                       i++;
                                       }
                                }
                        }
                       
                        
        
        
        return ResultList;
    }
    /**
     * Flattens the conduite's Dataconduite records into one list, seven entries per record, with
     * null stored as an empty string so GenerateDataSet case 4 can call toString on any element.
     * Example: two records give 14 entries, of which the caller reads the first seven.
     */
    private List GenerateDataConduite(Conduites InfoGeneral){
    	 EntityManager entityManager = emf.createEntityManager();
    	List DataList = new ArrayList();
     List<Dataconduite>  CdtDataView = entityManager.createQuery("SELECT d FROM Dataconduite d WHERE d.iddata = -1").getResultList();
 		CdtDataView.clear();
			CdtDataView.addAll(InfoGeneral.getDataconduiteCollection());
			for(Dataconduite d: CdtDataView){
				if(d.getNbhCasualLabor()!=null){
				DataList.add(d.getNbhCasualLabor());
				}
				else{
					DataList.add("");
				} 
 			
				if(d.getDpu()!=null){
				DataList.add(d.getDpu());
				}
				else{
					DataList.add("");
				} 
				
				if(d.getAideSpec()!=null){
				DataList.add(d.getAideSpec());
				}
				else{
					DataList.add("");
				} 
				
				if(d.getPrixessence()!=null){
				DataList.add(d.getPrixessence());
				}
				else{
					DataList.add("");
				} 
				
				if(d.getIri()!=null){
				DataList.add(d.getIri());
				}
				else{
					DataList.add("");
				} 
				
				if(d.getNbhJobReq()!=null){
				DataList.add(d.getNbhJobReq());
				}
				else{
					DataList.add("");
				} 
				
				if(d.getClimatperiod()!=null){
				DataList.add(d.getClimatperiod());
				}
				else{
					DataList.add("");
				} 
			}
			// Sans données de conduite : sept valeurs vides
 			if(CdtDataView.isEmpty()){
 				DataList.add("");
 				DataList.add("");
 				DataList.add("");
 				DataList.add("");
 				DataList.add("");
 				DataList.add("");
 				DataList.add("");
 				}
 			entityManager.close();
 			return DataList;
    }
    /**
     * Reads all Varsglobales rows and keeps labour cost, water price and fuel price under fixed
     * string keys. Each row overwrites the previous one, so with several rows the last one read
     * wins; with no row the map is empty and get returns null.
     */
    private HashMap GenerateVarsGlobales(){
          EntityManager entityManager = emf.createEntityManager();

       HashMap DataList = new HashMap();


	List<Varsglobales> VarsGlobalesView = entityManager.createQuery("SELECT v FROM Varsglobales v").getResultList();

			for (Varsglobales d : VarsGlobalesView) {
				DataList.put("LaborCost", d.getLaborCost());
				DataList.put("Prixeau", d.getPrixeau());
				DataList.put("Prixessence", d.getPrixessence());
			}
			entityManager.close();
		return DataList;
    }

    /**
     * Describes one main-crop technical operation as keys 5 to 28 of an itinerary row: type,
     * frequency, tool, day, month, product, dose, unit, price, then type-specific fields. The
     * first non-null link decides the type, checked in order: sowing, tillage, pesticide,
     * biological product, fertilisation, irrigation, harvest with equipment. An operation matching
     * none, a harvest without equipment included, gives an empty map, which GenerateDataSet skips.
     */
    private HashMap GenerateInterventions(int id,int idCrop){

        EntityManager entityManager = emf.createEntityManager();

       HashMap DataList = new HashMap();
       HashMap VarsGlobalesList = new HashMap();
       LasyTools Tool = new LasyTools();
    	VarsGlobalesList = GenerateVarsGlobales();
        // id is an int, so the concatenated JPQL condition holds only digits.
        List<Technicaloperations> oplist = entityManager.createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = " + id).getResultList();
         double Humidite_ref=0;
         double Prixeau=0;
                // Clés 5 à 28 : colonnes de la feuille itinéraire technique

        if(!VarsGlobalesList.get("Prixeau").toString().isEmpty()){
 			// Prixeau stays 0 when parsing fails, which leaves the irrigation price cell empty
 			// below.
 			try {
				Prixeau = Tool.SetAsABigdouble(VarsGlobalesList.get("Prixeau").toString());
			} catch (ParseException ex) {
				
			}
        }
            for (Technicaloperations o : oplist) {  	
            	// Sowing always counts as one pass, and its unit comes from the Crop row for
            	// idCrop.
            	if(o.getSowing() != null){
            		DataList.put(5, "Semis culture principale");
                    DataList.put(6, "1");
                    DataList.put(7, ""+o.getSowing().getIdequip().getName());
                    DataList.put(8, ""+ o.getSowing().getJour());
                    DataList.put(9, ""+ o.getSowing().getMois());
                    DataList.put(10, "");
                    DataList.put(11, ""+ o.getSowing().getDensite());
                    DataList.put(12, "" + entityManager.find(Crop.class, idCrop).getUnitesemence());
                    DataList.put(13, ""+ o.getSowing().getPrixsemencesparha());
                    DataList.put(14, ""+o.getSowing().getObjectifrdt());
                    DataList.put(15, ""+o.getSowing().getVariete());
                    DataList.put(16, "");
                    DataList.put(17, "");
                    DataList.put(18, "");
                    DataList.put(19, "");
                    DataList.put(20, "");
                    DataList.put(21, "");
                    DataList.put(22, "");
                    DataList.put(23, "");
                    DataList.put(24, "");
                    DataList.put(25, "");
                    DataList.put(26, "");
                    DataList.put(27, "");
                    DataList.put(28, "");
                    
            	}
            	else if(o.getTillage() != null){
            		DataList.put(5, "Travail du sol");
                    DataList.put(6,""+o.getTillage().getFrequencedintervention());
                    DataList.put(7,""+ o.getTillage().getIdequipment().getName());
                    DataList.put(8,""+o.getTillage().getJour());
                    DataList.put(9, ""+o.getTillage().getMois());
                    DataList.put(10, "");
                    DataList.put(11, "");
                    DataList.put(12, "");
                    DataList.put(13, "");
                    DataList.put(14, "");
                    DataList.put(15, ""); 
                    DataList.put(16, "");
                    DataList.put(17, "");
                    DataList.put(18, "");
                    DataList.put(19, "");
                    DataList.put(20, "");
                    DataList.put(21, "");
                    DataList.put(22, "");
                    DataList.put(23, "");
                    DataList.put(24, "");
                    DataList.put(25, "");
                    DataList.put(26, "");
                    DataList.put(27, "");
                    DataList.put(28, "");
            	}
                else if(o.getPesticideapp() != null){
                	String StrOutil = "j"+o.getPesticideapp().getJour()+"m"+o.getPesticideapp().getMois()+"outil"+o.getPesticideapp().getOutil().getName();
                    DataList.put(5, "Lutte chimique");
                    DataList.put(6, ""+o.getPesticideapp().getFrequencedintervention());
                    // The first pesticide pass in a conduite with a given day, month and tool
                    // shows the tool; later ones with the same key show *Aucun outil. Example: two
                    // passes on day 12 of month 4 with the same tool give the tool name, then
                    // *Aucun outil.
                    if(!CalculSet.contains(StrOutil)){
		                CalculSet.add(StrOutil);
	                    DataList.put(7, "" + o.getPesticideapp().getOutil().getName());
		           	}
			           	else{
	               	DataList.put(7, "*Aucun outil");
			           	}
                    DataList.put(8, "" + o.getPesticideapp().getJour());
                    DataList.put(9, "" + o.getPesticideapp().getMois());
                    DataList.put(10, ""+ o.getPesticideapp().getPesticide().getNompesticide());
                    DataList.put(11, "" + o.getPesticideapp().getDose());
                    DataList.put(12, "" +o.getPesticideapp().getUnite());
                    DataList.put(13, "" + o.getPesticideapp().getPesticide().getPrix());
                    DataList.put(14, "");
                    DataList.put(15, "");
                    DataList.put(16, "" +o.getPesticideapp().getTypepest().getNomtypepest());
                    DataList.put(17, "" + o.getPesticideapp().getDh());
                    DataList.put(18, "" + o.getPesticideapp().getTotalepartielle());
                    DataList.put(19, "" +  o.getPesticideapp().getTraitement());
                    DataList.put(20, "");
                    DataList.put(21, "");
                    DataList.put(22, "");
                    DataList.put(23, "");
                    DataList.put(24, "");
                    DataList.put(25, "");
                    DataList.put(26, "");
                    DataList.put(27, "");
                    DataList.put(28, "");
            	}
            	else if(o.getProduitbioapp() != null){
                	String StrOutil = "j"+o.getProduitbioapp().getJour()+"m"+o.getProduitbioapp().getMois()+"outil"+o.getProduitbioapp().getIdequip().getName();
                    DataList.put(5, "Lutte biologique");
                    DataList.put(6, ""+ o.getProduitbioapp().getFrequence());
                    if(!CalculSet.contains(StrOutil)){
		                CalculSet.add(StrOutil);
                    DataList.put(7, ""+o.getProduitbioapp().getIdequip().getName());
		           	}
			           	else{
	               	DataList.put(7, "*Aucun outil");
			           	}
                    DataList.put(8, "" + o.getProduitbioapp().getJour());
                    DataList.put(9, "" + o.getProduitbioapp().getMois());
                    DataList.put(10,"" +o.getProduitbioapp().getProduitbio().getNomproduit() );
                    DataList.put(11, "" +  o.getProduitbioapp().getQuantite());
                    DataList.put(12,""+ o.getProduitbioapp().getUnitemesure());
                    DataList.put(13, "" + o.getProduitbioapp().getProduitbio().getCouteuros());
                    DataList.put(14, "");
                    DataList.put(15, "");
                    DataList.put(16, "");
                    DataList.put(17, "");
                    DataList.put(18, "");
                    DataList.put(19, "");
                    DataList.put(20, "");
                    DataList.put(21, "");
                    DataList.put(22, "");
                    DataList.put(23, "");
                    DataList.put(24, "");
                    DataList.put(25, "");
                    DataList.put(26, "");
                    DataList.put(27, "");
                    DataList.put(28, "");
            	}
            	else if(o.getFertilization() != null){
                	String StrOutil = "j"+o.getFertilization().getJour()+"m"+o.getFertilization().getMois()+"outil"+o.getFertilization().getEquipment().getName();
                    DataList.put(5, "Fertilisation");
                    DataList.put(6, ""+ o.getFertilization().getFrequencedintervention());
                    if(!CalculSet.contains(StrOutil)){
		                CalculSet.add(StrOutil);
                    DataList.put(7, "" + o.getFertilization().getEquipment().getName());
		           	}
			           	else{
	               	DataList.put(7, "*Aucun outil");
			           	}
                    DataList.put(8, "" + o.getFertilization().getJour());
                    DataList.put(9,"" + o.getFertilization().getMois() );
                    DataList.put(10, "" + o.getFertilization().getFertilizer1().getNomfertil());
                    DataList.put(11, ""+  o.getFertilization().getDose());
                    DataList.put(12, ""+ o.getFertilization().getFertilizer1().getUnite());
                    DataList.put(13, "" + o.getFertilization().getFertilizer1().getPrix());
                    DataList.put(14, "");
                    DataList.put(15, "");
                    DataList.put(16, "");
                    DataList.put(17, "");
                    DataList.put(18, "");
                    DataList.put(19, "");
                       // Only a value equal to the string false gives Non; anything else gives
                       // Oui.
                       if(o.getFertilization().getEnfouisdans24h().equals("false")){
                    	DataList.put(20, "Non");
                       }
                       else{
                        DataList.put(20, "Oui");
                       }
                    DataList.put(21, "");
                    DataList.put(22, "");
                    DataList.put(23, "");
                    DataList.put(24, "");
                    DataList.put(25, "");
                    DataList.put(26, "");
                    DataList.put(27, "");
                    DataList.put(28, "");
            	}
            	else if(o.getIrrigation() != null){
                    DataList.put(5, "Irrigation");
                    DataList.put(6, ""+o.getIrrigation().getFrequence());
                    DataList.put(7,"" +  o.getIrrigation().getEquipment().getName());
                    DataList.put(8,""+ o.getIrrigation().getJour());
                    DataList.put(9, ""+ o.getIrrigation().getMois());
                    DataList.put(10, "");
                    DataList.put(11, ""+o.getIrrigation().getQuantite());
                    DataList.put(12, "");
                    // The irrigation price is the global water price divided by 10; 2.5 gives
                    // 0.25. A price of 0, or one that failed to parse, leaves the cell empty.
                    if(Prixeau>0){
                    DataList.put(13,"" + Prixeau/10);
                    }
                    else{
                    DataList.put(13,"");
                    }
                    DataList.put(14, "");
                    DataList.put(15, ""); 
                    DataList.put(16, "");
                    DataList.put(17, "");
                    DataList.put(18, "");
                    DataList.put(19, "");
                    DataList.put(20, "");
                    DataList.put(21, "");
                    DataList.put(22, "");
                    DataList.put(23, "");
                    DataList.put(24, "");
                    DataList.put(25, "");
                    DataList.put(26, "");
                    DataList.put(27, "");
                    DataList.put(28, "");
            	}
            	else if(o.getHarvesting() != null && o.getHarvesting().getEquipment() != null){
                    DataList.put(5, "Récolte");
                    DataList.put(6, "1");
                    DataList.put(7, "" + o.getHarvesting().getEquipment().getName());
                    DataList.put(8, "" + o.getHarvesting().getJour());
                    DataList.put(9, "" + o.getHarvesting().getMois());
                    DataList.put(10, "");
                    DataList.put(11, "");
                    DataList.put(12, "");
                    DataList.put(13, "");
                    DataList.put(14, "");
                    DataList.put(15, "");
                    DataList.put(16, "");
                    DataList.put(17, "");
                    DataList.put(18, "");
                    DataList.put(19, ""); 
                    DataList.put(20, "");
                    // Straw harvests are handled in the else branch. Other categories fill keys 21
                    // to 28 with residues, residue date, crop, category, yield, harvest moisture,
                    // reference value and price.
                    if(!o.getHarvesting().getCategorie().equals("Récolte paille") && !o.getHarvesting().getCategorie().equals("Récolte paille 2")){
                    DataList.put(21, "" + o.getHarvesting().getResidus());
                    DataList.put(22, "" + o.getHarvesting().getDateResidu());
                    DataList.put(23, ""+o.getHarvesting().getIdcrop().getName());
                    DataList.put(24, ""+ o.getHarvesting().getCategorie());
                    DataList.put(25, "" + o.getHarvesting().getRendement());
                    DataList.put(26, ""+ o.getHarvesting().getHumiditeRecolte() );
                    if(o.getHarvesting().getIdcrop().getRefMsGrainPourcent()!=null){
                    Humidite_ref =  o.getHarvesting().getIdcrop().getRefMsGrainPourcent();
                    // Key 27 is 100 minus the crop's RefMsGrainPourcent: 85 gives 15.0; when that
                    // value is null the cell is empty.
                    Humidite_ref=  100 - Humidite_ref;
                    DataList.put(27, ""+ Humidite_ref );
                    }
                    else{
                        DataList.put(27, "" );                    	
                    }
                    // A whole-plant harvest uses the crop's whole-plant price, and other
                    // categories use its reference price.
                    if(o.getHarvesting().getCategorie().equals("Récolte plante entière")){
                    DataList.put(28, ""+ o.getHarvesting().getIdcrop().getPrixPlanteEntiere() );
                    }
                    else{
                    DataList.put(28, ""+ o.getHarvesting().getIdcrop().getReferenceprix() );
                    }
                    }
                    else {
                    // A straw harvest fills the residue fields only when its equipment has a
                    // positive working performance; key 27 is then fixed at 0.0 and the price
                    // comes from getPrixRef. Otherwise keys 21 to 28 stay empty.
                    if(o.getHarvesting().getEquipment().getPerformancedetravail()!=null&&o.getHarvesting().getEquipment().getPerformancedetravail()>0){
                    DataList.put(21, "" + o.getHarvesting().getResidus());
                    DataList.put(22, "" + o.getHarvesting().getDateResidu());
                    DataList.put(23, ""+o.getHarvesting().getIdcrop().getName());
                    DataList.put(24, ""+o.getHarvesting().getCategorie() );
                    DataList.put(25, "" +o.getHarvesting().getRendement());
                    DataList.put(26, ""+o.getHarvesting().getHumiditeRecolte()  );
                    DataList.put(27, "0.0" );
                    DataList.put(28, ""+o.getHarvesting().getIdcrop().getPrixRef() );
                        }
                        else{
                    DataList.put(21, "");
                    DataList.put(22, "");
                    DataList.put(23, "");
                    DataList.put(24, "");
                    DataList.put(25, "");
                    DataList.put(26, "");
                    DataList.put(27, "");
                    DataList.put(28, "");
                    }
            		}
            	}
            	
            }
        entityManager.close();
        return DataList;
    }
    
    /**
     * Builds the 24 values (keys 5 to 28) for an intermediate crop's sowing. An idCrop of 0 or
     * less means no crop: the product column shows No def and the unit is empty; otherwise both
     * come from the Crop row. id must name an existing Sowing, since find's result is used
     * directly.
     */
    private HashMap GenerateInterCropSemis(int id,int idCrop){
       EntityManager entityManager = emf.createEntityManager();
       HashMap DataList = new HashMap();
       
       Sowing S = entityManager.find(Sowing.class, id);
        
        DataList.put(5, "Semis interculture");
        DataList.put(6, "1");
        DataList.put(7,""+ S.getIdequip().getName());
        DataList.put(8,""+ S.getJour());
        DataList.put(9, ""+S.getMois());
       				if(idCrop>0){
                   DataList.put(10,""+ entityManager.find(Crop.class, idCrop).getName());	
				}else{
                   DataList.put(10, "No def");	
				}
        DataList.put(11,""+ S.getDensite());
       				if(idCrop>0){
                   DataList.put(12, "" + entityManager.find(Crop.class, idCrop).getUnitesemence());	
	       		}else{
                   DataList.put(12,"");	
	       		}
        DataList.put(13, "" + S.getPrixsemencesparha());
        DataList.put(14, "");
        DataList.put(15, "");
        DataList.put(16, "");
        DataList.put(17, ""); 
        DataList.put(18, "");
        DataList.put(19, "");
        DataList.put(20, "");
        DataList.put(21, "");
        DataList.put(22, "");
        DataList.put(23, "");
        DataList.put(24, "");
        DataList.put(25, "");
        DataList.put(26, "");
        DataList.put(27, ""); 
        DataList.put(28, "");
 
       entityManager.close();
              return DataList;
    }

    /**
     * Builds keys 5 to 28 for a tillage pass of an intermediate crop, in the same layout as the
     * main-crop tillage branch of GenerateInterventions; no matching row gives an empty map.
     */
    private HashMap GenerateInterCropTillage(int id){
       EntityManager entityManager = emf.createEntityManager();
        HashMap DataList = new HashMap();
      List<Tillage> oplist = entityManager.createQuery("SELECT t FROM Tillage t WHERE t.idtillage = " + id).getResultList();
            for (Tillage o : oplist) {  
                    DataList.put(5, "Travail du sol");
                    DataList.put(6,""+o.getFrequencedintervention());
                    DataList.put(7,""+ o.getIdequipment().getName());
                    DataList.put(8,""+ o.getJour());
                    DataList.put(9, "" + o.getMois());
                    DataList.put(10, "");
                    DataList.put(11, "");
                    DataList.put(12, "");
                    DataList.put(13, "");
                    DataList.put(14, "");
                    DataList.put(15, "");
                    DataList.put(16, "");
                    DataList.put(17, "");
                    DataList.put(18, "");
                    DataList.put(19, "");
                    DataList.put(20, "");
                    DataList.put(21, "");
                    DataList.put(22, "");
                    DataList.put(23, "");
                    DataList.put(24, "");
                    DataList.put(25, "");
                    DataList.put(26, "");
                    DataList.put(27, "");
                    DataList.put(28, "");
                    }
        entityManager.close();
              return DataList;
    }
    /**
     * Uses the same layout as the pesticide branch of GenerateInterventions for an
     * intermediate-crop herbicide application, except that the tool name is never replaced by
     * *Aucun outil; duplicates are filtered by the caller instead.
     */
    private HashMap GenerateInterCropHerbicides(int id){
  EntityManager entityManager = emf.createEntityManager();
  HashMap DataList = new HashMap();
    List<Herbicideintercropapp> oplist = entityManager.createQuery("SELECT h FROM Herbicideintercropapp h WHERE h.idherbicideapp = " + id).getResultList();
      for (Herbicideintercropapp o : oplist) {  
            DataList.put(5, "Lutte chimique");
            DataList.put(6,""+o.getFrequencedintervention());
            DataList.put(7,""+ o.getIdequip().getName());
            DataList.put(8,""+ o.getJour());
            DataList.put(9, "" + o.getMois());
            DataList.put(10, ""+ o.getIdpest().getNompesticide());
            DataList.put(11, "" + o.getDose());
            DataList.put(12,"" +o.getUnite());
            DataList.put(13, "" + o.getIdpest().getPrix());
            DataList.put(14, "");
            DataList.put(15, "");
            DataList.put(16,"" + o.getIdpest().getPesticidetype().getNomtypepest());
            DataList.put(17, "" + o.getDh());
            DataList.put(18, "" +  o.getTotalepartielle() );
            DataList.put(19, "" + o.getTraitement());
            DataList.put(20, "");
            DataList.put(21, "");
            DataList.put(22, "");
            DataList.put(23, "");
            DataList.put(24, "");
            DataList.put(25, "");
            DataList.put(26, "");
            DataList.put(27, "");
            DataList.put(28, "");
            }
        entityManager.close();
              return DataList;
    }
    
    
    /**
     * Returns the DPU of the department, or 0 when no row matches or the trimmed text is not all
     * digits. Example: 35 queries department = 35, while 2A returns 0 without a query.
     */
    private double GetDPU(String department){
        EntityManager entityManager = emf.createEntityManager();
        double DPU=0;
        // Le département est inséré tel quel dans la requête : uniquement des chiffres
        if(!department.trim().matches("\\d+")){
            entityManager.close();
            return DPU;
        }
	List<Dpu> DpuView = entityManager.createQuery("SELECT d FROM Dpu d WHERE d.department =" + department).getResultList();

        // With several matching rows, the last one read wins.
        for(Dpu d: DpuView){
               DPU = d.getDpu();
        }
        entityManager.close();
        return DPU;
    }
}
