/*
 * Looks up agronomic reference values through JPA: an Ax value from a harvest's crop abbreviation,
 * yield and residue fate; the Calcairecl and Argilecl class ids whose percentage range holds a
 * value; the Limestone figure of the Ar row for a clay and limestone class pair; and the next
 * Arview id. Each method opens its own EntityManager from the instance's factory, runs one JPQL
 * string, reads the result list, then clears and closes the manager. The class ids from GetClayCl
 * and GetLimestoneCl are the arguments GetLimestoneFromAR compares against.
 */
package modules;

import DataBase.Ar;
import DataBase.Argilecl;
import DataBase.Arview;
import DataBase.Ax;
import DataBase.Calcairecl;
import DataBase.Harvesting;

import java.text.ParseException;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;

public class AxArMod 
{
    /**
     * Each instance builds its own factory from the persistence unit whose name is read from the
     * ModulesBundle resource bundle.
     */
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(
            ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
     LasyTools custom = new LasyTools();
     CultureMod CropTool = new CultureMod();
     /**
      * Holds only the most recent query; every method below overwrites it before reading results.
      */
     Query MyQuery = null;
        public Double VarIFTI;
        public Double VarIFTH;
        public Double VarIFTF; 
        
        public Double valAP;
        
        
        /**
         * Returns 0 when the stored value cannot be parsed; a missing crop, yield or residue field
         * is replaced by an empty string or 0 and a message is printed, so the query still runs.
         */
        public double GetAxValueWithHarvrest(Harvesting Harv)
        {
            EntityManager entityManager = emf.createEntityManager();
            
            double AxValue = 0;
            double rdt = 0;
            String AbrevCrop = "";
            String tempVal = "";
            String devenirRes = "";
            
            try
            {
              AbrevCrop = Harv.getIdcrop().getAbreviation();
              // Doubling single quotes keeps a quote in the abbreviation from ending the JPQL
              // string literal.
              AbrevCrop = AbrevCrop.replace("'", "''");
            }
            catch(NullPointerException ex) 
            {
                AbrevCrop = "";
                 System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ERREUR LORS DE LA RECHERCHE DE LA VALEUR AX AVEC LES DONNÉES RÉCOLTE (HARVRESTING)"));
            }
            
             try
            {
            // The yield is scaled by ten before the range test, so a rendement of 7.5 is compared
            // as 75 against startyield and endyield.
            rdt = Harv.getRendement() * 10;
            }
            catch(NullPointerException ex) 
            {
                rdt = 0;
                System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ERREUR LORS DE LA RECHERCHE DE LA VALEUR AX AVEC LES DONNÉES RÉCOLTE (HARVRESTING)"));
            }
            
            try
            {
              devenirRes = Harv.getResidus();
              // Each accented letter becomes the LIKE wildcard %, so the pattern accepts any run
              // of characters at that spot in becomeresidus.
              devenirRes = devenirRes.replace("è", "%");
              devenirRes = devenirRes.replace("é", "%");
              devenirRes = devenirRes.replace("û", "%");
              devenirRes = devenirRes.replace("'", "''");
            }
             catch(NullPointerException ex) 
           {
              devenirRes = "";
               System.out.println(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ERREUR LORS DE LA RECHERCHE DE LA VALEUR AX AVEC LES DONNÉES RÉCOLTE (HARVRESTING)"));
           }
            
            
             // The yield range is half-open: with rdt 75, a row spanning 70 to 75 is skipped and
             // one spanning 75 to 80 matches.
             MyQuery = entityManager.createQuery(
                    "SELECT a FROM Ax a WHERE a.cropabrev = '"+ AbrevCrop +"' "+
                            "AND a.startyield <= "+ rdt +" AND a.endyield > "+ rdt +" "+
                            "AND a.becomeresidus LIKE '"+ devenirRes +"'");
            List<Ax> AxView = MyQuery.getResultList();
            
            // Only the last matching row's value survives the loop; with no rows tempVal stays
            // empty.
            if(!AxView.isEmpty())
            for(Ax A : AxView)
            {
                tempVal = A.getValeur();
            }
            
            try 
            { 
            // LasyTools turns the text into a double; a ParseException sets the result to 0 and is
            // logged at SEVERE.
            AxValue = custom.SetAsAdouble(tempVal);
            }
            catch (ParseException ex) {
                  AxValue = 0;
                Logger.getLogger(AxArMod.class.getName()).log(Level.SEVERE, null, ex);
               }
            entityManager.clear();
            entityManager.close();
            return AxValue;
        }
        
        
         /**
          * Finds the limestone class whose range holds the value, lower bound inclusive and upper
          * exclusive; returns 0 when none matches and the last match when several do.
          */
         public int GetLimestoneCl(double LimestoneVal)
        {
            EntityManager entityManager = emf.createEntityManager();
             int LimestoneCl = 0;

             MyQuery = entityManager.createQuery(
                     "SELECT c FROM Calcairecl c WHERE c.pcalcairemin <= "+ LimestoneVal +" AND c.pcalcairemax > "+ LimestoneVal +"");
            List<Calcairecl> CalcaireclView = MyQuery.getResultList();
            
            if(!CalcaireclView.isEmpty())
            for(Calcairecl Calcl : CalcaireclView)
            {
                LimestoneCl = Calcl.getIdcalcaire();
            }
             entityManager.clear();
            entityManager.close();
            return LimestoneCl;
        }
         
        /** Overload de la méthode pour utiliser les valeurs minimales et maximales de Limestone ***/
         public int GetLimestoneCl(double LimestoneValMin, double LimestoneValMax)
        {
            EntityManager entityManager = emf.createEntityManager();
             int LimestoneCl = 0;

             // Unlike the single-value lookup, the class must cover the whole interval with both
             // ends inclusive: for 20 to 30, a class spanning 15 to 30 matches but one spanning 25
             // to 40 does not.
             MyQuery = entityManager.createQuery(
                     "SELECT c FROM Calcairecl c WHERE c.pcalcairemin <= "+ LimestoneValMin +" AND c.pcalcairemax >= "+ LimestoneValMax +"");
            List<Calcairecl> CalcaireclView = MyQuery.getResultList();
            
            if(!CalcaireclView.isEmpty())
            for(Calcairecl Calcl : CalcaireclView)
            {
                LimestoneCl = Calcl.getIdcalcaire();
            }
             entityManager.clear();
            entityManager.close();
            return LimestoneCl;
        }
        
        
        /**
         * Same half-open rule on Argilecl percentages: for 30, a class spanning 25 to 30 is
         * skipped and one spanning 30 to 40 is chosen; 0 means no class matched.
         */
        public int GetClayCl(double ClayVal)
        {
            EntityManager entityManager = emf.createEntityManager();
             int ArgileCl = 0;

             MyQuery = entityManager.createQuery(
                     "SELECT a FROM Argilecl a WHERE a.pargilemin <= "+ ClayVal +" AND a.pargilemax > "+ ClayVal +"");
            List<Argilecl> ArgclView = MyQuery.getResultList();
            
            if(!ArgclView.isEmpty())
            for(Argilecl Argcl : ArgclView)
            {
                ArgileCl = Argcl.getIdargile();
            }
             entityManager.clear();
            entityManager.close();
            return ArgileCl;
        }
        
         /** Overload de la méthode pour utiliser les valeurs minimales et maximales de ClayVal ***/
        public int GetClayCl(double ClayValMin, double ClayValMax)
        {
            EntityManager entityManager = emf.createEntityManager();
             int ArgileCl = 0;

             MyQuery = entityManager.createQuery(
                     "SELECT a FROM Argilecl a WHERE a.pargilemin <= "+ ClayValMin +" AND a.pargilemax >= "+ ClayValMax +"");
            List<Argilecl> ArgclView = MyQuery.getResultList();
            
            if(!ArgclView.isEmpty())
            for(Argilecl Argcl : ArgclView)
            {
                ArgileCl = Argcl.getIdargile();
            }
             entityManager.clear();
            entityManager.close();
            return ArgileCl;
        }
        
        
        /**
         * Returns the Limestone of the Ar row whose clay and limestone class ids both equal the
         * arguments, or 0 if no row does.
         */
        public double GetLimestoneFromAR(int ArgileCl, int LimestoneCl)
        {
            EntityManager entityManager = emf.createEntityManager();
             int ArgileClTemp = 0;
             int LimestoneClTemp = 0;
             double Limestone = 0;

             // All Ar rows are loaded and filtered in Java through their linked class entities; if
             // several rows carry the same pair, the last one read wins.
             MyQuery = entityManager.createQuery("SELECT a FROM Ar a");
            List<Ar> ArView = MyQuery.getResultList();
            
            if(!ArView.isEmpty())
            for(Ar Ar1 : ArView)
            {
                ArgileClTemp = Ar1.getArgilecl().getIdargile();
                LimestoneClTemp = Ar1.getCalcairecl().getIdcalcaire();
                
                if(ArgileClTemp == ArgileCl && LimestoneClTemp == LimestoneCl)
                    Limestone = Ar1.getLimestone();
            }
             entityManager.clear();
            entityManager.close();
            return Limestone;
        }
        
        
        /**
         * Returns one more than the largest idar, or 1 when the table is empty: for ids 1, 2 and 5
         * the result is 6, so gaps are not reused.
         */
        public int GetNewIdArview()
        {
            EntityManager entityManager = emf.createEntityManager();
             int ArviewIndex = 0;
             MyQuery = entityManager.createQuery("SELECT a FROM Arview a ORDER BY a.idar");
             List <Arview> ArviewList = MyQuery.getResultList();
              
              if(!ArviewList.isEmpty())
             for(Arview ArviewItem : ArviewList )
             {
                 ArviewIndex = ArviewItem.getIdar();
             }
              
              ArviewIndex += 1;
              
              entityManager.clear();
            entityManager.close();
              return ArviewIndex;
        }
}
