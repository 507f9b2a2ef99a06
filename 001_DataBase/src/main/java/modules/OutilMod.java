package modules;

import DataBase.Equipment;
import DataBase.Herbicideintercropapp;
import DataBase.Technicaloperations;
import DataBase.Tillageintercrop;

import java.beans.Beans;
import java.text.ParseException;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;
import javax.swing.JTextField;

public class OutilMod {
    /**
     * Overwritten by every query method, so it only ever holds the most recent query.
     */
    Query MyQuery;
    /**
     * Each OutilMod instance builds its own factory from the persistence unit named in the bundle.
     */
    EntityManagerFactory emfOutil = Persistence.createEntityManagerFactory(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
    //Les valeurs à recevoir depuis VarsGlobalMod :
    double PrixFioul = 0.75;//En euros
    /**
     * Defaults only; SetConstances replaces all three from VarsGlobalMod before any cost
     * calculation.
     */
    double CoutNRJ_Primaire = 47.46;//en MJ d'énergie Primaire pour une unité énergétique du Carburant livré
    double MassVolCarburant = 0.84;//en tonnes par m3

    public void outil()
    {

    }

    /**
     * Must run before the cost formulas, which read these fields.
     */
    private void SetConstances()
    {
        VarsGlobalMod VarG=new VarsGlobalMod();
        PrixFioul = VarG.PrixCarburant;
        CoutNRJ_Primaire=VarG.E1;
        MassVolCarburant=VarG.Micro;
    }//Fin de la méthode SetConstances

    public List GetListOfOutil()
    {
        EntityManager em = emfOutil.createEntityManager();
        List<Equipment> CdEq=em.createQuery(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT E FROM EQUIPMENT E ORDER BY E.NAME")).getResultList();
        em.clear();
        em.close();
        return CdEq;
    }//Fin de la méthode GetListOfOutil

    //méthode pour redéfinir le prix du fioul si une variable globale est redéfinie localement par l'utilisateur
    public void RedefineVal(int idcdt){
        infoCdtMod VarInfoCdt=new infoCdtMod();
        // Order matters: the global price is taken first, and the configuration price replaces it
        // only when it is not 0. A configuration price of exactly 0 keeps the global one.
        VarsGlobalMod VarG=new VarsGlobalMod();
        //On prend le prixfioul défini dans VarsGlobalMod
        try{PrixFioul=VarG.PrixCarburant;}catch (NullPointerException rex){}
        //Cas ou le prix est défini dans la configuration
        try{if(VarInfoCdt.getPrixfioul(idcdt)!=0.00)
        {PrixFioul=VarInfoCdt.getPrixfioul(idcdt);}} catch(NullPointerException rex){}
    }//Fin de redefine

    /**
     * Accepts any text that parses to a value of at most 1, including negatives. Empty, null or
     * unparsable text counts as 0 and is therefore accepted.
     */
    public boolean VerifFrequence(JTextField Field)
    {
      LasyTools tool=new LasyTools();
      boolean IsOk=false;
      Double Freq=0.000;
      try{Freq=tool.SetAsAdouble(Field.getText().toString());
      }catch(NullPointerException rex){Freq=0.000;} catch (ParseException ex) {Freq=0.000;};
      // Exactly 1 is still accepted.
      if(Freq>1)
      {IsOk=false;}
      else
      {IsOk=true;}
      tool=null;
      return IsOk;
    }//Fin de la méthode verifFrequence

    /**
     * Same rule as VerifFrequence: a value above 1 is rejected, anything else, including
     * unparsable text, is accepted.
     */
    public boolean VerifDh(JTextField Field)
    {
      LasyTools tool=new LasyTools();
      boolean IsOk=false;
      Double Freq=0.000;
      try{Freq=tool.SetAsAdouble(Field.getText().toString());
      }catch(NullPointerException rex){Freq=0.000;} catch (ParseException ex) {Freq=0.000;};
      if(Freq>1)
      {IsOk=false;}
      else
      {IsOk=true;}
      tool=null;
      return IsOk;
    }//Fin de la méthode VerifDh

    public int GetOutilIdByName(String OutilName)
    {
        EntityManager em = emfOutil.createEntityManager();
        int Id=0;
        MyQuery=em.createQuery(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT E FROM EQUIPMENT E ORDER BY E.NAME"));
        List<Equipment> CdEq=MyQuery.getResultList();
        if(!CdEq.isEmpty())
        {
            for(Equipment E : CdEq)
            {
              // OutilName must not be null, since equals is called on it.
              if(OutilName.equals(E.getName()))
              {
                  Id=E.getId();
                  // The first equipment with this exact name wins; 0 is returned when none
                  // matches.
                  break;
              }//Fin de si le nom correspond à une valeur de la base
            }//Fin de boucle parcours de la liste
        }//Fin de si la liste n'est pas vide
        em.clear();
        em.close();
        return Id;
    }//Fin de la méthode GetOutilIdByName

    /**
     * Position of the default tool in the name-ordered equipment list. Returns 0 when the tool is
     * absent, which is the same as the first position.
     */
    public int GetOutilDefaultIndex()
    {
        EntityManager em = emfOutil.createEntityManager();
        int Default=0;
        String OutilName=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("PULVERISATION ENGRAIS - 24M (79)");
        MyQuery=em.createQuery(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT E FROM EQUIPMENT E ORDER BY E.NAME"));
        List<Equipment> CdEq=MyQuery.getResultList();
        if(!CdEq.isEmpty())
        {
            for(Equipment E : CdEq)
            {
              if(OutilName.equals(E.getName()))
              {
                  // No break, so the last matching entry decides the index.
                  Default=CdEq.indexOf(E);
              }//Fin de si le nom correspond à une valeur de la base
            }//Fin de boucle parcours de la liste
        }//Fin de si la liste n'est pas vide
        em.clear();
        em.close();
        return Default;
    }//Fin de la méthode GetOutilDefaultIndex

    /**
     * Same search as the overload above, for a caller-given name; OutilName must not be null.
     */
    public int GetOutilDefaultIndex(String OutilName)
    {
        int Default=0;
        EntityManager em = emfOutil.createEntityManager();
        MyQuery=em.createQuery(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT E FROM EQUIPMENT E ORDER BY E.NAME"));
        List<Equipment> CdEq=MyQuery.getResultList();
        if(!CdEq.isEmpty())
        {
            for(Equipment E : CdEq)
            {
              if(OutilName.equals(E.getName()))
              {
                  Default=CdEq.indexOf(E);
              }//Fin de si le nom correspond à une valeur de la base
            }//Fin de boucle parcours de la liste
        }//Fin de si la liste n'est pas vide
        em.clear();
        em.close();
        return Default;
    }//Fin de la méthode GetOutilDefaultIndex

    public int GetIdOutilByName(String OutilName)
    {
        int EquipId=0;
        // Each occurrence of the text the bundle maps to the accented capitals is replaced by the
        // text it maps to "%" before the name is placed in the LIKE pattern.
        String EqName=OutilName.replace(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("\u00c9"),java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));//minuscules et majuscules différentes à voir aussi
        EqName=EqName.replace(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("\u00c8"),java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("%"));
        // Single quotes are doubled because the name is placed inside a quoted literal in the
        // query text.
        EqName=EqName.replace(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("'"),java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("''"));
        EntityManager em=emfOutil.createEntityManager();
        MyQuery=em.createQuery(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT E FROM EQUIPMENT E WHERE E.NAME LIKE '")+EqName+java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("'"));
        List<Equipment> ListEq=MyQuery.getResultList();
        if(!ListEq.isEmpty())
        {
           for(Equipment E : ListEq)
            {
               // When several rows match, the id of the last one is returned; 0 when none match.
               EquipId=E.getId();
            }//Fin de boucle pour listEq
        }//Fin de Si ListEq n'est pas vide
        em.clear();
        em.close();
        return EquipId;
    }//Fin de GetIdOutilByName

    /**
     * Returns the consumption of the equipment with this id, in L/ha as the callers use it; 0 when
     * no row has this id.
     */
    public double GetEquipConso(int idEquip)
    {
        Double conso=0.000;
        EntityManager em=emfOutil.createEntityManager();
        // The transaction is opened only when not running inside a GUI builder.
        if ( !Beans.isDesignTime() )
        {
            if ( !em.getTransaction().isActive() )
            {
              em.getTransaction().begin();
            }//Fin de si il y a une transaction
        }//Fin de si le programme n'est pas en mode conception

        MyQuery=em.createNamedQuery(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("EQUIPMENT.FINDBYID"));
        List<Equipment> ListEq=MyQuery.setParameter(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ID"),idEquip).getResultList();
        // Each loop keeps the value of the last row found; the getters below follow the same
        // pattern.
        for(Equipment Eq : ListEq)
        {
            conso=Eq.getConso();
        }//Fin de Boucle Parcours de la liste résultat
        if ( em.getTransaction().isActive() )
        {
          em.getTransaction().rollback();
        }
        em.clear();
        em.close();
        return conso;
    }//Fin de la méthode GetEquipConso

    public double GetCoutUtil(int idEquip)
    {
      Double Coututil=0.000;
      EntityManager em=emfOutil.createEntityManager();
      if ( !Beans.isDesignTime() )
      {
          if ( !em.getTransaction().isActive() )
          {
            em.getTransaction().begin();
          }//Fin de si il y a une transaction
      }//Fin de si le programme n'est pas en mode conception

      MyQuery=em.createNamedQuery(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("EQUIPMENT.FINDBYID"));
      List<Equipment> ListEq=MyQuery.setParameter(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ID"),idEquip).getResultList();
      for(Equipment Eq : ListEq)
      {
          Coututil=Eq.getCoututil();
      }//Fin de Boucle Parcours de la liste résultat
      if ( em.getTransaction().isActive() )
      {
        em.getTransaction().rollback();
      }
      em.clear();
      em.close();
      return Coututil;
    }//Fin de la méthode GetCoutUtil

    public double GetPerfTravail(int idEquip)
    {
      Double PerfTravail=0.000;
      EntityManager em=emfOutil.createEntityManager();
      if ( !Beans.isDesignTime() )
      {
          if ( !em.getTransaction().isActive() )
          {
            em.getTransaction().begin();
          }//Fin de si il y a une transaction
      }//Fin de si le programme n'est pas en mode conception

      MyQuery=em.createNamedQuery(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("EQUIPMENT.FINDBYID"));
      List<Equipment> ListEq=MyQuery.setParameter(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ID"),idEquip).getResultList();
      for(Equipment Eq : ListEq)
      {
          PerfTravail=Eq.getPerformancedetravail();
      }//Fin de Boucle Parcours de la liste résultat
      if ( em.getTransaction().isActive() )
      {
        em.getTransaction().rollback();
      }
      em.clear();
      em.close();
      return PerfTravail;
    }//Fin de la méthode GetPerfTravail

    public String GetNbchevaux(int idEquip)
    {
       String Nbchevaux=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
       EntityManager em=emfOutil.createEntityManager();
      if ( !Beans.isDesignTime() )
      {
          if ( !em.getTransaction().isActive() )
          {
            em.getTransaction().begin();
          }//Fin de si il y a une transaction
      }//Fin de si le programme n'est pas en mode conception

      MyQuery=em.createNamedQuery(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("EQUIPMENT.FINDBYID"));
      List<Equipment> ListEq=MyQuery.setParameter(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ID"),idEquip).getResultList();
      for(Equipment Eq : ListEq)
      {
          Nbchevaux=Eq.getNbchevaux();
      }//Fin de Boucle Parcours de la liste résultat
      if ( em.getTransaction().isActive() )
      {
        em.getTransaction().rollback();
      }
      em.clear();
      em.close();
       return Nbchevaux;
    }//Fin de la méthode   GetNbchevaux

    public boolean CalculCout(int IdCdt, int jour, int mois, String OutilName)
    {
        boolean CalcOk=false;
        int passage=0;
        if(OutilName.equals(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("")) || OutilName.isEmpty())
        {
            // A blank tool name is given 2 passes, which is above the limit below, so the method
            // returns false.
            passage=2;
        }//Fin du cas où il n'y a pas d'outil sélectionné
        else
        {
            passage=GetNbrePassage(IdCdt,jour,mois,OutilName);
        }

        // True when at most one pass uses this tool on this day and month across technical
        // operations and intermediate crops.
        if(passage<=1)
        {
           CalcOk=true;
        }
        return CalcOk;
    }//Fin de la méthode CalculCout

    /**
     * Sum of passes on the given day and month with the given tool, from technical operations and
     * from intermediate crops.
     */
    public int GetNbrePassage(int IdCdt,int jour,int mois,String OutilName)
    {
        int NbrePassage=0;
        NbrePassage+=GetNbrePassageOP(IdCdt, jour, mois, OutilName);
        NbrePassage+=GetNbrePassage_CultIntermed(IdCdt, jour, mois, OutilName);
        return NbrePassage;
    }//Fin de la méthode GetNbrePassage

    // Calcul du nombre de passage pour les opérations techniques
    private int GetNbrePassageOP(int IdCdt,int jour,int mois,String OutilName)
    {
        int NbrePassage=0;
        int D=0;
        int M=0;
        // Shared by all harvest operations of the loop; it records whether a grain/root/tuber
        // harvest on this date and tool has already been counted.
        boolean OutilCheck=false;
        EntityManager em = emfOutil.createEntityManager();
        ItkMod ItkTool=new ItkMod();
        String Equip=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        if ( !Beans.isDesignTime() )
        {
            if ( !em.getTransaction().isActive() )
            {
              em.getTransaction().begin();
            }//Fin de si il y a une transaction
        }//Fin de si le programme n'est pas en mode conception
        // The operations come from ItkMod, not from the EntityManager opened above.
        List<Technicaloperations> ListOp=ItkTool.GetListOfOP(IdCdt);
        ItkTool=null;
        for(Technicaloperations Op :ListOp )
        {
           //Calcul du nombre de passage en pesticide
           if(Op.getPesticideapp()!=null)
           {
             // A missing day or month falls back to 0, so such an operation matches only a caller
             // asking for day 0 or month 0. A missing tool falls back to the empty bundle entry.
             try{D=Op.getPesticideapp().getJour();}
             catch(NullPointerException ex){D=0;System.out.println(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IMPOSSIBLE DE D\u00c9FINIR LE JOUR D'APPLICATION EN PESTICIDE: JOUR NON D\u00c9TECT\u00c9"));};
             try{M=Op.getPesticideapp().getMois();}
             catch(NullPointerException ex){M=0;System.out.println(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IMPOSSIBLE DE D\u00c9FINIR LE MOIS D'APPLICATION EN PESTICIDE: MOIS NON D\u00c9TECT\u00c9"));};
             try{Equip=Op.getPesticideapp().getOutil().getName();}
             catch(NullPointerException ex){Equip=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");System.out.println(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IMPOSSIBLE DE D\u00c9FINIR LE NOMBRE DE PASSAGE POUR LES PESTICIDES : OUTIL NON D\u00c9TECT\u00c9"));};
             if(D==jour && M==mois && Equip.equals(OutilName))
             {
               NbrePassage++;
             }
           }//Fin de si il s'agit d'une intervention pesticide

           //Calcul du nombre de passage en récolte
           if(Op.getHarvesting()!=null)
           {
             try{D=Op.getHarvesting().getJour();}
             catch(NullPointerException ex){D=0;System.out.println(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IMPOSSIBLE DE D\u00c9FINIR LE JOUR DE R\u00c9COLTE: JOUR NON D\u00c9TECT\u00c9"));};
             try{M=Op.getHarvesting().getMois();}
             catch(NullPointerException ex){M=0;System.out.println(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IMPOSSIBLE DE D\u00c9FINIR LE MOIS DE R\u00c9COLTE: MOIS NON D\u00c9TECT\u00c9"));};
             try{Equip=Op.getHarvesting().getEquipment().getName();}
             catch(NullPointerException ex){Equip=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");System.out.println(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IMPOSSIBLE DE D\u00c9FINIR LE NOMBRE DE PASSAGE LA R\u00c9COLTE : OUTIL NON D\u00c9TECT\u00c9"));};
             //Passage si ce n'est pas une récolte grain/racine/tubercule
             if(D==jour && M==mois && Equip.equals(OutilName) && !Op.getHarvesting().getCategorie().equals(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("R\u00c9COLTE GRAIN/RACINE/TUBERCULE")) && !Op.getHarvesting().getCategorie().equals(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("R\u00c9COLTE PAILLE")))
             {
               // Every harvest category other than grain/root/tuber and straw is counted here, so the
               // following else-if branches are reached only by a grain/root/tuber or straw harvest.
               NbrePassage++;
             }//Fin de si le jour le mois et l'outil sont = aux valeurs aux passages en calcul
             else if(D==jour && M==mois && Equip.equals(OutilName) && !Op.getHarvesting().getCategorie().equals(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("R\u00c9COLTE PAILLE")))
             {
               NbrePassage++;
               // OutilCheck is set only here and never reset inside the loop, so once a
               // grain/root/tuber harvest with this tool on this date has been counted, later
               // straw harvests on the same date are no longer counted.
               OutilCheck=true;
             }//Fin de si le jour le mois et l'outil sont = aux valeurs aux passages en calcul et que ce n'est pas la récolte de la paille
             //Passage pour la récolte de la PAILLE si l'outil n'a pas encore été compté
             else if(D==jour && M==mois && Equip.equals(OutilName) && Op.getHarvesting().getCategorie().equals(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("R\u00c9COLTE PAILLE")) && !OutilCheck)
             {
               NbrePassage++;
             }//Fin de si le jour le mois et l'outil sont = aux valeurs aux passages en calcul et que l'outil n'est pas encore compté
           }//Fin de si il s'agit d'une intervention récolte

           //Calcul du nombre de passage en fertilisation
           if(Op.getFertilization()!=null)
           {
             try{D=Op.getFertilization().getJour();}
             catch(NullPointerException ex){D=0;System.out.println(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IMPOSSIBLE DE D\u00c9FINIR LE JOUR DE FERTILISATION: JOUR NON D\u00c9TECT\u00c9"));};
             try{M=Op.getFertilization().getMois();}
             catch(NullPointerException ex){M=0;System.out.println(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IMPOSSIBLE DE D\u00c9FINIR LE MOIS DE FERTILISATION: MOIS NON D\u00c9TECT\u00c9"));};
             try{Equip=Op.getFertilization().getEquipment().getName();}
             catch(NullPointerException ex){Equip=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");System.out.println(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IMPOSSIBLE DE D\u00c9FINIR LE NOMBRE DE PASSAGE LES APPORTS EN FERTILISATION: OUTIL NON D\u00c9TECT\u00c9"));};
             if(D==jour && M==mois && Equip.equals(OutilName))
             {
               NbrePassage++;
             }//Fin de si le jour le mois et l'outil sont = aux valeurs aux passages en calcul

           }//Fin de si il s'agit d'une intervention fertilisation

        }//Fin de parcour des technicaloperations

        ListOp=null;//Je considère que j'aurai plus besoin de la liste, Vidage memoire

        if ( em.getTransaction().isActive() )
        {
          em.getTransaction().rollback();
        }
        em.clear();
        em.close();
        return NbrePassage;
    }//Fin de la méthode GetNbrePassageOP

    // Calcul du nombre de passage pour les cultures intermédiaires
    private int GetNbrePassage_CultIntermed(int IdCdt,int jour,int mois,String OutilName)
    {
        int NbrePassage=0;
        int D=0;
        int M=0;
        EntityManager em = emfOutil.createEntityManager();
        ItkMod ItkTool=new ItkMod();
        String Equip=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");
        if ( !Beans.isDesignTime() )
        {
            if ( !em.getTransaction().isActive() )
            {
              em.getTransaction().begin();
            }//Fin de si il y a une transaction
        }//Fin de si le programme n'est pas en mode conception
        List<Technicaloperations> ListOp=ItkTool.GetListOfOP(IdCdt);
        ItkTool=null;
        for(Technicaloperations Op :ListOp )
        {
            //Y'a t'il des cultures intermédiaires?
            if(Op.getIntermediatecrop()!=null)
            {
                //Si la culture intermédiaire a été semée
                if(Op.getIntermediatecrop().getSowing()!=null)
                {
                  // Day, month and tool of the sowing are read without the null fallbacks used for
                  // tillage below.
                  D=Op.getIntermediatecrop().getSowing().getJour();
                  M=Op.getIntermediatecrop().getSowing().getMois();
                  Equip=Op.getIntermediatecrop().getSowing().getIdequip().getName();
                  if(D==jour && M==mois && Equip.equals(OutilName))
                  {
                     NbrePassage++;
                  }//Fin de si le jour, le mois et l'outil correspondent aux valeurs de calcul
                }//Fin de si la CI a été semée

                //Y'a t'il eu des herbicide app à la culture intermédiaire
                for(Herbicideintercropapp H : Op.getIntermediatecrop().getHerbicideintercropappCollection())
                {
                  D=H.getJour();
                  M=H.getMois();
                  Equip=H.getEquipname();
                  if(D==jour && M==mois && Equip.equals(OutilName))
                  {
                     NbrePassage++;
                  }//Fin de si le jour, le mois et l'outil correspondent aux valeurs de calcul
                }//Fin de la recherche des herbicides intercultures

                //Y'a t'il eu des passage préparation du sol sur la culture intermédiaire
                for(Tillageintercrop T :Op.getIntermediatecrop().getTillageintercropCollection())
                {
                  // Only a missing tillage tool gets the empty-name fallback here; the day and
                  // month are read directly.
                  D=T.getTillage().getJour();
                  M=T.getTillage().getMois();
                  try{Equip=T.getTillage().getIdequipment().getName();}
                  catch(NullPointerException ex){Equip=java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("");System.out.println(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("IMPOSSIBLE DE D\u00c9FINIR LE NOMBRE DE PASSAGE LES APPORTS EN FERTILISATION: OUTIL NON D\u00c9TECT\u00c9"));};
                  if(D==jour && M==mois && Equip.equals(OutilName))
                  {
                     NbrePassage++;
                  }//Fin de si le jour, le mois et l'outil correspondent aux valeurs de calcul
                }//Fin de la recherche des passages de préparation du sol des interculture
            }//Fin de si il y a des cultures intermédiaires
        }//Fin de parcours de la liste d'opérations techniques
        ListOp=null;//Je considère que j'aurai plus besoin de la liste, Vidage memoire
        if ( em.getTransaction().isActive() )
        {
          em.getTransaction().rollback();
        }
        em.clear();
        em.close();
        return NbrePassage;
    }//Fin de la méthode GetNbrePassageCultIntermed
    public double GetEquipCoutNRJ(int idEquip)
    {
        double conso=0.000;
        double CoutNRJ=0.000;
        // Resets all three constants from VarsGlobalMod, so the field defaults above never reach
        // this result.
        SetConstances();
        conso=GetEquipConso(idEquip);//en L/Ha
        // Litres per hectare times tonnes per m3 is numerically kilograms per hectare; for example
        // 20 L/ha × 47.46 × 0.84 gives 797.33.
        CoutNRJ=conso*CoutNRJ_Primaire*MassVolCarburant;
        return CoutNRJ;
    }//Fin de la méthode GetEquipCoutNRJ

    public double GetEquipCoutNRJ(int idcdt,int idEquip)
    {
        double conso=0.000;
        double CoutNRJ=0.000;
        SetConstances();
        // RedefineVal changes only PrixFioul; the energy formula below does not read it. The price
        // stays on this instance until the next SetConstances.
        RedefineVal(idcdt);
        conso=GetEquipConso(idEquip);//en L/Ha
        CoutNRJ=conso*CoutNRJ_Primaire*MassVolCarburant;
        return CoutNRJ;
    }//Fin de la méthode GetEquipCoutNRJ

    public double GetPrixCarburant(int idcdt)
    {
        // Same two-step lookup as RedefineVal: global price first, then the configuration price
        // when it is not 0. The result is also left in PrixFioul.
        infoCdtMod VarInfoCdt=new infoCdtMod();
        VarsGlobalMod VarG=new VarsGlobalMod();
        //On prend le prixfioul défini dans VarsGlobalMod
        try{PrixFioul=VarG.PrixCarburant;}catch (NullPointerException rex){}
        //Cas ou le prix est défini dans la configuration
        try{if(VarInfoCdt.getPrixfioul(idcdt)!=0.00)
        {PrixFioul=VarInfoCdt.getPrixfioul(idcdt);}} catch(NullPointerException rex){}
        return PrixFioul;
    }//Fin de la méthode GetPrixCarburant

    public double GetEquipCoutEco(int idEquip)
    {
        double conso=0.000;
        double CoutEco=0.000;
        // PrixFioul is reset to the global fuel price here, discarding any per-configuration price
        // set earlier by RedefineVal.
        SetConstances();
        conso=GetEquipConso(idEquip);//en L/Ha
        // Litres per hectare times price per litre gives cost per hectare; for example 20 L/ha at
        // 1.10 gives 22.
        CoutEco=conso*PrixFioul;
        return CoutEco;
    }//Fin de la méthode GetEquipCoutEco

    /**
     * Id of the last entry in the order returned by the find-all query; 0 when the table is empty.
     */
    public int getLastEquipmentId(){
    int i=0;
         EntityManager entityManager = emfOutil.createEntityManager();
        MyQuery = entityManager.createNamedQuery(java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("EQUIPMENT.FINDALL"));
        List<Equipment> EqList = MyQuery.getResultList();
        if (!EqList.isEmpty()) {
          for (Equipment e : EqList)
           {
            i=e.getId();
           }//Fin de parcours des résultats
        }//Fin de si List
        entityManager.clear();
        entityManager.close();
    return i;
    }
}//Fin de la classe modules.OutilMod
