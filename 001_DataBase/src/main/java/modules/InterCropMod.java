/*
 * Manages intermediate-crop records and their links to a sowing and to tillage operations.
 * AddInterCrop creates a record with the id after getLastInterCropId, commits it in the caller's
 * EntityManager, then registers it through ItkMod with code 7 for IdCurrentCdt. GetInterCropID
 * reads that id back with the same code. The other methods each open their own EntityManager from
 * a per-instance factory, commit one transaction and close. DelInterCrop and the id-based
 * AddInterCropSemis roll back, close and rethrow on RuntimeException.
 */
package modules;

import DataBase.Intermediatecrop;
import DataBase.Sowing;
import DataBase.Tillage;
import DataBase.Tillageintercrop;

import java.beans.Beans;
import java.text.ParseException;
import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;
import javax.persistence.RollbackException;
import javax.swing.JOptionPane;

public class InterCropMod 
{
    Query MyQuery;
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
    ItkMod Itk = new ItkMod(); 
    LasyTools Tool=new LasyTools();
    /**
     * AddInterCrop assigns this before the commit, so it holds the new id even when the commit
     * rolls back.
     */
    public int IdInterCrop;

    public InterCropMod() 
    {
    }

    

    /**
     * The caller's EntityManager is used and left open. The new id is the last id plus 1; for
     * example, 12 gives 13.
     */
    public void AddInterCrop(int IdCurrentCdt,EntityManager entityManager) throws ParseException
    {

            Intermediatecrop IT = new Intermediatecrop();
            IdInterCrop = getLastInterCropId()+1;
            IT.setIntercrop(IdInterCrop);
            if (!Beans.isDesignTime()) 
            {
                if (!entityManager.getTransaction().isActive()) 
                {
                    entityManager.getTransaction().begin();
                }
            }

            // merge stores a managed copy of IT. IT itself is not attached to the manager.
            entityManager.merge(IT);
            try
            {
                entityManager.getTransaction().commit();
            }
            catch(RollbackException Ex)
            {
                // After this dialog, the method returns without adding the operation below,
                // since the commit rolled back.
                JOptionPane.showMessageDialog(null, ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("USAGE DE LOGICIELS DE GESTION DE BASE DE DONNÉES"), ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("ACCÈS MULLTIPLES DE LA BASE NON AUTORISÉS"), JOptionPane.PLAIN_MESSAGE);
                return;
            }
        // Runs only after a successful commit. Code 7 is the same one GetInterCropID looks up.
        Itk.AddNewOp(7,IdInterCrop,IdCurrentCdt);
    }

    /**
     * Any NullPointerException from the ItkMod lookup gives 0.
     */
    public int GetInterCropID(int IdCurrentCdt) throws ParseException
    {
        int idOp=0;
        try{idOp = Itk.getId_TillageSowingHarv(IdCurrentCdt, 7);}
        catch(NullPointerException ex)
        {
            idOp=0;
        }
        return idOp;
    }


      /**
       * An unknown id makes find return null, and remove then throws. Any RuntimeException from
       * remove or commit rolls back, closes the manager and reaches the caller.
       */
      public void DelInterCrop(int IdInterCrop)
      {
          EntityManager entityManager = emf.createEntityManager();
          Intermediatecrop IT = entityManager.find(Intermediatecrop.class,IdInterCrop);
            if (!Beans.isDesignTime()) 
            {
                if (!entityManager.getTransaction().isActive()) {entityManager.getTransaction().begin();}
            }

            try
            {
                entityManager.remove(IT);
                entityManager.getTransaction().commit();
            }
            catch(RuntimeException Ex)
            {
                if (entityManager.getTransaction().isActive()) {entityManager.getTransaction().rollback();}
                entityManager.close();
                throw Ex;
            }
            entityManager.clear();
            entityManager.close();     
      }

        /**
         * Returns the id of the record's sowing. An unknown record, or one without a sowing, gives
         * 0 through the caught NullPointerException.
         */
        public int GetInterCropSemis(int IdInterCrop)
        {
          EntityManager entityManager = emf.createEntityManager();
          Intermediatecrop IT = entityManager.find(Intermediatecrop.class,IdInterCrop);
          int IdSm=0;
          try
          {
            IdSm=IT.getSowing().getId();
          }
          catch(NullPointerException ex)
          {
              IdSm=0;
          }
          entityManager.clear();
          entityManager.close();
          return IdSm;
        
        }


      /**
       * IT is managed by this EntityManager, so setting its sowing is written at commit without a
       * merge. An unknown IdInterCrop leaves IT null, and the resulting NullPointerException takes
       * the rollback-and-rethrow path. An unknown Sm sets the sowing to null.
       */
      public void AddInterCropSemis(int IdInterCrop,int Sm)
      {
          EntityManager entityManager = emf.createEntityManager();
          Intermediatecrop IT= entityManager.find(Intermediatecrop.class,IdInterCrop);
            
          if (!Beans.isDesignTime()) 
            {
                if (!entityManager.getTransaction().isActive()) 
                {
                    entityManager.getTransaction().begin();
                }            
            }
          try
          {
            IT.setSowing(entityManager.find(Sowing.class,Sm));

            entityManager.getTransaction().commit();
          }
          catch(RuntimeException Ex)
          {
            if (entityManager.getTransaction().isActive()) {entityManager.getTransaction().rollback();}
            entityManager.close();
            throw Ex;
          }
          entityManager.clear();
          entityManager.close();
      }
      
      public void AddInterCropSemis(Sowing S,Intermediatecrop I)
      {
          EntityManager entityManager = emf.createEntityManager();
            
            if (!Beans.isDesignTime()) 
            {
                if (!entityManager.getTransaction().isActive()) 
                {
                    entityManager.getTransaction().begin();
                }
            }
            I.setSowing(S);
            entityManager.merge(I);
            entityManager.getTransaction().commit();
          entityManager.clear();
          entityManager.close();          
      }

      /**
       * Persists a new Tillageintercrop row linking the tillage with id Tl to the record. Nothing
       * checks for an existing link, so calling twice with the same ids adds two rows.
       */
      public void AddInterCropTillage(int IdInterCrop,int Tl)
      {
          EntityManager entityManager = emf.createEntityManager();
          Intermediatecrop IT= entityManager.find(Intermediatecrop.class,IdInterCrop);
          Tillageintercrop Till= new Tillageintercrop();

            if (!Beans.isDesignTime()) 
            {
                if (!entityManager.getTransaction().isActive()) 
                    {
                        entityManager.getTransaction().begin();
                    }            
            }
            Till.setTillage(entityManager.find(Tillage.class,Tl));
            Till.setIntermediatecrop(IT);
            entityManager.persist(Till);
            entityManager.getTransaction().commit();
          entityManager.clear();
          entityManager.close();          
      }
      /**
       * Same as the id-based overload, except the given Tillage object is linked as passed instead
       * of being looked up.
       */
      public void AddInterCropTillage(int IdInterCrop,Tillage Tl)
      {
          EntityManager entityManager = emf.createEntityManager();
          Intermediatecrop IT= entityManager.find(Intermediatecrop.class,IdInterCrop);
          Tillageintercrop Till= new Tillageintercrop();

            if (!Beans.isDesignTime()) 
            {
                if (!entityManager.getTransaction().isActive()) 
                    {
                        entityManager.getTransaction().begin();
                    }            
            }
            Till.setTillage(Tl);
            Till.setIntermediatecrop(IT);
            entityManager.persist(Till);
            entityManager.getTransaction().commit();
          entityManager.clear();
          entityManager.close();          
      }      

 
       /**
        * Keeps the id of the last row returned by the bundle query, or 0 when there is none.
        * AddInterCrop derives the next id from it.
        */
       public int getLastInterCropId()
      {
        int i=0;
        EntityManager entityManager = emf.createEntityManager();

        MyQuery=entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT I FROM INTERMEDIATECROP I ORDER BY I.IDINTERCROP"));
        List<Intermediatecrop> ItcView =MyQuery.getResultList();
        if (!ItcView.isEmpty()) 
        {
            for(Intermediatecrop Itc: ItcView)
            {
                i=Itc.getIntercrop();
            }
        }
        entityManager.clear();
        entityManager.close();
 
        return i;

      }
        /**
         * Clears the sowing link of each record the query returns for idinterCrop and leaves
         * records without a sowing alone. An empty result still commits an empty transaction.
         */
        public void RemoveInterCrop_Sowing(int idinterCrop)
        {
              EntityManager entityManager = emf.createEntityManager();
                if (!Beans.isDesignTime()) 
                {
                    if (!entityManager.getTransaction().isActive()) 
                    {
                        entityManager.getTransaction().begin();
                    }            
                }
                List<Intermediatecrop> OpView = entityManager.createQuery(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("SELECT I FROM INTERMEDIATECROP I WHERE I.IDINTERCROP = ")+idinterCrop).getResultList();
                if (!OpView.isEmpty()) 
                {
                    for(Intermediatecrop Op : OpView)
                    {
                        if(Op.getSowing()!=null)
                        {
                            Op.setSowing(null);
                            entityManager.merge(Op);
                        }
                    }
                }

                entityManager.getTransaction().commit();
              entityManager.clear();
              entityManager.close();

        }
        
        public void SaveIntermediatecrop(Intermediatecrop I)
        {
             EntityManager entityManager = emf.createEntityManager();
             if (!entityManager.getTransaction().isActive())
             entityManager.getTransaction().begin();
             entityManager.persist(I);
             entityManager.getTransaction().commit();
             entityManager.clear();
             entityManager.close();
        }

 
}
