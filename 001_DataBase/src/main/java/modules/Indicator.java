/*
 * Computes numeric indicators for crop management records (Conduites) and plots (Parcelle):
 * treatment-frequency sums from pesticide and intercrop herbicide applications, nutrient
 * input-minus-export balances, crop-family diversity, harvest energy, labour hours, irrigation
 * totals, and several plain formulas over values the caller passes in. Most methods open their own
 * EntityManager from the shared factory, load entities or run JPQL, and walk the technical
 * operations of a conduite, often through ItkMod.GetListOfOP. Most then close the manager before
 * returning. Heavier sub-calculations go to a fresh IntermediateCalc, infoCdtMod or CultureMod per
 * call. Public fields carry results and state between calls on one instance: MsgOption collects
 * status codes, and PEN, D and DateAppList keep growing across calls. SetValuesIFT and
 * SetValuesIftInter must run before their fields are read, which GetValuesIFT and
 * GetValuesIFTInter do for the caller.
 */
package modules;

import DataBase.Cic;
import DataBase.Conduites;
import DataBase.Crop;
import DataBase.Dataconduite;
import DataBase.Epi;
import DataBase.Harvesting;
import DataBase.Herbicideintercropapp;
import DataBase.Ilot;
import DataBase.Irrigation;
import DataBase.Parcelle;
import DataBase.Pesticideapp;
import DataBase.PluriCrop;
import DataBase.Sowing;
import DataBase.Technicaloperations;
import DataBase.Tillageintercrop;

import java.beans.Beans;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;

public class Indicator {
	/**
	 * Ce module regroupe l'ensemble des fonctions de calcul des indicateurs.
	 * L'indicateur est composé de l'ensemble des paramètres influençant 
	 * l'état de l'écosystème cible 
	 * 
	 */
	EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU")); //connexion à l’unité de persistance
	OutilMod Tool = new OutilMod();
	/**
	 * Shared helper used by GetDFC to turn the family ids it stored as Objects back into int
	 * values.
	 */
	LasyTools ToolBox = new LasyTools();
	/**
	 * Results of SetValuesIFT, one per treatment type 1 to 5 of its idType switch; GetValuesIFT
	 * calls SetValuesIFT and then returns the field matching the same idType.
	 */
	public Double VarIFTI = 0.0;
	public Double VarIFTH = 0.0;
	/**
	 * Running total of intercrop herbicide IFT. SetValuesIftInter only adds to it, and
	 * GetValuesIFTInter reads it and sets it back to 0, so direct calls to SetValuesIftInter keep
	 * summing until that reset.
	 */
	public Double VarIFTHInter = 0.0;
	public Double VarIFTREG = 0.0;
	public Double VarIFTF = 0.0;
	public Double VarIFTMoll = 0.0;
	public Double valAP = 0.0;
	/**
	 * Set by GetValueMN2OB from IntermediateCalc.GetLp and used in its second formula branch;
	 * GetValueMPNO3 sets it back to 0.
	 */
	public Double lp = 0.0;
	/**
	 * Filled by GetValueMPNO3 from IntermediateCalc.GetLh and zeroed again before that method
	 * returns.
	 */
	public Double lh = 0.0;
	/**
	 * Total and mineral-only nitrogen input of the last GetBCAN call, published so callers can
	 * read them after the balance.
	 */
	public Double QANMIN = 0.0;
	public Double QANTOT = 0.0;
	/**
	 * Energy total of GetValueEEN. Each call adds its harvests and nothing in this class resets
	 * it, so a result includes the harvests of earlier calls on the same instance.
	 */
	public Double PEN = 0.0;
	/**
	 * Copied by GetValueMPNO3 from the XRE field of its IntermediateCalc after GetLh has run.
	 */
	public Double NX = 0.0;
	/**
	 * MineralRes, MineralSol and Nabs are zeroed at the start of GetValueMPNO3 and then copied
	 * from IntermediateCalc, so they keep 0 when GetLh throws a NullPointerException.
	 */
	public Double MineralRes = 0.0;
	public Double MineralSol = 0.0;
	public Double Nabs = 0.0;
	public double CCetoile = 0.0;
	/**
	 * Intercrop balance copied from IntermediateCalc.BilanInterCulture by GetValueMPNO3.
	 */
	public double BilanI = 0.0;
	public double MyThread = 0;
	/**
	 * Drainage total: GetValueMN2OB and GetValueMPNO3 each add their IntermediateCalc's Drainage,
	 * so it sums over every such call on the instance.
	 */
	public double D = 0;
	/**
	 * Count of toxic treatments; GetValueTOX and GetValueInterCropTOX set it to 0 on entry, so it
	 * holds only the last call's count.
	 */
	public double NbTx = 0;

	/**
	 * Status code written by many methods, for example 1 to 3 for missing IFT inputs, 6 for no
	 * nitrogen fertilization and 14 for the family 'aucune'. GetFMP and GetFMPMO compute their
	 * result only while it is 0. Apart from GetValueMPNO3 and GetValueMSO, which copy a helper's
	 * code, no method here sets it back to 0.
	 */
	public int MsgOption = 0;
	/**
	 * Application dates already counted as toxic, stored as 'Date<jour>,<mois>' strings.
	 * GetValueTOX and GetValueInterCropTOX share it and never clear it, so one date counts once
	 * across both methods and across calls.
	 */
	public List<Object> DateAppList = new ArrayList<Object>();
	/*------------------------------------------------------------------------*/ 
	/* 																		  */
	/*						Indicateurs de NH3								  */ 
	/*																		  */  
	/*------------------------------------------------------------------------*/
	/**
	 * L'indicateur ammoniac correspond à la somme de l'azote volatilisé
	 * pour la conduite de culture.
	 * @param IDcdt
	 * @return
	 */
	public double GetValueMNH3(int IDcdt) {

		IntermediateCalc IntCalc = new IntermediateCalc();
		double Indicateur = 0;
		// The result is IntermediateCalc.GetSommeAzoteVolat for the conduite, taken unchanged.
		Indicateur = IntCalc.GetSommeAzoteVolat(IDcdt); 

		return Indicateur;
	}


	/*------------------------------------------------------------------------*/ 
	/* 																		  */
	/*				 			Indicateurs de l'herbicide IFT				  */ 
	/*																		  */  
	/*------------------------------------------------------------------------*/
	/**
	 * <p> Description : IFT du traitement phytosanitaire selon le type demandé
	 * @param IndexPestApp
	 * @param idType
	 * @throws ParseException 
	 */
	public void SetValuesIFT(int IndexPestApp,int idType) throws ParseException {
		Query MyQuery=null;    
		EntityManager entityManager = emf.createEntityManager();

		// Both the named query and its parameter name are looked up in the ModulesBundle, so
		// renaming them there changes which Pesticideapp rows match the id.
		MyQuery = entityManager.createNamedQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("PESTICIDEAPP.FINDBYIDPESTAPP")); 

		List<Pesticideapp> IphyView =  MyQuery.setParameter(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IDPESTAPP"),IndexPestApp)
				.getResultList();

		double TTp = 0;
		double Dose = 0;
		double Dh = 0; 
		double SurfaceTT = 0;

		if(!(IphyView.isEmpty())){
			for(Pesticideapp Ip : IphyView){
				// Rows lacking surface share, dose or reference dose are skipped outright and add
				// nothing. The catches below then mainly cover a null frequency, which makes the
				// multiplication throw when unboxed.
				if(Ip.getTotalepartielle() != null && Ip.getDose() != null && Ip.getDh() != null){
					try{
						TTp = Ip.getTotalepartielle().intValue();
						// Totalepartielle is a percentage cut to an int before scaling: 75.6
						// becomes 75 and then a surface factor of 0.75.
						SurfaceTT = TTp/100;
					}catch(NullPointerException ex){
						SurfaceTT = 1;
						MsgOption = 2;
					}

					// The dose is multiplied by the frequency so that repeated passes count; a
					// null frequency throws on unboxing and sets Dose to 0 with MsgOption 3.
					try{
						/* prise en compte du nombre de traitements pour le calcul de l'IFT */
						Dose = Ip.getDose() * Ip.getFrequencedintervention();
					}catch(NullPointerException ex){
						Dose = 0;
						MsgOption = 3;
					}

					try{
						Dh = Ip.getDh();
						// A zero reference dose would divide by zero, so it becomes 1 and
						// MsgOption 1 flags it; the IFT then equals surface factor times dose.
						if(Dh == 0){
							MsgOption = 1;
							Dh = 1;
						}
					}catch(NullPointerException ex){
						Dh = 0;
						MsgOption = 1;
					}

					VarIFTI = 0.0;
					VarIFTH = 0.0;
					VarIFTF = 0.0;
					VarIFTREG = 0.0;
					VarIFTMoll = 0.0;

					// idType picks the target field: 1 to 5 map to VarIFTI, VarIFTH, VarIFTF,
					// VarIFTREG and VarIFTMoll, and any other value leaves all five at 0. Example
					// for idType 2: Totalepartielle 50, Dose 1.5, frequency 2 and Dh 3 give 0.5 ×
					// 3 / 3 = 0.5 in VarIFTH.
					switch(idType){

					case 1 : VarIFTI = VarIFTI + (SurfaceTT * Dose) / Dh ;
					break;
					case 2 : VarIFTH = VarIFTH + (SurfaceTT * Dose) / Dh ;
					break;
					case 3 : VarIFTF = VarIFTF + (SurfaceTT * Dose) / Dh ;
					break;
					case 4 : VarIFTREG = VarIFTREG + (SurfaceTT * Dose) / Dh ;
					break;
					case 5 : VarIFTMoll = VarIFTMoll + (SurfaceTT * Dose) / Dh ;
					break;

					}
				}
			}
		}

		// Detached and closed here; every call opens its own manager from emf.
		entityManager.clear();
		entityManager.close();
	}
	/**
	 * IFT herbicide intercultures 
	 * @param IndexHerbicideApp
	 * @throws ParseException 
	 */
	public void SetValuesIftInter(int IndexHerbicideApp) throws ParseException {
		Query MyQuery=null; 
		EntityManager entityManager = emf.createEntityManager();

		// The bundle key is the JPQL prefix itself; the text found under it gets the herbicide
		// application id appended as a literal.
		MyQuery = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(
				"SELECT H FROM HERBICIDEINTERCROPAPP H WHERE H.IDHERBICIDEAPP = ") + IndexHerbicideApp); 

		List<Herbicideintercropapp> IphyView =  MyQuery.getResultList();

		double TTp = 0;
		double SurfaceTT = 0;
		double Dose = 0;
		double Dh = 0;
		double freq = 1;

		double VarIFTHIntertemp = 0;

		if(!(IphyView.isEmpty())){
			for (Herbicideintercropapp h : IphyView){
				// As in SetValuesIFT, a row missing surface share, dose or reference dose adds
				// nothing.
				if(h.getTotalepartielle() != null && h.getDose() != null && h.getDh() != null){
					try{
						TTp = h.getTotalepartielle().intValue();
						SurfaceTT = TTp/100;
					}catch(NullPointerException ex){
						SurfaceTT = 1;	
						MsgOption = 2;
					}
					/* prise en compte du nombre de traitements pour le calcul de l'IFT */
					try{
						// A frequency of 0 or null counts as one pass. Unlike SetValuesIFT, where
						// a null frequency zeroes the dose, a missing frequency here never cancels
						// the dose.
						freq = h.getFrequencedintervention();
						if(freq == 0){
							freq =1;
						}
					}catch(NullPointerException ex){
						freq = 1;
					}		
					try{
						Dose = h.getDose();
						Dose = Dose * freq;
					}catch(NullPointerException ex){
						Dose = 0;
						MsgOption = 3;
					}

					try{
						Dh = h.getDh();
					}catch(NullPointerException ex){
						Dh = 0;
						MsgOption = 1;
					}
					// A zero reference dose falls back to the applied dose, so the row contributes
					// exactly its surface factor; with no dose either, Dh becomes 1 and the row
					// adds 0. Example: surface 80, dose 2, frequency 1 and Dh 0 give Dh 2 and 0.8
					// × 2 / 2 = 0.8.
					if(Dh == 0){
						if(Dose > 0){
							Dh = Dose;
						}else{
							Dh = 1;
						}
					}
					VarIFTHIntertemp = (SurfaceTT * Dose) / Dh ;
					// Rows are added to the field rather than to a local, so the total spans every
					// call until GetValuesIFTInter resets it.
					VarIFTHInter = VarIFTHInter + VarIFTHIntertemp;
					VarIFTHIntertemp = 0.0;
				}
			}
		}
		entityManager.clear();
		entityManager.close();
	}
	
	/**
	 * 
	 * @param IndexHerbicideApp
	 * @return
	 * @throws ParseException
	 */
	public double GetValuesIFTInter(int IndexHerbicideApp) throws ParseException {
		double Indicateur = 0;
		// The reset after reading makes each call of this method return only its own application,
		// provided nothing added to VarIFTHInter beforehand.
		SetValuesIftInter(IndexHerbicideApp);

		Indicateur = VarIFTHInter;
		VarIFTHInter = 0.0;
		return Indicateur;
	}
	
	/**
	 *<p> Description : Valeur des ifts du traitement phytosanitaire à l'identifiant fourni
	 *@param IndexPestApp
	 *@param idType
	 *@return
	 * @throws ParseException 
	 */
	public double GetValuesIFT(int IndexPestApp,int idType) throws ParseException {
		double Indicateur = 0;
		// SetValuesIFT must run first because it fills the per-type fields this switch reads; an
		// idType outside 1 to 5 returns 0.
		SetValuesIFT(IndexPestApp,idType);

		switch (idType){
		case 1 : Indicateur = VarIFTI;
		break;
		case 2 : Indicateur = VarIFTH;
		break;
		case 3 : Indicateur = VarIFTF;
		break;
		case 4 : Indicateur = VarIFTREG;
		break;
		case 5 : Indicateur = VarIFTMoll;
		break;
		}

		return Indicateur;
	}
	/*------------------------------------------------------------------------*/ 
	/* 																		  */
	/*				 	Indicateurs de la pression phytosanitaire 			  */ 
	/*																		  */  
	/*------------------------------------------------------------------------*/
	/**
	 * Description : Pression phytosanitaire de la parcelle : pourcentage des conduites 
	 * ayant reçu un traitement phytosanitaire
	 * @param IndexPlot
	 * @return
	 * @throws ParseException 
	 */
	public double GetValuePTSU(int IndexPlot) throws ParseException {

		EntityManager entityManager = emf.createEntityManager();
		double Indicateur = 0;


		boolean IdStock = false;
		int IndexCdt = 0;

		List<Conduites> CdtView = null;  

		// Conduites are counted, not operations: each conduite of the plot adds at most 1, whether
		// the hit is a pesticide application or an intercrop herbicide.
		Parcelle P = entityManager.find(Parcelle.class,IndexPlot);  
		Collection lc = P.getConduitesCollection();

		// Both bundle keys are the JPQL text itself. The query results serve only as mutable
		// lists, which are cleared and refilled from the entity collections.
		CdtView= entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT C FROM CONDUITES C WHERE C.IDCDT = -1")).getResultList();
		
		List<Technicaloperations> MyListOp = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT T FROM TECHNICALOPERATIONS T WHERE T.IDTECHOP = -1")).getResultList();
		
		CdtView.clear();
		CdtView.addAll(lc);
		for(Conduites C : CdtView){

			IndexCdt = C.getIdcdt();

			MyListOp.clear();
			MyListOp.addAll(C.getTechnicaloperationsCollection()); 
			// IdStock stops the count after the first pesticide application, so a conduite with
			// several treatments still adds 1.
			for(Technicaloperations Op : MyListOp){
				if((Op.getPesticideapp() != null) && (!IdStock)){
					Indicateur = Indicateur + 1;
					IdStock = true;
				}

			}
			// Intercrop herbicides count only when no pesticide was found for this conduite, and
			// once for the conduite however many of its intercrops have herbicides.
			for(Technicaloperations Op : MyListOp){
				/*traitement sur interculture*/
				if((Op.getIntermediatecrop() != null) && (!IdStock)){
					Collection IcHerb = Op.getIntermediatecrop().getHerbicideintercropappCollection();
					if(!(IcHerb.isEmpty())){
						Indicateur = Indicateur + 1;				
						IdStock = true;
					}
				}
			}
			// Resetting the flag per conduite lets the next conduite be counted.
			IdStock = false;	
		}
		// Share of treated conduites in percent: 3 treated out of 4 gives 75. A plot without
		// conduites divides 0 by 0, which yields NaN in double arithmetic.
		Indicateur = ((Indicateur/CdtView.size())*100);
		
		entityManager.clear();
		entityManager.close();

		return Indicateur;
	}

	/**
	 * Nombre de classes EPI atteintes par les dates de semis des conduites
	 * de la rotation, plus une par culture pluriannuelle
	 * @param IndexPlot : Index de la parcelle 
	 * @throws ParseException 
	 */
	public double GetEPI(int IndexPlot) throws ParseException{

		IntermediateCalc IntCalc = new IntermediateCalc();
		LasyTools t = new LasyTools();

		EntityManager entityManager = emf.createEntityManager();
		ConduiteMod CdtTool = new ConduiteMod(); 

		// The plot is loaded only for the size of its conduite collection, which caps the number
		// of rotation steps walked below.
		Parcelle P = entityManager.find(Parcelle.class,IndexPlot);  

		Query EFF = entityManager.createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1");
		List<Technicaloperations> ListOp = EFF.getResultList();
		ItkMod ItkTool = new ItkMod();

		List<Object> ClassList = new ArrayList<Object>();  
		List<Object> CropList = new ArrayList<Object>(); 
		List<Object> pluriannuellesList = new ArrayList<Object>(); 

		List OpList = null;


		double Indicateur = 0;
		int jourSemi = 0;
		int moisSemi = 0;
		int DateEpiDebut = 0;
		int DateEpiFin = 0;
		int Datesemi = 0; 

		String Classe = "";
		int IndexCdt = 0; 
		int IndexFirstCdt = 0; 
		int RotationNumber = 0;

		int LastCropID = 0;
		int cropID = 0;

		// The rotation is followed in ConduiteMod order, starting from the first conduite of the
		// plot, rather than in collection order. IndexFirstCdt is kept to detect when
		// findNextIdCdt wraps around.
		RotationNumber = CdtTool.getFirstCdtIndex(IndexPlot);

		IndexCdt =RotationNumber;
		IndexFirstCdt =RotationNumber;

		for (int i = 0 ; i < P.getConduitesCollection().size(); ++i) {
			OpList = ItkTool.GetListOfOP(IndexCdt);
			List<Technicaloperations> ListOp2 = OpList;

			jourSemi = 0;
			moisSemi = 0;

			// cropID comes from each operation's conduite. When several operations are sowings,
			// the last one in list order supplies the day and month.
			for(Technicaloperations Op2 : ListOp2){
				cropID = Op2.getConduites().getIdculture();

				if(Op2.getSowing() != null){

					jourSemi = Op2.getSowing().getJour();
					moisSemi = Op2.getSowing().getMois();

				}
			}
			 
			// Three cases drive the perennial count. A sown crop different from the last one
			// becomes the last crop. A sown crop equal to the last one is taken out of
			// pluriannuellesList. An unsown step of the same crop adds the crop to that list and
			// adds 1 to the result, once. Example: lucerne sown, then two unsown lucerne years,
			// adds 1 only in the first unsown year. An unsown crop that differs from the last one
			// matches no case and adds nothing.
			if(!(LastCropID == cropID) && !(moisSemi == 0)){

				LastCropID = cropID;

			}else if ((!(moisSemi == 0)) && (LastCropID == cropID)){

				try{
					if(pluriannuellesList.contains(cropID)){

						// Integer.valueOf makes remove delete the value cropID rather than the
						// element at index cropID.
						pluriannuellesList.remove(Integer.valueOf(cropID));
					}
				}
				catch(NullPointerException ex){

				}

			}else if( (moisSemi == 0) && (LastCropID == cropID) ){

				if(!(pluriannuellesList.contains(cropID))){

					/*On ajoute la classe pour les cultures plurianuelles*/ 
					pluriannuellesList.add(cropID);
					Indicateur = Indicateur + 1;
				}
			}

			// Only steps with a sowing month and a known crop are placed in EPI classes.
			if(!(moisSemi == 0) &&  !(cropID == 0)){

				// The transaction is opened only outside design time and is rolled back after the
				// loop; the EPI query in it only reads.
				if(Beans.isDesignTime()==false){
					if(!entityManager.getTransaction().isActive()) {
						entityManager.getTransaction().begin();
					}
				} 
				/* requete pour recuperer toutes les entites EPI */
				List<Epi> ListEPI2 = entityManager.createNamedQuery("Epi.findAll").getResultList();

				// The sowing date and both window ends go through the same
				// LasyTools.GetActualDayCalendar conversion, so they can be compared as numbers.
				Datesemi = t.GetActualDayCalendar(jourSemi, moisSemi);

				for(Epi EPI : ListEPI2){
					Classe = "";

					DateEpiDebut = t.GetActualDayCalendar(EPI.getJourdebut(), EPI.getMoisdebut());
					DateEpiFin = t.GetActualDayCalendar(EPI.getJourfin(), EPI.getMoisfin());

					// A window whose start precedes its end matches a sowing strictly after the
					// start and up to the end: with start 100 and end 200, a sowing at 150 counts
					// and a sowing at 100 does not.
					if(DateEpiDebut < DateEpiFin){

						if((DateEpiDebut < Datesemi) && (Datesemi <= DateEpiFin) ){
							try{
								Classe = EPI.getClasse(); 
								// ClassList makes each EPI class count once for the whole
								// rotation, however many sowings fall into it.
								if(!(ClassList.contains(Classe))){
									ClassList.add(Classe);
									Indicateur = Indicateur + 1;
								}

							}catch(NullPointerException ex){
							}
						}

					}else if( (DateEpiDebut >= Datesemi) && (Datesemi > DateEpiFin)  ){

					}else{	 
						// Windows whose start is not before their end wrap across the calendar
						// end, and the empty branch above skips a sowing inside the gap. With
						// start 300 and end 60, a sowing at 150 is skipped, while one at 20 or 320
						// reaches this branch and counts its class.
						try{
							Classe = EPI.getClasse(); 
							if(!(ClassList.contains(Classe))){
								ClassList.add(Classe);
								Indicateur = Indicateur + 1;
							}
						}catch(NullPointerException ex){
						} 
					}
				}
			}

			// Reset and advance. The loop stops early by pushing i to the collection size when the
			// next id returns to the first conduite or is 0.
			moisSemi = 0;
			cropID = 0;
			RotationNumber = IndexCdt;
			IndexCdt = CdtTool.findNextIdCdt(IndexPlot, RotationNumber);

			if((IndexCdt == IndexFirstCdt) || (IndexCdt == 0) ){

				i = P.getConduitesCollection().size();
			}
		}

		// Rolling back ends the read transaction opened for the EPI query without writing
		// anything.
		if(entityManager.getTransaction().isActive()) {
			entityManager.getTransaction().rollback();
		}
		entityManager.clear();
		entityManager.close();

		return Indicateur;
	}
	/*------------------------------------------------------------------------*/ 
	/* 																		  */
	/*						indicateurs de la diversité					  */ 
	/*																		  */  
	/*------------------------------------------------------------------------*/
	/**
	 *Determination de la diversité des successions culturales (1/Fc) 
	 *@param IndexPlot
	 *@return
	 * @throws ParseException 
	 */

	public double GetDFC(int IndexPlot) throws ParseException{
		IntermediateCalc IntCalc = new IntermediateCalc();
		ItkMod ItkTool = new ItkMod();
		EntityManager entityManager = emf.createEntityManager();
		List<Conduites> CdtView = null; 
		List<Object> FamilyList  = new ArrayList<Object>();
		List<Object> InterCropList  = new ArrayList<Object>();

		String ThisCrop = ""; 

		double Indicateur = 0.0;
		double FC = 0;   
		double FC_InterCrop = 0;   
		double FC_Cdt = 0;    
		double N = 0;
		double FcGlobal = 0;

		int IndexCdt = 0;
		int IdFamily = 0;

		Parcelle P = entityManager.find(Parcelle.class,IndexPlot);  
		Collection lc = P.getConduitesCollection();
		CdtView= entityManager.createQuery("SELECT c FROM Conduites c WHERE c.idcdt = -1").getResultList();
		CdtView.clear();
		CdtView.addAll(lc);

		// N comes from IntermediateCalc.GetN(IndexPlot, true) and divides every family total
		// below.
		N = IntCalc.GetN(IndexPlot, true);

		for(Conduites C : CdtView){

			IndexCdt = C.getIdcdt();
			ThisCrop = entityManager.find(Crop.class,C.getIdculture()).getName();

			// The è becomes the LIKE wildcard %, which matches any run of characters at that spot,
			// and each apostrophe is doubled so the name stays inside the quoted JPQL literal.
			ThisCrop=ThisCrop.replace("è", "%");

			ThisCrop=ThisCrop.replace("'", "''");

			/* requete pour recuperer toutes les familles de chaque culture */
			List<PluriCrop> CdtPluriCropList = entityManager.createQuery("SELECT p FROM PluriCrop p WHERE p.crop LIKE '" + ThisCrop +"'").getResultList();			

			// FamilyList gathers each family id once, from main crops here and from intercrops
			// below; the FC values themselves are computed per family after the loop.
			for(PluriCrop p : CdtPluriCropList){     
				IdFamily = p.getIdFamily().getIdfa();

				if(!(FamilyList.contains(IdFamily))){
					FamilyList.add(IdFamily);
				}
			}

			CdtPluriCropList.clear();
			
			/* requete pour recuperer toutes les intercultures */
			List<Technicaloperations> ListOp = entityManager.createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1").getResultList();
			ListOp.addAll(C.getTechnicaloperationsCollection());
			for(Technicaloperations Op : ListOp){
				if((Op.getIntermediatecrop() != null) && (Op.getIntermediatecrop().getCrop() != null)){
					
					/* requete pour récupérer toutes les familles de chaque culture intermédiaire */
					ThisCrop = Op.getIntermediatecrop().getCrop().getName(); 


					ThisCrop=ThisCrop.replace("è", "%");
					ThisCrop=ThisCrop.replace("'", "''");

					CdtPluriCropList = entityManager.createQuery("SELECT p FROM PluriCrop p WHERE p.crop LIKE '" + ThisCrop +"'").getResultList();			

					for(PluriCrop p : CdtPluriCropList){
						
						IdFamily = p.getIdFamily().getIdfa();

						if(!(FamilyList.contains(IdFamily))){
							FamilyList.add(IdFamily);
						}
					}
					CdtPluriCropList.clear();
				}
			}
			
		}

		// Each family's share is (GetFC + GetFC_InterCrop) / N, squared and summed, and the result
		// is the inverse of that sum. Example: two families with shares of 0.5 each give 0.25 +
		// 0.25 = 0.5 and an indicator of 2, while a single family with share 1 gives 1.
		for(Object f : FamilyList){

			IdFamily = ToolBox.SetAsA_Int(f.toString());

			FC = IntCalc.GetFC(IndexPlot, IdFamily);  
			FC_InterCrop = 0.0;
			FC_InterCrop = IntCalc.GetFC_InterCrop(IndexPlot, IdFamily); 

			FC = FC + FC_InterCrop;

			FC = FC/N;

			FC = Math.pow(FC, 2);

			FcGlobal = FcGlobal + FC;  
		}

		// With no family found FcGlobal stays 0, and 1.0/0 gives Infinity.
		Indicateur = (1.0/FcGlobal);

		entityManager.clear();
		entityManager.close(); 
		return Indicateur;
	}

	/**
	 * Description : Est ce que la famille fournie existe dans la culture ?
	 * @param Crop
	 * @param IdFamily
	 * @return
	 */
	private boolean familyInCrop(String Crop, int IdFamily){

		// The crop name enters the LIKE pattern unchanged, so the caller must pass it already
		// escaped the way GetDFC escapes names; any matching row sets the result to true.
		EntityManager entityManager = emf.createEntityManager();
		boolean In = false;

		List<PluriCrop> CdtPluriCropList = entityManager.createQuery("SELECT p FROM PluriCrop p WHERE p.crop LIKE '" + Crop +"'").getResultList();			
		for(PluriCrop p : CdtPluriCropList){ 

			if(IdFamily == p.getIdFamily().getIdfa()){
				In = true;
			}
		}

		return In;
	}
	/**
	 * Ajout de la diversité des cultures intermédiaires 
	 * Méthode qui tient compte de FC CUlture et FC_InterCulture 
	 * @param int IndexPlot
	 * @return double Indicateur
	 * @throws ParseException 
	 */
	public double GetValueDFC(int IndexPlot) throws ParseException{

		IntermediateCalc IntCalc = new IntermediateCalc();

		EntityManager entityManager = emf.createEntityManager();
		List<Object> FamilyList  = new ArrayList<Object>();
		List<Object> FamilyInterCropList  = new ArrayList<Object>();

		ItkMod ItkTool = new ItkMod();

		List OpList = null;
		List<Conduites> CdtView = null; 

		String ThisCrop = ""; 

		double Indicateur = 0.0; 
		double FC = 0;   
		double FC_InterCrop = 0;   
		double FC_Cdt = 0;    
		double N = 0;
		double FcGlobal = 0;

		int IndexCdt = 0;
		int IdFamily = 0;

		Parcelle P = entityManager.find(Parcelle.class,IndexPlot); 
		Collection lc = P.getConduitesCollection();
		CdtView= entityManager.createQuery("SELECT c FROM Conduites c WHERE c.idcdt = -1").getResultList();
		CdtView.clear();
		CdtView.addAll(lc);

		// GetDFC squares the share of each family; this method instead sums the FC values gathered
		// for one conduite and squares that per-conduite total.
		N = IntCalc.GetN(IndexPlot, true);

		for(Conduites C : CdtView){

			IndexCdt = C.getIdcdt();
			ThisCrop = entityManager.find(Crop.class,C.getIdculture()).getName();

			ThisCrop=ThisCrop.replace("è", "%");
			ThisCrop=ThisCrop.replace("'", "''");

			// Operations come from ItkMod.GetListOfOP rather than the entity collection, and both
			// loops below reuse this list.
			OpList = ItkTool.GetListOfOP(C.getIdcdt());
			List<Technicaloperations> ListOp = OpList;
			/* requete pour recuperer toutes les cultures */
			List<PluriCrop> CdtPluriCropList = entityManager.createQuery("SELECT p FROM PluriCrop p WHERE p.crop LIKE '" + ThisCrop +"'").getResultList();			

			for(PluriCrop p : CdtPluriCropList){
				IdFamily = p.getIdFamily().getIdfa();   
				// A family already seen both as a main crop and as an intercrop adds nothing
				// again.
				if(FamilyList.contains(IdFamily) && FamilyInterCropList.contains(IdFamily)){

				}else {
					// The main-crop FC of a family is taken only the first time the family
					// appears; later conduites with the same family add 0 here.
					if(!(FamilyList.contains(IdFamily))){
						FC =  IntCalc.GetFC(IndexPlot,IdFamily);  
						FamilyList.add(IdFamily);
					}	
					if(!(FamilyInterCropList.contains(IdFamily))){

						// For each intercrop operation, DefineFC(false, ...) adds the family's
						// intercrop FC if that intercrop belongs to the family and 0 otherwise;
						// the family is then marked as seen for intercrops.
						for(Technicaloperations Op : ListOp){
							if((Op.getIntermediatecrop() != null) && (Op.getIntermediatecrop().getCrop() != null)){
								String ThisInterCrop = Op.getIntermediatecrop().getCrop().getName(); 

								FC_InterCrop = FC_InterCrop + DefineFC(false, ThisInterCrop, IdFamily,IndexPlot);
								FC = FC + FC_InterCrop;
								FC_InterCrop = 0.0;
								FamilyInterCropList.add(IdFamily);
							}
						}
					}
					// FC holds the family's main-crop plus intercrop contributions for this
					// conduite and is zeroed before the next family.
					FC_Cdt = FC_Cdt + FC;

					FC = 0; 
				}
			}

			// Second pass, for families present only through intercrops. Each new one adds its
			// intercrop FC. When it was never seen as a main crop, it also adds the main-crop FC
			// of every conduite of the plot whose crop contains it.
			for(Technicaloperations Op : ListOp){
				if((Op.getIntermediatecrop() != null) && (Op.getIntermediatecrop().getCrop() != null)){
					String ThisInterCrop = Op.getIntermediatecrop().getCrop().getName(); 
					ThisInterCrop = ThisInterCrop.replace("è", "%");
					ThisInterCrop = ThisInterCrop.replace("'", "''");

					List<PluriCrop> CdtPluriInterCropList = entityManager.createQuery("SELECT p FROM PluriCrop p WHERE p.crop LIKE '" + ThisInterCrop +"'").getResultList();			
					IdFamily = 0;  
					for(PluriCrop pInt : CdtPluriInterCropList){
						IdFamily = pInt.getIdFamily().getIdfa(); 

						if(!(FamilyInterCropList.contains(IdFamily)) ){
							/*on vérifie FC culture*/  
							FC_InterCrop = IntCalc.GetFC_InterCrop(IndexPlot, IdFamily);	
							FamilyInterCropList.add(IdFamily);

							if(!(FamilyList.contains(IdFamily))){
								FamilyList.add(IdFamily);

								for(Conduites Cdt : CdtView){
									FC_InterCrop = FC_InterCrop + DefineFC(true, entityManager.find(Crop.class,Cdt.getIdculture()).getName(), IdFamily,IndexPlot);

								}
							}

							FC_Cdt = FC_Cdt + FC_InterCrop;  
							FC_InterCrop = 0;
						}
					}
				}
			}
			ThisCrop = "";

			// Per-conduite share, squared: N 4 and FC_Cdt 2 give (2/4)² = 0.25 added to FcGlobal.
			FC_Cdt = FC_Cdt/N; 
			FC_Cdt = Math.pow(FC_Cdt, 2);

			FcGlobal = FcGlobal +  FC_Cdt; 
			FC_Cdt = 0;
		}

		// Inverse of the summed squares, as in GetDFC; a sum of 0 gives Infinity.
		Indicateur = 1.0/FcGlobal;


		entityManager.clear();
		entityManager.close(); 
		return Indicateur;
	}
	/**
	 * 
	 * @param MainCrop
	 * @param Crop
	 * @param IdFamily
	 * @param IndexPlot
	 * @return
	 */
	private  double DefineFC(boolean MainCrop, String Crop, int IdFamily, int IndexPlot){

		IntermediateCalc IntCalc = new IntermediateCalc();

		EntityManager entityManager = emf.createEntityManager();
		// Escaped like the other callers: è becomes the LIKE wildcard and apostrophes are doubled.
		String ThisCrop = Crop.replace("è", "%");
		ThisCrop=ThisCrop.replace("'", "''");

		List<PluriCrop> CdtPluriCropList = entityManager.createQuery("SELECT p FROM PluriCrop p WHERE p.crop LIKE '" + ThisCrop +"'").getResultList();			
		double diversity = 0.0;
		for(PluriCrop p : CdtPluriCropList){ 

			// The value is assigned rather than summed, so several rows of the same family give
			// the same result as one; a crop without the family returns 0.
			if(p.getIdFamily().getIdfa() == IdFamily){
				// MainCrop selects GetFC for a main crop or GetFC_InterCrop for an intermediate
				// crop.
				if(MainCrop){
					diversity = IntCalc.GetFC(IndexPlot, IdFamily);
				} else {
					diversity = IntCalc.GetFC_InterCrop(IndexPlot, IdFamily);
				}
			}
		}
		entityManager.close();
		return diversity;
	}

	/*------------------------------------------------------------------------*/ 
	/* 																		  */
	/*							Indicateurs de mn2o b						  */ 
	/*																		  */  
	/*------------------------------------------------------------------------*/
	/**
	 * <p> Description : mn2o b 
	 * @param IDcdt
	 * @throws ParseException 
	 */
	public double GetValueMN2OB(int IDcdt) throws ParseException {

		EntityManager entityManager = emf.createEntityManager();

		IntermediateCalc IntCalc = new IntermediateCalc();
		Conduites C = entityManager.find(Conduites.class,IDcdt);

		List<Technicaloperations> TecOpList = entityManager.createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1").getResultList();
		double Indicateur = 0;


		double doseapporteetotale = 0;
		double dosecultTotale = 0;

		double sommeazotevolat = 0;
		double Csol = 0;
		double Cirr = 0;
		double Cmodeapport = 0;
		double XRN = 0;

		String Famille1 = "";
		// Cminwsol stays 1 and Cmodeapport starts at 1, so Cmodeapport changes the product only
		// when GetCmodeapport supplies another value.
		int Cminwsol = 1;
		int countFertil = 0;
		int countFamily = 0; 
		int countFamilyFabacee = 0; 

		Cmodeapport = 1;



		/**
		 * requete pour recuperer toutes les familles des cultures
		 * @see javax.persistence.Query
		 */ 
		List<PluriCrop> CdtPluriCropList = entityManager.createQuery("SELECT p FROM PluriCrop p").getResultList();			

		for(PluriCrop pl : CdtPluriCropList){   
			Famille1 = pl.getIdFamily().getNamef();
			Famille1 = Famille1.toLowerCase();

			// countFamily counts the crop's families and countFamilyFabacee counts those spelt
			// 'fabacées' or 'fabacees' after lowercasing; together they decide the override near
			// the end.
			if(pl.getIdCrop().getIdcult().intValue() == C.getIdculture()){

				/**
				 * On compte les familles de la culture
				 */
				if(Famille1.equals("fabacées") || Famille1.equals("fabacees")){

					/**
					 * On compte les familles Fabacees
					 */
					countFamilyFabacee++;
				}

				countFamily++;
			}
		}

		/**
		 * On ajoute une erreur si une famille est manquante
		 */ 
		if(Famille1.equals("aucune")){

			MsgOption = 14;
		}

		// Csol, Cirr and lp fall back to 0 when IntermediateCalc throws; a 0 for Csol or Cirr
		// makes the whole product 0.
		try{
			Csol = IntCalc.GetCsol(IDcdt);

		}catch(NullPointerException rex){

			Csol = 0;
		}
		/**
		 * Facteur Cirr lié aux apports d'eau d'irrigation.
		 */  
		try{	
			Cirr = IntCalc.GetCirr(IDcdt); 
		}catch(NullPointerException rex){

			Cirr = 0; 
		}

		try{
			lp = IntCalc.GetLp(IDcdt);
		}catch(NullPointerException rex) {
			lp = 0.0;
		}

		sommeazotevolat = IntCalc.GetSommeAzoteVolat(IDcdt);
		// GetDoseAppTT with true and false gives the two nitrogen totals used below.
		// doseapporteetotale enters the first term; dosecultTotale is compared with XRN and enters
		// the second term.
		doseapporteetotale = IntCalc.GetDoseAppTT(IDcdt,true);
		dosecultTotale = IntCalc.GetDoseAppTT(IDcdt,false);

		XRN = IntCalc.GetXRN(IDcdt);
		TecOpList.clear();
		TecOpList.addAll(C.getTechnicaloperationsCollection());
		for(Technicaloperations Op : TecOpList){

			// Only fertilizations whose first fertilizer has a positive Pn count as nitrogen
			// inputs. When there are none, MsgOption becomes 6, and the fabacées rule below also
			// depends on this count.
			if( (Op.getFertilization() != null) && (Op.getFertilization().getFertilizer1().getPn() > 0) ){
				countFertil++;
			}
			// Cmodeapport is re-read from each fertilization until a call returns 1.1, which then
			// stays; otherwise the value from the last fertilization queried is kept.
			if(  (Op.getFertilization() != null) && (Cmodeapport != 1.1 ) && ( Op.getFertilization().getIdfertilization() != null)   ){

				Cmodeapport = IntCalc.GetCmodeapport(Op.getFertilization().getIdfertilization(),IDcdt); 
			}

		}

		if(countFertil == 0){
			MsgOption = 6;
		}

		// At or below XRN, only the applied-dose term counts. Example with Csol, Cirr and
		// Cmodeapport at 1: doses 150, volatilized 10 and XRN 200 give 140 × 0.0125 = 1.75. With
		// dosecultTotale 250 and lp 20, the second branch adds 0.5 × (250 − 10 − 20 − 200) ×
		// 0.0175 = 0.175, giving 1.925.
		if(dosecultTotale <= XRN  ){

			Indicateur = ((((doseapporteetotale - sommeazotevolat) * 0.0125) * Csol) * Cminwsol * Cmodeapport * Cirr);  
		}else{

			Indicateur = ((((doseapporteetotale - sommeazotevolat) * 0.0125)
					+ ((0.5)*(dosecultTotale - sommeazotevolat - lp - XRN) * 0.0175)) * Csol ) * Cminwsol * Cmodeapport * Cirr; 
		}

		/**
		 * MN2O = 3 si la culture n'est constituee que de fabacees, 
		 * ou si elle comporte des fabacees sans apport d'engrais.
		 */
		if(!(countFamilyFabacee == 0) && !(countFamilyFabacee == countFamily) ){

			/*dans ce cas l'engrais est nullement apporté*/
			if(countFertil == 0) {
				// A crop mixing fabacées with other families gets 3 only when no nitrogen
				// fertilization was found; a crop made only of fabacées gets 3 whatever the
				// fertilization.
				Indicateur = 3;  
			} 
		}else if(!(countFamilyFabacee == 0) && (countFamilyFabacee == countFamily) && (countFamily > 0)){
			Indicateur = 3;  
		}  

		// A code set here takes precedence; IntermediateCalc's code is used only when this method
		// left MsgOption at 0.
		if(MsgOption == 0){

			MsgOption = IntCalc.MsgOption;
		}

		try{ 
			// Drainage computed by IntermediateCalc during these calls is added to the shared D
			// total.
			D = D + IntCalc.Drainage;
		}catch (NullPointerException rex){

		}
		
		entityManager.clear();
		entityManager.close();
		return Indicateur;
	}

	/*------------------------------------------------------------------------*/ 
	/* 																		  */
	/*							Indicateurs de EEN							  */ 
	/*																		  */  
	/*------------------------------------------------------------------------*/
	/**
	 * <p> Description : EEna  
	 */
	public double GetValueEEN(int IndexHarvesting, Double CENB) throws ParseException{

		double Indicateur = 0;
		double Pouvoircalorifique = 0; 
		double rdt = 0;

		Query MyQuery=null;    
		EntityManager entityManager = emf.createEntityManager();

		MyQuery = entityManager.createNamedQuery("Harvesting.findByIdharvest");

		List<Harvesting> HaView =  MyQuery.setParameter("idHarvest",IndexHarvesting)
				.getResultList();

		if(!(HaView.isEmpty())){
			for(Harvesting H : HaView){

				try{
					// The heating value follows the harvest category: 'Récolte plante entière'
					// uses getpcipe, the two grain categories use getpcigrain and every other
					// category uses getpcipaille. A missing crop makes it 0.
					if(H.getCategorie().equals("Récolte plante entière")){
						Pouvoircalorifique = entityManager.find(Crop.class,H.getIdcrop().getIdcult()).getpcipe();
					}else if( H.getCategorie().equals("Récolte grain/racine/tubercule") ||  H.getCategorie().equals("Récolte grain 2")){
						Pouvoircalorifique = entityManager.find(Crop.class,H.getIdcrop().getIdcult()).getpcigrain();
					}else	
						Pouvoircalorifique = entityManager.find(Crop.class,H.getIdcrop().getIdcult()).getpcipaille();
				}
				catch(NullPointerException ex){
					Pouvoircalorifique = 0;
				}

				if(H.getCategorie().equals("Récolte grain/racine/tubercule") ||  H.getCategorie().equals("Récolte grain 2")){
					double Humiref = 0;

					CultureMod CropTools = new CultureMod();  
					try{
						Humiref = CropTools.GetHumiditeRef(H.getIdcrop().getIdcult());  
					}catch(ParseException ex){
						Humiref = 0;
					}

					try{
						// Grain yield is brought to the crop's reference moisture: a yield of 8 at
						// 20 % moisture with a 15 % reference gives 8 × 80 / 85 ≈ 7.53.
						rdt = H.getRendement() * (100 - H.getHumiditeRecolte()) / (100 - Humiref);
					}catch(NullPointerException ex){
						rdt = 0;
					}

				}else{
					try{
						rdt = H.getRendement();
					}catch(NullPointerException ex){
						rdt = 0;
					}
				}


				// Categories other than whole plant and grain, such as straw, add energy only when
				// the harvest equipment has a positive working performance; whole-plant and grain
				// harvests always add.
				if((H.getEquipment().getPerformancedetravail() > 0) && !(H.getCategorie().equals("Récolte plante entière")) && !(H.getCategorie().equals("Récolte grain/racine/tubercule")) && !(H.getCategorie().equals("Récolte grain 2"))){

					// The energy added is heating value × yield × 1000, and it goes into the
					// shared PEN total.
					PEN = PEN + (Pouvoircalorifique * rdt * 1000);  
				} else{

					if(H.getCategorie().equals("Récolte plante entière") || H.getCategorie().equals("Récolte grain/racine/tubercule") || H.getCategorie().equals("Récolte grain 2")){

						PEN = PEN + (Pouvoircalorifique * rdt * 1000);

					}
				}
			}
		}

		entityManager.clear();
		entityManager.close();

		// A zero PEN returns 0 without dividing. Otherwise PEN, which includes earlier calls, is
		// divided by the CENB passed in.
		if (PEN == 0) {
			Indicateur = 0; 
		} 
		else {
			Indicateur = (PEN / CENB);
		}
	 
		return Indicateur;
	}

	/*------------------------------------------------------------------------*/ 
	/* 																		  */
	/*						Indicateurs de EEN à l'échelle Parcelle			  */ 
	/*																		  */  
	/*------------------------------------------------------------------------*/
	/**
	 * 
	 * <p> Description : EEna  
	 */
	public double GetValueEEN_Parcelle(int Idcdt, int Rotation) throws ParseException {

		double Indicateur = 0;

		IntermediateCalc IntCalc = new IntermediateCalc();

		// The value is read straight from the CM field of a newly built IntermediateCalc, with no
		// method called on it first.
		Indicateur = IntCalc.CM; 
  
		return Indicateur;
	}

	/*------------------------------------------------------------------------*/ 
	/* 																		  */
	/*							Indicateurs de dmeau						  */ 
	/*																		  */  
	/*------------------------------------------------------------------------*/
	/**
	 * <p> Description : dmeau
	 * @param IndexSowing : index du semis
	 * @param IndexRecolte : index de la récolte
	 * @param cdtId : index de la conduite de culture 
	 * @throws ParseException 
	 */ 
	public double GetDMEAU(int IndexSowing,int IndexRecolte, String Culture,int IdStation, int cdtId) throws ParseException {

		double DMEAU = 0;
		int jourSemi = 0;
		int monthSemi = 0;

		int jourRecolte = 0;
		int monthRecolte = 0;

		EntityManager entityManager = emf.createEntityManager();

		// A missing sowing or harvest makes find return null and the getter throw. Day and month 0
		// are then passed on to GetSommeETM, and a console message is printed.
		try{
			Sowing Sw = entityManager.find(Sowing.class,IndexSowing);
			jourSemi = Sw.getJour();
			monthSemi = Sw.getMois();

		}catch(NullPointerException ex){
			jourSemi = 0;
			monthSemi = 0; 
			System.out.println("valeur sowing pour DMEAU = null");
		}

		try{
			Harvesting Hrs = entityManager.find(Harvesting.class,IndexRecolte);
			jourRecolte = Hrs.getJour();
			monthRecolte = Hrs.getMois();

		}catch(NullPointerException ext){
			jourRecolte = 0;
			monthRecolte = 0;
			System.out.println("valeur recolte pour DMEAU = null");
		}


		IntermediateCalc IntCalc = new IntermediateCalc();
		// IntermediateCalc.GetSommeETM does the summation between the two dates for the given
		// crop, station and conduite.
		DMEAU = IntCalc.GetSommeETM(jourSemi, monthSemi, jourRecolte, monthRecolte, Culture,IdStation, cdtId);

		IntCalc = null;

		entityManager.clear();
		entityManager.close();
 
		return DMEAU;
	}

	/*------------------------------------------------------------------------*/ 
	/* 																		  */
	/*						Indicateurs de AUTEA				 			  */  
	/*																		  */  
	/*------------------------------------------------------------------------*/
	/**
	 * <p> Description : AUTEA
	 * @param idIRRIG 
	 */ 
	public double GetValueAUTEA(int idIRRIG){

		double Indicateur = 0;
		int i = 0;

		EntityManager entityManager = emf.createEntityManager();

		Query MyQuery=null;
		List<Irrigation> IrrList;
		IntermediateCalc IntCalc = new IntermediateCalc();

		MyQuery = entityManager.createNamedQuery("Irrigation.findByIdirr");

		IrrList = 
				MyQuery.setParameter("idirr",idIRRIG)
				.getResultList();


		// When no irrigation row matches, MsgOption becomes 1 and the result stays 0.
		if(IrrList.isEmpty()){

			MsgOption = 1;
		}

		for(Irrigation Ir : IrrList){

			// Null and zero quantities are skipped. The rest are summed without any frequency
			// factor, unlike in GetValueIRRC.
			if((Ir.getQuantite() != null) && (Ir.getQuantite() != 0)){

				Indicateur = Indicateur + Ir.getQuantite();  
			}
		}


		entityManager.clear();
		entityManager.close();

		return Indicateur;
	}

	/*------------------------------------------------------------------------*/ 
	/* 																		  */
	/*						Indicateurs de AUTEA							  */ 
	/*																		  */  
	/*------------------------------------------------------------------------*/
	/**
	 * <p> Description : AUTEA 
	 * @param idtIrrigation 
	 */ 
	public double GetValueAUTEA_Parcelle(int idtIrrigation) {

		double Indicateur = 0;

		// The plot-level value is the same irrigation sum, taken from GetValueAUTEA.
		Indicateur = GetValueAUTEA(idtIrrigation);

		return Indicateur;
	}


	/*------------------------------------------------------------------------*/ 
	/* 																		  */
	/*						Indicateurs de tox				 			  */ 
	/*																		  */  
	/*------------------------------------------------------------------------*/

	/**
	 * Compte le nombre de traitements toxiques subis par la culture, une seule fois par date d'application.
	 * @param IndexIpest 
	 */ 
	public double GetValueTOX(int IndexIpest){


		int countTnx = 0;
		String AppDate = "";
		double Indicateur = 0;
		// NbTx is reset on every call, so the result counts only this application, while
		// DateAppList keeps the dates of earlier calls.
		NbTx = 0.0;

		String ClassTnx = "";

		Query MyQuery=null;  
		EntityManager entityManager = emf.createEntityManager(); 

		MyQuery = entityManager.createQuery("SELECT p FROM Pesticideapp p WHERE p.idpestapp = " + IndexIpest );

		List<Pesticideapp> IphyView =  MyQuery
				.getResultList();

		if(!(IphyView.isEmpty())){
			for(Pesticideapp Ip : IphyView){

				try{
					// Dates are keyed as 'Date<jour>,<mois>', so a pesticide and an intercrop
					// herbicide with equal keys count as the same date.
					AppDate = "Date" + Ip.getJour()+","+Ip.getMois(); 

				}catch(NullPointerException ex){

					AppDate ="";
				}
				try{
					// A missing pesticide or toxicity class counts as 'non', and the class test is
					// case-insensitive.
					ClassTnx = Ip.getPesticide().getClassetnx();
					ClassTnx = ClassTnx.toLowerCase();		
				}catch(NullPointerException ex){
					ClassTnx = "non";
				}

				if(ClassTnx.equals("oui")){

					// A new date adds the treatment frequency, so 2 passes add 2. A date already
					// in DateAppList adds nothing, even if the product differs.
					if(DateAppList.indexOf(AppDate) < 0){
						DateAppList.add(AppDate);
						NbTx = NbTx + (1 * Ip.getFrequencedintervention());
					}
				}
			}
		}
		
		entityManager.clear();
		entityManager.close();

		Indicateur = NbTx;
		return Indicateur;
	}
	

	/**
	 * Compte le nombre de traitements toxiques subis par la culture sur une interculture.
	 * @param IndexIpest 
	 */ 
	public double GetValueInterCropTOX(int IndexIpest){


		int countTnx = 0;
		String AppDate = "";
		double Indicateur = 0;
		NbTx = 0.0;

		String ClassTnx = "";

		Query MyQuery=null;  
		EntityManager entityManager = emf.createEntityManager();

		// Same rule as GetValueTOX, applied to intercrop herbicide rows: the toxicity class is
		// read from the linked pesticide, and dates are shared through DateAppList.
		MyQuery = entityManager.createQuery("SELECT h FROM Herbicideintercropapp h WHERE h.idherbicideapp = " + IndexIpest );

		List<Herbicideintercropapp> IphyView =  MyQuery
				.getResultList();

		if(!(IphyView.isEmpty())){
			for(Herbicideintercropapp Ip : IphyView){
				try{
					AppDate = "Date" + Ip.getJour()+","+Ip.getMois();
				}catch(NullPointerException ex){

					AppDate ="";
				}
				try{
					ClassTnx = Ip.getIdpest().getClassetnx();
					ClassTnx = ClassTnx.toLowerCase();				
				}catch(NullPointerException ex){
					ClassTnx = "non";
				}
				if(ClassTnx.equals("oui")){

					if(DateAppList.indexOf(AppDate) < 0){
						DateAppList.add(AppDate);
						NbTx = NbTx + (1 * Ip.getFrequencedintervention());
					}
				}
			}
		}
	
		entityManager.clear();
		entityManager.close();

		Indicateur = NbTx;
		return Indicateur;
	}

	/**
	 * Nombre de traitements toxiques, via GetValueTOX.
	 * @param IndexIpest 
	 */ 
	public double GetValueTOX_Parcelle(int IndexIpest){
		double Indicateur = 0;

		// Delegates to GetValueTOX, so it shares NbTx and DateAppList with the other toxicity
		// calls.
		Indicateur = GetValueTOX(IndexIpest);

		return Indicateur;
	}


	/*------------------------------------------------------------------------*/ 
	/* 																		  */
	/*						Indicateurs de TVTE				 			  */ 
	/*																		  */  
	/*------------------------------------------------------------------------*/
	/**
	 * <p>
	 * Description : nombre de cultures distinctes sur la parcelle de la conduite fournie.
	 * @param IndexCdt
	 * @return ValSUC
	 */
	public double GetValueTVTE(int IndexCdt){

		EntityManager entityManager = emf.createEntityManager();  
		Conduites cdt =  entityManager.find(Conduites.class,IndexCdt);

		List<Conduites> CdtList = entityManager.createQuery("SELECT c FROM Conduites c WHERE c.idcdt = -1").getResultList();

		Integer IdTempCult = null;
		List<Object> culture = new ArrayList<Object>();
		double ValSUC = 0;

		int IdParcelle = 0;

		// The conduite serves only to find its plot, and the count covers every conduite of that
		// plot. A missing plot link sets the id to 0 and prints a console message.
		try{
			IdParcelle = cdt.getParcelle().getIdparcelle();

		}catch(NullPointerException ex){
			IdParcelle = 0;
			System.out.println("L'identifiant parcelle est null pour la recherche de la valeur PC (methode GetPC)");
		}

		Parcelle P = entityManager.find(Parcelle.class,IdParcelle);

		CdtList.clear();
		CdtList.addAll(P.getConduitesCollection());
		for(Conduites C : CdtList){

			IdTempCult = C.getIdculture();

			// Distinct crop ids are counted: wheat, maize, wheat gives 2.
			if(!(culture.contains(IdTempCult))){
				culture.add(IdTempCult);			
				ValSUC = ValSUC + 1; 
			}
		}

		entityManager.clear();
		entityManager.close(); 

		return ValSUC;

	}


	/*------------------------------------------------------------------------*/ 
	/* 																		  */
	/*						Indicateurs de MSn				 			  */ 
	/*																		  */  
	/*------------------------------------------------------------------------*/
	/**
	 * Description :
	 * <p>
	 * Remontée naturelle au sein d’un système d’exploitation de la ressource. 
	 * Ceci correspond à la part du CO produite à l’intérieur du système 
	 * (culture et surface non agricole principalement) qui “n’arrive pas à sortir”, 
	 * et donc se boucle à l’intérieur du système, et renforce les autres services écosystémiques. 
	 * On le calcule grâce à la formule suivante : 
	 * MSn =AD + PB – CO – CM, nul si AD + PB = 0.
	 *@param AD : AllocationDelocalisée
	 *@param PB : PossibiliteBouclage
	 *@param CO : CritereObstacle
	 *@param CM : CritereMarchandise
	 */
	public double GetValueMSN (double AD, double PB, double CO, double CM, int Rotation){
		double Indicateur = 0;

		// Example: AD 2, PB 3, CO 1 and CM 1 give 3. When AD + PB is exactly 0, the result stays 0
		// whatever CO and CM are.
		if (AD + PB != 0){
			Indicateur = AD + PB - CO - CM;
		}

		return Indicateur; 
	}

	/*------------------------------------------------------------------------*/ 
	/* 																		  */
	/*						Indicateurs de IND				 			  */ 
	/*																		  */  
	/*------------------------------------------------------------------------*/
	/**
	 * Description
	 * IND = (1 - AD/MSN)*100, nul si MSN n'est pas positif.   
	 * @param AD : ce paramètre correspond à l'allocation delocalisée
	 * @param MSN : ce paramètre correspond à la Matière Sèche non délocalisée
	 * @return
	 */
	public double GetValueIND (double AD, double MSN, int Rotation){
		double Indicateur = 0; 
		// Example: AD 2 and MSN 8 give (1 − 0.25) × 100 = 75. An MSN at or below 0 returns 0
		// without dividing.
		if(MSN > 0){
			Indicateur = (1-(AD/MSN))*100;
		}

		return Indicateur;
	}
	/*------------------------------------------------------------------------*/ 
	/* 																		  */
	/*						Indicateurs de EFF				 			  */ 
	/*																		  */  
	/*------------------------------------------------------------------------*/
	/**
	 * Description :
	 * <p>
	 * Efficience de commercialisation.  
	 * On le calcule grâce à la formule suivante : 
	 * <p>
	 * EFF = (PB / CT)*100, et 100 si CT n'est pas positif.
	 * <p> 
	 * Pas d'allocation délocalisée dans l'indicateur EFF.
	 */
	public double GetValueEFF (double AD, double PB, double CT){

		double Indicateur = 0;
		
		// AD plays no part. Example: PB 30 and CT 40 give 75; a CT at or below 0 gives 100.
		if(CT > 0){
			Indicateur = (PB / CT)*100;
		}else{
			Indicateur = 100;
		}

		return Indicateur; 
	}

	 
	/*------------------------------------------------------------------------*/ 
	/* 																		  */
	/*						Indicateurs de EFF				 			  */ 
	/*																		  */  
	/*------------------------------------------------------------------------*/
	/**
	 * Description :
	 * <p>
	 * Efficience de commercialisation à l'échelle Parcelle.  
	 * <p>
	 * EFF_Parcelle = (1 - EFF)*100 avec EFF calculé sur CO. 
	 */
	public double GetValueEFF_Parcelle (double AD, double PB, double CO){

		double Indicateur = 0;

		// GetValueEFF gives a percentage, so EFF is its value / 100.
		Indicateur = GetValueEFF (AD, PB, CO);
		// CO is passed as CT, and the percentage is turned into its complement: an EFF of 75 gives
		// 25, and a CO at or below 0 gives 100 and so 0.
		Indicateur=(1-Indicateur/100)*100;
 
		return Indicateur; 
	}

	/*------------------------------------------------------------------------*/ 
	/* 																		  */
	/*						Indicateurs de QAP				 			  */ 
	/*																		  */  
	/*------------------------------------------------------------------------*/
	/**
	 * <p>
	 * Description : retourne la quantité de P2O5 apportée par la fertilisation de l'opération
	 * (teneur × dose × fréquence).
	 * @param Op
	 * @param Crop_id
	 * @return
	 */
	public double GetValueQAP(Technicaloperations Op, int Crop_id){

		double Indicateur = 0;

		double SommeE = 0;
		double P2o5 = 0;
		double Dose = 0;
		double Factp = 0; 
		double freq = 0;

		EngraisEquivMod EquivTools = new EngraisEquivMod();

		// The P2O5 content is a percentage divided by 100; each missing link in the fertilization
		// chain turns its own factor into 0.
		try{
			P2o5 = Op.getFertilization().getFertilizer1().getP2o5()/100;

		}catch(NullPointerException ex){

			P2o5 = 0;
		}

		try{
			Dose = Op.getFertilization().getDose();
		}catch (NullPointerException rex){
			Dose = 0;
		}
		try{
			freq = Op.getFertilization().getFrequencedintervention();
		}catch (NullPointerException rex){
			freq = 0;
		}

		// Example: 18 % P2O5, dose 200 and frequency 1 give 0.18 × 200 × 1 = 36; a missing
		// frequency gives 0.
		Dose = Dose *freq;

		SommeE = P2o5 * Dose;

		Indicateur = SommeE;
		return Indicateur;
	}

	/*------------------------------------------------------------------------*/ 
	/* 																		  */
	/*						Indicateurs de PSPH				 			  */ 
	/*																		  */  
	/*------------------------------------------------------------------------*/
	/**
	 * <p>
	 * Description : retourne la quantité de P2O5 apportée, uniquement pour
	 * les formes de phosphore reconnues (soluble, naturelles, scories, minérale, organo-minérale). 
	 * @param Op
	 * @return
	 */
	public double GetValuePSPH(Technicaloperations Op){

		double Indicateur = 0;

		double SommeE = 0;
		double P2o5 = 0;
		double Dose = 0; 

		double freq = 0;
		String formeP = "";
		boolean formpIsOk = false;

		try{
			P2o5 = Op.getFertilization().getFertilizer1().getP2o5()/100;
		}catch(NullPointerException ex){
			P2o5 = 0;
		}

		try{
			Dose = Op.getFertilization().getDose();
		}catch (NullPointerException rex){
			Dose = 0;
		}
		try{
			freq = Op.getFertilization().getFrequencedintervention();
		}catch (NullPointerException rex){
			freq = 0;
		}
		
		Dose = Dose * freq;
		
		try{
			formeP = Op.getFertilization().getFertilizer1().getFormep().toLowerCase();
		}catch(NullPointerException ex){
			formeP = "";
		}

		// Forms are compared after lowercasing and replacing é by e, so 'Minérale' matches
		// 'minerale'.
		formeP = formeP.replace('é', 'e');

		// Labels must match exactly, including the trailing space in 'soluble '. Any other form,
		// or a missing one, returns 0 whatever the dose.
		switch(formeP){

			case "soluble ": formpIsOk = true;	
			break;
	
			case "p naturelles": formpIsOk = true;
			break;
	
			case "scories": formpIsOk = true;
			break;
	
			case "minerale": formpIsOk = true; 
			break;
	
			case "mineral": formpIsOk = true; 
			break;
	
			case "organo-mineral": formpIsOk = true; 
			break;

			default : formpIsOk = false;	
		}

		if(formpIsOk){
			try{
				SommeE = P2o5 * Dose;
				
			}catch(NullPointerException ex){}
		}
		Indicateur = SommeE;
			 
		return Indicateur;
	}
	/*------------------------------------------------------------------------*/ 
	/* 																		  */
	/*						Indicateurs de MSO				 			  */ 
	/*																		  */  
	/*------------------------------------------------------------------------*/
	/**
	 * <p>
	 * Description : retourne la valeur de l'indicateur MSO, plafonnée à 10. 
	 * @param IdParcelle
	 * @param Idcdt
	 * @return
	 */
	public double GetValueMSO(int IdParcelle, int Idcdt){

		EntityManager entityManager = emf.createEntityManager(); 
		double Indicateur = 0;
		double Par = 0;
		double PebblesP = 0;
		double Ax = 0;
		double Ar = 0;
		double FactIrr = 0;
		double FactTravSol = 0;

		IntermediateCalc VariableInter = new IntermediateCalc();

		/*récuperation du Par*/ 
		try{
			// The helper's code is cleared first, so the catch copies only a code raised during
			// GetPar.
			VariableInter.MsgOption = 0;
			Par = VariableInter.GetPar(IdParcelle);
		}catch(NullPointerException rex){

			MsgOption = VariableInter.MsgOption;  

			System.out.println(rex + " sur calcul Par");
		}

		try{
			// A missing soil or pebble value keeps PebblesP at 0 and sets MsgOption 3.
			PebblesP = entityManager.find(Parcelle.class,IdParcelle).getSoil().getPebbles();
		}catch(NullPointerException rex){

			MsgOption = 3;
			System.out.println(rex + " sur la recherche du % cailloux");
		}

		Ar = VariableInter.GetAr(Par, PebblesP);
		FactIrr = VariableInter.GetFacteurIrr(Idcdt, IdParcelle);

		FactTravSol = VariableInter.GetFacteurTravailSol(Idcdt, IdParcelle);
		
		// Ar is scaled by the irrigation and tillage factors before it is used as the divisor.
		Ar = Ar * FactIrr * FactTravSol;
		Ax = VariableInter.GetAx(Idcdt,IdParcelle);

		// Example: Ax 1 and Ar 1.4 give 7 / 1.4 = 5, while Ax 2 and Ar 1 give 14, capped to 10.
		Indicateur = (7*Ax/Ar);
		Indicateur = Math.min(10, Indicateur); 

		entityManager.clear();
		entityManager.close(); 

		return Indicateur;
	}
	/*------------------------------------------------------------------------*/ 
	/* 																		  */
	/*						Indicateurs de l'IRRC				 			  */ 
	/*																		  */  
	/*------------------------------------------------------------------------*/
	/**
	 * <p>
	 * Description : retourne la somme des quantités d'irrigation apportées entre 
	 * la Date de début et la Date de fin de la période critique de l'ilot
	 * @return
	 */
	public double GetValueIRRC(int IlotId, int Idcdt){

		String DateCritiqueD = "";
		String d = "";
		int D1 = 0;
		int D2 = 0;
		int M1 = 0;
		int M2 = 0;
		int countIr = 0;

		int DateDebut = 0;
		int DateFin = 0;
		int DateIrrc = 0;
		String DateCritiqueFin = "";

		double Indicateur = 0;
		boolean DateCritikNotOk = false;

		Ilot Il = null;

		EntityManager entityManager = emf.createEntityManager();

		LasyTools Tools = new LasyTools();

		Il = entityManager.find(Ilot.class,IlotId);

		try{
			DateCritiqueD = Il.getDatepsechedebut();

			// The start date is read from fixed positions: characters 0-1 are the day and 3-4 the
			// month, with any one character between, so '15/06' gives day 15, month 6. A missing
			// string or an unparsable number marks the dates as unusable.
			d = DateCritiqueD.substring(0, 2);
			D1 = Tools.SetAsA_Int(d);

			d = DateCritiqueD.substring(3, 5);
			M1 = Tools.SetAsA_Int(d);

			DateDebut = Tools.GetActualDayCalendar(D1,M1);

		}catch(ParseException rex){
			DateCritikNotOk = true;
		}catch(NullPointerException rex){
			DateCritikNotOk = true;
		}

		try{
			DateCritiqueFin = Il.getDatepsechefin();

			d = DateCritiqueFin.substring(0, 2);
			D2 = Tools.SetAsA_Int(d);

			d = DateCritiqueFin.substring(3 , 5);
			M2 = Tools.SetAsA_Int(d);

			DateFin = Tools.GetActualDayCalendar(D2,M2);

		}catch(ParseException rex){
			DateCritikNotOk = true;
		}catch(NullPointerException rex){
			DateCritikNotOk = true;
		}

		// Irrigation is summed only when both dates were read; otherwise the result is 0 with
		// MsgOption 2.
		if(!DateCritikNotOk){

			Query EFF = entityManager.createQuery("SELECT t FROM Technicaloperations t WHERE t.idtechop = -1");
			List<Technicaloperations> OpTecList = EFF.getResultList();
			Collection OpTecCollection = entityManager.find(Conduites.class,Idcdt).getTechnicaloperationsCollection();

			OpTecList.clear();
			OpTecList.addAll(OpTecCollection);

			for(Technicaloperations Tec : OpTecList){  

				if(Tec.getIrrigation() != null){

					DateIrrc = Tools.GetActualDayCalendar(Tec.getIrrigation().getJour(), Tec.getIrrigation().getMois()); 						
					// Both bounds are inclusive and the window is not wrapped across the calendar
					// end, so a start later than the end selects nothing.
					if((DateIrrc >= DateDebut) && (DateIrrc <= DateFin) ){ 
						// Each irrigation in the window adds quantity × frequency: 30 × 2 adds 60.
						Indicateur = Indicateur + (Tec.getIrrigation().getQuantite() * Tec.getIrrigation().getFrequence());
					}

					// Every irrigation is counted, inside the window or not, and MsgOption 1 marks
					// a conduite with none.
					countIr++;
				}
			}

			if(countIr == 0){
				MsgOption = 1;
			}
		}else{

			Indicateur = 0;
			MsgOption = 2;
		}

		entityManager.clear();
		entityManager.close(); 
		Tools = null;

		return Indicateur;
	}
	/*------------------------------------------------------------------------*/ 
	/* 																		  */
	/*							Indicateurs de EMP							  */ 
	/*																		  */  
	/*------------------------------------------------------------------------*/
	/**
	 * <p>
	 * Description : retourne la valeur de l'indicateur EMP cad la somme des temps de travail nécéssaire à la conduite de culture. 
	 * @param idCdte
	 * @return
	 */
	public double GetEMP(int idCdte) {

		VarsGlobalMod VG = new VarsGlobalMod();
		String EquipOutil = "";
		double EMP = 0;

		boolean ExecuteCO = false;
		boolean error = false;
		boolean noOp = true; 

		List OpList = null;

		double NH = 0;
		// CalculSet holds keys of the form 'j<day>m<month>outil<equipment>', so a tool used on the
		// same date counts once for the whole conduite, across every operation type below.
		List<Object> CalculSet = new ArrayList<>();

		EntityManager entityManager = emf.createEntityManager();

		if(!(idCdte == 0)){
			ItkMod ItkTool = new ItkMod();
			OutilMod Outtool = new OutilMod();
			OpList = ItkTool.GetListOfOP(idCdte);
			List<Technicaloperations> ListOp = OpList;

			if(!(ListOp.isEmpty())){
				for(Technicaloperations T : ListOp){

					int Crop1 = T.getConduites().getIdculture();
					String thisCrop = entityManager.find(Crop.class,Crop1).getName(); 

					// The operation kinds are tested with independent ifs, so an operation
					// carrying several kinds contributes once for each.
					if (T.getHarvesting() != null) {

						noOp = false;

						// A missing equipment name sets error, which keeps the key out of
						// CalculSet and the hours out of NH.
						try{
							error = false;
							EquipOutil =T.getHarvesting().getEquipment().getName(); 
						}catch(NullPointerException ex){
							EquipOutil = ""; 
							error =true;
						}
						try{									 
							String StrOutil = "j"+ T.getHarvesting().getJour() + "m" + T.getHarvesting().getMois() + "outil" + T.getHarvesting().getEquipment().getName();
							if( !(CalculSet.contains(StrOutil)) && !error ){
								CalculSet.add(StrOutil);
								ExecuteCO = true;
							}else{
								ExecuteCO = false;
							}
						}catch(NullPointerException ex){
							ExecuteCO = false;
						}
						String LowCaseData = "";
						LowCaseData = thisCrop.toLowerCase();
						LowCaseData = LowCaseData.replace("ï", "i");

						if(ExecuteCO ){
							try{
								// Harvest hours are 1 / working performance with no frequency
								// factor; a performance of 0 or a missing value adds nothing.
								if(T.getHarvesting().getEquipment().getPerformancedetravail() > 0){
									NH = NH+(1/T.getHarvesting().getEquipment().getPerformancedetravail()) ;
								} else {
									NH = NH + 0;
								}
							}catch(NullPointerException ex){

								NH = NH + 0;
							}
						}
					} if (T.getTillage() != null) {

						noOp = false;

						try{	
							error = false;
							EquipOutil = T.getTillage().getIdequipment().getName();
						}catch(NullPointerException ex){

							EquipOutil = ""; 
							error =true;
						}
						try{												 
							String StrOutil = "j"+ T.getTillage().getJour() + "m" + T.getTillage().getMois() + "outil" + T.getTillage().getIdequipment().getName();
							if( !(CalculSet.contains(StrOutil)) && !error ){
								CalculSet.add(StrOutil);
								ExecuteCO = true;
							}else{
								ExecuteCO = false;
							}
						}catch(NullPointerException ex){
							ExecuteCO = false;
						}
						/* facteur frequence pour prendre en compte plusieurs affectations de temps de travail */
						if(ExecuteCO ){
							try{
								if(T.getTillage().getIdequipment().getPerformancedetravail() > 0){
									// Tillage hours are scaled by frequency: performance 2 and
									// frequency 3 add 0.5 × 3 = 1.5.
									NH = NH+(1/T.getTillage().getIdequipment().getPerformancedetravail())*T.getTillage().getFrequencedintervention() ;
								} else {
									NH = NH + 0;
								}
							}catch(NullPointerException ex){
								NH = NH + 0;
							}
						}
					}if (T.getIrrigation() != null) {

						noOp = false;
						try{	
							error = false;
							EquipOutil = T.getIrrigation().getEquipment().getName();

						}catch(NullPointerException ex){
							EquipOutil = ""; 
							error =true;
						}
						try{												 
							String StrOutil = "j"+ T.getIrrigation().getJour() + "m" + T.getIrrigation().getMois() + "outil" + T.getIrrigation().getEquipment().getName();
							if( !(CalculSet.contains(StrOutil)) && !error ){
								CalculSet.add(StrOutil);
								ExecuteCO = true;
							}else{
								ExecuteCO = false;
							}
						}catch(NullPointerException ex){

							ExecuteCO = false;
						}
						/* facteur frequence pour prendre en compte plusieurs affectations de temps de travail */

						if(ExecuteCO ){
							try{
								if(T.getIrrigation().getEquipment().getPerformancedetravail() > 0){
									NH = NH+(1/T.getIrrigation().getEquipment().getPerformancedetravail()*T.getIrrigation().getFrequence()) ;

								} else {
									NH = NH + 0;
								}
							}catch(NullPointerException ex){
								NH = NH + 0;
							}
						}
					} if (T.getSowing() != null) {

						noOp = false;
						try{	
							error = false;
							EquipOutil = T.getSowing().getIdequip().getName();
						}catch(NullPointerException ex){
							EquipOutil = ""; 
							error =true;
						}
						try{												 
							String StrOutil = "j"+ T.getSowing().getJour() + "m" + T.getSowing().getMois() + "outil" + EquipOutil;
							if( !(CalculSet.contains(StrOutil)) && !error ){
								CalculSet.add(StrOutil);
								ExecuteCO = true;
							}else{
								ExecuteCO = false;
							}
						}catch(NullPointerException ex){ 
							ExecuteCO = false;
						}

						if(ExecuteCO ){
							try{
								if(T.getSowing().getIdequip().getPerformancedetravail() > 0){
									// Sowing, like harvest, adds 1 / performance once, without any
									// frequency factor.
									NH = NH+(1/T.getSowing().getIdequip().getPerformancedetravail()) ;
								} else {
									NH = NH + 0;
								}
							}catch(NullPointerException ex){
								NH = NH + 0;
							}
						}
					}  if (T.getFertilization() != null) {

						noOp = false;
						try{	
							error = false;
							EquipOutil = T.getFertilization().getEquipment().getName();
						}catch(NullPointerException ex){

							EquipOutil = ""; 
							error =true;
						}

						try{									 
							String StrOutil = "j"+ T.getFertilization().getJour() + "m" + T.getFertilization().getMois() + "outil" + T.getFertilization().getEquipment().getName();
							if( !(CalculSet.contains(StrOutil)) && !error ){
								CalculSet.add(StrOutil);
								ExecuteCO = true;
							}else{
								ExecuteCO = false;
							}
						}catch(NullPointerException ex){
							ExecuteCO = false;
						}
						/* facteur frequence pour prendre en compte plusieurs affectations de temps de travail */
						if(ExecuteCO ){
							try{
								if(T.getFertilization().getEquipment().getPerformancedetravail() > 0){
									NH = NH+(1/T.getFertilization().getEquipment().getPerformancedetravail()*T.getFertilization().getFrequencedintervention()) ;
								} else {
									NH = NH + 0;
								}
							}catch(NullPointerException ex){
								NH = NH + 0;
							}
						}
					} if (T.getPesticideapp() != null) {

						noOp = false;
						try{	
							error = false;
							EquipOutil = T.getPesticideapp().getOutil().getName();
						}catch(NullPointerException ex){

							EquipOutil = ""; 
							error =true;
						}
						try{												 
							String StrOutil = "j"+ T.getPesticideapp().getJour() + "m" + T.getPesticideapp().getMois() + "outil" + T.getPesticideapp().getOutil().getName();
							if( !(CalculSet.contains(StrOutil)) && !error ){
								CalculSet.add(StrOutil);
								ExecuteCO = true;
							}else{
								ExecuteCO = false;
							}
						}catch(NullPointerException ex){ 
							ExecuteCO = false;
						}
						/* facteur frequence pour prendre en compte plusieurs affectations de temps de travail */
						if(ExecuteCO ){
							try{
								if(T.getPesticideapp().getOutil().getPerformancedetravail() > 0){
									NH = NH+(1/T.getPesticideapp().getOutil().getPerformancedetravail()*T.getPesticideapp().getFrequencedintervention());
								} else {
									NH = NH + 0;
								}
							}catch(NullPointerException ex){
								NH = NH + 0;
							}
						}
					} if (T.getProduitbioapp() != null) {

						noOp = false;
						try{	
							error = false;
							// Organic product applications are keyed on getOutil(), a name, but
							// take their performance from getIdequip().
							EquipOutil = T.getProduitbioapp().getOutil();
						}catch(NullPointerException ex){

							EquipOutil = ""; 
							error =true;
						}
						try{												 
							String StrOutil = "j"+ T.getProduitbioapp().getJour() + "m" + T.getProduitbioapp().getMois() + "outil" + T.getProduitbioapp().getOutil();
							if( !(CalculSet.contains(StrOutil)) && !error ){
								CalculSet.add(StrOutil);
								ExecuteCO = true;
							}else{
								ExecuteCO = false;
							}
						}catch(NullPointerException ex){ 
							ExecuteCO = false;
						}
						/* facteur frequence pour prendre en compte plusieurs affectations de temps de travail */

						if(ExecuteCO ){
							try{
								if(T.getProduitbioapp().getIdequip().getPerformancedetravail() > 0){
									NH = NH+(1/T.getProduitbioapp().getIdequip().getPerformancedetravail()*T.getProduitbioapp().getFrequence());
								} else {
									NH = NH + 0;
								}
							}catch(NullPointerException ex){
								NH = NH + 0;
							}
						}
					} if (T.getIntermediatecrop() != null) {

						noOp = false;
						/*l'interculture regroupe semis, herbicides et travail du sol ; les doublons sont écartés via CalculSet*/
						if(T.getIntermediatecrop().getSowing() != null){
							try{	
								error = false;
								EquipOutil = T.getIntermediatecrop().getSowing().getIdequip().getName();
							}catch(NullPointerException ex){ 
								EquipOutil = ""; 
								error =true;
							}
							try{												 
								String StrOutil = "j"+ T.getIntermediatecrop().getSowing().getJour() + "m" + T.getIntermediatecrop().getSowing().getMois() + "outil" + EquipOutil;
								if( !(CalculSet.contains(StrOutil)) && !error ){
									CalculSet.add(StrOutil);
									ExecuteCO = true;
								}else{
									ExecuteCO = false;
								}
							}catch(NullPointerException ex){ 
								ExecuteCO = false;
							}

							if(ExecuteCO ){
								try{
									if(T.getIntermediatecrop().getSowing().getIdequip().getPerformancedetravail() > 0){
										NH = NH+(1/T.getIntermediatecrop().getSowing().getIdequip().getPerformancedetravail());
									} else {
										NH = NH + 0;
									}
								}catch(NullPointerException ex){
									NH = NH + 0;
								}
							}
						}
						List<Herbicideintercropapp> ListHerbi = entityManager.createQuery("SELECT h FROM Herbicideintercropapp h WHERE h.idherbicideapp = -1").getResultList();

						Collection lc = T.getIntermediatecrop().getHerbicideintercropappCollection();
						ListHerbi.clear();
						ListHerbi.addAll(lc);
						for(Herbicideintercropapp Hb : ListHerbi){

							try{	
								error = false;
								EquipOutil = Hb.getEquipname();
							}catch(NullPointerException ex){ 
								EquipOutil = ""; 
								error =true;
							}
							try{												 
								String StrOutil = "j"+ Hb.getJour() + "m" + Hb.getMois() + "outil" + EquipOutil;
								if( !(CalculSet.contains(StrOutil)) && !error ){
									CalculSet.add(StrOutil);
									ExecuteCO = true;
								}else{
									ExecuteCO = false;
								}
							}catch(NullPointerException ex){ 
								ExecuteCO = false;
							}

							if(ExecuteCO ){
								// Here the test is on performance × frequency, so a zero frequency
								// also adds nothing.
								try{
									/* facteur frequence pour prendre en compte plusieurs affectations de temps de travail */
									if(Hb.getIdequip().getPerformancedetravail()*Hb.getFrequencedintervention() > 0){
										NH = NH+(1/Hb.getIdequip().getPerformancedetravail()*Hb.getFrequencedintervention());
									} else {
										NH = NH + 0;
									}
								}catch(NullPointerException ex){ 
									NH = NH + 0;
								}
							}
						}

						List<Tillageintercrop> ListTillageInter = entityManager.createQuery("SELECT t FROM Tillageintercrop t WHERE t.idtillageinter = -1").getResultList();
						lc = T.getIntermediatecrop().getTillageintercropCollection();
						ListTillageInter.clear();
						ListTillageInter.addAll(lc);
						for(Tillageintercrop Tl : ListTillageInter){

							try{	
								error = false;
								EquipOutil = Tl.getTillage().getIdequipment().getName();
							}catch(NullPointerException ex){ 
								EquipOutil = ""; 
								error =true;
							}
							try{												 
								String StrOutil = "j"+ Tl.getTillage().getJour() + "m" + Tl.getTillage().getMois() + "outil" + EquipOutil;
								if( !(CalculSet.contains(StrOutil)) && !error ){
									CalculSet.add(StrOutil);
									ExecuteCO = true;
								}else{
									ExecuteCO = false;
								}
							}catch(NullPointerException ex){ 
								ExecuteCO = false;
							}

							if(ExecuteCO ){
								try{
									/* facteur frequence pour prendre en compte plusieurs affectations de temps de travail */
									if(Tl.getTillage().getIdequipment().getPerformancedetravail() > 0){
										NH = NH+(1/Tl.getTillage().getIdequipment().getPerformancedetravail()*Tl.getTillage().getFrequencedintervention());
									} else {
										NH = NH + 0;
									}
								}catch(NullPointerException ex){ 
									NH = NH + 0;
								}
							}
						}
					}
					if(noOp){
						MsgOption = 1;
					}
				}
			}
		}
		EMP = NH;
		infoCdtMod infocdt = new infoCdtMod();
		try{
			// Labour from infoCdtMod.getLaborNbr is added to the machine hours; if that lookup
			// throws a NullPointerException, the machine hours alone are returned.
			EMP = EMP + infocdt.getLaborNbr(idCdte);
		}catch(NullPointerException ex){}

		entityManager.clear();
		entityManager.close();
		return EMP;
	}

	/*------------------------------------------------------------------------*/ 
	/* 																		  */
	/*							Indicateurs de FMP							  */ 
	/*																		  */  
	/*------------------------------------------------------------------------*/
	/**
	 * <p>
	 * Description : retourne la valeur de l'indicateur FMP tenant compte des récoltes paille 
	 * et du rendement de la conduite intensive
	 * @param idCdte
	 */
	public double GetFMP(int idCdte){

		infoCdtMod CdtInfo = new infoCdtMod();
		double FMP = 0;

		List OpList = null;

		double ira = 0;
		double iri = 0;

		EntityManager entityManager = emf.createEntityManager();

		// An idCdte of 0 skips all reading, so ira and iri stay 0; if MsgOption is still 0, that
		// leads to 0 / 0, which is NaN in double arithmetic.
		if(!(idCdte == 0)){ 
			ItkMod ItkTool = new ItkMod();
			OpList = ItkTool.GetListOfOP(idCdte);
			List<Technicaloperations> ListOp = OpList;

			if(!(ListOp.isEmpty())){
				for(Technicaloperations T : ListOp){

					if( T.getHarvesting() != null){
						try{
							// Straw harvests are left out of this first pass. Whole-plant yield
							// counts as it is; other yields are scaled by (100 − moisture) /
							// reference dry-matter percent, so 7 at 20 % moisture with reference
							// 85 gives 7 × 80 / 85 ≈ 6.59. A reference of 0 or a moisture of 100
							// keeps the raw yield.
							if(!(T.getHarvesting().getCategorie().equals("Récolte paille")) && !(T.getHarvesting().getCategorie().equals("Récolte paille 2")) ){

								if(T.getHarvesting().getCategorie().equals("Récolte plante entière")){
									ira = ira + T.getHarvesting().getRendement();
								}
								else if(T.getHarvesting().getIdcrop().getRefMsGrainPourcent() != 0 && T.getHarvesting().getHumiditeRecolte() != 100){
									ira = ira +  (T.getHarvesting().getRendement() *  ((100 - T.getHarvesting().getHumiditeRecolte()) / T.getHarvesting().getIdcrop().getRefMsGrainPourcent()));
								}else{

									ira = ira + T.getHarvesting().getRendement();
								}
							}
						}catch(NullPointerException ex){}
					}
				}

				// Straw yields count only when the first pass found no positive yield, and then
				// only for equipment with a positive working performance.
				if(ira <= 0){ 
					for(Technicaloperations T : ListOp){

						if(T.getHarvesting() != null){
							try{
								if( (T.getHarvesting().getEquipment().getPerformancedetravail() > 0)){
									if((T.getHarvesting().getCategorie().equals("Récolte paille")) || (T.getHarvesting().getCategorie().equals("Récolte paille 2"))){
										ira = ira + T.getHarvesting().getRendement();
									}
								}
							}catch(NullPointerException ex){}
						}
					}
				}
			}

			try{
				// The intensive-conduite yield is the denominator. A null or 0 value becomes 1 and
				// sets MsgOption 1, which then forces the result to 0.
				iri = CdtInfo.GetRdtCdtIntensive(idCdte);
			}catch(NullPointerException ex){
				iri = 1;
				MsgOption = 1; 
			}

			if(iri == 0){
				iri = 1;
				MsgOption = 1; 
			}
		} 
		// The ratio is computed only while MsgOption is 0, and codes left by earlier calls on the
		// instance also count. Example: ira 6.5 and iri 8 give 81.25.
		if(MsgOption == 0){
			FMP = (ira / iri) * 100; 
		}else{
			FMP = 0;
		}


		entityManager.clear();
		entityManager.close();
		return FMP;
	}
	/*------------------------------------------------------------------------*/ 
	/* 																		  */
	/*							Indicateurs de FMPMO 						  */ 
	/*																		  */  
	/*------------------------------------------------------------------------*/
	/**
	 * <p>
	 * Description : retourne la valeur de l'indicateur FMPMO 
	 * <p>
	 * FMPMO = FMP / (EMP / NHi)
	 * <p>
	 * NHi = heure de travail requise
	 * @param idCdte 
	 * @param FMP
	 * @param EMP
	 */
	public double GetFMPMO(int idCdte, double FMP, double EMP){

		infoCdtMod CdtInfo = new infoCdtMod();
		EntityManager entityManager = emf.createEntityManager();

		double FMPMO = 0;
		double NHi = 0;
		// A zero FMP skips the lookup and sets MsgOption 1, so the result is 0.
		if(FMP != 0){
			try{

				// Every Dataconduite row is loaded, and the required job hours come from the row
				// whose conduite id matches; the last match wins.
				List<Dataconduite> DataconduiteView = entityManager.createQuery("SELECT d FROM Dataconduite d").getResultList();

				for(Dataconduite d : DataconduiteView){

					if(d.getIdcdt().getIdcdt() == idCdte){

						try{ 
							NHi = d.getNbhJobReq();

						}catch(NullPointerException ex){
							NHi = 1;
							MsgOption = 2;
						}
						NHi = d.getNbhJobReq();
					}
				}
			}catch (NullPointerException rex) {
				NHi = 0;
			} 
		}else{
			MsgOption = 1;
		}

		// A missing or zero NHi becomes 1 but also sets MsgOption 2, so the formula below is
		// skipped and 0 is returned.
		if(NHi == 0){
			NHi = 1;
			MsgOption = 2;
		} 
		if(MsgOption == 0){
			// Example: FMP 80, EMP 40 and NHi 20 give 80 / (40 / 20) = 40.
			FMPMO = FMP / (EMP / NHi); 
		}else{
			FMPMO = 0;
		}

		return FMPMO;
	}
	/*------------------------------------------------------------------------*/ 
	/* 																		  */
	/*						Indicateurs de la Sensibilité a l'érosion		  */ 
	/*																		  */  
	/*------------------------------------------------------------------------*/
	/**
	 * <p>
	 * Description : retourne la valeur de sensibilité a l'érosion
	 * 
	 * @param idParcelle
	 * @return
	 */

	public int GetSens(int idParcelle){

		IntermediateCalc InterCalc = new IntermediateCalc();

		int Sens = 0;
		Sens = InterCalc.GetSensibility(idParcelle);
		// Only a non-zero helper code replaces MsgOption, so an earlier code is not cleared.
		if(InterCalc.MsgOption != 0){
			MsgOption = InterCalc.MsgOption;
		}

		return Sens; 
	}

	/*------------------------------------------------------------------------*/ 
	/* 																		  */
	/*								Indicateurs du CIC		  				  */ 
	/*																		  */  
	/*------------------------------------------------------------------------*/
	/** 
	 * <p>
	 * Description : valeur du CIC d'une conduite de culture selon la CULTURE.
	 * @param idCdte
	 * @return
	 */
	public double GetCIC(int idCdte){

		EntityManager entityManager = emf.createEntityManager();
		int IdCrp = 0;
		double k = 0;

		List<Cic> ListCic; 

		try{   
			// A missing conduite throws here, prints a console message and returns k = 0.
			IdCrp =  entityManager.find(Conduites.class,idCdte).getIdculture();

			// The read runs inside a transaction that is opened only outside design time and
			// rolled back below.
			if(Beans.isDesignTime()==false){
				if(!entityManager.getTransaction().isActive()) {
					entityManager.getTransaction().begin();
				}
			}  


			ListCic = entityManager.createNamedQuery("Cic.findAll").getResultList();

			// All Cic rows are scanned, and the last row whose crop matches the conduite's crop
			// sets k; a null K gives 0.
			for(Cic CIC : ListCic){

				if(CIC.getIdcrop() != null){
					if(IdCrp == CIC.getIdcrop().getIdcult()) {  
						try{
							k = CIC.getK();   
						}catch(NullPointerException ex){
							k = 0;
						}

					}
				}
			}
		}catch(NullPointerException rex){
			System.out.println("Erreur sur calcul CIC");
		}
		if(entityManager.getTransaction().isActive()) {
			entityManager.getTransaction().rollback();
		}
		entityManager.close();

		return k;
	}

	/*------------------------------------------------------------------------*/ 
	/* 																		  */
	/*								Indicateurs du BCAP		  				  */ 
	/*																		  */  
	/*------------------------------------------------------------------------*/
	/** 
	 * <p>
	 * Description : valeur du BCAP en P.
	 * @param idCdte
	 * @return
	 */
	public double GetBCAP(int idCdte){

		infoCdtMod CdtInfo = new infoCdtMod();
		double BCAP = 0;
		double rnd = 0;
		List OpList = null;

		double Qapport = 0;

		double teneurP2O5Rnd = 0;    
		double teneurP2O5RndGr1 = 0;  
		double teneurP2O5RndGr2 = 0;
		double teneurP2O5RndPaille = 0; 
		double teneurP2O5RndPaille2 = 0;

		EntityManager entityManager = emf.createEntityManager();
		if(!(idCdte == 0)){ 
			ItkMod ItkTool = new ItkMod(); 
			OpList = ItkTool.GetListOfOP(idCdte);
			List<Technicaloperations> ListOp = OpList;

			if(!(ListOp.isEmpty())){
				for(Technicaloperations T : ListOp){

					if( T.getFertilization() != null ){

						try{
							// Each fertilization adds P2O5 content × dose / 100 × frequency: 46 ×
							// 100 / 100 × 1 adds 46.
							Qapport = Qapport + ((T.getFertilization().getFertilizer1().getP2o5() ) * (T.getFertilization().getDose()/100) * T.getFertilization().getFrequencedintervention());

						}catch(NullPointerException ex){}
					}
					if( T.getHarvesting() != null ){

						double Humiref = 0;
						CultureMod CropTools = new CultureMod();
						Crop thisCrop = T.getHarvesting().getIdcrop();
						try{

							Humiref = CropTools.GetHumiditeRef(thisCrop.getIdcult());

						}catch(ParseException ex){

							Humiref = 0;

						}

						// The first grain harvest with a non-zero export fills Gr1, and later
						// grain harvests each overwrite Gr2.
						if(	T.getHarvesting().getCategorie().equals("Récolte grain/racine/tubercule") || ( T.getHarvesting().getCategorie().equals("Récolte grain 2")) ){
							try{

								if(teneurP2O5RndGr1 == 0){
									// The export is the yield brought to reference moisture times
									// the crop's getKgP2o5Op coefficient: 8 at 20 % with a 15 %
									// reference gives 7.53, and times 7 that is ≈ 52.7.
									teneurP2O5RndGr1 = T.getHarvesting().getRendement() * (100 - T.getHarvesting().getHumiditeRecolte() ) / (100 - Humiref) ;
									teneurP2O5RndGr1 = teneurP2O5RndGr1 * thisCrop.getKgP2o5Op();

								}else{

									teneurP2O5RndGr2 = T.getHarvesting().getRendement() * (100 - T.getHarvesting().getHumiditeRecolte() ) / (100 - Humiref);
									teneurP2O5RndGr2 = teneurP2O5RndGr2 * thisCrop.getKgP2o5Op();

								}

							}catch(NullPointerException ex){}
						}else if( T.getHarvesting().getCategorie().equals("Récolte plante entière") ){
							// The whole-plant export uses the coefficient of the conduite's crop
							// rather than the harvest's crop.
							Crop thisCropPe = entityManager.find(Crop.class,T.getConduites().getIdculture());

							try{
								teneurP2O5Rnd = T.getHarvesting().getRendement() * thisCropPe.getKgP2o5Pe() ;

							}catch(NullPointerException ex){}
						}
					}
				}

				// Straw exports are counted in a second pass, only when the harvest equipment has
				// a positive working performance, and the two straw categories go into separate
				// variables.
				for(Technicaloperations T : ListOp){

					if(T.getHarvesting() != null){
						if (T.getHarvesting().getEquipment().getPerformancedetravail() > 0) {


							if( T.getHarvesting().getCategorie().equals("Récolte paille") ){
								Crop thisCropP1 = entityManager.find(Crop.class,T.getConduites().getIdculture());
								try{
									rnd = T.getHarvesting().getRendement();
									teneurP2O5RndPaille = rnd * thisCropP1.getKgP2o5Re() ;

								}catch(NullPointerException ex){}
							}
							/* prise en compte de la récolte paille 2 */

							if( T.getHarvesting().getCategorie().equals("Récolte paille 2") ){
								Crop thisCropP2 = entityManager.find(Crop.class,T.getConduites().getIdculture());
								try{
									rnd = T.getHarvesting().getRendement();
									teneurP2O5RndPaille2 = rnd * thisCropP2.getKgP2o5Re() ;

								}catch(NullPointerException ex){}
							}
						}
					}
				}
			}
		}

		// The balance is input minus all exports: an input of 46 with grain 30 and straw 10 leaves
		// 6, and exports above the input make it negative.
		BCAP = Qapport - teneurP2O5RndGr1 - teneurP2O5RndGr2 - teneurP2O5RndPaille - teneurP2O5RndPaille2 - teneurP2O5Rnd;

		entityManager.clear();
		entityManager.close();
		return BCAP;
	}
	/*------------------------------------------------------------------------*/ 
	/* 																		  */
	/*								Indicateurs du BCAK		  				  */ 
	/*																		  */  
	/*------------------------------------------------------------------------*/
	/** 
	 * <p>
	 * Description : valeur du BCAK en K.
	 * @param idCdte
	 * @return
	 */
	public double GetBCAK(int idCdte){

		infoCdtMod CdtInfo = new infoCdtMod();
		double BCAK = 0;
		double rnd = 0;
		List OpList = null;

		double Qapport = 0;

		double TeneurK_Rnd = 0;
		double teneurK_RndGr1 = 0;  
		double teneurK_RndGr2 = 0;
		double teneurK_RndPaille = 0;
		double teneurK_RndPaille2 = 0;

		EntityManager entityManager = emf.createEntityManager();

		if(!(idCdte == 0)){ 
			ItkMod ItkTool = new ItkMod(); 
			OpList = ItkTool.GetListOfOP(idCdte);
			List<Technicaloperations> ListOp = OpList;


			if(!(ListOp.isEmpty())){	
				for(Technicaloperations T : ListOp){

					if( T.getFertilization() != null ){

						try{
							// Same structure as GetBCAP, using K2O: content × dose / 100 ×
							// frequency per fertilization.
							Qapport = Qapport + ((T.getFertilization().getFertilizer1().getk2o() ) * (T.getFertilization().getDose()/100) * T.getFertilization().getFrequencedintervention());

						}catch(NullPointerException ex){}
					}
					if( T.getHarvesting() != null ){

						double Humiref = 0;
						CultureMod CropTools = new CultureMod();
						Crop thisCrop = T.getHarvesting().getIdcrop();    

						try{
							Humiref = CropTools.GetHumiditeRef(thisCrop.getIdcult());
						}catch(ParseException ex){
							Humiref = 0;
						}

						if( T.getHarvesting().getCategorie().equals("Récolte grain/racine/tubercule") ||  T.getHarvesting().getCategorie().equals("Récolte grain 2")){
							try{

								if(teneurK_RndGr1 == 0){
									teneurK_RndGr1 = T.getHarvesting().getRendement() * (100 - T.getHarvesting().getHumiditeRecolte()); 
									teneurK_RndGr1 = teneurK_RndGr1 /(100 - Humiref) ;
									teneurK_RndGr1 = teneurK_RndGr1 * thisCrop.getKgK2oOp();

								}else{
									teneurK_RndGr2 = T.getHarvesting().getRendement() * (100 - T.getHarvesting().getHumiditeRecolte() ) / (100 - Humiref);
									teneurK_RndGr2 = teneurK_RndGr2 * thisCrop.getKgK2oOp();

								}
							}catch(NullPointerException ex){}

						}else if( T.getHarvesting().getCategorie().equals("Récolte plante entière") ){
							Crop thisCropPe = entityManager.find(Crop.class,T.getConduites().getIdculture());
							try{
								TeneurK_Rnd = T.getHarvesting().getRendement() * thisCropPe.getKgK2oPe();

							}catch(NullPointerException ex){}
						}
					}
				}

				for(Technicaloperations T : ListOp){

					if(T.getHarvesting() != null){
						if (T.getHarvesting().getEquipment().getPerformancedetravail() > 0) {
							rnd = T.getHarvesting().getRendement();
							if( T.getHarvesting().getCategorie().equals("Récolte paille") ){
								// The first straw category takes its coefficient from the
								// harvest's crop, the second from the conduite's crop.
								Crop thisCropP1 = T.getHarvesting().getIdcrop();
								try{
									teneurK_RndPaille = rnd * thisCropP1.getKgK2oRe() ;
								}catch(NullPointerException ex){

								}
							}
							if( T.getHarvesting().getCategorie().equals("Récolte paille 2") ){
								Crop thisCropP2 = entityManager.find(Crop.class,T.getConduites().getIdculture());
								try{
									teneurK_RndPaille2 = rnd * thisCropP2.getKgK2oRe() ;

								}catch(NullPointerException ex){} 
							}
						}
					}
				}
			}
		}

		// Input minus grain, straw and whole-plant exports, as in GetBCAP.
		BCAK = Qapport - teneurK_RndGr1 - teneurK_RndGr2 - teneurK_RndPaille - teneurK_RndPaille2 - TeneurK_Rnd;


		entityManager.clear();
		entityManager.close();  

		return BCAK;
	}

	/*------------------------------------------------------------------------*/ 
	/* 																		  */
	/*								Indicateurs du BCAN		  				  */ 
	/*																		  */  
	/*------------------------------------------------------------------------*/
	/** 
	 * <p>
	 * Description : valeur du BCAN en N.
	 * @param idCdte
	 * @return
	 */
	public double GetBCAN(int idCdte){

		infoCdtMod CdtInfo = new infoCdtMod();
		double BCAN = 0;
		double rnd = 0;
		List OpList = null;

		double Qapport = 0;
		double QapportMin = 0;

		double TeneurN_Rnd = 0;
		double teneurN_RndGr1 = 0;
		double teneurN_RndGr2 = 0;
		double teneurN_RndPaille = 0;
		double teneurK_RndPaille2 = 0;

		EntityManager entityManager = emf.createEntityManager();
		if(!(idCdte == 0)){ 
			ItkMod ItkTool = new ItkMod(); 
			OpList = ItkTool.GetListOfOP(idCdte);
			List<Technicaloperations> ListOp = OpList;

			if(!(ListOp.isEmpty())){
				for(Technicaloperations T : ListOp){

					if( T.getFertilization() != null ){ 

						try{
							// Fertilizers marked mineral 'oui' add to both QapportMin and Qapport,
							// and all others add only to Qapport; the comparison is
							// case-sensitive.
							if(T.getFertilization().getFertilizer1().getMineral().equals("oui")){
								QapportMin = QapportMin + ((T.getFertilization().getFertilizer1().getPn() ) * (T.getFertilization().getDose()/100) * T.getFertilization().getFrequencedintervention());
							}
							Qapport = Qapport + ((T.getFertilization().getFertilizer1().getPn() ) * (T.getFertilization().getDose()/100) * T.getFertilization().getFrequencedintervention());
						}catch(NullPointerException ex){}
					} 
					if( T.getHarvesting() != null ){

						double Humiref = 0;
						CultureMod CropTools = new CultureMod();
						Crop thisCrop = T.getHarvesting().getIdcrop();

						try{
							Humiref = CropTools.GetHumiditeRef(thisCrop.getIdcult());
						}catch(ParseException ex){

							Humiref = 0;

						}

						// Grain and whole-plant exports follow GetBCAP, using the getKgNOp and
						// getKgNPe coefficients.
						if(	T.getHarvesting().getCategorie().equals("Récolte grain/racine/tubercule") || ( T.getHarvesting().getCategorie().equals("Récolte grain 2")) ){
							try{
								if(teneurN_RndGr1 == 0){
									teneurN_RndGr1 = T.getHarvesting().getRendement() * (100 - T.getHarvesting().getHumiditeRecolte() ); 
									teneurN_RndGr1 = teneurN_RndGr1/(100 - Humiref) ;
									teneurN_RndGr1 = teneurN_RndGr1 * thisCrop.getKgNOp();

								}else{
									teneurN_RndGr2 = T.getHarvesting().getRendement() * (100 - T.getHarvesting().getHumiditeRecolte() ) / (100 - Humiref);
									teneurN_RndGr2 = teneurN_RndGr2 * thisCrop.getKgNOp();
								}
							}catch(NullPointerException ex){}
						}else if( T.getHarvesting().getCategorie().equals("Récolte plante entière") ){
							Crop thisCropPe = entityManager.find(Crop.class,T.getConduites().getIdculture());

							try{
								TeneurN_Rnd = T.getHarvesting().getRendement() * thisCropPe.getKgNPe();

							}catch(NullPointerException ex){}
						}
					}
				}

				for(Technicaloperations T : ListOp){

					if(T.getHarvesting() != null){
						if (T.getHarvesting().getEquipment().getPerformancedetravail() > 0) {
							rnd = T.getHarvesting().getRendement();

							if( T.getHarvesting().getCategorie().equals("Récolte paille") ){
								Crop thisCrop = entityManager.find(Crop.class,T.getConduites().getIdculture());
								try{
									teneurN_RndPaille = rnd * thisCrop.getKgNRe() ;

								}catch(NullPointerException ex){}
							}

							if( T.getHarvesting().getCategorie().equals("Récolte paille 2") ){
								Crop thisCrop = entityManager.find(Crop.class,T.getConduites().getIdculture());
								try{
									teneurK_RndPaille2 = rnd * thisCrop.getKgNRe() ;

								}catch(NullPointerException ex){}

							}
						}
					}
				}
			}
		}

		// The two input totals are published in QANTOT and QANMIN before the balance is formed.
		QANTOT = Qapport;
		QANMIN = QapportMin;

		BCAN = Qapport - teneurN_RndGr1 - teneurN_RndGr2 - teneurN_RndPaille - teneurK_RndPaille2 - TeneurN_Rnd;


		entityManager.clear();
		entityManager.close();

		return BCAN;
	}

	/*------------------------------------------------------------------------*/ 
	/* 																		  */
	/*								Indicateurs du RIP		  				  */ 
	/*																		  */  
	/*------------------------------------------------------------------------*/
	/** 
	 * <p>
	 * Description : valeur du RIP en P.
	 * @param idCdte
	 * @return
	 */
	public double GetRIP(int idCdte){

		infoCdtMod CdtInfo = new infoCdtMod();
		double RIP = 0;
		List OpList = null;

		double QtP = 0;
		double RndCrop = 0;
		double RIP_Sum = 0;

		EntityManager entityManager = emf.createEntityManager();

		if(!(idCdte == 0)){ 
			ItkMod ItkTool = new ItkMod(); 
			OpList = ItkTool.GetListOfOP(idCdte);
			List<Technicaloperations> ListOp = OpList;

			if(!(ListOp.isEmpty())){
				for(Technicaloperations T : ListOp){

					if(T.getHarvesting() != null){
						Crop thisCrop = entityManager.find(Crop.class,T.getHarvesting().getIdcrop().getIdcult());

						// A harvest contributes only when its energy cost is null or 0, or when
						// its equipment performance is 0; the equipment is read only if the cost
						// is non-null and non-zero.
						if(!(T.getHarvesting().getCoutEnergetiqueH() != null && T.getHarvesting().getCoutEnergetiqueH() != 0 && T.getHarvesting().getEquipment().getPerformancedetravail() != 0)){ 
							try{

								// Only the straw categories set the coefficient and the yield;
								// other harvests pass the test but add 0 × 0. Example: a straw
								// yield of 3 with coefficient 4.5 adds 13.5.
								if(  T.getHarvesting().getCategorie().equals("Récolte paille") || ( T.getHarvesting().getCategorie().equals("Récolte paille 2")) ){

									QtP = thisCrop.getKgP2o5Re(); 

									try{
										RndCrop = T.getHarvesting().getRendement();

									}catch(NullPointerException ex){} 

								}
							}catch(NullPointerException ex){
							}
							RIP_Sum = RIP_Sum + (QtP * RndCrop);

							// Both factors are reset so that a following non-straw harvest cannot
							// reuse them.
							RndCrop = 0;
							QtP = 0; 
						}
					}
				}
			}
		}
		RIP = RIP_Sum;

		entityManager.clear();
		entityManager.close();

		return RIP;
	}

	/*------------------------------------------------------------------------*/ 
	/* 																		  */
	/*								Indicateurs du RIK		  				  */ 
	/*																		  */  
	/*------------------------------------------------------------------------*/
	/** 
	 * <p>
	 * Description :valeur du RIK en K.
	 * @param idCdte
	 * @return
	 */
	public double GetRIK(int idCdte){

		infoCdtMod CdtInfo = new infoCdtMod();
		double RIK = 0;
		List OpList = null;

		double QtK = 0;
		double RndCrop = 0;
		double RIK_Sum = 0;

		EntityManager entityManager = emf.createEntityManager();

		if(!(idCdte == 0)){ 
			ItkMod ItkTool = new ItkMod(); 
			OpList = ItkTool.GetListOfOP(idCdte);
			List<Technicaloperations> ListOp = OpList;

			if(!(ListOp.isEmpty())){
				for(Technicaloperations T : ListOp){

					if( T.getHarvesting() != null ){
						Crop thisCrop = entityManager.find(Crop.class,T.getHarvesting().getIdcrop().getIdcult());

						// Same selection as GetRIP, using the K2O straw coefficient.
						if(!(T.getHarvesting().getCoutEnergetiqueH() != null && T.getHarvesting().getCoutEnergetiqueH() != 0 && T.getHarvesting().getEquipment().getPerformancedetravail() != 0)){
							try{
								if(  T.getHarvesting().getCategorie().equals("Récolte paille") || ( T.getHarvesting().getCategorie().equals("Récolte paille 2")) ){

									QtK = thisCrop.getKgK2oRe();

									try{
										RndCrop = T.getHarvesting().getRendement();

									}catch(NullPointerException ex){}

								}
							}catch(NullPointerException ex){
							}
							RIK_Sum = RIK_Sum + (QtK * RndCrop);

							RndCrop = 0;
							QtK = 0; 
						}
					}
				}
			}
		}

		RIK = RIK_Sum;
		entityManager.clear();
		entityManager.close();

		return RIK;
	}

	/*------------------------------------------------------------------------*/ 
	/* 																		  */
	/*								Indicateurs du QS		  				  */ 
	/*																		  */  
	/*------------------------------------------------------------------------*/
	/** 
	 * <p>
	 * Description : valeur du risque QS lié à la fusariose.
	 * @param Idcdt
	 * @param Idplot
	 * @return
	 */
	public double GetQS(int Idcdt, int Idplot){


		IntermediateCalc InterCalc = new IntermediateCalc();

		EntityManager entityManager = emf.createEntityManager();
		Parcelle Plot = entityManager.find(Parcelle.class,Idplot);

		ItkMod ItkTool = new ItkMod();  

		int IdConduite = 0;
		int IdCrp = 0; 

		double Qs = 0;
		double Risk = 0;
		String technique_culturale = "";
		String variete = "";

		List OpList = null;

		// GetRotation returns the id of a conduite of the plot, and that conduite's crop, not the
		// current one, is what GetRiskQs receives.
		IdConduite = InterCalc.GetRotation(Idplot, Idcdt); 

		OpList = ItkTool.GetListOfOP(Idcdt);
		List<Technicaloperations> ListOp = OpList;


		if(!(ListOp.isEmpty())){

			try{
				// The conduite's tillage-depth text serves as the cultural technique; a null or
				// missing value becomes empty and blocks the risk calculation.
				technique_culturale = entityManager.find(Conduites.class,Idcdt).getProfondeurtravsol();

			}
			catch(NullPointerException rex) {
				technique_culturale = "";
				System.out.println("technique culturale non renseignée");
			}
			if(technique_culturale == null){
				technique_culturale = ""; 
				System.out.println("technique culturale non renseignée");
			}

			for(Technicaloperations T : ListOp){

				// The variety comes from the last sowing operation in list order, lowercased.
				if(T.getSowing() != null ){
					try{
						variete = T.getSowing().getVariete();
						variete = variete.toLowerCase();

					} catch(NullPointerException rex) {
						variete = "";
					}
				}
			}

			// The risk is computed only when there is both a technique and a variety, and only for
			// a conduite crop whose fusariose sensitivity reads 'oui' in any case; otherwise QS is
			// 0.
			if(!(technique_culturale.isEmpty()) && !(variete.isEmpty()) ){

				try{ 
					IdCrp = entityManager.find(Conduites.class,Idcdt).getIdculture();
					String Sensitive = entityManager.find(Crop.class,IdCrp).getFusarioseSensitive();
					Sensitive = Sensitive.toLowerCase(); 

					if(Sensitive.equals("oui")){
						IdCrp = entityManager.find(Conduites.class,IdConduite).getIdculture();
						Risk = InterCalc.GetRiskQs(technique_culturale,variete,IdCrp);    
					}

				}catch(NullPointerException rex){
					Risk = 0;
					System.out.println("Sensibilité à la fusariose non défini");
				}
			}
		}


		Qs = Risk;

		return Qs;
	}
	/*------------------------------------------------------------------------*/ 
	/* 																		  */
	/*									LIXIVIATION							  */
	/*																		  */  
	/*------------------------------------------------------------------------*/
	/**
	 * <p>
	 * DESCRIPTION : calcul le no3 potentiel qui entre à la parcelle.
	 * @param Idcdt
	 * @param LP : Lixiviation plante 
	 * @return MP : valeur no3 potentionnel
	 */
	public double GetValueMPNO3(int Idcdt, Double LP){

		double Indicateur = 0;
		int idP = 0;
		int AnneeN = 0;

		// These fields are cleared first, so a failed GetLh leaves them at 0 rather than at values
		// from an earlier call.
		MineralRes = 0.0;
		MineralSol = 0.0;
		Nabs = 0.0;
		EntityManager entityManager = emf.createEntityManager();

		IntermediateCalc VariableInter = new IntermediateCalc(); 
		// A NaN LP is treated as 0 so that the sum below stays a number.
		if(LP.isNaN()){
			LP = 0.0;
		}  

		try{  
			idP = entityManager.find(Conduites.class,Idcdt).getParcelle().getIdparcelle();
		} catch(NullPointerException rex) {
			idP = 0;
		}

		try{					
			lh = VariableInter.GetLh(Idcdt,LP);

			BilanI = VariableInter.BilanInterCulture;

			NX = VariableInter.XRE;
			
			MineralRes = VariableInter.MineralRes;
			MineralSol = VariableInter.MineralSol;
			Nabs = VariableInter.ValNabs;


		} catch(NullPointerException rex) { 
			lh = 0.0;
		} 
		try{
			D = D + VariableInter.Drainage;

		}catch (NullPointerException rex){

		}


		// When the plot is found, MsgOption takes the helper's code, even 0, which can clear an
		// earlier code; without a plot it takes the helper's non-zero code, or 5.
		try{
			AnneeN = entityManager.find(Parcelle.class,idP).getNbanneesrotation();   		
			MsgOption = VariableInter.MsgOption;

		} catch(NullPointerException rex) {
			AnneeN = 1;
			if(VariableInter.MsgOption != 0){
				MsgOption = VariableInter.MsgOption;
			}else{
				MsgOption = 5;
			}
		}

		VariableInter = null;

		// The result is LP plus lh, so 12 and 8 give 20; lp and lh are then zeroed for the next
		// call.
		Indicateur = LP + lh; 
		lp = 0.0; 
		lh = 0.0;


		entityManager.clear();
		entityManager.close();

		return Indicateur;
	}
	/*------------------------------------------------------------------------*/ 
	/* 																		  */
	/*							Indicateurs de EPA							  */ 
	/*																		  */  
	/*------------------------------------------------------------------------*/
	/**
	 * <p>
	 * Description : retourne la valeur de l'indicateur EPA de la parcelle (UEA + EXC + PLR + BA). 
	 * @param IndexPlot
	 * @return
	 */
	public double getEPA(int IndexPlot){

		IntermediateCalc InterCalc = new IntermediateCalc();
		double Indicateur = 0;

		double BA = 0;
		double UEA = 0;
		double EXC = 0;
		double PLR = 0;

		// Each of the four parts falls back to 0 if its IntermediateCalc method throws a
		// NullPointerException, so missing data lowers the sum instead of stopping it. Example:
		// UEA 2, EXC 1, PLR 0.5 and a failing BA give 3.5.
		try{
			UEA = InterCalc.getUEA(IndexPlot);

		}catch(NullPointerException rex){}
		try{
			EXC = InterCalc.getEXC(IndexPlot);

		}catch(NullPointerException rex){}
		try{
			PLR = InterCalc.getPLR(IndexPlot);

		}catch(NullPointerException rex){}
		try{
			BA = InterCalc.getBA(IndexPlot);

		}catch(NullPointerException rex){}

		Indicateur = UEA + EXC + PLR + BA;

		return Indicateur;
	}
}
