/*
 * Computes three pesticide risk scores on a 0 to 10 scale for one crop management, given as a
 * Conduites id: deep water (RisquePEP), surface water (RisquePES) and air (RisquePAir). The id
 * constructor runs CalculRisk. It walks the management's technical operations and, for each active
 * matter of each pesticide or intercrop herbicide application, fills a list of "label=value"
 * strings. Successive fuzzy rule sets read and extend that list through Infere. Infere takes a
 * weighted mean of rule conclusions, each weighted by the degree GetConditionDegree derives from
 * the rule's condition text and the trapezoid or sine membership functions. Per-application scores
 * are folded into running minimums and k-weighted sums, then clamped, published in the public
 * fields and saved with the detail list; the factory opened per instance is closed when CalculRisk
 * ends.
 */
package modules;

import DataBase.Attendrules;
import DataBase.Conduites;
import DataBase.Depthrules;
import DataBase.Detailpesticides;
import DataBase.Harvesting;
import DataBase.Herbicideintercropapp;
import DataBase.Pesticideapp;
import DataBase.Pesticides;
import DataBase.Riskpairrules;
import DataBase.Riskpeprules;
import DataBase.Riskpesrules;
import DataBase.Sousensflous;
import DataBase.Sowing;
import DataBase.Surfacerules;
import DataBase.Technicaloperations;
import DataBase.Volatrules;

import java.beans.Beans;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;

/**
 * Callers build it with a Conduites id and then read RisquePEP, RisquePES, RisquePAir, MsgOption
 * and ListDetails, which only the id constructor fills.
 */
public class RisqueIphyMod {
    Query MyQuery;
    /**
     * Each instance opens its own EntityManagerFactory, using the persistence unit named in
     * ModulesBundle. Infere and GetConditionDegree open a fresh EntityManager from it on every call.
     */
    EntityManagerFactory emf
            = Persistence.createEntityManagerFactory(
                    ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
    
    /**
     * Combined scores, recomputed after every application from the running minimum and sum,
     * rounded by FormatMyDouble and finally clamped to 0..10; a management with no application
     * keeps 0.
     */
    public double RisquePES = 0, RisquePEP = 0, RisquePAir=0;
    /**
     * Status code set during the calculation, the last assignment winning: 200 no sowing date, 201
     * no harvest date, 2 an application with no treatment position, 1 nothing counted, and for
     * intercrop herbicides whatever IntermediateCalc.MsgOption holds.
     */
    public int MsgOption=0;
    /**
     * Grows by nine entries per active matter, in this order: name, leaching potential, runoff
     * potential, drift potential, that application's deep, surface and air scores, soil cover and
     * product id. The raw List mixes Strings and boxed numbers and is handed whole to
     * MactActiveMod.AddNewResultatIphy at the end.
     */
    public List ListDetails=new ArrayList();
    /**
     * Fonction vide.
     */
    public RisqueIphyMod() {
        

    }
    /**
     * Runs the whole calculation at once; the public fields hold the results when the constructor
     * returns, and the instance's factory is already closed by then.
     */
    public RisqueIphyMod(int IdCdt)
    {
    CalculRisk(IdCdt);
    }

    /**
     * Holds a pesticide application branch and an intercrop herbicide branch that repeat the same
     * per-active-matter pipeline. The running values Ipestmin_*, Ipestk_* and SecondPassage are
     * shared by both branches, so the final scores combine every application of the management.
     * IdCdt must name an existing Conduites row: find returns null otherwise, and its operation
     * collection is read at once.
     */
    private void CalculRisk(int IdCdt) {
        
        
        String MatiereActive=ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        
        // indexPosition, indexLogDJA, IndexRisquePEP and IndexRisquePES remember where an entry
        // sits in ListFromTable so it can be removed and re-added at the same place, keeping every
        // later index valid; countOperation decides the MsgOption 1 case at the end.
        int IdProduit=0,indexPosition=0,indexLogDJA=0,IndexRisquePEP=0,IndexRisquePES=0,countOperation=0;
        // False until the first application has been scored, so that first score seeds each
        // running minimum regardless of the starting value 0.
        boolean SecondPassage=false;
        List ListFromTable=new ArrayList();
        Double Gus=0.0,DT50=0.0,LogDJA=0.0,LogAquatox=0.0,LogDose=0.0,LogKH=0.0,
                RisquePEPtemp=0.0,RisquePEStemp=0.0,RisquePairtemp=0.0;
        // The _eso, _esu and _air groups belong to the deep water, surface water and air scores:
        // Ipestmin_* is the lowest per-application score so far, Ipestk_* the running sum of k
        // times Ipest, and k_* and kmin_* the weights at the current score and at the minimum.
        double Aquatox=0,LessivagePot=0,CouvertureSol=0,Potruissellement=0,PotDerive=0,CoefSurf=0,tempValue=0,PEPTemp=0,PESTemp=0
                ,Ipest_eso=0,k_eso=0,kmin_eso=0,Ipestk_eso=0,Ipestmin_eso=0
                ,Ipest_esu=0,k_esu=0,kmin_esu=0,Ipestk_esu=0,Ipestmin_esu=0
                ,Ipest_air=0,k_air=0,kmin_air=0,Ipestk_air=0,Ipestmin_air=0;
        
        
        // Used for the date comparisons of the intercrop test and for rounding the combined
        // scores.
        LasyTools Tools=new LasyTools();
        MactActiveMod MatAct=new MactActiveMod();//Elle me permet de sauvegarder les résultats en fin de calcul
       
        EntityManager entityManager = emf.createEntityManager();
        // The transaction is begun only outside a design-time tool, and only when none is already
        // active on this new EntityManager.
        if (!Beans.isDesignTime()) {
            if (!entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().begin();
            }
        }
        //La boucle suivante me permet de créer une liste tampon ListFromTable qui
        //contiendra tous les paramétres  des matières actives mis en oeuvre durant
        //la conduite compléter par les notes et calculer par les règles et fonction d'appartenace.
        
        RisquePEP=0;
        // Reset so the combined scores start from 0 before any application is seen.
        RisquePES=0;
        RisquePAir=0;
        //listes initialement vides (identifiant -1).
        List<Pesticideapp> IphyAppView=entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT P FROM PESTICIDEAPP P WHERE P.IDPESTAPP = -1")).getResultList();
        List<Herbicideintercropapp> IphyInterCropAppView=entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT H FROM HERBICIDEINTERCROPAPP H WHERE H.IDHERBICIDEAPP = -1")).getResultList();
         List<Detailpesticides> DetailIphyView=entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT D FROM DETAILPESTICIDES D WHERE D.IDDETAILPEST =-1")).getResultList();
        List<Technicaloperations> OpTechnique= entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT T FROM TECHNICALOPERATIONS T WHERE T.IDTECHOP =-1")).getResultList();
        // The typed lists from the -1 queries serve as buffers; clearing first leaves only this
        // management's operations.
        OpTechnique.clear();
        OpTechnique.addAll(entityManager.find(Conduites.class, IdCdt).getTechnicaloperationsCollection());
        
        //////// creer la variable Potruissellement
        //dans le Module de sol je cherche le potentiel de ruissellement.
       try
        {
               SolMod SolTools=new SolMod();
        // Runoff potential of the management's soil, read once and reused for every application; a
        // NullPointerException inside SolMod leaves it at 0.
        Potruissellement=SolTools.GetPotRuissellement(IdCdt);
        SolTools=null;
        }
       catch(NullPointerException ex)
       {
            Potruissellement=0;
       }
         
        try
        {
        //////// creer la variable PotDerive
        //dans le Module de sol je cherche le potentiel de dérive.
        SolMod SolTools=new SolMod();
        // Drift potential, read once like runoff and 0 when SolMod throws a NullPointerException.
        PotDerive=SolTools.GetPotDerive(IdCdt);
             SolTools=null;
        }
        catch(NullPointerException ex)
       {
           PotDerive=0;
       }
        
          boolean Intercrop=false;
          // The ids getId_TillageSowingHarv returns for 5 and for 6 are read below as a Sowing row
          // and a Harvesting row; a result of 0 or less is handled in the else branches.
          ItkMod itk=new ItkMod();
          int idSemi=0,jourSemi=0,moiSemi=0;
          String StrDateSemi=ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(""),StrDateApp=ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
          
        idSemi=itk.getId_TillageSowingHarv(IdCdt, 5);
        if(idSemi>0)
        {
        jourSemi=entityManager.find(Sowing.class, idSemi).getJour();
        moiSemi= entityManager.find(Sowing.class, idSemi).getMois();
        // Built as day, bundle separator, month; StrDateApp is built the same way, so a string
        // match in the intercrop test means the application falls on the sowing day.
        StrDateSemi=jourSemi+ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("-")+moiSemi;
        }
        else
        {
            // moiSemi stays 0 here, which switches off the two date tests guarded by moiSemi>0;
            // the moisRec>moiSemi branch then marks as intercrop every application when the
            // harvest month is at least 1, as the default 12 is.
            MsgOption=200;//PAs de date de semis définie
        }
        //Recherche de la date de recolte.
        int idRecolte=0,jourRec=0,moisRec=0;
        idRecolte=itk.getId_TillageSowingHarv(IdCdt, 6);
        if(idRecolte>0)
        {
        jourRec=entityManager.find(Harvesting.class, idRecolte).getJour();
        moisRec= entityManager.find(Harvesting.class, idRecolte).getMois();
        }
        else
        {//Pour ne pas perdre les calculs je met la date de recolte à la fin de l'année
          // A missing harvest date is taken as 31 December so the intercrop test still has an end
          // date.
          jourRec=31; 
          moisRec=12;
          MsgOption=201;//Pas de date de s récolte définies.
        }
     
        
        // An operation can carry both a pesticide application and an intermediate crop with
        // herbicide applications; both are handled within the same iteration, the pesticide part
        // first.
        for(Technicaloperations T:OpTechnique)
        {
            IphyAppView.clear();
             DetailIphyView.clear();
            if(T.getPesticideapp()!=null)
            {
            // The application is fetched again by its id, appended to query text taken from
            // ModulesBundle.
            IphyAppView=entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT P FROM PESTICIDEAPP P WHERE P.IDPESTAPP = ")+T.getPesticideapp().getIdpestapp()).getResultList();
            // Counted once per operation holding an application, whatever the query returns.
            countOperation++;
            for (Pesticideapp Iphy : IphyAppView) {
                
                try
                {
                    // Product id from the linked Pesticides row; when that link is null, IphyMod
                    // looks the id up by the stored product name.
                    IdProduit=Iphy.getPesticide().getIdpest();// récupére l'id du produit.
                }
                catch (NullPointerException ex) 
                     {
                            IphyMod IphyM=new IphyMod();
                            IdProduit=IphyM.GetIdPestByName(Iphy.getNompesticide());
                            
                     }
                StrDateApp=Iphy.getJour()+ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("-")+Iphy.getMois();
                // Chooses the crop state used for soil cover. With sowing in month 3 and harvest
                // in month 9, an application FirstDateIsEarly places between the two, or one on
                // the sowing day, is in-crop. Any other falls to moisRec>moiSemi, which holds
                // (9>3), so it is intercrop. Only when the harvest month is not after the sowing
                // month do the last two tests decide: in-crop when the application is before
                // harvest or after sowing, else intercrop.
                if(moiSemi>0 && Tools.FirstDateIsEarly(jourSemi, moiSemi, Iphy.getJour(), Iphy.getMois())&&Tools.FirstDateIsEarly(Iphy.getJour(), Iphy.getMois(), jourRec, moisRec))
                {
                Intercrop=false;//Je suis entre la date de semis et la date de recolte
                }
                else if(moiSemi>0 && StrDateApp.equals(StrDateSemi))
                {
                Intercrop=false;//Je suis à la date de semis
                }
                else if( moisRec>moiSemi)
                {
                  Intercrop=true;  //Je suis en interculture
                }
                else if(Tools.FirstDateIsEarly(Iphy.getJour(), Iphy.getMois(), jourRec, moisRec))//Je suis avant la date de recolte
                {
                        Intercrop=false;
                }
                else if(Tools.FirstDateIsEarly(jourSemi, moiSemi, Iphy.getJour(), Iphy.getMois()))
                {
                        Intercrop=false;
                }
                else
                {
                    Intercrop=true;
                }
                try

                {
                IntermediateCalc CalcModule=new IntermediateCalc();
                // Soil cover at the application date for the crop state chosen above; it later
                // becomes the position note of surface treatments, and a NullPointerException
                // gives 0.
                CouvertureSol=CalcModule.GetCouvertureSol(IdCdt, Iphy.getJour(), Iphy.getMois(), Intercrop);
                CalcModule=null;
                }
                catch (NullPointerException ex) 
                        {
                            CouvertureSol=0;
                        }
                       
                // The product is reloaded from the database before its detail collection is read,
                // so the rows read are the stored ones rather than the persistence context's copy.
                entityManager.refresh(entityManager.find(Pesticides.class, IdProduit));
                
                DetailIphyView.addAll(entityManager.find(Pesticides.class, IdProduit).getDetailpesticidesCollection());
                if (DetailIphyView != null) 
                {
                    // One pass per active matter of the product; ListFromTable is built from
                    // scratch for it and cleared at the end of the pass.
                    for (Detailpesticides D : DetailIphyView) {
                       
                        try
                        {
                          // The detail's own name wins when it is not empty, otherwise the linked
                          // active matter's name is used; a null at either step is reported at
                          // level 3 through LasyTools and printed.
                          if (!D.getNamematact().isEmpty()) 
                            {
                              MatiereActive=D.getNamematact();
                            } else 
                            {
                             MatiereActive=D.getActivematter().getName();
                            } 
                        }
                        catch (NullPointerException ex) 
                        {
                            LasyTools tool=new LasyTools();
                            tool.SetReport(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NOM DE LA MATIÈRE ACTIVE INTROUVABLE POUR LA CONDUITE ")+entityManager.find(Conduites.class, IdCdt).getNomcdt(),3);
                            System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("NOM DE LA MATIÈRE ACTIVE INTROUVABLE POUR LA CONDUITE ")+entityManager.find(Conduites.class, IdCdt).getNomcdt());
                            MatiereActive=ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
                            
                        } 
                        
                      //Je récupére tous les paramètres de la matiére active
                        
                        //Je met les paramètre dans la liste ListFromTable
                         ListFromTable.add(MatiereActive);   
                         // First of the nine ListDetails entries for this active matter.
                         ListDetails.add(MatiereActive);    
                         try
                         {
                             // A missing or infinite DT50 becomes 0.0.
                             DT50= D.getActivematter().getDt50();
                              if (DT50.isInfinite()) {
                                  DT50=0.0;
                              }
                         } //Si la DT50 n'est pas définie ou introuvable
                         catch (NullPointerException ex) 
                        {
                            DT50=0.0;
                        } 
                        // Every entry has the form "label=value"; GetConditionDegree finds a value
                        // by matching a rule variable against the text before the '='. This label
                        // comes from the bundle, while the others here are literal.
                        ListFromTable.add(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("DT50=")+DT50);
                     
                     
                        try
                        {
                        double Koc=0;
                        try
                        {                        
                        Koc=D.getActivematter().getKoc();
                        }
                        catch (NullPointerException ex)
                        {
                        Koc=0;
                        }
                            // Index from two base-10 logarithms: DT50 100 and Koc 100 give 2 × (4
                            // − 2) = 4. A zero DT50 or Koc gives a logarithm of −∞, and when the
                            // product ends up infinite Gus is stored as 0.0.
                            Gus= (Math.log(DT50) / Math.log(10)) * (4 - ((Math.log(Koc) / Math.log(10))));
                            if (Gus.isInfinite()) {
                                    Gus=0.0;
                                }
                        }
                        catch (NullPointerException ex)
                        {
                            Gus=0.0;
                        }
                        ListFromTable.add("Gus="+Gus);
                        
                        
                        try
                        {
                        // Base-10 log of DJA: 0.01 gives −2, while 0 gives −∞ and is stored as
                        // 0.0.
                        LogDJA=(Math.log(D.getActivematter().getDja()) / Math.log(10));
                        if (LogDJA.isInfinite()) {
                                    LogDJA=0.0;
                                }
                        }
                        catch (NullPointerException ex)
                        {
                            LogDJA=0.0;
                        }
                        ListFromTable.add("Log DJA="+LogDJA);
                        //Je récupére l'index d'emplacement du logdja pur chaque passage car je ne suis pas tout seul
                        indexLogDJA=ListFromTable.indexOf("Log DJA="+LogDJA);
                        
                     //Si la dose n'est pas définie ou introuvable
                    
                        try
                        {
                       // Application dose times the detail's dosage, as a base-10 log: 2 × 500 =
                       // 1000 gives 3; a zero product gives −∞ and is stored as 0.0.
                       LogDose=(Math.log(Iphy.getDose()*D.getDosage()) / Math.log(10));
                       
                       if (LogDose.isInfinite()) {
                                    LogDose=0.0;
                                }
                        }
                        catch (NullPointerException ex)
                        {
                           LogDose=0.0;
                        }
                        ListFromTable.add("Log Dose="+LogDose);
						
			try
                        {
            // Base-10 log of KH; a value of 0 gives −∞ and a missing one throws, and both end as
            // 0.0.
            LogKH=(Math.log(D.getActivematter().getKh()) / Math.log(10));
            if (LogKH.isInfinite()) {
                                    LogKH=0.0;
                                }
                        }
                        catch (NullPointerException ex)
                        {
            LogKH=0.0;
                        }
                        ListFromTable.add("Log KH="+LogKH);
			try
                        {
            // The raw Aquatox is kept, not only its log, because the leaching test further down
            // compares it with LogDJA again.
            Aquatox=D.getActivematter().getAquatox();
                        }
                        catch (NullPointerException ex)
                        {
            Aquatox=0;
                        }
						//Comparaison Aquatox et DJA
                       
                       if((Math.log(Aquatox) / Math.log(10))<(2+LogDJA))
					   {
						   LogAquatox=(Math.log(Aquatox) / Math.log(10));
                                                   if (LogAquatox.isInfinite()) {
                                    LogAquatox=0.0;
                                }
					   }
					   else
					   {
						   LogAquatox=LogDJA+2;
					   }
					   
                       // LogAquatox is capped at LogDJA+2: Aquatox 1000 (log 3) with LogDJA 0.5
                       // gives 2.5, while Aquatox 10 (log 1) keeps 1. Aquatox 0 gives −∞, below
                       // any cap, and is stored as 0.0.
                       ListFromTable.add("Log Aquatox="+LogAquatox);
					    //Calcul du coeff de présence
        tempValue=Infere(ListFromTable,"Règles Présence");//Fonction Infere
                       //Je conserve le coefficient de présence dans la liste
                       ListFromTable.add("Présence="+tempValue);
					// The position note is 0 for a treatment equal to "en surface" and 1
					// otherwise; a missing treatment gets 1 and sets MsgOption 2. Its index is
					// kept for the rewrites below.
					try
                                        {
					if(Iphy.getTraitement().equals("en surface"))
					{
						ListFromTable.add("Note Position=0");
                                                indexPosition=ListFromTable.indexOf("Note Position=0");
					}
					else
					{
					ListFromTable.add("Note Position=1");
                                        indexPosition=ListFromTable.indexOf("Note Position=1");
					}
                                        }
                                        catch (NullPointerException ex)
                                        {
                                            ListFromTable.add("Note Position=1");
                                        indexPosition=ListFromTable.indexOf("Note Position=1");
                                        System.out.println("Pas de traitement de surface défini pour la conduite "+entityManager.find(Conduites.class, IdCdt).getNomcdt());
                                            MsgOption=2;
                                        }
                        // The volatilisation rules see the position note as just set, 0 or 1, plus
                        // every entry added so far, the presence coefficient included.
                        tempValue=Infere(ListFromTable,"Règles Volatilisation");//Fonction Infere

					//Je conserve le risque de volatilisation dans la liste
					ListFromTable.add("Risque Air="+tempValue);
			// The position entry is rewritten in place for the next rule set: an application not
			// on the surface gets 1, and a surface application gets the soil cover.
			ListFromTable.remove(indexPosition);
					
                                        // The null-safe test sends a missing treatment to 1;
                                        // getTraitement is dereferenced in the else branch only
                                        // once it is known to equal "en surface".
                                        if(!"en surface".equals(Iphy.getTraitement())){
			ListFromTable.add(indexPosition,"Note Position=1");//je fais subir l'incorporation à la position
                                        }
                                        else if(Iphy.getTraitement().equals("en surface"))
                                        {
					// A cover of 0.6 writes "Note Position=0.6".
					ListFromTable.add(indexPosition,"Note Position="+(1*CouvertureSol));

                                        }
                                        try
                                        {
						SolMod SolTools=new SolMod();
                                                // Soil leaching potential, 0 on a
                                                // NullPointerException; the exact value 0.99999
                                                // triggers the three adjustments that follow.
                                                LessivagePot=SolTools.GetPotLessivage(IdCdt);
                                            SolTools=null;
                                        }
                                         catch (NullPointerException ex)
                                         {
                                             LessivagePot=0;
                                         }
                ListFromTable.add("Pot Lessivage="+LessivagePot);
                // Second of the nine ListDetails entries.
                ListDetails.add(LessivagePot);
					//Si le lessivage est maximum et l'aquatox est différent de minimum
                if(LessivagePot==0.99999 && (Math.log(Aquatox) / Math.log(10))<(2+LogDJA)){
			// Aquatox 100 gives log 2, so LogDJA becomes 0. The presence coefficient, the
			// volatilisation risk and LogAquatox were already computed with the old LogDJA; only
			// the rule sets run after this point see the new one.
			LogDJA=(Math.log(Aquatox) / Math.log(10))-2;
                                
			ListFromTable.remove(indexLogDJA);//je passe la valeur précédente de logdja
		       // The new value goes back in the same place, so the later indices stay valid.
		       ListFromTable.add(indexLogDJA, "Log DJA="+LogDJA);
                }	
                //Je me repositionne à l'indice de la notation
			ListFromTable.remove(indexPosition);
                                        // Rewritten for the depth rules with a test on "incorporé"
                                        // rather than "en surface": incorporé gives 0, and any
                                        // other treatment, a missing one included, gives the soil
                                        // cover. An "en surface" application with cover 0.4 thus
                                        // shows 0 to volatilisation and 0.4 here, and an incorporé
                                        // one shows 1, then 0.
                                        if("incorporé".equals(Iphy.getTraitement())){
			ListFromTable.add(indexPosition,"Note Position=0");
                                        }
                                        else{
                                            //La position est surface
                    ListFromTable.add(indexPosition,"Note Position="+(1*CouvertureSol));
                                        }
			PEPTemp=Infere(ListFromTable,"Règles Profondeur");
			// The depth-water result goes into the list so the surface and risk rule sets can read
			// it.
			ListFromTable.add("Risque Eaux Profondeur="+PEPTemp);
                                        // Index kept so the halving below can replace this entry
                                        // in place.
                                        IndexRisquePEP=ListFromTable.indexOf("Risque Eaux Profondeur="+PEPTemp);
					// For the surface-water rules an incorporé application goes back to 1, while
					// other treatments keep the soil cover written above.
					if("incorporé".equals(Iphy.getTraitement()))
					{
						ListFromTable.remove(indexPosition);
						ListFromTable.add(indexPosition,"Note Position=1");//je fais subir l'incorporation à la position
					}
				
		//Potentiel de ruissellement
		ListFromTable.add("Pot Ruissellement="+(Potruissellement));
                                               // Runoff and drift are appended only after the depth
                                               // rules ran, so only the surface rules and the three
                                               // risk rule sets see them.
                                               ListDetails.add(Potruissellement);
		//Potentiel de dérive
		ListFromTable.add("Pot Dérive="+(PotDerive));
                                                ListDetails.add(PotDerive);
			PESTemp=Infere(ListFromTable,"Règles Surface");
			ListFromTable.add("Risque Eaux Surface="+PESTemp);
                                        // Index kept so the surface result can be raised in place
                                        // below.
                                        IndexRisquePES=ListFromTable.indexOf("Risque Eaux Surface="+PESTemp);
			
								if(LessivagePot==0.99999){
									// With leaching at 0.99999 the depth result is halved and
									// rewritten in place, for example 0.8 becomes 0.4.
									PEPTemp=PEPTemp/2;
									ListFromTable.remove(IndexRisquePEP);//je passe la valeur précédente du risque profondeur
		            		        ListFromTable.add(IndexRisquePEP, "Risque Eaux Profondeur="+PEPTemp);
									
								}
                    //Si le lessivage potentiel est maximum et qu'on a plus de risque en profondeur qu'en surface
                    if(LessivagePot==0.99999 && PEPTemp>PESTemp){

						// The surface risk is raised to the halved depth risk when that is larger:
						// a depth risk of 0.8 halved to 0.4 against a surface risk of 0.3 gives
						// 0.4 for both, rewritten in place so the risk rules read it.
						PESTemp=PEPTemp;
						ListFromTable.remove(IndexRisquePES);//je passe la valeur précédente du risque Surface
		        		ListFromTable.add(IndexRisquePES, "Risque Eaux Surface="+PESTemp);
			
								}
                    
		//Calcul du coefficient Surfacique
		CoefSurf=Iphy.getTotalepartielle().intValue()/100.0;
		// Treated share times intervention frequency; intValue drops any fraction of the
		// percentage. 75 gives 0.75, and with frequency 2 CoefSurf is 1.5, so it can exceed 1.
		CoefSurf=CoefSurf*(Iphy.getFrequencedintervention());
                
		// Per-application score where higher means lower risk: an inferred risk of 0.4 with
		// CoefSurf 0.75 gives 10 × (1 − 0.3) = 7. A product above 1 makes the score negative.
		RisquePEPtemp=10*(1-(Infere(ListFromTable,"règles Risque P+EP")*CoefSurf));
		// Running minimum of deep-water scores; the SecondPassage test lets the first application
		// replace the starting 0.
		if(RisquePEPtemp<Ipestmin_eso || SecondPassage==false)
		{
			Ipestmin_eso=RisquePEPtemp;
		}
		// Same scoring and running minimum for surface water, from its own rule set.
		RisquePEStemp=10*(1-(Infere(ListFromTable,"règles Risque P+ES")*CoefSurf));
		if(RisquePEStemp<Ipestmin_esu || SecondPassage==false)
		{
			Ipestmin_esu=RisquePEStemp;
		}
		// Same scoring and running minimum for air.
		RisquePairtemp=10*(1-(Infere(ListFromTable,"règles Risque P+Air")*CoefSurf));
		if(RisquePairtemp<Ipestmin_air || SecondPassage==false)
		{
			 Ipestmin_air=RisquePairtemp;
		}
		// Set only after all three minimums, so every later application is compared against them.
		SecondPassage=true;
		
		//////// calcul du Ipest et k
		
		Ipest_eso=(10-(RisquePEPtemp))/10;
		
		// k falls as the score rises: 1.7175 × 2.718^(−0.2913 × 7) ≈ 0.22 for a score of 7 and ≈
		// 0.12 for 9; kmin is the same curve taken at the current minimum.
		k_eso=1.7175*Math.pow( 2.718,-0.2913*RisquePEPtemp);
		kmin_eso=1.7175*Math.pow( 2.718,-0.2913*Ipestmin_eso);
		
		// Ipest is the score's distance below 10 as a fraction (7 gives 0.3), and the sum gathers
		// k × Ipest over every application, about 0.22 × 0.3 ≈ 0.067 for that score.
		Ipestk_eso=Ipestk_eso+k_eso*Ipest_eso;
		Ipest_esu=(10-(RisquePEStemp))/10;
		
		k_esu=1.7175*Math.pow(2.718,-0.2913*RisquePEStemp);
		kmin_esu=1.7175*Math.pow(2.718,-0.2913*Ipestmin_esu);
		
		Ipestk_esu=Ipestk_esu+k_esu*Ipest_esu;
		Ipest_air=(10-(RisquePairtemp))/10;
                
		
		k_air=1.7175*Math.pow(2.718,-0.2913*RisquePairtemp);
		kmin_air=1.7175*Math.pow(2.718,-0.2913*Ipestmin_air);
		
		Ipestk_air=Ipestk_air+k_air*Ipest_air;
			// Per-application scores for the detail list, before any combination or clamping.
			ListDetails.add(RisquePEPtemp);
			ListDetails.add(RisquePEStemp);
			ListDetails.add(RisquePairtemp);
	
                        // Combined score = minimum − Σ k·Ipest + kmin × (10 − minimum)/10. With a
                        // single application scoring 7, the last term equals the sum, so the
                        // result is 7. A second application scoring 9 keeps the minimum at 7 and
                        // subtracts its own 0.12 × 0.1 ≈ 0.012, giving about 6.99. It is
                        // recomputed after each application, so the last pass leaves the value.
                        RisquePEP=Ipestmin_eso-Ipestk_eso+kmin_eso*(10-Ipestmin_eso)/10;
                          try {
                            // On a ParseException from FormatMyDouble the unrounded value is kept
                            // and the error logged; the same holds for the surface and air scores
                            // below.
                            RisquePEP=Tools.FormatMyDouble(RisquePEP);
                            } catch (ParseException ex) {
                                Logger.getLogger(RisqueIphyMod.class.getName()).log(Level.SEVERE, null, ex);
                            }
			// Same combination for surface water, from the _esu running values.
			RisquePES=Ipestmin_esu-Ipestk_esu+kmin_esu*(10-Ipestmin_esu)/10;
                        		try
                            {
                           RisquePES=Tools.FormatMyDouble(RisquePES);

                            } catch (ParseException ex) {
                                Logger.getLogger(RisqueIphyMod.class.getName()).log(Level.SEVERE, null, ex);
                            }
			// Same combination for air, from the _air running values.
			RisquePAir=Ipestmin_air-Ipestk_air+kmin_air*(10-Ipestmin_air)/10;
                            try {
                                RisquePAir = Tools.FormatMyDouble(RisquePAir);
                            } catch (ParseException ex) {
                                Logger.getLogger(RisqueIphyMod.class.getName()).log(Level.SEVERE, null, ex);
                            }
                                // Last two of the nine ListDetails entries: soil cover and product
                                // id.
                                ListDetails.add(CouvertureSol);
			        ListDetails.add(IdProduit);
			
					// Cleared so the next active matter starts with its name at index 0 and gets
					// its own indices.
					ListFromTable.clear();

                    }  
                }
            }
            }
            
         // Intercrop herbicide applications run the same pipeline and continue the same running
         // minimums and sums; the differences are noted where they occur.
         if(T.getIntermediatecrop()!=null && T.getIntermediatecrop().getHerbicideintercropappCollection()!=null)
         {
            IphyInterCropAppView.clear();
           IphyInterCropAppView.addAll(T.getIntermediatecrop().getHerbicideintercropappCollection());
             for (Herbicideintercropapp Iphy : IphyInterCropAppView) {
                // Here every herbicide application counts, whereas the pesticide branch counts
                // once per operation.
                countOperation++;
                try
                {
                    // Same product id rule as the pesticide branch: the linked row first, then a
                    // lookup by name.
                    IdProduit=Iphy.getIdpest().getIdpest();// récupére l'id du produit.
                }
                catch (NullPointerException ex)
                {
                    IphyMod IphyM=new IphyMod();
                    IdProduit=IphyM.GetIdPestByName(Iphy.getNompesticide());
                }
                            
                try
                    {
                    IntermediateCalc CalcModule=new IntermediateCalc();
                    // Soil cover is requested for the intercrop state, with no date test.
                    CouvertureSol=CalcModule.GetCouvertureSol(IdCdt, Iphy.getJour(), Iphy.getMois(), true);
                    // Copies IntermediateCalc's status over whatever MsgOption held, 200 or 201
                    // included; a NullPointerException before this line leaves MsgOption
                    // unchanged.
                    MsgOption=CalcModule.MsgOption;
                    CalcModule=null;
                    }
                    catch (NullPointerException ex)
                    {
                        CouvertureSol=0;
                    }
                        
                entityManager.refresh(entityManager.find(Pesticides.class, IdProduit));
                // Here the detail buffer is cleared for each herbicide application before the
                // product's active matters are added.
                DetailIphyView.clear();
                DetailIphyView.addAll(entityManager.find(Pesticides.class, IdProduit).getDetailpesticidesCollection());
                
                                 if (DetailIphyView != null) {

                                        for (Detailpesticides D : DetailIphyView) {
                                                try {
                                                        // Same naming rule as the pesticide branch, but the
                                                        // report text and fallback name are literal strings.
                                                        if (!D.getNamematact().isEmpty()) {
                                                            MatiereActive=D.getNamematact();
                                                        } else {
                                                            MatiereActive=D.getActivematter().getName();
                                                        }
                                                   } catch (NullPointerException ex) {
                                                      LasyTools tool=new LasyTools();
                                                      tool.SetReport("Nom de la matière active introuvable pour la conduite "+entityManager.find(Conduites.class, IdCdt).getNomcdt(),3);
                                                      System.out.println("Nom de la matière active introuvable pour la conduite "+entityManager.find(Conduites.class, IdCdt).getNomcdt());
                                                    MatiereActive="";
                                                   }        
                                                
                                                        //Je met les paramètre dans la liste ListFromTable
                                                         ListFromTable.add(MatiereActive);   
                                                         // First of the nine ListDetails entries, in the same
                                                         // order as the pesticide branch.
                                                         ListDetails.add(MatiereActive);    
                                                   try {
                                                            DT50= D.getActivematter().getDt50();
                                                           if (DT50.isInfinite()) {
                                                               DT50=0.0;
                                                           }
                                                } catch (NullPointerException ex) {
                                                    DT50 = 0.0;
                                                }//Si la DT50 n'est pas définie ou introuvable

                                                  // Literal label, where the pesticide branch reads
                                                  // this one from the bundle; both produce the entry
                                                  // the rules match on.
                                                  ListFromTable.add("DT50="+DT50);
                                                     
                                                     
                                                        try
                                                        {    double Koc=0;
														try
                        {
                        Koc=D.getActivematter().getKoc();
                        }
                        catch (NullPointerException ex)
                        {
                        Koc=0;
                        }
                                                            // Same index and infinite-value rule as the
                                                            // pesticide branch.
                                                            Gus= (Math.log(DT50) / Math.log(10)) * (4 - ((Math.log(Koc) / Math.log(10))));
                                                            if (Gus.isInfinite()) {
                                                                            Gus=0.0;
                                                                        }
                                                        }
                                                        catch (NullPointerException ex)
                                                        {
                                                                Gus=0.0;
                                                        }
														ListFromTable.add("Gus="+Gus);
                                                        
                                                     try
                                        {
                                           LogDJA=(Math.log(D.getActivematter().getDja()) / Math.log(10));
                                            if (LogDJA.isInfinite()) {
                                                        LogDJA=0.0;
                                                    }
                                        }
                                        catch (NullPointerException ex)
                                        {
                                           LogDJA=0.0;
                                        }
                                                    
                                            ListFromTable.add("Log DJA="+LogDJA);
                                        //Je récupére l'index d'emplacement du logdja  pur chaque passage car je ne suis pas tout seul
                                            indexLogDJA=ListFromTable.indexOf("Log DJA="+LogDJA);
                                                                //Si la dose n'est pas définie ou introuvable

                                    try
                                        {
                                       // Herbicide dose times the detail's dosage, as a base-10
                                       // log, with a zero product stored as 0.0.
                                       LogDose=(Math.log(Iphy.getDose()*D.getDosage()) / Math.log(10));

                                       if (LogDose.isInfinite()) {
                                                    LogDose=0.0;
                                                }
                                        }
                                        catch (NullPointerException ex)
                                        {
                                           LogDose=0.0;
                                        }
                                    ListFromTable.add("Log Dose="+LogDose);

                                    try
                                    {
                        LogKH=(Math.log(D.getActivematter().getKh()) / Math.log(10));
                        if (LogKH.isInfinite()) {
                                                LogKH=0.0;
                                            }
                                    }
                                    catch (NullPointerException ex)
                                    {
                        LogKH=0.0;
                                    }
                                    ListFromTable.add("Log KH="+LogKH);
                                    try
                                    {
                        Aquatox=D.getActivematter().getAquatox();
                                    }
                                    catch (NullPointerException ex)
                                    {
                        Aquatox=0;
                                    }
                                                                     //Comparaison Aquatox et DJA

                                if((Math.log(Aquatox) / Math.log(10))<(2+LogDJA))
                                                                       {
                                                                                // Same cap at LogDJA+2 as in the pesticide branch.
                                                                                LogAquatox=(Math.log(Aquatox) / Math.log(10));
                                                                               if (LogAquatox.isInfinite()) {
                                                LogAquatox=0.0;
                                            }
                                                                       }
                                                                       else
                                                                       {
                                                                                  LogAquatox=LogDJA+2;
                                       }

                                                       ListFromTable.add("Log Aquatox="+LogAquatox);
                                                        //Calcul du coeff de présence
                                        tempValue=Infere(ListFromTable,"Règles Présence");//Fonction Infere
                                                   //Je conserve le coefficient de présence dans la liste
                                                   ListFromTable.add("Présence="+tempValue);
                                                                        // Same position note rule: 0 for "en surface", 1
                                                                        // otherwise, and 1 with MsgOption 2 when no
                                                                        // treatment is stored.
                                                                        try
                                                                        {
                                                                        if(Iphy.getTraitement().equals("en surface"))
                                                                        {
                                                                                        ListFromTable.add("Note Position=0");
                                                                                indexPosition=ListFromTable.indexOf("Note Position=0");
                                                                        }
                                                                        else
                                                                        {
                                                                        ListFromTable.add("Note Position=1");
                                                                        indexPosition=ListFromTable.indexOf("Note Position=1");
                                                                        }
                                                                        }
                                                                        catch (NullPointerException ex)
                                                                        {
                                                                                ListFromTable.add("Note Position=1");
                                                                        indexPosition=ListFromTable.indexOf("Note Position=1");
                                                                        System.out.println("Pas de traitement de surface défini pour la conduite "+entityManager.find(Conduites.class, IdCdt).getNomcdt());
                                                                                MsgOption=2;
                                                                        }
                                                    tempValue= Infere(ListFromTable,"Règles Volatilisation");//Fonction Infere

                                                                            //Je conserve le risque de volatilisation dans la liste
                                                                            ListFromTable.add("Risque Air="+tempValue);
                                            // The position is rewritten for the later rule sets
                                            // exactly as in the pesticide branch.
                                            ListFromTable.remove(indexPosition);

                                                                        if(!"en surface".equals(Iphy.getTraitement())){
                                                        ListFromTable.add(indexPosition,"Note Position=1");//je fais subir l'incorporation à la position
                                                                        }
                                                                        else if(Iphy.getTraitement().equals("en surface"))
                                                                        {
                                                                ListFromTable.add(indexPosition,"Note Position="+(1*CouvertureSol));

                                                                        }
                                                                
                                                                            try
                                                                            {
                                                                                SolMod SolTools=new SolMod();
                                                                                // Leaching potential, read again for each active
                                                                                // matter; 0 on a NullPointerException.
                                                                                LessivagePot=SolTools.GetPotLessivage(IdCdt);
                                                                            SolTools=null;
                                                                            }
                                                                             catch (NullPointerException ex)
                                                                             {
                                                                                 LessivagePot=0;
                                                                             }
                                                ListFromTable.add("Pot Lessivage="+LessivagePot);
                                                ListDetails.add(LessivagePot);
                                                                        //Si le lessivage est maximum et l'aquatox est différent de minimum
                                                if(LessivagePot==0.99999 && (Math.log(Aquatox) / Math.log(10))<(2+LogDJA)){
                                                                                // Same substitution of LogDJA when leaching is
                                                                                // 0.99999, written back at indexLogDJA.
                                                                                LogDJA=(Math.log(Aquatox) / Math.log(10))-2;
                                                                                ListFromTable.remove(indexLogDJA);//je passe la valeur précédente de logdja
                                                                               ListFromTable.add(indexLogDJA, "Log DJA="+LogDJA);
                                                }	
                                                //Je me repositionne à l'indice de la notation
                                                                ListFromTable.remove(indexPosition);
                                                                                // Depth rules see 0 for incorporé and the soil cover
                                                                                // otherwise.
                                                                                if("incorporé".equals(Iphy.getTraitement())){
                                                        ListFromTable.add(indexPosition,"Note Position=0");
                                                                                }
                                                                                else{
                                                                                    //La position est surface
                                            ListFromTable.add(indexPosition,"Note Position="+(1*CouvertureSol));
                                                                                }
                                                        PEPTemp=Infere(ListFromTable,"Règles Profondeur");
                                                        ListFromTable.add("Risque Eaux Profondeur="+PEPTemp);
                                                                        IndexRisquePEP=ListFromTable.indexOf("Risque Eaux Profondeur="+PEPTemp);
                                                                // Surface rules see 1 again for incorporé.
                                                                if("incorporé".equals(Iphy.getTraitement()))
                                                                {
                                                                                ListFromTable.remove(indexPosition);
                                                                                ListFromTable.add(indexPosition,"Note Position=1");//je fais subir l'incorporation à la position
                                                                }

                                                //Potentiel de ruissellement
                                                                  ListFromTable.add("Pot Ruissellement="+(Potruissellement));
                                                                        // Runoff and drift come after the depth rules here
                                                                        // too.
                                                                        ListDetails.add(Potruissellement);
                                                       
                                                        //Potentiel de dérive

                                                                  ListFromTable.add("Pot Dérive="+(PotDerive));
                                                                        ListDetails.add(PotDerive);
                                            PESTemp=Infere(ListFromTable,"Règles Surface");
                                            ListFromTable.add("Risque Eaux Surface="+PESTemp);
                                                                        IndexRisquePES=ListFromTable.indexOf("Risque Eaux Surface="+PESTemp);

                                                                                // Same halving of the depth result at leaching
                                                                                // 0.99999.
                                                                                if(LessivagePot==0.99999){
                                                                                        PEPTemp=PEPTemp/2;
                                                                                        ListFromTable.remove(IndexRisquePEP);//je passe la valeur précédente du risque profondeur
                                                                                ListFromTable.add(IndexRisquePEP, "Risque Eaux Profondeur="+PEPTemp);

                                                                                }
                                            //Si le lessivage potentiel est maximum et qu'on a plus de risque en profondeur qu'en surface
                                            if(LessivagePot==0.99999 && PEPTemp>PESTemp){

                                                                                // Same raise of the surface result to the halved
                                                                                // depth result.
                                                                                PESTemp=PEPTemp;
                                                                                ListFromTable.remove(IndexRisquePES);//je passe la valeur précédente du risque Surface
                                                                        ListFromTable.add(IndexRisquePES, "Risque Eaux Surface="+PESTemp);

                                                                                        }

                                            //Calcul du coefficient Surfacique
                                            CoefSurf=Iphy.getTotalepartielle().intValue()/100.0;
                                            // Treated share times frequency, with the percentage
                                            // truncated by intValue.
                                            CoefSurf=CoefSurf*(Iphy.getFrequencedintervention());

                                            // Herbicide scores feed the same Ipestmin and Ipestk
                                            // variables, so a herbicide application can lower a
                                            // minimum set by a pesticide application.
                                            RisquePEPtemp=10*(1-(Infere(ListFromTable,"règles Risque P+EP")*CoefSurf));
                                            if((RisquePEPtemp<Ipestmin_eso) || SecondPassage==false)
                                            {
                                                            Ipestmin_eso=RisquePEPtemp;
                                            }
                                            RisquePEStemp=10*(1-(Infere(ListFromTable,"règles Risque P+ES")*CoefSurf));
                                            if((RisquePEStemp<Ipestmin_esu) || SecondPassage==false)
                                            {
                                                            Ipestmin_esu=RisquePEStemp;
                                            }
                                            RisquePairtemp=10*(1-(Infere(ListFromTable,"règles Risque P+Air")*CoefSurf));
                                            if((RisquePairtemp<Ipestmin_air) || SecondPassage==false)
                                            {
                                                            Ipestmin_air=RisquePairtemp;
                                            }
                                             // Shared with the pesticide branch, so once either
                                             // branch has scored an application, both compare
                                             // against the existing minimums.
                                             SecondPassage=true;
                                                                            //////// calcul du Ipest et k

                                                                                            Ipest_eso=(10-(RisquePEPtemp))/10;

                                                                                            k_eso=1.7175*Math.pow( 2.718,-0.2913*RisquePEPtemp);
                                                                                            kmin_eso=1.7175*Math.pow( 2.718,-0.2913*Ipestmin_eso);

                                                                                            Ipestk_eso=Ipestk_eso+k_eso*Ipest_eso;
                                                                            Ipest_esu=(10-(RisquePEStemp))/10;

                                                                            k_esu=1.7175*Math.pow(2.718,-0.2913*RisquePEStemp);
                                                                            kmin_esu=1.7175*Math.pow(2.718,-0.2913*Ipestmin_esu);

                                                                            Ipestk_esu=Ipestk_esu+k_esu*Ipest_esu;
                                                                    Ipest_air=(10-(RisquePairtemp))/10;


                                                                    k_air=1.7175*Math.pow(2.718,-0.2913*RisquePairtemp);
                                                                    kmin_air=1.7175*Math.pow(2.718,-0.2913*Ipestmin_air);

                                                                    Ipestk_air=Ipestk_air+k_air*Ipest_air;
                                                                             ListDetails.add(RisquePEPtemp);
                                                                             ListDetails.add(RisquePEStemp);
                                                                             ListDetails.add(RisquePairtemp);

                                                                    // Same combination as the pesticide branch;
                                                                    // whichever application runs last leaves the values
                                                                    // kept.
                                                                    RisquePEP=Ipestmin_eso-Ipestk_eso+kmin_eso*(10-Ipestmin_eso)/10;
                                                                          try {
                                                                            RisquePEP=Tools.FormatMyDouble(RisquePEP);
                                                                            } catch (ParseException ex) {
                                                                                Logger.getLogger(RisqueIphyMod.class.getName()).log(Level.SEVERE, null, ex);
                                                                            }
                                                                                    RisquePES=Ipestmin_esu-Ipestk_esu+kmin_esu*(10-Ipestmin_esu)/10;
                                                                                                    try
                                                                                        {
                                                                                       RisquePES=Tools.FormatMyDouble(RisquePES);

                                                                                        } catch (ParseException ex) {
                                                                                            Logger.getLogger(RisqueIphyMod.class.getName()).log(Level.SEVERE, null, ex);
                                                                                        }
                                                                                    RisquePAir=Ipestmin_air-Ipestk_air+kmin_air*(10-Ipestmin_air)/10;
                                                                                try {
                                                                                    RisquePAir = Tools.FormatMyDouble(RisquePAir);
                                                                                } catch (ParseException ex) {
                                                                                    Logger.getLogger(RisqueIphyMod.class.getName()).log(Level.SEVERE, null, ex);
                                                                                }
                                                                         ListDetails.add(CouvertureSol);

                                                                        ListDetails.add(IdProduit);

                                                                                            // Cleared for the next active matter, as in the
                                                                                            // pesticide branch.
                                                                                            ListFromTable.clear();


                     }



         }
         }
         }
        }
         // Details are saved before clamping; the clamp below changes only the three public
         // fields.
         MatAct.AddNewResultatIphy(IdCdt, ListDetails);
         // The combination can leave 0..10, for example when CoefSurf above 1 drives scores
         // negative, so each result is clamped to that range.
         if(RisquePEP<0){
         RisquePEP=0;
         }
         if(RisquePEP>10)
         {RisquePEP=10;}
         if(RisquePES<0){
         RisquePES=0;
         }
            if(RisquePES>10)
         {RisquePES=10;}
            if(RisquePAir<0){
         RisquePAir=0;
         }
            if(RisquePAir>10)
         {RisquePAir=10;}
            // Reports 1 only when nothing was counted and neither date code is set.
            if(countOperation==0 && MsgOption!=200 && MsgOption!=201){
            MsgOption=1;}
            Tools=null;
			// Closing the factory here means Infere and GetConditionDegree can no longer open
			// EntityManagers on this instance.
			entityManager.clear();
                        entityManager.close();
                        emf.close();
    }
      
    
     
    

   /**
    * Picks one rule table by a substring of Rules, tested in this order; names must match exactly,
    * including the lowercase "règles" of the three risk tables. Returns Σ(valeurcl × weight ×
    * degree) / Σ(weight × degree), or 0 when no rule applies, when ValuesFromTable is null or when
    * no table matches. Weights pass through intValue. Example: weights 1 and 2, degrees 0.5 and
    * 0.25, conclusions 0.2 and 0.8 give (0.1 + 0.4) / (0.5 + 0.5) = 0.5.
    */
   private double Infere(List ValuesFromTable, String Rules) 
   {
       // A fresh EntityManager per call, closed before returning; each condition opens one more in
       // GetConditionDegree.
       EntityManager entityManager= emf.createEntityManager();
       LasyTools Tools = new  LasyTools();
       List ListDetails = new ArrayList();
        double Tmin = 0, result = 0,S=0;
        String Prémisses = "";
        int Id = 0;
        if (ValuesFromTable != null) {
            if (Rules.contains("Règles Présence"))
            {
                // Every row of the table is read; a rule whose condition degree is 0 adds nothing
                // to either sum.
                List<Attendrules> RulesView=entityManager.createQuery("SELECT a FROM Attendrules a").getResultList();
                for (Attendrules R : RulesView) {
                    
                    Tmin = GetConditionDegree(ValuesFromTable, R.getConditions());
                    // S collects weight times degree, the denominator of the weighted mean.
                    S = S + R.getWeight().intValue() * Tmin;
                    
                    // The numerator adds each rule's conclusion scaled by the same weight and
                    // degree.
                    result = result + R.getValeurcl() * R.getWeight().intValue() * Tmin;

                }

            } else if(Rules.contains("Règles Volatilisation")){
                
                List<Volatrules> RulesView=entityManager.createQuery("SELECT v FROM Volatrules v").getResultList();
                for (Volatrules R : RulesView) {
                    Tmin = GetConditionDegree(ValuesFromTable, R.getConditions());
                    S = S + R.getWeight().intValue() * Tmin;
                    result = result + R.getValeurcl() * R.getWeight().intValue() * Tmin;

                }

            }  else if(Rules.contains("Règles Profondeur"))
            {
                List<Depthrules> RulesView=entityManager.createQuery("SELECT d FROM Depthrules d").getResultList();
                for (Depthrules R : RulesView) {
                    Tmin = GetConditionDegree(ValuesFromTable,R.getConditions());
                    S = S + R.getWeight().intValue() * Tmin;
                    result = result + R.getValeurcl() * R.getWeight().intValue() * Tmin;

                }

            }   else if(Rules.contains("Règles Surface"))
            {
                
                List<Surfacerules> RulesView=entityManager.createQuery("SELECT s FROM Surfacerules s").getResultList();
                for (Surfacerules R : RulesView) {
                    Tmin = GetConditionDegree(ValuesFromTable, R.getConditions());
                    S = S + R.getWeight().intValue() * Tmin;
                    result = result + R.getValeurcl() * R.getWeight().intValue()* Tmin;

                }

            }  else if (Rules.contains("règles Risque P+Air")) {

                List<Riskpairrules> RulesView=entityManager.createQuery("SELECT r FROM Riskpairrules r").getResultList();
                for (Riskpairrules R : RulesView) {
                    Tmin = GetConditionDegree(ValuesFromTable, R.getConditions());
                    S = S + R.getWeight().intValue() *Tmin;
                    result = result + R.getValeurcl() * R.getWeight().intValue() * Tmin;

                }

            } else if (Rules.contains("règles Risque P+EP")) {

                List<Riskpeprules> RulesView=entityManager.createQuery("SELECT r FROM Riskpeprules r").getResultList();
                for (Riskpeprules R : RulesView) {
                    
                    Tmin = GetConditionDegree(ValuesFromTable, R.getConditions());
                    S = S + R.getWeight().intValue() * Tmin;
                   
                    result = result + R.getValeurcl() * R.getWeight().intValue() * Tmin;

                }

            } else if (Rules.contains("règles Risque P+ES")) {

                List<Riskpesrules> RulesView=entityManager.createQuery("SELECT r FROM Riskpesrules r").getResultList();
                for (Riskpesrules R : RulesView) {
                    Tmin = GetConditionDegree(ValuesFromTable, R.getConditions());
                    S = S + R.getWeight().intValue() * Tmin;
                   
                    result = result + R.getValeurcl() * R.getWeight().intValue()* Tmin;

                }

            }
        }
        // Guards the division: S is 0 when no rule fired.
        if (S > 0) {
            result = result / S;
        } else {
            result = 0;
        }
        entityManager.clear();
        entityManager.close();
    return result;
    }

    /**
     * Reads each bracketed variable and the label after it from a rule's condition text, finds the
     * fuzzy subsets stored for that variable and label, evaluates each on the value taken from
     * Data, and returns the smallest membership, so the pairs combine as an AND by minimum. It
     * starts at 1, so text with no ']' or pairs with no stored subset yield 1.
     */
    private double GetConditionDegree(List Data, String Rules) 
    {
        double Tmin = 1, aux = 0, pt01 = 0, pt11 = 0, pt12 = 0, pt02 = 0, X = 0;
        int flag = 0, CutPosition = 0;
        String MyStr = "", NomVar = "", SousEnsFlou = "",Str="", XStr = "";
        EntityManager entityManager = emf.createEntityManager();
        LasyTools Tool=new LasyTools();

        MyStr = Rules; // On recopie la chaine Rules dans MyStr.
        while (MyStr.contains("]")) {
            flag = MyStr.indexOf("[") + 1;
            NomVar = MyStr.substring(flag); // on coupe jusqu'à au delà du [
            flag = NomVar.indexOf("]");
            // For "[Gus] F et ..." the text after '[' is "Gus] F et ...", ']' sits at 3, so the
            // label is the single character at 5, "F", and the name is "Gus"; labels are one
            // character long.
            SousEnsFlou = NomVar.substring((flag + 2), (flag + 3)).trim(); // sous ensemble flou.
            NomVar = NomVar.substring(0, flag).trim(); // nom de la variable détecté
            // In "[Gus] F et ..." ']' is at 4, so parsing resumes at 7, past the label; the loop
            // ends once no ']' remains.
            CutPosition = MyStr.indexOf("]") + 3;
            MyStr = MyStr.substring(CutPosition);

            // On recherche dans la base les sous ensembles flous
            // correspondant au nom de variable détecté.
            List<Sousensflous> SousEnsFlouView=entityManager.createQuery("SELECT s FROM Sousensflous s WHERE s.nomvariable = :nomvariable AND  s.sousens = :sousens")
                    .setParameter("nomvariable", NomVar)
                    .setParameter("sousens", SousEnsFlou)
                    .getResultList();
           
            // On va récupérer les paramètres du(des) sous ensemble(s) trouvé(s)
            for (Sousensflous Flou : SousEnsFlouView) {
                // The four breakpoints of this subset, in order: start of rise, start of plateau,
                // end of plateau, end of fall.
                pt01 = Flou.getPt01();
                pt11 = Flou.getPt11();
                pt12 = Flou.getPt12();
                pt02 = Flou.getPt02();

                for (Object O : Data) {
                    Str=O.toString();
                    try
                     {
                     // The key is the text before '='; an entry without '=' keeps its whole text
                     // because the exception is ignored.
                     Str=Str.substring(0, Str.indexOf("="));
                     }
                     catch (StringIndexOutOfBoundsException ex) 
                     {
                     }
                    // Matching uses contains, so a rule variable that is part of a longer key also
                    // matches, and when several entries match, the last one in list order gives X.
                    // Keys holding "Infinity" are skipped.
                    if (Str.contains(NomVar) && !(Str.contains("Infinity"))) 
                        {
                        XStr = O.toString();
                        if (!(XStr.contains("Infinity"))) 
                        {
                            // The value is the text after '='; a value of Infinity or -Infinity is
                            // read as 0 instead.
                            XStr = XStr.substring(XStr.indexOf("=")+1);
                        }else
                        {
                        XStr ="0";
                        }
                        }
                }
                try {
                    // SetAsABigdouble parses the value text; a ParseException is logged and X
                    // becomes 0.
                    X=Tool.SetAsABigdouble(XStr);
                } catch (ParseException ex) {
                    Logger.getLogger(RisqueIphyMod.class.getName()).log(Level.SEVERE, null, ex);
                    X=0;
                }
                // "droite" selects the linear trapezoid and "sinus" the sine-shaped curve, both on
                // the row's four breakpoints.
                if (Flou.getTypepente().equals("droite")) {
                    aux =MuTrap(pt01, pt11, pt12, pt02, X);
                }
                if (Flou.getTypepente().equals("sinus")) {
                    
                    aux=MuSin(pt01, pt11, pt12, pt02, X);
                    
                }
                
                    // Keeps the smallest membership over every subset and pair seen.
                    if (Tmin > aux) {

                        Tmin = aux;
                        
                    }
                // Cleared so a subset with no matching entry does not reuse the previous value.
                XStr = "";

            }

        }
        entityManager.clear();
        entityManager.close();
        // Lies in 0..1 because both membership functions return values in that range.
        return Tmin;
    }
    /**
     * 
     *Fonction qui calcule le Mu avec une fonction d'appartenance sinusoïdale
     */
    private double MuSin(double pt01, double pt11, double pt12, double pt02, double X){
        // Same breakpoints as MuTrap, but each slope follows half a sine period. With points 0, 2,
        // 4, 6: X=1 gives 0.5 + 0.5·sin(0) = 0.5, X=5 gives 0.5 + 0.5·cos(π/2) = 0.5, and X from 2
        // to 4 gives 1. Equal pt01 and pt11, or equal pt12 and pt02, turns that slope into a step.
        double m = 0;
        if (X < pt01) {
m = 0;
        } else if (X < pt11 && pt11 != pt01) {
            // At X = pt01 the sine argument is −π/2, giving 0, and it reaches 1 at pt11, so the
            // curve joins the flat parts smoothly.
            m = 0.5 + 0.5 * Math.sin(Math.PI * ((X - pt01) / (pt11 - pt01) - 0.5));
        } else if (X <= pt12) {
            m = 1;
        } else if (X < pt02 && pt12 != pt02) {
            m = 0.5 + 0.5 * Math.cos(Math.PI * (X - pt12) / (pt02 - pt12));
        } else {
            m = 0;
        }
        return m;
    }
    /**
     * 
     * Fonction qui calcule le Mu avec la fonction Trapeze TrapMF 
     */
    private double MuTrap(double pt01, double pt11, double pt12, double pt02, double X)
    {
    // Linear trapezoid: 0 below pt01, rising to 1 at pt11, 1 up to pt12, falling to 0 at pt02.
    // With points 0, 2, 4, 6: X=1 gives 1/2 = 0.5 and X=5 gives (5−6)/(4−6) = 0.5; X exactly at
    // pt02 gives 0.
    double m = 0;
        if (X < pt01) {
            m = 0;
        } else if (X < pt11 && pt11 != pt01) {
            m = (X - pt01) / (pt11 - pt01);
        } else if (X <= pt12) {
            m = 1;
        } else if (X < pt02 && pt12 != pt02) {
            // The falling line with both numerator and denominator negative: 1 at pt12, 0 at pt02.
            m = (X - pt02) / (pt12 - pt02);
        } else {
            m = 0;
        }
        
     return m;
    }
}
