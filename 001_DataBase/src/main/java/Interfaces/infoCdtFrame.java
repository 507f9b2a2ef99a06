/*
 * Swing window that edits the one Dataconduite record tied to a Conduites row: nbhJobReq,
 * nbhCasualLabor, aideSpec, iri, a fuel price, a Dpu amount and the climate year or years the
 * conduite uses. The constructor opens a JPA transaction. InitInfoCdt then reads the defaults
 * (fuel price from Varsglobales row 1, Dpu from the parcel's department) and loads the stored
 * record or blanks the form. DetectModeAnneeClimat picks the climate mode by comparing the number
 * of climate years with the parcel's rotation length, and SaveClimatTyp writes that choice back at
 * once. Typing enables Save; SaveInfoCdt persists or merges the record, storing null for fuel
 * price and Dpu while they equal their defaults, then reloads. IDInfoConduite, AddInfoCdt,
 * ClimatTyp and ModClimat carry state between these steps, and every JPA call in this class goes
 * through the one entityManager closed in dispose.
 */
package Interfaces;

import DataBase.Conduites;
import DataBase.Dataconduite;
import DataBase.Dpu;
import DataBase.Harvesting;
import DataBase.Parcelle;
import DataBase.Varsglobales;

import java.beans.Beans;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import modules.ItkMod;
import modules.LasyTools;
import modules.MeteoMod;
import modules.infoCdtMod;

/**
 * One frame edits one conduite's record; the persistence objects and all state fields below live
 * as long as the frame.
 */
public class infoCdtFrame extends javax.swing.JFrame {
    /**
     * Key of the Conduites row being edited; it stays 0 with the no-argument constructor, and
     * every lookup in InitInfoCdt, DetectModeAnneeClimat and both save methods reads it.
     */
    int IdConduite=0;//par defaut
    /**
     * Key of the Dataconduite record, with 0 meaning the conduite has none yet; InitInfoCdt
     * refreshes it from infoCdtMod, SaveInfoCdt sets it to the new key on insert, and delete and
     * the default buttons find the record by it.
     */
    int IDInfoConduite=0;//par defaut
    /**
     * Climate mode: 1 for one year, 2 for one year picked by the conduite's place on the parcel, 3
     * for two years joined as "a - b". It is saved as climattype, and a stored 0 is read back as
     * 1.
     */
    int ClimatTyp=1;//par defaut
    /**
     * When true, the next save inserts a new record under a fresh key with persist; when false, it
     * merges the record found by IDInfoConduite. SaveClimatTyp clears it after any write, and the
     * Save handler clears it after an insert.
     */
    boolean AddInfoCdt=false;
    /**
     * True while the fuel price field shows the default; SaveInfoCdt recomputes it from the field
     * text and stores null instead of a number when it is true.
     */
    boolean DefaultPrixEssenceSet=false;
    /**
     * Same role as DefaultPrixEssenceSet, for the Dpu field.
     */
    boolean DefaultDPUSet=false;
    /**
     * Dpu for the parcel's department, formatted to 2 decimals; it stays 0.0 when no Dpu row
     * matches.
     */
    Double DefaultDPU=0.0;
    /**
     * Price from the Varsglobales row with key 1, or 0.0 when that row or its value is missing.
     */
    Double DefaultPrixEssence=0.0;
    /**
     * Climate period text that SaveClimatTyp stores and the year label shows: one year, or two
     * joined by " - ".
     */
    String ModClimat="";
    //Appel aux modules metiers
    infoCdtMod infoConduitMod=new infoCdtMod();
    //Utilisation d'utilitaires
    LasyTools Tool=new LasyTools();

    /**
     * Creates new form infoCdtFrame
     */
    public infoCdtFrame() {
        // Builds only the widgets and the entity manager; IdConduite stays 0 and no data is
        // loaded, which is the form main opens.
        initComponents();
    }
    /**
     * Opens the frame on one conduite's record and loads it straight away.
     */
    public infoCdtFrame(int IdCdt) {
        // Must be set before InitInfoCdt, which reads it for every lookup.
        IdConduite=IdCdt;
        // initComponents creates entityManager, so it has to run before any database access below.
        initComponents();
        // Opens the transaction that the first commit ends; later saves begin a new one only when
        // none is active. At design time entityManager is null and this step is skipped.
        if (!Beans.isDesignTime()) entityManager.getTransaction().begin();
        // Loads the defaults, the stored record or blank fields, and the climate year.
        InitInfoCdt();
        // The iriInfoLabel text depends only on the conduite's harvests, so it is computed once
        // here; InitInfoCdt never touches it on later reloads.
        iriInfoLabel.setText(DefineIriTyp());
        setLocation(Tool.CentreFrame(this));
    }

    /**
     * Fills the form for IdConduite and sets the state fields the save methods rely on. It can be
     * called again at any time: after a save, delete or reset it rereads everything from the
     * database, so unsaved edits are lost. It ends by writing the climate period and type back
     * through SaveClimatTyp, which commits when a record exists.
     */
    private void InitInfoCdt() {
        Dataconduite InfoCdt=new Dataconduite();
        String Period="";
        MeteoMod MeteoFunction=new MeteoMod();
         List<Object> AnneeClimStList = new ArrayList<Object>();
        // Climate years for the conduite as MeteoMod returns them; the last element is taken as
        // the latest year below, so their order matters.
        AnneeClimStList=MeteoFunction.GetAnneeClimat(IdConduite);
        int Dpt=0;
        int idParcelle = entityManager.find(Conduites.class, IdConduite).getParcelle().getIdparcelle();
        try{
            // A missing Varsglobales row makes find return null, and the catch turns that into a
            // default of 0.0.
            DefaultPrixEssence=entityManager.find(Varsglobales.class, 1).getPrixessence();
        }catch(NullPointerException rex){DefaultPrixEssence=0.0;}
        try{
            // Department of the parcel's ilot, converted to an int by Tool.SetAsA_Int. A null
            // anywhere along the chain ends in the NullPointerException catch, which only resets
            // Dpt, so DefaultDPU keeps its earlier value.
            Dpt=Tool.SetAsA_Int(entityManager.find(Conduites.class, IdConduite).getParcelle().getIlot().getDepartement());
             List<Dpu> InfoDpuList = entityManager.createQuery("SELECT d FROM Dpu d WHERE d.department = "+Dpt).getResultList();
            // When several Dpu rows share the department, the loop keeps the last one returned;
            // with none, DefaultDPU keeps its value, which is 0.0 on the first load.
            for (Dpu d : InfoDpuList) {
                DefaultDPU=d.getDpu();
            }
            // The field text and the comparison with the stored Dpu below both use the toString of
            // this formatted value.
            DefaultDPU=Tool.FormatMyDouble(DefaultDPU, 2);
        } catch (ParseException ex) {
            // A ParseException is only logged, and the form still loads with whatever DefaultDPU
            // holds.
            Logger.getLogger(infoCdtFrame.class.getName()).log(Level.SEVERE, null, ex);
        } catch(NullPointerException rex){Dpt=0;}
        try{
            IDInfoConduite=infoConduitMod.GetinfoCdtByIdCdt(IdConduite);//Id des infos de la conduite, 0 si aucune
        }catch(NullPointerException rex){IDInfoConduite=0;}
        
        //Desactivation de l'enregistrement
        saveButton.setEnabled(false);
        
        // A record exists: show its values and work out whether fuel price and Dpu follow the
        // defaults.
        if (IDInfoConduite!=0) {
            InfoCdt = entityManager.find(Dataconduite.class, IDInfoConduite);
            // Each stored number is shown with toString; when it is null, the empty catch leaves
            // the text the field already holds, which on a reload is the text from before.
            try{nbhJobReqField.setText(InfoCdt.getNbhJobReq().toString());}catch(NullPointerException rex){}
            try{nbhCasualLaborField.setText(InfoCdt.getNbhCasualLabor().toString());}catch(NullPointerException rex){}
            try{aideSpecField.setText(InfoCdt.getAideSpec().toString());}catch(NullPointerException rex){}
            try{iriField.setText(InfoCdt.getIri().toString());}catch(NullPointerException rex){}
            // A stored fuel price whose text matches the default counts as the default, and a null
            // one shows the default. Example: with a default of 1.2, a stored 1.2 sets the flag
            // true, while a stored 1.35 is shown with the flag false.
            if (InfoCdt.getPrixessence()!=null && !InfoCdt.getPrixessence().toString().isEmpty()) {
                if (DefaultPrixEssence.toString().equals(InfoCdt.getPrixessence().toString())) {
                    prixessenceField.setText(DefaultPrixEssence.toString());
                    DefaultPrixEssenceSet=true;
                } else{
                    prixessenceField.setText(InfoCdt.getPrixessence().toString());
                    DefaultPrixEssenceSet=false;
                }
            }else {
                prixessenceField.setText(DefaultPrixEssence.toString());
                DefaultPrixEssenceSet=true;
            }
            // Same rule for Dpu. The comparison is on Double.toString text, so the stored value
            // must print exactly like the formatted default to count as it.
            if (InfoCdt.getDpu()!=null && !InfoCdt.getDpu().toString().isEmpty()) {
                if (DefaultDPU.toString().equals(InfoCdt.getDpu().toString())) {
                    DPUField.setText(DefaultDPU.toString());
                    DefaultDPUSet=true;
                } else {
                    DPUField.setText(InfoCdt.getDpu().toString());
                    DefaultDPUSet=false;
                }
            } else{
                DPUField.setText(DefaultDPU.toString());
                DefaultDPUSet=true;
            }
            // A stored period exists: it is reused and reshaped by the stored climate type before
            // DetectModeAnneeClimat recomputes both.
            if (InfoCdt.getClimatperiod()!=null && !InfoCdt.getClimatperiod().toString().isEmpty()) {
                //récuperation des infos climatiques
                try{Period=InfoCdt.getClimatperiod();}catch(NullPointerException rex){
                    ClimatTyp=1;
                    //Recherche de la dernière annéee climatique
                    Period=AnneeClimStList.get(AnneeClimStList.size() - 1).toString();
                }
                try{
                    ClimatTyp=InfoCdt.getClimattype();//Type inter conduite
                    // A stored type of 0 is treated as mode 1.
                    ClimatTyp=(ClimatTyp==0)?1:ClimatTyp;
                }catch(NullPointerException rex){
                    // Reached when getClimattype gives null and unboxing it into the int throws;
                    // the mode becomes 1 and the period the last year of the list.
                    ClimatTyp=1;
                    Period=AnneeClimStList.get(AnneeClimStList.size() - 1).toString();
                }
                if (ClimatTyp==3) {//Rotation 2 Années

                    ModClimat=Period;
                    // Mode 3 keeps what follows the first "-". From "2001 - 2003", indexOf gives 5
                    // and the substring from 6 is " 2003", leading space included.
                    ModClimat=Period.substring(Period.indexOf("-")+1);
                } else if (ClimatTyp==2) {//Rotation 1 Année
                    ModClimat=Period;
                    // Mode 2 ignores the stored period and shows the latest climate year from
                    // MeteoMod, as a string.
                    ModClimat=""+MeteoFunction.getLastAnneeClimat(IdConduite);
                } else {//Une seule année
                    // Mode 1 shows the stored period as it is.
                    ModClimat=Period;
                }
                
                // A period of "0" is taken as no climate year, and the label shows the AUCUNE text
                // instead.
                if (!ModClimat.equals("0")) {//CAS ou il y a 0 années climatiques
                    jLabelAnneeClim.setText(ModClimat);
                } else{
                    jLabelAnneeClim.setText(ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("AUCUNE"));
                }
                
            } else{
                //Recherche de la dernière annéee climatique
                if (!AnneeClimStList.isEmpty()) Period=AnneeClimStList.get(AnneeClimStList.size() - 1).toString();
                // No stored period: the period is the latest climate year, or stays empty when
                // there are none, and the mode comes from the record as above.
                try{
                    ClimatTyp=InfoCdt.getClimattype();//Type inter conduite
                    ClimatTyp=(ClimatTyp==0)?1:ClimatTyp;
                }catch(NullPointerException rex){ClimatTyp=1;}
                //MOD Climat
                ModClimat=Period;
                jLabelAnneeClim.setText(ModClimat);
            }
            // Recomputes ModClimat and ClimatTyp from the year list and the rotation and always
            // rewrites the label, so the choices above only stand where it leaves ModClimat
            // unchanged.
            DetectModeAnneeClimat(IdConduite);
            
            // A stored record can be deleted; Save stays disabled until a key is typed.
            deleteButton.setEnabled(true);
            // The record exists, so the next save merges.
            AddInfoCdt=false;
            // Writes the recomputed period and type back at once so the stored record matches the
            // label; a ParseException is only logged.
            try {SaveClimatTyp(false);} catch (ParseException ex) {Logger.getLogger(infoCdtFrame.class.getName()).log(Level.SEVERE, null, ex);}
        }else{
            // No record: blank value fields, the defaults for fuel price and Dpu, and nothing to
            // delete.
            nbhJobReqField.setText("");
            nbhCasualLaborField.setText("");
            aideSpecField.setText("");
            iriField.setText("");
            prixessenceField.setText(DefaultPrixEssence.toString());
            DPUField.setText(DefaultDPU.toString());
            deleteButton.setEnabled(false);
            //Mode Climat par défaut
            if (!AnneeClimStList.isEmpty()) {
                // Latest climate year as the proposed period; with no years the label shows
                // AUCUNE.
                Period=AnneeClimStList.get(AnneeClimStList.size() - 1).toString();
                ModClimat=Period;
                jLabelAnneeClim.setText(ModClimat);
            }else jLabelAnneeClim.setText(ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("AUCUNE"));
            
            // Recomputes the mode and period exactly as for an existing record.
            DetectModeAnneeClimat(IdConduite);
            
            // With no record, IDInfoConduite is still 0 inside SaveClimatTyp, so nothing is
            // written there and this flag still holds when Save is pressed; that save then
            // inserts.
            AddInfoCdt=true;
            try {SaveClimatTyp(false);} catch (ParseException ex) {Logger.getLogger(infoCdtFrame.class.getName()).log(Level.SEVERE, null, ex);}
        }
    }
    /**
     * Works out the label text for the kind of harvest by matching each Harvesting row's categorie
     * against texts from the InfosCdt_VarGlobaleBundle. A first grain row gives GRAIN1, a second
     * GRAIN gives the two-species text, and a "RÉCOLTE GRAIN 2" after GRAIN1 gives GRAIN_1_2. The
     * first row that is neither grain nor straw, while nothing is chosen yet, gives PE. Straw rows
     * do not set the text but are counted when their equipment's performancedetravail is above 0,
     * and straw alone yields PAILLE.
     */
    private String DefineIriTyp(){
        ItkMod ItkTool=new ItkMod();
        List<Object> ThisList = new ArrayList<Object>();
        ThisList=ItkTool.getId_Harv(IdConduite);//Renvoie une list de lignes Id_Harvest pour une conduite
        
        String RecolteTyp="";
        int compteurGrain=0;
        int compteurPaille=0;
        // An empty list skips the loop and, with both counters at 0, the result is the empty
        // string.
        if (!ThisList.isEmpty()) {
            for(Object idHvr : ThisList) {
                 // Every Harvesting row with this idHarvest is read; rows are handled in list
                 // order, and the result depends on that order.
                 List<Harvesting> HarvList = entityManager.createQuery("SELECT h FROM Harvesting h WHERE h.idHarvest = "+idHvr).getResultList();
                 for (Harvesting hr : HarvList) {//Recherche des informations sur la récolte
                     //Traitement sur les récoltes
                     if (hr.getCategorie().equals(ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("GRAIN")) && RecolteTyp.equals("")) {
                         RecolteTyp=ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("GRAIN1");
                         compteurGrain+=1;
                     }else if (hr.getCategorie().equals(ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("GRAIN")) && 
                             RecolteTyp.equals(ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("GRAIN1"))) {
                         // Second GRAIN row after the first: categories GRAIN, GRAIN give GRAIN1
                         // and then the two-species text, with compteurGrain at 2.
                         RecolteTyp=ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("GRAIN ( ESPÈCE 1 + ESPÈCE 2)");
                         compteurGrain+=1;
                     }else if (hr.getCategorie().equals(ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("RÉCOLTE GRAIN 2")) && 
                             RecolteTyp.equals(ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("GRAIN1"))) {
                         // A "RÉCOLTE GRAIN 2" row after a first grain row gives GRAIN_1_2; on its
                         // own, the next branch treats it like a first grain row.
                         RecolteTyp=ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("GRAIN_1_2");
                         compteurGrain+=1;
                     }else if (hr.getCategorie().equals(ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("RÉCOLTE GRAIN 2")) && RecolteTyp.equals("")) {
                         RecolteTyp=ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("GRAIN1");
                         compteurGrain+=1;
                     }else if ((!hr.getCategorie().equals(ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("PAILLE")) && 
                             !hr.getCategorie().equals(ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("PAILLE 2"))) 
                             && RecolteTyp.equals("")) {//Par défaut le type récolté est du PE si ni Grain ni Paille
                         // Only while nothing is chosen yet; later rows of other categories change
                         // nothing. Example: categories X then GRAIN give PE, and the GRAIN row is
                         // ignored.
                         RecolteTyp=ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("PE");
                     }else if ((hr.getCategorie().equals(ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("PAILLE")) || 
                             hr.getCategorie().equals(ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("PAILLE 2"))) 
                             && hr.getEquipment().getPerformancedetravail()>0) {//Type paille avec une performance de travail positive
                         // Straw rows are counted only when the equipment's performancedetravail
                         // is above 0; they leave the text as it is.
                         compteurPaille+=1;
                     }
                     
                } //Fin for HarvList
            }//Fin For ThisList de IDHarv
        }
        // Straw wins only if no grain was counted and PE was not chosen. A lone PAILLE row with
        // performance 3 gives PAILLE; GRAIN plus that row stays GRAIN1; X followed by that row
        // stays PE.
        if (compteurGrain==0 && compteurPaille>0 && !RecolteTyp.equals(ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("PE"))) {
            RecolteTyp=ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("PAILLE");
        }
        compteurPaille=0;
        compteurGrain=0;
        return RecolteTyp;
    }
    
    /**
     * Chooses the climate mode by comparing the number of climate years with the parcel's
     * nbanneesrotation, then sets ModClimat, ClimatTyp and the year label. One year gives mode 1
     * with that year. As many years as the rotation gives mode 2, with the year at the conduite's
     * place among the parcel's conduites. A ratio of 2 in integer division gives mode 3 with two
     * years, and any other count gives mode 1 with the latest year. Nothing is written to the
     * database here.
     */
    public void DetectModeAnneeClimat(int IdConduite){
        //Pour gérer le type d'annéee et la service
            MeteoMod MeteoFunction=new MeteoMod();
            Parcelle Plot=entityManager.find(Conduites.class, IdConduite).getParcelle();
            List<Object> AnneeClimStList = new ArrayList<Object>();
            AnneeClimStList=MeteoFunction.GetAnneeClimat(IdConduite);
            int AnneeRotation=0;
                // A null parcel or a null rotation becomes 0.
                try{AnneeRotation=Plot.getNbanneesrotation();}catch(NullPointerException rex){AnneeRotation=0;}
            
            if (!AnneeClimStList.isEmpty()) {
                // Default result when years exist; the branches below replace it, except when the
                // conduite's place on the parcel is not found.
                ModClimat=""+MeteoFunction.getLastAnneeClimat(IdConduite);
            } else{
                LasyTools tool = new LasyTools();
                // With no climate years, the conduite name is reported through Tool.SetReport, and
                // ModClimat keeps its earlier value.
                tool.SetReport(ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("STATION_SÉLECTIONNEE ")+entityManager.find(Conduites.class,IdConduite).getNomcdt()+
                        ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("PAS_ANNEE_CLIMATIQUE"), 3);
            }

            // Checked before the rotation cases, so a single year means mode 1 even with a
            // one-year rotation.
            if( AnneeClimStList.size() == 1) {//On considère qu'il n'y a qu'une année
                ModClimat=AnneeClimStList.get(0).toString();
                ClimatTyp=1;
            } else if(AnneeClimStList.size()==AnneeRotation){
                //Pour gérer le type d'annéee et la service ROtation d'1 année
                //On recherche la position de la conduite dans la liste des conduites de la parcelle
                List<Conduites> CdtList= entityManager.createQuery("SELECT c FROM Conduites c WHERE c.idcdt = -1").getResultList();
                CdtList.clear();
                CdtList.addAll(Plot.getConduitesCollection());
                // position is 1-based, follows the collection's iteration order, and stays 0 if
                // IdConduite is not among the parcel's conduites.
                int position=0;
                int id=0;
                int i=1;
                if (!CdtList.isEmpty()) {
                    for (Conduites cd : CdtList) {
                        id=cd.getIdcdt();
                        if (id==IdConduite) position=i;
                        i++;
                    }
                }
                //On recherche l'annéee concernée par la conduite en utilisant sa position dans la liste des Conduites de la parcelle
                i=1;
                // Picks the year at the same 1-based position. Example: years 2001, 2002 and 2003
                // with a rotation of 3, and the conduite second on the parcel, give 2002.
                for(Object o : AnneeClimStList) {//On recherche la ligne sur la quelle is'agit
                    if (i==position) { //Attention le 1er params sert au compteur et le second à la position
                        ModClimat=o.toString();
                    }    
                    i++;
                }
                // Mode 2 is set whether or not a year matched.
                ClimatTyp=2;
            }else if(AnneeRotation!=0 && AnneeClimStList.size()/AnneeRotation==2){
                //Pour gérer le type d'annéee et la service ROtation de 2 ANNEE
                //On recherche la position de la conduite dans la liste des conduites de la parcelle
                List<Conduites> CdtList= entityManager.createQuery("SELECT c FROM Conduites c WHERE c.idcdt = -1").getResultList();
                CdtList.clear();
                CdtList.addAll(Plot.getConduitesCollection());
                // position2 is position1 plus the rotation, so the second year lies one full
                // rotation after the first.
                int position1=0;
                int position2=0;
                int i=1;
                int id=0;
                if (!CdtList.isEmpty()) {
                    for (Conduites cd : CdtList) {
                        id=cd.getIdcdt();
                        // The conduite at position p takes years p and p plus the rotation. With years
                        // 2001 to 2004 and a rotation of 2, the first conduite gets "2001 - 2003" and
                        // the second gets "2002 - 2004".
                        if (id==IdConduite) {position1=i;position2=i+AnneeRotation;}//Sur une rotation de 2 année
                        i++;
                    }
                }
                //On recherche l'annéee concernée par la conduite en utilisant sa position dans la liste des Conduites de la parcelle
                i=1;
                // position1 sets the first year and position2 appends the second. When position2
                // lies beyond the list, for example 4 years, a rotation of 2 and the conduite
                // third, only "2003" remains and no " - " is added.
                for(Object o : AnneeClimStList) {//On recherche la ligne sur la quelle est le code de la conduite
                    if (i==position1) { //Attention le 1er params sert au compteur et le second à la position
                        ModClimat=o.toString();
                    }else if(i==position2){ModClimat=ModClimat+" - "+o.toString();}
                    i++;
                }
                ClimatTyp=3;
            } else {//Autres cas : on prend la dernière année climatique
                // Any other count, such as 3 years with a rotation of 2 (3/2 is 1), falls back to
                // the latest year as a string in mode 1.
                ModClimat=""+MeteoFunction.getLastAnneeClimat(IdConduite);
                ClimatTyp=1;
            }
        // The label is written in every case, replacing whatever InitInfoCdt showed.
        jLabelAnneeClim.setText(ModClimat);
    }

    /**
     * Copies the form into the Dataconduite record and commits it. A new record with key last id +
     * 1 is created when AddInfoCdt is true; otherwise the record at IDInfoConduite is updated. A
     * fuel price or Dpu that is empty or equals its default is stored as null, so it follows the
     * default on later loads. The method ends with InitInfoCdt, which reloads the form and,
     * through SaveClimatTyp, writes the period once more.
     */
    private void SaveInfoCdt() throws ParseException {
        Dataconduite InfoCdt=new Dataconduite();
        int IdCurrentHr=0;
        double AD=0.0;
        double Rdt=0.0;
        double NbhJobReq=0.0;
        double NbhCasualLabor=0.0;
        double prixEss=0.0;
        double Dpu=0.0;
        String ClimatPeriod="";
        
        if (AddInfoCdt) {
            // The new key is one more than getLastDataconduiteId; a last key of 41 gives 42, which
            // also becomes IDInfoConduite so that later saves and deletes target this record.
            IdCurrentHr=infoConduitMod.getLastDataconduiteId();
            IdCurrentHr+=1;
            InfoCdt.setIddata(IdCurrentHr);
            IDInfoConduite=IdCurrentHr;
        }else{//SINON récuperation de l'hr consernée
            // Update: the managed record is changed in place and then merged.
            InfoCdt = entityManager.find(Dataconduite.class, IDInfoConduite);
        }
            // Each number is parsed by Tool.SetAsAdouble. Only a NullPointerException is caught
            // and turned into 0.0; anything else thrown leaves the method before the commit.
            try{NbhJobReq=Tool.SetAsAdouble(nbhJobReqField.getText().toString());}catch(NullPointerException rex){NbhJobReq=0.0;}
            InfoCdt.setNbhJobReq(NbhJobReq);
            try{NbhCasualLabor=Tool.SetAsAdouble(nbhCasualLaborField.getText().toString());}catch(NullPointerException rex){NbhCasualLabor=0.0;}
            InfoCdt.setNbhCasualLabor(NbhCasualLabor);
            try{Rdt=Tool.SetAsAdouble(iriField.getText().toString());}catch(NullPointerException rex){Rdt=0.0;}
            // The iriField text is parsed into Rdt and stored with setIri.
            InfoCdt.setIri(Rdt);
            try{AD=Tool.SetAsAdouble(aideSpecField.getText().toString());}catch(NullPointerException rex){AD=0.0;}
            InfoCdt.setAideSpec(AD);
            //Enregistre le prix du carburant en cas de modification
            if (prixessenceField.getText().equals(DefaultPrixEssence.toString()) || prixessenceField.getText().equals("") || prixessenceField.getText().isEmpty()) {
                DefaultPrixEssenceSet=true;
            } else{
                DefaultPrixEssenceSet=false;
            }
            // A null here marks the default, and InitInfoCdt shows DefaultPrixEssence for it.
            try{if(!DefaultPrixEssenceSet){prixEss=Tool.SetAsAdouble(prixessenceField.getText().toString());InfoCdt.setPrixessence(prixEss);}else{InfoCdt.setPrixessence(null);}
            }catch(NullPointerException rex){prixEss=0.0;}
            //Enregistre le dpu en cas de modification
            if (DPUField.getText().equals(DefaultDPU.toString()) || DPUField.getText().equals("")) {
                DefaultDPUSet=true;
            } else{
                DefaultDPUSet=false;
            }
            try{if(!DefaultDPUSet){Dpu=Tool.SetAsAdouble(DPUField.getText().toString());InfoCdt.setDpu(Dpu);}else{InfoCdt.setDpu(null);}
            }catch(NullPointerException rex){Dpu=0.0;}
            //and save the year
            try{ClimatPeriod=jLabelAnneeClim.getText().toString();}catch(NullPointerException rex){ClimatPeriod="";}
            InfoCdt.setClimatperiod(ClimatPeriod);
            InfoCdt.setClimattype(ClimatTyp);
            // The record is linked to its conduite on every save.
            InfoCdt.setIdcdt(entityManager.find(Conduites.class, IdConduite));//Ajout du lien sur la conduite
            
            // An earlier commit may have closed the constructor's transaction, so one is begun
            // only when none is active.
            if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) entityManager.getTransaction().begin();
            // persist for a new record, merge for an existing one; the commit below writes either.
            if (AddInfoCdt) entityManager.persist(InfoCdt);else entityManager.merge(InfoCdt);
            entityManager.getTransaction().commit();
            
            // Reloads so the flags, IDInfoConduite, AddInfoCdt and the fields all reflect what was
            // stored.
            InitInfoCdt();
            // Takes the delete button back from its reset role after a save.
            deleteButton.setText(ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("SUPPRIMER"));
        }
    /**
     * Writes only the climate period (ModClimat) and type to the conduite's record and commits.
     * With true it prepares a record under a new key; with false it uses IDInfoConduite or looks
     * the record up, and writes nothing when there is still none. Whether it persists or merges
     * follows AddInfoCdt, not the argument, and AddInfoCdt is cleared after a write.
     */
    private void SaveClimatTyp(boolean NewClimatTyp) throws ParseException {
        Dataconduite InfoCdt=new Dataconduite();
        int IdCurrentHr=0;
        String ClimatPeriod="";
        
        if (NewClimatTyp) {
            IdCurrentHr=infoConduitMod.getLastDataconduiteId();
            IdCurrentHr+=1;
            InfoCdt.setIddata(IdCurrentHr);
            IDInfoConduite=IdCurrentHr;
        }else{//SINON récuperation de l'hr consernée
            // A known key is used directly; otherwise the lookup may find an existing record, and
            // a NullPointerException from it is ignored, leaving the key as it was.
            if (IDInfoConduite!=0) InfoCdt = entityManager.find(Dataconduite.class, IDInfoConduite);
            else {
                try {
                    IDInfoConduite=infoConduitMod.GetinfoCdtByIdCdt(IdConduite);
                    InfoCdt = entityManager.find(Dataconduite.class, IDInfoConduite);
                }catch(NullPointerException rex){}
            }
        }
            
            //and save the year
            try{ClimatPeriod=ModClimat;}catch(NullPointerException rex){ClimatPeriod="";}
        // A key of 0 means the conduite still has no record, so this step writes nothing and the
        // new record waits for SaveInfoCdt.
        if (IDInfoConduite!=0) {
            InfoCdt.setClimatperiod(ClimatPeriod);
            InfoCdt.setClimattype(ClimatTyp);
            InfoCdt.setIdcdt(entityManager.find(Conduites.class, IdConduite));//Ajout du lien sur la conduite
            
            // A transaction is begun only if none is open, since InitInfoCdt calls this method on
            // every load.
            if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) entityManager.getTransaction().begin();
            if (AddInfoCdt) entityManager.persist(InfoCdt);else entityManager.merge(InfoCdt);
            entityManager.getTransaction().commit();
            // After a write the record exists, so later saves merge.
            AddInfoCdt=false;
        }
    } 
    
    /**
     * After an OK/cancel confirmation, removes every Dataconduite whose iddata equals
     * IDInfoConduite, drops those records from the observable list, commits, and reloads the now
     * empty form.
     */
    private void DeleteInfoCdt() {
        int choix = JOptionPane.showConfirmDialog(this,ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("CONFIRMER_SUPPRESSION"),ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("SUPPRESSION"),
            JOptionPane.OK_CANCEL_OPTION);
        if ( choix == JOptionPane.OK_OPTION ) {
                // The named query is stored in the query field, so refresh would afterwards rerun
                // this query, with the same parameter, instead of the all-rows query.
                query = entityManager.createNamedQuery("Dataconduite.findByIddata");
                List<Dataconduite> DataView = query.setParameter("iddata", IDInfoConduite).getResultList();
            // An empty result removes nothing but still commits and reloads.
            if (DataView != null) {
                for (Dataconduite Hr : DataView) {
                    entityManager.remove(Hr);
                }
                // A transaction is begun only if none is open before the commit.
                if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive()) {
                    entityManager.getTransaction().begin();
                }
                // Keeps the observable list in step with the removed rows.
                list.removeAll(DataView);
                entityManager.getTransaction().commit();
                deleteButton.setEnabled(false);
                // With the record gone, InitInfoCdt finds none, resets IDInfoConduite to 0 and
                // sets AddInfoCdt, so the next save inserts.
                InitInfoCdt();
            }
        }
    }
    
    /**
     * Discards uncommitted changes and rereads every entity of the current query into list. The
     * rollback needs an active transaction, since JPA throws IllegalStateException otherwise, and
     * a new transaction is begun right after so one stays open.
     */
    private void refresh() {
        entityManager.getTransaction().rollback();
        entityManager.getTransaction().begin();
        // query is the all-rows query from initComponents unless DeleteInfoCdt has replaced it.
        Collection data = query.getResultList();
        for (Object entity : data) {
            // Each managed entity's fields are overwritten with the database state.
            entityManager.refresh(entity);
        }
        // The list is cleared and refilled in place, so anything observing the observable list
        // sees the change.
        list.clear();
        list.addAll(data);
    }
    
    /**
     * This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        // The bundle supplies the texts and also the persistence unit name.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle"); // NOI18N
        // The factory is built from the unit named by the bundle key CRITERBASE.DB3PU; at design
        // time this object and the next three stay null or empty, so the form can be shown without
        // a database.
        entityManagerFactory = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory(bundle.getString("CRITERBASE.DB3PU"));
        entityManager = java.beans.Beans.isDesignTime() ? null : entityManagerFactory.createEntityManager();
        // Query over all Dataconduite rows; refresh reruns it.
        query = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT d FROM Dataconduite d");
        // The observable list starts with every Dataconduite row.
        list = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(query.getResultList());
        buttonGroup1 = new javax.swing.ButtonGroup();
        jPanel1 = new javax.swing.JPanel();
        nbhJobReqLabel = new javax.swing.JLabel();
        nbhCasualLaborLabel = new javax.swing.JLabel();
        aideSpecLabel = new javax.swing.JLabel();
        iriLabel = new javax.swing.JLabel();
        nbhJobReqField = new javax.swing.JTextField();
        nbhCasualLaborField = new javax.swing.JTextField();
        aideSpecField = new javax.swing.JTextField();
        saveButton = new javax.swing.JButton();
        CloseButton = new javax.swing.JButton();
        deleteButton = new javax.swing.JButton();
        iriInfoLabel = new javax.swing.JLabel();
        iriField = new javax.swing.JTextField();
        iriTypinfoLabel = new javax.swing.JLabel();
        nbhJobReqLabel1 = new javax.swing.JLabel();
        prixessenceField = new javax.swing.JTextField();
        nbhJobReqLabel2 = new javax.swing.JLabel();
        DPUField = new javax.swing.JTextField();
        DefautFioulButton = new javax.swing.JButton();
        DefautDPUButton = new javax.swing.JButton();
        nbhJobReqLabel3 = new javax.swing.JLabel();
        jLabelAnneeClim = new javax.swing.JLabel();

        // Closing the window calls the overridden dispose, which also closes the entity manager.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setName("InfoCdt"); // NOI18N
        setResizable(false);

        jPanel1.setBackground(new java.awt.Color(51, 51, 51));
        jPanel1.setName("jPanel1"); // NOI18N

        nbhJobReqLabel.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        nbhJobReqLabel.setForeground(new java.awt.Color(255, 254, 255));
        nbhJobReqLabel.setText(bundle.getString("NOMBRE_HEURES_TRAVAIL_REFERENCE:")); // NOI18N
        nbhJobReqLabel.setName("nbhJobReqLabel"); // NOI18N

        nbhCasualLaborLabel.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        nbhCasualLaborLabel.setForeground(new java.awt.Color(255, 254, 255));
        nbhCasualLaborLabel.setText(bundle.getString("MAIN_ŒUVRE_OCCASIONNELLE:")); // NOI18N
        nbhCasualLaborLabel.setName("nbhCasualLaborLabel"); // NOI18N

        aideSpecLabel.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        aideSpecLabel.setForeground(new java.awt.Color(255, 254, 255));
        aideSpecLabel.setText(bundle.getString("MONTANT_AIDES_SPECIFIQUES:")); // NOI18N
        aideSpecLabel.setName("aideSpecLabel"); // NOI18N

        iriLabel.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        iriLabel.setForeground(new java.awt.Color(255, 254, 255));
        iriLabel.setText(bundle.getString("RENDEMENT_POTENTIEL:")); // NOI18N
        iriLabel.setName("iriLabel"); // NOI18N

        nbhJobReqField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        nbhJobReqField.setForeground(new java.awt.Color(0, 1, 0));
        nbhJobReqField.setName("nbhJobReqField"); // NOI18N
        // Each keystroke in a value field goes to a handler that enables Save and switches Delete
        // to its reset role.
        nbhJobReqField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                nbhJobReqFieldKeyTyped(evt);
            }
        });

        nbhCasualLaborField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        nbhCasualLaborField.setForeground(new java.awt.Color(0, 1, 0));
        nbhCasualLaborField.setName("nbhCasualLaborField"); // NOI18N
        nbhCasualLaborField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                nbhCasualLaborFieldKeyTyped(evt);
            }
        });

        aideSpecField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        aideSpecField.setForeground(new java.awt.Color(0, 1, 0));
        aideSpecField.setName("aideSpecField"); // NOI18N
        aideSpecField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                aideSpecFieldKeyTyped(evt);
            }
        });

        saveButton.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        saveButton.setForeground(new java.awt.Color(0, 1, 0));
        saveButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        saveButton.setText(bundle.getString("ENREGISTRER")); // NOI18N
        saveButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        saveButton.setName("saveButton"); // NOI18N
        saveButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        // Save reacts to the action event, while Close and both default buttons below listen for
        // mouse release instead.
        saveButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                saveButtonActionPerformed(evt);
            }
        });

        CloseButton.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        CloseButton.setForeground(new java.awt.Color(0, 1, 0));
        CloseButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        CloseButton.setText(bundle.getString("FERMER")); // NOI18N
        CloseButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        CloseButton.setName("CloseButton"); // NOI18N
        CloseButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        CloseButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                CloseButtonMouseReleased(evt);
            }
        });

        deleteButton.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        deleteButton.setForeground(new java.awt.Color(0, 1, 0));
        deleteButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect chrome.png"))); // NOI18N
        deleteButton.setText(bundle.getString("SUPPRIMER")); // NOI18N
        deleteButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        deleteButton.setName("deleteButton"); // NOI18N
        deleteButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn rect ova blanc S.png"))); // NOI18N
        deleteButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                deleteButtonActionPerformed(evt);
            }
        });

        iriInfoLabel.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        iriInfoLabel.setForeground(new java.awt.Color(204, 255, 204));
        iriInfoLabel.setText(bundle.getString("INFO RENDEMENT")); // NOI18N
        iriInfoLabel.setName("iriInfoLabel"); // NOI18N

        iriField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        iriField.setForeground(new java.awt.Color(0, 1, 0));
        iriField.setName("iriField"); // NOI18N
        iriField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                iriFieldKeyTyped(evt);
            }
        });

        iriTypinfoLabel.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        iriTypinfoLabel.setForeground(new java.awt.Color(255, 254, 255));
        iriTypinfoLabel.setText(bundle.getString("TYPE DE RENDEMENT ========>")); // NOI18N
        iriTypinfoLabel.setName("iriTypinfoLabel"); // NOI18N

        nbhJobReqLabel1.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        nbhJobReqLabel1.setForeground(new java.awt.Color(255, 254, 255));
        nbhJobReqLabel1.setText(bundle.getString("PRIX DU FIOUL:")); // NOI18N
        nbhJobReqLabel1.setName("nbhJobReqLabel1"); // NOI18N

        prixessenceField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        prixessenceField.setForeground(new java.awt.Color(0, 1, 0));
        prixessenceField.setName("prixessenceField"); // NOI18N
        prixessenceField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                prixessenceFieldFocusLost(evt);
            }
        });
        prixessenceField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                prixessenceFieldKeyTyped(evt);
            }
        });

        nbhJobReqLabel2.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        nbhJobReqLabel2.setForeground(new java.awt.Color(255, 254, 255));
        nbhJobReqLabel2.setText(bundle.getString("MONTANT DES DPU:")); // NOI18N
        nbhJobReqLabel2.setName("nbhJobReqLabel2"); // NOI18N

        DPUField.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        DPUField.setForeground(new java.awt.Color(0, 1, 0));
        DPUField.setName("DPUField"); // NOI18N
        DPUField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                DPUFieldKeyTyped(evt);
            }
        });

        DefautFioulButton.setBackground(new java.awt.Color(51, 51, 51));
        DefautFioulButton.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        DefautFioulButton.setForeground(new java.awt.Color(0, 1, 0));
        DefautFioulButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn long rect chrome.png"))); // NOI18N
        DefautFioulButton.setText(bundle.getString("VALEUR PAR DÉFAUT")); // NOI18N
        DefautFioulButton.setBorderPainted(false);
        DefautFioulButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        DefautFioulButton.setName("DefautFioulButton"); // NOI18N
        DefautFioulButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn Long rect blanc.png"))); // NOI18N
        // Switches between the default and the stored fuel price, chosen by the button's current
        // text.
        DefautFioulButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                DefautFioulButtonMouseReleased(evt);
            }
        });

        DefautDPUButton.setBackground(new java.awt.Color(51, 51, 51));
        DefautDPUButton.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        DefautDPUButton.setForeground(new java.awt.Color(0, 1, 0));
        DefautDPUButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn long rect chrome.png"))); // NOI18N
        DefautDPUButton.setText(bundle.getString("VALEUR PAR DÉFAUT")); // NOI18N
        DefautDPUButton.setBorderPainted(false);
        DefautDPUButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        DefautDPUButton.setName("DefautDPUButton"); // NOI18N
        DefautDPUButton.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn Long rect blanc.png"))); // NOI18N
        DefautDPUButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/Interfaces/resources/btn Long rect blanc.png"))); // NOI18N
        DefautDPUButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                DefautDPUButtonMouseReleased(evt);
            }
        });

        nbhJobReqLabel3.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        nbhJobReqLabel3.setForeground(new java.awt.Color(255, 254, 255));
        nbhJobReqLabel3.setText(bundle.getString("ANNÉE CLIMATIQUE :")); // NOI18N
        nbhJobReqLabel3.setName("nbhJobReqLabel3"); // NOI18N

        jLabelAnneeClim.setFont(new java.awt.Font("Arial", 1, 16)); // NOI18N
        jLabelAnneeClim.setForeground(new java.awt.Color(204, 255, 204));
        // Stays as the bundle's ANNÉE text until InitInfoCdt or DetectModeAnneeClimat sets the
        // year.
        jLabelAnneeClim.setText(bundle.getString("ANNÉE")); // NOI18N
        jLabelAnneeClim.setName("jLabelAnneeClim"); // NOI18N

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(nbhCasualLaborLabel)
                            .addComponent(aideSpecLabel)
                            .addComponent(nbhJobReqLabel)
                            .addComponent(iriTypinfoLabel)
                            .addComponent(iriLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 220, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(10, 10, 10)
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(nbhCasualLaborField, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(aideSpecField, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(iriField, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(nbhJobReqField, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(prixessenceField, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(DefautFioulButton, javax.swing.GroupLayout.PREFERRED_SIZE, 155, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addComponent(iriInfoLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 222, Short.MAX_VALUE)
                            .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                .addComponent(CloseButton, javax.swing.GroupLayout.PREFERRED_SIZE, 135, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGroup(jPanel1Layout.createSequentialGroup()
                                    .addComponent(DPUField, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(DefautDPUButton, javax.swing.GroupLayout.PREFERRED_SIZE, 155, javax.swing.GroupLayout.PREFERRED_SIZE)))))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(12, 12, 12)
                        .addComponent(nbhJobReqLabel2))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(12, 12, 12)
                        .addComponent(nbhJobReqLabel1))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGap(12, 12, 12)
                                .addComponent(deleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, 135, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(nbhJobReqLabel3)))
                        .addGap(35, 35, 35)
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(saveButton, javax.swing.GroupLayout.PREFERRED_SIZE, 135, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabelAnneeClim))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 189, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Rows from top to bottom: nbhCasualLabor, aideSpec, the iri type label, iri, nbhJobReq,
        // fuel price with its default button, Dpu with its default button, climate year, then
        // Delete, Save and Close.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addGap(33, 33, 33)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(nbhCasualLaborLabel)
                    .addComponent(nbhCasualLaborField, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(aideSpecLabel)
                    .addComponent(aideSpecField, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(iriTypinfoLabel)
                    .addComponent(iriInfoLabel))
                .addGap(5, 5, 5)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(iriLabel)
                    .addComponent(iriField, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(nbhJobReqLabel)
                    .addComponent(nbhJobReqField, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(nbhJobReqLabel1)
                    .addComponent(prixessenceField, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(DefautFioulButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(nbhJobReqLabel2)
                    .addComponent(DPUField, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(DefautDPUButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(nbhJobReqLabel3)
                    .addComponent(jLabelAnneeClim))
                .addGap(20, 20, 20)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(deleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(saveButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CloseButton, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(15, Short.MAX_VALUE))
        );

        // The content pane holds only jPanel1, stretched horizontally and kept at its preferred
        // height.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        getAccessibleContext().setAccessibleName("InfoCdt");

        // pack sizes the frame from the layout, and setResizable(false) above keeps that size.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * A new record is saved without asking; an update needs OK in a confirmation dialog, and
     * cancel only shows a message. A ParseException from saving is logged, and no success message
     * is shown.
     */
    private void saveButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_saveButtonActionPerformed
        try {
            if (AddInfoCdt) {
                SaveInfoCdt();
                JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("ENREGISTREMENT REUSSI"),ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("CONFIRMATION_SAUVEGARDE"),JOptionPane.PLAIN_MESSAGE);
                // The reload inside SaveInfoCdt has already found the new record and cleared this;
                // it is cleared again so the next press counts as an update.
                AddInfoCdt=false;
            } else{//Si c'est une Mise à jour des données
                int choix = JOptionPane.showConfirmDialog(this,ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("CONFIRMER_ENREGISTREMENT"),ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("CONFIRMATION DE SAUVEGARDE"),
                    JOptionPane.OK_CANCEL_OPTION);
                if ( choix == JOptionPane.OK_OPTION ) {
                    SaveInfoCdt();
                    JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("MISE_A_JOUR_EFFECTUEE"),ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("CONFIRMATION_MISE_A_JOUR"),JOptionPane.PLAIN_MESSAGE);
                }else{
                    JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("OPÉRATION ANNULÉE"),ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("ANNULATION"),JOptionPane.PLAIN_MESSAGE);
                }
            }
        }catch(ParseException ex){
            Logger.getLogger(HarvestFrame.class.getName()).log(Level.SEVERE, null, ex);}
    }//GEN-LAST:event_saveButtonActionPerformed

    /**
     * The delete button has two roles shown by its text. "RÉINITIALISER", set by typing, reloads
     * the stored values and drops the edits; any other text deletes the record after confirmation
     * and then reloads.
     */
    private void deleteButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_deleteButtonActionPerformed
        String TxtBtn=deleteButton.getText();
        if(deleteButton.isEnabled()){
            if(TxtBtn.equals(ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("RÉINITIALISER"))){
                // Restores the "SUPPRIMER" text before reloading, since InitInfoCdt does not set
                // it.
                deleteButton.setText(ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("SUPPRIMER"));InitInfoCdt();

            } else{DeleteInfoCdt();InitInfoCdt();}
            // Reached after either role, including a cancelled delete, which still reloads the
            // form; Save then waits for the next keystroke.
            saveButton.setEnabled(false);
        }
    }//GEN-LAST:event_deleteButtonActionPerformed

    private void CloseButtonMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_CloseButtonMouseReleased
       // Goes through the overridden dispose, which closes the database objects.
       dispose();
    }//GEN-LAST:event_CloseButtonMouseReleased

    /**
     * This closes the entity manager and its factory when the frame is disposed.
     */
    @Override
    public void dispose() {
        // The null check covers design time, where no entity manager exists, and isOpen stops a
        // second dispose from closing them twice.
        if (entityManager != null && entityManager.isOpen()) {
            entityManager.close();
            // The factory is closed together with its manager, and only while the manager is still
            // open.
            entityManagerFactory.close();
        }
        super.dispose();
    }

    private void nbhCasualLaborFieldKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_nbhCasualLaborFieldKeyTyped
        // Any typed key marks the form as differing from the stored data: Save is enabled and
        // Delete becomes a reset button.
        deleteButton.setEnabled(true);saveButton.setEnabled(true);
        deleteButton.setText(ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("RÉINITIALISER"));
    }//GEN-LAST:event_nbhCasualLaborFieldKeyTyped

    private void aideSpecFieldKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_aideSpecFieldKeyTyped
        deleteButton.setEnabled(true);saveButton.setEnabled(true);
        deleteButton.setText(ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("RÉINITIALISER"));
    }//GEN-LAST:event_aideSpecFieldKeyTyped
  
    private void nbhJobReqFieldKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_nbhJobReqFieldKeyTyped
        deleteButton.setEnabled(true);saveButton.setEnabled(true);
        deleteButton.setText(ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("RÉINITIALISER"));
    }//GEN-LAST:event_nbhJobReqFieldKeyTyped

    private void iriFieldKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_iriFieldKeyTyped
        deleteButton.setEnabled(true);saveButton.setEnabled(true);
        deleteButton.setText(ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("RÉINITIALISER"));
    }//GEN-LAST:event_iriFieldKeyTyped

    private void prixessenceFieldKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_prixessenceFieldKeyTyped
        // Fuel price and Dpu edits follow the same rule; SaveInfoCdt later decides from the text
        // whether a number or null is stored.
        deleteButton.setEnabled(true);saveButton.setEnabled(true);
        deleteButton.setText(ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("RÉINITIALISER"));
    }//GEN-LAST:event_prixessenceFieldKeyTyped

    private void DPUFieldKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_DPUFieldKeyTyped
        deleteButton.setEnabled(true);saveButton.setEnabled(true);
        deleteButton.setText(ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("RÉINITIALISER"));
    }//GEN-LAST:event_DPUFieldKeyTyped

    private void prixessenceFieldFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_prixessenceFieldFocusLost
        
    }//GEN-LAST:event_prixessenceFieldFocusLost

    /**
     * Switches the fuel price field between DefaultPrixEssence and the stored price, chosen by the
     * button text. Only the default direction enables Save. The way back reads the record by
     * IDInfoConduite; with no record or no stored price, the NullPointerException is swallowed and
     * neither the field nor the button text changes.
     */
    private void DefautFioulButtonMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_DefautFioulButtonMouseReleased
        if (DefautFioulButton.getText().equals(ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("VALEUR PAR DÉFAUT"))) {
            prixessenceField.setText(DefaultPrixEssence.toString());
            // SaveInfoCdt recomputes these flags from the field text, so the text is what decides
            // the stored value.
            DefaultPrixEssenceSet=true;
            // The button now offers the way back to the stored value.
            DefautFioulButton.setText(ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("VALEUR PERSONNALISÉE"));saveButton.setEnabled(true);
            DefaultDPUSet=true;
        }else{
            try {
                Dataconduite InfoCdt=new Dataconduite();
                InfoCdt = entityManager.find(Dataconduite.class, IDInfoConduite);
                prixessenceField.setText(InfoCdt.getPrixessence().toString());
                DefautFioulButton.setText(ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("VALEUR PAR DÉFAUT"));
                DefaultPrixEssenceSet=false;
            } catch(NullPointerException rex){}
        }
    }//GEN-LAST:event_DefautFioulButtonMouseReleased

    /**
     * Same switch for Dpu, between DefaultDPU and the stored Dpu; here too only the default
     * direction enables Save.
     */
    private void DefautDPUButtonMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_DefautDPUButtonMouseReleased
        if (DefautDPUButton.getText().equals(ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("VALEUR PAR DÉFAUT"))) {
            DPUField.setText(DefaultDPU.toString());
            DefautDPUButton.setText(ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("VALEUR PERSONNALISÉE"));saveButton.setEnabled(true);
            DefaultDPUSet=true;
        } else{
              try {
                  Dataconduite InfoCdt=new Dataconduite();
                  InfoCdt = entityManager.find(Dataconduite.class, IDInfoConduite);
                  // A missing record or a null Dpu throws here and is ignored, keeping the field
                  // and button as they were.
                  DPUField.setText(InfoCdt.getDpu().toString());
                  DefautDPUButton.setText(ResourceBundle.getBundle("Interfaces/resources/InfosCdt_VarGlobaleBundle").getString("VALEUR PAR DÉFAUT"));
                  DefaultDPUSet=false;
              } catch(NullPointerException rex){}
        }
    }//GEN-LAST:event_DefautDPUButtonMouseReleased

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Uses Nimbus when it is installed and otherwise keeps the current look and feel; each
            // failure below is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(infoCdtFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(infoCdtFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(infoCdtFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(infoCdtFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Runs on the event dispatch thread and uses the no-argument constructor, so the
                // frame opens with no conduite loaded.
                new infoCdtFrame().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton CloseButton;
    private javax.swing.JTextField DPUField;
    private javax.swing.JButton DefautDPUButton;
    private javax.swing.JButton DefautFioulButton;
    private javax.swing.JTextField aideSpecField;
    private javax.swing.JLabel aideSpecLabel;
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JButton deleteButton;
    /**
     * The single entity manager for every read and write in this frame; dispose closes it.
     */
    private javax.persistence.EntityManager entityManager;
    private javax.persistence.EntityManagerFactory entityManagerFactory;
    private javax.swing.JTextField iriField;
    private javax.swing.JLabel iriInfoLabel;
    private javax.swing.JLabel iriLabel;
    private javax.swing.JLabel iriTypinfoLabel;
    /**
     * Shows ModClimat, and SaveInfoCdt saves its text as the climate period.
     */
    private javax.swing.JLabel jLabelAnneeClim;
    private javax.swing.JPanel jPanel1;
    /**
     * Observable list of Dataconduite rows, kept in step by DeleteInfoCdt and refresh.
     */
    private java.util.List<DataBase.Dataconduite> list;
    private javax.swing.JTextField nbhCasualLaborField;
    private javax.swing.JLabel nbhCasualLaborLabel;
    private javax.swing.JTextField nbhJobReqField;
    private javax.swing.JLabel nbhJobReqLabel;
    private javax.swing.JLabel nbhJobReqLabel1;
    private javax.swing.JLabel nbhJobReqLabel2;
    private javax.swing.JLabel nbhJobReqLabel3;
    private javax.swing.JTextField prixessenceField;
    /**
     * Starts as the all-rows query; DeleteInfoCdt replaces it with the findByIddata named query.
     */
    private javax.persistence.Query query;
    private javax.swing.JButton saveButton;
    // End of variables declaration//GEN-END:variables
}
