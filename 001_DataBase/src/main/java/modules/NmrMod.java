/*
 * Turns the NMR table's residue-fate records into calendar day numbers. GetDateDevenirRes queries
 * Nmr rows by culture and residue fate and returns their date-of-fate texts. The three
 * GetDateCalendarRes* methods each take one such text, find a before, after, between or spring
 * form, and reduce it to a day and a month. GetActualDayCalendar from LasyTools then turns that
 * day and month into the returned int. All methods share the one EntityManagerFactory field and
 * open and close their own EntityManager per call, so they may be called in any order.
 */
package modules;

import DataBase.Nmr;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

public class NmrMod 
{
/**
 * Built once per NmrMod instance, with the persistence unit name read from ModulesBundle; every
 * method draws a short-lived EntityManager from it.
 */
EntityManagerFactory emf=Persistence.createEntityManagerFactory(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
////***********************************************///GENERATEUR DE LISTS DE VALEURS DES CHAMPS DE LA TABLE NMR
public void outil()
{

}

/**
 * Returns the getDatenres value of every Nmr row whose culture and devenirresidus match the given
 * texts under LIKE; an empty list when nothing matches.
 */
public List GetDateDevenirRes(String Culture,String DevenirRes)
 {EntityManager entityManager = emf.createEntityManager();
  List<Object> DateDevList = new ArrayList<Object>();////<*******///liste des dates de résiditivité selon les caracteristiques dominantes
  Nmr N;
  List<Nmr> NmrList;
  double H=0;
  String Cult=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
 String DvRs= java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
  // Each input has the bundle text for key È replaced by the bundle text for key %, so the LIKE
  // patterns built from Culture and DevenirRes follow the bundle's mapping rather than the raw
  // input.
  Cult=Culture.replace(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("È"),java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
  DvRs=DevenirRes.replace(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("È"),java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
  // Named parameters keep the caller's text out of the JPQL string itself; matching is by LIKE on
  // both columns at once.
  NmrList=entityManager.createQuery("SELECT n FROM Nmr n WHERE n.culture LIKE :culture AND n.devenirresidus LIKE :devenirRes")
          .setParameter("culture", Cult)
          .setParameter("devenirRes", DvRs)
          .getResultList();
  // With no rows the loop is skipped and the empty DateDevList is returned.
  if(!NmrList.isEmpty())
  {     
		 
                              for(Nmr x:NmrList)
                              { N=x;
                                
                                 // Rows are added in query result order, and duplicates are kept.
                                 DateDevList.add(N.getDatenres());////<*******///liste des dates de résiditivité selon les caracteristique dominantes
                              }
          
     

  }entityManager.clear();
  // The manager is closed before returning, so the Nmr objects in the list are detached.
  entityManager.close();
  return DateDevList;
 }

 //////////**************///// METHODES DE CONVERSION DE LA DATE DEVENIR DES RESIDUS EN JOUR DU CALENDRIER
public int GetDateCalendarRes(String DateDevenirRes)
{ EntityManager entityManager = emf.createEntityManager();
  // SetAsA_Int throws ParseException, so each parse below sits in its own try block; a failed
  // parse is logged at SEVERE and leaves Day or Month at 0 while the method carries on.
  LasyTools TB=new  LasyTools();
 boolean Antes=false;
 boolean SetPlage=false;
 int DateCalendarRes=0;
 int Day=0;
 int Month=0;
 String DateDvRs=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
 String DayTemp=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
 String MonthTemp=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
 String DayTemp2=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
 String MonthTemp2=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
 // The text for key È is replaced by the text for key E before the keyword checks, so the contains
 // tests below see the normalised text.
 DateDvRs=DateDevenirRes.replace(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("È"),java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("E"));
 // Any text containing the INCIDENCE keyword gives 0 without parsing.
 if (!DateDvRs.contains(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("INCIDENCE")))
 {
  // Without the separator none of the keyword branches runs, and the temps keep their initial
  // bundle values.
  if (DateDvRs.contains(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("/")))
  {
      // These four checks are independent ifs, so when a text holds more than one keyword the last
      // matching branch sets the fields.
      if (DateDvRs.contains(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AVANT")))
      {DayTemp=DateDvRs.substring(6,8);
       MonthTemp=DateDvRs.substring(9);
       Antes=true;
      }
      if (DateDvRs.contains(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("APRES")))
      {DayTemp=DateDvRs.substring(6,8);
       MonthTemp=DateDvRs.substring(9);
       Antes=false;
      }
      if (DateDvRs.contains(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ENTRE")))
      {DayTemp=DateDvRs.substring(6,8);
       MonthTemp=DateDvRs.substring(9);
       // The second date of a between form is read from characters 15–16 and index 18 onward. The
       // first date is parsed but not used by this method.
       DayTemp2=DateDvRs.substring(15,17);
       MonthTemp2=DateDvRs.substring(18);
       Antes=false;
       SetPlage=true;
      }
      // The spring form uses fixed bounds taken from the bundle keys 20, 03, 21 and 06 instead of
      // text read from the input.
      if (DateDvRs.contains(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("PRINTEMPS")))
      {DayTemp=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("20");
       MonthTemp=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("03");
       DayTemp2=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("21");
       MonthTemp2=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("06");
       SetPlage=true;
       Antes=false;
      }
  }
  // For a single date the result is the day just past the bound: the next day for after, the
  // previous day for before.
  if (!SetPlage)
  {
  try {
       // Day arithmetic with a 31-day month. For example, after 15/04 gives day 16, and after
       // 31/03 wraps the day to 1.
       if (!Antes)
       { Day=TB.SetAsA_Int(DayTemp);
         if(Day==31)
         {Day=1;}else
         {Day=Day+1;}
      }else
      {Day=TB.SetAsA_Int(DayTemp);
       // Before 01/04 wraps the day to 31; the month step below then moves the result back to
       // month 3.
       if(Day==1)
       {Day=31;}else
       {Day=Day-1;}
      }
    }catch (ParseException ex) {Logger.getLogger(NmrMod.class.getName()).log(Level.SEVERE, null, ex);} 
   // The month moves only when the day wrapped, so it is adjusted by testing the already-stepped
   // Day: Day 1 after "after" means +1, Day 31 after "before" means −1.
   try{
       if (!Antes)
       {Month=TB.SetAsA_Int(MonthTemp);
        if(Day==1)
        {Month=Month+1;}
       }else
       {Month=TB.SetAsA_Int(MonthTemp);
        if(Day==31)
        {Month=Month-1;}
       }    
      }catch (ParseException ex) {Logger.getLogger(NmrMod.class.getName()).log(Level.SEVERE, null, ex);}
   }else
   {try {Day=TB.SetAsA_Int(DayTemp2);
         // For a range only the end date is used, stepped back one day. For example, an end of
         // 01/07 gives day 31 and then month 6.
         if(Day==1)
         {Day=31;
         }else
          {Day=Day-1;}  
         }catch (ParseException ex) {Logger.getLogger(NmrMod.class.getName()).log(Level.SEVERE, null, ex);}
    try {Month=TB.SetAsA_Int(MonthTemp2);
         if(Day==31)
         {Month=Month-1;
         }  
         }catch (ParseException ex) {Logger.getLogger(NmrMod.class.getName()).log(Level.SEVERE, null, ex);}    
   }
    
   // The chosen day and month are passed to GetActualDayCalendar, and its int result is what the
   // method returns.
   DateCalendarRes=TB.GetActualDayCalendar(Day,Month);
   }else
   {DateCalendarRes=0;
   }
 entityManager.clear();
 entityManager.close();
 return DateCalendarRes;
}

/**
 * Gives the lower bound of the window described by the text, using the same keyword branches as
 * GetDateCalendarRes.
 */
public int GetDateCalendarResMin(String DateDevenirRes)
{ EntityManager entityManager = emf.createEntityManager();
  LasyTools TB=new  LasyTools();
 boolean Antes=false;
 boolean SetPlage=false;
 int DateCalendarRes=0;
 int Day=0;
 int Month=0;
 int DayMin=0;
 int MonthMin=0;
 String DateDvRs=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
 String DateDvRsNext=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
 String DayTemp=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
 String MonthTemp=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
 String DayTemp2=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
 String MonthTemp2=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
 DateDvRs=DateDevenirRes.replace(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("È"),java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("E"));
 if (!DateDvRs.contains(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("INCIDENCE")))
 {
  if (DateDvRs.contains(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("/")))
  {
      if (DateDvRs.contains(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AVANT")))
      {DayTemp=DateDvRs.substring(6,DateDvRs.indexOf(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("/")));
       MonthTemp=DateDvRs.substring(DateDvRs.indexOf(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("/"))+1);
       Antes=true;
      }
      if (DateDvRs.contains(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("APRES")))
      {DayTemp=DateDvRs.substring(6,DateDvRs.indexOf(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("/")));
       MonthTemp=DateDvRs.substring(DateDvRs.indexOf(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("/"))+1);
       Antes=false;
      }
      if (DateDvRs.contains(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ENTRE")))
      {DayTemp=DateDvRs.substring(6,DateDvRs.indexOf(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("/")));
       // DateDvRsNext holds everything after the first separator. Inside it, MonthTemp ends one
       // character before the ET keyword. DayTemp2 starts two characters after ET and runs up to
       // the next separator, and MonthTemp2 is the rest.
       DateDvRsNext=DateDvRs.substring(DateDvRs.indexOf(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("/"))+1);
       MonthTemp=DateDvRsNext.substring(0,DateDvRsNext.indexOf(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ET"))-1);
       DayTemp2=DateDvRsNext.substring(DateDvRsNext.indexOf(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ET"))+2,DateDvRsNext.indexOf(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("/")));
       MonthTemp2=DateDvRsNext.substring(DateDvRsNext.indexOf(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("/"))+1);
       Antes=false;
       SetPlage=true;
      }
      if (DateDvRs.contains(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("PRINTEMPS")))
      {DayTemp=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("20");
       MonthTemp=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("03");
       DayTemp2=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("21");
       MonthTemp2=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("06");
       SetPlage=true;
       Antes=false;
      }
  }
  // For a single date the window is open on one side, so only the after form gives a bound taken
  // from the text.
  if (!SetPlage)
  {
  try {
       if (!Antes)
       { DayTemp=DayTemp.trim();
         Day=TB.SetAsA_Int(DayTemp);
         if(Day==31)
         {Day=1;}else
         {Day=Day+1;}
         // For a single date the lower bound is the day after it (after) or 1 January (before).
         DayMin=Day;
      }else
      { DayTemp=DayTemp.trim();
        Day=TB.SetAsA_Int(DayTemp);
        if(Day==1)
        {Day=31;}else
        {Day=Day-1;}
        // A before date has no lower limit in the text, so the lower bound is the first day of the
        // year.
        DayMin=1;
      }
    }catch (ParseException ex) {Logger.getLogger(NmrMod.class.getName()).log(Level.SEVERE, null, ex);} 
   try{
       if (!Antes)
       {MonthTemp=MonthTemp.trim();
        Month=TB.SetAsA_Int(MonthTemp);
        if(Day==1)
        {Month=Month+1;}
        MonthMin=Month;
        // A parsed month of 0 is mapped to 12.
        if (MonthMin==0)
                     {MonthMin=12;}
       }else
       {MonthTemp=MonthTemp.trim();
        Month=TB.SetAsA_Int(MonthTemp);
        if(Day==31)
        {Month=Month-1;}
        // The month reset to 1 goes with DayMin 1, giving 1 January.
        MonthMin=1;
        if (MonthMin==1)
                     {MonthMin=1;}
       }    
      }catch (ParseException ex) {Logger.getLogger(NmrMod.class.getName()).log(Level.SEVERE, null, ex);}
   }else
   {try {DayTemp=DayTemp.trim();
         // For a range the lower bound is the day after the start date. For example, a start of
         // 31/05 wraps to day 1 and the month step below gives month 6.
         DayMin=TB.SetAsA_Int(DayTemp);
         if(DayMin==31)
         {DayMin=1;
         }else
          {DayMin=DayMin+1;}  
         }catch (ParseException ex) {Logger.getLogger(NmrMod.class.getName()).log(Level.SEVERE, null, ex);}
    try {MonthTemp=MonthTemp.trim();
         MonthMin=TB.SetAsA_Int(MonthTemp);
         if(DayMin==1)
         {MonthMin=MonthMin+1;
         }  
         }catch (ParseException ex) {Logger.getLogger(NmrMod.class.getName()).log(Level.SEVERE, null, ex);}    
   }
   // Only DayMin and MonthMin reach GetActualDayCalendar; Day and Month serve only the single-date
   // branch.
   DateCalendarRes=TB.GetActualDayCalendar(DayMin,MonthMin);
   }else
   {DateCalendarRes=0;
   }
 entityManager.clear();
 entityManager.close();
 return DateCalendarRes;
} 
      /**
       * Gives the upper bound of the window. It parses like GetDateCalendarResMin and mirrors it:
       * after is open-ended and before gives the day before the date.
       */
      public int GetDateCalendarResMax(String DateDevenirRes)
{ EntityManager entityManager = emf.createEntityManager();
  LasyTools TB=new  LasyTools();
 double H=0;
 boolean Antes=false;
 boolean SetPlage=false;
 int DateCalendarRes=0;
 int Day=0;
 int Month=0;
 int DayMax=0;
 int MonthMax=0;
 String DateDvRs=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
 String DateDvRsNext=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
 String DayTemp=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
 String MonthTemp=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
 String DayTemp2=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
 String MonthTemp2=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
 DateDvRs=DateDevenirRes.replace(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("È"),java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("E"));
 if (!DateDvRs.contains(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("INCIDENCE")))
 {
  if (DateDvRs.contains(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("/")))
  {
      if (DateDvRs.contains(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("AVANT")))
      {DayTemp=DateDvRs.substring(6,DateDvRs.indexOf(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("/")));
       MonthTemp=DateDvRs.substring(DateDvRs.indexOf(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("/"))+1);
       Antes=true;
      }
      if (DateDvRs.contains(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("APRES")))
      {DayTemp=DateDvRs.substring(6,DateDvRs.indexOf(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("/")));
       MonthTemp=DateDvRs.substring(DateDvRs.indexOf(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("/"))+1);
       Antes=false;
      }
      if (DateDvRs.contains(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ENTRE")))
      {DayTemp=DateDvRs.substring(6,DateDvRs.indexOf(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("/")));
       DateDvRsNext=DateDvRs.substring(DateDvRs.indexOf(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("/"))+1);
       MonthTemp=DateDvRsNext.substring(0,DateDvRsNext.indexOf(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ET"))-1);
       DayTemp2=DateDvRsNext.substring(DateDvRsNext.indexOf(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ET"))+2,DateDvRsNext.indexOf(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("/")));
       MonthTemp2=DateDvRsNext.substring(DateDvRsNext.indexOf(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("/"))+1);
       Antes=false;
       SetPlage=true;
      }
      if (DateDvRs.contains(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("PRINTEMPS")))
      {DayTemp=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("20");
       MonthTemp=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("03");
       DayTemp2=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("21");
       MonthTemp2=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("06");
       SetPlage=true;
       Antes=false;
      }
  }
  if (!SetPlage)
  {
  try {
       if (!Antes)
       { DayTemp=DayTemp.trim();
         Day=TB.SetAsA_Int(DayTemp);
         if(Day==31)
         {Day=1;}else
         {Day=Day+1;}
         // For a single date the upper bound is 31 December (after) or the day before it (before).
         DayMax=31;
      }else
      { DayTemp=DayTemp.trim();
        Day=TB.SetAsA_Int(DayTemp);
        if(Day==1)
        {Day=31;}else
        {Day=Day-1;}
        // For before, the bound is the day before the date. For example, before 10/09 gives 9, and
        // before 01/09 wraps to 31.
        DayMax=Day;
      }
    }catch (ParseException ex) {Logger.getLogger(NmrMod.class.getName()).log(Level.SEVERE, null, ex);} 
   try{
       if (!Antes)
       {MonthTemp=MonthTemp.trim();
        Month=TB.SetAsA_Int(MonthTemp);
        if(Day==1)
        {Month=Month+1;}
        // Pairs with DayMax 31 to make 31 December.
        MonthMax=12;
       }else
       {MonthTemp=MonthTemp.trim();
        Month=TB.SetAsA_Int(MonthTemp);
        if(Day==31)
        {Month=Month-1;}
        // MonthMax takes the month already moved back when the day wrapped, so before 01/09 ends
        // as 31/08.
        MonthMax=Month;
        if (MonthMax==1)
                     {MonthMax=1;}
       }    
      }catch (ParseException ex) {Logger.getLogger(NmrMod.class.getName()).log(Level.SEVERE, null, ex);}
   }else
   {try {DayTemp2=DayTemp2.trim();
         // For a range the upper bound is the day before the end date. For example, an end of
         // 01/07 gives DayMax 31, and the month step below gives MonthMax 6.
         DayMax=TB.SetAsA_Int(DayTemp2);
         if(DayMax==1)
         {DayMax=31;
         }else
          {DayMax=DayMax-1;}  
         }catch (ParseException ex) {Logger.getLogger(NmrMod.class.getName()).log(Level.SEVERE, null, ex);}
    try {MonthTemp2=MonthTemp2.trim();
         MonthMax=TB.SetAsA_Int(MonthTemp2);
         if(DayMax==31)
         {MonthMax=MonthMax-1;
         }  
         }catch (ParseException ex) {Logger.getLogger(NmrMod.class.getName()).log(Level.SEVERE, null, ex);}    
   }
    
   // The result rests only on DayMax and MonthMax. Parse failures leave them at 0, and that 0 is
   // still passed on to GetActualDayCalendar.
   DateCalendarRes=TB.GetActualDayCalendar(DayMax,MonthMax);
   }else
   {DateCalendarRes=0;
   }
 entityManager.clear();
 entityManager.close();
 return DateCalendarRes;
}  
}
