/*
 * Computes drying cost and drying energy for a crop from stored humidity ranges. Each stored row
 * ties a crop to a minimum humidity, a maximum humidity and a price. GetFraisSechage and
 * HumiPriceExist scan all rows and test whether a humidity lies inside a row's inclusive range for
 * the crop. AuthorizeRecord checks a proposed range against the next stored range, and
 * GetNRJ_Sechage combines HumiPriceExist with the crop's reference value. The MyQuery field is
 * overwritten on every call.
 */
package modules;

import DataBase.Crop;
import DataBase.Fraissechagemais;

import java.beans.Beans;
import java.util.List;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;

public class FraisSechageMod 
{
    Query MyQuery;
    EntityManagerFactory emf = Persistence.createEntityManagerFactory(ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString("CRITERBASE.DB3PU"));
    LasyTools Tool = new LasyTools();
    /**
     * Energy factor used only by GetNRJ_Sechage.
     */
    double Conso_Sechoir =3.48;

    public FraisSechageMod() 
    {
    }


   
    /**
     * Returns the price of the crop's row whose range contains Humi, multiplied by rnd. The loop
     * does not stop at a match, so with overlapping rows the last one wins, and with no match the
     * result is 0. Example: a row from 20 to 28 priced 10, with Humi 25 and rnd 9, gives 90.
     */
    public double GetFraisSechage(double Humi,double rnd ,int idCulture)
    {
        double HumiMax = 0 ;
        double HumiMin =0 ;
        double HumiPrix=0;
        EntityManager em = emf.createEntityManager();
            // Outside design time a transaction is opened if none is active. The method only
            // reads.
            if (!Beans.isDesignTime())
            {
                if (!em.getTransaction().isActive()) 
                {
                    em.getTransaction().begin();
                }
            }    
        MyQuery = em.createNamedQuery("Fraissechagemais.findAll");
        List<Fraissechagemais> ListHM = MyQuery.getResultList();
        for(Fraissechagemais HM : ListHM)
        {
            HumiMax = HM.getFraissechagemaisHummax();
            HumiMin = HM.getFraissechagemaisHummin();
            // The null check on the crop id comes before the comparison with the int idCulture,
            // which would otherwise unbox null. A humidity equal to a boundary shared by two rows
            // matches both rows.
            if(HM.getCrop().getIdcult()!=null && idCulture == HM.getCrop().getIdcult() && Humi >= HumiMin && Humi <= HumiMax) 
            {
                try
                {
                    HumiPrix = HM.getFraissechagemaisPrix();
                }
                catch(NullPointerException ex)
                {
                    HumiPrix=0;
                }
            }
        }
        HumiPrix=HumiPrix * rnd;
        em.clear();
        em.close();
        return HumiPrix;
    }

    /**
     * True when any row of the crop has a range containing Humi, bounds included. Here the crop id
     * is compared without a null check, so a null id throws NullPointerException, which
     * GetNRJ_Sechage catches as false.
     */
    public boolean HumiPriceExist(double Humi,int idcrop)
    {
        double HumiMax = 0 ;
        double HumiMin =0 ;
        boolean PriceExist=false;
        EntityManager em = emf.createEntityManager();
            if (!Beans.isDesignTime())
            {
                if (!em.getTransaction().isActive()) 
                {
                    em.getTransaction().begin();
                }
            }    
        MyQuery = em.createNamedQuery("Fraissechagemais.findAll");
        List<Fraissechagemais> ListHM = MyQuery.getResultList();
        for(Fraissechagemais HM : ListHM)
        {
            HumiMax = HM.getFraissechagemaisHummax();
            HumiMin = HM.getFraissechagemaisHummin();
            if(idcrop==HM.getCrop().getIdcult() && Humi >= HumiMin && Humi <= HumiMax) 
            {
                try
                {
                    PriceExist=true;
                }
                catch(NullPointerException ex)
                {
                    
                }
            }
        }
        em.clear();
        em.close();
        return PriceExist;
    }

    
    /**
     * Decides whether a new range from MyMinValue to MyMaxValue may be saved for this crop. The
     * query keeps rows of all crops whose maximum exceeds MyMinValue, sorted by minimum. With
     * stored rows 20 to 25 and 26 to 30, the range 10 to 15 is allowed (15 < 20), but 18 to 22 is
     * refused (22 >= 20).
     */
    public boolean AuthorizeRecord(double MyMinValue,double MyMaxValue,int idcrop)
    {

        double HumiMax = 0 ;
        double HumiMin =0 ;
        int compteur = 0;
        boolean Cas1=false,Cas2=false;
        boolean Authorize=true;
        EntityManager em = emf.createEntityManager();
            if (!Beans.isDesignTime())
            {
                if (!em.getTransaction().isActive()) 
                {
                    em.getTransaction().begin();
                }
            }    
        MyQuery=em.createQuery("SELECT f FROM Fraissechagemais f WHERE f.fraissechagemaisHummax > :min ORDER BY f.fraissechagemaisHummin").setParameter("min", MyMinValue);
        List<Fraissechagemais> ListHM = MyQuery.getResultList();
            if(ListHM.size()>0)
            {
                for(Fraissechagemais HM : ListHM)
                {
                    HumiMax = HM.getFraissechagemaisHummax();
                    HumiMin = HM.getFraissechagemaisHummin();

                    // only the first following range of this crop decides
                    if(idcrop==HM.getCrop().getIdcult() && MyMinValue!=HumiMin)
                    {
                        if(MyMaxValue<HumiMin)
                        {
                            Authorize=true;
                        }
                        else
                        {
                            Authorize=false;
                        }
                        break;
                    }
                }
            }
            else
            {
                // An empty query result allows the range. So does a result holding no row of this
                // crop with a different minimum, since Authorize starts true.
                Authorize=true;
            }
         em.clear();
         em.close();
        return Authorize;
    }



    /**
     * Returns Conso_Sechoir × Rdt × 1000 × (HumiRef − (100 − Humidite)) / HumiRef, or 0 without a
     * reference value or a matching price range. The price check uses Humidite before it is
     * raised. Example: HumiRef 85, Humidite 25 and Rdt 10 give 34800 × 10 / 85, about 4094.
     */
    public double GetNRJ_Sechage(double Humidite,double Rdt,int idcrop)
    {
        double NRJ_Sechage=0;
        double HumiRef=0;
        EntityManager entityManager = emf.createEntityManager();
        // find gives null for an unknown id. The NullPointerException from reading it is caught
        // below and sets HumiRef to 0, so the result is 0.
        Crop ThisCrop=entityManager.find(Crop.class, idcrop);
        boolean PriceHumiExist=false;
        try
        {
            PriceHumiExist = HumiPriceExist(Humidite,idcrop);
        }
        catch(NullPointerException ex)
        {
            PriceHumiExist=false;
        }
        try
        {
            HumiRef=ThisCrop.getRefMsGrainPourcent();
        }
        catch(NullPointerException ex)
        {
            HumiRef=0;
            System.out.println("aucune donnée 'Humidité de référence' pour calcul NRJ_Sechage");
        }
        try
        {
            // A zero Humidite, or one below 100 − HumiRef, is set to 100 − HumiRef, where the
            // formula yields 0. For example, HumiRef 85 turns Humidite 10 into 15.
            if(HumiRef!=0 && Humidite==0)Humidite=100-HumiRef;
            else if(HumiRef!=0)
                {
                    if(Humidite<100-HumiRef)Humidite=100-HumiRef;
                }
        }
        catch(NullPointerException ex)
        {
            
        }
        if(Humidite!=0 && HumiRef!=0 && PriceHumiExist)NRJ_Sechage = Conso_Sechoir * Rdt * 1000*(HumiRef-(100-Humidite))/HumiRef;
        return NRJ_Sechage;
    }

}
